/*
 * Robolectric tests that run the game through GameDriver and check its music and effects through
 * the MediaPlayer shadows: which drawable each new player was made from, whether it plays, its
 * volume and its position. Every player created is recorded in order, and playing() looks only at
 * the newest one matching a name prefix. title() and options() reach the title screen and the
 * option list's volume row by waiting on values in game.t, with a frame limit for each wait.
 */
package syronor.hitpoint.machine;

import android.media.MediaPlayer;
import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static android.view.KeyEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The music and sound effects (res/drawable/*.wav from build/sounds.py) as the game plays them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AudioTest {
	private final List<MediaPlayer> players = new ArrayList<>();
	private GameDriver d;

	@Before
	public void sounds() {
		// every source "plays" for a minute; the tests check which drawable each player was made from
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		// Every player created from here on is recorded in creation order, which playing() relies
		// on to find the newest one.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	private String name(MediaPlayer p) {
		return d.activity.getResources().getResourceEntryName(shadowOf(p).getSourceResId());
	}

	/** The newest player whose drawable starts with prefix ("bgm", "se"), null if none plays. */
	private MediaPlayer playing(String prefix) {
		// Only the newest player with the prefix counts: if it has stopped, the result is null
		// even when an older one still plays.
		for (int i = players.size() - 1; i >= 0; i--) if (name(players.get(i)).startsWith(prefix)) return players.get(i).isPlaying() ? players.get(i) : null;
		return null;
	}

	private float volume(MediaPlayer p) {
		return shadowOf(p).getLeftVolume();
	}

	private void title() {
		d = new GameDriver();
		// Waits up to 400 frames for state 43 with t[90] at 0.
		assertTrue(d.until(() -> d.game.t[0] == 43 && d.game.t[90] == 0, 400));
	}

	/** The title menu's OPTION list, with the cursor on its volume row. */
	private void options() {
		title();
		d.key(KEYCODE_ENTER);
		assertTrue(d.until(() -> d.game.t[0] == 27, 100));
		d.frames(10);
		// Two steps down and Enter open the volume row; the wait on t[24] and five more frames let
		// the screen settle before volume keys are sent.
		d.key(KEYCODE_DPAD_DOWN);
		d.key(KEYCODE_DPAD_DOWN);
		d.key(KEYCODE_ENTER);
		assertTrue(d.until(() -> d.game.t[24] == 1, 20));
		d.frames(5);
	}

	@Test
	public void everySoundTheCodeNamesPlays() {
		d = new GameDriver();
		d.frame(); // the game's loop lets sounds through (SoundOk)
		String[] music = {"bgm01_town", "bgm02_field", "bgm03_cave", "bgm04_battle", "bgm05_boss", "bgm06_ship", "bgm07_plane", "bgm08_lastcave", "bgm09_fureiya", "bgm10_lastboss", "bgm11_ending", "bgm12_castle", "jingle01_level", "jingle02_sleep", "jingle04_get", "jingle05_over", "jingle06_finish", "jingle03_win"};
		for (int i = 0; i < music.length; i++) {
			// Music numbers go in steps of two: music[i] is played as number i*2, so jingle03_win,
			// the 18th entry, is number 34.
			d.game.PlayMusic(i * 2, false, 0);
			assertNotNull(music[i], playing(music[i]));
		}
		// Effect IDs start at 34, so mp3Name[0] is ID 34 and mp3Name[6] is ID 40.
		for (int id = 34; id < 34 + d.game.mp3Name.length; id++) {
			if (id == 40) continue; // SoundIn plays 40 as music (jingle02_sleep, above)
			d.game.SoundIn(id);
			assertNotNull(d.game.mp3Name[id - 34], playing(d.game.mp3Name[id - 34]));
		}
	}

	@Test
	public void theTitlePlaysItsMusicAndAMenuChoiceAnEffect() {
		title();
		MediaPlayer music = playing("bgm09_fureiya");
		assertNotNull(music);
		assertNotNull(shadowOf(music).getOnCompletionListener()); // loops
		assertEquals(0.8f, volume(music), 0.01f); // the default volume, 4 of 5
		d.key(KEYCODE_ENTER);
		assertNotNull(playing("se2_kettei"));
	}

	@Test
	public void aBattleChangesTheMusic() {
		title();
		MediaPlayer title = playing("bgm");
		d.key(KEYCODE_ENTER);
		assertTrue(d.until(() -> d.game.t[0] == 27, 100));
		d.frames(10);
		d.key(KEYCODE_ENTER); // NEW GAME
		assertTrue(d.until(() -> d.game.t[0] == 33 && d.game.t[18] == 2 && d.game.t[26] == 0, 200));
		// Alternately holds right and left for 20 frames, up to 40 times, until t[18] leaves 2;
		// the test then expects 5 and the battle music.
		for (int i = 0; i < 40 && d.game.t[18] == 2; i++) {
			int key = i % 2 == 0 ? KEYCODE_DPAD_RIGHT : KEYCODE_DPAD_LEFT;
			d.activity.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, key));
			d.frames(20);
			d.activity.dispatchKeyEvent(new KeyEvent(ACTION_UP, key));
			d.frame();
		}
		assertTrue(d.until(() -> d.game.t[18] == 5, 50));
		assertNotNull(playing("bgm04_battle"));
		assertFalse(title.isPlaying());
	}

	@Test
	public void theVolumeOptionSetsThePlayersVolume() {
		options();
		d.key(KEYCODE_DPAD_RIGHT);
		// One step right from the default 0.8 gives 1.0, and two steps left give 0.6, so each step
		// is 0.2, the same for music and effects.
		assertEquals(1f, volume(playing("bgm")), 0.01f);
		assertEquals(1f, volume(playing("se")), 0.01f);
		d.key(KEYCODE_DPAD_LEFT);
		d.key(KEYCODE_DPAD_LEFT);
		assertEquals(0.6f, volume(playing("bgm")), 0.01f);
		assertEquals(0.6f, volume(playing("se")), 0.01f);
	}

	@Test
	public void pauseStopsTheMusicAndResumeGoesOnFromThere() {
		title();
		MediaPlayer music = playing("bgm09_fureiya");
		// Moves the clock on 700 ms so the player's position advances before the pause.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(700));
		d.controller.pause();
		assertFalse(music.isPlaying());
		d.controller.resume();
		d.frame();
		MediaPlayer again = playing("bgm09_fureiya");
		// Resume builds a new player and starts it at the paused position or later.
		assertNotSame(music, again);
		assertTrue(again.getCurrentPosition() >= 700);
	}

	@Test
	public void musicOffStaysOff() {
		options();
		// Four steps left from 0.8 reach 0, and that zero volume is kept through pause and resume.
		for (int i = 0; i < 4; i++) d.key(KEYCODE_DPAD_LEFT);
		assertEquals(0f, volume(playing("bgm")), 0f);
		d.controller.pause();
		d.controller.resume();
		d.frame();
		assertEquals(0f, volume(playing("bgm")), 0f);
	}
}
