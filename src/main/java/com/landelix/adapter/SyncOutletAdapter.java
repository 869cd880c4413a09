/*
 * Shows OutletDB rows in a list with a live prefix filter. The constructor keeps the caller's list
 * plus two copies of it. getView binds the currently visible list into recycled rows, and
 * ValueFilter replaces that visible list and calls notifyDataSetChanged. A row's edit button puts
 * its outlet ID in SessionManager, runs three DBHandler calls on it and starts the next activity.
 * Queries search the caller's list as it stands when filtering runs, while an empty query or one
 * with no matches brings back the construction-time copy.
 */
package com.landelix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.landelix.db.OutletDB;
import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;
import com.landelix.trace.LoadingSendOutlet1;
import com.landelix.trace.R;

import java.util.ArrayList;

/**
 * Adapter for the outlet list that can be filtered by an outlet-name or card-code prefix. Tapping
 * a row's edit button opens LoadingSendOutlet1.
 */
public class SyncOutletAdapter extends BaseAdapter implements Filterable {

    Context context;
    ArrayList<OutletDB> mStringFilterList;
    ArrayList<OutletDB> tempData;
    ArrayList<OutletDB> searchArrayList;
    ValueFilter valueFilter;


    /**
     * mStringFilterList shares the caller's list, so later changes to it reach filter results;
     * tempData and searchArrayList are copies made here, so the unfiltered view keeps only the
     * entries present at construction.
     */
    public SyncOutletAdapter(Context context, ArrayList<OutletDB> resultsnya, ArrayList<OutletDB> temp) {
        this.context = context;
        mStringFilterList = resultsnya;
        this.tempData = new ArrayList<OutletDB>(resultsnya);
        this.searchArrayList = new ArrayList<OutletDB>(resultsnya);
    }

    public int getCount() {
        return searchArrayList.size();
    }

    @Override
    public Object getItem(int arg0) {
        return searchArrayList.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // Returns the first index of an equal entry in the visible list, which matches the
        // position unless an entry appears twice; ids shift whenever a filter changes the list.
        return searchArrayList.indexOf(this.getItem(arg0));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final MyCustomBaseAdapter.ViewHolder holder;
        if (convertView == null){
            convertView = mInflater.inflate(R.layout.listoutletsync, null);
            holder=new MyCustomBaseAdapter.ViewHolder();
            holder.txtName = (TextView) convertView.findViewById(R.id.nameOutlet);
            holder.txtCityState = (TextView) convertView.findViewById(R.id.alamatOutlet);
            holder.btnEdit = (ImageView) convertView.findViewById(R.id.Edit_btn);
            holder.txtIDOutlet = (TextView) convertView.findViewById(R.id.idOutlet);
            holder.CardCode = (TextView) convertView.findViewById(R.id.cardCode);
            holder.imgVerified = (ImageView) convertView.findViewById(R.id.imgVerified);
            // The listener is set once per inflated row but reads txtIDOutlet when clicked, and
            // every bind rewrites that text, so a recycled row acts on the outlet it currently
            // shows.
            holder.btnEdit.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    final String IDOutlet = holder.txtIDOutlet.getText().toString();
                    // The session gets the ID first, then the three DBHandler calls run in this
                    // order on the UI thread, and only after they return does the activity start.
                    SessionManager oks = new SessionManager();
                    oks.setidOutlet(IDOutlet);
                    DBHandler editData = new DBHandler(context);
                    editData.getuserpassmobid();
                    editData.getSlpCodeNya();
                    editData.updateOutlets(IDOutlet);

                    Intent i = new Intent(context,LoadingSendOutlet1.class);
                    context.startActivity(i);

                }
            });
            convertView.setTag(holder);
        } else {
            // view already defined, retrieve view holder
            holder = (MyCustomBaseAdapter.ViewHolder) convertView.getTag();
        }
        OutletDB outlets = searchArrayList.get(position);
        holder.txtCityState.setText(outlets.getotaddresst());
        holder.txtIDOutlet.setText(outlets.getid_OTMO());
        // Numbers follow the visible list, not the full one: position 0 shows "1. <card code> -
        // <name>", and after filtering the first match is numbered 1 again.
        int displayNumber = position + 1;
        holder.CardCode.setText(displayNumber +". "+outlets.getCardCode() +" - " +outlets.getotname());
        // Any non-null value except "0", even an empty string, shows the badge; both branches set
        // visibility because a recycled row keeps the previous row's state.
        if(outlets.getverified()!=null && !outlets.getverified().equals("0"))
        {
            holder.imgVerified.setVisibility(View.VISIBLE);
        }
        else {
            holder.imgVerified.setVisibility(View.GONE);
        }
        return convertView;
    }


    @Override
    public Filter getFilter() {
        if(valueFilter==null) {
            valueFilter=new ValueFilter();
        }
        return valueFilter;
    }

    private class ValueFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            Filter.FilterResults filterresult = new Filter.FilterResults();

            // We implement here the filter logic
            if (constraint == null || constraint.length() == 0)
            {
                // No filter implemented we return all the list
                synchronized (this)
                {
                    // Returns tempData itself, so after the query is cleared the visible list is
                    // that snapshot object rather than a fresh copy.
                    filterresult.values = tempData;
                    filterresult.count = tempData.size();
                }
            } else {
                // We perform filtering operation
                ArrayList<OutletDB> filterList = new ArrayList<OutletDB>();
                for (int i = 0; i < mStringFilterList.size(); i++) {
                    OutletDB si = mStringFilterList.get(i);
                    // A row matches when its name, or else its card code, starts with the query
                    // ignoring case; else-if adds it once even if both match. Query "ab" keeps
                    // name "Abadi" and code "AB12" but not name "Kabar".
                    if (si.getotname().toUpperCase().startsWith(
                            constraint.toString().toUpperCase()))
                        filterList.add(si);
                    else if (si.getCardCode().toUpperCase().startsWith(
                            constraint.toString().toUpperCase()))
                        filterList.add(si);

                }
                filterresult.values = filterList;
                filterresult.count = filterList.size();
            }

            return filterresult;
        }

        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults filterresult) {
            searchArrayList = (ArrayList<OutletDB>) filterresult.values;
            // A query with no matches does not empty the list: the whole snapshot is shown
            // instead, so "zzz" displays every outlet.
            if (filterresult.count > 0) {
                notifyDataSetChanged();
            } else {
                filterresult.values = tempData;
                filterresult.count = tempData.size();
                searchArrayList = (ArrayList<OutletDB>) filterresult.values;
                notifyDataSetChanged();

            }
        }

    }
    static class ViewHolder {
        TextView txtName;
        TextView txtCityState;
        TextView txtIDOutlet;
        TextView CardCode;
        ImageView btnEdit;
        ImageView btnDelete;
        ImageView imgVerified;
    }

}
