package app.behavior;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import common.FeatureSpec;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

import sheet.SideSheetSettleRunnable;

/**
 * Pairs a sheet behavior with its settle callback. posted keeps the callback from being queued
 * twice; the bottom-sheet callback clears it when it runs.
 */
public final class SheetSettleTask {
    public final int kind;
    public Object behavior;
    public Object callback;
    public boolean posted;
    public int targetState;

    public SheetSettleTask() {
        this.kind = 2;
    }

    /**
     * Nothing happens if the view reference is missing or cleared, and targetState is then left
     * unchanged. If a callback is already pending, only targetState changes, so the pending run
     * uses the latest state. Every kind but 0 takes the side-sheet branch.
     */
    public void scheduleSettle(int state) {
        switch (this.kind) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.behavior;
                Reference reference = bottomSheetBehavior.U;
                if (reference != null && reference.get() != null) {
                    this.targetState = state;
                    if (!this.posted) {
                        View view = (View) bottomSheetBehavior.U.get();
                        WeakHashMap weakHashMap = ViewCompat.a;
                        view.postOnAnimation((DispatchRunnable) this.callback);
                        this.posted = true;
                        return;
                    }
                    return;
                }
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.behavior;
                Reference reference2 = sideSheetBehavior.p;
                if (reference2 != null && reference2.get() != null) {
                    this.targetState = state;
                    if (!this.posted) {
                        View view2 = (View) sideSheetBehavior.p.get();
                        WeakHashMap weakHashMap2 = ViewCompat.a;
                        view2.postOnAnimation((SideSheetSettleRunnable) this.callback);
                        this.posted = true;
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public SheetSettleTask(SheetSettleTask sheetSettleTask, FeatureSpec[] features, boolean enabled, int state) {
        this.kind = 3;
        this.behavior = sheetSettleTask;
        this.callback = features;
        // posted is true only when features is non-null and enabled is set.
        this.posted = features != null ? enabled : false;
        this.targetState = state;
    }

    public SheetSettleTask(BottomSheetBehavior bottomSheetBehavior) {
        this.kind = 0;
        this.behavior = bottomSheetBehavior;
        // The callback points back to this task, whose posted and targetState it reads.
        this.callback = new DispatchRunnable(this, 0);
    }

    public SheetSettleTask(SideSheetBehavior sideSheetBehavior) {
        this.kind = 1;
        this.behavior = sideSheetBehavior;
        this.callback = new SideSheetSettleRunnable(this, 1);
    }
}
