package syronor.hitpoint.machine;

public class GGame extends GMain
{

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

}
