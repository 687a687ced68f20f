/*
 * Shows a grid of web shortcuts that the user can filter by typing. onCreate first forces the UI
 * language to one from a fixed list of supported codes, so that the layout and the localized entry
 * names resolve in that language. It then reads a country code from the launch intent or from
 * saved preferences. Next it fills apps with a fixed catalogue, adding a few entries only for
 * certain country codes, sorts it, and binds it to a RecyclerView grid whose column count comes
 * from the screen width. The list and views are public fields, the activity passes itself to the
 * text watcher and the close-button listener, and back opens MainActivity and closes this screen.
 */
package com.QuasaVan.all_in_one.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Transition;
import android.util.DisplayMetrics;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QuasaVan.all_in_one.R;
import app.callbacks.ButtonClickListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.callbacks.SearchTextWatcher;

import app.explore.AppListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import app.model.AppEntry;

/**
 * All setup happens in onCreate, so every instance field except apps and DEFAULT_FLAGS is null
 * until that method assigns it.
 */
public class SearchApp_activity extends AppCompatActivity {

    /**
     * Holds the catalogue for the life of this activity instance. The field is final, so the
     * reference given to AppListAdapter never changes. Its contents are still appended during
     * onCreate and then reordered in place by Collections.sort. It is a raw ArrayList, so its
     * elements come out typed as Object.
     */
    public final ArrayList apps = new ArrayList<>();
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Decides which country-only entries are added. It comes from the intent extra when the launch
     * carried any extras, and otherwise from the LAST_COUNTRY_ID preference, which defaults to the
     * empty string. An empty code matches none of the country checks, so only the shared entries
     * appear.
     */
    public String countryId;
    /**
     * Opened in onCreate on the private "USER_DATA" file before countryId can fall back to it.
     */
    public SharedPreferences prefs;
    /**
     * Set in onCreate from FirebaseAnalytics.getInstance with this activity as the context.
     */
    public FirebaseAnalytics analytics;
    // View
    public EditText searchInput;
    /**
     * Receives its adapter and its GridLayoutManager at the end of onCreate, after apps is
     * complete and sorted.
     */
    public RecyclerView appList;
    /**
     * Bound to the view with id button; its click handler is a ButtonClickListener built with this
     * activity.
     */
    public ImageButton closeButton;

    /**
     * Switches the JVM default locale and the base context's resource configuration to the given
     * language code, so later string and layout lookups through this context use it.
     * Locale.setDefault is process-wide, so the next onCreate in the same process reads this
     * language back from Locale.getDefault.
     */
    public final void setAppLocale(String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        // A fresh Configuration is built and only its locale is set before it is applied with the
        // current display metrics.
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * Builds the whole screen in one pass, and the order of steps matters. The locale is set
     * before setContentView and before the getString calls for localized entry names. The views
     * are looked up before their adapter and listeners are attached. countryId is assigned before
     * the first country check reads it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the language part of the default locale is used. A region such as the one in pt-BR
        // collapses to "pt", and setAppLocale then builds a locale with no region.
        String currentLanguage = Locale.getDefault().getLanguage();
        // Exact, case-sensitive match against 37 language codes. A device whose language is, for
        // example, "nl" fails every test and falls to the else branch, which sets "en"; a listed
        // code such as "ja" is passed through unchanged.
        if (currentLanguage.equals("fr") || currentLanguage.equals("en") || currentLanguage.equals("ar") || currentLanguage.equals("es") || currentLanguage.equals("de") || currentLanguage.equals("ru") || currentLanguage.equals("bn") || currentLanguage.equals("pt") || currentLanguage.equals("ja") || currentLanguage.equals("in") || currentLanguage.equals("hi") || currentLanguage.equals("tr") || currentLanguage.equals("fa") || currentLanguage.equals("it") || currentLanguage.equals("ro") || currentLanguage.equals("pl") || currentLanguage.equals("ms") || currentLanguage.equals("zh") || currentLanguage.equals("ko") || currentLanguage.equals("uk") || currentLanguage.equals("ur") || currentLanguage.equals("th") || currentLanguage.equals("hr") || currentLanguage.equals("el") || currentLanguage.equals("hu") || currentLanguage.equals("kk") || currentLanguage.equals("sr") || currentLanguage.equals("sv") || currentLanguage.equals("vi") || currentLanguage.equals("jv") || currentLanguage.equals("pa") || currentLanguage.equals("fil") || currentLanguage.equals("my") || currentLanguage.equals("gu") || currentLanguage.equals("km") || currentLanguage.equals("mr") || currentLanguage.equals("uz")) {
            setAppLocale(currentLanguage);
        } else {
            setAppLocale("en");
        }
        // Inflated only after the locale change, so text resources referenced by the layout come
        // out in the chosen language.
        setContentView(R.layout.activity_search_app);

        /* UI */
        Transition transition = new Fade();
        // One Fade object serves as both the enter and the exit transition. The exclusions added
        // to it on the next lines therefore apply to both directions, even though they are added
        // after it is attached to the window.
        getWindow().setEnterTransition(transition);
        getWindow().setExitTransition(transition);
        // Excluding the status and navigation bar backgrounds and nav_view keeps those views out
        // of the fade, so they stay steady while the content animates.
        transition.excludeTarget(android.R.id.statusBarBackground, true);
        transition.excludeTarget(android.R.id.navigationBarBackground, true);
        transition.excludeTarget(R.id.nav_view, true);

        // These ids must exist in activity_search_app; otherwise findViewById returns null and the
        // later setAdapter or setOnClickListener calls throw.
        this.closeButton = findViewById(R.id.button);
        this.searchInput = findViewById(R.id.searchInput);
        this.appList = findViewById(R.id.appsList);

        this.analytics = FirebaseAnalytics.getInstance(this);
        // MODE_PRIVATE limits the file to this app. The fallback below finds a saved code only if
        // LAST_COUNTRY_ID was written to this same "USER_DATA" file.
        this.prefs = SearchApp_activity.this.getSharedPreferences("USER_DATA", Context.MODE_PRIVATE);
        final Intent intent = getIntent();
        // getExtras returns null when the intent has no extras at all, and that null is what
        // routes control to the preferences branch.
        final Bundle b = intent.getExtras();
        // The intent branch is taken whenever the launch carried any extras, even if
        // COUNTRY_ID_FROM_MAIN_ACTIVITY is not among them. The cast expects a String value under
        // that key.
        if (b != null) {
            this.countryId = (String) b.get("COUNTRY_ID_FROM_MAIN_ACTIVITY");  //Obtaining data
        } else {
            // Used only when the activity was started with no extras. With nothing saved, the code
            // is the empty string, which matches no country check below.
            this.countryId = this.prefs.getString("LAST_COUNTRY_ID", "");
        }

        /* data */
        // Generale
        apps.add(new AppEntry("Facebook", "https://www.facebook.com/", "https://play-lh.googleusercontent.com/ccWDU4A7fX1R24v-vvT480ySh26AYp97g1VrIB_FIdjRcuQB2JP2WdY7h_wVVAeSpg", null));
        // Each AppEntry takes a display name, a site address, an icon image address and an
        // optional fourth image address, which is null for most entries.
        apps.add(new AppEntry("Instagram", "https://www.instagram.com/", "https://play-lh.googleusercontent.com/h9jWMwqb-h9hjP4THqrJ50eIwPekjv7QPmTpA85gFQ10PjV02CoGAcYLLptqd19Sa1iJ", null));
        // One of the few entries that passes a second image address as the fourth argument instead
        // of null.
        apps.add(new AppEntry("Tiktok", "https://www.tiktok.com/", "https://play-lh.googleusercontent.com/z5nin1RdQ4UZhv6fa1FNG7VE33imGqPgC4kKZIUjgf_up7E-Pj3AaojlMPwNNXaeGA", "https://cdn.vox-cdn.com/thumbor/Bj8DdRIh-WJCXCcgBxF5y4L7SME=/0x0:2040x1360/2040x1360/filters:focal(1020x680:1021x681)/cdn.vox-cdn.com/uploads/chorus_asset/file/23951405/STK051_VRG_Illo_N_Barclay_7_tiktok.jpg"));
        // This entry and the next share the same site address under different names. Nothing here
        // removes duplicates, so both stay in the list as separate entries.
        apps.add(new AppEntry("X (Twitter)", "https://twitter.com/", "https://play-lh.googleusercontent.com/A-Rnrh0J7iKmABskTonqFAANRLGTGUg_nuE4PEMYwJavL3nPt5uWsU2WO_DSgV_mOOM=w240-h480-rw", null));
        apps.add(new AppEntry("Twitter", "https://twitter.com/", "https://play-lh.googleusercontent.com/wIf3HtczQDjHzHuu7vezhqNs0zXAG85F7VmP7nhsTxO3OHegrVXlqIh_DWBYi86FTIGk", null));
        apps.add(new AppEntry("Threads", "https://www.threads.net/login", "https://play-lh.googleusercontent.com/G6jK9S77RN0laf9_6nhDo3AVxbRP9SgMmt8ZmQjKQ2hibn9xhOY-W5YFn_7stJD1CA", "https://about.fb.com/wp-content/uploads/2023/07/Threads_Social-Share.jpg?w=1200"));
        apps.add(new AppEntry("Pinterest", "https://www.pinterest.com/", "https://play-lh.googleusercontent.com/dVsv8Hc4TOUeLFAahxR8KANg22W9dj2jBsTW1VHv3CV-5NCZjP9D9i2j5IpfVx2NTB8", null));
        apps.add(new AppEntry("Wattpad", "https://www.wattpad.com/", "https://play-lh.googleusercontent.com/hXzUJqlB3e2-o--OEdziNHQxSql98xxQXeFI2uS-kZx2RVSBHtf3X-IS7x-39ovx", null));
        apps.add(new AppEntry("Pixiv", "https://www.pixiv.net/", "https://play-lh.googleusercontent.com/8pFuLOHF62ADcN0ISUAyEueA5G8IF49mX_6Az6pQNtokNVHxIVbS1L2NM62H-k02rLM", null));
        apps.add(new AppEntry("Telegram", "https://web.telegram.org/", "https://play-lh.googleusercontent.com/ZU9cSsyIJZo6Oy7HTHiEPwZg0m2Crep-d5ZrfajqtsH-qgUXSqKpNA2FpPDTn-7qA5Q", null));
        apps.add(new AppEntry("VK", "https://vk.com/", "https://play-lh.googleusercontent.com/GntsGclzheXXASOhjSF1lCOPOznM_OARDObiTW_NQZtpYVwPQr_0ARyRyiXB0_OocmI", null));
        apps.add(new AppEntry("OK", "https://m.ok.ru/", "https://play-lh.googleusercontent.com/MXiDx8ELb7pJl32MDUGr9zufJlk_gwvJYRzyP4WcVx2a7vpj9x57OJxOz00giHKh1pM", null));
        apps.add(new AppEntry("Tumblr", "https://www.tumblr.com/", "https://play-lh.googleusercontent.com/eSrDN5tAPB9SDh_jz0JGpvKFdIKmYPohLgxhe_LUedNdxjCiIwhAfFMmB47_GzuNE9RY", null));
        apps.add(new AppEntry("Blogger", "https://www.blogger.com/", "https://play-lh.googleusercontent.com/cWG9-bk2_zLdKsN9vsYEdbCReVfzgXU6FeHUmLI8a24FoZ05TpOLYXInCQ278FTwCw", null));
        apps.add(new AppEntry("Linktree", "https://auth.linktr.ee/login", "https://play-lh.googleusercontent.com/x3Kpw4L_-miSO6eumND8Az4ltZ2Ype6vSrJeJJW44Jugzn8KuKXaqsu_E_Zjx0Db5Hw", null));
        apps.add(new AppEntry("Reddit", "https://www.reddit.com/", "https://play-lh.googleusercontent.com/tBYNKAIggbNaD-EtJeQ5i0tfs-Z8gQ18iVag66e2LeF8Y73izprECCIKH4DhYUIjxw", "https://bienvivreledigital.orange.fr/wp-content/uploads/2022/04/reddit.jpg"));
        apps.add(new AppEntry("Youtube", "https://www.youtube.com/", "https://play-lh.googleusercontent.com/lMoItBgdPPVDJsNOVtP26EKHePkwBg-PkuY9NOrc-fumRtTFP4XhpUNk_22syN4Datc", null));
        // The name comes from a string resource, so it follows the language chosen by setAppLocale
        // at the top of onCreate.
        apps.add(new AppEntry(getString(R.string.title_downloader), "https://www.y2mate.com/", "https://play-lh.googleusercontent.com/ckhYLs58IGcJrz2FxTC1hggkYGW0uTgpm3wgoEOZf0oj_dkC3T-tKlmHQSUdLA6XFr_N", null));
        apps.add(new AppEntry("Viusasa", "https://viusasa.com/", "https://play-lh.googleusercontent.com/JcfyVansdg2A7vz8QyQKNM1x9kmnDQKk7BY6jTSbF8jQCq22Egst3wZ14q6CgEe-CIIE", null));

        // Stream
        apps.add(new AppEntry("WATCH IT", "https://www.watchit.com/", "https://play-lh.googleusercontent.com/_9jaLm530aTjOEWgwWaaTK4-2bfruP2bRudKP_0ru961ihYjeFlAVjtRP5M4_vYNb1c=w240-h480-rw", null));
        // Added through the static AppEntry.add, which receives the same four fields plus the list
        // itself as its last argument, instead of through a direct apps.add call.
        AppEntry.add("DAZN", "https://www.dazn.com/", "https://play-lh.googleusercontent.com/GAqHuE8X7xZVAYIor9cx1_J7JJZM7ANsu_zXeuADf9awjQHy4QVMVRql9thDAkZKUQk", null, apps);
        // Runs only when countryId is exactly "in". Codes are compared case-sensitively, so a
        // stored "IN" adds nothing.
        if (this.countryId.equals("in"))
            AppEntry.add("Moj", "https://mojapp.in/", "https://play-lh.googleusercontent.com/5U9RNg7I6LmCeNSsEJSVY9Zl9U3FEs1bnFABPHYe3Mb6JRWn0fLcSquFcV1deRQqxo4", null, apps);
        // Exact match on "ma". The same code also gates entries further down in the communication
        // and AI sections.
        if (this.countryId.equals("ma"))
            AppEntry.add("Medi1TV", "https://m.medi1tv.ma/ar/live-medi1tv-arabic", "https://play-lh.googleusercontent.com/bZIWhoD-t7rYD8gSRqfaU1Mp44TG1Y6mxFV10ealkLt7uiuPlDdIpb-1p25yby5Lzw", null, apps);
        // The order in which entries are added, within and between sections, does not set the
        // final order. The list is sorted with AppEntry.SORT_ORDER once every entry is in.
        // Collections.sort is stable, so entries the comparator treats as equal keep the order in
        // which they were added here.
        apps.add(new AppEntry("Netflix", "https://www.netflix.com/", "https://play-lh.googleusercontent.com/TBRwjS_qfJCSj1m7zZB93FnpJM5fSpMA_wUlFDLxWAb45T9RmwBvQd5cWR5viJJOhkI", null));
        apps.add(new AppEntry("Twitch", "https://www.twitch.tv/", "https://play-lh.googleusercontent.com/QLQzL-MXtxKEDlbhrQCDw-REiDsA9glUH4m16syfar_KVLRXlzOhN7tmAceiPerv4Jg", null));
        apps.add(new AppEntry("Disney+", "https://www.apps.disneyplus.com/", "https://play-lh.googleusercontent.com/xoGGYH2LgLibLDBoxMg-ZE16b-RNfITw_OgXBWRAPin2FZY4FGB9QKBYApR-0rSCkQ", null));
        apps.add(new AppEntry("Showmax", "https://www.showmax.com/", "https://play-lh.googleusercontent.com/udqkNKZ9uL2vi1qfOOTWdiplmvvgKislB6DrrXEBFqBGyPUUEQQYtXhcadJJMwrTqLw", null));
        apps.add(new AppEntry("Dailymotion", "https://www.dailymotion.com/", "https://play-lh.googleusercontent.com/kYV3USMyCdkOiRqAbhF-ojAkrwwTP2146nHhaw6SeFI4zb-7onPPvDBmoZqDmMCm_Bk", null));
        apps.add(new AppEntry("Peacock", "https://www.peacocktv.com/", "https://play-lh.googleusercontent.com/tmGaBmInLjXVZIb4lWe5-LXINRP2RiY77Vg_hOLu-rxXBsY9vKC78A_A3Pkyx9vNBE8=w240-h480-rw", null));
        apps.add(new AppEntry("Trovo Live", "https://trovo.live/", "https://play-lh.googleusercontent.com/AzZXMdp18YJTz9HFDnmbBZPuZq3KEbFYzlYrVLlLaawjJn7LzXt0TXgByHKBHp2gqCM", null));
        apps.add(new AppEntry("Audible", "https://www.audible.com/", "https://play-lh.googleusercontent.com/JG7l65_C92nOlTxhPLhHPkYjXutvkPZF1XMv1QCkCwtozsJ0FGw1tj5-lWEbaFx77A", null));
        apps.add(new AppEntry("Amazon Prime Video", "https://www.primevideo.com/", "https://play-lh.googleusercontent.com/VojafVZNddI6JvdDGWFrRmxc-prrcInL2AuBymsqGoeXjT4f9sv7KnetB-v3iLxk_Koi", null));
        apps.add(new AppEntry("myCANAL", "https://www.canalplus.com/", "https://play-lh.googleusercontent.com/Z2HJDfXSpjq2liULCCujhfzmRoTOZ1z-6A4JO_SrY-Iw92FZ1owOZ_5AlDqOtAvnrw=w240-h480-rw", null));
        apps.add(new AppEntry("TRT (Türkçe)", "https://www.trt.net.tr/", "https://kariyer.trt.net.tr/wp-content/uploads/2022/01/trt-logo-1.jpg", null));
        apps.add(new AppEntry("ZDF", "https://www.zdf.de/", "https://play-lh.googleusercontent.com/vFmoPzaBKwEz5ZqI1juRcepUJBCCu_NxKtkdbRXNR3wnFeoyvQ8UY0TmIqIOXUkXXVBl", null));
        apps.add(new AppEntry("RCTI+", "https://www.rctiplus.com/tv/rcti", "https://play-lh.googleusercontent.com/_-M-bhHAcfp3UMHr-wlYnfbSbDvx0xE8qfTbMTs3X-ABY8pKOjnSqFpw3f73R67ATg", null));
        apps.add(new AppEntry("beIN SPORTS", "https://www.beinsports.com/", "https://play-lh.googleusercontent.com/jBDZq3aBmCXuvtuJHEasqsdYPRxMBGzYmEha4dMlgoIk19Zlh6BGQC08Zt6Ifrmzhg", "https://play-lh.googleusercontent.com/8wSDI21CZuW4q3h3428J-aya7aHWckfxQoksGPpJYe6Ymfy8_FBx2EnNhR3TNu2qfA=w526-h296-rw"));
        apps.add(new AppEntry("HBO Max", "https://www.hbomax.com/", "https://play-lh.googleusercontent.com/_6Zg5QOlwmJRXYEkvh3iXhEwfmlCKdLYgfxEPOoJf_C8_uI0YIEJfRJLkuUQaugqPww", null));
        apps.add(new AppEntry("Hulu", "https://www.hulu.com/", "https://play-lh.googleusercontent.com/4whGAVjZGrrlNxzheKAfBXrxggtyAb4euWLeQI8fDfVfdnFEZjE0DZTJ8DKoh64pqcIa", null));
        apps.add(new AppEntry("Pilot WP", "https://pilot.wp.pl/", "https://play-lh.googleusercontent.com/JlND_5pyWqUBaeEF5BxGOUxwucfJv-x_0160K-O4rwGQ7x4l0ni5oZsmEgwCkTJXCFM", null));
        apps.add(new AppEntry("Odysee", "https://odysee.com/", "https://play-lh.googleusercontent.com/yxkURXRkmx-UJiu4ivZNxniNLddNYcV7D1Rwakt2M0rite5-kPMPU0OtZtorsJGScic", null));
        apps.add(new AppEntry("Rooter", "https://www.rooter.gg/", "https://play-lh.googleusercontent.com/dFQ0hw03pLK6ba_CC3XaN2JT0hdJiHKB3e9t_T-F92ApnGvS3L8NPkfrJP1huuHArp6u", null));
        apps.add(new AppEntry("DSTV", "https://www.dstv.com/", "https://play.google.com/store/apps/details?id=com.dstvmobile.android&hl=en", null));

        // Communication
        apps.add(new AppEntry("Messenger", "https://www.messenger.com/", "https://play-lh.googleusercontent.com/ldcQMpP7OaVmglCF6kGas9cY_K0PsJzSSosx2saw9KF1m3RHaEXpH_9mwBWaYnkmctk", null));
        // The communication entries are added for every country code; only the one after the "ma"
        // check below depends on countryId.
        apps.add(new AppEntry("Discord", "https://discord.com/login", "https://play-lh.googleusercontent.com/fbrWR4LbtB_1Ulgz3_rw8bY3tx_zPU7A9ZOB5WYG_QmqOUUjA6JEzE_20GA4YBDWMx4", null));
        apps.add(new AppEntry("Whatsapp", "https://web.whatsapp.com/", "https://play-lh.googleusercontent.com/bYtqbOcTYOlgc6gqZ2rwb8lptHuwlNE75zYJu6Bn076-hTmvd96HH-6v7S0YUAAJXoJN", null));
        apps.add(new AppEntry("Skype", "https://web.skype.com/", "https://play-lh.googleusercontent.com/-Udh2Qv4FyhP2uLfvNy27jzzXrrIfnDEi9kUqzhy8OQgGUcWXXud6nlg8UywECiRmME", null));
        apps.add(new AppEntry("Snapchat", "https://accounts.snapchat.com/", "https://play-lh.googleusercontent.com/KxeSAjPTKliCErbivNiXrd6cTwfbqUJcbSRPe_IBVK_YmwckfMRS1VIHz-5cgT09yMo", null));
        // Like the other AppEntry.add calls, this passes apps as the final argument rather than
        // calling apps.add itself.
        AppEntry.add("Wechat", "https://web.wechat.com/", "https://play-lh.googleusercontent.com/eOXYfM4C_CJc6hJ9Yxa0q0Xf-O8u03T5af6NdC5vnuYKLnrgsIjEaM4lUK3Mj7gNn7Y", null, apps);
        // Just for Morocco users
        if (countryId.equals("ma"))
            AppEntry.add("Stride.ma", "https://www.stride.ma/", "https://stride.ma/images/res/stride-app-icon.jpg", null, apps);

        // Shopping
        apps.add(new AppEntry("Flipp", "https://flipp.com/", "https://play-lh.googleusercontent.com/cFToQNX_pGuEzklWvmNkt086xahnqo8F0k6NPVOyvVbqwkS06jdsOuFwezuU4-Xdow", null));
        // The shopping entries carry no country condition, so every user gets them whatever
        // countryId holds.
        apps.add(new AppEntry("Amazon", "https://www.amazon.com/", "https://play-lh.googleusercontent.com/QPKtPRTJyhrYoPqYmjP81aCeYAQrH7ocIC25Tw8spEoKsX7eY0cqXMJp4QfkIq2bSg", null));
        apps.add(new AppEntry("Walmart", "https://www.walmart.com/", "https://play-lh.googleusercontent.com/nckECUuaqv8rJllZ3CIvOJxxBnqe0TISPy_X-9B3U8nM4rst1Nr0eixKZlXW5fKyiTsf", null));
        apps.add(new AppEntry("Grubhub", "https://www.grubhub.com/", "https://play-lh.googleusercontent.com/gXxlp7X1UpoyDDoMVVOf0LJNRsUbxf3djt1n1BrHll_5esoy5vv1XhRJxaEWV4aPP0Q", null));
        apps.add(new AppEntry("Cdiscount", "https://www.cdiscount.com/", "https://play-lh.googleusercontent.com/f6B9oSC9-m83CGB8gf38nW09xyn8FNet54KhJL7yGa7EBpyNbv3pIsJIsw3G2Gilam0", null));
        apps.add(new AppEntry("Jumia", "https://www.jumia.com/", "https://play-lh.googleusercontent.com/2FK9EDMZ7d_nWqptzILVekr_HHU9Oylx9r-R8KNrMCK5J1mpPpyoE95Jsf-eFPWVadc", null));
        apps.add(new AppEntry("Glovo", "https://glovoapp.com/ma/fr/", "https://play-lh.googleusercontent.com/iTpx7rDQGJQd4dHVwhsKmSpQv72zyJ6M4df8smHO7rGCOJUKeKZtynrft0NWlnf47w", null));
        apps.add(new AppEntry("AliExpress", "https://www.aliexpress.com/", "https://play-lh.googleusercontent.com/KpdUynlDrYAcy_UHldmmKSgOMSRiwdJZNFNv8aNSiioCQ9miZxO4MVHIrYmdvWuSBOlo", null));
        apps.add(new AppEntry("Mercado Libre", "https://mercadolibre.com/", "https://play-lh.googleusercontent.com/lO0-UT9yyZ55shpgJVKcBxYGd1MWwdsxoK1GjNcd9FkcYHX4yjjj5OqktP0O1rVoTwU", null));
        apps.add(new AppEntry("leboncoin", "https://www.leboncoin.fr/", "https://play-lh.googleusercontent.com/SONvInXqa1E1rov3Km6N7-_U44D1qjTqAe-KC1hORzJB1uwvuydY2z86RwaN5cEtb9w", null));
        apps.add(new AppEntry("Noon", "https://www.noon.com/", "https://play-lh.googleusercontent.com/4-wa067yiYYMj5rRdHm82jPdDiSHSoIkwwvHA0teCEauFFU_cjx053jMBwBxfo2anJo", null));
        apps.add(new AppEntry("Talabat", "https://www.talabat.com/", "https://play-lh.googleusercontent.com/7JlWy81jndSaXGdpZSitQ0f2k0ojw2Sp9ZKi8BHeF2fC33iypd3_BKfDtiP4cImH5bI", null));
        apps.add(new AppEntry("temu", "https://www.temu.com/", "https://play-lh.googleusercontent.com/Nz5sdWyh7jn4eTy_GSaRBDgaKhLC1pvYywC6fklDOlPGbopmeFN9NkqgKGjsvJMbKVEI", null));
        apps.add(new AppEntry("OLX", "https://www.olx.com/", "https://play-lh.googleusercontent.com/70NB5c6Asgq-bfNBFJG-awUoQ5DvicaAJTEhlftKSVm4B2ozI2R5w6czpbp9RoOeaDI", null));
        apps.add(new AppEntry("Swiggy", "https://www.swiggy.com/", "https://play-lh.googleusercontent.com/ymXDmYihTOzgPDddKSvZRKzXkboAapBF2yoFIeQBaWSAJmC9IUpSPKgvfaAgS5yFxQ", null));
        apps.add(new AppEntry("Meesho", "https://www.meesho.com/", "https://play-lh.googleusercontent.com/3yi7Fo-OtJUZ7nAlB8WB0v1WTOdz76Z1kqvuuubhNlHzU9jhP97TnI-6eVThWZMV31A", null));
        apps.add(new AppEntry("Flipkart", "https://www.flipkart.com/", "https://play-lh.googleusercontent.com/q8hxnbpJCYfHipSOG_5tZe5jK_89T6QIsqrEklvGpMFKH8b98pDHJf2tPcn2bxEN96ON", null));
        apps.add(new AppEntry("H&M (DE)", "https://www2.hm.com/de_de/index.html", "https://play-lh.googleusercontent.com/JayAs215bUQgX_60ksPhtcSAv5AS_FDz_lYQT2WywJ-BuCICL4vmyhN4H1tGqSqo2Q", null));
        apps.add(new AppEntry("Shopee (BR)", "https://shopee.com.br/", "https://play-lh.googleusercontent.com/L-j5LRC5qK6cYplxG4vOjpjXejScZ7QpzhNiWet-v9M_usOSda2b0QXR6Qq3jvAM8A", null));
        apps.add(new AppEntry("DoorDash", "https://www.doordash.com/", "https://play-lh.googleusercontent.com/Fvled-zLfL8ER0EBNIk-FnunJCcH2u_T6rdITclOFdU2jpEopdMstZOHP-PtuhP_5coZ", null));
        apps.add(new AppEntry("Uber Eats", "https://www.ubereats.com/", "https://play-lh.googleusercontent.com/WSolXsO3HwiJSS-lXWgv1llcHHsbkdMUvhfeOz-rIsBh7_RnpdA2sLe58o3KjXY0LQ", null));
        apps.add(new AppEntry("Wish", "https://www.wish.com/", "https://play-lh.googleusercontent.com/Vh9dO5naPt9WS_5lH0ZEGYM6YqzgmOax-bLkA-nZLfT_Zun6wC04jkLBfa9gH5iKpyA", null));
        apps.add(new AppEntry("eBay", "https://www.ebay.com/", "https://play-lh.googleusercontent.com/31-mJUIynIfQBizOn-w1yWLKHBxVeRKA3gz348_E3K-TnuEaqCjn_-Fr9j0yQ6i0y5E", null));
        apps.add(new AppEntry("SHEIN", "https://www.shein.com/", "https://play-lh.googleusercontent.com/99kIOo2NkDRAwBGQRfcq8-RP9x4PRKSxXlhiK519nxKF5ikbKhXdtgUrRI3UaSPTSwo", null));
        apps.add(new AppEntry("Alibaba", "https://www.alibaba.com/", "https://play-lh.googleusercontent.com/D09AsmYSxDpMWRSXbu54j2R_8sR-1OgbV2DXSI9_HIuY2IMZ8b8JgscWol6mikknaks=w240-h480-rw", null));
        apps.add(new AppEntry("Banggood", "https://www.banggood.com/", "https://play-lh.googleusercontent.com/JxnMOf-HPbOm7uApU0xj5luMksE_FXJ4k5WYtca4Pe2fuJMI63S8Ek-o3oFUobFbig", null));
        apps.add(new AppEntry("Nike", "https://www.nike.com/", "https://play-lh.googleusercontent.com/eLqKK4MkDoXXbD_F3A_2rs-othxTESxbocvyOGyhAmbNCydgnYKczItIY2-HLYJmhr6Q", null));
        apps.add(new AppEntry("takealot", "https://www.takealot.com/", "https://play-lh.googleusercontent.com/Zy-BRdWCKBqJeDCcoFnrEoGeCqQnSEfs3qBaC7_nWHLMm3-Nfs1HRul7cBJqjLiDH2h4", null));
        // Supplies a second image address as the fourth argument, like the few other entries that
        // set it.
        apps.add(new AppEntry("Daraz", "https://www.daraz.pk/", "https://play-lh.googleusercontent.com/QoiGnvynjBjtraueo9bqoSceqfJb6oMRmHl4qMd3D6qXzb5egnqS2HPmSVK0eSoUQIQ=w240-h480-rw", "https://play-lh.googleusercontent.com/oQe2ABvJlRfNCvNtzUHRjSQyS5h6Wztlxl05lkbZrD2Km-7rS1-Z-WfvU72OeTpOxA=w526-h296-rw"));

        // Travel
        apps.add(new AppEntry("Google Maps", "https://www.google.com/maps/", "https://play-lh.googleusercontent.com/Kf8WTct65hFJxBUDm5E-EpYsiDoLQiGGbnuyP6HBNax43YShXti9THPon1YKB6zPYpA", "https://s1.cdn.autoevolution.com/images/news/google-maps-offline-maps-everything-you-need-to-know-171904_1.jpg"));
        // The travel entries use the same four-argument constructor, with null as the fourth
        // field, and no country condition.
        apps.add(new AppEntry("Uber", "https://www.uber.com/", "https://play-lh.googleusercontent.com/WTGDz8M2gRie-UPC1eFZ321-RavuXFhKlcvxHp0uVEDN0UrWfCMwU9uMvuEE98H3VtZG", null));
        apps.add(new AppEntry("Airbnb", "https://www.airbnb.com/", "https://play-lh.googleusercontent.com/1zfN_BL13q20v0wvBzMWiZ_sL_t4KcCJBeAMRpOZeT3p34quM-4-pO-VcLj8PJNXPA0", null));
        apps.add(new AppEntry("Booking.com", "https://www.booking.com/", "https://play-lh.googleusercontent.com/eJuvWSnbPwEWAQCYwl8i9nPJXRzTv94JSYGGrKIu0qeuG_5wgYtb982-2F_jOGtIytY", null));
        apps.add(new AppEntry("Hopper", "https://hopper.com/", "https://play-lh.googleusercontent.com/r6tUNKZ1tOURyvZIr5z-5pVfOAerB1hUeOiiY-Tqjrsw0MFv9BnFjijqS5yrfNsANQ", null));
        apps.add(new AppEntry("Hotels.com", "https://www.hotels.com/", "https://play-lh.googleusercontent.com/onuxspmiR0fJZRWXZCToyBPht5yZE55drqWqoWWDj9YwJvKpg2AY4lt1LdymRYkRlh0", null));
        apps.add(new AppEntry("Tripadvisor", "https://www.tripadvisor.com/", "https://play-lh.googleusercontent.com/SOHKWI6RznrRqWVUSb6THa2bJNQPvjOTLsd4CSad_GCahf2fe2p4vE8FOKjtuudmL6E", null));
        apps.add(new AppEntry("Plane Finder", "https://planefinder.net/", "https://play-lh.googleusercontent.com/zAPq7vz7EOpZukR-hUbZob5XDemzs2OIpLGAePxOxcj7qVLoqdsv4lIkTWXsxv3xmeI", null));
        apps.add(new AppEntry("MarineTraffic", "https://www.marinetraffic.com/", "https://play-lh.googleusercontent.com/rkAUYZpBSaLKHCRBQN4Nu5DlYRSCAIav8uqJn34THtkTZcCp4VrP-8wPdbYQmZz61g0", null));
        apps.add(new AppEntry("OpenRailwayMap", "https://www.openrailwaymap.org/", "https://www.openrailwaymap.org/img/openrailwaymap-310.png", null));
        apps.add(new AppEntry("YANGO", "https://yango.com/", "https://play-lh.googleusercontent.com/ou3Sn39oI0wNtpIaC4cN57erJYVMSb_8_ABi1zsM-xYPIHex3SLeCBTDo-xojQEs_nQ", null));

        // Religion
        apps.add(new AppEntry("Quran", "https://quran.com/", "https://play-lh.googleusercontent.com/i_SLShipDKRFUh_VO81Vfk-ixnr6_5iA5D55wW2tSVZgal6R87tSXgjgsxIV_cPyCuo", "https://nooracademy.com/wp-content/uploads/2021/09/How-Many-Pages-Are-In-The-Quran.webp"));
        // Another entry that sets both image addresses.
        apps.add(new AppEntry("Islam", "https://www.islamweb.net/", "https://play-lh.googleusercontent.com/DxcLEFrmUN4ZJTMJ20ViVkYi5VfCuFnaWyni17E73-eXmSAkYW96fsupLi9vrkLNY3Qi", "https://images.rawpixel.com/image_800/cHJpdmF0ZS9sci9pbWFnZXMvd2Vic2l0ZS8yMDIzLTEyL3Jhd3BpeGVsb2ZmaWNlM19waG90b19vZl9tdXNsaW1fbWFuX3ByYXlpbmdfaW5zaWRlX3RoZV9tb3NxdWVfOTdhYTUzN2UtMzUzMi00ZDJmLThiZDMtZDI5YWE5YzY4ODM0XzEuanBn.jpg"));
        // Its name is read through getString, so it is resolved in the language set at the start
        // of onCreate, as the earlier localized entry is.
        apps.add(new AppEntry(getString(R.string.title_prayer),"https://www.islamicfinder.org/world/", "https://play-lh.googleusercontent.com/KlrHD1djq8U7TS65H8v_UR5c_SQhUscKBtdWt0C9NTy1yxYBVUnL2-FcUDYGkfSeBjE=w240-h480-rw", null));

        // AI
        apps.add(new AppEntry("ChatGPT", "https://chat.openai.com/", "https://play-lh.googleusercontent.com/6qi3w4uqKaD1c-CBdkkfO6IL0lH4OoCTEdiX0oYbLFxwfvxu1t8vuwHcagdYSFmFKmI", null));
        // Added for every country code; the section continues unconditionally down to the
        // AppEntry.add call at its end.
        apps.add(new AppEntry("Google", "https://www.google.com/", "https://play-lh.googleusercontent.com/6UgEjh8Xuts4nwdWzTnWH8QtLuHqRMUB7dp24JYVE2xcYzq4HA8hFfcAbU-R-PC_9uA1", null));
        apps.add(new AppEntry("Grammarly", "https://app.grammarly.com/", "https://play-lh.googleusercontent.com/6Xe9DWiMC76daosOC80Im9gqe25Q9P55LxJIGPTLbcdFkMXOur4mk8jTVxoqOaiAvAG4", null));
        apps.add(new AppEntry("Bing", "https://www.bing.com/", "https://play-lh.googleusercontent.com/17zMqR9Gx7pQxZh9Q1Zr_VGl7Ja5CnO4C70Ry0gJRXzXVcE6H4FwCZShVPRnF76w-g", null));
        apps.add(new AppEntry("Speedtest","https://www.speedtest.net/", "https://play-lh.googleusercontent.com/xKUdbWyGGv4lbYH5Fzrz-USBEKk84Aw43IPmnl9VVq4jewz4y8JrwOivPsAYCtTbDbdt", null));
        apps.add(new AppEntry("Gemini (Bard)","https://gemini.google.com/", "https://seeklogo.com/images/G/google-bard-logo-2D24045D5B-seeklogo.com.png", null));
        apps.add(new AppEntry("Google Calendar", "https://calendar.google.com/", "https://play-lh.googleusercontent.com/Jsbb0EeesKUbDTl3UyDKO6sNz45RCMh7gnoI6giQcQz1f5Mj0J4TRh7Psyu53vShh-qm", null));
        apps.add(new AppEntry("Yandex", "https://yandex.com/", "https://play-lh.googleusercontent.com/WFJgS6wkeaFCVFp3CH6mWOd2sRsWvOxILagnw33PFi4KFYnPsaeCGywSVwqJzwrHtJQ", null));
        apps.add(new AppEntry("DuckDuckGo", "https://duckduckgo.com/", "https://play-lh.googleusercontent.com/NW2ASwJ4qtxfThhVIpm4641sR4o-yGv80yqaJnOnpC4lEmdxEcNTFcF6-TlZYtmdaA", null));
        apps.add(new AppEntry("Wikipedia", "https://www.wikipedia.org/", "https://play-lh.googleusercontent.com/htBUaqvBQR9UQ3b1-ouSHFhDGttQkH-eWetEErspYXVa8hOsfmOmj5ZanGg9GF7XAGc", null));
        apps.add(new AppEntry("Google Translate","https://translate.google.com/", "https://play-lh.googleusercontent.com/ZrNeuKthBirZN7rrXPN1JmUbaG8ICy3kZSHt-WgSnREsJzo2txzCzjIoChlevMIQEA", null));
        apps.add(new AppEntry("Yahoo Finance", "https://finance.yahoo.com/", "https://s.yimg.com/cv/apiv2/hkmedia/Financeapp_icon_new.png", null));
        apps.add(new AppEntry("Gmail", "https://mail.google.com/", "https://play-lh.googleusercontent.com/KSuaRLiI_FlDP8cM4MzJ23ml3og5Hxb9AapaGTMZ2GgR103mvJ3AAnoOFz1yheeQBBI", null));
        apps.add(new AppEntry("Khan Academy", "https://www.khanacademy.org/", "https://play-lh.googleusercontent.com/TpK0AcjPn5-XDKgSZ5jAob1H7MsQuJILOMR4M4QYkTt5CBPgTJVr7mysrKM6Ia8SrX8", null));
        apps.add(new AppEntry("Google Docs", "https://docs.google.com/", "https://play-lh.googleusercontent.com/emmbClh_hm0WpWZqJ0X59B8Pz1mKoB9HVLkYMktxhGE6_-30SdGoa-BmYW73RJ8MGZQ", null));
        apps.add(new AppEntry("Flo", "https://flo.health/", "https://play-lh.googleusercontent.com/S2NYJ-zQxMfCGe4NyP_jRQmoNHeLB0TwlDqNSA6BKKWgm3GHWVhbXiLpejzyiLkAG7qM", null));
        apps.add(new AppEntry("GitHub", "https://github.com/login", "https://play-lh.googleusercontent.com/PCpXdqvUWfCW1mXhH1Y_98yBpgsWxuTSTofy3NGMo9yBTATDyzVkqU580bfSln50bFU", null));
        apps.add(new AppEntry("Mail.ru", "https://mail.ru/", "https://play-lh.googleusercontent.com/V6xcc6DfohWSBch_RyGUJUFuwm4hBH3N0VVf5QzERlMqzB2PAXCZOWZsO3vTDWCsCFI=w240-h480", null));
        // Both image addresses are supplied here.
        apps.add(new AppEntry("AutoDraw", "https://www.autodraw.com/", "https://www.autodraw.com/assets/images/autodraw-shareimage.png", "https://snappa.assets.pressassociation.io/2017/04/12165610/1492012569-c589c000b94386c9a6595b19b169f087-600x315.jpg"));
        // Added through AppEntry.add with the list, with no country condition.
        AppEntry.add("Deepl", "https://www.deepl.com/", "https://play-lh.googleusercontent.com/hqqvSmUQTaExcdN9tGheQaccJRU0xFHe5DaBOQz17dnFwITDvpVc5OKJtH3GYBaGbnf0", null, apps);

        // Just for Arab world users
        if (countryId.equals("ma") || countryId.equals("dz") || countryId.equals("sd") || countryId.equals("eg") || countryId.equals("sa") || countryId.equals("ye") || countryId.equals("iq") || countryId.equals("tn") || countryId.equals("ae") || countryId.equals("qa") || countryId.equals("om") || countryId.equals("bh") || countryId.equals("jo") || countryId.equals("kw") || countryId.equals("ps") || countryId.equals("sy") || countryId.equals("lb") || countryId.equals("ly")) {
            // Runs when countryId equals any one of 18 exact codes. The empty fallback code
            // matches none of them, so this entry is missing whenever no country is known.
            AppEntry.add("Al-Quds", "https://www.alquds.co.uk/", "https://is2-ssl.mzstatic.com/image/thumb/Purple71/v4/7c/f5/2a/7cf52ae0-3ab9-b14b-41ea-e5029d04d6e7/source/512x512bb.jpg", null, apps);
        }

        // "ma" passes both this check and the 18-code check above, so a user with that code gets
        // both of these entries plus the earlier "ma"-only ones.
        if (countryId.equals("ma")) {
            AppEntry.add("SNRT Live", "http://snrtlive.ma/", "https://play-lh.googleusercontent.com/HFX7g7RRnAKKGgZffgxYv32xPU02y0uDAxttIIBIrDETQwWuce2s6bTkdg1GS3JiaA", null, apps);
        }

        // News
        apps.add(new AppEntry("O Globo", "https://oglobo.globo.com/", "https://play-lh.googleusercontent.com/1L_DpBdsaxlQgwt9Kq5g1d_wv77CGY8MV9mcgYiybSvBGUM7wIeqdmYxehVkVuTrbU4", null));
        // The news entries are added for every country code.
        apps.add(new AppEntry("SBT News", "https://www.sbtnews.com.br/", "https://play-lh.googleusercontent.com/uaPpyZ-p2JUI3LqfNlDMMuOemwTbVCn8zyvEmNqTzNnbWK-FMbpPAxPTsbthpsTIg0M", null));
        apps.add(new AppEntry("R7 - notícias", "https://recordtv.r7.com/", "https://play-lh.googleusercontent.com/FOHi_N0FUqDggl0RlPlbGtlcMEbAzM-Okb5ilO-azCTYuLaEMGaH69vQJ0_IVEyEdg", null));
        apps.add(new AppEntry("Al Jazeera English", "https://www.aljazeera.com/live", "https://m.media-amazon.com/images/I/31AIdoYz1sL.png", null));
        apps.add(new AppEntry("Al Jazeera (عربي)", "https://www.aljazeera.net/live", "https://play-lh.googleusercontent.com/cH7bE7urEYRSpR0mFQbNP4ZZ0ecmfYH6tDLaCu_Z5OH6EUAsQ3e8Ml58Ebm8VcmMCI8", null));
        apps.add(new AppEntry("Google News", "https://news.google.com/", "https://play-lh.googleusercontent.com/b3MqZswO8F7j3lcdH01kxzaeHa7vUndy7ma_JwdM_j_Vpj8LKZcKt0HmpORQ7CKF2A", null));
        apps.add(new AppEntry("Yahoo Weather","https://www.yahoo.com/news/weather/", "https://play-lh.googleusercontent.com/Q-uvOc2r0-N8wAlSkhAmlTMfB60QbPQj4MO-lH6B0m1bHCLQmQNAgDV-oN09Fqf5jm8", null));
        apps.add(new AppEntry("Quora", "https://www.quora.com/", "https://play-lh.googleusercontent.com/EAVZzDs5jPuXJaR-zNoD3rzYYUu9VcdXciQYq1w2-n55QQeN3yo_krmM__rMjk4GR5FX", null));
        apps.add(new AppEntry("NBC News", "https://www.nbcnews.com/", "https://play-lh.googleusercontent.com/LMulHEBd3m1bAZmO-yoZTuXA8abvwVtQd_QVPtmnuko3Setwnq90umSjjtOCXywNGvY", null));
        apps.add(new AppEntry("CNN", "https://edition.cnn.com/", "https://play-lh.googleusercontent.com/375NW5yL8owK_hW9igW9sh-YJbda9ZcygpDXuVvK_R7l-yJp-fuhb4qvUw_FE4XW4ms", null));
        apps.add(new AppEntry("The Times of India", "https://timesofindia.indiatimes.com/", "https://play-lh.googleusercontent.com/AS0Z1xkuhveb3IXzYASn52nhlFDIwcEmu1XmewVDZ39R8fZrQ13wldCy2nbjx9Aa1WCS", null));
        apps.add(new AppEntry("TF1", "https://www.tf1info.fr/", "https://play-lh.googleusercontent.com/z6yyxYMsmTFJURwnaBv24qk5VCryKkimmD7C_td-iKsK5cbQIlpvbjX_3qPuxF5rAJmQ", null));
        apps.add(new AppEntry("BBC", "https://www.bbc.com/", "https://play-lh.googleusercontent.com/c2h7PtXYpCVIPVsNBMZ-iiwxZpAFm8ZP8rEyxZSihrQxHkSakqT_MstjJwlBi4HvS85b", null));
        apps.add(new AppEntry("Sky News", "https://news.sky.com/", "https://play-lh.googleusercontent.com/pHkMbBQj7MnKj7SYhVMan82alGvqDODnzO_sEeDiM91UfH4_mc05KtcXA4_ujSe-ag", null));
        // Supplies a second image address in the fourth position.
        apps.add(new AppEntry("Radio.net", "https://www.radio.net/", "https://play-lh.googleusercontent.com/74DiTyVDvgYPMa6N4itKlDge6YmeDN-uvOJ0yJIOKOmYWbAVYxUIpjYQN-mfVtRx7-JZ", "https://play-lh.googleusercontent.com/7hlii139kyNZc0z0kT0mzEJzHVktg1l3lRZeCoOwpjrcCzlfdlMb8sro11GHfaf8cvc"));
        apps.add(new AppEntry("RT", "https://www.rt.com/", "https://play-lh.googleusercontent.com/14ac1J9m-vNPyPiQBue0GwQsujD8E6Iyach-A8KlMSYPPQ2-t7ueZ9QCGDoMoc7uEfE", null));

        // Finance
        apps.add(new AppEntry("TradingView", "https://www.tradingview.com/", "https://play-lh.googleusercontent.com/Mz83heom_8jnRplnSDxZFJ3WMz7EpMARiMZPkKTHpWF2HAh9DZTJFphjLTSWxfTa_g", null));

        // Business
        apps.add(new AppEntry("WordPress", "https://wordpress.com/", "https://play-lh.googleusercontent.com/a2NazRVOHSG7ujMkO1YENlUARt0rZul9ow20sAtqoc1oBEGZxk3YjlXb43lhCwxhmUY", null));
        // The business entries are added unconditionally, each with null as the fourth field.
        apps.add(new AppEntry("Linkedin", "https://www.linkedin.com/", "https://play-lh.googleusercontent.com/dWGBdDzI8mxlZqXT3qBt4eWmCaWLq-OXfZYea1hu6ODmMj1cLIeQak6Gsecn4zJoflE-", null));
        apps.add(new AppEntry("Shopify", "https://www.shopify.com/", "https://play-lh.googleusercontent.com/lQYxSdISBENwWO7RCF1j_AzjzdOaa1LUgRckYPFVvDkSWdD8P6jqCZebmAyZfufGpIY", null));
        apps.add(new AppEntry("WooCommerce", "https://woocommerce.com/", "https://play-lh.googleusercontent.com/sn3UfQLlLz_b-LO9g8t92tJu9YOqj_FNeAosKjzPSGbcChR6053rrvYFi6GkLZxK7Ok", null));
        apps.add(new AppEntry("Upwork", "https://www.upwork.com/", "https://play-lh.googleusercontent.com/OtMKLcIcl_wNIhmuXUZT0L72ysVsdekDomOnhIjqAppwqix3wl3iniGGE9xY8AKEqhN9", null));
        apps.add(new AppEntry("Jobberman", "https://www.jobberman.com/", "https://play-lh.googleusercontent.com/WTSv6cHS-AuNHJpA9iXPk6eeeYbqSbR3lknuYkUACNRZ1uXIUwulDeqJWxzgN9R2Wg", null));
        apps.add(new AppEntry("Shopsy Seller", "https://seller.shopsy.in/", "https://play-lh.googleusercontent.com/Ornb14bIU5LtffQy9wwf1bjPP27s7sLG9VyXE5mJyf4Hy585RZcOTERMd93Apjunjzw", null));

        // Education
        apps.add(new AppEntry("Canva", "https://www.canva.com/", "https://play-lh.googleusercontent.com/3aWGqSf3T_p3F6wc8FFvcZcnjWlxpZdNaqFVEvPwQ1gTOPkVoZwq6cYvfK9eCkwCXbRY", null));
        // The education entries are added for every country code.
        apps.add(new AppEntry("YouTube Studio", "https://studio.youtube.com/", "https://play-lh.googleusercontent.com/SM1nwJaePNm9Q6vVgU0CvvmR1uozbZYU8ohKfBCIndZy0sSGtwmObhpBcUkTOqcyYg", null));
        apps.add(new AppEntry("Youglish", "https://youglish.com/", "https://librum-1e15d.kxcdn.com/wp-content/uploads/2020/05/74694c8bbf98be7b1e4b015d79637596.jpg", null));
        apps.add(new AppEntry("Google Classroom", "https://classroom.google.com/", "https://play-lh.googleusercontent.com/w0s3au7cWptVf648ChCUP7sW6uzdwGFTSTenE178Tz87K_w1P1sFwI6h1CLZUlC2Ug", null));
        apps.add(new AppEntry("Duolingo", "https://www.duolingo.com/register", "https://play-lh.googleusercontent.com/hSyebBlYwtE2aMjzSIHasUO9cQv9HgNAw9owy6ADO0szOKYO3rDk60r7jcyXu82Fbq1M", null));
        apps.add(new AppEntry("Coursera", "https://www.coursera.org/", "https://play-lh.googleusercontent.com/qq5__wITsoCx2kUK8TqVW2-8UDRuxET9kCzPzAPHad8umXiHRF2N0tZKuLezd0tiBQg", null));
        apps.add(new AppEntry("Google Arts & Culture", "https://artsandculture.google.com/", "https://play-lh.googleusercontent.com/_RENd1-V1KCV4Hq3AaYkLaKqNjffauHhxTt9duDPkOz96i_qtvJyQ85QQyJEtTN7fQ=w240-h480-rw", null));
        apps.add(new AppEntry("Babbel", "https://www.babbel.com/", "https://play-lh.googleusercontent.com/xN4oZ4Re23KNtp9u2y4i-UYJ0TjjFjhs53okaauQUz-oP3LaOBQZZHVaNFU69GAT7x8", null));
        apps.add(new AppEntry("Busuu", "https://www.busuu.com/", "https://play-lh.googleusercontent.com/Egp-GTOp0CMBeS6eRVEQO6bLYdfklzGxCYSkr7aZynbzr2AJSZpF9s05_6ppj8vwq7I", null));

        // Entertainment
        apps.add(new AppEntry("Chess", "https://www.chess.com/play", "https://play-lh.googleusercontent.com/a7R5nyeaX8lIEWdBOxjlvbyq9LcFwh3XMvNtBPEKR3LPGgdvgGrec4sJwn8tUaaSkw", null));
        // The entertainment entries are added without conditions; the name here is made of digits
        // only and goes into the list like any other name string.
        apps.add(new AppEntry("2048", "https://play2048.co/", "https://play-lh.googleusercontent.com/5JrXBphEEsLGqTbdEUKzmfjT2QWuQOI_CwU7r6G53SBNRrSRj1VFL4CY6Ue19z9irYQr", null));
        apps.add(new AppEntry("Weaver", "https://weavergame.org/", "https://weavergame.org/images/weaver-meta.png", null));
        apps.add(new AppEntry("Lichess", "https://lichess.org/", "https://play-lh.googleusercontent.com/5bZvh2nmZ-2B-kcKTuATofj5bhscTrJqveAHGYVoJKalfFOMEgx2VnyOth7oJ8bJzQ", null));
        // One more entry that carries a second image address.
        apps.add(new AppEntry("Kahoot", "https://kahoot.com/", "https://play-lh.googleusercontent.com/AyJnaQ0JfEu-F_4bop5hH4qpJwYJ1blePyer6VVUUm4Al80uWJBje4UZHirrf39wI7uI", "https://play-lh.googleusercontent.com/2lW0k28gmKwv75J0ZqVSw-Bxi6JAuHAFxQkf0ppVfMnKg-BBAXmkQcblqp2M1yW00ju-"));

        // Sport
        apps.add(new AppEntry("OneFootball", "https://onefootball.com/matches", "https://play-lh.googleusercontent.com/mXog2BuRhYPqKITgx29PpfjFoqAESP3PXF96dc0UEQPz4CxD35xL3cyfw-OECqA2baiR", "https://www.arunfoot.com/wp-content/uploads/2021/03/OneFootball.png"));
        // The sport entries are added unconditionally.
        apps.add(new AppEntry("Yahoo! Sports", "https://sports.yahoo.com/", "https://play-lh.googleusercontent.com/rgJSIIuKdarGqf26j0ItJ61JuBns_df5u0CVg1Qpi7gev5YmPgDN_wc0a40pkGNYC-SH", null));
        apps.add(new AppEntry("ESPN", "https://www.espn.com/", "https://play-lh.googleusercontent.com/6Jaqkn0Ok9ycbZ0TdDTZ9OAaNfQ3v0J8ftP4QQG-MHnUGIej7-5nLBFTREa0i9EgjHM", null));
        apps.add(new AppEntry("NFL", "https://www.nfl.com/", "https://play-lh.googleusercontent.com/aJid7LFfO4qTtH8u2lzU_dwjAnmAnpv7a7EAk9YBRupWyYyghj5OoapiVSNMN9w0CeLe", null));
        // The last addition; after this line apps is only sorted and handed to the adapter, and
        // nothing in this class appends to it again.
        AppEntry.add("Erakulis", "https://erakulis.com/", "https://play-lh.googleusercontent.com/VIvTBETS-KCxYH3Y4AQKj1_dIAXSQQ9ZLfJqfvTbfN2mfrAYdQ37xww7UDyPEDQXBRU=w240-h480-rw", null, apps);

        // Sorts in place before the adapter is built, so the adapter is constructed with a list
        // that is already in its final order.
        Collections.sort(apps, AppEntry.SORT_ORDER);
        // The adapter gets the apps list and this activity. RecyclerView shows nothing until it
        // has both an adapter and a layout manager, and the branches below supply the layout
        // manager.
        appList.setAdapter(new AppListAdapter(apps, this));
        // Starts as null and is filled inside whichever size branch runs.
        DisplayMetrics displayMetrics = null;
        int widthPx;
        int columns;
        GridLayoutManager layoutManager;
        // Column count follows the screen width in dp
        if (((this.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >=
                Configuration.SCREENLAYOUT_SIZE_LARGE)) {
            // Large and extra-large size classes allow about 180 dp per column.
            displayMetrics = getResources().getDisplayMetrics();
            widthPx = displayMetrics.widthPixels;
            // widthPx divided by density is float division because density is a float, so the
            // fraction survives until the cast. Adding 0.5 before truncating rounds to the nearest
            // whole number. For example, 1600 px at density 2.0 is 800 dp; 800 / 180 = 4.44, plus
            // 0.5 gives 4.94, which becomes 4 columns.
            columns = (int) (widthPx / displayMetrics.density / 180 + 0.5);
            // GridLayoutManager built with only a span count lays items out vertically, with this
            // many items per row.
            layoutManager = new GridLayoutManager(this, columns);
            appList.setLayoutManager(layoutManager);
        } else if (((this.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) <=
                Configuration.SCREENLAYOUT_SIZE_NORMAL)) {
            // Normal, small and undefined size classes take this branch. Together with the check
            // above, every possible size value reaches exactly one branch, so a layout manager is
            // always set.
            displayMetrics = getResources().getDisplayMetrics();
            widthPx = displayMetrics.widthPixels;
            // Allows about 100 dp per column. For example, 1080 px at density 2.625 is about 411
            // dp; 4.11 plus 0.5 gives 4.61, which becomes 4 columns.
            columns = (int) (widthPx / displayMetrics.density / 100 + 0.5);
            layoutManager = new GridLayoutManager(this, columns);
            appList.setLayoutManager(layoutManager);
        }
        // Text changes go to a SearchTextWatcher built with this activity, which exposes apps,
        // appList and searchInput as public fields.
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        // The value 1 is passed unchanged to ButtonClickListener together with this activity.
        this.closeButton.setOnClickListener(new ButtonClickListener(this,1));
    }

    /**
     * Back does more than leave this screen: it explicitly starts MainActivity and then finishes
     * this activity.
     */
    @Override
    public final void onBackPressed() {
        // The intent is built from the application context and names MainActivity directly, with
        // no flags set on it.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
        // super.onBackPressed runs after finish has already been called, so the activity is
        // already finishing when the default back handling starts.
        super.onBackPressed();
    }

}
