// Stand-in for the consent SDK (not served): the form's view, a plain View.
package consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class ConsentFormView extends View {
    public final ConsentFormClient client = new ConsentFormClient();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ConsentFormView(Context context) {
        super(context);
    }

    public void dispatchEvent(String event, String args) {
    }
}
