package syronor.hitpoint.machine;

import android.media.MediaPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class AudioTest {
	private final List<MediaPlayer> players = new ArrayList<>();
	private GameDriver d;

	@Before
	public void start() {
		// every source "plays" for a minute; the tests check which drawable each player was made from
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		d = new GameDriver();
	}

	private MediaPlayer last() {
		return players.get(players.size() - 1);
	}

	/** The drawable the newest player plays, "" if it does not play. */
	private String playing() {
		if (!last().isPlaying()) return "";
		return d.activity.getResources().getResourceEntryName(shadowOf(last()).getSourceResId());
	}

	@Test
	public void everySoundTheCodeNamesPlays() {
		String[] music = {"bgm01_town", "bgm02_field", "bgm03_cave", "bgm04_battle", "bgm05_boss", "bgm06_ship", "bgm07_plane", "bgm08_lastcave", "bgm09_fureiya", "bgm10_lastboss", "bgm11_ending", "bgm12_castle", "jingle01_level", "jingle02_sleep", "jingle04_get", "jingle05_over", "jingle06_finish", "jingle03_win"};
		for (int i = 0; i < music.length; i++) {
			d.game.PlayMusic(i * 2, false, 0);
			assertEquals(music[i], playing());
		}
		d.frame(); // the game's loop lets sounds through (SoundOk)
		for (int id = 34; id < 34 + d.game.mp3Name.length; id++) {
			if (id == 40) continue; // SoundIn plays 40 as music (jingle02_sleep, above)
			d.game.SoundIn(id);
			assertEquals(d.game.mp3Name[id - 34], playing());
		}
	}

	@Test
	public void pauseStopsTheMusicAndResumeGoesOnFromThere() {
		d.game.PlayMusic(16, false, 0);
		MediaPlayer music = last();
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(700));
		d.controller.pause();
		assertFalse(music.isPlaying());
		d.controller.resume();
		d.frame();
		assertEquals("bgm09_fureiya", playing());
		assertTrue(last().getCurrentPosition() >= 700);
	}
}
