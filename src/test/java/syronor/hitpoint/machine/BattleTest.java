package syronor.hitpoint.machine;

import android.content.Intent;
import android.view.KeyEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Random;
import java.util.stream.IntStream;

import static android.view.KeyEvent.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Battles and the title's medal, difficulty, news and review jobs, played by keys (data: build/gamedata_battle.py). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BattleTest {
	private GameDriver d;

	@After
	public void end() {
		// Destroying the activity lets the next GameDriver start as a new launch. title() calls
		// this before each launch.
		if (d != null) d.controller.pause().stop().destroy();
	}

	private void title() {
		end();
		d = GameDriver.titleMenu();
	}


	private void newGame() {
		title();
		if (d.game.sysSaveData[6] == 1) d.key(KEYCODE_DPAD_DOWN);   // NEW GAME, under CONTINUE when there is one
		d.key(KEYCODE_ENTER);
		assertTrue(d.until(d::onField, 200));
		d.frames(5);
	}

	/** Holds a key for some frames; lets go as soon as a battle starts, so no key reaches its menus. */
	private void hold(int key, int frames) {
		d.activity.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, key));
		for (int i = 0; i < frames && d.game.t[18] == 2; i++) d.frame();
		d.activity.dispatchKeyEvent(new KeyEvent(ACTION_UP, key));
		// The frame after the key-up lets the game see the release.
		d.frame();
	}

	/** Walks until the map changes to `map` (a door). */
	private void walkTo(int key, int map) {
		d.activity.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, key));
		// The result is not checked here, so the key is released even if the map never changed;
		// the next wait is the real check.
		d.until(() -> d.game.p[10] == map, 60);
		d.activity.dispatchKeyEvent(new KeyEvent(ACTION_UP, key));
		assertTrue(d.until(() -> d.onField() && d.game.p[10] == map, 50));
		d.frames(5);
	}

	/** Walks until a battle starts and its top menu (Fight / Flee) waits for a key. */
	private void encounter() {
		// west of the start and back, away from the field's doors (town east, cave south, world north)
		for (int i = 0; i < 60 && d.game.t[18] == 2; i++) hold(i % 2 == 0 ? KEYCODE_DPAD_LEFT : KEYCODE_DPAD_RIGHT, 20);
		assertTrue(d.until(() -> d.game.t[18] == 5 && d.game.t[95] == 4, 200));
		d.frames(5);
	}

	private boolean commands() {
		return d.game.t[18] == 5 && d.game.t[95] == 4 && d.game.t[98] == 0 && d.game.t[97] > 5;   // Fight / Flee
	}

	/** Wins the battle with the member's first command (Attack) and waits for the field. */
	private void win() {
		for (int i = 0; i < 40 && d.game.t[18] == 5; i++) {
			d.key(KEYCODE_ENTER);
			d.frames(10);
		}
		assertTrue(d.until(d::onField, 50));
	}

	/** Fight, then member command row n (Attack, Special Skills, Defend, Item), then its first row and target. */
	private void command(int n, int confirms) {
		assertTrue(d.until(this::commands, 300));
		d.key(KEYCODE_ENTER);                               // Fight
		assertTrue(d.until(() -> d.game.t[98] == 1, 20));
		d.frames(3);
		for (int i = 0; i < n; i++) d.key(KEYCODE_DPAD_DOWN);
		for (int i = 0; i < confirms; i++) {
			d.key(KEYCODE_ENTER);
			d.frames(5);
		}
	}

	/** Walks through the slime and goblin to the ogre, who wipes the party: the defeat list waits. */
	private void defeat() {
		encounter();
		win();
		encounter();
		win();
		encounter();
		// The third encounter must be the ogre (11); the goblin is 10.
		assertEquals(11, d.game.fighter[6][6]);
		// Enter is pressed until t[24] is back at 0, and then the defeat list must be up.
		for (int i = 0; i < 60 && d.game.t[24] != 0; i++) {
			d.key(KEYCODE_ENTER);
			d.frames(10);
		}
		assertEquals(22, d.game.t[95]);
		assertTrue(d.game.listSelect[0].onDisp);
		d.frames(5);
	}

	/** Saves into a slot (0-2) from the field's save screen, with its yes, and closes "Saved.". */
	private void save(int slot) {
		d.key(KEYCODE_BUTTON_START);
		assertTrue(d.until(() -> d.game.t[24] == 1, 20));
		d.frames(5);
		for (int i = 0; i < slot; i++) d.key(KEYCODE_DPAD_DOWN);
		d.key(KEYCODE_ENTER);
		assertTrue(d.until(() -> d.game.t[24] == 6, 20));   // "Save here?" yes/no
		d.frames(5);
		d.key(KEYCODE_ENTER);
		// Waits until both the save file exists and the "Saved." message is up, so the Enter below
		// closes that message.
		assertTrue(d.until(() -> new File(d.activity.getFilesDir(), "savedata" + slot + ".out").exists() && d.game.t[26] > 0 && d.game.f[9], 40));
		d.frames(10);
		d.key(KEYCODE_ENTER);
		assertTrue(d.until(d::onField, 50));
	}

	/** Give up, row 3 of the defeat list (the cursor starts on row 1). */
	private void giveUp() {
		d.key(KEYCODE_DPAD_DOWN);
		d.key(KEYCODE_DPAD_DOWN);
		d.key(KEYCODE_ENTER);
	}

	/** An ExDraw overlay (t[92], t[93]) is on screen. */
	private boolean drawn(int bit) {
		// Bits 0-31 are in t[92] and bits 32-63 in t[93]. For example, bit 45 is t[93] & (1 <<
		// 13).
		return (d.game.t[92 + bit / 32] & (1 << (bit & 31))) != 0;
	}

	private String started() {
		Intent i = shadowOf(d.activity).getNextStartedActivity();
		// Each call takes the next started activity off the queue; the result is null when none
		// was started.
		return i == null ? null : i.getDataString();
	}

	@Test
	public void specialSkillSpendsMpAndHits() {
		newGame();
		encounter();
		int mp = d.game.fighter[0][4];
		command(1, 3);                                      // Special Skills, Power Strike, the slime
		assertTrue(d.game.listSelect[0].data[0].contains("Power Strike"));
		assertTrue(d.until(() -> d.game.t[95] == 23, 300));  // 30 damage: the slime falls
		// Power Strike costs 2 MP.
		assertEquals(mp - 2, d.game.fighter[0][4]);
	}

	@Test
	public void itemIsUsedUpInBattle() {
		newGame();
		encounter();
		assertEquals(3, d.game.pHukuro[800]);                // given at the first encounter
		command(3, 3);                                      // Item, Potion, the hero
		assertTrue(d.until(() -> d.game.pHukuro[800] == 2, 300));
	}

	/** The first drop of the hero's HP before the Fight / Flee menu comes back. */
	private int firstHit() {
		int hp = d.game.fighter[0][2], hit = 0;
		for (int i = 0; i < 300 && !commands(); i++) {
			d.frame();
			// Only the first drop is kept. If the HP never drops, the result stays 0.
			if (hit == 0) hit = hp - d.game.fighter[0][2];
		}
		return hit;
	}

	/** Battle damage: a skill of kind 3 takes its power ([8]) off the target, halved while it defends. */
	@Test
	public void defendHalvesTheGoblinsHit() {
		newGame();
		encounter();
		win();
		encounter();
		assertEquals(10, d.game.fighter[6][6]);
		command(0, 2);                                      // Attack: the goblin hits back
		assertEquals(10, firstHit());
		command(2, 1);                                      // Defend
		// Defending halves the goblin's 10 damage to 5.
		assertEquals(5, firstHit());
	}

	@Test
	public void victoryOverTheGoblinLevelsTheHeroUp() {
		newGame();
		encounter();
		win();
		assertEquals(1, d.game.partyData[0][2]);
		encounter();
		win();
		assertEquals(2, d.game.partyData[0][2]);
	}

	@Test
	public void victoryAddsTheEnemysGold() {
		newGame();
		encounter();
		int gold = d.game.p[13];
		win();
		assertEquals(gold + 5, d.game.p[13]);                // the slime's 5G
	}

	/** After a battle the area keeps its objects once each: the return to the field adds no doors again. */
	@Test
	public void victoryLeavesTheFieldsObjectsAsTheyWere() {
		newGame();
		int objects = d.game.t[44];
		encounter();
		win();
		assertEquals(objects, d.game.t[44]);
	}

	@Test
	public void autoBattleFightsWithoutKeys() {
		newGame();
		encounter();
		assertTrue(d.until(this::commands, 50));
		d.key(KEYCODE_BUTTON_R1);                           // soft key "Auto"
		assertTrue(d.game.f[57]);
		assertTrue(d.until(() -> d.game.t[95] == 23, 400));  // won with no more keys
		assertEquals(0, d.game.fighter[6][2]);
	}

	/** Escape odds: 179 x (party + enemy speed) / (2 x enemy speed) of 256, x 3/2 for each failed try. */
	@Test
	public void escapeFailsOnARollAtTheOddsThenSucceedsAtThreeHalves() {
		newGame();
		encounter();
		int ps = d.game.fighter[0][27], es = d.game.fighter[6][27];
		// Integer arithmetic. With a party speed of 4 and an enemy speed of 6 the odds are 179 x
		// 10 / 12 = 149. Equal speeds always give 179.
		int odds = 179 * (ps + es) / (es + es);
		// The forced roll must stay within nextInt(256).
		assertTrue(odds < 256);
		d.game.rnd = new Random() {
			@Override
			public int nextInt(int bound) {
				// Only the 256-sided escape roll is forced, and it lands exactly on the odds. A
				// roll equal to the odds fails, while the odds x 3/2 on the second try pass it.
				return bound == 256 ? odds : super.nextInt(bound);
			}
		};
		assertTrue(d.until(this::commands, 50));
		d.key(KEYCODE_DPAD_DOWN);                           // Flee
		d.key(KEYCODE_ENTER);
		// Waits until the flee step ends or 40 frames pass, whichever comes first.
		assertTrue(d.until(() -> d.game.t[95] != 3 || d.game.t[97] > 40, 100));
		assertEquals(1, d.game.t[123]);                     // failed once: the slime's turn follows
		assertEquals(5, d.game.t[18]);
		assertTrue(d.until(this::commands, 300));
		d.key(KEYCODE_DPAD_DOWN);
		d.key(KEYCODE_ENTER);
		assertTrue(d.until(d::onField, 200));            // odds x 3/2 > the roll: fled
	}

	@Test
	public void defeatRevivesForPointsThenRetriesFromTheStart() {
		newGame();
		// Exactly the revival's 500 points, so none are left afterwards.
		d.game.sysSaveGameData[105] = 500;                  // points bought before
		defeat();
		assertTrue(d.game.listSelect[0].aFlag[0]);
		d.key(KEYCODE_ENTER);                               // Revive here (500 pt): op 246, effect 37
		assertTrue(d.until(this::commands, 300));
		assertEquals(0, d.game.sysSaveGameData[105]);
		assertEquals(d.game.fighter[0][1], d.game.fighter[0][2]);
		for (int i = 0; i < 60 && d.game.t[24] != 0; i++) {
			d.key(KEYCODE_ENTER);
			d.frames(10);
		}
		assertFalse(d.game.listSelect[0].aFlag[0]);         // no points left: greyed
		d.key(KEYCODE_DPAD_DOWN);                           // from Buy points to Retry the battle
		d.key(KEYCODE_ENTER);
		assertTrue(d.until(this::commands, 300));
		// Retry restores the ogre's full 9999 HP.
		assertEquals(9999, d.game.fighter[6][2]);           // the ogre again, at full strength
		assertTrue(d.game.fighter[0][2] > 0);
		assertTrue(d.until(() -> d.game.trophyGet[1] == 1, 20));   // medal "Never Give Up"
	}

	@Test
	public void defeatGiveUpReloadsThisGamesSaveInTheTown() {
		newGame();
		// Slot 0 holds a different game, so the check below proves that giving up reloads this
		// game's own save.
		save(0);                                            // an earlier game in slot 1, on the field
		newGame();
		d.game.t[252] = 99999;                              // no encounter on the way
		walkTo(KEYCODE_DPAD_RIGHT, 2);                      // the field's door into the town
		save(1);                                            // this game's save, in slot 2
		// The party's x when the save was made.
		int x = d.game.btData[d.game.t[202]][2];
		walkTo(KEYCODE_DPAD_UP, 1);                         // out of the town, then west, away from its door
		hold(KEYCODE_DPAD_LEFT, 40);
		defeat();
		giveUp();
		assertTrue(d.until(d::onField, 300));
		assertEquals(2, d.game.p[10]);
		assertEquals(x, d.game.btData[d.game.t[202]][2]);
		assertEquals(50, d.game.partyData[0][4]);
		assertTrue(IntStream.range(0, d.game.t[44]).anyMatch(i -> d.game.objData[i][6] == 0x404));   // the townsman (the town's event 2)
		assertTrue(IntStream.range(0, d.game.t[44]).noneMatch(i -> d.game.objData[i][6] == 23));     // none of the field's doors
		assertEquals(0, d.game.t[11]);                      // bgm01_town
	}

	@Test
	public void defeatGiveUpWithNoSaveGoesToTheTitle() {
		newGame();
		save(0);                                            // an earlier game in slot 1
		newGame();
		defeat();
		giveUp();
		// Waits for either outcome, so a wrong destination fails the assertion instead of timing
		// out.
		assertTrue(d.until(() -> d.game.t[0] == 43 || d.onField(), 300));
		assertFalse(d.onField());
	}

	@Test
	public void defeatGiveUpAfterContinueReloadsTheContinueData() {
		newGame();
		encounter();                                        // the auto-save before the battle (slot 4)
		title();
		d.key(KEYCODE_ENTER);                               // CONTINUE
		assertTrue(d.until(d::onField, 200));
		d.frames(5);
		d.game.t[252] = 99999;                              // no encounter on the way
		walkTo(KEYCODE_DPAD_RIGHT, 2);                      // into the town and out: the field's encounters stay
		walkTo(KEYCODE_DPAD_UP, 1);
		hold(KEYCODE_DPAD_LEFT, 40);
		defeat();
		giveUp();
		assertTrue(d.until(() -> d.game.t[0] == 43 || d.onField(), 300));
		assertTrue(d.onField());                            // not the title
		// Map 1, where the continue data was saved, and not the town just visited.
		assertEquals(1, d.game.p[10]);
	}

	@Test
	public void firstBattleAwardsAMedalThatTheMedalListShows() {
		newGame();
		encounter();
		assertTrue(d.until(() -> d.game.trophyGet[0] == 1, 20));
		assertTrue(d.until(() -> drawn(45), 20));           // the award pop-up
		win();
		title();
		int row = d.game.sysSaveData[6] == 1 ? 4 : 3;       // MEDAL, under CONTINUE when there is one
		for (int i = 0; i < row; i++) d.key(KEYCODE_DPAD_DOWN);
		d.key(KEYCODE_ENTER);
		assertTrue(d.until(() -> d.game.t[0] == 48, 50));
		assertTrue(d.game.listSelect[1].data[0].contains("First Battle"));
		assertTrue(d.game.listSelect[1].aFlag[0]);
		assertFalse(d.game.listSelect[1].aFlag[1]);          // not earned yet
		d.key(KEYCODE_BACK);
		assertTrue(d.until(() -> d.game.t[0] == 27, 50));
	}

	/** The Cave Lord at the cave's far end (10,12): the victory clears the game; its save starts a new game (LOAD GAME). */
	@Test
	public void theLastFightClearsTheGameAndANewGameFromItsSaveAsksTheDifficulty() {
		newGame();
		d.game.t[252] = 99999;                              // no random encounter on the way
		hold(KEYCODE_DPAD_DOWN, 30);                        // the field's door into the cave
		assertTrue(d.until(() -> d.game.p[10] == 3 && d.onField(), 100));
		d.tap(210, 50);                                     // along the cave's top row,
		d.frames(50);
		d.tap(210, 250);                                    // then to the Cave Lord, who talks
		assertTrue(d.until(() -> d.game.f[9], 150));
		for (int i = 0; i < 60 && d.game.t[24] != 1; i++) {  // his words, the battle, the ending, then the save's slots
			d.key(KEYCODE_ENTER);
			d.frames(10);
		}
		assertTrue(d.game.EFCheck(65));
		assertEquals(10, d.game.t[11]);                     // bgm11_ending
		d.key(KEYCODE_ENTER);                               // slot 1
		assertTrue(d.until(() -> d.game.f[9], 40));          // "Saved."
		d.frames(10);
		d.key(KEYCODE_ENTER);
		assertTrue(d.until(() -> d.game.t[0] == 43 && d.game.t[90] == 0, 100));
		assertEquals(2, d.game.sysSaveGameData[27] & 2);    // slot 1 is a cleared save
		d.key(KEYCODE_ENTER);
		assertTrue(d.until(() -> d.game.t[0] == 27, 100));
		d.frames(10);
		d.key(KEYCODE_ENTER);                               // LOAD GAME (the cursor starts on it)
		assertTrue(d.until(() -> d.game.t[24] == 1, 50));
		d.frames(5);
		d.key(KEYCODE_ENTER);                               // slot 1: op 188 loads it, DataFormat keeps flag 65 as 232
		assertTrue(d.until(() -> d.game.t[24] == 1 && d.game.listSelect[1].data[1].contains("Hard"), 50));
		assertTrue(d.game.EFCheck(232));
	}

	@Test
	public void newGameAfterAClearedOneAsksDifficultyAndAReview() {
		title();
		d.game.EFlagOn(65);                                 // the game just played was cleared
		d.key(KEYCODE_ENTER);                               // NEW GAME
		assertTrue(d.until(() -> d.game.t[24] == 1, 50));
		assertTrue(d.game.listSelect[1].data[1].contains("Hard"));
		assertTrue(drawn(34));                              // the explanation of the row
		d.frames(5);
		d.key(KEYCODE_DPAD_DOWN);
		d.key(KEYCODE_ENTER);                               // Hard
		assertTrue(d.until(() -> d.game.t[24] == 1 && d.game.listSelect[1].data[0].contains("review"), 50));
		assertEquals(1, d.game.p[57]);
		assertTrue(drawn(63));
		d.frames(5);
		d.key(KEYCODE_ENTER);                               // Write a review
		assertTrue(d.until(d::onField, 200));
		assertEquals("market://details?id=syronor.hitpoint.machine", started());
		assertEquals(1, d.game.sysSaveData[2]);
		assertEquals(1, d.game.p[57]);
	}

	@Test
	public void newsOpensTheNewsPageAndThePortalLink() {
		title();
		d.key(KEYCODE_BUTTON_R1);                           // soft key "新着"
		assertTrue(d.until(() -> shadowOf(d.activity).peekNextStartedActivity() != null, 20));
		assertTrue(started().startsWith("fb://profile/"));
		d.tap(400, 10);
		assertTrue(d.until(() -> shadowOf(d.activity).peekNextStartedActivity() != null, 20));
		assertTrue(started().startsWith("http://portal.example/link/"));
	}
}
