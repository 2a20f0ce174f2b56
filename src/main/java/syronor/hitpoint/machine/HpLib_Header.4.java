package syronor.hitpoint.machine;

/**
 * Every member is a compile-time constant, so Java copies its value into each class that reads it.
 * After changing a number here, recompile all users, or they keep the old value. The codes are
 * kept as plain ints, so nothing stops one group's code from being passed where another group's is
 * expected.
 */
public class HpLib_Header {

	/* V-Flash用2 */
	public static final int FADIN_FILL			= 5;
	public static final int FADOUT_FILL			= 6;

	public static final int FADIN_RECT			= 7;
	public static final int FADOUT_RECT			= 8;

	public static final int FADIN_FAD			= 9;
	public static final int FADOUT_FAD			= 10;

	public static final int FADOUT_BATTLE		= 11;
	public static final int FADIN_BOSS_ENTRY	= 12;

	/* 汎用VFLASH用1 */
	public static final int FAD_NONE			= 0;
	/**
	 * FAD_ codes from both groups together run from 0 to 12 without a gap or a repeat. FAD_NONE is
	 * 0, and the next free value is 13.
	 */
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
	 * This is one more than the highest GID code (48), and GID codes run from 0 to 48 with no gap.
	 * It therefore equals the number of program IDs. A new GID code must take 49, and this
	 * constant must then become 50.
	 */
	public static final int GID_DEFAULT_LENGTH			= 	49;



	/*****************************
	*	EVENT定義
	*****************************/
	public static final int EV_SET_DEBUG_STATUS			= 	221;

	/**
	 * EV_ codes are not ordered, and the range up to 251 has gaps, yet no two EV_ codes share a
	 * value. A new command needs a value that is not already listed here, or two commands would
	 * answer to the same code.
	 */
	public static final int EV_RESET_LIST				= 	8;

	public static final int EV_WAIT						= 	12;
	public static final int EV_SET_ESCAPE				= 	40;
	public static final int EV_WELCOME_HAJUN			= 	36;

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
	public static final int EV_TALK_S					=	1;
	public static final int EV_TALK						=	0;
	public static final int EV_SAVE_END					=	192;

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
	 * EXPROC_ codes run from 0 to 16 without a gap, so the next free value is 17.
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
	 * EXDISP_ and EXDRAW_ codes share one number space. Between them they use each value from 0 to
	 * 63 exactly once, with no value used by both prefixes. A new code of either kind must
	 * therefore start at 64, or it will collide with an existing one.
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

	public static final int EX_DATA_LENGTH				= 	60;

	public static final int EX_FILE_NUMBER				= 	1;	//データ取得保存時ファイル番号
	public static final int EX_MOZI_LENGTH				= 	60;

	/**
	* FaceIMG設定
	*/
	public static final int FACE_SET					= 	0;
	public static final int FACE_BASE					= 	1;
	public static final int FACE_ME						= 	2;
	public static final int FACE_KUCHI					= 	3;
	public static final int FACE_OFFSET				= 	4;
	public static final int FACEIMG_LENGTH				= 	36;


	/**
	* Hero設定
	*/
	public static final int FIGHTER_LIVE				= 	0;
	/**
	 * The FIGHTER_ values are slot numbers 0 to 110 in one fighter record. Each value is used once
	 * and no slot is skipped.
	 */
	public static final int FIGHTER_MHP					= 	1;
	public static final int FIGHTER_HP					= 	2;
	public static final int FIGHTER_MMP					= 	3;
	public static final int FIGHTER_MP					= 	4;
	public static final int FIGHTER_TEAM				= 	5;
	public static final int FIGHTER_KIND				= 	6;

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
	 * The current stats mirror the default stats from 7 to 18 in the same order, 12 slots later.
	 * For example, FIGHTER_DEFAULT_STR 11 maps to FIGHTER_STR 23, and FIGHTER_DEFAULT_CHARM 18
	 * maps to FIGHTER_CHARM 30. Inserting a field in either run breaks this fixed offset.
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
	 * The default element defences from 31 to 36 use the same element order as FIGHTER_DF_FIRE to
	 * FIGHTER_DF_DARK (76 to 81), 45 slots later. For example, FIGHTER_DEFAULT_DF_EARTH 34 maps to
	 * FIGHTER_DF_EARTH 79.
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
	 * The target, skill, motion and add-skill slots each form a run of five consecutive values.
	 * Slot i of a run sits at its _0 constant plus i, for i from 0 to 4. For example,
	 * FIGHTER_SKILL_0 + 3 = 54 = FIGHTER_SKILL_3. Adding a sixth slot means shifting everything
	 * after the run.
	 */
	public static final int FIGHTER_TARGET_0			= 	43;
	public static final int FIGHTER_TARGET_1			= 	44;
	public static final int FIGHTER_TARGET_2			= 	45;
	public static final int FIGHTER_TARGET_3			=	46;
	public static final int FIGHTER_TARGET_4			=	47;
	public static final int FIGHTER_YURE				=	48;
	public static final int FIGHTER_ACTION_COUNT		=	49;
	public static final int FIGHTER_ACTION_MAX			=	50;	//MAXです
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
	 * Attack elements from 70 to 75 and defence elements from 76 to 81 follow one order: fire,
	 * ice, wind, earth, light, dark. The same element is 6 slots apart, so FIGHTER_AT_WIND 72
	 * pairs with FIGHTER_DF_WIND 78.
	 */
	public static final int FIGHTER_AT_FIRE				=	70;	//攻撃の設定
	public static final int FIGHTER_AT_ICE				=	71;
	public static final int FIGHTER_AT_WIND				=	72;
	public static final int FIGHTER_AT_EARTH			=	73;
	public static final int FIGHTER_AT_LIGHT			=	74;
	public static final int FIGHTER_AT_DARK				=	75;

	public static final int FIGHTER_DF_FIRE				=	76;	//防御の設定
	public static final int FIGHTER_DF_ICE				=	77;
	public static final int FIGHTER_DF_WIND				=	78;
	public static final int FIGHTER_DF_EARTH			=	79;
	public static final int FIGHTER_DF_LIGHT			=	80;
	public static final int FIGHTER_DF_DARK				=	81;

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
	 * Each stat has a small and a large step-down slot side by side, with the _L slot always one
	 * after its _S slot. For example, FIGHTER_LV_DEFDOWN_S is 99 and FIGHTER_LV_DEFDOWN_L is 100.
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

	public static final int FIGHTER_SIZE_X				=	107;
	public static final int FIGHTER_SIZE_Y				=	108;
	public static final int FIGHTER_SIZE_W				=	109;
	public static final int FIGHTER_SIZE_H				=	110;

	/**
	 * This is one past the highest FIGHTER_ slot (110), so it counts the slots in a fighter
	 * record. A new field must take 111, and this constant must then rise to 112.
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
	 * F_ACTION_ codes run from 0 to 8. F_ACTION_NULL 0 stands for no action.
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
	 * G_STATUS_ codes are unique, but the range has gaps between 0 and 21. Check a value against
	 * the full list before reusing it.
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
	 * GPROC_ codes run from 0 to 8 without a gap. GPROC_NULL 0 stands for no game process.
	 */
	public static final int GPROC_ALL_MAP				= 	1;
	public static final int GPROC_DANGEON				= 	2;
	public static final int GPROC_ALL_MAP_MAIN			= 	3;
	public static final int GPROC_SETTING				= 	4;
	public static final int GPROC_BATTLE				= 	5;
	public static final int GPROC_TOWN_MAP				= 	6;
	public static final int GPROC_TOWN_MAP_MAIN			= 	7;

	public static final int GPROC_MENU					=	8;

	public static final int FLIP_WAIT_TIME				= 	50;


} // end of class.
