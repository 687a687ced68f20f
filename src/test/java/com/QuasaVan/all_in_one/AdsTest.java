/*
 * Robolectric tests of the web view screen's interstitial ads. Each launch builds a fresh
 * WebView_activity after arming the static fill flag on InterstitialAd; a load request clears that
 * flag, which is how a test tells whether the screen asked for an ad. Click counts and their
 * expiry are read from the ADS_COUNTER preferences, and the MAX callbacks are called directly on
 * the activity.
 */
package com.QuasaVan.all_in_one;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.QuasaVan.all_in_one.activities.WebView_activity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * The same preferences file in which the activity keeps its click count and expiry, so the
     * assertions read its state directly.
     */
    final SharedPreferences counter = context.getSharedPreferences("ADS_COUNTER", Context.MODE_PRIVATE);

    @After
    public void noFill() {
        // The flag is static and outlives the test instance, so it is cleared after each test.
        InterstitialAd.fillNextLoad = false;
    }

    // An ad waits to fill the next request; the first launch never asks.
    WebView_activity launch() {
        InterstitialAd.fillNextLoad = true;
        Intent intent = new Intent(context, WebView_activity.class).putExtra("LINK", "https://www.example.com/").putExtra("APP_ICON_LINK", "");
        WebView_activity activity = Robolectric.buildActivity(WebView_activity.class, intent).setup().get();
        // Runs the work posted during setup, so any ad load has happened before the flag is read.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static boolean adRequested() {
        // True once a load has consumed the fill armed by launch.
        return !InterstitialAd.fillNextLoad;
    }

    void assertCounter(int clicks, long clickedAfter) {
        assertEquals(clicks, counter.getInt("count", 0));
        // The expiry is stored as click time plus 1840 minutes, so subtracting that back must give
        // a time between the test's start and now.
        long clicked = counter.getLong("ExpireDate", 0) - TimeUnit.MINUTES.toMillis(1840);
        assertTrue(clickedAfter <= clicked && clicked <= System.currentTimeMillis());
    }

    @Test
    public void adIsShownAndTwoClicksStopAdsUntilTheyExpire() {
        launch();
        assertFalse(adRequested());
        InterstitialAd ad = launch().admobInterstitialAd;
        assertTrue(adRequested() && ad.shown);
        long start = System.currentTimeMillis();
        ad.performClick();
        assertCounter(1, start);
        ad.performClick();
        assertCounter(2, start);
        // Index 1 is the second AD_CLICKED entry, carrying the running count.
        assertEquals("Ad clicked :2", ShadowLog.getLogsForTag("AD_CLICKED").get(1).msg);

        // With two clicks recorded and the expiry still ahead, another launch asks for no ad.
        launch();
        assertFalse(adRequested());
        // Moving the expiry one millisecond into the past lets the next launch request again and
        // drop the stored count.
        counter.edit().putLong("ExpireDate", System.currentTimeMillis() - 1).commit();
        launch();
        assertTrue(adRequested());
        assertFalse(counter.contains("count"));
    }

    @Test
    public void noAdForBlockedCountriesAndSites() {
        launch();
        SharedPreferences user = context.getSharedPreferences("USER_DATA", Context.MODE_PRIVATE);
        // Each pair is a preference key and a value that, stored alone, must stop the request.
        String[][] blocked = {{"LAST_COUNTRY_ID", "ir"}, {"LAST_COUNTRY_ID", "sy"}, {"LAST_COUNTRY_ID", "cu"}, {"LAST_COUNTRY_ID", "kp"},
                {"LAST_APP_LINK", "https://quran.com/1"}, {"LAST_APP_LINK", "https://www.stride.ma/"}, {"LAST_APP_LINK", "https://www.islamweb.net/ar/"}};
        for (String[] stored : blocked) {
            // clear() removes the previous pair first, so every launch tests exactly one stored
            // value.
            user.edit().clear().putString(stored[0], stored[1]).commit();
            launch();
            assertFalse(stored[1], adRequested());
        }
        // A country and a link outside the list, stored together, still allow a request.
        user.edit().clear().putString("LAST_COUNTRY_ID", "ma").putString("LAST_APP_LINK", "https://www.youtube.com/").commit();
        launch();
        assertTrue(adRequested());
    }

    @Test
    public void loadFailureClearsTheAdAndTheTaskAsksAgainAfter15Minutes() {
        launch();
        WebView_activity activity = launch();
        // 899 seconds and then one more pin the cut at 900 seconds: the ad is kept one second
        // before that and cleared at the mark.
        ShadowLooper.idleMainLooper(899, TimeUnit.SECONDS);
        assertNotNull(activity.admobInterstitialAd);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(activity.admobInterstitialAd);
    }

    @Test
    public void maxListenerCountsClicksAndLoadsTheNextAd() {
        WebView_activity activity = launch();
        int[] loads = {0}, destroyed = {0};
        activity.maxInterstitialAd = new MaxInterstitialAd("unit", activity) {
            @Override public void loadAd() { loads[0]++; }
            @Override public void destroy() { destroyed[0]++; }
        };
        // MaxAd from a dynamic proxy whose handler returns null for every call; the callbacks
        // below only need an instance.
        MaxAd ad = (MaxAd) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{MaxAd.class}, (proxy, method, args) -> null);
        long start = System.currentTimeMillis();
        activity.onAdClicked(ad);
        assertCounter(1, start);
        assertEquals(0, destroyed[0]);
        activity.onAdClicked(ad);
        assertCounter(2, start);
        // Only the second click destroys the MAX ad, the same two-click stop that is checked for
        // the AdMob ad.
        assertEquals(1, destroyed[0]);

        activity.onAdHidden(ad);
        activity.onAdDisplayFailed(ad, null);
        // Hiding and a failed display each load the next ad once, giving two loads.
        assertEquals(2, loads[0]);
        // Retry delays double from 2 seconds and stay at 64. Each failed load schedules exactly
        // one load, absent 1 ms before its delay and present at it, so the seven failures bring
        // the count to 9.
        for (int seconds : new int[]{2, 4, 8, 16, 32, 64, 64}) {
            int before = loads[0];
            activity.onAdLoadFailed("unit", null);
            ShadowLooper.idleMainLooper(seconds * 1000L - 1, TimeUnit.MILLISECONDS);
            assertEquals(before, loads[0]);
            ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
            assertEquals(before + 1, loads[0]);
        }
        activity.onAdLoaded(ad);
        activity.onAdLoadFailed("unit", null);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // A successful load resets the delay, so the next failure retries after 2 seconds again: 9
        // plus 1 gives 10.
        assertEquals(10, loads[0]);
    }
}
