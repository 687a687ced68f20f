package target;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Receives the bitmap that Glide loads and hands it on to onResourceReady(Object).
 */
public abstract class ImageTarget extends CustomTarget<Bitmap> {

    public abstract void onResourceReady(Object resource);

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        onResourceReady((Object) resource);
    }
}
