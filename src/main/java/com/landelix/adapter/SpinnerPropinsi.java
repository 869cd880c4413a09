package com.landelix.adapter;

import android.content.Context;

import com.landelix.db.PropinsiDB;

import java.util.ArrayList;

public class SpinnerPropinsi extends SpinnerLookup<PropinsiDB> {

    public SpinnerPropinsi(Context context, int rowLayout, ArrayList<PropinsiDB> rows) {
        super(context, rowLayout, rows);
    }

    @Override
    String label(PropinsiDB row) {
        return row.getpropinsi();
    }
}
