package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

import com.QuasaVan.all_in_one.R;
import com.QuasaVan.all_in_one.activities.MainActivity;
import com.QuasaVan.all_in_one.activities.SearchApp_activity;
import com.safedk.android.utils.Logger;

import java.util.List;
import java.util.Objects;

import com.google.android.material.snackbar.Snackbar;

/* Button Click Listener for MainActivity */
public final class MainClickListener implements View.OnClickListener{

    /**
     * 0 is the email button, 1 is the search button, and any other value is the menu button.
     */
    public final int mode;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity,int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        switch (mode){

            // Contact by email button click
            case 0:

                // Open email app with pre-filled data
                Intent sendEmail = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:support@mail.example"));
                sendEmail.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.send_email_title));
                sendEmail.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.report_body));

                // Check if App resolving the email intent to avoid App crashes
                PackageManager packageManager = activity.getPackageManager();
                // Checking for a handler first avoids an ActivityNotFoundException when no app can
                // open mailto links.
                List<ResolveInfo> activities = packageManager.queryIntentActivities(sendEmail, 0);

                if(activities == null || activities.isEmpty()) {

                    // Email intent can't be resolved, inform the user for that
                    Snackbar.make(activity.findViewById(android.R.id.content),activity.getString(R.string.please_install_email_app),Snackbar.LENGTH_SHORT)
                            .show();

                }
                else {

                    // Start email intent
                    startActivityLogged(activity, sendEmail);

                }
                break;

            // Search button click
            case 1:
                // If nothing has been saved yet, this is an empty string, and that empty id is
                // passed on to the search screen.
                activity.lastCountryId = activity.userPrefs.getString("LAST_COUNTRY_ID", "");

                Intent goToSearch = new Intent(activity.getApplicationContext(), SearchApp_activity.class);

                String transitionName = ViewCompat.getTransitionName(activity.searchButton);
                // The search button must have a transition name; otherwise this throws before
                // the shared-element transition can be built.
                Objects.requireNonNull(transitionName);
                ActivityOptionsCompat options = ActivityOptionsCompat
                        .makeSceneTransitionAnimation(activity, activity.searchButton, transitionName);
                goToSearch.putExtra("COUNTRY_ID_FROM_MAIN_ACTIVITY", activity.lastCountryId);
                startActivityWithOptionsLogged(activity, goToSearch, options.toBundle());
                break;

            // Menu button click
            default:
                PopupMenu popup = new PopupMenu(activity, v);
                popup.getMenuInflater().inflate(R.menu.main_menu, popup.getMenu());

                popup.show();

                // Setting the listener after show() still works, because no item can be picked
                // until this click handler returns.
                popup.setOnMenuItemClickListener(new MainMenuItemListener(this));
                break;
        }
    }

    // Logs the call through SafeDK before starting the activity with options
    public static void startActivityWithOptionsLogged(Context context, Intent intent, Bundle options) {
        // The call is logged even when the intent is null; a null intent is then skipped rather
        // than started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;Landroid/os/Bundle;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent, options);
    }

    // Logs the call through SafeDK before starting the activity
    public static void startActivityLogged(Context context, Intent intent) {
        // Same null handling as above: log first, then skip a null intent.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
