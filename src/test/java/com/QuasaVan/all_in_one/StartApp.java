/*
 * Runs the app's start path as a JUnit test and reports the result on standard output. It first
 * starts LocationServices with the location property, then stores the country property as
 * LAST_COUNTRY_ID when it is non-empty, and only then launches the manifest's launcher activity.
 * It then polls until the splash screen starts an activity or shows its error panel. On an error
 * it prints the error text and saves start.png. Otherwise it feeds the started intent into a new
 * MainActivity, prints its greeting, apps and up to three entries per category, and saves
 * home.png.
 */
package com.QuasaVan.all_in_one;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.explore.ItemAdapter;
import app.explore.ServiceLinksAdapter;
import app.explore.SourcesHolder;
import app.model.AppEntry;
import network.LocationServices;

import com.QuasaVan.all_in_one.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start command (see README): does the host's part. It starts the manifest's launcher activity
 * (after storing -Dcountry=xx as a returning user has it; a first run asks the IP and country
 * services' stand-in, which locates this machine in -Dlocation=xx), follows the app to the home screen,
 * prints what the screen shows and saves a picture of it as target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With -Dlocation unset, getProperty returns null, which the services treat as knowing no
        // country. The server is not stopped and lives for the rest of the run.
        LocationServices.serve(System.getProperty("location"));
        String country = System.getProperty("country");
        // An empty -Dcountry= counts as unset, so the run behaves as a first run.
        if (country != null && !country.isEmpty()) {
            context.getSharedPreferences("USER_DATA", Context.MODE_PRIVATE).edit().putString("LAST_COUNTRY_ID", country).commit();
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher class named in the manifest is loaded by name; asSubclass throws if it is
        // not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // The start waits 1 s for a stored country, or for the country services' answers.
        View errorPanel = splash.findViewById(R.id.relativeLayoutOfError);
        Intent next = null;
        // Each pass sleeps 100 ms of real time, for the HTTP answers, and advances the looper
        // clock by 100 ms, for the stored-country delay. A stored country therefore needs about 10
        // passes, and the 300-pass cap bounds the wait at about 30 s.
        for (int tenth = 0; tenth < 300 && next == null && errorPanel.getVisibility() != View.VISIBLE; tenth++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next == null) {
            System.out.println("Start screen: " + ((TextView) splash.findViewById(R.id.textOfError)).getText());
            save(splash, "start.png");
            return;
        }
        // Replaying the splash screen's own intent carries its COUNTRY_ID extra into the home
        // screen.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("Greeting: " + home.greetingView.getText());
        StringBuilder apps = new StringBuilder();
        for (Object app : ((ItemAdapter) home.appsRecycler.getAdapter()).items) apps.append(app).append(", ");
        System.out.println("Apps: " + apps);
        ServiceLinksAdapter categories = (ServiceLinksAdapter) home.toolsRecycler.getAdapter();
        for (int i = 0; i < categories.getItemCount(); i++) {
            SourcesHolder row = (SourcesHolder) categories.createViewHolder(new FrameLayout(home), 0);
            categories.bindViewHolder(row, i);
            // A row whose RecyclerView has no adapter is treated as having no entries, so its
            // empty text is printed.
            List<?> entries = row.recyclerView.getAdapter() == null ? List.of()
                    : ((app.explore.CompactAdapter) row.recyclerView.getAdapter()).items;
            StringBuilder first = new StringBuilder();
            // At most the first three names are joined, each followed by ", ", with "..." appended
            // after them.
            for (int e = 0; e < Math.min(3, entries.size()); e++) first.append(((AppEntry) entries.get(e)).name).append(", ");
            System.out.println("Category " + row.title.getText() + ": " + (entries.isEmpty() ? row.emptyView.getText() : first + "..."));
        }
        save(home, "home.png");
    }

    private static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view's size comes from the w411dp-h891dp qualifier, and the NATIVE graphics
        // mode makes draw produce real pixels. The target directory must already exist, or
        // FileOutputStream throws.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getPath());
    }
}
