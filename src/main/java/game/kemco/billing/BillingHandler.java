/*
 * Base for the store-specific billing handlers, holding the activity they all work on; subclasses
 * report each successful purchase through completed.
 */
package game.kemco.billing;

import android.content.Intent;

/**
 * ストアとのやりとりをする処理のベース
 */
public abstract class BillingHandler
{
  protected final SyronorBillingBaseActivity activity;

  public BillingHandler(final SyronorBillingBaseActivity activity)
  {
    this.activity = activity;
  }

  /**
   * 商品情報を取得し、一覧を表示する
   */
  public abstract void start();

  /**
   * 一覧を表示せずに未処理の購入を処理して終了する
   */
  public abstract void runWithoutList();

  public abstract void purchase(String itemId);

  public void onActivityResult(final int requestCode, final Intent data)
  {
  }

  public void onResume()
  {
  }

  /**
   * 購入を記録して画面に知らせる
   */
  protected final void completed(final String sku)
  {
    ShopItem item = activity.findItem(sku);
    // An sku missing from the item list is still recorded as purchased, with 0 points.
    PurchaseSettings.record(activity, sku, item == null ? 0 : item.point);
    activity.onPurchaseCompleted(sku);
  }
}
