/*
 * Shows an alert whose title, message, id and button layout live in the fragment arguments,
 * reporting to a DialogListener: onDialogRetry when OK is pressed on a two-button dialog, and
 * onDialogDismissed whenever the dialog closes. The listener comes from newInstance or, when that
 * field is empty, from the host activity.
 */
package game.kemco.billing;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * メッセージダイアログ
 */
public class MessageDialog extends DialogFragment
{
  public interface DialogListener
  {
    /**
     * OK (2ボタンの場合)
     */
    void onDialogRetry(int id);

    void onDialogDismissed(int id);
  }

  /**
   * Not kept in the arguments, so it is empty again after the fragment is recreated.
   */
  private DialogListener listener;

  public static MessageDialog newInstance(final int id, final String title, final String message,
      final boolean twoButtons, final DialogListener listener)
  {
    MessageDialog d = new MessageDialog();
    Bundle args = new Bundle();
    args.putInt("id", id);
    args.putString("title", title);
    args.putString("message", message);
    args.putBoolean("twoButtons", twoButtons);
    d.setArguments(args);
    d.listener = listener;
    return d;
  }

  /**
   * Uses id 2, an empty title and one button, with the activity as listener, so closing it reaches
   * the activity's onDialogDismissed(2).
   */
  public static void alert(final String message, final SyronorBillingBaseActivity activity)
  {
    activity.getSupportFragmentManager().beginTransaction()
        .add(newInstance(2, "", message, false, activity), null).commit();
  }

  @Override
  public Dialog onCreateDialog(final Bundle savedInstanceState)
  {
    final Bundle args = getArguments();
    if (listener == null)
    {
      // The host activity must implement DialogListener, or this cast throws.
      listener = (DialogListener) getActivity();
    }
    AlertDialog.Builder b = new AlertDialog.Builder(getActivity())
        .setTitle(args.getString("title"))
        .setMessage(args.getString("message"));
    if (args.getBoolean("twoButtons"))
    {
      b.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
      {
        @Override
        public void onClick(final DialogInterface dialog, final int which)
        {
          listener.onDialogRetry(args.getInt("id"));
        }
      });
      // Cancel has no handler; it just closes the dialog, which still reports through onDismiss.
      b.setNegativeButton(android.R.string.cancel, null);
    }
    else
    {
      b.setPositiveButton(android.R.string.ok, null);
    }
    return b.create();
  }

  @Override
  public void onDismiss(final DialogInterface dialog)
  {
    super.onDismiss(dialog);
    // Runs after every close, so OK on a two-button dialog calls onDialogRetry first and then
    // onDialogDismissed with the same id.
    listener.onDialogDismissed(getArguments().getInt("id"));
  }
}
