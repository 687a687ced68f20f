package com.google.android.gms.internal.measurement;

import app.model.AppEntry;

import java.util.List;

/**
 * Catalogue helper: appends one entry to a list of apps.
 */
public final class z1_2 {
    public static void i(String name, String link, String iconLink, String badgeLink, List list) {
        list.add(new AppEntry(name, link, iconLink, badgeLink));
    }
}
