/*
 * Holds one inflated list_item_inline_app row for AppListAdapter. It finds the title, icon and
 * container views once at construction, so binding skips repeated lookups, and it keeps the owning
 * adapter so listeners can reach its Context.
 */
package app.explore;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QuasaVan.all_in_one.R;

public final class AppViewHolder extends RecyclerView.ViewHolder {

    public static final int defaultValue;

    public final AppListAdapter adapter;
    public final View root;
    public final TextView titleView;
    public final ImageView iconView;
    public final RelativeLayout container;

    public AppViewHolder(AppListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.root = view;
        this.titleView = root.findViewById(R.id.title);
        this.iconView = root.findViewById(R.id.icon);
        this.container = root.findViewById(R.id.container);
    }

    static {
        defaultValue = 0;
    }
}
