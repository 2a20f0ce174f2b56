package syronor.hitpoint.machine;

/**
 * Holds only int constants and no state. Most groups are slot numbers within one record, closed by
 * a *_MAX or *_LENGTH that is one past the highest slot. Keep that closing value in step when a
 * slot is added.
 */
public class HpLib_Header {

    /**
     * The characters take 0 to 14 in declaration order. CHARACTER_05 has no lettered variants and
     * CHARACTER_06 has only an A variant, so the runs of three stop after CHARACTER_04B.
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

    public final static int CHARA_IMAGE = 0;
    public final static int CHARA_HEIGHT = 1;
    public final static int CHARA_SIZE = 2;

    public final static int CHARA_WEIGHT = 3;
    public final static int CHARA_SPEED = 4;
    /**
     * This is one past CHARA_SPEED (4).
     */
    public final static int CHARA_STATUS_MAX = 5;

    /** コマンド （たたかう */
    public final static int BT_COMMAND_FIGHT = 0;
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
     * The four MASOU commands take 13 to 16, so BT_COMMAND_MASOU_0 + n is MASOU_n for n from 0 to
     * 3.
     */
    public final static int BT_COMMAND_MASOU_0 = 13;
    public final static int BT_COMMAND_MASOU_1 = 14;
    public final static int BT_COMMAND_MASOU_2 = 15;
    public final static int BT_COMMAND_MASOU_3 = 16;

    //ステータス
    public final static int BT_STATE = 0;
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
     * BT_EVENTER is 16 and BT_TYPE is 15, declared out of order. Slots 0 to 22 are each taken
     * exactly once, so a new slot has to start at BT_DATA_MAX, not at the number after the nearest
     * line.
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
     * This is one past BT_ANIME_STOP (22), the highest battler slot.
     */
    public final static int BT_DATA_MAX = 23;

        /** 戦闘結果ゴールド*/
    public final static int COLOSSEUM_RESULT_GOLD = 0;
    /** 戦闘結果 アイテム*/
    public final static int COLOSSEUM_RESULT_ITEM = 1;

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

    public final static int EF_MINING_FLAG = 300;

    /**
     * The flags from 1700 to 1749 are one unbroken run that ends at EF_TRO_BOOK_24. The next flag
     * by value in this file is EF_MENU_ON at 2215.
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

    public final static int EF_TAIKENBAN_EVENT = 1708;

    public final static int EF_HAVE_WEAPON = 1709;

    public final static int EF_GET_MACHINA = 1710;

    public final static int EF_TRO_ALL_ALL = 1711;

    public final static int EF_BATTLE_RUN = 1712;    //バトルから逃げた場合はtrue

    //クエストの開始フラグ
    public final static int EF_QUEST_ENTRY_0 = 1713;
    public final static int EF_QUEST_ENTRY_1 = 1714;
    public final static int EF_QUEST_ENTRY_2 = 1715;

    public final static int EF_NINTEI_MES_TOWM_02 = 1716;

    public final static int EF_NINTEI_MES_TOWM_03 = 1717;

    public final static int EF_NINTEI_MES_TOWM_04 = 1718;

        //エリア情報の表示
    public final static int EF_DRAW_AREA_INFO = 1719;

        //今何のテロップが流れているか
    public final static int EF_NOW_TELOP = 1720;

    public final static int EF_FAST_TELOP = 1721;

    /** スキップイベントが有効ならtrue */
    public final static int EF_SKIP_EVENT_ON = 1722;

    public final static int EF_NO_RELEASE_FACEIMAGE = 1723;

        /** イベントキャンセル、スキップができるならtrue	*/
    public final static int EF_CANCEL_EVENT_ON = 1724;

        /**
         * The 25 book flags run from 1725 to 1749 in step with their suffix, so EF_TRO_BOOK_00 + n
         * is book n for n from 0 to 24. The uneven indentation has no effect on the values.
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
         * The flags from 2215 to 2238 form one unbroken run, declared out of order. EF_MENU_ON is
         * 2215, EF_OPENING_END 2216, EF_LOSE_BATTLE 2217 and EF_CANT_RUN 2218. Then come
         * EF_TRO_SHOP to EF_TRO_SOZAI, these three, the inns, the weapons, and EF_TRO_ALL_QUEST at
         * 2238. A new flag needs a number outside this run.
         */
        public final static int EF_TRO_CC_0 = 2224;
   public final static int EF_TRO_CC_1 = 2225;
   public final static int EF_TRO_CC_2 = 2226;

        //宿屋専用フラグ
        public final static int EF_USE_INN_0_KORU = 2227;
    /**
     * The inn flags run from 2227 to 2234 as offsets from the first one. EF_TRO_WEAPON_0 takes
     * 2235 right after them, so moving the base or adding a ninth inn would overlap the weapon
     * flags.
     */
    public final static int EF_USE_INN_1_DANDON = EF_USE_INN_0_KORU+1;
    public final static int EF_USE_INN_2_REKOMU = EF_USE_INN_0_KORU+2;
    public final static int EF_USE_INN_3_KEYAN = EF_USE_INN_0_KORU+3;
    public final static int EF_USE_INN_4_HARUTEA = EF_USE_INN_0_KORU+4;
    public final static int EF_USE_INN_5_TOTORI = EF_USE_INN_0_KORU+5;
    public final static int EF_USE_INN_6_KAZUMUSU = EF_USE_INN_0_KORU+6;
    public final static int EF_USE_INN_7_HUROMA = EF_USE_INN_0_KORU+7;

        public final static int EF_TRO_WEAPON_0 = 2235;
    public final static int EF_TRO_WEAPON_1 = 2236;
    public final static int EF_TRO_WEAPON_2 = 2237;
    public final static int EF_TRO_ALL_QUEST = 2238;

        /** オープニングフラグ			*/
    public final static int EF_OPENING_END = 2216;

    public final static int EF_MENU_ON = 2215;

    /** 逃げてはいけないバトル			*/
    public final static int EF_CANT_RUN = 2218;

    public final static int EF_TRO_SHOP = 2219;

        public final static int EF_TRO_INN = 2220;
        public final static int EF_TRO_SMITH = 2221;
        public final static int EF_TRO_TAKARA = 2222;
        public final static int EF_TRO_SOZAI = 2223;


        public final static int EF_LOSE_BATTLE = 2217;

        public final static int ENEMY_0 = 0;
    public final static int ENEMY_1 = 1;
    public final static int ENEMY_10 = 10;
    public final static int ENEMY_11 = 11;

        public final static int ENEMY_12 = 12;
    public final static int ENEMY_13 = 13;
    public final static int ENEMY_14 = 14;
    public final static int ENEMY_15 = 15;
        public final static int ENEMY_16 = 16;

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
     * Each value is its ordinal plus 6, so EDATA_0 is 6 and EDATA_MAX is 12. Every entry must keep
     * the same offset, or the run stops being contiguous and EDATA_MAX no longer closes it.
     */
    public final static int EDATA_0 = 0+6;
    public final static int EDATA_1 = 1+6;
    public final static int EDATA_2 = 2+6;
    public final static int EDATA_3 = 3+6;

    public final static int EDATA_4 = 4+6;
    public final static int EDATA_5 = 5+6;

    public final static int EDATA_MAX = 6+6;

    public final static int BEDATA_KIND_0 = 0;
    public final static int BEDATA_KIND_1 = 1;
    public final static int BEDATA_POWER_0 = 2;
    public final static int BEDATA_POWER_1 = 3;
    public final static int BEDATA_SKILL = 4;
    /**
     * This is one past BEDATA_SKILL (4).
     */
    public final static int BEDATA_LENGTH = 5;

    /** アニメーションパターン */
    public final static int ATYPE_INCISION = 0;
    public final static int ATYPE_FOLLOW = 1;

    public final static int EFFECT_LIVE = 0;
    public final static int EFFECT_KIND = 1;
    public final static int EFFECT_COUNT = 2;
        /**
         * This shares the value 2 with EFFECT_COUNT, so both names reach the same slot of an
         * effect record. The record length is EFFECT_STATUS_MAX, which is 6.
         */
        public final static int EFECT_ANIME_DATA_MAX = 2;

    public final static int EFFECT_X = 3;
    public final static int EFFECT_Y = 4;
    public final static int EFFECT_DISP = 5;

        /**
         * This is one past EFFECT_DISP (5).
         */
        public final static int EFFECT_STATUS_MAX = 6;
    public final static int EFFECT_MAX = 30;

    public final static int EM_NORMAL = 0;
    public final static int EM_ANGLE = 1;
    public final static int EM_CREATE = 2;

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
         * This is one past EFCHIP_ID, the highest slot: 13 + 1 = 14. The slots are declared out of
         * order, with COUNT 12 and ID 13 ahead of MASTER 6, so renumbering them by position would
         * move existing slots.
         */
        public final static int EFCHIP_STATUS_MAX = 13+1;

    /**
     * 30 * 3 = 90.
     */
    public final static int EFCHIP_MAX = 30*3;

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

        public final static int BGM_JIN1 = 18;
    public final static int BGM_JIN1_1 = 19;

        /**
         * This is an alias with the value 16, the same as BGM_9_MAP. Changing BGM_9_MAP changes
         * the title value too.
         */
        public final static int BGM_TITLE=BGM_9_MAP;


    /**
     * This series reuses the values 0 to 23, which overlap BGM_1_MAP to BGM_JIN1_1 (0 to 19). A
     * bare number therefore cannot show which series named it.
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
         * The ten ADDX slots are consecutive, so BCMD_ADDX + n equals BCMD_ADDX_n for n from 1 to
         * 9. For example, 12 + 9 = 21.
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
         * This is one past BCMD_H (22).
         */
        public final static int BCMD_DATA_MAX = 23;

    public final static int BSHOP_ITEM = 0;
    public final static int BSHOP_FLAG = 1;
    public final static int BSHOP_PRICE = 2;
    /**
     * This is one past BSHOP_PRICE (2).
     */
    public final static int BSHOP_DATA_LENGTH = 3;

    public final static int BATTLER_MAX = 60;

    //--------------------------
    //バトル専用チップセット画像総数

    public final static int BATTLE_CHIPSET_MAX = 1;

    /**
     * BATTLE_CHIPSET_MAX is 1, so this is the only chipset index.
     */
    public final static int BCHP_00 = 0;

    public final static int BSCN_00 = 1;

            //バトル背景用画像定数
    public final static int BATTLE_BG_IMAGE_MAX = 52;

    public final static int BATTLE_CHIP_00 = 0;

    public final static int BCSET_FOREST_0 = 0;

    //--------------------------
    //バトル用シーン定数の定義
    public final static int BATTLE_SCENE_00 = 1;

    /**
     * The upper and lower backgrounds take the last two indices below BATTLE_BG_IMAGE_MAX, which
     * is 52.
     */
    public final static int BATTLE_BG_UE = 50;
    public final static int BATTLE_BG_SITA = 51;

    //--------------------------
    //バトル用フェーズ定数

    /** 最初に出現する文章*/
    public final static int BPHASE_FIRST_MESSAGE = 0;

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

        public final static int BPHASE_BATTLE_START= 17;
        public final static int BPHASE_BATTLE_TEST= 18;
        public final static int BPHASE_BATTLE_MAIN= 19;

        public final static int BPHASE_LINE_CHANGE= 20;
        public final static int BPHASE_TURN_END= 21;

        //勝利、敗北
         public final static int BPHASE_LOSE = 22;
        public final static int BPHASE_WIN = 23;

        public final static int BPHASE_RETRY = 24;

         public final static int BPHASE_SELECT_MADAN_INIT= 25;
        public final static int BPHASE_SELECT_MADAN = 26;

          /** 対象選択	*/
        public final static int BPHASE_SELECT_MADAN_TARGET= 27;

        /** ターンカウンタ加算をするタイミングフラグ	*/

        public final static int BPHASE_NEXT_ROUND = 28;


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
    /**
     * Wind is 12 and earth is 13 here, while ELEMENT_EARTH is 2 and ELEMENT_WIND is 3. Adding 10
     * to an ELEMENT_* value gives the matching status for fire, ice, light and dark, but swaps
     * earth and wind.
     */
    public final static int B_STATUS_WIND= 12;
    public final static int B_STATUS_EARTH = 13;
    public final static int B_STATUS_LIGHT = 14;
    public final static int B_STATUS_DARK= 15;
    public final static int B_STATUS_DEATH = 16;

    public final static int B_STATUS_POISON = 17;
    public final static int B_STATUS_POISON_L = 18;
    public final static int B_STATUS_SLEEP = 19;
    public final static int B_STATUS_SLEEP_L = 20;
    public final static int B_STATUS_SILENT = 21;
    public final static int B_STATUS_SILENT_L = 22;
    public final static int B_STATUS_PARALYSIS = 23;
    public final static int B_STATUS_ACC = 24;

    /**
     * The screen is landscape, 480 by 320, a ratio of 480 / 320 = 1.5.
     */
    public final static int DISPLAY_HEIGHT = 320;
    public final static int DISPLAY_WIDTH = 480;

    public final static int DEFAULT_SHIELD = 10;

    public final static int EFD_TEST_SWORD = 0;
    public static final int EFD_TEST_FIRE = 1;

    //エレメント定数
    public final static int ELEMENT_FIRE = 0;
    public static final int ELEMENT_ICE = 1;
    public final static int ELEMENT_EARTH =  2;
    public final static int ELEMENT_WIND =  3;
    public final static int ELEMENT_LIGHT =  4;
    public final static int ELEMENT_DARK =  5;

    /**
     * The colours are declared out of order, but the values 0 to 22 are each used once. A new
     * colour takes COLOR_MAX, and COLOR_MAX then goes up by one.
     */
    public final static int COLOR_BLACK = 0;
    public final static int COLOR_GREEN  =1;

        public final static int COLOR_RED = 2;
    public final static int COLOR_YELLOW = 3;

    public final static int COLOR_WHITE  =4;
    public final static int COLOR_BLUE  =6;
    /**
     * This is an alias with the value 4. It follows COLOR_WHITE if that value changes.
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
         * This is one past COLOR_RED2 (22), the highest colour value.
         */
        public final static int COLOR_MAX = 23;
}
