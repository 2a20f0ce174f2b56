/*
 * Reads billing settings from integer resources and keeps the point balance, per-month purchase
 * totals and the set of bought ids in the private kb_purchase_settings preferences. record adds a
 * purchase to all three in one edit, while setPoint replaces the balance directly.
 */
package game.kemco.billing;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * 課金画面の設定と購入の記録
 * 所持ポイントはホストアプリが setPoint で渡す
 */
public class PurchaseSettings
{
  /**
   * 購入をホストアプリに知らせる
   */
  public interface Listener
  {
    void onPurchaseCompleted(String sku);

    void onPurchaseRecorded(String sku);
  }

  public static Listener listener;
  /**
   * 画面の向き (-1 は指定なし)
   */
  public static int orientation = -1;

  private final Context context;

  public PurchaseSettings(final Context context)
  {
    this.context = context;
  }

  public static int getOrientation()
  {
    return orientation;
  }

  private static SharedPreferences prefs(final Context c)
  {
    return c.getSharedPreferences("kb_purchase_settings", Context.MODE_PRIVATE);
  }

  private static String monthKey()
  {
    Calendar c = Calendar.getInstance();
    // The key is the year times 100 plus the one-based month, since Calendar.MONTH starts at 0;
    // December of year Y gives "month" + (Y*100 + 12), so each new month's total starts at 0.
    return "month" + (c.get(Calendar.YEAR) * 100 + c.get(Calendar.MONTH) + 1);
  }

  /**
   * 記録された所持ポイントが範囲外
   */
  public static boolean hasIllegalState(final Context c)
  {
    int point = prefs(c).getInt("point", 0);
    // A fresh instance is made only to read the kb_max_point resource; a balance equal to the
    // maximum still counts as legal.
    return point < 0 || point > new PurchaseSettings(c).getMaxPoint();
  }

  public int getBillingType()
  {
    return context.getResources().getInteger(R.integer.kb_billing_type);
  }

  public int getPoint()
  {
    return prefs(context).getInt("point", 0);
  }

  public void setPoint(final int point)
  {
    prefs(context).edit().putInt("point", point).apply();
  }

  public int getMaxPoint()
  {
    return context.getResources().getInteger(R.integer.kb_max_point);
  }

  public static int getMonthlyPoint(final Context c)
  {
    return prefs(c).getInt(monthKey(), 0);
  }

  public static int getMonthlyLimit(final Context c)
  {
    return c.getResources().getInteger(R.integer.kb_monthly_point_limit);
  }

  public static Collection<String> getPurchasedItems(final Context c)
  {
    // A missing set reads as empty.
    return prefs(c).getStringSet("purchased", new HashSet<String>());
  }

  /**
   * 購入されたポイントを所持ポイントと今月の購入分に加える
   */
  static void record(final Context c, final String sku, final int point)
  {
    SharedPreferences p = prefs(c);
    // The set returned by getStringSet must not be modified in place, so it is copied before the
    // id is added.
    Set<String> purchased = new HashSet<String>(getPurchasedItems(c));
    purchased.add(sku);
    // All three values go into one editor and are applied together; a balance of 120 plus a
    // purchase of 50 stores 170, and buying the same id again adds the points but leaves the set
    // unchanged.
    p.edit().putInt("point", p.getInt("point", 0) + point)
        .putInt(monthKey(), getMonthlyPoint(c) + point)
        .putStringSet("purchased", purchased).apply();
  }
}
