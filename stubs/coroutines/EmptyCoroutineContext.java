// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package coroutines;

public final class EmptyCoroutineContext implements CoroutineContext {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public Object get(Object key) {
        return null;
    }
}
