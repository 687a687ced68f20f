/*
 * Opens an app entry when its row is tapped. The kind value picks which adapter type the stored
 * adapter is cast to, and so where the Context comes from. Most entries have their link recorded
 * in the USER_DATA preferences under LAST_APP_LINK and then launch WebView_activity with the link
 * and icon link as extras. In the default kind, two specific store links are instead opened with
 * an ACTION_VIEW intent, and nothing is recorded for them.
 */
package app.explore;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.QuasaVan.all_in_one.activities.WebView_activity;
import com.safedk.android.utils.Logger;
import app.model.AppEntry;

public final class AppClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 expects an AppListAdapter, 1 an ItemAdapter, and any other
     * value a CompactAdapter. A mismatch throws ClassCastException on tap.
     */
    public final int kind;
    public final RecyclerView.Adapter adapter;

    public final AppEntry app;

    public AppClickListener(RecyclerView.Adapter adapter, AppEntry app, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.app = app;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                final AppListAdapter adapter = (AppListAdapter) this.adapter;
                SharedPreferences prefs = adapter.context.getSharedPreferences(
                        "USER_DATA", Context.MODE_PRIVATE
                );
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("LAST_APP_LINK", this.app.link);
                // apply writes asynchronously, so the saved link may not yet be on disk when the
                // activity starts.
                editor.apply();
                Intent intent = new Intent(adapter.context, WebView_activity.class);
                intent.putExtra("LINK", app.link);
                intent.putExtra("APP_ICON_LINK", app.iconLink);
                safeStartActivity(adapter.context, intent);
                break;
            }
            case 1: {
                final ItemAdapter adapter = (ItemAdapter) this.adapter;
                SharedPreferences prefs = adapter.context.getSharedPreferences(
                        "USER_DATA", Context.MODE_PRIVATE
                );
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("LAST_APP_LINK", this.app.link);
                editor.apply();
                Intent intent = new Intent(adapter.context, WebView_activity.class);
                intent.putExtra("LINK", app.link);
                intent.putExtra("APP_ICON_LINK", app.iconLink);
                safeStartActivity(adapter.context, intent);
                break;
            }
            default: {
                final CompactAdapter adapter = (CompactAdapter) this.adapter;
                Intent intent;
                // Only an exact string match skips the web view. These links go to whatever
                // handles ACTION_VIEW for the URI, with no extras and no saved link.
                if (this.app.link.equals("https://play.google.com/store/apps/details?id=com.QuasaVan.playtopia") || this.app.link.equals("https://play.google.com/store/apps/details?id=com.QuasaVan.actualitmondiale")) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.app.link));
                } else {
                    SharedPreferences prefs = adapter.context.getSharedPreferences(
                            "USER_DATA", Context.MODE_PRIVATE
                    );
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("LAST_APP_LINK", this.app.link);
                    editor.apply();
                    intent = new Intent(adapter.context, WebView_activity.class);
                    intent.putExtra("LINK", app.link);
                    intent.putExtra("APP_ICON_LINK", app.iconLink);
                    // Only this branch adds APP_NAME; the kind 0 and kind 1 paths send just the
                    // link and the icon link.
                    intent.putExtra("APP_NAME", app.name);
                }
                safeStartActivity(adapter.context, intent);
            }
        }
    }

    // Starts the activity unless the intent is null.
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // Skips the launch for a null intent; every branch of onClick above passes a non-null one.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
