package syronor.hitpoint.machine;

import android.view.KeyEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import static android.view.KeyEvent.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The game with its data files (res/drawable/*.bin from build/gamedata.py), played by keys. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // long runs went out of memory under the legacy graphics
public class GameDataTest {
	private GameDriver d;


	/** Ends the running app, as a new launch finds it. */
	@After
	public void end() {
		if (d != null) d.controller.pause().stop().destroy();
	}

	/** Starts the app (a new launch) and waits for the title menu. */
	private void title() {
		end();
		d = GameDriver.titleMenu();
	}

	/** Picks title menu row n (counted from the top) with the cursor keys. */
	private void titleMenu(int n) {
		for (int i = 0; i < n; i++) d.key(KEYCODE_DPAD_DOWN);
		d.key(KEYCODE_ENTER);
	}

	private void newGame() {
		title();
		titleMenu(0);
		assertTrue(d.until(d::onField, 200));
		d.frames(5);
	}

	/** Waits for a script's list (listSelect[1]) and the frames it ignores keys after opening. */
	private void listShown() {
		assertTrue(d.until(() -> d.game.t[24] == 1, 20));
		d.frames(5);
	}

	private void hold(int key, int frames) {
		d.activity.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, key));
		d.frames(frames);
		d.activity.dispatchKeyEvent(new KeyEvent(ACTION_UP, key));
		d.frame();
	}

	private int[] position() {
		return new int[] {d.game.p[10], d.game.btData[d.game.t[202]][2], d.game.btData[d.game.t[202]][3]};
	}

	/** True once save slot n holds a game (a missing file reads as all zeros). */
	private boolean written(int n) {
		try {
			for (byte b : Files.readAllBytes(new File(d.activity.getFilesDir(), "savedata" + n + ".out").toPath())) if (b != 0) return true;
		} catch (IOException e) {
			return false;
		}
		return false;
	}

	@Test
	public void logoThenTitle() {
		d = new GameDriver();
		assertTrue(d.until(() -> d.game.t[0] == 8, 20));
		assertTrue(d.until(() -> d.game.t[0] == 43, 400));
	}

	@Test
	public void newGamePutsThePartyOnTheField() {
		newGame();
		assertEquals(1, d.game.p[35]);
		assertEquals(1, d.game.p[10]);
	}

	@Test
	public void walkingMovesTheParty() {
		newGame();
		int x = position()[1];
		hold(KEYCODE_DPAD_RIGHT, 10);
		assertTrue(position()[1] > x);
	}

	@Test
	public void anEncounterIsFoughtAndWon() {
		newGame();
		for (int i = 0; i < 40 && d.game.t[18] == 2; i++) hold(i % 2 == 0 ? KEYCODE_DPAD_RIGHT : KEYCODE_DPAD_LEFT, 20);
		assertTrue(d.until(() -> d.game.t[18] == 5, 50));
		for (int i = 0; i < 40 && d.game.t[18] == 5; i++) {
			d.key(KEYCODE_ENTER);
			d.frames(10);
		}
		assertEquals(23, d.game.t[95]);                     // won
		assertTrue(d.until(d::onField, 20));
	}

	@Test
	public void fieldMenuOpensAndCloses() {
		newGame();
		d.key(KEYCODE_MENU);
		assertTrue(d.until(() -> d.game.t[18] == 8 && d.game.t[226] != 0, 20));
		d.frames(10);
		d.key(KEYCODE_BACK);
		assertTrue(d.until(d::onField, 50));
	}

	@Test
	public void saveThenLoadGameAndContinueReturnToTheSavedPlace() {
		newGame();
		hold(KEYCODE_DPAD_DOWN, 10);
		int[] saved = position();
		d.key(KEYCODE_BUTTON_START);
		listShown();
		d.key(KEYCODE_ENTER);
		assertTrue(d.until(() -> d.game.t[24] == 6, 20));   // "Save here?" yes/no
		d.frames(5);
		d.key(KEYCODE_ENTER);
		assertTrue(d.until(() -> written(0), 20));
		d.frames(10);
		d.key(KEYCODE_ENTER);                               // closes the message "Saved."
		assertTrue(d.until(d::onField, 50));
		d.frames(5);

		title();
		titleMenu(2);                                       // CONTINUE, NEW GAME, LOAD GAME
		listShown();
		d.key(KEYCODE_ENTER);
		assertTrue(d.until(d::onField, 200));
		assertEquals(saved[0] + "," + saved[1] + "," + saved[2], position()[0] + "," + position()[1] + "," + position()[2]);

		title();
		titleMenu(0);
		assertTrue(d.until(d::onField, 200));
		assertEquals(saved[1], position()[1]);
	}

	@Test
	public void optionOpensTheOptions() {
		title();
		titleMenu(2);                                       // NEW GAME, LOAD GAME, OPTION
		listShown();
		assertTrue(d.game.listSelect[1].data[0].contains("音量"));
		d.key(KEYCODE_BACK);
		assertTrue(d.until(() -> d.game.t[0] == 27 && d.game.t[26] == 0, 20));
	}

	@Test
	public void quitConfirmationEndsTheApp() {
		title();
		d.key(KEYCODE_BACK);
		assertTrue(d.until(() -> d.game.t[0] == 44, 10));
		d.key(KEYCODE_DPAD_LEFT);
		d.key(KEYCODE_ENTER);
		assertTrue(d.until(d.activity::isFinishing, 20));
	}

	@Test
	public void packedFileReaderKeepsTheOldDataWhenANameIsMissing() {
		d = new GameDriver();
		GGame g = d.game;
		assertTrue(g.LoadResource(3, "event_sys", "bin"));
		assertEquals(3, g.resourceNumber[3]);                // event groups of types 0, 1 and 2
		assertEquals(32, g.resourceData[3][g.resourcePos[3][0][0]]);
		byte[] old = g.resourceData[3];
		assertFalse(g.LoadResource(3, "event_none", "bin"));
		assertSame(old, g.resourceData[3]);
	}

	@Test
	public void eventJumpsFollowFlagsAndRanges() {
		d = new GameDriver();
		GGame g = d.game;
		assertTrue(d.until(() -> g.t[0] == 8, 20));         // after the one-time set-up
		// 15 flag on; 17 goto 1 if on; (1C t[100]=1); 1: 1A goto 2 if 0 <= t[101] <= 0; (1C t[100]=2); 2: 57 end
		byte[] code = {0x15, 0, 16, 0x17, 0, 16, 1, 0x1C, 100, 0, 0, 0, 1,
			0x1A, 101, 0, 0, 0, 0, 0, 0, 0, 0, 2, 0x1C, 100, 0, 0, 0, 2, 0x57};
		g.eventData[0] = code;
		g.eventAdress[0] = new short[] {0, 13, 30};
		g.eventNum[0] = 3;
		g.eventCount[0] = 0;
		g.t[100] = 0;
		g.t[101] = 0;
		g.PlayEvent(0);
		assertEquals(0, g.t[100]);
		assertTrue(g.EFCheck(16));
		assertEquals(0, g.eventNum[0]);                      // ended: the slot is free
	}

	@Test
	public void textSwapEndsWhenTheReplacementHoldsTheSearchText() throws Exception {
		assertEquals("Hero's ally hits Hero's ally", CompletableFuture.supplyAsync(
				() -> new hpLib_System(null, 50).strSwap("Hero hits Hero", "Hero", "Hero's ally")).get(10, TimeUnit.SECONDS));
	}

	@Test
	public void saveAndLoadRoundTrip() {
		d = new GameDriver();
		GGame g = d.game;
		g.p[10] = 1;
		g.p[11] = 130;
		g.p[12] = 90;
		g.EFlagOn(700);
		assertTrue(g.SaveGameData(1));
		g.p[11] = 0;
		g.p[12] = 0;
		g.EFlagOff(700);
		assertTrue(g.LoadGameData(1));
		assertEquals(130, g.p[11]);
		assertEquals(90, g.p[12]);
		assertTrue(g.EFCheck(700));
	}
}
