package com.landelix.marker.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

/** One outlet on the map, as a cluster item. */
public class OutletsModel implements ClusterItem {
    /** The picture CustomMakerOutlets draws for every outlet marker. */
    public static String OutletPhotos;

    private final LatLng position;
    public String nameOutlets, alamatOutlets, tlpnOutlets;

    public OutletsModel(LatLng position, String nameOutlets, String alamatOutlets, String tlpnOutlets) {
        this.position = position;
        this.nameOutlets = nameOutlets;
        this.alamatOutlets = alamatOutlets;
        this.tlpnOutlets = tlpnOutlets;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public String getTitle() {
        return nameOutlets;
    }

    @Override
    public String getSnippet() {
        return alamatOutlets;
    }
}
