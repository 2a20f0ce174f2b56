/*
 * Builds the popup once, in the constructor, from the ad service's image and text, then shows it
 * with its lower-left corner at a point, hides it, or frees it. popup is volatile and stays null
 * when there is no ad or after freeAdvView, so each method copies it into a local before testing
 * it.
 */
package syronor.hitpoint.machine;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.housead.HouseAdService;

/**
 * The house-ad popup on the title screen, in "ja" or "en". Built on the UI thread; with no ad from
 * the ad service it shows nothing.
 */
public class syronorAdvPop {
	machine_android act;
	String lang;
	volatile PopupWindow popup;

	public syronorAdvPop(machine_android act, String lang) {
		this.act = act;
		this.lang = lang;
		HouseAdService.Ad ad = HouseAdService.get(act, lang);
		// With no ad, popup stays null, and adv_view and adv_view_off then do nothing.
		if(ad == null) return;
		LinearLayout box = new LinearLayout(act);
		box.setGravity(Gravity.CENTER_VERTICAL);
		if(ad.image != null) {
			ImageView image = new ImageView(act);
			image.setImageBitmap(ad.image);
			box.addView(image);
		}
		if(ad.text != null) {
			TextView text = new TextView(act);
			text.setText(ad.text);
			box.addView(text);
		}
		popup = new PopupWindow(box, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/** 左下を (x, y) に合わせて表示 (UIスレッド) */
	public void adv_view(int x, int y) {
		PopupWindow p = popup;
		if(p == null || p.isShowing()) return;
		View box = p.getContentView();
		// Measuring unconstrained gives the content's height before it is shown; subtracting it
		// from y puts the bottom edge at y.
		box.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		p.showAtLocation(act.getWindow().getDecorView(), Gravity.LEFT | Gravity.TOP, x, y - box.getMeasuredHeight());
	}

	public void adv_view_off() {
		PopupWindow p = popup;
		if(p != null) p.dismiss();
	}

	/** ゲームスレッドからも呼ばれる: 閉じるのはUIスレッドで */
	public void freeAdvView() {
		final PopupWindow p = popup;
		// Clearing the field first makes later adv_view calls see null at once, even before the
		// queued dismiss runs.
		popup = null;
		if(p != null) {
			act.runOnUiThread(new Runnable() {
				public void run() {
					p.dismiss();
				}
			});
		}
	}
}
