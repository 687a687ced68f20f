// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package signin;

public class SignOutHandler {
    public Object connection;
}
