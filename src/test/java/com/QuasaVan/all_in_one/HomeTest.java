/*
 * Robolectric tests for the home screen, MainActivity. Each test builds the activity through open,
 * which optionally sets a COUNTRY_ID extra, runs the full lifecycle and drains the main looper so
 * posted work has run before any assertion. The helpers read what the adapters hold rather than
 * what is drawn: holder creates and binds one category row from toolsRecycler, row lists the names
 * in the app row's ItemAdapter, and strip lists the names in a category row's CompactAdapter.
 * State carries between opens in the same test through the USER_DATA preferences and the
 * favourites database, and several assertions depend on what an earlier open stored.
 */
package com.QuasaVan.all_in_one;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.explore.CompactAdapter;
import app.explore.ItemAdapter;
import app.explore.SourcesHolder;
import app.model.AppEntry;
import app.model.FavouritesDatabase;

import com.QuasaVan.all_in_one.activities.MainActivity;
import com.QuasaVan.all_in_one.activities.SearchApp_activity;
import com.QuasaVan.all_in_one.activities.WebView_activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Captured when the test instance is built so that restoreLocale can undo the
     * Locale.setDefault call in the first test; the default locale is JVM-wide and would otherwise
     * leak into later tests.
     */
    private final Locale locale = Locale.getDefault();
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void showsGreetingAppRowAndStripsForTheCountry() {
        MainActivity ma = open("ma");
        // The expected greeting uses hour bands: before 5 it is the fourth text, before 12 the
        // first, before 18 the second, otherwise the third. For example, hour 14 fails the first
        // two checks and picks txt_greating_second_time.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int greeting = hour < 5 ? R.string.txt_greating_fourth_time : hour < 12 ? R.string.txt_greating_first_time
                : hour < 18 ? R.string.txt_greating_second_time : R.string.txt_greating_third_time;
        assertEquals(context.getString(greeting), ma.greetingView.getText().toString());
        assertTrue(row(ma).containsAll(List.of("Stride.ma", "Al Jazeera (عربي)", "Quran")));
        assertTrue(strip(holder(ma, 7)).contains("2M Maroc"));
        // Position 0 is the favourites row. With nothing stored, its strip is empty and its empty
        // view shows the no_favourites_yet text.
        SourcesHolder favourites = holder(ma, 0);
        assertEquals(List.of(), strip(favourites));
        assertEquals(View.VISIBLE, favourites.emptyView.getVisibility());
        assertEquals(context.getString(R.string.no_favourites_yet), favourites.emptyView.getText().toString());
        // Under "ma", each category from position 1 through 11 must have at least one entry; the
        // message names the failing position.
        for (int i = 1; i < 12; i++) assertFalse("strip " + i, strip(holder(ma, i)).isEmpty());

        MainActivity us = open("us");
        // Entries that appear in the "ma" app row are absent from the "us" row, so the row is
        // filtered by country.
        assertFalse(row(us).contains("Stride.ma") || row(us).contains("Al Jazeera (عربي)"));
        assertTrue(strip(holder(us, 11)).contains("NFL"));
        assertEquals("us", open(null).lastCountryId); // the saved country comes back

        // Clearing USER_DATA removes the stored country, so the next open(null) has neither an
        // extra nor a saved country. The assertions then show that the fallback follows the
        // default locale: with "ar", the Arabic-language entry appears but the "ma"-only entry
        // does not.
        context.getSharedPreferences("USER_DATA", Context.MODE_PRIVATE).edit().clear().commit();
        assertFalse(row(open(null)).contains("Al Jazeera (عربي)"));
        Locale.setDefault(new Locale("ar"));
        MainActivity arabic = open(null);
        assertTrue(row(arabic).contains("Al Jazeera (عربي)"));
        assertFalse(row(arabic).contains("Stride.ma"));
        assertTrue(strip(holder(arabic, 11)).contains("El botola -البطولة"));

        // The favourite is written before the activity opens, so the next bind of position 0 reads
        // it: the strip holds exactly "Chess" and the empty view is hidden.
        new FavouritesDatabase(context, 1).addFavourite("Chess", "https://www.chess.com/play", "icon");
        favourites = holder(open("ma"), 0);
        assertEquals(List.of("Chess"), strip(favourites));
        assertEquals(View.GONE, favourites.emptyView.getVisibility());
    }

    @Test
    public void rowsReusedWhileScrollingShowOnlyTheirOwnEntriesAndViews() {
        MainActivity ma = open("ma");
        SourcesHolder row = holder(ma, 0); // Favourites, then reused for another category
        ma.toolsRecycler.getAdapter().bindViewHolder(row, 1);
        assertEquals(View.GONE, row.emptyView.getVisibility());
        assertEquals(View.GONE, row.actionButton.getVisibility());
        ma.toolsRecycler.getAdapter().bindViewHolder(row, 11); // Sports, bound twice
        ma.toolsRecycler.getAdapter().bindViewHolder(row, 11);
        assertEquals(List.of("ESPN", "El botola -البطولة", "Yahoo! Sports", "OneFootball", "beIN SPORTS", "DAZN", "Erakulis"), strip(row));
    }

    @Test
    public void tappingAnAppOpensTheWebView() {
        MainActivity home = open("ma");
        // getChildAdapterPosition maps the first visible tile back to its adapter index, so the
        // expected AppEntry is the one actually tapped.
        View tile = home.appsRecycler.getChildAt(0);
        AppEntry app = home.appList.get(home.appsRecycler.getChildAdapterPosition(tile));
        tile.performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebView_activity.class.getName(), web.getComponent().getClassName());
        assertEquals(app.link, web.getStringExtra("LINK"));
        assertEquals(app.iconLink, web.getStringExtra("APP_ICON_LINK"));
        // The tap also records the link as LAST_APP_LINK in USER_DATA, where it can be read after
        // the activity is gone.
        assertEquals(app.link, context.getSharedPreferences("USER_DATA", Context.MODE_PRIVATE).getString("LAST_APP_LINK", null));
    }

    @Test
    public void helpLineSendsMailOrSaysNoMailApp() {
        MainActivity home = open("ma");
        // No activity can handle a mailto intent yet, so the tap starts nothing and instead shows
        // a snackbar; idling the looper lets the snackbar appear before its text is read.
        home.subtitleView.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(context.getString(R.string.please_install_email_app), snackbar(home));

        // Once a mailto handler is registered, the same tap starts an ACTION_VIEW mailto intent
        // carrying the send_email_title subject.
        addMailApp();
        home.subtitleView.performClick();
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(context.getString(R.string.send_email_title), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void searchButtonOpensTheSearchScreen() {
        MainActivity home = open("ma");
        home.searchButton.performClick();
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchApp_activity.class.getName(), search.getComponent().getClassName());
        // The search screen receives the home screen's current country under
        // COUNTRY_ID_FROM_MAIN_ACTIVITY.
        assertEquals("ma", search.getStringExtra("COUNTRY_ID_FROM_MAIN_ACTIVITY"));

        holder(home, 0).actionButton.performClick(); // the favourites row's button
        assertEquals(SearchApp_activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuShowsItsItemsAndEachRunsItsAction() {
        // A mail handler is registered first so that the first menu item starts an intent instead
        // of showing the no-mail snackbar.
        addMailApp();
        MainActivity home = open("us");
        home.menuButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(menu).isShowing());
        assertEquals(2, menu.getMenu().size());
        assertEquals(context.getString(R.string.contact_support), menu.getMenu().getItem(0).getTitle().toString());
        assertEquals(context.getString(R.string.search_apps), menu.getMenu().getItem(1).getTitle().toString());
        // The listener is invoked directly with each item, in menu order: item 0 (contact support)
        // leads to mailto, and item 1 leads to the search screen.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        assertEquals("mailto", shadowOf(home).getNextStartedActivity().getData().getScheme());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
        assertEquals(SearchApp_activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void permissionDialogAsksAgainOrNeverAgain() {
        String storage = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // While the storage permission is granted, opening shows no dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        open("ma");
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(storage);
        MainActivity home = open("ma");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button leads to a permission request for exactly the storage permission,
        // seen after the looper drains.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertArrayEquals(new String[]{storage}, shadowOf(home).getLastRequestedPermission().requestedPermissions);

        open("ma");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(context.getSharedPreferences("USER_DATA", Context.MODE_PRIVATE).getBoolean("PERMISSION_DIALOG", true));
        int shown = ShadowDialog.getShownDialogs().size();
        open("ma");
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void backTwiceLeavesButNotTwoSecondsApart() {
        MainActivity home = open("ma");
        // The first back press only shows the exit snackbar. A second press soon after finishes
        // the activity.
        home.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(home.isFinishing());
        assertEquals(context.getString(R.string.txt_exit_btn_label), snackbar(home));
        home.onBackPressed();
        assertTrue(home.isFinishing());

        MainActivity later = open("ma");
        later.onBackPressed();
        // After two seconds of idle time, the earlier press has expired and the next press counts
        // as a first one again.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        later.onBackPressed();
        assertFalse(later.isFinishing());
    }

    private MainActivity open(String country) {
        Intent intent = new Intent(context, MainActivity.class);
        if (country != null) intent.putExtra("COUNTRY_ID", country);
        // setup() drives create, start, post-create, resume and visible; the looper is then
        // drained so posted work such as filling the adapters has run.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    private void addMailApp() {
        // Both the activity and its filter must be registered with the shadow package manager so
        // that an ACTION_VIEW intent with a mailto scheme resolves to something.
        ComponentName mail = new ComponentName("org.example.mail", "org.example.mail.Compose");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("mailto");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(mail);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(mail, filter);
    }

    private static SourcesHolder holder(MainActivity home, int position) {
        // Creates a detached holder with a throwaway FrameLayout parent and view type 0, then
        // binds the requested position. The holder never joins the RecyclerView, so it reflects
        // the adapter's data for that position alone.
        SourcesHolder holder = (SourcesHolder) home.toolsRecycler.getAdapter().createViewHolder(new FrameLayout(home), 0);
        home.toolsRecycler.getAdapter().bindViewHolder(holder, position);
        return holder;
    }

    private static List<String> row(MainActivity home) {
        return names(((ItemAdapter) home.appsRecycler.getAdapter()).items);
    }

    private static List<String> strip(SourcesHolder holder) {
        return names(((CompactAdapter) holder.recyclerView.getAdapter()).items);
    }

    /**
     * Each entry is cast to AppEntry, so any other item type in an adapter's list throws
     * ClassCastException.
     */
    private static List<String> names(List<?> entries) {
        List<String> names = new ArrayList<>();
        for (Object entry : entries) names.add(((AppEntry) entry).name);
        return names;
    }

    private static String snackbar(MainActivity home) {
        // Uses the Material library's snackbar_text id. If no snackbar is showing, findViewById
        // returns null and this throws.
        return ((TextView) home.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }
}
