package app.model;

import java.util.Comparator;
import java.util.List;

/**
 * One web app of the catalogue: its name, the link it opens, its icon and an optional badge image.
 */
public final class AppEntry {
    /**
     * Alphabetical order of the names, letter case aside.
     */
    public static final Comparator<AppEntry> SORT_ORDER = (first, second) -> first.name.compareToIgnoreCase(second.name);

    public final String name;
    public final String link;
    public final String iconLink;
    public final String badgeLink;

    public AppEntry(String name, String link, String iconLink, String badgeLink) {
        this.name = name;
        this.link = link;
        this.iconLink = iconLink;
        this.badgeLink = badgeLink;
    }

    /**
     * Appends a new entry to a list of apps.
     */
    public static void add(String name, String link, String iconLink, String badgeLink, List<AppEntry> list) {
        list.add(new AppEntry(name, link, iconLink, badgeLink));
    }

    @Override
    public final String toString() {
        return name;
    }
}
