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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The world's jobs (build/gamedata_world.py) as a player reaches them, by keys. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorldTest {
	private GameDriver d;

	@After
	public void end() {
		// d stays null if a test failed before creating a driver.
		if (d != null) d.controller.pause().stop().destroy();
	}


	private void newGame() {
		d = GameDriver.titleMenu();
		d.key(KEYCODE_ENTER);
		// Up to 200 frames are allowed for the title menu's NEW GAME to reach the field.
		assertTrue(d.until(d::onField, 200));
		d.frames(5);
		d.game.t[252] = 99999;                                         // no random encounter on the way
	}

	private void hold(int key, int frames) {
		// The release is followed by one more frame so the key-up is handled before the next step.
		d.activity.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, key));
		d.frames(frames);
		d.activity.dispatchKeyEvent(new KeyEvent(ACTION_UP, key));
		d.frame();
	}

	/** Keys through the script's messages until `done` holds. */
	private void messages(BooleanSupplier done) {
		// At most 30 rounds of 5 frames. The assert below then fails instead of looping forever.
		for (int i = 0; i < 30 && !done.getAsBoolean(); i++) {
			d.frames(5);
			// Enter is pressed only while f[9] is set. Pressing it otherwise could trigger a new
			// action.
			if (d.game.f[9]) d.key(KEYCODE_ENTER);
		}
		assertTrue(done.getAsBoolean());
	}

	private void closeMessage() {
		messages(d::onField);
	}

	/** Walks until the map changes to `map` (a door), at most `frames` frames. */
	private void walkTo(int key, int map, int frames) {
		d.activity.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, key));
		// The result is ignored here. The asserts after the key is released report a missed door.
		d.until(() -> d.game.p[10] == map, frames);
		d.activity.dispatchKeyEvent(new KeyEvent(ACTION_UP, key));
		assertTrue(d.until(d::onField, 50));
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
		// Either condition ends the wait. That lets talks that open a list pass with who set to
		// null.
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
		// The 500 gold is the base for the shop and inn sums below.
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
		// The count starts at 1 and two Ups make 3.
		d.key(KEYCODE_ENTER);                                          // 3 of them
		closeList();
		assertFalse(d.game.f[10]);                                     // "Thank you!" closed
		assertEquals(3, d.game.pHukuro[840]);
		// 500 − 3 × 10G = 470.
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
		// One herb sells for half of 10G: 470 + 5 = 475.
		assertEquals(475, d.game.p[13]);
		d.key(KEYCODE_BACK);
		assertTrue(d.until(d::onField, 50));
	}

	@Test
	public void backInTheShopsBuyAndSellListsBuysAndSellsNothing() {
		intoTown();
		talk(KEYCODE_DPAD_DOWN, 30, "Townsman");
		closeMessage();
		int bag = d.game.p[29];
		talk(KEYCODE_DPAD_LEFT, 20, null);                             // the shopkeeper
		listShown(1);
		d.key(KEYCODE_ENTER);                                          // Buy
		listShown(1);
		d.key(KEYCODE_BACK);
		closeList();
		d.key(KEYCODE_DPAD_DOWN);
		d.key(KEYCODE_ENTER);                                          // Sell
		listShown(1);
		d.key(KEYCODE_BACK);
		closeList();
		assertEquals(500, d.game.p[13]);
		assertEquals(0, d.game.pHukuro[840]);
		assertEquals(bag, d.game.p[29]);                               // no empty weapon-bag slot
		assertEquals("Townsman", d.game.mesTitle);                     // no "Thank you!"
	}

	@Test
	public void theInnTakesTenGoldHealsAndPlaysTheSleepJingle() {
		intoTown();
		talk(KEYCODE_DPAD_DOWN, 30, "Townsman");
		closeMessage();
		d.game.partyData[0][4] = 1;                                    // hurt
		talk(KEYCODE_DPAD_RIGHT, 20, null);                            // the innkeeper at tile (7,5)
		listShown(1);
		d.key(KEYCODE_ENTER);                                          // Stay (10G)
		assertTrue(d.until(() -> d.game.f[9], 20));
		assertEquals("Innkeeper", d.game.mesTitle);
		assertEquals(490, d.game.p[13]);
		assertEquals(d.game.partyData[0][3] + d.game.partyData[0][79], d.game.partyData[0][4]);
		assertEquals(13, d.game.t[11]);                                // jingle02_sleep
		closeMessage();
	}

	/** NEW GAME, then the field's door into the cave. */
	private void intoCave() {
		newGame();
		walkTo(KEYCODE_DPAD_DOWN, 3, 60);
		assertEquals("Cave", d.game.dispedAreaName);
	}

	@Test
	public void chestsGiveAnItemGoldOnceAndAMonster() {
		intoCave();
		talk(KEYCODE_DPAD_DOWN, 30, null);                             // the chest at tile (5,6)
		closeMessage();
		assertEquals(1, d.game.pHukuro[840]);
		assertTrue(d.game.EFCheck(1750));                              // opened: chest 0's flag
		d.key(KEYCODE_ENTER);                                          // an open chest gives nothing more
		d.frames(10);
		assertTrue(d.onField());
		assertEquals(1, d.game.pHukuro[840]);
		talk(KEYCODE_DPAD_LEFT, 20, null);                             // 100G at tile (3,5)
		closeMessage();
		assertEquals(100, d.game.p[13]);
		hold(KEYCODE_DPAD_RIGHT, 40);                                  // the monster at tile (7,5)
		d.key(KEYCODE_ENTER);
		messages(() -> d.game.t[18] == 5);
		assertEquals(2, d.game.fighter[6][6]);                         // group 0 of the cave: enemy 2
	}

	@Test
	public void theMiningPointGivesOreOnceThenIsSpent() {
		intoCave();
		talk(KEYCODE_DPAD_RIGHT, 20, null);                            // the point at tile (7,3)
		closeMessage();
		assertEquals(1, d.game.pHukuro[850]);
		assertTrue(d.game.EFCheck(2000));
		assertEquals(0, d.game.objData[d.game.t[79]][0]);             // gone from the map
	}

	@Test
	public void theAdventurerJoinsAndLeaves() {
		intoCave();
		talk(KEYCODE_DPAD_LEFT, 20, "Adventurer");                     // at tile (3,3)
		closeMessage();
		assertEquals(2, d.game.p[35]);
		assertEquals(1, d.game.partyData[1][1]);
		d.key(KEYCODE_ENTER);
		messages(() -> d.game.p[35] == 1 && d.onField());
		assertEquals(1, d.game.p[36]);
	}

	@Test
	public void theMenusSoftKeyEscapesFromTheCaveToItsDoor() {
		intoCave();
		hold(KEYCODE_DPAD_DOWN, 10);
		d.key(KEYCODE_MENU);
		assertTrue(d.until(() -> d.game.t[18] == 8 && d.game.t[226] != 0, 20));
		d.frames(10);
		assertEquals("脱出", d.game.labelMozi[1]);
		d.key(KEYCODE_BUTTON_R1);                                      // soft key 1
		assertTrue(d.until(() -> d.game.p[10] == 1 && d.onField(), 50));
		assertEquals(110, d.game.btData[d.game.t[202]][2]);            // just above the cave's door at tile (5,8)
		assertEquals(150, d.game.btData[d.game.t[202]][3]);
		assertEquals("Field", d.game.dispedAreaName);
	}

	@Test
	public void theWorldMapTakesThePartyToTheTown() {
		newGame();
		walkTo(KEYCODE_DPAD_UP, 0, 60);                                 // the field's way out to the world
		assertEquals("World", d.game.dispedAreaName);
		d.key(KEYCODE_MENU);
		assertTrue(d.until(() -> d.game.t[18] == 8 && d.game.t[226] != 0, 20));
		d.frames(10);
		assertEquals("地図", d.game.labelMozi[1]);
		d.key(KEYCODE_BUTTON_R1);
		assertTrue(d.until(() -> d.game.t[18] == 3, 50));             // the world map
		d.frames(10);
		// 7 is bits 0, 1 and 2: 1 + 2 + 4.
		assertEquals(7, d.game.p[23]);                                 // points 0-2 open
		d.key(KEYCODE_DPAD_DOWN);                                      // the town lies south
		d.frames(10);
		assertEquals("First Town", d.game.exMozi[1]);
		d.key(KEYCODE_ENTER);
		assertTrue(d.until(() -> d.game.p[10] == 2 && d.onField(), 100));
		assertEquals("First Town", d.game.dispedAreaName);
	}

	/** The data loaded (title), then a script run in event slot 0 (at most 10 turns): labels, then code. */
	private void run(int[] labels, int... code) {
		// The driver is created once per test, so later calls reuse the loaded data.
		if (d == null) {
			d = new GameDriver();
			assertTrue(d.until(() -> d.game.t[0] == 43, 400));
		}
		byte[] b = new byte[code.length];
		for (int i = 0; i < b.length; i++) b[i] = (byte) code[i];
		GGame g = d.game;
		g.eventData[0] = b;
		g.eventAdress[0] = new short[labels.length];
		for (int i = 0; i < labels.length; i++) g.eventAdress[0][i] = (short) labels[i];
		// PlayEvent runs until eventNum drops to 0. A script that waits is left running after 10
		// turns.
		g.eventNum[0] = (short) labels.length;
		g.eventCount[0] = 0;
		for (int i = 0; i < 10 && g.eventNum[0] != 0; i++) g.PlayEvent(0);
	}

	private static final int[] FAIL_AT_3 = {0, 3}, FAIL_AT_4 = {0, 4};   // label 1: t[100] = 1 (the branch taken)
	private static final int[] FAILED = {0x1C, 100, 0, 0, 0, 1, 0x57};

	/**
	 * This returns b followed by a, so FAILED sits right after the opcode under test. That is why
	 * label 1 equals b's length.
	 */
	private static int[] code(int[] a, int... b) {
		int[] c = java.util.Arrays.copyOf(b, b.length + a.length);
		System.arraycopy(a, 0, c, b.length, a.length);
		return c;
	}

	@Test
	public void shopRowsAreCheckedAgainstTheGoldBuyingChargesPriceTimesCountUpTo99AndSellingPaysHalf() {
		run(new int[] {0}, 0x57);
		GGame g = d.game;
		g.t[61] = 0;                                                   // shop 0
		g.p[13] = 50;
		run(new int[] {0, 2}, 0x91, 1, 0x39, 0x0D, 1);                // the list, kept while the script waits
		assertTrue(g.listSelect[1].data[0].contains("Herb") && g.listSelect[1].aFlag[0]);
		assertTrue(g.listSelect[1].data[1].contains("100G") && !g.listSelect[1].aFlag[1]);   // the sword costs more than 50
		g.t[63] = 840;
		g.t[62] = 3;
		run(FAIL_AT_3, code(FAILED, 0x92, 1, 0x57));
		assertEquals(3, g.pHukuro[840]);
		// 50 − 3 × 10G = 20.
		assertEquals(20, g.p[13]);
		// 98 + 3 = 101 would exceed 99, so the buy jumps to label 1.
		g.pHukuro[840] = 98;                                           // a stack holds 99: nothing sold, nothing paid
		run(FAIL_AT_3, code(FAILED, 0x92, 1, 0x57));
		assertEquals(1, g.t[100]);
		assertEquals(20, g.p[13]);
		g.t[62] = 2;
		run(new int[] {0}, 0x8E, 0x57);                                // two herbs sold at 5G
		// 98 − 2 = 96 herbs, and 20 + 2 × 5G = 30 gold.
		assertEquals(96, g.pHukuro[840]);
		assertEquals(30, g.p[13]);
	}

	@Test
	public void aChestsFlagShowsItOpenAndGivesItsContentsOnce() {
		run(new int[] {0}, 0x57);
		GGame g = d.game;
		g.EFlagOn(1750);                                               // chest 0 already taken
		g.p[10] = 3;
		run(new int[] {0}, 0x2A, 0xFF, 0x57);                          // the cave's chests
		int herb = -1, gold = -1;
		for (int i = 0; i < g.t[44]; i++) {
			if (g.objData[i][6] != 0 || g.objData[i][1] < 16) continue;
			if (g.objData[i][10] == 0) herb = i;
			if (g.objData[i][10] == 1) gold = i;
		}
		assertEquals(1, g.objData[herb][8]);                           // drawn open
		assertEquals(0, g.objData[gold][8]);
		g.t[79] = gold;
		g.p[13] = 0;
		// The gold chest's flag is 1751, one past chest 0's 1750.
		run(FAIL_AT_4, code(FAILED, 0x3C, 1, 1, 0x57));
		assertEquals(100, g.p[13]);
		assertTrue(g.EFCheck(1751));
		// The flag is now set, so the same opcode branches instead of paying again.
		run(FAIL_AT_4, code(FAILED, 0x3C, 1, 1, 0x57));                 // owned: the branch, no more gold
		assertEquals(1, g.t[100]);
		assertEquals(100, g.p[13]);
	}

	@Test
	public void theEncounterRateComesFromTheAreasTable() {
		run(new int[] {0}, 0x61, 4, 1, 5, 100, 0xF8, 0x95, 2, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0, 0xFF, 0x57);   // area 4: rate 5
		GGame g = d.game;
		g.p[10] = 4;
		g.SetChangeArea();
		// (10 − 5) × 45 = 225.
		assertEquals((10 - 5) * 45, g.t[253]);
		g.p[10] = 3;                                                   // the cave: rate 0, only the chest's group
		g.SetChangeArea();
		assertEquals(0, g.t[253]);
		g.p[10] = 0;                                                   // the world: always rate 6
		g.SetChangeArea();
		// (10 − 6) × 45 = 180, whatever the table holds for area 0.
		assertEquals((10 - 6) * 45, g.t[253]);
	}

	/** Keys through a message until the script's list is back. */
	private void closeList() {
		// Both conditions are needed: list 1 must be back and no message may be showing.
		messages(() -> d.game.t[24] == 1 && !d.game.f[9]);
		d.frames(5);
	}
}
