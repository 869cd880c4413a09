// Stands in for NavigationLiveo 2.x's drawer activity (br.liveo.navigationliveo; not served here). onCreate builds
// in code a DrawerLayout with the content FrameLayout (the app's id "container") and a drawer list with a header
// (userBackground, userPhoto, userName), then calls onInt. Positions count separators; build() opens startingPosition.
package br.liveo.navigationliveo;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import br.liveo.interfaces.OnItemClickListener;
import br.liveo.interfaces.OnPrepareOptionsMenuLiveo;
import br.liveo.model.HelpItem;

public abstract class NavigationLiveo extends AppCompatActivity {
    public TextView userName;
    public ImageView userPhoto;
    public ImageView userBackground;

    private DrawerLayout drawer;
    private ListView list;
    private OnItemClickListener itemClickListener;
    private OnPrepareOptionsMenuLiveo onPrepare;
    private int position;

    public abstract void onInt(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        drawer = new DrawerLayout(this);
        FrameLayout container = new FrameLayout(this);
        container.setId(getResources().getIdentifier("container", "id", getPackageName()));
        drawer.addView(container, new DrawerLayout.LayoutParams(-1, -1));
        list = new ListView(this);
        list.setBackgroundColor(Color.WHITE);
        list.addHeaderView(header(), null, false);
        drawer.addView(list, new DrawerLayout.LayoutParams(dp(280), -1, Gravity.START));
        setContentView(drawer);
        ActionBar bar = getSupportActionBar();
        if (bar != null) bar.setDisplayHomeAsUpEnabled(true);
        onInt(savedInstanceState);
    }

    private View header() {
        FrameLayout header = new FrameLayout(this);
        header.setLayoutParams(new AbsListView.LayoutParams(-1, dp(160)));
        userBackground = new ImageView(this);
        userBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
        header.addView(userBackground, new FrameLayout.LayoutParams(-1, -1));
        LinearLayout user = new LinearLayout(this);
        user.setOrientation(LinearLayout.VERTICAL);
        user.setPadding(dp(16), dp(16), dp(16), dp(16));
        userPhoto = new ImageView(this);
        user.addView(userPhoto, new LinearLayout.LayoutParams(dp(64), dp(64)));
        userName = new TextView(this);
        userName.setTextColor(Color.WHITE);
        user.addView(userName);
        header.addView(user, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        return header;
    }

    private TextView row(String text, int icon) {
        TextView row = new TextView(this);
        row.setText(text);
        row.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        row.setCompoundDrawablePadding(dp(32));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinHeight(dp(48));
        row.setPadding(dp(16), 0, dp(16), 0);
        return row;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public Navigation with(OnItemClickListener listener) {
        itemClickListener = listener;
        return new Navigation();
    }

    public class Navigation {
        private int startingPosition;
        private List<HelpItem> items = new ArrayList<>();
        private TextView footer;
        private View.OnClickListener footerClick;

        public Navigation startingPosition(int position) {
            startingPosition = position;
            return this;
        }

        public Navigation addAllHelpItem(List<HelpItem> helpItems) {
            items.addAll(helpItems);
            return this;
        }

        /** A row under the list; a click calls the setOnClickFooter listener, if any. */
        public Navigation footerItem(int titleRes, int iconRes) {
            footer = row(getString(titleRes), iconRes);
            return this;
        }

        public Navigation setOnClickFooter(View.OnClickListener listener) {
            footerClick = listener;
            return this;
        }

        public Navigation setOnPrepareOptionsMenu(OnPrepareOptionsMenuLiveo listener) {
            onPrepare = listener;
            return this;
        }

        public void build() {
            if (footer != null) {
                list.addFooterView(footer, null, false);
                footer.setOnClickListener(footerClick);
            }
            list.setAdapter(new Adapter(items));
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                    select(index - list.getHeaderViewsCount());
                }
            });
            select(startingPosition);
        }
    }

    private void select(int newPosition) {
        position = newPosition;
        itemClickListener.onItemClick(newPosition);
    }

    public void closeDrawer() {
        drawer.closeDrawer(list);
    }

    public void setElevationToolBar(int elevation) {
        ActionBar bar = getSupportActionBar();
        if (bar != null) bar.setElevation(dp(elevation));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (drawer.isDrawerOpen(list)) drawer.closeDrawer(list);
            else drawer.openDrawer(list);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** visible: the drawer is closed. */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (onPrepare != null) onPrepare.onPrepareOptionsMenu(menu, position, !drawer.isDrawerOpen(list));
        return super.onPrepareOptionsMenu(menu);
    }

    private class Adapter extends BaseAdapter {
        private final List<HelpItem> items;

        Adapter(List<HelpItem> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public HelpItem getItem(int index) {
            return items.get(index);
        }

        @Override
        public long getItemId(int index) {
            return index;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int index) {
            return !items.get(index).isSeparator();
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int index) {
            return items.get(index).isSeparator() ? 1 : 0;
        }

        @Override
        public View getView(int index, View convertView, ViewGroup parent) {
            HelpItem item = items.get(index);
            if (item.isSeparator()) {
                View line = new View(NavigationLiveo.this);
                line.setBackgroundColor(Color.LTGRAY);
                line.setLayoutParams(new AbsListView.LayoutParams(-1, dp(1)));
                return line;
            }
            return row(item.getName(), item.getIcon());
        }
    }
}
