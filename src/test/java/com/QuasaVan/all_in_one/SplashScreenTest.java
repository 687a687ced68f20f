package com.QuasaVan.all_in_one;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.View;

import app.callbacks.SplashScreenHolder;
import com.QuasaVan.all_in_one.activities.MainActivity;
import com.QuasaVan.all_in_one.activities.SplashScreen;
import com.android.volley.VolleyError;
import network.CountryErrorListener;
import network.CountryListener;
import network.IpErrorListener;
import network.IpListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    private final SharedPreferences userData =
            RuntimeEnvironment.getApplication().getSharedPreferences("USER_DATA", Context.MODE_PRIVATE);

    private static void assertOpensHome(SplashScreen splash, String country) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(country, next.getStringExtra("COUNTRY_ID"));
        assertTrue(splash.isFinishing());
    }

    private static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    @Test
    public void returningUserReachesHomeAfterOneSecond() {
        userData.edit().putString("LAST_COUNTRY_ID", "ma").commit();
        long start = SystemClock.uptimeMillis();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        // Starting the screen moves the clock a little; count the second from the start.
        ShadowLooper.idleMainLooper(start + 999 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertOpensHome(splash, "ma");
    }

    @Test
    public void firstRunOfflineShowsNoConnectionPanel() {
        goOffline();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        assertEquals(View.GONE, splash.imageViewOfLogo.getVisibility());
        assertEquals(View.GONE, splash.imageViewOfBanner.getVisibility());
        assertEquals(View.VISIBLE, splash.relativeLayoutOfError.getVisibility());
        assertEquals(splash.getString(R.string.no_internet_connection), splash.textOfError.getText().toString());
    }

    @Test
    public void failedRequestShowsErrorAndRestartRunsTheStartAgain() {
        // A first run online: the screen asks for the IP, and the test answers with a failure.
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
        SplashScreen splash = controller.get();
        new IpErrorListener(new SplashScreenHolder(splash)).onErrorResponse(new VolleyError());
        assertEquals(View.VISIBLE, splash.relativeLayoutOfError.getVisibility());
        assertEquals(splash.getString(R.string.connectionIssues), splash.textOfError.getText().toString());

        // The user retries once the connection is gone: the start runs again, on a new screen, and finds no network.
        goOffline();
        splash.buttonOfErrorRestart.performClick();
        ShadowLooper.idleMainLooper();
        SplashScreen again = controller.get();
        assertNotSame(splash, again);
        assertEquals(View.GONE, again.imageViewOfLogo.getVisibility());
        assertEquals(again.getString(R.string.no_internet_connection), again.textOfError.getText().toString());
    }

    @Test
    public void listenersStoreTheCountryAndOpenHomeOrShowTheError() throws Exception {
        // A returning user's start queues no request, so only the answers below reach the screen
        // (the looper is not run again, so neither the 1 s task nor the country request's outcome do).
        userData.edit().putString("LAST_COUNTRY_ID", "fr").commit();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        SplashScreenHolder holder = new SplashScreenHolder(splash);

        // The IP is handed on to the country request (left unanswered), with no error; an answer without one is an error.
        new IpListener(holder).onResponse(new JSONObject("{\"ip\":\"203.0.113.7\"}"));
        assertEquals(View.GONE, splash.relativeLayoutOfError.getVisibility());
        new IpListener(holder).onResponse(new JSONObject("{}"));
        assertEquals(splash.getString(R.string.errorOccurred), splash.textOfError.getText().toString());

        for (String country : new String[] {"MA", "US"}) {
            new CountryListener(holder).onResponse(new JSONObject("{\"ip\":\"203.0.113.7\",\"country\":\"" + country + "\"}"));
            assertEquals(country.toLowerCase(), userData.getString("LAST_COUNTRY_ID", null));
            assertOpensHome(splash, country.toLowerCase());
        }

        new CountryErrorListener(holder).onErrorResponse(new VolleyError());
        assertEquals(splash.getString(R.string.connectionIssues), splash.textOfError.getText().toString());
        new CountryListener(holder).onResponse(new JSONObject("{\"ip\":\"203.0.113.7\"}"));
        assertEquals(splash.getString(R.string.errorOccurred), splash.textOfError.getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
