package com.landelix.trace;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.landelix.handler.DBHandler;
import com.landelix.sync.DataDistributor;

/**
 * The "other" menu's second button: downloads the logged-in salesperson's distributors (DataDistributor),
 * then the main menu. Posted so the progress text shows before the download runs.
 */
public class LoadingDownloadDistributor extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading);
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                new DataDistributor().DataDistributor234(new DBHandler(LoadingDownloadDistributor.this).getSlpCodeNya(),
                        LoadingDownloadDistributor.this);
                startActivity(new Intent(LoadingDownloadDistributor.this, MenuUtama.class));
                finish();
            }
        });
    }
}
