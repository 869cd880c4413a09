package com.landelix.adapter;

import android.content.Context;

import com.landelix.db.StatusBangunanDB;

import java.util.ArrayList;

public class SpinnerBangunan extends SpinnerLookup<StatusBangunanDB> {

    public SpinnerBangunan(Context context, int rowLayout, ArrayList<StatusBangunanDB> rows) {
        super(context, rowLayout, rows);
    }

    @Override
    String label(StatusBangunanDB row) {
        return row.getStatusbangunan();
    }
}
