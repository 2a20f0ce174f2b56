/*
 * Plays the game's audio through Android media APIs: one background track in player slot 0, short
 * sounds that rotate through four more MediaPlayer slots, and preloaded effects in a SoundPool,
 * plus vibration. Every clip is looked up by name as a drawable-type resource in the app package.
 * Volumes are kept as percentages and divided by 100 into MediaPlayer gains, both when set and
 * when a new player starts, so a setting also reaches players created later. initSE must run
 * before loadSE, and release stops and frees all five players.
 */
package syronor.hitpoint.machine;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Vibrator;

public class hpLib_Audio implements MediaPlayer.OnCompletionListener{
	private Context context;

	/**
	 * Number of rotating sound players; the player array holds one more so that index 0 stays
	 * reserved for BGM.
	 */
	private static final int SOUND_AP_MAX=4;

	// [0]はBGM用、[1]以降はサウンド用
	private MediaPlayer player[] = new MediaPlayer[SOUND_AP_MAX+1];
	/**
	 * Zero-based index of the next sound slot; the player actually used is nowUseSound+1, so it
	 * cycles through array indices 1 to 4.
	 */
	private int nowUseSound;

	private SoundPool spool;
	private int  seMaxNumber;
	/**
	 * SoundPool sound IDs by effect number, filled by loadSE; stays null until initSE, which makes
	 * playSE do nothing before then.
	 */
	private int  seIDs[];

	Vibrator vibrator;

	public int currentPos;

	/**
	 * Volumes are percentages: 100 maps to gain 1.0 and 50 to 0.5.
	 */
	private int bgmVolume;
	private int soundVolume;

	/*-----------------------------------------------------------------------
	 *		コンストラクタ
	 *-----------------------------------------------------------------------*/
	public hpLib_Audio(Context aContext){
		context = aContext;

		nowUseSound = 0;

		bgmVolume   = 100;
		soundVolume = 100;
		
	    vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

	}


	/*-----------------------------------------------------------------------
	 *		解放
	 *-----------------------------------------------------------------------*/
	public void release(){
		// Covers the BGM slot and every sound slot; the completion listener is removed before
		// release and each slot is nulled so later null checks treat it as empty.
		for(int i=0;i<SOUND_AP_MAX+1;i++){
			if(player[i] != null ){
				player[i].stop();
				player[i].setOnCompletionListener(null);
				player[i].release();
				player[i] = null;
			}
		}
	}


	/*-----------------------------------------------------------------------
	 *		振動
	 *-----------------------------------------------------------------------*/
	public void vibration(int time){
		vibrator.vibrate(100);
	}


	/*-----------------------------------------------------------------------
	 *		BGM音量設定
	 *-----------------------------------------------------------------------*/
	public void setBGMVolume(int vol){
		bgmVolume = vol;
		
		// Only the current BGM player is updated; playBGM reads bgmVolume when it starts a track,
		// so the setting also applies to tracks started later.
		if(player[0] != null){
			player[0].setVolume((float)vol/(float)100, (float)vol/(float)100);
		}				
	}

	public void setSEVolume(int vol){	
		;	
	}
	
	/*-----------------------------------------------------------------------
	 *		サウンド音量設定
	 *-----------------------------------------------------------------------*/
	public void setSoundVolume(int vol){
		soundVolume = vol;
		
		// Starts at 1 to skip the BGM player at index 0.
		for(int i=1;i<SOUND_AP_MAX+1;i++){
			if(player[i] != null){
				player[i].setVolume((float)vol/(float)100, (float)vol/(float)100);
			}				
		}
		
	}

	/*-----------------------------------------------------------------------
	 *		BGM再生
	 *-----------------------------------------------------------------------*/
	public void playBGM( String filename, int loopCount ){
		playBGM( filename, loopCount, 0 );
	}


	/**
	 * Any earlier track is stopped and released first, so at most one BGM plays. startPos is a
	 * MediaPlayer position in milliseconds. A loopCount of 0 installs this object as completion
	 * listener, which restarts the track from the beginning each time it ends; any other value
	 * plays it once. Failures such as a name with no matching resource are swallowed, leaving no
	 * track playing.
	 */
	public void playBGM( String filename, int loopCount, int startPos ){
		try{
			stopBGM();
		
			int resid = -1;
			resid = context.getResources().getIdentifier(filename, "drawable", context.getPackageName());
			
			player[0] = MediaPlayer.create(context, resid);
			player[0].seekTo(startPos);
			player[0].start();
			player[0].setVolume((float)bgmVolume/(float)100, (float)bgmVolume/(float)100);
			
			if( loopCount == 0 ){
				player[0].setOnCompletionListener(this);
			}
		}catch(Exception e){
			;
		}		
	}


	/*-----------------------------------------------------------------------
	 *		BGM停止
	 *-----------------------------------------------------------------------*/
	public void stopBGM(){
		// Does nothing when no track exists; errors from stop or release are swallowed.
		if(player[0] != null){
			try{
				player[0].stop();
				player[0].setOnCompletionListener(null);
				player[0].release();
				player[0] = null;
			}catch(Exception e2){
				;
			}
		}
	}


	/*-----------------------------------------------------------------------
	 *		BGMポジション取得
	 *-----------------------------------------------------------------------*/
	public int getCurrentPosition(){
		// Returns the BGM position in milliseconds, or 0 when no track exists; the value fits the
		// startPos argument of playBGM for resuming.
		int ret;

		ret = 0;
		
		if(player[0] != null){
			ret = player[0].getCurrentPosition();
		}				
		
		return ret;
	}


	/*-----------------------------------------------------------------------
	 *		SE再生
	 *-----------------------------------------------------------------------*/
	public void playSound(int flag, String filename){
		// Frees whatever still occupies the slot about to be reused, so with four slots the fifth
		// call cuts off the sound started by the first.
		try{
			if( player[nowUseSound+1] != null ){
				player[nowUseSound+1].stop();
				player[nowUseSound+1].release();
				player[nowUseSound+1] = null;
			}
		}catch(Exception e){
			;
		}
		
	    try{
	    	int resid = -1;
    		 resid = context.getResources().getIdentifier(filename, "drawable", context.getPackageName());
			player[nowUseSound+1] = MediaPlayer.create(context, resid);
			player[nowUseSound+1].start();
			player[nowUseSound+1].setVolume((float)soundVolume/(float)100, (float)soundVolume/(float)100);
			// The index advances only after a successful start; if lookup or playback throws, the
			// exception is swallowed and the next call reuses the same slot. Example: at
			// nowUseSound 3, slot 4 plays and the index wraps to 0.
			nowUseSound++;
			if(nowUseSound>=SOUND_AP_MAX){
				nowUseSound=0;
			}
		}catch(Exception e){
			;
		}				        
	}


	/*-----------------------------------------------------------------------
	 *		SE初期化
	 *-----------------------------------------------------------------------*/
	public void initSE(int seMax){

		// Allows up to seMax streams at once on the music stream; the last argument is the
		// sample-rate quality, 0 here.
		spool = new SoundPool(seMax, AudioManager.STREAM_MUSIC,0);

		seMaxNumber  = seMax;
		seIDs   = new int[seMaxNumber];

	}


	/*-----------------------------------------------------------------------
	 *		SEロード
	 *-----------------------------------------------------------------------*/
	public void loadSE(String[] filename, int num, int count){
		// filename is indexed by the same number as the slot, and loading stops at seMaxNumber.
		// Example: num 2, count 5 and seMax 4 load slots 2 and 3 only. SoundPool loads
		// asynchronously, so an effect played right after loading may not sound yet.
		for(int i = num; i < num + count && i < seMaxNumber; i++){
			int resid = -1;
    		resid = context.getResources().getIdentifier(filename[i], "drawable", context.getPackageName());
			seIDs[i] = spool.load(context, resid, 1);
		}
	}


	/*-----------------------------------------------------------------------
	 *		SE再生
	 *-----------------------------------------------------------------------*/
	public void playSE(int no){
		// Plays once at full left and right volume, priority 0 and normal rate; soundVolume is not
		// applied. no must be below the seMax given to initSE.
		if(seIDs!=null){
			spool.play(seIDs[no], 1.0f, 1.0f, 0, 0, 1.0f);
		}
	}
	
	/*-----------------------------------------------------------------------
	 *		BGMループ用
	 *-----------------------------------------------------------------------*/
	public void onCompletion( MediaPlayer mp ){
		// Uses slot 0 rather than mp; if stopBGM has cleared the slot, nothing restarts.
		if( player[0] != null ){		
			try {
				player[0].seekTo(0);
				player[0].start();
			} catch (Exception e) {
			}
		}
	}

}
