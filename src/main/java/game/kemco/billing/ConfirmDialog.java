/*
 * load builds the dialog text from two string resources and passes it straight to the callback;
 * newInstance pairs that text with the action to run on OK, and onCreateDialog shows a
 * non-cancelable alert whose OK runs that action and whose Cancel finishes the host activity.
 */
package game.kemco.billing;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * 1ヶ月の購入上限がある場合に、課金の前に了承を得るダイアログ
 */
public class ConfirmDialog extends DialogFragment
{
  public interface Callback
  {
    void onBillingReady(ConfirmDialog.Content order);
  }

  /**
   * ダイアログの文面
   */
  public static class Content
  {
    public String title;
    public String message;
  }

  /**
   * Set only by newInstance and read in onCreateDialog, so the dialog has to be created through
   * newInstance.
   */
  private Content content;
  private Runnable onAccepted;

  /**
   * 文面を読み込んで callback に渡す
   */
  public static void load(final Context context, final Callback callback)
  {
    Content c = new Content();
    c.title = context.getString(R.string.kb_confirm_title);
    c.message = context.getString(R.string.kb_confirm_message);
    callback.onBillingReady(c);
  }

  public static ConfirmDialog newInstance(final Content content, final Runnable onAccepted)
  {
    ConfirmDialog d = new ConfirmDialog();
    d.content = content;
    d.onAccepted = onAccepted;
    return d;
  }

  @Override
  public Dialog onCreateDialog(final Bundle savedInstanceState)
  {
    // Back presses and outside taps cannot close the dialog, leaving OK or Cancel as the only ways
    // out.
    setCancelable(false);
    return new AlertDialog.Builder(getActivity())
        .setTitle(content.title)
        .setMessage(content.message)
        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
        {
          @Override
          public void onClick(final DialogInterface dialog, final int which)
          {
            onAccepted.run();
          }
        })
        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener()
        {
          @Override
          public void onClick(final DialogInterface dialog, final int which)
          {
            // Cancel ends the whole activity, not only the dialog.
            getActivity().finish();
          }
        })
        .create();
  }
}
