package syronor.hitpoint.machine;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * アプリ独自のプログラムを記述
 */
public class GGame extends GMain {
	
	private int	vkeyDispWait;			//バーチャルキーボード表示再開用ウェイト
	private boolean isDrawVirtualKey;	//バーチャルキー描画中
	private boolean isDrawVirtualOnOff;	//バーチャルキーON/OFFボタン描画中

	//選択肢矢印描画(選択用)
	public void gSelectArrowDraw(GSelectList gs){
		int i;
		int light;
		// Arrows are drawn only when arrow exceeds 5. Bits 16 to 19 then hold the highlight state
		// for down, up, left and right in that order.
		if(gs.arrow > 5){
			for(i = 0;i < 4;i++){
				// light is 0 or 1 and picks the normal or lit image next to each base index, e.g.
				// 242 or 243 for down.
				light = (gs.arrow >> (i + 16)) & 1;
				switch(i){
				case 0:	//下
					gSelectArrowDrawH(gs.x, gs.y + gs.height + 2, gs.width, light);
					g.drawImage(sysImage[242 + light], gs.x + gs.width / 2, gs.y + gs.height + 2 + 4 + 2, 
							      g.HCENTER | g.TOP);
					break;
				case 1:	//上
					gSelectArrowDrawH(gs.x, gs.y - 6, gs.width, light);
					g.drawImage(sysImage[246 + light], gs.x + gs.width / 2, gs.y - 6 - 2, 
							      g.HCENTER | g.BOTTOM);
					break;
				case 2:	//左
					gSelectArrowDrawV(gs.x - 6, gs.y, gs.height, light);
					
					g.drawImage(sysImage[238 + light], gs.x - 6 - 2, gs.y + gs.height / 2, 
							      g.VCENTER | g.RIGHT);
					break;
				case 3:	//右
					gSelectArrowDrawV(gs.x + gs.width + 2, gs.y, gs.height, light);
					
					g.drawImage(sysImage[240 + light], gs.x + gs.width + 2 + 4 + 2, gs.y + gs.height / 2, 
							      g.VCENTER | g.LEFT);
					break;
				}
			}
		}
	}
		
	//選択肢些視点を囲う枠を描画
	private void gSelectBottonDraw(GSelectList gs,boolean Selectflag){
		int width;
		int i;
		switch(gs.type){
		case 1:	//縦並び時(縦選択)
			// Rows are 48 px windows spaced 60 px apart. Text with a ＠ position marker is left
			// aligned at x+20, other text is centred.
			for(i = 0;i < gs.row;i++){
				width = 4;
				if(gs.aFlag[i] == false){
					width = gs.blackColor;
				}
				//◆選択肢ウィンドウ描画
				DrawLightWindow(gs.x, gs.y + 60 * i, gs.width, 48, (Selectflag && i == gs.cursor) ? 1 : 0);
				//選択肢描画
				if(gs.data[i].indexOf("＠") >= 0){
					//文字描画
					DrawListString(gs.data[i], gs.x + 20, gs.y + 24 + 60 * i, gs.width, g.VCENTER | g.LEFT, width);
				}
				else{
					//文字描画
					DrawListString(gs.data[i], gs.x + gs.width / 2, gs.y + 24 + 60 * i, gs.width, g.VCENTER | g.HCENTER, width);
				}
			}
			break;
		case 2:	//横並び時(横選択)
			// Columns are spaced width + 32 px apart, and each window is 48 px high.
			for(i = 0;i < gs.row;i++){
				width = 4;
				if(gs.aFlag[i] == false){
					width = gs.blackColor;
				}
				//◆選択肢ウィンドウ描画
				DrawLightWindow(gs.x + (32 + gs.width) * i, gs.y, gs.width, 48, (Selectflag && i == gs.cursor) ? 1 : 0);
				//選択肢描画
				if(gs.data[i].indexOf("＠") >= 0){
					//文字描画
					DrawListString(gs.data[i], gs.x + 20 + (32 + gs.width) * i, gs.y + 24, gs.width, g.VCENTER | g.LEFT, width);
				}
				else{
					//文字描画
					DrawListString(gs.data[i], gs.x + gs.width / 2 + (32 + gs.width) * i, gs.y + 24, gs.width, g.VCENTER | g.HCENTER, width);
				}
			}
			break;
		}
	}
	//選択肢矢印描画(縦選択時)
	private void gSelectArrowDrawH(int x, int y, int width, int light){
		// Middle tiles are 16 px wide and start after the 16 px left cap. For width 100 that is
		// (100-16)/16 = 5 tiles.
		for(int i = 0;i < (width - 16) / 16;i++){
			g.drawRegion(sysImage[244], 16, light * 4, 16, 4, 0, i * 16 + x + 16, y, g.LEFT | g.TOP);
		}
		// The caps are drawn after the tiles, so they cover any tile that runs past the ends. The
		// right cap is anchored RIGHT at x + width.
		g.drawRegion(sysImage[244], 0, light * 4, 16, 4, 0, x, y, g.LEFT | g.TOP);
		g.drawRegion(sysImage[244], 32, light * 4, 16, 4, 0, x + width, y, g.RIGHT | g.TOP);
	}
	//選択肢矢印描画(横選択時)
	private void gSelectArrowDrawV(int x, int y, int height, int light){
		// This is the vertical counterpart of gSelectArrowDrawH, with the caps anchored TOP at y
		// and BOTTOM at y + height.
		for(int i = 0;i < (height - 16) / 16;i++){
			g.drawRegion(sysImage[245], light * 4, 16, 4, 16, 0, x, i * 16 + y + 16, g.LEFT | g.TOP);
		}
		g.drawRegion(sysImage[245], light * 4, 0, 4, 16, 0, x, y, g.LEFT | g.TOP);
		g.drawRegion(sysImage[245], light * 4, 32, 4, 16, 0, x, y + height, g.LEFT | g.BOTTOM);
	}
	
	//＠で区切られた位置指定付きの文字列を描画
	private void DrawListString(String tempMozi, int x, int y, int setWidth, int flag, int color){
		int i, offsetX, strx;
		offsetX = 0;
		if(tempMozi.indexOf("$2") >= 0){
			i = tempMozi.indexOf("$2");
			if(langnum == 0){
				 strx = g.getStringWidth(tempMozi.substring(0, i));
			}
			else{//ボタンのアンダーラインの位置：英語
				strx = g.getStringWidth(tempMozi.substring(0, i)) / 2 - 8;
			}
			g.drawImage(sysImage[124], x + strx + 4, y - 9, g.LEFT | g.TOP);
			tempMozi = gSys.strSwap(tempMozi, "$2", "　");
		}
		if(tempMozi.indexOf("$4") >= 0){
			i = tempMozi.indexOf("$4");
			if(langnum == 0){
				 strx = g.getStringWidth(tempMozi.substring(0, i));
			}
			else{//ボタンのアンダーラインの位置：英語
				strx = 30;
			}
			g.drawImage(sysImage[124], x + strx + 4, y - 9, g.LEFT | g.TOP);
			tempMozi = gSys.strSwap(tempMozi, "$4", "　");
		}
		if(tempMozi.indexOf("$5") >= 0){
			i = tempMozi.indexOf("$5");
			if(langnum == 0){
				// The mark position is measured while $5 is still in the string, so the total
				// width includes the marker's own width.
				strx = g.getStringWidth(tempMozi.substring(0, i)) - g.getStringWidth(tempMozi) / 2;
				 tempMozi = gSys.strSwap(tempMozi, "$5", "　");
			}
			else{//ボタンのアンダーラインの位置：英語
				strx = g.getStringWidth(tempMozi.substring(0, i)) - g.getStringWidth(tempMozi) / 2 - 3;
				 tempMozi = gSys.strSwap(tempMozi, "$5", "　");
			}
			g.drawImage(sysImage[124], x + strx, y - 9, g.LEFT | g.TOP);
		}
		//特殊文字＄描画
		if(tempMozi.indexOf("＄") >= 0){
			i = tempMozi.indexOf("＄");
			tempMozi = gSys.strSwap(tempMozi, "＄", "$");
		}

		// Each ＠ must be followed by exactly two characters that Integer.parseInt accepts, such as
		// "21" or "-3". Anything else throws NumberFormatException.
		while(tempMozi.indexOf("＠") >= 0){
			i = tempMozi.indexOf("＠");
			DrawString(tempMozi.substring(0, i), x + offsetX, y, flag, color);
			offsetX = Integer.parseInt(tempMozi.substring(i + 1, i + 1 + 2));
			//文字の右を基準へ
			if(offsetX < 0){
				// XOR with 0xffff clears only the LEFT bit before RIGHT is set, so the other
				// anchor bits in flag are kept.
				flag = (flag & (0xffff ^ g.LEFT)) | g.RIGHT;
				offsetX = setWidth + offsetX * 10 - 14;
				// This skips the ＠ and its two position characters.
				tempMozi = tempMozi.substring(i + 3);
			}
			else{
				flag = (flag & (0xffff ^ g.RIGHT)) | g.LEFT;
				// A positive value is a column in 7 px units, so "21" gives 147 px.
				offsetX = offsetX * 7;
				tempMozi = tempMozi.substring(i+3);
			}
		}
		DrawString(tempMozi, x + offsetX, y, flag, color);
	}
	
	//オプションメッセージ描画
	private String MojiConvertOption(String drawMoji) {
		if(drawMoji.indexOf("音量") >= 0){
			if(langnum == 0){
				// The volume level is stored in steps of 20 percent, so level 3 gives 60, padded
				// to three characters.
				drawMoji = "音量＠21" + gSys.addSSpace(sysSaveData[1]*20, 3) + "%";
			}else{//オプション画面　音量＠26　英語
				drawMoji = "Sound volume＠26" + gSys.addSSpace(sysSaveData[1]*20, 3) + "%";
			}
		}
		if(drawMoji.indexOf("振動") >= 0){
			if(langnum == 0){
				if(sysSaveData[0] == 0){
					drawMoji = "振動 ＠19ON";
				}
				else{
					drawMoji = "振動 ＠24OFF";
				}
			}else{//オプション画面　振動のON/OFF　英語
				if(sysSaveData[0] == 0){
					drawMoji = "Vibration ＠24ON";
				}
				else{
					drawMoji = "Vibration ＠29OFF";
				}
			}
		}
		if(drawMoji.indexOf("タッチ移動") >= 0){
			if(langnum == 0){
				if(sysSaveGameData[111] == 1){
					drawMoji += "＠19ON";
				}
				else{
					drawMoji += "＠24OFF";
				}
			}else{//オプション画面　タッチ移動のON/OFF　英語
				if(sysSaveGameData[111] == 1){
					drawMoji = "Move by touch＠24ON";
				}
				else{
					drawMoji = "Move by touch＠29OFF";
				}
			}
		}

		if(drawMoji.indexOf("キー操作") >= 0){
			if(langnum == 0){
				if(sysSaveGameData[112] == 1){
					drawMoji += "＠19ON";
				}
				else{
					drawMoji += "＠24OFF";
				}
			}else{//オプション画面　キー操作のON/OFF　英語
				if(sysSaveGameData[112] == 1){
					drawMoji = "Key control＠24ON";
				}
				else{
					drawMoji = "Key control＠29OFF";
				}
			}
		}
		if(drawMoji.indexOf("キー不透明度") >= 0){
			// tempMozi is shared object state and is overwritten here.
			tempMozi = gSys.addSSpace(sysSaveData[10] * 20, 3) + "%";
			if(langnum == 0){
				drawMoji += "＠21" + tempMozi;
			}else{//オプション画面　キー（タッチボタン）の透過率　英語
				drawMoji = "Key transparency＠26" + tempMozi;
			}
		}
		if(drawMoji.indexOf("画質") >= 0){
			if(langnum == 0){//オプション画面　画質説明　日本
				// The low nibble of sysSaveData[5] indexes gashitsuName. The high nibble, used
				// below, is the tap effect level.
				drawMoji += "＠21" + gashitsuName[0][sysSaveData[5] & 0x0f];
			}else{//オプション画面　画質　英語
				drawMoji = "Image quality＠26" + gashitsuName[1][sysSaveData[5] & 0x0f];
			}
		}
		
		if(drawMoji.indexOf("ﾀｯﾌﾟｴﾌｪｸﾄ") >= 0){
			tempMozi = gSys.addSSpace((sysSaveData[5] >> 4) * 20, 3) + "%";
			if(langnum == 0){
				drawMoji += "＠21" + tempMozi;
			}else{//オプション画面　タッチエフェクト　英語
				drawMoji = "Tap effect transparency＠26" + tempMozi;
			}
		}
		if(drawMoji.indexOf("Language") >= 0){
			if(langnum == 0){
				drawMoji = "言語(Language)＠21日本語";
			}else{//オプション画面　言語(Language)選択　英語
				drawMoji = "Language(言語)＠26English";
			}
		}

		
		return drawMoji;
	}
	
	
	
	//バーチャルキー描画(描画対象の画面ならtrue)
	private boolean DrawVirtualKey(){
		boolean flag = false;
		isDrawVirtualKey = false;
		isDrawVirtualOnOff = false;
		f[75] = false;
		// vkeyDispWait counts down once per call. While it is above zero, the keys stay visible
		// even when the hide condition holds.
		if(vkeyDispWait > 0){
			vkeyDispWait--;
		}

		if(t[184] >= 0){
			return false;
		}
		if((t[18] == 7) || (t[18] == 6)){
			return false;
		}
		if(t[0] == 43){
			return false;
		}
		if(t[0] <= 26){
			return false;
		}
		if ((t[226] & 0x1800) != 0){
			keyLight[0] = false;
			keyLight[1] = false;
			return false;
		}
		// The keys are hidden only when all of these state checks pass together and labelMozi[0]
		// is empty.
		if(t[26] != 0 && t[18] != 8 && t[24] == -1 && t[18] != 5 && ((t[92] & 0x4000) == 0) && labelMozi[0].equals("")){
			//表示再開待ちが終わっていれば非表示
			if(vkeyDispWait == 0){
				keyLight[0] = false;
				keyLight[1] = false;
				return false;
			}
		}
		else{
			// Re-arming to 2 keeps the keys visible for two more calls after the hide condition
			// next becomes true.
			vkeyDispWait = 2;
		}
		// The ON/OFF button is shown only when opacity level sysSaveData[10] is above 0.
		isDrawVirtualOnOff = (isVirtualPadDraw() && sysSaveData[10] > 0);
		f[75] = true;
		if(f[72]){
			if(sysSaveData[10] > 0){
				isDrawVirtualKey = true;
				if(t[18] == 1 || t[18] == 3){
					return false;
				}

				// Only the image that matches the current opacity level stays loaded, and the
				// other four are set to null. Level 1 maps to image 198 and level 5 to image 194.
				for(int i = 0;i < 5;i++){
					if(199 - sysSaveData[10] == 194 + i){
    					if(sysImage[194 + i] == null){
							// The resource is loaded for one image and freed right after, so each
							// missing image costs one full load.
							LoadResource(0, "img_system", "bin");
    						// resourcePos entries for these images sit 5 slots below their
    						// sysImage index.
    						sysImage[194 + i] = gSys.createImage(resourceData[0], resourcePos[0][194 - 5 + i][0], resourcePos[0][194 - 5 + i][1]);
    						resFree(0);
    					}
    				}
    				else{
    					sysImage[194 + i] = null;
    				}
				}
				g.drawImage(sysImage[199 - sysSaveData[10]], arrowCenterX - 78, arrowCenterY - 78, g.LEFT | g.TOP);
			}
			// Each pressed direction bit in t[6] draws its lit overlay and sets particleWait to 2.
			if((t[6] & 0x8000) != 0){
				particleWait = 2;
				g.drawImage(sysImage[199], arrowCenterX - 78, arrowCenterY - 78, g.LEFT | g.TOP);
			}
			if((t[6] & 0x1000) != 0){
				particleWait = 2;
				g.drawImage(sysImage[200], arrowCenterX - 78, arrowCenterY - 78, g.LEFT | g.TOP);
			}
			if((t[6] & 0x2000) != 0){
				particleWait = 2;
				g.drawImage(sysImage[201], arrowCenterX - 78, arrowCenterY - 78, g.LEFT | g.TOP);
			}
			if((t[6] & 0x4000) != 0){
				particleWait = 2;
				g.drawImage(sysImage[202], arrowCenterX - 78, arrowCenterY - 78, g.LEFT | g.TOP);
			}
			
			if(sysSaveData[10] > 0){
				for(int i = 0;i < 5;i++){
					if(208 - sysSaveData[10] == 203 + i){
    					if(sysImage[203 + i] == null){
							LoadResource(0, "img_system", "bin");
    						sysImage[203 + i] = gSys.createImage(resourceData[0], resourcePos[0][203 - 5 + i][0], resourcePos[0][203 - 5 + i][1]);
    						resFree(0);
    					}
    				}
    				else{
    					sysImage[203 + i] = null;
    				}
				}					
				g.drawImage(sysImage[208 - sysSaveData[10]], 398, 203, g.LEFT | g.TOP);
			}
			// The lit state is consumed once drawn, so it must be set again before every frame.
			if(keyLight[0]){
				particleWait = 2;
				keyLight[0] = false;
				g.drawImage(sysImage[208], 398, 203, g.LEFT | g.TOP);
			}
			
			if(sysSaveData[10] > 0){
				for(int i = 0;i < 5;i++){
					if(214 - sysSaveData[10] == 209 + i){
    					if(sysImage[209 + i] == null){
							LoadResource(0, "img_system", "bin");
    						sysImage[209 + i] = gSys.createImage(resourceData[0], resourcePos[0][209 - 5 + i][0], resourcePos[0][209 - 5 + i][1]);
    						resFree(0);
    					}
    				}
    				else{
    					sysImage[209 + i] = null;
    				}
				}	
				g.drawImage(sysImage[214 - sysSaveData[10]], 350, 255, g.LEFT | g.TOP);
			}
			if(f[74] || keyLight[1]){
				particleWait = 2;
				keyLight[1] = false;
				g.drawImage(sysImage[214], 350, 255, g.LEFT | g.TOP);
			}

		}
		// The method returns true whenever the screen qualifies, even when f[72] is off and
		// nothing was drawn.
		flag = true;
		return flag;
	}

	/**
	 * This draws the layer that goes over the keys drawn by DrawVirtualKey. It relies on the flags
	 * set there during the same frame.
	 */
	private boolean DrawUpperVirtualKey(){
		boolean flag = false;
		if(isDrawVirtualOnOff){
			// Levels 1 to 5 select images 216 to 220 when f[72] is off and 222 to 226 when it is
			// on.
			g.drawImage(sysImage[216 + sysSaveData[10] - 1 + (f[72] ? 6 : 0)], 480, 320, g.RIGHT | g.BOTTOM);
		}

		if(isDrawVirtualKey){
			g.drawImage(sysImage[252], arrowCenterX - 78, arrowCenterY - 78, g.LEFT | g.TOP);
			g.drawImage(sysImage[253], 398, 203, g.LEFT | g.TOP);
			g.drawImage(sysImage[254], 350, 255, g.LEFT | g.TOP);
			flag = true;
		}
		return flag;
	}

	public static boolean isDebug(Context cont){
		boolean debug = false;
		PackageManager pm = cont.getPackageManager();
		ApplicationInfo appInfo = null;
		try{
		  appInfo = pm.getApplicationInfo(cont.getPackageName(), 0);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			// If the package cannot be found, the app is reported as not debuggable.
			return debug;
		}
		debug = (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) == ApplicationInfo.FLAG_DEBUGGABLE;
		return debug;
	}
	//◆デバッグ時VirtualKeyPad
	public void DrawDebugKey(){
		// These are the same screen exclusions as in DrawVirtualKey.
		if((t[18] == 7) || (t[18] == 6)){
			return;
		}
		if(t[0] == 43){
			return;
		}
		if(t[0] <= 26){
			return;
		}
		
		g.drawImage(sysImage[214], 420, 140, g.LEFT | g.TOP);
	}
	
	//◆広告
	public Bitmap advImage;
	public Bitmap advClose;
	public Bitmap[] advButton;
	private void LoadAdvImage(){
		
		if(langnum == 0){
			advImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.dialog);
		}else{
			advImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.dialog_e);
		}
		advClose = BitmapFactory.decodeResource(context.getResources(), R.drawable.close);
		
		// advButton must already be allocated, with at least 2 elements on this branch and 4 on
		// the other.
		if(isKakinUp){
			if(langnum == 0){
				advButton[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.facebook_j_off);
				advButton[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.facebook_j_on);
			}else{
				advButton[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.facebook_e_off);
				advButton[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.facebook_e_on);
			}
		}else{
			advButton[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.search_a_off);
			advButton[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.search_a_on);
			advButton[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.search_k_off);
			advButton[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.search_k_on);
		}

	}
}
