"""World data: the first town, its doors and NPCs (called by build/gamedata.py: extend(gamedata)).

Maps: map 1 is the field (area 1), map 2 the first town (area 2, event type 4 = event_town entry 0).
A door on the field at tile (9,5) leads into the town; the town's door at tile (5,1) leads out.

Adding an NPC to the first town (other modules):
	import gamedata_world
	gamedata_world.TOWN_NPCS.append((event, tile_x, tile_y, image, facing))
	d.TOWN.setdefault(0, {})[event] = [...program..., d.END]    # in your extend(d)
The town's map-entry events (#0 on entering, #2 after a load) register every NPC of TOWN_NPCS with
op 0x5D when the event files are written, so the order of the modules does not matter. Talking to
the NPC runs town entry 0 event `event`. Reserved event numbers: 20-29 menu, 30-39 points; the
world developer uses 0-19. image 0-169 (animetion entry), facing 0 down, 1 up, 2 left, 3 right.
"""

TOWN_NPCS = [(4, 5, 6, 1, 1)]                              # the townsman
TOWN_MAP, FIELD_MAP = 2, 1
_d = None


class _Registered(list):
	"""Op 0x5D for each NPC of TOWN_NPCS, read when the program is assembled."""
	def __iter__(self):
		return iter([_d.u8(0x5D, img) + _d.u16(x, y) + _d.u8(face) + _d.u16(0x400 | ev, 0x0A0A) for ev, x, y, img, face in TOWN_NPCS])


def warp(x, y, event, to_map, to_dir, tx, ty):
	"""A kind-12 step-on warp (16 bytes): active 1, no image, tile, event (type<<8|ev), size,
	destination map<<8|facing, destination tile (op 0x37 moves one more tile along the facing)."""
	return _d.u8(1, 0xFF) + _d.u16(x, y, event, 0x0A0A, to_map << 8 | to_dir, tx, ty)


def extend(d):
	global _d
	_d = d
	T, u8, u16 = d.T, d.u8, d.u16
	to_obj_map = u8(0x37)                                  # move to the map packed in the touched object
	d.SYS2[9] = [
		d.data(11, u8(TOWN_MAP, 4, 0, 0)), d.s(T('はじまりの町', 'First Town')), u8(0xFF),
		# kind 12: map 2 uses map_town block 0; warps of map 1 and map 2
		d.data(12, u8(TOWN_MAP, 1) + u16(0) + u8(1, 0) + u8(0xFF) + u16(-1)
			+ u8(FIELD_MAP) + warp(9, 5, 23, TOWN_MAP, 0, 5, 2) + u8(0xFF)
			+ u8(TOWN_MAP) + warp(5, 1, 0x401, FIELD_MAP, 2, 9, 5) + u8(0xFF) + u8(0xFF)),
		d.END,
	]
	d.SYS0[23] = [to_obj_map, d.load_map(), u8(0x25) + u16(-1)]     # door into a town: its map-entry event
	town = d.TOWN.setdefault(0, {})
	town[0] = [_Registered(), d.END]                                  # entering the town
	town[1] = [to_obj_map, d.load_map(), d.flag_on(1719), d.END]     # the door out (area-name banner)
	town[2] = [d.load_map(), _Registered(), d.set_t(d.T_SUB, d.SUB_FIELD), d.END]   # after a load
	town[4] = [u8(0x71), *d.msg(T('町の人', 'Townsman'), T('ようこそ、はじまりの町へ。%w', 'Welcome to the First Town.%w')), d.END]
