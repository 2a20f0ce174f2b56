#!/usr/bin/env python3
"""Writes the game's packed data files into src/main/res/drawable/ (run: python3 build/gamedata.py).

Every file is the engine's packed container (GMain.LoadResource): u32 data size, u16 entry count,
count x {u32 offset, u32 length} (offsets from the start of the data area), then the data area.
All numbers are big-endian. Images are plain placeholders (one solid shape each, build/sysimages.py
for img_system); needs Pillow and fonts (see build/placeholders.py). The event files
hold the engine's own event bytecode (GMain.onEvent), one container entry per event group.

To extend: add records to the TABLES section (InitGameData kinds, opcode 0x24) and programs to the
EVENTS section (sys0/sys1/town/dan dictionaries: event number -> program built from the opcode
helpers). Text is given as T('日本語', 'English'); each language gets its own event files.
"""
import os, struct, sys

sys.path.insert(0, os.path.dirname(__file__))
from placeholders import png, frame, line
import sysimages

OUT = os.path.join(os.path.dirname(__file__), '..', 'src', 'main', 'res', 'drawable')


# ---------------------------------------------------------------------------------------------
# Byte helpers (big-endian)
def u8(*v): return bytes(x & 0xFF for x in v)
def u16(*v): return b''.join(struct.pack('>H', x & 0xFFFF) for x in v)
def u32(*v): return b''.join(struct.pack('>I', x & 0xFFFFFFFF) for x in v)


def pack(entries):
	"""The packed container of GMain.LoadResource."""
	data, table = b'', b''
	for e in entries:
		table += u32(len(data), len(e))
		data += e
	return u32(len(data)) + u16(len(entries)) + table + data


# ---------------------------------------------------------------------------------------------
# Placeholder content
def image(rgb, size=16, h=None):
	"""A plain image entry: a complete PNG (img_system, img_face, img_machina, img_battlebg)."""
	return png(size, h or size, rgb + (255,))


def palpat(rgb, size=16):
	"""A palette or pattern entry (GMain.createPalPatImage): insert offset 0, then a whole PNG.
	As a palette it inserts the PNG at the start of the pattern, so any pairing decodes."""
	return b'\0' + image(rgb, size)


def anime(w=16, h=16, sprites=1):
	"""One animation record (GMain.SetAnimeData): one module of w x h, one frame showing it with
	its foot at the origin (or no sprite), 64 actions of that one frame, a 256-step sequence."""
	rec = u8(1) + u8(0, 0, w, h)                       # modules
	rec += u8(0)                                        # module exceptions
	rec += u8(1) + u16(0) + u8(sprites, 0, 0)           # frames {first sprite, count, dx, dy}
	rec += u16(sprites) + (u8(0) + u16(-w // 2, -h) + u8(0)) * sprites   # sprites {module, dx, dy, flag}
	rec += u8(64) + (u16(0) + u8(1, 0, 0)) * 64         # actions {sequence start, frames, -, -}
	rec += u16(256) + u8(0, 255, 0, 1)                  # sequence: frame 0, run-length 255 + 1
	return rec


def map_block(w=60, h=60):
	"""One map (GMain.LoadMapData, map number != 0): chip info, layers 0..3, roads. Chip 0 is
	empty; chip 1 shows sprite 0 of the map's first chip image. Layer 2 is ground of chip 1."""
	info = u8(2) + u8(0, 3) + u8(0, 3)                  # chip kinds: {sprite, info1 = p[40]}
	empty, ground = u16(w, h) + bytes(w * h), u16(w, h) + b'\1' * (w * h)
	return [info, empty, empty, ground, empty, u8(0)]


# ---------------------------------------------------------------------------------------------
# Event bytecode. A program is a list of bytes and labels: L('name') marks a label, and a jump
# operand J('name') becomes that label's index. Label 0 is always the start of the program.
class L(str): pass
class J(str): pass


class T:
	"""A text in both languages; strings are Shift_JIS ending in 0x0A (GMain.ReadEventString)."""
	def __init__(self, ja, en=None): self.ja, self.en = ja, ja if en is None else en


def flat(parts):
	for p in parts:
		if isinstance(p, list): yield from flat(p)
		else: yield p


def assemble(parts, lang):
	parts = list(flat(parts))
	names, code = [L('start')], b''
	for p in parts:
		if isinstance(p, L): names.append(p)
	offsets = {}
	for p in parts:
		if isinstance(p, L): offsets[p] = len(code)
		elif isinstance(p, J): code += u8(names.index(p))
		elif isinstance(p, T): code += getattr(p, lang).encode('shift_jis') + b'\n'
		else: code += p
	labels = [0] + [offsets[n] for n in names[1:]]
	return u16(len(labels)) + u16(*labels) + code


def group(programs, count, lang):
	"""One event group (GMain.SetEventer): u8 count, count x {u32 offset, u16 size}, programs."""
	count = max([count] + [i + 1 for i in programs])
	progs = [assemble(programs.get(i, [END]), lang) for i in range(count)]
	head, body = u8(count), b''
	start = 1 + 6 * count
	for p in progs:
		head += u32(start + len(body)) + u16(len(p))
		body += p
	return head + body


def S(text):
	"""A string operand."""
	return text if isinstance(text, T) else T(text)


# Opcodes (GMain.onEvent). t[] is the engine state, p[] the party/game state.
END = u8(0x57)                                                     # end this event
def msg(title, text): return [u8(0x00), S(title), S(text)]        # message; %w waits for a key
def wait_frame(): return u8(0x39)                                  # wait one frame
def goto(k): return [u8(0x0D), J(k)]
def flag_on(n): return u8(0x15) + u16(n)
def flag_off(n): return u8(0x16) + u16(n)
def if_flag(n, k): return [u8(0x17) + u16(n), J(k)]               # goto k if event flag n is on
def if_t(i, lo, hi, k): return [u8(0x1A, i) + u32(lo, hi), J(k)]  # goto k if lo <= t[i] <= hi
def set_t(i, v): return u8(0x1C, i) + u32(v)
def set_p(i, v): return u8(0x1D, i) + u32(v)
def t_from_t(a, b): return u8(0x20, a, b)                          # t[a] = t[b]
def data(kind, body): return u8(0x24, kind) + body                 # InitGameData
def move(area, tx, ty, d=0): return u8(0x26, area) + u16(tx, ty) + u8(d)
def load_map(area=0xFF): return u8(0x2A, area)                     # 0xFF: the party's map p[10]
def save(slot): return u8(0x30, slot)                              # slot 0xFF: t[61]
def to_title(): return u8(0x31, 0)
def bgm(n): return u8(0x34, 2 * n, 0, 0) + set_t(12, 2 * n)        # loop bgmName[n] (0 town, 1 field, 2 cave), and
                                                                   # keep it in t[12] (stored halved) for after a battle
def exdraw_on(bit): return u8(0x48, bit)
def exdraw_off(bit): return u8(0x49, bit)
def exproc_on(bit): return u8(0x4F, bit)
def exproc_off(bit): return u8(0x50, bit)
def add_member(chara): return u8(0x5A, chara)
def members(n): return u8(0x5B, n)
def battle(bg, enemy_set, area): return u8(0x60, bg, enemy_set, area)   # enemy_set -1: enemy 2
def encounters(*areas):
	"""Opcode 0x61: per area (area, rate, [(weight, flag, [6 enemy ids])...])."""
	b = u8(0x61)
	for area, rate, groups in areas:
		b += u8(area, len(groups), rate)
		for wgt, fl, ids in groups: b += u8(wgt) + u16(fl) + u8(*ids)
		b += u8(0)
	return b + u8(0xFF)
def select_list(n, rows, cols, wrow, x, y, textsize, items, soft=('', ''), kind=None, title=''):
	"""Opcode 3 (4 with kind): fills listSelect[n] without showing it; items are rows*cols texts,
	then the two soft labels. kind 7 makes row 0's left/right the volume keys."""
	head = u8(0x03, n) if kind is None else u8(0x04, kind, n)
	return [head, S(title), u8(x, y, textsize, wrow, cols, rows)] + [S(s) for s in list(items) + list(soft)]
def show_list(n): return u8(0x05, n)                               # waits; choice in t[201]
def hide_list(n): return u8(0x06, n)
def list_size(n, w, h): return u8(0x07, n) + u16(w, h)
def load_list(): return u8(0xA2)                                   # listSelect[1] as three slots
def reload_town(): return u8(0xDE)
def menu_init(): return u8(0xE0)

# t[] indexes used by the scripts
T_NEXT, T_SUB, T_SLOT, T_MENUPICK, T_CHOICE, T_EXPROC, T_SAVESLOT = 1, 18, 142, 190, 201, 226, 61
SUB_FIELD, SUB_MENU = 2, 8
ST_LOAD, ST_START = 23, 32


# ---------------------------------------------------------------------------------------------
# TABLES: InitGameData records (GMain.InitGameData), loaded by event 0 of type 2
def s(text): return S(text)


def weapon(i, name, power, price=10, stat=3):
	"""Kind 3 subtype 2/3 record: id, name, [2] power, [3], [4] all three members may equip it, [0],
	[5] adds power*10 to status stat (3 attack, 4 defence), [6..10] none, [11..12], price, 3 texts."""
	return [u16(i), s(name), u16(power, 0) + u8(7, 0) + u16(stat << 8 | power, -1, -1, -1, -1, -1, 0, 0) + u16(price), s(''), s(''), s('')]


def enemy(i, name, hp, exp, gold, anim=38):
	"""Kind 4 record; [31] SP and [32] gold (as many SP as gold); [56] is the animation id and must be
	38..62, no actions (all -1)."""
	return [u8(i), s(name), s(name), u32(hp) + u16(5, 0, 3, 3, 3, 3) + u16(exp) + u32(gold) + u16(gold) + u8(0, 0)
		+ bytes(15) + (u16(-1) + u8(0)) * 2 + u8(0, 0, anim, 40, 0, 0, 0) + (u16(-1) + u8(0)) * 8]


def skill(i, name, damage):
	"""Kind 2 record: [2]=255 no effect, [6]=3 with [8] fixed damage, [14]=-1 no chain, [15]=-1 no log."""
	return [u16(i), s(name), u8(0, 0, 255, 0, 0, 0, 3) + u8(0, 0) + u32(damage) + u8(0, 0) + u32(0) + u8(0, 0)
		+ u16(-1) + u8(0xFF, 0), s(''), s(''), s('')]


def growth(mhp, mmp, stats):
	"""Kind 8: 3 tables x 12 records {u16, u16, 8 x u8}; record 11 is the base status."""
	table = u16(0, 0) + bytes(8)
	return (table * 11 + u16(mhp, mmp) + u8(*stats)) * 3


# the 23 system colours (HpLib_Header COLOR_*): text on the dark windows, colour 0 on the light
# message window, 14 (COLOR_WHITE2) the grey of a row that cannot be chosen
SYS_COLOURS = [(0, 0, 0), (90, 220, 90), (240, 80, 80), (250, 220, 60), (255, 255, 255), (110, 200, 250), (100, 140, 255),
	(250, 140, 200), (200, 140, 80), (190, 120, 240), (60, 60, 60), (150, 240, 150), (255, 150, 150), (255, 240, 150),
	(128, 128, 128), (170, 225, 255), (160, 180, 255), (255, 190, 225), (230, 190, 140), (220, 180, 255), (100, 100, 100),
	(40, 140, 40), (180, 30, 30)]
LOADING_DATA = [
	data(3, u8(2)), *weapon(0, T('こん棒', 'Club'), 5), *weapon(100, T('短剣', 'Dagger'), 5), *weapon(160, T('杖', 'Staff'), 5), u16(-1),
	data(3, u8(3)), *weapon(400, T('服', 'Clothes'), 2, stat=4), *weapon(456, T('ローブ', 'Robe'), 2, stat=4), *weapon(512, T('帽子', 'Cap'), 2, stat=4), u16(-1),
	data(11, u8(1, 0, 0, 0)), s(T('草原', 'Field')), u8(0xFF),        # area 1: event type 0, bgm 0, battle bg 0
	data(4, b''), *enemy(2, T('スライム', 'Slime'), 5, 10, 5), u8(0xFF),
	data(8, growth(50, 10, [5] * 8)),
	data(0, b''.join(u8(*c) for c in SYS_COLOURS) + u32(*[100 * (i + 1) for i in range(98)]) + u8(0xFF, 0xFF)),
	data(2, b''), *skill(0, T('攻撃', 'Attack'), 10), u16(-1),
	data(6, u8(0xFF) + u8(0, 0, 0xFF) + u8(0xFF)),
	# kind 12: map 1 uses chip set 0 and block 0 of map_field; chip set 0 is entry 0 of img_map_field
	data(12, u8(1, 1) + u16(0) + u8(0, 0) + u8(0xFF) + u16(0) + u8(0, 0) + u16(0, 0) + u16(-1) + u8(0xFF)),
	encounters((1, 5, [])),                                          # the field's rate, for a loaded game too
	END,
]


# ---------------------------------------------------------------------------------------------
# EVENTS
# Back to the field (after a battle, or a load on it): after a battle the area keeps its objects (t[44] is
# put back over the doors op 42 adds again); after a load (t[44] 0) op 42 gives it its doors. Maps 0/1 get the field music.
FIELD = [reload_town(), t_from_t(100, 44), load_map(), *if_t(100, 0, 0, 'load'), t_from_t(44, 100), L('load'),
	set_t(T_SUB, SUB_FIELD), u8(0x1E, 100, 10), *if_t(100, 2, 255, 'end'), bgm(1), L('end'), END]
# The three save slots as listSelect[1] left of the slot window (ExDraw 1 load, 2 save). Opcode
# A2 (load_list) lays the slots out in a row for a screen drawn inside the menu frame instead.
SLOTS = [select_list(1, 3, 1, 3, 0, 76, 5, [T('セーブ1', 'Slot 1'), T('セーブ2', 'Slot 2'), T('セーブ3', 'Slot 3')],
	(T('戻る', 'Back'), '')), list_size(1, 108, 104)]

SYS0 = {                                                              # type 0: system events
	2: FIELD,                                                         # escape, and after a load
	3: FIELD,                                                         # victory
	4: [battle(0, 0xFF, 0), END],                                     # random encounter
	6: [set_t(T_NEXT, ST_LOAD), END],                                 # CONTINUE (t[142]=4)
	7: [to_title(), END],                                             # defeat
	8: [L('list'), *SLOTS, exdraw_on(1), show_list(1), hide_list(1), exdraw_off(1),  # LOAD GAME
		*if_t(T_CHOICE, 0, 2, 'load'), END,                             # Back: the title menu
		L('load'), t_from_t(T_SAVESLOT, T_CHOICE), u8(0xA7), J('empty'),  # op 167: slot t[61] never saved
		t_from_t(T_SLOT, T_CHOICE), u8(0xBB), J('cleared'), set_t(T_NEXT, ST_LOAD), END,   # op 187: a cleared save
		L('empty'), *msg('', T('データがありません%w%F', 'No data.%w%F')), goto('list'),
		L('cleared'), u8(0xBC), u8(0x0E, 9), END],                      # a new game from it (op 188: load, DataFormat(0)): the opening
	9: [add_member(0), members(1), move(1, 5, 5),                      # NEW GAME: the first mission, the machina
		flag_on(601), flag_on(1710), set_t(T_SLOT, -1),                 # no slot of this game yet (Give up: the title)
		load_map(), bgm(1), set_t(T_SUB, SUB_FIELD), set_t(T_NEXT, ST_START), END],
	12: [select_list(1, 8, 1, 8, 110, 40, 16,                         # OPTION
			['音量', '振動', 'タッチ移動', 'キー操作', 'キー不透明度', '画質', 'ﾀｯﾌﾟｴﾌｪｸﾄ', 'Language'],
			(T('戻る', 'Back'), ''), kind=7, title=T('オプション', 'Option')),
		exdraw_on(56), L('show'), show_list(1), *if_t(T_CHOICE, 0, 7, 'show'), exdraw_off(56), END],
}
SYS1 = {                                                              # type 1: field soft keys
	0: [menu_init(), set_t(T_SUB, SUB_MENU), set_t(T_MENUPICK, -1),   # field menu; its input waits a
		# frame so that the key that opened it does not also close it
		exdraw_on(58), wait_frame(), exproc_on(16), L('wait'), wait_frame(), *if_t(T_EXPROC, 1 << 16, (1 << 17) - 1, 'wait'),
		exdraw_off(58), set_t(T_SUB, SUB_FIELD), *if_t(T_CHOICE, 10, 10, 'soft'), END,
		L('soft'), u8(0x0E, 5), END],                                 # soft key 1 ("地図"/"脱出"): sys1 #5
	2: [*SLOTS, exdraw_on(2), show_list(1), hide_list(1), exdraw_off(2),             # save
		*if_t(T_CHOICE, 0, 2, 'save'), END,
		L('save'), t_from_t(T_SAVESLOT, T_CHOICE), save(0xFF), *msg('', T('セーブしました%w', 'Saved.%w')), END],
}
SYS2 = {0: LOADING_DATA}                                              # type 2: loading-time data
# event_town / event_dan: container entry -> {event number -> program}; GMain.evtFileNumber maps
# an event type to its entry (type 4 -> town 0, 5 -> town 1, 3 -> dan 0, 6 -> dan 1, ...)
TOWN, DAN = {}, {}


def event_files(lang):
	suffix = '_e' if lang == 'en' else ''
	return {
		'event_sys' + suffix: pack([group(SYS0, 32, lang), group(SYS1, 8, lang), group(SYS2, 24, lang)]),
		'event_town' + suffix: pack([group(TOWN.get(e, {}), 4, lang) for e in range(11)]),
		'event_dan' + suffix: pack([group(DAN.get(e, {}), 4, lang) for e in range(13)]),
	}


# ---------------------------------------------------------------------------------------------
# Image and animation files: name -> (count, entry); colours tell the files apart
MAP_CHIPS = ['img_map_field', 'img_map_town', 'img_map_doukutu', 'img_map_mori', 'img_map_iseki', 'img_map_kikai', 'img_map_castle', 'img_map_object']
MAPS = ['map_field', 'map_town', 'map_castle', 'map_castle_1'] + ['map_dan_%d' % i for i in range(7)]
# img_machina (GGame's machina map): 0-8 and 24 the 48x48 node plates, 9 the 16x16 ground tile, 10 a slot
# not learned, 11-16 a stone, 23 a learned skill (18x18), 17-19 the links up and down (12x76: plain, plain, lit),
# 20-22 the links aslant (78x45, the same), 25 the cursor (four 52x52 frames)
PLATE, LINK, LIT = (85, 95, 135), (130, 140, 180), (80, 220, 120)
MACHINA = [image(PLATE, 48)] * 9 + [image((25, 35, 60)), image((190, 190, 200), 18)] + [image((200, 100, 220), 18)] * 6 + [image(LINK, 12, 76)] * 2 \
	+ [image(LIT, 12, 76)] + [line(78, 45, c, 8) for c in (LINK, LINK, LIT)] + [image(LIT, 18), image(PLATE, 48), frame(52, 52, sysimages.CURSOR, cells=4)]

FILES = {
	'img_system': sysimages.entries('ja'),
	'img_system_e': sysimages.entries('en'),
	'img_face': [image((230, 190, 150))] * 36,
	'img_machina': MACHINA,
	'img_battlebg': [image((40, 90, 40), 480, 240)] * 64,       # the battle's top 480x240
	'img_battle': [palpat((230, 60, 60))] * 256,
	'img_object': [palpat((220, 200, 40))] * 256,
	'img_character_pat': [palpat((60, 120, 230))] * 256,
	'img_character_pal': [palpat((60, 120, 230))] * 256,
	'effects': [anime(sprites=0)] * 130,
	'animetion': [anime()] * 170,
	'object': [anime()] * 120,
}
for n in MAP_CHIPS: FILES[n] = [palpat((70, 150, 70), 20)] * 64
for n in MAPS: FILES[n] = map_block() * 2


# Feature modules build/gamedata_*.py add their tables and events: each has extend(gamedata)
for _name in sorted(f[:-3] for f in os.listdir(os.path.dirname(os.path.abspath(__file__))) if f.startswith('gamedata_') and f.endswith('.py')):
	__import__(_name).extend(sys.modules[__name__])


if __name__ == '__main__':
	os.makedirs(OUT, exist_ok=True)
	files = {n: pack(e) for n, e in FILES.items()}
	files.update(event_files('ja'))
	files.update(event_files('en'))
	for name, b in files.items():
		open(os.path.join(OUT, name + '.bin'), 'wb').write(b)
