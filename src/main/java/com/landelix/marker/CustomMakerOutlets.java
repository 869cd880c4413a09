package com.landelix.marker;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;
import com.squareup.picasso.Picasso;
import com.landelix.marker.model.OutletsModel;
import com.landelix.trace.HomeLocation;

/**
 * Shows outlets as clustered markers on the map provided by HomeLocation.
 */
public class CustomMakerOutlets extends HomeLocation implements
        ClusterManager.OnClusterClickListener<OutletsModel>,
        ClusterManager.OnClusterInfoWindowClickListener<OutletsModel>,
        ClusterManager.OnClusterItemClickListener<OutletsModel>,
        ClusterManager.OnClusterItemInfoWindowClickListener<OutletsModel> {

    private ClusterManager<OutletsModel> mClusterManager;



    /**
     * One icon generator draws single items and one draws clusters. Both views are built once and
     * reused for every marker.
     */
    private class OutletsRenderer extends DefaultClusterRenderer<OutletsModel> {

        private final IconGenerator mIconGenerator = new IconGenerator(MContext.get());
        private final IconGenerator mClusterIconGenerator = new IconGenerator(MContext.get());
        private final ImageView mImageView;
        private final ImageView mClusterImageView;
        private final int mDimension;

        public OutletsRenderer() {
            // mClusterManager must already exist here, so onMapReady creates the manager before
            // this renderer.
            super(MContext.get(), getMap(), mClusterManager);

            View multiProfile = ((LayoutInflater)MContext.get().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(com.landelix.trace.R.layout.multi_profile, null);
            mClusterIconGenerator.setContentView(multiProfile);
            mClusterImageView = (ImageView) multiProfile.findViewById(com.hypertrack.lib.R.id.image);

            mImageView = new ImageView(MContext.get());
            mDimension = (int) MContext.get().getResources()
                    .getDimension(com.landelix.trace.R.dimen.custom_profile_image);
            // The image view is a square of custom_profile_image on each side, with
            // custom_profile_padding on every side inside it.
            mImageView.setLayoutParams(new ViewGroup.LayoutParams(mDimension, mDimension));
            int padding = (int) MContext.get().getResources()
                    .getDimension(com.landelix.trace.R.dimen.custom_profile_padding);
            mImageView.setPadding(padding, padding, padding, padding);
            mIconGenerator.setContentView(mImageView);
        }

        @Override
        protected void onBeforeClusterItemRendered(OutletsModel outletsModel, MarkerOptions markerOptions) {
            // Draw a single outletsModel

            Picasso.with(MContext.get())
                    .load(OutletsModel.OutletPhotos) // Bisa ambil dari Link Online
                    .into(mImageView);

            Bitmap icon = mIconGenerator.makeIcon();
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon))
                    .title(outletsModel.nameOutlets)
                    .snippet(outletsModel.alamatOutlets + "\n" + outletsModel.tlpnOutlets);
        }

        @Override
        protected void onBeforeClusterRendered(Cluster<OutletsModel> cluster, MarkerOptions markerOptions) {
            // Draw a cluster of outlets.
            // Note: this method runs on the UI thread. Don't spend too much time in here.

            Picasso.with(MContext.get())
                    .load(OutletsModel.OutletPhotos) // Bisa ambil dari Link Online
                    .into(mClusterImageView);

            Bitmap icon = mClusterIconGenerator.makeIcon(String.valueOf(cluster.getSize()));
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon));
        }

        @Override
        protected boolean shouldRenderAsCluster(Cluster cluster) {
            // Render as a cluster only when it holds more than one item.
            return cluster.getSize() > 1;
        }
    }

    @Override
    public boolean onClusterClick(Cluster<OutletsModel> cluster) {
        // Show a toast with some info when a cluster is clicked.
        String firstName = cluster.getItems().iterator().next().nameOutlets;
        Toast.makeText(MContext.get(), cluster.getSize() + " (including " + firstName + ")", Toast.LENGTH_SHORT).show();

        // Zoom in the cluster. Need to create LatLngBounds and including all the cluster items
        // inside of bounds, then animate to center of the bounds.

        // Create the builder to collect all essential cluster items for the bounds.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (ClusterItem item : cluster.getItems()) {
            builder.include(item.getPosition());
        }
        // Get the LatLngBounds
        final LatLngBounds bounds = builder.build();

        // Animate camera to the bounds
        try {
            // Uses 100 px of padding around the bounds. newLatLngBounds without a map size fails
            // if the map has not been laid out yet, hence the catch.
            getMap().animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning true consumes the click, so the default marker behaviour does not run after
        // the zoom.
        return true;
    }

    @Override
    public void onClusterInfoWindowClick(Cluster<OutletsModel> cluster) {
        // Does nothing, but you could go to a list of the users.
    }

    @Override
    public boolean onClusterItemClick(OutletsModel outletsModel) {
        // Does nothing, but you could go into the user's profile page, for example.
        return false;
    }

    @Override
    public void onClusterItemInfoWindowClick(OutletsModel outletsModel) {
        // Does nothing, but you could go into the user's profile page, for example.
    }

    public void onMapReady() {

        // If either the context or the map is missing, nothing is wired and mClusterManager stays
        // null.
        if (MContext.get() != null && getMap() != null){
            mClusterManager = new ClusterManager<OutletsModel>(MContext.get(), getMap());
            mClusterManager.setRenderer(new OutletsRenderer());
            // The manager must receive camera-idle events to re-cluster as the zoom changes. It
            // must also receive marker and info-window clicks so it can route them to the
            // callbacks below.
            getMap().setOnCameraIdleListener(mClusterManager);
            getMap().setOnMarkerClickListener(mClusterManager);
            getMap().setOnInfoWindowClickListener(mClusterManager);
            mClusterManager.setOnClusterClickListener(this);
            mClusterManager.setOnClusterInfoWindowClickListener(this);
            mClusterManager.setOnClusterItemClickListener(this);
            mClusterManager.setOnClusterItemInfoWindowClickListener(this);

            // Items are added before cluster() so that the first render already includes them.
            addItems();
            mClusterManager.cluster();
        }
        else{
            Log.i("Custom Maker Outlets", "Null Coy");
        }
    }

    private void addItems() {
        mClusterManager.addItems(getOutlets());
    }

}
