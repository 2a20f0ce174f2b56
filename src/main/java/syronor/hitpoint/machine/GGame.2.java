package syronor.hitpoint.machine;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import java.security.MessageDigest;
import java.util.Locale;

/**
 * Per-frame game driver; gameMain runs once per frame and moves between screens via t[0] (current
 * state) and t[1] (next state requested by the handlers below).
 */
public class GGame extends GMain {
	public Bitmap[] advButton;
	public Bitmap advClose;
	public Bitmap advImage;
	public Intent intent;
	public PackageInfo packageInfo = null;
	public boolean noSoftlabel = false;
	String mmStr;
	public boolean isViewDialog;
	private boolean drawFirstMessage;
	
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
				nextNID = 26;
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

}
