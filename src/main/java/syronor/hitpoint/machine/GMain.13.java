package syronor.hitpoint.machine;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

public class GMain extends HpLib_Header {
    Context context;

    hpLib_Graphics g;

    hpLib_System gSys;

	public ViewView			nView;
	public SurfaceViewView	sView;

	public boolean	isSurface;

	public int[] t = new int[0x100 + 1];				//状態
	public boolean[] f = new boolean[77];	//フラグ

	public boolean DRAW_RECT_DEBUG = false;
	public boolean STAR_HAJUN = false;

	public String[] labelMozi = new String[2];
	protected GSelectList[] listSelect = new GSelectList[7];
	protected byte[] sysSaveData;

	protected boolean[] keyLight;

	protected int pressing;
	protected boolean modoruSound;

	protected int dbRectNumber;
	protected int[][] dbRectData;



	/**
	 * Returns the index of the visible entry whose rectangle got a full tap (pressed and released
	 * inside it), or -1. Only the entry under the cursor gets the widened hit area. The scan stops
	 * at the smaller of line * wRow and line * row, so only entries that exist and are shown get
	 * tested.
	 */
	public int checkClick(GSelectList gs) {
		if(virtualKeyEntry) return -1;

		int i;

		if(t[184] < 0) {
			for(i = 0; i < gs.line * gs.wRow && i < gs.line * gs.row; i++) {
				if(checkPushRect(gs.rect[i][0], gs.rect[i][1], gs.rect[i][2], gs.rect[i][3], (gs.cursor - gs.dispRow) == i)) {
					// Clears the pointer state so the same release can't be read as a tap by a
					// later check in this frame.
					gSys.ppClr();
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * Unlike checkClick, this fires while a finger is still down. It tests the current point of
	 * every active pointer and records the first pointer that hits in ctPP.
	 */
	public int checkTouch(GSelectList gs) {
		if(virtualKeyEntry) return -1;

		int i, j;

		if(t[184] < 0) {
			for(j = 0; j < 5; j++) {
				if(gSys.ppTimer[j] == 0) continue;
				for(i = 0; i < gs.line * gs.wRow && i < gs.line * gs.row; i++) {
					if(DRAW_RECT_DEBUG && j == 0) drdEntry(gs.rect[i][0], gs.rect[i][1], gs.rect[i][2], gs.rect[i][3]);
					if(gSys.ppEx[j] >= gs.rect[i][0] && gSys.ppEx[j] <= gs.rect[i][0] + gs.rect[i][2] &&
					   gSys.ppEy[j] >= gs.rect[i][1] && gSys.ppEy[j] <= gs.rect[i][1] + gs.rect[i][3]) {
						ctPP = j;
						return i;
					}
				}
			}
		}
		return -1;
	}

	public boolean checkSoftClick(int softnum) {
		if(virtualKeyEntry) return false;

		boolean hit = false;
		if(labelMozi[softnum] == null || labelMozi[softnum].equals("")) return false;

		if(labelMozi[softnum].equals("新着")) {
			if(checkPushRect(84, 6, 100, 26)) hit = true;
		}else {
			if(checkPushRect(softnum * 440 - 40, -20, 120, 60)) hit = true;
		}

		return hit;
	}

	/**
	 * Example: x=100, w=50 widens to x=90, w=70. With integer division a width under 10 adds only
	 * the 5-pixel margins.
	 */
	public boolean checkPushRect(int x, int y, int w, int h, boolean bigCheck) {
		if(bigCheck){
			// widen the area by a tenth plus 5 pixels on each side
			return checkPushRect(x - w * 1 / 10 - 5, y - h * 1 / 10 - 5, w * 2 / 10 + w + 10, h * 2 / 10 + h + 10);
		}else {
			return checkPushRect(x, y, w, h);
		}
	}

	public boolean checkPushRect(int x, int y, int w, int h) {
		if(virtualKeyEntry) return false;
		for(int j = 0; j < 5; j++) {
			if(DRAW_RECT_DEBUG && j == 0) drdEntry(x, y, w, h);
			if(checkPushRectOne(j, x, y, w, h)) return true;
		}
		return false;
	}
	/**
	 * Both the start and the end of a released touch must fall inside the box, so a drag that
	 * begins outside and ends inside is not a push. Edges count as inside.
	 */
	public boolean checkPushRectOne(int j, int x, int y, int w, int h) {
		if(gSys.ppReleased[j]) {
			if(gSys.ppSx[j] >= x && gSys.ppSx[j] <= x + w && gSys.ppSy[j] >= y && gSys.ppSy[j] <= y + h &&
			   gSys.ppEx[j] >= x && gSys.ppEx[j] <= x + w && gSys.ppEy[j] >= y && gSys.ppEy[j] <= y + h) {
				ctPP = j;
				return true;
			}
		}
		return false;
	}

	/**
	 * Only the first pointer with a latched click is tested. A click from a later pointer is
	 * ignored if an earlier one also clicked.
	 */
	public boolean checkClickRect(int x, int y, int w, int h) {
		if(virtualKeyEntry) return false;

		int j = 0;
		for(; j < 5; j++) {
			if(DRAW_RECT_DEBUG && j == 0) drdEntry(x, y, w, h);
			if(gSys.ppClicked[j]) break;
		}
		if(j == 5) return false;
		if(gSys.ppClickX[j] >= x && gSys.ppClickX[j] <= x + w && gSys.ppClickY[j] >= y && gSys.ppClickY[j] <= y + h) {
			ctPP = j;
			return true;
		}
		return false;
	}

	/**
	 * Tests only the lowest-numbered active pointer, not every active one.
	 */
	public boolean checkTouchRect(int x, int y, int w, int h) {
		if(virtualKeyEntry) return false;

		int i = 0;
		for(; i < 5; i++) {
			if(gSys.ppTimer[i] != 0) break;
		}
		if(i == 5) return false;
		if(DRAW_RECT_DEBUG && i == 0) drdEntry(x, y, w, h);

		if(gSys.ppEx[i] >= x && gSys.ppEx[i] <= x + w && gSys.ppEy[i] >= y && gSys.ppEy[i] <= y + h) {
			ctPP = i;
			return true;
		}
		return false;
	}

	public boolean checkStartRect(int x, int y, int w, int h) {
		if(virtualKeyEntry) return false;

		int i = 0;
		for(; i < 5; i++) {
			if(gSys.ppTimer[i] != 0) break;
		}
		if(i == 5) return false;
		if(DRAW_RECT_DEBUG && i == 0) drdEntry(x, y, w, h);

		if(gSys.ppSx[i] >= x && gSys.ppSx[i] <= x + w && gSys.ppSy[i] >= y && gSys.ppSy[i] <= y + h) {
			ctPP = i;
			return true;
		}
		return false;
	}

	public boolean checkClickRectOne(int num, int x, int y, int w, int h) {
		if(virtualKeyEntry) return false;

		if(!gSys.ppClicked[num]) return false;
		if(DRAW_RECT_DEBUG) drdEntry(x, y, w, h);
		if(gSys.ppClickX[num] >= x && gSys.ppClickX[num] <= x + w && gSys.ppClickY[num] >= y && gSys.ppClickY[num] <= y + h) {
			return true;
		}
		return false;
	}
	public boolean checkTouchRectOne(int num, int x, int y, int w, int h) {
		if(virtualKeyEntry) return false;

		if(gSys.ppTimer[num] == 0) return false;

		if(DRAW_RECT_DEBUG) drdEntry(x, y, w, h);
		if(gSys.ppEx[num] >= x && gSys.ppEx[num] <= x + w && gSys.ppEy[num] >= y && gSys.ppEy[num] <= y + h) {
			return true;
		}
		return false;
	}
	public boolean checkStartRectOne(int num, int x, int y, int w, int h) {
		if(virtualKeyEntry) return false;

		if(gSys.ppTimer[num] == 0) return false;

		if(DRAW_RECT_DEBUG) drdEntry(x, y, w, h);
		if(gSys.ppSx[num] >= x && gSys.ppSx[num] <= x + w && gSys.ppSy[num] >= y && gSys.ppSy[num] <= y + h) {
			return true;
		}
		return false;
	}

	protected int[][] arrowBtn;

	/**
	 * The timer is stored plus one because ProcArrowButton decrements before testing. Example:
	 * timer 3 is stored as 4, and the button is hit-tested on the next 3 calls, then goes idle.
	 */
	public void createArrowButton(int num, int x, int y, int w, int h, int arrow, int timer) {
		arrowBtn[num][0] = x;
		arrowBtn[num][1] = y;
		arrowBtn[num][2] = w;
		arrowBtn[num][3] = h;
		arrowBtn[num][4] = arrow;
		arrowBtn[num][5] = timer + 1;
		arrowBtn[num][6] = 0;
	}

	/**
	 * Must run once per frame. Slot 6 is reset every call, so it is 1 only in a frame where the
	 * button was touched. The hit box is 10 pixels bigger on every side. The arrow codes map to
	 * the same direction bits the keys use: 0 down, 1 up, 2 left, 3 right.
	 */
	public void ProcArrowButton() {
		if(virtualKeyEntry) return;
		int i;
		for(i = 0; i < 8; i++) {
			arrowBtn[i][6] = 0;
			if(arrowBtn[i][5] == 0) continue;
			arrowBtn[i][5]--;
			if(arrowBtn[i][5] == 0) continue;
			if(checkTouchRect(arrowBtn[i][0] - 10, arrowBtn[i][1] - 10, arrowBtn[i][2] + 20, arrowBtn[i][3] + 20)) {
				arrowBtn[i][6] = 1;
				switch(arrowBtn[i][4]) {
				case 0:
					t[6] |= 0x8000;
					t[9] |= 0x8000;
					break;
				case 1:
					t[6] |= 0x1000;
					t[9] |= 0x1000;
					break;
				case 2:
					t[6] |= 0x2000;
					t[9] |= 0x2000;
					break;
				case 3:
					t[6] |= 0x4000;
					t[9] |= 0x4000;
					break;
				}
			}
		}
	}
	public void DeleteArrowButton() {
		for(int i = 0; i < 8; i++) {
			arrowBtn[i][5] = 0;
		}
	}

	/**
	 * Ignored while t[6] holds any input for this frame. A cleared bit in t[8] marks that key as
	 * held, and keyReleased sets it again. Unhandled keys return early, so they change neither
	 * t[9] nor f[7].
	 */
	public void keyPressed(int keyCode) {
		if(t[6] != 0) return;
		switch(keyCode) {
		case KeyEvent.KEYCODE_BACK:
		case KeyEvent.KEYCODE_DEL:
			if(labelMozi[0].equals("戻る") ||
			   labelMozi[0].equals("終了") ||
			   labelMozi[0].equals("Back") ||
			   labelMozi[0].equals("End")) {
				t[7] = 0x20000;
				t[8] &= ~0x20000;
			}else {
				// With no soft-key label and an open list, back/delete moves the cursor onto the
				// "no" entry (first or second slot) and confirms it with the back sound.
				if(t[24] >= 0) {
					if(labelMozi[0].equals("") && (listSelect[t[24]].data[0].equals("いいえ") ||
												   listSelect[t[24]].data[0].equals("No"))) {
						listSelect[t[24]].cursor = 0;
						listSelect[t[24]].entrySound = 37;
						t[6] = 0x10000;
						modoruSound = true;
					}else if(labelMozi[0].equals("") && (listSelect[t[24]].data[1].equals("いいえ") ||
														 listSelect[t[24]].data[1].equals("待ってくれ") ||
														 listSelect[t[24]].data[1].equals("No") ||
														 listSelect[t[24]].data[1].equals("Wait."))) {
						listSelect[t[24]].cursor = 1;
						listSelect[t[24]].entrySound = 37;
						t[6] = 0x10000;
						modoruSound = true;
					}
				}
			}
			keyLight[1] = true;
			break;
		case KeyEvent.KEYCODE_MENU:
		case KeyEvent.KEYCODE_BUTTON_SELECT:
			if(labelMozi[0].equals("ﾒﾆｭｰ") || labelMozi[0].equals("Menu")) {
				t[7] = 0x20000;
				t[8] &= ~0x20000;
			}
			break;
		case KeyEvent.KEYCODE_DPAD_UP:
			t[7] = 0x1000;
			pressing = 0x1000;
			t[8] &= ~0x1000;
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			t[7] = 0x8000;
			pressing = 0x8000;
			t[8] &= ~0x8000;
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			t[7] = 0x2000;
			pressing = 0x2000;
			t[8] &= ~0x2000;
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			t[7] = 0x4000;
			pressing = 0x4000;
			t[8] &= ~0x4000;
			break;
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_ENTER:
			t[7] = 0x410000;
			pressing = 0x410000;
			t[8] &= ~0x410000;
			keyLight[0] = true;
			break;
		case KeyEvent.KEYCODE_BUTTON_L1:
			t[7] = 0x20000;
			pressing = 0x20000;
			t[8] &= ~0x20000;
			break;
		case KeyEvent.KEYCODE_BUTTON_R1:
			t[7] = 0x40000;
			pressing = 0x40000;
			t[8] &= ~0x40000;
			break;
		case KeyEvent.KEYCODE_BUTTON_START:
			if(labelMozi[1].equals("ｾｰﾌﾞ") || labelMozi[1].equals("Save")) {
				t[7] = 0x40000;
				t[8] &= ~0x40000;
			}
			break;
		default: return;
		}
		// Drops the new key from t[9] so it isn't handled twice when also set by an arrow button.
		t[9] &= ~t[7];
		f[7] = true;
	}
	public void keyReleased(int keyCode) {
		switch(keyCode) {
		case KeyEvent.KEYCODE_BACK:         //No action
		case KeyEvent.KEYCODE_DEL:
		case KeyEvent.KEYCODE_MENU:
		case KeyEvent.KEYCODE_BUTTON_Y:
		case KeyEvent.KEYCODE_BUTTON_START:
		case KeyEvent.KEYCODE_BUTTON_SELECT:
			break;
		case KeyEvent.KEYCODE_DPAD_UP:
			pressing &= ~0x1000;
			t[8] |= 0x1000;
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			pressing &= ~0x8000;
			t[8] |= 0x8000;
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			pressing &= ~0x2000;
			t[8] |= 0x2000;
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			pressing &= ~0x4000;
			t[8] |= 0x4000;
			break;
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_ENTER:
			pressing &= ~0x410000;
			t[8] |= 0x410000;
			break;
		case KeyEvent.KEYCODE_BUTTON_L1:
			pressing &= ~0x20000;
			t[8] |= 0x20000;
			break;
		case KeyEvent.KEYCODE_BUTTON_R1:
			pressing &= ~0x40000;
			t[8] |= 0x40000;
			break;
		default: return;
		}
		// Reached only for handled keys, so an unknown key never resets t[17].
		t[17] = 0;
	}

	//仮想キーエントリ関連
	protected boolean virtualKeyEntry;
	protected boolean virtualKeyEntryed;
	protected boolean oldVke;

	protected int debugMode;
	/**
	 * Does nothing before state 26. A touch in the box at (420,140) raises debugMode in steps of
	 * 10 when t[1] is 0x21. The cap depends on STAR_HAJUN.
	 */
	public void checkDebugKey() {
		if(t[0] < 26) return;
		int i;
		for(i = 0; i < 5; i++) {
			if(!checkTouchRect(420, 140, 60, 50)) continue;
			gSys.ppClr();
			if(t[1] == 0x21) {
				debugMode += 10;
				if(STAR_HAJUN) {
					if(debugMode > 40) {
						debugMode = 0x8c;
					}
				}else {
					if(debugMode > 10) {
						debugMode = 10;
					}
				}
			}else
				if(STAR_HAJUN) {
					if(t[1] == 0x1b) {
						debugMode = 2;
					}
				}
		}
	}

	protected int ctPP;
	public int arrowCenterX;
	public int arrowCenterY;
	/**
	 * Reads the on-screen pad, enter and back buttons for up to 5 pointers and turns them into
	 * bits in t[6]. The same direction bits are used as by the keys.
	 */
	public void checkVirtualKey() {
		int i;

		boolean vke = false;
		arrowCenterX = 84;
		arrowCenterY = 240;
		f[74] = false;

		if(t[0] >= 26) {
			for(i = 0; i < 5; i++) {
				// The pad toggle works only when sysSaveData[10] is above 0.
				if(checkPushRect(430, 290, 50, 30) && sysSaveData[10] > 0) {
					f[72] = !f[72];
					vke = true;
				}

				// f[73] clears once this pointer lifts, so the pad accepts input again after that.
				if(gSys.ppTimer[i] == 0) f[73] = false;
				if(!f[73] && f[72] && f[75]) {
					// virtual pad: the direction follows the offset from the pad center
					if((gSys.ppTimer[i] > 0 &&
						checkTouchRectOne(i, arrowCenterX - 75, arrowCenterY - 75, 150, 150) &&
						checkStartRectOne(i, arrowCenterX - 75 - 10, arrowCenterY - 75 - 10, 170, 170))
					   ||
						checkPushRectOne(i, arrowCenterX - 75, arrowCenterY - 75, 150, 150)) {
						// The dominant axis wins, with a 12-pixel dead zone. Example: a touch at
						// (104,245) gives offsets 20 and 5, so it reads as right. (90,250) gives 6
						// and 10, which is inside the dead zone, so nothing fires.
						int touchX = gSys.ppEx[i] - arrowCenterX, touchY = gSys.ppEy[i] - arrowCenterY;
						if(Math.abs(touchX) > Math.abs(touchY)) {
							if(touchX < -12) {
								t[6] |= 0x2000;
								vke = true;
							}else if(touchX > 12) {
								t[6]	|= 0x4000;
								if(STAR_HAJUN) {
									t[6]	|= 2;
								}
								vke = true;
							}
						}else {
							if(touchY < -12) {
								t[6]	|= 0x1000;
								vke = true;
							}else if(touchY > 12) {
								t[6]	|= 0x8000;
								vke = true;
							}
						}
					}
				}

				if(!f[73] && f[72] && f[75]) vke |= CheckEnterButton();

				if(!f[73] && f[72] && f[75]) {
					// The current point must be in the 55-pixel back button, and the start in a
					// box 10 pixels larger on each side. A finger that began well outside does not
					// trigger it.
					if((checkTouchRectOne(i, 350, 255, 55, 55) &&
						checkStartRectOne(i, 340, 245, 75, 75))
					   ||
						checkPushRectOne(i, 350, 255, 55, 55)) {
						vke = true;
						keyLight[1] = true;
						if(labelMozi[0].equals("戻る") || labelMozi[0].equals("Back")) {
							t[6]      |= 0x20000;
							f[74]   = true;
							vke = true;
						}else if(t[24] >= 0 && labelMozi[0].equals("") &&(listSelect[t[24]].data[0].equals("いいえ") ||
																		   listSelect[t[24]].data[0].equals("No"))) {
							listSelect[t[24]].cursor = 0;
							listSelect[t[24]].entrySound = 37;
							t[6] = 0x10000;
							modoruSound = true;
						}else if(t[24] >= 0 && labelMozi[0].equals("") &&(listSelect[t[24]].data[1].equals("いいえ") ||
																		   listSelect[t[24]].data[1].equals("待ってくれ") ||
																		   listSelect[t[24]].data[1].equals("No") ||
																		   listSelect[t[24]].data[1].equals("Wait."))) {
							listSelect[t[24]].cursor = 1;
							listSelect[t[24]].entrySound = 37;
							t[6] = 0x10000;
							modoruSound = true;
						}

					}
				}
			}
		}

		// Includes the previous frame so touch and held-key state stay suppressed for one extra
		// frame after the last virtual press. This keeps the release from also counting as a
		// screen tap.
		if(vke || oldVke) {
			t[8] = 0;
			virtualKeyEntry = true;
			virtualKeyEntryed = true;
			gSys.ppClr();
		}

		oldVke = vke;
	}

	protected boolean CheckEnterButton() {
		for(int i = 0; i < 5; i++) {
			if((checkTouchRectOne(i, 398, 203, 78, 78) &&
				checkStartRectOne(i, 388, 193, 98, 98))
			   ||
				checkPushRectOne(i, 398, 203, 78, 78)) {
				t[6] |= 0x10000;
				keyLight[0] = true;
				return true;
			}
		}
		return false;
	}

	private void SaveBattleRetry() {
	}

	private int SaveBattleData(int saveSize) {
		return 0;
	}

	/**
	 * Moves one-shot flick and click events into their latched flags for exactly one frame. Events
	 * that arrive later wait until the next call.
	 */
	protected void pointerProc() {
		int i;
		for(i = 0; i < 5; i++) {
			gSys.ppFlicked[i] = false;
			if(gSys.ppFlick[i]) gSys.ppFlicked[i] = true;
			gSys.ppFlick[i] = false;
			gSys.ppClicked[i] = false;
			if(gSys.ppClick[i]) gSys.ppClicked[i] = true;
			gSys.ppClick[i] = false;
		}
	}

	/**
	 * Only pointer 0 is updated.
	 */
	protected void pointerDragged(int x, int y) {
		int num = 0;
		gSys.ppEx[num] = x;
		gSys.ppEy[num] = y;
	}

	/**
	 * The old ad view is freed on the calling thread, and the new one is built on the UI thread.
	 * Language 0 selects "ja", and any other value selects "en".
	 */
	public void CreateAdvPop(final int langnum) {
		if(!((machine_android)context).isAdvView) return;
		if(isSurface) {
			if(sView.game.advView != null) {
				sView.game.advView.freeAdvView();
				sView.game.advView = null;
			}
			if(langnum == 0) {
				((machine_android)context).runOnUiThread(new Runnable() {
					public void run()
					{
						sView.game.advView = new syronorAdvPop(sView.game, "ja");
					}
				});
			}else {
				((machine_android)context).runOnUiThread(new Runnable() {
					public void run()
					{
						sView.game.advView = new syronorAdvPop(sView.game, "en");
					}
				});
			}
		}else {
			if(nView.game.advView != null) {
				nView.game.advView.freeAdvView();
				nView.game.advView = null;
			}
			if(langnum == 0) {
				((machine_android)context).runOnUiThread(new Runnable() {
					public void run()
					{
						nView.game.advView = new syronorAdvPop(nView.game, "ja");
					}
				});
			}else {
				((machine_android)context).runOnUiThread(new Runnable() {
					public void run()
					{
						nView.game.advView = new syronorAdvPop(nView.game, "en");
					}
				});
			}
		}
	}

	/**
	 * Must be called every frame before hit tests add entries. drdEntry does no bounds check, so
	 * the number of entries per frame must stay within dbRectData.
	 */
	protected void drdReset() {
		dbRectNumber = 0;
	}

	protected void drdDraw() {
		g.setColor(255, 0, 15);
		for(int i = 0; i < dbRectNumber; i++) {
			g.drawRect(dbRectData[i][0], dbRectData[i][1], dbRectData[i][2], dbRectData[i][3]);
		}
	}

	protected void drdEntry(int x, int y, int w ,int h) {
		dbRectData[dbRectNumber][0] = x;
		dbRectData[dbRectNumber][1] = y;
		dbRectData[dbRectNumber][2] = w;
		dbRectData[dbRectNumber][3] = h;
		dbRectNumber++;
	}

	/**
	 * The context must implement View.OnClickListener, and the tag is what tells the buttons apart
	 * in that listener.
	 */
	protected Button makeButton(String string, String tag) {
		Button button = new Button(context);
		button.setText(string);
		button.setTag(tag);
		button.setOnClickListener((View.OnClickListener)context);
		button.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return button;
	}

	int bbbCheck = 0;
	/**
	 * The argument is not used, and the same item id is always requested.
	 */
	public void Gosite(int num) {
		((machine_android) context).billingmain.start_Billing("kemcoit00290001");
	}
	public void NoBillinger() {
		int s = 0;
		int i = s + 1;
		bbbCheck = 10;
	}
	public void itemGetter() {
		int s = 0;
		int i = s + 1;
		bbbCheck = 20;
	}

	public void biillingErrors()
	{
		int s = 0;
		int i = s + 1;
		bbbCheck = 30;
	}
}
