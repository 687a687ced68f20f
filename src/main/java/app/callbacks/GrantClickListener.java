/*
 * Binds a pending web permission request to the resource list chosen for it, so a dialog button
 * can answer the request later. A click grants that stored list, not whatever the request itself
 * asked for.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.webkit.PermissionRequest;

/**
 * The "grant" button of a web permission request: grants the requested resources.
 */
public final class GrantClickListener implements DialogInterface.OnClickListener {
    public final PermissionRequest request;
    public final int kind;
    public final String[] resources;

    public GrantClickListener(PermissionRequest request, int kind, String[] resources) {
        this.request = request;
        this.kind = kind;
        this.resources = resources;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and the button index are ignored, so any button carrying this listener
        // grants.
        request.grant(resources);
    }
}
