/*
 * A subclass implements the six abstract methods to receive billing results, and the activity
 * passed to the constructor is kept for startBuyPageActivity. That method launches the store's
 * PendingIntent from the activity and, if sending fails, reports RESULT_ERROR through the static
 * PurchaseController.SynchronizationResponsChack instead of throwing.
 */
package syronor.hitpoint.machine;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;

import java.util.ArrayList;

/** PurchaseController から課金の結果を受け取るコールバック */
public abstract class PurchaseCallback {
	private final Activity activity;

	public PurchaseCallback(Activity activity) {
		this.activity = activity;
	}

	public abstract void MarketBillingSupported(boolean status);

	public abstract void buyRequstChack(boolean status);

	public abstract void SynchronizationResponsCode(Consts.Syronor_ResponseCode code);

	public abstract void AsynchronousResponsCode(Consts.Syronor_ResponseCode code);

	public abstract void get_resulrData(int cnt, ArrayList<String> chnotify, ArrayList<String> chitem, ArrayList<String> notifyToConfirm);

	public abstract void lastChack(boolean chack);

	/** ストアの購入画面を開く */
	public void startBuyPageActivity(PendingIntent pendingIntent, Intent intent) {
		try {
			// intent is passed as the fill-in intent, with no flags changed and no extra flags.
			activity.startIntentSender(pendingIntent.getIntentSender(), intent, 0, 0, 0);
		} catch (IntentSender.SendIntentException e) {
			PurchaseController.SynchronizationResponsChack(Consts.Syronor_ResponseCode.RESULT_ERROR);
		}
	}
}
