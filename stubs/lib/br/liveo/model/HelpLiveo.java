// Stands in for NavigationLiveo's br.liveo.model.HelpLiveo (not served here): the drawer's entry list,
// separators included, so an entry's index is its drawer position.
package br.liveo.model;

import java.util.ArrayList;
import java.util.List;

public class HelpLiveo {
    private final List<HelpItem> help = new ArrayList<>();

    public void add(String name, int icon) {
        help.add(new HelpItem(name, icon, false));
    }

    public void addSeparator() {
        help.add(new HelpItem(null, 0, true));
    }

    public HelpItem get(int position) {
        return help.get(position);
    }

    public List<HelpItem> getHelp() {
        return help;
    }
}
