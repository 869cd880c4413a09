package com.landelix.upload;

import com.landelix.trace.LoadingSendOutlet1;

/** FTPUtility for the owner's photo. */
public class FTPUtility2 extends FTPUtility {
    public FTPUtility2(LoadingSendOutlet1 activity) {
        super(activity, "Foto Pemilik");
    }
}
