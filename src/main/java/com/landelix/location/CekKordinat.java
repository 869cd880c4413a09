/*
 * Checks whether GPS is enabled and records incoming location fixes. The check method binds a
 * GpsLokasi to the calling activity, builds a GpsTracker, shows a toast with the GPS state and
 * returns that state. handleNewLocation copies each fix into static coordinates that every
 * instance shares.
 */
package com.landelix.location;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

public class CekKordinat implements GpsLokasi.LocationCallback {
    GpsTracker gps1;
    GpsLokasi gps;
    /**
     * These stay 0.0 until the first handleNewLocation call.
     */
    static double currentLatitude;
    static double currentLongitude;
    public static String latitude;
    public static String longitude;
    /**
     * Static, so the result of the last check is visible to every instance.
     */
    static boolean titikKordinat=false;
    /**
     * The activity must itself implement GpsLokasi.LocationCallback, or the cast throws
     * ClassCastException.
     */
    public boolean CekKordinat(Activity aktifitas, Context mContext) {
        gps = new GpsLokasi(mContext,(GpsLokasi.LocationCallback) aktifitas);
        gps1 = new GpsTracker(aktifitas, mContext);
        if(!gps1.isGPSEnabled){
                Toast.makeText(mContext, "GPS is disabled!", Toast.LENGTH_LONG).show();
            titikKordinat=false;
        }else{
                Toast.makeText(mContext, "GPS is enabled!", Toast.LENGTH_LONG).show();
            titikKordinat=true;
        }
        return titikKordinat;
    }


    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent, int position) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void handleNewLocation(android.location.Location location) {
        currentLatitude = location.getLatitude();
        currentLongitude = location.getLongitude();
    }
}
