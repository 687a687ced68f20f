// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package runtime;

public final class Intrinsics {
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) throw new NullPointerException(name);
    }
}
