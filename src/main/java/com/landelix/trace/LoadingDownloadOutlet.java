package com.landelix.trace;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.landelix.handler.DBHandler;
import com.landelix.sync.DataOutlet;

/**
 * The "other" menu's first button: downloads the logged-in user's outlets (DataOutlet), then the main menu.
 * Posted so the progress text shows before the download runs.
 */
public class LoadingDownloadOutlet extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading);
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                new DBHandler(LoadingDownloadOutlet.this).getuserpassmobid();
                new DataOutlet(DBHandler.UserNamenya1, LoadingDownloadOutlet.this);
                startActivity(new Intent(LoadingDownloadOutlet.this, MenuUtama.class));
                finish();
            }
        });
    }
}
