// Stands in for NavigationLiveo's drawer entry (br.liveo.model; not served here): a named item or a separator.
package br.liveo.model;

public class HelpItem {
    private final String name;
    private final int icon;
    private final boolean separator;

    HelpItem(String name, int icon, boolean separator) {
        this.name = name;
        this.icon = icon;
        this.separator = separator;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isSeparator() {
        return separator;
    }
}
