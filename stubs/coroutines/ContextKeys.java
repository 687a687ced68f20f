// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package coroutines;

public final class ContextKeys {
    public static final Object INTERCEPTOR = new Object();
}
