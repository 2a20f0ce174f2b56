package syronor.hitpoint.machine;

/**
 * Shared id codes and record indices. Within one prefix, values must stay distinct. Each *_LENGTH
 * must stay one past the highest index of its group.
 */
public class HpLib_Header
{
	// アプリバージョン
	public static final int APP_VERSION_0 = 1;
	public static final int APP_VERSION_1 = 0;
	public static final int APP_VERSION_2 = 2;
	
	public static final int ARROW_WIDTH = 150;//矢印部分の幅

	//アクセス
	public static final int ACCESS_NEDAN = 1;
	public static final int ACCESS_USER = 4;
	public static final int ACCESS_STATUS_0 = 5;
	public static final int ACCESS_STATUS_1 = 6;
	public static final int ACCESS_STATUS_2 = 7;
	/**
	 * One past ACCESS_STATUS_2 at 7, the highest index, so an access record holds 8 values. Only
	 * indices 1 and 4 to 7 have names in this class.
	 */
	public static final int ACCESS_DATA_LENGTH = 8;
	//アクション
	public static final int ACTION_NONE = 0;
	public static final int ACTION_MOVE = 1;
	//ステータス
	public static final int ADD_STATUS_NONE = 0;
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
	public static final int ADD_STATUS_AN_SILENT = 24;
	public static final int ADD_STATUS_AN_PARALY = 25;
	public static final int ADD_STATUS_AN_POISON = 26;
	public static final int ADD_STATUS_AN_DEATH = 27;
	
	//属性
	public static final int ADD_STATUS_AT_FIRE = 32;
	public static final int ADD_STATUS_AT_WATER = 33;
	public static final int ADD_STATUS_AT_WIND = 34;
	public static final int ADD_STATUS_AT_EARTH = 35;
	public static final int ADD_STATUS_AT_LIGHT = 36;
	public static final int ADD_STATUS_AT_DARK = 37;
	public static final int ADD_STATUS_AT_ALL = 38;
	//防御属性
	public static final int ADD_STATUS_DF_FIRE = 17;
	public static final int ADD_STATUS_DF_WATER = 18;
	public static final int ADD_STATUS_DF_WIND = 19;
	public static final int ADD_STATUS_DF_EARTH = 20;
	public static final int ADD_STATUS_DF_LIGHT = 21;
	public static final int ADD_STATUS_DF_DARK = 22;
	/**
	 * 39 sits next to AT_ALL at 38, not after DF_DARK at 22.
	 */
	public static final int ADD_STATUS_DF_ALL = 39;
	//ASB
	public static final int ADD_STATUS_ALL_DEF = 54;
	public static final int ADD_STATUS_EVA = 48;
	public static final int ADD_STATUS_MSAVE = 50;
	public static final int ADD_STATUS_ALL_ANTI = 49;
	public static final int ADD_STATUS_MAGIC_UP = 51;
	//付加特殊
	public static final int ADD_STATUS_REGENE = 43;
	public static final int ADD_STATUS_MREGENE = 42;
	public static final int ADD_STATUS_RETURN = 41;
	public static final int ADD_STATUS_ECHO = 53;
	public static final int ADD_STATUS_ENCOUNT = 52;
	public static final int ADD_STATUS_ADD_GOLD = 57;
	public static final int ADD_STATUS_ADD_EXP = 56;	
	public static final int ADD_STATUS_ADD_SP = 58;	

	/**
	 * Field is id 0. In each town block the _ALL id comes first, followed by the buildings and
	 * floors of that town.
	 */
	public static final int AREA_00_FIELD = 0;
	public static final int AREA_01_TOWN_KORU_ALL = 1;
	public static final int AREA_01_TOWN_KORU_MINKA_0 = 2;
	public static final int AREA_01_TOWN_KORU_MINKA_1 = 3;
	public static final int AREA_01_TOWN_KORU_MINKA_2 = 4;
	public static final int AREA_01_TOWN_KORU_YADOYA = 5;
	public static final int AREA_01_TOWN_KORU_KYOUKAI = 6;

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
	public static final int AREA_05_DAN_FURANPU_01 = 42;
	public static final int AREA_05_DAN_FURANPU_02 = 43;
	public static final int AREA_05_DAN_FURANPU_03 = 44;
	//レコム
	public static final int AREA_06_TOWN_REKOMU_ALL = 45;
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
	public static final int AREA_09_DAN_KOUDOU_01 = 93;
	public static final int AREA_09_DAN_KOUDOU_02 = 94;
	public static final int AREA_09_DAN_KOUDOU_03 = 95;
	public static final int AREA_09_DAN_KOUDOU_04 = 96;
	public static final int AREA_09_DAN_KOUDOU_05 = 97;
	public static final int AREA_09_DAN_KOUDOU_06 = 98;
	//アナグラ
	public static final int AREA_10_DAN_ANAGURA_00 = 99;
	public static final int AREA_10_DAN_ANAGURA_01 = 100;
	public static final int AREA_10_DAN_ANAGURA_02 = 101;
	public static final int AREA_10_DAN_ANAGURA_03 = 102;
	public static final int AREA_10_DAN_ANAGURA_04 = 103;
	public static final int AREA_10_DAN_ANAGURA_05 = 104;
	public static final int AREA_10_DAN_ANAGURA_06 = 105;
	//トトリ
	public static final int AREA_11_TOWN_TOTORI_ALL = 106;

	public static final int AREA_11_TOWN_TOTORI_MINKA_0 = 107;
	public static final int AREA_11_TOWN_TOTORI_MINKA_1 = 108;
	public static final int AREA_11_TOWN_TOTORI_MINKA_2 = 109;
	public static final int AREA_11_TOWN_TOTORI_MINKA_3 = 110;
	public static final int AREA_11_TOWN_TOTORI_MINKA_4 = 111;
		//シオサイ
	public static final int AREA_12_DAN_SHIOSAI_00 = 112;
	public static final int AREA_12_DAN_SHIOSAI_01 = 113;
	public static final int AREA_12_DAN_SHIOSAI_02 = 114;
	public static final int AREA_12_DAN_SHIOSAI_03 = 115;
	public static final int AREA_12_DAN_SHIOSAI_04 = 116;
	public static final int AREA_12_DAN_SHIOSAI_05 = 117;
	public static final int AREA_12_DAN_SHIOSAI_06 = 118;
	public static final int AREA_12_DAN_SHIOSAI_07 = 119;
	public static final int AREA_12_DAN_SHIOSAI_08 = 120;
	
	public static final int AREA_13_TOWN_KYUREO_ALL = 121;
	public static final int AREA_13_TOWN_KYUREO_C_B1 = 122;
	public static final int AREA_13_TOWN_KYUREO_C_B2 = 123;
	public static final int AREA_13_TOWN_KYUREO_C_B3 = 124;
	//イズミ
	public static final int AREA_14_DAN_IZUMI_00 = 125;
	public static final int AREA_14_DAN_IZUMI_01 = 126;
	public static final int AREA_14_DAN_IZUMI_02 = 127;
	public static final int AREA_14_DAN_IZUMI_03 = 128;
	public static final int AREA_14_DAN_IZUMI_04 = 129;
	public static final int AREA_14_DAN_IZUMI_05 = 130;
	public static final int AREA_14_DAN_IZUMI_06 = 131;
	public static final int AREA_14_DAN_IZUMI_07 = 132;
	//エルアド
	public static final int AREA_15_DAN_ERUADO_00 = 133;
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
	 * These shop ids are declared out of numeric order. BUKIYA and DOUGUYA take 146 and 147, so
	 * the block still covers 145 to 159 with no gap or repeat.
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
	
	public static final int AREA_17_TOWN_FUROMA_ALL = 160;
	public static final int AREA_17_TOWN_FUROMA_YOROZUYA = 161;
	public static final int AREA_17_TOWN_FUROMA_KAJIYA = 162;
	public static final int AREA_17_TOWN_FUROMA_YADOYA = 163;
	
	public static final int AREA_17_TOWN_FUROMA_MINKA_0 = 164;
	public static final int AREA_17_TOWN_FUROMA_MINKA_1 = 165;
	public static final int AREA_17_TOWN_FUROMA_MINKA_2 = 166;
	public static final int AREA_17_TOWN_FUROMA_MINKA_3 = 167;
	
	/**
	 * A single id with no block of its own, between FUROMA (160 to 167) and HIKOUSEN (169 onward).
	 */
	public static final int AREA_18_TOWN_MINKA = 168;
	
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
	public static final int AREA_22_DAN_YAMI_01 = 220;
	public static final int AREA_22_DAN_YAMI_02 = 221;
	public static final int AREA_22_DAN_YAMI_03 = 222;
	public static final int AREA_22_DAN_YAMI_04 = 223;
	public static final int AREA_22_DAN_YAMI_05 = 224;
	
	public static final int AREA_23_SONOTA_LABO = 225;
	public static final int AREA_23_SONOTA_MORI = 226;
	public static final int AREA_23_SONOTA_TEST = 227;

	/**
	 * The name suffixes skip numbers (02, 05, 06, 13) but the values do not. A suffix is therefore
	 * not an offset from 228: BONUS_15 is 239, not 243.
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
	 * These reuse the FURANPU and SHIOSAI names from areas 05 and 12 but take their own ids, 240
	 * to 252. They never equal the earlier ids, so code matching one set does not match the other.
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
	 * One past the highest area id, 252. Ids run from 0 with no gap, so an array of this length
	 * has exactly one slot per area. Adding an area means shifting every later id and raising this
	 * count with it.
	 */
	public static final int AREA_LENGTH = 253;

	/**
	 * Armor records use the same positions as the ACCESS layout for NEDAN (1), USER (4) and
	 * STATUS_0 to STATUS_2 (5 to 7). Code reading those slots finds them at the same index in
	 * both, so keep the two in step.
	 */
	public static final int ARMOR_NEDAN = 1;
	public static final int ARMOR_POWER = 2;
	public static final int ARMOR_USER = 4;
	/**
	 * Same three indices as ACCESS_STATUS_0 to ACCESS_STATUS_2.
	 */
	public static final int ARMOR_STATUS_0 = 5;
	public static final int ARMOR_STATUS_1 = 6;
	public static final int ARMOR_STATUS_2 = 7;
	
	/**
	 * Indices 8 to 13 follow straight on from the status slots and exist only in the armor layout.
	 * ACCESS_DATA_LENGTH (8) ends before them.
	 */
	public static final int ARMOR_RECIPE_0 = 8;
	public static final int ARMOR_RECIPE_1 = 9;
	public static final int ARMOR_RECIPE_2 = 10;
	public static final int ARMOR_SELF_RECIPE = 11;
	public static final int ARMOR_SELF_CREATE = 12;
	public static final int ARMOR_INOF = 13;
	//データー数
	public static final int ARMOR_DATA_LENGTH = 14;
}
