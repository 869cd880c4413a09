package com.landelix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/** Base of the Spinner* adapters: shows a lookup row's name in the given row layout (a TextView). */
abstract class SpinnerLookup<T> extends ArrayAdapter<T> {

    SpinnerLookup(Context context, int rowLayout, List<T> rows) {
        super(context, rowLayout, rows);
    }

    abstract String label(T row);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(label(getItem(position)));
        return row;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getDropDownView(position, convertView, parent);
        row.setText(label(getItem(position)));
        return row;
    }
}
