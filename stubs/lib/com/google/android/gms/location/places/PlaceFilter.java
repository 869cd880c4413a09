// Stands in for Play services' deprecated com.google.android.gms.location.places.PlaceFilter (not in
// play-services-location 16): no filter settings, the app passes null.
package com.google.android.gms.location.places;

public class PlaceFilter {
}
