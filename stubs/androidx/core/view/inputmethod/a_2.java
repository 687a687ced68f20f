// Stand-in for an androidx core internal that the bundled shortcut code calls by an obfuscated name
// (not in the served androidx core): the framework's ShortcutInfo.Builder for an id.
package androidx.core.view.inputmethod;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public final class a_2 {
    public static ShortcutInfo.Builder a(Context context, String id) {
        return new ShortcutInfo.Builder(context, id);
    }
}
