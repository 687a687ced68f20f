// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package common;

public class ConnectionStatus {
    public final int code;

    public ConnectionStatus(int code) {
        this.code = code;
    }
}
