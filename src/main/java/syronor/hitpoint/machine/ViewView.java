/*
 * Runs the game loop inside a custom View. The game draws each frame into an offscreen bitmap,
 * which is then scaled into a letterboxed rectangle of the view. onDraw is the loop: it latches
 * one frame of touch flags from gmain.gSys, emits particles, calls gameMain and paintMain, blits
 * the bitmap, and draws overlays and particles. It then sleeps to hold the frame interval and
 * calls invalidate to get the next frame. Touch handlers map view pixels back to 480x320 game
 * coordinates using the originX, originY and scale values that setViewRect computes.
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
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public class ViewView extends View implements View.OnClickListener {
	/**
	 * Logical game resolution in game units; every layout constant and touch coordinate in this
	 * class is expressed in this 480x320 space.
	 */
	public final int SCREEN_WIDTH=480;

	public final int SCREEN_HEIGHT=320;

	private Rect offViewSRect;
	private Rect offViewDRect;

	private int originX;
	private int originY;
	/**
	 * View pixels per game unit, and the offset of the letterboxed game area inside the view;
	 * setViewRect sets all of these together.
	 */
	private float scale;
	private float screenScale;

	private Context con;
	public machine_android game;

	public float canvasScale=1;

	public Bitmap offScreen;
	public Canvas offCanvas;
	public GGame gmain;

	public boolean isResume=false;
	public boolean doResume=false;

	private long time;
	private long waitTime;
	/**
	 * Target milliseconds per frame, refreshed from gmain every frame; onDraw sleeps away whatever
	 * part of it the frame did not use.
	 */
	private int flipWaitTime =50;

	private int qualityLevel=0;
	private int width,height;
	private int dwidth,dheight;

	private KeyguardManager keyguardManager;

	public ViewView(Context context,machine_android applet) {
		super(context);

		con=context;
		game=applet;

		// In a constructor the view has not been laid out yet, so these usually return 0 and the
		// display size is used instead.
		dwidth=getWidth();
		dheight=getHeight();
		if((dwidth==0)||(dheight==0)){
			WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
	        Display disp = wm.getDefaultDisplay();
	        dwidth = disp.getWidth();
	        dheight = disp.getHeight();
		}

		width=dwidth ;
		height=dheight ;
		setViewRect(width,height);
		// GGame receives the size of the aspect-fitted rectangle, not the full view size.
		width=offViewDRect.right-offViewDRect.left;
		height=offViewDRect.bottom-offViewDRect.top;

		qualityLevel=3;
		// This buffer is replaced almost at once by checkQualityLevel(true), which sizes it from
		// gmain.qualityLevel.
		offScreen = Bitmap.createBitmap(SCREEN_WIDTH, SCREEN_HEIGHT, Bitmap.Config.RGB_565);
		offCanvas = new Canvas(offScreen);

		gmain=new GGame(null,this,offCanvas,offScreen,context,width,height,false);
		gmain.doCanvas=1;

	    checkQualityLevel(true);

		paint =new Paint();
     	paint.setAntiAlias(true) ;

     	parti=new Particle(256, BitmapFactory.decodeResource(context.getResources(),R.drawable.kiseki_060),BitmapFactory.decodeResource(context.getResources(), R.drawable.hamon_060));

		keyguardManager=(KeyguardManager)context.getSystemService(Context.KEYGUARD_SERVICE);
	}

	/**
	 * Rebuilds the offscreen bitmap and canvas only when gmain's quality level differs from the
	 * cached one, or when reset is true. Level 2 gets a 480x320 buffer at canvas scale 1, and any
	 * other level gets 960x640 at scale 2. gmain.g is then pointed at the new canvas.
	 */
	public void checkQualityLevel(boolean reset)
	{
		if((gmain.qualityLevel!=qualityLevel)||(reset)) {
		    if(gmain.qualityLevel==2) {
				width=SCREEN_WIDTH;
				height=SCREEN_HEIGHT;
				canvasScale=1;
		    } else {
				width=SCREEN_WIDTH*2;
				height=SCREEN_HEIGHT*2;
				canvasScale=2;
		    }

			offScreen = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
		    offCanvas = new Canvas(offScreen);

			System.gc();

		    qualityLevel=gmain.qualityLevel;
		    gmain.g.bmpAntiAlias=(qualityLevel==0);
		    gmain.g.setGCanvas(offCanvas,canvasScale);
		}
	}

	public void viewDestroyed() {
		if(gmain!=null) {
			gmain.release();
		}
	}

	public void onClick(View v) {
	}

	public Canvas c;
	public Bitmap	createscaleBitmap;
	private int viewWidth,viewHeight;
	private Particle parti;
	/**
	 * Last trail point for each of the five touch slots; any value below -1000 means the slot had
	 * no previous point.
	 */
	private int[] tcOldX= new int[5];
	private int[] tcOldY= new int[5];
	public boolean advOn=false;
	public boolean advOff=false;
	public boolean isAdvOn=false;
	Handler handler=new Handler();
	private Paint paint;

	@Override
	public void onDraw(Canvas c){
		// While resumed or behind the lock screen, no game step or redraw happens; the else branch
		// only sleeps.
		if((!isResume)&&(keyguardManager.inKeyguardRestrictedInputMode()==false))
		{
			if(gmain.particleWait>0){
				gmain.particleWait--;
			}

			viewWidth=getWidth();
			viewHeight=getHeight();
			if(viewWidth>viewHeight){

				try{
					scale=(float)viewHeight/SCREEN_HEIGHT;
					// Copies each raw press, flick and release flag into its "-ed" twin and then
					// clears the raw flag, so gameMain sees each event for exactly one frame.
					for(int i=0;i<5;i++){
						gmain.gSys.ppFlicked[i]=false;
						if(gmain.gSys.ppFlick[i]){
							gmain.gSys.ppFlicked[i]=true;
						}
						gmain.gSys.ppFlick[i]=false;
						gmain.gSys.ppClicked[i]=false;
						if(gmain.gSys.ppClick[i]){
							gmain.gSys.ppClicked[i]=true;
							if(gmain.particleWait==0) parti.clickEntry((int)(gmain.gSys.ppEx[i]*screenScale)+originX,(int)(gmain.gSys.ppEy[i]*screenScale)+originY);
						}
						gmain.gSys.ppClick[i]=false;
						gmain.gSys.ppReleased[i]=false;
						if(gmain.gSys.ppRelease[i]){
							gmain.gSys.ppReleased[i]=true;
							if(gmain.particleWait==0) parti.clickEntry((int)(gmain.gSys.ppEx[i]*screenScale)+originX,(int)(gmain.gSys.ppEy[i]*screenScale)+originY);
						}
						gmain.gSys.ppRelease[i]=false;
						if(gmain.gSys.mTouch[i]<0){
							tcOldX[i]=-1001;
							tcOldY[i]=-1001;
						}
						else{
							// The trail is filled with 10 interpolated particles from the last
							// point to the current one. For example, old x 100 and new x 150 give
							// 105, 110, … 150. On a fresh touch num is 1, so only the current
							// point is emitted.
							int num=10;
							if(tcOldX[i]<-1000){
								tcOldX[i]=gmain.gSys.ppSx[i];
								num=1;
							}
					    	if(tcOldY[i]<-1000){
								tcOldY[i]=gmain.gSys.ppSy[i];
								num=1;
							}
					    	if(gmain.particleWait==0) for(int j=0;j<num;j++){
								parti.entry((int)((tcOldX[i]+(gmain.gSys.ppEx[i]-tcOldX[i])*(j+1)/num)*screenScale)+originX,(int)((tcOldY[i]+(gmain.gSys.ppEy[i]-tcOldY[i])*(j+1)/num)*screenScale)+originY,5);
					    	}
							tcOldX[i]=gmain.gSys.ppEx[i];
							tcOldY[i]=gmain.gSys.ppEy[i];
						}
					}

				    parti.math();
					if(doResume) {
						gmain.resumeMusic();
						doResume=false;
					}
					try{
				    	gmain.gameMain();
					}catch(Exception error){
				   		Log.v("main","ERROR:"+error);
				   	}

					// Runs after gameMain, so a quality change made during this step takes effect
					// before paintMain draws into offCanvas.
					checkQualityLevel(false);

				    flipWaitTime=gmain.flipWaitTime;
				    gmain.paintMain(offCanvas,width,height);
				    gmain.doCanvas=gmain.g.canvasNumber;
			    	gmain.afterSystem();

				}catch(Exception e){
				}finally{
					// the frame is always presented, even if the game step failed
					try{
						this.c=c;
						if(c!=null){
							c.drawColor(Color.BLACK);
							// Recomputed every frame so the source rect follows the current
							// quality level and the destination follows any change in view size.
							setViewRect(viewWidth, viewHeight);
							paint.setFilterBitmap(true);
							c.drawBitmap(offScreen,offViewSRect,offViewDRect,paint);
						}

						if((gmain.t[0]==9)||(gmain.t[0]==29)){
							DrawAdv();
						}
						if(game.isAdvView){
							if(game.advView!=null){
								// advOn and advOff are one-shot requests. Showing places the view
								// at originX+8, just below the bottom of the game rectangle, and
								// both go through the activity's runOnUiThread, so con must be a
								// machine_android.
								if(advOn){
									advOn=false;
									((machine_android)con).runOnUiThread(new Runnable(){
									public void run(){
											game.advView.adv_view(originX+8,offViewDRect.bottom-offViewDRect.top+originY);
										}
									});
									isAdvOn=true;
								}
							}
							if(advOff&&!advOn){
								advOff=false;
								((machine_android)con).runOnUiThread(new Runnable(){
									public void run(){
										game.advView.adv_view_off();
									}
								});
								isAdvOn=false;
							}
						}
						if((game.inAd!=null)&&(game.isAdvMobView)){
							game.isAdvMobView=false;
							game.showAdMob();
						}

						parti.draw(c,gmain.particleTrans,con);

						// Sleeps for the rest of the frame budget. For example, with flipWaitTime
						// 50 and 30 ms since the last frame, it sleeps 20 ms; if the frame took
						// longer, it does not sleep.
						waitTime =flipWaitTime-(System.currentTimeMillis()-time);
					    if(waitTime >0){
							try{
						    	Thread.sleep(waitTime );
							}catch(InterruptedException e){}
					    }
					    time=System.currentTimeMillis();
					}catch(Exception e){Log.e("error",""+e);}
				}

				invalidate();
			}
		} else {
			try{
			    Thread.sleep(100);
			}catch(InterruptedException e){}
		}
	}

	/**
	 * Draws white text with a 1-pixel black outline by drawing black copies offset left, up, right
	 * and down first. It uses the canvas stored in c by onDraw.
	 */
	private void DrawBString(String mes,int x,int y){
		paint.setColor(Color.BLACK);
		c.drawText(mes,x-1,y,paint);
		c.drawText(mes,x,y-1,paint);
		c.drawText(mes,x+1,y,paint);
		c.drawText(mes,x,y+1,paint);
		paint.setColor(Color.WHITE);
		c.drawText(mes,x,y,paint);
	}

	private void DrawAdv() {
		// Scales the image so its width equals 397/480 of the displayed game width. The other
		// parts use the same factor, so they keep their size relative to the image.
		float dScale=(float)((offViewDRect.right-offViewDRect.left)*397/SCREEN_WIDTH)/gmain.advImage.getWidth();
		Rect advDistRect;  Rect advSrcRect;
		int x,y,w,h;
		// Positions are given in 480x320 game units and converted to view pixels with scale plus
		// the letterbox origin.
		x=(int)(41*scale)+originX;
		y=(int)(27*scale)+originY;
		w=(int)(gmain.advImage.getWidth()*dScale);
		h=(int)(gmain.advImage.getHeight()*dScale);
		advDistRect= new Rect(x,y,w+x,h+y);
		advSrcRect= new Rect(0,0,gmain.advImage.getWidth(),gmain.advImage.getHeight());
		paint.setFilterBitmap(true);
		c.drawBitmap(gmain.advImage,advSrcRect,advDistRect,paint);
		x=(int)(425*scale)+originX;
		y=(int)(23*scale)+originY;
		w=(int)(gmain.advClose.getWidth()*dScale);
		h=(int)(gmain.advClose.getHeight()*dScale);
		advDistRect= new Rect(x,y,w+x,h+y);
		advSrcRect= new Rect(0,0,gmain.advClose.getWidth(),gmain.advClose.getHeight());
		c.drawBitmap(gmain.advClose,advSrcRect,advDistRect,paint);

		// When isKakinUp is set, a single button is drawn. Otherwise two buttons are drawn side by
		// side. advTouch chooses the pressed image (index 1 or 3) or the normal one (0 or 2).
		if(gmain.isKakinUp){
			x=(int)(55*scale)+originX;
			y=(int)(262*scale)+originY;
			w=(int)(gmain.advButton[0].getWidth()*dScale);
			h=(int)(gmain.advButton[0].getHeight()*dScale);
			advDistRect= new Rect(x,y,w+x,h+y);
			advSrcRect= new Rect(0,0,gmain.advButton[0].getWidth(),gmain.advButton[0].getHeight());
			if(gmain.advTouch[0]) {
				c.drawBitmap(gmain.advButton[1],advSrcRect,advDistRect,paint);
			} else {
				c.drawBitmap(gmain.advButton[0],advSrcRect,advDistRect,paint);
			}
		} else {
			x=(int)(52*scale)+originX;
			y=(int)(262*scale)+originY;
			w=(int)(gmain.advButton[0].getWidth()*dScale);
			h=(int)(gmain.advButton[0].getHeight()*dScale);
			advDistRect= new Rect(x,y,w+x,h+y);
			advSrcRect= new Rect(0,0,gmain.advButton[0].getWidth(),gmain.advButton[0].getHeight());
			if(gmain.advTouch[0]) {
				c.drawBitmap(gmain.advButton[1],advSrcRect,advDistRect,paint);
			} else {
				c.drawBitmap(gmain.advButton[0],advSrcRect,advDistRect,paint);
			}
			x=(int)(248*scale)+originX;
			y=(int)(262*scale)+originY;
			w=(int)(gmain.advButton[0].getWidth()*dScale);
			h=(int)(gmain.advButton[0].getHeight()*dScale);
			advDistRect= new Rect(x,y,w+x,h+y);
			advSrcRect= new Rect(0,0,gmain.advButton[0].getWidth(),gmain.advButton[0].getHeight());
			if(gmain.advTouch[1]) {
				c.drawBitmap(gmain.advButton[3],advSrcRect,advDistRect,paint);
			} else {
				c.drawBitmap(gmain.advButton[2],advSrcRect,advDistRect,paint);
			}
		}
	}

	// fits the 480x320 screen into the view, keeping its aspect ratio
	private void setViewRect(int w,int h){
		// The source rect must match the size of the offscreen bitmap: quality 2 uses the 480x320
		// buffer, other levels use the 960x640 one.
		if(qualityLevel!=2){
			offViewSRect=new Rect(0,0,SCREEN_WIDTH*2,SCREEN_HEIGHT*2);
		} else {
			offViewSRect=new Rect(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
		}
		// Compares aspect ratios in fixed point. For a 1280x720 view, 2666 > 2250, so the view is
		// too wide. The game area becomes 1080x720 with 100 px bars on each side, so scale is
		// 2.25, originX is 100 and the rect is (100,0,1180,720).
		if(w*1000/SCREEN_WIDTH >h*1000/SCREEN_HEIGHT){
			offViewDRect = new Rect((w-h*SCREEN_WIDTH/SCREEN_HEIGHT)/2,
									0,
									h*SCREEN_WIDTH/SCREEN_HEIGHT    +(w-h*SCREEN_WIDTH/SCREEN_HEIGHT)/2,
									h*SCREEN_HEIGHT/SCREEN_HEIGHT   );
			scale=(float)h/SCREEN_HEIGHT;
			originX=(w-h*SCREEN_WIDTH/SCREEN_HEIGHT)/2;	originY=0;
		} else if(w*1000/SCREEN_WIDTH <h*1000/SCREEN_HEIGHT){
			offViewDRect = new Rect(0,
									(h-w*SCREEN_HEIGHT/SCREEN_WIDTH)/2,
									w*SCREEN_WIDTH/SCREEN_WIDTH     ,
							        w*SCREEN_HEIGHT/SCREEN_WIDTH    +(h-w*SCREEN_HEIGHT/SCREEN_WIDTH)/2);
			scale=(float)w/SCREEN_WIDTH;
			originX=0;	originY=(h-w*SCREEN_HEIGHT/SCREEN_WIDTH)/2;
		} else {
			offViewDRect = new Rect(0,
									(h-w*SCREEN_HEIGHT/SCREEN_WIDTH)/2,
									w*SCREEN_WIDTH/SCREEN_WIDTH     ,
							        w*SCREEN_HEIGHT/SCREEN_WIDTH    +(h-w*SCREEN_HEIGHT/SCREEN_WIDTH)/2);
			scale=(float)w/SCREEN_WIDTH;
			originX=0;	originY=0;
		}
		screenScale=scale;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event){
		if(gmain==null || gmain.gSys==null){
		}else if(Build.VERSION.SDK_INT>=5){
			touchEventMulti(event);
		}
		else{
			int action = event.getAction();

			switch( action & MotionEvent.ACTION_MASK ){
			case MotionEvent.ACTION_DOWN:
				for(int i=0;i<1;i++){
					if(gmain.gSys.mTouch[i]<0){
						// Inverse of the draw mapping. In the 1280x720 example, view x 640 becomes
						// (640-100)/2.25 = 240 game units.
						gmain.gSys.touchesBegan(i, 0,(int)((event.getX()-originX)/scale),(int)((event.getY()-originY)/scale));
						break;
					}
				}
				
				break;

			case MotionEvent.ACTION_MOVE:
				for(int pointId=0; pointId<1; pointId++){
					for(int i=0;i<1;i++){
						gmain.gSys.touchesMoved(i, (int)((event.getX()-originX)/scale),(int)((event.getY()-originY)/scale));
					}
				}
				break;

			case MotionEvent.ACTION_UP:
				for(int i=0;i<1;i++){
					gmain.gSys.touchesEnded(i, 0,(int)((event.getX()-originX)/scale),(int)((event.getY()-originY)/scale));
				}
				break;
			case MotionEvent.ACTION_CANCEL:
				for(int i=0;i<1;i++){
					gmain.gSys.touchesCancelled(i);
				}
				break;
			default:
				break;
		   }
		}
		return true;
	}

	public void touchEventMulti(MotionEvent event){
        int action = event.getAction();

        action &= MotionEvent.ACTION_MASK;

        // This value is a pointer index, not an id. It is used with getX/getY, and
        // event.getPointerId turns it into the id stored in the slots.
        int pointerId = (event.getAction() & MotionEvent.ACTION_POINTER_ID_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT;
        int count=event.getPointerCount();

        switch( action ){
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:

    			// A new pointer takes the first free slot (mTouch below 0). If all five slots are
    			// in use, the pointer is ignored.
    			for(int i=0;i<5;i++){
    				if(gmain.gSys.mTouch[i]<0){
    					gmain.gSys.touchesBegan(i, event.getPointerId(pointerId),(int)((event.getX(pointerId)-originX)/screenScale),(int)((event.getY(pointerId)-originY)/screenScale));
    					break;
    				}
    			}

                break;
            case MotionEvent.ACTION_MOVE:
            	// Every pointer in the event is matched against the slots by id, so each slot
            	// follows its own finger.
            	for(int pId=0; pId<count; pId++){
        			for(int i=0;i<5;i++){
        				if(gmain.gSys.mTouch[i]==event.getPointerId(pId)){
        					gmain.gSys.touchesMoved(i, (int)((event.getX(pId)-originX)/screenScale),(int)((event.getY(pId)-originY)/screenScale));
        				}
        			}
            	}
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
    			for(int i=0;i<5;i++){
    				// When at most one pointer remains, every slot is ended or cancelled, not just
    				// the one matching the id, so no slot is left held after the last finger
    				// lifts.
    				if((gmain.gSys.mTouch[i]==event.getPointerId(pointerId))||count<=1){
    					gmain.gSys.touchesEnded(i, event.getPointerId(pointerId),(int)((event.getX(pointerId)-originX)/screenScale),(int)((event.getY(pointerId)-originY)/screenScale));
    				}
    			}
                break;

            case MotionEvent.ACTION_CANCEL:
        			for(int i=0;i<5;i++){
        				if((gmain.gSys.mTouch[i]==event.getPointerId(pointerId))||count<=1){
        					gmain.gSys.touchesCancelled(i);
        				}
        			}
                break;

            default:
                break;
        }
    }
}
