/*
 * Starts a logging crash handler and the activation container, then one second later either asks
 * for authorization or, if already authorized, opens machine_android. The activity finishes itself
 * on Back key-down or whenever it pauses.
 */
package syronor.hitpoint.machine;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;

import jp.syronor.activation.SyronorContainer;

public class SyronorAuthActivity extends Activity {
	/**
	 * Kept so the anonymous Runnable can pass the activity where a plain this would mean the
	 * Runnable.
	 */
	private final SyronorAuthActivity myInstance = this;
	private SyronorContainer kContainer;
	private Handler timer;
	
	@Override
	public void onStart(){
		super.onStart();
		// デフォルトのUncaughtExceptionHandlerを置き換え、記録して元のハンドラへ渡す
		final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new  Thread.UncaughtExceptionHandler() {    
			@Override    public void uncaughtException(Thread thread, Throwable ex) {      
				// TODO 例外エラー処理
				Log.e("Uncaught Exception", ex.getMessage());
				// Passing the exception on keeps the platform's usual crash handling after the log
				// line.
				if (previous != null) previous.uncaughtException(thread, ex);
				}
		});
		kContainer = SyronorContainer.getInstance();
		kContainer.init(myInstance,  SyronorContainer.Market.Android);

		timer = new Handler();
		// Runs once, 1000 ms after each onStart, on the thread that created the Handler.
		timer.postDelayed( new Runnable() {
			@Override
			public void run() {
				// 認証があるかどうかを調べる
				if( kContainer.isAuthorized() == false ) {
					Log.d("SyronorAuthActivity", "認証開始します");
					kContainer.authorize();
				} else {
		    		Intent it = new Intent(myInstance,syronor.hitpoint.machine.machine_android.class);
		    		startActivity(it);
				}
			}
		}, 1000 );
    }


	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
	        boolean ret = false;

	        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
	            if (event.getAction() == KeyEvent.ACTION_DOWN) {
	                this.finish();
	            } else {
	                // Back key-up is consumed, so only key-down closes the activity.
	                ret = true;
	            }
	        } else {
	        	ret = super.dispatchKeyEvent(event);
	        }
	
	        return ret;
	}
	
	@Override
	protected void onPause(){
		// Finishing on pause drops this screen from the back stack once the next activity opens.
		this.finish();
		super.onPause();
	}

}
