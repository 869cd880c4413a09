package com.landelix.trace;

import com.landelix.handler.DBHandler;
import com.landelix.sync.GetDataCollection;

/**
 * The "other" menu's fourth button: fills the receivables list of the logged-in salesperson from the server
 * (GetDataCollection), then the main menu.
 */
public class LoadingDownloadCollect extends LoadingDownloadData {

    @Override
    protected void download() {
        new GetDataCollection(new DBHandler(this).getSlpCodeNya(), this);
    }
}
