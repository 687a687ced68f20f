/*
 * Robolectric tests of the long-press menu on app tiles. A long press opens a popup menu whose
 * items are clicked through the shadow's listener. Save toggles the app in FavouritesDatabase, and
 * Shortcut pins a home-screen shortcut that reopens the app in WebView_activity. The search list,
 * the home row and the home strips are covered, with results read back from the database, the
 * ShortcutManager and the queue of started activities.
 */
package com.QuasaVan.all_in_one;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import app.explore.CompactAdapter;
import app.explore.SourcesHolder;
import app.model.AppEntry;
import app.model.FavouritesDatabase;

import com.QuasaVan.all_in_one.activities.MainActivity;
import com.QuasaVan.all_in_one.activities.SearchApp_activity;
import com.QuasaVan.all_in_one.activities.WebView_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Native graphics lets the PNG icon be really encoded and decoded, and the fixed screen size gives
 * the lists room to lay out the tiles the tests press.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class FavouritesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void searchListSavesAndRemovesAFavourite() {
        SearchApp_activity search = Robolectric.buildActivity(SearchApp_activity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The first laid-out child is pressed, and its adapter position maps it back to its entry
        // in apps.
        View tile = search.appList.getChildAt(0);
        saveThenRemove(search, tile, (AppEntry) search.apps.get(search.appList.getChildAdapterPosition(tile)), false);
    }

    @Test
    public void rowAndStripSaveAndRemoveThenReopenHome() {
        MainActivity home = openHome();
        View tile = home.appsRecycler.getChildAt(0);
        // Saving from the home screen must restart it, so reopensHome is true here, unlike on the
        // search list.
        saveThenRemove(home, tile, home.appList.get(home.appsRecycler.getChildAdapterPosition(tile)), true);
        // Strip 1 of the tools list has its own CompactAdapter, and its first item is the entry
        // behind its first tile.
        RecyclerView social = strip(home, 1).recyclerView;
        saveThenRemove(home, social.getChildAt(0), (AppEntry) ((CompactAdapter) social.getAdapter()).items.get(0), true);
    }

    @Test
    public void shortcutPinsTheAppWithItsLoadedIcon() throws Exception {
        File icon = new File(context.getCacheDir(), "icon.png");
        try (FileOutputStream out = new FileOutputStream(icon)) {
            // A real 48 by 48 PNG in the cache directory, so there is an icon file to load from
            // the stored path.
            Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String path = icon.getPath();
        // Once saved, this app becomes the first tile of strip 0, the one pressed next.
        new FavouritesDatabase(context, 1).addFavourite("Alpha", "https://alpha.example/", path);
        MainActivity home = openHome();
        choose(longPress(strip(home, 0).recyclerView.getChildAt(0)), R.id.shortcut);
        assertPinned("Alpha", "https://alpha.example/", path);

        // The row and the search list, each with an entry of this icon in the real adapter.
        int position = home.appsRecycler.getChildAdapterPosition(home.appsRecycler.getChildAt(0));
        // The row's entry is swapped in the data list and its holder rebound, so the pressed tile
        // now carries Gamma with the same icon path.
        home.appList.set(position, new AppEntry("Gamma", "https://gamma.example/", path, null));
        home.appsRecycler.getAdapter().bindViewHolder(home.appsRecycler.findViewHolderForAdapterPosition(position), position);
        choose(longPress(home.appsRecycler.getChildAt(0)), R.id.shortcut);
        assertPinned("Gamma", "https://gamma.example/", path);
        SearchApp_activity search = Robolectric.buildActivity(SearchApp_activity.class).setup().get();
        ShadowLooper.idleMainLooper();
        search.apps.set(0, new AppEntry("Delta", "https://delta.example/", path, null));
        search.appList.getAdapter().bindViewHolder(search.appList.findViewHolderForAdapterPosition(0), 0);
        choose(longPress(search.appList.getChildAt(0)), R.id.shortcut);
        assertPinned("Delta", "https://delta.example/", path);
        // One pinned shortcut comes from each of the three screens; their ids differ by name, so
        // none replaces another.
        assertEquals(3, context.getSystemService(ShortcutManager.class).getPinnedShortcuts().size());
    }

    // Saves the app through its menu (or removes it when saved), then the other way.
    private void saveThenRemove(Activity screen, View tile, AppEntry app, boolean reopensHome) {
        // The current state decides the expected menu title, and choosing Save must then invert
        // that state.
        boolean saved = new FavouritesDatabase(context, 1).isFavourite(app.link);
        PopupMenu menu = longPress(tile);
        assertEquals(context.getString(saved ? R.string.app_is_saved : R.string.save_to_favourites),
                menu.getMenu().findItem(R.id.save).getTitle().toString());
        choose(menu, R.id.save);
        assertEquals(!saved, new FavouritesDatabase(context, 1).isFavourite(app.link));
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Whether the screen then started MainActivity must match reopensHome;
        // getNextStartedActivity takes that intent off the queue.
        assertEquals(reopensHome, next != null && next.getComponent().getClassName().equals(MainActivity.class.getName()));
        if (!saved) {
            // A freshly opened home must list the new favourite first in strip 0.
            List<?> favourites = ((CompactAdapter) strip(openHome(), 0).recyclerView.getAdapter()).items;
            assertEquals(app.name, ((AppEntry) favourites.get(0)).name);
            // The single recursion undoes the save: the second call finds the app saved, removes
            // it and stops, so unsaved becomes saved and then unsaved again.
            saveThenRemove(screen, tile, app, reopensHome);
        }
    }

    private void assertPinned(String name, String link, String iconLink) throws InterruptedException {
        ShortcutInfo pinned = null;
        // Pinning may finish later, so the check polls up to 100 times, 50 ms apart (about 5
        // seconds), draining the main looper on every try.
        for (int i = 0; i < 100 && pinned == null; i++) {
            ShadowLooper.idleMainLooper();
            for (ShortcutInfo shortcut : context.getSystemService(ShortcutManager.class).getPinnedShortcuts()) {
                if (shortcut.getId().equals("shortcut_" + name)) pinned = shortcut;
            }
            if (pinned == null) Thread.sleep(50);
        }
        assertNotNull("no shortcut for " + name, pinned);
        assertEquals(name, pinned.getShortLabel().toString());
        // The pinned intent must reopen the app in WebView_activity, with its link, icon path and
        // name as extras.
        Intent intent = pinned.getIntent();
        assertEquals(Intent.ACTION_MAIN, intent.getAction());
        assertEquals(WebView_activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(link, intent.getStringExtra("LINK"));
        assertEquals(iconLink, intent.getStringExtra("APP_ICON_LINK"));
        assertEquals(name, intent.getStringExtra("APP_NAME"));
    }

    private static PopupMenu longPress(View tile) {
        // performLongClick returns true only when a listener consumed the press; the menu it
        // opened must be the latest popup, be showing and have Shortcut visible.
        assertTrue(tile.performLongClick());
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(menu).isShowing());
        assertTrue(menu.getMenu().findItem(R.id.shortcut).isVisible());
        return menu;
    }

    private static void choose(PopupMenu menu, int id) {
        // Calls the menu's click listener directly, as a tap on that item would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(id));
    }

    private MainActivity openHome() {
        Intent intent = new Intent(context, MainActivity.class).putExtra("COUNTRY_ID", "ma");
        MainActivity home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    private static SourcesHolder strip(MainActivity home, int position) {
        // Position 0 of the tools list holds the favourites strip, as saveThenRemove checks.
        return (SourcesHolder) home.toolsRecycler.findViewHolderForAdapterPosition(position);
    }
}
