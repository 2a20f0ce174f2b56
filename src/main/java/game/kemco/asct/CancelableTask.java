/*
 * Shows a full-size white WebView, loading the address from the kb_asct_url string resource,
 * inside the container given to start; cancel removes and destroys it and then calls the onClosed
 * hook, which a subclass can override.
 */
package game.kemco.asct;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import game.kemco.billing.R;

/**
 * 特定商取引法に基づく表記を画面内に表示する
 */
public class CancelableTask
{
  private final Activity activity;
  private ViewGroup container;
  private WebView view;

  public CancelableTask(final Activity activity)
  {
    this.activity = activity;
  }

  public void start(final ViewGroup container)
  {
    this.container = container;
    view = new WebView(activity);
    view.setBackgroundColor(0xffffffff);
    view.loadUrl(activity.getString(R.string.kb_asct_url));
    container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
  }

  /**
   * 表示を閉じる
   */
  public void cancel()
  {
    // A null view means start was never called or the view is already closed, so repeated cancels
    // are ignored and onClosed runs at most once per start.
    if (view != null)
    {
      container.removeView(view);
      view.destroy();
      view = null;
      onClosed();
    }
  }

  public void onClosed()
  {
  }
}
