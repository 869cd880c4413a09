package com.landelix.google;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

/**
 * Builds a GoogleApiClient with the location API for the given screen and connects it. When the
 * screen is an activity, the client is disconnected when that activity is destroyed.
 */
public class GoogleApiHelper {

    public final GoogleApiClient googleApiClient;

    public GoogleApiHelper(final Context context) {
        googleApiClient = new GoogleApiClient.Builder(context).addApi(LocationServices.API).build();
        googleApiClient.connect();
        if (context instanceof Activity) {
            ((Activity) context).getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (activity != context) return;
                    googleApiClient.disconnect();
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }

                @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
                @Override public void onActivityStarted(Activity activity) { }
                @Override public void onActivityResumed(Activity activity) { }
                @Override public void onActivityPaused(Activity activity) { }
                @Override public void onActivityStopped(Activity activity) { }
                @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            });
        }
    }
}
