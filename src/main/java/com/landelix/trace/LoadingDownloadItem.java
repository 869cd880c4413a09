package com.landelix.trace;

import com.landelix.handler.DBHandler;
import com.landelix.sync.DataItem;

/**
 * The "other" menu's third button: downloads the item catalogue for the order form (DataItem), then the
 * main menu.
 */
public class LoadingDownloadItem extends LoadingDownloadData {

    @Override
    protected void download() {
        new DataItem().DataItem(new DBHandler(this).getSlpCodeNya(), this);
    }
}
