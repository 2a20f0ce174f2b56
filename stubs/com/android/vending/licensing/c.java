// Stand-in for the licence library's checker (com.android.vending.licensing, obfuscated "c"); the
// library and Google Play's licence server are not served here. It reads the app's public key as
// the real checker does, and every check answers "not licensed" (d.a()) on the main thread.
package com.android.vending.licensing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;

public class c {
	private final Handler main = new Handler(Looper.getMainLooper());

	public c(Context context, i policy, String publicKey) {
		try {
			KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

	/** Checks the licence: the stand-in's server always refuses. */
	public void a(final d callback) {
		main.post(new Runnable() {
			public void run() {
				callback.a();
			}
		});
	}

	/** Releases the checker (nothing is bound). */
	public void a() {
	}
}
