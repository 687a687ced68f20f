/*
 * Maps the home screen's popup menu onto its button handler. Each recognized item builds a fresh
 * MainClickListener of a fixed kind on the same activity and clicks it with a view of that
 * activity, then reports the item as handled.
 */
package app.callbacks;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.QuasaVan.all_in_one.R;

/* Item click listener of the home screen's menu: runs the matching button action */
public final class MainMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    public final MainClickListener listener;

    public MainMenuItemListener(MainClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            // Contact by email
            case R.id.menu_contact:
                new MainClickListener(listener.activity, 0).onClick(listener.activity.subtitleView);
                return true;
            // Search
            case R.id.menu_search:
                new MainClickListener(listener.activity, 1).onClick(listener.activity.searchButton);
                return true;
        }
        // Any other item id is reported as unhandled.
        return false;
    }
}
