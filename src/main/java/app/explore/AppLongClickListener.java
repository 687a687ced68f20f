/*
 * Shows the actions popup menu for an app entry on long press. The kind value selects the adapter
 * and holder types to cast to. Each branch hides the shortcut item below API 26 and checks
 * FavouritesDatabase for the entry's link, which retitles the save item and records whether the
 * entry is saved. It then shows the menu. Kind 0 passes that flag to PopupMenuClickListener; the
 * other kinds pass it to ItemMenuListener with 0 or 1.
 */
package app.explore;

import android.os.Build;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.QuasaVan.all_in_one.R;
import app.model.FavouritesDatabase;
import app.model.AppEntry;

public final class AppLongClickListener implements View.OnLongClickListener {

    /**
     * Must match the adapter and holder passed in: 0 for AppListAdapter with AppViewHolder, 1 for
     * ItemAdapter with ItemHolder, and any other value for CompactAdapter with CompactHolder.
     */
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final AppEntry app;
    /**
     * Position captured at bind time. The shortcut code later reads the entry at this index back
     * from the adapter's list.
     */
    public final int position;

    public AppLongClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, AppEntry app, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = viewHolder;
        this.app = app;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (kind) {
            case 0: {
                final AppListAdapter adapter = (AppListAdapter) this.adapter;
                final AppEntry app = this.app;
                boolean saved = false;
                PopupMenu popupMenu = new PopupMenu(adapter.context, v);
                popupMenu.getMenuInflater().inflate(R.menu.actions, popupMenu.getMenu());
                // Pinned shortcuts rely on ShortcutManager, which is only available from API 26
                // (O), so the item is hidden on older devices.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    popupMenu.getMenu().findItem(R.id.shortcut).setVisible(false);
                }
                final AppViewHolder holder = (AppViewHolder) this.holder;
                // Checks whether the app is already saved
                if (new FavouritesDatabase(holder.adapter.context, 1).isFavourite(app.link)) {
                    popupMenu.getMenu().findItem(R.id.save).setTitle(R.string.app_is_saved);
                    saved = true;
                }
                popupMenu.show();
                // The listener is attached after show(). This still works because clicks only
                // arrive once the user touches an item.
                popupMenu.setOnMenuItemClickListener(new PopupMenuClickListener(this, saved, v));
                break;
            }
            case 1: {
                final ItemAdapter adapter = (ItemAdapter) this.adapter;
                final AppEntry app = this.app;
                final boolean saved;
                PopupMenu popupMenu = new PopupMenu(adapter.context, v);
                popupMenu.getMenuInflater().inflate(R.menu.actions, popupMenu.getMenu());
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    popupMenu.getMenu().findItem(R.id.shortcut).setVisible(false);
                }
                final ItemHolder holder = (ItemHolder) this.holder;
                if (new FavouritesDatabase(holder.adapter.context, 1).isFavourite(app.link)) {
                    popupMenu.getMenu().findItem(R.id.save).setTitle(R.string.app_is_saved);
                    saved = true;
                } else {
                    saved = false;
                }
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new ItemMenuListener(this, saved, 0));
                break;
            }
            default: {
                final CompactAdapter adapter = (CompactAdapter) this.adapter;
                final AppEntry app = this.app;
                boolean saved = false;
                PopupMenu popupMenu = new PopupMenu(adapter.context, v);
                popupMenu.getMenuInflater().inflate(R.menu.actions, popupMenu.getMenu());
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    popupMenu.getMenu().findItem(R.id.shortcut).setVisible(false);
                }
                final CompactHolder holder = (CompactHolder) this.holder;
                if (new FavouritesDatabase(holder.adapter.context, 1).isFavourite(app.link)) {
                    popupMenu.getMenu().findItem(R.id.save).setTitle(R.string.app_is_saved);
                    saved = true;
                }
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new ItemMenuListener(this, saved, 1));
            }
        }
        // Returning true consumes the long press, so the row's click listener does not also fire.
        return true;
    }
}
