// Stands in for Play services' deprecated com.google.android.gms.location.places.PlaceLikelihood (not in
// play-services-location 16).
package com.google.android.gms.location.places;

public interface PlaceLikelihood {
    Place getPlace();
}
