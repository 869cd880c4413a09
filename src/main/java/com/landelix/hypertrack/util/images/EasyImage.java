package com.landelix.hypertrack.util.images;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Picks a picture: one chooser offering the gallery (or documents) and the camera. */
public class EasyImage implements EasyImageConfig {

    public enum ImageSource { GALLERY, CAMERA }

    /** Where the camera was asked to write. */
    private static File cameraFile;

    public static void openChooser(Activity activity, String chooserTitle, boolean showGallery) {
        cameraFile = new File(activity.getExternalCacheDir(), "EasyImage_" + System.currentTimeMillis() + ".jpg");
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        Intent pick = new Intent(showGallery ? Intent.ACTION_PICK : Intent.ACTION_GET_CONTENT).setType("image/*");
        Intent chooser = Intent.createChooser(pick, chooserTitle).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        activity.startActivityForResult(chooser, REQ_SOURCE_CHOOSER);
    }

    /** For the chooser's answer: a picked picture is copied to the cache; the camera's is the file it wrote. */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, DefaultCallback callback) {
        if (requestCode != REQ_SOURCE_CHOOSER || resultCode != Activity.RESULT_OK) {
            return;
        }
        boolean fromCamera = data == null || data.getData() == null;
        ImageSource source = fromCamera ? ImageSource.CAMERA : ImageSource.GALLERY;
        try {
            if (fromCamera && cameraFile == null) {
                throw new IOException("Camera file is unknown");
            }
            callback.onImagePicked(fromCamera ? cameraFile : copy(activity, data.getData()), source);
        } catch (IOException e) {
            callback.onImagePickerError(e, source);
        }
    }

    private static File copy(Activity activity, Uri uri) throws IOException {
        File file = new File(activity.getCacheDir(), "EasyImage_" + System.currentTimeMillis() + ".jpg");
        InputStream in = activity.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot read " + uri);
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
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
        return file;
    }
}
