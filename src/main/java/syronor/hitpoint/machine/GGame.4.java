package syronor.hitpoint.machine;

public class GGame extends GMain {

	// t[226]の各ビットに対応する画面ごとの操作処理
	private void ExProc(){
		for(int k=0;k<32;k++){
			if(((t[226]>>k)&0x1)!=0){
				switch(k){
				case 2:
				case 3:

					// メンバー選択
					labelMozi[0]="戻る";
					labelMozi[1]="";

					// カーソル移動処理
					if(t[184]<0){
						for(int i=0;i<p[35];i++){
							// The t[184]<0 test is repeated inside the loop because a double click
							// in an earlier iteration breaks out, but a later touch could
							// otherwise overwrite the selection.
							if(checkPushRect(114+i*123,112,115,195,t[t[59]+56]==i)&&t[184]<0){
								//ダブルクリックされた
								gSys.ppClr();
								t[t[59]+56]=i;
								t[6]|=0x10000;
								break;
							}else if(checkTouchRect(114+i*123,112,115,195)){
								//タッチされただけ
								if(i!=t[t[59]+56])SoundIn(35);
								t[t[59]+56]=i;
							}
						}
					}

					if(t[6]!=t[5]){
						if((t[6]&0x20000)!=0){
							//左クリック（戻る）
							SoundIn(37);
							ExProcOff(2);
							ExProcOff(3);
							t[238]=1;
							break;
						}
						if((t[6]&0x10020)!=0){
							//決定を選択
							SoundIn(36);
							ExProcOff(2);
							ExProcOff(3);
							// t[59] selects which cursor (t[56] or t[57]) is being edited; the
							// chosen member's third entry in menuTargetPos is stored in t[57] when
							// t[59] is 0, otherwise in t[62].
							if(t[59]==0) t[57]=menuTargetPos[t[t[59]+56]*3+2];
							else t[62]=menuTargetPos[t[t[59]+56]*3+2];
							t[238]=0;
							break;
						}

						if((t[6]&0x4040)!=0){
							//カーソル右ボタンが押された
							SoundIn(35);
							t[t[59]+56]++;
							// For k==3 the cursor range is one wider than the party size p[35],
							// giving an extra slot past the members; for k==2 it wraps at p[35].
							// Example: p[35]=3, k=3 gives indexes 0..3.
							if(t[t[59]+56]>=p[35]+(k-2)){
								t[t[59]+56]=0;
							}
						}else if((t[6]&0x2010)!=0){
							//カーソル左ボタンが押された
							SoundIn(35);
							t[t[59]+56]--;
							if(t[t[59]+56]<0){
								t[t[59]+56]=p[35]-1+(k-2);
							}
						}
					}

					break;
				case 5:
					// フラグ操作処理トップ画面
					if(DEBUG_SET_FLAG && t[5]!=t[6]&&t[6]!=0){

						if((t[6]&0x40000)!=0){
							//変更ボタンが押された
							fFlagLock^=true;
							//ロックモード表示
							if(fFlagLock){
								//ロックする
								labelMozi[1]="変更";
							}else{
								labelMozi[1]="ロック";
							}
						}else if((t[6]&0x20000)!=0){
							t[226]&=~(1<<5);
							t[92]&=~(0x10000);
						}else if((t[6]&0x10020)!=0){
							if((t[5]&0x10020)==0&&!fFlagLock){
								//真ん中が押された
								if((ef[lastChangeFlag/32]&(1<<(lastChangeFlag&0x1f)))==0){
									//フラグを立てる
									ef[lastChangeFlag/32]|=(1<<(lastChangeFlag&0x1f));
								}else{
									//フラグをリセットする
									ef[lastChangeFlag/32]&=~(1<<(lastChangeFlag&0x1f));
								}
							}
						}

						if((t[6]&0x2010)!=0){
							//カーソル左ボタンが押された
							lastChangeFlag--;
							// Holding the centre button while stepping sets each flag passed over,
							// unless the lock is on. The index is not wrapped until after this
							// line, so stepping below 0 or past the last flag indexes ef before
							// the wrap.
							if((t[6]&0x10020)!=0&&!fFlagLock)ef[lastChangeFlag/32]|=(1<<(lastChangeFlag&0x1f));
						}else if((t[6]&0x4040)!=0){
							//カーソル右ボタンが押された
							lastChangeFlag++;
							if((t[6]&0x10020)!=0&&!fFlagLock)ef[lastChangeFlag/32]|=(1<<(lastChangeFlag&0x1f));
						}else if((t[6]&0x8100)!=0){
							//カーソル右ボタンが押された
							lastChangeFlag+=50;
						}else if((t[6]&0x1004)!=0){
							//カーソル左ボタンが押された
							lastChangeFlag-=50;
						}
						// Wraps the flag cursor into 0..2239 (70 words of 32 bits). The ±50 steps
						// stay in range because one addition or subtraction of 2240 suffices.
						if(lastChangeFlag<    0)lastChangeFlag+=2240;
						if(lastChangeFlag>=2240)lastChangeFlag-=2240;
					}
					break;
				case 9:
					// コレクション操作処理トップ画面
					if(DEBUG_SET_FLAG && t[5]!=t[6]&&t[6]!=0){

						if((t[6]&0x40000)!=0){
							//変更ボタンが押された
							fFlagLock^=true;
							//ロックモード表示
							if(fFlagLock){
								//ロックする
								labelMozi[1]="変更";
							}else{
								labelMozi[1]="ロック";
							}
						}else if((t[6]&0x20000)!=0){
							t[226]&=~(1<<9);
							ExDrawOff(33);
						}else if((t[6]&0x10020)!=0){
							if((t[5]&0x10020)==0&&!fFlagLock){
								//真ん中が押された
								if((playerCollect[lastChangeColFlag/8]&(1<<(lastChangeColFlag&0x7)))==0){
									//フラグを立てる
									playerCollect[lastChangeColFlag/8]|=(1<<(lastChangeColFlag&0x7));
								}else{
									//フラグをリセットする
									playerCollect[lastChangeColFlag/8]&=~(1<<(lastChangeColFlag&0x7));
								}
							}
						}

						if((t[6]&0x2010)!=0){
							//カーソル左ボタンが押された
							lastChangeColFlag--;
							if((t[6]&0x10020)!=0&&!fFlagLock)playerCollect[lastChangeColFlag/8]|=(1<<(lastChangeColFlag&0x7));
						}else if((t[6]&0x4040)!=0){
							//カーソル右ボタンが押された
							lastChangeColFlag++;
							if((t[6]&0x10020)!=0&&!fFlagLock)playerCollect[lastChangeColFlag/8]|=(1<<(lastChangeColFlag&0x7));
						}else if((t[6]&0x8100)!=0){
							//カーソル右ボタンが押された
							lastChangeColFlag+=50;
						}else if((t[6]&0x1004)!=0){
							//カーソル左ボタンが押された
							lastChangeColFlag-=50;
						}
						// Wraps the collection cursor into 0..999.
						if(lastChangeColFlag<    0)lastChangeColFlag+=1000;
						if(lastChangeColFlag>=1000)lastChangeColFlag-=1000;
					}
					break;

				case 10:
					//メインメニュー
					labelMozi[0]="戻る";
					labelMozi[1]="";

					// Hides the entry under the current cursor before redrawing; t[193] is
					// restored to visible at the end once it tracks the new cursor.
					listSelect[t[21]+1].onDisp=false;

					if(checkPushRect(listSelect[1].x, listSelect[1].y,listSelect[1].width,listSelect[1].height)){
						//ダブルクリックされた
						gSys.ppClr();
						t[6]|=0x10000;
					}else{

						for(int i=0;i<5;i++){
							if(checkTouchRect(115+i*69,41,69,30)){
								//タッチされただけ
								if(t[21]!=i){
									SoundIn(35);
									t[21]=i;
								}
								break;
							}else if(checkPushRect(115+i*69,41,69,30,t[21]==i)){
								//ダブルクリックされた
								gSys.ppClr();
								t[21]=i;
								t[6]|=0x10000;
								break;
							}
						}
					}

					if((t[6]&0x10020)!=0&&(t[5]&0x10020)==0
					|| (t[6]&0x8000)!=0&&(t[5]&0x8000)==0){

						//決定を選択
						SoundIn(36);
						t[226]&=~(1<<10);
						// Menu entries in listSelect are 1-based, so cursor 0..4 maps to entry
						// 1..5.
						t[24]=t[21]+1;
						t[63]=t[24];

						labelMozi[0]=listSelect[t[24]].getSoftLabel(0);
						labelMozi[1]=listSelect[t[24]].getSoftLabel(1);

						t[150]=2;
					}else if((t[6]&0x20000)!=0&&(t[5]&0x20000)==0){
						//左クリック（戻る）
						SoundIn(37);
						// 6 is outside 0..4, so the t[21]<6 check below does not copy it into
						// t[193], leaving the last highlighted entry shown.
						t[21]=6;
						t[226]&=~(1<<10);
						listSelect[t[193]+1].onDisp=true;
						break;
					}else if((t[6]&0x2000)!=0&&(t[5]&0x2000)==0){
						//カーソル左ボタンが押された
						SoundIn(35);
						t[21]--;
						if(t[21]<0)t[21]=4;

					}else if((t[6]&0x4000)!=0&&(t[5]&0x4000)==0){
						//カーソル右ボタンが押された
						SoundIn(35);
						t[21]++;
						if(t[21]>4)t[21]=0;

					}

					if(t[21]<6){
						t[193]=t[21];
					}
					listSelect[t[193]+1].onDisp=true;

					System.out.println("sss"+t[193]);

					break;
				case 11:
				case 12:

					//アビリティスキル経験値加算
					int cm=machinaSet[partyData[t[56]][1]][t[176]][0]&0xff;
					if(((t[226]>>11)&0x1)!=0){

						labelMozi[0]="";
						labelMozi[1]="";

						if(k==11){

							// t[242] doubles as a countdown after a level-up (set to 50 below);
							// when it reaches 0 the level is raised and bit 11 is cleared.
							if(t[242]>0)t[242]--;
							if(t[242]<=0){
								PlayMusic(t[12]*2,false,0);
								t[242]=0;
								//経験値加算-----------------------------------------------------------------------------
								machinaSkillUser[cm][1]++;
								machinaSkillUser[cm][0]=0;
								//----------------------------------------------------------------------------------------
								t[226]&=~(1<<11);

								//機体初期化
								switch(t[176]){
		                            case 3:
		                            case 10:
		                            case 12:
		                            case 21:
		                            case 23:
		                            case 25:

		                            	int ex0=machinaSlot[GetJobSlotNum(t[175],partyData[t[56]][1])][machinaSkillUser[cm][1]];
		                            	switch(ex0){
		                            	case 11:
			                                machinaSet[partyData[t[56]][1]][ex0][2]|=(3<<1);
		                            		break;
		                            	case 22:
			                                machinaSet[partyData[t[56]][1]][ex0][2]|=(3<<3);
		                            		break;
		                            	case 24:
			                                machinaSet[partyData[t[56]][1]][ex0][2]|=(3<<4);
		                            		break;
		                            	default:
			                                machinaSet[partyData[t[56]][1]][ex0][2]|=(byte)(1<<t[175]);
		                            		break;
		                            	}
		                            	// Stores the new level in the party record; slot is
		                            	// ((cm-44)%50)+40, e.g. cm=47 gives 43.
		                            	partyData[t[56]][((cm-44)%50)+40]=machinaSkillUser[cm][1];

		                            // No break above: the special machines fall through into
		                            // default, which only breaks.
		                            default:
		                            	break;
								}
							}

							//最後の画像の時、画像を止める
							if(machinaSkillUser[cm][1]==5){
								t[226]&=~(1<<12);
							}

						}
					}else{
						//画像戻るされた時
						labelMozi[0]="戻る";
						labelMozi[1]="";
						if(((t[6]&0x20000)!=0)&&((t[5]&0x20000)==0)){

							t[226]&=~(1<<12);
							break;
						}else{

							if(machinaSkillUser[cm][1]!=5){

								if(checkTouchRect(255, 221, 78 , 78)&&(t[184]<0))t[6]|=0x20;

								if((t[6]&0x410020)!=0){

									// Exp per frame grows as 2n+1 while held: 0,1,3,7,15…, capped
									// below to one fortieth of the level's need (minimum 1) and to
									// the pool p[45].
									t[242]+=(t[242]+1);
									if(t[188]%6==0&&p[45]>0)SoundIn(46);
									t[188]++;
								}else{
									t[242]=0;
									t[188]=0;
								}

								if(t[242]>(machinaSkillNeedExp[cm][machinaSkillUser[cm][1]]&0xffff)/40){
									t[242]=(machinaSkillNeedExp[cm][machinaSkillUser[cm][1]]&0xffff)/40;
									if(t[242]==0)t[242]=1;
								}
								if(t[242]>p[45])t[242]=p[45];

								//経験値加算終了および次のスキルへ
								if((machinaSkillUser[cm][0]&0xffff)+t[242]>=(machinaSkillNeedExp[cm][machinaSkillUser[cm][1]]&0xffff)){
									// Clamps the final step so exp lands exactly on the
									// requirement and the surplus stays in p[45].
									t[242]=(machinaSkillNeedExp[cm][machinaSkillUser[cm][1]]&0xffff)-(machinaSkillUser[cm][0]&0xffff);
									p[45]-=t[242];
									machinaSkillUser[cm][0]+=t[242];

									t[226]|=(1<<11);
									t[12]=t[11];
									PlayMusic(24, false, 1);
									t[242]=50;
									break;
								}

								machinaSkillUser[cm][0]+=t[242];
								p[45]-=t[242];
							}
						}
					}

					break;

				case 13:
					labelMozi[0]="戻る";
					labelMozi[1]="次へ";
					//タスクホールドの編集

					boolean leaveProc=false;

					if(checkClickRect(117,77,355,237)&&(t[184]<0)){
						//クリックされただけ
						int c=gSys.ppClickX[ctPP]-117+t[255];
						int c_y=gSys.ppClickY[ctPP]-77+t[256];
						for(int i=0;i<33;i++){

							if(c>=machinaPos[(i*3)+0]-30&&c<=machinaPos[(i*3)+0]+30&&c_y>=machinaPos[(i*3)+1]-30&&c_y<=machinaPos[(i*3)+1]+30){

								if(machinaSet[partyData[t[56]][1]][i][2]!=0){

									mCameraTargetX=0;
									mCameraTargetY=0;
									mCameraDefTargetX=0;
									mCameraDefTargetY=0;

									switch(i){
		                            case 3:
		                            case 10:
		                            case 12:
		                            case 21:
		                            case 23:
		                            case 25:

		                            	//機体のレアリティに合わせる
		                            	switch(i){
			                            case 3:
			                            	t[174]=0;
			                            break;
			                            case 10:
			                            case 12:
			                            	t[174]=1;
			                            break;
			                            case 21:
			                            case 23:
			                            case 25:
			                            	t[174]=2;
				                        break;
		                            	}

		                            	SetJobSlot(partyData[t[56]][1], t[174]);
		                                t[226]&=~(1<<13);
		                                t[238]=0;
		                                SoundIn(36);
		                                leaveProc=true;
		                                break;

		                            default:
		                            	int n=-1;
		                            	for(int j=0;j<6;j++){
		                            		// This reuses the outer loop variable k, so after the
		                            		// handler returns, the outer bit loop resumes from k's
		                            		// new value rather than 13.
		                            		for(k=0;k<6;k++){
		                            			if(machinaSlot[j][k]==i){
		                            				switch(j){
		                            				case 0:
				                            			// n starts at -1, so the first slot found always
				                            			// replaces it; later ones replace it only if nearer
				                            			// the current tier t[174].
				                            			if(Math.abs(t[174]-n)>Math.abs(t[174]-0))n=0;
		                            					break;
		                            				case 1:
		                            				case 2:
				                            			if(Math.abs(t[174]-n)>Math.abs(t[174]-1))n=1;
				                            			break;
		                            				case 3:
		                            				case 4:
		                            				case 5:
				                            			if(Math.abs(t[174]-n)>Math.abs(t[174]-2))n=2;
				                            			break;
		                            				}
			                            		break;
		                            			}
		                            		}
		                            	}

		                            	if(n>=0)t[174]=n;

		                                t[176]=i;

		                                t[226]&=~(1<<13);
		                                ExDrawOff(38);
		                                t[238]=3;
		                                SoundIn(36);
		                                leaveProc=true;
		                                break;
		                        	}
								}
								break;
							}
						}

						if(leaveProc)break;

					}else if(checkStartRect(117,77,355,237)&&(t[184]<0)){
						//横方向にズラす
						if(mCameraTargetX<=0){
							//移動開始
							mCameraDefTargetX=t[255]+177;
							mCameraDefTargetY=t[256]+118;
						}
						mCameraTargetX=mCameraDefTargetX+(gSys.ppSx[ctPP]-gSys.ppEx[ctPP]);
						mCameraTargetY=mCameraDefTargetY+(gSys.ppSy[ctPP]-gSys.ppEy[ctPP]);

						// Camera target is kept within 1..499; 0 is reserved to mean no drag in
						// progress.
						if(mCameraTargetX<1){
							//停止
							mCameraTargetX=1;
						}else if(mCameraTargetX>=500){
							//停止
							mCameraTargetX=499;
						}

						if(mCameraTargetY<1){
							//停止
							mCameraTargetY=1;
						}else if(mCameraTargetY>=500){
							//停止
							mCameraTargetY=499;
						}
					}else{	//移動中Yresは反映しない
						mCameraDefTargetX=mCameraTargetX;
						mCameraDefTargetY=mCameraTargetY;
					}

					//ボタン操作
					if(((t[6]&0x10020)!=0)&&((t[5]&0x10020)==0)){
						t[226]&=~(1<<13);
						t[238]=0;
						SoundIn(36);
						mCameraTargetX=0;
						mCameraTargetY=0;
						mCameraDefTargetX=0;
						mCameraDefTargetY=0;
					}else if(((t[6]&0x20000)!=0)&&((t[5]&0x20000)==0)){
						t[226]&=~(1<<13);
						t[238]=1;
						SoundIn(37);
						mCameraTargetX=0;
						mCameraTargetY=0;
						mCameraDefTargetX=0;
						mCameraDefTargetY=0;
					}else if(((t[6]&0x40000)!=0)&&((t[5]&0x40000)==0)){
						// Advances to the next party member, wrapping at p[35].
						t[56]++;
						if(t[56]>=p[35]){
							t[56]=0;
						}
						t[226]&=~(1<<13);
						t[238]=2;
						SoundIn(36);
						t[90]=3;
						t[198]=0;
						t[91]=0;
						mCameraTargetX=0;
						mCameraTargetY=0;
						mCameraDefTargetX=0;
						mCameraDefTargetY=0;
					}else if(((t[6]&0x2000)!=0)&&((t[5]&0x2000)==0)){
						if(t[174]>0)  t[174]--;
						SoundIn(35);
						mCameraTargetX=0;
						mCameraTargetY=0;
						mCameraDefTargetX=0;
						mCameraDefTargetY=0;
					}else if(((t[6]&0x4000)!=0)&&((t[5]&0x4000)==0)){
						// Tier is bounded by t[173] on the right and 0 on the left.
						if(t[174]<t[173])  t[174]++;
						SoundIn(35);
						mCameraTargetX=0;
						mCameraTargetY=0;
						mCameraDefTargetX=0;
						mCameraDefTargetY=0;
					}

					//プレイヤータスクスロットを更新
					SetJobSlot(partyData[t[56]][1], t[174]);

					break;
				case 14:
					//ツノットセレクト画面
					if(t[24]==2){
						//メカ
						t[176]=listSelect[2].event[listSelect[2].cursor];
					}
					break;

				case 15:
					//買い物しますか？

					labelMozi[0]="戻る";
					labelMozi[1]="";

					if(((t[6]&0x10020)!=0)&&((t[5]&0x10020)==0)){
						// はい
						t[226]&=~(1<<15);
						SoundIn(36);

					}else if(((t[6]&0x20000)!=0)&&((t[5]&0x20000)==0)){
						// いいえ
						t[226]&=~(1<<15);
						t[201]=1;
						SoundIn(37);
					}else if((t[6]&0x2000)!=0&&(t[5]&0x2000)==0){
						//カーソル左ボタンが押された
						t[201]=0;
						t[21]=0;
						SoundIn(35);
					}else if((t[6]&0x4000)!=0&&(t[5]&0x4000)==0){
						//カーソル右ボタンが押された
						t[201]=1;
						t[21]=1;
						SoundIn(35);
					}

				break;

				case 16:

					//電話-----------------------------------------------
					int i;
					labelMozi[0]="戻る";
					labelMozi[1]="";

					if(p[10]==0){
						//女王不在の場合
						if(EFCheck(151)){
							labelMozi[1]="地図";
						}
					}else if(p[42]==1){
						labelMozi[1]="脱出";
					}

					//電話タイトルクリック
					if(!(t[190]>=0&&menuGoPos==menuPosition)){

						if(mIconX==115){

							if(t[190]<0){
								if(t[6]!=t[5]){
									if((t[6]&0x20000)!=0){
										//左クリック（戻る）
										t[201]=9;
										SoundIn(37);
										ExProcOff(k);
										break;
									}else if((t[6]&0x40000)!=0&&!labelMozi[1].equals("")){
										//左クリック（地図）
										t[201]=10;
										SoundIn(36);
										ExProcOff(k);
										break;
									}else if((t[6]&0x10020)!=0){
										//決定を選択
										SoundIn(36);
										menuVy=0;
										// Positions are in 1/256 units and one entry is 48 pixels.
										// Adding half an entry (24) before dividing rounds to the
										// nearest entry; adding mListNumber*48 keeps the value
										// non-negative before the modulo.
										menuGoPos=((0+(menuPosition>>8))+mListNumber*48+24)/48*48%(mListNumber*48)<<8;
										//なるべく四捨五入する
										t[190]=GetMenuEntry();
										break;
									}else if((t[6]&0x3000)!=0){

										//左方向が押された
										SoundIn(104);
										menuVy=0;
										// Steps one entry back, snapped to an entry boundary,
										// wrapping around the ring of mListNumber entries.
										menuGoPos=((((menuGoPos>>8)/48*48)<<8)+(mListNumber*48<<8)-(48<<8))%(mListNumber*48<<8);
									}else if((t[6]&0xc000)!=0){

										//右方向が押された
										SoundIn(104);
										menuVy=0;
										menuGoPos=((((menuGoPos>>8)/48*48)<<8)+(mListNumber*48<<8)+(48<<8))%(mListNumber*48<<8);
									}
								}

								if(t[184]<0){

									if(checkTouchRect(mListX,mListY,108,198)){

										//自動でその位置に行く
										menuVy=(gSys.ppEy[ctPP]-gSys.ppSy[ctPP])<<8;
										gSys.ppSy[ctPP]=gSys.ppEy[ctPP];
										menuGoPos=menuPosition;
									}else if(checkStartRect(mListX,mListY,108,198)){

										//自動でその位置に行く
										menuGoPos=menuPosition;
										menuVy=(gSys.ppEy[ctPP]-gSys.ppSy[ctPP])<<8;
										gSys.ppSy[ctPP]=gSys.ppEy[ctPP];
									}else if(checkClickRect(mListX,mListY,108,198)){

										//クリックされただけ
										menuVy=0;
										menuGoPos=(((gSys.ppEy[ctPP]-mListY-99)+(menuPosition>>8))+mListNumber*48+24)/48*48%(mListNumber*48)<<8;
										//なるべく四捨五入する
										t[190]=GetMenuEntry();
										SoundIn(36);
									}
								}

								int pp=0;
								if(t[184]<0){

									for(i=0;i<9;i++){
										if(((listNoDispFlag>>i)&1)==0){

											if(checkTouchRect(mIconX+pp*40,mIconY,40,30)){

												//自動でその位置に行く
												menuVy=0;
												menuGoPos=pp*48<<8;
												break;
											}else if(checkClickRect(mIconX+pp*40,mIconY,40,30)){

												//自動でその位置に行く
												menuVy=0;
												menuGoPos=pp*48<<8;
												t[190]=i;
												SoundIn(36);
												break;
											}pp++;
										}
									}
								}
							}

							if(menuVy==0&&menuGoPos!=menuPosition){
								//移動開始
								if(menuGoPos>menuPosition){
									// Moves the shorter way round the ring: if the gap exceeds
									// half the ring, it goes the opposite direction.
									if(Math.abs(menuGoPos-menuPosition)>(mListNumber*48<<8)/2)menuVy=-6144;
									else menuVy=6144;
								}else{
									if(Math.abs(menuGoPos-menuPosition)>(mListNumber*48<<8)/2)menuVy=6144;
									else menuVy=-6144;
								}

								//1タスクなら一瞬で移動
								if(Math.abs(menuGoPos-menuPosition)<6144)  menuPosition=menuGoPos;
								else  menuPosition+=menuVy;
								//ずれの調整
								menuPosition=(menuPosition+(mListNumber*48<<8))%(mListNumber*48<<8);
								menuVy=0;
								//メニュー表示位置

								menuDispPosition=((menuPosition>>8)+mListNumber*48)%(mListNumber*48);
								break;
							}
							menuGoPos=menuPosition;
							//移動処理
							//動かす距離をMAXまで制限
							if(menuVy<-96<<7)  menuVy=-96<<7;
							//前半（０？）
							if(menuVy>96<<7)  menuVy=96<<7;
							// Pixel offset within the current entry (0..47); a change in it past
							// the boundary marks crossing an entry.
							int ppc=((menuPosition>>8)+mListNumber*48)%48;
							int e=0;
							//整列
							int dif=menuVy/96;
							// Splits this frame's move into 96 substeps so each entry crossing can
							// slow the scroll by 4*96 and play the tick sound.
							for(i=0;i<96;i++){
								e+=dif;
								int E=((menuPosition-e>>8)+mListNumber*48)%48;
								if(menuVy<0&&ppc>E){
									menuVy+=4*96;
									if(menuVy>-4*96)  menuVy=0;
									dif=menuVy/96;
									SoundIn(104);
								}else if(menuVy>0&&ppc<E){
									menuVy-=4*96;
									if(menuVy<4*96)  menuVy=0;
									dif=menuVy/96;
									SoundIn(104);
								}ppc=E;
							}
							//移動
							menuPosition=(menuPosition-e)%(mListNumber*48<<8);
							menuGoPos=menuPosition;
							//メニュー表示位置
							menuDispPosition=((menuPosition>>8)+mListNumber*48)%(mListNumber*48);
							//減速率
							menuVy=menuVy*99/100;
						}
					}else{
						//選択済みの項目へ移動し終えた
						t[201]=t[190];
						ExProcOff(k);
					}
					break;
				default:
					break;
				}
			}
		}
	}

	public int GetMenuEntry(){
		// Returns the index among the 9 items of the n-th visible one, skipping items whose bit is
		// set in listNoDispFlag; 0 if n exceeds the visible count.
		int menuEntryNum=(menuGoPos>>8)/48;
		int pp=0;
		for(int i=0;i<9;i++){
			if(((listNoDispFlag>>i)&0x1)==1)continue;
			if(menuEntryNum==pp){
				return i;
			}pp++;
		}
		return 0;
	}
}
