package syronor.hitpoint.machine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.Random;

public class GGame extends GMain {
	// Build switches, false for a normal build.
	static final boolean CHECK_DDE_230 = false;
	static final boolean DEBUG_7 = false;
	static final boolean DEBUG_OPENING_SET = false;
	static final boolean DEBUG_SET_FLAG = false;
	static final boolean MODE_AU_SMART = false;
	static final boolean SKILL_CHECK = false;
	// Declared here once for the code below that uses them (the pieces never declared them).
	public int doCanvas;			// the views write it after each paint
	public int flipWaitTime = 50;	// ms per frame, read by the views (1 while loading)
	public boolean isKakinUp = false;
	private String[] SetLabelMozi = new String[2];
	private byte[] syronorSignature;	// never assigned, so the signature check ends in its catch
	private int autoTalkTarget;
	private GSelectList[] battleSelect;
	private Canvas c;
	private int cpcProcID;
	private boolean dc_firstMessage;
	private boolean dialogCheckDebug;
	private int dispTrophy;
	private boolean fFlagLock;
	private boolean flagDispNetwork;
	private boolean flagDrawNowLoading;
	private long flipOldTime;
	private long flipTime;
	private String infoMation;
	private int infoQuestTimer;
	private int infoTimer;
	private int lastChangeColFlag;
	private long logoDispTime;
	private int mCameraDefTargetX;
	private int mCameraDefTargetY;
	private int mCameraTargetX;
	private int mCameraTargetY;
	private int mListShutter;
	private int menuNowTitle;
	private int menuTitleTimer;
	private Bitmap miniMapImage;
	private int nextNID;
	private boolean noSignCheck;
	private int nowOffCanvas;
	private int pageMoveWait;
	private int pageWaitLim;
	private int questClearInfo;
	private int reDamage;
	private int recomCount;
	private int rereSaveAction;
	private int rereSaveCount;
	private boolean sabunDraw;
	private int statusIconFlag;
	private GSelectList titleSelect;
	private int vb_count;
	private boolean waterAnime;

	public PackageInfo packageInfo = null;
	private int LoadingBarMax = 583;       //ローディング時のゲージ長さ
	public boolean noSoftlabel = false;

	/**
	 * Row 0 is Japanese and row 1 is English, in the same column order.
	 */
	private final String[][] hukuroMenu = {
		{"道具", "武器","防具","装飾","素材"},
		{"Tools", "Weapons", "Armor", "Trinkets", "Material"}
	};
	private final int tSelect[] = {5,0,1,2,3,4};
	private int noAttackTurn = 0;    //なんにもしなかったターン数
	private int bossThink[][] = {
		{75, 3, 1, 1, 0, 132, 1, 2, 1, 75, 2, 2, 5, 1, 1, 1, 4, 71, 1, 2, 132, 4, 1, 2, 135, 71, 1, 1, 5, 3, 1, 2, 2, 2, 2, 3, 2, 75, 1, 2, 4, 71, 1, 2, 132, 4, 1, 2, 134, 71, 1, 2, 135, 4, 1, 1, 1, 135, 255, 255},
		{75, 3, 1, 1, 0, 2, 1, 2, 1, 75, 2, 2, 5, 1, 1, 1, 4, 71, 1, 2, 132, 4, 1, 2, 135, 71, 1, 1, 5, 3, 1, 2, 2, 2, 2, 3, 2, 0, 1, 2, 4, 71, 1, 2, 132, 4, 1, 2, 134, 71, 1, 2, 135, 4, 1, 1, 1, 135, 255, 255}
	};

	String mmStr = "";
	public Bitmap[] advButton = new Bitmap[4];
	public boolean[] advTouch = new boolean[2];
	public boolean isViewDialog = false;
	private boolean drawFirstMessage = false;

	public Bitmap advImage,advClose;
	public Intent intent; 

	private String checkKey = "308202bf30820228a00302010202044b4d2edf300d06092a864886f70d01010505003081a2310b3009060355040613024a5031123010060355040813094869726f7368696d613119301706035504071310486967617368696869726f7368696d61311e301c060355040a13154b6f746f62756b6920536f6c7574696f6e20436f2e311e301c060355040b13154d6f62696c6520427573696e65737320446570742e312430220603550403131b4b6f746f62756b6920536f6c7574696f6e20436f2e2c204c74642e3020170d3130303131333032323433315a180f32303634313031363032323433315a3081a2310b3009060355040613024a5031123010060355040813094869726f7368696d613119301706035504071310486967617368696869726f7368696d61311e301c060355040a13154b6f746f62756b6920536f6c7574696f6e20436f2e311e301c060355040b13154d6f62696c6520427573696e65737320446570742e312430220603550403131b4b6f746f62756b6920536f6c7574696f6e20436f2e2c204c74642e30819f300d06092a864886f70d010101050003818d0030818902818100a4def48d75e36d80c009a17f626eba999fcc70291c5d42454aa4a19fb3c1194555c646702b4911e0f38a8348c2c9517a3ce835364806140c75ca19083e2407b174f2cb789d3413bbe903ab58d4fd9ce694d1b85882ac468b59cc0bf5bd6e33f1abe969ddc63947780df2e45b39108151ab130f584363327d1aa20580422c88870203010001300d06092a864886f70d0101050500038181001f4dfc65b7cdf24f1964a8539e5e81a81c2503205c257b68a430f2b46d41e8a0f31dcac31cce6535a992a7b3e731298e87e46750cd04413a986a0b0db54c7829fc00b6dbfe85eaf14730a288d81d400fc3133bb2451ba70cb40ce7e8106580e3dd106840b48d2516be055d6aec924416afaf6eadf057e47d55d37c15428b799e";

	private String softlabelLocalize[] = { "戻る","Back",
	"ﾒﾆｭｰ","Menu",
	"ｾｰﾌﾞ","Save",
	"変更","Change",
	"地図","Map",
	"脱出","Exit",
	"ｵｰﾄ","Auto",
	"解除","Cancel",
	"ｽｷｯﾌﾟ","Skip",
	"終了","End",
	"新着","New Arrival",
	"確定","Confirm",
	"次へ","Next"};
	private int vkeyDispWait = 0;
	private boolean isDrawVirtualKey = false;
	private boolean isDrawVirtualOnOff = false;

	GGame(SurfaceViewView _sView, ViewView _nView, Canvas can, Bitmap _offScreen, Context con, int _width, int _height, boolean _sur) {
		super();
		sView = _sView;
		nView = _nView;
		isSurface = _sur;
		g = new hpLib_Graphics(can, _offScreen, _width, _height);
		g.setFont(14);		
		c = can;
		context = con;

		gSys = new hpLib_System(this,50);
		gAp = new hpLib_Audio(con);

		sabunDraw = false;

		waterAnime = true;
		flipTime = System.currentTimeMillis();
		flipOldTime = flipTime;

		rnd = new Random();
		// Seeded from the clock, so random sequences differ on every run.
		rnd.setSeed(System.currentTimeMillis());

		nowOffCanvas = 0;
		flagDispNetwork = false;

		noMusicTimer = 0;

		t[3] = 0;
		t[4] = 0;

		Resources assets = con.getResources();
		exImage[0] = BitmapFactory.decodeResource(assets, R.drawable.logo);
		exImage[1] = BitmapFactory.decodeResource(assets, R.drawable.hplogo);
		System.gc();

		t[0] = 0;
		t[1] = 1;

		labelMozi[0] = "";
		labelMozi[1] = "";
		SetLabelMozi[0] = "";
		SetLabelMozi[1] = "";

		f[0] = true;
		f[4] = true;


		advTouch[0] = false;
		advTouch[1] = false;

		for (int i = 0;i < 7;i++) {
			listSelect[i] = new GSelectList(10,0,0,0,1,1,0);
		}
		battleSelect = new GSelectList[3];
		for (int i = 0;i < 3;i++) {
			battleSelect[i] = new GSelectList(4, 0, 0, 0, 1, 0, -1);
		}
		autoSave = false;

		t[11] = -1;

		//セーブデータの読み込み
		if(!LoadGameData(3)) {
			gameEnd = true;
			((Activity)context).finish();
		}

		// Read only after LoadGameData has filled sysSaveData; the low 4 bits hold the quality
		// level, so a stored 0x23 gives 3.
		qualityLevel = sysSaveData[5] & 0xf;

		particleTrans = 0;

		// Anti-aliasing is on only at quality level 0; any other level turns it off.
		g.bmpAntiAlias = qualityLevel == 0;
		ExDrawOn(5);
	}

	private void DrawSoftLabels() {
		for (int i = 0; i < 2; i++) {
			// Slots whose label is null or empty are skipped.
			if (labelMozi[i] != null && !labelMozi[i].equals("")) {
				DrawSoftLabel(i, 0);
			}
		}
	}

	private void DrawSoftLabel(int i, int y) {

		// Nothing is drawn when the label image is missing or the label is "新着".
		if (sysImage[155] != null && !labelMozi[i].equals("新着")) {
			String drawLabel = labelMozi[i];
			// Labels are localized only when langnum is 1; otherwise the stored text is drawn
			// unchanged.
			if( langnum == 1 )	
			{
				for( int l=0; l<13; l++ ){
					// Entries come in pairs: even index is the Japanese label, the next odd index
					// its English text. The bound 13 must equal the array length / 2 (26 / 2).
					if( labelMozi[i].equals(softlabelLocalize[ l*2 ]) ){	
						drawLabel = softlabelLocalize[ l*2+1 ];
						break;
					}
				}
			}

			// Slot 0 is centred at x = 38 and slot 1 at x = 38 + 404 = 442.
			g.drawRegion(sysImage[155], 0, 0, 69, 30, 0, 38+i * 404, 4, g.HCENTER|g.TOP);
			g.setFont(18);
			g.setColor(255, 255, 255);
			g.drawString(drawLabel, 38+i * 404,  9, g.HCENTER|g.TOP);
			// Restores the default font size of 14 set in the constructor.
			g.setFont(14);
		}
	}
	
	private void DrawMorRPG() {
		// The animation plays only while (t[2] / 8) & 0xf is 0, which is 8 of every 128 ticks. The
		// frame is t[2] & 7, taken from 34-pixel-high rows. For example, t[2] = 130 gives frame 2
		// at source y 68.
		if (((t[2] / 8) & 0xf) == 0) {
			g.drawRegion(sysImage[256], 0, (t[2] & 7) * 34, 166, 34, 0, 393, 2, g.HCENTER|g.TOP);
		} else {
			// Outside the animation window the first frame is held.
			g.drawRegion(sysImage[256], 0, 0, 166, 34, 0, 393, 2, g.HCENTER|g.TOP);
		}
		g.setFont(18);
		g.setColor(255, 255, 255);
		if( langnum == 0 )	g.drawString("もっとＲＰＧ！", 393, 9, g.HCENTER|g.TOP);
		else				g.drawString("More RPG!", 393, 9, g.HCENTER|g.TOP);
		g.setFont(14);
	}

	private boolean isVirtualPadDraw(){
		// The pad is drawn only while navigation is hidden and the saved setting at index 112 is
		// non-zero.
		return naviHidden && sysSaveGameData[112] != 0;
	}

	/*
	 * Per-frame game driver; gameMain runs once per frame and moves between screens via t[0] (current
	 * state) and t[1] (next state requested by the handlers below).
	 */
	
	/**
	 * One frame: reads input into t[5]/t[6], replays scripted keys, fades music, then runs the
	 * handler for state t[0] and finally the shared ExProc and GList_Proc passes.
	 */
	public void gameMain(){
		
		int i, j;

		naviHidden = true;

		// naviHidden starts true and is cleared only on models whose name contains "R800" while
		// the navigation configuration reports hidden == 1.
		if (Build.MODEL.indexOf("R800") >= 0
				&& context.getResources().getConfiguration().navigationHidden == 1) {
			naviHidden = false;
		}
		if(DRAW_RECT_DEBUG)drdReset();

		if (STAR_HAJUN) {
			// Counts touch slots with a running press timer; three or more simultaneous presses
			// drop the frame wait to 1 so the loop runs without pausing.
			for (i = 0, j = 0; i < 5; i++) {
				if (gSys.ppTimer[i] > 0)
					j++;
			}
			if (j >= 3)
				flipWaitTime = 1; // マルチタッチ時は、ループノンストップ
			else
				flipWaitTime = 50;
		}

		virtualKeyEntry = false;
		
		// f[7] set means the input for this frame was already latched elsewhere, so t[7] keeps
		// that value instead of being overwritten by pressing; f[7] is cleared right after so it
		// only applies for one frame.
		if (!f[7]) {
			t[7] = pressing;
			t[8] &= ~t[7];
		}
		f[7] = false;
		// Bits already consumed (t[8]) are removed from the previous frame mask so a held key is
		// not reported as released and pressed again.
		t[9] &= ~t[8];
		// While t[10] is positive, input sampling is skipped and the counter counts down, giving
		// an input lockout measured in frames.
		if (t[10] <= 0) {
			// t[5] is the previous frame key mask and t[6] the current one; handlers detect a new
			// press as (t[6] & bit) != 0 && (t[5] & bit) == 0.
			t[5] = t[9];
			t[6] = t[7];
			// Skey の処理 soft key
			if (checkSoftClick(0)) {
				// Soft key 0 maps to bit 0x020000 and soft key 1 to 0x040000; clearing the pointer
				// state stops the same tap from also counting as a screen click.
				t[6] |= 0x020000;
				gSys.ppClr();
			}
			if (checkSoftClick(1)) {
				t[6] |= 0x040000;
				gSys.ppClr();
			}

			if (DEBUG_7) {
				checkDebugKey();
			}

			if (isVirtualPadDraw()) {
				// エントリーボタン制御
				if(sysSaveData[10] == 0){// タッチ入力
					f[72] = true;
				}
				checkVirtualKey();
				// The enter button is only checked while p[49] is 2; a consumed press clears the
				// pointers in both pad and no-pad paths.
				if (p[49] == 2) { // 自機
					if (CheckEnterButton()) {
						gSys.ppClr();
					}
				}
			} else {
				f[72] = false;
				if (p[49] == 2) { // 自機
					if (CheckEnterButton()) {
						gSys.ppClr();
					}
				}
			}

			// Any clicked pointer among the five slots adds 0x100000 once; the loop stops at the
			// first hit.
			for (i = 0; i < 5; i++) {
				if (gSys.ppClicked[i]) {
					t[6] |= 0x100000; // クリック
					break;
				}
			}

			// t[9] keeps the mask before the long-touch bit is added, so the long-touch flag below
			// never reaches the next frame's previous mask.
			t[9] = t[6];
			boolean stroke = false;

			for (i = 0; i < 5; i++) {
				if (gSys.mTouch[i] < 0)
					continue;
				// A touch held for more than 7 frames also sets 0x100000; touchingTimer resets to
				// 0 on the first frame with no active touch slot.
				if (touchingTimer > 7)
					t[6] |= 0x100000; // ロングタッチ
				stroke = true;
				break;
			}
			if (stroke) {
				touchingTimer++;
			} else {
				touchingTimer = 0; // ロングタッチリセット
			}

		} else
			t[10]--;

		// タッチ
		t[17]++;
		// t[17] counts frames with any key other than the click bit held; after 8 frames t[5] is
		// masked to 0x70c21 so repeated presses of the other bits register again while held.
		if ((t[6] & ~0x100000) == 0) {
			t[17] = 0;
		}
		if (t[17] > 7)
			t[5] &= 0x70c21; // 長押し時にキーをオフに

		// Scripted key playback: keyJack is read from index t[184]. Value 100 ends playback and
		// frees the tables, 101 shows message keyJackTalk[next value] and skips two entries, a
		// negative value waits by counting up to zero with no keys, and any other value is
		// injected as this frame's key mask.
		if (t[184] >= 0) { // キーが接続されている時
			if (keyJack != null && !f[9]) {
				if (keyJack[t[184]] == 100) {
					t[184] = -1;
					t[183] = -1;
					keyJack = null;
					keyJackTalk = null;
					System.gc();
				} else if (keyJack[t[184]] == 101) { // メッセージをセットする
					// The entry after a 101 is an index into keyJackTalk, which is why t[184]
					// advances by 2.
					SetMessage("", keyJackTalk[keyJack[t[184] + 1]]);
					t[184] += 2;
				} else if (keyJack[t[184]] < 0) {
					keyJack[t[184]]++;
					t[6] = 0;
					t[5] = 0;
				} else {
					t[6] = keyJack[t[184]];
					t[184]++;
					t[5] = 0;
				}
			}
		}

		// Fade in: bgmVolume grows by bgmFadSpeed and is clamped to 100 once it exceeds 99. Output
		// volume is sysSaveData[1] * 20 scaled by the fade percent, e.g. level 4 at 50% gives
		// 4*20*50/100 = 40.
		if (bgmFadSpeed > 0 && bgmVolume != 100) {
			bgmVolume += bgmFadSpeed;
			if (bgmVolume > 99)
				bgmVolume = 100;
			gAp.setBGMVolume(sysSaveData[1] * 20 * bgmVolume / 100
					* 1);
		} else if (bgmFadSpeed < 0 && bgmVolume != 0) {
			// Fade out: once bgmVolume drops below 1 the music stops and the volume is pinned to
			// 0, so this branch no longer runs.
			bgmVolume += bgmFadSpeed;
			if (bgmVolume < 1) {
				StopMusic();
				bgmVolume = 0;
			}
			gAp.setBGMVolume(sysSaveData[1] * 20 * bgmVolume / 100
					* 1);
		}

		// Only after initialisation (t[0] > 1) and only on a change of key state; bit 0x0800
		// toggles sysSaveData[0], mirrors it into the option value t[16] and saves at once.
		if (t[5] != t[6] && t[0] > 1) {
			if ((t[6] & 0x0800) != 0) {// offからon
				sysSaveData[0] ^= 1;
				t[16] = sysSaveData[0];// オプションも書き換え
				t[218] = 5;
				// A vibration of t[218] * 50 (here 250) is played only when the toggle has just
				// turned the value to 0.
				if (sysSaveData[0] == 0) {
					gAp.vibration(t[218] * 50);
				}
				SaveGameData(3);
			}
		}
		SoundOk = true;

		f[3] = true;

		switch (t[0]) {
		// State 1: one-time start-up. Allocates animation tables, loads the system save, applies
		// defaults, loads start-up images and checks the package signature before moving to state
		// 8.
		case 1:


			for (i = 0; i < 10; i++) {
				mmTest[i] = "";
			}

			t[183] = -1;
			t[184] = -1;
			t[185] = -1;
			faceDisp[0] = -1;
			faceDisp[1] = -1;
			faceDisp[2] = -1;
			t[34] = 0;
			t[20] = 0;
			t[43] = -1;
			t[24] = -1;
			f[23] = false;
			f[24] = false;
			f[13] = false;
			
			//イメージファイルの初期化
			charImage[0] = new Bitmap[170];
			charImage[1] = new Bitmap[56];
			charImage[2] = new Bitmap[102];
			//アニテーションデータの初期化.
			moduleData[0] = new short[170][];
			moduleException[0] = new byte[170][];
			frameData[0] = new short[170][];
			spriteData[0] = new short[170][];
			actionData[0] = new short[170][];
			sequenceData[0] = new short[170][];
			moduleExceptionCounter[0] = new short[170];
			moduleCounter[0] = new short[170];
			spriteCounter[0] = new short[170];
			frameCounter[0] = new short[170];
			actionCounter[0] = new short[170];
			sequenceCounter[0] = new short[170];

			moduleData[1] = new short[130][];
			moduleException[1] = new byte[130][];
			frameData[1] = new short[130][];
			spriteData[1] = new short[130][];
			actionData[1] = new short[130][];
			sequenceData[1] = new short[130][];
			moduleExceptionCounter[1] = new short[105];
			moduleCounter[1] = new short[105];
			spriteCounter[1] = new short[105];
			frameCounter[1] = new short[105];
			actionCounter[1] = new short[105];
			sequenceCounter[1] = new short[105];

			moduleData[2] = new short[102][];
			moduleException[2] = new byte[102][];
			frameData[2] = new short[102][];
			spriteData[2] = new short[102][];
			actionData[2] = new short[102][];
			sequenceData[2] = new short[102][];
			moduleExceptionCounter[2] = new short[102];
			moduleCounter[2] = new short[102];
			spriteCounter[2] = new short[102];
			frameCounter[2] = new short[102];
			actionCounter[2] = new short[102];
			sequenceCounter[2] = new short[102];

			mmTest[0] = "AnimeDataInit done";

			f[4] = true;
			
			f[13] = false;

			// Converts enemySize entries 2 and 3 from end coordinates into width and height; this
			// runs once, so running it again would subtract the origin twice.
			for (i = 0; i < 25; i++) {
				enemySize[i][2] -= enemySize[i][0];
				enemySize[i][3] -= enemySize[i][1];
			}


			// A failed system save load ends the activity; the return stops the frame before
			// anything else reads the unloaded data.
			if (!LoadGameData(3)) { // エラーが発生
				gameEnd = true;
				((Activity) context).finish();
				return;
			}

			// The input mode sysSaveData[10] is only valid in 0..5; anything else falls back to 2.
			if (sysSaveData[10] < 0 || sysSaveData[10] >= 6)
			{
				sysSaveData[10] = 2;
			}

			// sysSaveData[3] == 0 marks a first launch: defaults are written, the language follows
			// whether the locale equals Locale.JAPAN (0 Japanese, 1 otherwise), and the save is
			// written immediately so this runs only once.
			if (sysSaveData[3] == 0) {

				sysSaveGameData[112] = 1;
				sysSaveGameData[111] = 1;

				sysSaveData[3] = 1;
				sysSaveData[0] = 0;// サウンド効果
				sysSaveData[1] = 4;// 音量レベル
				sysSaveData[2] = 0;
				sysSaveData[5] = 0x30;
				sysSaveData[10] = 2;
				if (Locale.JAPAN.equals(Locale.getDefault())) {
					sysSaveData[12] = 0; // 日本語
				} else {
					sysSaveData[12] = 1;// 英語
				}

				if (TRIAL_SET_APP) {
					app_type[0] = 1;
				}

				if (isKakinUp) {
					drawFirstMessage = true;
				}

				SaveGameData(3);

			}


			if (dc_firstMessage) {
				drawFirstMessage = true;
			}

			// The language must be set before CreateAdvPop and the resource loads below, because
			// later states pick "_e" files from langnum.
			langnum = sysSaveData[12];
			g.setLanguage(langnum);

			CreateAdvPop(langnum);

			mmTest[1] = "Load SystemSaveData done";



			if (dialogCheckDebug) {// 広告強制表示
				sysSaveData[3] = 2;// 絶対に出る
			}
			// The dialog images are loaded only when sysSaveData[3] is exactly 2; state 6 cycles
			// this value 1,2,3,1 while it is below 10, so the dialog appears on a rotating subset
			// of launches.
			isViewDialog = sysSaveData[3] == 2 ? true : false;
			if (isViewDialog) {// 広告表示
				LoadAdvImage();
				mmTest[2] = "Load DialogImage done";
			}



			// The upper nibble of sysSaveData[5] gives the particle level in steps of 20; the
			// default 0x30 gives 3 * 20 = 60.
			particleTrans = (sysSaveData[5] >> 4) * 20;
			lastSaveNumber = sysSaveData[4];

			gAp.setBGMVolume(sysSaveData[1] * 20 * 1);
			gAp.setSEVolume(sysSaveData[1] * 20 * 1);
			gAp.setSoundVolume(sysSaveData[1] * 20 * 1);

			t[243] = 2;// 攻撃音用
			t[244] = 3;
			t[245] = 4;
			mmTest[3] = "Set SoundVolume done";



			mmTest[4] = "Load SystemImage ";
			mmFlag = true;
			LoadResource(0, "img_system", "bin");
			mmFlag = false;
			exData[0] = 0;
			// System images are indexed so that image i uses resourcePos[0][i - 5]; this offset of
			// 5 is the same for every sysImage load in this method.
			for (i = 36; i < 38; i++) {
				if (sysImage[i] == null) {
					try {
						sysImage[i] = gSys.createImage(resourceData[0],
								resourcePos[0][i - 5][0],
								resourcePos[0][i - 5][1]);
					} catch (Exception e) {
						// A failure creating these images sets exData[1] to 1 while exData[0] is
						// still 0; the loop continues with the rest.
						if (exData[0] == 0)
							exData[1] = 1;
					}
				}
			}
			if (sysImage[237] == null) {
				try {
					sysImage[237] = gSys.createImage(resourceData[0],
							resourcePos[0][232][0], resourcePos[0][232][1]);
				} catch (Exception e) {

				}
			}
			resFree(0);

			try{
				packageInfo = context.getPackageManager().getPackageInfo(
						context.getPackageName(), PackageManager.GET_META_DATA);

			}catch(PackageManager.NameNotFoundException e){
				e.printStackTrace();
			}
			// mmStr reads packageInfo.versionName without a null check, so a failed package lookup
			// above throws here.
			mmStr = "ver."+packageInfo.versionName;
			isIya = false;

			if (!noSignCheck) {
				try {
					PackageInfo info = context
							.getPackageManager()
							.getPackageInfo(
									context.getPackageName(),
									PackageManager.GET_SIGNATURES);

					Signature[] sign = info.signatures;
					String signStr = "";
					if (sign.length > 0) {
						signStr = sign[0].toCharsString();
					}

					// The SHA-256 of the first signing certificate's character form is compared
					// byte by byte with syronorSignature; j reaches yoursign.length only when every
					// byte matches. An empty signature array hashes the empty string.
					MessageDigest md = MessageDigest.getInstance("SHA-256");
					byte[] yoursign = md.digest(signStr.getBytes());

					for (j = 0; j < yoursign.length; j++) {

						if (yoursign[j] != syronorSignature[j]) {
							break;
						}
					}
					// A mismatch sets isIya and adds "_1" to the version label; state 33 later
					// copies isIya into isSPHard once flag 151 is set. Any exception leaves isIya
					// false.
					if (j != yoursign.length) {
						isIya = true;
						mmStr = "ver."+packageInfo.versionName+"_1";
					}else{
						mmStr = "ver."+packageInfo.versionName;
					}

				} catch (Exception e) {

				}
			}

			// The first-run message needs images 36 and 82, so img_system is loaded again for just
			// those two and then released.
			if (drawFirstMessage) {

				LoadResource(0, "img_system", "bin");

				i = 36;
				sysImage[i] = gSys.createImage(resourceData[0],
						resourcePos[0][i - 5][0], resourcePos[0][i - 5][1]);

				i = 82;
				sysImage[i] = gSys.createImage(resourceData[0],
						resourcePos[0][i - 5][0], resourcePos[0][i - 5][1]);

				resFree(0);
			}

			t[1] = 8;
			exData[2] = 0;

			logoDispTime = System.currentTimeMillis();
			break;

		// States 2 to 6 form a loading chain: each runs only while no event is busy (t[26] <= 0),
		// adds to the progress value t[20] and hands off to the next state. State 6 finally jumps
		// to nextNID.
		case 2:
			PlayAllEvent(true);
			t[20] += 6;
			if (t[26] <= 0) {
				// 必要なデータの読み込み
				switch (loadingProc) {

				case 0: {
					LoadResource(19, "img_object", "bin");
					break;
				}
				case 1: {
					LoadResource(20, "object", "bin");
					// 各マップの情報を取得する

					SetEventer(2, 11);
					SetEventer(2, 7);
					SetEventer(2, 3);
					SetEventer(2, 16);
					SetEventer(2, 14);

					t[1] = 3;
					// Setting loadingProc to -1 makes the increment below leave it at 0 for the
					// next loading state.
					loadingProc = -1;
					break;
				}
				}
				t[20] += 10;
				loadingProc++;
			}

			break;

		case 3:
			PlayAllEvent(true);

			t[20] += 6;
			if (t[26] <= 0) {
				// 必要なデータの読み込み
				SetEventer(2, 1);
				SetEventer(2, 2);
				SetEventer(2, 15);
				SetEventer(2, 18);
				SetEventer(2, 12);
				t[1] = 4;
				nextNID = 26;
				t[20] += 10;
			}

			break;

		case 4:
			PlayAllEvent(true);
			t[20] += 6;
			if (t[26] <= 0) {
				SetEventer(2, 0);
				SetEventer(2, 22);
				SetEventer(2, 9);
				SetEventer(2, 5);
				SetEventer(2, 8);
				t[1] = 5;
				nextNID = 26;
				t[20] += 10;
			}

			break;

		case 5:
			PlayAllEvent(true);

			t[20] += 6;
			if (t[26] <= 0) {
				// 必要なデータの読み込み
				SetEventer(2, 23);
				SetEventer(2, 10);
				SetEventer(2, 13);
				SetEventer(2, 20);
				SetEventer(2, 21);
				t[1] = 6;
				nextNID = isViewDialog ? 9 : 26;
				t[20] += 10;
			}

			break;

		case 6:
			PlayAllEvent(true);

			t[20] += 6;
			if (t[26] <= 0) {
				switch (loadingProc) {
				case 0: {
					LoadResource(0, "effects", "bin");
					for (i = 0; i < 105; i++) {
						SetAnimeData(1, i, i, 0);
					}
					resFree(0);

					break;
				}
				case 1: {
					LoadResource(1, "img_battle", "bin");
					break;
				}
				case 2: {
					LoadResource(0, "img_system", "bin"); // エフェクトなど

					// Loads remaining system images whose resource length is at least 10. In the
					// range 194..214 only 199, 200, 201, 202, 208 and 214 are loaded here; the
					// others in that range are skipped.
					for (i = 5; i < 261; i++) {
						if (sysImage[i] == null
								&& resourcePos[0][i - 5][1] >= 10) {
							if(i >= 194 && i <= 214){
								switch(i){
								case 199:case 200:case 201:case 202:case 208:case 214:
									break;
								default:
									continue;
								}
							}
							try {
								sysImage[i] = gSys.createImage(
										resourceData[0],
										resourcePos[0][i - 5][0],
										resourcePos[0][i - 5][1]);
							} catch (Exception e) {

							}
						}
					}
					resFree(0);
					// Clears charImage[0][0] after the system image pass so it can be collected by
					// the following gc.
					charImage[0][0] = null;
					System.gc();

					break;
				}
				case 3: {
					LoadCharacterImage(1, 1, true);
					monEntrying[1] |= 0x02;
					for (i = 1; i < 3; i++) {
						LoadCharacterImage(i + 1, i + 1, true);
						monEntrying[i + 1] |= 0x02;
						SetAnimeData(0, i + 1, i + 1, 7);
					}

					// Counts launches for the dialog schedule: values below 10 cycle through 1, 2,
					// 3; a value of 10 or more stays fixed.
					if(sysSaveData[3] < 10){
						sysSaveData[3]++;
						if(sysSaveData[3] >= 4)sysSaveData[3] = 1;
					}
					SaveGameData(3);
					
					t[1] = nextNID;

					break;
				}
				}

				t[20] += 10;
				loadingProc++;
			}

			break;

		// State 8: logo screen driven by the frame counter exData[2]. The first-run message blocks
		// it until a tap after more than 60 frames. The fade values exData[0] and exData[1] move
		// in steps of 20 between 0 and 100, and after 100 frames the screen moves to state 25.
		case 8:
			if (drawFirstMessage) {

				if (exData[2] > 60 && checkClickRect(0, 0, 480, 320)) {
					drawFirstMessage = false;
					exData[2] = 0;
					break;
				} else {
					exData[2]++;
					break;
				}

			}

			if (exData[2] > 100) {
				t[1] = 25;
				ExDrawOff(5);ExDrawOff(6);
			} else {
				if (exData[2] > 50) {
					ExDrawOff(5);
					ExDrawOn(6);
				}
			}

			if (exData[2] < 20 && exData[0] < 100)
				exData[0] += 20;
			if (exData[2] > 38 && exData[0] > 0)
				exData[0] -= 20;
			if (exData[2] >= 50 && exData[2] < 70 && exData[1] < 100)
				exData[1] += 20;
			if (exData[2] > 88 && exData[1] > 0)
				exData[1] -= 20;
			exData[2]++;

			t[20] = 5;
			loadingProc = 0;
			break;
		case 9://アドポップを出す
			// viewDialogProc returns false once the dialog is closed; the return skips the shared
			// passes at the end of this frame.
			if (!viewDialogProc()) {
				t[1] = 26;
				return;
			}
			break;

		case 18:
			// マップセットロード
			SetEventer(2, 6);
			SetEventer(2, 17);
			SetEventer(2, 19);
			SetEventer(2, 4);
			t[1] = 2;
			t[20] += 10;
			break;
			
		case 23:// 自動ロード
			flagDrawNowLoading = true;
			t[45] = -1;
			f[28] = true;
			if (!LoadGameData(t[142])) { // エラーが発生
				gameEnd = true;
				((Activity) context).finish();
				return;
			}
			t[1] = 24;
			break;

		case 24:
			StopMusic();
			i = p[10];
			t[18] = 2;
			SetEventer(areaData[p[10]][0], 2);
			f[40] = true;
			t[1] = 32;
			break;

		// State 25: frees old data, then loads one resource group per frame using loadingProc
		// 0..9, choosing "_e" event files when langnum is not 0. Step 9 loads the eight map sets
		// and hands off to state 18.
		case 25:// イメージ削除ロード
			
			flipWaitTime = 1;

			switch (loadingProc) {

			case 0: {

				// GCで回収させる
				exImage[0] = null;
				exImage[1] = null;
				System.gc();

				// 表情
				faceDisp[0] = -1;
				faceDisp[1] = -1;
				faceDisp[2] = -1;

				for (i = 0; i < 90; i++) {
					efChip[i][11] = 0;
					efChip[i][3] = -2;
				}
				for (i = 0; i < 5; i++) { // イベントは全廃棄
					DeleteEventer(i);
				}
				f[34] = false;
				f[32] = false;
				f[33] = false;
				break;
			}
			case 1:

				if (langnum == 0) {
					LoadResource(3, "event_sys", "bin");
				} else {
					LoadResource(3, "event_sys_e", "bin");
				}
				break;
			case 2: {
				if (langnum == 0) {

					LoadResource(4, "event_town", "bin");
				} else {

					LoadResource(4, "event_town_e", "bin");
				}
				break;
			}
			case 3: {
				if (langnum == 0) {

					LoadResource(5, "event_dan", "bin");
				} else {

					LoadResource(5, "event_dan_e", "bin");
				}
				break;
			}

			case 4: {
				LoadResource(7, "animetion", "bin");
				break;
			}

			case 5: {
				LoadResource(17, "img_face", "bin");
				break;
			}
			case 6: {
				LoadResource(16, "img_machina", "bin");
				break;
			}
			case 7: {
				LoadResource(6, "img_character_pat", "bin");
				break;
			}
			case 8: {
				LoadResource(18, "img_character_pal", "bin");
				break;
			}
			case 9: {
				// Map set files use resource slots 8 to 15, one per entry of mapPngSetFile.
				for (j = 0; j < 8; j++) {
					LoadResource(j + 8, mapPngSetFile[j], "bin");
				}
				loadingProc = -1;

				// マップセットロード
				t[1] = 18;
				break;
			}
			}
			t[20] += 10;
			loadingProc++;
			break;

		// State 26: resets session data and builds the title screen. It falls through into state
		// 43 unless the trial branch breaks out first.
		case 26:
			flipWaitTime = 50;
			exData[19] = -1;
			BtDrawOff(13);
			t[237] = 0;
			dispedAreaName = "";

			t[92] = 0;
			t[93] = 0;
		
			t[226] = 0;
			btData[0][0] = 0;
			f[14] = false;
			f[15] = false;
			f[16] = false;

			t[29] = 0;
			t[36] = 0;
			t[32] = 0;
			t[169] = 0;
			t[30] = 0;
			t[31] = 0;
			t[35] = 3;
			t[38] = 0;
			t[251] = -87;
			t[250] = -87;

			for (i = 0; i < 4; i++) {
				for (j = 0; j < 5; j++) {
					dispColor[i][j * 3] = 0;
					dispColor[i][j * 3 + 1] = 0;
					dispColor[i][j * 3 + 2] = 0;
				}
				t[i + 39] = 0;
				dispString[i] = "";
			}
			drawMozi = "";
			mesMozi = "";

			for (i = 0; i < 32; i++) {
				telopString[i] = null;
				telopData[i][0] = 0;
				telopData[i][1] = 0;
			}
			for (i = 0; i < 100; i++) {
				for (j = 0; j < 15; j++) {
					objData[i][j] = 0;
				}
			}
			for (i = 0; i < 50; i++) {
				objID[i] = 0;
			}

			for (i = 0; i < 61; i++) {
				for (j = 0; j < 23; j++) {
					btData[i][j] = 0;
				}
			}

			for (i = 0; i < t[46]; i++)
				chipImage[i] = null;

			for (i = 0; i < 150; i++) {
				for (j = 0; j < 3; j++) {
					machinaSkillUser[i][j] = 0;
				}
			}
			for (i = 0; i < 33; i++) {
				for (j = 0; j < 3; j++) {
					machinaSet[0][i][j] = 0;
					machinaSet[1][i][j] = 0;
					machinaSet[2][i][j] = 0;
				}
			}

			defFace[0] = 0;
			defFace[1] = 3;
			defFace[2] = 6;
			defFace[3] = 9;
			defFace[4] = 12;
			defFace[5] = 13;

			// Keeps only the load bit 0x02 of each monEntrying entry and frees any character image
			// without it; index 0 is left alone.
			for (i = 1; i < 170; i++) {
				monEntrying[i] &= 0x02; // LOADBIT以外を落とす.
				if (monEntrying[i] == 0) {
					charImage[0][i] = null;
				}
			}
			backImage = null;
			System.gc();

			Resources conRes = context.getResources();

			if (sysImage[0] == null) {
				sysImage[0] = BitmapFactory.decodeResource(conRes, R.drawable.title_cursor);
			}
			if (sysImage[2] == null) {
				sysImage[2] = BitmapFactory.decodeResource(conRes, R.drawable.title_bg);
			}
			if (sysImage[1] == null) {
				sysImage[1] = BitmapFactory.decodeResource(conRes, R.drawable.title);
			}
			if (sysImage[3] == null) {
				sysImage[3] = BitmapFactory.decodeResource(conRes, R.drawable.title_copy);
			}
			if (sysImage[4] == null) {
				if(langnum == 0){
					sysImage[4] = BitmapFactory.decodeResource(conRes, R.drawable.title_select);
				}else{
					sysImage[4] = BitmapFactory.decodeResource(conRes, R.drawable.title_select_e);
				}
			}
			
			if(titleImage[0] == null){
				titleImage[0] = BitmapFactory.decodeResource(conRes, R.drawable.title_select_base_a);
			}
			if(titleImage[1] == null){
				titleImage[1] = BitmapFactory.decodeResource(conRes, R.drawable.title_select_base_b);
			}
			if(titleImage[2] == null){
				titleImage[2] = BitmapFactory.decodeResource(conRes, R.drawable.title_menu_select_frame);
			}
			if(titleImage[3] == null){
				titleImage[3] = BitmapFactory.decodeResource(conRes, R.drawable.title_bu);
			}
			if(titleImage[4] == null){
				titleImage[4] = BitmapFactory.decodeResource(conRes, R.drawable.facebook_button);
			}

			
			
			for (i = 0; i < 5; i++) {
				DeleteEventer(i);
			}
			exData[0] = 0;

			f[21] = false;
			t[43] = -1;
			vb_count = 0;
			
			titleSelect = new GSelectList(6, 0, 0, 0, 1, 6, -1);
			// The CONTINUE entry is added only when sysSaveData[6] is 1, and it does not advance
			// exData[0], so the widths in exData[10..] are counted only for the other four
			// entries.
			if (sysSaveData[6] == 1) {
				titleSelect.addData("CONTINUE", 0, -1);
				exData[exData[0] + 10] = 40;
				exData[19] = 0;
			}
			titleSelect.addData("NEW GAME", 1, -1);
			exData[exData[0]++ + 10] = 40;
			titleSelect.addData("LOAD GAME", 2, -1);
			exData[exData[0]++ + 10] = 40;
			j = exData[19];
			titleSelect.addData("OPTION", 3, -1);
			exData[exData[0]++ + 10] = 40;
			titleSelect.addData("MEDAL", 4, -1);
			exData[exData[0]++ + 10] = 40;

			
			// The vertical offset depends on the row count: -21 for 5 rows, -12 for 4 rows. Rows
			// are 34 pixels apart starting at y = 174 + offset - 7.
			if (titleSelect.row == 5) {
				exData[2] = -21;
			} else if (titleSelect.row == 4) {
				exData[2] = -12;
			} else {
				exData[2] = 0;
			}

			for (i = 0; i < titleSelect.row; i++) {
				titleSelect.setRect(i, 174, i * 34 + 174 + exData[2] - 7,
						132, 30);
			}
			// The cursor starts on index 1 when any of the three save slots (sysSaveData[7..9]) is
			// in use, and on 0 otherwise; a pending continue always forces 0.
			exData[19] = 0;
			for (i = 0; i < 3; i++) {
				if (sysSaveData[i + 7] != 0)
					exData[19] = 1;
			}
			if (sysSaveData[6] == 1)
				exData[19] = 0;
			t[1] = 43;
			titleSelect.setSoftLabel(0, "終了", 10);
			titleSelect.setSoftLabel(1, "新着", 11);

			titleSelect.setCursor(exData[19]);
			t[18] = 0;
			t[45] = -1;
			bgmVolume = 100;
			bgmFadSpeed = 0;
			t[44] = 0;
			t[11] = -1;
			PlayMusic(16, false, 0);
			t[90] = 0;
			t[91] = 0;
			t[90] = 9;
			t[198] = 0;

			if (TRIAL_SET_APP && f[67]) {
				t[0] = 27;
				t[1] = 27;
				break;
			}
			
			
			// Clears the key masks so the key press that opened the title is not seen again by
			// state 43.
			t[6] = 0;
			t[7] = 0;
			
		// Waits for the title transition (t[90]) to finish; after that, the first new press moves
		// to the menu in state 27.
		case 43: // タイトル表示待ち
			if (t[90] > 0) {
				t[91]++; // こちらの処理も進める
			} else {
				if (t[6] != 0 && t[5] == 0) {
					t[1] = 27;
					SoundIn(36);
					noSoftlabel = false;
				}
				exData[11] = 0;
				titleMenuPika = 0;
			}
			break;

		case 27: // タイトル
			// State 27: title menu. titleMenuPika gives a short delay before more input is read,
			// and the handler returns early while PlayAllEvent reports it cannot run.
			exData[0] = bbbCheck;
			if (titleMenuPika > 0) {
				titleMenuPika--;
				break;
			} else if (t[90] > 0) {
				t[91]++; // こちらの処理も進める
				break;
			} else if (TRIAL_SET_APP && f[67]) {
				f[67] = false;
				t[0] = 29;
				t[1] = 29;
				break;
			} else if (PlayAllEvent(false)) {
				MessageProc(t[5], t[6]);

				if (t[26] <= 0) {
					setLabel();
					t[24] = 0;
					
					if(isSurface){
						if(!sView.isAdvOn)sView.advOn = true;
					}
					else{
						if(!nView.isAdvOn)nView.advOn = true;
					}

					// The chosen row index is mapped to its event id through titleSelect.event.
					// Ids 10 and 11 come from the soft labels set in state 26, not from list rows.
					i = ListTouchCheck(titleSelect, t[6]);
					t[201] = titleSelect.action(i, t[5]);
					
					if(titleSelect.selectSound >= 0){
						SoundIn(titleSelect.selectSound);
						titleSelect.selectSound = -1;
					}


					if (t[201] >= 0) {
						t[24] = -1;
						t[85] = titleSelect.event[t[201]];
						exData[19] = t[201];
						switch (t[85]) {

						case 0: // CONTINUE
							labelMozi[0] = "";
							labelMozi[1] = "";
							SetEventer(0, 6);
							t[142] = 4;
							noMusicTimer = 14;
							titleMenuPika = 5;
							if(isSurface) sView.advOff = true;
							else nView.advOff = true;
							break;

						case 1: // NEW_GANE
							if(isSurface) sView.advOff = true;
							else nView.advOff = true;
							sysSaveGameData[104] = 0;// プレイ時間初期化
							labelMozi[0] = "";
							labelMozi[1] = "";
							f[28] = false;// 自動ロード不可
							DataFormat(-1);
							if (DEBUG_OPENING_SET) {
								for (i = 0, j = 0; i < 5; i++) {
									if (gSys.ppTimer[i] > 0)
										j++;
								}
								// With this debug flag, two or more held touches start event 13 in
								// place of the opening event 9.
								if (j >= 2) {
									SetEventer(0, 13);
								} else
									SetEventer(0, 9); // オープニング
							} else {
								SetEventer(0, 9); // オープニング
							}
							f[45] = false;
							StopMusic();
							titleMenuPika = 5;

							// Returns right away so the shared passes at the end of the frame do
							// not run while the new game starts.
							return;
						case 2: // LOAD_GAME
							SetEventer(0, 8);
							titleMenuPika = 5;
							if(isSurface) sView.advOff = true;
							else nView.advOff = true;
							break;
						case 3: // OPTION
							if(isSurface) sView.advOff = true;
							else nView.advOff = true;
							t[16] = sysSaveData[0];
							SetEventer(0, 12);
							titleMenuPika = 5;
							break;

						case 4: // MEDAL
							if(isSurface) sView.advOff = true;
							else nView.advOff = true;
							labelMozi[0] = "戻る";
							labelMozi[1] = "";
							t[1] = 47;
							titleMenuPika = 5;
							break;

						case 5:
							if(isSurface) sView.advOff = true;
							else nView.advOff = true;
							labelMozi[0] = "戻る";
							labelMozi[1] = "";
							t[53] = 1;
							titleMenuPika = 5;

							break;


						case 10: // 終了確認
							if(isSurface) sView.advOff = true;
							else nView.advOff = true;
							t[21] = 1;
							t[1] = 44;
							
							return;

						case 11: // NEWS
							
							Uri uri;

							if (langnum == 0) {
								uri = Uri.parse("fb://profile/000000000000001");
							} else {
								uri = Uri.parse("fb://profile/000000000000002");
							}
							
							intent = new Intent(Intent.ACTION_VIEW, uri);
							
							// If no app can handle the first link, the web link for the same
							// language is opened; a failure of that second start is not caught.
							try {
								context.startActivity(intent);
							} catch (Exception e) {
								
								if (langnum == 0) {
									uri = Uri
											.parse("http://www.facebook.com/sample.studio.jp");
								} else {
									uri = Uri
											.parse("http://www.facebook.com/sample.studio.global");
								}
								intent = new Intent(Intent.ACTION_VIEW, uri);

								context.startActivity(intent);
							}
							break;
						}

					} else if (labelMozi[1].equals("新着")
							&& checkPushRect(300, -20, 200, 60)) {
						Uri uri = Uri
								.parse("http://portal.example/link/site.php?s=gp&app=APP_ID");
						
						
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						context.startActivity(intent);
					}

					debugMode = 0;
				}

			} else {

				return;
			}
			break;

		case 29: //trial画面
			
			if (!viewDialogProc()) {
				t[1] = 27;
				setLabel();
			}
			
			break;

		// State 32: frees title and dialog images, reloads a save when f[40] asks for it, rebuilds
		// party and player data, then falls through into the main story state 33.
		case 32: // ゲーム開始準備
			advImage = null;
			advClose = null;
			advButton[0] = null;
			advButton[1] = null;
			advButton[2] = null;
			advButton[3] = null;
			sysImage[3] = null;
			sysImage[2] = null;
			sysImage[1] = null;
			sysImage[0] = null;
			sysImage[4] = null;
			titleImage[0] = null;
			titleImage[1] = null;
			titleImage[2] = null;
			titleImage[3] = null;
			titleImage[4] = null;
			System.gc();

			if (f[40]) {
				f[40] = false;
				if (!LoadGameData(t[142])) { // エラーが発生
					gameEnd = true;
					((Activity) context).finish();
					return;
				}
				f[41] = false;
			}
			t[1] = 33;
			t[0] = 33;
			t[92] = 0;
			t[93] = 0;
			// Fills the 30-entry position history with the current pose and position so any
			// trailing display starts from the player.
			for (i = 0; i < 30; i++) {
				playerOldAnime[i] = (short) p[0];
				playerOldKaidan[i] = 0;
				playerOldPosX[i] = p[11];
				playerOldPosY[i] = p[12];
			}
			for (i = 0; i < p[35]; i++) {
				SetPartyStatus(i, 0x0f);
			}
			System.gc();
			if (p[49] == 1) {
				LoadCharacterImage(24, 24, true);
				SetAnimeData(0, 24, 24, 7);
			}
			if (p[49] == 2) {
				LoadCharacterImage(25, 25, true);
				SetAnimeData(0, 25, 25, 7);
				t[170] = 32;
			}
			LoadFureinImage(EFCheck(1709));
			ResetPartyBt();
			t[236] = p[40];
			titleSelect = null;
			System.gc();

			if (MODE_AU_SMART) {
				sysSaveGameData[107] |= 3;
			}
			// Bits 1 and 2 of sysSaveGameData[107] unlock item 978 with flag 200 and item 979 with
			// flag 201.
			if ((sysSaveGameData[107] & 1) != 0) {
				pHukuro[978] = 1;
				EFlagOn(200);
			}
			if ((sysSaveGameData[107] & 2) != 0) {
				pHukuro[979] = 1;
				EFlagOn(201);
			}
			EFlagOn(1719);

		case 33:// メインストーリー
			if (p[40] == 0) {
				p[40] = 3;
			}

			if (t[200] > 0) {
				t[200]--;
			}
			if (infoTimer > 0) {
				infoTimer--;
			}

			if (EFCheck(151))
				isSPHard = isIya; // isIyaがtrueのとき,署名が一致しない

			if (STAR_HAJUN && DEBUG_7) {
				if (debugMode > 0)
					debugMode--;

				if (debugMode > 40) {
					t[17] = 3;
					if (t[18] == 5) {
						if (checkPushRect(165, 25, 146, 20)) {
							gSys.ppClr();
							fighter[t[99]][66] |= 0x20000;// ダメージボタン
							statusTimer[t[99]][0][17] = gbStateTimer[0][17];
						} else if (checkPushRect(165, 45, 146, 20)) {
							gSys.ppClr();
							fighter[t[99]][66] |= 0x40000;
							statusTimer[t[99]][0][18] = gbStateTimer[0][18];
						} else if (checkPushRect(165, 65, 146, 20)) {
							gSys.ppClr();
							fighter[t[99]][66] |= 0x80000;
							statusTimer[t[99]][0][19] = gbStateTimer[0][19];
						} else if (checkPushRect(165, 85, 146, 20)) {
							gSys.ppClr();
							fighter[t[99]][66] |= 0x100000;
							statusTimer[t[99]][0][20] = gbStateTimer[0][20];
						} else if (checkPushRect(165, 105, 146, 20)) {
							gSys.ppClr();
							fighter[t[99]][66] |= 0x200000;
							statusTimer[t[99]][0][21] = gbStateTimer[0][21];
						} else if (checkPushRect(165, 125, 146, 20)) {
							gSys.ppClr();
							fighter[t[99]][66] |= 0x800000;
							statusTimer[t[99]][0][23] = gbStateTimer[0][23];
						}
					} else {

						if ((t[5] & 0x040000) == 0
								&& (t[6] & 0x040000) != 0) {
							t[6] = 8;
							debugMode = 0;
						}

						if (checkPushRect(165, 285, 146, 20)) {
							gSys.ppClr();

							for (i = 0; i < 40; i++) {
								trophyGet[i] = 0;
							}
						} else if (checkPushRect(165, 45, 146, 20)) {
							gSys.ppClr();
							superHajun = !superHajun;
							infoTimer = 20;
							if (superHajun)
								infoMation = "エンカウント無し";
							else
								infoMation = "エンカウント有り";
							t[17] = 0;
							debugMode = 0;
						} else if (checkPushRect(165, 25, 146, 20)) {
							gSys.ppClr();
							infoTimer = 30;
							infoMation = "全レシピ取得";

							for (i = 0; i < 448; i++) {
								// Sets event flags 1000 to 1447, one bit each, in 32-bit words of
								// ef.
								ef[(i + 1000) / 32] |= 0x01 << ((i + 1000) & 0x1f);
							}
							debugMode = 0;
						} else if (checkPushRect(165, 85, 146, 20)) {
							gSys.ppClr();
							infoTimer = 10;
							infoMation = "武器防具LV+1";
							for (i = 0; i < p[29]; i++) {

								if (pHukuro[i] < 280)
									pHukuro[i] = (short) ((pHukuro[i] / 4) * 4 + (pHukuro[i] + 1) % 4);

							}

							for (i = 200; i < p[30]; i++) {
								pHukuro[i] = (short) ((pHukuro[i] / 4) * 4 + (pHukuro[i] + 1) % 4);
							}
							debugMode = 50;
						} else if (checkPushRect(165, 65, 146, 20)) {
							gSys.ppClr();
							infoTimer = 10;
							infoMation = "武器防具装飾追加";

							for (i = 0; i < 400; i++) {

								if (i % 4 == 0
										&& itemName[i] != ""
										&& itemName[i] != null) {
									GetItem(i, 1, false);
								}
							}
							GetItem(281, 1, false);
							GetItem(282, 1, false);
							for (i = 400; i < 700; i++) {
								if (i % 4 == 0
										&& itemName[i] != ""
										&& itemName[i] != null) {
									GetItem(i, 1, false);
								}
							}
							for (i = 700; i < 800; i++) {
								if (itemName[i] != ""
										&& itemName[i] != null) {
									GetItem(i, 1, false);
								}
							}
							debugMode = 0;
						} else if (checkPushRect(165, 105, 146, 20)) {
							gSys.ppClr();
							infoTimer = 10;
							infoMation = "精霊石+1";
							for (i = 950; i < 960; i++) {
								if (itemName[i] != ""
										&& itemName[i] != null) {
									GetItem(i, 1, false);
								}
							}
							debugMode = 50;
						} else if (checkPushRect(165, 145, 146, 20)) {
							gSys.ppClr();
							infoTimer = 10;
							infoMation = "消費道具+1";

							for (i = 800; i < 850; i++) {
								if (itemName[i] != ""
										&& itemName[i] != null) {
									GetItem(i, 1, false);
								}
							}

							for (i = 950; i < 1000; i++) {
								if (itemName[i] != ""
										&& itemName[i] != null) {
									GetItem(i, 1, false);
								}
							}
							debugMode = 50;
						} else if (checkPushRect(165, 165, 146, 20)) {
							gSys.ppClr();
							infoTimer = 10;
							infoMation = "素材+1";
							for (i = 850; i < 950; i++) {
								if (itemName[i] != ""
										&& itemName[i] != null) {
									GetItem(i, 1, false);
								}
							}
							debugMode = 50;
						} else if (checkPushRect(165, 225, 146, 20)) {
							gSys.ppClr();
							infoTimer = 30;
							infoMation = "GOLD+100000";
							p[13] += 100000;
							if (p[13] > 9999999)
								p[13] = 9999999;
							debugMode = 50;
						} else if (checkPushRect(165, 245, 146, 20)) {
							gSys.ppClr();
							p[45] += 10000;
							infoTimer = 10;
							infoMation = "スキルP+10000";
							debugMode = 50;
						} else if (checkPushRect(165, 265, 146, 20)) {
							gSys.ppClr();
							sysSaveGameData[105] += 10000;
							SaveGameData(3);
							infoTimer = 10;
							infoMation = "コイン+10000";
							debugMode = 50;
						} else if (checkPushRect(165, 185, 146, 20)) {
							gSys.ppClr();
							for (i = 0; i < p[35]; i++) {
								SetPartyStatusInit(i, partyData[i][1]);
								SetPartyStatus(i, 0x0f);
							}
							debugMode = 0;
						} else if (checkPushRect(165, 205, 146, 20)) {
							gSys.ppClr();
							for (i = 0; i < p[35]; i++) {
								partyData[i][4] = partyData[i][3]
										+ partyData[i][79];
								partyData[i][6] = partyData[i][5]
										+ partyData[i][80];
							}
							debugMode = 0;
						} else if (checkPushRect(165, 125, 146, 20)) {
							gSys.ppClr();
							debugMode = 0;
							t[252] = 2;
						}
					}

				}
			}

			// While t[178] counts down, the trophy popup is shown. Otherwise each frame checks one
			// block of 5 trophies chosen by |t[2]| % 10, so trophies 0..49 are covered every 10
			// frames.
			if (t[178] > 0) {
				t[178]--;
				ExDrawOn(45);
			} else {
				ExDrawOff(45);

				for (i = 0; i < 5; i++) { // 5件ずつチェック

					int trophyNo = Math.abs(t[2]) % 10 * 5 + i;

					if (trophyGet[trophyNo] == 1)
						continue;
					switch (trophyData[trophyNo][2]) {
					case 0:
						continue; // 条件なし

					case 1: // フラグを立てる
						if (!EFCheck(trophyData[trophyNo][3]))
							continue;
						break;
					case 2:
						// Type 2 needs all bits 1..10 of p[23]; j stops below 11 at the first
						// missing bit.
						for (j = 1; j < 11; j++) {
							if ((p[23] & (1 << j)) == 0)
								break;
						}
						if (j != 11)
							continue;
						break;
					case 3: // ストーリー
						for (j = 0; j < 23; j++) {
							if (!EFCheck(j + 1725))
								break;
						}
						if (j != 23)
							continue;
						break;
					case 4:
						for (j = 0; j < 8; j++) {
							if (EFCheck(j + 2227))
								EFlagOn(2220);
						}

						for (j = 0; j < 8; j++) {
							if (!EFCheck(j + 2227))
								break;
						}
						if (j != 8)
							continue;
						break;
					case 5:
						if (pHukuro[800] < 99)
							continue;
						break;
					case 6: // コンプ
						// Type 6 sets at most one group flag from 1700 to 1705 per check and skips
						// the award; the trophy is awarded only on a later pass once all six flags
						// are set. Each group checks every fourth flag, with 20 flags for the
						// first five groups and 12 for the last.
						if (!EFCheck(1700)) {
							for (j = 0; j < 80; j += 4) {
								if (!EFCheck(j + 1000))
									break;
							}
							if (j >= 80)
								EFlagOn(1700);
							continue;
						}

						if (!EFCheck(1701)) {
							for (j = 0; j < 80; j += 4) {
								if (!EFCheck(j + 1080))
									break;
							}
							if (j >= 80)
								EFlagOn(1701);
							continue;
						}

						if (!EFCheck(1702)) {
							for (j = 0; j < 80; j += 4) {
								if (!EFCheck(j + 1160))
									break;
							}
							if (j >= 80)
								EFlagOn(1702);
							continue;
						}

						if (!EFCheck(1703)) {
							for (j = 0; j < 80; j += 4) {
								if (!EFCheck(j + 1240))
									break;
							}
							if (j >= 80)
								EFlagOn(1703);
							continue;
						}

						if (!EFCheck(1704)) {
							for (j = 0; j < 80; j += 4) {
								if (!EFCheck(j + 1320))
									break;
							}
							if (j >= 80)
								EFlagOn(1704);
							continue;
						}

						if (!EFCheck(1705)) {
							for (j = 0; j < 47; j += 4) {
								if (!EFCheck(j + 1400))
									break;
							}
							if (j >= 47)
								EFlagOn(1705);
							continue;
						}

						break;

					default:
						continue;

					}
					// On award, the trophy is marked and saved, and flag 1711 is set once trophies
					// 1..39 are all earned; index 0 is not part of that check. The break ends the
					// block so only one trophy is awarded per frame.
					SoundIn(80);
					t[178] = 59;
					dispTrophy = trophyNo;
					trophyGet[trophyNo] = 1;

					// コンプリートチェック
					for (i = 1; i < 40; i++) {
						if (trophyGet[i] == 0)
							break;
					}

					if (i == 40) {
						EFlagOn(1711);
					}

					SaveGameData(3);
					break;
				}
			}

			f[22] = false;
			for (i = 0; i < 7; i++) {
				if (listSelect[i].onDisp) {
					f[22] = true;
				}
			}

			// Screen setup runs only when no event is busy, no list is shown and no auto-load is
			// pending.
			if (t[26] == 0 && !f[22] && !f[28]) {
				switch (t[18]) {

				case 1: // 地図

					backImage = BitmapFactory.decodeResource(
							context.getResources(), R.drawable.map);

					p[11] = btData[0][2];
					p[12] = btData[0][3];
					p[23] |= (0x01 << 0);
					p[23] |= (0x01 << 1);
					p[26] = 0;

					// Map points are stored in 20-pixel units, wrapped once by 200 and clamped to
					// 20..179. Screen position is point * 366 / 200 + 54 for x and - 26 for y,
					// e.g. point 100 gives x 237 and y 157.
					mapPointPos[p[22]][p[26]][0] = (short) (p[11] / 20);
					mapPointPos[p[22]][p[26]][1] = (short) (p[12] / 20);

					if (mapPointPos[p[22]][p[26]][0] >= 200)
						mapPointPos[p[22]][p[26]][0] -= 200;
					if (mapPointPos[p[22]][p[26]][1] >= 200)
						mapPointPos[p[22]][p[26]][1] -= 200;

					if (mapPointPos[p[22]][p[26]][0] < 20)
						mapPointPos[p[22]][p[26]][0] = 20;
					else if (mapPointPos[p[22]][p[26]][0] > 179)
						mapPointPos[p[22]][p[26]][0] = 179;
					if (mapPointPos[p[22]][p[26]][1] < 20)
						mapPointPos[p[22]][p[26]][1] = 20;
					else if (mapPointPos[p[22]][p[26]][1] > 179)
						mapPointPos[p[22]][p[26]][1] = 179;

					// t[228]と実座標の一致有
					t[53] = mapPointPos[p[22]][p[26]][0] * 366 / 200 + 54;
					t[54] = mapPointPos[p[22]][p[26]][1] * 366 / 200 - 26;

					t[18] = 3;
					p[16] = p[26];
					t[228] = p[16];
					t[22] = -1;
					exMozi[0] = mapInfomation[p[22]][t[228]][0];
					exMozi[1] = mapInfomation[p[22]][t[228]][1];
					exMozi[2] = "";

					// 上下左右決定
					for (i = 0; i < 128; i++) {
						mapVector[i] = 0;
					}

					// For each reachable point and each of four directions (0 +y, 1 -y, 2 -x, 3
					// +x), stores the reachable neighbour with the lowest weighted distance on
					// that side; when there is none, the point links to itself.
					for (i = 0; i < 11; i++) {
						if ((p[p[22] + 23] & (0x01 << i)) == 0)
							continue;
						for (int s = 0; s < 4; s++) {
							mapVector[i * 4 + s] = (byte) i;
							exData[4] = 99999;
							for (j = 0; j < 11; j++) {
								if ((p[p[22] + 23] & (0x01 << j)) == 0)
									continue;
								switch (s) {
								case 0:
									if (mapPointPos[p[22]][j][1]
											- mapPointPos[p[22]][i][1] <= 0)
										continue;
									break;
								case 1:
									if (mapPointPos[p[22]][j][1]
											- mapPointPos[p[22]][i][1] >= 0)
										continue;
									break;
								case 2:
									if (mapPointPos[p[22]][j][0]
											- mapPointPos[p[22]][i][0] >= 0)
										continue;
									break;
								case 3:
									if (mapPointPos[p[22]][j][0]
											- mapPointPos[p[22]][i][0] <= 0)
										continue;
									break;
								}
								exData[10] = Math.abs(mapPointPos[p[22]][j][0]
										- mapPointPos[p[22]][i][0])
										* mapVectorPoint[s * 2 + 0];
								exData[10] += Math.abs(mapPointPos[p[22]][j][1]
										- mapPointPos[p[22]][i][1])
										* mapVectorPoint[s * 2 + 1];
								if (exData[10] < exData[4]) {
									exData[4] = exData[10];
									mapVector[i * 4 + s] = (byte) j;
								}

							}

						}

					}

					t[90] = 3;
					t[198] = 0;
					t[91] = 0;

					f[21] = false;

					break;

				case 2: // Dang設定

					if (!EFCheck(231)) { // メモ不可
						labelMozi[0] = "ﾒﾆｭｰ";

					} else {
						labelMozi[0] = "";

					}
					labelMozi[1] = "ｾｰﾌﾞ";

					if (DEBUG_SET_FLAG) {

						if ((t[5] & 0x08) == 0 && (t[6] & 0x08) != 0) {
							SetEventer(0, 16);

						}

						if ((t[5] & 0x020000) == 0
								&& (t[6] & 0x020000) != 0) {

							if (debugMode > 0 && t[226] == 0) {
								debugMode = 0;
								t[226] |= 0x20;
								ExDrawOn(16);
								t[6] = 0;
								fFlagLock = true;
							}
							if ((t[226] & 0x20) != 0) { // フラグ設定
								labelMozi[0] = "戻る";
								labelMozi[1] = "変更";

								break;
							}
						}

						if ((t[5] & 0x040000) == 0
								&& (t[6] & 0x040000) != 0) {
							if (debugMode > 0) {
								SetEventer(0, 16); // フラグ
								break;
							}
						}
					}

					if ((t[5] & 0x020000) == 0 && (t[6] & 0x020000) != 0
							&& !EFCheck(231)) {
						SoundIn(36);
						t[17] = 0;// 押している判定防止

						if (STAR_HAJUN) {
							if ((t[6] & 0x080) == 0) {
								SetEventer(1, 0);
							}

						} else {
							SetEventer(1, 0);
						}
						break;

					} else if ((t[6] & 0x040000) != 0
							&& (t[5] & 0x040000) == 0) {

						menuMemberY[4] = 0;
						SoundIn(36);
						SetEventer(1, 2);

					}

					break;
				case 3: // 世界地図


					if (!f[22] && !f[9])
					{

						labelMozi[0] = "戻る";
						mesTitle = "";

						// Exactly one new press (t[5] == 0) confirms with 0x010020 or cancels with
						// 0x020000; cancel also resets the target point to 0.
						if (t[26] == 0 && t[5] != t[6]) {
							exData[0] = -1;
							if (t[5] == 0) { // ボタン
								if ((t[6] & 0x010020) != 0) {
									f[23] = true;

									SoundIn(36);

								} else if ((t[6] & 0x020000) != 0
										&& (t[5] & 0x020000) == 0) {
									f[23] = true;
									t[228] = 0;
									SoundIn(37);

								}

							}

							// 座標移動の取得
							if (!f[23] && !f[24]) {

								i = 99999;
								int goNum = -1;
								boolean enterFlag = false;

								for (int a = 0; a < 11; a++) {

									if ((p[p[22] + 23] & (0x01 << a)) == 0)
										continue; // 行けない

									if (checkPushRect(
											mapPointPos[p[22]][a][0] * 366
													/ 200 + 54 - 15,
											mapPointPos[p[22]][a][1] * 366
													/ 200 - 26 - 15,
											30, 30, t[228] == a)) {
										gSys.ppClr();

										j = Math.abs(mapPointPos[p[22]][a][0]
												* 366 / 200
												+ 54
												- gSys.ppClickX[ctPP])
												+ Math.abs(mapPointPos[p[22]][a][1]
														* 366
														/ 200
														- 26
														- gSys.ppClickY[ctPP]);
										// Among the points hit this frame, the one closest to the
										// tap wins; a tap on the point already selected confirms
										// it.
										if (i >= j) {
											i = j;
											goNum = a;
											enterFlag = true;
										}

									} else if (checkTouchRect(// すなわちチェックのみ
											mapPointPos[p[22]][a][0] * 366
													/ 200 + 54 - 15,
											mapPointPos[p[22]][a][1] * 366
													/ 200 - 26 - 15, 30, 30)) {

										j = Math.abs(mapPointPos[p[22]][a][0]
												* 366 / 200
												+ 54 - gSys.ppEx[ctPP])
												+ Math.abs(mapPointPos[p[22]][a][1]
														* 366 / 200 - 26
														- gSys.ppEy[ctPP]);

										if (i >= j) {
											i = j;
											goNum = a;
										}
									}
								}

								if (t[228] == goNum && enterFlag) {
									f[23] = true;

								}

								if (goNum >= 0 && goNum != t[228]) {
									t[228] = goNum;
									// Starts a 4-frame slide to the new point; the last frame
									// snaps to the exact position so the rounding from dividing by
									// 4 does not add up.
									t[51] = (mapPointPos[p[22]][t[228]][0] * 366
											/ 200 + 54 - t[53]) / 4;
									t[52] = (mapPointPos[p[22]][t[228]][1] * 366
											/ 200 - 26 - t[54]) / 4;
									t[55] = 4;
								}

								if (((t[6] & 0x01004) != 0)
										&& ((t[5] & 0x01004) == 0))
								{
									exData[0] = 1;
								}

								if (((t[6] & 0x8100) != 0)
										&& ((t[5] & 0x8100) == 0))
								{
									exData[0] = 0;
								}

								if (((t[6] & 0x2010) != 0)
										&& ((t[5] & 0x2010) == 0))
								{
									exData[0] = 2;
								}

								if (((t[6] & 0x4040) != 0)
										&& ((t[5] & 0x4040) == 0))
								{
									exData[0] = 3;
								}

								// Direction keys move along the mapVector links; a self-link
								// leaves the selection unchanged.
								if (exData[0] >= 0
										&& t[228] != mapVector[t[228] * 4
												+ exData[0]]) {
									t[228] = mapVector[t[228] * 4
											+ exData[0]];
									t[51] = (mapPointPos[p[22]][t[228]][0] * 366
											/ 200 + 54 - t[53]) / 4;
									t[52] = (mapPointPos[p[22]][t[228]][1] * 366
											/ 200 - 26 - t[54]) / 4;
									t[55] = 4;
								}

							}

						}
						if (t[228] != t[22]) { // リフレッシュ
							exMozi[0] = mapInfomation[p[22]][t[228]][0];
							exMozi[1] = mapInfomation[p[22]][t[228]][1];
							exMozi[2] = ""; // リセット
							p[26] = (short) t[228];
						}

						if (t[55] > 0) {
							t[55]--;
							if (t[55] == 0) {
								t[53] = mapPointPos[p[22]][t[228]][0] * 366
										/ 200 + 54;
								t[54] = mapPointPos[p[22]][t[228]][1] * 366
										/ 200 - 26;
							} else {
								t[53] += t[51];
								t[54] += t[52];
							}
						}

						if (!f[24] && f[23]) {
							f[23] = false;
							p[16] = (short) t[228];
							t[201] = p[16];
							p[26] = p[16];

							switch (p[22]) {
							case 0:// 世界
								SetEventer(0, 5);
								break;
							case 1:

								break;
							}

						}

					}

					break;
				}
			}


			PlayAllEvent(false);

			if (DEBUG_SET_FLAG && (t[226] & 0x220) != 0)
				t[26] = 1; // 強制停止

			// A pending auto-load resumes in the dungeon view with the saved p[40] value.
			if (f[28] && t[26] == 0) { // 自動ロードはダンジョンになる
				f[21] = false;
				t[18] = 2;
				p[40] = t[236];
				f[28] = false;
				p[43] = 0;
			}

			// メイン処理
			if (t[26] == 0) {
				t[229] = 0;
				t[230] = 0;
			}

			switch (t[18]) {

			case 2: // Dang設定
				DangeonProc();
				break;

			case 5:
				BattleProc();
				break;

			

			case 8:

				switch (t[192]) {

				case 0:
					for (i = 0; i < 3; i++) {
						menuMemberTargetX[i] = i * 123 + 111;
						menuMemberTargetY[i] = 108;
					}

					menuMemberTargetX[3] = 172;
					menuMemberTargetY[3] = 76;


					menuMemberTargetY[4] = 320;

					menuMemberTargetY[5] = -90;

					menuMemberTargetX[6] = 240;

					break;
				case 1:
				case 2:
					menuMemberTargetX[0] = 480;
					if (t[192] == 2)
						menuMemberTargetX[0] = 480 - 123;

					menuMemberTargetY[0] = 108;

					menuMemberTargetX[3] = 480;
					menuMemberTargetY[3] = 76;

					menuMemberTargetY[4] = 0;

					menuMemberTargetY[5] = 0;

					menuMemberTargetX[6] = 0;

					break;
				case 5:
					menuMemberTargetY[4] = 0;
					menuMemberY[4] = 0;
					break;
				}

				// Moves each menu element toward its target by at most its speed per axis and
				// snaps once within one step, so it never overshoots.
				for (i = 0; i < 7; i++) {
					if (Math.abs(menuMemberX[i] - menuMemberTargetX[i]) <= menuMemberVx[i]) {
						menuMemberX[i] = menuMemberTargetX[i];
					} else if (menuMemberX[i] > menuMemberTargetX[i]) {
						menuMemberX[i] -= menuMemberVx[i];
					} else if (menuMemberX[i] < menuMemberTargetX[i]) {
						menuMemberX[i] += menuMemberVx[i];
					}

					if (Math.abs(menuMemberY[i] - menuMemberTargetY[i]) <= menuMemberVy[i]) {
						menuMemberY[i] = menuMemberTargetY[i];
					} else if (menuMemberY[i] > menuMemberTargetY[i]) {
						menuMemberY[i] -= menuMemberVy[i];
					} else if (menuMemberY[i] < menuMemberTargetY[i]) {
						menuMemberY[i] += menuMemberVy[i];
					}

				}

				// In the vertical layouts, members 1 and 2 are never left of member 0.
				if (t[192] != 0) { // 縦表示の場合.
					for (i = 1; i < 3; i++) {
						if (menuMemberX[i] < menuMemberX[0]) {
							menuMemberX[i] = menuMemberX[0];
							menuMemberTargetX[i] = menuMemberTargetX[0];
						}
					}
				}

				break;
			}
			MessageProc(t[5], t[6]);
			if (t[90] > 0) {
				t[91]++; // こちらの処理も進める
			}
			break;

		// Falls through into state 37 after clearing t[21].
		case 36:
			t[21] = 0;
			t[1] = 37;

		case 37:// マップ
			if (t[90] > 0) {
				t[91]++; // こちらの処理も進める
				break;
			}
			PlayAllEvent(false);
			if (t[26] > 0) {
			}
			break;

		case 38:
			t[1] = 32;
			f[40] = true;
			f[41] = true;
			break;

		case 44: // 終了確認
			labelMozi[0] = "戻る";
			labelMozi[1] = "";
			for (i = 0; i < 2; i++) {
				if (checkTouchRect(140, i * 30 + 173, 200, 30)) {
					t[21] = i;
				}
				if (checkPushRect(140, i * 30 + 173, 200, 30, i == t[21])) {
					gSys.ppClr();
					t[21] = i;
					t[6] |= 0x10000;
					t[5] = 0;
					break;
				}
			}
			if (t[5] == 0) {
				// Cancel (0x20000), or confirm while option 1 is selected, returns to the title.
				// Confirm on option 0 goes to state 45, and the direction keys switch between the
				// two options.
				if ((t[6] & 0x20000) == 0 && ((t[6] & 0x10020) == 0 || t[21] != 1)) {
					if ((t[6] & 0x10020) != 0) {
						SoundIn(36);
						t[2] = 0;
						t[1] = 45;
					} else if ((t[6] & 0x9000) != 0) {
						t[21] = t[21] + 1 & 1;
						SoundIn(35);
					} else if ((t[6] & 0x2000) != 0) {
						t[21] = 0;
						SoundIn(35);
					} else if ((t[6] & 0x4000) != 0) {
						t[21] = 1;
						SoundIn(35);
					}
				} else {
					SoundIn(37);
					t[1] = 27;
					setLabel();
				}
			}
			break;

		case 45: // 終了
			// State 45 waits until t[2] reaches 4, which state 44 resets to 0, before finishing
			// the activity.
			if (t[2] >= 4) {
				gameEnd = true;
				((Activity) context).finish();
			}
			break;

		case 46:
			switch (CPointProc()) {
			case 1:
				ExDrawOn(5);
				t[1] = 8;
				exData[2] = 0;
				logoDispTime = System.currentTimeMillis();
				break;
			case 2:
				t[1] = 33;
				break;
			}
			break;
			
		// State 47 builds the 40-entry medal list, greys out entries not yet earned, and falls
		// through into state 48, which returns to the title once t[24] turns negative.
		case 47:// メダル一覧

			if (titleMenuPika > 0) {
				titleMenuPika--;
				break;
			}

			if (langnum == 0) {
				listSelect[1].setInit(50, 120, 30, 16, 1, 7, -1);
				listSelect[1].width = 240;
			} else {
				listSelect[1].setInit(50, 105, 30, 20, 1, 7, -1);
				listSelect[1].width = 270;
			}

			listSelect[1].resetRect();
			for (i = 0; i < 40; i++) {
				if (langnum == 0) {
					if (trophyGet[i] == 1) {
						exData[4] = listSelect[1].addData("@"
								+ (trophyData[i][0] + 90) + " No."
								+ gSys.addZero(i + 1, 2)
								+ trophyName[i][0], i, -1);
					} else {
						exData[4] = listSelect[1].addData("@"
								+ (trophyData[i][0] + 90) + " No."
								+ gSys.addZero(i + 1, 2)
								+"---------------------", i, -1);
						listSelect[1].aFlag[exData[4]] = false;
					}
				}else{
					if (trophyGet[i] == 1) {
						exData[4] = listSelect[1].addData("@"
								+ (trophyData[i][0] + 90) + " No."
								+ gSys.addZero(i + 1, 2)
								+ " "+ trophyName[i][0], i, -1);
					} else {
						exData[4] = listSelect[1].addData("@"
								+ (trophyData[i][0] + 90) + " No."
								+ gSys.addZero(i + 1, 2)
								+ " ---------------------", i, -1);
						listSelect[1].aFlag[exData[4]] = false;
					}
				}
				listSelect[1].selectEvent[exData[4]][6] = 0; // 登録しない
			}

			listSelect[1].setSoftLabel(0, "戻る", -1);
			listSelect[1].setSoftLabel(1, "", -1);
			labelMozi[0] = listSelect[1].getSoftLabel(0);
			labelMozi[1] = listSelect[1].getSoftLabel(1);
			t[150] = 1;
			t[1] = 48;
			t[24] = 1;
			

		case 48:
			if (t[24] < 0) {
				t[1] = 27;
				listSelect[1].onDisp = false;
			}
			break;

		}

		ExProc();
		GList_Proc();
		// While scripted playback is active, both soft labels stay empty.
		if (t[183] >= 0) {
			labelMozi[0] = "";
			labelMozi[1] = "";
		}

	}


	private boolean viewDialogProc() {
		Uri uri;
		boolean returnValue;
		// The dialog ends when its close area at x 412 is pushed or the matching t[6] bit is newly
		// set.
		if (!checkPushRect(412, 17, 47, 47) && ((t[6] & 0x20000) == 0 || t[6] == t[5])) {
			advTouch[0] = advTouch[1] = false;
			if (isKakinUp) {
				if (checkTouchRectOne(0, 55, 262, 370, 26)) {
					advTouch[0] = true;
				}
				if (checkPushRectOne(0, 55, 262, 370, 26)) {
					//Facebookページにジャンプ
					sysSaveGameData[105] += 250;
					sysSaveData[3] = 10;
					SaveGameData(3);
					if (langnum == 0) {
						uri = Uri.parse("fb://profile/100000000000001");
					} else {
						uri = Uri.parse("fb://profile/100000000000002");
					}
					intent=new Intent(Intent.ACTION_VIEW, uri);
					try {
						// If the app link cannot be opened, the web page is opened instead.
						context.startActivity(intent);
					} catch (Exception e) {
						if (langnum == 0) {
							uri = Uri.parse("http://www.facebook.com/example.japan");
						} else {
							uri = Uri.parse("http://www.facebook.com/example.global");
						}
						intent=new Intent(Intent.ACTION_VIEW, uri);
						context.startActivity(intent);
					}
					advTouch[0] = true;
					returnValue = false;
					return (returnValue);
				}
			} else {
				if (checkTouchRectOne(0, 52, 262, 186, 26)) {
					advTouch[0] = true;
				} else if (checkTouchRectOne(0, 248, 262, 186, 26)) {
					advTouch[1] = true;
				}
				if (checkPushRectOne(0, 52, 262, 186, 26)) {
					//ディベロッパーページにジャンプ
					uri=Uri.parse("https://market.android.com/developer?pub=Example%20Publisher");
					intent=new Intent(Intent.ACTION_VIEW, uri);
					context.startActivity(intent);
					advTouch[0] = true;
					returnValue = false;
					return (returnValue);
				} else if (checkPushRectOne(0, 248, 262, 186, 26)) {
					//Webページにジャンプ
					uri=Uri.parse("http://android.publisher.example/link/site.php?app=APP_ID");
					intent=new Intent(Intent.ACTION_VIEW, uri);
					context.startActivity(intent);
					advTouch[1] = true;
					returnValue = false;
					return (returnValue);
				}
			}
			returnValue = true;
		} else {
			returnValue = false;
		}
		return (returnValue);
	}
	private boolean GList_Proc() {
		if (t[150]>0) {
			t[150]--;
		} else if (!f[9]) {
			boolean returnValue = true;
			int tmp;
			// t[24] is the open list index; -1 means no list.
			if (t[24]>=0 && listSelect[t[24]].onDisp) {
				tmp = ListTouchCheck(listSelect[t[24]],t[6]);
				tmp = listSelect[t[24]].action(tmp,t[5]);
				if (listSelect[t[24]].selectSound>=0) {
					SoundIn(listSelect[t[24]].selectSound);
					listSelect[t[24]].selectSound=-1;
				}
				// A value of 0 or more is a chosen row; -2 and -3 step the volume up or down.
				if (tmp>=0) {
					t[201]=tmp;
					t[85]=listSelect[t[24]].event[t[201]];
					evtTempString=listSelect[t[24]].data[t[201]];
					// The list closes after a selection so the event runs once.
					t[24]=-1;
					f[4]=true;
				} else if (tmp==-2 || tmp==-3) {
					if (tmp==-2) {
						SetVolume(sysSaveData[1]+1);
					} else {
						SetVolume(sysSaveData[1]-1);
					}
					// The label shows the clamped level times 20 as a percentage.
					listSelect[t[24]].data[0]="\u97F3\u91CF "+gSys.addSSpace(sysSaveData[1]*20,3)+"%";
				}
			}
			return (returnValue);
		}
		return (true);
	}
	private int ListTouchCheck(final GSelectList gs, int tp) {
		int i;
		int tmp;

		if (pageMoveWait>0) pageMoveWait--;
		gs.scrollBar=0;
		if (checkStartRect(gs.x+gs.width-20,gs.y,35,gs.height) && gs.row>gs.wRow) {
			gs.scrollBar=1;
			//スクロールバー(現在位置)指定
			tmp = (gSys.ppEy[ctPP] - (gs.y+5 + gs.scrollBarH/2))*(gs.row-gs.wRow);
			tmp /= gs.scrollBarAllH-gs.scrollBarH;
			// Touches above or below the track would give rows outside 0..row-wRow, so the result
			// is clamped.
			if (tmp<0) tmp=0;
			if (tmp>gs.row-gs.wRow) tmp=gs.row-gs.wRow;
			gs.dispRow=(short)tmp;
			// Keeps the cursor inside the visible window after the scroll jumps.
			if (gs.cursor < gs.dispRow) {
				gs.cursor = gs.dispRow;
			} else if (gs.cursor > gs.dispRow+gs.wRow-1) {
				gs.cursor = (short)(gs.dispRow+gs.wRow-1);
			}
		} else if ((i=checkTouch(gs))>=0) {
			// The change test uses wRow as the divisor while the assignment below uses row, so the
			// two agree only when row equals wRow.
			if ((gs.cursor != (i %gs.wRow+gs.dispRow))||(gs.cursorX != (i/gs.wRow))) {
				SoundIn(35);
				gs.cursor = (short)(i %gs.row+gs.dispRow);
				gs.cursorX = (short)(i/gs.row);
				gSys.ppTimer[ctPP] = 100;
				gSys.ppClicked[ctPP] = false;
				gSys.ppReleased[ctPP] = false;
			}
			// A direct touch on an item resets the arrow auto-repeat pacing.
			pageWaitLim = 3;
			pageMoveWait = 0;

			if (gs.row>gs.wRow) {
				gs.arrow = (gs.arrow+1)&0xFF;
			}
		} else if (checkStartRect(gs.x,gs.y,gs.width,gs.height) && gs.row>gs.wRow) {
			exData[0] = gs.wRow;
			gs.arrow = (gs.arrow+1)&0xFF;
				if (checkTouchRect(gs.rect[0][0],0,
						   gs.rect[0][2],gs.rect[0][1])) {
					//UpArrow確定
					gs.arrow = 131072;
					// Auto-repeat: each step sets an 11-frame wait, and the limit rises by one per
					// step up to 9, so a held arrow repeats faster over time.
					if (pageMoveWait<=pageWaitLim) {
						exData[0] = 1;
						// At the top row nothing moves.
						if (gs.cursor==0) exData[0] = 0;
						gs.cursorUp(exData[0]);
						pageMoveWait = 11;
						if (pageWaitLim<9) pageWaitLim++;
					}
				} else if (checkTouchRect(gs.rect[0][0],gs.rect[0][1]+gs.listHeight*exData[0],
						   gs.rect[0][2],320-(gs.rect[0][1]+gs.listHeight*exData[0]))) {
					//DownArrow確定
					gs.arrow = 65536;
					if (pageMoveWait<=pageWaitLim) {
						exData[0] = 1;
						// At the last row nothing moves.
						if (gs.cursor>=gs.row-1) exData[0] = 0;
						gs.cursorDown(exData[0]);
						pageMoveWait = 11;
						if (pageWaitLim<9) pageWaitLim++;
					}
				} else if (checkTouchRect(0,gs.rect[0][1],gs.x,gs.listHeight*exData[0])) {
					//PgUp確定
					gs.arrow = 262144;
					if (pageMoveWait<=pageWaitLim) {
						if (gs.line>1) {
							//2行リストの場合1つ上に
							gs.cursorX--;
							if (gs.cursorX<0) gs.cursorX=0;
							exData[0] = 0;
						} else {
							// Page up moves one window less one row, but never above row 0.
							exData[0] = gs.wRow-1;
							if (gs.cursor<exData[0]) exData[0] = gs.cursor;
						}
						gs.cursorUp(exData[0]);
						pageMoveWait = 11;
						if (pageWaitLim<9) pageWaitLim++;
					}
				} else if (checkTouchRect(gs.x+gs.width,gs.rect[0][1],480-(gs.x+gs.width),gs.listHeight*exData[0])) {
					//PgDn確定
					gs.arrow = 524288;
					if (pageMoveWait<=pageWaitLim) {
						if (gs.line>1) {
							//2行リストの場合1つ下に
							gs.cursorX++;
							if (gs.line-1<gs.cursorX) gs.cursorX=(short)(gs.line-1);
							exData[0] = 0;
						} else {
							exData[0] = gs.wRow-1;
							// Page down is shortened so the cursor stops on the last row.
							if (gs.cursor+exData[0]>=gs.row) exData[0] = gs.row-1-gs.cursor;
						}
						gs.cursorDown(exData[0]);
						pageMoveWait = 11;
						if (pageWaitLim<9) pageWaitLim++;
					}
				} else {
					pageWaitLim = 3;
					pageMoveWait = 0;
				}
		} else {
			gs.arrow = 0; pageWaitLim = 3; pageMoveWait = 0;
		}
		//決定確認
		if ((i = checkClick(gs))>=0) {
			t[5] = t[6];
			if ((gs.cursor == (i%gs.wRow+gs.dispRow))&&(gs.cursorX == (i/gs.wRow))) {
				// A confirm flag is added only for an enabled entry, and only when the press timer
				// is 0 or above 100.
				if ((!gs.aFlag[gs.cursor+gs.row*gs.cursorX]) || !((gSys.ppTimer[ctPP] > 100) || (gSys.ppTimer[ctPP] == 0))) {
					return tp;
				} else {
					return tp | 0x10000;
				}
			} else {
				// A click on a different item only moves the cursor there; a second click
				// confirms.
				gs.cursor = (short)(i%gs.wRow+gs.dispRow);
				gs.cursorX = (short)(i/gs.wRow);
				SoundIn(35);
				return tp;
			}
		} else if (i<0 && i>gs.wRow*gs.row) {
			return tp;
		}
		return tp;
	}

	private boolean SetVibration(int onoff) {
		// 振動のオプション
		int a = onoff;
		sysSaveData[0] = (byte)a;
		t[16] = sysSaveData[0];
		SaveGameData(3);
		return (true);
	}
	private boolean SetVolume(int volume) {
		// ボリュームのオプション
		int a = volume;
		sysSaveData[1] = (byte)a;
		// The byte cast happens before clamping, so an out-of-range int first wraps to a byte;
		// only 0..5 survives, giving volumes 0, 20, ..., 100.
		if (sysSaveData[1]>5) sysSaveData[1]=5; // 上限
		if (sysSaveData[1]<0) sysSaveData[1]=0; // 下限
		gAp.setBGMVolume(sysSaveData[1]*20*1);
		gAp.setSEVolume(sysSaveData[1]*20*1);
		gAp.setSoundVolume(sysSaveData[1]*20*1);
		SaveGameData(3);
		return (true);
	}


	// t[226]の各ビットに対応する画面ごとの操作処理
	private void ExProc(){
		for(int k=0;k<32;k++){
			if(((t[226]>>k)&0x1)!=0){
				switch(k){
				case 2:
				case 3:

					// メンバー選択
					labelMozi[0]="戻る";
					labelMozi[1]="";

					// カーソル移動処理
					if(t[184]<0){
						for(int i=0;i<p[35];i++){
							// The t[184]<0 test is repeated inside the loop because a double click
							// in an earlier iteration breaks out, but a later touch could
							// otherwise overwrite the selection.
							if(checkPushRect(114+i*123,112,115,195,t[t[59]+56]==i)&&t[184]<0){
								//ダブルクリックされた
								gSys.ppClr();
								t[t[59]+56]=i;
								t[6]|=0x10000;
								break;
							}else if(checkTouchRect(114+i*123,112,115,195)){
								//タッチされただけ
								if(i!=t[t[59]+56])SoundIn(35);
								t[t[59]+56]=i;
							}
						}
					}

					if(t[6]!=t[5]){
						if((t[6]&0x20000)!=0){
							//左クリック（戻る）
							SoundIn(37);
							ExProcOff(2);
							ExProcOff(3);
							t[238]=1;
							break;
						}
						if((t[6]&0x10020)!=0){
							//決定を選択
							SoundIn(36);
							ExProcOff(2);
							ExProcOff(3);
							// t[59] selects which cursor (t[56] or t[57]) is being edited; the
							// chosen member's third entry in menuTargetPos is stored in t[57] when
							// t[59] is 0, otherwise in t[62].
							if(t[59]==0) t[57]=menuTargetPos[t[t[59]+56]*3+2];
							else t[62]=menuTargetPos[t[t[59]+56]*3+2];
							t[238]=0;
							break;
						}

						if((t[6]&0x4040)!=0){
							//カーソル右ボタンが押された
							SoundIn(35);
							t[t[59]+56]++;
							// For k==3 the cursor range is one wider than the party size p[35],
							// giving an extra slot past the members; for k==2 it wraps at p[35].
							// Example: p[35]=3, k=3 gives indexes 0..3.
							if(t[t[59]+56]>=p[35]+(k-2)){
								t[t[59]+56]=0;
							}
						}else if((t[6]&0x2010)!=0){
							//カーソル左ボタンが押された
							SoundIn(35);
							t[t[59]+56]--;
							if(t[t[59]+56]<0){
								t[t[59]+56]=p[35]-1+(k-2);
							}
						}
					}

					break;
				case 5:
					// フラグ操作処理トップ画面
					if(DEBUG_SET_FLAG && t[5]!=t[6]&&t[6]!=0){

						if((t[6]&0x40000)!=0){
							//変更ボタンが押された
							fFlagLock^=true;
							//ロックモード表示
							if(fFlagLock){
								//ロックする
								labelMozi[1]="変更";
							}else{
								labelMozi[1]="ロック";
							}
						}else if((t[6]&0x20000)!=0){
							t[226]&=~(1<<5);
							t[92]&=~(0x10000);
						}else if((t[6]&0x10020)!=0){
							if((t[5]&0x10020)==0&&!fFlagLock){
								//真ん中が押された
								if((ef[lastChangeFlag/32]&(1<<(lastChangeFlag&0x1f)))==0){
									//フラグを立てる
									ef[lastChangeFlag/32]|=(1<<(lastChangeFlag&0x1f));
								}else{
									//フラグをリセットする
									ef[lastChangeFlag/32]&=~(1<<(lastChangeFlag&0x1f));
								}
							}
						}

						if((t[6]&0x2010)!=0){
							//カーソル左ボタンが押された
							lastChangeFlag--;
							// Holding the centre button while stepping sets each flag passed over,
							// unless the lock is on. The index is not wrapped until after this
							// line, so stepping below 0 or past the last flag indexes ef before
							// the wrap.
							if((t[6]&0x10020)!=0&&!fFlagLock)ef[lastChangeFlag/32]|=(1<<(lastChangeFlag&0x1f));
						}else if((t[6]&0x4040)!=0){
							//カーソル右ボタンが押された
							lastChangeFlag++;
							if((t[6]&0x10020)!=0&&!fFlagLock)ef[lastChangeFlag/32]|=(1<<(lastChangeFlag&0x1f));
						}else if((t[6]&0x8100)!=0){
							//カーソル右ボタンが押された
							lastChangeFlag+=50;
						}else if((t[6]&0x1004)!=0){
							//カーソル左ボタンが押された
							lastChangeFlag-=50;
						}
						// Wraps the flag cursor into 0..2239 (70 words of 32 bits). The ±50 steps
						// stay in range because one addition or subtraction of 2240 suffices.
						if(lastChangeFlag<    0)lastChangeFlag+=2240;
						if(lastChangeFlag>=2240)lastChangeFlag-=2240;
					}
					break;
				case 9:
					// コレクション操作処理トップ画面
					if(DEBUG_SET_FLAG && t[5]!=t[6]&&t[6]!=0){

						if((t[6]&0x40000)!=0){
							//変更ボタンが押された
							fFlagLock^=true;
							//ロックモード表示
							if(fFlagLock){
								//ロックする
								labelMozi[1]="変更";
							}else{
								labelMozi[1]="ロック";
							}
						}else if((t[6]&0x20000)!=0){
							t[226]&=~(1<<9);
							ExDrawOff(33);
						}else if((t[6]&0x10020)!=0){
							if((t[5]&0x10020)==0&&!fFlagLock){
								//真ん中が押された
								if((playerCollect[lastChangeColFlag/8]&(1<<(lastChangeColFlag&0x7)))==0){
									//フラグを立てる
									playerCollect[lastChangeColFlag/8]|=(1<<(lastChangeColFlag&0x7));
								}else{
									//フラグをリセットする
									playerCollect[lastChangeColFlag/8]&=~(1<<(lastChangeColFlag&0x7));
								}
							}
						}

						if((t[6]&0x2010)!=0){
							//カーソル左ボタンが押された
							lastChangeColFlag--;
							if((t[6]&0x10020)!=0&&!fFlagLock)playerCollect[lastChangeColFlag/8]|=(1<<(lastChangeColFlag&0x7));
						}else if((t[6]&0x4040)!=0){
							//カーソル右ボタンが押された
							lastChangeColFlag++;
							if((t[6]&0x10020)!=0&&!fFlagLock)playerCollect[lastChangeColFlag/8]|=(1<<(lastChangeColFlag&0x7));
						}else if((t[6]&0x8100)!=0){
							//カーソル右ボタンが押された
							lastChangeColFlag+=50;
						}else if((t[6]&0x1004)!=0){
							//カーソル左ボタンが押された
							lastChangeColFlag-=50;
						}
						// Wraps the collection cursor into 0..999.
						if(lastChangeColFlag<    0)lastChangeColFlag+=1000;
						if(lastChangeColFlag>=1000)lastChangeColFlag-=1000;
					}
					break;

				case 10:
					//メインメニュー
					labelMozi[0]="戻る";
					labelMozi[1]="";

					// Hides the entry under the current cursor before redrawing; t[193] is
					// restored to visible at the end once it tracks the new cursor.
					listSelect[t[21]+1].onDisp=false;

					if(checkPushRect(listSelect[1].x, listSelect[1].y,listSelect[1].width,listSelect[1].height)){
						//ダブルクリックされた
						gSys.ppClr();
						t[6]|=0x10000;
					}else{

						for(int i=0;i<5;i++){
							if(checkTouchRect(115+i*69,41,69,30)){
								//タッチされただけ
								if(t[21]!=i){
									SoundIn(35);
									t[21]=i;
								}
								break;
							}else if(checkPushRect(115+i*69,41,69,30,t[21]==i)){
								//ダブルクリックされた
								gSys.ppClr();
								t[21]=i;
								t[6]|=0x10000;
								break;
							}
						}
					}

					if((t[6]&0x10020)!=0&&(t[5]&0x10020)==0
					|| (t[6]&0x8000)!=0&&(t[5]&0x8000)==0){

						//決定を選択
						SoundIn(36);
						t[226]&=~(1<<10);
						// Menu entries in listSelect are 1-based, so cursor 0..4 maps to entry
						// 1..5.
						t[24]=t[21]+1;
						t[63]=t[24];

						labelMozi[0]=listSelect[t[24]].getSoftLabel(0);
						labelMozi[1]=listSelect[t[24]].getSoftLabel(1);

						t[150]=2;
					}else if((t[6]&0x20000)!=0&&(t[5]&0x20000)==0){
						//左クリック（戻る）
						SoundIn(37);
						// 6 is outside 0..4, so the t[21]<6 check below does not copy it into
						// t[193], leaving the last highlighted entry shown.
						t[21]=6;
						t[226]&=~(1<<10);
						listSelect[t[193]+1].onDisp=true;
						break;
					}else if((t[6]&0x2000)!=0&&(t[5]&0x2000)==0){
						//カーソル左ボタンが押された
						SoundIn(35);
						t[21]--;
						if(t[21]<0)t[21]=4;

					}else if((t[6]&0x4000)!=0&&(t[5]&0x4000)==0){
						//カーソル右ボタンが押された
						SoundIn(35);
						t[21]++;
						if(t[21]>4)t[21]=0;

					}

					if(t[21]<6){
						t[193]=t[21];
					}
					listSelect[t[193]+1].onDisp=true;

					System.out.println("sss"+t[193]);

					break;
				case 11:
				case 12:

					//アビリティスキル経験値加算
					int cm=machinaSet[partyData[t[56]][1]][t[176]][0]&0xff;
					if(((t[226]>>11)&0x1)!=0){

						labelMozi[0]="";
						labelMozi[1]="";

						if(k==11){

							// t[242] doubles as a countdown after a level-up (set to 50 below);
							// when it reaches 0 the level is raised and bit 11 is cleared.
							if(t[242]>0)t[242]--;
							if(t[242]<=0){
								PlayMusic(t[12]*2,false,0);
								t[242]=0;
								//経験値加算-----------------------------------------------------------------------------
								machinaSkillUser[cm][1]++;
								machinaSkillUser[cm][0]=0;
								//----------------------------------------------------------------------------------------
								t[226]&=~(1<<11);

								//機体初期化
								switch(t[176]){
		                            case 3:
		                            case 10:
		                            case 12:
		                            case 21:
		                            case 23:
		                            case 25:

		                            	int ex0=machinaSlot[GetJobSlotNum(t[175],partyData[t[56]][1])][machinaSkillUser[cm][1]];
		                            	switch(ex0){
		                            	case 11:
			                                machinaSet[partyData[t[56]][1]][ex0][2]|=(3<<1);
		                            		break;
		                            	case 22:
			                                machinaSet[partyData[t[56]][1]][ex0][2]|=(3<<3);
		                            		break;
		                            	case 24:
			                                machinaSet[partyData[t[56]][1]][ex0][2]|=(3<<4);
		                            		break;
		                            	default:
			                                machinaSet[partyData[t[56]][1]][ex0][2]|=(byte)(1<<t[175]);
		                            		break;
		                            	}
		                            	// Stores the new level in the party record; slot is
		                            	// ((cm-44)%50)+40, e.g. cm=47 gives 43.
		                            	partyData[t[56]][((cm-44)%50)+40]=machinaSkillUser[cm][1];

		                            // No break above: the special machines fall through into
		                            // default, which only breaks.
		                            default:
		                            	break;
								}
							}

							//最後の画像の時、画像を止める
							if(machinaSkillUser[cm][1]==5){
								t[226]&=~(1<<12);
							}

						}
					}else{
						//画像戻るされた時
						labelMozi[0]="戻る";
						labelMozi[1]="";
						if(((t[6]&0x20000)!=0)&&((t[5]&0x20000)==0)){

							t[226]&=~(1<<12);
							break;
						}else{

							if(machinaSkillUser[cm][1]!=5){

								if(checkTouchRect(255, 221, 78 , 78)&&(t[184]<0))t[6]|=0x20;

								if((t[6]&0x410020)!=0){

									// Exp per frame grows as 2n+1 while held: 0,1,3,7,15…, capped
									// below to one fortieth of the level's need (minimum 1) and to
									// the pool p[45].
									t[242]+=(t[242]+1);
									if(t[188]%6==0&&p[45]>0)SoundIn(46);
									t[188]++;
								}else{
									t[242]=0;
									t[188]=0;
								}

								if(t[242]>(machinaSkillNeedExp[cm][machinaSkillUser[cm][1]]&0xffff)/40){
									t[242]=(machinaSkillNeedExp[cm][machinaSkillUser[cm][1]]&0xffff)/40;
									if(t[242]==0)t[242]=1;
								}
								if(t[242]>p[45])t[242]=p[45];

								//経験値加算終了および次のスキルへ
								if((machinaSkillUser[cm][0]&0xffff)+t[242]>=(machinaSkillNeedExp[cm][machinaSkillUser[cm][1]]&0xffff)){
									// Clamps the final step so exp lands exactly on the
									// requirement and the surplus stays in p[45].
									t[242]=(machinaSkillNeedExp[cm][machinaSkillUser[cm][1]]&0xffff)-(machinaSkillUser[cm][0]&0xffff);
									p[45]-=t[242];
									machinaSkillUser[cm][0]+=t[242];

									t[226]|=(1<<11);
									t[12]=t[11];
									PlayMusic(24, false, 1);
									t[242]=50;
									break;
								}

								machinaSkillUser[cm][0]+=t[242];
								p[45]-=t[242];
							}
						}
					}

					break;

				case 13:
					labelMozi[0]="戻る";
					labelMozi[1]="次へ";
					//タスクホールドの編集

					boolean leaveProc=false;

					if(checkClickRect(117,77,355,237)&&(t[184]<0)){
						//クリックされただけ
						int c=gSys.ppClickX[ctPP]-117+t[255];
						int c_y=gSys.ppClickY[ctPP]-77+t[256];
						for(int i=0;i<33;i++){

							if(c>=machinaPos[(i*3)+0]-30&&c<=machinaPos[(i*3)+0]+30&&c_y>=machinaPos[(i*3)+1]-30&&c_y<=machinaPos[(i*3)+1]+30){

								if(machinaSet[partyData[t[56]][1]][i][2]!=0){

									mCameraTargetX=0;
									mCameraTargetY=0;
									mCameraDefTargetX=0;
									mCameraDefTargetY=0;

									switch(i){
		                            case 3:
		                            case 10:
		                            case 12:
		                            case 21:
		                            case 23:
		                            case 25:

		                            	//機体のレアリティに合わせる
		                            	switch(i){
			                            case 3:
			                            	t[174]=0;
			                            break;
			                            case 10:
			                            case 12:
			                            	t[174]=1;
			                            break;
			                            case 21:
			                            case 23:
			                            case 25:
			                            	t[174]=2;
				                        break;
		                            	}

		                            	SetJobSlot(partyData[t[56]][1], t[174]);
		                                t[226]&=~(1<<13);
		                                t[238]=0;
		                                SoundIn(36);
		                                leaveProc=true;
		                                break;

		                            default:
		                            	int n=-1;
		                            	for(int j=0;j<6;j++){
		                            		// This reuses the outer loop variable k, so after the
		                            		// handler returns, the outer bit loop resumes from k's
		                            		// new value rather than 13.
		                            		for(k=0;k<6;k++){
		                            			if(machinaSlot[j][k]==i){
		                            				switch(j){
		                            				case 0:
				                            			// n starts at -1, so the first slot found always
				                            			// replaces it; later ones replace it only if nearer
				                            			// the current tier t[174].
				                            			if(Math.abs(t[174]-n)>Math.abs(t[174]-0))n=0;
		                            					break;
		                            				case 1:
		                            				case 2:
				                            			if(Math.abs(t[174]-n)>Math.abs(t[174]-1))n=1;
				                            			break;
		                            				case 3:
		                            				case 4:
		                            				case 5:
				                            			if(Math.abs(t[174]-n)>Math.abs(t[174]-2))n=2;
				                            			break;
		                            				}
			                            		break;
		                            			}
		                            		}
		                            	}

		                            	if(n>=0)t[174]=n;

		                                t[176]=i;

		                                t[226]&=~(1<<13);
		                                ExDrawOff(38);
		                                t[238]=3;
		                                SoundIn(36);
		                                leaveProc=true;
		                                break;
		                        	}
								}
								break;
							}
						}

						if(leaveProc)break;

					}else if(checkStartRect(117,77,355,237)&&(t[184]<0)){
						//横方向にズラす
						if(mCameraTargetX<=0){
							//移動開始
							mCameraDefTargetX=t[255]+177;
							mCameraDefTargetY=t[256]+118;
						}
						mCameraTargetX=mCameraDefTargetX+(gSys.ppSx[ctPP]-gSys.ppEx[ctPP]);
						mCameraTargetY=mCameraDefTargetY+(gSys.ppSy[ctPP]-gSys.ppEy[ctPP]);

						// Camera target is kept within 1..499; 0 is reserved to mean no drag in
						// progress.
						if(mCameraTargetX<1){
							//停止
							mCameraTargetX=1;
						}else if(mCameraTargetX>=500){
							//停止
							mCameraTargetX=499;
						}

						if(mCameraTargetY<1){
							//停止
							mCameraTargetY=1;
						}else if(mCameraTargetY>=500){
							//停止
							mCameraTargetY=499;
						}
					}else{	//移動中Yresは反映しない
						mCameraDefTargetX=mCameraTargetX;
						mCameraDefTargetY=mCameraTargetY;
					}

					//ボタン操作
					if(((t[6]&0x10020)!=0)&&((t[5]&0x10020)==0)){
						t[226]&=~(1<<13);
						t[238]=0;
						SoundIn(36);
						mCameraTargetX=0;
						mCameraTargetY=0;
						mCameraDefTargetX=0;
						mCameraDefTargetY=0;
					}else if(((t[6]&0x20000)!=0)&&((t[5]&0x20000)==0)){
						t[226]&=~(1<<13);
						t[238]=1;
						SoundIn(37);
						mCameraTargetX=0;
						mCameraTargetY=0;
						mCameraDefTargetX=0;
						mCameraDefTargetY=0;
					}else if(((t[6]&0x40000)!=0)&&((t[5]&0x40000)==0)){
						// Advances to the next party member, wrapping at p[35].
						t[56]++;
						if(t[56]>=p[35]){
							t[56]=0;
						}
						t[226]&=~(1<<13);
						t[238]=2;
						SoundIn(36);
						t[90]=3;
						t[198]=0;
						t[91]=0;
						mCameraTargetX=0;
						mCameraTargetY=0;
						mCameraDefTargetX=0;
						mCameraDefTargetY=0;
					}else if(((t[6]&0x2000)!=0)&&((t[5]&0x2000)==0)){
						if(t[174]>0)  t[174]--;
						SoundIn(35);
						mCameraTargetX=0;
						mCameraTargetY=0;
						mCameraDefTargetX=0;
						mCameraDefTargetY=0;
					}else if(((t[6]&0x4000)!=0)&&((t[5]&0x4000)==0)){
						// Tier is bounded by t[173] on the right and 0 on the left.
						if(t[174]<t[173])  t[174]++;
						SoundIn(35);
						mCameraTargetX=0;
						mCameraTargetY=0;
						mCameraDefTargetX=0;
						mCameraDefTargetY=0;
					}

					//プレイヤータスクスロットを更新
					SetJobSlot(partyData[t[56]][1], t[174]);

					break;
				case 14:
					//ツノットセレクト画面
					if(t[24]==2){
						//メカ
						t[176]=listSelect[2].event[listSelect[2].cursor];
					}
					break;

				case 15:
					//買い物しますか？

					labelMozi[0]="戻る";
					labelMozi[1]="";

					if(((t[6]&0x10020)!=0)&&((t[5]&0x10020)==0)){
						// はい
						t[226]&=~(1<<15);
						SoundIn(36);

					}else if(((t[6]&0x20000)!=0)&&((t[5]&0x20000)==0)){
						// いいえ
						t[226]&=~(1<<15);
						t[201]=1;
						SoundIn(37);
					}else if((t[6]&0x2000)!=0&&(t[5]&0x2000)==0){
						//カーソル左ボタンが押された
						t[201]=0;
						t[21]=0;
						SoundIn(35);
					}else if((t[6]&0x4000)!=0&&(t[5]&0x4000)==0){
						//カーソル右ボタンが押された
						t[201]=1;
						t[21]=1;
						SoundIn(35);
					}

				break;

				case 16:

					//電話-----------------------------------------------
					int i;
					labelMozi[0]="戻る";
					labelMozi[1]="";

					if(p[10]==0){
						//女王不在の場合
						if(EFCheck(151)){
							labelMozi[1]="地図";
						}
					}else if(p[42]==1){
						labelMozi[1]="脱出";
					}

					//電話タイトルクリック
					if(!(t[190]>=0&&menuGoPos==menuPosition)){

						if(mIconX==115){

							if(t[190]<0){
								if(t[6]!=t[5]){
									if((t[6]&0x20000)!=0){
										//左クリック（戻る）
										t[201]=9;
										SoundIn(37);
										ExProcOff(k);
										break;
									}else if((t[6]&0x40000)!=0&&!labelMozi[1].equals("")){
										//左クリック（地図）
										t[201]=10;
										SoundIn(36);
										ExProcOff(k);
										break;
									}else if((t[6]&0x10020)!=0){
										//決定を選択
										SoundIn(36);
										menuVy=0;
										// Positions are in 1/256 units and one entry is 48 pixels.
										// Adding half an entry (24) before dividing rounds to the
										// nearest entry; adding mListNumber*48 keeps the value
										// non-negative before the modulo.
										menuGoPos=((0+(menuPosition>>8))+mListNumber*48+24)/48*48%(mListNumber*48)<<8;
										//なるべく四捨五入する
										t[190]=GetMenuEntry();
										break;
									}else if((t[6]&0x3000)!=0){

										//左方向が押された
										SoundIn(104);
										menuVy=0;
										// Steps one entry back, snapped to an entry boundary,
										// wrapping around the ring of mListNumber entries.
										menuGoPos=((((menuGoPos>>8)/48*48)<<8)+(mListNumber*48<<8)-(48<<8))%(mListNumber*48<<8);
									}else if((t[6]&0xc000)!=0){

										//右方向が押された
										SoundIn(104);
										menuVy=0;
										menuGoPos=((((menuGoPos>>8)/48*48)<<8)+(mListNumber*48<<8)+(48<<8))%(mListNumber*48<<8);
									}
								}

								if(t[184]<0){

									if(checkTouchRect(mListX,mListY,108,198)){

										//自動でその位置に行く
										menuVy=(gSys.ppEy[ctPP]-gSys.ppSy[ctPP])<<8;
										gSys.ppSy[ctPP]=gSys.ppEy[ctPP];
										menuGoPos=menuPosition;
									}else if(checkStartRect(mListX,mListY,108,198)){

										//自動でその位置に行く
										menuGoPos=menuPosition;
										menuVy=(gSys.ppEy[ctPP]-gSys.ppSy[ctPP])<<8;
										gSys.ppSy[ctPP]=gSys.ppEy[ctPP];
									}else if(checkClickRect(mListX,mListY,108,198)){

										//クリックされただけ
										menuVy=0;
										menuGoPos=(((gSys.ppEy[ctPP]-mListY-99)+(menuPosition>>8))+mListNumber*48+24)/48*48%(mListNumber*48)<<8;
										//なるべく四捨五入する
										t[190]=GetMenuEntry();
										SoundIn(36);
									}
								}

								int pp=0;
								if(t[184]<0){

									for(i=0;i<9;i++){
										if(((listNoDispFlag>>i)&1)==0){

											if(checkTouchRect(mIconX+pp*40,mIconY,40,30)){

												//自動でその位置に行く
												menuVy=0;
												menuGoPos=pp*48<<8;
												break;
											}else if(checkClickRect(mIconX+pp*40,mIconY,40,30)){

												//自動でその位置に行く
												menuVy=0;
												menuGoPos=pp*48<<8;
												t[190]=i;
												SoundIn(36);
												break;
											}pp++;
										}
									}
								}
							}

							if(menuVy==0&&menuGoPos!=menuPosition){
								//移動開始
								if(menuGoPos>menuPosition){
									// Moves the shorter way round the ring: if the gap exceeds
									// half the ring, it goes the opposite direction.
									if(Math.abs(menuGoPos-menuPosition)>(mListNumber*48<<8)/2)menuVy=-6144;
									else menuVy=6144;
								}else{
									if(Math.abs(menuGoPos-menuPosition)>(mListNumber*48<<8)/2)menuVy=6144;
									else menuVy=-6144;
								}

								//1タスクなら一瞬で移動
								if(Math.abs(menuGoPos-menuPosition)<6144)  menuPosition=menuGoPos;
								else  menuPosition+=menuVy;
								//ずれの調整
								menuPosition=(menuPosition+(mListNumber*48<<8))%(mListNumber*48<<8);
								menuVy=0;
								//メニュー表示位置

								menuDispPosition=((menuPosition>>8)+mListNumber*48)%(mListNumber*48);
								break;
							}
							menuGoPos=menuPosition;
							//移動処理
							//動かす距離をMAXまで制限
							if(menuVy<-96<<7)  menuVy=-96<<7;
							//前半（０？）
							if(menuVy>96<<7)  menuVy=96<<7;
							// Pixel offset within the current entry (0..47); a change in it past
							// the boundary marks crossing an entry.
							int ppc=((menuPosition>>8)+mListNumber*48)%48;
							int e=0;
							//整列
							int dif=menuVy/96;
							// Splits this frame's move into 96 substeps so each entry crossing can
							// slow the scroll by 4*96 and play the tick sound.
							for(i=0;i<96;i++){
								e+=dif;
								int E=((menuPosition-e>>8)+mListNumber*48)%48;
								if(menuVy<0&&ppc>E){
									menuVy+=4*96;
									if(menuVy>-4*96)  menuVy=0;
									dif=menuVy/96;
									SoundIn(104);
								}else if(menuVy>0&&ppc<E){
									menuVy-=4*96;
									if(menuVy<4*96)  menuVy=0;
									dif=menuVy/96;
									SoundIn(104);
								}ppc=E;
							}
							//移動
							menuPosition=(menuPosition-e)%(mListNumber*48<<8);
							menuGoPos=menuPosition;
							//メニュー表示位置
							menuDispPosition=((menuPosition>>8)+mListNumber*48)%(mListNumber*48);
							//減速率
							menuVy=menuVy*99/100;
						}
					}else{
						//選択済みの項目へ移動し終えた
						t[201]=t[190];
						ExProcOff(k);
					}
					break;
				default:
					break;
				}
			}
		}
	}

	public int GetMenuEntry(){
		// Returns the index among the 9 items of the n-th visible one, skipping items whose bit is
		// set in listNoDispFlag; 0 if n exceeds the visible count.
		int menuEntryNum=(menuGoPos>>8)/48;
		int pp=0;
		for(int i=0;i<9;i++){
			if(((listNoDispFlag>>i)&0x1)==1)continue;
			if(menuEntryNum==pp){
				return i;
			}pp++;
		}
		return 0;
	}


    public void BattleProc() {
        // The labelled block separates two kinds of exit. A "break proc" skips the command-menu
        // input handling but still runs the enemy animation, effects and log scrolling after the
        // block. A plain "break" out of the switch also runs the command-menu input below.
        proc: {
            switch (t[95]) {
                case 0:
                    // The argument works out to 15 * 50 = 750. Vibration happens only when
                    // sysSaveData[0] is 0.
                    if (t[97] == 1 && (t[167] == 8 || t[167] == 18)) {
                        t[218] = 15;
                        if (sysSaveData[0] == 0) {
                            gAp.vibration(t[218] * 50);
                        }
                    }
                    // After four frames of the opening step, the battle moves to the start-of-turn
                    // state.
                    if (t[97] > 3) {
                        t[95] = 1;
                    }
                    break proc;
                case 1:
                    // Start of a turn: leave automatically after too many turns without attacking, otherwise open the top menu
                    if (noAttackTurn > 5 && t[167] == 16) {
                        for (int i = 0; i < p[36]; i++) {
                            partyData[i][4] = fighter[i][2];
                            partyData[i][6] = fighter[i][4];
                        }
                        for (int i = 0; i < p[35]; i++) {
                            SetPartyStatus(i, 15);
                            // A member who was knocked out leaves the battle with 1 HP instead of
                            // 0.
                            if (partyData[i][4] == 0) {
                                partyData[i][4] = 1;
                            }
                        }
                        SetEventer(0, 2);
                        ef[69] &= ~0x400;
                        if (!f[58]) {
                            bgmVolume = 100;
                            bgmFadSpeed = 0;
                            PlayMusic(t[12] * 2, false, 0);
                        } else {
                            StopMusic();
                        }
                        t[95] = 3;
                        t[97] = 100;
                        ef[53] |= 0x10000;
                        break proc;
                    } else {
                        for (int i = 0; i < p[36]; i++) {
                            partyData[i][4] = fighter[i][2];
                            partyData[i][6] = fighter[i][4];
                            partyData[i][36] = fighter[i][66];
                            partyData[i][37] = fighter[i][67];
                        }
                        f[48] = false;
                        f[49] = false;
                        f[50] = false;
                        fighter[0][42] = 0;
                        fighter[1][42] = 0;
                        fighter[2][42] = 0;
                        for (int i = 0; i < 15; i++) {
                            fighter[i][69] = -1;
                        }
                        t[107] = 1;
                        battleLog[0] = "";
                        battleLog[1] = "";
                        battleLog[2] = "";
                        battleLog[3] = "";
                        battleLog[4] = "";
                        battleLog[5] = "";
                        exData[0] = 0;
                        if (langnum == 0) {
                            SetCommand(0, exData[0]++, "戦う", 0);
                            SetCommand(0, exData[0]++, "逃走", 2);
                        } else {
                            SetCommand(0, exData[0]++, "Fight", 0);
                            SetCommand(0, exData[0]++, "Flee", 2);
                        }
                        EntryCommand(0, exData[0], 385, 72, 83, 50, 0);
                        t[95] = 4;
                        t[98] = 0;
                        t[99] = 0;
                        labelMozi[0] = "";
                        break proc;
                    }
                case 2:
                    // Command menu for the party member t[99]
                    if (t[99] >= 3) {
                        t[95] = 17;
                        break proc;
                    } else if (t[99] < 0) {
                        t[95] = 1;
                        break proc;
                    } else {
                        fighter[t[99]][50] = 1;
                        // A member who is down (zero in slot 0 or 2), in action state 7, or
                        // carrying any of the status bits in that mask gets no menu. t[111] then
                        // moves the cursor on by +1 or -1.
                        if (fighter[t[99]][0] * fighter[t[99]][2] != 0 && fighter[t[99]][42] != 7 && (fighter[t[99]][66] & 9961472) == 0) {
                            // When stepping backwards onto a member whose flag is set in
                            // f[48..50], all those flags are cleared together with their action
                            // states.
                            if (t[111] < 0 && f[t[99] + 48]) {
                                for (int i = 0; i < 3; i++) {
                                    if (f[i + 48]) {
                                        f[i + 48] = false;
                                        fighter[i][42] = 0;
                                    }
                                }
                            }
                            fighter[t[99]][69] = -1;
                            t[95] = 4;
                            exData[0] = 0;
                            if (langnum == 0) {
                                SetCommand(1, exData[0]++, "攻撃", 6);
                                SetCommand(1, exData[0]++, "特技", 9);
                                SetCommand(1, exData[0]++, "防御", 7);
                                SetCommand(1, exData[0]++, "ｱｲﾃﾑ", 10);
                            } else {
                                SetCommand(1, exData[0]++, "Attack", 6);
                                SetCommand(1, exData[0]++, "Special Skills", 9);
                                SetCommand(1, exData[0]++, "Defend", 7);
                                SetCommand(1, exData[0]++, "Item", 10);
                            }
                            EntryCommand(1, exData[0], 385, 47, 83, 40, 0);
                            t[98] = 1;
                            t[248] = 0;
                            // A plain break, unlike the other exits, so the command-menu input
                            // below runs in the same frame the menu is opened.
                            break;
                        } else {
                            t[99] += t[111];
                            break proc;
                        }
                    }
                case 3:
                    // Fleeing
                    switch (t[97]) {
                        case 1:
                            this.battleMessage[0] = "";
                            this.battleMessage[1] = charaName[langnum][partyData[0][1]];
                            if (langnum == 0) {
                                if (p[36] > 1) {
                                    String[] battleMessage = this.battleMessage;
                                    String s = battleMessage[1];
                                    battleMessage[1] = s + "たちは逃げ出した！";
                                } else {
                                    String[] battleMessage = this.battleMessage;
                                    String s = battleMessage[1];
                                    battleMessage[1] = s + "は逃げ出した！";
                                }
                            } else if (p[36] > 1) {
                                String[] battleMessage = this.battleMessage;
                                String s = battleMessage[1];
                                battleMessage[1] = s + " and members fled! ";
                            } else {
                                String[] battleMessage = this.battleMessage;
                                String s = battleMessage[1];
                                battleMessage[1] = s + " fled!";
                            }
                            this.battleMessage[2] = "";
                            BtDrawOn(8);
                            break proc;
                        case 25:
                        case 45:
                            BtDrawOff(8);
                            break proc;
                        case 30:
                            // Escape chance from the average speed of both sides, rising with each failed try
                            exData[0] = 0;
                            exData[1] = 0;
                            exData[2] = 0;
                            exData[3] = 0;
                            for (int i = 0; i < 12; i++) {
                                if (fighter[i][0] != 0) {
                                    exData[i / 6 + 0] = exData[i / 6 + 0] + 1;
                                    exData[i / 6 + 2] = exData[i / 6 + 2] + fighter[i][27];
                                }
                            }
                            exData[2] = exData[2] / exData[0];
                            exData[3] = exData[3] / exData[1];
                            exData[4] = 179;
                            // The chance is out of 256. With equal average speeds it is 179 * 2s /
                            // 2s = 179, about 70%. A faster party raises it, since the numerator
                            // grows while the denominator is twice the enemy average only.
                            exData[4] = (exData[4] * (exData[2] + exData[3])) / (exData[3] + exData[3]);
                            // Each earlier failed try in this battle (t[123]) multiplies the
                            // chance by 3/2. For example, 179 becomes 268 after one failure, which
                            // already exceeds any roll of 0..255.
                            for (int i = 0; i < t[123]; i++) {
                                exData[4] = (exData[4] * 3) / 2;
                            }
                            t[123] = t[123] + 1;
                            // The roll cannot succeed while bit 1024 of ef[69] or f[56] is set,
                            // whatever the chance.
                            if (rnd.nextInt(256) < exData[4] && (ef[69] & 1024) == 0 && !f[56]) {
                                for (int i = 0; i < p[36]; i++) {
                                    partyData[i][4] = fighter[i][2];
                                    partyData[i][6] = fighter[i][4];
                                }
                                for (int i = 0; i < p[35]; i++) {
                                    SetPartyStatus(i, 15);
                                    if (partyData[i][4] == 0) {
                                        partyData[i][4] = 1;
                                    }
                                }
                                SetEventer(0, 2);
                                this.autoSave = true;
                                // -1025 clears only bit 1024, the same bit line 36 clears with
                                // ~0x400.
                                ef[69] = ef[69] & -1025;
                                if (!f[58]) {
                                    this.bgmVolume = 100;
                                    this.bgmFadSpeed = 0;
                                    PlayMusic(t[12] * 2, false, 0);
                                } else {
                                    StopMusic();
                                }
                                t[97] = 100;
                                ef[53] |= 65536;
                                break proc;
                            } else {
                                if (langnum == 0) {
                                    this.battleMessage[0] = "";
                                    this.battleMessage[1] = "逃げ切ることが出来なかった！";
                                    this.battleMessage[2] = "";
                                } else {
                                    this.battleMessage[0] = "";
                                    this.battleMessage[1] = "The escape was thwarted!";
                                    this.battleMessage[2] = "";
                                }
                                BtDrawOn(8);
                                break proc;
                            }
                        case 50:
                            BtDrawOff(8);
                            t[95] = 17;
                            // After a failed escape the party loses its chosen actions and the
                            // enemies act alone this turn.
                            for (int i = 0; i < 3; i++) {
                                fighter[i][42] = 0;
                            }
                            t[97] = 0;
                        default:
                            break proc;
                    }
                case 4:
                    // This state only waits: the menu input after the switch decides what happens
                    // next.
                    break;
                case 5:
                    labelMozi[0] = "戻る";
                    BtDrawOn(1);
                    // t[6] holds this frame's input bits and t[5] the previous frame's, so input
                    // is acted on only when it changes. In this method 131072 cancels, 65568
                    // confirms, 33024 moves forward and 4100 moves back.
                    if (t[6] != t[5]) {
                        if ((t[6] & 131072) != 0) {
                            SoundIn(37);
                            BtDrawOff(1);
                            btCmdData[1][0] = 1;
                            t[98] = 1;
                            t[95] = 4;
                        } else if ((t[6] & 65568) != 0) {
                            SoundIn(36);
                            BtDrawOff(1);
                            t[95] = 6;
                            t[57] = t[21];
                            t[223] = 1;
                            SetEventer(1, 3);
                            t[74] = 1;
                        } else if ((t[6] & 33024) != 0) {
                            SoundIn(35);
                            t[21] = t[21] + 1;
                            // The cursor wraps within the p[35] members in both directions.
                            if (t[21] >= p[35]) {
                                t[21] = 0;
                            }
                        } else if ((t[6] & 4100) != 0) {
                            SoundIn(35);
                            t[21] = t[21] - 1;
                            if (t[21] < 0) {
                                t[21] = p[35] - 1;
                            }
                        }
                    }
                    break proc;
                case 6:
                    if (t[74] == 0) {
                        t[92] = 0;
                        t[226] = 0;
                        t[95] = 5;
                        t[21] = t[57];
                        SetPartyStatus(t[57], 15);
                        // Only the first three members have battle slots to refresh.
                        if (t[57] < 3) {
                            SetBattlePartyData(t[57], t[57]);
                        }
                    }
                    break proc;
                case 7:
                    if (!f[55]) {
                        btCmdData[1][0] = 1;
                        t[98] = 1;
                        t[95] = 4;
                    }
                    break proc;
                case 12:
                    t[24] = 0;
                    t[150] = 2;
                    t[95] = 13;
                    ExDrawOn(48);
                    labelMozi[0] = "戻る";
                    btCmdData[1][8] = 1;
                case 13:
                    // Skill list selection
                    if (t[24] == -1) {
                        listSelect[0].onDisp = false;
                        exData[0] = 0;
                        switch (t[85]) {
                            case -1:
                                ExDrawOff(48);
                                exData[0] = 1;
                                t[95] = 4;
                                btCmdData[t[98]][8] = 0;
                                btCmdData[t[98]][0] = 1;
                                break;
                        }
                        if (exData[0] != 1) {
                            ExDrawOff(48);
                            btCmdData[1][0] = 0;
                            t[95] = 16;
                            t[152] = 0;
                            fighter[t[99]][42] = 1;
                            if (SKILL_CHECK) {
                                fighter[t[99]][51] = t[85];
                                fighter[t[99]][61] = -1;
                            } else {
                                exData[0] = machinaSet[partyData[t[99]][1]][t[85]][1];
                                exData[1] = machinaSet[partyData[t[99]][1]][t[85]][0];
                                fighter[t[99]][61] = -1;
                                exData[2] = GetMachinaSkillKind(partyData[t[99]][1], t[85]);
                                // The upper 16 bits carry the skill level
                                if (exData[0] <= 0 || exData[2] != 0 || this.lastSkillKindAdd >= 0) {
                                    // The low 16 bits are the skill number. The high 16 bits hold
                                    // the level: the product of machinaSkillData[..][16] and
                                    // machinaSkillUser[..][1]. Code that reads slot 51 masks with
                                    // 65535 or shifts by 16 to split them.
                                    fighter[t[99]][51] = GetMachinaSkillNumber(partyData[t[99]][1], t[85]) | ((machinaSkillData[exData[1]][16] * machinaSkillUser[exData[1]][1]) << 16);
                                    // When an added skill of kind 55 is set, it is queued in slot
                                    // 61 as a follow-up with the same level bits.
                                    if (exData[0] > 0 && this.lastSkillKindAdd == 55) {
                                        fighter[t[99]][61] = this.lastSkillNumberAdd | ((machinaSkillData[exData[1]][16] * machinaSkillUser[exData[1]][1]) << 16);
                                    }
                                } else {
                                    fighter[t[99]][51] = GetMachinaSkillNumber(partyData[t[99]][1], t[85]) | ((machinaSkillData[exData[1]][16] * machinaSkillUser[exData[1]][1]) << 16);
                                }
                                // With bit 16777216 of word 67, the action is copied into the
                                // second slot and the member acts twice this turn.
                                if ((fighter[t[99]][67] & 16777216) != 0) {
                                    fighter[t[99]][52] = fighter[t[99]][51];
                                    fighter[t[99]][62] = fighter[t[99]][61];
                                    fighter[t[99]][50] = 2;
                                }
                            }
                            // Skill 94 chooses its follow-up at random, and then targeting is
                            // skipped entirely: the cursor moves to the next member.
                            if ((fighter[t[99]][51] & 65535) == 94) {
                                // Skill 94 picks a random follow-up skill
                                if (rnd.nextInt(100) <= (machinaSkillUser[exData[1]][1] * 5) + 50) {
                                    exData[9] = 6;
                                    for (int i = 0; i < 6; i++) {
                                        exData[i + 10] = i;
                                    }
                                    // A positive exData[0] adds a seventh candidate whose value is
                                    // exData[0] - 1. The switch below has no case for it, so
                                    // exData[7] keeps its earlier value in that case.
                                    if (exData[0] > 0) {
                                        exData[16] = exData[0] - 1;
                                        exData[9] = 7;
                                    }
                                    exData[8] = exData[rnd.nextInt(exData[9]) + 10];
                                    switch (exData[8]) {
                                        case 0:
                                            exData[7] = 126;
                                            break;
                                        case 1:
                                            exData[7] = 129;
                                            break;
                                        case 2:
                                            exData[7] = 128;
                                            break;
                                        case 3:
                                            exData[7] = 127;
                                            break;
                                        case 4:
                                            exData[7] = 125;
                                            break;
                                        case 5:
                                            exData[7] = 124;
                                            break;
                                    }
                                    fighter[t[99]][61] = exData[7] | ((machinaSkillData[exData[1]][16] * machinaSkillUser[exData[1]][1]) << 16);
                                } else {
                                    // This is the fallback follow-up: skill 130 or 131 with equal
                                    // chance, carrying the same level bits.
                                    fighter[t[99]][61] = ((rnd.nextInt() & 1) + 130) | ((machinaSkillData[exData[1]][16] * machinaSkillUser[exData[1]][1]) << 16);
                                }
                                // Bit 0 of skillData[..][5] set means the skill targets its own
                                // side (slot 0); clear means it targets the enemy (slot 6).
                                switch (skillData[65535 & fighter[t[99]][61]][5] & 1) {
                                    case 0:
                                        fighter[t[99]][43] = 6;
                                        break;
                                    case 1:
                                        fighter[t[99]][43] = 0;
                                        break;
                                }
                                t[99] = t[99] + 1;
                                t[95] = 2;
                                t[111] = 1;
                                btCmdData[1][0] = 0;
                                t[98] = -1;
                            }
                            BtDrawOff(7);
                            // The initial target cursor is on the side matching the skill: 6 is
                            // the first enemy slot and 0 the first party slot.
                            switch (skillData[65535 & fighter[t[99]][51]][5] & 1) {
                                case 0:
                                    t[21] = 6;
                                    break;
                                case 1:
                                    t[21] = 0;
                                    break;
                            }
                            break proc;
                        } else {
                            break proc;
                        }
                    } else {
                        break proc;
                    }
                case 14:
                    t[24] = 0;
                    t[150] = 2;
                    t[95] = 15;
                    labelMozi[0] = "戻る";
                    ExDrawOn(27);
                    t[57] = t[99];
                case 15:
                    // Item list selection
                    if (t[24] == -1) {
                        ExDrawOff(27);
                        listSelect[0].onDisp = false;
                        if (t[85] == -1) {
                            t[95] = 4;
                            btCmdData[t[98]][8] = 0;
                            break proc;
                        } else {
                            // The item's skill decides whether the cursor starts on the enemy side
                            // or the party side.
                            switch (skillData[itemData[t[85]][2]][5] & 1) {
                                case 0:
                                    t[21] = 6;
                                    break;
                                case 1:
                                    t[21] = 0;
                                    break;
                            }
                            t[95] = 16;
                            t[152] = 0;
                            fighter[t[99]][42] = 1;
                            fighter[t[99]][51] = itemData[t[85]][2];
                            fighter[t[99]][61] = -1;
                            // The item index is stored so that one unit is removed from pHukuro
                            // only when the action is carried out.
                            fighter[t[99]][69] = t[85];
                            BtDrawOff(7);
                            break proc;
                        }
                    } else {
                        break proc;
                    }
                case 16:
                    // Target selection
                    BtDrawOn(3);
                    labelMozi[0] = "戻る";
                    // Skills with bit 8 in skillData[..][4] always target the user, so the cursor
                    // is forced onto the acting member.
                    if ((skillData[65535 & fighter[t[99]][t[152] + 51]][4] & 8) != 0) {
                        t[21] = t[99];
                    }
                    // If the cursor is on a fallen fighter, it advances to the next living one.
                    // Enemy slots 6-11 wrap around within themselves, and party slots wrap from 5
                    // back to 0. A party member flagged in index 94 stops the search for skills
                    // that target own side.
                    if (fighter[t[21]][2] * fighter[t[21]][0] == 0) {
                        do {
                            if (fighter[t[21]][94] != 0 && (skillData[fighter[t[99]][t[152] + 51] & 65535][5] & 1) == 1) {
                                break;
                            }
                            t[21] = t[21] + 1;
                            if (t[21] == 12) {
                                t[21] = 6;
                            } else if (t[21] == 6) {
                                t[21] = 0;
                            }
                        } while (fighter[t[21]][2] * fighter[t[21]][0] <= 0);
                    }
                    // Bit mask 6 of skillData[..][4] gives the area: 0 is one target, 2 a row of
                    // three, 4 a pierce through tateTarget, 6 a whole side.
                    if ((skillData[65535 & fighter[t[99]][t[152] + 51]][4] & 6) == 4) {
                        for (int i = 6; i < 12; i++) {
                            if (fighter[i][0] != 0) {
                                // Slots where (i / 3) & 1 is 1 are the back rows (3-5 and 9-11).
                                // They can only be picked when bit 1 of skillData[..][4] is set;
                                // otherwise the scan stops there.
                                if ((i / 3 & 1) == 1 && (skillData[65535 & fighter[t[99]][t[152] + 51]][4] & 1) == 0) {
                                    break;
                                }
                                if (checkPushRect(fighter[i][107] + fighter[i][38], fighter[i][108] + fighter[i][39], fighter[i][109], fighter[i][110])) {
                                    gSys.ppClr();
                                    BtSelectTarget(i);
                                    // Pressing on the target that is already selected counts as
                                    // confirming it.
                                    if (t[21] == i) {
                                        t[6] = t[6] | 65536;
                                    }
                                    break;
                                }
                                if (checkTouchRect(fighter[i][107] + fighter[i][38], fighter[i][108] + fighter[i][39], fighter[i][109], fighter[i][110])) {
                                    BtSelectTarget(i);
                                    break;
                                }
                            }
                        }
                    } else {
                        for (int i = t[21] / 6 * 6; i < t[21] / 6 * 6 + 6 && ((i / 3 & 1) != 1
                                || (skillData[65535 & fighter[t[99]][t[152] + 51]][4] & 1) != 0); i++) {
                            if (checkPushRect(fighter[i][107] + fighter[i][38], fighter[i][108] + fighter[i][39], fighter[i][109], fighter[i][110])) {
                                gSys.ppClr();
                                if ((skillData[65535 & fighter[t[99]][t[152] + 51]][4] & 8) == 0) {
                                    BtSelectTarget(i);
                                }
                                if (t[21] == i) {
                                    t[6] = t[6] | 65536;
                                }
                                break;
                            }
                            if (checkTouchRect(fighter[i][107] + fighter[i][38], fighter[i][108] + fighter[i][39], fighter[i][109], fighter[i][110])) {
                                if ((skillData[65535 & fighter[t[99]][t[152] + 51]][4] & 8) == 0) {
                                    BtSelectTarget(i);
                                }
                                break;
                            }
                        }
                    }
                    exData[0] = 0;
                    if (t[6] != t[5]) {
                        if ((t[6] & 131072) != 0) {
                            SoundIn(37);
                            // Cancel on the first target returns to the menu that opened this
                            // selection, chosen by t[112]. Cancel on a later target steps back one
                            // target of the same member.
                            if (t[152] == 0) {
                                fighter[t[99]][50] = 1;
                                BtDrawOff(3);
                                switch (t[112]) {
                                    case 6:
                                    case 13:
                                    case 14:
                                    case 15:
                                    case 16:
                                        btCmdData[1][0] = 1;
                                        btCmdData[1][8] = 0;
                                        BtDrawOn(7);
                                        t[95] = 4;
                                        break;
                                    case 8:
                                        btCmdData[1][0] = 1;
                                        btCmdData[1][8] = 0;
                                        BtDrawOn(7);
                                        t[95] = 4;
                                        for (int i = 0; i < 3; i++) {
                                            if (f[i + 48]) {
                                                f[i + 48] = false;
                                                fighter[i][42] = 0;
                                            }
                                        }
                                        break;
                                    case 9:
                                        btCmdData[1][0] = 1;
                                        btCmdData[1][8] = 0;
                                        BtDrawOn(7);
                                        t[95] = 12;
                                        listSelect[0].onDisp = true;
                                        break;
                                    case 10:
                                        BtDrawOn(7);
                                        t[95] = 14;
                                        listSelect[0].onDisp = true;
                                        break;
                                    case 12:
                                        BtDrawOn(7);
                                        t[95] = 12;
                                        listSelect[0].onDisp = true;
                                        break;
                                }
                            } else {
                                t[152] = t[152] - 1;
                            }
                        } else if ((t[6] & 65568) != 0) {
                            SoundIn(36);
                            if ((skillData[65535 & fighter[t[99]][t[152] + 51]][4] & 6) == 4) {
                                // Pierce skills store 6 plus the tateAttack entry for the cursor
                                // position instead of the cursor itself.
                                fighter[t[99]][t[152] + 43] = 6 + tateAttack[t[21] * 2];
                            } else {
                                fighter[t[99]][t[152] + 43] = t[21];
                            }
                            t[152] = t[152] + 1;
                            // fighter[..][50] is the number of actions this member takes this
                            // turn. When all its targets are chosen, the next member is asked.
                            if (t[152] >= fighter[t[99]][50]) {
                                t[99] = t[99] + 1;
                                t[95] = 2;
                                t[111] = 1;
                                btCmdData[1][0] = 0;
                                t[98] = -1;
                                BtDrawOff(3);
                            }
                        } else if ((skillData[65535 & fighter[t[99]][t[152] + 51]][4] & 8) == 0) {
                            BtSelectTarget(-1);
                        }
                    }
                    break proc;
                case 17:
                    // Turn setup: action order by speed and enemy action choice
                    copyAction[4] = fighter[0][51];
                    copyAction[5] = fighter[1][51];
                    copyAction[6] = fighter[2][51];
                    labelMozi[0] = "";
                    t[115] = 0;
                    t[116] = 0;
                    // Each battleAllLog line is cleared for the new turn's log.
                    for (int i = 0; i < 500; i++) {
                        battleAllLog[i] = "";
                    }
                    exData[15] = 0;
                    for (int i = 0; i < 13; i++) {
                        if (fighter[i][0] != 0) {
                            // Initiative is speed plus a random 0..(speed + 2) / 2 - 1 steps of
                            // 10. For example, speed 20 gives 20 + 0..100, so between 20 and 120.
                            // Skill 9 always acts first with 9999.
                            exData[i] = fighter[i][27] + (rnd.nextInt((fighter[i][27] + 2) / 2) * 10);
                            if ((fighter[i][51] & 65535) == 9) {
                                exData[i] = 9999;
                            }
                        }
                    }
                    // This is an insertion sort into battleSpeed by falling initiative. A new
                    // fighter is placed before the first entry that is not larger, so on a tie the
                    // higher slot number acts first. If no such entry exists, it stays at the end,
                    // where line 589 put it.
                    for (int i = 0; i < 13; i++) {
                        if (fighter[i][0] != 0) {
                            battleSpeed[exData[15]] = i;
                            int j = 0;
                            while (j < exData[15]) {
                                if (exData[battleSpeed[j]] > exData[i]) {
                                    j++;
                                    continue;
                                }
                                for (int s = exData[15] - 1; s >= j; s--) {
                                    battleSpeed[s + 1] = battleSpeed[s];
                                }
                                battleSpeed[j] = i;
                                break;
                            }
                            exData[15] = exData[15] + 1;
                        }
                    }
                    // t[104] is the number of fighters in the turn order. This loop covers slot
                    // 12, but the selection loops below cover only 0-11.
                    t[104] = exData[15];
                    for (int i = 6; i < 12; i++) {
                        if (fighter[i][0] != 0) {
                            fighter[i][42] = 1;
                            exData[10] = 0;
                            // Enemy front-row slots 6-8 may use any of their skills. Back-row
                            // slots 9-11 only use skills with bit 1 or 4 in skillData[..][4]. An
                            // enemy with no usable skill does nothing this turn.
                            for (int j = 0; j < enemyData[fighter[i][6]][37]; j++) {
                                if (i < 9 || (skillData[enemyData[fighter[i][6]][j + 38]][4] & 5) != 0) {
                                    // The candidate list reuses exData[0..], overwriting the
                                    // initiative values. This is only possible because battleSpeed
                                    // is already built.
                                    exData[exData[10] + 0] = j;
                                    exData[10] = exData[10] + 1;
                                }
                            }
                            if (exData[10] == 0) {
                                fighter[i][42] = 0;
                            } else {
                                fighter[i][49] = 0;
                                // An enemy picks one action, with target and animation, for each
                                // of its fighter[..][50] actions this turn.
                                while (fighter[i][49] < fighter[i][50]) {
                                    int[] ex = new int[20];
                                    switch (fighter[i][6]) {
                                        case 70:
                                            // Enemy 70 uses slot 7 whenever t[78] % 8 is 2, and
                                            // otherwise one of the first seven candidate entries.
                                            if ((t[78] & 7) == 2) {
                                                exData[11] = 7;
                                            } else {
                                                exData[11] = exData[rnd.nextInt(7) + 0];
                                            }
                                            t[78]++;
                                            break;
                                        case 71:
                                            // Enemy 71 opens with slots 6, 3 and 0, then acts at
                                            // random. At step 6 it uses slot 1 and resets t[78] to
                                            // -1, so the increment below starts the cycle again at
                                            // 0.
                                            switch (t[78]) {
                                                case 0:
                                                    exData[11] = 6;
                                                    break;
                                                case 1:
                                                    exData[11] = 3;
                                                    break;
                                                case 2:
                                                    exData[11] = 0;
                                                    break;
                                                case 6:
                                                    exData[11] = 1;
                                                    t[78] = -1;
                                                    break;
                                                default:
                                                    // A roll of 2 sets nothing, so exData[11] keeps its
                                                    // previous value.
                                                    switch (rnd.nextInt(3)) {
                                                        case 0:
                                                            exData[11] = 5;
                                                            break;
                                                        case 1:
                                                            exData[11] = 1;
                                                            break;
                                                    }
                                            }
                                            t[78]++;
                                            break;
                                        case 73:
                                            // Enemy 73 uses one of slots 0, 6 or 7 on every eighth
                                            // action. Otherwise it uses slot 1 or 3 one time in
                                            // five each, and slot 4 the rest of the time.
                                            if ((t[78] & 7) == 0) {
                                                switch (rnd.nextInt(3)) {
                                                    case 0:
                                                        exData[11] = 0;
                                                        break;
                                                    case 1:
                                                        exData[11] = 6;
                                                        break;
                                                    case 2:
                                                        exData[11] = 7;
                                                        break;
                                                }
                                            } else {
                                                switch (rnd.nextInt(5)) {
                                                    case 0:
                                                        exData[11] = 1;
                                                        break;
                                                    case 2:
                                                        exData[11] = 3;
                                                        break;
                                                    default:
                                                        exData[11] = 4;
                                                        break;
                                                }
                                            }
                                            t[78]++;
                                            break;
                                        case 74:
                                        case 75:
                                            // Scripted boss pattern
                                            switch (bossThink[fighter[i][6] - 74][t[78]]) {
                                                case 71:
                                                case 75:
                                                    enemyData[fighter[i][6]][44] = bossThink[fighter[i][6] - 74][t[78]];
                                                    exData[11] = 6;
                                                    break;
                                                case 132:
                                                case 134:
                                                case 135:
                                                    enemyData[fighter[i][6]][45] = bossThink[fighter[i][6] - 74][t[78]];
                                                    exData[11] = 7;
                                                    break;
                                                default:
                                                    exData[11] = bossThink[fighter[i][6] - 74][t[78]];
                                                    break;
                                            }
                                            t[78]++;
                                            // The pattern is laid out in blocks of four: two
                                            // actions, then two jump entries. After the second
                                            // action, one jump entry is read at random. 255
                                            // restarts the pattern at 0. A value v moves v blocks
                                            // forward to the start of that block: from t[78] = 6
                                            // (block 1) with v = 3, 6 + 8 + 2 = 16, which is block
                                            // 4.
                                            if ((t[78] & 3) == 2) {
                                                if (bossThink[fighter[i][6] - 74][t[78] + rnd.nextInt(2)] == 255) {
                                                    t[78] = 0;
                                                } else {
                                                    t[78] += ((bossThink[fighter[i][6] - 74][t[78] + rnd.nextInt(2)] - 1) * 4) + 2;
                                                }
                                            }
                                            break;
                                        case 93:
                                            // copyAction[0] holds one bit per party member whose
                                            // skill was recorded (line 1315). With none yet, this
                                            // enemy uses slot 0 one time in four.
                                            if (copyAction[0] == 0) {
                                                if (rnd.nextInt(4) == 0) {
                                                    exData[11] = 0;
                                                } else {
                                                    exData[11] = exData[rnd.nextInt(7) + 0];
                                                }
                                            } else if (rnd.nextInt(4) == 0) {
                                                exData[11] = 7;
                                            } else if (rnd.nextInt(4) == 0) {
                                                exData[11] = 7;
                                            } else {
                                                exData[11] = exData[rnd.nextInt(7) + 0];
                                            }
                                            break;
                                        default:
                                            exData[11] = exData[rnd.nextInt(exData[10]) + 0];
                                            break;
                                    }
                                    fighter[i][42] = 1;
                                    // Enemy actions store the plain skill number with no level
                                    // bits, and an empty follow-up.
                                    fighter[i][fighter[i][49] + 51] = enemyData[fighter[i][6]][exData[11] + 38];
                                    fighter[i][fighter[i][49] + 61] = -1;
                                    // Skill 168 copies one of the party's recorded skills and
                                    // keeps it in slot 61. It loops until it draws a non-zero
                                    // entry from copyAction[1..3].
                                    if (fighter[i][fighter[i][49] + 51] == 168) {
                                        // Copies one of the skills the party has used
                                        int skill = 0;
                                        do {
                                            skill = copyAction[rnd.nextInt(3) + 1];
                                        } while (skill == 0);
                                        fighter[i][fighter[i][49] + 61] = skill;
                                        // The copied skill runs through carrier skill 175, 176 or
                                        // 177. The choice depends on whether skillData[..][4] is
                                        // above 1 and on bit 0 of skillData[..][5]. When [4] is at
                                        // most 1 and bit 0 is clear, 168 itself stays.
                                        if (skillData[skill][4] > 1) {
                                            if ((skillData[skill][5] & 1) == 0) {
                                                fighter[i][fighter[i][49] + 51] = 175;
                                            } else {
                                                fighter[i][fighter[i][49] + 51] = 177;
                                            }
                                        } else if ((skillData[skill][5] & 1) == 1) {
                                            fighter[i][fighter[i][49] + 51] = 176;
                                        }
                                    }
                                    if ((skillData[fighter[i][fighter[i][49] + 51]][5] & 1) == 0) {
                                        // Offensive: party members with a lower value at index 30 are more likely to be chosen
                                        ex[10] = 0;
                                        ex[12] = 0;
                                        for (int j = 0; j < 3; j++) {
                                            if (fighter[j][0] != 0) {
                                                ex[ex[10] + 0] = j;
                                                ex[j + 15] = fighter[j][30] * fighter[j][30];
                                                ex[12] = ex[12] + ex[j + 15];
                                                ex[10] = ex[10] + 1;
                                            }
                                        }
                                        // With one living member there is nothing to weigh, so
                                        // that member is the target.
                                        if (ex[10] == 1) {
                                            fighter[i][fighter[i][49] + 43] = ex[0];
                                        } else {
                                            for (int j = 0; j < 3; j++) {
                                                if (fighter[j][0] != 0) {
                                                    ex[j + 15] = ex[12] - ex[j + 15];
                                                }
                                            }
                                            ex[12] = 0;
                                            ex[10] = 0;
                                            for (int j = 0; j < 3; j++) {
                                                if (fighter[j][0] != 0) {
                                                    ex[ex[10] + 0] = j;
                                                    ex[12] = ex[12] + ex[j + 15];
                                                    // ex[3..] hold running totals for a weighted pick.
                                                    // The last living member needs no comparison and
                                                    // takes what is left after the loop.
                                                    ex[ex[10] + 3] = ex[12];
                                                    ex[10] = ex[10] + 1;
                                                }
                                            }
                                            ex[13] = rnd.nextInt(ex[12]);
                                            fighter[i][fighter[i][49] + 43] = -1;
                                            for (int j = 0; j < ex[10] - 1; j++) {
                                                if (ex[13] < ex[j + 3]) {
                                                    fighter[i][fighter[i][49] + 43] = ex[j];
                                                    break;
                                                }
                                            }
                                            if (fighter[i][fighter[i][49] + 43] < 0) {
                                                fighter[i][fighter[i][49] + 43] = ex[ex[10] - 1];
                                            }
                                        }
                                    } else {
                                        int hojoTarget = 0;
                                        // Support skills pick a random living enemy slot, or the
                                        // user itself when bit 8 of skillData[..][4] is set.
                                        if ((skillData[fighter[i][fighter[i][49] + 51]][4] & 8) == 0) {
                                            for (int j = 6; j < 12; j++) {
                                                if (fighter[j][0] != 0) {
                                                    ex[hojoTarget + 0] = j;
                                                    hojoTarget++;
                                                }
                                            }
                                            fighter[i][fighter[i][49] + 43] = ex[rnd.nextInt(hojoTarget)];
                                        } else {
                                            fighter[i][fighter[i][49] + 43] = i;
                                        }
                                    }
                                    // Index 56 stores the animation used by each action, read back
                                    // at line 986.
                                    fighter[i][fighter[i][49] + 56] = enemyData[fighter[i][6]][exData[11] + 46];
                                    fighter[i][49] = fighter[i][49] + 1;
                                }
                            }
                        }
                    }
                    for (int i = 0; i < 12; i++) {
                        // Actions whose skill kind ([6]) is 4 are carried out as defending, state
                        // 6. Bit 1048576 of word 67 makes that state skip its "is defending" log
                        // line.
                        if (fighter[i][0] != 0 && fighter[i][42] == 1 && skillData[65535 & fighter[i][51]][6] == 4) {
                            fighter[i][42] = 6;
                            fighter[i][67] = 1048576 | fighter[i][67];
                        }
                    }
                    // Every fighter starts its first action of the turn.
                    for (int i = 0; i < 12; i++) {
                        fighter[i][49] = 0;
                    }
                    t[95] = 19;
                    t[103] = 0;
                    t[97] = 0;
                    break proc;
                case 19:
                    // Execute the actions in speed order
                    if (t[6] != t[5] && f[57] && (t[6] & 262144) != 0) {
                        f[57] = false;
                    }
                    if (f[57]) {
                        labelMozi[1] = "解除";
                    } else {
                        labelMozi[1] = "";
                    }
                    if (t[97] == 1) {
                        t[120] = 0;
                        t[119] = 0;
                        exData[0] = 0;
                        exData[1] = 0;
                        exData[2] = 0;
                        exData[3] = 0;
                        for (int i = 0; i < 15; i++) {
                            // Living fighters are counted per group of three (i / 3): 0 and 1 are
                            // the party, 2 the front enemy row, 3 the back enemy row. Party
                            // members with bit 8388608 of word 66 do not count, but enemies with
                            // it do.
                            if (fighter[i][2] * fighter[i][0] > 0 && ((fighter[i][66] & 8388608) == 0 || i >= 6)) {
                                exData[i / 3] = exData[i / 3] + 1;
                            }
                        }
                        // No able party member left means defeat. No enemy in either row means
                        // victory.
                        if (exData[0] == 0) {
                            t[95] = 22;
                            t[97] = 0;
                            t[107] = 1;
                            battleLog[0] = "";
                            battleLog[1] = "";
                            battleLog[2] = "";
                            StopMusic();
                            break proc;
                        } else if (exData[2] + exData[3] == 0) {
                            t[95] = 23;
                            t[97] = 0;
                            t[107] = 1;
                            battleLog[0] = "";
                            battleLog[1] = "";
                            battleLog[2] = "";
                            StopMusic();
                            labelMozi[1] = "";
                            break proc;
                        } else {
                            if (exData[2] == 0) {
                                // Front enemy row is gone: move the back row forward
                                t[95] = 20;
                                t[97] = 0;
                                for (int i = 0; i < 15; i++) {
                                    // The front enemy row is dropped from the turn order, and
                                    // back-row entries are renumbered by 3 to follow their data.
                                    // The data moves from slots 9-11 to 6-8 in 111-int records.
                                    if (battleSpeed[i] / 3 == 2) {
                                        battleSpeed[i] = -1;
                                    }
                                    if (battleSpeed[i] / 3 == 3) {
                                        battleSpeed[i] = battleSpeed[i] - 3;
                                    }
                                }
                                for (int i = 0; i < 3; i++) {
                                    System.arraycopy(fighter[i + 9], 0, fighter[i + 6], 0, 111);
                                    fighterName[i + 6] = fighterName[i + 9];
                                    fighter[i + 9][0] = 0;
                                    fighter[i + 9][94] = 0;
                                    fighter[i + 9][2] = 0;
                                }
                                break proc;
                            }
                            // All entries in the turn order have acted, so end-of-turn processing
                            // starts.
                            if (t[103] >= t[104]) {
                                t[95] = 21;
                                t[97] = 0;
                                break proc;
                            } else if (battleSpeed[t[103]] < 0) {
                                t[97] = 0;
                                t[103] = t[103] + 1;
                                break proc;
                            } else {
                                t[100] = battleSpeed[t[103]];
                                // The target comes from slot 43 plus the index of the current
                                // action.
                                t[101] = fighter[t[100]][fighter[t[100]][49] + 43];
                                if (fighter[t[100]][2] * fighter[t[100]][0] == 0) {
                                    t[97] = 0;
                                    t[103] = t[103] + 1;
                                    break proc;
                                } else {
                                    t[117] = fighter[t[100]][42];
                                    t[114] = 0;
                                    t[97] = 2;
                                    // Images in charImage[1] are released before each action.
                                    for (int i = 0; i < 56; i++) {
                                        this.charImage[1][i] = null;
                                    }
                                    System.gc();
                                }
                            }
                        }
                    }
                    switch (t[117]) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            switch (t[97]) {
                                case 2:
                                    {
                                        // A target that fell since commands were chosen is
                                        // replaced. Enemy slots 6-11 wrap within themselves and
                                        // party slots wrap from 5 to 0. Back-row slots fall back
                                        // to 6 unless the skill has bit 1 or 4. The search stops
                                        // on a flagged party member for skill kinds 7 and 8.
                                        if (fighter[t[101]][2] == 0) {
                                            do {
                                                if (fighter[t[101]][94] != 0 && t[101] < 6
                                                        && (skillData[fighter[t[100]][fighter[t[100]][49] + 51] & 65535][6] == 7
                                                        || skillData[fighter[t[100]][fighter[t[100]][49] + 51] & 65535][6] == 8)) {
                                                    break;
                                                }
                                                t[101]++;
                                                if (t[101] == 12) {
                                                    t[101] = 6;
                                                } else if (t[101] == 6) {
                                                    t[101] = 0;
                                                }
                                                if (t[101] >= 9 && (skillData[fighter[t[100]][fighter[t[100]][49] + 51] & 65535][4] & 5) == 0) {
                                                    t[101] = 6;
                                                }
                                            } while (fighter[t[101]][2] * fighter[t[101]][0] <= 0);
                                        }
                                        // Sleep, deep sleep and paralysis cost the turn. The
                                        // counter jumps to 480 so that only the end-of-action
                                        // steps still run.
                                        if ((fighter[t[100]][66] & 1048576) != 0) {
                                            t[97] = 480;
                                            if (langnum == 0) {
                                                SetBattleLog("<attacker>は爆睡している");
                                                break proc;
                                            }
                                            SetBattleLog("<attacker> is in a deep sleep.");
                                            break proc;
                                        }
                                        if ((fighter[t[100]][66] & 524288) != 0) {
                                            t[97] = 480;
                                            if (langnum == 0) {
                                                SetBattleLog("<attacker>は眠っている");
                                                break proc;
                                            }
                                            SetBattleLog("<attacker> is asleep.");
                                            break proc;
                                        }
                                        if ((fighter[t[100]][66] & 8388608) != 0) {
                                            t[97] = 480;
                                            if (langnum == 0) {
                                                SetBattleLog("<attacker>はマヒしている");
                                                break proc;
                                            }
                                            SetBattleLog("<attacker> is paralyzed.");
                                            break proc;
                                        }
                                        int i = t[117];
                                        t[102] = fighter[t[100]][fighter[t[100]][49] + 51] & 65535;
                                        t[181] = fighter[t[100]][fighter[t[100]][49] + 51] >> 16 & 65535;
                                        // Action state 3 is a counter attack and gets its own log
                                        // line instead of the skill's log.
                                        if (t[117] == 3) {
                                            if (langnum == 0) {
                                                SetBattleLog("<attacker>のｶｳﾝﾀｰ！");
                                            } else {
                                                SetBattleLog("<attacker>'s counter attack!");
                                            }
                                        } else if (skillData[t[102]][15] >= 0) {
                                            SetBattleLog(skillLog[skillData[t[102]][15]]);
                                        }
                                        if (t[100] >= 6) {
                                            // Enemy: wait for its attack animation
                                            fighter[t[100]][41] = fighter[t[100]][fighter[t[100]][49] + 56];
                                            if (t[117] == 3) {
                                                fighter[t[100]][41] = 2;
                                            } else if (t[117] == 5) {
                                                fighter[t[100]][41] = 0;
                                            }
                                            fighter[t[100]][40] = -1;
                                            exData[9] = enemyData[fighter[t[100]][6]][54];
                                            exData[10] = actionData[0][enemyData[fighter[t[100]][6]][54]][fighter[t[100]][41] * 6 + 2];
                                            if (exData[10] == 0) {
                                                exData[10] = actionData[0][enemyData[fighter[t[100]][6]][54]][fighter[t[100]][41] * 6 + 1];
                                            }
                                            // This waits for the enemy's animation before the MP
                                            // step. With exData[10] = 12, t[97] becomes 87. It is
                                            // incremented to 88 at the end of this call and
                                            // reaches case 100 twelve calls later.
                                            t[97] = 99 - exData[10];
                                            break proc;
                                        }
                                        // Party actions have no animation to wait for, so the
                                        // counter skips ahead and the MP step runs a few frames
                                        // later.
                                        t[97] = 95;
                                        break proc;
                                    }
                                case 100:
                                    // MP cost
                                    if (t[100] / 3 != 1 && (fighter[t[100]][67] & 524288) == 0) {
                                        if ((fighter[t[100]][67] & 4194304) != 0) {
                                            // Bit 4194304 halves the cost, rounding up: a cost of
                                            // 7 becomes 4.
                                            if (fighter[t[100]][4] < (skillData[t[102]][1] + 1) / 2) {
                                                if (langnum == 0) {
                                                    SetBattleLog("MPが足りない！");
                                                } else {
                                                    SetBattleLog("MP are too low!");
                                                }
                                                t[97] = 480;
                                                break proc;
                                            }
                                            fighter[t[100]][4] -= (skillData[t[102]][1] + 1) / 2;
                                            // A plain break continues to the effect display after
                                            // the inner switch.
                                            break;
                                        }
                                        if (fighter[t[100]][4] < skillData[t[102]][1]) {
                                            if (langnum == 0) {
                                                SetBattleLog("MPが足りない！");
                                            } else {
                                                SetBattleLog("MP are too low!");
                                            }
                                            t[97] = 480;
                                            break proc;
                                        }
                                        fighter[t[100]][4] -= skillData[t[102]][1];
                                    }
                                    break;
                                case 101:
                                    break;
                                case 200:
                                    // Apply damage to the targets
                                    t[108] = 3;
                                    // The item used is removed here, when its effect lands.
                                    if (fighter[t[100]][69] >= 0) {
                                        pHukuro[fighter[t[100]][69]]--;
                                    }
                                    exData[0] = 0;
                                    switch (skillData[fighter[t[100]][fighter[t[100]][49] + 51] & 65535][4] & 6) {
                                        case 2:
                                            for (int i = 0; i < 3; i++) {
                                                exData[0] += DamageEntry(t[100], t[101] / 3 * 3 + i, false, 0);
                                            }
                                            break;
                                        case 4:
                                            // A pierce hits the entry behind the target first, if
                                            // it is still alive, and then falls into the default
                                            // case for the main target.
                                            if (t[101] >= 6 && fighter[tateTarget[t[101] - 6] + 6][2] > 0) {
                                                exData[0] += DamageEntry(t[100], tateTarget[t[101] - 6] + 6, false, 0);
                                            }
                                        default:
                                            exData[0] += DamageEntry(t[100], t[101], false, 0);
                                            break;
                                        case 6:
                                            // A side-wide skill aimed at the party covers only
                                            // slots 0-2. Against enemies it covers all six slots.
                                            if (t[101] < 6) {
                                                for (int i = 0; i < 3; i++) {
                                                    exData[0] += DamageEntry(t[100], t[101] / 6 * 6 + i, false, 0);
                                                }
                                                break;
                                            }
                                            for (int i = 0; i < 6; i++) {
                                                exData[0] += DamageEntry(t[100], t[101] / 6 * 6 + i, false, 0);
                                            }
                                            break;
                                    }
                                    t[97] = 205;
                                    // If any damage was done, a chained skill (skillData[..][14])
                                    // or the queued follow-up in slot 61 replays from the MP step.
                                    // Slot 61 is reset to -1 so the follow-up runs only once.
                                    if (exData[0] > 0) {
                                        if (skillData[t[102]][14] >= 0) {
                                            t[102] = skillData[t[102]][14];
                                            t[97] = 100;
                                        } else if (fighter[t[100]][fighter[t[100]][49] + 61] >= 0) {
                                            // Skill 94's follow-up also writes its own log line.
                                            if (t[102] == 94) {
                                                t[102] = fighter[t[100]][fighter[t[100]][49] + 61] & 65535;
                                                if (skillData[t[102]][15] >= 0) {
                                                    SetBattleLog(skillLog[skillData[t[102]][15]]);
                                                }
                                            } else {
                                                t[102] = fighter[t[100]][fighter[t[100]][49] + 61] & 65535;
                                            }
                                            fighter[t[100]][fighter[t[100]][49] + 61] = -1;
                                            t[97] = 100;
                                        }
                                    }
                                    break proc;
                                case 215:
                                    // Knockouts, rewards, drops and quest kill counts, then queued status changes
                                    t[97] = 240;
                                    for (int i = 0; i < 12; i++) {
                                        if (fighter[i][2] == 0 && fighter[i][0] != 0) {
                                            fighter[i][0] = 0;
                                            fighter[i][66] = 0;
                                            // The mask keeps only the listed bits of word 67
                                            // across the knockout, including the revival flag
                                            // checked at line 1262.
                                            fighter[i][67] &= 54525952;
                                            if (i >= 6) {
                                                EntryEffect(enemyData[fighter[i][6]][29], fighter[i][38], fighter[i][39]);
                                                t[108] = 3;
                                                if (langnum == 0) {
                                                    SetBattleLog(fighterName[i] + "を倒した！");
                                                } else {
                                                    SetBattleLog("Defeated " + fighterName[i] + "!");
                                                }
                                                // These are totals for the end of battle: t[124]
                                                // experience, t[151] the second reward and t[125]
                                                // the third, later added to p[13].
                                                t[124] += enemyData[fighter[i][6]][30];
                                                t[151] += enemyData[fighter[i][6]][31];
                                                t[125] += enemyData[fighter[i][6]][32];
                                                for (int j = 0; j < 2; j++) {
                                                    if (enemyData[fighter[i][6]][j * 2 + 33] >= 0) {
                                                        for (int dp = 0; dp < 1; dp++) {
                                                            if (rnd.nextInt(100) <= enemyData[fighter[i][6]][j * 2 + 34] || EFCheck(2209)) {
                                                                if (enemyData[fighter[i][6]][j * 2 + 34] == 100) {
                                                                    dp = 10;
                                                                }
                                                                int s;
                                                                // Drops are merged by item id, so a repeated drop
                                                                // raises the count and t[143] counts distinct items.
                                                                for (s = 0; s < t[143]; s++) {
                                                                    if (dropItemStock[s][0] == enemyData[fighter[i][6]][j * 2 + 33]) {
                                                                        dropItemStock[s][1]++;
                                                                        break;
                                                                    }
                                                                }
                                                                if (s >= t[143]) {
                                                                    dropItemStock[t[143]][0] = (short) enemyData[fighter[i][6]][j * 2 + 33];
                                                                    dropItemStock[t[143]][1] = 1;
                                                                    t[143]++;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                for (int j = 0; j < 100; j++) {
                                                    int s = questList[j];
                                                    // ef is a bitset in which bit n is ef[n / 32] bit n
                                                    // % 32. A quest counts kills while its bit at s+400
                                                    // is set and its bit at s+800 is clear. It also
                                                    // needs its bit at s+500 clear unless
                                                    // questData[s][1] is 1, and questData[s][6] must be
                                                    // 1.
                                                    if ((ef[(s + 400) / 32] & 1 << (s + 400 & 31)) != 0
                                                            && (ef[(s + 800) / 32] & 1 << (s + 800 & 31)) == 0
                                                            && ((ef[(s + 500) / 32] & 1 << (s + 500 & 31)) == 0
                                                            || questData[s][1] != 1) && questData[s][6] == 1) {
                                                        int oset;
                                                        // Kill counts are packed 4 bits per target in
                                                        // questKillCount. The first target's mask widens to
                                                        // 255 when questData[s][9] is negative.
                                                        if (questData[s][9] < 0) {
                                                            oset = 255;
                                                        } else {
                                                            oset = 15;
                                                        }
                                                        for (int qd = 0; qd < 2; qd++) {
                                                            if (questData[s][qd * 2 + 7] == fighter[i][6]) {
                                                                // A count never passes the number required, so it
                                                                // cannot spill into the next target's bits.
                                                                if ((questKillCount[s] >> qd * 4 & oset) < questData[s][qd * 2 + 8]) {
                                                                    questKillCount[s] += 1 << qd * 4;
                                                                }
                                                                // Completion needs this target's count and, unless
                                                                // questData[s][9] is -1 for the first target, the
                                                                // other target's count as well. It then sets bit
                                                                // s+800 and adds a message to infoMationQuest.
                                                                if ((questKillCount[s] >> qd * 4 & oset) >= questData[s][qd * 2 + 8]
                                                                        && (qd == 0 && questData[s][9] == -1
                                                                        || (questKillCount[s] >> (qd + 1 & 1) * 4 & oset)
                                                                        >= questData[s][(qd + 1 & 1) * 2 + 8])) {
                                                                    ef[(s + 800) / 32] |= 1 << (s + 800 & 31);
                                                                    if (langnum == 0) {
                                                                        infoMationQuest[questClearInfo] = "依頼"
                                                                                + gSys.addZero(questData[s][45] + 1, 2)
                                                                                + "：" + questName[s][0] + "を達成";
                                                                    } else {
                                                                        infoMationQuest[questClearInfo] = "Completed Request "
                                                                                + gSys.addZero(questData[s][45] + 1, 2)
                                                                                + ":" + questName[s][0] + ".";
                                                                    }
                                                                    questClearInfo++;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                t[108] = 3;
                                                if (langnum == 0) {
                                                    SetBattleLog(fighterName[i] + "は倒れた！");
                                                } else {
                                                    SetBattleLog(fighterName[i] + " was knocked down!");
                                                }
                                            }
                                            // Any knockout restarts the wait from 215, so the step
                                            // after 240 comes 25 frames later and gives time for
                                            // the defeat effect and log line. With no knockouts,
                                            // t[97] stays at 240 and case 241 follows on the next
                                            // frame.
                                            t[97] = 215;
                                        }
                                    }
                                    // setStatusData rows hold the fighter, the kind, the bit
                                    // number and an effect id. Entries whose fighter has already
                                    // left the battle are skipped without a wait.
                                    while (t[119] > t[120]) {
                                        if (fighter[setStatusData[t[120]][0]][0] == 0) {
                                            t[120]++;
                                            continue;
                                        }
                                        if (setStatusData[t[120]][3] >= 0) {
                                            EntryEffect(setStatusData[t[120]][3], fighter[setStatusData[t[120]][0]][38],
                                                    fighter[setStatusData[t[120]][0]][39]);
                                        }
                                        // Only one queued status change is applied per pass.
                                        // Setting 210 brings the counter back to 215 five frames
                                        // later, so the queue is replayed one entry at a time
                                        // until t[120] catches up with t[119].
                                        t[97] = 210;
                                        // Kinds 0 and 1 set a bit in word 66 or 67 and start its
                                        // timer from gbStateTimer. Kinds 2 and 3 instead clear the
                                        // bit in word 66 + ((kind + 1) & 1), so kind 2 clears word
                                        // 67 and kind 3 clears word 66. A clear is skipped when
                                        // the bit is not set.
                                        if (setStatusData[t[120]][2] < 2) {
                                            SetBattleLog(fighterName[setStatusData[t[120]][0]]
                                                    + gbStateInfo[setStatusData[t[120]][2]][setStatusData[t[120]][1]][0]);
                                            fighter[setStatusData[t[120]][0]][setStatusData[t[120]][2] + 66] |= 1 << setStatusData[t[120]][1];
                                            statusTimer[setStatusData[t[120]][0]][setStatusData[t[120]][2]][setStatusData[t[120]][1]] = gbStateTimer[setStatusData[t[120]][2]][setStatusData[t[120]][1]];
                                        } else {
                                            if ((fighter[setStatusData[t[120]][0]][(setStatusData[t[120]][2] + 1 & 1) + 66]
                                                    & 1 << setStatusData[t[120]][1]) == 0) {
                                                t[120]++;
                                                continue;
                                            }
                                            SetBattleLog(fighterName[setStatusData[t[120]][0]]
                                                    + gbStateInfo[setStatusData[t[120]][2] + 1 & 1][setStatusData[t[120]][1]][1]);
                                            fighter[setStatusData[t[120]][0]][(setStatusData[t[120]][2] + 1 & 1) + 66] &= ~(1 << setStatusData[t[120]][1]);
                                        }
                                        SetBattleStatus(setStatusData[t[120]][0]);
                                        t[120]++;
                                        break;
                                    }
                                    break proc;
                                case 241:
                                case 244:
                                    t[97] = 299;
                                    break proc;
                                case 300:
                                    t[97] = 349;
                                    break proc;
                                case 350:
                                    // Poison damage after the last action of the turn
                                    if ((fighter[t[100]][66] & 262144) != 0) {
                                        // Poison acts only after the fighter's last action of the
                                        // turn.
                                        if (fighter[t[100]][49] + 1 == fighter[t[100]][50]) {
                                            if (langnum == 0) {
                                                SetBattleLog(fighterName[t[100]] + "は猛毒に侵されている！");
                                            } else {
                                                SetBattleLog(fighterName[t[100]] + " is severely poisoned.");
                                            }
                                            // Severe poison takes a sixth of max HP, normal poison
                                            // a sixteenth, and neither leaves less than 1 HP. With
                                            // max HP 600 that is 100 or 37.
                                            exData[0] = fighter[t[100]][1] * 1 / 6;
                                            if (exData[0] >= fighter[t[100]][2]) {
                                                exData[0] = fighter[t[100]][2] - 1;
                                            }
                                            fighter[t[100]][2] -= exData[0];
                                            EntryNumbers(exData[0], fighter[t[100]][38], fighter[t[100]][39], 0);
                                            t[97] = 379;
                                            break proc;
                                        }
                                        t[97] = 399;
                                        break proc;
                                    }
                                    if ((fighter[t[100]][66] & 131072) != 0) {
                                        if (fighter[t[100]][49] + 1 == fighter[t[100]][50]) {
                                            if (langnum == 0) {
                                                SetBattleLog(fighterName[t[100]] + "は毒に侵されている！");
                                            } else {
                                                SetBattleLog(fighterName[t[100]] + " has been poisoned!");
                                            }
                                            exData[0] = fighter[t[100]][1] * 1 / 16;
                                            if (exData[0] >= fighter[t[100]][2]) {
                                                exData[0] = fighter[t[100]][2] - 1;
                                            }
                                            fighter[t[100]][2] -= exData[0];
                                            EntryNumbers(exData[0], fighter[t[100]][38], fighter[t[100]][39], 0);
                                            t[97] = 379;
                                            break proc;
                                        }
                                        t[97] = 399;
                                        break proc;
                                    }
                                    t[97] = 399;
                                    break proc;
                                case 400:
                                    t[97] = 499;
                                    break proc;
                                case 500:
                                    {
                                        // A knocked-down party member flagged for revival acts with skill 98
                                        int i = 0;
                                        // A downed party member with bit 33554432 of word 67
                                        // interrupts the turn and acts with skill 98 on itself.
                                        // The interrupted actor is saved in rereSaveAction and
                                        // rereSaveCount and restored at 600.
                                        while (i < 6) {
                                            if (fighter[i][2] != 0 || (fighter[i][67] & 33554432) == 0) {
                                                i++;
                                                continue;
                                            }
                                            // When a revival was already in progress, the earlier
                                            // actor is restored first, so only the original actor
                                            // is ever saved.
                                            if (t[117] == 4) {
                                                fighter[t[100]][42] = 0;
                                                t[100] = rereSaveAction;
                                                fighter[t[100]][49] = rereSaveCount;
                                            }
                                            fighter[i][67] &= 0xfdffffff;
                                            t[117] = 4;
                                            rereSaveAction = t[100];
                                            rereSaveCount = fighter[t[100]][49];
                                            t[100] = i;
                                            t[101] = i;
                                            fighter[t[100]][49] = 0;
                                            fighter[t[100]][51] = 98;
                                            fighter[t[100]][61] = -1;
                                            fighter[t[100]][56] = 0;
                                            fighter[t[100]][50] = 1;
                                            t[97] = 1;
                                            break;
                                        }
                                        if (i == 6) {
                                            t[97] = 599;
                                        }
                                        break proc;
                                    }
                                case 600:
                                    t[97] = 0;
                                    if (t[117] == 4) {
                                        fighter[t[100]][42] = 0;
                                        t[100] = rereSaveAction;
                                        fighter[t[100]][49] = rereSaveCount;
                                    }
                                    fighter[t[100]][49]++;
                                    if (fighter[t[100]][49] >= fighter[t[100]][50]) {
                                        t[103]++;
                                    }
                                    break proc;
                                default:
                                    break proc;
                            }
                            // Show the skill effect on the targets
                            if (skillData[t[102]][2] == 255) {
                                t[97] = 199;
                                break proc;
                            }
                            // A party skill is recorded for enemy copying only if it is the one
                            // chosen at turn start. Kinds 4 and 7 and numbers from 200 up are
                            // excluded.
                            if (t[100] < 3 && fighter[t[100]][51] == copyAction[t[100] + 4]
                                    && skillData[copyAction[t[100] + 4] & 65535][6] != 4
                                    && skillData[copyAction[t[100] + 4] & 65535][6] != 7
                                    && (copyAction[t[100] + 4] & 65535) < 200) {
                                copyAction[t[100] + 1] = fighter[t[100]][51] & 65535;
                                copyAction[0] |= 1 << t[100];
                            }
                            switch (skillData[fighter[t[100]][fighter[t[100]][49] + 51] & 65535][4] & 6) {
                                case 2:
                                    {
                                        // When skillData[..][3] is 0, the effect is drawn on each
                                        // living fighter of the area. Otherwise it is drawn once
                                        // at the area's centre.
                                        if (skillData[t[102]][3] == 0) {
                                            for (int i = 0; i < 3; i++) {
                                                if (fighter[t[101] / 3 * 3 + i][2] != 0) {
                                                    if (t[101] < 6) {
                                                        EntryEffect(skillData[t[102]][2], fighter[t[101] / 3 * 3 + i][38],
                                                                fighter[t[101] / 3 * 3 + i][39] + 32);
                                                    } else {
                                                        EntryEffect(skillData[t[102]][2], fighter[t[101] / 3 * 3 + i][38],
                                                                fighter[t[101] / 3 * 3 + i][39] - 5);
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                        if (t[101] < 6) {
                                            EntryEffect(skillData[t[102]][2], 240, fighter[t[101] / 3 * 3][39] + 32);
                                            break;
                                        }
                                        EntryEffect(skillData[t[102]][2], 240, fighter[t[101] / 3 * 3][39] - 5);
                                        break;
                                    }
                                case 4:
                                    if (t[101] >= 6) {
                                        if (skillData[t[102]][3] == 0) {
                                            if (fighter[tateTarget[t[101] - 6] + 6][2] > 0) {
                                                EntryEffect(skillData[t[102]][2], fighter[tateTarget[t[101] - 6] + 6][38],
                                                        fighter[tateTarget[t[101] - 6] + 6][39]);
                                            }
                                            EntryEffect(skillData[t[102]][2], fighter[t[101]][38], fighter[t[101]][39]);
                                            break;
                                        }
                                        if (t[101] < 6) {
                                            EntryEffect(skillData[t[102]][2], fighter[t[101]][38], 200);
                                            break;
                                        }
                                        EntryEffect(skillData[t[102]][2], fighter[t[101]][38], 138);
                                        break;
                                    }
                                default:
                                    if (t[101] < 6) {
                                        EntryEffect(skillData[t[102]][2], fighter[t[101]][38],
                                                fighter[t[101]][39] + 15 - t[101] / 3 * 10);
                                    } else {
                                        EntryEffect(skillData[t[102]][2], fighter[t[101]][38], fighter[t[101]][39] - 5);
                                    }
                                    break;
                                case 6:
                                    {
                                        if (skillData[t[102]][3] == 0) {
                                            for (int i = 0; i < 6; i++) {
                                                if (fighter[t[101] / 6 * 6 + i][2] != 0) {
                                                    if (t[101] < 6) {
                                                        EntryEffect(skillData[t[102]][2], fighter[t[101] / 6 * 6 + i][38],
                                                                fighter[t[101] / 6 * 6 + i][39] + 32);
                                                    } else {
                                                        EntryEffect(skillData[t[102]][2], fighter[t[101] / 6 * 6 + i][38],
                                                                fighter[t[101] / 6 * 6 + i][39] - 5);
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                        if (t[101] < 6) {
                                            EntryEffect(skillData[t[102]][2], 240, fighter[0][39] + 32);
                                            break;
                                        }
                                        EntryEffect(skillData[t[102]][2], 240, 127);
                                        break;
                                    }
                            }
                            exData[10] = efcEntryData[skillData[t[102]][2]][1] & 255;
                            // The low byte of the effect's entry is its length in frames. With a
                            // length of 30, the damage step at 200 runs 30 calls later.
                            t[97] = 199 - exData[10];
                            break proc;
                        case 6:
                            // Defending
                            switch (t[97]) {
                                case 2:
                                    if ((fighter[t[100]][66] & 1048576) != 0) {
                                        t[97] = 480;
                                        if (langnum == 0) {
                                            SetBattleLog("<attacker>は爆睡している");
                                            break proc;
                                        }
                                        SetBattleLog("<attacker> is in a deep sleep.");
                                        break proc;
                                    }
                                    if ((fighter[t[100]][66] & 524288) != 0) {
                                        t[97] = 480;
                                        if (langnum == 0) {
                                            SetBattleLog("<attacker>は眠っている");
                                            break proc;
                                        }
                                        SetBattleLog("<attacker> is asleep.");
                                        break proc;
                                    }
                                    // Actions turned into defending at turn setup carry bit
                                    // 1048576, which suppresses this line.
                                    if ((fighter[t[100]][67] & 1048576) == 0) {
                                        if (langnum == 0) {
                                            SetBattleLog("<attacker>は身を守っている");
                                        } else {
                                            SetBattleLog("<attacker> is defending.");
                                        }
                                    }
                                    t[97] = 480;
                                    break proc;
                                case 500:
                                    t[97] = 0;
                                    fighter[t[100]][49]++;
                                    if (fighter[t[100]][49] >= fighter[t[100]][50]) {
                                        t[103]++;
                                    }
                                    break proc;
                                default:
                                    break proc;
                            }
                        default:
                            switch (t[97]) {
                                case 2:
                                    if ((fighter[t[100]][66] & 1048576) != 0) {
                                        t[97] = 480;
                                        if (langnum == 0) {
                                            SetBattleLog("<attacker>は爆睡している");
                                            break proc;
                                        }
                                        SetBattleLog("<attacker> is in a deep sleep.");
                                        break proc;
                                    }
                                    if ((fighter[t[100]][66] & 524288) != 0) {
                                        t[97] = 480;
                                        if (langnum == 0) {
                                            SetBattleLog("<attacker>は眠っている");
                                            break proc;
                                        }
                                        SetBattleLog("<attacker> is asleep.");
                                        break proc;
                                    }
                                    break;
                                case 500:
                                    break;
                                default:
                                    break proc;
                            }
                            t[97] = 0;
                            fighter[t[100]][49]++;
                            if (fighter[t[100]][49] >= fighter[t[100]][50]) {
                                t[103]++;
                            }
                            break proc;
                    }
                case 20:
                    // A row advance takes five frames, in which each enemy moves 8 pixels down and
                    // spreads outward by 1 pixel every second frame.
                    if (t[97] > 4) {
                        t[95] = 19;
                        t[97] = 0;
                        break proc;
                    } else {
                        for (int i = 6; i < 12; i++) {
                            fighter[i][39] = fighter[i][39] + 8;
                            if (fighter[i][38] < 210 && (t[97] & 1) == 0) {
                                fighter[i][38] = fighter[i][38] - 1;
                            }
                            if (fighter[i][38] > 270 && (t[97] & 1) == 0) {
                                fighter[i][38] = fighter[i][38] + 1;
                            }
                        }
                        break proc;
                    }
                case 21:
                    // End of turn: regeneration and status timers, one fighter at a time
                    while (true) {
                        switch (t[97]) {
                            case 1:
                                t[113] = 0;
                                break;
                            case 2:
                                break;
                            case 20:
                                t[113] = t[113] + 1;
                                t[97] = 2;
                                continue;
                            default:
                                break proc;
                        }
                        // t[113] walks the twelve fighters one per pass. When all are done, the
                        // turn ends, and each living party member in slots 0-2 regains 1 MP for
                        // its partner in slots 3-5.
                        if (t[113] >= 12) {
                            t[95] = 1;
                            for (int i = 0; i < p[36]; i++) {
                                if (fighter[i][0] != 0 && fighter[i + 3][0] != 0 && fighter[i + 3][4] < fighter[i + 3][3]) {
                                    fighter[i + 3][4] = fighter[i + 3][4] + 1;
                                }
                            }
                            if (f[57]) {
                                t[95] = 17;
                                SetAutoBattleCommand();
                                t[97] = 0;
                            }
                            // This counts turns; after more than five, line 24 can end the battle.
                            this.noAttackTurn++;
                            // For enemy 93, each round ends when its HP falls below 80, 65, 50, 35
                            // and then 20% of max.
                            if (fighter[7][6] == 93) {
                                // Boss moves to its next round below an HP threshold
                                switch (this.battleRound) {
                                    case 0:
                                        if (fighter[7][2] < (fighter[7][1] * 80) / 100) {
                                            t[95] = 28;
                                            t[97] = 0;
                                        }
                                        break;
                                    case 1:
                                        if (fighter[7][2] < (fighter[7][1] * 65) / 100) {
                                            t[95] = 28;
                                            t[97] = 0;
                                        }
                                        break;
                                    case 2:
                                        if (fighter[7][2] < (fighter[7][1] * 50) / 100) {
                                            t[95] = 28;
                                            t[97] = 0;
                                        }
                                        break;
                                    case 3:
                                        if (fighter[7][2] < (fighter[7][1] * 35) / 100) {
                                            t[95] = 28;
                                            t[97] = 0;
                                        }
                                        break;
                                    case 4:
                                        if (fighter[7][2] < (fighter[7][1] * 20) / 100) {
                                            t[95] = 28;
                                            t[97] = 0;
                                        }
                                        break;
                                }
                            }
                            break proc;
                        }
                        t[97] = 19;
                        // HP regeneration is a percentage from index 91, plus 15 with bit 65536.
                        // With max HP 500 and 20%, 100 is healed, capped at max. The fallen do not
                        // regenerate.
                        int j = fighter[t[113]][91];
                        if ((fighter[t[113]][67] & 65536) != 0) {
                            j += 15;
                        }
                        if (j > 0 && fighter[t[113]][2] > 0) {
                            fighter[t[113]][2] = fighter[t[113]][2] + ((fighter[t[113]][1] * j) / 100);
                            if (fighter[t[113]][2] > fighter[t[113]][1]) {
                                fighter[t[113]][2] = fighter[t[113]][1];
                            }
                            EntryNumbers((fighter[t[113]][1] * j) / 100, fighter[t[113]][38], fighter[t[113]][39], 2);
                        }
                        j = fighter[t[113]][92];
                        if (j > 0 && fighter[t[113]][2] > 0) {
                            fighter[t[113]][4] = fighter[t[113]][4] + ((fighter[t[113]][3] * j) / 100);
                            if (fighter[t[113]][4] > fighter[t[113]][3]) {
                                fighter[t[113]][4] = fighter[t[113]][3];
                            }
                            EntryNumbers((fighter[t[113]][3] * j) / 100, fighter[t[113]][38], fighter[t[113]][39] + 20, 3);
                        }
                        for (int s = 0; s < 2; s++) {
                            if (fighter[t[113]][s + 66] != 0) {
                                for (int i = 0; i < 32; i++) {
                                    if ((fighter[t[113]][s + 66] & (1 << i)) != 0) {
                                        statusTimer[t[113]][s][i] -= 1;
                                        // For word-66 statuses, half of the time status 19 loses 5
                                        // more about two times in three, status 20 one time in
                                        // three, and status 23 resets to 99.
                                        if (s == 0 && (rnd.nextInt() & 1) == 0) {
                                            switch (i) {
                                                case 19:
                                                    if ((rnd.nextInt() & 31) > 10) {
                                                        statusTimer[t[113]][s][i] -= 5;
                                                    }
                                                    break;
                                                case 20:
                                                    if (rnd.nextInt(3) == 0) {
                                                        statusTimer[t[113]][s][i] -= 5;
                                                    }
                                                    break;
                                                case 23:
                                                    statusTimer[t[113]][s][i] = 99;
                                                    break;
                                            }
                                        }
                                        if (statusTimer[t[113]][s][i] <= 0) {
                                            statusTimer[t[113]][s][i] = 0;
                                            fighter[t[113]][s + 66] = fighter[t[113]][s + 66] & (~(1 << i));
                                            // Expiry of status 20 in word 67 writes no log line
                                            // and adds no wait.
                                            if (s != 1 || i != 20) {
                                                SetBattleLog(fighterName[t[113]] + gbStateInfo[s][i][1]);
                                                t[97] = 2;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        SetBattleStatus(t[113]);
                        break proc;
                    }
                case 22:
                    // Defeat
                    switch (t[97]) {
                        case 4:
                            this.bgmVolume = 100;
                            this.bgmFadSpeed = 0;
                            PlayMusic(30, false, 1);
                            break proc;
                        case 5:
                            labelMozi[1] = "";
                            if (langnum == 0) {
                                this.battleMessage[0] = "";
                                this.battleMessage[1] = "全滅した・・・";
                                this.battleMessage[2] = "";
                            } else {
                                this.battleMessage[0] = "";
                                this.battleMessage[1] = "All annihilated.";
                                this.battleMessage[2] = "";
                            }
                            BtDrawOn(8);
                            // Bit 512 of ef[69] marks a battle where defeat returns to the field
                            // without retry.
                            if ((ef[69] & 512) == 0) {
                                for (int i = 0; i < p[36]; i++) {
                                    partyData[i][4] = fighter[i][2];
                                    partyData[i][6] = fighter[i][4];
                                }
                            }
                            break proc;
                        case 9:
                            BtDrawOn(12);
                            if (t[6] == 0 || t[6] == t[5]) {
                                t[97]--;
                                break proc;
                            } else {
                                BtDrawOff(12);
                                SoundIn(36);
                                if ((ef[69] & 512) == 0) {
                                    t[60] = 0;
                                    // With isKakinUp, the retry choice uses its own screens (13
                                    // and 14) instead of the message.
                                    if (this.isKakinUp) {
                                        t[60] = 1;
                                        BtDrawOff(8);
                                        BtDrawOn(13);
                                        BtDrawOn(14);
                                        SetEventer(0, 7);
                                        t[196] = 0;
                                        break proc;
                                    } else {
                                        if (langnum == 0) {
                                            this.battleMessage[0] = "";
                                            this.battleMessage[1] = "戦闘開始時からリトライしますか？";
                                            this.battleMessage[2] = "";
                                        } else {
                                            this.battleMessage[0] = "";
                                            this.battleMessage[1] = "Retry from the beginning?";
                                            this.battleMessage[2] = "";
                                        }
                                        SetEventer(0, 7);
                                        break proc;
                                    }
                                } else {
                                    SetEventer(0, 2);
                                    ef[69] = ef[69] & -1025;
                                    if (!f[58]) {
                                        this.bgmVolume = 100;
                                        this.bgmFadSpeed = 0;
                                        PlayMusic(t[12] * 2, false, 0);
                                    } else {
                                        StopMusic();
                                    }
                                    t[97] = 199;
                                    for (int i = 0; i < p[35]; i++) {
                                        SetPartyStatus(i, 15);
                                        if (partyData[i][4] == 0) {
                                            partyData[i][4] = 1;
                                        }
                                    }
                                    break proc;
                                }
                            }
                        case 10:
                            t[97]--;
                        default:
                            break proc;
                    }
                case 23:
                    // Victory: rewards and level ups
                    switch (t[97]) {
                        case 4:
                            this.bgmVolume = 100;
                            this.bgmFadSpeed = 0;
                            SoundIn(34);
                            break proc;
                        case 5:
                            if (STAR_HAJUN) {
                                if ((ef[68] & 33554432) != 0) {
                                    t[124] = t[124] * 2;
                                }
                                if ((ef[68] & 67108864) != 0) {
                                    t[124] = t[124] * 10;
                                }
                                if ((ef[68] & 134217728) != 0) {
                                    t[124] = t[124] * 50;
                                }
                                if ((ef[68] & 268435456) != 0) {
                                    t[124] = t[124] * 200;
                                }
                                if ((ef[68] & 536870912) != 0) {
                                    t[125] = t[125] * 2;
                                }
                                if ((ef[68] & 1073741824) != 0) {
                                    t[125] = t[125] * 10;
                                }
                                if ((ef[68] & Integer.MIN_VALUE) != 0) {
                                    t[125] = t[125] * 50;
                                }
                                if ((ef[69] & 1) != 0) {
                                    t[125] = t[125] * 200;
                                }
                            }
                            // Each set bit among p[21]'s three groups of three adds one to a
                            // multiplier. Bits 0 and 2 set give experience x3; bits 3-5 scale
                            // t[125] and bits 6-8 scale t[151].
                            if ((p[21] & 7) != 0) {
                                int j = 1;
                                for (int i = 0; i < 3; i++) {
                                    if ((p[21] & (1 << i)) != 0) {
                                        j++;
                                    }
                                }
                                t[124] = t[124] * j;
                            }
                            if ((p[21] & 56) != 0) {
                                int j = 1;
                                for (int i = 0; i < 3; i++) {
                                    if ((p[21] & (1 << (i + 3))) != 0) {
                                        j++;
                                    }
                                }
                                t[125] = t[125] * j;
                            }
                            if ((p[21] & 448) != 0) {
                                int j = 1;
                                for (int i = 0; i < 3; i++) {
                                    if ((p[21] & (1 << (i + 6))) != 0) {
                                        j++;
                                    }
                                }
                                t[151] = t[151] * j;
                            }
                            // isSPHard reduces every reward to exactly 1.
                            if (this.isSPHard) {
                                t[124] = 1;
                            }
                            if (this.isSPHard) {
                                t[151] = 1;
                            }
                            if (this.isSPHard) {
                                t[125] = 1;
                            }
                            t[126] = t[124];
                            t[153] = t[151];
                            t[127] = t[125];
                            p[13] = p[13] + t[125];
                            if (p[13] > 9999999) {
                                p[13] = 9999999;
                            }
                            p[45] = p[45] + t[151];
                            if (p[45] > 9999999) {
                                p[45] = 9999999;
                            }
                            if (langnum == 0) {
                                this.battleMessage[0] = "";
                                this.battleMessage[1] = "戦闘に勝利しました";
                                this.battleMessage[2] = "";
                            } else {
                                this.battleMessage[0] = "";
                                this.battleMessage[1] = "You win!";
                                this.battleMessage[2] = "";
                            }
                            BtDrawOn(8);
                            for (int i = 0; i < p[36]; i++) {
                                partyData[i][4] = fighter[i][2];
                                partyData[i][6] = fighter[i][4];
                            }
                            ef[69] = ef[69] & -513;
                            break proc;
                        case 9:
                            BtDrawOn(12);
                            if (t[6] == 0 || t[6] == t[5]) {
                                t[97]--;
                                break proc;
                            } else {
                                BtDrawOff(12);
                                SoundIn(36);
                                break proc;
                            }
                        case 10:
                            BtDrawOff(8);
                            BtDrawOn(5);
                            this.recomCount = this.recomCount + 1;
                            break proc;
                        case 14:
                            t[97]--;
                            if (this.isKakinUp && this.recomCount >= this.recomDispCount) {
                                if (checkClickRect(210, 200, 60, 40) || ((t[6] & 65568) != 0 && (t[5] & 65568) == 0)) {
                                    this.recomCount = 0;
                                    this.recomDispNumber = rnd.nextInt(this.recomNumber);
                                    break proc;
                                } else {
                                    if (!checkClickRect(50, 70, 380, 180) && checkClickRect(0, 0, 480, 320)) {
                                        this.recomCount = 0;
                                        this.recomDispNumber = rnd.nextInt(this.recomNumber);
                                    }
                                    break proc;
                                }
                            } else if (t[6] == 0 || t[6] == t[5] || !f[54]) {
                                exData[1] = 0;
                                for (int i = 0; i < p[35]; i++) {
                                    // One member who has enough experience is levelled per pass;
                                    // nextExp is indexed by level - 1. Level 99 is the cap.
                                    if (partyData[i][2] < 99 && partyData[i][19] >= nextExp[0][partyData[i][2] - 1]) {
                                        exData[1] = 1;
                                        exData[0] = i;
                                        t[138] = exData[0];
                                        break;
                                    }
                                }
                                if (exData[1] != 0) {
                                    // Level up: stat gains spread over the levels up to the next multiple of ten
                                    t[128] = ((growStatus[partyData[exData[0]][1]][(((partyData[exData[0]][2] + 11) / 10) * 10) + 0] - partyData[exData[0]][3]) + partyData[exData[0]][49]) * 100;
                                    t[129] = ((growStatus[partyData[exData[0]][1]][(((partyData[exData[0]][2] + 11) / 10) * 10) + 1] - partyData[exData[0]][5]) + partyData[exData[0]][50]) * 100;
                                    t[130] = ((growStatus[partyData[exData[0]][1]][(((partyData[exData[0]][2] + 11) / 10) * 10) + 2] - partyData[exData[0]][11]) + partyData[exData[0]][51]) * 100;
                                    t[131] = ((growStatus[partyData[exData[0]][1]][(((partyData[exData[0]][2] + 11) / 10) * 10) + 3] - partyData[exData[0]][12]) + partyData[exData[0]][52]) * 100;
                                    t[132] = ((growStatus[partyData[exData[0]][1]][(((partyData[exData[0]][2] + 11) / 10) * 10) + 4] - partyData[exData[0]][13]) + partyData[exData[0]][53]) * 100;
                                    t[133] = ((growStatus[partyData[exData[0]][1]][(((partyData[exData[0]][2] + 11) / 10) * 10) + 5] - partyData[exData[0]][14]) + partyData[exData[0]][54]) * 100;
                                    t[134] = ((growStatus[partyData[exData[0]][1]][(((partyData[exData[0]][2] + 11) / 10) * 10) + 6] - partyData[exData[0]][15]) + partyData[exData[0]][55]) * 100;
                                    t[135] = ((growStatus[partyData[exData[0]][1]][(((partyData[exData[0]][2] + 11) / 10) * 10) + 7] - partyData[exData[0]][16]) + partyData[exData[0]][56]) * 100;
                                    t[136] = ((growStatus[partyData[exData[0]][1]][(((partyData[exData[0]][2] + 11) / 10) * 10) + 8] - partyData[exData[0]][17]) + partyData[exData[0]][57]) * 100;
                                    t[137] = ((growStatus[partyData[exData[0]][1]][(((partyData[exData[0]][2] + 11) / 10) * 10) + 9] - partyData[exData[0]][18]) + partyData[exData[0]][58]) * 100;
                                    exData[1] = (((partyData[exData[0]][2] + 11) / 10) * 10) - partyData[exData[0]][2];
                                    for (int i = 0; i < 10; i++) {
                                        if (t[i + 128] <= 0) {
                                            t[i + 128] = 0;
                                        } else {
                                            if (exData[1] == 0) {
                                                exData[1] = 1;
                                            }
                                            // The gap is split over the remaining levels with up
                                            // to a quarter extra. Whole points are gained, and
                                            // hundredths carry over in partyData[..][20+]. A gap
                                            // of 70 at level 23 gives 7000 / 7 = 1000, plus
                                            // 0..250, so 10 or 12 points.
                                            t[i + 128] = t[i + 128] / exData[1];
                                            t[i + 128] = t[i + 128] + rnd.nextInt((t[i + 128] / 4) + 1);
                                            if (t[i + 128] < 0) {
                                                t[i + 128] = 0;
                                            }
                                            partyData[exData[0]][i + 20] = partyData[exData[0]][i + 20] + t[i + 128];
                                            t[i + 128] = partyData[exData[0]][i + 20] / 100;
                                            partyData[exData[0]][i + 20] = partyData[exData[0]][i + 20] % 100;
                                        }
                                    }
                                    t[97] = 39;
                                    break proc;
                                } else if (t[124] == 0) {
                                    f[54] = true;
                                    break proc;
                                } else {
                                    // Hand out experience gradually
                                    exData[0] = 0;
                                    for (int i = 0; i < p[35]; i++) {
                                        if (partyData[i][2] != 99) {
                                            exData[0] = exData[0] + nextExp[0][partyData[i][2] - 1];
                                        }
                                    }
                                    if (exData[0] == 0) {
                                        exData[0] = t[124];
                                    } else {
                                        // Experience is counted out per frame: the members'
                                        // average next-level requirement / 50 + 1, capped at what
                                        // is left. With 5000 that is 101 per frame.
                                        exData[0] = (exData[0] / p[35]) / 50;
                                        exData[0] = exData[0] + 1;
                                        if (exData[0] > t[124]) {
                                            exData[0] = t[124];
                                        }
                                    }
                                    for (int i = 0; i < p[35]; i++) {
                                        // Members at 0 HP receive no experience.
                                        if (partyData[i][4] != 0) {
                                            partyData[i][19] = partyData[i][19] + exData[0];
                                            if (partyData[i][19] > 9999999) {
                                                partyData[i][19] = 9999999;
                                            }
                                        }
                                    }
                                    t[124] = t[124] - exData[0];
                                    break proc;
                                }
                            } else {
                                f[54] = false;
                                SoundIn(36);
                                t[97]++;
                                break proc;
                            }
                        case 15:
                            BtDrawOff(5);
                            for (int i = 0; i < p[35]; i++) {
                                SetPartyStatus(i, 15);
                                if (partyData[i][4] == 0) {
                                    partyData[i][4] = 1;
                                }
                            }
                            if (t[143] > 0) {
                                t[97] = 95;
                                BtDrawOn(9);
                                break proc;
                            } else {
                                t[97] = 199;
                                break proc;
                            }
                        case 50:
                            PlayMusic(24, false, 1);
                            BtDrawOff(5);
                            BtDrawOn(6);
                            break proc;
                        case 55:
                            if (t[6] == 0 || t[6] == t[5]) {
                                t[97]--;
                                break proc;
                            } else {
                                BtDrawOff(8);
                                BtDrawOn(5);
                                BtDrawOff(6);
                                // Gains are cut so that HP stays at most 9999, MP at most 999 and
                                // the other stats at most 255.
                                if (partyData[t[138]][3] + t[128] > 9999) {
                                    t[128] = 9999 - partyData[t[138]][3];
                                }
                                if (partyData[t[138]][5] + t[129] > 999) {
                                    t[129] = 999 - partyData[t[138]][5];
                                }
                                for (int i = 0; i < 8; i++) {
                                    if (partyData[t[138]][i + 11] + t[i + 130] > 255) {
                                        t[i + 130] = 255 - partyData[t[138]][i + 11];
                                    }
                                }
                                partyData[t[138]][3] = partyData[t[138]][3] + t[128];
                                partyData[t[138]][5] = partyData[t[138]][5] + t[129];
                                for (int i = 0; i < 8; i++) {
                                    partyData[t[138]][i + 11] = partyData[t[138]][i + 11] + t[i + 130];
                                }
                                partyData[t[138]][2] = partyData[t[138]][2] + 1;
                                t[97] = 12;
                                break proc;
                            }
                        case 100:
                            if (t[6] == 0 || t[6] == t[5]) {
                                t[97]--;
                                break proc;
                            } else {
                                BtDrawOff(9);
                                t[97] = 199;
                                break proc;
                            }
                        case 200:
                            for (int i = 0; i < t[143]; i++) {
                                GetItem(dropItemStock[i][0], dropItemStock[i][1], true);
                            }
                            ef[69] = ef[69] & -1025;
                            if (!f[58]) {
                                this.bgmVolume = 100;
                                this.bgmFadSpeed = 0;
                                PlayMusic(t[12] * 2, false, 0);
                            } else {
                                StopMusic();
                            }
                            SetEventer(0, 3);
                            this.autoSave = true;
                            break proc;
                        default:
                            break proc;
                    }
                case 24:
                    // Retry: restore the backup and restart the battle
                    t[95] = 0;
                    // A retry restores the inventory and party from the copies saved at battle
                    // start, then rebuilds the battle.
                    for (int i = 0; i < 1000; i++) {
                        pHukuro[i] = backupHukuro[i];
                    }
                    for (int i = 0; i < 6; i++) {
                        for (int j = 0; j < 99; j++) {
                            partyData[i][j] = backupPartyData[i][j];
                        }
                    }
                    SetBattleInit(t[122], t[141], t[158]);
                    break proc;
                case 28:
                    // Boss round change: new side enemies and background
                    switch (t[97]) {
                        case 1:
                            t[91] = 0;
                            t[90] = 10;
                            t[198] = 4;
                            break proc;
                        case 5:
                            fighter[6][66] = 0;
                            fighter[6][67] = 0;
                            fighter[8][66] = 0;
                            fighter[8][67] = 0;
                            switch (this.battleRound) {
                                case 0:
                                    SetEnemyData(6, 94);
                                    SetEnemyData(8, 94);
                                    exData[0] = 24;
                                    break;
                                case 1:
                                    SetEnemyData(6, 96);
                                    SetEnemyData(8, 96);
                                    exData[0] = 17;
                                    break;
                                case 2:
                                    SetEnemyData(6, 97);
                                    SetEnemyData(8, 97);
                                    exData[0] = 1;
                                    break;
                                case 3:
                                    SetEnemyData(6, 95);
                                    SetEnemyData(8, 95);
                                    exData[0] = 25;
                                    break;
                                // In the last round the side enemies leave and enemy 93 acts three
                                // times per turn.
                                case 4:
                                    fighter[6][2] = 0;
                                    fighter[6][0] = 0;
                                    fighter[8][2] = 0;
                                    fighter[8][0] = 0;
                                    exData[0] = 34;
                                    fighter[7][50] = 3;
                                    break;
                            }
                            // The old background is dropped before loading the new one, whose
                            // image is chosen by exData[0] from the round.
                            this.charImage[2][50] = null;
                            System.gc();
                            LoadResource(0, "img_battlebg", "bin");
                            this.charImage[2][50] = this.gSys.createImage(resourceData[0], this.resourcePos[0][exData[0]][0], this.resourcePos[0][exData[0]][1]);
                            resFree(0);
                            t[91] = 0;
                            t[90] = 9;
                            t[198] = 4;
                            break proc;
                        case 20:
                            this.battleRound++;
                            t[95] = 1;
                            for (int i = 0; i < p[36]; i++) {
                                if (fighter[i][0] != 0 && fighter[i + 3][0] != 0 && fighter[i + 3][4] < fighter[i + 3][3]) {
                                    fighter[i + 3][4] = fighter[i + 3][4] + 1;
                                }
                            }
                            if (f[57]) {
                                t[95] = 17;
                                SetAutoBattleCommand();
                                t[97] = 0;
                            }
                            break proc;
                        default:
                            break proc;
                    }
                default:
                    break proc;
            }
            // Command menu input
            if (t[98] >= 0) {
                if (t[98] > 0) {
                    labelMozi[0] = "戻る";
                }
                if (btCmdData[0][0] != 0) {
                    labelMozi[1] = "ｵｰﾄ";
                }
                int i = 0;
                // The menu rows are tested for a press (select and confirm) or a touch (move the
                // cursor with a sound).
                while (i < btCmdData[t[98]][2]) {
                    int x = btCmdData[t[98]][3] - btCTurn * 0 * i * btCmdData[t[98]][5] / 5;
                    int y = btCmdData[t[98]][4];
                    if (checkPushRect(x, btCmdData[t[98]][22] * i * btCmdData[t[98]][5] / 5 + y, 82, 32, btCmdData[t[98]][6] == i)) {
                        gSys.ppClr();
                        btCmdData[t[98]][6] = i;
                        t[6] = t[6] | 65536;
                        break;
                    }
                    if (!checkTouchRect(btCmdData[t[98]][3] - btCTurn * 0 * i * btCmdData[t[98]][5] / 5,
                            btCmdData[t[98]][4] + btCmdData[t[98]][22] * i * btCmdData[t[98]][5] / 5, 82, 32)) {
                        i++;
                        continue;
                    }
                    if (btCmdData[t[98]][6] != i) {
                        SoundIn(35);
                    }
                    btCmdData[t[98]][6] = i;
                    break;
                }
                if (t[248] < 5) {
                    t[248] = t[248] + 1;
                }
                if (t[6] != t[5]) {
                    // The 262144 input turns on auto battle from the top or command menu.
                    if ((t[6] & 262144) != 0) {
                        switch (btCmdEvent[t[98]][btCmdData[t[98]][6]]) {
                            case 0:
                            case 2:
                                t[95] = 17;
                                SetAutoBattleCommand();
                                f[57] = true;
                                t[97] = 0;
                                btCmdData[0][0] = 0;
                                t[98] = -1;
                                break;
                        }
                    } else if ((t[6] & 2) != 0) {
                        // Under STAR_HAJUN, the 2 input defeats all enemies by jumping to the
                        // knockout step.
                        if (STAR_HAJUN) {
                            for (i = 6; i < 12; i++) {
                                fighter[i][2] = 0;
                            }
                            t[117] = 1;
                            t[95] = 19;
                            t[97] = 214;
                            t[100] = 0;
                            t[101] = 6;
                            btCmdData[0][0] = 0;
                            btCmdData[1][0] = 0;
                        }
                    } else if ((t[6] & 131072) != 0) {
                        BattleCommandBack();
                    } else if ((t[6] & 65568) != 0) {
                        BattleCommandStart();
                    } else if ((t[6] & 33024) != 0) {
                        SoundIn(35);
                        btCmdData[t[98]][6] = btCmdData[t[98]][6] + 1;
                        if (btCmdData[t[98]][6] >= btCmdData[t[98]][2]) {
                            btCmdData[t[98]][6] = 0;
                        }
                        // Index 10 is the first visible row and index 9 the number of rows shown.
                        // The window follows the cursor, and stays at 0 when every row fits.
                        if ((btCmdData[t[98]][6] == btCmdData[t[98]][9] - 1 && btCmdData[t[98]][10] == btCmdData[t[98]][2] - 1) || btCmdData[t[98]][10] == (((btCmdData[t[98]][6] + btCmdData[t[98]][2]) - (btCmdData[t[98]][9] - 1)) % btCmdData[t[98]][2]) - 1) {
                            btCmdData[t[98]][10] = (btCmdData[t[98]][10] + 1) % btCmdData[t[98]][2];
                        }
                        if (btCmdData[t[98]][2] == btCmdData[t[98]][9]) {
                            btCmdData[t[98]][10] = 0;
                        }
                    } else if ((t[6] & 4100) != 0) {
                        SoundIn(35);
                        btCmdData[t[98]][6] = btCmdData[t[98]][6] - 1;
                        if (btCmdData[t[98]][6] == btCmdData[t[98]][10] - 1) {
                            btCmdData[t[98]][10] = btCmdData[t[98]][6];
                        }
                        if (btCmdData[t[98]][6] < 0) {
                            btCmdData[t[98]][6] = btCmdData[t[98]][2] - 1;
                        }
                        if (btCmdData[t[98]][10] < 0) {
                            btCmdData[t[98]][10] = btCmdData[t[98]][2] - 1;
                        }
                        if (btCmdData[t[98]][2] == btCmdData[t[98]][9]) {
                            btCmdData[t[98]][10] = 0;
                        }
                    }
                }
            }
        }
        // Enemy animation frames
        for (int i = 6; i < 12; i++) {
            if (fighter[i][0] != 0) {
                if (fighter[i][48] > 0) {
                    fighter[i][48] = fighter[i][48] - 1;
                }
                if (fighter[i][40] >= 0 && fighter[i][41] == 2) {
                    if (frameData[0][enemyData[fighter[i][6]][54]][sequenceData[0][enemyData[fighter[i][6]][54]][actionData[0][enemyData[fighter[i][6]][54]][fighter[i][41] * 6] + fighter[i][40]] * 6 + 3] != 0) {
                        EntryEffect(99,
                                fighter[i][38] + (byte) frameData[0][enemyData[fighter[i][6]][54]][sequenceData[0][enemyData[fighter[i][6]][54]][actionData[0][enemyData[fighter[i][6]][54]][fighter[i][41] * 6] + fighter[i][40]] * 6 + 2],
                                fighter[i][39] + (byte) frameData[0][enemyData[fighter[i][6]][54]][sequenceData[0][enemyData[fighter[i][6]][54]][actionData[0][enemyData[fighter[i][6]][54]][fighter[i][41] * 6] + fighter[i][40]] * 6 + 3]);
                        SoundIn(83);
                    }
                } else if (fighter[i][40] >= 0 && fighter[i][41] == 1 && t[97] <= 99
                        && frameData[0][enemyData[fighter[i][6]][54]][sequenceData[0][enemyData[fighter[i][6]][54]][actionData[0][enemyData[fighter[i][6]][54]][fighter[i][41] * 6] + fighter[i][40]] * 6 + 3] != 0) {
                    // When an enemy animation frame carries a non-zero hit flag, the counter jumps
                    // to 99. The end-of-call increment then makes the next frame run case 100 at
                    // once, so the action lands on the animation's hit frame instead of after the
                    // full wait.
                    t[97] = 99;
                }
                fighter[i][40] = fighter[i][40] + 1;
                if (fighter[i][40] >= actionData[0][enemyData[fighter[i][6]][54]][(fighter[i][41] * 6) + 1]) {
                    fighter[i][40] = 0;
                    fighter[i][41] = 0;
                }
            }
        }
        for (int i = 0; i < 5; i++) {
            for (int j = 0; j < 10; j++) {
                // Highlight values decay by 3 per frame and are capped at 10.
                btCmdData[i][j + 12] = btCmdData[i][j + 12] - 3;
                if (btCmdData[i][j + 12] < 0) {
                    btCmdData[i][j + 12] = 0;
                }
            }
            if (btCmdData[i][0] != 0) {
                // Open menus slide in over five frames. Index 8 = 1 pulls a menu back out by 2 per
                // frame.
                btCmdData[i][5] = btCmdData[i][5] + 1;
                if (btCmdData[i][5] > 5) {
                    btCmdData[i][5] = 5;
                }
                if (btCmdData[i][8] == 1) {
                    btCmdData[i][5] = btCmdData[i][5] - 2;
                    if (btCmdData[i][5] < 0) {
                        btCmdData[i][5] = 0;
                    }
                }
                for (int j = 0; j < 10; j++) {
                    if (btCmdData[i][j + 12] > 10) {
                        btCmdData[i][j + 12] = 10;
                    }
                }
            }
        }
        // Effect timelines: values from 160 up play a sound, others spawn effect chips
        for (int i = 0; i < 30; i++) {
            if (this.effect[i][0] != 0) {
                // Effects run for up to 120 frames. At each frame listed in the entry, values from
                // 160 up play efSound entries and lower values start effect chips.
                if (this.effect[i][2] <= 120) {
                    for (int j = 0; j < this.efcEntryData[this.effect[i][1]][0]; j++) {
                        if (this.effect[i][2] == (this.efcEntryData[this.effect[i][1]][(j * 2) + 2] & 255)) {
                            if ((this.efcEntryData[this.effect[i][1]][(j * 2) + 3] & 255) >= 160) {
                                SoundIn(this.efSound[(this.efcEntryData[this.effect[i][1]][(j * 2) + 3] & 255) - 160]);
                            } else {
                                EntryEfChip(this.efcAnimeSet[this.efcEntryData[this.effect[i][1]][(j * 2) + 3] & 255][0] & 255, this.efcAnimeSet[this.efcEntryData[this.effect[i][1]][(j * 2) + 3] & 255][1] & 255, 0, 0, this.effect[i][3], this.effect[i][4], this.effect[i][5], 0, 0, 10);
                            }
                        }
                    }
                    this.effect[i][2] += 1;
                } else {
                    this.effect[i][0] = 0;
                }
            }
        }
        EffectChipProc();
        for (int i = 0; i < 64; i++) {
            if (this.numsData[i][0] != 0) {
                // Damage numbers stay for 24 frames.
                this.numsData[i][0] = this.numsData[i][0] + 1;
                if (this.numsData[i][0] > 24) {
                    this.numsData[i][0] = 0;
                }
            }
        }
        // Scroll the battle log
        if (t[105] == 1) {
            t[105] = 0;
        } else if (t[116] < t[115]) {
            if (t[107] > 4) {
                for (int s = 0; s < 4; s++) {
                    battleLog[s] = battleLog[s + 1];
                }
                t[105] = 1;
                t[107]--;
            }
            battleLog[t[107]] = battleAllLog[t[116]];
            t[116] = t[116] + 1;
            t[107] = t[107] + 1;
            t[108] = 10;
        } else {
            t[108] = t[108] - 1;
            if (t[108] <= 0) {
                t[108] = 0;
                if (t[107] > 2) {
                    for (int s = 0; s < 4; s++) {
                        battleLog[s] = battleLog[s + 1];
                    }
                    t[105] = 1;
                    t[107]--;
                    t[108] = 5;
                }
            }
        }
        // t[97] is a per-frame step counter for the current state, and it is incremented here on
        // every call. A branch that sets t[97] to N is therefore seen as N+1 on the next call.
        // Setting it to "target - 1 - wait" delays that target step by the given number of frames.
        t[97] = t[97] + 1;
    }


	/**
	 * Picks the target for the current action, moving the selection cursor
	 * through the available slots and stopping on one that can be chosen.
	 */
	private void BtSelectTarget(int fcheck) {
		// Bits 1 and 2 of skill column 4 select this branch only when bit 2 is set and bit 1 is
		// clear; such skills target a pair of slots taken from tateAttack.
		if ((skillData[fighter[(t[99])][(t[152]) + (51)] & 0xffff][4] & 6) == 4) {
			boolean ful_xl = false,full_x = false;
			while(fcheck != 0) {
				if(fcheck>0) {
					// A positive fcheck is a slot number offset by 6; it ends selection when it
					// matches either slot of the current pair.
					if(fcheck-6==tateAttack[(t[21])*2] || fcheck-6==tateAttack[(t[21])*2+1]) return;
					ful_xl = true;
				}
				if((t[6]&0xc140) != 0 || ful_xl) {
					SoundIn(35);
					for (int ix = 0; ix < 6; ++ix) {
						if((++(t[21])) == 6)
							(t[21]) = 0;
						exData[0]=0;
						// The mask holds one bit per slot of the pair, so t[110] compares whole
						// pairs, not single slots.
						exData[0]|=(1)<<(tateAttack[t[21]*2]);
						exData[0]|=(1)<<(tateAttack[(t[21])*2+1]);
						// A pair is accepted only if the product of columns 2 and 0 of its first
						// slot's fighter is positive; at most six steps are tried, wrapping 5 to
						// 0.
						if(((t[110])!=exData[0]) && (fighter[tateAttack[(t[21])*2]+6][2]*fighter[tateAttack[(t[21])*2]+6][0]>0)) {
							(t[110])=exData[0];
							break;
						}
					}
				} else if((t[6]&0x3014) != 0 || full_x) {
					SoundIn(35);
					for (int ix = 0; ix < 6; ++ix) {
						if((--(t[21])) < 0)
							(t[21]) = 5;
						exData[0]=0;
						exData[0]|=(1)<<(tateAttack[t[21]*2]);
						exData[0]|=(1)<<(tateAttack[(t[21])*2+1]);
						if((t[110])!=exData[0]) {
							(t[110])=exData[0];
							if(fighter[tateAttack[(t[21])*2]+6][2]*fighter[tateAttack[(t[21])*2]+6][0]>0) break;
						}
					}
				}
			}
			return;
		}
		if (fcheck < 0) {
			while (true) {
				if ((t[6] & (0x4040)) != 0 || exData[0] == 1) {
					SoundIn(35);
					int ix;
					for (ix = 0; ix < 12; ++ix) {
						t[21]++;
						// The first six steps wrap within a row of three, the later six within a
						// span of six.
						if ((t[21] % (ix / 6 * 3 + 3)) == 0) {
							t[21]-=(ix / 6 * 3 + 3);
						}
						// A slot qualifies if column 0 is nonzero, or if column 94 is nonzero and
						// the skill has bit 1 set in column 5.
						if(fighter[t[21]][0]!=0 || (fighter[t[21]][94]!=0 && (skillData[fighter[t[99]][t[152] + 51] & 0xffff][5]&1)==1)) break;
					}
					if (ix != 5) return;
					(t[21]) = (((t[21]) / 3 - 1 + 1 & 1) + 1) * 3 + (t[21]) % 3;
				} else if ((t[6] & (0x2010)) != 0) {
					SoundIn(35);
					for (int ix = 0; ix < 12; ++ix) {
						if ((--t[21]) < 0) {
							(t[21]) = ix / 6 * 3 + 2;
						} else if ((t[21]) % 3 == 2) {
							t[21]+=(ix / 6 * 3 + 3);
						}
						if(fighter[t[21]][0]!=0 || (fighter[t[21]][94]!=0 && (skillData[fighter[t[99]][t[152] + 51] & 0xffff][5]&1)==1)) break;
					}
					return;
				} else if ((t[6] & (0x1004)) != 0) {
					SoundIn(35);
					if((skillData[fighter[t[99]][t[152] + 51] & 0xffff][4]&1)!=0) {
						(t[21]) = (((t[21]) / 3 + 1) & 1) * 3 + (t[21]) / 6 * 2 * 3
								+ ((t[21]) + (((t[21]) / 3) & 1) * 2 * ((t[21]) / 6)) % 3;
						exData[0]=1;
					}
					if(fighter[t[21]][0]!=0 || (fighter[t[21]][94]!=0 && (skillData[fighter[t[99]][t[152] + 51] & 0xffff][5]&1)==1)) break;
				} else if ((t[6] & 0x8100) != 0) {
					SoundIn(35);
					if((skillData[fighter[t[99]][t[152] + 51] & 0xffff][4]&1)!=0) {
						(t[21]) = (((t[21]) / 3 + 1) & 1) * 3 + (t[21]) / 6 * 2 * 3
								+ ((t[21]) + (((t[21]) / 6) * (((t[21]) + 3) / 3 & 1))) % 3;
						exData[0]=1;
					}
					if(fighter[t[21]][0]!=0 || (fighter[t[21]][94]!=0 && (skillData[fighter[t[99]][t[152] + 51] & 0xffff][5]&1)==1)) break;
				} else {
					break;
				}
			}
		} else {
			// A direct slot is taken only if it qualifies; otherwise t[21] keeps its value.
			if(fighter[fcheck][0]!=0) (t[21]) = fcheck;
			else {
				if(fighter[fcheck][94]!=0 && (skillData[fighter[t[99]][t[152] + 51] & 0xffff][5]&1)==1) (t[21]) = fcheck;
			}
		}
	}


	/**
	 * Per-frame field/dungeon update: picks the talk target, moves the leader and other movers,
	 * advances animation counters, queues draw entries, updates the encounter counter and camera.
	 * Steps are ordered so that later ones see positions already moved this frame.
	 */
	public void DangeonProc() {
		int loop = 0;
		int i = 0;
		int j = 0;

		// Bails out for the whole frame while t[45] is negative, so nothing below runs: no
		// movement, no drawing entries, no camera update.
		if (t[45] < 0) return;
		apoEventer = -1;
		f[35] = false;
		boolean enCountCheck = false;

		t[73] = -1;
		t[223] = 0;
		if (p[49] == 2 && !isSPHard) {
			if ((t[6] & (0x10000 | 0x0020)) != 0 && (t[5] & (0x10000 | 0x0020)) == 0) {
				// Converts the leader's pixel position to a tile index (20 pixels per tile, row
				// width t[48]); for example x=45, y=70 with t[48]=30 gives tile 2 + 3*30 = 92. The
				// low 7 bits of the tile info are the tile kind.
				i = fdmapInfo[fdmapData[3][btData[t[202]][2] / 20 + (btData[t[202]][3] / 20) * t[48]] & 0xff][1] & 0x7F;
				if (i == 3) {
					SetPartyPos(btData[t[202]][2], btData[t[202]][3]);
					SetEventer(0, 10);
				}
			}
			if ((t[26] == 0 || t[220] == 0) && EFCheck(153) && (btData[t[202]][2] / 20) == 175
					&& (btData[t[202]][3] / 20) == 175) {
				SetEventer(0, 19);
			}
		}

		if (btData[t[202]][12] <= 1 && t[26] == 0 && p[49] == 0) {
			if (autoSave) {
				autoSave = false;
				SaveContinueData();
			}

			exData[0] = -1;
			exData[1] = 99999;
			if (!f[71]) {
				for (i = 0; i < t[44]; i++) {
					if ((objData[i][0] & 2) == 0) continue;
					// The low byte of objData[i][6] is read as a signed byte; values 0x80 to 0xFF
					// count as negative and the object is skipped.
					if ((byte) ((objData[i][6] >> 0) & 0xFF) < 0) continue;
					// Manhattan distance from the leader to the object. The facing case below adds
					// the sideways offset a second time, so objects straight ahead win over ones
					// off to the side at the same distance.
					exData[2] = Math.abs(objData[i][5] - btData[t[202]][3])
							+ Math.abs(objData[i][4] - btData[t[202]][2]);
					switch (btData[t[202]][9]) { // キャラのアニメ方向
						case 0:
							// Facing 0 and 1 test the vertical direction, with reach 22 plus the
							// object's low-byte size from objData[i][7]. Facing 2 and 3 test the
							// horizontal direction, with reach 22 plus the high byte. The sideways
							// tolerance is always 25.
							if (objData[i][5] >= btData[t[202]][3] && Math.abs(objData[i][4] - btData[t[202]][2]) <= 25
									&& Math.abs(objData[i][5] - btData[t[202]][3]) <= (20 + 2)
											+ ((objData[i][7]) & 0xFF)) exData[2] += Math.abs(objData[i][4]
													- btData[t[202]][2]);
							else continue;
							break;
						case 1:
							if (objData[i][5] <= btData[t[202]][3] && Math.abs(objData[i][4] - btData[t[202]][2]) <= 25
									&& Math.abs(objData[i][5] - btData[t[202]][3]) <= (20 + 2)
											+ ((objData[i][7]) & 0xFF)) exData[2] += Math.abs(objData[i][4]
													- btData[t[202]][2]);
							else continue;
							break;
						case 2:
							if (objData[i][4] <= btData[t[202]][2] && Math.abs(objData[i][5] - btData[t[202]][3]) <= 25
									&& Math.abs(objData[i][4] - btData[t[202]][2]) <= (20 + 2)
											+ ((objData[i][7] >> 8) & 0xFF)) exData[2] += Math.abs(objData[i][5]
													- btData[t[202]][3]);
							else continue;
							break;
						case 3:
							if (objData[i][4] >= btData[t[202]][2] && Math.abs(objData[i][5] - btData[t[202]][3]) <= 25
									&& Math.abs(objData[i][4] - btData[t[202]][2]) <= (20 + 2)
											+ ((objData[i][7] >> 8) & 0xFF)) exData[2] += Math.abs(objData[i][5]
													- btData[t[202]][3]);
							else continue;
							break;
					}
					if (exData[2] < exData[1]) {
						exData[1] = exData[2];
						exData[0] = i;
					}
				}

				// 一番近いオブジェクトを、キャラクタ移動の結果（目標点）からの一定距離内で検索
				if (exData[0] >= 0) {
					// The nearest object becomes the highlighted target only if objData[..][6] is
					// nonzero or objData[..][8] is zero.
					if ((objData[exData[0]][6]) != 0) t[73] = exData[0];
					else if (objData[exData[0]][8] == 0) t[73] = exData[0];
				}
			} else { // 自動移動後の会話
				exData[2] = Math.abs(objData[autoTalkTarget][5] - btData[t[202]][3])
						+ Math.abs(objData[autoTalkTarget][4] - btData[t[202]][2]);
				t[73] = autoTalkTarget;
				// Uses the same reach rule as the facing test, but either axis counts, so after
				// auto-walking the party can talk regardless of facing.
				if ((Math.abs(objData[autoTalkTarget][5] - btData[t[202]][3]) <= 25
						&& Math.abs(objData[autoTalkTarget][4] - btData[t[202]][2]) <= (20 + 2)
								+ ((objData[autoTalkTarget][7] >> 8) & 0xFF))
						|| (Math.abs(objData[autoTalkTarget][5] - btData[t[202]][3]) <= (20 + 2)
								+ ((objData[autoTalkTarget][7] >> 0) & 0xFF)
								&& Math.abs(objData[autoTalkTarget][4] - btData[t[202]][2]) <= 25)) {
					exData[0] = autoTalkTarget;
					f[70] = false;
					f[76] = false;
				}
			}
			// Talking starts only on the frame the confirm bits appear in t[6] but not in t[5], so
			// holding the button does not repeat it. An auto-walk arrival (f[71]) also starts
			// talking.
			if (exData[0] >= 0 && (((t[6] & (0x10000 | 0x0020)) != 0 && (t[5] & (0x10000 | 0x0020)) == 0) || f[71])) {
				TalkObject(exData[0]);
			}
		}

		if (t[90] <= 0) {

			if (t[252] <= 0) {
				if (t[253] > 0) {
					// Rerolls the encounter countdown once it reaches 0: a random value in [0,
					// t[253]) plus the base t[254]. Math.abs has no effect here because nextInt is
					// never negative.
					t[252] = Math.abs(rnd.nextInt(t[253])) + t[254];
				}
			}
			if (STAR_HAJUN) {
				if (superHajun) {
					t[252] = 1;
				}
			}
			t[140] = 0;
			for (i = 0; i < 60; i++) {
				if (btData[i][0] == 0) continue;

				exData[0] = -1;
				if (t[208] == i) {

					// Stops auto-walk once the leader's tile equals the touch target (slot 60). If
					// a new touch is pending (f[76]), walking continues instead.
					if (f[70] && Math.abs(btData[i][2] / 20 - btData[60][2] / 20) < 1
							&& Math.abs(btData[i][3] / 20 - btData[60][3] / 20) < 1) {
						if (f[76]) {
							f[70] = true;
							f[76] = false;
						} else f[70] = false;
					}

					if (t[26] == 0) {
						if (sysSaveGameData[111] == 1 && t[184] < 0) {

							// Accepts a drag whose travel on one axis is between 1 and 4
							// exclusive, an ongoing drag (f[76]), or a click with travel under 4
							// on either axis. Larger swipes are ignored.
							if ((checkTouchRect(0, 0, 480, 320)
									&& ((Math.abs(gSys.ppEx[ctPP] - gSys.ppSx[ctPP]) > 1
											&& Math.abs(gSys.ppEx[ctPP] - gSys.ppSx[ctPP]) < 4)
											|| (Math.abs(gSys.ppEy[ctPP] - gSys.ppSy[ctPP]) > 1
													&& Math.abs(gSys.ppEy[ctPP] - gSys.ppSy[ctPP]) < 4)
											|| f[76]))
									|| (checkClickRect(0, 0, 480, 320) && (Math
											.abs(gSys.ppEx[ctPP] - gSys.ppSx[ctPP]) < 4
											|| Math.abs(gSys.ppEy[ctPP] - gSys.ppSy[ctPP]) < 4))) {
								if (!checkClickRect(0, 0, 480, 320)) {
									// Slots 60 and 61 both hold the touch point in map pixels,
									// which is the screen point plus the camera origin
									// t[203]/t[204].
									btData[61][2] = (short) (t[203] + gSys.ppEx[ctPP]);
									btData[61][3] = (short) (t[204] + gSys.ppEy[ctPP]);
									btData[60][2] = (short) (t[203] + gSys.ppEx[ctPP]);
									btData[60][3] = (short) (t[204] + gSys.ppEy[ctPP]);
								} else {
									btData[61][2] = (short) (t[203] + gSys.ppClickX[ctPP]);
									btData[61][3] = (short) (t[204] + gSys.ppClickY[ctPP]);
									btData[60][2] = (short) (t[203] + gSys.ppClickX[ctPP]);
									btData[60][3] = (short) (t[204] + gSys.ppClickY[ctPP]);
								}
								// Only p[49]==0 clamps the target inside the map (0 to
								// width*20-1). Other modes keep out-of-map targets.
								if (p[49] == 0) {
									if (btData[60][2] < 0) btData[60][2] = 0;
									else if (btData[60][2] >= t[48] * 20) btData[60][2] = (short) (t[48] * 20 - 1);
									if (btData[60][3] < 0) btData[60][3] = 0;
									else if (btData[60][3] >= t[49] * 20) btData[60][3] = (short) (t[49] * 20 - 1);
								}
								f[71] = false;
								// Up to 10 CheckHit passes push target slot 60 out of walls. While
								// they run, p[40] temporarily holds the target tile's height; the
								// leader's value is saved in exData[1] and restored on the next
								// line. The "+ t[48]) % t[48]" part wraps negative tile
								// coordinates.
								for (loop = 0, exData[1] = p[40], p[40] = fdmapInfo[fdmapData[3][(btData[60][2] / 20
										+ t[48]) % t[48]
										+ ((btData[60][3] / 20 + t[49]) % t[49]) * t[48]] & 0xff][1]; loop < 10; loop++) {
									if (CheckHit(60, 10, p[10] == 0)) {
									} else break;
								}
								p[40] = exData[1];
								f[76] = true;
							} else {
								if (f[76]) {
									f[76] = false;
									f[70] = true;
									// When the touch is released, the nearest talkable object
									// within a Manhattan distance of 32 pixels or less (strictly
									// under 33) of the touch point becomes the auto-talk target.
									exData[1] = 33;
									exData[3] = -1;
									for (j = 0; j < t[44]; j++) {
										if ((objData[j][0] & 2) == 0) continue;
										if ((byte) ((objData[j][6] >> 0) & 0xFF) < 0) continue;
										exData[2] = Math.abs(objData[j][5] - btData[60][3])
												+ Math.abs(objData[j][4] - btData[60][2]);
										if (exData[2] < exData[1]) {
											exData[3] = j; // 近いオブジェクト
											exData[1] = exData[2];
										}
									}
									if (exData[3] >= 0) {
										f[71] = true; // 自動歩行後の会話
										autoTalkTarget = exData[3];
										if ((Math.abs(objData[autoTalkTarget][5] - btData[t[202]][3]) <= 25
												&& Math.abs(objData[autoTalkTarget][4] - btData[t[202]][2]) <= (20 + 2)
														+ ((objData[autoTalkTarget][7] >> 8) & 0xFF))
												|| (Math.abs(
														objData[autoTalkTarget][5]
																- btData[t[202]][3]) <= (20 + 2)
																		+ ((objData[autoTalkTarget][7] >> 0) & 0xFF)
														&& Math.abs(objData[autoTalkTarget][4] - btData[t[202]][2]) <= 25)) {
											f[70] = false;
											if (p[49] != 2) TalkObject(autoTalkTarget);
										}
									}
								}
							}

						} else {
							f[70] = false;
							f[71] = false;
						}
						// Any direction key or pad bit cancels touch auto-walk, so manual input
						// always overrides it.
						if ((t[6] & (0x8000 | 0x4000 | 0x2000 | 0x1000 | 0x0100 | 0x0040 | 0x0010 | 0x0004)) != 0) {
							f[70] = false;
							f[71] = false;
						}
						if (f[70]) {
							// checkRoad returns 0 to use pathing toward slot 60, 1 to step on the
							// X axis, or anything else to step on Y. A step that would overshoot
							// the target snaps the walker to a distance of exactly one step
							// (btData[i][14]) from it.
							exData[1] = checkRoad(
									btData[i][2] / 20, btData[i][3] / 20, btData[60][2] / 20,
									btData[60][3] / 20, (btData[i][13] / (p[49] * 10 + 6) & 1) == 0,
									p[49] == 2);

							if (exData[1] == 0) {
								GetGotoPoint(t[208], 60);
							} else if (exData[1] == 1) {
								if (btData[60][2] > btData[i][2]) {
									if (btData[60][2] - btData[i][2] < btData[i][14]) btData[i][2] = (short) (btData[60][2]
											- btData[i][14]);
									exData[0] = 3;
								} else {
									if (btData[i][2] - btData[60][2] < btData[i][14]) btData[i][2] = (short) (btData[60][2]
											+ btData[i][14]);
									exData[0] = 2;
								}
							} else {
								if (btData[60][3] > btData[i][3]) {
									if (btData[60][3] - btData[i][3] < btData[i][14]) btData[i][3] = (short) (btData[60][3]
											- btData[i][14]);
									exData[0] = 0;
								} else {
									if (btData[i][3] - btData[60][3] < btData[i][14]) btData[i][3] = (short) (btData[60][3]
											+ btData[i][14]);
									exData[0] = 1;
								}
							}
						} else {
							exData[0] = -1;
							// Directions are 0 down, 1 up, 2 left and 3 right, as used by the
							// hitAdd index below. A later bit check overrides an earlier one.
							if ((t[6] & (0x8000 | 0x0100)) != 0) exData[0] = 0;
							if ((t[6] & (0x1000 | 0x0004)) != 0) exData[0] = 1;
							if ((t[6] & (0x2000 | 0x0010)) != 0) exData[0] = 2;
							if ((t[6] & (0x4000 | 0x0040)) != 0) exData[0] = 3;
						}
					}
					switch (btData[i][20]) { // 移動パターン参照
						case 1:
							if (btData[i][3] > btData[i][7]) exData[0] = 1;
							if (btData[i][3] < btData[i][7]) exData[0] = 0;
							if (btData[i][2] > btData[i][6]) exData[0] = 2;
							if (btData[i][2] < btData[i][6]) exData[0] = 3;
							// Scripted move (pattern 1): heads toward the goal in [6]/[7], with X
							// taking priority over Y. Once there, the pattern is cleared. t[140]
							// counts the characters still in scripted motion.
							if (exData[0] != -1) t[140]++;
							else btData[i][20] = 0;
							break;
					}
					if (exData[0] >= 0 && t[26] == 0) {
						t[207] = t[208];
					}
					// While idle, the animation is set to the facing value (0-3). Frame counter
					// [19] is reset to -1 only when the animation changes, so a repeated value
					// does not restart it.
					if (exData[0] == -1) {
						exData[1] = btData[i][9];
						if (btData[i][18] != exData[1]) {
							btData[i][18] = (short) exData[1];
							btData[i][19] = -1;
						}
					}
				} else {
					exData[0] = -1;
					switch (btData[i][20]) {
					case 1:
					case 2:
						if (btData[i][3] > btData[i][7]) exData[0] = 1;
						if (btData[i][3] < btData[i][7]) exData[0] = 0;
						if (btData[i][2] > btData[i][6]) exData[0] = 2;
						if (btData[i][2] < btData[i][6]) exData[0] = 3;
						if (exData[0] != -1) t[140]++;
						else {
							btData[i][20] = 0;
							btData[i][18] = (short) (btData[i][18] & 3);
							btData[i][19] = -1;
						}
						break;
					default:
						break;
					}
				}
				btData[i][4] = btData[i][2];
				btData[i][5] = btData[i][3];
				if (exData[0] >= 0) {
					if (i == t[202]) { // 主人公
						btData[i][9] = (short) exData[0];
						// The leader moves in two half-steps of (speed + 2 + p[49]^2) / 2 each,
						// and object events are checked at the midpoint, so a fast step cannot
						// skip over a trigger.
						btData[i][2] += (hitAdd[exData[0] * 2 + 0] * (btData[i][14] + 2 + p[49] * p[49])) / 2;
						btData[i][3] += (hitAdd[exData[0] * 2 + 1] * (btData[i][14] + 2 + p[49] * p[49])) / 2;
						for (j = 0; j < t[44]; j++) {
							if (objData[j][0] == 0) continue;
							if (objData[j][7] == 0) continue;
							if (checkObjectEvent(j)) apoEventer = j;
						}
						btData[i][2] += (hitAdd[exData[0] * 2 + 0] * (btData[i][14] + 2 + p[49] * p[49])) / 2;
						btData[i][3] += (hitAdd[exData[0] * 2 + 1] * (btData[i][14] + 2 + p[49] * p[49])) / 2;
						// On wrapping maps (p[10]==0), crossing an edge shifts the leader, the
						// touch target and the whole 30-entry trail by the map size, so followers
						// and auto-walk stay consistent.
						if (p[10] == 0) {
							if (btData[i][2] < 0) {
								btData[i][2] += t[48] * 20;
								btData[60][2] += t[48] * 20;
								for (j = 0; j < 30; j++)
									playerOldPosX[j] += (t[48] * 20);
							}
							if (btData[i][2] >= t[48] * 20) {
								btData[i][2] -= t[48] * 20;
								btData[60][2] -= t[48] * 20;
								for (j = 0; j < 30; j++)
									playerOldPosX[j] -= (t[48] * 20);
							}
							if (btData[i][3] < 0) {
								btData[i][3] += t[49] * 20;
								btData[60][3] += t[49] * 20;
								for (j = 0; j < 30; j++)
									playerOldPosY[j] += (t[49] * 20);
							}
							if (btData[i][3] >= t[49] * 20) {
								btData[i][3] -= t[49] * 20;
								btData[60][3] -= t[49] * 20;
								for (j = 0; j < 30; j++)
									playerOldPosY[j] -= (t[49] * 20);
							}
						}
						if (btData[i][20] == 1) { // パターン
							// Clamps at the scripted goal: if the last move crossed it, the
							// position snaps to it, which prevents oscillating around the goal.
							if ((btData[i][2] > btData[i][6] && btData[i][4] < btData[i][2])
									|| (btData[i][2] < btData[i][6] && btData[i][4] > btData[i][2])) btData[i][2] = btData[i][6];
							if ((btData[i][3] > btData[i][7] && btData[i][5] < btData[i][3])
									|| (btData[i][3] < btData[i][7] && btData[i][5] > btData[i][3])) btData[i][3] = btData[i][7];
						}
						if ((fdmapInfo[fdmapData[3][(btData[t[202]][2] + t[48] * 20) % t[48] / 20
								+ (btData[t[202]][3] + t[49]) % t[49] / 20 * t[48]] & 0xff][1] & 0x7F) == 50) {
							btData[i][9] = 1;
						}
						exData[1] = btData[i][9];
						// Walking animations are facing + 4, idle ones are 0-3.
						exData[1] += 4;
						if (btData[i][18] != exData[1]) {
							btData[i][18] = (short) exData[1];
							btData[i][19] = -1;
						}
					} else { // sub
						if (btData[i][20] != 2) {
							btData[i][9] = (short) exData[0];
						}
						btData[i][2] += (hitAdd[exData[0] * 2 + 0] * (btData[i][14]));
						btData[i][3] += (hitAdd[exData[0] * 2 + 1] * (btData[i][14]));
						if ((btData[i][2] > btData[i][6] && btData[i][4] < btData[i][2])
								|| (btData[i][2] < btData[i][6] && btData[i][4] > btData[i][2])) btData[i][2] = btData[i][6];
						if ((btData[i][3] > btData[i][7] && btData[i][5] < btData[i][3])
								|| (btData[i][3] < btData[i][7] && btData[i][5] > btData[i][3])) btData[i][3] = btData[i][7];
						if (btData[i][11] >= 0) {
							// A moving non-leader character drags its linked object along with it,
							// so that object's talk and event checks use the new position.
							objData[btData[i][11]][4] = btData[i][2];
							objData[btData[i][11]][5] = btData[i][3];
						}
						exData[1] = btData[i][9];
						exData[1] += 4;
						if (btData[i][18] != exData[1]) {
							btData[i][18] = (short) exData[1];
							btData[i][19] = -1;
						}
					}
				}
				if (btData[i][17] > 0) btData[i][17]--; // 無敵時間
				if (i == t[202]) { //主人公

					if (btData[i][2] / 20 >= 0 && btData[i][3] / 20 >= 0 && btData[i][2] / 20 < t[48]
							&& btData[i][3] / 20 < t[49]) {
						if (btData[i][20] == 0 && p[49] != 2) {
							CheckHit(i, charaStatus[btData[i][1]][2], (p[10] == 0));
						}
						p[41] = 0;
						exData[1] = fdmapInfo[fdmapData[3][btData[i][2] / 20 + btData[i][3] / 20 * t[48]] & 0xff][1] & 0x7F;
						// Height changes of 1 or less are taken as normal steps. Anything larger
						// is handled by the special tile kinds below.
						if (Math.abs(exData[1] - p[40]) <= 1) {
							p[40] = exData[1];
						} else {
							switch (exData[1]) {
								case 25:
								case 26:
								case 27:
								case 28:
									if (btData[i][4] != btData[i][2] || btData[i][5] != btData[i][3]) {
										// Damage floors hit once every 4 moving frames. Stats are
										// clamped at 1, so they never cause death.
										if ((t[171] & 0x3) == 0) {
											t[198] = -1;
											t[200] = 1;
											switch (exData[1]) {
												case 25:
													t[199] = 9;
													for (j = 0; j < p[35]; j++) {
														partyData[j][4] -= 20;
														if (partyData[j][4] < 1) {
															partyData[j][4] = 1;
														}
													}
													break;
												case 26:
													t[199] = 6;
													for (j = 0; j < p[35]; j++) {
														partyData[j][6] -= 10;
														if (partyData[j][6] < 1) {
															partyData[j][6] = 1;
														}
													}
													break;
												case 27:
													t[199] = 2;
													for (j = 0; j < p[35]; j++) {
														partyData[j][4] -= 100;
														if (partyData[j][4] < 1) {
															partyData[j][4] = 1;
														}
													}
													break;
												case 28:
													t[199] = 2;
													break;
											}
										}
										t[171]++;
									}
									break;
								case 33:
								case 34:
								case 35:
									// Stair tiles set a vertical draw offset from the stair height
									// and the X position within the tile, in steps of 5. For
									// example, kind 34 at x%20=12 gives 20 + 10 + 5 = 35.
									p[41] = (exData[1] - 33) * 20 + (btData[t[202]][2] % 20) / 5 * 5 + 5;
									break;
								case 37:
								case 38:
								case 39:
									p[41] = (exData[1] - 37) * 20 + (20 - (btData[t[202]][2] % 20)) / 5 * 5 + 5;
									break;
								case 41:
								case 42:
									p[41] = -((exData[1] - 41) * 20 + (20 - (btData[t[202]][2] % 20)) / 5 * 5 + 5);
									break;
								case 44:
								case 45:
									p[41] = -((exData[1] - 33) * 20 + (btData[t[202]][2] % 20) / 5 * 5 + 5);
									break;
								case 50:
									btData[i][18] = (short) (btData[i][18] / 4 * 4 + 1);
									break;
								case 51:
									// Diagonal stairs: each 10-pixel X column crossed moves Y by
									// 10 in the stair's direction.
									if (btData[i][2] / 10 != btData[i][4] / 10) {
										if (btData[i][2] - btData[i][4] > 0) {
											btData[i][3] -= Math.abs(btData[i][2] / 10 - btData[i][4] / 10) * 10;
										} else {
											if (btData[i][2] - btData[i][4] < 0) {
												btData[i][3] += Math.abs(btData[i][2] / 10 - btData[i][4] / 10) * 10;
											}
										}
									}
									break;
								case 52:
									if (btData[i][2] / 10 != btData[i][4] / 10) {
										if (btData[i][2] - btData[i][4] > 0) {
											btData[i][3] += Math.abs(btData[i][2] / 10 - btData[i][4] / 10) * 10;
										} else {
											if (btData[i][2] - btData[i][4] < 0) {
												btData[i][3] -= Math.abs(btData[i][2] / 10 - btData[i][4] / 10) * 10;
											}
										}
									}
									break;
								case 53:
									if (btData[i][3] / 10 != btData[i][5] / 10) {
										if (btData[i][3] - btData[i][5] > 0) {
											btData[i][3] += 2;
										} else {
											if (btData[i][3] - btData[i][5] < 0) {
												btData[i][3] -= 2;
											}
										}
									}
									break;
							}
						}
					}
					if ((btData[i][4] != btData[i][2] || btData[i][5] != btData[i][3])
							&& btData[i][20] == 0 && t[253] > 0) { //主人公が移動した時
						if (t[225] == 0 // 無条件遇エンカウント
								|| (t[225] == 1 && (t[2] % 2) == 0)) // 一歩置きエンカウント
							enCountCheck = true;
					}

				}
				if (exData[0] >= 0) {
					if (btData[i][12] == 0) {
						btData[i][12] = 1;
					}
				}
				if (i == t[202]) {
					// The trail history is a shift register of 30 entries, pushed only when the
					// leader actually moved. Followers read entry i*4 + playerMovetimer[i], so
					// they lag 4 steps per slot and close up while the leader stands still.
					if (exData[0] >= 0 && (playerOldPosX[0] != btData[i][2] || playerOldPosY[0] != btData[i][3])) {
						for (j = 29; j > 0; j--) {
							playerOldAnime[j] = playerOldAnime[j - 1];
							playerOldKaidan[j] = playerOldKaidan[j - 1];
							playerOldPosX[j] = playerOldPosX[j - 1];
							playerOldPosY[j] = playerOldPosY[j - 1];
						}
						playerOldAnime[0] = btData[i][18];
						playerOldKaidan[0] = (short) p[41];
						playerOldPosX[0] = btData[i][2];
						playerOldPosY[0] = btData[i][3];
						if (playerMovetimer[1] < 4) playerMovetimer[1]++;
						if (playerMovetimer[2] < 8) playerMovetimer[2]++;
					} else {
						if (playerMovetimer[1] > 0) playerMovetimer[1]--;
						if (playerMovetimer[2] > 0) playerMovetimer[2]--;
					}
				}
				btData[i][13]++;
				// Keeps the step counter within 13 bits (0 to 8191).
				btData[i][13] &= 0x1FFF;
			}
		}

		for (i = 0; i < 3; i++) {
			j = i * 4 + playerMovetimer[i];
			if (i == 0) {
				btData[t[i + 243]][18] = btData[t[202]][18];
				btData[t[i + 243]][19] = btData[t[202]][19];
			} else {
				if (btData[t[i + 243]][2] == playerOldPosX[j]
						&& btData[t[i + 243]][3] == playerOldPosY[j]) {
					// A follower that has reached its trail point shows the idle facing (anim &
					// 3).
					btData[t[i + 243]][18] = (short) (playerOldAnime[j] & 3);
				} else {
					if (btData[t[i + 243]][18] != playerOldAnime[j]) {
						btData[t[i + 243]][18] = playerOldAnime[j];
						btData[t[i + 243]][19] = -1;
					}
				}
			}
			btData[t[i + 243]][21] = playerOldKaidan[j];
			btData[t[i + 243]][2] = (short) playerOldPosX[j];
			btData[t[i + 243]][3] = (short) playerOldPosY[j];
		}

		for (i = 0; i < 60; i++) {
			if (btData[i][0] == 0) continue;
			if (btData[i][1] >= 94) continue;
			btData[i][19]++;
			if (btData[i][22] == 1) btData[i][19] = 0;
			// Wraps the animation frame once it reaches the frame count from the action table.
			// This row stores 6 values per animation.
			if ((btData[i][18] * 2 + 1) >= 0
					&& btData[i][19] >= actionData[0][btData[i][1]][btData[i][18] * 6 + 1]) {
				btData[i][19] = 0;
			}
		}
		t[209] = 0;
		exData[10] = 0;
		exData[11] = 0;
		for (i = 0; i < t[44]; i++) { //obj
			if (objData[i][0] == 0) continue;
			if (objData[i][1] >= 0) { //ENT画像があればそれを描画
				DispEntry(objData[i][5], (short) (i & 0xFF), 3);
				objData[i][13]++;
				if (objData[i][13] >= actionData[2][objData[i][1]][objData[i][8] * 6 + 1]) {
					objData[i][13] = 0;
				}
			} else if (objData[i][1] == -1 || (objData[i][1] == -2 && objData[i][8] == -1)) {
				if (t[73] == i) {
					DispEntry(objData[i][5] + 1, (short) (i & 0xFF), 3); //選択中のみ
				}
			}
			if (exData[10] <= 0) {
				if (objData[i][7] != 0 && p[49] != 1) { // 会話できる
					if ((checkObjectEvent(i)) || (apoEventer == i)) {
						apoEventer = -1;
						t[79] = i;
						t[139] = i;
						SetEventer(((objData[i][6] >> 8) & 0xFF), ((objData[i][6] >> 0) & 0xFF));
						t[17] = 0;
						exData[10] = 1;
					}
				}
			}
		}
		if (exData[11] == 0) {
			if (t[26] == 0) {
				p[19] = 0;
			}
		}
		for (i = 0; i < 60; i++) { // char
			if (btData[i][0] == 0) continue; // 存在しない
			// In the other modes, party members up to slot t[245] other than the leader are not
			// drawn.
			if (p[49] != 0 && t[245] >= i && i != t[243]) continue;
			if (p[43] == 1 && t[245] >= i) continue;
			switch (btData[i][1]) {
				case 32:
				case 33:
					DispEntry(1, (short) (i & 0xFF), 0); // キャラ画像
					break;
				default:
					DispEntry(btData[i][3], (short) (i & 0xFF), 0); // キャラ画像
			}
		}

		if (enCountCheck && p[49] != 2) {
			if ((btData[t[202]][4] != btData[t[202]][2] || btData[t[202]][5] != btData[t[202]][3])
					&& btData[t[202]][20] == 0 && t[253] > 0) { //主人公が移動した時
				if (p[58] == 0 //無条件遇エンカウント
						|| (p[58] != 0 && (t[2] % 2) == 0)) { // 一歩置きエンカウント
					// The countdown drops when the leader moved this frame. With p[58] set, it
					// drops only on even t[2] ticks.
					t[252]--;
				}
			}
		}
		if (t[214] > 0) {
			// A fixed camera point (t[214]/t[215] > 0) overrides following. The 240/160 offset
			// centres a 480x320 screen.
			t[205] = t[214] - 240;
		} else {
			t[205] = btData[t[207]][2] - 240;
		}
		if (t[215] > 0) {
			t[206] = t[215] - 160;
		} else {
			t[206] = btData[t[207]][3] - 160;
		}
		SetCamera(t[205], t[206], t[48], t[49]);

		if (t[26] == 0 && t[90] <= 0) {
			// A countdown at 2 triggers the encounter event and requests an autosave on the next
			// talk-check pass. Setting it to 1 stops the event firing again.
			if (t[252] == 2 && t[253] > 0) {
				autoSave = true;
				t[252] = 1;
				t[88] = t[18];
				t[12] = t[11];
				SetEventer(0, 4);
			}
		}
		if (t[26] == 0 && EFCheck(1719)) {
			EFlagOff(1719);
			String newName = areaName[p[10]];
			if (langnum == 0) {
				// When flag 153 is off, the area name is swapped for its wreck form before it is
				// compared.
				if (!EFCheck(153) && newName.equals("飛行船")) {
					newName = "飛行船の残骸";
				}
			} else {
				if (!EFCheck(153) && newName.equals("Airship")) {
					newName = "Wreckage of an airship";
				}
			}
			if (areaName[p[10]] != null) {
				if (!newName.equals(dispedAreaName) && !newName.equals("")) {
					t[237] = 1;
				}
			}
			dispedAreaName = newName;
		}

		// Enemy spots are grouped by map band: every 50 tiles of the leader's Y form one band. Y
		// within the band uses % 1000, which equals 50*20 pixels. Ties go to the later spot
		// because of the >= comparison.
		exData[5] = btData[0][3] / 20 / 50;
		exData[1] = 99999;
		for (i = 0; i < t[exData[5] + 161]; i++) {
			exData[2] = Math.abs(enemySpot[exData[5]][i][0] - btData[0][2])
					+ Math.abs(enemySpot[exData[5]][i][1] - btData[0][3] % 1000);
			if (exData[1] >= exData[2]) {
				exData[1] = exData[2];
				exData[0] = i;
			}
		}

		EffectChipProc();

	}

	@Override
	public boolean onEvent(int evt_number,int nowEvent)
	{
		return super.onEvent(evt_number,nowEvent);
	}
	
	boolean checkObjectEvent(int i) {
		boolean b = false;
		if (t[26] != 0 && t[220] != 0) {
			b = false;
		} else if (t[90] > 0) {
			b = false;
		} else if (p[49] == 2) {
			b = false;
		} else {
			// CheckRectHit returns 0 for no hit; otherwise the two low bytes hold signed x and y
			// offsets.
			exData[1] = CheckRectHit(btData[t[202]][2], btData[t[202]][3], 10,
					10, objData[i][4], objData[i][5], objData[i][7] >> 8 & 0xff,
					objData[i][7] >> 0 & 0xff);
			if (exData[1] == 0) {
				b = false;
			} else {
				exData[11]++;
				if (objData[i][7] >> 8 > 2)
				{
					// Only the offset bytes with magnitude up to 7 are applied, so small overlaps
					// are corrected and larger jumps leave the position unchanged. Requires object
					// size above 2 in the high byte.
					if (Math.abs((byte)(exData[1] >> 8)) <= 7) btData[t[202]][2] += (byte)(exData[1] >> 8);
					if (Math.abs((byte)(exData[1] & 0xff)) <= 7)  btData[t[202]][3] += (byte)(exData[1] & 0xff);
				}
				if ((objData[i][0] & 1) == 0) {
					b = false;
				} else if (t[26] > 0) {
					b = false;
				} else if (p[19] == 1) {
					b = false;
				} else if ((byte) (objData[i][6] >> 0 & 0xff) >= 0 && btData[t[202]][12] == 1) {
					b = true;
				} else
					b = false;
			}
		}
		return b;
	}

	boolean PlayAllEvent(boolean oneProcOnly) {
		boolean break2 = false;

		// The previous count is saved before t[26] is rebuilt as the number of active slots this
		// pass.
		t[28] = t[26];
		t[26] = 0;
		for (int i = 0; i < 5; i++) {
			if (t[183] == i) {
				continue;
			}
			if (eventNum[i] > 0) {
				t[26]++;
				if (!f[9] && t[24] < 0) {
					labelMozi[0] = "";
					labelMozi[1] = "";
					if (!PlayEvent(i)) {
						// A false result from PlayEvent returns false immediately, skipping the
						// lastPlayingEvtCount update.
						return break2;
					}
					if (oneProcOnly) {
						return true;
					}
				}
			}
		}
		lastPlayingEvtCount = t[26];
		return true;
	}

	boolean PlayEvent(int evt_number) {
		int nowEvent;

		t[27] = evt_number;
		// skip option: jumps to the event's end address
		if ((ef[53] & 0x4000000) != 0) {
			labelMozi[1] = "\uff7d\uff77\uff6f\uff8c\uff9f";
			if ((t[6] & 0x40000) != 0
					&& (t[5] & 0x40000) == 0) {
				eventCount[evt_number] = eventAdress[evt_number][t[61]];
				labelMozi[1] = "";
				t[t[27] + 64] = 0;
				return true;
			}
		}
		// back option
		if ((ef[53] & 0x10000000) != 0) {
			labelMozi[0] = "\u623b\u308b";
			if ((t[6] & 0x20000) != 0
					&& (t[5] & 0x20000) == 0) {
				labelMozi[0] = "";
				f[66] = true;
			}
		}
		// Reading continues until onEvent accepts; only the flagged event t[62] is redirected to
		// its end address.
		if (!f[66] || t[62] != evt_number) {
			do
				nowEvent = ReadEvent(1);

			while (!onEvent(evt_number,nowEvent));

			return true;
		}
		f[66] = false;
		eventCount[evt_number] = eventAdress[evt_number][t[61]];
		t[t[27] + 64] = 0;
		return true;
	}


	//--------------------------------------------------------------------------------------------------------------------------
	//Main
	//--------------------------------------------------------------------------------------------------------------------------
	public void paintMain(Canvas c, int sWidth, int sHeight) {
		if (qualityLevel == 0) {
			doCanvas = 0;
		} else {
			doCanvas = 1;
		}
		// f[38] is raised for the length of a paint and f[37] also blocks it, so a call made while
		// another paint runs, or while f[37] is set, draws nothing; f[38] is cleared near the end
		// of this method.
		if (f[37] || f[38]) {
			return;
		}
		noDrawTopStatus = false;
		f[38] = true;
		int exTrans	= 0;
		
		// f[0] marks the first paint; it forces a full redraw (f[3]), a screen wipe (f[39]) and a
		// reset of special-screen state (f[18]) once.
		if (f[0])	//Mainを実行していない場合に一回だけ行う処理
		{
			f[0] = false;
			f[3] = true;
			f[4] = true;
			f[39] = true;
			f[18] = true;									//特殊画面情報初期化
		}
		// Any exception inside the drawing is swallowed, so one bad index loses the rest of this
		// frame's game drawing but the debug overlay, soft labels, the f[38] reset and the
		// play-time count still run.
		try
		{
			//--------------------------------------------------------------------------------------------------------------------------
			// ゲーム中描画処理
			//--------------------------------------------------------------------------------------------------------------------------
			if (f[3])
			{
				// f[39] asks for a black wipe of the whole 480x320 screen before drawing; it also
				// sets f[4] so the screen-specific pass below counts as a fresh redraw.
				if (f[39])
				{
					f[4] = true;
					f[39] = false;
					g.setColor(0,0,0);
					g.fillRect(0, 0, 480, 320);
					if (f[45])
					{
						DrawNowLoading();//"Now Loading..."
					}
				}
				// t[13] picks a quake pattern and t[14] is its step. Row 0 of quakePos holds the
				// step count, followed by x,y pairs, so step n reads entries 2n+1 and 2n+2. When
				// the step reaches the count the quake stops and a wipe is queued for the next
				// frame.
				if (t[13] == 0)
				{
					g.setOrigin(t[3], t[4]);			// 画面SHIFT
				}
				else
				{
					g.setOrigin(t[3] + quakePos[t[13]][(t[14] * 2) + 1], t[4] + quakePos[t[13]][(t[14] * 2) + 2]);
					t[14] += 1;
					if (quakePos[t[13]][0] == t[14])
					{
						t[13]	= 0;
						f[39] = true;
					}
				}
				g.setClip(0, 0, 480, 320);
				// f[3] is a one-shot redraw request, cleared before drawing; while f[21] holds (a
				// full blackout), the screen body is skipped and f[3] stays set for later.
				if (!f[21] && f[3])
				{
					f[3]	= false;
					switch (t[0])									//画面毎の描画処理
					{
						case 1:
						case 2:
						case 3:
						case 4:
						case 5:
						case 6:
						case 8:
						case 18:
						case 25:
							g.setColor(0,0,0);
							g.fillRect(0, 0, 480, 320);
							g.setColor(255,255,255);
							g.drawString(mmStr, 20, 5, (g.LEFT | g.TOP));
							DrawNowLoading(100,300);
							DrawLoadingBar(5, 310);
							g.drawImage(sysImage[237], 400, 250, ((t[2] & 3) * 69), 0, 69, 53, g.LEFT | g.TOP);
							
							break;
						case 26:										//タイトル
						case 27:
						case 28:
						case 29:
						case 43:
						case 44:
						case 45:
						case 47:
						case 48:
						{
							g.setColor(255,255,255);
							g.fillRect(0, 0, 480, 320);
							g.drawImage(sysImage[1], 0, 0, g.LEFT | g.TOP);
							int	i;
							for (i = 0; i < 8; i++)//グラデーション描画
							{
								g.drawImage(sysImage[2], (i * 64) + 0, 192, g.LEFT | g.TOP);
							}
							if (MODE_AU_SMART)
							{
								g.drawImage(titleImage[3], 343, 135, g.LEFT | g.TOP);//au SMART
							}
							g.drawImage(sysImage[3], 299, 116, g.LEFT | g.TOP);
							
							switch (t[0])
							{
								case 26://TOUCH THE SCREEN
								case 43:
									// The prompt blinks on a cycle of 18 frames of t[2]: it is
									// hidden for the 6 frames where (t[2]/6)%3 is 0 and shown for
									// the other 12.
									if ((t[2] / 6) % 3 > 0)
									{
										g.setFont(18);
										DrawBString("TOUCH THE SCREEN", 240, 190, g.HCENTER | g.TOP);
										g.setFont(14);
									}
									break;
								default:								//タイトルメニュー
									DrawMorRPG();
									g.drawImage(titleImage[4], 84, 6, g.LEFT | g.TOP);

									int	my		= 0;
									// Menus of 5 or 4 rows are shifted up by 21 or 12 pixels so
									// the 34-pixel rows still fit on screen; other row counts use
									// no shift.
									if (titleSelect.row == 5)
									{
										my		= -21;
									}
									else if (titleSelect.row == 4)
									{
										my		= -12;
									}
									for (i = 0; i < titleSelect.row; i++)		//項目毎に処理
									{
										if ((i == titleSelect.cursor) && ((titleMenuPika & 1) == 0))	// 選択項目のみ点滅エフェクト付き
										{
											// j runs 0..15 and forms a triangle wave: 0..7 rises,
											// then 8 followed by 7 down to 1, so alpha pulses
											// between 255 and 127 (for example, j=3 gives
											// 255-48=207).
											int	j		= t[2] & 0x0F;
											g.setAlpha(255 - (((j / 8 * 8) + ((j & 7) * (1 - (j / 8 * 2)))) * 16));
											g.drawImage(titleImage[1], 240, my + 174 + (i * 34) - 5, g.HCENTER | g.TOP);
											g.setAlpha(255);
										}
										else
										{
											g.drawImage(titleImage[0], 240, my + 174 + (i * 34) - 5, g.HCENTER | g.TOP);
										}
										// tSelect maps a menu event id to a row of the sysImage[4]
										// label strip, where each row is 30 pixels tall.
										g.drawRegion(sysImage[4], 0, tSelect[titleSelect.event[i]] * 30, 120, 16, 0, 240, my + 174 + (i * 34) + 1, g.HCENTER | g.TOP);
										g.drawImage(titleImage[2], 240, my + 174 + (i * 34) - 5, g.HCENTER | g.TOP);
									}
									break;
							}
							g.setColor(255, 255, 255);
							if (t[0] == 44 || t[0] == 45)
							{
								// 終了確認
								DrawLineWindow(130, 130, 220, 120);
								DrawLineLightWindow(140, (t[21] * 30) + 173, 200, 30, t[2]);
								g.setColor(255, 255, 255);
								if (langnum == 0)
								{
									g.drawString("アプリを終了しますか？", 240, 150, g.HCENTER | g.TOP);
									g.drawString("　　　はい　　　　　　", 240, 180, g.HCENTER | g.TOP);
									g.drawString("　　　いいえ　　　　　", 240, 210, g.HCENTER | g.TOP);
								}
								else
								{
									g.drawString("Exit the application?", 240, 150, g.HCENTER | g.TOP);
									g.drawString("Yes", 240, 180, g.HCENTER | g.TOP);
									g.drawString("No", 240, 210, g.HCENTER | g.TOP);
								}
								// The cursor x wobbles by 0,1,2,2 pixels as t[2]&3 runs 0..3;
								// t[21] (0 or 1) picks the Yes or No row.
								g.drawImage(sysImage[14], (t[2] & 3) - ((t[2] & 3) / 3) + 145, (t[21] * 30) + 183, g.LEFT | g.TOP);
							}
							else if (t[0] == 47 || t[0] == 48)
							{
								// トロフィー名表示
								if (titleMenuPika == 0)
								{
									if(langnum==0){
										DrawLineWindow(120, 258, 240, 54);
									}else{
										DrawLineWindow(98, 258, 284, 54);
									}
									// The trophy name is shown only while a list is active and the
									// trophy under the cursor has been obtained (trophyGet == 1).
									if (t[24] >= 0 && trophyGet[listSelect[1].getCursorEvent()] == 1)
									{
										if(langnum==0){
											DrawString(trophyName[listSelect[1].getCursorEvent()][1], 130, 277, g.LEFT | g.TOP, 4);
										}else{
											DrawString(trophyName[listSelect[1].getCursorEvent()][1], 108, 277, g.LEFT | g.TOP, 4);
										}
									}
								}
							}
							break;
						}
						case 32:	// マップ画面表示
						case 33:
							// フェード処理
							if(t[200]>0 && t[(t[200]&1)+198]<200 && t[(t[200]&1)+198]>=0){
								g.setColor(sysColor[t[(t[200]&1)+198]][0], sysColor[t[(t[200]&1)+198]][1], sysColor[t[(t[200]&1)+198]][2]);
								g.fillRect(0, 0, 480, 320);
							} else {
							switch (t[18])
							{
								case 0:
									f[18] = f[10];
									if (t[43] == -2)
									{
										g.setColor(255, 255, 255);
									}
									else {
										g.setColor(0, 0, 0);
									}
									g.fillRect(0, 0, 480, 320);
									if (f[45])
									{
										DrawNowLoading();//"Now Loading..."
									}
									break;								
								case 1:	// ワールドマップ
								case 3:
								{
									f[18] = f[10];
				
									if (t[43] == -2)
									{
										g.setColor(255, 255, 255);
									}
									else {
										g.setColor(0, 0, 0);
									} 
									
									g.fillRect(0, 0, 480, 320);
									g.drawImage(backImage, 0, 0, g.TOP | g.LEFT); //ワールドマップ画像描画
									for (int i = 0; i < 11; i++) {
										// Each of the 11 bits in p[p[22]+23] shows one map point.
										// Map coordinates are scaled by 366/200 and shifted by
										// +54,-26 to screen; the -6 centres the 13-pixel icon.
										if ((p[p[22] + 23] & (1 << i)) != 0) {
											// The frame index goes 0,1,2,3,4 and then back 3,2,1
											// as t[2]/2%8 runs 0..7, which gives a ping-pong
											// animation across 13-pixel frames.
											g.drawRegion(sysImage[((mapPointPos[p[22]][i][4] & 0x01) + 136)], 
													((t[2] / 2 % 8) + (((t[2]/2 % 8 - 4) * -2 ) * (t[2]/2 % 8 / 5))) * 13 , 0 ,13 ,13 ,0 ,(mapPointPos[p[22]][i][0] * 366/200) - 6 + 54 ,(mapPointPos[p[22]][i][1] * 366/200) - 6 - 26, g.LEFT | g.TOP);
										}
									}
									if (((ef[1] & 0x00000004) != 0) && p[49] != 1) {
										g.drawImage(sysImage[134], (p[50] / 20 * 366/200) + 54, (p[51] / 20 * 366/200) - 26, g.VCENTER | g.HCENTER);
									}
									if (((ef[1] & 0x04000000) != 0) && p[49] != 2) {
										g.drawImage(sysImage[135], (p[46] / 20 * 366/200)+ 54, (p[47] / 20 * 366/200)- 26, g.VCENTER | g.HCENTER);
									}
									if ((ef[4] & 0x02000000) != 0) {
										g.drawImage(sysImage[154], 374, 294, g.VCENTER | g.HCENTER);
									}
									if ((ef[1] & 0x40000000) != 0) {
										g.drawImage(sysImage[154], 361, 294, g.VCENTER | g.HCENTER);
									}
									
									int mx = t[53];
									int my = t[54];
									// t[53] and t[54] at 389 or above wrap back by 412, which lets
									// the marker lie partly off the left or top edge; after that y
									// is clamped to 0..319.
									if (mx >= 389) {
										mx -= 412;
									}
									if (my >= 389) {
										my -= 412;
									}
									
									if (my < 0) {
										my = 0;
									} else if (my > 319) {
										my = 319;
									}
									if (p[49] == 1) {
										g.drawImage(sysImage[134], mx, my, g.VCENTER | g.HCENTER);
									} else if (p[49] == 2) {
										g.drawImage(sysImage[135], mx, my, g.VCENTER | g.HCENTER);
									} else {
										g.drawImage(sysImage[153], mx - 1, my - 4 + (t[2] / 2 & 3), g.BOTTOM | g.HCENTER);
									}
									
									DrawBString(exMozi[1],460,10, g.RIGHT | g.TOP);
									break;
								}
								case 2:	// フィールド
									f[18] = f[10];
									if (t[43] >= 0)	// 背景マップ描画
									{
										g.drawImage(backImage, 120, 90, g.VCENTER | g.HCENTER);
										g.setColor(255, 255, 255);
										g.drawRect(120 - backImage.getWidth() / 2 - 2, 90 - backImage.getHeight() / 2 - 2, backImage.getWidth() + 4, backImage.getHeight() + 4);
									}
									else if (t[45] >= 0)
									{
										// For partial redraw, the previous off-screen image is
										// copied into the other buffer, shifted by the scroll
										// since the last frame (t[221],t[222] minus
										// t[203],t[204]), and then the buffers swap. Lines 481-482
										// must store the new scroll after drawing, or the next
										// shift will be wrong.
										if (sabunDraw && !f[69]) {
											gOffCanvas[nowOffCanvas+1&1].drawBitmap(gOffScreen[nowOffCanvas], t[221] - t[203], t[222] - t[204], null);
											nowOffCanvas =	(nowOffCanvas + 1) & 1;
										}
										
										int shiftX			= t[203] % 20;
										int shiftY			= t[204] % 20;
										// Layers are drawn from back to front, 2 then 1 then 0,
										// with characters and objects inserted after layer 1 so
										// that layer 0 covers them.
										for (int layer = 2; layer >= 0; layer--) {
											
											int chipIndex;
											int chipNo;
											
											if (layer == 2 && f[69]) {
												if (sabunDraw) {
													g.drawImage(gOffScreen[nowOffCanvas], 0, 0, g.TOP | g.LEFT);
												} else {
													for (int x = 0; x < 25; x++) {
														for (int y = 0; y < 17; y++) {
															chipIndex			= x + y * t[48];
															chipNo				= fdmapData[layer][chipIndex] & 0xFF;
															if (chipNo != 0) {
																int spr	= fdmapInfo[chipNo][0] & 0xFF;
																g.drawRegion(chipImage[spr / 20], (spr % 10) * 20, (spr / 10 % 2) * 20, 20, 20, 0
																	, (x * 20), (y * 20), g.LEFT | g.TOP);
															}
														}
													}
												}
												for (int x = 0; x < 25; x++) {
													for (int y = 0; y < 17; y++) {
														// mapDrawFlag marks all 25x17 screen cells dirty so
														// the partial path redraws every cell of the upper
														// layers.
														mapDrawFlag[x + y * 25] = true;
													}
												}
											} else {
												int nowX	= t[203] + t[48] * 20;
												int nowY	= t[204] + t[49] * 20;
												if (p[10] == 0) {
													if (layer == 0) {
														continue;
													}
													if (layer == 2) {
														// 水面チップのみ描画
														if (waterAnime) {
															for (int x = 0; x < 25; x++) {
																for (int y = 0; y < 17; y++) {
																	// Tile lookups wrap modulo the map width t[48] and
																	// height t[49], so scrolling past an edge repeats
																	// the map. nowX and nowY add one full map span so
																	// the values stay positive before the modulo.
																	chipIndex			= ((y + (nowY / 20)) % t[49]) * t[48] + ((x + (nowX / 20)) % t[48]);
																	chipNo				= fdmapData[1][chipIndex] & 0xFF;
																	if ((fdmapInfo[chipNo][1] & 0x80) != 0) {
																		g.drawRegion(chipImage[0], (((t[2] / 7) & 0x03) + 1) * 20, 0, 20, 20, 0, (x * 20) - (nowX % 20), (y * 20) - (nowY % 20), g.LEFT | g.TOP);
																	}
																}
															}
														} else {
															for (int x = 0; x < 25; x++) {
																for (int y = 0; y < 17; y++) {
																	chipIndex			= ((y + (nowY / 20)) % t[49]) * t[48] + ((x + (nowX / 20)) % t[48]);
																	chipNo				= fdmapData[1][chipIndex] & 0xFF;
																	if ((fdmapInfo[chipNo][1] & 0x80) != 0) {
																		g.drawRegion(chipImage[0], 20, 0, 20, 20, 0, (x * 20) - (nowX % 20), (y * 20) - (nowY % 20), g.LEFT | g.TOP);
																	}
																}
															}
														}
														continue;
													}
													for (int x = 0; x < 25; x++) {
														for (int y = 0; y < 17; y++) {
															mapDrawFlag[x + y * 25] = true;
														}
													}
												}
												for (int x = 0; x < 25; x++) {
													for (int y = 0; y < 17; y++) {
														chipIndex			= ((y + (nowY / 20)) % t[49]) * t[48] + ((x + (nowX / 20)) % t[48]);
														chipNo				= fdmapData[layer][chipIndex] & 0xFF;
														if (chipNo != 0) {
															// For water tiles, animation adds 0..3 to the chip
															// number every 4 frames; such cells bypass the
															// dirty-cell skip so they keep animating under
															// partial redraw.
															if ((p[10] != 0) && (fdmapInfo[fdmapData[2][chipIndex] & 0xFF][1] == 10) && waterAnime) {	// Water base + Water Anime
																if (layer == 2) {
																	chipNo		+= (t[2] / 4) & 0x03;
																}
															} else if ((p[10] != 0) && (fdmapInfo[fdmapData[1][chipIndex] & 0xFF][1] == 10) && waterAnime) {
																if (layer == 1) {
																	chipNo		+= (t[2] / 4) & 0x03;
																}
															} else if (sabunDraw && layer != 0 && !mapDrawFlag[x + y * 25]) {
																continue;
															}
															int spr = fdmapInfo[chipNo][0] & 0xFF;						// 描画用素材番号
															g.drawRegion(chipImage[spr / 20], (spr % 10) * 20, (spr / 10 % 2) * 20, 20, 20, 0
																	, (x * 20) - (nowX % 20), (y * 20) - (nowY % 20), g.LEFT | g.TOP);
														}
													}
												}
											}
											
											if (layer == 1) {
												if (!f[69] && sabunDraw) {
													g.drawImage(gOffScreen[nowOffCanvas], 0, 0, g.TOP | g.LEFT);
												}
												for (int	mapChara = 0; mapChara < t[209]; mapChara++)
												{
													switch(dispKind[mapChara])
													{
														case 0:		// キャラ
														{
															// A character is skipped when it is inactive, when
															// it is off screen by more than its size plus a
															// 60-pixel margin (unless it is t[243]), or when its
															// action is negative.
															if (btData[dispPri[mapChara]][0] == 0 || (dispPri[mapChara] != t[243] &&
																(btData[dispPri[mapChara]][2] < t[203] - ((charaStatus[btData[dispPri[mapChara]][1]][2] << 1) + 60) || 
																 btData[dispPri[mapChara]][3] < t[204] - (charaStatus[btData[dispPri[mapChara]][1]][1] + 60) ||
																 btData[dispPri[mapChara]][2] > t[203] + ((charaStatus[btData[dispPri[mapChara]][1]][2] << 1) + 540) ||
																 btData[dispPri[mapChara]][3] > t[204] + (charaStatus[btData[dispPri[mapChara]][1]][1] + 380))) || btData[dispPri[mapChara]][18] < 0)	// 範囲外
															{
																continue;
															}
															short	no 	= btData[dispPri[mapChara]][9];
															if (dispPri[mapChara] == t[202])
															{
																continue;
															}
															if (dispPri[mapChara] == t[243] && p[49] == 1)
															{
																// Wrapping t[172] at the frame's duration taken from
																// actionData loops the vehicle animation; the index
																// is action*6+1.
																if (t[172] >= actionData[0][24][((btData[dispPri[mapChara]][18] * 6) + 1)])
																{
																	t[172]	= 0;		// ウェイトカウンタリセット（アニメーション用）
																}
																DrawAnimetion(0, 24, 24, btData[dispPri[mapChara]][18], t[172], btData[dispPri[mapChara]][2] - t[203], btData[dispPri[mapChara]][3] - t[204]);
																t[172]++;
															}
															else if (dispPri[mapChara] == t[243] && p[49] == 2)
															{
																if (t[172] >= actionData[0][25][((btData[dispPri[mapChara]][18] * 6) + 1)])
																{
																	t[172]	= 0;		// ウェイトカウンタリセット（アニメーション用）
																}
																g.drawRegion(sysImage[104], 0, (t[170] / 7) * 16, 28, 16, 0, btData[dispPri[mapChara]][2] - t[203], btData[dispPri[mapChara]][3] - t[204], g.HCENTER | g.VCENTER);
																DrawAnimetion(0, 25, 25, btData[dispPri[mapChara]][18], t[172], btData[dispPri[mapChara]][2] - t[203], btData[dispPri[mapChara]][3] - t[204] - t[170]);
																t[172]++;
															}
															else
															{
																DrawAnimetion(0, btData[dispPri[mapChara]][1], btData[dispPri[mapChara]][1], btData[dispPri[mapChara]][18], btData[dispPri[mapChara]][19], btData[dispPri[mapChara]][2] - t[203], btData[dispPri[mapChara]][3] - t[204] - btData[dispPri[mapChara]][21]);
															}

															// The character whose id equals t[73] records an
															// indicator icon and position (t[144..146]), which
															// is drawn 30 pixels above it after the map.
															if (btData[dispPri[mapChara]][11] >= 0 && btData[dispPri[mapChara]][11] == t[73])
															{
																switch (btData[dispPri[mapChara]][1])
																{
																	case -1:
																		t[144] = 7;
																		break;
																	default:
																		t[144] = 6;
																		break;
																}
																t[145] = btData[dispPri[mapChara]][2] - t[203];
																t[146] = btData[dispPri[mapChara]][3] - t[204] - btData[dispPri[mapChara]][21] - 30;
															}
															break;
														}
														case 3:	// オブジェクト
															if (objData[dispPri[mapChara]][4] >= t[203] - 25 - 15 && objData[dispPri[mapChara]][5] >= t[204] - 90 &&
																objData[dispPri[mapChara]][4] <= t[203] + 505 + 15 && objData[dispPri[mapChara]][5] <= t[204] + 304 + 82 + 28)
															{
																if (objData[dispPri[mapChara]][1] >= 0)
																{
																	DrawAnimetion(2, objData[dispPri[mapChara]][1], objData[dispPri[mapChara]][1], objData[dispPri[mapChara]][8], objData[dispPri[mapChara]][13], objData[dispPri[mapChara]][4] - t[203], objData[dispPri[mapChara]][5] - t[204]);
																}
																if (dispPri[mapChara] == t[73])
																{
																	t[144] = 7;
																	t[145] = objData[dispPri[mapChara]][4] - t[203];
																	t[146] = objData[dispPri[mapChara]][5] - t[204] - 30;
																}
																break;
															}
															continue;
														default:
															break;
													}
													if ((f[70] || f[76]) && t[73] == -1)
													{
														g.drawImage(sysImage[235], btData[60][2] - t[203], btData[60][3] - t[204], (((t[2] / 2) & 3) * 20), 0, 20, 13, g.HCENTER | g.VCENTER);
													}
												}
											}
										}

										DrawEffectChip();
										
										t[221]	= t[203];
										t[222]	= t[204];

										DrawAreaInfo();
										DrawMissionInfo();
									}
									if (t[73] >= 0)
									{
										g.drawImage(sysImage[t[144]], t[145], t[146], g.HCENTER | g.BOTTOM);
									}
									else if (f[70] || f[76])
									{
										g.drawImage(sysImage[234], btData[60][2] - t[203], btData[60][3] - 10 + (((t[2] / 2) & 3)) - t[204], (((t[2]) & 3) * 7), 0, 7, 7, g.HCENTER | g.BOTTOM);
									}

									if (STAR_HAJUN && superHitRect) {	// 当たり判定表示（デバッグ用）
										for (int	efcNo = 0; efcNo < 90; efcNo++)
										{
											if (efChip[efcNo][3] != -2 && efChip[efcNo][7] > 0)
											{
												g.setColor(255, 0, 0);
												g.drawRect(efChip[efcNo][0] - efChip[efcNo][7] - t[203], efChip[efcNo][1] - efChip[efcNo][7] - t[204], efChip[efcNo][7] + efChip[efcNo][7], efChip[efcNo][7] + efChip[efcNo][7]);
											}
										}
									}

									break;
								case 5:			// 戦闘画面表示
								{
									g.setColor(0,0,0);
									g.fillRect(0, 240, 480, 80);
									g.drawImage(charImage[2][50], 0, 0, g.LEFT | g.TOP);
									if (t[95] != 10)
									{
										for (int i =0 ; i < 6 ; i++)
										{
											int	m = enemyDrawPri[i] + 6;
											if (fighter[m][0] != 0)
											{
												int spr = enemyData[fighter[m][6]][54];
												int spr2 = enemyData[fighter[m][6]][54];
												int act = fighter[m][41];
												int count= fighter[m][40];
												int x	= fighter[m][38];
												DrawAnimetion(0, spr, spr2, act, count, enemyDamage[fighter[m][48]] + x, fighter[m][39]);
											}
										}

										// 画面の揺れ
										int	mx		= 0;
										int	my		= 0;
										if (t[106] > 0)
										{
											mx		= quakePos[t[106]][(t[14] * 2) + 1];
											my		= quakePos[t[106]][(t[14] * 2) + 2];
										}
										
										g.drawImage(sysImage[229], 0, 208, g.LEFT | g.TOP);
										g.drawImage(sysImage[230], 480, 208, g.RIGHT | g.TOP);
										for (int i = 0; i < 3; i++)									// プレイヤー
										{
											if (t[98] != 0 && t[95] == 4 && i == t[99]) {
												DrawLineWindow(i * 124 + 54 + mx, my + 208, 124, 112, 1);
											} else {
												DrawLineWindow(i * 124 + 54 + mx, my + 208, 124, 112, 0);
											}
											
											if (i < p[36])
											{
												g.drawImage(sysImage[fighter[i][6] + 33], i * 124 + 124 - 2 + 54 + mx, my + 317, g.RIGHT | g.BOTTOM);		// 顔アイコン
												g.drawImage(sysImage[partyData[i][1] + 83], i * 124 + 14 + 54 + mx, my + 218, g.LEFT | g.TOP);						// プレイヤー名
												g.drawImage(sysImage[141], i * 124 + 54 + 10 + mx, my + 242, g.LEFT | g.TOP);			//HP
												g.drawImage(sysImage[142], i * 124 + 54 + 10 + mx, my + 266, g.LEFT | g.TOP);			//MP
												
												DrawSysNumber(fighter[i][2], i * 124 + 68 + 54 + mx, my + 252, 0);									//現HP
												DrawSysNumber(fighter[i][4], i * 124 + 68 + 54 + mx, my + 276, 0);									//現MP
												g.drawImage(sysImage[11], i * 124 + 6 + 54 + mx, my + 255, g.LEFT | g.TOP);									// HPゲージフレーム
												g.drawImage(sysImage[12], i * 124 + 6 + 54 + mx, my + 279, g.LEFT | g.TOP);									// MPゲージフレーム
												
												// The gauges are 60 pixels wide and scale
												// current/max, with a minimum of 1 pixel while the
												// value is above 0. A zero max is skipped to avoid
												// dividing by zero. For example, HP 37 of 150 gives
												// 14 pixels.
												if (fighter[i][2] > 0 && fighter[i][1] > 0)									// HPが0又は最大HPが0の場合ゲージ描画しない
												{
													int mz = (fighter[i][2] * 60) / fighter[i][1];										//HP割合（60dot）
													
													if (mz == 0)
													{
														mz = 1;
													}
													g.drawRegion(sysImage[8], 0, 0, mz, 6, 0, i * 124 + 6 + 54 + mx + 1, my + 255 + 1, g.LEFT | g.TOP);		//緑ゲージ
												}
												if (fighter[i][4] > 0 && fighter[i][3] > 0)									// MPが0又は最大MPが0の場合ゲージ描画しない
												{
													int mz = (fighter[i][4] * 60) / fighter[i][3];										//MP割合（60dot）
													
													if (mz == 0)
													{
														mz = 1;
													}
													g.drawRegion(sysImage[9], 0, 0, mz, 6, 0, i * 124 + 6 + 54 + mx + 1, my + 279 + 1, g.LEFT | g.TOP);		//青ゲージ
												}

												int mz = 0;
												int ml = 0;
												statusIconFlag	= 0;
												for (int j = 0; j < 21; j++)
												{
													if ((fighter[i][67] & (1 << j)) != 0 && statusIcon[1][j] >= 0)
													{
														// statusIcon entries hold sprite numbers from 125
														// up; subtracting 125 gives bit positions 0..8, so
														// duplicate statuses with the same icon collapse
														// into one bit.
														statusIconFlag	|= (1 << (statusIcon[1][j] - 125));
													}
												}
												for (int j = 0; j < 17; j++)
												{
													if ((fighter[i][66] & (1 << j)) != 0 && statusIcon[0][j] >= 0)
													{
														statusIconFlag	|= (1 << (statusIcon[0][j] - 125));
													}
												}
												
												for (int j = 0; j < 9; j++)
												{
													if ((statusIconFlag & (1 << j)) != 0)
													{
														mz++;
													}
												}
												if (mz > 10)
												{
													mz = 10;
												}
												for (int j = 0; j < 9; j++)
												{
													if ((statusIconFlag & (1 << j)) != 0)
													{
														// Icons overlap more as the count grows: the step is
														// 16-mz pixels, so 4 icons sit 12 pixels apart.
														g.drawImage(sysImage[j + 125], mx + 64 + i * 128 + (16 - mz) * ml, my + 290, g.LEFT | g.TOP);
														ml++;
													}
												}
												mz = 0;
												ml = 0;
												statusIconFlag	= 0;
												
												for (int j = 17; j < 31; j++)
												{
													if ((fighter[i][66] & (1 << j)) != 0 && statusIcon[0][j] >= 0)
													{
														statusIconFlag	|= (1 << (statusIcon[0][j] - 125));
													}
												}
												
												for (int j = 0; j < 9; j++)
												{
													if ((statusIconFlag & (1 << j)) != 0)
													{
														mz++;
													}
												}
												for (int j = 0; j < 9; j++)
												{
													if ((statusIconFlag & (1 << j)) != 0)
													{
														g.drawImage(sysImage[j + 125], mx + 64 + (ml % 4) * 8 + i * 128, my + 300 + 9 + ((ml / 4) * 9) - 10, g.LEFT | g.TOP);
														ml++;
													}
												}										
											}
										}
									}
									if (t[106] > 0)
									{
										t[14]++;
										if (quakePos[t[106]][0] == t[14])
										{
											t[106]	= 0;
										}
									}
									DrawEffectChip();
									for (int	drawNum = 0; drawNum < 64; drawNum++)			// ダメージ数値描画
									{
										if (numsData[drawNum][0] != 0)
										{
											int keta = 1;
											// keta becomes 10^(digits-1), so digits are drawn from
											// the most significant one; numsData[..][0] limits how
											// many digits have appeared so far, and numsOffset
											// gives the bounce for each digit.
											for (int j = 0; j < numsData[drawNum][4] - 1; j++)
											{
												keta *= 10;
											}
											for (int j = 0; j < numsData[drawNum][4] && numsData[drawNum][0] >= j; j++)
											{
												g.drawRegion(sysImage[5], numsData[drawNum][1] / keta % 10 * 13, numsData[drawNum][5] * 20, 13, 20, 0, numsData[drawNum][2] + j * 13, numsData[drawNum][3] + numsOffset[numsData[drawNum][0] - j], (g.BOTTOM | g.HCENTER));
												keta /= 10;
											}
										}
									}
									if (t[105] == 0)
									{
										for (int i = 1; i < t[107]; i++)			// 戦闘動作ログ表示
										{
											DrawBattleLog(battleLog[i], 90, 10 + (i * 20) - 16);
										}
									}
									else
									{
										for (int i = 0; i < t[107]; i++)			// 戦闘動作ログ表示
										{
											DrawBattleLog(battleLog[i], 90, 10 + (i * 20) - 8);
										}
									}
									if (DrawBattleExDraw(0))
									{
										DrawBattleExDraw(1);
										DrawBattleCommand();

										for (int i = 0; i < 32; i++)
										{
											if (((t[96] >> i) & 1) != 0)
											{
												switch (i)
												{
													case 0:			//スクロールテキスト
														{
															DrawLineWindow(5, 0, 230, 220);
															
															if (12 < t[115])
															{
																g.setColor(100, 84, 16);
																// The scrollbar is drawn only when there are more
																// than 12 lines; its height is 2520/t[115]-2, where
																// 2520 = 12*210, so it is proportional to 12 visible
																// lines of a 210-pixel track.
																g.fillRect(226, ((t[118] * (220 - 10)) / t[115] + 1) + 5, 3, (2520 / t[115]) - 2);
															}
															for (int j = t[118]; j < t[115] && j < t[118] + 12; j++)
															{
																DrawDString(battleAllLog[j], 15, ((j - t[118]) * 16) + 15);
															}
															break;
														}
													default:
														break;
												}
											}
										}
									}
									break;
								}
								case 8:
									g.setColor(0, 0, 0);
									g.fillRect(0, 0, 480, 320);
									exTrans	= menuMemberY[4];
									break;
								default:
									break;
							}
							}

							// インフォメーション描画
							if (infoTimer > 0)
							{
								DrawLineWindow(40, 60, 160, 30);
								DrawString(infoMation, 120, 70, (g.HCENTER | g.TOP), 4);
							}
							
							// Quest情報描画
							if (questClearInfo <= 0 && infoQuestTimer <= 0) {
								break;
							}
							// Each queued quest message shows for 30 frames with a sound. The box
							// widens to fit the text beyond 300 pixels and stays centred; it is
							// hidden in the last 3 frames.
							if (questClearInfo > 0 && infoQuestTimer == 0) {
								questClearInfo--;
								infoQuestTimer = 30;
								SoundIn(80);
							}
							if (infoQuestTimer > 3) {
								int width = g.getStringWidth(infoMationQuest[questClearInfo]);
								if (width + 30 > 300) {
									DrawLineWindow( (480 - (width + 30) ) / 2, 50, width + 30, 40);
								} else {
									DrawLineWindow(90, 50, 300, 40);
								}
								DrawString(infoMationQuest[questClearInfo], 240, 62, (g.HCENTER | g.TOP), 4);
							}
							infoQuestTimer--;
							break;
						case 36:
						case 37:
							break;
						case 46:
							CPointDraw();
							break;
						default:
							g.setColor(0,0,0);
							g.fillRect(0, 0, 480, 320);
							break;
					}
					f[4] = false;
				}
				DrawVirtualKey();
				ExDraw(2);
				g.setOrigin(0, exTrans);
				ExDraw(0);
				int	i;
				for (i = 3; i < 4; i++)
				{
					if (helpTimer[i] > 0 && helpMes[i] != null)
					{
						DrawLineWindow(239 - (g.stringWidth(helpMes[i]) + 23), 213, g.stringWidth(helpMes[i]) + 23, 26);
						DrawString(helpMes[i], 229, 220, g.RIGHT | g.TOP, 4);
					}
				}
				if (t[198] >= 0 && t[198] < 200)
				{
					g.setColor(sysColor[t[198]][0], sysColor[t[198]][1], sysColor[t[198]][2]);
				}
				// 画面切り替えエフェクト
				switch (t[90])
				{
					case 0:
						if (f[21] && f[4])
						{
							g.fillRect(0, 0, 480, 320);
						}
						break;
					case 1:
						if (t[18] == 2 && t[45] >= 0)
						{
							flagDrawNowLoading = false;
						}
						t[90] = 0;
						f[45] = false;
						break;
					case 2:
						f[21] = true;
						t[90] = 0;
						g.fillRect(0, 0, 480, 320);
						break;
					case 3:		// フェードイン
					case 9:
						if (t[18] == 2 && t[45] >= 0)
						{
							flagDrawNowLoading = false;
						}
						// For fades, t[91] steps by 64 alpha units, capped at 255; after step 4
						// the effect ends, and the fade-out then sets f[21] blackout.
						if (t[91] > 4)
						{
							t[90] = 0;
							break;
						}
						f[45] = false;
						i = t[91] * 64;
						if (i > 255)
						{
							i = 255;
						}
						g.setAlpha(255 - i);
						g.fillRect(0, 0, 480, 320);
						g.setAlpha(255);
						break;
					case 4:		// フェードアウト
					case 10:
						if (t[91] > 4)
						{
							t[90] = 0;
							f[21] = true;
							g.fillRect(0, 0, 480, 320);
							break;
						}
						i = t[91] * 64;
						if (i > 255)
						{
							i = 255;
						}
						g.setAlpha(i);
						g.fillRect(0, 0, 480, 320);
						g.setAlpha(255);
						break;
					case 5:
						if (t[18] == 2 && t[45] >= 0)
						{
							flagDrawNowLoading = false;
						}
						if (t[91] > 8)
						{
							t[90] = 0;
							break;
						}
						for (i = 0; i < 60; i++)
						{
							for (int j = 0; j < 40; j++)
							{
								// The tile wipe draws 60x40 cells of 8 pixels, with squares
								// shrinking (case 5) or growing (case 6) by t[91] up to 8.
								g.fillRect(i * 8, j * 8, 8 - t[91], 8 - t[91]);
							}
						}
						f[45] = false;
						break;
					case 6:
						if (t[91] > 8)
						{
							t[90] = 0;
							f[21] = true;
							g.fillRect(0, 0, 480, 320);
							break;
						}
						for (i = 0; i < 60; i++)
						{
							for (int j = 0; j < 40; j++)
							{
								g.fillRect(i * 8, j * 8, t[91], t[91]);
							}
						}
						break;
					case 7:
						if (t[18] == 2 && t[45] >= 0)
						{
							flagDrawNowLoading = false;
						}
						if (t[91] > 4)
						{
							t[90] = 0;
							break;
						}
						for (i = 0; i < 60; i++)
						{
							g.fillRect(i * 8, 0, 4 - t[91], 320);
							g.fillRect(i * 8 + (8 - (4 - t[91])), 0, 4 - t[91], 320);
						}
						for (i = 0; i < 40; i++)
						{
							g.fillRect(0, i * 8, 480, 4 - t[91]);
							g.fillRect(0, i * 8 + (8 - (4 - t[91])), 480, 4 - t[91]);
						}
						f[45] = false;
						break;
					case 8:
						if (t[91] > 4)
						{
							t[90] = 0;
							f[21] = true;
							g.fillRect(0, 0, 480, 320);
							break;
						}
						for (i = 0; i < 60; i++)
						{
							g.fillRect(i * 8, 0, t[91], 320);
							g.fillRect(i * 8 + (8 - t[91]), 0, t[91], 320);
						}
						for (i = 0; i < 40; i++)
						{
							g.fillRect(0, i * 8, 480, t[91]);
							g.fillRect(0, i * 8 + (8 - t[91]), 480, t[91]);
						}
						break;
					case 11:	// 戦闘突入エフェクト
						if (t[91] > 25)
						{
							t[90] = 0;
							f[21] = true;
							break;
						}
						if (t[91] != 0)
						{
							if (t[91] == 1)
							{
								for (i = 0; i < 320; i++)
								{
									// Each of the 320 scanlines gets a random length factor
									// 128..191, chosen once on step 1; the bars grow once t[91]
									// passes 5.
									btEntryEffect[i] = (short) ((rnd.nextInt() & 0x3f) + 128);
								}
							}
							g.setColor(250, 250, 250);
							for (i = 0; i < 320; i++)
							{
								g.fillRect(0, i, btEntryEffect[i] * (t[91] - 5), 1);
							}
						}
						break;
					case 12:
						if (t[18] == 2 && t[45] >= 0)
						{
							flagDrawNowLoading = false;
						}
						if (t[91] > 32)
						{
							t[90] = 0;
							break;
						}
						f[45] = false;
						i = t[91] * 8;
						if (i > 255)
						{
							i = 255;
						}
						g.setAlpha(255 - i);
						g.fillRect(0, 0, 480, 210);
						g.setAlpha(255);
						break;
					default:
						break;
				}
				if (f[21])
				{
					g.setColor(0, 0, 0);
					g.fillRect(0, 0, 480, 320);
					if (f[45])
					{
						DrawNowLoading();//"Now Loading..."
					}
				}
				for (i = 0; i < 1; i++)		// 顔表示（口パク）
				{
					if (faceDisp[i] >= 0)
					{
						// The mouth animation runs for 6 frames after f[30] triggers it, then
						// resets to 0.
						if (faceKuchiPaku[i] == 0 && f[30])
						{
							faceKuchiPaku[i] = 1;
						}
						else if (faceKuchiPaku[i] > 0)
						{
							faceKuchiPaku[i]++;
							if (faceKuchiPaku[i] > 6)
							{
								faceKuchiPaku[i] = 0;
							}
						}
						DrawFace(faceDisp[i], i * 76 + 9, 63, true, false, i);
					}
				}
				DrawList(1);
				g.setOrigin(0, 0);
				DrawArrowButton();
				ExDraw(1);
				DrawMessage();
				DrawList(0);
				if (t[24] >= 0)
				{
					gSelectArrowDraw(listSelect[t[24]]);
				}
			}
		} catch (Exception e) {
		}

		if (STAR_HAJUN && DEBUG_7 && debugMode > 40) {
			// デバッグメニュー

			int	MENUX		= 160;
			int	MENUY		= 16;
			int	textX		= 170;
			int	yInterval	= 20;
			int	i = 0;
			if (t[18] == 5)
			{
				DrawLineWindow(MENUX, MENUY, 156, 138);
				DrawString("毒追加", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);	
				DrawString("猛毒追加", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);	
				DrawString("睡眠追加", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);	
				DrawString("爆睡追加", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);
				DrawString("封印追加", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);	
				DrawString("マヒ追加", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);	
			} else {
				DrawLineWindow(MENUX, MENUY, 156, 298);
				DrawString("全レシピ取得", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);
				DrawString("エンカウント", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);
				DrawString("武器防具装飾追加", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);	
				DrawString("武器防具装飾Lv+1", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);
				DrawString("精霊石+1", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);
				DrawString("強制戦闘", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);
				DrawString("消費道具+1", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);
				DrawString("素材+1", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);
				DrawString("レベル１初期化", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);
				DrawString("HPMP全快", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);
				DrawString("GOLD+100000", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);
				DrawString("SP+10000", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);
				DrawString("GP+10000", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);
				DrawString("トロフィー初期化", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);
			}
		}
		
		DrawUpperVirtualKey();

		if (p[49] == 2 && t[26] == 0) {
			g.drawImage(sysImage[251], 398, 203, g.LEFT | g.TOP);
			if ((t[6] & 0x00010000) != 0 ) {
				g.drawImage(sysImage[208], 398, 203, g.LEFT | g.TOP);
			}
		}
		
		if (DEBUG_7) {
			DrawDebugKey();
		}

		if (!labelMozi[0].equals(SetLabelMozi[0])) {
			SetLabelMozi[0] = labelMozi[0];
		}
		if (!labelMozi[1].equals(SetLabelMozi[1])) {
			SetLabelMozi[1] = labelMozi[1];
		}
		DrawSoftLabels();
		
		if (nowChangeLang)
		{
			DrawChangeing();
		}
		
		if (DRAW_RECT_DEBUG)
		{
			drdDraw();
		}
		
		f[38] = false;

		flipOldTime = flipTime;
		flipTime = System.currentTimeMillis(); // flipTime フレームの終了時刻
		double _waitTime;
		// flipTime and flipOldTime are milliseconds, so subtracting them from 0.05 puts the result
		// in mixed units; the result only feeds an empty branch, so nothing depends on it.
		_waitTime = 0.05F - (flipTime - flipOldTime);
		if (!(_waitTime < 0.01f)) {
			if ((t[6] & 0x0200) != 0) {

			}
		}
		// Only frame gaps above 0 ms and under 5000 ms count toward play time, so a stall, a
		// paused app or a clock jump adds nothing; a 33 ms frame adds 33.
		if( flipTime - flipOldTime > 0 && (flipTime - flipOldTime) < 5000 ){ //プレイ時間をカウント
			playTime += flipTime - flipOldTime;
			// Play time is capped just under 999 hours: 3596400 seconds is 999 × 3600, and
			// 3596399999 ms is one millisecond below that, so 999:00:00 never shows.
			if( playTime/1000 >= 3596400L){ 
				playTime = 3596399999L; 
			}
		}
	}
	
	void DrawChangeing() {
		g.setColor(0, 0, 0);
		g.setAlpha(192);
		g.fillRect(0, 0, 480, 320);
		g.setAlpha(255);
		DrawNowLoading(100, 300);	// 左下
		DrawLoadingBar(5, 310);
	}






	/**
	 * Draws the overlays whose flags are set in t[92] and t[93], which hold 64 flags. A pri of 2
	 * draws only the full menu list. A pri of 0 draws the info windows, then the weapon-power box.
	 * Any other pri draws the top layer: credits, quest details, menu chrome and cursors. Flags
	 * are walked from 0 to 63, so a lower flag number draws underneath a higher one in the same
	 * pass.
	 */
	void ExDraw(int pri) {
		if (pri == 2) {
			for (int exNum = 0; exNum < 64; exNum++) {
				// exNum / 32 picks the word and exNum & 31 picks the bit inside it. For example,
				// flag 58 is bit 26 of t[93], and flag 5 is bit 5 of t[92].
				if (((t[92 + exNum / 32] >> (exNum & 31)) & 1) != 0) {
					switch (exNum) {

					// フルメニュー
					case 58:
						DrawMenuList();
						break;

					}
				}
			}
		} else if (pri == 0) {
			for (int exNum = 0; exNum < 64; exNum++) {
				if (((t[92 + exNum / 32] >> (exNum & 31)) & 1) != 0) {
					// 処理後に武器性能を表示するかどうか
					boolean drawPower = false;
					switch (exNum) {

					case 1:
					case 2: {
						// The slot comes from the cursor of list 1. The header is drawn only when
						// sysSaveData[slot + 7] is positive. Minutes and seconds are split into
						// tens and units digits, so they always show two digits.
						int slot = listSelect[1].cursor;
						DrawLineWindow(111, 76, 369, 32);
						if (sysSaveData[slot + 7] > 0) {
							g.drawImage(sysImage[73], 355, 85, g.LEFT | g.TOP);
							DrawSysNumber(sysSaveGameData[slot + 3], 412, 99, 0);
							DrawSysNumber(sysSaveGameData[slot + 6] / 10, 427, 99, 0);
							DrawSysNumber(sysSaveGameData[slot + 6] % 10, 435, 99, 0);
							DrawSysNumber(sysSaveGameData[slot + 9] / 10, 450, 99, 0);
							DrawSysNumber(sysSaveGameData[slot + 9] % 10, 458, 99, 0);
							g.drawImage(sysImage[27], 414, 86, g.LEFT | g.TOP);
							g.drawImage(sysImage[27], 437, 86, g.LEFT | g.TOP);
							g.drawImage(sysImage[38], 225, 85, g.LEFT | g.TOP);
							DrawSysNumber(sysSaveGameData[slot + 108], 324, 99, 0);
							g.drawImage(sysImage[39], 328, 85, g.LEFT | g.TOP);
							if (langnum == 0) {
								g.drawImage(sysImage[sysSaveGameData[slot + 12] + 79], 130, 84,
										g.LEFT | g.TOP);
							} else if (sysSaveGameData[slot + 12] == 0) {
								g.drawImage(sysImage[79], 130, 84, g.LEFT | g.TOP);
							} else {
								g.drawImage(sysImage[80], 126, 84, g.LEFT | g.TOP);
							}
						}
						for (int n = 0; n < 3; n++) {
							if (sysSaveGameData[slot + 84 + n * 3] >= 1) {
								// A member appears only when its entry (index 84 + n * 3) is 1 or
								// more. A slot with no header data shows each member with index 4
								// instead of n.
								if (sysSaveData[slot + 7] > 0)
									DrawTopStatus(slot, n, n * 123 + 111, 108, 0);
								else
									DrawTopStatus(slot, 4, n * 123 + 111, 108, 0);
							}
						}
						break;
					}

					case 3:
					case 27:
						if (t[24] >= 0) {
							int item = listSelect[t[24]].getCursorEvent();
							if (item >= 0) {
								DrawItemInfo(item, 130, 269, true);
								// 武器・防具は性能も表示
								if (item < 800)
									drawPower = true;
							}
						}
						break;

					case 5:
						if (drawFirstMessage) {
							g.setColor(0, 0, 0);
							g.fillRect(0, 0, 480, 320);
							int y = 50;
							int x = 115;
							int i = 20;
							if (langnum == 0) {
								DrawLineWindow(90, y, 300, 220);
								g.setColor(255, 255, 255);
								y += 20;
								y += 20;

								g
										.drawString(
												"※　はじめに　※",
												240, 70,
												g.HCENTER | g.TOP);

								y += 40;
								g
										.drawString(
												"このアプリには追加課金要素が含まれて",
												x, 110,
												g.LEFT | g.TOP);
								y += i * 5;
								g
										.drawString(
												"おりますが、追加課金なしでも、本編を",
												x, 130,
												g.LEFT | g.TOP);
								y += i * 5;
								g
										.drawString(
												"最後までプレイすることができます。",
												x, 150,
												g.LEFT | g.TOP);
								y += i * 6 + i;
								g
										.drawString(
												"追加課金では、便利アイテムや特別な",
												x, 190,
												g.LEFT | g.TOP);
								y += i * 4;
								g
										.drawString(
												"ダンジョンなどをお楽しみいただけます。",
												x, 210,
												g.LEFT | g.TOP);
								y += i * 4;

								if (exData[2] > 60) {

									int a = (t[2] / 3) % 3;
									g.drawRegion(sysImage[82],
											0 + 7 * a, 0, 7, 7, 0,
											348, 248, g.TOP | g.LEFT);

								}
							} else {
								DrawLineWindow(35, y, 410, 220);
								g.setColor(255, 255, 255);
								x = 50;
								y += 20;

								g.drawString("*Introduction*", 240,
										70,
										g.HCENTER | g.TOP);

								y += i * 4;
								g
										.drawString(
												"This application contains elements available for additional charge.",
												x, 110,
												g.LEFT | g.TOP);
								y += i * 4;
								g
										.drawString(
												"You can play the main part of this game through the end, however,",
												x, 130,
												g.LEFT | g.TOP);
								y += i * 4;
								g
										.drawString(
												"without additional charges. ",
												x, 150,
												g.LEFT | g.TOP);
								y += i * 4 + 20;

								g
										.drawString(
												"For additional charges, useful items and special dungeons ",
												x, 190,
												g.LEFT | g.TOP);
								y += i * 4 + 40 - 20;
								g
										.drawString(
												"will be made available. ",
												x, 210,
												g.LEFT | g.TOP);
								y += i * 4 + 40 + 20 - 20;

								if (exData[2] > 60) {

									int a = (t[2] / 3) % 3;
									g.drawRegion(sysImage[82],
											0 + 7 * a, 0, 7, 7, 0,
											412, 248, g.TOP | g.LEFT);

								}
							}
						} else if (exImage[0] != null) {
							g.setColor(255, 255, 255);
							g.fillRect(0, 0, 480, 320);

							g.drawImage(exImage[0], 240, 160,
									g.HCENTER | g.VCENTER);
							// Fade from white over the picture. exData[2] = 1 gives alpha 224 and
							// 7 gives 32, so the image appears. From 43 upward the alpha rises
							// again: 43 gives 31 and 50 gives 255. Between 8 and 42 no overlay is
							// drawn, and the break leaves the case early.
							if (exData[2] < 8)
								g.setColor(255, 255, 255,
										256 - exData[2] * 32);
							else if (exData[2] > 42)
								g.setColor(255, 255, 255, (exData[2] - 42) * 32
										- 1);
							else
								break;
							g.fillRect(0, 0, 480, 320);
						}

						break;

					case 6:
						if (exImage[1] != null) {
							g.setColor(255, 255, 255);
							g.fillRect(0, 0, 480, 320);

							g.drawImage(exImage[1], 240, 160,
									g.HCENTER | g.VCENTER);
							// Same fade as case 5, shifted. It fades in from exData[2] = 50 to 57
							// (51 gives alpha 224) and fades out from 93 (93 gives 31, 100 gives
							// 255). The colour is reset to opaque white afterwards.
							if (exData[2] < 58) {
								g.setColor(255, 255, 255, 256 - (exData[2] - 50) * 32);
								g.fillRect(0, 0, 480, 320);
								g.setColor(255, 255, 255);
							} else if (exData[2] > 92) {
								g.setColor(255, 255, 255, (exData[2] - 92) * 32 - 1);
								g.fillRect(0, 0, 480, 320);
								g.setColor(255, 255, 255);
							} else {
								break;
							}
						}

						break;

					case 10: {
						int x = 0;
						int y = 0;
						if (t[18] == 8) {
							x = y = 0;
						} else {
							x = -50;
							y = -25;
						}
						labelMozi[0] = "戻る";

						int e = listSelect[2].getCursorEvent();

						DrawLineWindow(x + 115, y + 238, 339, 78);
						DrawString(questRegionName[langnum][questData[e][2]],
								x + 166, y + 246, g.LEFT | g.TOP, 4);
						if (langnum == 0) {
							exMozi[0] = "難易度:";
						} else {
							exMozi[0] = "Difficulty:";
						}
						// Draws questData[e][0] filled stars, then hollow stars up to five. A
						// value above 5 gives only filled stars.
						for (int n = 0; n < questData[e][0]; n++)
							exMozi[0] += ("★");
						for (int n = questData[e][0]; n < 5; n++)
							exMozi[0] += ("☆");

						DrawString(exMozi[0], x + 166, y + 262, g.LEFT | g.TOP, 4);
						if (langnum == 0) {
							// The reward is taken from the low 16 bits of questData[e][3].
							DrawString(
									"報酬金:" + (questData[e][3] & 0xffff) + "G",
									x + 166, y + 278, g.LEFT | g.TOP, 4);
							DrawString("目的地:" + questName[e][1], x + 166,
									y + 294, g.LEFT | g.TOP, 4);

						} else {
							DrawString(
									"Reward:" + (questData[e][3] & 0xffff)
											+ "G", x + 166, y + 278,
									g.LEFT | g.TOP, 4);
							DrawString("Destination:" + questName[e][1], x + 166,
									y + 294, g.LEFT | g.TOP, 4);

						}
						break;
					}

					case 11: {
						int questNameLabel = listSelect[2].getCursorEvent();

						DrawLineWindow(115, 238, 339, 78);
						// Mission indices outside 0 to 100 leave just the empty window.
						if (questNameLabel > 100 || questNameLabel < 0)
							break;

						for (int n = 0; n < 5; n++) {
							if (langnum == 0)
								DrawString(missionInfo[questNameLabel][n + 1], 142,
										(246 + n * 16), g.LEFT
												| g.TOP, 4);
							else
								DrawString(missionInfo[questNameLabel][n + 1], 127,
										(246 + n * 16), g.LEFT
												| g.TOP, 4);
						}
						break;
					}

					case 12: {
						if (t[24] < 0)
							break;
						int ind4 = listSelect[t[24]].getCursorEvent();
						// List events of 1000 or more carry a +1000 marker; it is stripped to get
						// the recipe row.
						if (ind4 >= 1000)
							ind4 -= 1000;

						DrawLineWindow(115, 216, 339, 100);

						if (ind4 < 0)
							break;
						int kind = 4; // 製造費カラー
						// The fee is shown in colour 2 when it exceeds the gold in p[13], and in
						// colour 4 otherwise.
						if (recipeData[ind4][9] > p[13])
							kind = 2; // 赤文字
						if (recipeData[ind4][0] == 0) {
							if (langnum == 0)
								DrawString("作成費   :" + recipeData[ind4][9] + "G",
										139, 232, g.LEFT | g.TOP, kind);
							else
								DrawString(
										"Manufacture Fee:" + recipeData[ind4][9]
												+ "G", 139, 232, g.LEFT
												| g.TOP, kind);
						} else {
							if (langnum == 0)
								DrawString("強化費   :" + recipeData[ind4][9] + "G",
										139, 232, g.LEFT | g.TOP, kind);
							else
								DrawString(
										"Strengthening Fee:"
												+ recipeData[ind4][9] + "G",
										139, 232, g.LEFT | g.TOP, kind);
						}

						for (int n = 0; n < 3; n++) {
							// A recipe has up to three materials. A negative material id marks an
							// unused entry. Material ids are offset by 849 into pHukuro and
							// itemName. The owned count (pHukuro) is shown against the required
							// count (index 5 + n) and turns colour 2 when short.
							if (recipeData[ind4][2 + n] >= 0) {
								kind = 4;
								if (pHukuro[recipeData[ind4][2 + n] + 849] < recipeData[ind4][5 + n])
									kind = 2;
								if (langnum == 0)
									DrawString("必要素材" + (n + 1) + ":"
											+ itemName[recipeData[ind4][2 + n] + 849] + " ("
											+ pHukuro[recipeData[ind4][2 + n] + 849] + "/"
											+ recipeData[ind4][5 + n] + ")", 139, 232
											+ 18 * (n + 1), g.LEFT | g.TOP, kind);
								else
									DrawString(
											"Required Material " + (n + 1) + ":"
													+ itemName[recipeData[ind4][2 + n] + 849] + " ("
													+ pHukuro[recipeData[ind4][2 + n] + 849] + "/"
													+ recipeData[ind4][5 + n] + ")", 139, 232
													+ 18 * (n + 1), g.LEFT | g.TOP, kind);
							}
						}
						break;
					}

					case 13:
						g.drawImage(sysImage[161], 240, 0, g.TOP
								| g.HCENTER);
						g.drawImage(sysImage[38], 178, 12, g.LEFT
								| g.TOP);
						g.drawImage(sysImage[39], 288, 12, g.LEFT
								| g.TOP);
						DrawSysNumber(p[13], 284, 26, 0);
						break;

					case 55:
					case 14: // 商品ラベル

						DrawLineWindow(140, 65, 200, 170);
						if (exNum == 14) {
							DrawString(t[62] + "("
									+ gSys.addSSpace(pHukuro[t[63]], 2) + ")", 240,
									142, g.HCENTER | g.TOP, 4);
						} else {
							DrawString(t[62]
									+ "("
									+ gSys.addSSpace(pHukuro[bShopItem[t[60]][t[63]][0]], 2)
									+ ")", 240, 142, g.HCENTER | g.TOP, 4);
						}
						break;

					// パーティステータス
					case 15:
						DrawLineWindow(115, 41, 236, 275);

						switch (t[61]) {

						// 基本ステータス
						case 0:
							DrawCharacterStatus(t[57]);
							break;

						// 装備

						case 1:
							if (langnum == 0) {
								g.drawImage(sysImage[40], 147, 90, g.LEFT
										| g.TOP);
								g.drawImage(sysImage[41], 147, 144, g.LEFT
										| g.TOP);
								g.drawImage(sysImage[42], 147, 198, g.LEFT
										| g.TOP);
								g.drawImage(sysImage[43], 147, 252, g.LEFT
										| g.TOP);
								DrawString(itemName[pHukuro[partyData[t[57]][30]]],
										187, 90, g.LEFT | g.TOP, 4);
								SetStringWeaponPower(pHukuro[partyData[t[57]][30]]);
								g.setColor(200, 200, 200);
								g.drawString("[" + tempMozi + "]", 147, 90 + 18, g.LEFT
										| g.TOP);

								// Equipment slots 31 to 33 may be negative, meaning empty, and are
								// then skipped. Slot 30 is always drawn.
								if (partyData[t[57]][31] >= 0) {
									DrawString(itemName[pHukuro[partyData[t[57]][31]]],
											187, 144, g.LEFT | g.TOP, 4);
									SetStringWeaponPower(pHukuro[partyData[t[57]][31]]);
									g.setColor(200, 200, 200);
									g.drawString("[" + tempMozi + "]", 147, 144 + 18, g.LEFT
											| g.TOP);
								}
								if (partyData[t[57]][32] >= 0) {
									DrawString(itemName[pHukuro[partyData[t[57]][32]]],
											187, 198, g.LEFT | g.TOP, 4);
									SetStringWeaponPower(pHukuro[partyData[t[57]][32]]);
									g.setColor(200, 200, 200);
									g.drawString("[" + tempMozi + "]", 147, 198 + 18, g.LEFT
											| g.TOP);
								}
								if (partyData[t[57]][33] >= 0) {
									DrawString(itemName[pHukuro[partyData[t[57]][33]]],
											187, 252, g.LEFT | g.TOP, 4);
									SetStringWeaponPower(pHukuro[partyData[t[57]][33]]);
									g.setColor(200, 200, 200);
									g.drawString("[" + tempMozi + "]", 147, 252 + 18, g.LEFT
											| g.TOP);
								}
							} else {
								g.drawImage(sysImage[40], 147, 78, g.LEFT
										| g.TOP);
								g.drawImage(sysImage[41], 147, 132, g.LEFT
										| g.TOP);
								g.drawImage(sysImage[42], 147, 186, g.LEFT
										| g.TOP);
								g.drawImage(sysImage[43], 147, 240, g.LEFT
										| g.TOP);
								DrawString(itemName[pHukuro[partyData[t[57]][30]]],
										167, 92, g.LEFT | g.TOP, 4);
								SetStringWeaponPower(pHukuro[partyData[t[57]][30]]);
								g.setColor(200, 200, 200);
								if (partyData[t[57]][31] >= 0) {
									DrawString(itemName[pHukuro[partyData[t[57]][31]]],
											167, 146, g.LEFT | g.TOP, 4);
									SetStringWeaponPower(pHukuro[partyData[t[57]][31]]);
									g.setColor(200, 200, 200);
								}
								if (partyData[t[57]][32] >= 0) {
									DrawString(itemName[pHukuro[partyData[t[57]][32]]],
											167, 200, g.LEFT | g.TOP, 4);
									SetStringWeaponPower(pHukuro[partyData[t[57]][32]]);
									g.setColor(200, 200, 200);
								}
								if (partyData[t[57]][33] >= 0) {
									DrawString(itemName[pHukuro[partyData[t[57]][33]]],
											167, 254, g.LEFT | g.TOP, 4);
									SetStringWeaponPower(pHukuro[partyData[t[57]][33]]);
									g.setColor(200, 200, 200);
								}
							}
							break;

						// 属性

						case 2:
							for (int n = 0; n < 6; n++) {

								if (langnum == 0)
									DrawString(weakName[langnum][n] + "攻",
											158, n * 18 + 71, g.LEFT | g.TOP,
											4);
								else {
									if (n == 5)
										DrawString("Dark A.",
												158,
												n * 18 + 71, g.LEFT | g.TOP, 4);
									else
										DrawString(weakName[langnum][n]
												+ " A.", 158, n * 18 + 71,
												g.LEFT | g.TOP, 4);
								}

								// The element attack and defence values start at indices 59 and
								// 65, reordered through elementConv. A non-negative value gets a
								// leading "+".
								tempMozi = gSys.addSSpace(partyData[t[57]][59 + elementConv[n]], 3);
								if (partyData[t[57]][59 + elementConv[n]] >= 0)
									tempMozi = "+" + tempMozi;
								if (langnum == 0)
									DrawString(tempMozi, 198, n * 18 + 71,
											g.LEFT | g.TOP, 4);
								else
									DrawString(tempMozi, 208, n * 18 + 71,
											g.LEFT | g.TOP, 4);

								if (langnum == 0)
									DrawString(weakName[langnum][n] + "防",
											249, n * 18 + 71, g.LEFT | g.TOP,
											4);
								else {
									if (n == 5)
										DrawString("Dark D.",
												242, n * 18 + 71, g.LEFT
														| g.TOP, 4);
									else
										DrawString(weakName[langnum][n]
												+ " D.", 242, n * 18 + 71,
												g.LEFT | g.TOP, 4);
								}

								tempMozi = gSys.addSSpace(
										partyData[t[57]][65 + elementConv[n]], 3);
								if (partyData[t[57]][65 + elementConv[n]] >= 0)
									tempMozi = "+" + tempMozi;
								if (langnum == 0)
									DrawString(tempMozi, 289, n * 18 + 71,
											g.LEFT | g.TOP, 4);
								else
									DrawString(tempMozi, 292, n * 18 + 71,
											g.LEFT | g.TOP, 4);
							}
							if (langnum == 0)
								DrawString("毒耐性", 187, 198, g.LEFT | g.TOP, 4);
							else
								DrawString("Resistance to Poison", 158, 198,
										g.LEFT | g.TOP, 4);
							tempMozi = gSys.addSSpace(partyData[t[57]][77], 3);
							if (partyData[t[57]][77] >= 0)
								tempMozi = "+" + tempMozi;
							// In English the value column moves 25 to the right and down 1 pixel
							// (langnum is 1 there).
							DrawString(tempMozi, 267 + langnum * 25, 198
									+ langnum, g.LEFT | g.TOP, 4);

							if (langnum == 0)
								DrawString("睡眠耐性", 187, 216, g.LEFT | g.TOP, 4);
							else
								DrawString("Resistance to Sleep", 158, 216,
										g.LEFT | g.TOP, 4);
							tempMozi = gSys.addSSpace(partyData[t[57]][72], 3);
							if (partyData[t[57]][72] >= 0)
								tempMozi = "+" + tempMozi;
							DrawString(tempMozi, 267 + langnum * 25, 216
									+ langnum, g.LEFT | g.TOP, 4);

							if (langnum == 0)
								DrawString("封印耐性", 187, 234, g.LEFT | g.TOP, 4);
							else
								DrawString("Resistance to Seal", 158, 234,
										g.LEFT | g.TOP, 4);
							tempMozi = gSys.addSSpace(partyData[t[57]][73], 3);
							if (partyData[t[57]][73] >= 0)
								tempMozi = "+" + tempMozi;
							DrawString(tempMozi, 267 + langnum * 25, 234
									+ langnum, g.LEFT | g.TOP, 4);

							if (langnum == 0)
								DrawString("マヒ耐性", 187, 252, g.LEFT | g.TOP, 4);
							else
								DrawString("Resistance to Paralysis", 158, 252,
										g.LEFT | g.TOP, 4);
							tempMozi = gSys.addSSpace(partyData[t[57]][75], 3);
							if (partyData[t[57]][75] >= 0)
								tempMozi = "+" + tempMozi;
							DrawString(tempMozi, 267 + langnum * 25, 252
									+ langnum, g.LEFT | g.TOP, 4);

							if (langnum == 0)
								DrawString("回避率", 187, 270, g.LEFT | g.TOP, 4);
							else
								DrawString("Evasion", 158, 270, g.LEFT | g.TOP,
										4);
							tempMozi = gSys.addSSpace(partyData[t[57]][93], 3);
							if (partyData[t[57]][93] >= 0)
								tempMozi = "+" + tempMozi;
							DrawString(tempMozi, 267 + langnum * 25, 270
									+ langnum, g.LEFT | g.TOP, 4);

							// The magic power line is shown only when the bonus is positive, with
							// "%" added.
							if (partyData[t[57]][98] > 0) {
								if (langnum == 0)
									DrawString("魔法威力", 187, 288, g.LEFT | g.TOP,
											4);
								else
									DrawString("Strengthen Magic", 158, 288,
											g.LEFT | g.TOP, 4);
								tempMozi = gSys.addSSpace(partyData[t[57]][98], 3);
								if (partyData[t[57]][98] >= 0)
									tempMozi = "+" + tempMozi + "%";
								DrawString(tempMozi, 267 + langnum * 25,
										288 + langnum, g.LEFT | g.TOP, 4);
							}

							break;

						// スキル

						case 3:
						case 4:
						case 5: {
							DrawMSName(
									machinaSkillName[50 * t[57]
											+ 44 + partyData[t[57]][46 + t[61] - 3]],
									233, 90, g.HCENTER | g.TOP, 4);

							// Skill tabs 3 to 5 read the level at partyData index 46 to 48. The
							// experience threshold is taken from index 40 + level.
							int llv = partyData[t[57]][46 + t[61] - 3];
							int lexp = partyData[t[57]][40 + llv];

							int n = 0;
							// Each character owns 50 skill entries, starting at t[57] * 50. An
							// entry is listed when it matches the tab level and its required
							// experience is met.
							for (int i = t[57] * 50; i < t[57] * 50 + 50; i++) {
								if (machinaSkillName[i] != null
										&& machinaSkillData[i][17] == llv
										&& machinaSkillData[i][18] <= lexp) {

									tempMozi = machinaSkillName[i];
									int imgC = 0;
									// Only the last matching tag decides the icon: 0 for [魔], 1
									// for [技] and 2 for [体]. The tag text is removed from the
									// shown name.
									if (tempMozi.indexOf("[魔]") >= 0) {
										tempMozi = gSys.strSwap(tempMozi, "[魔]", "");
										imgC = 0;
									}
									if (tempMozi.indexOf("[技]") >= 0) {
										tempMozi = gSys.strSwap(tempMozi, "[技]", "");
										imgC = 1;
									}
									if (tempMozi.indexOf("[体]") >= 0) {
										tempMozi = gSys.strSwap(tempMozi, "[体]", "");
										imgC = 2;
									}

									g.drawImage(sysImage[257 + imgC], 154,
											121 + n * 18, g.LEFT
											| g.TOP);
									DrawString(tempMozi, 171, 121
											+ n * 18, g.LEFT | g.TOP, 4);
									DrawString("Lv" + machinaSkillUser[i][1], 289,
											121 + n * 18, g.LEFT
											| g.TOP, 4);
									++n;
								}
							}
							break;
						}

						}
						break;

					case 17:
					case 52:
					case 54: {
						if (t[24] < 0)
							break;
						int item = listSelect[t[24]].getCursorEvent();
						if (exNum == 54) {
							// For case 54, only list events from 0 to 999 are pHukuro indices;
							// anything else draws nothing.
							if (item < 0 || item > 999)
								break;
							item = pHukuro[item];
						}
						int baseX;
						int baseY;
						if (exNum == 52) {
							if (t[18] == 8) {
								DrawLineWindow(115, 41, 334, 53);
								baseX = 115;
								baseY = 41;
							} else {
								DrawLineWindow(63, 258, 355, 54);
								baseX = 63;
								baseY = 258;
							}
							if (item < 0 || item > 999)
								break;
							item = pHukuro[item];
						} else {
							// Items of 600 and up (cases 54 and 17) show item info instead of the
							// member comparison. Only those below 800 add a power line.
							if (item >= 600 && (exNum == 54 || exNum == 17)) {
								if (t[18] == 8) {
									DrawLineWindow(115, 41, 334, 53);
									DrawItemInfo(item, 130, 52);
								} else {
									DrawItemInfo(item, 130, 269, true);
								}
								if (item < 800) {
									SetStringWeaponPower(item);
									if (t[18] == 8) {
										DrawWeaponPowerWindow(tempMozi, 115, 94, 236, 29);
										DrawString(tempMozi, 125, 102, g.LEFT | g.TOP, 4);
									} else {
										DrawWeaponPowerWindow(tempMozi, 114, 219, 253, 30);
										DrawString(tempMozi, 130, 227, g.LEFT | g.TOP, 4);
									}
								}
								break;
							}
							if (item < 0 || item > 999)
								break;
							if (exNum == 4)
								item = pHukuro[item];
							DrawLineWindow(63, 258, 355, 54);
							baseX = 63;
							baseY = 258;
						}

						// メンバーごとの装備比較
						for (int n = 0; n < p[35]; n++) {
							int diff = 0;
							// Bit partyData[n][1] of itemData[item][4] tells whether that member
							// can equip the item. A cleared bit draws the portrait greyed (diff =
							// 1) and "(---)" instead of numbers.
							if ((itemData[item][4] & 1 << partyData[n][1]) == 0)
								diff = 1;
							DrawAnimetion(0, partyData[n][1] + 1, partyData[n][1] + 1, diff, 0,
									n * 90 + 122 - 63 + baseX, baseY + 37);
							int power;
							// Items below 400 are compared against equipment slot 30 and stat 7.
							// All others are compared against slot 31 and stat 8. An empty slot 31
							// (negative) compares against zero power.
							if (item < 400) {
								diff = CheckEquipStatus(n, item);
								diff -= partyData[n][7];
								power = itemData[item][2] - itemData[pHukuro[partyData[n][30]]][2];
							} else {
								diff = CheckEquipStatus(n, item);
								diff -= partyData[n][8];
								if (partyData[n][31] >= 0)
									power = itemData[item][2] - itemData[pHukuro[partyData[n][31]]][2];
								else
									power = itemData[item][2];
							}
							if ((itemData[item][4] & 1 << partyData[n][1]) == 0) {
								DrawString("(---)", n * 90 + 100 + baseX, baseY + 29,
										g.HCENTER | g.TOP, 4);
							} else {
								// Colour 2 marks a gain, colour 6 a loss, and colour 4 no change,
								// both for the stat and the power line.
								if (diff > 0)
									DrawString("(+" + diff + ")", n * 90 + 100 + baseX,
											baseY + 29, g.HCENTER | g.TOP, 2);
								else if (diff < 0)
									DrawString("(" + diff + ")", n * 90 + 100 + baseX,
											baseY + 29, g.HCENTER | g.TOP, 6);
								else
									DrawString("( = )", n * 90 + 100 + baseX,
											baseY + 29, g.HCENTER | g.TOP, 4);
								if (power > 0)
									DrawString("+" + power, n * 90 + 100 + baseX,
											baseY + 11, g.HCENTER | g.TOP, 2);
								else if (power < 0)
									DrawString("" + power, n * 90 + 100 + baseX,
											baseY + 11, g.HCENTER | g.TOP, 6);
								else
									DrawString(" = ", n * 90 + 100 + baseX,
											baseY + 11, g.HCENTER | g.TOP, 4);
							}
						}
						drawPower = true;
						break;
					}

					case 18:
					case 19:
					case 22:
					case 25:
					case 44:
					case 53:
						drawPower = true;
						break;

					case 20: {
						int lklr;
						DrawLineWindow(115, 41, 339, 53);
						if (t[24] < 0)
							break;
						lklr = listSelect[t[24]].cursor;
						lklr = (machinaSkillData[listSelect[t[24]].event[lklr]][1] & 255);
						if (lklr > 0) {
							DrawString(skillName[lklr][1], 115 + 21, 52,
									g.LEFT | g.TOP, 4);
							DrawString(skillName[lklr][2], 115 + 21, 76,
									g.LEFT | g.TOP, 4);
						}
						break;
					}

					case 21:
						DrawLineWindow(114, 258, 253, 54);
						if (t[24] >= 0) {
							int item = listSelect[t[24]].getCursorEvent();
							if (item >= 0) {
								item = pHukuro[item];
								// The displayed material count is the recipe's count halved,
								// rounding up. For example, 5 becomes 3 and 4 becomes 2.
								DrawString(itemName[recipeData[itemData[item][11]][2] + 849]
										+ "×" + (recipeData[itemData[item][11]][5] + 1) / 2,
										130, 269, g.LEFT | g.TOP, 4);
							}
						}
						break;

					case 23:
						if (t[24] >= 0) {
							int item = bShopItem[t[60]][listSelect[t[24]].getCursorEvent()][0];
							DrawItemInfo(item, 130, 269, true);
						}
						break;

					case 24: {
						int joyStickNum = listSelect[2].getCursorEvent();
						int newW = 0;

						if (langnum == 1) {
							newW = 50;
						}

						DrawLineWindow(114 - newW, 242, 253 + newW * 2, 70);
						if (joyStickNum >= 0) {
							int kind = 4; // 製造費カラー
							if (recipeData[joyStickNum][9] > p[13])
								kind = 2; // 赤文字
							if (recipeData[joyStickNum][0] == 0) {
								if (langnum == 0)
									DrawString("作成費   :"
											+ recipeData[joyStickNum][9] + "G",
											134, 249, g.LEFT | g.TOP, kind);
								else
									DrawString("Manufacture Fee:"
											+ recipeData[joyStickNum][9] + "G",
											134 - newW, 249, g.LEFT | g.TOP,
											kind);
							} else {
								if (langnum == 0)
									DrawString("強化費   :" + recipeData[joyStickNum][9]
											+ "G", 134, 249, g.LEFT | g.TOP,
											kind);
								else
									DrawString(
											"Strengthening Fee:"
													+ recipeData[joyStickNum][9]
													+ "G", 134 - newW, 249,
											g.LEFT | g.TOP, kind);
							}
							for (int n = 0; n < 3; n++) {
								if (recipeData[joyStickNum][2 + n] >= 0) {
									kind = 4;
									if (pHukuro[recipeData[joyStickNum][2 + n] + 849] < recipeData[joyStickNum][5 + n])
										kind = 2;
									if (langnum == 0)
										DrawString("必要素材"
												+ (n + 1)
												+ ":"
												+ itemName[recipeData[joyStickNum][2 + n] + 849]
												+ " ("
												+ pHukuro[recipeData[joyStickNum][2 + n]
														+ 849] + "/"
												+ recipeData[joyStickNum][5 + n]
												+ ")", 134, 265 - 16 + (n + 1)
												* 14, g.LEFT | g.TOP, kind);
									else
										DrawString(
												"Required Material "
														+ (n + 1)
														+ ":"
														+ itemName[recipeData[joyStickNum][2 + n] + 849]
														+ " ("
														+ pHukuro[recipeData[joyStickNum][2 + n]
																+ 849] + "/"
														+ recipeData[joyStickNum][5 + n]
														+ ")", 134 - newW, 265
														- 16 + (n + 1) * 14,
												g.LEFT | g.TOP, kind);
								}
							}
						}
						break;
					}

					case 26: {
						int ind = listSelect[t[24]].getCursorEvent();

						if (ind >= 0) {
							ind = pHukuro[ind];
							DrawItemInfo(ind, 130, 269, true);
						}
						break;
					}

					case 28: {
						DrawLineWindow(115, 75, 345, 54);
						int joyStickNum2 = 0;

						joyStickNum2 = listSelect[t[193] + 1].getCursorEvent();

						if (joyStickNum2 >= 0 && joyStickNum2 <= 999) {

							if (joyStickNum2 < 800)
								joyStickNum2 = pHukuro[joyStickNum2];
							DrawItemInfo(joyStickNum2, 135, 85);
						}
						break;
					}

					case 30:
						if ((t[93] >> 20 & 1) == 0 && (t[93] >> 22 & 1) == 0) {
							DrawLineWindow(115, 129, 236, 187);
							DrawCharacterEquip(t[57], 15, 70);
						}
						break;

					case 35:
						DrawLineWindow(115, 41, 339, 53);
						if (t[24] >= 0) {
							int equip = -1;
							switch (listSelect[t[24]].cursor) {
							case 0:
								equip = partyData[t[57]][30];
								DrawItemInfo(pHukuro[equip], 136, 51);
								break;
							case 1:
								equip = partyData[t[57]][31];
								if (equip >= 0)
									DrawItemInfo(pHukuro[equip], 136, 51);
								break;
							case 2:
								equip = partyData[t[57]][32];
								if (equip >= 0)
									DrawItemInfo(pHukuro[equip], 136, 51);
								break;
							case 3:
								equip = partyData[t[57]][33];
								if (equip >= 0)
									DrawItemInfo(pHukuro[equip], 136, 51);
								break;
							}
							if (equip >= 0) {
								SetStringWeaponPower(pHukuro[equip]);
								DrawWeaponPowerWindow(tempMozi, 115, 94, 236, 29);
								if (langnum == 0)
									DrawString(tempMozi, 136, 101, g.LEFT | g.TOP, 4);
								else
									DrawString(tempMozi, 125, 101, g.LEFT | g.TOP, 4);
							}
						}
						break;

					case 36:

						for (int y = 0; y < 5; y++) {
							DrawLineWindow(y * 69 + 115, 41, 69, 30, t[193] == y ? 1 : 0);
							g.setColor(210, 210, 210);
							if (t[193] == y && (t[226] & 0x400) != 0) {
								// Pulses the selected tab's text. c ramps from 0 to 127 as t[2]
								// advances 8 per tick. Below 64 the grey is 192 + c; from 64 up it
								// is 255 - (c - 64). The brightness therefore runs up and down
								// between 192 and 255. For example, c = 80 gives 239.
								int c = t[2] * 8 & 127;
								c = 192 + c / 64 * 63 + (c & 63)
										* (1 - c / 64 * 2);
								g.setColor(c, c, c);
							}
							g.drawString(hukuroMenu[langnum][y], y * 69 + 34 + 115,
									41 + 10, g.HCENTER | g.TOP);
						}
						break;

					case 37: // マシーンマップ

						// Map drawing is done in a translated space. Every exit from this case
						// must undo the translation (see the translate back below), or later
						// overlays would be shifted by (117, 77).
						g.translate(117, 77);
						g.setClip(117, 77, 355, 237);

						// When an explicit camera target is set, the view centres on it directly.
						// Otherwise the scroll moves halfway toward the selected node each frame.
						// Integer halving means, for example, 0 toward 100 goes 50, 75, 87, and so
						// on.
						if (mCameraTargetX > 0 && mCameraTargetY > 0) {
							t[255] = mCameraTargetX - 177;
							t[256] = mCameraTargetY - 118;
						} else {
							if (t[255] != machinaPos[t[176] * 3 + 0] - 117
									- 60) {
								t[255] = (t[255] + (machinaPos[t[176] * 3 + 0]
										- 117 - 60)) / 2;
							}
							if (t[256] != machinaPos[t[176] * 3 + 1] - 77
									- 41) {
								t[256] = (t[256] + (machinaPos[t[176] * 3 + 1]
										- 77 - 41)) / 2;
							}
						}
						// The targeter cursor uses the same halving approach toward the selected
						// node, so it glides rather than jumps.
						if (mTargeterX != machinaPos[t[176] * 3 + 0]) {
							mTargeterX = (mTargeterX + machinaPos[t[176] * 3 + 0]) / 2;
						}
						if (mTargeterY != machinaPos[t[176] * 3 + 1]) {
							mTargeterY = (mTargeterY + machinaPos[t[176] * 3 + 1]) / 2;
						}

						for (int y = 0; y < 24; y++) {
							for (int flo = 0; flo < 16; flo++) {

								// Only the sub-tile remainder (& 15) of the scroll is applied,
								// because the background is a repeating 16-pixel tile. A 24 by 16
								// grid covers the clipped area for any offset.
								g.drawImage(macImg[9], y * 16 - (t[255] & 15), flo * 16
										- (t[256] & 15), g.LEFT | g.TOP);
							}
						}

						for (int y = 0; y < 33; y++) {
							// Connector bars are drawn only for nodes whose type (third value per
							// node) is 6. Each bar entry in machinaBar has six values: image, flip
							// flag, x, y, width and height.
							if (machinaPos[y * 3 + 2] == 6) {
								for (int flo = 0; flo < 6; flo++) {
									g.drawRegion(macImg[machinaBar[flo * 6 + 0]], 0, 0,
											machinaBar[flo * 6 + 4], machinaBar[flo * 6
													+ 5], (machinaBar[flo * 6 + 1] == 0 ? 0
													: 1), machinaBar[flo * 6 + 2]
													+ (machinaPos[y * 3 + 0] - t[255]),
													machinaBar[flo * 6 + 3]
															+ (machinaPos[y * 3 + 1] - t[256]), g.HCENTER
															| g.VCENTER);
								}
							}
						}

						for (int y = 0; y < 33; y++) {

							g.drawImage(macImg[machinaPos[y * 3 + 2] + 0],
									(machinaPos[y * 3 + 0] - t[255]) - 24,
									(machinaPos[y * 3 + 1] - t[256]) - 24,
									g.LEFT | g.TOP);
						}

						for (int y = 0; y < 6; y++) {
							int llev = machinaJobPos[y];
							for (int hm = 0; hm < 6; hm++) {
								int hukuroNum = machinaSlot[GetJobSlotNum(y,
										partyData[t[56]][1])][hm];
								int hukuroType;
								// Bit y of the slot's third value marks that job link as active.
								// An active link whose slot has no skill (first value 0) is not
								// drawn at all. Otherwise hukuroType picks the lit image (+1) over
								// the plain one.
								if ((machinaSet[partyData[t[56]][1]][hukuroNum][2] & 1 << y) != 0) {

									if (machinaSet[partyData[t[56]][1]][hukuroNum][0] == 0)
										continue;
									hukuroType = 1;
								} else {
									hukuroType = 0;
								}
								int iNum = machinaSCount[GetJobSlotNum(y,
										partyData[t[56]][1])][hm];
								g.drawRegion(macImg[machinaInBar[iNum * 6 + 0]
										+ hukuroType], 0, 0,
										machinaInBar[iNum * 6 + 4], machinaInBar[iNum
												* 6 + 5], (machinaInBar[iNum * 6 + 1] == 0 ? 0
												: 1), machinaInBar[iNum * 6 + 2]
												+ (machinaPos[llev * 3 + 0] - t[255]),
										machinaInBar[iNum * 6 + 3]
												+ (machinaPos[llev * 3 + 1] - t[256]), g.HCENTER
												| g.VCENTER);
							}

						}

						for (int y = 0; y < 33; y++) {
							// Node icon priority: a slot with no flags shows image 10. A slot
							// holding a stone shows its own icon, at 10 + the stone value.
							// Otherwise a slot with a skill shows image 23.
							if (machinaSet[partyData[t[56]][1]][y][2] == 0)
								g.drawImage(macImg[10], (machinaPos[y * 3 + 0] - t[255])
										- 9, (machinaPos[y * 3 + 1] - t[256]) - 9,
										g.LEFT | g.TOP);
							else if (machinaSet[partyData[t[56]][1]][y][1] > 0) {
								g.drawImage(
										macImg[machinaSet[partyData[t[56]][1]][y][1] + 10],
										(machinaPos[y * 3 + 0] - t[255]) - 9,
										(machinaPos[y * 3 + 1] - t[256]) - 9, g.LEFT
												| g.TOP);
							} else if (machinaSet[partyData[t[56]][1]][y][0] > 0)
								g.drawImage(macImg[23], (machinaPos[y * 3 + 0] - t[255])
										- 9, (machinaPos[y * 3 + 1] - t[256]) - 9,
										g.LEFT | g.TOP);
						}

						// A four-frame targeter animation from a 52-pixel strip, advancing one
						// frame every two ticks of t[2].
						g.drawRegion(macImg[25], ((t[2] / 2) & 3) * 52, 0, 52, 52, 0,
								mTargeterX - t[255], mTargeterY - t[256], g.HCENTER
										| g.VCENTER);

						// The clip is reset before the frame window and the translate back, so
						// nothing after this point is cut to the map area.
						g.setClip(0, 0, 480, 320);

						DrawLineWindow(-2, -2, 362 - 3, 244 - 3, 2);

						g.translate(-117, -77);

						break;

					case 38: {
						DrawLineWindow(114 + 105, 254, 150, 30);

						// infl is a bit set. Bit 1 shows the left arrow (sysImage[21]) and bit 2
						// shows the right arrow (sysImage[20]). A value of 0 hides both, and that
						// is the case whenever partyData[t[56]][39] is below 1.
						int infl = 0;
						if (partyData[t[56]][39] >= 1) {
							if (partyData[t[56]][39] < 3) {
								if (t[175] == 0)
									infl = 2;
								else
									infl = 1;
							} else {
								if (t[175] == 0)
									infl = 2;
								else if (t[175] >= 3)
									infl = 1;
								else
									infl = 3;
							}
						}
						// The arrows bob one pixel, toggling every 4 ticks of t[2]. The right
						// arrow moves opposite to the left one.
						if ((infl & 1) != 0)
							g.drawImage(sysImage[21], 227
									+ (t[2] / 4 & 1), 266, g.LEFT | g.TOP);
						if ((infl & 2) != 0)
							g
									.drawImage(sysImage[20], 361
											- (t[2] / 4 & 1), 266, g.RIGHT
											| g.TOP);
						// Only the low byte of the slot's first value is the skill index.
						int exSkill = machinaSet[partyData[t[56]][1]][t[176]][0] & 255;
						DrawMSName(machinaSkillName[exSkill] + " Lv"
								+ machinaSkillUser[exSkill][1], 180 + 114, 268 - 7, g.HCENTER
								| g.TOP, 4);

						break;
					}

					case 39: {
						int skill = machinaSet[partyData[t[56]][1]][t[176]][0] & 255;
						// Nothing is drawn for a skill already at level 5.
						if (machinaSkillUser[skill][1] == 5)
							break;

						DrawLineWindow(114 + 40, 165, 280, 140);
						g.setColor(255, 255, 255);
						g
								.drawString("Lv" + machinaSkillUser[skill][1],
										114 + 56, 165 + 20, g.LEFT | g.TOP);

						g.drawString(
								(machinaSkillUser[skill][0] & 0xffff) + "",
								114 + 206, 165 + 20, g.RIGHT | g.TOP);
						g.drawString("/", 114 + 216, 165 + 20, g.LEFT | g.TOP);
						g
								.drawString(
										(machinaSkillNeedExp[skill][machinaSkillUser[skill][1]] & 0xffff)
												+ "", 114 + 296, 165 + 20, g.RIGHT
												| g.TOP);

						DrawBarFrame(174, 210, 240, 3);
						g.setColor(0, 60, 80);
						g.fillRect(174, 210, 240, 3);
						g.setColor(0, 255, 255);
						// The bar fills in proportion to experience over the amount needed, both
						// taken from their low 16 bits. For example, 30 out of 120 gives 60 of the
						// 240 pixels.
						g
								.fillRect(174, 210, (machinaSkillUser[skill][0] & 0xffff) * 240
										/ (machinaSkillNeedExp[skill][machinaSkillUser[skill][1]] & 0xffff), 3);

						// The marker image is shown only when experience exactly equals the amount
						// needed.
						if ((machinaSkillUser[skill][0] & 0xffff) == (machinaSkillNeedExp[skill][machinaSkillUser[skill][1]] & 0xffff))
							g.drawImage(sysImage[77], 114 + 86, 165 + 20,
									g.LEFT | g.TOP);

						g.drawImage(sysImage[251], 114 + 180,
								0 + 260, g.HCENTER | g.VCENTER);

						g.setColor(255, 255, 255);
						g.setFont(30);
						g.drawString("+", 114 + 180, 0 + 260, g.HCENTER
								| g.VCENTER);
						g.setFont(14);

						// Either of the two bits 0x10020 of t[6] adds the pressed-button image
						// over the "+".
						if ((t[6] & 0x10020) != 0) {

							g.drawImage(sysImage[208], 114 + 180, 0 + 260,
									g.HCENTER | g.VCENTER);
						}

						break;
					}

					case 42: {
						DrawLineWindow(350, 81, 120, 29);
						g.setColor(255, 255, 255);
						g.drawString("SP", 350 + 19, 81 + 8, g.LEFT | g.TOP);
						g.drawString(gSys.addSSpace(p[45], 8), 350 + 101, 81 + 8,
								g.RIGHT | g.TOP);

						DrawLineWindow(115, 41, 358, 29);
						g.setColor(255, 255, 255);
						g
								.drawImage(
										sysImage[23 + partyData[t[56]][1]], 115 + 28, 48,
										g.LEFT | g.TOP);
						int skill_a = machinaSet[partyData[t[56]][1]][t[176]][0] & 255;
						if (skill_a > 0) {
							DrawMSName(machinaSkillName[skill_a] + " Lv "
									+ machinaSkillUser[skill_a][1], 115 + 182, 49,
									g.HCENTER | g.TOP, 4);
						}
						break;
					}

					case 46:
						DrawLineWindow(0, 0, 240, 240);
						if (langnum == 0) {
							DrawString("マシンナイトポイントを購入するには",
									120, 20, g.HCENTER | g.TOP, 4);
							DrawString("サイトへアクセスする必要があります",
									120, 36, g.HCENTER | g.TOP, 4);
							DrawLineWindow(50, 85, 60, 30, t[21] == 0 ? 1 : 0);
							DrawString("はい", 80, 94, g.HCENTER | g.TOP, 4);
							DrawLineWindow(130, 85, 60, 30, t[21] == 1 ? 1 : 0);
							DrawString("いいえ", 160, 94, g.HCENTER | g.TOP, 4);
							DrawString("サイトアクセス後にアプリに復帰",
									120, 135, g.HCENTER | g.TOP, 4);
							DrawString("する際、またはアプリ起動時に\u3000",
									120, 151, g.HCENTER | g.TOP, 4);
							DrawString("購入情報を確認する為の通信が\u3000",
									120, 167, g.HCENTER | g.TOP, 4);
							DrawString("発生します。\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000",
									120, 183, g.HCENTER | g.TOP, 4);
						} else {
							DrawString("To purchase Machine Night points,", 120, 20,
									g.HCENTER | g.TOP, 4);
							DrawString("visit the website.", 120, 36, g.HCENTER | g.TOP, 4);
							DrawLineWindow(50, 85, 60, 30, t[21] == 0 ? 1 : 0);
							DrawString("Yes", 80, 94, g.HCENTER | g.TOP, 4);
							DrawLineWindow(130, 85, 60, 30, t[21] == 1 ? 1 : 0);
							DrawString("No", 160, 94, g.HCENTER | g.TOP, 4);
							DrawString("When returning to the application or", 120, 135,
									g.HCENTER | g.TOP, 4);
							DrawString("starting the application after visiting", 120, 151,
									g.HCENTER | g.TOP, 4);
							DrawString("the website, a dialog will begin", 120, 167,
									g.HCENTER | g.TOP, 4);
							DrawString("to confirm the purchase of points.", 120, 183,
									g.HCENTER | g.TOP, 4);
						}
						break;

					case 47:
						DrawMKP(240, 0);
						break;

					case 48:
						if (t[24] >= 0) {
							int slot = listSelect[t[24]].getCursorEvent();
							if (slot >= 0) {
								DrawLineWindow(154, 191, 172, 30);
								if (langnum == 0)
									DrawLineWindow(74, 225, 332, 86);
								else
									DrawLineWindow(65, 225, 350, 86);
								int stone = machinaSet[partyData[t[99]][1]][slot][1];
								g.setColor(255, 255, 255);
								if (stone > 0) {
									if (langnum == 0) {
										g.drawString("精霊石：" + weakName[langnum][stone - 1],
												240, 199, g.HCENTER | g.TOP);
									} else {
										g.drawString("Soulpebble:" + weakName[langnum][stone - 1],
												230, 199, g.HCENTER | g.TOP);
										g.drawImage(sysImage[stone + 118 - 1], 306, 198,
												g.HCENTER | g.TOP);
									}
								} else if (langnum == 0) {
									g.drawString("精霊石：なし", 240, 199, g.HCENTER | g.TOP);
								} else {
									g.drawString("Soulpebble: none", 230, 199, g.HCENTER | g.TOP);
								}
								int kind = GetMachinaSkillKind(partyData[t[99]][1], slot);
								int number = GetMachinaSkillNumber(partyData[t[99]][1], slot);
								if (langnum == 0)
									DrawSkillInfo(kind, number, 101, 244);
								else
									DrawSkillInfo(kind, number, 81, 244);
							}
						}
						break;

					case 49:
					case 50:
					case 51:
						if (t[24] >= 0) {
							if (langnum == 0)
								DrawLineWindow(300, 223, 166, 29);
							else
								DrawLineWindow(254, 223, 212, 29);
							int count = 0;
							tempMozi = "";
							for (int n = 0; n < 6; n++) {
								// Bits 0 to 5 of the slot's third value pick the linked job names,
								// at entry job * 50 + 44 + n, joined with " + ".
								if ((machinaSet[partyData[t[56]][1]][t[176]][2] & 1 << n) != 0) {
									if (count > 0)
										tempMozi += " + ";
									tempMozi += machinaSkillName[partyData[t[56]][1] * 50 + 44 + n];
									count++;
								}
							}
							if (langnum == 0)
								DrawMSName(tempMozi, 383, 231, g.HCENTER | g.TOP, 4);
							else
								DrawMSName(tempMozi, 360, 231, g.HCENTER | g.TOP, 4);
							int skill;
							// Each of cases 50 and 51 previews the list cursor for its own field
							// (skill or stone) and takes the other from the saved slot. Its own
							// field is shown in yellow.
							if (exNum == 50)
								skill = listSelect[t[24]].getCursorEvent();
							else
								skill = machinaSet[partyData[t[56]][1]][t[176]][0] & 0xff;
							if (skill > 0) {
								int stone;
								if (exNum == 51)
									stone = listSelect[t[24]].getCursorEvent();
								else
									stone = machinaSet[partyData[t[56]][1]][t[176]][1];
								DrawLineWindow(122, 223, 130, 29);
								DrawLineWindow(122, 252, 344, 60);
								// 選択中の項目を黄色で表示
								if (exNum == 51)
									g.setColor(255, 255, 0);
								else
									g.setColor(255, 255, 255);
								// Stone values from 1 upward index weakName and the icon at
								// sysImage[117 + stone]; 0 means none.
								if (stone > 0) {
									if (langnum == 0) {
										g.drawString("精霊石：" + weakName[langnum][stone - 1],
												150, 231, g.LEFT | g.TOP);
									} else {
										g.drawString("Soulpebble:", 140, 231, g.LEFT | g.TOP);
										g.drawImage(sysImage[stone + 118 - 1], 216, 230,
												g.LEFT | g.TOP);
									}
								} else if (langnum == 0) {
									g.drawString("精霊石：なし", 150, 231, g.LEFT | g.TOP);
								} else {
									g.drawString("Soulpebble: none", 140, 231, g.LEFT | g.TOP);
								}
								if (exNum == 50)
									g.setColor(255, 255, 0);
								else
									g.setColor(255, 255, 255);
								int kind = GetSkillKind(partyData[t[56]][1], t[176], skill, stone);
								int number = GetSkillNumber(partyData[t[56]][1], t[176], skill, stone);
								DrawSkillInfo(kind, number, 140, 259);
							}
						}
						break;

					case 56: {
						if (t[0] == 27) {
							int w = 0;
							if (langnum == 1)
								w = 24;
							DrawLineWindow(120, 20, w + 238, 29);
							DrawString(mmStr, (w + 238) / 2 + 120, 27, g.HCENTER | g.TOP, 4);
							break;
						}
						DrawLineWindow(115, 40, 360, 29);
						DrawString(mmStr, 295, 47, g.HCENTER | g.TOP, 4);
						DrawLineWindow(115, 72, 360, 244);
						int yy = 0;
						for (int n = 0; n < 9; n++) {
							// The nine option hit rectangles are rewritten every frame, 24 pixels
							// apart, and are wider in English.
							listSelect[1].rect[n][0] = 162;
							listSelect[1].rect[n][1] = yy + 90 - 7;
							if (langnum == 0)
								listSelect[1].rect[n][2] = 220;
							else
								listSelect[1].rect[n][2] = 250;
							listSelect[1].rect[n][3] = 24;
							if (listSelect[1].cursor == n) {
								DrawLineLightWindow(listSelect[1].rect[n][0], listSelect[1].rect[n][1],
										listSelect[1].rect[n][2], listSelect[1].rect[n][3],
										listSelect[1].timer);
							}
							DrawListString(MojiConvertOption(listSelect[1].data[n]), 182,
									yy + 91 + menuMemberY[4] - 3, 200, g.LEFT | g.TOP, 4);
							if (listSelect[1].cursor == n)
								DrawCursor(170, yy + 91 - 1, t[24] == 1);
							yy += 24;
						}
						break;
					}

					case 63:
						DrawLineWindow(100, 10, 280, 300);
						if (langnum == 0) {
							DrawString("このアプリのレビューをGoogle Play", 113, 40,
									g.LEFT | g.TOP, 4);
							DrawString("に書いてみませんか？", 113, 60, g.LEFT | g.TOP, 4);
							DrawString("あなたのご意見・ご感想はゲームの", 113, 80,
									g.LEFT | g.TOP, 4);
							DrawString("発展に役立てられます！", 113, 100, g.LEFT | g.TOP, 4);
						} else {
							DrawString("Why not write a review for", 132, 40, g.LEFT | g.TOP, 4);
							DrawString("this app on Google Play? ", 132, 60, g.LEFT | g.TOP, 4);
							DrawString("Your feedback and comments will", 132, 80, g.LEFT | g.TOP, 4);
							DrawString("help make our games even better!", 132, 100, g.LEFT | g.TOP, 4);
						}
						break;
					}

					// 武器性能の表示
					weaponPower: if (drawPower && t[24] >= 0) {
						int dd = 142;
						int index;

						if (exNum == 19) {

							dd -= 10;

							index = listSelect[t[24]].getCursorEvent();

							if (index < 0) {
								DrawLineWindow(115, 41, 339, 29);
								break weaponPower;
							}
							// % 1000 drops the +1000 marker before the recipe lookup.
							index = recipeData[index % 1000][1];
						} else if (exNum == 25) {
							index = listSelect[t[24]].getCursorEvent();
						} else if (exNum == 44 || exNum == 53) {
							if (t[24] == 2) {
								dd -= 10;
							}
							index = listSelect[t[24]].getCursorEvent();
							if (index >= 0 && index < 1000 && exNum == 44) {
								index = pHukuro[index];
							} else if (exNum == 53 && index >= 280) {
								index += 120;
							}
						} else if (exNum == 52) {

							index = listSelect[t[24]].getCursorEvent();
							if (index > 999 || index < 0) {
								break weaponPower;
							} else {
								index = pHukuro[index];
							}

						} else {
							index = listSelect[t[24]].getCursorEvent();
						}

						// An index outside 0 to 999 gets only an empty window. Every case except
						// 53 and an out-of-range 52 still goes on to draw the power text.
						if (!((index >= 0 && index <= 999))) {

							if (exNum == 52) {
								if (t[18] == 8)
									DrawLineWindow(115, 99, 236, 29);
								else
									DrawLineWindow(114, 224, 253, 30);
							} else if (exNum == 19) {
								DrawLineWindow(115, 41, 339, 29);
							} else if (exNum == 53) {
								DrawLineWindow(114, 203, 253, 30);
								break weaponPower;
							} else {

								if (t[18] == 8)
									DrawLineWindow(115, 99, 236, 29);
								else
									DrawLineWindow(114, 224, 253, 30);
							}
						}

						SetStringWeaponPower(index);

						if (exNum == 52) {
							if (t[18] == 8)
								DrawWeaponPowerWindow(tempMozi, 115, 94, 236, 29);
							else
								DrawWeaponPowerWindow(tempMozi, 114, 219, 253, 30);
						} else if (exNum == 19) {
							DrawWeaponPowerWindow(tempMozi, 115, 41, 339, 29);
						} else if (exNum == 53) {
							DrawWeaponPowerWindow(tempMozi, 114, 203, 253, 30);
						} else {
							if (t[18] == 8)
								DrawWeaponPowerWindow(tempMozi, 115, 94, 236, 29);
							else
								DrawWeaponPowerWindow(tempMozi, 114, 219, 253, 30);
						}

						if (exNum == 52) {
							if (t[18] == 8)
								DrawString(tempMozi, 131, 102, g.LEFT | g.TOP, 4);
							else
								DrawString(tempMozi, 130, 227, g.LEFT | g.TOP, 4);
						} else if (exNum == 19) {
							DrawString(tempMozi, 131, 49, g.LEFT | g.TOP, 4);
						} else if (exNum == 53) {
							DrawString(tempMozi, 130, 211, g.LEFT | g.TOP, 4);
						} else {
							if (t[18] == 8)
								DrawString(tempMozi, 130, 102, g.LEFT | g.TOP, 4);
							else
								DrawString(tempMozi, 130, 227, g.LEFT | g.TOP, 4);
						}
					}
				}
			}
		} else {
			for (int exNum = 0; exNum < 64; exNum++) {
				if (((t[92 + exNum / 32] >> (exNum & 31)) & 1) != 0) {
					switch (exNum) {

					// テロップのスクロール
					case 0: {

						g.setColor(0, 0, 0);
						g.fillRect(0, 0, 480, 320);
						int b = 1;
						// 33554432 is 1 << 25, and -33554433 is its complement, so this clears
						// that one bit. The bit is consumed, so the double step (b = 2) applies to
						// a single frame per request.
						if ((ef[53] & 33554432) != 0) {
							ef[53] &= -33554433;
							b = 2;
						}
						for (int n = 0; n < 32; n++) {
							if (telopData[n][0] == 0)
								continue;
							// c is a brightness from 0 to 12. It steps down near both ends of the
							// scroll range, so each line fades in at the bottom and fades out at
							// the top. Outside 20..207 it is 0.
							int c = 12;
							for (int d = 0; d < b; d++) {

								telopData[n][1]--;
								if (telopData[n][1] < 208
										&& telopData[n][1] >= 20) {
									if (telopData[n][1] < 193
											&& telopData[n][1] >= 25) {
										if (telopData[n][1] < 198
												&& telopData[n][1] >= 30) {
											if (telopData[n][1] < 193
													&& telopData[n][1] >= 35) {
												if (telopData[n][1] < 188
														&& telopData[n][1] >= 40) {
													if (telopData[n][1] >= 183
															|| telopData[n][1] < 45) {
														c = 10;
													}
												} else
													c = 8;
											} else
												c = 6;
										} else
											c = 4;
									} else
										c = 2;
								} else
									c = 0;
								// On a double-step frame, once the line has already passed 20
								// after the first decrement, the second step is skipped, so the
								// line ends no more than one pixel past the cut-off.
								if (telopData[n][1] < 20 && d == 0
										&& b == 2) {
									break;
								}
							}

							// Shadow and text share the fade level. For example, c = 6 gives a
							// shadow of 48 and a text value of 127; c = 12 gives 96 and 255.
							g.setColor(96 * c / 12, 96 * c / 12,
									96 * c / 12);
							g
									.drawString(telopString[n],
											240,
											telopData[n][1] + 1 + 40,
											g.HCENTER | g.TOP);
							g.setColor(255 * c / 12, 255 * c / 12,
									255 * c / 12);
							g.drawString(telopString[n], 240,
									telopData[n][1] + 40, g.HCENTER
											| g.TOP);
							// A line is retired once it scrolls above 20. Its slot in telopData is
							// then skipped by the check at the top of the loop.
							if (telopData[n][1] < 20)
								telopData[n][0] = 0;

						}
						break;
					}

					// クエスト詳細
					case 9: {
						int x;
						int y;
						int w;
						if (langnum == 0) {
							x = 0;
							y = 0;
							w = 0;
							if (t[18] != 8) {
								x = -50;
								y = -25;
							}
						} else {
							x = -100;
							y = 0;
							w = 120;
							if (t[18] != 8) {
								x = -100;
								y = -25;
							}
						}

						// English layout is 120 wider and shifted 100 to the left. Outside t[18]
						// == 8, both languages also move 25 up.
						DrawLineWindow(155 + x, y + 81, 282 + w, 150);

						int joyStickNum = listSelect[2].getCursorEvent();
						int h = 0;
						for (h = 0; h < 100; h++) {
							if (questList[h] == joyStickNum)
								break;
						}
						if (langnum == 0) {
							DrawString("依頼" + gSys.addZero(questData[joyStickNum][45] + 1, 2) + ":"
									+ questName[joyStickNum][0], 173 + x, 95 + y, g.LEFT | g.TOP,
									4);
							DrawString("依頼主:" + questName[joyStickNum][2], 173 + x, 113 + y,
									g.LEFT | g.TOP, 4);
						} else {
							DrawString("Request " + gSys.addZero(questData[joyStickNum][45] + 1, 2) + ":"
									+ questName[joyStickNum][0], 173 + x, 95 + y, g.LEFT | g.TOP,
									4);
							DrawString("Requested by:" + questName[joyStickNum][2], 173 + x,
									113 + y, g.LEFT | g.TOP, 4);
						}
						// English quest text uses font 12. The font is restored to 14 after the
						// four lines, because later overlays assume 14.
						if (langnum == 1)
							g.setFont(12);
						DrawString(questName[joyStickNum][3], 182 + x, 131 + y,
								g.LEFT | g.TOP, 4);
						DrawString(questName[joyStickNum][4], 182 + x, 149 + y,
								g.LEFT | g.TOP, 4);
						DrawString(questName[joyStickNum][5], 182 + x, 167 + y,
								g.LEFT | g.TOP, 4);
						DrawString(questName[joyStickNum][6], 182 + x, 185 + y,
								g.LEFT | g.TOP, 4);
						if (langnum == 1)
							g.setFont(14);

						// クエストの達成辺り
						if (questData[joyStickNum][6] == 1) {
							int a = 0, b = 0;
							if (questData[joyStickNum][1] == 1
									&& (ef[(joyStickNum + 500) / 32] & (1 << ((joyStickNum + 500) & 31))) != 0) {
								a = questData[joyStickNum][8];
								b = questData[joyStickNum][10];
							} else if (questData[joyStickNum][9] >= 0) {
								// For a quest with two targets, kills are packed in nibbles of
								// questKillCount. The low nibble counts the first target and the
								// high nibble the second, each from 0 to 15. For example, 0x35
								// gives a = 5 and b = 3.
								a = questKillCount[joyStickNum] & 0x0f;
								b = (questKillCount[joyStickNum] >> 4) & 0x0f;
							} else {
								// With a single target, the whole value is the count.
								a = questKillCount[joyStickNum];
								b = 0;
							}

							if (questData[joyStickNum][9] >= 0) {
								if (langnum == 0) {
									DrawString(enemyName[questData[joyStickNum][7]] + "討伐数 "
											+ gSys.addSSpace(a, 2) + "/" + gSys.addSSpace(
											questData[joyStickNum][8], 2), x + 195, y + 187,
											g.LEFT | g.TOP, 4);
									DrawString(enemyName[questData[joyStickNum][9]] + "討伐数 "
											+ gSys.addSSpace(b, 2) + "/" + gSys.addSSpace(
											questData[joyStickNum][10], 2), x + 195, y + 205,
											g.LEFT | g.TOP, 4);
								} else {
									DrawString(enemyName[questData[joyStickNum][7]]
											+ " Number of defeated "
											+ gSys.addSSpace(a, 2) + "/" + gSys.addSSpace(
											questData[joyStickNum][8], 2), x + 195, y + 187,
											g.LEFT | g.TOP, 4);
									DrawString(enemyName[questData[joyStickNum][9]]
											+ " Number of defeated "
											+ gSys.addSSpace(b, 2) + "/" + gSys.addSSpace(
											questData[joyStickNum][10], 2), x + 195, y + 205,
											g.LEFT | g.TOP, 4);
								}
							} else {
								if (langnum == 0)
									DrawString(enemyName[questData[joyStickNum][7]] + "討伐数 "
											+ gSys.addSSpace(a, 2) + "/" + gSys.addSSpace(
											questData[joyStickNum][8], 2), x + 195, y + 205,
											g.LEFT | g.TOP, 4);
								else
									DrawString(enemyName[questData[joyStickNum][7]]
											+ " Number of defeated "
											+ gSys.addSSpace(a, 2) + "/" + gSys.addSSpace(
											questData[joyStickNum][8], 2), x + 195, y + 205,
											g.LEFT | g.TOP, 4);
							}
						} else if (questData[joyStickNum][6] == 2) {
							if (questData[joyStickNum][1] == 1
									&& (ef[(joyStickNum + 500) / 32] & (1 << ((joyStickNum + 500) & 31))) != 0) {
								if (langnum == 0)
									DrawString("納品済み", x + 32, y + 132, g.LEFT
											| g.TOP, 4);
								else
									DrawString("Delivery completed", x + 32, y
											+ 132, g.LEFT | g.TOP, 4);
							} else {
								if (langnum == 0) {
									DrawString(
											itemName[questData[joyStickNum][7]] + " 収集数 "
													+ gSys.addSSpace(pHukuro[questData[joyStickNum][7]], 2)
													+ "/" + gSys.addSSpace(questData[joyStickNum][8], 2),
													x + 195, y + 205,
													g.LEFT | g.TOP, 4);
									if (questData[joyStickNum][9] >= 0)
										DrawString(
												itemName[questData[joyStickNum][9]]
														+ " 収集数 "
														+ gSys.addSSpace(pHukuro[questData[joyStickNum][9]],
																2) + "/"
														+ gSys.addSSpace(questData[joyStickNum][10], 2), x
														+ 195, y + 187, g.LEFT | g.TOP, 4);
								} else {
									DrawString(
											itemName[questData[joyStickNum][7]]
													+ " Number of collections "
													+ gSys.addSSpace(
															pHukuro[questData[joyStickNum][7]], 2)
													+ "/"
													+ gSys.addSSpace(
															questData[joyStickNum][8], 2), x + 195, y
													+ 205, g.LEFT | g.TOP, 4);
									if (questData[joyStickNum][9] >= 0)
										DrawString(
												itemName[questData[joyStickNum][9]]
														+ " Number of collections "
														+ gSys.addSSpace(pHukuro[questData[joyStickNum][9]],
																2) + "/"
														+ gSys.addSSpace(questData[joyStickNum][10], 2), x
														+ 195, y + 187, g.LEFT | g.TOP, 4);
								}
							}
						}

						break;
					}

					case 14:
					case 55:
						g.setColor(255, 255, 255);
						g.drawString("-1", 240, 206, g.HCENTER | g.TOP);
						g.drawString("+1", 240, 101, g.HCENTER | g.BOTTOM);
						g.drawString("-10", 179, 142, g.RIGHT | g.TOP);
						g.drawString("+10", 306, 142, g.LEFT | g.TOP);
						break;

					case 30:
					case 31:
					case 15:
						// The status card is drawn only once the menu member slide has settled on
						// its target Y. noDrawTopStatus is then set, which tells other drawing
						// that this card is already shown.
						if (menuMemberY[4] != menuMemberTargetY[4]) {
							break;
						}

						DrawTopStatus(-1, t[57], 357, 108, 1);
						noDrawTopStatus = true;
						break;

					case 16:
						FlagDebug();
						break;

					// 難易度の説明
					case 34:
						if (t[24] >= 0) {
							DrawMesWindow(0, true, false);
							if (langnum == 0) {
								if (listSelect[t[24]].cursor == 0)
									DrawString("誰でも簡単に楽しめる難易度です", 240, 272,
											g.HCENTER | g.TOP, 4);
								else
									DrawString("上級者向けの難易度です", 240, 272,
											g.HCENTER | g.TOP, 4);
							} else {
								if (listSelect[t[24]].cursor == 0)
									DrawString("Level allowing anyone to enjoy play.", 240, 272,
											g.HCENTER | g.TOP, 4);
								else
									DrawString("Level for advanced players.", 240, 272,
											g.HCENTER | g.TOP, 4);
							}
						}
						break;

					// 勲章取得
					case 45:
						g.drawImage(sysImage[trophyData[dispTrophy][0] + 145], 10, 50,
								g.HCENTER | g.VCENTER);
						if (langnum == 0)
							DrawInfo("勲章:" + trophyName[dispTrophy][0] + "を取得", 20, 45,
									255, 255, 255, g.LEFT | g.TOP);
						else
							DrawInfo("Awarded a Medal:" + trophyName[dispTrophy][0], 20, 45,
									255, 255, 255, g.LEFT | g.TOP);
						break;

					// フルメニュー
					case 58:

						// Three priority layers are drawn in order 0, 1, 2, so members with a
						// higher menuMemberPri appear on top. Members at x 480 or beyond are off
						// screen and skipped.
						for (int n = 0; n < 3; n++) {
							for (int z = 6; z >= 0; z--) {
								if (menuMemberPri[z] == n
										&& menuMemberX[z] < 480) {
									int x = menuMemberX[z];
									int y = menuMemberY[z];
									switch (z) {

									case 0:
									case 1:
									case 2:
										// Status cards are drawn only for slots below the party
										// size p[35].
										if (z < p[35])
											DrawTopStatus(-1, z, x, y, 0);
										break;

									case 3:
										DrawTimeGold(-1, 0);
										break;

									case 5:
										switch (t[191]) {

										case 182:
											DrawSaveDataBar(x, y);
											break;

										}
										break;
									case 6:
										switch (t[191]) {

										case 178:
											DrawTimeGold(-1, 1);
											break;

										}
										break;

									}
								}
							}
						}
						break;

					// メニュータイトル
					case 59:
						if (t[191] != menuNowTitle) {
							menuNowTitle = t[191];

						}
						// Slides the title in from the left as menuTitleTimer (m) runs. With m
						// from 0 to 5, the offsets are 2, -18, -38, -58, -38 and -18. The formula
						// rises for m < 3 and falls back for m from 3 to 5.
						DrawMenuTitle(menuNowTitle, -(menuTitleTimer
								- (menuTitleTimer - 3)
								* (menuTitleTimer / 3) * 2)
								* 20 + 2);
						break;

					case 60:
						DrawSaveDataBar(0, 0);
						break;

					// 特別カーソル
					case 61:
					case 62:

						if (t[227] == 0) {
							// t[59] selects which of the slots from t[56] holds the cursor target,
							// and that value picks a triple in menuTargetPos (x, y, and a third
							// value unused here).
							DrawCursor(menuTargetPos[t[t[59] + 56] * 3],
									menuTargetPos[t[t[59] + 56] * 3 + 1],
									true);
						} else {
							for (int n = 0; n < p[35]; n++) {
								DrawCursor(
										menuTargetPos[(n / 3 * 3 + n) * 3],
										menuTargetPos[(n / 3 * 3 + n) * 3 + 1],
										true);
							}
						}
						break;
					}
				}
			}
		}
	}


        /**
         * Builds the weapon or armour stat line into tempMozi: index below 400 shows attack,
         * 400..599 defence, and 600 and up only the status bonuses. A negative index leaves
         * tempMozi unchanged.
         */
        private void SetStringWeaponPower(int mz) {
                if (mz >= 0) {
                        if (mz < 400) {
                                if (langnum == 0) {
                                        tempMozi = "攻撃力:" + gSys.addSSpace(itemData[mz][2], 3) + " ";
                                } else {
                                        tempMozi = "A. Power:" + gSys.addSSpace(itemData[mz][2], 3) + " ";
                                }
                        } else if (mz < 600) {
                                if (langnum == 0) {
                                        tempMozi = "防御力:" + gSys.addSSpace(itemData[mz][2], 3) + " ";
                                } else {
                                        tempMozi = "D. Power:" + gSys.addSSpace(itemData[mz][2], 3) + " ";
                                }
                        } else {
                                tempMozi = "";
                        }
                        for (int j = 0; j < 3; j++) {
                                // The high byte of each of slots 5..7 is a status id; casting to
                                // byte makes ids of 128 and up (e.g. 0xFF for an empty slot)
                                // negative, so those slots are skipped.
                                if ((byte) (itemData[mz][j + 5] >> 8) >= 0) {
                                        // The low byte is read as a signed value, so 0x00..0x7F
                                        // gives 0..127 and 0x80..0xFF gives -128..-1; a negative
                                        // bonus prints with its own minus sign.
                                        int mx = (byte) (itemData[mz][j + 5] & 0xFF);
                                        // This index is not cast to byte, so it is 0..255 and
                                        // armStatusName must cover every id that passes the sign
                                        // test.
                                        tempMozi += armStatusName[(itemData[mz][j + 5] >> 8)];
                                        if (mx == 0) {
                                                tempMozi += " ";
                                        } else {
                                                if (mx > 0) {
                                                        tempMozi += "+";
                                                }
                                                // Status ids below 7 are stored in tenths of the
                                                // displayed value, so a stored 3 shows as +30.
                                                if ((itemData[mz][j + 5] >> 8) < 7) {
                                                        mx = mx * 10;
                                                }
                                                // Ids 42 and 43 are shown as percentages; all others
                                                // are shown as plain numbers.
                                                switch (itemData[mz][j + 5] >> 8) {
                                                        case 42:
                                                        case 43:
                                                                tempMozi += mx + "% ";
                                                                break;
                                                        default:
                                                                tempMozi += mx + " ";
                                                                break;

                                                }
                                        }
                                }
                        }
                }
        }

        void DrawMKP(int x, int y) {
                g.drawImage(sysImage[161], x, y, g.HCENTER | g.TOP);
                int mx = sysSaveGameData[105] - sysSaveGameData[104];
                // Clamp so the value fits the width DrawSysNumber draws; a negative difference is
                // not clamped.
                if (mx > 9999990) mx = 9999990;
                g.drawImage(sysImage[124], x + 48, y + 10, g.LEFT | g.TOP);
                DrawSysNumber(mx, x + 44, y + 27, 0);
        }
        void DrawMSName(String str, int x, int y, int flag, int color) {
                String s;
                int iconnum;
                // Only the first matching tag decides the icon (魔, then 技, then 体); strings
                // without a tag are drawn as they are.
                if (str.indexOf("[魔]") >= 0) {
                        s = gSys.strSwap(str, "[魔]", "");
                        iconnum = 0;
                } else if (str.indexOf("[技]") >= 0) {
                        s = gSys.strSwap(str, "[技]", "");
                        iconnum = 1;
                } else if (str.indexOf("[体]") >= 0) {
                        s = gSys.strSwap(str, "[体]", "");
                        iconnum = 2;
                } else {
                        DrawString(str, x, y, flag, color);
                        return;
                }
                // For centred text the icon must sit at the left edge of the label, so x is moved
                // back by half the stripped text width. The 17-pixel icon offset is not included
                // in that width.
                if ((flag & g.HCENTER) != 0) {
                        x -= g.stringWidth(s) / 2;
                }
                g.drawImage(sysImage[257 + iconnum], x, y, g.LEFT | g.TOP);
                DrawString(s, x + 17, y, g.LEFT | g.TOP, color);
        }

        /**
         * Kind 0 lists the three skill names for number; any other kind indexes armStatusLongName
         * directly. The font is set to 12 here and restored to 14 at the end, so callers see 14
         * afterwards.
         */
        void DrawSkillInfo(int kind, int number, int x, int y) {
                g.setFont(12);

                switch (kind) {
                        case 0:
                                for (int i = 0; i < 3; i++) {
                                        g.drawString("" + skillName[number][i], x, y + i * 17, g.LEFT | g.TOP);
                                }
                                break;
                        default:
                                if (langnum == 0) {
                                        g.drawString(armStatusLongName[kind] + "アップ", x, y + 0, g.LEFT | g.TOP);
                                } else {
                                        g.drawString(armStatusLongName[kind] + " up", x, y + 0, g.LEFT | g.TOP);
                                }
                                break;
                }

                // lastSkillKindAdd of -1 means nothing extra is drawn, 55 means an added skill,
                // and any other value is a status id. English text is right-aligned at x+315
                // instead of left-aligned at x+125, to fit its longer labels.
                switch (lastSkillKindAdd) {
                        case -1:
                                break;

                        case 55:
                                if (langnum == 0) {
                                        g.drawString("追加:" + skillName[lastSkillNumberAdd][0], x+125, y + 0, g.LEFT | g.TOP);

                                } else {
                                        g.drawString("Add:" + skillName[lastSkillNumberAdd][0], x+315, y + 0, g.RIGHT | g.TOP);
                                }
                                break;

                        default:
                                if (langnum == 0) {
                                        g.drawString("特性:" + armStatusLongName[lastSkillKindAdd] + "アップ", x+125, y + 0, g.LEFT | g.TOP);
                                } else {
                                        g.drawString("Characteristics:" + armStatusLongName[lastSkillKindAdd] + " up", x+315, y + 0, g.RIGHT | g.TOP);
                                }
                                break;

                }

                g.setFont(14);

        }
        void DrawLoadingBar(int x, int y) {
                int barMax = 470;
                int barH = 2;
                DrawBarFrame(x, y, barMax, barH);

                g.setColor(0, 64, 125);
                // Fill width scales progress t[20] from 0..LoadingBarMax onto 0..470 pixels, e.g.
                // 291 gives 291*470/583 = 234. Multiplying before dividing keeps precision; t[20]
                // above 583 overflows the frame.
                g.fillRect(x, y, (t[20] * barMax) / LoadingBarMax, 1);

                g.setColor(0, 128, 250);
                g.fillRect(x, y + 1, (t[20] * barMax) / LoadingBarMax, 1);
        }
        /**
         * The white border is stacked from three widening rectangles to round the corners; the
         * black rect then clears the inner area one pixel out from the bar.
         */
        void DrawBarFrame(int x, int y, int barMax, int barH) {
                g.setColor(255, 255, 255);
                g.fillRect(x - 4, y, barMax + 8, barH);
                g.fillRect(x - 3, y - 1, barMax + 6, barH + 2);
                g.fillRect(x - 2, y - 2, barMax + 4, barH + 4);
                g.setColor(0, 0, 0);
                g.fillRect(x - 1, y - 1, barMax + 2, barH + 2);
        }

        void FlagDebug() {
                g.setColor(0, 0, 0, 127);
                g.fillRect(0, 0, 480, 320);
                g.setColor(0, 0, 0);
                int mx = 140;
                int my = 50;
                // Shows 2240 bits of ef (70 ints of 32 bits) as a 50-column grid of 3px cells on a
                // 4px pitch; the bit for j is ef[j/32] bit j%32.
                for (int j = 0; j < 2240; j++) {
                        if ((ef[j / 32] & (1 << (j & 31))) == 0) {
                                g.setColor(120, 20, 20);
                        } else {
                                g.setColor(20, 240, 20);
                        }
                        g.fillRect((j % 50) * 4 + mx, (j / 50) * 4 + my, 3, 3);
                        if (lastChangeFlag == j) {
                                // The outline blinks by alternating between grey 128 and white 255
                                // on the low bit of t[2].
                                g.setColor(128 + (t[2] & 1) * 127, 128 + (t[2] & 1) * 127, 128 + (t[2] & 1) * 127);
                                g.drawRect((j % 50) * 4 + mx - 1, (j / 50) * 4 + my - 1, 4, 4);
                        }
                }
                // The label is picked by ranges of 100 of the last changed flag number; group 18
                // is split at 1850, and 22 has only individual entries 2201..2209. Numbers outside
                // these ranges print no label.
                switch (lastChangeFlag / 100) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":ｲﾍﾞﾝﾄﾌﾗｸﾞ", 140, 20);
                                break;
                        case 4:
                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":ｸｴｽﾄ受注済み", 140, 20);
                                break;
                        case 5:
                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":ｸｴｽﾄ完了", 140, 20);
                                break;
                        case 6:
                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":ﾐｯｼｮﾝ受注", 140, 20);
                                break;
                        case 7:
                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":ﾐｯｼｮﾝ完了", 140, 20);
                                break;
                        case 8:
                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":ｸｴｽﾄ達成状態", 140, 20);
                                break;
                        case 9:
                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":ｸｴｽﾄ受注可能", 140, 20);
                                break;
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":ﾚｼﾋﾟ入手", 140, 20);
                                break;
                        case 18:
                                if (lastChangeFlag < 1800 + 50) {
                                        DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":ｼｮｯﾌﾟ販売開始", 140, 20);
                                } else {
                                        DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":宝箱取得", 140, 20);
                                }
                                break;
                        case 19:
                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":宝箱取得", 140, 20);
                                break;
                        case 20:
                        case 21:
                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":採集場所削除", 140, 20);
                                break;
                        case 22:
                                switch (lastChangeFlag) {
                                        case 2201:
                                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":経験地2倍", 140, 20);
                                                break;
                                        case 2202:
                                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":経験地10倍", 140, 20);
                                                break;
                                        case 2203:
                                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":経験地50倍", 140, 20);
                                                break;
                                        case 2204:
                                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":経験地200倍", 140, 20);
                                                break;
                                        case 2205:
                                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":ゴールド2倍", 140, 20);
                                                break;
                                        case 2206:
                                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":ゴールド10倍", 140, 20);
                                                break;
                                        case 2207:
                                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":ゴールド50倍", 140, 20);
                                                break;
                                        case 2208:
                                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":ゴールド200倍", 140, 20);
                                                break;
                                        case 2209:
                                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":ドロップ率100%", 140, 20);
                                                break;
                                }
                                break;
                        default:
                                break;

                }
        }

    private void TalkObject(int obj) {
        f[0x47] = false;
        // Face the talker on the dominant axis: horizontal wins only when |dx| exceeds 70% of |dy|
        // (e.g. dx=8, dy=10 gives 8 > 7, so left/right). Values 3 and 2 are right and left, 0 is
        // down (object at or below), 1 is up.
        if (Math.abs(objData[obj][4] - btData[t[0xca]][2]) > (Math.abs(objData[obj][5] - btData[t[0xca]][3]) * 7) / 10) {
            if (objData[obj][4] > btData[t[0xca]][2]) {
                btData[t[0xca]][9] = 3;
            } else {
                btData[t[0xca]][9] = 2;
            }
        } else if (objData[obj][5] >= btData[t[0xca]][3]) {
            btData[t[0xca]][9] = 0;
        } else {
            btData[t[0xca]][9] = 1;
        }
        int angle = btData[t[0xca]][9];
        // Only on a real direction change is the stored facing updated and slot 19 reset to -1, so
        // repeated talks in the same direction keep slot 19 as it was.
        if (btData[t[0xca]][18] != angle) {
            btData[t[0xca]][18] = (short)angle;
            btData[t[0xca]][19] = -1;
        }
        t[0x4f] = obj;
        t[0x8b] = obj;
        // Slot 6 packs the event reference: high byte and low byte are passed separately, each
        // masked to 0..255.
        SetEventer((objData[obj][6] >> 8) & 0xff, (objData[obj][6] >> 0) & 0xff);
        t[0x11] = 0;
    }

    private void DrawMessage() {
        if (f[10]) {
            f[18] = false;
            int my = 0;
            if (t[18] == 5) {
                my = 0;
            }
            // Modes 6 and 7 draw the text lines with no window. A non-empty title uses the titled
            // window, with the title centred further left for English.
            if (t[18] != 6 && t[18] != 7) {
                if (mesTitle != null && !mesTitle.equals("")) {

                    DrawMesWindow(my, false, f[19]);
                    if (langnum == 0) {
                        DrawString(mesTitle, 130, 218, g.TOP | g.HCENTER, 4);
                    } else {
                        DrawString(mesTitle, 108, 218, g.TOP | g.HCENTER, 4);
                    }
                } else {
                    DrawMesWindow(my, true, f[19]);
                }
            }
            // The text lines are drawn only while t[89] is 0. Null or empty lines are skipped but
            // keep their 20-pixel row slot.
            if (t[89] == 0) {
                for (int i = 0; i < 3; i++) {
                    g.setColor(255, 255, 255);

                    if (dispString[i] != null && !dispString[i].equals("")) {
                        // Non-centred lines start at x=112, or 62 for English.
                        int j = 112;
                        if (langnum == 1) {
                            j = j - 50;
                        }

                        // centred lines are placed around the screen middle
                        if (f[14 + i]) {
                            // Centred lines are placed around x=240, the middle of the 480-wide
                            // screen.
                            j = g.stringWidth(dispString[i]) / 2;
                            j = 240 - j;
                        }
                        DrawStringColor(dispString[i], j, 254 + 0 + (i * 20), g.TOP | g.LEFT, dispColor[i]);
                    }
                }
            }

        }

    }


	private boolean DrawBattleExDraw(int set) {
		boolean fDraw = true;
		if (set == 0) {
			// each bit of t[96] enables one overlay
			for (int drawNum = 0; drawNum < 32; drawNum++) {
				if (((t[96] >> drawNum) & 1) == 0) {
					// nothing
				} else {
					switch (drawNum) {
					case 14:
						for (int j = 0; j < 6; j++) {
							// Enemies occupy fighter slots 6 to 11, so the draw-order index is
							// offset by 6.
							int i = enemyDrawPri[j] + 6;
							if (fighter[i][0] == 0) {
								// nothing
							} else {
								g.drawImage(sysImage[11],
										fighter[i][38] - 31,
										fighter[i][39] + 20, g.LEFT
												| g.TOP);
								if (fighter[i][2] <= 0
										|| fighter[i][1] <= 0) {
									// nothing
								} else {
									// Width is fighter[i][2] scaled against fighter[i][1] over 60
									// px, e.g. 30 of 120 gives 15 px.
									int mz = fighter[i][2] * 60
											/ fighter[i][1];
									// Rounding can drop a small nonzero ratio to 0; at least one
									// pixel is kept so the bar never vanishes while [2] is
									// positive.
									if (mz == 0) {
										mz = 1;
									}
									g.drawRegion(sysImage[8], 0, 0, mz, 6,
											0, fighter[i][38]
													- 31 + 1,
											fighter[i][39] + 20 + 1,
											g.LEFT | g.TOP);
								}
							}
						}
						break;
					default:
						break;
					}
				}
			}
			return (fDraw);
		}
		for (int drawNum = 0; drawNum < 32; drawNum++) {
			if (((t[96] >> drawNum) & 1) == 0) {
				// nothing
			} else {
				switch (drawNum) {
				case 1:
					for (int j = 0; j < p[35]; j++) {
						if (t[21] == j) {
						}
					}
					break;
				case 3:
					// Bits 1 and 2 of the skill entry pick the target spread: 2 is a group of 3, 4
					// is a pair from tateAttack, 6 is a group of 6, and anything else is the
					// single slot t[21].
					switch (skillData[fighter[t[99]][51] & 0xffff][4] & 6) {
					case 2:
						for (int j = 0; j < 3; j++) {
							// (t[21] / 3) * 3 rounds down to the first slot of the group, e.g.
							// t[21] = 7 covers slots 6, 7 and 8.
							if (fighter[(t[21] / 3) * 3 + j][0] != 0) {
								drawTargetRect((t[21] / 3) * 3 + j);
							}
						}
						break;
					case 4:
						DrawCursor(
								fighter[tateAttack[t[21] * 2] + 6][38] - 30,
								fighter[tateAttack[t[21] * 2] + 6][39] - 25,
								true);
						DrawTargetName(tateAttack[t[21] * 2] + 6);
						// The second slot of the pair is drawn only if it is occupied.
						if (fighter[tateAttack[t[21] * 2 + 1] + 6][0] != 0) {
							DrawTargetName(tateAttack[t[21] * 2 + 1] + 6);
							drawTargetRect(tateAttack[t[21] * 2 + 1] + 6);
						}
						break;
					case 6:
						for (int j = 0; j < 6; j++) {
							if ((fighter[(t[21] / 6) * 6 + j][0] != 0)
									|| ((fighter[t[99]][51] & 0xffff) == 206)) {
								drawTargetRect((t[21] / 6) * 6 + j);
							}
						}
						break;
					default:
						drawTargetRect(t[21]);
						DrawTargetName(t[21]);
						break;
					}
					break;
				case 5: {
					DrawLineWindow(99, 14, 282, 294);
					g.setColor(255, 255, 255);
					g.drawImage(sysImage[86], 128, 44, g.LEFT | g.TOP);
					DrawSysNumber(t[126], 222, 57, 0);
					g.drawImage(sysImage[87], 242, 44, g.LEFT | g.TOP);
					DrawSysNumber(t[127], 351, 57, 0);
					g.drawImage(sysImage[228], 128, 71, g.LEFT | g.TOP);
					DrawSysNumber(t[151], 222, 84, 0);
					g.drawImage(sysImage[227], 242, 71, g.LEFT | g.TOP);
					DrawSysNumber(p[45], 351, 84, 0);
					int my = 0;
					int j;
					for (j = 0; j < p[35]; j++) {
						DrawAutoAnimetion(0, partyData[j][1] + 1, partyData[j][1] + 1, 0, 143, my + 151);
						g.drawImage(sysImage[88], 181, my + 120, g.LEFT | g.TOP);
						if (partyData[j][2] < 99) {
							// Above level 1 both values are taken relative to the previous level's
							// total, so the bar shows progress within the current level only.
							exData[0] = nextExp[0][partyData[j][2] - 1];
							exData[1] = partyData[j][19];
							if (partyData[j][2] - 1 > 0) {
								exData[0] -= nextExp[0][partyData[j][2] - 2];
								exData[1] -= nextExp[0][partyData[j][2] - 2];
								// Progress is capped at the level span so the bar and remaining
								// count cannot overshoot.
								if (exData[1] > exData[0]) {
									exData[1] = exData[0];
								}
							}
							g.setColor(128, 128, 53);
							g.fillRect(180, my + 136, 167, 3);
							// Bar fill is progress over span on a 167 px bar, e.g. 50 of 200 gives
							// 41 px.
							int mx = exData[1] * 167 / exData[0];
							g.setColor(255, 255, 107);
							// A full bar switches to the lighter colour and adds the extra image.
							if (mx >= 167) {
								mx = 167;
								g.setColor(255, 255, 220);
								g.fillRect(180, my + 136, mx, 3);
								g.drawImage(sysImage[77], 230, my + 144, g.HCENTER | g.TOP);
							} else {
								g.fillRect(180, my + 136, mx, 3);
							}
							DrawSysNumber(exData[0] - exData[1], 281, my + 132, 0);
							g.drawImage(sysImage[69], 282, my + 118, 0);
							DrawSysNumber(exData[0], 345, my + 132, 0);
						} else {
							g.setColor(255, 255, 220);
							g.fillRect(180, my + 136, 167, 3);
						}
						// Each party member's row is 62 px tall.
						my += 62;
					}

					if (isKakinUp) {
						int dispRecNumber = recomDispNumber;
						if(recomCount >= recomDispCount){
							if (langnum == 0) {
								DrawLineWindow(50, 60, 380, 190);
							} else {
								DrawLineWindow(20, 60, 440, 190);
							}
							DrawString("TIPS", 240, 75, g.HCENTER | g.TOP, 4);
							if (langnum != 0) {
								g.setFont(12);
							}
							// widest of the two tip lines, used to center them
							int mw1;
							int mw2;
							if (langnum == 0) {
								mw1 = g.getStringWidth(gSys.strSwap(recomInfo[dispRecNumber][0], "<recItem>", "\u300c" + itemName[recomData[dispRecNumber]] + "\u300d"));
								mw2 = g.getStringWidth(gSys.strSwap(recomInfo[dispRecNumber][1], "<recItem>", "\u300c" + itemName[recomData[dispRecNumber]] + "\u300d"));
							} else {
								mw1 = g.getStringWidth(gSys.strSwap(recomInfo[dispRecNumber][0], "<recItem>", "\"" + itemName[recomData[dispRecNumber]] + "\""));
								mw2 = g.getStringWidth(gSys.strSwap(recomInfo[dispRecNumber][1], "<recItem>", "\"" + itemName[recomData[dispRecNumber]] + "\""));
							}
							if (mw1 < mw2) {
								mw1 = mw2;
							}
							// Left edge that centres the wider of the two lines on x = 240.
							mw1 = 240 - mw1 / 2;
							for (j = 0; j < 2; j++) {
								if (langnum == 0) {
									tempMozi = gSys.strSwap(recomInfo[dispRecNumber][j], "<recItem>", "\u300c" + itemName[recomData[dispRecNumber]] + "\u300d");
								} else {
									tempMozi = gSys.strSwap(recomInfo[dispRecNumber][j], "<recItem>", "\"" + itemName[recomData[dispRecNumber]] + "\"");
								}
								DrawString(tempMozi, mw1, j * 20 + 100, g.LEFT|g.TOP, 4);
							}
							g.setFont(12);

							if (langnum == 0) {
								DrawString(itemName[recomData[dispRecNumber]] + "\u306f", 110, 150, g.LEFT | g.TOP, 4);
								// The name is redrawn in style 3 over the start of the previous
								// line so only the name takes that style.
								DrawString(itemName[recomData[dispRecNumber]], 110, 150, g.LEFT | g.TOP, 3);
								DrawString("\u30c0\u30f3\u30c9\u30f3\u5317\u897f\u306e\u300c\u30ca\u30be\u306e\u907a\u8de1\u300d\u3067\u8cfc\u5165\u3067\u304d\u307e\u3059", 110, 168, g.LEFT | g.TOP, 4);
							} else {
								DrawString(itemName[recomData[dispRecNumber]], 80, 154, g.LEFT|g.TOP, 3);
								DrawString("You can buy it at the Mysterious Ruin to the northwest of Dandong.", 80, 168, g.LEFT|g.TOP, 4);
							}
							g.setFont(14);

							DrawLightWindow(210, 200, 60, 40, 1);
							if (langnum == 0) {
								DrawString("\u9589\u3058\u308b", 240, 212, g.HCENTER | g.TOP, 4);
							} else {
								DrawString("Close", 240, 212, g.HCENTER | g.TOP, 4);
							}
						}
					}
					break;
				}
				case 6: {
					DrawLineWindow(99, 14, 282, 294);
					g.drawImage(
							sysImage[partyData[t[138]][1] + 231],
							379, 305,
							g.BOTTOM | g.RIGHT);
					DrawAutoAnimetion(0, partyData[t[138]][1] + 1, partyData[t[138]][1] + 1, 0, 145, 94);
					g.drawImage(sysImage[54], 180, 86, g.LEFT | g.TOP);
					DrawSysNumber(partyData[t[138]][2] + 1, 271, 97, 3);
					g.drawImage(sysImage[partyData[t[138]][1] + 23], 179, 58, g.LEFT | g.TOP);
					for (int j = 0; j < 8; j++) {
						if (j == 7) {
							DrawDString(growName[langnum][partyData[t[138]][1] + 7], 133, j * 21 + 121);
						} else {
							DrawDString(growName[langnum][j], 133, j * 21 + 121);
						}
					}
					int mx = 0;
					// English labels are wider, so the number columns move 50 px right.
					if (langnum == 1) {
						mx = 50;
					}
					DrawSysNumber(partyData[t[138]][3], 233 + mx, 134, 0);
					DrawSysNumber(partyData[t[138]][5], 233 + mx, 155, 0);
					DrawSysNumber(partyData[t[138]][11], 233 + mx, 176, 0);
					DrawSysNumber(partyData[t[138]][12], 233 + mx, 197, 0);
					DrawSysNumber(partyData[t[138]][13], 233 + mx, 218, 0);
					DrawSysNumber(partyData[t[138]][14], 233 + mx, 239, 0);
					DrawSysNumber(partyData[t[138]][15], 233 + mx, 260, 0);
					DrawSysNumber(partyData[t[138]][partyData[t[138]][1] + 16], 233 + mx, 281, 0);
					// The last argument is 2 when the boosted value differs from the current one,
					// marking stats that change.
					DrawSysNumber(upperCase(partyData[t[138]][3] + t[128], 9999), 298 + mx, 134, partyData[t[138]][3] == upperCase(partyData[t[138]][3] + t[128], 9999) ? 0 : 2);
					DrawSysNumber(upperCase(partyData[t[138]][5] + t[129], 999), 298 + mx, 155, partyData[t[138]][5] == upperCase(partyData[t[138]][5] + t[129], 999) ? 0 : 2);
					DrawSysNumber(upperCase(partyData[t[138]][11] + t[130], 255), 298 + mx, 176, partyData[t[138]][11] == upperCase(partyData[t[138]][11] + t[130], 255) ? 0 : 2);
					DrawSysNumber(upperCase(partyData[t[138]][12] + t[131], 255), 298 + mx, 197, partyData[t[138]][12] == upperCase(partyData[t[138]][12] + t[131], 255) ? 0 : 2);
					DrawSysNumber(upperCase(partyData[t[138]][13] + t[132], 255), 298 + mx, 218, partyData[t[138]][13] == upperCase(partyData[t[138]][13] + t[132], 255) ? 0 : 2);
					DrawSysNumber(upperCase(partyData[t[138]][14] + t[133], 255), 298 + mx, 239, partyData[t[138]][14] == upperCase(partyData[t[138]][14] + t[133], 255) ? 0 : 2);
					DrawSysNumber(upperCase(partyData[t[138]][15] + t[134], 255), 298 + mx, 260, partyData[t[138]][15] == upperCase(partyData[t[138]][15] + t[134], 255) ? 0 : 2);
					DrawSysNumber(upperCase(partyData[t[138]][partyData[t[138]][1] + 16] + t[partyData[t[138]][1] + 135], 255), 298 + mx, 281, partyData[t[138]][partyData[t[138]][1] + 16] == upperCase(partyData[t[138]][partyData[t[138]][1] + 16] + t[partyData[t[138]][1] + 135], 255) ? 0 : 2);
					for (int i = 0; i < 8; i++) {
						g.drawImage(sysImage[78], 245 + mx, i * 21 + 122, g.LEFT | g.TOP);
					}
					break;
				}
				case 8:
					g.drawImage(sysImage[161], 240, 0, g.HCENTER | g.TOP);
					DrawBString(battleMessage[1], 240, 11, g.HCENTER | g.TOP);
					break;
				case 9:
					DrawLineWindow(99, 14, 282, 294);
					if (langnum == 0) {
						DrawString("\u7372\u5f97\u30a2\u30a4\u30c6\u30e0", 240, 42, g.HCENTER | g.TOP, 4);
					} else {
						DrawString("Acquired item", 240, 42, g.HCENTER | g.TOP, 4);
					}
					// Rows are 17 px apart and start at 145 - count * 7, which keeps the list
					// roughly centred vertically.
					for (int j = 0; j < t[143]; j++) {
						// Items for which CheckGetItem fails are drawn in grey.
						if ((CheckGetItem(dropItemStock[j][0], 1) == false)) {
							g.setColor(128, 128, 128);
						} else {
							g.setColor(255, 255, 255);
						}
						DrawBString(itemName[dropItemStock[j][0]], 140,
								145 - t[143] * 7 + j * 17, g.LEFT | g.TOP);
						g.drawImage(sysImage[75], 300, 148 - t[143] * 7 + j
								* 17 + 2, g.LEFT | g.TOP);
						DrawBString(dropItemStock[j][1] + "", 330, 145 - t[143]
								* 7 + j * 17, g.RIGHT | g.TOP);
					}
					break;
				case 12:
					// Cycles through three 7 px frames, advancing every 3 ticks of t[2].
					g.drawRegion(sysImage[82],0 +  (t[2] / 3) % 3 * 7, 0, 7, 7, 0, 350, 23, g.TOP | g.LEFT);
					break;
				case 13:
					DrawMKP(240, 0);
					DrawLineWindow(110, 42, 260, 56);
					if (langnum == 0) {
						DrawString("500      \u3067\u5fa9\u6d3b\u3067\u304d\u307e\u3059", 240, 62, g.HCENTER|g.TOP, 4);
						g.drawImage(sysImage[124], 192, 60, g.LEFT|g.TOP);
					} else {
						DrawString("You can resurrect with 500\u3000\u3000.", 240, 62, g.HCENTER|g.TOP, 4);
						g.drawImage(sysImage[124], 304, 60, g.LEFT|g.TOP);
					}
					break;
				}
			}
		}
		return (fDraw);
	}

	private void DrawBattleCommand() {
		for (int i = 0; i < 5; i++) {
			if (btCmdData[i][0] == 0) {
				
			} else {
				switch (btCmdData[i][1]) {
				case 0: {
					int mx;
					int my = btCmdData[i][9];
					int j;
					// unselected commands first, then the selected one on top
					for (j = ((btCmdData[i][10] + btCmdData[i][9])) - 1; j >= btCmdData[i][10]; j--) {
						mx = j % btCmdData[i][2];
						my--;
						if (btCmdData[i][6] != mx) {
							int wx;
							int wy;
							// The row term is multiplied by zero, so x depends only on the
							// per-entry offset stored from index 12.
							wx = btCmdData[i][3] - my * 0 * btCmdData[i][5] / 5 + btCmdData[i][j + 12];
							wy = btCmdData[i][4] + btCmdData[i][22] * my * btCmdData[i][5] / 5;
							DrawLightWindow(wx, wy, btCmdData[i][11], 32, 0);
							DrawBattleCommand(btCmdMozi[i][mx], btCmdData[i][11] / 2 + wx, wy + 8, 127);
						}
					}
					my = btCmdData[i][9];
					for (j = ((btCmdData[i][10] + btCmdData[i][9])) - 1; j >= btCmdData[i][10]; j--) {
						mx = j % btCmdData[i][2];
						my--;
						if (btCmdData[i][6] == mx) {
							int wx;
							int wy;
							wx = btCmdData[i][3] - my * 0 * btCmdData[i][5] / 5 + btCmdData[i][j + 12];
							wy = btCmdData[i][4] + btCmdData[i][22] * my * btCmdData[i][5] / 5;
							DrawLightWindow(wx, wy, btCmdData[i][11], 32, 1);
							// Pulses over 16 ticks. The step rises 0 to 7, then falls 8 to 1, so
							// brightness runs from 255 down to 175 and back.
							int colors = 255 - (((t[2] / 8) & 1) * 8 + t[2] % 8 * (1 - ((t[2] / 8) & 1) * 2)) * 10;
							DrawBattleCommand(btCmdMozi[i][mx], btCmdData[i][11] / 2 + wx, wy + 8, colors);
						}
					}
					break;
				}
				case 1:
					// Command slot i is backed by battleSelect[i - 1].
					battleSelect[i - 1].cursor = btCmdData[i][6];
					gSelectDraw(battleSelect[i - 1], true);
					gSelectArrowDraw(battleSelect[i - 1]);
					break;
				}
			}
		}
	}

	private void DrawNowLoading() {
		DrawNowLoading(470, 307);
	}

	private void DrawNowLoading(int x, int y) {
		// Four dark copies shifted by one pixel form an outline behind the white text.
		g.setColor(30, 30, 30);
		g.drawString("Now Loading...", x - 1, y, g.RIGHT | g.BOTTOM);
		g.drawString("Now Loading...", x + 1, y, g.RIGHT | g.BOTTOM);
		g.drawString("Now Loading...", x, y - 1, g.RIGHT | g.BOTTOM);
		g.drawString("Now Loading...", x, y + 1, g.RIGHT | g.BOTTOM);
		g.setColor(255, 255, 255);
		g.drawString("Now Loading...", x, y, g.RIGHT | g.BOTTOM);

        if (CHECK_DDE_230) {
            for (int i = 0; i < 10; i++) {
                g.drawString(mmTest[i], 480, (i*15)+25, g.RIGHT | g.TOP);
            }
        }
	}

    public void DrawCursor(int x, int y, boolean fmove) {
    	int mz = 2; 
    	if (fmove) {
    	   // A moving cursor shifts x by 0, 1 or 2, changing every 2 ticks. A still cursor sits at
    	   // offset 2.
    	   mz = (t[2] / 2) % 3;
    	}    	
        g.drawImage(sysImage[14], x + mz, y, g.LEFT | g.TOP);
    }

	private void DrawMenuTitle(int menuNum, int y) {
		g.drawImage(sysImage[161], 240, y, g.HCENTER | g.TOP);
		g.drawImage(sysImage[menuNum], 240, y + 18, g.HCENTER | g.VCENTER);
	}

	private void DrawMenuList() {
		// The shutter closes toward 0 only while t[191] is 185 and otherwise opens to 4, one step
		// per frame.
		if (t[191] == 185) {
			if (mListShutter > 0) {
				mListShutter--;
			}
		} else {
			if (mListShutter < 4) {
				mListShutter++;
			}
		}
		// The icon moves 15 px per frame and snaps onto the target so it never passes it.
		if (mIconTargetY > mIconY) {
			mIconY += 15;
			if (mIconY > mIconTargetY) {
				mIconY = mIconTargetY;
			}
		} else if (mIconTargetY < mIconY) {
			mIconY -= 15;
			if (mIconY < mIconTargetY) {
				mIconY = mIconTargetY;
			}
		} else {
			// A new target is read from t[195] only once the icon has arrived.
			mIconTargetY = t[195];
		}
		
		DrawTopMenu(mListX, mListY);
		DrawTopIcon(mIconX, mIconY);
	}
	
	private void DrawSaveDataBar(int mx, int my) {
		for (int i = 0; i < 3; i++) {
			DrawLineWindow(115 + i * 120 + mx, 41 + my, 120, 30);
			// Bit 2 of the slot's flag byte shows the extra marker.
			if ((sysSaveGameData[i + 27] & 2) == 2) {
				g.drawImage(sysImage[255], 115 + i * 120 + mx + 100,
						41 + my + 10, g.LEFT | g.TOP);
			}
		}
		g.setColor(255, 255, 255);
		g.drawString("\uff24\uff21\uff34\uff21\uff11", 175 + mx, 49 + my, g.HCENTER | g.TOP);
		g.drawString("\uff24\uff21\uff34\uff21\uff12", 295 + mx, 49 + my, g.HCENTER | g.TOP);
		g.drawString("\uff24\uff21\uff34\uff21\uff13", 415 + mx, 49 + my, g.HCENTER | g.TOP);
		// (t[2] & 3) - (t[2] & 3) / 3 gives 0, 1, 2, 2, a small cursor wobble. The cursor then
		// steps 120 px per slot.
		g.drawImage(sysImage[14], (t[2] & 3) - (t[2] & 3) / 3 + 130
				+ listSelect[1].cursor * 120 + mx, 52 + my, g.LEFT | g.TOP);
	}


	//ステータス窓(data < 0:現在のパーティー、それ以外:セーブデータ)
	private void DrawTopStatus(int data, int i, int mx, int my, int ptn) {
		if(noDrawTopStatus) { return; }
		int l;
		int mem = 3;
		if(data < 0) { mem = 3; } else {
			mem = 3;
		}
		DrawLineWindow(mx + 0, (my) + 9, 122, 203, 3);
		if(i < mem) {
			int id, lv, hp, mp, mhp, mmp, exp;
			if(data < 0) {
				l = i;
				id = partyData[l][1]; lv = partyData[l][2]; hp = partyData[l][4]; mp = partyData[l][6];
				mhp = partyData[l][3] + partyData[l][79]; mmp = partyData[l][5];
				if(mmp > 0) {
					mmp += partyData[l][80];	//MP最大値
				}
				exp = partyData[l][19];
				// data == -2 previews the next level. Lv is shown one higher and the HP/MP block
				// below is skipped.
				if(data == -2) { lv++; }
			} else {
				// Save slots store each field with a stride of 3 per member, so the three members
				// of one save interleave. data picks the save's base offset.
				id = sysSaveGameData[data + 30 + i * 3];
				lv = sysSaveGameData[data + 84 + i * 3];
				hp = sysSaveGameData[data + 39 + i * 3];
				mp = sysSaveGameData[data + 48 + i * 3];
				mhp = sysSaveGameData[data + 57 + i * 3];
				mmp = sysSaveGameData[data + 66 + i * 3];
				exp = sysSaveGameData[data + 75 + i * 3];
			}

			g.drawImage(sysImage[158 + id], mx + 121, (my + 9) + 201, g.RIGHT | g.BOTTOM);
			//Ｌｖ
			g.drawImage(sysImage[54], mx + 21, (my + 9) + 128, g.LEFT | g.TOP);
			DrawSysNumber(lv, mx + 223-111, (my + 9) + 248-108, 3);
			g.drawImage(sysImage[23 + id], mx + 53, (my + 9) + 10, g.LEFT | g.TOP);
			g.drawImage(sysImage[45], mx + 9, (my + 9) + 33, g.LEFT | g.TOP);
			g.drawImage(sysImage[48], mx + 9, (my + 9) + 59, g.LEFT | g.TOP);
			if(data == -2) {}
			else {
				//ＨＰ
				DrawSysNumber(hp, mx + 72, (my + 9) + 32 + 16, 0);
				g.drawImage(sysImage[69], mx + 73, (my + 9) + 33, g.LEFT | g.TOP);
				DrawSysNumber(mhp, mx + 223-111, (my + 9) + 140-108 + 16, 0);
				//ＭＰ
				DrawSysNumber(mp, mx + 191-111, (my + 9) + 163-108 + 16, 0);
				g.drawImage(sysImage[69], mx + 192-111, (my + 9) + 164-108, g.LEFT | g.TOP);
				DrawSysNumber(mmp, mx + 223-111, (my + 9) + 163-108 + 16, 0);
				g.drawImage(sysImage[47], mx + 118-111, (my + 9) + 155-108, g.LEFT | g.TOP);
				// The gauge is 95 pixels at full HP. For example, hp 40 of mhp 80 draws 47 pixels.
				int gsize = (hp * 95) / mhp;
				g.drawRegion(sysImage[46], 0, 0, gsize, 6, 0, mx + 118-111 + 1, (my + 9) + 155-108 + 1, g.TOP | g.LEFT );
				g.drawImage(sysImage[50], mx + 118-111, (my + 9) + 179-108, g.LEFT | g.TOP);
				// Characters without MP (max 0) get the frame but no MP bar, which also avoids
				// dividing by zero.
				if(mmp > 0) {
					gsize = (mp * 95) / mmp;
					g.drawRegion(sysImage[49], 0, 0, gsize, 6, 0, mx + 118-111 + 1, (my + 9) + 179-108 + 1, g.TOP | g.LEFT );
				}
			}
			if(ptn == 0) {
				g.drawImage(sysImage[32], mx + 132-111, (my + 9) + 258-108, g.LEFT | g.TOP);
				DrawSysNumber(exp, mx + 223-111, (my + 9) + 256-108 + 16, 0);
				if(lv < 99) {
					//次ＥＸＰ
					g.drawImage(sysImage[60], mx + 132-111, (my + 9) + 279-108, g.LEFT | g.TOP);
					// nextExp is indexed from level 1 at slot 0. The remaining EXP is hidden at
					// level 99.
					DrawSysNumber(nextExp[0][lv - 1] - exp, mx + 223-111, (my + 9) + 274-108 + 16, 0);
				}
			}
			DrawLineWindow(mx + 0, (my + 9) + 0, 122, 203, 2);
		}
	}


	//所持Ｇ＆経過時間
	private void DrawTimeGold(int data, int dispPtn) {
		int hour, min, sec;
		int gold;
		if(data < 0) {
			// playTime is in milliseconds. For example, 3725000 ms gives 1 h, 2 min, 5 s.
			hour = (int)(playTime/3600000L);
			min = (int)(playTime/60000L%60L);
			sec = (int)(playTime/1000L%60L);
			gold = p[13];	//所持金
		} else {
			hour = sysSaveGameData[data + 3];
			min = sysSaveGameData[data + 6];
			sec = sysSaveGameData[data + 9];
			gold = sysSaveGameData[data + 108];
		}
		if(dispPtn == 0) {
			int mx = menuMemberX[3]-172, my = menuMemberY[3]-76;
			DrawLineWindow(mx + 172, my + 76, 303, 24);
			//経過時間
			g.drawImage(sysImage[162], mx + 325, my + 79, g.LEFT | g.TOP);
			g.drawImage(sysImage[73], mx + 349, my + 82, g.LEFT | g.TOP);
			g.drawImage(sysImage[27], mx + 412, my + 84, g.LEFT | g.TOP);
			g.drawImage(sysImage[27], mx + 436, my + 84, g.LEFT | g.TOP);
			DrawSysNumber(hour, mx + 409, my + 96, 0);
			// Minutes and seconds are drawn digit by digit so they always show two digits, e.g.
			// 05.
			DrawSysNumber(min/10, mx + 425, my + 96, 0);
			DrawSysNumber(min%10, mx + 433, my + 96, 0);
			DrawSysNumber(sec/10, mx + 449, my + 96, 0);
			DrawSysNumber(sec%10, mx + 457, my + 96, 0);
			//所持Ｇ
			g.drawImage(sysImage[38], mx + 197, my + 82, g.LEFT | g.TOP);
			g.drawImage(sysImage[39], mx + 307, my + 82, g.LEFT | g.TOP);
			DrawSysNumber(gold, mx + 303, my + 96, 0);
		}
	}

	//キャラクターのステータス
	private void DrawCharacterStatus(int num) {
		int j = 0;
		if(langnum == 0) {
			for(int i = 0; i < 8; i++) {
				g.drawImage(sysImage[89 + i], 168, j * 18 + 150, g.LEFT | g.TOP);
				g.drawImage(sysImage[28], 233, j * 18 + 150 + 2, g.LEFT | g.TOP);
				DrawSysNumber(partyData[num][i+11], 278, j * 18 + 150 + 14, 0);
				// A non-zero bonus shows an up or down marker by sign, followed by its absolute
				// value.
				if(partyData[num][i+85] != 0) {
					if(partyData[num][i+85] > 0) {
						g.drawImage(sysImage[150], 285, j * 18 + 150 + 2, g.LEFT | g.TOP);
					} else {
						g.drawImage(sysImage[151], 285, j * 18 + 150 + 2, g.LEFT | g.TOP);
					}
					DrawSysNumber(Math.abs(partyData[num][i+85]), 313, j * 18 + 150 + 14, 0);
				}
				j++;
			}
			for(int i = 0; i < 4; i++) {
				g.drawImage(sysImage[97 + i], 168, i * 18 + 70, g.LEFT | g.TOP);
				g.drawImage(sysImage[28], 233, i * 18 + 70 + 2, g.LEFT | g.TOP);
				DrawSysNumber(partyData[num][i+7], 278, i * 18 + 70 + 14, 0);
				j++;
			}
		} else {
			for(int i = 0; i < 8; i++) {
				g.setColor(255, 255, 255);
				g.drawString(growName[langnum][i + 2], 152, j * 18 + 150-3, g.LEFT | g.TOP);
				g.drawImage(sysImage[28], 253, j * 18 + 150 + 2, g.LEFT | g.TOP);
				DrawSysNumber(partyData[num][i+11], 291, j * 18 + 150 + 14, 0);
				if(partyData[num][i+85] != 0) {
					if(partyData[num][i+85] > 0) {
						g.drawImage(sysImage[150], 291, j * 18 + 150 + 2, g.LEFT | g.TOP);
					} else {
						g.drawImage(sysImage[151], 291, j * 18 + 150 + 2, g.LEFT | g.TOP);
					}
					DrawSysNumber(Math.abs(partyData[num][i+85]), 313, j * 18 + 150 + 14, 0);
				}
				j++;
			}
			for(int i = 0; i < 4; i++) {
				g.setColor(255, 255, 255);
				g.drawString(statusEngName[i], 152, i * 18 + 70-3, g.LEFT | g.TOP);
				g.drawImage(sysImage[28], 257, i * 18 + 70 + 2, g.LEFT | g.TOP);
				DrawSysNumber(partyData[num][i+7], 302, i * 18 + 70 + 14, 0);
				j++;
			}
		}
	}

	//キャラクターの装備
	private void DrawCharacterEquip(int num, int x, int y) {
		if(langnum == 0) {
			for(int i = 0; i < 4; i++) {
				// The cursor rectangles are rebuilt each draw so hit areas follow the layout of
				// the current language.
				listSelect[1].rect[i][0] = 150;
				listSelect[1].rect[i][1] = (i * 30) + 170 - 8;
				listSelect[1].rect[i][2] = 170;
				if(listSelect[1].cursor == i) {
					DrawLineLightWindow(listSelect[1].rect[i][0] - 11, listSelect[1].rect[i][1], listSelect[1].rect[i][2] + 22, listSelect[1].rect[i][3], listSelect[1].timer);
				}
			}

			g.drawImage(sysImage[40], 150, 169, g.LEFT | g.TOP);
			g.drawImage(sysImage[41], 150, 199, g.LEFT | g.TOP);
			g.drawImage(sysImage[42], 150, 229, g.LEFT | g.TOP);
			g.drawImage(sysImage[43], 150, 259, g.LEFT | g.TOP);

			//各装備情報の表示
			DrawListString(itemName[pHukuro[partyData[num][30]]], 206, 168, 200, g.LEFT | g.TOP, 4);
			// Slots 31 to 33 may be negative for empty and are then left blank. Slot 30 is always
			// looked up, so it must hold a valid pHukuro index.
			if(partyData[num][31] >= 0) {
				DrawListString(itemName[pHukuro[partyData[num][31]]], 206, 198, 200, g.LEFT | g.TOP, 4);
			}
			if(partyData[num][32] >= 0) {
				DrawListString(itemName[pHukuro[partyData[num][32]]], 206, 228, 200, g.LEFT | g.TOP, 4);
			}
			if(partyData[num][33] >= 0) {
				DrawListString(itemName[pHukuro[partyData[num][33]]], 206, 258, 200, g.LEFT | g.TOP, 4);
			}
			for(int i = 0; i < 7; i++) {
				if(listSelect[1].cursor == i) {
					DrawCursor(186, i * 30 + 170 + 1, t[24] == 1);
				}
			}
		} else {
			for(int i = 0; i < 4; i++) {
				listSelect[1].rect[i][0] = 150;
				listSelect[1].rect[i][1] = (i * 40) + 150 - 8;
				listSelect[1].rect[i][2] = 170;
				if(listSelect[1].cursor == i) {
					DrawLineLightWindow(listSelect[1].rect[i][0] - 11, listSelect[1].rect[i][1], listSelect[1].rect[i][2] + 22, listSelect[1].rect[i][3] + 12, listSelect[1].timer);
				}
			}
			g.drawImage(sysImage[40], 150, 149, g.LEFT | g.TOP);
			g.drawImage(sysImage[41], 150, 189, g.LEFT | g.TOP);
			g.drawImage(sysImage[42], 150, 229, g.LEFT | g.TOP);
			g.drawImage(sysImage[43], 150, 269, g.LEFT | g.TOP);
			DrawListString(itemName[pHukuro[partyData[num][30]]], 161, 163, 200, g.LEFT | g.TOP, 4);
			if(partyData[num][31] >= 0) {
				DrawListString(itemName[pHukuro[partyData[num][31]]], 161, 203, 200, g.LEFT | g.TOP, 4);
			}
			if(partyData[num][32] >= 0) {
				DrawListString(itemName[pHukuro[partyData[num][32]]], 161, 243, 200, g.LEFT | g.TOP, 4);
			}
			if(partyData[num][33] >= 0) {
				DrawListString(itemName[pHukuro[partyData[num][33]]], 161, 283, 200, g.LEFT | g.TOP, 4);
			}
			for(int i = 0; i < 7; i++) {
				if(listSelect[1].cursor == i) {
					DrawCursor(139, i * 40 + 160 + 1, t[24] == 1);
				}
			}
		}
	}


	//メインメニュー
	//項目
	private void DrawTopMenu(int x, int y) {
		int j = 0,  k = 1;
		//項目が10個になるまでリストを繰り返して描画
		while(j < 10) {
			for(int i = 0; i < 9; i++) {
				if(menuImage[i] == 149) {
					continue;
				}
				int my;
				if(mListNumber > 3) {
					// The added mListNumber*48 keeps the dividend positive for Java's %, and
					// +192/-192 shift the wrap point. With 5 items (240) and menuDispPosition 0,
					// row 0 lands at 192%240-192+75 = 75.
					my = ((j * 48 - menuDispPosition + (mListNumber * 48) + 192)%(mListNumber * 48)) - 192 + 99-24;
				} else {
					// With three or fewer items the modulo is applied only to the scroll offset,
					// and rows are stacked below it. This lets the 10 drawn rows repeat the short
					// list instead of wrapping onto each other.
					my = ((-menuDispPosition + (mListNumber * 48) + 192)%(mListNumber * 48)) - 192 + 99-24 + j * 48;
				}

				j++;
				if(j >= 10) { break; }
				// Only rows overlapping the 198-pixel viewport (one 48-pixel row above it) are
				// drawn. Partly visible rows are clipped by drawing just their visible strip.
				if((my < 198) && (my > -48)) {
					if(my < 0) {
						g.drawRegion(sysImage[menuImage[i]], 0, -my, 100, my + 48, 0, x + 4, y, g.TOP | g.LEFT | g.LEFT);
					} else if(my > 150) {
						g.drawRegion(sysImage[menuImage[i]], 0, 0, 100, 198-my, 0, x + 4, y + my, g.LEFT | g.TOP);
					} else {
						g.drawImage(sysImage[menuImage[i]], x + 4, y + my, g.LEFT | g.TOP);
					}
				}
			}
			k++;
		}
		g.drawImage(sysImage[186], x, y, g.LEFT | g.TOP);
		g.drawImage(sysImage[187], x + 4, y + 6, g.LEFT | g.TOP);
		if(mListShutter > 2) {
			g.drawRegion(sysImage[191], 0, 60-(mListShutter*25), 100, (mListShutter*25), 0, x + 4, y + 7 + 40, g.LEFT | g.TOP);
			g.drawRegion(sysImage[193], 0, 0, 100, mListShutter*26, 0, x + 4, y - 5 + 198-1 - 42, g.LEFT | g.BOTTOM);
		}
		if(mListShutter > 0) {
			int si = mListShutter;
			if(si > 1) {
				g.drawRegion(sysImage[190], 0, 0, 100, 41, 0, x + 4, y+6, g.LEFT | g.TOP);
				g.drawRegion(sysImage[192], 0, 0, 100, 43, 0, x + 4, y - 5 + 198, g.LEFT | g.BOTTOM);
			} else {
				g.drawRegion(sysImage[190], 0, 40-(si*20), 100, si*20, 0, x + 4, y + 6, g.LEFT | g.TOP);
				g.drawRegion(sysImage[192], 0, 0, 100, si*21, 0, x + 4, y - 5 + 198, g.LEFT | g.BOTTOM);
			}
		}
		// menuDispPosition/6%4 steps through four 22-pixel frames every 6 units, read right to
		// left because of the 3- subtraction.
		g.drawRegion(sysImage[188], ((3-menuDispPosition/6%4)*22), 0, 22, 22, 0, x + 110 - 3, y + 83 - 40, g.LEFT | g.TOP);
	}


	private void DrawTopIcon(int x, int y) {
		int j = 0;
		// menuGoPos carries 8 fraction bits. After >>8, +16 rounds toward the next 48-pixel slot,
		// and the added list length keeps the modulo non-negative before dividing into a slot
		// index.
		int mx = (((menuGoPos >> 8) + 16 + mListNumber * 48) % (mListNumber * 48)) / 48;
		for(int i = 0; i < 9; i++) {
			// Icons with their bit set in listNoDispFlag are skipped, and j counts only visible
			// ones. The highlight therefore compares against the visible position, not i.
			if(((listNoDispFlag>>i)&1) == 0) {
				g.drawImage(sysImage[172], j * 40 + x, y, g.LEFT | g.TOP);
				if(mx == j) {
					g.drawImage(sysImage[173], (mx * 40) + x + 2, y + 2, g.LEFT | g.TOP);
				}
				g.drawImage(sysImage[i + 172-9], j * 40 + x + 20, y + 13 + 2, g.HCENTER | g.VCENTER);
				j++;
			}
		}
		g.drawRegion(sysImage[189], (3-menuDispPosition/6%4)*22, 0, 22, 19, 0, x + 125-115, y + 71-41, g.LEFT | g.TOP);
	}


	//セーブ・ロード画面
	private void DrawSaveLoadMenu(int ls) {
		if(ls == 1) {
			g.drawImage(sysImage[60-7], 12, 8, g.LEFT | g.TOP);
		} else {
			g.drawImage(sysImage[74-7], 12, 8, g.LEFT | g.TOP);
		}
		DrawLineWindow(0, 29, 60, 57);
		g.drawImage(sysImage[29], 21, 36, g.LEFT | g.TOP);
		g.drawImage(sysImage[29], 21, 51, g.LEFT | g.TOP);
		g.drawImage(sysImage[29], 21, 66, g.LEFT | g.TOP);
		DrawSysNumber(1, 52, 37, 0);
		DrawSysNumber(2, 52, 52, 0);
		DrawSysNumber(3, 52, 67, 0);
		DrawCursor(1, listSelect[1].cursor * 15 + 34, t[24] == 1);
	}

	//指定したプライオリティのリストを表示
	private void DrawList(int pri) {
		for(int i = 0; i < 7; i++) {
			if(listSelect[i].priority == pri) {
				// Only the list whose index equals t[24] is drawn as active.
				gSelectDraw(listSelect[i], t[24] == i);
			}
		}
	}



	//色付きの文字列を表示
	//dispColor = 3バイト単位で | 色番号 | 開始位置 | 終了位置(0なら末尾まで) |、色番号0で終了
	void DrawStringColor(String mozi, int x, int y, int flag, byte dispColor[]) {
		String str;
		int c = 0, dispStart = 0, addX = 0;
		do {
			// A color number above zero opens a colored span. Each 3-byte entry is color, start,
			// end, so the entry {2,4,0} after plain text "HP: " colors from index 4 to the end of
			// the string.
			if(dispColor[c * 3] > 0) {
				// Any plain text before the span's start is drawn white first, without advancing
				// c, so the next pass draws the colored span itself.
				if(dispColor[c * 3 + 1] != dispStart) {
					str = mozi.substring(dispStart, dispColor[c * 3 + 1]);
					dispStart = dispColor[c * 3 + 1];
					g.setColor(255, 255, 255);
				} else {
					int ex = dispColor[c * 3 + 2];
					if(ex == 0) { ex = mozi.length(); }
					str = mozi.substring(dispColor[c * 3 + 1], ex);
					dispStart = ex;
					g.setColor(sysColor[dispColor[c * 3]][0], sysColor[dispColor[c * 3]][1], sysColor[dispColor[c * 3]][2]);
					// Only a colored span consumes its entry. A plain gap is emitted first and the
					// same entry is looked at again.
					c++;
				}
			} else {
				str = mozi.substring(dispStart);
				dispStart = mozi.length();
				g.setColor(255, 255, 255);
			}
			g.drawString(str, x + addX, y, flag);
			// Each piece is drawn at the running width, so segments join without gaps at the
			// current font size.
			addX += g.stringWidth(str);
		} while(dispStart < mozi.length());
	}



	//矢印ボタンの表示
	//arrowBtn[i]: 0-3:x,y,w,h 4:向き 5:タイマー 6:触れている指の本数
	private void DrawArrowButton() {
		for(int i = 0; i  < 8; i++) {
			if(arrowBtn[i][5] != 0) {
				// The timer counts down once per drawn frame, and the button disappears when it
				// reaches 0.
				arrowBtn[i][5]--;
				g.setColor(255, 255, 255);
				DrawLineLightWindow(arrowBtn[i][0], arrowBtn[i][1], arrowBtn[i][2], arrowBtn[i][3], arrowBtn[i][6] * 12);
				// Directions are paired and swapped within each pair. Direction 0 uses image 19, 1
				// uses 18, 2 uses 21 and 3 uses 20.
				int imgNum = (arrowBtn[i][4] / 2) * 2 + (((arrowBtn[i][4] + 1) / 1) & 1);
				// The arrow is pushed toward its edge and wobbles by 0, 1, 2, 2 pixels as t[2]
				// cycles. It sinks 2 pixels per touching finger.
				g.drawImage(sysImage[imgNum + 18], arrowBtn[i][0] + arrowBtn[i][2] / 2 + hitAdd[arrowBtn[i][4] * 2 + 0] * (12 - arrowBtn[i][2] / 2) - hitAdd[arrowBtn[i][4] * 2 + 0] * ((t[2] & 3) - (t[2] & 3) / 3),
					arrowBtn[i][1] + arrowBtn[i][3] / 2 + hitAdd[arrowBtn[i][4] * 2 + 1] * (12 - arrowBtn[i][3] / 2) - hitAdd[arrowBtn[i][4] * 2 + 1] * ((t[2] & 3) - (t[2] & 3) / 3) + arrowBtn[i][6] * 2, g.HCENTER | g.VCENTER);
			}
		}
	}

	//二つの線がある長方形を書くメソッド(情報表示用)
	private void DrawInfoLine(int x, int y, int w, int under_c, int upper_c) {
		g.setColor(under_c, under_c, under_c);
		// The lower band is offset 3 pixels right and 1 pixel up, so it shows as a shadow under
		// the one-pixel top line.
		g.fillRect(x + 3, y - 1, w - 3, 3);
		g.setColor(upper_c, upper_c, upper_c);
		g.fillRect(x, y, w, 1);
	}

    private void DrawAreaInfo()
    {
        if (dispedAreaName.equals( ""))
            t[237] = 0;
        else{
            if (t[237] > 0){
                // t[237] counts frames. The line grows 6 px per frame up to the text width divided
                // by 6 plus 4 steps; for example a width of 60 gives 14 steps and a 87 px line.
                if (t[237] < g.stringWidth( dispedAreaName)/6+4)
                    DrawInfoLine(480-t[237]*6-3, 73, t[237]*6+3, 128, 255);
                else if (t[237] < g.stringWidth( dispedAreaName)/6+4+3){
                    DrawInfoLine(480-(g.stringWidth( dispedAreaName)/6+4)*6-3, 73, (g.stringWidth( dispedAreaName)/6+4)*6+3, 128, 255);
                    // The text fades in over 3 frames with brightness 95, 175 and then 255.
                    int mz = 255-(g.stringWidth( dispedAreaName)/6+4+3-t[237])*80;
                    DrawInfo( dispedAreaName, 480-10, 57, mz, mz, mz, g.TOP | g.RIGHT);
                }else if (t[237] < g.stringWidth( dispedAreaName)/6+4+3+40){
                    DrawInfoLine(480-(g.stringWidth( dispedAreaName)/6+4)*6-3, 73, (g.stringWidth( dispedAreaName)/6+4)*6+3, 128, 255);
                    DrawInfo( dispedAreaName, 480-10, 57, 255, 255, 255, g.TOP | g.RIGHT);
                }else if (t[237] <= g.stringWidth( dispedAreaName)/6+4+3+40+3){
                    // mz counts down from 3 to 0 over the last frames, dimming line and text in
                    // steps of 40 and 80.
                    int mz = g.stringWidth( dispedAreaName)/6+4+3+40+3-t[237];
                    DrawInfoLine(480-(g.stringWidth( dispedAreaName)/6+4)*6-3, 73, (g.stringWidth( dispedAreaName)/6+4)*6+3, mz*40, mz*80);
                    DrawInfo( dispedAreaName, 480-10, 57, mz*80, mz*80, mz*80, g.TOP | g.RIGHT);
                }else
                    t[237] = -1;
                    t[237]++;
            }
        }
    }

    private void DrawMissionInfo()
    {
        g.setFont( 18);
        if (t[169] > 0){
            int size = g.stringWidth( dispMissionName);
            if (langnum ==0){
                if (size < g.stringWidth( "ミッション"))
                    size = g.stringWidth( "ミッション");
                // t[169] fades in for frames 1 to 2, holds until frame 42 and fades out by frame
                // 46, then returns to 0.
                if (t[169] < 3){
                    int mz = 255-(3-t[169])*80;
                    DrawInfo( "《ミッション》", 240, 140, mz, mz, mz, g.TOP | g.HCENTER);
                    DrawInfo( "『" + dispMissionName + "』", 240, 161, mz, mz, mz, g.TOP | g.HCENTER);
                }else if (t[169] < 43){
                    DrawInfo( "《ミッション》", 240, 140, 255, 255, 255, g.TOP | g.HCENTER);
                    DrawInfo( "『" + dispMissionName + "』", 240, 161, 255, 255, 255, g.TOP | g.HCENTER);
                }else if (t[169] <= 46){
                    int mz = 46-t[169];
                    DrawInfo( "《ミッション》", 240, 140, mz*80, mz*80, mz*80, g.TOP | g.HCENTER);
                    DrawInfo( "『" + dispMissionName + "』", 240, 161, mz*80, mz*80, mz*80, g.TOP | g.HCENTER);
                }else
                    t[169] = -1;
            }else{
                if (size < g.stringWidth( "MISSION"))
                    size = g.stringWidth( "MISSION");
                if (t[169] < 3){
                    int mz = 255-(3-t[169])*80;
                    DrawInfo( "MISSION", 240, 140, mz, mz, mz, g.TOP | g.HCENTER);
                    DrawInfo( "\"" + dispMissionName + "\"", 240, 161, mz, mz, mz, g.TOP | g.HCENTER);
                }else if (t[169] < 43){
                    DrawInfo( "MISSION", 240, 140, 255, 255, 255, g.TOP | g.HCENTER);
                    DrawInfo( "\"" + dispMissionName + "\"", 240, 161, 255, 255, 255, g.TOP | g.HCENTER);
                }else if (t[169] <= 46){
                    int mz = 46-t[169];
                    DrawInfo( "MISSION", 240, 140, mz*80, mz*80, mz*80, g.TOP | g.HCENTER);
                    DrawInfo( "\"" + dispMissionName + "\"", 240, 161, mz*80, mz*80, mz*80, g.TOP | g.HCENTER);
                }else
                    t[169] = -1;
            }
            t[169]++;
        }
        // The 18 pt font is only for this banner; the default 14 is restored.
        g.setFont( 14);
    }

    private void DrawTargetName(int target)
    {
        // Targets below 6 have no label. Targets 6 to 8 get their leader line drawn downward, and
        // higher ones upward from 40 px above the point.
        if (target<6)
            return;
        else if (target < 9){
            // Index mod 3 equal to 2 puts the label to the left of the point; other indexes put it
            // to the right.
            if (target%3 == 2){
                g.drawLine( fighter[target][38]-10, fighter[target][39],
                    fighter[target][38]-10-12, fighter[target][39]+12);
                g.drawLine( fighter[target][38]-10-12, fighter[target][39]+12,
                    fighter[target][38]-12-g.stringWidth( fighterName[target])-12, fighter[target][39]+12);
                DrawBString( fighterName[target], fighter[target][38]-3-g.stringWidth( fighterName[target])-18,
                    fighter[target][39], g.LEFT | g.TOP);
            }else{
                g.drawLine( fighter[target][38]-14, fighter[target][39],
                    fighter[target][38]-14+12, fighter[target][39]+12);
                g.drawLine( fighter[target][38]-14+12, fighter[target][39]+12,
                    fighter[target][38]+12+g.stringWidth( fighterName[target])+12-24, fighter[target][39]+12);
                DrawBString( fighterName[target], fighter[target][38]+20+3-24,
                    fighter[target][39], g.LEFT | g.TOP);
            }
        }else{
            if (target%3 == 2){
                g.drawLine( fighter[target][38]-10, fighter[target][39]-40,
                    fighter[target][38]-10-12, fighter[target][39]-40-12);
                g.drawLine( fighter[target][38]-10-12, fighter[target][39]-40-12,
                    fighter[target][38]-12-g.stringWidth( fighterName[target])-12, fighter[target][39]-40-12);
                DrawBString( fighterName[target], fighter[target][38]-3-g.stringWidth( fighterName[target])-18,
                    fighter[target][39]-40-12-12, g.LEFT | g.TOP);
            }else{
                g.drawLine( fighter[target][38]-14, fighter[target][39]-40,
                    fighter[target][38]-14+12, fighter[target][39]-40-12);
                g.drawLine( fighter[target][38]-14+12, fighter[target][39]-40-12,
                    fighter[target][38]+12+g.stringWidth( fighterName[target])+12-24, fighter[target][39]-40-12);
                DrawBString( fighterName[target], fighter[target][38]+20+3-24,
                    fighter[target][39]-40-12-12, g.LEFT | g.TOP);
            }
        }
    }

    private void webToProc(String url)
    {
    }

    public void MessageProc(int gKeyOldState, int gKeyState)
    {
        f[30] = false;
        // A negative t[89] counts down -1, -2, -3 and then clears the window flags, which gives
        // the close two frames before any more text is processed.
        if (t[89] < 0){
            t[89]--;
            if (t[89] == -3){
                t[89] = 0;
                f[20] = false;
                f[10] = false;
            }
            return;
        }
        if (f[9]){
            particleWait = 2;
            if (t[89] <= 0){
                if ((ef[53] & 0x10000000) != 0){
                    labelMozi[0] = "戻る";
                    // This fires only on the frame the 0x20000 bit first appears in t[6] while it
                    // was absent in t[5].
                    if ((t[6] & 0x20000) != 0 && (t[5] & 0x20000) == 0){
                        SoundIn( 37);
                        labelMozi[0] = "";
                        t[89] = -1;
                        f[20] = false;
                        f[10] = false;
                        f[66] = true;
                        f[9] = false;
                        f[19] = false;
                        return;
                    }
                }
                // Fast-forward needs either a fresh key press, or a held 0x10020 key after t[17]
                // has passed 7, and also at least one character already shown and no active wait.
                if (((gKeyOldState == 0 && gKeyState != 0) || (t[17] > 7 && ((gKeyState & 0x10020) != 0)))
                    && t[29] > 0 && !f[19]){
                    f[17] = true;
                    f[18] = true;
                }
                t[32] += t[34];
                t[34] = 0;
                t[31] = t[30];
                drawMozi = "";
                // Each pass consumes one character of dispMes; with f[17] set the loop keeps going
                // until the message ends or a line break resets t[32] to 0, otherwise it stops
                // after one character.
                while (true){
                    if (t[29] < dispMes.length()){
                        if (t[33] != 0){
                            t[33] = 0;
                            f[18] = true;
                        }
                        mesMozi = dispMes.substring( t[29], t[29]+1);
                        t[29]++;
                        if (mesMozi.equals( "%")){//特殊文字処理
                            mesMozi = dispMes.substring( t[29], t[29]+1);
                            t[29]++;
                            if (mesMozi.equals( "r")){//改行
                                // A forced break sets t[32] past 400, so the next ordinary
                                // character goes through the line-break branch below.
                                t[32] = 420;
                                t[38] = 0;
                                continue;
                            }else if (mesMozi.equals( "w")){//ウェイト
                                f[19] = false;
                                if (f[17]){
                                    f[17] = false;
                                    f[18] = true;
                                    // Stepping t[29] back by 2 re-reads the "%w" code on the next
                                    // frame, so the wait is held until a key press clears it.
                                    t[29] -= 2;
                                    f[19] = true;
                                    t[17] = 4;
                                    touchingTimer = 4;
                                }else if ((gKeyOldState != 0 || gKeyState == 0) &&
                                    (t[17] <= 7 || (gKeyState & 0x10020) == 0)){
                                    f[19] = true;
                                    // With no new key press the index is rewound onto "%w", so
                                    // this frame shows nothing new and the wait repeats.
                                    t[29] -= 2;
                                }
                                mesMozi = "";
                            }else if (mesMozi.equals( "c")){//色変更
                                // The target row is the current row plus one when t[32] has passed
                                // 400; for example t[30]=2 and t[32]=450 gives 3, which is capped
                                // to 2.
                                int s = t[30]+t[32]/400;
                                if (s > 2)
                                    s = 2;
                                mesMozi = dispMes.substring( t[29], t[29]+1);
                                if (mesMozi.equals( "s")){
                                    t[29] += 2;
                                    // The character after the digit decides the length: "cs5:"
                                    // reads one digit and skips 2, while "cs12:" reads two digits
                                    // and skips 3.
                                    mesMozi = dispMes.substring( t[29]+1, t[29]+2);
                                    if (mesMozi.equals( ":")){
                                        mesMozi = dispMes.substring( t[29], t[29]+1);
                                        // Each row keeps triples of color id, start column and end
                                        // column; t[39+s] counts the triples already stored for
                                        // row s.
                                        dispColor[s][t[s+39]*3] = (byte)Integer.parseInt( mesMozi);
                                        dispColor[s][t[s+39]*3+1] = (byte)t[38];
                                        t[s+39]++;
                                        t[29] += 2;
                                    }else{
                                        mesMozi = dispMes.substring( t[29], t[29]+2);
                                        dispColor[s][t[s+39]*3] = (byte)Integer.parseInt( mesMozi);
                                        dispColor[s][t[s+39]*3+1] = (byte)t[38];
                                        t[s+39]++;
                                        t[29] += 3;
                                    }
                                    f[26] = true;
                                    mesMozi = "";
                                    if (t[32] > 400)
                                        continue;
                                }else if (mesMozi.equals( "e")){
                                    // "%ce" writes the end column into the most recently opened
                                    // triple, so it assumes a "%cs" came earlier on the same row.
                                    dispColor[s][(t[s+39]-1)*3+2] = (byte)t[38];
                                    t[29]++;
                                    f[26] = false;
                                    mesMozi = "";
                                }else if (mesMozi.equals( "f")){//表情変更
                                    t[29] += 2;
                                    mesMozi = dispMes.substring( t[29], t[29]+1);
                                    exData[0] = (byte)Integer.parseInt( mesMozi);
                                    t[29] += 2;
                                    mesMozi = dispMes.substring( t[29], t[29]+1);
                                    if (mesMozi.equals( " "))
                                        t[29]++;
                                    // The face value is one, two or three digits ending in ":";
                                    // the position of the colon picks how many characters to read
                                    // and how far to advance.
                                    mesMozi = dispMes.substring( t[29]+1, t[29]+2);
                                    if (mesMozi.equals( ":")){
                                        mesMozi = dispMes.substring( t[29], t[29]+1);
                                        t[29] += 2;
                                    }else{
                                        mesMozi = dispMes.substring( t[29]+2, t[29]+3);
                                        if (mesMozi.equals( ":")){
                                            mesMozi = dispMes.substring( t[29], t[29]+2);
                                            t[29] += 3;
                                        }else{
                                            mesMozi = dispMes.substring( t[29], t[29]+3);
                                            t[29] += 4;
                                        }
                                    }
                                    faceDisp[exData[0]] = (byte)Integer.parseInt( mesMozi);
                                    // Masking with 31 keeps the eye timer in the range 0 to 31
                                    // whatever sign nextInt returns.
                                    faceEyeTimer[exData[0]] = rnd.nextInt() & 31;
                                    faceKuchiPaku[exData[0]] = 0;
                                    mesMozi = "";
                                }else{//表示のクリア
                                    t[29]++;
                                    f[14] = false;
                                    f[15] = false;
                                    f[16] = false;
                                    // A clear resets every visible row and all color triples, so
                                    // later "%cs" codes start again from slot 0.
                                    for (int i=0; i < t[35]; i++){
                                        dispString[i] = "";
                                        t[37] = 0;
                                    }
                                    t[30] = 0;
                                    t[32] = 0;
                                    t[36] = 0;
                                    f[18] = true;
                                    mesMozi = "";
                                    t[38] = 0;  t[39] = 0;  t[40] = 0;  t[41] = 0;
                                    for (int i=0; i < 4; i++)
                                        for (int j=0; j < 5; j++){
                                            dispColor[i][j*3] = 0;
                                            dispColor[i][j*3+1] = 0;
                                            dispColor[i][j*3+2] = 0;
                                        }
                                    continue;
                                }
                            }else if (mesMozi.equals( "k")){
                                f[20] = true;
                                t[29]++;
                                continue;
                            }else if (mesMozi.equals( "F")){
                                t[89] = -1;
                                f[20] = false;
                                f[10] = false;
                                t[29]++;
                                faceDisp[0] = -1;
                                continue;
                            }else if (mesMozi.equals( "p")){
                                mesMozi = dispMes.substring( t[29], t[29]+1);
                                t[29]++;
                                mesMozi = "";
                                continue;
                            }else if (mesMozi.equals( "S")){
                                f[17] = true;
                                continue;
                            }else if (mesMozi.equals( "h")){
                                int s = t[30]+t[32]/400;
                                if (s > 2)
                                    s = 2;
                                f[17] = true;
                                f[14+s] = true;
                                continue;
                            }
                        }else if (t[32] > 400){//改行
                            // On the last row the text scrolls up one row together with its color
                            // triples and counters; t[33]=7 is then picked up at the top of the
                            // next pass.
                            if (t[30] == t[35]-1){
                                for (int i=0; i < t[35]; i++){
                                    dispString[i] = dispString[i+1];
                                    System.arraycopy( dispColor[i+1], 0, dispColor[i], 0, 18);
                                    t[39+i] = t[40+i];
                                }
                                dispString[t[35]] = "";
                                f[18] = true;
                                t[33] = 7;
                            }else
                                t[30]++;
                            t[37] = 0;  t[32] = 0;  t[36] = 0;  t[38] = 0;
                            mesMozi = "";
                            // The character that overflowed is un-read so that it is shown again
                            // at the start of the new row.
                            t[29]--;
                            break;
                        }else
                            t[36]++;
                        if (mesMozi != null && !mesMozi.equals( "")){
                            dispString[t[30]] = dispString[t[30]]+mesMozi;
                            drawMozi = drawMozi+mesMozi;
                            t[37]++;
                            t[38]++;
                            // Middle dots and both kinds of space leave f[30] false, so only
                            // visible glyphs raise that flag.
                            if (!mesMozi.equals( "･") && !mesMozi.equals( "・") &&
                                !mesMozi.equals( "　") && !mesMozi.equals( " "))
                                f[30] = true;
                            t[34] = g.stringWidth( drawMozi);
                            if (f[17]){
                                // While f[17] is set, the row is drawn in full at once, so the
                                // width of the whole row replaces the width of this frame's
                                // increment.
                                t[32] = g.stringWidth( dispString[t[30]]);
                                t[34] = 0;
                            }
                        }
                    }else{
                        t[34] = 0;
                        t[37] = 0;
                        mesMozi = "";
                        f[9] = false;
                        // Key state is cleared only when t[183] is not negative.
                        if (t[183] >= 0){
                            t[6] = 0;
                            t[5] = 0;
                        }
                        f[10] = f[20];
                        f[4] = true;
                        if (f[17]){
                            f[17] = false;
                            f[18] = true;
                        }
                    }
                    if (!f[17] || t[32] == 0)
                        break;
                }
            }else
                t[89]--;
        }
    }

    private void DrawWeaponPowerWindow(String moji, int x, int y, int w, int h)
    {
        // The width comes from tempMozi rather than moji, so the window widens to fit tempMozi
        // plus 20 px of margin.
        if (g.stringWidth( tempMozi) > w-20)
            DrawLineWindow( x, y, g.stringWidth( tempMozi)+20, h);
        else
            DrawLineWindow( x, y, w, h);
    }


private void BattleCommandStart(){
	//戦闘コマンド等
	SoundIn(36);
	t[112] = btCmdEvent[t[98]][btCmdData[t[98]][6]];
	switch(btCmdEvent[t[98]][btCmdData[t[98]][6]]){
	case 0:
		t[99] = 0;
		btCmdData[0][0] = 0;
		t[95] = 2;
		t[111] = 1;
		labelMozi[1] = "";
		break;
	case 2:
		t[95] = 3;
		btCmdData[0][0] = 0;
		t[97] = 0;
		labelMozi[1] = "";
		t[98] = -1;
		break;
	case 5:
		btCmdData[1][0] = 0;
		t[95] = 5;
		t[21] = 0;
		break;
	case 6:
		t[21] = 6;
		btCmdData[t[98]][8] = 1;
		t[95] = 16;
		t[152] = 0;
		fighter[t[99]][42] = 1;
		fighter[t[99]][51] = fighter[t[99]][37];
		fighter[t[99]][61] = -1;
		BtDrawOff(7);
		break;
	case 7:
		btCmdData[t[98]][0] = 0;
		BtDrawOff(7);
		fighter[t[99]][42] = 6;
		t[111] = 1;
		t[95] = 2;
		t[99]++;
		break;
	case 8:
		btCmdData[t[98]][8] = 1;
		t[95] = 11;
		t[21] = t[99]+1;
		// Skips the next fighter if it is absent or has either of these status bits; only one
		// fighter is skipped.
		if(fighter[t[21]][2] == 0 || (fighter[t[21]][66] & 0x180000) != 0){
			t[21]++;
		}
		f[t[99]+48] = true;
		t[75] = 1<<partyData[t[99]][1];
		break;
	case 9:
		//スキル
		t[95] = 12;
		if(SKILL_CHECK){
			listSelect[0].setInit(255,40,32,11,1,6,-1);
			for(int i=0;i<330;i++){
				if(skillName[i][0] != null){
					exData[4] = listSelect[0].addData("@"+(skillData[i][16]+50)+skillName[i][0], i, -1);
					if(skillData[i][1] > fighter[t[99]][4]){
						listSelect[0].aFlag[exData[4]] = false;
					}
				}
			}
		} else {
			listSelect[0].setInit(25,112,44,14,1,4,-1);
			exBuffer[0] = null;
			exBuffer[0] = new byte[33];
			int j = partyData[t[99]][39];
			while(true){
				// Lists skills from the slots of job j, then the jobs held in 46 and 47, stopping
				// when the job number is 0 or below; an empty list gets one disabled blank row so
				// the cursor has something to sit on.
				for(int i=0; i<partyData[t[99]][j+40]+1; i++){
					if(machinaSet[partyData[t[99]][1]][machinaSlot[GetJobSlotNum(j, partyData[t[99]][1])][i]][0] > 0 && GetMachinaSkillKind(partyData[t[99]][1], machinaSlot[GetJobSlotNum(j, partyData[t[99]][1])][i]) == 0){
						exData[1] = GetMachinaSkillNumber(partyData[t[99]][1], machinaSlot[GetJobSlotNum(j, partyData[t[99]][1])][i]);
						exData[2] = machinaSet[partyData[t[99]][1]][machinaSlot[GetJobSlotNum(j, partyData[t[99]][1])][i]][0];
						exData[3] = machinaSlot[GetJobSlotNum(j, partyData[t[99]][1])][i];
						if( machinaSkillData[exData[2]][17] == j || exData[3] == 11 || exData[3] == 22 || exData[3] == 24){
							// Under this status flag MP cost is halved and rounded up, e.g. 5
							// becomes 3, both for the label and for the usability check.
							if((fighter[t[99]][67] & 4194304) != 0){
								exData[4] = listSelect[0].addData("@"+(skillData[exData[1]][16]+50)+gSys.addSpace(skillName[exData[1]][0], 20)+"＠18Lv"+machinaSkillUser[exData[2]][1]+"＠22MP"+gSys.addSSpace((skillData[exData[1]][1]+1)/2, 2), machinaSlot[GetJobSlotNum(j, partyData[t[99]][1])][i], -1);
							} else {
								exData[4] = listSelect[0].addData("@"+(skillData[exData[1]][16]+50)+gSys.addSpace(skillName[exData[1]][0], 20)+"＠18Lv"+machinaSkillUser[exData[2]][1]+"＠22MP"+gSys.addSSpace(skillData[exData[1]][1], 2), machinaSlot[GetJobSlotNum(j, partyData[t[99]][1])][i], -1);
							}
							// exBuffer maps list rows to skill numbers, so at most 33 rows fit.
							exBuffer[0][exData[4]] = (byte)exData[1];
							if((fighter[t[99]][67] & 4194304) != 0){
								if((skillData[exData[1]][1]+1)/2 > fighter[t[99]][4]){
									listSelect[0].aFlag[exData[4]] = false;
								}
							} else {
								if(skillData[exData[1]][1] > fighter[t[99]][4]){
									listSelect[0].aFlag[exData[4]] = false;
								}
							}
						}
					}
				}
				if(j > 0 && j <= 2){
					j = partyData[t[99]][46];
				} else if(j > 2){
					j = partyData[t[99]][47];
				} else {
					if(listSelect[0].row == 0){
						exData[4] = listSelect[0].addData("", -1, -1);
						listSelect[0].aFlag[exData[4]] = false;
					}
					break;
				}
			}
		}
		listSelect[0].setSoftLabel(0, "戻る", -1);
		listSelect[0].setSoftLabel(1, "", -1);
		labelMozi[0] = listSelect[0].getSoftLabel(0);
		labelMozi[1] = listSelect[0].getSoftLabel(1);
		t[150] = 1;
		break;
	case 10:
		//アイテム
		btCmdData[t[98]][8] = 1;
		t[95] = 14;
		if(langnum == 0){
			listSelect[0].setInit(50,133,44,12,1,6,-1);
		} else {
			listSelect[0].setInit(50,110,44,15,1,6,-1);
		}
		exData[2] = 0;
		int i;
		for(i=800;i<830;i++){
			exData[3] = pHukuro[i];
			// Items already reserved by another fighter's command this turn are subtracted from
			// the count shown.
			for(int j=0;j<p[36];j++){
				if(fighter[j][69] == i){
					exData[3]--;
				}
			}
			if(exData[3] > 0){
				exData[4] = listSelect[0].addData("@10"+gSys.addSpace(itemName[i],16)+"X＠-4"+gSys.addSSpace(exData[3],2), i, -1);
				if((itemData[i][5] & 2) == 0){
					listSelect[0].aFlag[exData[4]] = false;
				}
				exData[2]++;
			}
		}
		if(exData[2] == 0){
			// i is 830 here, past the loop end, and the row is disabled.
			exData[4] = listSelect[0].addData("", i, -1);
			listSelect[0].aFlag[exData[4]] = false;
		}
		listSelect[0].setSoftLabel(0, "戻る", -1);
		listSelect[0].setSoftLabel(1, "", -1);
		labelMozi[0] = listSelect[0].getSoftLabel(0);
		labelMozi[1] = listSelect[0].getSoftLabel(1);
		t[150] = 1;
		break;
	case 11:
		btCmdData[t[98]][0] = 0;
		BtDrawOff(7);
		fighter[t[99]][42] = 0;
		t[111] = 1;
		t[95] = 2;
		t[99]++;
		break;
	}
}

private void BattleCommandBack(){
	//戦闘コマンド等
	switch(btCmdEvent[t[98]][btCmdData[t[98]][6]]){
	case 3:
	case 4:
	case 5:
		labelMozi[0] = "";
		btCmdData[0][0] = 1;
		btCmdData[1][0] = 0;
		t[98] = 0;
		break;
	case 6:
	case 7:
	case 8:
	case 9:
	case 10:
	case 11:
	case 12:
	case 13:
	case 14:
	case 15:
	case 16:
		btCmdData[1][0] = 0;
		BtDrawOff(7);
		// Going back clears the previous fighter's chosen item so its reservation is released.
		fighter[t[99]][69] = -1;
		t[99]--;
		t[111] = -1;
		t[95] = 2;
		break;
	}
}

private void SetBattleLog(String mes){
	if(!f[53]){
		String sw = gSys.strSwap(mes, "<attacker>", fighterName[t[100]]);
		sw = gSys.strSwap(sw, "<targeter>", fighterName[t[101]]);
		sw = gSys.strSwap(sw, "<技名>", skillName[t[102]][0]);
		sw = gSys.strSwap(sw, "[技名]", skillName[t[102]][0]);
		sw = gSys.strSwap(sw, "<Technique Name>", skillName[t[102]][0]);
		sw = gSys.strSwap(sw, "[Technique Name]", skillName[t[102]][0]);
		// All placeholders are swapped, so t[100], t[101], t[102] and t[72] must be valid indexes
		// even when the message does not use them.
		sw = gSys.strSwap(sw, "<stealitem>", itemName[t[72]]);
		battleAllLog[t[115]] = sw;
		t[115]++;
		// Once more than one line is shown, the five-line window scrolls up by one unless t[108]
		// asks to keep it.
		if(t[107] > 1 && t[108] == 0){
			for(int i=0;i<4;i++){
				battleLog[i] = battleLog[i+1];
			}
			t[105] = 1;
			t[107]--;
		}
		t[108] = 0;
	}
}

private void AddPlayerGold(int addgold){
	// プレイヤーの所持金をaddgold足す。
	p[13] += addgold;
	// Gold is kept within 0..9999999.
	if( p[13] > 9999999 ) p[13] = 9999999;
	if( p[13] < 0 ) p[13] = 0;
}

private void SetAutoBattleCommand(){
	for(int i=0;i<3;i++){
		fighter[i][50] = 1;
		fighter[i][42] = 1;
		fighter[i][51] = fighter[i][37];
		fighter[i][61] = -1;
		fighter[i][43] = 6;
	}
}

private int CheckEquipStatus(int partyNo, int itemNo){
	//装備した場合の能力値を計算する
	int mx;
	// Item numbers below 400 are weapons and compare against slot 30, the rest are armour and
	// compare against slot 31; a negative slot means nothing is equipped.
	if(itemNo < 400){
		//武器
		mx = partyData[partyNo][15] + partyData[partyNo][89];
		if(partyData[partyNo][30] >= 0){
			for(int i=0;i<3;i++){
				// Effect words carry a kind in the high byte and a signed amount in the low byte;
				// kind 7 adds to the stat, so the old item's bonus is removed before the new one
				// is added.
				switch((itemData[pHukuro[partyData[partyNo][30]]][i+5]>>8)&0xff){
				case 7:
					mx -= (byte)itemData[pHukuro[partyData[partyNo][30]]][i+5];
					break;
				}
			}
		}
		for(int i=0;i<3;i++){
			switch((itemData[itemNo][i+5]>>8)&0xff){
			case 7:
				mx += (byte)itemData[itemNo][i+5];
				break;
			}
		}
		mx = GetATC(itemData[itemNo][2], 10 * (partyData[partyNo][11] + partyData[partyNo][85]), 10 * mx);
		mx += partyUpStatus[partyData[partyNo][1]][3];
		return mx;
	} else {
		//防具
		mx = partyData[partyNo][15] + partyData[partyNo][89];
		if(partyData[partyNo][31] >= 0){
			for(int i=0;i<3;i++){
				switch((itemData[pHukuro[partyData[partyNo][31]]][i+5]>>8)&0xff){
				case 7:
					mx -= (byte)itemData[pHukuro[partyData[partyNo][31]]][i+5];
					break;
				}
			}
		}
		for(int i=0;i<3;i++){
			switch((itemData[itemNo][i+5]>>8)&0xff){
			case 7:
				mx += (byte)itemData[itemNo][i+5];
				break;
			}
		}
		mx = GetDEF(itemData[itemNo][2], 10 * (partyData[partyNo][12] + partyData[partyNo][86]), 10 * mx);
		mx += partyUpStatus[partyData[partyNo][1]][4];
		return mx;
	}
}

private boolean SetConfisionAction(){
	//混乱時の攻撃先
	boolean z = false;
	if(langnum == 0){
		SetBattleLog("<attacker>は混乱している");
	} else {
		SetBattleLog("<attacker> is confused.");
	}
	if(t[100] < 3){
		fighter[t[100]][51] = fighter[t[100]][37];
		fighter[t[100]][61] = -1;
	} else {
		fighter[t[100]][(fighter[t[100]][49] + 51)] = 0;
		fighter[t[100]][(fighter[t[100]][49] + 61)] = -1;
	}
	// A negative command for an enemy slot means it does nothing, so no target is picked and false
	// is returned.
	if(fighter[t[100]][(fighter[t[100]][49] + 51)] >= 0){
		if(t[100] < 6){
			t[101] = rnd.nextInt(3);
		} else {
			t[101] = rnd.nextInt(6)+6;
		}
		// Advances to the next live fighter, wrapping within the chosen side (0..2 or 6..11); if
		// no fighter there is alive this never ends.
		while(fighter[t[101]][0] == 0){
			t[101]++;
			if(t[101] == 12){
				t[101] = 6;
			}
			if(t[101] == 3){
				t[101] = 0;
			}
		}
		return true;
	}
	return z;
}

private boolean SetTemptationAction(){
	//魅了時の攻撃先
	boolean z = true;
	// Half the time the charm has no effect and the fighter acts normally.
	if((rnd.nextInt() & 1) != 0){
		z = false;
		return z;
	}
	if(t[100] >= 3){
		// For enemies a random skill from the enemy's skill list is used; for party members
		// exData[1] must already hold a skill number.
		exData[0] = rnd.nextInt(enemyData[fighter[t[100]][6]][37]);
		exData[1] = enemyData[fighter[t[100]][6]][exData[0]+38];
	}
	// Skill field 5 zero aims at the fighter's own side (party 0..2, enemies 6..11); otherwise it
	// aims at the opposing side.
	if(skillData[exData[1]][5] == 0){
		if(t[100] < 6){
			t[101] = rnd.nextInt(3);
		} else {
			t[101] = rnd.nextInt(6)+6;
		}
	} else {
		if(t[100] < 6){
			t[101] = rnd.nextInt(6)+6;
		} else {
			t[101] = rnd.nextInt(3);
		}
	}
	fighter[t[100]][(fighter[t[100]][49] + 51)] = exData[1];
	fighter[t[100]][(fighter[t[100]][49] + 61)] = -1;
	while(fighter[t[101]][0] == 0){
		t[101]++;
		if(t[101] == 12){
			t[101] = 6;
		}
		if(t[101] == 3){
			t[101] = 0;
		}
	}
	return z;
}

int upperCase(int num, int upper){ // numをupperより低く設定し返す。
	// Returns the smaller of the two; equal values return num.
	return num <= upper ? num : upper;
}

boolean CheckHit(int btNo, int size, boolean loop){
	//周囲16点で地形との当たりを調べ、当たっていれば押し戻す
	boolean hitFlag, hitCircleF;
	hitFlag = false;
	// Low seven bits of the terrain info byte; checkMap values are compared against p[40], the
	// height level latched from the first nonzero terrain under the circle (values 1..19).
	int mask = 127; // 0b01111111
	int addSize = 0, i, j, k, checkMap = 0;
	if(p[49] != 2){
		do{
			j = 0;
			i = 9 + addSize;
			if(loop){
				// Wrapping maps only reject positions within one 20-pixel tile of the edge;
				// nothing is clamped.
				if(btData[btNo][2] < 20) return true;
				if(btData[btNo][3] < 20) return true;
				if(btData[btNo][2] >= t[48]*20 - 20) return true;
				if(btData[btNo][3] >= t[49]*20 - 20) return true;
			} else if(addSize == 0){
				// On a fixed map the centre is clamped so the radius-9 circle stays inside; e.g.
				// x=5 becomes 10.
				if(btData[btNo][2]-i < 0){btData[btNo][2] = (short)(i+1);return true;}
				if(btData[btNo][3]-i < 0){btData[btNo][3] = (short)(i+1);return true;}
				if(btData[btNo][2]+i >= t[48]*20){btData[btNo][2] = (short)(t[48]*20-i-1);return true;}
				if(btData[btNo][3]+i >= t[49]*20){btData[btNo][3] = (short)(t[49]*20-i-1);return true;}
			}
			// Debug pass-through for the controlled object.
			if(STAR_HAJUN && debugMode > 5 && btNo == t[202]) return false;
			for(i=0;i<16;i++){
				// hitCircle holds x,y pairs scaled by 100, so a radius of 9 and entry 100 gives an
				// offset of 9 pixels.
				int addX = hitCircle[(hcCheckPri[i]<<1)+0]*(9+addSize)/100;
				int addY = hitCircle[(hcCheckPri[i]<<1)+1]*(9+addSize)/100;
				if(btData[btNo][2]+addX >= 0 && (btData[btNo][2]+addX)/20 < t[48] && btData[btNo][3]+addY >= 0 && (btData[btNo][3]+addY)/20 < t[49]){
					hitCircleF = false;
					checkMap = fdmapInfo[fdmapData[3][(btData[btNo][2]+addX)/20+((btData[btNo][3]+addY)/20*t[48])] & 0xFF][1] & mask;
					if(checkMap != 0 && checkMap < 20 && p[40] == 0){
						p[40] = checkMap;
					}
				} else {
					hitCircleF = true;
				}
				// A sample point blocks when it is off the map, when its terrain is zero, or when
				// its level differs from p[40] by 2..19; a difference of 20 or more is treated as
				// passable.
				if(hitCircleF || Math.abs(checkMap - p[40]) > 1 && Math.abs(checkMap - p[40]) < 20 || Math.abs(checkMap) == 0){
					j++;
					hitFlag = true;
					if(btData[btNo][2]-addX >= 0 && (btData[btNo][2]-addX)/20 < t[48] && btData[btNo][3]-addY >= 0 && (btData[btNo][3]-addY)/20 < t[49]){
						hitCircleF = false;
						checkMap = fdmapInfo[fdmapData[3][(btData[btNo][2]-addX)/20+((btData[btNo][3]-addY)/20*t[48])] & 0xFF][1] & mask;
						if(checkMap != 0 && checkMap < 20 && p[40] == 0){
							p[40] = checkMap;
						}
					} else {
						hitCircleF = true;
					}
					// Push back only if the point mirrored through the centre is open; if it is
					// blocked too, this pair is skipped via i = i/2*2+1, which assumes hcCheckPri
					// pairs opposite points at indices 2n and 2n+1.
					if(!hitCircleF && (Math.abs(checkMap - p[40]) <= 1 || Math.abs(checkMap - p[40]) >= 20) && Math.abs(checkMap) != 0){
						int inW, inH;
						inW = inH = 0;
						if(addSize == 0){
							inW = (btData[btNo][2]+addX)%20;
							inH = (btData[btNo][3]+addY)%20;
							if(hcCheckPri[i] < 8) inW = 20-inW;
							if(hcCheckPri[i] > 4 && hcCheckPri[i] < 12) inH = 20-inH;
						} else {
							inW = addX;
							inH = addY;
							if(hcCheckPri[i] < 8) inW = -inW;
							if(hcCheckPri[i] > 4 && hcCheckPri[i] < 12) inH = -inH;
						}
						// A zero push would leave the position unchanged, so the next sample point
						// is tried instead.
						if(inW == 0 && inH == 0) continue;
						//X軸を基準にY量を計算するか、Y軸を基準にX量を計算するか
						if(Math.abs(hitCircle[(hcCheckPri[i]<<1)+0]) > Math.abs(hitCircle[(hcCheckPri[i]<<1)+1])){
							//X軸
							inH = Math.abs(inW)*hitCircle[(hcCheckPri[i]<<1)+1]/100;
						} else if(Math.abs(hitCircle[(hcCheckPri[i]<<1)+0]) < Math.abs(hitCircle[(hcCheckPri[i]<<1)+1])){
							//y軸
							inW = Math.abs(inH)*hitCircle[(hcCheckPri[i]<<1)+0]/100;
						} else {
							if(Math.abs(inH) > Math.abs(inW)){
								//Y軸
								inW = Math.abs(inH)*hitCircle[(hcCheckPri[i]<<1)+0]/Math.abs(hitCircle[(hcCheckPri[i]<<1)+1]);
							} else {
								//X軸
								inH = Math.abs(inW)*hitCircle[(hcCheckPri[i]<<1)+1]/Math.abs(hitCircle[(hcCheckPri[i]<<1)+0]);
							}
						}
						// The push is forced to point away from the sample offset, back toward the
						// centre side.
						if(addX > 0 && inW > 0 || addX < 0 && inW < 0) inW = -inW;
						if(addY > 0 && inH > 0 || addY < 0 && inH < 0) inH = -inH;
						if(inW == 0 && inH == 0) continue;
						// In boat mode, a push of 5 or more into terrain kind 3 for more than
						// three consecutive hits leaves the boat and steps onto the shore; any
						// other terrain resets that counter.
						if(p[49] == 1 && (Math.abs(inW) >= 5 || Math.abs(inH) >= 5) && !isSPHard){
							t[166]++;
							k = fdmapData[3][(btData[btNo][2]+addX+t[48]*20)%(t[48]*20)/20+((btData[btNo][3]+addY+t[49]*20)%(t[49]*20)/20)*t[48]] & 0xFF;
							if(fdmapInfo[k][1] == 3 && t[166] > 3){
								RideOffHune(inW, inH);
								btData[btNo][2] += addX;
								btData[btNo][3] += addY;
								// Recursive check in loop mode for the object t[208] after getting
								// off, so it is not left inside terrain.
								CheckHit(t[208], 10, true);
								k = fdmapData[3][(btData[btNo][2]+t[48]*20)%(t[48]*20)/20+((btData[btNo][3]+t[49]*20)%(t[49]*20)/20)*t[48]] & 0xFF;
								checkMap = fdmapInfo[k][1];
								return true;
							} else if(fdmapInfo[k][1] != 3){
								t[166] = 0;
							}
						}
						btData[btNo][2] += inW;
						btData[btNo][3] += inH;
						return true;
					} else {
						i = i/2*2+1;
						j++;
					}
				}
			}
			// When all 16 points (including skipped pairs) were blocked the object is buried; the
			// radius grows by 8 and the circle is tested again until some point is open.
			if(j >= 16){
				addSize += 8;
			} else {
				t[166] = 0;
				return hitFlag;
			}
		} while(true);
	}
	return false;
}


    /**
     * Returns the index of the road point nearest to entry mNum by tile distance (|dx|+|dy|), or
     * -1 when there are no road points. Positions are divided by 20 to turn pixels into tiles.
     * Because the test is <=, a tie goes to the later index.
     */
    private int CheckCheckPoint(int mNum) {
        int btX = btData[mNum][2] / 20;
        int btY = btData[mNum][3] / 20;
        int k;
        if (t[210] == 0) {
            k = -1;
        } else {
            k = 0;
            for (int i = 0; i < t[210]; i++) {
                if (Math.abs(roadPoint[i * 2 + 0] - btX) + Math.abs(roadPoint[i * 2 + 1] - btY) <= Math.abs(roadPoint[k * 2 + 0] - btX) + Math.abs(roadPoint[k * 2 + 1] - btY)) {
                    k = i;
                }
            }
        }
        return k;
    }

    // Walks tile by tile toward the destination, switching axis when blocked.
    // Returns the axis of the first step (1 = X, 2 = Y), or 0 when no path is found.
    private int checkRoad(int srcX, int srcY, int distX, int distY, boolean isX, boolean noHit) {
        int vX = 0;
        int vY = 0;
        int checker = 0;
        int vct = 0;
        int nowX = srcX;
        int nowY = srcY;
        if (srcX < distX) {
            vX = 1;
        } else if (srcX > distX) {
            vX = -1;
        }
        if (srcY < distY) {
            vY = 1;
        } else if (srcY > distY) {
            vY = -1;
        }
        int alti = p[40];
        int mask = 127;
        // A step onto a tile is accepted when its height differs from the current one by at most 1
        // or by 20 or more, or the tile is 10, and never when it is 0. The mask 127 drops the top
        // bit of the height before comparing.
        while (true) {
            // With noHit both heights stay at 3, so every in-bounds step passes and only the map
            // edges can block.
            if (noHit) {
                alti = 3;
            }
            if (nowX == distX && nowY == distY) {
                return vct;
            }
            if (isX) {
                if (nowX + vX >= t[48] || nowX + vX < 0) {
                    isX ^= true;
                    checker++;
                    continue;
                }
                int checkAlti = 3;
                if (!noHit) {
                    checkAlti = fdmapInfo[fdmapData[3][nowX + vX + t[48] * nowY] & 0xff][1] & mask;
                }
                // Once this axis already matches the destination it counts as blocked, so the walk
                // turns to the other axis.
                if (nowX != distX
                        && (Math.abs(checkAlti - alti) <= 1 || Math.abs(checkAlti - alti) >= 20 || checkAlti == 10)
                        && checkAlti != 0) {
                    if (vct == 0) {
                        vct = 1;
                    }
                    nowX += vX;
                    // checker counts turns in a row without moving. After three of them both axes
                    // have failed, and the loop gives up.
                    checker = 0;
                    // Tiles of height 10 or more are crossed without changing the current height,
                    // so the next step is still judged against the last tile below 10.
                    if (checkAlti < 10) {
                        alti = fdmapInfo[fdmapData[3][t[48] * nowY + nowX] & 0xff][1];
                    }
                } else {
                    isX ^= true;
                    checker++;
                }
            } else {
                if (nowY + vY >= t[49] || nowY + vY < 0) {
                    isX ^= true;
                    checker++;
                    continue;
                }
                int checkAlti = 3;
                if (!noHit) {
                    checkAlti = fdmapInfo[fdmapData[3][(nowY + vY) * t[48] + nowX] & 0xff][1] & mask;
                }
                if (nowY != distY
                        && (Math.abs(checkAlti - alti) <= 1 || Math.abs(checkAlti - alti) >= 20 || checkAlti == 10)
                        && checkAlti != 0) {
                    if (vct == 0) {
                        vct = 2;
                    }
                    nowY += vY;
                    checker = 0;
                    if (checkAlti < 10) {
                        alti = fdmapInfo[fdmapData[3][t[48] * nowY + nowX] & 0xff][1];
                    }
                } else {
                    isX ^= true;
                    checker++;
                }
            }
            if (checker > 2) {
                break;
            }
        }
        // A failed walk returns 0 even if some steps were already taken.
        vct = 0;
        return vct;
    }

    // Breadth-first search over the road graph; the chosen direction is left in exData[0].
    private boolean GetGotoPoint(int mon, int master) {
        // tempRoad holds each road point's search depth plus one (the source is 1, 0 means not
        // reached). prevRoad holds the point it was reached from, and -1 means none.
        int srcPoint = CheckCheckPoint(mon);
        int distPoint = CheckCheckPoint(master);
        boolean routeOk = false;
        int i;
        for (i = 0; i < ROADMAX; i++) {
            tempRoad[i] = 0;
            this.prevRoad[i] = -1;
        }
        int checkPoint = 1;
        this.tempRoad[srcPoint] = (byte) checkPoint;
        if (srcPoint != distPoint) {
            // Each pass reaches the unvisited points that link to a point at depth checkPoint.
            // roadData[i][0] is the link count and the links follow it.
            for (; checkPoint < ROADMAX; checkPoint++) {
                for (i = 0; i < t[210]; i++) {
                    if (tempRoad[i] == 0) {
                        for (int j = 0; j < this.roadData[i][0]; j++) {
                            if (this.tempRoad[this.roadData[i][j + 1]] == checkPoint) {
                                this.prevRoad[i] = roadData[i][j + 1];
                                this.tempRoad[i] = (short) (checkPoint + 1);
                                if (i == distPoint) {
                                    short s = this.roadData[i][0];
                                    // break only leaves the link loop, so i and checkPoint are
                                    // pushed to their limits to end the two outer loops as well.
                                    i = t[210];
                                    checkPoint = ROADMAX;
                                    routeOk = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Walks back from the destination along prevRoad until checkRoad finds a direct tile path
        // to a point. The direction toward that point goes in exData[0]: 3 means +X, 2 means -X, 0
        // means +Y, 1 means -Y.
        if (routeOk) {
            for (i = 0; i < ROADMAX; i++) {
                // The first axis to try comes from the parity of btData[mon][13] / 6.
                checkPoint = checkRoad(this.btData[mon][2] / 20, this.btData[mon][3] / 20, this.roadPoint[distPoint * 2], this.roadPoint[(distPoint * 2) + 1], ((this.btData[mon][13] / 6) & 1) == 0, false);
                if (checkPoint > 0) {
                    if (checkPoint == 1) {
                        // The target is the centre of the road tile, tile * 20 + 10 pixels.
                        if ((this.roadPoint[distPoint * 2] * 20) + 10 > this.btData[mon][2]) {
                            this.exData[0] = 3;
                        } else {
                            this.exData[0] = 2;
                        }
                    } else if ((this.roadPoint[(distPoint * 2) + 1] * 20) + 10 > this.btData[mon][3]) {
                        this.exData[0] = 0;
                    } else {
                        this.exData[0] = 1;
                    }
                    return true;
                }
                distPoint = this.prevRoad[distPoint];
                if (distPoint == -1) {
                    return false;
                }
            }
            return false;
        }
        // Used when no route was found, including when both entries are nearest the same road
        // point. The entry moves straight toward master along the axis with the larger pixel gap.
        if (Math.abs(this.btData[master][2] - this.btData[mon][2]) > Math.abs(this.btData[master][3] - this.btData[mon][3])) {
            if (this.btData[master][2] > this.btData[mon][2]) {
                this.exData[0] = 3;
            } else {
                this.exData[0] = 2;
            }
        } else if (this.btData[master][3] > this.btData[mon][3]) {
            this.exData[0] = 0;
        } else {
            this.exData[0] = 1;
        }
        return true;
    }

    // Returns the overlap packed as (x & 0xff) << 8 | (y & 0xff), or 0 when the rectangles don't touch.
    int CheckRectHit(int sx, int sy, int sw, int sh, int dx, int dy, int dw, int dh) {
        int i;
        // The rectangles are given as centre and half-size. The strict comparisons mean edges that
        // only touch do not count as a hit.
        if (sx + sw > dx - dw && sx - sw < dx + dw && sy + sh > dy - dh && sy - sh < dy + dh) {
            int hitSizeX;
            // Each axis keeps the signed push of smaller size. For example, s at (0,0) and d at
            // (15,0), both with half-size 10: on X, -5 beats 35, so the result is -5. On Y, -20
            // and 20 have equal size, so 20 is kept. The packed value is 0xFB14.
            if (Math.abs((dx - dw) - (sx + sw)) < Math.abs((dx + dw) - (sx - sw))) {
                hitSizeX = (dx - dw) - (sx + sw);
            } else {
                hitSizeX = (dx + dw) - (sx - sw);
            }
            int hitSizeY;
            if (Math.abs((dy - dh) - (sy + sh)) < Math.abs((dy + dh) - (sy - sh))) {
                hitSizeY = (dy - dh) - (sy + sh);
            } else {
                hitSizeY = (dy + dh) - (sy - sh);
            }
            i = ((hitSizeX & 255) << 8) | (hitSizeY & 255);
        } else {
            i = 0;
        }
        return i;
    }

    void EntryNumbers(int num, int x, int y, int color) {
        // Nothing is added while f[53] is set. Negative numbers show as 0.
        if (!this.f[53]) {
            if (num < 0) {
                num = 0;
            }
            int i = 0;
            // Takes the first of the 64 slots whose counter is 0 or less. When all are in use the
            // number is dropped.
            while (i < 64) {
                if (this.numsData[i][0] <= 0) {
                    this.numsData[i][0] = 1;
                    this.numsData[i][1] = num;
                    this.numsData[i][4] = 1;
                    this.numsData[i][5] = (short) color;
                    while (true) {
                        num /= 10;
                        if (num == 0) {
                            break;
                        }
                        this.numsData[i][4]++;
                    }
                    // Centres the digits at 9 px each. For example, 123 at x = 100 gives 100 - 27
                    // / 2 + 3 = 90.
                    this.numsData[i][2] = x - this.numsData[i][4] * 9 / 2 + 3;
                    this.numsData[i][3] = y;
                    return;
                }
                i++;
            }
        }
    }

    void SetCamera(int x, int y, int mw, int mh) {
        // When the target is more than 3800 away, the camera shifts by 4000 so it follows across
        // the seam instead of sweeping the whole span.
        if (x - t[203] < -3800) {
            t[203] -= 4000;
        }
        if (x - t[203] > 3800) {
            t[203] += 4000;
        }
        if (y - t[204] < -3800) {
            t[204] -= 4000;
        }
        if (y - t[204] > 3800) {
            t[204] += 4000;
        }
        // exData[0] is only scratch here and gets overwritten. The camera closes half the gap each
        // call and snaps once within 4.
        exData[0] = Math.abs(t[203] - x);
        if (exData[0] > 4) {
            t[203] = (t[203] + x) / 2;
        } else {
            t[203] = x;
        }
        exData[0] = Math.abs(t[204] - y);
        if (exData[0] > 4) {
            t[204] = (t[204] + y) / 2;
        } else {
            t[204] = y;
        }
        // When p[10] is set, the camera is kept inside the map: tiles * 20 less the 480x320 view.
        if (p[10] != 0) {
            if (t[203] >= (mw * 20) - 480) {
                t[203] = ((mw * 20) - 480) - 1;
            }
            if (t[203] < 0) {
                t[203] = 0;
            }
            if (t[204] >= (mh * 20) - 320) {
                t[204] = ((mh * 20) - 320) - 1;
            }
            if (t[204] < 0) {
                t[204] = 0;
            }
        }
    }

    /**
     * Inserts into the display list kept sorted by ascending Y. An equal Y goes before the
     * existing entries. The arrays need room for t[209] + 1 items.
     */
    void DispEntry(int entryY, int entryPri, int kind) {
        int j;
        for (j = 0; j < t[209]; j++) {
            if (entryY <= dispY[j]) {
                for (int k = t[209]; k > j; k--) {
                    dispKind[k] = dispKind[k - 1];
                    dispPri[k] = dispPri[k - 1];
                    dispY[k] = dispY[k - 1];
                }
                dispKind[j] = (byte) kind;
                dispPri[j] = (short) entryPri;
                dispY[j] = (short) entryY;
                break;
            }
        }
        if (j == t[209]) {
            dispKind[j] = (byte) kind;
            dispPri[j] = (short) entryPri;
            dispY[j] = (short) entryY;
        }
        t[209]++;
    }

    void DrawLineWindow(int x, int y, int w, int h) {
        DrawLineWindow(x, y, w, h, 0);
    }

    void DrawLineWindow(int x, int y, int w, int h, int kind) {
        // Kinds 0 and 3 get the dark fill and kind 1 the green fill. Kind 3 stops after the fill
        // with no border, and other kinds draw the border only.
        if (!(kind == 0 || kind == 3)) {
            if (kind == 1) {
                this.g.setColor(120, 211, 163);
                this.g.fillRect(x + 1, y + 1, w - 2, h - 2);
            }
        } else {
            this.g.setColor(36, 42, 64);
            this.g.fillRect(x + 1, y + 1, w - 2, h - 2);
            if (kind == 3) {
                return;
            }
        }
        int i;
        // The border is a 3x3 sheet of 44x19 pieces. Edges are tiled first and corners drawn last,
        // so corners cover edge overlap.
        for (i = 1; i < w / 44; i++) {
            g.drawRegion(this.sysImage[36], 44, 0, 44, 19, 0, (i * 44) + x, y, g.TOP | g.LEFT);
            g.drawRegion(this.sysImage[36], 44, 38, 44, 19, 0, (i * 44) + x, y + h, g.BOTTOM | g.LEFT);
        }
        for (i = 1; i < h / 19; i++) {
            g.drawRegion(this.sysImage[36], 0, 19, 44, 19, 0, x, y + i * 19, g.TOP | g.LEFT);
            g.drawRegion(this.sysImage[36], 88, 19, 44, 19, 0, x + w, i * 19 + y, g.TOP | g.RIGHT);
        }
        g.drawRegion(this.sysImage[36], 88, 0, 44, 19, 0, x + w, y, g.TOP | g.RIGHT);
        g.drawRegion(this.sysImage[36], 0, 38, 44, 19, 0, x, y + h, g.BOTTOM | g.LEFT);
        g.drawRegion(this.sysImage[36], 88, 38, 44, 19, 0, x + w, y + h, g.BOTTOM | g.RIGHT);
        g.drawRegion(this.sysImage[36], 0, 0, 44, 19, 0, x, y, g.TOP | g.LEFT);
    }

    void DrawLightWindow(int x, int y, int w, int h, int kind) {
        int i;
        // Same 3x3 layout with 16x16 pieces from sheet 249 + kind. The inside is tiled too.
        for (i = 1; i < w / 16; i++) {
            for (int j = 1; j < h / 16; j++) {
                g.drawRegion(this.sysImage[249 + kind], 16, 16, 16, 16, 0, (i * 16) + x, (j * 16) + y, g.TOP | g.LEFT);
            }
        }
        for (i = 1; i < w / 16; i++) {
            g.drawRegion(this.sysImage[249 + kind], 16, 0, 16, 16, 0, (i * 16) + x, y, g.TOP | g.LEFT);
            g.drawRegion(this.sysImage[249 + kind], 16, 32, 16, 16, 0, (i * 16) + x, y + h, g.BOTTOM | g.LEFT);
        }
        for (i = 1; i < h / 16; i++) {
            g.drawRegion(this.sysImage[249 + kind], 0, 16, 16, 16, 0, x, (i * 16) + y, g.TOP | g.LEFT);
            g.drawRegion(this.sysImage[249 + kind], 32, 16, 16, 16, 0, x + w, (i * 16) + y, g.TOP | g.RIGHT);
        }
        g.drawRegion(this.sysImage[249 + kind], 32, 0, 16, 16, 0, x + w, y, g.TOP | g.RIGHT);
        g.drawRegion(this.sysImage[249 + kind], 0, 32, 16, 16, 0, x, y + h, g.BOTTOM | g.LEFT);
        g.drawRegion(this.sysImage[249 + kind], 32, 32, 16, 16, 0, x + w, y + h, g.BOTTOM | g.RIGHT);
        g.drawRegion(this.sysImage[249 + kind], 0, 0, 16, 16, 0, x, y, g.TOP | g.LEFT);
    }

    void DrawString(String msg, int x, int y, int flag, int color) {
        this.g.setColor(this.sysColor[color][0], this.sysColor[color][1], this.sysColor[color][2]);
        this.g.drawString(msg, x, y, flag);
    }

    // Draws msg with the first occurrence of pmes in the colorD colour.
    void DrawPickupString(String msg, String pmes, int x, int y, int flag, int color, int colorD) {
        int pos = msg.indexOf(pmes);
        this.g.setColor(this.sysColor[color][0], this.sysColor[color][1], this.sysColor[color][2]);
        if (pos >= 0) {
            // The text after pmes is placed past the widths of the prefix and of pmes. pmes is
            // then drawn in its own colour in that gap.
            int addX = this.g.stringDefWidth(msg.substring(0, pos)) + this.g.stringDefWidth(pmes);
            this.g.drawString(msg.substring(0, pos), x, y, g.LEFT | g.TOP);
            this.g.drawString(msg.substring(pmes.length() + pos), x + addX, y, g.LEFT | g.TOP);
            this.g.setColor(this.sysColor[colorD][0], this.sysColor[colorD][1], this.sysColor[colorD][2]);
            addX = this.g.stringDefWidth(msg.substring(0, pos));
            this.g.drawString(pmes, x + addX, y, g.LEFT | g.TOP);
            return;
        }
        this.g.drawString(msg, x, y, g.LEFT | g.TOP);
    }

    void DrawMesWindow(int addY, boolean autokey, boolean key) {
        // For langnum 0 the window is one image. Otherwise two 200-wide parts of it are drawn side
        // by side. The key marker steps through 3 frames every 3 ticks of t[2].
        if (this.langnum == 0) {
            if (!autokey) {
                g.drawImage(this.sysImage[157], 62, 240, g.LEFT | g.BOTTOM);
            }
            g.drawImage(this.sysImage[156], 62, 240, g.LEFT | g.TOP);
            if (key) {
                this.g.drawRegion(this.sysImage[82], ((this.t[2] / 3) % 3) * 7, 0, 7, 7, 0, 395, addY + 305, g.TOP | g.LEFT);
                return;
            }
            return;
        }
        if (!autokey) {
            g.drawImage(this.sysImage[157], 40, 240, g.LEFT | g.BOTTOM);
        }
        g.drawRegion(this.sysImage[156], 0, 0, 200, 80, 0, 40, 240, g.LEFT | g.TOP);
        g.drawRegion(this.sysImage[156], 156, 0, 200, 80, 0, 240, 240, g.LEFT | g.TOP);
        if (key) {
            this.g.drawRegion(this.sysImage[82], ((this.t[2] / 3) % 3) * 7, 0, 7, 7, 0, 417, addY + 305, g.TOP | g.LEFT);
        }
    }

    void DrawPlayTime(int x, int y) {
        DrawLineWindow(x, y, 96, 23);
        // playTime is in milliseconds. For example, 3723000 gives hours padded to 3 places, then
        // ":02:03".
        String hours = new StringBuilder(String.valueOf(this.gSys.addSSpace((int) ((this.playTime / 1000) / 60 / 60), 3))).append(":").toString();
        this.tempMozi = new StringBuilder(String.valueOf(hours)).append(((this.playTime / 1000) / 60) % 60 / 10).append(((this.playTime / 1000) / 60) % 60 % 10).append(":").toString();
        this.tempMozi = new StringBuilder(String.valueOf(this.tempMozi)).append(((this.playTime / 1000) % 60) / 10).append(((this.playTime / 1000) % 60) % 10).toString();
        DrawString(this.tempMozi, x + 48, y + 6, g.HCENTER | g.TOP, 4);
    }

    private void DrawFace(int character, int x, int y, boolean mepachi, boolean mirror, int kuchinumber) {
        if (LoadFace(character)) {
            // The face is anchored to the bottom-right corner of the 480x320 screen, and the parts
            // are offset from its top-left.
            g.drawImage(this.faceImage[this.faceData[character][1]], 480, 320, g.BOTTOM | g.RIGHT);
            // The blink counter wraps to a random 0..63 at 128, or with even odds at 124. The eye
            // and mouth sheets hold 3 frames stacked vertically.
            this.charaEyeATime++;
            if (this.charaEyeATime >= 128 || (this.charaEyeATime == 124 && (this.rnd.nextInt() & 1) == 0)) {
                this.charaEyeATime = (short) (this.rnd.nextInt() & 63);
            }
            int width = this.faceImage[this.faceData[character][1]].getWidth();
            int height = this.faceImage[this.faceData[character][1]].getHeight();
            int pwidth = this.faceImage[this.faceData[character][2]].getWidth();
            int pheight = this.faceImage[this.faceData[character][2]].getHeight() / 3;
            g.drawRegion(this.faceImage[this.faceData[character][2]], 0, this.eyeAnime[this.charaEyeATime] * pheight, pwidth, pheight, 0, (480 - width) + this.faceData[character][3], (320 - height) + this.faceData[character][4], g.TOP | g.LEFT);
            pwidth = this.faceImage[this.faceData[character][5]].getWidth();
            pheight = this.faceImage[this.faceData[character][5]].getHeight() / 3;
            g.drawRegion(this.faceImage[this.faceData[character][5]], 0, this.kuchiAnime[0][this.faceKuchiPaku[0]] * pheight, pwidth, pheight, 0, (480 - width) + this.faceData[character][6], (320 - height) + this.faceData[character][7], g.TOP | g.LEFT);
        }
    }

    private void DrawSysNumber(int number, int x, int y, int kind) {
        int i = 0;
        int k = 1;
        int w = 8;
        int h = 16;
        if (kind == 3) {
            w = 13;
            h = 20;
        }
        // Digits are drawn right to left from x. At least one digit is always drawn, so 0 shows as
        // "0". Kind 3 uses 13x20 glyphs, and other kinds use 8x16.
        while (true) {
            this.g.drawRegion(this.sysImage[62 + kind], (number / k) % 10 * w, 0, w, h, 0, x - i * w, y, g.BOTTOM | g.RIGHT);
            k *= 10;
            if ((number / k) == 0) {
                return;
            }
            i++;
        }
    }

    private void DrawDString(String mes, int x, int y) {
        this.g.setColor(22, 22, 98);
        this.g.drawString(mes, x - 1, y, g.LEFT | g.TOP);
        this.g.drawString(mes, x + 1, y, g.LEFT | g.TOP);
        this.g.drawString(mes, x, y - 1, g.LEFT | g.TOP);
        this.g.drawString(mes, x, y + 1, g.LEFT | g.TOP);
        this.g.setColor(250, 250, 255);
        this.g.drawString(mes, x, y, g.LEFT | g.TOP);
    }

    private void DrawBattleCommand(String mes, int x, int y, int color) {
        DrawBString(mes, x, y, color, color, color, g.HCENTER | g.TOP);
    }

    private void DrawBattleLog(String mes, int x, int y) {
        int xb = x;
        // For langnum 1 the log always starts at x = 40.
        if (this.langnum == 1) {
            xb = 40;
        }
        DrawBString(mes, xb, y, 250, 250, 250, g.LEFT | g.TOP);
    }

    private void DrawBString(String mes, int x, int y, int flag) {
        DrawBString(mes, x, y, 250, 250, 255, flag);
    }

    /**
     * The parameter g hides the graphics field, so this.g is needed. The text is outlined by one
     * pixel in four directions before the fill colour is drawn.
     */
    private void DrawBString(String mes, int x, int y, int r, int g, int b, int flag) {
        this.g.setColor(22, 22, 98);
        this.g.drawString(mes, x - 1, y, flag);
        this.g.drawString(mes, x + 1, y, flag);
        this.g.drawString(mes, x, y - 1, flag);
        this.g.drawString(mes, x, y + 1, flag);
        this.g.setColor(r, g, b);
        this.g.drawString(mes, x, y, flag);
    }

    private void DrawInfo(String mes, int x, int y, int r, int g, int b, int flag) {
        this.g.setColor(0, 0, 0);
        this.g.drawString(mes, x - 1, y, flag);
        this.g.drawString(mes, x + 1, y, flag);
        this.g.drawString(mes, x, y - 1, flag);
        this.g.drawString(mes, x, y + 1, flag);
        this.g.setColor(r, g, b);
        this.g.drawString(mes, x, y, flag);
    }

    private void SetCommand(int cList, int num, String mozi, int event) {
        this.btCmdMozi[cList][num] = mozi;
        this.btCmdEvent[cList][num] = event;
    }



	private void EntryCommand(int cList, int count, int x, int y, int w, int h, int type) {
		int[] data = btCmdData[cList];
		data[0] = 1;						//表示フラグ
		data[1] = type;						//タイプ
		data[2] = count;					// 0:項目数
		data[9] = count;					//項目数上限
		// At most four items are shown at once; data[2] keeps the full count for scrolling.
		if(count > 4) {
			data[9] = 4;
		}
		data[10] = 0;					//スクロールカウント
		data[3] = x;							//X
		data[4] = y;							//Y
		data[5] = 0;							//カーソルx
		data[6] = 0;							//カーソルy
		data[7] = 0;							//メニューY
		data[8] = 0;							//開始データ
		data[11] = w;						//横幅
		data[22] = h;						//縦幅
		data[12] = 0;						//カーソル
		data[13] = 0;					//カーソルアニメ
		data[14] = 0;						//最下部フラグ
		data[15] = 0;						//上下矢印回数
		data[16] = 0;						//ポインタ
		data[17] = 0;						//ポインタアニメ
		data[18] = 0;
		data[19] = 0;						//ポインタ動作方向
		data[20] = 0;						//ポインタアニメ動作
		data[21] = 0;
		
		if (type == 1){
			//敵選択
			battleSelect[cList - 1].setInit(count, x, y, 4, 1, count);
			battleSelect[cList - 1].width = w;
			for(int i = 0; i < count; i++){
				battleSelect[cList - 1].addData(btCmdMozi[cList][i], btCmdEvent[cList][i], -1);
			}
		}
	}
	
	private boolean DrawPartyStatusAdd(int y, int pNum) {
		boolean t2 = false;
		if(partyUpStatus[partyData[t[57]] [1]][y] != 0) {
			tempMozi = armStatusLongName[y] + " ";
			if(partyUpStatus[partyData[t[57]] [1]][y] > 0) {
				tempMozi += "+";
			}
			tempMozi += partyUpStatus[partyData[t[57]] [1]][y];
			DrawString(tempMozi, 20 + (pNum & 1) * 110, 137 + (pNum / 2 ) * 14, g.LEFT | g.TOP, 0);
			t2 = true;
		}
		return t2;
	}
	
	private void drawTargetRect(int tg) {	//戦闘用選択ウィンドウ
		int x = fighter[tg] [38] + fighter[tg] [107];
		int y = fighter[tg] [39] + fighter[tg] [108];
		//fighter[tg] [38] [39]:座標	//fighter[tg] [109]:w	fighter[tg] [110]:h
		DrawDefCurWindow(x, y, fighter[tg] [109], fighter[tg] [110], true);
	}
	
	private void DrawDefCurWindow(int x, int y, int w, int h, boolean fAnime) {
		int z = t[2];
		if(!fAnime) z = 0;
		// (z/2&3) - (z/2&3)/3 cycles 0,1,2,2 every two frames, so the corners pulse outward by up
		// to 2 pixels.
		x -= 2 - ((z / 2 & 3) - (z / 2 & 3) / 3);
		y -= 4 - ((z / 2 & 3) - (z / 2 & 3) / 3);
		w += 7 - ((z / 2 & 3) - (z / 2 & 3) / 3) * 2;
		h += 9 - ((z / 2 & 3) - (z / 2 & 3) / 3) * 2;
		//左上
		g.drawExImage(sysImage[236], x, y, 0, 0, 0, 7, 6, g.LEFT | g.TOP);
		//右上
		g.drawExImage(sysImage[236], x + w, y, 0, 8, 0, 7, 6, g.TOP | g.RIGHT);
		//左下
		g.drawExImage(sysImage[236], x, y + h, 0, 0, 7, 7, 6, g.LEFT | g.BOTTOM);
		//右下
		g.drawExImage(sysImage[236], x + w, y + h, 0, 8, 7, 7, 6, g.RIGHT | g.BOTTOM);
	}
	
	private void DrawItemInfo(int item, int x, int y) {
		DrawItemInfo(item, x, y, false);
	}
	private void DrawItemInfo(int item, int x, int y, boolean fwindow) {
		//アイテム情報表示
		if(item != 280 && item != 281 && item != 282 && item < 600) item = item / 4 * 4;
		g.setFont(12);
		if(langnum == 1){
			x -= 10;
			g.setFont(11);
		}
		
		if(fwindow) {
			int id = 228;
			if(langnum != 0) id = 238;
			for(int i = 0; i < 2; i ++) {
				// The window widens to the longest line when it exceeds the default width minus
				// 30.
				if(itemInfo[item][i] != null && g.stringWidth(itemInfo[item][i]) > id - 30) id = g.stringWidth(itemInfo[item][i]);
			}
			DrawLineWindow(x - 16, y - 11, id + 30, 54);
		}
		
		for(int i = 0; i < 2; i ++) {
			if(itemInfo[item][i] == null) continue;
			if(langnum == 0){
				DrawString(itemInfo[item][i], x, y + i * 16 + 1, g.LEFT | g.TOP, 4);
			}else{
				DrawString(itemInfo[item][i], x, y + i * 16 + 2, g.LEFT | g.TOP, 4);
			}
		}
		g.setFont(14);
	}	

	// ステータス変更データエントリ //
	private void EntryStatus(int fighter, int status, int assist, int sLevel) {
		// t[119] is the next free slot and is never bounds-checked here.
		setStatusData[t[119]][0] = (byte) fighter;
		setStatusData[t[119]][1] = (byte) status;
		setStatusData[t[119]][2] = (byte) assist;
		setStatusData[t[119]][3] = (byte) sLevel;
		t[119] ++;
	}

	// ダメージ計算 //
	private int DamageEntry(int attacker, int target, boolean fCalc, int scPlus) {
		int a = 0, ma = 0, d = 0, md = 0, damage = 0, mDamage = 0, dType = 1;
		boolean fCritical = false;
		f[59] = false;
		// Bit 0x0001 of skillData[..][5] marks a non-attack skill; attacks on a target with
		// fighter[..][0] == 0 do nothing and return 0.
		if((skillData[t[102]][5] & 0x0001) == 0) {
			//攻撃
			if(fighter[target][0] == 0) return 0;
			d = fighter[target][20];
			md = fighter[target][22];
		}
		// Skills with both bits 6 set in [4], aimed at indices 3..5, that are attacks skip every
		// damage and heal branch and go straight to the status part.
		if((skillData[t[102]][4] & 6) == 6 && target / 3 == 1 && (skillData[t[102]][5] & 0x1) == 0) {
			//味方作戦の保護
		} else {
			a = fighter[attacker][19];
			ma = fighter[attacker][21];
			if((fighter[attacker] [66] & 0x200000) != 0) {
				// Bit 0x200000 cuts magic attack to 1/16; the floor of 1 keeps ma positive for the
				// later calculation.
				ma /= 16;
			}
			if(ma <= 0) ma = 1;
			// Skills with zero physical and magic power skip all damage and healing, but can still
			// apply status changes below.
			if(skillData[t[102]][7] + skillData[t[102]][8] > 0) {	//威力0のスキルは計算しない
				if(skillData[t[102]][6] == 2) {
					// Type 2 in the heal branch restores a tenth of the power to [4] (capped at
					// [3]) and the full power to HP (capped at [1]), and sets [0] to 1 even on a
					// fallen target.
					int add = skillData[t[102]][8] / 10;
					fighter[target] [4] += add;
					if(fighter[target] [4] > fighter[target] [3]) {
						fighter[target] [4] = fighter[target] [3];
					}
					if(!fCalc) EntryNumbers(add, fighter[target] [38], fighter[target] [39] + scPlus + 20, 3);

					// HP回復
					add = skillData[t[102]][8];
					fighter[target] [2] += add;
					if(fighter[target] [2] > fighter[target] [1]) {
						fighter[target] [2] = fighter[target] [1];
					}
					fighter[target] [0] = 1;
					if(!fCalc) EntryNumbers(add, fighter[target] [38], fighter[target] [39] + scPlus, 2);

				} else if(skillData[t[102]][6] == 5) {
					int add = skillData[t[102]][8];
					fighter[target] [4] += add;
					if(fighter[target] [4] > fighter[target] [3]) {
						fighter[target] [4] = fighter[target] [3];
					}
					if(!fCalc) EntryNumbers(add, fighter[target] [38], fighter[target] [39] + scPlus + 20, 3);

				} else {
					if(skillData[t[102]][6] == 3){
						//出血
						damage = 0;
						// Type 3 ignores stats: power 40 with t[181]=50 gives 60 as pure magic
						// damage.
						mDamage = skillData[t[102]][8] * (t[181] + 100) / 100;
					} else {
						//ダメージ計算
						if(skillData[t[102]][10] >= 1 && rnd.nextInt(1000) < 30 + skillData[t[102]][10] * 10 + fighter[attacker] [28] - fighter[target] [30] / 10) {
							fCritical = true;
							dType = 0;
						}
						// Integer division runs left to right, so each step truncates: power 50
						// with t[181]=20 gives 60, times a=80 /100 gives 48. dType 0 (critical)
						// halves the defence term instead of quartering it, then the whole is
						// halved.
						damage = (skillData[t[102]][7] * (t[181] + 100) / 100 * a / 100
							- d / (2 - dType) / 2) / 2;
						if(damage < 0) damage = 0;
						// The random bonus ranges 0..2a*a/(d+a)/10; the +1 keeps nextInt's bound
						// positive when the expression is 0, e.g. a=50, d=50 gives nextInt(6).
						damage += rnd.nextInt((a + a) * a / (d + a) / 10 + 1);
						if(skillData[t[102]][7] == 0) damage = 0;
						
						if(skillData[t[102]][6] == 11){	//カウンター用
							mDamage = reDamage;
						}else{
							mDamage = GetMahouDamage(skillData[t[102]][8] * (t[181] + 100) / 100, ma, md, fighter[attacker] [95]);

						}
						//属性
						int zCount = 0, zDamage = 0;
						// Each of the six element bits in skillData[..][9] scales mDamage by
						// attacker bonus [70+i] and target resistance [76+i]; with several bits
						// set the result is their average, and with none mDamage is left unscaled.
						for (int i = 0; i < 6; i++) {
							if((skillData[t[102]][9] & (1 << i)) != 0) {
								int zDamage2 = mDamage;
								zDamage2 = zDamage2 * (100 + fighter[attacker][70+i]) / 100;
								zDamage2 = zDamage2 * (100 - fighter[target][76+i]) / 100;
								zDamage += zDamage2;
								zCount ++;
							}
						}
						if(zCount > 0) {
							mDamage = zDamage / zCount;
						}
						if(mDamage < 0){
							mDamage = 0;
						}
						if(skillData[t[102]][8] == 0) mDamage = 0;

						//クリティカル計算
						if(fCritical) {
							damage = damage * 3 / 2;
							mDamage = mDamage * 3 / 2;
						}
					}
					if(skillData[t[102]][6] == 9) {
						//吸血処理
						damage = mDamage;
						damage /= 10;
						fighter[target] [4] -= damage;
						fighter[attacker] [4] += damage;
						if(fighter[target] [4] < 0) fighter[target] [4] = 0;
						if(fighter[attacker] [4] > fighter[attacker] [3]) fighter[attacker] [4] = fighter[attacker] [3];
						if(!fCalc) EntryNumbers(damage, fighter[attacker] [38], fighter[attacker] [39] + scPlus, 3);

					} else {
						if((skillData[t[102]][5] & 0x0001) == 0) {
							//攻撃
							damage += mDamage;
							int avo = fighter[target] [90];
							if(skillData[t[102]][7] == 0) avo = 0;
							
							if((fighter[target][67] & 0x00040000) != 0)
								avo = avo + 20;
							
							// Evasion is rolled only when not in calculation mode and the target
							// has neither bit of 0x180000 set, so fCalc runs always hit.
							if(!fCalc && (fighter[target] [66] & 0x180000) == 0 && rnd.nextInt(100) < avo) {	//防御、かばうではない
								//命中も回避率も100%は100%だぞ
								if(langnum == 0){
									SetBattleLog(fighterName[target] + "は攻撃を回避した");
								}else{
									SetBattleLog(fighterName[target] + " avoided the attack.");
								}
								f[59] = true;
							} else {
								if(dType == 0 && !fCalc) {	//クリティカルソウンド
									t[218] = 7;
									if(sysSaveData[0] == 0){
										//1=振動しない、0=する
										gAp.vibration(t[218] * 50);
									}
									if(langnum == 0){
										SetBattleLog("クリティカルヒット！");
									}else{
										SetBattleLog("Critical hit!");
									}
								}
								// Variance spreads damage about ±(factor*damage/10); the >= 5 test
								// keeps the nextInt bound at least 1, since factor*damage/5 would
								// be 0 below that.
								if(skillData[t[102]][17] > 0 && skillData[t[102]][17] * damage >= 5) {
									damage += rnd.nextInt(skillData[t[102]][17] * damage / 5) - skillData[t[102]][17] * damage / 10;
									if(damage < 0) damage = 0;
								}
								if(fighter[target] [42] == 6 && (fighter[target] [66] & 0x180000) == 0) {
									damage /= 2;
								}
								
								if((fighter[target][67] & 0x00100000) != 0
									&& (fighter[target] [66] & 0x180000) == 0){
									int red = (fighter[target] [51] >> 16) & 0xffff;
									// The upper 16 bits of fighter[..][51] reduce damage by (red +
									// 65) percent, e.g. red 10 keeps 25%.
									damage = damage * (100 - (red + 65)) / 100;
								}
								if (fighter[target] [51] == 7) {
									damage = damage * 150 / 100;
								}
								// p[57] adds 50% per step: 0 gives x1, 1 gives x1.5, 2 gives x2.
								damage = damage * (50 * p[57] + 100) / 100;
								
								// t[114] accumulates over hits, while reDamage holds only the last
								// hit; skill type 11 reuses reDamage as its magic damage.
								t[114] += damage;	//カウンター用
								reDamage = damage;
								
								fighter[target] [2] -= damage;
								if(target < 6) {
									t[106] = 3;
									t[14] = 0;
								} else {
									fighter[target] [48] = 8;	//ダメージを受けた
									noAttackTurn = 0;
								}
								if(!fCalc) EntryNumbers(damage, fighter[target] [38], fighter[target] [39] + scPlus, 1 - dType);
								if((fighter[target] [66] & 0x80000) != 0) {
									if(!fCalc) {
										if(langnum == 0){
											SetBattleLog(fighterName[target] + "は眠りから覚めた");
										}else{
											SetBattleLog(fighterName[target] + " is awake.");
										}
									}
									// Any hit that lands clears bit 0x80000 on the target.
									fighter[target] [66] &= ~0x00080000;
								}
							}
						} else {
							damage = mDamage;
							if(skillData[t[102]][6] == 2) {
								if(fighter[target] [0] == 0) return 0;
								damage /= 20;
								fighter[target] [4] += damage;
								if(fighter[target] [4] > fighter[target] [3]) {
									fighter[target] [4] = fighter[target] [3];
								}
								if(!fCalc) EntryNumbers(damage, fighter[target] [38], fighter[target] [39] + scPlus, 3);
							} else if(skillData[t[102]][6] == 7) {
								//ヨロイ
								if(target / 3 == 0) {
									if(fighter[target] [0] == 0) {
										// This branch only acts on fallen targets at indices 0..2
										// and revives them with (power + t[181]) percent of max
										// HP.
										fighter[target] [2] = fighter[target] [1] * (skillData[t[102]][8] + t[181]) / 100;
										fighter[target] [0] = 1;
										if(!fCalc) EntryNumbers(fighter[target] [1] * (skillData[t[102]][8] + t[181]) / 100, fighter[target] [38], fighter[target] [39] + scPlus, 2);
								   }
								}
							} else if(skillData[t[102]][6] == 8) {
								//デッドマン
								if(target / 3 == 1) {
									if(fighter[target] [0] == 0) {
										// This branch only acts on fallen targets at indices 3..5
										// and revives them to full HP.
										fighter[target] [2] = fighter[target] [1];
										fighter[target] [0] = 1;
										if(!fCalc) EntryNumbers(fighter[target] [1], fighter[target] [38], fighter[target] [39] + scPlus, 2);
									}
								}
							} else {
								if(fighter[target] [0] == 0) return 0;
								if(damage > 0) {
									fighter[target] [2] += damage;
									if(fighter[target] [2] > fighter[target] [1]) {
										fighter[target] [2] = fighter[target] [1];
									}
									if(!fCalc) EntryNumbers(damage, fighter[target] [38], fighter[target] [39] + scPlus, 2);
								}
							}
						}
					}
				}
			}
		}
		if(!f[59]) {
			//ステータス変化
			if(skillData[t[102]][11] != 0) {
				for(int i = 0; i < 32; i ++) {
					if((skillData[t[102]][11] & (1 << i)) != 0) {
						// Attack skills skip a status bit the target already has in [66].
						if((skillData[t[102]][5] & 0x1) == 0 && (fighter[target] [66] & (1 << i)) != 0) {
							continue;
						}
						int pro = skillData[t[102]][13];
						if (skillData[t[102]][5] == 0) {
							switch(i) {
							case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8:case 9:
								//ステータス
								break;
							case 16:
								//即死耐性
								pro = pro * (100 - fighter[target] [85]) / 100;
								break;
							case 17:
								pro = pro * (100 - fighter[target] [84]) / 100;
								// For 17, 19 and 21, having the next bit already set blocks the
								// effect entirely.
								if((fighter[target] [66] & (1 << (i + 1))) != 0) {
									pro = 0;
								}
								break;
							case 18:
								pro = pro * (100 - fighter[target] [84]) / 100;
								break;
							case 19:
								pro = pro * (100 - fighter[target] [82]) / 100;
								if((fighter[target] [66] & (1 << (i + 1))) != 0) {
									pro = 0;
								}
								break;
							case 20:
								pro = pro * (100 - fighter[target] [82]) / 100;
								break;
							case 21:
								pro = pro * (100 - fighter[target] [83]) / 100;
								if((fighter[target] [66] & (1 << (i + 1))) != 0) {
									pro = 0;
								}
								break;
							case 22:
								pro = pro * (100 - fighter[target] [83]) / 100;
								break;
							case 23:
								pro = pro * (100 - fighter[target] [87]) / 100;
								break;
							}
							pro = pro * (t[181] + 100) / 100;
							// Target [29] scales the chance out of 256, so a value of 256 gives
							// zero chance.
							pro = pro * (256 - fighter[target] [29]) / 256;
						}
						if(rnd.nextInt(100) < pro) {
							if(skillData[t[102]][5] == 0) {
								//成功
								switch (i) {
								case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8:case 9:
									//ステータス
									fighter[target] [97 + i] = t[181];
									break;
								case 16:
									//即死
									fighter[target] [2] = 0;
									break;
								case 17:
									break;
								case 18:
									fighter[target] [66] &= ~0x00020000;
									break;
								case 19:
									break;
								case 20:
									fighter[target] [66] &= ~0x00080000;
									break;
								case 21:
									break;
								case 22:
									fighter[target] [66] &= ~0x00200000;
									break;
								default:
								}
							}
							if(!fCalc){
								// Outside calculation mode statuses are queued through
								// EntryStatus; with fCalc they are applied at once to [66] or
								// [67], and types 2 and 3 clear the bit from the other word.
								EntryStatus(target, i, skillData[t[102]][5], skillData[t[102]][12]);
							} else {
								//戦闘計算
								if(skillData[t[102]][5] < 2) {
									fighter[target] [66 + skillData[t[102]][5]] |= (1 << i);
									statusTimer[target] [skillData[t[102]][5]] [i] = gbStateTimer[skillData[t[102]][5]] [i];//0と1で分けられる
								} else {
									if((fighter[target] [66 + (skillData[t[102]][5] + 1 & 1)] & (1 << i)) != 0) {
										fighter[target] [66 + (skillData[t[102]][5] + 1 & 1)] &= ~(1 << i);
									}
								}
							}
						}
					}
				}
			}
			t[102] = t[102];
			t[181] = t[181];
		}
		// Even a heal path ends here: non-positive HP is clamped to 0 and 0 is returned; otherwise
		// 1, or 0 when evaded.
		if(fighter[target] [2] <= 0) {
			fighter[target] [2] = 0;
			return 0;
		}
		return f[59] ? 0 : 1;
	}
	


	private void SetBattleStatus( int num ){
		int i;

		for( i=0 ; i<11 ; i++ ){
			fighter[num][19+i]=fighter[num][7+i];
		}
		for( i=0 ; i<6 ; i++ ){
			fighter[num][76+i]=fighter[num][31+i];
		}
		//status bits that lower stats
		for( i=0 ; i<32 ; i++ ){
			if( (fighter[num][66]&(1<<i))==0 )continue;
			switch(i){
			case 0:
				// Each set bit in fighter[num][66] lowers a stat; the copies made above are
				// modified so the base values at 7..17 and 31..36 stay unchanged. The cut is
				// scaled by a per-bit value at 97..106: with that value 0 this bit keeps 80% (stat
				// 50 becomes 40), and at -100 there is no cut.
				fighter[num][19]=fighter[num][19]*(100-(fighter[num][97]+100	)*20/100	)/100;
				break;
			case 1:
				// The stronger variant of the bit above; with the modifier 0 it keeps 60%.
				fighter[num][19]=fighter[num][19]*(100-(fighter[num][98]+100)*40/100)/100;
				break;
			case 2:
				fighter[num][20]=fighter[num][20]*(100-(fighter[num][99]+100)*20/100)/100;
				break;
			case 3:
				fighter[num][20]=fighter[num][20]*(100-(fighter[num][100]+100)*40/100)/100;
				break;
			case 4:
				fighter[num][21]=fighter[num][21]*(100-(fighter[num][101]+100)*20/100)/100;
				break;
			case 5:
				fighter[num][21]=fighter[num][21]*(100-(fighter[num][102]+100)*40/100)/100;
				break;
			case 6:
				fighter[num][22]=fighter[num][22]*(100-(fighter[num][103]+100)*20/100)/100;
				break;
			case 7:
				fighter[num][22]=fighter[num][22]*(100-(fighter[num][104]+100)*40/100)/100;
				break;
			case 8:
				fighter[num][27]=fighter[num][27]*(100-(fighter[num][105]+100)*30/100)/100;
				break;
			case 9:
				fighter[num][27]=fighter[num][27]*(100-(fighter[num][106]+100)*50/100)/100;
				break;
			case 10:
				// Bits 10..15 move the values at 76..81 by 30 and floor them at -100 rather than
				// scaling them.
				fighter[num][76]-=30;
				if( fighter[num][76]<-100 )fighter[num][76]=-100;
				break;
			case 11:
				fighter[num][77]-=30;
				if( fighter[num][77]<-100 )fighter[num][77]=-100;
				break;
			case 12:
				fighter[num][78]-=30;
				if( fighter[num][78]<-100 )fighter[num][78]=-100;
				break;
			case 13:
				fighter[num][79]-=30;
				if( fighter[num][79]<-100 )fighter[num][79]=-100;
				break;
			case 14:
				fighter[num][80]-=30;
				if( fighter[num][80]<-100 )fighter[num][80]=-100;
				break;
			case 15:
				fighter[num][81]-=30;
				if( fighter[num][81]<-100 )fighter[num][81]=-100;
			// Case 15 falls through to default, which only breaks, so no extra effect is applied.
			default: break;
			}
		}
		// Lowered stats are floored at 1 before any raise, so every multiplier below works on a
		// positive value.
		for( i=0 ; i<11 ; i++ ){
			if( fighter[num][19+i]<1 )fighter[num][19+i]=1;
		}
		//status bits that raise stats
		for( i=0 ; i<32 ; i++ ){
			if( (fighter[num][67]&(1<<i))==0 )continue;
			switch(i){
			case 0:
			case 1:
				// Bit 0 gives x1.2 and bit 1 gives x1.4; both may be set, and they then compound
				// (100 becomes 120, then 168).
				fighter[num][19]=fighter[num][19]*((i-0)*20+120)/100;
				break;
			case 2:
			case 3:
				// Bit 2 gives x1.5 and bit 3 gives x2.0.
				fighter[num][20]=fighter[num][20]*((i-2)*50+150)/100;
				break;
			case 4:
			case 5:
				fighter[num][21]=fighter[num][21]*((i-4)*20+120)/100;
				break;
			case 6:
			case 7:
				fighter[num][22]=fighter[num][22]*((i-6)*50+150)/100;
				break;
			case 8:
			case 9:
				fighter[num][27]=fighter[num][27]*((i-8)*30+120)/100;
				break;
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
				// Bits 10..15 map to indices 76..81 and are capped at +100, mirroring the -100
				// floor above.
				fighter[num][76-10+i]+=30;
				if( fighter[num][76-10+i]>100 )fighter[num][76-10+i]=100;
			default: break;
			}
		}
	}

	private void SaveContinueData(){
		// p[11], p[12] and p[0] are swapped for the battle's values only while both saves run,
		// then restored, so the live state is unchanged after the call.
		int	s = p[11];
		int	s_y = p[12];
		int	s_angle = p[0];

		p[11] = btData[t[202]][2];
		p[12] = btData[t[202]][3];
		// Only the low two bits of btData[...][9] are used here.
		p[0] = btData[t[202]][9]&3;
		SaveGameData(4);
		// This flag is set after slot 4 is written and before slot 3, so it is included in the
		// slot 3 save.
		sysSaveData[6] = 1;
		SaveGameData(3);
		p[11] = s;
		p[12] = s_y;
		p[0] = s_angle;
	}

	protected void CPointDraw(){
		DrawLineWindow(0,0,240,240,0);
		g.setColor(255,255,255);
		switch(	cpcProcID	){
		case 0:
			if( langnum==0 )
				g.drawString("\u30dd\u30a4\u30f3\u30c8\u8cfc\u5165\u60c5\u5831\u78ba\u8a8d\u4e2d(\u901a\u4fe1\u4e2d)",120,110,g.TOP|g.HCENTER);
			else
				g.drawString("Confirming purchased points (now communicating).",120,110,g.TOP|g.HCENTER);
			break;
		case 1:
			if( langnum==0 ){
				g.drawString("\u30dd\u30a4\u30f3\u30c8\u8cfc\u5165\u60c5\u5831\u78ba\u8a8d\u4e2d\u306b",40,66,g.TOP|g.LEFT);
				g.drawString("\u901a\u4fe1\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002",40,82,g.TOP|g.LEFT);
				g.drawString("\u96fb\u6ce2\u72b6\u614b\u3092\u78ba\u8a8d\u3057\u3066\u3001",40,114,g.TOP|g.LEFT);
				g.drawString("\u30a2\u30d7\u30ea\u306e\u518d\u8d77\u52d5\u3092\u304a\u9858\u3044\u3057\u307e\u3059\u3002",40,130,g.TOP|g.LEFT);
			} else {
				g.drawString("While confirming your purchased points,",40,66,g.TOP|g.LEFT);
				g.drawString("a communication error occurred.",40,82,g.TOP|g.LEFT);
				g.drawString("Please check the signal reception and then",40,114,g.TOP|g.LEFT);
				g.drawString("restart the application.",40,130,g.TOP|g.LEFT);
			}
			break;
		case 2:
			if( langnum==0 )
				g.drawString("\u78ba\u8a8d\u5b8c\u4e86",120,110,g.TOP|g.HCENTER);
			else
				g.drawString("Complete the confirmation.",120,110,g.TOP|g.HCENTER);
			break;
		}
	}

	private void DispUseImageMemory(){
		int		_ans = 0;
		// The total is a pixel count (width x height) over all loaded images; null arrays and null
		// entries add nothing.
		_ans += useImageCheck(sysImage);
		_ans += useImageCheck(backImage);
		_ans += useImageCheck(faceImage);
		_ans += useImageCheck(chipImage);
		_ans += useImageCheck(charImage);
		_ans += useImageCheck(exImage);
		_ans += useImageCheck(macImg);
		_ans += useImageCheck(miniMapImage);

		DrawDString("\u753b\u50cf:"+_ans*2,140,0);

		// The per-image listing runs only when bit 3 of t[6] is set.
		if( (t[6]&8)==0 )return;

		useImageCheckPrint(sysImage		,	"sysImage\t");
		useImageCheckPrint(backImage	,	"backImage");
		useImageCheckPrint(faceImage	,	"faceImage");
		useImageCheckPrint(chipImage	,	"chipImage");
		useImageCheckPrint(charImage	,	"charImage");
		useImageCheckPrint(exImage		,	"exImage");
		useImageCheckPrint(macImg		,	"macImg");
		useImageCheckPrint(miniMapImage	,	"miniMapImage");
	}

	private int useImageCheckPrint( Bitmap h_image , String _Name ){
		return 0;
	}
	private int useImageCheckPrint( Bitmap[] h_image , String _Name ){
		int		_count = 0;
		if( h_image!=null ){
			for( int i=0 ; i<h_image.length ; i++ ){
				if( h_image[i]==null ){
				}
			}
		}
		return _count;
	}
	private int useImageCheckPrint( Bitmap[][] h_image , String _Name ){
		int		_count = 0;
		if( h_image!=null ){
			for( int i=0 ; i<h_image.length ; i++ ){
				if( h_image[i]!=null ){
					for( int j=0 ; j<h_image[i].length ; j++ ){
						if( h_image[i][j]==null ){
						}
					}
				}
			}
		}
		return _count;
	}
	private int useImageCheck( Bitmap h_image ){
		int		_count = 0;
		if( h_image!=null ){
			_count += h_image.getWidth() * h_image.getHeight();
		}
		return _count;
	}
	private int useImageCheck( Bitmap[] h_image ){
		int		_count = 0;
		if( h_image!=null ){
			for( int i=0 ; i<h_image.length ; i++ ){
				if( h_image[i]!=null ){
					_count += h_image[i].getWidth() * h_image[i].getHeight();
				}
			}
		}
		return _count;
	}
	private int useImageCheck( Bitmap[][] h_image ){
		int		_count = 0;
		if( h_image!=null ){
			for( int i=0 ; i<h_image.length ; i++ ){
				if( h_image[i]!=null ){
					for( int j=0 ; j<h_image[i].length ; j++ ){
						if( h_image[i][j]!=null ){
							_count += h_image[i][j].getWidth() * h_image[i][j].getHeight();
						}
					}
				}
			}
		}
		return _count;
	}

	public static int getAppType(){
		return app_type[0];
	}

	public void setLabel(){
		if( noSoftlabel ){
			// With noSoftlabel set, both labels are emptied.
			labelMozi[0] = "";
			labelMozi[1] = "";
		}
		else{
			labelMozi[0] = "\u7d42\u4e86";
			labelMozi[1] = "\u65b0\u7740";
		}
	}

	public void DrawLineLightWindow(int x,int y,int w,int h,int timer)	{
		int colorAdd;
		// The brightness offset runs up and down over 24 frames: timer 5 gives 10, timer 17 gives
		// 24-10=14, so it ranges over 0..24 without a jump.
		if ((timer/12&1)==0)	{
			colorAdd=timer%12*2;
		}
		else {
			colorAdd=(24-timer%12*2);
		}
		g.setColor(255-209+colorAdd, 255-203+colorAdd, 255-181+colorAdd);
		g.fillRect( x, y, w, h);
		g.setColor(255-145+colorAdd, 255-139+colorAdd, 255-117+colorAdd);
		g.drawRect( x-1, y-1, w+1, h+1 );
	}
	
	
	public	void gSelectDraw( GSelectList gs , boolean activeFlag ){
		// A list is drawn only while visible and starting inside the screen area (y<240, x<250).
		if( gs.onDisp && gs.y < 240 && gs.x < 250 ){
			if(gs.type <= 0){
				g.setColor( 36 , 42 , 64);
				g.fillRect(  gs.x+1 , gs.y+1 , gs.width-2 , gs.height-2 );
				gs.timer++;
				if(activeFlag)	{
					//highlight behind the selected entry
					int mx= gs.x+7		+	(gs.length*14+6+18	)*(gs.cursor%gs.line);
					int my= gs.y+7		+	gs.listHeight*(gs.cursor/gs.line-gs.dispRow);
					DrawLineLightWindow(mx,my,(gs.width-14)/gs.line,gs.listHeight,gs.timer);
				}
				if( gs.wRow < gs.row ){
					g.setColor( 234 , 244 , 250 );
					// The bar's offset tracks the first visible row as a share of all rows.
					gs.scrollBarY	=	gs.y+1+(gs.height-10)*gs.dispRow/gs.row + 5-1;
	 				g.fillRect(gs.scrollBarX , gs.scrollBarY, gs.scrollBarW	, gs.scrollBarH );
				}
			
				for(int j=0;j<gs.wRow;j++){
					for(int k=0;k<gs.line;k++){
						// This skips cells whose index in the window goes past row*line.
						if(gs.line*j+k<gs.row*gs.line)	{
							int drawDataNumber = gs.dispRow + k+gs.line*j;
							String drawMoji = gs.data[ drawDataNumber ];
							if(drawMoji!=null&&!drawMoji.equals(""))		{
								drawMoji = MojiConvertOption(drawMoji);
								int addX = 0;
									//"@nn" at the head selects an icon
									if((drawMoji.indexOf( "@" )+1)>0)	{
										drawMoji.indexOf( "@" );
										int iconNum = Integer.parseInt( drawMoji.substring( 1 , 3 ) );
										if(iconNum<50){
											g.drawImage(sysImage[105+iconNum],gs.x+7	+		18+(gs.length*14+6+18	)*k-5,gs.y+7	+	8	+		gs.listHeight*j, g.LEFT|g.TOP );
											if((drawMoji.indexOf( "@@" )+1)>0)	{
												// A trailing "@@" marks an extra overlay icon. Those
												// two characters are cut off before the text is
												// drawn.
												drawMoji = drawMoji.substring( 0 , drawMoji.length()-2 );
												g.drawImage(sysImage[262-2],gs.x+7	+		18+(gs.length*14+6+18	)*k-5,gs.y+7	+	8	+		gs.listHeight*j, g.LEFT|g.TOP );
											}
										}
										else if(iconNum<90){
											// Codes 50..89 index a sheet of 10x10 cells, 7 per
											// row: code 60 is cell 10, at (30,10).
											g.drawRegion(sysImage[152],(iconNum-50)%7*10,(iconNum-50)/7*10,10,10,0,gs.x+7	+		18+(gs.length*14+6+18	)*k-3,gs.y+7	+	8	+		gs.listHeight*j + 1,g.LEFT|g.TOP);
										}else{
											g.drawImage(sysImage[145+iconNum-90],gs.x+7	+		18+(gs.length*14+6+18	)*k-8,gs.y+7	+	8	+		gs.listHeight*j-7, g.LEFT|g.TOP);
										}
										drawMoji = drawMoji.substring( 3 );
										addX = 13;
									}
									
									
									int s = 0;
									// "XX" must be handled before "X", since the single "X" test
									// would also match it. The marker is replaced with spaces so
									// that the text keeps its width.
									if((drawMoji.indexOf( "XX" )+1)>0)	{
										s = drawMoji.indexOf( "XX" );
										if( langnum == 0 )s = 144 + 15;
										else s = 178 - 16;
										g.drawImage(sysImage[75],gs.x+7	+		18+(gs.length*14+6+18	)*k+s-2,gs.y+7	+	8	+		gs.listHeight*j+5, g.LEFT|g.TOP );
										drawMoji = gSys.strSwap(drawMoji, "XX","  ");
									}
									if((drawMoji.indexOf( "X" )+1)>0)	{
										s = drawMoji.indexOf( "X" );
										if( langnum == 0 )s = 144 + 0;
										else s = 178 - 0;
										g.drawImage(sysImage[75],gs.x+7	+		18+(gs.length*14+6+18	)*k+s-2,gs.y+7	+	8	+		gs.listHeight*j+5, g.LEFT|g.TOP );
										drawMoji = gSys.strSwap(drawMoji, "X"," ");
									}
									if((((s = drawMoji.indexOf( "$0" ))+1)>0))	{
										int s2 = 188;
										g.drawImage(sysImage[124],gs.x	+7+s2-2+		18+(gs.length*14+6+18	)*k,gs.y+7	+	8	+		gs.listHeight*j-2, g.LEFT | g.TOP );
										drawMoji = gSys.strSwap(drawMoji, "$0","\u3000");
									}
									if((((s = drawMoji.indexOf( "$1" ))+1)>0))	{
										int s2 = drawMoji.indexOf( "$1" );
										// The icon is placed at the pixel width of the text before
										// "$1" or "$3", not at a fixed column.
										s2 = g.getStringWidth(drawMoji.substring(0, s2 ));
										g.drawImage(sysImage[124],gs.x	+7+s2-2+		18+(gs.length*14+6+18	)*k,gs.y+7	+	8	+		gs.listHeight*j-2, g.LEFT | g.TOP );
										drawMoji = gSys.strSwap(drawMoji, "$1","\u3000");
									}
									if((((s = drawMoji.indexOf( "$3" ))+1)>0))	{
										int s2 = drawMoji.indexOf( "$3" );
										s2 = g.getStringWidth(drawMoji.substring(0, s2 ));
										g.drawImage(sysImage[124],gs.x	+7+s2+2+		18+(gs.length*14+6+18	)*k,gs.y+7	+	8	+		gs.listHeight*j-1, g.LEFT | g.TOP );
										drawMoji = gSys.strSwap(drawMoji, "$3","\u3000");
									}
									if((((s = drawMoji.indexOf( "[\u9b54]" ))+1)>0))	{
										s = drawMoji.indexOf( "[\u9b54]" );
										// The icon offset is the character index times a
										// per-language width, 7 when langnum is 0 and 6 otherwise.
										if( langnum == 0 )s *= 7;
										else s *= 6;
										g.drawImage(sysImage[257],gs.x+7	+		18+(gs.length*14+6+18	)*k-2+s,gs.y+7	+	8	+		gs.listHeight*j, g.LEFT|g.TOP );
										drawMoji = gSys.strSwap(drawMoji, "[\u9b54]","     ");
									}
									if((((s = drawMoji.indexOf( "[\u6280]" ))+1)>0))	{
										s = drawMoji.indexOf( "[\u6280]" );
										if( langnum == 0 )s *= 7;
										else s *= 6;
										g.drawImage(sysImage[258],gs.x+7	+		18+(gs.length*14+6+18	)*k-2+s,gs.y+7	+	8	+		gs.listHeight*j, g.LEFT|g.TOP );
										drawMoji = gSys.strSwap(drawMoji, "[\u6280]","     ");
									}
									if((((s = drawMoji.indexOf( "[\u4f53]" ))+1)>0))	{
										s = drawMoji.indexOf( "[\u4f53]" );
										if( langnum == 0 )s *= 7;
										else s *= 6;
										g.drawImage(sysImage[259],gs.x+7	+		18+(gs.length*14+6+18	)*k-2+s,gs.y+7	+	8	+		gs.listHeight*j, g.LEFT|g.TOP );
										drawMoji = gSys.strSwap(drawMoji, "[\u4f53]","     ");
									}
									// For list id 15 (low 16 bits), exBuffer[0] picks an extra
									// icon per entry; values of 0 or less draw none.
									if((gs.id&0xFFFF)==15){
										if(exBuffer[0][drawDataNumber]>0){
										g.drawImage(sysImage[137+exBuffer[0][drawDataNumber]],gs.x+7	+		18+(gs.length*14+6+18	)*k-4,gs.y+7	+	8	+		gs.listHeight*j-2, g.LEFT|g.TOP );
										}
									}
									
									tempMozi = drawMoji;
									int s1 = gs.whiteColor;
									// Entries whose aFlag is false are drawn in blackColor.
									if(!gs.aFlag[ drawDataNumber ])s1 = gs.blackColor;
									int my = g.LEFT|g.TOP;
									DrawListString(tempMozi,gs.x+addX + 7	+		18+(gs.length*14+6+18	)*k,gs.y+7	+	8	+		gs.listHeight*j,gs.width,my,s1);
							}
						}
					}
				}
			
				// The frame is drawn after the contents, so it stays on top of them.
				DrawLineWindow(gs.x, gs.y ,gs.width ,gs.height ,-1);
				if(gs.scrollBar > 0){
					g.drawImage( sysImage[248] , gs.x + gs.width - 5 , gs.scrollBarY + gs.scrollBarH/2,g.VCENTER|g.LEFT);
				}
				DrawCursor(gs.x+7+(gs.length*14+6+18)*(gs.cursor%gs.line),gs.y + 7	+	8	+		gs.listHeight*(gs.cursor/gs.line-gs.dispRow) +3,activeFlag);
			}
			else{
				gSelectBottonDraw(gs,activeFlag ) ;
			}
		}
	}

	/*
	 * アプリ独自のプログラムを記述
	 */
	

	//選択肢矢印描画(選択用)
	public void gSelectArrowDraw(GSelectList gs){
		int i;
		int light;
		// Arrows are drawn only when arrow exceeds 5. Bits 16 to 19 then hold the highlight state
		// for down, up, left and right in that order.
		if(gs.arrow > 5){
			for(i = 0;i < 4;i++){
				// light is 0 or 1 and picks the normal or lit image next to each base index, e.g.
				// 242 or 243 for down.
				light = (gs.arrow >> (i + 16)) & 1;
				switch(i){
				case 0:	//下
					gSelectArrowDrawH(gs.x, gs.y + gs.height + 2, gs.width, light);
					g.drawImage(sysImage[242 + light], gs.x + gs.width / 2, gs.y + gs.height + 2 + 4 + 2, 
							      g.HCENTER | g.TOP);
					break;
				case 1:	//上
					gSelectArrowDrawH(gs.x, gs.y - 6, gs.width, light);
					g.drawImage(sysImage[246 + light], gs.x + gs.width / 2, gs.y - 6 - 2, 
							      g.HCENTER | g.BOTTOM);
					break;
				case 2:	//左
					gSelectArrowDrawV(gs.x - 6, gs.y, gs.height, light);
					
					g.drawImage(sysImage[238 + light], gs.x - 6 - 2, gs.y + gs.height / 2, 
							      g.VCENTER | g.RIGHT);
					break;
				case 3:	//右
					gSelectArrowDrawV(gs.x + gs.width + 2, gs.y, gs.height, light);
					
					g.drawImage(sysImage[240 + light], gs.x + gs.width + 2 + 4 + 2, gs.y + gs.height / 2, 
							      g.VCENTER | g.LEFT);
					break;
				}
			}
		}
	}
		
	//選択肢些視点を囲う枠を描画
	private void gSelectBottonDraw(GSelectList gs,boolean Selectflag){
		int width;
		int i;
		switch(gs.type){
		case 1:	//縦並び時(縦選択)
			// Rows are 48 px windows spaced 60 px apart. Text with a ＠ position marker is left
			// aligned at x+20, other text is centred.
			for(i = 0;i < gs.row;i++){
				width = 4;
				if(gs.aFlag[i] == false){
					width = gs.blackColor;
				}
				//◆選択肢ウィンドウ描画
				DrawLightWindow(gs.x, gs.y + 60 * i, gs.width, 48, (Selectflag && i == gs.cursor) ? 1 : 0);
				//選択肢描画
				if(gs.data[i].indexOf("＠") >= 0){
					//文字描画
					DrawListString(gs.data[i], gs.x + 20, gs.y + 24 + 60 * i, gs.width, g.VCENTER | g.LEFT, width);
				}
				else{
					//文字描画
					DrawListString(gs.data[i], gs.x + gs.width / 2, gs.y + 24 + 60 * i, gs.width, g.VCENTER | g.HCENTER, width);
				}
			}
			break;
		case 2:	//横並び時(横選択)
			// Columns are spaced width + 32 px apart, and each window is 48 px high.
			for(i = 0;i < gs.row;i++){
				width = 4;
				if(gs.aFlag[i] == false){
					width = gs.blackColor;
				}
				//◆選択肢ウィンドウ描画
				DrawLightWindow(gs.x + (32 + gs.width) * i, gs.y, gs.width, 48, (Selectflag && i == gs.cursor) ? 1 : 0);
				//選択肢描画
				if(gs.data[i].indexOf("＠") >= 0){
					//文字描画
					DrawListString(gs.data[i], gs.x + 20 + (32 + gs.width) * i, gs.y + 24, gs.width, g.VCENTER | g.LEFT, width);
				}
				else{
					//文字描画
					DrawListString(gs.data[i], gs.x + gs.width / 2 + (32 + gs.width) * i, gs.y + 24, gs.width, g.VCENTER | g.HCENTER, width);
				}
			}
			break;
		}
	}
	//選択肢矢印描画(縦選択時)
	private void gSelectArrowDrawH(int x, int y, int width, int light){
		// Middle tiles are 16 px wide and start after the 16 px left cap. For width 100 that is
		// (100-16)/16 = 5 tiles.
		for(int i = 0;i < (width - 16) / 16;i++){
			g.drawRegion(sysImage[244], 16, light * 4, 16, 4, 0, i * 16 + x + 16, y, g.LEFT | g.TOP);
		}
		// The caps are drawn after the tiles, so they cover any tile that runs past the ends. The
		// right cap is anchored RIGHT at x + width.
		g.drawRegion(sysImage[244], 0, light * 4, 16, 4, 0, x, y, g.LEFT | g.TOP);
		g.drawRegion(sysImage[244], 32, light * 4, 16, 4, 0, x + width, y, g.RIGHT | g.TOP);
	}
	//選択肢矢印描画(横選択時)
	private void gSelectArrowDrawV(int x, int y, int height, int light){
		// This is the vertical counterpart of gSelectArrowDrawH, with the caps anchored TOP at y
		// and BOTTOM at y + height.
		for(int i = 0;i < (height - 16) / 16;i++){
			g.drawRegion(sysImage[245], light * 4, 16, 4, 16, 0, x, i * 16 + y + 16, g.LEFT | g.TOP);
		}
		g.drawRegion(sysImage[245], light * 4, 0, 4, 16, 0, x, y, g.LEFT | g.TOP);
		g.drawRegion(sysImage[245], light * 4, 32, 4, 16, 0, x, y + height, g.LEFT | g.BOTTOM);
	}
	
	//＠で区切られた位置指定付きの文字列を描画
	private void DrawListString(String tempMozi, int x, int y, int setWidth, int flag, int color){
		int i, offsetX, strx;
		offsetX = 0;
		if(tempMozi.indexOf("$2") >= 0){
			i = tempMozi.indexOf("$2");
			if(langnum == 0){
				 strx = g.getStringWidth(tempMozi.substring(0, i));
			}
			else{//ボタンのアンダーラインの位置：英語
				strx = g.getStringWidth(tempMozi.substring(0, i)) / 2 - 8;
			}
			g.drawImage(sysImage[124], x + strx + 4, y - 9, g.LEFT | g.TOP);
			tempMozi = gSys.strSwap(tempMozi, "$2", "　");
		}
		if(tempMozi.indexOf("$4") >= 0){
			i = tempMozi.indexOf("$4");
			if(langnum == 0){
				 strx = g.getStringWidth(tempMozi.substring(0, i));
			}
			else{//ボタンのアンダーラインの位置：英語
				strx = 30;
			}
			g.drawImage(sysImage[124], x + strx + 4, y - 9, g.LEFT | g.TOP);
			tempMozi = gSys.strSwap(tempMozi, "$4", "　");
		}
		if(tempMozi.indexOf("$5") >= 0){
			i = tempMozi.indexOf("$5");
			if(langnum == 0){
				// The mark position is measured while $5 is still in the string, so the total
				// width includes the marker's own width.
				strx = g.getStringWidth(tempMozi.substring(0, i)) - g.getStringWidth(tempMozi) / 2;
				 tempMozi = gSys.strSwap(tempMozi, "$5", "　");
			}
			else{//ボタンのアンダーラインの位置：英語
				strx = g.getStringWidth(tempMozi.substring(0, i)) - g.getStringWidth(tempMozi) / 2 - 3;
				 tempMozi = gSys.strSwap(tempMozi, "$5", "　");
			}
			g.drawImage(sysImage[124], x + strx, y - 9, g.LEFT | g.TOP);
		}
		//特殊文字＄描画
		if(tempMozi.indexOf("＄") >= 0){
			i = tempMozi.indexOf("＄");
			tempMozi = gSys.strSwap(tempMozi, "＄", "$");
		}

		// Each ＠ must be followed by exactly two characters that Integer.parseInt accepts, such as
		// "21" or "-3". Anything else throws NumberFormatException.
		while(tempMozi.indexOf("＠") >= 0){
			i = tempMozi.indexOf("＠");
			DrawString(tempMozi.substring(0, i), x + offsetX, y, flag, color);
			offsetX = Integer.parseInt(tempMozi.substring(i + 1, i + 1 + 2));
			//文字の右を基準へ
			if(offsetX < 0){
				// XOR with 0xffff clears only the LEFT bit before RIGHT is set, so the other
				// anchor bits in flag are kept.
				flag = (flag & (0xffff ^ g.LEFT)) | g.RIGHT;
				offsetX = setWidth + offsetX * 10 - 14;
				// This skips the ＠ and its two position characters.
				tempMozi = tempMozi.substring(i + 3);
			}
			else{
				flag = (flag & (0xffff ^ g.RIGHT)) | g.LEFT;
				// A positive value is a column in 7 px units, so "21" gives 147 px.
				offsetX = offsetX * 7;
				tempMozi = tempMozi.substring(i+3);
			}
		}
		DrawString(tempMozi, x + offsetX, y, flag, color);
	}
	
	//オプションメッセージ描画
	private String MojiConvertOption(String drawMoji) {
		if(drawMoji.indexOf("音量") >= 0){
			if(langnum == 0){
				// The volume level is stored in steps of 20 percent, so level 3 gives 60, padded
				// to three characters.
				drawMoji = "音量＠21" + gSys.addSSpace(sysSaveData[1]*20, 3) + "%";
			}else{//オプション画面　音量＠26　英語
				drawMoji = "Sound volume＠26" + gSys.addSSpace(sysSaveData[1]*20, 3) + "%";
			}
		}
		if(drawMoji.indexOf("振動") >= 0){
			if(langnum == 0){
				if(sysSaveData[0] == 0){
					drawMoji = "振動 ＠19ON";
				}
				else{
					drawMoji = "振動 ＠24OFF";
				}
			}else{//オプション画面　振動のON/OFF　英語
				if(sysSaveData[0] == 0){
					drawMoji = "Vibration ＠24ON";
				}
				else{
					drawMoji = "Vibration ＠29OFF";
				}
			}
		}
		if(drawMoji.indexOf("タッチ移動") >= 0){
			if(langnum == 0){
				if(sysSaveGameData[111] == 1){
					drawMoji += "＠19ON";
				}
				else{
					drawMoji += "＠24OFF";
				}
			}else{//オプション画面　タッチ移動のON/OFF　英語
				if(sysSaveGameData[111] == 1){
					drawMoji = "Move by touch＠24ON";
				}
				else{
					drawMoji = "Move by touch＠29OFF";
				}
			}
		}

		if(drawMoji.indexOf("キー操作") >= 0){
			if(langnum == 0){
				if(sysSaveGameData[112] == 1){
					drawMoji += "＠19ON";
				}
				else{
					drawMoji += "＠24OFF";
				}
			}else{//オプション画面　キー操作のON/OFF　英語
				if(sysSaveGameData[112] == 1){
					drawMoji = "Key control＠24ON";
				}
				else{
					drawMoji = "Key control＠29OFF";
				}
			}
		}
		if(drawMoji.indexOf("キー不透明度") >= 0){
			// tempMozi is shared object state and is overwritten here.
			tempMozi = gSys.addSSpace(sysSaveData[10] * 20, 3) + "%";
			if(langnum == 0){
				drawMoji += "＠21" + tempMozi;
			}else{//オプション画面　キー（タッチボタン）の透過率　英語
				drawMoji = "Key transparency＠26" + tempMozi;
			}
		}
		if(drawMoji.indexOf("画質") >= 0){
			if(langnum == 0){//オプション画面　画質説明　日本
				// The low nibble of sysSaveData[5] indexes gashitsuName. The high nibble, used
				// below, is the tap effect level.
				drawMoji += "＠21" + gashitsuName[0][sysSaveData[5] & 0x0f];
			}else{//オプション画面　画質　英語
				drawMoji = "Image quality＠26" + gashitsuName[1][sysSaveData[5] & 0x0f];
			}
		}
		
		if(drawMoji.indexOf("ﾀｯﾌﾟｴﾌｪｸﾄ") >= 0){
			tempMozi = gSys.addSSpace((sysSaveData[5] >> 4) * 20, 3) + "%";
			if(langnum == 0){
				drawMoji += "＠21" + tempMozi;
			}else{//オプション画面　タッチエフェクト　英語
				drawMoji = "Tap effect transparency＠26" + tempMozi;
			}
		}
		if(drawMoji.indexOf("Language") >= 0){
			if(langnum == 0){
				drawMoji = "言語(Language)＠21日本語";
			}else{//オプション画面　言語(Language)選択　英語
				drawMoji = "Language(言語)＠26English";
			}
		}

		
		return drawMoji;
	}
	
	
	
	//バーチャルキー描画(描画対象の画面ならtrue)
	private boolean DrawVirtualKey(){
		boolean flag = false;
		isDrawVirtualKey = false;
		isDrawVirtualOnOff = false;
		f[75] = false;
		// vkeyDispWait counts down once per call. While it is above zero, the keys stay visible
		// even when the hide condition holds.
		if(vkeyDispWait > 0){
			vkeyDispWait--;
		}

		if(t[184] >= 0){
			return false;
		}
		if((t[18] == 7) || (t[18] == 6)){
			return false;
		}
		if(t[0] == 43){
			return false;
		}
		if(t[0] <= 26){
			return false;
		}
		if ((t[226] & 0x1800) != 0){
			keyLight[0] = false;
			keyLight[1] = false;
			return false;
		}
		// The keys are hidden only when all of these state checks pass together and labelMozi[0]
		// is empty.
		if(t[26] != 0 && t[18] != 8 && t[24] == -1 && t[18] != 5 && ((t[92] & 0x4000) == 0) && labelMozi[0].equals("")){
			//表示再開待ちが終わっていれば非表示
			if(vkeyDispWait == 0){
				keyLight[0] = false;
				keyLight[1] = false;
				return false;
			}
		}
		else{
			// Re-arming to 2 keeps the keys visible for two more calls after the hide condition
			// next becomes true.
			vkeyDispWait = 2;
		}
		// The ON/OFF button is shown only when opacity level sysSaveData[10] is above 0.
		isDrawVirtualOnOff = (isVirtualPadDraw() && sysSaveData[10] > 0);
		f[75] = true;
		if(f[72]){
			if(sysSaveData[10] > 0){
				isDrawVirtualKey = true;
				if(t[18] == 1 || t[18] == 3){
					return false;
				}

				// Only the image that matches the current opacity level stays loaded, and the
				// other four are set to null. Level 1 maps to image 198 and level 5 to image 194.
				for(int i = 0;i < 5;i++){
					if(199 - sysSaveData[10] == 194 + i){
    					if(sysImage[194 + i] == null){
							// The resource is loaded for one image and freed right after, so each
							// missing image costs one full load.
							LoadResource(0, "img_system", "bin");
    						// resourcePos entries for these images sit 5 slots below their
    						// sysImage index.
    						sysImage[194 + i] = gSys.createImage(resourceData[0], resourcePos[0][194 - 5 + i][0], resourcePos[0][194 - 5 + i][1]);
    						resFree(0);
    					}
    				}
    				else{
    					sysImage[194 + i] = null;
    				}
				}
				g.drawImage(sysImage[199 - sysSaveData[10]], arrowCenterX - 78, arrowCenterY - 78, g.LEFT | g.TOP);
			}
			// Each pressed direction bit in t[6] draws its lit overlay and sets particleWait to 2.
			if((t[6] & 0x8000) != 0){
				particleWait = 2;
				g.drawImage(sysImage[199], arrowCenterX - 78, arrowCenterY - 78, g.LEFT | g.TOP);
			}
			if((t[6] & 0x1000) != 0){
				particleWait = 2;
				g.drawImage(sysImage[200], arrowCenterX - 78, arrowCenterY - 78, g.LEFT | g.TOP);
			}
			if((t[6] & 0x2000) != 0){
				particleWait = 2;
				g.drawImage(sysImage[201], arrowCenterX - 78, arrowCenterY - 78, g.LEFT | g.TOP);
			}
			if((t[6] & 0x4000) != 0){
				particleWait = 2;
				g.drawImage(sysImage[202], arrowCenterX - 78, arrowCenterY - 78, g.LEFT | g.TOP);
			}
			
			if(sysSaveData[10] > 0){
				for(int i = 0;i < 5;i++){
					if(208 - sysSaveData[10] == 203 + i){
    					if(sysImage[203 + i] == null){
							LoadResource(0, "img_system", "bin");
    						sysImage[203 + i] = gSys.createImage(resourceData[0], resourcePos[0][203 - 5 + i][0], resourcePos[0][203 - 5 + i][1]);
    						resFree(0);
    					}
    				}
    				else{
    					sysImage[203 + i] = null;
    				}
				}					
				g.drawImage(sysImage[208 - sysSaveData[10]], 398, 203, g.LEFT | g.TOP);
			}
			// The lit state is consumed once drawn, so it must be set again before every frame.
			if(keyLight[0]){
				particleWait = 2;
				keyLight[0] = false;
				g.drawImage(sysImage[208], 398, 203, g.LEFT | g.TOP);
			}
			
			if(sysSaveData[10] > 0){
				for(int i = 0;i < 5;i++){
					if(214 - sysSaveData[10] == 209 + i){
    					if(sysImage[209 + i] == null){
							LoadResource(0, "img_system", "bin");
    						sysImage[209 + i] = gSys.createImage(resourceData[0], resourcePos[0][209 - 5 + i][0], resourcePos[0][209 - 5 + i][1]);
    						resFree(0);
    					}
    				}
    				else{
    					sysImage[209 + i] = null;
    				}
				}	
				g.drawImage(sysImage[214 - sysSaveData[10]], 350, 255, g.LEFT | g.TOP);
			}
			if(f[74] || keyLight[1]){
				particleWait = 2;
				keyLight[1] = false;
				g.drawImage(sysImage[214], 350, 255, g.LEFT | g.TOP);
			}

		}
		// The method returns true whenever the screen qualifies, even when f[72] is off and
		// nothing was drawn.
		flag = true;
		return flag;
	}

	/**
	 * This draws the layer that goes over the keys drawn by DrawVirtualKey. It relies on the flags
	 * set there during the same frame.
	 */
	private boolean DrawUpperVirtualKey(){
		boolean flag = false;
		if(isDrawVirtualOnOff){
			// Levels 1 to 5 select images 216 to 220 when f[72] is off and 222 to 226 when it is
			// on.
			g.drawImage(sysImage[216 + sysSaveData[10] - 1 + (f[72] ? 6 : 0)], 480, 320, g.RIGHT | g.BOTTOM);
		}

		if(isDrawVirtualKey){
			g.drawImage(sysImage[252], arrowCenterX - 78, arrowCenterY - 78, g.LEFT | g.TOP);
			g.drawImage(sysImage[253], 398, 203, g.LEFT | g.TOP);
			g.drawImage(sysImage[254], 350, 255, g.LEFT | g.TOP);
			flag = true;
		}
		return flag;
	}

	public static boolean isDebug(Context cont){
		boolean debug = false;
		PackageManager pm = cont.getPackageManager();
		ApplicationInfo appInfo = null;
		try{
		  appInfo = pm.getApplicationInfo(cont.getPackageName(), 0);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			// If the package cannot be found, the app is reported as not debuggable.
			return debug;
		}
		debug = (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) == ApplicationInfo.FLAG_DEBUGGABLE;
		return debug;
	}
	//◆デバッグ時VirtualKeyPad
	public void DrawDebugKey(){
		// These are the same screen exclusions as in DrawVirtualKey.
		if((t[18] == 7) || (t[18] == 6)){
			return;
		}
		if(t[0] == 43){
			return;
		}
		if(t[0] <= 26){
			return;
		}
		
		g.drawImage(sysImage[214], 420, 140, g.LEFT | g.TOP);
	}
	
	//◆広告
	private void LoadAdvImage(){
		
		if(langnum == 0){
			advImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.dialog);
		}else{
			advImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.dialog_e);
		}
		advClose = BitmapFactory.decodeResource(context.getResources(), R.drawable.close);
		
		// advButton must already be allocated, with at least 2 elements on this branch and 4 on
		// the other.
		if(isKakinUp){
			if(langnum == 0){
				advButton[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.facebook_j_off);
				advButton[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.facebook_j_on);
			}else{
				advButton[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.facebook_e_off);
				advButton[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.facebook_e_on);
			}
		}else{
			advButton[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.search_a_off);
			advButton[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.search_a_on);
			advButton[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.search_k_off);
			advButton[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.search_k_on);
		}

	}
}
