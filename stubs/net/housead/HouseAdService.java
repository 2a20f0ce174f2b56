// Stand-in for the vendor's house-ad service (outside, not served here): it has no ad to show,
// unless a test supplies one with offer().
package net.housead;

import android.content.Context;
import android.graphics.Bitmap;

public class HouseAdService {
	/** One ad: a picture and/or a line of text. */
	public static class Ad {
		public final Bitmap image;
		public final String text;

		public Ad(Bitmap image, String text) {
			this.image = image;
			this.text = text;
		}
	}

	private static Ad offered;

	/** Test hook: the ad the service gives from now on (null: none). */
	public static void offer(Ad ad) {
		offered = ad;
	}

	/** The ad to show for the language ("ja"/"en"), or null when there is none. */
	public static Ad get(Context context, String lang) {
		return offered;
	}
}
