/*
 * Handles item clicks in the actions menu opened from AppListAdapter rows. Save adds or removes
 * the entry in FavouritesDatabase and confirms with a Snackbar on the anchor view. Shortcut builds
 * a WebView_activity intent for the entry and starts a Glide bitmap load; its ShortcutIconTarget
 * of kind 0 requests the pinned shortcut once the icon arrives.
 */
package app.explore;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.QuasaVan.all_in_one.R;
import com.QuasaVan.all_in_one.activities.WebView_activity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import app.model.FavouritesDatabase;
import com.google.android.material.snackbar.Snackbar;

public final class PopupMenuClickListener implements PopupMenu.OnMenuItemClickListener {

    /**
     * Supplies the entry, position, adapter and holder. Its adapter must be an AppListAdapter and
     * its holder an AppViewHolder, or the casts below throw.
     */
    public final AppLongClickListener parent;
    public final boolean saved;
    public final View anchor;

    public PopupMenuClickListener(AppLongClickListener parent, boolean saved, View anchor) {
        this.parent = parent;
        this.saved = saved;
        this.anchor = anchor;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Bundle params = new Bundle();
        switch (item.getItemId()) {
            case R.id.save: {
                // saved is the state read when the menu was built. The action follows what
                // the menu title showed, not any change made since.
                if (!this.saved) {
                    AppViewHolder holder = (AppViewHolder) this.parent.holder;
                    // Adds the app to the saved apps
                    new FavouritesDatabase(holder.adapter.context, 1).addFavourite(
                            this.parent.app.name, this.parent.app.link, this.parent.app.iconLink
                    );
                    Snackbar.make(
                            this.anchor, this.anchor.getResources().getString(R.string.added_to_fav), Snackbar.LENGTH_SHORT
                    ).show();
                } else {
                    AppViewHolder holder = (AppViewHolder) this.parent.holder;
                    // Removes the app from the saved apps
                    new FavouritesDatabase(holder.adapter.context, 1).removeFavourite(this.parent.app.link);
                    Snackbar.make(
                            this.anchor, this.anchor.getResources().getString(R.string.removed_from_fav), Snackbar.LENGTH_SHORT
                    ).show();
                }
                break;
            }
            case R.id.shortcut: {
                Context context = ((AppListAdapter) this.parent.adapter).context;
                Intent intent = new Intent(context, WebView_activity.class);
                // A shortcut's intent must carry an action, and ShortcutInfo rejects one that has
                // none, so ACTION_MAIN is set here.
                intent.setAction(Intent.ACTION_MAIN);
                // Reads the entry at the captured position rather than parent.app, so this value
                // depends on the list still holding the same entry at that index.
                intent.putExtra("itemId", String.valueOf(((AppListAdapter) this.parent.adapter).apps.get(this.parent.position)));
                intent.putExtra("LINK", this.parent.app.link);
                intent.putExtra("APP_ICON_LINK", this.parent.app.iconLink);
                intent.putExtra("APP_NAME", this.parent.app.name);
                RequestManager requestManager = Glide.with(((AppListAdapter) this.parent.adapter).context);
                // fitCenter scales the bitmap to the target size while keeping its aspect ratio.
                // The no-argument CustomTarget asks Glide for the original size.
                RequestBuilder<Bitmap> request = requestManager.asBitmap().load(this.parent.app.iconLink).fitCenter();
                request.into(
                        new ShortcutIconTarget(this, intent, 0)
                );
                break;
            }
        }
        // Returns true for every item, including ids not handled here, so the click is always
        // marked consumed.
        return true;
    }
}
