// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package checks;

public final class NullChecks {
    public static void requireNonNull(Object value) {
        if (value == null) throw new NullPointerException();
    }
}
