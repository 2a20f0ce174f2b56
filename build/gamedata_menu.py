"""The field menu (event type 1, event 0) and the engine screens it opens, with the tables they read
(menu ids: items 10-39 / 410-439 and 800-849 consumables, skills 10-29, quests 1-9, missions 1-9).

The ring (ExProc 16) leaves the chosen icon in t[201]: 0 bag, 1 equipment, 2 machina (shown while
flag 1710 is on), 3 status, 4 field skills, 5 quests, 6 missions, 7 recipe book, 8 options, 9 back,
10 soft key 1. Each screen ends by going back to the ring.
"""


def extend(d):
	u8, u16, u32, T, L, J, s = d.u8, d.u16, d.u32, d.T, d.L, d.J, d.S
	set_t, if_t, goto, wait_frame, END = d.set_t, d.if_t, d.goto, d.wait_frame, d.END

	def wait_exproc(bit, label):
		"""Waits while ExProc bit is on (t[226] holds no other bit in the menu)."""
		return [L(label), wait_frame(), *if_t(226, 1 << bit, (1 << (bit + 1)) - 1, label)]

	def op(*b): return u8(*b)

	def jump_on_choice(*labels): return [u8(0x1B, len(labels))] + [J(k) for k in labels]
	def yes_no(length=4): return [op(0x65, length), T('はい　', 'Yes '), T('いいえ', 'No')]   # t[201]: 0 yes
	def item_list(n, mode, x, y, w, rows): return op(0x3E, n, mode, x, y, w, rows)        # op 62

	# ---- tables (SYS2 #22, read while loading) -----------------------------------------------------
	def consumable(i, name, skill_id, field=1):
		"""Kind 3 subtype 0: id, name, price, [2] skill used, [5] bit 0 usable in the field."""
		return [u16(i), s(name), u16(10, skill_id) + u8(field), s(''), s('')]

	def heal(i, name, amount, mp):
		"""Kind 2: [0] 2 usable in the field, [1] MP cost, [5] 1 one ally, [6] 3 restores HP by [8]."""
		return [u16(i), s(name), u8(2, mp, 255, 0, 0, 1, 3) + u8(0, 0) + u32(amount) + u8(0, 0) + u32(0) + u8(0, 0)
			+ u16(-1) + u8(0xFF, 0), s(''), s(''), s('')]

	def mskill(i, name, skill_no=0, job=0, level=0, need=(10, 20, 30, 40, 50)):
		"""Kind 24: id, name, [0] kind (0 a skill), [1] skill number, [2..15], [16] power per level,
		[17] job, [18] required level, 5 needExp."""
		return [u8(i), s(name), u8(0, skill_no) + bytes(14) + u8(0, job, level) + u16(*need)]

	def gear(i, name, power, stat, upgrade=-1, breaks=0):
		"""Kind 3 subtype 2/3: [2] power, [4] all three members may equip it, [5] adds power*10 to
		status stat (3 attack, 4 defence), [6..7] no modifier, [8] upgrade recipe ([9..10] none),
		[11] break-down recipe."""
		return [u16(i), s(name), u16(power, 0) + u8(7, 0) + u16(stat << 8 | power, 0xFFFF, 0xFFFF, upgrade, -1, -1, breaks, 0)
			+ u16(10), s(''), s(''), s('')]

	def recipe(i, kind, result, material, count, gold):
		"""Kind 9: id, [0] 0 create / 1 upgrade, [1] result, then [2],[5] [3],[6] [4],[7] material
		(item - 849, -1 none) and count, [8], [9] gold."""
		return u16(i) + u8(kind) + u16(result) + u8(material - 849, count, 0xFF, 0, 0xFF, 0) + u16(0, gold)

	def quest(i, name, region, gold, sp, need, count, where, client, lines):
		"""Kind 5: an item quest ([6] 2: hand over count of need), done once ([1] 1), reward gold and
		SP ([4] -1: no item), clear message 0, no flag operations. Texts: [1] destination, [2] client,
		[3..6] the detail's four lines, [7] unused."""
		return [u8(i), s(name), u8(0, 1), s(where), u8(region), s(client), *[s(t) for t in lines], s(''),
			u16(gold, -1) + u8(0, 2) + u16(need) + u8(count) + u16(-1) + u8(0, 0) + u16(sp) + u8(0xFF, 0xFF)]

	def mission(i, name, lines):
		"""Kind 13: id, name, the detail's five lines (its window shows four)."""
		return [u8(i), s(name), *[s(t) for t in lines], *[s('')] * (5 - len(lines))]

	d.SYS2[22] = [
		d.data(3, u8(0)), *consumable(810, T('薬草', 'Herb'), 10), *consumable(811, T('石', 'Stone'), 10, 0), *consumable(850, T('鉄鉱石', 'Iron ore'), 10, 0), u16(-1),
		d.data(3, u8(2)), *gear(10, T('鉄の剣', 'Iron sword'), 2, 3, 2, 1), *gear(11, T('鋼の剣', 'Steel sword'), 4, 3, -1, 1), u16(-1),
		d.data(3, u8(3)), *gear(410, T('鎧', 'Armour'), 1, 4), u16(-1),
		d.data(2, b''), *heal(10, T('回復', 'Heal'), 30, 4), u16(-1),
		d.data(24, b''), *[b for k in range(3) for b in mskill(44 + k, T('見習い%d' % k, 'Novice %d' % k), job=k, need=(1,) * 5)],
		*[b for c in (1, 2) for k in range(3) for b in mskill(c * 50 + 44 + k, T('見習い', 'Novice'))],
		*mskill(51, T('技', 'Art')), *mskill(101, T('技', 'Art')), *mskill(20, T('[魔]回復', '[魔]Heal'), 10), u8(0xFF),
		d.data(13, b''), *mission(1, T('最初の任務', 'First mission'), [T('東の町の依頼所で', 'Take a request at the quest desk'), T('依頼を受けよう。', 'in the town to the east.')]),
			*mission(2, T('次の任務', 'Next mission'), [T('洞窟の奥にいる', 'Defeat the Cave Lord'), T('洞窟の主を倒そう。', 'at the far end of the cave.')]), u8(0xFF),
		# kind 9: the unused rows are upgrades, which the craft list (op 137) skips when the engine's flags 1000 + row are on
		d.data(9, recipe(1, 0, 10, 850, 2, 5) + recipe(2, 1, 11, 850, 1, 5) + b''.join(recipe(i, 1, 0, 848, 0, 0) for i in range(800) if i not in (1, 2))
			+ u16(-1) + u16(1) + u8(0) + u16(2) + u8(0) + u16(-1)),
		d.data(5, b''), *quest(1, T('鉄鉱石集め', 'Iron ore'), 1, 100, 10, 850, 1, T('洞窟', 'Cave'), T('鍛冶屋', 'Smith'),
			[T('洞窟で鉄鉱石を', 'Bring me one iron ore'), T('ひとつ掘ってきてくれ。', 'from the cave.'), '', '']), u8(0xFF),
		u8(0), s(T('[クエスト名]を達成した！%w', 'You completed [クエスト名]!%w')), u8(0xFF),
		END,
	]

	# ---- the ring and its screens (SYS1 #0) ----------------------------------------------------------
	OPTIONS = ['音量', '振動', 'タッチ移動', 'キー操作', 'キー不透明度', '画質', 'ﾀｯﾌﾟｴﾌｪｸﾄ', 'Language', '']   # MojiConvertOption's names
	def member(kind=1): return [set_t(192, 0), set_t(59, kind), d.exdraw_on(61), d.exproc_on(2)]   # member picker, the cards shown; the pick in t[57] (kind 0) or t[62]

	d.SYS1[0] = [
		d.menu_init(), set_t(18, 8), d.exdraw_on(58), wait_frame(),
		L('top'), set_t(190, -1), set_t(201, -1), set_t(192, 0), d.exproc_on(16), *wait_exproc(16, 'ring'),
		*jump_on_choice('bag', 'equip', 'machina', 'status', 'skill', 'quest', 'mission', 'recipe', 'option', 'back', 'soft'),
		L('option'), op(0x0E, 4), END,
		L('back'), d.exdraw_off(58), set_t(18, 2), END,
		L('soft'), d.exdraw_off(58), set_t(18, 2), op(0x0E, 5), END,        # soft key 1 ("地図"/"脱出"): sys1 #5

		# bag: five tabs (from the first), lists 1-5, the member cards off the list (back in place for
		# the member picker); a consumable is used on a member or thrown away
		L('bag'), set_t(192, 1), set_t(21, 0), item_list(1, 0, 115, 75, 236, 6), item_list(2, 6, 115, 75, 236, 6), item_list(3, 7, 115, 75, 236, 6),
		item_list(4, 8, 115, 75, 236, 6), item_list(5, 5, 115, 75, 236, 6), d.exdraw_on(36), d.exdraw_on(28),
		L('tab'), d.exproc_on(10), *wait_exproc(10, 'tabw'), wait_frame(),
		*if_t(21, 6, 6, 'bagend'), *if_t(85, 800, 849, 'item'), goto('tab'),
		L('item'), op(0x20, 61, 85), d.select_list(4, 2, 1, 2, 200, 120, 3, [T('使う', 'Use'), T('捨てる', 'Discard')], (T('戻る', 'Back'), '')),
		d.show_list(4), *if_t(201, 1, 1, 'discard'), *if_t(201, 0, 0, 'use'), goto('bag'),
		L('use'), *member(), *wait_exproc(2, 'usew'), d.exdraw_off(61), *if_t(238, 1, 1, 'bag'),
		op(0x51, 0), J('bag'), J('bag'), J('bag'), op(0x44), goto('bag'),
		L('discard'), op(0x47), *yes_no(), *if_t(201, 1, 1, 'bag'), op(0x44), goto('bag'),
		L('bagend'), d.exdraw_off(36), d.exdraw_off(28), *[d.hide_list(n) for n in range(1, 6)], goto('top'),

		# equipment: pick a member, then the slot (the four the screen draws, so its list sits at y 240,
		# where lists are not drawn; trinkets: none yet): weapon (op 62, no "remove" row) or armour (op 63)
		L('equip'), *member(0), *wait_exproc(2, 'eqm'), d.exdraw_off(61),
		*if_t(238, 1, 1, 'top'), set_t(192, 1), d.exdraw_on(30), d.exdraw_on(15),
		L('slot'), d.select_list(1, 4, 1, 4, 115, 240, 3, [T('武器', 'Weapon'), T('防具', 'Armour'), T('装飾品', 'Trinket'), T('装飾品', 'Trinket')],
		(T('戻る', 'Back'), '')), d.show_list(1), *if_t(201, 0, 0, 'weapon'), *if_t(201, 1, 1, 'armour'), *if_t(201, 2, 3, 'slot'), d.exdraw_off(30), d.exdraw_off(15), goto('equip'),
		L('weapon'), item_list(2, 2, 115, 129, 236, 6), d.show_list(2), d.hide_list(2), *if_t(85, 0, 199, 'setw'), goto('slot'),
		L('setw'), op(0x52, 0, 0), goto('slot'),
		L('armour'), op(0x3F, 2, 3, 115, 129, 236, 6), d.show_list(2), d.hide_list(2), *if_t(85, 200, 399, 'seta'), *if_t(85, 1000, 1000, 'seta'), goto('slot'),
		L('seta'), op(0x52, 1, 0), goto('slot'),

		# machina (member t[56]): the node map (ExProc 13); OK opens the job's menu (list 2: feed SP
		# into the job node, the slots, class change; op 198 greys what the job level forbids), a
		# tapped slot opens its skill list (op 201, set by op 200); soft key 1 is the next member
		L('machina'), set_t(192, 1), set_t(56, 0),
		L('mnew'), op(0xC2), op(0xC4), d.exdraw_on(37),
		L('mmap'), d.exproc_on(13), *wait_exproc(13, 'mmw'), *if_t(238, 1, 1, 'mend'), *if_t(238, 2, 2, 'mnew'), *if_t(238, 3, 3, 'mset'),
		*[b for j, slot in enumerate((3, 10, 12, 21, 23, 25)) for b in if_t(175, j, j, 'mjob%d' % j)], goto('mmap'),
		*[b for j, slot in enumerate((3, 10, 12, 21, 23, 25)) for b in (L('mjob%d' % j), set_t(176, slot), goto('mjob'))],
		L('mjob'), d.select_list(2, 3, 1, 3, 121, 81, 7, [T('SP注入', 'Feed SP'), T('スロット', 'Slots'), T('クラスチェンジ', 'Class change')],
			(T('戻る', 'Back'), '')), op(0xC6), d.show_list(2), d.hide_list(2), *jump_on_choice('mfeed', 'mslot', 'mclass', 'mmap'),
		L('mfeed'), d.exdraw_on(39), d.exdraw_on(42), d.exproc_on(12), L('mfw'), wait_frame(), *if_t(226, 1 << 11, (1 << 13) - 1, 'mfw'),
		d.exdraw_off(39), d.exdraw_off(42), goto('mmap'),
		L('mslot'), op(0xC7, 3), d.show_list(3), d.hide_list(3), *if_t(85, 0, 32, 'mpick'), goto('mmap'),
		L('mpick'), d.t_from_t(176, 85),
		L('mset'), op(0xC9, 3), d.exdraw_on(50), d.show_list(3), d.hide_list(3), d.exdraw_off(50), op(0xC8), goto('mmap'),
		L('mclass'), op(0xCC, 3), d.show_list(3), d.hide_list(3), *if_t(85, 1, 6, 'mcc'), goto('mmap'),
		L('mcc'), d.t_from_t(63, 85), op(0xCD), set_t(2, 0), op(0xDB), op(0xC4), goto('mmap'),   # op 219 shows its message at t[2] 0
		L('mend'), d.exdraw_off(37), op(0xC3), goto('top'),

		# status: op 150 runs the tabs (up/down) and members (left/right) itself until back
		L('status'), set_t(192, 1), set_t(57, 0), set_t(61, 0), op(0x96), goto('top'),

		# field skills: a member, a skill of his, a target; op 160 takes the MP
		L('skill'), *member(0), *wait_exproc(2, 'skm'), d.exdraw_off(61),
		*if_t(238, 1, 1, 'top'), set_t(192, 1), op(0x9E, 2), d.exdraw_on(20), d.show_list(2), d.hide_list(2), d.exdraw_off(20), *if_t(85, 0, 999, 'skt'), goto('top'),
		L('skt'), op(0x20, 61, 85), *member(), *wait_exproc(2, 'skw'), d.exdraw_off(61), *if_t(238, 1, 1, 'top'), op(0xA0), J('top'), goto('top'),

		# quests: every accepted quest of regions 0-3 (list 2, ExDraw 9/10); none: back to the ring
		L('quest'), set_t(192, 1), set_t(61, 5), op(0x80, 2), J('top'), d.exdraw_on(9), d.exdraw_on(10), d.show_list(2),
		d.exdraw_off(9), d.exdraw_off(10), goto('top'),

		# missions (none set: back to the ring) and the recipe book: a list (list 2) with its text overlay
		L('mission'), op(0x18) + u16(601), J('top'), set_t(192, 1), op(0x81, 2), d.exdraw_on(11), d.show_list(2), d.exdraw_off(11), goto('top'),
		L('recipe'), set_t(192, 1), op(0xA3), d.exdraw_on(24), d.show_list(2), d.exdraw_off(24), goto('top'),

	]


	# options (SYS1 #4): list 1 (9 rows) at y 240, where lists are not drawn, as ExDraw 56 draws its rows;
	# each row runs its opcode and shows the list again; after a language change the screen starts anew
	# from the new event file
	d.SYS1[4] = [set_t(192, 1), d.exdraw_on(56),
		L('opt'), d.select_list(1, 9, 1, 9, 115, 240, 16, OPTIONS, (T('戻る', 'Back'), ''), kind=7),
		d.show_list(1), *jump_on_choice('o0', 'o1', 'o2', 'o3', 'o4', 'o5', 'o6', 'o7', 'opt', 'oend'),
		L('o0'), op(0x55), goto('opt'), L('o1'), op(0x56), goto('opt'), L('o2'), op(0xE2), goto('opt'), L('o3'), op(0xE3), goto('opt'),
		L('o4'), op(0xE4), goto('opt'), L('o5'), op(0xE7), goto('opt'), L('o6'), op(0xEA), goto('opt'),
		L('o7'), op(0xF5), op(0x0E, 4), END,        # again, from the other language's file
		L('oend'), d.exdraw_off(56), op(0x0E, 0), END,
	]

	# ---- the first town's quest desk (event 20) and smith (event 21)
	import gamedata_world
	gamedata_world.TOWN_NPCS.extend([(20, 7, 3, 3, 2), (21, 3, 3, 4, 3)])
	town = d.TOWN.setdefault(0, {})
	desk = T('依頼所', 'Quest desk')
	town[20] = [op(0x71), d.flag_on(901), set_t(61, 1), op(0x7F), J('new'), goto('list'),     # quest 1 of region 1 on offer
		L('new'), *d.msg(desk, T('依頼を受けた。%w%F', 'Request accepted.%w%F')),
		L('list'), op(0xA8, 2), J('none'), d.exdraw_on(9), d.show_list(2), d.hide_list(2), d.exdraw_off(9), *if_t(85, 1, 99, 'report'), END,
		L('report'), op(0x20, 62, 85), op(0x82), J('end'), op(0x86), d.flag_on(501), d.flag_on(602), END,
		L('none'), *d.msg(desk, T('報告できる依頼はない。%w', 'Nothing to report.%w')), L('end'), END]
	smith = T('鍛冶屋', 'Smith')
	town[21] = [op(0x71), d.flag_on(1001), d.flag_on(1002),                                    # he teaches recipes 1 and 2
		L('top'), d.select_list(1, 3, 1, 3, 160, 60, 2, [T('作る', 'Craft'), T('強化', 'Upgrade'), T('分解', 'Break down')], (T('戻る', 'Back'), '')),
		d.show_list(1), d.hide_list(1), *jump_on_choice('craft', 'up', 'break', 'end'),
		L('craft'), op(0x89, 2), d.exdraw_on(12), d.show_list(2), d.hide_list(2), d.exdraw_off(12), *if_t(85, 0, 799, 'make'), goto('top'),
		L('make'), op(0x20, 62, 85), op(0x8A), J('top'), *d.msg(smith, T('できたぞ。%w%F', 'Done.%w%F')), goto('top'),
		L('up'), item_list(2, 6, 115, 75, 236, 6), d.show_list(2), d.hide_list(2), *if_t(85, 0, 199, 'upw'), goto('top'),
		L('upw'), op(0x20, 63, 85), op(0x8C, 3), J('top'), d.show_list(3), d.hide_list(3), *if_t(85, 0, 799, 'upgo'), goto('top'),
		L('upgo'), op(0x20, 62, 85), op(0x8D, 0), *d.msg(smith, T('強くなったぞ。%w%F', 'Stronger now.%w%F')), goto('top'),
		L('break'), item_list(2, 6, 115, 75, 236, 6), d.exdraw_on(21), d.show_list(2), d.hide_list(2), d.exdraw_off(21), *if_t(85, 0, 199, 'brk'), goto('top'),
		L('brk'), op(0x20, 62, 85), op(0x8B), J('top'), *d.msg(smith, T('分解したぞ。%w%F', 'Broken down.%w%F')), goto('top'),
		L('end'), END]

	# ---- the save screen (SYS1 #2, soft key 1): three slots with their summary, saved after a yes
	d.SYS1[2] = [*d.SLOTS, d.exdraw_on(2), d.show_list(1), d.hide_list(1), *if_t(201, 0, 2, 'ask'), d.exdraw_off(2), END,
		L('ask'), d.t_from_t(61, 201), op(0x64, 4), T('はい　', 'Yes '), T('いいえ', 'No'), d.exdraw_off(2), *if_t(201, 0, 0, 'save'), END,
		L('save'), d.t_from_t(d.T_SLOT, 61), d.save(0xFF), *d.msg('', T('セーブしました%w', 'Saved.%w')), op(0xFC), END]      # t[142]: Give up's slot; op 252: an interstitial
