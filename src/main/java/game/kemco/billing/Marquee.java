/*
 * Keeps a single-line text view scrolling as a marquee even without real focus. It does this by
 * answering isFocused with true when the caller found on the stack is startMarquee or tick.
 */
package game.kemco.billing;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 強制的にマーキーに focus をあてるためのクラス
 */
public class Marquee extends AppCompatTextView
{

  public Marquee(final Context context, final AttributeSet attrs, final int defStyle)
  {
    super(context, attrs, defStyle);
  }

  public Marquee(final Context context, final AttributeSet attrs)
  {
    super(context, attrs);
  }

  public Marquee(final Context context)
  {
    super(context);
  }

  @Override
  protected void onFinishInflate()
  {
    super.onFinishInflate();
    // Marquee scrolling needs single-line text, so both settings are applied after inflation and
    // override any layout attributes.
    setSingleLine(true);
    setEllipsize(TextUtils.TruncateAt.MARQUEE);
  }

  @Override
  public boolean isFocused()
  {
    //マーキー処理からの呼び出し時は focused として扱う
    StackTraceElement e = Thread.currentThread().getStackTrace()[3];
    // The frame at index 3 is taken as the caller of isFocused; any other caller gets the normal
    // focus state from super.
    return e.getMethodName().equals("startMarquee") || e.getMethodName().equals("tick")
        || super.isFocused();
  }
}
