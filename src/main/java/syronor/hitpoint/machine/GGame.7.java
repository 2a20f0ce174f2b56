package syronor.hitpoint.machine;

public class GGame extends GMain {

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

}
