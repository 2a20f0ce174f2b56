/*
 * Static device helpers: encode and decode tie a stored value to this build's fingerprint through
 * an MD5 check, and checkSignature compares the app's signing hash with a string resource. hasSim
 * also saves the application context that getImei and getImsi read, so hasSim must be called
 * before those two.
 */
package game.syronor.activation;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.security.MessageDigest;

/** 端末の情報: SIM、IMEI/IMSI、署名、エミュレータ判定と、端末に結び付けた保存値。 */
public final class DeviceInfo {
	private static Context context;

	/** 値に端末ごとの印を付ける。別の端末や書き換えた値は decode で "" になる。 */
	public static String encode(String value) {
		return value + ":" + hash(value + Build.FINGERPRINT);
	}

	public static String decode(String encoded) {
		// The last ':' is used because the hash part has none, so a value that itself contains ':'
		// still splits correctly.
		int p = encoded.lastIndexOf(':');
		if (p < 0)
			return "";
		String value = encoded.substring(0, p);
		// Re-encoding and comparing means any change to the value, the hash part or the build
		// fingerprint gives "".
		return encode(value).equals(encoded) ? value : "";
	}

	/** MD5 の16進表記(null は "" として扱う)。 */
	public static String hash(String value) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest((value == null ? "" : value).getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			// Each of the 16 digest bytes is masked to 0 to 255 and printed as two lowercase hex
			// digits, giving 32 characters.
			for (byte b : digest)
				sb.append(String.format("%02x", b & 0xff));
			return sb.toString();
		} catch (Exception e) {
			return "";
		}
	}

	/** 署名証明書の MD5 が R.string.ka_signature と等しいか。 */
	public static boolean checkSignature(Context c) {
		try {
			Signature[] sign = c.getPackageManager().getPackageInfo(c.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
			// Only the first signature is compared; none at all, or any exception, gives false.
			return sign.length > 0 && hash(sign[0].toCharsString()).equals(c.getString(R.string.ka_signature));
		} catch (Exception e) {
			return false;
		}
	}

	public static boolean isEmulator(Context c) {
		return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
				|| Build.MODEL.contains("Android SDK built for");
	}

	public static boolean hasSim(Context c) {
		context = c.getApplicationContext();
		TelephonyManager tm = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
		return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
	}

	public static String getImei() {
		try {
			// Any exception, such as one from a missing permission or from context still being
			// null, gives "".
			return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		} catch (Exception e) {
			return "";
		}
	}

	public static String getImsi() {
		try {
			return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
		} catch (Exception e) {
			return "";
		}
	}
}
