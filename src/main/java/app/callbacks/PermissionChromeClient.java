/*
 * Shows a dialog listing the resource strings that a web page asks permission for. Grant hands the
 * request and its resources to GrantClickListener. Deny hands the request to PermissionDialogClick
 * with opcode 0, which denies it.
 */
package app.callbacks;

import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

import androidx.appcompat.app.AlertDialog;

import com.QuasaVan.all_in_one.R;
import com.QuasaVan.all_in_one.activities.WebView_activity;

public class PermissionChromeClient extends WebChromeClient {

    public final WebView_activity activity;

    public PermissionChromeClient(WebView_activity activity){
        this.activity = activity;
    }

    //region WEB CHROME CLIENT
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        String[] requestedResources = request.getResources();
        StringBuilder permissionList = new StringBuilder();

        permissionList.append("The following permissions are requested by the website:\n\n");

        // Each resource becomes its own line, so a request for two resources shows two lines under
        // the heading.
        for (String resource : requestedResources) {
            permissionList.append(resource).append("\n");
        }

        AlertDialog.Builder alert = new AlertDialog.Builder(activity);

        alert.setTitle(activity.getString(R.string.alert_permission_title));
        alert.setMessage(permissionList.toString());
        alert.setPositiveButton(activity.getString(R.string.grant), new GrantClickListener(request ,1 ,requestedResources));
        // Opcode 0 makes PermissionDialogClick treat the target as the PermissionRequest.
        alert.setNegativeButton(activity.getString(R.string.deny),new PermissionDialogClick(request,0));

        //Show the dialog
        alert.create().show();
    }
}
