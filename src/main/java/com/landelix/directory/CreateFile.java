package com.landelix.directory;

import android.content.Context;

import java.io.File;

public class CreateFile {

    /** The photo file name.jpg in the given folder, for the camera to write into. */
    public File createFilePhoto(Context context, File directory, String name) {
        return new File(directory, name + ".jpg");
    }
}
