package com.landelix.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

/** Hands the screen that implements LocationCallback the last known fix, then one fresh GPS fix. */
public class GpsLokasi {

    public interface LocationCallback {
        void handleNewLocation(Location location);

        void onItemSelected(AdapterView<?> parent, View view, int position, long id);

        void onNothingSelected(AdapterView<?> parent, int position);

        void onResume();

        void onPause();
    }

    private final Context context;
    private final LocationCallback callback;

    public GpsLokasi(Context context, LocationCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void connect() {
        GpsTracker last = new GpsTracker(null, context);
        if (last.location != null) {
            callback.handleNewLocation(last.location);
        }
        if (!last.isGPSEnabled) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            manager.requestSingleUpdate(LocationManager.GPS_PROVIDER, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    callback.handleNewLocation(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            }, Looper.getMainLooper());
        } catch (SecurityException e) {
            Log.w("GpsLokasi", "no location permission");
        }
    }
}
