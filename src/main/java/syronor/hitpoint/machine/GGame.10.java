package syronor.hitpoint.machine;

public class GGame extends GMain {


	private final String[][] hukuroMenu = {
			{ "道具", "武器", "防具", "装飾", "素材" },
			{ "Tools", "Weapons", "Armor", "Trinkets", "Material" } };
	String mmStr;

	private boolean drawFirstMessage;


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
								DrawString("作成費   :" + (int) recipeData[ind4][9] + "G",
										139, 232, g.LEFT | g.TOP, kind);
							else
								DrawString(
										"Manufacture Fee:" + (int) recipeData[ind4][9]
												+ "G", 139, 232, g.LEFT
												| g.TOP, kind);
						} else {
							if (langnum == 0)
								DrawString("強化費   :" + (int) recipeData[ind4][9] + "G",
										139, 232, g.LEFT | g.TOP, kind);
							else
								DrawString(
										"Strengthening Fee:"
												+ (int) recipeData[ind4][9] + "G",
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
											+ (int) pHukuro[recipeData[ind4][2 + n] + 849] + "/"
											+ (int) recipeData[ind4][5 + n] + ")", 139, 232
											+ 18 * (n + 1), g.LEFT | g.TOP, kind);
								else
									DrawString(
											"Required Material " + (n + 1) + ":"
													+ itemName[recipeData[ind4][2 + n] + 849] + " ("
													+ (int) pHukuro[recipeData[ind4][2 + n] + 849] + "/"
													+ (int) recipeData[ind4][5 + n] + ")", 139, 232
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
									DrawString("Lv" + (int) machinaSkillUser[i][1], 289,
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
											+ (int) recipeData[joyStickNum][9] + "G",
											134, 249, g.LEFT | g.TOP, kind);
								else
									DrawString("Manufacture Fee:"
											+ (int) recipeData[joyStickNum][9] + "G",
											134 - newW, 249, g.LEFT | g.TOP,
											kind);
							} else {
								if (langnum == 0)
									DrawString("強化費   :" + (int) recipeData[joyStickNum][9]
											+ "G", 134, 249, g.LEFT | g.TOP,
											kind);
								else
									DrawString(
											"Strengthening Fee:"
													+ (int) recipeData[joyStickNum][9]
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
												+ (int) pHukuro[recipeData[joyStickNum][2 + n]
														+ 849] + "/"
												+ (int) recipeData[joyStickNum][5 + n]
												+ ")", 134, 265 - 16 + (n + 1)
												* 14, g.LEFT | g.TOP, kind);
									else
										DrawString(
												"Required Material "
														+ (n + 1)
														+ ":"
														+ itemName[recipeData[joyStickNum][2 + n] + 849]
														+ " ("
														+ (int) pHukuro[recipeData[joyStickNum][2 + n]
																+ 849] + "/"
														+ (int) recipeData[joyStickNum][5 + n]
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
								.drawString("Lv" + (int) machinaSkillUser[skill][1],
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

}
