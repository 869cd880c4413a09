package com.landelix.hypertrack.util.images;

import java.io.File;

/** What EasyImage.handleActivityResult reports: the picked picture, or why there is none. */
public abstract class DefaultCallback {

    public abstract void onImagePickerError(Exception e, EasyImage.ImageSource source);

    public abstract void onImagePicked(File imageFile, EasyImage.ImageSource source);
}
