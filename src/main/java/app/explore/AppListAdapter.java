/*
 * Binds a list of AppEntry rows to inflated list_item_inline_app views held by AppViewHolder. Each
 * bind replays the item_load animation, sets the title, loads or clears the icon through Glide,
 * and attaches fresh tap and long-press listeners of kind 0 that carry the entry and its position.
 */
package app.explore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.QuasaVan.all_in_one.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import app.model.AppEntry;

public final class AppListAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference rather than copied. The item count and binding read it directly, so any
     * change to it needs a matching notify call on the adapter.
     */
    public final List<AppEntry> apps;
    public final Context context;

    public AppListAdapter(ArrayList<AppEntry> apps, Context context) {
        this.apps = apps;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.apps.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppViewHolder viewHolder = (AppViewHolder) holder;
        AppEntry app = this.apps.get(position);
        viewHolder.container.startAnimation(
                AnimationUtils.loadAnimation(viewHolder.itemView.getContext(), R.anim.item_load)
        );
        viewHolder.titleView.setText(app.name);
        // For a null or empty icon link no request is made, and the ImageView is cleared of what it
        // already shows.
        if (app.iconLink != null && !app.iconLink.equals("")) {
            RequestManager requestManager = Glide.with(viewHolder.adapter.context);
            (
                    requestManager.load(app.iconLink).placeholder(R.drawable.place_holder)
            ).into(viewHolder.iconView);
        } else {
            Glide.with(viewHolder.adapter.context).clear(viewHolder.iconView);
        }
        // Listeners are replaced on every bind, so a recycled view carries the entry for its
        // current position instead of an earlier one.
        viewHolder.root.setOnClickListener(new AppClickListener(
                this, app, 0
        ));
        viewHolder.root.setOnLongClickListener(new AppLongClickListener(
                this, viewHolder, app, position, 0
        ));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        return new AppViewHolder(
                this, LayoutInflater.from(this.context)
                .inflate(R.layout.list_item_inline_app, parent, false)
        );
    }
}
