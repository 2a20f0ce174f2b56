/*
 * Provides helpers for the game: big-endian packing of integers into byte arrays, string
 * replacement and padding, bitmap decoding, and touch tracking for up to five pointers. Touch
 * input arrives through touchesBegan, touchesMoved and touchesEnded or touchesCancelled for a slot
 * number, which update start, previous and end positions in parallel arrays; touchesEnded then
 * turns timing and movement into click, release and flick flags. FLIP_WAIT_TIME, given to the
 * constructor, is the time base for those tests.
 */
package syronor.hitpoint.machine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class hpLib_System{

/*-----------------------------------------------------------------------
	タッチ（マルチタッチ用）
-----------------------------------------------------------------------*/
public static final int TOUCH_MAX = 5;
/**
 * Pointer id held by each touch slot, or -1 when the slot is free.
 */
public int[] mTouch = new int[ TOUCH_MAX ];

    /**
     * Parallel per-slot arrays: Sx and Sy hold where the touch began, Ex and Ey the latest
     * position, OldX and OldY the one before it, and Timer the start time in milliseconds.
     */
    boolean[] ppClick = new boolean[TOUCH_MAX];
    boolean[] ppClicked = new boolean[TOUCH_MAX];
    long[] ppTimer = new long[ TOUCH_MAX ];
    int[] ppSx = new int[ TOUCH_MAX ];
    int[] ppSy = new int[ TOUCH_MAX ];
    int[] ppEx = new int[ TOUCH_MAX ];
    int[] ppEy = new int[ TOUCH_MAX ];
    int[] ppOldX = new int[ TOUCH_MAX ];
    int[] ppOldY = new int[ TOUCH_MAX ];
    int[] ppClickX = new int[ TOUCH_MAX ];
    int[] ppClickY = new int[ TOUCH_MAX ];
    boolean[] ppFlick = new boolean[ TOUCH_MAX ];
    boolean[] ppFlicked = new boolean[ TOUCH_MAX ];
    boolean[] ppRelease = new boolean[ TOUCH_MAX ];
    boolean[] ppReleased = new boolean[ TOUCH_MAX ];

	/**
	 * Start and end times of the last touch that set ppRelease.
	 */
	private long[] checkInteger = new long[5];

	// タッチ判定の基準時間
	int FLIP_WAIT_TIME;

	GGame gmain;

    public hpLib_System(GGame machine, int wflipave) {
    
    // タッチデータをクリア
    for( int i = 0; i < mTouch.length; i++ ){
        // -1 marks a free slot, so touchesEnded and touchesCancelled ignore slots that never
        // began.
        mTouch[ i ] = -1;
    }
	
    FLIP_WAIT_TIME = wflipave;
  	gmain=machine;
    }

	//wはバイト数を指定
	public int ConnectRead( byte[] toData, int address, int w ){
		// Reads w bytes from address as an unsigned big-endian number. Example: bytes 0x01, 0x02
		// with w 2 give 258. With w 4, a first byte of 0x80 or more yields a negative int, and a w
		// above 4 shifts early bytes out.
		int readInteger=0;
		for(int i=0;i<w;i++){
			readInteger<<=8;
			readInteger+=Math.abs(toData[ address+i ]&0xFF);
		}
		return readInteger;
	}

	//wはバイト数を指定
	public void ConnectWrite( int setInteger, byte[] fromData, int address, int w ){	
		for(int i=0;i<w;i++){
			// Writes the most significant of the w bytes first, the inverse of ConnectRead; with w
			// below 4 the high bytes of setInteger are dropped. Example: 258 with w 2 writes 0x01,
			// 0x02.
			int cntData = ( setInteger >> ( (w-(i+1)) * 8 ) & 0xFF );
			fromData[address+i]=(byte)(cntData);
		}
	}

	//文字列 str 内の全ての sch を sch2に置き換え
	public String strSwap( String str,String sch,String sch2 ){
		String work = str;
		int fPos=work.indexOf( sch );
		// Searches on after each swap, so sch inside sch2 is kept; an empty sch loops forever.
		while(fPos>=0){
			work = work.substring( 0, fPos ) + sch2 + work.substring( fPos + sch.length() );
			// Example: strSwap("a-b-c", "-", "--") gives "a--b--c".
			fPos=work.indexOf( sch, fPos + sch2.length() );
		}
		return work;
	}

	//文字列の後ろに空白を加える
	public String addSpace( String str, int procLength ){
		String ret = str;
		int  i;
		byte[]   bMoji;
	  
		bMoji = ret.getBytes();
		// Pads to procLength counted in bytes of the default charset, so a multi-byte character
		// counts as more than one; a string already that long comes back unchanged. Example: "HP"
		// with 5 gives "HP   ".
		for( i = 0; i < procLength - bMoji.length; i++ ){
			ret += " ";
		}
		return ret;
	}
	//数値の前に空白を加える
	public String addSSpace( int str, int procLength ){
		String ret = str + "";
		int    i;
		byte[]   bMoji;
		
		bMoji = ret.getBytes();
		// Right-aligns the number in procLength characters. Example: 42 with 5 gives "   42".
		for( i = 0; i < procLength - bMoji.length; i++ ){
			ret = " " + ret;
		}
		return ret;
	}
	
	//数値の前に0を加える
	public String addZero( int str, int procLength ){
		String ret = str + "";
		int    i;
		byte[]   bMoji;
		
		bMoji = ret.getBytes();
		// Example: 7 with 3 gives "007"; numbers already 3 digits or longer are unchanged.
		for( i = 0; i < procLength - bMoji.length; i++ ){
			ret = "0" + ret;
		}
		return ret;
	}

	 /*-----------------------------------------------------------------------
		イメージの生成
	-----------------------------------------------------------------------*/
	    public Bitmap createImage( byte[] imagedata, int start, int length ){
	        // Decodes length bytes starting at start; BitmapFactory returns null when they are not
	        // a decodable image.
	        Bitmap image = BitmapFactory.decodeByteArray( imagedata, start, length );
	        return image;
	    }

    /*-----------------------------------------------------------------------
	    クリア
    -----------------------------------------------------------------------*/
	    public void ppClr(){
	        // Clears only ppClicked and ppReleased; the ppClick, ppFlick and ppRelease flags set
	        // by touchesEnded are left as they are.
	        int versPoint;
	        for( versPoint = 0; versPoint < TOUCH_MAX; versPoint++ ){
	            ppClicked[versPoint] = false;
	            ppReleased[versPoint] = false;
	        }
	    }

	    public void touchesBegan( int no, int id, int sx, int sy ){
	        // Start, previous and end positions all begin at the touch point, so a touch that
	        // never moves ends with zero displacement.
	        mTouch[ no ] = id;
	        ppSx[ no ] = sx;
	        ppSy[ no ] = sy;
	        ppOldX[no] = sx;
	        ppOldY[no] = sy;
	        ppEx[ no ] = sx;
	        ppEy[ no ] = sy;
	        ppTimer[ no ] = System.currentTimeMillis();
	    }

	    public void touchesEnded( int no, int id, int ex, int ey ){
	        // Only acts on a slot that began; afterwards the slot is freed and its timer zeroed.
	        if( mTouch[ no ] >= 0 ){
	            // A click needs the touch to last under 9 times FLIP_WAIT_TIME and the last moved
	            // position, checked before ex and ey are stored, to stay within 10 pixels
	            // horizontally and 13 vertically of the start; ex and ey are recorded as the click
	            // point. Example: FLIP_WAIT_TIME 50 allows 450 ms.
	            if(System.currentTimeMillis()-ppTimer[no] < FLIP_WAIT_TIME*9 && Math.abs(ppEx[no] -ppSx[no]) < 10 && Math.abs(ppEy[no] -ppSy[no]) < 13) {
	                ppClick[no] = true;
	                ppClickX[no]= ex;
	                ppClickY[no]= ey;
	            }                        
	            ppOldX[no] = ppEx[no];
	            ppOldY[no] = ppEy[no];
	            ppEx[ no ] = ex;
	            ppEy[ no ] = ey;
	
	            // Release is flagged for touches shorter than 15 times FLIP_WAIT_TIME, 750 ms at
	            // 50.
	            if(System.currentTimeMillis()-ppTimer[no] < FLIP_WAIT_TIME*15){
	                ppRelease[no] = true;
	
	                checkInteger[0]=ppTimer[no];
	                checkInteger[1]=System.currentTimeMillis();
	            }                        
	            // A flick uses the same time limit as a click but accepts any difference between
	            // end and start, so a short tap that moved slightly can be both a click and a
	            // flick.
	            if(System.currentTimeMillis()-ppTimer[no] < FLIP_WAIT_TIME*9 && (ppEx[no]!=ppSx[no]||ppEy[no]!=ppSy[no])) {
	                 ppFlick[no] = true;
	            }                        
	            ppTimer[ no ] = 0;
	            mTouch[ no ] = -1;
	        }
	    }

	    public void touchesMoved( int no, int ex, int ey ){
	            // Does not check that the slot is active; the prior end becomes the old position.
	            ppOldX[no] = ppEx[no];
	            ppOldY[no] = ppEy[no];
	            ppEx[ no ] = ex;
	            ppEy[ no ] = ey;
	    }
	
	    public void touchesCancelled(int no ){
	        // Frees the slot without setting any click, release or flick flag.
	        if( mTouch[ no ] >= 0 ){
	            mTouch[ no ] = -1;
	            ppTimer[ no ] = 0;
	        }
	    }
}
