package app.behavior;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import appset.AppSetIdStore;

import app.callbacks.ConsentFormListener;

import cleanup.CleanupCallback;
import cleanup.ReferenceCleaner;

import client.RemoteClient;

import com.QuasaVan.all_in_one.activities.MainActivity;
import com.bumptech.glide.n_2;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.common.api.internal.k_2;
import com.google.android.gms.common.api.internal.o_2;
import com.google.android.gms.common.api.internal.x_2;
import com.google.android.gms.common.internal.D_2;
import com.google.android.gms.internal.ads.Ed;
import com.google.android.gms.internal.ads.XH;
import com.google.android.gms.internal.ads.s1_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.perf.metrics.AppStartTrace;

import common.ConnectionStatus;

import completion.CompletionContinuation;

import config.BackoffMetadata;
import config.ConfigFetcher;

import continuation.TaskContinuation;

import installations.InstallationsClient;

import java.lang.ref.ReferenceQueue;
import java.util.Date;

import measurement.BackgroundTransition;
import measurement.ComponentHandler;
import measurement.ConfigStore;
import measurement.DataProcessor;
import measurement.EventHandler;
import measurement.LifecycleTracker;
import measurement.MeasurementDatabase;
import measurement.MeasurementFlags;
import measurement.MeasurementLogger;
import measurement.MeasurementPreferences;
import measurement.MeasurementService;
import measurement.MeasurementTask;
import measurement.MeasurementUtils;
import measurement.SessionManager;
import measurement.SessionTimeout;
import measurement.TriggerRegistrar;
import measurement.UploadController;
import measurement.UploadListener;
import measurement.UploadTrigger;

import reference.TrackedReference;

import signin.SignOutHandler;

import startup.StartupOptions;

import time.DefaultClock;

import webview.WebViewCallback;
import webview.WebViewError;
import webview.WebViewSession;

/**
 * One Runnable type serving many jobs: kind picks the branch, and target must be the object that
 * branch casts, or run throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public Object target;

    /**
     * Leaves target null, so a caller must set target before run for any kind whose branch reads
     * it.
     */
    public DispatchRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                SheetSettleTask dispatchRunnable = (SheetSettleTask) this.target;
                // Cleared first so that scheduleSettle, called just below, can post this runnable
                // again for the next frame.
                dispatchRunnable.posted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) dispatchRunnable.behavior;
                ViewDragHelper viewDragHelper = bottomSheetBehavior.M;
                // While f() returns true the settle is reposted with the same target state; once
                // it returns false, the state is applied only if L equals 2.
                if (viewDragHelper != null && viewDragHelper.f()) {
                    dispatchRunnable.scheduleSettle(dispatchRunnable.targetState);
                    return;
                }
                if (bottomSheetBehavior.L == 2) {
                    bottomSheetBehavior.C(dispatchRunnable.targetState);
                    return;
                }
                return;
            case 1:
                View view = ((TextInputLayout) this.target).e.i;
                view.performClick();
                // Skips the drawable state animation that performClick would otherwise start.
                view.jumpDrawablesToCurrentState();
                return;
            case 2:
                n_2 request = (n_2) this.target;
                request.e.f(request);
                return;
            case 3:
                // Rebuilds the media view API: old children and the component API reference are
                // dropped, a new API is loaded from the view's context, then attached before it is
                // initialized with the original constructor parameters.
                MediaView mediaView = (MediaView) this.target;
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                return;
            case 4:
                ((o_2) this.target).e();
                return;
            case 5:
                RemoteClient client = ((o_2) ((SignOutHandler) this.target).connection).d_3;
                // The message names the runtime class of the client.
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 6:
                ((x_2) this.target).i.d(new ConnectionStatus(4));
                return;
            case 7:
                throw null;
            case 8:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                if (appStartTrace.l == null) {
                    appStartTrace.u = true;
                    return;
                }
                return;
            case 9:
                ((MainActivity) this.target).backPressedOnce = Boolean.FALSE;
                return;
            case 10:
                // Fetches only when canFetch allows it and the current time is at or past the
                // backoff end; an exact match counts as past. Earlier than that, a retry is
                // scheduled instead.
                ConfigFetcher fetcher = (ConfigFetcher) this.target;
                if (fetcher.canFetch()) {
                    BackoffMetadata backoff = fetcher.metadata.getBackoffMetadata();
                    fetcher.clock.getClass();
                    long time = System.currentTimeMillis();
                    if (!new Date(time).before(backoff.backoffEndTime)) {
                        InstallationsClient installations = (InstallationsClient) fetcher.installations;
                        Task idTask = installations.requestId();
                        final Task tokenTask = installations.requestToken();
                        // whenAllComplete finishes when both tasks finish, failed or not, so the
                        // continuation sees failed ID or token tasks as well.
                        final com.google.android.gms.tasks.Task whenAllComplete = Tasks.whenAllComplete((Task<?>[]) new Task[]{idTask, tokenTask});
                        final Task continueWithTask = whenAllComplete.continueWithTask(fetcher.executor, new TaskContinuation(fetcher, idTask, tokenTask, 8));
                        // Wrapping again in whenAllComplete makes the completion step run even
                        // when the fetch task fails.
                        Tasks.whenAllComplete((Task<?>[]) new Task[]{continueWithTask}).continueWith(fetcher.executor, new CompletionContinuation(fetcher, 14, continueWithTask));
                        return;
                    }
                    fetcher.scheduleRetry();
                    return;
                }
                return;
            case 11:
                AppSetIdStore appSetIdStore = (AppSetIdStore) this.target;
                // -1 means no recorded use; expiryTime then stays -1 and nothing is cleared. For
                // example, last use at 0 ms expires after 390 × 86,400,000 = 33,696,000,000 ms.
                long lastUsedTime = AppSetIdStore.getPreferences((Context) appSetIdStore.context).getLong("app_set_id_last_used_time", -1L);
                // the app set ID expires 390 days after its last use
                long expiryTime;
                if (lastUsedTime != -1L) {
                    expiryTime = lastUsedTime + 33696000000L;
                } else {
                    expiryTime = -1L;
                }
                if (expiryTime != -1L && System.currentTimeMillis() > expiryTime) {
                    Context context = (Context) appSetIdStore.context;
                    // The ID and its last-used time are removed in separate commits. A failure of
                    // either is only logged, and the second removal is still attempted.
                    if (!AppSetIdStore.getPreferences(context).edit().remove("app_set_id").commit()) {
                        Log.e("AppSet", String.valueOf(context.getPackageName()).length() != 0 ? "Failed to clear app set ID generated for App ".concat(String.valueOf(context.getPackageName())) : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        Log.e("AppSet", String.valueOf(context.getPackageName()).length() != 0 ? "Failed to clear app set ID last used time for App ".concat(String.valueOf(context.getPackageName())) : new String("Failed to clear app set ID last used time for App "));
                        return;
                    }
                    return;
                }
                return;
            case 12:
                ReferenceCleaner cleaner = (ReferenceCleaner) this.target;
                cleaner.getClass();
                // Never returns. It blocks on the queue and releases each dequeued reference, so
                // it must run on a thread of its own.
                while (true) {
                    try {
                        cleaner.release((TrackedReference) ((ReferenceQueue) cleaner.queue).remove());
                    } catch (InterruptedException interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 13:
                WebViewError timeoutError = new WebViewError(4, "Web view timed out.");
                // getAndSet(null) takes the callback atomically, so only one path can deliver a
                // result; if it was already taken, the timeout is dropped.
                WebViewCallback callback = (WebViewCallback) ((WebViewSession) this.target).pendingCallback.getAndSet(null);
                if (callback != null) {
                    callback.onError(timeoutError.toStatus());
                }
                return;
            case 14:
                MainActivity mainActivity = ((ConsentFormListener) this.target).activity;
                // Without a loaded form nothing is shown.
                if (mainActivity.consentManager.formLoader.loadedForm.get() != null) {
                    mainActivity.showConsentForm();
                }
                return;
            case 15:
                ((UploadTrigger) this.target).controller.processQueue();
                return;
            case 16:
                BackgroundTransition transition = (BackgroundTransition) this.target;
                XH holder = transition.lifecycleHolder;
                ((LifecycleTracker) holder.d).checkOnWorkerThread();
                LifecycleTracker tracker = (LifecycleTracker) holder.d;
                tracker.getLogger().debugLog.log("Application going to the background");
                // The backgrounded flag is stored before any session timer work, and it is set
                // even when config is restricted.
                tracker.getPreferences().backgrounded.set(true);
                tracker.checkOnWorkerThread();
                tracker.inBackground = true;
                MeasurementService service = (MeasurementService) tracker.service;
                if (!service.config.isRestricted()) {
                    // The flag decides the order: when it is on, the timer's a() runs before the
                    // timeout reset; otherwise the reset comes first.
                    boolean endSessionFirst = service.config.isEnabled(null, MeasurementFlags.backgroundOrderFlag);
                    long elapsedTime = transition.elapsedTime;
                    s1_2 sessionTimer = tracker.sessionTimer;
                    if (endSessionFirst) {
                        sessionTimer.a(elapsedTime, false, false);
                        ((SessionTimeout) sessionTimer.e).reset();
                    } else {
                        ((SessionTimeout) sessionTimer.e).reset();
                        sessionTimer.a(elapsedTime, false, false);
                    }
                }
                tracker.getLogger().verboseLog.log(transition.timestamp, "Application backgrounded at: timestamp_millis");
                return;
            case 17:
                // Must run on the worker thread. Each component is initialized before it is
                // assigned to the controller, in this fixed order.
                UploadController controller = (UploadController) this.target;
                controller.getScheduler().checkOnWorkerThread();
                controller.uploadListener = new UploadListener(controller);
                MeasurementDatabase database = new MeasurementDatabase(controller);
                database.initialize();
                controller.database = database;
                EventHandler eventHandler = controller.getEventHandler();
                ConfigStore configStore = controller.configStore;
                D_2.i(configStore);
                eventHandler.configStore = configStore;
                MeasurementPreferences preferences = new MeasurementPreferences(controller);
                preferences.initialize();
                controller.preferences = preferences;
                DataProcessor processor = new DataProcessor(controller);
                processor.initialize();
                controller.processor = processor;
                ComponentHandler componentHandler = new ComponentHandler(controller, 1);
                componentHandler.initialize();
                controller.componentHandler = componentHandler;
                SessionManager sessionManager = new SessionManager(controller);
                sessionManager.initialize();
                controller.sessionManager = sessionManager;
                controller.uploadTrigger = new UploadTrigger(controller);
                // A count mismatch is only logged. initialized is still set to true.
                if (controller.initializedCount != controller.expectedCount) {
                    controller.getLogger().errorLog.log(controller.initializedCount, "Not all upload components initialized", controller.expectedCount);
                }
                controller.initialized = true;
                controller.getScheduler().checkOnWorkerThread();
                MeasurementDatabase currentDatabase = controller.database;
                UploadController.ensureInitialized(currentDatabase);
                currentDatabase.prune();
                MeasurementDatabase triggerDatabase = controller.database;
                UploadController.ensureInitialized(triggerDatabase);
                triggerDatabase.checkOnWorkerThread();
                triggerDatabase.checkInitialized();
                // A max age of 0 turns the purge off.
                if (triggerDatabase.exists() && ((Long) MeasurementFlags.triggerUriMaxAge.get(null)).longValue() != 0) {
                    SQLiteDatabase sqliteDatabase = triggerDatabase.getWritableDatabase();
                    ((MeasurementService) triggerDatabase.service).clock.getClass();
                    // abs() also removes rows stamped in the future. With a max age of 1000, rows
                    // at now-1500 or now+1500 go, while now-800 stays.
                    int delete = sqliteDatabase.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(MeasurementFlags.triggerUriMaxAge.get(null))});
                    if (delete > 0) {
                        triggerDatabase.getLogger().infoLog.log(Integer.valueOf(delete), "Deleted stale trigger uris. rowsDeleted");
                    }
                }
                MeasurementPreferences currentPreferences = controller.preferences;
                // 0 means unset, so the init time is written only once.
                if (currentPreferences.initTime.get() == 0) {
                    ((DefaultClock) controller.getClock()).getClass();
                    currentPreferences.initTime.set(System.currentTimeMillis());
                }
                controller.processQueue();
                return;
            case 18:
                MeasurementService measurementService = (MeasurementService) this.target;
                MeasurementUtils utils = measurementService.utils;
                MeasurementService.ensureUtilsReady(utils);
                utils.checkOnWorkerThread();
                // Only an eligibility of exactly 1 registers the trigger, and the registration
                // runs on a new thread.
                if (utils.getTriggerEligibility() == 1L) {
                    TriggerRegistrar registrar = measurementService.registrar;
                    MeasurementService.ensureRegistrarReady(registrar);
                    MeasurementTask task = new MeasurementTask(3);
                    task.target = registrar;
                    new Thread(task).start();
                    return;
                }
                MeasurementLogger logger = measurementService.logger;
                MeasurementService.ensureLoggerReady(logger);
                logger.warningLog.log("registerTrigger called but app not eligible");
                return;
            default:
                ((ThreadLocal) ((Ed) this.target).d).set(Boolean.TRUE);
                return;
        }
    }

    public DispatchRunnable(k_2 listener, CleanupCallback cleanupCallback) {
        this.kind = 7;
        this.target = cleanupCallback;
    }

    public DispatchRunnable(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    /**
     * Always kind 15, which runs processQueue on the trigger's controller.
     */
    public DispatchRunnable(UploadTrigger uploadTrigger, boolean flag) {
        this.kind = 15;
        this.target = uploadTrigger;
    }

    /**
     * Always kind 17, the full upload-controller startup.
     */
    public DispatchRunnable(UploadController controller, StartupOptions options) {
        this.kind = 17;
        this.target = controller;
    }
}
