// Stand-in for the vendor's activation server (certify.php). It has no purchases: every request
// that names an app and a user is answered "0" (not purchased).
package server;

import java.util.Map;

public class ActivationServer extends LoopbackServer {
	@Override
	protected String answer(String path, Map<String, String> form) {
		if (!form.containsKey("app_code") || !form.containsKey("u_id"))
			return null;
		return "0";
	}
}
