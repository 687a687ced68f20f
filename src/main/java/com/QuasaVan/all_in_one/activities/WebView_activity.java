/*
 * Hosts one web page in a WebView, taken from the LINK extra of the launching intent, with a
 * loading screen, an error screen and ad handling around it. onCreate sets the app locale,
 * inflates the layout and expires the stored ad-click counter. It then decides whether ads start
 * on this launch. Finally it restores saved WebView state, or shows the loading screen and calls
 * loadWebPage, falling back to showLoadError when offline. onAdClicked writes the click count and
 * an expiry time to the ADS_COUNTER preferences, onCreate clears them once expired, and initAds
 * requests ads only while fewer than two clicks are stored.
 */
package com.QuasaVan.all_in_one.activities;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.QuasaVan.all_in_one.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.Glide;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.safedk.android.utils.Logger;

import app.callbacks.AdBlockWebViewClient;
import app.callbacks.AdsInitListener;
import app.callbacks.ButtonClickListener;
import app.callbacks.DownloadStartListener;
import app.callbacks.FileChooserChromeClient;
import app.callbacks.InterstitialLoadCallback;
import app.callbacks.NetworkRetryListener;
import app.callbacks.PageErrorRetryListener;
import app.callbacks.PermissionChromeClient;
import app.callbacks.WebViewTask;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Implements MaxAdListener so a MaxInterstitialAd can report to it. onAdClicked, onAdHidden and
 * onAdDisplayFailed call maxInterstitialAd directly, so that field must be set before any of those
 * callbacks fire.
 */
public class WebView_activity extends AppCompatActivity implements MaxAdListener {
    public ImageView iconImage;
    public TextView errorTitle;
    public TextView tipText;
    public TextView errorMessage;
    /**
     * Counts consecutive MAX load failures. onAdLoadFailed raises it to compute the retry delay,
     * and onAdLoaded sets it back to 0.
     */
    public int adLoadFailures;
    public Button retryButton;
    public InterstitialAd admobInterstitialAd;
    public MaxInterstitialAd maxInterstitialAd;
    /**
     * USER_DATA holds the last country ID and app link that initAds reads. ADS_COUNTER holds the
     * click count under "count" and its expiry time under "ExpireDate".
     */
    public SharedPreferences userDataPrefs;
    public SharedPreferences adsCounterPrefs;
    public WebView webView;
    public FirebaseAnalytics analytics;
    public String appIconLink;
    public String appLink;
    /**
     * onActivityResult passes the picked URIs, or null, to this callback, and ignores any result
     * that arrives while it is null.
     */
    public ValueCallback filePathCallback;
    /**
     * Path of a photo expected from the camera. onActivityResult uses it only when the result
     * intent carries neither clip data nor a data string.
     */
    public String cameraImagePath = null;
    public SharedPreferences.Editor adsCounterEditor;
    /**
     * Ad clicks stored under "count". Ads are requested only while this is below 2, and
     * onAdClicked saves each increment.
     */
    public int adClickCount = 0;
    /**
     * Set by the first back press so that the next press leaves the screen. This class only ever
     * sets it to true.
     */
    public Boolean exitPending = false;
    public ImageView errorIcon;
    /**
     * Holds the WebView state written by onSaveInstanceState until it is restored.
     */
    public Bundle webViewState;
    /**
     * Default for a missing "count", so a new or cleared counter reads as zero clicks.
     */
    public static final int DEFAULT_VALUE = 0;
    public RelativeLayout tipLayout;
    public RelativeLayout loadingLayout;
    public RelativeLayout errorLayout;
    /**
     * Main-thread handler for the delayed check posted from onCreate. onDestroy removes its
     * pending tasks.
     */
    public final Handler adCheckHandler = new Handler(Looper.getMainLooper());

    // App version sent along with the analytics events
    public final String appVersion = "45";

    /**
     * Reads the stored click count and the last country ID and app link, then starts both ad SDKs
     * and requests an AdMob interstitial. This happens only when no exclusion matches and fewer
     * than two clicks are stored. The count is read again from preferences on each call, so a
     * counter cleared in onCreate or raised by onAdClicked takes effect on the next call. It runs
     * on later launches from onCreate and on every first back press.
     */
    public final void initAds() {
        //ADS COUNTER
        adsCounterPrefs = getSharedPreferences("ADS_COUNTER",Context.MODE_PRIVATE);
        //get the count of ad clicks
        adClickCount = adsCounterPrefs.getInt("count",DEFAULT_VALUE);
        userDataPrefs = getSharedPreferences("USER_DATA",Context.MODE_PRIVATE);
        // Missing values default to "NOTHING", which matches none of the exclusions below, so a
        // fresh install passes this filter.
        String countryId = userDataPrefs.getString("LAST_COUNTRY_ID","NOTHING");
        // This local shadows the appLink field. It holds the link saved in preferences, not the
        // one from this activity's intent.
        String appLink = userDataPrefs.getString("LAST_APP_LINK","NOTHING");

        // Ads are skipped entirely for four listed country IDs and for three listed host strings
        // in the stored link. contains is a substring test, so any link that includes one of those
        // strings anywhere is excluded.
        if (
            !countryId.equals("cu") &&
            !countryId.equals("sy") &&
            !countryId.equals("kp") &&
                    !countryId.equals("ir") &&
            !appLink.contains("quran.com") &&
            !appLink.contains("stride.ma") &&
            !appLink.contains("islamweb.net")
            )


        {

            // With 0 or 1 stored clicks, ads load. At 2 or more, for example after two onAdClicked
            // calls, only the log line runs until onCreate finds the counter expired and clears
            // it.
            if (adClickCount < 2) {
                Log.e("Ads_security_check" , "Affirmative, less than 2 clicks");
                Log.e("Ads_permission", "method launched");

                // Both ad networks are initialised before the load request. The AdMob load result
                // goes to InterstitialLoadCallback, which is given this activity.
                AudienceNetworkAds.initialize(this);
                MobileAds.initialize(this, new AdsInitListener());
                // LOAD MAIN INTERSTITIAL
                InterstitialAd.load(
                        this,
                        "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                        new AdRequest.Builder().build(), new InterstitialLoadCallback(this));
            }else {
                Log.e("Ads_security_check" , "Negative, more than 2 clicks");
            }
        }
    }


    /**
     * Logs a visit event for certain hosts, picks a user agent and view settings by host, applies
     * shared settings, then installs the clients and loads the URL. A null url throws at the first
     * contains call, so callers must pass a non-null link; onCreate passes the LINK extra.
     */
    @SuppressLint({"SetJavaScriptEnabled", "RestrictedApi", "JavascriptInterface", "QueryPermissionsNeeded", "IntentReset"})
    public final void loadWebPage(String url) {
        webView.setWebViewClient(new WebViewClient());
        // Each check is an independent substring test, so one URL can fire more than one event.
        // Every event carries the app version string.
        if (url.contains("quran.com")) {
            Bundle params = new Bundle();
            params.putString("Q_visit", "App version :" + appVersion);
            analytics.logEvent("Q_visit", params);
        }
        if (url.contains("islamweb.net")) {
            Bundle params = new Bundle();
            params.putString("Islm_visit", "App version :" + appVersion);
            analytics.logEvent("Islm_visit", params);
        }
        if (url.contains("stride.ma")) {
            Bundle params = new Bundle();
            params.putString("Stride_Visit", "App version :" + appVersion);
            analytics.logEvent("Stride_Visit", params);
        }
        if (url.contains("y2mate.com")) {
            Bundle params = new Bundle();
            params.putString("y2mate_Visit", "App version :" + appVersion);
            analytics.logEvent("y2mate_Visit", params);
        }
        if (url.contains("aljazeera.com")) {
            Bundle params = new Bundle();
            params.putString("aljazeeraENG_Visit", "App version :" + appVersion);
            analytics.logEvent("aljazeeraENG_Visit", params);
        }
        if (url.contains("aljazeera.net")) {
            Bundle params = new Bundle();
            params.putString("aljazeeraAR_Visit", "App version :" + appVersion);
            analytics.logEvent("aljazeeraAR_Visit", params);
        }
        WebSettings webSettings = webView.getSettings();

        // The first group of hosts gets a desktop Chrome user agent, a wide viewport, and pinch
        // zoom without on-screen zoom buttons.
        if (url.contains("https://www.tiktok.com/") || url.contains("web.wechat.com")) {
            webSettings.setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/108.0.0.0 Safari/537.36");
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDisplayZoomControls(false);
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setScrollbarFadingEnabled(false);

        }
        else if (url.contains("https://web.whatsapp.com/") || url.contains("https://www.messenger.com/")
                || url.contains("https://accounts.snapchat.com/") || url.contains("instagram.com") || url.contains("https://web.telegram.org/")
                || url.contains("https://twitter.com/") || url.contains("threads.net")
                || url.contains("openai.com") || url.contains("quora.com") || url.contains("shopify.com") || url.contains("wordpress.com")) {
            String defaultUserAgent = "Mozilla/5.0 (Windows NT 6.1; WOW64; rv:40.0) Gecko/20100101 Firefox/70";
            webSettings.setUserAgentString(defaultUserAgent);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setJavaScriptEnabled(true);
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setScrollbarFadingEnabled(false);

        }
        else {
            // Other sites keep the WebView's current user agent; writing it back leaves it
            // unchanged.
            webSettings.setUserAgentString(webView.getSettings().getUserAgentString());
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            webSettings.setSupportMultipleWindows(true);
        }

        // These shared settings run for every URL after the branch above, so they win wherever the
        // two overlap. For example, multiple windows always ends up false and the scrollbar style
        // always ends up as inside overlay.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webSettings.setUseWideViewPort(true);
        webSettings.setSaveFormData(true);
        webSettings.setAllowContentAccess(true);
        // File access is off while content access is on, so content URIs can load but file system
        // URLs cannot.
        webSettings.setAllowFileAccess(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setGeolocationEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // This client replaces the plain WebViewClient set at the start of the method. It receives
        // the page's host so it knows which site it was created for.
        webView.setWebViewClient(new AdBlockWebViewClient(this,Uri.parse(url).getHost()));
        webView.loadUrl(url);

        webView.setWebChromeClient(new PermissionChromeClient(this));

        //allow all document to download
        if (!url.contains("pinterest.com")) {
            // Downloads go to DownloadStartListener for every URL except those containing the
            // listed host string; those URLs get no download listener from this method.
            webView.setDownloadListener(new DownloadStartListener(this));
        }

        //Initializing for select image
        webView.setWebChromeClient(new FileChooserChromeClient(this));
    }

    /**
     * Returns true only when an active network exists and reports itself connected. A missing
     * service, or any NullPointerException, gives false, and onCreate then shows the network
     * error.
     */
    public final boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } catch (NullPointerException e) {
            return false;
        }
    }

    /**
     * Swaps the WebView for the error layout, then sets the title, message, icon and button action
     * by type: "network", "page_error" or "safety". An unmatched type still shows the error
     * layout, with whatever text it already held. errorMessageText is used only by the page_error
     * and safety branches; the network branch logs pageLink alone.
     */
    public final void showLoadError(String iconLink,String pageLink,String type,String errorMessageText) {
        // If error layout is not VISIBLE change it to visible
        if (errorLayout.getVisibility() == View.GONE) {
            errorLayout.setVisibility(View.VISIBLE);
        }

        // If web view is VISIBLE change it to GONE
        if (webView.getVisibility() == View.VISIBLE) {
            webView.setVisibility(View.GONE);
        }


        // Check Network Issue if true change to error layout and orders
        if (type.equals("network")){
            // CHANGE ALL ERROR LAYOUT INFORMATIONS
            Bundle params = new Bundle();
            // All three branches log under the same event name, Webview_activity, and differ only
            // in the parameter key.
            params.putString("network_error", pageLink);
            analytics.logEvent("Webview_activity", params);
            errorTitle.setText(getString(R.string.connectionIssues));
            errorMessage.setText(getString(R.string.backToOldNetworkVersion));
            errorIcon.setImageResource(R.drawable.switchofff);

            // The retry listener receives this call's icon link and page link.
            retryButton.setOnClickListener(new NetworkRetryListener(this,iconLink,pageLink));

        } else if (type.equals("page_error")) {


            Bundle params = new Bundle();
            params.putString("page_error", errorMessageText + ": " + pageLink);
            analytics.logEvent("Webview_activity", params);
            Log.e("PAGE_ERROR",errorMessageText + ": " + pageLink);

            errorTitle.setText(getString(R.string.errorOccurred));
            errorMessage.setText(getString(R.string.updatePleaseWait));
            errorIcon.setImageResource(R.drawable.iwerror);

            retryButton.setOnClickListener(new PageErrorRetryListener(this,iconLink,pageLink,errorMessageText));

        }
        else if (type.equals("safety")) {


            Bundle params = new Bundle();
            params.putString("page_not_safe", errorMessageText + ": " + pageLink);
            analytics.logEvent("Webview_activity", params);
            Log.e("PAGE_ERROR",errorMessageText + ": " + pageLink);

            errorTitle.setText(getString(R.string.unsafeSiteTitle));
            errorMessage.setText(getString(R.string.unsafeSiteBody));
            errorIcon.setImageResource(R.drawable.iwerror);
            // Only this branch changes the button label; the other branches keep whatever label
            // the button currently has.
            retryButton.setText(getString(R.string.yesProceed));

            // Here the button acts through ButtonClickListener with code 3 rather than through a
            // retry listener.
            retryButton.setOnClickListener(new ButtonClickListener(this, 3));
        }
    }

    /**
     * Shows the loading and tip layouts, puts a random tip into tipText, and loads the app icon
     * with Glide when a link is given. English tips are used only when the default locale's
     * language is en. Every other language gets one of nine string resources, which resolve in the
     * app locale set in onCreate.
     */
    public final void showLoadingScreen(String appIconLink) {
        if (loadingLayout.getVisibility() == View.GONE) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
        if (tipLayout.getVisibility() == View.GONE) {
            tipLayout.setVisibility(View.VISIBLE);
        }

        String[] tips = {
                "Spinning violently around the y-axis...",
                "The architects are still drafting",
                "The bits are breeding",
                "We're building the buildings as fast as we can",
                "Would you prefer chicken, steak, or tofu?",
                "(Pay no attention to the man behind the curtain)",
                "...and enjoy the elevator music...",
                "Go ahead -- hold your breath!",
                "...at least you're not on hold...",
                "Hum something loud while others stare",
                "We're testing your patience",
                "It's still faster than you could draw it",
                "Just count to 10",
                "Why so serious?",
                "I feel like im supposed to be loading something. . .",
                "Don't break your screen yet!",
                "I swear it's almost done.",
                "Where did all the internets go",
                "Connecting Neurotoxin Storage Tank...",
                "Granting wishes...",
                "When nothing is going right, go left!!...",
                "I love my job only when I'm on vacation...",
                "i'm not lazy, I'm just relaxed!!",
                "Why are they called apartments if they are all stuck together?",
                "Life is Short – Talk Fast!!!!",
                "Whenever I find the key to success, someone changes the lock.",
                "Constructing additional pylons...",
                "We are not liable for any broken screens as a result of waiting.",
                "Hello IT, have you tried turning it off and on again?",
                "If you type Google into Google you can break the internet",
                "Well, this is embarrassing.",
                "If I’m not back in five minutes, just wait longer.",
                "Some days, you just can’t get rid of a bug!",
                "We’re going to need a bigger boat.",
                "Looking for sense of humour, please hold on.",
                "Reading Terms and Conditions for you.",
                "Digested cookies being baked again.",
                "Please wait while the intern refills his coffee.",
                "Let's hope it's worth the wait",
                "Loading funny message...",
                "What's under there?",
                "Mining some bitcoins...",
                "Downloading more RAM..",
                "Shovelling coal into the server",
                "Pushing pixels...",
                "How about this weather, eh?",
                "Building a wall...",
                "Everything in this universe is either a potato or not a potato",
                "The severity of your issue is always lower than you expected.",
                "You may call me Steve.",
                "You seem like a nice person...",
                "Work, work...",
                "Patience! This is difficult, you know...",
                "Two men walked into a bar; the third ducked...",
                "Sooooo... Have you seen my vacation photos yet?",
                "Sorry we are busy catching em' all, we're done soon",
                "Doing the heavy lifting",
                "We're working very Hard .... Really",
                "Loading awesomeness... Just a few more funny cat videos to go!",
                "Unleashing a team of highly trained monkeys to process your request...",
                "Hold on, we're juggling ones and zeros to create a digital masterpiece.",
                "Fun fact: The loading screen is jealous of your fast reflexes. It's catching up!",
                "The app is channeling its inner Zen master. Breathe in... breathe out... almost there!",
                "Need assistance? Contact us if you encounter any issues",
                "Help us improve! Send us your suggestions and ideas,",
                "Love our app? Show your support by sharing it on social media.",
                "Your feedback matters! Rate the app and help us improve your experience",
                "Enjoying the app? Share the love and tell your friends about it!",
                "Help us reach new heights! Share the app and be part of our success story",
                "Enjoying the features? Help us grow by sharing your experience with others!",
                "Twitter rebranded—now it's 'X.com.' New name, same tweets!",
                "Twitter’s rebranded to 'X.com'—guess it’s going through an 'X-istential' crisis!"
        };

        String[] translatedTips = {
                getString(R.string.translated_tip_1),
                getString(R.string.translated_tip_2),
                getString(R.string.translated_tip_3),
                getString(R.string.translated_tip_4),
                getString(R.string.translated_tip_5),
                getString(R.string.translated_tip_6),
                getString(R.string.translated_tip_7),
                getString(R.string.translated_tip_8),
                getString(R.string.translated_tip_9)
        };

        // nextInt(72) gives an index from 0 to 71, and nextInt(9) gives one from 0 to 8, matching
        // the nine translated entries. Both picks run on every call, although only one tip is
        // shown.
        int randomValue = new Random().nextInt(72);
        int randomTranslatedValue = new Random().nextInt(9);

        String randomTip =  tips[randomValue];
        String randomTranslatedTip = translatedTips[randomTranslatedValue];

        // Locale.getDefault reflects setAppLocale from onCreate. An unsupported device language
        // such as nl has already been replaced by en, so it shows an English tip.
        String currentLanguage = Locale.getDefault().getLanguage();

        if (currentLanguage.equals("en")) {
            tipText.setText(randomTip);
        } else  {
            tipText.setText(randomTranslatedTip);
        }


        // A null or empty link skips loading and leaves iconImage as it is. Otherwise the webicon
        // placeholder shows until Glide finishes loading the image.
        if (appIconLink != null && !appIconLink.equals("")) {
            // If app icon link does not equal null or empty, use Glide to load it
            Glide.with(this).load(appIconLink).placeholder(R.drawable.webicon).into(iconImage);
        }
    }



    /**
     * Sets the process default Locale and rewrites the base context's resource configuration, so
     * later getString calls resolve in that language. onCreate calls it before setContentView, so
     * the inflated layout uses those strings.
     */
    public final void setAppLocale(String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * Runs setup in a fixed order. The locale is set before layout inflation, and views are looked
     * up before any method that touches them. Preferences and analytics are ready before initAds,
     * showLoadingScreen or showLoadError use them.
     */
    @SuppressLint({"SourceLockedOrientationActivity", "SetJavaScriptEnabled"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        String defaultLanguage = java.util.Locale.getDefault().getLanguage();
        // Device languages outside this set fall back to en. For example, de stays de, while nl
        // becomes en.
        Set<String> supportedLanguages = new HashSet<>(Arrays.asList("fr", "en", "ar", "es", "de", "ru", "bn", "pt", "ja", "in", "hi", "tr", "fa", "it", "ro", "pl", "ms", "zh", "ko", "uk", "ur", "th", "hr", "el", "hu", "kk", "sr","sv","vi","jv","pa","fil","my","gu","km","mr","uz"));

        if (supportedLanguages.contains(defaultLanguage)) {
            setAppLocale(defaultLanguage);
        } else {
            setAppLocale("en");
        }

        setContentView(R.layout.activity_web_view);



        webView = findViewById(R.id.webview);
        tipText = findViewById(R.id.tips);
        iconImage = findViewById(R.id.iconImage);
        loadingLayout = findViewById(R.id.loadingLayout);
        tipLayout = findViewById(R.id.tipLayout);

        errorLayout = findViewById(R.id.errorLayout);
        errorTitle = findViewById(R.id.errorTitle);
        errorMessage = findViewById(R.id.errorMessage);
        retryButton = findViewById(R.id.retryButton);
        errorIcon = findViewById(R.id.errorIcon);
        adsCounterPrefs = getSharedPreferences("ADS_COUNTER",Context.MODE_PRIVATE);

        // GET CLICKS COUNT
        adClickCount = adsCounterPrefs.getInt("count",DEFAULT_VALUE);

        //Ads counter
        adsCounterEditor = adsCounterPrefs.edit();

        // A missing ExpireDate reads as -1, which is always earlier than now, so a new install
        // clears an empty counter. After a click, onAdClicked stores now plus 1840 minutes, about
        // 30 hours 40 minutes, and the first onCreate after that time wipes both the count and the
        // expiry.
        long expireDate = adsCounterPrefs.getLong("ExpireDate" , -1);

        if(expireDate < System.currentTimeMillis()){
            adsCounterEditor.clear();
            adsCounterEditor.apply();
        }

        //firebase
        analytics = FirebaseAnalytics.getInstance(this);

        //init first Start
        SharedPreferences firstStart = getSharedPreferences("prefs",Context.MODE_PRIVATE);

        //show Ads desicions
        boolean show = firstStart.getBoolean("firstStart",true);
        String logs;


        // The first launch only flips firstStart to false. Ads, the analytics event and the
        // delayed check start from the second launch on. The check is posted on adCheckHandler so
        // that onDestroy can cancel it.
        if (!show){
            logs = "That's not the first time show ads, boolean value: "+ false;
            // INIT ADS
            initAds();
            // CHECKS AFTER 15 MIN
            adCheckHandler.postDelayed(new WebViewTask(this,0), 900000);
            Bundle params = new Bundle();
            params.putString("ad_security_check", "launched");
            analytics.logEvent("Ad_security_request", params);
        }else{
            logs = "That's the first time don't show ads, boolean value: "+ true;

            SharedPreferences.Editor editor = firstStart.edit();
            editor.putBoolean("firstStart",false);
            editor.apply();
        }

        // set debugging logs
        Log.e("firstStart",logs);

        // On recreation the WebView is restored from the saved bundle instead of loading the
        // intent link again, so neither the loading screen nor the visit analytics run.
        if (savedInstanceState != null) {
            webViewState = savedInstanceState.getParcelable("web_view_state");
            webView.restoreState(webViewState);

        } else {
            // If there is no saved state, load the URL
            Bundle extras = getIntent().getExtras();
            // Without extras there is no link to show, so the activity opens MainActivity and
            // finishes.
            if (extras != null) {
                // Retrieve data from intent
                appLink = (String) extras.get("LINK");
                // These casts assume String extras; a value of another type under either key
                // throws ClassCastException.
                appIconLink = (String) extras.get("APP_ICON_LINK");

                // Send event to Firebase analytics
                Bundle params = new Bundle();
                params.putString("links", appLink);
                analytics.logEvent("Apps", params);

                // if Statement Check Network conncted TRUE OR FALSE
                // if True Load the Link
                showLoadingScreen(appIconLink);

                // The loading screen is shown first. When offline, it is hidden again and the
                // network error takes its place, receiving the link and icon for its retry
                // listener.
                if (isNetworkAvailable()) {
                    loadWebPage(appLink);
                }else {
                    loadingLayout.setVisibility(View.GONE);
                    showLoadError(appIconLink,appLink,"network","");
                }

            } else {
                // No extras received, go back to the main screen
                Log.e("Bundle to WebView","Bundle came null to WebView");
                safeStartActivity(this, new Intent(this, MainActivity.class));
                finish();
            }
        }

    }


    /**
     * Completes a file chooser request. A result is ignored when no callback is pending, and a
     * cancel sends null. On success it takes the camera path when the intent has no clip data and
     * no data string. Otherwise it takes every clip data URI, then a "data" Bitmap saved to
     * MediaStore, and finally the data string. Any other result code sends null and clears the
     * callback.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (null == filePathCallback) return;
        if(resultCode == RESULT_CANCELED) {
            filePathCallback.onReceiveValue(null);
            return;
        }
        if (resultCode == RESULT_OK) {

            Uri[] results = null;
            ClipData clipData = null;
            String filePath = null;

            //Check if response is a multiple
            try {
                // A null intent throws here. The catch sets clipData to null and filePath stays
                // null, so a pending camera path is used next.
                clipData = intent.getClipData();
                filePath = intent.getDataString();

            } catch (Exception e) {
                clipData = null;
            }
            // Example: a camera capture that returns an empty intent while cameraImagePath is set
            // yields one URI parsed from that path.
            if (clipData == null && filePath == null && cameraImagePath != null) {

                results = new Uri[]{Uri.parse(cameraImagePath)};
            } else {


                //Checking if response is single value or multiple
                if (clipData != null) {

                    //Multiple
                    final int numSelectedFiles = clipData.getItemCount();
                    // One URI per clip item; for example, three picked files give an array of
                    // length 3.
                    results = new Uri[numSelectedFiles];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        results[i] = clipData.getItemAt(i).getUri();
                    }

                } else {

                    Bitmap photo = null;


                    try {
                        // Any failure here, such as no extras or no "data" Bitmap, is swallowed,
                        // and filePath keeps the data string read above. A successful insert
                        // replaces it with the URI string MediaStore returns, and a null return
                        // leaves results null.
                        photo = (Bitmap) intent.getExtras().get("data");
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        photo.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                        filePath = MediaStore.Images.Media.insertImage(getContentResolver(), photo, null, null);
                    } catch (Exception e) {

                    }

                    //Single
                    results = filePath == null ? null : new Uri[]{Uri.parse(filePath)};

                }
            }

            // The callback is cleared after delivery, so a later result with no new request is
            // ignored.
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        } else {
            Uri[] results = null;
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    /**
     * Starts the intent from the given context after writing a log line, and ignores a null
     * intent. It is used when extras are missing and on the second back press.
     */
    public static void safeStartActivity(Context c, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        c.startActivity(intent);
    }


    /**
     * A successful MAX load resets the backoff, so the next failure waits 2 seconds again.
     */
    @Override
    public final void onAdLoaded(MaxAd ad)
    {
        // Reset retry attempt
        adLoadFailures = 0;
    }

    @Override
    public final void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
        // Interstitial ad failed to load
        // Retry with exponentially higher delays, up to a maximum delay of 64 seconds

        adLoadFailures++;

        // The delay is 2 to the power min(6, failures) seconds: 1 failure waits 2 s, 3 failures
        // wait 8 s, and 6 or more cap at 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, adLoadFailures ) ) );

        // new Handler() binds to the Looper of the thread delivering this callback. The posted
        // task gets code 2.
        new Handler().postDelayed( new WebViewTask(this,2), delayMillis );
    }

    @Override
    public final void onAdDisplayed(final MaxAd ad)
    {

        // Each displayed MAX ad logs an impression event tagged with the app version.
        Bundle params = new Bundle();
        params.putString("ad_impression_MAX", "App version :" + appVersion);
        analytics.logEvent("ad_impression_MAX", params);

    }

    @Override
    public final void onAdClicked(final MaxAd ad)
    {
        // The limit is reached on the second click. At a count of 2 the MAX interstitial is
        // destroyed, which matches the below-2 gate in initAds.
        adClickCount += 1;
        if (adClickCount >= 2) {
            maxInterstitialAd.destroy();
        }


        // The preferences and editor are fetched again rather than reused from the fields. The
        // count and expiry are written together in a single apply.
        adsCounterPrefs = getSharedPreferences("ADS_COUNTER",Context.MODE_PRIVATE);
        adsCounterEditor = adsCounterPrefs.edit();
        adsCounterEditor.putInt("count",adClickCount);

        // Each click moves the expiry to 1840 minutes from now, so the counter resets only after
        // that long passes with no further clicks.
        long expireDate = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(1840);
        adsCounterEditor.putLong("ExpireDate",expireDate);
        adsCounterEditor.apply();
        Log.e("AD_CLICKED","Ad clicked :" + adClickCount);
        Bundle params = new Bundle();
        params.putString("ad_click_MAX", "App version :" + appVersion);
        analytics.logEvent("ad_click_MAX", params);

    }

    @Override
    public final void onAdHidden(final MaxAd ad)
    {

        // Interstitial ad is hidden. Pre-load the next ad
        maxInterstitialAd.loadAd();

    }

    @Override
    public final void onAdDisplayFailed(final MaxAd ad, final MaxError error)
    {
        // Interstitial ad failed to display, load the next ad
        maxInterstitialAd.loadAd();
    }


    // Press back twice to leave
    @Override
    public final void onBackPressed() {

        // A first press steps the WebView back when it has history, calls initAds, sets
        // exitPending, shows a Snackbar and posts task code 1. A press while exitPending is true
        // destroys the WebView, opens MainActivity and finishes. super.onBackPressed also runs
        // after finish.
        if (exitPending) {

            // The WebView is destroyed before leaving, so nothing may use webView after this
            // branch.
            webView.destroy();

            safeStartActivity(this, new Intent(this, MainActivity.class));
            finish();
            super.onBackPressed(); // ...finish activity.
            return;
        }

        // first time
        if (webView != null && webView.canGoBack() ) {
            webView.goBack();
        }

        //ads initialize
        initAds();

        exitPending = true;

        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), getString(R.string.presToExit), Snackbar.LENGTH_SHORT);
        snackbar.show();

        // Task code 1 runs on the main thread 2000 ms after the first press.
        new Handler(Looper.getMainLooper()).postDelayed(new WebViewTask(this,1), 2000);




    }

    /**
     * Pending tasks on adCheckHandler are removed before super.onDestroy; passing null clears all
     * of its callbacks and messages.
     */
    @Override
    public final void onDestroy() {
        // The 15-minute ad check must not keep a closed screen alive.
        adCheckHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public final void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads the bundle that onSaveInstanceState nested under "web_view_state" and restores the
        // WebView from it. For a recreated activity, onCreate has already restored from the same
        // key.
        webViewState = savedInstanceState.getBundle("web_view_state");
        webView.restoreState(webViewState);
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        webViewState = new Bundle();
        // The WebView writes its state into a fresh Bundle, which is nested under "web_view_state"
        // for onCreate and onRestoreInstanceState to read back.
        webView.saveState(webViewState);
        outState.putBundle("web_view_state", webViewState);
    }


}
