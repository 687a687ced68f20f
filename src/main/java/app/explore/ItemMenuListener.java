/*
 * Reacts to a choice in an app row's popup menu. The stored long-click listener is read as an
 * AppLongClickListener, and kind decides whether its holder and adapter are cast to the grid types
 * or the compact types. Save either adds the entry to FavouritesDatabase or removes it by link,
 * then starts MainActivity. Shortcut builds an intent for WebView_activity carrying the entry's
 * link, icon link and name, and gives it to a ShortcutIconTarget that receives the Glide bitmap
 * load of the icon.
 */
package app.explore;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.QuasaVan.all_in_one.R;
import com.QuasaVan.all_in_one.activities.MainActivity;
import com.QuasaVan.all_in_one.activities.WebView_activity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import app.model.FavouritesDatabase;
import com.safedk.android.utils.Logger;

public final class ItemMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final View.OnLongClickListener listener;
    /**
     * Fixed at construction: true means the entry is treated as already saved, so the save item
     * removes it instead of adding it.
     */
    public final boolean saved;
    public final int kind;

    public ItemMenuListener(View.OnLongClickListener listener, boolean saved, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.saved = saved;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Kind 0 requires the listener to hold an ItemHolder and an ItemAdapter; any other value
        // requires CompactHolder and CompactAdapter, and a mismatch throws ClassCastException at
        // the casts below.
        switch (kind) {
            case 0:
                AppLongClickListener itemListener = (AppLongClickListener) listener;
                switch (item.getItemId()) {
                    // saved chooses between adding the app and removing it.
                    // MainActivity is started in both cases.
                    case R.id.save:
                        if (!saved)
                            new FavouritesDatabase(((ItemHolder) itemListener.holder).adapter.context, 1).addFavourite(itemListener.app.name, itemListener.app.link, itemListener.app.iconLink);
                        else
                            new FavouritesDatabase(((ItemHolder) itemListener.holder).adapter.context, 1).removeFavourite(itemListener.app.link);
                        safeStartActivity(((ItemAdapter) itemListener.adapter).context, new Intent(((ItemAdapter) itemListener.adapter).context, MainActivity.class));
                        break;
                    case R.id.shortcut:
                        Context context = ((ItemAdapter) itemListener.adapter).context;
                        Intent intent = new Intent(context, WebView_activity.class);
                        intent.setAction(Intent.ACTION_MAIN);
                        // itemId is the string form of the list element at the position captured
                        // when the row was bound; if the list has changed since then, this may be
                        // a different element or out of range.
                        intent.putExtra("itemId", String.valueOf(((ItemAdapter) itemListener.adapter).items.get(itemListener.position)));
                        intent.putExtra("LINK", itemListener.app.link);
                        intent.putExtra("APP_ICON_LINK", itemListener.app.iconLink);
                        intent.putExtra("APP_NAME", itemListener.app.name);
                        RequestManager manager = Glide.with(((ItemAdapter) itemListener.adapter).context);
                        // The icon is fetched as a fitCenter-scaled bitmap, and the intent is
                        // handed to the target along with the load instead of being started here.
                        RequestBuilder<Bitmap> bitmapGlide = manager.asBitmap().load(itemListener.app.iconLink).fitCenter();
                        bitmapGlide.into(new ShortcutIconTarget(this, intent, 1));
                }
                break;
            default:
                AppLongClickListener compactListener = (AppLongClickListener) listener;
                switch (item.getItemId()) {
                    case R.id.save:
                        if (!saved)
                            new FavouritesDatabase(((CompactHolder) compactListener.holder).adapter.context, 1).addFavourite(compactListener.app.name, compactListener.app.link, compactListener.app.iconLink);
                        else
                            new FavouritesDatabase(((CompactHolder) compactListener.holder).adapter.context, 1).removeFavourite(compactListener.app.link);
                        // Same add-or-remove step as the grid branch, then MainActivity is started
                        // from the compact adapter's context.
                        safeStartActivity(((CompactAdapter) compactListener.adapter).context, new Intent(((CompactAdapter) compactListener.adapter).context, MainActivity.class));
                        break;
                    case R.id.shortcut:
                        Context context = ((CompactAdapter) compactListener.adapter).context;
                        Intent intent = new Intent(context, WebView_activity.class);
                        intent.setAction(Intent.ACTION_MAIN);
                        intent.putExtra("itemId", String.valueOf(((CompactAdapter) compactListener.adapter).items.get(compactListener.position)));
                        intent.putExtra("LINK", compactListener.app.link);
                        intent.putExtra("APP_ICON_LINK", compactListener.app.iconLink);
                        intent.putExtra("APP_NAME", compactListener.app.name);
                        RequestManager manager = Glide.with(((CompactAdapter) compactListener.adapter).context);
                        RequestBuilder<Bitmap> bitmapGlide = manager.asBitmap().load(compactListener.app.iconLink).fitCenter();
                        // The target receives mode 2 here and mode 1 in the grid branch.
                        bitmapGlide.into(new ShortcutIconTarget(this, intent, 2));
                }
                break;
        }
        // Returning true marks every menu click as consumed, including ids neither branch handles.
        return true;
    }

    /**
     * Writes a fixed log line, then starts the activity only when the intent is non-null; a null
     * intent returns quietly, while a null context would still throw.
     */
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
