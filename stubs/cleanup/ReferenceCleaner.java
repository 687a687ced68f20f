// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package cleanup;

import reference.TrackedReference;

public abstract class ReferenceCleaner {
    public Object queue;

    public abstract void release(TrackedReference reference);
}
