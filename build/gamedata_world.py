"""World data: the first town, its doors and NPCs (called by build/gamedata.py: extend(gamedata)).

Maps: map 1 is the field (area 1), map 2 the first town (area 2, event type 4 = event_town entry 0),
map 3 a cave (area 3, event type 3 = event_dan entry 0; the menu's soft key 1 escapes from it).
Field doors: tile (9,5) into the town (its door out is at (5,1)), (5,8) into the cave (out at (5,1)),
(5,1) out to the world (map 0); west of the start is free of doors.
Town: townsman (5,6) gives 500G once, shop (3,5), inn (7,5). Cave: chests (5,6) herb, (3,5) gold,
(7,5) monster; companion (3,3) joins and leaves; mining point (7,3).
Engine-fixed system events used here: sys0 #0/#1 (chests), #21 (mining), #23 (door into an area),
sys1 #5 (the menu's soft key 1, "地図"/"脱出": the menu's event starts it on t[201]==10).

Adding an NPC to the first town (other modules):
	import gamedata_world
	gamedata_world.TOWN_NPCS.append((event, tile_x, tile_y, image, facing))
	d.TOWN.setdefault(0, {})[event] = [...program..., d.END]    # in your extend(d)
The town's map-entry events (#0 on entering, #2 after a load) register every NPC of TOWN_NPCS with
op 0x5D when the event files are written, so the order of the modules does not matter. Talking to
the NPC runs town entry 0 event `event`. Reserved event numbers: 20-29 menu, 30-39 points; the
world developer uses 0-19. image 0-169 (animetion entry), facing 0 down, 1 up, 2 left, 3 right.
People of other modules in the cave go into CAVE_NPCS the same way (their events are in d.DAN[0],
registered by the cave's entry events; 40-49 battle).
"""

TOWN_NPCS = [(4, 5, 6, 1, 1), (5, 3, 5, 2, 3), (6, 7, 5, 3, 2)]   # the townsman, the shopkeeper, the innkeeper
CAVE_NPCS = []                                                     # the same for the cave (event type 3)
HERB, SWORD, ORE = 840, 40, 850                            # world items: 40-69, 440-469, 840-849; ore is the menu's (smith, quest)
F_GIFT, F_JOINED, F_NONE = 1900, 1901, 1909                # world flags 1900-1909 (1909 never set)
TOWN_MAP, FIELD_MAP, CAVE_MAP, CAVE, WORLD = 2, 1, 3, 3, 0   # map 0 = area 0, the 200x200 world
_d = None


class _Registered(list):
	"""Op 0x5D for each NPC of TOWN_NPCS (or of CAVE_NPCS, event type 3), read when the program is assembled."""
	def __init__(self, npcs=TOWN_NPCS, kind=0x400): self.npcs, self.kind = npcs, kind
	def __iter__(self):
		return iter([_d.u8(0x5D, img) + _d.u16(x, y) + _d.u8(face) + _d.u16(self.kind | ev, 0x0A0A) for ev, x, y, img, face in self.npcs])


def warp(x, y, event, to_map, to_dir, tx, ty):
	"""A kind-12 step-on warp (16 bytes): active 1, no image, tile, event (type<<8|ev), size,
	destination map<<8|facing, destination tile (op 0x37 moves one more tile along the facing)."""
	return _d.u8(1, 0xFF) + _d.u16(x, y, event, 0x0A0A, to_map << 8 | to_dir, tx, ty)


def goods(d, i, name, price, use=1):
	"""Kind 3 subtype 0 record (items 800-849 are held as counts): id, name, price, [2] skill used
	(10: the menu's heal), [5] use bits."""
	return [d.u16(i), d.s(name), d.u16(price, 10) + d.u8(use), d.s(''), d.s('')]


def extend(d):
	global _d
	_d = d
	T, L, J, u8, u16 = d.T, d.L, d.J, d.u8, d.u16
	to_obj_map = u8(0x37)                                  # move to the map packed in the touched object
	d.SYS2[9] = [                                          # kinds 14/15 only here: this event is not re-run
		# kind 21: shop 0, then empty point-shop lists. A state's loading events run one after another in
		# start order (#0, #22, #9, #5, #8), so the point shop's own kind 21 (SYS2 #8) comes later and wins
		d.data(21, u8(0) + u16(HERB, SWORD, -1) + u8(0xFF) + u16(-1, -1)),
		d.data(11, u8(TOWN_MAP, 4, 0, 0)), d.s(T('はじまりの町', 'First Town')),
		u8(CAVE, 3, 1, 0), d.s(T('洞窟', 'Cave')), u8(0xFF),      # [1]=1: the menu offers "脱出"
		# kind 12: map 2 uses map_town block 0, map 3 map_dan_0 block 0; warps of maps 1, 2, 3
		d.data(11, u8(WORLD, 5, 0, 0)), d.s(T('世界', 'World')), u8(0xFF),
		d.data(12, u8(TOWN_MAP, 1) + u16(0) + u8(1, 0) + u8(CAVE_MAP, 1) + u16(0) + u8(4, 0) + u8(WORLD, 1) + u16(0) + u8(3, 0)
			+ u8(0xFF) + u16(-1)
			+ u8(FIELD_MAP) + warp(9, 5, 23, TOWN_MAP, 0, 5, 2) + warp(5, 8, 23, CAVE_MAP, 0, 5, 2) + warp(5, 1, 23, WORLD, 0, 100, 99) + u8(0xFF)
			+ u8(TOWN_MAP) + warp(5, 1, 0x401, FIELD_MAP, 2, 9, 5) + u8(0xFF)
			+ u8(CAVE_MAP) + warp(5, 1, 0x301, FIELD_MAP, 1, 5, 6) + u8(0xFF) + u8(0xFF)),
		# kind 15 chests {id, area, box, x<<8|y, type 0 item / 1 gold / 3 monster group, payload}
		d.data(15, u8(0, CAVE, 0) + u16(5 << 8 | 6) + u8(0) + u16(HERB) + u8(1, CAVE, 0) + u16(3 << 8 | 5) + u8(1) + u16(100)
			+ u8(2, CAVE, 0) + u16(7 << 8 | 5) + u8(3) + u16(0) + u8(0xFF)),
		# kind 14 mining point {area, image, x<<8|y, stop %, count, 4 x (item, weight)}: one ore, then spent
		d.data(14, u8(CAVE, 0) + u16(7 << 8 | 3) + u8(100, 1) + (u16(ORE) + u8(100)) + (u16(0) + u8(0)) * 3 + u8(0xFF)),
		d.encounters((CAVE, 0, [(100, -F_NONE, [2, -1, -1, -1, -1, -1])])),   # no random encounters; group 0 for the monster chest
		# kind 50: world-map points {id, name, tile x, y, ship x, y, airship x, y}; 1 is always open
		d.data(50, u8(1)), d.s(T('はじまりの町', 'First Town')),
		u16(100, 120, 0, 0, 0, 0), u8(2), d.s(T('草原', 'Meadow')), u16(80, 100, 0, 0, 0, 0), u8(0xFF),
		d.data(3, u8(0)), *goods(d, HERB, T('薬草', 'Herb'), 10), u16(-1),
		d.data(3, u8(2)), *d.weapon(SWORD, T('鉄の剣', 'Iron Sword'), 12, 100), u16(-1),
		d.END,
	]
	# a door into an area: keep the door for "脱出" (op 0x28), move, then the area's map-entry event
	d.SYS0[23] = [u8(0x28), to_obj_map, d.load_map(), u8(0x25) + u16(-1)]
	town = d.TOWN.setdefault(0, {})
	town[0] = [_Registered(), d.bgm(0), d.END]                        # entering the town
	town[1] = [to_obj_map, d.load_map(), d.flag_on(1719), d.bgm(1), d.END]   # the door out (area-name banner)
	town[2] = [d.load_map(), _Registered(), d.bgm(0), d.set_t(d.T_SUB, d.SUB_FIELD), d.END]   # after a load
	town[4] = [u8(0x71), *d.msg(T('町の人', 'Townsman'), T('ようこそ、はじまりの町へ。%w', 'Welcome to the First Town.%w')),
		*d.if_flag(F_GIFT, 'end'), d.flag_on(F_GIFT), u8(0x23, 13) + d.u32(500, 9999999),     # a gift of 500 gold, once
		*d.msg(T('町の人', 'Townsman'), T('旅の足しにどうぞ。500G受け取った。%w', 'Take this for your journey. Got 500G.%w')), L('end'), d.END]
	inn = T('宿屋', 'Innkeeper')
	town[6] = [u8(0x71), d.select_list(1, 2, 1, 2, 20, 60, 16, [T('泊まる(10G)', 'Stay (10G)'), T('やめる', 'Leave')], (T('戻る', 'Back'), '')),
		d.show_list(1), d.hide_list(1), *d.if_t(d.T_CHOICE, 0, 0, 'stay'), d.END,
		L('stay'), d.set_t(100, 10), u8(0x6F, 100), J('poor'), u8(0x2B), u8(0x33, 40),   # pay, heal, the sleep jingle once
		*d.msg(inn, T('おはようございます。%w', 'Good morning!%w')), d.bgm(0), d.END,
		L('poor'), *d.msg(inn, T('お金が足りませんよ。%w', 'You do not have enough money.%w')), d.END]
	thanks = d.msg(T('道具屋', 'Shopkeeper'), T('まいどあり！%w%F', 'Thank you!%w%F'))
	town[5] = [u8(0x71), d.exdraw_on(13), L('top'),                                    # the shop (ExDraw 13: gold)
		d.select_list(1, 3, 1, 3, 20, 60, 16, [T('買う', 'Buy'), T('売る', 'Sell'), T('やめる', 'Leave')], (T('戻る', 'Back'), '')),
		d.show_list(1), d.hide_list(1), *d.if_t(d.T_CHOICE, 0, 0, 'buy'), *d.if_t(d.T_CHOICE, 1, 1, 'sell'),
		d.exdraw_off(13), d.END,
		L('buy'), d.set_t(61, 0), u8(0x91, 1), d.show_list(1), d.hide_list(1), *d.if_t(85, 0, 9999, 'bought'), *d.goto('top'),   # t[85]: the row's item, -1 on Back
		L('bought'), d.t_from_t(63, 85), d.set_t(62, 1), u8(0x8F), J('top'), u8(0x92), J('full'), *thanks, *d.goto('top'),
		L('full'), *d.msg(T('道具屋', 'Shopkeeper'), T('もう持てないよ。%w%F', 'You cannot carry any more.%w%F')), *d.goto('top'),
		L('sell'), u8(0x3E, 1, 0x10, 20, 60, 240, 5), d.show_list(1), d.hide_list(1), *d.if_t(85, 0, 9999, 'sold'), *d.goto('top'),
		L('sold'), d.t_from_t(63, 85), d.set_t(62, 1), u8(0x90), J('top'), u8(0x8E), *thanks, *d.goto('top')]

	# the cave: entry (rerolls the mining points), companion, chests, mining
	cave = d.DAN.setdefault(0, {})
	companion = [u8(0x5D, 2) + u16(3, 3) + u8(3) + u16(0x304, 0x0A0A), _Registered(CAVE_NPCS, 0x300)]
	cave[0] = [u8(0x9B), d.flag_on(1719), *companion, d.bgm(2), d.END]
	cave[1] = town[1]                                                  # the door out
	cave[2] = [d.load_map(), *companion, d.bgm(2), d.set_t(d.T_SUB, d.SUB_FIELD), d.END]   # after a load
	who = T('冒険者', 'Adventurer')
	cave[4] = [u8(0x71), *d.if_flag(F_JOINED, 'leave'), d.flag_on(F_JOINED), d.add_member(1), d.members(2),
		*d.msg(who, T('一緒に行こう！%w', 'Let me come with you!%w')), d.END,
		L('leave'), d.flag_off(F_JOINED), u8(0x97, 1), d.members(1), *d.msg(who, T('ここで別れよう。%w', 'I will stay here.%w')), d.END]
	d.SYS0[0] = [u8(0x3A, 1), J('open'), d.END, L('open'), u8(0x3C), J('end'), J('end'), L('end'), d.END]   # a chest
	d.SYS0[1] = [u8(0x3C), J('end'), J('end'), L('end'), d.END]                                        # a find without a box
	d.SYS0[21] = [u8(0x9C), d.END]                                                                     # a mining point
	# the menu's soft key 1: the world map ("地図", map 0 with flag 151) or "脱出" from a dungeon (p[42]==1)
	d.SYS1[5] = [u8(0x1E, 100, 42), *d.if_t(100, 1, 1, 'escape'), d.set_t(d.T_SUB, 1), d.END,
		L('escape'), u8(0x27), d.load_map(), d.flag_on(1719), d.bgm(1), d.set_t(d.T_SUB, d.SUB_FIELD), d.END]

	# the world (map 0, area 0, event type 5 = event_town entry 1): its layout replaces map_castle_1,
	# which nothing else uses: info, then 8 blocks of 200x50 (even: ground layer 1, odd: layer 3)
	d.FILES['map_castle_1'] = [u8(2) + u8(0, 3) + u8(0, 3)] + [u16(200, 50) + (b'\1' if i % 2 == 0 else b'\0') * 10000 for i in range(8)]
	world = d.TOWN.setdefault(1, {})
	world[0] = [d.flag_on(151), u8(0x87, 0, 2), d.END]                 # entering: the menu offers "地図"; point 2 opens
	world[2] = [d.load_map(), d.flag_on(151), d.bgm(1), d.set_t(d.T_SUB, d.SUB_FIELD), d.END]   # after a load
	# sys0 #5: the world map's choice t[201] (0: stay, 1: the town, 2: the meadow)
	d.SYS0[5] = [d.set_t(d.T_SUB, d.SUB_FIELD), *d.if_t(d.T_CHOICE, 1, 1, 'town'), *d.if_t(d.T_CHOICE, 2, 2, 'meadow'), d.END,
		L('town'), d.move(TOWN_MAP, 5, 3, 0), d.load_map(), u8(0x25) + u16(-1),
		L('meadow'), d.move(FIELD_MAP, 5, 5, 0), d.load_map(), d.flag_on(1719), d.END]
