package com.landelix.google;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

/** Starts and stops fused location updates to one listener on a connected GoogleApiClient. */
public class LocationServicesHelper {

    private final LocationListener listener;
    private final LocationRequest request;

    public LocationServicesHelper(LocationListener listener, LocationRequest request) {
        this.listener = listener;
        this.request = request;
    }

    public void startLocationUpdates(GoogleApiClient client) {
        if (client != null && client.isConnected()) {
            LocationServices.FusedLocationApi.requestLocationUpdates(client, request, listener);
        }
    }

    public void stopLocationUpdates(GoogleApiClient client) {
        if (client != null && client.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(client, listener);
        }
    }
}
