package com.landelix.adapter;

import android.content.Context;

import com.landelix.db.KeluarahanDB;

import java.util.ArrayList;

public class SpinnerKelurahan extends SpinnerLookup<KeluarahanDB> {

    public SpinnerKelurahan(Context context, int rowLayout, ArrayList<KeluarahanDB> rows) {
        super(context, rowLayout, rows);
    }

    @Override
    String label(KeluarahanDB row) {
        return row.getkelurahan();
    }
}
