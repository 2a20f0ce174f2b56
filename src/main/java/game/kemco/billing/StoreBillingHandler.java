/*
 * Uses InAppBillingStore calls that return their results directly: prices for the list, then
 * purchase, consume and record in one step.
 */
package game.kemco.billing;

import com.android.vending.billing.InAppBillingStore;

/**
 * ストアの課金
 */
public class StoreBillingHandler extends BillingHandler
{
  public StoreBillingHandler(final SyronorBillingBaseActivity activity)
  {
    super(activity);
  }

  @Override
  public void start()
  {
    for (ShopItem item : activity.items)
    {
      item.priceText = InAppBillingStore.getPrice(activity, item.itemId);
      // A null price marks the item as not on the store.
      item.valid = item.priceText != null;
    }
    activity.showItemList();
  }

  @Override
  public void runWithoutList()
  {
    //未消費の購入を反映する
    for (String sku : InAppBillingStore.getPurchases())
    {
      // Each pending purchase is consumed and then recorded, and the activity finishes after the
      // last one, even when there are none.
      InAppBillingStore.consume(sku);
      completed(sku);
    }
    activity.finish();
  }

  @Override
  public void purchase(final String itemId)
  {
    if (InAppBillingStore.purchase(itemId))
    {
      InAppBillingStore.consume(itemId);
      completed(itemId);
    }
    else
    {
      activity.hideProgress();
      activity.showBillingError("NOTPAY");
    }
  }
}
