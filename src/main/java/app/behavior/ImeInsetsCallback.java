/*
 * Keeps a view visually in place while the IME inset animates, then eases it into its new layout
 * position. onPrepare records the view's screen top before layout changes, onStart measures the
 * top after the new layout and translates the view back by the difference, onProgress shrinks that
 * translation toward zero, and onEnd clears it. onStart relies on onPrepare having already stored
 * initialTop.
 */
package app.behavior;

import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.animation.AnimationUtils;

import java.util.List;

public final class ImeInsetsCallback extends WindowInsetsAnimationCompat.Callback {
    public final View view;
    public final int[] location;
    public int initialTop;
    public int imeOffset;

    public ImeInsetsCallback(View view) {
        // DISPATCH_MODE_STOP keeps the animation from being dispatched on to the view's children.
        super(DISPATCH_MODE_STOP);
        this.location = new int[2];
        this.view = view;
    }

    @Override
    public final void onEnd(WindowInsetsAnimationCompat animation) {
        view.setTranslationY(0f);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimationCompat animation) {
        view.getLocationOnScreen(location);
        initialTop = location[1];
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat windowInsetsCompat, List<WindowInsetsAnimationCompat> list) {
        for (WindowInsetsAnimationCompat windowInsetsAnimationCompat : list) {
            // only follow the IME animation
            if ((windowInsetsAnimationCompat.getTypeMask() & 8) != 0) {
                // For example, imeOffset 300 at fraction 0.5 gives 150, and at fraction 1 the view
                // reaches its laid-out position.
                float translation = AnimationUtils.lerp(imeOffset, 0, windowInsetsAnimationCompat.getInterpolatedFraction());
                view.setTranslationY(translation);
                return windowInsetsCompat;
            }
        }
        return windowInsetsCompat;
    }

    @Override
    public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat boundsCompat) {
        view.getLocationOnScreen(location);
        int top = location[1];
        // keep the view where it was before the insets changed
        imeOffset = initialTop - top;
        view.setTranslationY(imeOffset);
        return boundsCompat;
    }
}
