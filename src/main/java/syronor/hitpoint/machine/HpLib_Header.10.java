package syronor.hitpoint.machine;

/**
 * All fields are compile-time constants, so Java copies their values into every class that uses
 * them. Changing a number here only takes effect in classes that are recompiled. Numbers repeat
 * across groups (fPaint and screenX are both 3, keyOldState and fVibSetting are both 5), so a
 * value means nothing without knowing which group it came from.
 */
public class HpLib_Header {

	static final public int screenX = 3;
	static final public int screenY = 4;
	static final public int pressTimer = 17;
	/**
	 * The f* numbers go up to 74, which is past the 64 bits of a long, so they are ordinal
	 * numbers, not bit masks. Never OR them together.
	 */
	static final public int fResume = 0;
	static final public int fVibOn = 1;
	static final public int fSoundOsn = 2;
	static final public int fPaint = 3;
	static final public int fFullPaint = 4;
	static final public int fVibSetting = (int) 5;
	static final public int fVibration = (int) 6;
	static final public int fPBtn = (int) 7;
	static final public int fMessage = (int) 9;
	static final public int fSelect = (int) 11;
	static final public int fMesCenter = (int) 14;
	static final public int fMesCenter1 = (int) 15;
	static final public int fMesCenter2 = (int) 16;
	static final public int fFullDrawMessage = (int) 18;
	static final public int fMesWaiting = (int) 19;
	static final public int fKeepWindow = 20;
	static final public int fListSelect = 22;
	static final public int fSelectDone = 23;
	static final public int fNowMapMove = 24;
	static final public int fSpeedCheck = 25;
	static final public int fMoziColorChange = 26;
	static final public int fNowTempLoad = 28;
	static final public int fSetTrack = 29;
	static final public int fKuchipaku = 30;
	static final public int fDrawSumemimaHP = 31;
	static final public int fOutDataCheck = 34;
	static final public int fFlameEvent = 35;
	static final public int fOutTimer = 36;
	static final public int fNowMath = 37;
	static final public int fNowPaint = 38;
	static final public int fNowContinueing = 40;
	static final public int fNowRetrying = 41;
	static final public int fNowLoadGame = 42;
	static final public int fLastBoss2 = 43;
	static final public int fGrimoireColor = 46;
	static final public int fFaceFadIn = 47;
	/**
	 * fRenkeiFighter_n is 48 + n for n in 0..2, so a fighter slot can be added to
	 * fRenkeiFighter_0.
	 */
	static final public int fRenkeiFighter_0 = 48;
	static final public int fRenkeiFighter_1 = 49;
	static final public int fRenkeiFighter_2 = 50;
	static final public int fNowDispLog = 51;
	static final public int fNowBattleTesting = 53;
	static final public int fNowExProc = 55;
	static final public int fNowBossBattle = 56;
	static final public int fNowAutoBattle = 57;
	static final public int fKaihi = 59;
	/**
	 * fMDF_CHARA_n is 60 + n for n in 0..4. For example, fMDF_CHARA_3 is 63.
	 */
	static final public int fMDF_CHARA_0 = 60;
	static final public int fMDF_CHARA_1 = 61;
	static final public int fMDF_CHARA_2 = 62;
	static final public int fMDF_CHARA_3 = 63;
	static final public int fMDF_CHARA_4 = 64;
	static final public int fEventChancelDone = 66;
	/**
	 * Declaration order is not value order here: fMapLayerStop (69) is declared before fSetFace
	 * (68). Check the values, not the neighbours, before picking a new number.
	 */
	static final public int fMapLayerStop = 69;
	static final public int fSetFace = 68;
	static final public int fNowAutoRun = 70;
	static final public int fNowAutoTalk = 71;
	static final public int fVirtualKey = 72;
	static final public int fWaitVirtualKey = 73;
	static final public int fVirtualCancel = 74;
	/**
	 * Each key* constant is one bit, so several keys can be held in one int by OR. Through
	 * keySoft2, the mask equals 1 << the matching jkey index. For example, jkeyRight is 14 and 1
	 * << 14 is 0x4000, which is keyRight.
	 */
	static final public int key0 = 0x01;
	static final public int key1 = 0x02;
	static final public int key2 = 0x04;
	static final public int key3 = 0x08;
	static final public int key4 = 0x10;
	static final public int key5 = 0x20;
	static final public int key6 = 0x40;
	static final public int key7 = 0x80;
	static final public int key8 = 0x100;
	static final public int key9 = 0x200;
	static final public int keyAth = 0x400;
	static final public int keyPoun = 0x800;
	static final public int keyUp = 0x1000;
	static final public int keyLeft = 0x2000;
	/**
	 * keyDown (0x8000) is declared before keyRight (0x4000). The bits follow the jkey order Up,
	 * Left, Right, Down, not the line order.
	 */
	static final public int keyDown = 0x8000;
	static final public int keyRight = 0x4000;
	static final public int keyStart = 0x10000;
	static final public int keySoft1 = 0x20000;
	static final public int keySoft2 = 0x40000;
	/**
	 * keyClick has no jkey index. Its bit 0x80000 is the bit that pushSet uses, not pushClick
	 * (0x100000), so key and push masks agree only up to Soft2.
	 */
	static final public int keyClick = 0x80000;
	/**
	 * These three, and nextKeyOldState and noKeyWait, are small ordinal numbers rather than
	 * single-bit masks. Combining them with key* values by OR would mix unrelated bits.
	 */
	static final public int keyFlagReleased = 8;
	static final public int keyOldState = 5;
	static final public int keyState = 6;
	/**
	 * jkey indices run without gaps from 0 to 18. jkeyRight (14) comes before jkeyDown (15),
	 * matching the key* bit order.
	 */
	static final public int jkey0 = 0;
	static final public int jkey1 = 1;
	static final public int jkey2 = 2;
	static final public int jkey3 = 3;
	static final public int jkey4 = 4;
	static final public int jkey5 = 5;
	static final public int jkey6 = 6;
	static final public int jkey7 = 7;
	static final public int jkey8 = 8;
	static final public int jkey9 = 9;
	static final public int jkeyAth = 10;
	static final public int jkeyPoun = 11;
	static final public int jkeyUp = 12;
	static final public int jkeyLeft = 13;
	static final public int jkeyRight = 14;
	static final public int jkeyDown = 15;
	static final public int jkeyStart = 16;
	static final public int jkeySoft1 = 17;
	static final public int jkeySoft2 = 18;
	/**
	 * push* uses the same bits as key* from push0 to pushSoft2, then adds four more bits up to
	 * 0x400000. pushAnyKey works out to 0x04 + 0x10 + 0x20 + 0x40 + 0x100 + 0xF000 + 0x10000 =
	 * 0x1F174.
	 */
	static final public int push0 = 0x01;
	static final public int push1 = 0x02;
	static final public int push2 = 0x04;
	static final public int push3 = 0x08;
	static final public int push4 = 0x10;
	static final public int push5 = 0x20;
	static final public int push6 = 0x40;
	static final public int push7 = 0x80;
	static final public int push8 = 0x100;
	static final public int push9 = 0x200;
	static final public int pushAth = 0x400;
	static final public int pushPoun = 0x800;
	static final public int pushUp = 0x1000;
	static final public int pushLeft = 0x2000;
	static final public int pushDown = 0x8000;
	static final public int pushRight = 0x4000;
	static final public int pushStart = 0x10000;
	static final public int pushSoft1 = 0x20000;
	static final public int pushSoft2 = 0x40000;
	static final public int pushSet = 0x80000;
	static final public int pushClick = 0x100000;
	static final public int pushTouch = 0x200000;
	static final public int pushPower = 0x400000;
	// keypad 2, 4, 5, 6, 8, the direction keys and start
	static final public int pushAnyKey = push2 | push4 | push5 | push6 | push8 | pushUp | pushLeft | pushRight | pushDown | pushStart;
	static final public int moziSize = 34;
	/**
	 * Faces 00 to 03 each take seven numbers (base, ea, eb, ec, ma, mb, mc), so img_face_0N is 7 *
	 * N for N up to 3. For example, img_face_02 is 14. Face 04 has only three entries and face 05
	 * only five, so the formula stops working after 21.
	 */
	static final public int img_face_00 = 0;
	static final public int img_face_00ea = 1;
	static final public int img_face_00eb = 2;
	static final public int img_face_00ec = 3;
	static final public int img_face_00ma = 4;
	static final public int img_face_00mb = 5;
	static final public int img_face_00mc = 6;
	static final public int img_face_01 = 7;
	static final public int img_face_01ea = 8;
	static final public int img_face_01eb = 9;
	static final public int img_face_01ec = 10;
	static final public int img_face_01ma = 11;
	static final public int img_face_01mb = 12;
	static final public int img_face_01mc = 13;
	static final public int img_face_02 = 14;
	static final public int img_face_02ea = 15;
	static final public int img_face_02eb = 16;
	static final public int img_face_02ec = 17;
	static final public int img_face_02ma = 18;
	static final public int img_face_02mb = 19;
	static final public int img_face_02mc = 20;
	static final public int img_face_03 = 21;
	static final public int img_face_03ea = 22;
	static final public int img_face_03eb = 23;
	static final public int img_face_03ec = 24;
	static final public int img_face_03ma = 25;
	static final public int img_face_03mb = 26;
	static final public int img_face_03mc = 27;
	static final public int img_face_04 = 28;
	static final public int img_face_04ea = 29;
	static final public int img_face_04ma = 30;
	static final public int img_face_05 = 31;
	static final public int img_face_05ea = 32;
	static final public int img_face_05eb = 33;
	static final public int img_face_05ma = 34;
	static final public int img_face_05mb = 35;
	/**
	 * The values 0 to 24 are each used once, but not in declaration order. xml_m_L_06_machineL_03a
	 * is 23, not 8, and the ones after it keep their own numbers. Any new entry needs a number
	 * that is not yet taken.
	 */
	static final public int xml_m_S_06_worm_00a = 0;
	static final public int xml_m_S_07_machineS_00a = 1;
	static final public int xml_m_L_00_golem_00a = 2;
	static final public int xml_m_L_01_chimera_00a = 3;
	static final public int xml_m_L_02_dragon_00a = 4;
	static final public int xml_m_L_03_machineL_00a = 5;
	static final public int xml_m_L_04_machineL_01a = 6;
	static final public int xml_m_L_05_machineL_02a = 7;
	static final public int xml_m_L_06_machineL_03a = 23;
	static final public int xml_m_L_07_freya_00a = 8;
	static final public int xml_m_L_08_lastboss_00a = 9;
	static final public int xml_m_M_00_tree_00a = 10;
	static final public int xml_m_M_01_element_00a = 11;
	static final public int xml_m_M_02_bird_00a = 12;
	static final public int xml_m_M_03_shark_00a = 13;
	static final public int xml_m_M_04_merman_00a = 14;
	static final public int xml_m_M_05_bull_00a = 15;
	static final public int xml_m_M_06_machineM_00a = 16;
	static final public int xml_m_S_00_pantio_00a = 17;
	static final public int xml_m_S_01_how_00a = 18;
	static final public int xml_m_S_02_tokage_00a = 19;
	static final public int xml_m_S_03_bat_00a = 20;
	static final public int xml_m_S_04_ant_00a = 21;
	static final public int xml_m_S_05_suraimu_00a = 22;
	static final public int xml_m_B_01_ruins_00a = 24;
	/**
	 * The numbers start at 1, with two per map: scn_fmap_0N_k is 2 * N + k + 1. For example,
	 * scn_fmap_03_1 is 2 * 3 + 1 + 1 = 8.
	 */
	static final public int scn_fmap_00_0 = 1;
	static final public int scn_fmap_00_1 = 2;
	static final public int scn_fmap_01_0 = 3;
	static final public int scn_fmap_01_1 = 4;
	static final public int scn_fmap_02_0 = 5;
	static final public int scn_fmap_02_1 = 6;
	static final public int scn_fmap_03_0 = 7;
	static final public int scn_fmap_03_1 = 8;
	/**
	 * The sysimg* numbers are scattered through this file in separate runs (105-193, 227-260 and
	 * others), not in one block. Search the whole file before using a new number.
	 */
	static final public int sysimg_plus = 150;
	static final public int sysimg_minus = 151;
	static final public int sysimg_skillIcon = 152;
	static final public int sysimg_map_here = 153;
	static final public int sysimg_map_senkan = 154;
	static final public int sysimg_softkey = 155;
	static final public int sysimg_meswindow = 156;
	static final public int sysimg_namewindow = 157;
	static final public int sysimg_status_face_frain = 158;
	static final public int sysimg_status_face_bell = 159;
	static final public int sysimg_status_face_aurin = 160;
	static final public int sysimg_bar = 161;
	static final public int sysimg_partition = 162;
	static final public int sysimg_menu_icon_item = 163;
	static final public int sysimg_menu_icon_equip = 164;
	static final public int sysimg_menu_icon_machina = 165;
	static final public int sysimg_menu_icon_magic = 166;
	static final public int sysimg_menu_icon_status = 167;
	static final public int sysimg_menu_icon_seihou = 168;
	static final public int sysimg_menu_icon_mission = 169;
	static final public int sysimg_menu_icon_system = 170;
	static final public int sysimg_menu_icon_save = 171;
	static final public int sysimg_menu_icon_frame = 172;
	static final public int sysimg_menu_icon_frame_a = 173;
	static final public int sysimg_bar_item = 174;
	static final public int sysimg_bar_equip = 175;
	static final public int sysimg_bar_machina = 176;
	static final public int sysimg_bar_magic = 177;
	static final public int sysimg_bar_status = 178;
	static final public int sysimg_bar_seihou = 179;
	static final public int sysimg_bar_mission = 180;
	static final public int sysimg_bar_system = 181;
	static final public int sysimg_bar_save = 182;
	static final public int sysimg_bar_load = 183;
	static final public int sysimg_bar_medal = 184;
	static final public int sysimg_bar_menu = 185;
	static final public int sysimg_menu_window = 186;
	static final public int sysimg_menu_shadow = 187;
	static final public int sysimg_menu_gear_yoko = 188;
	static final public int sysimg_menu_gear_tate = 189;
	static final public int sysimg_menu_shutter_top = 190;
	static final public int sysimg_menu_shutter_top_b = 191;
	static final public int sysimg_menu_shutter_bottom = 192;
	static final public int sysimg_menu_shutter_bottom_b = 193;
	/**
	 * These five continue from 256, after the 236-254 run declared further down.
	 */
	static final public int sysimg_new_appli = 256;
	static final public int sysimg_icon_magic = 257;
	static final public int sysimg_icon_skill = 258;
	static final public int sysimg_icon_physical = 259;
	static final public int sysimg_icon_equip = 260;
	static final public int heroNumber = 202;
	static final public int playerNumber = 208;
	static final public int nextID = 1;
	static final public int oldCursor = 22;
	static final public int gageSize = 212;
	static final public int flashColor_0 = 198;
	static final public int flashColor_1 = 199;
	static final public int flashTimer = 200;
	static final public int keyJackCount = 184;
	static final public int jackBackup0 = 186;
	static final public int jackBackup1 = 187;
	static final public int sysimg_waku_cursor = 236;
	static final public int sysimg_load_icon = 237;
	static final public int sysimg_select_hidari = 238;
	static final public int sysimg_select_hidari_on = 239;
	static final public int sysimg_select_migi = 240;
	static final public int sysimg_select_migi_on = 241;
	static final public int sysimg_select_shita = 242;
	static final public int sysimg_select_shita_on = 243;
	static final public int sysimg_select_side_bar_h = 244;
	static final public int sysimg_select_side_bar_v = 245;
	static final public int sysimg_select_ue = 246;
	static final public int sysimg_select_ue_on = 247;
	static final public int sysimg_select_tsumami = 248;
	static final public int sysimg_sys_f_dark = 249;
	static final public int sysimg_sys_f_light = 250;
	static final public int sysimg_red_button = 251;
	static final public int sysimg_arrow_button_005 = 252;
	static final public int sysimg_red_button_005 = 253;
	static final public int sysimg_blue_button_005 = 254;
	static final public int oldEncountACC = 86;
	static final public int listWait = 150;
	static final public int menuTitleNumber = 191;
	static final public int waitFadTimer = 19;
	static final public int nowPlayingMusic = 11;
	static final public int oldPlayingMusic = 12;
	static final public int kuchiPaku = 50;
	static final public int nowBossNumber = 217;
	static final public int nowBossNumber2 = 84;
	static final public int logCursor = 118;
	static final public int nextKeyOldState = 9;
	static final public int noKeyWait = 10;

	static final public int mapChipImageNumber = 46;
	/**
	 * The listSel* offsets run without gaps from 0 (listSelX) to 14 (listSelID). A new field added
	 * after them would take 15.
	 */
	static final public int listSelX = 0;
	static final public int listSelY = 1;
	static final public int listSelW = 2;
	static final public int listSelH = 3;
	static final public int listSelRow = 4;
	static final public int listSelWRow = 5;
	static final public int listSelLine = 6;
	static final public int listSelCursor = 7;
	static final public int listSelCursorX = 8;
	static final public int listSelDispRow = 9;
	static final public int listSelLive = 10;
	static final public int listSelSaveCursor = 11;
	static final public int listSelSaveCursorX = 12;
	static final public int listSelSaveDispRow = 13;
	static final public int listSelID = 14;
	static final public int quakeLevel = 13;
	static final public int quakeTimer = 14;
	static final public int readCount = 15;
	static final public int nowVibration = 16;
	static final public int gameProcID = 18;
	static final public int loadingBar = 20;
	static final public int selectWait = 23;
	static final public int nowDoList = 24;
	static final public int webToWait = 25;
	static final public int playingEvtCount = 26;
	static final public int playingEvtNumber = 27;
	static final public int prevEventNumber = 28;
	static final public int mesCount = 29;
	static final public int mesRow = 30;
	static final public int mesDrawRow = 31;
	static final public int mesDrawX = 32;
	static final public int mesDrawY = 33;
	static final public int maxRow = 35;
	static final public int mesSetCount = 36;
	static final public int mCameraX = 255;
	static final public int mCameraY = 256;
	static final public int mIconNextTargetY = 195;
	static final public int nowDispList = 194;
	static final public int hukuroSentaku = 193;
	static final public int ppKakunin = 189;
	static final public int skillupCount = 188;
	static final public int keyWaitBreak = 168;
	static final public int missionInfoTimer = 169;
	static final public int resumeTime = 219;
	static final public int lastBtNumber = 224;
	static final public int mapCursor = 228;
	static final public int lastArea = 182;
	static final public int nowSong = 225;

	static final public int objCount = 44;
	static final public int nowMapNumber = 45;
	static final public int mapChipMax = 47;
	static final public int mapChipWidth = 48;
	static final public int mapChipHeight = 49;
	static final public int roadPointNumber = 210;
	static final public int oldCameraX = 221;
	static final public int oldCameraY = 222;
	static final public int oldAlti = 236;
	static final public int hikousenZ = 170;
	static final public int tileDamageTimer = 171;
	static final public int funeAnimeTimer = 172;
	static final public int nowJobRank = 173;
	static final public int setJobRank = 174;
	static final public int setJobNumber = 175;
	static final public int setSlotNumber = 176;
	static final public int setJobSlot = 177;
	static final public int trophyDispTimer = 178;
	static final public int trophyTotalPoint = 179;
	static final public int questListNumber = 180;
	static final public int nowDoLv = 181;
	static final public int tempIntData = 71;
	static final public int stealItem = 72;
	static final public int nowIconChara = 73;
	static final public int nowEquipProc = 74;
	static final public int renkeiSkillFlag = 75;
	static final public int thinkCount = 78;
	static final public int playingEventer = 79;
	static final public int setCursor = 80;
	static final public int setCursor_0 = 81;
	static final public int setCursor_1 = 82;
	static final public int setCursor_2 = 83;
	static final public int setListEvt = 85;
	static final public int noTouchTimer = 87;
	static final public int messageDrawTimer = 89;
	static final public int fadType = 90;
	static final public int fadTimer = 91;
	static final public int nowSubEvent = 94;
	static final public int nowCommandFighter = 99;
	static final public int nowDoSkill = 102;
	static final public int lvupParty = 138;
	static final public int lastEntryNpc = 139;
	static final public int nowMoveNpc = 140;
	static final public int nowBattleEnemys = 141;
	static final public int loadGameNumber = 142;
	static final public int imageIconImage = 144;
	static final public int imageIconX = 145;
	static final public int imageIconY = 146;
	/**
	 * party_n is 147 + n, partyBt_n is 243 + n, and setInt_n is 238 + n, so each run can be
	 * reached as base + slot.
	 */
	static final public int party_0 = 147;
	static final public int party_1 = 148;
	static final public int party_2 = 149;
	static final public int partyBt_0 = 243;
	static final public int partyBt_1 = 244;
	static final public int partyBt_2 = 245;
	static final public int setInt_0 = 238;
	static final public int setInt_1 = 239;
	static final public int setInt_2 = 240;
	static final public int setInt_3 = 241;
	static final public int setInt_4 = 242;
	static final public int nowSetTarget = 152;
	static final public int getTotalSp = 153;
	/**
	 * getSp (151) is numbered below getTotalSp (153), even though it is declared after it.
	 */
	static final public int getSp = 151;
	static final public int getPodWind = 154;
	static final public int getPodEarth = 155;
	static final public int getPodThunder = 156;
	static final public int getPodIce = 157;
	static final public int nowBattleArea = 158;
	static final public int nowTougi = 159;
	static final public int tougiCount = 160;
	static final public int getExp = 124;
	static final public int getGold = 125;
	static final public int getTotalExp = 126;
	static final public int getTotalGold = 127;
	/**
	 * The grow* run 128 to 137 in the order MHP, MMP, STR, VIT, MAG, MND, AGI, BRAVE, BELIEF,
	 * CHARM. growAGI (134) is declared much further down, so a loop from growMHP to growCHARM
	 * includes it.
	 */
	static final public int growMHP = 128;
	static final public int growMMP = 129;
	static final public int growSTR = 130;
	static final public int growVIT = 131;
	static final public int growMAG = 132;
	static final public int growMND = 133;
	static final public int growBRAVE = 135;
	static final public int growBELIEF = 136;
	static final public int growCHARM = 137;
	static final public int tateTargetMask = 110;
	static final public int statusCheckNum = 113;
	static final public int totalDamage = 114;
	static final public int totalLogLine = 115;
	static final public int statusEntryCount = 119;
	static final public int nowBattleBack = 122;
	/**
	 * tempData0..3 are 60..63 and waitTimer through waitTimer_5 are 64..69, so both runs are
	 * consecutive.
	 */
	static final public int tempData0 = 60;
	static final public int tempData1 = 61;
	static final public int tempData2 = 62;
	static final public int tempData3 = 63;
	static final public int waitTimer = 64;
	static final public int waitTimer_1 = 65;
	static final public int waitTimer_2 = 66;
	static final public int waitTimer_3 = 67;
	static final public int waitTimer_4 = 68;
	static final public int waitTimer_5 = 69;
	static final public int strategyChanger = 121;
	static final public int statusCount = 120;
	static final public int nowDoFighterAction = 117;
	static final public int iconDrawX = 248;
	static final public int nowTown = 249;
	static final public int faceTargetPos = 250;
	static final public int facePos = 251;
	static final public int mData_Town = 1;

	/**
	 * mData_Field (0) and mData_Town (1) are declared in reverse order. mData_dan_n is n + 4 for n
	 * in 0..6, so mData_dan_6 is 10.
	 */
	static final public int mData_Field = 0;
	static final public int mData_Castle = 2;
	static final public int mData_Castle_1 = 3;
	static final public int mData_dan_0 = 4;
	static final public int mData_dan_1 = 5;
	static final public int mData_dan_2 = 6;
	static final public int mData_dan_3 = 7;
	static final public int mData_dan_4 = 8;
	static final public int mData_dan_5 = 9;
	static final public int mData_dan_6 = 10;
	/**
	 * pad_off_P is 215 + P / 20 and pad_on_P is 221 + P / 20, for P in steps of 20 from 0 to 100.
	 * For example, pad_on_60 is 221 + 3 = 224.
	 */
	static final public int pad_off_0 = 215;
	static final public int pad_off_20 = 216;
	static final public int pad_off_40 = 217;
	static final public int pad_off_60 = 218;
	static final public int pad_off_80 = 219;
	static final public int pad_off_100 = 220;
	static final public int pad_on_0 = 221;
	static final public int pad_on_20 = 222;
	static final public int pad_on_40 = 223;
	static final public int pad_on_60 = 224;
	static final public int pad_on_80 = 225;
	static final public int pad_on_100 = 226;
	static final public int vibEntry = 218;
	static final public int sysimg_battle_sp = 227;
	static final public int sysimg_battle_sp_plus = 228;
	static final public int sysimg_battle_frame_extension_L = 229;
	static final public int sysimg_battle_frame_extension_r = 230;
	static final public int sysimg_result_face_frain = 231;
	static final public int sysimg_result_face_bell = 232;
	static final public int sysimg_result_face_aurin = 233;

	static final public int menudummy1 = 197;
	static final public int sysimg_point_cursor = 234;
	static final public int sysimg_point_circle = 235;

	static final public int sysimg_item_ken = 105;
	static final public int sysimg_item_ono = 106;
	static final public int sysimg_item_muchi = 107;
	static final public int sysimg_item_tue = 108;

	static final public int menuMenuDisp = 192;
	static final public int menuEntry = 190;
	static final public int setEntryBattle = 185;

	static final public int sysimg_item_dougu = 115;
	static final public int sysimg_item_sozai = 116;
	static final public int sysimg_item_daizi = 117;
	static final public int sysimg_item_pias = 114;
	static final public int sysimg_item_cross = 113;
	static final public int sysimg_item_stone_fire = 118;
	static final public int sysimg_item_stone_water = 119;
	static final public int sysimg_item_stone_wind = 120;
	static final public int sysimg_item_stone_earth = 121;
	static final public int sysimg_item_stone_light = 122;
	static final public int sysimg_item_stone_dark = 123;

	static final public int sysimg_item_tate = 112;
	static final public int sysimg_item_bougu = 110;
	static final public int sysimg_item_acc = 111;
	static final public int sysimg_sys_batle_hp = 141;
	static final public int sysimg_sys_batle_mp = 142;
	static final public int sysimg_sys_seihou = 143;
	static final public int sysimg_sys_mission = 144;
	/**
	 * sysimg_trophy_n is 145 + n for n in 0..3.
	 */
	static final public int sysimg_trophy_0 = 145;
	static final public int sysimg_trophy_1 = 146;
	static final public int sysimg_trophy_2 = 147;
	static final public int sysimg_trophy_3 = 148;
	static final public int sys_machina_off = 149;
	static final public int sysimg_icon_mkp = 124;
	static final public int sysimg_icon_doku = 125;
	static final public int sysimg_icon_doku2 = 126;
	static final public int sysimg_icon_mahi = 131;
	static final public int sysimg_icon_up = 132;
	static final public int sysimg_icon_down = 133;
	static final public int sysimg_icon_chinmoku = 127;
	static final public int sysimg_icon_chinmoku2 = 128;
	static final public int sysimg_icon_nemuri = 129;
	static final public int sysimg_icon_nemuri2 = 130;
	static final public int sysimg_map_hune = 134;
	static final public int sysimg_map_hikousen = 135;
	static final public int sysimg_map_mati = 136;
	static final public int sysimg_map_doukutu = 137;
	/**
	 * growAGI belongs to the grow* run (128 to 137), not to the sysimg icons around it. It fills
	 * the gap between growMND (133) and growBRAVE (135).
	 */
	static final public int growAGI = 134;
	static final public int sysimg_icon_tassei = 138;
	static final public int sysimg_icon_zumi = 139;
	static final public int sysimg_icon_zumi_f = 140;
	static final public int sysimg_item_yari = 109;

	static final public int gameTimer = 2;
	static final public int targetFighter = 101;
}
