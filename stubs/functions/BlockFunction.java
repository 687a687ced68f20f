// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package functions;

public interface BlockFunction {
    Object invoke(Object receiver, Object completion);
}
