/*
 * Maps the store's response codes and the helper's own negative codes to short English texts for
 * messages.
 */
package syronor.hitpoint.machine.util;

/** ストア課金の応答コードとその説明 (IabResult が使う) */
public class IabHelper {
	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
	public static final int BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE = 2;
	public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
	public static final int BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE = 4;
	public static final int BILLING_RESPONSE_RESULT_DEVELOPER_ERROR = 5;
	public static final int BILLING_RESPONSE_RESULT_ERROR = 6;
	public static final int BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7;
	public static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;

	/**
	 * Indexed by the store code itself, so the entries must stay in the order of the constants 0
	 * to 8.
	 */
	private static final String[] RESPONSE_DESC = {
		"OK", "User canceled", "Service unavailable", "Billing unavailable", "Item unavailable",
		"Developer error", "Error", "Item already owned", "Item not owned"
	};

	/**
	 * Entry 0 is a filler: -1001 maps to index 1 and -1005 to index 5, so index 0 is never read.
	 */
	private static final String[] HELPER_DESC = {
		"", "Remote exception", "Bad response", "Verification failed", "Send intent failed",
		"User cancelled"
	};

	/** 応答コードの説明。ストアのコードは 0..8、ヘルパーのコードは -1001..-1005 */
	public static String getResponseDesc(int code) {
		if (code >= 0 && code < RESPONSE_DESC.length) return RESPONSE_DESC[code];
		if (code <= -1001 && code >= -1005) return HELPER_DESC[-1000 - code];
		// Any other code, such as 9 or -1006, comes back as the number followed by ":Unknown", for
		// example "9:Unknown".
		return code + ":Unknown";
	}
}
