/*
 * Binds a list of AppEntry objects into a RecyclerView, with one compact row per entry showing the
 * entry's name and an icon loaded through Glide. onCreateViewHolder builds a CompactHolder that
 * keeps a reference back to this adapter, and onBindViewHolder uses that reference's context for
 * Glide. Each bound row gets click and long-click listeners that receive this adapter, the entry
 * and the kind value 2.
 */
package app.explore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.AppEntry;

import com.QuasaVan.all_in_one.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;

public final class CompactAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The constructor keeps the caller's list reference rather than a copy, so getItemCount and
     * binding read its current contents; every element must be an AppEntry or the cast in
     * onBindViewHolder fails.
     */
    public final List items;

    public CompactAdapter(Context context, List arrayList) {
        this.items = arrayList;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CompactHolder compactHolder = (CompactHolder) holder;
        AppEntry app = (AppEntry) items.get(position);
        compactHolder.title.setText(app.name);
        String imageLink = app.iconLink;// service icon
        // A null or empty link skips loading and clears the ImageView of its previous image.
        if (imageLink != null && !imageLink.equals("")) {
            RequestManager manager = Glide.with(compactHolder.adapter.context);
            manager
                    .load(imageLink)
                    .placeholder(R.drawable.blank)
                    .into(compactHolder.icon);
        } else {
            Glide.with(compactHolder.adapter.context).clear(compactHolder.icon);
        }
        // Listeners are rebuilt on every bind so that a recycled row acts on the entry and
        // position it shows now, not on the ones it showed before.
        compactHolder.rootView.setOnClickListener(new AppClickListener(this, app, 2));
        AppLongClickListener listener = new AppLongClickListener(this, compactHolder, app, position, 2);
        compactHolder.rootView.setOnLongClickListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The switch has only a default branch, so every view type inflates the same layout.
        switch (viewType) {
            default:
                View v = LayoutInflater.from(this.context).inflate(R.layout.grid_item7, parent, false);
                return new CompactHolder(this, v);
        }
    }
}
