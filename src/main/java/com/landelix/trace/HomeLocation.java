package com.landelix.trace;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.landelix.db.OutletDB;
import com.landelix.handler.DBHandler;
import com.landelix.location.GpsTracker;
import com.landelix.marker.model.OutletsModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Map of the home location (the device's last fix) and the active outlets, clustered. The map is
 * Google Maps: without Google Play services it shows Play services' own notice and onMapReady never
 * comes.
 */
public class HomeLocation extends AppCompatActivity implements OnMapReadyCallback {

    public WeakReference<Context> MContext;
    private MapView mMapView;
    private GoogleMap mMap;
    private LatLng home;
    ClusterManager<OutletsModel> mClusterManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MContext = new WeakReference<Context>(this);
        GpsTracker gps = new GpsTracker(this, this);
        home = new LatLng(gps.getLatitude(), gps.getLongitude());
        mMapView = new MapView(this, new GoogleMapOptions().camera(CameraPosition.fromLatLngZoom(home, 13)));
        mMapView.onCreate(savedInstanceState);
        setContentView(mMapView);
        mMapView.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.addMarker(new MarkerOptions().position(home).title(getString(R.string.location)));
        onMapReady();
    }

    /** Hands the outlets to a cluster manager; CustomMakerOutlets draws them its own way. */
    public void onMapReady() {
        mClusterManager = new ClusterManager<OutletsModel>(this, mMap);
        mMap.setOnCameraIdleListener(mClusterManager);
        mMap.setOnMarkerClickListener(mClusterManager);
        mClusterManager.addItems(getOutlets());
        mClusterManager.cluster();
    }

    public GoogleMap getMap() {
        return mMap;
    }

    /** The active outlets that have coordinates. */
    protected List<OutletsModel> getOutlets() {
        List<OutletsModel> outlets = new ArrayList<OutletsModel>();
        for (OutletDB outlet : new DBHandler(this).getAllOutletsCheckIN()) {
            try {
                LatLng position = new LatLng(Double.parseDouble(outlet.getlatitude()), Double.parseDouble(outlet.getlongtitude()));
                outlets.add(new OutletsModel(position, outlet.getotname(), outlet.getotaddresst(), outlet.getotcontact()));
            } catch (RuntimeException e) {
                // no or unreadable coordinates: not on the map
            }
        }
        return outlets;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mMapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        mMapView.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }
}
