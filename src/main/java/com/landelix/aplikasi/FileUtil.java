package com.landelix.aplikasi;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    /** A copy of the file in the app's cache folder, under the same name (the compressor works on it). */
    public static File from(Context context, File file) throws IOException {
        if (file == null) { // a photo not taken, e.g. the optional owner photo
            throw new FileNotFoundException("No photo");
        }
        File copy = new File(context.getCacheDir(), file.getName());
        InputStream in = new FileInputStream(file);
        OutputStream out = null;
        try {
            out = new FileOutputStream(copy);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            if (out != null) {
                out.close();
            }
        }
        return copy;
    }
}
