/*
 * Resolves locations under the public external-storage directory Trace: an XML file in Data and a
 * per-ID folder under Images/XML. Both methods create the directory when it is missing, but a
 * failed mkdirs is only logged, so the File is returned even when the directory does not exist.
 * Neither method opens or reads anything.
 */
package com.landelix.xml;

import android.os.Environment;
import android.util.Log;

import java.io.File;

public class ReadXMLFile {
    private static String KEY_DEVICEID;
    private static String KEY_ALAMAT;
    private static String KEY_ISOCODE;
    private static String KEY_HOME_LOC;
    private static String KEY_WORK_LOC;
    private static String KEY_NAME;
    private static String KEY_TELP;
    private static String KEY_GENDER;
    private static String KEY_PROFILE_IMAGE;

    // Returns the XML file with the given name inside Trace/Data/, creating the directory if needed
    public File ReadXMLFileBro(String NamaFile){
        File mediaStorageDir = new File(
                Environment.getExternalStoragePublicDirectory(
                        "Trace") + "/Data/");

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("Create Directory", "Oops! Failed create "
                        + mediaStorageDir + " directory");
            }
        }

        // NamaFile is given without extension; "user" resolves to Trace/Data/user.xml.
        String PathFile = mediaStorageDir.getPath() + File.separator + NamaFile + ".xml";

        return new File(PathFile);
    }

    /**
     * Returns the Trace/Images/XML/<MobID>/ folder itself, creating it if absent.
     */
    public File ReadXMLFileImagesBro(String MobID){
        File mediaStorageDir = new File(
                Environment.getExternalStoragePublicDirectory(
                        "Trace") + "/Images/XML/" + MobID + "/");

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("Create Directory", "Oops! Failed create "
                        + mediaStorageDir + " directory");
            }
        }

        return  mediaStorageDir;
    }
}
