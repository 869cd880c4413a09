// Stands in for NavigationLiveo's br.liveo.interfaces.OnItemClickListener (not served here).
package br.liveo.interfaces;

public interface OnItemClickListener {
    /** position counts the drawer list's separators too. */
    void onItemClick(int position);
}
