package com.landelix.upload;

import com.landelix.trace.LoadingSendOutlet1;

/** FTPUtility for the owner's ID card (KTP) photo. */
public class FTPUtility1 extends FTPUtility {
    public FTPUtility1(LoadingSendOutlet1 activity) {
        super(activity, "Foto KTP");
    }
}
