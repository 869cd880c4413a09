/*
 * String keys for folder location, folder name and public-temp bundle entries.
 */
package com.landelix.hypertrack.util.images;

public interface BundleKeys {
    String FOLDER_LOCATION = "folder_location";
    String FOLDER_NAME = "folder_name";
    String PUBLIC_TEMP = "public_temp";
}
