"""Points: the point shop and the buy-points NPC in the first town (town entry 0, type 4, events 30
and 31, registered through gamedata_world.TOWN_NPCS), and their items (SYS2 #8, item ids 80-99, and
978, the unlock).
Run through build/gamedata.py."""
import gamedata_world

T_LISTEVENT, T_BSHOP, T_BSHOPROW = 85, 60, 63                      # row event, point-shop list, its row
PSHOP, BUY = 30, 31                                                 # event numbers (type 4)


def extend(d):
	u8, u16, u32, L, J, T, END = d.u8, d.u16, d.u32, d.L, d.J, d.T, d.END
	# kind 3 weapons 80/81 and the permanent unlock 978 (subtype 0; kept across new games with flag 200,
	# sysSaveGameData[107]); kind 21: no shops, point-shop list 0 {id, sold-out flag, i32 price}, list 1 empty
	d.SYS2[8] = [
		d.data(3, u8(2)), *d.weapon(80, T('ポイントの剣', 'Point Sword'), 12), *d.weapon(81, T('ポイントの杖', 'Point Staff'), 20), u16(-1),
		d.data(3, u8(0)), u16(978), d.S(T('永久特典', 'Lasting Bonus')), u16(0, 1) + u8(0), d.S(T('ニューゲーム後も残ります', 'Kept in every new game.')), d.S(''), u16(-1),
		d.data(21, u8(0xFF) + u16(80, 0) + u32(300) + u16(81, 0) + u32(1000) + u16(978, 200) + u32(500) + u16(-1) + u16(-1)),
		END,
	]
	# NPCs (event, tile x, tile y, image, facing) a row below the quest desk and the smith, beside the door
	gamedata_world.TOWN_NPCS += [(PSHOP, 3, 4, 2, 3), (BUY, 7, 4, 3, 2)]
	town = d.TOWN.setdefault(0, {})
	# point shop: list 0 of point-shop list t[60] (216), a row, its count (217), the exchange (218)
	town[PSHOP] = [
		d.set_t(T_BSHOP, 0), d.exdraw_on(47), d.exdraw_on(23),
		L('list'), u8(0xD8, 0), d.show_list(0), *d.if_t(T_LISTEVENT, 0, 15, 'pick'),
		d.exdraw_off(23), d.exdraw_off(47), END,
		L('pick'), d.t_from_t(T_BSHOPROW, T_LISTEVENT), u8(0xD9, 0), J('list'), u8(0xDA), J('full'),
		*d.msg('', T('交換しました%w%F', 'Exchanged.%w%F')), *d.goto('list'),
		L('full'), *d.msg('', T('これ以上持てません%w%F', 'You cannot carry more.%w%F')), *d.goto('list'),
	]
	# buy points: the packs from the item server (243/244), list 1 of packs and the legal notice (233),
	# the purchase (229) and its result (230); 244 and 251 go to 'end' on an error, after its message
	town[BUY] = [
		u8(0xF3), u8(0xF4), J('end'),
		L('list'), u8(0xE9), d.exdraw_on(47), d.show_list(1), d.hide_list(1), d.exdraw_off(47),
		*d.if_t(T_LISTEVENT, 9, 9, 'legal'), *d.if_t(T_LISTEVENT, 0, 8, 'buy'), END,
		L('legal'), u8(0xFB), J('end'), *d.goto('list'),
		L('buy'), u8(0xE5), u8(0xE6), u16(0),
		L('end'), END,
	]
