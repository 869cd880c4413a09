package com.landelix.adapter;

import android.content.Context;

import com.landelix.db.LamaBerdiriDB;

import java.util.ArrayList;

public class SpinnerLamaBerdiri extends SpinnerLookup<LamaBerdiriDB> {

    public SpinnerLamaBerdiri(Context context, int rowLayout, ArrayList<LamaBerdiriDB> rows) {
        super(context, rowLayout, rows);
    }

    @Override
    String label(LamaBerdiriDB row) {
        return row.getlamaberdiri();
    }
}
