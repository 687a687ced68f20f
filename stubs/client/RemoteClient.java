// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package client;

public interface RemoteClient {
    void disconnect(String reason);
}
