/*
 * Static helpers for a coroutine runtime, plus a proxy factory and a duration converter.
 * createCoroutine wraps a block and its completion into a continuation without dispatching it.
 * intercepted then swaps in a dispatcher-backed wrapper and caches it on the ContinuationImpl, so
 * each continuation is wrapped at most once. startCoroutine instead runs a block at once with a
 * scope as its completion and folds the block's immediate outcome back through that scope.
 */
package app.reflect;

import continuations.ContinuationImpl;
import continuations.SuspendLambda;
import coroutines.ContextElement;
import coroutines.ContextKeys;
import coroutines.Continuation;
import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;
import dispatch.CoroutineDispatcher;
import dispatch.CoroutineSingletons;
import dispatch.Failure;
import functions.BlockFunction;
import intrinsics.ContextCoroutine;
import intrinsics.CoroutineIntrinsics;
import intrinsics.UndispatchedCoroutine;
import kotlin.jvm.internal.Intrinsics;
import runtime.TypeIntrinsics;
import scopes.DispatchedContinuation;
import scopes.ScopeCoroutine;
import time.DurationUnit;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public abstract class CoroutineUtilsKt {
    public static String[] names;
    
    /**
     * A null handler yields null instead of a proxy; otherwise type must be an interface visible
     * from this class's loader, or Proxy.newProxyInstance throws IllegalArgumentException.
     */
    public static Object newProxy(Class type, InvocationHandler handler) {
        if (handler == null) return null;
        
        return type.cast(Proxy.newProxyInstance(CoroutineUtilsKt.class.getClassLoader(), new Class[]{type}, handler));
    }

    public static final long convertTime(long duration, DurationUnit sourceUnit, DurationUnit targetUnit) {
        // Null units fail here, with the parameter name in the message, before the conversion is
        // handed to the target unit's wrapped unit.
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        
        return targetUnit.unit.convert(duration, sourceUnit.unit);
    }
    
    public static Continuation createCoroutine(Continuation completion, BlockFunction block, Object receiver) {
        Continuation c;
        
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        
        // A SuspendLambda builds its own coroutine. Any other block gets a wrapper chosen by an
        // identity check against the EmptyCoroutineContext singleton, so a context carrying
        // elements goes through ContextCoroutine.
        if (block instanceof SuspendLambda) {
            c = ((SuspendLambda) block).createCoroutineUnintercepted(completion, receiver);
        } else {
            CoroutineContext context = completion.getContext();
            
            if (context == EmptyCoroutineContext.INSTANCE) {
                c = new UndispatchedCoroutine(completion, block, receiver);
            } else {
                c = new ContextCoroutine(completion, context, block, receiver);
            }
        }
        return c;
    }
    
    public static Continuation intercepted(Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        
        ContinuationImpl continuationImpl = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        if (continuationImpl != null) {
            continuation = continuationImpl.intercepted;
            if (continuation == null) {
                ContextElement element = (ContextElement) continuationImpl.getContext().get(ContextKeys.INTERCEPTOR);
                Continuation c;
                
                if (element != null) {
                    // The interceptor element is assumed to be a CoroutineDispatcher; any other
                    // type stored under that key throws ClassCastException.
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) element;
                    c = new DispatchedContinuation(dispatcher, continuationImpl);
                } else {
                    c = continuationImpl;
                }
                continuation = c;
                // The plain continuation is cached too when no interceptor exists, so later calls
                // also skip the context lookup.
                continuationImpl.intercepted = continuation;
            }
        }
        return continuation;
    }
    
    public static final Object startCoroutine(ScopeCoroutine scope, ScopeCoroutine receiver, BlockFunction block) {
        Object result;
        Object it = scope;
        
        try {
            // Checks that the block takes two arguments; a mismatch is caught below and turned
            // into a Failure like any error the block throws.
            TypeIntrinsics.asFunction(2, block);
            // The receiver goes first and the scope second, so the scope acts as the block's
            // completion.
            result = block.invoke(receiver, it);
        } catch (Throwable th) {
            result = new Failure(th, false);
        }
        
        Object value = result;
        Object coroutine_suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED;
        if (value != coroutine_suspended) {
            Object afterResume = scope.afterResume(value);
            // A PENDING result from the scope makes the caller see the suspended marker; a Failure
            // is rethrown, and any other value is unboxed and returned.
            if (afterResume != CoroutineSingletons.PENDING) {
                if (afterResume instanceof Failure) {
                    // sneakyThrow throws by itself; the outer throw only gives the compiler a
                    // terminating statement.
                    throw sneakyThrow(((Failure) afterResume).exception);
                }
                coroutine_suspended = CoroutineSingletons.unboxResult(afterResume);
            } else {
                return coroutine_suspended;
            }
        }
        return coroutine_suspended;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
