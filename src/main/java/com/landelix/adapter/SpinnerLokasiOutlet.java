package com.landelix.adapter;

import android.content.Context;

import com.landelix.db.LokasiOutletDB;

import java.util.ArrayList;

public class SpinnerLokasiOutlet extends SpinnerLookup<LokasiOutletDB> {

    public SpinnerLokasiOutlet(Context context, int rowLayout, ArrayList<LokasiOutletDB> rows) {
        super(context, rowLayout, rows);
    }

    @Override
    String label(LokasiOutletDB row) {
        return row.getlokasioutlet();
    }
}
