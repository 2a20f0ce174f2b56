/*
 * Robolectric tests of ConsentActivity and EulaActivity2 against a local ConsentServer. setUp
 * starts the server and writes the consentURL and privacyPolicyURL meta-data to point at it;
 * tearDown stops it. The tests run the page's JavaScript interface methods directly, then check
 * which activity was started and whether the screen is finishing.
 */
package game.syronor.eula2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Button;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.ConsentServer;
import syronor.hitpoint.machine.R;
import syronor.hitpoint.machine.SyronorAuthActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The consent page with its texts from the (stand-in) server, and the privacy policy it links to. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ja")
public class ConsentTest {
	private final Context app = RuntimeEnvironment.getApplication();
	private final ConsentServer server = new ConsentServer(3, Map.of("ja", "<p>同意しますか</p>"), Map.of("ja", "<p>方針</p>"));

	@Before
	public void setUp() throws Exception {
		// Runs AsyncTasks inline on the calling thread, so each fetch completes inside open().
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		String base = server.start();
		meta("consentURL", base + "/consent");
		meta("privacyPolicyURL", base + "/privacy");
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private void meta(String key, String value) {
		// The URLs go into the application's meta-data, inside the package info that the shadow
		// package manager returns.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData.putString(key, value);
	}

	private ConsentActivity open() {
		ConsentActivity co = Robolectric.buildActivity(ConsentActivity.class).setup().get();
		shadowOf(getMainLooper()).idle();
		return co;
	}

	private ConsentActivity.ConsentJsBridge bridge(ConsentActivity co) {
		// The page's JavaScript interface, registered as syronorEulaAndroid; the tests call its
		// methods without running any page script.
		return (ConsentActivity.ConsentJsBridge) shadowOf(co.webView).getJavascriptInterface("syronorEulaAndroid");
	}

	@Test
	public void agreeingStartsTheAuthGateAndIsRemembered() {
		ConsentActivity co = open();
		assertTrue(shadowOf(co.webView).getLastLoadDataWithBaseURL().data.contains("<p>同意しますか</p>"));
		// Back is consumed (returns true) and only shows a toast; the activity stays open.
		assertTrue(co.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(app.getString(R.string.toast_mes_backkey), ShadowToast.getTextOfLatestToast());
		assertFalse(co.isFinishing());
		bridge(co).Agree("x");
		assertEquals(SyronorAuthActivity.class.getName(), shadowOf(co).getNextStartedActivity().getComponent().getClassName());
		assertTrue(co.isFinishing());
		// With the server stopped, the second open still goes straight to the auth screen, so the
		// agreement is kept locally.
		server.stop();
		ConsentActivity again = open();
		assertEquals(SyronorAuthActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void privacyPolicyOpensFromThePageAndGoesBack() {
		ConsentActivity co = open();
		bridge(co).Viewprivacypolicy("");
		Intent policy = shadowOf(co).getNextStartedActivity();
		EulaActivity2 eula = Robolectric.buildActivity(EulaActivity2.class, policy).setup().get();
		assertTrue(shadowOf((android.webkit.WebView) eula.findViewById(R.id.eula_webview)).getLastLoadDataWithBaseURL().data.contains("<p>方針</p>"));
		Button close = eula.findViewById(R.id.eula_bt_close);
		// The button text comes from the ja resources selected by @Config.
		assertEquals("閉じる", close.getText().toString());
		close.performClick();
		// Closing the policy starts ConsentActivity again and finishes the policy screen.
		Intent back = shadowOf(eula).getNextStartedActivity();
		assertEquals(ConsentActivity.class.getName(), back.getComponent().getClassName());
		assertTrue(eula.isFinishing());
		// Disagreeing finishes the consent screen without starting any other activity.
		bridge(co).Disagree("");
		assertTrue(co.isFinishing());
		assertNull(shadowOf(co).getNextStartedActivity());
	}

	@Test
	public void noTextAndNothingStoredShowsNoAccess() {
		// Stopping the server before the first open leaves no text and nothing stored, so an alert
		// with err_not_access appears, and its OK button finishes the activity.
		server.stop();
		ConsentActivity co = open();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.err_not_access), shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertTrue(co.isFinishing());
	}
}
