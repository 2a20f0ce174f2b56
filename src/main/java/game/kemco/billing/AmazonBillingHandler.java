/*
 * Drives purchases through the IAP PurchasingService, whose answers arrive asynchronously in the
 * four listener methods. start sends no request; a successful user-data answer triggers a
 * product-data request for the ids in activity.items, and that answer marks items valid, sets
 * prices and shows the list. purchase leads to onPurchaseResponse, which fulfills or reports an
 * error, and runWithoutList pages through purchase updates, fulfilling each uncanceled receipt and
 * finishing the activity after the last page.
 */
package game.kemco.billing;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.FulfillmentResult;
import com.amazon.device.iap.model.Product;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserDataResponse;

import java.util.HashSet;
import java.util.Set;

/**
 * Amazon アプリストアの課金 (応答は PurchasingListener で受け取る)
 */
public class AmazonBillingHandler extends BillingHandler implements PurchasingListener
{
  public AmazonBillingHandler(final SyronorBillingBaseActivity activity)
  {
    super(activity);
  }

  @Override
  public void start()
  {
    //getUserData の応答を待つ
  }

  @Override
  public void runWithoutList()
  {
    // false asks for updates without resetting to the full purchase history.
    PurchasingService.getPurchaseUpdates(false);
  }

  @Override
  public void purchase(final String itemId)
  {
    PurchasingService.purchase(itemId);
  }

  /**
   * 購入を反映してストアに通知する
   */
  private void fulfill(final Receipt receipt)
  {
    // The receipt is reported as fulfilled before the points are recorded and the activity is told
    // through completed.
    PurchasingService.notifyFulfillment(receipt.getReceiptId(), FulfillmentResult.FULFILLED);
    completed(receipt.getSku());
  }

  private void error(final String errorString)
  {
    // Every failure path hides the progress indicator and then shows the error keyed by
    // errorString.
    activity.hideProgress();
    activity.showBillingError(errorString);
  }

  @Override
  public void onUserDataResponse(final UserDataResponse response)
  {
    if (response.getRequestStatus() != UserDataResponse.RequestStatus.SUCCESSFUL)
    {
      error("BILLINGERROR_NOTSUPPORTED");
      return;
    }
    // A set drops duplicate item ids before the product-data request.
    Set<String> skus = new HashSet<String>();
    for (ShopItem item : activity.items)
    {
      skus.add(item.itemId);
    }
    PurchasingService.getProductData(skus);
  }

  @Override
  public void onProductDataResponse(final ProductDataResponse response)
  {
    if (response.getRequestStatus() != ProductDataResponse.RequestStatus.SUCCESSFUL)
    {
      error("NOTACCESS");
      return;
    }
    for (ShopItem item : activity.items)
    {
      Product p = response.getProductData().get(item.itemId);
      // An id missing from the returned map marks its item invalid with a null price.
      item.valid = p != null;
      item.priceText = p != null ? p.getPrice() : null;
    }
    activity.showItemList();
  }

  @Override
  public void onPurchaseResponse(final PurchaseResponse response)
  {
    switch (response.getRequestStatus())
    {
      case SUCCESSFUL:
        fulfill(response.getReceipt());
        break;
      case ALREADY_PURCHASED:
        error("BILLINGERROR_ITEM_ALREADY_OWNED");
        break;
      case INVALID_SKU:
        error("BILLINGERROR_RESULT_ITEM_UNAVAILABLE");
        break;
      case NOT_SUPPORTED:
        error("BILLINGERROR_NOTSUPPORTED");
        break;
      // Any other status, such as FAILED, falls through to NOTPAY.
      default:
        error("NOTPAY");
        break;
    }
  }

  @Override
  public void onPurchaseUpdatesResponse(final PurchaseUpdatesResponse response)
  {
    if (response.getRequestStatus() != PurchaseUpdatesResponse.RequestStatus.SUCCESSFUL)
    {
      error("NOTACCESS");
      return;
    }
    for (Receipt receipt : response.getReceipts())
    {
      // Canceled receipts are skipped; every other receipt is fulfilled and recorded through
      // completed.
      if (!receipt.isCanceled())
      {
        fulfill(receipt);
      }
    }
    if (response.hasMore())
    {
      // Another page is requested and its answer comes back to this method, so the activity
      // finishes only after the page where hasMore is false.
      PurchasingService.getPurchaseUpdates(false);
    }
    else
    {
      activity.finish();
    }
  }
}
