/*
 * Keeps per-language consent records in one private SharedPreferences file; the constructor caches
 * CONSENT_STATUS in consentStatus, and the instance methods search or rewrite that cached copy,
 * while the static helpers read other keys straight from the file on each call.
 */
package common.base.consent;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 同意と規約の保存先(パッケージ名 + ".CONSENT_PARAMETERS")。
 * consentStatus は "言語:値" を '#' で区切った並び。
 */
public class ConsentStore {
	public SharedPreferences preferences;
	public String consentStatus;

	public ConsentStore(Context context) {
		preferences = preferences(context);
		consentStatus = preferences.getString("CONSENT_STATUS", "");
	}

	private static SharedPreferences preferences(Context context) {
		return context.getSharedPreferences(context.getPackageName() + ".CONSENT_PARAMETERS", Context.MODE_PRIVATE);
	}

	/** その言語の同意を消す。 */
	public void resetConsent(String lang) {
		String status = "";
		// Pieces are split on '#', empty ones dropped and every kept entry re-terminated with '#',
		// so "ja:1#en:2#" reset for "ja" becomes "en:2#"; the ':' in the test keeps a reset of "e"
		// from removing "en:2".
		for (String entry : consentStatus.split("#")) {
			if (!entry.equals("") && !entry.startsWith(lang + ":"))
				status += entry + "#";
		}
		consentStatus = status;
		// The cached field is updated first so later reads on this instance see the change, and
		// commit writes to disk synchronously.
		preferences.edit().putString("CONSENT_STATUS", status).commit();
	}

	/** その言語の "言語:値"、なければ ""。 */
	public String getConsentStatus(String lang) {
		// Returns the first matching entry, so with "ja:1#en:2#" and "en" the result is "en:2".
		for (String entry : consentStatus.split("#")) {
			if (entry.startsWith(lang + ":"))
				return entry;
		}
		return "";
	}

	public static String getConsentVersion(Context context) {
		return preferences(context).getString("CONSENT_VERSION", "");
	}

	public static String getPrivacyPolicyVersion(Context context) {
		return preferences(context).getString("PP_VERSION", "");
	}

	public static void setPrivacyPolicyUpdated(Context context, boolean updated) {
		preferences(context).edit().putBoolean("PP_UPDATED", updated).commit();
	}

	public static String getPrivacyPolicyHtml(Context context, String lang) {
		return preferences(context).getString("PP_HTML_" + lang, "");
	}
}
