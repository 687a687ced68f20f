// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package coroutines;

public interface Continuation {
    CoroutineContext getContext();
}
