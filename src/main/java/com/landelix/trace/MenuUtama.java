package com.landelix.trace;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import br.liveo.interfaces.OnItemClickListener;
import br.liveo.interfaces.OnPrepareOptionsMenuLiveo;
import br.liveo.model.HelpLiveo;
import br.liveo.navigationliveo.NavigationLiveo;

import com.landelix.fragment.ViewPagerFragment;
import com.landelix.trace.company.fragment.ViewUpdateUser;

/**
 * Main menu: the side drawer of the other drawer screens, opening on the tab pager (MainFragment,
 * FragmentTwo, FragmentThree).
 */
public class MenuUtama extends NavigationLiveo implements OnItemClickListener {

    public static String TAG = "MenuUtama";

    private OnPrepareOptionsMenuLiveo onPrepare = new OnPrepareOptionsMenuLiveo() {
        @Override
        public void onPrepareOptionsMenu(Menu menu, int position, boolean visible) {
        }
    };

    @Override
    public void onInt(Bundle savedInstanceState) {
        // Positions count the separators: 0 main menu, 1 dashboard, 3 profile, 5 location,
        // 6 tracking, 8 user update.
        HelpLiveo mHelpLiveo = new HelpLiveo();
        mHelpLiveo.add(getString(R.string.menuutama), R.drawable.menuutama);
        mHelpLiveo.add(getString(R.string.dashboard), R.drawable.menudashboard);
        mHelpLiveo.addSeparator();
        mHelpLiveo.add(getString(R.string.profile), R.drawable.menuprofile);
        mHelpLiveo.addSeparator();
        mHelpLiveo.add(getString(R.string.location), R.drawable.menulocation);
        mHelpLiveo.add(getString(R.string.tracking), R.drawable.menutracking);
        mHelpLiveo.addSeparator();
        mHelpLiveo.add(getString(R.string.updatedatauser), R.drawable.menuprofile);
        mHelpLiveo.addSeparator();

        with(this)
                .startingPosition(0)
                .addAllHelpItem(mHelpLiveo.getHelp())
                .footerItem(R.string.settings, R.drawable.ic_settings_black_24dp)
                .setOnPrepareOptionsMenu(onPrepare)
                .setOnClickFooter(new View.OnClickListener() {
                    // Settings: the company and profile hub, which nothing else starts
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(MenuUtama.this, CompanyProfile.class));
                    }
                })
                .build();
    }

    @Override
    public void onItemClick(int position) {
        String next = null;
        switch (position) {
            case 0:
                getSupportFragmentManager().beginTransaction().replace(R.id.container, new ViewPagerFragment()).commit();
                break;
            case 1:
                next = "com.landelix.trace.dashboard.DashboardUser";
                break;
            case 3:
                next = "com.landelix.trace.company.ChooseProfile";
                break;
            case 5:
            case 6:
                next = "com.landelix.trace.company.ChooseLocations";
                break;
            case 8:
                getSupportFragmentManager().beginTransaction().replace(R.id.container, new ViewUpdateUser()).addToBackStack(null).commit();
                break;
        }
        if (next != null) {
            startActivity(new Intent().setClassName(this, next));
        }
        closeDrawer();
    }
}
