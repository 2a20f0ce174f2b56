package syronor.hitpoint.machine;

public class GGame extends GMain{

	private int noAttackTurn;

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
	
}
