// Stands in for the HyperTrack SDK's resource class (com.hypertrack.lib.R): the app only reads R.id.image,
// which is the app's own id "image" (declared in the app's res/values/ids.xml).
package com.hypertrack.lib;

public final class R {
    public static final class id {
        public static final int image = com.landelix.trace.R.id.image;
    }
}
