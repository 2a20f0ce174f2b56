/*
 * Draws shapes, text and bitmaps onto an Android Canvas in logical coordinates: each point is
 * offset by the origin set with setOrigin or translate, multiplied by scale, and for shapes and
 * bitmaps rounded by adding 0.5 before truncation. One Paint is shared by all calls, so color,
 * alpha and font size persist between draws, while style, text size, alignment and bitmap
 * filtering are set per call and reset where later calls depend on them. Anchor flags combine the
 * HCENTER, VCENTER, RIGHT and BOTTOM bits to shift a box before scaling. setGCanvas redirects
 * drawing and changes scale, and setClip clips the current target.
 */
package syronor.hitpoint.machine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

public class hpLib_Graphics{
	private Paint		paint;
	/**
	 * Reused for every bitmap draw: srct is the source region in bitmap pixels and drct the scaled
	 * destination.
	 */
	private Rect		drct,srct;
	/**
	 * Logical offset added to every coordinate before scaling.
	 */
	private int			orgX,orgY;
	/**
	 * Last clip in logical units as passed to setClip; starts as 480 by 320.
	 */
	private int			canvasClipX,canvasClipY,canvasClipW,canvasClipH;
	private Canvas		canvas;
	/**
	 * Canvas and save count from the last setClip, used to undo that clip before a new one is set.
	 */
	private Canvas		clipCanvas;
	private int			clipSave;

	public int			screenWidth,screenHeight;
	/**
	 * Anchor bits; LEFT and TOP are 0, so they mean no shift.
	 */
	public int			LEFT,TOP,HCENTER,VCENTER,RIGHT,BOTTOM;
	private int			strHeight,strWidth;
	public int			sWidth,sHeight;
	/**
	 * Logical-to-device factor; 1.0 until setGCanvas or drawDefImage changes it.
	 */
	public float		scale;

	public int			fontSize;
	public boolean		bmpAntiAlias;
	/**
	 * Last ARGB color handed to the Paint, kept so setAlpha can swap only the alpha byte.
	 */
	private int			m_uColor;

	/**
	 * Palette of 32 RGB triples set by setColorSet and picked by index in drawStringColor.
	 */
	private int[][] sysColor = new int[32][3];


	/**
	 * When true and bmpAntiAlias is set, bitmap draws use filtering; drawDefImage sets it while
	 * drawing at a scale other than 1.
	 */
	public boolean		canvasSizeDif = false;
	public int			canvasNumber = 0;
	/**
	 * Language mode: 0 uses sans-serif at the given size, any other value lowers the font size by
	 * 2, and 1 also moves text down.
	 */
	private int			setLang = 0;
	
	private Canvas		defCanvas;
	private Bitmap		offBitmap;
/*-----------------------------------------------------------------------
	hpLib_Graphicsコンストラクタ
-----------------------------------------------------------------------*/
	public hpLib_Graphics( Canvas pCanvas, Bitmap offBmp, int sw, int sh ){
		defCanvas  = pCanvas;
		canvas     = defCanvas;
		offBitmap  = offBmp;
		screenWidth    = sw;
		screenHeight   = sh;
		
		canvasClipX = 0;
		canvasClipY = 0;
		canvasClipW = 480;
		canvasClipH = 320;
		
		bmpAntiAlias = true;
		paint  = new Paint();
		paint.setAntiAlias(true);
		LEFT   = 0x00;
		TOP    = 0x00;
		HCENTER= 0x01;
		VCENTER= 0x02;
		RIGHT  = 0x04;
		BOTTOM = 0x08;
		orgX   = 0;
		orgY   = 0;
		drct          = new Rect(0,0,0,0);
		srct          = new Rect(0,0,0,0);
		scale = 1.0f;
	}

	/**
	 * setLang is stored before setFont runs, so the size reduction applies: mode 0 gets 14 and
	 * other modes 12.
	 */
	void setLanguage(int langnum){
		setLang = langnum;
		if( setLang == 0 ){
			setFont(14);
			paint.setTypeface(Typeface.SANS_SERIF);
		}
		else{
			setFont(14);
			paint.setTypeface(Typeface.SERIF);
		}
	}
	
	/**
	 * Later draws go to inCanvas with the new scale; origin, color and font size carry over.
	 */
	void setGCanvas(Canvas inCanvas, float inScale){
		canvas = inCanvas;
		scale = inScale;
	}

	// システム色設定
	public void setColorSet(int setno, int r, int g, int b){

		// setno must be 0 to 31; it is not range-checked.
		sysColor[setno][0] = r;
		sysColor[setno][1] = g;
		sysColor[setno][2] = b;
	}

/*-----------------------------------------------------------------------
	色のセット
-----------------------------------------------------------------------*/
	void setColor( int iRed, int iGreen, int iBlue ){
		// Packs an opaque ARGB value; each component must be 0 to 255 because nothing masks it.
		// Example: (255, 128, 0) gives 0xFFFF8000.
		setColor( 0xff << 24 | iRed << 16 | iGreen << 8 | iBlue << 0 );
	}
/*-----------------------------------------------------------------------
	色のセット(アルファをつける)
-----------------------------------------------------------------------*/
	void setColor( int iRed, int iGreen, int iBlue, int alpha ){
		// Only alpha is clamped to 0..255.
		if(alpha>255)alpha=255;
		if(alpha<0)alpha=0;	
		setColor( alpha << 24 | iRed << 16 | iGreen << 8 | iBlue << 0 );
	}
/*-----------------------------------------------------------------------
	色のセット
-----------------------------------------------------------------------*/
	void setColor( int color ){
		m_uColor = color;
		paint.setColor( m_uColor );
	}
/*-----------------------------------------------------------------------
	アルファ値のセット
-----------------------------------------------------------------------*/
	void setAlpha( int alpha ){
		if(alpha>255)alpha=255;
		if(alpha<0)alpha=0;
		// Keeps the RGB of the last color. Example: 0xFFFF8000 with alpha 128 becomes 0x80FF8000.
		m_uColor = ( m_uColor & 0x00ffffff ) | alpha << 24;
		paint.setColor( m_uColor );
	}
/*-----------------------------------------------------------------------
	色の生成
-----------------------------------------------------------------------*/
	int color( int r,int g, int b){
		// Builds the value only; the Paint is unchanged until the result is passed to setColor.
		return 0xff<<24|r<<16|g<<8|b<<0;
	}
/*-----------------------------------------------------------------------
	色の生成(半透明)
-----------------------------------------------------------------------*/
	int color( int r,int g, int b,int alpha){
		// Alpha is not clamped here, unlike setColor.
		return alpha<<24|r<<16|g<<8|b<<0;
	}
/*-----------------------------------------------------------------------
	矩形の描画
-----------------------------------------------------------------------*/
	void fillRect( int x, int y, int w, int h ){
		// Each edge is scaled and rounded on its own, so rectangles sharing a logical edge meet
		// exactly. Example: orgX 10, x 5, w 20 and scale 1.5 give left 23 and right 53.
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(new Rect((int)((orgX+x)*scale+0.5),(int)((orgY+y)*scale+0.5),(int)((orgX+x+w)*scale+0.5),(int)((orgY+y+h)*scale+0.5)),paint);
	}
	void drawRect( int x, int y, int w, int h ){
		// Same bounds as fillRect but outlined with the Paint's current stroke width.
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRect(new Rect((int)((orgX+x)*scale+0.5),(int)((orgY+y)*scale+0.5),(int)((orgX+x+w)*scale+0.5),(int)((orgY+y+h)*scale+0.5)),paint);
	}
/*-----------------------------------------------------------------------
	線の描画
-----------------------------------------------------------------------*/
	void drawLine( int sx, int sy, int ex, int ey ){
		// The width of 1 is not multiplied by scale.
		paint.setStrokeWidth(1);
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawLine((int)((orgX+sx)*scale+0.5),(int)((orgY+sy)*scale+0.5),(int)((orgX+ex)*scale+0.5),(int)((orgY+ey)*scale+0.5),paint);
	}
/*-----------------------------------------------------------------------
	フォントをセットする（実際はフォントのサイズのセット）
-----------------------------------------------------------------------*/
	void setFont( int size ){
		// Only records the size; drawString multiplies it by scale when drawing.
		if(setLang == 0){
			fontSize = size;
		}
		else{
			fontSize = size - 2;	// 日本語モード時は文字サイズを2下げる
		}
	}
/*-----------------------------------------------------------------------
	文字列の描画
-----------------------------------------------------------------------*/
	void drawString( String mozi, int x, int y, int flag ){
		// y is the top of the text: the baseline is placed one ascent below it, and strHeight is
		// ascent plus descent at the scaled size. VCENTER lifts the baseline by half that height
		// and BOTTOM by all of it, while HCENTER and RIGHT use Paint alignment around x. Positions
		// are truncated, without the 0.5 rounding used for shapes.
		paint.setStyle(Paint.Style.FILL);
		// Example: fontSize 14 at scale 2 draws at size 28.
		paint.setTextSize((int)(fontSize*scale));
		strHeight = (int)-paint.ascent() + (int)paint.descent();
		int dx = (int)((x+orgX)*scale);
		int dy = (int)((y+orgY)*scale) + (int)-paint.ascent();

		if((flag&VCENTER)!=0)dy -= strHeight/2;
		if((flag&BOTTOM)!=0)dy -= strHeight;
		
		if((flag&HCENTER)!=0)paint.setTextAlign(Paint.Align.CENTER);		
		if((flag&RIGHT)!=0)paint.setTextAlign(Paint.Align.RIGHT);
		
		// 日本語モード時の表示位置調整
		if( setLang == 1 ){
			dy += (int)(1.0*scale);
			if((flag&TOP)!=0)dy += (int)(1.0*scale);
			if((flag&BOTTOM)!=0)dy -= (int)(1.0*scale);
		}
		
		canvas.drawText(mozi,dx,dy,paint);
		// Restores the unscaled size and left alignment, so a measureText right after, as in
		// drawStringColor, returns logical units and later text starts left-aligned.
		paint.setTextSize(fontSize);
		paint.setTextAlign(Paint.Align.LEFT);
	}

	/**
	 * dispColor holds triples of palette index, start and end; an end of 0 means the end of the
	 * string, and a first byte of 0 or less (bytes above 127 read as negative) ends the list and
	 * draws the rest in white. A gap before a colored range is drawn in white first, and each
	 * piece is placed after the measured width of the ones before it. Example: "HP 120 left" with
	 * {3,3,6,0} draws "HP " in white, "120" in sysColor[3], then " left" in white. Ranges must be
	 * ascending and start at or after the previous end.
	 */
	void drawStringColor( String mozi, int x, int y, int flag, byte[] dispColor ){
		int i = 0, dlen = 0;
		String setMozi;
		int dispX = 0;

		do{
			if( dispColor[ i * 3 ] > 0 ){
				if( dispColor[ i * 3 + 1 ] != dlen ){
					setMozi = mozi.substring( dlen, dispColor[ i * 3 + 1 ] );
					dlen    = dispColor[ i * 3 + 1 ];
					setColor( 0xff, 0xff, 0xff );
				}
				else{
					int ep = dispColor[ i * 3 + 2 ];
					if( ep == 0 ){
						ep = mozi.length();
					}
					setMozi = mozi.substring( dispColor[ i * 3 + 1 ], ep );
					dlen    = ep;
					setColor( sysColor[ dispColor[ i * 3 ] ][ 0 ], sysColor[ dispColor[ i * 3 ] ][ 1 ],sysColor[ dispColor[ i * 3 ] ][ 2 ] );
					i++;
				}
			}
			else{
				setMozi = mozi.substring( dlen );
				dlen    = mozi.length();
				setColor( 0xff, 0xff, 0xff );
			}
			drawString( setMozi, x + dispX, y, flag );
			// Measured after drawString has reset the text size, so the width is in logical units
			// like x; the float is truncated into the int sum.
			dispX += paint.measureText( setMozi );
		}while( dlen < mozi.length() );
	}


/*-----------------------------------------------------------------------
	指定スケールでの画像の描画
-----------------------------------------------------------------------*/
	void drawDefImage( Bitmap img, int x, int y, int flag, float nScale ){
		// Draws at the bitmap's pixel size times nScale instead of the current scale, enabling
		// filtering when nScale is not 1; scale is restored afterwards and canvasSizeDif is left
		// false.
		if(img!=null){
			float store = scale;
			scale = nScale;
			canvasSizeDif = (scale!=1);
			drawScaleImage(img,x,y,img.getWidth(),img.getHeight(),flag);
			canvasSizeDif = false;
			scale = store;
		}
	}
/*-----------------------------------------------------------------------
	画像の描画
-----------------------------------------------------------------------*/
	void drawImage( Bitmap img, int x, int y, int flag ){
		// Null bitmaps are skipped; the bitmap is drawn at its pixel size times scale.
		if(img!=null){
			drawScaleImage(img,x,y,img.getWidth(),img.getHeight(),flag);
		}
	}
/*-----------------------------------------------------------------------
	画像の幅を参照
-----------------------------------------------------------------------*/
	int getImageWidth( Bitmap img ){
		// Returns 0 for a null bitmap.
		int ret = 0;
		if( img != null )
			ret = img.getWidth();
		return ret;
	}
/*-----------------------------------------------------------------------
	画像の高さを参照
-----------------------------------------------------------------------*/
	int getImageHeight( Bitmap img ){
		int ret = 0;
		if( img != null )
			ret = img.getHeight();
		return ret;
	}
/*-----------------------------------------------------------------------
	画像の描画（分割描画）
-----------------------------------------------------------------------*/
	void drawImage( Bitmap img, int x, int y, int ofX, int ofY, int w, int h, int flag ){
		// Draws the w by h block at ofX, ofY of the bitmap. Anchor shifts use the logical size
		// before scaling; for example, HCENTER with w 40 moves x left by 20.
		if( img != null ){
			 if((flag&HCENTER)!=0) x -= w/2;
			 if((flag&VCENTER)!=0) y -= h/2;
			 if((flag&BOTTOM)!=0) y -= h;
			 if((flag&RIGHT) != 0) x -= w;
			 srct.set(ofX,ofY,w+ofX,h+ofY);
			 drct.set((int)((orgX+x)*scale+0.5),(int)((orgY+y)*scale+0.5),(int)((w+x+orgX)*scale+0.5),(int)((h+y+orgY)*scale+0.5));
			 paint.setFilterBitmap(bmpAntiAlias && canvasSizeDif);
			 canvas.drawBitmap(img,srct,drct,paint);
			 // Filtering is switched back off so later draws on the shared Paint start unfiltered.
			 paint.setFilterBitmap(false);
		}
	}
/*-----------------------------------------------------------------------
	画像の描画（拡大あり）
-----------------------------------------------------------------------*/
	void drawScaleImage( Bitmap img, int x, int y, int w, int h, int flag ){
		// Stretches the whole bitmap into w by h logical units. Example: a 32 by 32 bitmap with w
		// and h of 64 at scale 1 is drawn at double size.
		if( img != null ){
			 if((flag&HCENTER)!=0) x -= w/2;
			 if((flag&VCENTER)!=0) y -= h/2;
			 if((flag&BOTTOM)!=0) y -= h;
			 if((flag&RIGHT) != 0) x -= w;
			 srct.set(0,0,img.getWidth(),img.getHeight());
			 drct.set((int)((orgX+x)*scale+0.5),(int)((orgY+y)*scale+0.5),(int)((w+x+orgX)*scale+0.5),(int)((h+y+orgY)*scale+0.5));
			 paint.setFilterBitmap(bmpAntiAlias && canvasSizeDif);
			 canvas.drawBitmap(img,srct,drct,paint);
			 paint.setFilterBitmap(false);
		}
	}
/*-----------------------------------------------------------------------
	画像の描画（領域指定）
-----------------------------------------------------------------------*/
	void drawRegion( Bitmap img, int ofX, int ofY, int w, int h, int aflag, int x, int y, int flag ){
		
		// Clamps the source block to the bitmap: a negative offset becomes 0, and a block running
		// past the right or bottom edge is shortened. Example: width 100, ofX 90 and w 20 give w
		// 10. Anchoring then uses the clamped size.
		if( ofX < 0 )						ofX = 0;
		if( ofX + w > img.getWidth() )		w   = img.getWidth() - ofX;
		if( ofY < 0 )						ofY = 0;
		if( ofY + h > img.getHeight() )		h   = img.getHeight() - ofY;
		
		drawExImage( img, x, y, aflag, ofX, ofY, w, h, flag );
	}


	void drawExImage( Bitmap img, int x, int y, int aflag, int ofX, int ofY, int w, int h, int flag ){
		if( img != null ){
			
			srct.set( ofX, ofY, w, h );
			
			if( ( flag & HCENTER ) != 0 )						x -= w/2;
			if( ( flag & VCENTER ) != 0 )						y -= h/2;
			if( ( flag & BOTTOM ) != 0 )						y -= h;
			if( ( flag & RIGHT ) != 0 )							x -= w;
			
			srct.set(ofX,ofY,w + ofX,h + ofY);
			paint.setFilterBitmap(bmpAntiAlias && canvasSizeDif);

			// aflag 1 mirrors left-right, 2 flips upside down, 3 does both (a 180 degree turn),
			// and any other value draws normally. Each flip scales the canvas by -1 on an axis,
			// builds the destination with those axes negated so the image lands back in its place,
			// draws, then applies the same scale again to undo the flip; the two scale calls must
			// stay paired or every later draw is mirrored.
			switch(aflag){
				// 上下反転
				case 2:
					canvas.scale(1.0f, -1.0f);
					drct.set((int)((orgX+x)*scale+0.5),
							 (int)(-(h+y+orgY)*scale+0.5),
							 (int)((w+x+orgX)*scale+0.5),
							 (int)(-(y+orgY)*scale+0.5));
					canvas.drawBitmap(img,srct,drct,paint);
					canvas.scale(1.0f, -1.0f);
					break;
				// 左右反転
				case 1:
					canvas.scale(-1.0f, 1.0f);
					drct.set((int)(-(w+x+orgX)*scale+0.5),
							 (int)((y+orgY)*scale+0.5),
							 (int)(-(x+orgX)*scale+0.5),
							 (int)((h+y+orgY)*scale+0.5));
					canvas.drawBitmap(img,srct,drct,paint);
					canvas.scale(-1.0f, 1.0f);
					break;
				// 180度回転
				case 3:										
					canvas.scale(-1.0f, -1.0f);
					drct.set((int)(-(w+x+orgX)*scale+0.5),
							 (int)(-(h+y+orgY)*scale+0.5),
							 (int)(-(x+orgX)*scale+0.5),
							 (int)(-(y+orgY)*scale+0.5));
					canvas.drawBitmap(img,srct,drct,paint);
					canvas.scale(-1.0f, -1.0f);
					break;
				default:
					drct.set((int)((orgX+x)*scale+0.5),(int)((orgY+y)*scale+0.5),(int)((w+x+orgX)*scale+0.5),(int)((h+y+orgY)*scale+0.5));
					canvas.drawBitmap(img,srct,drct,paint);
					break;
			}
			
			paint.setFilterBitmap(false);
		}
	}

/*-----------------------------------------------------------------------
	原点のセット
-----------------------------------------------------------------------*/
	void setOrigin( int newOrgX, int newOrgY ){
		// Sets an absolute origin, replacing any earlier translate.
		orgX = newOrgX;
		orgY = newOrgY;
	}
/*-----------------------------------------------------------------------
	原点の移動
-----------------------------------------------------------------------*/
	void translate( int newOrgX, int newOrgY ){
		// Adds to the current origin, so repeated calls accumulate.
		orgX += newOrgX;
		orgY += newOrgY;
	}
/*-----------------------------------------------------------------------
	文字列の幅を返す
-----------------------------------------------------------------------*/
	int getStringWidth( String mozi ){
		// Measures with a copy of the Paint at the scaled size and divides back by scale,
		// returning logical units without changing the shared Paint's text size. Example: fontSize
		// 14 at scale 2 is measured at 28 and halved.
		Paint setPaint = new Paint(paint);
		setPaint.setTextSize(fontSize*scale);
		int ret = (int)(setPaint.measureText(mozi)/scale);
		return ret;
	}

/*-----------------------------------------------------------------------
	文字列の幅を返す
-----------------------------------------------------------------------*/
	int stringWidth( String mozi ){
		// Same computation as getStringWidth.
		Paint setPaint = new Paint(paint);
		setPaint.setTextSize(fontSize*scale);
		int ret = (int)(setPaint.measureText(mozi)/scale);
		return ret;
	}

	int stringDefWidth( String mozi ){
		Paint setPaint = new Paint(paint);
		// Measures at the unscaled font size and returns that width directly.
		setPaint.setTextSize(fontSize);
		return (int)setPaint.measureText(mozi);
	}

/*-----------------------------------------------------------------------
	クリップ領域の設定
-----------------------------------------------------------------------*/
	void setClip( int x, int y, int width, int height ){
		canvasClipX = x;
		canvasClipY = y;
		canvasClipW = width;
		canvasClipH = height;
		// Restoring the earlier save discards any earlier clip set here on this canvas.
		if( clipCanvas == canvas ) canvas.restoreToCount(clipSave);
		clipCanvas = canvas;
		clipSave = canvas.save();
		// The clip is scaled but not offset by orgX and orgY, so x and y are measured from the
		// logical top-left rather than from the current origin.
		canvas.clipRect((int)(x*scale+0.5), (int)(y*scale+0.5), (int)((x+width)*scale+0.5), (int)((y+height)*scale+0.5));
	}
}
