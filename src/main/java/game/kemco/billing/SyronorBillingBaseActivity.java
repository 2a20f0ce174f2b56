/*
 * Runs the purchase screen. onCreate checks the network and a stored illegal-state flag, loads the
 * items from resource arrays, narrows them by the intent, and then picks a billing handler by
 * billing type and starts it, after a confirm dialog when a monthly limit applies. showItemList,
 * startPurchase, the onPurchase methods and showBillingError move the screen on from there. The
 * list shows each purchasable item plus a fixed last row that runs a CancelableTask;
 * visibleItemIndex maps row positions to indexes in items. A single progress dialog with a
 * 60-second timeout covers waits, and the ids of MessageDialog results decide whether the screen
 * retries, stays, cancels or finishes.
 */
package game.kemco.billing;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.PurchasingService;

import game.kemco.asct.CancelableTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 課金画面の処理のベースになる activity
 */
public class SyronorBillingBaseActivity extends AppCompatActivity implements MessageDialog.DialogListener
{

  /**
   * 商品のリスト
   */
  protected ArrayList<ShopItem> items = new ArrayList<ShopItem>();
  /**
   * リストアダプタ
   */
  protected SkuAdapter skuAdapter;
  /**
   * プログレス
   */
  private ProgressDialog progressDialog;
  /**
   * タイムアウト用のタイマー
   */
  private Handler handler;
  /**
   * タイムアウト用のタスク
   */
  private Runnable timeoutTask;
  /**
   * intentで渡されたクラス名
   */
  protected String className;

  /**
   * 1ヶ月に買える回数に上限があるかどうか
   */
  protected boolean monthlyLimit = false;
  /**
   * checker
   */
  protected PurchaseSettings limitChecker;
  /**
   * 購入確認時に選択されたitemId
   */
  private String pendingItemId;
  /**
   * 表示中のアイテム番号 と itemsでのインデックスの対応
   */
  private final HashMap<Integer, Integer> visibleItemIndex = new HashMap<Integer, Integer>();
  /**
   * 動作モード
   */
  private int mode = BillingMode.NORMAL;
  /**
   * 最終行選択時のタスク
   */
  private CancelableTask pendingTask = null;
  /**
   * ポイント単位
   */
  protected String pointUnit = "";
  /**
   * Placed before the point count in the toolbar title, with pointUnit after it; for example front
   * "" and unit " P" with 120 points give "120 P".
   */
  protected String pointUnitFront = "";
  /**
   * BillingHandler
   */
  protected BillingHandler purchaseHandler;
  /**
   * 課金機能の種類
   */
  protected int billingType;
  /**
   * 商品なしの警告を出したかどうか
   */
  private boolean emptyWarned = false;

  @Override
  public void onCreate(final Bundle savedInstanceState)
  {
    //テーマを適用
    setTheme(R.style.SyronorBillingAppCompatTheme);

    // setTheme runs before super.onCreate and setContentView so the theme is in force when views
    // are created.
    super.onCreate(savedInstanceState);

    //スクリーンロック
    if (PurchaseSettings.getOrientation() != -1)
    {
      // -1 means no orientation lock; any other value is passed straight to the activity.
      setRequestedOrientation(PurchaseSettings.getOrientation());
    }

    setContentView(R.layout.kb_base_activity);

    //setupToolbar
    Toolbar toolbar = (Toolbar) findViewById(R.id.kb_tool_bar);
    this.setSupportActionBar(toolbar);
    this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // The handler must exist before showProgress, because the timeout task is posted to it.
    handler = new Handler();
    showProgress(getString(R.string.kb_connecting));
    limitChecker = new PurchaseSettings(getApplicationContext());

    //オフライン
    if (!NetworkChecker.isOnline(this))
    {
      // Offline exit: items stay empty and no handler is made. Closing the error dialog (id 3)
      // reaches cancelOrFinish, which finishes because no task is pending.
      hideProgress();
      showMessage(getString(R.string.kb_offline), true);
      return;
    }

    if (PurchaseSettings.hasIllegalState(getApplicationContext()))
    {
      hideProgress();
      showMessage(getString(R.string.kb_unknown_error_1) + "\n" + "BILLINGERROR_ILLEGAL_EXCEPTION" + "\n" +
          getString(R.string.kb_unknown_error_2), true);
      return;
    }

    // Items must be loaded before readIntent, which disables entries in this list by id.
    items = loadItems(this);

    //xmlの特殊設定を取得
    Resources res = getResources();
    // Each setting is optional; a missing resource throws and the field keeps its default (false
    // or "").
    try
    {
      monthlyLimit = res.getBoolean(R.bool.kb_monthly_limit);
    }
    catch (Exception ignored)
    {

    }
    try
    {
      pointUnit = res.getString(R.string.kb_point_unit);
    }
    catch (Exception ignored)
    {

    }
    try
    {
      pointUnitFront = res.getString(R.string.kb_point_unit_front);
    }
    catch (Exception ignored)
    {

    }

    // Must run before the mode check below, because readIntent may switch mode to FINISH_AFTER.
    readIntent(getIntent());

    billingType = limitChecker.getBillingType();
    updateTitle();

    // In FINISH_AFTER mode the monthly confirm dialog is skipped and billing starts at once.
    if (monthlyLimit && mode == BillingMode.NORMAL)
    {
      //確認ダイアログで了承されてから課金を開始する
      ConfirmDialog.load(this, new ConfirmDialog.Callback()
      {
        @Override
        public void onBillingReady(final ConfirmDialog.Content order)
        {
          hideProgress();

          ConfirmDialog dialog = ConfirmDialog.newInstance(order, new Runnable()
          {
            @Override
            public void run()
            {
              showProgress(getString(R.string.kb_connecting));
              // Billing starts only when the user accepts the confirm dialog; until then the
              // progress dialog stays hidden.
              startBilling();
            }
          });

          FragmentTransaction manager = getSupportFragmentManager().beginTransaction();
          manager.add(dialog, null);
          manager.commit();
        }
      });
    }
    else
    {
      startBilling();
    }

    // Lets getView warn about an empty list once for each creation of the activity.
    emptyWarned = false;
  }

  /**
   * Back behaves in two steps: with a task running it cancels only that task and stays on screen,
   * otherwise it closes the activity. The title is then redrawn to drop the task title.
   */
  private void cancelOrFinish()
  {
    if (pendingTask != null)
    {
      pendingTask.cancel();
      pendingTask = null;
    }
    else
    {
      finish();
    }

    updateTitle();
  }

  /**
   * intentを読み込む
   */
  private void readIntent(final Intent intent)
  {
    // With no ITEM_ID, every item stays enabled and mode becomes FINISH_AFTER. Otherwise each item
    // whose id is not listed is disabled, and isPurchasable hides it. For example ITEM_ID {"a"}
    // with items a and b leaves only a; an empty array disables all.
    className = intent.getStringExtra("CLASS_NAME");

    String[] itemIds = intent.getStringArrayExtra("ITEM_ID");
    if (itemIds == null)
    {
      //表示する商品が無い場合
      mode = BillingMode.FINISH_AFTER;
      return;
    }

    List<String> fixedItems = Arrays.asList(itemIds);
    for (ShopItem item : items)
    {
      if (!fixedItems.contains(item.itemId))
      {
        //itemIdで絞られる場合
        item.enabled = false;
      }
    }
  }

  /**
   * 課金を開始
   */
  protected final void startBilling()
  {
    // Type 3 registers this handler as the Amazon listener and asks for user data; types 1 and 2
    // build their handlers. Any other value builds none, and start is called only when a handler
    // exists.
    billingType = limitChecker.getBillingType();

    if (billingType == 3)
    {
      purchaseHandler = new AmazonBillingHandler(this);
      PurchasingService.registerListener(getApplicationContext(), (PurchasingListener) purchaseHandler);
      PurchasingService.getUserData();
    }
    else if (billingType == 1)
    {
      purchaseHandler = new StoreBillingHandler(this);
    }
    else if (billingType == 2)
    {
      purchaseHandler = new LegacyBillingHandler(this);
    }

    if (purchaseHandler != null)
    {
      purchaseHandler.start();
    }
  }

  /**
   * 商品一覧を表示
   */
  protected final void showItemList()
  {
    // In FINISH_AFTER mode no list is built and the handler continues without one.
    hideProgress();

    if (mode == BillingMode.FINISH_AFTER)
    {
      //一覧を表示しないモード
      purchaseHandler.runWithoutList();
      return;
    }

    // The list layout is inflated into kb_main only here, so the list appears when this method is
    // called.
    LayoutInflater.from(this).inflate(R.layout.kb_list_view, (ViewGroup) findViewById(R.id.kb_main));

    //リストアダプタを設定
    skuAdapter = new SkuAdapter();

    ListView listView = (ListView) findViewById(R.id.kb_listview1);
    listView.requestFocus();
    listView.setAdapter(skuAdapter);
    listView.setOnItemClickListener(
        new AdapterView.OnItemClickListener()
        {
          @Override
          public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id)
          {
            // Rows below the number of visible items are products; the row equal to that number is
            // the fixed last row. With 3 visible items, positions 0 to 2 are products and 3 is the
            // last row.
            if (position < visibleItemIndex.size())
            {
              //商品を選択した場合
              ShopItem item = items.get(visibleItemIndex.get(position));

              if (isPurchasable(item))
              {
                startPurchase(item.itemId);
              }
              else
              {
                // Builds the refusal text from this one item only, so the reason matches the row
                // tapped.
                String message = getUnavailableMessage(new ArrayList<ShopItem>(Arrays.asList(item)));
                showMessage(message, true);
              }
            }
            else if (position == visibleItemIndex.size())
            {
              //最終行を選択した場合
              if (pendingTask != null)
              {
                // While a task is pending, further taps on the last row are ignored.
                return;
              }

              // When the task closes, pendingTask is cleared and the title restored on the UI
              // thread, because onClosed may run on another thread.
              pendingTask = new CancelableTask(SyronorBillingBaseActivity.this)
              {
                @Override
                public void onClosed()
                {
                  runOnUiThread(new Runnable()
                  {
                    @Override
                    public void run()
                    {
                      pendingTask = null;
                      updateTitle();
                    }
                  });
                  super.onClosed();
                }
              };

              // Called after pendingTask is set so the title switches to kb_asct while the task
              // runs.
              updateTitle();

              // A missing container skips the start, and exceptions while starting are ignored.
              try
              {
                ViewGroup container = (ViewGroup) findViewById(R.id.kb_main);
                if (container != null)
                {
                  pendingTask.start(container);
                }
              }
              catch (Exception ignored)
              {

              }
            }
          }
        }
    );
  }

  /**
   * 購入処理に入る
   */
  protected final void startPurchase(final String itemId)
  {
    // The id is kept so that onDialogRetry can buy it after the confirm dialog. Type 3 purchases
    // at once; other types first show dialog 1, and onDialogRetry with id 1 makes the purchase.
    pendingItemId = itemId;
    if (billingType == 3)
    {
      showProgress(getString(R.string.kb_connecting));
      purchaseHandler.purchase(pendingItemId);
    }
    else
    {
      //確認プロンプトを表示
      MessageDialog d = MessageDialog.newInstance(
          1,
          "",
          getString(R.string.kb_purchase_confirm),
          true,
          this);

      FragmentTransaction manager = getSupportFragmentManager().beginTransaction();
      manager.add(d, null);
      manager.commit();
    }
  }

  /**
   * 商品IDにマッチするShopItemを取得する
   */
  public final ShopItem findItem(final String sku)
  {
    // Linear search that returns the first item whose id equals sku, or null; sku must not be
    // null.
    for (ShopItem item : items)
    {
      if (sku.equals(item.itemId))
      {
        return item;
      }
    }

    return null;
  }

  /**
   * 購入完了時に呼び出される
   */
  public final void onPurchaseCompleted(final String sku)
  {
    // Informs the global listener, then redraws the title with the new point total. FINISH_AFTER
    // mode closes the screen or the running task. The refresh rebuilds the visible rows, so items
    // that are no longer purchasable drop out.
    hideProgress();

    if (PurchaseSettings.listener != null)
    {
      PurchaseSettings.listener.onPurchaseCompleted(sku);
    }

    updateTitle();

    if (mode == BillingMode.FINISH_AFTER)
    {
      cancelOrFinish();
    }

    if (skuAdapter != null)
    {
      skuAdapter.refresh();
    }
  }

  /**
   * Same as onPurchaseCompleted, but the title and the list are left as they are.
   */
  public final void onPurchaseRecorded(final String sku)
  {
    hideProgress();

    if (PurchaseSettings.listener != null)
    {
      PurchaseSettings.listener.onPurchaseRecorded(sku);
    }

    if (mode == BillingMode.FINISH_AFTER)
    {
      cancelOrFinish();
    }
  }

  /**
   * 課金処理のエラー時に細かく説明
   */
  protected final void showBillingError(final String errorString)
  {
    // A null code shows nothing. The patterns hold no regex symbols except the ERR1|ERR2|ERR3
    // alternation, so each match is an exact comparison. All these messages use error id 3, so
    // dismissing one cancels or finishes. NOTPAY uses id 6 instead. BILLINGERROR_USER_CANCELED is
    // silent, and any other code is shown between the two generic error texts.
    if (errorString == null)
    {
      return;
    }
    else if (errorString.equals("NOTACCESS"))
    {
      showMessage(getString(R.string.kbt_error_not_access), true);
    }
    else if (errorString.equals("TIMEOUT"))
    {
      showMessage(getString(R.string.kbt_error_time_out_to), true);
    }
    else if (errorString.equals("ACCESSERROR"))
    {
      showMessage(getString(R.string.kbt_error_access_error), true);
    }
    else if (errorString.equals("SUSPENSION"))
    {
      showMessage(getString(R.string.kbt_error_suspension), true);
    }
    else if (errorString.matches("ERR1|ERR2|ERR3"))
    {
      String displayStr = getString(R.string.kbt_error_err);
      showMessage(displayStr, true);
    }
    else if (errorString.matches("BILLINGERROR_NOTSUPPORTED"))
    {
      showMessage(getString(R.string.kbt_error_not_supported), true);
    }
    else if (errorString.matches("BILLINGERROR_RESULT_SERVICE_UNAVAILABLE"))
    {
      showMessage(getString(R.string.kbt_error_service_unavailable), true);
    }
    else if (errorString.matches("BILLINGERROR_RESULT_BILLING_UNAVAILABLE"))
    {
      showMessage(getString(R.string.kbt_error_billing_unavailable), true);
    }
    else if (errorString.matches("BILLINGERROR_RESULT_ITEM_UNAVAILABLE"))
    {
      showMessage(getString(R.string.kbt_error_item_unavailable), true);
    }
    else if (errorString.matches("BILLINGERROR_RESULT_DEVELOPER_ERROR"))
    {
      showMessage(getString(R.string.kbt_error_developer_error), true);
    }
    else if (errorString.matches("BILLINGERRORNOT_SERVER"))
    {
      //通信異常
      showMessage(getString(R.string.kbt_error_server), true);
    }
    else if (errorString.matches("BILLINGERROR_RESULT_ERROR"))
    {
      showMessage(getString(R.string.kbt_error_result_error), true);
    }
    else if (errorString.matches("BILLINGERROR_NOTREPUEST"))
    {
      showMessage(getString(R.string.kbt_error_bn), true);
    }
    else if (errorString.matches("BILLINGERROR_ITEM_ALREADY_OWNED"))
    {
      showMessage(getString(R.string.kbt_error_item_already_owned), true);
    }
    else if (errorString.matches("BILLINGERROR_ITEM_NOT_OWNED"))
    {
      showMessage(getString(R.string.kbt_error_item_not_owned), true);
    }
    else if (errorString.matches("BILLINGERROR_VERIFICATION_FAILED"))
    {
      //検証失敗の場合
      showMessage(getString(R.string.kbt_error_verification_failed), true);
    }
    else if (errorString.matches("NOTPAY"))
    {
      showNoUpdateMessage(getString(R.string.kb_purchase_no_update));
    }
    else if (!errorString.matches("BILLINGERROR_USER_CANCELED"))
    {
      //それ以外のエラーでキャンセル以外の場合
      if (errorString != null)
      {
        showMessage(getString(R.string.kb_unknown_error_1) + "\n" + errorString + "\n" +
            getString(R.string.kb_unknown_error_2), true);
      }
    }
  }

  /**
   * メッセージを表示
   */
  public final void showMessage(final String s, final boolean isError)
  {
    // Id 3 marks an error, and only that id makes onDialogDismissed cancel or finish; id 2 keeps
    // the screen open.
    int id = 2;
    if (isError)
    {
      id = 3;
    }

    MessageDialog d = MessageDialog.newInstance(
        id,
        "",
        s,
        false,
        this);

    FragmentTransaction manager = getSupportFragmentManager().beginTransaction();
    manager.add(d, null);
    manager.commit();
  }

  /**
   * アップデートなし
   */
  private void showNoUpdateMessage(final String s)
  {
    // Id 6 makes its dismissal run onPurchaseCompleted with an empty sku.
    MessageDialog d = MessageDialog.newInstance(
        6,
        "",
        s,
        false,
        this);

    FragmentTransaction manager = getSupportFragmentManager().beginTransaction();
    manager.add(d, null);
    manager.commit();
  }

  /**
   * トーストを表示
   */
  public final void showToast(final String msg)
  {
    // Posted to the UI thread, so it can be called from any thread.
    runOnUiThread(new Runnable()
    {
      @Override
      public void run()
      {
        Toast.makeText(SyronorBillingBaseActivity.this, msg, Toast.LENGTH_SHORT).show();
      }
    });
  }

  /**
   * プログレス表示開始
   */
  public final void showProgress(final String message)
  {
    // Keeps at most one progress dialog; a new call replaces the old dialog and restarts the
    // timeout. The dialog cannot be cancelled by the user, so only hideProgress or the timeout
    // removes it.
    runOnUiThread(new Runnable()
    {
      @Override
      public void run()
      {
        if (progressDialog != null)
        {
          progressDialog.dismiss();
        }

        progressDialog = new ProgressDialog(SyronorBillingBaseActivity.this);
        progressDialog.setMessage(message);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.show();

        if (timeoutTask != null)
        {
          handler.removeCallbacks(timeoutTask);
          timeoutTask = null;
        }

        timeoutTask = new Runnable()
        {
          @Override
          public void run()
          {
            //タイムアウト時の処理
            if (progressDialog.isShowing())
            {
              // After 60000 ms (60 s) of waiting the dialog is closed and an error message (id 3)
              // is shown; closing that message cancels or finishes.
              progressDialog.dismiss();
            }

            showMessage(getString(R.string.kb_timeout), true);
          }
        };

        //プログレスダイアログを閉じるタイマーをセットする
        handler.postDelayed(timeoutTask, 60000);
      }
    });
  }

  /**
   * プログレス表示完了
   */
  public final void hideProgress()
  {
    // The dialog is closed on the UI thread, but the timeout is removed at once on the calling
    // thread.
    runOnUiThread(new Runnable()
    {
      @Override
      public void run()
      {
        if (progressDialog != null)
        {
          progressDialog.dismiss();
        }
        progressDialog = null;
      }
    });

    if (timeoutTask != null)
    {
      handler.removeCallbacks(timeoutTask);
      timeoutTask = null;
    }
  }

  /**
   * 商品情報を読み込む
   */
  private static ArrayList<ShopItem> loadItems(final Context c)
  {
    // The code array sets the item count. Missing names or details stay null, and icons are read
    // only where the icon array is long enough. The point array must have at least as many entries
    // as the code array, because that read is not guarded.
    Resources res = c.getResources();

    //リソースの読み込み
    String[] itemCodes = res.getStringArray(R.array.kb_item_code);
    String[] itemNames = res.getStringArray(R.array.kb_item_name);
    String[] itemDetails = res.getStringArray(R.array.kb_item_detail);
    res.getStringArray(R.array.kb_item_price);
    int[] itemPoints = res.getIntArray(R.array.kb_item_point);
    TypedArray itemIcons = res.obtainTypedArray(R.array.kb_item_icon);

    ArrayList<ShopItem> list = new ArrayList<ShopItem>();

    //アイテムの読み込み
    for (int i = 0; i < itemCodes.length; i++)
    {
      ShopItem item = new ShopItem();
      item.itemId = itemCodes[i];
      try
      {
        item.name = itemNames[i];
      }
      catch (Exception ignored)
      {

      }
      try
      {
        item.detail = itemDetails[i];
      }
      catch (Exception ignored)
      {

      }
      item.point = itemPoints[i];
      try
      {
        if (itemIcons.length() > i)
        {
          item.icon = itemIcons.getDrawable(i);
        }
      }
      catch (Exception ignored)
      {

      }
      list.add(item);
    }

    return list;
  }

  /**
   * item購入時の上限チェック
   */
  public final boolean isPurchasable(final ShopItem item)
  {
    // Four checks in order: enabled, total points, monthly points, and free items already bought.
    // Example: item 500 points, current 800, maximum 1000 gives 1300 > 1000, so false. A monthly
    // limit of 0 or less means no monthly cap.
    Context appContext = getApplicationContext();

    if (!item.enabled)
    {
      //対象外
      return false;
    }

    if (item.point + limitChecker.getPoint() > limitChecker.getMaxPoint())
    {
      //ポイントの上限
      return false;
    }

    if (item.point + PurchaseSettings.getMonthlyPoint(appContext) > PurchaseSettings.getMonthlyLimit(appContext) &&
        PurchaseSettings.getMonthlyLimit(appContext) > 0)
    {
      //1ヶ月に買えるポイントの上限
      return false;
    }

    //無料アイテムがすでに購入済みかどうかを見る
    return !(item.point == 0 && PurchaseSettings.getPurchasedItems(this).contains(item.itemId));
  }

  /**
   * 買えないときのメッセージ文面を返す
   */
  public final String getUnavailableMessage(ArrayList<ShopItem> itemList)
  {
    // Null means the whole item list. Only items marked valid are counted, and the reasons rank
    // monthly limit (3), point limit (2), none valid (5), all free (4), with kb_no_item as the
    // default. An empty list keeps noValid true, so r is 5. Example: one valid free item gives r 4
    // and, with size 1, kb_not_available_already.
    if (itemList == null)
    {
      itemList = items;
    }

    String m = "";
    int  r      = 0;
    boolean pointOver   = false;
    boolean limitOver   = false;
    boolean allFree     = true;
    boolean noValid     = true;

    //判断条件
    if (itemList == null)
    {
      itemList = items;
    }

    for (ShopItem item : itemList)
    {
      if (!item.valid)
      {
        continue;
      }

      if (item.point + limitChecker.getPoint() > limitChecker.getMaxPoint())
      {
        pointOver = true;
      }
      if (item.point + PurchaseSettings.getMonthlyPoint(this) > PurchaseSettings.getMonthlyLimit(this) &&
          PurchaseSettings.getMonthlyLimit(this) > 0)
      {
        limitOver = true;
      }
      if (item.point > 0)
      {
        allFree = false;
      }

      noValid = false;
    }

    if (limitOver)
    {
      r = 3;
    }
    else if (pointOver)
    {
      r = 2;
    }
    else if (noValid)
    {
      r = 5;
    }
    else if (allFree)
    {
      r = 4;
    }

    m = getString(R.string.kb_no_item);
    if (r == 3)
    {
      m = getString(R.string.kb_not_available_limit);
    }
    if (r == 2)
    {
      m = getString(R.string.kb_not_available_point);
    }
    if (r == 4)
    {
      if (itemList.size() == 1)
      {
        m = getString(R.string.kb_not_available_already);
      }
      else if (itemList.size() > 1)
      {
        m = getString(R.string.kb_no_item_already);
      }
    }
    if (r == 5)
    {
      m = getString(R.string.kb_not_available_invalid);
    }

    return m;
  }

  /**
   * タイトル表示を更新
   */
  private void updateTitle()
  {
    // A running task title wins over the point total, which wins over kb_purchase_item. The point
    // total is shown only when above 0, e.g. front + 120 + unit. Without a toolbar nothing
    // changes.
    Toolbar toolbar = (Toolbar) findViewById(R.id.kb_tool_bar);
    if (toolbar == null)
    {
      return;
    }

    String t = getString(R.string.kb_purchase_item);

    if (limitChecker.getPoint() > 0)
    {
      t = pointUnitFront + limitChecker.getPoint() + pointUnit;
    }

    if (pendingTask != null)
    {
      t = getString(R.string.kb_asct);
    }

    this.getSupportActionBar().setTitle(t);
  }

  /**
   * onActivityResultを引き渡す
   */
  @Override
  public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
  {
    // Only the request code and data reach the handler; the result code is passed to super only.
    purchaseHandler.onActivityResult(requestCode, data);
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onPause()
  {
    // Also cancels the pending timeout, so no timeout message appears while paused.
    hideProgress();
    super.onPause();
  }

  @Override
  public void onResume()
  {
    // Forwarded only when startBilling created a handler.
    if (purchaseHandler != null)
    {
      purchaseHandler.onResume();
    }
    super.onResume();
  }

  @Override
  public void onNewIntent(final Intent i)
  {
    super.onNewIntent(i);
    // Only stores the new intent for getIntent; readIntent runs only in onCreate, so items are not
    // narrowed again here.
    setIntent(i);
  }

  /**
   * キャンセル・完了時の処理
   */
  @Override
  public boolean onKeyDown(final int keyCode, final KeyEvent event)
  {
    // Back and the toolbar home button share cancelOrFinish, so both cancel a running task first.
    if (keyCode == KeyEvent.KEYCODE_BACK)
    {
      cancelOrFinish();
      return true;
    }

    return super.onKeyDown(keyCode, event);
  }

  /**
   * ツールバーの戻るボタン
   */
  @Override
  public boolean onOptionsItemSelected(final MenuItem item)
  {
    if (item.getItemId() == android.R.id.home)
    {
      cancelOrFinish();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * 商品リストアダプタ
   */
  protected final class SkuAdapter extends BaseAdapter
  {
    /**
     * Maps each purchasable item to the next row position; for example, if only items 0 and 2
     * pass, the map is {0→0, 1→2}.
     */
    public SkuAdapter()
    {
      int index = 0;
      for (int i = 0; i < items.size(); i++)
      {
        ShopItem item = items.get(i);
        if (isPurchasable(item))
        {
          visibleItemIndex.put(index, i);
          index++;
        }
      }
    }

    /**
     * 強制リフレッシュメソッド
     */
    protected final void refresh()
    {
      // Cleared first so entries of items that are no longer purchasable do not stay mapped.
      visibleItemIndex.clear();
      int index = 0;
      for (int i = 0; i < items.size(); i++)
      {
        ShopItem item = items.get(i);
        if (isPurchasable(item))
        {
          visibleItemIndex.put(index, i);
          index++;
        }
      }
      notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
      // One extra row for the fixed last row.
      return visibleItemIndex.size() + 1;
    }

    @Override
    public Object getItem(final int position)
    {
      // Takes an index into items, not a row position; getView passes the mapped index.
      return position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(final int position)
    {
      return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent)
    {
      // The row map is rebuilt on every call, so rows follow current limits and points.
      int index = 0;
      for (int i = 0; i < items.size(); i++)
      {
        ShopItem item = items.get(i);
        if (isPurchasable(item))
        {
          visibleItemIndex.put(index, i);
          index += 1;
        }
      }

      // Shown once, and as a non-error (id 2), so closing it leaves the screen open.
      if (visibleItemIndex.size() == 0 && !emptyWarned)
      {
        //表示する商品がない場合
        String message = getUnavailableMessage(null);
        emptyWarned = true;
        showMessage(message, false);
      }

      View view = convertView;

      if (position < visibleItemIndex.size())
      {
        //viewを生成
        boolean viewToBeCreated = false;
        ShopItem sItem = (ShopItem) getItem(visibleItemIndex.get(position));

        // A recycled view is reused only if it is a product row and its icon visibility fits this
        // item, because hidden icons are never made visible again below.
        if (view == null)
        {
          viewToBeCreated = true;
        }
        else if (view.findViewById(R.id.kb_sku_row_textview2) == null)
        {
          //違う場合は再生成する
          viewToBeCreated = true;
        }
        else if (view.findViewById(R.id.kb_sku_row_icon).getVisibility() == View.GONE && sItem.icon != null)
        {
          //アイコンの表示状態が合わない場合も再生成する
          viewToBeCreated = true;
        }
        else if (view.findViewById(R.id.kb_sku_row_icon).getVisibility() == View.VISIBLE && sItem.icon == null)
        {
          viewToBeCreated = true;
        }

        if (viewToBeCreated)
        {
          LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
          view = inflater.inflate(R.layout.kb_sku_row, null);
        }

        if (sItem != null)
        {
          TextView tvTitle = (TextView) view.findViewById(R.id.kb_sku_row_textview1);
          TextView tvPrice = (TextView) view.findViewById(R.id.kb_sku_row_textview2);
          TextView tvPoint = (TextView) view.findViewById(R.id.kb_sku_row_textview3);
          ImageView iv     = (ImageView) view.findViewById(R.id.kb_sku_row_icon);

          if (tvTitle != null)
          {
            tvTitle.setText(sItem.name);
          }
          if (tvPrice != null)
          {
            // priceText wins. Otherwise a whole price prints without decimals and a fractional one
            // as is, e.g. 120.0 gives "120" and 0.99 gives "0.99", with currency texts before and
            // after.
            if (sItem.priceText != null && !"".equals(sItem.priceText))
            {
              tvPrice.setText(sItem.priceText);
            }
            else if (Math.ceil(sItem.price) != Math.floor(sItem.price))
            {
              tvPrice.setText(getString(R.string.kb_front_currency) + sItem.price + getString(R.string
                  .kb_back_currency));
            }
            else
            {
              tvPrice.setText(getString(R.string.kb_front_currency) + (int) sItem.price + getString(R.string
                  .kb_back_currency));
            }
          }
          if (tvPoint != null)
          {
            // Priority: detail, then kb_purchase_item for items of 0 points or fewer, then
            // pointText, then the point count wrapped in kb_front_point and kb_back_point.
            if (sItem.detail != null)
            {
              tvPoint.setText(sItem.detail);
            }
            else if (sItem.point <= 0)
            {
              tvPoint.setText(getString(R.string.kb_purchase_item));
            }
            else if (sItem.pointText != null && !"".equals(sItem.pointText))
            {
              tvPoint.setText(sItem.pointText);
            }
            else
            {
              tvPoint.setText(getString(R.string.kb_front_point) + sItem.point + getString(R.string.kb_back_point));
            }
          }
          if (iv != null)
          {
            if (sItem.icon != null)
            {
              iv.setImageDrawable(sItem.icon);
            }
            else
            {
              iv.setVisibility(View.GONE);
            }
          }
        }
      }
      else
      {
        // The last row reuses a view only if it is not a product row, recognised by the missing
        // price field.
        boolean viewToBeCreated = false;
        //最終行は決まっている
        if (view == null)
        {
          viewToBeCreated = true;
        }
        else if (view.findViewById(R.id.kb_sku_row_textview2) != null)
        {
          //商品行のviewは再生成する
          viewToBeCreated = true;
        }
        if (viewToBeCreated)
        {
          LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
          view = inflater.inflate(R.layout.kb_asct_row, null);
        }
      }

      return view;
    }
  }

  /**
   * Values for the mode field: FINISH_AFTER is set by readIntent when no ITEM_ID is given; it
   * skips the list and closes after a purchase.
   */
  protected static final class BillingMode
  {
    //通常モード
    public static final int       NORMAL       = 1;
    //完了後に終了
    public static final int       FINISH_AFTER = 2;
    private static final int[] VALUES =
        {
            NORMAL,
            FINISH_AFTER
        };

    protected BillingMode()
    {
    }
  }

  @Override
  public final void onDialogRetry(final int dialogId)
  {
    // Only the purchase confirm (id 1) triggers a purchase, and the network is checked again
    // first; offline shows an alert instead.
    if (dialogId == 1)
    {
      if (NetworkChecker.isOnline(getApplicationContext()))
      {
        showProgress(getString(R.string.kb_connecting));
        purchaseHandler.purchase(pendingItemId);
      }
      else
      {
        MessageDialog.alert(getString(R.string.kb_offline), this);
      }
    }
  }

  @Override
  public final void onDialogDismissed(final int dialogId)
  {
    // Id 3 (errors and timeout) cancels or finishes, id 5 always finishes, and id 6 (no update)
    // runs the purchase-completed steps with an empty sku.
    if (dialogId == 3)
    {
      cancelOrFinish();
    }
    if (dialogId == 5)
    {
      finish();
    }
    if (dialogId == 6)
    {
      onPurchaseCompleted("");
    }
  }

}
