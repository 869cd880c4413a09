// Stands in for Play services' deprecated com.google.android.gms.location.places.PlaceDetectionApi (not in
// play-services-location 16). There is no place detection on this host: the result is an empty buffer,
// handed to the callback at once.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

public class PlaceDetectionApi {
    public PendingResult<PlaceLikelihoodBuffer> getCurrentPlace(GoogleApiClient client, PlaceFilter filter) {
        final PlaceLikelihoodBuffer buffer = new PlaceLikelihoodBuffer(Status.RESULT_SUCCESS);
        return new PendingResult<PlaceLikelihoodBuffer>() {
            private boolean canceled;

            @Override
            public PlaceLikelihoodBuffer await() {
                return buffer;
            }

            @Override
            public PlaceLikelihoodBuffer await(long time, TimeUnit unit) {
                return buffer;
            }

            @Override
            public void cancel() {
                canceled = true;
            }

            @Override
            public boolean isCanceled() {
                return canceled;
            }

            @Override
            public void setResultCallback(ResultCallback<? super PlaceLikelihoodBuffer> callback) {
                if (!canceled) callback.onResult(buffer);
            }

            @Override
            public void setResultCallback(ResultCallback<? super PlaceLikelihoodBuffer> callback, long time, TimeUnit unit) {
                setResultCallback(callback);
            }
        };
    }
}
