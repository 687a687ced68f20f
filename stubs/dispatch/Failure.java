// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package dispatch;

public class Failure {
    public final Throwable exception;

    public Failure(Throwable exception, boolean handled) {
        this.exception = exception;
    }
}
