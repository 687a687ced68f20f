/*
 * Runs the home screen: it forces the UI language to a supported locale, starts a
 * consent-information refresh in the background, checks for app updates, greets the user by time
 * of day, and fills two lists for a country code. The country code comes from the launching
 * intent's extras or, when there are none, from the value saved in the "USER_DATA" preferences,
 * and every intent-supplied code is saved back there. Order matters in onCreate: the locale is set
 * before the layout is inflated, and views are looked up before loadAppsForCountry attaches
 * adapters to them. loadConsentForm wires the consent components and shows the form; onBackPressed
 * needs two presses to exit, using the backPressedOnce field as state between presses.
 */
package com.QuasaVan.all_in_one.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.transition.Fade;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.behavior.DispatchRunnable;
import app.callbacks.ConsentFormListener;
import app.callbacks.MainClickListener;
import app.callbacks.PermissionDialogListener;
import app.consent.ConsentComponent;
import app.consent.ConsentStore;
import app.consent.DelegateProvider;
import app.consent.FormBuilder;
import app.consent.FormCoordinator;
import app.consent.FormData;
import app.consent.FormError;
import app.consent.FormFactory;
import app.consent.FormLoader;
import app.consent.FormLoaderSource;
import app.consent.FormPresenter;
import app.consent.Provider;
import app.consent.Reporter;
import app.errors.ConsentErrorCallback;
import app.explore.ItemAdapter;
import app.explore.ServiceLinksAdapter;
import app.inject.InstanceHolder;
import app.errors.ConsentFormErrorCallback;
import app.model.AppEntry;
import app.model.CategoryItem;
import app.tasks.ResumeListener;

import com.QuasaVan.all_in_one.R;
import consent.ConsentRequestParameters;
import consent.ConsentInfoUpdateTask;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.Executor;

/**
 * Activity whose fields are public, so the listener and runnable classes that receive this
 * activity can read and change them.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Mode value handed to MainClickListener for the subtitle view; the search and menu buttons
     * use modes 1 and 2.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Filled in onCreate with a single permission, which the grant check reads at index 0.
     */
    public String[] permissionList;
    /**
     * Captured when the activity object is constructed, before onCreate may change the default
     * locale, so it keeps the device language even when the UI falls back to English;
     * loadAppsForCountry reads this field.
     */
    public final String languageCode = Locale.getDefault().getLanguage();
    /**
     * Either the "COUNTRY_ID" intent extra or the stored "LAST_COUNTRY_ID"; the stored lookup
     * defaults to the empty string, which matches none of the country-specific branches.
     */
    public String lastCountryId;
    public TextView greetingView;
    public TextView subtitleView;
    public RecyclerView appsRecycler;
    public RecyclerView toolsRecycler;
    public ImageButton menuButton;
    public ImageButton searchButton;
    /**
     * Assigned only inside the API-level check in onCreate, so it stays null on older devices.
     */
    public ConsentStore consentManager;
    /**
     * Both lists are appended to by loadAppsForCountry and handed by reference to their adapters.
     */
    public final ArrayList<AppEntry> appList = new ArrayList<>();
    public final ArrayList<CategoryItem> toolList = new ArrayList<>();
    public SharedPreferences userPrefs;
    /**
     * Only created when the intent carries extras; the other path reads preferences without an
     * editor.
     */
    public SharedPreferences.Editor prefsEditor;
    public FirebaseAnalytics analytics;
    public AppUpdateManager appUpdateManager;
    /**
     * Set to true by the first back press; a second press while it is still true exits the app.
     */
    public Boolean backPressedOnce = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the current default language; any code outside the supported list falls back to
        // English, e.g. a device set to "nl" gets "en" resources.
        String languageCode = Locale.getDefault().getLanguage();
        if (languageCode.equals("fr") || languageCode.equals("en") || languageCode.equals("ar") || languageCode.equals("es") || languageCode.equals("de") || languageCode.equals("ru") || languageCode.equals("bn") || languageCode.equals("pt") || languageCode.equals("ja") || languageCode.equals("in") || languageCode.equals("hi") || languageCode.equals("tr") || languageCode.equals("fa") || languageCode.equals("it") || languageCode.equals("ro") || languageCode.equals("pl") || languageCode.equals("ms") || languageCode.equals("zh") || languageCode.equals("ko") || languageCode.equals("uk") || languageCode.equals("ur") || languageCode.equals("th") || languageCode.equals("hr") || languageCode.equals("el") || languageCode.equals("hu") || languageCode.equals("kk") || languageCode.equals("sr") || languageCode.equals("sv") || languageCode.equals("vi") || languageCode.equals("jv") || languageCode.equals("pa") || languageCode.equals("fil") || languageCode.equals("my") || languageCode.equals("gu") || languageCode.equals("km") || languageCode.equals("mr") || languageCode.equals("uz")) {
            setAppLocale(languageCode);
        } else {
            setAppLocale("en");
        }
        // Inflated only after setAppLocale has updated the resources, so strings in the layout
        // load in the chosen language.
        setContentView(R.layout.activity_main);
        // Build.VERSION_CODES.M is API 23, so the consent refresh runs only on API 24 and above.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // Request a consent information update on the component's executor
            ConsentRequestParameters paramsBuilder = new ConsentRequestParameters(5);
            // The under-age tag is set on the first parameters object before it is passed to build
            // the object used in the request.
            paramsBuilder.tagForUnderAgeOfConsent = false;
            ConsentRequestParameters requestParams = new ConsentRequestParameters(paramsBuilder);
            // The store comes from the component's provider and is kept in consentManager so later
            // code can reach the same instance.
            ConsentStore store = (ConsentStore) ((Provider) ConsentComponent.from(this).consentStore).get();
            consentManager = store;
            ConsentFormListener successListener = new ConsentFormListener(this);
            ConsentErrorCallback failureListener = new ConsentErrorCallback(8);
            // The update flag is set under the store's own lock and before the task is queued, so
            // it is already true when the task runs.
            synchronized (store.lock) {
                store.updateRequested = true;
            }
            ConsentComponent storeComponent = store.component;
            // The task carries the component, this activity, the request parameters and both
            // callbacks, and runs on the component's executor rather than the main thread.
            ConsentInfoUpdateTask updateTask = new ConsentInfoUpdateTask(storeComponent, this, requestParams, successListener, failureListener, 3);
            ((Executor) storeComponent.executor).execute(updateTask);
        }
        // Analytics, preferences and the update manager are created here, before any code below or
        // in onResume uses them.
        analytics = FirebaseAnalytics.getInstance(this);
        userPrefs = this.getSharedPreferences("USER_DATA", Context.MODE_PRIVATE);
        appUpdateManager = AppUpdateManagerFactory.create(this);
        // The update-info result is delivered to a ConsentFormListener bound to this activity;
        // onResume repeats the query with a different listener.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new ConsentFormListener(this));
        greetingView = findViewById(R.id.main_greating);
        menuButton = findViewById(R.id.main_menu_button);
        searchButton = findViewById(R.id.main_settings_button);
        appsRecycler = findViewById(R.id.main_apps_recyclerv);
        toolsRecycler = findViewById(R.id.main_services_recyclerv);
        subtitleView = findViewById(R.id.main_gethelp);
        Fade fade = new Fade();
        getWindow().setEnterTransition(fade);
        getWindow().setExitTransition(fade);
        // Excluding the status bar, navigation bar and top bar container keeps them still while
        // the rest of the window fades in and out.
        fade.excludeTarget(android.R.id.statusBarBackground, true);
        fade.excludeTarget(android.R.id.navigationBarBackground, true);
        fade.excludeTarget(R.id.topAppBarContainer, true);
        // HOUR_OF_DAY runs 0 to 23 and the four ranges cover it without overlap, so exactly one
        // greeting is set; e.g. 14 falls in 12–17 and shows the second string, and 3 falls in 0–4
        // and shows the fourth.
        int timeOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (timeOfDay >= 5 && timeOfDay < 12) {
            greetingView.setText(getString(R.string.txt_greating_first_time));
        } else if (timeOfDay >= 12 && timeOfDay < 18) {
            greetingView.setText(getString(R.string.txt_greating_second_time));
        } else if (timeOfDay >= 18 && timeOfDay <= 23) {
            greetingView.setText(getString(R.string.txt_greating_third_time));
        } else if (timeOfDay >= 0 && timeOfDay < 5) {
            greetingView.setText(getString(R.string.txt_greating_fourth_time));
        }
        subtitleView.setOnClickListener(new MainClickListener(this, DEFAULT_FLAG));
        Bundle receivedBundle = getIntent().getExtras();
        // Any extras bundle selects this branch, and the id read from it is stored as
        // LAST_COUNTRY_ID so a later launch without extras shows the same country.
        if (receivedBundle != null) {
            lastCountryId = (String) receivedBundle.get("COUNTRY_ID");
            loadAppsForCountry(lastCountryId);
            prefsEditor = userPrefs.edit();
            prefsEditor.putString("LAST_COUNTRY_ID", lastCountryId);
            // apply() writes the preference asynchronously, so onCreate does not wait on disk.
            prefsEditor.apply();
        } else {
            lastCountryId = userPrefs.getString("LAST_COUNTRY_ID", "");
            loadAppsForCountry(lastCountryId);
        }
        // The same listener class serves three views, told apart by the mode number passed with
        // the activity.
        searchButton.setOnClickListener(new MainClickListener(this, 1));   //Search click listener
        menuButton.setOnClickListener(new MainClickListener(this, 2));    //Menu click listener
        permissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The dialog appears only when the permission is not yet granted and the PERMISSION_DIALOG
        // preference is still true; it defaults to true, so a first launch without the grant
        // always asks.
        if (ContextCompat.checkSelfPermission(this, permissionList[0]) != PackageManager.PERMISSION_GRANTED && userPrefs.getBoolean("PERMISSION_DIALOG", true)) {
            // Positive and negative buttons both use PermissionDialogListener with modes 0 and 1,
            // which decide what each choice does.
            AlertDialog.Builder permissionDialog = new AlertDialog.Builder(this);
            permissionDialog.setTitle(getString(R.string.dialog_permission_title)).setMessage(getString(R.string.dialog_permission_msg)).setPositiveButton(
                    getString(R.string.dialog_permission_position_btn), new PermissionDialogListener(this, 0)
            ).setNegativeButton(getString(R.string.dialog_permission_negative_btn), new PermissionDialogListener(this, 1)).create().show();
        }
    }
    //load language
    public final void setAppLocale(String localeCode) {
        // Sets both the process default locale and the base context's resource configuration, so
        // later getString calls and inflated layouts use this language.
        Locale locale = new Locale(localeCode);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // The new Configuration carries only the locale, and updateConfiguration applies it to the
        // base context's resources together with the current display metrics.
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * Builds and shows the consent form from the component's providers, reporting the outcome to a
     * ConsentFormListener on success or a ConsentFormErrorCallback on failure.
     */
    public final void loadConsentForm() {
        ConsentFormListener successListener = new ConsentFormListener(this);
        ConsentFormErrorCallback failureListener = new ConsentFormErrorCallback(8);
        FormCoordinator coordinator = (FormCoordinator) ((Provider) ConsentComponent.from(this).formCoordinator).get();
        // Must run on the main thread; the check throws before the pending form is read or any
        // form object is built.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        FormData formData = (FormData) coordinator.pendingForm.get();
        // With no pending form the failure callback receives an error with code 3 and this
        // message, and no exception is thrown.
        if (formData == null) {
            failureListener.onConsentFormLoadFailure(new FormError(3, "No available form can be built.").toFormError());
        } else {
            FormFactory factory = (FormFactory) coordinator.factoryProvider.get();
            ConsentComponent component = factory.component;
            InstanceHolder applicationHolder = (InstanceHolder) component.application;
            // The form source wraps the component's application holder and is shared by the
            // builder, presenter and loader source built below.
            Provider formSource = Provider.of(new DelegateProvider(applicationHolder, 2));
            InstanceHolder formHolder = new InstanceHolder(formData);
            // Created empty and handed to the builder first; it is bound only after the loader
            // provider exists, because that provider needs the presenter, which needs the builder.
            DelegateProvider loaderDelegate = new DelegateProvider();
            InstanceHolder builderApplication = (InstanceHolder) component.application;
            Provider presenterSource = (Provider) component.presenterSource;
            Reporter reporter = (Reporter) component.reporter;
            Provider executorSource = (Provider) component.executor;
            FormBuilder builder = new FormBuilder(builderApplication, formSource, presenterSource, reporter, loaderDelegate, executorSource);
            FormPresenter presenter = new FormPresenter(formSource, builder);
            // The loader source receives the application, the component's loader source, the form
            // source, the executor source, the pending form data and the presenter.
            Provider loaderProvider = Provider.of(new FormLoaderSource(builderApplication, (Provider) component.loaderSource, formSource, executorSource, formHolder, presenter));
            // The loader delegate may only be bound once
            if (loaderDelegate.delegate != null) {
                throw new IllegalStateException();
            }
            // Binding the loader provider here is what lets the get() below, and the builder
            // holding this delegate, reach a FormLoader.
            loaderDelegate.delegate = loaderProvider;
            ((FormLoader) loaderDelegate.get()).load(successListener, failureListener);
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode != RESULT_OK) {
                Log.e("UPDATE_FAILED", "Update flow failed! Result code: " + resultCode);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Second press: finishAffinity closes this activity and those below it in the same task,
        // then the default back handling runs.
        if (backPressedOnce) {
            finishAffinity();
            super.onBackPressed();
            return;
        }
        backPressedOnce = true;
        // First press: a short snackbar is shown, and a DispatchRunnable bound to this activity is
        // posted to run on the main looper 2000 ms later.
        Snackbar.make(findViewById(android.R.id.content), getString(R.string.txt_exit_btn_label), Snackbar.LENGTH_SHORT).show();
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 9), 2000);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Queries update info again on every resume, including the first one right after onCreate,
        // so each return to the screen gets a fresh check.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new ResumeListener(this, 13));
    }

    /**
     * Appends the fixed entries, then entries chosen by device language and country code, shuffles
     * them, and attaches both adapters; it expects the recycler fields to be set already and a
     * non-empty or empty country code.
     */
    public final void loadAppsForCountry(String countryCode) {
        // Each entry takes a display label followed by three URL strings, passed straight to
        // AppEntry without checks.
        appList.add(new AppEntry("Quran", "https://quran.com/", "https://play-lh.googleusercontent.com/i_SLShipDKRFUh_VO81Vfk-ixnr6_5iA5D55wW2tSVZgal6R87tSXgjgsxIV_cPyCuo", "https://nooracademy.com/wp-content/uploads/2021/09/How-Many-Pages-Are-In-The-Quran.webp"));
        appList.add(new AppEntry("Islam", "https://www.islamweb.net/", "https://play-lh.googleusercontent.com/DxcLEFrmUN4ZJTMJ20ViVkYi5VfCuFnaWyni17E73-eXmSAkYW96fsupLi9vrkLNY3Qi", "https://images.rawpixel.com/image_800/cHJpdmF0ZS9sci9pbWFnZXMvd2Vic2l0ZS8yMDIzLTEyL3Jhd3BpeGVsb2ZmaWNlM19waG90b19vZl9tdXNsaW1fbWFuX3ByYXlpbmdfaW5zaWRlX3RoZV9tb3NxdWVfOTdhYTUzN2UtMzUzMi00ZDJmLThiZDMtZDI5YWE5YzY4ODM0XzEuanBn.jpg"));
        appList.add(new AppEntry("Google Maps", "https://www.google.com/maps/", "https://play-lh.googleusercontent.com/Kf8WTct65hFJxBUDm5E-EpYsiDoLQiGGbnuyP6HBNax43YShXti9THPon1YKB6zPYpA", "https://storage.googleapis.com/gweb-uniblog-publish-prod/images/1._Intro_Image.max-1300x1300.png"));
        appList.add(new AppEntry("Netflix", "https://www.netflix.com/", "https://play-lh.googleusercontent.com/TBRwjS_qfJCSj1m7zZB93FnpJM5fSpMA_wUlFDLxWAb45T9RmwBvQd5cWR5viJJOhkI", "https://www.cine-tales.com/wp-content/uploads/Netflix.jpg"));
        appList.add(new AppEntry("Nike", "https://www.nike.com/", "https://play-lh.googleusercontent.com/eLqKK4MkDoXXbD_F3A_2rs-othxTESxbocvyOGyhAmbNCydgnYKczItIY2-HLYJmhr6Q", "https://play-lh.googleusercontent.com/ndPikQsxmbeXodD3fkuPXZ_k_zRw2Toz08Eixr8u4cVNiKzaReflX9Uuq__CFDK3Dig=w526-h296-rw"));
        appList.add(new AppEntry("Reddit", "https://www.reddit.com/", "https://play-lh.googleusercontent.com/tBYNKAIggbNaD-EtJeQ5i0tfs-Z8gQ18iVag66e2LeF8Y73izprECCIKH4DhYUIjxw", "https://www.redditinc.com/assets/images/blog/extra-life-2017-banner.png"));
        appList.add(new AppEntry("Twitch", "https://www.twitch.tv/", "https://play-lh.googleusercontent.com/QLQzL-MXtxKEDlbhrQCDw-REiDsA9glUH4m16syfar_KVLRXlzOhN7tmAceiPerv4Jg", "https://www.creatopy.com/blog/wp-content/uploads/2018/10/Twitch-Social-Media-Image-Size.jpg"));
        appList.add(new AppEntry("Discord", "https://discord.com/login", "https://play-lh.googleusercontent.com/fbrWR4LbtB_1Ulgz3_rw8bY3tx_zPU7A9ZOB5WYG_QmqOUUjA6JEzE_20GA4YBDWMx4", "https://media.distractify.com/brand-img/UiWjrc8vl/0x0/discord-1654295748816.jpg"));
        appList.add(new AppEntry("Pinterest", "https://www.pinterest.com/", "https://play-lh.googleusercontent.com/dVsv8Hc4TOUeLFAahxR8KANg22W9dj2jBsTW1VHv3CV-5NCZjP9D9i2j5IpfVx2NTB8", "https://i.pinimg.com/originals/6e/98/6d/6e986d97686df70de096581f85cb924a.png"));
        appList.add(new AppEntry("Youtube", "https://www.youtube.com/", "https://play-lh.googleusercontent.com/lMoItBgdPPVDJsNOVtP26EKHePkwBg-PkuY9NOrc-fumRtTFP4XhpUNk_22syN4Datc", "https://mir-s3-cdn-cf.behance.net/project_modules/fs/037b3d97103975.5ebd5983b2f9e.png"));
        appList.add(new AppEntry("X (Twitter)", "https://twitter.com/", "https://play-lh.googleusercontent.com/A-Rnrh0J7iKmABskTonqFAANRLGTGUg_nuE4PEMYwJavL3nPt5uWsU2WO_DSgV_mOOM=w240-h480-rw", "https://deadline.com/wp-content/uploads/2023/07/x-twitter-logo.jpg"));
        appList.add(new AppEntry("Tiktok", "https://www.tiktok.com/", "https://play-lh.googleusercontent.com/z5nin1RdQ4UZhv6fa1FNG7VE33imGqPgC4kKZIUjgf_up7E-Pj3AaojlMPwNNXaeGA", "https://cdn.vox-cdn.com/thumbor/Bj8DdRIh-WJCXCcgBxF5y4L7SME=/0x0:2040x1360/2040x1360/filters:focal(1020x680:1021x681)/cdn.vox-cdn.com/uploads/chorus_asset/file/23951405/STK051_VRG_Illo_N_Barclay_7_tiktok.jpg"));

        //football broadcasting apps
        appList.add(new AppEntry("OneFootball", "https://onefootball.com/", "https://play-lh.googleusercontent.com/mXog2BuRhYPqKITgx29PpfjFoqAESP3PXF96dc0UEQPz4CxD35xL3cyfw-OECqA2baiR", "https://www.arunfoot.com/wp-content/uploads/2021/03/OneFootball.png"));
        //contact apps
        appList.add(new AppEntry("Messenger", "https://www.messenger.com/", "https://play-lh.googleusercontent.com/ldcQMpP7OaVmglCF6kGas9cY_K0PsJzSSosx2saw9KF1m3RHaEXpH_9mwBWaYnkmctk", "https://play-lh.googleusercontent.com/EXptjGHzrgdI6AABXGstAQV4s0WPgOpvrzCMDE8Knzhs3_yV3DaOUV26IZxlhx31gA"));
        appList.add(new AppEntry("Telegram", "https://web.telegram.org/", "https://play-lh.googleusercontent.com/ZU9cSsyIJZo6Oy7HTHiEPwZg0m2Crep-d5ZrfajqtsH-qgUXSqKpNA2FpPDTn-7qA5Q", "https://play-lh.googleusercontent.com/pgiel6OzR01do2sPxONlteJ5_GAwD6W-JpiF98hdns3XinShKZkziUd1B8sG-8qa"));
        //sports apps
        appList.add(new AppEntry("beIN SPORTS", "https://www.beinsports.com/", "https://play-lh.googleusercontent.com/jBDZq3aBmCXuvtuJHEasqsdYPRxMBGzYmEha4dMlgoIk19Zlh6BGQC08Zt6Ifrmzhg", "https://m.media-amazon.com/images/M/MV5BN2E3OWQ3YjQtNWZkMS00M2Q2LWFiYWYtMjQzYzYzMzBlNGEwXkEyXkFqcGdeQXVyMTEzMTI1Mjk3._V1_.jpg"));
        //travel trips apps
        appList.add(new AppEntry("Booking.com", "https://www.booking.com/", "https://play-lh.googleusercontent.com/eJuvWSnbPwEWAQCYwl8i9nPJXRzTv94JSYGGrKIu0qeuG_5wgYtb982-2F_jOGtIytY", "https://pool.img.aptoide.com/sampleuser/02ebbf2363b541ea4c4ed54e0c8d4171.png"));
        //shopping apps
        appList.add(new AppEntry("AliExpress", "https://www.aliexpress.com/", "https://play-lh.googleusercontent.com/KpdUynlDrYAcy_UHldmmKSgOMSRiwdJZNFNv8aNSiioCQ9miZxO4MVHIrYmdvWuSBOlo", "https://alitools.io/en/blog/wp-content/uploads/2021/10/image23.jpg"));
        //finance apps
        appList.add(new AppEntry("Yahoo Finance", "https://finance.yahoo.com/", "https://s.yimg.com/cv/apiv2/hkmedia/Financeapp_icon_new.png", "https://play-lh.googleusercontent.com/5kpgahdvcoEkIv__G09RwYU72D33VWKtlg9J98olld36rNjL6Lsbhg1GTsqqb0fL77_E"));
        //search engines apps
        appList.add(new AppEntry("Google", "https://www.google.com/", "https://play-lh.googleusercontent.com/6UgEjh8Xuts4nwdWzTnWH8QtLuHqRMUB7dp24JYVE2xcYzq4HA8hFfcAbU-R-PC_9uA1", "https://play-lh.googleusercontent.com/1-hPxafOxdYpYZEOKzNIkSP43HXCNftVJVttoo4ucl7rsMASXW3Xr6GlXURCubE1tA=w3840-h2160-rw"));
        //learning apps
        appList.add(new AppEntry("Khan Academy", "https://www.khanacademy.org/", "https://play-lh.googleusercontent.com/TpK0AcjPn5-XDKgSZ5jAob1H7MsQuJILOMR4M4QYkTt5CBPgTJVr7mysrKM6Ia8SrX8", "https://play-lh.googleusercontent.com/R0eJbQ3v34xDih8n8fUljgRjds7wBQ0U9FJq9ZtRInN4nWSlE2CY7XVDYtC16VrXfiM=w526-h296-rw"));
        //reading apps
        appList.add(new AppEntry("Wattpad", "https://www.wattpad.com/", "https://play-lh.googleusercontent.com/hXzUJqlB3e2-o--OEdziNHQxSql98xxQXeFI2uS-kZx2RVSBHtf3X-IS7x-39ovx", "https://play-lh.googleusercontent.com/cpYxcWj8DnIXKnv9rIjiSadXIOkjQVTj2s5j-Kn7NIgNmhDJrkmU85uiFHt1N607U8GQ=w3840-h2160-rw"));
        //gaming apps
        appList.add(new AppEntry("Chess", "https://www.chess.com/play", "https://play-lh.googleusercontent.com/a7R5nyeaX8lIEWdBOxjlvbyq9LcFwh3XMvNtBPEKR3LPGgdvgGrec4sJwn8tUaaSkw", "https://play-lh.googleusercontent.com/vuroi9wouqDzcFSh68TZYg5e7DXTISmS0_Pxm3ewFTrDQ_pPiHipMkGKyM8hj3HfikLx=w3840-h2160-rw"));
        //languages apps
        appList.add(new AppEntry("Duolingo", "https://www.duolingo.com/register", "https://play-lh.googleusercontent.com/hSyebBlYwtE2aMjzSIHasUO9cQv9HgNAw9owy6ADO0szOKYO3rDk60r7jcyXu82Fbq1M", "https://images.squarespace-cdn.com/content/v1/59f3a3398a02c7a1de13a09e/1673912057066-QX5OSZPR9SPL5H98Z4ES/BANNER2.jpg?format=2500w"));
        //chat apps
        appList.add(new AppEntry("ChatGPT", "https://chat.openai.com/", "https://play-lh.googleusercontent.com/6qi3w4uqKaD1c-CBdkkfO6IL0lH4OoCTEdiX0oYbLFxwfvxu1t8vuwHcagdYSFmFKmI", "https://images.everyeye.it/img-notizie/-l-ia-non-firmare-articoli-accademici-stretta-nature-chatgpt-v3-631571.jpg"));
        //network apps
        appList.add(new AppEntry("Speedtest", "https://www.speedtest.net/", "https://play-lh.googleusercontent.com/xKUdbWyGGv4lbYH5Fzrz-USBEKk84Aw43IPmnl9VVq4jewz4y8JrwOivPsAYCtTbDbdt", "https://play-lh.googleusercontent.com/Fqp2721U9T_gJZcyHEN3_afNrj65dj1ZrFkT2ohhE4nfr8gbF8cwdH8JDnpz7GipjA4"));
        //trading apps
        appList.add(new AppEntry("TradingView", "https://www.tradingview.com/", "https://play-lh.googleusercontent.com/Mz83heom_8jnRplnSDxZFJ3WMz7EpMARiMZPkKTHpWF2HAh9DZTJFphjLTSWxfTa_g", "https://play-lh.googleusercontent.com/Q1gXsYbyim_WZTtYqLGCTO6YDPn37UzxTYsToTbFKLoOnFxtCjCkEgyujj1WOLFQ2NY=w3840-h2160-rw"));
        //e-commerce apps
        appList.add(new AppEntry("Shopify", "https://www.shopify.com/", "https://play-lh.googleusercontent.com/lQYxSdISBENwWO7RCF1j_AzjzdOaa1LUgRckYPFVvDkSWdD8P6jqCZebmAyZfufGpIY", "https://cdn.shopify.com/s/files/1/0070/7032/files/Blog_-_1848x970_433f73d9-ad0f-46fa-8475-6fe0ec1abb74.png?format=jpg&quality=90&v=1674559633&width=1024"));
        //social apps
        appList.add(new AppEntry("Threads", "https://www.threads.net/login", "https://play-lh.googleusercontent.com/G6jK9S77RN0laf9_6nhDo3AVxbRP9SgMmt8ZmQjKQ2hibn9xhOY-W5YFn_7stJD1CA", "https://about.fb.com/wp-content/uploads/2023/07/Threads_Social-Share.jpg?w=1200"));
        //local apps
        appList.add(new AppEntry("Flipp", "https://flipp.com/", "https://play-lh.googleusercontent.com/cFToQNX_pGuEzklWvmNkt086xahnqo8F0k6NPVOyvVbqwkS06jdsOuFwezuU4-Xdow", "https://cdn.dribbble.com/users/424848/screenshots/2103526/open-uri20150612-11-h4yon4?resize=400x0"));
        //media apps
        appList.add(new AppEntry("Radio.net", "https://www.radio.net/", "https://play-lh.googleusercontent.com/74DiTyVDvgYPMa6N4itKlDge6YmeDN-uvOJ0yJIOKOmYWbAVYxUIpjYQN-mfVtRx7-JZ", "https://play-lh.googleusercontent.com/7hlii139kyNZc0z0kT0mzEJzHVktg1l3lRZeCoOwpjrcCzlfdlMb8sro11GHfaf8cvc"));
        //others
        appList.add(new AppEntry("AutoDraw", "https://www.autodraw.com/", "https://www.autodraw.com/assets/images/autodraw-shareimage.png", "https://snappa.assets.pressassociation.io/2017/04/12165610/1492012569-c589c000b94386c9a6595b19b169f087-600x315.jpg"));
        appList.add(new AppEntry("Kahoot", "https://kahoot.com/", "https://play-lh.googleusercontent.com/AyJnaQ0JfEu-F_4bop5hH4qpJwYJ1blePyer6VVUUm4Al80uWJBje4UZHirrf39wI7uI", "https://play-lh.googleusercontent.com/2lW0k28gmKwv75J0ZqVSw-Bxi6JAuHAFxQkf0ppVfMnKg-BBAXmkQcblqp2M1yW00ju-"));
        // The first test uses the languageCode field, so a device whose language was "ar" at
        // activity creation gets these three entries whatever the country; otherwise the country
        // code must equal one of the lowercase codes listed, as equals is case-sensitive.
        if (languageCode.equals("ar") || countryCode.equals("ma") || countryCode.equals("dz") || countryCode.equals("sd") || countryCode.equals("eg") || countryCode.equals("sa") || countryCode.equals("ye") || countryCode.equals("iq") || countryCode.equals("tn") || countryCode.equals("ae") || countryCode.equals("qa") || countryCode.equals("om") || countryCode.equals("bh") || countryCode.equals("jo") || countryCode.equals("kw") || countryCode.equals("ps") || countryCode.equals("sy") || countryCode.equals("lb") || countryCode.equals("ly")) {
            appList.add(new AppEntry("Al Jazeera (عربي)", "https://www.aljazeera.net/live", "https://play-lh.googleusercontent.com/cH7bE7urEYRSpR0mFQbNP4ZZ0ecmfYH6tDLaCu_Z5OH6EUAsQ3e8Ml58Ebm8VcmMCI8", "https://play-lh.googleusercontent.com/zblW42dsuNIp1iSOzqCJLvZPB1xIpiOJ0xXVi2RwhnqJLC_UL1luQLSJXRsoXSV0U3KY"));
            appList.add(new AppEntry("Talabat", "https://www.talabat.com/", "https://play-lh.googleusercontent.com/7JlWy81jndSaXGdpZSitQ0f2k0ojw2Sp9ZKi8BHeF2fC33iypd3_BKfDtiP4cImH5bI", "https://play-lh.googleusercontent.com/ORJ0tg-D71zqLyZTunbP0VVxWxpAKAU1yx8ydxenXBpKSm-z2OiMe3A02M2BqeLboWQ=w416-h235-rw"));
            appList.add(new AppEntry("El botola -البطولة", "https://www.elbotola.com/", "https://play-lh.googleusercontent.com/aC3bfJ928j2K-t93S6mqbuJJkihUdoyDsKh04faTq1UldahfX5zp52yG7p2opXMYPg", "https://play-lh.googleusercontent.com/25sG93agS3kuyBq-6b2Uu5lMr4TX07zy-xVwkPPRq4WniI0ab6rWeslhYe2EnbQPEA"));
        }
        //moroccan apps
        if (countryCode.equals("ma")) {
            appList.add(new AppEntry("Stride.ma", "https://www.stride.ma/", "https://stride.ma/images/res/stride-app-icon.jpg", "https://stride.ma/images/res/banner-1.jpg"));
        }
        //turkish apps
        if (countryCode.equals("tr")) {
            appList.add(new AppEntry("TRT", "https://www.trt.net.tr/", "https://kariyer.trt.net.tr/wp-content/uploads/2022/01/trt-logo-1.jpg", "https://cdn-s.pr.trt.com.tr/trtizle/images/trttv-share-image.jpg"));
        }
        //southeast asian apps
        if (countryCode.equals("id") || countryCode.equals("my") || countryCode.equals("vn") || countryCode.equals("ph")) {
            appList.add(new AppEntry("GrabCar", "https://www.grab.com/", "https://play-lh.googleusercontent.com/qBvv-gIDhyDt1tPXcRNrAdfFA0rGnSZX9BTuP3MS_DIizcmY8oobijdXV77gLfqDgOQ=w240-h480-rw", "https://play-lh.googleusercontent.com/0a04EZ1POGR8dav8PEzG8v1fZjC26RLUV6On1zHJITKtwfbm850U_vCBp1BvLqkr1QGT=w526-h296-rw"));
        }
        //german apps
        if (countryCode.equals("de")) {
            appList.add(new AppEntry("ZDF", "https://www.zdf.de/", "https://play-lh.googleusercontent.com/vFmoPzaBKwEz5ZqI1juRcepUJBCCu_NxKtkdbRXNR3wnFeoyvQ8UY0TmIqIOXUkXXVBl", "https://artofsmart.de/wp-content/uploads/2021/02/zdf-mediathek.png"));
        }
        //russian apps
        if (countryCode.equals("ru")) {
            appList.add(new AppEntry("OK", "https://m.ok.ru/", "https://play-lh.googleusercontent.com/MXiDx8ELb7pJl32MDUGr9zufJlk_gwvJYRzyP4WcVx2a7vpj9x57OJxOz00giHKh1pM", "https://play-lh.googleusercontent.com/C0H-1MdFoPfTuRhgIYcjndrH3vSMw4SC9uxkvSdTO1cfgM5V7-rEEC3HEyP-svln6mM=w720-h405-rw"));
            appList.add(new AppEntry("VK", "https://vk.com/", "https://play-lh.googleusercontent.com/GntsGclzheXXASOhjSF1lCOPOznM_OARDObiTW_NQZtpYVwPQr_0ARyRyiXB0_OocmI", "https://play-lh.googleusercontent.com/mEVSNoewnmLGOKllbt8hXnc1ZEcVDnvQRJCL97tQkyoFljMs8SStFziyxsa1O5h8Rak"));
        }
        //indian apps
        if (countryCode.equals("in")) {
            appList.add(new AppEntry("ShareChat", "https://sharechat.com/", "https://play-lh.googleusercontent.com/EwBGpalTr_Fkbk0eRGH4Qi-y0lIdqb8ZBqJmyEX-MXo1GJqBY2H8l0YHHVdaoKj-B1IL=w240-h480-rw", "https://play-lh.googleusercontent.com/PDuqRw5o4dEKRZfl2KcbHbBIdeHH3OASh8iKh3tPSlmrpJqP-GojRv0nuF3K9sYa3E4"));
            appList.add(new AppEntry("Flipkart", "https://www.flipkart.com/", "https://play-lh.googleusercontent.com/q8hxnbpJCYfHipSOG_5tZe5jK_89T6QIsqrEklvGpMFKH8b98pDHJf2tPcn2bxEN96ON", "https://media.fashionnetwork.com/m/5b52/bb58/cd43/3c98/a5d2/821c/427f/1503/7121/5983/5983.jpeg"));
            appList.add(new AppEntry("Swiggy", "https://www.swiggy.com/", "https://play-lh.googleusercontent.com/ymXDmYihTOzgPDddKSvZRKzXkboAapBF2yoFIeQBaWSAJmC9IUpSPKgvfaAgS5yFxQ", "https://play-lh.googleusercontent.com/Q3X8bh2L-K6mkl3kOcpB0lTzDdux8JvxzbEQhAO_YfFqAroW8ZdwywY4d9k7sTu7VvA=w416-h235-rw"));
        }
        //pakistani apps
        if (countryCode.equals("pk")) {
            appList.add(new AppEntry("Daraz", "https://www.daraz.pk/", "https://play-lh.googleusercontent.com/QoiGnvynjBjtraueo9bqoSceqfJb6oMRmHl4qMd3D6qXzb5egnqS2HPmSVK0eSoUQIQ=w240-h480-rw", "https://play-lh.googleusercontent.com/oQe2ABvJlRfNCvNtzUHRjSQyS5h6Wztlxl05lkbZrD2Km-7rS1-Z-WfvU72OeTpOxA=w526-h296-rw"));
        }
        //brazilian apps
        if (countryCode.equals("br")) {
            appList.add(new AppEntry("Mercado Libre", "https://www.mercadolivre.com.br/", "https://play-lh.googleusercontent.com/cDtLokndC3vu7f77UgNfT5ui8pSagdhtmFvJzFhdWk0C-cVLTpFnIxN_NHi-Nc8XFFo=w416-h235-rw", "https://d1.awsstatic.com/r2018/r/seer/customers/600x400_Mercado-Libre_Horizontal_Logo.591869641e3359d8ad7c938d4413445babdacda7.png"));
            appList.add(new AppEntry("SBT News", "https://www.sbtnews.com.br/", "https://play-lh.googleusercontent.com/uaPpyZ-p2JUI3LqfNlDMMuOemwTbVCn8zyvEmNqTzNnbWK-FMbpPAxPTsbthpsTIg0M", "https://static.sbt.com.br/noticias/images/234364.jpg"));
            appList.add(new AppEntry("OLX", "https://www.olx.com.br/", "https://play-lh.googleusercontent.com/70NB5c6Asgq-bfNBFJG-awUoQ5DvicaAJTEhlftKSVm4B2ozI2R5w6czpbp9RoOeaDI", "https://play-lh.googleusercontent.com/Xids7sDDrqr1SbEQ0VcVTfzXmvclceeGjBzWrF11-TngPLlL-_71F3qR53vUbGfA30I=w526-h296-rw"));
        }
        //japanese apps
        if (countryCode.equals("jp")) {
            appList.add(new AppEntry("Pixiv", "https://www.pixiv.net/", "https://play-lh.googleusercontent.com/8pFuLOHF62ADcN0ISUAyEueA5G8IF49mX_6Az6pQNtokNVHxIVbS1L2NM62H-k02rLM", "https://play-lh.googleusercontent.com/DkMO5H7nFhlaPeIEDdqnxx64tEivOssIpgX4axiBItnkXCDmudia4MQs8Mt6u5V_pA=w526-h296-rw"));
        }
        // Shuffling mixes the fixed and country-specific entries, so their order can differ on
        // each launch.
        Collections.shuffle(appList);
        // The adapter gets appList itself, so it sees the list as shuffled.
        appsRecycler.setAdapter(new ItemAdapter(this, appList));
        // Apps scroll horizontally in a single row; without a layout manager the RecyclerView
        // would not lay out its items.
        LinearLayoutManager appsRecyclerLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        appsRecycler.setLayoutManager(appsRecyclerLayoutManager);
        // Twelve categories in a fixed order, not shuffled, each carrying the same country code so
        // the items can use it later.
        toolList.add(new CategoryItem(getString(R.string.favourites), countryCode));
        toolList.add(new CategoryItem(getString(R.string.social_media), countryCode));
        toolList.add(new CategoryItem(getString(R.string.video), countryCode));
        toolList.add(new CategoryItem(getString(R.string.messaging), countryCode));
        toolList.add(new CategoryItem(getString(R.string.shopping), countryCode));
        toolList.add(new CategoryItem(getString(R.string.travel), countryCode));
        toolList.add(new CategoryItem(getString(R.string.tools), countryCode));
        toolList.add(new CategoryItem(getString(R.string.news), countryCode));
        toolList.add(new CategoryItem(getString(R.string.work), countryCode));
        toolList.add(new CategoryItem(getString(R.string.learning), countryCode));
        toolList.add(new CategoryItem(getString(R.string.games), countryCode));
        toolList.add(new CategoryItem(getString(R.string.regions), countryCode));
        // The tools adapter gets toolList itself and a vertical layout manager, unlike the
        // horizontal apps row above.
        toolsRecycler.setAdapter(new ServiceLinksAdapter(this, toolList));
        LinearLayoutManager toolsRecyclerLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        toolsRecycler.setLayoutManager(toolsRecyclerLayoutManager);
    }
}
