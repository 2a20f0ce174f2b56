/*
 * Gates app start on a market authorization and a server version check before launching the real
 * main activity by reflection. onStart reads the manifest metadata, maps "authCode" to a
 * SyronorContainer.Market value and, once the container reports authorization, calls
 * app_version_check. That method gathers version and OS details, POSTs them from an AsyncTask to
 * the "versionCheckURL" metadata, and keeps the reply in the task's message field. A reply of
 * "SAME", "ERROR" or empty, like any local metadata failure, launches the "PlayMainActivity"
 * class; any other reply shows a dialog instead. The back key and onPause both finish this
 * activity.
 */
package jp.syronor.activation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;

public class SyronorStartActivity extends Activity
{
    /**
     * Lets anonymous inner classes pass this activity as the Intent context without qualifying
     * this.
     */
    private final SyronorStartActivity myInstance	= this;
	/**
	 * Set in onStart; app_version_check and its callbacks read it, so they must only run after
	 * onStart.
	 */
	private Activity 	me;
    private SyronorContainer kContainer;
    private boolean optionRteurn;
    /**
     * Fully qualified class name from the "PlayMainActivity" metadata, loaded later with
     * Class.forName.
     */
    private String startAct = "";
	/**
	 * Progress marker: 0 before the check, 1 while gathering data and waiting on the server, 2
	 * once the main activity launch is attempted.
	 */
	private int appVersionCheck;
	private String versionName;
	private int versionCode;
	private String osVersion;
	/**
	 * Package name reported to the server, suffixed with the multi_package_identifier metadata
	 * when that is present.
	 */
	private String pacname;
	private String versionCheckUrl;

	
    @Override
    public void onStart()
    {
    	super.onStart();
        // 例外は元のハンドラへ渡します。
    	final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
    	// Wraps the previous default handler and forwards each uncaught exception to it unchanged;
    	// with no previous handler nothing further is done here.
    	Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
    	    @Override
    	    public void uncaughtException(Thread thread, Throwable ex) {
    	    	// ここに例外が来る仕組みになっています。
    	    	if (previous != null) previous.uncaughtException(thread, ex);
    	    }
    	});

        Log.d("Activation", "SyronorStartActivity");
        me = this;
        try{
            // A missing metadata bundle or authCode makes the following calls throw
            // NullPointerException, which the catch below turns into finishing the activity.
            ApplicationInfo appliInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = appliInfo.metaData;
            startAct = bundle.getString("PlayMainActivity");
            String marketCodeStr = bundle.getString("authCode");
            SyronorContainer.Market marketCode = null;
            // Matches are exact and case-sensitive; an authCode matching none of these leaves
            // marketCode null.
            if( marketCodeStr.equals("Android") )
            {
            	marketCode = SyronorContainer.Market.Android;
            	Log.d("marketCode", "Market.Android");
            }
            else if( marketCodeStr.equals("Syronor") )
            {
            	marketCode = SyronorContainer.Market.Syronor;
            	Log.d("marketCode", "Market.Syronor");
            }
            else if( marketCodeStr.equals("Auto") )
            {
            	marketCode = SyronorContainer.Market.Auto;
            	Log.d("marketCode", "Market.Auto");
            }
            else if( marketCodeStr.equals("Disabled") )
            {
            	marketCode = SyronorContainer.Market.Disabled;
            	Log.d("marketCode", "Market.Disabled");
            }
            else if( marketCodeStr.equals("Both") )
            {
            	marketCode = SyronorContainer.Market.Both;
            	Log.d("marketCode", "Market.Both");
            }
            else if( marketCodeStr.equals("") )
            {
            	marketCode = SyronorContainer.Market.Yahoo;
            	Log.d("marketCode", "");
            }
            else if( marketCodeStr.equals("Tstore") )
            {
            	marketCode = SyronorContainer.Market.Tstore;
            	Log.d("marketCode", "Market.Tstore");
            }
            // With no matching market nothing further happens, and the activity stays open until
            // back or pause finishes it.
            if(marketCode != null)
            {
				kContainer = SyronorContainer.getInstance();
				kContainer.init(myInstance, marketCode);
				// When not yet authorized, only authorize is called here; the version check and
				// main launch are not started from this path.
				if(!kContainer.isAuthorized())
				kContainer.authorize();
				else
				{
					optionRteurn = true;
	            	//OPTION
	        		appVersionCheck = 0;
	        		if(appVersionCheck == 0){
						app_version_check();
	        		}
				}
            }
        } catch(Exception e){
            e.printStackTrace();
            me.finish();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
    	boolean r;
    	// Back finishes the activity on key down, and the up event is consumed by returning true,
    	// so the default back handling never runs; other keys take the normal path.
    	if(event.getKeyCode()==KeyEvent.KEYCODE_BACK){
	    	if(event.getAction()==KeyEvent.ACTION_DOWN){
	        	this.finish();
	    		r = false;
	    	}else{
	    		r = true;
	    	}
    	}else{
    		r = super.dispatchKeyEvent(event);
    	}
    	return r;
    }
    
    //サスペンドされたら　アクテビティを終了
    @Override
    protected void onPause() {
     // Starting the main activity pauses this one, so this also closes the gate screen once the
     // next activity takes over.
     this.finish();
     super.onPause();
    }
    
    private void app_version_check()
    {
        appVersionCheck = 1;
        PackageInfo packageinfo;
        PackageManager pm = this.getPackageManager();

		boolean error = false;
		// Fallback value if the metadata lookup below fails: the plain package name.
		pacname = me.getPackageName();
  try{
        try {
             ApplicationInfo appliInfo = me.getPackageManager().getApplicationInfo(me.getPackageName(), PackageManager.GET_META_DATA);
             String multi_pac = appliInfo.metaData.getString("multi_package_identifier");
             versionCheckUrl = appliInfo.metaData.getString("versionCheckURL");
             // Example: package "com.example.app" with identifier ".lite" reports
             // "com.example.app.lite".
             if (multi_pac != null){
                 pacname = me.getPackageName() + multi_pac;
             }
        } catch (NameNotFoundException e) { error = true;  }

        // Any failure up to here, including a null metaData bundle, sets error and skips the
        // server check entirely.
        packageinfo = pm.getPackageInfo(this.getPackageName(), 0);
        versionName = packageinfo.versionName;
        versionCode = packageinfo.versionCode;
        osVersion = Build.VERSION.RELEASE;
   } catch (Exception e) { error = true; }
        if(!error){
        runOnUiThread(new Runnable() {
            public void run() {

            	new AsyncTask<Void, Void, String>() {
            		//サーバーチェック処理を記述
	            	String message;

					@Override
					protected String doInBackground(Void... arg0)
					{
                        URL url;
                        // A null or malformed URL throws in the URL constructor and falls to the
                        // catch, giving "ERROR".
                        String urlPath = versionCheckUrl;

                        try
                        {
				            url = new URL(urlPath);

				            HttpURLConnection httpClient = (HttpURLConnection) url.openConnection();
				            httpClient.setRequestMethod("POST");

				            // POSTメソッドが使用可・データを送れるようにセット
				            httpClient.setUseCaches(false);
				            httpClient.setDoInput(true);
				            httpClient.setDoOutput(true);

				            // 5 seconds to connect and 10 seconds per read; a timeout throws and
				            // also ends as "ERROR".
				            httpClient.setConnectTimeout(5000);
				            httpClient.setReadTimeout(10000);

				            // 送信データを文字列にセットする
				            String ver_parameters = new String("current_version=" + versionName + "&current_versioncode=" +
				  		               Integer.toString(versionCode));
				            // Example body:
				            // current_version=1.0&current_versioncode=3&os_version=9&package_name=com.example.app.
				            ver_parameters += "&" + "os_version=" + osVersion;
				            ver_parameters += "&" + "package_name=" + pacname;

	    					// パラメータを書き込む (データを送る)
				            PrintWriter outputStream = new PrintWriter(httpClient.getOutputStream());
							// Closing the writer flushes the body before the response code is
							// requested.
							outputStream.print(ver_parameters);
							outputStream.close();

							// ここではまだ接続されていない(と思われる)
							// レスポンスを受け取る準備をする (とりあえず接続)
							httpClient.connect();

							// ステータスコードを取得
							if(httpClient.getResponseCode()==200){
				                //レスポンスを取得する
				                BufferedReader bufferReader = null;

			                    bufferReader = new BufferedReader(
			                            new InputStreamReader(httpClient.getInputStream(),"UTF8"));

			                    StringBuffer postResponseStr = new StringBuffer();
			                    String clientLine;
			                    int cnt=0;
			                    for(;;){
					                clientLine = bufferReader.readLine();
				                    if(clientLine == null){
				                        bufferReader.close();
										// Lines are rejoined with "\n" and trimmed, so a reply of
										// "SAME\n" becomes "SAME".
										message = postResponseStr.toString().trim();
				                        break;
				                    }

		                            // 読み込んだデータを次の行(同列の次の行)に代入します
		                            postResponseStr.append(clientLine + "\n");
		                            cnt++;
	                        	}
							}else{
								// Any non-200 status is treated the same as a network failure.
								message = "ERROR";
							}

							// A blank reply also becomes "ERROR"; together with the catch, message
							// is never null when onPostExecute reads it.
							if(message == null){
								message = "ERROR";
							}else if(message.equals("")){
								message = "ERROR";
							}

							httpClient.disconnect();
                        }
                        catch(Exception e)
                        {
                        	message = "ERROR";
                        }

						// The returned value is unused; the outcome travels through the message
						// field, which onPostExecute reads on the UI thread.
						return "";
					}

					@Override
					protected void onPostExecute(final String result)
					{
						Log.d("onPostExecute", message);
						// These replies cover every failure path, so a server outage never blocks
						// startup and the app goes straight to the main activity.
						if(message.equals("SAME") || message.equals("ERROR") || message.equals(""))
						{
			        		appVersionCheck = 2;
		            		try{
		            			// An unknown or unloadable class name ends in the catch, which
		            			// finishes this activity without launching anything.
		            			Class<?> cls = Class.forName(startAct, false, me.getClassLoader());
		    	                Intent it = new Intent(myInstance, cls);
		    	                startActivity(it);
		            		} catch(Exception e){
		                        e.printStackTrace();
		                        me.finish();
		            		}
						}
						else
						{
		                    // Any other reply is shown in a dialog; its first character picks the
		                    // variant and the rest is parsed as the URI to open.
		                    me.runOnUiThread(new Runnable(){
		                        public void run()
		                        {
			                        AlertDialog.Builder builder = new AlertDialog.Builder(me);
			                        builder.setTitle("");
			                        if( message.substring(0, 1).equals(""))
			                        {
			                            builder.setMessage("");
			                            builder.setPositiveButton( "",
			                                							new DialogInterface.OnClickListener() {
			                                public void onClick(DialogInterface dialog, int id) {
	
			                                	// Cancelling also fires the cancel listener below,
			                                	// so this activity finishes as the link is opened.
			                                	dialog.cancel();
			                                    Uri uri = Uri.parse(message.substring(1));
														    Intent i = new Intent(Intent.ACTION_VIEW, uri);
			                                    try{
			                                        // A failure to open the URI is ignored; the activity
			                                        // still finishes through the cancel listener.
			                                        me.startActivity(i);
			                                    }catch(Exception e){
			                                    }
			                                }
			                            });
			                        }
			                        else if( message.substring(0, 1).equals(""))
			                        {
			                            builder.setMessage("");
			                            builder.setPositiveButton( "",
			                                                 new DialogInterface.OnClickListener() {
			                                public void onClick(DialogInterface dialog, int id) {
	
			                                	dialog.cancel();
			                                    Uri uri = Uri.parse(message.substring(1));
			                                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
			                                    try{
			                                        me.startActivity(i);
			                                    }catch(Exception e){
			                                    }
			                                }
			                            });
			                            builder.setNegativeButton( "",
			                			            new DialogInterface.OnClickListener() {
						                              public void onClick(DialogInterface dialog, int id) {

	
				                        		// This button skips the update and continues to the
				                        		// main activity the same way as a "SAME" reply.
				                        		appVersionCheck = 2;
				                            	try{
				                                    Class<?> cls = Class.forName(startAct, false, me.getClassLoader());
				                                    Intent it = new Intent(myInstance, cls);
				                                    startActivity(it);
		                        		    	}catch(Exception e2){
				                                e2.printStackTrace();
				                                me.finish();
		                            			}
			                                }
			                            });
			                        }
									// Cancelling the dialog, by back or by a button that calls
									// cancel, finishes this activity without launching the main
									// one.
									builder.setOnCancelListener( new DialogInterface.OnCancelListener(){
										public void onCancel(DialogInterface dialog)
										{
											 me.finish();
										}
									});
				                    AlertDialog alert = builder.create();
				                    alert.show();
	                    }
	                });
					}
					}
                }.execute(new Void[]{null, null, null});
            }
        });
  }else{
      // The local metadata or package lookup failed, so the server check is skipped and the main
      // activity is launched directly.
      appVersionCheck = 2;
  		try{
  			Class<?> cls = Class.forName(startAct, false, me.getClassLoader());
              Intent it = new Intent(myInstance, cls);
              startActivity(it);
		} catch(Exception e){
            e.printStackTrace();
            me.finish();
		}
  }
    }
  
}
