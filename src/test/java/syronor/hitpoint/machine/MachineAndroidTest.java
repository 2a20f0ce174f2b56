/*
 * Builds the activity through GameDriver and, with no input, checks that game state t[0] reaches 8
 * within 20 frames.
 */
package syronor.hitpoint.machine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class MachineAndroidTest {
	@Test
	public void startsAndReachesTheLogo() {
		GameDriver d = new GameDriver();
		assertTrue(d.until(() -> d.game.t[0] == 8, 20));
	}
}
