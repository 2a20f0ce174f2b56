/*
 * Process-wide singleton: init records the asking activity and turns the market into an
 * ActivationState mode, isAuthorized asks the checker for that mode, and authorize opens its
 * screen. init has to run first, since the other two read the stored activity and mode.
 */
package jp.syronor.activation;

import android.app.Activity;
import android.content.Intent;

import game.syronor.activation.ActivationState;
import game.syronor.activation.CActivation;
import game.syronor.activation.GActivation;

/**
 * 起動画面が使う認証の窓口。認証済みかどうかは、実際のチェックが成功して保存した結果だけで決まる。
 * Market.Syronor は独自認証(CActivation)、Both/Auto は Google のライセンスチェックの後に独自認証、
 * それ以外はすべて Google のライセンスチェック(GActivation)を使う(チェックを省く市場はない)。
 */
public class SyronorContainer {
	public enum Market { Android, Syronor, Auto, Disabled, Both, Yahoo, Tstore }

	private static SyronorContainer instance;
	private Activity activity;

	public static synchronized SyronorContainer getInstance() {
		if (instance == null)
			instance = new SyronorContainer();
		return instance;
	}

	/** 認証を求める画面と市場を覚える。認証が済むと、この画面がもう一度開かれる。 */
	public void init(Activity activity, Market market) {
		this.activity = activity;
		// Android, Disabled, Yahoo and Tstore all stay at Mode.Android, so for example Tstore is
		// checked by GActivation.
		ActivationState.Mode mode = ActivationState.Mode.Android;
		if (market == Market.Syronor)
			mode = ActivationState.Mode.Syronor;
		else if (market == Market.Both || market == Market.Auto)
			mode = ActivationState.Mode.Both;
		ActivationState.setup(activity, mode);
	}

	public boolean isAuthorized() {
		switch (ActivationState.getMode()) {
		case Syronor:
			return CActivation.isActivated(activity);
		case Both:
			// In Both mode, a stored success from either GActivation or CActivation counts.
			return GActivation.isActivationOk(activity) || CActivation.isActivated(activity);
		default:
			return GActivation.isActivationOk(activity);
		}
	}

	/** 市場に合った認証画面を開く。 */
	public void authorize() {
		Intent intent;
		if (ActivationState.getMode() == ActivationState.Mode.Syronor) {
			intent = new Intent(activity, CActivation.class);
			intent.putExtra("ACTIVATION", "Syronor");
		} else {
			// Both mode also starts here, with GActivation.
			intent = new Intent(activity, GActivation.class);
		}
		activity.startActivity(intent);
	}
}
