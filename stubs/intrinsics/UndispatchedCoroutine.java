// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package intrinsics;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import functions.BlockFunction;

public class UndispatchedCoroutine implements Continuation {
    public final Continuation completion;

    public UndispatchedCoroutine(Continuation completion, BlockFunction block, Object receiver) {
        this.completion = completion;
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }
}
