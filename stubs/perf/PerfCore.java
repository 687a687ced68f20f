// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package perf;

public class PerfCore {
    public static final PerfCore instance = new PerfCore();

    public static PerfCore getInstance() {
        return instance;
    }
}
