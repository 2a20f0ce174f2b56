/*
 * Fetches the consent text and the privacy policy over HTTP on an AsyncTask as soon as an instance
 * is built, reading both addresses from the application's manifest metadata. The policy is fetched
 * first and stored in privacyPolicy, then the consent text is fetched and handed to onLoaded, so
 * privacyPolicy is already set when onLoaded runs. Subclasses receive the result by overriding
 * onLoaded.
 */
package common.base.consent;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 同意文とプライバシーポリシーをサーバーから読み込む(アドレスはメタデータ consentURL, privacyPolicyURL)。
 * 作るとすぐに読み込みを始め、終わるとメインスレッドで onLoaded に同意文を渡す(読めなければ null)。
 * ポリシーは privacyPolicy に入る(読めなければ null)。
 */
public class ConsentLoader {
	public String privacyPolicy;

	public ConsentLoader(Activity activity, final String consentVersion) {
		String consentUrl = null;
		String policyUrl = null;
		try {
			// If the metadata bundle is null or the lookup fails, the exception is swallowed and
			// both addresses stay null, which later makes each fetch return null.
			Bundle meta = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
			consentUrl = meta.getString("consentURL");
			policyUrl = meta.getString("privacyPolicyURL");
		} catch (Exception e) {
		}
		final String consentAddress = consentUrl;
		final String policyAddress = policyUrl;
		new AsyncTask<Void, Void, String>() {
			@Override
			protected String doInBackground(Void... params) {
				privacyPolicy = fetch(policyAddress);
				// The version is appended as a query parameter, e.g. consentVersion "3" requests
				// the consentURL value plus "?version=3"; a null address is passed through so
				// fetch returns null.
				return fetch(consentAddress == null ? null : consentAddress + "?version=" + consentVersion);
			}

			@Override
			protected void onPostExecute(String text) {
				onLoaded(text);
			}
		}.execute();
	}

	/**
	 * Does nothing unless overridden, so an instance created without a subclass loads the consent
	 * text and discards it.
	 */
	public void onLoaded(String text) {
	}

	private static String fetch(String address) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(10000);
			// Any status other than 200 yields null, as does any exception, such as a null
			// address, a connect taking over 5 s or a read stalling for over 10 s.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
				return null;
			BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			StringBuilder text = new StringBuilder();
			// Each line is re-terminated with "\n", so the result ends in a newline unless the
			// body is empty, which gives an empty string.
			for (String line; (line = reader.readLine()) != null; )
				text.append(line).append("\n");
			reader.close();
			return text.toString();
		} catch (Exception e) {
			return null;
		}
	}
}
