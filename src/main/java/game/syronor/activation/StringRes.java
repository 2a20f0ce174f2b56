/*
 * Copies the ids of the activation strings into static final int fields so other classes can refer
 * to them by StringRes.Key names. No logic runs here; every field is a plain alias of one resource
 * id.
 */
package game.syronor.activation;

/** CActivation が使う文字列リソースの id。 */
public final class StringRes {
	/**
	 * Each field takes the R.string id of the same name, so adding a string for CActivation means
	 * adding both the resource and a matching field here, and the values follow the resource ids
	 * whenever those are regenerated.
	 */
	public static final class Key {
		public static final int ka_access_3g = R.string.ka_access_3g;
		public static final int ka_invalid_cookie = R.string.ka_invalid_cookie;
		public static final int ka_server_failure = R.string.ka_server_failure;
		public static final int ka_different_device = R.string.ka_different_device;
		public static final int ka_invalid_device = R.string.ka_invalid_device;
		public static final int ka_not_purchased = R.string.ka_not_purchased;
		public static final int ka_failed_message = R.string.ka_failed_message;
		public static final int ka_bracket_d = R.string.ka_bracket_d;
		public static final int ka_bracket_c = R.string.ka_bracket_c;
		public static final int ka_failed_message3 = R.string.ka_failed_message3;
		public static final int ka_bracket_o = R.string.ka_bracket_o;
		public static final int ka_failed_message2 = R.string.ka_failed_message2;
		public static final int ka_empty_error = R.string.ka_empty_error;
		public static final int ka_failed = R.string.ka_failed;
		public static final int ka_quit_button = R.string.ka_quit_button;
		public static final int ka_syronor_web = R.string.ka_syronor_web;
		public static final int ka_thanks_title = R.string.ka_thanks_title;
		public static final int ka_thanks_purchase = R.string.ka_thanks_purchase;
		public static final int ka_proceed = R.string.ka_proceed;
		public static final int ka_cancel = R.string.ka_cancel;
		public static final int ka_success = R.string.ka_success;
		public static final int ka_success_dialog = R.string.ka_success_dialog;
		public static final int ka_mailconfirm = R.string.ka_mailconfirm;
	}
}
