// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package dispatch;

public final class CoroutineSingletons {
    public static final Object PENDING = new Object();

    public static Object unboxResult(Object state) {
        return state;
    }
}
