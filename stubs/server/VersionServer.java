// Stand-in for the vendor's version-check server (ver_check.php). It answers "SAME" (no update)
// to a request that names the package and its version code; its update replies are not known.
package server;

import java.util.Map;

public class VersionServer extends LoopbackServer {
	/** The last package that asked, or null. */
	public volatile String lastPackage;

	@Override
	protected String answer(String path, Map<String, String> form) {
		if (!form.containsKey("package_name") || !form.containsKey("current_versioncode"))
			return null;
		lastPackage = form.get("package_name");
		return "SAME";
	}
}
