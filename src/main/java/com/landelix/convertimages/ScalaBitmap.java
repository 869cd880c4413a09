package com.landelix.convertimages;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/** Decodes a photo scaled down (by powers of 2) to fit the given height and width, e.g. the screen's. */
public class ScalaBitmap {

    /** Null when the file is not a picture. */
    public static Bitmap decodeFile(File file, int maxHeight, int maxWidth) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), o);
        int scale = 1;
        while (o.outHeight / (scale * 2) >= maxHeight || o.outWidth / (scale * 2) >= maxWidth) {
            scale *= 2;
        }
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;
        return BitmapFactory.decodeFile(file.getPath(), o2);
    }
}
