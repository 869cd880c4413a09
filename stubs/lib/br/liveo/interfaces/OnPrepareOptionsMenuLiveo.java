// Stands in for NavigationLiveo's br.liveo.interfaces.OnPrepareOptionsMenuLiveo (not served here).
package br.liveo.interfaces;

import android.view.Menu;

public interface OnPrepareOptionsMenuLiveo {
    void onPrepareOptionsMenu(Menu menu, int position, boolean visible);
}
