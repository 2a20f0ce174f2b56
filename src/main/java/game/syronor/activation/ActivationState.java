/*
 * Holds static state shared by the activation screens for the life of the process. setup starts a
 * new request from the asking activity, restore rebuilds only the context and a return target in a
 * process that has none, and Pending relaunches the asker on success or just finishes. Notice.show
 * and Notice.startCheck depend on context and pending, so setup or restore has to run before them.
 */
package game.syronor.activation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import jp.syronor.activation.SyronorStartActivity;

/**
 * 認証画面(GActivation, CActivation)が共有する状態: モード、認証を求めた画面(pending)、
 * 失敗ダイアログに並べるお知らせ。
 */
public final class ActivationState {
	public enum Mode { Android, Syronor, Both }

	public static String licenseData;
	public static boolean dialogShown;
	/** 認証を待っている画面。認証画面が開く前に SyronorContainer.init で決まる。 */
	public static Pending pending;

	private static Context context;
	/**
	 * Stays Android until setup sets another mode; restore leaves it unchanged.
	 */
	private static Mode mode = Mode.Android;
	private static final List<Notice> notices = new ArrayList<Notice>();

	/** 新しい認証の依頼: 前の依頼のお知らせは消す。 */
	public static void setup(Activity asker, Mode newMode) {
		// The application context is stored rather than the asking activity, so this static field
		// does not hold on to a finished activity.
		context = asker.getApplicationContext();
		mode = newMode;
		// Only the class is kept; dismiss starts a new instance of it.
		pending = new Pending(asker.getClass());
		notices.clear();
	}

	/** ブラウザからの戻りが新しいプロセスに来たとき: 最初の段階が用意した状態(起動画面が待つ)を用意し直す。 */
	public static void restore(Activity activity) {
		// State already set in this process is kept as it is.
		if (pending != null)
			return;
		context = activity.getApplicationContext();
		pending = new Pending(SyronorStartActivity.class);
	}

	/** 認証の状態が用意されているか(ライセンスの有無ではない)。 */
	public static boolean isActivated() {
		// Becomes true after setup or restore and stays true, since clear does not reset context.
		return context != null;
	}

	/** 結果を待つ画面があるか。 */
	public static boolean isNoticeEnabled() {
		return pending != null;
	}

	public static Context getContext() {
		return context;
	}

	public static Mode getMode() {
		return mode;
	}

	/**
	 * Returns the same value as getMode.
	 */
	public static Mode getState() {
		return mode;
	}

	public static void clear() {
		licenseData = null;
		notices.clear();
	}

	public static Notice getNotice() {
		// The new notice is not added to the list; pass it to addNotice.
		return new Notice();
	}

	public static void addNotice(Notice notice) {
		notices.add(notice);
	}

	public static List<Notice> getNotices() {
		// Returns the live list, so changes made by the caller change the stored notices.
		return notices;
	}

	public static void clearNotices() {
		notices.clear();
	}

	public static void resetNotices() {
		notices.clear();
		dialogShown = false;
	}

	/** 認証を待っている画面への戻り方。 */
	public static final class Pending {
		private final Class<? extends Activity> asker;

		Pending(Class<? extends Activity> asker) {
			this.asker = asker;
		}

		/** 認証しないまま終わる。 */
		public void show(Activity activity) {
			activity.finish();
		}

		/** 認証できたので、待っている画面をもう一度開く(その画面が認証済みを確かめて先へ進む)。 */
		public void dismiss(Activity activity) {
			activity.startActivity(new Intent(activity, asker));
			activity.finish();
		}
	}

	/** 認証の結果やエラーのお知らせ。detail はエラーコード。 */
	public static class Notice {
		public Notice next;
		public int code;
		public String title;
		public String message = "";
		public String detail;
		public boolean error;

		public Notice setCode(int code) {
			this.code = code;
			// detail mirrors code as decimal text, e.g. setCode(12) sets detail to "12".
			this.detail = String.valueOf(code);
			return this;
		}

		public Notice setTitle(String title) {
			this.title = title;
			return this;
		}

		public Notice setMessage(String message) {
			this.message = message;
			return this;
		}

		public Notice setError(boolean error) {
			this.error = error;
			return this;
		}

		/** Both モードで Google のライセンスが拒否されたとき: 独自認証を開く。 */
		public void show() {
			Intent intent = new Intent(context, CActivation.class);
			intent.putExtra("ACTIVATION", "Both");
			// context is the application context, so NEW_TASK is required to start an activity
			// from it, and CLEAR_TASK clears that task first.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			context.startActivity(intent);
		}

		public static void exit(Activity activity) {
			activity.finish();
		}

		/** ライセンスが記録されたので、認証を求めた画面へ戻る。 */
		public static void startCheck(Activity activity) {
			// Uses the static pending, which is null unless setup or restore has run.
			pending.dismiss(activity);
		}
	}
}
