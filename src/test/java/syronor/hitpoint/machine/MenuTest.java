package syronor.hitpoint.machine;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static android.view.KeyEvent.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The field menu's ring and the screens it opens (build/gamedata_menu.py), played by taps and keys. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest {
	private GameDriver d;
	private GGame g;

	@After
	public void end() {
		if (d != null) d.controller.pause().stop().destroy();
	}

	/** NEW GAME, then the menu key: waits for the ring's input. */
	private void menu() {
		d = new GameDriver();
		g = d.game;
		assertTrue(d.until(() -> g.t[0] == 43 && g.t[90] == 0, 400));
		d.key(KEYCODE_ENTER);
		assertTrue(d.until(() -> g.t[0] == 27, 100));
		d.frames(10);
		d.key(KEYCODE_ENTER);
		assertTrue(d.until(() -> g.t[0] == 33 && g.t[18] == 2 && g.t[26] == 0, 200));
		d.frames(5);
		d.key(KEYCODE_MENU);
		ring();
	}

	private void ring() {
		assertTrue(d.until(() -> g.t[18] == 8 && (g.t[226] & 1 << 16) != 0 && g.mIconX == 115, 60));
		d.frames(3);
	}

	/** Taps ring icon i (icon 2 is hidden while flag 1710 is off). */
	private void icon(int i) {
		int pp = i > 2 && !g.EFCheck(1710) ? i - 1 : i;
		d.tap(115 + pp * 40 + 20, 56);
	}

	private void listShown(int n) {
		assertTrue(d.until(() -> g.t[24] == n, 40));
		d.frames(5);
	}

	private boolean exdraw(int bit) {
		return (g.t[92 + bit / 32] >> (bit % 32) & 1) != 0;
	}

	@Test
	public void statusTabsFollowTheKeys() {
		menu();
		icon(3);
		assertTrue(d.until(() -> exdraw(15), 40));
		d.frames(5);
		for (int tab = 1; tab <= 3; tab++) {
			d.key(KEYCODE_DPAD_DOWN);
			assertEquals(tab, g.t[61]);
		}
		d.frames(5);
		d.key(KEYCODE_BACK);
		ring();
	}
}
