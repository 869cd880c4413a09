/*
 * Callbacks for new location fixes and for provider enable, disable and status changes.
 */
package com.landelix.location;

import android.os.Bundle;

public interface LocationListener {
    void onLocationChanged(android.location.Location location);

    void onProviderDisabled(String provider);

    void onProviderEnabled(String provider);

    void onStatusChanged(String provider, int status, Bundle extras);
}
