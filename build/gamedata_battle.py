"""Battle and title content (extends build/gamedata.py): enemies that fight back, a special skill, a
battle item, the defeat event (retry / revive with points / give up), medals, and the difficulty
choice and review request of a new game after a cleared one, and the ending: the last fight at the
cave's far end, whose victory sets flag 65 (cleared), plays the ending music, offers the save and
returns to the title; a cleared save loaded from the title starts a new game (gamedata.py, sys0 #8).

Encounters on the base field come in a round of three (event flags F_A/F_B): the slime of the base
set, a goblin that hits and gives enough experience for a level, then an ogre that wipes the party.
The first encounter also hands over three potions and puts the skill Power Strike in the hero's
first machina slot (opcode 200)."""

import gamedata_world

F_MET, F_A, F_B, F_RETRY = 1690, 1691, 1692, 1693   # event flags of this module
POP = 250                                           # encounter table index (opcode 97) for the round
CLEARED, LORD, LAST_EV, LAST_POP = 65, 12, 40, 251  # the engine's cleared flag; the last enemy, its cave event and table


def extend(d):
	u8, u16, u32, T, L, J, s = d.u8, d.u16, d.u32, d.T, d.L, d.J, d.S

	def skill(i, name, mp, kind, power, own_side=False):
		"""Kind 2: [1] MP, [2]=255 no effect, [5]&1 own side, [6] kind (2 heal, 3 fixed damage), [8] power."""
		return [u16(i), s(name), u8(0, mp, 255, 0, 0, 1 if own_side else 0, kind) + u8(0, 0) + u32(power) + u8(0, 0) + u32(0)
			+ u8(0, 0) + u16(-1) + u8(0xFF, 0), s(''), s(''), s('')]

	def enemy(i, name, hp, speed, exp, gold, actions):
		"""Kind 4: [6] speed (not 0: the escape odds divide by it), [30] exp, [31] SP and [32] gold (as many SP as gold), actions = skill ids."""
		acts = (list(actions) + [-1] * 8)[:8]
		return [u8(i), s(name), s(name), u32(hp) + u16(0, 0, 3, 3, 3, speed) + u16(exp) + u32(gold) + u16(gold) + u8(0, 0)
			+ bytes(15) + (u16(-1) + u8(0)) * 2 + u8(0, 0, 38, 40, 0, 0, 0) + b''.join(u16(a) + u8(100 if a >= 0 else 0) for a in acts)]

	def trophy(i, icon, name, kind, param, text):
		"""Kind 25: id, icon (sysImage 90+icon), points, name, kind (1 = event flag param), param, text."""
		return [u8(i, icon, 10), s(name), u8(kind) + u16(param), s(text)]

	d.SYS2[5] = [                                                  # loading-time tables (battle, title)
		d.data(2, b''), *skill(30, T('強打', 'Power Strike'), 2, 3, 30), *skill(31, T('押し潰し', 'Crush'), 0, 3, 999),
		*skill(32, T('回復', 'Heal'), 0, 2, 30, own_side=True), u16(-1),
		d.data(3, u8(0)), u16(800), s(T('ポーション', 'Potion')), u16(10, 32) + u8(3), s(T('HPを30回復', 'Restores 30 HP.')), s(''), u16(-1),
		d.data(4, b''), *enemy(10, T('ゴブリン', 'Goblin'), 15, 3, 150, 20, [0]),
		*enemy(11, T('オーガ', 'Ogre'), 9999, 3, 0, 0, [31]), *enemy(LORD, T('洞窟の主', 'Cave Lord'), 30, 3, 300, 100, [0]), u8(0xFF),
		d.data(6, u8(0xFF) + u8(37, 0, 0xFF) + u8(0xFF)),          # effect entry 37: the revive of opcode 246
		# kind 24: machina skill 10 of the hero = skill 30 for job 0 ([0] kind 0, [1] skill, [16..18] 0)
		d.data(24, u8(10)), s(T('強打', 'Power Strike')), u8(0, 30) + bytes(14) + u8(0, 0, 0) + u16(0, 0, 0, 0, 0), u8(0xFF),
		d.data(25, b''), *trophy(0, 0, T('初陣', 'First Battle'), 1, F_MET, T('初めて戦った', 'Fought a battle.')),
		*trophy(1, 1, T('不屈', 'Never Give Up'), 1, F_RETRY, T('全滅から立ち上がった', 'Retried after a defeat.')), u8(0xFF),
		d.END,
	]

	def fight(enemy_id):
		return [d.encounters((POP, 0, [(1, F_MET, [enemy_id] + [0xFF] * 5)])), d.battle(0, 0, POP)]

	d.SYS0[4] = [                                                  # random encounter: slime, goblin, ogre
		*d.if_t(185, 0, 127, 'chest'),                              # a monster chest's group (t[185]) goes first
		*d.if_flag(F_B, 'ogre'), *d.if_flag(F_A, 'goblin'),
		*d.if_flag(F_MET, 'slime'), d.flag_on(F_MET),
		u8(0x6D) + u16(800) + u8(3),                                # three potions
		d.set_t(56, 0), d.set_t(176, 2), d.set_t(85, 10), u8(0xC8),  # Power Strike into slot 2 of the hero
		L('slime'), d.flag_on(F_A), d.battle(0, 0xFF, 0), d.END,
		L('goblin'), d.flag_off(F_A), d.flag_on(F_B), *fight(10), d.END,
		L('ogre'), d.flag_off(F_B), *fight(11), d.END,
		L('chest'), d.battle(0, 0xFF, 0), d.END,
	]

	# The ending: the Cave Lord at the cave's far end (10,12); the victory (sys0 #3) over his table (the
	# battle's t[158]) sets flag 65, plays bgm11_ending (op 0x34: id 20 / 2 = 10), offers the save (a
	# save with flag 65 is marked cleared, sysSaveGameData[slot+27] bit 2) and returns to the title.
	gamedata_world.CAVE_NPCS.append((LAST_EV, 10, 12, 4, 0))
	d.DAN.setdefault(0, {})[LAST_EV] = [u8(0x71), *d.msg(T('洞窟の主', 'Cave Lord'), T('よくぞここまで来た。%w', 'So you have come this far.%w')),
		d.encounters((LAST_POP, 0, [(1, -CLEARED, [LORD] + [0xFF] * 5)])), d.battle(0, 0, LAST_POP), d.END]
	d.SYS0[3] = [*d.if_t(158, LAST_POP, LAST_POP, 'bt_last'), *d.SYS0[3],
		L('bt_last'), d.reload_town(), d.load_map(), d.set_t(d.T_SUB, d.SUB_FIELD), d.flag_on(CLEARED), u8(0x34, 20, 0, 0),
		*d.msg('', T('洞窟の主は倒れ、町に平和が戻った。%r― おわり ―%w%F', 'The Cave Lord has fallen; peace returns to the town.%r- The End -%w%F')),
		*d.SLOTS, d.exdraw_on(2), d.show_list(1), d.hide_list(1), d.exdraw_off(2), *d.if_t(d.T_CHOICE, 0, 2, 'bt_save'), d.to_title(), d.END,
		L('bt_save'), d.t_from_t(d.T_SAVESLOT, d.T_CHOICE), d.save(0xFF), *d.msg('', T('セーブしました%w', 'Saved.%w')), d.to_title(), d.END]

	# Defeat (the battle waits at t[95]=22 with the message "Retry from the beginning?" on).
	# Rows: revive here for points (op 246), buy points (ops 243/244, 250, 230), retry from the
	# start (t[95]=24), give up (reload the last save from an empty object list, state 23;
	# the title with no save). Op 247 greys the first row when the points are short and the second
	# after a failed purchase.
	d.SYS0[7] = [
		L('list'), d.select_list(0, 4, 1, 4, 130, 150, 18,
			[T('ここで復活(500pt)', 'Revive here (500 pt)'), T('ポイント購入', 'Buy points'),
			T('戦闘開始時からリトライ', 'Retry the battle'), T('あきらめる', 'Give up')], ('', '')),
		u8(0xF7), d.show_list(0), d.hide_list(0), u8(0x1B, 4), J('revive'), J('buy'), J('retry'), J('giveup'),
		L('revive'), u8(0xF6), u8(0xF9) + u16(8), d.set_t(97, 0), d.set_t(95, 21), d.END,
		L('buy'), u8(0xF3, 0xF4), J('list'), d.set_t(85, 0), u8(0xFA, 0xE6) + u16(0), d.goto('list'),
		L('retry'), d.flag_on(F_RETRY), u8(0xF9) + u16(8), d.set_t(95, 24), d.END,
		L('giveup'), *d.if_t(d.T_SLOT, -1, -1, 'title'),   # this game's slot t[142] (last loaded or saved; 4: CONTINUE's), -1 after NEW GAME
		d.reload_town(), d.set_t(44, 0), d.set_t(d.T_NEXT, d.ST_LOAD), d.END,   # slot 4's town/world events, freed by the battle; then as LOAD GAME
		L('title'), d.to_title(), d.END,
	]

	# A new game after a cleared one (flag 232, set by DataFormat from flag 65) asks for the
	# difficulty (ExDraw 34 explains the rows; p[57] = the row) and once for a review.
	d.SYS0[9] = [
		*d.if_flag(232, 'bt_again'), d.goto('bt_new'),
		L('bt_again'), d.select_list(1, 2, 1, 2, 170, 100, 12, [T('ノーマル', 'Normal'), T('ハード', 'Hard')], ('', ''),
			title=T('難易度', 'Difficulty')),
		d.exdraw_on(34), d.show_list(1), d.hide_list(1), d.exdraw_off(34), u8(0x1F, 57, d.T_CHOICE),
		u8(0xEE, 0), J('bt_new'), *d.if_t(d.T_CHOICE, 0, 0, 'bt_review'), u8(0xEF) + u32(0), d.goto('bt_new'),
		L('bt_review'), u8(0xEF) + u32(1),
		L('bt_new'),
	] + d.SYS0[9]
