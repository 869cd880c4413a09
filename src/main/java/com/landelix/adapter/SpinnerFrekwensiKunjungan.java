package com.landelix.adapter;

import android.content.Context;

import com.landelix.db.FrewkwensiPenjualanDB;

import java.util.ArrayList;

public class SpinnerFrekwensiKunjungan extends SpinnerLookup<FrewkwensiPenjualanDB> {

    public SpinnerFrekwensiKunjungan(Context context, int rowLayout, ArrayList<FrewkwensiPenjualanDB> rows) {
        super(context, rowLayout, rows);
    }

    @Override
    String label(FrewkwensiPenjualanDB row) {
        return row.getfrekwensipenjualan();
    }
}
