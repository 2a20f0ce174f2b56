package syronor.hitpoint.machine;

// Integer constants that name enemy ids, enemy data fields, error codes, eventer ids,
// event entry kinds, event script files and event opcodes.
public class HpLib_Header {

	// Enemy ids
	public static final int	ENEMY_2		= 2;
	public static final int	ENEMY_3		= 3;
	public static final int	ENEMY_4		= 4;
	public static final int	ENEMY_5		= 5;
	public static final int	ENEMY_6		= 6;
	public static final int	ENEMY_7		= 7;
	public static final int	ENEMY_8		= 8;
	public static final int	ENEMY_9		= 9;
	/**
	 * Ids 10 to 16 have no constant here, so the run jumps from ENEMY_9 straight to ENEMY_17.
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
	 * Field indexes run from 0 to 60 with no gaps or repeats. ENEMY_STATUS_MAX is one past the
	 * last, so a new field takes 61 and moves that bound up by one.
	 */
	public static final int	ENEMY_HP		= 0;
	public static final int	ENEMY_MP		= 1;
	public static final int	ENEMY_ATC		= 2;
	public static final int	ENEMY_DEF		= 3;
	public static final int	ENEMY_MATC		= 4;
	public static final int	ENEMY_MDEF		= 5;
	public static final int	ENEMY_AGI		= 6;
	/**
	 * The six attack elements (7 to 12) and the six defence elements (13 to 18) use the same
	 * element order. Each defence index is its attack index plus 6, so ENEMY_AT_ICE 8 pairs with
	 * ENEMY_DF_ICE 14. Reordering one block without the other breaks that pairing.
	 */
	public static final int	ENEMY_AT_FIRE	= 7;
	public static final int	ENEMY_AT_ICE	= 8;
	public static final int	ENEMY_AT_WIND	= 9;
	public static final int	ENEMY_AT_EARTH	= 10; 
	public static final int	ENEMY_AT_LIGHT	= 11;
	public static final int	ENEMY_AT_DARK	= 12;
	public static final int	ENEMY_DF_FIRE	= 13;
	public static final int	ENEMY_DF_ICE	= 14;
	public static final int	ENEMY_DF_WIND	= 15;
	public static final int	ENEMY_DF_EARTH	= 16; 
	public static final int	ENEMY_DF_LIGHT	= 17;
	public static final int	ENEMY_DF_DARK	= 18;
	
	/**
	 * These are eight contiguous fields, 19 to 26. ENEMY_TYPE follows directly at 27.
	 */
	public static final int	ENEMY_AN_SLEEP		= 19;
	public static final int	ENEMY_AN_FEAR		= 20;
	public static final int	ENEMY_AN_POISON		= 21;
	public static final int	ENEMY_AN_DEATH  	= 22;
	public static final int	ENEMY_AN_TEMP		= 23;
	public static final int	ENEMY_AN_PARALY		= 24;
	public static final int	ENEMY_AN_CONFI		= 25;
	public static final int	ENEMY_AN_CURSE		= 26;
	public static final int	ENEMY_TYPE			= 27;
	public static final int	ENEMY_EVA			= 28;
	public static final int	ENEMY_DEATH_EFFECT	= 29;
	public static final int	ENEMY_EXP			= 30;
	public static final int	ENEMY_ESP			= 31;
	public static final int	ENEMY_GOLD			= 32;
	/**
	 * Item and drop fields alternate: ENEMY_ITEM_n is 33 + 2n and ENEMY_DROP_n is 34 + 2n. For
	 * example, ENEMY_ITEM_1 is 35 and ENEMY_DROP_1 is 36. A third pair would not fit without
	 * shifting everything from 37 onward.
	 */
	public static final int	ENEMY_ITEM_0		= 33;
	public static final int	ENEMY_DROP_0		= 34;
	public static final int	ENEMY_ITEM_1		= 35;
	public static final int	ENEMY_DROP_1		= 36;
	/**
	 * ENEMY_SKILL_NUM sits immediately before the eight skill slots.
	 */
	public static final int	ENEMY_SKILL_NUM		= 37;

	/**
	 * ENEMY_SKILL_n is 38 + n for n from 0 to 7, so ENEMY_SKILL_7 is 45 and the motion slots start
	 * right after.
	 */
	public static final int	ENEMY_SKILL_0		= 38;
	public static final int	ENEMY_SKILL_1		= 39;
	public static final int	ENEMY_SKILL_2		= 40;
	public static final int	ENEMY_SKILL_3		= 41;
	public static final int	ENEMY_SKILL_4		= 42;
	public static final int	ENEMY_SKILL_5		= 43;
	public static final int	ENEMY_SKILL_6		= 44;
	public static final int	ENEMY_SKILL_7		= 45;
	/**
	 * ENEMY_MOTION_n is 46 + n for n from 0 to 7, so ENEMY_MOTION_7 is 53.
	 */
	public static final int	ENEMY_MOTION_0		= 46;
	public static final int	ENEMY_MOTION_1		= 47;
	public static final int	ENEMY_MOTION_2		= 48;
	public static final int	ENEMY_MOTION_3		= 49;
	public static final int	ENEMY_MOTION_4		= 50;
	public static final int	ENEMY_MOTION_5		= 51;
	public static final int	ENEMY_MOTION_6		= 52;
	public static final int	ENEMY_MOTION_7		= 53;
	public static final int	ENEMY_PAL			= 54;
	public static final int	ENEMY_PAT			= 55;
	public static final int	ENEMY_XML			= 56;
	public static final int	ENEMY_SIZE			= 57;
							  
	public static final int	ENEMY_ELEMENT		= 58;
	public static final int	ENEMY_AT_COUNT		= 59;
	public static final int	ENEMY_BGM			= 60;
	/**
	 * This equals the number of fields 0 to 60. It stays correct only while the field indexes
	 * above remain contiguous from 0.
	 */
	public static final int	ENEMY_STATUS_MAX	= 61;

	/**
	 * ENKAn is 252 + n, giving ENKA1 = 253 and ENKA12 = 264. The last nine values are above 255.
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
	public static final int	EQUIP_ITEM_MAX			= 100;

	// Error codes
	public static final int	ERROR_MEMRY			= 0;
	/**
	 * Error codes run contiguously from 0 (ERROR_MEMRY) to 7.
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
	 * Three id runs are interleaved here because the declarations are sorted by name, not by
	 * value. The first run goes from 0 (EVENTER_0_X_TAKARA_BOX) to 32. The second is
	 * EVENTER_ENTRY_DATA_* from 0 to 22, followed by EVENTER_WELCOME_DATA3. The third is
	 * EVENTER_MAIN_MENU, EVENTER_SAVEGAME, EVENTER_SAVEGAME2, EVENTER_X_EQUIPS and EVENTER_X_HELP,
	 * from 0 to 4. The same number appears in more than one run, so an id has meaning only
	 * together with its run.
	 */
	public static final int	EVENTER_0_X_TAKARA_PICK			= 1;
	public static final int	EVENTER_BATTLE_END				= 2;
	public static final int	EVENTER_BATTLE_END2				= 3;
	public static final int	EVENTER_BATTLE_IN				= 4;
	/**
	 * The entry data kinds take 0 to 22 in alphabetical name order. Inserting a kind in the middle
	 * would shift every later value.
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
	/**
	 * This continues the first run after EVENTER_BATTLE_IN 4, still in name order, and reaches
	 * EVENTER_X_WARP_EFFECT at 32.
	 */
	public static final int	EVENTER_GOTO_AREA				= 5;
	public static final int	EVENTER_HAJUN_CONTINUE			= 6;
	public static final int	EVENTER_HAJUN_LOSE				= 7;
	public static final int	EVENTER_LOAD_GAME				= 8;
	/**
	 * This starts the third run at 0. It shares values with EVENTER_0_X_TAKARA_BOX and
	 * EVENTER_ENTRY_DATA_ACCESS.
	 */
	public static final int	EVENTER_MAIN_MENU				= 0;
	/**
	 * This is 5, one past the 0 to 4 runs. Ids from 5 up in the first run lie beyond it.
	 */
	public static final int	EVENTER_MAX						= 5;
	public static final int	EVENTER_OPENING					= 9;
	public static final int	EVENTER_RIDE_OFF_HUNE2			= 10;
	public static final int	EVENTER_SAVEGAME				= 1;
	public static final int	EVENTER_SAVEGAME2				= 2;
	public static final int	EVENTER_SELECT_CHARACTER		= 11;
	public static final int	EVENTER_TITLE_OPTION			= 12;
	/**
	 * This follows EVENTER_ENTRY_DATA_WEAPON 22. It has the same value 23 as EVENTER_X_OPEN_DOOR
	 * in the first run.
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
	public static final int	EVT_QUICK				= 1;
	public static final int	EVT_DATAS				= 2;
	/**
	 * Script file ids run contiguously from 0 to 26. A numbered file EVT_nn_* has id nn + 3, so
	 * EVT_00_FIELD is 3 and EVT_23_SONOTA is 26.
	 */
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
	 * Opcodes are listed by name, and their values are sparse between 5 and 252. Adjacent lines
	 * therefore say nothing about neighbouring values. A new opcode needs a value that no other
	 * line here uses, which can only be checked by searching the values.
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
	public static final int	EV_BTDRAW_OFF			= 249;
	/**
	 * EV_BTDRAW_ON 248 and EV_BTDRAW_OFF 249 are consecutive values, but name order lists OFF
	 * first. The same holds for the EXDRAW and EXPROC pairs.
	 */
	public static final int	EV_BTDRAW_ON			= 248;
	public static final int	EV_BUNKAI				= 139;
	public static final int	EV_BUY_BITEM			= 218;
	public static final int	EV_BUY_B_NUMBER			= 217;
	/**
	 * EV_BUY_COIN_START 229 and EV_BUY_COIN_WAIT 230 are consecutive. EV_BUY_COIN_START_SAVE is
	 * 250, apart from both.
	 */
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
	/**
	 * Each check and its _N form are consecutive. For example, EV_CHECK_EF is 23 and EV_CHECK_EF_N
	 * is 24, and EV_EVT_CHECK_EF is 98 and EV_EVT_CHECK_EF_N is 99.
	 */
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
	/**
	 * The on and off forms take consecutive values, with ON one below OFF, as in EV_EF_ON 21 and
	 * EV_EF_OFF 22.
	 */
	public static final int	EV_EF_OFF				= 22;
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
	/**
	 * EV_GET_ITEM_LIST 243 and EV_GET_ITEM_LIST_WAIT 244 are consecutive values.
	 */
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
}
