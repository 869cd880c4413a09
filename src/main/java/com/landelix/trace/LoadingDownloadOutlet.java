package com.landelix.trace;

import com.landelix.handler.DBHandler;
import com.landelix.sync.DataOutlet;

/**
 * The "other" menu's first button: downloads the logged-in user's outlets (DataOutlet), then the main menu.
 */
public class LoadingDownloadOutlet extends LoadingDownloadData {

    @Override
    protected void download() {
        new DBHandler(this).getuserpassmobid();
        new DataOutlet(DBHandler.UserNamenya1, this);
    }
}
