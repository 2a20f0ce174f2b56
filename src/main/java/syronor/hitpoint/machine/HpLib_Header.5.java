package syronor.hitpoint.machine;

/**
 * This class holds only int constants. Values are unique within one prefix group but repeat across
 * groups: 194 is both IMAGE_ARROW_KEY_BASE and IMGMAPCHIP_RUIN_02A, and 7 is both
 * IMAGE_ICON_QUESTION and IMGMAPCHIP_HOUSE_TOWN_00A. The compiler does not catch duplicate values,
 * so search for a number across the whole file before adding or moving one.
 */
public class HpLib_Header{
	/**
	 * Status ids are declared out of numeric order and are not contiguous. The used values are 4
	 * to 7, 10 to 12, 14, 16, 18, 19, 22, 24 and 25, so 13, 15, 17, 20, 21 and 23 are free here.
	 * Keep each value distinct when adding one.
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
	
	
	public static final int HAVE_JINGI_MAX = 25;
	public static final int HAVE_ITEM_MAX = 20;
	
	/**
	 * IMAGE ids 0 to 7 are consecutive. The next IMAGE id in this file is 194, so this class uses
	 * none of 8 to 193.
	 */
	public static final int IMAGE_TITLE_CURSOR = 0;
	public static final int IMAGE_TITLE = 1;
	public static final int IMAGE_TITLE_BG = 2;
	public static final int IMAGE_TITLE_CREDIT = 3;
	public static final int IMAGE_TITLE_MENU = 4;
	
	public static final int IMAGE_NUMBERS = 5;
	public static final int IMAGE_ICON_TALK = 6;
	public static final int IMAGE_ICON_QUESTION = 7;
	
	/**
	 * The arrow key images run from 194 to 198: BASE comes first, then suffixes 8, 6, 4 and 2,
	 * each one higher. The lit images that follow are ordered down, up, left, right, which is not
	 * the suffix order.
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
	 * Select and cancel images follow the same layout as the arrow keys: BASE, then 8, 6, 4, 2,
	 * then ON. Each group has six consecutive values (203 to 208 and 209 to 214).
	 */
	public static final int IMAGE_SELECT_BASE	 = 203;
	public static final int IMAGE_SELECT_BASE_8	 = 204;
	public static final int IMAGE_SELECT_BASE_6	 = 205;
	public static final int IMAGE_SELECT_BASE_4	 = 206;
	public static final int IMAGE_SELECT_BASE_2	 = 207;
	public static final int IMAGE_SELECT_ON		 = 208;
	
	public static final int IMAGE_CANCEL_BASE	 = 209;
	public static final int IMAGE_CANCEL_BASE_8	 = 210;
	public static final int IMAGE_CANCEL_BASE_6	 = 211;
	public static final int IMAGE_CANCEL_BASE_4	 = 212;
	public static final int IMAGE_CANCEL_BASE_2	 = 213;
	public static final int IMAGE_CANCEL_ON		 = 214;
	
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
	 * Town houses hold the lowest map chip ids, 7 to 27, in three rows of A to G. Village houses
	 * follow directly at 28 to 42, in three rows of A to E. No map chip here uses 0 to 6 or 43 to
	 * 70.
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
	 * Here the letter suffix is not the offset from A. E follows B directly at 140, so MINE_01E is
	 * 138 + 2, not 138 + 4. The same holds for MINE_02, OBJ_04 and OBJ_05.
	 */
	public static final int IMGMAPCHIP_MINE_01A = 138;
	public static final int IMGMAPCHIP_MINE_01B = 139;
	public static final int IMGMAPCHIP_MINE_01E = 140;
	public static final int IMGMAPCHIP_MINE_01F = 141;
	
	public static final int IMGMAPCHIP_MINE_02A = 142;
	public static final int IMGMAPCHIP_MINE_02B = 143;
	public static final int IMGMAPCHIP_MINE_02E = 144;
	public static final int IMGMAPCHIP_MINE_02F = 145;		
	
	/**
	 * Row 00 of the mine chips comes first by value (134 to 137), although it is declared after
	 * rows 01 and 02. The whole mine block spans 134 to 145, and 146 to 155 are not taken by any
	 * map chip here.
	 */
	public static final int IMGMAPCHIP_MINE_00A = 134;
	public static final int IMGMAPCHIP_MINE_00B = 135;
	public static final int IMGMAPCHIP_MINE_00C = 136;
	public static final int IMGMAPCHIP_MINE_00D = 137;
	
	/**
	 * Where a row's letters are consecutive, an id is the row's A value plus the letter's
	 * position, e.g. CAVE_01C = 82 + 2 = 84. Cave rows 00 to 02 hold 11 chips (A to K), rows 03
	 * and 05 hold 12 (A to L), and row 04 holds 6.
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
	 * Forest rows 00 to 03 hold 4 chips each and rows 04 and 05 hold 7 each, all consecutive from
	 * 156 to 185. RUIN_00A at 186 follows with no gap.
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
	
	public static final int IMGMAPCHIP_RUIN_00A = 186;
	public static final int IMGMAPCHIP_RUIN_00B = 187;
	public static final int IMGMAPCHIP_RUIN_00C = 188;
	public static final int IMGMAPCHIP_RUIN_00D = 189;
	public static final int IMGMAPCHIP_RUIN_01A = 190;
	public static final int IMGMAPCHIP_RUIN_01B = 191;
	public static final int IMGMAPCHIP_RUIN_01C = 192;
	public static final int IMGMAPCHIP_RUIN_01D = 193;
	/**
	 * RUIN_02A is the only chip in its row. No map chip here takes 195 to 205, so the next block
	 * starts at 206 with AIRSHIP_00A.
	 */
	public static final int IMGMAPCHIP_RUIN_02A = 194;
	
	
	
	public static final int IMGMAPCHIP_LAST_00A = 230;
	public static final int IMGMAPCHIP_LAST_00B = 231;
	
	public static final int IMGMAPCHIP_LAST_01A = 232;
	public static final int IMGMAPCHIP_LAST_01B = 233;
	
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
	 * Inside-castle chips (234 to 257) sit numerically before the outside-castle chips (258 to
	 * 299), though they are declared after them. LAST ends at 233, just below.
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
	 * Object chips start at 300, right after CASTLE_OUT_04D at 299, and end at 327, the highest id
	 * in the file.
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
}
