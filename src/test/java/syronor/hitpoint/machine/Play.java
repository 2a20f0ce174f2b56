/*
 * Runs the game in Robolectric and saves what it shows as PNG files under target/play. For the
 * default activity, a GameDriver advances one frame per loop step; at each step named in play.taps
 * or play.keys it first saves the current picture, then applies that input instead of advancing.
 * Any other activity named in play.activity is started and followed through the activities it
 * starts, each drawn with its showing dialog.
 */
package syronor.hitpoint.machine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: runs the app in its host, Robolectric, and writes what it shows as PNG files
 * under target/play/. Not a test of its own; run it with mvn test -Dtest=Play (see README).
 * -Dplay.frames=N, -Dplay.taps=frame:x:y,..., -Dplay.keys=frame:keycode,..., -Dplay.activity=class
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {
	private final File out = new File("target/play");

	@Test
	public void play() throws Exception {
		out.mkdirs();
		// Counts loop steps, not driver frames: a step that applies input skips d.frame(), so the
		// frame number printed at the end can differ.
		int frames = Integer.parseInt(System.getProperty("play.frames", "120").trim());
		String name = System.getProperty("play.activity", machine_android.class.getName()).trim();
		if (!name.equals(machine_android.class.getName())) {
			playActivity(Class.forName(name).asSubclass(Activity.class), frames);
			return;
		}
		GameDriver d = new GameDriver();
		// With no property, splitting "" yields one empty entry; its split(":") has length 1, so
		// the length checks below skip it, while a non-numeric field throws NumberFormatException.
		String[] taps = System.getProperty("play.taps", "").trim().split(",");
		String[] keys = System.getProperty("play.keys", "").trim().split(",");
		for (int f = 0; f < frames; ) {
			boolean input = false;
			for (String tap : taps) {
				String[] a = tap.split(":");
				if (a.length == 3 && Integer.parseInt(a[0]) == f) {
					save(d.picture(), "frame" + d.frame);
					d.tap(Integer.parseInt(a[1]), Integer.parseInt(a[2]));
					input = true;
				}
			}
			for (String key : keys) {
				String[] a = key.split(":");
				if (a.length == 2 && Integer.parseInt(a[0]) == f) {
					save(d.picture(), "frame" + d.frame);
					d.key(Integer.parseInt(a[1]));
					input = true;
				}
			}
			if (!input) d.frame();
			f++;
		}
		save(d.picture(), "frame" + d.frame);
		System.out.println("play: " + d.frame + " frames, state t[0]=" + d.game.t[0] + " t[18]=" + d.game.t[18] + ", pictures in " + out);
	}

	/** Any other screen: start it, let its main thread run, follow the activities it starts. */
	private void playActivity(Class<? extends Activity> start, int frames) throws Exception {
		// Runs AsyncTask work inline, so its results are in place before the looper is idled and
		// the screen is drawn.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Intent next = new Intent(Intent.ACTION_MAIN).setClassName("syronor.hitpoint.machine", start.getName());
		// Follows at most eight screens, stopping early once a screen starts no further activity.
		for (int step = 0; next != null && step < 8; step++) {
			Activity a = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
			// Idles 50 ms of looper time per frame, e.g. 120 frames gives 6 seconds.
			shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(50L * frames));
			View root = a.getWindow().getDecorView();
			// Math.max keeps the bitmap at least 1x1, since createBitmap rejects a width or height
			// of zero.
			Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(b);
			root.draw(canvas);
			Dialog dialog = ShadowDialog.getLatestDialog();
			if (dialog != null && dialog.isShowing()) {
				View d = dialog.getWindow().getDecorView();
				// Centres the dialog, e.g. a 400x200 dialog over an 800x480 screen is drawn at
				// (200, 140).
				canvas.translate((b.getWidth() - d.getWidth()) / 2f, (b.getHeight() - d.getHeight()) / 2f);
				d.draw(canvas);
			}
			save(b, step + "_" + a.getClass().getSimpleName());
			System.out.println("play: " + a.getClass().getName() + (a.isFinishing() ? " (finished)" : ""));
			next = shadowOf(a).getNextStartedActivity();
			// An intent with no component cannot be turned into a class here, so it is only
			// printed and the loop ends.
			if (next != null && next.getComponent() == null) {
				System.out.println("play: then " + next);
				next = null;
			}
		}
	}

	private void save(Bitmap b, String name) throws IOException {
		try (FileOutputStream o = new FileOutputStream(new File(out, name + ".png"))) {
			b.compress(Bitmap.CompressFormat.PNG, 100, o);
		}
	}
}
