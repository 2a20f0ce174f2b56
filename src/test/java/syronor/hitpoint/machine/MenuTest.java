/*
 * Plays the field menu's ring and the screens its icons open by driving GameDriver with keys, taps
 * and single frames. Each test starts a new game from the title through menu() or town(), then
 * reaches each step by waiting on game state: t[18] and bit 16 of t[226] for the ring, other
 * t[226] bits for a screen's own input, t[24] for the script list that waits, and f[9] or f[10]
 * for messages. Tests also set game data directly (items, HP, flags, gold, t[252]) before the
 * keys, so each case starts from known numbers. The fields d and g are set per test, and end()
 * destroys the activity after each.
 */
package syronor.hitpoint.machine;

import android.view.KeyEvent;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static android.view.KeyEvent.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The field menu's ring and the screens it opens (build/gamedata_menu.py), played by taps and keys. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest {
	/**
	 * Replaced by each test's launch; end() tears down whichever driver is current.
	 */
	private GameDriver d;
	/**
	 * Shortcut to d.game; it must be reassigned whenever d is, as the save test does after its
	 * relaunch.
	 */
	private GGame g;

	@After
	public void end() {
		// JUnit builds a new instance per test, so d is still null if the launch failed before it
		// was assigned.
		if (d != null) d.controller.pause().stop().destroy();
	}

	/** NEW GAME, then the menu key: waits for the ring's input. */
	private void menu() {
		d = GameDriver.titleMenu();
		g = d.game;
		// ENTER on the row the cursor starts on, NEW GAME when no save exists; the empty-slot test
		// below needs one DOWN to reach LOAD GAME.
		d.key(KEYCODE_ENTER);
		// The same condition as GameDriver.onField: state 33, t[18] at 2 and no event running
		// (t[26] at 0).
		assertTrue(d.until(() -> g.t[0] == 33 && g.t[18] == 2 && g.t[26] == 0, 200));
		d.frames(5);
		d.key(KEYCODE_MENU);
		ring();
	}

	/** NEW GAME, then the field's door into the first town (build/gamedata_world.py). */
	private void town() {
		menu();
		d.key(KEYCODE_BACK);
		field();
		g.t[252] = 99999;                                   // no random encounter on the way
		// Holds right until the map number p[10] is 2, for at most 60 frames, with no assert;
		// field() below fails if the walk did not end on the field.
		d.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KEYCODE_DPAD_RIGHT));
		d.until(() -> g.p[10] == 2, 60);
		d.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KEYCODE_DPAD_RIGHT));
		field();
	}

	private void field() {
		assertTrue(d.until(() -> g.t[0] == 33 && g.t[18] == 2 && g.t[26] == 0, 100));
		d.frames(5);
	}

	/** Walks with key for frames, then talks to whom the party faces. */
	private void talk(int key, int frames, String who) {
		d.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
		d.frames(frames);
		d.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
		d.frames(3);
		d.key(KEYCODE_ENTER);
		// A null who skips this wait, for talks that open a list instead of a titled message.
		if (who != null) assertTrue(d.until(() -> g.f[10] && who.equals(g.mesTitle), 20));
	}

	/** Waits for the message that starts with text, then keys through messages until the script's list n is shown. */
	private void closeMessages(String text, int n) {
		assertTrue(d.until(() -> g.f[9] && g.dispMes.startsWith(text), 40));
		// At most five ENTERs, each after 10 frames, while a message is up; each waits up to 10
		// frames for list n, and listShown then asserts it.
		for (int i = 0; i < 5 && g.f[9]; i++) {
			d.frames(10);
			d.key(KEYCODE_ENTER);
			d.until(() -> g.t[24] == n, 10);
		}
		listShown(n);
	}

	private void ring() {
		// The ring takes input once t[18] is 8, bit 16 of t[226] is set and the icon row's x,
		// mIconX, has settled at 115, the left edge icon() taps from.
		assertTrue(d.until(() -> g.t[18] == 8 && (g.t[226] & 1 << 16) != 0 && g.mIconX == 115, 60));
		d.frames(3);
	}

	/** Taps ring icon i (icon 2 is hidden while flag 1710 is off). */
	private void icon(int i) {
		// With flag 1710 off the later icons close the gap: icon(3) maps to slot 2.
		int pp = i > 2 && !g.EFCheck(1710) ? i - 1 : i;
		// Slots are 40 wide from x 115, and +20 hits the centre: slot 2 is tapped at x 215, y 56.
		d.tap(115 + pp * 40 + 20, 56);
	}

	/** Waits until ExProc bit, a screen's own input, runs. */
	private void exprocRuns(int bit) {
		// << binds tighter than &, so this tests bit `bit` of t[226]; these tests use bits 2, 10,
		// 12 and 13.
		assertTrue(d.until(() -> (g.t[226] & 1 << bit) != 0, 40));
		d.frames(3);
	}

	private void listShown(int n) {
		// t[24] names the list that waits for a key, so n matches the listSelect index read after
		// it, and 6 is the yes/no.
		assertTrue(d.until(() -> g.t[24] == n, 40));
		d.frames(5);
	}

	private boolean exdraw(int bit) {
		// The bits span t[92] and t[93], 32 each: bit 15 is bit 15 of t[92].
		return (g.t[92 + bit / 32] >> (bit % 32) & 1) != 0;
	}

	@Test
	public void statusTabsAndMembersFollowTheKeys() {
		menu();
		// A second member set up by hand; raising the count p[35] to 2 lets the status screen's
		// member key cycle over two.
		g.SetPartyStatusInit(1, 1);                         // a second member, as op 90 adds him
		g.SetPartyStatus(1, 15);
		g.p[35]++;
		icon(3);
		assertTrue(d.until(() -> exdraw(15), 40));
		d.frames(5);
		// Each DOWN steps the tab t[61] by one: 1, 2, then 3 after three presses.
		for (int tab = 1; tab <= 3; tab++) {
			d.key(KEYCODE_DPAD_DOWN);
			assertEquals(tab, g.t[61]);
		}
		// With two members, RIGHT moves t[57] to 1, and the next RIGHT wraps back to 0.
		d.key(KEYCODE_DPAD_RIGHT);
		assertEquals(1, g.t[57]);
		d.key(KEYCODE_DPAD_RIGHT);
		assertEquals(0, g.t[57]);
		d.frames(5);
		d.key(KEYCODE_BACK);
		ring();
	}

	@Test
	public void bagUsesAHerbOnAMemberAndThrowsOneAway() {
		menu();
		// Three of item 810 and HP at 5, so the herb's effect shows as a known number: 5 becomes
		// 35.
		g.GetItem(810, 3, true);
		g.partyData[0][4] = 5;
		icon(0);
		exprocRuns(10);
		d.key(KEYCODE_DPAD_LEFT);
		assertEquals(4, g.t[21]);                           // the tabs wrap: materials
		d.key(KEYCODE_DPAD_RIGHT);
		d.key(KEYCODE_ENTER);                               // tab 0, consumables
		listShown(1);
		assertTrue(g.listSelect[1].data[0].contains("Herb"));
		d.key(KEYCODE_ENTER);
		listShown(4);
		d.key(KEYCODE_ENTER);                               // use
		exprocRuns(2);
		d.key(KEYCODE_ENTER);                               // on member 0
		// One herb used: 3 becomes 2.
		assertTrue(d.until(() -> g.pHukuro[810] == 2, 40));
		assertEquals(35, g.partyData[0][4]);
		// After the use the bag's own input (bit 10) runs again, so the same herb row can be
		// reached to discard one.
		exprocRuns(10);
		d.key(KEYCODE_ENTER);
		listShown(1);
		d.key(KEYCODE_ENTER);
		listShown(4);
		d.key(KEYCODE_DPAD_DOWN);
		d.key(KEYCODE_ENTER);                               // discard
		listShown(6);
		// LEFT moves the yes/no cursor onto yes.
		d.key(KEYCODE_DPAD_LEFT);
		d.key(KEYCODE_ENTER);                               // yes
		assertTrue(d.until(() -> g.pHukuro[810] == 1, 40));
	}

	@Test
	public void bagOpensAgainAfterBackAndAfterABattleWonWithAttack() {
		menu();
		// Opened and closed twice in a row, so a second open after BACK is covered.
		icon(0);
		exprocRuns(10);
		d.key(KEYCODE_BACK);
		ring();
		icon(0);
		exprocRuns(10);
		d.key(KEYCODE_BACK);
		ring();
		d.key(KEYCODE_BACK);
		field();
		for (int i = 0; i < 60 && g.t[18] == 2; i++) {     // west and back until a battle
			d.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, i % 2 == 0 ? KEYCODE_DPAD_LEFT : KEYCODE_DPAD_RIGHT));
			// The inner loop stops as soon as t[18] leaves 2, so no held arrow reaches the
			// battle's menus.
			for (int f = 0; f < 20 && g.t[18] == 2; f++) d.frame();
			d.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, i % 2 == 0 ? KEYCODE_DPAD_LEFT : KEYCODE_DPAD_RIGHT));
			d.frame();
		}
		for (int i = 0; i < 40 && g.t[18] != 2; i++) {     // Fight, Attack, the target
			d.key(KEYCODE_ENTER);
			d.frames(10);
		}
		field();
		d.key(KEYCODE_MENU);
		ring();
		icon(0);
		exprocRuns(10);
		// After the battle the bag opens again on tab 0.
		assertEquals(0, g.t[21]);
		d.key(KEYCODE_BACK);
		ring();
	}

	@Test
	public void equipmentChangesTheWeaponAndTheAttackFollows() {
		menu();
		// GetItem's return is compared with the equipped slots partyData[0][30] (weapon) and [31]
		// (armour); [7] and [8] are read as attack and defence.
		int sword = g.GetItem(10, 1, true), armour = g.GetItem(410, 1, true), attack = g.partyData[0][7], defence = g.partyData[0][8];
		icon(1);
		exprocRuns(2);
		d.key(KEYCODE_ENTER);                               // member 0
		listShown(1);
		assertEquals(4, g.listSelect[1].row);               // the four slots the equipment screen draws
		d.key(KEYCODE_ENTER);                               // weapon
		listShown(2);
		// Row 0 is the club with aFlag[0] off; one DOWN picks the sword under it.
		assertTrue(g.listSelect[2].data[0].contains("Club") && !g.listSelect[2].aFlag[0]);
		d.key(KEYCODE_DPAD_DOWN);
		d.key(KEYCODE_ENTER);
		assertTrue(d.until(() -> g.partyData[0][30] == sword, 40));
		assertEquals(attack - 50 + 20, g.partyData[0][7]);   // the club's 50 for the sword's 20
		listShown(1);
		d.key(KEYCODE_DPAD_DOWN);
		d.key(KEYCODE_ENTER);                               // armour
		listShown(2);
		// The armour list starts with Remove, then the clothes.
		assertTrue(g.listSelect[2].data[0].contains("Remove"));
		assertTrue(g.listSelect[2].data[1].contains("Clothes"));
		d.key(KEYCODE_ENTER);                               // remove the clothes
		// After Remove the armour slot holds -1 and defence drops by the clothes' 20.
		assertTrue(d.until(() -> g.partyData[0][31] == -1, 40));
		assertEquals(defence - 20, g.partyData[0][8]);
		listShown(1);
		d.key(KEYCODE_DPAD_DOWN);
		d.key(KEYCODE_ENTER);                               // armour again
		listShown(2);
		// Two DOWNs pass Remove and the clothes to the new armour, so defence ends 20 lower and 10
		// higher.
		d.key(KEYCODE_DPAD_DOWN);
		d.key(KEYCODE_DPAD_DOWN);
		d.key(KEYCODE_ENTER);
		assertTrue(d.until(() -> g.partyData[0][31] == armour, 40));
		assertEquals(defence - 20 + 10, g.partyData[0][8]);
	}

	@Test
	public void pickersShowTheMembersAndListsCloseAfterTheirStep() {
		menu();
		icon(1);                                            // equipment: the cards in the picker
		exprocRuns(2);
		assertEquals(0, g.t[192]);
		d.key(KEYCODE_ENTER);
		listShown(1);
		d.key(KEYCODE_ENTER);                               // weapon, then back to the slots
		listShown(2);
		d.key(KEYCODE_BACK);
		listShown(1);
		// BACK from the weapon list goes back to the slots with listSelect[2] hidden, the rule
		// this test checks for each picker.
		assertFalse(g.listSelect[2].onDisp);
		d.key(KEYCODE_BACK);
		exprocRuns(2);
		d.key(KEYCODE_BACK);
		ring();
		icon(2);                                            // machina: the job's menu, then back to the map
		exprocRuns(13);
		d.key(KEYCODE_ENTER);
		listShown(2);
		d.key(KEYCODE_BACK);
		exprocRuns(13);
		assertFalse(g.listSelect[2].onDisp);
		d.key(KEYCODE_BACK);
		ring();
		icon(4);                                            // field skills: the cards, then the skill list
		exprocRuns(2);
		assertEquals(0, g.t[192]);
		d.key(KEYCODE_ENTER);
		listShown(2);
		d.key(KEYCODE_BACK);
		ring();
		assertFalse(g.listSelect[2].onDisp);
	}

	@Test
	public void missionListShowsTheMissionsWhoseFlagIsOn() {
		menu();
		icon(6);
		listShown(2);
		// One row only: a new game has just the first mission's flag on.
		assertEquals(1, g.listSelect[2].row);
		assertTrue(g.listSelect[2].data[0].contains("First mission"));
		d.key(KEYCODE_BACK);
		ring();
	}

	@Test
	public void optionRowsChangeTheirSettingsAndLanguageSwitchesToEnglish() {
		menu();
		icon(8);
		listShown(1);
		int lang = g.langnum, volume = g.sysSaveData[1], vib = g.sysSaveData[0], pad = g.sysSaveGameData[112], trans = g.sysSaveData[10], quality = g.sysSaveData[5];
		// Row 2 is left out; at counts the DOWNs already pressed, so the cursor only moves down to
		// each next row.
		int[] rows = {0, 1, 3, 4, 5, 6, 7};
		int at = 0;
		for (int row : rows) {
			for (; at < row; at++) d.key(KEYCODE_DPAD_DOWN);
			d.key(KEYCODE_ENTER);
			assertTrue(d.until(() -> g.t[24] == 1, 200));
			d.frames(5);
			// The list is shown again after each row, and setting its cursor to at keeps the DOWN
			// count relative to the row just used.
			g.listSelect[1].cursor = at;
		}
		assertEquals(volume + 1, g.sysSaveData[1]);
		assertEquals(vib ^ 1, g.sysSaveData[0]);
		assertEquals((pad + 1) & 1, g.sysSaveGameData[112]);
		assertEquals(trans + 1, g.sysSaveData[10]);
		// Quality ends 18 higher: 2 from its row plus 16.
		assertEquals(quality + 2 + 16, g.sysSaveData[5]);
		assertEquals(1 - lang, g.langnum);
		// langnum flips between 0 and 1; landing on 0 gives the label 戻る, on 1 Back.
		assertEquals(lang == 1 ? "戻る" : "Back", g.listSelect[1].getSoftLabel(0));
	}

	@Test
	public void saveScreenSavesIntoTheChosenSlotAfterYesAndLoadGameListsIt() {
		InterstitialAd.fillNextLoad();                      // the launch's interstitial loads
		menu();
		d.activity.adControl.setNumber(0, 100);             // and shows on the first request
		d.key(KEYCODE_BACK);
		assertTrue(d.until(() -> g.t[18] == 2 && g.t[26] == 0, 60));
		d.frames(5);
		d.key(KEYCODE_BUTTON_START);
		listShown(1);
		// ExDraw bit 2 is on for the save list; bit 1 for the load list below.
		assertTrue(exdraw(2));
		d.key(KEYCODE_DPAD_DOWN);
		d.key(KEYCODE_ENTER);                               // slot 2
		listShown(6);
		d.key(KEYCODE_ENTER);                               // yes
		// The second row writes savedata1.out, as slot files count from 0.
		assertTrue(d.until(() -> new java.io.File(d.activity.getFilesDir(), "savedata1.out").length() > 0, 40));
		d.frames(10);
		d.key(KEYCODE_ENTER);                               // "Saved.": after it, the interstitial (op 252)
		assertTrue(d.until(() -> d.activity.inAd.returnInstView(), 20));
		// end() and titleMenu relaunch the app; savedata1.out stays in the files directory, so the
		// title now offers LOAD GAME first.
		end();
		d = GameDriver.titleMenu();                         // LOAD GAME lists the slots with their summary
		g = d.game;
		d.key(KEYCODE_ENTER);                               // the cursor starts on LOAD GAME
		listShown(1);
		assertTrue(exdraw(1));
		// Three rows, one for each slot.
		assertEquals(3, g.listSelect[1].row);
	}

	@Test
	public void loadGameOnAnEmptySlotSaysSoAndStaysOnTheList() {
		d = GameDriver.titleMenu();
		g = d.game;
		// With no save the menu starts on NEW GAME, so one DOWN reaches LOAD GAME.
		d.key(KEYCODE_DPAD_DOWN);
		d.key(KEYCODE_ENTER);                               // LOAD GAME
		listShown(1);
		d.key(KEYCODE_ENTER);                               // slot 1, never saved
		assertTrue(d.until(() -> g.f[9] && g.dispMes.contains("No data"), 40));
		d.frames(10);
		d.key(KEYCODE_ENTER);
		listShown(1);
		assertFalse(g.f[10]);                               // "No data." closed
		assertEquals(27, g.t[0]);
		// The party count p[35] is still 0: nothing was loaded.
		assertEquals(0, g.p[35]);
	}

	@Test
	public void fieldSkillHealsAMemberAndTakesMP() {
		menu();
		g.machinaSet[0][2][0] = 20;                         // the heal skill in the first job's slot
		g.partyData[0][4] = 5;
		// partyData[0][6] is read as MP: the heal costs 4 and restores 30 HP, 5 to 35.
		int mp = g.partyData[0][6];
		icon(4);
		exprocRuns(2);
		d.key(KEYCODE_ENTER);                               // who uses it
		listShown(2);
		assertTrue(g.listSelect[2].data[0].contains("Heal"));
		d.key(KEYCODE_ENTER);
		exprocRuns(2);
		d.key(KEYCODE_ENTER);                               // on whom
		assertTrue(d.until(() -> g.partyData[0][4] == 35, 40));
		assertEquals(mp - 4, g.partyData[0][6]);
		ring();
	}

	@Test
	public void recipeBookListsLearnedRecipesAndHidesTheOthers() {
		menu();
		// Flag 1001 unlocks the first recipe; the second stays hidden as question marks.
		g.EFlagOn(1001);
		icon(7);
		listShown(2);
		assertEquals("Create:Iron sword", g.listSelect[2].data[0]);
		assertEquals("？？？？？？？？", g.listSelect[2].data[1]);
		d.key(KEYCODE_BACK);
		ring();
	}

	@Test
	public void questIsAcceptedListedAndReportedForItsReward() {
		town();
		talk(KEYCODE_DPAD_RIGHT, 10, "Quest desk");         // "Request accepted."
		assertTrue(g.EFCheck(401));
		// At most four ENTERs, only while an event runs (t[26] not 0).
		for (int i = 0; i < 4 && g.t[26] != 0; i++) {      // then "Nothing to report."
			d.frames(10);
			d.key(KEYCODE_ENTER);
		}
		field();
		d.key(KEYCODE_MENU);
		ring();
		icon(5);
		listShown(2);
		assertTrue(g.listSelect[2].data[0].contains("Iron ore"));
		d.key(KEYCODE_BACK);
		ring();
		d.key(KEYCODE_BACK);
		field();
		// The one iron ore (item 850) the listed quest asks for, given by hand; the report uses it
		// up.
		g.GetItem(850, 1, true);
		int gold = g.p[13], sp = g.p[45];
		// Two frames of walking right keep the party facing the desk; this talk opens the report
		// list, so no talker name is checked.
		talk(KEYCODE_DPAD_RIGHT, 2, null);
		listShown(2);
		d.key(KEYCODE_ENTER);
		assertTrue(d.until(() -> g.p[13] == gold + 100, 40));
		assertEquals(sp + 10, g.p[45]);
		assertTrue(g.f[9] && g.dispMes.startsWith("You completed") && !g.listSelect[2].onDisp);   // the report list hidden under it
		assertEquals(0, g.pHukuro[850]);
	}

	@Test
	public void smithCraftsUpgradesAndBreaksDown() {
		town();
		// Five of item 850 and 100 gold: crafting the sword costs 2 of them and 5 gold.
		g.GetItem(850, 5, true);
		g.p[13] = 100;
		talk(KEYCODE_DPAD_LEFT, 10, null);
		listShown(1);
		d.key(KEYCODE_ENTER);                               // craft
		listShown(2);
		assertFalse(g.listSelect[1].onDisp);                // each list hidden once its step is done
		d.key(KEYCODE_ENTER);                               // the iron sword
		closeMessages("Done.", 1);
		assertFalse(g.f[10] || g.listSelect[2].onDisp);     // the message closed, the craft list hidden
		// p[29] is one past the last bag entry, so the new sword is the entry at p[29] - 1; it
		// holds 10, then 11 after the upgrade.
		int sword = g.p[29] - 1;
		assertEquals(10, g.pHukuro[sword]);
		assertEquals(3, g.pHukuro[850]);
		assertEquals(95, g.p[13]);
		d.key(KEYCODE_DPAD_DOWN);
		d.key(KEYCODE_ENTER);                               // upgrade
		listShown(2);
		g.listSelect[2].cursor = g.listSelect[2].row - 1;   // the new sword, last in the bag
		d.key(KEYCODE_ENTER);
		listShown(3);
		d.key(KEYCODE_ENTER);
		closeMessages("Stronger now.", 1);
		assertFalse(g.f[10] || g.listSelect[2].onDisp || g.listSelect[3].onDisp);
		assertEquals(11, g.pHukuro[sword]);
		// The upgrade takes one more ore, 3 to 2; breaking down returns one, 2 to 3.
		assertEquals(2, g.pHukuro[850]);
		d.key(KEYCODE_DPAD_DOWN);
		d.key(KEYCODE_DPAD_DOWN);
		d.key(KEYCODE_ENTER);                               // break down
		listShown(2);
		g.listSelect[2].cursor = g.listSelect[2].row - 1;
		d.key(KEYCODE_ENTER);
		closeMessages("Broken down.", 1);
		assertFalse(g.f[10] || g.listSelect[2].onDisp);
		assertEquals(3, g.pHukuro[850]);
		// Breaking the sword down removes its entry, so p[29] drops back by one.
		assertEquals(sword, g.p[29]);
	}

	@Test
	public void machinaSetsASkillFeedsSPAndChangesClass() {
		menu();
		d.key(KEYCODE_BACK);
		field();
		// 100 SP in p[45], to feed into the job.
		g.p[45] = 100;
		d.key(KEYCODE_MENU);
		ring();
		icon(2);
		exprocRuns(13);
		d.key(KEYCODE_ENTER);                               // the job's menu
		listShown(2);
		d.key(KEYCODE_DPAD_DOWN);
		d.key(KEYCODE_ENTER);                               // slots
		listShown(3);
		d.key(KEYCODE_ENTER);                               // slot 1 (machina slot 2)
		listShown(3);
		// Moves the cursor straight to the Heal row, wherever it sits in the list.
		for (int i = 0; i < g.listSelect[3].row; i++) if (g.listSelect[3].data[i].contains("Heal")) g.listSelect[3].cursor = i;
		d.key(KEYCODE_ENTER);
		assertTrue(d.until(() -> g.machinaSet[0][2][0] == 20, 40));
		exprocRuns(13);
		d.key(KEYCODE_ENTER);
		listShown(2);
		d.key(KEYCODE_ENTER);                               // feed SP into the job
		assertTrue(d.until(() -> (g.t[226] & 1 << 12) != 0, 40));
		// ENTER is held down, not pressed, until machinaSkillUser[44][1] reaches 5, for at most
		// 400 frames.
		d.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KEYCODE_ENTER));
		assertTrue(d.until(() -> g.machinaSkillUser[44][1] == 5, 400));
		d.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KEYCODE_ENTER));
		assertTrue(g.p[45] < 100);
		assertTrue(d.until(() -> (g.t[226] & 1 << 13) != 0, 100));
		d.frames(3);
		d.key(KEYCODE_ENTER);
		listShown(2);
		d.key(KEYCODE_DPAD_DOWN);
		d.key(KEYCODE_ENTER);                               // class change
		listShown(3);
		d.key(KEYCODE_ENTER);
		// The class change shows as partyData[0][39] becoming 1, then a "class changed" message.
		assertTrue(d.until(() -> g.partyData[0][39] == 1, 40));
		assertTrue(d.until(() -> g.f[9] && g.dispMes.contains("class changed"), 40));
		for (int i = 0; i < 5 && g.f[9]; i++) {
			d.frames(10);
			d.key(KEYCODE_ENTER);
		}
		assertTrue(d.until(() -> (g.t[226] & 1 << 13) != 0, 100));
		d.key(KEYCODE_BACK);
		ring();
	}
}
