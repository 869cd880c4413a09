package com.landelix.adapter;

import android.content.Context;

import com.landelix.db.SistimPembelianDB;

import java.util.ArrayList;

public class SpinnerSistimPembelian extends SpinnerLookup<SistimPembelianDB> {

    public SpinnerSistimPembelian(Context context, int rowLayout, ArrayList<SistimPembelianDB> rows) {
        super(context, rowLayout, rows);
    }

    @Override
    String label(SistimPembelianDB row) {
        return row.getsistimpembelian();
    }
}
