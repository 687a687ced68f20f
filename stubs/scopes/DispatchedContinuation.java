// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package scopes;

import continuations.ContinuationImpl;
import coroutines.Continuation;
import coroutines.CoroutineContext;
import dispatch.CoroutineDispatcher;

public class DispatchedContinuation implements Continuation {
    public final ContinuationImpl continuation;

    public DispatchedContinuation(CoroutineDispatcher dispatcher, ContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }
}
