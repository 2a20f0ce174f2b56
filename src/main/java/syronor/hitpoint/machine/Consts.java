/*
 * Declares one enum of seven response codes that PurchaseCallback methods receive and that
 * startBuyPageActivity reports on failure.
 */
package syronor.hitpoint.machine;

/** 課金で使う定数 */
public class Consts {
	/** ストアの応答コード */
	public enum Syronor_ResponseCode {
		RESULT_OK,
		RESULT_USER_CANCELED,
		RESULT_SERVICE_UNAVAILABLE,
		RESULT_BILLING_UNAVAILABLE,
		RESULT_ITEM_UNAVAILABLE,
		RESULT_DEVELOPER_ERROR,
		RESULT_ERROR
	}
}
