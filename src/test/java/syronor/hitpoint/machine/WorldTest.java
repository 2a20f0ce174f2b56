package syronor.hitpoint.machine;

import android.view.KeyEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.function.BooleanSupplier;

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

	/** Keys through the script's messages until `done` holds. */
	private void messages(BooleanSupplier done) {
		for (int i = 0; i < 30 && !done.getAsBoolean(); i++) {
			d.frames(5);
			if (d.game.f[9]) d.key(KEYCODE_ENTER);
		}
		assertTrue(done.getAsBoolean());
	}

	private void closeMessage() {
		messages(this::onField);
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

	/** Talks to whoever the party faces after walking `frames` frames with `key`. */
	private void talk(int key, int frames, String who) {
		hold(key, frames);
		d.key(KEYCODE_ENTER);
		assertTrue(d.until(() -> d.game.f[10] || d.game.t[24] >= 0, 20));
		if (who != null) assertEquals(who, d.game.mesTitle);
	}

	/** Waits for a script's list n and the frames it ignores keys after opening. */
	private void listShown(int n) {
		assertTrue(d.until(() -> d.game.t[24] == n, 50));
		d.frames(5);
	}

	@Test
	public void theDoorLeadsIntoTheTownAndTheTownsmanTalks() {
		intoTown();
		assertEquals("First Town", d.game.dispedAreaName);             // the area-name banner
		talk(KEYCODE_DPAD_DOWN, 30, "Townsman");                       // at tile (5,6)
		closeMessage();
		assertEquals(500, d.game.p[13]);                               // his gift
		walkTo(KEYCODE_DPAD_UP, 1, 60);                                 // the town's door out
		assertEquals("Field", d.game.dispedAreaName);
	}

	@Test
	public void theShopSellsHerbsByTheDozenAndBuysThemBackAtHalfPrice() {
		intoTown();
		talk(KEYCODE_DPAD_DOWN, 30, "Townsman");
		closeMessage();
		talk(KEYCODE_DPAD_LEFT, 20, null);                             // the shopkeeper at tile (3,5)
		listShown(1);
		d.key(KEYCODE_ENTER);                                          // Buy
		listShown(1);
		assertTrue(d.game.listSelect[1].data[0].contains("Herb"));
		d.key(KEYCODE_ENTER);                                          // Herb, 10G
		d.frames(5);
		d.key(KEYCODE_DPAD_UP);
		d.key(KEYCODE_DPAD_UP);
		d.key(KEYCODE_ENTER);                                          // 3 of them
		closeList();
		assertEquals(3, d.game.pHukuro[840]);
		assertEquals(470, d.game.p[13]);
		d.key(KEYCODE_DPAD_DOWN);
		d.key(KEYCODE_ENTER);                                          // Sell
		listShown(1);
		assertTrue(d.game.listSelect[1].data[0].contains("5G"));
		d.key(KEYCODE_ENTER);
		d.frames(5);
		d.key(KEYCODE_ENTER);                                          // one of them
		closeList();
		assertEquals(2, d.game.pHukuro[840]);
		assertEquals(475, d.game.p[13]);
		d.key(KEYCODE_BACK);
		assertTrue(d.until(this::onField, 50));
	}

	/** Keys through a message until the script's list is back. */
	private void closeList() {
		messages(() -> d.game.t[24] == 1 && !d.game.f[9]);
		d.frames(5);
	}
}
