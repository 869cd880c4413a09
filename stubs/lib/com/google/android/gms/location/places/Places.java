// Stands in for Play services' deprecated com.google.android.gms.location.places.Places (not in
// play-services-location 16): only PlaceDetectionApi.
package com.google.android.gms.location.places;

public class Places {
    public static final PlaceDetectionApi PlaceDetectionApi = new PlaceDetectionApi();
}
