/*
 * Inflates the dashboarduser layout and fills its title and description from angka(), which each
 * subclass overrides with its own figures. onCreateView takes the array's first entry as the title
 * and the rest in groups of four, one description line per group. The figures come from static
 * jumlah fields of sync classes and are read once, when the view is created.
 */
package com.landelix.trace.dashboard.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landelix.sync.syncdashboard.GetDataAbsensiMonth;
import com.landelix.sync.syncdashboard.GetDataAbsensiToday;
import com.landelix.sync.syncdashboard.GetDataAbsensiWeek;
import com.landelix.trace.R;
import com.landelix.trace.company.fragment.CompanyTabFragment;

/** The dashboard's first tab, the salesperson's attendance; the other tabs show their figures on its layout. */
public class DashboardScoreRangking extends Fragment {
    private static final String TEXT_FRAGMENT = "TEXT_FRAGMENT";
    public DashboardScoreRangking() {
    }
    TextView Title;
    TextView descriptionNya;
    ImageView iconTitle;
    /**
     * Builds a CompanyTabFragment and stores the given text in its arguments under the
     * TEXT_FRAGMENT key.
     */
    public static CompanyTabFragment newInstance(String text) {
        CompanyTabFragment mFragment = new CompanyTabFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString( TEXT_FRAGMENT, text );
        mFragment.setArguments( mBundle );
        return mFragment;
    }

    /** The tab's title, then each figure as its name and today's, this week's and this month's value. */
    String[] angka() {
        return new String[]{"Absensi", "Hari hadir", GetDataAbsensiToday.jumlah, GetDataAbsensiWeek.jumlah, GetDataAbsensiMonth.jumlah};
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dashboarduser,
                container, false);
        Title = (TextView) rootView.findViewById(R.id.title);
        descriptionNya = (TextView) rootView.findViewById(R.id.description);
        iconTitle = (ImageView) rootView.findViewById(R.id.appIcon);
        String[] a = angka();
        Title.setText(a[0]);
        StringBuilder teks = new StringBuilder();
        // Each pass reads a[i] to a[i + 3], so the array length must be 1 plus a multiple of four
        // or the last pass throws ArrayIndexOutOfBoundsException. The base array has length 5,
        // giving one pass at i = 1: "Hari hadir: X hari ini, Y minggu ini, Z bulan ini". A null
        // value appends as the text null.
        for (int i = 1; i < a.length; i += 4) {
            teks.append(a[i]).append(": ").append(a[i + 1]).append(" hari ini, ").append(a[i + 2]).append(" minggu ini, ")
                    .append(a[i + 3]).append(" bulan ini\n");
        }
        // Trimming drops the newline after the last group.
        descriptionNya.setText(teks.toString().trim());
        // Replaces the params set during inflation so the view fills its parent in both
        // directions.
        rootView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        return rootView;
    }
}
