package app.callbacks;

import android.content.Intent;
import android.view.View;

import app.explore.SourcesHolder;

import com.QuasaVan.all_in_one.activities.SearchApp_activity;
import com.QuasaVan.all_in_one.activities.SplashScreen;
import com.QuasaVan.all_in_one.activities.WebView_activity;

/**
 * Click listener of several screens. kind 1 is the search screen's close button, 2 the start
 * screen's restart button, 3 "yes, proceed" on the web view's unsafe-site error, and 4 the
 * favourites row's button.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ButtonClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 1:
                ((SearchApp_activity) target).onBackPressed();
                break;
            case 2:
                // The start runs again from the top.
                ((SplashScreen) target).recreate();
                break;
            case 3:
                WebView_activity webViewActivity = (WebView_activity) target;
                webViewActivity.errorLayout.setVisibility(View.GONE);
                webViewActivity.webView.loadUrl(webViewActivity.appLink);
                break;
            default:
                SourcesHolder holder = (SourcesHolder) target;
                holder.adapter.context.startActivity(new Intent(holder.adapter.context, SearchApp_activity.class));
                break;
        }
    }
}
