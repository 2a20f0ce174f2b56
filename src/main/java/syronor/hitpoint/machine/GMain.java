/*
 * Interprets the game's event scripts and holds the state they drive. onEvent decodes one opcode
 * and pulls its operands from the running script with ReadEvent and ReadEventString. It then
 * changes party, bag, map, list and flag arrays, and returns true to end the current reading pass
 * or false to read the next opcode at once. SetEventer loads a script into one of five slots;
 * every read uses the slot named by t[27], so t[27] must be set first. InitGameData fills the
 * master tables from data stored inside scripts. The other helpers keep the bag lists, recompute
 * party stats, set up battles, load resources and saves, and turn touches and keys into button
 * bits.
 */
package syronor.hitpoint.machine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Random;
import syronor.hitpoint.machine.http.itemcodeGet;

/**
 * Keeps nearly all state in parallel arrays indexed by small integers. Scripts read and write t, p
 * and the ef flag bits by number (opcodes 21-35). Every index used below is therefore also a
 * contract with the script data and the save layout, and renumbering one breaks both.
 */
public class GMain extends HpLib_Header {
	// Declared here once for the code below that uses them (the pieces never declared them);
	// GMain() allocates or sets each of them.
	protected int[] angryPoint;
	protected int apoEventer;
	protected String[] backFighterName;
	protected int[] backupData;
	protected String[] battleMessage;
	protected int[] battleSpeed;
	protected int btCTurn;
	protected int[][] btCmdData;
	protected int[][] btCmdEvent;
	protected String[][] btCmdMozi;
	protected short[] btEntryEffect;
	protected byte[] crystalPos;
	protected int dangeonBGMPos;
	protected int[] dataReInit;
	protected short[][] dropItemStock;
	protected byte[] efSound;
	protected int[] elementConv;
	protected int[] enemyDamage;
	protected int[] enemyDrawPri;
	protected int[] equipPos;
	protected Canvas[] gOffCanvas;
	protected Bitmap[] gOffScreen;
	protected String[][] gashitsuName;
	protected String[][] growName;
	protected Handler handler;
	protected boolean isIya;
	protected int loadingProc;
	protected short[][] machinaDebugSet;
	protected short[] machinaDebugUser;
	protected boolean[] mapDrawFlag;
	protected byte[][] mapPointAnime;
	protected byte[] mapVector;
	protected int[] mapVectorPoint;
	protected int[] menuMemberPri;
	protected int[] menuMemberTargetX;
	protected int[] menuMemberVx;
	protected int[] menuMemberVy;
	protected int[] menuPos;
	protected boolean[] menuTargetFlag;
	protected int[] menuTargetPos;
	protected byte[] moveMoveAdd;
	protected boolean naviHidden;
	protected boolean noDrawTopStatus;
	public int particleTrans;
	public int particleWait;
	public int qualityLevel;
	protected String[][] questRegionName;
	protected int recomDispCount;
	protected int retryCost;
	protected byte[][] setStatusData;
	protected int soundSetter;
	protected String[] statusEngName;
	protected short[][] statusIcon;
	protected byte[] tateAttack;
	protected byte[] tateTarget;
	protected int[] thinkPoint;
	protected int touchingTimer;
	protected String[] turnFighterName;
	protected byte[][][] turnStatusTimer;
	protected String[][] weakName;
	protected int welcomeAreaTimer;

    /**
     * Numbered int registers that scripts address by a one-byte index. Roles seen in this code:
     * t[27] is the event slot being run and t[6] holds this pass's button bits, where t[6] != t[5]
     * is read as fresh input. t[0] and t[1] are the current and requested mode, t[2] is a frame
     * counter and t[11] the playing BGM track. t[198..256] are written into game saves.
     */
    public int[] t = new int[257];
    /**
     * Boolean switches indexed by number like t. For example, f[68] makes the next message keep
     * the face set by opcode 18, and f[53] turns off both sound effects and effect chips.
     */
    public boolean[] f = new boolean[77];

    hpLib_Audio gAp;

    /**
     * Filled by InitGameData data kind 0 as 23 triples of one-byte values.
     */
    protected short[][] sysColor = new short[23][3];
    /**
     * Three face slots for the message window, -1 meaning none; the message code sets slot 0 from
     * the title.
     */
    protected byte[] faceDisp = new byte[3];

    /**
     * Event flags packed 32 per int: flag n is bit n&31 of ef[n/32], so 70 ints hold flags 0 to
     * 2239. Ranges used below: 400+q, 500+q, 800+q and 900+q for quest q; 1000+r for learned
     * recipe r; 1750+c for opened chest c; 2000+m for an exhausted mining point.
     */
    protected int[] ef = new int[70];
    /**
     * Player registers saved as 16-bit values. p[10] is the current area, p[11]/p[12] the saved
     * pixel position and p[0] the facing. p[13] is money and p[45] skill points. p[29..32] count
     * the four bag lists, and p[35]/p[36] give the party size and the number of members who fight.
     * p[13] and p[45] exceed 16 bits, so saving splits them into p[14] and p[48].
     */
    protected int[] p = new int[59];
    /**
     * Actor table of 62 rows with 23 fields each. [0] means active, [2]/[3] is the pixel position,
     * [6]/[7] the move target, [9] the facing or animation, [18]/[19] the animation restart values
     * and [20] the move mode. t[202] holds the player's row and t[243..245] the companions' rows.
     */
    protected short[][] btData = new short[62][23];

    protected short[] dispPri = new short[288];
    protected byte[] dispKind = new byte[288];
    protected short[] dispX = new short[288];
    protected short[] dispY = new short[288];

    /**
     * Size of the road graph. roadPoint holds an x/y pair per node; roadData[n][0] holds the
     * number of linked nodes, followed by up to seven node numbers, as read by LoadMapData.
     */
    protected int ROADMAX = 180;

    protected short[] roadPoint = new short[ROADMAX * 2];
    protected short[][] roadData = new short[ROADMAX][8];

    protected short[] roadNear = new short[ROADMAX];
    protected short[] tempRoad = new short[ROADMAX];
    protected short[] prevRoad = new short[ROADMAX];

    /**
     * Per-character bits saying why a character image stays loaded. EntryEnemy sets 0x4, opcode
     * 169 clears 0x1 and opcode 41 clears 0x1 and 0x4 (mask 0xfa). An image and its animation are
     * freed only when no bit is left.
     */
    protected byte[] monEntrying = new byte[170];

    /**
     * Cumulative experience per level, built by InitGameData data kind 0. Only one row exists;
     * SetPartyStatusInit reads nextExp[0][level-2] as the starting experience of a member at that
     * level.
     */
    protected int[][] nextExp = new int[1][100];
    /**
     * Per-mille scale applied to the experience table. 1000 leaves every value unchanged; only
     * values above 1000 also add one to odd entries below 15.
     */
    protected int[] needExpChara = new int[]{1000, 1000, 1000};

    /**
     * System settings saved in record 3 ahead of sysSaveGameData. [0] is vibration (0 means on),
     * [1] the volume step 0-5, [2] the review prompt state and [4] the last save slot. [5] holds
     * quality in the low nibble and particle level in the high nibble. [7..9] mark which of slots
     * 0-2 hold a save, [10] is the virtual pad option, [11] a layout marker set on load and [12]
     * the language.
     */
    protected byte[] sysSaveData = new byte[13];

    /**
     * System-wide integers saved with record 3. Per-slot summaries sit at [slot+0], [slot+3] and
     * so on up to [slot+84], three apart per field. [93..94] hold trophy bits, [104] is points
     * spent since the last save and [105] points owned, so the spendable balance is always
     * [105]-[104].
     */
    protected int[] sysSaveGameData = new int[117];
    protected byte[] playerCollect = new byte[125];

    /**
     * Indexed by item id; the same id also indexes itemData and itemInfo.
     */
    protected String[] itemName = new String[1000];

    protected String[][] itemInfo = new String[1000][3];

    /**
     * Per-item int rows whose length depends on item type (6, 8 or 14 entries), allocated by
     * InitGameData data kind 3. [0] type and [1] price are common. Equipment rows also carry [2]
     * power, [4] a bit per character allowed to equip it, [5..7] packed stat bonuses, [8..10]
     * upgrade recipe numbers and [11] the recipe that makes it.
     */
    protected int[][] itemData = new int[1000][];
    /**
     * The bag. Slots 0-199, 200-399, 400-599 and 600-799 are four packed lists of item ids. Their
     * lengths are p[29], p[30], p[31] and p[32] (at most 100 each), and unused slots hold -1.
     * Slots 800-999 are indexed by the item id itself and hold a stack count of 0-99. Party
     * equipment fields store list slot numbers, not item ids.
     */
    protected short[] pHukuro = new short[1000];
    protected int[][] skillData = new int[330][18];
    protected String[][] skillName = new String[330][4];
    protected String[] skillLog = new String[50];
    protected short[][] effect = new short[30][6];
    protected short[][] efChip = new short[90][14];
    /**
     * Map objects: [0] visible/active state (0 hides), [1] image, [2]/[3] tile coordinates,
     * [4]/[5] pixel centre, [6] event, [7] hit size packed as two bytes, [8] the actor row or a
     * state value, [10]/[11] extra data. t[44] is the next free row and t[139] the last one
     * filled.
     */
    protected short[][] objData = new short[100][15];
    /**
     * Maps script object IDs to objData rows. Opcode 116 writes it and every opcode that names an
     * object reads it; entries 40 and 41 are set when vehicle objects are placed.
     */
    protected byte[] objID = new byte[50];
    /**
     * Per character: [0] is the pattern image used by LoadCharacterImage for numbers below 38, and
     * [4] is copied into btData[14] by EntryBattler.
     */
    protected short[][] charaStatus = new short[170][5];
    /**
     * Recipe rows: [0] is 0 for a new item or nonzero for an upgrade, [1] the result item, [2..4]
     * material numbers (bag slot is material+849, -1 for none), [5..7] their counts and [9] the
     * gold cost.
     */
    protected short[][] recipeData = new short[800][10];
    /**
     * Display order of recipes as {recipe number, type}; allRecipe holds how many entries are
     * filled.
     */
    protected short[][] recipeList = new short[170][2];

    /**
     * Animation tables per layer: layer 0 is characters, 1 effect chips and 2 map objects.
     * SetAnimeData fills one entry from a packed resource, and DrawAnimetion walks action,
     * sequence, frame, sprite and module in that order.
     */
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

    /**
     * System images. Entry i is built from img_system resource i-5 (opcode 245 rebuilds 5-260);
     * entry 4 is decoded from a drawable.
     */
    protected Bitmap[] sysImage = new Bitmap[261];
    protected Bitmap[] faceImage = new Bitmap[36];

    protected Bitmap[] chipImage = new Bitmap[12];
    /**
     * Per-layer image arrays matching the animation layers; charImage[2][50] also holds the battle
     * background.
     */
    protected Bitmap[][] charImage = new Bitmap[3][];
    protected Bitmap[] titleImage = new Bitmap[5];

    protected int titleMenuPika;

    /**
     * Up to 21 loaded packs. LoadResource fills resourceData[mode] with the body and
     * resourcePos[mode][i] with the {offset, size} of entry i, and resFree drops them. Slots 3-5
     * hold event packs, since SetEventer reads slot evtFileNumber[type][0]+3.
     */
    protected byte[][] resourceData = new byte[21][];
    protected int[] resourceNumber = new int[21];
    protected int[][][] resourcePos = new int[21][][];
    protected int[] resourceFileSize = new int[21];

    /**
     * Five script slots. eventInfo holds type<<8|number and eventNum the label count (0 means the
     * slot is free). eventAdress is the label table of byte offsets used by jumps, eventData holds
     * the bytes and eventCount the read position.
     */
    protected int[] eventInfo = new int[5];
    protected short[] eventNum = new short[5];
    protected short[][] eventAdress = new short[5][];
    protected byte[][] eventData = new byte[5][];
    protected int[] eventCount = new int[5];

    /**
     * Attribute bytes per map screen chip. [1] is read as the stair/movement code and, masked with
     * 0x7F, as a battle background.
     */
    protected byte[][] fdmapInfo = new byte[250][2];

    /**
     * Map layers. The field (area 0) uses layers 1 and 3 at 200x200; other maps use up to four
     * layers sized from their resource header.
     */
    protected byte[][] fdmapData = new byte[4][];

    /**
     * Touch arrow buttons: [0..3] rectangle, [4] direction 0-3, [5] remaining live passes, [6]
     * pressed this pass.
     */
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
    /**
     * Per area: [0] is the chip image count, followed by the mapPngSet numbers of those chips.
     */
    protected short[][] mapPngFile = new short[253][13];
    /**
     * Per chip set: [0] is the pack group (pack j+8), [1] the pattern base, and [2] and [3]
     * offsets used to derive the palette and pattern numbers.
     */
    protected short[][] mapPngSet = new short[343][4];
    protected String[] mapPngSetFile = new String[]{"img_map_field", "img_map_town", "img_map_doukutu", "img_map_mori", "img_map_iseki", "img_map_kikai", "img_map_castle", "img_map_object"};
    /**
     * Per area: [0] is the index into mapDatName and [1] the map's number inside that pack.
     */
    protected byte[][] mapDatSet = new byte[253][2];
    protected String[] mapDatName = new String[]{"map_field", "map_town", "map_castle", "map_castle_1", "map_dan_0", "map_dan_1", "map_dan_2", "map_dan_3", "map_dan_4", "map_dan_5", "map_dan_6"};
    protected String[] areaName = new String[253];
    protected byte[][] areaData = new byte[253][3];
    protected short[][][] warpData = new short[253][][];
    protected byte[] warpNumber = new byte[253];
    protected String dispedAreaName = "";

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
    protected byte[] hitCircle = new byte[]{0, 100, -40, 92, -70, 70, -92, 40, -100, 0, -92, -40, -70, -70, -40, -92, 0, -100, 40, -92, 70, -70, 92, -40, 100, 0, 92, 40, 70, 70, 40, 92};
    protected byte[] hcCheckPri = new byte[]{0, 8, 4, 12, 2, 10, 6, 14, 1, 9, 5, 13, 3, 11, 7, 15};
    protected short[][] charFaceImages = new short[][]{{0, 7}, {7, 7}, {14, 7}, {21, 7}, {28, 3}, {31, 5}};
    protected short[][] faceData = new short[][]{{0, 0, 1, 75, 55, 4, 98, 100}, {0, 0, 2, 75, 55, 5, 98, 100}, {0, 0, 3, 75, 55, 6, 98, 100}, {1, 7, 8, 139, 45, 11, 151, 94}, {1, 7, 9, 139, 45, 12, 151, 94}, {1, 7, 10, 139, 45, 13, 151, 94}, {2, 14, 15, 81, 58, 18, 104, 102}, {2, 14, 16, 81, 58, 19, 104, 102}, {2, 14, 17, 81, 58, 20, 104, 102}, {3, 21, 22, 33, 51, 25, 61, 104}, {3, 21, 23, 33, 51, 26, 61, 104}, {3, 21, 24, 33, 51, 27, 61, 104}, {4, 28, 29, 96, 65, 30, 109, 103}, {5, 31, 32, 11, 64, 34, 20, 94}, {5, 31, 33, 11, 64, 35, 20, 94}};
    protected byte[] defFace = new byte[6];
    protected short charaEyeATime = 0;
    protected byte[] eyeAnime = new byte[128];
    protected byte[][] kuchiAnime = new byte[][]{{0, 1, 2, 1, 2, 1, 0, 0, 0}};
    protected byte[] numsOffset = new byte[]{(byte) 0xfffffffb, (byte) 0xfffffff7, (byte) 0xfffffff4, (byte) 0xfffffff2, (byte) 0xfffffff1, (byte) 0xfffffff1, (byte) 0xfffffff2, (byte) 0xfffffff4, (byte) 0xfffffff7, (byte) 0xfffffffb, 2, 3, 2, 0, (byte) 0xffffffff, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    protected Bitmap exImage[] = new Bitmap[10];

    protected boolean SoundOk = false;

    protected byte[][] quakePos = new byte[][]{new byte[3], {5, 0, 1, 0, -1, 0, 1, 0, -1, 0, 0}, {7, -1, 2, 1, -2, -2, 1, 2, -1, -2, -2, 2, 2, 0, -2, 0, 2, 0, 0}, {7, -2, 3, 2, -3, -3, 2, 3, -2, -3, -3, 3, 3, 0, -3, 0, 3, 0, 0}, {7, -3, 4, 3, -4, -4, 3, 4, -3, -4, -4, 4, 4, 0, -4, 0, 4, 0, 0}};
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
    protected String[][] charaName = {{"フレイン", "ベル", "オーリン"}, {"Frain", "Bell", "Aulin"}};
    protected String[][] charaSName = {{"ﾌﾚｲﾝ", "ﾍﾞﾙ", "ｵｰﾘﾝ"}, {"Frain", "Bell", "Aulin"}};
    protected byte[][] bcSet = new byte[][]{{0, 1, 0, 1}};
    protected int[][] fighter = new int[15][111];
    protected int[][] backupfighter = new int[15][111];
    protected int[][] turnfighter = new int[15][111];

    protected String[] fighterName = new String[15];

    protected int questListUn = 0;

    public void resume() {
        f[0] = true;
        f[36] = true;
        t[6] = 0;
        t[5] = -1;
    }

    public void resumeMusic() {
        if (gAp != null && t[11] >= 0) {
            String[] bgmName = new String[]{"bgm01_town", "bgm02_field", "bgm03_cave", "bgm04_battle", "bgm05_boss", "bgm06_ship", "bgm07_plane", "bgm08_lastcave", "bgm09_fureiya", "bgm10_lastboss", "bgm11_ending", "bgm12_castle", "jingle01_level", "jingle02_sleep", "jingle04_get", "jingle05_over", "jingle06_finish", "jingle03_win"};
            int count = 0;
            if (t[11] >= 12) {
                count = 1;
            }

            gAp.playBGM(bgmName[t[11]], count, resumeBGMPos);
        }
    }

    public GMain() {
        // blink frames at the end of the eye animation cycle
        eyeAnime[121] = 1;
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
        enemyDamage = new int[]{0, 0, 1, -1, 3, -4, 6, -8};
        growStatus = new int[3][120];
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
        statusIcon = new short[][]{{133, 133, 133, 133, 133, 133, 133, 133, 133, 133, 133, 133, 133, 133, 133, 133, -1, 125, 126, 129, 130, 127, 128, 131, 133, 133, 133, 133, 133, 133, 133, 133}, {132, 132, 132, 132, 132, 132, 132, 132, 132, 132, 132, 132, 132, 132, 132, 132, 132, 132, 132, 132, -1, -1, -1, -1, -1, -1}};
        taneName = new String[][]{{"最大HP", "", "最大MP", "", "", "", "", "", "筋力", "体力", "魔力", "抗魔力", "素早さ", "勇気", "信仰", "魅力"}, {"Max. HP", "", "Max. MP", "", "", "", "", "", "Muscle Power", "Physical Power", "Magical Power", "Magic Resistance", "Speed", "Bravery", "Faith", "Allure"}};
        mapDrawFlag = new boolean[425];
        entryNpc = new boolean[170];
        equipPos = new int[]{11, 67, 11, 83, 11, 99, 11, 115};
        naviHidden = true;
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
        machinaDebugSet = new short[][]{
                {3, 1, 1, 4, 2, 1, 2, 1, 1, 44, 0, 1, 5, 4, 1, 9, 4, 2, 7, 5, 3, 6, 3, 1, 0, 0, 0, 10, 1, 2, 45, 0, 2, 14, 5, 6, 0, 0, 0, 0, 0, 0, 21, 3, 8, 20, 6, 10, 11, 3, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 25, 5, 8, 47, 0, 8, 30, 6, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 2, 8, 26, 5, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
                {53, 1, 1, 52, 6, 1, 51, 5, 1, 94, 0, 1, 56, 0, 1, 58, 5, 2, 62, 2, 3, 54, 6, 1, 0, 0, 0, 57, 1, 2, 95, 0, 2, 63, 6, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 60, 6, 2, 77, 5, 18, 83, 4, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 75, 2, 24, 98, 0, 16, 92, 5, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 80, 3, 16, 84, 0, 16, 0, 0, 0, 0, 0, 0},
                {106, 3, 1, 101, 5, 1, 105, 6, 1, 144, 0, 1, 104, 5, 1, 0, 0, 0, 102, 5, 1, 118, 5, 5, 113, 6, 4, 0, 0, 0, 0, 0, 0, 112, 0, 6, 146, 0, 4, 117, 5, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 116, 4, 4, 136, 5, 36, 142, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 134, 5, 48, 149, 0, 32, 135, 6, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 140, 6, 32, 137, 1, 32}};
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
        machinaDebugUser = debugUser;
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
        handler = new Handler();
        retryCost = 500;
        dataReInit = new int[]{6, 17, 11, 7, 2, 18, 0, 22, 8, 23, 10, 21, 14, 5};
        totalDataSize = 0;
        mp3Name = new String[]{"jingle03_win", "se1_sentaku", "se2_kettei", "se3_modoru", "se6_door", "se8_nigeru", "se9_neru", "se11_ken", "se12_yari", "se13_ono", "se17_crt", "se18_spark", "se19_up", "se20_down", "se22_noroi", "se23_sokushi", "se24_madan", "se25_kaifuku1", "se26_kaifuku2", "se27_kaifuku3", "se28_baria", "se30_sosei", "se31_medica", "se32_hisan", "se34_kamaitachi", "se36_bomb", "se37_honoo1", "se38_honoo2", "se39_honoo3", "se42_kaze3_bagima", "se43_kaze4_bagic", "se44_ti1_rockne", "se45_ti2_mount", "se46_ti3_metes", "se47_ti4_meteo", "se52_kaminari1_b", "se53_kaminari2_m", "se54_kaminari3_l", "se56_kaminari5_hel", "se57_kaminari6_mad", "se58_kyusyu", "se59_doku", "se61_suimin", "se63_mahi", "se_dageki_02", "se_encount", "se_get", "se_ken", "se_levelup", "se_maho", "se_meteo", "se_muchi", "se_neru", "se_noroi", "se_step", "se_takara", "se_ti", "se_zutsuki", "se_e3", "se_e12", "se_e14", "se_e22", "se_e26", "se_e27", "se_e28", "se_e32", "se_e33", "se_e85", "se_e88", "se_e96", "se_cursor"};
        soundSetter = 0;
    }

    public void suspend() {
        resumeBGMPos = gAp.getCurrentPosition();
        gAp.stopBGM();
    }

    protected int resumeBGMPos = 0;

    public void release() {
        if (gAp != null) {
            gAp.release();
        }
    }

    public void afterSystem() {
        t[2]++;
        t[2] = t[2] & 0x7FFFFFFF;
        t[0] = t[1];
        f[36] = false;
    }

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

	private static String questResultMes;
	protected static byte[] app_type = new byte[100];
	protected static Bitmap[] macImg = new Bitmap[26];
	protected boolean autoSave;
	protected Bitmap backImage;
	protected byte bgmFadSpeed;
	protected byte bgmVolume;
	Context context;
	protected String dispMes;
	protected String dispMissionName;
	protected String evtTempString;
	protected String evtTempStringS;
	hpLib_Graphics g;
	hpLib_System gSys;
	public itemcodeGet itemCGet;
	protected int[] keyJack;
	protected String[] keyJackTalk;
	protected int lastChangeFlag;
	protected int listNoDispFlag;
	protected int mIconTargetX;
	protected int mIconTargetY;
	protected int mIconX;
	protected int mIconY;
	protected int mListNumber;
	protected int mListTargetX;
	protected int mListTargetY;
	protected int mListX;
	protected int mListY;
	protected int mTargeterX;
	protected int mTargeterY;
	protected int menuClose;
	protected int menuDispPosition;
	protected int menuGoPos;
	protected int menuPosition;
	protected int menuVy;
	public int payItemCount;
	protected String returnString;
	protected Random rnd;
	public Runnable runnable;
	protected String selTitle;
	protected String tempMozi;
	public int tokuteiProc;
	public int langChangeProc = 0;
	public boolean nowChangeLang = false;
	public int lastPlayingEvtCount = 0;
	public boolean STAR_HAJUN = false;
	public boolean TRIAL_SET_APP = false;
	boolean gameEnd = false;
	public String[] payItemString = new String[10];
	public int[] payItemPoint = new int[10];
	public int[] payItemPay = new int[10];
	protected String[] exMozi = new String[60];
	protected boolean listEndAndDelete = false;
	protected short[] tempSel = new short[10];
	protected String[] battleAllLog;
	protected short[][] popEnemy;
	protected short[][] popEnemyFlag;
	protected byte[][] popEnemyInfo;
	protected int[] missionNum;
	protected String[][] missionInfo;
	protected int lastSaveNumber;
	protected boolean[] entryNpc;
	protected short[][][] enemySpot;
	protected String lastItemName;
	protected int[] mapObjeNumber;
	protected int[][][] bShopItem;
	protected int[] menuImage;
	protected final int[] menuDefImage;
	protected int[] menuMemberX;
	protected int[] menuMemberY;

	public boolean onEvent(int evt_number, int nowEvent) {
		// 0,1: メッセージ表示 / 2,3,4: 選択肢作成 / 93,94,95: NPC登録
		showMessage: {
			showSelect: {
				readSelectIndex: {
					switch (nowEvent) {
					case 0://メッセージ表示
						break showMessage;
					case 1://フェイスクリア後メッセージ表示
						autoSave = true;
						if (nowEvent == 1) {
							ReadEvent(1);
							t[50] = 0;
							faceDisp[0] = -1; //フェイス初期位置クリア
							faceDisp[1] = -1;
							faceDisp[2] = -1;
						}
						break showMessage;

					case 2: //選択肢
						break showSelect;
					case 3: //選択肢直接使用
						break readSelectIndex;
					case 4: //選択肢直接使用　インデックス指定
						exData[1] = ReadEvent(1);
						break readSelectIndex;

					case 5://ListSelectのフラグオン
						exData[0] = (byte) ReadEvent(1);
						if (exData[0] >= 0) {
							t[24] = exData[0];
							labelMozi[0] = listSelect[t[24]].getSoftLabel(0);
							labelMozi[1] = listSelect[t[24]].getSoftLabel(1);
						}
						listSelect[t[24]].onDisp = true;
						listSelect[t[24]].resetScrollBar();
						t[150] = 2;
						return true;
					case 6://ListSelectのフラグオフ
						exData[0] = ReadEvent(1);
						listSelect[exData[0]].onDisp = false;
						f[4] = true;
						return true;
					case 7://ListSelectのサイズセット
						exData[0] = ReadEvent(1);
						listSelect[exData[0]].width = (short) ReadEvent(2);
						listSelect[exData[0]].height = (short) ReadEvent(2);
						return true;
					case 9:
						exData[0] = (byte) ReadEvent(1);
						return false;
					case 10: //選択肢スクリプトジャンプ
						t[198] = ReadEvent(1);
						t[199] = ReadEvent(1);
						t[200] = ReadEvent(1);
						return true;
					case 11:
					case 12: //ウェイト
						if (t[t[27] + 64] > 0) {
							t[t[27] + 64]--;
							if ((ef[53] & 0x1000000) != 0 &&
									(t[6] & 0x1f174) != 0) {
								if ((t[t[27] + 64] & 1) == 1) {
									t[t[27] + 64]--;
									ef[53] |= 0x2000000;
								}
							}
							if (t[t[27] + 64] <= 0) {
								eventCount[t[27]] += 1;
								return true;
							}
						} else {
							t[t[27] + 64] = (ReadEvent(1) & 0xff);
							eventCount[t[27]] -= 1;
						}
						eventCount[t[27]] -= 1;
						particleWait = 2;
						return true;
					case 13://指定ＩＤのアドレスへジャンプ
						eventCount[evt_number] = eventAdress[evt_number][ReadEvent(1)];
						return false;
					case 14://イベント生成
						SetEventer((eventInfo[evt_number] >> 8 & 0xff), ReadEvent(1));
						return false;
					case 15:
						if (t[19] > 0) {
							t[19]--;
							if (t[19] == 0) {
								eventCount[t[27]] += 2;
								return true;
							}
							eventCount[t[27]] -= 1;
							return true;
						}
						t[19] = 8;
						t[90] = ReadEvent(1);
						t[198] = ReadEvent(1);
						t[91] = 0;
						f[21] = false;
						eventCount[t[27]] -= 3;
						return true;
					case 16://フェイスロード
						LoadFace(ReadEvent(1));
						return false;
					case 17://フェイスアンロード
						exData[0] = ReadEvent(1);
						for (int i = 0; i < charFaceImages[exData[0]][1]; i++) {
							faceImage[charFaceImages[exData[0]][0] + i] = null;
						}
						System.gc();
						return false;
					case 18://フェイスＩＤ設定
						exData[0] = ReadEvent(1);
						faceDisp[0] = (byte) exData[0];
						f[68] = true;//通常の名前からのフェイス設定は使用しない
						return false;
					case 19://フェイス消去
						faceDisp[ReadEvent(1)] = -1;
						return false;
					case 20://フェイス全消去
						faceDisp[0] = -1;
						faceDisp[1] = -1;
						faceDisp[2] = -1;
						return false;

					case 21://フラグ設定
						exData[0] = ReadEvent(2);
						ef[exData[0] / 32] |= 1 << (exData[0] & 31);
						if ((exData[0] / 100) == 6) {
							t[169] = 1;//任務状態更新
							for (int i = 0; i < 100; i++) {
								if (missionNum[i] == exData[0] % 100) {
									dispMissionName = missionInfo[i][0];
									break;
								}
							}
						}
						lastChangeFlag = exData[0];
						return false;
					case 22://フラグ解除
						exData[0] = ReadEvent(2);
						ef[exData[0] / 32] &= ~(1 << (exData[0] & 31));
						lastChangeFlag = exData[0];
						return false;
					case 23://フラグＯＮでジャンプ
						exData[0] = ReadEvent(2);
						if ((ef[exData[0] / 32] & (1 << (exData[0] & 31))) != 0) {
							eventCount[evt_number] = eventAdress[evt_number][ReadEvent(1)];
							return false;
						}
						ReadEvent(1);
						return false;
					case 24://フラグＯＦＦでジャンプ
						exData[0] = ReadEvent(2);
						if ((ef[exData[0] / 32] & (1 << (exData[0] & 31))) == 0) {
							eventCount[evt_number] = eventAdress[evt_number][ReadEvent(1)];
							return false;
						}
						ReadEvent(1);
						return false;
					case 25://p値範囲チェック
						exData[0] = ReadEvent(1);
						exData[1] = (short) ReadEvent(2);//下限
						exData[2] = (short) ReadEvent(2);//上限
						if (p[exData[0]] < exData[1] ||
								p[exData[0]] > exData[2]) {
							ReadEvent(1);
							return false;
						}
						eventCount[evt_number] = eventAdress[evt_number][ReadEvent(1)];
						return false;
					case 26://t値範囲チェック
						exData[0] = ReadEvent(1);
						exData[1] = ReadEvent(4);//下限
						exData[2] = ReadEvent(4);//上限
						if (t[exData[0]] < exData[1] ||
								t[exData[0]] > exData[2]) {
							ReadEvent(1);
							return false;
						}
						eventCount[evt_number] = eventAdress[evt_number][ReadEvent(1)];
						return false;
					case 27://選択結果でジャンプ
						exData[19] = ReadEvent(1);
						for (int i = 0; i < exData[19]; i++) {
							jumpNumber[i] = (byte) ReadEvent(1);
						}
						eventCount[evt_number] = eventAdress[evt_number][jumpNumber[t[201]] & 0xff];
						return false;
					case 28://数値セット
						exData[0] = ReadEvent(1);
						t[exData[0]] = ReadEvent(4);
						if (exData[0] == 12) {
							t[exData[0]] /= 2;
						}
						return false;
					case 29:
						exData[0] = ReadEvent(1);
						p[exData[0]] = ReadEvent(4);
						return false;
					case 30:
						exData[0] = ReadEvent(1);
						t[exData[0]] = p[ReadEvent(1)];
						return false;
					case 31:
						exData[0] = ReadEvent(1);
						p[exData[0]] = t[ReadEvent(1)];
						return false;
					case 32:
						exData[0] = ReadEvent(1);
						t[exData[0]] = t[ReadEvent(1)];
						return false;
					case 33://数値比較で条件分岐
						exData[0] = ReadEvent(1);
						exData[1] = ReadEvent(1);
						exData[2] = ReadEvent(1);
						if (t[exData[0]] >= t[exData[1]]) {
							eventCount[evt_number] = eventAdress[evt_number][exData[2]];
						}
						return false;
					case 34://数値追加
						exData[0] = ReadEvent(1);
						t[exData[0]] += ReadEvent(4);
						return false;
					case 35://p値追加（上限付き）
						exData[0] = ReadEvent(1);
						p[exData[0]] += ReadEvent(4);
						exData[1] = ReadEvent(4);
						if (p[exData[0]] > exData[1]) {
							p[exData[0]] = exData[1];
						}
						return false;
					case 36:
						if (!InitGameData()) return false;
						return true;
					case 37:
						exData[0] = (short) ReadEvent(2);
						if (exData[0] == -1) {
							if ((areaData[p[10]][0] != (eventInfo[evt_number] >> 8 & 0xff)) &&
									areaData[p[10]][0] != 3) {
								EFlagOn(1719);
							}
							DeleteEventer(evt_number);
							return SetEventer(areaData[p[10]][0], 0) >= 0;
						}
						DeleteEventer(evt_number);
						return SetEventer(exData[0], 0) >= 0;
					case 38://マップ移動数値指定
						t[182] = p[10];
						exData[0] = ReadEvent(1) & 0xff;
						p[10] = exData[0];
						exData[0] = (short) ReadEvent(2);
						p[11] = (short) (Math.abs(exData[0]) * 20 + 10);
						if (exData[0] < 0) p[11] += 10;
						exData[0] = (short) ReadEvent(2);
						p[12] = (short) (Math.abs(exData[0]) * 20 + 10);
						if (exData[0] < 0) p[12] += 10;
						p[0] = (short) ReadEvent(1);

						if (f[42]) {
							f[42] = false;
							p[11] = 550;
							p[12] = 210;
							p[0] = 0;
						}
						SetChangeArea();

						menuMemberY[4] = 0;
						menuMemberTargetY[4] = 0;
						t[192] = 5;
						return false;
					case 39://待避した位置へマップ移動
						t[182] = p[10];
						p[10] = p[52];
						p[0] = (short) p[53];
						exData[0] = (short) p[54];
						p[11] = (short) (Math.abs(exData[0]) * 20 + 10 + hitAdd[p[0] * 2 + 0] * ((p[56] >> 8 & 0xff) + 10));
						if (exData[0] < 0) p[11] += 10;
						exData[0] = (short) p[55];
						p[12] = (short) (Math.abs(exData[0]) * 20 + 10 + hitAdd[p[0] * 2 + 1] * ((p[56] >> 0 & 0xff) + 10));
						if (exData[0] < 0) p[12] += 10;
						SetChangeArea();
						return false;
					case 40://自機位置待避
						if (p[49] == 2) {
							p[52] = p[10];
							p[53] = 0;
							p[54] = 175;
							p[55] = 175;
							p[56] = 20;
						} else {
							p[52] = p[10];
							p[53] = (btData[t[202]][9] / 2) * 2 + (btData[t[202]][9] + 1 & 1);
							p[54] = objData[t[79]][2];
							p[55] = objData[t[79]][3];
							exData[0] = objData[t[79]][7] >> 8 & 255;
							exData[1] = objData[t[79]][7] >> 0 & 255;
							if (exData[0] < 10) exData[0] = 10;
							if (exData[1] < 10) exData[1] = 10;
							p[56] = (exData[0] << 8) | (exData[1] << 0);
						}
						return false;
					case 41: //全キャラ消去
					{
						int i;
						for (i = 0; i < 500; i++) {
							battleAllLog[i] = "";
						}
						for (i = 0; i < 7; i++) {
							listSelect[i].onDisp = false;
							listSelect[i].release();
						}
						t[237] = 0;
						f[45] = true;
						f[43] = false;
						exBuffer[0] = null;
						for (i = 0; i < 102; i++) charImage[2][i] = null;
						for (i = 0; i < 36; i++) faceImage[i] = null;
						f[10] = false;
						for (i = 0; i < 50; i++) charImage[2][i] = null;
						for (i = 0; i < t[46]; i++) chipImage[i] = null;
						for (i = 0; i < 170; i++) {
							monEntrying[i] &= 0xfa;
							if (monEntrying[i] == 0) {
								charImage[0][i] = null;
								freeAnime(0, i);
							}
						}
						System.gc();
						System.gc();
						for (i = 0; i < 60; i++) btData[i][0] = 0;
						for (i = 0; i < 30; i++) effect[i][2] = 0;
						for (i = 0; i < 90; i++) efChip[i][3] = -2;
						for (i = 0; i < 64; i++) numsData[i][0] = 0;
						for (i = 0; i < 56; i++) charImage[1][i] = null;
						for (i = 0; i < 4; i++) fdmapData[i] = null;
						t[46] = 0;
						backImage = null;
						System.gc();
						System.gc();
						dispString[0] = "";
						dispString[1] = "";
						dispString[2] = "";
						t[45] = -1;

						t[44] = 0;
						t[207] = 0;
						t[208] = 0;
						f[20] = false;
						f[10] = false;
						EFlagOn(1719);
						return false;
					}
					case 42://マップ読み込み
						autoSave = true;
						exData[0] = ReadEvent(1) & 0xff;
						if (exData[0] == 255) {
							exData[0] = p[10];
						}
						LoadMapData(exData[0], true);
						SetWarpObject(p[10]);
						t[221] = -999;
						t[222] = -999;
						return true;
					case 43://パーティー全回復
						for (int i = 0; i < p[35]; i++) {
							partyData[i][4] = partyData[i][3] + partyData[i][79];
							partyData[i][6] = partyData[i][5] + partyData[i][80];
						}
						return false;
					case 44://システムイベント
						callSystemEvent(ReadEvent(1));
						return false;

					case 45: //オブジェクト設定
					{
						int i = 0;
						while (true) {
							exData[0] = (byte) ReadEvent(1);
							if (exData[0] == -1) return false;
							exData[1] = (byte) ReadEvent(1);
							exData[2] = (short) ReadEvent(2);
							exData[3] = (short) ReadEvent(2);
							exData[4] = (short) ReadEvent(2);
							exData[5] = (short) ReadEvent(2);
							exData[6] = (short) ReadEvent(2);
							exData[7] = (short) ReadEvent(2);
							exData[8] = (short) ReadEvent(2);
							SetObject(exData[0], exData[1], exData[2], exData[3], exData[4], exData[5], exData[6], exData[7], exData[8]);
							i++;
						}
					}
					case 46://リスト表示
						listSelect[ReadEvent(1)].onDisp = true;
						return false;
					case 47://リスト非表示
						listSelect[ReadEvent(1)].onDisp = false;
						return false;
					case 48://セーブ
						exData[0] = (byte) ReadEvent(1);
						if (exData[0] < 0) exData[0] = t[61];

						p[11] = btData[t[202]][2];
						p[12] = btData[t[202]][3];
						p[0] = btData[t[202]][9] & 3;

						SaveGameData(exData[0]);
						return false;
					case 49://ゲーム開始
						exData[0] = ReadEvent(1);
						f[10] = false;
						faceDisp[0] = -1; //フェイス初期位置クリア
						faceDisp[1] = -1;
						faceDisp[2] = -1;
						for (int i = 0; i < 5; i++) DeleteEventer(i);
						exData[19] = -1;
						t[1] = 26;
						if (TRIAL_SET_APP && exData[0] == 1) f[67] = true;
						return true;
					case 50://ソフトラベルテキストセット
						exData[0] = ReadEvent(1) - 1;
						ReadEventString();
						labelMozi[exData[0]] = returnString;
						return false;
					case 51://SE再生
						SoundIn((byte) ReadEvent(1));
						return false;
					case 52://ＢＧＭ再生
						exData[0] = ReadEvent(1);
						exData[1] = ReadEvent(1);
						exData[2] = ReadEvent(1);
						bgmVolume = (byte) 100;
						bgmFadSpeed = (byte) 0;
						PlayMusic(exData[0], false, 0);
						return false;
					case 53://ＢＧＭ停止
						bgmFadSpeed = (byte) 0;
						StopMusic();
						return true;
					case 54://バイブレーション
						t[218] = ReadEvent(1);
						if (sysSaveData[0] == 0) gAp.vibration(t[218] * 50);
						return false;
					case 55://オブジェクト情報からマップ移動
						t[182] = p[10];
						exData[0] = (objData[t[79]][8] >> 8) & 255;
						exData[10] = p[10];
						p[10] = exData[0];
						p[0] = (short) ((objData[t[79]][8] & 255));
						exData[0] = objData[t[79]][10];
						p[11] = (short) ((Math.abs(exData[0]) + hitAdd[p[0] * 2 + 0]) * 20 + 10);
						if (exData[0] < 0) p[11] += 10;
						exData[0] = objData[t[79]][11];
						p[12] = (short) ((Math.abs(exData[0]) + hitAdd[p[0] * 2 + 1]) * 20 + 10);
						if (exData[0] < 0) p[12] += 10;
						SetChangeArea();
						return false;
					case 56:
						particleWait = 2;
						if (t[140] > 0) {
							eventCount[t[27]] -= 1;
						}
						return true;
					case 57://１フレ停止
						return true;
					case 58:
						exData[0] = (byte) ReadEvent(1);
						exData[1] = (byte) ReadEvent(1);
						if (exData[0] > 0 && objData[t[79]][8] == 0) {
							objData[t[79]][8] += exData[0];
							SoundIn(89);
							eventCount[evt_number] = eventAdress[evt_number][exData[1]];
							return false;
						}
						objData[t[79]][8] += exData[0];
						if (objData[t[79]][8] > 1) objData[t[79]][8] = 1;
						if (objData[t[79]][8] < 0) objData[t[79]][8] = 0;
						return false;
					case 59:
						objData[objID[ReadEvent(1)]][0] = 0;
						return false;
					case 60://宝取得
						f[14] = false;
						mesTitle = "";
						exData[1] = ReadEvent(1);
						exData[2] = ReadEvent(1);
						GetTakara(exData[1], exData[2], evt_number);
						return true;
					case 61://選択肢の有効設定
						exData[3] = ReadEvent(2);
						exData[0] = ReadEvent(1);
						exData[1] = ReadEvent(1);
						exData[2] = ReadEvent(1);
						if (exData[3] != 0 && !EFCheck(exData[3])) {
							return false;
						}
						listSelect[exData[0]].aFlag[exData[1]] = (exData[2] == 1);
						return false;
					case 62:
					case 63://道具選択
						SetSelectHukuro(nowEvent);
						return false;

					case 68:
						DelItem(t[61]);
						return false;
					case 69:
						if ((itemData[t[61]][5] & 1) == 0) {
							listSelect[6].aFlag[0] = false;
						}
						return false;
					case 71:
						evtTempStringS = evtTempString;
						return false;
					case 72://拡張セット表示
						exData[0] = ReadEvent(1);
						ExDrawOn(exData[0]);
						return false;
					case 73://拡張セット非表示
						ExDrawOff(ReadEvent(1));
						return false;
					case 74://ＢＧＭフェードイン
						exData[0] = ReadEvent(1);
						bgmVolume = 0;
						bgmFadSpeed = (byte) ReadEvent(1);
						PlayMusic(exData[0], false, 0);
						return false;
					case 75://ＢＧＭフェードアウト
						bgmFadSpeed = (byte) (-ReadEvent(1));
						return false;
					case 76:
						f[45] = true;
						return false;
					case 77://テロップテキストセット
						for (int i = 0; i < 32; i++) {
							if (telopData[i][0] != 0) continue;
							telopData[i][0] = 1;
							ReadEventString();
							telopString[i] = returnString;
							telopData[i][1] = 0xD0;
							break;
						}
						return false;
					case 79:
						t[226] |= 1 << (ReadEvent(1));
						return false;
					case 80:
						t[226] &= ~(1 << (ReadEvent(1)));
						return false;

					case 81:
						exData[10] = ReadEvent(1);//モード
						exData[9] = ReadEvent(1);
						exData[8] = ReadEvent(1);
						exData[7] = ReadEvent(1);
						if (exData[10] == 1) {
							if (pHukuro[t[61]] == 0) {
								eventCount[evt_number] = eventAdress[evt_number][exData[9]];
								return false;
							}
						} else {
							switch (UseItem()) {
							case 1:
								eventCount[evt_number] = eventAdress[evt_number][exData[9]];
								break;
							case 2:
								eventCount[evt_number] = eventAdress[evt_number][exData[8]];
								break;
							case 3:
								eventCount[evt_number] = eventAdress[evt_number][exData[7]];
								break;
							}
						}
						return false;
					case 82://アイテム装備
						exData[0] = ReadEvent(1);
						exData[2] = ReadEvent(1);
						if (!SetEquip(t[57], exData[0], t[85], evt_number, exData[2])) return false;
						SetPartyStatus(t[57], 15);
						return false;
					case 84:
						exData[0] = objID[ReadEvent(1)];
						objData[exData[0]][0] = (short) ReadEvent(1);
						return false;
					case 85: //音量設定
						sysSaveData[1]++;
						if (sysSaveData[1] > 5) sysSaveData[1] = 0;
						gAp.setBGMVolume(sysSaveData[1] * 20);
						gAp.setSEVolume(sysSaveData[1] * 20);
						gAp.setSoundVolume(sysSaveData[1] * 20);
						SaveGameData(3);
						return false;
					case 86://振動 ON/OFF切り替え
						sysSaveData[0] ^= 1;
						t[16] = sysSaveData[0];
						SaveGameData(3);
						t[218] = 5;
						if (sysSaveData[0] == 0) gAp.vibration(t[218] * 50);
						return true;
					case 87://イベント終了
					{
						loadMapChipFile = 0;
						f[10] = false;
						faceDisp[0] = -1; //フェイス初期位置クリア
						faceDisp[1] = -1;
						faceDisp[2] = -1;

						int i;
						if (evt_number == t[94]) {
							t[94] = -1;
						} else {
							for (i = 0; i < 7; i++) {
								listSelect[i].id = 0;
							}
						}
						DeleteEventer(evt_number);
						for (i = 0; i < 7; i++) {
							listSelect[i].onDisp = false;
							listSelect[i].release();
						}
						helpTimer[3] = 0;
						t[214] = -1;
						t[215] = -1;
						for (i = 0; i < 32; i++) {
							telopString[i] = null;
							telopData[i][0] = 0;
							telopData[i][1] = 0;
						}

						defFace[0] = 0;
						defFace[1] = 3;
						defFace[2] = 6;
						defFace[3] = 9;
						defFace[4] = 12;
						defFace[5] = 13;
						if (t[18] != 5) {
							for (i = 0; i < 56; i++) charImage[1][i] = null;
						}
						System.gc();
						return true;
					}

					case 88:
						if (sysSaveData[7] == 0) listSelect[1].aFlag[0] = false;
						if (sysSaveData[8] == 0) listSelect[1].aFlag[1] = false;
						if (sysSaveData[9] == 0) listSelect[1].aFlag[2] = false;
						return false;

					case 89://キャラ全加入
						for (int i = 0; i < 6; i++) {
							partyData[i][0] = 1;
							SetPartyStatusInit(i, i);
						}
						return false;
					case 90://キャラ加入
						exData[0] = ReadEvent(1);
						SetPartyStatusInit(p[35], exData[0]);
						SetPartyStatus(p[35], 15);
						p[35]++;
						return true;
					case 91:
						p[36] = ReadEvent(1);
						if (p[36] > p[35]) p[36] = p[35];
						return false;
					case 92: //マップオブジェクト配置
					{
						int i;
						for (i = 0; i < mapObjeNumber[p[10]]; i++) {
							byte objId = mapObject[p[10]][i][0];
							byte objX = mapObject[p[10]][i][1];
							byte objY = mapObject[p[10]][i][2];
							int info = (mapObject[p[10]][i][4] * 10 - 2) << 8;
							info |= ((mapObject[p[10]][i][5] * 10) << 0) - 2;
							SetObject(1, objId, objX, objY, -1, info, mapObject[p[10]][i][3], 0, 0);

							objData[t[139]][4] += (mapObject[p[10]][i][4] - 1) * 10;
							objData[t[139]][5] += (mapObject[p[10]][i][5] - 1) * 10;
							switch (mapObject[p[10]][i][6]) {
							case 1:
								objData[t[139]][6] = 23;
								break;
							case 2:
								objData[t[139]][6] = 24;
								break;
							case 3:
								objData[t[139]][6] = 25;
								break;
							case 4:
								objData[t[139]][6] = 26;
								break;
							}
						}
						i = 0;
						while (true) {
							exData[0] = (byte) ReadEvent(1);
							if (exData[0] == -1) {
								System.gc();
								return false;
							}
							exData[1] = (short) ReadEvent(2);//x
							exData[2] = (short) ReadEvent(2);//y
							exData[3] = (byte) ReadEvent(1);
							exData[4] = 0;
							if (exData[0] == -2) {
								exData[4] = 10 * 257;
							}
							SetObject(1, exData[0], exData[1], exData[2], -1, exData[4], exData[3], 0, 0);
							i++;
						}
					}
					case 93://NPC登録
						break;
					case 94: //フラグＯＦＦならスキップ、ＯＮならNPC登録
					case 95: //フラグＯＮならスキップ、ＯＦＦならNPC登録
						exData[0] = ReadEvent(2);
						if (nowEvent == 94) {
							if ((ef[exData[0] / 32] & (1 << (exData[0] & 31))) == 0) {
								eventCount[t[27]] += 10;
								return false;
							}
							break;
						}
						if ((ef[exData[0] / 32] & (1 << (exData[0] & 31))) != 0) {
							eventCount[t[27]] += 10;
							return false;
						}
						break;
					case 96: //戦闘開始
						f[65] = true;
						exData[0] = ReadEvent(1);
						exData[1] = (byte) ReadEvent(1);
						exData[2] = ReadEvent(1);
						for (int i = 0; i < 36; i++) faceImage[i] = null;
						if (t[185] >= 0) {
							exData[1] = t[185];
							t[185] = -1;
						}
						SetBattleInit(exData[0], exData[1], exData[2]);
						return false;
					case 97: //出現敵設定
						while (true) {
							exData[0] = ReadEvent(1);
							if (exData[0] == 0xFF) {
								return false;
							}
							if (exData[0] == 0xFD) {
								exData[0] = ReadEvent(1) + 0xFD;
							}
							exData[1] = ReadEvent(1);
							popEnemyInfo[exData[0]][0] = (byte) exData[1];
							popEnemyInfo[exData[0]][1] = (byte) ReadEvent(1);
							popEnemyInfo[exData[0]][2] = 0;//総計
							if (popEnemyInfo[exData[0]][0] > 0) {
								popEnemy[exData[0]] = new short[exData[1] * 9];
								popEnemyFlag[exData[0]] = new short[exData[1]];
								for (int j = 0; j < exData[1]; j++) {
									popEnemy[exData[0]][j * 9 + 0] = (byte) ReadEvent(1);
									popEnemyInfo[exData[0]][2] += popEnemy[exData[0]][j * 9 + 0];
									popEnemyFlag[exData[0]][j] = (short) ReadEvent(2);
									for (int i = 1; i < 7; i++) {
										popEnemy[exData[0]][j * 9 + i] = (byte) ReadEvent(1);
										if (i == 0) {
											popEnemyInfo[exData[0]][2] += popEnemy[exData[0]][j * 9 + i];
										}
									}
									popEnemy[exData[0]][j * 9 + 7] = 0;
								}
							}
							ReadEvent(1);
						}
					case 98://フラグＯＮでイベント切り替え
						exData[0] = ReadEvent(2);
						if ((ef[exData[0] / 32] & (1 << (exData[0] & 31))) != 0) {
							if (SetEventer((eventInfo[evt_number] >> 8 & 0xff), ReadEvent(1)) < 0) return false;
							DeleteEventer(evt_number);
							return true;
						}
						ReadEvent(1);
						return false;
					case 99://フラグＯＦＦでイベント切り替え
						exData[0] = ReadEvent(2);
						if ((ef[exData[0] / 32] & (1 << (exData[0] & 31))) == 0) {
							if (SetEventer((eventInfo[evt_number] >> 8 & 0xff), ReadEvent(1)) < 0) return false;
							DeleteEventer(evt_number);
							return true;
						}
						ReadEvent(1);
						return false;

					case 100:
					case 101:
					case 102:
					case 103: //２択選択肢
					{
						exData[0] = 4;
						if (nowEvent < 102) {
							tempSel[0] = 30;
							tempSel[1] = 60;
						} else {
							tempSel[0] = (short) (ReadEvent(1) & 0xff);//X
							tempSel[1] = (short) (ReadEvent(1) & 0xff);//Y
						}
						tempSel[2] = (short) ReadEvent(1);//width
						tempSel[4] = (short) 2;
						tempSel[6] = (short) 1;
						tempSel[5] = (short) 2;
						tempSel[3] = 48;
						tempSel[7] = (short) (nowEvent - 100 & 1);//カーソル位置
						tempSel[8] = 0;
						tempSel[9] = 0;

						ReadEventString();
						if (returnString.equals("はい　") || //日本語
								returnString.equals("Yes ")) { //英語
							exData[0] = 6;
						}
						listSelect[exData[0]].setInit(2, tempSel[0], tempSel[1], tempSel[2], 1, 2, -1);
						listSelect[exData[0]].x = 240 - listSelect[exData[0]].width / 2;
						listSelect[exData[0]].cursor = tempSel[7];
						listSelect[exData[0]].addData(returnString, 0, -1);
						//テキスト２
						ReadEventString();
						listSelect[exData[0]].addData(returnString, 1, -1);
						listSelect[exData[0]].autoDelete = true;
						listSelect[exData[0]].setSoftLabel(0, "", -1);
						listSelect[exData[0]].setSoftLabel(1, "", -1);
						labelMozi[0] = listSelect[exData[0]].getSoftLabel(0);
						labelMozi[1] = listSelect[exData[0]].getSoftLabel(1);

						//ここでいいえ位置を設定
						if (listSelect[exData[0]].data[1].equals("いいえ") || //日本語
								listSelect[exData[0]].data[1].equals("諦める") ||
								listSelect[exData[0]].data[1].equals("No") || //英語
								listSelect[exData[0]].data[1].equals("Give up")) {
							SetBottonSelect(listSelect[exData[0]], 2);
						} else {
							SetBottonSelect(listSelect[exData[0]], 1);
						}

						t[24] = exData[0];
						listEndAndDelete = true;//終わったら消す
						t[150] = 2;
						return true;
					}
					case 104:
						exData[0] = (short) ReadEvent(2);
						if (exData[0] < 0 || //フラグがマイナス値なら必ず実行
								(ef[exData[0] / 32] & (1 << (exData[0] & 31))) != 0) {
							t[94] = SetEventer((eventInfo[evt_number] >> 8 & 0xff), ReadEvent(1));
							return true;
						}
						ReadEvent(1);
						return false;
					case 105: //子イベント終了待ち
						if (t[94] >= 0) {
							eventCount[t[27]] -= 1;
							return true;
						}
						return false;
					case 108://アイテム所持数チェック
						exData[1] = ReadEvent(2);
						exData[0] = ReadEvent(1);
						exData[2] = ReadEvent(1);
						if (pHukuro[exData[1]] >= exData[2]) {
							eventCount[evt_number] = eventAdress[evt_number][exData[0]];
						}
						return false;
					case 109://アイテムＧＥＴ
						exData[0] = (short) ReadEvent(2);
						exData[1] = (byte) ReadEvent(1);
						GetItem(exData[0], exData[1], true);
						return false;
					case 110:
						t[168]--;
						if (t[168] > 0 &&
								(t[6] == 0 || t[6] == t[5])) {
							eventCount[t[27]] -= 1;
						}
						return true;
					case 111: //所持金チェックと支払い
						exData[0] = t[ReadEvent(1)];
						exData[1] = ReadEvent(1);
						if (p[13] < exData[0]) {
							eventCount[evt_number] = eventAdress[evt_number][exData[1]];
							return false;
						}
						p[13] -= exData[0];
						return false;
					case 112:
						t[89] = -1;
						f[20] = false;
						f[10] = false;
						return false;
					case 113:
						if (t[79] < 0) return false;
						if (objData[t[79]][8] < 0) return false;
						btData[objData[t[79]][8]][9] = (short) ((btData[t[208]][9] + 1 & 1) + btData[t[208]][9] / 2 * 2);
						btData[objData[t[79]][8]][19] = 0;
						btData[objData[t[79]][8]][18] = btData[objData[t[79]][8]][9];
						return false;
					case 114:
					case 115: //オブジェクト移動先設定
						exData[0] = objID[ReadEvent(1)];
						exData[1] = ReadEvent(1);
						exData[2] = ReadEvent(1);
						btData[objData[exData[0]][8]][6] = (short) (Math.abs((byte) exData[1]) * 20 + 10);
						if ((byte) exData[1] < 0) btData[objData[exData[0]][8]][6] += 10;
						btData[objData[exData[0]][8]][7] = (short) (Math.abs((byte) exData[2]) * 20 + 10);
						if ((byte) exData[2] < 0) btData[objData[exData[0]][8]][7] += 10;

						btData[objData[exData[0]][8]][20] = 1;
						if (nowEvent == 114) btData[objData[exData[0]][8]][20] = 2;
						t[140] = 1;
						return false;
					case 116: //オブジェクトＩＤ登録
						exData[0] = ReadEvent(1);
						objID[exData[0]] = (byte) t[139];
						return false;
					case 117: //自機アニメ設定
						exData[0] = ReadEvent(1);
						btData[t[202]][9] = (short) exData[0];
						btData[t[202]][19] = 0;
						btData[t[202]][18] = btData[t[202]][9];
						return true;
					case 118: //オブジェクトアニメ設定
						exData[0] = objID[ReadEvent(1)];
						exData[1] = ReadEvent(1);//anime
						btData[objData[exData[0]][8]][9] = (short) exData[1];
						btData[objData[exData[0]][8]][19] = 0;
						btData[objData[exData[0]][8]][18] = btData[objData[exData[0]][8]][9];
						return true;
					case 119: //自機移動先設定
						exData[1] = ReadEvent(1);
						exData[2] = ReadEvent(1);
						btData[t[202]][6] = (short) (Math.abs((byte) exData[1]) * 20 + 10);
						if ((byte) exData[1] < 0) btData[t[202]][6] += 10;
						btData[t[202]][7] = (short) (Math.abs((byte) exData[2]) * 20 + 10);
						if ((byte) exData[2] < 0) btData[t[202]][7] += 10;

						btData[t[202]][20] = 1;
						t[140] = 1;
						return false;
					case 120://パーティー座標指定ワープ
						exData[2] = (short) ReadEvent(2); //ｘ座標
						exData[3] = (short) ReadEvent(2); //ｙ座標
						exData[0] = (short) (Math.abs(exData[2]) * 20 + 10);
						exData[1] = (short) (Math.abs(exData[3]) * 20 + 10);
						if (exData[2] < 0) exData[0] += 10;
						if (exData[3] < 0) exData[1] += 10;
						SetPartyPos(exData[0], exData[1]);
						backImage = null; //背景をクリア
						System.gc();
						return false;

					case 121://マップポイント指定ワープ
						exData[4] = ReadEvent(1);
						exData[2] = mapPointPos[0][exData[4]][2]; //ｘ座標
						exData[3] = mapPointPos[0][exData[4]][3]; //ｙ座標
						exData[0] = (short) (Math.abs(exData[2]) * 20 + 10);
						exData[1] = (short) (Math.abs(exData[3]) * 20 + 10);
						if (exData[2] < 0) exData[0] += 10;
						if (exData[3] < 0) exData[1] += 10;
						SetPartyPos(exData[0], exData[1]);
						backImage = null; //背景をクリア
						System.gc();
						return false;
					case 122://オブジェクト位置設定
						exData[0] = objID[ReadEvent(1)];
						exData[1] = ReadEvent(2); //ｘ座標
						exData[2] = ReadEvent(2); //ｙ座標
						SetEventerPos(exData[0], exData[1], exData[2]);
						return false;
					case 123://カメラ対象ＯＢＪ指定
						exData[0] = ReadEvent(1);
						if (exData[0] == 255) { //指定なし＝主人公
							t[207] = objData[t[79]][8];
						} else {
							t[207] = objData[objID[exData[0]]][8];
						}
						return false;
					case 124://カメラ位置指定
						exData[0] = (short) ReadEvent(2);
						exData[1] = (short) ReadEvent(2);
						if (exData[0] == -1 && exData[1] == -1) {
							t[214] = -1;
							t[215] = -1;
						} else {
							exData[2] = (Math.abs(exData[0]) & 255) * 20 + 10;
							exData[3] = (Math.abs(exData[1]) & 255) * 20 + 10;
							if (exData[0] < 0) exData[2] += 10;
							if (exData[1] < 0) exData[3] += 10;
							t[214] = exData[2];
							t[215] = exData[3];
						}
						return false;
					case 125://カメラ位置指定終了
						t[214] = -1;
						t[215] = -1;

						t[207] = t[208]; //カメラ対象　自機ＯＢＪ
						return false;

					case 126://ＯＢＪ消す
						exData[0] = objID[ReadEvent(1)];
						objData[exData[0]][0] = 0;
						btData[objData[exData[0]][8]][0] = 0;
						return false;
					case 127://クエスト受注チェック
					{
						exData[2] = 0;
						ef[(t[61] + 1713) / 32] |= (1 << ((t[61] + 1713) & 31));
						for (int i = 0; i < 100; i++) {
							if (questData[i][2] == t[61]) {
								exData[0] = i + 900;
								exData[1] = i + 400;
								if ((ef[exData[0] / 32] & (1 << (exData[0] & 31))) != 0) {
									if ((ef[exData[1] / 32] & (1 << (exData[1] & 31))) == 0) {
										exData[2] = 1;
										ef[exData[1] / 32] |= (1 << (exData[1] & 31));
										for (int j = 0; j < 8; j++) {
											switch (questData[i][j + 13]) {
											case 0://フラグオフ
												ef[questData[i][j + 21] / 32] &= ~(1 << (questData[i][j + 21] & 31));
												break;
											case 1://フラグオン
												ef[questData[i][j + 21] / 32] |= (1 << (questData[i][j + 21] & 31));
												break;
											default:
												j = 8;
											}
										}
									}
								}
							}
						}
						exData[0] = ReadEvent(1);
						if (exData[2] > 0) {
							eventCount[evt_number] = eventAdress[evt_number][exData[0]];
						}
						return false;
					}
					case 128://クエストリスト作成
					case 168://クエストリスト作成（達成可能なもの）
						exData[0] = ReadEvent(1);
						exData[3] = ReadEvent(1);
						selTitle = "";
						if (t[18] == 8) {
							listSelect[exData[0]].setInit(50, 115, 40, 16, 1, 6, 15);
						} else {
							listSelect[exData[0]].setInit(50, 65, 50, 22, 1, 5, 15);
						}
						questListUn++;
						if (questListUn > 50) questListUn = 0;
						listSelect[exData[0]].cursor = 0;
						listSelect[exData[0]].dispRow = 0;
						if (langnum == 0) {
							listSelect[exData[0]].width = 240;
						} else {
							listSelect[exData[0]].width = 340;
						}
						exBuffer[0] = null;
						exBuffer[0] = new byte[300];
						exData[2] = 0;
						for (int j = 0; j < 100; j++) {
							int i = questList[j];
							exData[1] = questData[i][2];
							if (t[61] < 5 ? questData[i][2] == t[61] : questData[i][2] < 4) {
								exData[1] = i + 400;
								if ((ef[exData[1] / 32] & 1 << (exData[1] & 0x1f)) != 0
										|| (ef[(exData[1] + 400) / 32] & 1 << (exData[1] + 400 & 0x1f)) != 0) {
									if (langnum == 0) {
										exMozi[0] = "　依頼";
									} else {
										exMozi[0] = "　Request ";
									}
									// exBuffer[0]: 0=未達成 1=達成可能 2=報告済み 3=完了
									if (nowEvent == 168) {
										if ((ef[(i + 800) / 32] & 1 << (i + 800 & 0x1f)) != 0) {
											exBuffer[0][exData[2]] = 1;
										} else if ((ef[(i + 500) / 32] & 1 << (i + 500 & 0x1f)) != 0) {
											exBuffer[0][exData[2]] = 1;
											if (questData[i][1] == 1) {
												continue;
											}
											exBuffer[0][exData[2]] = 2;
											if (questData[i][6] == 2 && (questData[i][7] >= 0
													&& pHukuro[questData[i][7]] < questData[i][8]
													|| questData[i][9] >= 0
													&& pHukuro[questData[i][9]] < questData[i][10])
													|| questData[i][6] == 1 && (questData[i][9] >= 0
													? (questKillCount[i] & 0xf) < questData[i][8]
													|| (questKillCount[i] >> 4 & 0xf) < questData[i][10]
													: questKillCount[i] < questData[i][8])) {
												continue;
											}
										} else {
											if ((ef[(i + 400) / 32] & 1 << (i + 400 & 0x1f)) == 0
													|| (questData[i][6] == 2
													? questData[i][7] >= 0
													&& pHukuro[questData[i][7]] < questData[i][8]
													|| questData[i][9] >= 0
													&& pHukuro[questData[i][9]] < questData[i][10]
													: questData[i][6] != 1 || (questData[i][9] >= 0
													? (questKillCount[i] & 0xf) < questData[i][8]
													|| (questKillCount[i] >> 4 & 0xf) < questData[i][10]
													: questKillCount[i] < questData[i][8]))) {
												continue;
											}
											exBuffer[0][exData[2]] = 1;
										}
									} else if ((ef[(i + 500) / 32] & 1 << (i + 500 & 0x1f)) != 0) {
										exBuffer[0][exData[2]] = 2;
										if (questData[i][1] == 1) {
											exBuffer[0][exData[2]] = 3;
										}
									} else if ((ef[(i + 800) / 32] & 1 << (i + 800 & 0x1f)) != 0) {
										exBuffer[0][exData[2]] = 1;
									} else {
										exBuffer[0][exData[2]] = 1;
										if (questData[i][6] == 2) {
											if (questData[i][7] >= 0
													&& pHukuro[questData[i][7]] < questData[i][8]) {
												exBuffer[0][exData[2]] = 0;
											}
											if (questData[i][9] >= 0
													&& pHukuro[questData[i][9]] < questData[i][10]) {
												exBuffer[0][exData[2]] = 0;
											}
										} else if (questData[i][6] == 1) {
											if (questData[i][9] >= 0) {
												if ((questKillCount[i] & 0xf) < questData[i][8]) {
													exBuffer[0][exData[2]] = 0;
												}
												if ((questKillCount[i] >> 4 & 0xf) < questData[i][10]) {
													exBuffer[0][exData[2]] = 0;
												}
											} else if (questKillCount[i] < questData[i][8]) {
												exBuffer[0][exData[2]] = 0;
											}
										} else {
											exBuffer[0][exData[2]] = 0;
										}
									}
									exMozi[0] = exMozi[0] + gSys.addZero(questData[i][45] + 1, 2) + ":" + questName[i][0];
									listSelect[exData[0]].addData(exMozi[0], i, -1);
									exData[2]++;
								}
							}
						}
						if (exData[2] == 0) {
							eventCount[evt_number] = eventAdress[evt_number][exData[3]];
							listSelect[exData[0]].onDisp = false;
							return false;
						}
						listSelect[exData[0]].setSoftLabel(0, "戻る", -1);
						listSelect[exData[0]].setSoftLabel(1, "", -1);
						labelMozi[0] = listSelect[exData[0]].getSoftLabel(0);
						labelMozi[1] = listSelect[exData[0]].getSoftLabel(1);
						t[150] = 1;
						listSelect[exData[0]].width = 339;
						if (t[18] == 8) {
							listSelect[exData[0]].height = 196;
						}
						listSelect[exData[0]].resetRect();
						return false;
					case 129://任務リスト作成
						CreateMissionList();
						return false;
					case 130:
					case 131://クエストクリアチェック
						exData[3] = ReadEvent(1);
						if (!checkClearQuest(t[62], exData[3], nowEvent == 130, evt_number)) return false;
						return true;
					case 132://クエスト報酬アイテムを受け取れるかチェック
						exData[0] = ReadEvent(1);
						exData[1] = ReadEvent(1);//受け取れない時のアドレス
						if (questData[exData[0]][4] >= 0) {
							if (!CheckGetItem(questData[exData[0]][4], questData[exData[0]][5])) {
								eventCount[evt_number] = eventAdress[evt_number][exData[1]];
								return false;
							}
						}
						return false;
					case 133://クエスト結果セット
						exData[0] = ReadEvent(1);
						SetQuestResult(exData[0], 0xFFFF & questData[exData[0]][3], 0xFFFF & questData[exData[0]][12], questData[exData[0]][4], questData[exData[0]][5]);
						return false;
					case 134://クエスト結果表示
						SoundIn(80);
						SetMessage("", questResultMes);
						return true;
					case 135:
						exData[0] = ReadEvent(1);
						exData[1] = ReadEvent(1);
						p[exData[0] + 23] |= 1 << (exData[1]);
						return false;
					case 137://作成できる武器リスト
						exData[0] = ReadEvent(1);
						selTitle = "";
						listSelect[exData[0]].setInit(50, 0, 29, 10, 1, 5, 0x12);
						for (int i = 0; i < 800; i++) {
							exData[1] = i + 1000;
							if ((ef[exData[1] / 32] & (1 << (exData[1] & 31))) != 0) {
								if (recipeData[i][0] != 0) continue;
								exData[4] = listSelect[exData[0]].addData(
										itemName[recipeData[i][1]], i, -1);

								for (int j = 0; j < 3; j++) {
									//必要素材が足りない
									if (recipeData[i][2 + j] >= 0 &&
											pHukuro[recipeData[i][2 + j] + 849] < recipeData[i][5 + j]) {
										listSelect[exData[0]].aFlag[exData[4]] = false;
									}
								}
								//所持金が足りない
								if (recipeData[i][9] > p[13]) {
									listSelect[exData[0]].aFlag[exData[4]] = false;
								}
							}
						}
						listSelect[exData[0]].setSoftLabel(0, "戻る", 1000);
						listSelect[exData[0]].setSoftLabel(1, "", -1);
						labelMozi[0] = listSelect[exData[0]].getSoftLabel(0);
						labelMozi[1] = listSelect[exData[0]].getSoftLabel(1);
						t[150] = 1;
						return false;
					case 138: //武器作成
					{
						exData[0] = ReadEvent(1);
						if (pHukuro[recipeData[t[62]][1]] >= 99) {
							eventCount[evt_number] = eventAdress[evt_number][exData[0]];
							return false;
						}
						for (int j = 0; j < 3; j++) {
							if (recipeData[t[62]][2 + j] >= 0) {
								pHukuro[recipeData[t[62]][2 + j] + 849] -= recipeData[t[62]][5 + j];
							}
						}
						p[13] -= recipeData[t[62]][9];
						GetItem(recipeData[t[62]][1], 1, true);
						return false;
					}
					case 139: //武器を分解して素材に戻す
						exData[0] = ReadEvent(1);
						exData[1] = pHukuro[t[62]];
						if (pHukuro[recipeData[itemData[exData[1]][11]][2] + 849] +
								((recipeData[itemData[exData[1]][11]][5] + 1) / 2) >= 99) {
							eventCount[evt_number] = eventAdress[evt_number][exData[0]];
							return false;
						}
						DelItem(t[62]);
						pHukuro[recipeData[itemData[exData[1]][11]][2] + 849] +=
								((recipeData[itemData[exData[1]][11]][5] + 1) / 2);
						EFlagOn(2221);
						return false;
					case 140: //強化先リスト
						exData[0] = ReadEvent(1);
						exData[1] = ReadEvent(1);
						selTitle = "";
						if (langnum == 0) {
							listSelect[exData[0]].setInit(100, 114, 50, 10, 1, 4, 0x12 | (1 << pHukuro[t[63]]));
						} else {
							listSelect[exData[0]].setInit(100, 114, 50, 13, 1, 4, 0x12 | (1 << pHukuro[t[63]]));
						}
						exData[3] = 0;
						for (int i = 0; i < 3; i++) {
							if (itemData[pHukuro[t[63]]][8 + i] >= 0) {
								exData[2] = itemData[pHukuro[t[63]]][8 + i];
								if ((ef[(exData[2] + 1000) / 32] & (1 << ((exData[2] + 1000) & 31))) != 0) {
									exData[4] = listSelect[exData[0]].addData(
											itemName[recipeData[exData[2]][1]], exData[2], -1);
									for (int j = 0; j < 3; j++) {
										//必要素材が足りない
										if (recipeData[exData[2]][2 + j] >= 0 &&
												pHukuro[recipeData[exData[2]][2 + j] + 849] < recipeData[exData[2]][5 + j]) {
											listSelect[exData[0]].aFlag[exData[4]] = false;
										}
									}
									//所持金が足りない
									if (recipeData[exData[2]][9] > p[13]) {
										listSelect[exData[0]].aFlag[exData[4]] = false;
									}
								} else {
									//未習得のレシピ
									exData[4] = listSelect[exData[0]].addData(
											"？？？？？？？？", -1, -1);
									listSelect[exData[0]].aFlag[exData[4]] = false;
								}
								exData[3]++;
							}
						}
						if (exData[3] == 0) {
							eventCount[evt_number] = eventAdress[evt_number][exData[1]];
							return false;
						}
						listSelect[exData[0]].setWRow(exData[3]);
						SetListSet(exData[0]);
						return false;

					case 141:
						exData[0] = ReadEvent(1);
						KyoukaSet(evt_number, exData[0]);
						return false;
					case 142: //売却
						if (t[63] < 800) {
							p[13] += (itemData[pHukuro[t[63]]][1] / 2) * t[62];
							if (p[13] > 9999999) p[13] = 9999999;
							DelItem(t[63]);
						} else {
							p[13] += (itemData[t[63]][1] / 2) * t[62];
							if (p[13] > 9999999) p[13] = 9999999;
							pHukuro[t[63]] -= t[62];
						}
						return false;
					case 143:
					case 144: //個数選択
					{
						if (t[63] < 800) {
							ReadEvent(1);
							t[62] = 1;
							return false;
						}
						BuySelNumber(evt_number, nowEvent, false);
						return true;
					}
					case 145://ショップセット
						exData[0] = ReadEvent(1);
						SetShop(exData[0]);
						return false;
					case 146://ショップ購入
					{
						exData[0] = ReadEvent(1);//買えない時のアドレス
						if (t[63] < 800) {
							if (!CheckGetItem(t[63], 1)) {
								eventCount[evt_number] = eventAdress[evt_number][exData[0]];
								return false;
							}
						} else {
							if (pHukuro[t[63]] + t[62] > 99) {
								eventCount[evt_number] = eventAdress[evt_number][exData[0]];
								return false;
							}
						}
						EFlagOn(2219);//購入フラグ
						GetItem(t[63], t[62], true);
						p[13] -= (itemData[t[63]][1] * t[62]);
						return false;
					}
					case 147:
						p[43] = ReadEvent(1);
						return false;

					case 150://パーティーステータス表示
						NowPartyStatus();
						return true;
					case 151://キャラ離脱
					{
						exData[0] = ReadEvent(1);
						int i;
						for (i = 0; i < p[35]; i++) {
							if (partyData[i][1] == exData[0]) break;
						}
						if (i == p[35]) return false;//該当キャラ無し
						for (int j = 0; j < 99; j++) {
							partyData[5][j] = partyData[i][j];
						}
						for (; i < p[35] - 1; i++) {
							for (int j = 0; j < 99; j++) {
								partyData[i][j] = partyData[i + 1][j];
							}
						}
						for (int j = 0; j < 99; j++) {
							partyData[p[35] - 1][j] = partyData[5][j];
						}
						p[35]--;
						if (p[36] > p[35]) p[36] = p[35];
						return false;
					}
					case 154:
						ResetPartyBt();
						return false;

					case 155: //採掘ポイントリセット
						for (int i = 0; i < 200; i++) {
							ef[(i + 2000) / 32] &= ~(1 << (i + 2000 & 31));
							exData[0] = miningPoint[i][2];
							int j;
							for (j = 0; j < 5; j++) {
								exData[1] = rnd.nextInt(100);

								for (int s = 0; s < miningPoint[i][3]; s++) {
									exData[1] -= miningPoint[i][s + 8];
									if (exData[1] < 0) {
										miningSetData[i * 5 + j] = (byte) s;
										break;
									}
								}

								if (rnd.nextInt(100) < exData[0]) {
									break;
								}
								exData[0] += 15;
							}
							j++;
							for (; j < 5; j++) {
								miningSetData[i * 5 + j] = -1;
							}
						}
						return false;
					case 156: //採掘
						GetMining();
						return true;
					case 157:
						EntryTakara(ReadEvent(1));
						return false;
					case 158: //スキル選択リスト
					{
						exData[0] = ReadEvent(1);
						listSelect[exData[0]].setInit(50, 115, 98, 13, 1, 6, -1);
						exData[10] = 0;

						int j = partyData[t[57]][39];
						while (true) {
							for (int i = 0; i < partyData[t[57]][j + 40] + 1; i++) {
								if (machinaSet[partyData[t[57]][1]][machinaSlot[GetJobSlotNum(j, partyData[t[57]][1])][i]][0] <= 0) continue;
								if (GetMachinaSkillKind(partyData[t[57]][1], machinaSlot[GetJobSlotNum(j, partyData[t[57]][1])][i]) != 0) continue;
								exData[1] = GetMachinaSkillNumber(partyData[t[57]][1], machinaSlot[GetJobSlotNum(j, partyData[t[57]][1])][i]);
								exData[2] = machinaSet[partyData[t[57]][1]][machinaSlot[GetJobSlotNum(j, partyData[t[57]][1])][i]][0];
								exData[3] = machinaSlot[GetJobSlotNum(j, partyData[t[57]][1])][i];
								if ((machinaSkillData[exData[2]][17] == j ||
										exData[3] == 11 || exData[3] == 22 || exData[3] == 24) &&
										(skillData[exData[1]][0] & 2) != 0) {

									if (partyData[t[57]][96] == 1) { //消費MP半減
										exData[4] = listSelect[exData[0]].addData(
												"@" + (skillData[exData[1]][16] + 50) + gSys.addSpace(skillName[exData[1]][0], 16) + "＠17Lv" + machinaSkillUser[exData[2]][1] + "＠21MP" + gSys.addSSpace(((skillData[exData[1]][1] + 1) / 2), 2), machinaSet[partyData[t[57]][1]][machinaSlot[GetJobSlotNum(j, partyData[t[57]][1])][i]][0], -1);
									} else {
										exData[4] = listSelect[exData[0]].addData(
												"@" + (skillData[exData[1]][16] + 50) + gSys.addSpace(skillName[exData[1]][0], 16) + "＠17Lv" + machinaSkillUser[exData[2]][1] + "＠21MP" + gSys.addSSpace(skillData[exData[1]][1], 2), machinaSet[partyData[t[57]][1]][machinaSlot[GetJobSlotNum(j, partyData[t[57]][1])][i]][0], -1);
									}

									if (partyData[t[57]][96] == 1) { //消費MP半減
										if ((skillData[exData[1]][1] + 1) / 2 > partyData[t[57]][6]) {
											listSelect[exData[0]].aFlag[exData[4]] = false;
										}
									} else {
										if (skillData[exData[1]][1] > partyData[t[57]][6]) {
											listSelect[exData[0]].aFlag[exData[4]] = false;
										}
									}
									exData[10] = 1;
								}
							}

							if (j > 2) {
								j = partyData[t[57]][47];
							} else if (j > 0) {
								j = partyData[t[57]][46];
							} else {
								break;
							}
						}

						if (exData[10] == 0) { //１つも無い
							exData[4] = listSelect[exData[0]].addData("", 0, -1);
							listSelect[exData[0]].aFlag[exData[4]] = false;
						}
						t[150] = 1;
						SetListSet(exData[0]);
						listSelect[exData[0]].width = 236;
						return false;
					}
					case 159: //アイテム所持数範囲で条件分岐
						exData[0] = ReadEvent(2);
						exData[1] = (short) ReadEvent(2);//min
						exData[2] = (short) ReadEvent(2);//max
						exData[3] = ReadEvent(1);
						if (pHukuro[exData[0]] >= exData[1] &&
								pHukuro[exData[0]] <= exData[2]) {
							eventCount[evt_number] = eventAdress[evt_number][exData[3]];
						}
						return false;
					case 160: //スキル使用
						exData[2] = ReadEvent(1);//MP不足時のアドレス

						exData[0] = machinaSkillData[t[61]][1] & 255;
						exData[1] = machinaSkillData[t[61]][16] * machinaSkillUser[t[61]][1];

						if (partyData[t[57]][96] == 1) { //消費MP半減
							if (partyData[t[57]][6] < ((skillData[exData[0]][1] + 1) / 2)) {
								eventCount[evt_number] = eventAdress[evt_number][exData[2]];
								return false;
							}
							partyData[t[57]][6] -= ((skillData[exData[0]][1] + 1) / 2);
						} else {
							if (partyData[t[57]][6] < skillData[exData[0]][1]) {
								eventCount[evt_number] = eventAdress[evt_number][exData[2]];
								return false;
							}
							partyData[t[57]][6] -= skillData[exData[0]][1];
						}
						GetCollection(0, exData[0]);

						if (t[227] == 0) { //単体
							UseSkill(t[57], t[62], exData[0], exData[1]);
							return true;
						}
						for (int i = 0; i < p[35]; i++) {
							UseSkill(t[57], i, exData[0], exData[1]);
						}
						return true;

					case 162: //ロード画面
					{
						listSelect[1].cursor = lastSaveNumber;
						listSelect[1].setRect(0, 115, 41, 120, 30);//セーブ１
						listSelect[1].setRect(1, 235, 41, 120, 30);//セーブ２
						listSelect[1].setRect(2, 355, 41, 120, 30);//セーブ３

						int ENTRY_DOWN = 0;
						int ENTRY_UP = 1;
						int ENTRY_LEFT = 2;
						int ENTRY_RIGHT = 3;
						int L_EVENT_UP = 4;
						int L_EVENT_DOWN = 5;
						int L_EVENT_LEFT = 6;
						int L_EVENT_RIGHT = 7;
						for (int i = 0; i < 3; i++) {
							listSelect[1].selectEvent[i][ENTRY_DOWN] = (byte) (L_EVENT_RIGHT);
							listSelect[1].selectEvent[i][ENTRY_UP] = (byte) (L_EVENT_LEFT);
							listSelect[1].selectEvent[i][ENTRY_LEFT] = (byte) (L_EVENT_UP);
							listSelect[1].selectEvent[i][ENTRY_RIGHT] = (byte) (L_EVENT_DOWN);
						}
						return false;
					}
					case 163: //レシピ一覧
						SetRecipeList();
						return false;
					case 164:
						t[63] = recipeData[t[85]][1];
						return false;
					case 165:
						SetKyokaSakiList(ReadEvent(1));
						return false;
					case 166: //次のメンバー選択
						exData[0] = ReadEvent(1);
						t[exData[0]]++;
						if (t[exData[0]] >= p[35]) t[exData[0]] = 0;
						t[56] = t[exData[0]];
						if (t[56] > 2) t[56] += 3;
						return false;
					case 167:
						exData[0] = ReadEvent(1);
						if (sysSaveData[t[61] + 7] == 0) {
							eventCount[evt_number] = eventAdress[evt_number][exData[0]];
						}
						return false;

					case 169:
						if (f[58]) {
							for (int i = 0; i < 170; i++) {
								monEntrying[i] &= 0xfe;
								if (monEntrying[i] != 0) return false;
								charImage[0][i] = null;
								freeAnime(0, i);
							}
							System.gc();
						}
						t[221] = -999;
						t[222] = -999;
						return false;

					case 170:
						labelMozi[0] = "戻る";
						if (t[6] == t[5]) {
						} else if ((t[6] & 0x20000) != 0 &&
								t[6] != t[5]) {
							eventCount[t[27]] += 1;
							SoundIn(37);
							return true;
						} else if ((t[6] & 0x10020) != 0 &&
								t[6] != t[5]) {
							exData[0] = ReadEvent(1);
							eventCount[evt_number] = eventAdress[evt_number][exData[0]];
							SoundIn(36);
							return true;
						}
						eventCount[t[27]] -= 1;
						return true;

					case 171:
						exData[0] = ReadEvent(1);
						if (popEnemyInfo[p[10]][1] == 0) {
							eventCount[evt_number] = eventAdress[evt_number][exData[0]];
						}
						return false;

					case 172: //キャラ画像解放
					{
						int i;
						for (i = 4; i < 170; i++) {
							entryNpc[i] = false;
							if (charImage[0][i] != null)
								entryNpc[i] = true;
							charImage[0][i] = null;
						}
						for (i = 0; i < t[46]; i++) chipImage[i] = null;
						System.gc();
						System.gc();
						return false;
					}
					case 173:
						return false;
					case 175:
						GetCollection(0, 128);
						partyData[t[57]][6] -= 2;
						return false;

					case 177://指定キャラのフラグが全てＯＮなら分岐
						exData[0] = 0;
						exData[2] = 0;
						for (int i = 0; i < 6; i++) {
							exData[1] = ReadEvent(1);
							if (exData[1] != 0) {
								exData[2]++;
								if ((ef[(i + 1) / 32] & (1 << ((i + 1) & 31))) != 0) {
									exData[0]++;
								}
							}
						}

						if (exData[0] == exData[2]) {
							eventCount[evt_number] = eventAdress[evt_number][ReadEvent(1)];
						} else {
							ReadEvent(1);
						}
						return false;
					case 178://指定キャラのフラグが全てＯＦＦなら分岐
						exData[0] = 0;
						exData[2] = 0;
						for (int i = 0; i < 6; i++) {
							exData[1] = ReadEvent(1);
							if (exData[1] != 0) {
								exData[2]++;
								if ((ef[(i + 1) / 32] & (1 << ((i + 1) & 31))) == 0) {
									exData[0]++;
								}
							}
						}

						if (exData[0] == exData[2]) {
							eventCount[evt_number] = eventAdress[evt_number][ReadEvent(1)];
						} else {
							ReadEvent(1);
						}
						return false;
					case 179: //条件付きNPC登録
						while (true) {
							exData[0] = ReadEvent(1);
							if (exData[0] == 0xFF) return false;
							exData[1] = (byte) ReadEvent(1);
							if (exData[1] >= 0) {
								exData[2] = ReadEvent(2);
							}
							while (true) {
								exData[3] = ReadEvent(1);
								if (exData[3] == 0xFF) break;
								if (exData[3] == 0x5D) { //93
									exData[4] = -1;
									exData[5] = 0;
								} else {
									if (exData[3] == 0x5E) { //94
										exData[4] = 1;
									} else {
										exData[4] = 0;
									}
									exData[5] = (short) ReadEvent(2);
								}
								exData[6] = 0;
								for (int j = 0; j < 2; j++) {
									switch (exData[j * 3 + 1]) {
									case 0:
										if ((ef[exData[j * 3 + 2] / 32] & (1 << (exData[j * 3 + 2] & 31))) == 0) {
											exData[6]++;
										}
										break;
									case 1:
										if ((ef[exData[j * 3 + 2] / 32] & (1 << (exData[j * 3 + 2] & 31))) != 0) {
											exData[6]++;
										}
										break;
									default:
										exData[6]++;
									}
								}
								if (exData[6] >= 2 && exData[0] == p[10]) {
									exData[3] = (byte) ReadEvent(1);
									exData[4] = (short) ReadEvent(2);//x
									exData[5] = (short) ReadEvent(2);//y
									exData[6] = (byte) ReadEvent(1);
									exData[7] = (short) ReadEvent(2);
									exData[8] = (short) ReadEvent(2);
									EntryNpc(exData[3], exData[4], exData[5], exData[6], exData[7], exData[8]);
									objData[t[139]][0] = (short) ReadEvent(1);
									exData[3] = (byte) ReadEvent(1);
									if (exData[3] > 0) {
										objID[exData[3]] = (byte) t[139];
									}
								} else {
									ReadEvent(12);
								}
							}
						}
					case 180: //敵出現位置設定
					{
						int i = 0;
						while (i < 4) {
							while (true) {
								exData[0] = (byte) ReadEvent(1);
								if (exData[0] == -1) {
									i++;
									break;
								}
								exData[1] = ReadEvent(1);
								exData[2] = ReadEvent(1);

								enemySpot[i][t[i + 161]][0] = (short) ((exData[0] & 255) * 20);
								enemySpot[i][t[i + 161]][1] = (short) ((exData[1] & 255) * 20);
								enemySpot[i][t[i + 161]][2] = (short) exData[2];
								t[i + 161]++;
							}
						}
						enemySpot[4][0][0] = 0;
						enemySpot[4][0][1] = 0;
						enemySpot[4][0][2] = 0;
						t[165] = 1;
						return false;
					}
					case 181: //オブジェクト位置にワープ
						exData[0] = objID[ReadEvent(1)];
						SetPartyPos(objData[exData[0]][4], objData[exData[0]][5]);
						return false;

					case 182:
						if ((ef[1] & 4) != 0 &&
								p[49] != 1) {
							//船エントリ
							EntryNpc(24, p[50] / 20, p[51] / 20, 2, 0x304, 2570);
							objID[40] = (byte) t[139];
							objData[t[139]][4] = (short) p[50];
							objData[t[139]][5] = (short) p[51];

							btData[objData[t[139]][8]][2] = (short) p[50];
							btData[objData[t[139]][8]][3] = (short) p[51];
						}
						if ((ef[1] & 0x4000000) != 0 &&
								p[49] != 2) {
							//飛行船エントリ
							EntryNpc(25, p[46] / 20, p[47] / 20, 2, 0x305, 0);
							objID[41] = (byte) t[139];
							objData[t[139]][4] = (short) p[46];
							objData[t[139]][5] = (short) p[47];

							btData[objData[t[139]][8]][2] = (short) p[46];
							btData[objData[t[139]][8]][3] = (short) p[47];
						}
						if (t[182] >= 169 && t[182] <= 182) {
							if (EFCheck(153) || EFCheck(1707)) {
								p[49] = 2;
								t[170] = 32;
								objData[t[139]][0] = 0;
								btData[objData[t[139]][8]][0] = 0;
								EFlagOff(1707);
							}
						}
						return false;
					case 183:
						exData[0] = ReadEvent(1);
						if ((ef[1] & 4) != 0 &&
								p[49] != 1) {
							//船配置
							p[50] = shipDefaultPos[exData[0]][0] * 20 + 10;
							p[51] = shipDefaultPos[exData[0]][1] * 20 + 10;
							SetEventerPos(objID[40], p[50] / 20, p[51] / 20);
						}
						if ((ef[1] & 0x4000000) != 0 &&
								p[49] != 2) {
							//飛行船配置
							p[46] = airShipDefaultPos[exData[0]][0] * 20 + 10;
							p[47] = airShipDefaultPos[exData[0]][1] * 20 + 10;
							SetEventerPos(objID[41], p[46] / 20, p[47] / 20);
						}
						return false;

					case 185:
						RideOffHune(0, 0);
						return true;
					case 186:
						RideOffHune2(0, 0);
						return true;

					case 187:
						if ((sysSaveGameData[t[142] + 27] & 2) == 2) {
							eventCount[evt_number] = eventAdress[evt_number][ReadEvent(1)];
						} else {
							ReadEvent(1);
						}
						return false;

					case 188:
						if (!LoadGameData(t[142])) {
							gameEnd = true;
							((Activity) context).finish();
							return true;
						}
						DataFormat(0);
						return false;

					case 189:
						t[61] = ReadEvent(1);
						t[62] = evt_number;
						return false;
					case 190:
						exData[0] = ReadEvent(1);
						if (TRIAL_SET_APP &&
								app_type[0] == 1) { //トライアル
							eventCount[evt_number] = eventAdress[evt_number][exData[0]];
						}
						return false;
					case 191:
						exData[0] = ReadEvent(1);
						GetCollection(exData[0], ReadEvent(2));
						return false;
					case 192:
						exData[0] = (byte) ReadEvent(1);
						if (exData[0] < 0) exData[0] = t[61];
						SaveGameData(exData[0]);
						return false;
					case 193:
						exData[0] = objID[ReadEvent(1)];
						btData[objData[exData[0]][8]][22] = (short) ReadEvent(1);
						return false;
					case 194://マキナ画面前処理
					{
						for (int i = 0; i < 26; i++) {
							if (macImg[i] == null) {
								macImg[i] = gSys.createImage(resourceData[16], resourcePos[16][i][0], resourcePos[16][i][1]);
							}
						}
						t[255] = machinaPos[machinaJobPos[partyData[t[56]][39]] * 3 + 0] - 177;
						t[256] = machinaPos[machinaJobPos[partyData[t[56]][39]] * 3 + 1] - 118;
						mTargeterX = machinaPos[machinaJobPos[partyData[t[56]][39]] * 3 + 0];
						mTargeterY = machinaPos[machinaJobPos[partyData[t[56]][39]] * 3 + 1];
						return false;
					}
					case 195://マキナ画面後処理
					{
						int i;
						for (i = 0; i < 26; i++) {
							macImg[i] = null;
						}
						for (i = 0; i < p[35]; i++) {
							SetPartyStatus(i, 15);
						}
						return false;
					}
					case 196:
						t[175] = partyData[t[56]][39];
						switch (partyData[t[56]][39]) {
						case 0:
							t[173] = 0;
							t[174] = 0;
							break;
						case 1:
						case 2:
							t[173] = 1;
							t[174] = 1;
							break;
						case 3:
						case 4:
						case 5:
							t[173] = 2;
							t[174] = 2;
							break;
						}
						return false;
					case 198:
					{
						int skillId = machinaSet[partyData[t[56]][1]][t[176]][0] & 255;
						partyData[t[56]][t[175] + 40] = machinaSkillUser[skillId][1];
						if (partyData[t[56]][t[175] + 40] == 5 &&
								t[173] < 2 &&
								t[174] == t[173]) {
							listSelect[2].aFlag[2] = true;
						} else {
							listSelect[2].aFlag[2] = false;
						}
						if (partyData[t[56]][t[175] + 40] == 5) {
							listSelect[2].aFlag[0] = false;
							listSelect[2].cursor = 1;
						} else {
							listSelect[2].aFlag[0] = true;
						}
						return false;
					}
					case 199://スロットリスト
						exData[0] = ReadEvent(1);
						exData[1] = partyData[t[56]][t[175] + 40] + 1;
						if (exData[1] > 4) exData[1] = 4;
						listSelect[exData[0]].setInit(partyData[t[56]][t[175] + 40] + 1, 121, 81, 13, 1, exData[1], 42);
						for (int i = 0; i < partyData[t[56]][t[175] + 40] + 1; i++) {
							if (machinaSet[partyData[t[56]][1]][machinaSlot[GetJobSlotNum(t[175], partyData[t[56]][1])][i]][0] > 0) {
								exData[1] = machinaSet[partyData[t[56]][1]][machinaSlot[GetJobSlotNum(t[175], partyData[t[56]][1])][i]][0];
								listSelect[exData[0]].addData(((i + 1) + ":" + gSys.addSpace(machinaSkillName[exData[1]], 20) + "＠22Lv" + machinaSkillUser[exData[1]][1])
										, machinaSlot[GetJobSlotNum(t[175], partyData[t[56]][1])][i], -1);
							} else {
								listSelect[exData[0]].addData(((i + 1) + ":"), machinaSlot[GetJobSlotNum(t[175], partyData[t[56]][1])][i], -1);
							}
						}
						listSelect[exData[0]].setSoftLabel(0, "戻る", 1000);
						listSelect[exData[0]].setSoftLabel(1, "", -1);
						labelMozi[0] = listSelect[exData[0]].getSoftLabel(0);
						labelMozi[1] = listSelect[exData[0]].getSoftLabel(1);
						t[150] = 1;
						return false;
					case 200://スロットにスキルセット
						if (t[85] == 1000) return false; //戻る
						if (machinaSet[partyData[t[56]][1]][t[176]][0] > 0) {
							machinaSkillUser[machinaSet[partyData[t[56]][1]][t[176]][0]][2] = 0;
						}
						machinaSet[partyData[t[56]][1]][t[176]][0] = (short) t[85];
						if (t[85] > 0) {
							machinaSkillUser[machinaSet[partyData[t[56]][1]][t[176]][0]][2] = 1;
						}
						SetPartyStatus(t[56], 15);
						return false;
					case 201: //装備可能スキルリスト
						exData[0] = ReadEvent(1);
						listSelect[exData[0]].setInit(50, 121, 81, 12, 1, 4, -1);
						if (langnum == 0) {
							listSelect[exData[0]].addData("はずす", 0, -1);
						} else {
							listSelect[exData[0]].addData("Remove equipment", 0, -1);
						}
						for (int i = partyData[t[56]][1] * 50; i < partyData[t[56]][1] * 50 + 50; i++) {
							if (machinaSkillName[i] == null) continue;
							if ((machinaSet[partyData[t[56]][1]][t[176]][2] & (1 << machinaSkillData[i][17])) == 0) continue;
							if (machinaSkillData[i][18] <= partyData[partyData[t[56]][1]][machinaSkillData[i][17] + 40] ||
									(jobRank[machinaSkillData[i][17]] == jobRank[t[175]] &&
											machinaSkillData[i][18] <= machinaSkillUser[machinaSet[partyData[t[56]][1]][t[177]][0]][1])
								) {
								exData[4] = listSelect[exData[0]].addData(
										gSys.addSpace(machinaSkillName[i], 20) + "＠20Lv" + machinaSkillUser[i][1], i, -1);
								//他で装備中なら選べない
								if (machinaSkillUser[i][2] > 0) {
									listSelect[exData[0]].aFlag[exData[4]] = false;
								}
							}
						}
						listSelect[exData[0]].setSoftLabel(0, "戻る", 1000);
						listSelect[exData[0]].setSoftLabel(1, "", -1);
						labelMozi[0] = listSelect[exData[0]].getSoftLabel(0);
						labelMozi[1] = listSelect[exData[0]].getSoftLabel(1);
						t[150] = 1;
						return false;
					case 202: //装備アイテムリスト
						exData[0] = ReadEvent(1);
						exData[1] = ReadEvent(1);
						listSelect[exData[0]].setInit(7, 121, 81, 13, 1, 4, -1);
						if (langnum == 0) {
							listSelect[exData[0]].addData("はずす", 0, -1);
						} else {
							listSelect[exData[0]].addData("Remove equipment", 0, -1);
						}
						for (int i = 0; i < 6; i++) {
							if (pHukuro[i + 950] != 0) {
								exData[4] = listSelect[exData[0]].addData("@" + (i + 13) + gSys.addSpace(itemName[i + 950], 12) + "XX＠-4" + gSys.addSSpace(pHukuro[i + 950], 2), i + 1, -1);
							}
						}
						listSelect[exData[0]].setSoftLabel(0, "戻る", 1000);
						listSelect[exData[0]].setSoftLabel(1, "", -1);
						labelMozi[0] = listSelect[exData[0]].getSoftLabel(0);
						labelMozi[1] = listSelect[exData[0]].getSoftLabel(1);
						t[150] = 1;
						return false;
					case 203: //装備アイテムセット
						exData[0] = ReadEvent(1);
						if (t[85] > 6) return false;
						if (machinaSet[partyData[t[56]][1]][t[176]][1] > 0) {
							//装備中のアイテムを戻す
							pHukuro[machinaSet[partyData[t[56]][1]][t[176]][1] + 950 - 1]++;
						}
						machinaSet[partyData[t[56]][1]][t[176]][1] = (short) t[85];
						if (t[85] > 0) {
							pHukuro[t[85] + 950 - 1]--;
						}
						SetPartyStatus(t[56], 15);
						return false;
					case 204://クラスチェンジ先リスト
						exData[0] = ReadEvent(1);
						listSelect[exData[0]].setInit(2, 133, 81, 8, 1, 2, -1);
						switch (partyData[t[56]][39]) {
						case 0:
							listSelect[exData[0]].addData(machinaSkillName[partyData[t[56]][1] * 50 + 44 + 1], 1, -1);
							listSelect[exData[0]].addData(machinaSkillName[partyData[t[56]][1] * 50 + 44 + 2], 2, -1);
							break;
						case 1:
							listSelect[exData[0]].addData(machinaSkillName[partyData[t[56]][1] * 50 + 44 + 3], 3, -1);
							listSelect[exData[0]].addData(machinaSkillName[partyData[t[56]][1] * 50 + 44 + 4], 4, -1);
							break;
						case 2:
							listSelect[exData[0]].addData(machinaSkillName[partyData[t[56]][1] * 50 + 44 + 4], 4, -1);
							listSelect[exData[0]].addData(machinaSkillName[partyData[t[56]][1] * 50 + 44 + 5], 5, -1);
							break;
						}
						listSelect[exData[0]].setSoftLabel(0, "戻る", 1000);
						listSelect[exData[0]].setSoftLabel(1, "", -1);
						labelMozi[0] = listSelect[exData[0]].getSoftLabel(0);
						labelMozi[1] = listSelect[exData[0]].getSoftLabel(1);
						SetBottonSelect(listSelect[exData[0]], 2);
						listSelect[exData[0]].x += 53;
						listSelect[exData[0]].y += 30;
						for (int i = 0; i < 2; i++) {
							listSelect[exData[0]].rect[i][0] += 53;
							listSelect[exData[0]].rect[i][1] += 30;
						}

						t[150] = 1;
						return false;
					case 205: //クラスチェンジ
					{
						if (t[85] > 6) return false;
						SetPartyJRank(t[56]);
						t[61] = partyData[t[56]][39];
						partyData[t[56]][39] = t[63];

						SetNewJob(t[56], t[85]);
						EFlagOn(partyData[t[56]][1] + 2224);//クラスチェンジ完了
						t[12] = t[11];
						t[174]++;
						SetJobSlot(partyData[t[56]][1], t[174]);
						return false;
					}
					case 206:
						exData[0] = objID[ReadEvent(1)];
						exData[1] = ReadEvent(1);
						btData[objData[exData[0]][8]][14] = (short) exData[1];
						return true;
					case 207: //プレイヤー位置履歴を送る
						if (t[t[27] + 64] > 0) {
							t[t[27] + 64]--;
							if (t[t[27] + 64] <= 0) {
								return true;
							}
						} else {
							t[t[27] + 64] = 15;
						}
						eventCount[t[27]] -= 1;
						for (int j = 29; j > 0; j--) {
							playerOldAnime[j] = playerOldAnime[j - 1];
							playerOldKaidan[j] = playerOldKaidan[j - 1];
							playerOldPosX[j] = playerOldPosX[j - 1];
							playerOldPosY[j] = playerOldPosY[j - 1];
						}
						return true;
					case 208: //自機をオブジェクト位置へ移動
						exData[0] = objID[ReadEvent(1)];
						btData[t[202]][6] = objData[exData[0]][4];
						btData[t[202]][7] = objData[exData[0]][5];
						btData[t[202]][20] = 1;
						t[140] = 1;
						return false;
					case 209: //デフォルトフェイス設定
						exData[0] = ReadEvent(1);
						exData[1] = ReadEvent(1);//faceid
						defFace[exData[0]] = (byte) exData[1];
						return false;
					case 210: //エフェクト表示（画面座標）
					case 211: //エフェクト表示（マップ座標）
						exData[0] = ReadEvent(1);
						exData[3] = (short) ReadEvent(2);
						exData[4] = (short) ReadEvent(2);
						if (nowEvent == 210) {
							exData[1] = exData[3] - 120 + 240;
							exData[2] = exData[4] - 120 + 160;
						} else {
							exData[1] = Math.abs(exData[3] * 20) + 10;
							if (exData[3] < 0) exData[1] += 10;
							exData[2] = Math.abs(exData[4] * 20) + 10;
							if (exData[4] < 0) exData[2] += 10;
							exData[1] -= t[203];
							exData[2] -= t[204];
						}
						if (charImage[1][efcAnimeSet[exData[0]][1] & 255] == null) {
							charImage[1][efcAnimeSet[exData[0]][1] & 255] = createPalPatImage(1, efcAnimeSet[exData[0]][1] & 255, 1, efcAnimeSet[exData[0]][2] & 255);
						}
						EntryEfChip(efcAnimeSet[exData[0]][0] & 255, efcAnimeSet[exData[0]][1] & 255, 0, 0, exData[1], exData[2], -1, 0, 0, 10);
						return false;
					case 212:
						for (int i = 0; i < 56; i++) {
							charImage[1][i] = null;
						}
						return false;
					case 213:
						exData[0] = ReadEvent(1);
						if (machinaSet[partyData[t[56]][1]][t[176]][0] <= 0) {
							listSelect[3].aFlag[exData[0]] = false;
						} else {
							listSelect[3].aFlag[exData[0]] = true;
							if (machinaSkillUser[machinaSet[partyData[t[56]][1]][t[176]][0]][1] == 5) {
								listSelect[3].aFlag[exData[0]] = false;
							}
						}
						return false;
					case 214:
					{
						sysSaveGameData[106] = (byte) 1;
						SaveGameData(3);
						int i = t[189];
						CPointCheckAccess(2);
						t[0] = 46;
						t[1] = 46;
						return true;
					}
					case 215: //キー入力待ちデータ設定
					{
						keyJack = new int[10240];
						keyJackTalk = new String[256];
						int j = 0;
						int i = 0;

						while (true) {
							exData[0] = (byte) ReadEvent(1);
							if (exData[0] == 100) { //終端
								keyJack[i] = exData[0];
								t[184] = 0;
								t[183] = t[27];
								return true;
							}
							if (exData[0] == 101) { //テキスト
								keyJack[i] = 101;
								ReadEventString();
								keyJackTalk[j] = returnString;
								keyJack[i + 1] = j;
								j++;
								i += 2;
							} else if (exData[0] < 0) {
								keyJack[i] = exData[0];
								i += 1;
							} else {
								keyJack[i] = 1 << exData[0];
								i += 1;
							}
						}
					}
					case 216:
						exData[0] = ReadEvent(1);
						SetBshop(exData[0]);
						return false;
					case 217: //ポイントショップ個数選択
						exData[1] = ReadEvent(1);
						if (bShopItem[t[60]][t[63]][0] >= 800 && bShopItem[t[60]][t[63]][0] < 960) {
							if (exData[1] == 0) {
								if (!BuySelNumber(evt_number, nowEvent, true)) {
									eventCount[t[27]] -= 1;
								}
								return true;
							}
							eventCount[evt_number] = eventAdress[evt_number][ReadEvent(1)];
							return false;
						}
						if (exData[1] == 0) {
							ReadEvent(1);
							t[62] = 1;
							return false;
						}
						ReadEvent(1);
						return false;
					case 218://ポイントショップ購入
					{
						exData[0] = ReadEvent(1);//買えない時のアドレス
						if (bShopItem[t[60]][t[63]][0] < 800) {
							if (!CheckGetItem(bShopItem[t[60]][t[63]][0], 1)) {
								eventCount[evt_number] = eventAdress[evt_number][exData[0]];
								return false;
							}
						} else {
							if (pHukuro[bShopItem[t[60]][t[63]][0]] + t[62] > 99) {
								eventCount[evt_number] = eventAdress[evt_number][exData[0]];
								return false;
							}
						}
						GetItem(bShopItem[t[60]][t[63]][0], t[62], true);

						switch (bShopItem[t[60]][t[63]][0]) {
						case 978:
							EFlagOn(200);
							sysSaveGameData[107] |= 1;
							sysSaveGameData[105] -= (bShopItem[t[60]][t[63]][2] * t[62]);
							SaveGameData(3);
							break;
						case 979:
							EFlagOn(201);
							sysSaveGameData[107] |= 2;
							sysSaveGameData[105] -= (bShopItem[t[60]][t[63]][2] * t[62]);
							SaveGameData(3);
							break;
						default:
							sysSaveGameData[104] += (bShopItem[t[60]][t[63]][2] * t[62]);
							break;
						}
						return false;
					}
					case 219://クラスチェンジメッセージ
						switch (t[2]) {
						case 0:
							if (langnum == 0) {
								SetMessage("", charaName[langnum][partyData[t[56]][1]] + "は" + "%r"
										+ "%cs:" + 5 + ":" + machinaSkillName[partyData[t[56]][1] * 50 + 44 + t[61]]
										+ "%ce" + "から" + "%cs:" + 5 + ":" + machinaSkillName[partyData[t[56]][1] * 50 + 44 + t[63]] + "%ce" + "へ%r" + "クラスチェンジした！%w%F");
							} else {
								SetMessage("", charaName[langnum][partyData[t[56]][1]] + "'s class changed%r" +
										"from %cs:" + 5 + ":" + machinaSkillName[partyData[t[56]][1] * 50 + 44 + t[61]]
										+ "%ce%r" + "to %cs:" + 5 + ":" + machinaSkillName[partyData[t[56]][1] * 50 + 44 + t[63]] + "%ce%w%F");
							}
							PlayMusic(24, false, 1);
							break;
						}
						if (t[2] > 50) {
							PlayMusic(t[12] * 2, false, 0);
							eventCount[t[27]]++;
						}
						eventCount[t[27]]--;
						return true;
					case 220:
						backImage = null; //背景をクリア
						System.gc();
						return false;
					case 221:
						if (STAR_HAJUN) {
							p[45] = 9999999;
						}
						return false;
					case 222://町イベントデータ読み込み
						if (langnum == 0) {
							LoadResource(4, "event_town", "bin");
						} else {
							LoadResource(4, "event_town_e", "bin");
						}
						return false;
					case 223:
						exData[1] = ReadEvent(1);//条件分岐アドレス
						for (int i = 0; i < 3; i++) {
							if (partyData[i][31] == t[63] &&
									(itemData[recipeData[t[62]][1]][4] & (1 << partyData[i][1])) == 0) {
								eventCount[evt_number] = eventAdress[evt_number][exData[1]];
								return true;
							}
						}
						return false;
					case 224: //メニュー初期化
					{
						mListX = 3;
						mListY = 40;
						mIconX = 115;
						mIconY = 41;
						t[191] = 185;
						menuPosition = 0;
						menuDispPosition = 0;
						menuGoPos = 0;
						menuVy = 0;
						menuClose = 0;

						listNoDispFlag = 0;
						mListNumber = 9; //アイコン数
						int i;
						for (i = 0; i < 9; i++) {
							menuImage[i] = menuDefImage[i];
						}
						if (EFCheck(240)) {
							menuImage[0] = 149;
							menuImage[1] = 149;
							menuImage[2] = 149;
							menuImage[3] = 149;
							menuImage[4] = 149;
							menuImage[5] = 149;
							listNoDispFlag |= 0x01;
							listNoDispFlag |= 0x02;
							listNoDispFlag |= 0x04;
							listNoDispFlag |= 0x08;
							listNoDispFlag |= 0x10;
							listNoDispFlag |= 0x20;
							mListNumber = 3; //アイコン数
						} else {
							if (!EFCheck(1710)) {
								menuImage[2] = 149;
								listNoDispFlag |= 0x04;
								mListNumber = 8;
							} else {
								menuImage[2] = 57;
							}
						}

						mListTargetX = mListX;
						mListTargetY = mListY;
						mIconTargetX = mIconX;
						mIconTargetY = mIconY;
						t[195] = mIconY;
						for (i = 0; i < 3; i++) {
							menuMemberTargetX[i] = i * (123) + (111);
							menuMemberTargetY[i] = 108;
							menuMemberPri[i] = 1;
							menuMemberVx[i] = 61;
							menuMemberVy[i] = 30;
						}
						menuMemberTargetX[3] = 172;
						menuMemberTargetY[3] = 76;
						menuMemberVx[3] = 80;
						menuMemberVy[3] = 30;

						for (i = 4; i < 7; i++) {
							menuMemberTargetX[i] = 0;
							menuMemberTargetY[i] = 0;
							menuMemberX[i] = 0;
							menuMemberY[i] = 0;
						}
						menuMemberVx[4] = 0;
						menuMemberVy[4] = 100;
						menuMemberVx[5] = 0;
						menuMemberVy[5] = 15;
						menuMemberVx[6] = 30;
						menuMemberVy[6] = 0;
						menuMemberY[4] = 320;
						menuMemberY[5] = -90;
						menuMemberX[6] = 240;
						for (i = 0; i < 3; i++) {
							menuMemberX[i] = menuMemberTargetX[i];
							menuMemberY[i] = 108;
						}
						menuMemberX[3] = menuMemberTargetX[3];
						menuMemberY[3] = menuMemberTargetY[3];
						t[192] = 0;
						return false;
					}
					case 225://リスト項目の矩形設定
						exData[0] = ReadEvent(1);
						exData[1] = ReadEvent(1);
						exData[2] = ReadEvent(2);
						exData[3] = ReadEvent(2);
						exData[4] = ReadEvent(2);
						exData[5] = ReadEvent(2);
						listSelect[exData[0]].setRect(exData[1], exData[2], exData[3], exData[4], exData[5]);
						return false;
					case 226:
						sysSaveGameData[111] = (byte) ((sysSaveGameData[111] + 1) & 1);
						if (sysSaveGameData[111] == 0) {
							sysSaveGameData[112] = (byte) 1;
							f[72] = true;
							f[70] = false;
							f[76] = false;
						}
						SaveGameData(3);
						return false;
					case 227:
						sysSaveGameData[112] = (byte) ((sysSaveGameData[112] + 1) & 1);
						if (sysSaveGameData[112] == 0) {
							sysSaveGameData[111] = (byte) 1;
							f[72] = true;
						}
						SaveGameData(3);
						return false;
					case 228:
						sysSaveData[10]++;
						if (sysSaveData[10] > 5) sysSaveData[10] = 0;
						SaveGameData(3);
						return false;
					case 250:
						SaveBattleRetry();
					case 229://決済開始
						((machine_android) context).SetBilling();
						((machine_android) context).nowUnActivity = true;
						((machine_android) context).retCoin = -1;
						((machine_android) context).itemID = null;
						((machine_android) context).respons = null;
						((machine_android) context).pattern = null;
						// Product 10 starts billing with an empty code. Others use the product of
						// list row t[85]. Work goes through handler to run on the UI thread.
						switch (t[85]) {
						case 10:
							handler.post(runnable = new Runnable() {
								@Override
								public void run() {
									((machine_android) context).billingmain.start_Billing("");
								}
							});
							return true;
						default:
							// 一覧(233)は500ポイントの商品を飛ばすので、行番号を商品番号に直す
							int product = -1;
							for (int row = -1; row < t[85]; ) {
								if (payItemPoint[++product] != 500) row++;
							}
							final String code = payItemString[product];
							handler.post(runnable = new Runnable() {
								@Override
								public void run() {
									((machine_android) context).billingmain.start_Billing(code);
								}
							});
							return true;
						}
					case 230://決済結果
						if (((machine_android) context).nowUnActivity) {
							eventCount[t[27]] -= 1;
							return true;
						}
						if (runnable != null) {
							handler.removeCallbacks(runnable);
							runnable = null;
						}
						((machine_android) context).billingmain = null;
						switch (((machine_android) context).retCoin) {
						case 0://購入確認できなかったとき
							ReadEvent(2);
							if (langnum == 0) {
								SetMessage("", "\u8cfc\u5165\u78ba\u8a8d\u304c\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f%w%cc\u3054\u8cfc\u5165\u5f8c\u306b\u4f55\u5ea6\u8a66\u3057\u3066\u3082\u3053\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u304c%r\u51fa\u308b\u5834\u5408\u30bf\u30a4\u30c8\u30eb\u753b\u9762\u304b\u3089\u30b5\u30dd\u30fc\u30c8\u306b%r\u304a\u554f\u3044\u5408\u308f\u305b\u4e0b\u3055\u3044%w%F");
							} else {
								SetMessage("", "Could not confirm purchase.%r" + "If this message persists after making purchases,%r please contact support.%w%F");
							}
							return true;
						case 1://購入したとき
							ReadEvent(2);
							this.sysSaveGameData[105] += ((machine_android) context).getCoin;
							SaveGameData(3);
							((machine_android) context).savePayLog();
							if (langnum == 0) {
								SetMessage("", ((machine_android) context).getCoin + "ポイントを購入しました%w%F");
							} else {
								SetMessage("", "Purchased " + ((machine_android) context).getCoin + " points." + "%w%F");
							}
							return true;
						case 2://失敗したとき
							ReadEvent(2);
							t[196] = 1;//以降の決済不可
							if (((machine_android) context).respons.equals("NOTPAY")) {
								if (langnum == 0) {
									SetMessage("", "\u8cfc\u5165\u78ba\u8a8d\u304c\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f%w%cc\u3054\u8cfc\u5165\u5f8c\u306b\u4f55\u5ea6\u8a66\u3057\u3066\u3082\u3053\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u304c%r\u51fa\u308b\u5834\u5408\u30bf\u30a4\u30c8\u30eb\u753b\u9762\u304b\u3089\u30b5\u30dd\u30fc\u30c8\u306b%r\u304a\u554f\u3044\u5408\u308f\u305b\u4e0b\u3055\u3044%w%F");
								} else {
									SetMessage("", "Could not confirm purchase.%r" + "If this message persists after making purchases,%r please contact support.%w%F");
								}
							} else if (((machine_android) context).respons.equals("NOTACCESS")) {
								if (langnum == 0) {
									SetMessage("", "通信ができません%r電波状況や端末オプションを%rご確認下さい%w%F");
								} else {
									SetMessage("", "Could not connect to server.%rCheck your signal and device settings.%w%F");
								}
							} else if (((machine_android) context).respons.equals("ERR1") ||
									((machine_android) context).respons.equals("ERR2") ||
									((machine_android) context).respons.equals("ERR3")) {
								if (langnum == 0) {
									SetMessage("", "\u30b5\u30fc\u30d0\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f%r\u3057\u3070\u3089\u304f\u9593\u3092\u304a\u3044\u3066\u8a66\u3057\u3066\u307f\u3066\u304f\u3060\u3055\u3044%w%cc\u4f55\u5ea6\u8a66\u3057\u3066\u3082\u3053\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u304c%r\u51fa\u308b\u5834\u5408\u30bf\u30a4\u30c8\u30eb\u753b\u9762\u304b\u3089\u30b5\u30dd\u30fc\u30c8\u306b%r\u304a\u554f\u3044\u5408\u308f\u305b\u4e0b\u3055\u3044%w%F");
								} else {
									SetMessage("", "A server error occurred.%rPlease try again later.%w%ccIf this message persists,%rplease contact support.%w%F");
								}
							} else {
								if (langnum == 0) {
									SetMessage("", "\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f%r\u30a8\u30e9\u30fc\u30b3\u30fc\u30c9:%r" + ((machine_android) context).respons + "%w%cc\u4f55\u5ea6\u8a66\u3057\u3066\u3082\u3053\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u304c\u51fa\u308b\u5834\u5408%r\u30bf\u30a4\u30c8\u30eb\u753b\u9762\u304b\u3089\u30b5\u30dd\u30fc\u30c8\u306b%r\u304a\u554f\u3044\u5408\u308f\u305b\u4e0b\u3055\u3044%w%F");
								} else {
									SetMessage("", "An unexpected error occurred.%rError code: %r" + ((machine_android) context).respons + ".%w%ccIf this message persists,%rplease contact support.%w%F");
								}
							}
							return true;
						default:
							return true;
						}

					case 231:
						sysSaveData[5] += 2;
						if ((sysSaveData[5] & 15) > 2) sysSaveData[5] &= 0xf0;
						qualityLevel = sysSaveData[5] & 15;
						SaveGameData(3);
						return false;
					case 232:
						t[94] = -1;
						DeleteEventer(evt_number);
						return true;

					case 233://決済用リスト
					{
						exData[0] = 1;//リスト番号
						if (payItemPoint[0] == 500) {
							SetListSelect(exData[0], 100, 40, 10, 16 * payItemCount + 16, 1, payItemCount - 1 + 1 - langnum, payItemCount - 1 + 1 - langnum, 0, 0, 0, true);
						} else {
							SetListSelect(exData[0], 100, 40, 10, 16 * payItemCount + 16, 1, payItemCount + 1 - langnum, payItemCount + 1 - langnum, 0, 0, 0, true);
						}
						int j = 0;
						for (int i = 0; i < payItemCount; i++) {
							if (payItemPoint[i] == 500) {
								continue;
							}
							if (langnum == 1) { //英語
								switch (payItemPoint[i]) {
								case 1500:
									listSelect[exData[0]].data[j] = payItemPoint[i] + "$4＠-2 ＄2.99";
									break;
								case 2800:
									listSelect[exData[0]].data[j] = payItemPoint[i] + "$4＠-2 ＄4.99";
									break;
								case 6000:
									listSelect[exData[0]].data[j] = payItemPoint[i] + "$4＠-2 ＄9.99";
									break;
								}
							} else {
								listSelect[exData[0]].data[j] = payItemPoint[i] + "$4＠-2 " + payItemPay[i] + "円";
							}
							//所持ポイントが上限を超える購入は不可
							if ((sysSaveGameData[105] - sysSaveGameData[104]) + payItemPoint[i] > 50000) {
								listSelect[exData[0]].aFlag[j] = false;
							}
							j++;
						}
						if (langnum == 0) {
							listSelect[exData[0]].data[j] = "特定商取引法に基づく表記";
							listSelect[exData[0]].event[j] = 9;
							j++;
						}
						listSelect[exData[0]].event[j + 0] = -1;
						listSelect[exData[0]].data[j + 0] = "戻る";
						listSelect[exData[0]].data[j + 1] = "";
						labelMozi[0] = listSelect[exData[0]].getSoftLabel(0);
						labelMozi[1] = listSelect[exData[0]].getSoftLabel(1);

						SetBottonSelect(listSelect[exData[0]], 1);
						listSelect[exData[0]].resetScrollBar();
						tokuteiProc = 0;
						return true;
					}
					case 234:
						sysSaveData[5] += 16;
						if ((sysSaveData[5] >> 4) > 5) sysSaveData[5] &= 15;
						particleTrans = ((sysSaveData[5]) >> 4) * 20;
						SaveGameData(3);
						return false;
					case 235://マキナのリセット
					{
						exData[0] = 0;
						int i;
						int j;
						for (i = t[62] * 50; i < t[62] * 50 + 50; i++) {
							exData[0] += machinaSkillUser[i][0];
							for (j = 0; j < machinaSkillUser[i][1]; j++) {
								exData[0] += machinaSkillNeedExp[i][j];
							}
							for (j = 0; j < 3; j++) {
								machinaSkillUser[i][j] = 0;
							}
						}
						p[45] += exData[0];
						if (p[45] > 9999999) p[45] = 9999999;
						for (j = 0; j < 11 * 3; j++) {
							if (machinaSet[t[62]][j][1] > 0) {
								//装備アイテムを戻す
								pHukuro[machinaSet[t[62]][j][1] + 950 - 1]++;
								if (pHukuro[machinaSet[t[62]][j][1] + 950 - 1] > 99) pHukuro[machinaSet[t[62]][j][1] + 950 - 1] = 99;
							}
							for (i = 0; i < 3; i++) {
								machinaSet[t[62]][j][i] = 0;
							}
						}
						SetNewJob(t[62], 0);
						partyData[t[62]][39] = 0;
						partyData[t[62]][40] = 0;
						partyData[t[62]][41] = 0;
						partyData[t[62]][42] = 0;
						partyData[t[62]][43] = 0;
						partyData[t[62]][44] = 0;
						partyData[t[62]][45] = 0;
						partyData[t[62]][46] = 0;
						partyData[t[62]][47] = 0;
						partyData[t[62]][48] = 0;
						return true;
					}
					case 236:
						exData[0] = ReadEvent(1);
						if (t[61] != 824) return true;
						eventCount[evt_number] = eventAdress[evt_number][exData[0]];
						return true;

					case 237:
						p[45] += 50000;
						if (p[45] > 9999999) {
							p[45] = 9999999;
						}
						return true;
					case 238://レビュー依頼
						exData[1] = ReadEvent(1);
						exData[0] = ReadEvent(1);//条件分岐
						if (sysSaveData[2] > exData[1]) {
							eventCount[evt_number] = eventAdress[evt_number][exData[0]];
							return false;
						}
						if (exData[1] == 1) {
							if (isIya) {
								eventCount[evt_number] = eventAdress[evt_number][exData[0]];
							}
							return false;
						} else if (exData[1] == 0) {
							if (isIya) {
								if (isIya) {
									eventCount[evt_number] = eventAdress[evt_number][exData[0]];
								}
								return false;
							}
						}

						ExDrawOn(63);
						exData[0] = 1;
						listSelect[exData[0]].setInit(2, 133, 81, 8, 1, 2, -1);
						if (langnum == 0) {
							listSelect[exData[0]].addData("レビューを書く", 1, -1);
							listSelect[exData[0]].addData("閉じる", 2, -1);
						} else {
							listSelect[exData[0]].addData("Write a review", 1, -1);
							listSelect[exData[0]].addData("Close", 2, -1);
						}
						listSelect[exData[0]].setSoftLabel(0, "", -1);
						listSelect[exData[0]].setSoftLabel(1, "", -1);
						labelMozi[0] = listSelect[exData[0]].getSoftLabel(0);
						labelMozi[1] = listSelect[exData[0]].getSoftLabel(1);
						SetBottonSelect(listSelect[exData[0]], 1);
						listSelect[exData[0]].y += 110;
						for (int i = 0; i < 2; i++) {
							listSelect[exData[0]].rect[i][0] += 0;
							listSelect[exData[0]].rect[i][1] += 110;
						}

						t[24] = exData[0];
						t[150] = 1;
						return true;
					case 239://レビュー画面へ
						exData[0] = ReadEvent(4);
						sysSaveData[2] = 1;
						SaveGameData(3);
						if (exData[0] > 0) {
							Uri uri = Uri.parse("market://details?id=syronor.hitpoint.machine");
							Intent intent = new Intent(Intent.ACTION_VIEW, uri);
							context.startActivity(intent);
						}
						ExDrawOff(63);
						return false;
					case 243://課金アイテムリスト取得
						itemCGet = new itemcodeGet((machine_android) context) {
							@Override
							public void itemList(int itemCnt, String[] codelist, int[] pay, int[] point) {
								GMain.this.payItemCount = itemCnt;
								for (int i = 0; i < GMain.this.payItemCount; i++) {
									GMain.this.payItemString[i] = codelist[i];
									GMain.this.payItemPay[i] = pay[i];
									GMain.this.payItemPoint[i] = point[i];
								}

								((machine_android) GMain.this.context).nowUnActivity = false;
								((machine_android) GMain.this.context).retCoin = 1;
							}

							@Override
							public void itemListError(String err_code) {
								((machine_android) GMain.this.context).respons = err_code;
								((machine_android) GMain.this.context).nowUnActivity = false;
								((machine_android) GMain.this.context).retCoin = 2;
							}
						};

						((machine_android) context).nowUnActivity = true;
						((machine_android) context).retCoin = -1;
						handler.post(runnable = new Runnable() {
							@Override
							public void run() {
								GMain.this.itemCGet.listGet_start();
							}
						});
						return true;
					case 244://課金アイテムリスト取得結果
						if (((machine_android) context).nowUnActivity) {
							eventCount[t[27]] -= 1;
							return true;
						}
						exData[0] = ReadEvent(1);//エラー時のアドレス
						switch (((machine_android) context).retCoin) {
						case 2:
							//アイテムリスト取得エラー
							if (langnum == 0) {
								SetMessage("", "\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f%r\u30a2\u30a4\u30c6\u30e0\u30ea\u30b9\u30c8\u306e\u53d6\u5f97\u306b\u5931\u6557%r\u30a8\u30e9\u30fc\u30b3\u30fc\u30c9:" + ((machine_android) context).respons + "%w%cc\u4f55\u5ea6\u8a66\u3057\u3066\u3082\u3053\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u304c\u51fa\u308b\u5834\u5408%r\u30bf\u30a4\u30c8\u30eb\u753b\u9762\u304b\u3089\u30b5\u30dd\u30fc\u30c8\u306b%r\u304a\u554f\u3044\u5408\u308f\u305b\u4e0b\u3055\u3044%w%F");
							} else {
								SetMessage("", "Could not connect to server. %rCheck your signal and device settings.%w%F");
							}
							eventCount[evt_number] = eventAdress[evt_number][exData[0]];
							break;
						}
						if (runnable == null) {
							return true;
						}
						handler.removeCallbacks(runnable);
						runnable = null;
						return true;
					case 245://言語切り替え（１フレームずつ段階的に処理）
						switch (langChangeProc) {
						case 0:
							langnum = (langnum + 1) & 1;
							nowChangeLang = true;
							t[20] = 0;
							for (int i = 0; i < 5; i++) {
								t[i + 161] = 0;
							}
							break;
						case 1:
							if (langnum == 0) {
								LoadResource(3, "event_sys", "bin");
							} else {
								LoadResource(3, "event_sys_e", "bin");
							}
							if (langnum == 0) {
								LoadResource(4, "event_town", "bin");
							} else {
								LoadResource(4, "event_town_e", "bin");
							}

							if (langnum == 0) {
								LoadResource(5, "event_dan", "bin");
							} else {
								LoadResource(5, "event_dan_e", "bin");
							}

							LoadResource(0, "img_system", "bin");
							t[20] = 100;
							break;
						case 2:
						case 3:
						case 4:
						case 5:
						case 6:
						case 7:
						case 8:
						case 9:
							//読み込み済みのシステム画像を作り直す
							exData[0] = (langChangeProc - 2) * 32;
							exData[1] = exData[0] + 5 + 32;
							if (langChangeProc == 9) {
								exData[1] = 261;
							}
							for (int i = exData[0] + 5; i < exData[1]; i++) {
								if (sysImage[i] != null) {
									try {
										sysImage[i] = gSys.createImage(resourceData[0], resourcePos[0][i - 5][0], resourcePos[0][i - 5][1]);
									} catch (Exception e) {
									}
								}
							}
							break;
						case 10:
						case 11:
						case 12:
						case 13:
						case 14:
						case 15:
						case 16:
						case 17:
						case 18:
						case 19:
						case 20:
						case 21:
						case 22:
						case 23: {
							//再生中のイベントが終わるまで進めない
							if (lastPlayingEvtCount > 1) {
								langChangeProc--;
								break;
							}
							SetEventer(2, dataReInit[langChangeProc - 10]);
							break;
						}
						case 24:
							if (lastPlayingEvtCount > 1) {
								langChangeProc--;
							}
							break;
						case 25:
							sysSaveData[12] = (byte) langnum;
							SaveGameData(3);
							break;
						case 26:
						{
							Resources conRes = context.getResources();
							if (langnum == 0) {
								sysImage[4] = (BitmapFactory.decodeResource(conRes, R.drawable.title_select));
							} else {
								sysImage[4] = (BitmapFactory.decodeResource(conRes, R.drawable.title_select_e));
							}
							g.setLanguage(langnum);
							CreateAdvPop(langnum);
							langChangeProc = -1;
							nowChangeLang = false;
							break;
						}
						}

						langChangeProc++;
						t[20] = (langChangeProc) * 583 / 24;
						if (t[20] > 583) t[20] = 583;
						if (langChangeProc <= 0) return true;
						eventCount[t[27]] -= 1;
						return true;

					case 246: {//リトライ
						this.sysSaveGameData[105] -= retryCost;
						for (int i = 0; i < 6; i++) {
							if (fighter[i][94] != 0) {
								fighter[i][0] = 1;
								fighter[i][2] = fighter[i][1];
								fighter[i][4] = fighter[i][3];
								EntryEffect(37, fighter[i][38], fighter[i][39] + 15);
							}
						}
						PlayMusic(t[167], false, 0);
						SaveGameData(3);
						return true;
					}
					case 247:
						if (this.sysSaveGameData[105] - this.sysSaveGameData[104] < retryCost) {
							listSelect[0].aFlag[0] = false;
							listSelect[0].cursor = 1;
						}
						if (t[196] == 0)
							return true;
						listSelect[0].aFlag[1] = false;
						return true;
					case 248:
						BtDrawOn(ReadEvent(2));
						return true;
					case 249:
						BtDrawOff(ReadEvent(2));
						return true;
					case 251://特定商取引法表記の表示
						switch (tokuteiProc) {
						case 0:
						{
							int sret = ((machine_android) context).checkAndShowWebview();
							switch (sret) {
							case 2:
								tokuteiProc = 99;
								break;
							default:
								tokuteiProc = 1;
								break;
							}
							eventCount[t[27]]--;
							return true;
						}
						case 1://表示終了待ち
							if (!((machine_android) context).showWeb) {
								if (((machine_android) context).isOffLineError) {
									((machine_android) context).isOffLineError = false;
									tokuteiProc = 99;
									eventCount[t[27]]--;
									return true;
								}
								tokuteiProc = 10;
							}
							eventCount[t[27]]--;
							return true;

						case 10:
							exData[0] = ReadEvent(1);
							return true;
						case 99: //エラー時のジャンプ
							exData[0] = ReadEvent(1);
							eventCount[evt_number] = eventAdress[evt_number][exData[0]];
							return true;
						default:
							return true;
						}

					case 252:
						((machine_android) context).isAdvMobView = true;
						return true;
					default:
						return true;
					}
					//NPC登録
					exData[0] = ReadEvent(1);
					exData[1] = (short) ReadEvent(2);
					exData[2] = (short) ReadEvent(2);
					exData[4] = ReadEvent(1);
					exData[5] = ReadEvent(2);
					exData[6] = ReadEvent(2);
					EntryNpc(exData[0], exData[1], exData[2], exData[4], exData[5], exData[6]);
					return false;
				}
				exData[0] = ReadEvent(1);
			}
			//選択肢作成
			autoSave = true;
			if (nowEvent != 4) {
				exData[1] = 0;
			}
			if (nowEvent == 2) {
				exData[0] = t[24] + 1;
			}
			ReadEventString();
			tempMozi = returnString;
			tempSel[9] = (short) exData[1];
			tempSel[0] = (short) ReadEvent(1);
			tempSel[1] = (short) ReadEvent(1);
			tempSel[2] = (short) ReadEvent(1);
			tempSel[4] = (short) ReadEvent(1);
			tempSel[6] = (short) ReadEvent(1);
			tempSel[5] = (short) ReadEvent(1);
			tempSel[7] = 0;
			tempSel[8] = 0;
			tempSel[3] = (short) (tempSel[4] * 16 + 16);
			SetListSelect(exData[0], tempSel[0], tempSel[1], tempSel[2], tempSel[3], tempSel[6], tempSel[5], tempSel[4],
					tempSel[7], tempSel[8], tempSel[9], true);
			exData[5] = 0;
			for (int i = 0; i < tempSel[5] * tempSel[6] + 2; i++) {
				ReadEventString();
				listSelect[exData[0]].data[i] = returnString;
				if (returnString.equals("")) {
					listSelect[exData[0]].aFlag[i] = false;
				}
				exData[6] = g.stringWidth(returnString);
				if (exData[6] > exData[5]) {
					exData[5] = exData[6];
				}
			}
			//英語は最長の項目に合わせて幅を広げる
			if (langnum == 1 && listSelect[exData[0]].width < exData[5] + 50) {
				listSelect[exData[0]].width = exData[5] + 50;
			}
			labelMozi[0] = listSelect[exData[0]].getSoftLabel(0);
			labelMozi[1] = listSelect[exData[0]].getSoftLabel(1);
			switch (tempSel[9]) {
			case 7:
				listSelect[exData[0]].SetSelEvent(0, 3, 8);
				listSelect[exData[0]].SetSelEvent(0, 2, 9);
				break;
			}
			if (tempMozi != null) {
				if (tempMozi.equals("1")) {
					SetBottonSelect(listSelect[exData[0]], 1);
				} else if (tempMozi.equals("2")) {
					SetBottonSelect(listSelect[exData[0]], 2);
				} else if (tempMozi.equals("3")) {
					SetBottonSelect(listSelect[exData[0]], 3);
				}
			}
			listSelect[exData[0]].resetScrollBar();
			if (nowEvent != 3 && nowEvent != 4) {
				t[24] = exData[0];
				t[150] = 2;
				return true;
			}
			return false;
		}
		//メッセージ表示
		ReadEventString();
		mesTitle = returnString;
		if (!f[68]) {
			//名前からフェイスを決める
			if (langnum == 0) {
				if (mesTitle.equals("フレイン")) {
					faceDisp[0] = defFace[0];
				} else if (mesTitle.equals("ベル")) {
					faceDisp[0] = defFace[1];
				} else if (mesTitle.equals("オーリン")) {
					faceDisp[0] = defFace[2];
				} else if (mesTitle.equals("フレイヤ")) {
					faceDisp[0] = defFace[3];
				} else if (mesTitle.equals("パウル")) {
					faceDisp[0] = defFace[4];
				} else if (mesTitle.equals("シャフト")) {
					faceDisp[0] = defFace[5];
				} else {
					faceDisp[0] = -1;
				}
			} else if (mesTitle.equals("Frain")) {
				faceDisp[0] = defFace[0];
			} else if (mesTitle.equals("Bell")) {
				faceDisp[0] = defFace[1];
			} else if (mesTitle.equals("Aulin")) {
				faceDisp[0] = defFace[2];
			} else if (mesTitle.equals("Fraiya")) {
				faceDisp[0] = defFace[3];
			} else if (mesTitle.equals("Paul")) {
				faceDisp[0] = defFace[4];
			} else if (mesTitle.equals("Shaft")) {
				faceDisp[0] = defFace[5];
			} else {
				faceDisp[0] = -1;
			}
		} else {
			f[68] = false;
		}
		ReadEventString();
		dispMes = returnString;
		if (dispMes != null) {
			//タグを置き換える
			if (dispMes.indexOf("<newWeapon>") >= 0) {
				dispMes = gSys.strSwap(dispMes, "<newWeapon>", itemName[recipeData[t[62]][1]]);
			}
			if (dispMes.indexOf("<newWeapon2>") >= 0) {
				if (t[62] >= 1000) {
					if (langnum == 0) {
						dispMes = "<tmpString>を捨てますか？%w";
					} else {
						dispMes = "Will you throw away the <tmpString>%w";
					}
				} else {
					dispMes = gSys.strSwap(dispMes, "<newWeapon2>", itemName[t[62]]);
				}
			}
			dispMes = gSys.strSwap(dispMes, "<tmpString>", evtTempStringS);
			if (dispMes.indexOf("<oldWeapon>") >= 0) {
				dispMes = gSys.strSwap(dispMes, "<oldWeapon>", itemName[pHukuro[t[63]]]);
			}
			if (dispMes.indexOf("<buyWeapon>") >= 0) {
				dispMes = gSys.strSwap(dispMes, "<buyWeapon>", itemName[t[63]]);
			}
			if (dispMes.indexOf("<buyBWeapon>") >= 0) {
				dispMes = gSys.strSwap(dispMes, "<buyBWeapon>", itemName[bShopItem[t[60]][t[63]][0]]);
			}
			if (dispMes.indexOf("<evtItem>") >= 0) {
				dispMes = gSys.strSwap(dispMes, "<evtItem>", itemName[pHukuro[t[61]]]);
			}
			if (dispMes.indexOf("<lastItem>") >= 0) {
				dispMes = gSys.strSwap(dispMes, "<lastItem>", lastItemName);
			}
			if (dispMes.indexOf("<targetPC>") >= 0) {
				dispMes = gSys.strSwap(dispMes, "<targetPC>", charaName[langnum][t[62]]);
			}
		}
		SetMessage(mesTitle, dispMes);
		f[70] = false;
		f[71] = false;
		f[76] = false;
		f[45] = false;
		return true;
	}

	boolean PlayInitEvent() {
		int backupEvtNumber = t[27];
		for (int i = 0; i < 5; i++) {
			if (backupEvtNumber != i &&
					eventNum[i] > 0) {
				t[26]++; //イベントカウンタインクリメント

				t[27] = i;
				for (; ; ) {
					if (onEvent(i, ReadEvent(1))) {
						break;
					}
				}
			}
		}
		t[27] = backupEvtNumber;
		return true;
	}

	private static int allRecipe;
	protected int recomNumber;

	//言語別データ
	public int langnum = 0;//0は日本語、1は英語



	protected String[][][] gbStateInfo;           //ステータス異常の説明
	protected byte[][] gbStateTimer;
	protected String[] enemyName;            //敵名
	protected String[] enemySName;           //短縮敵名
	protected int[][] enemyData;           //敵能力

	protected int[][] growStatus;         //成長用のステータス

	protected short[][] objAnimeSet;

	protected short[][] shopItem;            //店売り品
	protected short[][] trophyData;
	protected String[][] trophyName;
	protected String[] armStatusLongName;
	protected String[] armStatusName;

	protected byte[][] miningArea;
	protected byte[][] takaraArea;

	protected byte[][] battleBGData;
	protected byte[] questList;              //クエストナンバーリスト
	protected String[][][] mapInfomation;         //マップ名

	protected short[][][] mapPointPos;            //マップポインタの座標

	protected short[][] shipDefaultPos;           //船の座標
	protected short[][] airShipDefaultPos;        //飛行船の座標
	protected byte[][][] mapObject;          //マップのオブジェクトの座標
	protected int[] bShopItemNumber;
	protected int[] recomData;
	protected String[][] recomInfo;
	protected int recomDispNumber;


	//イベントデータからゲームデータを１種類読み込む
	private boolean InitGameData(){
		exData[0]=ReadEvent(1);
		eventCount[t[27]]--;

		switch(ReadEvent(1)){//データ別処理
		case 0:
			{
				int ix;
				for(ix=0;ix<23;ix++){              //ＳＴ画面カラーデータ
					sysColor[ix][0]=(short)ReadEvent(1);
					sysColor[ix][1]=(short)ReadEvent(1);
					sysColor[ix][2]=(short)ReadEvent(1);
				}
				for(ix=0;ix<98;ix++){              //レベルアップに必要な経験値
					nextExp[0][ix]=ReadEvent(4);
				}
				nextExp[0][98]=320000;
				nextExp[0][99]=350000;

				int iy=0;
				while (iy>=0){
					for(ix=0;ix<100;ix++){
						nextExp[iy][ix]=nextExp[0][ix]*(needExpChara[0])/1000;
						if (needExpChara[0]>1000 && ix<15 && (ix&1)==1){nextExp[iy][ix]++;}
						if (ix!=0){
							nextExp[iy][ix]+=nextExp[iy][ix-1];
						}
					}
					iy--;
				}
				while ((exData[0]=(byte)ReadEvent(1))>=0){  //スキルログ
					ReadEventString();skillLog[exData[0]]=returnString;
				}
				while ((exData[0]=(byte)ReadEvent(1))>=0){  //ステータス異常
					exData[2]=(byte)ReadEvent(1);
					exData[1]=ReadEvent(1);
					gbStateTimer[exData[0]][exData[1]]=(byte)exData[2];
					ReadEventString();gbStateInfo[exData[0]][exData[1]][0]=returnString;
					ReadEventString();gbStateInfo[exData[0]][exData[1]][1]=returnString;
				}
			}
			break;
			
		case 1:
			while ((exData[0]=(byte)ReadEvent(1))>=0){  //キャラクターデータ
				charaStatus[exData[0]][0]=(short)ReadEvent(1);
				charaStatus[exData[0]][1]=(short)ReadEvent(1);
				charaStatus[exData[0]][2]=(short)ReadEvent(1);
				charaStatus[exData[0]][3]=(short)ReadEvent(1);
				charaStatus[exData[0]][4]=(short)ReadEvent(1);
			}
			break;

		case 2:
			exBuffer[0]=null;
			exBuffer[0]=new byte[2000];
			while ((exData[0]=(short)ReadEvent(2))!=-1){            //スキル名と属性など
				ReadEventString();skillName[exData[0]][0]=returnString;
				skillData[exData[0]][ 0]=(byte)ReadEvent(1);
				skillData[exData[0]][ 1]=(byte)ReadEvent(1);
				skillData[exData[0]][ 2]=ReadEvent(1);
				skillData[exData[0]][ 3]=(byte)ReadEvent(1);
				skillData[exData[0]][ 4]=(byte)ReadEvent(1);
				skillData[exData[0]][ 5]=(byte)ReadEvent(1);
				skillData[exData[0]][ 6]=(byte)ReadEvent(1);
				skillData[exData[0]][ 7]=ReadEvent(1)&255;
				skillData[exData[0]][17]=ReadEvent(1)&255;
				skillData[exData[0]][ 8]=ReadEvent(4);
				skillData[exData[0]][ 9]=(byte)ReadEvent(1);
				skillData[exData[0]][10]=(byte)ReadEvent(1);
				skillData[exData[0]][11]=ReadEvent(4);
				if (skillData[exData[0]][11]==-1){skillData[exData[0]][11]=0;}
				skillData[exData[0]][12]=(byte)ReadEvent(1);
				skillData[exData[0]][13]=(byte)ReadEvent(1);
				skillData[exData[0]][14]=(short)ReadEvent(2);
				skillData[exData[0]][15]=(byte)ReadEvent(1);
				skillData[exData[0]][16]=(byte)ReadEvent(1);
				if (skillData[exData[0]][16]<0){skillData[exData[0]][16]=13;}
				ReadEventString();skillName[exData[0]][1]=returnString;
				ReadEventString();skillName[exData[0]][2]=returnString;
				ReadEventString();skillName[exData[0]][3]=returnString;
			}
			break;
				
		case 3:                        //装備品データと装備名
			exData[1]=ReadEvent(1);
			switch(exData[1]){
			case 0:
				while ((exData[0]=(short)ReadEvent(2))!=-1){
					ReadEventString();itemName[exData[0]]=returnString;
					itemData[exData[0]]=new int[6];
					itemData[exData[0]][ 0]=(byte)exData[1];        //アイテムタイプ
					itemData[exData[0]][1]=(short)ReadEvent(2);     //アイテム値段
					if (itemData[exData[0]][1]!=-1){itemData[exData[0]][1]=itemData[exData[0]][1]&65535;}
					itemData[exData[0]][ 2]=(short)ReadEvent(2);    //アイテム最大所持数
					itemData[exData[0]][ 5]=(byte)ReadEvent(1);
					ReadEventString();itemInfo[exData[0]][0]=returnString;
					ReadEventString();itemInfo[exData[0]][1]=returnString;
				}
				break;
			case 1:
				while ((exData[0]=(short)ReadEvent(2))!=-1){
					ReadEventString();itemName[exData[0]]=returnString;
					itemData[exData[0]]=new int[6];
					itemData[exData[0]][ 0]=(byte)exData[1];        //アイテムタイプ
					itemData[exData[0]][1]=(short)ReadEvent(2);     //アイテム値段
					if (itemData[exData[0]][1]!=-1){itemData[exData[0]][1]=itemData[exData[0]][1]&65535;}
					itemData[exData[0]][ 2]=(byte)ReadEvent(1);     //アイテム最大所持数
					itemData[exData[0]][ 5]=0;
					ReadEventString();itemInfo[exData[0]][0]=returnString;
				}
				break;
			case 2:
				while ((exData[0]=(short)ReadEvent(2))!=-1){
					itemData[exData[0]]=new int[14];
					ReadEventString();itemName[exData[0]]=returnString;
					itemData[exData[0]][2]=(short)ReadEvent(2);
					itemData[exData[0]][3]=(short)ReadEvent(2);
					itemData[exData[0]][4]=(byte)ReadEvent(1);
					itemData[exData[0]][0]=(byte)ReadEvent(1);
					for(int ix=5;ix<13;ix++){
						itemData[exData[0]][ix]=(short)ReadEvent(2);
					}
					itemData[exData[0]][1]=(short)(ReadEvent(2)&65535);
					if (itemData[exData[0]][1]!=-1){itemData[exData[0]][1]=itemData[exData[0]][1]&65535;}
					ReadEventString();itemInfo[exData[0]][0]=returnString;
					ReadEventString();itemInfo[exData[0]][1]=returnString;
					ReadEventString();itemInfo[exData[0]][2]=returnString;
				}
				break;
			case 3:
				while ((exData[0]=(short)ReadEvent(2))!=-1){
					itemData[exData[0]]=new int[14];
					ReadEventString();itemName[exData[0]]=returnString;
					itemData[exData[0]][2]=(short)ReadEvent(2);
					itemData[exData[0]][3]=(short)ReadEvent(2);
					itemData[exData[0]][4]=(byte)ReadEvent(1);
					itemData[exData[0]][0]=(byte)ReadEvent(1);
					for(int ix=5;ix<13;ix++){
						itemData[exData[0]][ix]=(short)ReadEvent(2);
					}
					itemData[exData[0]][1]=(short)(ReadEvent(2)&65535);
					if (itemData[exData[0]][1]!=-1){itemData[exData[0]][1]=itemData[exData[0]][1]&65535;}
					ReadEventString();itemInfo[exData[0]][0]=returnString;
					ReadEventString();itemInfo[exData[0]][1]=returnString;
					ReadEventString();itemInfo[exData[0]][2]=returnString;
				}
				break;
			case 4:
				while ((exData[0]=(short)ReadEvent(2))!=-1){
					itemData[exData[0]]=new int[8];
					ReadEventString();itemName[exData[0]]=returnString;
					itemData[exData[0]][4]=(short)ReadEvent(1);
					itemData[exData[0]][0]=(byte)exData[1];         //アイテムタイプ
					itemData[exData[0]][1]=(short)ReadEvent(2);     //アイテム値段
					if (itemData[exData[0]][1]!=-1){itemData[exData[0]][1]=itemData[exData[0]][1]&65535;}
					for(int ix=5;ix<8;ix++){
						itemData[exData[0]][ix]=(short)ReadEvent(2);
					}
					ReadEventString();itemInfo[exData[0]][0]=returnString;
					ReadEventString();itemInfo[exData[0]][1]=returnString;
				}
				break;
			}
			break;

		case 4:                        //敵データ
			while ((exData[0]=ReadEvent(1))!=255){
				ReadEventString();enemyName[exData[0]]=returnString;
				ReadEventString();enemySName[exData[0]]=returnString;
				enemyData[exData[0]][0]=ReadEvent(4)&0xffffffff;
				for(int ix=0;ix<6;ix++){
					enemyData[exData[0]][ix+1]=ReadEvent(2)&65535;
				}
				enemyData[exData[0]][30]=ReadEvent(2);
				enemyData[exData[0]][31]=ReadEvent(4);
				enemyData[exData[0]][32]=(short)ReadEvent(2);
				enemyData[exData[0]][28]=(short)ReadEvent(1);
				enemyData[exData[0]][29]=(short)ReadEvent(1);
				enemyData[exData[0]][7]=(byte)ReadEvent(1);
				enemyData[exData[0]][9]=(byte)ReadEvent(1);
				enemyData[exData[0]][10]=(byte)ReadEvent(1);
				enemyData[exData[0]][8]=(byte)ReadEvent(1);
				enemyData[exData[0]][12]=(byte)ReadEvent(1);
				enemyData[exData[0]][11]=(byte)ReadEvent(1);
				enemyData[exData[0]][13]=(byte)ReadEvent(1);
				enemyData[exData[0]][15]=(byte)ReadEvent(1);
				enemyData[exData[0]][16]=(byte)ReadEvent(1);
				enemyData[exData[0]][14]=(byte)ReadEvent(1);
				enemyData[exData[0]][18]=(byte)ReadEvent(1);
				enemyData[exData[0]][17]=(byte)ReadEvent(1);
				enemyData[exData[0]][19]=(byte)ReadEvent(1);
				enemyData[exData[0]][20]=(byte)ReadEvent(1);
				enemyData[exData[0]][21]=(byte)ReadEvent(1);
				for(int ix=0;ix<2;ix++){
					enemyData[exData[0]][ix*2+33]=(short)ReadEvent(2);
					enemyData[exData[0]][ix*2+34]=(short)ReadEvent(1);
				}
				enemyData[exData[0]][55]=(short)ReadEvent(1);
				enemyData[exData[0]][54]=(short)ReadEvent(1);
				enemyData[exData[0]][56]=(short)ReadEvent(1);
				enemyData[exData[0]][57]=(short)((ReadEvent(1)*14)/10);
				enemyData[exData[0]][60]=(short)ReadEvent(1);
				enemyData[exData[0]][27]=(short)ReadEvent(1);
				enemyData[exData[0]][59]=(short)ReadEvent(1);
				enemyData[exData[0]][37]=0;
				for(int ix=0;ix<8;ix++){
					enemyData[exData[0]][ix+38]=(short)ReadEvent(2);
					enemyData[exData[0]][ix+46]=(short)ReadEvent(1);
					if (enemyData[exData[0]][ix+38]>=0){enemyData[exData[0]][37]++;}
				}
			}
			return false;
					
		case 5:                        //クエストデータ
			{
				int stcount=0;
				int ix;
				exData[1]=0;
				for(ix=0;ix<5;ix++){exData[ix+10]=0;}       //クエストの部位ごとのカウント
				while ((exData[0]=(byte)ReadEvent(1))>=0){
					questList[exData[1]]=(byte)exData[0];
					ReadEventString();questName[exData[0]][0]=returnString;
					questData[exData[0]][0]=(byte)ReadEvent(1);
					questData[exData[0]][1]=(byte)ReadEvent(1);
					ReadEventString();questName[exData[0]][1]=returnString;
					questData[exData[0]][2]=(byte)ReadEvent(1);
					ReadEventString();questName[exData[0]][2]=returnString;
					ReadEventString();questName[exData[0]][3]=returnString;
					ReadEventString();questName[exData[0]][4]=returnString;
					ReadEventString();questName[exData[0]][5]=returnString;
					ReadEventString();questName[exData[0]][6]=returnString;
					ReadEventString();questName[exData[0]][7]=returnString;
					questData[exData[0]][3]=(short)ReadEvent(2);
					questData[exData[0]][4]=(short)ReadEvent(2);
					questData[exData[0]][5]=(byte)ReadEvent(1);
					questData[exData[0]][6]=(byte)ReadEvent(1);
					questData[exData[0]][7]=(short)ReadEvent(2);
					questData[exData[0]][8]=(byte)ReadEvent(1);
					questData[exData[0]][9]=(short)ReadEvent(2);
					questData[exData[0]][10]=(byte)ReadEvent(1);
					questData[exData[0]][11]=(byte)ReadEvent(1);
					questData[exData[0]][12]=(short)ReadEvent(2);

					for(ix=0;ix<8;ix++){
						questData[exData[0]][ix+13]=(byte)ReadEvent(1);
						if (questData[exData[0]][ix+13]==-1){break;}
						questData[exData[0]][ix+21]=(short)ReadEvent(2);
					}

					for(ix=0;ix<8;ix++){
						questData[exData[0]][ix+29]=(byte)ReadEvent(1);
						if (questData[exData[0]][ix+29]==-1){break;}
						questData[exData[0]][ix+37]=(short)ReadEvent(2);
					}

					stcount=questData[exData[0]][2]/4+10;
					questData[exData[0]][45]=(short)(exData[stcount]);       //クエストカウント
					exData[stcount]++;
					exData[1]++;
				} 
				t[180]=exData[1];                  //クエスト数
				while ((exData[0]=(byte)ReadEvent(1))>=0){        //クエストクリアメッセージ
					ReadEventString();questClearMes[exData[0]]=returnString;
				}
			}
			break;

		case 6:                        //エフェクトアニメデータ
			{
				int ix=0;
				while (true){
					if ((exData[0]=(byte)ReadEvent(1))==-1){
						break;
					}
					exData[0]&=255;
					efcAnimeSet[exData[0]][2]=(byte)ReadEvent(1);
					efcAnimeSet[exData[0]][1]=(byte)ReadEvent(1);
					efcAnimeSet[exData[0]][0]=(byte)ReadEvent(1);
					ix++;
				}
				exBuffer[0]=null;
				exBuffer[0]=new byte[100];
				while ((exData[0]=ReadEvent(1)&255)!=255){          //エントリのデータ
					exData[1]=ReadEvent(1)&255;
					for(ix=0;ix<100;ix++){
						exBuffer[0][ix]=(byte)ReadEvent(1);
						if ((exBuffer[0][ix]&255)==255){break;}
					}
					efcEntryData[exData[0]]=new byte[ix+2];
					efcEntryData[exData[0]][0]=(byte)(ix/2);
					efcEntryData[exData[0]][1]=(byte)exData[1];
					for(int icp=0;icp<ix;icp++){efcEntryData[exData[0]][icp+2]=exBuffer[0][icp];}
				}
			}
			break;

		case 7:                        //オブジェクトアニメ設定データ＋オブジェクト初期位置データ
			{
				int jt=0;
				while (true){
					if ((exData[0]=(byte)ReadEvent(1))>=0){
						objAnimeSet[jt][0]=(short)exData[0];
						objAnimeSet[jt][1]=(short)ReadEvent(1);
						objAnimeSet[jt][2]=(short)ReadEvent(1);
						jt++;
					}
					else{
						break;
					}
				}
				while ((exData[0]=ReadEvent(1)&255)!=255){
					exData[2]=0;          //カウント
					while (true){
						if ((exData[1]=(byte)ReadEvent(1))>=0){
							ReadEvent(6);
							exData[2]++;
						}
						else{
							if (exData[2]!=0){
								mapObject[exData[0]]=new byte[exData[2]][7];
								eventCount[t[27]]-=(exData[2]*7+1);
								for(jt=0;jt<exData[2];jt++){
									for(int jc=0;jc<7;jc++){
										mapObject[exData[0]][jt][jc]=(byte)ReadEvent(1);
									}
								}
								mapObjeNumber[exData[0]]=exData[2];       //位置設定数
								ReadEvent(1);
							}
							break;
						}
					}
				}
			}
			break;

		case 8://成長用のステータス
			for(int im=0;im<3;im++){
				for(int i1=0;i1<12;i1++){
					growStatus[im][i1*10+0]=ReadEvent(2);
					growStatus[im][i1*10+1]=ReadEvent(2);
					growStatus[im][i1*10+2]=ReadEvent(1);
					growStatus[im][i1*10+3]=ReadEvent(1);
					growStatus[im][i1*10+4]=ReadEvent(1);
					growStatus[im][i1*10+5]=ReadEvent(1);
					growStatus[im][i1*10+6]=ReadEvent(1);
					growStatus[im][i1*10+7]=ReadEvent(1);
					growStatus[im][i1*10+8]=ReadEvent(1);
					growStatus[im][i1*10+9]=ReadEvent(1);
				}
			}
			break;

		case 9:                        //レシピの登録
			{
				int i=0;
				while (true){
					if ((exData[0]=(short)ReadEvent(2))>=0){
						recipeData[exData[0]][0]=(byte)ReadEvent(1);
						recipeData[exData[0]][1]=(short)ReadEvent(2);
						recipeData[exData[0]][2]=(byte)ReadEvent(1);
						recipeData[exData[0]][5]=(byte)ReadEvent(1);
						recipeData[exData[0]][3]=(byte)ReadEvent(1);
						recipeData[exData[0]][6]=(byte)ReadEvent(1);
						recipeData[exData[0]][4]=(byte)ReadEvent(1);
						recipeData[exData[0]][7]=(byte)ReadEvent(1);
						recipeData[exData[0]][8]=(short)ReadEvent(2);
						recipeData[exData[0]][9]=(short)ReadEvent(2);
					}
					else{
						break;
					}
				}
				allRecipe=0;
				i=0;
				while (true){          //レシピリスト
					if ((exData[0]=(short)ReadEvent(2))>=0){
						recipeList[i][0]=(short)exData[0];
						recipeList[i][1]=(byte)ReadEvent(1);
						allRecipe++;
					}
					else{
						break;
					}
					i++;
				}
			}
			break;

		case 11:                       //エリア名設定
			while ((exData[0]=ReadEvent(1))!=255){
				areaData[exData[0]][0]=(byte)ReadEvent(1);
				areaData[exData[0]][1]=(byte)ReadEvent(1);
				areaData[exData[0]][2]=(byte)ReadEvent(1);
				ReadEventString();areaName[exData[0]]=returnString;
			}
			break;

		case 12:                       //マップデータ
			{
				int is=0;
				int ii=0;
				while (true){
					is=ReadEvent(1)&255;
					if (is==255){break;}
					else{
						mapPngFile[is][0]=(byte)ReadEvent(1);
						if (mapPngFile[is][0]<0){break;}
						for(ii=0;ii<mapPngFile[is][0];ii++){
							mapPngFile[is][ii+1]=(short)ReadEvent(2);
						}

						mapDatSet[is][0]=(byte)ReadEvent(1);
						mapDatSet[is][1]=(byte)ReadEvent(1);
					}
				}
				while (true){
					is=(short)ReadEvent(2);
					if (is<0){
						break;
					}
					else{
						mapPngSet[is][0]=(short)ReadEvent(1);
						mapPngSet[is][1]=(short)ReadEvent(1);
						mapPngSet[is][2]=(short)ReadEvent(2);    //開始ｘ
						mapPngSet[is][3]=(short)ReadEvent(2);    //開始ｙ
					}
				}

				while (true){
					is=ReadEvent(1)&255;
					if (is==255){
						break;
					}
					else {
						exData[0]=0;
						while (true){
							if ((exData[1]=(byte)ReadEvent(1))==-1){
								break;
							}
							else{
								exData[0]++;
								ReadEvent(15);
							}
						}
						if (exData[0]!=0){
							eventCount[t[27]]-=(exData[0]*16+1);
							warpData[is]=new short[exData[0]][9];
							for(ii=0;ii<exData[0];ii++){
								warpData[is][ii][0]=(byte)ReadEvent(1);
								warpData[is][ii][1]=(byte)ReadEvent(1);
								warpData[is][ii][2]=(short)ReadEvent(2);
								warpData[is][ii][3]=(short)ReadEvent(2);
								warpData[is][ii][4]=(short)ReadEvent(2);
								warpData[is][ii][5]=(short)ReadEvent(2);
								warpData[is][ii][6]=(short)ReadEvent(2);
								warpData[is][ii][7]=(short)ReadEvent(2);
								warpData[is][ii][8]=(short)ReadEvent(2);
							}
							warpNumber[is]=(byte)exData[0];                //ワープ数
							ReadEvent(1);             //エンドマーク
						}
					}
				}
			}
			break;

		case 13:
			exData[1]=0;
			while (true){
				if ((exData[0]=(byte)ReadEvent(1))>=0){
					missionNum[exData[1]]=exData[0];
					for(int j=0;j<6;j++){
						ReadEventString();missionInfo[exData[1]][j]=returnString;
					}
				}
				else{
					break;
				}
				exData[1]++;
			}
			break;

		case 14:                       //採取ポイント設定
			exData[2]=0;          //カウント用変数
			while (true){
				if ((exData[0]=ReadEvent(1))==255){
					break;
				}
				else{
					miningArea[exData[0]][miningArea[exData[0]][0]+1]=(byte)exData[2];
					miningPoint[exData[2]][0]=(short)ReadEvent(1);
					miningPoint[exData[2]][1]=(short)ReadEvent(2);
					miningPoint[exData[2]][2]=(short)ReadEvent(1);
					miningPoint[exData[2]][3]=(short)ReadEvent(1);
					for(int ii=0;ii<4;ii++){
						miningPoint[exData[2]][ii+4]=(short)ReadEvent(2);
						miningPoint[exData[2]][ii+8]=(short)ReadEvent(1);
					}
					exData[2]++;
					miningArea[exData[0]][0]++;
				}
			}
			break;

		case 18:
			while (true){
				if ((exData[0]=(byte)ReadEvent(1))<0){
					break;
				}
				for (int jx=0;jx<6;jx++){
					battleBGData[exData[0]][jx]=(byte)ReadEvent(1);
				}
			}
			break;

		case 15:                       //宝の設置データ
			for (int jx=0;jx<253;jx++){
			}
			while (true){
				exData[2]=ReadEvent(1);
				if (exData[2]==255){
					break;
				}
				else{
					exData[0]=ReadEvent(1)&255;
					takaraArea[exData[0]][takaraArea[exData[0]][0]+1]=(byte)exData[2];          //宝ＩＤの記録
					takaraPoint[exData[2]][0]=(short)ReadEvent(1);
					takaraPoint[exData[2]][1]=(short)ReadEvent(2);
					takaraPoint[exData[2]][2]=(short)(exData[2]+1750);       //識別ＩＤ
					takaraPoint[exData[2]][3]=(short)ReadEvent(1);          //種類
					switch (takaraPoint[exData[2]][3]){
					case 0:
					case 1:
					case 3:
						takaraPoint[exData[2]][4]=(short)ReadEvent(2);
						break;
					case 2:
						for (int jx=0;jx<6;jx++){
							takaraPoint[exData[2]][jx+4]=(short)ReadEvent(2);
						}
						break;
					}
					takaraArea[exData[0]][0]++;
				}
			}
			break;

		case 19://読み飛ばすデータ
			while (true){
				if ((exData[0]=(byte)ReadEvent(1))<0){
					break;
				}
				for(int jt=0;jt<5;jt++){
					ReadEvent(1);
				}
			}
			break;

		case 21:                       //店売り品の設定
			{
				int i;
				while (true){
					if ((exData[0]=(byte)ReadEvent(1))<0){
						break;
					}
					i=0;
					while(true){
						shopItem[exData[0]][i]=(short)ReadEvent(2);
						if (shopItem[exData[0]][i]<0){
							break;
						}
						i++;
					}
				}

				bShopItemNumber[0]=0;
				while (true){
					if ((exData[0]=(short)ReadEvent(2))<0){
						bShopItemNumber[1]=0;
						while (true){
							if ((exData[0]=(short)ReadEvent(2))<0){
								break;
							}
							else{
								bShopItem[1][bShopItemNumber[1]][0]=(short)exData[0];
								bShopItem[1][bShopItemNumber[1]][1]=(short)ReadEvent(2);
								bShopItem[1][bShopItemNumber[1]][2]=ReadEvent(4);
								bShopItemNumber[1]++;
							}
						}
						break;
					}
					else{
						bShopItem[0][bShopItemNumber[0]][0]=(short)exData[0];
						bShopItem[0][bShopItemNumber[0]][1]=(short)ReadEvent(2);
						bShopItem[0][bShopItemNumber[0]][2]=ReadEvent(4);
						bShopItemNumber[0]++;
					}
				}
			}
			break;

		case 23:                       //推薦アプリの設定
			while (true){
				if ((exData[0]=(byte)ReadEvent(1))<0){
					break;
				}
				ReadEventString();armStatusLongName[exData[0]]=returnString;
				ReadEventString();armStatusName[exData[0]]=returnString;
			}
			recomNumber=0;
			while (true){
				if ((exData[0]=(short)ReadEvent(2))<0){
					recomDispNumber=rnd.nextInt(recomNumber);//アプリの数を乱数の最大とする
					break;
				}
				else{
					recomData[recomNumber]=exData[0];
					for(int j=0;j<2;j++){
						ReadEventString();recomInfo[recomNumber][j]=returnString;
					}
					recomNumber++;
				}
			}
			break;

		case 24:                       //遺物スキル名の設定
			while (true){
				exData[0]=ReadEvent(1)&255;
				if (exData[0]==255){
					break;
				}
				else{
					ReadEventString();machinaSkillName[exData[0]]=returnString;
					int i;
					for(i=0;i<16;i++){
						machinaSkillData[exData[0]][i+0]=(byte)ReadEvent(1);
					}
					machinaSkillData[exData[0]][16]=(byte)ReadEvent(1);
					machinaSkillData[exData[0]][17]=(byte)ReadEvent(1);
					machinaSkillData[exData[0]][18]=(byte)ReadEvent(1);
					for(i=0;i<5;i++){
						machinaSkillNeedExp[exData[0]][i]=(short)ReadEvent(2);
					}
				}
			}
			break;

		case 25:                       //トロフィーデータ
			t[179]=0;
			while (true){
				if ((exData[0]=(byte)ReadEvent(1))<0){
					break;
				}
				trophyData[exData[0]][0]=(short)ReadEvent(1);
				trophyData[exData[0]][1]=(short)ReadEvent(1);
				t[179]+=trophyData[exData[0]][1];
				ReadEventString();trophyName[exData[0]][0]=returnString;
				trophyData[exData[0]][2]=(short)ReadEvent(1);
				trophyData[exData[0]][3]=(short)ReadEvent(2);
				ReadEventString();trophyName[exData[0]][1]=returnString;
			}
			break;

		case 50:                       //マップこまごました部分
			mapInfomation[0][0][0]="";
			if (langnum ==0){mapInfomation[0][0][1]="現在地";}
			else{mapInfomation[0][0][1]="Current location";}

			while (true){
				if ((exData[0]=(byte)ReadEvent(1))<0){
					break;
				}
				mapInfomation[0][exData[0]][0]="";
				ReadEventString();mapInfomation[0][exData[0]][1]=returnString;
				mapPointPos[0][exData[0]][2]=(short)ReadEvent(2);
				mapPointPos[0][exData[0]][3]=(short)ReadEvent(2);
				mapPointPos[0][exData[0]][0]=(short)Math.abs(mapPointPos[0][exData[0]][2]);//絶対値
				mapPointPos[0][exData[0]][1]=(short)Math.abs(mapPointPos[0][exData[0]][3]);//絶対値

				shipDefaultPos[exData[0]][0]=(short)ReadEvent(2);
				shipDefaultPos[exData[0]][1]=(short)ReadEvent(2);

				airShipDefaultPos[exData[0]][0]=(short)ReadEvent(2);
				airShipDefaultPos[exData[0]][1]=(short)ReadEvent(2);
			}
			break;

		default:
			break;
		}
		return true;
	}


	protected int exData[] = new int[60];	//汎用データ用配列
	protected GSelectList listSelect[] = new GSelectList[7];//選択枠用データ配列
 

	/** 買取ショップデータ  */
	/**
	 * * bShopItem[shopID][itemID][0]  : アイテムナンバー
	 * * bShopItem[shopID][itemID][1]  : 関連フラグナンバー（ない場合０）
	 * * bShopItem[shopID][itemID][2]  : 買取価格
	 */


	protected void SetBottonSelect(GSelectList gs, int type) {

		switch (type) {
			/* ↓ゲームメインボタン　*/
		case 1:
			gs.x = 240 - gs.width / 2;
			gs.y = 64;
			gs.type = 1;
			for (int i = 0; i < gs.row; i++) {
				gs.setRect(i, gs.x, i * (48 + 12) + gs.y, gs.width, 48);
 
			}
			gs.priority = 0;
			break;
			/* ↓セレクトリスト(引数に選択枠用データ配列使用ナンバー) 　*/
		case 2:
			gs.type = 2;
			gs.x = 240 - (listSelect[exData[0]].width + 16);
			gs.y = 90;
			for (int i = 0; i < gs.row; i++) {
				gs.setRect(i,
						gs.x + (gs.width + 32) * i,
						gs.y, gs.width, 48);
				gs.selectEvent[i][0] = 7;
				gs.selectEvent[i][1] = 6;
				gs.selectEvent[i][2] = 4;
				gs.selectEvent[i][3] = 5;
			}
			gs.priority = 0;
			break;
			/* ↓汎用リスト配置 　*/
		case 3:
			gs.type = 2;
			gs.x = 112;
			gs.y = 120;
			for (int i = 0; i < gs.row; i++) {
				gs.setRect(i,
						gs.x + (gs.width + 32) * i,
						gs.y, gs.width, 48);
				gs.selectEvent[i][0] = 7;
				gs.selectEvent[i][1] = 6;
				gs.selectEvent[i][2] = 4;
				gs.selectEvent[i][3] = 5;
			}
			gs.priority = 0;
			break;
		}
	}

	protected boolean BuySelNumber(int evt_number, int nowEvent,boolean bc) {
		if (bc)	ExDrawOn(55);
		else t[92]|=0x4000;
		labelMozi[0] = "戻る";
		labelMozi[1] = "確定";
		createArrowButton(0, 146, 124, 50, 52, 2, 1);
		createArrowButton(1, 284, 124, 50, 52, 3, 1);
		createArrowButton(2, 214, 71, 52, 50, 1, 1);
		createArrowButton(3, 214, 179, 52, 50, 0, 1);
		ProcArrowButton();
		if (t[6] != t[5]) {
			if ((t[6] & 0x50020)!=0) {
				SoundIn(36);
				if (bc)	ExDrawOff(55);
				else t[92]&=~0x4000;
				ReadEvent(1);
				for (int i = 0; i < 8; i++) {
					arrowBtn[i][5] = 0;
				}
				return true;
			} else if ((t[6] & 0x20000)!=0) {
				SoundIn(37);
				if (bc)	ExDrawOff(55);
				else t[92]&=~0x4000;
				eventCount[evt_number] = eventAdress[evt_number][ReadEvent(1)];
				for (int i = 0; i < 8; i++) {
					arrowBtn[i][5] = 0;
				}
				return true;
			}
			if ((t[6] & 0x1004)!=0) {
				SoundIn(35);
				t[62] += 1;
			} else if ((t[6] & 0x8100)!=0) {
				SoundIn(35);
				t[62] -= 1;
			} else if ((t[6] & 0x2010)!=0) {
				SoundIn(35);
				t[62] -= 10;
			} else if ((t[6] & 0x4040)!=0) {
				SoundIn(35);
				t[62] += 10;
			}
			if (nowEvent == 144) {
				if (t[62] < 1)
					t[62] = 1;
				if (t[62] > pHukuro[t[63]])
					t[62] = pHukuro[t[63]];
			} else {
				if (bc){
					if (t[62] + pHukuro[bShopItem[t[60]][t[63]][0]] > 99)
						t[62] = 99 - pHukuro[bShopItem[t[60]][t[63]][0]];
					if (bShopItem[t[60]][t[63]][2] * t[62] > sysSaveGameData[105]-sysSaveGameData[104])
						t[62] = (sysSaveGameData[105]-sysSaveGameData[104]) / bShopItem[t[60]][t[63]][2];
					
						
					if (t[62] < 1)
						t[62] = 1;

				}else{
					if (t[62] + pHukuro[t[63]] > 99)
						t[62] = 99 - pHukuro[t[63]];
					if (itemData[t[63]][1] * t[62] > p[13])
						t[62] = p[13] / itemData[t[63]][1];
					if (t[62] < 1)
						t[62] = 1;
				}
			}
		}
		eventCount[t[27]]--;
		return false;
	}
	
	protected boolean checkClearQuest(int ex1, int ex3, boolean qFlag,int evt_number) {
		//クエストクリア状態かチェック
		if (ex1>0) {
			if (questData[ex1][4]>=0 && qFlag && pHukuro[questData[ex1][4]] + questData[ex1][5] > 99) {
				if (langnum == 0) {
					dispMes = "[クエスト名]の%r依頼を遂行しているようだが%w%cc報酬の[素材名]が%rこれ以上持てないようだぞ%w%cc";
					dispMes += "それでも報告するか？";
				} else {
					dispMes = "You completed [クエスト名],%rbut you cannot receive any more %r[素材名] as reward." + " %w%ccDo you still want to report it?";
				}
				dispMes = gSys.strSwap(dispMes, "[クエスト名]", questName[ex1][0]);
				dispMes = gSys.strSwap(dispMes, "[素材名]",
						itemName[questData[ex1][4]]);
				eventCount[evt_number] = eventAdress[evt_number][ex3];
				SetMessage("", dispMes);
				return true;
			} else {
				//フラグセットや素材消費など
				if (questData[ex1][6] == 2) {
					ef[(ex1+800) / 32] |=1 << ((ex1 + 800) & 31);
					if (questData[ex1][7] >= 0) {
						pHukuro[questData[ex1][7]] -= questData[ex1][8];
					}
					if (questData[ex1][9] >= 0) {
						pHukuro[questData[ex1][9]] -= questData[ex1][10];
					}
				}
				mesTitle = "";
				dispMes = "";
				dispMes = questClearMes[questData[ex1][11]];
				dispMes = gSys.strSwap(dispMes, "[クエスト名]",
						questName[ex1][0]);
				dispMes = gSys.strSwap(dispMes, "[街名]", questName[ex1][2]);
				if (questData[ex1][4] >= 0)
					dispMes = gSys.strSwap(dispMes, "[素材名]",
							itemName[questData[ex1][4]]);
				SetMessage(mesTitle, dispMes);
				//報酬セット
				SetQuestResult(ex1, questData[ex1][3] & 0xffff,
						questData[ex1][12] & 0xffff, questData[ex1][4],
						questData[ex1][5]);
				//依頼完了したよフラグオフ
				ef[(ex1+800) / 32] &= ~(1<<((ex1+800) & 31));
				//特殊な依頼のためのカウンターリセット
				questKillCount[ex1] = 0;
				GetCollection(6, ex1);
				return true;
			}
		}
		return false;
	}
	protected void LoadFureinImage(boolean haveWeapon) {
		if (haveWeapon) SetAnimeData(0,1,1, 7);
		else SetAnimeData(0,1,0, 7);
	}

	private void SetShop(int lnum) {
		if (langnum==0) {
			listSelect[exData[0]].setInit(20, 114, 50, 15, 1, 5, 19);
			listSelect[exData[0]].width = 253;
		} else {
			listSelect[exData[0]].setInit(20, 94, 50, 15, 1, 5, 19);
			listSelect[exData[0]].width = 293;
		}
		for (int i = 0; shopItem[t[61]][i] >= 0; i++) {
			exData[4] = listSelect[lnum].addData(gSys.addSpace(itemName[shopItem[t[61]][i]],16)+" ＠-5"+gSys.addSSpace(itemData[shopItem[t[61]][i]][
					1],6)+ "G",shopItem[t[61]][i],-1);
			if (shopItem[t[61]][i] >=800) {
				listSelect[lnum].data[exData[4]] = "@10"
					+ listSelect[lnum].data[exData[4]];
			}
			else if (shopItem[t[61]][i] >=700) {
				if (shopItem[t[61]][i] < 709) {
					listSelect[lnum].data[exData[4]] = "@07"
						+ listSelect[lnum].data[exData[4]];
				}else if (shopItem[t[61]][i] < 717) {
					listSelect[lnum].data[exData[4]] = "@09"
							+ listSelect[lnum].data[exData[4]];
				} else if (shopItem[t[61]][i] < 760) {
					listSelect[lnum].data[exData[4]] = "@08"
							+ listSelect[lnum].data[exData[4]];
				}
				else {
					listSelect[lnum].data[exData[4]] = "@06"
							+ listSelect[lnum].data[exData[4]];
				}
			}
			else if(shopItem[t[61]][i] >=400) {
				
				{
					listSelect[lnum].data[exData[4]] = "@05"
							+ listSelect[lnum].data[exData[4]];
				} 
			}
			else {
				listSelect[lnum].data[exData[4]] = "@0"
						+ itemData[shopItem[t[61]][i]][0]
						+ listSelect[lnum].data[exData[4]];
			}
			if (itemData[shopItem[t[61]][i]][1] > p[13])
				listSelect[lnum].aFlag[exData[4]] = false;

		}
		SetListSet(lnum);
	}

	///*** 買取ショップを表示する ***///
	private void SetBshop(int lnum) {
		if (langnum==0) {
		listSelect[lnum].setInit(50, 114, 50, 14, 1, 6, 19);
		listSelect[lnum].width = 253;
		} else {
			listSelect[lnum].setInit(50, 89, 50, 16, 1, 6, 19);
			
			listSelect[lnum].width = 303;
		}
		for (int i = 0; i < bShopItemNumber[t[60]]; i++) {
			//SoldOutの時
			if (bShopItem[t[60]][i][1]!=0&&EFCheck(bShopItem[t[60]][i][1]))
			{
				exData[4] = listSelect[lnum].addData(gSys.addSpace(itemName[bShopItem[t[60]][i][0]],16)+"＠-7"+"Sold out",i,-1);
				listSelect[lnum].aFlag[exData[4]] = false;
			}
			else{
				//買取価格
				exData[4] = listSelect[lnum].addData(
						gSys.addSpace(itemName[bShopItem[t[60]][i][0]],16)+ "$0"
						+ "＠-7"+gSys.addSSpace(bShopItem[t[60]][i][2],6),i,-1);
			}
			
			if (bShopItem[t[60]][i][0] >=800) {
				//エクストラアイテム色変化
				listSelect[lnum].data[exData[4]] = "@10"
					+ listSelect[lnum].data[exData[4]];
			}

			else if (bShopItem[t[60]][i][0] >= 700) {

				if (bShopItem[t[60]][i][0] < 709) {
					listSelect[lnum].data[exData[4]] = "@07"
							+ listSelect[lnum].data[exData[4]];
				} else if (bShopItem[t[60]][i][0] < 717) {
					listSelect[lnum].data[exData[4]] = "@09"
							+ listSelect[lnum].data[exData[4]];
				}else if (bShopItem[t[60]][i][0] < 760) {
					listSelect[lnum].data[exData[4]] = "@08"
							+ listSelect[lnum].data[exData[4]];
				}
				else {
					listSelect[lnum].data[exData[4]] = "@06"
							+ listSelect[lnum].data[exData[4]];
				}
			}

			else if(bShopItem[t[60]][i][0] >=400) {
				{
					listSelect[lnum].data[exData[4]] = "@05"
							+ listSelect[lnum].data[exData[4]];
				} 
			}
			else {
				listSelect[lnum].data[exData[4]] = "@0"
						+ itemData[bShopItem[t[60]][i][0]][0]
						+ listSelect[lnum].data[exData[4]];
			}
			if (bShopItem[t[60]][i][2] > sysSaveGameData[105]-sysSaveGameData[104])
				listSelect[lnum].aFlag[exData[4]] = false;
		}
		SetListSet(lnum);
	}
	
	protected void SetQuestResult(int ex1, int gold, int spoint, int item,
			int itemNum) {
		boolean canthave = false;
		if (item >= 0) {
			if (!CheckGetItem(item, itemNum)) {
				canthave = true;
			}
		}
		if (item >= 0 && !canthave)
			//アイテムをもらう
			GetItem(item, itemNum, true);
		//お金をもらう
		p[13] += gold;
		if (p[13] > 9999999)
			p[13] = 9999999;
		//スキルポイントをもらう
		p[45] += spoint;
		if (p[45] > 9999999)
			p[45] = 9999999;
		//メッセージ
		if (langnum==0) {
			if (gold > 0) {
				questResultMes = "報酬金" + gold + "G";
			} else {
				questResultMes = "";
			}
			if (item >= 0&&!canthave) {
				if (gold > 0) {
					questResultMes +=  "と%r";
				}
				questResultMes += itemName[item];
				if (itemNum > 1)
					questResultMes += itemNum+ "個";
			}
			if ((item >= 0 && !canthave) || gold > 0)
				questResultMes += "を%r受け取った%w";
			if (spoint > 0) {
				if (item >= 0 || gold > 0)
					questResultMes += "%cc";
				questResultMes += spoint + "SP獲得した%w";
			}
			if (canthave)
				questResultMes += "%cc" + itemName[item]
						+ "は%rこれ以上持てなかった%w";
		} else {
			if (gold > 0) {
				questResultMes = "You received reward money, " + gold + "G";
			} else {
				questResultMes = "You received ";
			}
			if (item >= 0&&!canthave) {
				if (gold> 0)
					questResultMes += " and %r";
				if (itemNum > 1)
					questResultMes += itemNum + " ";
				questResultMes +=  itemName[item];
			}
			if ((item >= 0 && !canthave||gold > 0))
					questResultMes += ".%w";
			if (spoint > 0)
				if(item >= 0||gold > 0){
				questResultMes += "%cc";
				questResultMes += "You received " + spoint + " SP.%w";
				}
				else {
					questResultMes += spoint + " SP.%w";
				}
			
				
			if (canthave)
				questResultMes += "%cc" + "You can no longer hold your "
						+ itemName[item]+".%w";
		}
		for (int i = 0; i < 8; i++) {
			switch (questData[ex1][i + 29]) {
			case 0: /*フラグをオフ*/
				ef[questData[ex1][i + 37] / 32] &= ~(1 << ((questData[ex1][i + 37]) & 31));
				break;
			case 1: /*フラグをオン*/
				ef[questData[ex1][i + 37] / 32] |= 1 << ((questData[ex1][i + 37]) & 31);
				if (questData[ex1][i + 37] >= 1000 && questData[ex1][i + 37] < 1500) {
					if (i == 0) {
						if (langnum == 0) {
							questResultMes += "%cc"
									+ itemName[recipeData[questData[ex1][i + 37]-1000][1]]
									+ "の製法書を%r手に入れた！%w";
						} else {
							questResultMes += "%ccYou received a Tome of Manufacturing %r"
								+ itemName[recipeData[questData[ex1][i + 37]-1000][1]] + ".%w";
						}
					}
				}
				break;
			default:
				i+= 8;
				break;
			}
		}
		questResultMes += "%F";
		ef[(ex1+500) / 32] |= 1 << ((ex1+500) & 31);
		for (int i = 0; i < t[180]; i++) {
			if (!EFCheck(questList[i] + 500))
				return;
		}
		EFlagOn(2238);
	}

	protected void ResetPartyBt() {
		int i;
		for (i=0; i<3; i++) btData[i+2][0] = 0;
		for (i = 0; i < p[36]; i++) {
			if (btData[t[i+243]][0]==0) {
				EntryBattler(partyData[i][1] + 1, 1, p[11], p[12], p[0], i, -1, "PT1", -1);
			}
		}
		btData[t[202]][0]=1;
	}
	// ランクと装備状況から職業スロット位置と種類を決める
	protected void SetJobSlot(int gnum, int rank) {
		switch (rank) {
		case 0:
			t[176] = 3;
			t[175] = 0;
			break;
		case 1:
			if (machinaSet[gnum][10][2]!=0) {
				t[176] = 10;
				t[175] = 1;
			} else {
				t[176] = 12;
				t[175] = 2;
			}
			break;
		case 2:
			if (machinaSet[gnum][21][2]!=0) {
				t[176] = 21;
				t[175] = 3;
			} else if (machinaSet[gnum][23][2]!=0) {
				t[176] = 23;
				t[175] = 4;
			} else {
				t[176] = 25;
				t[175] = 5;
			}
			break;
		}
	}



		//ラベルの文字



		protected short[][] miningPoint; //採掘ポイントデータ
    protected byte[] miningSetData; //採掘配置データ
    protected short[][] takaraPoint; //宝箱データ


		//パーティステータス画面変数
		protected int[] menuMemberTargetY;

		private int SetPartyJRank(int num){
				int jRank = 0;

				//パーティのJランクの更新
				if (partyData[num][39] >= 3){
						jRank = 2;
				}else if (partyData[num][39] >= 1){
						jRank = 1;
				}

				if (jRank == 0){
						partyData[num][46] = 0;
				}else if (jRank == 1){
						partyData[num][46] = 0;
						partyData[num][47] = partyData[num][39];
				}else{
						partyData[num][46] = 0;
						partyData[num][48] = partyData[num][39];
						if (partyData[num][41] > 0){
								partyData[num][47] = 1;
						}else{
								partyData[num][47] = 2;
						}
				}

				return jRank;
		}
		
		private void NowPartyStatus(){
				
				int jRank = SetPartyJRank(t[57]); //jランク

				//前の画面に戻るボタン
				labelMozi[0] = "戻る";

				//初期に一度、ボタンを出す
				if (menuMemberTargetY[4] == menuMemberY[4] && menuMemberY[4] == 0){
						this.createArrowButton(0,122,159,24,40,2 ,1); //左スライダー
						this.createArrowButton(1,320,159,24,40,3 ,1); //右スライダー
						this.createArrowButton(2,212,44,41,22,1,1); //上スライダー
						this.createArrowButton(3,212,290,41,22,0, 1); //下スライダー

				}

				ProcArrowButton();

				t[92] |= 0x8000; //特殊枠非表示

				if(t[6] != t[5]){
						//A
						if ((t[6] & 0x00020000) != 0) {
								DeleteArrowButton(); //メニューボタン全削除
								SoundIn(37); //バックサウンド

								t[92] &= ~0x8000;

								//カーソルを最後の部分に移動
								if (t[57] >= 3){
										t[57] = 6;
								}
								return;

						//右、左
						}else if ( (t[6] & 0x00008100) != 0) {
								SoundIn(35);

								t[61]++;
								if (t[61] > jRank + 3){
										t[61] = 0;
								}
						}else if ( (t[6] & 0x00001004) != 0) {
								SoundIn(35);

								t[61]--;
								if (t[61] < 0){
										t[61] = jRank + 3;
								}

						//上、下
						}else if ( (t[6] & 0x00002010) != 0) {
								if (p[35] > 1){
										SoundIn(35);
								}

								t[57]--;
								if (t[57] < 0){
										t[57] = p[35]-1;
								}

								jRank = SetPartyJRank(t[57]); //jランク
								if (t[61] > jRank + 3){
										t[61] = jRank + 3;
								}

						}else if ( (t[6] & 0x00004040) != 0) {
								if (p[35] > 1){
										SoundIn(35);
								}

								t[57]++;
								if (t[57] >= p[35]){
										t[57] = 0;
								}
								jRank = SetPartyJRank(t[57]); //jランク
								if (t[61] > jRank + 3){
										t[61] = jRank + 3;
								}
						}

				}

				eventCount[t[27]] --;
				
																				
		}
		
		protected int GetATC(int buki,int str,int agi)
		{
				int kougeki = (str/3 + agi) * str/10;
				int giryoku = 1000*(kougeki/10+kougeki)/(kougeki/10+10000);
				return (giryoku*buki)/1000+kougeki/100;
		}
		
		protected int GetDEF(int bougu,int vit,int agi)
		{
				int bougyo = (vit/3 + vit) * agi/10;
				int giryoku = 1000 * (bougyo/10+bougyo)/(bougyo/10+10000);
				return (giryoku*bougu)/1000+bougyo/100;
		}
		
		protected int GetMahouDamage(int volume,int matc,int mdef,int mup)
		{
				int damage = (volume+500)*volume/500 * (matc+2500) * 10/(25000/matc+4000);
				if (mdef == 0){
						damage = damage / 2;
				}else{
						damage = (100+matc*2)*damage / (mdef+matc+100);
						damage += (rnd.nextInt() % (damage/10+1));
				}
				return ((100+mup)*damage / 100);
		}
		
		protected void SetEquip(int pnum,int kind,int hukuroNum)
		{
				partyData[pnum][kind+30] = hukuroNum;
		}
					
		protected boolean CheckGetItem(int kind, int number)
		{
				if (kind < 800){
						if (kind < 400){
								if (p[29] != 100) {
										return true;
								}
						}else if (kind < 700){
								if (p[30] != 100) {
										return true;
								}
						}else if (kind < 750){
								if (p[31] != 100) {
										return true;
								}
				
						}else{
								if (p[32] != 100) {
										return true;
								}
						}
						return false;
				}else{
						if (pHukuro[kind] + number <= 99){
								return true;
						}
						return false;
				}
		}				
		
    protected int GetItem(int kind, int number, boolean collectf)
		{
				int i = -1;
				if (CheckGetItem(kind, number)){
						if (kind < 800){
								if (kind < 400){
										if (p[29] != 100) {
												pHukuro[p[29] + 0] = (short)kind;
												p[29]++;
												
												if (kind==52){EFlagOn(2235);}
												if (kind==212){EFlagOn(2236);}
												if (kind==152){EFlagOn(2237);}
												if (kind==53 ){EFlagOn(2235);}
												if (kind==213){EFlagOn(2236);}
												if (kind==153){EFlagOn(2237);}
												i = p[29] + 0 - 1;
										}
								}else if (kind < 700){
										if (p[30] != 100) {
												pHukuro[p[30] + 200] = (short)kind;
												p[30]++;
												i = p[30] + 200 - 1;
										}
								}else if (kind < 750){
										if (p[31] != 100) {
												pHukuro[p[31] + 400] = (short)kind;
												p[31]++;
												i = p[31] + 400 - 1;
										}
				
								}else{
										if (p[32] != 100) {
												pHukuro[p[32] + 600] = (short)kind;
												p[32]++;
												i = p[32] + 600 - 1;
										}
								}
						}else{
								pHukuro[kind] += number;
								if (pHukuro[kind] < 0){
										pHukuro[kind] = 0;
								}else if (pHukuro[kind] > 99){
										pHukuro[kind] = 99;
								}
						}
				}
				return i;
		}

		protected void ChangeItem(int num, int kind)
		{
				pHukuro[num] = (short)kind;
												
				if (kind==52){EFlagOn(2235);}
				if (kind==212){EFlagOn(2236);}
				if (kind==152){EFlagOn(2237);}
				if (kind==53 ){EFlagOn(2235);}
				if (kind==213){EFlagOn(2236);}
				if (kind==153){EFlagOn(2237);}
		}
		

		protected void DelItem(int num)
		{
				int i;
				if (num < 800){
						if (num < 200){
								for (i = num; i < p[29] + 0 - 1; i++){
										pHukuro[i] = pHukuro[i+1];
								}

								pHukuro[p[29] + 0 - 1] = -1;
								
								for (i = 0; i < 3; i++){
										if (partyData[i][30] >= num){
												partyData[i][30] -= 1;
										}
								}
								p[29]--;
						}else if (num < 400){
								for (i = num; i < p[30] + 200 - 1; i++){
										pHukuro[i] = pHukuro[i+1];
								}

								pHukuro[p[30] + 200 - 1] = -1;

								for (i = 0; i < 3; i++){
										if (partyData[i][31] >= num){
												partyData[i][31] -= 1;
										}
								}
				
								p[30]--;
						}else if (num < 600){
								for (i = num; i < p[31] + 400 - 1; i++){
										pHukuro[i] = pHukuro[i+1];
								}
						
								for (i = 0; i < 3; i++){
										if (partyData[i][33] >= num){
												partyData[i][33] -= 1;
										}
								}

								pHukuro[p[31] + 400 - 1] = -1;

								p[31]--;
				
						}else{
								for (i = num; i < p[32] + 600 - 1; i++){
										pHukuro[i] = pHukuro[i+1];
								}

								for (i = 0; i < 3; i++){
										if (partyData[i][32] >= num){
												partyData[i][32] -= 1;
										}
								}

								pHukuro[p[32] + 600 - 1] = -1;
		
								p[32]--;
						}			
				}else{
						pHukuro[num]--;
						if (pHukuro[num] < 0){
								pHukuro[num] = 0;
						}
				}
		}

		protected void GetTakara(int fullIndex, int ownedIndex, int evt_number){

				//すでに開いているかどうか
				if ( (ef[takaraPoint[objData[t[79]][10]][2]/32] & (1<<(takaraPoint[objData[t[79]][10]][2]&0x1F))) != 0){
						eventCount[evt_number] = eventAdress[evt_number][ownedIndex];
				}else{
						mesTitle = "";
						
						switch (takaraPoint[objData[t[79]][10]][3]){
								//アイテム
								case 0:
										exData[0] = takaraPoint[objData[t[79]][10]][4];
										if (langnum == 0){
												if (objData[t[79]][11] == 2){
														dispMes = itemName[exData[0]]+"を%r見つけた%w";
												}else{
														dispMes = "宝箱の中には"+itemName[exData[0]]+"が%r入っていた%w";
												}
												
												//もう持てない
												if (CheckGetItem(exData[0], 1) == false){
														dispMes +="%cc"+ "これ以上"+ itemName[exData[0]] +"を%rもてません%w";
														dispMes += "%F";
														SetMessage(mesTitle,dispMes);
														eventCount[evt_number] = eventAdress[evt_number][fullIndex];
														break;
												}else{
														SoundIn(80);
														dispMes += "%cc"+ itemName[exData[0]] + "を%r手に入れた%w%F";
												}
										}else{
												if (objData[t[79]][11] == 2){
														dispMes = "You found "+itemName[exData[0]]+".%w";
												}else{
														dispMes = itemName[exData[0]]+" was %rin the treasure box.%w";
												}
												
												//もう持てない
												if (CheckGetItem(exData[0], 1) == false){
														dispMes +="%cc"+ "You can no longer hold your %r"+ itemName[exData[0]] +".%w";
														dispMes += "%F";
														SetMessage(mesTitle,dispMes);
														eventCount[evt_number] = eventAdress[evt_number][fullIndex];
														break;
												}else{
														SoundIn(80);
														dispMes += "%cc"+ "You received "+ itemName[exData[0]] + ".%w%F";
												}
										}										

										GetItem(exData[0],1, true);
										
										exData[0] = takaraPoint[objData[t[79]][10]][2];
										ef[exData[0]/32] |= (1<<(exData[0]&0x1F));
										
										p[34]++;
								
										SetMessage(mesTitle,dispMes);
										break;

								
								//お金
								case 1:
										SoundIn(80);
										
										exData[0] = takaraPoint[objData[t[79]][10]][4];
										
										if (langnum == 0){
												if (objData[t[79]][11] == 2){
														dispMes = exData[0]+"G見つけた%w";
												}else{
														dispMes = "宝箱の中には"+exData[0]+"Gが%r入っていた%w";
												}
												
												dispMes += "%cc"+ exData[0] +"Gを%r手に入れた%w%F";
										}else{
												if (objData[t[79]][11] == 2){
														dispMes = "You found "+exData[0]+"G.%w";
												}else{
														dispMes = "The treasure chest contained "+exData[0]+"G.%w";
												}
												
												dispMes += "%cc"+ "You received "+ exData[0] +"G.%w%F";
										}
										
										p[13] += exData[0];
										
										exData[0] = takaraPoint[objData[t[79]][10]][2];
										ef[exData[0]/32] |= (1<<(exData[0]&0x1F));

										p[34]++;
										
										SetMessage(mesTitle,dispMes);
										break;

								//クラフト
								case 2:
										SoundIn(80);

										exData[0] = takaraPoint[objData[t[79]][10]][4] - 1000;
										if (langnum == 0){
												if (objData[t[79]][11] == 2){
														dispMes = itemName[recipeData[exData[0]][1]]+"の製法書を%r見つけた%w";
												}else{
														dispMes = "宝箱の中には%r" + itemName[recipeData[exData[0]][1]]+"の製法書が%r入っていた%w";
												}

												dispMes += "%cc"+itemName[recipeData[exData[0]][1]]+"の製法書を%r手に入れた！%w%F";
														
										}else{
												if (objData[t[79]][11] == 2){
														dispMes = "You found a Tome of Manufacturing "+
																"%r"+itemName[recipeData[exData[0]][1]]+".%w";
												}else{
														dispMes = "A Tome of Manufacturing "+"%r"+
																itemName[recipeData[exData[0]][1]]+" was in the treasure box.%w";
												}
												
												dispMes += "%cc"+ "You received a Tome of Manufacturing "+"%r"+
														itemName[recipeData[exData[0]][1]]+".%w%F";
										}

										//関連するフラグも取得済みにする
										for (int i = 0; i < 6; i++){
												if (takaraPoint[objData[t[79]][10]][i+4] >= 0){
														ef[takaraPoint[objData[t[79]][10]][i+4] / 32] |= (1<<(takaraPoint[objData[t[79]][10]][i+4]&0x1F));
												}
										}
										
										exData[0] = takaraPoint[objData[t[79]][10]][2];
										ef[exData[0]/32] |= (1<<(exData[0]&0x1F));
										
										p[34]++;
												
										SetMessage(mesTitle,dispMes);
										break;

								//戦闘
								case 3:
										SoundIn(80);
										
										if (langnum == 0){
												dispMes = "宝箱に封印されたモンスターが%r襲いかかってきた！%w";
										}else{
												dispMes = "A monster was sealed within the treasure chest, %rand attacks you!%w";
										}
										
										SetMessage(mesTitle,dispMes);
										t[88] = t[18];
										
										exData[0] = takaraPoint[objData[t[79]][10]][2];
										ef[exData[0]/32] |= (1<<(exData[0]&0x1F));
										
										EFlagOn(2218);
										
										t[185] = takaraPoint[objData[t[79]][10]][4];
										
										//遭遇イベントへ
										SetEventer(0,4);
										break;
						}
		
				}				
		}


		protected void GetMining(){
				f[14] = false;
				int mineIndex = objData[t[79]][10];
				int slot = miningSetData[mineIndex * 5];

				mesTitle = "";
		
				if (slot < 0){
						if (langnum == 0){
								dispMes = "なにも見つからなかった%w%F";
						}else{
								dispMes = "You didn't find anything."+ "%w%F";
						}
								
						for (int i = 0; i < 4; i++){
								miningSetData[mineIndex * 5 + i] = miningSetData[mineIndex * 5 + i + 1];
						}
						miningSetData[mineIndex * 5 + 4] = -1;
				}else{
						if (itemName[miningPoint[mineIndex][slot+4]] == null){
								if (langnum == 0){
										dispMes = "なにも見つからなかった%w%F";
								}else{
										dispMes = "You didn't find anything."+ "%w%F";
								}
							
								for (int i = 0; i < 4; i++){
										miningSetData[mineIndex * 5 + i] = miningSetData[mineIndex * 5 + i + 1];
								}
								miningSetData[mineIndex * 5 + 4] = -1;
						}else{
								slot = miningPoint[mineIndex][slot+4];
				
								if (langnum == 0){
										dispMes = itemName[slot]+"を%r見つけた！%w";
								
										//持てる数が一杯
										if (pHukuro[slot]>=99){
												dispMes += "%cc"+"これ以上"+itemName[slot]+"を%rもてませんでした%w%F";
										}else{
												SoundIn(80);
												dispMes += "%F";
												
												GetItem(slot, 1, true);
										}
								}else{
										dispMes = "You found "+ itemName[slot]+"!%w";
								
										//持てる数が一杯
										if (pHukuro[slot] >= 99){
												dispMes += "%cc"+"You could no longer hold %r the "+ itemName[slot] + ".%w%F";
								
										}else{
												SoundIn(80);
												dispMes += "%F";
												
												GetItem(slot, 1, true);
										}
								}
				
				
								for (int i = 0; i < 4; i++){
										miningSetData[mineIndex * 5 + i] = miningSetData[mineIndex * 5 + i + 1];
								}
								miningSetData[mineIndex * 5 + 4] = -1;
						}				
				}

				if (miningSetData[mineIndex * 5] < 0){

						ef[(2000+mineIndex)/32] |= (1 << ((2000+mineIndex)&0x1F)); //取得済みにする
						objData[t[79]][0] = 0; //見えなくする
				}					

				SetMessage(mesTitle,dispMes);
				EFlagOn(2223); //通知

		}

		private void KyoukaSet(int evt_number, int addressIndex){
				ChangeItem(t[63], recipeData[t[62]][1]);
										
				for (int j = 0; j < 3; j++){
						if (recipeData[t[62]][j+2] >= 0){
								pHukuro[recipeData[t[62]][j+2]+849] -= recipeData[t[62]][j+5];
						}
				}
				p[13] -= recipeData[t[62]][9];
								
				EFlagOn(2221); //製法書終了合図
		}









    

    private void CreateMissionList() {
    	int chosenLabel;
    	
    	exData[0] = ReadEvent(1);
    	selTitle = "";
    	
    	listSelect[exData[0]].setInit(100, 115, 40, 16, 1, 6, 20);
    	for(int i = 0; i < 100; i++) {
    		exData[1] = missionNum[i] + 600;    //F値
    		if( ( ef[exData[1]/32] & (1<<(exData[1]&0x1f))) == 0 )break;
    		chosenLabel = listSelect[exData[0]].addData( gSys.addZero(i+1,2) + ":\u3000" + missionInfo[i][0], i, -1);
    		listSelect[exData[0]].selectEvent[chosenLabel][6]  = 0;
    	}
    	//ＢＡＣＫボタンの設定
    	listSelect[exData[0]].setSoftLabel(0,"\u623b\u308b",1000);
    	listSelect[exData[0]].setSoftLabel(1,"",-1);
        labelMozi[0] = listSelect[exData[0]].getSoftLabel(0);
        labelMozi[1] = listSelect[exData[0]].getSoftLabel(1);
    	t[150] = 1;
    	listSelect[exData[0]].width = 339;
    	listSelect[exData[0]].height = 196;
		listSelect[exData[0]].resetRect();
	}
    
    private void SetSelectHukuro(int nowEvent) {
		exData[0] = ReadEvent(1);
		exData[1] = ReadEvent(1);		// 書き換えタイプ
		exData[3] = (exData[1]/16)&1;		//参照データ
		exData[5] = exData[1]/32;
		exData[1] = exData[1]&0xf;

		selTitle = "";
		
		//情報
		exData[4] = 250;
		exData[10] = (short)ReadEvent(1);
		exData[11] = (short)ReadEvent(1);
		exData[12] = (short)ReadEvent(1);
		exData[13] = (short)ReadEvent(1);
		exData[14] = 0;

		if(nowEvent == 63) exData[14] = (1<<t[57]);

		switch(exData[1]) {
		case 0:
		case 1:
			SetListSelect(exData[0], exData[10], exData[11], 10, exData[13], 1, 100, exData[13], 0, 0, 35, false);
			break;
		case 2:		//アーマー
			exData[14] = (1<<t[57]);
		case 6:		//アーマー
			SetListSelect(exData[0], exData[10], exData[11], 10, exData[13], 1, 200, exData[13], 0, 0, (exData[14]<<16)|(36), false);
			break;
		case 3:		//サブ
		case 7:
			SetListSelect(exData[0], exData[10], exData[11], 10, exData[13], 1, 200, exData[13], 0, 0, (exData[14]<<16)|(37), false);
			break;
		case 4:		//グッズ
		case 8:
		case 11:
			SetListSelect(exData[0], exData[10], exData[11], 10, exData[13], 1, 400, exData[13], 0, 0, (exData[14]<<16)|(38), false);
			break;
		case 5:		//アイテム
			SetListSelect(exData[0], exData[10], exData[11], 10, exData[13], 1, 100, exData[13], 0, 0, 39, false);
			break;
		case 9:		//ARMOR
		case 10:	//SUB
			SetListSelect(exData[0], exData[10], exData[11], 10, exData[13], 1, 200, exData[13], 0, 0, (exData[14]<<16)|(43), false);
			break;
		}

		switch(exData[12]) {
		case 241:
			listSelect[exData[0]].width = 345;
			break;
		case 253:
			if(langnum == 0)
				listSelect[exData[0]].width = exData[12];
			else
				listSelect[exData[0]].width = 300;
			break;
		default:
			listSelect[exData[0]].width = exData[12];
			break;
		}
		listSelect[exData[0]].resetRect();

		switch(exData[1]) {
		case 2:
		case 3:
		case 4:
			listSelect[exData[0]].onDisp = true;
			break;
		default:
			listSelect[exData[0]].onDisp = false;
			break;
		}

		exData[2] = 0;
		if(nowEvent == 63) {		//1番目の「持ち物」に一つ追加
			if(langnum == 0)
				listSelect[exData[0]].addData("\u306f\u305a\u3059", 1000, -1);
			else
				listSelect[exData[0]].addData("Remove equipment", 1000, -1);
			exData[2]++;
		}

		t[70] = 0;
		switch(exData[1]) {
		case 0:
		case 1:
		{
			listSelect[exData[0]].width += 20;
			int xPos;
			if(langnum == 0)
				xPos = 4;
			else
				xPos = 3;
			if(exData[3] > 0)
				xPos = 9;
			for(int i = 800; i < 850; i++)
				if(pHukuro[i] != 0 && itemName[i] != null){
					exMozi[0] = "@10" + gSys.addSpace(itemName[i],22)+ "X\uff20-" + xPos + gSys.addSSpace(pHukuro[i],2) + "  ";
					if(exData[3] > 0)
						exMozi[0] += "\uff20-4" + gSys.addSSpace(itemData[i][1]/2,6) + "G";
					exData[4] = listSelect[exData[0]].addData(exMozi[0], i, -1);
					if(exData[3]>0 && itemData[i][1] <= 0)listSelect[exData[0]].aFlag[exData[4]] = false;
					exData[2]++;
				}
			for(int i = 960; i < 1000; i++)
				if(pHukuro[i] != 0 && itemName[i] != null){
					exMozi[0] = "@12" + gSys.addSpace(itemName[i],22)+ "X\uff20-" + xPos + gSys.addSSpace(pHukuro[i],2) + "  ";
					exData[4] = listSelect[exData[0]].addData(exMozi[0], i, -1);
					listSelect[exData[0]].aFlag[exData[4]] = false;
					exData[2]++;
				}
			break;
		}
		case 2:		//ARMOR
		case 6:
			listSelect[exData[0]].width += 20;
			for(int i = 0; i < p[29]; i++)
				if(pHukuro[i] != -1 && ((exData[1] != 2)||((itemData[pHukuro[i]][4]&(1<<partyData[t[57]][1])) != 0)) &&  itemName[pHukuro[i]] != null){
					if(((t[92]>>21)&1) != 0)
						if(pHukuro[i] >= 280 && pHukuro[i] < 285) continue;
					exMozi[0] = "@0" + itemData[pHukuro[i]][0] + gSys.addSpace(itemName[pHukuro[i]],16);
					if(exData[3] > 0)
						exMozi[0] += "\uff20-8" + gSys.addSSpace(itemData[pHukuro[i]][1]/2,6) + "G ";
					exData[4] = listSelect[exData[0]].addData(exMozi[0], i, -1);
					if(exData[3]>0 && itemData[pHukuro[i]][1] <= 0)listSelect[exData[0]].aFlag[exData[4]] = false;
					for(int j = 0;j < 3;j++)
						if(partyData[j][30] == i){
							if(exData[5] == 0)listSelect[exData[0]].aFlag[exData[4]] = false;
							if(langnum == 0){
								if(exData[3] > 0)listSelect[exData[0]].data[exData[4]] += "\uff2026E:" + charaSName[langnum][partyData[j][1]];
								else listSelect[exData[0]].data[exData[4]] += "\uff2020E:" + charaSName[langnum][partyData[j][1]]; }
							else{
								if(exData[3] > 0)listSelect[exData[0]].data[exData[4]] += "\uff2032E:" + charaSName[langnum][partyData[j][1]];
							}
							listSelect[exData[0]].data[exData[4]] += "@@";
						}
					exData[2]++;
				}
			break;
		case 3:		//サブ
		case 7:
			listSelect[exData[0]].width += 20;
			for(int i = 200; i < p[30]+200; i++)
				if(pHukuro[i] != -1 && ((exData[1] != 3)||((itemData[pHukuro[i]][4]&(1<<partyData[t[57]][1])) != 0)) && itemName[pHukuro[i]] != null){
					exMozi[0] = "@05" + gSys.addSpace(itemName[pHukuro[i]],16);
					if(exData[3] > 0)
						exMozi[0] += "\uff20-8" + gSys.addSSpace(itemData[pHukuro[i]][1]/2,6) + "G ";
					exData[4] = listSelect[exData[0]].addData(exMozi[0], i, -1);
					if(exData[3]>0 && itemData[pHukuro[i]][1] <= 0)listSelect[exData[0]].aFlag[exData[4]] = false;
					for(int j = 0;j < 3;j++)
						if(partyData[j][31] == i){
							if(exData[5] == 0)listSelect[exData[0]].aFlag[exData[4]] = false;
							if(langnum == 0){
								if(exData[3] > 0)listSelect[exData[0]].data[exData[4]] += "\uff2026E:" + charaSName[langnum][partyData[j][1]];
								else listSelect[exData[0]].data[exData[4]] += "\uff2020E:" + charaSName[langnum][partyData[j][1]]; }
							else{
								if(exData[3] > 0)listSelect[exData[0]].data[exData[4]] += "\uff2032E:" + charaSName[langnum][partyData[j][1]];
							}
							listSelect[exData[0]].data[exData[4]] += "@@";
						}
					exData[2]++;
				}
			break;
		case 4:		//グッズ
		case 8:
		case 11:
		{
			listSelect[exData[0]].width += 20;
			int i = 600;
			if(exData[3] > 0 || exData[1] == 11) i = 400;
			for(; i < 800; i++)
				if(pHukuro[i] != -1 && ((exData[1] != 4)||((itemData[pHukuro[i]][4]&(1<<partyData[t[57]][1])) != 0)) && itemName[pHukuro[i]] != null){
					if( pHukuro[i] < 709 ) exMozi[0] = "@07" + gSys.addSpace(itemName[pHukuro[i]],16);
					else if( pHukuro[i] < 717 ) exMozi[0] = "@09" + gSys.addSpace(itemName[pHukuro[i]],16);
					else if( pHukuro[i] < 760 ) exMozi[0] = "@08" + gSys.addSpace(itemName[pHukuro[i]],16);
					else exMozi[0] = "@06" + gSys.addSpace(itemName[pHukuro[i]],16);
					if(exData[3] > 0)
						exMozi[0] += "\uff20-8" + gSys.addSSpace(itemData[pHukuro[i]][1]/2,6) + "G ";
					exData[4] = listSelect[exData[0]].addData(exMozi[0], i, -1);
					if(exData[3]>0 && itemData[pHukuro[i]][1] <= 0)listSelect[exData[0]].aFlag[exData[4]] = false;
					for(int j = 0;j < 3;j++)
						if(partyData[j][32] == i){
							listSelect[exData[0]].aFlag[exData[4]] = false;
							if(langnum == 0){
								if(exData[3] > 0)listSelect[exData[0]].data[exData[4]] += "\uff2026E:" + charaSName[langnum][partyData[j][1]];
								else listSelect[exData[0]].data[exData[4]] += "\uff2020E:" + charaSName[langnum][partyData[j][1]]; }
							else{
								if(exData[3] > 0)listSelect[exData[0]].data[exData[4]] += "\uff2032E:" + charaSName[langnum][partyData[j][1]];
							}
							listSelect[exData[0]].data[exData[4]] += "@@";
						}
					for(int j = 0;j < 3;j++)
						if(partyData[j][33] == i){
							listSelect[exData[0]].aFlag[exData[4]] = false;
							if(langnum == 0){
								if(exData[3] > 0)listSelect[exData[0]].data[exData[4]] += "\uff2026E:" + charaSName[langnum][partyData[j][1]];
								else listSelect[exData[0]].data[exData[4]] += "\uff2020E:" + charaSName[langnum][partyData[j][1]]; }
							else{
								if(exData[3] > 0)listSelect[exData[0]].data[exData[4]] += "\uff2032E:" + charaSName[langnum][partyData[j][1]];
							}
							listSelect[exData[0]].data[exData[4]] += "@@";
						}
					exData[2]++;
				}
			break;
		}
		case 5:
		{
			int xPos;
			if(langnum == 0)
				xPos = 4;
			else
				xPos = 3;
			if(exData[3] > 0)
				xPos = 9;
			listSelect[exData[0]].width += 20;
			for(int i = 850; i < 950; i++)
				if(pHukuro[i] != 0 && itemName[i] != null){
					exMozi[0] = "@11" + gSys.addSpace(itemName[i],22)+ "X\uff20-" + xPos + gSys.addSSpace(pHukuro[i],2) + "  ";
					if(exData[3] > 0)
						exMozi[0] += "\uff20-4" + gSys.addSSpace(itemData[i][1]/2,6) + "G";
					exData[1] = listSelect[exData[0]].addData(exMozi[0], i, -1);
					if(exData[3]>0 && itemData[i][1] <= 0)listSelect[exData[0]].aFlag[exData[1]] = false;
					exData[2]++;
				}
			break;
		}
		case 9:		//防具
		case 10:
			listSelect[exData[0]].width += 20;
			for(int i = 400; i < 600; i++)
				if(pHukuro[i] != -1 && ((exData[1] != 9)||((itemData[pHukuro[i]][4]&(1<<partyData[t[57]][1])) != 0)) && itemName[pHukuro[i]] != null){
					if( pHukuro[i] < 709 ) exMozi[0] = "@07" + gSys.addSpace(itemName[pHukuro[i]],16);
					else if( pHukuro[i] < 717 ) exMozi[0] = "@09" + gSys.addSpace(itemName[pHukuro[i]],16);
					else if( pHukuro[i] < 760 ) exMozi[0] = "@08" + gSys.addSpace(itemName[pHukuro[i]],16);
					else exMozi[0] = "@06" + gSys.addSpace(itemName[pHukuro[i]],16);
					if(exData[3] > 0)
						exMozi[0] += "\uff20-8" + gSys.addSSpace(itemData[pHukuro[i]][1]/2,6) + "G";
					exData[4] = listSelect[exData[0]].addData(exMozi[0], i, -1);
					if(exData[3]>0 && itemData[pHukuro[i]][1] <= 0)listSelect[exData[0]].aFlag[exData[4]] = false;
					for(int j = 0;j < 3;j++)
						if(partyData[j][33] == i){
							listSelect[exData[0]].aFlag[exData[4]] = false;
							if(langnum == 0){
								if(exData[3] > 0)listSelect[exData[0]].data[exData[4]] += "\uff2026E:" + charaSName[langnum][partyData[j][1]];
								else listSelect[exData[0]].data[exData[4]] += "\uff2020E:" + charaSName[langnum][partyData[j][1]]; }
							else{
								if(exData[3] > 0)listSelect[exData[0]].data[exData[4]] += "\uff2032E:" + charaSName[langnum][partyData[j][1]];
							}
							listSelect[exData[0]].data[exData[4]] += "@@";
						}
					exData[2]++;
				}
			break;
		}
		if(exData[2] == 0){
			int i = listSelect[exData[0]].addData("",-1,-1);
			listSelect[exData[0]].aFlag[i] = false;
		}
		SetListSet(exData[0]);

		if(listSelect[exData[0]].x == 115 && listSelect[exData[0]].y == 129){
			listSelect[exData[0]].width = 236;
			listSelect[exData[0]].height = 167;
			listSelect[exData[0]].resetRect();
		}
		listSelect[exData[0]].resetScrollBar();
	}



	protected byte[][][] statusTimer;
	protected String[] battleLog;
	protected short[][] enemySize;
	protected int battleRound;
	protected int[] copyAction;






	protected boolean flag_drawCopyArea;
	protected boolean isSPHard;

	private void SetKyokaSakiList(int num) {
		int wRow=0;
		selTitle="";

		listSelect[num].setInit(200,115,75,10,1,1,-1);

		int ex1=4-t[63]%4;
		for (int s=0; s<ex1; s++) {
			listSelect[num].addData(itemName[t[63]+s],itemData[t[63]+s][11]+1000,-1);wRow++;
			for (int i=0; i<3; i++) {
				if (itemData[t[63]+s][i+8]>=0) {
					exData[2]=itemData[t[63]+s][i+8];
					if (recipeData[exData[2]][1]>t[63]+s && recipeData[exData[2]][1]<t[63]+ex1) { continue;}

					if ((ef[(exData[2]+1000)/32]&1<<((exData[2]+1000)&0x1F))==0) {
						int ex2=listSelect[num].addData("→？？？？？？？？",-1,-1);listSelect[num].aFlag[ex2]=false;
					} else {
						listSelect[num].addData("→"+itemName[recipeData[exData[2]][1]],exData[2],-1);
					}

					wRow++;
				}
			}
		}

		if (wRow>4) {wRow=4;}
		listSelect[num].setWRow(wRow);

		listSelect[num].setSoftLabel(0,"戻る",1000);
		listSelect[num].setSoftLabel(1,"",-1);
		labelMozi[0]=listSelect[num].getSoftLabel(0);
		labelMozi[1]=listSelect[num].getSoftLabel(1);

		t[150]=1;
		listSelect[num].width=339;
		listSelect[num].height=140;
		listSelect[num].resetRect();
	}

	private void SetRecipeList() {
		selTitle="";

		listSelect[2].setInit(200,115,75,10,1,4,18);

		for (int i=0; i<allRecipe; i++) {
			int ex1=recipeList[i][0]+1000;
			if ((ef[ex1/32]&1<<(ex1&0x1F))==0) {
				int ex2=listSelect[2].addData("？？？？？？？？",-1,-1);listSelect[2].aFlag[ex2]=false;
			}else {
				exMozi[0]=itemName[recipeData[recipeList[i][0]][1]];
				if (recipeData[recipeList[i][0]][0]==0) {
					if (langnum == 0) {
						listSelect[2].addData("作成:"+exMozi[0],recipeList[i][0],-1);
					} else {
						listSelect[2].addData("Create:"+exMozi[0],recipeList[i][0],-1);
					}
				} else {
					if (langnum == 0) {
						listSelect[2].addData("強化:"+exMozi[0],recipeList[i][0],-1);
					} else {
						listSelect[2].addData("Strengthen:"+exMozi[0],recipeList[i][0],-1);
					}
				}
			}
		}

		listSelect[2].setSoftLabel(0,"戻る",1000);
		listSelect[2].setSoftLabel(1,"",-1);
		labelMozi[0]=listSelect[2].getSoftLabel(0);
		labelMozi[1]=listSelect[2].getSoftLabel(1);
		listSelect[2].width=339;
		listSelect[2].height=140;
		listSelect[2].resetRect();
		t[150]=1;
	}

	protected void SetBattleInit(int haikei,int enemySetting, int dataArea) {
		int i,j;

		flag_drawCopyArea=true;
		EFlagOn(0);
		t[167]=6;

		t[78]=0;
		t[123]=0;
		t[124]=0;
		t[125]=0;
		t[151]=0;

		battleRound=0;
		for (i=0; i<4; i++) {copyAction[i]=0;}
		t[143]=0;
		f[57]=false;
		ef[0x35]&=~(0x10000);

		resFree(4);

		for (i=0; i<30; i++) {effect[i][0]=0;}
		for (i=0; i<90; i++) {efChip[i][3]=-2;}
		for (i=0; i<56; i++) {charImage[1][i]=null;}
		System.gc();

		if (dataArea>0) {
			t[158]=dataArea;
		}else {
			t[158]=p[10];
		}
		if (haikei==0) {haikei=areaData[p[10]][2];}
		if (t[158]==0) {
			if (p[49]==1) {
				haikei=1;
			}else {
				haikei=(fdmapInfo[(fdmapData[1][(btData[t[202]][2]/20)+(btData[t[202]][3]/20*t[48])])&0xFF][1])&0x7F;
			}
		}
		exData[0]=haikei;
		t[122]=haikei;

		LoadResource(0,"img_battlebg","bin");
		charImage[2][50]= gSys.createImage(resourceData[0], resourcePos[0][haikei][0], resourcePos[0][haikei][1]);

		resFree(0);

		for (i=0; i<5; i++) {
			partyData[i][36]=0;
			partyData[i][37]=0;
		}
		for(i=0;i<15; i++) {
			for(j=0;j<111; j++) {
				fighter[i][j]=0;
			}
		}
		for(i=0;i<p[36]; i++) {
			SetBattlePartyData(i,i);
			fighterName[i]=charaSName[langnum][partyData[i][1]];
		}

		System.gc();

		if (enemySetting>=0) {
			if (t[158]==0) {
				if (p[49]!=1) {
					exData[5]=btData[0][3]/20/50;
					exData[1]=99999;
					for (i=0; i<t[exData[5]+161]; i++) {
						exData[2]=Math.abs(enemySpot[exData[5]][i][0]-btData[0][2])+Math.abs(enemySpot[exData[5]][i][1]-btData[0][3]%1000);
						if (exData[1]>=exData[2]) {exData[1]=exData[2]; exData[0]=i;}
					}
					t[158]=enemySpot[exData[5]][exData[0]][2]+253;
				}else {
					t[158]=263;
				}
			}

			exData[2]=popEnemyInfo[t[158]][2]&0xFF;
			if (exData[2]<=0) exData[2]=100;
			t[141]=-1;
			while (t[141]<0) {
				exData[2]=rnd.nextInt(exData[2]);
				for (j=0; j<popEnemyInfo[t[158]][0]; j++) {
					exData[2]-=popEnemy[t[158]][j*9];
					exData[3]=t[158];
					if (enemySetting<100) {
						exData[2]=-1;
						j=enemySetting;
						if (popEnemy[exData[3]][j*9]==0) {
							for (i=0; i<170; i++) {
								monEntrying[i]&=0xFE;
								if (monEntrying[i]==0) {charImage[0][i]=null; freeAnime(0,i);}
							}
							System.gc();
						}
					}
					t[158]=exData[3];

					if (exData[2]<0) {
						if (EFCheck(popEnemyFlag[t[158]][j])) {
							t[141]=j;
							for (i=1; i<7; i++) {
								if (popEnemy[exData[3]][j*9+i]>=0) {
									if (i-1==3 && popEnemy[exData[3]][j*9+i+1]==-1) {SetEnemyData(10,popEnemy[exData[3]][j*9+i]);break;}

									SetEnemyData(i-1+6,popEnemy[exData[3]][j*9+i]);
								}
							}
							break;
						}else {
							exData[2]=popEnemyInfo[t[158]][2]&0xFF; if (exData[2]<=0) exData[2]=100;
							exData[2]=rnd.nextInt(exData[2]);
							j=0;
						}
					}
				}
			}
		}else {
			SetEnemyData(6,2);
		}

		if (fighter[8][0]==1) {
			exData[1]=(enemyData[fighter[6][6]][57]/2)+(enemyData[fighter[7][6]][57]/2)+5;
			exData[2]=(enemyData[fighter[7][6]][57]/2)+(enemyData[fighter[8][6]][57]/2)+5;
			exData[0]=exData[1]+exData[2];
			fighter[6][38]=240-(exData[0]/2);
			fighter[7][38]=fighter[6][38]+exData[1];
			fighter[8][38]=fighter[7][38]+exData[2];
		}else if (fighter[7][0]==1) {
			exData[0]=(enemyData[fighter[6][6]][57]/2)+(enemyData[fighter[7][6]][57]/2)+5;
			fighter[6][38]=240-(exData[0]/2);
			fighter[7][38]=fighter[6][38]+exData[0];
		}else {
			fighter[6][38]=240;
		}

		if (fighter[11][0]==1 && fighter[9][0]==1) {
			exData[1]=(enemyData[fighter[9][6]][57]/2)+(enemyData[fighter[10][6]][57]/2)+5;
			exData[2]=(enemyData[fighter[10][6]][57]/2)+(enemyData[fighter[11][6]][57]/2)+5;
			exData[0]=exData[1]+exData[2];
			fighter[9][38]=240-(exData[0]/2);
			fighter[10][38]=fighter[9][38]+exData[1];
			fighter[11][38]=fighter[10][38]+exData[2];
		}else if (fighter[9][0]==1) {
			exData[0]=(enemyData[fighter[9][6]][57]/2)+(enemyData[fighter[10][6]][57]/2)+5;
			fighter[9][38]=240-(exData[0]/2);
			fighter[10][38]=fighter[9][38]+exData[0];
		}else if (fighter[11][0]==1) {
			exData[0]=(enemyData[fighter[10][6]][57]/2)+(enemyData[fighter[11][6]][57]/2)+5;
			fighter[10][38]=240-(exData[0]/2);
			fighter[11][38]=fighter[10][38]+exData[0];
		}else {
			fighter[10][38]=240;
		}
		for (i=6; i<9; i++) fighter[i][39]=164;
		for (i=9; i<12; i++) fighter[i][39]=133;

		t[18]=5;

		t[95]=0;
		t[97]=0;

		for (i=0; i<1000; i++) backupHukuro[i]=pHukuro[i];
		for (i=0; i<6; i++) {for (j=0; j<99; j++) backupPartyData[i][j]=partyData[i][j];}

		if (haikei==33) {
			fighter[6][2]=0;
			fighter[6][0]=0;
			fighter[8][2]=0;
			fighter[8][0]=0;
		}
		BtDrawOff(8);

		f[56]=false;
		f[58]=false;

		bgmVolume=100;
		bgmFadSpeed=0;
		PlayMusic(t[167],false,0);

		t[107]=1;
		battleLog[0]="";
		battleLog[1]="";
		battleLog[2]="";

		System.gc();
	}

	protected void SetBattlePartyData (int num,int entryNum) {
		fighter[num][0]=1;
		fighter[num][94]=1;

		fighter[num][1]=partyData[entryNum][3]+partyData[entryNum][79];
		fighter[num][2]=partyData[entryNum][4];
		if (fighter[num][2]==0) {fighter[num][0]=0;}
		fighter[num][3]=partyData[entryNum][5]+partyData[entryNum][80];
		fighter[num][4]=partyData[entryNum][6];
		fighter[num][4]=partyData[entryNum][6];
		fighter[num][19]=partyData[entryNum][7];
		fighter[num][20]=partyData[entryNum][8];
		fighter[num][21]=partyData[entryNum][9];
		fighter[num][22]=partyData[entryNum][10];
		fighter[num][23]=partyData[entryNum][11]+partyData[entryNum][85];
		fighter[num][24]=partyData[entryNum][12]+partyData[entryNum][86];
		fighter[num][25]=partyData[entryNum][13]+partyData[entryNum][87];
		fighter[num][26]=partyData[entryNum][14]+partyData[entryNum][88];
		fighter[num][27]=partyData[entryNum][15]+partyData[entryNum][89];
		fighter[num][28]=partyData[entryNum][16]+partyData[entryNum][90];
		fighter[num][29]=partyData[entryNum][17]+partyData[entryNum][91];
		fighter[num][30]=partyData[entryNum][18]+partyData[entryNum][92];
		fighter[num][7]=partyData[entryNum][7];
		fighter[num][8]=partyData[entryNum][8];
		fighter[num][9]=partyData[entryNum][9];
		fighter[num][10]=partyData[entryNum][10];
		fighter[num][11]=partyData[entryNum][11]+partyData[entryNum][85];
		fighter[num][12]=partyData[entryNum][12]+partyData[entryNum][86];
		fighter[num][13]=partyData[entryNum][13]+partyData[entryNum][87];
		fighter[num][14]=partyData[entryNum][14]+partyData[entryNum][88];
		fighter[num][15]=partyData[entryNum][15]+partyData[entryNum][89];
		fighter[num][16]=partyData[entryNum][16]+partyData[entryNum][90];
		fighter[num][17]=partyData[entryNum][17]+partyData[entryNum][91];
		fighter[num][18]=partyData[entryNum][18]+partyData[entryNum][92];
		fighter[num][66]=partyData[entryNum][36];
		fighter[num][67]=partyData[entryNum][37];
		fighter[num][96]=0;
		fighter[num][37]=itemData[pHukuro[partyData[entryNum][30]]][3];

		for (int i=0; i<19; i++) {
			fighter[num][i+70]=partyData[entryNum][i+59];
		}

		for (int i=0; i<6; i++) {
			fighter[num][i+31]=partyData[entryNum][i+65];
		}
		fighter[num][90]=partyData[entryNum][93];
		fighter[num][91]=partyData[entryNum][94];
		fighter[num][92]=partyData[entryNum][95];

		fighter[num][5]=0;
		fighter[num][6]=partyData[entryNum][1];

		fighter[num][38]=num*124+54+62;
		fighter[num][39]=270;
		fighter[num][50]=1;
		fighter[num][93]=-1;
		fighter[num][95]=partyData[num][98];

		fighter[num][109]=114;
		fighter[num][110]=100;
		fighter[num][107]=-57;
		fighter[num][108]=-57;

		if (partyData[num][78]==1) {
			fighter[num][67]|=0x2000000;
			statusTimer[num][1][25]=120;
		}
		if (partyData[num][96]==1) {
			fighter[num][67]|=0x400000;
			statusTimer[num][1][22]=120;
		}
		if (partyData[num][97]==1) {
			fighter[num][67]|=0x1000000;
			statusTimer[num][1][24]=120;
		}
	}

	protected void SetEnemyData(int num,int entryNum) {
		int i;

		fighter[num][0]=1;
		fighter[num][94]=1;

		fighter[num][1]=enemyData[entryNum][0]*(p[57]*20+100)/100;
		fighter[num][2]=enemyData[entryNum][0]*(p[57]*20+100)/100;
		fighter[num][3]=enemyData[entryNum][1];
		fighter[num][4]=enemyData[entryNum][1];
		fighter[num][19]=enemyData[entryNum][2];
		fighter[num][20]=enemyData[entryNum][3];
		fighter[num][21]=enemyData[entryNum][4];
		fighter[num][22]=enemyData[entryNum][5];
		fighter[num][28]=10;
		fighter[num][29]=10;
		fighter[num][30]=10;
		fighter[num][27]=enemyData[entryNum][6];
		fighter[num][7]=enemyData[entryNum][2];
		fighter[num][8]=enemyData[entryNum][3];
		fighter[num][9]=enemyData[entryNum][4];
		fighter[num][10]=enemyData[entryNum][5];
		fighter[num][15]=enemyData[entryNum][6];

		fighter[num][96]=enemyData[entryNum][58];

		for (i=0; i<15; i++) {
			fighter[num][i+70]=enemyData[entryNum][i+7];
		}

		for (i=0; i<6; i++) {
			fighter[num][i+31]=enemyData[entryNum][i+13];
			fighter[num][i+76]=enemyData[entryNum][i+13];
		}
		fighter[num][90]=enemyData[entryNum][28];
		fighter[num][91]=0;
		fighter[num][37]=0;

		fighter[num][5]=1;
		fighter[num][6]=entryNum;
		fighter[num][93]=-1;

		for (i=0; i>=0; i--) {
			if (enemyData[fighter[num][6]][i*2+33]>=0 && ((rnd.nextInt()&0xFF)<=enemyData[fighter[num][6]][i*2+34] || i!=1)) {
				fighter[num][93]=enemyData[fighter[num][6]][i*2+33];
				break;
			}
		}

		if (charImage[0][enemyData[entryNum][54]]==null) {
			LoadCharacterImage(enemyData[entryNum][54],enemyData[entryNum][55],true);
			SetAnimeData(0,enemyData[entryNum][54],enemyData[entryNum][56],7);
		}
		fighter[num][50]=enemyData[entryNum][59];

		switch (enemyData[entryNum][60]) {
		case 1:
			fighter[num][1]*=2;fighter[num][2]*=2;
			t[167]=8;
			if (entryNum==93) {fighter[num][1]*=5;fighter[num][2]*=5;}
			break;
		case 2:
			fighter[num][1]*=2;fighter[num][2]*=2;
			t[167]=18;
			break;
		case 3:
			fighter[num][1]*=2;fighter[num][2]*=2;
			t[167]=16;
			break;

		}

		fighterName[num]=enemySName[entryNum];

		fighter[num][107]=enemySize[enemyData[entryNum][56]-38][0];
		fighter[num][108]=enemySize[enemyData[entryNum][56]-38][1];
		fighter[num][109]=enemySize[enemyData[entryNum][56]-38][2];
		fighter[num][110]=enemySize[enemyData[entryNum][56]-38][3];

		if (isSPHard) {
			fighter[num][1]*=3;fighter[num][2]*=3;
			fighter[num][19]*=3;fighter[num][20]*=3;fighter[num][21]*=3;fighter[num][22]*=3;
			fighter[num][7]*=3;fighter[num][8]*=3;fighter[num][9]*=3;fighter[num][10]*=3;
			fighter[num][28]=150;
		}
		GetCollection(7,entryNum);
	}

	protected boolean SetEquip(int pnum,int pos,int inum,int evt_number, int fulljump) {
		int i;
		boolean z=true;
		exData[1]=partyData[pnum][pos+30];
		if (exData[1]==inum) {
			z=false;
			return z;
		}else {
			if (inum==1000){i=-1;}else {i=inum;}
			partyData[pnum][pos+30]=i;
		}
		return z;
	}


//	＜全般＞

												// 2:攻撃力,5-7:ｽﾃｰﾀｽ効果




//	＜機装＞




	protected short[][] firstEquip;					// 初期装備データ		0-3:袋1-4の初期アイテム

	protected int[][] partyUpStatus;

//	＜機装＞
	protected int lastSkillKindAdd;
	protected int lastSkillNumberAdd;

/**	■■パーティーステータス初期化■■*/
	protected void SetPartyStatusInit(int pnum,int gnum){
		partyData[pnum][2]		= (short)(new int[]{1,2,3})[pnum];
		partyData[pnum][1]		= (short)gnum;

		partyData[pnum][3]		= (short)growStatus[gnum][110];
		partyData[pnum][5]		= (short)growStatus[gnum][111];

		partyData[pnum][4]		= partyData[pnum][3];
		partyData[pnum][6]		= partyData[pnum][5];

		partyData[pnum][11]		= (short)growStatus[gnum][112];
		partyData[pnum][12]		= (short)growStatus[gnum][113];
		partyData[pnum][13]		= (short)growStatus[gnum][114];
		partyData[pnum][14]		= (short)growStatus[gnum][115];
		partyData[pnum][15]		= (short)growStatus[gnum][116];
		partyData[pnum][16]		= (short)growStatus[gnum][117];
		partyData[pnum][17]		= (short)growStatus[gnum][118];
		partyData[pnum][18]		= (short)growStatus[gnum][119];

		if(partyData[pnum][2]>1)
			partyData[pnum][19]		= nextExp[0][partyData[pnum][2]-2];
		else
			partyData[pnum][19]		= 0;

		if(p[15]<2){
			SetEquip(pnum,0,GetItem(firstEquip[gnum][0],1,true));
			SetEquip(pnum,1,GetItem(firstEquip[gnum][1],1,true));
			if(firstEquip[gnum][2]>=0)
				SetEquip(pnum,2,GetItem(firstEquip[gnum][2],1,true));
			else
				partyData[pnum][32]	= -1;

			if(firstEquip[gnum][3]>=0)
				SetEquip(pnum,3,GetItem(firstEquip[gnum][3],1,true));
			else
				partyData[pnum][33]	= -1;
		}

		SetNewJob(gnum,0);

		switch(gnum){
			case 1:
				machinaSet[gnum][2][0]	= (short)51;
				machinaSkillUser[machinaSet[gnum][2][0]][2]	= (short)1;
				break;
			case 2:
				machinaSet[gnum][2][0]	= (short)101;
				machinaSkillUser[machinaSet[gnum][2][0]][2]	= (short)1;
				break;
		}
	}

/**	■■しょくぎょうをついかする■■	*/
	protected void SetNewJob(int gnum,int job){
		machinaSet[gnum][machinaJobPos[job]][0]		= (short)(job+44+gnum*50);
		machinaSet[gnum][machinaJobPos[job]][2]		|= (short)(1<<(job));
		machinaSet[gnum][machinaSlot[GetJobSlotNum(job,gnum)][0]][2]	|=	(short)(1<<(job));
	}
/**	■■スロットの職業番号を取得する■■	*/
	protected int GetJobSlotNum(int job,int gnum){
		if(job>=3&&job!=3&&job!=5)
			for(int i=0;i<3;i++)
				if(partyData[i][1]==gnum){
					job	+= (partyData[i][47]-1)*2;
					break;
				}
		return job;
	}
//--------------------------------------------------------
// パーティーのステータス更新
//		機装スキル、装備によるステータス補正を行う
	protected void SetPartyStatus(int num,int mmask){
		for(int i=59;i<99;i++)
			partyData[num][i]	= 0;
		for(int i=0;i<55;i++)
			partyUpStatus[partyData[num][1]][i]	= 0;

		//脱走解除
		p[58]				&= 0xffffff^(1<<partyData[num][1]);

		// 所持袋上限UP
		p[21]				&= 0xffffff^(1<<(partyData[num][1]+0));
		p[21]				&= 0xffffff^(1<<(partyData[num][1]+3));
		p[21]				&= 0xffffff^(1<<(partyData[num][1]+6));

// 基本ステータス計算
		// 袋1-4		アイテム(一次)補正
		for(int i=0;i<4;i++)
			if(partyData[num][i+30]>=0)
				for(int j=0;j<3;j++)
					StatusAdd(num,(byte)((itemData[pHukuro[partyData[num][i+30]]][j+5]>>8)&0xff),(byte)(itemData[pHukuro[partyData[num][i+30]]][j+5]&0xff)*10,0,false);	// アイテム補正
		// 機装スキル
		for(int i=0;i<33;i++)
			if(machinaSet[partyData[num][1]][i][0]>0){
				int j				= machinaSet[partyData[num][1]][i][0];
				StatusAdd(num,GetMachinaSkillKind(partyData[num][1],i),GetMachinaSkillNumber(partyData[num][1],i)*(machinaSkillData[j][16]*machinaSkillUser[j][1]+100)/10,0,true);
				if(lastSkillKindAdd>0)
					StatusAdd(num,lastSkillKindAdd,lastSkillNumberAdd*(machinaSkillData[j][16]*machinaSkillUser[j][1]+100)/10,0,true);
			}

		// 補正後のステータスが1未満にならないよう補正値を制限
		for(int i=0;i<8;i++)
			if(partyData[num][i+85]+partyData[num][i+11]<1){
				if(partyData[num][i+85]>0)
					partyData[num][i+85]	= partyData[num][i+11]-1;
				else
					partyData[num][i+85]	= -(partyData[num][i+11]-1);
			}

		int str				= (partyData[num][11]+partyData[num][85])*10;
		int vit				= (partyData[num][12]+partyData[num][86])*10;
		int mag				= (partyData[num][13]+partyData[num][87])*10;
		int mnd				= (partyData[num][14]+partyData[num][88])*10;
		int agi				= (partyData[num][15]+partyData[num][89])*10;
		int buki			= itemData[pHukuro[partyData[num][30]]][2];
		int bougu			= partyData[num][31]>=0?itemData[pHukuro[partyData[num][31]]][2]:0;
		int kougeki			= GetATC(buki,str,agi);
		int bougyo			= GetDEF(bougu,vit,agi);
		partyData[num][7]	= kougeki;	// 攻撃力計算
		partyData[num][8]	= bougyo;	// 防御力計算
		partyData[num][9]	= mag*mag/8/100;
		partyData[num][10]	= (mag/4+mnd)*mnd/10/100;

// 補正計算
		// 袋1-4		アイテム(二次)補正
		for(int i=0;i<4;i++)
			if(partyData[num][i+30]>=0)
				for(int j=0;j<3;j++)
					StatusAdd(num,(byte)((itemData[pHukuro[partyData[num][i+30]]][j+5]>>8)&0xff),(byte)(itemData[pHukuro[partyData[num][i+30]]][j+5]&0xff)*10,2,false);
		// 機装スキル
		for(int i=0;i<33;i++)
			if(machinaSet[partyData[num][1]][i][0]>0){
				int j				= machinaSet[partyData[num][1]][i][0];
				StatusAdd(num,GetMachinaSkillKind(partyData[num][1],i),GetMachinaSkillNumber(partyData[num][1],i)*(machinaSkillData[j][16]*machinaSkillUser[j][1]+100)/10,2,true);
				if(lastSkillKindAdd>0)
					StatusAdd(num,lastSkillKindAdd,lastSkillNumberAdd*(machinaSkillData[j][16]*machinaSkillUser[j][1]+100)/10,2,true);
			}

//　HP/SP計算
		if(partyData[num][79]+partyData[num][3]>9999)
			partyData[num][79]	= 9999-partyData[num][3];
		if(partyData[num][79]+partyData[num][3]<1)
			partyData[num][79]	= partyData[num][3]-1;
		if(partyData[num][80]+partyData[num][5]>999)
			partyData[num][80]	= 999-partyData[num][5];
		if(partyData[num][80]+partyData[num][5]<0)
			partyData[num][80]	= partyData[num][5];
		if(partyData[num][4]>partyData[num][3]+partyData[num][79])
			partyData[num][4]	= partyData[num][3]+partyData[num][79];
		if(partyData[num][6]>partyData[num][5]+partyData[num][80])
			partyData[num][6]	= partyData[num][5]+partyData[num][80];
	}
/**	■■■ステータス加算■■■*/
	protected void StatusAdd(int num,int access,int kouka,int kind,boolean isMachina){
		switch(kind){
			case 0:
				switch(access){
					case 7:
						if(isMachina){
							partyData[num][access+85-7]		+= partyData[num][access+11-7]*kouka/1000;
							partyUpStatus[partyData[num][1]][access]+=partyData[num][access+11-7]*kouka/1000;
						}else{
							partyData[num][access+85-7]		+= kouka/10;
							partyUpStatus[partyData[num][1]][access]+=kouka/10;
						}
						break;
					case 8:
					case 9:
					case 10:
					case 11:
					case 12:
					case 13:
					case 14:
						if(isMachina){
							partyData[num][access+85-7]		+= partyData[num][access+11-7]*kouka/1000;
							partyUpStatus[partyData[num][1]][access]+=partyData[num][access+11-7]*kouka/1000;
						}else{
							partyData[num][access+85-7]		+= kouka/10;
							partyUpStatus[partyData[num][1]][access]+=kouka/10;
						}
						break;
				}
				break;
			case 2:
				switch(access){
					case 1:						// ＨＰ
					case 2:						// ＳＰ
						if(isMachina){
							partyData[num][access+79-1]		+= partyData[num][(access-1)*2+3]*kouka/1000;
							partyUpStatus[partyData[num][1]][access]+= partyData[num][(access-1)*2+3]*kouka/1000;
						}else{
							partyData[num][access+79-1]		+= kouka*10/10;
							partyUpStatus[partyData[num][1]][access]+= kouka*10/10;
						}
						break;
					case 3:						// 攻撃力、防御力ほか
					case 4:
					case 5:
					case 6:
							partyData[num][access+7-3]		+= kouka*10/10;
						partyUpStatus[partyData[num][1]][access]+= kouka*10/10;
						break;
					case 17:					// 打撃反射
						partyData[num][65]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+=kouka/10;
						break;
					case 18:					// 魔法反射
						partyData[num][68]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+=kouka/10;
						break;
					case 19:					// 魔法耐性
						partyData[num][67]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+=kouka/10;
						break;
					case 20:					// 魔法吸収
						partyData[num][66]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+=kouka/10;
						break;
					case 21:					// 戦意高揚
						partyData[num][69]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+=kouka/10;
						break;
					case 22:					// 連撃率
						partyData[num][70]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+=kouka/10;
						break;
					case 23:					// 運動補正
						partyData[num][72]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+=kouka/10;
						break;
					case 24:					// 騒ぎ効果
						partyData[num][73]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+=kouka/10;
						break;
					case 25:					// ﾊﾟﾆｯｸ抵抗
						partyData[num][75]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+=kouka/10;
						break;
					case 26:					// 恐怖抵抗
						partyData[num][77]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+=kouka/10;
						break;
					case 27:					// 爆発補正
						partyData[num][71]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+=kouka/10;
						break;
					case 32:					// 封印
						partyData[num][59]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+=kouka/10;
						break;
					case 33:					// 混乱
						partyData[num][62]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+=kouka/10;
						break;
					case 34:					// 毒
						partyData[num][61]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+=kouka/10;
						break;
					case 35:					// 沈黙
						partyData[num][60]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+=kouka/10;
						break;
					case 36:					// 麻痺
						partyData[num][63]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+=kouka/10;
						break;
					case 37:					// 睡眠
						partyData[num][64]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+=kouka/10;
						break;
					case 38:					// 混乱毒麻痺沈黙封印
						for(int i=0;i<6;i++){
							partyData[num][i+59]	+= kouka/10;
							partyUpStatus[partyData[num][1]][i+32]	+= kouka/10;
						}
						break;
					case 39:
					case 54:
						for(int i=0;i<6;i++){
							partyData[num][i+65]	+= kouka/10;
							partyUpStatus[partyData[num][1]][i+17]	+= kouka/10;
						}
						break;
					case 41:					// デフレクション
						partyData[num][78]		= 1;
						break;
					case 42:					// 防御反射
						partyData[num][95]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+= kouka/10;
						break;
					case 43:					// 治療効果
						partyData[num][94]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+= kouka/10;
						break;
					case 48:					// 死亡運
						partyData[num][93]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+= kouka/10;
						break;
					case 49:					// 所持品効果
						partyData[num][71]	+= kouka/10;
						partyData[num][72]	+= kouka/10;
						partyData[num][73]	+= kouka/10;
						partyData[num][75]	+= kouka/10;
						partyData[num][77]	+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+= kouka/10;
						break;
					case 50:					// 石化
						partyData[num][96]		= 1;
						break;
					case 51:					// ＡＴＳ吸収
						partyData[num][98]		+= kouka/10;
						break;
					case 52:					// 逃亡阻止
						p[58]			|= 1<<(partyData[num][1]);
						break;
					case 53:					// 死亡
						partyData[num][97]		= 1;
						break;
					case 56:					// 新袋
						p[21]				|= 1<<(partyData[num][1]+0);
						break;
					case 57:					// 新袋
						p[21]				|= 1<<(partyData[num][1]+3);
						break;
					case 58:					// 新袋
						p[21]				|= 1<<(partyData[num][1]+6);
						break;
				}
				break;
		}
	}

/**	■■■パーティーを指定座標に移動する■■■	*/
	protected void SetPartyPos(int x,int y){
		for(int i=0;i<3;i++){
			btData[i][2]				= (short)x;
			btData[i][3]				= (short)y;
		}
		for(int i=0;i<30;i++){
			playerOldAnime[i]		= btData[t[202]][9];
			playerOldKaidan[i]		= (short)0;
			playerOldPosX[i]		= (int)btData[t[202]][2];
			playerOldPosY[i]		= (int)btData[t[202]][3];
		}
	}
	
/**	■■イベントキャラを移動する■■*/
	protected void SetEventerPos(int onum,int x,int y){
		int sx			= Math.abs(x)*20+10;
		int sy			= Math.abs(y)*20+10;
		if(x<0)sx		+= 10;
		if(y<0)sy		+= 10;
		btData[objData[onum][8]][2]	= (short)sx;
		btData[objData[onum][8]][3]	= (short)sy;
		objData[onum][4]		= btData[objData[onum][8]][2];
		objData[onum][5]		= btData[objData[onum][8]][3];
	}

/**	■■ワープにある指定のオブジェクトをセットする■■		*/
	protected void SetWarpObject(int area){
		for(int i=0;i<warpNumber[area];i++)
			SetObject(warpData[area][i][0],warpData[area][i][1],warpData[area][i][2],warpData[area][i][3],warpData[area][i][4],warpData[area][i][5],warpData[area][i][6],warpData[area][i][7],warpData[area][i][8]);
	}

/**	■■■エリア移行処理■■■	*/
	protected void SetChangeArea(){
		System.gc();
		System.gc();

		for(int i=0;i<30;i++){
			playerOldAnime[i]		= (short)p[0];
			playerOldKaidan[i]		= (short)0;
			playerOldPosX[i]		= p[11]-hitAdd[p[0]*2+0]*(i/4);	// 1キャラずつずらしてセット
			playerOldPosY[i]		= p[12]-hitAdd[p[0]*2+1]*(i/4);
		}

		p[40]				= 3;									//プレイモード
		t[236]				= 3;									//キャラ表示期間設定
		t[203]				= p[11]-240;
		t[204]				= p[12]-160;
		t[205]				= p[11]-240;
		t[206]				= p[12]-160;
		if(btData[t[202]][0]==0){										//主人公が消えているとき
			EntryBattler(1,0,p[11],p[12],p[0],0,-1,"PT0",-1);			//主人公パーティーセット
		}
		for(int i=0;i<p[36];i++){
			if(btData[t[i+243]][0]==0){									//仲間パーティーセット
				EntryBattler(partyData[i][1]+1,1,p[11],p[12],p[0],i,-1,"PT1",-1);
				btData[t[i+243]][9]	= (short)p[0];
			}
		}

		btData[t[202]][12]				= (short)0;
		btData[t[202]][9]				= (short)p[0];
		btData[t[202]][2]				= (short)p[11];							//ｘ座標セット
		btData[t[202]][3]				= (short)p[12];							//ｙ座標セット
		btData[t[202]][18]				= (short)p[0];
		btData[t[202]][19]				= (short)0;
		t[207]							= t[202];							//ｘターゲット設定
		t[208]							= t[202];							//ｙターゲット設定
		for(int i=0;i<60;i++){
			if(btData[i][0]!=0){
				if(i!=t[202]&&i!=t[243]&&i!=t[244]&&i!=t[245])
					btData[i][0]	= 0;
			}
		}
		t[44]				= 0;
		if(p[10]==0){
			popEnemyInfo[p[10]][1]	= (byte)6;
			if(p[49]!=0)
				popEnemyInfo[p[10]][1]	= (byte)2;
		}
		t[253]				= (10-popEnemyInfo[p[10]][1])*45;
		if(popEnemyInfo[p[10]][1]==0)
			t[253]	= 0;
		if(popEnemyInfo[p[10]][1]!=t[86]){					// 前と出現率が異なる時
			t[252]			= 0;							// 敵出現時間をリセット
		}
		t[254]				= 13;
		t[225]				= 0;
		t[86]				= (int)popEnemyInfo[p[10]][1];
		p[42]				= (int)areaData[p[10]][1];		//BGMセット
		if(!EFCheck(1709)&&p[10]==0)
			EFlagOn(1709);
		LoadFureinImage(EFCheck(1709));						// ﾌﾟﾚｲﾔｰ画像を読み込む
		f[70]				= false;
		f[71]				= false;
		f[76]				= false;
	}
/*--------------------------------------------------------*/
/**	■■オブジェクトをセットする■■				*/
	protected void SetObject(int active,int img,int defx,int defy,int event,int size,int ex0,int ex1,int ex2){
		objData[t[44]][0]			= (byte)active;
		objData[t[44]][1]			= (byte)img;
		objData[t[44]][2]			= (short)defx;
		objData[t[44]][3]			= (short)defy;
		objData[t[44]][4]			= (short)(Math.abs(defx)*20+10);
		if(defx<0)objData[t[44]][4]+= (short)10;
		objData[t[44]][5]			= (short)(Math.abs(defy)*20+10);
		if(defy<0)objData[t[44]][5]+= (short)10;
		objData[t[44]][6]			= (short)event;
		objData[t[44]][7]			= (short)size;
		objData[t[44]][8]			= (short)ex0;
		objData[t[44]][10]			= (short)ex1;
		objData[t[44]][11]			= (short)ex2;
		objData[t[44]][12]			= (short)0;
		objData[t[44]][13]			= (short)0;

		if(objData[t[44]][1]>=0){
			if(charImage[2][objData[t[44]][1]]==null)
				charImage[2][objData[t[44]][1]]		= createPalPatImage(19,objAnimeSet[objData[t[44]][1]][1],19,objAnimeSet[objData[t[44]][1]][2]);			//オブジェクト画像セット
			SetAnimeData(2,objData[t[44]][1],objAnimeSet[objData[t[44]][1]][0],20);
		}

		t[139]			= t[44];
		t[44]++;
	}
//--------------------------------------------------------
/**	■■エフェクトチップをセットする■■	*/
	int EntryEfChip(int img,int imNum,int anime,int size,int x,int y,int disp,int vx,int vy,int time){
		if(!f[53]){
			for(int i=0;i<90;i++){
				if(efChip[i][3]<=-2){
					efChip[i][3]	= (short)img;
					efChip[i][4]	= (short)imNum;
					efChip[i][5]	= (short)anime;
					efChip[i][7]	= (short)size;
					efChip[i][0]	= (short)x;
					efChip[i][1]	= (short)y;
					efChip[i][2]	= (short)0;
					efChip[i][6]	= (short)disp;
					efChip[i][8]	= (short)vx;
					efChip[i][9]	= (short)vy;
					efChip[i][10]	= (short)0;
					efChip[i][12]	= (short)0;
					efChip[i][11]	= (short)time;
					efChip[i][13]	= (short)t[211];
					return i;
				}
			}
		}else return 0;
		return -1;
	}

	//////// ゲームクラス


    ////////
    //  変数
    ////////

    //言語設定
    public String[] labelMozi = new String[2];                          //!< ソフトキーラベルのテキスト
    protected byte[][] efcAnimeSet;                                     //!< エフェクトチップのアニメーションセット
    protected byte[][] efcEntryData;                                    //!< アニメーションからエフェクトに変換するデータ　1つめはエフェクト、2つめからアクション（画像番号、アクション番号）
    protected String[][] taneName;                                      //!< 言語別の種の名前

    /**
	 * エフェクトチップの実行
	 */
    protected void EffectChipProc() {
        int i;

        // エフェクトチップの実行
        for (i = 0; i < 90; i++) {
            if (efChip[i][3] != -2) {
                efChip[i][12]++;
                if (efChip[i][3] >= 0 && efChip[i][12] >= actionData[1][efChip[i][3]][efChip[i][5] * 6 + 1])
                    efChip[i][3] = -2;
                else {
                    efChip[i][0] += efChip[i][8];
                    efChip[i][1] += efChip[i][9];
                }
            }
        }
    }

    /**
	 * エフェクトチップの描画
	 */
    protected void DrawEffectChip() {
        int i;

        for (i = 0; i < 90; i++) {
            if (efChip[i][3] != -2) {
                DrawAnimetion(1, efChip[i][3], efChip[i][4], efChip[i][5], efChip[i][12], efChip[i][0], efChip[i][1]);
            }
        }
    }

    /**
	 * エフェクトの追加
	 *
	 * @param kind エフェクトの種類
	 * @param x    X座標
	 * @param y    Y座標
	 */
    protected int EntryEffect(int kind, int x, int y) {
        int i;

        if (kind >= 0) {
            for (i = 0; i < 30; i++)
                if (kind < 330 && effect[i][0] == 0) {
                    effect[i][0] = 1;
                    effect[i][1] = (short)kind;
                    effect[i][2] = 0;
                    effect[i][3] = (short)x;
                    effect[i][4] = (short)y;
                    effect[i][5] = -1;
                    break;
                }

            // This runs after the loop. When a slot was taken, i is that slot, so its kind's chip
            // images are loaded right away; with all 30 slots busy nothing is entered.
            if (i < 30) LoadEfcipAnime(effect[i][1]);

            return i;
        } else
            return 0;
    }

    /**
	 * エフェクトチップ画像の読み込み
	 *
	 * @param num エフェクト番号
	 */
    protected void LoadEfcipAnime(int num) {
        int j;

        for (j = 0; j < efcEntryData[num][0]; j++) {
            if ((efcEntryData[num][j * 2 + 3] & 255) < 160 && charImage[1][efcAnimeSet[efcEntryData[num][j * 2 + 3] & 255][1] & 255] == null)
                charImage[1][efcAnimeSet[efcEntryData[num][j * 2 + 3] & 255][1] & 255] = createPalPatImage(1, efcAnimeSet[efcEntryData[num][j * 2 + 3] & 255][1] & 255,
                    1, efcAnimeSet[efcEntryData[num][j * 2 + 3] & 255][2] & 255);
        }
    }

    /**
	 * バトラーの追加
	 *
	 * @param mNum  モンスター番号
	 * @param lv    レベル
	 * @param x     X座標
	 * @param y     Y座標
	 * @param angle 方向
	 * @param team  チーム
	 * @param master 親のモンスター番号
	 * @param name  名前
	 * @param type  種類
	 */
    int EntryBattler(int mNum, int lv, int x, int y, int angle, int team, int master, String name, int type) {
        int i;
        int j;
        int hp;
        int mp;

        if (mNum >= 0) {
            j = 0;
            if (lv == 2)
                j = 10;
            for (i = j; i < 60; i++)
                if (lv <= 1 || btData[i][0] == 0) {
                    if (lv == 0)
                        i = 0;
                    if (lv == 1)
                        i = team + 2;

                    hp = mNum >> 8;
                    mp = mNum & 255;

                    //変数の初期化
                    btData[i][0] = 1;
                    btData[i][16] = 0;
                    btData[i][1] = (short)mNum;
                    btData[i][2] = (short)x;
                    btData[i][3] = (short)y;
                    btData[i][4] = (short)x;
                    btData[i][5] = (short)y;
                    btData[i][9] = (short)angle;
                    btData[i][10] = 0;
                    btData[i][11] = (short)master;
                    btData[i][12] = 0;
                    btData[i][14] = charaStatus[mNum][4];
                    btData[i][19] = 0;
                    btData[i][18] = btData[i][9];
                    btData[i][20] = 0;
                    btData[i][22] = 0;
                    //変数につっこむ
                    if (type == -1)
                        btData[i][15] = 0;
                    else
                        btData[i][15] = (short)type;
                    btData[i][13] = 0;
                    switch (lv) {
                    case 0:
                        t[208] = i;
                        t[202] = i;
                        t[207] = i;
                        break;
                    case 1:
                        t[243 + team] = i;
                        break;
                    }

                    btData[i][12] = 0;
                    btData[i][17] = 0;
                    btData[i][8] = -1;

                    return i;
                }
            return -1;
        } else
            return -1;
    }

    /**
	 * 敵キャラの追加
	 *
	 * @param id 名前のID
	 * @param x     X座標
	 * @param y     Y座標
	 * @param lv    レベル
	 * @param type  種類
	 * @param angle 方向
	 */
    protected int EntryEnemy(int id, int x, int y, int lv, int type, int angle) {
        //「初期化」
        if (id < 94 && charImage[0][id] == null) {
            LoadCharacterImage(id, id, true);
            SetAnimeData(0, id, id, 7);
        }
        monEntrying[id] |= 0x4;
        System.gc();
        return EntryBattler(id, lv, x, y, angle, 10, -1, "", type);
    }

    /**
	 * NPCの追加
	 *
	 * @param img   画像 -1でなし
	 * @param x     X座標
	 * @param y     Y座標
	 * @param angle 向き
	 * @param event イベント
	 * @param size  サイズ
	 */
    protected void EntryNpc(int img, int x, int y, int angle, int event, int size) {
        objData[t[44]][0] = 2;
        objData[t[44]][1] = -2;
        objData[t[44]][2] = (short)x;
        objData[t[44]][3] = (short)y;
        objData[t[44]][4] = (short)((Math.abs(x) * 20) + 10);
        if (x < 0)
            objData[t[44]][4] += 10;
        objData[t[44]][5] = (short)((Math.abs(y) * 20) + 10);
        if (y < 0)
            objData[t[44]][5] += 10;
        int master = -1;
        if (img >= 0) {
            master = EntryEnemy(img, objData[t[44]][4], objData[t[44]][5], 2, 0, angle);
            btData[master][11] = (short)t[44];
        }
        objData[t[44]][6] = (short)event;
        objData[t[44]][7] = (short)size;
        objData[t[44]][8] = (short)master;
        objData[t[44]][10] = 0;
        objData[t[44]][11] = (short)(0);
        objData[t[44]][12] = (short)(0);
        objData[t[44]][13] = 0;
        t[139] = t[44];
        t[44]++;
    }

    /**
	 * 掘削した場所を追加する
	 *
	 * @param num 掘る場所
	 */
    protected void EntryMining(int num) {
        objData[t[44]][0] = 2;
        if ((ef[(num + 2000) / 32] & (1 << ((num + 2000) & 31))) != 0)
            objData[t[44]][0] = 0;
        else {
            objData[t[44]][1] = (byte)(miningPoint[num][0] + 0);
            objData[t[44]][2] = (short)((miningPoint[num][1] >> 8) & 0xff);
            objData[t[44]][3] = (short)((miningPoint[num][1] >> 0) & 0xff);
            objData[t[44]][4] = (short)((objData[t[44]][2] * 20) + 10);
            objData[t[44]][5] = (short)((objData[t[44]][3] * 20) + 10);
            objData[t[44]][6] = 21;
            objData[t[44]][7] = (short)(((miningPoint[num][0] / 2 * 10) + 10) << 8 | ((miningPoint[num][0] / 2 * 10) + 10));
            objData[t[44]][8] = 0;
            objData[t[44]][10] = (short)(num);
            objData[t[44]][11] = (short)(0);
            objData[t[44]][12] = (short)(0);
            objData[t[44]][13] = 0;

            if (objData[t[44]][1] >= 0) {
                if (charImage[2][objData[t[44]][1]] == null) {
                    charImage[2][objData[t[44]][1]] = createPalPatImage(19, objAnimeSet[objData[t[44]][1]][1],
                        19, objAnimeSet[objData[t[44]][1]][2]);
                }
                SetAnimeData(2, objData[t[44]][1], objAnimeSet[objData[t[44]][1]][0], 20);
            }
        }
        t[44]++;
    }

    /**
	 * 宝箱を追加する
	 *
	 * @param num 追加する宝箱番号
	 */
    protected void EntryTakara(int num) {
        objData[t[44]][0] = 2;
        objData[t[44]][1] = (byte)(takaraPoint[num][0] + 16);
        if (takaraPoint[num][0] == 2)
            objData[t[44]][1] = -1;
        objData[t[44]][2] = (short)((takaraPoint[num][1] >> 8) & 0xff);
        objData[t[44]][3] = (short)((takaraPoint[num][1] >> 0) & 0xff);
        objData[t[44]][4] = (short)((objData[t[44]][2] * 20) + 10);
        objData[t[44]][5] = (short)((objData[t[44]][3] * 20) + 10);
        objData[t[44]][7] = (short)(0xa0a);
        objData[t[44]][8] = 0;
        if ((ef[takaraPoint[num][2] / 32] & (1 << (takaraPoint[num][2] & 31))) != 0)
            objData[t[44]][8] = 1;
        objData[t[44]][10] = (short)(num);
        objData[t[44]][11] = (byte)(takaraPoint[num][0]);
        objData[t[44]][12] = 0;
        objData[t[44]][13] = 0;

        if (objData[t[44]][1] < 0) {
            if (objData[t[44]][8] == 1)
                objData[t[44]][0] = 0;
            objData[t[44]][6] = 1;
        } else
            objData[t[44]][6] = 0;

        if (objData[t[44]][1] >= 0) {
            if (charImage[2][objData[t[44]][1]] == null) {
                charImage[2][objData[t[44]][1]] = createPalPatImage(19, objAnimeSet[objData[t[44]][1]][1],
                    19, objAnimeSet[objData[t[44]][1]][2]);
            }
            SetAnimeData(2, objData[t[44]][1], objAnimeSet[objData[t[44]][1]][0], 20);
        }
        t[44]++;
    }

    /**
	 * アニメーションを自動的に表示する
	 *
	 * @param set  アニメーションセットの番号
	 * @param mNum モジュールセットの番号
	 * @param imgNum  画像番号
	 * @param animeNum  アクションの番号
	 * @param x     X座標
	 * @param y     Y座標
	 */
    void DrawAutoAnimetion(int set, int mNum, int imgNum, int animeNum, int x, int y) {
        int frameNum = t[2] % actionData[set][mNum][animeNum * 6 + 1];
        DrawAnimetion(set, mNum, imgNum, animeNum, frameNum, x, y);
    }

    /**
	 * アニメーションを表示する
	 *
	 * @param set  アニメーションセットの番号
	 * @param mNum モジュールセットの番号
	 * @param imgNum  画像番号
	 * @param animeNum  アクションの番号
	 * @param frameNum フレームの番号
	 * @param x     X座標
	 * @param y     Y座標
	 */
    void DrawAnimetion(int set, int mNum, int imgNum, int animeNum, int frameNum, int x, int y) {
        if (frameNum < 0) frameNum = 0;

        int frameID = sequenceData[set][mNum][actionData[set][mNum][animeNum * 6] + frameNum];
        int spriteIdx;
        for (spriteIdx = frameData[set][mNum][frameID * 6]; spriteIdx < frameData[set][mNum][frameID * 6] + frameData[set][mNum][frameID * 6 + 1]; spriteIdx++) {
            int moduleID = spriteData[set][mNum][spriteIdx * 4] * 4;
            int flag = spriteData[set][mNum][spriteIdx * 4 + 3];
            int spNum = spriteIdx * 4;

            if (flag == 0)
                //通常描画
                g.drawRegion(charImage[set][imgNum], moduleData[set][mNum][moduleID + 0],
                    moduleData[set][mNum][moduleID + 1], moduleData[set][mNum][moduleID + 2],
                    moduleData[set][mNum][moduleID + 3], 0, spriteData[set][mNum][spNum + 1] + x, spriteData[set][mNum][spNum + 2] + y,
                    g.LEFT | g.TOP);
            else if (flag == 1)
                //反転描画
                g.drawRegion(charImage[set][imgNum],
                    moduleData[set][mNum][moduleID], moduleData[set][mNum][moduleID + 1], moduleData[set][mNum][moduleID + 2], moduleData[set][mNum][moduleID + 3],
                    1, spriteData[set][mNum][spNum + 1] + x - moduleData[set][mNum][moduleID + 2], spriteData[set][mNum][spNum + 2] + y, g.LEFT | g.TOP);
            else if (flag == 2)
                //裏返し描画
                g.drawRegion(charImage[set][imgNum],
                    moduleData[set][mNum][moduleID], moduleData[set][mNum][moduleID + 1], moduleData[set][mNum][moduleID + 2], moduleData[set][mNum][moduleID + 3],
                    2, spriteData[set][mNum][spNum + 1] + x, spriteData[set][mNum][spNum + 2] + y - moduleData[set][mNum][moduleID + 3], g.LEFT | g.TOP);
        }
    }

    /**
	 * リスト画面のセット
	 *
	 * @param num リスト画面の番号
	 */
    protected void SetListSet(int num) {
        listSelect[num].setSoftLabel(0, "戻る", -1);
        listSelect[num].setSoftLabel(1, "", -1);
        labelMozi[0] = listSelect[num].getSoftLabel(0); //ソフトキーの設定
        labelMozi[1] = listSelect[num].getSoftLabel(1);
        t[150] = 1;
    }

    /**
	 * 降りる処理
	 */
    protected void RideOffHune(int inW, int inH) {
        if (p[49] == 1) {
            t[166] = 0;
            p[49] = 0;
            p[40] = 3;
            EntryNpc(24, btData[t[202]][2] / 20, btData[t[202]][3] / 20, btData[t[202]][9], 772, 2570);
            objID[40] = (byte)t[139];
            objData[t[139]][4] = (short)playerOldPosX[0];
            objData[t[139]][5] = (short)playerOldPosY[0];
            btData[objData[t[139]][8]][2] = (short)playerOldPosX[0];
            btData[objData[t[139]][8]][3] = (short)playerOldPosY[0];
            p[50] = btData[objData[t[139]][8]][2];
            p[51] = btData[objData[t[139]][8]][3];

            PlayMusic(2, false, 0);
            SetPartyPos(btData[t[202]][2], btData[t[202]][3]);
        }
    }

    /**
	 * 降りる処理2
	 */
    protected void RideOffHune2(int inW, int inH) {
        if (p[49] == 2) {
            t[166] = 0;
            p[49] = 0;
            p[40] = 3;
            SetPartyPos(btData[t[202]][2], btData[t[202]][3]);
            EntryNpc(25, btData[t[202]][2] / 20, btData[t[202]][3] / 20, btData[t[202]][9], 773, 0);
            objID[41] = (byte)t[139];
            objData[t[139]][4] = btData[t[202]][2];
            objData[t[139]][5] = btData[t[202]][3];
            btData[objData[t[139]][8]][2] = btData[t[202]][2];
            btData[objData[t[139]][8]][3] = btData[t[202]][3];
            p[46] = btData[objData[t[139]][8]][2];
            p[47] = btData[objData[t[139]][8]][3];

            PlayMusic(2, false, 0);
        }
    }

    /**
	 * アイテムを使う
	 *
	 * @return 処理された結果
	 */
    protected int UseItem() {
        int before;
        int return_value = 0;
        int newSt = 0;

        switch (skillData[itemData[t[61]][2]][6]) {
        case 2:
            //味方に使用
            //本人に使用
            //HP回復
            partyData[t[62]][4] += skillData[itemData[t[61]][2]][8];

            if (partyData[t[62]][4] > partyData[t[62]][3] + partyData[t[62]][79])
                partyData[t[62]][4] = partyData[t[62]][3] + partyData[t[62]][79];
            //MP回復
            partyData[t[62]][6] += skillData[itemData[t[61]][2]][8] / 10;

            if (partyData[t[62]][6] > partyData[t[62]][5] + partyData[t[62]][80])
                partyData[t[62]][6] = partyData[t[62]][5] + partyData[t[62]][80];

            SoundIn(51);
            break;
        case 3:
            //味方に使用
            //本人に使用
            //HP回復
            partyData[t[62]][4] += skillData[itemData[t[61]][2]][8];
            if (partyData[t[62]][4] > partyData[t[62]][3] + partyData[t[62]][79])
                partyData[t[62]][4] = partyData[t[62]][3] + partyData[t[62]][79];

            SoundIn(51);
            break;
        case 5:
            //味方に使用
            //MP回復
            partyData[t[62]][6] += skillData[itemData[t[61]][2]][8];
            if (partyData[t[62]][6] > partyData[t[62]][5] + partyData[t[62]][80])
                partyData[t[62]][6] = partyData[t[62]][5] + partyData[t[62]][80];

            SoundIn(51);
            break;
        case 6:
            //味方に使用
            //本人に使用
            before = partyData[t[62]][skillData[itemData[t[61]][2]][7] + 3];
            int oldSt = partyData[t[62]][skillData[itemData[t[61]][2]][7] + 3];
            //能力値上昇
            partyData[t[62]][skillData[itemData[t[61]][2]][7] + 3] += skillData[itemData[t[61]][2]][8];
            switch (skillData[itemData[t[61]][2]][7]) {
            case 0:
                //最大HPの上限をはっきり設定する
                if (partyData[t[62]][3] > 9999)
                    partyData[t[62]][3] = 9999;
                newSt = partyData[t[62]][3];
                if (newSt > 9999) {
                    newSt = 9999;
                }
                partyData[t[62]][49] += skillData[itemData[t[61]][2]][8];
                break;
            case 2:
                //最大MPの上限をはっきり設定する
                if (partyData[t[62]][5] > 999)
                    partyData[t[62]][5] = 999;
                newSt = partyData[t[62]][5];
                if (newSt > 999) {
                    newSt = 999;
                }
                partyData[t[62]][50] += skillData[itemData[t[61]][2]][8];
                break;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                if (partyData[t[62]][skillData[itemData[t[61]][2]][7] + 11 - 8] > 255) {
                    partyData[t[62]][skillData[itemData[t[61]][2]][7] + 11 - 8] = 255;
                }

                newSt = partyData[t[62]][skillData[itemData[t[61]][2]][7] + 11 - 8];
                if (newSt > 255) {
                    newSt = 255;
                }
                partyData[t[62]][skillData[itemData[t[61]][2]][7] + 51 - 8] += skillData[itemData[t[61]][2]][8];
                break;
            case 20:
                return 3;
            }

            //変化があったかチェックする
            if (partyData[t[62]][skillData[itemData[t[61]][2]][7] + 3] - before > 0) {
                SetPartyStatus(t[62], 3 + 8 + 4);
                if (langnum == 0) {
                    SetMessage("",
                        "基礎" + taneName[langnum][skillData[itemData[t[61]][2]][7]] + "が%r" + oldSt + "から" + newSt + "になった.%w%F");
                } else {
                    SetMessage("",
                        "Base " + taneName[langnum][skillData[itemData[t[61]][2]][7]] + " has gone from %r" + oldSt + " to " + newSt + ".%w%F");
                }

                SoundIn(51);
                return_value = 1;
            } else {
                if (langnum == 0) {
                    SetMessage("", "効果が無さそうだ%w%F");
                } else {
                    SetMessage("", "It doesn't seem effective %reven if using this.%w%F");
                }

                return_value = 2;
            }
            break;
        }
        return return_value;
    }

    /**
	 * スキルを使う
	 *
	 * @param user 使う人
	 * @param target   目標
	 * @param skillNum スキル
	 * @param pow      威力
	 */
    protected void UseSkill(int user, int target, int skillNum, int pow) {
        int mahou;
        int buturi;
        switch (skillData[skillNum][5] & 1) {
        //誰か一人に使うスキル
        case 1:
            //魔法のみ
            int matc = partyData[user][9];

            if (skillData[skillNum][7] + skillData[skillNum][8] > 0) {
                if (skillData[skillNum][6] == 3)
                    mahou = (skillData[skillNum][8] * (pow + 100) / 100);
                else
                    mahou = GetMahouDamage((skillData[skillNum][8] * (pow + 100) / 100), matc, 0, partyData[user][98]);
                buturi = mahou;
                //味方に使う
                partyData[target][4] += buturi;
                if (partyData[target][4] > partyData[target][3] + partyData[target][79])
                    partyData[target][4] = partyData[target][3] + partyData[target][79];
                SoundIn(51);
            }
            break;
        }
    }

    /**
	 * マキナスキルの種類を取得する
	 *
	 * @param num 設定されているマキナスキルの番号
	 * @param mc  設定されている場所
	 * @return スキルの種類
	 */
    protected int GetMachinaSkillKind(int num, int mc) {
        int mcSkill = machinaSet[num][mc][0];
        return GetSkillKind(num, mc, mcSkill, machinaSet[num][mc][1]);
    }

    protected int GetSkillKind(int num, int mc, int mcSkill, int stone) {
        lastSkillKindAdd = -1;
        byte b;
        if (stone > 0) {
            //加算
            b = machinaSkillData[mcSkill][stone * 2 + 2];
            //加算
            if (machinaSkillData[mcSkill][0] == 0 && b >= 17) {
                lastSkillKindAdd = b;
                b = 0;
            }
        } else
            b = machinaSkillData[mcSkill][0];
        return b;
    }


    /**
	 * マキナスキルの番号を取得する
	 *
	 * @param num 設定されているマキナスキルの番号
	 * @param mc  設定されている場所
	 * @return スキルの番号
	 */
    protected int GetMachinaSkillNumber(int num, int mc) {
        int mcSkill = machinaSet[num][mc][0];
        return GetSkillNumber(num, mc, mcSkill, machinaSet[num][mc][1]);
    }

    protected int GetSkillNumber(int num, int mc, int mcSkill, int stone) {
        lastSkillNumberAdd = -1;
        int i;
        if (stone > 0) {
            //加算
            int kindVal = machinaSkillData[mcSkill][stone * 2 + 2];
            //加算
            if (machinaSkillData[mcSkill][0] == 0 && kindVal >= 17) {
                lastSkillNumberAdd = machinaSkillData[mcSkill][stone * 2 + 3] & 255;
                i = (machinaSkillData[mcSkill][1] & 255);
            } else
                i = machinaSkillData[mcSkill][stone * 2 + 3] & 255;
        } else
            i = machinaSkillData[mcSkill][1] & 255;
        return i;
    }


	public byte[][] exBuffer = new byte[3][];	// 汎用（エクストラバッファ変数）

	protected long playTime;	// プレイ時間
	protected int noMusicTimer;	// 音が出ないときのカウンタ





	// 各描画物

	protected String drawMozi;


	// リソースデータ

	// マップデータ



	protected void DataFormat(int setData) {
		boolean syuukai = false;

		if(EFCheck(0x41)) syuukai = true;

		int i, j;

		for(i = 0; i < 70; i++) ef[i] = 0;

		if(syuukai) EFlagOn(0xe8);

		for(i = 0; i < 59; i++) {
			if(setData == 0) {
				switch(i) {
				case 13 : case 14 : case 29 : case 30 : case 31 : case 32 :
				case 45 : case 48 :
					continue;
				}
			}
			p[i] = 0;
		}

		if(setData < 0) {
			p[45] = 100;
			for(i = 0; i < 800; i++) pHukuro[i] = -1;
			for(i = 800; i < 1000; i++) pHukuro[i] = 0;
		}
		for(i = 960; i < 978; i++) pHukuro[i] = 0;

		for(i = 0; i < 6; i++) {
			for(j = 0; j < 99; j++) {
				if(setData == 0) {
					switch(j) {
					case 30 : case 31 : case 32 : case 33 :	// 城でのランダム終了時情報
					case 49 : case 50 : case 51 : case 52 : case 53 : case 54 : case 55 : case 56 : case 57 : case 58 :	// キャラクタ取得情報
						continue;
					}
				}
				partyData[i][j] = 0;
			}
		}
		if(setData < 0) {
			partyData[0][30] = -1;
			partyData[1][30] = -1;
			partyData[2][30] = -1;
		}

		p[20] = 0;

		p[10] = 0;
		p[21] = 0;
		p[58] = 0;

		if(setData == 0) p[15] = 2;
		else p[15] = 1;

		p[27] = -1;
		p[28] = 0;

		for(i = 0; i < 1000; i++) miningSetData[i] = 0;
		for(i = 0; i < 100; i++) questKillCount[i] = 0;

		if(setData < 0) {
			p[29] = 0;	// 所持武器
			p[30] = 0;	// 所持盾
			p[31] = 0;	// 所持甲
			p[32] = 0;	// 所持アクセ
		}

		for(i = 0; i < 3; i++) {
			for(j = 0; j < 33; j++) {
				if(machinaSet[i][j][1] != 0) {
					pHukuro[machinaSet[i][j][1] + 949]++;
					if(pHukuro[machinaSet[i][j][1] + 949] > 99) {
						pHukuro[machinaSet[i][j][1] + 949] = 99;
					}
				}
			}
		}
		machinaSkillUser = new short[150][3];
		machinaSet = new short[3][33][3];

		playTime = 0;
	}


	protected void DeleteHukuroArm(int num) {
		int i;

		if(num < 200) {
			for(i = num; i < p[29] - 1; i++) pHukuro[0 + i] = pHukuro[0 + i + 1];
			pHukuro[0 + p[29] - 1] = -1;
			p[29]--;
		} else if(num < 400) {
			for(i = num; i < p[30] + 200 - 1; i++) pHukuro[0 + i] = pHukuro[0 + i + 1];
			pHukuro[0 + p[30] + 200 - 1] = -1;
			p[30]--;
		} else if(num < 600) {
			for(i = num; i < p[31] + 400 - 1; i++) pHukuro[0 + i] = pHukuro[0 + i + 1];
			pHukuro[0 + p[31] + 400 - 1] = -1;
			p[31]--;
		} else {
			for(i = num; i < p[32] + 600 - 1; i++) pHukuro[0 + i] = pHukuro[0 + i + 1];
			pHukuro[0 + p[32] + 600 - 1] = -1;
			p[32]--;
		}
	}


	protected void GetCollection(int kind, int item) {
	}


	public void SetMessage(String title, String mes) {
		t[89] = 0;

		mesTitle = title;
		dispMes = mes;

		f[9] = f[10] = f[18] = f[4] = f[20] = true;
		f[14] = f[15] = f[16] = false;

		t[29] = t[36] = t[32] = t[30] = t[31] = 0;
		t[35] = 3;
		t[38] = 0;

		for(int i = 0; i < 4; i++) {
			for(int j = 0; j < 5; j++) {
				dispColor[i][0 + j * 3 + 0] = 0;
				dispColor[i][0 + j * 3 + 1] = 0;
				dispColor[i][0 + j * 3 + 2] = 0;
			}
			t[0 + i + 39] = 0;
			dispString[0 + i] = "";
		}

		drawMozi = mesMozi = "";
	}


	public void SetListSelect(int num, int x, int y, int w, int h, int line, int row, int wrow, int def_cursor, int def_row, int id, boolean fAddData) {
		listSelect[num].setInit(row * line, x, y, w, line, wrow, id);
		listSelect[num].id = (short)id;

		// 〜エントリ
		if(fAddData) {
			for(int i = 0; i < row * line; i++) {
				listSelect[num].addData(" ", i, -1);
			}
		}

		t[150] = 1;
	}

	// パレットとパターンからイメージ作成
	public Bitmap createPalPatImage(int palFile, int palNum, int patFile, int patNum) {
		int bufNum = 0;
		int palSize = resourcePos[palFile][palNum][1] - 1;
		int patSize = resourcePos[patFile][patNum][1];

		int palPos = resourceData[palFile][resourcePos[palFile][palNum][0]];

		exBuffer[bufNum] = null;

		exBuffer[bufNum] = new byte[patSize + palSize];

		System.arraycopy(resourceData[patFile], resourcePos[patFile][patNum][0],
				exBuffer[bufNum], 0, palPos);

		System.arraycopy(resourceData[patFile], resourcePos[patFile][patNum][0] + palPos,
				exBuffer[bufNum], palPos + palSize, resourcePos[patFile][patNum][1] - palPos);

		System.arraycopy(resourceData[palFile], resourcePos[palFile][palNum][0] + 1,
				exBuffer[bufNum], palPos, resourcePos[palFile][palNum][1] - 1);

		return gSys.createImage(exBuffer[bufNum], 0, patSize + palSize);
	}


	// マップ読み込み
	protected boolean LoadMapData(int num, boolean all) {
		int i, j;

		// イメージ
		if(num != t[45]) {
			t[45] = num;

			t[46] = mapPngFile[t[45]][0];

			for(i = 0; i < 12; i++) chipImage[i] = null;

			System.gc();
			System.gc();

			if(chipImage == null) return false;

			for(j = 0; j < 8; j++) {
				for(i = 0; i < t[46]; i++) {
					if(mapPngFile[t[45]][0 + i + 1] == 0x157) continue;

					// 対象リソースファイルのチップのみ
					if(mapPngSet[mapPngFile[t[45]][0 + i + 1]][0] != j) continue;

					// パレット番号
					exData[4] = mapPngFile[t[45]][0 + i + 1] - mapPngSet[mapPngFile[t[45]][0 + i + 1]][3];
					// パターン番号
					exData[5] = mapPngSet[mapPngFile[t[45]][0 + i + 1]][1] +
							mapPngSet[mapPngFile[t[45]][0 + i + 1]][2] - mapPngSet[mapPngFile[t[45]][0 + i + 1]][3];

					if(resourcePos[j + 8][mapPngSet[mapPngFile[t[45]][0 + i + 1]][1]][1] <= 1) {
						continue;
					}
					chipImage[0 + i] = createPalPatImage(0 + j + 8, exData[4], 0 + j + 8, exData[5]);
					exBuffer[0] = null;
				}
			}

			noMusicTimer = 10;
		}

		System.gc();
		System.gc();

		if(all) {
			int dataCount = 6;
			if(num == 0) dataCount = 5;

			// マップデータ読み込み
			LoadResource(0, mapDatName[mapDatSet[num][0]], "bin");

			// マップ番号
			exData[5] = mapDatSet[num][1];

			// 先頭位置
			exData[3] = resourcePos[0][exData[5] * dataCount][0];

			// スクリーン数(n枚)
			exData[4] = resourceData[0][exData[3]++] & 0xff;

			// スクリーンデータ
			for(i = 0; i < exData[4]; i++) {
				fdmapInfo[i][0] = resourceData[0][exData[3]++];
				fdmapInfo[i][1] = resourceData[0][exData[3]++];
			}

			// レイヤー数
			if(num == 0) {
				exData[2] = 2;
			} else {
				exData[2] = 4;
			}

			if(num == 0) {
				for(i = 0; i < 4; i++) fdmapData[i] = null;

				t[48] = 200; t[49] = 200;

				fdmapData[1] = null;
				fdmapData[1] = new byte[t[48] * t[49]];
				fdmapData[3] = null;
				fdmapData[3] = new byte[t[48] * t[49]];

				System.gc();
				System.gc();

				for(i = 0; i < 8; i++) {
					exData[3] = resourcePos[0][exData[5] * dataCount + 1 + i][0];
					gSys.ConnectRead(resourceData[0], exData[3], 2);
					gSys.ConnectRead(resourceData[0], exData[3] + 2, 2);
					for(j = 0; j < 50; j++) {
						System.arraycopy(resourceData[0], exData[3] + 4 + j * t[48], fdmapData[1 + (i & 1) * 2], (i / 2) * 10000 + j * t[48], t[48]);
					}
				}
			} else {
				for(i = exData[2]; i < 4; i++) fdmapData[i] = null;

				System.gc();
				System.gc();

				for(i = 0; i < exData[2]; i++) {
					// マップサイズ
					exData[3] = resourcePos[0][exData[5] * dataCount + 1 + i][0];
					t[48] = gSys.ConnectRead(resourceData[0], exData[3], 2);
					t[49] = gSys.ConnectRead(resourceData[0], exData[3] + 2, 2);

					fdmapData[i] = null;
					fdmapData[i] = new byte[t[48] * t[49]];
					System.arraycopy(resourceData[0], exData[3] + 4, fdmapData[i], 0, t[48] * t[49]);
				}

				// 道データ
				exData[3] = resourcePos[0][exData[5] * 6 + 5][0];

				t[210] = gSys.ConnectRead(resourceData[0], exData[3]++, 1);

				for(i = 0; i < t[210]; i++) {
					roadPoint[0 + i * 2 + 0] = (short)gSys.ConnectRead(resourceData[0], exData[3]++, 1);
					roadPoint[0 + i * 2 + 1] = (short)gSys.ConnectRead(resourceData[0], exData[3]++, 1);

					roadData[0 + i][0] = (short)gSys.ConnectRead(resourceData[0], exData[3]++, 1);
					for(j = 0; j < roadData[0 + i][0]; j++) {
						roadData[0 + i][0 + j + 1] = (short)gSys.ConnectRead(resourceData[0], exData[3]++, 1);
					}
				}
			}

			// 階段計算
			p[40] = fdmapInfo[(0xff & fdmapData[3][btData[t[202]][2] / 20 + (btData[t[202]][3] / 20) * t[48]])][1];

			switch(p[40]) {
			case 0x21 : case 0x22 : case 0x23 :
				// 北上階段
				p[41] = ((p[40] - 0x21) * 20) + (((btData[t[202]][2]) % 20) / 5) * 5 + 5;
				break;
			case 0x25 : case 0x26 : case 0x27 :
				// 南下階段
				p[41] = ((p[40] - 0x25) * 20) + ((20 - (btData[t[202]][2]) % 20) / 5) * 5 + 5;
				break;
			case 0x29 : case 0x2a :
				// 東下階段
				p[41] = -(((p[40] - 0x29) * 20) + ((20 - (btData[t[202]][2]) % 20) / 5) * 5 + 5);
				break;
			case 0x2c : case 0x2d :
				// 西上階段
				p[41] = -(((p[40] - 0x21) * 20) + (((btData[t[202]][2]) % 20) / 5) * 5 + 5);
				break;
			}

			// 一応
			if(p[40] < 0 || p[40] > 10) {
				p[40] = 3;

				for(i = 0; i < 30; i++) playerOldKaidan[i] = (short)p[41];
			}

			for(i = 0; i < miningArea[p[10]][0]; i++) {
				EntryMining(miningArea[p[10]][0 + i + 1] & 0xff);
			}
			if(p[10] != 0) {
				for(i = 0; i < takaraArea[p[10]][0]; i++) {
					EntryTakara(takaraArea[p[10]][0 + i + 1] & 0xff);
				}
			}

			switch(p[10]) {
			case 190: case 193: case 195: case 198 :
				f[69] = true;
				flag_drawCopyArea = true;
				break;
			default :
				f[69] = false;
				break;
			}

			// リソースフリー
			resFree(0);
			return true;
		}

		return true;
	}


	protected boolean LoadCharacterImage(int num, int imgNum, boolean fResRead) {
		int bufNum = 0;

		int offset = 0;

		if(num < 38) imgNum = charaStatus[num][0];

		int palPos;
		int patSize = resourcePos[6][imgNum - offset][1];
		int palSize = resourcePos[18][num][1] - 1;
		palPos = resourceData[18][resourcePos[18][num][0]];

		exBuffer[bufNum] = null;

		exBuffer[bufNum] = new byte[patSize + palSize];

		System.arraycopy(resourceData[6], resourcePos[6][imgNum - offset][0],
				exBuffer[bufNum], 0, palPos);

		System.arraycopy(resourceData[6], resourcePos[6][imgNum - offset][0] + palPos,
				exBuffer[bufNum], palPos + palSize, resourcePos[6][imgNum - offset][1] - palPos);

		System.arraycopy(resourceData[18], resourcePos[18][num][0] + 1,
				exBuffer[bufNum], palPos, resourcePos[18][num][1] - 1);

		charImage[0][num] = gSys.createImage(exBuffer[bufNum], 0, patSize + palSize);

		exBuffer[0] = null;

		return true;
	}


	protected boolean LoadFace(int num) {
		int i;

		// ロードしてみる
		if(faceImage[faceData[num][1]] == null) {
			for(i = 0; i < charFaceImages[faceData[num][0]][1]; i++) {
				if(faceImage[0 + charFaceImages[faceData[num][0]][0] + i] == null) {
					// 画像自体のファイルがあるか
					if(resourcePos[17][charFaceImages[faceData[num][0]][0] + i][1] >= 10) {
						faceImage[0 + charFaceImages[faceData[num][0]][0] + i] = gSys.createImage(resourceData[17],
								resourcePos[17][charFaceImages[faceData[num][0]][0] + i][0],
								resourcePos[17][charFaceImages[faceData[num][0]][0] + i][1]);
					}
				}
			}
		}

		return true;
	}







    //モップチップファイル




    protected String[] mmTest;
    protected boolean mmFlag;

	protected  boolean SetAnimeData(int l_pLay,int l_pl_num,int l_pl_ani,int l_resource_num) {
		int l_count=0;
		int l_AddData=resourcePos[l_resource_num][l_pl_ani][0];
		moduleCounter[l_pLay][l_pl_num]=(short)(gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1)&0x0ff);
		l_AddData++;
		moduleData[l_pLay][l_pl_num]=null;
		moduleData[l_pLay][l_pl_num]=new short[moduleCounter[l_pLay][l_pl_num]*4];
		for(l_count=0;l_count<moduleCounter[l_pLay][l_pl_num]*4;l_count++) {
			moduleData[l_pLay][l_pl_num][l_count] = (short)gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1);
			l_AddData++;
		}

		moduleExceptionCounter[l_pLay][l_pl_num]=(short)(gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1)&0x0ff);
		l_AddData++;

		for(l_count=0;l_count<moduleExceptionCounter[l_pLay][l_pl_num];l_count++) {
			exData[0]=gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1);
			l_AddData++;
			exData[1]=gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1);
			l_AddData++;

			moduleData[l_pLay][l_pl_num][exData[0]*4+exData[1]] |= (short)(gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1)<<8);
			l_AddData++;
		}

		frameCounter[l_pLay][l_pl_num]=(short)(gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1)&0x0ff);
		l_AddData++;

		frameData[l_pLay][l_pl_num]=null;
		frameData[l_pLay][l_pl_num]=new short[frameCounter[l_pLay][l_pl_num]*6];

		for(l_count=0;l_count<frameCounter[l_pLay][l_pl_num];l_count++) {
			frameData[l_pLay][l_pl_num][l_count*6+0]=(short)gSys.ConnectRead(resourceData[l_resource_num],l_AddData,2);
			l_AddData+=2;
			frameData[l_pLay][l_pl_num][l_count*6+1]=(byte)gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1);
			l_AddData++;
			frameData[l_pLay][l_pl_num][l_count*6+2]=(byte)gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1);
			l_AddData++;
			frameData[l_pLay][l_pl_num][l_count*6+3]=(byte)gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1);
			l_AddData++;
		}

		spriteCounter[l_pLay][l_pl_num]=(short)gSys.ConnectRead(resourceData[l_resource_num],l_AddData,2);
		l_AddData+=2;
		spriteData[l_pLay][l_pl_num]=null;
		spriteData[l_pLay][l_pl_num]=new short[spriteCounter[l_pLay][l_pl_num]*4];

		for(l_count=0;l_count<spriteCounter[l_pLay][l_pl_num];l_count++) {
			spriteData[l_pLay][l_pl_num][l_count*4+0]=(byte)gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1);
			l_AddData++;
			spriteData[l_pLay][l_pl_num][l_count*4+1]=(short)gSys.ConnectRead(resourceData[l_resource_num],l_AddData,2);
			l_AddData+=2;
			spriteData[l_pLay][l_pl_num][l_count*4+2]=(short)gSys.ConnectRead(resourceData[l_resource_num],l_AddData,2);
			l_AddData+=2;
			spriteData[l_pLay][l_pl_num][l_count*4+3]=(byte)gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1);
			l_AddData++;
		}

		actionCounter[l_pLay][l_pl_num]=(short)(gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1)&0x0ff);
		l_AddData++;

		actionData[l_pLay][l_pl_num]=null;
		actionData[l_pLay][l_pl_num]=new short[actionCounter[l_pLay][l_pl_num]*6];

		for(l_count=0;l_count<actionCounter[l_pLay][l_pl_num];l_count++) {
			actionData[l_pLay][l_pl_num][l_count*6+0]=(short)gSys.ConnectRead(resourceData[l_resource_num],l_AddData,2);
			l_AddData+=2;
			actionData[l_pLay][l_pl_num][l_count*6+1]=(byte)gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1);
			l_AddData++;
			actionData[l_pLay][l_pl_num][l_count*6+2]=(byte)gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1);
			l_AddData++;
			actionData[l_pLay][l_pl_num][l_count*6+3]=(byte)gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1);
			l_AddData++;
		}

		sequenceCounter[l_pLay][l_pl_num]=(short)gSys.ConnectRead(resourceData[l_resource_num],l_AddData,2);
		l_AddData +=2;

		sequenceData[l_pLay][l_pl_num]=null;
		sequenceData[l_pLay][l_pl_num]=new short[sequenceCounter[l_pLay][l_pl_num]];

		l_count=0;
		while(l_count<sequenceCounter[l_pLay][l_pl_num]) {
			int loc1=gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1);
			l_AddData++;
			int loc2=gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1);
			l_AddData++;

			for(int i=0;i<loc2;i++) {
				sequenceData[l_pLay][l_pl_num][l_count++]=(short)loc1;
			}
		}

		return(true);
	}

	protected void  freeAnime(int l_pLay,int l_pl_num) {
		moduleData[l_pLay][l_pl_num]=null;
		moduleException[l_pLay][l_pl_num]=null;
		frameData[l_pLay][l_pl_num]=null;
		spriteData[l_pLay][l_pl_num]=null;
		actionData[l_pLay][l_pl_num]=null;
		sequenceData[l_pLay][l_pl_num]=null;
	}


	public boolean LoadResource(int mode,String filename,String ext){
		InputStream input = null;
		int fileSize;

		if(filename.equals("img_system")) {
			if(langnum == 1) filename = "img_system_e";
		}

		try {
			if (mmFlag) mmTest[0] = "file name = " + filename;

			if (mmFlag) mmTest[1] = "package name = " + context.getPackageName();

			int resID = context.getResources().getIdentifier(filename, "drawable", context.getPackageName());
			if (mmFlag) mmTest[2] = "resID = " + resID;
			input = context.getResources().openRawResource(resID);

			if (mmFlag) mmTest[3] = "input " + input;

			// ファイルのバイト数を保持
			fileSize = input.available();
			if (mmFlag) mmTest[4] = "fileSize = " + fileSize;

			// ファイルのサイズの配列を生成
			exBuffer[0] = new byte[fileSize];
			if (mmFlag) mmTest[5] = "read" + exBuffer[0];

			// 300KBずつ読み込み、余りを最後に読む
			if (mmFlag) mmTest[6] = ">>";
			if (fileSize > 307200) {//300k
				for (int i = 0; i < fileSize / 307200; i++) {
					int loc = input.read(exBuffer[0], (307200 * i), 307200);
					if (mmFlag) mmTest[6] = mmTest[6] + loc + ",";
				}
			}
			int loc = input.read(exBuffer[0], (fileSize / 307200) * 307200, fileSize % 307200);
			if (mmFlag) mmTest[6] = mmTest[6] + loc +",";
			if (mmFlag) mmTest[6] = mmTest[6] + "done";

			// ファイル閉じる
			input.close();

			if (fileSize == 0) {
				return (false);
			}
		}catch(IOException e){
			if (mmFlag) mmTest[7] = "ioError!"+e+" >> " +e.getMessage() ;
			try{
				input.close();
			}catch(Exception ex){
			}
			return(false);
		}catch(Exception e) {
			if (mmFlag) mmTest[7] = "Error!"+e;
			try{
				input.close();
			}catch(Exception ex){
			}
			return(false);
		}


		resFree(mode);

		if (mmFlag) mmTest[4] = mmTest[4]+"[ok GetRes]";
		resourceFileSize[mode]=gSys.ConnectRead(exBuffer[0],0,4);

		resourceData[mode]=new byte[resourceFileSize[mode]];

		resourceNumber[mode]=gSys.ConnectRead(exBuffer[0],4,2)&0x0ffff;

		resourcePos[mode]=new int[resourceNumber[mode]][2];

		for(int i=0;i<resourceNumber[mode];i++) {
			resourcePos[mode][i][0]=gSys.ConnectRead(exBuffer[0],6+i*8,4);
			resourcePos[mode][i][1]=gSys.ConnectRead(exBuffer[0],6+i*8+4,4);
		}

		System.arraycopy(exBuffer[0],6+resourceNumber[mode]*8,resourceData[mode],0,fileSize - (6 + resourceNumber[mode]*8));

		exBuffer[0]=null;
		System.gc();

		if (mmFlag) mmTest[4] = mmTest[4]+"[nom="+resourceNumber[mode]+",Size="+resourceFileSize[mode]+"]";

		return(true);
	}

	public final void resFree(int mode) {
		resourceData[mode]=null;
		resourceNumber[mode]=0;
		resourcePos[mode]=null;
		resourceFileSize[mode]=0;
		System.gc();
	}

	public int  SetEventer(int event_type_number,int ev_number) {		//何番目のイベント情報をセットしたか

		int l_eventCount=0;
		int[] l_packNum = new int[5];

		loadMapChipFile=0;

		t[220]=1;
		t[229]=1;
		t[230]=1;

		System.gc();

		try {
			//イベント整理
			int j;
			for(l_eventCount=0;l_eventCount<5;l_eventCount++) {
				if(eventNum[l_eventCount]<=0) {
					eventInfo[l_eventCount]=(short)((event_type_number<<8)+ev_number);
					j=resourcePos[evtFileNumber[event_type_number][0]+3][evtFileNumber[event_type_number][1]][0];
					l_packNum[0]=(byte)gSys.ConnectRead(resourceData[evtFileNumber[event_type_number][0]+3],j,1);
					j++;
					l_packNum[1]=gSys.ConnectRead(resourceData[evtFileNumber[event_type_number][0]+3],j+ev_number*6,4);
					j+=ev_number*6+4;
					l_packNum[2]=gSys.ConnectRead(resourceData[evtFileNumber[event_type_number][0]+3],j,2);
					l_packNum[2]&=0x0ffff;
					j+=2;

					j+=l_packNum[0]*6-ev_number*6-6;
					//********　イベント　ナンバー　分ジャンプ *******
					j+=l_packNum[1]-(l_packNum[0]*6+1);
					eventNum[l_eventCount]=(short)gSys.ConnectRead(resourceData[evtFileNumber[event_type_number][0]+3],j,2);
					j+=2;

					eventAdress[l_eventCount]=null;
					eventAdress[l_eventCount]=new short[eventNum[l_eventCount]];

					for(int i=0;i<eventNum[l_eventCount];i++) {
						eventAdress[l_eventCount][i]=(short)gSys.ConnectRead(resourceData[evtFileNumber[event_type_number][0]+3],j,2);
						j+=2;
					}


					eventData[l_eventCount]=null;
					eventData[l_eventCount]=new byte[l_packNum[2]-(eventNum[l_eventCount]*2+2)];
					System.arraycopy(resourceData[evtFileNumber[event_type_number][0]+3],j,eventData[l_eventCount],0,l_packNum[2]-(eventNum[l_eventCount]*2+2));
					eventCount[l_eventCount]=0;
					t[26]++;
					return(l_eventCount);
				}
			}
		} catch (Exception e) {
			l_eventCount=-1;
    }

		return(l_eventCount);
	}

	public void  DeleteEventer(int evt_number) {

		eventNum[evt_number]=0;
		eventAdress[evt_number]=null;
		eventData[evt_number]=null;

		return;
	}

	public int ReadEvent(int l_byteCount) {
		int l_evAddCount=eventCount[t[27]];
		int l_plas=0;
		int l_loopCount=0;

		for(l_loopCount=0;l_loopCount<l_byteCount;l_loopCount++) {
			l_evAddCount=eventCount[t[27]]+l_loopCount;
			l_plas=(l_plas<<8)+Math.abs((int)(eventData[t[27]][l_evAddCount])&0x00ff);
		}
		l_evAddCount=eventCount[t[27]]+=l_byteCount;

		return(l_plas);
	}


	public void ReadEventString() {
		String Name = null;
		int l_count;
		int l_pl_num=t[27];
		t[15]=0;

		try {
			for(l_count=eventCount[l_pl_num];Math.abs((int)(eventData[l_pl_num][l_count])&0x00ff)!=10;l_count++) {
			}

			t[15]=l_count-eventCount[l_pl_num];
			Name = new String(eventData[l_pl_num],eventCount[l_pl_num],t[15],"SJIS");
			eventCount[l_pl_num]=l_count+1;
		} catch(Exception e) {
			Name=null;
			System.gc();
		}

		if(langnum == 1){
			Name =gSys.strSwap(Name,"、",",");
		}

		returnString=Name;
		return;
	}

	protected boolean SaveRecord(int l_saveNum,byte[] l_record) {
		try {
			FileOutputStream out;

			out = context.openFileOutput("savedata"+l_saveNum+".out",context.MODE_PRIVATE);
			out.write(l_record);
			//必ず最後にcloseすること。
			out.close();

			return(true);
		}catch (Exception e) {
		}
		return(false);
	}


	// ゲームデータ ---------------------
	// システム関連

	// ゲームデータ

	// マーケットロボットスキル

	protected byte[]trophyGet;// トロフィー取得フラグ

	// COMMON ------------------------
	private int totalDataSize;	// 最後に読み込んだセーブファイルのサイズ
	protected String[] mp3Name;

	// コンテキスト依存

	/**
	 * ゲーム情報をローカルストレージに保存します
	 * @param saveNumber	セーブファイル番号（0,1,2 ゲームセーブ 3 システムセーブ　4:ゲームデータ初期化用）
	 * @retval true 成功、保存可能
	 * @retval false 失敗、保存不可能
	 */
	protected boolean SaveGameData( int saveNumber ){
		if( saveNumber < 0 || saveNumber > 20 ) {
			return true;
		}

		int i = 0;
		int j;
		int ec = 0;

		if(saveNumber!=3){
			/////////////////    バイトデータの確保 //////////////////////////
			exBuffer[ 0 ]	= null;		// ガベージコレクト
			System.gc();
			exBuffer[ 0 ] 	= new byte[10000];

			i = 0;
			while( i < 64 ) {
				gSys.ConnectWrite(ef[i], exBuffer[0], i*4+ec, 4); i ++;
			}
			ec += 256;

			//long型の記録ok
			gSys.ConnectWrite((int) (playTime >> 32), exBuffer[0],256, 4);
			gSys.ConnectWrite((int) (playTime & 0xffffffff), exBuffer[0],260, 4);

			ec += 8;

			p[14] = p[13] >> 16;
			p[13] = p[13] & 0xFFFF;
			p[48] = p[45] >> 16;
			p[45] = p[45] & 0xFFFF;
			for( i = 0; i < 59; i ++ ) {
				gSys.ConnectWrite(p[i], exBuffer[0], i*2+ec, 2);
			}
			ec += 59*2;
			p[13] = ( p[14] & 0xFFFF ) << 16 | p[13] & 0xFFFF;
			p[45] = ( p[48] & 0xFFFF ) << 16 | p[45] & 0xFFFF;

			for( i = 0; i < 5; i ++ ) {
				for( j = 0; j < 99; j ++ ) {
					gSys.ConnectWrite(partyData[i][j],exBuffer[0],ec,4);
					ec += 4;
				}
			}

			i = 0;
			while( i < 1000 ){
				gSys.ConnectWrite(pHukuro[i],exBuffer[0],ec,2);
				ec += 2;
				i ++;
			}

			System.arraycopy( objID, 0, exBuffer[0], ec, 50 );
			ec += 50;

			for( i = 0; i < 5; i ++ ) {
				for( j = 0; j < 23; j ++ ) {
					gSys.ConnectWrite(btData[i][j],exBuffer[0],ec,2);
					ec += 2;
				}
			}

			i = 64; while( i < 70 ) {
				gSys.ConnectWrite(ef[i], exBuffer[0], ec, 4);
				ec += 4; i ++;
			}

			ec += 2552;

			t[207] = t[202];

			i = 0; while( i < 59 ) {
				gSys.ConnectWrite(t[i+198], exBuffer[0], i*4+ec, 4);
				i ++;
			}
			ec += 59*4;

			ec += 170;

			System.arraycopy(questKillCount, 0, exBuffer[0], ec, 100);
			ec += 100;

			System.arraycopy(miningSetData, 0, exBuffer[0], ec, 1000);
			ec += 1000;

			i = 0;
			while(i<150){
				j = 0;
				while(j<3){
					gSys.ConnectWrite(machinaSkillUser[i][j],exBuffer[0],ec,2);
					ec += 2;
					j++;
				}
				i ++;
			}

			i = 0;
			while(i<3){
				j = 0;
				while(j<33){
					int k = 0;
					while(k<3){
						gSys.ConnectWrite(machinaSet[i][j][k],exBuffer[0],ec,1);
						ec ++;
						k++;
					}
					j ++;
				}
				i ++;
			}

			if(saveNumber==5){
				SaveBattleData(ec);
			}
			if( !SaveRecord( saveNumber, exBuffer[0] ) ) {
				return false;
			}


			if(saveNumber==4){
				SaveGameData(3);
				return true;
			}

			sysSaveGameData[105] -= sysSaveGameData[104];
			sysSaveGameData[104] = 0;
			sysSaveData[6] = 0;

			// システムセーブ
			if( saveNumber < 3 ) {
				lastSaveNumber = saveNumber;
			}
			
			sysSaveData[4] = (byte)lastSaveNumber;

			//保存したセーブファイルの使用フラグ
			sysSaveData[saveNumber+7] = 1;
			
			//パーティ構成情報
			sysSaveGameData[saveNumber+12] = (byte)p[57];
			sysSaveGameData[saveNumber+0] = p[10];
			//プレイ時間
			sysSaveGameData[saveNumber+3] = (int) (playTime/1000/60/60);
			sysSaveGameData[saveNumber+6] = (int) (playTime/1000/60%60);
			sysSaveGameData[saveNumber+9] = (int)(playTime/1000%60);
			if(sysSaveGameData[saveNumber+3]>=1000){
				sysSaveGameData[saveNumber+3] = 999;
				sysSaveGameData[saveNumber+6] = 59;
				sysSaveGameData[saveNumber+9] = 59;
			}

			sysSaveGameData[saveNumber+108] = p[13];

			// セーブ時刻(月日時刻分)
			Calendar cal = Calendar.getInstance();
			sysSaveGameData[saveNumber+15] = cal.get(Calendar.MONTH) + 1;
			sysSaveGameData[saveNumber+18] = cal.get(Calendar.DAY_OF_MONTH);
			sysSaveGameData[saveNumber+21] = cal.get(Calendar.HOUR_OF_DAY);
			sysSaveGameData[saveNumber+24] = cal.get(Calendar.MINUTE );

			sysSaveGameData[saveNumber+27] = 0;
			if( ( ef[2] & 2 ) != 0 ) {
				sysSaveGameData[saveNumber+27] |= 2;
			}

			// パーティ表示用
			for( j = 0; j < p[35]; j ++ ) {
				sysSaveGameData[saveNumber+30+j*3] = partyData[j][1];
				sysSaveGameData[saveNumber+39+j*3] = partyData[j][4];
				sysSaveGameData[saveNumber+48+j*3] = partyData[j][6];
				sysSaveGameData[saveNumber+57+j*3] = partyData[j][3]+partyData[j][79];
				sysSaveGameData[saveNumber+66+j*3] = partyData[j][5]+partyData[j][80];
				sysSaveGameData[saveNumber+84+j*3] = partyData[j][2];
				sysSaveGameData[saveNumber+75+j*3] = partyData[j][19];
			}
			for( j = p[35]; j < 3; j ++){
				sysSaveGameData[saveNumber+84+j*3] = -1;
			}
		}
			//トロフィーデータはゲームデータを保存するときは保存する
			//ゲームデータ初期化は別扱い
		for(  j = 0; j < 50; j ++ ) {
			if( trophyGet[j] != 0 ) {
				sysSaveGameData[j/32+93] |= 1 << ( j & 31 );
			}
		}
		
		/////////////////    バイトデータの確保 //////////////////////////
		exBuffer[ 0 ]	= null;		// ガベージコレクト
		System.gc();
		exBuffer[ 0 ] 	= new byte[117*4+13];

		// システムセーブデータ(13Byte)をセーブデータの先に付加
		System.arraycopy( sysSaveData, 0, exBuffer[ 0 ], 0, 13 );

		for(j=0;j<117;j++){
			gSys.ConnectWrite(sysSaveGameData[j],exBuffer[0],13+j*4,4);
		}

		if( ! SaveRecord( 3, exBuffer[ 0 ] ) ) {
			return false;
		}


		exBuffer[ 0 ] = null;
		return true;
	}


	/**
	* ローカルストレージからリストファイルをロードします
	* @param num		セーブファイルの番号（0,1,2 ゲームセーブ 3 システムセーブ)
	* @retval true 成功
	* @retval false 失敗
	*/
	protected boolean LoadRecord( int num, byte[] buf ) {
		FileInputStream fin = null;
        int size;
        int c = 0;
        byte[] w = new byte[1024];

		try {
			String path = context.getFilesDir() + "/savedata" + num + ".out";
			totalDataSize = 0;
            fin = new FileInputStream(path);
        	while(( size = fin.read(w) ) > 0) {
				totalDataSize += size;
            	System.arraycopy(w, 0, buf, c, size);
            	c += size;
        	}
            fin.close();
        } catch( FileNotFoundException fe ) {
			Log.e( "error _ne", "" + fe );

			try {
				if( fin != null ) {
					fin.close();
				}
			} catch( Exception e ) { 
			}
			// セーブデータが無いときは新規作成する
			if( ! this.SaveRecord( num, buf ) ) {
				return false;
			}
		} catch( Exception e ) { 
			Log.e( "error _e", "" + e );
			try {
				if( fin != null ) {
					fin.close();
				}
			} catch( Exception e2 ) { };
			return false;
		}
		return true;
	}

	protected boolean LoadGameData( int saveNumber ){
		int i;
		int j;
		int ec = 0;

		// セーブデータ構造、セーブ長を変更するときは下記の配列を変えなければなりません
		final int datSiz[] = { 10000, 10000, 10000, 117*4+13, 10000 };

		// セーブ領域のメモリを確保
		exBuffer[ 0 ] 	= null;
		System.gc();
		exBuffer[ 0 ]	= new byte [ datSiz[ saveNumber ] ];
		if( exBuffer[ 0 ] == null ) {
			return false;
		}
		// セーブデータを読込み
		if( ! LoadRecord( saveNumber, exBuffer[ 0 ]  ) ) {
			return false;
		}
		// システムの情報
		if( saveNumber == 3 ) {

			sysSaveData[ 0 ] = (byte)gSys.ConnectRead(exBuffer[0],ec,1);ec++;
			sysSaveData[ 1 ] = (byte)gSys.ConnectRead(exBuffer[0],ec,1);ec++;
			sysSaveData[ 2 ] = (byte)gSys.ConnectRead(exBuffer[0],ec,1);ec++;
			sysSaveData[ 3 ] = (byte)gSys.ConnectRead(exBuffer[0],ec,1);ec++;
			sysSaveData[ 4 ] = (byte)gSys.ConnectRead(exBuffer[0],ec,1);ec++;
			sysSaveData[ 5 ] = (byte)gSys.ConnectRead(exBuffer[0],ec,1);ec++;
			sysSaveData[ 6 ] = (byte)gSys.ConnectRead(exBuffer[0],ec,1);ec++;
			for( i = 0; i < 3; i ++ ) {
				sysSaveData[i+7] = (byte)gSys.ConnectRead(exBuffer[0],ec,1);ec++;
			}
			sysSaveData[10] = (byte)gSys.ConnectRead(exBuffer[0],ec,1);ec++;

			if( this.totalDataSize == 480 ) {
				// 旧バージョンの場合は、sysSaveData[11]にバージョン番号をセットします
				sysSaveData[11] = 11;
				sysSaveData[12] = (byte)gSys.ConnectRead(exBuffer[0],ec,1);ec++;
			} else if( this.totalDataSize < 480 ) {
				// 前バージョンの場合は、sysSaveData[11]にバージョン番号をセットします
				sysSaveData[11] = 9;
				sysSaveData[12] = 0;
			} else {
				sysSaveData[11] = (byte)gSys.ConnectRead(exBuffer[0],ec,1);ec++;
				sysSaveData[12] = (byte)gSys.ConnectRead(exBuffer[0],ec,1);ec++;
			}
			
			// ゲームの情報をロード
			for(i=0;i<117;i++){
				sysSaveGameData[i] = gSys.ConnectRead(exBuffer[0],ec,4); ec+=4;
			}

			//トロフィーデータのチェック
			for( i = 0; i < 50; i ++ ) {
				if( ( sysSaveGameData[i/32 + 93] & ( 1 << (i&31) ) ) != 0 ) {
					trophyGet[i] = 1;
				}
			}

			return true;
		} else {
			i = 0;
			ec = 0;
			while( i < 64 ) {
				ef[i] = gSys.ConnectRead(exBuffer[0],ec,4); ec+=4; i ++;
			}
			//long型読み込みok
			playTime = gSys.ConnectRead(exBuffer[0],ec,4); playTime <<= 32; ec += 4;
			playTime |= gSys.ConnectRead(exBuffer[0],ec,4); ec += 4;

			for( i = 0; i < 59; i ++ ) {
				p[i] = (short)gSys.ConnectRead(exBuffer[0],ec,2);
				ec += 2;
			}

			p[13] = ( p[14] & 0xFFFF ) << 16 | p[13] & 0xFFFF;
			p[45] = ( p[48] & 0xFFFF ) << 16 | p[45] & 0xFFFF;

			for( i = 0; i < 5; i ++ ) {
				for( j = 0; j < 99; j ++ ) {
					partyData[i][j] = gSys.ConnectRead(exBuffer[0],ec,4);ec += 4;
				}
			}

			i = 0;
			while( i < 1000 ) {
				pHukuro[i] = (short)gSys.ConnectRead(exBuffer[0],ec,2);ec +=2;
				i ++;
			}

			System.arraycopy( exBuffer[ 0 ], ec, objID, 0, 50 );
			ec += 50;

			for( i = 0; i < 5; i ++ ) {
				for( j = 0; j < 23; j ++ ) {
					btData[i][j] = (short)gSys.ConnectRead(exBuffer[0],ec,2); ec += 2;
				}
			}

			i = 64; while( i < 70 ) {
				ef[i] = gSys.ConnectRead(exBuffer[0],ec,4); ec+=4; i ++;
			}

			ec += 2552;

			i = 0; while( i < 59 ) {
				t[i+198] = gSys.ConnectRead(exBuffer[0],ec,4); ec+=4; i ++;
			}
			Log.e("************","170 3[count] "+ec);
			ec += 170;
			Log.e("************","3.3[count] "+ec);

			System.arraycopy( exBuffer[ 0 ], ec, questKillCount, 0, 100 );
			ec += 100;

			System.arraycopy( exBuffer[ 0 ], ec, miningSetData, 0, 1000 );
			ec += 1000;

			i = 0;
			while(i<150){
				j = 0;
				while(j<3){
					machinaSkillUser[i][j] = (short)gSys.ConnectRead(exBuffer[0],ec,2);
					ec += 2;
					j++;
				}
				i++;
			}

			i = 0;
			while(i<3){
				j = 0;
				while(j<33){
					int k = 0;
					while(k<3){
						machinaSet[i][j][k] = (short)gSys.ConnectRead(exBuffer[0],ec,1);
						ec += 1;
						k++;
					}
					j++;
				}
				i++;
			}

			// exBuffer の開放
			exBuffer[ 0 ] = null;
			System.gc();

			if(saveNumber<3){
				lastSaveNumber = saveNumber;
				sysSaveGameData[104] = 0;
			}
			
			sysSaveData[4] = (byte)lastSaveNumber;
		}
		return true;
	}

	public void BtDrawOn( int bit ) {
		t[96] |= 1 << bit;
	}
	public void BtDrawOff( int bit ) {
		t[96] &= ~( 1 << bit );
	}

	public boolean EFCheck( int bit ) {
		if( bit < 0 ) {
			if( EFCheck( -bit ) == false ) {
				return true;
			}
			return false;
		}
		if( ( ef[ bit/32 ] & ( 1 << ( bit&31 ) ) ) != 0 ) {
			return true;
		}
		return false;
	}

	public void EFlagOn( int bit ) {
		ef[ bit/32 ] |= 1 << ( bit&31 );
	}
	public void EFlagOff( int bit ) {
		ef[ bit/32 ] &= ~( 1 << ( bit&31 ) );
	}
	
	public void ExDrawOn( int bit ) {
		t[ bit/32 + 92 ] |= 1 << ( bit&31 );
	}
	public void ExDrawOff( int bit ) {
		t[ bit/32 + 92 ] &= ~( 1 << ( bit&31 ) );
	}

	public void ExProcOn( int bit ) {
		t[226] |= 1 << bit;
	}
	public void ExProcOff( int bit ) {
		t[226] &= ~( 1 << bit );
	}
	
	protected boolean CPointCheckAccess( int ret ) {
		return true;
	}
	
	protected int CPointProc() {
		return 0;
	}

	protected void pointerPressed( int x, int y ) {
		int i = 0;
		gSys.mTouch[i] = i;
		gSys.ppSx[i] = x;
		gSys.ppSy[i] = y;
		gSys.ppEx[i] = x;
		gSys.ppEy[i] = y;
		gSys.ppTimer[i] = System.currentTimeMillis();
	}

	protected void pointerReleased( int x, int y ) {
		int i=0;
		if( gSys.mTouch[i] >= 0  ) {
			if( ( int ) ( System.currentTimeMillis()-gSys.ppTimer[i] ) < 350 ) {
				if( Math.abs( gSys.ppEx[i]-gSys.ppSx[i] ) < 10 ) {
					if( Math.abs( gSys.ppEy[i]-gSys.ppSy[i] ) < 10 ) {
						System.out.println( "click" +i+" x  "+x+" y "+y );
						gSys.ppClick[i] = true;
						gSys.ppClickX[i] = x;
						gSys.ppClickY[i] = y;
					}
				}
			}
			gSys.ppEx[i] = x;
			gSys.ppEy[i] = y;
			if( ( int ) ( System.currentTimeMillis()-gSys.ppTimer[i] ) < 500 ) {
				if( ( gSys.ppEx[i] != gSys.ppSx[i] ) || ( gSys.ppEy[i] != gSys.ppSy[i] ) ) {
					gSys.ppFlick[i] = true;
				}
			}
			gSys.ppTimer[i] = 0;
			gSys.mTouch[i] = -1;
		}
	}

	public boolean SoundIn( final int soundID ) {

		if(f[53]||!(SoundOk))return true;

		boolean result = true;

		//初音効果音
		switch ( soundID ) {
			case 40:
				bgmVolume=100;
				bgmFadSpeed=0;
				this.PlayMusic(26, false, 1);
				SoundOk = false;
				break;

			default:
				if ( soundID >= 0 ) {
					int n = 0;
					gAp.playSound( n, this.mp3Name[ soundID - 34 ] );
				}
				break;
		}
		return result;
	}

	public void StopMusic(){
		// 同じ曲は再生しなくてもいいようにする
		if( t[11] != -1 ) {
			gAp.stopBGM();
		}
		t[11] = -1;
	}

	public void PlayMusic( int soundID ,boolean mute,int playStatus ){

		final String bgmName[] = {
			"bgm01_town",
			"bgm02_field",
			"bgm03_cave",
			"bgm04_battle",
			"bgm05_boss",
			"bgm06_ship",
			"bgm07_plane",
			"bgm08_lastcave",

			"bgm09_fureiya",
			"bgm10_lastboss",
			"bgm11_ending",
			"bgm12_castle",

			"jingle01_level",
			"jingle02_sleep",
			"jingle04_get",
			"jingle05_over",
			"jingle06_finish",
			"jingle03_win",

		};

		if( soundID < 0 ) {
			return;
		}
		int so = soundID/2;

		if( t[11] == so && bgmName[ so ] != "jingle01_level" ) {	// jingle01_level は再生中でも再生し直す
			return;
		}
		t[11] = so;

		// 音量調整（セーブデータに依存）
		gAp.setBGMVolume( sysSaveData[1] * 20 * bgmVolume/100 * 1 );

		this.gAp.playBGM(bgmName[so], playStatus);

	}




	public ViewView			nView;
	public SurfaceViewView	sView;

	public boolean	isSurface;


	public boolean DRAW_RECT_DEBUG = false;



	protected int pressing;
	protected boolean modoruSound;

	protected int dbRectNumber;
	protected int[][] dbRectData;



	public int checkClick(GSelectList gs) {
		if(virtualKeyEntry) return -1;

		int i;

		if(t[184] < 0) {
			for(i = 0; i < gs.line * gs.wRow && i < gs.line * gs.row; i++) {
				if(checkPushRect(gs.rect[i][0], gs.rect[i][1], gs.rect[i][2], gs.rect[i][3], (gs.cursor - gs.dispRow) == i)) {
					gSys.ppClr();
					return i;
				}
			}
		}
		return -1;
	}

	public int checkTouch(GSelectList gs) {
		if(virtualKeyEntry) return -1;

		int i, j;

		if(t[184] < 0) {
			for(j = 0; j < 5; j++) {
				if(gSys.ppTimer[j] == 0) continue;
				for(i = 0; i < gs.line * gs.wRow && i < gs.line * gs.row; i++) {
					if(DRAW_RECT_DEBUG && j == 0) drdEntry(gs.rect[i][0], gs.rect[i][1], gs.rect[i][2], gs.rect[i][3]);
					if(gSys.ppEx[j] >= gs.rect[i][0] && gSys.ppEx[j] <= gs.rect[i][0] + gs.rect[i][2] &&
					   gSys.ppEy[j] >= gs.rect[i][1] && gSys.ppEy[j] <= gs.rect[i][1] + gs.rect[i][3]) {
						ctPP = j;
						return i;
					}
				}
			}
		}
		return -1;
	}

	public boolean checkSoftClick(int softnum) {
		if(virtualKeyEntry) return false;

		boolean hit = false;
		if(labelMozi[softnum] == null || labelMozi[softnum].equals("")) return false;

		if(labelMozi[softnum].equals("新着")) {
			if(checkPushRect(84, 6, 100, 26)) hit = true;
		}else {
			if(checkPushRect(softnum * 440 - 40, -20, 120, 60)) hit = true;
		}

		return hit;
	}

	public boolean checkPushRect(int x, int y, int w, int h, boolean bigCheck) {
		if(bigCheck){
			// widen the area by a tenth plus 5 pixels on each side
			return checkPushRect(x - w * 1 / 10 - 5, y - h * 1 / 10 - 5, w * 2 / 10 + w + 10, h * 2 / 10 + h + 10);
		}else {
			return checkPushRect(x, y, w, h);
		}
	}

	public boolean checkPushRect(int x, int y, int w, int h) {
		if(virtualKeyEntry) return false;
		for(int j = 0; j < 5; j++) {
			if(DRAW_RECT_DEBUG && j == 0) drdEntry(x, y, w, h);
			if(checkPushRectOne(j, x, y, w, h)) return true;
		}
		return false;
	}
	public boolean checkPushRectOne(int j, int x, int y, int w, int h) {
		if(gSys.ppReleased[j]) {
			if(gSys.ppSx[j] >= x && gSys.ppSx[j] <= x + w && gSys.ppSy[j] >= y && gSys.ppSy[j] <= y + h &&
			   gSys.ppEx[j] >= x && gSys.ppEx[j] <= x + w && gSys.ppEy[j] >= y && gSys.ppEy[j] <= y + h) {
				ctPP = j;
				return true;
			}
		}
		return false;
	}

	public boolean checkClickRect(int x, int y, int w, int h) {
		if(virtualKeyEntry) return false;

		int j = 0;
		for(; j < 5; j++) {
			if(DRAW_RECT_DEBUG && j == 0) drdEntry(x, y, w, h);
			if(gSys.ppClicked[j]) break;
		}
		if(j == 5) return false;
		if(gSys.ppClickX[j] >= x && gSys.ppClickX[j] <= x + w && gSys.ppClickY[j] >= y && gSys.ppClickY[j] <= y + h) {
			ctPP = j;
			return true;
		}
		return false;
	}

	public boolean checkTouchRect(int x, int y, int w, int h) {
		if(virtualKeyEntry) return false;

		int i = 0;
		for(; i < 5; i++) {
			if(gSys.ppTimer[i] != 0) break;
		}
		if(i == 5) return false;
		if(DRAW_RECT_DEBUG && i == 0) drdEntry(x, y, w, h);

		if(gSys.ppEx[i] >= x && gSys.ppEx[i] <= x + w && gSys.ppEy[i] >= y && gSys.ppEy[i] <= y + h) {
			ctPP = i;
			return true;
		}
		return false;
	}

	public boolean checkStartRect(int x, int y, int w, int h) {
		if(virtualKeyEntry) return false;

		int i = 0;
		for(; i < 5; i++) {
			if(gSys.ppTimer[i] != 0) break;
		}
		if(i == 5) return false;
		if(DRAW_RECT_DEBUG && i == 0) drdEntry(x, y, w, h);

		if(gSys.ppSx[i] >= x && gSys.ppSx[i] <= x + w && gSys.ppSy[i] >= y && gSys.ppSy[i] <= y + h) {
			ctPP = i;
			return true;
		}
		return false;
	}

	public boolean checkClickRectOne(int num, int x, int y, int w, int h) {
		if(virtualKeyEntry) return false;

		if(!gSys.ppClicked[num]) return false;
		if(DRAW_RECT_DEBUG) drdEntry(x, y, w, h);
		if(gSys.ppClickX[num] >= x && gSys.ppClickX[num] <= x + w && gSys.ppClickY[num] >= y && gSys.ppClickY[num] <= y + h) {
			return true;
		}
		return false;
	}
	public boolean checkTouchRectOne(int num, int x, int y, int w, int h) {
		if(virtualKeyEntry) return false;

		if(gSys.ppTimer[num] == 0) return false;

		if(DRAW_RECT_DEBUG) drdEntry(x, y, w, h);
		if(gSys.ppEx[num] >= x && gSys.ppEx[num] <= x + w && gSys.ppEy[num] >= y && gSys.ppEy[num] <= y + h) {
			return true;
		}
		return false;
	}
	public boolean checkStartRectOne(int num, int x, int y, int w, int h) {
		if(virtualKeyEntry) return false;

		if(gSys.ppTimer[num] == 0) return false;

		if(DRAW_RECT_DEBUG) drdEntry(x, y, w, h);
		if(gSys.ppSx[num] >= x && gSys.ppSx[num] <= x + w && gSys.ppSy[num] >= y && gSys.ppSy[num] <= y + h) {
			return true;
		}
		return false;
	}


	public void createArrowButton(int num, int x, int y, int w, int h, int arrow, int timer) {
		arrowBtn[num][0] = x;
		arrowBtn[num][1] = y;
		arrowBtn[num][2] = w;
		arrowBtn[num][3] = h;
		arrowBtn[num][4] = arrow;
		arrowBtn[num][5] = timer + 1;
		arrowBtn[num][6] = 0;
	}

	public void ProcArrowButton() {
		if(virtualKeyEntry) return;
		int i;
		for(i = 0; i < 8; i++) {
			arrowBtn[i][6] = 0;
			if(arrowBtn[i][5] == 0) continue;
			arrowBtn[i][5]--;
			if(arrowBtn[i][5] == 0) continue;
			if(checkTouchRect(arrowBtn[i][0] - 10, arrowBtn[i][1] - 10, arrowBtn[i][2] + 20, arrowBtn[i][3] + 20)) {
				arrowBtn[i][6] = 1;
				switch(arrowBtn[i][4]) {
				case 0:
					t[6] |= 0x8000;
					t[9] |= 0x8000;
					break;
				case 1:
					t[6] |= 0x1000;
					t[9] |= 0x1000;
					break;
				case 2:
					t[6] |= 0x2000;
					t[9] |= 0x2000;
					break;
				case 3:
					t[6] |= 0x4000;
					t[9] |= 0x4000;
					break;
				}
			}
		}
	}
	public void DeleteArrowButton() {
		for(int i = 0; i < 8; i++) {
			arrowBtn[i][5] = 0;
		}
	}

	public void keyPressed(int keyCode) {
		if(t[6] != 0) return;
		switch(keyCode) {
		case KeyEvent.KEYCODE_BACK:
		case KeyEvent.KEYCODE_DEL:
			if(labelMozi[0].equals("戻る") ||
			   labelMozi[0].equals("終了") ||
			   labelMozi[0].equals("Back") ||
			   labelMozi[0].equals("End")) {
				t[7] = 0x20000;
				t[8] &= ~0x20000;
			}else {
				if(t[24] >= 0) {
					if(labelMozi[0].equals("") && (listSelect[t[24]].data[0].equals("いいえ") ||
												   listSelect[t[24]].data[0].equals("No"))) {
						listSelect[t[24]].cursor = 0;
						listSelect[t[24]].entrySound = 37;
						t[6] = 0x10000;
						modoruSound = true;
					}else if(labelMozi[0].equals("") && (listSelect[t[24]].data[1].equals("いいえ") ||
														 listSelect[t[24]].data[1].equals("待ってくれ") ||
														 listSelect[t[24]].data[1].equals("No") ||
														 listSelect[t[24]].data[1].equals("Wait."))) {
						listSelect[t[24]].cursor = 1;
						listSelect[t[24]].entrySound = 37;
						t[6] = 0x10000;
						modoruSound = true;
					}
				}
			}
			keyLight[1] = true;
			break;
		case KeyEvent.KEYCODE_MENU:
		case KeyEvent.KEYCODE_BUTTON_SELECT:
			if(labelMozi[0].equals("ﾒﾆｭｰ") || labelMozi[0].equals("Menu")) {
				t[7] = 0x20000;
				t[8] &= ~0x20000;
			}
			break;
		case KeyEvent.KEYCODE_DPAD_UP:
			t[7] = 0x1000;
			pressing = 0x1000;
			t[8] &= ~0x1000;
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			t[7] = 0x8000;
			pressing = 0x8000;
			t[8] &= ~0x8000;
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			t[7] = 0x2000;
			pressing = 0x2000;
			t[8] &= ~0x2000;
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			t[7] = 0x4000;
			pressing = 0x4000;
			t[8] &= ~0x4000;
			break;
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_ENTER:
			t[7] = 0x410000;
			pressing = 0x410000;
			t[8] &= ~0x410000;
			keyLight[0] = true;
			break;
		case KeyEvent.KEYCODE_BUTTON_L1:
			t[7] = 0x20000;
			pressing = 0x20000;
			t[8] &= ~0x20000;
			break;
		case KeyEvent.KEYCODE_BUTTON_R1:
			t[7] = 0x40000;
			pressing = 0x40000;
			t[8] &= ~0x40000;
			break;
		case KeyEvent.KEYCODE_BUTTON_START:
			if(labelMozi[1].equals("ｾｰﾌﾞ") || labelMozi[1].equals("Save")) {
				t[7] = 0x40000;
				t[8] &= ~0x40000;
			}
			break;
		default: return;
		}
		t[9] &= ~t[7];
		f[7] = true;
	}
	public void keyReleased(int keyCode) {
		switch(keyCode) {
		case KeyEvent.KEYCODE_BACK:         //No action
		case KeyEvent.KEYCODE_DEL:
		case KeyEvent.KEYCODE_MENU:
		case KeyEvent.KEYCODE_BUTTON_Y:
		case KeyEvent.KEYCODE_BUTTON_START:
		case KeyEvent.KEYCODE_BUTTON_SELECT:
			break;
		case KeyEvent.KEYCODE_DPAD_UP:
			pressing &= ~0x1000;
			t[8] |= 0x1000;
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			pressing &= ~0x8000;
			t[8] |= 0x8000;
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			pressing &= ~0x2000;
			t[8] |= 0x2000;
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			pressing &= ~0x4000;
			t[8] |= 0x4000;
			break;
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_ENTER:
			pressing &= ~0x410000;
			t[8] |= 0x410000;
			break;
		case KeyEvent.KEYCODE_BUTTON_L1:
			pressing &= ~0x20000;
			t[8] |= 0x20000;
			break;
		case KeyEvent.KEYCODE_BUTTON_R1:
			pressing &= ~0x40000;
			t[8] |= 0x40000;
			break;
		default: return;
		}
		t[17] = 0;
	}

	//仮想キーエントリ関連
	protected boolean virtualKeyEntry;
	protected boolean virtualKeyEntryed;
	protected boolean oldVke;

	protected int debugMode;
	public void checkDebugKey() {
		if(t[0] < 26) return;
		int i;
		for(i = 0; i < 5; i++) {
			if(!checkTouchRect(420, 140, 60, 50)) continue;
			gSys.ppClr();
			if(t[1] == 0x21) {
				debugMode += 10;
				if(STAR_HAJUN) {
					if(debugMode > 40) {
						debugMode = 0x8c;
					}
				}else {
					if(debugMode > 10) {
						debugMode = 10;
					}
				}
			}else
				if(STAR_HAJUN) {
					if(t[1] == 0x1b) {
						debugMode = 2;
					}
				}
		}
	}

	protected int ctPP;
	public int arrowCenterX;
	public int arrowCenterY;
	public void checkVirtualKey() {
		int i;

		boolean vke = false;
		arrowCenterX = 84;
		arrowCenterY = 240;
		f[74] = false;

		if(t[0] >= 26) {
			for(i = 0; i < 5; i++) {
				if(checkPushRect(430, 290, 50, 30) && sysSaveData[10] > 0) {
					f[72] = !f[72];
					vke = true;
				}

				if(gSys.ppTimer[i] == 0) f[73] = false;
				if(!f[73] && f[72] && f[75]) {
					// virtual pad: the direction follows the offset from the pad center
					if((gSys.ppTimer[i] > 0 &&
						checkTouchRectOne(i, arrowCenterX - 75, arrowCenterY - 75, 150, 150) &&
						checkStartRectOne(i, arrowCenterX - 75 - 10, arrowCenterY - 75 - 10, 170, 170))
					   ||
						checkPushRectOne(i, arrowCenterX - 75, arrowCenterY - 75, 150, 150)) {
						int touchX = gSys.ppEx[i] - arrowCenterX, touchY = gSys.ppEy[i] - arrowCenterY;
						if(Math.abs(touchX) > Math.abs(touchY)) {
							if(touchX < -12) {
								t[6] |= 0x2000;
								vke = true;
							}else if(touchX > 12) {
								t[6]	|= 0x4000;
								if(STAR_HAJUN) {
									t[6]	|= 2;
								}
								vke = true;
							}
						}else {
							if(touchY < -12) {
								t[6]	|= 0x1000;
								vke = true;
							}else if(touchY > 12) {
								t[6]	|= 0x8000;
								vke = true;
							}
						}
					}
				}

				if(!f[73] && f[72] && f[75]) vke |= CheckEnterButton();

				if(!f[73] && f[72] && f[75]) {
					if((checkTouchRectOne(i, 350, 255, 55, 55) &&
						checkStartRectOne(i, 340, 245, 75, 75))
					   ||
						checkPushRectOne(i, 350, 255, 55, 55)) {
						vke = true;
						keyLight[1] = true;
						if(labelMozi[0].equals("戻る") || labelMozi[0].equals("Back")) {
							t[6]      |= 0x20000;
							f[74]   = true;
							vke = true;
						}else if(t[24] >= 0 && labelMozi[0].equals("") &&(listSelect[t[24]].data[0].equals("いいえ") ||
																		   listSelect[t[24]].data[0].equals("No"))) {
							listSelect[t[24]].cursor = 0;
							listSelect[t[24]].entrySound = 37;
							t[6] = 0x10000;
							modoruSound = true;
						}else if(t[24] >= 0 && labelMozi[0].equals("") &&(listSelect[t[24]].data[1].equals("いいえ") ||
																		   listSelect[t[24]].data[1].equals("待ってくれ") ||
																		   listSelect[t[24]].data[1].equals("No") ||
																		   listSelect[t[24]].data[1].equals("Wait."))) {
							listSelect[t[24]].cursor = 1;
							listSelect[t[24]].entrySound = 37;
							t[6] = 0x10000;
							modoruSound = true;
						}

					}
				}
			}
		}

		if(vke || oldVke) {
			t[8] = 0;
			virtualKeyEntry = true;
			virtualKeyEntryed = true;
			gSys.ppClr();
		}

		oldVke = vke;
	}

	protected boolean CheckEnterButton() {
		for(int i = 0; i < 5; i++) {
			if((checkTouchRectOne(i, 398, 203, 78, 78) &&
				checkStartRectOne(i, 388, 193, 98, 98))
			   ||
				checkPushRectOne(i, 398, 203, 78, 78)) {
				t[6] |= 0x10000;
				keyLight[0] = true;
				return true;
			}
		}
		return false;
	}

	private void SaveBattleRetry() {
	}

	private int SaveBattleData(int saveSize) {
		return 0;
	}

	protected void pointerProc() {
		int i;
		for(i = 0; i < 5; i++) {
			gSys.ppFlicked[i] = false;
			if(gSys.ppFlick[i]) gSys.ppFlicked[i] = true;
			gSys.ppFlick[i] = false;
			gSys.ppClicked[i] = false;
			if(gSys.ppClick[i]) gSys.ppClicked[i] = true;
			gSys.ppClick[i] = false;
		}
	}

	protected void pointerDragged(int x, int y) {
		int num = 0;
		gSys.ppEx[num] = x;
		gSys.ppEy[num] = y;
	}

	public void CreateAdvPop(final int langnum) {
		if(!((machine_android)context).isAdvView) return;
		if(isSurface) {
			if(sView.game.advView != null) {
				sView.game.advView.freeAdvView();
				sView.game.advView = null;
			}
			if(langnum == 0) {
				((machine_android)context).runOnUiThread(new Runnable() {
					public void run()
					{
						sView.game.advView = new syronorAdvPop(sView.game, "ja");
					}
				});
			}else {
				((machine_android)context).runOnUiThread(new Runnable() {
					public void run()
					{
						sView.game.advView = new syronorAdvPop(sView.game, "en");
					}
				});
			}
		}else {
			if(nView.game.advView != null) {
				nView.game.advView.freeAdvView();
				nView.game.advView = null;
			}
			if(langnum == 0) {
				((machine_android)context).runOnUiThread(new Runnable() {
					public void run()
					{
						nView.game.advView = new syronorAdvPop(nView.game, "ja");
					}
				});
			}else {
				((machine_android)context).runOnUiThread(new Runnable() {
					public void run()
					{
						nView.game.advView = new syronorAdvPop(nView.game, "en");
					}
				});
			}
		}
	}

	protected void drdReset() {
		dbRectNumber = 0;
	}

	protected void drdDraw() {
		g.setColor(255, 0, 15);
		for(int i = 0; i < dbRectNumber; i++) {
			g.drawRect(dbRectData[i][0], dbRectData[i][1], dbRectData[i][2], dbRectData[i][3]);
		}
	}

	protected void drdEntry(int x, int y, int w ,int h) {
		dbRectData[dbRectNumber][0] = x;
		dbRectData[dbRectNumber][1] = y;
		dbRectData[dbRectNumber][2] = w;
		dbRectData[dbRectNumber][3] = h;
		dbRectNumber++;
	}

	protected Button makeButton(String string, String tag) {
		Button button = new Button(context);
		button.setText(string);
		button.setTag(tag);
		button.setOnClickListener((View.OnClickListener)context);
		button.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return button;
	}

	int bbbCheck = 0;
	public void Gosite(int num) {
		((machine_android) context).billingmain.start_Billing("kemcoit00290001");
	}
	public void NoBillinger() {
		int s = 0;
		int i = s + 1;
		bbbCheck = 10;
	}
	public void itemGetter() {
		int s = 0;
		int i = s + 1;
		bbbCheck = 20;
	}

	public void biillingErrors()
	{
		int s = 0;
		int i = s + 1;
		bbbCheck = 30;
	}
}
