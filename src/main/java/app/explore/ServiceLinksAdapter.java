/*
 * Supplies the rows of a RecyclerView where each row is one service category holding a sideways
 * strip of link entries picked for the user's region. getItemCount sizes the list from the
 * categories list, and onCreateViewHolder inflates a SourcesHolder for every row. onBindViewHolder
 * matches the row's CategoryItem name against localized string resources to pick a branch. Most
 * branches clear one of the adapter's list fields, refill it in a fixed order with built-in
 * entries plus extras keyed on the item's country code or the device language, and hand it to a
 * new CompactAdapter. The favourites branch instead reads the favouritesList table on each bind,
 * logs one analytics event per stored row, and shows an empty view when the table has no rows.
 */
package app.explore;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QuasaVan.all_in_one.R;

import app.callbacks.ButtonClickListener;
import app.model.FavouritesDatabase;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.model.AppEntry;
import app.model.CategoryItem;

/**
 * Binds one row per CategoryItem and rebuilds that row's inner RecyclerView on every bind. Entries
 * are therefore recomputed from the current country code, device language and, for favourites, the
 * current table contents each time a row comes into view, rather than cached between binds.
 */
public final class ServiceLinksAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose elements onBindViewHolder casts to CategoryItem, so any other element type
     * fails with ClassCastException at bind time. It is kept by reference, and a null list is
     * allowed and simply yields zero rows.
     */
    public final List categories;
    /**
     * Used for string lookups, layout inflation, opening the favourites database and getting the
     * analytics instance, and it is also passed to every inner CompactAdapter the branches create.
     */
    public final Context context;

    /**
     * Filled from the favourites table each time the favourites row is bound, and that same list
     * object, not a copy made here, is what the row's CompactAdapter receives.
     */
    public final ArrayList favourites;
    /**
     * One reusable list per category. The matching branch clears and refills its field on each
     * bind and passes the field itself to the new inner adapter, so the list's contents always
     * come from the most recent bind of that category.
     */
    public final ArrayList socialLinks;
    public final ArrayList videoLinks;
    public final ArrayList messagingLinks;
    public final ArrayList shoppingLinks;
    public final ArrayList travelLinks;
    public final ArrayList toolLinks;
    public final ArrayList newsLinks;
    public final ArrayList workLinks;
    public final ArrayList learningLinks;
    public final ArrayList gameLinks;
    public final ArrayList extraLinks;
    /**
     * Device language taken once in the constructor, for example "ar" for Arabic. It is never read
     * again, so a locale change affects the language-based extra entries only once a new adapter
     * is built.
     */
    public final String language;

    /**
     * Every list starts empty and is filled only when a row of its category is bound. categories
     * is stored as given, so later changes to it reach the screen only once RecyclerView is
     * notified of them.
     */
    public ServiceLinksAdapter(Context context, List categories) {
        this.favourites = new ArrayList();
        this.socialLinks = new ArrayList();
        this.videoLinks = new ArrayList();
        this.messagingLinks = new ArrayList();
        this.shoppingLinks = new ArrayList();
        this.travelLinks = new ArrayList();
        this.toolLinks = new ArrayList();
        this.newsLinks = new ArrayList();
        this.workLinks = new ArrayList();
        this.learningLinks = new ArrayList();
        this.gameLinks = new ArrayList();
        this.extraLinks = new ArrayList();
        this.language = Locale.getDefault().getLanguage();
        this.categories = categories;
        this.context = context;
    }

    /**
     * Returns zero for a null categories list, so RecyclerView never asks onBindViewHolder to read
     * from a missing list.
     */
    @Override
    public final int getItemCount() {
        List list = this.categories;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Runs for each visible row, including holders recycled from another category, which is why
     * the shared views are reset before any branch and why the chosen branch rebuilds everything
     * it shows.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates SourcesHolder instances for every view
        // type.
        SourcesHolder holder = (SourcesHolder) viewHolder;
        // position comes from RecyclerView and stays below getItemCount, so get stays in range
        // while categories is left unchanged between notifications.
        CategoryItem categoryItem = (CategoryItem) this.categories.get(position);
        // The country code comes from the item, while the device language lives in the language
        // field. The two are tested against separate code sets, so the country "ar" in the
        // shopping switch has nothing to do with the language "ar" tested in other branches.
        String countryCode = categoryItem.countryCode;
        String name = categoryItem.name;
        // The title is set before the name test, so a row whose name matches no branch, or is
        // null, still shows its title.
        holder.title.setText(name);
        // Only the favourites row shows the empty text and the button; a reused row hides them.
        holder.emptyView.setVisibility(View.GONE);
        holder.actionButton.setVisibility(View.GONE);
        // A null name skips every branch, so the row keeps its title and the hidden button and
        // empty view but gets no new inner adapter.
        if (name != null) {
            // Names are compared with localized resource strings, so CategoryItem.name must come
            // from the same resources in the same locale. The first branch that matches wins, and
            // a name that matches none leaves the inner RecyclerView as it was.
            if (name.equals(this.context.getString(R.string.social_media))) {
                // Cleared first because the field outlives each bind. Without this, binding the
                // row a second time would append a second copy of every entry after the first.
                this.socialLinks.clear();
                // Entries show in the order they are added. Some are added through AppEntry.add
                // with the target list as the last argument, others through add(new AppEntry(...))
                // directly, each with a label, a link, an icon link and a fourth link that is
                // usually null.
                AppEntry.add("Facebook", "https://www.facebook.com/", "https://play-lh.googleusercontent.com/ccWDU4A7fX1R24v-vvT480ySh26AYp97g1VrIB_FIdjRcuQB2JP2WdY7h_wVVAeSpg", null, this.socialLinks);
                this.socialLinks.add(new AppEntry("Instagram", "https://www.instagram.com/", "https://play-lh.googleusercontent.com/h9jWMwqb-h9hjP4THqrJ50eIwPekjv7QPmTpA85gFQ10PjV02CoGAcYLLptqd19Sa1iJ", null));
                this.socialLinks.add(new AppEntry("X (Twitter)", "https://x.com/", "https://play-lh.googleusercontent.com/A-Rnrh0J7iKmABskTonqFAANRLGTGUg_nuE4PEMYwJavL3nPt5uWsU2WO_DSgV_mOOM=w240-h480-rw", null));
                this.socialLinks.add(new AppEntry("Telegram", "https://web.telegram.org/", "https://play-lh.googleusercontent.com/ZU9cSsyIJZo6Oy7HTHiEPwZg0m2Crep-d5ZrfajqtsH-qgUXSqKpNA2FpPDTn-7qA5Q", null));
                // Unlike most entries, this one passes a second image link as the fourth argument
                // instead of null.
                this.socialLinks.add(new AppEntry("Threads", "https://www.threads.net/login", "https://play-lh.googleusercontent.com/G6jK9S77RN0laf9_6nhDo3AVxbRP9SgMmt8ZmQjKQ2hibn9xhOY-W5YFn_7stJD1CA", "https://about.fb.com/wp-content/uploads/2023/07/Threads_Social-Share.jpg?w=1200"));
                AppEntry.add("Tiktok", "https://www.tiktok.com/", "https://play-lh.googleusercontent.com/z5nin1RdQ4UZhv6fa1FNG7VE33imGqPgC4kKZIUjgf_up7E-Pj3AaojlMPwNNXaeGA", "https://cdn.vox-cdn.com/thumbor/Bj8DdRIh-WJCXCcgBxF5y4L7SME=/0x0:2040x1360/2040x1360/filters:focal(1020x680:1021x681)/cdn.vox-cdn.com/uploads/chorus_asset/file/23951405/STK051_VRG_Illo_N_Barclay_7_tiktok.jpg", this.socialLinks);
                // Region-specific entries are inserted mid-list, so for "jp" the extra entry sits
                // after the six fixed entries above it, not at the end. This branch calls
                // countryCode.equals directly, so it expects a non-null code.
                if (countryCode.equals("jp")) {
                    AppEntry.add("Pixiv", "https://www.pixiv.net/", "https://play-lh.googleusercontent.com/8pFuLOHF62ADcN0ISUAyEueA5G8IF49mX_6Az6pQNtokNVHxIVbS1L2NM62H-k02rLM", null, this.socialLinks);
                }
                // Codes are compared case-sensitively with equals, so an item carrying "IN" would
                // not match "in" and would get no extra entry.
                if (countryCode.equals("in")) {
                    AppEntry.add("ShareChat", "https://sharechat.com/", "https://play-lh.googleusercontent.com/EwBGpalTr_Fkbk0eRGH4Qi-y0lIdqb8ZBqJmyEX-MXo1GJqBY2H8l0YHHVdaoKj-B1IL=w240-h480-rw", "https://play-lh.googleusercontent.com/PDuqRw5o4dEKRZfl2KcbHbBIdeHH3OASh8iKh3tPSlmrpJqP-GojRv0nuF3K9sYa3E4", this.socialLinks);
                }
                this.socialLinks.add(new AppEntry("Pinterest", "https://www.pinterest.com/", "https://play-lh.googleusercontent.com/dVsv8Hc4TOUeLFAahxR8KANg22W9dj2jBsTW1VHv3CV-5NCZjP9D9i2j5IpfVx2NTB8", null));
                this.socialLinks.add(new AppEntry("Reddit", "https://www.reddit.com/", "https://play-lh.googleusercontent.com/tBYNKAIggbNaD-EtJeQ5i0tfs-Z8gQ18iVag66e2LeF8Y73izprECCIKH4DhYUIjxw", "https://bienvivreledigital.orange.fr/wp-content/uploads/2022/04/reddit.jpg"));
                this.socialLinks.add(new AppEntry("Wattpad", "https://www.wattpad.com/", "https://play-lh.googleusercontent.com/hXzUJqlB3e2-o--OEdziNHQxSql98xxQXeFI2uS-kZx2RVSBHtf3X-IS7x-39ovx", null));
                this.socialLinks.add(new AppEntry("VK", "https://vk.com/", "https://play-lh.googleusercontent.com/GntsGclzheXXASOhjSF1lCOPOznM_OARDObiTW_NQZtpYVwPQr_0ARyRyiXB0_OocmI", null));
                this.socialLinks.add(new AppEntry("OK", "https://m.ok.ru/", "https://play-lh.googleusercontent.com/MXiDx8ELb7pJl32MDUGr9zufJlk_gwvJYRzyP4WcVx2a7vpj9x57OJxOz00giHKh1pM", null));
                this.socialLinks.add(new AppEntry("Tumblr", "https://www.tumblr.com/", "https://play-lh.googleusercontent.com/eSrDN5tAPB9SDh_jz0JGpvKFdIKmYPohLgxhe_LUedNdxjCiIwhAfFMmB47_GzuNE9RY", null));
                this.socialLinks.add(new AppEntry("Blogger", "https://www.blogger.com/", "https://play-lh.googleusercontent.com/cWG9-bk2_zLdKsN9vsYEdbCReVfzgXU6FeHUmLI8a24FoZ05TpOLYXInCQ278FTwCw", null));
                this.socialLinks.add(new AppEntry("Linktree", "https://auth.linktr.ee/login", "https://play-lh.googleusercontent.com/x3Kpw4L_-miSO6eumND8Az4ltZ2Ype6vSrJeJJW44Jugzn8KuKXaqsu_E_Zjx0Db5Hw", null));
                // A new CompactAdapter is created on every bind, and the layout manager set after
                // it is new as well, so the strip starts again from its first entry whenever the
                // outer row is rebound.
                holder.recyclerView.setAdapter(new CompactAdapter(this.context, this.socialLinks));
                // Each category scrolls sideways, and every branch
                // below uses the same orientation.
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
            } else if (name.equals(this.context.getString(R.string.favourites))) {
                // The button is made visible explicitly on each bind because the reset before the
                // branches hides it every time, including when this holder last showed this same
                // category.
                holder.actionButton.setVisibility(View.VISIBLE);
                // The listener is rebuilt on each bind, so it holds the holder now being bound
                // rather than one left from an earlier position.
                holder.actionButton.setOnClickListener(new ButtonClickListener(holder, 4));
                // Cleared for the same reason as the other lists. Without it, each rebind would
                // add every stored row again to the entries already there.
                this.favourites.clear();
                // A new FavouritesDatabase and readable connection are opened on every bind of
                // this row and closed again below, so the strip always shows the table as it is at
                // bind time.
                SQLiteDatabase readableDatabase = new FavouritesDatabase(this.context, 1).getReadableDatabase();
                // Reads every column of every row of favouritesList. With no ORDER BY, entries
                // come in whatever order SQLite returns the rows.
                Cursor cursor = readableDatabase != null ? readableDatabase.rawQuery("SELECT * FROM favouritesList", null) : null;
                // moveToNext on an empty cursor returns false at once, so the count check only
                // skips the loop early. An empty table leaves favourites empty, which the
                // empty-view test below relies on.
                if (cursor.getCount() != 0) {
                    while (cursor.moveToNext()) {
                        // Columns 1 to 3 fill the same first three constructor slots that the
                        // other branches fill with a label, a link and an icon link. Column 0 is
                        // not read, and the fourth slot is always null. For example, a row (7, A,
                        // B, C) gives an entry built from A, B and C.
                        this.favourites.add(new AppEntry(cursor.getString(1), cursor.getString(2), cursor.getString(3), null));
                        // Analytics is logged inside the loop, so a table with three rows sends
                        // three events. Every rebind of this row, such as scrolling it back into
                        // view, sends them again.
                        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this.context);
                        Bundle bundle = new Bundle();
                        // The event name and the bundle key are both "Favorites", and the value is
                        // the same column 1 text used as the entry's first argument.
                        bundle.putString("Favorites", cursor.getString(1));
                        analytics.logEvent("Favorites", bundle);
                    }
                }
                // The cursor is closed before its database because it reads through that
                // connection. Both are closed before the adapter is built since every value needed
                // has already been read into favourites.
                cursor.close();
                readableDatabase.close();
                holder.recyclerView.setAdapter(new CompactAdapter(this.context, this.favourites));
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
                // The empty view appears only when the table had no rows. The else branch repeats
                // the hidden state already set before the branch test.
                if (this.favourites.isEmpty()) {
                    holder.emptyView.setVisibility(View.VISIBLE);
                } else {
                    holder.emptyView.setVisibility(View.GONE);
                }
            } else if (name.equals(this.context.getString(R.string.video))) {
                // Cleared before refilling so repeated binds do not stack copies of the video
                // entries.
                this.videoLinks.clear();
                AppEntry.add("Youtube", "https://www.youtube.com/", "https://play-lh.googleusercontent.com/lMoItBgdPPVDJsNOVtP26EKHePkwBg-PkuY9NOrc-fumRtTFP4XhpUNk_22syN4Datc", null, this.videoLinks);
                // This label comes from a string resource instead of a literal, so it follows the
                // app's language while the other labels stay fixed.
                this.videoLinks.add(new AppEntry(this.context.getString(R.string.youtube_downloader), "https://www.y2mate.com/", "https://play-lh.googleusercontent.com/ckhYLs58IGcJrz2FxTC1hggkYGW0uTgpm3wgoEOZf0oj_dkC3T-tKlmHQSUdLA6XFr_N", null));
                if (countryCode.equals("in")) {
                    AppEntry.add("Moj", "https://mojapp.in/", "https://play-lh.googleusercontent.com/5U9RNg7I6LmCeNSsEJSVY9Zl9U3FEs1bnFABPHYe3Mb6JRWn0fLcSquFcV1deRQqxo4", null, this.videoLinks);
                }
                this.videoLinks.add(new AppEntry("Netflix", "https://www.netflix.com/", "https://play-lh.googleusercontent.com/TBRwjS_qfJCSj1m7zZB93FnpJM5fSpMA_wUlFDLxWAb45T9RmwBvQd5cWR5viJJOhkI", null));
                this.videoLinks.add(new AppEntry("Twitch", "https://www.twitch.tv/", "https://play-lh.googleusercontent.com/QLQzL-MXtxKEDlbhrQCDw-REiDsA9glUH4m16syfar_KVLRXlzOhN7tmAceiPerv4Jg", null));
                AppEntry.add("Dailymotion", "https://www.dailymotion.com/", "https://play-lh.googleusercontent.com/kYV3USMyCdkOiRqAbhF-ojAkrwwTP2146nHhaw6SeFI4zb-7onPPvDBmoZqDmMCm_Bk", null, this.videoLinks);
                // Runs when the device language is "ar" or the country code is one of eight listed
                // codes. Either test alone is enough, so a device in French with country "eg"
                // passes through the country test.
                if (this.language.equals("ar") || countryCode.equals("ma") || countryCode.equals("dz") || countryCode.equals("sd") || countryCode.equals("eg") || countryCode.equals("sa") || countryCode.equals("ye") || countryCode.equals("iq") || countryCode.equals("tn")) {
                    AppEntry.add("WATCH IT", "https://www.watchit.com/", "https://play-lh.googleusercontent.com/_9jaLm530aTjOEWgwWaaTK4-2bfruP2bRudKP_0ru961ihYjeFlAVjtRP5M4_vYNb1c=w240-h480-rw", null, this.videoLinks);
                }
                // Two extra entries for either of two codes, added after the fixed entries above
                // and before the fixed tail below.
                if (countryCode.equals("ke") || countryCode.equals("za")) {
                    this.videoLinks.add(new AppEntry("Viusasa", "https://viusasa.com/", "https://play-lh.googleusercontent.com/JcfyVansdg2A7vz8QyQKNM1x9kmnDQKk7BY6jTSbF8jQCq22Egst3wZ14q6CgEe-CIIE", null));
                    AppEntry.add("Showmax", "https://www.showmax.com/", "https://play-lh.googleusercontent.com/udqkNKZ9uL2vi1qfOOTWdiplmvvgKislB6DrrXEBFqBGyPUUEQQYtXhcadJJMwrTqLw", null, this.videoLinks);
                }
                this.videoLinks.add(new AppEntry("Disney+", "https://www.apps.disneyplus.com/", "https://play-lh.googleusercontent.com/xoGGYH2LgLibLDBoxMg-ZE16b-RNfITw_OgXBWRAPin2FZY4FGB9QKBYApR-0rSCkQ", null));
                AppEntry.add("Amazon Prime Video", "https://www.primevideo.com/", "https://play-lh.googleusercontent.com/VojafVZNddI6JvdDGWFrRmxc-prrcInL2AuBymsqGoeXjT4f9sv7KnetB-v3iLxk_Koi", null, this.videoLinks);
                // Each of these three single-country tests uses a different code, so at most one
                // of the blocks adds an entry for a given item.
                if (countryCode.equals("us")) {
                    AppEntry.add("Peacock", "https://www.peacocktv.com/", "https://play-lh.googleusercontent.com/tmGaBmInLjXVZIb4lWe5-LXINRP2RiY77Vg_hOLu-rxXBsY9vKC78A_A3Pkyx9vNBE8=w240-h480-rw", null, this.videoLinks);
                }
                if (countryCode.equals("fr")) {
                    AppEntry.add("myCANAL", "https://www.canalplus.com/", "https://play-lh.googleusercontent.com/Z2HJDfXSpjq2liULCCujhfzmRoTOZ1z-6A4JO_SrY-Iw92FZ1owOZ_5AlDqOtAvnrw=w240-h480-rw", null, this.videoLinks);
                }
                if (countryCode.equals("pl")) {
                    AppEntry.add("Pilot WP", "https://pilot.wp.pl/", "https://play-lh.googleusercontent.com/JlND_5pyWqUBaeEF5BxGOUxwucfJv-x_0160K-O4rwGQ7x4l0ni5oZsmEgwCkTJXCFM", null, this.videoLinks);
                }
                // A fixed tail of seven direct additions follows for every country, so regional
                // entries always sit between the leading entries and this tail.
                this.videoLinks.add(new AppEntry("Audible", "https://www.audible.com/", "https://play-lh.googleusercontent.com/JG7l65_C92nOlTxhPLhHPkYjXutvkPZF1XMv1QCkCwtozsJ0FGw1tj5-lWEbaFx77A", null));
                this.videoLinks.add(new AppEntry("Odysee", "https://odysee.com/", "https://play-lh.googleusercontent.com/yxkURXRkmx-UJiu4ivZNxniNLddNYcV7D1Rwakt2M0rite5-kPMPU0OtZtorsJGScic", null));
                this.videoLinks.add(new AppEntry("HBO Max", "https://www.hbomax.com/", "https://play-lh.googleusercontent.com/_6Zg5QOlwmJRXYEkvh3iXhEwfmlCKdLYgfxEPOoJf_C8_uI0YIEJfRJLkuUQaugqPww", null));
                this.videoLinks.add(new AppEntry("Hulu", "https://www.hulu.com/", "https://play-lh.googleusercontent.com/4whGAVjZGrrlNxzheKAfBXrxggtyAb4euWLeQI8fDfVfdnFEZjE0DZTJ8DKoh64pqcIa", null));
                this.videoLinks.add(new AppEntry("Trovo Live", "https://trovo.live/", "https://play-lh.googleusercontent.com/AzZXMdp18YJTz9HFDnmbBZPuZq3KEbFYzlYrVLlLaawjJn7LzXt0TXgByHKBHp2gqCM", null));
                this.videoLinks.add(new AppEntry("Rooter", "https://www.rooter.gg/", "https://play-lh.googleusercontent.com/dFQ0hw03pLK6ba_CC3XaN2JT0hdJiHKB3e9t_T-F92ApnGvS3L8NPkfrJP1huuHArp6u", null));
                this.videoLinks.add(new AppEntry("DSTV", "https://www.dstv.com/", "https://play.google.com/store/apps/details?id=com.dstvmobile.android&hl=en", null));
                holder.recyclerView.setAdapter(new CompactAdapter(this.context, this.videoLinks));
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
            } else if (name.equals(this.context.getString(R.string.messaging))) {
                // This branch has no regional or language tests, so the strip is the same for
                // every country and language.
                this.messagingLinks.clear();
                AppEntry.add("Gmail", "https://mail.google.com/", "https://play-lh.googleusercontent.com/KSuaRLiI_FlDP8cM4MzJ23ml3og5Hxb9AapaGTMZ2GgR103mvJ3AAnoOFz1yheeQBBI", null, this.messagingLinks);
                this.messagingLinks.add(new AppEntry("Messenger", "https://www.messenger.com/", "https://play-lh.googleusercontent.com/ldcQMpP7OaVmglCF6kGas9cY_K0PsJzSSosx2saw9KF1m3RHaEXpH_9mwBWaYnkmctk", null));
                this.messagingLinks.add(new AppEntry("Discord", "https://discord.com/login", "https://play-lh.googleusercontent.com/fbrWR4LbtB_1Ulgz3_rw8bY3tx_zPU7A9ZOB5WYG_QmqOUUjA6JEzE_20GA4YBDWMx4", null));
                this.messagingLinks.add(new AppEntry("Whatsapp", "https://web.whatsapp.com/", "https://play-lh.googleusercontent.com/bYtqbOcTYOlgc6gqZ2rwb8lptHuwlNE75zYJu6Bn076-hTmvd96HH-6v7S0YUAAJXoJN", null));
                this.messagingLinks.add(new AppEntry("Wechat", "https://web.wechat.com/", "https://play-lh.googleusercontent.com/eOXYfM4C_CJc6hJ9Yxa0q0Xf-O8u03T5af6NdC5vnuYKLnrgsIjEaM4lUK3Mj7gNn7Y", null));
                this.messagingLinks.add(new AppEntry("Skype", "https://web.skype.com/", "https://play-lh.googleusercontent.com/-Udh2Qv4FyhP2uLfvNy27jzzXrrIfnDEi9kUqzhy8OQgGUcWXXud6nlg8UywECiRmME", null));
                this.messagingLinks.add(new AppEntry("Snapchat", "https://accounts.snapchat.com/", "https://play-lh.googleusercontent.com/KxeSAjPTKliCErbivNiXrd6cTwfbqUJcbSRPe_IBVK_YmwckfMRS1VIHz-5cgT09yMo", null));
                holder.recyclerView.setAdapter(new CompactAdapter(this.context, this.messagingLinks));
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
            } else if (name.equals(this.context.getString(R.string.shopping))) {
                this.shoppingLinks.clear();
                // Added before any regional stores, so this entry leads the shopping strip for
                // every country.
                AppEntry.add("Amazon", "https://www.amazon.com/", "https://play-lh.googleusercontent.com/QPKtPRTJyhrYoPqYmjP81aCeYAQrH7ocIC25Tw8spEoKsX7eY0cqXMJp4QfkIq2bSg", null, this.shoppingLinks);
                // A switch on a null String throws NullPointerException, so this guard lets a null
                // code skip only the regional stores and still reach the shared tail below.
                if (countryCode != null) {
                    // Map the country code to its group of local stores
                    int storeGroup;
                    // The first switch maps the code to a group number and the second picks
                    // entries by that number. Codes outside the fifteen listed cases map to -1.
                    switch (countryCode) {
                        case "ae":
                            storeGroup = 0;
                            break;
                        // Here "ar" is a country code. It has no link to the language field that
                        // other branches test against "ar".
                        case "ar":
                            storeGroup = 1;
                            break;
                        case "br":
                            storeGroup = 2;
                            break;
                        case "ca":
                            storeGroup = 3;
                            break;
                        case "de":
                            storeGroup = 4;
                            break;
                        case "eg":
                            storeGroup = 5;
                            break;
                        case "es":
                            storeGroup = 6;
                            break;
                        case "fr":
                            storeGroup = 7;
                            break;
                        case "in":
                            storeGroup = 8;
                            break;
                        case "ma":
                            storeGroup = 9;
                            break;
                        case "mx":
                            storeGroup = 10;
                            break;
                        case "pk":
                            storeGroup = 11;
                            break;
                        case "sa":
                            storeGroup = 12;
                            break;
                        case "us":
                            storeGroup = 13;
                            break;
                        case "za":
                            storeGroup = 14;
                            break;
                        // -1 matches no case in the second switch, so any unlisted country gets no
                        // regional stores.
                        default:
                            storeGroup = -1;
                            break;
                    }
                    // Groups 0, 5 and 12 share one body through fall-through. For example, "eg"
                    // maps to 5, runs the two shared entries and stops at the break, while "ar"
                    // maps to 1 and gets only its own entry.
                    switch (storeGroup) {
                        case 0:
                        case 5:
                        case 12:
                            this.shoppingLinks.add(new AppEntry("Noon", "https://www.noon.com/", "https://play-lh.googleusercontent.com/4-wa067yiYYMj5rRdHm82jPdDiSHSoIkwwvHA0teCEauFFU_cjx053jMBwBxfo2anJo", null));
                            AppEntry.add("Talabat", "https://www.talabat.com/", "https://play-lh.googleusercontent.com/7JlWy81jndSaXGdpZSitQ0f2k0ojw2Sp9ZKi8BHeF2fC33iypd3_BKfDtiP4cImH5bI", null, this.shoppingLinks);
                            break;
                        case 1:
                            AppEntry.add("Mercado Libre", "https://www.mercadolibre.com.ar/", "https://play-lh.googleusercontent.com/lO0-UT9yyZ55shpgJVKcBxYGd1MWwdsxoK1GjNcd9FkcYHX4yjjj5OqktP0O1rVoTwU", null, this.shoppingLinks);
                            break;
                        case 2:
                            this.shoppingLinks.add(new AppEntry("Shopee", "https://shopee.com.br/", "https://play-lh.googleusercontent.com/L-j5LRC5qK6cYplxG4vOjpjXejScZ7QpzhNiWet-v9M_usOSda2b0QXR6Qq3jvAM8A", null));
                            this.shoppingLinks.add(new AppEntry("Mercado Libre", "https://www.mercadolivre.com.br/", "https://play-lh.googleusercontent.com/lO0-UT9yyZ55shpgJVKcBxYGd1MWwdsxoK1GjNcd9FkcYHX4yjjj5OqktP0O1rVoTwU", null));
                            AppEntry.add("OLX", "https://www.olx.com.br/", "https://play-lh.googleusercontent.com/70NB5c6Asgq-bfNBFJG-awUoQ5DvicaAJTEhlftKSVm4B2ozI2R5w6czpbp9RoOeaDI", null, this.shoppingLinks);
                            break;
                        case 3:
                            this.shoppingLinks.add(new AppEntry("Walmart", "https://www.walmart.ca/", "https://play-lh.googleusercontent.com/nckECUuaqv8rJllZ3CIvOJxxBnqe0TISPy_X-9B3U8nM4rst1Nr0eixKZlXW5fKyiTsf", null));
                            AppEntry.add("DoorDash", "https://www.doordash.com/", "https://play-lh.googleusercontent.com/Fvled-zLfL8ER0EBNIk-FnunJCcH2u_T6rdITclOFdU2jpEopdMstZOHP-PtuhP_5coZ", null, this.shoppingLinks);
                            break;
                        case 4:
                            this.shoppingLinks.add(new AppEntry("H&M", "https://www2.hm.com/de_de/index.html", "https://play-lh.googleusercontent.com/JayAs215bUQgX_60ksPhtcSAv5AS_FDz_lYQT2WywJ-BuCICL4vmyhN4H1tGqSqo2Q", null));
                            AppEntry.add("DoorDash", "https://www.doordash.com/", "https://play-lh.googleusercontent.com/Fvled-zLfL8ER0EBNIk-FnunJCcH2u_T6rdITclOFdU2jpEopdMstZOHP-PtuhP_5coZ", null, this.shoppingLinks);
                            break;
                        case 6:
                            this.shoppingLinks.add(new AppEntry("Glovo", "https://glovoapp.com/ma/fr/", "https://play-lh.googleusercontent.com/iTpx7rDQGJQd4dHVwhsKmSpQv72zyJ6M4df8smHO7rGCOJUKeKZtynrft0NWlnf47w", null));
                            AppEntry.add("Mercado Libre", "https://www.mercadolivre.com.br/", "https://play-lh.googleusercontent.com/lO0-UT9yyZ55shpgJVKcBxYGd1MWwdsxoK1GjNcd9FkcYHX4yjjj5OqktP0O1rVoTwU", null, this.shoppingLinks);
                            break;
                        case 7:
                            this.shoppingLinks.add(new AppEntry("Cdiscount", "https://www.cdiscount.com/", "https://play-lh.googleusercontent.com/f6B9oSC9-m83CGB8gf38nW09xyn8FNet54KhJL7yGa7EBpyNbv3pIsJIsw3G2Gilam0", null));
                            AppEntry.add("leboncoin", "https://www.leboncoin.fr/", "https://play-lh.googleusercontent.com/SONvInXqa1E1rov3Km6N7-_U44D1qjTqAe-KC1hORzJB1uwvuydY2z86RwaN5cEtb9w", null, this.shoppingLinks);
                            break;
                        case 8:
                            this.shoppingLinks.add(new AppEntry("Flipkart", "https://www.flipkart.com/", "https://play-lh.googleusercontent.com/q8hxnbpJCYfHipSOG_5tZe5jK_89T6QIsqrEklvGpMFKH8b98pDHJf2tPcn2bxEN96ON", null));
                            this.shoppingLinks.add(new AppEntry("Meesho", "https://www.meesho.com/", "https://play-lh.googleusercontent.com/3yi7Fo-OtJUZ7nAlB8WB0v1WTOdz76Z1kqvuuubhNlHzU9jhP97TnI-6eVThWZMV31A", null));
                            AppEntry.add("Swiggy", "https://www.swiggy.com/", "https://play-lh.googleusercontent.com/ymXDmYihTOzgPDddKSvZRKzXkboAapBF2yoFIeQBaWSAJmC9IUpSPKgvfaAgS5yFxQ", null, this.shoppingLinks);
                            break;
                        case 9:
                            this.shoppingLinks.add(new AppEntry("Stride.ma", "https://www.stride.ma/", "https://stride.ma/images/res/stride-app-icon.jpg", null));
                            this.shoppingLinks.add(new AppEntry("Jumia", "https://www.jumia.com/", "https://play-lh.googleusercontent.com/2FK9EDMZ7d_nWqptzILVekr_HHU9Oylx9r-R8KNrMCK5J1mpPpyoE95Jsf-eFPWVadc", null));
                            AppEntry.add("Glovo", "https://glovoapp.com/ma/fr/", "https://play-lh.googleusercontent.com/iTpx7rDQGJQd4dHVwhsKmSpQv72zyJ6M4df8smHO7rGCOJUKeKZtynrft0NWlnf47w", null, this.shoppingLinks);
                            break;
                        case 10:
                            this.shoppingLinks.add(new AppEntry("Mercado Libre", "https://www.mercadolibre.com.mx/", "https://play-lh.googleusercontent.com/lO0-UT9yyZ55shpgJVKcBxYGd1MWwdsxoK1GjNcd9FkcYHX4yjjj5OqktP0O1rVoTwU", null));
                            AppEntry.add("Walmart", "https://www.walmart.com.mx/", "https://play-lh.googleusercontent.com/nckECUuaqv8rJllZ3CIvOJxxBnqe0TISPy_X-9B3U8nM4rst1Nr0eixKZlXW5fKyiTsf", null, this.shoppingLinks);
                            break;
                        case 11:
                            AppEntry.add("Daraz", "https://www.daraz.pk/", "https://play-lh.googleusercontent.com/QoiGnvynjBjtraueo9bqoSceqfJb6oMRmHl4qMd3D6qXzb5egnqS2HPmSVK0eSoUQIQ=w240-h480-rw", "https://play-lh.googleusercontent.com/oQe2ABvJlRfNCvNtzUHRjSQyS5h6Wztlxl05lkbZrD2Km-7rS1-Z-WfvU72OeTpOxA=w526-h296-rw", this.shoppingLinks);
                            break;
                        case 13:
                            this.shoppingLinks.add(new AppEntry("Walmart", "https://www.walmart.com/", "https://play-lh.googleusercontent.com/nckECUuaqv8rJllZ3CIvOJxxBnqe0TISPy_X-9B3U8nM4rst1Nr0eixKZlXW5fKyiTsf", null));
                            this.shoppingLinks.add(new AppEntry("Grubhub", "https://www.grubhub.com/", "https://play-lh.googleusercontent.com/gXxlp7X1UpoyDDoMVVOf0LJNRsUbxf3djt1n1BrHll_5esoy5vv1XhRJxaEWV4aPP0Q", null));
                            AppEntry.add("DoorDash", "https://www.doordash.com/", "https://play-lh.googleusercontent.com/Fvled-zLfL8ER0EBNIk-FnunJCcH2u_T6rdITclOFdU2jpEopdMstZOHP-PtuhP_5coZ", null, this.shoppingLinks);
                            break;
                        case 14:
                            AppEntry.add("takealot", "https://www.takealot.com/", "https://play-lh.googleusercontent.com/Zy-BRdWCKBqJeDCcoFnrEoGeCqQnSEfs3qBaC7_nWHLMm3-Nfs1HRul7cBJqjLiDH2h4", null, this.shoppingLinks);
                            break;
                        default:
                            break;
                    }
                }
                // Ten entries added directly for every country, after any regional ones. An item
                // with a null code reaches this point too, through the guard above.
                this.shoppingLinks.add(new AppEntry("AliExpress", "https://www.aliexpress.com/", "https://play-lh.googleusercontent.com/KpdUynlDrYAcy_UHldmmKSgOMSRiwdJZNFNv8aNSiioCQ9miZxO4MVHIrYmdvWuSBOlo", null));
                this.shoppingLinks.add(new AppEntry("Uber Eats", "https://www.ubereats.com/", "https://play-lh.googleusercontent.com/WSolXsO3HwiJSS-lXWgv1llcHHsbkdMUvhfeOz-rIsBh7_RnpdA2sLe58o3KjXY0LQ", null));
                this.shoppingLinks.add(new AppEntry("Wish", "https://www.wish.com/", "https://play-lh.googleusercontent.com/Vh9dO5naPt9WS_5lH0ZEGYM6YqzgmOax-bLkA-nZLfT_Zun6wC04jkLBfa9gH5iKpyA", null));
                this.shoppingLinks.add(new AppEntry("eBay", "https://www.ebay.com/", "https://play-lh.googleusercontent.com/31-mJUIynIfQBizOn-w1yWLKHBxVeRKA3gz348_E3K-TnuEaqCjn_-Fr9j0yQ6i0y5E", null));
                this.shoppingLinks.add(new AppEntry("SHEIN", "https://www.shein.com/", "https://play-lh.googleusercontent.com/99kIOo2NkDRAwBGQRfcq8-RP9x4PRKSxXlhiK519nxKF5ikbKhXdtgUrRI3UaSPTSwo", null));
                this.shoppingLinks.add(new AppEntry("Flipp", "https://flipp.com/", "https://play-lh.googleusercontent.com/cFToQNX_pGuEzklWvmNkt086xahnqo8F0k6NPVOyvVbqwkS06jdsOuFwezuU4-Xdow", null));
                this.shoppingLinks.add(new AppEntry("Alibaba", "https://www.alibaba.com/", "https://play-lh.googleusercontent.com/D09AsmYSxDpMWRSXbu54j2R_8sR-1OgbV2DXSI9_HIuY2IMZ8b8JgscWol6mikknaks=w240-h480-rw", null));
                this.shoppingLinks.add(new AppEntry("Banggood", "https://www.banggood.com/", "https://play-lh.googleusercontent.com/JxnMOf-HPbOm7uApU0xj5luMksE_FXJ4k5WYtca4Pe2fuJMI63S8Ek-o3oFUobFbig", null));
                this.shoppingLinks.add(new AppEntry("temu", "https://www.temu.com/", "https://play-lh.googleusercontent.com/Nz5sdWyh7jn4eTy_GSaRBDgaKhLC1pvYywC6fklDOlPGbopmeFN9NkqgKGjsvJMbKVEI", null));
                this.shoppingLinks.add(new AppEntry("Nike", "https://www.nike.com/", "https://play-lh.googleusercontent.com/eLqKK4MkDoXXbD_F3A_2rs-othxTESxbocvyOGyhAmbNCydgnYKczItIY2-HLYJmhr6Q", null));
                holder.recyclerView.setAdapter(new CompactAdapter(this.context, this.shoppingLinks));
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
            } else if (name.equals(this.context.getString(R.string.travel))) {
                this.travelLinks.clear();
                // The leading travel entry passes a second image link as its fourth argument,
                // unlike most entries, which pass null.
                AppEntry.add("Google Maps", "https://www.google.com/maps/", "https://play-lh.googleusercontent.com/Kf8WTct65hFJxBUDm5E-EpYsiDoLQiGGbnuyP6HBNax43YShXti9THPon1YKB6zPYpA", "https://s1.cdn.autoevolution.com/images/news/google-maps-offline-maps-everything-you-need-to-know-171904_1.jpg", this.travelLinks);
                // Applies only to "be". The next test uses four other codes, so no single code
                // gets both regional entries.
                if (countryCode.equals("be")) {
                    AppEntry.add("STIB", "https://www.stib-mivb.be/", "https://play-lh.googleusercontent.com/6dnM6NJW_-Dhi6qJbVYuXmqi_wKSSDNejbtdiK5WuWTeBgRxN0x5duihq_7HtjhrmA", null, this.travelLinks);
                }
                // Any one of these four codes adds the entry, and it is placed before the fixed
                // tail of eleven direct additions that every country gets.
                if (countryCode.equals("id") || countryCode.equals("my") || countryCode.equals("vn") || countryCode.equals("ph")) {
                    AppEntry.add("GrabCar", "https://www.grab.com/", "https://play-lh.googleusercontent.com/qBvv-gIDhyDt1tPXcRNrAdfFA0rGnSZX9BTuP3MS_DIizcmY8oobijdXV77gLfqDgOQ=w240-h480-rw", null, this.travelLinks);
                }
                this.travelLinks.add(new AppEntry("Google Translate", "https://translate.google.com/", "https://play-lh.googleusercontent.com/ZrNeuKthBirZN7rrXPN1JmUbaG8ICy3kZSHt-WgSnREsJzo2txzCzjIoChlevMIQEA", null));
                this.travelLinks.add(new AppEntry("Uber", "https://www.uber.com/", "https://play-lh.googleusercontent.com/WTGDz8M2gRie-UPC1eFZ321-RavuXFhKlcvxHp0uVEDN0UrWfCMwU9uMvuEE98H3VtZG", null));
                this.travelLinks.add(new AppEntry("Airbnb", "https://www.airbnb.com/", "https://play-lh.googleusercontent.com/1zfN_BL13q20v0wvBzMWiZ_sL_t4KcCJBeAMRpOZeT3p34quM-4-pO-VcLj8PJNXPA0", null));
                this.travelLinks.add(new AppEntry("Tripadvisor", "https://www.tripadvisor.com/", "https://play-lh.googleusercontent.com/SOHKWI6RznrRqWVUSb6THa2bJNQPvjOTLsd4CSad_GCahf2fe2p4vE8FOKjtuudmL6E", null));
                this.travelLinks.add(new AppEntry("Booking.com", "https://www.booking.com/", "https://play-lh.googleusercontent.com/eJuvWSnbPwEWAQCYwl8i9nPJXRzTv94JSYGGrKIu0qeuG_5wgYtb982-2F_jOGtIytY", null));
                this.travelLinks.add(new AppEntry("Hopper", "https://hopper.com/", "https://play-lh.googleusercontent.com/r6tUNKZ1tOURyvZIr5z-5pVfOAerB1hUeOiiY-Tqjrsw0MFv9BnFjijqS5yrfNsANQ", null));
                this.travelLinks.add(new AppEntry("Hotels.com", "https://www.hotels.com/", "https://play-lh.googleusercontent.com/onuxspmiR0fJZRWXZCToyBPht5yZE55drqWqoWWDj9YwJvKpg2AY4lt1LdymRYkRlh0", null));
                this.travelLinks.add(new AppEntry("Plane Finder", "https://planefinder.net/", "https://play-lh.googleusercontent.com/zAPq7vz7EOpZukR-hUbZob5XDemzs2OIpLGAePxOxcj7qVLoqdsv4lIkTWXsxv3xmeI", null));
                this.travelLinks.add(new AppEntry("MarineTraffic", "https://www.marinetraffic.com/", "https://play-lh.googleusercontent.com/rkAUYZpBSaLKHCRBQN4Nu5DlYRSCAIav8uqJn34THtkTZcCp4VrP-8wPdbYQmZz61g0", null));
                this.travelLinks.add(new AppEntry("OpenRailwayMap", "https://www.openrailwaymap.org/", "https://www.openrailwaymap.org/img/openrailwaymap-310.png", null));
                this.travelLinks.add(new AppEntry("YANGO", "https://yango.com/", "https://play-lh.googleusercontent.com/ou3Sn39oI0wNtpIaC4cN57erJYVMSb_8_ABi1zsM-xYPIHex3SLeCBTDo-xojQEs_nQ", null));
                holder.recyclerView.setAdapter(new CompactAdapter(this.context, this.travelLinks));
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
            } else if (name.equals(this.context.getString(R.string.tools))) {
                this.toolLinks.clear();
                AppEntry.add("Google", "https://www.google.com/", "https://play-lh.googleusercontent.com/6UgEjh8Xuts4nwdWzTnWH8QtLuHqRMUB7dp24JYVE2xcYzq4HA8hFfcAbU-R-PC_9uA1", null, this.toolLinks);
                this.toolLinks.add(new AppEntry("Quran", "https://quran.com/", "https://play-lh.googleusercontent.com/i_SLShipDKRFUh_VO81Vfk-ixnr6_5iA5D55wW2tSVZgal6R87tSXgjgsxIV_cPyCuo", null));
                AppEntry.add("ChatGPT", "https://chat.openai.com/", "https://play-lh.googleusercontent.com/6qi3w4uqKaD1c-CBdkkfO6IL0lH4OoCTEdiX0oYbLFxwfvxu1t8vuwHcagdYSFmFKmI", null, this.toolLinks);
                // Uses the eighteen country codes from the Arabic-audience test in the news branch
                // plus "id", or the device language "ar". So "id" gets these two entries here but
                // not the two matching news entries.
                if (this.language.equals("ar") || countryCode.equals("ma") || countryCode.equals("dz") || countryCode.equals("sd") || countryCode.equals("eg") || countryCode.equals("sa") || countryCode.equals("ye") || countryCode.equals("iq") || countryCode.equals("tn") || countryCode.equals("ae") || countryCode.equals("qa") || countryCode.equals("om") || countryCode.equals("bh") || countryCode.equals("jo") || countryCode.equals("kw") || countryCode.equals("ps") || countryCode.equals("sy") || countryCode.equals("lb") || countryCode.equals("ly") || countryCode.equals("id")) {
                    // The label comes from a localized string resource, so it is shown in the
                    // app's language, unlike the literal labels around it.
                    this.toolLinks.add(new AppEntry(this.context.getString(R.string.pray_times), "https://www.islamicfinder.org/world/", "https://play-lh.googleusercontent.com/KlrHD1djq8U7TS65H8v_UR5c_SQhUscKBtdWt0C9NTy1yxYBVUnL2-FcUDYGkfSeBjE=w240-h480-rw", null));
                    AppEntry.add("Islamweb", "https://www.islamweb.net/", "https://play-lh.googleusercontent.com/DxcLEFrmUN4ZJTMJ20ViVkYi5VfCuFnaWyni17E73-eXmSAkYW96fsupLi9vrkLNY3Qi", "https://images.rawpixel.com/image_800/cHJpdmF0ZS9sci9pbWFnZXMvd2Vic2l0ZS8yMDIzLTEyL3Jhd3BpeGVsb2ZmaWNlM19waG90b19vZl9tdXNsaW1fbWFuX3ByYXlpbmdfaW5zaWRlX3RoZV9tb3NxdWVfOTdhYTUzN2UtMzUzMi00ZDJmLThiZDMtZDI5YWE5YzY4ODM0XzEuanBn.jpg", this.toolLinks);
                }
                this.toolLinks.add(new AppEntry("Grammarly", "https://app.grammarly.com/", "https://play-lh.googleusercontent.com/6Xe9DWiMC76daosOC80Im9gqe25Q9P55LxJIGPTLbcdFkMXOur4mk8jTVxoqOaiAvAG4", null));
                this.toolLinks.add(new AppEntry("Bing", "https://www.bing.com/", "https://play-lh.googleusercontent.com/17zMqR9Gx7pQxZh9Q1Zr_VGl7Ja5CnO4C70Ry0gJRXzXVcE6H4FwCZShVPRnF76w-g", null));
                this.toolLinks.add(new AppEntry("Yahoo", "https://www.yahoo.com/", "https://play-lh.googleusercontent.com/7W0P3Cntpy3sVNRtCKe-cjuLMh47hZyR2YQOAZH-Qm6U7n0gYmCSR_vzqrEJq8zQdjU", null));
                this.toolLinks.add(new AppEntry("Yandex", "https://yandex.com/", "https://play-lh.googleusercontent.com/WFJgS6wkeaFCVFp3CH6mWOd2sRsWvOxILagnw33PFi4KFYnPsaeCGywSVwqJzwrHtJQ", null));
                this.toolLinks.add(new AppEntry("DuckDuckGo", "https://duckduckgo.com/", "https://play-lh.googleusercontent.com/NW2ASwJ4qtxfThhVIpm4641sR4o-yGv80yqaJnOnpC4lEmdxEcNTFcF6-TlZYtmdaA", null));
                this.toolLinks.add(new AppEntry("Speedtest", "https://www.speedtest.net/", "https://play-lh.googleusercontent.com/xKUdbWyGGv4lbYH5Fzrz-USBEKk84Aw43IPmnl9VVq4jewz4y8JrwOivPsAYCtTbDbdt", null));
                this.toolLinks.add(new AppEntry("Google Drive", "https://drive.google.com/drive/my-drive", "https://play-lh.googleusercontent.com/t-juVwXA8lDAk8uQ2L6d6K83jpgQoqmK1icB_l9yvhIAQ2QT_1XbRwg5IpY08906qEw", null));
                this.toolLinks.add(new AppEntry("Google Calendar", "https://calendar.google.com/", "https://play-lh.googleusercontent.com/Jsbb0EeesKUbDTl3UyDKO6sNz45RCMh7gnoI6giQcQz1f5Mj0J4TRh7Psyu53vShh-qm", null));
                this.toolLinks.add(new AppEntry("AutoDraw", "https://www.autodraw.com/", "https://www.autodraw.com/assets/images/autodraw-shareimage.png", "https://snappa.assets.pressassociation.io/2017/04/12165610/1492012569-c589c000b94386c9a6595b19b169f087-600x315.jpg"));
                AppEntry.add("Gemini (Bard)", "https://gemini.google.com/", "https://seeklogo.com/images/G/google-bard-logo-2D24045D5B-seeklogo.com.png", null, this.toolLinks);
                // Only "ru" gets this entry. It is placed before the five fixed entries that
                // follow, not at the end of the strip.
                if (countryCode.equals("ru")) {
                    AppEntry.add("Mail.ru", "https://mail.ru/", "https://play-lh.googleusercontent.com/V6xcc6DfohWSBch_RyGUJUFuwm4hBH3N0VVf5QzERlMqzB2PAXCZOWZsO3vTDWCsCFI=w240-h480", null, this.toolLinks);
                }
                // These five fixed entries close the tools strip for every country, after any
                // language or country extras above.
                this.toolLinks.add(new AppEntry("Wikipedia", "https://www.wikipedia.org/", "https://play-lh.googleusercontent.com/htBUaqvBQR9UQ3b1-ouSHFhDGttQkH-eWetEErspYXVa8hOsfmOmj5ZanGg9GF7XAGc", null));
                this.toolLinks.add(new AppEntry("GitHub", "https://github.com/login", "https://play-lh.googleusercontent.com/PCpXdqvUWfCW1mXhH1Y_98yBpgsWxuTSTofy3NGMo9yBTATDyzVkqU580bfSln50bFU", null));
                this.toolLinks.add(new AppEntry("Google Docs", "https://docs.google.com/", "https://play-lh.googleusercontent.com/emmbClh_hm0WpWZqJ0X59B8Pz1mKoB9HVLkYMktxhGE6_-30SdGoa-BmYW73RJ8MGZQ", null));
                this.toolLinks.add(new AppEntry("Deepl", "https://www.deepl.com/", "https://play-lh.googleusercontent.com/hqqvSmUQTaExcdN9tGheQaccJRU0xFHe5DaBOQz17dnFwITDvpVc5OKJtH3GYBaGbnf0", null));
                this.toolLinks.add(new AppEntry("Flo", "https://flo.health/", "https://play-lh.googleusercontent.com/S2NYJ-zQxMfCGe4NyP_jRQmoNHeLB0TwlDqNSA6BKKWgm3GHWVhbXiLpejzyiLkAG7qM", null));
                holder.recyclerView.setAdapter(new CompactAdapter(this.context, this.toolLinks));
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
            } else if (name.equals(this.context.getString(R.string.news))) {
                this.newsLinks.clear();
                // The first news entry passes a non-null fourth argument, and the strip is cleared
                // just before it, so it always leads the list.
                AppEntry.add("Radio.net", "https://www.radio.net/", "https://play-lh.googleusercontent.com/74DiTyVDvgYPMa6N4itKlDge6YmeDN-uvOJ0yJIOKOmYWbAVYxUIpjYQN-mfVtRx7-JZ", "https://play-lh.googleusercontent.com/7hlii139kyNZc0z0kT0mzEJzHVktg1l3lRZeCoOwpjrcCzlfdlMb8sro11GHfaf8cvc", this.newsLinks);
                this.newsLinks.add(new AppEntry("Al Jazeera English", "https://www.aljazeera.com/live", "https://m.media-amazon.com/images/I/31AIdoYz1sL.png", null));
                AppEntry.add("Yahoo Weather", "https://www.yahoo.com/news/weather/", "https://play-lh.googleusercontent.com/Q-uvOc2r0-N8wAlSkhAmlTMfB60QbPQj4MO-lH6B0m1bHCLQmQNAgDV-oN09Fqf5jm8", null, this.newsLinks);
                // Eighteen country codes, or the Arabic device language. A device set to "ar" gets
                // both entries in any country, and a listed country gets them in any language.
                if (this.language.equals("ar") || countryCode.equals("ma") || countryCode.equals("dz") || countryCode.equals("sd") || countryCode.equals("eg") || countryCode.equals("sa") || countryCode.equals("ye") || countryCode.equals("iq") || countryCode.equals("tn") || countryCode.equals("ae") || countryCode.equals("qa") || countryCode.equals("om") || countryCode.equals("bh") || countryCode.equals("jo") || countryCode.equals("kw") || countryCode.equals("ps") || countryCode.equals("sy") || countryCode.equals("lb") || countryCode.equals("ly")) {
                    this.newsLinks.add(new AppEntry("Al Jazeera (\u0639\u0631\u0628\u064a)", "https://www.aljazeera.net/live", "https://play-lh.googleusercontent.com/cH7bE7urEYRSpR0mFQbNP4ZZ0ecmfYH6tDLaCu_Z5OH6EUAsQ3e8Ml58Ebm8VcmMCI8", null));
                    AppEntry.add("Al-Quds", "https://www.alquds.co.uk/", "https://is2-ssl.mzstatic.com/image/thumb/Purple71/v4/7c/f5/2a/7cf52ae0-3ab9-b14b-41ea-e5029d04d6e7/source/512x512bb.jpg", null, this.newsLinks);
                }
                // Either "us" or "ca" adds four entries. They come before the single-country
                // blocks below, and neither code appears in those blocks.
                if (countryCode.equals("us") || countryCode.equals("ca")) {
                    this.newsLinks.add(new AppEntry("CNN", "https://edition.cnn.com/", "https://play-lh.googleusercontent.com/375NW5yL8owK_hW9igW9sh-YJbda9ZcygpDXuVvK_R7l-yJp-fuhb4qvUw_FE4XW4ms", null));
                    this.newsLinks.add(new AppEntry("BBC", "https://www.bbc.com/", "https://play-lh.googleusercontent.com/c2h7PtXYpCVIPVsNBMZ-iiwxZpAFm8ZP8rEyxZSihrQxHkSakqT_MstjJwlBi4HvS85b", null));
                    this.newsLinks.add(new AppEntry("NBC News", "https://www.nbcnews.com/", "https://play-lh.googleusercontent.com/LMulHEBd3m1bAZmO-yoZTuXA8abvwVtQd_QVPtmnuko3Setwnq90umSjjtOCXywNGvY", null));
                    AppEntry.add("Sky News", "https://news.sky.com/", "https://play-lh.googleusercontent.com/pHkMbBQj7MnKj7SYhVMan82alGvqDODnzO_sEeDiM91UfH4_mc05KtcXA4_ujSe-ag", null, this.newsLinks);
                }
                // The single-country blocks from here on each test a different code, so at most
                // one of them adds entries. "ma" can also have received the two entries from the
                // eighteen-code block above, since it is on that list.
                if (countryCode.equals("in")) {
                    AppEntry.add("The Times of India", "https://timesofindia.indiatimes.com/", "https://play-lh.googleusercontent.com/AS0Z1xkuhveb3IXzYASn52nhlFDIwcEmu1XmewVDZ39R8fZrQ13wldCy2nbjx9Aa1WCS", null, this.newsLinks);
                }
                if (countryCode.equals("fr")) {
                    AppEntry.add("TF1", "https://www.tf1info.fr/", "https://play-lh.googleusercontent.com/z6yyxYMsmTFJURwnaBv24qk5VCryKkimmD7C_td-iKsK5cbQIlpvbjX_3qPuxF5rAJmQ", null, this.newsLinks);
                }
                if (countryCode.equals("br")) {
                    this.newsLinks.add(new AppEntry("R7 - not\u00edcias", "https://recordtv.r7.com/", "https://play-lh.googleusercontent.com/FOHi_N0FUqDggl0RlPlbGtlcMEbAzM-Okb5ilO-azCTYuLaEMGaH69vQJ0_IVEyEdg", null));
                    this.newsLinks.add(new AppEntry("SBT News", "https://www.sbtnews.com.br/", "https://play-lh.googleusercontent.com/uaPpyZ-p2JUI3LqfNlDMMuOemwTbVCn8zyvEmNqTzNnbWK-FMbpPAxPTsbthpsTIg0M", null));
                    AppEntry.add("O Globo", "https://oglobo.globo.com/", "https://play-lh.googleusercontent.com/1L_DpBdsaxlQgwt9Kq5g1d_wv77CGY8MV9mcgYiybSvBGUM7wIeqdmYxehVkVuTrbU4", null, this.newsLinks);
                }
                if (countryCode.equals("ma")) {
                    this.newsLinks.add(new AppEntry("2M Maroc", "https://2m.ma/", "https://play-lh.googleusercontent.com/PTvwwORrQlWygaKsFQt12X-8i4RmrVpkqAeI0i759EWcOSDMjUBi2erFEQqw9D51Xm8", null));
                    this.newsLinks.add(new AppEntry("Medi1TV", "https://m.medi1tv.ma/ar/live-medi1tv-arabic", "https://play-lh.googleusercontent.com/bZIWhoD-t7rYD8gSRqfaU1Mp44TG1Y6mxFV10ealkLt7uiuPlDdIpb-1p25yby5Lzw", null));
                    AppEntry.add("SNRT Live", "http://snrtlive.ma/", "https://play-lh.googleusercontent.com/HFX7g7RRnAKKGgZffgxYv32xPU02y0uDAxttIIBIrDETQwWuce2s6bTkdg1GS3JiaA", null, this.newsLinks);
                }
                if (countryCode.equals("dz")) {
                    AppEntry.add("ENTV", "https://www.entv.dz/", "https://upload.wikimedia.org/wikipedia/commons/3/33/%C3%89tablissement_Public_de_T%C3%A9l%C3%A9vision_EPTV_%28ENTV%29.svg", null, this.newsLinks);
                }
                // For "ru" this block adds the entry that the every-country step after the
                // regional blocks would otherwise append, so that step excludes "ru" and "ru" gets
                // the entry once, earlier in the strip.
                if (countryCode.equals("ru")) {
                    this.newsLinks.add(new AppEntry("1tv.ru", "https://www.1tv.ru/", "https://upload.wikimedia.org/wikipedia/commons/thumb/a/a7/1%D0%BA%D0%B0%D0%BD%D0%B0%D0%BB-5.svg/1200px-1%D0%BA%D0%B0%D0%BD%D0%B0%D0%BB-5.svg.png", null));
                    AppEntry.add("RT", "https://www.rt.com/", "https://play-lh.googleusercontent.com/14ac1J9m-vNPyPiQBue0GwQsujD8E6Iyach-A8KlMSYPPQ2-t7ueZ9QCGDoMoc7uEfE", null, this.newsLinks);
                }
                if (countryCode.equals("tr")) {
                    AppEntry.add("TRT", "https://www.trt.net.tr/", "https://kariyer.trt.net.tr/wp-content/uploads/2022/01/trt-logo-1.jpg", null, this.newsLinks);
                }
                if (countryCode.equals("de")) {
                    AppEntry.add("ZDF", "https://www.zdf.de/", "https://play-lh.googleusercontent.com/vFmoPzaBKwEz5ZqI1juRcepUJBCCu_NxKtkdbRXNR3wnFeoyvQ8UY0TmIqIOXUkXXVBl", null, this.newsLinks);
                }
                if (countryCode.equals("id")) {
                    AppEntry.add("RCTI+", "https://www.rctiplus.com/tv/rcti", "https://play-lh.googleusercontent.com/_-M-bhHAcfp3UMHr-wlYnfbSbDvx0xE8qfTbMTs3X-ABY8pKOjnSqFpw3f73R67ATg", null, this.newsLinks);
                }
                // Added after all regional blocks, for every country (ru already has RT, so it is skipped).
                if (!countryCode.equals("ru")) {
                    this.newsLinks.add(new AppEntry("RT", "https://www.rt.com/", "https://play-lh.googleusercontent.com/14ac1J9m-vNPyPiQBue0GwQsujD8E6Iyach-A8KlMSYPPQ2-t7ueZ9QCGDoMoc7uEfE", null));
                }
                // Three fixed entries close the news strip for every country, after the shared
                // entry added just above.
                this.newsLinks.add(new AppEntry("Quora", "https://www.quora.com/", "https://play-lh.googleusercontent.com/EAVZzDs5jPuXJaR-zNoD3rzYYUu9VcdXciQYq1w2-n55QQeN3yo_krmM__rMjk4GR5FX", null));
                this.newsLinks.add(new AppEntry("Google News", "https://news.google.com/", "https://play-lh.googleusercontent.com/b3MqZswO8F7j3lcdH01kxzaeHa7vUndy7ma_JwdM_j_Vpj8LKZcKt0HmpORQ7CKF2A", null));
                this.newsLinks.add(new AppEntry("Yahoo Finance", "https://finance.yahoo.com/", "https://s.yimg.com/cv/apiv2/hkmedia/Financeapp_icon_new.png", null));
                holder.recyclerView.setAdapter(new CompactAdapter(this.context, this.newsLinks));
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
            } else if (name.equals(this.context.getString(R.string.work))) {
                // Cleared before refilling, like the other lists. Eight fixed entries come first,
                // and the two single-country extras below go at the end.
                this.workLinks.clear();
                AppEntry.add("Linkedin", "https://www.linkedin.com/", "https://play-lh.googleusercontent.com/dWGBdDzI8mxlZqXT3qBt4eWmCaWLq-OXfZYea1hu6ODmMj1cLIeQak6Gsecn4zJoflE-", null, this.workLinks);
                this.workLinks.add(new AppEntry("TradingView", "https://www.tradingview.com/", "https://play-lh.googleusercontent.com/Mz83heom_8jnRplnSDxZFJ3WMz7EpMARiMZPkKTHpWF2HAh9DZTJFphjLTSWxfTa_g", null));
                this.workLinks.add(new AppEntry("Shopify", "https://www.shopify.com/", "https://play-lh.googleusercontent.com/lQYxSdISBENwWO7RCF1j_AzjzdOaa1LUgRckYPFVvDkSWdD8P6jqCZebmAyZfufGpIY", null));
                this.workLinks.add(new AppEntry("Canva", "https://www.canva.com/", "https://play-lh.googleusercontent.com/3aWGqSf3T_p3F6wc8FFvcZcnjWlxpZdNaqFVEvPwQ1gTOPkVoZwq6cYvfK9eCkwCXbRY", null));
                this.workLinks.add(new AppEntry("YouTube Studio", "https://studio.youtube.com/", "https://play-lh.googleusercontent.com/SM1nwJaePNm9Q6vVgU0CvvmR1uozbZYU8ohKfBCIndZy0sSGtwmObhpBcUkTOqcyYg", null));
                this.workLinks.add(new AppEntry("WordPress", "https://wordpress.com/", "https://play-lh.googleusercontent.com/a2NazRVOHSG7ujMkO1YENlUARt0rZul9ow20sAtqoc1oBEGZxk3YjlXb43lhCwxhmUY", null));
                this.workLinks.add(new AppEntry("WooCommerce", "https://woocommerce.com/", "https://play-lh.googleusercontent.com/sn3UfQLlLz_b-LO9g8t92tJu9YOqj_FNeAosKjzPSGbcChR6053rrvYFi6GkLZxK7Ok", null));
                AppEntry.add("Upwork", "https://www.upwork.com/", "https://play-lh.googleusercontent.com/OtMKLcIcl_wNIhmuXUZT0L72ysVsdekDomOnhIjqAppwqix3wl3iniGGE9xY8AKEqhN9", null, this.workLinks);
                // "ng" and "in" are tested separately and cannot both match, so at most one extra
                // work entry is appended.
                if (countryCode.equals("ng")) {
                    AppEntry.add("Jobberman", "https://www.jobberman.com/", "https://play-lh.googleusercontent.com/WTSv6cHS-AuNHJpA9iXPk6eeeYbqSbR3lknuYkUACNRZ1uXIUwulDeqJWxzgN9R2Wg", null, this.workLinks);
                }
                if (countryCode.equals("in")) {
                    AppEntry.add("Shopsy Seller", "https://seller.shopsy.in/", "https://play-lh.googleusercontent.com/Ornb14bIU5LtffQy9wwf1bjPP27s7sLG9VyXE5mJyf4Hy585RZcOTERMd93Apjunjzw", null, this.workLinks);
                }
                holder.recyclerView.setAdapter(new CompactAdapter(this.context, this.workLinks));
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
            } else if (name.equals(this.context.getString(R.string.learning))) {
                // Cleared before refilling. Three fixed entries lead, the "ma" extras follow, and
                // five fixed entries close the strip.
                this.learningLinks.clear();
                AppEntry.add("Duolingo", "https://www.duolingo.com/register", "https://play-lh.googleusercontent.com/hSyebBlYwtE2aMjzSIHasUO9cQv9HgNAw9owy6ADO0szOKYO3rDk60r7jcyXu82Fbq1M", null, this.learningLinks);
                this.learningLinks.add(new AppEntry("Google Classroom", "https://classroom.google.com/", "https://play-lh.googleusercontent.com/w0s3au7cWptVf648ChCUP7sW6uzdwGFTSTenE178Tz87K_w1P1sFwI6h1CLZUlC2Ug", null));
                AppEntry.add("Youglish", "https://youglish.com/", "https://librum-1e15d.kxcdn.com/wp-content/uploads/2020/05/74694c8bbf98be7b1e4b015d79637596.jpg", null, this.learningLinks);
                // Only "ma" gets these two entries, and they sit between the leading and trailing
                // fixed entries rather than at the end.
                if (countryCode.equals("ma")) {
                    this.learningLinks.add(new AppEntry("AlloSchool", "https://www.alloschool.com/category/morocco", "https://yt3.googleusercontent.com/ytc/AGIKgqMWI9NZyfnRMQmnhY0SaVPulHwQdoedfpUOz1g6=s900-c-k-c0x00ffffff-no-rj", null));
                    AppEntry.add("pc1.ma", "http://www.pc1.ma/", "https://i0.wp.com/ostadona.com/wp-content/uploads/2023/04/image-5.png?resize=900%2C755&ssl=1", null, this.learningLinks);
                }
                this.learningLinks.add(new AppEntry("Khan Academy", "https://www.khanacademy.org/", "https://play-lh.googleusercontent.com/TpK0AcjPn5-XDKgSZ5jAob1H7MsQuJILOMR4M4QYkTt5CBPgTJVr7mysrKM6Ia8SrX8", null));
                this.learningLinks.add(new AppEntry("Coursera", "https://www.coursera.org/", "https://play-lh.googleusercontent.com/qq5__wITsoCx2kUK8TqVW2-8UDRuxET9kCzPzAPHad8umXiHRF2N0tZKuLezd0tiBQg", null));
                this.learningLinks.add(new AppEntry("Google Arts & Culture", "https://artsandculture.google.com/", "https://play-lh.googleusercontent.com/_RENd1-V1KCV4Hq3AaYkLaKqNjffauHhxTt9duDPkOz96i_qtvJyQ85QQyJEtTN7fQ=w240-h480-rw", null));
                this.learningLinks.add(new AppEntry("Babbel", "https://www.babbel.com/", "https://play-lh.googleusercontent.com/xN4oZ4Re23KNtp9u2y4i-UYJ0TjjFjhs53okaauQUz-oP3LaOBQZZHVaNFU69GAT7x8", null));
                this.learningLinks.add(new AppEntry("Busuu", "https://www.busuu.com/", "https://play-lh.googleusercontent.com/Egp-GTOp0CMBeS6eRVEQO6bLYdfklzGxCYSkr7aZynbzr2AJSZpF9s05_6ppj8vwq7I", null));
                holder.recyclerView.setAdapter(new CompactAdapter(this.context, this.learningLinks));
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
            } else if (name.equals(this.context.getString(R.string.games))) {
                this.gameLinks.clear();
                // The first game label comes from a string resource and so follows the app's
                // language. The games strip has no regional tests, so its six entries are the same
                // everywhere.
                this.gameLinks.add(new AppEntry(this.context.getString(R.string.play_topia), "https://play.google.com/store/apps/details?id=com.QuasaVan.playtopia", "https://play-lh.googleusercontent.com/iln01AzQcywST9hjXShbIUKXSIGfqF9u4fHWtzMLN3BjAPYoadIy8KWHvN0GFADZJa0=w240-h480-rw", null));
                // One of the few entries whose fourth argument is a link rather than null.
                this.gameLinks.add(new AppEntry("Kahoot", "https://kahoot.com/", "https://play-lh.googleusercontent.com/AyJnaQ0JfEu-F_4bop5hH4qpJwYJ1blePyer6VVUUm4Al80uWJBje4UZHirrf39wI7uI", "https://play-lh.googleusercontent.com/2lW0k28gmKwv75J0ZqVSw-Bxi6JAuHAFxQkf0ppVfMnKg-BBAXmkQcblqp2M1yW00ju-"));
                this.gameLinks.add(new AppEntry("Chess", "https://www.chess.com/play", "https://play-lh.googleusercontent.com/a7R5nyeaX8lIEWdBOxjlvbyq9LcFwh3XMvNtBPEKR3LPGgdvgGrec4sJwn8tUaaSkw", null));
                this.gameLinks.add(new AppEntry("Lichess", "https://lichess.org/", "https://play-lh.googleusercontent.com/5bZvh2nmZ-2B-kcKTuATofj5bhscTrJqveAHGYVoJKalfFOMEgx2VnyOth7oJ8bJzQ", null));
                this.gameLinks.add(new AppEntry("2048", "https://play2048.co/", "https://play-lh.googleusercontent.com/5JrXBphEEsLGqTbdEUKzmfjT2QWuQOI_CwU7r6G53SBNRrSRj1VFL4CY6Ue19z9irYQr", null));
                this.gameLinks.add(new AppEntry("Weaver", "https://weavergame.org/", "https://weavergame.org/images/weaver-meta.png", null));
                holder.recyclerView.setAdapter(new CompactAdapter(this.context, this.gameLinks));
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
            } else if (name.equals(this.context.getString(R.string.regions))) {
                // The regions row's content is left to SourcesHolder.populateSources, called with
                // the holder and the item's country code. This branch neither clears nor fills any
                // list field and sets no adapter itself.
                SourcesHolder.populateSources(holder, countryCode);
            }
        }
    }

    /**
     * viewType is ignored, so every row is a SourcesHolder inflated from service_category_layout.
     * attachToRoot is false because RecyclerView attaches the view itself, and the parent is
     * passed so the layout's root parameters resolve against it. The holder also receives this
     * adapter.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new SourcesHolder(this, LayoutInflater.from(this.context).inflate(R.layout.service_category_layout, viewGroup, false));
    }
}
