package com.landelix.trace;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * Schedules the background fix every 10 minutes (inexact) and sets the alarm again after a
 * reboot. Each alarm runs AutoRuns.
 */
public class BootComplete extends BroadcastReceiver {

    private static final long INTERVAL = 1000 * 60 * 10;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            setAlarm(context);
        } else {
            AutoRuns.simpanLokasi(context);
        }
    }

    /** The first alarm fires at once, so the battery level is known soon after launch. */
    public void setAlarm(Context context) {
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, new Intent(context, BootComplete.class),
                PendingIntent.FLAG_UPDATE_CURRENT);
        alarm.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), INTERVAL, pi);
    }
}
