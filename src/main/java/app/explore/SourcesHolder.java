/*
 * Caches the views of one section row: a title, a nested RecyclerView, an empty-state text, an
 * action button and a container. populateSources refills the owning ServiceLinksAdapter's shared
 * extraLinks list with fixed service entries, choosing some by country code and language. It then
 * shows that list in the nested RecyclerView through a new CompactAdapter laid out horizontally.
 */
package app.explore;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AppEntry;

import com.QuasaVan.all_in_one.R;

import java.util.ArrayList;

public final class SourcesHolder extends RecyclerView.ViewHolder {
    /**
     * The owning adapter supplies the shared extraLinks list, the language code and the context
     * used below.
     */
    public final ServiceLinksAdapter adapter;
    public final View view;
    public final TextView title;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    public final ImageButton actionButton;
    public final RelativeLayout container;

    public SourcesHolder(ServiceLinksAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;
        view = v;
        title = v.findViewById(R.id.service_name);
        recyclerView = v.findViewById(R.id.recycler);
        emptyView = v.findViewById(R.id.sports);
        actionButton = v.findViewById(R.id.menu);
        container = v.findViewById(R.id.container);
    }

    /**
     * Refills the adapter's shared extraLinks list, which this method clears first, so every
     * call shows each entry once. country and adapter.language must be non-null, and codes match
     * only in lower case ("US" does not match "us").
     */
    public static void populateSources(SourcesHolder holder, String country) {
        ArrayList<AppEntry> links = holder.adapter.extraLinks;
        links.clear();
        ServiceLinksAdapter adapter = holder.adapter;

        // This entry is added before any region check, so it always heads the list.
        AppEntry.add("ESPN", "https://www.espn.com/",
                "https://play-lh.googleusercontent.com/6Jaqkn0Ok9ycbZ0TdDTZ9OAaNfQ3v0J8ftP4QQG-MHnUGIej7-5nLBFTREa0i9EgjHM",
                null, links);

        // Added only for the exact code "us".
        if (country.equals("us")) {
            AppEntry.add("NFL", "https://www.nfl.com/",
                    "https://play-lh.googleusercontent.com/aJid7LFfO4qTtH8u2lzU_dwjAnmAnpv7a7EAk9YBRupWyYyghj5OoapiVSNMN9w0CeLe",
                    null, links);
        }

        // Either condition is enough: language "ar" adds this entry whatever the country, and
        // language "fr" with country "eg" adds it too.
        if (adapter.language.equals("ar") || country.equals("ma") || country.equals("dz") || country.equals("sd") || country.equals("eg") || country.equals("sa")
                || country.equals("ye") || country.equals("iq") || country.equals("tn")) {
            AppEntry.add("El botola -\u0627\u0644\u0628\u0637\u0648\u0644\u0629", "https://www.elbotola.com/",
                    "https://play-lh.googleusercontent.com/aC3bfJ928j2K-t93S6mqbuJJkihUdoyDsKh04faTq1UldahfX5zp52yG7p2opXMYPg",
                    null, links);
        }

        // These five entries are added for every region. Traced through the checks, country "us"
        // with language "en" gives 7 entries, "eg" with "en" also gives 7, "de" with "en" gives 6,
        // and "us" with "ar" gives 8.
        links.add(new AppEntry("Yahoo! Sports", "https://sports.yahoo.com/", "https://play-lh.googleusercontent.com/rgJSIIuKdarGqf26j0ItJ61JuBns_df5u0CVg1Qpi7gev5YmPgDN_wc0a40pkGNYC-SH", null));
        links.add(new AppEntry("OneFootball", "https://onefootball.com/matches", "https://play-lh.googleusercontent.com/mXog2BuRhYPqKITgx29PpfjFoqAESP3PXF96dc0UEQPz4CxD35xL3cyfw-OECqA2baiR", "https://images.example/wp-content/uploads/2021/03/OneFootball.png"));
        links.add(new AppEntry("beIN SPORTS", "https://www.beinsports.com/", "https://play-lh.googleusercontent.com/jBDZq3aBmCXuvtuJHEasqsdYPRxMBGzYmEha4dMlgoIk19Zlh6BGQC08Zt6Ifrmzhg", "https://play-lh.googleusercontent.com/8wSDI21CZuW4q3h3428J-aya7aHWckfxQoksGPpJYe6Ymfy8_FBx2EnNhR3TNu2qfA=w526-h296-rw"));
        links.add(new AppEntry("DAZN", "https://www.dazn.com/", "https://play-lh.googleusercontent.com/GAqHuE8X7xZVAYIor9cx1_J7JJZM7ANsu_zXeuADf9awjQHy4QVMVRql9thDAkZKUQk", null));
        links.add(new AppEntry("Erakulis", "https://erakulis.com/", "https://play-lh.googleusercontent.com/VIvTBETS-KCxYH3Y4AQKj1_dIAXSQQ9ZLfJqfvTbfN2mfrAYdQ37xww7UDyPEDQXBRU=w240-h480-rw", null));

        // A new CompactAdapter is built on each call around the same shared list object, so any
        // adapter made earlier sees that list cleared and refilled.
        CompactAdapter linksAdapter = new CompactAdapter(adapter.context, links);

        holder.recyclerView.setAdapter(linksAdapter);
        // The layout manager is replaced on each call as well, showing the entries in one
        // horizontal row that is not reversed.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(adapter.context, LinearLayoutManager.HORIZONTAL, false));
    }
}
