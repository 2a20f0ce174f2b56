/*
 * Wraps one Google Mobile Ads interstitial and tracks its life in an int state plus several flags
 * that callers poll. setAdInit must run first to create the ad and its listener. LoadInterAd or
 * debug_LoadInterAd then requests an ad and sets STATE_WAIT, and the listener moves the state to
 * STATE_OK or STATE_ERR. NewshowAd shows a loaded ad, after which a close returns the state to
 * STATE_WAIT. freeData and fast_init drop the ad, so later loads do nothing until setAdInit runs
 * again.
 */
package syronor.hitpoint.machine;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class GAdInterstitial {
	/**
	 * No method here sets STATE_END; the load methods and listener callbacks set the other three.
	 */
	static final int STATE_WAIT = 0;
	static final int STATE_OK = 1;
	static final int STATE_ERR = 2;
	static final int STATE_END = 3;
	
	private int stateCode;
	private boolean LoadCheckStiFlag;
	private boolean InstViewFlag;
	private boolean ErrorViewFlag;
	private boolean CloseViewFlag;
	private InterstitialAd interstitial = null;/*広告のクラスを設定*/
	private AdListener interstitialListener = null;/*広告の動作時のクラスを設定*/
	/**
	 * Only fast_init and the accessor methods touch it; nothing in this class acts on its value.
	 */
	public boolean mIsViewProcFlag;
	
	public GAdInterstitial(){
		fast_init();
	}
	
	public void fast_init() {
		stateCode = STATE_WAIT;
		LoadCheckStiFlag = false;
		InstViewFlag = false;
		ErrorViewFlag = false;
		CloseViewFlag = false;
		interstitial = null;
		interstitialListener = null;
		mIsViewProcFlag = false;
	}
	
	public int returnstateCode() {
		return stateCode;	
	}
	
	public boolean returnLoadCheck() {
		return LoadCheckStiFlag;	
	}
	
	public boolean returnInstView() {
		return InstViewFlag;	
	}
	
	public boolean returnErrorView() {
		return ErrorViewFlag;	
	}
	
	public boolean returnCloseView() {
		return CloseViewFlag;	
	}
	
	/**
	 * Returns the same value as Now_LoadFlag.
	 */
	public boolean getLoadOk(){
		return  (stateCode== STATE_OK);
	}
	
	public void setstateCode(int _atai){
		stateCode= _atai;
	}
	
	/*==============================*/
	/*ロードチェックidを呼び出し、変更するrutin */
	/*==============*/
	public void setLoadCheck(boolean _flag) {
		LoadCheckStiFlag = _flag;	
	}
	/*==============================*/
	/*インストール表示idを呼び出し、変更するrutin */
	/*==============*/
	public void setInstView(boolean _flag) {
		InstViewFlag = _flag;	
	}
	/*==============================*/
	/*エラー表示idを呼び出し、変更するrutin */
	/*==============*/
	public void setErrorView(boolean _flag) {
		ErrorViewFlag = _flag;	
	}
	/*==============================*/
	/*広告表示idを呼び出し、変更するrutin */
	/*==============*/
	public void setCloseView(boolean _flag) {
		CloseViewFlag = _flag;	
	}
	/*==============================*/
	/* 処理中フラグを設置するルーティン */
	/*==============*/
	public void setViewProcFlag(boolean _flag) {
		mIsViewProcFlag = _flag;	
	}
	/*==============================*/
	/* 処理中フラグの値を読込ルーティン */
	/*==============*/
	public boolean getViewProcFlag() {
		return mIsViewProcFlag;	
	}
	/*==============================*/
	/* フラグチェックルーティン */
	/*============================*/
	public boolean Now_LoadFlag(){
		return returnstateCode() == STATE_OK;
	}
	
	/*==============================*/
	/*=広告の初期化*/
	/*==============================*/
	public void setAdInit(final machine_android _act , final String _ID){
		// The callbacks call this object's own setters, so ad events change the state that the
		// return and get methods report.
		interstitialListener = new AdListener() {
			/*==============================*/
			/*=広告下準備=*/
			/*==============================*/
			@Override
			public void onAdLoaded() {
				setErrorView(false);
				setstateCode(STATE_OK);
				setLoadCheck(false);
			}
			/*==============================*/
			/*=広告クローズ=*/
			/*==============================*/
			@Override
			public void onAdClosed() {
				setCloseView(false);
				// interstitial is null after freeData or fast_init, so a close seen after either
				// reports an error instead of readying another load.
				if(interstitial != null) {
					setstateCode(STATE_WAIT);
					setErrorView(false);
				}else{
					setstateCode(STATE_ERR);
					setErrorView(true);
				}
			}
			/*==============================*/
			/*=広告ロードエラー=*/
			/*==============================*/
			@Override
			public void onAdFailedToLoad(int errorCode) {
				setLoadCheck(false);
				setErrorView(true);
				setstateCode(STATE_ERR);
			}
		};
		
		// Passing _act as the context means machine_android must be a Context subtype.
		interstitial = new InterstitialAd(_act);
		interstitial.setAdUnitId(_ID);
		interstitial.setAdListener(interstitialListener);
		
	}
	
	public void freeData(){
		if (interstitial != null){
			interstitial =null;
		}

		if(interstitialListener != null) {
			interstitialListener = null;
		}
	}
	
	
	/**
	 * Does nothing when setAdInit was not called. Setting STATE_WAIT first keeps getLoadOk false
	 * until onAdLoaded runs.
	 */
	public void LoadInterAd() {
	    if (interstitial != null){
	    	setstateCode(STATE_WAIT);	
	    	AdRequest adRequest = new AdRequest.Builder().build();
	    	interstitial.loadAd(adRequest);
	    }
	}
	
	public void debug_LoadInterAd() {
	    if (interstitial != null){
	    	setstateCode(STATE_WAIT);	
	    	// Reads indexes 0 to 4, so admobTestDeviceIDs needs at least five entries.
	    	AdRequest adRequest = new AdRequest.Builder().addTestDevice(machine_android.admobTestDeviceIDs[0])
	                .addTestDevice(machine_android.admobTestDeviceIDs[1])
	                .addTestDevice(machine_android.admobTestDeviceIDs[2])
	                .addTestDevice(machine_android.admobTestDeviceIDs[3])
	                .addTestDevice(machine_android.admobTestDeviceIDs[4]).build();
	    	interstitial.loadAd(adRequest);
	    }
	}
	
	
	/*==============================*/
	/*=広告の呼び出し=*/
	/*==============================*/
	public void NewshowAd(){
		// interstitial must be non-null, so setAdInit has to come first. InstView records whether
		// a show was attempted, and CloseView stays true from the show until onAdClosed clears it.
		if (interstitial.isLoaded()){
			setInstView(true);
			interstitial.show();
			setCloseView(true);
		}else{
			setInstView(false);
		}
	}
	

}
