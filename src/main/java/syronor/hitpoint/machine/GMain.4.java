package syronor.hitpoint.machine;

public class GMain extends HpLib_Header {

	private static String questResultMes;
	protected String dispMes;
	hpLib_System gSys;
	public int t[] = new int [257];
	protected int exData[] = new int[60];	//汎用データ用配列
	public String labelMozi[] = new String[2];
	public int langnum = 0;
	protected GSelectList listSelect[] = new GSelectList[7];//選択枠用データ配列
 
	protected int[] ef, p;
	protected short[][] btData;
	protected int[] sysSaveGameData;
	protected String[] itemName;
	protected int[][] itemData;
	protected short[] pHukuro;
	protected short[][] recipeData;
	protected short[][] eventAdress; //イベントの行き先用テーブル
	protected int[] eventCount;
	protected int[][] arrowBtn;
	protected String mesTitle;
	protected short[][][] machinaSet;
	protected short[][] questData;
	protected String[][] questName;
	protected String[] questClearMes;
	protected byte[] questKillCount;
	protected int[][] partyData;
	protected short[][] shopItem;
	protected byte[] questList;

	protected int bShopItemNumber[];
	/** 買取ショップデータ  */
	/**
	 * * bShopItem[shopID][itemID][0]  : アイテムナンバー
	 * * bShopItem[shopID][itemID][1]  : 関連フラグナンバー（ない場合０）
	 * * bShopItem[shopID][itemID][2]  : 買取価格
	 */
	protected int bShopItem[][][];


	protected void SetBottonSelect(GSelectList gs, int type) {

		switch (type) {
			/* ↓ゲームメインボタン　*/
		case 1:
			// The buttons are centred on a 480-wide screen and stacked at a 60-pixel pitch (48
			// high plus a 12 gap).
			gs.x = 240 - gs.width / 2;
			gs.y = 64;
			gs.type = 1;
			for (int i = 0; i < gs.row; i++) {
				gs.setRect(i, gs.x, i * (48 + 12) + gs.y, gs.width, 48);
 
			}
			gs.priority = 0;
			break;
			/* ↓セレクトリスト(引数に選択枠用データ配列使用ナンバー) 　*/
		case 2:
			gs.type = 2;
			// Right-aligned using the width of the list chosen by exData[0], with a 16-pixel
			// margin. exData[0] must be set first.
			gs.x = 240 - (listSelect[exData[0]].width + 16);
			gs.y = 90;
			for (int i = 0; i < gs.row; i++) {
				gs.setRect(i,
						gs.x + (gs.width + 32) * i,
						gs.y, gs.width, 48);
				// Every cell uses the same four selectEvent codes (7, 6, 4, 5).
				gs.selectEvent[i][0] = 7;
				gs.selectEvent[i][1] = 6;
				gs.selectEvent[i][2] = 4;
				gs.selectEvent[i][3] = 5;
			}
			gs.priority = 0;
			break;
			/* ↓汎用リスト配置 　*/
		case 3:
			gs.type = 2;
			gs.x = 112;
			gs.y = 120;
			for (int i = 0; i < gs.row; i++) {
				gs.setRect(i,
						gs.x + (gs.width + 32) * i,
						gs.y, gs.width, 48);
				gs.selectEvent[i][0] = 7;
				gs.selectEvent[i][1] = 6;
				gs.selectEvent[i][2] = 4;
				gs.selectEvent[i][3] = 5;
			}
			gs.priority = 0;
			break;
		}
	}

	protected boolean BuySelNumber(int evt_number, int nowEvent,boolean bc) {
		if (bc)	ExDrawOn(55);
		else t[92]|=0x4000;
		labelMozi[0] = "戻る";
		labelMozi[1] = "確定";
		createArrowButton(0, 146, 124, 50, 52, 2, 1);
		createArrowButton(1, 284, 124, 50, 52, 3, 1);
		createArrowButton(2, 214, 71, 52, 50, 1, 1);
		createArrowButton(3, 214, 179, 52, 50, 0, 1);
		ProcArrowButton();
		if (t[6] != t[5]) {
			// Back and confirm both end the picker. Both must turn off the same overlay that was
			// opened at entry (ExDrawOff(55) or clearing bit 0x4000 of t[92]), and both clear
			// column 5 of the eight arrow buttons.
			if ((t[6] & 0x50020)!=0) {
				SoundIn(36);
				if (bc)	ExDrawOff(55);
				else t[92]&=~0x4000;
				ReadEvent(1);
				for (int i = 0; i < 8; i++) {
					arrowBtn[i][5] = 0;
				}
				return true;
			} else if ((t[6] & 0x20000)!=0) {
				SoundIn(37);
				if (bc)	ExDrawOff(55);
				else t[92]&=~0x4000;
				// ReadEvent(1) yields the branch index, and eventAdress maps it to the next event
				// position. Back only consumes the value without jumping.
				eventCount[evt_number] = eventAdress[evt_number][ReadEvent(1)];
				for (int i = 0; i < 8; i++) {
					arrowBtn[i][5] = 0;
				}
				return true;
			}
			// t[6] is checked against paired bit masks. Up/down step the quantity by ±1 and
			// left/right step it by ±10.
			if ((t[6] & 0x1004)!=0) {
				SoundIn(35);
				t[62] += 1;
			} else if ((t[6] & 0x8100)!=0) {
				SoundIn(35);
				t[62] -= 1;
			} else if ((t[6] & 0x2010)!=0) {
				SoundIn(35);
				t[62] -= 10;
			} else if ((t[6] & 0x4040)!=0) {
				SoundIn(35);
				t[62] += 10;
			}
			// Event 144 bounds the quantity by the amount already held in pHukuro[t[63]]. Every
			// other event is bounded by the bag cap and by money.
			if (nowEvent == 144) {
				if (t[62] < 1)
					t[62] = 1;
				if (t[62] > pHukuro[t[63]])
					t[62] = pHukuro[t[63]];
			} else {
				if (bc){
					// With bc set, the row is bShopItem[t[60]][t[63]], and its column 0 is the bag
					// slot used for the 99-item cap.
					if (t[62] + pHukuro[bShopItem[t[60]][t[63]][0]] > 99)
						t[62] = 99 - pHukuro[bShopItem[t[60]][t[63]][0]];
					// Spendable amount is sysSaveGameData[105] minus [104]. The quantity is
					// reduced to what that covers using integer division. Example: 250 available
					// at price 40 gives 6.
					if (bShopItem[t[60]][t[63]][2] * t[62] > sysSaveGameData[105]-sysSaveGameData[104])
						t[62] = (sysSaveGameData[105]-sysSaveGameData[104]) / bShopItem[t[60]][t[63]][2];
					
						
					// The floor of 1 is applied last. It can leave a quantity the player cannot
					// afford or that pushes the bag past 99.
					if (t[62] < 1)
						t[62] = 1;

				}else{
					if (t[62] + pHukuro[t[63]] > 99)
						t[62] = 99 - pHukuro[t[63]];
					if (itemData[t[63]][1] * t[62] > p[13])
						t[62] = p[13] / itemData[t[63]][1];
					if (t[62] < 1)
						t[62] = 1;
				}
			}
		}
		// While the picker is open this event step repeats every frame, because the counter is
		// moved back before returning false.
		eventCount[t[27]]--;
		return false;
	}
	
	protected boolean checkClearQuest(int ex1, int ex3, boolean qFlag,int evt_number) {
		//クエストクリア状態かチェック
		if (ex1>0) {
			// The over-capacity warning appears only when qFlag is set and the reward would take
			// the bag past 99. It jumps to the branch given by ex3 and does not pay out.
			if (questData[ex1][4]>=0 && qFlag && pHukuro[questData[ex1][4]] + questData[ex1][5] > 99) {
				if (langnum == 0) {
					dispMes = "[クエスト名]の%r依頼を遂行しているようだが%w%cc報酬の[素材名]が%rこれ以上持てないようだぞ%w%cc";
					dispMes += "それでも報告するか？";
				} else {
					dispMes = "You completed [クエスト名],%rbut you cannot receive any more %r[素材名] as reward." + " %w%ccDo you still want to report it?";
				}
				dispMes = gSys.strSwap(dispMes, "[クエスト名]", questName[ex1][0]);
				dispMes = gSys.strSwap(dispMes, "[素材名]",
						itemName[questData[ex1][4]]);
				eventCount[evt_number] = eventAdress[evt_number][ex3];
				SetMessage("", dispMes);
				return true;
			} else {
				//フラグセットや素材消費など
				if (questData[ex1][6] == 2) {
					// Completion sets the flag at index ex1+800 in the ef bit array: word
					// (ex1+800)/32, bit (ex1+800)&31. For ex1=5 that is word 25, bit 13.
					ef[(ex1+800) / 32] |=1 << ((ex1 + 800) & 31);
					if (questData[ex1][7] >= 0) {
						pHukuro[questData[ex1][7]] -= questData[ex1][8];
					}
					if (questData[ex1][9] >= 0) {
						pHukuro[questData[ex1][9]] -= questData[ex1][10];
					}
				}
				mesTitle = "";
				dispMes = "";
				dispMes = questClearMes[questData[ex1][11]];
				dispMes = gSys.strSwap(dispMes, "[クエスト名]",
						questName[ex1][0]);
				dispMes = gSys.strSwap(dispMes, "[街名]", questName[ex1][2]);
				if (questData[ex1][4] >= 0)
					dispMes = gSys.strSwap(dispMes, "[素材名]",
							itemName[questData[ex1][4]]);
				SetMessage(mesTitle, dispMes);
				//報酬セット
				SetQuestResult(ex1, questData[ex1][3] & 0xffff,
						questData[ex1][12] & 0xffff, questData[ex1][4],
						questData[ex1][5]);
				//依頼完了したよフラグオフ
				ef[(ex1+800) / 32] &= ~(1<<((ex1+800) & 31));
				//特殊な依頼のためのカウンターリセット
				questKillCount[ex1] = 0;
				GetCollection(6, ex1);
				return true;
			}
		}
		return false;
	}
	protected void LoadFureinImage(boolean haveWeapon) {
		if (haveWeapon) SetAnimeData(0,1,1, 7);
		else SetAnimeData(0,1,0, 7);
	}

	private void SetShop(int lnum) {
		if (langnum==0) {
			listSelect[exData[0]].setInit(20, 114, 50, 15, 1, 5, 19);
			listSelect[exData[0]].width = 253;
		} else {
			listSelect[exData[0]].setInit(20, 94, 50, 15, 1, 5, 19);
			listSelect[exData[0]].width = 293;
		}
		// A negative entry ends the shop's item row.
		for (int i = 0; shopItem[t[61]][i] >= 0; i++) {
			exData[4] = listSelect[lnum].addData(gSys.addSpace(itemName[shopItem[t[61]][i]],16)+" ＠-5"+gSys.addSSpace(itemData[shopItem[t[61]][i]][
					1],6)+ "G",shopItem[t[61]][i],-1);
			// The colour prefix depends on the item number. 800 and above uses @10, 700–708 @07,
			// 709–716 @09, 717–759 @08, 760–799 @06, and 400–699 @05. Below 400 it uses "@0"
			// followed by itemData column 0.
			if (shopItem[t[61]][i] >=800) {
				listSelect[lnum].data[exData[4]] = "@10"
					+ listSelect[lnum].data[exData[4]];
			}
			else if (shopItem[t[61]][i] >=700) {
				if (shopItem[t[61]][i] < 709) {
					listSelect[lnum].data[exData[4]] = "@07"
						+ listSelect[lnum].data[exData[4]];
				}else if (shopItem[t[61]][i] < 717) {
					listSelect[lnum].data[exData[4]] = "@09"
							+ listSelect[lnum].data[exData[4]];
				} else if (shopItem[t[61]][i] < 760) {
					listSelect[lnum].data[exData[4]] = "@08"
							+ listSelect[lnum].data[exData[4]];
				}
				else {
					listSelect[lnum].data[exData[4]] = "@06"
							+ listSelect[lnum].data[exData[4]];
				}
			}
			else if(shopItem[t[61]][i] >=400) {
				
				{
					listSelect[lnum].data[exData[4]] = "@05"
							+ listSelect[lnum].data[exData[4]];
				} 
			}
			else {
				listSelect[lnum].data[exData[4]] = "@0"
						+ itemData[shopItem[t[61]][i]][0]
						+ listSelect[lnum].data[exData[4]];
			}
			// Items costing more than the gold in p[13] are listed but disabled.
			if (itemData[shopItem[t[61]][i]][1] > p[13])
				listSelect[lnum].aFlag[exData[4]] = false;

		}
		SetListSet(lnum);
	}

	///*** 買取ショップを表示する ***///
	private void SetBshop(int lnum) {
		if (langnum==0) {
		listSelect[lnum].setInit(50, 114, 50, 14, 1, 6, 19);
		listSelect[lnum].width = 253;
		} else {
			listSelect[lnum].setInit(50, 89, 50, 16, 1, 6, 19);
			
			listSelect[lnum].width = 303;
		}
		for (int i = 0; i < bShopItemNumber[t[60]]; i++) {
			//SoldOutの時
			if (bShopItem[t[60]][i][1]!=0&&EFCheck(bShopItem[t[60]][i][1]))
			{
				exData[4] = listSelect[lnum].addData(gSys.addSpace(itemName[bShopItem[t[60]][i][0]],16)+"＠-7"+"Sold out",i,-1);
				listSelect[lnum].aFlag[exData[4]] = false;
			}
			else{
				//買取価格
				exData[4] = listSelect[lnum].addData(
						gSys.addSpace(itemName[bShopItem[t[60]][i][0]],16)+ "$0"
						+ "＠-7"+gSys.addSSpace(bShopItem[t[60]][i][2],6),i,-1);
			}
			
			if (bShopItem[t[60]][i][0] >=800) {
				//エクストラアイテム色変化
				listSelect[lnum].data[exData[4]] = "@10"
					+ listSelect[lnum].data[exData[4]];
			}

			else if (bShopItem[t[60]][i][0] >= 700) {

				if (bShopItem[t[60]][i][0] < 709) {
					listSelect[lnum].data[exData[4]] = "@07"
							+ listSelect[lnum].data[exData[4]];
				} else if (bShopItem[t[60]][i][0] < 717) {
					listSelect[lnum].data[exData[4]] = "@09"
							+ listSelect[lnum].data[exData[4]];
				}else if (bShopItem[t[60]][i][0] < 760) {
					listSelect[lnum].data[exData[4]] = "@08"
							+ listSelect[lnum].data[exData[4]];
				}
				else {
					listSelect[lnum].data[exData[4]] = "@06"
							+ listSelect[lnum].data[exData[4]];
				}
			}

			else if(bShopItem[t[60]][i][0] >=400) {
				{
					listSelect[lnum].data[exData[4]] = "@05"
							+ listSelect[lnum].data[exData[4]];
				} 
			}
			else {
				listSelect[lnum].data[exData[4]] = "@0"
						+ itemData[bShopItem[t[60]][i][0]][0]
						+ listSelect[lnum].data[exData[4]];
			}
			// Unlike the regular shop, this one checks the price against the spendable difference
			// [105]-[104] and not p[13].
			if (bShopItem[t[60]][i][2] > sysSaveGameData[105]-sysSaveGameData[104])
				listSelect[lnum].aFlag[exData[4]] = false;
		}
		SetListSet(lnum);
	}
	
	protected void SetQuestResult(int ex1, int gold, int spoint, int item,
			int itemNum) {
		boolean canthave = false;
		if (item >= 0) {
			// If the item does not fit, it is dropped, gold and SP are still paid, and the message
			// says the item could not be held.
			if (!CheckGetItem(item, itemNum)) {
				canthave = true;
			}
		}
		if (item >= 0 && !canthave)
			//アイテムをもらう
			GetItem(item, itemNum, true);
		//お金をもらう
		p[13] += gold;
		// Gold and SP are each capped at 9,999,999.
		if (p[13] > 9999999)
			p[13] = 9999999;
		//スキルポイントをもらう
		p[45] += spoint;
		if (p[45] > 9999999)
			p[45] = 9999999;
		//メッセージ
		if (langnum==0) {
			if (gold > 0) {
				questResultMes = "報酬金" + gold + "G";
			} else {
				questResultMes = "";
			}
			if (item >= 0&&!canthave) {
				if (gold > 0) {
					questResultMes +=  "と%r";
				}
				questResultMes += itemName[item];
				if (itemNum > 1)
					questResultMes += itemNum+ "個";
			}
			if ((item >= 0 && !canthave) || gold > 0)
				questResultMes += "を%r受け取った%w";
			if (spoint > 0) {
				if (item >= 0 || gold > 0)
					questResultMes += "%cc";
				questResultMes += spoint + "SP獲得した%w";
			}
			if (canthave)
				questResultMes += "%cc" + itemName[item]
						+ "は%rこれ以上持てなかった%w";
		} else {
			if (gold > 0) {
				questResultMes = "You received reward money, " + gold + "G";
			} else {
				questResultMes = "You received ";
			}
			if (item >= 0&&!canthave) {
				if (gold> 0)
					questResultMes += " and %r";
				if (itemNum > 1)
					questResultMes += itemNum + " ";
				questResultMes +=  itemName[item];
			}
			if ((item >= 0 && !canthave||gold > 0))
					questResultMes += ".%w";
			if (spoint > 0)
				if(item >= 0||gold > 0){
				questResultMes += "%cc";
				questResultMes += "You received " + spoint + " SP.%w";
				}
				else {
					questResultMes += spoint + " SP.%w";
				}
			
				
			if (canthave)
				questResultMes += "%cc" + "You can no longer hold your "
						+ itemName[item]+".%w";
		}
		for (int i = 0; i < 8; i++) {
			// Columns 29–36 hold up to eight action codes, and columns 37–44 hold the flag index
			// each one acts on.
			switch (questData[ex1][i + 29]) {
			case 0: /*フラグをオフ*/
				ef[questData[ex1][i + 37] / 32] &= ~(1 << ((questData[ex1][i + 37]) & 31));
				break;
			case 1: /*フラグをオン*/
				ef[questData[ex1][i + 37] / 32] |= 1 << ((questData[ex1][i + 37]) & 31);
				// Flags 1000–1499 map to recipeData rows (flag-1000). Only the first action slot
				// (i==0) adds the manual-obtained line to the message.
				if (questData[ex1][i + 37] >= 1000 && questData[ex1][i + 37] < 1500) {
					if (i == 0) {
						if (langnum == 0) {
							questResultMes += "%cc"
									+ itemName[recipeData[questData[ex1][i + 37]-1000][1]]
									+ "の製法書を%r手に入れた！%w";
						} else {
							questResultMes += "%ccYou received a Tome of Manufacturing %r"
								+ itemName[recipeData[questData[ex1][i + 37]-1000][1]] + ".%w";
						}
					}
				}
				break;
			default:
				// Adding 8 ends the loop. The first action code that is neither 0 nor 1 stops
				// processing, so later slots are ignored.
				i+= 8;
				break;
			}
		}
		questResultMes += "%F";
		// Marks quest ex1 as cleared at flag index ex1+500. Flag 2238 is set only when every entry
		// in the first t[180] slots of questList has its +500 flag on. The loop returns at the
		// first one that is not set.
		ef[(ex1+500) / 32] |= 1 << ((ex1+500) & 31);
		for (int i = 0; i < t[180]; i++) {
			if (!EFCheck(questList[i] + 500))
				return;
		}
		EFlagOn(2238);
	}

	protected void ResetPartyBt() {
		int i;
		// Battler slots 2–4 are cleared, then any party member whose slot in t[243+i] is still
		// empty is registered again. Slot t[202] is forced on at the end.
		for (i=0; i<3; i++) btData[i+2][0] = 0;
		for (i = 0; i < p[36]; i++) {
			if (btData[t[i+243]][0]==0) {
				EntryBattler(partyData[i][1] + 1, 1, p[11], p[12], p[0], i, -1, "PT1", -1);
			}
		}
		btData[t[202]][0]=1;
	}
	// ランクと装備状況から職業スロット位置と種類を決める
	protected void SetJobSlot(int gnum, int rank) {
		switch (rank) {
		case 0:
			t[176] = 3;
			t[175] = 0;
			break;
		case 1:
			// The column 2 entries of rows 10/21/23 decide the slot. The first nonzero one wins,
			// otherwise the fallback (12 or 25) is used. Ranks other than 0–2 leave t[175] and
			// t[176] unchanged.
			if (machinaSet[gnum][10][2]!=0) {
				t[176] = 10;
				t[175] = 1;
			} else {
				t[176] = 12;
				t[175] = 2;
			}
			break;
		case 2:
			if (machinaSet[gnum][21][2]!=0) {
				t[176] = 21;
				t[175] = 3;
			} else if (machinaSet[gnum][23][2]!=0) {
				t[176] = 23;
				t[175] = 4;
			} else {
				t[176] = 25;
				t[175] = 5;
			}
			break;
		}
	}

}
