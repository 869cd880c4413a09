/*
 * Resolves fixed subfolders of the public external-storage folder "Trace" and creates each one
 * when it is missing. Each of the four methods builds its path, calls mkdirs only when the folder
 * is absent, logs a debug line if creation fails, and returns the File in every case. Callers
 * therefore get a File that may not exist on disk. Every call also overwrites the shared field
 * mediaStorageDir with its result.
 */
package com.landelix.directory;

import android.os.Environment;
import android.util.Log;

import java.io.File;

public class CreateDirectory {
    /**
     * Holds whichever directory the most recent call resolved; each method replaces it.
     */
    private File mediaStorageDir;
    private String PathFile;
    private File file;

    public File directoryImagesMaps() {
        mediaStorageDir = new File(
                Environment.getExternalStoragePublicDirectory("Trace")
                + "/Images/Maps/");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // mkdirs also creates any missing parent folders, such as Trace and Images. A false
            // result is only logged, so the returned File can point to a folder that does not
            // exist.
            if (!mediaStorageDir.mkdirs()) {
                Log.d("Create Directory", "Oops! Failed create "
                        + mediaStorageDir + " directory");
            }
        }

        return mediaStorageDir;
    }

    public File directoryImagesOutlet() {
        mediaStorageDir = new File(
                Environment.getExternalStoragePublicDirectory("Trace")
                + "/Images/Outlet/");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("Create Directory", "Oops! Failed create "
                        + mediaStorageDir + " directory");
            }
        }

        return mediaStorageDir;
    }

    public File directoryDataXML() {
        mediaStorageDir = new File(
                Environment.getExternalStoragePublicDirectory("Trace")
                + "/Data/");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("Create Directory", "Oops! Failed create "
                        + mediaStorageDir + " directory");
            }
        }

        return mediaStorageDir;
    }

    /**
     * MobIDOutlet is appended unchanged as a path segment. "A1" gives Trace/Images/XML/A1/. A null
     * id gives a folder literally named "null", because string concatenation turns null into that
     * text.
     */
    public File directoryDataImagesInXML(String MobIDOutlet) {
        mediaStorageDir = new File(
                Environment.getExternalStoragePublicDirectory("Trace")
                + "/Images/XML/" + MobIDOutlet + "/");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("Create Directory", "Oops! Failed create "
                        + mediaStorageDir + " directory");
            }
        }

        return mediaStorageDir;
    }
}
