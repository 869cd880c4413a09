package com.landelix.trace;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.landelix.sync.ComboStatusBangunan;
import com.landelix.sync.DataFrekwensiKunjungan;
import com.landelix.sync.DataKabupatenKota;
import com.landelix.sync.DataOutlet;
import com.landelix.sync.DataProdukUnggulan;
import com.landelix.sync.DataPropinsi;
import com.landelix.sync.DataSistimPembayaran;
import com.landelix.sync.DataSistimPembelian;
import com.landelix.sync.DataStatusOutlet;

/**
 * Start-of-day download: the outlet-form lookup lists, then the salesperson's outlets and
 * distributors, then the main menu. Posted so the progress text shows before the downloads run.
 */
public class LoadingDownloadData extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading);
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                new DataPropinsi(LoadingDownloadData.this);
                new DataKabupatenKota(LoadingDownloadData.this);
                new DataStatusOutlet(LoadingDownloadData.this);
                new DataProdukUnggulan(LoadingDownloadData.this);
                new DataSistimPembayaran(LoadingDownloadData.this);
                new DataSistimPembelian(LoadingDownloadData.this);
                new DataFrekwensiKunjungan(LoadingDownloadData.this);
                new ComboStatusBangunan(LoadingDownloadData.this);
                new DataOutlet(ActivityLogin.username, LoadingDownloadData.this);
                startActivity(new Intent(LoadingDownloadData.this, MenuUtama.class));
                finish();
            }
        });
    }
}
