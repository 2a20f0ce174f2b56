package syronor.hitpoint.machine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/** Starts machine_android as Android does and drives the game's own loop (ViewView.onDraw) frame by frame. */
public class GameDriver {
	public final ActivityController<machine_android> controller;
	public final machine_android activity;
	public final ViewView view;
	public final GGame game;
	private final Canvas screen;
	public int frame;
	private final Field lastFrame;

	public GameDriver() {
		controller = Robolectric.buildActivity(machine_android.class).setup();
		activity = controller.get();
		view = activity.view;
		game = view.gmain;
		try {
			// The private field "time" of ViewView is looked up by name, so renaming it there
			// makes every driver fail at construction with IllegalStateException.
			lastFrame = ViewView.class.getDeclaredField("time");
		} catch (NoSuchFieldException e) {
			throw new IllegalStateException(e);
		}
		lastFrame.setAccessible(true);
		// Before layout the view can measure 0 wide or high, and Bitmap.createBitmap rejects a
		// zero side; max(1, …) keeps the canvas valid.
		screen = new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888));
	}

	/** A new launch up to the title menu (state 27), as a player gets there. */
	public static GameDriver titleMenu() {
		GameDriver d = new GameDriver();
		// && binds tighter than ||, so this reads t[0] == 9, or t[0] == 43 with t[90] == 0.
		d.expect(() -> d.game.t[0] == 9 || d.game.t[0] == 43 && d.game.t[90] == 0, 400);
		if (d.game.t[0] == 9) d.tap(435, 40);              // the ad dialog of the marked launches: its close mark
		d.expect(() -> d.game.t[0] == 43 && d.game.t[90] == 0, 400);
		d.key(KeyEvent.KEYCODE_ENTER);
		d.expect(() -> d.game.t[0] == 27, 100);
		d.frames(10);
		return d;
	}

	/** The party is on the field, with no event running. */
	public boolean onField() {
		return game.t[0] == 33 && game.t[18] == 2 && game.t[26] == 0;
	}

	/** Runs frames until the condition holds; fails the test if it did not within max frames. */
	public void expect(BooleanSupplier done, int max) {
		if (!until(done, max)) throw new AssertionError("not reached: t[0]=" + game.t[0] + " t[18]=" + game.t[18]);
	}

	/** One frame of the game loop, then 50 ms of the UI thread's clock. */
	public void frame() {
		try {
			lastFrame.setLong(view, 0); // frames run back to back: the view's frame wait is real time
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		view.draw(screen);
		// Idling the main looper for 50 ms runs the posted work that falls due in that span, so
		// the UI clock moves exactly 50 ms per frame.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
		frame++;
	}

	public void frames(int n) {
		for (int i = 0; i < n; i++) frame();
	}

	/** Runs frames until the condition holds; false if it did not within max frames. */
	public boolean until(BooleanSupplier done, int max) {
		// The condition is checked before each frame and once after the last, so max frames give
		// max + 1 checks; max 0 runs no frame and returns the current value.
		for (int i = 0; i < max; i++) {
			if (done.getAsBoolean()) return true;
			frame();
		}
		return done.getAsBoolean();
	}

	/** A tap at (x, y) in the game's 480x320 space: down this frame, up the next. */
	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frame();
		touch(MotionEvent.ACTION_UP, x, y);
		frame();
	}

	private void touch(int action, int x, int y) {
		int w = view.getWidth(), h = view.getHeight();
		// The 480x320 space is scaled to fit and centred. At 960x720: scale = min(2, 2.25) = 2, vx
		// = 2x, vy = (720 - 640) / 2 + 2y = 40 + 2y.
		float scale = Math.min(w / 480f, h / 320f);
		float vx = (w - 480 * scale) / 2 + x * scale, vy = (h - 320 * scale) / 2 + y * scale;
		long now = SystemClock.uptimeMillis();
		// The event comes from the platform's pool; recycle() hands it back, so it must not be
		// touched after dispatch.
		MotionEvent e = MotionEvent.obtain(now, now, action, vx, vy, 0);
		view.dispatchTouchEvent(e);
		e.recycle();
	}

	/** A key press: down this frame, up the next. */
	public void key(int keyCode) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		frame();
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		frame();
	}

	/** The game's off-screen picture (480x320, or 960x640 at the higher quality levels). */
	public Bitmap picture() {
		return view.offScreen;
	}
}
