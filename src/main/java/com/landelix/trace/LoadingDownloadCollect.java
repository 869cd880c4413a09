package com.landelix.trace;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.landelix.handler.DBHandler;
import com.landelix.sync.GetDataCollection;

/**
 * The "other" menu's fourth button: fills the receivables list of the logged-in salesperson from the server
 * (GetDataCollection), then the main menu. Posted so the progress text shows before the download runs.
 */
public class LoadingDownloadCollect extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading);
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                new GetDataCollection(new DBHandler(LoadingDownloadCollect.this).getSlpCodeNya(), LoadingDownloadCollect.this);
                startActivity(new Intent(LoadingDownloadCollect.this, MenuUtama.class));
                finish();
            }
        });
    }
}
