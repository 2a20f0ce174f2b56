package syronor.hitpoint.machine;
import java.util.Random;

public class GMain extends HpLib_Header{
    protected String dispMes;
    protected Random rnd;

		public int langnum = 0;

    public int[] t = new int[257];
    public boolean[] f = new boolean[77];
    protected int[] exData = new int[60]; //予備項目
		//ラベルの文字
    public String labelMozi[] = new String[2];


    protected int[] ef; //イベントフラグ
    protected int[] p; //主人公パラメータ
    protected String[] itemName; //アイテム名
    protected short[] pHukuro; //袋
    protected short[][] objData; //オブジェクトデータ
    protected short[][] recipeData; //レシピ
		protected short[][] eventAdress; //イベントアドレス
    protected int[] eventCount; //イベントカウンタ
		protected String mesTitle; //メッセージのタイトル

    protected int[][] partyData; //パーティデータ
		protected short[][] miningPoint; //採掘ポイントデータ
    protected byte[] miningSetData; //採掘配置データ
    protected short[][] takaraPoint; //宝箱データ


		//パーティステータス画面変数
		protected int[] menuMemberY;
		protected int[] menuMemberTargetY;

		private int SetPartyJRank(int num){
				int jRank = 0;

				//パーティのJランクの更新
				if (partyData[num][39] >= 3){
						jRank = 2;
				}else if (partyData[num][39] >= 1){
						jRank = 1;
				}

				if (jRank == 0){
						partyData[num][46] = 0;
				}else if (jRank == 1){
						partyData[num][46] = 0;
						partyData[num][47] = partyData[num][39];
				}else{
						partyData[num][46] = 0;
						partyData[num][48] = partyData[num][39];
						if (partyData[num][41] > 0){
								partyData[num][47] = 1;
						}else{
								partyData[num][47] = 2;
						}
				}

				return jRank;
		}
		
		private void NowPartyStatus(){
				
				int jRank = SetPartyJRank(t[57]); //jランク

				//前の画面に戻るボタン
				labelMozi[0] = "戻る";

				//初期に一度、ボタンを出す
				if (menuMemberTargetY[4] == menuMemberY[4] && menuMemberY[4] == 0){
						this.createArrowButton(0,122,159,24,40,2 ,1); //左スライダー
						this.createArrowButton(1,320,159,24,40,3 ,1); //右スライダー
						this.createArrowButton(2,212,44,41,22,1,1); //上スライダー
						this.createArrowButton(3,212,290,41,22,0, 1); //下スライダー

				}

				ProcArrowButton();

				t[92] |= 0x8000; //特殊枠非表示

				// Input is acted on only when t[6] differs from t[5], so holding a button does not
				// repeat it.
				if(t[6] != t[5]){
						//A
						if ((t[6] & 0x00020000) != 0) {
								DeleteArrowButton(); //メニューボタン全削除
								SoundIn(37); //バックサウンド

								t[92] &= ~0x8000;

								//カーソルを最後の部分に移動
								if (t[57] >= 3){
										t[57] = 6;
								}
								// Returns before the event counter decrement, so the event moves
								// on and leaves this screen.
								return;

						//右、左
						}else if ( (t[6] & 0x00008100) != 0) {
								SoundIn(35);

								t[61]++;
								if (t[61] > jRank + 3){
										t[61] = 0;
								}
						}else if ( (t[6] & 0x00001004) != 0) {
								SoundIn(35);

								t[61]--;
								if (t[61] < 0){
										t[61] = jRank + 3;
								}

						//上、下
						}else if ( (t[6] & 0x00002010) != 0) {
								if (p[35] > 1){
										SoundIn(35);
								}

								t[57]--;
								if (t[57] < 0){
										t[57] = p[35]-1;
								}

								jRank = SetPartyJRank(t[57]); //jランク
								if (t[61] > jRank + 3){
										t[61] = jRank + 3;
								}

						}else if ( (t[6] & 0x00004040) != 0) {
								if (p[35] > 1){
										SoundIn(35);
								}

								t[57]++;
								if (t[57] >= p[35]){
										t[57] = 0;
								}
								jRank = SetPartyJRank(t[57]); //jランク
								if (t[61] > jRank + 3){
										t[61] = jRank + 3;
								}
						}

				}

				// Decrementing the counter makes the same event step run again on the next frame,
				// keeping this screen active.
				eventCount[t[27]] --;
				
																				
		}
		
		protected int GetATC(int buki,int str,int agi)
		{
				int kougeki = (str/3 + agi) * str/10;
				int giryoku = 1000*(kougeki/10+kougeki)/(kougeki/10+10000);
				return (giryoku*buki)/1000+kougeki/100;
		}
		
		protected int GetDEF(int bougu,int vit,int agi)
		{
				int bougyo = (vit/3 + vit) * agi/10;
				int giryoku = 1000 * (bougyo/10+bougyo)/(bougyo/10+10000);
				return (giryoku*bougu)/1000+bougyo/100;
		}
		
		protected int GetMahouDamage(int volume,int matc,int mdef,int mup)
		{
				// matc must be nonzero because 25000/matc divides by it.
				int damage = (volume+500)*volume/500 * (matc+2500) * 10/(25000/matc+4000);
				if (mdef == 0){
						damage = damage / 2;
				}else{
						damage = (100+matc*2)*damage / (mdef+matc+100);
						// nextInt() can be negative, so % gives a spread from -(damage/10) to
						// +(damage/10).
						damage += (rnd.nextInt() % (damage/10+1));
				}
				return ((100+mup)*damage / 100);
		}
		
		protected void SetEquip(int pnum,int kind,int hukuroNum)
		{
				partyData[pnum][kind+30] = hukuroNum;
		}
					
		protected boolean CheckGetItem(int kind, int number)
		{
				// Equipment kinds below 800 fall into four lists by range (<400, <700, <750,
				// rest), and each list holds at most 100 entries, counted in p[29]..p[32].
				if (kind < 800){
						if (kind < 400){
								if (p[29] != 100) {
										return true;
								}
						}else if (kind < 700){
								if (p[30] != 100) {
										return true;
								}
						}else if (kind < 750){
								if (p[31] != 100) {
										return true;
								}
				
						}else{
								if (p[32] != 100) {
										return true;
								}
						}
						return false;
				}else{
						// Stackable kinds (800 and up) are counted directly in pHukuro[kind] and
						// capped at 99, so taking 5 while holding 96 is refused.
						if (pHukuro[kind] + number <= 99){
								return true;
						}
						return false;
				}
		}				
		
    protected int GetItem(int kind, int number, boolean collectf)
		{
				int i = -1;
				if (CheckGetItem(kind, number)){
						if (kind < 800){
								if (kind < 400){
										if (p[29] != 100) {
												pHukuro[p[29] + 0] = (short)kind;
												p[29]++;
												
												if (kind==52){EFlagOn(2235);}
												if (kind==212){EFlagOn(2236);}
												if (kind==152){EFlagOn(2237);}
												if (kind==53 ){EFlagOn(2235);}
												if (kind==213){EFlagOn(2236);}
												if (kind==153){EFlagOn(2237);}
												i = p[29] + 0 - 1;
										}
								}else if (kind < 700){
										if (p[30] != 100) {
												pHukuro[p[30] + 200] = (short)kind;
												p[30]++;
												i = p[30] + 200 - 1;
										}
								}else if (kind < 750){
										if (p[31] != 100) {
												pHukuro[p[31] + 400] = (short)kind;
												p[31]++;
												i = p[31] + 400 - 1;
										}
				
								}else{
										if (p[32] != 100) {
												pHukuro[p[32] + 600] = (short)kind;
												p[32]++;
												i = p[32] + 600 - 1;
										}
								}
						}else{
								// number may be negative; the result is clamped to 0..99.
								pHukuro[kind] += number;
								if (pHukuro[kind] < 0){
										pHukuro[kind] = 0;
								}else if (pHukuro[kind] > 99){
										pHukuro[kind] = 99;
								}
						}
				}
				return i;
		}

		protected void ChangeItem(int num, int kind)
		{
				pHukuro[num] = (short)kind;
												
				if (kind==52){EFlagOn(2235);}
				if (kind==212){EFlagOn(2236);}
				if (kind==152){EFlagOn(2237);}
				if (kind==53 ){EFlagOn(2235);}
				if (kind==213){EFlagOn(2236);}
				if (kind==153){EFlagOn(2237);}
		}
		

		protected void DelItem(int num)
		{
				int i;
				if (num < 800){
						if (num < 200){
								for (i = num; i < p[29] + 0 - 1; i++){
										pHukuro[i] = pHukuro[i+1];
								}

								pHukuro[p[29] + 0 - 1] = -1;
								
								for (i = 0; i < 3; i++){
										if (partyData[i][30] >= num){
												partyData[i][30] -= 1;
										}
								}
								p[29]--;
						}else if (num < 400){
								for (i = num; i < p[30] + 200 - 1; i++){
										pHukuro[i] = pHukuro[i+1];
								}

								pHukuro[p[30] + 200 - 1] = -1;

								for (i = 0; i < 3; i++){
										if (partyData[i][31] >= num){
												partyData[i][31] -= 1;
										}
								}
				
								p[30]--;
						}else if (num < 600){
								for (i = num; i < p[31] + 400 - 1; i++){
										pHukuro[i] = pHukuro[i+1];
								}
						
								for (i = 0; i < 3; i++){
										if (partyData[i][33] >= num){
												partyData[i][33] -= 1;
										}
								}

								pHukuro[p[31] + 400 - 1] = -1;

								p[31]--;
				
						}else{
								for (i = num; i < p[32] + 600 - 1; i++){
										pHukuro[i] = pHukuro[i+1];
								}

								for (i = 0; i < 3; i++){
										if (partyData[i][32] >= num){
												partyData[i][32] -= 1;
										}
								}

								pHukuro[p[32] + 600 - 1] = -1;
		
								p[32]--;
						}			
				}else{
						// A stackable count never drops below zero.
						pHukuro[num]--;
						if (pHukuro[num] < 0){
								pHukuro[num] = 0;
						}
				}
		}

		protected void GetTakara(int fullIndex, int ownedIndex, int evt_number){

				//すでに開いているかどうか
				if ( (ef[takaraPoint[objData[t[79]][10]][2]/32] & (1<<(takaraPoint[objData[t[79]][10]][2]&0x1F))) != 0){
						eventCount[evt_number] = eventAdress[evt_number][ownedIndex];
				}else{
						mesTitle = "";
						
						switch (takaraPoint[objData[t[79]][10]][3]){
								//アイテム
								case 0:
										exData[0] = takaraPoint[objData[t[79]][10]][4];
										if (langnum == 0){
												if (objData[t[79]][11] == 2){
														dispMes = itemName[exData[0]]+"を%r見つけた%w";
												}else{
														dispMes = "宝箱の中には"+itemName[exData[0]]+"が%r入っていた%w";
												}
												
												//もう持てない
												if (CheckGetItem(exData[0], 1) == false){
														dispMes +="%cc"+ "これ以上"+ itemName[exData[0]] +"を%rもてません%w";
														dispMes += "%F";
														SetMessage(mesTitle,dispMes);
														eventCount[evt_number] = eventAdress[evt_number][fullIndex];
														break;
												}else{
														SoundIn(80);
														dispMes += "%cc"+ itemName[exData[0]] + "を%r手に入れた%w%F";
												}
										}else{
												if (objData[t[79]][11] == 2){
														dispMes = "You found "+itemName[exData[0]]+".%w";
												}else{
														dispMes = itemName[exData[0]]+" was %rin the treasure box.%w";
												}
												
												//もう持てない
												if (CheckGetItem(exData[0], 1) == false){
														dispMes +="%cc"+ "You can no longer hold your %r"+ itemName[exData[0]] +".%w";
														dispMes += "%F";
														SetMessage(mesTitle,dispMes);
														eventCount[evt_number] = eventAdress[evt_number][fullIndex];
														break;
												}else{
														SoundIn(80);
														dispMes += "%cc"+ "You received "+ itemName[exData[0]] + ".%w%F";
												}
										}										

										GetItem(exData[0],1, true);
										
										exData[0] = takaraPoint[objData[t[79]][10]][2];
										ef[exData[0]/32] |= (1<<(exData[0]&0x1F));
										
										p[34]++;
								
										SetMessage(mesTitle,dispMes);
										break;

								
								//お金
								case 1:
										SoundIn(80);
										
										exData[0] = takaraPoint[objData[t[79]][10]][4];
										
										if (langnum == 0){
												if (objData[t[79]][11] == 2){
														dispMes = exData[0]+"G見つけた%w";
												}else{
														dispMes = "宝箱の中には"+exData[0]+"Gが%r入っていた%w";
												}
												
												dispMes += "%cc"+ exData[0] +"Gを%r手に入れた%w%F";
										}else{
												if (objData[t[79]][11] == 2){
														dispMes = "You found "+exData[0]+"G.%w";
												}else{
														dispMes = "The treasure chest contained "+exData[0]+"G.%w";
												}
												
												dispMes += "%cc"+ "You received "+ exData[0] +"G.%w%F";
										}
										
										p[13] += exData[0];
										
										exData[0] = takaraPoint[objData[t[79]][10]][2];
										ef[exData[0]/32] |= (1<<(exData[0]&0x1F));

										p[34]++;
										
										SetMessage(mesTitle,dispMes);
										break;

								//クラフト
								case 2:
										SoundIn(80);

										// Recipe payloads are stored offset by 1000, so a payload
										// of 1003 names recipeData row 3.
										exData[0] = takaraPoint[objData[t[79]][10]][4] - 1000;
										if (langnum == 0){
												if (objData[t[79]][11] == 2){
														dispMes = itemName[recipeData[exData[0]][1]]+"の製法書を%r見つけた%w";
												}else{
														dispMes = "宝箱の中には%r" + itemName[recipeData[exData[0]][1]]+"の製法書が%r入っていた%w";
												}

												dispMes += "%cc"+itemName[recipeData[exData[0]][1]]+"の製法書を%r手に入れた！%w%F";
														
										}else{
												if (objData[t[79]][11] == 2){
														dispMes = "You found a Tome of Manufacturing "+
																"%r"+itemName[recipeData[exData[0]][1]]+".%w";
												}else{
														dispMes = "A Tome of Manufacturing "+"%r"+
																itemName[recipeData[exData[0]][1]]+" was in the treasure box.%w";
												}
												
												dispMes += "%cc"+ "You received a Tome of Manufacturing "+"%r"+
														itemName[recipeData[exData[0]][1]]+".%w%F";
										}

										//関連するフラグも取得済みにする
										for (int i = 0; i < 6; i++){
												if (takaraPoint[objData[t[79]][10]][i+4] >= 0){
														ef[takaraPoint[objData[t[79]][10]][i+4] / 32] |= (1<<(takaraPoint[objData[t[79]][10]][i+4]&0x1F));
												}
										}
										
										exData[0] = takaraPoint[objData[t[79]][10]][2];
										ef[exData[0]/32] |= (1<<(exData[0]&0x1F));
										
										p[34]++;
												
										SetMessage(mesTitle,dispMes);
										break;

								//戦闘
								case 3:
										SoundIn(80);
										
										if (langnum == 0){
												dispMes = "宝箱に封印されたモンスターが%r襲いかかってきた！%w";
										}else{
												dispMes = "A monster was sealed within the treasure chest, %rand attacks you!%w";
										}
										
										SetMessage(mesTitle,dispMes);
										t[88] = t[18];
										
										exData[0] = takaraPoint[objData[t[79]][10]][2];
										ef[exData[0]/32] |= (1<<(exData[0]&0x1F));
										
										EFlagOn(2218);
										
										t[185] = takaraPoint[objData[t[79]][10]][4];
										
										//遭遇イベントへ
										SetEventer(0,4);
										break;
						}
		
				}				
		}


		protected void GetMining(){
				f[14] = false;
				int mineIndex = objData[t[79]][10];
				int slot = miningSetData[mineIndex * 5];

				mesTitle = "";
		
				if (slot < 0){
						if (langnum == 0){
								dispMes = "なにも見つからなかった%w%F";
						}else{
								dispMes = "You didn't find anything."+ "%w%F";
						}
								
						for (int i = 0; i < 4; i++){
								miningSetData[mineIndex * 5 + i] = miningSetData[mineIndex * 5 + i + 1];
						}
						miningSetData[mineIndex * 5 + 4] = -1;
				}else{
						if (itemName[miningPoint[mineIndex][slot+4]] == null){
								if (langnum == 0){
										dispMes = "なにも見つからなかった%w%F";
								}else{
										dispMes = "You didn't find anything."+ "%w%F";
								}
							
								for (int i = 0; i < 4; i++){
										miningSetData[mineIndex * 5 + i] = miningSetData[mineIndex * 5 + i + 1];
								}
								miningSetData[mineIndex * 5 + 4] = -1;
						}else{
								slot = miningPoint[mineIndex][slot+4];
				
								if (langnum == 0){
										dispMes = itemName[slot]+"を%r見つけた！%w";
								
										//持てる数が一杯
										if (pHukuro[slot]>=99){
												dispMes += "%cc"+"これ以上"+itemName[slot]+"を%rもてませんでした%w%F";
										}else{
												SoundIn(80);
												dispMes += "%F";
												
												GetItem(slot, 1, true);
										}
								}else{
										dispMes = "You found "+ itemName[slot]+"!%w";
								
										//持てる数が一杯
										if (pHukuro[slot] >= 99){
												dispMes += "%cc"+"You could no longer hold %r the "+ itemName[slot] + ".%w%F";
								
										}else{
												SoundIn(80);
												dispMes += "%F";
												
												GetItem(slot, 1, true);
										}
								}
				
				
								for (int i = 0; i < 4; i++){
										miningSetData[mineIndex * 5 + i] = miningSetData[mineIndex * 5 + i + 1];
								}
								miningSetData[mineIndex * 5 + 4] = -1;
						}				
				}

				// When the queue is empty, flag 2000+mineIndex marks the mine as exhausted and the
				// object is hidden.
				if (miningSetData[mineIndex * 5] < 0){

						ef[(2000+mineIndex)/32] |= (1 << ((2000+mineIndex)&0x1F)); //取得済みにする
						objData[t[79]][0] = 0; //見えなくする
				}					

				SetMessage(mesTitle,dispMes);
				EFlagOn(2223); //通知

		}

		/**
		 * Crafting replaces the item at bag index t[63] with the product of recipe t[62]. Each
		 * material in columns 2..4, skipping negative ones, is charged the amount in columns 5..7
		 * from its stack at offset 849, and the price in column 9 is taken from p[13].
		 */
		private void KyoukaSet(int evt_number, int addressIndex){
				ChangeItem(t[63], recipeData[t[62]][1]);
										
				for (int j = 0; j < 3; j++){
						if (recipeData[t[62]][j+2] >= 0){
								pHukuro[recipeData[t[62]][j+2]+849] -= recipeData[t[62]][j+5];
						}
				}
				p[13] -= recipeData[t[62]][9];
								
				EFlagOn(2221); //製法書終了合図
		}

}
