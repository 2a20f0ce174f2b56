package game.syronor.eula2;

import android.app.Activity;

import common.base.consent.ConsentLoader;

/**
 * Passes loaded consent and privacy-policy texts back into the activity's fields, then lets the
 * activity merge and show them. A null result leaves the previous value untouched.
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
        if (this.privacyPolicy != null) {
            this.this_outer_.privacyPolicyHtml = this.privacyPolicy;
        }
        this.this_outer_.initConsent();
    }
}
