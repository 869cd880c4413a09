package com.landelix.marker;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.PlaceLikelihood;
import com.google.android.gms.location.places.PlaceLikelihoodBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.landelix.google.GoogleApiHelper;
import com.landelix.marker.model.OutletsModel;

import java.util.ArrayList;

/**
 * Draws route and outlet markers on a map. The cluster callbacks below only return false, which
 * leaves the default marker-click handling in place.
 */
public class CustomMaker implements
        ClusterManager.OnClusterClickListener<OutletsModel>,
        ClusterManager.OnClusterInfoWindowClickListener<OutletsModel>,
        ClusterManager.OnClusterItemClickListener<OutletsModel>,
        ClusterManager.OnClusterItemInfoWindowClickListener<OutletsModel> {
    public GoogleApiHelper googleApiHelper;
    AppCompatActivity mContext;
    GoogleMap gmMaps;
    LatLng posisi;
    LatLng kordinat;
    String Snippet;
    String Tittle;
    GoogleApiClient gaClient;
    public ArrayList<LatLng> arrayPoints = new ArrayList<LatLng>();

    PendingResult<PlaceLikelihoodBuffer> result;

    public CustomMaker(AppCompatActivity context, GoogleMap mMaps, Activity activity) {
        mContext = context;
        gmMaps = mMaps;
        googleApiHelper = new GoogleApiHelper(mContext);
        gaClient = googleApiHelper.googleApiClient;
        // A first place request is built here. Every addMarker call builds a fresh pending result,
        // since a pending result accepts only one callback.
        result =
                Places.PlaceDetectionApi.getCurrentPlace(gaClient, null);
    }

    public void addMarker() {
        // Each likely current place becomes one marker, and its position is also appended to
        // arrayPoints.
        result = Places.PlaceDetectionApi.getCurrentPlace(gaClient, null);
        result.setResultCallback(new ResultCallback<PlaceLikelihoodBuffer>() {
            @Override
            public void onResult(@NonNull PlaceLikelihoodBuffer likelyPlaces) {
                for (PlaceLikelihood placeLikelihood : likelyPlaces) {
                    String markerZona = (String) placeLikelihood.getPlace().getAttributions();
                    String markerAlamat = (String) placeLikelihood.getPlace().getAddress();


                    // Attributions can be null. When present, they go on a second line under the
                    // address.
                    if (markerZona != null)
                        markerAlamat = markerAlamat + "\n" + markerZona;
                    arrayPoints.add(placeLikelihood.getPlace().getLatLng());
                    gmMaps
                            .addMarker(new MarkerOptions()
                                    .position(placeLikelihood.getPlace().getLatLng())
                                    .title((String) placeLikelihood.getPlace().getName())
                                    .snippet(markerAlamat)
                                    .draggable(true)
                                    .icon(BitmapDescriptorFactory.defaultMarker(210f))
                                    .anchor(0.5f, 1f))
                            .setSnippet(markerAlamat);


                }
                // Releases the buffer only after the loop, because every Place read above comes
                // from it.
                likelyPlaces.release();
            }
        });
    }

    /**
     * Appends a route point and redraws the route. Hue 210 separates these markers from outlet
     * markers (hue 30). The anchor (0.5, 1) pins the bottom-centre of the pin to the position.
     */
    public void addMarker1(LatLng posisix, String Tittles, String Snippets) {
        posisi = posisix;
        Tittle = Tittles;
        Snippet = Snippets;

        arrayPoints.add(posisi);
        gmMaps
                .addMarker(new MarkerOptions()
                        .position(posisi)
                        .title(Tittle)
                        .snippet(Snippet)
                        .draggable(true)
                        .icon(BitmapDescriptorFactory.defaultMarker(210f))
                        .anchor(0.5f, 1f))
                .setSnippet(Snippet);

        // Each call adds a new polyline through every point collected so far. Earlier polylines
        // stay on the map, so after n calls there are n overlapping lines.
        gmMaps.addPolyline(new PolylineOptions().addAll(arrayPoints).width(25).color(Color.GREEN).geodesic(true));

        //move map camera
        gmMaps.moveCamera(CameraUpdateFactory.newLatLng(posisi));

    }

    /**
     * Outlet markers are not added to arrayPoints, so they never join the route polyline.
     */
    public void addMarkerOutlets(LatLng kordinats, String Tittles, String Snippets) {
        kordinat = kordinats;
        Tittle = Tittles;
        Snippet = Snippets;
        gmMaps
                .addMarker(new MarkerOptions()
                        .position(kordinat)
                        .title(Tittle)
                        .snippet(Snippet)
                        .draggable(true)
                        .icon(BitmapDescriptorFactory.defaultMarker(30f))
                        .anchor(0.5f, 1f))
                .setSnippet(Snippet);


        //move map camera
        gmMaps.moveCamera(CameraUpdateFactory.newLatLng(kordinat));

    }

    @Override
    public boolean onClusterClick(Cluster<OutletsModel> cluster) {
        return false;
    }

    @Override
    public void onClusterInfoWindowClick(Cluster<OutletsModel> cluster) {

    }

    @Override
    public boolean onClusterItemClick(OutletsModel outletsModel) {
        return false;
    }

    @Override
    public void onClusterItemInfoWindowClick(OutletsModel outletsModel) {

    }
}
