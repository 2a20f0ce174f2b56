package syronor.hitpoint.machine;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Random;

import syronor.hitpoint.machine.http.HttpUtil;
import syronor.hitpoint.machine.kemcosupportlibraly.GcmIntentService;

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
	// インタースティシャルの表示間隔: 3回目の要求から50%で表示
	public GAdControl adControl = new GAdControl();
	/**
	 * Passed to adControl.ViewCount on every interstitial request; it supplies the 50% draw.
	 */
	Random adRandom = new Random();

	// 課金 (written on the UI thread, polled by the game thread: nowUnActivity is set false last)
	public volatile boolean nowUnActivity = false;
	/**
	 * -1 until the first purchase result arrives. Each result writes this before nowUnActivity is
	 * cleared.
	 */
	public volatile int retCoin = -1;
	public volatile int getCoin = 0;
	public volatile String itemID;
	public volatile String respons;
	public volatile String pattern;
	public Billing billingmain;
	static final int BILLING_REQUEST = 1;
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

		// 広告: タイトルの自社広告と、インタースティシャルの先読み
		isAdvView = true;
		adControl.setNumber(3, 50);
		inAd = new GAdInterstitial();
		inAd.setAdInit(this, getString(R.string.admob_unit_id));
		// The load is marked as running before it starts, so showAdMob does not start a second
		// load meanwhile.
		inAd.setLoadCheck(true);
		inAd.LoadInterAd();

		// 通知: 最初のリマインダー (gcm_timerset の先頭、なければ3日後)。以降は GcmIntentService が設定する
		SharedPreferences pref = getSharedPreferences("gcm", MODE_PRIVATE);
		// The reminder day counter restarts at 0 on every launch.
		pref.edit().putInt("gcm_daycnt", 0).commit();
		long first = GcmIntentService.DEFAULT_DAY;
		try {
			// gcm_timerset holds comma-separated delays in milliseconds, since the first one is
			// added to currentTimeMillis. A missing or non-numeric first entry throws and leaves
			// DEFAULT_DAY.
			first = Long.valueOf(pref.getString("gcm_timerset", "").split(",")[0]);
		} catch (Exception e) {
		}
		// Request code 0 with FLAG_UPDATE_CURRENT gives the same PendingIntent on every launch, so
		// the new alarm replaces the earlier one instead of adding another.
		Intent alm = new Intent(this, GcmIntentService.class);
		alm.putExtra("ALM_STATE", "almstart");
		((AlarmManager) getSystemService(ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + first,
				PendingIntent.getService(this, 0, alm, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every key reaches the game first, Back included.
		view.gmain.keyPressed(keyCode);
		// Back is the game's own key: the game quits through its quit screen.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		view.gmain.keyReleased(keyCode);
		// Key releases are always consumed and never passed to the platform.
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// isResume is raised before the engine suspends and cleared only after it resumes, so the
		// view sees the paused state for the whole gap.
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
		// advView is null when no house ad was built.
		if (advView != null) advView.freeAdvView();
		view.viewDestroyed();
		super.onDestroy();
	}

	/** Interstitial requested by the game (event 252); called on the render thread. */
	public void showAdMob() {
		runOnUiThread(new Runnable() {
			public void run() {
				// This request is counted before the check, so the count includes it.
				adControl.ViewCount(adRandom);
				if (adControl.checkDisp() && inAd.getLoadOk()) {
					inAd.NewshowAd();
					// The count restarts only when an ad was actually shown.
					adControl.ResetCount();
				}
				// 次の広告を読み込む (表示中・読み込み中でなければ)
				if (!inAd.getLoadOk() && !inAd.returnLoadCheck() && !inAd.returnCloseView()) {
					// Marked as loading before the call, so a request arriving meanwhile does not
					// load a second ad.
					inAd.setLoadCheck(true);
					inAd.LoadInterAd();
				}
			}
		});
	}

	/** Creates the purchase helper (event 229, game thread). */
	public void SetBilling() {
		billingmain = new Billing();
	}

	/** Writes a purchase log entry after points were added (event 230, game thread). */
	public void savePayLog() {
		SharedPreferences log = getSharedPreferences("paylog", MODE_PRIVATE);
		// Entries are log0, log1 and so on, and cnt is the next free index. With cnt 2,
		// "time,itemID,points" goes to log2 and cnt becomes 3.
		int n = log.getInt("cnt", 0);
		log.edit().putString("log" + n, System.currentTimeMillis() + "," + itemID + "," + getCoin).putInt("cnt", n + 1).commit();
	}

	/**
	 * Opens the legal notice page (event 251, game thread); 2 means it could not be opened. showWeb
	 * stays true while the page is shown; a page that fails to load sets isOffLineError.
	 */
	public int checkAndShowWebview() {
		// When offline, it returns without touching showWeb.
		if (!HttpUtil.reachable(this)) {
			return 2;
		}
		// Set on the calling thread before the dialog is posted, so a poll right after the return
		// already sees true.
		showWeb = true;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				final Dialog dialog = new Dialog(machine_android.this, android.R.style.Theme_NoTitleBar_Fullscreen);
				WebView web = new WebView(machine_android.this);
				web.setWebViewClient(new WebViewClient() {
					@Override
					public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
						// Set before dismissing, so isOffLineError is already true when the
						// dismiss listener clears showWeb.
						isOffLineError = true;
						dialog.dismiss();
					}
				});
				dialog.setContentView(web);
				dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface d) {
						showWeb = false;
					}
				});
				web.loadUrl(getString(R.string.legal_notice_url));
				dialog.show();
			}
		});
		// 0 means the dialog was posted, not that the page loaded.
		return 0;
	}

	/** The purchase helper: "" checks for unfinished purchases only. */
	public class Billing {
		public void start_Billing(String itemCode) {
			Intent i = new Intent(machine_android.this, SyronorMarketBillingActivity.class);
			i.putExtra("SYRONOR_APP_ID", getPackageName());
			i.putExtra("SYRONOR_ITEM_ID", itemCode);
			// onActivityResult acts only on this request code.
			startActivityForResult(i, BILLING_REQUEST);
		}
	}

	/**
	 * The purchase screen's answer, turned into what event 230 reads: retCoin 1 bought (getCoin
	 * points of the pack itemID), 0 not paid or not confirmed, 2 failed with the code in respons.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Other request codes leave every purchase field unchanged, nowUnActivity included.
		if (requestCode != BILLING_REQUEST) return;
		String id = getPackageName();
		String code = null;
		if (data != null) {
			itemID = data.getStringExtra("KEMCOITEM" + id);
			code = data.getStringExtra("KEMCORESULETCODE" + id);
			pattern = data.getStringExtra("KEMCOPATTERN" + id);
		}
		// Only the result code "RESULT" counts as paid. Everything else is read from pattern.
		if ("RESULT".equals(code)) {
			// 商品一覧(event 243)からポイント数を得る
			getCoin = 0;
			// When the list has the same ID twice, the last entry wins. An unknown itemID leaves 0
			// points, which becomes retCoin 0.
			for (int i = 0; i < view.gmain.payItemCount; i++) {
				if (view.gmain.payItemString[i].equals(itemID)) getCoin = view.gmain.payItemPoint[i];
			}
			retCoin = getCoin > 0 ? 1 : 0;
		} else if ("NOT_NETWORK".equals(pattern)) {
			respons = "NOTACCESS";
			retCoin = 2;
		} else if (pattern == null || pattern.equals("USER_CANCELED") || pattern.equals("NO_ITEM") || pattern.equals("TIMEOUT_ERROR")) {
			// Cancellation, a missing item, a timeout or no pattern at all count as not paid, and
			// respons is not touched.
			retCoin = 0;
		} else {
			// Any other pattern is passed to the game as the error code.
			respons = pattern;
			retCoin = 2;
		}
		// Cleared last, after retCoin, getCoin and respons are written, so the polling game thread
		// sees a complete result.
		nowUnActivity = false;
	}
}
