/*
 * Lists OutletDB rows with a live prefix filter on outlet name or card code. The constructor keeps
 * the caller's list plus two copies, getView binds the visible list into recycled rows, and
 * ValueFilter swaps that list and refreshes the view. The edit button on a row stores its outlet
 * ID in SessionManager, runs three DBHandler calls on it and then opens LoadingSendOutletSync. An
 * empty query, or one with no matches, falls back to the construction-time copy.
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
import com.landelix.trace.LoadingSendOutletSync;
import com.landelix.trace.R;

import java.util.ArrayList;

public class SyncUlangOutlets extends BaseAdapter implements Filterable {

    Context context;
    ArrayList<OutletDB> mStringFilterList;
    ArrayList<OutletDB> tempData;
    ArrayList<OutletDB> searchArrayList;
    ValueFilter valueFilter;


    /**
     * resultsnya is kept by reference for searching, while tempData and searchArrayList are copies
     * taken now; a later change to the caller's list therefore shows in query results but not in
     * the unfiltered view.
     */
    public SyncUlangOutlets(Context context, ArrayList<OutletDB> resultsnya, ArrayList<OutletDB> temp) {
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
        // The id is where an equal entry first appears in the visible list, so two equal entries
        // share one id, and ids change after each filter.
        return searchArrayList.indexOf(this.getItem(arg0));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final MyCustomBaseAdapter.ViewHolder holder;
        // Views are inflated and looked up only for a new row; recycled rows reuse the holder
        // cached in the tag.
        if (convertView == null){
            convertView = mInflater.inflate(R.layout.listoutletsync, null);
            holder=new MyCustomBaseAdapter.ViewHolder();
            holder.txtName = (TextView) convertView.findViewById(R.id.nameOutlet);
            holder.txtCityState = (TextView) convertView.findViewById(R.id.alamatOutlet);
            holder.btnEdit = (ImageView) convertView.findViewById(R.id.Edit_btn);
            holder.txtIDOutlet = (TextView) convertView.findViewById(R.id.idOutlet);
            holder.CardCode = (TextView) convertView.findViewById(R.id.cardCode);
            holder.imgVerified = (ImageView) convertView.findViewById(R.id.imgVerified);
            // Added once per inflated row, yet the ID is read at click time from text that each
            // bind rewrites, so the click follows the outlet now shown in the row.
            holder.btnEdit.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    final String IDOutlet = holder.txtIDOutlet.getText().toString();
                    // Order matters here: the ID is stored in the session, the three DBHandler
                    // calls finish on the UI thread, and only then is LoadingSendOutletSync
                    // started.
                    SessionManager oks = new SessionManager();
                    oks.setidOutlet(IDOutlet);
                    DBHandler editData = new DBHandler(context);
                    editData.getuserpassmobid();
                    editData.getSlpCodeNya();
                    editData.updateOutlets(IDOutlet);

                    Intent i = new Intent(context,LoadingSendOutletSync.class);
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
        int displayNumber = position + 1;
        holder.CardCode.setText(displayNumber +". "+outlets.getCardCode() +" - " +outlets.getotname());
        // A null or "0" verified value hides the badge and anything else shows it; setting GONE
        // explicitly clears a badge left on a recycled row.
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
                    // An empty or null query hands back the tempData snapshot itself, which
                    // publishResults then makes the visible list.
                    filterresult.values = tempData;
                    filterresult.count = tempData.size();
                }
            } else {
                // We perform filtering operation
                ArrayList<OutletDB> filterList = new ArrayList<OutletDB>();
                for (int i = 0; i < mStringFilterList.size(); i++) {
                    OutletDB si = mStringFilterList.get(i);
                    // Prefix match without regard to case, on the name first and the card code
                    // second; a query of "ab" keeps a name "Abadi" or a code "AB12", and a row
                    // matching both is added once.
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
            // performFiltering runs on a worker thread and this runs on the UI thread, where
            // getView also reads searchArrayList.
            searchArrayList = (ArrayList<OutletDB>) filterresult.values;
            // With zero matches the snapshot replaces the empty result, so a query that matches
            // nothing shows the full snapshot rather than an empty list.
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
