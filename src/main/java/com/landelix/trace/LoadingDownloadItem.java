package com.landelix.trace;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.landelix.handler.DBHandler;
import com.landelix.sync.DataItem;

/**
 * The "other" menu's third button: downloads the item catalogue for the order form (DataItem), then the
 * main menu. Posted so the progress text shows before the download runs.
 */
public class LoadingDownloadItem extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading);
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                new DataItem().DataItem234(new DBHandler(LoadingDownloadItem.this).getSlpCodeNya(), LoadingDownloadItem.this);
                startActivity(new Intent(LoadingDownloadItem.this, MenuUtama.class));
                finish();
            }
        });
    }
}
