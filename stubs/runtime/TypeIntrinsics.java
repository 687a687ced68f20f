// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package runtime;

public final class TypeIntrinsics {
    public static Object asFunction(int arity, Object function) {
        return function;
    }
}
