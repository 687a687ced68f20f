/*
 * Runs one of several small deferred actions on the object held in target, with the action chosen
 * by the integer kind set at construction. Each constructor stores kind, and most also store
 * target. run then switches on kind and casts target to the type that branch expects, so a kind
 * paired with the wrong target type fails with a ClassCastException. Any kind without its own case
 * falls to the default branch, which treats target as a ThreadLocalHolder.
 */
package app.behavior;

import android.content.Context;
import android.util.Log;

import appset.AppSetIdStore;

import app.callbacks.ConsentFormListener;

import cleanup.CleanupCallback;
import cleanup.ReferenceCleaner;

import com.google.android.gms.common.api.Api;

import com.QuasaVan.all_in_one.activities.MainActivity;
import com.bumptech.glide.LifecycleBoundRequest;
import com.google.android.gms.common.api.internal.k_2;
import com.google.android.gms.common.api.internal.ClientConnection;
import com.google.android.gms.common.api.internal.SignInCoordinator;
import com.google.android.gms.internal.ads.ThreadLocalHolder;

import com.google.android.gms.common.ConnectionResult;

import java.lang.ref.ReferenceQueue;

import measurement.UploadTrigger;

import reference.TrackedReference;

import signin.SignOutHandler;

import webview.WebViewCallback;
import webview.WebViewError;
import webview.WebViewSession;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run, and must match the runtime type of target because no branch
     * checks it before casting.
     */
    public final int kind;
    /**
     * Public and mutable so it can be assigned after the kind-only constructor, which leaves it
     * null; it must be set before run.
     */
    public Object target;

    public DispatchRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                LifecycleBoundRequest request = (LifecycleBoundRequest) this.target;
                request.lifecycle.addListener(request);
                return;
            case 4:
                ((ClientConnection) this.target).e();
                return;
            case 5:
                // Reaches the client through the sign-out handler's connection and disconnects it
                // with a reason built from the client's class name.
                Api.Client client = ((ClientConnection) ((SignOutHandler) this.target).connection).client;
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 6:
                ((SignInCoordinator) this.target).callbacks.onSignInFailed(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED));
                return;
            case 7:
                throw null;
            case 9:
                ((MainActivity) this.target).backPressedOnce = Boolean.FALSE;
                return;
            case 11:
                AppSetIdStore appSetIdStore = (AppSetIdStore) this.target;
                // A stored time of -1, which is also the default when the key is absent, means no
                // expiry is computed and nothing is cleared.
                long lastUsedTime = AppSetIdStore.getPreferences((Context) appSetIdStore.context).getLong("app_set_id_last_used_time", -1L);
                // the app set ID expires 390 days after its last use
                long expiryTime;
                if (lastUsedTime != -1L) {
                    expiryTime = lastUsedTime + 33696000000L;
                } else {
                    expiryTime = -1L;
                }
                // The comparison is strict, so for a last use at time T the ID is cleared only
                // when the clock passes T + 33,696,000,000 ms.
                if (expiryTime != -1L && System.currentTimeMillis() > expiryTime) {
                    Context context = (Context) appSetIdStore.context;
                    // commit writes synchronously and returns false on failure; a failure here is
                    // only logged, and removal of the last-used time is still attempted.
                    if (!AppSetIdStore.getPreferences(context).edit().remove("app_set_id").commit()) {
                        Log.e("AppSet", String.valueOf(context.getPackageName()).length() != 0 ? "Failed to clear app set ID generated for App ".concat(String.valueOf(context.getPackageName())) : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id_last_used_time").commit()) {
                        Log.e("AppSet", String.valueOf(context.getPackageName()).length() != 0 ? "Failed to clear app set ID last used time for App ".concat(String.valueOf(context.getPackageName())) : new String("Failed to clear app set ID last used time for App "));
                        return;
                    }
                    return;
                }
                return;
            case 12:
                ReferenceCleaner cleaner = (ReferenceCleaner) this.target;
                cleaner.getClass();
                // Runs until interrupted. It blocks on the queue and releases each dequeued reference, so
                // it must run on a thread of its own.
                while (true) {
                    try {
                        // remove blocks until the garbage collector enqueues a reference, and each
                        // one is passed to release.
                        cleaner.release((TrackedReference) ((ReferenceQueue) cleaner.queue).remove());
                    } catch (InterruptedException interrupted) {
                        // Restores the interrupt status before leaving so code further up the
                        // thread can still see it.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 13:
                WebViewError timeoutError = new WebViewError(4, "Web view timed out.");
                // getAndSet(null) takes the callback and clears it in one atomic step, so if
                // another path has already taken it the timeout reports nothing.
                WebViewCallback callback = (WebViewCallback) ((WebViewSession) this.target).pendingCallback.getAndSet(null);
                if (callback != null) {
                    callback.onError(timeoutError.toStatus());
                }
                return;
            case 14:
                MainActivity mainActivity = ((ConsentFormListener) this.target).activity;
                // The form is loaded only while the loader already holds a form; otherwise this
                // task does nothing.
                if (mainActivity.consentManager.formLoader.loadedForm.get() != null) {
                    mainActivity.loadConsentForm();
                }
                return;
            case 15:
                ((UploadTrigger) this.target).controller.processQueue();
                return;
            default:
                ((ThreadLocal) ((ThreadLocalHolder) this.target).threadLocal).set(Boolean.TRUE);
                return;
        }
    }

    /**
     * Always selects kind 7 with the cleanup callback as target.
     */
    public DispatchRunnable(k_2 listener, CleanupCallback cleanupCallback) {
        this.kind = 7;
        this.target = cleanupCallback;
    }

    public DispatchRunnable(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    /**
     * Always selects kind 15, which makes the trigger's controller process its queue.
     */
    public DispatchRunnable(UploadTrigger uploadTrigger, boolean flag) {
        this.kind = 15;
        this.target = uploadTrigger;
    }
}
