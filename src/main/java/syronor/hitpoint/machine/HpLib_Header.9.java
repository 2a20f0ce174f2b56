package syronor.hitpoint.machine;

/**
 * Shared integer IDs: flag numbers, slots in the numeric data store, event numbers, map numbers
 * and effect indices. Values repeat between groups, so a number is only meaningful together with
 * the group its name belongs to.
 */
public class HpLib_Header {

	// フラグ番号
	public static final int	fBackPaint				= 8; // 裏面描画
	/**
	 * Flag numbers are not in numeric order but are all distinct; a new flag needs a number not
	 * used here.
	 */
	public static final int	fDispBlack				= 13; // 黒画面で暗転
	public static final int	fDrawSelect				= 12; // 選択肢描画
	public static final int	fDrawMessage			= 10; // メッセージ描画
	public static final int	fDrawMessageLine		= 17; // メッセージ行再描画
	public static final int	fBlackOut				= 21; // 画面消去フェード
	public static final int	fCreateRetry			= 44; // 作成しなおす
	public static final int	fDispNetwork			= 32; // ネットワーク表示
	public static final int	fBrewOption				= 33; // brew独自処理
	public static final int	fDrawBack				= 39; // 背景描画
	public static final int	fDrawNowLoading			= 45; // 読み込み中表示
	public static final int	fAttackCancel			= 27; // 攻撃のキャンセル処理
	public static final int	fDelMonster				= 58; // モンスターを消す処理
	public static final int	fBattleTestEnd			= 52; // バトルテスト終了
	public static final int	fBattleResultFinish		= 54; // バトルリザルト終了
	public static final int	fAppBuy					= 67; // 購入処理
	public static final int	fBeforeAutoRun			= 76; // オートラン開始前
	public static final int	fDrawBattleBg			= 65; // 戦闘時の画面背景
	public static final int	fDispVirtualKey			= 75; // 仮想キー表示

	// 数値データの番号
	public static final int	cursor					= 0x15;
	/**
	 * cursorSpX, cursorSpY, cursorX, cursorY, cursorMoveTime and cursors_0 to cursors_3 take the
	 * unbroken run 0x33 to 0x3B.
	 */
	public static final int	cursorSpX				= 0x33;
	public static final int	cursorSpY				= 0x34;
	public static final int	cursorX					= 0x35;
	public static final int	cursorY					= 0x36;
	/**
	 * The four cursors slots are consecutive, so slot i (0 to 3) is cursors_0 + i, e.g. i = 2
	 * gives 0x3A, which is cursors_2.
	 */
	public static final int	cursors_0				= 0x38;
	public static final int	cursors_1				= 0x39;
	public static final int	cursors_2				= 0x3A;
	public static final int	cursors_3				= 0x3B;
	public static final int	effectID				= 0xD3;
	public static final int	dispBattlerNumber		= 0xD1;
	/**
	 * The five enemy spot slots are consecutive, 0xA1 to 0xA5, so spot i (0 to 4) is
	 * enemySpotNumber_0 + i.
	 */
	public static final int	enemySpotNumber_0		= 0xA1;
	public static final int	enemySpotNumber_1		= 0xA2;
	public static final int	enemySpotNumber_2		= 0xA3;
	public static final int	enemySpotNumber_3		= 0xA4;
	public static final int	enemySpotNumber_4		= 0xA5;
	public static final int	commandAngle			= 0x6F;
	public static final int	dropItemCount			= 0x8F;
	public static final int	equipItemCount			= 0x46;
	public static final int	equipJingiPos			= 0x4C;
	public static final int	equipJingiKind			= 0x4D;
	/**
	 * eventID is slot 0, the first entry of the numeric data store.
	 */
	public static final int	eventID					= 0;
	public static final int	damageChip				= 0xD8;
	public static final int	evtTemp					= 0xC9;
	public static final int	eventCameraX			= 0xD6;
	public static final int	eventCameraY			= 0xD7;
	public static final int	eventStopAttackHit		= 0xE6;
	public static final int	eventStopEnemyMove		= 0xE5;
	/**
	 * exDrawFlag and exDrawFlag_1 are adjacent slots, 0x5C and 0x5D.
	 */
	public static final int	exDrawFlag				= 0x5C;
	public static final int	exDrawFlag_1			= 0x5D;
	public static final int	cursorMoveTime			= 0x37;
	public static final int	equipBattle				= 0xDF;
	public static final int	entryByteCount			= 0x26;
	/**
	 * eventBtNumber_0 to _3 are consecutive, 0xE7 to 0xEA, so entry i is eventBtNumber_0 + i;
	 * eventMoveCount follows at 0xEB.
	 */
	public static final int	eventBtNumber_0			= 0xE7;
	public static final int	eventBtNumber_1			= 0xE8;
	public static final int	eventBtNumber_2			= 0xE9;
	public static final int	eventBtNumber_3			= 0xEA;
	public static final int	eventMoveCount			= 0xEB;
	public static final int	dispStringCount			= 0x25;
	public static final int	dispLogLine				= 0x74;
	public static final int	exProcFlag				= 0xE2;
	public static final int	dangeonAllStop			= 0xDC;
	/**
	 * enCount (0xFC), enCountACC (0xFD) and enCountFirst (0xFE) are adjacent slots, listed here
	 * out of order.
	 */
	public static final int	enCountFirst			= 0xFE;
	public static final int	enCount					= 0xFC;
	public static final int	enCountACC				= 0xFD;

	// イベント番号
	public static final int	evtnum_system				= 0;
	/**
	 * Event numbers repeat across groups: evtnum_00_field and evtnum_01_town_koru are both 0, and
	 * from 0x01 up each value is given to one town or castle name and one dan name (0x01 is both
	 * evtnum_02_castle_dandon and evtnum_03_dan_chiisana). A lookup keyed on the number alone
	 * cannot tell the two apart; the town and castle names stop at 0x0A and the dan names at 0x0C.
	 */
	public static final int	evtnum_00_field				= 0;
	public static final int	evtnum_01_town_koru			= 0;
	public static final int	evtnum_quick				= 1;
	public static final int	evtnum_02_castle_dandon		= 0x01;
	public static final int	evtnum_03_dan_chiisana		= 0x01;
	public static final int	evtnum_data					= 2;
	public static final int	evtnum_06_castle_rekomu		= 0x02;
	public static final int	evtnum_04_dan_iseki			= 0x02;
	public static final int	evtnum_07_town_keyan		= 0x03;
	public static final int	evtnum_05_dan_furanpu		= 0x03;
	public static final int	evtnum_08_castle_harutea	= 0x04;
	public static final int	evtnum_09_dan_koudou		= 0x04;
	public static final int	evtnum_10_dan_anagura		= 0x05;
	public static final int	evtnum_11_town_totori		= 0x05;
	public static final int	evtnum_12_dan_shiosai		= 0x06;
	public static final int	evtnum_13_castle_kyureo		= 0x06;
	public static final int	evtnum_14_dan_izumi			= 0x07;
	public static final int	evtnum_15_dan_eruado		= 0x08;
	public static final int	evtnum_16_castle_kazumusu	= 0x07;
	public static final int	evtnum_17_town_furoma		= 0x08;
	public static final int	evtnum_18_town_minka		= 0x09;
	public static final int	evtnum_19_dan_hikousen		= 0x09;
	public static final int	evtnum_20_dan_zangai		= 0x0A;
	public static final int	evtnum_21_dan_nazo			= 0x0B;
	public static final int	evtnum_22_dan_yami			= 0x0C;
	public static final int	evtnum_23_sonota			= 0x0A;

	/**
	 * Tower map numbers are 16 plus the tower number, e.g. tower_10 is 26 and tower_19 is 35;
	 * numbers 00 to 04 have no entry here.
	 */
	public static final int	chp_21_Dan_Nazo_map_d_21_tower_05			= 21;
	public static final int	chp_21_Dan_Nazo_map_d_21_tower_06			= 22;
	public static final int	chp_21_Dan_Nazo_map_d_21_tower_07			= 23;
	public static final int	chp_21_Dan_Nazo_map_d_21_tower_08			= 24;
	public static final int	chp_21_Dan_Nazo_map_d_21_tower_09			= 25;
	public static final int	chp_21_Dan_Nazo_map_d_21_tower_10			= 26;
	public static final int	chp_21_Dan_Nazo_map_d_21_tower_11			= 27;
	public static final int	chp_21_Dan_Nazo_map_d_21_tower_12			= 28;
	public static final int	chp_21_Dan_Nazo_map_d_21_tower_13			= 29;
	public static final int	chp_21_Dan_Nazo_map_d_21_tower_14			= 30;
	public static final int	chp_21_Dan_Nazo_map_d_21_tower_15			= 31;
	public static final int	chp_21_Dan_Nazo_map_d_21_tower_16			= 32;
	public static final int	chp_21_Dan_Nazo_map_d_21_tower_17			= 33;
	public static final int	chp_21_Dan_Nazo_map_d_21_tower_18			= 34;
	public static final int	chp_21_Dan_Nazo_map_d_21_tower_19			= 35;

	/**
	 * Dark map numbers equal their suffix, 0 to 5.
	 */
	public static final int	chp_22_Dan_Yami_map_d_22_dark_00			= 0;
	public static final int	chp_22_Dan_Yami_map_d_22_dark_01			= 1;
	public static final int	chp_22_Dan_Yami_map_d_22_dark_02			= 2;
	public static final int	chp_22_Dan_Yami_map_d_22_dark_03			= 3;
	public static final int	chp_22_Dan_Yami_map_d_22_dark_04			= 4;
	public static final int	chp_22_Dan_Yami_map_d_22_dark_05			= 5;

	/**
	 * These numbers are not consecutive (23, 24, then 38 to 40); values are only unique within
	 * this chapter, since 23 and 24 also appear under chp_21.
	 */
	public static final int	chp_23_Sonota_map_23_B_dou					= 23;
	public static final int	chp_23_Sonota_map_23_B_mori					= 24;
	public static final int	chp_23_Sonota_map_23_labo					= 38;
	public static final int	chp_23_Sonota_map_23_mori					= 39;
	public static final int	chp_23_Sonota_map_23_test					= 40;

	public static final int	chp_fmap_00									= 0;

	/**
	 * 56 is the count of the epal_e_ entries, which run 0 to 55 with no gaps. It does not bound
	 * the epal_m_ values below, which run 0 to 93.
	 */
	public static final int	epal_MAX									= 56;

	public static final int	epal_e_attack_axe_00a						= 0;
	public static final int	epal_e_attack_break_00a						= 1;
	public static final int	epal_e_attack_break_00b						= 2;
	public static final int	epal_e_attack_canon_00a						= 3;
	public static final int	epal_e_attack_canon_00b						= 4;
	public static final int	epal_e_attack_cross_00a						= 5;
	public static final int	epal_e_attack_enemy_00a						= 6;
	public static final int	epal_e_attack_hayabusa_00a					= 7;
	public static final int	epal_e_attack_hayabusa_00b					= 8;
	public static final int	epal_e_attack_hit_00a						= 9;
	public static final int	epal_e_attack_muchi_00a						= 10;
	public static final int	epal_e_attack_renzokugiri_00a				= 11;
	public static final int	epal_e_attack_renzokugiri_00b				= 12;
	public static final int	epal_e_attack_rod_00a						= 13;
	public static final int	epal_e_attack_slash_00a						= 14;
	public static final int	epal_e_attack_spear_00a						= 15;
	public static final int	epal_e_attack_sword_00a						= 16;
	public static final int	epal_e_attack_sword_00b						= 17;
	public static final int	epal_e_attack_sword_00c						= 18;
	public static final int	epal_e_attack_sword_00d						= 19;
	public static final int	epal_e_attack_sword_00e						= 20;
	public static final int	epal_e_attack_tokkougiri_00a				= 21;

	public static final int	epal_e_magic_aqua_00a						= 22;
	public static final int	epal_e_magic_beam_00a						= 23;
	public static final int	epal_e_magic_cure_00a						= 24;
	public static final int	epal_e_magic_dark_00a						= 25;
	public static final int	epal_e_magic_dark_00b						= 26;
	public static final int	epal_e_magic_dark_00c						= 27;
	public static final int	epal_e_magic_dark_00d						= 28;
	public static final int	epal_e_magic_dark_00e						= 29;
	public static final int	epal_e_magic_dark_00f						= 30;
	public static final int	epal_e_magic_fire_00a						= 31;
	public static final int	epal_e_magic_fire_00b						= 32;
	public static final int	epal_e_magic_fire_00c						= 33;
	public static final int	epal_e_magic_grand_00a						= 34;
	public static final int	epal_e_magic_holy_00a						= 35;
	public static final int	epal_e_magic_holy_00b						= 36;
	public static final int	epal_e_magic_holy_00c						= 37;
	public static final int	epal_e_magic_laser_00a						= 38;
	public static final int	epal_e_magic_light_00a						= 39;
	public static final int	epal_e_magic_light_00b						= 40;
	public static final int	epal_e_magic_none_00a						= 41;
	public static final int	epal_e_magic_question_00a					= 42;
	public static final int	epal_e_magic_shining_00a					= 43;
	public static final int	epal_e_magic_shining_00b					= 44;
	public static final int	epal_e_magic_shining_00c					= 45;
	public static final int	epal_e_magic_silent_00a						= 46;
	public static final int	epal_e_magic_thunder_00a					= 47;
	public static final int	epal_e_magic_updown_00a						= 48;
	public static final int	epal_e_magic_updown_00b						= 49;
	public static final int	epal_e_magic_updown_00c						= 50;
	public static final int	epal_e_magic_updown_00d						= 51;
	public static final int	epal_e_magic_updown_00e						= 52;
	public static final int	epal_e_magic_wind_00a						= 53;

	public static final int	epal_e_efect_00a							= 54;

	public static final int	epal_e_warp_00a								= 55;

	/**
	 * Monster palettes use their own numbering that starts again at 0 and overlaps the epal_e_
	 * values: worm and machineS take 0 to 5, and the L, B, M and S monsters follow from 6 up to
	 * suraimu_00g at 93.
	 */
	public static final int	epal_m_L_00_golem_00a						= 6;
	public static final int	epal_m_L_00_golem_00b						= 7;
	public static final int	epal_m_L_00_golem_00c						= 8;
	public static final int	epal_m_L_00_golem_00d						= 9;
	public static final int	epal_m_L_00_golem_00e						= 10;

	public static final int	epal_m_L_01_chimera_00a						= 11;
	public static final int	epal_m_L_01_chimera_00b						= 12;
	public static final int	epal_m_L_01_chimera_00c						= 13;
	public static final int	epal_m_L_01_chimera_00d						= 14;

	public static final int	epal_m_L_02_dragon_00a						= 15;
	public static final int	epal_m_L_02_dragon_00b						= 16;
	public static final int	epal_m_L_02_dragon_00c						= 17;
	public static final int	epal_m_L_02_dragon_00d						= 18;
	public static final int	epal_m_L_02_dragon_00e						= 19;

	public static final int	epal_m_L_03_machineL_00a					= 20;
	public static final int	epal_m_L_03_machineL_00b					= 21;

	public static final int	epal_m_L_04_machineL_01a					= 22;
	public static final int	epal_m_L_04_machineL_01b					= 23;

	public static final int	epal_m_L_05_machineL_02a					= 24;
	public static final int	epal_m_L_05_machineL_02b					= 25;

	public static final int	epal_m_L_06_machineL_03a					= 26;
	public static final int	epal_m_L_06_machineL_03b					= 27;

	public static final int	epal_m_L_07_freya_00a						= 28;

	public static final int	epal_m_B_01_ruins_00a						= 29;

	public static final int	epal_m_L_08_lastboss_00a					= 30;
	public static final int	epal_m_L_08_lastboss_00b					= 31;

	public static final int	epal_m_M_00_tree_00a						= 32;
	public static final int	epal_m_M_00_tree_00b						= 33;
	public static final int	epal_m_M_00_tree_00c						= 34;
	public static final int	epal_m_M_00_tree_00d						= 35;
	public static final int	epal_m_M_00_tree_00e						= 36;
	public static final int	epal_m_M_00_tree_00f						= 37;

	public static final int	epal_m_M_01_element_00a						= 38;
	public static final int	epal_m_M_01_element_00b						= 39;
	public static final int	epal_m_M_01_element_00c						= 40;
	public static final int	epal_m_M_01_element_00d						= 41;
	public static final int	epal_m_M_01_element_00e						= 42;
	public static final int	epal_m_M_01_element_00g						= 43;

	public static final int	epal_m_M_02_bird_00a						= 44;
	public static final int	epal_m_M_02_bird_00b						= 45;
	public static final int	epal_m_M_02_bird_00c						= 46;
	public static final int	epal_m_M_02_bird_00d						= 47;
	public static final int	epal_m_M_02_bird_00e						= 48;

	public static final int	epal_m_M_03_shark_00a						= 49;
	public static final int	epal_m_M_03_shark_00b						= 50;
	public static final int	epal_m_M_03_shark_00c						= 51;

	public static final int	epal_m_M_04_merman_00a						= 52;
	public static final int	epal_m_M_04_merman_00b						= 53;
	public static final int	epal_m_M_04_merman_00c						= 54;

	public static final int	epal_m_M_05_bull_00a						= 55;
	public static final int	epal_m_M_05_bull_00b						= 56;
	public static final int	epal_m_M_05_bull_00c						= 57;

	public static final int	epal_m_M_06_machineM_00a					= 58;
	public static final int	epal_m_M_06_machineM_00b					= 59;

	public static final int	epal_m_S_00_pantio_00a						= 60;
	public static final int	epal_m_S_00_pantio_00b						= 61;
	public static final int	epal_m_S_00_pantio_00c						= 62;
	public static final int	epal_m_S_00_pantio_00d						= 63;
	public static final int	epal_m_S_00_pantio_00e						= 64;

	public static final int	epal_m_S_01_how_00a							= 65;
	public static final int	epal_m_S_01_how_00b							= 66;
	public static final int	epal_m_S_01_how_00c							= 67;
	public static final int	epal_m_S_01_how_00d							= 68;
	public static final int	epal_m_S_01_how_00e							= 69;
	public static final int	epal_m_S_01_how_00f							= 70;

	public static final int	epal_m_S_02_tokage_00a						= 71;
	public static final int	epal_m_S_02_tokage_00b						= 72;
	public static final int	epal_m_S_02_tokage_00c						= 73;
	public static final int	epal_m_S_02_tokage_00d						= 74;

	public static final int	epal_m_S_03_bat_00a							= 75;
	public static final int	epal_m_S_03_bat_00b							= 76;
	public static final int	epal_m_S_03_bat_00c							= 77;
	public static final int	epal_m_S_03_bat_00d							= 78;
	public static final int	epal_m_S_03_bat_00e							= 79;
	public static final int	epal_m_S_03_bat_00f							= 80;

	public static final int	epal_m_S_04_ant_00a							= 81;
	public static final int	epal_m_S_04_ant_00b							= 82;
	public static final int	epal_m_S_04_ant_00c							= 83;
	public static final int	epal_m_S_04_ant_00d							= 84;
	public static final int	epal_m_S_04_ant_00e							= 85;
	public static final int	epal_m_S_04_ant_00f							= 86;

	public static final int	epal_m_S_05_suraimu_00a						= 87;
	public static final int	epal_m_S_05_suraimu_00b						= 88;
	public static final int	epal_m_S_05_suraimu_00c						= 89;
	public static final int	epal_m_S_05_suraimu_00d						= 90;
	public static final int	epal_m_S_05_suraimu_00e						= 91;
	public static final int	epal_m_S_05_suraimu_00f						= 92;
	public static final int	epal_m_S_05_suraimu_00g						= 93;

	/**
	 * Although listed last, worm holds the lowest numbers of the monster series, 0 to 3, with
	 * machineS_00a and _00b at 4 and 5.
	 */
	public static final int	epal_m_S_06_worm_00a						= 0;
	public static final int	epal_m_S_06_worm_00b						= 1;
	public static final int	epal_m_S_06_worm_00c						= 2;
	public static final int	epal_m_S_06_worm_00d						= 3;

	public static final int	epal_m_S_07_machineS_00a					= 4;
	public static final int	epal_m_S_07_machineS_00b					= 5;

	/**
	 * One past the largest exml value, exml_e103_a at 104, so a table of this length covers every
	 * entry.
	 */
	public static final int	exml_MAX									= 105;

	/**
	 * e00 has five variants, a to e, at 0 to 4; every other eNN has only an a variant.
	 */
	public static final int	exml_e00_a									= 0;
	public static final int	exml_e00_b									= 1;
	public static final int	exml_e00_c									= 2;
	public static final int	exml_e00_d									= 3;
	public static final int	exml_e00_e									= 4;
	/**
	 * From e01 to e66 the value is the number plus 4, e.g. e01 is 5 and e66 is 70.
	 */
	public static final int	exml_e01_a									= 5;
	public static final int	exml_e02_a									= 6;
	public static final int	exml_e03_a									= 7;
	public static final int	exml_e04_a									= 8;
	public static final int	exml_e05_a									= 9;
	public static final int	exml_e06_a									= 10;
	public static final int	exml_e07_a									= 11;
	public static final int	exml_e08_a									= 12;
	public static final int	exml_e09_a									= 13;
	/**
	 * Listed here because the names sort by text, but e100 to e103 hold the highest values, 101 to
	 * 104, and follow e99 at 100.
	 */
	public static final int	exml_e100_a									= 101;
	public static final int	exml_e101_a									= 102;
	public static final int	exml_e102_a									= 103;
	public static final int	exml_e103_a									= 104;
	public static final int	exml_e10_a									= 14;
	public static final int	exml_e11_a									= 15;
	public static final int	exml_e12_a									= 16;
	public static final int	exml_e13_a									= 17;
	public static final int	exml_e14_a									= 18;
	public static final int	exml_e15_a									= 19;
	public static final int	exml_e16_a									= 20;
	public static final int	exml_e17_a									= 21;
	public static final int	exml_e18_a									= 22;
	public static final int	exml_e19_a									= 23;
	public static final int	exml_e20_a									= 24;
	public static final int	exml_e21_a									= 25;
	public static final int	exml_e22_a									= 26;
	public static final int	exml_e23_a									= 27;
	public static final int	exml_e24_a									= 28;
	public static final int	exml_e25_a									= 29;
	public static final int	exml_e26_a									= 30;
	public static final int	exml_e27_a									= 31;
	public static final int	exml_e28_a									= 32;
	public static final int	exml_e29_a									= 33;
	public static final int	exml_e30_a									= 34;
	public static final int	exml_e31_a									= 35;
	public static final int	exml_e32_a									= 36;
	public static final int	exml_e33_a									= 37;
	public static final int	exml_e34_a									= 38;
	public static final int	exml_e35_a									= 39;
	public static final int	exml_e36_a									= 40;
	public static final int	exml_e37_a									= 41;
	public static final int	exml_e38_a									= 42;
	public static final int	exml_e39_a									= 43;
	public static final int	exml_e40_a									= 44;
	public static final int	exml_e41_a									= 45;
	public static final int	exml_e42_a									= 46;
	public static final int	exml_e43_a									= 47;
	public static final int	exml_e44_a									= 48;
	public static final int	exml_e45_a									= 49;
	public static final int	exml_e46_a									= 50;
	public static final int	exml_e47_a									= 51;
	public static final int	exml_e48_a									= 52;
	public static final int	exml_e49_a									= 53;
	public static final int	exml_e50_a									= 54;
	public static final int	exml_e51_a									= 55;
	public static final int	exml_e52_a									= 56;
	public static final int	exml_e53_a									= 57;
	public static final int	exml_e54_a									= 58;
	public static final int	exml_e55_a									= 59;
	public static final int	exml_e56_a									= 60;
	public static final int	exml_e57_a									= 61;
	public static final int	exml_e58_a									= 62;
	public static final int	exml_e59_a									= 63;
	public static final int	exml_e60_a									= 64;
	public static final int	exml_e61_a									= 65;
	public static final int	exml_e62_a									= 66;
	public static final int	exml_e63_a									= 67;
	public static final int	exml_e64_a									= 68;
	public static final int	exml_e65_a									= 69;
	public static final int	exml_e66_a									= 70;
	/**
	 * e67 to e69 have no entry, so from e70 on the value is the number plus 1, e.g. e70 is 71 and
	 * e99 is 100.
	 */
	public static final int	exml_e70_a									= 71;
	public static final int	exml_e71_a									= 72;
	public static final int	exml_e72_a									= 73;
	public static final int	exml_e73_a									= 74;
	public static final int	exml_e74_a									= 75;
	public static final int	exml_e75_a									= 76;
	public static final int	exml_e76_a									= 77;
	public static final int	exml_e77_a									= 78;
	public static final int	exml_e78_a									= 79;
	public static final int	exml_e79_a									= 80;
	public static final int	exml_e80_a									= 81;
	public static final int	exml_e81_a									= 82;
	public static final int	exml_e82_a									= 83;
	public static final int	exml_e83_a									= 84;
	public static final int	exml_e84_a									= 85;
	public static final int	exml_e85_a									= 86;
	public static final int	exml_e86_a									= 87;
	public static final int	exml_e87_a									= 88;
	public static final int	exml_e88_a									= 89;
	public static final int	exml_e89_a									= 90;
	public static final int	exml_e90_a									= 91;
	public static final int	exml_e91_a									= 92;
	public static final int	exml_e92_a									= 93;
	public static final int	exml_e93_a									= 94;
	public static final int	exml_e94_a									= 95;
	public static final int	exml_e95_a									= 96;
	public static final int	exml_e96_a									= 97;
	public static final int	exml_e97_a									= 98;
	public static final int	exml_e98_a									= 99;
	public static final int	exml_e99_a									= 100;

	// 攻撃
	public static final int	epat_e_attack_sword_00						= 0x44;
	public static final int	epat_e_attack_slash_00						= 0x42;
	public static final int	epat_e_attack_spear_00						= 0x43;
	public static final int	epat_e_attack_break_00						= 0x39;
	public static final int	epat_e_attack_tokkougiri_00					= 0x45;
	public static final int	epat_e_attack_muchi_00						= 0x3F;
	public static final int	epat_e_attack_rod_00						= 0x41;
	public static final int	epat_e_attack_axe_00						= 0x38;
	public static final int	epat_e_attack_cross_00						= 0x3B;
	public static final int	epat_e_attack_hayabusa_00					= 0x3D;
	public static final int	epat_e_attack_hit_00						= 0x3E;
	public static final int	epat_e_attack_renzokugiri_00				= 0x40;
	public static final int	epat_e_attack_canon_00						= 0x3A;
	public static final int	epat_e_attack_enemy_00						= 0x3C;
	// 魔法
	public static final int	epat_e_magic_aqua_00						= 0x46;
	public static final int	epat_e_magic_beam_00						= 0x47;
	public static final int	epat_e_magic_cure_00						= 0x48;
	public static final int	epat_e_magic_dark_00						= 0x49;
	public static final int	epat_e_magic_fire_00						= 0x4A;
	public static final int	epat_e_magic_grand_00						= 0x4B;
	public static final int	epat_e_magic_holy_00						= 0x4C;
	public static final int	epat_e_magic_laser_00						= 0x4D;
	public static final int	epat_e_magic_light_00						= 0x4E;
	public static final int	epat_e_magic_none_00						= 0x4F;
	public static final int	epat_e_magic_question_00					= 0x50;
	public static final int	epat_e_magic_shining_00						= 0x51;
	public static final int	epat_e_magic_silent_00						= 0x52;
	public static final int	epat_e_magic_thunder_00						= 0x53;
	public static final int	epat_e_magic_updown_00						= 0x54;
	public static final int	epat_e_magic_wind_00						= 0x55;

	/**
	 * The run ends with efect at 0x56, warp at 0x57 and epat_eff_yuwaku at 0x58.
	 */
	public static final int	epat_e_efect_00								= 0x56;
	public static final int	epat_e_warp_00								= 0x57;

	public static final int	epat_eff_yuwaku								= 0x58;

	// 敵アクション
	public static final int	epat_m_L_00_golem_00a						= 0x35;
	public static final int	epat_m_L_01_chimera_00a						= 0x36;
	public static final int	epat_m_L_02_dragon_00a						= 0x37;
	/**
	 * 0x38 and 0x39 are also the values of epat_e_attack_axe_00 and epat_e_attack_break_00, so
	 * these numbers alone do not say which pattern is meant.
	 */
	public static final int	epat_m_L_03_machineL_00a					= 0x38;
	public static final int	epat_m_L_04_machineL_01a					= 0x39;
	/**
	 * From machineL_02a at 0x22 to machineS_00a at 0x34 the monster actions form an unbroken run,
	 * ending just before golem at 0x35.
	 */
	public static final int	epat_m_L_05_machineL_02a					= 0x22;
	public static final int	epat_m_L_06_machineL_03a					= 0x23;
	public static final int	epat_m_L_07_freya_00a						= 0x24;
	public static final int	epat_m_L_08_lastboss_00a					= 0x25;
	/**
	 * 0x3A is also the value of epat_e_attack_canon_00.
	 */
	public static final int	epat_m_B_01_ruins_00a						= 0x3A;
	public static final int	epat_m_M_00_tree_00a						= 0x26;
	public static final int	epat_m_M_01_element_00a						= 0x27;
	public static final int	epat_m_M_02_bird_00a						= 0x28;
	public static final int	epat_m_M_03_shark_00a						= 0x29;
	public static final int	epat_m_M_04_merman_00a						= 0x2A;
	public static final int	epat_m_M_05_bull_00a						= 0x2B;
	public static final int	epat_m_M_06_machineM_00a					= 0x2C;
	public static final int	epat_m_S_00_pantio_00a						= 0x2D;
	public static final int	epat_m_S_01_how_00a							= 0x2E;
	public static final int	epat_m_S_02_tokage_00a						= 0x2F;
	public static final int	epat_m_S_03_bat_00a							= 0x30;
	public static final int	epat_m_S_04_ant_00a							= 0x31;
	public static final int	epat_m_S_05_suraimu_00a						= 0x32;
	public static final int	epat_m_S_06_worm_00a						= 0x33;
	public static final int	epat_m_S_07_machineS_00a					= 0x34;

}
