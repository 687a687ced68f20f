package app.callbacks;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.QuasaVan.all_in_one.R;
import com.QuasaVan.all_in_one.activities.WebView_activity;

import com.google.android.material.snackbar.Snackbar;

/**
 * Starts a file download through DownloadManager when the web view asks for one, after checking
 * storage permission.
 */
final public class DownloadStartListener implements DownloadListener {

    public final WebView_activity activity;

    public DownloadStartListener(WebView_activity activity){
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};

        //If the user clicked a link to download a file ,before starting the download lets make some checkes
        // [WRITE_EXTERNAL_STORAGE] permission granted or not ?
        if(ContextCompat.checkSelfPermission(activity, permissions[0]) != PackageManager.PERMISSION_GRANTED){

            // Not granted: show permission dialog to the user
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            dialog.setTitle(activity.getString(R.string.alert_permission_title));
            dialog.setMessage(activity.getString(R.string.file_permission));
            // Mode 1 makes PermissionDialogClick request storage permission from the activity.
            dialog.setPositiveButton(activity.getString(R.string.grant), new PermissionDialogClick(activity , 1));
            dialog.setNegativeButton(activity.getString(R.string.deny), new DenyClickListener());

            // Show the created permission dialog
            dialog.create().show();
        }else {

            //After making sure that we have the permissions we need,lets make the download real by this code:
            if (url.startsWith("http://") || url.startsWith("https://")) {

                //Create DownloadManager.Request with all the information gathered by the web client for the download
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url.trim()));

                request.setMimeType(mimetype);

                // The web view's cookies for this URL are passed on, so downloads that need a
                // session behave as they do in the page.
                String cookies = CookieManager.getInstance().getCookie(url);

                request.addRequestHeader("cookie", cookies);

                request.addRequestHeader("User-Agent", "Mozilla/5.0");

                request.setDescription("Downloading file....");

                // Title and file name come from the same guessFileName call, so the notification
                // shows the saved file's name.
                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));

                request.allowScanningByMediaScanner();

                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED); //Notify the user about the download progress

                // The file is saved under the public Downloads directory with the guessed name.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));

                //Loading the downloads service to manage the download request
                DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);

                downloadManager.enqueue(request); //Start our file download!

                //Inform the user that the download started
                Snackbar.make(activity.findViewById(android.R.id.content), activity.getString(R.string.downloading), Snackbar.LENGTH_SHORT).show();
                // Ads start only after a download has been queued.
                activity.initAds();
            }else Snackbar.make(activity.findViewById(android.R.id.content), activity.getString(R.string.link_issue), Snackbar.LENGTH_SHORT).show();
        }
    }
}
