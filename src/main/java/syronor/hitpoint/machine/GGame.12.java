package syronor.hitpoint.machine;

public class GGame extends GMain {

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

}
