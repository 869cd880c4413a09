/*
 * Holds the name of this package's custom permission for cloud-to-device messages.
 */
package com.landelix.trace;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.landelix.trace.permission.C2D_MESSAGE";
    }
}
