package syronor.hitpoint.machine.util;

/**
 * Represents the result of an in-app billing operation.
 * A result is composed of a response code (an integer) and possibly a
 * message (String). You can get those by calling
 * {@link #getResponse} and {@link #getMessage()}, respectively. You
 * can also inquire whether a result is a success or a failure by
 * calling {@link #isSuccess()} and {@link #isFailure()}.
 */
public class IabResult {
	
	String mAPI2ErrorMessage;
	
    int mResponse;
    String mMessage;

    /**
     * A null or blank message falls back to the response description alone; otherwise the
     * description is appended, e.g. "x (response: ...)".
     */
    public IabResult(int response, String message) {
        mResponse = response;
        if (message == null || message.trim().length() == 0) {
            mMessage = IabHelper.getResponseDesc(response);
        }
        else {
            mMessage = message + " (response: " + IabHelper.getResponseDesc(response) + ")";
        }
        
        // Computed once here; getAPI2ErrorMessage returns this code name, not mMessage.
        mAPI2ErrorMessage = errorMessageFromErrorCode(response);
    }
    
    // Maps a response code to the error name reported through the API
    private String errorMessageFromErrorCode(int response){
    	
    	String result = "";
    	
    	switch (response) {
			case IabHelper.BILLING_RESPONSE_RESULT_USER_CANCELED :
				result =  "BILLINGERROR_USER_CANCELED";
				break;
			
			case IabHelper.BILLING_RESPONSE_RESULT_ERROR :
				result =  "BILLINGERROR_RESULT_ERROR";
				break;
				
			case IabHelper.BILLING_RESPONSE_RESULT_DEVELOPER_ERROR :
				result =  "BILLINGERROR_RESULT_DEVELOPER_ERROR";
				break;
				
			case IabHelper.BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED :
				result =  "BILLINGERROR_ITEM_ALREADY_OWNED";
				break;
				
			case IabHelper.BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED :
				result =  "BILLINGERROR_ITEM_NOT_OWNED";
				break;
				
			case IabHelper.BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE :
				result =  "BILLINGERROR_RESULT_ITEM_UNAVAILABLE";
				break;
				
			case IabHelper.BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE :
				result =  "BILLINGERROR_RESULT_BILLING_UNAVAILABLE";
				break;
				
			// Negative codes come from the helper itself, not the billing service. -1005 shares
			// the user-cancel name so callers handle both the same way.
			case -1005 :
				result =  "BILLINGERROR_USER_CANCELED";
				break;
				
			case -1002 :
				result =  "NOTPAY";
				break;
				
			case -1004 :
				result =  "BILLINGERROR_NOTREPUEST";
				break;
				
			case -1003 :
				result =  "BILLINGERROR_VERIFICATION_FAILED";
				break;
				
			case -1001 :
				result =  "NOTACCESS";
				break;

			// An empty string, never null, for success and for unlisted codes, so callers can
			// compare without a null check.
			default :
				result =  "";
				break;
    	}
    	    	
    	return result;
    }

    public int getResponse() { return mResponse; }
    public String getMessage() { return mMessage; }
    /**
     * Any code other than BILLING_RESPONSE_RESULT_OK counts as failure, including the helper's
     * negative codes.
     */
    public boolean isSuccess() { return mResponse == IabHelper.BILLING_RESPONSE_RESULT_OK; }
    public boolean isFailure() { return !isSuccess(); }
    public String toString() { return "IabResult: " + getMessage(); }
    
    public String getAPI2ErrorMessage() { return mAPI2ErrorMessage; }
}
