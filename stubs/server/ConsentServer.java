// Stand-in for the vendor's consent-text server. It serves the consent pages (path /consent) and
// the privacy-policy pages (path /privacy) it was given, one per language, in the vendor's text
// format: a first line "page_ver=" (or "eula_ver=") listing version_language entries, then each
// page between its "<!--...-->" marker and "<!--end-->".
package server;

import java.util.Map;

public class ConsentServer extends LoopbackServer {
	private final int version;
	private final Map<String, String> consent;
	private final Map<String, String> privacy;

	public ConsentServer(int version, Map<String, String> consent, Map<String, String> privacy) {
		this.version = version;
		this.consent = consent;
		this.privacy = privacy;
	}

	@Override
	protected String answer(String path, Map<String, String> form) {
		if (path.equals("/consent"))
			return text("page_ver=", "eula_agreement_confirmation_", consent);
		if (path.equals("/privacy"))
			return text("eula_ver=", "eula_", privacy);
		return null;
	}

	private String text(String header, String marker, Map<String, String> pages) {
		StringBuilder versions = new StringBuilder();
		StringBuilder body = new StringBuilder();
		for (Map.Entry<String, String> page : pages.entrySet()) {
			versions.append(versions.length() == 0 ? "" : ",").append(version).append("_").append(page.getKey());
			body.append("<!--").append(marker).append(page.getKey()).append(".html-->\n")
					.append(page.getValue()).append("\n<!--end-->\n");
		}
		return header + versions + "\n" + body;
	}
}
