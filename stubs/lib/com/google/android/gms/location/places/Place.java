// Stands in for Play services' deprecated com.google.android.gms.location.places.Place (not in
// play-services-location 16): the getters the app reads.
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public interface Place {
    CharSequence getAttributions();

    CharSequence getAddress();

    LatLng getLatLng();

    CharSequence getName();
}
