package com.landelix.trace.dashboard.fragment;

import android.support.v4.app.Fragment;

/**
 * Overrides nothing, so it behaves exactly like a plain Fragment.
 */
public class DashboardNoo extends Fragment {
}
