/*
 * Checks a signed purchase on a background thread by sending the public key, signed data and
 * signature to a verification URL read from string resources. doInBackground calls verifyPurchase,
 * which makes a GET query through HttpUtil and turns the reply into a Long result.
 */
package syronor.hitpoint.machine.util;

import android.content.Context;
import android.os.AsyncTask;

import java.util.HashMap;

import syronor.hitpoint.machine.R;
import syronor.hitpoint.machine.http.HttpUtil;

public class SyronorServerVerifier extends AsyncTask<String, Integer, Long> {
	
    static final String TAG = "SyronorServerVerifier";	
    
    String mPublicKey;
    String mData;
    String mSignature;
    Context mContext;
    
    public SyronorServerVerifier(Context context, String base64PublicKey,
    		String signedData, String signature) {
    	
		mContext = context;
		
    	mPublicKey = base64PublicKey;
    	
    	mData = signedData;
    	
    	mSignature = signature;    	
	}
    
	private boolean verifyPurchase() {
		
		boolean result = false;		
		
		// The three values stored by the constructor go to the server under the parameter names
		// pk, data and sig.
		HashMap<String, String> entity = new HashMap<String, String>() {
			{
				put("pk" , mPublicKey);
				put("data" , mData);
				put("sig" , mSignature);
			}
		};
		
		HttpUtil.HttpResult res = HttpUtil.query("GET", mContext.getString(R.string.verify_url), null, entity, null);
		// Only an exact "OK" body verifies; a failed query has no body and does not verify.
		if("OK".equals(res.body))result = true;
		
		return result;
	}
	
	@Override
	protected Long doInBackground(String... params) {

		// The result is 1 only when verifyPurchase returns true, otherwise 0; the params passed to
		// execute are never read.
		Long result = 0l;
		if(verifyPurchase()){
			result = 1l;
		}
		return result;
	}
}
