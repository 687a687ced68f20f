/*
 * Shows the splash screen, sets the app language from the device locale and then picks a path.
 * Offline, it hides the images and shows an error panel with a restart button. Online with a
 * country id saved in USER_DATA, it opens home after one second; online without one, it sends a
 * Volley request for the public IP. loadCountryInfo asks for the country of a given IP on the same
 * queue, and both requests hand their results to listener objects that hold this activity. The
 * queue is created on first use and stopped in onDestroy.
 */
package com.QuasaVan.all_in_one.activities;

import app.callbacks.SplashScreenHolder;
import network.CountryErrorListener;
import network.CountryListener;
import network.CountryRequest;
import network.IpErrorListener;
import network.IpListener;
import network.IpRequest;
import util.UrlBuilder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.QuasaVan.all_in_one.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import app.tasks.OpenHomeTask;
import app.callbacks.ButtonClickListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

@SuppressLint("CustomSplashScreen")
public class SplashScreen extends AppCompatActivity {
    public TextView textOfError, infoOfErrorTv;
    public RelativeLayout relativeLayoutOfError;
    public FirebaseAnalytics mFirebaseAnalytics;
    public ImageView imageViewOfLogo, imageViewOfBanner;
    public Button buttonOfErrorRestart;
    
    /**
     * Holds LAST_COUNTRY_ID; the default "NOTHING" marks that no country has been saved yet.
     */
    public SharedPreferences userData;
    /**
     * Null until the first lookup creates it; both lookups share it, and onDestroy stops it.
     */
    public RequestQueue mQueue;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        
        imageViewOfLogo = findViewById(R.id.splashLogoIv);
        imageViewOfBanner = findViewById(R.id.splashBannerIv);
        relativeLayoutOfError = findViewById(R.id.relativeLayoutOfError);
        textOfError = findViewById(R.id.textOfError);
        buttonOfErrorRestart = findViewById(R.id.buttonOfErrorRestart);
        infoOfErrorTv = findViewById(R.id.infoOfErrorTV);
        
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        
        // Listed language codes keep the device language and any other falls back to English, so
        // "nl" gives "en".
        String languageString = Locale.getDefault().getLanguage();
        switch (languageString) {
            case "fr":
            case "en":
            case "ar":
            case "es":
            case "de":
            case "ru":
            case "bn":
            case "pt":
            case "ja":
            case "in":
            case "hi":
            case "tr":
            case "fa":
            case "it":
            case "ro":
            case "pl":
            case "ms":
            case "zh":
            case "ko":
            case "uk":
            case "ur":
            case "th":
            case "hr":
            case "el":
            case "hu":
            case "kk":
            case "sr":
            case "sv":
            case "vi":
            case "jv":
            case "pa":
            case "fil":
            case "my":
            case "gu":
            case "km":
            case "mr":
            case "uz":
                setAppLanguage(languageString);
                break;
            default:
                setAppLanguage("en");
                break;
        }
        
        userData = getSharedPreferences("USER_DATA", MODE_PRIVATE);
        
        if(isNetworkAvailable()){
            String countryId = userData.getString("LAST_COUNTRY_ID", "NOTHING");
            // A stored value equal to "NOTHING" is also treated as no country and triggers the IP
            // lookup.
            if (countryId.equals("NOTHING")) {
                detectCountryByIp();
            } else {
                // The no-argument Handler binds to this thread's looper, here the main thread, and
                // runs OpenHomeTask one second later.
                new Handler().postDelayed(new OpenHomeTask(this, countryId, 3, false), 1000);
            }
        }else {
            // Hiding the images leaves the error panel as the only content.
            imageViewOfLogo.setVisibility(View.GONE);
            imageViewOfBanner.setVisibility(View.GONE);
            showError(getString(R.string.no_internet_connection));
        }
    }
    
    /**
     * One queue serves all calls, stopped at destroy. The listeners get a holder that references this
     * activity.
     */
    public final void detectCountryByIp(){
        // A fresh holder is made per call; the listeners report back to this activity through it.
        SplashScreenHolder holder = new SplashScreenHolder(SplashScreen.this);
        if (mQueue == null) mQueue = Volley.newRequestQueue(SplashScreen.this);
        // ipify answers with the caller's public IP as JSON.
        String url = "https://api.ipify.org/?format=json";
        IpRequest request = new IpRequest(Request.Method.GET, url, null, new IpListener(holder),new IpErrorListener(holder));
        mQueue.add(request);
    }
    
    public final void loadCountryInfo(String ip){
        SplashScreenHolder holder = new SplashScreenHolder(SplashScreen.this);
        if (mQueue == null) mQueue = Volley.newRequestQueue(SplashScreen.this);
        // The URL joins the prefix, the given IP and the /geo suffix.
        String url = UrlBuilder.concat("https://ipinfo.io/", ip, "/geo");
        CountryRequest request = new CountryRequest(Request.Method.GET, url, null, new CountryListener(holder),new CountryErrorListener(holder));
        mQueue.add(request);
    }
    
    /**
     * Returns false when there is no ConnectivityManager, no active network or a disconnected one,
     * or when a NullPointerException is thrown along the way.
     */
    public final boolean isNetworkAvailable() {
        boolean isAvailable = false;
        try {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()){
                isAvailable = true;
            }
        }catch (NullPointerException ignored){}
        return isAvailable;
    }
    
    /**
     * Sets only the locale on an otherwise default Configuration and updates the base context's
     * resources. Layouts already inflated keep their text, while later lookups such as getString
     * in showError use the new language.
     */
    public final void setAppLanguage(String lan) {
        Locale locale = new Locale(lan);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
    }
    
    public final void showError(String errorName) {
        if (relativeLayoutOfError.getVisibility() == View.GONE) {
            relativeLayoutOfError.setVisibility(View.VISIBLE);
        }
        textOfError.setText(errorName);
        
        // Only the location error gets the extra explanatory line; for other errors infoOfErrorTv
        // is left as it was.
        if (errorName.equals(getString(R.string.no_paper_allowed_in_ur_location))) {
            infoOfErrorTv.setVisibility(View.VISIBLE);
            infoOfErrorTv.setText(getString(R.string.if_you_did_not_change_your_location));
        }
        
        // setOnClickListener replaces any earlier listener, so repeated errors leave one handler
        // on the button.
        buttonOfErrorRestart.setOnClickListener(new ButtonClickListener(this, 2));
        
        Bundle bundle = new Bundle();
        bundle.putString("Error", errorName);
        // Each error is logged as a Splash_activity event, with the message under the Error key.
        mFirebaseAnalytics.logEvent("Splash_activity", bundle);
    }

    @Override
    public final void onDestroy() {
        // mQueue is null when no lookup ran, as on the saved-country and offline paths.
        if (mQueue != null) mQueue.stop();
        super.onDestroy();
    }
}
