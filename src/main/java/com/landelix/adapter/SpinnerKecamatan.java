package com.landelix.adapter;

import android.content.Context;

import com.landelix.db.KecamatanDB;

import java.util.ArrayList;

public class SpinnerKecamatan extends SpinnerLookup<KecamatanDB> {

    public SpinnerKecamatan(Context context, int rowLayout, ArrayList<KecamatanDB> rows) {
        super(context, rowLayout, rows);
    }

    @Override
    String label(KecamatanDB row) {
        return row.getkecamatan();
    }
}
