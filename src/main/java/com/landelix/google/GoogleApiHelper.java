package com.landelix.google;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

/** Builds a GoogleApiClient with the location API for the given screen and connects it. */
public class GoogleApiHelper {

    public final GoogleApiClient googleApiClient;

    public GoogleApiHelper(Context context) {
        googleApiClient = new GoogleApiClient.Builder(context).addApi(LocationServices.API).build();
        googleApiClient.connect();
    }
}
