/*
 * Backs a searchable list of CollectionNewListDB rows. The constructor copies the given list into
 * tempData, the full set, and searchArrayList, the rows on screen; mStringFilterList keeps the
 * caller's reference and is what the filter searches. getView inflates listcollect rows, binds
 * each record and wires two image buttons: each records the row's outlet id through SessionManager
 * and then opens CollectionPembayaran or CollectionData. ValueFilter matches prefixes on a worker
 * thread, and publishResults swaps searchArrayList in on the UI thread, falling back to the full
 * list when nothing matches.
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

import com.landelix.db.CollectionNewListDB;
import com.landelix.session.SessionManager;
import com.landelix.trace.CollectionData;
import com.landelix.trace.CollectionPembayaran;
import com.landelix.trace.R;

import java.util.ArrayList;

public class CollectionAdapter extends BaseAdapter implements Filterable {

    Context context;
    ArrayList<CollectionNewListDB> mStringFilterList;
    ArrayList<CollectionNewListDB> searchArrayList;
    ArrayList<CollectionNewListDB> tempData;
    ValueFilter valueFilter;

    public CollectionAdapter(Context contex, ArrayList<CollectionNewListDB> resultsnya, ArrayList<CollectionNewListDB> temp) {
        this.context = contex;
        this.mStringFilterList = resultsnya;
        // Both are separate ArrayList copies, so replacing searchArrayList during filtering never
        // alters tempData, which is kept for the empty-search and no-match cases.
        this.tempData = new ArrayList<CollectionNewListDB>(resultsnya);
        this.searchArrayList = new ArrayList<CollectionNewListDB>(resultsnya);
    }

    @Override
    public int getCount() {
        return searchArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return searchArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // indexOf relies on CollectionNewListDB.equals, so if two entries are equal, both rows
        // report the lower index.
        return searchArrayList.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflation and listener wiring happen only for a fresh row. The listeners read holder1's
        // TextViews at click time, so once a recycled row is rebound below, its buttons act on the
        // record now shown.
        if(convertView == null){

            LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.listcollect, null);

            holder = new ViewHolder();
            holder.txtName = (TextView) convertView.findViewById(R.id.nameOutlet);
            holder.txtCityState = (TextView) convertView.findViewById(R.id.alamatOutlet);
            holder.btnDetailCollection = (ImageView)convertView.findViewById(R.id.Edit_btn);
            holder.btnPembayaran = (ImageView)convertView.findViewById(R.id.Delete_btn);
            holder.txtIDOutlet = (TextView)convertView.findViewById(R.id.idOutlet);
            holder.CardCode = (TextView)convertView.findViewById(R.id.cardCode);
            holder.txtDocnum = (TextView)convertView.findViewById(R.id.docnum);

            final ViewHolder holder1 = holder;

            holder.btnPembayaran.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    String IDOutlet = holder1.txtIDOutlet.getText().toString();

                    SessionManager oks = new SessionManager();
                    oks.setidOutletCollecion(IDOutlet);

                    // The target activity is started from the adapter's context after the session
                    // values are set, so the id is already stored when it opens.
                    Intent i = new Intent(context, CollectionPembayaran.class);
                    context.startActivity(i);
                }
            });

            holder.btnDetailCollection.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    String IDOutlet = holder1.txtIDOutlet.getText().toString();
                    // DocNum is whatever txtDocnum displays, and getView fills that field from
                    // getotbalance.
                    String DocNum = holder1.txtDocnum.getText().toString();

                    SessionManager oks = new SessionManager();
                    oks.setidOutletCollecion(IDOutlet);
                    oks.setdocnum(DocNum);

                    Intent i = new Intent(context, CollectionData.class);
                    context.startActivity(i);
                }
            });

            convertView.setTag(holder);
        }else {
                holder = (ViewHolder)convertView.getTag();
        }

        // Binding runs for both new and recycled rows. The "" + prefix turns a null value into the
        // text "null" instead of failing.
        CollectionNewListDB outlets = searchArrayList.get(position);
            holder.txtCityState.setText(""+outlets.getotadress());

        holder.txtIDOutlet.setText(""+outlets.getidcoll());

        holder.txtDocnum.setText(""+outlets.getotbalance());

        // Numbers follow the position in the current filtered list, so position 0 shows "1. code -
        // name", and numbering restarts after each search.
        int number = position+1;

        holder.CardCode.setText(number+". "+outlets.getotcode()+" - "+outlets.getotname());
        return convertView;
    }

    @Override
    public Filter getFilter() {
        // A single ValueFilter is created on first use and reused, so every search goes through
        // the same Filter instance.
        if(valueFilter==null) {
            valueFilter=new ValueFilter();
        }
        return valueFilter;
    }


    private class ValueFilter extends Filter {
        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterresult=new FilterResults();

            // The match is a case-insensitive prefix test on the name, then on the code. For
            // example, "ab" matches the name "Abadi" or the code "AB01", and an item is added at
            // most once.
            if(constraint != null && constraint.length()>0){
                ArrayList<CollectionNewListDB> filterList = new ArrayList<CollectionNewListDB>();
                for(int i = 0 ; i < mStringFilterList.size(); i++) {
                        CollectionNewListDB si = mStringFilterList.get(i);
                        if (si.getotname().toUpperCase().startsWith(constraint.toString().toUpperCase()))  {
                            filterList.add(si);
                        } else if (si.getotcode().toUpperCase().startsWith(constraint.toString().toUpperCase()))  {
                            filterList.add(si);
                        }
                }
                filterresult.values=filterList;
                filterresult.count=filterList.size();
            }else{

                synchronized(this){
                    // An empty or null search returns the tempData list itself, so searchArrayList
                    // then refers to that same object rather than a copy.
                    filterresult.values=tempData;
                    filterresult.count=tempData.size();
                }
            }

            return filterresult;
        }

        @SuppressWarnings("unchecked")
        @Override
        //Invoked in the UI thread to publish the filtering results in the user interface.
        protected void publishResults(CharSequence constraint, Filter.FilterResults filterresult) {
            searchArrayList = (ArrayList<CollectionNewListDB>) filterresult.values;

            // A search with zero matches shows the full tempData list instead of an empty one. For
            // example, typing "zz" with no hits leaves every row visible.
            if (filterresult.count > 0) {
                notifyDataSetChanged();
            } else {

                filterresult.values = tempData;
                filterresult.count = tempData.size();
                searchArrayList = (ArrayList<CollectionNewListDB>) filterresult.values;
                notifyDataSetChanged();

            }

        }
    }

    /**
     * Holds one row's views, found once at inflation and stored as the row's tag, so recycled rows
     * skip findViewById.
     */
    static class ViewHolder {
        TextView txtName;
        TextView txtCityState;
        TextView txtIDOutlet;
        TextView txtDocnum;
        TextView CardCode;
        ImageView btnDetailCollection;
        ImageView btnPembayaran;
        ImageView imgVerified;
    }
}
