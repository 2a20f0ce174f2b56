/*
 * Buys items by launching an activity named by a class string, passing the package name and item
 * id, and decodes its reply in onActivityResult from extras whose keys end with the package name.
 * start lists every item as valid, taking prices from the kb_item_price array by position.
 */
package game.kemco.billing;

import android.content.Intent;

/**
 * 旧マーケット課金 (ゲーム内購入と同じ SyronorMarketBillingActivity を通す)
 */
public class LegacyBillingHandler extends BillingHandler
{
  /**
   * Request code that lets onActivityResult ignore results meant for other requests.
   */
  private static final int REQUEST = 1001;

  public LegacyBillingHandler(final SyronorBillingBaseActivity activity)
  {
    super(activity);
  }

  @Override
  public void start()
  {
    //旧マーケットは価格を返さないので、リソースの価格を表示する
    String[] prices = activity.getResources().getStringArray(R.array.kb_item_price);
    for (int i = 0; i < activity.items.size(); i++)
    {
      ShopItem item = activity.items.get(i);
      item.valid = true;
      // Prices match items by index; with 3 prices and 5 items, items 3 and 4 get a null price.
      item.priceText = i < prices.length ? prices[i] : null;
    }
    activity.showItemList();
  }

  @Override
  public void runWithoutList()
  {
    //itemIdが空の場合は未処理の購入の確認だけを行う
    purchase("");
  }

  @Override
  public void purchase(final String itemId)
  {
    // The target is named by string, so this class compiles without a reference to it.
    Intent i = new Intent().setClassName(activity, "syronor.hitpoint.machine.SyronorMarketBillingActivity");
    i.putExtra("SYRONOR_APP_ID", activity.getPackageName());
    i.putExtra("SYRONOR_ITEM_ID", itemId);
    activity.startActivityForResult(i, REQUEST);
  }

  @Override
  public void onActivityResult(final int requestCode, final Intent data)
  {
    if (requestCode != REQUEST)
    {
      return;
    }
    activity.hideProgress();
    String appId = activity.getPackageName();
    // No reply data is treated the same as a user cancel.
    if (data == null)
    {
      activity.showBillingError("BILLINGERROR_USER_CANCELED");
      return;
    }
    String pattern = data.getStringExtra("KEMCOPATTERN" + appId);
    // A result code of "RESULT" means success, and the bought id comes from the item extra.
    if ("RESULT".equals(data.getStringExtra("KEMCORESULETCODE" + appId)))
    {
      completed(data.getStringExtra("KEMCOITEM" + appId));
    }
    else if ("NOT_NETWORK".equals(pattern))
    {
      activity.showBillingError("NOTACCESS");
    }
    else if ("TIMEOUT_ERROR".equals(pattern))
    {
      activity.showBillingError("TIMEOUT");
    }
    else if ("NO_ITEM".equals(pattern))
    {
      activity.showBillingError("NOTPAY");
    }
    else if ("NOT_MARKET_SUPPORTED".equals(pattern))
    {
      activity.showBillingError("BILLINGERROR_NOTSUPPORTED");
    }
    else if ("USER_CANCELED".equals(pattern))
    {
      activity.showBillingError("BILLINGERROR_USER_CANCELED");
    }
    else
    {
      // Unknown patterns are passed on with a prefix, e.g. "X" becomes "BILLINGERROR_RESULT_X",
      // and a missing pattern gives "BILLINGERROR_RESULT_null".
      activity.showBillingError("BILLINGERROR_RESULT_" + pattern);
    }
  }
}
