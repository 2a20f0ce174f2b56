/*
 * Checks that HttpUtil.queryStream reports success only when a loopback server answers the path,
 * and reports failure for an unanswered path or a stopped server.
 */
package syronor.hitpoint.machine.http;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import server.LoopbackServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {
	@Test
	public void byteStreamQuerySucceedsOnlyWhenTheServerAnswers() throws Exception {
		LoopbackServer server = new LoopbackServer() {
			@Override
			protected String answer(String path, Map<String, String> form) {
				// A null answer leaves the path unanswered, which queryStream must report as
				// failure.
				return path.equals("/data") ? "OK" : null;
			}
		};
		String base = server.start();
		try {
			HttpUtil.HttpResult found = HttpUtil.queryStream(base + "/data", new byte[] {1});
			assertTrue(found.result);
			assertEquals("OK", found.body);
			assertFalse(HttpUtil.queryStream(base + "/missing", new byte[] {1}).result);
		} finally {
			server.stop();
		}
		// Reuses the base URL after stop, so nothing listens there and the query fails.
		assertFalse(HttpUtil.queryStream(base + "/data", new byte[] {1}).result);
	}
}
