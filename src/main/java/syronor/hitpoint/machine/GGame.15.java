package syronor.hitpoint.machine;

public class GGame extends GMain {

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
								exData[4] = listSelect[0].addData("@"+(skillData[exData[1]][16]+50)+gSys.addSpace(skillName[exData[1]][0], 20)+"＠18Lv"+(int)machinaSkillUser[exData[2]][1]+"＠22MP"+gSys.addSSpace((skillData[exData[1]][1]+1)/2, 2), machinaSlot[GetJobSlotNum(j, partyData[t[99]][1])][i], -1);
							} else {
								exData[4] = listSelect[0].addData("@"+(skillData[exData[1]][16]+50)+gSys.addSpace(skillName[exData[1]][0], 20)+"＠18Lv"+(int)machinaSkillUser[exData[2]][1]+"＠22MP"+gSys.addSSpace(skillData[exData[1]][1], 2), machinaSlot[GetJobSlotNum(j, partyData[t[99]][1])][i], -1);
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

}
