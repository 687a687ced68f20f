/*
 * Receives the bitmap Glide loads for an app icon and turns it into a pin-shortcut request. The
 * kind value tells which menu listener created it and so which adapter to cast to: 0 for
 * PopupMenuClickListener over AppListAdapter, 1 for ItemMenuListener over ItemAdapter, and any
 * other value for ItemMenuListener over CompactAdapter. On API 26 and up, each branch builds a
 * ShortcutInfo from the prepared intent and an adaptive bitmap icon. It then asks ShortcutManager
 * to pin it when pinning is supported. Failed or cleared loads do nothing, so no request is made
 * for them.
 */
package app.explore;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.widget.PopupMenu;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ShortcutIconTarget extends CustomTarget<Bitmap> {

    public final int kind;
    public final PopupMenu.OnMenuItemClickListener listener;
    /**
     * Built completely by the menu listener before the load starts, and used unchanged as the
     * shortcut's launch intent.
     */
    public final Intent intent;

    public ShortcutIconTarget(PopupMenu.OnMenuItemClickListener listener, Intent intent, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.intent = intent;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        switch (kind) {
            default:
                return;
        }
    }

    /**
     * A failed icon load ends silently: no shortcut is requested and the user sees no message.
     */
    public final void onLoadFailed(Drawable drawable) {}

    public final void onLoadStarted(Drawable drawable) {}

    private final void onPlaceholderSet(Drawable drawable) {}

    /**
     * Glide calls this on the main thread once the bitmap is decoded, which may be after the menu
     * has already closed.
     */
    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        switch (kind) {
            case 0: {
                PopupMenuClickListener listener = (PopupMenuClickListener) this.listener;
                Drawable icon = new BitmapDrawable(
                        ((AppListAdapter) listener.parent.adapter).context.getResources(), bitmap
                );
                icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The id is "shortcut_" joined to String.valueOf of the entry at the captured
                    // position, the same value the intent carries as itemId.
                    // createWithAdaptiveBitmap treats the bitmap as an adaptive icon, so the
                    // launcher may crop its outer edges to its mask shape.
                    ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(
                            ((AppListAdapter) listener.parent.adapter).context,
                            "shortcut_" + ((AppListAdapter) listener.parent.adapter).apps.get(
                                    listener.parent.position
                            )
                    ).setShortLabel(listener.parent.app.name).setIntent(this.intent).setIcon(Icon.createWithAdaptiveBitmap(bitmap)).build();
                    ShortcutManager shortcutManager = ((AppListAdapter) listener.parent.adapter).context.getSystemService(ShortcutManager.class);
                    // isRequestPinShortcutSupported is false when the default launcher cannot pin
                    // shortcuts; the request is then skipped without any message.
                    if (shortcutManager != null && shortcutManager.isRequestPinShortcutSupported()) {
                        ApiCompat.requestPinnedShortcut(shortcutManager, shortcutInfo);
                    }
                }
                break;
            }
            case 1: {
                ItemMenuListener listener = (ItemMenuListener) this.listener;
                // ItemMenuListener's listener field holds the long-press listener that opened the
                // menu, and the entry, position and adapter are read from it.
                AppLongClickListener parent = (AppLongClickListener) listener.listener;
                Drawable icon = new BitmapDrawable(
                        ((ItemAdapter) parent.adapter).context.getResources(), bitmap
                );
                icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Same steps as kind 0, except the entry for the id comes from the adapter's
                    // items list instead of apps.
                    ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(
                            ((ItemAdapter) parent.adapter).context,
                            "shortcut_" + ((ItemAdapter) parent.adapter).items.get(parent.position)
                    ).setShortLabel(parent.app.name).setIntent(this.intent).setIcon(Icon.createWithAdaptiveBitmap(bitmap)).build();
                    ShortcutManager shortcutManager = ((ItemAdapter) parent.adapter).context.getSystemService(ShortcutManager.class);
                    if (shortcutManager != null && shortcutManager.isRequestPinShortcutSupported()) {
                        ApiCompat.requestPinnedShortcut(shortcutManager, shortcutInfo);
                    }
                }
                break;
            }
            default: {
                ItemMenuListener listener = (ItemMenuListener) this.listener;
                AppLongClickListener parent = (AppLongClickListener) listener.listener;
                Drawable icon = new BitmapDrawable(
                        ((CompactAdapter) parent.adapter).context.getResources(), bitmap
                );
                icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(
                            ((CompactAdapter) parent.adapter).context,
                            "shortcut_" + ((CompactAdapter) parent.adapter).items.get(parent.position)
                    ).setShortLabel(parent.app.name).setIntent(this.intent).setIcon(Icon.createWithAdaptiveBitmap(bitmap)).build();
                    ShortcutManager shortcutManager = ((CompactAdapter) parent.adapter).context.getSystemService(ShortcutManager.class);
                    if (shortcutManager != null && shortcutManager.isRequestPinShortcutSupported()) {
                        ApiCompat.requestPinnedShortcut(shortcutManager, shortcutInfo);
                    }
                }
            }
        }
    }
}
