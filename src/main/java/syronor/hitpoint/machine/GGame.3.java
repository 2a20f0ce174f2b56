package syronor.hitpoint.machine;
import android.content.Intent;
import android.net.Uri;

public class GGame extends GMain {
	public Intent intent;
	public boolean[] advTouch;

	private boolean viewDialogProc() {
		Uri uri;
		boolean returnValue;
		// The dialog ends when its close area at x 412 is pushed or the matching t[6] bit is newly
		// set.
		if (!checkPushRect(412, 17, 47, 47) && ((t[6] & 0x20000) == 0 || t[6] == t[5])) {
			advTouch[0] = advTouch[1] = false;
			if (isKakinUp) {
				if (checkTouchRectOne(0, 55, 262, 370, 26)) {
					advTouch[0] = true;
				}
				if (checkPushRectOne(0, 55, 262, 370, 26)) {
					//Facebookページにジャンプ
					sysSaveGameData[105] += 250;
					sysSaveData[3] = 10;
					SaveGameData(3);
					if (langnum == 0) {
						uri = Uri.parse("fb://profile/100000000000001");
					} else {
						uri = Uri.parse("fb://profile/100000000000002");
					}
					intent=new Intent(Intent.ACTION_VIEW, uri);
					try {
						// If the app link cannot be opened, the web page is opened instead.
						context.startActivity(intent);
					} catch (Exception e) {
						if (langnum == 0) {
							uri = Uri.parse("http://www.facebook.com/example.japan");
						} else {
							uri = Uri.parse("http://www.facebook.com/example.global");
						}
						intent=new Intent(Intent.ACTION_VIEW, uri);
						context.startActivity(intent);
					}
					advTouch[0] = true;
					returnValue = false;
					return (returnValue);
				}
			} else {
				if (checkTouchRectOne(0, 52, 262, 186, 26)) {
					advTouch[0] = true;
				} else if (checkTouchRectOne(0, 248, 262, 186, 26)) {
					advTouch[1] = true;
				}
				if (checkPushRectOne(0, 52, 262, 186, 26)) {
					//ディベロッパーページにジャンプ
					uri=Uri.parse("https://market.android.com/developer?pub=Example%20Publisher");
					intent=new Intent(Intent.ACTION_VIEW, uri);
					context.startActivity(intent);
					advTouch[0] = true;
					returnValue = false;
					return (returnValue);
				} else if (checkPushRectOne(0, 248, 262, 186, 26)) {
					//Webページにジャンプ
					uri=Uri.parse("http://android.publisher.example/link/site.php?app=APP_ID");
					intent=new Intent(Intent.ACTION_VIEW, uri);
					context.startActivity(intent);
					advTouch[1] = true;
					returnValue = false;
					return (returnValue);
				}
			}
			returnValue = true;
		} else {
			returnValue = false;
		}
		return (returnValue);
	}
	private boolean GList_Proc() {
		if (t[150]>0) {
			t[150]--;
		} else if (!f[9]) {
			boolean returnValue = true;
			int tmp;
			// t[24] is the open list index; -1 means no list.
			if (t[24]>=0 && listSelect[t[24]].onDisp) {
				tmp = ListTouchCheck(listSelect[t[24]],t[6]);
				tmp = listSelect[t[24]].action(tmp,t[5]);
				if (listSelect[t[24]].selectSound>=0) {
					SoundIn(listSelect[t[24]].selectSound);
					listSelect[t[24]].selectSound=-1;
				}
				// A value of 0 or more is a chosen row; -2 and -3 step the volume up or down.
				if (tmp>=0) {
					t[201]=tmp;
					t[85]=listSelect[t[24]].event[t[201]];
					evtTempString=listSelect[t[24]].data[t[201]];
					// The list closes after a selection so the event runs once.
					t[24]=-1;
					f[4]=true;
				} else if (tmp==-2 || tmp==-3) {
					if (tmp==-2) {
						SetVolume(sysSaveData[1]+1);
					} else {
						SetVolume(sysSaveData[1]-1);
					}
					// The label shows the clamped level times 20 as a percentage.
					listSelect[t[24]].data[0]="\u97F3\u91CF "+gSys.addSSpace(sysSaveData[1]*20,3)+"%";
				}
			}
			return (returnValue);
		}
		return (true);
	}
	private int ListTouchCheck(final GSelectList gs, int tp) {
		int i;
		int tmp;

		if (pageMoveWait>0) pageMoveWait--;
		gs.scrollBar=0;
		if (checkStartRect(gs.x+gs.width-20,gs.y,35,gs.height) && gs.row>gs.wRow) {
			gs.scrollBar=1;
			//スクロールバー(現在位置)指定
			tmp = (gSys.ppEy[ctPP] - (gs.y+5 + gs.scrollBarH/2))*(gs.row-gs.wRow);
			tmp /= gs.scrollBarAllH-gs.scrollBarH;
			// Touches above or below the track would give rows outside 0..row-wRow, so the result
			// is clamped.
			if (tmp<0) tmp=0;
			if (tmp>gs.row-gs.wRow) tmp=gs.row-gs.wRow;
			gs.dispRow=(short)tmp;
			// Keeps the cursor inside the visible window after the scroll jumps.
			if (gs.cursor < gs.dispRow) {
				gs.cursor = gs.dispRow;
			} else if (gs.cursor > gs.dispRow+gs.wRow-1) {
				gs.cursor = (short)(gs.dispRow+gs.wRow-1);
			}
		} else if ((i=checkTouch(gs))>=0) {
			// The change test uses wRow as the divisor while the assignment below uses row, so the
			// two agree only when row equals wRow.
			if ((gs.cursor != (i %gs.wRow+gs.dispRow))||(gs.cursorX != (i/gs.wRow))) {
				SoundIn(35);
				gs.cursor = (short)(i %gs.row+gs.dispRow);
				gs.cursorX = (short)(i/gs.row);
				gSys.ppTimer[ctPP] = 100;
				gSys.ppClicked[ctPP] = false;
				gSys.ppReleased[ctPP] = false;
			}
			// A direct touch on an item resets the arrow auto-repeat pacing.
			pageWaitLim = 3;
			pageMoveWait = 0;

			if (gs.row>gs.wRow) {
				gs.arrow = (gs.arrow+1)&0xFF;
			}
		} else if (checkStartRect(gs.x,gs.y,gs.width,gs.height) && gs.row>gs.wRow) {
			exData[0] = gs.wRow;
			gs.arrow = (gs.arrow+1)&0xFF;
				if (checkTouchRect(gs.rect[0][0],0,
						   gs.rect[0][2],gs.rect[0][1])) {
					//UpArrow確定
					gs.arrow = 131072;
					// Auto-repeat: each step sets an 11-frame wait, and the limit rises by one per
					// step up to 9, so a held arrow repeats faster over time.
					if (pageMoveWait<=pageWaitLim) {
						exData[0] = 1;
						// At the top row nothing moves.
						if (gs.cursor==0) exData[0] = 0;
						gs.cursorUp(exData[0]);
						pageMoveWait = 11;
						if (pageWaitLim<9) pageWaitLim++;
					}
				} else if (checkTouchRect(gs.rect[0][0],gs.rect[0][1]+gs.listHeight*exData[0],
						   gs.rect[0][2],320-(gs.rect[0][1]+gs.listHeight*exData[0]))) {
					//DownArrow確定
					gs.arrow = 65536;
					if (pageMoveWait<=pageWaitLim) {
						exData[0] = 1;
						// At the last row nothing moves.
						if (gs.cursor>=gs.row-1) exData[0] = 0;
						gs.cursorDown(exData[0]);
						pageMoveWait = 11;
						if (pageWaitLim<9) pageWaitLim++;
					}
				} else if (checkTouchRect(0,gs.rect[0][1],gs.x,gs.listHeight*exData[0])) {
					//PgUp確定
					gs.arrow = 262144;
					if (pageMoveWait<=pageWaitLim) {
						if (gs.line>1) {
							//2行リストの場合1つ上に
							gs.cursorX--;
							if (gs.cursorX<0) gs.cursorX=0;
							exData[0] = 0;
						} else {
							// Page up moves one window less one row, but never above row 0.
							exData[0] = gs.wRow-1;
							if (gs.cursor<exData[0]) exData[0] = gs.cursor;
						}
						gs.cursorUp(exData[0]);
						pageMoveWait = 11;
						if (pageWaitLim<9) pageWaitLim++;
					}
				} else if (checkTouchRect(gs.x+gs.width,gs.rect[0][1],480-(gs.x+gs.width),gs.listHeight*exData[0])) {
					//PgDn確定
					gs.arrow = 524288;
					if (pageMoveWait<=pageWaitLim) {
						if (gs.line>1) {
							//2行リストの場合1つ下に
							gs.cursorX++;
							if (gs.line-1<gs.cursorX) gs.cursorX=(short)(gs.line-1);
							exData[0] = 0;
						} else {
							exData[0] = gs.wRow-1;
							// Page down is shortened so the cursor stops on the last row.
							if (gs.cursor+exData[0]>=gs.row) exData[0] = gs.row-1-gs.cursor;
						}
						gs.cursorDown(exData[0]);
						pageMoveWait = 11;
						if (pageWaitLim<9) pageWaitLim++;
					}
				} else {
					pageWaitLim = 3;
					pageMoveWait = 0;
				}
		} else {
			gs.arrow = 0; pageWaitLim = 3; pageMoveWait = 0;
		}
		//決定確認
		if ((i = checkClick(gs))>=0) {
			t[5] = t[6];
			if ((gs.cursor == (i%gs.wRow+gs.dispRow))&&(gs.cursorX == (i/gs.wRow))) {
				// A confirm flag is added only for an enabled entry, and only when the press timer
				// is 0 or above 100.
				if ((!gs.aFlag[gs.cursor+gs.row*gs.cursorX]) || !((gSys.ppTimer[ctPP] > 100) || (gSys.ppTimer[ctPP] == 0))) {
					return tp;
				} else {
					return tp | 0x10000;
				}
			} else {
				// A click on a different item only moves the cursor there; a second click
				// confirms.
				gs.cursor = (short)(i%gs.wRow+gs.dispRow);
				gs.cursorX = (short)(i/gs.wRow);
				SoundIn(35);
				return tp;
			}
		} else if (i<0 && i>gs.wRow*gs.row) {
			return tp;
		}
		return tp;
	}

	private boolean SetVibration(int onoff) {
		// 振動のオプション
		int a = onoff;
		sysSaveData[0] = (byte)a;
		t[16] = sysSaveData[0];
		SaveGameData(3);
		return (true);
	}
	private boolean SetVolume(int volume) {
		// ボリュームのオプション
		int a = volume;
		sysSaveData[1] = (byte)a;
		// The byte cast happens before clamping, so an out-of-range int first wraps to a byte;
		// only 0..5 survives, giving volumes 0, 20, ..., 100.
		if (sysSaveData[1]>5) sysSaveData[1]=5; // 上限
		if (sysSaveData[1]<0) sysSaveData[1]=0; // 下限
		gAp.setBGMVolume(sysSaveData[1]*20*1);
		gAp.setSEVolume(sysSaveData[1]*20*1);
		gAp.setSoundVolume(sysSaveData[1]*20*1);
		SaveGameData(3);
		return (true);
	}
}
