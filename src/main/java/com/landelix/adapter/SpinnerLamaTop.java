package com.landelix.adapter;

import android.content.Context;

import com.landelix.db.LamaTopDB;

import java.util.ArrayList;

public class SpinnerLamaTop extends SpinnerLookup<LamaTopDB> {

    public SpinnerLamaTop(Context context, int rowLayout, ArrayList<LamaTopDB> rows) {
        super(context, rowLayout, rows);
    }

    @Override
    String label(LamaTopDB row) {
        return row.getlamatop();
    }
}
