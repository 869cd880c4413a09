package com.landelix.adapter;

import android.content.Context;

import com.landelix.db.ProdukUnggulanDB;

import java.util.ArrayList;

public class SpinnerProdukUnggulan extends SpinnerLookup<ProdukUnggulanDB> {

    public SpinnerProdukUnggulan(Context context, int rowLayout, ArrayList<ProdukUnggulanDB> rows) {
        super(context, rowLayout, rows);
    }

    @Override
    String label(ProdukUnggulanDB row) {
        return row.getprodukunggulan();
    }
}
