package app.tasks;

import android.app.Activity;
import android.content.Intent;

import com.QuasaVan.all_in_one.activities.MainActivity;

/**
 * Task of the start screen. Kind 3 opens the home screen with the country id and closes the
 * start screen.
 */
public final class OpenHomeTask implements Runnable {
    public final Activity activity;
    public final String countryId;
    public final int kind;
    public final boolean flag;

    public OpenHomeTask(Activity activity, String countryId, int kind, boolean flag) {
        this.activity = activity;
        this.countryId = countryId;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("COUNTRY_ID", countryId);
                activity.startActivity(intent);
                activity.finish();
        }
    }
}
