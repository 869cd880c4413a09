package com.landelix.adapter;

import android.content.Context;

import com.landelix.db.StatusOutletDB;

import java.util.ArrayList;

public class SpinnerStatusOutlet extends SpinnerLookup<StatusOutletDB> {

    public SpinnerStatusOutlet(Context context, int rowLayout, ArrayList<StatusOutletDB> rows) {
        super(context, rowLayout, rows);
    }

    @Override
    String label(StatusOutletDB row) {
        return row.getstatusoutlet();
    }
}
