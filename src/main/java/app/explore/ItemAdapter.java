/*
 * Binds AppEntry objects into grid rows that fade in, show the entry's name and load both an icon
 * and a badge image through Glide. onCreateViewHolder creates an ItemHolder tied to this adapter,
 * and onBindViewHolder fills it from the entry at the given position. It also attaches click and
 * long-click listeners that carry this adapter, the entry, the position and the kind value 1.
 */
package app.explore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.model.AppEntry;

import com.QuasaVan.all_in_one.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;

public final class ItemAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List items;

    public ItemAdapter(Context context, List arrayList) {
        this.items = arrayList;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        AppEntry app = (AppEntry) items.get(position);
        // A fresh animation is loaded and started on every bind, so a row scrolled away and back
        // fades in again.
        itemHolder.container.startAnimation(AnimationUtils.loadAnimation(itemHolder.rootView.getContext(), R.anim.fade_in));
        String title = app.name;
        itemHolder.title.setText(title);
        String iconLink = app.iconLink;// service icon
        // A null or empty link skips loading and clears the icon, so it never keeps the image from its
        // previous row.
        if (iconLink != null && !iconLink.equals("")) {
            RequestManager manager = Glide.with(itemHolder.adapter.context);
            manager
                    .load(iconLink)
                    .placeholder(R.drawable.blank)
                    .into(itemHolder.icon);
        } else {
            Glide.with(itemHolder.adapter.context).clear(itemHolder.icon);
        }
        // The badge follows the same rule as the icon: a null or empty link clears the view so a
        // recycled row drops an earlier badge, and a set link shows a different placeholder while
        // it loads.
        String badgeLink = app.badgeLink;// badge image
        if (badgeLink != null && !badgeLink.equals("")) {
            RequestManager manager = Glide.with(itemHolder.adapter.context);
            manager
                    .load(badgeLink)
                    .placeholder(R.drawable.blank2)
                    .into(itemHolder.badge);
        } else {
            Glide.with(itemHolder.adapter.context).clear(itemHolder.badge);
        }
        itemHolder.rootView.setOnClickListener(new AppClickListener(this, app, 1));
        // The position is captured at bind time, so the long-click handler refers to that index
        // even if the list changes before the press.
        AppLongClickListener listener = new AppLongClickListener(this, itemHolder, app, position, 1);
        itemHolder.rootView.setOnLongClickListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            default:
                // All view types fall to the default branch and share one layout.
                View v = LayoutInflater.from(this.context).inflate(R.layout.grid_item2, parent, false);
                return new ItemHolder(this, v);
        }
    }
}
