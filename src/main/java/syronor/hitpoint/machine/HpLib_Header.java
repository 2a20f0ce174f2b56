/*
 * Declares only public static final int constants and no methods, so nothing in it runs; other
 * classes read these numbers by name as ids and as slot offsets. Most groups are either id ranges
 * (areas, enemies, event opcodes, images, sounds, program states) or record layouts, where offsets
 * into a flat int array end in a *_LENGTH, *_MAX or *_DATA_MAX value one past the highest offset,
 * which gives the array size. Many groups reuse the same numbers, so a bare int only has meaning
 * next to the array or switch that reads it. Every member is a compile-time constant, so its value
 * is copied into each class that uses it, and changing one needs all users recompiled.
 */
package syronor.hitpoint.machine;

/**
 * Has no methods and no instance state; every member is a public static final int, so the class is
 * only read by name, and the implicit public constructor is the only code it contains.
 */
public class HpLib_Header
{
	// アプリバージョン
	public static final int APP_VERSION_0 = 1;
	/**
	 * APP_VERSION_0, this constant and APP_VERSION_2 each hold one part of the application version
	 * as a separate int; nothing here combines them, so any display or comparison has to join them
	 * itself in the order 0, 1, 2.
	 */
	public static final int APP_VERSION_1 = 0;
	public static final int APP_VERSION_2 = 2;
	
	/**
	 * A width in pixels on the 480 by 320 screen that DISPLAY_WIDTH and DISPLAY_HEIGHT describe,
	 * so this width takes 150 of the 480 horizontal pixels.
	 */
	public static final int ARROW_WIDTH = 150;//矢印部分の幅

	//アクセス
	public static final int ACCESS_NEDAN = 1;
	/**
	 * Accessory record layout: ACCESS_NEDAN at 1, ACCESS_USER at 4 and three status slots at 5, 6
	 * and 7. Offsets 0, 2 and 3 get no name here. The ARMOR_* layout below puts its price, user
	 * and status slots at the same 1, 4, 5, 6 and 7, so code that reads those fields can use one
	 * set of numbers for both record kinds.
	 */
	public static final int ACCESS_USER = 4;
	public static final int ACCESS_STATUS_0 = 5;
	public static final int ACCESS_STATUS_1 = 6;
	public static final int ACCESS_STATUS_2 = 7;
	/**
	 * A record length, not an offset: 8 is one past ACCESS_STATUS_2 at 7, so an array sized with
	 * it holds offsets 0 to 7 even though three of them have no name in this group.
	 */
	public static final int ACCESS_DATA_LENGTH = 8;
	//アクション
	public static final int ACTION_NONE = 0;
	/**
	 * ACTION_NONE 0 and ACTION_MOVE 1 are the only two action codes here; a new Java int array
	 * starts with every slot at 0, so an unset action slot already reads as ACTION_NONE.
	 */
	public static final int ACTION_MOVE = 1;
	//ステータス
	public static final int ADD_STATUS_NONE = 0;
	/**
	 * Bonus kind codes, not offsets. Codes 1 to 14 follow the stat order MHP, MMP, ATC, DEF, MATC,
	 * MDEF, STR, VIT, MAG, MND, AGI, BRAVE, BELIEF, CHARM, the same order as PARTY_ADD_MHP 79 to
	 * PARTY_ADD_CHARM 92, so 78 plus a code lands on the matching PARTY_ADD_* slot: ADD_STATUS_AGI
	 * 11 gives 89, which is PARTY_ADD_AGI. ADD_STATUS_NONE 0 stands for no bonus.
	 */
	public static final int ADD_STATUS_MHP = 1;
	public static final int ADD_STATUS_MMP = 2;
	public static final int ADD_STATUS_ATC = 3;
	public static final int ADD_STATUS_DEF = 4;
	public static final int ADD_STATUS_MATC = 5;
	public static final int ADD_STATUS_MDEF = 6;
	public static final int ADD_STATUS_STR = 7;
	public static final int ADD_STATUS_VIT = 8;
	public static final int ADD_STATUS_MAG = 9;
	public static final int ADD_STATUS_MND = 10;
	public static final int ADD_STATUS_AGI = 11;
	public static final int ADD_STATUS_BRAVE = 12;
	public static final int ADD_STATUS_BELIEF = 13;
	public static final int ADD_STATUS_CHARM = 14;
	//状態異常
	public static final int ADD_STATUS_AN_SLEEP = 23;
	/**
	 * The ailment codes 23 to 27 start one past ADD_STATUS_DF_DARK 22 from the defence block
	 * declared further down, so codes 17 to 27 run without a gap across the two blocks.
	 */
	public static final int ADD_STATUS_AN_SILENT = 24;
	public static final int ADD_STATUS_AN_PARALY = 25;
	public static final int ADD_STATUS_AN_POISON = 26;
	public static final int ADD_STATUS_AN_DEATH = 27;
	
	//属性
	public static final int ADD_STATUS_AT_FIRE = 32;
	/**
	 * Attack-element codes 32 to 37 run in the order fire, water, wind, earth, light, dark, the
	 * same order as the defence block at 17 to 22, so for the six single elements the AT code
	 * minus 15 is the matching DF code (AT_FIRE 32 gives DF_FIRE 17). The two 'all' codes, AT_ALL
	 * 38 and DF_ALL 39, sit next to each other after them instead.
	 */
	public static final int ADD_STATUS_AT_WATER = 33;
	public static final int ADD_STATUS_AT_WIND = 34;
	public static final int ADD_STATUS_AT_EARTH = 35;
	public static final int ADD_STATUS_AT_LIGHT = 36;
	public static final int ADD_STATUS_AT_DARK = 37;
	public static final int ADD_STATUS_AT_ALL = 38;
	//防御属性
	public static final int ADD_STATUS_DF_FIRE = 17;
	/**
	 * Defence-element codes 17 to 22 sit between the base stats (1 to 14) and the ailments (23 to
	 * 27), while DF_ALL takes 39, right after AT_ALL 38, so a loop over 17 to 22 reaches only the
	 * six single elements.
	 */
	public static final int ADD_STATUS_DF_WATER = 18;
	public static final int ADD_STATUS_DF_WIND = 19;
	public static final int ADD_STATUS_DF_EARTH = 20;
	public static final int ADD_STATUS_DF_LIGHT = 21;
	public static final int ADD_STATUS_DF_DARK = 22;
	public static final int ADD_STATUS_DF_ALL = 39;
	//ASB
	public static final int ADD_STATUS_ALL_DEF = 54;
	/**
	 * Declared out of numeric order: EVA 48, ALL_ANTI 49, MSAVE 50, MAGIC_UP 51 and ALL_DEF 54,
	 * while ENCOUNT 52 and ECHO 53 sit in the next block, so a new code has to be checked against
	 * both blocks before a number is picked.
	 */
	public static final int ADD_STATUS_EVA = 48;
	public static final int ADD_STATUS_MSAVE = 50;
	public static final int ADD_STATUS_ALL_ANTI = 49;
	public static final int ADD_STATUS_MAGIC_UP = 51;
	//付加特殊
	public static final int ADD_STATUS_REGENE = 43;
	/**
	 * This block and the one above cover 41 to 43 and 48 to 58 between them, with RETURN 41,
	 * MREGENE 42 and REGENE 43 declared in reverse; ADD_EXP 56, ADD_GOLD 57 and ADD_SP 58 close
	 * the range, and 55 has no name among the ADD_STATUS_* constants.
	 */
	public static final int ADD_STATUS_MREGENE = 42;
	public static final int ADD_STATUS_RETURN = 41;
	public static final int ADD_STATUS_ECHO = 53;
	public static final int ADD_STATUS_ENCOUNT = 52;
	public static final int ADD_STATUS_ADD_GOLD = 57;
	public static final int ADD_STATUS_ADD_EXP = 56;	
	public static final int ADD_STATUS_ADD_SP = 58;	

	/**
	 * Area ids run from 0 to 252 without a gap, and AREA_LENGTH 253 is the count, so an array
	 * indexed by area id needs 253 entries. The two-digit group number in each name (00 to 23)
	 * rises with the ids; it is a label, not part of the value.
	 */
	public static final int AREA_00_FIELD = 0;
	/**
	 * KORU takes ids 1 to 6 and the next block starts at 7, so each block begins one past the
	 * previous block's end; putting a new area inside a block would shift every later constant by
	 * one.
	 */
	public static final int AREA_01_TOWN_KORU_ALL = 1;
	public static final int AREA_01_TOWN_KORU_MINKA_0 = 2;
	public static final int AREA_01_TOWN_KORU_MINKA_1 = 3;
	public static final int AREA_01_TOWN_KORU_MINKA_2 = 4;
	public static final int AREA_01_TOWN_KORU_YADOYA = 5;
	public static final int AREA_01_TOWN_KORU_KYOUKAI = 6;

	/**
	 * DANDON takes the fifteen ids 7 to 21; the suffixes on its C_* names (1F, 2F, 3F, B1_0, B1_1)
	 * are labels only, as the ids simply carry on from 17 to 21.
	 */
	public static final int AREA_02_TOWN_DANDON_ALL = 7;
	public static final int AREA_02_TOWN_DANDON_BUKIYA = 8;
	public static final int AREA_02_TOWN_DANDON_DOUGUYA = 9;
	public static final int AREA_02_TOWN_DANDON_KAJIYA = 10;
	public static final int AREA_02_TOWN_DANDON_KYOUKAI = 11;
	public static final int AREA_02_TOWN_DANDON_YADOYA = 12;
	public static final int AREA_02_TOWN_DANDON_YADOYA_B = 13;
	public static final int AREA_02_TOWN_DANDON_MINKA_0 = 14;
	public static final int AREA_02_TOWN_DANDON_MINKA_1 = 15;
	public static final int AREA_02_TOWN_DANDON_MINKA_2 = 16;
	public static final int AREA_02_TOWN_DANDON_C_1F = 17;
	public static final int AREA_02_TOWN_DANDON_C_2F = 18;
	public static final int AREA_02_TOWN_DANDON_C_3F = 19;
	public static final int AREA_02_TOWN_DANDON_C_B1_0 = 20;
	public static final int AREA_02_TOWN_DANDON_C_B1_1 = 21;
	//ダン・チイサナ系
	public static final int AREA_03_DAN_CHIISANA_00 = 22;
	public static final int AREA_03_DAN_CHIISANA_01 = 23;
	public static final int AREA_03_DAN_CHIISANA_02 = 24;
	public static final int AREA_03_DAN_CHIISANA_03 = 25;
	//イセキS
	public static final int AREA_04_DAN_ISEKI_S_00 = 26;
	public static final int AREA_04_DAN_ISEKI_S_01 = 27;
	public static final int AREA_04_DAN_ISEKI_S_02 = 28;
	public static final int AREA_04_DAN_ISEKI_S_03 = 29;
	public static final int AREA_04_DAN_ISEKI_S_04 = 30;
	//イセキM
	public static final int AREA_04_DAN_ISEKI_M_00 = 31;
	public static final int AREA_04_DAN_ISEKI_M_01 = 32;
	public static final int AREA_04_DAN_ISEKI_M_02 = 33;
	public static final int AREA_04_DAN_ISEKI_M_03 = 34;
	public static final int AREA_04_DAN_ISEKI_M_04 = 35;
	//イセキL
	public static final int AREA_04_DAN_ISEKI_L_00 = 36;
	public static final int AREA_04_DAN_ISEKI_L_01 = 37;
	public static final int AREA_04_DAN_ISEKI_L_02 = 38;
	public static final int AREA_04_DAN_ISEKI_L_03 = 39;
	public static final int AREA_04_DAN_ISEKI_L_04 = 40;
	//フランプ
	public static final int AREA_05_DAN_FURANPU_00 = 41;
	/**
	 * FURANPU takes ids 41 to 44; a second FURANPU run under group 23 takes 240 to 243 further
	 * down, so the same name with another group number is a separate area id.
	 */
	public static final int AREA_05_DAN_FURANPU_01 = 42;
	public static final int AREA_05_DAN_FURANPU_02 = 43;
	public static final int AREA_05_DAN_FURANPU_03 = 44;
	//レコム
	public static final int AREA_06_TOWN_REKOMU_ALL = 45;
	/**
	 * REKOMU spans 45 to 58, fourteen ids; ALL_B at 46 follows ALL straight away, before the shop
	 * and house ids.
	 */
	public static final int AREA_06_TOWN_REKOMU_ALL_B = 46;
	public static final int AREA_06_TOWN_REKOMU_KAJIYA = 47;
	public static final int AREA_06_TOWN_REKOMU_YADOYA = 48;
	public static final int AREA_06_TOWN_REKOMU_YADOYA_B = 49;
	public static final int AREA_06_TOWN_REKOMU_KYOUKAI = 50;
	public static final int AREA_06_TOWN_REKOMU_MINKA_0 = 51;
	public static final int AREA_06_TOWN_REKOMU_MINKA_1 = 52;
	public static final int AREA_06_TOWN_REKOMU_C_1F = 53;
	public static final int AREA_06_TOWN_REKOMU_C_2F = 54;
	public static final int AREA_06_TOWN_REKOMU_C_3F = 55;
	public static final int AREA_06_TOWN_REKOMU_C_B1 = 56;
	public static final int AREA_06_TOWN_REKOMU_C_B2 = 57;
	public static final int AREA_06_TOWN_REKOMU_C_B3 = 58;
	//ケヤン
	public static final int AREA_07_TOWN_KEYAN_ALL = 59;
	/**
	 * KEYAN spans 59 to 75, seventeen ids, the largest town block; its YASHIKI names pair a base
	 * with a _B id one above it (E 67 and E_B 68, W 69 and W_B 70).
	 */
	public static final int AREA_07_TOWN_KEYAN_ALL_B = 60;
	public static final int AREA_07_TOWN_KEYAN_YADOYA = 61;
	public static final int AREA_07_TOWN_KEYAN_BUKIYA = 62;
	public static final int AREA_07_TOWN_KEYAN_DOUGUYA_0 = 63;
	public static final int AREA_07_TOWN_KEYAN_DOUGUYA_1 = 64;
	public static final int AREA_07_TOWN_KEYAN_KAJIYA = 65;
	public static final int AREA_07_TOWN_KEYAN_YASHIKI_N = 66;
	public static final int AREA_07_TOWN_KEYAN_YASHIKI_E = 67;
	public static final int AREA_07_TOWN_KEYAN_YASHIKI_E_B = 68;
	public static final int AREA_07_TOWN_KEYAN_YASHIKI_W = 69;
	public static final int AREA_07_TOWN_KEYAN_YASHIKI_W_B = 70;
	public static final int AREA_07_TOWN_KEYAN_MINKA_0 = 71;
	public static final int AREA_07_TOWN_KEYAN_MINKA_1 = 72;
	public static final int AREA_07_TOWN_KEYAN_MINKA_2 = 73;
	public static final int AREA_07_TOWN_KEYAN_MINKA_3 = 74;
	public static final int AREA_07_TOWN_KEYAN_KYOUKAI = 75;
	
	/**
	 * HARUTEA spans 76 to 91, sixteen ids, with ALL, ALL_B and ALL_C at 76, 77 and 78 ahead of the
	 * building ids.
	 */
	public static final int AREA_08_TOWN_HARUTEA_ALL = 76;
	public static final int AREA_08_TOWN_HARUTEA_ALL_B = 77;
	public static final int AREA_08_TOWN_HARUTEA_ALL_C = 78;
	public static final int AREA_08_TOWN_HARUTEA_BUKIYA = 79;
	public static final int AREA_08_TOWN_HARUTEA_KAJIYA = 80;
	public static final int AREA_08_TOWN_HARUTEA_YADOYA = 81;
	public static final int AREA_08_TOWN_HARUTEA_KYOUKAI = 82;
	public static final int AREA_08_TOWN_HARUTEA_MINKA_0 = 83;
	public static final int AREA_08_TOWN_HARUTEA_MINKA_1 = 84;
	public static final int AREA_08_TOWN_HARUTEA_MINKA_2 = 85;
	public static final int AREA_08_TOWN_HARUTEA_MINKA_3 = 86;
	public static final int AREA_08_TOWN_HARUTEA_MINKA_4 = 87;
	public static final int AREA_08_TOWN_HARUTEA_C_1F = 88;
	public static final int AREA_08_TOWN_HARUTEA_C_2F = 89;
	public static final int AREA_08_TOWN_HARUTEA_C_B1 = 90;
	public static final int AREA_08_TOWN_HARUTEA_C_B2 = 91;
	//コウドウ
	public static final int AREA_09_DAN_KOUDOU_00 = 92;
	/**
	 * KOUDOU takes seven ids, 92 to 98, so suffix n maps to 92 + n; ANAGURA right after it uses
	 * the same seven-id pattern from 99.
	 */
	public static final int AREA_09_DAN_KOUDOU_01 = 93;
	public static final int AREA_09_DAN_KOUDOU_02 = 94;
	public static final int AREA_09_DAN_KOUDOU_03 = 95;
	public static final int AREA_09_DAN_KOUDOU_04 = 96;
	public static final int AREA_09_DAN_KOUDOU_05 = 97;
	public static final int AREA_09_DAN_KOUDOU_06 = 98;
	//アナグラ
	public static final int AREA_10_DAN_ANAGURA_00 = 99;
	/**
	 * ANAGURA suffix n maps to 99 + n, ending at 105 one before TOTORI_ALL 106.
	 */
	public static final int AREA_10_DAN_ANAGURA_01 = 100;
	public static final int AREA_10_DAN_ANAGURA_02 = 101;
	public static final int AREA_10_DAN_ANAGURA_03 = 102;
	public static final int AREA_10_DAN_ANAGURA_04 = 103;
	public static final int AREA_10_DAN_ANAGURA_05 = 104;
	public static final int AREA_10_DAN_ANAGURA_06 = 105;
	//トトリ
	public static final int AREA_11_TOWN_TOTORI_ALL = 106;

	/**
	 * TOTORI_ALL is 106 and the five MINKA ids follow at 107 to 111, so MINKA_n is 107 + n.
	 */
	public static final int AREA_11_TOWN_TOTORI_MINKA_0 = 107;
	public static final int AREA_11_TOWN_TOTORI_MINKA_1 = 108;
	public static final int AREA_11_TOWN_TOTORI_MINKA_2 = 109;
	public static final int AREA_11_TOWN_TOTORI_MINKA_3 = 110;
	public static final int AREA_11_TOWN_TOTORI_MINKA_4 = 111;
		//シオサイ
	public static final int AREA_12_DAN_SHIOSAI_00 = 112;
	/**
	 * SHIOSAI suffix n maps to 112 + n, covering nine ids up to 120; the group 23 SHIOSAI run at
	 * 244 to 252 also has nine.
	 */
	public static final int AREA_12_DAN_SHIOSAI_01 = 113;
	public static final int AREA_12_DAN_SHIOSAI_02 = 114;
	public static final int AREA_12_DAN_SHIOSAI_03 = 115;
	public static final int AREA_12_DAN_SHIOSAI_04 = 116;
	public static final int AREA_12_DAN_SHIOSAI_05 = 117;
	public static final int AREA_12_DAN_SHIOSAI_06 = 118;
	public static final int AREA_12_DAN_SHIOSAI_07 = 119;
	public static final int AREA_12_DAN_SHIOSAI_08 = 120;
	
	/**
	 * KYUREO has only an ALL id and three C floors, 121 to 124.
	 */
	public static final int AREA_13_TOWN_KYUREO_ALL = 121;
	public static final int AREA_13_TOWN_KYUREO_C_B1 = 122;
	public static final int AREA_13_TOWN_KYUREO_C_B2 = 123;
	public static final int AREA_13_TOWN_KYUREO_C_B3 = 124;
	//イズミ
	public static final int AREA_14_DAN_IZUMI_00 = 125;
	/**
	 * IZUMI suffix n maps to 125 + n for eight ids, 125 to 132.
	 */
	public static final int AREA_14_DAN_IZUMI_01 = 126;
	public static final int AREA_14_DAN_IZUMI_02 = 127;
	public static final int AREA_14_DAN_IZUMI_03 = 128;
	public static final int AREA_14_DAN_IZUMI_04 = 129;
	public static final int AREA_14_DAN_IZUMI_05 = 130;
	public static final int AREA_14_DAN_IZUMI_06 = 131;
	public static final int AREA_14_DAN_IZUMI_07 = 132;
	//エルアド
	public static final int AREA_15_DAN_ERUADO_00 = 133;
	/**
	 * ERUADO suffix n maps to 133 + n for twelve ids, 133 to 144.
	 */
	public static final int AREA_15_DAN_ERUADO_01 = 134;
	public static final int AREA_15_DAN_ERUADO_02 = 135;
	public static final int AREA_15_DAN_ERUADO_03 = 136;
	public static final int AREA_15_DAN_ERUADO_04 = 137;
	public static final int AREA_15_DAN_ERUADO_05 = 138;
	public static final int AREA_15_DAN_ERUADO_06 = 139;
	public static final int AREA_15_DAN_ERUADO_07 = 140;
	public static final int AREA_15_DAN_ERUADO_08 = 141;
	public static final int AREA_15_DAN_ERUADO_09 = 142;
	public static final int AREA_15_DAN_ERUADO_10 = 143;
	public static final int AREA_15_DAN_ERUADO_11 = 144;
	//カズムス
	public static final int AREA_16_TOWN_KAZUMUSU_ALL = 145;
	/**
	 * KAZUMUSU is declared out of order: BUKIYA 146 and DOUGUYA 147 come after KAJIYA 148, YADOYA
	 * 149 and KYOUKAI 150, yet the block still fills 145 to 159 with one id each.
	 */
	public static final int AREA_16_TOWN_KAZUMUSU_KAJIYA = 148;
	public static final int AREA_16_TOWN_KAZUMUSU_YADOYA = 149;
	public static final int AREA_16_TOWN_KAZUMUSU_KYOUKAI = 150;
	public static final int AREA_16_TOWN_KAZUMUSU_BUKIYA = 146;
	public static final int AREA_16_TOWN_KAZUMUSU_DOUGUYA = 147;
	public static final int AREA_16_TOWN_KAZUMUSU_MINKA_0 = 151;
	public static final int AREA_16_TOWN_KAZUMUSU_MINKA_1 = 152;
	public static final int AREA_16_TOWN_KAZUMUSU_MINKA_2 = 153;
	public static final int AREA_16_TOWN_KAZUMUSU_MINKA_3 = 154;
	public static final int AREA_16_TOWN_KAZUMUSU_C_1F = 155;
	public static final int AREA_16_TOWN_KAZUMUSU_C_2F = 156;
	public static final int AREA_16_TOWN_KAZUMUSU_C_3F = 157;
	public static final int AREA_16_TOWN_KAZUMUSU_C_B1_0 = 158;
	public static final int AREA_16_TOWN_KAZUMUSU_C_B2 = 159;
	
	/**
	 * FUROMA takes 160 to 167: ALL, YOROZUYA, KAJIYA and YADOYA at 160 to 163, then MINKA_n at 164
	 * + n.
	 */
	public static final int AREA_17_TOWN_FUROMA_ALL = 160;
	public static final int AREA_17_TOWN_FUROMA_YOROZUYA = 161;
	public static final int AREA_17_TOWN_FUROMA_KAJIYA = 162;
	public static final int AREA_17_TOWN_FUROMA_YADOYA = 163;
	
	public static final int AREA_17_TOWN_FUROMA_MINKA_0 = 164;
	public static final int AREA_17_TOWN_FUROMA_MINKA_1 = 165;
	public static final int AREA_17_TOWN_FUROMA_MINKA_2 = 166;
	public static final int AREA_17_TOWN_FUROMA_MINKA_3 = 167;
	
	/**
	 * Group 18 has the single id 168, so AREA_18_TOWN_MINKA is a whole group rather than one house
	 * inside a town block.
	 */
	public static final int AREA_18_TOWN_MINKA = 168;
	
	/**
	 * HIKOUSEN suffix n maps to 169 + n for fourteen ids, 169 to 182.
	 */
	public static final int AREA_19_DAN_HIKOUSEN_00 = 169;
	public static final int AREA_19_DAN_HIKOUSEN_01 = 170;
	public static final int AREA_19_DAN_HIKOUSEN_02 = 171;
	public static final int AREA_19_DAN_HIKOUSEN_03 = 172;
	public static final int AREA_19_DAN_HIKOUSEN_04 = 173;
	public static final int AREA_19_DAN_HIKOUSEN_05 = 174;
	public static final int AREA_19_DAN_HIKOUSEN_06 = 175;
	public static final int AREA_19_DAN_HIKOUSEN_07 = 176;
	public static final int AREA_19_DAN_HIKOUSEN_08 = 177;
	public static final int AREA_19_DAN_HIKOUSEN_09 = 178;
	public static final int AREA_19_DAN_HIKOUSEN_10 = 179;
	public static final int AREA_19_DAN_HIKOUSEN_11 = 180;
	public static final int AREA_19_DAN_HIKOUSEN_12 = 181;
	public static final int AREA_19_DAN_HIKOUSEN_13 = 182;
	//ザンガイ
	public static final int AREA_20_DAN_ZANGAI_00 = 183;
	/**
	 * ZANGAI suffix n maps to 183 + n for sixteen ids, 183 to 198.
	 */
	public static final int AREA_20_DAN_ZANGAI_01 = 184;
	public static final int AREA_20_DAN_ZANGAI_02 = 185;
	public static final int AREA_20_DAN_ZANGAI_03 = 186;
	public static final int AREA_20_DAN_ZANGAI_04 = 187;
	public static final int AREA_20_DAN_ZANGAI_05 = 188;
	public static final int AREA_20_DAN_ZANGAI_06 = 189;
	public static final int AREA_20_DAN_ZANGAI_07 = 190;
	public static final int AREA_20_DAN_ZANGAI_08 = 191;
	public static final int AREA_20_DAN_ZANGAI_09 = 192;
	public static final int AREA_20_DAN_ZANGAI_10 = 193;
	public static final int AREA_20_DAN_ZANGAI_11 = 194;
	public static final int AREA_20_DAN_ZANGAI_12 = 195;
	public static final int AREA_20_DAN_ZANGAI_13 = 196;
	public static final int AREA_20_DAN_ZANGAI_14 = 197;
	public static final int AREA_20_DAN_ZANGAI_15 = 198;


	//ナゾ
	public static final int AREA_21_DAN_NAZO_00 = 199;
	/**
	 * NAZO suffix n maps to 199 + n for twenty ids, 199 to 218; the blank lines inside the block
	 * do not break the numbering.
	 */
	public static final int AREA_21_DAN_NAZO_01 = 200;
	public static final int AREA_21_DAN_NAZO_02 = 201;
	public static final int AREA_21_DAN_NAZO_03 = 202;
	
	public static final int AREA_21_DAN_NAZO_04 = 203;
	public static final int AREA_21_DAN_NAZO_05 = 204;
	public static final int AREA_21_DAN_NAZO_06 = 205;
	public static final int AREA_21_DAN_NAZO_07 = 206;

	public static final int AREA_21_DAN_NAZO_08 = 207;
	public static final int AREA_21_DAN_NAZO_09 = 208;
	public static final int AREA_21_DAN_NAZO_10 = 209;
	public static final int AREA_21_DAN_NAZO_11 = 210;
	
	public static final int AREA_21_DAN_NAZO_12 = 211;
	public static final int AREA_21_DAN_NAZO_13 = 212;
	public static final int AREA_21_DAN_NAZO_14 = 213;
	public static final int AREA_21_DAN_NAZO_15 = 214;
	public static final int AREA_21_DAN_NAZO_16 = 215;
	public static final int AREA_21_DAN_NAZO_17 = 216;
	public static final int AREA_21_DAN_NAZO_18 = 217;
	public static final int AREA_21_DAN_NAZO_19 = 218;
		//ヤミ
	public static final int AREA_22_DAN_YAMI_00 = 219;
	/**
	 * YAMI suffix n maps to 219 + n for six ids, 219 to 224.
	 */
	public static final int AREA_22_DAN_YAMI_01 = 220;
	public static final int AREA_22_DAN_YAMI_02 = 221;
	public static final int AREA_22_DAN_YAMI_03 = 222;
	public static final int AREA_22_DAN_YAMI_04 = 223;
	public static final int AREA_22_DAN_YAMI_05 = 224;
	
	/**
	 * The three SONOTA ids 225 to 227 precede the BONUS run, which starts at 228.
	 */
	public static final int AREA_23_SONOTA_LABO = 225;
	public static final int AREA_23_SONOTA_MORI = 226;
	public static final int AREA_23_SONOTA_TEST = 227;

	/**
	 * The BONUS names skip suffixes (00, 01, 03, 04, 07 to 12, 14, 15) while their ids are
	 * consecutive, 228 to 239, so the suffix is not an offset: BONUS_07 is 232, not 228 + 7.
	 */
	public static final int AREA_23_BONUS_00 = 228;
	public static final int AREA_23_BONUS_01 = 229;
	public static final int AREA_23_BONUS_03 = 230;
	public static final int AREA_23_BONUS_04 = 231;
	public static final int AREA_23_BONUS_07 = 232;
	public static final int AREA_23_BONUS_08 = 233;
	public static final int AREA_23_BONUS_09 = 234;
	public static final int AREA_23_BONUS_10 = 235;
	public static final int AREA_23_BONUS_11 = 236;
	public static final int AREA_23_BONUS_12 = 237;
	public static final int AREA_23_BONUS_14 = 238;
	public static final int AREA_23_BONUS_15 = 239;
	
	/**
	 * Group 23 repeats the FURANPU and SHIOSAI names with their own ids: four FURANPU ids at 240
	 * to 243 and nine SHIOSAI ids at 244 to 252, matching the counts of groups 05 and 12 but not
	 * their numbers.
	 */
	public static final int AREA_23_DAN_FURANPU_00 = 240;
	public static final int AREA_23_DAN_FURANPU_01 = 241;
	public static final int AREA_23_DAN_FURANPU_02 = 242;
	public static final int AREA_23_DAN_FURANPU_03 = 243;
	public static final int AREA_23_DAN_SHIOSAI_00 = 244;
	public static final int AREA_23_DAN_SHIOSAI_01 = 245;
	public static final int AREA_23_DAN_SHIOSAI_02 = 246;
	public static final int AREA_23_DAN_SHIOSAI_03 = 247;
	public static final int AREA_23_DAN_SHIOSAI_04 = 248;
	public static final int AREA_23_DAN_SHIOSAI_05 = 249;
	public static final int AREA_23_DAN_SHIOSAI_06 = 250;
	public static final int AREA_23_DAN_SHIOSAI_07 = 251;
	public static final int AREA_23_DAN_SHIOSAI_08 = 252;
	/**
	 * One past AREA_23_DAN_SHIOSAI_08 at 252. The encounter-area ids ENKA1 to ENKA12 continue from
	 * 253, which is why ENCOUNT_AREA_LENGTH is 253 + 12 = 265 rather than 253.
	 */
	public static final int AREA_LENGTH = 253;

	/**
	 * Armor record layout: price at 1, power at 2, user at 4, status 0 to 2 at 5 to 7, recipe 0 to
	 * 2 at 8 to 10, then the self-recipe flag at 11, self-create at 12 and the INOF slot at 13, so
	 * ARMOR_DATA_LENGTH 14 covers 0 to 13. WEAPON_* uses the same positions for price, power,
	 * recipes, self-create and info with the same length 14, so both records share one shape.
	 */
	public static final int ARMOR_NEDAN = 1;
	public static final int ARMOR_POWER = 2;
	public static final int ARMOR_USER = 4;
	public static final int ARMOR_STATUS_0 = 5;
	public static final int ARMOR_STATUS_1 = 6;
	public static final int ARMOR_STATUS_2 = 7;
	
	public static final int ARMOR_RECIPE_0 = 8;
	public static final int ARMOR_RECIPE_1 = 9;
	public static final int ARMOR_RECIPE_2 = 10;
	public static final int ARMOR_SELF_RECIPE = 11;
	public static final int ARMOR_SELF_CREATE = 12;
	public static final int ARMOR_INOF = 13;
	//データー数
	public static final int ARMOR_DATA_LENGTH = 14;


    /**
     * Character ids come in threes (base, A, B) for 01 to 04 at 0 to 11, then a single 05 at 12
     * and a base and A for 06 at 13 and 14; for groups 01 to 04 the base id is 3 × (n − 1), so
     * CHARACTER_03 is 6 and CHARACTER_03B is 8.
     */
    public final static int CHARACTER_01 = 0;
    public final static int CHARACTER_01A = 1;
    public final static int CHARACTER_01B = 2;

    public final static int CHARACTER_02 = 3;
    public final static int CHARACTER_02A = 4;
    public final static int CHARACTER_02B = 5;

    public final static int CHARACTER_03 = 6;
    public final static int CHARACTER_03A = 7;
    public final static int CHARACTER_03B = 8;

    public final static int CHARACTER_04 = 9;
    public final static int CHARACTER_04A = 10;
    public final static int CHARACTER_04B = 11;

    public final static int CHARACTER_05 = 12;

    public final static int CHARACTER_06 = 13;
    public final static int CHARACTER_06A = 14;

    /**
     * Offsets in a per-character property record; CHARA_STATUS_MAX 5 is one past CHARA_SPEED 4 and
     * so is the record length.
     */
    public final static int CHARA_IMAGE = 0;
    public final static int CHARA_HEIGHT = 1;
    public final static int CHARA_SIZE = 2;

    public final static int CHARA_WEIGHT = 3;
    public final static int CHARA_SPEED = 4;
    public final static int CHARA_STATUS_MAX = 5;

    /** コマンド （たたかう */
    public final static int BT_COMMAND_FIGHT = 0;
    /**
     * Battle command codes form one sequence from 0 to 16; a new code placed inside it would shift
     * every later code, including the four MASOU codes at the end.
     */
    public final static int BT_COMMAND_KEMONO = 1;
    /** コマンド はしる */
    public final static int BT_COMMAND_RUN = 2;
    /** コマンド	戦法*/
    public final static int BT_COMMAND_STRATEGY = 3;

    public final static int BT_COMMAND_MEMBER = 4;
    public final static int BT_COMMAND_EQUIP = 5;
    public final static int BT_COMMAND_ATTACK = 6;
    public final static int BT_COMMAND_GUARD = 7;

    public final static int BT_COMMAND_RENKEI = 8;
    public final static int BT_COMMAND_SKILL = 9;
    /** コマンド アイテム */
    public final static int BT_COMMAND_ITEM = 10;
    public final static int BT_COMMAND_WAIT = 11;

    /** コマンド	スペシャル  		*/
    public final static int BT_COMMAND_SPECIAL = 12;
    /**
     * The four MASOU commands take 13 to 16, so subtracting BT_COMMAND_MASOU_0 gives a slot from 0
     * to 3 (MASOU_2 is 15 − 13 = 2).
     */
    public final static int BT_COMMAND_MASOU_0 = 13;
    public final static int BT_COMMAND_MASOU_1 = 14;
    public final static int BT_COMMAND_MASOU_2 = 15;
    public final static int BT_COMMAND_MASOU_3 = 16;

    //ステータス
    public final static int BT_STATE = 0;
    /**
     * Battler record offsets 0 to 22, with coordinate pairs X/Y at 2 and 3, DEF_X/DEF_Y at 4 and 5
     * and GO_X/GO_Y at 6 and 7. BT_DATA_MAX 23 is the length of one record; BATTLER_MAX 60 further
     * down is a separate count.
     */
    public final static int BT_KIND = 1;

    public final static int BT_X = 2;
    public final static int BT_Y = 3;
    public final static int BT_DEF_X = 4;
    public final static int BT_DEF_Y = 5;
    public final static int BT_GO_X = 6;
    public final static int BT_GO_Y = 7;
    public final static int BT_TARGET = 8;
    public final static int BT_ANGLE = 9;


    public final static int BT_TEAM = 10;
    public final static int BT_MASTER = 11;
    public final static int BT_ACTION = 12;
    public final static int BT_TIMER = 13;

    public final static int BT_SPEED = 14;
    /**
     * BT_EVENTER 16 is declared before BT_TYPE 15, but the offsets still run 14, 15, 16, 17 by
     * value.
     */
    public final static int BT_EVENTER = 16;
    public final static int BT_TYPE = 15;

    public final static int BT_WTIMER = 17;
    public final static int BT_ANIME_NO = 18;
    public final static int BT_ANIME_TIMER = 19;
    public final static int BT_EX= 20;
    public final static int BT_HIGH= 21;
    public final static int BT_ANIME_STOP= 22;

    /**
     * One past BT_ANIME_STOP at 22, so a battler array of BATTLER_MAX records needs 60 × 23 = 1380
     * ints if the records are stored one after another in a single array.
     */
    public final static int BT_DATA_MAX = 23;

        /** 戦闘結果ゴールド*/
    public final static int COLOSSEUM_RESULT_GOLD = 0;
    /** 戦闘結果 アイテム*/
    public final static int COLOSSEUM_RESULT_ITEM = 1;

    /**
     * Three states numbered 0 to 2; a new int field starts at 0, so CPC_CONNECT_MAIN is the state
     * it reads as before anything is stored.
     */
    public final static int CPC_CONNECT_MAIN = 0;
    public final static int CPC_CONNECT_ERROR = 1;
    public final static int CPC_FINISH = 2;

    //--------------------------
    //デバッグ
    //--------------------------
    public final static int DEBUG_SKILL_DEF = 53;

    //--------------------------
    //ランダムエンカウント範囲
    //--------------------------
            /**	エンカウントエリア	*/
    public final static int ENCOUNT_AREA_LENGTH = 265;

    /**
     * Event-flag numbers sit far above FLAG_LENGTH 77, so the EF_* numbers belong to a different
     * flag space from the f* flags near the end of the class; this one stands apart at 300, below
     * the run that starts at 1700.
     */
    public final static int EF_MINING_FLAG = 300;

    /**
     * The EF_RECIPE names carry suffixes 000, 080, 160, 240, 320, 400 and a240, while the values
     * are simply 1700 to 1706 in declaration order, so the suffix is not an offset from 1700.
     */
    public final static int EF_RECIPE_000 = 1700;

    public final static int EF_RECIPE_080 = 1701;

    public final static int EF_RECIPE_160 = 1702;

    public final static int EF_RECIPE_240 = 1703;

    public final static int EF_RECIPE_320 = 1704;

    public final static int EF_RECIPE_400 = 1705;

    public final static int EF_RECIPE_a240 = 1706;

    /**
     * 飛行船で現在操縦中ならtrue
     */
    public final static int EF_NOW_HIKOUSEN_RIDE = 1707;

    /**
     * The numbers from 1700 to 1749 are used once each across the EF_RECIPE flags, the single
     * flags from here to EF_CANCEL_EVENT_ON and the 25 EF_TRO_BOOK flags, in declaration order.
     */
    public final static int EF_TAIKENBAN_EVENT = 1708;

    public final static int EF_HAVE_WEAPON = 1709;

    public final static int EF_GET_MACHINA = 1710;

    public final static int EF_TRO_ALL_ALL = 1711;

    /**
     * Sits at 1712, one past EF_TRO_ALL_ALL 1711 and one before the three quest-entry flags.
     */
    public final static int EF_BATTLE_RUN = 1712;    //バトルから逃げた場合はtrue

    //クエストの開始フラグ
    public final static int EF_QUEST_ENTRY_0 = 1713;
    /**
     * Quest-entry flag n is 1713 + n for n from 0 to 2.
     */
    public final static int EF_QUEST_ENTRY_1 = 1714;
    public final static int EF_QUEST_ENTRY_2 = 1715;

    /**
     * The NINTEI suffixes 02 to 04 map to 1716 to 1718, so flag TOWM_n is 1714 + n.
     */
    public final static int EF_NINTEI_MES_TOWM_02 = 1716;

    public final static int EF_NINTEI_MES_TOWM_03 = 1717;

    public final static int EF_NINTEI_MES_TOWM_04 = 1718;

        //エリア情報の表示
    public final static int EF_DRAW_AREA_INFO = 1719;

        //今何のテロップが流れているか
    public final static int EF_NOW_TELOP = 1720;

    /**
     * Comes between EF_NOW_TELOP 1720 and EF_SKIP_EVENT_ON 1722, keeping the 1700s run without a
     * gap.
     */
    public final static int EF_FAST_TELOP = 1721;

    /** スキップイベントが有効ならtrue */
    public final static int EF_SKIP_EVENT_ON = 1722;

    /**
     * 1723 sits between the skip flag 1722 and the cancel flag 1724.
     */
    public final static int EF_NO_RELEASE_FACEIMAGE = 1723;

        /** イベントキャンセル、スキップができるならtrue	*/
    public final static int EF_CANCEL_EVENT_ON = 1724;

        /**
         * The 25 book flags run from 1725, so EF_TRO_BOOK_k is 1725 + k (BOOK_12 is 1737) and
         * BOOK_24 at 1749 closes the 1700s run.
         */
        public final static int EF_TRO_BOOK_00 = 1725;
    public final static int EF_TRO_BOOK_01 = 1726;
    public final static int EF_TRO_BOOK_02 = 1727;
    public final static int EF_TRO_BOOK_03 = 1728;
        public final static int EF_TRO_BOOK_04 = 1729;
    public final static int EF_TRO_BOOK_05 = 1730;
    public final static int EF_TRO_BOOK_06 = 1731;
    public final static int EF_TRO_BOOK_07 = 1732;
        public final static int EF_TRO_BOOK_08 = 1733;
    public final static int EF_TRO_BOOK_09 = 1734;
    public final static int EF_TRO_BOOK_10 = 1735;
    public final static int EF_TRO_BOOK_11 = 1736;
        public final static int EF_TRO_BOOK_12 = 1737;
    public final static int EF_TRO_BOOK_13 = 1738;
    public final static int EF_TRO_BOOK_14 = 1739;
    public final static int EF_TRO_BOOK_15 = 1740;

        public final static int EF_TRO_BOOK_16 = 1741;
    public final static int EF_TRO_BOOK_17 = 1742;
    public final static int EF_TRO_BOOK_18 = 1743;
    public final static int EF_TRO_BOOK_19 = 1744;
        public final static int EF_TRO_BOOK_20 = 1745;
    public final static int EF_TRO_BOOK_21 = 1746;
    public final static int EF_TRO_BOOK_22 = 1747;
    public final static int EF_TRO_BOOK_23 = 1748;
        public final static int EF_TRO_BOOK_24 = 1749;

        /**
         * Part of a second run from 2215 to 2238 that is declared out of order; the three CC flags
         * take 2224 to 2226, directly before the inn flags.
         */
        public final static int EF_TRO_CC_0 = 2224;
   public final static int EF_TRO_CC_1 = 2225;
   public final static int EF_TRO_CC_2 = 2226;

        //宿屋専用フラグ
        public final static int EF_USE_INN_0_KORU = 2227;
    /**
     * Each inn flag is written as EF_USE_INN_0_KORU plus its town number, so INN_7_HUROMA is 2227
     * + 7 = 2234; changing the KORU base moves all eight together.
     */
    public final static int EF_USE_INN_1_DANDON = EF_USE_INN_0_KORU+1;
    public final static int EF_USE_INN_2_REKOMU = EF_USE_INN_0_KORU+2;
    public final static int EF_USE_INN_3_KEYAN = EF_USE_INN_0_KORU+3;
    public final static int EF_USE_INN_4_HARUTEA = EF_USE_INN_0_KORU+4;
    public final static int EF_USE_INN_5_TOTORI = EF_USE_INN_0_KORU+5;
    public final static int EF_USE_INN_6_KAZUMUSU = EF_USE_INN_0_KORU+6;
    public final static int EF_USE_INN_7_HUROMA = EF_USE_INN_0_KORU+7;

        /**
         * The weapon trophies take 2235 to 2237, one past the last inn flag 2234, and
         * EF_TRO_ALL_QUEST at 2238 ends the run.
         */
        public final static int EF_TRO_WEAPON_0 = 2235;
    public final static int EF_TRO_WEAPON_1 = 2236;
    public final static int EF_TRO_WEAPON_2 = 2237;
    public final static int EF_TRO_ALL_QUEST = 2238;

        /** オープニングフラグ			*/
    public final static int EF_OPENING_END = 2216;

    /**
     * The run 2215 to 2238 holds MENU_ON 2215, OPENING_END 2216, LOSE_BATTLE 2217, CANT_RUN 2218,
     * the five TRO shop flags 2219 to 2223, CC 2224 to 2226, the inns 2227 to 2234, the weapons
     * 2235 to 2237 and ALL_QUEST 2238, one name per number.
     */
    public final static int EF_MENU_ON = 2215;

    /** 逃げてはいけないバトル			*/
    public final static int EF_CANT_RUN = 2218;

    /**
     * The shop, inn, smith, takara and sozai trophy flags take the five numbers 2219 to 2223 in
     * that order.
     */
    public final static int EF_TRO_SHOP = 2219;

        public final static int EF_TRO_INN = 2220;
        public final static int EF_TRO_SMITH = 2221;
        public final static int EF_TRO_TAKARA = 2222;
        public final static int EF_TRO_SOZAI = 2223;


        /**
         * 2217, between EF_OPENING_END 2216 and EF_CANT_RUN 2218.
         */
        public final static int EF_LOSE_BATTLE = 2217;

        /**
         * Every enemy id has the value of its name, ENEMY_n = n, for n from 0 to 150; they are
         * declared in two places (0, 1, 10 to 16 and 100 to 150 here, 2 to 9 and 17 to 99 further
         * down), and ENEMY_DATA_MAX 151 is one past ENEMY_150.
         */
        public final static int ENEMY_0 = 0;
    public final static int ENEMY_1 = 1;
    public final static int ENEMY_10 = 10;
    public final static int ENEMY_11 = 11;

        public final static int ENEMY_12 = 12;
    public final static int ENEMY_13 = 13;
    public final static int ENEMY_14 = 14;
    public final static int ENEMY_15 = 15;
        public final static int ENEMY_16 = 16;

    /**
     * The ids from 100 up follow the same rule, ENEMY_n = n, up to ENEMY_150.
     */
    public final static int ENEMY_100 = 100;
    public final static int ENEMY_101 = 101;
    public final static int ENEMY_102 = 102;
    public final static int ENEMY_103 = 103;
        public final static int ENEMY_104 = 104;
    public final static int ENEMY_105 = 105;
    public final static int ENEMY_106 = 106;
    public final static int ENEMY_107 = 107;
        public final static int ENEMY_108 = 108;
    public final static int ENEMY_109 = 109;
    public final static int ENEMY_110 = 110;
    public final static int ENEMY_111 = 111;

        public final static int ENEMY_112 = 112;
    public final static int ENEMY_113 = 113;
    public final static int ENEMY_114 = 114;
    public final static int ENEMY_115 = 115;
        public final static int ENEMY_116 = 116;
    public final static int ENEMY_117 = 117;
    public final static int ENEMY_118 = 118;


        public final static int ENEMY_119 = 119;
    public final static int ENEMY_120 = 120;
    public final static int ENEMY_121 = 121;
    public final static int ENEMY_122 = 122;
        public final static int ENEMY_123 = 123;
    public final static int ENEMY_124 = 124;
    public final static int ENEMY_125 = 125;
    public final static int ENEMY_126 = 126;

        public final static int ENEMY_127 = 127;
    public final static int ENEMY_128 = 128;

    public final static int ENEMY_129 = 129;
    public final static int ENEMY_130 = 130;
    public final static int ENEMY_131 = 131;

        public final static int ENEMY_132 = 132;
    public final static int ENEMY_133 = 133;
    public final static int ENEMY_134 = 134;
    public final static int ENEMY_135 = 135;

        public final static int ENEMY_136 = 136;
    public final static int ENEMY_137 = 137;
    public final static int ENEMY_138 = 138;
    public final static int ENEMY_139 = 139;

                public final static int ENEMY_140 = 140;
    public final static int ENEMY_141 = 141;
    public final static int ENEMY_142 = 142;
    public final static int ENEMY_143 = 143;

        public final static int ENEMY_144 = 144;
    public final static int ENEMY_145 = 145;
    public final static int ENEMY_146 = 146;
    public final static int ENEMY_147 = 147;

        public final static int ENEMY_148 = 148;
    public final static int ENEMY_149 = 149;
    public final static int ENEMY_150 = 150;

    /**
     * Each EDATA_k is written as k + 6, so EDATA_0 to EDATA_5 are 6 to 11 and slots 0 to 5 of the
     * same record carry no EDATA name.
     */
    public final static int EDATA_0 = 0+6;
    public final static int EDATA_1 = 1+6;
    public final static int EDATA_2 = 2+6;
    public final static int EDATA_3 = 3+6;

    public final static int EDATA_4 = 4+6;
    public final static int EDATA_5 = 5+6;

    /**
     * Written as 6 + 6 = 12, one past EDATA_5 at 11; adding an EDATA_6 would move this to 13.
     */
    public final static int EDATA_MAX = 6+6;

    /**
     * Enemy-slot fields: two kinds at 0 and 1, two powers at 2 and 3 and a skill at 4, with
     * BEDATA_LENGTH 5 as the record length.
     */
    public final static int BEDATA_KIND_0 = 0;
    public final static int BEDATA_KIND_1 = 1;
    public final static int BEDATA_POWER_0 = 2;
    public final static int BEDATA_POWER_1 = 3;
    public final static int BEDATA_SKILL = 4;
    public final static int BEDATA_LENGTH = 5;

    /** アニメーションパターン */
    public final static int ATYPE_INCISION = 0;
    /**
     * Two animation patterns numbered 0 and 1.
     */
    public final static int ATYPE_FOLLOW = 1;

    /**
     * Effect record offsets 0 to 5 with EFFECT_STATUS_MAX 6 as the record length; EFFECT_MAX 30 is
     * a count of such records.
     */
    public final static int EFFECT_LIVE = 0;
    public final static int EFFECT_KIND = 1;
    public final static int EFFECT_COUNT = 2;
        /**
         * As a count, 2 spans only offsets 0 and 1 (LIVE and KIND); the full effect record runs to
         * EFFECT_STATUS_MAX 6.
         */
        public final static int EFECT_ANIME_DATA_MAX = 2;

    public final static int EFFECT_X = 3;
    public final static int EFFECT_Y = 4;
    public final static int EFFECT_DISP = 5;

        /**
         * One past EFFECT_DISP 5; with EFFECT_MAX 30 records a flat array would take 30 × 6 = 180
         * ints.
         */
        public final static int EFFECT_STATUS_MAX = 6;
    public final static int EFFECT_MAX = 30;

    /**
     * Effect modes 0 to 2.
     */
    public final static int EM_NORMAL = 0;
    public final static int EM_ANGLE = 1;
    public final static int EM_CREATE = 2;

    /**
     * Effect-chip offsets 0 to 13, declared out of order: COUNT 12 and ID 13 appear before MASTER
     * 6 to TIMER 11, but every number from 0 to 13 has one name.
     */
    public final static int EFCHIP_X = 0;
    public final static int EFCHIP_Y = 1;
        public final static int EFCHIP_Z = 2;
    public final static int EFCHIP_IMG = 3;
    public final static int EFCHIP_IMNUM = 4;

    public final static int EFCHIP_ANIME = 5;
    public final static int EFCHIP_COUNT = 12;
    public final static int EFCHIP_ID = 13;

        public final static int EFCHIP_MASTER = 6;
    public final static int EFCHIP_SIZE = 7;
    public final static int EFCHIP_VX = 8;
    public final static int EFCHIP_VY = 9;
        public final static int EFCHIP_VZ = 10;
    public final static int EFCHIP_TIMER = 11;
        /**
         * Written as 13 + 1, one past EFCHIP_ID 13; a new offset 14 would mean bumping this to 15.
         */
        public final static int EFCHIP_STATUS_MAX = 13+1;

    /**
     * Written as 30 * 3 = 90 chips, three times EFFECT_MAX 30.
     */
    public final static int EFCHIP_MAX = 30*3;

    /**
     * Map tracks come in pairs: BGM_n_MAP is 2(n − 1) and its _1 partner is one higher, so
     * BGM_5_MAP is 8 and BGM_5_MAP_1 is 9. These values overlap those of the BGM01 to BGM12 group
     * below, which numbers the same 0 to 19 range differently.
     */
    public final static int BGM_1_MAP = 0;
    public final static int BGM_1_MAP_1 = 1;

    public final static int BGM_2_MAP = 2;
    public final static int BGM_2_MAP_1 = 3;

    public final static int BGM_3_MAP = 4;
    public final static int BGM_3_MAP_1 = 5;

    public final static int BGM_4_MAP = 6;
    public final static int BGM_4_MAP_1 = 7;

    public final static int BGM_5_MAP = 8;
    public final static int BGM_5_MAP_1 = 9;

    public final static int BGM_6_MAP = 10;
    public final static int BGM_6_MAP_1 = 11;

    public final static int BGM_7_MAP = 12;
    public final static int BGM_7_MAP_1 = 13;

    public final static int BGM_8_MAP = 14;
    public final static int BGM_8_MAP_1 = 15;

    public final static int BGM_9_MAP = 16;
    public final static int BGM_9_MAP_1 = 17;

        /**
         * JIN1 continues the pair pattern at 18 and 19, one pair after BGM_9_MAP.
         */
        public final static int BGM_JIN1 = 18;
    public final static int BGM_JIN1_1 = 19;

        /**
         * An alias, not a new id: it equals BGM_9_MAP, 16, which is also BGM09_FUREIYA in the
         * other group.
         */
        public final static int BGM_TITLE=BGM_9_MAP;


    /**
     * Pairs again: BGM0n is 2(n − 1) and its _2 partner is one higher, so BGM12_CASTLE_2 is 23.
     * The jingles continue this numbering at 24 and the sound effects at 35, so these tracks,
     * jingles and effects never share a value.
     */
    public final static int BGM01_TOWN = 0;
    public final static int BGM01_TOWN_2 = 1;

    public final static int BGM02_FIELD = 2;
    public final static int BGM02_FIELD_2 = 3;

    public final static int BGM03_CAVE = 4;
    public final static int BGM03_CAVE_2 = 5;

    public final static int BGM04_BATTLE = 6;
    public final static int BGM04_BATTLE_2 = 7;

    public final static int BGM05_BOSS = 8;
    public final static int BGM05_BOSS_2 = 9;

    public final static int BGM06_SHIP = 10;
    public final static int BGM06_SHIP_2 = 11;

    public final static int BGM07_PLANE = 12;
    public final static int BGM07_PLANE_2 = 13;

    public final static int BGM08_LASTCAVE = 14;
    public final static int BGM08_LASTCAVE_2 = 15;

    public final static int BGM09_FUREIYA = 16;
    public final static int BGM09_FUREIYA_2 = 17;

    public final static int BGM10_LASTBOSS = 18;
    public final static int BGM10_LASTBOSS_2 = 19;

    public final static int BGM11_ENDING = 20;
    public final static int BGM11_ENDING_2 = 21;

    public final static int BGM12_CASTLE = 22;
    public final static int BGM12_CASTLE_2 = 23;

        /** 全てのログ	*/
    public final static int BTDRAW_ALL_LOG = 0;

    /** 装備者選択画面			*/
    public final static int BTDRAW_SELECT_EQUIPER = 1;

    /**
     * Battle draw modes form one sequence from 0 to 14.
     */
    public final static int BTDRAW_RENKEI = 2;

    public final static int BTDRAW_TARGET = 3;

    /** パーティをすべて表示*/
    public final static int BTDRAW_PARTY = 4;

    /** 戦闘結果	*/
    public final static int BTDRAW_RESULT = 5;

    public final static int BTDRAW_LEVEL_UP = 6;

    public final static int BTDRAW_PARTY_HUMAN = 7;

    /** メッセージ表示	*/
    public final static int BTDRAW_MESSAGE = 8;
    public final static int BTDRAW_RESULT_ITEM = 9;

    public final static int BTDRAW_SELECT_MADAN = 10;

    public final static int BTDRAW_SELECT_MADAN_TARGET = 11;
    public final static int BTDRAW_MESSAGE_NEXT = 12;

    /** リトライフラグ			*/
    public final static int BTDRAW_RETRY = 13;

    public final static int BTDRAW_ENEMY_HP = 14;


    /**
     * Battle command window offsets 0 to 22, with BCMD_DATA_MAX 23 as the record length.
     */
    public final static int BCMD_LIVE = 0;
    public final static int BCMD_TYPE = 1;

    public final static int BCMD_COUNT = 2;

    public final static int BCMD_X = 3;
    public final static int BCMD_Y = 4;

    public final static int BCMD_TIMER = 5;
    public final static int BCMD_CURSOL = 6;
    public final static int BCMD_LINE = 7;
    public final static int BCMD_OFF = 8;
    public final static int BCMD_ROW = 9;
    public final static int BCMD_DISP_ROW = 10;
        public final static int BCMD_WIDTH = 11;

        /**
         * Ten consecutive slots 12 to 21, so ADDX_k is 12 + k, with BCMD_ADDX itself as k = 0
         * (ADDX_7 is 19); BCMD_H at 22 follows them.
         */
        public final static int BCMD_ADDX = 12;
      public final static int BCMD_ADDX_1 = 13;
      public final static int BCMD_ADDX_2 = 14;
      public final static int BCMD_ADDX_3 = 15;
      public final static int BCMD_ADDX_4 = 16;
        public final static int BCMD_ADDX_5 = 17;

      public final static int BCMD_ADDX_6 = 18;
      public final static int BCMD_ADDX_7 = 19;
      public final static int BCMD_ADDX_8 = 20;
      public final static int BCMD_ADDX_9 = 21;

        public final static int BCMD_H = 22;
        /**
         * One past BCMD_H at 22.
         */
        public final static int BCMD_DATA_MAX = 23;

    /**
     * Battle shop entries of three ints: item at 0, flag at 1 and price at 2.
     */
    public final static int BSHOP_ITEM = 0;
    public final static int BSHOP_FLAG = 1;
    public final static int BSHOP_PRICE = 2;
    public final static int BSHOP_DATA_LENGTH = 3;

    /**
     * A count of battlers, separate from BT_DATA_MAX, the number of ints per battler.
     */
    public final static int BATTLER_MAX = 60;

    //--------------------------
    //バトル専用チップセット画像総数

    public final static int BATTLE_CHIPSET_MAX = 1;

    /**
     * Chip set 00 is numbered 0 while scene 00 is numbered 1, the same as BATTLE_SCENE_00.
     */
    public final static int BCHP_00 = 0;

    public final static int BSCN_00 = 1;

            //バトル背景用画像定数
    public final static int BATTLE_BG_IMAGE_MAX = 52;

    /**
     * Both start at 0, matching BATTLE_CHIPSET_MAX 1, a set of one.
     */
    public final static int BATTLE_CHIP_00 = 0;

    public final static int BCSET_FOREST_0 = 0;

    //--------------------------
    //バトル用シーン定数の定義
    public final static int BATTLE_SCENE_00 = 1;

    /**
     * The last two slots of BATTLE_BG_IMAGE_MAX 52, so ordinary background numbers stay within 0
     * to 49.
     */
    public final static int BATTLE_BG_UE = 50;
    public final static int BATTLE_BG_SITA = 51;

    //--------------------------
    //バトル用フェーズ定数

    /** 最初に出現する文章*/
    public final static int BPHASE_FIRST_MESSAGE = 0;

    /**
     * Battle phases form one sequence from 0 to 28 in declaration order, ending with
     * BPHASE_NEXT_ROUND.
     */
    public final static int BPHASE_ENTRY_RESET = 1;
          public final static int BPHASE_CHECK_FIGHTER = 2;

        public final static int BPHASE_RUN_START = 3;
        public final static int BPHASE_ENTRY_COMMAND = 4;

        public final static int BPHASE_SELECT_EQUIPER = 5;

    public final static int BPHASE_EQUIP_EVENT = 6;
    public final static int BPHASE_SELECT_PARTY = 7;
        /** 戦法選択メニュー	*/
        public  final static int BPHASE_SELECT_STRATEGY_0 = 8;
        public final static int BPHASE_SELECT_STRATEGY_1 = 9;
        public final static int BPHASE_CHANGE_MEMBER = 10;

        public final static int BPHASE_SELECT_RENKEI= 11;

    /** 技選択の初期化	*/
        public final static int BPHASE_SELECT_SKILL_INIT= 12;
    /** 技選択	*/
        public final static int BPHASE_SELECT_SKILL= 13;
        public final static int BPHASE_SELECT_ITEM_INIT= 14;
         public final static int BPHASE_SELECT_ITEM= 15;

         /** 対象選択	*/
        public final static int BPHASE_SELECT_TARGET= 16;

        /**
         * Start, test and main take 17, 18 and 19, directly after target selection at 16.
         */
        public final static int BPHASE_BATTLE_START= 17;
        public final static int BPHASE_BATTLE_TEST= 18;
        public final static int BPHASE_BATTLE_MAIN= 19;

        public final static int BPHASE_LINE_CHANGE= 20;
        public final static int BPHASE_TURN_END= 21;

        //勝利、敗北
         public final static int BPHASE_LOSE = 22;
        /**
         * Win 23 comes after lose 22, and retry takes 24.
         */
        public final static int BPHASE_WIN = 23;

        public final static int BPHASE_RETRY = 24;

         /**
          * The MADAN phases 25 to 27 come after the retry phase rather than next to the skill and
          * item selection phases at 12 to 15.
          */
         public final static int BPHASE_SELECT_MADAN_INIT= 25;
        public final static int BPHASE_SELECT_MADAN = 26;

          /** 対象選択	*/
        public final static int BPHASE_SELECT_MADAN_TARGET= 27;

        /** ターンカウンタ加算をするタイミングフラグ	*/

        public final static int BPHASE_NEXT_ROUND = 28;


    /**
     * Debuff codes 0 to 9 come in S/L pairs, even S and odd L, for ATC, DEF, MATC, MDEF and AGI,
     * then six elements at 10 to 15. G_STATUS_* uses the same positions for the matching buffs
     * (ATCUP_S 0 to AGIUP_L 9, FIRE 10 to DARK 15), and FIGHTER_LV_ATCDOWN_S to AGIDOWN_L sit at
     * 97 plus the code here (DEFDOWN_L 3 gives 100).
     */
    public final static int B_STATUS_ATCDOWN_S = 0;
    public final static int B_STATUS_ATCDOWN_L = 1;
    public final static int B_STATUS_DEFDOWN_S = 2;
    public final static int B_STATUS_DEFDOWN_L = 3;
    public final static int B_STATUS_MATCDOWN_S = 4;
    public final static int B_STATUS_MATCDOWN_L = 5;
    public final static int B_STATUS_MDEFDOWN_S = 6;
    public final static int B_STATUS_MDEFDOWN_L = 7;
    public final static int B_STATUS_AGIDOWN_S = 8;
    public final static int B_STATUS_AGIDOWN_L = 9;
    public final static int B_STATUS_FIRE = 10;
    public final static int B_STATUS_ICE = 11;
    public final static int B_STATUS_WIND= 12;
    public final static int B_STATUS_EARTH = 13;
    public final static int B_STATUS_LIGHT = 14;
    public final static int B_STATUS_DARK= 15;
    public final static int B_STATUS_DEATH = 16;

    /**
     * The ailment codes run from 16 to 24; poison, sleep and silence each have a plain code and an
     * _L code one above it.
     */
    public final static int B_STATUS_POISON = 17;
    public final static int B_STATUS_POISON_L = 18;
    public final static int B_STATUS_SLEEP = 19;
    public final static int B_STATUS_SLEEP_L = 20;
    public final static int B_STATUS_SILENT = 21;
    public final static int B_STATUS_SILENT_L = 22;
    public final static int B_STATUS_PARALYSIS = 23;
    public final static int B_STATUS_ACC = 24;

    /**
     * The same 480 by 320 size as SCREEN_W and SCREEN_H further down.
     */
    public final static int DISPLAY_HEIGHT = 320;
    public final static int DISPLAY_WIDTH = 480;

    /**
     * A plain default value of 10.
     */
    public final static int DEFAULT_SHIELD = 10;

    /**
     * Two test effect ids, 0 and 1.
     */
    public final static int EFD_TEST_SWORD = 0;
    public static final int EFD_TEST_FIRE = 1;

    //エレメント定数
    public final static int ELEMENT_FIRE = 0;
    /**
     * Element order here is fire, ice, earth, wind, light, dark; the ENEMY_AT_* and FIGHTER_AT_*
     * blocks use fire, ice, wind, earth, light, dark and the PARTY_AT_* block fire, earth, wind,
     * water, light, dark, so an ELEMENT_* index cannot be added to those bases unchanged for earth
     * and wind.
     */
    public static final int ELEMENT_ICE = 1;
    public final static int ELEMENT_EARTH =  2;
    public final static int ELEMENT_WIND =  3;
    public final static int ELEMENT_LIGHT =  4;
    public final static int ELEMENT_DARK =  5;

    public final static int COLOR_BLACK = 0;
    /**
     * Colour ids 0 to 22 each have exactly one name, with COLOR_MAX 23 one past the last; numbered
     * names do not follow value order (RED2 is 22, RED3 is 12, BLUE 6, BLUE2 16).
     */
    public final static int COLOR_GREEN  =1;

        public final static int COLOR_RED = 2;
    public final static int COLOR_YELLOW = 3;

    public final static int COLOR_WHITE  =4;
    public final static int COLOR_BLUE  =6;
    /**
     * An alias, not a new colour: it equals COLOR_WHITE, 4, so changing COLOR_WHITE also changes
     * it.
     */
    public final static int COLOR_MOJI  =COLOR_WHITE;

            public final static int COLOR_SKY  =5;
    public final static int COLOR_BLUE2 = 16;
    public final static int COLOR_PINK = 7;
        public final static int COLOR_PINK2  =17;

        public final static int COLOR_BROWN=8;
    public final static int COLOR_PURPLE = 9;

        public final static int COLOR_BLACK2 = 10;
    public final static int COLOR_GREEN2 = 11;

        public final static int COLOR_SKY2 = 15;
    public final static int COLOR_BROWN2 = 18;
    public final static int COLOR_PURPLE2 = 19;
    public final static int COLOR_BLACK3 = 20;
        public final static int COLOR_GREEN3 = 21;
    public final static int COLOR_RED2 = 22;

        public final static int COLOR_WHITE2= 14;
    public final static int COLOR_RED3 = 12;
    public final static int COLOR_YELLOW2 =  13;

        /**
         * One past COLOR_RED2 at 22; COLOR_MOJI does not add to the count because it reuses 4.
         */
        public final static int COLOR_MAX = 23;

	// Integer constants that name enemy ids, enemy data fields, error codes, eventer ids,
	// event entry kinds, event script files and event opcodes.

	// Enemy ids
	public static final int	ENEMY_2		= 2;
	/**
	 * These ids fill the gaps left in the first enemy block, 2 to 9 here and 17 to 99 below, still
	 * with ENEMY_n = n.
	 */
	public static final int	ENEMY_3		= 3;
	public static final int	ENEMY_4		= 4;
	public static final int	ENEMY_5		= 5;
	public static final int	ENEMY_6		= 6;
	public static final int	ENEMY_7		= 7;
	public static final int	ENEMY_8		= 8;
	public static final int	ENEMY_9		= 9;
	/**
	 * Picks up after ENEMY_16 declared near the top of the class and runs to ENEMY_99, the id
	 * before ENEMY_100.
	 */
	public static final int	ENEMY_17	= 17;
	public static final int	ENEMY_18	= 18;
	public static final int	ENEMY_19	= 19;
	public static final int	ENEMY_20	= 20;
	public static final int	ENEMY_21	= 21;
	public static final int	ENEMY_22	= 22;
	public static final int	ENEMY_23	= 23;
	public static final int	ENEMY_24	= 24;
	public static final int	ENEMY_25	= 25;
	public static final int	ENEMY_26	= 26;
	public static final int	ENEMY_27	= 27;
	public static final int	ENEMY_28	= 28;
	public static final int	ENEMY_29	= 29;
	public static final int	ENEMY_30	= 30;
	public static final int	ENEMY_31	= 31;
	public static final int	ENEMY_32	= 32;
	public static final int	ENEMY_33	= 33;
	public static final int	ENEMY_34	= 34;
	public static final int	ENEMY_35	= 35;
	public static final int	ENEMY_36	= 36;
	public static final int	ENEMY_37	= 37;
	public static final int	ENEMY_38	= 38;
	public static final int	ENEMY_39	= 39;
	public static final int	ENEMY_40	= 40;
	public static final int	ENEMY_41	= 41;
	public static final int	ENEMY_42	= 42;
	public static final int	ENEMY_43	= 43;
	public static final int	ENEMY_44	= 44;
	public static final int	ENEMY_45	= 45;
	public static final int	ENEMY_46	= 46;
	public static final int	ENEMY_47	= 47;
	public static final int	ENEMY_48	= 48;
	public static final int	ENEMY_49	= 49;
	public static final int	ENEMY_50	= 50;
	public static final int	ENEMY_51	= 51;
	public static final int	ENEMY_52	= 52;
	public static final int	ENEMY_53	= 53;
	public static final int	ENEMY_54	= 54;
	public static final int	ENEMY_55	= 55;
	public static final int	ENEMY_56	= 56;
	public static final int	ENEMY_57	= 57;
	public static final int	ENEMY_58	= 58;
	public static final int	ENEMY_59	= 59;
	public static final int	ENEMY_60	= 60;
	public static final int	ENEMY_61	= 61;
	public static final int	ENEMY_62	= 62;
	public static final int	ENEMY_63	= 63;
	public static final int	ENEMY_64	= 64;
	public static final int	ENEMY_65	= 65;
	public static final int	ENEMY_66	= 66;
	public static final int	ENEMY_67	= 67;
	public static final int	ENEMY_68	= 68;
	public static final int	ENEMY_69	= 69;
	public static final int	ENEMY_70	= 70;
	public static final int	ENEMY_71	= 71;
	public static final int	ENEMY_72	= 72;
	public static final int	ENEMY_73	= 73;
	public static final int	ENEMY_74	= 74;
	public static final int	ENEMY_75	= 75;
	public static final int	ENEMY_76	= 76;
	public static final int	ENEMY_77	= 77;
	public static final int	ENEMY_78	= 78;
	public static final int	ENEMY_79	= 79;
	public static final int	ENEMY_80	= 80;
	public static final int	ENEMY_81	= 81;
	public static final int	ENEMY_82	= 82;
	public static final int	ENEMY_83	= 83;
	public static final int	ENEMY_84	= 84;
	public static final int	ENEMY_85	= 85;
	public static final int	ENEMY_86	= 86;
	public static final int	ENEMY_87	= 87;
	public static final int	ENEMY_88	= 88;
	public static final int	ENEMY_89	= 89;
	public static final int	ENEMY_90	= 90;
	public static final int	ENEMY_91	= 91;
	public static final int	ENEMY_92	= 92;
	public static final int	ENEMY_93	= 93;
	public static final int	ENEMY_94	= 94;
	public static final int	ENEMY_95	= 95;
	public static final int	ENEMY_96	= 96;
	public static final int	ENEMY_97	= 97;
	public static final int	ENEMY_98	= 98;
	public static final int	ENEMY_99	= 99;

	// Enemy data fields
	public static final int	ENEMY_DATA_MAX	= 151;
	/**
	 * Enemy record offsets 0 to 60, with ENEMY_STATUS_MAX 61 as the record length; ENEMY_DATA_MAX
	 * 151 just above is the number of enemy ids, not a field.
	 */
	public static final int	ENEMY_HP		= 0;
	public static final int	ENEMY_MP		= 1;
	public static final int	ENEMY_ATC		= 2;
	public static final int	ENEMY_DEF		= 3;
	public static final int	ENEMY_MATC		= 4;
	public static final int	ENEMY_MDEF		= 5;
	public static final int	ENEMY_AGI		= 6;
	/**
	 * Attack-element offsets 7 to 12 in the order fire, ice, wind, earth, light, dark, the same
	 * order as the defence offsets 13 to 18, so a DF offset is the AT offset plus 6.
	 */
	public static final int	ENEMY_AT_FIRE	= 7;
	public static final int	ENEMY_AT_ICE	= 8;
	public static final int	ENEMY_AT_WIND	= 9;
	public static final int	ENEMY_AT_EARTH	= 10; 
	public static final int	ENEMY_AT_LIGHT	= 11;
	public static final int	ENEMY_AT_DARK	= 12;
	/**
	 * The same six elements as the AT block; FIGHTER_DF_FIRE to FIGHTER_DF_DARK at 76 to 81 are
	 * these offsets plus 63, just as FIGHTER_AT_FIRE to DARK at 70 to 75 are ENEMY_AT_* plus 63.
	 */
	public static final int	ENEMY_DF_FIRE	= 13;
	public static final int	ENEMY_DF_ICE	= 14;
	public static final int	ENEMY_DF_WIND	= 15;
	public static final int	ENEMY_DF_EARTH	= 16; 
	public static final int	ENEMY_DF_LIGHT	= 17;
	public static final int	ENEMY_DF_DARK	= 18;
	
	/**
	 * Eight resistances 19 to 26 in the order sleep, fear, poison, death, temptation, paralysis,
	 * confusion, curse, the same order as FIGHTER_GUARD_SLEEP to FIGHTER_GUARD_CURSE, which sit at
	 * these offsets plus 63 (ENEMY_AN_DEATH 22 gives FIGHTER_GUARD_DEATH 85).
	 */
	public static final int	ENEMY_AN_SLEEP		= 19;
	public static final int	ENEMY_AN_FEAR		= 20;
	public static final int	ENEMY_AN_POISON		= 21;
	public static final int	ENEMY_AN_DEATH  	= 22;
	public static final int	ENEMY_AN_TEMP		= 23;
	public static final int	ENEMY_AN_PARALY		= 24;
	public static final int	ENEMY_AN_CONFI		= 25;
	public static final int	ENEMY_AN_CURSE		= 26;
	/**
	 * The fields after the resistances, TYPE to GOLD, take 27 to 32 in declaration order.
	 */
	public static final int	ENEMY_TYPE			= 27;
	public static final int	ENEMY_EVA			= 28;
	public static final int	ENEMY_DEATH_EFFECT	= 29;
	public static final int	ENEMY_EXP			= 30;
	public static final int	ENEMY_ESP			= 31;
	public static final int	ENEMY_GOLD			= 32;
	/**
	 * Drops come in item/rate pairs: item 0 at 33 with drop 0 at 34, item 1 at 35 with drop 1 at
	 * 36.
	 */
	public static final int	ENEMY_ITEM_0		= 33;
	public static final int	ENEMY_DROP_0		= 34;
	public static final int	ENEMY_ITEM_1		= 35;
	public static final int	ENEMY_DROP_1		= 36;
	/**
	 * A skill count at 37 is followed by eight skill slots, so ENEMY_SKILL_k is 38 + k for k from
	 * 0 to 7.
	 */
	public static final int	ENEMY_SKILL_NUM		= 37;

	public static final int	ENEMY_SKILL_0		= 38;
	public static final int	ENEMY_SKILL_1		= 39;
	public static final int	ENEMY_SKILL_2		= 40;
	public static final int	ENEMY_SKILL_3		= 41;
	public static final int	ENEMY_SKILL_4		= 42;
	public static final int	ENEMY_SKILL_5		= 43;
	public static final int	ENEMY_SKILL_6		= 44;
	public static final int	ENEMY_SKILL_7		= 45;
	/**
	 * Eight motion slots follow the skills, so ENEMY_MOTION_k is 46 + k, ending at 53.
	 */
	public static final int	ENEMY_MOTION_0		= 46;
	public static final int	ENEMY_MOTION_1		= 47;
	public static final int	ENEMY_MOTION_2		= 48;
	public static final int	ENEMY_MOTION_3		= 49;
	public static final int	ENEMY_MOTION_4		= 50;
	public static final int	ENEMY_MOTION_5		= 51;
	public static final int	ENEMY_MOTION_6		= 52;
	public static final int	ENEMY_MOTION_7		= 53;
	/**
	 * Four consecutive fields 54 to 57 after the motions.
	 */
	public static final int	ENEMY_PAL			= 54;
	public static final int	ENEMY_PAT			= 55;
	public static final int	ENEMY_XML			= 56;
	public static final int	ENEMY_SIZE			= 57;
							  
	/**
	 * ELEMENT 58, AT_COUNT 59 and BGM 60 close the record, which is why ENEMY_STATUS_MAX is 61.
	 */
	public static final int	ENEMY_ELEMENT		= 58;
	public static final int	ENEMY_AT_COUNT		= 59;
	public static final int	ENEMY_BGM			= 60;
	public static final int	ENEMY_STATUS_MAX	= 61;

	/**
	 * ENKA1 starts at 253, which equals AREA_LENGTH, so ENKAn is 252 + n and the twelve values
	 * continue the area numbering up to 264; ENCOUNT_AREA_LENGTH 265 is one past ENKA12. PENKAn
	 * further down is n − 1, so ENKAn − 253 gives the matching PENKA value (ENKA5 257 gives PENKA5
	 * 4).
	 */
	public static final int	ENKA1					= 253;
	public static final int	ENKA2					= 254;
	public static final int	ENKA3					= 255;
	public static final int	ENKA4					= 256;
	public static final int	ENKA5					= 257;
	public static final int	ENKA6					= 258;
	public static final int	ENKA7					= 259;
	public static final int	ENKA8					= 260;
	public static final int	ENKA9					= 261;
	public static final int	ENKA10					= 262;
	public static final int	ENKA11					= 263;
	public static final int	ENKA12					= 264;

	public static final int	EPAL_000				= 38;
	public static final int	EPAT_000				= 34;
	/**
	 * A count of 100.
	 */
	public static final int	EQUIP_ITEM_MAX			= 100;

	// Error codes
	public static final int	ERROR_MEMRY			= 0;
	/**
	 * Error codes 0 to 7 in declaration order.
	 */
	public static final int	ERROR_EFS			= 1;
	public static final int	ERROR_DOWNLOAD		= 2;
	public static final int	ERROR_BREW_FOLDER	= 3;
	public static final int	ERROR_NO_FILE		= 4;
	public static final int	ERROR_CANCEL_WEB	= 5;
	public static final int	ERRPR_BREW_MEM		= 6;
	public static final int	ERROR_CANT_GET_SUBID	= 7;

	// Eventer ids
	public static final int	EVENTER_0_X_TAKARA_BOX			= 0;
	/**
	 * Values repeat in this name-sorted list and form several runs: TAKARA_BOX to BATTLE_IN and
	 * then GOTO_AREA onward cover 0 to 32; MAIN_MENU, SAVEGAME, SAVEGAME2, X_EQUIPS and X_HELP
	 * cover 0 to 4; ENTRY_DATA_* cover 0 to 22. An id alone therefore does not say which eventer
	 * is meant without the code that reads it.
	 */
	public static final int	EVENTER_0_X_TAKARA_PICK			= 1;
	public static final int	EVENTER_BATTLE_END				= 2;
	public static final int	EVENTER_BATTLE_END2				= 3;
	public static final int	EVENTER_BATTLE_IN				= 4;
	/**
	 * The ENTRY_DATA names, sorted by name, take 0 to 22 in alphabetical order, so
	 * EVENTER_ENTRY_DATA_k is simply the k-th name in the sorted list.
	 */
	public static final int	EVENTER_ENTRY_DATA_ACCESS		= 0;
	public static final int	EVENTER_ENTRY_DATA_AREADATA		= 1;
	public static final int	EVENTER_ENTRY_DATA_AREADATA2	= 2;
	public static final int	EVENTER_ENTRY_DATA_COLLECTION	= 3;
	public static final int	EVENTER_ENTRY_DATA_EFLIST		= 4;
	public static final int	EVENTER_ENTRY_DATA_ELEMENT		= 5;
	public static final int	EVENTER_ENTRY_DATA_INIT			= 6;
	public static final int	EVENTER_ENTRY_DATA_ITEM			= 7;
	public static final int	EVENTER_ENTRY_DATA_JOBSKILL		= 8;
	public static final int	EVENTER_ENTRY_DATA_MINE			= 9;
	public static final int	EVENTER_ENTRY_DATA_MISSION		= 10;
	public static final int	EVENTER_ENTRY_DATA_MONSTER		= 11;
	public static final int	EVENTER_ENTRY_DATA_OBJECT		= 12;
	public static final int	EVENTER_ENTRY_DATA_PUTENEMY		= 13;
	public static final int	EVENTER_ENTRY_DATA_QUEST		= 14;
	public static final int	EVENTER_ENTRY_DATA_RECIPE		= 15;
	public static final int	EVENTER_ENTRY_DATA_SHOP			= 16;
	public static final int	EVENTER_ENTRY_DATA_SKILL		= 17;
	public static final int	EVENTER_ENTRY_DATA_SOZAI		= 18;
	public static final int	EVENTER_ENTRY_DATA_STATUS		= 19;
	public static final int	EVENTER_ENTRY_DATA_TAKARA		= 20;
	public static final int	EVENTER_ENTRY_DATA_TROPHY		= 21;
	public static final int	EVENTER_ENTRY_DATA_WEAPON		= 22;
	public static final int	EVENTER_GOTO_AREA				= 5;
	public static final int	EVENTER_HAJUN_CONTINUE			= 6;
	public static final int	EVENTER_HAJUN_LOSE				= 7;
	public static final int	EVENTER_LOAD_GAME				= 8;
	public static final int	EVENTER_MAIN_MENU				= 0;
	/**
	 * 5 is one past EVENTER_X_HELP at 4, the end of the five-name run MAIN_MENU, SAVEGAME,
	 * SAVEGAME2, X_EQUIPS, X_HELP.
	 */
	public static final int	EVENTER_MAX						= 5;
	public static final int	EVENTER_OPENING					= 9;
	public static final int	EVENTER_RIDE_OFF_HUNE2			= 10;
	public static final int	EVENTER_SAVEGAME				= 1;
	public static final int	EVENTER_SAVEGAME2				= 2;
	public static final int	EVENTER_SELECT_CHARACTER		= 11;
	public static final int	EVENTER_TITLE_OPTION			= 12;
	/**
	 * 23 is one past EVENTER_ENTRY_DATA_WEAPON at 22, and it is also the value of
	 * EVENTER_X_OPEN_DOOR.
	 */
	public static final int	EVENTER_WELCOME_DATA3			= 23;
	public static final int	EVENTER_XX_DEBUG_OPENING		= 13;
	public static final int	EVENTER_X_ENDING				= 14;
	public static final int	EVENTER_X_EQUIPS				= 3;
	public static final int	EVENTER_X_EVENT_FORMAT			= 15;
	public static final int	EVENTER_X_EV_DEBUG_WARP_MAN		= 16;
	public static final int	EVENTER_X_EV_DEFAULT			= 17;
	public static final int	EVENTER_X_EV_GO_TITLE			= 18;
	public static final int	EVENTER_X_EV_HIKOUSEN			= 19;
	public static final int	EVENTER_X_GUILD					= 20;
	public static final int	EVENTER_X_HELP					= 4;
	public static final int	EVENTER_X_MINING				= 21;
	public static final int	EVENTER_X_NONE					= 22;
	public static final int	EVENTER_X_OPEN_DOOR				= 23;
	public static final int	EVENTER_X_OPEN_KEY_DOOR_0		= 24;
	public static final int	EVENTER_X_OPEN_KEY_DOOR_1		= 25;
	public static final int	EVENTER_X_OPEN_KEY_DOOR_2		= 26;
	public static final int	EVENTER_X_SAVEGAME				= 27;
	public static final int	EVENTER_X_SHOP_GOUSEI			= 28;
	public static final int	EVENTER_X_SHOP_ITEM				= 29;
	public static final int	EVENTER_X_SHOP_ITEM_F			= 30;
	public static final int	EVENTER_X_SHOP_YADOYA			= 31;
	public static final int	EVENTER_X_WARP_EFFECT			= 32;

	// Event script files
	public static final int	EVT_SYSTEM				= 0;
	/**
	 * The 27 event script numbers 0 to 26 follow the area group order. The evtnum_* constants
	 * further down number the same files again in three separate runs: system, quick and data as 0
	 * to 2; the town and castle files as 0 to 10; the field and dan files as 0 to 12, and 3 + 11 +
	 * 13 = 27.
	 */
	public static final int	EVT_QUICK				= 1;
	public static final int	EVT_DATAS				= 2;
	public static final int	EVT_00_FIELD			= 3;
	public static final int	EVT_01_TOWN_KORU		= 4;
	public static final int	EVT_02_CASTLE_DANDON	= 5;
	public static final int	EVT_03_DAN_CHIISANA		= 6;
	public static final int	EVT_04_DAN_ISEKI		= 7;
	public static final int	EVT_05_DAN_FURANPU		= 8;
	public static final int	EVT_06_CASTLE_REKOMU	= 9;
	public static final int	EVT_07_TOWN_KEYAN		= 10;
	public static final int	EVT_08_CASTLE_HARUTEA	= 11;
	public static final int	EVT_09_DAN_KOUDOU		= 12;
	public static final int	EVT_10_DAN_ANAGURA		= 13;
	public static final int	EVT_11_TOWN_TOTORI		= 14;
	public static final int	EVT_12_DAN_SHIOSAI		= 15;
	public static final int	EVT_13_CASTLE_KYUREO	= 16;
	public static final int	EVT_14_DAN_IZUMI		= 17;
	public static final int	EVT_15_DAN_ERUADO		= 18;
	public static final int	EVT_16_CASTLE_KAZUMUSU	= 19;
	public static final int	EVT_17_TOWN_FUROMA		= 20;
	public static final int	EVT_18_TOWN_MINKA		= 21;
	public static final int	EVT_19_DAN_HIKOUSEN		= 22;
	public static final int	EVT_20_DAN_ZANGAI		= 23;
	public static final int	EVT_21_DAN_NAZO			= 24;
	public static final int	EVT_22_DAN_YAMI			= 25;
	public static final int	EVT_23_SONOTA			= 26;

	// Event opcodes
	public static final int	EV_ACCESS_COIN_SITE		= 214;
	/**
	 * The opcodes here and in the later EVENT block (from EV_SET_DEBUG_STATUS on) lie in the range
	 * 0 (EV_TALK) to 252 (EV_INTA_KOUKOKU); this block is sorted by name, so the next number to
	 * use has to be found by value rather than by position.
	 */
	public static final int	EV_ADD_HUKURO			= 109;
	public static final int	EV_ADD_INT				= 34;
	public static final int	EV_ADD_MAP				= 135;
	public static final int	EV_ADD_MASOU			= 176;
	public static final int	EV_ADD_MEMBER			= 90;
	public static final int	EV_ADD_PLAYER			= 35;
	public static final int	EV_ADD_SKILL			= 106;
	public static final int	EV_ANIME_STOP			= 193;
	public static final int	EV_APPLE_END			= 57;
	public static final int	EV_BACK_NPC				= 173;
	public static final int	EV_BACK_WAIT			= 170;
	public static final int	EV_BATTLE				= 96;
	public static final int	EV_BATTLE_CURE			= 246;
	public static final int	EV_BGM					= 52;
	public static final int	EV_BGM_FADIN			= 74;
	public static final int	EV_BGM_FADOUT			= 75;
	/**
	 * On/off opcodes are often adjacent: BTDRAW_ON 248 and OFF 249, EF_ON 21 and OFF 22, EXDRAW_ON
	 * 72 and OFF 73, EXPROC_ON 79 and OFF 80, BGM_FADIN 74 and FADOUT 75.
	 */
	public static final int	EV_BTDRAW_OFF			= 249;
	public static final int	EV_BTDRAW_ON			= 248;
	public static final int	EV_BUNKAI				= 139;
	public static final int	EV_BUY_BITEM			= 218;
	public static final int	EV_BUY_B_NUMBER			= 217;
	public static final int	EV_BUY_COIN_START		= 229;
	public static final int	EV_BUY_COIN_START_SAVE	= 250;
	public static final int	EV_BUY_COIN_WAIT		= 230;
	public static final int	EV_BUY_ITEM				= 146;
	public static final int	EV_BUY_NUMBER			= 143;
	public static final int	EV_B_EQUIP				= 152;
	public static final int	EV_B_EQUIP_DEL			= 153;
	public static final int	EV_CALL_EVENT			= 14;
	public static final int	EV_CALL_SYSTEM			= 44;
	public static final int	EV_CAMERA_RESET			= 125;
	public static final int	EV_CAMERA_TARGET		= 123;
	public static final int	EV_CAMERA_XY			= 124;
	public static final int	EV_CHANGE_AREA			= 38;
	public static final int	EV_CHANGE_BACK			= 9;
	public static final int	EV_CHANGE_EVT			= 37;
	public static final int	EV_CHANGE_FACE			= 209;
	public static final int	EV_CHANGE_GASHITSU		= 231;
	public static final int	EV_CHANGE_LANGUAGE		= 245;
	public static final int	EV_CHANGE_MY_ANGLE		= 117;
	public static final int	EV_CHANGE_NPC_ANGLE		= 118;
	public static final int	EV_CHANGE_NPC_SPEED		= 206;
	public static final int	EV_CHANGE_STONE			= 78;
	public static final int	EV_CHANGE_TEFECT		= 234;
	public static final int	EV_CHANGE_TOUCH			= 226;
	public static final int	EV_CHANGE_VIBRATION		= 86;
	public static final int	EV_CHANGE_VOLUME		= 85;
	public static final int	EV_CHANGE_V_ALPHA		= 228;
	public static final int	EV_CHANGE_V_KEY			= 227;
	public static final int	EV_CHARA_CHECK			= 177;
	public static final int	EV_CHARA_CHECK_N		= 178;
	public static final int	EV_CHECK_APP_BUY		= 240;
	public static final int	EV_CHECK_BEAST_STATUS	= 148;
	public static final int	EV_CHECK_CLEARDATA		= 187;
	public static final int	EV_CHECK_CLEAR_QUEST	= 130;
	public static final int	EV_CHECK_CLEAR_QUEST2	= 131;
	public static final int	EV_CHECK_EF				= 23;
	public static final int	EV_CHECK_EF_N			= 24;
	public static final int	EV_CHECK_ENEMY_IN		= 171;
	public static final int	EV_CHECK_EQUIP_NG		= 223;
	public static final int	EV_CHECK_GOLD			= 111;
	public static final int	EV_CHECK_HUKURO			= 108;
	public static final int	EV_CHECK_INT			= 26;
	public static final int	EV_CHECK_ITEM			= 159;
	public static final int	EV_CHECK_JOB_LV			= 196;
	public static final int	EV_CHECK_LOAD_OK		= 88;
	public static final int	EV_CHECK_NEW_QUEST		= 127;
	public static final int	EV_CHECK_NUMBER			= 27;
	public static final int	EV_CHECK_PLAYER			= 25;
	public static final int	EV_CHECK_Q_REWORD		= 132;
	public static final int	EV_CHECK_RETRY_SELECT	= 247;
	public static final int	EV_CHECK_REVIEW			= 238;
	public static final int	EV_CHECK_SAVE			= 167;
	public static final int	EV_CHECK_SKILL_SET		= 213;
	public static final int	EV_CHECK_TRIAL			= 190;
	public static final int	EV_CHECK_UPGRADE		= 198;
	public static final int	EV_CHECK_UPPER			= 33;
	public static final int	EV_CHECK_USE			= 69;
	public static final int	EV_CHECK_USE_ITEM		= 236;
	public static final int	EV_COME_EVENTER			= 208;
	public static final int	EV_COME_PARTY			= 207;
	public static final int	EV_CURE					= 43;
	public static final int	EV_DEL_CHARACTER		= 17;
	public static final int	EV_DEL_EFFECT			= 212;
	public static final int	EV_DEL_EVENTER			= 126;
	public static final int	EV_DEL_HUKURO			= 68;
	public static final int	EV_DEL_ITEM				= 67;
	public static final int	EV_DEL_LIST				= 6;
	public static final int	EV_DEL_MEMBER			= 151;
	public static final int	EV_DEL_MES_WINDOW		= 112;
	public static final int	EV_DISP_NOWLOADING		= 76;
	public static final int	EV_DISP_Q_REWORD		= 134;
	public static final int	EV_EF_OFF				= 22;
	/**
	 * EF_ON 21 and EF_OFF 22 sit directly before CHECK_EF 23 and CHECK_EF_N 24, and the _N forms
	 * are always one above their plain forms in this block (EVT_CHECK_EF 98 and _N 99, CHARA_CHECK
	 * 177 and _N 178).
	 */
	public static final int	EV_EF_ON				= 21;
	public static final int	EV_END_MACHINA			= 195;
	public static final int	EV_ENTRY_EFFECT			= 210;
	public static final int	EV_ENTRY_EFFECT_XY		= 211;
	public static final int	EV_ENTRY_ENEMY_SPOT		= 180;
	public static final int	EV_ENTRY_SUB_EVENT		= 104;
	public static final int	EV_EQUIP				= 82;
	public static final int	EV_EQUIP_DEL			= 83;
	public static final int	EV_ESCAPE_AREA			= 39;
	public static final int	EV_EVT_CHECK_EF			= 98;
	public static final int	EV_EVT_CHECK_EF_N		= 99;
	public static final int	EV_EXDRAW_OFF			= 73;
	public static final int	EV_EXDRAW_ON			= 72;
	public static final int	EV_EXPROC_OFF			= 80;
	public static final int	EV_EXPROC_ON			= 79;
	public static final int	EV_FAD					= 15;
	public static final int	EV_FINISH				= 87;
	public static final int	EV_FINISH_SUB			= 232;
	public static final int	EV_FLAME_WAIT			= 11;
	public static final int	EV_FLASH				= 10;
	public static final int	EV_FORMAT_CHARACTER		= 235;
	public static final int	EV_FREE_AREA			= 41;
	public static final int	EV_FREE_NPC				= 172;
	public static final int	EV_FRRE_BACKIMAGE		= 220;
	public static final int	EV_GET_COLLECT			= 191;
	public static final int	EV_GET_GCOIN			= 239;
	public static final int	EV_GET_ITEM_LIST		= 243;
	public static final int	EV_GET_ITEM_LIST_WAIT	= 244;
	public static final int	EV_GET_NEWITEM			= 138;
	public static final int	EV_GET_Q_REWORD			= 133;
	public static final int	EV_GET_SKILLPOINT		= 237;
	public static final int	EV_GOSPELL				= 175;
	public static final int	EV_GOTO_TITLE			= 49;
	public static final int	EV_INIT_MEMBER			= 89;
	public static final int	EV_INTA_KOUKOKU			= 252;
	public static final int	EV_JUMP					= 13;
	public static final int	EV_KEY_JACK				= 215;
	public static final int	EV_KEY_WAIT				= 110;
	public static final int	EV_KYOUKA				= 141;
	public static final int	EV_LIMIT_CHECK			= 233;
	public static final int	EV_LIST_3_RESET			= 136;
	public static final int	EV_LIST_ACTIVE			= 5;
	public static final int	EV_LIST_FLAG			= 61;
	public static final int	EV_LIST_SIZE			= 7;
	public static final int	EV_LOAD_CHARACTER		= 16;
	public static final int	EV_LOAD_MAP				= 42;
	public static final int	EV_MAP_WARP_PARTY		= 121;
	public static final int	EV_MENU_TOP_INIT		= 224;
	public static final int	EV_MINING				= 156;
	public static final int	EV_MONSTER_FREE			= 169;
	public static final int	EV_MOVE_EVENTER			= 115;
	public static final int	EV_MOVE_PARTY			= 119;
	public static final int	EV_MOVE_SHIP			= 183;
	public static final int	EV_MOVE_TO_EVENT		= 181;
	public static final int	EV_NEXT_PARTY			= 166;
	public static final int	EV_NOW_BEAST_STATUS		= 149;
	public static final int	EV_NOW_PARTY_STATUS		= 150;
	public static final int	EV_NPC_ID				= 116;
	public static final int	EV_OBJECT_ACTIVE		= 84;
	public static final int	EV_OBJECT_ANIME_P		= 58;


	/* V-Flash用2 */
	public static final int FADIN_FILL			= 5;
	/**
	 * The fade codes 5 to 12 continue the general fade codes 0 to 4 declared below.
	 */
	public static final int FADOUT_FILL			= 6;

	public static final int FADIN_RECT			= 7;
	public static final int FADOUT_RECT			= 8;

	public static final int FADIN_FAD			= 9;
	public static final int FADOUT_FAD			= 10;

	/**
	 * The last two fade codes, 11 and 12, have no in/out partner.
	 */
	public static final int FADOUT_BATTLE		= 11;
	public static final int FADIN_BOSS_ENTRY	= 12;

	/* 汎用VFLASH用1 */
	public static final int FAD_NONE			= 0;
	public static final int FADIN_FAST			= 1;
	public static final int FADOUT_FAST			= 2;

	public static final int FADIN_LINE			= 3;
	public static final int FADOUT_LINE			= 4;

	/**************************************************/
	/*				定義										*/
	/**************************************************/
	/*****************************
	*	各プログラム定義
	*****************************/
	//メインプログラム定義
	public static final int GID_PROGRAM_NULL 			= 	0;	//無し

	/**
	 * Program-state ids form one sequence from 0 to 48.
	 */
	public static final int GID_SET_ALL_INIT			= 	1;	//設定読み込み
	public static final int GID_SET_ALL_LOADING			= 	2;
	public static final int GID_SET_ALL_LOADING2		= 	3;
	public static final int GID_SET_ALL_LOADING3		= 	4;
	public static final int GID_SET_ALL_LOADING4		= 	5;
	public static final int GID_SET_ALL_LOADING5		= 	6;
	public static final int GID_SELECT_VOLUME			= 	7;	//音量設定
	public static final int GID_DISP_LOGO				= 	8;	//ロゴ表示
	public static final int GID_VIEW_DIALOG			 	= 	9;	//ダイアログ

	public static final int GID_VIEW_DIALOG_MAIN		= 	10;	//ダイアログ


	//アプレット内ダウンロード
	public static final int GID_DOWNLOAD_DATA			= 	11; //データダウンロード
	public static final int GID_APPLET_IS_NETWORK		= 	12; //ネットに繋がっているか否か

	public static final int GID_DOWNLOAD_SELECT			= 	13; //ダウンロードセレクト
	public static final int GID_DOWN_LOADING			= 	14; //ロード中
	public static final int GID_SELECT_SAVE				= 	15; //セーブ左右セレクト
	public static final int GID_DATAS_SAVE				= 	16; //セーブ実行
	public static final int GID_LOAD_OUTDATA_INIT		= 	17; //外部セーブデータロード初期化
	public static final int GID_LOAD_OUTDATA			= 	18; //外部セーブデータロード実行
	public static final int GID_DOWN_LOAD_FINISH		= 	19;	//ダウンロード終了
	public static final int GID_DOWN_ERROR				= 	20;	//ダウンロードエラー
	public static final int GID_WAIT_CALLBACK_WRITE		= 	21;	//コールバックライトウエイト
	public static final int GID_DISP_SUBID 				= 	22; //再取得
	public static final int GID_NOW_RESTARTING			=	23; //再開/開始方法選択(LODEが無い場合戻るようにする)
	public static final int GID_NOW_RESTARTING2			=	24; //再開/開始決定

	public static final int GID_SET_ALL_MAIN			=	25; //メイン読込み

	/**
	 * Several states come as an INIT id with its MAIN id one higher: TITLE 26 and 27, GAME_RUN 32
	 * and 33, SELECT_HERO 34 and 35, SELECT_MODE 36 and 37, COLLECT 41 and 42, TROPHY 47 and 48.
	 */
	public static final int GID_TITLE_INIT			 	= 	26; //タイトル初期化
	public static final int GID_TITLE_MAIN			 	= 	27; //タイトルメイン
	public static final int GID_SELECT_LOAD_GAME	 	= 	28; //遊ぶ

	public static final int GID_WEB_TO				 	= 	29; //WEB接続中
	public static final int GID_WEB_TO_OK			 	= 	30; //WEB接続完了

	public static final int GID_FREE				 	= 	31;
	public static final int GID_GAME_RUN_INIT		 	= 	32; //RUN初期化
	public static final int GID_GAME_RUN_MAIN		 	= 	33; //RUN本体

	public static final int GID_SELECT_HERO_INIT		= 	34; //初期化
	public static final int GID_SELECT_HERO_MAIN		= 	35; //本体
	public static final int GID_SELECT_MODE_INIT		= 	36; //初期化2
	public static final int GID_SELECT_MODE_MAIN		= 	37; //本体2

	public static final int GID_NOW_RETRYING			= 	38; //再送中
	public static final int GID_GAME_LOADED				= 	39; //再送完了
	public static final int GID_NOW_RETRYING2			= 	40; //再送中
	public static final int GID_COLLECT_INIT			= 	41; //コレクト
	public static final int GID_COLLECT_MAIN			= 	42; //コレクト
	public static final int GID_TITLE_WAIT				= 	43; //タイトルの前


	public static final int GID_APP_END					=	44; //終了
	public static final int GID_APP_END2				=	45; //終了2
	public static final int GID_ACCESS_POINT_CHECK		=	46; //アクセスポイント確認

	//共通に
	public static final int GID_TROPHY_INIT				= 	47;	//トロフィー獲得の時
	public static final int GID_TROPHY_MAIN				= 	48;	//トロフィー獲得の時

	/**
	 * One past GID_TROPHY_MAIN at 48, so it counts the states 0 to 48.
	 */
	public static final int GID_DEFAULT_LENGTH			= 	49;



	/*****************************
	*	EVENT定義
	*****************************/
	public static final int EV_SET_DEBUG_STATUS			= 	221;

	/**
	 * More opcodes in the same 0 to 252 range as the EV_* block above; a new opcode must not take
	 * a value already used in either block.
	 */
	public static final int EV_RESET_LIST				= 	8;

	public static final int EV_WAIT						= 	12;
	public static final int EV_SET_ESCAPE				= 	40;
	public static final int EV_WELCOME_HAJUN			= 	36;

	/**
	 * Four yes/no opcodes 100 to 103: plain, _N, _EX and _N_EX, so _N adds 1 and _EX adds 2 to the
	 * plain value.
	 */
	public static final int EV_YES_NO					= 	100;
	public static final int EV_YES_NO_N					= 	101;
	public static final int EV_YES_NO_EX				= 	102;
	public static final int EV_YES_NO_N_EX				= 	103;

	public static final int EV_STEP_EVENTER				=	114;
	public static final int EV_TURN_ANGLE				=	113;

	public static final int EV_WARP_PARTY				=	120;
	public static final int EV_WARP_EVENTER				=	122;
	public static final int EV_WAIT_SUB_EVENT			=	105;
	public static final int EV_SET_MENU_TARGET_FLAG		=	107;

	/**
	 * The character on/off opcodes sit together at 18, 19 and 20, while the list on/off opcodes
	 * are at 46 and 47.
	 */
	public static final int EV_OFF_CHARACTER			=	19;
	public static final int EV_OFF_CHARACTER_ALL		=	20;

	public static final int EV_OFF_LIST					=	47;
	public static final int EV_ON_CHARACTER				=	18;
	public static final int EV_ON_LIST					=	46;
	public static final int EV_PUT_ITEM					=	66;
	public static final int EV_SELECT_ITEM				=	64;
	public static final int EV_PLAYER_HIDE				=	147;

	public static final int EV_SET_POPENEMY				=	97;
	public static final int EV_SET_EX_POPENEMY			=	184;
	public static final int EV_RIDE_OFF_HUNE			=	185;
	public static final int EV_RIDE_OFF_HUNE2			=	186;
	public static final int EV_PUT_SHIP					=	182;

	public static final int EV_SET_TOWN_CURSOL			=	161;
	public static final int EV_SAVE						=	48;
	public static final int EV_RESET_MINING				=	155;
	public static final int EV_RESET_PARTY				=	154;
	public static final int EV_RESET_TOWN_RES			=	222;
	public static final int EV_SET_LAST_SAVEDATA 		= 	162;
	public static final int EV_SAVE_STRING				=	71;
	public static final int EV_SET_SKIP 				= 	189;
	public static final int EV_PICK_ITEM				=	65;
	/**
	 * EV_TALK is 0 and EV_TALK_S is 1, so these two open the opcode range.
	 */
	public static final int EV_TALK_S					=	1;
	public static final int EV_TALK						=	0;
	public static final int EV_SAVE_END					=	192;

	/**
	 * SET_INT 28 to SET_ITOI 32 form one run of five set opcodes.
	 */
	public static final int EV_SET_INT					=	28;
	public static final int EV_SET_PLAYER				=	29;
	public static final int EV_SET_PTOI					=	30;
	public static final int EV_SET_ITOP					=	31;
	public static final int EV_SET_ITOI					=	32;
	public static final int EV_SET_OBJECT				=	45;

	public static final int EV_SET_NPC_EF_N				=	95;
	public static final int EV_SET_NPC_EF				=	94;
	public static final int EV_SET_NPC					=	93;
	public static final int EV_SET_ENTRY_NPCDATA		=	179;
	public static final int EV_SET_MAPOBJECT			=	92;
	public static final int EV_SET_PARTY				=	91;
	public static final int EV_SET_ITEM					=	70;
	public static final int EV_USE_ITEM					=	81;
	public static final int EV_USE_SKILL				=	160;
	public static final int EV_SELECT_SKILL				=	158;
	public static final int EV_SET_TAKARA				=	157;
	public static final int EV_SET_HIKITSUGI 			=	188;
	public static final int EV_SET_TELOP				=	77;
	public static final int EV_SET_TOUCHRECT			=	225;

	public static final int EV_SELECT_ITEM2				=	174;

	public static final int EV_SELECT_QUEST				=	128;
	public static final int EV_SELECT_MISSION			=	129;
	public static final int EV_SELECT_QUEST2			=	168;
	public static final int EV_SELECT_CREATE_RECIPE		=	137;
	public static final int EV_SELECT_RECIPE			=	163;
	public static final int EV_SET_RECIPE_BUKI			=	164;
	public static final int EV_SELECT_SHOP				=	145;
	public static final int EV_SELL_ITEM				=	142;
	public static final int EV_SELL_NUMBER				=	144;

	public static final int EV_SELECT_KYOUKA			=	140;
	public static final int EV_SELECT_KYOUKA_S			=	165;
	public static final int EV_SET_MACHINA				=	194;
	public static final int EV_SET_SL_SKILL				=	200;
	public static final int EV_SELECT_SL_SKILL			=	201;
	public static final int EV_SELECT_ANIMA				=	202;
	public static final int EV_SET_ANIMA				=	203;
	public static final int EV_SELECT_SLOT				=	199;
	public static final int EV_SET_JOBRANK				=	197;

	public static final int EV_SELECT_UPGRADE			=	204;
	public static final int EV_UPGRADE					=	205;
	public static final int EV_UPGRADE_MAIN				=	219;
	public static final int EV_SELECT_BSHOP 			=	216;

	/**
	 * These opcodes fill 59 to 63 and 2 to 4; EV_SELECT 2 starts the select opcodes, which
	 * continue at 3 and 4 with EX and SP.
	 */
	public static final int EV_TAKARA					=	60;
	public static final int EV_OBJECT_OFF				=	59;
	public static final int EV_SELECT_HUKURO2			=	63;
	public static final int EV_SELECT_HUKURO			=	62;
	public static final int EV_SELECT_EX				=	3;
	public static final int EV_SELECT_SP				=	4;
	public static final int EV_SELECT_BUY_COIN			=	242;
	public static final int EV_WAIT_APP_CHECK			=	241;
	public static final int EV_TOKUTEI					=	251;
	public static final int EV_SELECT					=	2;

	public static final int EV_SOFTLABEL				= 	50;
	public static final int EV_SOUND					= 	51;
	public static final int EV_STOP_BGM					= 	53;
	public static final int EV_VIBRATION				=	54;
	public static final int EV_WARP_AREA				= 	55;
	public static final int EV_WAIT_MOVE				= 	56;
	/**
	* 拡張用
	*/
	public static final int EXPROC_MENU_MEMBER_CHANGE	= 	0;
	/**
	 * Extended-process codes form one sequence from 0 to 16.
	 */
	public static final int EXPROC_MENU_MEMBER			= 	1;
	public static final int EXPROC_MENU_TARGET			= 	2;
	public static final int EXPROC_MENU_TARGET2			= 	3;
	public static final int EXPROC_MENU_ANY				= 	4;
	public static final int EXPROC_FLAG_DEBUG			= 	5;
	public static final int EXPROC_SELECT_PARTY			= 	6;
	public static final int EXPROC_SELECT_STRATEGY_0	= 	7;
	public static final int EXPROC_SELECT_STRATEGY_1	= 	8;
	public static final int EXPROC_COL_FLAG_DEBUG		=	9;
	public static final int EXPROC_HUKURO_SELECT		=	10;

	public static final int EXPROC_SKILL_LVUP			=	11;
	public static final int EXPROC_SKILL_UP				=	12;

	public static final int EXPROC_MENU_JOB				=	13;
	public static final int EXPROC_MENU_SLOT			=	14;

	public static final int EXPROC_BUY_COIN_CHECK		=	15;

	public static final int EXPROC_MENU_TOP_MAIN		=	16;



	/*****************************
	*	EXEVENT定義
	*****************************/
	public static final int EXDISP_TELOP				=	0;
	/**
	 * The EXDISP_* and EXDRAW_* numbers share one range: taken together they use every number from
	 * 0 to 63 exactly once, so a new EXDISP or EXDRAW has to start at 64, or take the place of an
	 * existing one, to stay unique.
	 */
	public static final int EXDISP_LOGO					=	5;
	public static final int EXDISP_LOGO_2				=	6;
	public static final int EXDISP_FLAG_DEBUG			=	16;
	public static final int EXDISP_COL_FLAG_DEBUG		=	33;
	public static final int EXDISP_NANIDO				=	34;

	public static final int EXDISP_MENU_TOP				=	7;
	public static final int EXDISP_MENU_CHARACTER		=	8;
	public static final int EXDISP_UPGRADE				=	43;
	public static final int EXDISP_SKILL_UP				=	39;
	public static final int EXDISP_SKILL_POINT			=	42;
	public static final int EXDISP_MENU_TITLE			=	59;
	public static final int EXDISP_MENU_JOB				=	38;
	public static final int EXDISP_MENU_JOB_NAME		=	40;
	public static final int EXDISP_MENU_SKILL			=	31;
	public static final int EXDISP_MENU_EQUIP			=	30;
	public static final int EXDISP_MENU_ITEM			=	29;
	public static final int EXDISP_MENU_MACHINA			=	37;
	public static final int EXDISP_MENU_MENU			=	58;
	public static final int EXDISP_MENU_SLOT_NAME		= 	41;


	public static final int EXDRAW_QUEST_NAIYOU			=	9;
	public static final int EXDRAW_QUEST_MAIN			=	10;
	public static final int EXDISP_MISSION_MAIN			=	11;
	public static final int EXDISP_TROPHY_GET			=	45;

	/*****************************
	*	描画定義
	*****************************/
	public static final int EXDRAW_LOADPOS				= 	2;
	/**
	 * SAVEPOS 1 and LOADPOS 2 sit between EXDISP_TELOP 0 and EXDRAW_ITEM_INFO 3.
	 */
	public static final int EXDRAW_SAVEPOS				= 	1;

	//アイテム情報共通
	public static final int EXDRAW_ITEM_INFO			= 	3;
	public static final int EXDRAW_ITEM_INFO2			= 	26;
	public static final int EXDRAW_ITEM_INFO3			= 	27;
	public static final int EXDRAW_ITEM_INFO4			= 	28;


	public static final int EXDRAW_WEAPON_POWER_EQUIP_SHOP	= 4;
	public static final int EXDRAW_WEAPON_POWER				= 17;
	public static final int EXDRAW_WEAPON_POWER2			= 18;
	public static final int EXDRAW_WEAPON_POWER3			= 22;
	public static final int EXDRAW_WEAPON_POWER4			= 23;

	public static final int EXDRAW_WEAPON_POWER_EQUIP			= 52;
	public static final int EXDRAW_WEAPON_POWER_KAZI			= 44;
	public static final int EXDRAW_WEAPON_POWER_KAZI2			= 53;
	public static final int EXDRAW_ACCE_POWER_HUKURO			= 54;


	public static final int EXDRAW_SAVEDATABAR			= 	60;

	public static final int EXDRAW_SKILL_INFO			= 	20;
	public static final int EXDRAW_RECIPE				= 	12;
	public static final int EXDRAW_RECIPE_POWER			= 	19;
	public static final int EXDRAW_RECIPE2				= 	24;
	public static final int EXDRAW_ENTRY_NUMBER			= 	14;
	public static final int EXDRAW_ENTRY_BNUMBER		= 	55;
	public static final int EXDRAW_GOLD					= 	13;
	public static final int EXDRAW_GCOIN				= 	47;
	public static final int EXDRAW_PARTY_STATUS			= 	15;
	public static final int EXDRAW_REVIEW				= 	63;

	public static final int EXDRAW_EQUIPED_INFO_S		= 	35;
	public static final int EXDRAW_BUNKAI				= 	21;
	public static final int EXDRAW_LOADSAVE_SELECT		= 	57;
	public static final int EXDRAW_BATTLE_SKILL_INFO	= 	48;

	public static final int EXDRAW_MENU_SLOT			= 	49;
	public static final int EXDRAW_MENU_SL_SKILL		= 	50;
	public static final int EXDRAW_MENU_SL_ANIMA		= 	51;

	public static final int EXDRAW_EQUIP_DATA			= 	25;
	public static final int EXDRAW_HUKURO_ITEM			= 	32;
	public static final int EXDRAW_HUKURO_SELECT		= 	36;
	public static final int EXDRAW_BUY_COIN_CHECK		= 	46;

	public static final int EXDRAW_MENU_TARGET			= 	61;
	public static final int EXDRAW_MENU_TARGET2			= 	62;

	public static final int EXDRAW_APP_VERSION			= 	56;

	/**
	 * A plain length of 60, the same value as EX_MOZI_LENGTH and as EXDRAW_SAVEDATABAR.
	 */
	public static final int EX_DATA_LENGTH				= 	60;

	public static final int EX_FILE_NUMBER				= 	1;	//データ取得保存時ファイル番号
	/**
	 * A length of 60.
	 */
	public static final int EX_MOZI_LENGTH				= 	60;

	/**
	* FaceIMG設定
	*/
	public static final int FACE_SET					= 	0;
	/**
	 * Face record offsets 0 to 4.
	 */
	public static final int FACE_BASE					= 	1;
	public static final int FACE_ME						= 	2;
	public static final int FACE_KUCHI					= 	3;
	public static final int FACE_OFFSET				= 	4;
	/**
	 * 36 equals the number of img_face_* ids, 0 to 35, declared near the end of the class.
	 */
	public static final int FACEIMG_LENGTH				= 	36;


	/**
	* Hero設定
	*/
	public static final int FIGHTER_LIVE				= 	0;
	/**
	 * Fighter record offsets 0 to 110 with FIGHTER_DATA_LENHTH 111 as the record length. Default
	 * stats at 7 to 18 and current stats at 19 to 30 share one order, so current = default + 12
	 * (DEFAULT_ATC 7 gives ATC 19).
	 */
	public static final int FIGHTER_MHP					= 	1;
	public static final int FIGHTER_HP					= 	2;
	public static final int FIGHTER_MMP					= 	3;
	public static final int FIGHTER_MP					= 	4;
	public static final int FIGHTER_TEAM				= 	5;
	public static final int FIGHTER_KIND				= 	6;

	/**
	 * Twelve default stats in the order ATC, DEF, MATC, MDEF, STR, VIT, MAG, MND, AGI, BRAVE,
	 * BELIEF, CHARM; the ADD_STATUS codes 3 to 14 list them in the same order.
	 */
	public static final int FIGHTER_DEFAULT_ATC 		= 	7;
	public static final int FIGHTER_DEFAULT_DEF			= 	8;
	public static final int FIGHTER_DEFAULT_MATC		= 	9;
	public static final int FIGHTER_DEFAULT_MDEF		=	10;
	public static final int FIGHTER_DEFAULT_STR			=	11;
	public static final int FIGHTER_DEFAULT_VIT			=	12;
	public static final int FIGHTER_DEFAULT_MAG			= 	13;
	public static final int FIGHTER_DEFAULT_MND			=	14;
	public static final int FIGHTER_DEFAULT_AGI			=	15;
	public static final int FIGHTER_DEFAULT_BRAVE		= 	16;
	public static final int FIGHTER_DEFAULT_BELIEF 		=	17;
	public static final int FIGHTER_DEFAULT_CHARM		=	18;

	/**
	 * Current stats, each 12 above its default: CHARM at 30 pairs with DEFAULT_CHARM at 18.
	 */
	public static final int FIGHTER_ATC					= 	19;
	public static final int FIGHTER_DEF					= 	20;
	public static final int FIGHTER_MATC				= 	21;
	public static final int FIGHTER_MDEF				=	22;
	public static final int FIGHTER_STR					=	23;
	public static final int FIGHTER_VIT					=	24;
	public static final int FIGHTER_MAG					= 	25;
	public static final int FIGHTER_MND					=	26;
	public static final int FIGHTER_AGI					=	27;
	public static final int FIGHTER_BRAVE				= 	28;
	public static final int FIGHTER_BELIEF 				=	29;
	public static final int FIGHTER_CHARM				=	30;

	/**
	 * Default element defence 31 to 36 in the order fire, ice, wind, earth, light, dark; the
	 * current defence slots FIGHTER_DF_FIRE to DARK at 76 to 81 are these plus 45.
	 */
	public static final int FIGHTER_DEFAULT_DF_FIRE		= 	31;
	public static final int FIGHTER_DEFAULT_DF_ICE		= 	32;
	public static final int FIGHTER_DEFAULT_DF_WIND		= 	33;
	public static final int FIGHTER_DEFAULT_DF_EARTH	= 	34;
	public static final int FIGHTER_DEFAULT_DF_LIGHT	= 	35;
	public static final int FIGHTER_DEFAULT_DF_DARK		= 	36;
	public static final int FIGHTER_ATTACK_SKILL		=	37;
	public static final int FIGHTER_X					= 	38;
	public static final int FIGHTER_Y					= 	39;
	public static final int FIGHTER_ATIMER				=	40;
	public static final int FIGHTER_ANIME				=	41;

	/*	MOTION*/
	public static final int FIGHTER_ACTION				= 	42;
	/**
	 * Five target slots 43 to 47, so TARGET_k is 43 + k.
	 */
	public static final int FIGHTER_TARGET_0			= 	43;
	public static final int FIGHTER_TARGET_1			= 	44;
	public static final int FIGHTER_TARGET_2			= 	45;
	public static final int FIGHTER_TARGET_3			=	46;
	public static final int FIGHTER_TARGET_4			=	47;
	public static final int FIGHTER_YURE				=	48;
	public static final int FIGHTER_ACTION_COUNT		=	49;
	public static final int FIGHTER_ACTION_MAX			=	50;	//MAXです
	/**
	 * Five skill slots at 51 + k and five motion slots at 56 + k, for k from 0 to 4.
	 */
	public static final int FIGHTER_SKILL_0				=	51;
	public static final int FIGHTER_SKILL_1				=	52;
	public static final int FIGHTER_SKILL_2				=	53;
	public static final int FIGHTER_SKILL_3				=	54;
	public static final int FIGHTER_SKILL_4				=	55;
	public static final int FIGHTER_MOTION_0			=	56;
	public static final int FIGHTER_MOTION_1			=	57;
	public static final int FIGHTER_MOTION_2			=	58;
	public static final int FIGHTER_MOTION_3			=	59;
	public static final int FIGHTER_MOTION_4			=	60;

	/**
	 * Five added-skill slots at 61 + k, ending at 65 before the status fields.
	 */
	public static final int FIGHTER_ADD_SKILL_0			=	61;
	public static final int FIGHTER_ADD_SKILL_1			=	62;
	public static final int FIGHTER_ADD_SKILL_2			=	63;
	public static final int FIGHTER_ADD_SKILL_3			=	64;
	public static final int FIGHTER_ADD_SKILL_4			=	65;

	public static final int FIGHTER_BAD_STATUS			=	66;
	public static final int FIGHTER_GOOD_STATUS			=	67;
	public static final int FIGHTER_PROV_TARGET			=	68;
	public static final int FIGHTER_USE_ITEM			=	69;	//アイテムID用

	/**
	 * Attack-element slots 70 to 75, each 63 above the ENEMY_AT_* slot with the same element.
	 */
	public static final int FIGHTER_AT_FIRE				=	70;	//攻撃の設定
	public static final int FIGHTER_AT_ICE				=	71;
	public static final int FIGHTER_AT_WIND				=	72;
	public static final int FIGHTER_AT_EARTH			=	73;
	public static final int FIGHTER_AT_LIGHT			=	74;
	public static final int FIGHTER_AT_DARK				=	75;

	/**
	 * Defence-element slots 76 to 81, 63 above ENEMY_DF_* and 45 above FIGHTER_DEFAULT_DF_*.
	 */
	public static final int FIGHTER_DF_FIRE				=	76;	//防御の設定
	public static final int FIGHTER_DF_ICE				=	77;
	public static final int FIGHTER_DF_WIND				=	78;
	public static final int FIGHTER_DF_EARTH			=	79;
	public static final int FIGHTER_DF_LIGHT			=	80;
	public static final int FIGHTER_DF_DARK				=	81;

	/**
	 * Eight resistance slots 82 to 89, 63 above ENEMY_AN_SLEEP to ENEMY_AN_CURSE in the same
	 * order.
	 */
	public static final int FIGHTER_GUARD_SLEEP			=	82;	//状態異常の耐性
	public static final int FIGHTER_GUARD_FEAR			=	83;
	public static final int FIGHTER_GUARD_POISON		=	84;
	public static final int FIGHTER_GUARD_DEATH			=	85;
	public static final int FIGHTER_GUARD_TEMPTATION	=	86;
	public static final int FIGHTER_GUARD_PARALYSIS		=	87;
	public static final int FIGHTER_GUARD_CONFISION		=	88;
	public static final int FIGHTER_GUARD_CURSE			=	89;

	public static final int FIGHTER_EVA					=	90;

	public static final int FIGHTER_REGENE				=	91;
	public static final int FIGHTER_MREGENE				=	92;
	public static final int FIGHTER_STEAL_ITEM			=	93;
	public static final int FIGHTER_SETTING				=	94;
	public static final int FIGHTER_MAGIC_UP			=	95;
	public static final int FIGHTER_AT_ELEMENT			=	96;

	/**
	 * Ten debuff-level slots 97 to 106, equal to 97 plus the B_STATUS code of the same name
	 * (B_STATUS_MDEFDOWN_L 7 gives 104).
	 */
	public static final int FIGHTER_LV_ATCDOWN_S		=	97;
	public static final int FIGHTER_LV_ATCDOWN_L		=	98;
	public static final int FIGHTER_LV_DEFDOWN_S		=	99;
	public static final int FIGHTER_LV_DEFDOWN_L		=	100;
	public static final int FIGHTER_LV_MATCDOWN_S		=	101;
	public static final int FIGHTER_LV_MATCDOWN_L		=	102;
	public static final int FIGHTER_LV_MDEFDOWN_S		=	103;
	public static final int FIGHTER_LV_MDEFDOWN_L		=	104;
	public static final int FIGHTER_LV_AGIDOWN_S		=	105;
	public static final int FIGHTER_LV_AGIDOWN_L		=	106;

	/**
	 * Four size fields X, Y, W, H at 107 to 110.
	 */
	public static final int FIGHTER_SIZE_X				=	107;
	public static final int FIGHTER_SIZE_Y				=	108;
	public static final int FIGHTER_SIZE_W				=	109;
	public static final int FIGHTER_SIZE_H				=	110;

	/**
	 * One past FIGHTER_SIZE_H at 110.
	 */
	public static final int FIGHTER_DATA_LENHTH		= 		111;

	/**
	* 汎用Flag
	*/
	public static final int FLAG_LENGTH					= 	77;
	/**
	* 戦闘Action
	*/
	public static final int F_ACTION_NULL				= 	0;
	/**
	 * Action codes 0 to 8; the attack variants K, C, R and Z take 2 to 5 after plain attack 1.
	 */
	public static final int F_ACTION_ATTACK				= 	1;
	public static final int F_ACTION_ATTACK_K			= 	2;	//キック
	public static final int F_ACTION_ATTACK_C			= 	3;	//クロー
	public static final int F_ACTION_ATTACK_R			= 	4;	//ランス
	public static final int F_ACTION_ATTACK_Z			= 	5;
	public static final int F_ACTION_DEFENCE			= 	6;
	public static final int F_ACTION_RENKEI				= 	7;
	public static final int F_ACTION_RENKEI_MAIN		= 	8;
	/**
	* ステータス設定
	*/
	public static final int G_STATUS_ATCUP_S			= 	0;
	/**
	 * Buff codes use the same positions as the B_STATUS debuffs: S/L pairs at 0 to 9 and elements
	 * at 10 to 15, declared in two places in this class; the codes up to 25 have one name each
	 * apart from 23.
	 */
	public static final int G_STATUS_ATCUP_L			= 	1;
	public static final int G_STATUS_DEFUP_S			= 	2;
	public static final int G_STATUS_DEFUP_L			= 	3;
	public static final int G_STATUS_EARTH				= 	13;
	public static final int G_STATUS_DARK				= 	15;
	public static final int G_STATUS_CRITICAL			= 	17;
	public static final int G_STATUS_COUNTER			= 	20;
	public static final int G_STATUS_ANGRY				= 	21;

	public static final int G_STATUS_AGIUP_S			= 	8;
	public static final int G_STATUS_AGIUP_L			= 	9;

	/**
	* ゲーム処理
	*/
	public static final int GPROC_NULL					= 	0;
	/**
	 * Game process codes 0 to 8.
	 */
	public static final int GPROC_ALL_MAP				= 	1;
	public static final int GPROC_DANGEON				= 	2;
	public static final int GPROC_ALL_MAP_MAIN			= 	3;
	public static final int GPROC_SETTING				= 	4;
	public static final int GPROC_BATTLE				= 	5;
	public static final int GPROC_TOWN_MAP				= 	6;
	public static final int GPROC_TOWN_MAP_MAIN			= 	7;

	public static final int GPROC_MENU					=	8;

	/**
	 * A plain wait value of 50.
	 */
	public static final int FLIP_WAIT_TIME				= 	50;


	/**
	 * The remaining buff codes, 10 to 25; together with those above, every code from 0 to 22 and
	 * 24 to 25 has a name.
	 */
	public static final int G_STATUS_MSAVE	= 22;
	public static final int G_STATUS_ECHO = 24;
	public static final int G_STATUS_RETURN	= 25;
	
	public static final int G_STATUS_EVASION = 18;
	public static final int G_STATUS_MP0	 = 19;
	
	public static final int G_STATUS_MATCUP_S = 4;
	public static final int G_STATUS_MATCUP_L = 5;
	public static final int G_STATUS_MDEFUP_S = 6;
	public static final int G_STATUS_MDEFUP_L = 7;
	public static final int G_STATUS_REGENE	= 16;
	
	public static final int G_STATUS_FIRE	= 10;
	public static final int G_STATUS_ICE	= 11;
	public static final int G_STATUS_WIND	= 12;
	public static final int G_STATUS_LIGHT	= 14;
	
	
	/**
	 * Two capacity counts, 25 and 20.
	 */
	public static final int HAVE_JINGI_MAX = 25;
	public static final int HAVE_ITEM_MAX = 20;
	
	public static final int IMAGE_TITLE_CURSOR = 0;
	/**
	 * The system image ids declared across this class (IMAGE_*, IMG_*, sysimg_*, sys_machina_off,
	 * with pad_* at 215 to 226) use every number from 0 to 260, and SYSTEM_IMAGE_MAX 261 is one
	 * past the highest.
	 */
	public static final int IMAGE_TITLE = 1;
	public static final int IMAGE_TITLE_BG = 2;
	public static final int IMAGE_TITLE_CREDIT = 3;
	public static final int IMAGE_TITLE_MENU = 4;
	
	public static final int IMAGE_NUMBERS = 5;
	public static final int IMAGE_ICON_TALK = 6;
	public static final int IMAGE_ICON_QUESTION = 7;
	
	/**
	 * Three button images each have a base, four variants with suffixes 8, 6, 4 and 2, and on
	 * images: arrow 194 to 202, select 203 to 208, cancel 209 to 214.
	 */
	public static final int IMAGE_ARROW_KEY_BASE	= 194;
	public static final int IMAGE_ARROW_KEY_BASE_8	= 195;
	public static final int IMAGE_ARROW_KEY_BASE_6	= 196;
	public static final int IMAGE_ARROW_KEY_BASE_4	= 197;
	public static final int IMAGE_ARROW_KEY_BASE_2	= 198;
	public static final int IMAGE_ARROW_DOWN_ON		= 199;
	public static final int IMAGE_ARROW_UP_ON		= 200;
	public static final int IMAGE_ARROW_LEFT_ON		= 201;
	public static final int IMAGE_ARROW_RIGHT_ON	= 202;
	
	/**
	 * Base at 203, variants 8, 6, 4, 2 at 204 to 207, the on image at 208.
	 */
	public static final int IMAGE_SELECT_BASE	 = 203;
	public static final int IMAGE_SELECT_BASE_8	 = 204;
	public static final int IMAGE_SELECT_BASE_6	 = 205;
	public static final int IMAGE_SELECT_BASE_4	 = 206;
	public static final int IMAGE_SELECT_BASE_2	 = 207;
	public static final int IMAGE_SELECT_ON		 = 208;
	
	/**
	 * Base at 209, variants at 210 to 213, the on image at 214, so the pad_* numbers at 215 follow
	 * straight on.
	 */
	public static final int IMAGE_CANCEL_BASE	 = 209;
	public static final int IMAGE_CANCEL_BASE_8	 = 210;
	public static final int IMAGE_CANCEL_BASE_6	 = 211;
	public static final int IMAGE_CANCEL_BASE_4	 = 212;
	public static final int IMAGE_CANCEL_BASE_2	 = 213;
	public static final int IMAGE_CANCEL_ON		 = 214;
	
	/**
	 * Map chip image ids from all IMGMAPCHIP_* groups together use every number from 0 to 342
	 * once, and IMGMAP_LENGTH 343 is one past the highest. This village set is three groups of
	 * five: group g, letter l (A = 0) is 28 + 5g + l.
	 */
	public static final int IMGMAPCHIP_HOUSE_VILLAGE_00A = 28; 
	public static final int IMGMAPCHIP_HOUSE_VILLAGE_00B = 29;
	public static final int IMGMAPCHIP_HOUSE_VILLAGE_00C = 30;
	public static final int IMGMAPCHIP_HOUSE_VILLAGE_00D = 31;
	public static final int IMGMAPCHIP_HOUSE_VILLAGE_00E = 32;
	
	public static final int IMGMAPCHIP_HOUSE_VILLAGE_01A = 33;
	public static final int IMGMAPCHIP_HOUSE_VILLAGE_01B = 34;
	public static final int IMGMAPCHIP_HOUSE_VILLAGE_01C = 35;
	public static final int IMGMAPCHIP_HOUSE_VILLAGE_01D = 36;
	public static final int IMGMAPCHIP_HOUSE_VILLAGE_01E = 37;
	
	public static final int IMGMAPCHIP_HOUSE_VILLAGE_02A = 38;
	public static final int IMGMAPCHIP_HOUSE_VILLAGE_02B = 39;
	public static final int IMGMAPCHIP_HOUSE_VILLAGE_02C = 40;
	public static final int IMGMAPCHIP_HOUSE_VILLAGE_02D = 41;
	public static final int IMGMAPCHIP_HOUSE_VILLAGE_02E = 42;
	
	/**
	 * The town house set is three groups of seven at 7 to 27: group g, letter l is 7 + 7g + l, so
	 * 02G is 7 + 14 + 6 = 27.
	 */
	public static final int IMGMAPCHIP_HOUSE_TOWN_00A = 7;
	public static final int IMGMAPCHIP_HOUSE_TOWN_00B = 8;
	public static final int IMGMAPCHIP_HOUSE_TOWN_00C = 9;
	public static final int IMGMAPCHIP_HOUSE_TOWN_00D = 10;
	public static final int IMGMAPCHIP_HOUSE_TOWN_00E = 11;
	public static final int IMGMAPCHIP_HOUSE_TOWN_00F = 12;
	public static final int IMGMAPCHIP_HOUSE_TOWN_00G = 13;
	
	public static final int IMGMAPCHIP_HOUSE_TOWN_01A = 14;
	public static final int IMGMAPCHIP_HOUSE_TOWN_01B = 15;
	public static final int IMGMAPCHIP_HOUSE_TOWN_01C = 16;
	public static final int IMGMAPCHIP_HOUSE_TOWN_01D = 17;
	public static final int IMGMAPCHIP_HOUSE_TOWN_01E = 18;
	public static final int IMGMAPCHIP_HOUSE_TOWN_01F = 19;
	public static final int IMGMAPCHIP_HOUSE_TOWN_01G = 20;
	
	public static final int IMGMAPCHIP_HOUSE_TOWN_02A = 21;
	public static final int IMGMAPCHIP_HOUSE_TOWN_02B = 22;
	public static final int IMGMAPCHIP_HOUSE_TOWN_02C = 23;
	public static final int IMGMAPCHIP_HOUSE_TOWN_02D = 24;
	public static final int IMGMAPCHIP_HOUSE_TOWN_02E = 25;
	public static final int IMGMAPCHIP_HOUSE_TOWN_02F = 26;
	public static final int IMGMAPCHIP_HOUSE_TOWN_02G = 27;
	
	/**
	 * The mine groups are declared 01, 02, 00 but take 134 to 145 as 00, 01, 02; groups 01 and 02
	 * use the letters A, B, E and F for four consecutive ids.
	 */
	public static final int IMGMAPCHIP_MINE_01A = 138;
	public static final int IMGMAPCHIP_MINE_01B = 139;
	public static final int IMGMAPCHIP_MINE_01E = 140;
	public static final int IMGMAPCHIP_MINE_01F = 141;
	
	public static final int IMGMAPCHIP_MINE_02A = 142;
	public static final int IMGMAPCHIP_MINE_02B = 143;
	public static final int IMGMAPCHIP_MINE_02E = 144;
	public static final int IMGMAPCHIP_MINE_02F = 145;		
	
	public static final int IMGMAPCHIP_MINE_00A = 134;
	public static final int IMGMAPCHIP_MINE_00B = 135;
	public static final int IMGMAPCHIP_MINE_00C = 136;
	public static final int IMGMAPCHIP_MINE_00D = 137;
	
	/**
	 * Cave chips 71 to 133: groups 00 to 02 have eleven ids each, 03 and 05 twelve, 04 six.
	 */
	public static final int IMGMAPCHIP_CAVE_00A = 71;
	public static final int IMGMAPCHIP_CAVE_00B = 72;
	public static final int IMGMAPCHIP_CAVE_00C = 73;
	public static final int IMGMAPCHIP_CAVE_00D = 74;
	public static final int IMGMAPCHIP_CAVE_00E = 75;
	public static final int IMGMAPCHIP_CAVE_00F = 76;
	public static final int IMGMAPCHIP_CAVE_00G = 77;
	public static final int IMGMAPCHIP_CAVE_00H = 78;
	public static final int IMGMAPCHIP_CAVE_00I = 79;
	public static final int IMGMAPCHIP_CAVE_00J = 80;
	public static final int IMGMAPCHIP_CAVE_00K = 81;
	
	public static final int IMGMAPCHIP_CAVE_01A = 82;
	public static final int IMGMAPCHIP_CAVE_01B = 83;
	public static final int IMGMAPCHIP_CAVE_01C = 84;
	public static final int IMGMAPCHIP_CAVE_01D = 85;
	public static final int IMGMAPCHIP_CAVE_01E = 86;
	public static final int IMGMAPCHIP_CAVE_01F = 87;
	public static final int IMGMAPCHIP_CAVE_01G = 88;
	public static final int IMGMAPCHIP_CAVE_01H = 89;
	public static final int IMGMAPCHIP_CAVE_01I = 90;
	public static final int IMGMAPCHIP_CAVE_01J = 91;
	public static final int IMGMAPCHIP_CAVE_01K = 92;
	
	public static final int IMGMAPCHIP_CAVE_02A = 93;
	public static final int IMGMAPCHIP_CAVE_02B = 94;
	public static final int IMGMAPCHIP_CAVE_02C = 95;
	public static final int IMGMAPCHIP_CAVE_02D = 96;
	public static final int IMGMAPCHIP_CAVE_02E = 97;
	public static final int IMGMAPCHIP_CAVE_02F = 98;
	public static final int IMGMAPCHIP_CAVE_02G = 99;
	public static final int IMGMAPCHIP_CAVE_02H = 100;
	public static final int IMGMAPCHIP_CAVE_02I = 101;
	public static final int IMGMAPCHIP_CAVE_02J = 102;
	public static final int IMGMAPCHIP_CAVE_02K = 103;
	
	public static final int IMGMAPCHIP_CAVE_03A = 104;
	public static final int IMGMAPCHIP_CAVE_03B = 105;
	public static final int IMGMAPCHIP_CAVE_03C = 106;
	public static final int IMGMAPCHIP_CAVE_03D = 107;
	public static final int IMGMAPCHIP_CAVE_03E = 108;
	public static final int IMGMAPCHIP_CAVE_03F = 109;
	public static final int IMGMAPCHIP_CAVE_03G = 110;
	public static final int IMGMAPCHIP_CAVE_03H = 111;
	public static final int IMGMAPCHIP_CAVE_03I = 112;
	public static final int IMGMAPCHIP_CAVE_03J = 113;
	public static final int IMGMAPCHIP_CAVE_03K = 114;
	public static final int IMGMAPCHIP_CAVE_03L = 115;
	
	public static final int IMGMAPCHIP_CAVE_04A = 116;
	public static final int IMGMAPCHIP_CAVE_04B = 117;
	public static final int IMGMAPCHIP_CAVE_04C = 118;
	public static final int IMGMAPCHIP_CAVE_04D = 119;
	public static final int IMGMAPCHIP_CAVE_04E = 120;
	public static final int IMGMAPCHIP_CAVE_04F = 121;
	
	public static final int IMGMAPCHIP_CAVE_05A = 122;
	public static final int IMGMAPCHIP_CAVE_05B = 123;
	public static final int IMGMAPCHIP_CAVE_05C = 124;
	public static final int IMGMAPCHIP_CAVE_05D = 125;
	public static final int IMGMAPCHIP_CAVE_05E = 126;
	public static final int IMGMAPCHIP_CAVE_05F = 127;
	public static final int IMGMAPCHIP_CAVE_05G = 128;
	public static final int IMGMAPCHIP_CAVE_05H = 129;
	public static final int IMGMAPCHIP_CAVE_05I = 130;
	public static final int IMGMAPCHIP_CAVE_05J = 131;
	public static final int IMGMAPCHIP_CAVE_05K = 132;
	public static final int IMGMAPCHIP_CAVE_05L = 133;
	
	/**
	 * Forest chips 156 to 185: groups 00 to 03 have four ids each and groups 04 and 05 seven each.
	 */
	public static final int IMGMAPCHIP_FOREST_00A = 156;
	public static final int IMGMAPCHIP_FOREST_00B = 157;
	public static final int IMGMAPCHIP_FOREST_00C = 158;
	public static final int IMGMAPCHIP_FOREST_00D = 159;
	public static final int IMGMAPCHIP_FOREST_01A = 160;
	public static final int IMGMAPCHIP_FOREST_01B = 161;
	public static final int IMGMAPCHIP_FOREST_01C = 162;
	public static final int IMGMAPCHIP_FOREST_01D = 163;
	public static final int IMGMAPCHIP_FOREST_02A = 164;
	public static final int IMGMAPCHIP_FOREST_02B = 165;
	public static final int IMGMAPCHIP_FOREST_02C = 166;
	public static final int IMGMAPCHIP_FOREST_02D = 167;
	public static final int IMGMAPCHIP_FOREST_03A = 168;
	public static final int IMGMAPCHIP_FOREST_03B = 169;
	public static final int IMGMAPCHIP_FOREST_03C = 170;
	public static final int IMGMAPCHIP_FOREST_03D = 171;
	public static final int IMGMAPCHIP_FOREST_04A = 172;
	public static final int IMGMAPCHIP_FOREST_04B = 173;
	public static final int IMGMAPCHIP_FOREST_04C = 174;
	public static final int IMGMAPCHIP_FOREST_04D = 175;
	public static final int IMGMAPCHIP_FOREST_04E = 176;
	public static final int IMGMAPCHIP_FOREST_04F = 177;
	public static final int IMGMAPCHIP_FOREST_04G = 178;
	public static final int IMGMAPCHIP_FOREST_05A = 179;
	public static final int IMGMAPCHIP_FOREST_05B = 180;
	public static final int IMGMAPCHIP_FOREST_05C = 181;
	public static final int IMGMAPCHIP_FOREST_05D = 182;
	public static final int IMGMAPCHIP_FOREST_05E = 183;
	public static final int IMGMAPCHIP_FOREST_05F = 184;
	public static final int IMGMAPCHIP_FOREST_05G = 185;
	
	/**
	 * Ruin chips start here at 186 to 194; the run continues with RUIN_02B 195 to RUIN_04D 205
	 * further down.
	 */
	public static final int IMGMAPCHIP_RUIN_00A = 186;
	public static final int IMGMAPCHIP_RUIN_00B = 187;
	public static final int IMGMAPCHIP_RUIN_00C = 188;
	public static final int IMGMAPCHIP_RUIN_00D = 189;
	public static final int IMGMAPCHIP_RUIN_01A = 190;
	public static final int IMGMAPCHIP_RUIN_01B = 191;
	public static final int IMGMAPCHIP_RUIN_01C = 192;
	public static final int IMGMAPCHIP_RUIN_01D = 193;
	public static final int IMGMAPCHIP_RUIN_02A = 194;
	
	
	
	/**
	 * Four ids 230 to 233, between the airship set ending at 229 and the castle-inner set starting
	 * at 234.
	 */
	public static final int IMGMAPCHIP_LAST_00A = 230;
	public static final int IMGMAPCHIP_LAST_00B = 231;
	
	public static final int IMGMAPCHIP_LAST_01A = 232;
	public static final int IMGMAPCHIP_LAST_01B = 233;
	
	/**
	 * Castle-outer chips 258 to 299: groups 00 and 01 have nine ids, 02 and 03 ten, 04 four.
	 */
	public static final int IMGMAPCHIP_CASTLE_OUT_00A = 258;
	public static final int IMGMAPCHIP_CASTLE_OUT_00B = 259;
	public static final int IMGMAPCHIP_CASTLE_OUT_00C = 260;
	public static final int IMGMAPCHIP_CASTLE_OUT_00D = 261;
	public static final int IMGMAPCHIP_CASTLE_OUT_00E = 262;
	public static final int IMGMAPCHIP_CASTLE_OUT_00F = 263;
	public static final int IMGMAPCHIP_CASTLE_OUT_00G = 264;
	public static final int IMGMAPCHIP_CASTLE_OUT_00H = 265;
	public static final int IMGMAPCHIP_CASTLE_OUT_00I = 266;
	
	public static final int IMGMAPCHIP_CASTLE_OUT_01A = 267;
	public static final int IMGMAPCHIP_CASTLE_OUT_01B = 268;
	public static final int IMGMAPCHIP_CASTLE_OUT_01C = 269;
	public static final int IMGMAPCHIP_CASTLE_OUT_01D = 270;
	public static final int IMGMAPCHIP_CASTLE_OUT_01E = 271;
	public static final int IMGMAPCHIP_CASTLE_OUT_01F = 272;
	public static final int IMGMAPCHIP_CASTLE_OUT_01G = 273;
	public static final int IMGMAPCHIP_CASTLE_OUT_01H = 274;
	public static final int IMGMAPCHIP_CASTLE_OUT_01I = 275;
	
	public static final int IMGMAPCHIP_CASTLE_OUT_02A = 276;
	public static final int IMGMAPCHIP_CASTLE_OUT_02B = 277;
	public static final int IMGMAPCHIP_CASTLE_OUT_02C = 278;
	public static final int IMGMAPCHIP_CASTLE_OUT_02D = 279;
	public static final int IMGMAPCHIP_CASTLE_OUT_02E = 280;
	public static final int IMGMAPCHIP_CASTLE_OUT_02F = 281;
	public static final int IMGMAPCHIP_CASTLE_OUT_02G = 282;
	public static final int IMGMAPCHIP_CASTLE_OUT_02H = 283;
	public static final int IMGMAPCHIP_CASTLE_OUT_02I = 284;
	public static final int IMGMAPCHIP_CASTLE_OUT_02J = 285;
	
	public static final int IMGMAPCHIP_CASTLE_OUT_03A = 286;
	public static final int IMGMAPCHIP_CASTLE_OUT_03B = 287;
	public static final int IMGMAPCHIP_CASTLE_OUT_03C = 288;
	public static final int IMGMAPCHIP_CASTLE_OUT_03D = 289;
	public static final int IMGMAPCHIP_CASTLE_OUT_03E = 290;
	public static final int IMGMAPCHIP_CASTLE_OUT_03F = 291;
	public static final int IMGMAPCHIP_CASTLE_OUT_03G = 292;
	public static final int IMGMAPCHIP_CASTLE_OUT_03H = 293;
	public static final int IMGMAPCHIP_CASTLE_OUT_03I = 294;
	public static final int IMGMAPCHIP_CASTLE_OUT_03J = 295;
	
	public static final int IMGMAPCHIP_CASTLE_OUT_04A = 296;
	public static final int IMGMAPCHIP_CASTLE_OUT_04B = 297;
	public static final int IMGMAPCHIP_CASTLE_OUT_04C = 298;
	public static final int IMGMAPCHIP_CASTLE_OUT_04D = 299;
	
	/**
	 * Castle-inner chips 234 to 257: groups 00 and 01 have seven ids, 02 and 03 five.
	 */
	public static final int IMGMAPCHIP_CASTLE_IN_00A = 234;
	public static final int IMGMAPCHIP_CASTLE_IN_00B = 235;
	public static final int IMGMAPCHIP_CASTLE_IN_00C = 236;
	public static final int IMGMAPCHIP_CASTLE_IN_00D = 237;
	public static final int IMGMAPCHIP_CASTLE_IN_00E = 238;
	public static final int IMGMAPCHIP_CASTLE_IN_00F = 239;
	public static final int IMGMAPCHIP_CASTLE_IN_00G = 240;
	
	public static final int IMGMAPCHIP_CASTLE_IN_01A = 241;
	public static final int IMGMAPCHIP_CASTLE_IN_01B = 242;
	public static final int IMGMAPCHIP_CASTLE_IN_01C = 243;
	public static final int IMGMAPCHIP_CASTLE_IN_01D = 244;
	public static final int IMGMAPCHIP_CASTLE_IN_01E = 245;
	public static final int IMGMAPCHIP_CASTLE_IN_01F = 246;
	public static final int IMGMAPCHIP_CASTLE_IN_01G = 247;
	
	public static final int IMGMAPCHIP_CASTLE_IN_02A = 248;
	public static final int IMGMAPCHIP_CASTLE_IN_02B = 249;
	public static final int IMGMAPCHIP_CASTLE_IN_02C = 250;
	public static final int IMGMAPCHIP_CASTLE_IN_02D = 251;
	public static final int IMGMAPCHIP_CASTLE_IN_02E = 252;
	
	public static final int IMGMAPCHIP_CASTLE_IN_03A = 253;
	public static final int IMGMAPCHIP_CASTLE_IN_03B = 254;
	public static final int IMGMAPCHIP_CASTLE_IN_03C = 255;
	public static final int IMGMAPCHIP_CASTLE_IN_03D = 256;
	public static final int IMGMAPCHIP_CASTLE_IN_03E = 257;
	
	/**
	 * Six groups of four, so group g, letter l is 206 + 4g + l (03C is 206 + 12 + 2 = 220).
	 */
	public static final int IMGMAPCHIP_AIRSHIP_00A = 206;
	public static final int IMGMAPCHIP_AIRSHIP_00B = 207;
	public static final int IMGMAPCHIP_AIRSHIP_00C = 208;
	public static final int IMGMAPCHIP_AIRSHIP_00D = 209;
	
	public static final int IMGMAPCHIP_AIRSHIP_01A = 210;
	public static final int IMGMAPCHIP_AIRSHIP_01B = 211;
	public static final int IMGMAPCHIP_AIRSHIP_01C = 212;
	public static final int IMGMAPCHIP_AIRSHIP_01D = 213;
	
	public static final int IMGMAPCHIP_AIRSHIP_02A = 214;
	public static final int IMGMAPCHIP_AIRSHIP_02B = 215;
	public static final int IMGMAPCHIP_AIRSHIP_02C = 216;
	public static final int IMGMAPCHIP_AIRSHIP_02D = 217;
	
	public static final int IMGMAPCHIP_AIRSHIP_03A = 218;
	public static final int IMGMAPCHIP_AIRSHIP_03B = 219;
	public static final int IMGMAPCHIP_AIRSHIP_03C = 220;
	public static final int IMGMAPCHIP_AIRSHIP_03D = 221;
	
	public static final int IMGMAPCHIP_AIRSHIP_04A = 222;
	public static final int IMGMAPCHIP_AIRSHIP_04B = 223;
	public static final int IMGMAPCHIP_AIRSHIP_04C = 224;
	public static final int IMGMAPCHIP_AIRSHIP_04D = 225;
	
	public static final int IMGMAPCHIP_AIRSHIP_05A = 226;
	public static final int IMGMAPCHIP_AIRSHIP_05B = 227;
	public static final int IMGMAPCHIP_AIRSHIP_05C = 228;
	public static final int IMGMAPCHIP_AIRSHIP_05D = 229;
	
	/**
	 * Object chips 300 to 327; groups 04 and 05 use the letters A, B, E for three consecutive ids.
	 */
	public static final int IMGMAPCHIP_OBJ_00A = 300;
	public static final int IMGMAPCHIP_OBJ_00B = 301;
	public static final int IMGMAPCHIP_OBJ_00C = 302;	
	public static final int IMGMAPCHIP_OBJ_00D = 303;
	public static final int IMGMAPCHIP_OBJ_00E = 304;
	public static final int IMGMAPCHIP_OBJ_00F = 305;
	
	public static final int IMGMAPCHIP_OBJ_01A = 306;
	public static final int IMGMAPCHIP_OBJ_01B = 307;
	public static final int IMGMAPCHIP_OBJ_01C = 308;
	public static final int IMGMAPCHIP_OBJ_01D = 309;
	
	public static final int IMGMAPCHIP_OBJ_02A = 310;
	public static final int IMGMAPCHIP_OBJ_02B = 311;
	public static final int IMGMAPCHIP_OBJ_02C = 312;
	public static final int IMGMAPCHIP_OBJ_02D = 313;
	
	public static final int IMGMAPCHIP_OBJ_03A = 314;
	public static final int IMGMAPCHIP_OBJ_03B = 315;
	public static final int IMGMAPCHIP_OBJ_03C = 316;
	public static final int IMGMAPCHIP_OBJ_03D = 317;
	
	public static final int IMGMAPCHIP_OBJ_04A = 318;
	public static final int IMGMAPCHIP_OBJ_04B = 319;
	public static final int IMGMAPCHIP_OBJ_04E = 320;
	
	public static final int IMGMAPCHIP_OBJ_05A = 321;
	public static final int IMGMAPCHIP_OBJ_05B = 322;
	public static final int IMGMAPCHIP_OBJ_05E = 323;
	
	public static final int IMGMAPCHIP_OBJ_06A = 324;
	public static final int IMGMAPCHIP_OBJ_06B = 325;
	public static final int IMGMAPCHIP_OBJ_06C = 326;
	public static final int IMGMAPCHIP_OBJ_06D = 327;

	
	//共通データ
	
	public static final int INT_LENGTH = 198;
	
	
	
	//アイテムデータ大項目
	
	public static final int ITEM_KIND = 0;
	/**
	 * Each item field is written as the previous one plus 1, so KIND 0, NEDAN 1, POWER 2, SKILL 3,
	 * EFECT 4, PLACE 5 and DATA_1 6. DATA_2 to DATA_8 are DATA_1 + 1 to DATA_1 + 7, reaching 13.
	 */
	public static final int ITEM_NEDAN = ITEM_KIND+1;
	public static final int ITEM_POWER = ITEM_NEDAN+1;
	public static final int ITEM_SKILL = ITEM_POWER+1;
	public static final int ITEM_EFECT = ITEM_SKILL+1;
	
	public static final int ITEM_PLACE = ITEM_EFECT+1;

	public static final int ITEM_DATA_1 = ITEM_PLACE+1;
	public static final int ITEM_DATA_2 = ITEM_DATA_1+1;
	public static final int ITEM_DATA_3 = ITEM_DATA_1+2;
	public static final int ITEM_DATA_4 = ITEM_DATA_1+3;
	public static final int ITEM_DATA_5 = ITEM_DATA_1+4;
	public static final int ITEM_DATA_6 = ITEM_DATA_1+5;
	public static final int ITEM_DATA_7 = ITEM_DATA_1+6;
	public static final int ITEM_DATA_8 = ITEM_DATA_1+7;
	/**
	 * A plain 14, one past ITEM_DATA_8 at 13; moving ITEM_KIND would shift the chained fields but
	 * not this value.
	 */
	public static final int ITEM_DATA_MAX = 14;
	
	/**
	 * Item category codes 0 to 4, each written as the previous plus 1.
	 */
	public static final int ITEM_USE = 0;
	public static final int ITEM_SOZAI = ITEM_USE+1;
	public static final int ITEM_WEAPON = ITEM_SOZAI+1;
	public static final int ITEM_ARMOR = ITEM_WEAPON+1;
	public static final int ITEM_ACCESS = ITEM_ARMOR+1;
	
	/**
	 * A capacity of 1000 item kinds.
	 */
	public static final int ITEM_KIND_MAX = 1000;
	
	
	
	//マシーンのデータ
	public static final int MDATA_LENGTH = 12;
	
	
	/**
	 * Machine record: KIND at 0, five experience values at 1 to 5 in the order fire, wind, earth,
	 * thunder, ice, the five levels in the same order at 6 to 10, and EQUIPER at 11, so the level
	 * for an element is its experience offset plus 5 and MDATA_LENGTH 12 is the record length.
	 */
	public static final int MDATA_KIND = 0;
	//経験値
	public static final int MDATA_EXP_FIRE = MDATA_KIND+1;
	public static final int MDATA_EXP_WIND = MDATA_EXP_FIRE+1;
	public static final int MDATA_EXP_EARTH = MDATA_EXP_FIRE+2;
	public static final int MDATA_EXP_THUNDER = MDATA_EXP_FIRE+3;
	public static final int MDATA_EXP_ICE = MDATA_EXP_FIRE+4;
	//レベル
	public static final int MDATA_LV_FIRE = MDATA_EXP_FIRE+5;
	public static final int MDATA_LV_WIND = MDATA_EXP_FIRE+6;
	public static final int MDATA_LV_EARTH = MDATA_EXP_FIRE+7;
	public static final int MDATA_LV_THUNDER = MDATA_EXP_FIRE+8;
	public static final int MDATA_LV_ICE = MDATA_EXP_FIRE+9;
	
	/**
	 * Written as MDATA_EXP_FIRE + 10 = 11, the last slot before MDATA_LENGTH 12.
	 */
	public static final int MDATA_EQUIPER = MDATA_EXP_FIRE+10;

	
	
	/**
	 * A maximum level of 30.
	 */
	public static final int JINGI_MAX_LEVEL = 30;
	
	
	
	/**
	 * 11 is one past MAPP_ISEKI at 10, so it counts the MAPP_* slots 0 to 10.
	 */
	public static final int MAPP_WORLD_1_LENGTH = 11;
	
	/**
	 * Each map point is the previous one plus 1: NOW 0, KORU 1, up to ISEKI 10.
	 */
	public static final int MAPP_NOW = 0;
	public static final int MAPP_KORU = MAPP_NOW+1;
	public static final int MAPP_DANDON = MAPP_KORU+1;
	public static final int MAPP_REKOMU = MAPP_DANDON+1;
	public static final int MAPP_KEYAN = MAPP_REKOMU+1;
	public static final int MAPP_HARUTEA = MAPP_KEYAN+1;
	public static final int MAPP_TOTORI = MAPP_HARUTEA+1;
	public static final int MAPP_KYUREO = MAPP_TOTORI+1;
	public static final int MAPP_FUROMA = MAPP_KYUREO+1;
	public static final int MAPP_KAZUMUSU = MAPP_FUROMA+1;
	public static final int MAPP_ISEKI = MAPP_KAZUMUSU+1;
	
	/**
	 * Map sets 0 to 7 written as MAPSET_FIELD plus an offset; MAPSET_LENGTH is OBJECT + 1 = 8.
	 */
	public static final int MAPSET_FIELD = 0;
	public static final int MAPSET_TOWN = MAPSET_FIELD+1;
	public static final int MAPSET_DOUKUTU = MAPSET_FIELD+2;
	public static final int MAPSET_MORI = MAPSET_FIELD+3;
	public static final int MAPSET_ISEKI = MAPSET_FIELD+4;
	public static final int MAPSET_KIKAI = MAPSET_FIELD+5;
	public static final int MAPSET_CASTLE = MAPSET_FIELD+6;
	public static final int MAPSET_OBJECT = MAPSET_FIELD+7;
	/**
	 * Written relative to MAPSET_OBJECT, so it stays one past the last set if OBJECT moves.
	 */
	public static final int MAPSET_LENGTH = MAPSET_OBJECT+1;
	
	
	
	//イベントのリスト数
	public static final int LIST_EVENT_NULL = 0;
	/**
	 * The list event codes form one chain, each the previous plus 1: NULL 0, ENTRY 1, SOFT1 2,
	 * SOFT2 3, UP 4, DOWN 5, HANYOU_KOKOMADE 6, then the volume and vibration codes 7 to 10.
	 */
	public static final int LIST_EVENT_ENTRY = LIST_EVENT_NULL+1;
	public static final int LIST_EVENT_SOFT1 = LIST_EVENT_ENTRY+1;
	public static final int LIST_EVENT_SOFT2 = LIST_EVENT_SOFT1+1;
	
	public static final int LIST_EVENT_UP = LIST_EVENT_SOFT2+1;
	public static final int LIST_EVENT_DOWN = LIST_EVENT_UP+1;
	
	/**
	 * 6 in the chain; the volume and vibration codes that follow start at 7.
	 */
	public static final int LIST_HANYOU_KOKOMADE = LIST_EVENT_DOWN+1;
	
	public static final int LIST_VOLUME_UP = LIST_HANYOU_KOKOMADE+1;
	public static final int LIST_VOLUME_DOWN = LIST_VOLUME_UP+1;
	public static final int LIST_VIBRATION_ON = LIST_VOLUME_DOWN+1;
	public static final int LIST_VIBRATION_OFF = LIST_VIBRATION_ON+1;
	
	//固定イベント数
	public static final int LIST_EVENT_MINIMAM = LIST_VIBRATION_OFF+1;
	/**
	 * The fixed events continue the chain: MINIMAM 11, MONMINIMAM 12, GO_MPOD 13, GO_MASOU 14.
	 */
	public static final int LIST_EVENT_MONMINIMAM = LIST_EVENT_MINIMAM+1;
	public static final int LIST_EVENT_GO_MPOD = LIST_EVENT_MONMINIMAM+1;
	public static final int LIST_EVENT_GO_MASOU = LIST_EVENT_GO_MPOD+1;
	
	//選択数
	public static final int LIST_SELDATA_MAX = 15;

	
	
	/**
	 * World chips 0 to 6, written as WORLD_00A plus the group number.
	 */
	public static final int IMGMAPCHIP_WORLD_00A = 0;
	public static final int IMGMAPCHIP_WORLD_01A = IMGMAPCHIP_WORLD_00A+1;
	public static final int IMGMAPCHIP_WORLD_02A = IMGMAPCHIP_WORLD_00A+2;
	public static final int IMGMAPCHIP_WORLD_03A = IMGMAPCHIP_WORLD_00A+3;
	public static final int IMGMAPCHIP_WORLD_04A = IMGMAPCHIP_WORLD_00A+4;
	public static final int IMGMAPCHIP_WORLD_05A = IMGMAPCHIP_WORLD_00A+5;
	public static final int IMGMAPCHIP_WORLD_06A = IMGMAPCHIP_WORLD_00A+6;
	
	/**
	 * Village town chips 61 to 70, two groups of five written as 00A plus 0 to 9.
	 */
	public static final int IMGMAPCHIP_TOWN_VILLAGE_00A = 61;
	public static final int IMGMAPCHIP_TOWN_VILLAGE_00B = IMGMAPCHIP_TOWN_VILLAGE_00A+1;
	public static final int IMGMAPCHIP_TOWN_VILLAGE_00C = IMGMAPCHIP_TOWN_VILLAGE_00A+2;
	public static final int IMGMAPCHIP_TOWN_VILLAGE_00D = IMGMAPCHIP_TOWN_VILLAGE_00A+3;
	public static final int IMGMAPCHIP_TOWN_VILLAGE_00E = IMGMAPCHIP_TOWN_VILLAGE_00A+4;
	public static final int IMGMAPCHIP_TOWN_VILLAGE_01A = IMGMAPCHIP_TOWN_VILLAGE_00A+5;
	public static final int IMGMAPCHIP_TOWN_VILLAGE_01B = IMGMAPCHIP_TOWN_VILLAGE_00A+6;
	public static final int IMGMAPCHIP_TOWN_VILLAGE_01C = IMGMAPCHIP_TOWN_VILLAGE_00A+7;
	public static final int IMGMAPCHIP_TOWN_VILLAGE_01D = IMGMAPCHIP_TOWN_VILLAGE_00A+8;
	public static final int IMGMAPCHIP_TOWN_VILLAGE_01E = IMGMAPCHIP_TOWN_VILLAGE_00A+9;

	/**
	 * City town chips 43 to 60, three groups of six written as 00A plus 0 to 17.
	 */
	public static final int IMGMAPCHIP_TOWN_CITY_00A = 43;
	public static final int IMGMAPCHIP_TOWN_CITY_00B = IMGMAPCHIP_TOWN_CITY_00A+1;
	public static final int IMGMAPCHIP_TOWN_CITY_00C = IMGMAPCHIP_TOWN_CITY_00A+2;
	public static final int IMGMAPCHIP_TOWN_CITY_00D = IMGMAPCHIP_TOWN_CITY_00A+3;
	public static final int IMGMAPCHIP_TOWN_CITY_00E = IMGMAPCHIP_TOWN_CITY_00A+4;
	public static final int IMGMAPCHIP_TOWN_CITY_00F = IMGMAPCHIP_TOWN_CITY_00A+5;
	public static final int IMGMAPCHIP_TOWN_CITY_01A = IMGMAPCHIP_TOWN_CITY_00A+6;
	public static final int IMGMAPCHIP_TOWN_CITY_01B = IMGMAPCHIP_TOWN_CITY_00A+7;
	public static final int IMGMAPCHIP_TOWN_CITY_01C = IMGMAPCHIP_TOWN_CITY_00A+8;
	public static final int IMGMAPCHIP_TOWN_CITY_01D = IMGMAPCHIP_TOWN_CITY_00A+9;
	public static final int IMGMAPCHIP_TOWN_CITY_01E = IMGMAPCHIP_TOWN_CITY_00A+10;
	public static final int IMGMAPCHIP_TOWN_CITY_01F = IMGMAPCHIP_TOWN_CITY_00A+11;
	public static final int IMGMAPCHIP_TOWN_CITY_02A = IMGMAPCHIP_TOWN_CITY_00A+12;
	public static final int IMGMAPCHIP_TOWN_CITY_02B = IMGMAPCHIP_TOWN_CITY_00A+13;
	public static final int IMGMAPCHIP_TOWN_CITY_02C = IMGMAPCHIP_TOWN_CITY_00A+14;
	public static final int IMGMAPCHIP_TOWN_CITY_02D = IMGMAPCHIP_TOWN_CITY_00A+15;
	public static final int IMGMAPCHIP_TOWN_CITY_02E = IMGMAPCHIP_TOWN_CITY_00A+16;
	public static final int IMGMAPCHIP_TOWN_CITY_02F = IMGMAPCHIP_TOWN_CITY_00A+17;
	
	/**
	 * Water chips 146 to 155: five C ids, three L ids and two R ids, all written as C_00A plus an
	 * offset.
	 */
	public static final int IMGMAPCHIP_WATER_C_00A = 146;
	public static final int IMGMAPCHIP_WATER_C_00B = IMGMAPCHIP_WATER_C_00A+1;
	public static final int IMGMAPCHIP_WATER_C_00C = IMGMAPCHIP_WATER_C_00A+2;
	public static final int IMGMAPCHIP_WATER_C_00D = IMGMAPCHIP_WATER_C_00A+3;
	public static final int IMGMAPCHIP_WATER_C_00E = IMGMAPCHIP_WATER_C_00A+4;
	public static final int IMGMAPCHIP_WATER_L_00A = IMGMAPCHIP_WATER_C_00A+5;
	public static final int IMGMAPCHIP_WATER_L_00B = IMGMAPCHIP_WATER_C_00A+6;
	public static final int IMGMAPCHIP_WATER_L_00C = IMGMAPCHIP_WATER_C_00A+7;
	public static final int IMGMAPCHIP_WATER_R_00A = IMGMAPCHIP_WATER_C_00A+8;
	public static final int IMGMAPCHIP_WATER_R_00B = IMGMAPCHIP_WATER_C_00A+9;
	
	
	/**
	 * Town object chips 328 to 342, three groups of five, the highest chip ids; IMGMAP_LENGTH 343
	 * is one past 02E.
	 */
	public static final int IMGMAPCHIP_TOWN_OBJ_00A = 328;
	public static final int IMGMAPCHIP_TOWN_OBJ_00B = IMGMAPCHIP_TOWN_OBJ_00A+1;
	public static final int IMGMAPCHIP_TOWN_OBJ_00C = IMGMAPCHIP_TOWN_OBJ_00A+2;
	public static final int IMGMAPCHIP_TOWN_OBJ_00D = IMGMAPCHIP_TOWN_OBJ_00A+3;
	public static final int IMGMAPCHIP_TOWN_OBJ_00E = IMGMAPCHIP_TOWN_OBJ_00A+4;
	public static final int IMGMAPCHIP_TOWN_OBJ_01A = IMGMAPCHIP_TOWN_OBJ_00A+5;
	public static final int IMGMAPCHIP_TOWN_OBJ_01B = IMGMAPCHIP_TOWN_OBJ_00A+6;
	public static final int IMGMAPCHIP_TOWN_OBJ_01C = IMGMAPCHIP_TOWN_OBJ_00A+7;
	public static final int IMGMAPCHIP_TOWN_OBJ_01D = IMGMAPCHIP_TOWN_OBJ_00A+8;
	public static final int IMGMAPCHIP_TOWN_OBJ_01E = IMGMAPCHIP_TOWN_OBJ_00A+9;
	public static final int IMGMAPCHIP_TOWN_OBJ_02A = IMGMAPCHIP_TOWN_OBJ_00A+10;
	public static final int IMGMAPCHIP_TOWN_OBJ_02B = IMGMAPCHIP_TOWN_OBJ_00A+11;
	public static final int IMGMAPCHIP_TOWN_OBJ_02C = IMGMAPCHIP_TOWN_OBJ_00A+12;
	public static final int IMGMAPCHIP_TOWN_OBJ_02D = IMGMAPCHIP_TOWN_OBJ_00A+13;
	public static final int IMGMAPCHIP_TOWN_OBJ_02E = IMGMAPCHIP_TOWN_OBJ_00A+14;
	
	
	/**
	 * Continues the ruin chips from 195 so they meet the airship set at 206: 02B to 02D 195 to
	 * 197, 03A to 03D 198 to 201, 04A to 04D 202 to 205.
	 */
	public static final int IMGMAPCHIP_RUIN_02B = 195;
	public static final int IMGMAPCHIP_RUIN_02C = IMGMAPCHIP_RUIN_02B+1;
	public static final int IMGMAPCHIP_RUIN_02D = IMGMAPCHIP_RUIN_02B+2;
	public static final int IMGMAPCHIP_RUIN_03A = IMGMAPCHIP_RUIN_02B+3;
	public static final int IMGMAPCHIP_RUIN_03B = IMGMAPCHIP_RUIN_02B+4;
	public static final int IMGMAPCHIP_RUIN_03C = IMGMAPCHIP_RUIN_02B+5;
	public static final int IMGMAPCHIP_RUIN_03D = IMGMAPCHIP_RUIN_02B+6;
	public static final int IMGMAPCHIP_RUIN_04A = IMGMAPCHIP_RUIN_02B+7;
	public static final int IMGMAPCHIP_RUIN_04B = IMGMAPCHIP_RUIN_02B+8;
	public static final int IMGMAPCHIP_RUIN_04C = IMGMAPCHIP_RUIN_02B+9;
	public static final int IMGMAPCHIP_RUIN_04D = IMGMAPCHIP_RUIN_02B+10;
	
	
	/**
	 * One past IMGMAPCHIP_TOWN_OBJ_02E at 342.
	 */
	public static final int IMGMAP_LENGTH = 343;
	
	
	
	//ジングル
	public static final int JINGLE01_LEVEL = 24;
	/**
	 * Jingles continue the sound numbering after BGM12_CASTLE_2 at 23: LEVEL 24 and 25, SLEEP 26
	 * and 27, GET 28 and 29, OVER 30 and 31, FINISH 32 and 33, WIN 34; the sound effects start at
	 * 35.
	 */
	public static final int JINGLE01_LEVEL_2 = JINGLE01_LEVEL+1;
	public static final int JINGLE02_SLEEP = JINGLE01_LEVEL+2;
	public static final int JINGLE02_SLEEP_2 = JINGLE01_LEVEL+3;
	public static final int JINGLE04_GET = JINGLE01_LEVEL+4;
	public static final int JINGLE04_GET_2 = JINGLE01_LEVEL+5;
	public static final int JINGLE05_OVER = JINGLE01_LEVEL+6;
	public static final int JINGLE05_OVER_2 = JINGLE01_LEVEL+7;
	public static final int JINGLE06_FINISH = JINGLE01_LEVEL+8;
	public static final int JINGLE06_FINISH_2 = JINGLE01_LEVEL+9;
	public static final int JINGLE03_WIN = JINGLE01_LEVEL+10;
	
	
	//メッセージデフォルト
	public static final int MESSAGE_DEF_X = 112;
	/**
	 * Default message position 112, 254 on the 480 by 320 screen.
	 */
	public static final int MESSAGE_DEF_Y = 254;
	/**
	 * A plain 183.
	 */
	public static final int KeyJackEvent = 183;
	
	
	
	//画像じゃないもの
	public static final int LID_NULL = 0;
	/**
	 * Non-image ids written as LID_EXTRA plus an offset, from LID_NULL 0 and LID_EXTRA 1 up to
	 * LID_SETTING_T 44; LID_ITEM is EXTRA + 1 and LID_ITEM_1 is EXTRA + 2, so the chain has no
	 * gap.
	 */
	public static final int LID_EXTRA = LID_NULL+1;
	public static final int LID_ITEM = LID_EXTRA+1;
	public static final int LID_ITEM_1 = LID_EXTRA+2;
	public static final int LID_ITEM_2 = LID_EXTRA+3;
	public static final int LID_ITEM_3 = LID_EXTRA+4;
	public static final int LID_ITEM_4 = LID_EXTRA+5;
	public static final int LID_SETTING = LID_EXTRA+6;
	public static final int LID_MAINMENU = LID_EXTRA+7;
	public static final int LID_ITEMUSER = LID_EXTRA+8;
	public static final int LID_HUKURO = LID_EXTRA+9;
	public static final int LID_BUYU = LID_EXTRA+10;
	public static final int LID_EQUIP = LID_EXTRA+11;
	public static final int LID_ITEMDO = LID_EXTRA+12;		//アイテム
	public static final int LID_GUILD = LID_EXTRA+13;
	public static final int LID_QUEST_LIST = LID_EXTRA+14;
	public static final int LID_KOUBOU_MAIN = LID_EXTRA+15;
	public static final int LID_KOUBOU_MAKE = LID_EXTRA+16;
	public static final int LID_CREATE_RECIPE = LID_EXTRA+17;
	public static final int LID_SHOP = LID_EXTRA+18;
	public static final int LID_MISSION_LIST = LID_EXTRA+19;
	public static final int LID_BEQUIP = LID_EXTRA+20;
	
	public static final int LID_HELP = LID_EXTRA+21;
	public static final int LID_HELP_SOUSA = LID_EXTRA+22;
	public static final int LID_HELP_BATTLE = LID_EXTRA+23;
	
	public static final int LID_SKILL = LID_EXTRA+24;
	public static final int LID_SKILL_0 = LID_EXTRA+25;
	public static final int LID_SKILL_1 = LID_EXTRA+26;
	public static final int LID_SKILL_2 = LID_EXTRA+27;
	public static final int LID_SKILL_3 = LID_EXTRA+28;
	public static final int LID_SKILL_4 = LID_EXTRA+29;
	public static final int LID_SKILL_CHECK = LID_EXTRA+30;
	
	
	public static final int LID_KYOKASAKI = LID_EXTRA+31;
	public static final int LID_MASOU = LID_EXTRA+32;
	public static final int LID_MPOD = LID_EXTRA+33;
	
	public static final int LID_HUKURO_ITEM = LID_EXTRA+34;
	public static final int LID_HUKURO_WEAPON = LID_EXTRA+35;
	public static final int LID_HUKURO_ARMOR = LID_EXTRA+36;
	public static final int LID_HUKURO_ACCE = LID_EXTRA+37;
	public static final int LID_HUKURO_SOZAI = LID_EXTRA+38;
	public static final int LID_HELP_SOUSA_BENRI = LID_EXTRA+39;
	
	public static final int LID_MENUJOB = LID_EXTRA+40;
	public static final int LID_M_SLOT = LID_EXTRA+41;
	
	public static final int LID_HUKURO_ACCE2 = LID_EXTRA+42;
	
	public static final int LID_SETTING_T = LID_EXTRA+43;
	
	
	
	/**
	 * Machine record fields; MASOU_KIND 0, declared further down, fills offset 0 ahead of
	 * FIRST_SKILL 1.
	 */
	public static final int MASOU_FIRST_SKILL = 1;
	public static final int MASOU_FINAL_SKILL = 2;
	public static final int MASOU_POWER = 3;
	public static final int MASOU_POD = 4;
	public static final int MASOU_LUNCH = 5;
	
	/**
	 * Min/max pairs in the element order fire, wind, earth, thunder, ice, the same order as
	 * MDATA_EXP_*, so element k has its min at 6 + 2k and its max at 7 + 2k (THUNDER, k = 3, is 12
	 * and 13).
	 */
	public static final int MASOU_FIRE_MIN = 6;
	public static final int MASOU_FIRE_MAX = 7;
	public static final int MASOU_WIND_MIN = 8;
	public static final int MASOU_WIND_MAX = 9;
	public static final int MASOU_EARTH_MIN = 10;
	public static final int MASOU_EARTH_MAX = 11;
	public static final int MASOU_THUNDER_MIN = 12;
	public static final int MASOU_THUNDER_MAX = 13;
	public static final int MASOU_ICE_MIN = 14;
	public static final int MASOU_ICE_MAX = 15;
	
	//値段
	public static final int MASOU_PRICE = 16;
	
	/**
	 * Written as MASOU_PRICE + 1 = 17, covering 0 to 16.
	 */
	public static final int MASOU_DATA_LENGTH = MASOU_PRICE+1;
		
		
	/**
	 * KIND fills offset 0 of the record; MASOU_KIND_MAX 200 and MASOU_MAX 100 are counts, not
	 * offsets.
	 */
	public static final int MASOU_KIND = 0;
	public static final int MASOU_KIND_MAX = 200;
	public static final int MASOU_MAX = 100;
	
	
	
	//マイニングデータ
	public static final int MINING_DATA_LENGTH = 12;
	
	
	/**
	 * Mining record of 12 ints: KIND, POS, DELETE and NUMBER at 0 to 3, four item slots at 4 + k
	 * and four point slots at 8 + k.
	 */
	public static final int MINING_KIND = 0;
	public static final int MINING_POS = 1;
	public static final int MINING_DELETE = 2;
	public static final int MINING_NUMBER = 3;
	
	/**
	 * Item k is at 4 + k and its matching point at 8 + k, so the point is always 4 above its item.
	 */
	public static final int MINING_ITEM_0 = 4;
	public static final int MINING_ITEM_1 = 5;
	public static final int MINING_ITEM_2 = 6;
	public static final int MINING_ITEM_3 = 7;
	
	public static final int MINING_POINT_0 = 8;
	public static final int MINING_POINT_1 = 9;
	public static final int MINING_POINT_2 = 10;
	public static final int MINING_POINT_3 = 11;
	
	
	
	//グローバルデータ
	public static final int INT_GT_LENGTH = 257;
	
	
	
	//戦闘画像
	public static final int IMG_BATTLE_NAME_0 = 83;
	/**
	 * Three battle name images 83 to 85 written as NAME_0 plus 0 to 2.
	 */
	public static final int IMG_BATTLE_NAME_1 = IMG_BATTLE_NAME_0+1;
	public static final int IMG_BATTLE_NAME_2 = IMG_BATTLE_NAME_0+2;
	
	/**
	 * EXP 86, GOLD 87 and NEXTEXP 88 surround nothing else; MASSAGE_PAGE 82 sits just before the
	 * name images.
	 */
	public static final int IMG_BATTLE_EXP = 86;
	public static final int IMG_BATTLE_GOLD = 87;
	public static final int IMG_MASSAGE_PAGE = 82;
	public static final int IMG_BATTLE_NEXTEXP = 88;
	
	//ステータス画像
	public static final int IMG_SYS_STR = 89;
	/**
	 * Eight stat images 89 to 96 in the order STR, VIT, MAG, MND, AGI, BRAVE, BELIEF, CHARM, the
	 * same order as the FIGHTER_* stats; CHARM is declared before BELIEF but has the higher id.
	 */
	public static final int IMG_SYS_VIT = 90;
	public static final int IMG_SYS_MAG = 91;
	public static final int IMG_SYS_MND = 92;
	public static final int IMG_SYS_AGI = 93;
	public static final int IMG_SYS_BRAVE = 94;
	public static final int IMG_SYS_CHARM = 96;
	public static final int IMG_SYS_BELIEF = 95;
	
	/**
	 * Four images 97 to 100, followed by DATA1 to DATA3 at 101 to 103 and SHADOW at 104.
	 */
	public static final int IMG_SYSTEM_STA_STRIKEPOWER = 97;
	public static final int IMG_SYSTEM_STA_DEFENSE = 98;
	public static final int IMG_SYSTEM_STA_MAGICPOWER = 99;
	public static final int IMG_SYSTEM_STA_MAGICDEFENSE = 100;
	
	/**
	 * Three data images 101 to 103.
	 */
	public static final int IMG_SYS_DATA1 = 101;
	public static final int IMG_SYS_DATA2 = 102;
	public static final int IMG_SYS_DATA3 = 103;
	public static final int IMG_SHADOW = 104;
	
	
	/**
	 * Five images 77 to 81, just before MASSAGE_PAGE 82.
	 */
	public static final int IMG_SYS_LEVELUP = 77;
	public static final int IMG_SYS_YAZIRUSI = 78;
	public static final int IMG_SYS_NORMAL = 79;
	public static final int IMG_SYS_MANIAC = 80;
	public static final int IMG_SYSTEM_SYS_USE_N = 81;

	
	/**
	 * A separate set numbered from 0 with its own length 26. M_00 to M_12 take 0 to 12, M_13 to
	 * M_23 take 14 to 24 and M_24 takes 13, so each of 0 to 25 is used once but the suffix and the
	 * value differ by one from M_13 on.
	 */
	public static final int IMG_SYS_M_00 = 0;
	public static final int IMG_SYS_M_01 = IMG_SYS_M_00+1;
	public static final int IMG_SYS_M_02 = IMG_SYS_M_00+2;
	public static final int IMG_SYS_M_03 = IMG_SYS_M_00+3;
	public static final int IMG_SYS_M_04 = IMG_SYS_M_00+4;
	public static final int IMG_SYS_M_05 = IMG_SYS_M_00+5;
	public static final int IMG_SYS_M_06 = IMG_SYS_M_00+6;
	public static final int IMG_SYS_M_07 = IMG_SYS_M_00+7;
	public static final int IMG_SYS_M_08 = IMG_SYS_M_00+8;
	public static final int IMG_SYS_M_09 = IMG_SYS_M_00+9;
	public static final int IMG_SYS_M_10 = IMG_SYS_M_00+10;
	public static final int IMG_SYS_M_11 = IMG_SYS_M_00+11;
	public static final int IMG_SYS_M_12 = IMG_SYS_M_00+12;
	public static final int IMG_SYS_M_13 = IMG_SYS_M_00+14;
	public static final int IMG_SYS_M_14 = IMG_SYS_M_00+15;
	public static final int IMG_SYS_M_15 = IMG_SYS_M_00+16;
	public static final int IMG_SYS_M_16 = IMG_SYS_M_00+17;
	public static final int IMG_SYS_M_17 = IMG_SYS_M_00+18;
	public static final int IMG_SYS_M_18 = IMG_SYS_M_00+19;
	public static final int IMG_SYS_M_19 = IMG_SYS_M_00+20;
	public static final int IMG_SYS_M_20 = IMG_SYS_M_00+21;
	public static final int IMG_SYS_M_21 = IMG_SYS_M_00+22;
	public static final int IMG_SYS_M_22 = IMG_SYS_M_00+23;
	public static final int IMG_SYS_M_23 = IMG_SYS_M_00+24;
	
	/**
	 * Takes offset 13, the one value M_13 to M_23 step over; M_25 is 25.
	 */
	public static final int IMG_SYS_M_24 = IMG_SYS_M_00+13;
	public static final int IMG_SYS_M_25 = IMG_SYS_M_00+25;
	
	
	/**
	 * One past IMG_SYS_M_25 at 25.
	 */
	public static final int IMG_SYS_M_LENGTH = 26;


	
	/**
	 * Battle gauge images 8 to 13, right after the title and icon images 0 to 7.
	 */
	public static final int IMG_SYSTEM_BATTLE_BAR_HP = 8;
	public static final int IMG_SYSTEM_BATTLE_BAR_MP = 9;
	public static final int IMG_SYSTEM_BATTLE_CONDITION = 10;
	public static final int IMG_SYSTEM_BATTLE_HP_GAUGE = 11;
	public static final int IMG_SYSTEM_BATTLE_MP_GAUGE = 12;
	public static final int IMG_SYSTEM_BATTLE_LV = 13;
	
	public static final int IMG_SYSTEM_ICON_CURSOR = 14;
	/**
	 * Two cursor runs of four: ICON_CURSOR 14 to 17 and ICON_CURSOR_S 18 to 21, each written as
	 * its base plus 1 to 3.
	 */
	public static final int IMG_SYSTEM_ICON_CURSOR_0 = IMG_SYSTEM_ICON_CURSOR+1;
	public static final int IMG_SYSTEM_ICON_CURSOR_1 = IMG_SYSTEM_ICON_CURSOR+2;
	public static final int IMG_SYSTEM_ICON_CURSOR_2 = IMG_SYSTEM_ICON_CURSOR+3;
	
	
	public static final int IMG_SYSTEM_ICON_CURSOR_S = 18;
	public static final int IMG_SYSTEM_ICON_CURSOR_S_0 = IMG_SYSTEM_ICON_CURSOR_S+1;
	public static final int IMG_SYSTEM_ICON_CURSOR_S_1 = IMG_SYSTEM_ICON_CURSOR_S+2;
	public static final int IMG_SYSTEM_ICON_CURSOR_S_2 = IMG_SYSTEM_ICON_CURSOR_S+3;
	
	
	public static final int IMG_SYSTEM_ICON_OFF = 22;
	
	/**
	 * Three name images 23 to 25 written as NAME_0 plus 0 to 2.
	 */
	public static final int IMG_SYSTEM_NAME_0 = 23;
	public static final int IMG_SYSTEM_NAME_1 = IMG_SYSTEM_NAME_0+1;
	public static final int IMG_SYSTEM_NAME_2 = IMG_SYSTEM_NAME_0+2;
	
	//System
	public static final int IMG_SYSTEM_SYS_BACK = 26;
	/**
	 * System images 26 to 76 in one run; FACE_0 to FACE_2 take 33 to 35 as FACE_0 plus 0 to 2.
	 */
	public static final int IMG_SYSTEM_SYS_COMMA_S = 27;
	public static final int IMG_SYSTEM_SYS_COMMA_L = 28;
	public static final int IMG_SYSTEM_SYS_DATA = 29;
	public static final int IMG_SYSTEM_SYS_DELETE = 30;
	public static final int IMG_SYSTEM_SYS_EQUIP = 31;
	public static final int IMG_SYSTEM_SYS_EXP = 32;
	
	/**
	 * FACE_1 and FACE_2 are written as FACE_0 + 1 and + 2, so moving FACE_0 moves both.
	 */
	public static final int IMG_SYSTEM_SYS_FACE_0 = 33;
	public static final int IMG_SYSTEM_SYS_FACE_1 = IMG_SYSTEM_SYS_FACE_0 + 1;
	public static final int IMG_SYSTEM_SYS_FACE_2 = IMG_SYSTEM_SYS_FACE_0 + 2;
	
	public static final int IMG_SYSTEM_SYS_FRAME = 36;
	public static final int IMG_SYSTEM_SYS_FRAME_A = 37;
	public static final int IMG_SYSTEM_SYS_GOLD = 38;
	public static final int IMG_SYSTEM_SYS_G = 39;
	
	public static final int IMG_SYSTEM_SYS_WEAPON = 40;
	public static final int IMG_SYSTEM_SYS_GUARD = 41;
	public static final int IMG_SYSTEM_SYS_ACCESSORY = 42;
	public static final int IMG_SYSTEM_SYS_PERSONAL = 43;
	public static final int IMG_SYSTEM_SYS_HELP = 44;

	public static final int IMG_SYSTEM_SYS_HP = 45;
	public static final int IMG_SYSTEM_SYS_HP_BAR = 46;
	public static final int IMG_SYSTEM_SYS_HP_GAUGE = 47;
	public static final int IMG_SYSTEM_SYS_MP = 48;
	
	public static final int IMG_SYSTEM_SYS_MP_BAR = 49;
	public static final int IMG_SYSTEM_SYS_MP_GAUGE = 50;
	
	public static final int IMG_SYSTEM_SYS_ITEM = 51;
	public static final int IMG_SYSTEM_SYS_ITEM_A = 52;
	
	public static final int IMG_SYSTEM_SYS_LOAD = 53;
	public static final int IMG_SYSTEM_SYS_LV = 54;
	public static final int IMG_SYSTEM_SYS_MENU = 55;
	public static final int IMG_SYSTEM_SYS_MISSION = 56;
	public static final int IMG_SYSTEM_SYS_MACHINA = 57;
	public static final int IMG_SYSTEM_SYS_MAGIC = 58;
	public static final int IMG_SYSTEM_SYS_SYSTEM = 59;
	
	
	public static final int IMG_SYSTEM_SYS_NEXT = 60;
	public static final int IMG_SYSTEM_SYS_NO = 61;
	public static final int IMG_SYSTEM_SYS_NUMBER = 62;
	public static final int IMG_SYSTEM_SYS_NUMBER_A = 63;
	public static final int IMG_SYSTEM_SYS_NUMBER_B = 64;
	public static final int IMG_SYSTEM_SYS_NUMBER_LV = 65;
	public static final int IMG_SYSTEM_SYS_OUT = 66;
	public static final int IMG_SYSTEM_SYS_SAVE = 67;
	public static final int IMG_SYSTEM_SYS_SKILL = 68;
	public static final int IMG_SYSTEM_SYS_SLASH = 69;
	public static final int IMG_SYSTEM_SYS_SLASH_A = 70;
	public static final int IMG_SYSTEM_SYS_SLASH_B = 71;
	public static final int IMG_SYSTEM_SYS_STATUS = 72;
	public static final int IMG_SYSTEM_SYS_TIME = 73;
	public static final int IMG_SYSTEM_SYS_USE = 74;
	public static final int IMG_SYSTEM_SYS_X = 75;
	public static final int IMG_SYSTEM_SYS_YES = 76;
	
	/**
	 * Fills 255 between sysimg_blue_button_005 at 254 and sysimg_new_appli at 256.
	 */
	public static final int IMG_SYSTEM_STAR = 255;
	
	
	
	//キャラクター番号
	public static final int MN_FUREIN = 1;
	/**
	 * Character numbers are declared in two places; together they use every number from 0 to 37
	 * once, apart from MN_XML_END, which repeats 25. MN_END is 94.
	 */
	public static final int MN_BELL = 2;
	public static final int MN_A_HEISHI = 8;
	public static final int MN_BOY = 11;
	public static final int MN_FISHER = 16;
	public static final int MN_BABA = 20;
	public static final int MN_DOUGUYA = 22;
	public static final int MN_ELEMENT_FIRE = 26;
	public static final int MN_ELEMENT_EARTH = 27;
	public static final int MN_ELEMENT_AIR = 28;
	public static final int MN_ELEMENT_WATER = 29;
	public static final int MN_BUILDING = 31;
	/**
	 * 94, well above the highest other MN_* number, 37.
	 */
	public static final int MN_END = 94;

	/* ==================================================================================== */
	/*                                                                                      */
	/*                                      システム                                        */
	/*                                                                                      */
	/* ==================================================================================== */

	/* ================================================================================= */
	/*                                    モンスター                                     */
	/* ================================================================================= */

	// モンスターパラメータ
	public  final static int MONSTER_MAX		= 170 ;

	//イベント戦用パラメータ
	public  final static int MN_HERO		= 0 ;
	/**
	 * These event-battle numbers fill the gaps left above, e.g. ORIN 3, FUREIYA 4, SYAFUTO 5 and
	 * PAURU 6 between BELL 2 and HEISHI 7.
	 */
	public  final static int MN_ORIN		= 3 ;
	public  final static int MN_FUREIYA		= 4 ;
	public  final static int MN_SYAFUTO		= 5 ;
	public  final static int MN_PAURU		= 6 ;
	public  final static int MN_HEISHI		= 7 ;
	public  final static int MN_KING		= 9 ;
	public  final static int MN_MAN		    = 10;
	public  final static int MN_MACHINE     = 12;
	public  final static int MN_WOMAN       = 14;
	public  final static int MN_GIRL		= 15;
	public  final static int MN_PANCHO 	    = 13;
	public  final static int MN_PRIEST      = 17;
	public  final static int MN_SISTER      = 18;
	public  final static int MN_ZIZI      	= 19;
	public  final static int MN_KAJIYA      = 21;
	public  final static int MN_YADOYA      = 23;
	public  final static int MN_HUNE      	= 24;

	public  final static int MN_HIKOUSEN    = 25;
	/**
	 * Shares 25 with MN_HIKOUSEN just above.
	 */
	public  final static int MN_XML_END     = 25;	//XMLの最後

	public  final static int MN_SOZAI     	= 30;

	public  final static int MN_SWITCH      = 32;
	public  final static int MN_SWITCH2     = 33;
	public  final static int MN_SWITCH3    	= 34;

	public  final static int MN_SEKIGAISEN  = 35;
	public  final static int MN_IWA      	= 36;
	public  final static int MN_YOBI     	= 37;		//NPC　予備

	/* ================================================================================= */
	/*                                    パーティ                                       */
	/* ================================================================================= */

	// パーティパラメータ
				//字数
	public  final static int PARTY_LIVE			= 0;		//タイプ	(1)
	/**
	 * Party member record offsets 0 to 98, with PARTY_DATAS 99 as the record length.
	 */
	public  final static int PARTY_ID			= 1;		//ＩＤ	(1)
	public  final static int PARTY_LV			= 2;		//ＬＶ	(1)
	public  final static int PARTY_MHP			= 3;		//最大ＨＰ	(1)
	public  final static int PARTY_HP			= 4;		//ＨＰ	(1)
	public  final static int PARTY_MSP			= 5;		//最大ＭＰ	(1)
	public  final static int PARTY_MP			= 6;		//ＭＰ	(1)
	public  final static int PARTY_ATC			= 7;		//ＡＴＣ 物理攻撃	(1)
	public  final static int PARTY_DEF			= 8;		//ＤＥＦ 物理防御	(1)
	public  final static int PARTY_MATC			= 9;		//ＭＡＴＣ 魔法攻撃	(1)
	public  final static int PARTY_MDEF			= 10;		//ＭＤＥＦ 魔法防御	(1)
	public  final static int PARTY_STR			= 11;		//ＳＴＲ	(1)	'P
	public  final static int PARTY_VIT			= 12;		//ＶＩＴ	(1)	'P
	public  final static int PARTY_MAG			= 13;		//ＭＡＧ	(1)	'P
	public  final static int PARTY_MND			= 14;		//ＭＮＤ	(1)	'P
	public  final static int PARTY_AGI			= 15;		//ＡＧＩ	(1)	'P
	public  final static int PARTY_BRAVE		= 16;		//ＢＲＡＶＥ	(1)	'P
	public  final static int PARTY_BELIEF		= 17;		//ＢＥＬＩＥＦ	(1)	'P
	public  final static int PARTY_CHARM		= 18;		//ＣＨＡＲＭ	(1)	'P
	public  final static int PARTY_EXP			= 19;		//ＥＸＰ	(1)	'P
	/**
	 * Growth slots 20 to 29 follow the stat order MHP, MMP, STR, VIT, MAG, MND, AGI, BRAVE,
	 * BELIEF, CHARM; for STR to CHARM the growth slot is the stat slot plus 11 (STR 11 gives
	 * GROW_STR 22). The grow* numeric slots further down are these plus 108.
	 */
	public  final static int PARTY_GROW_MHP		= 20;		//最大ＨＰ成長	(1)	'P
	public  final static int PARTY_GROW_MMP		= 21;		//最大ＭＰ成長	(1)	'P
	public  final static int PARTY_GROW_STR		= 22;		//ＳＴＲ 成長	(1)	'P
	public  final static int PARTY_GROW_VIT		= 23;		//ＶＩＴ 成長	(1)	'P
	public  final static int PARTY_GROW_MAG		= 24;		//ＭＡＧ 成長	(1)	'P
	public  final static int PARTY_GROW_MND		= 25;		//ＭＮＤ 成長	(1)	'P
	public  final static int PARTY_GROW_AGI		= 26;		//ＡＧＩ 成長	(1)	'P
	public  final static int PARTY_GROW_BRAVE	= 27;		//ＢＲＡＶＥ 成長	(1)	'P
	public  final static int PARTY_GROW_BELIEF	= 28;		//ＢＥＬＩＥＦ 成長	(1)	'P
	public  final static int PARTY_GROW_CHARM	= 29;		//ＣＨＡＲＭ 成長	(1)	'P
	public  final static int PARTY_WEAPON		= 30;		//武器装備	(1)
	public  final static int PARTY_ARMOR		= 31;		//防具装備	(1)
	public  final static int PARTY_ACCE			= 32;		//アクセ装備	(1)	'P
	public  final static int PARTY_ACCE2		= 33;		//アクセ２装備	(1)	'P
	public  final static int PARTY_NON_MMP		= 34;		//０ＭＰ	(1)	'P
	public  final static int PARTY_ATYPE		= 35;		//攻撃タイプ	(1)	'P
	public  final static int PARTY_BAD_STATUS	= 36;		//ステータス	(1)	'P
	public  final static int PARTY_GOOD_STATUS	= 37;		//ステータス	(1)	'P
	public  final static int PARTY_ITEM_NUM		= 38;		//トーク道具	(1)	'P
	public  final static int PARTY_JOB			= 39;		//転職	(1)	'P
	public  final static int PARTY_JLV_0		= 40;		//転職	(1)	'P
	public  final static int PARTY_JLV_1		= 41;		//転職	(1)	'P
	public  final static int PARTY_JLV_2		= 42;		//転職	(1)	'P
	public  final static int PARTY_JLV_3		= 43;		//転職	(1)	'P
	public  final static int PARTY_JLV_4		= 44;		//転職	(1)	'P
	public  final static int PARTY_JLV_5		= 45;		//転職	(1)	'P
	public  final static int PARTY_JRANK_0		= 46;		//転職	(1)	'P
	public  final static int PARTY_JRANK_1		= 47;		//転職	(1)	'P
	public  final static int PARTY_JRANK_2		= 48;		//転職	(1)	'P

	/**
	 * Ten seed slots 49 to 58 in the same order as the growth slots, so TANE is GROW plus 29.
	 */
	public  final static int PARTY_TANE_HP		= 49;		//種ＨＰ		成長用パラメータ
	public  final static int PARTY_TANE_SP		= 50;
	public  final static int PARTY_TANE_STR		= 51;
	public  final static int PARTY_TANE_VIT		= 52;
	public  final static int PARTY_TANE_MAG		= 53;
	public  final static int PARTY_TANE_MND		= 54;
	public  final static int PARTY_TANE_AGI		= 55;
	public  final static int PARTY_TANE_BRAVE	= 56;
	public  final static int PARTY_TANE_BELIEF	= 57;
	public  final static int PARTY_TANE_CHARM	= 58;

	/**
	 * Attack-element slots 59 to 64 in the order fire, earth, wind, water, light, dark.
	 */
	public  final static int PARTY_AT_FIRE		= 59;		//属性攻撃力
	public  final static int PARTY_AT_EARTH		= 60;
	public  final static int PARTY_AT_WIND		= 61;
	public  final static int PARTY_AT_WATER		= 62;
	public  final static int PARTY_AT_LIGHT		= 63;
	public  final static int PARTY_AT_DARK		= 64;


	/**
	 * Defence-element slots 65 to 70 in the same element order as the attack slots, so DF = AT +
	 * 6.
	 */
	public  final static int PARTY_DF_FIRE		= 65;		//属性防御力
	public  final static int PARTY_DF_EARTH		= 66;
	public  final static int PARTY_DF_WIND		= 67;
	public  final static int PARTY_DF_WATER		= 68;
	public  final static int PARTY_DF_LIGHT		= 69;
	public  final static int PARTY_DF_DARK		= 70;

	/**
	 * Seven resistances 71 to 77 in the order death, sleep, silence, temptation, paralysis,
	 * confusion, poison, an order unlike ENEMY_AN_*.
	 */
	public  final static int PARTY_AN_DEATH		= 71;	//耐性
	public  final static int PARTY_AN_SLEEP		= 72;
	public  final static int PARTY_AN_SILENT	= 73;
	public  final static int PARTY_AN_TEMP		= 74;
	public  final static int PARTY_AN_PARALY	= 75;
	public  final static int PARTY_AN_CONFI		= 76;
	public  final static int PARTY_AN_POISON	= 77;

	public  final static int PARTY_RETURN	  	= 78;	//状態
	/**
	 * Added-stat slots 79 to 92 in the ADD_STATUS order, so PARTY_ADD slot = 78 + ADD_STATUS code
	 * (ADD_STATUS_BELIEF 13 gives 91).
	 */
	public  final static int PARTY_ADD_MHP		= 79;	//追加パラメータ
	public  final static int PARTY_ADD_MSP		= 80;
	public  final static int PARTY_ADD_ATC		= 81;
	public  final static int PARTY_ADD_DEF		= 82;
	public  final static int PARTY_ADD_MATC		= 83;
	public  final static int PARTY_ADD_MDEF		= 84;
	public  final static int PARTY_ADD_STR		= 85;
	public  final static int PARTY_ADD_VIT		= 86;
	public  final static int PARTY_ADD_MAG		= 87;
	public  final static int PARTY_ADD_MND		= 88;
	public  final static int PARTY_ADD_AGI		= 89;
	public  final static int PARTY_ADD_BRAVE	= 90;
	public  final static int PARTY_ADD_BELIEF	= 91;
	public  final static int PARTY_ADD_CHARM	= 92;

	public  final static int PARTY_EVA			= 93;	//回避
	public  final static int PARTY_REGENE		= 94;	//再生
	public  final static int PARTY_MREGENE		= 95;	//再生
	public  final static int PARTY_MPCUT		= 96;
	public  final static int PARTY_ECHO			= 97;
	public  final static int PARTY_MAGIC_UP		= 98;	//魔力増加

	/**
	 * One past PARTY_MAGIC_UP at 98.
	 */
	public final static int PARTY_DATAS		= 99;

	// キャラクターデータパラメータ
	public  final static int PC_SPC			= 0;
	/**
	 * Character data offsets 0 to 45 with PC_DATA_LENGTH 46.
	 */
	public  final static int PC_LV			= 1;
	public  final static int PC_EXP			= 2;
	public  final static int PC_HP			= 3;
	public  final static int PC_MP			= 4;
	public  final static int PC_MHP			= 5;
	public  final static int PC_MMP			= 6;
	public  final static int PC_STR			= 7;
	public  final static int PC_MAG			= 8;
	public  final static int PC_DEX			= 9;
	public  final static int PC_MND			= 10;
	public  final static int PC_AGI			= 11;
	/**
	 * Added values 12 to 18 follow MHP, MMP, STR, MAG, DEX, MND, AGI, so an _ADD slot is its base
	 * slot plus 7 (PC_STR 7 gives PC_ADD_STR 14).
	 */
	public  final static int PC_ADD_MHP		= 12;
	public  final static int PC_ADD_MMP		= 13;
	public  final static int PC_ADD_STR		= 14;
	public  final static int PC_ADD_MAG		= 15;
	public  final static int PC_ADD_DEX		= 16;
	public  final static int PC_ADD_MND		= 17;
	public  final static int PC_ADD_AGI		= 18;
	/**
	 * Four weapon slots 19 to 22 at 19 + k, then armor 23, accessory 24 and eight skills at 25 +
	 * k.
	 */
	public  final static int PC_WEAPON_0	= 19;
	public  final static int PC_WEAPON_1	= 20;
	public  final static int PC_WEAPON_2	= 21;
	public  final static int PC_WEAPON_3	= 22;
	public  final static int PC_ARMOR		= 23;
	public  final static int PC_ACCE		= 24;
	public  final static int PC_SKILL_0		= 25;
	public  final static int PC_SKILL_1		= 26;
	public  final static int PC_SKILL_2		= 27;
	public  final static int PC_SKILL_3		= 28;
	public  final static int PC_SKILL_4		= 29;
	public  final static int PC_SKILL_5		= 30;
	public  final static int PC_SKILL_6		= 31;
	public  final static int PC_SKILL_7		= 32;
	/**
	 * Thirteen resistance slots 33 to 45; PC_DATA_LENGTH 46 is one past DEF_POISON.
	 */
	public  final static int PC_DEF_FIRE	= 33;
	public  final static int PC_DEF_WIND	= 34;
	public  final static int PC_DEF_EARTH	= 35;
	public  final static int PC_DEF_THUNDER	= 36;
	public  final static int PC_DEF_WATER	= 37;
	public  final static int PC_DEF_DEATH	= 38;
	public  final static int PC_DEF_SLEEP	= 39;
	public  final static int PC_DEF_FEAR	= 40;
	public  final static int PC_DEF_TEMP	= 41;
	public  final static int PC_DEF_PARALY	= 42;
	public  final static int PC_DEF_CONFI	= 43;
	public  final static int PC_DEF_CURSE	= 44;
	public  final static int PC_DEF_POISON	= 45;
	/**
	 * One past PC_DEF_POISON at 45.
	 */
	public  final static int PC_DATA_LENGTH	= 46;

	/* ================================================================================= */
	/*                                    プレイヤー                                     */
	/* ================================================================================= */
	// プレイヤーデータパラメータ
	public  final static int PLAYER_ANGLE	     		= 0;
	/**
	 * Player record offsets: every number from 0 to 58 has at least one name across the PLAYER_*
	 * constants, declared in mixed order, and PLAYER_DATA_MAX 59 is one past the highest. Values
	 * with an _UNDER partner (GOLD 13 and 14, PLAYTIME 17 and 18, SKILL_POINT 45 and 48) take two
	 * slots.
	 */
	public  final static int PLAYER_STATE	     		= 1;

	public  final static int PLAYER_ATIMER		     	= 2;
	public  final static int PLAYER_MHP		        	= 3;
	public  final static int PLAYER_ATC		        	= 5;
	public  final static int PLAYER_MAGIC	  	     	= 7;
	public  final static int PLAYER_AREA	    	   	= 10;
	public  final static int PLAYER_MMP	        	    = 4;
	public  final static int PLAYER_DEF		        	= 6;
	public  final static int PLAYER_MP	        	    = 9;
	public  final static int PLAYER_LV		        		= 15;
	public  final static int PLAYER_MAP_POINT	       	  = 16;
	public  final static int PLAYER_PLAYTIME	       	= 17;
	public  final static int PLAYER_PLAYTIME_UNDER	   = 18;

	public  final static int PLAYER_HP     		       		= 8;
	public  final static int PLAYER_POS_X	       	  		= 11;
	public  final static int PLAYER_POS_Y	       	  		= 12;
	public  final static int PLAYER_GOLD	       	  		= 13;
	public  final static int PLAYER_GOLD_UNDER  				= 14;
	public  final static int PLAYER_ENCOUNT	        = 58;

	/**
	 * A separate small run 0 to 5 with DATA_SYSTEM at 3; these numbers also equal ANGLE to ATC in
	 * the record above, so which meaning applies depends on the array they are used with.
	 */
	public  final static int PLAYER_DATA_0	       	  	= 0;
	public  final static int PLAYER_DATA_1	       	  	= 1;
	public  final static int PLAYER_DATA_2	       	  	= 2;
	public  final static int PLAYER_DATA_TEMP	       	= 4;
	public  final static int PLAYER_DATA_TEMP2       	= 5;

	public  final static int PLAYER_MAP_PFLAG_0	       = 23;
	public  final static int PLAYER_MAP_PFLAG_1	       = 24;
	public  final static int PLAYER_MAP_PFLAG_2	       = 25;
	public  final static int PLAYER_WORLD				= 22;
	public  final static int PLAYER_MAP_AREA			= 26;

	/**
	 * Four equip slots 29 to 32 at 29 + k.
	 */
	public  final static int PLAYER_EQUIP_NUMBER_0	    = 29;
	public  final static int PLAYER_EQUIP_NUMBER_1	    = 30;
	public  final static int PLAYER_EQUIP_NUMBER_2	    = 31;
	public  final static int PLAYER_EQUIP_NUMBER_3	    = 32;

	//パーティステータス
	public  final static int PLAYER_PARTY_NUM    = 36;
	/**
	 * PARTY_NUM at 36 is followed by three member slots at 37 + k.
	 */
	public  final static int PLAYER_PARTY_0	     = 37;
	public  final static int PLAYER_PARTY_1	     = 38;
	public  final static int PLAYER_PARTY_2	     = 39;
	public  final static int PLAYER_TOUCH_EVENT   = 19;

	public  final static int PLAYER_RIDE					=49;

	/**
	 * Paired coordinates: SHIP_X/SHIP_Y 50 and 51, AIR_X/AIR_Y 46 and 47, ESCAPE_X/ESCAPE_Y 54 and
	 * 55.
	 */
	public  final static int PLAYER_SHIP_X					=50;
	public  final static int PLAYER_SHIP_Y					=51;
	public  final static int PLAYER_SKILL_POINT					=45;
	public  final static int PLAYER_SKILL_POINT_UNDER			=48;

	public  final static int MOVE_EVENT_LENGTH				=4;
	/**
	 * Move-event records of four ints: LIVE, NUMBER, X, Y.
	 */
	public  final static int MOVE_EVENT_LIVE					=0;
	public  final static int MOVE_EVENT_NUMBER				=1;
	public  final static int MOVE_EVENT_X							=2;
	public  final static int MOVE_EVENT_Y							=3;
	public  final static int PLAYER_AIR_X							=46;
	public  final static int PLAYER_AIR_Y							=47 ;
	/**
	 * One past PLAYER_ENCOUNT at 58.
	 */
	public  final static int PLAYER_DATA_MAX				=59;
	public  final static int PLAYER_ESCAPE_AREA			=52;
	public  final static int PLAYER_ESCAPE_ANGLE			=53;

	public  final static int PLAYER_ESCAPE_X				=54;
	public  final static int PLAYER_ESCAPE_Y			=55;
	public  final static int PLAYER_ESCAPE_SIZE		=56;

	//ゲームの進行
		public final static int PLAYER_PLAY_LEVEL		=57;
	public	final static int PLAYER_DATA_SYSTEM		= 3;

	public final static int PLAYER_RANK				= 20;
	public final static int PLAYER_TAKARA_GET			=34; // 宝を見つけた回数
	public final static int PLAYER_MEMBER_NUM 				= 35;
	public final static int PLAYER_ALTI 					= 40;
	public final static int PLAYER_KAUDAN 					= 41;
	public final static int PLAYER_NOW_AREA_FLAG 				=42;
	public final static int PLAYER_HIDE 					= 43;
	public final static int PLAYER_LAST_TOWN					= 44;
	public final static int PLAYER_OLD_DATA						=30;
	public final static int PLAYER_QUEST_COUNTER			= 28;
	public final static int PLAYER_QUEST_NUMBER			=27;

	public final static int PLAYER_ALL_KILL					=33;
	public final static int PLAYER_EGS_UP				= 21;

	/**
	 * A length of 9.
	 */
	public final static int POP_SET_LENGTH	  	      	  = 9;

	//共通メッセージ
	public  final static int MSG_LENGTH		= 3;	//メッセージの長さ

	//モンスター通常時のステータス
	public final static int NORMAL_ST_DOWN = 15 ;

	/*****************************************************************/
	public final static int MSUSER_LENGTH		= 3;
	/**
	 * Three-int record: EXP 0, LV 1, POS 2.
	 */
	public final static int MSUSER_EXP			= 0 ;
	public final static int MSUSER_LV			= 1 ;
	public final static int MSUSER_POS			= 2 ;

	public final static int MSDATA_LENGTH		= 19;
	/**
	 * Eight skill/data pairs for DEFAULT, NONE, FIRE, WATER, WIND, EARTH, LIGHT and DARK at 0 to
	 * 15, so pair k has its skill at 2k and its data at 2k + 1; GROW, JOB and LV take 16 to 18,
	 * and MSDATA_LENGTH 19 is one past LV.
	 */
	public final static int MSDATA_DEFAULT_SKILL	= 0 ;
	public final static int MSDATA_DEFAULT_DATA	= 1 ;
	public final static int MSDATA_NONE_SKILL	= 2 ;
	public final static int MSDATA_NONE_DATA	= 3 ;
	public final static int MSDATA_FIRE_SKILL	= 4 ;
	public final static int MSDATA_FIRE_DATA	= 5 ;
	public final static int MSDATA_WATER_SKILL	= 6 ;
	public final static int MSDATA_WATER_DATA	= 7 ;
	public final static int MSDATA_WIND_SKILL	= 8 ;
	public final static int MSDATA_WIND_DATA	= 9 ;
	public final static int MSDATA_EARTH_SKILL	= 10 ;
	public final static int MSDATA_EARTH_DATA	= 11 ;
	public final static int MSDATA_LIGHT_SKILL	= 12 ;
	public final static int MSDATA_LIGHT_DATA	= 13 ;
	public final static int MSDATA_DARK_SKILL	= 14 ;
	public final static int MSDATA_DARK_DATA	= 15 ;
	public final static int MSDATA_GROW			= 16 ;
	public final static int MSDATA_JOB			= 17 ;
	public final static int MSDATA_LV			= 18 ;

	public final static int MS_SKILL			= 0;
	/**
	 * Three kinds numbered 0 to 2.
	 */
	public final static int MS_STONE			= 1;
	public final static int MS_MASK				= 2;
	/***********************************************************************************/

	public final static int NPCDATA_LENGTH 				= 11;
	/**
	 * NPC record of 11 ints, 0 to 10, with two flag/FNUM pairs at 0 to 3 ahead of the image,
	 * position and angle.
	 */
	public final static int NPCDATA_FLAG_0					= 0;
	public final static int NPCDATA_FLAG_1					= 1;
	public final static int NPCDATA_FNUM_0				= 2;
	public final static int NPCDATA_FNUM_1				= 3;
	public final static int NPCDATA_IMG					= 4;
	public final static int NPCDATA_X						= 5;
	public final static int NPCDATA_Y						= 6;
	public final static int NPCDATA_ANGLE				= 7;
	public final static int NPCDATA_EVENT					= 8;
	public final static int NPCDATA_SIZE					= 9;
	public final static int NPCDATA_ID					= 10;

/********************************************************************************/

	public final static int QUEST_DATASSDAS					= 3;
  /**
   * A capacity of 100 quests; QUEST_DATASSDAS just above is a separate 3.
   */
  public final static int QUEST_MAX						= 100;         //KUESUTの最大数


	public  final static int RECIPE_DATA_LENGTH				= 10;
	/**
	 * Recipe record offsets 0 to 9 with RECIPE_DATA_LENGTH 10: the item at 1, three material slots
	 * at 2 + k and their three counts at 5 + k, so a count sits 3 above its material.
	 */
	public  final static int RECIPE_KIND								= 0;	//有効化
	public  final static int RECIPE_ITEM						= 1;
	public  final static int RECIPE_SOZAI_0					= 2;	//材料
	public  final static int RECIPE_SOZAI_1					= 3;
	public  final static int RECIPE_SOZAI_2					= 4;
	public  final static int RECIPE_NUMBER_0				= 5;	//値段
	public  final static int RECIPE_NUMBER_1				= 6;	//値段
	public  final static int RECIPE_NUMBER_2				= 7;	//値段
	public  final static int RECIPE_SHOP						= 8;
	public  final static int RECIPE_MAKE						= 9;	//作成フラグ

	public  final static int QUEST_TYPE_NORMAL			= 0;
	/**
	 * Quest types 0 to 2.
	 */
	public  final static int QUEST_TYPE_ENEMY			= 1;
	public  final static int QUEST_TYPE_ITEM		 		= 2;

	/**
	 * A plain value of 20.
	 */
	public  final static int QUEST_CLEAR_POINT		 		= 20;

	public final static int QDATA_CLASS	= 0;	//種類
	/**
	 * Quest record offsets 0 to 45 with QDATA_LENGTH 46; two target id/number pairs sit at 7 and 8
	 * and at 9 and 10.
	 */
	public final static int QDATA_COUNT = 1;	//遂行数
	public final static int QDATA_GUILD	= 2;	//プレイヤー固有ＩＤ
	public final static int QDATA_REWORD_GOLD	= 3;	//報酬ゴールド
	public final static int QDATA_REWORD_ITEM	= 4;//報酬アイテムＩＤ
	public final static int QDATA_REWORD_NUMBER	= 5;//報酬アイテム個数
	public final static int QDATA_TYPE	= 6;

	public final static int QDATA_TARGET_ID_0	= 7;//目標ＩＤ
	public final static int QDATA_TARGET_NUMBER_0= 8;//目標個数

	public final static int QDATA_TARGET_ID_1		= 9;//目標ＩＤ
	public final static int QDATA_TARGET_NUMBER_1	= 10;//目標個数
	public final static int QDATA_CLEAR_TALK						= 11;
	public final static int QDATA_REWORD_SP						= 12;

	/**
	 * Four blocks of eight: START_ON_OFF_k at 13 + k, START_FLAG_k at 21 + k, END_ON_OFF_k at 29 +
	 * k and END_FLAG_k at 37 + k, so each flag is 8 above its on/off slot (END_FLAG_5 is 42).
	 */
	public final static int QDATA_START_ON_OFF_0				= 13;
	public final static int QDATA_START_ON_OFF_1				= 14;
	public final static int QDATA_START_ON_OFF_2				= 15;
	public final static int QDATA_START_ON_OFF_3				= 16;
	public final static int QDATA_START_ON_OFF_4				= 17;
	public final static int QDATA_START_ON_OFF_5				= 18;
	public final static int QDATA_START_ON_OFF_6				= 19;
	public final static int QDATA_START_ON_OFF_7				= 20;
	public final static int QDATA_START_FLAG_0					= 21;
	public final static int QDATA_START_FLAG_1					= 22;
	public final static int QDATA_START_FLAG_2					= 23;
	public final static int QDATA_START_FLAG_3					= 24;
	public final static int QDATA_START_FLAG_4					= 25;
	public final static int QDATA_START_FLAG_5					= 26;
	public final static int QDATA_START_FLAG_6					= 27;
	public final static int QDATA_START_FLAG_7					= 28;
	public final static int QDATA_END_ON_OFF_0					= 29;
	public final static int QDATA_END_ON_OFF_1					= 30;
	public final static int QDATA_END_ON_OFF_2					= 31;
	public final static int QDATA_END_ON_OFF_3					= 32;
	public final static int QDATA_END_ON_OFF_4					= 33;
	public final static int QDATA_END_ON_OFF_5					= 34;
	public final static int QDATA_END_ON_OFF_6					= 35;
	public final static int QDATA_END_ON_OFF_7					= 36;
	public final static int QDATA_END_FLAG_0				= 37;
	public final static int QDATA_END_FLAG_1				= 38;
	public final static int QDATA_END_FLAG_2				= 39;
	public final static int QDATA_END_FLAG_3				= 40;
	public final static int QDATA_END_FLAG_4				= 41;
	public final static int QDATA_END_FLAG_5				= 42;
	public final static int QDATA_END_FLAG_6				= 43;
	public final static int QDATA_END_FLAG_7				= 44;
	public final static int QDATA_NUMBERING				= 45;
	/**
	 * One past QDATA_NUMBERING at 45.
	 */
	public final static int QDATA_LENGTH					= 46;

	public final static int OB_IN_OK					= 0;
	/**
	 * Two states 0 and 1.
	 */
	public final static int OB_IN_NG					= 1;

	public final static int OB_AC_NONE					= 0;
	/**
	 * Action modes 0 to 3.
	 */
	public final static int OB_AC_RANDOM					= 1;
	public final static int OB_AC_COME					= 2;
	public final static int OB_AC_RUN					= 3;

	public final static int OB_JK_NONE					= 0;
	/**
	 * Kinds 0 to 3.
	 */
	public final static int OB_JK_TALK					= 1;
	public final static int OB_JK_HIT						= 2;
	public final static int OB_JK_PUT						=3;


	/**
	 * 7 fills the gap between RESDEV_CHARACTER 6 and RESDEV_MAP_0 8 in the resource list further
	 * down.
	 */
	public final static int RESDEV_ANIME				= 7;
	//トークの時の　アクションオブジェ

	public final static int OA_NONE	 	= 0;
	/**
	 * HIT is 1 and TALK is 2, and HIT_TALK 3 equals HIT | TALK, so a test with & 1 or & 2 picks
	 * out either part.
	 */
	public final static int OA_HIT	 	= 1;
	public final static int OA_TALK	  	= 2;
	public final static int OA_HIT_TALK	 = 3;


	public final static int PNG_CHARA_00	= 0;
	/**
	 * PNG_CHARA_n is n for 0 to 33.
	 */
	public final static int PNG_CHARA_01	= 1;
	public final static int PNG_CHARA_02	= 2;
	public final static int PNG_CHARA_03	= 3;
	public final static int PNG_CHARA_04	= 4;
	public final static int PNG_CHARA_05	= 5;
	public final static int PNG_CHARA_06	= 6;
	public final static int PNG_CHARA_07	= 7;
	public final static int PNG_CHARA_08	= 8;
	public final static int PNG_CHARA_09	= 9;
	public final static int PNG_CHARA_10	= 10;
	public final static int PNG_CHARA_11	= 11;
	public final static int PNG_CHARA_12	= 12;
	public final static int PNG_CHARA_13	= 13;
	public final static int PNG_CHARA_14	= 14;
	public final static int PNG_CHARA_15	= 15;
	public final static int PNG_CHARA_16	= 16;
	public final static int PNG_CHARA_17	= 17;
	public final static int PNG_CHARA_18	= 18;
	public final static int PNG_CHARA_19	= 19;
	public final static int PNG_CHARA_20	= 20;
	public final static int PNG_CHARA_21	= 21;
	public final static int PNG_CHARA_22	= 22;
	public final static int PNG_CHARA_23	= 23;
	public final static int PNG_CHARA_24	= 24;
	public final static int PNG_CHARA_25	= 25;
	public final static int PNG_CHARA_26	= 26;
	public final static int PNG_CHARA_27	= 27;
	public final static int PNG_CHARA_28	= 28;
	public final static int PNG_CHARA_29	= 29;
	public final static int PNG_CHARA_30	= 30;
	public final static int PNG_CHARA_31	= 31;
	public final static int PNG_CHARA_32	= 32;
	public final static int PNG_CHARA_33	= 33;
/**************************************************************************************/
	public final static int MUSIC_VOLUME    = 90;

/**************************************************************************************/
/**************************************************************************************/
	public  static final int NUMBERS_MAX		= 64;
	/**
	 * Capacities and record lengths: 100 objects of OBJECT_STATUS_MAX 15 ints each, 64 number
	 * records of NUMS_ST_MAX 6 ints each.
	 */
	public  static final int OBJECT_MAX			= 100;
	public  static final int OBJECT_IMAGE_MAX 	= 50;
	public  static final int NUMS_ST_MAX 	  	= 6;
	public  static final int OBJECT_STATUS_MAX 	= 15;

	public  static final int PENKA1 = 0;
	/**
	 * PENKAn is n − 1, so these twelve values index 0 to 11 and PENCOUNT_AREA_LENGTH 12 counts
	 * them.
	 */
	public  static final int PENKA2 = 1;
	public  static final int PENKA3 = 2;
	public  static final int PENKA4 = 3;
	public  static final int PENKA5 = 4;
	public  static final int PENKA6 = 5;
	public  static final int PENKA7 = 6;
	public  static final int PENKA8 = 7;
	public  static final int PENKA9 = 8;
	public  static final int PENKA10 = 9;
	public  static final int PENKA11 = 10;
	public  static final int PENKA12 = 11;
	public  static final int PENCOUNT_AREA_LENGTH = 12;

	public  static final int OBJ_ACTIVE	= 0;
	/**
	 * Object record offsets 0 to 14, one past which is OBJECT_STATUS_MAX 15.
	 */
	public  static final int OBJ_IMG	= 1;
	public  static final int OBJ_DEF_X	= 2;
	public  static final int OBJ_DEF_Y	= 3;
	public  static final int OBJ_X	= 4;
	public  static final int OBJ_Y	= 5;
	public  static final int OBJ_EVENT	= 6;
	public  static final int OBJ_SIZE	= 7;
	public  static final int OBJ_EX_0	= 8;
	public  static final int OBJ_ACTION	= 9;
	public  static final int OBJ_EX_1		= 10;
	public  static final int OBJ_EX_2		= 11;
	public  static final int OBJ_STATE		= 12;
	public  static final int OBJ_TIMER	= 13;
	public  static final int OBJ_ANGLE	= 14;

	public  static final int NUMS_TIMER	= 0;
	/**
	 * Number display record offsets 0 to 5, one past which is NUMS_ST_MAX 6.
	 */
	public  static final int NUMS_NUMBER= 1;
	public  static final int NUMS_X		= 2;
	public  static final int NUMS_Y		= 3;
	public  static final int NUMS_KETA	= 4;
	public  static final int NUMS_COLOR	= 5;


    /**
     * The same size as DISPLAY_WIDTH and DISPLAY_HEIGHT.
     */
    public static final int SCREEN_W = 480;
    public static final int SCREEN_H = 320;

    //
    // soft key
    //
    public static final int SOFT_KEY_HEIGHT				= 30;

    //
    // battle strategy
    //
    public static final int STRATEGY_ATTACK				= 0;
    /**
     * Strategies 0 to 2.
     */
    public static final int STRATEGY_GUARD				= 1;
    public static final int STRATEGY_SUPPORT			= 2;
    //
    // resource
    //
    public static final int RESDEV_TEMP					= 0;
    /**
     * Resource slots 0 to 20, with RESDEV_ANIME 7 declared elsewhere; the eight map slots take 8
     * to 15, so RESDEV_MAP_n is 8 + n.
     */
    public static final int RESDEV_BATTLE				= 1;
    public static final int RESDEV_OUT					= 2;
    public static final int RESDEV_EVT_SYSTEM			= 3;
    public static final int RESDEV_EVT_TOWN				= 4;
    public static final int RESDEV_EVT_DAN				= 5;
    public static final int RESDEV_CHARACTER			= 6;
    public static final int RESDEV_MAP_0				= 8;
    public static final int RESDEV_MAP_1				= 9;
    public static final int RESDEV_MAP_2				= 10;
    public static final int RESDEV_MAP_3				= 11;
    public static final int RESDEV_MAP_4				= 12;
    public static final int RESDEV_MAP_5				= 13;
    public static final int RESDEV_MAP_6				= 14;
    public static final int RESDEV_MAP_7				= 15;

    public static final int RESDEV_MACHINA				= 16;
    public static final int RESDEV_FACE					= 17;
    public static final int RESDEV_CHARACTER_PAL		= 18;
    public static final int RESDEV_OBJ_IMAGE			= 19;
    public static final int RESDEV_OBJ_ANIME			= 20;

    /**
     * One past RESDEV_OBJ_ANIME at 20.
     */
    public static final int RESDEV_MAX					= 21;

    //
    // System image list
    //
    public static final int SYSTEM_IMAGE_MAX		= 261;

    //
    // Save Data
    //
    public static final int SAVE_DATA_LENGTH			= 10000;
    //
    // sp flag
    //
    public static final int SPF_MAX						= 105;
    //
    // skill equip
    //
    public static final int SKILL_MAX					= 330;
    //
    // skill data header
    //
    public static final int SKD_PLACE					= 0;
    /**
     * Skill data offsets 0 to 17 with SKD_LENGTH 18.
     */
    public static final int SKD_SP						= 1;
    public static final int SKD_EFECT_NO				= 2;
    public static final int SKD_EFECT_ALL				= 3;
    public static final int SKD_ATC_AREA				= 4;
    public static final int SKD_SKILL_TYPE				= 5;
    public static final int SKD_VOLUME_TYPE				= 6;
    public static final int SKD_P_VOLUME				= 7;
    public static final int SKD_M_VOLUME				= 8;
    public static final int SKD_ELEMENT					= 9;
    public static final int SKD_CRITICAL				= 10;
    public static final int SKD_BAD_STATE				= 11;
    public static final int SKD_BAD_EFECT				= 12;
    public static final int SKD_BAD_PROB				= 13;
    public static final int SKD_NEXT_SKILL				= 14;
    public static final int SKD_LOG						= 15;
    public static final int SKD_ICON					= 16;
    public static final int SKD_P_ACC					= 17;
    public static final int SKD_LENGTH					= 18;
    /**
     * The largest skill point value, seven nines.
     */
    public static final int SKILL_POINT_MAX				= 9999999;
    //
    //  talk
    //
    public static final int TALK_MAX					= 3;
    //
    // trophy
    //
    public static final int TROPHY_RANK		= 0;
    /**
     * Trophy record fields 0 to 3.
     */
    public static final int TROPHY_POINT	= 1;
    public static final int TROPHY_KIND		= 2;
    public static final int TROPHY_VOLUME	= 3;

    public static final int TRO_CHECK_ITEM  = 0;
    /**
     * Trophy check kinds 0 to 7.
     */
    public static final int TRO_CHECK_FLAG  = 1;
    public static final int TRO_ALL_TOWN	= 2;
    public static final int TRO_ALL_BOOK	= 3;
    public static final int TRO_ALL_INN		= 4;
    public static final int TRO_YAKUSOU		= 5;
    public static final int TRO_ALL_RECIPE  = 6;
    public static final int TRO_ALL_QUEST   = 7;
    //
    // town map
    //
    public static final int TOWNMAP_00      = 25;
    /**
     * Four town maps 25 to 28, TOWNMAP_0n = 25 + n.
     */
    public static final int TOWNMAP_01      = 26;
    public static final int TOWNMAP_02      = 27;
    public static final int TOWNMAP_03      = 28;
    //
    // warp
    //
    public static final int WARP_DATA_ACTIVE	= 0;
    /**
     * Warp record offsets 0 to 8 with WARP_DATA_LENGTH 9; three extra slots at 6 + k.
     */
    public static final int WARP_DATA_IMG		= 1;
    public static final int WARP_DATA_DEF_X		= 2;
    public static final int WARP_DATA_DEF_Y		= 3;
    public static final int WARP_DATA_EVENT		= 4;
    public static final int WARP_DATA_SIZE		= 5;

    public static final int WARP_DATA_EX_0 		= 6;
    public static final int WARP_DATA_EX_1 		= 7;
    public static final int WARP_DATA_EX_2 		= 8;

    public static final int WARP_DATA_LENGTH	= 9;
    //
    // treasure header
    //
    public static final int TAKARA_DATA_LENGTH	= 10;
    /**
     * Treasure record offsets 0 to 9 with six item slots at 4 + k.
     */
    public static final int TAKARA_KIND			= 0;
    public static final int TAKARA_POS			= 1;
    public static final int TAKARA_FLAG			= 2;
    public static final int TAKARA_ITEM_KIND	= 3;
    public static final int TAKARA_GET_MONSTER	= 3;
    /**
     * A separate set of four kinds 0 to 3; these values also equal TAKARA_KIND to TAKARA_ITEM_KIND
     * above, so each set has to be read against its own use.
     */
    public static final int TAKARA_GET_ITEM		= 0;
    public static final int TAKARA_GET_GOLD		= 1;
    public static final int TAKARA_GET_RECIPE	= 2;
    public static final int TAKARA_ITEM_0		= 4;
    public static final int TAKARA_ITEM_1		= 5;
    public static final int TAKARA_ITEM_2		= 6;
    public static final int TAKARA_ITEM_3		= 7;
    public static final int TAKARA_ITEM_4		= 8;
    public static final int TAKARA_ITEM_5		= 9;
    //
    // weapon
    //
    public static final int WEAPON_NEDAN		= 1;
    /**
     * These names share the numbers 2, 3, 5 and 6 with the weapon record offsets, WEAPON_POWER is
     * also 2, so WEAPON_LANCE and WEAPON_POWER cannot be told apart by value.
     */
    public static final int WEAPON_LANCE		= 2;
    public static final int WEAPON_AXE			= 3;
    public static final int WEAPON_CROW			= 5;
    public static final int WEAPON_BOW			= 6;
    public static final int WEAPON_RECIPE_0		= 8;
    public static final int WEAPON_RECIPE_1		= 9;
    public static final int WEAPON_RECIPE_2		= 10;
    public static final int WEAPON_POWER		= 2;
    //
    // weapon data
    //
    public static final int WEAPON_SELF_CREATE	= 12;
    /**
     * The weapon record ends with SELF_CREATE 12 and INFO 13, the same positions the armor record
     * uses, and WEAPON_DATA_LENGTH 14 equals ARMOR_DATA_LENGTH.
     */
    public static final int WEAPON_INFO			= 13;
    public static final int WEAPON_DATA_LENGTH	= 14;
    //
    // save data system header
    //
    public static final int SYS_SAVE_VIBRATION		= 0;
    /**
     * Two separate save layouts share the SYS_SAVE prefix. The header names VIBRATION, VOLUME,
     * EX_VALUE, SYS_NEW_APPLE, LASTSAVE, GASHITSU, TEMP, FILEn_LIVE, KEY_ALPHA, DATAVERSION and
     * LANGUAGE cover 0 to 12 once each, ending at SYS_SAVE_MAX 13.
     */
    public static final int SYS_SAVE_VOLUME			= 1;
    public static final int SYS_SAVE_EX_VALUE		= 2;
    public static final int SYS_SAVE_LASTSAVE		= 4;

    /**
     * Part of the larger layout that runs 0 to 116 and ends at SYS_SAVE_GAME_MAX 117, together
     * with TOUCH 111 and the 00000 to 00003 slots at 113 to 116.
     */
    public static final int SYS_SAVE_V_KEY			= 112;

    public static final int SYS_SAVE_GASHITSU		= 5;
    public static final int SYS_SAVE_TEMP			= 6; // temp value
    public static final int SYS_SAVE_KEY_ALPHA		= 10;
    public static final int SYS_SAVE_LANGUAGE		= 12;

    public static final int SYS_SAVE_USE_POINT		= 104;
    public static final int SYS_SAVE_ICURRENT_POINT = 105;
    public static final int SYS_SAVE_BFLAG_ACCESS	= 106;
    public static final int SYS_SAVE_BUY_FLAG		= 107;
    public static final int SYS_SAVE_TROPHY_0		= 93;
    public static final int SYS_SAVE_TROPHY_1		= 94;
    public static final int SYS_SAVE_TROPHY_2		= 95;
    public static final int SYS_SAVE_TROPHY_3		= 96;
    public static final int SYS_SAVE_TROPHY_4		= 97;
    public static final int SYS_SAVE_TROPHY_5		= 98;
    public static final int SYS_SAVE_TROPHY_6		= 99;
    public static final int SYS_SAVE_TROPHY_7		= 100;
    public static final int SYS_SAVE_TROPHY_8		= 101;
    public static final int SYS_SAVE_TROPHY_9		= 102;
    public static final int SYS_SAVE_TROPHY_A		= 103;
    public static final int SYS_SAVE_GAME_MAX		= 117;
    public static final int SYS_SAVE_TOUCH			= 111;

    /**
     * MAX is one past LANGUAGE at 12, the highest header slot.
     */
    public static final int SYS_SAVE_DATAVERSION	= 11;
    public static final int SYS_SAVE_MAX			= 13;
    /**
     * The per-file fields interleave the three files: FILEn_X is base + n, with bases PLACE 0,
     * HOUR 3, MIN 6, SEC 9, GAME 12, MONTH 15, DAY 18, HOURS 21 and MINS 24, so FILE2_DAY is 18 +
     * 2 = 20; MINS ends at 26 and the SAVEn fields continue at 27.
     */
    public static final int SYS_SAVE_FILE0_PLACE	= 0;
    public static final int SYS_SAVE_FILE1_PLACE	= 1;
    public static final int SYS_SAVE_FILE2_PLACE	= 2;
    public static final int SYS_SAVE_FILE0_HOUR		= 3;
    public static final int SYS_SAVE_FILE1_HOUR		= 4;
    public static final int SYS_SAVE_FILE2_HOUR		= 5;
    public static final int SYS_SAVE_FILE0_MIN		= 6;
    public static final int SYS_SAVE_FILE1_MIN		= 7;
    public static final int SYS_SAVE_FILE2_MIN		= 8;

    public static final int SYS_SAVE_FILE0_SEC		= 9;
    public static final int SYS_SAVE_FILE1_SEC		= 10;
    public static final int SYS_SAVE_FILE2_SEC		= 11;
    public static final int SYS_SAVE_FILE0_GAME		= 12;
    public static final int SYS_SAVE_FILE1_GAME		= 13;
    public static final int SYS_SAVE_FILE2_GAME		= 14;

    public static final int SYS_SAVE_FILE0_MONTH	= 15;
    public static final int SYS_SAVE_FILE1_MONTH	= 16;
    public static final int SYS_SAVE_FILE2_MONTH	= 17;
    public static final int SYS_SAVE_FILE0_DAY		= 18;
    public static final int SYS_SAVE_FILE1_DAY		= 19;
    public static final int SYS_SAVE_FILE2_DAY		= 20;
    public static final int SYS_SAVE_FILE0_HOURS	= 21;
    public static final int SYS_SAVE_FILE1_HOURS	= 22;
    public static final int SYS_SAVE_FILE2_HOURS	= 23;
    public static final int SYS_SAVE_FILE0_MINS		= 24;
    public static final int SYS_SAVE_FILE1_MINS		= 25;
    public static final int SYS_SAVE_FILE2_MINS		= 26;
    /**
     * FILEn_LIVE is 7 + n, filling header slots 7 to 9 between TEMP 6 and KEY_ALPHA 10.
     */
    public static final int SYS_SAVE_FILE0_LIVE		= 7;
    public static final int SYS_SAVE_FILE1_LIVE		= 8;
    public static final int SYS_SAVE_FILE2_LIVE		= 9;

    public static final int SYS_NEW_APPLE          = 3;
    /**
     * CLEARED is 27 + n for file n. Each party figure X for member m of file n is base + 3m + n,
     * with bases ID 30, HP 39, MP 48, MHP 57, MMP 66, EXP 75 and LV 84, so SYS_SAVE1_PARTY_HP_2 is
     * 39 + 6 + 1 = 46; these fill 27 to 92, and the trophy slots 93 to 103 follow.
     */
    public static final int SYS_SAVE0_CLEARED      = 27;
    public static final int SYS_SAVE0_PARTY_ID_0   = 30;
    public static final int SYS_SAVE0_PARTY_ID_1   = 33;
    public static final int SYS_SAVE0_PARTY_ID_2   = 36;
    public static final int SYS_SAVE0_PARTY_HP_0   = 39;
    public static final int SYS_SAVE0_PARTY_HP_1   = 42;
    public static final int SYS_SAVE0_PARTY_HP_2   = 45;
    public static final int SYS_SAVE0_PARTY_MHP_0  = 57;
    public static final int SYS_SAVE0_PARTY_MHP_1  = 60;
    public static final int SYS_SAVE0_PARTY_MHP_2  = 63;
    public static final int SYS_SAVE0_PARTY_MP_0   = 48;
    public static final int SYS_SAVE0_PARTY_MP_1   = 51;
    public static final int SYS_SAVE0_PARTY_MP_2   = 54;
    public static final int SYS_SAVE0_PARTY_MMP_0  = 66;
    public static final int SYS_SAVE0_PARTY_MMP_1  = 69;
    public static final int SYS_SAVE0_PARTY_MMP_2  = 72;
    public static final int SYS_SAVE0_PARTY_EXP_0  = 75;
    public static final int SYS_SAVE0_PARTY_EXP_1  = 78;
    public static final int SYS_SAVE0_PARTY_EXP_2  = 81;
    public static final int SYS_SAVE0_PARTY_LV_0   = 84;
    public static final int SYS_SAVE0_PARTY_LV_1   = 87;
    public static final int SYS_SAVE0_PARTY_LV_2   = 90;
    /**
     * GOLD is 108 + n for file n, after USE_POINT 104 to BUY_FLAG 107.
     */
    public static final int SYS_SAVE0_GOLD         = 108;
    public static final int SYS_SAVE1_CLEARED      = 28;
    public static final int SYS_SAVE1_PARTY_ID_0   = 31;
    public static final int SYS_SAVE1_PARTY_ID_1   = 34;
    public static final int SYS_SAVE1_PARTY_ID_2   = 37;
    public static final int SYS_SAVE1_PARTY_HP_0   = 40;
    public static final int SYS_SAVE1_PARTY_HP_1   = 43;
    public static final int SYS_SAVE1_PARTY_HP_2   = 46;
    public static final int SYS_SAVE1_PARTY_MHP_0  = 58;
    public static final int SYS_SAVE1_PARTY_MHP_1  = 61;
    public static final int SYS_SAVE1_PARTY_MHP_2  = 64;
    public static final int SYS_SAVE1_PARTY_MP_0   = 49;
    public static final int SYS_SAVE1_PARTY_MP_1   = 52;
    public static final int SYS_SAVE1_PARTY_MP_2   = 55;
    public static final int SYS_SAVE1_PARTY_MMP_0  = 67;
    public static final int SYS_SAVE1_PARTY_MMP_1  = 70;
    public static final int SYS_SAVE1_PARTY_MMP_2  = 73;
    public static final int SYS_SAVE1_PARTY_EXP_0  = 76;
    public static final int SYS_SAVE1_PARTY_EXP_1  = 79;
    public static final int SYS_SAVE1_PARTY_EXP_2  = 82;
    public static final int SYS_SAVE1_PARTY_LV_0   = 85;
    public static final int SYS_SAVE1_PARTY_LV_1   = 88;
    public static final int SYS_SAVE1_PARTY_LV_2   = 91;
    public static final int SYS_SAVE1_GOLD         = 109;

    public static final int SYS_SAVE2_CLEARED      = 29;
    public static final int SYS_SAVE2_PARTY_ID_0   = 32;
    public static final int SYS_SAVE2_PARTY_ID_1   = 35;
    public static final int SYS_SAVE2_PARTY_ID_2   = 38;
    public static final int SYS_SAVE2_PARTY_HP_0   = 41;
    public static final int SYS_SAVE2_PARTY_HP_1   = 44;
    public static final int SYS_SAVE2_PARTY_HP_2   = 47;
    public static final int SYS_SAVE2_PARTY_MHP_0  = 59;
    public static final int SYS_SAVE2_PARTY_MHP_1  = 62;
    public static final int SYS_SAVE2_PARTY_MHP_2  = 65;
    public static final int SYS_SAVE2_PARTY_MP_0   = 50;
    public static final int SYS_SAVE2_PARTY_MP_1   = 53;
    public static final int SYS_SAVE2_PARTY_MP_2   = 56;
    public static final int SYS_SAVE2_PARTY_MMP_0  = 68;
    public static final int SYS_SAVE2_PARTY_MMP_1  = 71;
    public static final int SYS_SAVE2_PARTY_MMP_2  = 74;
    public static final int SYS_SAVE2_PARTY_EXP_0  = 77;
    public static final int SYS_SAVE2_PARTY_EXP_1  = 80;
    public static final int SYS_SAVE2_PARTY_EXP_2  = 83;
    public static final int SYS_SAVE2_PARTY_LV_0   = 86;
    public static final int SYS_SAVE2_PARTY_LV_1   = 89;
    public static final int SYS_SAVE2_PARTY_LV_2   = 92;
    public static final int SYS_SAVE2_GOLD         = 110;

    /**
     * Four slots 113 to 116; SYS_SAVE_GAME_MAX 117 is one past them, so the larger layout covers 0
     * to 116.
     */
    public static final int SYS_SAVE_00000         = 113;
    public static final int SYS_SAVE_00001         = 114;
    public static final int SYS_SAVE_00002         = 115;
    public static final int SYS_SAVE_00003         = 116;
    //
    // shop
    //
    public static final int SHOP_DANDON_BUKIYA		= 0;
    /**
     * Shop ids 0 to 11 with SHOP_DATA_LENGTH 12.
     */
    public static final int SHOP_DANDON_DOUGUYA		= 1;
    public static final int SHOP_REKOMU_BUKIYA		= 2;
    public static final int SHOP_REKOMU_DOUGUYA		= 3;
    public static final int SHOP_HARUTEA_BUKIYA		= 4;
    public static final int SHOP_HARUTEA_DOUGUYA	= 5;
    public static final int SHOP_KAZUMUSU_BUKIYA	= 6;
    public static final int SHOP_KAZUMUSU_DOUGUYA	= 7;
    public static final int SHOP_KEYAN_BUKIYA		= 8;
    public static final int SHOP_KEYAN_DOUGUYA1		= 9;
    public static final int SHOP_KEYAN_DOUGUYA2		= 10;
    public static final int SHOP_FUROMA_YOROZUYA	= 11;
    public static final int SHOP_DATA_LENGTH		= 12;
    //
    // sound effect
    //
    public static final int SE_00_SENTAKU		= 35;
    /**
     * Sound effect SE_nn is 35 + nn for nn from 00 to 68, so SE_44_ENCOUNT is 79; the run follows
     * the jingles, which end at 34.
     */
    public static final int SE_01_KETTEI		= 36;
    public static final int SE_02_MODORU		= 37;
    public static final int SE_03_DOOR			= 38;
    public static final int SE_04_NIGERU		= 39;
    public static final int SE_05_NERU			= 40;
    public static final int SE_06_KEN			= 41;
    public static final int SE_07_YARI			= 42;
    public static final int SE_08_ONO			= 43;
    public static final int SE_09_CRT			= 44;
    public static final int SE_10_SPARK			= 45;
    public static final int SE_11_UP			= 46;
    public static final int SE_12_DOWN			= 47;
    public static final int SE_13_YAMI1			= 48;
    public static final int SE_14_SOKUSHI		= 49;
    public static final int SE_15_MADAN			= 50;
    public static final int SE_16_KAIFUKU1		= 51;
    public static final int SE_17_KAIFUKU2		= 52;
    public static final int SE_18_KAIFUKU3		= 53;
    public static final int SE_19_BARIA			= 54;
    public static final int SE_20_SOSEI			= 55;
    public static final int SE_21_MEDICA		= 56;
    public static final int SE_22_HISAN			= 57;
    public static final int SE_23_WIND1			= 58;
    public static final int SE_24_HOUGEKI1		= 59;
    public static final int SE_25_FLAME1		= 60;
    public static final int SE_26_FLAME2		= 61;
    public static final int SE_27_FLAME3		= 62;
    public static final int SE_28_WIND2			= 63;
    public static final int SE_29_WIND3			= 64;
    public static final int SE_30_STONE			= 65;
    public static final int SE_31_STONE2		= 66;
    public static final int SE_32_STONE3		= 67;
    public static final int SE_33_HOUGEKI2		= 68;
    public static final int SE_34_KAMINARI1		= 69;
    public static final int SE_35_KAMINARI2		= 70;
    public static final int SE_36_KAMINARI3		= 71;
    public static final int SE_37_KAMINARI4		= 72;
    public static final int SE_38_BIBIBI		= 73;
    public static final int SE_39_TINMOKU		= 74;
    public static final int SE_40_DOKU			= 75;
    public static final int SE_41_SUIMIN		= 76;
    public static final int SE_42_MAHI			= 77;
    public static final int SE_43_DAGEKI		= 78;
    public static final int SE_44_ENCOUNT		= 79;
    public static final int SE_45_GET			= 80;
    public static final int SE_46_KEN			= 81;
    public static final int SE_47_LEVELUP		= 82;
    public static final int SE_48_MAHO			= 83;
    public static final int SE_49_METEO			= 84;
    public static final int SE_50_MUCHI			= 85;
    public static final int SE_51_NERU			= 86;
    public static final int SE_52_YAMI2			= 87;
    public static final int SE_53_KAIDAN		= 88;
    public static final int SE_54_TAKARA		= 89;
    public static final int SE_55_DAGEKI		= 90;
    public static final int SE_56_DUTSUKI		= 91;
    public static final int SE_57_TSUE			= 92;
    public static final int SE_58_WATER1		= 93;
    public static final int SE_59_WATER2		= 94;
    public static final int SE_60_WATER3		= 95;
    public static final int SE_61_KAMIKAZE		= 96;
    public static final int SE_62_HAYABUSA		= 97;
    public static final int SE_63_BREAK			= 98;
    public static final int SE_64_MU1			= 99;
    public static final int SE_65_MU2			= 100;
    public static final int SE_66_MU3			= 101;
    public static final int SE_67_HADOU			= 102;
    public static final int SE_68_SHINE			= 103;

    /**
     * 104 is one past SE_68_SHINE at 103.
     */
    public static final int SE_M_CURSOR			= 104;
    // base
    public static final int SE_SENTAKU			= SE_00_SENTAKU;
    /**
     * Aliases of numbered effects, not new ids; SE_KAIFUKU and SE_KAIFUKU1 both equal
     * SE_16_KAIFUKU1, 51.
     */
    public static final int SE_KETTEI			= SE_01_KETTEI;
    public static final int SE_MODORU			= SE_02_MODORU;
    public static final int SE_DOOR				= SE_03_DOOR;
    public static final int SE_NERU				= SE_05_NERU;
    public static final int SE_ENCOUNT			= SE_44_ENCOUNT;
    public static final int SE_GET				= SE_45_GET;
    public static final int SE_TAKARA			= SE_54_TAKARA;
    public static final int SE_MAHO				= SE_48_MAHO;
    public static final int SE_KAIFUKU			= SE_16_KAIFUKU1;
    public static final int SE_KAIFUKU1			= SE_16_KAIFUKU1;

    //
    // sound volume
    //
    public static final int SOUND_VOLUME		= 127;

    //
    // system event
    //
    public static final int SYSTEM_EVENT_SHOP_YADOYA		= 13;
    /**
     * System event ids 0 to 23 in three groups: world utility 0 to 6, town inner 7 to 12, and
     * shops and others 13 to 23.
     */
    public static final int SYSTEM_EVENT_SHOP_GOUSEI		= 14;
    public static final int SYSTEM_EVENT_SHOP_ITEM			= 15;

    /**
     * These take 16 to 23 and are declared from BATTLE 20 downwards.
     */
    public static final int SYSTEM_EVENT_BATTLE     		= 20;
    public static final int SYSTEM_EVENT_MAIN_MENU  		= 19;
    public static final int SYSTEM_EVENT_SAVEPOINT  		= 18;
    public static final int SYSTEM_EVENT_CONTINUE   		= 17;
    public static final int SYSTEM_EVENT_GUILD		    	= 16;
    public static final int SYSTEM_EVENT_OPENING        	= 22;
    public static final int SYSTEM_EVENT_ENDING         	= 23;
    public static final int SYSTEM_EVENT_SHOP_ITEM_F    	= 21;
    //
    // world utility
    //
    public static final int SYSTEM_EVENT_WORLD_0		= 0;
    /**
     * World utility events 0 to 6.
     */
    public static final int SYSTEM_EVENT_WORLD_1		= 1;
    public static final int SYSTEM_EVENT_WORLD_2		= 2;
    public static final int SYSTEM_EVENT_HAJUN_LOSE		= 3;
    public static final int SYSTEM_EVENT_LOAD	 		= 4;
    public static final int SYSTEM_EVENT_FORMAT			= 5;
    public static final int SYSTEM_EVENT_SLEEP			= 6;
    //
    // town inner
    //
    public static final int SYSTEM_EVENT_TOWN_KOKYO		= 7;
    /**
     * Town inner events 7 to 12.
     */
    public static final int SYSTEM_EVENT_TOWN_GUILD		= 8;
    public static final int SYSTEM_EVENT_TOWN_NORUDO	= 9;
    public static final int SYSTEM_EVENT_TOWN_IGURESIA	= 10;
    public static final int SYSTEM_EVENT_TOWN_NEVE	    = 11;
    public static final int SYSTEM_EVENT_TOWN_ARUDO	    = 12;

    //
    // monster header
    //
    public static final int 			THINK_P_PUU		= 0;
    /**
     * Think pattern ids 0 to 3.
     */
    public static final int 			THINK_P_EVECK	= 1;
    public static final int				THINK_P_SUPER_EVECK		= 2;
    public static final int				THINK_P_ERESYU	= 3;

    /**
     * A plain value of 166.
     */
    public static final int RideOffTimer = 166;

    /**
     * A length of 250.
     */
    public static final int				SELECT_MAX_LENGTH		= 250;

    // user event
    public static final int				SEL_EV_DOWN				= 0;
    /**
     * User input events 0 to 6 with SEL_EV_MAX 7.
     */
    public static final int				SEL_EV_UP				= 1;
    public static final int				SEL_EV_LEFT				= 2;
    public static final int				SEL_EV_RIGHT			= 3;
    public static final int				SEL_EV_SOFT2			= 4;
    public static final int				SEL_EV_SOFT1			= 5;
    public static final int				SEL_EV_START			= 6;
    public static final int				SEL_EV_MAX				= 7;

    // TS data indexes
    public static final int             TS_X                    = 0;
    /**
     * Touch area record offsets 0 to 9 with TS_LENGTH 10.
     */
    public static final int             TS_Y                    = 1;
    public static final int             TS_W                    = 2;
    public static final int             TS_H                    = 3;
    public static final int             TS_WR                   = 4;
    public static final int             TS_ROW                  = 5;
    public static final int             TS_LINE                 = 6;
    public static final int             TS_DEF_CUR              = 7;
    public static final int             TS_DEF_ROW              = 8;
    public static final int             TS_ID                   = 9;
    public static final int             TS_LENGTH               = 10;

    public static final int             T_POINT_TODOME          = 0;
    /**
     * Target point kinds 0 to 7 with T_POINT_LENGTH 8.
     */
    public static final int             T_POINT_DAMAGE          = 1;
    public static final int             T_POINT_PROV            = 2;
    public static final int             T_POINT_SUPPORT         = 3;
    public static final int             T_POINT_RANDOM          = 4;
    public static final int             T_POINT_DEAD            = 5;
    public static final int             T_POINT_CURE            = 6;
    public static final int             T_POINT_RESET           = 7;
    public static final int             T_POINT_LENGTH          = 8;


	// フラグ番号
	public static final int	fBackPaint				= 8; // 裏面描画
	/**
	 * Flag numbers: these and the f* constants near the end of the class use every number from 0
	 * to 76 exactly once, so FLAG_LENGTH 77 is one past the highest.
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
	 * Numeric data slot numbers, several written in hex: cursorX 0x35 is 53 and enCountFirst 0xFE
	 * is 254. The highest slot number in this group and the later numeric-data constants is
	 * mCameraY 256, and INT_GT_LENGTH 257 is one past it.
	 */
	public static final int	cursorSpX				= 0x33;
	public static final int	cursorSpY				= 0x34;
	public static final int	cursorX					= 0x35;
	public static final int	cursorY					= 0x36;
	public static final int	cursors_0				= 0x38;
	public static final int	cursors_1				= 0x39;
	public static final int	cursors_2				= 0x3A;
	public static final int	cursors_3				= 0x3B;
	/**
	 * Hex again: effectID 0xD3 is 211, dispBattlerNumber 0xD1 is 209 and the enemySpotNumber run
	 * 0xA1 to 0xA5 is 161 to 165.
	 */
	public static final int	effectID				= 0xD3;
	public static final int	dispBattlerNumber		= 0xD1;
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
	public static final int	eventID					= 0;
	public static final int	damageChip				= 0xD8;
	public static final int	evtTemp					= 0xC9;
	public static final int	eventCameraX			= 0xD6;
	public static final int	eventCameraY			= 0xD7;
	public static final int	eventStopAttackHit		= 0xE6;
	public static final int	eventStopEnemyMove		= 0xE5;
	public static final int	exDrawFlag				= 0x5C;
	public static final int	exDrawFlag_1			= 0x5D;
	public static final int	cursorMoveTime			= 0x37;
	public static final int	equipBattle				= 0xDF;
	public static final int	entryByteCount			= 0x26;
	public static final int	eventBtNumber_0			= 0xE7;
	public static final int	eventBtNumber_1			= 0xE8;
	public static final int	eventBtNumber_2			= 0xE9;
	public static final int	eventBtNumber_3			= 0xEA;
	public static final int	eventMoveCount			= 0xEB;
	public static final int	dispStringCount			= 0x25;
	public static final int	dispLogLine				= 0x74;
	public static final int	exProcFlag				= 0xE2;
	public static final int	dangeonAllStop			= 0xDC;
	public static final int	enCountFirst			= 0xFE;
	public static final int	enCount					= 0xFC;
	public static final int	enCountACC				= 0xFD;

	// イベント番号
	public static final int	evtnum_system				= 0;
	/**
	 * Three runs of event numbers: system 0, quick 1 and data 2; the town and castle files 0 to 10
	 * from town_koru to sonota; the field and dan files 0 to 12 from field to dan_yami, each in
	 * EVT_* order. A value is only unique inside its own run.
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
	 * The tower maps 05 to 19 take 21 to 35, so tower_n is 16 + n.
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
	 * dark_n is n for n from 0 to 5.
	 */
	public static final int	chp_22_Dan_Yami_map_d_22_dark_00			= 0;
	public static final int	chp_22_Dan_Yami_map_d_22_dark_01			= 1;
	public static final int	chp_22_Dan_Yami_map_d_22_dark_02			= 2;
	public static final int	chp_22_Dan_Yami_map_d_22_dark_03			= 3;
	public static final int	chp_22_Dan_Yami_map_d_22_dark_04			= 4;
	public static final int	chp_22_Dan_Yami_map_d_22_dark_05			= 5;

	/**
	 * Five values 23, 24 and 38 to 40.
	 */
	public static final int	chp_23_Sonota_map_23_B_dou					= 23;
	public static final int	chp_23_Sonota_map_23_B_mori					= 24;
	public static final int	chp_23_Sonota_map_23_labo					= 38;
	public static final int	chp_23_Sonota_map_23_mori					= 39;
	public static final int	chp_23_Sonota_map_23_test					= 40;

	public static final int	chp_fmap_00									= 0;

	/**
	 * Counts the attack, magic, effect and warp palette ids 0 to 55, one past epal_e_warp_00a.
	 */
	public static final int	epal_MAX									= 56;

	/**
	 * The attack palettes take 0 to 21 in alphabetical order of their names.
	 */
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

	/**
	 * The magic palettes take 22 to 53; effect 54 and warp 55 follow.
	 */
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
	 * A separate run of monster palettes that covers 0 to 93 once each and reuses the numbers of
	 * the epal_e_* run; it starts here at 6 because worm 0 to 3 and machineS 4 and 5 are declared
	 * at its end.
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
	 * The lowest monster palettes, 0 to 5.
	 */
	public static final int	epal_m_S_06_worm_00a						= 0;
	public static final int	epal_m_S_06_worm_00b						= 1;
	public static final int	epal_m_S_06_worm_00c						= 2;
	public static final int	epal_m_S_06_worm_00d						= 3;

	public static final int	epal_m_S_07_machineS_00a					= 4;
	public static final int	epal_m_S_07_machineS_00b					= 5;

	/**
	 * One past exml_e103_a at 104.
	 */
	public static final int	exml_MAX									= 105;

	/**
	 * The number in the name is not the value: e00 has five letters at 0 to 4, so e01 to e66 are n
	 * + 4, and e70 to e103 are n + 1 (e66 is 70, e70 is 71, e100 is 101).
	 */
	public static final int	exml_e00_a									= 0;
	public static final int	exml_e00_b									= 1;
	public static final int	exml_e00_c									= 2;
	public static final int	exml_e00_d									= 3;
	public static final int	exml_e00_e									= 4;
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
	 * e100 to e103 take 101 to 104, one more than their number.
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
	 * The names jump from e66 to e70 while the values go from 70 to 71 without a gap.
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
	/**
	 * Hex values: the attack patterns span 0x38 to 0x45, which is 56 to 69, fourteen ids declared
	 * out of order.
	 */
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
	/**
	 * The magic patterns take 0x46 to 0x55, 70 to 85, in alphabetical order of their names.
	 */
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
	 * 0x56 is 86 and 0x57 is 87, directly after the magic patterns.
	 */
	public static final int	epat_e_efect_00								= 0x56;
	public static final int	epat_e_warp_00								= 0x57;

	/**
	 * 0x58 is 88, one past warp.
	 */
	public static final int	epat_eff_yuwaku								= 0x58;

	// 敵アクション
	public static final int	epat_m_L_00_golem_00a						= 0x35;
	/**
	 * The monster action patterns span 0x22 to 0x3A, 34 to 58, in an order unlike their names:
	 * machineL_02a to lastboss take 34 to 37 and tree to machineS take 38 to 52.
	 */
	public static final int	epat_m_L_01_chimera_00a						= 0x36;
	public static final int	epat_m_L_02_dragon_00a						= 0x37;
	public static final int	epat_m_L_03_machineL_00a					= 0x38;
	public static final int	epat_m_L_04_machineL_01a					= 0x39;
	public static final int	epat_m_L_05_machineL_02a					= 0x22;
	public static final int	epat_m_L_06_machineL_03a					= 0x23;
	public static final int	epat_m_L_07_freya_00a						= 0x24;
	public static final int	epat_m_L_08_lastboss_00a					= 0x25;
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


	/**
	 * Numeric data slots in the same numbering as the cursor and event slots above: screenX 3,
	 * screenY 4, pressTimer 17.
	 */
	static final public int screenX = 3;
	static final public int screenY = 4;
	static final public int pressTimer = 17;
	/**
	 * Flags 0 to 7, the first of the 0 to 76 flag numbers.
	 */
	static final public int fResume = 0;
	static final public int fVibOn = 1;
	static final public int fSoundOsn = 2;
	static final public int fPaint = 3;
	static final public int fFullPaint = 4;
	static final public int fVibSetting = 5;
	static final public int fVibration = 6;
	static final public int fPBtn = 7;
	static final public int fMessage = 9;
	static final public int fSelect = 11;
	static final public int fMesCenter = 14;
	static final public int fMesCenter1 = 15;
	static final public int fMesCenter2 = 16;
	static final public int fFullDrawMessage = 18;
	static final public int fMesWaiting = 19;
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
	static final public int fRenkeiFighter_0 = 48;
	static final public int fRenkeiFighter_1 = 49;
	static final public int fRenkeiFighter_2 = 50;
	static final public int fNowDispLog = 51;
	static final public int fNowBattleTesting = 53;
	static final public int fNowExProc = 55;
	static final public int fNowBossBattle = 56;
	static final public int fNowAutoBattle = 57;
	static final public int fKaihi = 59;
	static final public int fMDF_CHARA_0 = 60;
	static final public int fMDF_CHARA_1 = 61;
	static final public int fMDF_CHARA_2 = 62;
	static final public int fMDF_CHARA_3 = 63;
	static final public int fMDF_CHARA_4 = 64;
	static final public int fEventChancelDone = 66;
	static final public int fMapLayerStop = 69;
	static final public int fSetFace = 68;
	static final public int fNowAutoRun = 70;
	static final public int fNowAutoTalk = 71;
	static final public int fVirtualKey = 72;
	static final public int fWaitVirtualKey = 73;
	static final public int fVirtualCancel = 74;
	/**
	 * Key bit masks: each is 1 shifted left by the matching jkey* index, e.g. keyRight 0x4000 is 1
	 * << 14 with jkeyRight 14 and keySoft2 0x40000 is 1 << 18. Held keys can share one int, and
	 * testing (state & keyUp) != 0 checks a single key.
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
	static final public int keyDown = 0x8000;
	static final public int keyRight = 0x4000;
	static final public int keyStart = 0x10000;
	static final public int keySoft1 = 0x20000;
	static final public int keySoft2 = 0x40000;
	static final public int keyClick = 0x80000;
	/**
	 * Plain slot numbers, not masks: keyOldState 5 and keyState 6 sit between screenY 4 and
	 * pressTimer 17 in the numeric data numbering, and keyFlagReleased 8.
	 */
	static final public int keyFlagReleased = 8;
	static final public int keyOldState = 5;
	static final public int keyState = 6;
	/**
	 * Key indices 0 to 18, such that 1 << jkeyX equals keyX; right is 14 and down is 15, even
	 * though the mask names keyDown and keyRight are declared in the other order.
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
	 * The push masks equal the key masks from push0 to pushStart, then add pushSet 0x80000, which
	 * has the same value as keyClick, and pushClick, pushTouch and pushPower at 0x100000 to
	 * 0x400000.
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
	/**
	 * Bits 19 to 22 extend the push mask set past keySoft2; an int holds them all with room to
	 * spare, as the highest is 0x400000.
	 */
	static final public int pushSet = 0x80000;
	static final public int pushClick = 0x100000;
	static final public int pushTouch = 0x200000;
	static final public int pushPower = 0x400000;
	// keypad 2, 4, 5, 6, 8, the direction keys and start
	static final public int pushAnyKey = push2 | push4 | push5 | push6 | push8 | pushUp | pushLeft | pushRight | pushDown | pushStart;
	/**
	 * A plain value of 34.
	 */
	static final public int moziSize = 34;
	/**
	 * Face images: groups 00 to 03 have seven ids each (base, ea, eb, ec, ma, mb, mc), so a base
	 * is 7n and img_face_03 is 21; group 04 has three ids at 28 to 30 and group 05 five at 31 to
	 * 35, 36 in all.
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
	 * One id per monster model, using every number from 0 to 24 once; machineL_03a takes 23 and
	 * ruins 24, after suraimu 22.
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
	 * Field map scenes start at 1: map n, variant v is 2n + v + 1, so scn_fmap_02_1 is 6.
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
	 * System image ids 150 to 193 in one run.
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
	/**
	 * Menu icons 163 to 171 and menu bars 174 to 182 list item, equip, machina, magic, status,
	 * seihou, mission, system and save in the same order, so a bar is its icon plus 11; load,
	 * medal and menu bars follow at 183 to 185.
	 */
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
	/**
	 * Each bar id is 11 above the icon of the same name.
	 */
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
	 * 256 to 260 follow IMG_SYSTEM_STAR 255 and end the system image numbering just below
	 * SYSTEM_IMAGE_MAX 261.
	 */
	static final public int sysimg_new_appli = 256;
	static final public int sysimg_icon_magic = 257;
	static final public int sysimg_icon_skill = 258;
	static final public int sysimg_icon_physical = 259;
	static final public int sysimg_icon_equip = 260;
	/**
	 * Numeric data slot numbers again: heroNumber 202 and playerNumber 208, with nextID 1 and
	 * oldCursor 22 next to cursor 0x15, which is 21.
	 */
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
	/**
	 * System images 236 to 254 in one run, after sysimg_point_circle 235.
	 */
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
	/**
	 * Numeric data slot numbers, each independent of its neighbours.
	 */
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
	 * A separate 15-int list-select record numbered 0 to 14; these numbers also equal the early
	 * numeric data slots, so each has to be used with its own array.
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
	/**
	 * Numeric data slots 13 to 36 in mostly consecutive order, from quakeLevel 13 to mesSetCount
	 * 36.
	 */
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
	/**
	 * The highest numeric data slots, 255 and 256; INT_GT_LENGTH 257 is one past mCameraY.
	 */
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

	/**
	 * Map state slots 44 to 49 in the numeric data numbering, with mapChipImageNumber 46 declared
	 * further up.
	 */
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
	/**
	 * Numeric data slots 71 to 157 in mixed declaration order.
	 */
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
	 * Three party slots 147 to 149 and three battle party slots 243 to 245, each written as base +
	 * k.
	 */
	static final public int party_0 = 147;
	static final public int party_1 = 148;
	static final public int party_2 = 149;
	static final public int partyBt_0 = 243;
	static final public int partyBt_1 = 244;
	static final public int partyBt_2 = 245;
	/**
	 * Five consecutive slots 238 to 242, setInt_k = 238 + k.
	 */
	static final public int setInt_0 = 238;
	static final public int setInt_1 = 239;
	static final public int setInt_2 = 240;
	static final public int setInt_3 = 241;
	static final public int setInt_4 = 242;
	static final public int nowSetTarget = 152;
	static final public int getTotalSp = 153;
	static final public int getSp = 151;
	static final public int getPodWind = 154;
	static final public int getPodEarth = 155;
	static final public int getPodThunder = 156;
	static final public int getPodIce = 157;
	static final public int nowBattleArea = 158;
	static final public int nowTougi = 159;
	static final public int tougiCount = 160;
	/**
	 * Result slots 124 to 127.
	 */
	static final public int getExp = 124;
	static final public int getGold = 125;
	static final public int getTotalExp = 126;
	static final public int getTotalGold = 127;
	/**
	 * Growth slots 128 to 137 in the PARTY_GROW_* order, each 108 above the matching PARTY_GROW_*
	 * offset (PARTY_GROW_MHP 20 gives growMHP 128); growAGI at 134 is declared further down.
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
	 * Four temp slots 60 to 63.
	 */
	static final public int tempData0 = 60;
	static final public int tempData1 = 61;
	static final public int tempData2 = 62;
	static final public int tempData3 = 63;
	/**
	 * Six wait timers 64 to 69, waitTimer_k = 64 + k.
	 */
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
	/**
	 * Map data kinds: Field 0, Town 1, Castle 2 and 3, and dan_0 to dan_6 at 4 to 10.
	 */
	static final public int mData_Town = 1;

	/**
	 * dan_k is 4 + k.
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
	 * Pad images with suffixes 0 to 100 in steps of 20: off_s is 215 + s/20 and on_s is 221 +
	 * s/20, so pad_on_60 is 224.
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
	/**
	 * System images 227 to 233, with the three result faces at 231 to 233 in the same frain, bell,
	 * aurin order as the status faces at 158 to 160.
	 */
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

	/**
	 * Item category icons take 105 to 117 in an order unlike their declaration, with yari at 109
	 * declared near the end of the class.
	 */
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
	/**
	 * Six stone icons 118 to 123 in the order fire, water, wind, earth, light, dark.
	 */
	static final public int sysimg_item_stone_fire = 118;
	static final public int sysimg_item_stone_water = 119;
	static final public int sysimg_item_stone_wind = 120;
	static final public int sysimg_item_stone_earth = 121;
	static final public int sysimg_item_stone_light = 122;
	static final public int sysimg_item_stone_dark = 123;

	static final public int sysimg_item_tate = 112;
	static final public int sysimg_item_bougu = 110;
	static final public int sysimg_item_acc = 111;
	/**
	 * System images 141 to 149, four trophy images at 145 + k.
	 */
	static final public int sysimg_sys_batle_hp = 141;
	static final public int sysimg_sys_batle_mp = 142;
	static final public int sysimg_sys_seihou = 143;
	static final public int sysimg_sys_mission = 144;
	static final public int sysimg_trophy_0 = 145;
	static final public int sysimg_trophy_1 = 146;
	static final public int sysimg_trophy_2 = 147;
	static final public int sysimg_trophy_3 = 148;
	static final public int sys_machina_off = 149;
	/**
	 * Status icons 124 to 133; the second versions of doku, chinmoku and nemuri sit one above
	 * their first.
	 */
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
	/**
	 * Four map icons 134 to 137, followed by the icons at 138 to 140.
	 */
	static final public int sysimg_map_hune = 134;
	static final public int sysimg_map_hikousen = 135;
	static final public int sysimg_map_mati = 136;
	static final public int sysimg_map_doukutu = 137;
	/**
	 * Fills 134, the gap between growMND 133 and growBRAVE 135, so the grow* slots run 128 to 137.
	 */
	static final public int growAGI = 134;
	static final public int sysimg_icon_tassei = 138;
	static final public int sysimg_icon_zumi = 139;
	static final public int sysimg_icon_zumi_f = 140;
	static final public int sysimg_item_yari = 109;

	/**
	 * Numeric data slot 2, after eventID 0 and nextID 1.
	 */
	static final public int gameTimer = 2;
	/**
	 * Numeric data slot 101, between nowCommandFighter 99 and nowDoSkill 102.
	 */
	static final public int targetFighter = 101;
}
