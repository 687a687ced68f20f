/*
 * Static helpers that each do a single field assignment or platform call: setting or nulling
 * BitmapFactory.Options color fields, turning on unbuffered-IO detection on a StrictMode builder,
 * and requesting a pinned shortcut.
 */
package app.explore;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.StrictMode;

public abstract class ApiCompat {

	public static void clearOutColorSpace(BitmapFactory.Options options) {
		options.outColorSpace = null;
	}

	public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
		options.inPreferredColorSpace = colorSpace;
	}

	public static void clearPreferredColorSpace(BitmapFactory.Options options) {
		options.inPreferredColorSpace = null;
	}

	public static void clearOutConfig(BitmapFactory.Options options) {
		options.outConfig = null;
	}

	public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
		builder.detectUnbufferedIo();
	}

	public static void requestPinnedShortcut(ShortcutManager shortcutManager, ShortcutInfo shortcutInfo) {
		// Passes null as the result callback, so the caller is not told whether the user accepts
		// or declines the pin request.
		shortcutManager.requestPinShortcut(shortcutInfo, null);
	}
}
