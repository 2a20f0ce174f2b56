/*
 * Drives the start-up screens under Robolectric, from the launcher through the version check,
 * licence check, activation and auth gate, and asserts which screen each one starts or which
 * dialog it shows. Loopback servers stand in for the version and activation endpoints; their URLs
 * reach the app through the package's meta-data. Each test builds screens with the intents the
 * previous screen produced, and idles the main looper so that posted work runs before the result
 * is read. Background tasks run inline, so server replies are already handled when a screen's
 * setup returns.
 */
package game.syronor.activation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import com.android.vending.licensing.h;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import jp.syronor.activation.SyronorStartActivity;
import server.ActivationServer;
import server.VersionServer;
import syronor.hitpoint.machine.SyronorAuthActivity;
import syronor.hitpoint.machine.machine_android;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Launcher, version check, licence check, activation and the auth gate, run from their screens. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
	/**
	 * The Robolectric application; meta-data writes and string lookups go through it.
	 */
	private final Context app = RuntimeEnvironment.getApplication();
	/**
	 * The default uncaught-exception handler saved before each test, because one test replaces it.
	 */
	private Thread.UncaughtExceptionHandler handler;

	@Before
	public void setUp() {
		// Saved here and restored after the test, so a handler installed by a screen or a test
		// cannot leak into later tests.
		handler = Thread.getDefaultUncaughtExceptionHandler();
		// Runs every AsyncTask body on the calling thread, so network replies are handled before
		// the next assertion.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@After
	public void tearDown() {
		Thread.setDefaultUncaughtExceptionHandler(handler);
	}

	private void meta(String key, String value) {
		// Edits the meta-data bundle of the package info Robolectric keeps for this app, so code
		// under test that reads application meta-data sees the value.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData.putString(key, value);
	}

	private Intent start(Class<? extends Activity> screen, Intent intent) {
		Activity a = Robolectric.buildActivity(screen, intent).setup().get();
		// One simulated second lets delayed posts, such as a splash delay, fire before the next
		// started activity is read.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		// Returns null when the screen started nothing, which the update-dialog test relies on.
		return shadowOf(a).getNextStartedActivity();
	}

	private Intent launch(Class<? extends Activity> screen) {
		return start(screen, new Intent(app, screen));
	}

	private String text(int id) {
		return app.getString(id);
	}

	/** The licence server allows (a test's own call): the licence check records it and goes back. */
	private Intent licensed(Intent licenceCheck) {
		GActivation ga = Robolectric.buildActivity(GActivation.class, licenceCheck).setup().get();
		// Calls the callback's a method directly with a new h instead of reaching a licence
		// server.
		ga.licenseCallback.a(new h());
		// After the callback, the licence check must finish itself so that the intent it started
		// is the way back.
		assertTrue(ga.isFinishing());
		return shadowOf(ga).getNextStartedActivity();
	}

	@Test
	public void launchWithoutLicenceEndsAtTheRefusal() {
		// With no licence recorded, the launcher's first step is the licence check.
		Intent next = launch(SyronorStartActivity.class);
		assertEquals(GActivation.class.getName(), next.getComponent().getClassName());
		GActivation ga = Robolectric.buildActivity(GActivation.class, next).setup().get();
		shadowOf(getMainLooper()).idle();
		AlertDialog refusal = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(text(R.string.ka_failed), shadowOf(refusal).getTitle().toString());
		assertEquals(text(R.string.ka_unlicensed_dialog_body), shadowOf(refusal).getMessage().toString());
		assertEquals(text(R.string.ka_mail_button), refusal.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertFalse(jp.syronor.activation.SyronorContainer.getInstance().isAuthorized());
		// BACK on the refusal moves the task behind others instead of dismissing the dialog or
		// finishing.
		ga.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(shadowOf(ga).isTaskMovedToBack());
		// Only the negative button ends the licence check.
		refusal.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertTrue(ga.isFinishing());
	}

	@Test
	public void recordedLicencePassesTheVersionCheckToConsent() throws Exception {
		VersionServer versions = new VersionServer();
		// The launcher posts to this URL; the path segment is appended to the server's base
		// address.
		meta("versionCheckURL", versions.start() + "/ver_check.php");
		try {
			Intent back = licensed(launch(SyronorStartActivity.class));
			// A recorded licence sends the flow back to the launcher, which then runs the version
			// check.
			assertEquals(SyronorStartActivity.class.getName(), back.getComponent().getClassName());
			Intent next = start(SyronorStartActivity.class, back);
			assertEquals("game.syronor.eula2.ConsentActivity", next.getComponent().getClassName());
			// The version request carries the app's package name, as recorded by the server.
			assertEquals(app.getPackageName(), versions.lastPackage);
		} finally {
			versions.stop();
		}
	}

	@Test
	public void aVersionReplyOtherThanSameHoldsTheGameBehindTheUpdateDialog() throws Exception {
		VersionServer versions = new VersionServer() {
			@Override
			protected String answer(String path, java.util.Map<String, String> form) {
				// Any reply other than the one the app treats as current takes the update branch.
				return "NEW";
			}
		};
		meta("versionCheckURL", versions.start() + "/ver_check.php");
		try {
			Intent next = start(SyronorStartActivity.class, licensed(launch(SyronorStartActivity.class)));
			// No next screen: the game waits behind the update dialog.
			assertNull(next);
			assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		} finally {
			versions.stop();
		}
	}

	@Test
	public void anExceptionAfterTheLauncherOrTheAuthGateStillReachesTheHandlerBeforeIt() throws Exception {
		// Runs once for the launcher and once for the auth gate, each with its own recording
		// handler.
		for (Class<? extends Activity> screen : java.util.List.of(SyronorStartActivity.class, SyronorAuthActivity.class)) {
			Throwable[] caught = new Throwable[1];
			// Installed before launch, so a handler the screen sets afterwards must pass
			// exceptions on to this one for the assertion to hold.
			Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> caught[0] = ex);
			launch(screen);
			Thread thread = new Thread(() -> { throw new IllegalStateException(); });
			thread.start();
			// join waits for the thread to die, so the handler has already run when caught is
			// read.
			thread.join();
			assertTrue(screen.getName(), caught[0] instanceof IllegalStateException);
		}
	}

	@Test
	public void authGateOpensTheLicenceCheckThenTheGame() {
		Intent next = launch(SyronorAuthActivity.class);
		assertEquals(GActivation.class.getName(), next.getComponent().getClassName());
		// After the licence check returns, the auth gate starts the game screen.
		next = start(SyronorAuthActivity.class, licensed(next));
		assertEquals(machine_android.class.getName(), next.getComponent().getClassName());
	}

	/** Market Syronor: the launcher opens the activation; it runs as on an emulator (no signature). */
	private Intent syronorActivation() {
		// This authCode value sends the launcher to activation instead of the licence check.
		meta("authCode", "Syronor");
		ShadowBuild.setFingerprint("generic/test");
		// A ready SIM passes the activation's SIM check; the last test makes it absent.
		shadowOf(app.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_READY);
		return launch(SyronorStartActivity.class);
	}

	@Test
	public void activationFirstStepOpensTheBrowserPage() {
		Intent next = syronorActivation();
		CActivation ca = Robolectric.buildActivity(CActivation.class, next).setup().get();
		// Built from the launcher's intent, activation first shows the thanks dialog.
		AlertDialog thanks = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(text(R.string.ka_thanks_title), shadowOf(thanks).getTitle().toString());
		assertEquals("起動しています・・・", ShadowToast.getTextOfLatestToast());
		thanks.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		Intent page = shadowOf(ca).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		// Only the prefix up to the stime value is compared.
		assertTrue(page.getDataString().startsWith("http://127.0.0.1:8091/cookieget.php?app_code=hitpoint&stime="));
	}

	@Test
	public void browserReturnIsRefusedByTheActivationServer() throws Exception {
		ActivationServer vendor = new ActivationServer();
		// The activation request URL is this base with the app code appended.
		meta("accessURL", vendor.start() + "/certify.php?app_code=");
		try {
			syronorActivation();
			// A browser return carries the user, device, version and carrier values in the custom
			// scheme's query.
			Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("syronor.hitpoint.machine://activate?u_id=U1&device=D&version=15&carrier=C"));
			CActivation ca = Robolectric.buildActivity(CActivation.class, back).setup().get();
			shadowOf(getMainLooper()).idle();
			AlertDialog failure = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(text(R.string.ka_failed), shadowOf(failure).getTitle().toString());
			// The failure text joins resource strings around the code 0 and the not-purchased
			// reason, with one line break.
			assertEquals(text(R.string.ka_failed_message) + "\n" + text(R.string.ka_bracket_d) + "0" + text(R.string.ka_bracket_c)
					+ text(R.string.ka_failed_message2) + text(R.string.ka_bracket_o) + text(R.string.ka_not_purchased) + text(R.string.ka_bracket_c),
					shadowOf(failure).getMessage().toString());
			// The negative button opens the site page but does not end activation; the positive
			// button does.
			failure.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			shadowOf(getMainLooper()).idle();
			assertEquals("http://127.0.0.1:8091/site.php?toi=1&app=hitpoint", shadowOf(ca).getNextStartedActivity().getDataString());
			failure.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(getMainLooper()).idle();
			assertTrue(ca.isFinishing());
			assertFalse(jp.syronor.activation.SyronorContainer.getInstance().isAuthorized());
		} finally {
			vendor.stop();
		}
	}

	@Test
	public void browserReturnInANewProcessWithoutCarrierReachesTheServersAnswer() throws Exception {
		ActivationServer vendor = new ActivationServer();
		meta("accessURL", vendor.start() + "/certify.php?app_code=");
		try {
			ShadowBuild.setFingerprint("generic/test");
			shadowOf(app.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_READY);
			// Clearing the pending state and notices makes the return look like a fresh process
			// with no first step behind it.
			ActivationState.pending = null; // a new process: nothing of the first step is left
			ActivationState.clearNotices();
			// Unlike the earlier return, this URI has no carrier parameter.
			Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("syronor.hitpoint.machine://activate?u_id=U1&device=D&version=15"));
			Robolectric.buildActivity(CActivation.class, back).setup();
			shadowOf(getMainLooper()).idle();
			String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
			assertTrue(message, message.contains(text(R.string.ka_not_purchased)));
			// The absent carrier must not appear in the message as the text null.
			assertFalse(message, message.contains("null"));
		} finally {
			vendor.stop();
		}
	}

	@Test
	public void activationFromTheLauncherOrWithoutSimFails() {
		syronorActivation();
		// A launcher intent is not a browser return, so activation rejects how it was started.
		Robolectric.buildActivity(CActivation.class, new Intent(Intent.ACTION_MAIN)).setup();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		// The second dialog shown in this test, which appears after the first dialog's positive
		// button, names the wrong start method; a failure dialog follows it.
		assertEquals("起動方法が正しくありません", shadowOf((AlertDialog) ShadowDialog.getShownDialogs().get(1)).getTitle().toString());
		assertEquals(text(R.string.ka_failed), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		// With the SIM absent, even a complete browser return stops at the network-access message.
		shadowOf(app.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
		Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("syronor.hitpoint.machine://activate?u_id=U1&device=D&version=15&carrier=C"));
		Robolectric.buildActivity(CActivation.class, back).setup();
		AlertDialog noSim = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(text(R.string.ka_access_3g), shadowOf(noSim).getMessage().toString());
		noSim.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertEquals(text(R.string.ka_failed), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}
}
