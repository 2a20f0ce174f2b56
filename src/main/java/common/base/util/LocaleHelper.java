/*
 * Reads the locale from the context's current resource configuration.
 */
package common.base.util;

import android.content.Context;

import java.util.Locale;

public final class LocaleHelper {
	/** アプリの現在のロケール。 */
	public static Locale getLocale(Context context) {
		return context.getResources().getConfiguration().locale;
	}
}
