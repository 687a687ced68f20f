package app.callbacks;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.QuasaVan.all_in_one.activities.WebView_activity;

/**
 * Answers a page's file request: offers the gallery and the camera in one chooser. The result
 * reaches the page through the activity's onActivityResult. Web permission requests are still
 * handled by the parent class.
 */
public final class FileChooserChromeClient extends PermissionChromeClient {

    public FileChooserChromeClient(WebView_activity activity) {
        super(activity);
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        activity.filePathCallback = filePathCallback;

        // The camera writes the photo to this entry, and onActivityResult reads its URI back.
        Uri photoUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        activity.cameraImagePath = photoUri != null ? photoUri.toString() : null;
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        camera.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
        gallery.addCategory(Intent.CATEGORY_OPENABLE);
        gallery.setType("image/*");
        gallery.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

        Intent chooser = Intent.createChooser(gallery, null);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        activity.startActivityForResult(chooser, 1);
        return true;
    }
}
