package game.syronor.eula2;

import android.app.Activity;

import common.base.consent.ConsentLoader;

/**
 * Passes loaded consent text back into the activity's field. A null result leaves the previous
 * value untouched.
 */
public class ConsentCallback extends ConsentLoader {
    public final ConsentActivity this_outer_;

    public ConsentCallback(ConsentActivity consentActivity, Activity activity, String consentVersion) {
        super(activity, consentVersion);
        this.this_outer_ = consentActivity;
    }

    @Override
    public void onLoaded(String str) {
        if (str != null) {
            this.this_outer_.consentHtml = str;
        }
    }
}
