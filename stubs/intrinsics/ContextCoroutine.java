// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package intrinsics;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import functions.BlockFunction;

public class ContextCoroutine implements Continuation {
    public final CoroutineContext context;

    public ContextCoroutine(Continuation completion, CoroutineContext context, BlockFunction block, Object receiver) {
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }
}
