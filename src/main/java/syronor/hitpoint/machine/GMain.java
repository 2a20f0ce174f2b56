package syronor.hitpoint.machine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;

/**
 * Game state shared by the main loop. The arrays t and f hold counters and flags addressed by
 * fixed index; resume, resumeMusic and afterSystem read and write some of them.
 */
public class GMain extends HpLib_Header {
    public int[] t = new int[257];
    public boolean[] f = new boolean[77];

    hpLib_Audio gAp;

    protected short[][] sysColor = new short[23][3];
    protected byte[] faceDisp = new byte[3];

    protected int[] ef = new int[70];
    protected int[] p = new int[59];
    protected short[][] btData = new short[62][23];

    protected short[] dispPri = new short[288];
    protected byte[] dispKind = new byte[288];
    protected short[] dispX = new short[288];
    protected short[] dispY = new short[288];

    /**
     * This is read while the road arrays below are built, so changing it later does not resize
     * them. With 180, roadPoint gets 360 entries, two per road slot.
     */
    protected int ROADMAX = 180;

    protected short[] roadPoint = new short[ROADMAX * 2];
    protected short[][] roadData = new short[ROADMAX][8];

    protected short[] roadNear = new short[ROADMAX];
    protected short[] tempRoad = new short[ROADMAX];
    protected short[] prevRoad = new short[ROADMAX];

    protected byte[] monEntrying = new byte[170];

    protected int[][] nextExp = new int[1][100];
    protected int[] needExpChara = new int[]{1000, 1000, 1000};

    protected byte[] sysSaveData = new byte[13];

    protected int[] sysSaveGameData = new int[117];
    protected byte[] playerCollect = new byte[125];

    protected String[] itemName = new String[1000];

    protected String[][] itemInfo = new String[1000][3];

    protected int[][] itemData = new int[1000][];
    protected short[] pHukuro = new short[1000];
    protected int[][] skillData = new int[330][18];
    protected String[][] skillName = new String[330][4];
    protected String[] skillLog = new String[50];
    protected short[][] effect = new short[30][6];
    protected short[][] efChip = new short[90][14];
    protected short[][] objData = new short[100][15];
    protected byte[] objID = new byte[50];
    protected short[][] charaStatus = new short[170][5];
    protected short[][] recipeData = new short[800][10];
    protected short[][] recipeList = new short[170][2];

    protected short[][][] moduleData = new short[3][][];
    protected byte[][][] moduleException = new byte[3][][];
    protected short[][][] frameData = new short[3][][];
    protected short[][][] spriteData = new short[3][][];
    protected short[][][] actionData = new short[3][][];
    protected short[][][] sequenceData = new short[3][][];
    protected short[][] moduleExceptionCounter = new short[3][];
    protected short[][] moduleCounter = new short[3][];
    protected short[][] spriteCounter = new short[3][];
    protected short[][] frameCounter = new short[3][];
    protected short[][] actionCounter = new short[3][];
    protected short[][] sequenceCounter = new short[3][];

    protected Bitmap[] sysImage = new Bitmap[261];
    protected Bitmap[] faceImage = new Bitmap[36];

    protected Bitmap[] chipImage = new Bitmap[12];
    protected Bitmap[][] charImage = new Bitmap[3][];
    protected Bitmap[] titleImage = new Bitmap[5];

    protected int titleMenuPika;

    protected byte[][] resourceData = new byte[21][];
    protected int[] resourceNumber = new int[21];
    protected int[][][] resourcePos = new int[21][][];
    protected int[] resourceFileSize = new int[21];

    protected int[] eventInfo = new int[5];
    protected short[] eventNum = new short[5];
    protected short[][] eventAdress = new short[5][];
    protected byte[][] eventData = new byte[5][];
    protected int[] eventCount = new int[5];

    protected byte[][] fdmapInfo = new byte[250][2];

    protected byte[][] fdmapData = new byte[4][];

    protected int arrowBtn[][] = new int[8][7];
    protected int sliderBtn[][] = new int[8][10];

    protected boolean[] keyLight = new boolean[2];

    protected String mesTitle = "";
    protected String mesMozi = "";

    protected String dispString[] = new String[4];
    protected byte[][] dispColor = new byte[4][20];
    protected int faceEyeTimer[] = new int[3];
    protected int[] faceKuchiPaku = new int[4];
    protected int[][] numsData = new int[64][6];
    protected byte[][] areaEnemy = new byte[253][9];
    protected short[][] mapPngFile = new short[253][13];
    protected short[][] mapPngSet = new short[343][4];
    protected String[] mapPngSetFile = new String[]{"img_map_field", "img_map_town", "img_map_doukutu", "img_map_mori", "img_map_iseki", "img_map_kikai", "img_map_castle", "img_map_object"};
    protected byte[][] mapDatSet = new byte[253][2];
    protected String[] mapDatName = new String[]{"map_field", "map_town", "map_castle", "map_castle_1", "map_dan_0", "map_dan_1", "map_dan_2", "map_dan_3", "map_dan_4", "map_dan_5", "map_dan_6"};
    protected String[] areaName = new String[253];
    protected byte[][] areaData = new byte[253][3];
    protected short[][][] warpData = new short[253][][];
    protected byte[] warpNumber = new byte[253];
    protected String dispedAreaName = "";

    /**
     * Every value here is a multiple of 80 or 40 except one in each group of three, so the data
     * reads as triples. The indexes in machinaJobPos and machinaSlot point into this table.
     */
    protected final int[] machinaPos = new int[]{0, 200, 5, 0, 280, 4, 80, 160, 0, 80, 240, 6, 80, 320, 3, 160, 120, 5, 160, 200, 8, 160, 280, 7, 160, 360, 4, 240, 80, 0, 240, 160, 6, 240, 240, 24, 240, 320, 6, 240, 400, 3, 320, 40, 5, 320, 120, 8, 320, 200, 7, 320, 280, 8, 320, 360, 7, 320, 440, 4, 400, 0, 0, 400, 80, 6, 400, 160, 24, 400, 240, 6, 400, 320, 24, 400, 400, 6, 400, 480, 3, 480, 40, 1, 480, 120, 2, 480, 200, 1, 480, 280, 2, 480, 360, 1, 480, 440, 2};
    protected final byte[] machinaJobPos = new byte[]{3, 10, 12, 21, 23, 25};
    protected final byte[] machinaBar = new byte[]{17, 0, 0, -40, 12, 76, 20, 1, -40, -20, 78, 45, 20, 0, -40, 20, 78, 45, 17, 0, 0, 40, 12, 76, 20, 1, 40, 20, 78, 45, 20, 0, 40, -20, 78, 45};
    protected final byte[] machinaInBar = new byte[]{18, 0, 0, -40, 12, 76, 21, 1, -40, -20, 78, 45, 21, 0, -40, 20, 78, 45, 18, 0, 0, 40, 12, 76, 21, 1, 40, 20, 78, 45, 21, 0, 40, -20, 78, 45};
    protected final byte[][] machinaSlot = new byte[][]{{2, 0, 1, 4, 7, 6}, {6, 11, 16, 15, 9, 5}, {7, 11, 17, 18, 13, 8}, {15, 22, 28, 27, 20, 14}, {16, 22, 29, 30, 24, 17}, {18, 24, 31, 32, 26, 19}, {17, 24, 30, 29, 22, 16}};
    protected final byte[][] machinaSCount = new byte[][]{{0, 1, 2, 3, 4, 5}, {2, 3, 4, 5, 0, 1}, {1, 0, 5, 4, 3, 2}, {2, 3, 4, 5, 0, 1}, {1, 0, 5, 4, 3, 2}, {1, 0, 5, 4, 3, 2}, {2, 3, 4, 5, 0, 1}};
    protected String[] machinaSkillName = new String[150];
    protected byte[][] machinaSkillData = new byte[150][19];
    protected short[][] machinaSkillNeedExp = new short[150][5];
    protected short[][] machinaSkillUser = new short[150][3];
    protected short[][][] machinaSet = new short[3][33][3];
    protected int[] jobRank = new int[]{0, 1, 1, 2, 2, 2, 2, 2};
    protected byte[] hitAdd = new byte[]{0, 1, 0, -1, -1, 0, 1, 0};
    /**
     * Sixteen (x, y) pairs on a circle of radius 100, in steps of 22.5 degrees. For example 92 and
     * 40 are about 100·cos 22.5° and 100·sin 22.5°, and 70 is about 100·cos 45°.
     */
    protected byte[] hitCircle = new byte[]{0, 100, -40, 92, -70, 70, -92, 40, -100, 0, -92, -40, -70, -70, -40, -92, 0, -100, 40, -92, 70, -70, 92, -40, 100, 0, 92, 40, 70, 70, 40, 92};
    /**
     * The numbers 0 to 15 in 4-bit bit-reversed order (1 = 0001 becomes 1000 = 8). Visiting the
     * circle points in this order spreads the early checks evenly around it before it fills in
     * between.
     */
    protected byte[] hcCheckPri = new byte[]{0, 8, 4, 12, 2, 10, 6, 14, 1, 9, 5, 13, 3, 11, 7, 15};
    /**
     * Pairs of {first index, count} into faceImage. Each range starts where the one before ends
     * (0+7=7, ... 28+3=31), and the last ends at 31+5=36, which is the length of faceImage.
     */
    protected short[][] charFaceImages = new short[][]{{0, 7}, {7, 7}, {14, 7}, {21, 7}, {28, 3}, {31, 5}};
    protected short[][] faceData = new short[][]{{0, 0, 1, 75, 55, 4, 98, 100}, {0, 0, 2, 75, 55, 5, 98, 100}, {0, 0, 3, 75, 55, 6, 98, 100}, {1, 7, 8, 139, 45, 11, 151, 94}, {1, 7, 9, 139, 45, 12, 151, 94}, {1, 7, 10, 139, 45, 13, 151, 94}, {2, 14, 15, 81, 58, 18, 104, 102}, {2, 14, 16, 81, 58, 19, 104, 102}, {2, 14, 17, 81, 58, 20, 104, 102}, {3, 21, 22, 33, 51, 25, 61, 104}, {3, 21, 23, 33, 51, 26, 61, 104}, {3, 21, 24, 33, 51, 27, 61, 104}, {4, 28, 29, 96, 65, 30, 109, 103}, {5, 31, 32, 11, 64, 34, 20, 94}, {5, 31, 33, 11, 64, 35, 20, 94}};
    protected byte[] defFace = new byte[6];
    protected short charaEyeATime = 0;
    protected byte[] eyeAnime = new byte[128];
    protected byte[][] kuchiAnime = new byte[][]{{0, 1, 2, 1, 2, 1, 0, 0, 0}};
    /**
     * The casts keep only the low byte of each int literal. For example 0xfffffffb becomes -5 and
     * 0xfffffff1 becomes -15, so the first ten entries go -5, -9, -12, -14, -15 and back.
     */
    protected byte[] numsOffset = new byte[]{(byte) 0xfffffffb, (byte) 0xfffffff7, (byte) 0xfffffff4, (byte) 0xfffffff2, (byte) 0xfffffff1, (byte) 0xfffffff1, (byte) 0xfffffff2, (byte) 0xfffffff4, (byte) 0xfffffff7, (byte) 0xfffffffb, 2, 3, 2, 0, (byte) 0xffffffff, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    protected Bitmap exImage[] = new Bitmap[10];

    protected boolean SoundOk = false;

    /**
     * Row 0 is three zeros. The other rows get wider and their offsets grow from ±1 up to ±4.
     */
    protected byte[][] quakePos = new byte[][]{new byte[3], {5, 0, 1, 0, -1, 0, 1, 0, -1, 0, 0}, {7, -1, 2, 1, -2, -2, 1, 2, -1, -2, -2, 2, 2, 0, -2, 0, 2, 0, 0}, {7, -2, 3, 2, -3, -3, 2, 3, -2, -3, -3, 3, 3, 0, -3, 0, 3, 0, 0}, {7, -3, 4, 3, -4, -4, 3, 4, -3, -4, -4, 4, 4, 0, -4, 0, 4, 0, 0}};
    /**
     * Pairs whose first value is 0 to 2, which matches the three names in evtFileName.
     */
    protected int[][] evtFileNumber = new int[][]{{0, 0}, {0, 1}, {0, 2}, {2, 0}, {1, 0}, {1, 1}, {2, 1}, {2, 2}, {2, 3}, {1, 2}, {1, 3}, {1, 4}, {2, 4}, {2, 5}, {1, 5}, {2, 6}, {1, 6}, {2, 7}, {2, 8}, {1, 7}, {1, 8}, {1, 9}, {2, 9}, {2, 10}, {2, 11}, {2, 12}, {1, 10}};

    protected String[] evtFileName = new String[]{"event_systems", "event_towns", "event_dans"};

    protected short[][] questData = new short[100][46];
    protected String[][] questName = new String[100][8];
    protected String[] questClearMes = new String[15];
    protected byte[] questKillCount = new byte[100];
    protected byte loadMapChipFile = 0;
    protected boolean superHajun = false;
    protected boolean superHitRect = false;
    protected String[] debugString = new String[100];
    protected int slowMotion = 1;
    protected int lastSkill = 0;
    protected String[] infoMationQuest = new String[10];
    protected int listID = 0;
    protected byte[] jumpNumber = new byte[35];
    protected String[] helpMes = new String[4];
    protected int[] helpTimer = new int[4];
    protected int curLightTimer = 0;
    protected int[][] telopData = new int[32][2];
    protected String[] telopString = new String[32];

    protected int[][] partyData = new int[7][99];
    protected short[] backupHukuro = new short[1000];
    protected int[][] backupPartyData = new int[6][99];
    protected short[] playerOldAnime = new short[30];
    protected short[] playerOldKaidan = new short[30];
    protected int[] playerOldPosX = new int[30];
    protected int[] playerOldPosY = new int[30];
    protected int[] playerMovetimer = new int[3];
    /**
     * These name tables are indexed [language][entry]. Row 0 is Japanese and row 1 is English, the
     * same layout as weakName, growName and the other two-row tables in the constructor.
     */
    protected String[][] charaName = {{"フレイン", "ベル", "オーリン"}, {"Frain", "Bell", "Aulin"}};
    protected String[][] charaSName = {{"ﾌﾚｲﾝ", "ﾍﾞﾙ", "ｵｰﾘﾝ"}, {"Frain", "Bell", "Aulin"}};
    protected byte[][] bcSet = new byte[][]{{0, 1, 0, 1}};
    protected int[][] fighter = new int[15][111];
    protected int[][] backupfighter = new int[15][111];
    protected int[][] turnfighter = new int[15][111];

    protected String[] fighterName = new String[15];

    protected int questListUn = 0;

    /**
     * Runs when the app comes back to the foreground. It sets f[0] and f[36]; f[36] stays true
     * only until the next afterSystem clears it.
     */
    public void resume() {
        f[0] = true;
        f[36] = true;
        t[6] = 0;
        t[5] = -1;
    }

    /**
     * t[11] selects the track. A negative value means nothing is restarted. Values 0 to 17 index
     * bgmName, and any larger value would run past the end of the array.
     */
    public void resumeMusic() {
        if (gAp != null && t[11] >= 0) {
            String[] bgmName = new String[]{"bgm01_town", "bgm02_field", "bgm03_cave", "bgm04_battle", "bgm05_boss", "bgm06_ship", "bgm07_plane", "bgm08_lastcave", "bgm09_fureiya", "bgm10_lastboss", "bgm11_ending", "bgm12_castle", "jingle01_level", "jingle02_sleep", "jingle04_get", "jingle05_over", "jingle06_finish", "jingle03_win"};
            int count = 0;
            // Indexes 12 and up are the jingle names, which get a count of 1. Looping BGM gets 0.
            if (t[11] >= 12) {
                count = 1;
            }

            // This continues from the position that suspend saved, so a track that was interrupted
            // does not start over.
            gAp.playBGM(bgmName[t[11]], count, resumeBGMPos);
        }
    }

    /**
     * The constructor fills the tables declared in HpLib_Header. No assets or audio are touched
     * here.
     */
    public GMain() {
        // blink frames at the end of the eye animation cycle
        eyeAnime[121] = 1;
        // Entries 0 to 120 stay 0. Only the last few frames of the 128-frame cycle move the
        // eyelid, 1 then 2 then 1, twice.
        eyeAnime[122] = 2;
        eyeAnime[123] = 1;
        eyeAnime[125] = 1;
        eyeAnime[126] = 2;
        eyeAnime[127] = 1;

        backFighterName = new String[15];
        turnFighterName = new String[15];
        statusTimer = new byte[12][2][32];
        turnStatusTimer = new byte[12][2][32];
        gbStateInfo = new String[2][32][2];
        gbStateTimer = new byte[2][32];
        enemyName = new String[151];
        enemySName = new String[151];
        enemyData = new int[151][61];
        battleMessage = new String[3];
        btCmdMozi = new String[5][8];
        btCmdEvent = new int[5][8];
        btCmdData = new int[5][23];
        battleSpeed = new int[15];
        battleLog = new String[15];
        battleAllLog = new String[500];
        // Pairs of opposite offsets that grow in size, 0/0, 1/-1, 3/-4, 6/-8.
        enemyDamage = new int[]{0, 0, 1, -1, 3, -4, 6, -8};
        growStatus = new int[3][120];
        // One row per party member. -1 marks an empty slot.
        firstEquip = new short[][]{{0, 400, -1, -1}, {100, 456, -1, -1}, {160, 512, -1, -1}};
        popEnemy = new short[265][];
        popEnemyFlag = new short[265][];
        popEnemyInfo = new byte[265][3];
        tateAttack = new byte[]{3, 0, 0, 4, 4, 1, 1, 5, 5, 2, 2, 5};
        tateTarget = new byte[]{4, 5, 5, 0, 1, 2};
        setStatusData = new byte[200][4];
        menuPos = new int[]{19, 19, 60, 60, 102, 102, 155, 155, 199, 198, 4, 4, 4, 4, 5, 5, 4, 4, 4, 4};
        menuTargetFlag = new boolean[15];
        menuTargetPos = new int[]{149, 129, 0, 273, 129, 1, 397, 129, 2, 10, 180, 12, 2, 105, 6, 82, 105, 7, 162, 105, 8, 2, 152, 3, 82, 152, 4, 162, 152, 12, 2, 194, 9, 82, 194, 10, 162, 173, 13, 2, 0, 0, 82, 0, 0, 162, 194, 14};
        backupData = new int[50];
        objAnimeSet = new short[120][3];
        efcAnimeSet = new byte[150][3];
        efcEntryData = new byte[140][];
        shopItem = new short[12][16];
        crystalPos = new byte[]{0, 1, 2, 3, 4, 3, 2, 1};
        missionNum = new int[100];
        missionInfo = new String[30][6];
        partyUpStatus = new int[6][55];
        trophyData = new short[50][4];
        trophyName = new String[50][2];
        trophyGet = new byte[50];
        armStatusLongName = new String[60];
        armStatusName = new String[60];
        weakName = new String[][]{{"火", "水", "風", "土", "光", "闇"}, {"Fire", "Water", "Wind", "Earth", "Light", "Darkness"}};
        // Swaps element indexes 1 and 3 (water and earth). Indexes 0, 2, 4 and 5 stay the same.
        elementConv = new int[]{0, 3, 2, 1, 4, 5};
        growName = new String[][]{{"最大HP ", "最大MP ", "筋力   ", "体力   ", "魔力   ", "魔抵抗 ", "素早さ ", "勇気", "信仰", "魅力"}, {"Max. HP", "Max. MP", "Muscle Power", "Physical Power", "Magical Power", "Magic Resistance", "Speed", "Bravery", "Faith", "Allure"}};
        statusEngName = new String[]{"Attacking Power", "Defensive Power", "Magical A. Power", "Magical D. Power"};
        dropItemStock = new short[10][2];
        miningPoint = new short[200][12];
        miningSetData = new byte[1000];
        miningArea = new byte[253][6];
        takaraPoint = new short[250][10];
        takaraArea = new byte[253][20];
        thinkPoint = new int[30];
        angryPoint = new int[7];
        battleBGData = new byte[35][6];
        welcomeAreaTimer = 0;
        btEntryEffect = new short[320];
        lastSaveNumber = 0;
        questList = new byte[100];
        // -1 entries mark states that have no icon.
        statusIcon = new short[][]{{133, 133, 133, 133, 133, 133, 133, 133, 133, 133, 133, 133, 133, 133, 133, 133, -1, 125, 126, 129, 130, 127, 128, 131, 133, 133, 133, 133, 133, 133, 133, 133}, {132, 132, 132, 132, 132, 132, 132, 132, 132, 132, 132, 132, 132, 132, 132, 132, 132, 132, 132, 132, -1, -1, -1, -1, -1, -1}};
        taneName = new String[][]{{"最大HP", "", "最大MP", "", "", "", "", "", "筋力", "体力", "魔力", "抗魔力", "素早さ", "勇気", "信仰", "魅力"}, {"Max. HP", "", "Max. MP", "", "", "", "", "", "Muscle Power", "Physical Power", "Magical Power", "Magic Resistance", "Speed", "Bravery", "Faith", "Allure"}};
        mapDrawFlag = new boolean[425];
        entryNpc = new boolean[170];
        equipPos = new int[]{11, 67, 11, 83, 11, 99, 11, 115};
        naviHidden = true;
        // Consecutive sound numbers 35 through 103, one per effect index.
        efSound = new byte[]{35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 91, 92, 93, 94, 95, 96, 97, 98, 99, 100, 101, 102, 103};
        questRegionName = new String[][]{{"ダンドン城詰所依頼", "レコム城詰所依頼", "ハルテア城詰所依頼", "カズムス城詰所依頼", "その他依頼"}, {"Dandong Castle guard station requests", "Lecom Castle guard station requests", "Haltea Castle guard station requests", "Chasmus Castle guard station requests", "Other requests"}};
        mapInfomation = new String[2][15][2];
        mapPointPos = new short[1][15][5];
        mapPointAnime = new byte[][]{{0, 1, 2, 3, 4, 3, 2, 1}, {0, 1, 2, 3, 4, 5, 4, 3, 2, 1}};
        shipDefaultPos = new short[15][2];
        airShipDefaultPos = new short[15][2];
        mapVectorPoint = new int[]{4, 1, 4, 1, 1, 4, 1, 4};
        mapVector = new byte[128];
        enemySpot = new short[5][20][3];
        lastItemName = "";
        mapObject = new byte[253][][];
        mapObjeNumber = new int[253];
        enemyDrawPri = new int[]{3, 4, 5, 0, 1, 2};
        // The rows are made of triples; rows of zeros leave those slots empty. There is one row
        // for each of the three characters, matching the first size of machinaSet.
        machinaDebugSet = new short[][]{
                {3, 1, 1, 4, 2, 1, 2, 1, 1, 44, 0, 1, 5, 4, 1, 9, 4, 2, 7, 5, 3, 6, 3, 1, 0, 0, 0, 10, 1, 2, 45, 0, 2, 14, 5, 6, 0, 0, 0, 0, 0, 0, 21, 3, 8, 20, 6, 10, 11, 3, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 25, 5, 8, 47, 0, 8, 30, 6, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 2, 8, 26, 5, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
                {53, 1, 1, 52, 6, 1, 51, 5, 1, 94, 0, 1, 56, 0, 1, 58, 5, 2, 62, 2, 3, 54, 6, 1, 0, 0, 0, 57, 1, 2, 95, 0, 2, 63, 6, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 60, 6, 2, 77, 5, 18, 83, 4, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 75, 2, 24, 98, 0, 16, 92, 5, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 80, 3, 16, 84, 0, 16, 0, 0, 0, 0, 0, 0},
                {106, 3, 1, 101, 5, 1, 105, 6, 1, 144, 0, 1, 104, 5, 1, 0, 0, 0, 102, 5, 1, 118, 5, 5, 113, 6, 4, 0, 0, 0, 0, 0, 0, 112, 0, 6, 146, 0, 4, 117, 5, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 116, 4, 4, 136, 5, 36, 142, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 134, 5, 48, 149, 0, 32, 135, 6, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 140, 6, 32, 137, 1, 32}};
        // 450 slots, set in pairs at neighbouring indexes: 5 at one index and 1 at the next. A few
        // indexes get only the 5. Every other slot keeps the default 0.
        short[] debugUser = new short[450];
        debugUser[4] = 5;
        debugUser[7] = 5;
        debugUser[8] = 1;
        debugUser[10] = 5;
        debugUser[11] = 1;
        debugUser[13] = 5;
        debugUser[14] = 1;
        debugUser[16] = 5;
        debugUser[17] = 1;
        debugUser[19] = 5;
        debugUser[20] = 1;
        debugUser[22] = 5;
        debugUser[23] = 1;
        debugUser[28] = 5;
        debugUser[29] = 1;
        debugUser[31] = 5;
        debugUser[32] = 1;
        debugUser[34] = 5;
        debugUser[35] = 1;
        debugUser[43] = 5;
        debugUser[44] = 1;
        debugUser[61] = 5;
        debugUser[62] = 1;
        debugUser[64] = 5;
        debugUser[65] = 1;
        debugUser[73] = 5;
        debugUser[74] = 1;
        debugUser[76] = 5;
        debugUser[77] = 1;
        debugUser[79] = 5;
        debugUser[80] = 1;
        debugUser[91] = 5;
        debugUser[92] = 1;
        debugUser[133] = 5;
        debugUser[136] = 5;
        debugUser[142] = 5;
        debugUser[154] = 5;
        debugUser[155] = 1;
        debugUser[157] = 5;
        debugUser[158] = 1;
        debugUser[160] = 5;
        debugUser[161] = 1;
        debugUser[163] = 5;
        debugUser[164] = 1;
        debugUser[166] = 5;
        debugUser[167] = 1;
        debugUser[169] = 5;
        debugUser[170] = 1;
        debugUser[172] = 5;
        debugUser[173] = 1;
        debugUser[175] = 5;
        debugUser[176] = 1;
        debugUser[181] = 5;
        debugUser[182] = 1;
        debugUser[187] = 5;
        debugUser[188] = 1;
        debugUser[190] = 5;
        debugUser[191] = 1;
        debugUser[226] = 5;
        debugUser[227] = 1;
        debugUser[232] = 5;
        debugUser[233] = 1;
        debugUser[241] = 5;
        debugUser[242] = 1;
        debugUser[250] = 5;
        debugUser[251] = 1;
        debugUser[253] = 5;
        debugUser[254] = 1;
        debugUser[277] = 5;
        debugUser[278] = 1;
        debugUser[283] = 5;
        debugUser[286] = 5;
        debugUser[295] = 5;
        debugUser[304] = 5;
        debugUser[305] = 1;
        debugUser[307] = 5;
        debugUser[308] = 1;
        debugUser[313] = 5;
        debugUser[314] = 1;
        debugUser[316] = 5;
        debugUser[317] = 1;
        debugUser[319] = 5;
        debugUser[320] = 1;
        debugUser[337] = 5;
        debugUser[338] = 1;
        debugUser[340] = 5;
        debugUser[341] = 1;
        debugUser[349] = 5;
        debugUser[350] = 1;
        debugUser[352] = 5;
        debugUser[353] = 1;
        debugUser[355] = 5;
        debugUser[356] = 1;
        debugUser[403] = 5;
        debugUser[404] = 1;
        debugUser[406] = 5;
        debugUser[407] = 1;
        debugUser[409] = 5;
        debugUser[410] = 1;
        debugUser[412] = 5;
        debugUser[413] = 1;
        debugUser[421] = 5;
        debugUser[422] = 1;
        debugUser[427] = 5;
        debugUser[428] = 1;
        debugUser[433] = 5;
        debugUser[439] = 5;
        debugUser[448] = 5;
        // The local array is built first and assigned only once it is complete.
        machinaDebugUser = debugUser;
        // One step per direction. Only the second and fourth entries move, by -1 and +1.
        moveMoveAdd = new byte[]{0, -1, 0, 1};
        bShopItemNumber = new int[2];
        bShopItem = new int[2][50][3];
        dbRectData = new int[500][4];
        enemySize = new short[][]{{-38, -61, 39, 16}, {-40, -49, 39, 16}, {-121, -148, 120, 34}, {-85, -138, 85, 34},
                {-120, -148, 140, 34}, {-84, -128, 81, 24}, {-110, -130, 112, 35}, {-115, -125, 117, 45},
                {-119, -156, 122, 16}, {-180, -160, 180, 40}, {-50, -83, 50, 25}, {-57, -104, 59, 11},
                {-53, -80, 53, 17}, {-57, -117, 53, -6}, {-46, -115, 43, 18}, {-55, -90, 56, 11}, {-54, -95, 52, 22},
                {-38, -56, 38, 13}, {-37, -96, 37, -15}, {-46, -44, 42, 17}, {-38, -81, 36, -10}, {-43, -55, 42, 18},
                {-35, -44, 35, 14}, {-84, -128, 81, 24}, {-49, -156, 42, 16}};
        menuImage = new int[]{51, 31, 57, 58, 72, 143, 144, 59, 67};
        // Starts as a copy of menuImage's values. It is a separate array, so changes to menuImage
        // leave these defaults untouched.
        menuDefImage = new int[]{51, 31, 57, 58, 72, 143, 144, 59, 67};
        menuMemberX = new int[7];
        menuMemberY = new int[7];
        menuMemberTargetX = new int[7];
        menuMemberTargetY = new int[7];
        menuMemberVx = new int[7];
        menuMemberVy = new int[7];
        menuMemberPri = new int[7];
        pressing = 0;
        modoruSound = false;
        btCTurn = 1;
        noDrawTopStatus = false;
        gOffScreen = new Bitmap[2];
        gOffCanvas = new Canvas[2];
        touchingTimer = 0;
        debugMode = 0;
        isIya = false;
        isSPHard = false;
        loadingProc = 0;
        gashitsuName = new String[][]{{"高画質", "低画質１", "低画質"}, {"High", "Low 1", "Low"}};
        qualityLevel = 0;
        particleTrans = 0;
        particleWait = 0;
        dangeonBGMPos = 0;
        apoEventer = -1;
        battleRound = 0;
        copyAction = new int[7];
        mmTest = new String[10];
        mmFlag = false;
        recomData = new int[40];
        recomInfo = new String[40][2];
        recomDispCount = 5;
        recomDispNumber = 0;
        // A Handler created here is bound to the looper of the thread that runs this constructor.
        handler = new Handler();
        retryCost = 500;
        dataReInit = new int[]{6, 17, 11, 7, 2, 18, 0, 22, 8, 23, 10, 21, 14, 5};
        totalDataSize = 0;
        mp3Name = new String[]{"jingle03_win", "se1_sentaku", "se2_kettei", "se3_modoru", "se6_door", "se8_nigeru", "se9_neru", "se11_ken", "se12_yari", "se13_ono", "se17_crt", "se18_spark", "se19_up", "se20_down", "se22_noroi", "se23_sokushi", "se24_madan", "se25_kaifuku1", "se26_kaifuku2", "se27_kaifuku3", "se28_baria", "se30_sosei", "se31_medica", "se32_hisan", "se34_kamaitachi", "se36_bomb", "se37_honoo1", "se38_honoo2", "se39_honoo3", "se42_kaze3_bagima", "se43_kaze4_bagic", "se44_ti1_rockne", "se45_ti2_mount", "se46_ti3_metes", "se47_ti4_meteo", "se52_kaminari1_b", "se53_kaminari2_m", "se54_kaminari3_l", "se56_kaminari5_hel", "se57_kaminari6_mad", "se58_kyusyu", "se59_doku", "se61_suimin", "se63_mahi", "se_dageki_02", "se_encount", "se_get", "se_ken", "se_levelup", "se_maho", "se_meteo", "se_muchi", "se_neru", "se_noroi", "se_step", "se_takara", "se_ti", "se_zutsuki", "se_e3", "se_e12", "se_e14", "se_e22", "se_e26", "se_e27", "se_e28", "se_e32", "se_e33", "se_e85", "se_e88", "se_e96", "se_cursor"};
        soundSetter = 0;
    }

    /**
     * The position must be read before stopBGM is called, because resumeMusic plays from the
     * stored value.
     */
    public void suspend() {
        resumeBGMPos = gAp.getCurrentPosition();
        gAp.stopBGM();
    }

    protected int resumeBGMPos = 0;

    /**
     * Audio is released only if it was created. Calling this when gAp is null does nothing.
     */
    public void release() {
        if (gAp != null) {
            gAp.release();
        }
    }

    /**
     * Runs at the end of each frame. After this, t[0] holds this frame's t[1] value, so the next
     * frame can compare the old and new values.
     */
    public void afterSystem() {
        t[2]++;
        // Keeps the frame counter non-negative. When it overflows, Integer.MAX_VALUE + 1 wraps to
        // MIN_VALUE, and the mask turns that into 0.
        t[2] = t[2] & 0x7FFFFFFF;
        t[0] = t[1];
        // Clears the one-frame flag set by resume.
        f[36] = false;
    }

    /**
     * Maps a system event number to an event in file group 0 (number 19 goes to group 1). Only
     * number 3 can report failure, and it does so when SetEventer returns a negative value. The
     * other calls ignore the result. Numbers with no case start nothing and still return true.
     */
    private boolean callSystemEvent(int num) {
        switch (num) {
            case 3:
                if (SetEventer(0, 7) < 0) return false;
                break;
            case 4:
                SetEventer(0, 8);
                break;
            case 5:
                SetEventer(0, 15);
                break;
            case 13:
                SetEventer(0, 31);
                break;
            case 14:
                SetEventer(0, 28);
                break;
            case 15:
                SetEventer(0, 29);
                break;
            case 16:
                SetEventer(0, 20);
                break;
            case 17:
                SetEventer(0, 6);
                break;
            case 20:
                SetEventer(0, 4);
                break;
            case 21:
                SetEventer(0, 30);
                break;
            case 22:
                SetEventer(0, 9);
                break;
            case 23:
                SetEventer(0, 14);
                break;
            case 19:
                SetEventer(1, 0);
                break;
        }
        return true;
    }
}
