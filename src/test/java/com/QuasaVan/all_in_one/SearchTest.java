/*
 * Robolectric tests for SearchApp_activity. open builds the screen from a given intent and drains
 * the looper; openFromHome adds the "ma" country extra as the home screen does, and shown lists
 * the names held by the grid's AppListAdapter. The userData preferences are used two ways: they
 * seed LAST_COUNTRY_ID for an intent without a country, and they are read for LAST_APP_LINK after
 * a tap. The tests cover sorting and country filtering, grid columns per screen qualifier, the
 * text filter, opening an app, and returning home.
 */
package com.QuasaVan.all_in_one;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.GridLayoutManager;

import app.explore.AppListAdapter;
import app.model.AppEntry;
import com.QuasaVan.all_in_one.activities.MainActivity;
import com.QuasaVan.all_in_one.activities.SearchApp_activity;
import com.QuasaVan.all_in_one.activities.WebView_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private final SharedPreferences userData =
            RuntimeEnvironment.getApplication().getSharedPreferences("USER_DATA", Context.MODE_PRIVATE);

    private static SearchApp_activity open(Intent intent) {
        SearchApp_activity search = Robolectric.buildActivity(SearchApp_activity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return search;
    }

    private static SearchApp_activity openFromHome() {
        return open(new Intent(RuntimeEnvironment.getApplication(), SearchApp_activity.class)
                .putExtra("COUNTRY_ID_FROM_MAIN_ACTIVITY", "ma"));
    }

    private static List<String> shown(SearchApp_activity search) {
        List<String> names = new ArrayList<>();
        for (AppEntry app : ((AppListAdapter) search.appList.getAdapter()).apps) names.add(app.name);
        return names;
    }

    private static void assertOpensHome(SearchApp_activity search) {
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(search.isFinishing());
    }

    @Test
    public void listsTheCatalogueInOrderWithTheCountrysEntries() {
        List<String> morocco = shown(openFromHome());
        // Each adjacent pair must be in case-insensitive order, which together proves the whole
        // list is sorted.
        for (int i = 1; i < morocco.size(); i++) {
            assertTrue(morocco.get(i - 1) + " before " + morocco.get(i), morocco.get(i - 1).compareToIgnoreCase(morocco.get(i)) <= 0);
        }
        assertTrue(morocco.containsAll(List.of("Facebook", "myCANAL", "Medi1TV", "Stride.ma", "Al-Quds", "SNRT Live")));
        assertFalse(morocco.contains("Moj"));

        // With no country extra, the screen falls back to the stored LAST_COUNTRY_ID. "in" then
        // swaps the "ma"-only entries for its own, while shared entries such as Facebook remain.
        userData.edit().putString("LAST_COUNTRY_ID", "in").commit();
        List<String> india = shown(open(new Intent(RuntimeEnvironment.getApplication(), SearchApp_activity.class)));
        assertTrue(india.containsAll(List.of("Facebook", "myCANAL", "Moj")));
        assertFalse(india.contains("Medi1TV") || india.contains("Al-Quds"));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-normal")
    public void smallAndNormalScreensHaveOneColumnPer100dp() {
        // A width of 411dp divided by 100dp gives 4.11, which truncates to 4 columns. The small
        // 320dp width gives 3.2, which truncates to 3.
        assertEquals(4, ((GridLayoutManager) openFromHome().appList.getLayoutManager()).getSpanCount());
        RuntimeEnvironment.setQualifiers("w320dp-h426dp-small");
        assertEquals(3, ((GridLayoutManager) openFromHome().appList.getLayoutManager()).getSpanCount());
    }

    @Test
    @Config(qualifiers = "w960dp-h1280dp-large")
    public void largeAndXlargeScreensHaveOneColumnPer180dp() {
        // 960dp divided by 180dp gives 5.33, so 5 columns. The xlarge 1280dp width gives 7.11, so
        // 7 columns.
        assertEquals(5, ((GridLayoutManager) openFromHome().appList.getLayoutManager()).getSpanCount());
        RuntimeEnvironment.setQualifiers("w1280dp-h960dp-xlarge");
        assertEquals(7, ((GridLayoutManager) openFromHome().appList.getLayoutManager()).getSpanCount());
    }

    @Test
    public void typingNarrowsTheListAndClearingShowsAllAgain() {
        SearchApp_activity search = openFromHome();
        List<String> all = shown(search);

        // The uppercase query matches "Youtube" and "YouTube Studio", so matching ignores case;
        // the result keeps the catalogue order.
        search.searchInput.setText("TUBE");
        assertEquals(List.of("Youtube", "YouTube Studio"), shown(search));
        search.searchInput.setText("");
        assertEquals(all, shown(search));

        List<String> keywords = new ArrayList<>();
        // Every keyword, including the empty one, is logged under the SEARCH_INPUT tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SEARCH_INPUT")) keywords.add(item.msg);
        assertTrue(keywords.containsAll(List.of("TUBE", "")));
    }

    @Test
    public void tappingAnAppOpensItInTheWebView() {
        SearchApp_activity search = openFromHome();
        AppEntry first = ((AppListAdapter) search.appList.getAdapter()).apps.get(0);

        // The first child is assumed to show adapter position 0, which holds while the grid is
        // unscrolled right after opening.
        search.appList.getChildAt(0).performClick();

        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(WebView_activity.class.getName(), next.getComponent().getClassName());
        assertEquals(first.link, next.getStringExtra("LINK"));
        assertEquals(first.iconLink, next.getStringExtra("APP_ICON_LINK"));
        assertEquals(first.link, userData.getString("LAST_APP_LINK", null));
    }

    @Test
    public void closeButtonAndBackReturnHome() {
        SearchApp_activity search = openFromHome();
        // Both the close button and back start MainActivity and finish the search screen.
        search.closeButton.performClick();
        assertOpensHome(search);

        search = openFromHome();
        search.onBackPressed();
        assertOpensHome(search);
    }
}
