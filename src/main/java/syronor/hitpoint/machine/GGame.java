package syronor.hitpoint.machine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import java.util.Random;

public class GGame extends GMain {

	public PackageInfo packageInfo = null;
	private int LoadingBarMax = 583;       //ローディング時のゲージ長さ
	public boolean noSoftlabel = false;

	/**
	 * Row 0 is Japanese and row 1 is English, in the same column order.
	 */
	private final String[][] hukuroMenu = {
		{"道具", "武器","防具","装飾","素材"},
		{"Tools", "Weapons", "Armor", "Trinkets", "Material"}
	};
	private final int tSelect[] = {5,0,1,2,3,4};
	private int noAttackTurn = 0;    //なんにもしなかったターン数
	private int bossThink[][] = {
		{75, 3, 1, 1, 0, 132, 1, 2, 1, 75, 2, 2, 5, 1, 1, 1, 4, 71, 1, 2, 132, 4, 1, 2, 135, 71, 1, 1, 5, 3, 1, 2, 2, 2, 2, 3, 2, 75, 1, 2, 4, 71, 1, 2, 132, 4, 1, 2, 134, 71, 1, 2, 135, 4, 1, 1, 1, 135, 255, 255},
		{75, 3, 1, 1, 0, 2, 1, 2, 1, 75, 2, 2, 5, 1, 1, 1, 4, 71, 1, 2, 132, 4, 1, 2, 135, 71, 1, 1, 5, 3, 1, 2, 2, 2, 2, 3, 2, 0, 1, 2, 4, 71, 1, 2, 132, 4, 1, 2, 134, 71, 1, 2, 135, 4, 1, 1, 1, 135, 255, 255}
	};

	String mmStr = "";
	public Bitmap[] advButton = new Bitmap[4];
	public boolean[] advTouch = new boolean[2];
	public boolean isViewDialog = false;
	private boolean drawFirstMessage = false;

	public Bitmap advImage,advClose;
	public Intent intent; 

	private String checkKey = "308202bf30820228a00302010202044b4d2edf300d06092a864886f70d01010505003081a2310b3009060355040613024a5031123010060355040813094869726f7368696d613119301706035504071310486967617368696869726f7368696d61311e301c060355040a13154b6f746f62756b6920536f6c7574696f6e20436f2e311e301c060355040b13154d6f62696c6520427573696e65737320446570742e312430220603550403131b4b6f746f62756b6920536f6c7574696f6e20436f2e2c204c74642e3020170d3130303131333032323433315a180f32303634313031363032323433315a3081a2310b3009060355040613024a5031123010060355040813094869726f7368696d613119301706035504071310486967617368696869726f7368696d61311e301c060355040a13154b6f746f62756b6920536f6c7574696f6e20436f2e311e301c060355040b13154d6f62696c6520427573696e65737320446570742e312430220603550403131b4b6f746f62756b6920536f6c7574696f6e20436f2e2c204c74642e30819f300d06092a864886f70d010101050003818d0030818902818100a4def48d75e36d80c009a17f626eba999fcc70291c5d42454aa4a19fb3c1194555c646702b4911e0f38a8348c2c9517a3ce835364806140c75ca19083e2407b174f2cb789d3413bbe903ab58d4fd9ce694d1b85882ac468b59cc0bf5bd6e33f1abe969ddc63947780df2e45b39108151ab130f584363327d1aa20580422c88870203010001300d06092a864886f70d0101050500038181001f4dfc65b7cdf24f1964a8539e5e81a81c2503205c257b68a430f2b46d41e8a0f31dcac31cce6535a992a7b3e731298e87e46750cd04413a986a0b0db54c7829fc00b6dbfe85eaf14730a288d81d400fc3133bb2451ba70cb40ce7e8106580e3dd106840b48d2516be055d6aec924416afaf6eadf057e47d55d37c15428b799e";

	private String softlabelLocalize[] = { "戻る","Back",
	"ﾒﾆｭｰ","Menu",
	"ｾｰﾌﾞ","Save",
	"変更","Change",
	"地図","Map",
	"脱出","Exit",
	"ｵｰﾄ","Auto",
	"解除","Cancel",
	"ｽｷｯﾌﾟ","Skip",
	"終了","End",
	"新着","New Arrival",
	"確定","Confirm",
	"次へ","Next"};
	private int vkeyDispWait = 0;
	private boolean isDrawVirtualKey = false;
	private boolean isDrawVirtualOnOff = false;

	GGame(SurfaceViewView _sView, ViewView _nView, Canvas can, Bitmap _offScreen, Context con, int _width, int _height, boolean _sur) {
		super();
		sView = _sView;
		nView = _nView;
		isSurface = _sur;
		g = new hpLib_Graphics(can, _offScreen, _width, _height);
		g.setFont(14);		
		c = can;
		context = con;

		gSys = new hpLib_System(this,50);
		gAp = new hpLib_Audio(con);

		sabunDraw = false;

		waterAnime = true;
		flipTime = System.currentTimeMillis();
		flipOldTime = flipTime;

		rnd = new Random();
		// Seeded from the clock, so random sequences differ on every run.
		rnd.setSeed(System.currentTimeMillis());

		nowOffCanvas = 0;
		flagDispNetwork = false;

		noMusicTimer = 0;

		t[3] = 0;
		t[4] = 0;

		Resources assets = con.getResources();
		exImage[0] = BitmapFactory.decodeResource(assets, R.drawable.logo);
		exImage[1] = BitmapFactory.decodeResource(assets, R.drawable.hplogo);
		System.gc();

		t[0] = 0;
		t[1] = 1;

		labelMozi[0] = "";
		labelMozi[1] = "";
		SetLabelMozi[0] = "";
		SetLabelMozi[1] = "";

		f[0] = true;
		f[4] = true;


		advTouch[0] = false;
		advTouch[1] = false;

		for (int i = 0;i < 7;i++) {
			listSelect[i] = new GSelectList(10,0,0,0,1,1,0);
		}
		battleSelect = new GSelectList[3];
		for (int i = 0;i < 3;i++) {
			battleSelect[i] = new GSelectList(4, 0, 0, 0, 1, 0, -1);
		}
		autoSave = false;

		t[11] = -1;

		//セーブデータの読み込み
		if(!LoadGameData(3)) {
			gameEnd = true;
			((Activity)context).finish();
		}

		// Read only after LoadGameData has filled sysSaveData; the low 4 bits hold the quality
		// level, so a stored 0x23 gives 3.
		qualityLevel = sysSaveData[5] & 0xf;

		particleTrans = 0;

		// Anti-aliasing is on only at quality level 0; any other level turns it off.
		g.bmpAntiAlias = qualityLevel == 0;
		ExDrawOn(5);
	}

	private void DrawSoftLabels() {
		for (int i = 0; i < 2; i++) {
			// Slots whose label is null or empty are skipped.
			if (labelMozi[i] != null && !labelMozi[i].equals("")) {
				DrawSoftLabel(i, 0);
			}
		}
	}

	private void DrawSoftLabel(int i, int y) {

		// Nothing is drawn when the label image is missing or the label is "新着".
		if (sysImage[155] != null && !labelMozi[i].equals("新着")) {
			String drawLabel = labelMozi[i];
			// Labels are localized only when langnum is 1; otherwise the stored text is drawn
			// unchanged.
			if( langnum == 1 )	
			{
				for( int l=0; l<13; l++ ){
					// Entries come in pairs: even index is the Japanese label, the next odd index
					// its English text. The bound 13 must equal the array length / 2 (26 / 2).
					if( labelMozi[i].equals(softlabelLocalize[ l*2 ]) ){	
						drawLabel = softlabelLocalize[ l*2+1 ];
						break;
					}
				}
			}

			// Slot 0 is centred at x = 38 and slot 1 at x = 38 + 404 = 442.
			g.drawRegion(sysImage[155], 0, 0, 69, 30, 0, 38+i * 404, 4, g.HCENTER|g.TOP);
			g.setFont(18);
			g.setColor(255, 255, 255);
			g.drawString(drawLabel, 38+i * 404,  9, g.HCENTER|g.TOP);
			// Restores the default font size of 14 set in the constructor.
			g.setFont(14);
		}
	}
	
	private void DrawMorRPG() {
		// The animation plays only while (t[2] / 8) & 0xf is 0, which is 8 of every 128 ticks. The
		// frame is t[2] & 7, taken from 34-pixel-high rows. For example, t[2] = 130 gives frame 2
		// at source y 68.
		if (((t[2] / 8) & 0xf) == 0) {
			g.drawRegion(sysImage[256], 0, (t[2] & 7) * 34, 166, 34, 0, 393, 2, g.HCENTER|g.TOP);
		} else {
			// Outside the animation window the first frame is held.
			g.drawRegion(sysImage[256], 0, 0, 166, 34, 0, 393, 2, g.HCENTER|g.TOP);
		}
		g.setFont(18);
		g.setColor(255, 255, 255);
		if( langnum == 0 )	g.drawString("もっとＲＰＧ！", 393, 9, g.HCENTER|g.TOP);
		else				g.drawString("More RPG!", 393, 9, g.HCENTER|g.TOP);
		g.setFont(14);
	}

	private boolean isVirtualPadDraw(){
		// The pad is drawn only while navigation is hidden and the saved setting at index 112 is
		// non-zero.
		return naviHidden && sysSaveGameData[112] != 0;
	}

}
