/*
 * SyronorServerVerifier.doInBackground must return 0 both when no server has been started and when
 * VendorServer on port 18207 answers with an empty string. The server is stopped in finally so the
 * port is freed even if the assertion fails.
 */
package syronor.hitpoint.machine.util;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vendorserver.VendorServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SyronorServerVerifierTest {
	@Test
	public void refusedOrUnansweredIsNotVerified() throws Exception {
		SyronorServerVerifier v = new SyronorServerVerifier(RuntimeEnvironment.getApplication(), "pk", "data", "sig");
		assertEquals(0L, (long) v.doInBackground());
		HttpServer s = VendorServer.start(18207, "");
		try {
			assertEquals(0L, (long) v.doInBackground());
		} finally {
			s.stop(0);
		}
	}
}
