package app.reflect;

import com.facebook.ads.internal.dynamicloading.MethodRecorder;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Kind 0 forwards each call to target. Any other kind needs target to be a MethodRecorder, or
 * the first non-toString call throws ClassCastException.
 */
public final class DelegatingInvocationHandler implements InvocationHandler {
    public final int kind;
    public final Object target;

    public DelegatingInvocationHandler(Object delegate, int kind) {
        this.kind = kind;
        this.target = delegate;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        switch (kind) {
            case 0: {
                // Calls the same method on the target, resolved through the target's own class loader
                ClassLoader loader = target.getClass().getClassLoader();
                
                try {
                    // Looking the interface up by name in the target's loader lets the proxy reach
                    // the target when both load the same interface separately.
                    Class<?> class_ = Class.forName(method.getDeclaringClass().getName(), true, loader);
                    Class<?>[] paramTypes = method.getParameterTypes();
                    var reflectMethod = class_.getDeclaredMethod(method.getName(), paramTypes);
                    
                    return reflectMethod.invoke(target, args);
                } catch (InvocationTargetException e) {
                    // Unwrapped so callers see the target's own exception.
                    throw e.getTargetException();
                } catch (ReflectiveOperationException e2) {
                    throw new RuntimeException("Reflection failed for method " + method, e2);
                }
            }
            // Returns null for every method, so only methods with void or object return types can
            // be called through it.
            default: {
                // Records the last method called on the proxy
                if (!"toString".equals(method.getName())) ((MethodRecorder) target).lastMethod = method;
                return null;
            }
        }
    }
}
