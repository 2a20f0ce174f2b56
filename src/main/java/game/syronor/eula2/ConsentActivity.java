/*
 * Shows a consent page in a WebView and moves on to the next screen once consent for the chosen
 * language is stored. onCreate sets up the window and creates a ConsentCallback; its onLoaded
 * copies the downloaded texts into consentHtml and privacyPolicyHtml and calls initConsent.
 * initConsent merges any new version lists and per-language HTML into the store's preferences,
 * picks a language, and then continues at once, shows an error dialog, or loads the page. The
 * page's Agree and Disagree calls end the activity, and its privacy-policy call opens
 * EulaActivity2.
 */
package game.syronor.eula2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import common.base.consent.ConsentStore;
import common.base.util.LocaleHelper;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import syronor.hitpoint.machine.R;

/**
 * Shows the consent page for the device language in a WebView and moves on once consent for that
 * language is stored. The page's JavaScript reaches this activity through the bridge added as
 * "syronorEulaAndroid".
 */
public class ConsentActivity extends Activity {
    /**
     * Mode value passed to getSharedPreferences when reading the per-language consent HTML.
     */
    public static final int NO_FLAG = 0;
    public AlertDialog alertDialog;
    public Activity hostActivity;
    public String language;
    public ConsentStore consentStore;
    public WebView webView;
    public boolean busy;
    /**
     * Holds the raw downloaded text, version line included, until initConsent merges it, and after
     * that the stored consent HTML for the chosen language, which is what the WebView loads.
     */
    public String consentHtml;
    /**
     * Used the same way as consentHtml: first the raw download, then the stored policy HTML for
     * the chosen language, which is passed on to EulaActivity2.
     */
    public String privacyPolicyHtml;
    public Toast toast;
    /**
     * Read from the SYRONOR_RESET extra and forwarded as SYRONOR_UMP_RESET, but only when the next
     * screen is the funding-choices activity.
     */
    public boolean resetRequested;

    public class ConsentJsBridge {
        public ConsentJsBridge(ConsentCallback callback) {
        }

        @JavascriptInterface
        public void Viewprivacypolicy(String str) {
            Activity activity = ConsentActivity.this.hostActivity;
            String policyHtml = ConsentActivity.this.privacyPolicyHtml;
            String policyLanguage = ConsentActivity.this.language;
            Class<? extends Activity> previousTarget = EulaActivity2.targetActivity;
            Intent intent = new Intent(activity, EulaActivity2.class);
            // EulaActivity2 reads this static field when its page is closed, so it has to be set
            // before startActivity.
            EulaActivity2.targetActivity = activity.getClass();
            intent.putExtra("SYRONOR_PRIVACY_POLICY", policyHtml);
            intent.putExtra("SYRONOR_PRIVACY_POLICY_LANGUAGE", policyLanguage);
            activity.startActivity(intent);
        }

        @JavascriptInterface
        public void Disagree(String str) {
            // No consent entry is written, so this language still counts as not agreed.
            ConsentActivity.this.hostActivity.finish();
        }

        @JavascriptInterface
        public void Agree(String str) {
            // After resetConsent, the status string is split at '#', the new entry "lang:str" is
            // appended, empty pieces are dropped, and every kept piece is joined with a trailing
            // '#'. For example, "en:x#" with lang "ja" and str "y" gives "en:x#ja:y#".
            ConsentActivity.this.consentStore.resetConsent(ConsentActivity.this.language);
            ConsentStore store = ConsentActivity.this.consentStore;
            String lang = ConsentActivity.this.language;
            String[] entries = store.consentStatus.split("#");
            ArrayList arrayList = new ArrayList(Arrays.asList(entries));
            arrayList.add(lang + ":" + str);
            String status = "";
            for (int i = 0; i < arrayList.size(); i++) {
                if (!((String) arrayList.get(i)).equals("")) {
                    status = status + (String) arrayList.get(i) + "#";
                }
            }
            store.consentStatus = status;
            SharedPreferences.Editor edit = store.preferences.edit();
            edit.putString("CONSENT_STATUS", status);
            // commit writes synchronously, so the new status is saved before launchNextActivity
            // reads it back.
            edit.commit();
            ConsentActivity.this.launchNextActivity();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The title bar and full-screen flags are set before setContentView, because
        // requestWindowFeature must run before any content is set.
        requestWindowFeature(1);
        getWindow().clearFlags(2048);
        getWindow().addFlags(1024);
        getWindow().setFormat(-3);
        this.hostActivity = this;
        // A missing extra counts as false.
        this.resetRequested = getIntent().getBooleanExtra("SYRONOR_RESET", false);
        this.consentStore = new ConsentStore(this.hostActivity);
        setContentView(R.layout.consent_activity);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.progressBarLayout);
        this.webView = (WebView) findViewById(R.id.consent_webview);
        this.busy = false;
        this.consentHtml = "";
        this.privacyPolicyHtml = "";
        // The loader receives the stored consent version list, and its onLoaded later fills the
        // two HTML fields and calls initConsent.
        new ConsentCallback(this, this.hostActivity, ConsentStore.getConsentVersion(this.hostActivity));
    }

    /**
     * Runs after loading and does three steps in order: it merges new versions and HTML into
     * preferences, picks a language, and chooses what to show.
     */
    public void initConsent() {
        this.busy = true;
        // Merging needs both downloads. If either is empty, the code goes straight to language
        // selection using whatever is already stored.
        if (!this.consentHtml.equals("") && !this.privacyPolicyHtml.equals("")) {
            String consentData = this.consentHtml;
            String policyData = this.privacyPolicyHtml;
            // The first line carries the version list, the remaining lines the HTML.
            String consentVersion = "";
            String consentBody = "";
            // A first line starting with page_ver=99999999 is treated like one with no version, so
            // nothing from the consent download is merged.
            if (consentData.startsWith("page_ver=") && !consentData.startsWith("page_ver=99999999")) {
                // For "page_ver=3_en,2_ja\n<html>..." this gives the version list "3_en,2_ja" and
                // a body holding every later line.
                String[] firstLine = splitFirstLine(consentData);
                firstLine[0] = firstLine[0].replace("page_ver=", "");
                consentVersion = firstLine[0];
                consentBody = firstLine[1];
            }
            String policyVersion = "";
            String policyBody = "";
            if (policyData.startsWith("eula_ver=") && !policyData.startsWith("eula_ver=99999999")) {
                String[] firstLine2 = splitFirstLine(policyData);
                firstLine2[0] = firstLine2[0].replace("eula_ver=", "");
                policyVersion = firstLine2[0];
                policyBody = firstLine2[1];
            }
            if (!consentVersion.equals("") && !consentBody.equals("")) {
                ConsentStore.getConsentVersion(this.hostActivity);
                // Each entry is "version_language". An entry that does not split into exactly two
                // parts is skipped for HTML storage, but it still ends up in the merged list.
                String[] newVersions = consentVersion.split(",");
                String[] storedVersions = ConsentStore.getConsentVersion(this.hostActivity).split(",");
                for (int i = 0; i < newVersions.length; i++) {
                    String[] newEntry = newVersions[i].split("_");
                    if (newEntry.length == 2) {
                        String section;
                        for (int i2 = 0; i2 < storedVersions.length; i2++) {
                            String[] storedEntry = storedVersions[i2].split("_");
                            if (storedEntry.length == 2 && newEntry[1].equals(storedEntry[1])) {
                                // A changed version invalidates the earlier consent for that language.
                                if (!newEntry[0].equals(storedEntry[0])) {
                                    this.consentStore.resetConsent(newEntry[1]);
                                }
                                // Clearing the matched slot keeps the old entry out of the merged
                                // list, because the new entry replaces it.
                                storedVersions[i2] = "";
                            }
                        }
                        // Takes the lines from the one holding the language's start marker up to
                        // the next line holding <!--end-->. If the marker is missing, the result
                        // is an empty string.
                        section = extractSection(consentBody, "<!--eula_agreement_confirmation_" + newEntry[1] + ".html-->", "<!--end-->");
                        ConsentStore store = this.consentStore;
                        String lang = newEntry[1];
                        SharedPreferences.Editor editor = store.preferences.edit();
                        // The HTML is rewritten for every listed language, even when its version
                        // has not changed.
                        editor.putString("CONSENT_HTML_" + lang, section);
                        editor.commit();
                    }
                }
                // Languages missing from the new list keep their stored versions.
                String remaining = "";
                for (int i3 = 0; i3 < storedVersions.length; i3++) {
                    if (!storedVersions[i3].equals("")) {
                        remaining = remaining + storedVersions[i3] + ",";
                    }
                }
                // Old entries that were not matched come first, then the whole new list. For
                // example, stored "1_fr,2_en" and new "3_en,2_ja" become "1_fr,3_en,2_ja".
                String merged = remaining + consentVersion;
                SharedPreferences.Editor edit = this.consentStore.preferences.edit();
                edit.putString("CONSENT_VERSION", merged);
                edit.commit();
            }
            if (!policyVersion.equals("") && !policyBody.equals("")) {
                String[] newPolicyVersions = policyVersion.split(",");
                // This mirrors the consent merge, but uses the eula_ markers and the PP_HTML_ and
                // PP_VERSION keys.
                String[] storedPolicyVersions = ConsentStore.getPrivacyPolicyVersion(this.hostActivity).split(",");
                for (int i4 = 0; i4 < newPolicyVersions.length; i4++) {
                    String[] newPolicyEntry = newPolicyVersions[i4].split("_");
                    if (newPolicyEntry.length == 2) {
                        String policySection;
                        for (int i5 = 0; i5 < storedPolicyVersions.length; i5++) {
                            String[] storedPolicyEntry = storedPolicyVersions[i5].split("_");
                            if (storedPolicyEntry.length == 2 && newPolicyEntry[1].equals(storedPolicyEntry[1])) {
                                if (!newPolicyEntry[0].equals(storedPolicyEntry[0])) {
                                    this.consentStore.resetConsent(newPolicyEntry[1]);
                                }
                                storedPolicyVersions[i5] = "";
                            }
                        }
                        policySection = extractSection(policyBody, "<!--eula_" + newPolicyEntry[1] + ".html-->", "<!--end-->");
                        ConsentStore store = this.consentStore;
                        String lang = newPolicyEntry[1];
                        SharedPreferences.Editor editor2 = store.preferences.edit();
                        editor2.putString("PP_HTML_" + lang, policySection);
                        editor2.commit();
                    }
                }
                String remainingPolicy = "";
                for (int i6 = 0; i6 < storedPolicyVersions.length; i6++) {
                    if (!storedPolicyVersions[i6].equals("")) {
                        remainingPolicy = remainingPolicy + storedPolicyVersions[i6] + ",";
                    }
                }
                String mergedPolicy = remainingPolicy + policyVersion;
                SharedPreferences.Editor edit2 = this.consentStore.preferences.edit();
                edit2.putString("PP_VERSION", mergedPolicy);
                edit2.commit();
                // The flag is set every time a policy list is merged, even when no version
                // differed.
                ConsentStore.setPrivacyPolicyUpdated(this.hostActivity, true);
            }
        }
        Locale locale = LocaleHelper.getLocale(this.hostActivity);
        this.language = locale.getLanguage();
        if (this.language.equals("zh")) {
            String country = locale.getCountry();
            // Traditional Chinese is chosen only for Taiwan and Hong Kong. Every other zh locale
            // keeps "zh".
            if (country.equals("TW") || country.equals("HK")) {
                this.language = "zh-Hant";
            }
        }
        String consentVersions = ConsentStore.getConsentVersion(this.hostActivity);
        // This is a substring search of the merged version string. When the language code is
        // absent, the code falls back to "en", and to "ja" if "en" is absent as well.
        if (consentVersions.indexOf(this.language) == -1) {
            this.language = "en";
            if (consentVersions.indexOf("en") == -1) {
                this.language = "ja";
            }
        }
        // The fields now switch from raw downloads to the stored page for the chosen language.
        this.consentHtml = this.hostActivity.getSharedPreferences(this.hostActivity.getPackageName() + ".CONSENT_PARAMETERS", NO_FLAG).getString("CONSENT_HTML_" + this.language, "");
        this.privacyPolicyHtml = ConsentStore.getPrivacyPolicyHtml(this.hostActivity, this.language);
        // Consent counts as given when the stored status for this language begins with the
        // language code, as in "ja:..." for "ja".
        if (this.consentStore.getConsentStatus(this.language).indexOf(this.language) == 0 ? true : false) {
            launchNextActivity();
        } else if (this.consentHtml.equals("") || this.privacyPolicyHtml.equals("")) {
            // No stored page for the chosen language, so the user can only close the activity.
            showErrorDialog(this.hostActivity.getString(R.string.err_not_access_title), this.hostActivity.getString(R.string.err_not_access));
        } else {
            String html = this.consentHtml;
            this.webView.getSettings().setJavaScriptEnabled(true);
            this.webView.setWebChromeClient(new WebChromeClient());
            this.webView.addJavascriptInterface(new ConsentJsBridge(null), "syronorEulaAndroid");
            // The page is loaded with no base URL, so only its inline content and the bridge are
            // available to it.
            this.webView.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", null, null);
            this.webView.setVerticalScrollBarEnabled(true);
            this.webView.setHorizontalFadingEdgeEnabled(true);
            this.webView.setVisibility(0);
        }
    }

    /**
     * Picks the next activity from the application's meta-data, starts it, and always finishes
     * this activity afterwards.
     */
    public void launchNextActivity() {
        String consentStatus = this.consentStore.getConsentStatus(this.language);
        Intent intent = null;
        try {
            // The following screen is configured through the application's meta-data.
            Bundle bundle = this.hostActivity.getPackageManager().getApplicationInfo(this.hostActivity.getPackageName(), 128).metaData;
            // The auth activity is used unless the meta-data flag equals 1. Even when it does, a
            // status containing FundingChoicesSkip=true still goes to the auth activity.
            if (bundle.getInt("syronorAdMobFlag", 0) != 1 || consentStatus.indexOf("FundingChoicesSkip=true") != -1) {
                intent = new Intent(this.hostActivity, Class.forName(bundle.getString("AuthActivity"), false, this.hostActivity.getClassLoader()));
            } else {
                Class activityClass = Class.forName(bundle.getString("FundingChoicesActivity"), false, this.hostActivity.getClassLoader());
                intent = new Intent(this.hostActivity, activityClass);
                if (this.resetRequested) {
                    intent.putExtra("SYRONOR_UMP_RESET", true);
                }
            }
            // Missing meta-data or a class that cannot be loaded throws. The catch below swallows
            // it, and no activity is started.
            this.hostActivity.startActivity(intent);
        } catch (Exception e) {
        }
        this.hostActivity.finish();
    }

    public void showErrorDialog(String title, String message) {
        // Only one dialog is shown at a time. A repeated call while a dialog is showing does
        // nothing.
        if (this.alertDialog == null || !this.alertDialog.isShowing()) {
            // The dialog cannot be cancelled, so its single button, which finishes the activity,
            // is the only way out.
            this.alertDialog = new AlertDialog.Builder(this, 5).setTitle(title).setMessage(message).setPositiveButton(R.string.eula_end_button, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    ConsentActivity.this.hostActivity.finish();
                }
            }).setCancelable(false).show();
        }
    }

    /**
     * Returns every line, each ending in "\n", from the first one containing startMarker through
     * the first later-or-same line containing endMarker. If the end marker never appears, it
     * returns everything from the start line onward.
     */
    public final String extractSection(String text, String startMarker, String endMarker) {
        String result;
        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(text.getBytes("utf-8")), "utf-8"));
            StringBuffer buffer = new StringBuffer();
            boolean found = false;
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                // Once found is set it stays set, so lines after the start marker are kept even if
                // they hold the marker again.
                if (readLine.indexOf(startMarker) != -1) {
                    found = true;
                }
                if (found) {
                    buffer.append(readLine + "\n");
                    if (readLine.indexOf(endMarker) != -1) {
                        break;
                    }
                } else {
                    continue;
                }
            }
            result = buffer.toString();
            return result;
        } catch (Exception e) {
            // A read failure shows the access error dialog and returns an empty section.
            showErrorDialog(this.hostActivity.getString(R.string.err_not_access_title), this.hostActivity.getString(R.string.err_not_access));
            result = "";
        }
        return result;
    }

    // Returns the first non-empty line and the rest of the text.
    public final String[] splitFirstLine(String text) {
        // If reading fails, the result stays {"", ""}, and the caller then stores no version.
        String[] parts = new String[]{"", ""};
        try {
            String readLine;
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(text.getBytes("utf-8")), "utf-8"));
            StringBuffer stringBuffer = new StringBuffer();
            while (true) {
                readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                } else if (parts[0].equals("")) {
                    parts[0] = readLine;
                } else {
                    // Every line after the first kept line is joined with "\n", blank lines
                    // included.
                    stringBuffer.append(readLine + "\n");
                }
            }
            parts[1] = stringBuffer.toString();
            return parts;
        } catch (Exception e) {
        }
        return parts;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This applies immersive full screen with the status and navigation bars hidden. It is
        // reapplied on each resume.
        getWindow().getDecorView().setSystemUiVisibility(4102);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Only the back key (code 4) is handled. Other keys return false without calling super.
        if (i != 4) {
            return false;
        }
        // The previous toast is cancelled first, so repeated presses replace it instead of queuing
        // behind it.
        if (this.toast != null) {
            this.toast.cancel();
            this.toast = null;
        }
        // The back key only shows a hint and never leaves the consent screen.
        this.toast = Toast.makeText(this, R.string.toast_mes_backkey, 0);
        this.toast.show();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops any pending back-key toast when the activity leaves the foreground.
        if (this.toast != null) {
            this.toast.cancel();
            this.toast = null;
        }
    }
}
