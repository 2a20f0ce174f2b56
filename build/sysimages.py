#!/usr/bin/env python3
"""The entries of img_system (Japanese) and img_system_e (English) for build/gamedata.py.

sysImage[i] is entry i - 5 (GGame state 6). Each entry is one plain shape at the size that the code
cuts or places it (drawRegion / drawImage in GGame), in a colour of its kind, with its word where it
is a button, icon, label or name; the digit strips hold 0-9 in the cells DrawSysNumber and the
battle's damage numbers cut. Entries the code does not draw stay 16x16 squares.
"""
import os, sys

sys.path.insert(0, os.path.dirname(__file__))
from PIL import Image, ImageDraw
from placeholders import label, digits, frame, bands, png, _png, _text, _ink

# colours of the kinds of things
LABEL, ICON, NAME, FACE = (60, 80, 140, 255), (210, 120, 40, 255), (120, 60, 150, 255), (230, 190, 150, 255)
HP, MP, GAUGE, CURSOR = (60, 200, 80, 255), (60, 120, 230, 255), (20, 20, 20, 255), (255, 220, 0, 255)
BAR, SHUTTER, PANEL, MESSAGE = (150, 40, 60, 255), (30, 30, 50, 255), (25, 30, 50, 255), (40, 50, 100, 255)
OFF, ON, NONE, TEXT = (120, 120, 120, 255), (255, 220, 0, 255), (0, 0, 0, 0), (255, 255, 255, 255)
NAMES = [('フレイン', 'Frain'), ('ベル', 'Bell'), ('オーリン', 'Aulin')]      # GMain.charaName
# the field menu ring (GMain.menuDefImage, drawn 100x48) and its small tab icons (sysImage 163-171)
RING = [(51, 'どうぐ', 'Items'), (31, '装備', 'Equip'), (57, 'マキナ', 'Machina'), (58, 'ステータス', 'Status'),
	(72, 'スキル', 'Skills'), (143, 'クエスト', 'Quests'), (144, 'ミッション', 'Missions'), (59, 'レシピ', 'Recipes'),
	(67, 'オプション', 'Options')]
ARMS = [('↓', 52, 104), ('↑', 52, 0), ('←', 0, 52), ('→', 104, 52)]     # sysImage 199-202: t[6] 0x8000, 0x1000, 0x2000, 0x4000
TABS = ['どうぐ', '装備', 'マキナ', '状態', 'スキル', '依頼', '任務', 'レシピ', '設定'], ['Item', 'Equip', 'Mac.', 'Stat', 'Skill', 'Quest', 'Miss.', 'Recp', 'Opt']


def table():
	"""sysImage index -> (w, h, colour, Japanese word, English word); None words: no text."""
	t = {}
	def put(i, w, h, c, ja=None, en=None): t[i] = (w, h, c, ja, en if en is not None else ja)
	for i, ja, en in RING: put(i, 100, 48, ICON, ja, en)                  # DrawTopMenu rows
	put(149, 100, 48, ICON)                                                  # a hidden ring row
	put(53, 100, 48, ICON, 'ロード', 'Load')                                # DrawSaveLoadMenu title
	for k in range(9): put(163 + k, 36, 22, ICON, TABS[0][k], TABS[1][k])   # DrawTopIcon
	put(172, 40, 28, SHUTTER); put(173, 36, 24, CURSOR)                     # tab, chosen tab
	put(186, 108, 204, None); put(187, 100, 192, None)                       # ring frames (outlines)
	put(190, 100, 41, SHUTTER); put(191, 100, 60, SHUTTER); put(192, 100, 43, SHUTTER); put(193, 100, 104, SHUTTER)
	put(188, 88, 22, CURSOR); put(189, 88, 19, CURSOR)                      # 4 frames of 22
	for k, (ja, en) in enumerate(NAMES):
		put(23 + k, 64, 14, NAME, ja, en); put(83 + k, 64, 14, NAME, ja, en)    # member card, battle
		put(33 + k, 36, 44, FACE, ja[:1], en[:1])                           # battle face icon
		put(158 + k, 48, 18, FACE, ja, en); put(231 + k, 60, 80, FACE, ja, en)  # card, level-up portrait
	put(8, 60, 6, HP); put(9, 60, 6, MP); put(11, 62, 8, GAUGE); put(12, 62, 8, GAUGE)    # battle gauges
	put(46, 95, 6, HP); put(49, 95, 6, MP); put(47, 97, 8, GAUGE); put(50, 97, 8, GAUGE)  # card gauges
	put(141, 24, 12, LABEL, 'HP'); put(142, 24, 12, LABEL, 'MP'); put(45, 24, 14, LABEL, 'HP'); put(48, 24, 14, LABEL, 'MP')
	put(54, 30, 14, LABEL, 'Lv'); put(32, 40, 14, LABEL, '経験値', 'EXP'); put(60, 40, 14, LABEL, '次まで', 'NEXT')
	put(69, 8, 14, NONE, '/'); put(27, 7, 14, NONE, ':'); put(28, 8, 14, NONE, ':'); put(75, 10, 12, NONE, '×', 'x')
	put(78, 16, 14, NONE, '→'); put(150, 12, 12, HP, '▲'); put(151, 12, 12, BAR, '▼')
	put(29, 22, 13, LABEL, 'No.')
	put(38, 48, 14, LABEL, '所持金', 'Gold'); put(39, 12, 14, LABEL, 'G'); put(73, 40, 14, LABEL, '時間', 'Time')
	put(162, 22, 18, ICON, '時', 'T')
	for k, (ja, en) in enumerate([('序章', 'Prologue'), ('第1章', 'Chapter'), ('第2章', 'Chapter 2')]):
		put(79 + k, 95, 14, LABEL, ja, en)                                  # save slot: chapter
	for k, (ja, en) in enumerate([('武器', 'Weapon'), ('防具', 'Armour'), ('装飾1', 'Acc. 1'), ('装飾2', 'Acc. 2')]):
		put(40 + k, 38, 14, LABEL, ja, en)
	for k, ja in enumerate(['筋力', '体力', '魔力', '魔抵抗', '素早さ', '勇気', '信仰', '魅力']):
		put(89 + k, 60, 14, LABEL, ja, ['Muscle', 'Physical', 'Magical', 'M. Resist', 'Speed', 'Bravery', 'Faith', 'Allure'][k])
	for k, (ja, en) in enumerate([('攻撃力', 'Attack'), ('防御力', 'Defence'), ('魔法攻撃', 'M. Attack'), ('魔法防御', 'M. Defence')]):
		put(97 + k, 60, 14, LABEL, ja, en)
	# victory / level-up panel
	put(86, 50, 14, LABEL, '経験値', 'EXP'); put(87, 50, 14, LABEL, 'ゴールド', 'Gold')
	put(228, 50, 14, LABEL, '獲得SP', 'SP'); put(227, 50, 14, LABEL, '所持SP', 'SP total')
	put(88, 70, 14, LABEL, '次のLvまで', 'Next Lv'); put(77, 80, 16, CURSOR, 'レベルアップ', 'LEVEL UP')
	put(124, 16, 16, CURSOR, 'P'); put(255, 16, 14, CURSOR, '済', 'OK')       # points, cleared slot
	for k, (ja, en) in enumerate([('魔', 'M'), ('技', 'A'), ('体', 'B')]): put(257 + k, 16, 16, ICON, ja, en)
	put(14, 10, 14, CURSOR); put(82, 21, 7, CURSOR); put(236, 15, 13, CURSOR)   # cursors, key mark
	put(18, 16, 16, ICON, '↑'); put(19, 16, 16, ICON, '↓'); put(20, 16, 16, ICON, '→'); put(21, 16, 16, ICON, '←')
	for k, a in enumerate(['←', '→', '↓']):                                  # list arrows off/on
		put(238 + 2 * k, 12, 12, OFF, a); put(239 + 2 * k, 12, 12, ON, a)
	put(246, 12, 12, OFF, '↑'); put(247, 12, 12, ON, '↑'); put(248, 6, 16, OFF)
	put(155, 69, 30, BAR); put(256, 166, 272, (255, 255, 255, 70))           # soft key plate, its glow
	put(161, 200, 36, BAR)                                                   # header bar
	put(156, 356, 80, MESSAGE); put(157, 120, 22, NAME)                   # message window, name plate
	put(229, 54, 112, PANEL); put(230, 54, 112, PANEL)                       # battle side panels
	for k in range(5):                                                       # the key pad switch off/on, levels 1-5 (20-100%)
		put(216 + k, 50, 30, OFF[:3] + (51 * k + 51,), 'キー', 'Keys'); put(222 + k, 50, 30, ON[:3] + (51 * k + 51,), 'キー', 'Keys')
	for k in range(5):                                                       # the key pad's Enter and Back, levels 5-1 (100-20%)
		put(203 + k, 78, 78, OFF[:3] + (255 - 51 * k,), '決定', 'Enter'); put(209 + k, 55, 55, OFF[:3] + (255 - 51 * k,), '戻る', 'Back')
	put(208, 78, 78, ON, '決定', 'Enter'); put(214, 55, 55, ON, '戻る', 'Back')  # pressed
	put(253, 78, 78, OFF[:3] + (102,), '決定', 'Enter'); put(254, 55, 55, OFF[:3] + (102,), '戻る', 'Back')  # the layer over them (252: the pad), 40%
	put(234, 28, 7, CURSOR); put(235, 80, 13, CURSOR); put(237, 276, 53, ICON)
	return t


def pad(c, arms):
	"""The direction pad, 156x156 about arrowCenterX/Y: the arms given (all four: the whole cross) in c, each with its arrow."""
	im = Image.new('RGBA', (156, 156), (0, 0, 0, 0)); d = ImageDraw.Draw(im)
	if len(arms) == 4: d.rectangle((52, 52, 103, 103), fill=c)
	for a, x, y in (ARMS[k] for k in arms): d.rectangle((x, y, x + 51, y + 51), fill=c); _text(d, (x, y, x + 52, y + 52), a, 'en', _ink(c))
	return _png(im)


def entries(lang):
	"""The 256 PNG entries of img_system (lang 'ja') or img_system_e ('en')."""
	t, out = table(), []
	for i in range(5, 261):
		if i in (62, 63, 64):                                                # DrawSysNumber kinds 0-2: 8x16
			out.append(digits(8, 16, [[TEXT, (255, 230, 80, 255), (120, 255, 120, 255)][i - 62]]))
		elif i == 65:                                                        # kind 3: 13x20
			out.append(digits(13, 20, [TEXT]))
		elif i == 5:                                                         # damage numbers, a row per colour
			out.append(digits(13, 20, [TEXT, (255, 110, 110, 255), (120, 255, 120, 255), (130, 200, 255, 255)]))
		elif i == 36:                                                        # DrawLineWindow: 3x3 pieces of 44x19
			out.append(frame(132, 57, (200, 210, 240, 255)))
		elif i in (249, 250, 251):                                           # DrawLightWindow: 3x3 pieces of 16
			out.append(frame(48, 48, (230, 230, 255, 255), [(70, 90, 150, 255), (90, 60, 120, 255), (60, 110, 80, 255)][i - 249]))
		elif i == 244:                                                       # list arrow bars: off row, on row
			out.append(bands(48, 8, [OFF, ON], 4))
		elif i == 245:
			out.append(bands(8, 48, [OFF, ON], 4, across=True))
		elif i == 252:                                                       # the pad's top layer, 40%: lit arms show through
			out.append(pad(OFF[:3] + (102,), range(4)))
		elif 194 <= i <= 202:                                                # the pad at levels 5-1, a direction pressed
			out.append(pad(OFF[:3] + (255 - 51 * (i - 194),), range(4)) if i < 199 else pad(ON, [i - 199]))
		elif i in t:
			w, h, c, ja, en = t[i]
			margin = 4 if (w, h) == (100, 48) else 0                         # ring rows apart
			out.append(frame(w, h, CURSOR) if c is None else label(w, h, c, ja if lang == 'ja' else en, lang, margin))
		else:
			out.append(png(16, 16, (90, 90, 160, 255)))
	return out
