package syronor.hitpoint.machine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import java.util.Random;

import syronor.hitpoint.machine.http.itemcodeGet;

public class GMain extends HpLib_Header {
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
	hpLib_Audio gAp;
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
	public int langnum = 0;
	public int langChangeProc = 0;
	public boolean nowChangeLang = false;
	public int lastPlayingEvtCount = 0;
	public boolean STAR_HAJUN = false;
	public boolean TRIAL_SET_APP = false;
	boolean gameEnd = false;
	public String[] payItemString = new String[10];
	public int[] payItemPoint = new int[10];
	public int[] payItemPay = new int[10];
	public int[] t = new int[257];
	public boolean[] f = new boolean[77];
	protected int[] exData = new int[60];
	protected String[] exMozi = new String[60];
	public byte[][] exBuffer = new byte[3][];
	public String[] labelMozi = new String[2];
	protected boolean listEndAndDelete = false;
	protected short[] tempSel = new short[10];
	protected GSelectList[] listSelect = new GSelectList[7];
	protected byte[] faceDisp;
	protected int[] ef;
	protected int[] p;
	protected short[][] btData;
	protected byte[] monEntrying;
	protected byte[] sysSaveData;
	protected int[] sysSaveGameData;
	protected String[] itemName;
	protected int[][] itemData;
	protected short[] pHukuro;
	protected int[][] skillData;
	protected String[][] skillName;
	protected short[][] effect;
	protected short[][] efChip;
	protected short[][] objData;
	protected byte[] objID;
	protected short[][] recipeData;
	protected Bitmap[] sysImage;
	protected Bitmap[] faceImage;
	protected Bitmap[] chipImage;
	protected Bitmap[][] charImage;
	protected byte[][] resourceData;
	protected int[][][] resourcePos;
	protected int[] eventInfo;
	protected short[] eventNum;
	protected short[][] eventAdress;
	protected int[] eventCount;
	protected byte[][] fdmapData;
	protected String mesTitle;
	protected String[] dispString;
	protected int[][] numsData;
	protected byte[][] areaData;
	protected final int[] machinaPos;
	protected final byte[] machinaJobPos;
	protected final byte[][] machinaSlot;
	protected String[] machinaSkillName;
	protected byte[][] machinaSkillData;
	protected short[][] machinaSkillNeedExp;
	protected short[][] machinaSkillUser;
	protected short[][][] machinaSet;
	protected int[] jobRank;
	protected byte[] hitAdd;
	protected short[][] charFaceImages;
	protected byte[] defFace;
	protected short[][] questData;
	protected String[][] questName;
	protected byte[] questKillCount;
	protected byte loadMapChipFile;
	protected byte[] jumpNumber;
	protected int[] helpTimer;
	protected int[][] telopData;
	protected String[] telopString;
	protected int[][] partyData;
	protected short[] playerOldAnime;
	protected short[] playerOldKaidan;
	protected int[] playerOldPosX;
	protected int[] playerOldPosY;
	protected String[][] charaName;
	protected int[][] fighter;
	protected String[] battleAllLog;
	protected short[][] popEnemy;
	protected short[][] popEnemyFlag;
	protected byte[][] popEnemyInfo;
	protected byte[][] efcAnimeSet;
	protected int[] missionNum;
	protected String[][] missionInfo;
	protected short[][] miningPoint;
	protected byte[] miningSetData;
	protected int lastSaveNumber;
	protected byte[] questList;
	protected boolean[] entryNpc;
	protected short[][][] mapPointPos;
	protected short[][] shipDefaultPos;
	protected short[][] airShipDefaultPos;
	protected short[][][] enemySpot;
	protected String lastItemName;
	protected byte[][][] mapObject;
	protected int[] mapObjeNumber;
	protected int questListUn;
	protected int[][][] bShopItem;
	protected int[] menuImage;
	protected final int[] menuDefImage;
	protected int[] menuMemberX;
	protected int[] menuMemberY;

	/**
	 * Runs one event opcode for event slot evt_number, reading its operands from the event stream
	 * with ReadEvent. Returning false lets the caller read the next opcode in the same frame;
	 * returning true ends this event's turn for the frame. Opcodes that wait move eventCount back
	 * so they run again next frame.
	 */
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
						// Wait opcode. t[t[27] + 64] is the frame counter of the running event. On
						// first entry it reads the count byte and moves back one extra step for
						// that byte, so with the common -1 below the stream points at the opcode
						// again.
						if (t[t[27] + 64] > 0) {
							t[t[27] + 64]--;
							// While this ef bit is set and one of these input bits is held, odd
							// counts lose an extra frame, so the wait ends in about half the
							// frames.
							if ((ef[53] & 0x1000000) != 0 &&
									(t[6] & 0x1f174) != 0) {
								if ((t[t[27] + 64] & 1) == 1) {
									t[t[27] + 64]--;
									ef[53] |= 0x2000000;
								}
							}
							// When the count reaches zero, +1 steps past the count byte and the
							// script goes on next frame.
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
						// Fixed 8-frame wait. The first pass reads two operand bytes, and -3
						// points the stream back at the opcode. Later passes only step back over
						// the opcode, and +2 skips the two operands once t[19] reaches zero.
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
						// Event flags are a bit set: flag n is bit (n & 31) of ef[n / 32]. For
						// example, flag 1719 is bit 23 of ef[53].
						ef[exData[0] / 32] |= 1 << (exData[0] & 31);
						// Flags 600 to 699 are mission flags. The last two digits are matched
						// against missionNum to pick the name shown when the mission updates.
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
						// t[201] is the chosen row. Its byte from the jump table read above is
						// masked to 0..255 before it indexes the address table.
						eventCount[evt_number] = eventAdress[evt_number][jumpNumber[t[201]] & 0xff];
						return false;
					case 28://数値セット
						exData[0] = ReadEvent(1);
						t[exData[0]] = ReadEvent(4);
						// t[12] is stored at half the value the script gives.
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
						// Tile to pixel on a 20-pixel grid, centred with +10. A negative tile adds
						// another half tile: 3 gives 70 and -3 gives 80. The same rule is used for
						// every tile coordinate below.
						p[11] = (short) (Math.abs(exData[0]) * 20 + 10);
						if (exData[0] < 0) p[11] += 10;
						exData[0] = (short) ReadEvent(2);
						p[12] = (short) (Math.abs(exData[0]) * 20 + 10);
						if (exData[0] < 0) p[12] += 10;
						p[0] = (short) ReadEvent(1);

						// When f[42] is set, the script position is replaced by a fixed spot
						// facing 0, and the flag is used up.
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
						// The saved tile is moved by hitAdd for the facing, scaled by the saved
						// object size in p[56] plus 10.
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
							// Stores the facing turned to its pair (bit 0 flipped inside each
							// pair), so the player arrives facing back.
							p[53] = (btData[t[202]][9] / 2) * 2 + (btData[t[202]][9] + 1 & 1);
							p[54] = objData[t[79]][2];
							p[55] = objData[t[79]][3];
							exData[0] = objData[t[79]][7] >> 8 & 255;
							exData[1] = objData[t[79]][7] >> 0 & 255;
							// Size bytes below 10 are raised to 10 before they are packed as high
							// byte and low byte into p[56].
							if (exData[0] < 10) exData[0] = 10;
							if (exData[1] < 10) exData[1] = 10;
							p[56] = (exData[0] << 8) | (exData[1] << 0);
						}
						return false;
					case 41: //全キャラ消去
					{
						int i;
						// Full reset of the scene: logs, lists, images, effects and map data are
						// dropped before the collector runs.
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
							// Clears bits 0 and 2 of each monster entry. An image is freed only
							// when no other bit still holds it.
							monEntrying[i] &= 0xfa;
							if (monEntrying[i] == 0) {
								charImage[0][i] = null;
								freeAnime(0, i);
							}
						}
						System.gc();
						System.gc();
						// Resets after the images are dropped, so the slots are empty for the next
						// scene.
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
						// A map byte of 255 reloads the current map p[10].
						if (exData[0] == 255) {
							exData[0] = p[10];
						}
						LoadMapData(exData[0], true);
						SetWarpObject(p[10]);
						// -999 marks these cached values as unset after a map load.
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
							// Object list ended by a -1 id byte. Each entry is two bytes plus
							// seven 16-bit values.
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
						// A negative slot means the slot held in t[61].
						if (exData[0] < 0) exData[0] = t[61];

						// The save records the player's current pixel position and only the low
						// two bits of its animation as facing.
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
						// In the trial build, start mode 1 sets f[67].
						if (TRIAL_SET_APP && exData[0] == 1) f[67] = true;
						return true;
					case 50://ソフトラベルテキストセット
						// The script numbers soft labels from 1, so the value is shifted to the
						// array index 0 or 1.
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
						// sysSaveData[0] == 0 means vibration is on. The length is 50 times the
						// byte.
						if (sysSaveData[0] == 0) gAp.vibration(t[218] * 50);
						return false;
					case 55://オブジェクト情報からマップ移動
						t[182] = p[10];
						exData[0] = (objData[t[79]][8] >> 8) & 255;
						exData[10] = p[10];
						p[10] = exData[0];
						p[0] = (short) ((objData[t[79]][8] & 255));
						exData[0] = objData[t[79]][10];
						// hitAdd moves the destination one step in the facing direction before the
						// tile is turned into pixels.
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
						// Switch object: on from 0 plays a sound and jumps. Otherwise the value is
						// held between 0 and 1.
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
						// When the flag id is non-zero, the row is changed only while that flag is
						// on.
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
							// Uses the first free telop of 32. With none free, the string is not
							// read.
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
						// Volume steps 0..5 wrap to 0 and map to 0..100 percent.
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
						// Ending the child event started by opcode 104 clears t[94] and keeps list
						// ids. Any other end also clears the ids of all seven lists.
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

						// Restores the default face per character after a scene may have changed
						// it with opcode 209.
						defFace[0] = 0;
						defFace[1] = 3;
						defFace[2] = 6;
						defFace[3] = 9;
						defFace[4] = 12;
						defFace[5] = 13;
						// Scene 5 keeps its effect images.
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
						// The active member count is held at or below the party size.
						if (p[36] > p[35]) p[36] = p[35];
						return false;
					case 92: //マップオブジェクト配置
					{
						int i;
						for (i = 0; i < mapObjeNumber[p[10]]; i++) {
							byte objId = mapObject[p[10]][i][0];
							byte objX = mapObject[p[10]][i][1];
							byte objY = mapObject[p[10]][i][2];
							// Packs the hit box: the high byte is width*10-2 and the low byte is
							// height*10-2. A 1x1 object gives 8 in each byte.
							int info = (mapObject[p[10]][i][4] * 10 - 2) << 8;
							info |= ((mapObject[p[10]][i][5] * 10) << 0) - 2;
							SetObject(1, objId, objX, objY, -1, info, mapObject[p[10]][i][3], 0, 0);

							// t[139] is the object just made by SetObject, so its position is
							// moved for sizes over one tile.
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
							// Id -2 gets a fixed 10x10 size (10 * 257 fills both bytes).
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
						// Each NPC entry after the flag is ten bytes. Skipping moves past it
						// without registering.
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
							// 0xFF ends the list. 0xFD is an escape whose next byte is added to
							// 0xFD, so area indexes above 252 fit in one opcode.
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
								// Nine shorts per enemy kind. Index 0 is the weight added into the
								// total at popEnemyInfo[..][2], and index 7 is cleared.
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
							// Each area entry ends with one byte that is read and dropped.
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
						// Opcodes 100/101 use a fixed spot. 102/103 read X and Y. Even opcodes
						// start the cursor on row 0 and odd ones on row 1.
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
						// A yes/no pair goes to list 6. Any other pair uses list 4.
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
						// A negative flag runs the child event unconditionally. Its slot is kept
						// in t[94] for opcode 105 to wait on.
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
						// Jumps when at least the given count is held. It falls through otherwise.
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
						// Wait of t[168] frames that holds while no key, or the same key, is
						// pressed.
						if (t[168] > 0 &&
								(t[6] == 0 || t[6] == t[5])) {
							eventCount[t[27]] -= 1;
						}
						return true;
					case 111: //所持金チェックと支払い
						exData[0] = t[ReadEvent(1)];
						exData[1] = ReadEvent(1);
						// Jumps without paying when money p[13] is below the price in t[...].
						// Otherwise it pays.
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
						// Turns the object at the player to face the player, using the same pair
						// flip as opcode 40.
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
						// 255 follows the object the player is touching. Other values go through
						// objID.
						if (exData[0] == 255) { //指定なし＝主人公
							t[207] = objData[t[79]][8];
						} else {
							t[207] = objData[objID[exData[0]]][8];
						}
						return false;
					case 124://カメラ位置指定
						exData[0] = (short) ReadEvent(2);
						exData[1] = (short) ReadEvent(2);
						// -1,-1 gives the camera back to the target object.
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
						// Flag 1713 + category is set on every call, before the quest scan.
						ef[(t[61] + 1713) / 32] |= (1 << ((t[61] + 1713) & 31));
						for (int i = 0; i < 100; i++) {
							if (questData[i][2] == t[61]) {
								exData[0] = i + 900;
								exData[1] = i + 400;
								// For each quest of this category: when flag 900+i is on and flag
								// 400+i is off, flag 400+i is set. The quest's flag ops in columns
								// 13..20 (ids in 21..28) are then applied, and any op other than 0
								// or 1 ends the ops.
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
						// Jumps only when at least one quest was taken in this call.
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
						// Wraps the counter back to 0 after 50.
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
							// Quests are listed in questList order. Categories 0..4 match exactly,
							// and a higher t[61] lists every category below 4.
							int i = questList[j];
							exData[1] = questData[i][2];
							if (t[61] < 5 ? questData[i][2] == t[61] : questData[i][2] < 4) {
								exData[1] = i + 400;
								// Only quests with flag 400+i or 800+i set are shown.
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
											// Item quest (kind 2): unmet if either required item
											// count is short. Kill quest (kind 1): with two
											// targets, two 4-bit counters are packed low and high
											// in questKillCount, otherwise one plain count.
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
						// With no rows, the list is hidden and the script jumps to the given
						// address.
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
						// Recipes map to flags 1000..1799. Only learned recipes of kind 0 are
						// listed. Rows stay listed but are disabled when materials or money fall
						// short.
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
						// Crafting is refused while 99 of the result are held, before anything is
						// spent.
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
						// Breaking down returns half the first material, rounded up (5 gives 3).
						// It is refused when the stock would reach 99.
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
							// Bit (1 << current item) is added to the list setup flags.
							listSelect[exData[0]].setInit(100, 114, 50, 10, 1, 4, 0x12 | (1 << pHukuro[t[63]]));
						} else {
							listSelect[exData[0]].setInit(100, 114, 50, 13, 1, 4, 0x12 | (1 << pHukuro[t[63]]));
						}
						exData[3] = 0;
						for (int i = 0; i < 3; i++) {
							if (itemData[pHukuro[t[63]]][8 + i] >= 0) {
								exData[2] = itemData[pHukuro[t[63]]][8 + i];
								// Upgrades not yet learned stay as disabled "？？？" rows, so the
								// number of slots stays visible.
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
						// Ids below 800 are equipment held one per slot and removed through
						// DelItem. Higher ids are stacks reduced by t[62]. Money is capped at
						// 9999999 and items sell for half the price.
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
						// Equipment skips the count dialog: the operand is read and the count
						// fixed at 1.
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
							// Stacks may not go over 99.
							if (pHukuro[t[63]] + t[62] > 99) {
								eventCount[evt_number] = eventAdress[evt_number][exData[0]];
								return false;
							}
						}
						EFlagOn(2219);//購入フラグ
						GetItem(t[63], t[62], true);
						// Price is taken after the item is given. Money is not checked here.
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
						// Row 5 is used as scratch: the leaving member is copied there, the rest
						// move up one row, and it is written back at the last active row, so its
						// data is kept after the party.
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
						// The active count is held within the new party size.
						if (p[36] > p[35]) p[36] = p[35];
						return false;
					}
					case 154:
						ResetPartyBt();
						return false;

					case 155: //採掘ポイントリセット
						// Mining points 0..199 use flags 2000..2199, which are cleared, and five
						// material slots each.
						for (int i = 0; i < 200; i++) {
							ef[(i + 2000) / 32] &= ~(1 << (i + 2000 & 31));
							exData[0] = miningPoint[i][2];
							int j;
							for (j = 0; j < 5; j++) {
								// Weighted pick: a roll of 0..99 has each weight in columns 8..
								// subtracted until it goes below zero.
								exData[1] = rnd.nextInt(100);

								for (int s = 0; s < miningPoint[i][3]; s++) {
									exData[1] -= miningPoint[i][s + 8];
									if (exData[1] < 0) {
										miningSetData[i * 5 + j] = (byte) s;
										break;
									}
								}

								// The chance to stop starts at column 2 and grows by 15 per filled
								// slot. Slots after the stop are set to -1 (j++ first keeps the
								// slot just filled).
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
							// Walks from the current job up through its earlier jobs (columns 46
							// and 47) until job 0 has been listed.
							for (int i = 0; i < partyData[t[57]][j + 40] + 1; i++) {
								if (machinaSet[partyData[t[57]][1]][machinaSlot[GetJobSlotNum(j, partyData[t[57]][1])][i]][0] <= 0) continue;
								if (GetMachinaSkillKind(partyData[t[57]][1], machinaSlot[GetJobSlotNum(j, partyData[t[57]][1])][i]) != 0) continue;
								exData[1] = GetMachinaSkillNumber(partyData[t[57]][1], machinaSlot[GetJobSlotNum(j, partyData[t[57]][1])][i]);
								exData[2] = machinaSet[partyData[t[57]][1]][machinaSlot[GetJobSlotNum(j, partyData[t[57]][1])][i]][0];
								exData[3] = machinaSlot[GetJobSlotNum(j, partyData[t[57]][1])][i];
								if ((machinaSkillData[exData[2]][17] == j ||
										exData[3] == 11 || exData[3] == 22 || exData[3] == 24) &&
										(skillData[exData[1]][0] & 2) != 0) {

									// With the half-MP mark (column 96 == 1), cost is rounded up:
									// 7 gives 4.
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

						// An empty list gets one blank disabled row, so it still has an entry.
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

						// Pressing down, up, left or right on the three save boxes sends the event
						// for right, left, up or down.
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
						// Party index 3 and above are shifted by 3 for t[56]. Member 3 becomes 6.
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
								// Images are freed up to the first monster still in use. The loop
								// stops there and skips the collector and the -999 reset.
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
						// Input poll: key 0x20000 goes on and plays sound 37, key 0x10020 jumps
						// and plays sound 36, and otherwise the opcode is repeated next frame.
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
						// Records which NPC slots from 4 up had an image loaded before all of them
						// are dropped.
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
								// Checks flags 1..6 for the marked characters only. With none
								// marked, the branch is taken.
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
						// Entries are map byte (0xFF ends), a condition type, and a flag when the
						// type is not negative. Each sub-entry is then an opcode 93/94/95 with its
						// flag. 93 needs no flag, 94 needs it on and 95 off. Both conditions must
						// pass on the current map, or 12 bytes are skipped.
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
						// Four spot lists, each ending in -1. t[161..164] count the spots in each
						// list. Spot 4 is cleared.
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
						// Bit 2 of ef[1] and bit 26 of ef[1] register the ship and airship at
						// their saved pixel positions unless already aboard (p[49] 1 or 2).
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
						// Leaving maps 169..182 with flag 153 or 1707 puts the party aboard the
						// airship and hides it.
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
						// If the load fails, the activity is closed.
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
						// The panel offset is the job's point less the half-screen centre
						// (177,118).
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
						// Rank 5 in the current job allows option 2 only on matching tiers below
						// 2, and it disables option 0.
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
						// 1000 is the back row.
						if (t[85] == 1000) return false; //戻る
						// The skill leaving the slot is marked unequipped, and the new one is
						// marked equipped when it is not 0.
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
						// Each character owns 50 skill entries starting at character * 50.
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
						// An item already in the slot goes back to the bag before the new one
						// leaves it. Slot item n is bag index 949 + n.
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
							// Job names sit at entries 44 + job of each character's 50.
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
						// Shifts the 30-entry trail every frame for 15 frames.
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
							// Screen mode moves the point from a 240x240 frame to the screen
							// centre. Map mode turns tiles into pixels and subtracts the camera
							// t[203..204].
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
						// Key script: 100 ends, 101 is followed by a text index, negative values
						// are kept as is, and 0..99 becomes key bit 1 << n.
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
						// Ids 800..959 are stacks that can be counted. Mode 0 opens the count
						// dialog and stays on this opcode until it returns true.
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

						// Items 978 and 979 are paid from the points balance at 105 and saved at
						// once. Others add to the spent total at 104.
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
						// After 50 frames the field music returns and the opcode moves on.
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
						// 226 and 227 toggle a bit each. Turning one off turns the other on.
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
						// No break: saving the retry state goes on into starting the purchase.
						SaveBattleRetry();
					case 229://決済開始
						((machine_android) context).SetBilling();
						((machine_android) context).nowUnActivity = true;
						((machine_android) context).retCoin = -1;
						((machine_android) context).itemID = null;
						((machine_android) context).respons = null;
						((machine_android) context).pattern = null;
						// Product 10 starts billing with an empty code. Others use
						// payItemString[t[85] + 1]. Work goes through handler to run on the UI
						// thread.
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
							handler.post(runnable = new Runnable() {
								@Override
								public void run() {
									((machine_android) context).billingmain.start_Billing(payItemString[t[85] + 1]);
								}
							});
							return true;
						}
					case 230://決済結果
						// Polls until the billing callback clears nowUnActivity. retCoin then
						// gives 0 unconfirmed, 1 bought, 2 failed.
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
							// After a failure, t[196] blocks further purchases in this session.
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
						// The low nibble cycles 0, 2 as quality level.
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
						// The 500-point product is never listed, so the row count drops by one.
						// English (langnum 1) has no legal notice row.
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
						// The high nibble cycles 0..5, giving particle transparency 0..100.
						if ((sysSaveData[5] >> 4) > 5) sysSaveData[5] &= 15;
						particleTrans = ((sysSaveData[5]) >> 4) * 20;
						SaveGameData(3);
						return false;
					case 235://マキナのリセット
					{
						exData[0] = 0;
						int i;
						int j;
						// Refunds the invested exp of all 50 skills of the character, capped at
						// 9999999. Equipped slot items go back to the bag, capped at 99.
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
						// Once the review state is higher than the level given, the prompt is
						// skipped.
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
						// Marks the review as asked even when closed.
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
							// Language change runs one stage per frame. langChangeProc counts the
							// stages, and the opcode repeats until the count wraps to 0.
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
						// Progress bar to 583 over 24 stages: stage 12 gives 291.
						t[20] = (langChangeProc) * 583 / 24;
						if (t[20] > 583) t[20] = 583;
						if (langChangeProc <= 0) return true;
						eventCount[t[27]] -= 1;
						return true;

					case 246: {//リトライ
						// Retry revives the marked fighters at full HP and MP and costs retryCost
						// points.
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
						if (this.sysSaveGameData[105] < retryCost) {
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
						// Legal notice states: 0 opens the view, 1 waits for it to close, 10 reads
						// the address and goes on, 99 jumps on error.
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
			// Only opcode 4 keeps the event index read earlier. Opcode 2 uses the list after
			// t[24].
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
			// Height is rows * 16 plus 16.
			tempSel[3] = (short) (tempSel[4] * 16 + 16);
			SetListSelect(exData[0], tempSel[0], tempSel[1], tempSel[2], tempSel[3], tempSel[6], tempSel[5], tempSel[4],
					tempSel[7], tempSel[8], tempSel[9], true);
			exData[5] = 0;
			// Reads columns * rows items plus two soft labels. Empty items are disabled.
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
			// A title of "1", "2" or "3" sets which row the back button picks.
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
			// Opcodes 3 and 4 only build the list. Opcode 2 also shows it and waits.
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
		// Face is picked from the speaker name unless opcode 18 set it. That setting lasts for one
		// message.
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
				// Ids from 1000 are not weapons, so a discard prompt is used instead.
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

	/**
	 * Runs every other event slot up to its first opcode that returns true. The running slot t[27]
	 * is restored afterwards.
	 */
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

}
