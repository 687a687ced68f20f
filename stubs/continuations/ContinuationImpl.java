// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package continuations;

import coroutines.Continuation;

public abstract class ContinuationImpl implements Continuation {
    public Continuation intercepted;
}
