/*
 * Blocks WebView resource requests whose URL contains any entry of a fixed list, and drives the
 * activity's loading screen, web view and error page as pages load. onPageStarted shows the
 * loading layout and onPageFinished hides it and shows the web view. Clicked links stay in the
 * view only when their host equals the stored host; app-scheme links are stopped. Listed error
 * codes hide the loading layout and the tip, then pass an error kind to the activity's
 * showLoadError. Every callback reads or writes fields of the activity passed in, so those views
 * must exist before this client is attached.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.QuasaVan.all_in_one.activities.WebView_activity;

// Ads blocker web view client
public final class AdBlockWebViewClient extends WebViewClient{

    /**
     * Activity whose loadingLayout, webView, tipLayout, appIconLink and showLoadError the
     * callbacks use; it is fixed at construction.
     */
    public final WebView_activity activity;

    public final String host;

    public AdBlockWebViewClient(WebView_activity activity,String host) {
        this.activity = activity;
        this.host = host;
    }

    public final String[] adDomains = new String[]{
            "flashtalking.com","adform.com","extremereach.com"
            ,"sizmek.com","innovid.com","advertising.com","doubleclick.net","googleadservices.com"
            ,"googlesyndication.com","ads.yandex.com","ads.com","adriver.ru","ads.betweendigital.com"
            ,"adservice.google.com","pagead2.googlesyndication.com","kevel.com","exads.com","adwist.net"
            ,"bizpages.org","pubmatic.com","hitapps.com","adlane.info","digitaltarget.ru","bidderstack.com"
            ,"rutarget.ru","solta-sync.rutarget.ru","openx.com","adserver.com","sizmek.com","cityads.com"
            ,"adcorn.ru","hybrid.ai","ohmy.bid","sape.ru","ssp-rtb.sape.ru","madnet.ru","epicstars.com"
            ,"mplace.me","socialmart.ru","consenta.ru","i-vengo.com","vengo.com","elfir.io","consenta.ru"
            ,"advarkads.com","alladvertising.ru","getbrand.ru","getbrand.com","aidata.io","counter.yadro.ru"
            ,"yadro.ru","mts.ru","vma.mts.ru","kimberlite.io","uuidksinc.net","whiteboxdigital.ru"
            ,"px.adhigh.net","adhigh.net","csp.yandex.net","360yield.com","new-programmatic.com"
            ,"acint.net","googletagmanager.com","an.yandex.ru","adsterra.com","direct.yandex.com"
            ,"partner.yandex.com","yandex.com/adv","yandex.ru/adv","yandex.ru/ads","ads.yandex.ru"
            ,"adfox.yandex.ru","adfox.ru","avto.ru","yandex.direct","direct.yandex.ru"
            ,"audience.yandex.ru","business.yandex.ru","mc.yandex.com/metrika","flerap.com"
            ,"fleraprt.com","rausougo.net","bytogeticr.com","rtmark.net","unwoobater.com"
            ,"tgcwvjojdjo.com","eegamaub.net","propeller-tracking.com","rtmark.net","datatechone.com"
            ,"refpamjeql.top","traincdn.com","oskxmctisnu.com","soundcloud.com","deezer.com"
            ,"spotify.com","pornhub.com","xnxx.com","xvideos.com","youporn.com","redtube.com"
            ,"tube8.com","xhamster.com","spankbang.com","empflix.com","brazzers.com","naughtyamerica.com"
            ,"chaturbate.com","livejasmin.com","cam4.com","myfreecams.com","liveprivates.com"
            ,"cams.com","imlive.com","camster.com","bongacams.com","stripchat.com","ashemaletube.com"
            ,"xnxx2.com","youjizz.com","tubegalore.com","spankwire.com","fapdu.com","perfectgirls.net"
            ,"lobstertube.com","eporner.com","fantasti.cc"};

    /**
     * Runs for each resource the page requests, not only for top-level pages, so every image,
     * script and frame URL passes through this check.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

        // The full string, with scheme, path and query, is searched, so a listed entry anywhere in
        // the URL blocks it.
        String url = request.getUrl().toString();
        // Check if URL contains any domain from the list to block
        for(String domain : this.adDomains) if (url.contains(domain)) {
            // Return an empty WebResourceResponse to block the ad
            return new WebResourceResponse(null, null,null);
        }

        // The default result lets the WebView fetch the resource itself.
        return super.shouldInterceptRequest(view, request);
    }

    /**
     * Leaves the loading layout hidden and the page shown; onPageStarted is the step that shows
     * the loading layout again.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        // Hide the ad loading layout when page loaded successfully
        activity.loadingLayout.setVisibility(View.GONE);

        // Show the page when its loaded successfully
        activity.webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The super call runs first, then the loading layout is shown for the new page.
        super.onPageStarted(view, url, favicon);
        // Show the ad loading page untill its loaded related link page
        activity.loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // Links that would open another app from the web view are not loaded
        if(url.startsWith("meli://")
                ||url.startsWith("aliexpress://")
                || url.startsWith("banggood://")
                || url.startsWith("fb://")
                || url.startsWith("enalibaba://")
                || url.startsWith("intent://")
                || url.startsWith("market://")) {

            // Don't load clicked URL
            activity.webView.stopLoading();

        }else {
            // get the link host from the url
            String pageHost = Uri.parse(url).getHost();

            // getHost gives null for links with no authority part, such as "mailto:" links; those
            // skip the first branch and go to loadUrl.
            if (pageHost != null && pageHost.equals(host)) {

                // Let the web view load links from the opened site itself
                return false;

            } else {

                // Load the URL
                view.loadUrl(url);
            }
            // True here because loadUrl has already started the load, so the WebView must not load
            // the link a second time.
            return true;
        }
        // Reached only by the app-scheme branch; true keeps the WebView from trying to load a
        // scheme it cannot open.
        return true;
    }

    /**
     * The three groups of cases differ only in the kind string passed to showLoadError: "safety",
     * "page_error" or "network". Codes not listed fall through the switch and change nothing on
     * screen.
     */
    @Override
    public void onReceivedError(WebView view, int code, String description, String failingUrl) {
        switch (code){
            case WebViewClient.SAFE_BROWSING_THREAT_BILLING:
            case WebViewClient.SAFE_BROWSING_THREAT_MALWARE:
            case WebViewClient.SAFE_BROWSING_THREAT_PHISHING:
            case WebViewClient.SAFE_BROWSING_THREAT_UNKNOWN:
            case WebViewClient.SAFE_BROWSING_THREAT_UNWANTED_SOFTWARE:
            // Safe-browsing threats and unsafe resources all map to the "safety" kind.
            case WebViewClient.ERROR_UNSAFE_RESOURCE:

                // Hide the loading layout
                activity.loadingLayout.setVisibility(View.GONE);

                // The error page gets the app icon link, the failing URL, the kind and the
                // platform's description text.
                activity.showLoadError(activity.appIconLink, failingUrl, "safety", description);

                // Remove the tip link after loading the error page
                activity.tipLayout.setVisibility(View.GONE);

                // Logged at error level with the failing link, so each failed load can be traced
                // in the log.
                Log.e("page_error_message", description + ", link: " + failingUrl);

                break;

            case WebViewClient.ERROR_IO:
            case WebViewClient.ERROR_FILE_NOT_FOUND:
            case WebViewClient.ERROR_FILE:
            case WebViewClient.ERROR_REDIRECT_LOOP:
            case WebViewClient.ERROR_UNSUPPORTED_SCHEME:
            case WebViewClient.ERROR_FAILED_SSL_HANDSHAKE:
            // Local, file, redirect, scheme, SSL handshake and unknown failures all share the
            // "page_error" kind.
            case WebViewClient.ERROR_UNKNOWN:

                // Hide the loading layout
                activity.loadingLayout.setVisibility(View.GONE);

                activity.showLoadError(activity.appIconLink, failingUrl, "page_error", description);

                // Remove the tip link after loading the error page
                activity.tipLayout.setVisibility(View.GONE);

                Log.e("page_error_message", description + ", link: " + failingUrl);

                break;


            // Timeouts and connection failures are reported with the "network" kind.
            case WebViewClient.ERROR_TIMEOUT:
            case WebViewClient.ERROR_CONNECT:

                // Hide the loading layout
                activity.loadingLayout.setVisibility(View.GONE);

                activity.showLoadError(activity.appIconLink, failingUrl, "network", description);

                // Remove the tip link after loading the error page
                activity.tipLayout.setVisibility(View.GONE);

                Log.e("page_error_message", description + ", link: " + failingUrl);

                break;


        }
    }
}
