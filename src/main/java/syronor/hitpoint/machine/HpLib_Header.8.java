package syronor.hitpoint.machine;

/**
 * Holds only compile-time int constants, which Java copies into each class that reads them when
 * that class is built. After changing a value, recompile every user, or it keeps the old number.
 */
public class HpLib_Header {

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
    public static final int STRATEGY_GUARD				= 1;
    public static final int STRATEGY_SUPPORT			= 2;
    //
    // resource
    //
    public static final int RESDEV_TEMP					= 0;
    public static final int RESDEV_BATTLE				= 1;
    public static final int RESDEV_OUT					= 2;
    public static final int RESDEV_EVT_SYSTEM			= 3;
    public static final int RESDEV_EVT_TOWN				= 4;
    public static final int RESDEV_EVT_DAN				= 5;
    public static final int RESDEV_CHARACTER			= 6;
    /**
     * The eight map slots are RESDEV_MAP_0 + n for n from 0 to 7, covering 8 to 15.
     */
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
     * One past RESDEV_OBJ_ANIME (20). Index 7 has no constant, so a table sized by this value has
     * one slot that no constant names.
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
    /**
     * One past SKD_P_ACC (17), giving 18 fields per skill record.
     */
    public static final int SKD_LENGTH					= 18;
    /**
     * 9,999,999 is the largest seven-digit number and lies well inside the int range.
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
    public static final int TROPHY_POINT	= 1;
    public static final int TROPHY_KIND		= 2;
    public static final int TROPHY_VOLUME	= 3;

    public static final int TRO_CHECK_ITEM  = 0;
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
    public static final int TOWNMAP_01      = 26;
    public static final int TOWNMAP_02      = 27;
    public static final int TOWNMAP_03      = 28;
    //
    // warp
    //
    public static final int WARP_DATA_ACTIVE	= 0;
    public static final int WARP_DATA_IMG		= 1;
    public static final int WARP_DATA_DEF_X		= 2;
    public static final int WARP_DATA_DEF_Y		= 3;
    public static final int WARP_DATA_EVENT		= 4;
    public static final int WARP_DATA_SIZE		= 5;

    /**
     * EX_0 to EX_2 follow WARP_DATA_SIZE at 6 to 8, so WARP_DATA_LENGTH (9) covers them.
     */
    public static final int WARP_DATA_EX_0 		= 6;
    public static final int WARP_DATA_EX_1 		= 7;
    public static final int WARP_DATA_EX_2 		= 8;

    public static final int WARP_DATA_LENGTH	= 9;
    //
    // treasure header
    //
    public static final int TAKARA_DATA_LENGTH	= 10;
    public static final int TAKARA_KIND			= 0;
    public static final int TAKARA_POS			= 1;
    public static final int TAKARA_FLAG			= 2;
    public static final int TAKARA_ITEM_KIND	= 3;
    /**
     * The TAKARA_GET_* values reuse the numbers of the field indices around them.
     * TAKARA_GET_MONSTER and TAKARA_ITEM_KIND are both 3, and TAKARA_GET_ITEM and TAKARA_KIND are
     * both 0, so a value alone does not tell which set it came from.
     */
    public static final int TAKARA_GET_MONSTER	= 3;
    public static final int TAKARA_GET_ITEM		= 0;
    public static final int TAKARA_GET_GOLD		= 1;
    public static final int TAKARA_GET_RECIPE	= 2;
    /**
     * The six item entries are TAKARA_ITEM_0 + n for n from 0 to 5, and TAKARA_DATA_LENGTH (10) is
     * one past TAKARA_ITEM_5 (9).
     */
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
    public static final int WEAPON_LANCE		= 2;
    public static final int WEAPON_AXE			= 3;
    public static final int WEAPON_CROW			= 5;
    public static final int WEAPON_BOW			= 6;
    public static final int WEAPON_RECIPE_0		= 8;
    public static final int WEAPON_RECIPE_1		= 9;
    public static final int WEAPON_RECIPE_2		= 10;
    /**
     * Has the same value, 2, as WEAPON_LANCE, so a comparison against one also matches the other.
     */
    public static final int WEAPON_POWER		= 2;
    //
    // weapon data
    //
    public static final int WEAPON_SELF_CREATE	= 12;
    public static final int WEAPON_INFO			= 13;
    public static final int WEAPON_DATA_LENGTH	= 14;
    //
    // save data system header
    //
    public static final int SYS_SAVE_VIBRATION		= 0;
    public static final int SYS_SAVE_VOLUME			= 1;
    public static final int SYS_SAVE_EX_VALUE		= 2;
    public static final int SYS_SAVE_LASTSAVE		= 4;

    public static final int SYS_SAVE_V_KEY			= 112;

    public static final int SYS_SAVE_GASHITSU		= 5;
    public static final int SYS_SAVE_TEMP			= 6; // temp value
    public static final int SYS_SAVE_KEY_ALPHA		= 10;
    public static final int SYS_SAVE_LANGUAGE		= 12;

    public static final int SYS_SAVE_USE_POINT		= 104;
    public static final int SYS_SAVE_ICURRENT_POINT = 105;
    public static final int SYS_SAVE_BFLAG_ACCESS	= 106;
    public static final int SYS_SAVE_BUY_FLAG		= 107;
    /**
     * Eleven consecutive indices, 93 to 103, with the eleventh using suffix A. SYS_SAVE_USE_POINT
     * continues at 104.
     */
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
    /**
     * One past the highest index of the larger group, SYS_SAVE_00003 (116).
     */
    public static final int SYS_SAVE_GAME_MAX		= 117;
    public static final int SYS_SAVE_TOUCH			= 111;

    public static final int SYS_SAVE_DATAVERSION	= 11;
    /**
     * One past SYS_SAVE_LANGUAGE (12), the highest index of the small group.
     */
    public static final int SYS_SAVE_MAX			= 13;
    /**
     * Per-file fields come in triples with index = field base + slot. For example,
     * SYS_SAVE_FILE2_HOUR = 3 + 2 = 5. The triples run from 0 to 26 without gaps, and
     * SYS_SAVE0_CLEARED continues at 27.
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
     * These sit at 7 to 9 of the small group, between SYS_SAVE_TEMP (6) and SYS_SAVE_KEY_ALPHA
     * (10). In the larger group the same numbers belong to FILE MIN and SEC entries.
     */
    public static final int SYS_SAVE_FILE0_LIVE		= 7;
    public static final int SYS_SAVE_FILE1_LIVE		= 8;
    public static final int SYS_SAVE_FILE2_LIVE		= 9;

    /**
     * Index 3 of the small group, the only one between SYS_SAVE_EX_VALUE (2) and SYS_SAVE_LASTSAVE
     * (4).
     */
    public static final int SYS_NEW_APPLE          = 3;
    /**
     * Save-slot summaries use index = base + 3 * member + slot, with member and slot each 0 to 2.
     * For example, SYS_SAVE1_PARTY_HP_2 = 39 + 3*2 + 1 = 46. CLEARED (base 27) and GOLD (base 108)
     * have no member and use base + slot.
     */
    public static final int SYS_SAVE0_CLEARED      = 27;
    public static final int SYS_SAVE0_PARTY_ID_0   = 30;
    public static final int SYS_SAVE0_PARTY_ID_1   = 33;
    public static final int SYS_SAVE0_PARTY_ID_2   = 36;
    public static final int SYS_SAVE0_PARTY_HP_0   = 39;
    public static final int SYS_SAVE0_PARTY_HP_1   = 42;
    public static final int SYS_SAVE0_PARTY_HP_2   = 45;
    /**
     * MHP is numbered after the MP block even though it is declared first. The 9-wide blocks start
     * at ID 30, HP 39, MP 48, MHP 57, MMP 66, EXP 75 and LV 84.
     */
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

    public static final int SYS_SAVE_00000         = 113;
    public static final int SYS_SAVE_00001         = 114;
    public static final int SYS_SAVE_00002         = 115;
    public static final int SYS_SAVE_00003         = 116;
    //
    // shop
    //
    public static final int SHOP_DANDON_BUKIYA		= 0;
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
    /**
     * One past SHOP_FUROMA_YOROZUYA (11), so the shop indices 0 to 11 fit a table of this length.
     */
    public static final int SHOP_DATA_LENGTH		= 12;
    //
    // sound effect
    //
    public static final int SE_00_SENTAKU		= 35;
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

    public static final int SE_M_CURSOR			= 104;
    // base
    public static final int SE_SENTAKU			= SE_00_SENTAKU;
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
    public static final int SYSTEM_EVENT_SHOP_GOUSEI		= 14;
    public static final int SYSTEM_EVENT_SHOP_ITEM			= 15;

    /**
     * The system event ids in this block and the world and town blocks below use every number from
     * 0 to 23 exactly once. They are declared out of numeric order, so check the whole list before
     * picking a new number.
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
    public static final int SYSTEM_EVENT_TOWN_GUILD		= 8;
    public static final int SYSTEM_EVENT_TOWN_NORUDO	= 9;
    public static final int SYSTEM_EVENT_TOWN_IGURESIA	= 10;
    public static final int SYSTEM_EVENT_TOWN_NEVE	    = 11;
    public static final int SYSTEM_EVENT_TOWN_ARUDO	    = 12;

    //
    // monster header
    //
    public static final int 			THINK_P_PUU		= 0;
    public static final int 			THINK_P_EVECK	= 1;
    public static final int				THINK_P_SUPER_EVECK		= 2;
    public static final int				THINK_P_ERESYU	= 3;

    public static final int RideOffTimer = 166;

    public static final int				SELECT_MAX_LENGTH		= 250;

    // user event
    public static final int				SEL_EV_DOWN				= 0;
    public static final int				SEL_EV_UP				= 1;
    public static final int				SEL_EV_LEFT				= 2;
    public static final int				SEL_EV_RIGHT			= 3;
    public static final int				SEL_EV_SOFT2			= 4;
    public static final int				SEL_EV_SOFT1			= 5;
    public static final int				SEL_EV_START			= 6;
    /**
     * One past SEL_EV_START (6), so events 0 to 6 fit a table of this length.
     */
    public static final int				SEL_EV_MAX				= 7;

    // TS data indexes
    public static final int             TS_X                    = 0;
    public static final int             TS_Y                    = 1;
    public static final int             TS_W                    = 2;
    public static final int             TS_H                    = 3;
    public static final int             TS_WR                   = 4;
    public static final int             TS_ROW                  = 5;
    public static final int             TS_LINE                 = 6;
    public static final int             TS_DEF_CUR              = 7;
    public static final int             TS_DEF_ROW              = 8;
    public static final int             TS_ID                   = 9;
    /**
     * One past TS_ID (9), giving 10 entries per TS record.
     */
    public static final int             TS_LENGTH               = 10;

    public static final int             T_POINT_TODOME          = 0;
    public static final int             T_POINT_DAMAGE          = 1;
    public static final int             T_POINT_PROV            = 2;
    public static final int             T_POINT_SUPPORT         = 3;
    public static final int             T_POINT_RANDOM          = 4;
    public static final int             T_POINT_DEAD            = 5;
    public static final int             T_POINT_CURE            = 6;
    public static final int             T_POINT_RESET           = 7;
    /**
     * One past T_POINT_RESET (7), so point kinds 0 to 7 fit a table of this length.
     */
    public static final int             T_POINT_LENGTH          = 8;

}
