/*
 * Runs an in-app purchase or a purchase-record check on a translucent full-screen screen, then
 * hands the outcome back to the calling activity as a result intent. onCreate reads the app and
 * item ids from the intent and checks connectivity. It then either asks syronorBillingService
 * whether billing is supported or goes straight to replaying stored purchase records. The nested
 * callback receives the service's answers, stores records in the shared PreferencesData and
 * changes the timer's text. The timer polls once a second, and its current text decides when and
 * how the screen ends through errorEnd or resultEnd.
 */
package syronor.hitpoint.machine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import java.util.ArrayList;

public class SyronorMarketBillingActivity extends Activity {
	
	/**
	 * Shared by the activity, the callback and the timer; holds the stored purchase records and
	 * the request flag read at start-up.
	 */
	static PreferencesData data;
	
	 private syronorCallback syronor_call;
	 private syronorBillingService syronor_Service;
	
	 private String syronor_apuriID;
	 private String syronor_itemID;
	 
	 /**
	  * Created in the syronorCallback constructor, so it is null until onCreate builds the
	  * callback; its text also serves as the state that each one-second tick acts on.
	  */
	 public timer tost_timer;
	
	 /**
	  * Values for action; only BILLING_WAIT is tested, gating record storage in get_resulrData and
	  * the success end in the timer.
	  */
	 private final int BILLING_START = 0;
	 private final int BILLING_LOAD = 1;
	 private final int BILLING_CHACK = 2;
	 private final int BILLING_WAIT = 3;
	 
	 private String itemid;
	 private String niftyid;
	 
	 private int  action;
	 
	 /**
	  * Filled by SynchronizationResponsCode before it sets the error text, so the timer can return
	  * it as the result code.
	  */
	 String error_code="";
	 //エラーメッセージ
	 private final String RESPONS_USER_CANCELED="USER_CANCELED";
	 private final String RESPONS_SERVICE_UNAVAILABLE="SERVICE_UNAVAILABLE";
	 private final String RESPONS_BILLING_UNAVAILABLE="BILLING_UNAVAILABLE";
	 private final String RESPONS_ITEM_UNAVAILABLE="ITEM_UNAVAILABLE";
	 private final String RESPONS_DEVELOPER_ERROR="DEVELOPER_ERROR";
	 private final String RESPONS_ERROR="MARKET_ERROR";
	 
	 private final String RESPONS_ERROR_CODE="RESPONS_ERROR";
	 
	 private final String NETWORK_NOT="NOT_NETWORK";
	 private final String MARKET_SUPPORTED_NOT="NOT_MARKET_SUPPORTED";
	 private final String TIMOUT="TIMEOUT_ERROR";
	 
	 private final String NO_ITEM="NO_ITEM";
	 
	 //メッセージテーブル
	 
	 private final String SUPPORTED_MES="Marketアプリのサポートを確認しております...";
	 private final String PERCASH_MES="アプリ内課金処理を行います...処理の完了までに時間が掛かる場合がございます。";
	 private final String RESTOR_MES="前回の購入処理が正常に終了されておりませんでした。正常化の処理を行います。少々お待ち下さい。";
	 private final String RELEASE_MES="購入情報の確認を行います。";
	 private final String RETOR_CHACK_MES="未処理のデータを確認しましたたため、正常化の処理を行います。少々お待ち下さい。";
	 private final String DEFOULT_ERROR_MES="エラーを確認しました。アプリ内課金を終了します。";
	 private final String SUPPORTE_ERROR_MES="AndroidMarketがサポートされておりません。アプリ内課金を終了します。";
	 private final String NETWORK_ERROR_MES="通信出来ません。通信状態をご確認ください。";
	 private final String PERCASH_CANSEL="アプリ内課金をキャンセルしました。ゲーム画面に戻ります。";
	 private final String TIMEOUT_MES="制限時間を超えました。アプリ内課金を終了します。しばらく時間を置いて再度お試しください。";
	 private final String TIMEOUT_MES2="購入情報が見つかりませんでした。処理の反映に時間が掛かる場合もございますので、しばらく時間を置いてから再度お試しください。";
	 private final String PERCASH_OK_MES="購入データの反映が完了致しました。ゲーム画面に戻ります。";
	 private final String PERCASH_NOT_MES="アプリ内課金を終了し、ゲーム画面に戻ります。";
	 private final String PERCASH_NOT_ITEM="購入済みをアイテムが見つかりませんでした。";
	 private final String PERCASH_RESULTDATA_MES="未反映の購入データを確認しました。未反映のデータをゲームに反映させます。";
	 
	 private final String PURCHFINSH="purchaseFinsh";
	 
	 /**
	  * Number of stored purchase records when the screen opened; resultEnd uses it to choose
	  * between RESULT_DATA and RESULT_COMPLET.
	  */
	 private int buy_count; 
	 
	 /**
	  * Request flag read at start: when true the purchase request is sent, otherwise the history
	  * check runs first.
	  */
	 private boolean old_chackFlag;
	 
	 private boolean mainAction=true;
	 /**
	  * Cleared only on the release-check path (empty item id), which shortens the timeout from 60
	  * ticks to 30.
	  */
	 private boolean releaseChack=true;
	 
	 @Override
	 public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 init();
		 action=BILLING_START;
		 
		 syronor_Service=new syronorBillingService();
		 syronor_Service.setContext(SyronorMarketBillingActivity.this,syronor_apuriID);
		
		 // The callback must be built before any tost_timer call below, because its constructor
		 // creates the timer.
		 syronor_call = new syronorCallback();
	     PurchaseController.regist(syronor_call);
	     
	     data=new PreferencesData(SyronorMarketBillingActivity.this,syronor_apuriID);
	     
	     old_chackFlag=data.old_requestChack();
	     buy_count=data.data_cnt();
	     
	     //通信状態の確認
	     ConnectivityManager cm =(ConnectivityManager)getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
	   	 NetworkInfo nInfo = cm.getActiveNetworkInfo(); 
	   	 
	   	if (nInfo!= null) {
			if (nInfo.isConnected()) {
				// Throws if SYRONOR_ITEM_ID is absent from the intent. An empty string selects the
				// release-check path instead of a purchase.
				if(!syronor_itemID.equals("")){
					if(buy_count>0){
						// Pending records exist, so no service call is made: the timer shows this
						// notice on its second tick and calls resultEnd once timeCnt passes 6.
						tost_timer.setText("未処理のデータを確認しましたたため、正常化の処理を行います。少々お待ち下さい。");
		    			action=BILLING_LOAD;
					}else{
						
						Toast_messegDraw(SUPPORTED_MES);
			    		syronor_Service.buychack();
					}
				}else{
					Toast_messegDraw(RELEASE_MES);
					releaseChack=false;
					syronor_Service.buychack();
					
				}
	        }else{
	        	tost_timer.setText(NETWORK_ERROR_MES);
	        }
		} else {
			tost_timer.setText(NETWORK_ERROR_MES);
		}
	 }
	 
	 @Override
    protected void onStart(){
		 super.onStart();
		 Log.i("syronorMarketBillingActivity", "onStart");
		 // Registered again on every start because onStop unregisters it.
		 PurchaseController.regist(syronor_call);
	 }
	 
	 @Override
	 protected void onResume(){
		 Log.i("syronorMarketBillingActivity", "onResume");
		 
	        super.onResume();
	        if (tost_timer != null) {
				// Posts the first tick at once; each tick schedules the next, so the poll runs
				// only between resume and pause.
				tost_timer.sleep(0);
			}

	 }
	    
	 @Override
	    protected void onRestart() {
		 Log.i("syronorMarketBillingActivity", "onRestart");
	        super.onRestart();
	 }
	 
	 @Override
	    protected void onPause(){
		 Log.i("syronorMarketBillingActivity", "onPause");
	    	super.onPause();
	    	if (tost_timer != null) {
				// Stopping keeps timeCnt as it is, so counting continues from the same value after
				// resume.
				tost_timer.stop();
			}
	    }
	    
	 @Override
	    protected void onStop() {
		 super.onStop();
		 PurchaseController.unregist(syronor_call);
		 Log.i("syronorMarketBillingActivity", "onStop");
	 }
	 
	 @Override
	    protected void onDestroy() {
		 super.onDestroy();
		 Log.i("syronorMarketBillingActivity", "onDestroy");
		 if (tost_timer != null) {
				tost_timer.stop();
				tost_timer = null;
		 }
		 if(syronor_Service!=null){
			 syronor_Service.unbind();
		 }
		 System.gc();
	 }
	 
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		 // Super is never called; every key except Back is reported as handled.
		 return (keyCode != KeyEvent.KEYCODE_BACK);
	 }
 
	 
	 private void init() {
				requestWindowFeature(Window.FEATURE_NO_TITLE);
				// スタータスバーを非表示
				getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
				getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
				// 背景を半透明にします
				getWindow().setFormat(PixelFormat.TRANSLUCENT);

				Intent i = getIntent();
				// Both extras are read before setContentView; the app id also suffixes every
				// result extra key.
				syronor_apuriID = i.getStringExtra("SYRONOR_APP_ID");
				syronor_itemID = i.getStringExtra("SYRONOR_ITEM_ID");
				setContentView(R.layout.billing);
				
				return;
			}
	 
	
		 
		 /**
		  * Stops the poll first so no later tick can end the screen a second time; the result
		  * carries the given code with item 'notId'.
		  */
		 private void errorEnd(String mes,String code){
			
			 if (tost_timer != null) {
					tost_timer.stop();
				}
			 returnActivity(false,"",code);
			 finish();
		 }
		 
		 private void resultEnd(String mes){
			 if (tost_timer != null) {
					tost_timer.stop();
			}
			int buy_re_cnt=data.data_cnt();
			if(buy_re_cnt>0){
				itemid = data.data_item();
				niftyid = data.data_notify();
				// Both ids are read before Updating_data is called, and the count logged next is
				// the value after that call.
				data.Updating_data();
				Log.i("syronorMarketBillingActivity", "cnt = " + data.data_cnt());
				// Two or more records at entry give RESULT_WAITDATA; exactly one gives RESULT_DATA
				// if records existed at start-up (buy_count > 0), otherwise RESULT_COMPLET.
				if(buy_re_cnt>1){
					returnActivity(true,itemid,"RESULT_WAITDATA");
				}else{
					if(buy_count>0){
						returnActivity(true,itemid,"RESULT_DATA");
					}else{
						returnActivity(true,itemid,"RESULT_COMPLET");
					}
				}
				finish();
			}else{
				errorEnd(PERCASH_NOT_ITEM,NO_ITEM);
			}
		 }

		 
		 private void returnActivity(boolean buy,String id,String buy_pattern){
			 Intent i = new Intent(getApplicationContext(), machine_android.class);
				// The id 'purchaseFinsh' is reported like a failure with 'notId'; the pattern is
				// passed in both branches and the result code is always RESULT_OK.
				if (buy&& id.equals(PURCHFINSH)==false) {
					i.putExtra("KEMCOITEM"+syronor_apuriID, id);
					i.putExtra("KEMCORESULETCODE"+syronor_apuriID, "RESULT");
					i.putExtra("KEMCOPATTERN"+syronor_apuriID, buy_pattern);
				}else{
					i.putExtra("KEMCOITEM"+syronor_apuriID, "notId");
					i.putExtra("KEMCORESULETCODE"+syronor_apuriID, "RESULT_NOT");
					i.putExtra("KEMCOPATTERN"+syronor_apuriID, buy_pattern);
				}
				setResult(Activity.RESULT_OK, i);
		 }
		 
		 
		public void Toast_messegDraw(String text) {
			 Toast.makeText(this, text,Toast.LENGTH_SHORT).show();
		 }
		 
		 /**
		  * Receives the billing service's answers and steers the screen by storing records and
		  * setting the timer text the poll reacts to.
		  */
		 class syronorCallback extends PurchaseCallback {
			 
		        /** コンストラクタ
		         */
		        public syronorCallback(){
		            super(SyronorMarketBillingActivity.this);
		            tost_timer= new timer();
	            
		            tost_timer.setText(SUPPORTED_MES);
	                
		        }

		        //マーケットビリングチェックコールバック
		        @Override
		        public void MarketBillingSupported(boolean status) {
		        	
		        	if(status){
		        
		        		// Purchase path: with the flag set it is cleared and the request sent;
		        		// otherwise RESTOR_MES gives the history check 30 ticks before the screen
		        		// ends with NO_ITEM.
		        		if(releaseChack){
		        			if(old_chackFlag){
		        				data.now_requestSave(false);
		        				tost_timer.setText(PERCASH_MES);
		        				action=BILLING_WAIT;
		        				syronor_Service.requestStart(syronor_itemID);
		        			}else{
		        				tost_timer.setText(RESTOR_MES);
		        				action=BILLING_WAIT;
		        				syronor_Service.historrychack();
		        			}
		        		}else{	
		        			// Release-check path: the empty text matches no branch, so only
		        			// PERCASH_OK_MES from lastChack or the 30-tick timeout ends the
		        			// screen.
		        			action=BILLING_WAIT;
		        			tost_timer.setText("");
		        			syronor_Service.historrychack();
		        		}
		        	}else{
		        		
		        		// Not supported: the timer ends the screen with NOT_MARKET_SUPPORTED after
		        		// four ticks.
		        		tost_timer.setText(SUPPORTE_ERROR_MES);
		        		
		        		}
					}
		        
		        
				//購入リクエストコールバック
				@Override
				public void buyRequstChack(boolean status) {
					
				}


				
				// 同期レスポンスコードコールバック
				@Override
				public void SynchronizationResponsCode(Consts.Syronor_ResponseCode code) {
					if(code!=Consts.Syronor_ResponseCode.RESULT_OK){
						// Any non-OK code starts as RESPONS_ERROR and is replaced when it matches
						// one of the listed codes.
						error_code=RESPONS_ERROR_CODE;
						if(code==Consts.Syronor_ResponseCode.RESULT_USER_CANCELED){
							error_code=RESPONS_USER_CANCELED;
						}
						if(code==Consts.Syronor_ResponseCode.RESULT_SERVICE_UNAVAILABLE){
							error_code=RESPONS_SERVICE_UNAVAILABLE;
						}
						if(code==Consts.Syronor_ResponseCode.RESULT_BILLING_UNAVAILABLE){
							error_code=RESPONS_BILLING_UNAVAILABLE;
						}
						if(code==Consts.Syronor_ResponseCode.RESULT_ITEM_UNAVAILABLE){
							error_code=RESPONS_ITEM_UNAVAILABLE;
						}
						if(code==Consts.Syronor_ResponseCode.RESULT_DEVELOPER_ERROR){
							error_code=RESPONS_DEVELOPER_ERROR;
						}
						if(code==Consts.Syronor_ResponseCode.RESULT_ERROR){
							error_code=RESPONS_ERROR;
						}
						// Set after error_code so the timer's DEFOULT_ERROR_MES branch returns the
						// mapped code.
						tost_timer.setText(DEFOULT_ERROR_MES);
					}
					
				}

				
				
				// 非同期レスポンスコードコールバック
				@Override
				public void AsynchronousResponsCode(Consts.Syronor_ResponseCode code) {
					if(code!=Consts.Syronor_ResponseCode.RESULT_OK){
						// Only a user cancel is acted on here; other asynchronous codes leave the
						// text, and the poll, unchanged.
						if(code==Consts.Syronor_ResponseCode.RESULT_USER_CANCELED){
						    		data.now_requestSave(true);   
						    	
								tost_timer.setText(PERCASH_CANSEL);
							
						}
					}
					
				}

				//取得レスポンスコールバック
				@Override
				public void get_resulrData(int code,
						ArrayList<String> chnotifi, ArrayList<String> chitem, ArrayList<String> notifi
						) {
					int buy_data_cnt=data.data_cnt();
					// Records are stored only when none are held yet and a request is in progress,
					// so an earlier record is not overwritten.
					if(buy_data_cnt<=0)	{
						if(action==BILLING_WAIT){
							Log.i("syronorMarketBillingActivity", "get_resulrData");
							if(code>0){
								data.now_ResultData(code,chnotifi,chitem);
							}
							// Every received notification id is confirmed back to the service as
							// one array.
							if(!notifi.isEmpty()){
	 				        	String[] notifyid = new String[notifi.size()];
	 				        	
							    	notifi.toArray(notifyid);
								syronor_Service.confirmNotifications(notifyid);
							}
						}
					}
				}

				//終了チェックコールバック
				
				@Override
				public void lastChack(boolean chack) {
					// On success, PERCASH_OK_MES is set only when records exist; with none the
					// text stays and the poll runs on toward its timeout.
					if(chack){ 
						data.now_requestSave(true);
						int buy_data_cnt=data.data_cnt();
						if(buy_data_cnt>0){
						tost_timer.setText(PERCASH_OK_MES);
					}
					}else{
						tost_timer.setText(DEFOULT_ERROR_MES);
					}
					
				}

		    }
		 
		 /**
		  * One-second poll on the main thread, driven by message 0; the text set last picks which
		  * end condition applies.
		  */
		 public class timer extends Handler {
	    	 
				int timeCnt;

				String text = null;
				public void setText(String string) {
					text = string;
					// Resetting the count gives each new message its full time budget.
					timeCnt = 0;

				}
				
			
				@Override
				public void handleMessage(Message iMSG) {
					Log.i("SyronorMarketBillingActivity","timer");
					if (text.equals(SUPPORTED_MES)) {
					}
						if (text.equals(PERCASH_MES)) {
						}
				
					// For example, after setText(NETWORK_ERROR_MES) ticks at timeCnt 0 to 3 only
					// increment, and the tick at 4 calls errorEnd.
					if (text.equals(RESTOR_MES) && timeCnt > 30) {
						data.now_requestSave(true);
						errorEnd(PERCASH_NOT_MES,NO_ITEM);
					} else if (text.equals(SUPPORTE_ERROR_MES) && timeCnt > 3) {
						errorEnd(SUPPORTE_ERROR_MES,MARKET_SUPPORTED_NOT);
					} else if (text.equals(DEFOULT_ERROR_MES) && timeCnt > 3) {
						errorEnd(DEFOULT_ERROR_MES,error_code);
					} else if (text.equals(NETWORK_ERROR_MES) && timeCnt > 3) {
						errorEnd(NETWORK_ERROR_MES,NETWORK_NOT);
					} else if (text.equals(PERCASH_CANSEL) && timeCnt > 3) {
						errorEnd(PERCASH_CANSEL,RESPONS_USER_CANCELED);
					} else {
						// The return is needed because resultEnd finishes the screen; below 7 the
						// tick falls through to the checks and increments.
						if (text.equals(RETOR_CHACK_MES)) {
							if(timeCnt==1){
							Toast_messegDraw(RETOR_CHACK_MES);
							}
							if (timeCnt > 6) { 
								resultEnd(PERCASH_RESULTDATA_MES);
								return;
							}
						}
						// Branches that end the screen post no further tick, so the poll stops
						// with them.
						if (text.equals(PERCASH_OK_MES) && action == BILLING_WAIT) {
					 		resultEnd(PERCASH_OK_MES);
					 	}else if(!releaseChack && timeCnt > 30){
				 			errorEnd(TIMEOUT_MES2,TIMOUT);
						}else if (timeCnt > 60) {
							errorEnd(TIMEOUT_MES,TIMOUT);
						}else {
							// 1秒ごとに再チェック
							timeCnt++;
							if (this != null) {
								sleep(1000);

							}
						}
					}
					
				}
				public void sleep(long delayMills) {
					// Removing the pending tick first keeps at most one message 0 queued, so
					// onResume and the poll never double the rate.
					removeMessages(0);
					sendMessageDelayed(obtainMessage(0), delayMills);
				}

				public void stop() {
					removeMessages(0);
				}
		 }

}
