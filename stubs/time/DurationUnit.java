// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package time;

import java.util.concurrent.TimeUnit;

public class DurationUnit {
    public TimeUnit unit;
}
