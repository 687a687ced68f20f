/*
 * Robolectric tests that start WebView_activity from a link intent, idle the main looper, and then
 * drive its WebView through the shadow. They call the installed WebViewClient, WebChromeClient and
 * DownloadListener directly, answer dialogs, and read back views, loaded URLs and started intents.
 * Helpers build the intent, open the activity, look for visible text and click the newest dialog's
 * buttons. Tests share only the application context and the JVM default locale, which the @After
 * hook resets. Many checks work only because the looper is idled after a call, so posted work such
 * as dialogs, messages and delayed resets has run.
 */
package com.QuasaVan.all_in_one;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.*;
import android.content.res.Configuration;
import android.net.*;
import android.provider.MediaStore;
import android.view.*;
import android.webkit.*;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.QuasaVan.all_in_one.activities.WebView_activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    static final String PAGE = "https://www.example.com/";
    /**
     * Spelled out in full because it is compared with the permission array the activity requests
     * and granted to the application in the download test.
     */
    static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs after every test because loadingScreenShowsATipInTheUsersLanguage sets the default
     * locale to French, and that setting would otherwise carry into later tests.
     */
    @After
    public void resetLocale() {
        Locale.setDefault(Locale.US);
    }

    Intent link(String link) {
        return new Intent(context, WebView_activity.class).putExtra("LINK", link).putExtra("APP_ICON_LINK", link + "icon.png");
    }

    /**
     * setup() moves the activity through create, start and resume; idling afterwards runs whatever
     * it posted during start-up before a test looks at it.
     */
    WebView_activity open(String link) {
        WebView_activity activity = Robolectric.buildActivity(WebView_activity.class, link(link)).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Collects every view in the window whose text contains the given text, ignoring case, but
     * tests only the first match for being shown. A hidden earlier match therefore gives false
     * even if a later match is visible.
     */
    static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty() && found.get(0).isShown();
    }

    String text(int id) {
        return context.getString(id);
    }

    /**
     * Reads the text an AlertDialog puts in the framework's android.R.id.message view; a dialog
     * without that view makes getText throw a NullPointerException.
     */
    static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Idles first so a dialog posted by the preceding call exists, then clicks one of the
     * DialogInterface.BUTTON_* buttons and idles again so the click's work runs. Returns the
     * dialog so its message can still be read after it closes.
     */
    static AlertDialog click(int button) {
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    void assertError(WebView_activity a, int title, int message, int icon) {
        assertEquals(VISIBLE, a.errorLayout.getVisibility());
        assertEquals(text(title), a.errorTitle.getText().toString());
        assertEquals(text(message), a.errorMessage.getText().toString());
        assertEquals(icon, shadowOf(a.errorIcon.getDrawable()).getCreatedFromResId());
    }

    /**
     * Looks up translated_tip_1 to translated_tip_9 by name in the given context's resources, so a
     * context built for another locale yields that locale's texts. A name that is not defined
     * gives id 0, and getString then throws.
     */
    static Set<String> translatedTips(Context c) {
        Set<String> tips = new HashSet<>();
        for (int i = 1; i <= 9; i++) tips.add(c.getString(c.getResources().getIdentifier("translated_tip_" + i, "string", c.getPackageName())));
        return tips;
    }

    @Test
    public void loadsThePageWithItsSiteSettings() {
        // This host must get a desktop browser user agent, scrollbar fading switched off and a
        // download listener.
        WebView desktop = open("https://web.whatsapp.com/").webView;
        assertEquals("https://web.whatsapp.com/", shadowOf(desktop).getLastLoadedUrl());
        assertEquals("Mozilla/5.0 (Windows NT 6.1; WOW64; rv:40.0) Gecko/20100101 Firefox/70", desktop.getSettings().getUserAgentString());
        assertFalse(desktop.isScrollbarFadingEnabled());
        assertNotNull(shadowOf(desktop).getDownloadListener());

        WebView_activity activity = open(PAGE);
        WebView plain = activity.webView;
        assertEquals(PAGE, shadowOf(plain).getLastLoadedUrl());
        assertFalse(plain.getSettings().getUserAgentString().contains("Windows"));
        assertTrue(plain.isScrollbarFadingEnabled());
        assertEquals(VISIBLE, activity.loadingLayout.getVisibility());
        // Finishing the page through the installed client must hide the loading and tip screens
        // and leave the WebView shown.
        shadowOf(plain).getWebViewClient().onPageFinished(plain, PAGE);
        assertEquals(GONE, activity.loadingLayout.getVisibility());
        assertFalse(activity.tipLayout.isShown());
        assertTrue(plain.isShown());
        // This host must get no download listener at all.
        assertNull(shadowOf(open("https://www.pinterest.com/").webView).getDownloadListener());
    }

    @Test
    public void blocksAdHostsAndRoutesLinks() {
        WebView webView = open(PAGE).webView;
        WebViewClient client = shadowOf(webView).getWebViewClient();
        String[] url = {"https://pagead2.googlesyndication.com/pagead/show_ads.js"};
        // The proxy returns Uri.parse(url[0]) from whatever method is called, so changing url[0]
        // changes the URL the request reports.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url[0]));
        // An ad host must get a response with no data instead of null, because null from
        // shouldInterceptRequest lets the WebView fetch the resource itself.
        assertNull(client.shouldInterceptRequest(webView, request).getData());
        url[0] = "https://cdn.example.com/app.js";
        assertNull(client.shouldInterceptRequest(webView, request));

        assertTrue(client.shouldOverrideUrlLoading(webView, "intent://scan/#Intent;scheme=zxing;end"));
        assertFalse(client.shouldOverrideUrlLoading(webView, PAGE + "news"));
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://other.org/a"));
        assertEquals("https://other.org/a", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void loadingScreenShowsATipInTheUsersLanguage() {
        // In the US default locale the tip must be non-empty and not one of the translated texts.
        String tip = open(PAGE).tipText.getText().toString();
        assertFalse(tip.isEmpty() || translatedTips(context).contains(tip));

        // After the switch to French, the tip must be one of the French texts, which are read
        // through a context configured for French.
        Locale.setDefault(Locale.FRENCH);
        WebView_activity activity = open(PAGE);
        Configuration french = new Configuration();
        french.setLocale(Locale.FRENCH);
        Set<String> frenchTips = translatedTips(context.createConfigurationContext(french));
        assertTrue(frenchTips.contains(activity.tipText.getText().toString()));
        assertEquals(VISIBLE, activity.tipLayout.getVisibility());
    }

    @Test
    public void errorScreensShowTheirTextsAndButtonsWork() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // Clearing the active network info makes the device look offline; the original info is
        // kept so it can be restored below.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        WebView_activity activity = open(PAGE);
        WebView webView = activity.webView;
        assertError(activity, R.string.connectionIssues, R.string.backToOldNetworkVersion, R.drawable.switchofff);
        assertEquals(GONE, webView.getVisibility());
        // Retrying while still offline must keep the error screen and load nothing.
        activity.retryButton.performClick();
        assertEquals(VISIBLE, activity.errorLayout.getVisibility());
        assertNull(shadowOf(webView).getLastLoadedUrl());
        // Once a network is back, retrying hides the error, shows the tip and loads PAGE.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        activity.retryButton.performClick();
        assertEquals(GONE, activity.errorLayout.getVisibility());
        assertTrue(activity.tipLayout.isShown());
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        // A timeout gives the connection screen. Other codes, such as file not found, give the
        // general error screen and stop the loading screen, and retry reloads the failing URL,
        // PAGE + "missing".
        client.onReceivedError(webView, WebViewClient.ERROR_TIMEOUT, "timeout", PAGE);
        assertError(activity, R.string.connectionIssues, R.string.backToOldNetworkVersion, R.drawable.switchofff);
        client.onReceivedError(webView, WebViewClient.ERROR_FILE_NOT_FOUND, "not found", PAGE + "missing");
        assertError(activity, R.string.errorOccurred, R.string.updatePleaseWait, R.drawable.iwerror);
        assertEquals(GONE, activity.loadingLayout.getVisibility());
        activity.retryButton.performClick();
        assertEquals(GONE, activity.errorLayout.getVisibility());
        assertEquals(PAGE + "missing", shadowOf(webView).getLastLoadedUrl());

        // A phishing code gives the unsafe-site screen with a proceed label on the retry button;
        // clicking it loads PAGE and not the failing URL.
        client.onReceivedError(webView, WebViewClient.SAFE_BROWSING_THREAT_PHISHING, "phishing", PAGE + "missing");
        assertError(activity, R.string.unsafeSiteTitle, R.string.unsafeSiteBody, R.drawable.iwerror);
        assertEquals(text(R.string.yesProceed), activity.retryButton.getText().toString());
        activity.retryButton.performClick();
        assertEquals(GONE, activity.errorLayout.getVisibility());
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void downloadsWithPermissionAndAsksWithout() {
        WebView_activity activity = open(PAGE);
        DownloadListener listener = shadowOf(activity.webView).getDownloadListener();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
        String file = PAGE + "files/report.pdf", disposition = "attachment; filename=\"report.pdf\"";

        // Without the storage permission each start shows a dialog with the file_permission text.
        // Its negative button closes it, its positive button requests exactly
        // WRITE_EXTERNAL_STORAGE, and neither queues a download.
        listener.onDownloadStart(file, "agent", disposition, "application/pdf", 10);
        AlertDialog dialog = click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(text(R.string.file_permission), message(dialog));
        assertFalse(dialog.isShowing());
        listener.onDownloadStart(file, "agent", disposition, "application/pdf", 10);
        click(DialogInterface.BUTTON_POSITIVE);
        assertArrayEquals(new String[]{STORAGE}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertEquals(0, downloads.getRequestCount());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // With the permission granted, the request goes to the download manager for the file URL,
        // saved as report.pdf under Download, the name coming from the content disposition.
        listener.onDownloadStart(file, "agent", disposition, "application/pdf", 10);
        ShadowLooper.idleMainLooper();
        assertEquals(Uri.parse(file), shadowOf(downloads.getRequest(0)).getUri());
        assertTrue(shadowOf(downloads.getRequest(0)).getDestination().getPath().endsWith("/Download/report.pdf"));
        assertTrue(shows(activity, text(R.string.downloading)));

        // A blob: URL is not queued: the count stays at 1, and the link_issue text is expected
        // once the looper has been idled for one second.
        listener.onDownloadStart("blob:" + file, "agent", "", "application/pdf", 10);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(shows(activity, text(R.string.link_issue)));
        assertEquals(1, downloads.getRequestCount());
    }

    @Test
    public void webPermissionRequestAsksAndAnswersThePage() {
        WebChromeClient client = shadowOf(open(PAGE).webView).getWebChromeClient();
        String[] asked = {PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_AUDIO_CAPTURE};
        List<String> answers = new ArrayList<>();
        // The fake request records each grant or deny in answers, so the final check proves one
        // grant of the full resource list and then one deny.
        PermissionRequest request = new PermissionRequest() {
            public Uri getOrigin() { return Uri.parse(PAGE); }
            public String[] getResources() { return asked; }
            public void grant(String[] resources) { answers.add("grant " + Arrays.toString(resources)); }
            public void deny() { answers.add("deny"); }
        };
        client.onPermissionRequest(request);
        // The dialog message must list the requested resources one per line.
        assertTrue(message(click(DialogInterface.BUTTON_POSITIVE)).contains(asked[0] + "\n" + asked[1]));
        client.onPermissionRequest(request);
        click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("grant " + Arrays.toString(asked), "deny"), answers);
    }

    @Test
    public void fileRequestOpensTheChooserAndAnswersThePage() {
        WebView_activity activity = open(PAGE);
        List<Uri[]> answers = new ArrayList<>();
        Uri one = Uri.parse("content://media/picked/1"), two = Uri.parse("content://media/picked/2");
        Intent several = new Intent();
        several.setClipData(ClipData.newRawUri("files", one));
        several.getClipData().addItem(new ClipData.Item(two));
        // Four rounds: one data URI, clip data with two URIs, RESULT_OK with no data (the camera
        // photo), and a cancel.
        Intent[] results = {new Intent().setData(one), several, null, null};
        String photo = null;
        for (int i = 0; i < results.length; i++) {
            assertTrue(shadowOf(activity.webView).getWebChromeClient().onShowFileChooser(activity.webView, answers::add, null));
            Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
            // Each chooser's first initial intent must be a camera intent whose output is the
            // current cameraImagePath.
            Intent camera = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
            assertEquals(activity.cameraImagePath, camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString());
            // The path is kept from round three (i == 2) before its result is delivered, so the
            // expected answer is the path that chooser used.
            photo = i == 2 ? activity.cameraImagePath : photo;
            // Rounds 0 to 2 return RESULT_OK and round 3 RESULT_CANCELED, so answers must hold
            // one, then one and two, then the photo URI, then null.
            shadowOf(activity).receiveResult(chooser, i < 3 ? Activity.RESULT_OK : Activity.RESULT_CANCELED, results[i]);
        }
        assertArrayEquals(new Uri[]{one}, answers.get(0));
        assertArrayEquals(new Uri[]{one, two}, answers.get(1));
        assertArrayEquals(new Uri[]{Uri.parse(photo)}, answers.get(2));
        assertNull(answers.get(3));

        shadowOf(activity.webView).getWebChromeClient().onShowFileChooser(activity.webView, answers::add, null);
        activity.cameraImagePath = null; // no camera file could be made: OK with no data answers null
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertNull(answers.get(4));
        // The test has no assertion here; it passes only if this result, arriving with no callback
        // waiting, does not throw.
        activity.onActivityResult(1, Activity.RESULT_CANCELED, null); // no chooser open, as after recreation
    }

    @Test
    public void backGoesBackInHistoryAndTwiceReturnsHome() {
        WebView_activity activity = open(PAGE);
        // With two history entries the first back press goes back one step and shows the
        // presToExit text.
        shadowOf(activity.webView).pushEntryToHistory(PAGE);
        shadowOf(activity.webView).pushEntryToHistory(PAGE + "news");
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(PAGE, activity.webView.getUrl());
        assertTrue(shows(activity, text(R.string.presToExit)));
        // After two seconds of idling, a single press does not finish, so the exit window has run
        // out. The next press comes inside the new window and finishes the activity.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // Counting Ads_permission log lines before the final press lets the test prove that
        // leaving logs nothing under that tag.
        int adStarts = ShadowLog.getLogsForTag("Ads_permission").size();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(adStarts, ShadowLog.getLogsForTag("Ads_permission").size());
        // Leaving must also start MainActivity.
        assertEquals(".activities.MainActivity", shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName());
    }

    @Test
    public void pageSurvivesRecreation() {
        // recreate() destroys and rebuilds the activity with its saved state, so the new WebView
        // must come back at the last entry and still be able to go back.
        ActivityController<WebView_activity> controller = Robolectric.buildActivity(WebView_activity.class, link(PAGE)).setup();
        shadowOf(controller.get().webView).pushEntryToHistory(PAGE);
        shadowOf(controller.get().webView).pushEntryToHistory(PAGE + "news");
        controller.recreate();
        assertEquals(PAGE + "news", controller.get().webView.getUrl());
        assertTrue(controller.get().webView.canGoBack());
    }

    @Test
    public void withoutExtrasReturnsHome() {
        // Started without the extras, the activity must finish at once and start MainActivity
        // instead.
        WebView_activity activity = Robolectric.buildActivity(WebView_activity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(".activities.MainActivity", shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName());
    }
}
