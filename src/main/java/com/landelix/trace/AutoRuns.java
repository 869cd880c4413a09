package com.landelix.trace;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.support.v4.content.ContextCompat;

import com.landelix.db.AutoTenDB;
import com.landelix.function.UniqueID;
import com.landelix.handler.DBHandler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Background work of the BootComplete alarm: keeps the battery level (read by CheckIn/CheckOut)
 * and stores the last known fix with it in startautoten, unsynced.
 */
public class AutoRuns {

    public static int level;

    public static void simpanLokasi(Context context) {
        Intent battery = context.getApplicationContext()
                .registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100
                    / battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The newest last-known fix of the enabled providers.
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location lokasi = null;
        for (String provider : lm.getProviders(true)) {
            Location l = lm.getLastKnownLocation(provider);
            if (l != null && (lokasi == null || l.getTime() > lokasi.getTime())) {
                lokasi = l;
            }
        }
        if (lokasi == null) {
            return;
        }
        AutoTenDB autoTen = new AutoTenDB();
        autoTen.idautoten = new UniqueID().random_string;
        autoTen.latitude = String.valueOf(lokasi.getLatitude());
        autoTen.longitude = String.valueOf(lokasi.getLongitude());
        autoTen.times = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(new Date());
        autoTen.syncStat = "0";
        autoTen.Statusnya = String.valueOf(level);
        new DBHandler(context).addAutoTen(autoTen);
    }
}
