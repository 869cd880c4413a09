/*
 * Lists DistributorOrderItemPODB entries in the outlet row layout, with a live prefix filter on
 * card name or card code. The address slot shows the input date and the ID slot holds getIDORM.
 * ValueFilter swaps the visible list on the UI thread and falls back to the construction-time copy
 * when the query is empty or matches nothing. Tapping a row's edit button only stores that ID
 * through SessionManager and opens LoadingSendPOSync, with no database call first.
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

import com.landelix.db.DistributorOrderItemPODB;
import com.landelix.session.SessionManager;
import com.landelix.trace.LoadingSendPOSync;
import com.landelix.trace.R;

import java.util.ArrayList;

   public class SyncUlangPO extends BaseAdapter implements Filterable {

    Context context;
    ArrayList<DistributorOrderItemPODB> mStringFilterList;
    ArrayList<DistributorOrderItemPODB> tempData;
    ArrayList<DistributorOrderItemPODB> searchArrayList;
    ValueFilter valueFilter;


    /**
     * The caller's list is searched by reference, while tempData and searchArrayList are copies,
     * so entries added to the caller's list later can appear in query results but not in the
     * unfiltered list.
     */
    public SyncUlangPO(Context context, ArrayList<DistributorOrderItemPODB> resultsnya, ArrayList<DistributorOrderItemPODB> temp) {
        this.context = context;
        mStringFilterList = resultsnya;
        this.tempData = new ArrayList<DistributorOrderItemPODB>(resultsnya);
        this.searchArrayList = new ArrayList<DistributorOrderItemPODB>(resultsnya);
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
        // Returns the first index of an equal entry in the visible list; it equals the position
        // only while no entry repeats.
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
            // Attached once per inflated row; because the ID text is rewritten on every bind and
            // read at click time, a recycled row opens the order it now shows.
            holder.btnEdit.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    final String IDOutlet = holder.txtIDOutlet.getText().toString();
                    SessionManager oks = new SessionManager();
                    // The value passed to setidOutlet is the getIDORM text bound below, not an
                    // outlet field.
                    oks.setidOutlet(IDOutlet);

                    Intent i = new Intent(context,LoadingSendPOSync.class);
                    context.startActivity(i);

                }
            });
            convertView.setTag(holder);
        } else {
            // view already defined, retrieve view holder
            holder = (MyCustomBaseAdapter.ViewHolder) convertView.getTag();
        }
        DistributorOrderItemPODB outlets = searchArrayList.get(position);
        // The address view is reused to show the order's input date.
        holder.txtCityState.setText(outlets.getDateInput());
        holder.txtIDOutlet.setText(outlets.getIDORM());
        // Numbering restarts from 1 in each filtered list: position 2 displays "3. <card code> -
        // <card name>".
        int displayNumber = position + 1;
        holder.CardCode.setText(displayNumber +". "+outlets.getCardCode() +" - " +outlets.getCardName());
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
                    // An empty query returns the tempData snapshot object itself as the new
                    // visible list.
                    filterresult.values = tempData;
                    filterresult.count = tempData.size();
                }
            } else {
                // We perform filtering operation
                ArrayList<DistributorOrderItemPODB> filterList = new ArrayList<DistributorOrderItemPODB>();
                for (int i = 0; i < mStringFilterList.size(); i++) {
                    DistributorOrderItemPODB si = mStringFilterList.get(i);
                    // Case-insensitive prefix test on card name, then card code; a query "ab"
                    // keeps card name "Abadi" or card code "AB12", and else-if prevents adding one
                    // entry twice.
                    if (si.getCardName().toUpperCase().startsWith(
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
            searchArrayList = (ArrayList<DistributorOrderItemPODB>) filterresult.values;
            // When nothing matches, the snapshot is shown instead of an empty list, so a query
            // like "zzz" displays every order.
            if (filterresult.count > 0) {
                notifyDataSetChanged();
            } else {
                filterresult.values = tempData;
                filterresult.count = tempData.size();
                searchArrayList = (ArrayList<DistributorOrderItemPODB>) filterresult.values;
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
