package com.landelix.trace;

import com.landelix.handler.DBHandler;
import com.landelix.sync.DataDistributor;

/**
 * The "other" menu's second button: downloads the logged-in salesperson's distributors (DataDistributor),
 * then the main menu.
 */
public class LoadingDownloadDistributor extends LoadingDownloadData {

    @Override
    protected void download() {
        new DataDistributor().DataDistributor(new DBHandler(this).getSlpCodeNya(), this);
    }
}
