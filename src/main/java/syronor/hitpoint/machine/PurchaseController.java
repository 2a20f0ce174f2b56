/*
 * Static relay that holds at most one registered PurchaseCallback and forwards billing events and
 * results to it. Each forwarding method does nothing when no callback is registered, and
 * callback_chack and resulrData let callers find out whether one was present.
 */
package syronor.hitpoint.machine;

import android.app.PendingIntent;
import android.content.Intent;

import java.util.ArrayList;

public class PurchaseController {

    /**
     * Shared by all callers; a new regist replaces any earlier callback.
     */
    private static PurchaseCallback sPurchaseCallback;

    public static void regist(final PurchaseCallback purchaseCallback) {
        sPurchaseCallback = purchaseCallback;
    }

    /**
     * The argument is ignored; whatever callback is currently registered is cleared.
     */
    public static void unregist(final PurchaseCallback purchaseCallback) {
        sPurchaseCallback = null;
    }

    /**
     * True only while a callback is registered, so callers can tell beforehand whether an event
     * will be dropped.
     */
    public static boolean callback_chack(){
        boolean result = (sPurchaseCallback != null);
        return result;
    }

    public static void checkBillingSupportedResponse(final boolean supported) {
        if (sPurchaseCallback != null) {
            sPurchaseCallback.MarketBillingSupported(supported);
        }
    }

    public static void chackBuyRequst(final boolean resupons_code) {
        if (sPurchaseCallback != null) {
            sPurchaseCallback.buyRequstChack(resupons_code);
        }
    }

    public static void SynchronizationResponsChack(final Consts.Syronor_ResponseCode responseCode) {
        if (sPurchaseCallback != null) {
            sPurchaseCallback.SynchronizationResponsCode(responseCode);
        }
    }

    public static void AsynchronousResponsChack(final Consts.Syronor_ResponseCode responseCode) {
        if (sPurchaseCallback != null) {
            sPurchaseCallback.AsynchronousResponsCode(responseCode);
        }
    }

    public static void last_checkResponseCode(final boolean result){
        if(sPurchaseCallback != null){
            sPurchaseCallback.lastChack(result);
        }
    }

    public static void buyPage(PendingIntent purchaseIntent , Intent returnIntent){
        if(sPurchaseCallback != null){
            sPurchaseCallback.startBuyPageActivity(purchaseIntent, returnIntent);
        }
    }

    /**
     * Returns true when the registered callback received the lists, and false when no callback was
     * registered and the data went nowhere.
     */
    public static boolean resulrData(int cnt, ArrayList<String> chack_notifyList, ArrayList<String> chack_itemList,
                                     ArrayList<String> notifyList) {
        boolean result;

        if(sPurchaseCallback != null){
            sPurchaseCallback.get_resulrData(cnt,chack_notifyList ,chack_itemList,notifyList);
            result = true;
        }else{
            result = false;
        }

        return result;
    }
}
