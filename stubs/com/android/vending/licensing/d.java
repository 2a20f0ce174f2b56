// Stand-in for the licence library's callback interface (com.android.vending.licensing, "d"):
// a(h) licensed, a() not licensed, b() error.
package com.android.vending.licensing;

public interface d {
	void a(h data);

	void a();

	void b();
}
