package app.callbacks;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import app.explore.AppListAdapter;
import app.model.AppEntry;
import com.QuasaVan.all_in_one.activities.SearchApp_activity;

import java.util.ArrayList;

// When user start typing in the search box
public final class SearchTextWatcher implements TextWatcher {

    public final SearchApp_activity activity;

    public SearchTextWatcher(SearchApp_activity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //EMPTY~
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //EMPTY~
    }

    @Override
    public final void afterTextChanged(Editable s) {

        // An empty query matches every app, because contains("") is always true.
        String name = s.toString();

        ArrayList<AppEntry> arr = new ArrayList<>();

        // Add apps from the list whose name contains the entered text
        for (AppEntry app : (ArrayList<AppEntry>) activity.apps) if(app.name.toLowerCase().contains(name.toLowerCase())) arr.add(app);

        Log.e("SEARCH_INPUT", name);
        Log.e("SEARCH_INPUT", arr.toString());

        // Update the application list by the new modified one
        activity.appList.setAdapter(new AppListAdapter(arr, activity));

        // ANALYTICS
        Bundle bundle = new Bundle();
        // The analytics event is logged on every change, including when the box is cleared to an
        // empty keyword.
        bundle.putString("keyword", s.toString());
        activity.analytics.logEvent("SearchApp_activity", bundle);
    }

}
