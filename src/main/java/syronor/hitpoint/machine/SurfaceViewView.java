/*
 * Runs a 480x320 logical game screen on a SurfaceView, letterboxed and scaled to fit whatever size
 * the view has. A worker thread started in surfaceCreated loops over the frame steps in order: it
 * turns raw touch flags into one-frame flags, spawns particles along touch paths, runs GGame's
 * logic, paints into an off-screen bitmap, blits that bitmap to the screen, overlays the ad panel
 * and particles, then sleeps to hold the frame time. The touch callbacks run on the UI thread and
 * map screen coordinates back to logical ones through the shared scale, originX and originY.
 * surfaceDestroyed stops and joins the thread before it releases the game.
 */
package syronor.hitpoint.machine;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

public class SurfaceViewView extends SurfaceView implements SurfaceHolder.Callback ,Runnable {

	private KeyguardManager keyguardManager;
	private Context context;
	private SurfaceHolder holder;
	/**
	 * The render loop runs only while this holds the thread it started; surfaceDestroyed sets it
	 * to null to end the loop, and volatile makes the worker see that.
	 */
	private volatile Thread thread;

	public Canvas c;
	public Bitmap createscaleBitmap;
	private Paint paint;
	private Rect offViewSRect;
	private Rect offViewDRect;
	public Bitmap offScreen;
	public Canvas offCanvas;
	/**
	 * Logical screen size; every game coordinate, the letterbox math and the ad layout are in
	 * these units.
	 */
	public final int SCREEN_WIDTH = 480;
	public final int SCREEN_HEIGHT = 320;
	/**
	 * Letterbox offset in screen pixels, paired with scale: screen = logical * scale + origin, and
	 * logical = (screen - origin) / scale.
	 */
	private int originY;
	private int originX;
	public float scale;
	public float canvasScale = 1.0f;
	public GGame gmain;	//ゲーム
	private int dwidth;
	private int dheight;
	public boolean isResume = false;	//pause中か
	public boolean doResume = false;	//resume後1度だけ呼ばれる
	/**
	 * Size of the off-screen bitmap passed to paintMain: 480x320 at quality level 2, 960x640 at
	 * other levels.
	 */
	private int width;
	private int height;
	/**
	 * Target frame time in milliseconds, copied from gmain each frame and used to work out the
	 * sleep at the end of the frame.
	 */
	private int flipWaitTime = 50;
	/**
	 * Quality level last applied here; checkQualityLevel compares it to gmain's to spot a change,
	 * and setViewRect reads it to pick the source rect.
	 */
	private int qualityLevel = 0;

	//移動記録用
	private int[] tcOldX = new int[5];
	/**
	 * Last drawn point of each of the 5 touch slots in logical coordinates; -1001 (below -1000)
	 * marks a slot with no previous point.
	 */
	private int[] tcOldY = new int[5];
	private Particle particle;

	private long time;
	private long waitTime;	//処理時間を除いたウエイト

	public machine_android game;	//ゲームクラス
	public boolean advOn = false;
	public boolean advOff = false;
	public boolean isAdvOn = false;

	Handler handler = new Handler();
	
	public SurfaceViewView(Context context, machine_android game) {
		super(context);
		this.context = context;
		this.game = game;
		// At construction the view is not laid out yet, so these can be 0; the display size is
		// then used instead.
		dwidth = this.getWidth();	//画面サイズの取得
		dheight = this.getHeight();
		holder = this.getHolder();
		holder.addCallback(this);
		holder.setFixedSize(dwidth, dheight);
		if(dwidth == 0 || dheight == 0){	//画面サイズが0の場合はディスプレイから取得
			WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
			Display disp = wm.getDefaultDisplay();
			dwidth = disp.getWidth();		//画面サイズの取得
			dheight = disp.getHeight();
		}
		width = dwidth;
		height = dheight;
		setViewRect(width, height);
		// Sets width and height to the letterboxed destination size for the GGame constructor;
		// checkQualityLevel just below replaces them with the bitmap size.
		width = offViewDRect.right - offViewDRect.left;
		height = offViewDRect.bottom - offViewDRect.top;
		qualityLevel = 0;
		offScreen = Bitmap.createBitmap(SCREEN_WIDTH, SCREEN_HEIGHT, Bitmap.Config.RGB_565);	//フルサイズで生成
		offCanvas = new Canvas(offScreen);
		gmain = new GGame(this,null,offCanvas,offScreen,context,width,height,true);
		gmain.doCanvas = 1;
		// Reallocates the off-screen bitmap to match gmain's quality level, so the 480x320 bitmap
		// made above only serves GGame's construction.
		checkQualityLevel(true);	//gmain.qualityLevel調整
		gmain.g.setGCanvas(offCanvas,canvasScale);
		paint = new Paint();
		paint.setAntiAlias(true);	//アンチエイリアス
		particle = new Particle(256,BitmapFactory.decodeResource(context.getResources(), R.drawable.kiseki_060),BitmapFactory.decodeResource(context.getResources(), R.drawable.hamon_060));
		keyguardManager = (KeyguardManager)context.getSystemService(Context.KEYGUARD_SERVICE);
		
	}

	/**
	 * Rebuilds the off-screen bitmap and canvas and rebinds gmain's graphics to them, but only
	 * when gmain's quality level has changed or reset is true. canvasScale (1 or 2) is handed to
	 * setGCanvas together with the canvas.
	 */
	public void checkQualityLevel(boolean reset){
		if(gmain.qualityLevel != qualityLevel || reset){	//qualityLevel変化時
			if(gmain.qualityLevel == 2){	//qualityLevelが2の場合　等倍
				width = SCREEN_WIDTH;	//OFScreenのサイズ
				height = SCREEN_HEIGHT;
				canvasScale = 1.0f;		//Pointの座標をかける
			}else{	//それ以外
				width = SCREEN_WIDTH*2;	//OFScreenのサイズ
				height = SCREEN_HEIGHT*2;
				canvasScale = 2.0f;		//Pointの座標をかける
			}
			offScreen = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
			offCanvas = new Canvas(offScreen);
			System.gc();
			qualityLevel = gmain.qualityLevel;	//前のqualityLevelを指定
			gmain.g.bmpAntiAlias = false;	//フィルタを弱める
			gmain.g.setGCanvas(offCanvas,canvasScale);
		}
	}
	
	public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
		viewWidth = this.getWidth();
		viewHeight = this.getHeight();
		setViewRect(viewWidth, viewHeight);	//拡大率
	}

	public void surfaceCreated(SurfaceHolder holder) {
		thread = new Thread(this);	//スレッドを生成(このクラスを渡す)
		thread.start();	//スレッドを開始
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		Thread t = thread;
		thread = null;
		if (t != null) {
			try {
				t.join();
			} catch (InterruptedException e) {
			}
		}
		if (gmain != null) {
			gmain.release();
		}
	}

	public void run() {
		while(thread != null){
			// While paused or on the lock screen the loop only sleeps 100 ms per pass further
			// down, so no game logic or drawing runs.
			if(!isResume && !keyguardManager.inKeyguardRestrictedInputMode()){	//pause中、ロック中の場合は処理しない
				if(gmain.particleWait > 0){
					gmain.particleWait--;
				}
				try {
					viewWidth = this.getWidth();
					viewHeight = this.getHeight();
					setViewRect(viewWidth, viewHeight);	//拡大率
					//touch
					for(int i=0;i<5;i++){
						int num = 10;
						//touchflick
						gmain.gSys.ppFlicked[i] = false;
						if(gmain.gSys.ppFlick[i]){
							gmain.gSys.ppFlicked[i] = true;
						}
						gmain.gSys.ppFlick[i] = false;
						//touchclick 最初の1回だけタッチ扱い
						gmain.gSys.ppClicked[i] = false;
						if(gmain.gSys.ppClick[i]){
							gmain.gSys.ppClicked[i] = true;
							if (gmain.particleWait == 0) {
								// Particles are drawn on the screen canvas, so the logical touch
								// point is mapped to screen pixels here.
								particle.clickEntry((int)(gmain.gSys.ppEx[i] *scale)+originX ,(int)(gmain.gSys.ppEy[i] *scale)+originY);
							}
						}
						gmain.gSys.ppClick[i] = false;
						//touchrelease
						gmain.gSys.ppReleased[i] = false;
						if(gmain.gSys.ppRelease[i]){
							gmain.gSys.ppReleased[i] = true;
							if (gmain.particleWait == 0) {
								particle.clickEntry((int)(gmain.gSys.ppEx[i] *scale)+originX ,(int)(gmain.gSys.ppEy[i] *scale)+originY);
							}
						}		
						gmain.gSys.ppRelease[i] = false;
						//移動状態
						if(gmain.gSys.mTouch[i] < 0){
							tcOldX[i] = -1001;
							tcOldY[i] = -1001;
						}else{
							//前回の座標がない場合
							if(tcOldX[i] < -1000){
								tcOldX[i] = gmain.gSys.ppSx[i];
								// With a fresh touch only one particle is spawned; otherwise 10
								// are spread along the segment from the last point.
								num = 1;
							}					
							if(tcOldY[i] < -1000){
								tcOldY[i] = gmain.gSys.ppSy[i];
								num = 1;
							}	
							if (gmain.particleWait == 0) {
								for(int j=0;j<num;j++){
									// Linear interpolation with integer division: from 100 to 200
									// with num 10, j=0 gives 100+100*1/10=110 and j=9 gives 200,
									// so the segment start itself is skipped.
									particle.entry((int)(((tcOldX[i] + (gmain.gSys.ppEx[i] - tcOldX[i]) * (j+1) / num) *scale))+originX ,(int)(((tcOldY[i] + (gmain.gSys.ppEy[i] - tcOldY[i])* (j+1) / num) *scale))+originY ,5);
								}
							}
							tcOldX[i] = gmain.gSys.ppEx[i];
							tcOldY[i] = gmain.gSys.ppEy[i];
						}
					}
					particle.math();	//計算
					if(doResume) { this.gmain.resumeMusic(); doResume = false; }	//resume時再生
					try {
						gmain.gameMain();	//メイン処理システム
					} catch (Exception exception) { }
					// Runs after gameMain so a quality change made during logic takes effect
					// before this frame is painted.
					checkQualityLevel(false);
					flipWaitTime = gmain.flipWaitTime;
					gmain.paintMain(offCanvas,width,height);
					gmain.doCanvas = gmain.g.canvasNumber;
					gmain.afterSystem();
				} catch (Exception e) {
				}
				finally{
					try {
						c = holder.lockCanvas();
						c.drawColor(Color.BLACK);
						if (c != null) {
							// Recomputes the destination rect from the size read at the top of the
							// frame, since checkQualityLevel may have changed qualityLevel and
							// with it the source rect.
							setViewRect(viewWidth,viewHeight);	//取得済みのviewWidth,viewHeightを使用
							paint.setFilterBitmap(true);
							c.drawBitmap(offScreen, offViewSRect, offViewDRect, paint);
						}
						if (gmain.t[0] ==  9 || gmain.t[0] == 29) {
							DrawAdv();
						}
						if (game.isAdvView) {	//広告表示のON、OFF
							// advOn is a one-shot request; the ad is placed just under the
							// letterboxed picture at (originX+8, destination height + originY).
							// View changes go through runOnUiThread because this is the worker
							// thread.
							if (game.advView != null && advOn) {
								advOn = false;
								((machine_android)context).runOnUiThread(new Runnable() {
									public void run() {
										game.advView.adv_view(originX+8, offViewDRect.bottom - offViewDRect.top + originY);
									}
								});
								isAdvOn = true;
							}
							// A hide request is held back while a show request is still pending.
							if (advOff && !advOn) {
								advOff = false;
								((machine_android)context).runOnUiThread(new Runnable() {
									public void run() {
										game.advView.adv_view_off();
									}
								});
								isAdvOn = false;
							}
						}
						if (game.inAd != null && game.isAdvMobView) {
							game.isAdvMobView = false;
							game.showAdMob();
						}
						particle.draw(c, gmain.particleTrans, context);
						// Sleeps only for the rest of the frame time: with flipWaitTime 50 and 30
						// ms spent since the last post, it sleeps 20 ms.
						waitTime = flipWaitTime - (System.currentTimeMillis() - time);
						if(waitTime > 0){
							try {
								Thread.sleep(waitTime);
							} catch (InterruptedException e1) {
							}
						}
						time = System.currentTimeMillis();	//表示時ウエイトを入れる
					} catch (Exception e2) {
					} finally {
						// Posting in finally makes sure a locked canvas is handed back even when
						// drawing threw.
						if (c != null) {
							try {
								holder.unlockCanvasAndPost(c);
							} catch (Exception e3) {
							}
							c = null;
						}
					}
				}
			}else{ try { Thread.sleep(100);
			} catch (InterruptedException e1) { } }
		}
	}
	
	/**
	 * Draws white text with a 1-pixel black outline by stamping black copies at four offsets
	 * before the white one.
	 */
	private void DrawBString(String str, int x, int y){
		paint.setColor(Color.BLACK);
		c.drawText(str, x-1, y, paint);
		c.drawText(str, x, y-1, paint);
		c.drawText(str, x+1, y, paint);
		c.drawText(str, x, y+1, paint);
		paint.setColor(Color.WHITE);
		c.drawText(str, x, y, paint);
	}

	/**
	 * Draws the ad panel in logical coordinates mapped to the screen. dScale sizes advImage to 397
	 * of the 480 logical units of the letterbox width: with a 960 px wide rect, 960*397/480=794,
	 * and an image 397 wide gives 2.0. The close image and buttons use the same dScale.
	 */
	private void DrawAdv() {
		float dScale = (float)((offViewDRect.right - offViewDRect.left) * 397 / 480) / gmain.advImage.getWidth();
		int x = (int)(41 * scale)+originX;
		int y = (int)(27 * scale)+originY;
		int w = (int)(gmain.advImage.getWidth() * dScale);
		int h = (int)(gmain.advImage.getHeight() * dScale);
		Rect advDistRect = new Rect(x ,y ,w+x ,h+y);	//右下の座標
		Rect advSrcRect = new Rect(0,0,gmain.advImage.getWidth(),gmain.advImage.getHeight());
		paint.setFilterBitmap(true);
		c.drawBitmap(gmain.advImage, advSrcRect, advDistRect, paint);
		
		x = (int)(425 * scale)+originX;
		y = (int)(23 * scale)+originY;
		w = (int)(gmain.advClose.getWidth() * dScale);
		h = (int)(gmain.advClose.getHeight() * dScale);
		Rect advDistRect1 = new Rect(x ,y ,w+x ,h+y);	//右下の座標
		Rect advSrcRect1 = new Rect(0,0,gmain.advClose.getWidth(),gmain.advClose.getHeight());
		c.drawBitmap(gmain.advClose, advSrcRect1, advDistRect1, paint);
		
		if (gmain.isKakinUp) {
			x = (int)(55 * scale)+originX;
			y = (int)(262 * scale)+originY;
			w = (int)(gmain.advButton[0].getWidth() * dScale);
			h = (int)(gmain.advButton[0].getHeight() * dScale);
			Rect advDistRect2 = new Rect(x ,y ,w+x ,h+y);	//右下の座標
			Rect advSrcRect2 = new Rect(0,0,gmain.advButton[0].getWidth(),gmain.advButton[0].getHeight());
			if (gmain.advTouch[0]) {
				c.drawBitmap(gmain.advButton[1], advSrcRect2, advDistRect2, paint);
			} else {		
				c.drawBitmap(gmain.advButton[0], advSrcRect2, advDistRect2, paint);
			}
		} else {	//左右ボタン
			x = (int)(52 * scale)+originX;
			y = (int)(262 * scale)+originY;
			w = (int)(gmain.advButton[0].getWidth() * dScale);
			h = (int)(gmain.advButton[0].getHeight() * dScale);
			Rect advDistRect2 = new Rect(x ,y ,w+x ,h+y);	//右下の座標
			Rect advSrcRect2 = new Rect(0,0,gmain.advButton[0].getWidth(),gmain.advButton[0].getHeight());
			if (gmain.advTouch[0]) {
				c.drawBitmap(gmain.advButton[1], advSrcRect2, advDistRect2, paint);
			} else {		
				c.drawBitmap(gmain.advButton[0], advSrcRect2, advDistRect2, paint);
			}
			
			x = (int)(248 * scale)+originX;
			y = (int)(262 * scale)+originY;
			w = (int)(gmain.advButton[0].getWidth() * dScale);
			h = (int)(gmain.advButton[0].getHeight() * dScale);
			advDistRect2 = new Rect(x ,y ,w+x ,h+y);	//右下の座標
			advSrcRect2 = new Rect(0,0,gmain.advButton[0].getWidth(),gmain.advButton[0].getHeight());
			if (gmain.advTouch[1]) {
				c.drawBitmap(gmain.advButton[3], advSrcRect2, advDistRect2, paint);
			} else {		
				c.drawBitmap(gmain.advButton[2], advSrcRect2, advDistRect2, paint);
			}
		}
	}
	
	private int viewWidth;	//SurfaceViewの幅
	private int viewHeight;	//SurfaceViewの高さ
	
	/**
	 * Fits the 480x320 aspect inside w x h and centers it. The 1000 factor compares aspect ratios
	 * in integers. Example 1280x720: 2666 > 2250, so it fits the height: width 720*480/320=1080,
	 * originX=(1280-1080)/2=100, rect (100,0,1180,720), scale 2.25.
	 */
	private void setViewRect(int w,int h){
		// At quality level 2 the source rect covers 480x320; at any other level it covers the
		// full 960x640 off-screen bitmap.
		if (qualityLevel != 2) {
			offViewSRect = new Rect(0, 0, SCREEN_WIDTH * 2, SCREEN_HEIGHT * 2);	//ソース側、素材のサイズ
		}
		else {
			offViewSRect = new Rect(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);	//ソース側、素材のサイズ
		}
		if(w * 1000 / SCREEN_WIDTH > h * 1000 / SCREEN_HEIGHT){	//横長の場合、高さに合わせる
			offViewDRect = new Rect((w-h*SCREEN_WIDTH /SCREEN_HEIGHT )/2, 0, h*SCREEN_WIDTH /SCREEN_HEIGHT +(w-h*SCREEN_WIDTH /SCREEN_HEIGHT )/2,h*SCREEN_HEIGHT /SCREEN_HEIGHT);	//デスティネーション
			scale = (float)h /SCREEN_HEIGHT ;
			originX = (w-h*SCREEN_WIDTH /SCREEN_HEIGHT )/2;
			originY = 0;
		}else if(w * 1000 / SCREEN_WIDTH < h * 1000 /SCREEN_HEIGHT ){	//縦長の場合、幅に合わせる
			offViewDRect = new Rect(0, (h-w*SCREEN_HEIGHT /SCREEN_WIDTH )/2, w*SCREEN_WIDTH /SCREEN_WIDTH , w*SCREEN_HEIGHT /SCREEN_WIDTH +(h-w*SCREEN_HEIGHT /SCREEN_WIDTH )/2);
			scale = (float)w /SCREEN_WIDTH;
			originX = 0;
			originY = (h-w*SCREEN_HEIGHT /SCREEN_WIDTH )/2;
		}else{												//等しい場合
			offViewDRect = new Rect(0, (h-w*SCREEN_HEIGHT /SCREEN_WIDTH )/2, w*SCREEN_WIDTH /SCREEN_WIDTH , w*SCREEN_HEIGHT /SCREEN_WIDTH +(h-w*SCREEN_HEIGHT /SCREEN_WIDTH )/2);
			scale = (float)w /SCREEN_WIDTH;		
			originX = 0;
			originY = 0;
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(gmain!=null && gmain.gSys!=null){
			if(Build.VERSION.SDK_INT >= 5){	//マルチタッチ対応
				touchEventMulti(event);
			}else{
				int action = event.getAction();
				switch(action & MotionEvent.ACTION_MASK){
					case MotionEvent.ACTION_DOWN:
						// Without multi-touch support only slot 0 is used.
						for(int j=0;j<1;j++){	//空いている番号に登録
							if(gmain.gSys.mTouch[j] < 0){
								gmain.gSys.touchesBegan(j ,0 ,(int)((event.getX() - originX)/ scale) ,(int)((event.getY() - originY) / scale) );
								break;
							}
						}	
						break;
					case MotionEvent.ACTION_MOVE:
						for(int i=0;i<1;i++){	//複数処理
							for(int j=0;j<1;j++){
								gmain.gSys.touchesMoved(j ,(int)((event.getX() - originX)/ scale) ,(int)((event.getY() - originY) / scale) );
							}
						}							
						break;
					case MotionEvent.ACTION_UP:
						for(int j=0;j<1;j++){
							gmain.gSys.touchesEnded(j ,0 ,(int)((event.getX() - originX)/ scale) ,(int)((event.getY() - originY) / scale) );
						}
						break;
					case MotionEvent.ACTION_CANCEL :
						for(int j=0;j<1;j++){
							gmain.gSys.touchesCancelled(j);
						}
						break;
				}
			}
		}
		return true;	//これがないとACTION_MOVEが行えない、また、falseにするとACTION_UPが反応しない
	}
	
	public void touchEventMulti(MotionEvent event){
		int action = event.getAction();
		action = action & MotionEvent.ACTION_MASK;
		// The masked bits give the index of the pointer that went down or up, which getPointerId
		// turns into a stable ID.
		int index = (event.getAction() & MotionEvent.ACTION_POINTER_ID_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT;
		int count = event.getPointerCount();
		switch(action){
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:	//ACTION_UP or ACTION_DOWNの処理
				// A new pointer takes the first free slot, which stores its ID; if all 5 slots are
				// taken the touch is ignored.
				for(int j=0;j<5;j++){	//空いている番号に登録
					if(gmain.gSys.mTouch[j] < 0){
						gmain.gSys.touchesBegan(j ,event.getPointerId(index) ,(int)((event.getX(index) - originX)/ scale) ,(int)((event.getY(index) - originY) / scale) );
						break;
					}
				}
				break;
			case MotionEvent.ACTION_MOVE:
				// Moves are routed by matching each pointer's ID against the IDs stored in the
				// slots.
				for(int i=0;i<count;i++){	//複数処理
					for(int j=0;j<5;j++){
						if(gmain.gSys.mTouch[j] == event.getPointerId(i)){
							gmain.gSys.touchesMoved(j ,(int)((event.getX(i) - originX)/ scale) ,(int)((event.getY(i) - originY) / scale) );
						}
					}
				}							
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				for(int j=0;j<5;j++){	//同じIDか最後の1本の場合に終了
					// When the last finger lifts (count <= 1), touchesEnded is called for every
					// slot, not just the matching one, so no slot stays stuck as held.
					if(gmain.gSys.mTouch[j] == event.getPointerId(index) || count <= 1){
						gmain.gSys.touchesEnded(j ,event.getPointerId(index) ,(int)((event.getX(index) - originX)/ scale) ,(int)((event.getY(index) - originY) / scale) );
					}
				}
				break;
			case MotionEvent.ACTION_CANCEL :
				for(int j=0;j<5;j++){
					if(gmain.gSys.mTouch[j] == event.getPointerId(index) || count <= 1){
						gmain.gSys.touchesCancelled(j);
					}
				}
				break;
		}
	}
}
