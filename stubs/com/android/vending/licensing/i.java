// Stand-in for the licence library's policy (com.android.vending.licensing, "i"); the stand-in
// checker does not consult it.
package com.android.vending.licensing;

public class i {
}
