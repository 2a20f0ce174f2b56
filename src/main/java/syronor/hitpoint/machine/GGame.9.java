package syronor.hitpoint.machine;
import android.graphics.Canvas;

public class GGame
extends GMain
{
	private final int[] tSelect;
	String mmStr;

	//--------------------------------------------------------------------------------------------------------------------------
	//Main
	//--------------------------------------------------------------------------------------------------------------------------
	public void paintMain(Canvas c, int sWidth, int sHeight) {
		if (qualityLevel == 0) {
			doCanvas = 0;
		} else {
			doCanvas = 1;
		}
		// f[38] is raised for the length of a paint and f[37] also blocks it, so a call made while
		// another paint runs, or while f[37] is set, draws nothing; f[38] is cleared near the end
		// of this method.
		if (f[37] || f[38]) {
			return;
		}
		noDrawTopStatus = false;
		f[38] = true;
		int exTrans	= 0;
		
		// f[0] marks the first paint; it forces a full redraw (f[3]), a screen wipe (f[39]) and a
		// reset of special-screen state (f[18]) once.
		if (f[0])	//Mainを実行していない場合に一回だけ行う処理
		{
			f[0] = false;
			f[3] = true;
			f[4] = true;
			f[39] = true;
			f[18] = true;									//特殊画面情報初期化
		}
		// Any exception inside the drawing is swallowed, so one bad index loses the rest of this
		// frame's game drawing but the debug overlay, soft labels, the f[38] reset and the
		// play-time count still run.
		try
		{
			//--------------------------------------------------------------------------------------------------------------------------
			// ゲーム中描画処理
			//--------------------------------------------------------------------------------------------------------------------------
			if (f[3])
			{
				// f[39] asks for a black wipe of the whole 480x320 screen before drawing; it also
				// sets f[4] so the screen-specific pass below counts as a fresh redraw.
				if (f[39])
				{
					f[4] = true;
					f[39] = false;
					g.setColor(0,0,0);
					g.fillRect(0, 0, 480, 320);
					if (f[45])
					{
						DrawNowLoading();//"Now Loading..."
					}
				}
				// t[13] picks a quake pattern and t[14] is its step. Row 0 of quakePos holds the
				// step count, followed by x,y pairs, so step n reads entries 2n+1 and 2n+2. When
				// the step reaches the count the quake stops and a wipe is queued for the next
				// frame.
				if (t[13] == 0)
				{
					g.setOrigin(t[3], t[4]);			// 画面SHIFT
				}
				else
				{
					g.setOrigin(t[3] + quakePos[t[13]][(t[14] * 2) + 1], t[4] + quakePos[t[13]][(t[14] * 2) + 2]);
					t[14] += 1;
					if (quakePos[t[13]][0] == t[14])
					{
						t[13]	= 0;
						f[39] = true;
					}
				}
				g.setClip(0, 0, 480, 320);
				// f[3] is a one-shot redraw request, cleared before drawing; while f[21] holds (a
				// full blackout), the screen body is skipped and f[3] stays set for later.
				if (!f[21] && f[3])
				{
					f[3]	= false;
					switch (t[0])									//画面毎の描画処理
					{
						case 1:
						case 2:
						case 3:
						case 4:
						case 5:
						case 6:
						case 8:
						case 18:
						case 25:
							g.setColor(0,0,0);
							g.fillRect(0, 0, 480, 320);
							g.setColor(255,255,255);
							g.drawString(mmStr, 20, 5, (g.LEFT | g.TOP));
							DrawNowLoading(100,300);
							DrawLoadingBar(5, 310);
							g.drawImage(sysImage[237], 400, 250, ((t[2] & 3) * 69), 0, 69, 53, g.LEFT | g.TOP);
							
							break;
						case 26:										//タイトル
						case 27:
						case 28:
						case 29:
						case 43:
						case 44:
						case 45:
						case 47:
						case 48:
						{
							g.setColor(255,255,255);
							g.fillRect(0, 0, 480, 320);
							g.drawImage(sysImage[1], 0, 0, g.LEFT | g.TOP);
							int	i;
							for (i = 0; i < 8; i++)//グラデーション描画
							{
								g.drawImage(sysImage[2], (i * 64) + 0, 192, g.LEFT | g.TOP);
							}
							if (MODE_AU_SMART)
							{
								g.drawImage(titleImage[3], 343, 135, g.LEFT | g.TOP);//au SMART
							}
							g.drawImage(sysImage[3], 299, 116, g.LEFT | g.TOP);
							
							switch (t[0])
							{
								case 26://TOUCH THE SCREEN
								case 43:
									// The prompt blinks on a cycle of 18 frames of t[2]: it is
									// hidden for the 6 frames where (t[2]/6)%3 is 0 and shown for
									// the other 12.
									if ((t[2] / 6) % 3 > 0)
									{
										g.setFont(18);
										DrawBString("TOUCH THE SCREEN", 240, 190, g.HCENTER | g.TOP);
										g.setFont(14);
									}
									break;
								default:								//タイトルメニュー
									DrawMorRPG();
									g.drawImage(titleImage[4], 84, 6, g.LEFT | g.TOP);

									int	my		= 0;
									// Menus of 5 or 4 rows are shifted up by 21 or 12 pixels so
									// the 34-pixel rows still fit on screen; other row counts use
									// no shift.
									if (titleSelect.row == 5)
									{
										my		= -21;
									}
									else if (titleSelect.row == 4)
									{
										my		= -12;
									}
									for (i = 0; i < titleSelect.row; i++)		//項目毎に処理
									{
										if ((i == titleSelect.cursor) && ((titleMenuPika & 1) == 0))	// 選択項目のみ点滅エフェクト付き
										{
											// j runs 0..15 and forms a triangle wave: 0..7 rises,
											// then 8 followed by 7 down to 1, so alpha pulses
											// between 255 and 127 (for example, j=3 gives
											// 255-48=207).
											int	j		= t[2] & 0x0F;
											g.setAlpha(255 - (((j / 8 * 8) + ((j & 7) * (1 - (j / 8 * 2)))) * 16));
											g.drawImage(titleImage[1], 240, my + 174 + (i * 34) - 5, g.HCENTER | g.TOP);
											g.setAlpha(255);
										}
										else
										{
											g.drawImage(titleImage[0], 240, my + 174 + (i * 34) - 5, g.HCENTER | g.TOP);
										}
										// tSelect maps a menu event id to a row of the sysImage[4]
										// label strip, where each row is 30 pixels tall.
										g.drawRegion(sysImage[4], 0, tSelect[titleSelect.event[i]] * 30, 120, 16, 0, 240, my + 174 + (i * 34) + 1, g.HCENTER | g.TOP);
										g.drawImage(titleImage[2], 240, my + 174 + (i * 34) - 5, g.HCENTER | g.TOP);
									}
									break;
							}
							g.setColor(255, 255, 255);
							if (t[0] == 44 || t[0] == 45)
							{
								// 終了確認
								DrawLineWindow(130, 130, 220, 120);
								DrawLineLightWindow(140, (t[21] * 30) + 173, 200, 30, t[2]);
								g.setColor(255, 255, 255);
								if (langnum == 0)
								{
									g.drawString("アプリを終了しますか？", 240, 150, g.HCENTER | g.TOP);
									g.drawString("　　　はい　　　　　　", 240, 180, g.HCENTER | g.TOP);
									g.drawString("　　　いいえ　　　　　", 240, 210, g.HCENTER | g.TOP);
								}
								else
								{
									g.drawString("Exit the application?", 240, 150, g.HCENTER | g.TOP);
									g.drawString("Yes", 240, 180, g.HCENTER | g.TOP);
									g.drawString("No", 240, 210, g.HCENTER | g.TOP);
								}
								// The cursor x wobbles by 0,1,2,2 pixels as t[2]&3 runs 0..3;
								// t[21] (0 or 1) picks the Yes or No row.
								g.drawImage(sysImage[14], (t[2] & 3) - ((t[2] & 3) / 3) + 145, (t[21] * 30) + 183, g.LEFT | g.TOP);
							}
							else if (t[0] == 47 || t[0] == 48)
							{
								// トロフィー名表示
								if (titleMenuPika == 0)
								{
									if(langnum==0){
										DrawLineWindow(120, 258, 240, 54);
									}else{
										DrawLineWindow(98, 258, 284, 54);
									}
									// The trophy name is shown only while a list is active and the
									// trophy under the cursor has been obtained (trophyGet == 1).
									if (t[24] >= 0 && trophyGet[listSelect[1].getCursorEvent()] == 1)
									{
										if(langnum==0){
											DrawString(trophyName[listSelect[1].getCursorEvent()][1], 130, 277, g.LEFT | g.TOP, 4);
										}else{
											DrawString(trophyName[listSelect[1].getCursorEvent()][1], 108, 277, g.LEFT | g.TOP, 4);
										}
									}
								}
							}
							break;
						}
						case 32:	// マップ画面表示
						case 33:
							// フェード処理
							if(t[200]>0 && t[(t[200]&1)+198]<200 && t[(t[200]&1)+198]>=0){
								g.setColor(sysColor[t[(t[200]&1)+198]][0], sysColor[t[(t[200]&1)+198]][1], sysColor[t[(t[200]&1)+198]][2]);
								g.fillRect(0, 0, 480, 320);
							} else {
							switch (t[18])
							{
								case 0:
									f[18] = f[10];
									if (t[43] == -2)
									{
										g.setColor(255, 255, 255);
									}
									else {
										g.setColor(0, 0, 0);
									}
									g.fillRect(0, 0, 480, 320);
									if (f[45])
									{
										DrawNowLoading();//"Now Loading..."
									}
									break;								
								case 1:	// ワールドマップ
								case 3:
								{
									f[18] = f[10];
				
									if (t[43] == -2)
									{
										g.setColor(255, 255, 255);
									}
									else {
										g.setColor(0, 0, 0);
									} 
									
									g.fillRect(0, 0, 480, 320);
									g.drawImage(backImage, 0, 0, g.TOP | g.LEFT); //ワールドマップ画像描画
									for (int i = 0; i < 11; i++) {
										// Each of the 11 bits in p[p[22]+23] shows one map point.
										// Map coordinates are scaled by 366/200 and shifted by
										// +54,-26 to screen; the -6 centres the 13-pixel icon.
										if ((p[p[22] + 23] & (1 << i)) != 0) {
											// The frame index goes 0,1,2,3,4 and then back 3,2,1
											// as t[2]/2%8 runs 0..7, which gives a ping-pong
											// animation across 13-pixel frames.
											g.drawRegion(sysImage[((mapPointPos[p[22]][i][4] & 0x01) + 136)], 
													((t[2] / 2 % 8) + (((t[2]/2 % 8 - 4) * -2 ) * (t[2]/2 % 8 / 5))) * 13 , 0 ,13 ,13 ,0 ,(mapPointPos[p[22]][i][0] * 366/200) - 6 + 54 ,(mapPointPos[p[22]][i][1] * 366/200) - 6 - 26, g.LEFT | g.TOP);
										}
									}
									if (((ef[1] & 0x00000004) != 0) && p[49] != 1) {
										g.drawImage(sysImage[134], (p[50] / 20 * 366/200) + 54, (p[51] / 20 * 366/200) - 26, g.VCENTER | g.HCENTER);
									}
									if (((ef[1] & 0x04000000) != 0) && p[49] != 2) {
										g.drawImage(sysImage[135], (p[46] / 20 * 366/200)+ 54, (p[47] / 20 * 366/200)- 26, g.VCENTER | g.HCENTER);
									}
									if ((ef[4] & 0x02000000) != 0) {
										g.drawImage(sysImage[154], 374, 294, g.VCENTER | g.HCENTER);
									}
									if ((ef[1] & 0x40000000) != 0) {
										g.drawImage(sysImage[154], 361, 294, g.VCENTER | g.HCENTER);
									}
									
									int mx = t[53];
									int my = t[54];
									// t[53] and t[54] at 389 or above wrap back by 412, which lets
									// the marker lie partly off the left or top edge; after that y
									// is clamped to 0..319.
									if (mx >= 389) {
										mx -= 412;
									}
									if (my >= 389) {
										my -= 412;
									}
									
									if (my < 0) {
										my = 0;
									} else if (my > 319) {
										my = 319;
									}
									if (p[49] == 1) {
										g.drawImage(sysImage[134], mx, my, g.VCENTER | g.HCENTER);
									} else if (p[49] == 2) {
										g.drawImage(sysImage[135], mx, my, g.VCENTER | g.HCENTER);
									} else {
										g.drawImage(sysImage[153], mx - 1, my - 4 + (t[2] / 2 & 3), g.BOTTOM | g.HCENTER);
									}
									
									DrawBString(exMozi[1],460,10, g.RIGHT | g.TOP);
									break;
								}
								case 2:	// フィールド
									f[18] = f[10];
									if (t[43] >= 0)	// 背景マップ描画
									{
										g.drawImage(backImage, 120, 90, g.VCENTER | g.HCENTER);
										g.setColor(255, 255, 255);
										g.drawRect(120 - backImage.getWidth() / 2 - 2, 90 - backImage.getHeight() / 2 - 2, backImage.getWidth() + 4, backImage.getHeight() + 4);
									}
									else if (t[45] >= 0)
									{
										// For partial redraw, the previous off-screen image is
										// copied into the other buffer, shifted by the scroll
										// since the last frame (t[221],t[222] minus
										// t[203],t[204]), and then the buffers swap. Lines 481-482
										// must store the new scroll after drawing, or the next
										// shift will be wrong.
										if (sabunDraw && !f[69]) {
											gOffCanvas[nowOffCanvas+1&1].drawBitmap(gOffScreen[nowOffCanvas], t[221] - t[203], t[222] - t[204], null);
											nowOffCanvas =	(nowOffCanvas + 1) & 1;
										}
										
										int shiftX			= t[203] % 20;
										int shiftY			= t[204] % 20;
										// Layers are drawn from back to front, 2 then 1 then 0,
										// with characters and objects inserted after layer 1 so
										// that layer 0 covers them.
										for (int layer = 2; layer >= 0; layer--) {
											
											int chipIndex;
											int chipNo;
											
											if (layer == 2 && f[69]) {
												if (sabunDraw) {
													g.drawImage(gOffScreen[nowOffCanvas], 0, 0, g.TOP | g.LEFT);
												} else {
													for (int x = 0; x < 25; x++) {
														for (int y = 0; y < 17; y++) {
															chipIndex			= x + y * t[48];
															chipNo				= fdmapData[layer][chipIndex] & 0xFF;
															if (chipNo != 0) {
																int spr	= fdmapInfo[chipNo][0] & 0xFF;
																g.drawRegion(chipImage[spr / 20], (spr % 10) * 20, (spr / 10 % 2) * 20, 20, 20, 0
																	, (x * 20), (y * 20), g.LEFT | g.TOP);
															}
														}
													}
												}
												for (int x = 0; x < 25; x++) {
													for (int y = 0; y < 17; y++) {
														// mapDrawFlag marks all 25x17 screen cells dirty so
														// the partial path redraws every cell of the upper
														// layers.
														mapDrawFlag[x + y * 25] = true;
													}
												}
											} else {
												int nowX	= t[203] + t[48] * 20;
												int nowY	= t[204] + t[49] * 20;
												if (p[10] == 0) {
													if (layer == 0) {
														continue;
													}
													if (layer == 2) {
														// 水面チップのみ描画
														if (waterAnime) {
															for (int x = 0; x < 25; x++) {
																for (int y = 0; y < 17; y++) {
																	// Tile lookups wrap modulo the map width t[48] and
																	// height t[49], so scrolling past an edge repeats
																	// the map. nowX and nowY add one full map span so
																	// the values stay positive before the modulo.
																	chipIndex			= ((y + (nowY / 20)) % t[49]) * t[48] + ((x + (nowX / 20)) % t[48]);
																	chipNo				= fdmapData[1][chipIndex] & 0xFF;
																	if ((fdmapInfo[chipNo][1] & 0x80) != 0) {
																		g.drawRegion(chipImage[0], (((t[2] / 7) & 0x03) + 1) * 20, 0, 20, 20, 0, (x * 20) - (nowX % 20), (y * 20) - (nowY % 20), g.LEFT | g.TOP);
																	}
																}
															}
														} else {
															for (int x = 0; x < 25; x++) {
																for (int y = 0; y < 17; y++) {
																	chipIndex			= ((y + (nowY / 20)) % t[49]) * t[48] + ((x + (nowX / 20)) % t[48]);
																	chipNo				= fdmapData[1][chipIndex] & 0xFF;
																	if ((fdmapInfo[chipNo][1] & 0x80) != 0) {
																		g.drawRegion(chipImage[0], 20, 0, 20, 20, 0, (x * 20) - (nowX % 20), (y * 20) - (nowY % 20), g.LEFT | g.TOP);
																	}
																}
															}
														}
														continue;
													}
													for (int x = 0; x < 25; x++) {
														for (int y = 0; y < 17; y++) {
															mapDrawFlag[x + y * 25] = true;
														}
													}
												}
												for (int x = 0; x < 25; x++) {
													for (int y = 0; y < 17; y++) {
														chipIndex			= ((y + (nowY / 20)) % t[49]) * t[48] + ((x + (nowX / 20)) % t[48]);
														chipNo				= fdmapData[layer][chipIndex] & 0xFF;
														if (chipNo != 0) {
															// For water tiles, animation adds 0..3 to the chip
															// number every 4 frames; such cells bypass the
															// dirty-cell skip so they keep animating under
															// partial redraw.
															if ((p[10] != 0) && (fdmapInfo[fdmapData[2][chipIndex] & 0xFF][1] == 10) && waterAnime) {	// Water base + Water Anime
																if (layer == 2) {
																	chipNo		+= (t[2] / 4) & 0x03;
																}
															} else if ((p[10] != 0) && (fdmapInfo[fdmapData[1][chipIndex] & 0xFF][1] == 10) && waterAnime) {
																if (layer == 1) {
																	chipNo		+= (t[2] / 4) & 0x03;
																}
															} else if (sabunDraw && layer != 0 && !mapDrawFlag[x + y * 25]) {
																continue;
															}
															int spr = fdmapInfo[chipNo][0] & 0xFF;						// 描画用素材番号
															g.drawRegion(chipImage[spr / 20], (spr % 10) * 20, (spr / 10 % 2) * 20, 20, 20, 0
																	, (x * 20) - (nowX % 20), (y * 20) - (nowY % 20), g.LEFT | g.TOP);
														}
													}
												}
											}
											
											if (layer == 1) {
												if (!f[69] && sabunDraw) {
													g.drawImage(gOffScreen[nowOffCanvas], 0, 0, g.TOP | g.LEFT);
												}
												for (int	mapChara = 0; mapChara < t[209]; mapChara++)
												{
													switch(dispKind[mapChara])
													{
														case 0:		// キャラ
														{
															// A character is skipped when it is inactive, when
															// it is off screen by more than its size plus a
															// 60-pixel margin (unless it is t[243]), or when its
															// action is negative.
															if (btData[dispPri[mapChara]][0] == 0 || (dispPri[mapChara] != t[243] &&
																(btData[dispPri[mapChara]][2] < t[203] - ((charaStatus[btData[dispPri[mapChara]][1]][2] << 1) + 60) || 
																 btData[dispPri[mapChara]][3] < t[204] - (charaStatus[btData[dispPri[mapChara]][1]][1] + 60) ||
																 btData[dispPri[mapChara]][2] > t[203] + ((charaStatus[btData[dispPri[mapChara]][1]][2] << 1) + 540) ||
																 btData[dispPri[mapChara]][3] > t[204] + (charaStatus[btData[dispPri[mapChara]][1]][1] + 380))) || btData[dispPri[mapChara]][18] < 0)	// 範囲外
															{
																continue;
															}
															short	no 	= btData[dispPri[mapChara]][9];
															if (dispPri[mapChara] == t[202])
															{
																continue;
															}
															if (dispPri[mapChara] == t[243] && p[49] == 1)
															{
																// Wrapping t[172] at the frame's duration taken from
																// actionData loops the vehicle animation; the index
																// is action*6+1.
																if (t[172] >= actionData[0][24][((btData[dispPri[mapChara]][18] * 6) + 1)])
																{
																	t[172]	= 0;		// ウェイトカウンタリセット（アニメーション用）
																}
																DrawAnimetion(0, 24, 24, btData[dispPri[mapChara]][18], t[172], btData[dispPri[mapChara]][2] - t[203], btData[dispPri[mapChara]][3] - t[204]);
																t[172]++;
															}
															else if (dispPri[mapChara] == t[243] && p[49] == 2)
															{
																if (t[172] >= actionData[0][25][((btData[dispPri[mapChara]][18] * 6) + 1)])
																{
																	t[172]	= 0;		// ウェイトカウンタリセット（アニメーション用）
																}
																g.drawRegion(sysImage[104], 0, (t[170] / 7) * 16, 28, 16, 0, btData[dispPri[mapChara]][2] - t[203], btData[dispPri[mapChara]][3] - t[204], g.HCENTER | g.VCENTER);
																DrawAnimetion(0, 25, 25, btData[dispPri[mapChara]][18], t[172], btData[dispPri[mapChara]][2] - t[203], btData[dispPri[mapChara]][3] - t[204] - t[170]);
																t[172]++;
															}
															else
															{
																DrawAnimetion(0, btData[dispPri[mapChara]][1], btData[dispPri[mapChara]][1], btData[dispPri[mapChara]][18], btData[dispPri[mapChara]][19], btData[dispPri[mapChara]][2] - t[203], btData[dispPri[mapChara]][3] - t[204] - btData[dispPri[mapChara]][21]);
															}

															// The character whose id equals t[73] records an
															// indicator icon and position (t[144..146]), which
															// is drawn 30 pixels above it after the map.
															if (btData[dispPri[mapChara]][11] >= 0 && btData[dispPri[mapChara]][11] == t[73])
															{
																switch (btData[dispPri[mapChara]][1])
																{
																	case -1:
																		t[144] = 7;
																		break;
																	default:
																		t[144] = 6;
																		break;
																}
																t[145] = btData[dispPri[mapChara]][2] - t[203];
																t[146] = btData[dispPri[mapChara]][3] - t[204] - btData[dispPri[mapChara]][21] - 30;
															}
															break;
														}
														case 3:	// オブジェクト
															if (objData[dispPri[mapChara]][4] >= t[203] - 25 - 15 && objData[dispPri[mapChara]][5] >= t[204] - 90 &&
																objData[dispPri[mapChara]][4] <= t[203] + 505 + 15 && objData[dispPri[mapChara]][5] <= t[204] + 304 + 82 + 28)
															{
																if (objData[dispPri[mapChara]][1] >= 0)
																{
																	DrawAnimetion(2, objData[dispPri[mapChara]][1], objData[dispPri[mapChara]][1], objData[dispPri[mapChara]][8], objData[dispPri[mapChara]][13], objData[dispPri[mapChara]][4] - t[203], objData[dispPri[mapChara]][5] - t[204]);
																}
																if (dispPri[mapChara] == t[73])
																{
																	t[144] = 7;
																	t[145] = objData[dispPri[mapChara]][4] - t[203];
																	t[146] = objData[dispPri[mapChara]][5] - t[204] - 30;
																}
																break;
															}
															continue;
														default:
															break;
													}
													if ((f[70] || f[76]) && t[73] == -1)
													{
														g.drawImage(sysImage[235], btData[60][2] - t[203], btData[60][3] - t[204], (((t[2] / 2) & 3) * 20), 0, 20, 13, g.HCENTER | g.VCENTER);
													}
												}
											}
										}

										DrawEffectChip();
										
										t[221]	= t[203];
										t[222]	= t[204];

										DrawAreaInfo();
										DrawMissionInfo();
									}
									if (t[73] >= 0)
									{
										g.drawImage(sysImage[t[144]], t[145], t[146], g.HCENTER | g.BOTTOM);
									}
									else if (f[70] || f[76])
									{
										g.drawImage(sysImage[234], btData[60][2] - t[203], btData[60][3] - 10 + (((t[2] / 2) & 3)) - t[204], (((t[2]) & 3) * 7), 0, 7, 7, g.HCENTER | g.BOTTOM);
									}

									if (STAR_HAJUN && superHitRect) {	// 当たり判定表示（デバッグ用）
										for (int	efcNo = 0; efcNo < 90; efcNo++)
										{
											if (efChip[efcNo][3] != -2 && efChip[efcNo][7] > 0)
											{
												g.setColor(255, 0, 0);
												g.drawRect(efChip[efcNo][0] - efChip[efcNo][7] - t[203], efChip[efcNo][1] - efChip[efcNo][7] - t[204], efChip[efcNo][7] + efChip[efcNo][7], efChip[efcNo][7] + efChip[efcNo][7]);
											}
										}
									}

									break;
								case 5:			// 戦闘画面表示
								{
									g.setColor(0,0,0);
									g.fillRect(0, 240, 480, 80);
									g.drawImage(charImage[2][50], 0, 0, g.LEFT | g.TOP);
									if (t[95] != 10)
									{
										for (int i =0 ; i < 6 ; i++)
										{
											int	m = enemyDrawPri[i] + 6;
											if (fighter[m][0] != 0)
											{
												int spr = enemyData[fighter[m][6]][54];
												int spr2 = enemyData[fighter[m][6]][54];
												int act = fighter[m][41];
												int count= fighter[m][40];
												int x	= fighter[m][38];
												DrawAnimetion(0, spr, spr2, act, count, enemyDamage[fighter[m][48]] + x, fighter[m][39]);
											}
										}

										// 画面の揺れ
										int	mx		= 0;
										int	my		= 0;
										if (t[106] > 0)
										{
											mx		= quakePos[t[106]][(t[14] * 2) + 1];
											my		= quakePos[t[106]][(t[14] * 2) + 2];
										}
										
										g.drawImage(sysImage[229], 0, 208, g.LEFT | g.TOP);
										g.drawImage(sysImage[230], 480, 208, g.RIGHT | g.TOP);
										for (int i = 0; i < 3; i++)									// プレイヤー
										{
											if (t[98] != 0 && t[95] == 4 && i == t[99]) {
												DrawLineWindow(i * 124 + 54 + mx, my + 208, 124, 112, 1);
											} else {
												DrawLineWindow(i * 124 + 54 + mx, my + 208, 124, 112, 0);
											}
											
											if (i < p[36])
											{
												g.drawImage(sysImage[fighter[i][6] + 33], i * 124 + 124 - 2 + 54 + mx, my + 317, g.RIGHT | g.BOTTOM);		// 顔アイコン
												g.drawImage(sysImage[partyData[i][1] + 83], i * 124 + 14 + 54 + mx, my + 218, g.LEFT | g.TOP);						// プレイヤー名
												g.drawImage(sysImage[141], i * 124 + 54 + 10 + mx, my + 242, g.LEFT | g.TOP);			//HP
												g.drawImage(sysImage[142], i * 124 + 54 + 10 + mx, my + 266, g.LEFT | g.TOP);			//MP
												
												DrawSysNumber(fighter[i][2], i * 124 + 68 + 54 + mx, my + 252, 0);									//現HP
												DrawSysNumber(fighter[i][4], i * 124 + 68 + 54 + mx, my + 276, 0);									//現MP
												g.drawImage(sysImage[11], i * 124 + 6 + 54 + mx, my + 255, g.LEFT | g.TOP);									// HPゲージフレーム
												g.drawImage(sysImage[12], i * 124 + 6 + 54 + mx, my + 279, g.LEFT | g.TOP);									// MPゲージフレーム
												
												// The gauges are 60 pixels wide and scale
												// current/max, with a minimum of 1 pixel while the
												// value is above 0. A zero max is skipped to avoid
												// dividing by zero. For example, HP 37 of 150 gives
												// 14 pixels.
												if (fighter[i][2] > 0 && fighter[i][1] > 0)									// HPが0又は最大HPが0の場合ゲージ描画しない
												{
													int mz = (fighter[i][2] * 60) / fighter[i][1];										//HP割合（60dot）
													
													if (mz == 0)
													{
														mz = 1;
													}
													g.drawRegion(sysImage[8], 0, 0, mz, 6, 0, i * 124 + 6 + 54 + mx + 1, my + 255 + 1, g.LEFT | g.TOP);		//緑ゲージ
												}
												if (fighter[i][4] > 0 && fighter[i][3] > 0)									// MPが0又は最大MPが0の場合ゲージ描画しない
												{
													int mz = (fighter[i][4] * 60) / fighter[i][3];										//MP割合（60dot）
													
													if (mz == 0)
													{
														mz = 1;
													}
													g.drawRegion(sysImage[9], 0, 0, mz, 6, 0, i * 124 + 6 + 54 + mx + 1, my + 279 + 1, g.LEFT | g.TOP);		//青ゲージ
												}

												int mz = 0;
												int ml = 0;
												statusIconFlag	= 0;
												for (int j = 0; j < 21; j++)
												{
													if ((fighter[i][67] & (1 << j)) != 0 && statusIcon[1][j] >= 0)
													{
														// statusIcon entries hold sprite numbers from 125
														// up; subtracting 125 gives bit positions 0..8, so
														// duplicate statuses with the same icon collapse
														// into one bit.
														statusIconFlag	|= (1 << (statusIcon[1][j] - 125));
													}
												}
												for (int j = 0; j < 17; j++)
												{
													if ((fighter[i][66] & (1 << j)) != 0 && statusIcon[0][j] >= 0)
													{
														statusIconFlag	|= (1 << (statusIcon[0][j] - 125));
													}
												}
												
												for (int j = 0; j < 9; j++)
												{
													if ((statusIconFlag & (1 << j)) != 0)
													{
														mz++;
													}
												}
												if (mz > 10)
												{
													mz = 10;
												}
												for (int j = 0; j < 9; j++)
												{
													if ((statusIconFlag & (1 << j)) != 0)
													{
														// Icons overlap more as the count grows: the step is
														// 16-mz pixels, so 4 icons sit 12 pixels apart.
														g.drawImage(sysImage[j + 125], mx + 64 + i * 128 + (16 - mz) * ml, my + 290, g.LEFT | g.TOP);
														ml++;
													}
												}
												mz = 0;
												ml = 0;
												statusIconFlag	= 0;
												
												for (int j = 17; j < 31; j++)
												{
													if ((fighter[i][66] & (1 << j)) != 0 && statusIcon[0][j] >= 0)
													{
														statusIconFlag	|= (1 << (statusIcon[0][j] - 125));
													}
												}
												
												for (int j = 0; j < 9; j++)
												{
													if ((statusIconFlag & (1 << j)) != 0)
													{
														mz++;
													}
												}
												for (int j = 0; j < 9; j++)
												{
													if ((statusIconFlag & (1 << j)) != 0)
													{
														g.drawImage(sysImage[j + 125], mx + 64 + (ml % 4) * 8 + i * 128, my + 300 + 9 + ((ml / 4) * 9) - 10, g.LEFT | g.TOP);
														ml++;
													}
												}										
											}
										}
									}
									if (t[106] > 0)
									{
										t[14]++;
										if (quakePos[t[106]][0] == t[14])
										{
											t[106]	= 0;
										}
									}
									DrawEffectChip();
									for (int	drawNum = 0; drawNum < 64; drawNum++)			// ダメージ数値描画
									{
										if (numsData[drawNum][0] != 0)
										{
											int keta = 1;
											// keta becomes 10^(digits-1), so digits are drawn from
											// the most significant one; numsData[..][0] limits how
											// many digits have appeared so far, and numsOffset
											// gives the bounce for each digit.
											for (int j = 0; j < numsData[drawNum][4] - 1; j++)
											{
												keta *= 10;
											}
											for (int j = 0; j < numsData[drawNum][4] && numsData[drawNum][0] >= j; j++)
											{
												g.drawRegion(sysImage[5], numsData[drawNum][1] / keta % 10 * 13, numsData[drawNum][5] * 20, 13, 20, 0, numsData[drawNum][2] + j * 13, numsData[drawNum][3] + numsOffset[numsData[drawNum][0] - j], (g.BOTTOM | g.HCENTER));
												keta /= 10;
											}
										}
									}
									if (t[105] == 0)
									{
										for (int i = 1; i < t[107]; i++)			// 戦闘動作ログ表示
										{
											DrawBattleLog(battleLog[i], 90, 10 + (i * 20) - 16);
										}
									}
									else
									{
										for (int i = 0; i < t[107]; i++)			// 戦闘動作ログ表示
										{
											DrawBattleLog(battleLog[i], 90, 10 + (i * 20) - 8);
										}
									}
									if (DrawBattleExDraw(0))
									{
										DrawBattleExDraw(1);
										DrawBattleCommand();

										for (int i = 0; i < 32; i++)
										{
											if (((t[96] >> i) & 1) != 0)
											{
												switch (i)
												{
													case 0:			//スクロールテキスト
														{
															DrawLineWindow(5, 0, 230, 220);
															
															if (12 < t[115])
															{
																g.setColor(100, 84, 16);
																// The scrollbar is drawn only when there are more
																// than 12 lines; its height is 2520/t[115]-2, where
																// 2520 = 12*210, so it is proportional to 12 visible
																// lines of a 210-pixel track.
																g.fillRect(226, ((t[118] * (220 - 10)) / t[115] + 1) + 5, 3, (2520 / t[115]) - 2);
															}
															for (int j = t[118]; j < t[115] && j < t[118] + 12; j++)
															{
																DrawDString(battleAllLog[j], 15, ((j - t[118]) * 16) + 15);
															}
															break;
														}
													default:
														break;
												}
											}
										}
									}
									break;
								}
								case 8:
									g.setColor(0, 0, 0);
									g.fillRect(0, 0, 480, 320);
									exTrans	= menuMemberY[4];
									break;
								default:
									break;
							}
							}

							// インフォメーション描画
							if (infoTimer > 0)
							{
								DrawLineWindow(40, 60, 160, 30);
								DrawString(infoMation, 120, 70, (g.HCENTER | g.TOP), 4);
							}
							
							// Quest情報描画
							if (questClearInfo <= 0 && infoQuestTimer <= 0) {
								break;
							}
							// Each queued quest message shows for 30 frames with a sound. The box
							// widens to fit the text beyond 300 pixels and stays centred; it is
							// hidden in the last 3 frames.
							if (questClearInfo > 0 && infoQuestTimer == 0) {
								questClearInfo--;
								infoQuestTimer = 30;
								SoundIn(80);
							}
							if (infoQuestTimer > 3) {
								int width = g.getStringWidth(infoMationQuest[questClearInfo]);
								if (width + 30 > 300) {
									DrawLineWindow( (480 - (width + 30) ) / 2, 50, width + 30, 40);
								} else {
									DrawLineWindow(90, 50, 300, 40);
								}
								DrawString(infoMationQuest[questClearInfo], 240, 62, (g.HCENTER | g.TOP), 4);
							}
							infoQuestTimer--;
							break;
						case 36:
						case 37:
							break;
						case 46:
							CPointDraw();
							break;
						default:
							g.setColor(0,0,0);
							g.fillRect(0, 0, 480, 320);
							break;
					}
					f[4] = false;
				}
				DrawVirtualKey();
				ExDraw(2);
				g.setOrigin(0, exTrans);
				ExDraw(0);
				int	i;
				for (i = 3; i < 4; i++)
				{
					if (helpTimer[i] > 0 && helpMes[i] != null)
					{
						DrawLineWindow(239 - (g.stringWidth(helpMes[i]) + 23), 213, g.stringWidth(helpMes[i]) + 23, 26);
						DrawString(helpMes[i], 229, 220, g.RIGHT | g.TOP, 4);
					}
				}
				if (t[198] >= 0 && t[198] < 200)
				{
					g.setColor(sysColor[t[198]][0], sysColor[t[198]][1], sysColor[t[198]][2]);
				}
				// 画面切り替えエフェクト
				switch (t[90])
				{
					case 0:
						if (f[21] && f[4])
						{
							g.fillRect(0, 0, 480, 320);
						}
						break;
					case 1:
						if (t[18] == 2 && t[45] >= 0)
						{
							flagDrawNowLoading = false;
						}
						t[90] = 0;
						f[45] = false;
						break;
					case 2:
						f[21] = true;
						t[90] = 0;
						g.fillRect(0, 0, 480, 320);
						break;
					case 3:		// フェードイン
					case 9:
						if (t[18] == 2 && t[45] >= 0)
						{
							flagDrawNowLoading = false;
						}
						// For fades, t[91] steps by 64 alpha units, capped at 255; after step 4
						// the effect ends, and the fade-out then sets f[21] blackout.
						if (t[91] > 4)
						{
							t[90] = 0;
							break;
						}
						f[45] = false;
						i = t[91] * 64;
						if (i > 255)
						{
							i = 255;
						}
						g.setAlpha(255 - i);
						g.fillRect(0, 0, 480, 320);
						g.setAlpha(255);
						break;
					case 4:		// フェードアウト
					case 10:
						if (t[91] > 4)
						{
							t[90] = 0;
							f[21] = true;
							g.fillRect(0, 0, 480, 320);
							break;
						}
						i = t[91] * 64;
						if (i > 255)
						{
							i = 255;
						}
						g.setAlpha(i);
						g.fillRect(0, 0, 480, 320);
						g.setAlpha(255);
						break;
					case 5:
						if (t[18] == 2 && t[45] >= 0)
						{
							flagDrawNowLoading = false;
						}
						if (t[91] > 8)
						{
							t[90] = 0;
							break;
						}
						for (i = 0; i < 60; i++)
						{
							for (int j = 0; j < 40; j++)
							{
								// The tile wipe draws 60x40 cells of 8 pixels, with squares
								// shrinking (case 5) or growing (case 6) by t[91] up to 8.
								g.fillRect(i * 8, j * 8, 8 - t[91], 8 - t[91]);
							}
						}
						f[45] = false;
						break;
					case 6:
						if (t[91] > 8)
						{
							t[90] = 0;
							f[21] = true;
							g.fillRect(0, 0, 480, 320);
							break;
						}
						for (i = 0; i < 60; i++)
						{
							for (int j = 0; j < 40; j++)
							{
								g.fillRect(i * 8, j * 8, t[91], t[91]);
							}
						}
						break;
					case 7:
						if (t[18] == 2 && t[45] >= 0)
						{
							flagDrawNowLoading = false;
						}
						if (t[91] > 4)
						{
							t[90] = 0;
							break;
						}
						for (i = 0; i < 60; i++)
						{
							g.fillRect(i * 8, 0, 4 - t[91], 320);
							g.fillRect(i * 8 + (8 - (4 - t[91])), 0, 4 - t[91], 320);
						}
						for (i = 0; i < 40; i++)
						{
							g.fillRect(0, i * 8, 480, 4 - t[91]);
							g.fillRect(0, i * 8 + (8 - (4 - t[91])), 480, 4 - t[91]);
						}
						f[45] = false;
						break;
					case 8:
						if (t[91] > 4)
						{
							t[90] = 0;
							f[21] = true;
							g.fillRect(0, 0, 480, 320);
							break;
						}
						for (i = 0; i < 60; i++)
						{
							g.fillRect(i * 8, 0, t[91], 320);
							g.fillRect(i * 8 + (8 - t[91]), 0, t[91], 320);
						}
						for (i = 0; i < 40; i++)
						{
							g.fillRect(0, i * 8, 480, t[91]);
							g.fillRect(0, i * 8 + (8 - t[91]), 480, t[91]);
						}
						break;
					case 11:	// 戦闘突入エフェクト
						if (t[91] > 25)
						{
							t[90] = 0;
							f[21] = true;
							break;
						}
						if (t[91] != 0)
						{
							if (t[91] == 1)
							{
								for (i = 0; i < 320; i++)
								{
									// Each of the 320 scanlines gets a random length factor
									// 128..191, chosen once on step 1; the bars grow once t[91]
									// passes 5.
									btEntryEffect[i] = (short) ((rnd.nextInt() & 0x3f) + 128);
								}
							}
							g.setColor(250, 250, 250);
							for (i = 0; i < 320; i++)
							{
								g.fillRect(0, i, btEntryEffect[i] * (t[91] - 5), 1);
							}
						}
						break;
					case 12:
						if (t[18] == 2 && t[45] >= 0)
						{
							flagDrawNowLoading = false;
						}
						if (t[91] > 32)
						{
							t[90] = 0;
							break;
						}
						f[45] = false;
						i = t[91] * 8;
						if (i > 255)
						{
							i = 255;
						}
						g.setAlpha(255 - i);
						g.fillRect(0, 0, 480, 210);
						g.setAlpha(255);
						break;
					default:
						break;
				}
				if (f[21])
				{
					g.setColor(0, 0, 0);
					g.fillRect(0, 0, 480, 320);
					if (f[45])
					{
						DrawNowLoading();//"Now Loading..."
					}
				}
				for (i = 0; i < 1; i++)		// 顔表示（口パク）
				{
					if (faceDisp[i] >= 0)
					{
						// The mouth animation runs for 6 frames after f[30] triggers it, then
						// resets to 0.
						if (faceKuchiPaku[i] == 0 && f[30])
						{
							faceKuchiPaku[i] = 1;
						}
						else if (faceKuchiPaku[i] > 0)
						{
							faceKuchiPaku[i]++;
							if (faceKuchiPaku[i] > 6)
							{
								faceKuchiPaku[i] = 0;
							}
						}
						DrawFace(faceDisp[i], i * 76 + 9, 63, true, false, i);
					}
				}
				DrawList(1);
				g.setOrigin(0, 0);
				DrawArrowButton();
				ExDraw(1);
				DrawMessage();
				DrawList(0);
				if (t[24] >= 0)
				{
					gSelectArrowDraw(listSelect[t[24]]);
				}
			}
		} catch (Exception e) {
		}

		if (STAR_HAJUN && DEBUG_7 && debugMode > 40) {
			// デバッグメニュー

			int	MENUX		= 160;
			int	MENUY		= 16;
			int	textX		= 170;
			int	yInterval	= 20;
			int	i = 0;
			if (t[18] == 5)
			{
				DrawLineWindow(MENUX, MENUY, 156, 138);
				DrawString("毒追加", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);	
				DrawString("猛毒追加", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);	
				DrawString("睡眠追加", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);	
				DrawString("爆睡追加", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);
				DrawString("封印追加", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);	
				DrawString("マヒ追加", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);	
			} else {
				DrawLineWindow(MENUX, MENUY, 156, 298);
				DrawString("全レシピ取得", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);
				DrawString("エンカウント", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);
				DrawString("武器防具装飾追加", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);	
				DrawString("武器防具装飾Lv+1", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);
				DrawString("精霊石+1", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);
				DrawString("強制戦闘", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);
				DrawString("消費道具+1", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);
				DrawString("素材+1", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);
				DrawString("レベル１初期化", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);
				DrawString("HPMP全快", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);
				DrawString("GOLD+100000", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);
				DrawString("SP+10000", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);
				DrawString("GP+10000", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);
				DrawString("トロフィー初期化", textX, 25 + (i++) * yInterval, ( g.LEFT | g.TOP ), 4);
			}
		}
		
		DrawUpperVirtualKey();

		if (p[49] == 2 && t[26] == 0) {
			g.drawImage(sysImage[251], 398, 203, g.LEFT | g.TOP);
			if ((t[6] & 0x00010000) != 0 ) {
				g.drawImage(sysImage[208], 398, 203, g.LEFT | g.TOP);
			}
		}
		
		if (DEBUG_7) {
			DrawDebugKey();
		}

		if (!labelMozi[0].equals(SetLabelMozi[0])) {
			SetLabelMozi[0] = labelMozi[0];
		}
		if (!labelMozi[1].equals(SetLabelMozi[1])) {
			SetLabelMozi[1] = labelMozi[1];
		}
		DrawSoftLabels();
		
		if (nowChangeLang)
		{
			DrawChangeing();
		}
		
		if (DRAW_RECT_DEBUG)
		{
			drdDraw();
		}
		
		f[38] = false;

		flipOldTime = flipTime;
		flipTime = System.currentTimeMillis(); // flipTime フレームの終了時刻
		double _waitTime;
		// flipTime and flipOldTime are milliseconds, so subtracting them from 0.05 puts the result
		// in mixed units; the result only feeds an empty branch, so nothing depends on it.
		_waitTime = 0.05F - (flipTime - flipOldTime);
		if (!(_waitTime < 0.01f)) {
			if ((t[6] & 0x0200) != 0) {

			}
		}
		// Only frame gaps above 0 ms and under 5000 ms count toward play time, so a stall, a
		// paused app or a clock jump adds nothing; a 33 ms frame adds 33.
		if( flipTime - flipOldTime > 0 && (flipTime - flipOldTime) < 5000 ){ //プレイ時間をカウント
			playTime += flipTime - flipOldTime;
			// Play time is capped just under 999 hours: 3596400 seconds is 999 × 3600, and
			// 3596399999 ms is one millisecond below that, so 999:00:00 never shows.
			if( playTime/1000 >= 3596400L){ 
				playTime = 3596399999L; 
			}
		}
	}
	
	void DrawChangeing() {
		g.setColor(0, 0, 0);
		g.setAlpha(192);
		g.fillRect(0, 0, 480, 320);
		g.setAlpha(255);
		DrawNowLoading(100, 300);	// 左下
		DrawLoadingBar(5, 310);
	}

}
