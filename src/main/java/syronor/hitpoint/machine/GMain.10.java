package syronor.hitpoint.machine;

import android.graphics.Bitmap;

public class GMain extends HpLib_Header {
	public int t[] = new int[257];	// システム変数
	public boolean f[] = new boolean[77];	// システムフラグ
	protected int ef[];	// フラグ
	protected int p[];	// パラメータ
	protected short btData[][];

	protected int exData[] = new int[60];	// 汎用（エクストラ変数）
	public byte[][] exBuffer = new byte[3][];	// 汎用（エクストラバッファ変数）

	protected GSelectList[] listSelect = new GSelectList[7];	// セレクタ
	protected long playTime;	// プレイ時間
	protected int noMusicTimer;	// 音が出ないときのカウンタ

	hpLib_System gSys;

	protected short[] roadPoint;
	protected short[][] roadData;

	protected short[] pHukuro;

	protected short[][] charaStatus;

	// 各描画物
	protected Bitmap[] faceImage;
	protected Bitmap[] chipImage;
	protected Bitmap[][] charImage;
	protected boolean flag_drawCopyArea;

	protected String drawMozi;
	protected String[] dispString;
	protected String dispMes;


	// リソースデータ
	protected byte resourceData[][];
	protected int[][][] resourcePos;

	// マップデータ
	protected byte[][] fdmapInfo;
	protected byte[][] fdmapData;
	protected byte[][] dispColor;

	protected String mesTitle;
	protected String mesMozi;
	protected short mapPngFile[][];
	protected short mapPngSet[][];
	protected byte     mapDatSet[][];
	protected String[] mapDatName;
	protected short[][][] machinaSet;
	protected short[][] machinaSkillUser;
	protected short[][] charFaceImages;
	protected short[][] faceData;
	protected byte[] questKillCount;
	protected int[][] partyData;
	protected short playerOldKaidan[];
	protected byte[] miningSetData;
	protected byte[][] miningArea;
	protected byte[][] takaraArea;


	protected void DataFormat(int setData) {
		boolean syuukai = false;

		// Flag 0x41 is read before ef is wiped, so its state can be carried over as flag 0xe8.
		if(EFCheck(0x41)) syuukai = true;

		int i, j;

		for(i = 0; i < 70; i++) ef[i] = 0;

		if(syuukai) EFlagOn(0xe8);

		// When setData is 0, the listed parameters are kept and everything else is cleared. A
		// negative setData clears all of them and then seeds the starting values below.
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
		// This range is always cleared, even when setData is not negative and the rest of the bag
		// is kept.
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
					// Each equipped machina item goes back into the bag counters at pHukuro[id +
					// 949], capped at 99. This happens before machinaSet is replaced with a zeroed
					// array below, so the returned items are counted before the equipment is
					// discarded.
					pHukuro[machinaSet[i][j][1] + 949]++;
					if(pHukuro[machinaSet[i][j][1] + 949] > 99) {
						pHukuro[machinaSet[i][j][1] + 949] = 99;
					}
				}
			}
		}
		// This runs after the return loop above; reversing the order would drop all equipped
		// items.
		machinaSkillUser = new short[150][3];
		machinaSet = new short[3][33][3];

		playTime = 0;
	}


	protected void DeleteHukuroArm(int num) {
		int i;

		if(num < 200) {
			// Each equipment kind uses a 200-slot band (0, 200, 400, 600), and p[29..32] holds its
			// count. Later entries shift down one, and the freed last slot becomes -1. For
			// example, deleting 3 with p[29]=5 moves slot 4 to 3, sets slot 4 to -1, and leaves
			// p[29]=4.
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

		// Starting a message resets the display state, the four lines and their 5 RGB colour
		// triples.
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
		// The list capacity is row * line; with fAddData set, every slot is filled with a blank
		// entry.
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
		// The palette size excludes that leading offset byte, so an entry of length 1 inserts
		// nothing.
		int palSize = resourcePos[palFile][palNum][1] - 1;
		int patSize = resourcePos[patFile][patNum][1];

		// The first byte of the palette entry holds the insert offset into the pattern. It is read
		// as a signed byte, so values above 127 come out negative.
		int palPos = resourceData[palFile][resourcePos[palFile][palNum][0]];

		exBuffer[bufNum] = null;

		exBuffer[bufNum] = new byte[patSize + palSize];

		System.arraycopy(resourceData[patFile], resourcePos[patFile][patNum][0],
				exBuffer[bufNum], 0, palPos);

		System.arraycopy(resourceData[patFile], resourcePos[patFile][patNum][0] + palPos,
				exBuffer[bufNum], palPos + palSize, resourcePos[patFile][patNum][1] - palPos);

		// The palette copy skips its leading offset byte and fills the gap left at palPos.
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
					// The id 0x157 is skipped and leaves its chip slot unchanged.
					if(mapPngFile[t[45]][0 + i + 1] == 0x157) continue;

					// 対象リソースファイルのチップのみ
					if(mapPngSet[mapPngFile[t[45]][0 + i + 1]][0] != j) continue;

					// パレット番号
					exData[4] = mapPngFile[t[45]][0 + i + 1] - mapPngSet[mapPngFile[t[45]][0 + i + 1]][3];
					// パターン番号
					exData[5] = mapPngSet[mapPngFile[t[45]][0 + i + 1]][1] +
							mapPngSet[mapPngFile[t[45]][0 + i + 1]][2] - mapPngSet[mapPngFile[t[45]][0 + i + 1]][3];

					// Entries of length 1 or less have no pattern data and are skipped.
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
			// Map 0 entries have 5 sub-resources per map, not 6; this stride picks each map's
			// block.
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

				// Map 0 is built as a fixed 200x200 grid from 8 blocks of 200x50. Even blocks go
				// to layer 1 and odd blocks to layer 3, and each pair fills 10000 bytes. For
				// example, block 5 goes to layer 3 at offset 20000.
				t[48] = 200; t[49] = 200;

				fdmapData[1] = null;
				fdmapData[1] = new byte[t[48] * t[49]];
				fdmapData[3] = null;
				fdmapData[3] = new byte[t[48] * t[49]];

				System.gc();
				System.gc();

				for(i = 0; i < 8; i++) {
					exData[3] = resourcePos[0][exData[5] * dataCount + 1 + i][0];
					// The size fields are read but their results are discarded; the fixed 200
					// width is used instead.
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
			// Map 0 registers mining spots only and no treasure.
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

		// For num below 38, the passed imgNum is ignored and the pattern number comes from
		// charaStatus.
		if(num < 38) imgNum = charaStatus[num][0];

		int palPos;
		int patSize = resourcePos[6][imgNum - offset][1];
		int palSize = resourcePos[18][num][1] - 1;
		palPos = resourceData[18][resourcePos[18][num][0]];

		exBuffer[bufNum] = null;

		exBuffer[bufNum] = new byte[patSize + palSize];

		System.arraycopy(resourceData[6], resourcePos[6][imgNum - offset][0],
				exBuffer[bufNum], 0, palPos);

		// Same splice as createPalPatImage: pattern bytes after palPos move right by palSize, and
		// palette bytes from resource 18 fill the gap.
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
}
