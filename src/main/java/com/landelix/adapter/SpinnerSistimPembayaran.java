package com.landelix.adapter;

import android.content.Context;

import com.landelix.db.SistimPembayaranDB;

import java.util.ArrayList;

public class SpinnerSistimPembayaran extends SpinnerLookup<SistimPembayaranDB> {

    public SpinnerSistimPembayaran(Context context, int rowLayout, ArrayList<SistimPembayaranDB> rows) {
        super(context, rowLayout, rows);
    }

    @Override
    String label(SistimPembayaranDB row) {
        return row.getsistimpembayaran();
    }
}
