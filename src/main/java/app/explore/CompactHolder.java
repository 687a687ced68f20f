/*
 * Holds the views of one compact row, looking up the title text and the icon by id once at
 * construction so binding does not search the view tree again, and keeps the owning adapter so
 * binding can reach its context.
 */
package app.explore;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QuasaVan.all_in_one.R;

public final class CompactHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final CompactAdapter adapter;
    public final View rootView;
    public final TextView title;
    public final ImageView icon;

    public CompactHolder(CompactAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;
        rootView = v;
        title = v.findViewById(R.id.name);
        icon = v.findViewById(R.id.compact_icon);
    }
}
