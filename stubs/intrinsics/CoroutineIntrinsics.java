// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package intrinsics;

public final class CoroutineIntrinsics {
    public static final Object COROUTINE_SUSPENDED = new Object();
}
