package com.landelix.adapter;

import android.content.Context;

import com.landelix.db.KabupatenDB;

import java.util.ArrayList;

public class SpinnerKabupaten extends SpinnerLookup<KabupatenDB> {

    public SpinnerKabupaten(Context context, int rowLayout, ArrayList<KabupatenDB> rows) {
        super(context, rowLayout, rows);
    }

    @Override
    String label(KabupatenDB row) {
        return row.getkabupaten();
    }
}
