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
 * The "other" menu's download screens run their own download() in the same frame.
 */
public class LoadingDownloadData extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading);
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                download();
                startActivity(new Intent(LoadingDownloadData.this, MenuUtama.class));
                finish();
            }
        });
    }

    protected void download() {
        new DataPropinsi(this);
        new DataKabupatenKota(this);
        new DataStatusOutlet(this);
        new DataProdukUnggulan(this);
        new DataSistimPembayaran(this);
        new DataSistimPembelian(this);
        new DataFrekwensiKunjungan(this);
        new ComboStatusBangunan(this);
        new DataOutlet(ActivityLogin.username, this);
    }
}
