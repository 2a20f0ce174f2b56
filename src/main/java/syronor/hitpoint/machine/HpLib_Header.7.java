package syronor.hitpoint.machine;

/**
 * Constant table only. Each group of indexes addresses the slots of one int record, and its
 * *_LENGTH, *_MAX or *_DATAS value is the last index plus one, so that record arrays can be sized
 * from it. Adding a slot means moving that size constant too.
 */
public class HpLib_Header {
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
	/**
	 * This entry is out of numeric order. The IDs skip 1, 2, 8, 11, 16, 20 and 22, so check the
	 * list before assigning a new value.
	 */
	public  final static int MN_PANCHO 	    = 13;
	public  final static int MN_PRIEST      = 17;
	public  final static int MN_SISTER      = 18;
	public  final static int MN_ZIZI      	= 19;
	public  final static int MN_KAJIYA      = 21;
	public  final static int MN_YADOYA      = 23;
	public  final static int MN_HUNE      	= 24;

	public  final static int MN_HIKOUSEN    = 25;
	/**
	 * This is the same value as MN_HIKOUSEN, so 25 is both the airship ID and the last ID counted
	 * as the XML end.
	 */
	public  final static int MN_XML_END     = 25;	//XMLの最後

	/**
	 * IDs from 30 onward sit after MN_XML_END.
	 */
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
	public  final static int PARTY_GROW_MHP		= 20;		//最大ＨＰ成長	(1)	'P
	public  final static int PARTY_GROW_MMP		= 21;		//最大ＭＰ成長	(1)	'P
	/**
	 * The growth slots follow the stat slots in the same order, 11 places later. PARTY_STR 11
	 * grows through PARTY_GROW_STR 22.
	 */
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
	/**
	 * There are six job-level slots (40 to 45) but only three job-rank slots (46 to 48).
	 */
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
	 * The seed slots keep the stat order used by the growth block, from HP 49 to CHARM 58.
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
	 * These are six element slots in the order fire, earth, wind, water, light, dark. The defence
	 * block below uses the same order at an offset of 6, so PARTY_DF_x equals PARTY_AT_x + 6. For
	 * example, wind is 61 and 67.
	 */
	public  final static int PARTY_AT_FIRE		= 59;		//属性攻撃力
	public  final static int PARTY_AT_EARTH		= 60;
	public  final static int PARTY_AT_WIND		= 61;
	public  final static int PARTY_AT_WATER		= 62;
	public  final static int PARTY_AT_LIGHT		= 63;
	public  final static int PARTY_AT_DARK		= 64;


	public  final static int PARTY_DF_FIRE		= 65;		//属性防御力
	public  final static int PARTY_DF_EARTH		= 66;
	public  final static int PARTY_DF_WIND		= 67;
	public  final static int PARTY_DF_WATER		= 68;
	public  final static int PARTY_DF_LIGHT		= 69;
	public  final static int PARTY_DF_DARK		= 70;

	public  final static int PARTY_AN_DEATH		= 71;	//耐性
	public  final static int PARTY_AN_SLEEP		= 72;
	public  final static int PARTY_AN_SILENT	= 73;
	public  final static int PARTY_AN_TEMP		= 74;
	public  final static int PARTY_AN_PARALY	= 75;
	public  final static int PARTY_AN_CONFI		= 76;
	public  final static int PARTY_AN_POISON	= 77;

	public  final static int PARTY_RETURN	  	= 78;	//状態
	/**
	 * The additions mirror PARTY_MHP..PARTY_CHARM in the order MHP, MSP, ATC, DEF, MATC, MDEF,
	 * then the eight 'P stats. They cover 79 to 92.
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
	 * Record length for a party member, one past PARTY_MAGIC_UP (98), so 99 ints. Keep it
	 * last-index-plus-one when slots are added.
	 */
	public final static int PARTY_DATAS		= 99;

	// キャラクターデータパラメータ
	public  final static int PC_SPC			= 0;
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
	public  final static int PC_ADD_MHP		= 12;
	public  final static int PC_ADD_MMP		= 13;
	public  final static int PC_ADD_STR		= 14;
	public  final static int PC_ADD_MAG		= 15;
	public  final static int PC_ADD_DEX		= 16;
	public  final static int PC_ADD_MND		= 17;
	public  final static int PC_ADD_AGI		= 18;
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
	 * This element order (fire, wind, earth, thunder, water) differs from the PARTY_AT/DF order.
	 * Do not map one table onto the other by position.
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
	public  final static int PC_DATA_LENGTH	= 46;

	/* ================================================================================= */
	/*                                    プレイヤー                                     */
	/* ================================================================================= */
	// プレイヤーデータパラメータ
	public  final static int PLAYER_ANGLE	     		= 0;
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
	/**
	 * Play time also takes two consecutive slots, 17 and 18.
	 */
	public  final static int PLAYER_PLAYTIME	       	= 17;
	public  final static int PLAYER_PLAYTIME_UNDER	   = 18;

	public  final static int PLAYER_HP     		       		= 8;
	public  final static int PLAYER_POS_X	       	  		= 11;
	public  final static int PLAYER_POS_Y	       	  		= 12;
	/**
	 * Gold takes two slots, 13 and 14. Keep them adjacent and change them together.
	 */
	public  final static int PLAYER_GOLD	       	  		= 13;
	public  final static int PLAYER_GOLD_UNDER  				= 14;
	public  final static int PLAYER_ENCOUNT	        = 58;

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
	 * There are four equipment slots, 29 to 32, matching the four PC_WEAPON slots.
	 */
	public  final static int PLAYER_EQUIP_NUMBER_0	    = 29;
	public  final static int PLAYER_EQUIP_NUMBER_1	    = 30;
	public  final static int PLAYER_EQUIP_NUMBER_2	    = 31;
	public  final static int PLAYER_EQUIP_NUMBER_3	    = 32;

	//パーティステータス
	public  final static int PLAYER_PARTY_NUM    = 36;
	public  final static int PLAYER_PARTY_0	     = 37;
	public  final static int PLAYER_PARTY_1	     = 38;
	public  final static int PLAYER_PARTY_2	     = 39;
	public  final static int PLAYER_TOUCH_EVENT   = 19;

	public  final static int PLAYER_RIDE					=49;

	public  final static int PLAYER_SHIP_X					=50;
	public  final static int PLAYER_SHIP_Y					=51;
	/**
	 * The skill point slots are not adjacent: 45 and 48, with the airship position at 46 and 47
	 * between them.
	 */
	public  final static int PLAYER_SKILL_POINT					=45;
	public  final static int PLAYER_SKILL_POINT_UNDER			=48;

	/**
	 * Move events are 4-int records: the live flag, the number, then X and Y.
	 */
	public  final static int MOVE_EVENT_LENGTH				=4;
	public  final static int MOVE_EVENT_LIVE					=0;
	public  final static int MOVE_EVENT_NUMBER				=1;
	public  final static int MOVE_EVENT_X							=2;
	public  final static int MOVE_EVENT_Y							=3;
	public  final static int PLAYER_AIR_X							=46;
	public  final static int PLAYER_AIR_Y							=47 ;
	/**
	 * One past the highest player index in use, PLAYER_ENCOUNT (58). The player indexes above are
	 * not declared in numeric order, so check every value in this section before reusing one.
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
	 * Length constant for the pop-set record.
	 */
	public final static int POP_SET_LENGTH	  	      	  = 9;

	//共通メッセージ
	public  final static int MSG_LENGTH		= 3;	//メッセージの長さ

	//モンスター通常時のステータス
	public final static int NORMAL_ST_DOWN = 15 ;

	/*****************************************************************/
	public final static int MSUSER_LENGTH		= 3;
	public final static int MSUSER_EXP			= 0 ;
	public final static int MSUSER_LV			= 1 ;
	public final static int MSUSER_POS			= 2 ;

	/**
	 * Monster data is stored as skill/data pairs: the skill is at an even index 2k and its data at
	 * 2k + 1. For example, the water pair is 6 and 7. After the pairs come growth, job and level,
	 * giving a length of 19.
	 */
	public final static int MSDATA_LENGTH		= 19;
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

	/**
	 * Selector values 0 to 2 for the monster entry kind.
	 */
	public final static int MS_SKILL			= 0;
	public final static int MS_STONE			= 1;
	public final static int MS_MASK				= 2;
	/***********************************************************************************/

	public final static int NPCDATA_LENGTH 				= 11;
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
   * This is the quest capacity; quest IDs run from 0 to QUEST_MAX - 1.
   */
  public final static int QUEST_MAX						= 100;         //KUESUTの最大数


	/**
	 * Recipe record length, one past RECIPE_MAKE (9).
	 */
	public  final static int RECIPE_DATA_LENGTH				= 10;
	public  final static int RECIPE_KIND								= 0;	//有効化
	public  final static int RECIPE_ITEM						= 1;
	/**
	 * Each material slot is paired with the number slot three places after it: SOZAI_0 at 2 goes
	 * with NUMBER_0 at 5.
	 */
	public  final static int RECIPE_SOZAI_0					= 2;	//材料
	public  final static int RECIPE_SOZAI_1					= 3;
	public  final static int RECIPE_SOZAI_2					= 4;
	public  final static int RECIPE_NUMBER_0				= 5;	//値段
	public  final static int RECIPE_NUMBER_1				= 6;	//値段
	public  final static int RECIPE_NUMBER_2				= 7;	//値段
	public  final static int RECIPE_SHOP						= 8;
	public  final static int RECIPE_MAKE						= 9;	//作成フラグ

	/**
	 * Quest type values stored in QDATA_TYPE.
	 */
	public  final static int QUEST_TYPE_NORMAL			= 0;
	public  final static int QUEST_TYPE_ENEMY			= 1;
	public  final static int QUEST_TYPE_ITEM		 		= 2;

	/**
	 * Points granted on quest clear.
	 */
	public  final static int QUEST_CLEAR_POINT		 		= 20;

	public final static int QDATA_CLASS	= 0;	//種類
	public final static int QDATA_COUNT = 1;	//遂行数
	public final static int QDATA_GUILD	= 2;	//プレイヤー固有ＩＤ
	public final static int QDATA_REWORD_GOLD	= 3;	//報酬ゴールド
	public final static int QDATA_REWORD_ITEM	= 4;//報酬アイテムＩＤ
	public final static int QDATA_REWORD_NUMBER	= 5;//報酬アイテム個数
	public final static int QDATA_TYPE	= 6;

	/**
	 * Target ID and count alternate, so target i is at 7 + 2i and its count is at 8 + 2i. Target 1
	 * uses slots 9 and 10.
	 */
	public final static int QDATA_TARGET_ID_0	= 7;//目標ＩＤ
	public final static int QDATA_TARGET_NUMBER_0= 8;//目標個数

	public final static int QDATA_TARGET_ID_1		= 9;//目標ＩＤ
	public final static int QDATA_TARGET_NUMBER_1	= 10;//目標個数
	public final static int QDATA_CLEAR_TALK						= 11;
	public final static int QDATA_REWORD_SP						= 12;

	/**
	 * The eight start switches run 13 to 20, so QDATA_START_ON_OFF_i is 13 + i. Each pairs with
	 * QDATA_START_FLAG_i at 21 + i, which is the same index plus 8. For example, switch 3 is at 16
	 * and its flag is at 24.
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
	/**
	 * The end conditions repeat the start layout 16 slots later: END_ON_OFF_i is 29 + i and
	 * END_FLAG_i is 37 + i.
	 */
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
	 * Quest record length, one past QDATA_NUMBERING (45).
	 */
	public final static int QDATA_LENGTH					= 46;

	/**
	 * Object pass-through values: 0 passes, 1 blocks.
	 */
	public final static int OB_IN_OK					= 0;
	public final static int OB_IN_NG					= 1;

	/**
	 * Object movement modes, stored per object.
	 */
	public final static int OB_AC_NONE					= 0;
	public final static int OB_AC_RANDOM					= 1;
	public final static int OB_AC_COME					= 2;
	public final static int OB_AC_RUN					= 3;

	/**
	 * Object reaction kinds, from no reaction (0) up to 3.
	 */
	public final static int OB_JK_NONE					= 0;
	public final static int OB_JK_TALK					= 1;
	public final static int OB_JK_HIT						= 2;
	public final static int OB_JK_PUT						=3;


	public final static int RESDEV_ANIME				= 7;
	//トークの時の　アクションオブジェ

	public final static int OA_NONE	 	= 0;
	public final static int OA_HIT	 	= 1;
	public final static int OA_TALK	  	= 2;
	/**
	 * Equals OA_HIT | OA_TALK (1 | 2), so both kinds of action are set.
	 */
	public final static int OA_HIT_TALK	 = 3;


	/**
	 * Image slot indexes 0 to 33 map directly onto their values.
	 */
	public final static int PNG_CHARA_00	= 0;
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
	public  static final int OBJECT_MAX			= 100;
	public  static final int OBJECT_IMAGE_MAX 	= 50;
	/**
	 * This equals NUMS_COLOR + 1, the length of one number-display record.
	 */
	public  static final int NUMS_ST_MAX 	  	= 6;
	/**
	 * This equals OBJ_ANGLE + 1, the length of one object record.
	 */
	public  static final int OBJECT_STATUS_MAX 	= 15;

	/**
	 * PENKAn has the value n - 1, so this run covers 0 to 11.
	 */
	public  static final int PENKA1 = 0;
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
	/**
	 * One past PENKA12, giving 12 areas.
	 */
	public  static final int PENCOUNT_AREA_LENGTH = 12;

	/**
	 * These are field indexes for one object record. Each object uses OBJECT_STATUS_MAX ints.
	 */
	public  static final int OBJ_ACTIVE	= 0;
	public  static final int OBJ_IMG	= 1;
	public  static final int OBJ_DEF_X	= 2;
	public  static final int OBJ_DEF_Y	= 3;
	public  static final int OBJ_X	= 4;
	public  static final int OBJ_Y	= 5;
	public  static final int OBJ_EVENT	= 6;
	public  static final int OBJ_SIZE	= 7;
	/**
	 * The extra slots are not contiguous: OBJ_EX_0 is 8, OBJ_ACTION takes 9, and OBJ_EX_1
	 * continues at 10.
	 */
	public  static final int OBJ_EX_0	= 8;
	public  static final int OBJ_ACTION	= 9;
	public  static final int OBJ_EX_1		= 10;
	public  static final int OBJ_EX_2		= 11;
	public  static final int OBJ_STATE		= 12;
	public  static final int OBJ_TIMER	= 13;
	public  static final int OBJ_ANGLE	= 14;

	/**
	 * These are field indexes for one number-display record: timer, value, position, digit count
	 * and colour.
	 */
	public  static final int NUMS_TIMER	= 0;
	public  static final int NUMS_NUMBER= 1;
	public  static final int NUMS_X		= 2;
	public  static final int NUMS_Y		= 3;
	public  static final int NUMS_KETA	= 4;
	public  static final int NUMS_COLOR	= 5;

}
