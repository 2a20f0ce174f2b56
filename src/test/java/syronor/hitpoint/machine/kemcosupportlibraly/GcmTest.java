/*
 * Exercises GcmIntentService's two ways of posting a notification. A push broadcast is routed
 * through a receiver that starts the service, which posts the push's title and message. An alarm
 * started by machine_android posts the string-resource reminder and schedules the next alarm,
 * counting rounds in the "gcm" preferences under gcm_daycnt. The last test seeds gcm_timerset so
 * alarm gaps come from that list until it runs out. Every posted notification opens the consent
 * activity.
 */
package syronor.hitpoint.machine.kemcosupportlibraly;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import syronor.hitpoint.machine.machine_android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class GcmTest {
	Application app = RuntimeEnvironment.getApplication();
	AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
	SharedPreferences pref = app.getSharedPreferences("gcm", Context.MODE_PRIVATE);

	private Notification posted() {
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// The service posts under its fixed NOTIFICATION_ID, so the test looks up only that slot.
		return shadowOf(nm).getNotification(GcmIntentService.NOTIFICATION_ID);
	}

	private void assertPosted(String title, String text) {
		Notification n = posted();
		assertEquals(title, n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals(text, n.extras.getString(Notification.EXTRA_TEXT));
		assertEquals("game.syronor.eula2.ConsentActivity", shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	/** The next alarm is due delay ms after a time between since and now. */
	private ScheduledAlarm assertNextAlarm(long delay, long since) {
		ScheduledAlarm next = shadowOf(alarms).getNextScheduledAlarm();
		// The trigger time minus delay must fall between since and now. This proves the alarm was
		// set delay ms after some moment during the call.
		assertTrue(next.getTriggerAtMs() - delay >= since && next.getTriggerAtMs() - delay <= System.currentTimeMillis());
		return next;
	}

	private void fire(Intent intent) {
		Robolectric.buildIntentService(GcmIntentService.class, intent).handleIntent();
	}

	@Test
	public void pushPostsItsMessage() {
		Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("title", "T").putExtra("message", "M");
		app.sendOrderedBroadcast(push, null);
		// Idling the main looper delivers the ordered broadcast, so the receiver has started the
		// service before it is read back.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(GcmIntentService.class.getName(), started.getComponent().getClassName());
		fire(started);
		assertPosted("T", "M");
	}

	@Test
	public void alarmPostsTheReminderAndSetsTheNextOne() {
		long since = System.currentTimeMillis();
		Robolectric.buildActivity(machine_android.class).setup(); // 最初のリマインダー: 3日後
		ScheduledAlarm first = assertNextAlarm(GcmIntentService.DEFAULT_DAY, since);
		since = System.currentTimeMillis();
		fire(shadowOf(first.operation).getSavedIntent());
		assertPosted(app.getString(syronor.hitpoint.machine.R.string.notificationTitle), app.getString(syronor.hitpoint.machine.R.string.notificationMessage));
		// After a reminder the next alarm is due four days on: 4 × 24 × 3600 × 1000 = 345,600,000
		// ms.
		assertNextAlarm(4 * 24 * 3600 * 1000L, since);
		assertEquals(1, pref.getInt("gcm_daycnt", 0));
	}

	@Test
	public void alarmOffsetsFollowGcmTimersetToItsEnd() {
		// Offsets 1000, 5000 and 9000 with one round done, so the next gap is 4000 ms; a further
		// round reaches the list's end.
		pref.edit().putString("gcm_timerset", "1000,5000,9000").putInt("gcm_daycnt", 1).commit();
		Intent alm = new Intent(app, GcmIntentService.class).putExtra("ALM_STATE", "almstart");
		long since = System.currentTimeMillis();
		fire(alm);
		ScheduledAlarm next = assertNextAlarm(4000, since);
		// Cancelling the first alarm leaves getNextScheduledAlarm to show only what the second
		// firing schedules, which is nothing. gcm_daycnt still advances to 3.
		alarms.cancel(next.operation);
		fire(alm);
		assertNull(shadowOf(alarms).getNextScheduledAlarm());
		assertEquals(3, pref.getInt("gcm_daycnt", 0));
	}
}
