/*
 * Robolectric tests for the SplashScreen start flow. A stored LAST_COUNTRY_ID sends the screen to
 * MainActivity after one second. A first run with no network shows the error panel, and an online
 * first run queries the services started by LocationServices.serve, which locate the machine in
 * the given country or in none for null. IpListener, IpErrorListener and CountryErrorListener are
 * also called directly through a SplashScreenHolder to reach each error text without real traffic.
 * All tests share the USER_DATA preferences through userData.
 */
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
import com.sun.net.httpserver.HttpServer;
import network.CountryErrorListener;
import network.IpErrorListener;
import network.IpListener;
import network.LocationServices;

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
        // A null active network is how the screen's connectivity check sees no connection.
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
        // The assertions run right after setup without idling the looper, so the offline check and
        // its panel happen during the lifecycle calls themselves.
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
        // A different instance shows that the restart recreated the activity rather than just
        // resetting the current views.
        assertNotSame(splash, again);
        assertEquals(View.GONE, again.imageViewOfLogo.getVisibility());
        assertEquals(again.getString(R.string.no_internet_connection), again.textOfError.getText().toString());
    }

    @Test
    public void firstRunAsksTheServicesAndOpensHomeOrShowsTheError() throws Exception {
        // This first pass stores the country it was told and opens home with it; the server is
        // stopped before the next one starts.
        HttpServer services = LocationServices.serve("ma");
        SplashScreen located = Robolectric.buildActivity(SplashScreen.class).setup().get();
        awaitAnswer(located);
        assertEquals("ma", userData.getString("LAST_COUNTRY_ID", null));
        assertOpensHome(located, "ma");
        services.stop(0);

        // A machine the country service knows no country for: the screen shows the app's error.
        userData.edit().clear().commit();
        services = LocationServices.serve(null);
        SplashScreen unlocated = Robolectric.buildActivity(SplashScreen.class).setup().get();
        awaitAnswer(unlocated);
        services.stop(0);
        assertNull(shadowOf(unlocated).getNextStartedActivity());
        assertEquals(View.VISIBLE, unlocated.relativeLayoutOfError.getVisibility());
        assertEquals(unlocated.getString(R.string.errorOccurred), unlocated.textOfError.getText().toString());
    }

    /**
     * The services answer over real HTTP on other threads, so the screen is polled in real time.
     * Each pass sleeps 100 ms and then drains the looper, for at most 100 passes (about 10 s),
     * until the screen finishes or shows its error.
     */
    private static void awaitAnswer(SplashScreen splash) throws InterruptedException {
        for (int tenth = 0; tenth < 100 && !splash.isFinishing() && splash.relativeLayoutOfError.getVisibility() != View.VISIBLE; tenth++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void emptyOrFailedAnswersShowTheError() throws Exception {
        // A returning user's start queues no request, so only the answers below reach the screen.
        userData.edit().putString("LAST_COUNTRY_ID", "fr").commit();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        SplashScreenHolder holder = new SplashScreenHolder(splash);
        // An empty JSON answer to the IP request leads to errorOccurred.
        new IpListener(holder).onResponse(new JSONObject("{}"));
        assertEquals(splash.getString(R.string.errorOccurred), splash.textOfError.getText().toString());
        // A later country failure replaces the text with connectionIssues, so the panel shows the
        // most recent failure.
        new CountryErrorListener(holder).onErrorResponse(new VolleyError());
        assertEquals(splash.getString(R.string.connectionIssues), splash.textOfError.getText().toString());
    }
}
