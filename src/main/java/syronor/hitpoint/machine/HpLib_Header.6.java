package syronor.hitpoint.machine;

/**
 * Holds only static int constants: slot indices, record lengths, and image, event, list and
 * character numbers. Several lengths are literals that must be kept one past the last slot by
 * hand.
 */
public class HpLib_Header {
	
	//共通データ
	
	public static final int INT_LENGTH = 198;
	
	
	
	//アイテムデータ大項目
	
	public static final int ITEM_KIND = 0;
	public static final int ITEM_NEDAN = ITEM_KIND+1;
	public static final int ITEM_POWER = ITEM_NEDAN+1;
	public static final int ITEM_SKILL = ITEM_POWER+1;
	public static final int ITEM_EFECT = ITEM_SKILL+1;
	
	public static final int ITEM_PLACE = ITEM_EFECT+1;

	public static final int ITEM_DATA_1 = ITEM_PLACE+1;
	public static final int ITEM_DATA_2 = ITEM_DATA_1+1;
	/**
	 * DATA_3 to DATA_8 count from DATA_1, not from the entry before, so moving DATA_2 alone leaves
	 * the rest where they are.
	 */
	public static final int ITEM_DATA_3 = ITEM_DATA_1+2;
	public static final int ITEM_DATA_4 = ITEM_DATA_1+3;
	public static final int ITEM_DATA_5 = ITEM_DATA_1+4;
	public static final int ITEM_DATA_6 = ITEM_DATA_1+5;
	public static final int ITEM_DATA_7 = ITEM_DATA_1+6;
	public static final int ITEM_DATA_8 = ITEM_DATA_1+7;
	/**
	 * Slots 0 to 13 are in use: KIND 0, NEDAN 1, POWER 2, SKILL 3, EFECT 4, PLACE 5, and DATA_1 6
	 * through DATA_8 13. This literal is not derived, so a field inserted before DATA_1 shifts all
	 * eight data slots and needs this raised by one.
	 */
	public static final int ITEM_DATA_MAX = 14;
	
	/**
	 * This is a separate numbering from 0 to 4, not slot indices. ITEM_USE equals ITEM_KIND and
	 * ITEM_WEAPON equals ITEM_POWER in value only.
	 */
	public static final int ITEM_USE = 0;
	public static final int ITEM_SOZAI = ITEM_USE+1;
	public static final int ITEM_WEAPON = ITEM_SOZAI+1;
	public static final int ITEM_ARMOR = ITEM_WEAPON+1;
	public static final int ITEM_ACCESS = ITEM_ARMOR+1;
	
	public static final int ITEM_KIND_MAX = 1000;
	
	
	
	//マシーンのデータ
	public static final int MDATA_LENGTH = 12;
	
	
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
	 * EQUIPER is slot 11, the last one. MDATA_LENGTH of 12 is a literal and must be raised if a
	 * slot is added after this.
	 */
	public static final int MDATA_EQUIPER = MDATA_EXP_FIRE+10;

	
	
	public static final int JINGI_MAX_LEVEL = 30;
	
	
	
	/**
	 * The literal 11 equals MAPP_ISEKI + 1, with MAPP_NOW at 0 counted in it.
	 */
	public static final int MAPP_WORLD_1_LENGTH = 11;
	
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
	
	public static final int MAPSET_FIELD = 0;
	public static final int MAPSET_TOWN = MAPSET_FIELD+1;
	public static final int MAPSET_DOUKUTU = MAPSET_FIELD+2;
	public static final int MAPSET_MORI = MAPSET_FIELD+3;
	public static final int MAPSET_ISEKI = MAPSET_FIELD+4;
	public static final int MAPSET_KIKAI = MAPSET_FIELD+5;
	public static final int MAPSET_CASTLE = MAPSET_FIELD+6;
	public static final int MAPSET_OBJECT = MAPSET_FIELD+7;
	/**
	 * This is derived, so it is 8 and follows MAPSET_OBJECT on its own.
	 */
	public static final int MAPSET_LENGTH = MAPSET_OBJECT+1;
	
	
	
	//イベントのリスト数
	public static final int LIST_EVENT_NULL = 0;
	/**
	 * Every entry counts from the one before, so inserting a line renumbers all that follow,
	 * including the fixed events after HANYOU_KOKOMADE.
	 */
	public static final int LIST_EVENT_ENTRY = LIST_EVENT_NULL+1;
	public static final int LIST_EVENT_SOFT1 = LIST_EVENT_ENTRY+1;
	public static final int LIST_EVENT_SOFT2 = LIST_EVENT_SOFT1+1;
	
	public static final int LIST_EVENT_UP = LIST_EVENT_SOFT2+1;
	public static final int LIST_EVENT_DOWN = LIST_EVENT_UP+1;
	
	/**
	 * This is 6; the entries below it run from 7 to 14.
	 */
	public static final int LIST_HANYOU_KOKOMADE = LIST_EVENT_DOWN+1;
	
	public static final int LIST_VOLUME_UP = LIST_HANYOU_KOKOMADE+1;
	public static final int LIST_VOLUME_DOWN = LIST_VOLUME_UP+1;
	public static final int LIST_VIBRATION_ON = LIST_VOLUME_DOWN+1;
	public static final int LIST_VIBRATION_OFF = LIST_VIBRATION_ON+1;
	
	//固定イベント数
	public static final int LIST_EVENT_MINIMAM = LIST_VIBRATION_OFF+1;
	public static final int LIST_EVENT_MONMINIMAM = LIST_EVENT_MINIMAM+1;
	public static final int LIST_EVENT_GO_MPOD = LIST_EVENT_MONMINIMAM+1;
	public static final int LIST_EVENT_GO_MASOU = LIST_EVENT_GO_MPOD+1;
	
	//選択数
	public static final int LIST_SELDATA_MAX = 15;

	
	
	public static final int IMGMAPCHIP_WORLD_00A = 0;
	public static final int IMGMAPCHIP_WORLD_01A = IMGMAPCHIP_WORLD_00A+1;
	public static final int IMGMAPCHIP_WORLD_02A = IMGMAPCHIP_WORLD_00A+2;
	public static final int IMGMAPCHIP_WORLD_03A = IMGMAPCHIP_WORLD_00A+3;
	public static final int IMGMAPCHIP_WORLD_04A = IMGMAPCHIP_WORLD_00A+4;
	public static final int IMGMAPCHIP_WORLD_05A = IMGMAPCHIP_WORLD_00A+5;
	public static final int IMGMAPCHIP_WORLD_06A = IMGMAPCHIP_WORLD_00A+6;
	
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
	 * The city block, 43 to 60, ends right where the village block at 61 begins, even though
	 * village is declared first. Making the city block longer would collide with village numbers.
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
	 * This block runs 328 to 342, the highest chip numbers here. IMGMAP_LENGTH of 343 is one past
	 * TOWN_OBJ_02E and must follow if this block grows.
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
	 * This is a literal. Chip numbers between the named blocks, such as 7 to 42 or 71 to 145,
	 * still fall under this bound.
	 */
	public static final int IMGMAP_LENGTH = 343;
	
	
	
	//ジングル
	public static final int JINGLE01_LEVEL = 24;
	/**
	 * Jingle numbers run 24 to 34, with each _2 variant right after its base.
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
	/**
	 * WIN is 34, one past FINISH_2, and has no _2 partner. Each other jingle takes two numbers,
	 * its base and base + 1.
	 */
	public static final int JINGLE03_WIN = JINGLE01_LEVEL+10;
	
	
	//メッセージデフォルト
	public static final int MESSAGE_DEF_X = 112;
	public static final int MESSAGE_DEF_Y = 254;
	public static final int KeyJackEvent = 183;
	
	
	
	//画像じゃないもの
	public static final int LID_NULL = 0;
	/**
	 * All LID values count from LID_EXTRA, giving 1 through 44, with LID_NULL at 0. Changing
	 * LID_EXTRA moves every one of them.
	 */
	public static final int LID_EXTRA = LID_NULL+1;
	public static final int LID_ITEM = LID_EXTRA+1;
	/**
	 * LID_ITEM is 2 and ITEM_1 to ITEM_4 are 3 to 6, so the numbered items follow LID_ITEM
	 * directly.
	 */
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
	
	
	
	public static final int MASOU_FIRST_SKILL = 1;
	public static final int MASOU_FINAL_SKILL = 2;
	public static final int MASOU_POWER = 3;
	public static final int MASOU_POD = 4;
	public static final int MASOU_LUNCH = 5;
	
	/**
	 * Each element takes a MIN and MAX pair in the order fire, wind, earth, thunder, ice. Element
	 * n, with fire as 0, has MIN 6 + 2n and MAX one more, so earth (n = 2) gives 10 and 11. This
	 * is the same element order as the MDATA experience and level slots.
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
	 * This is derived, so it stays one past PRICE. Here it gives 17 slots, 0 to 16, with
	 * MASOU_KIND at slot 0.
	 */
	public static final int MASOU_DATA_LENGTH = MASOU_PRICE+1;
		
		
	public static final int MASOU_KIND = 0;
	public static final int MASOU_KIND_MAX = 200;
	public static final int MASOU_MAX = 100;
	
	
	
	//マイニングデータ
	public static final int MINING_DATA_LENGTH = 12;
	
	
	public static final int MINING_KIND = 0;
	public static final int MINING_POS = 1;
	public static final int MINING_DELETE = 2;
	public static final int MINING_NUMBER = 3;
	
	/**
	 * ITEM_n is 4 + n and POINT_n is 8 + n, so the two with the same n sit four slots apart. Slots
	 * 0 to 11 fill MINING_DATA_LENGTH of 12 exactly.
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
	public static final int IMG_BATTLE_NAME_1 = IMG_BATTLE_NAME_0+1;
	public static final int IMG_BATTLE_NAME_2 = IMG_BATTLE_NAME_0+2;
	
	public static final int IMG_BATTLE_EXP = 86;
	public static final int IMG_BATTLE_GOLD = 87;
	/**
	 * 82 is declared here but comes before IMG_BATTLE_NAME_0 at 83, so 77 to 104 run without a gap
	 * across these groups.
	 */
	public static final int IMG_MASSAGE_PAGE = 82;
	public static final int IMG_BATTLE_NEXTEXP = 88;
	
	//ステータス画像
	public static final int IMG_SYS_STR = 89;
	public static final int IMG_SYS_VIT = 90;
	public static final int IMG_SYS_MAG = 91;
	public static final int IMG_SYS_MND = 92;
	public static final int IMG_SYS_AGI = 93;
	public static final int IMG_SYS_BRAVE = 94;
	/**
	 * CHARM is 96 and BELIEF 95, the reverse of the order they are declared in. Both come after
	 * BRAVE at 94.
	 */
	public static final int IMG_SYS_CHARM = 96;
	public static final int IMG_SYS_BELIEF = 95;
	
	public static final int IMG_SYSTEM_STA_STRIKEPOWER = 97;
	public static final int IMG_SYSTEM_STA_DEFENSE = 98;
	public static final int IMG_SYSTEM_STA_MAGICPOWER = 99;
	public static final int IMG_SYSTEM_STA_MAGICDEFENSE = 100;
	
	public static final int IMG_SYS_DATA1 = 101;
	public static final int IMG_SYS_DATA2 = 102;
	public static final int IMG_SYS_DATA3 = 103;
	public static final int IMG_SHADOW = 104;
	
	
	public static final int IMG_SYS_LEVELUP = 77;
	public static final int IMG_SYS_YAZIRUSI = 78;
	public static final int IMG_SYS_NORMAL = 79;
	public static final int IMG_SYS_MANIAC = 80;
	public static final int IMG_SYSTEM_SYS_USE_N = 81;

	
	/**
	 * These values, 0 to 25, overlap the IMG_SYSTEM numbers 8 to 25 above, so a bare value does
	 * not tell which set it came from.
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
	/**
	 * From M_13 on, each value is one more than its name: M_13 is 14 and M_23 is 24, while 13 goes
	 * to M_24 below. Use these by constant, never by building a number from the name.
	 */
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
	 * M_24 fills the 13 skipped above, so 0 through 25 are each used once and IMG_SYS_M_LENGTH of
	 * 26 covers all of them.
	 */
	public static final int IMG_SYS_M_24 = IMG_SYS_M_00+13;
	public static final int IMG_SYS_M_25 = IMG_SYS_M_00+25;
	
	
	/**
	 * This is a literal, not derived. It must stay one past the highest M value, which is M_25 =
	 * 25.
	 */
	public static final int IMG_SYS_M_LENGTH = 26;


	
	public static final int IMG_SYSTEM_BATTLE_BAR_HP = 8;
	public static final int IMG_SYSTEM_BATTLE_BAR_MP = 9;
	public static final int IMG_SYSTEM_BATTLE_CONDITION = 10;
	public static final int IMG_SYSTEM_BATTLE_HP_GAUGE = 11;
	public static final int IMG_SYSTEM_BATTLE_MP_GAUGE = 12;
	public static final int IMG_SYSTEM_BATTLE_LV = 13;
	
	public static final int IMG_SYSTEM_ICON_CURSOR = 14;
	public static final int IMG_SYSTEM_ICON_CURSOR_0 = IMG_SYSTEM_ICON_CURSOR+1;
	public static final int IMG_SYSTEM_ICON_CURSOR_1 = IMG_SYSTEM_ICON_CURSOR+2;
	public static final int IMG_SYSTEM_ICON_CURSOR_2 = IMG_SYSTEM_ICON_CURSOR+3;
	
	
	/**
	 * The literal 18 is CURSOR + 4, right after CURSOR_2 at 17. The IMG_SYSTEM numbers from
	 * BATTLE_BAR_HP at 8 through SYS_YES at 76 have no gap, so a new entry in the middle collides
	 * with a neighbour.
	 */
	public static final int IMG_SYSTEM_ICON_CURSOR_S = 18;
	public static final int IMG_SYSTEM_ICON_CURSOR_S_0 = IMG_SYSTEM_ICON_CURSOR_S+1;
	public static final int IMG_SYSTEM_ICON_CURSOR_S_1 = IMG_SYSTEM_ICON_CURSOR_S+2;
	public static final int IMG_SYSTEM_ICON_CURSOR_S_2 = IMG_SYSTEM_ICON_CURSOR_S+3;
	
	
	public static final int IMG_SYSTEM_ICON_OFF = 22;
	
	public static final int IMG_SYSTEM_NAME_0 = 23;
	public static final int IMG_SYSTEM_NAME_1 = IMG_SYSTEM_NAME_0+1;
	public static final int IMG_SYSTEM_NAME_2 = IMG_SYSTEM_NAME_0+2;
	
	//System
	public static final int IMG_SYSTEM_SYS_BACK = 26;
	public static final int IMG_SYSTEM_SYS_COMMA_S = 27;
	public static final int IMG_SYSTEM_SYS_COMMA_L = 28;
	public static final int IMG_SYSTEM_SYS_DATA = 29;
	public static final int IMG_SYSTEM_SYS_DELETE = 30;
	public static final int IMG_SYSTEM_SYS_EQUIP = 31;
	public static final int IMG_SYSTEM_SYS_EXP = 32;
	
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
	
	public static final int IMG_SYSTEM_STAR = 255;
	
	
	
	//キャラクター番号
	public static final int MN_FUREIN = 1;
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
	public static final int MN_END = 94;

}
