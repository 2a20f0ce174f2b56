/*
 * Spawns, moves and draws short-lived sprite particles and tap ripples on an Android Canvas.
 * Particles keep position and velocity in 16.16 fixed point in parallel arrays, with live counting
 * their remaining frames, while ripples use 50 parallel slots timed by ctimer. Callers add
 * particles with entry and taps with clickEntry, call math once per frame to move and age them,
 * then call draw, which rebuilds the faded sprite frames in pimg through changeTrans whenever
 * trans changes. While trans is 0, draw paints nothing.
 */
package syronor.hitpoint.machine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.Random;

public class Particle{
    /**
     * A slot whose live is 0 or less is free for entry; x and y are 16.16 fixed point, so x>>16 is
     * the pixel coordinate.
     */
    public int[] x,y,vx,vy,live;
    private Paint paint;
    private int maxNumber;
    private int nowTrans;
	
    public Bitmap img;
    public Bitmap pimg[] = new Bitmap[6];

    public Rect srect;
    public Rect drect;

    public Bitmap cimg;
    public int cx[] = new int[50];
    public int cy[] = new int[50];
    public int ctimer[] = new int[50];
    protected Random rnd;
    
    Particle(int num, Bitmap _img,Bitmap _cimg){
	x = new int[num];
	y = new int[num];
	vx = new int[num];
	vy = new int[num];
	live = new int[num];
	maxNumber = num;
	img = _img;
	cimg = _cimg;
	paint = new Paint();
	paint.setAntiAlias(true);//アンチエイリアスをかけて滑らかに描画
	nowTrans = 0;

	rnd = new Random();
	rnd.setSeed(System.currentTimeMillis());
    }

    public int entry(int init_x,int init_y,int livetime){
	int i;
	// Takes the first free slot; when all are busy the loop ends at maxNumber, which is returned
	// and nothing is stored.
	for(i=0;i<maxNumber;i++){
	    if(live[i]>0){
	    }else{
		x[i] = init_x<<16;
		y[i] = init_y<<16;
		// Masking to 17 bits gives 0..131071, so subtracting 65536 yields -65536..65535, a speed
		// of about -1 to +1 pixel per frame.
		vx[i] = (rnd.nextInt()&0x1ffff)- 65536;
		vy[i] = (rnd.nextInt()&0x1ffff)- 65536;
		live[i] = livetime;
		break;
	    }
	}
	return i;
    }

    public int clickEntry(int _cx, int _cy){
	int i;
	// Each ripple lasts 7 frames; with all 50 slots busy the tap gets no ripple.
	for(i=0;i<cx.length;i++){
	    if(ctimer[i]>0){
	    }else{
		cx[i] = _cx;
		cy[i] = _cy;
		ctimer[i] = 7;
		break;
	    }
	}
	return i;
    }
    
    public void math(){
	for(int i=0;i<maxNumber;i++){
	    if(live[i]!=0){
		x[i] += vx[i];
		y[i] += vy[i];
		for(int j=0;j<maxNumber;j++){
		    if(live[j]==0){
		    }
		}
		// Each call ages the particle by one frame, and reaching 0 frees its slot.
		live[i]--;
	    }
	}
	for(int i=0;i< 50;i++){
	    if(ctimer[i]>0){
		ctimer[i]--;
	    }
	}
    }

    public void draw(Canvas c, int trans, Context con){
	if(trans!=0){
	    // Bitmaps are decoded and the faded frames rebuilt only when trans differs from the last
	    // value, not on every frame.
	    if(nowTrans != trans){
		nowTrans = trans;
		switch(nowTrans){
		case 20:
		    img = BitmapFactory.decodeResource(con.getResources(), R.drawable.kiseki_020);
		    cimg = BitmapFactory.decodeResource(con.getResources(), R.drawable.hamon_020);
		    break;
		case 40:
		    img = BitmapFactory.decodeResource(con.getResources(), R.drawable.kiseki_040);
		    cimg = BitmapFactory.decodeResource(con.getResources(), R.drawable.hamon_040);
		    break;
		case 60:
		    img = BitmapFactory.decodeResource(con.getResources(), R.drawable.kiseki_060);
		    cimg = BitmapFactory.decodeResource(con.getResources(), R.drawable.hamon_060);
		    break;
		case 80:
		    img = BitmapFactory.decodeResource(con.getResources(), R.drawable.kiseki_080);
		    cimg = BitmapFactory.decodeResource(con.getResources(), R.drawable.hamon_080);
		    break;
		case 100:
		    img = BitmapFactory.decodeResource(con.getResources(), R.drawable.kiseki_100);
		    cimg = BitmapFactory.decodeResource(con.getResources(), R.drawable.hamon_100);
		    break;
		default:
		    img = BitmapFactory.decodeResource(con.getResources(), R.drawable.kiseki_100);
		    cimg = BitmapFactory.decodeResource(con.getResources(), R.drawable.hamon_100);
		}
		changeTrans(img, nowTrans);
		img = null;
	    }
	    paint.setFilterBitmap(true);
	    for(int i=0;i<maxNumber;i++){
		if(live[i]!=0){
		    paint.setAlpha(255);
		    // The frame is picked by remaining life, and the sprite is centered on the integer
		    // pixel position.
		    c.drawBitmap(pimg[ live[i] ], (x[i]>>16)-pimg[ live[i] ].getWidth()/2, (y[i]>>16)-pimg[live[i] ].getHeight()/2, null);
		}
	    }
	    paint.setAlpha(255);
	    for(int i=0;i<50;i++){
		if(ctimer[i]!=0){
		    // cimg is read as a row of square frames whose side is its height h; with ctimer 3 the
		    // source is frame 3, spanning x from 3h to 4h.
		    srect = new Rect(cimg.getHeight()*(6-ctimer[i]), 0, cimg.getHeight()*(6-ctimer[i])+ cimg.getHeight(), cimg.getHeight());
		    drect = new Rect(cx[i]-cimg.getHeight()/2, cy[i]-cimg.getHeight()/2, cx[i]+cimg.getHeight()/2, cy[i]+cimg.getHeight()/2);
		    c.drawBitmap(cimg, srect, drect, paint);
		}
	    }
	}
    }

    public void changeTrans(Bitmap bmp, int trans){
	int alpha;
	int col;
	int width=bmp.getWidth();
	int height=bmp.getHeight();
	trans=(trans*255)/100;

	
	Bitmap.Config bc=bmp.getConfig();
	int[] pixels = new int[width*height];

	// 段階ごとにアルファをi/5倍にした画像を作る
	for(int i=1; i<6;i++){
	    
	    // The pixels are read again on every pass because the previous pass overwrote the buffer.
	    bmp.getPixels(pixels, 0, width, 0, 0, width, height);
	    for(int y=0;y<height;y++){
		for(int x=0; x<width;x++){
		    col=pixels[y*width+x];
		    alpha=col&0xffffff;
		    // Pixels with zero RGB keep their original value; for the rest the alpha is scaled, so
		    // alpha 200 at i=2 becomes 80.
		    if(alpha!=0){
			alpha=(alpha|((col>>>24)*i/5<<24));
			// A scaled alpha of 0 is raised to 1, which keeps the pixel nearly but not fully
			// transparent.
			if((alpha>>>24)==0)
				alpha=(alpha&~0xff000000|0x01000000);
			pixels[y*width+x]=alpha;
		    }
		}
	    }
			pimg[i]=Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.ARGB_8888);
	}
	
    }
}
