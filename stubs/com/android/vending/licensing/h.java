// Stand-in for the licence library's response data (com.android.vending.licensing, "h"); f is the
// signed response text.
package com.android.vending.licensing;

public class h {
	public String f;
}
