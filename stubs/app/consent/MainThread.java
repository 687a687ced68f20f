// Stand-in for the consent SDK (not served): the main-thread handler, also the component's executor (also consent.MainThread).
package app.consent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThread implements Executor, Provider {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }

    @Override
    public Object get() {
        return this;
    }
}
