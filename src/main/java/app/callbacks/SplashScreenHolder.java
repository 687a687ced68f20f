/*
 * Holds one SplashScreen reference, set once in the constructor.
 */
package app.callbacks;

import com.QuasaVan.all_in_one.activities.SplashScreen;

public final class SplashScreenHolder {
    public final SplashScreen splashScreen;

    public SplashScreenHolder(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }
}
