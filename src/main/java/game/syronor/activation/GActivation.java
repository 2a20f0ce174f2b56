/*
 * Activity that shows a non-cancelable spinner while it checks the licence: onCreate builds the
 * licence checker on one background task, and that task's onPostExecute starts a second task that
 * passes LicenseCallback to the checker. Each callback method closes the spinner and then takes
 * one of two paths: it stores a success flag and calls ActivationState.Notice.startCheck, or it
 * stores a failure flag and goes to handleLicenseState. handleLicenseState shows the
 * ActivationState notice or dialog 0. The flag sits under one private preferences key, written
 * through DeviceInfo.encode and read through DeviceInfo.decode.
 */
package game.syronor.activation;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;

import com.android.vending.licensing.h;
import com.android.vending.licensing.i;

public final class GActivation extends Activity {

	public ProgressDialog progressDialog;
	com.android.vending.licensing.c licenseChecker;
	com.android.vending.licensing.d licenseCallback;

	/**
	 * Kept in fields so that onPause can cancel both tasks.
	 */
	private AsyncTask<Void, Void, Void> prepareTask;
	private AsyncTask<Void, Void, Void> checkTask;
	private Handler handler;

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

		handler = new Handler();
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle(getString(R.string.ka_licensing_title));
		progressDialog.setMessage(getString(R.string.ka_licensing));
		progressDialog.setIndeterminate(false);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setCancelable(false);
		progressDialog.show();

		prepareTask = new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(final Void... params) {
				try {
					licenseCallback = new LicenseCallback();
					// The embedded key is the default. Manifest meta-data "android.publickey"
					// replaces it when that value is present and non-empty.
					String key = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA0WwajI3C83fulyAqG85PRtWF8L9no6ENsx9iPdWAq3OCKZoEtESluAv49yTvMEB7NSUQND3h1XneSsNDlyv9rJO41PH2aBydhNytf5NOqINi5Yb+9PZLzjhoPTcnqZpLc60y9Pq811+ruLzF0zakz/ULPDUvqAKQj9xFXV7hDZfd3gOninLk/6lzxG78verb/Uu+ZHQslBFAPtvpF0pxtZ60sYzBLsq5ewdqyjVq70V1knHC5YthPpSzhnd9ZL5nj0Ky0XZQr1clQbXd/CnfcLuLFTeuOoYxmO5/JHdFGqUw1O96k4xEZz3sWU5q3HWkH43cNG9dW12BWNIrM6xcYwIDAQAB";
					try {
						// 128 is PackageManager.GET_META_DATA. If the app has no meta-data bundle,
						// getString throws here, the catch below swallows it, and key keeps the
						// default assigned above.
						key = getPackageManager().getApplicationInfo(getPackageName(), 128).metaData.getString("android.publickey");
						if ((key == null) || "".equals(key)) {
							key = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA0WwajI3C83fulyAqG85PRtWF8L9no6ENsx9iPdWAq3OCKZoEtESluAv49yTvMEB7NSUQND3h1XneSsNDlyv9rJO41PH2aBydhNytf5NOqINi5Yb+9PZLzjhoPTcnqZpLc60y9Pq811+ruLzF0zakz/ULPDUvqAKQj9xFXV7hDZfd3gOninLk/6lzxG78verb/Uu+ZHQslBFAPtvpF0pxtZ60sYzBLsq5ewdqyjVq70V1knHC5YthPpSzhnd9ZL5nj0Ky0XZQr1clQbXd/CnfcLuLFTeuOoYxmO5/JHdFGqUw1O96k4xEZz3sWU5q3HWkH43cNG9dW12BWNIrM6xcYwIDAQAB";
						}
					}
					catch (final Exception localException) {
					}

					licenseChecker = new com.android.vending.licensing.c(GActivation.this, new i(), key);
				}
				catch (final Exception e) {
					new StringBuilder("PrepareCheck").append(e.toString());
				}
				return null;
			}

			@Override
			protected void onPostExecute(final Void result) {
				// onPostExecute runs on the UI thread after doInBackground returns, so
				// licenseCallback and licenseChecker are already assigned when the check task
				// reads them.
				super.onPostExecute(result);
				// 準備完了後、ライセンスチェックを別タスクで実行する
				checkTask = new AsyncTask<Void, Void, Void>() {
					@Override
					protected Void doInBackground(final Void... params) {
						licenseChecker.a(licenseCallback);
						return null;
					}
				};
				checkTask.execute((Void) null);
			}
		};
		prepareTask.execute((Void) null);
	}

	@Override
	protected final Dialog onCreateDialog(final int id) {
		// Only id 0 builds a dialog; every other id returns null.
		Dialog dialog = null;
		switch (id) {
		case 0:
			dialog = new AlertDialog.Builder(this).setTitle(R.string.ka_failed)
					.setMessage(R.string.ka_unlicensed_dialog_body)
					.setPositiveButton(R.string.ka_mail_button, new DialogInterface.OnClickListener() {

						public final void onClick(final DialogInterface dialog, final int which) {
							// The positive button clears ActivationState and exits only if
							// ActivationState still reports activated after the clear.
							ActivationState.clear();
							if (ActivationState.isActivated()) {
								ActivationState.Notice.exit(GActivation.this);
							}
						}
					}).setNegativeButton(R.string.ka_quit_button, new DialogInterface.OnClickListener() {

						public final void onClick(final DialogInterface dialog, final int which) {
							if (ActivationState.isActivated()) {
								ActivationState.Notice.exit(GActivation.this);
							}
						}
					}).setCancelable(false).create();
			break;
		case 1:
			startLicenseCheck();
		case 2:
			startLicenseCheck();
		case 3:
			handleLicenseState();
		}
		return dialog;
	}

	private void startLicenseCheck() {
		ActivationState.Notice.startCheck(this);
	}

	public final void handleLicenseState() {
		// Mode.Both shows the shared notice; any other mode falls back to dialog 0.
		if (ActivationState.getState() == ActivationState.Mode.Both) {
			ActivationState.getNotice().show();
		}
		else {
			showDialog(0);
		}
	}

	/**
	 * Each method returns early while the activity is finishing, so a closing screen writes no
	 * preference and starts no follow-up.
	 */
	final class LicenseCallback implements com.android.vending.licensing.d {

		/**
		 * ライセンス動作成功
		 *
		 * @param data ライセンスデータ
		 */
		public final void a(final h data) {
			//画面が変わっていたときは、失敗のまま
			if (isFinishing()) return;

			// A null result leaves any earlier ActivationState.licenseData in place.
			if (data != null) {
				ActivationState.licenseData = data.f;
			}

			//進捗ダイアログを閉じる。
			progressDialog.dismiss();

			// The success flag is saved only when ActivationState already reports activated, but
			// startLicenseCheck runs either way.
			if (ActivationState.isActivated()) {
				saveActivationOk(ActivationState.getContext());
			}
			startLicenseCheck();
		}

		/**
		 * 許可がないユーザのメッセージを表示
		 */
		public final void a() {
			//画面が変わっていたときは、失敗のまま
			if (isFinishing()) return;

			//進捗ダイアログを閉じる。
			progressDialog.dismiss();

			// Failure is recorded before handleLicenseState, so a later applyLicenseState call
			// reads FALSE.
			saveActivationFailed(ActivationState.getContext());
			handleLicenseState();
		}

		/**
		 * ライセンス動作失敗
		 */
		public final void b() {
			//画面が変わっていたときは、失敗のまま
			if (isFinishing()) return;

			//進捗ダイアログを閉じる。
			progressDialog.dismiss();

			// This outcome is settled by the flag stored on an earlier run, not by fresh data.
			applyLicenseState();
		}

	}

	/**
	 * Example: a previous run stored TRUE, so the flag is rewritten and the check notice starts.
	 * On a first launch there is no key, so FALSE is written and handleLicenseState runs.
	 */
	public final void applyLicenseState() {
		if (isActivationOk(getApplicationContext())) {
			saveActivationOk(this);
			startLicenseCheck();
		}
		else {
			saveActivationFailed(this);
			handleLicenseState();
		}
	}

	/**
	 * バックキーでアプリをバックグラウンドへ移す。
	 */
	@Override
	public final boolean dispatchKeyEvent(final KeyEvent event) {
		// バックキーが押された場合
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

			// On the down event the task moves to the background and false is returned. The
			// matching up event is consumed with true, and other keys keep the default dispatch.
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				//バックキーでバックグランドへ戻る
				moveTaskToBack(true);
				return false;
			}
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	/**
	 * メソッド概要　：　認証済みを保存する。
	 */
	private static final synchronized long saveActivationOk(final Context context) {
		// SharedPreferencesを取得する
		final SharedPreferences sp = context.getSharedPreferences("syronorPref", Activity.MODE_PRIVATE);
		// Both save methods use the same file and key, so the latest write decides what
		// isActivationOk returns.
		final SharedPreferences.Editor editor = sp.edit();
		final String phoneIdString = "TRUE";
		final String encodedPhoneId = DeviceInfo.encode(phoneIdString);
		editor.putString("GOOGLE_ACTIVATION_IS_OK", encodedPhoneId);
		// commit writes synchronously. Its boolean result is ignored, and this method always
		// returns 0.
		editor.commit();
		return 0L;
	}

	/**
	 * メソッド概要　：　未認証を保存する。
	 */
	public static final synchronized void saveActivationFailed(final Context context) {
		// SharedPreferencesを取得する
		final SharedPreferences sp = context.getSharedPreferences("syronorPref", Activity.MODE_PRIVATE);
		final SharedPreferences.Editor editor = sp.edit();
		final String phoneIdString = "FALSE";
		final String encodedPhoneId = DeviceInfo.encode(phoneIdString);
		editor.putString("GOOGLE_ACTIVATION_IS_OK", encodedPhoneId);
		editor.commit();
	}

	/**
	 * メソッド概要　：　未認証・認証済みの判定を行う
	 * true:認証済み
	 */
	public static synchronized boolean isActivationOk(final Context context) {
		// SharedPreferencesを取得する
		final SharedPreferences sp = context.getSharedPreferences("syronorPref", Activity.MODE_PRIVATE);
		// A missing key counts as not activated.
		final String encodedString = sp.getString("GOOGLE_ACTIVATION_IS_OK", null);
		if (encodedString == null) {
			return false;
		}
		final String flag = DeviceInfo.decode(encodedString);
		// Only a decoded value of exactly TRUE counts as activated; anything else, including
		// FALSE, returns false.
		if (flag.equals("TRUE")) {
			return true;
		}
		return false;
	}

	@Override
	protected final void onPause() {
		// The running thread is interrupted only when the activity is finishing. Both fields are
		// then nulled, so a later pause does not cancel them again.
		if (checkTask != null) {
			checkTask.cancel(isFinishing());
		}
		checkTask = null;
		if (prepareTask != null) {
			prepareTask.cancel(isFinishing());
		}
		prepareTask = null;
		// The spinner is dismissed here as well, because a paused or cancelled check may never
		// reach a callback that closes it.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		super.onPause();
	}

	@Override
	protected final void onDestroy() {
		// licenseChecker is null when the prepare task never reached its construction.
		if (licenseChecker != null) {
			licenseChecker.a();
		}
		super.onDestroy();
	}
}
