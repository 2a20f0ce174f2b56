package syronor.hitpoint.machine.kemcosupportlibraly;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.google.android.gms.gcm.GoogleCloudMessaging;

/**
 * This {@code IntentService} does the actual handling of the GCM message.
 * {@code GcmBroadcastReceiver} (a {@code WakefulBroadcastReceiver}) holds a
 * partial wake lock for this service while the service does its work. When the
 * service is finished, it calls {@code completeWakefulIntent()} to release the
 * wake lock.
 */
public class GcmIntentService extends IntentService {
    public static final int NOTIFICATION_ID = 1;
    /**
     * Cumulative offsets in milliseconds from the first alarm, comma separated; used when
     * "gcm_timerset" is absent from preferences.
     */
    private static final String set_timer_arr ="259200000,604800000,2678400000";
    /**
     * Int arithmetic: 259200000 fits in an int, so this equals the first entry of set_timer_arr.
     */
    public static final long DEFAULT_DAY = 3*24*60*60*1000;//設定されていない場合の3日後
    public static final long WEEK_DAY =7*24*60*60*1000;//一週間
    /**
     * The 31L forces long math; 31 days in int arithmetic would overflow past Integer.MAX_VALUE.
     */
    public static final long MONTH_DAY =31L*24*60*60*1000;//一ヶ月
    private NotificationManager mNotificationManager;
    NotificationCompat.Builder builder;
    static final String TAG = "GCMDemo";
    public GcmIntentService() {
        super("GcmIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Alarm intents built by getPendingAlm carry "almstart"; anything else is treated as a GCM
        // delivery.
        String almOn = intent.getStringExtra("ALM_STATE");
        if(almOn == null){
            almOn ="";
        }
        if(!almOn.equals("almstart")){
            Bundle extras = intent.getExtras();
            GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
            // The getMessageType() intent parameter must be the intent you received
            // in your BroadcastReceiver.
            String messageType = gcm.getMessageType(intent);
            String msg = intent.getStringExtra("message");
            String tl = intent.getStringExtra("title");
            // Assumes getExtras() is non-null; a GCM intent always carries extras.
            if (!extras.isEmpty()) {  // has effect of unparcelling Bundle
            /*
             * Filter messages based on message type. Since it is likely that GCM
             * will be extended in the future with new message types, just ignore
             * any message types you're not interested in, or that you don't
             * recognize.
             */
                if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {
                    // It's an error.
                } else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {
                    // Deleted messages on the server.
                    // If it's a regular GCM message, do some work.
                } else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
                    // Post notification of received message.	        	
                    sendNotification(msg,tl);
                }
            }	    
            // Release the wake lock provided by the WakefulBroadcastReceiver.
            GcmBroadcastReceiver.completeWakefulIntent(intent);
        }else{
            // Resources are looked up by name at run time, so the host app must define these
            // strings or getString fails.
            int tlID =getApplication().getResources().getIdentifier("notificationTitle", "string", getPackageName()); 
            int mesID =getApplication().getResources().getIdentifier("notificationMessage", "string", getPackageName());
            String alm_tl =getApplication().getResources().getString(tlID);
            String alm_mes =getApplication().getResources().getString(mesID);
            
            sendNotification(alm_mes,alm_tl);            
            
            SharedPreferences pref = getApplicationContext().getSharedPreferences("gcm",Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            // Counts alarm firings; it starts at 0, so the first firing reads index 1 of the
            // schedule.
            int dayCnt =pref.getInt("gcm_daycnt", 0);
            dayCnt++;
            String setTime = pref.getString("gcm_timerset", set_timer_arr);
            String[] timeSet = setTime.split(",", 0);
            // Once the counter reaches the end of the schedule no further alarm is set, but the
            // counter still advances and is saved.
            if(timeSet.length > dayCnt){
                try{               
                    String startTime= timeSet[dayCnt];
                    long setadtime=  Long.valueOf(startTime);
                    // Entries are cumulative, so the delay is the gap to the previous entry.
                    // Example with the defaults at dayCnt 1: 604800000 - 259200000 = 345600000 ms
                    // (4 days).
                    if (dayCnt > 0){
                        String oldStartTime= timeSet[dayCnt -1];
                        long setadoldtime=  Long.valueOf(oldStartTime);
                        setadtime= (setadtime - setadoldtime);
                    }
                    AlarmManager alarmManager =(AlarmManager)getApplication().getSystemService(Context.ALARM_SERVICE);

                    alarmManager.set(AlarmManager.RTC_WAKEUP,System.currentTimeMillis()+setadtime,getPendingAlm());
                }catch(Exception e){
                }
            }
            // Saved whether or not an alarm was set, so a failed parse still moves on to the next
            // slot.
            editor.putInt("gcm_daycnt", dayCnt);
            editor.commit();            
        }
        

    }

    private PendingIntent getPendingAlm(){
        Intent intent = null;
        intent = new Intent(getApplication(),GcmIntentService.class);
        intent.putExtra("ALM_STATE", "almstart");
        // Request code 0 plus FLAG_UPDATE_CURRENT means every alarm reuses one PendingIntent, so
        // setting a new alarm replaces any pending one.
        PendingIntent sender =PendingIntent.getService(getApplication(),0,intent,PendingIntent.FLAG_UPDATE_CURRENT);
        return sender;
    }


    // Put the message into a notification and post it.
    // This is just one simple example of what you might choose to do with
    // a GCM message.
    private void sendNotification(String msg,String tl) {
        try{
            ApplicationInfo info;
            info = getPackageManager().getApplicationInfo(getPackageName(),PackageManager.GET_META_DATA);
            // The activity opened by the notification is named in the manifest meta-data
            // "PlayMainActivity"; if it is missing, the exception is swallowed and nothing is
            // posted.
            String mainAct = info.metaData.getString("PlayMainActivity");
            Class<?> clazz = Class.forName(mainAct, false, this.getClassLoader());

            int res_iconID =getResources().getIdentifier("ic_launcher", "drawable", getPackageName());
            int res_small_iconID =getResources().getIdentifier("small_icon", "drawable", getPackageName());
            Bitmap lageicon = BitmapFactory.decodeResource(getResources(), res_iconID);
            mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);        
            // Request code 0 and flags 0 make all notifications share one content PendingIntent.
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                    new Intent(this, clazz), 0);
    
            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(this)
            .setSmallIcon(res_small_iconID)
            .setContentTitle(tl)
            .setLargeIcon(lageicon)          
            .setContentText(msg);
    
            mBuilder.setContentIntent(contentIntent);
            // A fixed id means each new notification replaces the previous one instead of
            // stacking.
            mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());

        }catch(Exception e){

        }
    }
}
