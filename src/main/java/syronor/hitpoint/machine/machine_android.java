package syronor.hitpoint.machine;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

/**
 * The game's Activity: builds the game view (which builds GGame and drives its frames from onDraw),
 * hands it the keys and the pause/resume/destroy events, and holds the purchase and ad members that
 * the engine and the views call on it.
 */
public class machine_android extends Activity {
	public static String[] admobTestDeviceIDs = new String[5];

	public ViewView view;

	// 広告 (set on the game thread, read by the views)
	public volatile boolean isAdvView = false;
	public volatile boolean isAdvMobView = false;
	public syronorAdvPop advView;
	public GAdInterstitial inAd;

	// 課金 (written on the UI thread, polled by the game thread: nowUnActivity is set false last)
	public volatile boolean nowUnActivity = false;
	public volatile int retCoin = -1;
	public volatile int getCoin = 0;
	public volatile String itemID;
	public volatile String respons;
	public volatile String pattern;
	public Billing billingmain;
	public volatile boolean showWeb = false;
	public volatile boolean isOffLineError = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		view = new ViewView(this, this);
		setContentView(view);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		view.gmain.keyPressed(keyCode);
		// Back is the game's own key: the game quits through its quit screen.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		view.gmain.keyReleased(keyCode);
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		view.isResume = true;
		view.gmain.suspend();
	}

	@Override
	protected void onResume() {
		super.onResume();
		view.gmain.resume();
		view.isResume = false;
		view.doResume = true;
	}

	@Override
	protected void onDestroy() {
		view.viewDestroyed();
		super.onDestroy();
	}

	/** Interstitial requested by the game (event 252); called on the render thread. */
	public void showAdMob() {
	}

	/** Creates the purchase helper (event 229, game thread). */
	public void SetBilling() {
		billingmain = new Billing();
	}

	/** Writes a purchase log entry after points were added (event 230). */
	public void savePayLog() {
	}

	/** Opens the legal notice page (event 251); 2 means it could not be opened. */
	public int checkAndShowWebview() {
		return 2;
	}

	/** The purchase helper: "" checks for unfinished purchases only. */
	public class Billing {
		public void start_Billing(String itemCode) {
		}
	}
}
