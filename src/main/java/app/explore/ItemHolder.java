/*
 * Caches the views of one grid row: the root used for clicks, the title, the container that gets
 * animated, the icon and the badge. It also keeps the owning ItemAdapter so binding code can reach
 * its context.
 */
package app.explore;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QuasaVan.all_in_one.R;

public final class ItemHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemAdapter adapter;
    public final View rootView;
    public final TextView title;
    public final RelativeLayout container;
    public final ImageView icon;
    public final ImageView badge;

    public ItemHolder(ItemAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;
        rootView = v;
        container = v.findViewById(R.id.container2);
        title = v.findViewById(R.id.title);
        icon = v.findViewById(R.id.icon);
        badge = v.findViewById(R.id.badge);
    }
}
