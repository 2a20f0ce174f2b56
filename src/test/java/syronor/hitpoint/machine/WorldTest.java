package syronor.hitpoint.machine;

import android.view.KeyEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static android.view.KeyEvent.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The world's jobs (build/gamedata_world.py) as a player reaches them, by keys. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorldTest {
	private GameDriver d;

	@After
	public void end() {
		if (d != null) d.controller.pause().stop().destroy();
	}

	private boolean onField() {
		return d.game.t[0] == 33 && d.game.t[18] == 2 && d.game.t[26] == 0;
	}

	private void newGame() {
		d = new GameDriver();
		assertTrue(d.until(() -> d.game.t[0] == 43 && d.game.t[90] == 0, 400));
		d.key(KEYCODE_ENTER);
		assertTrue(d.until(() -> d.game.t[0] == 27, 100));
		d.frames(10);
		d.key(KEYCODE_ENTER);
		assertTrue(d.until(this::onField, 200));
		d.frames(5);
		d.game.t[252] = 99999;                                         // no random encounter on the way
	}

	private void hold(int key, int frames) {
		d.activity.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, key));
		d.frames(frames);
		d.activity.dispatchKeyEvent(new KeyEvent(ACTION_UP, key));
		d.frame();
	}

	/** Keys through the open message until the field runs again. */
	private void closeMessage() {
		for (int i = 0; i < 5 && !onField(); i++) {
			d.frames(10);
			d.key(KEYCODE_ENTER);
		}
		assertTrue(d.until(this::onField, 50));
	}

	/** Walks until the map changes to `map` (a door), at most `frames` frames. */
	private void walkTo(int key, int map, int frames) {
		d.activity.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, key));
		d.until(() -> d.game.p[10] == map, frames);
		d.activity.dispatchKeyEvent(new KeyEvent(ACTION_UP, key));
		assertTrue(d.until(this::onField, 50));
		assertEquals(map, d.game.p[10]);
		d.frames(5);
	}

	/** NEW GAME, then the field's door into the town. */
	private void intoTown() {
		newGame();
		walkTo(KEYCODE_DPAD_RIGHT, 2, 60);
	}

	@Test
	public void theDoorLeadsIntoTheTownAndTheTownsmanTalks() {
		intoTown();
		assertEquals("First Town", d.game.dispedAreaName);         // the area-name banner
		hold(KEYCODE_DPAD_DOWN, 30);                                   // up to the townsman at tile (5,6)
		d.key(KEYCODE_ENTER);
		assertTrue(d.until(() -> d.game.f[10], 20));                   // his message
		assertEquals("Townsman", d.game.mesTitle);
		closeMessage();
		walkTo(KEYCODE_DPAD_UP, 1, 60);                                 // the town's door out
		assertEquals("Field", d.game.dispedAreaName);
	}
}
