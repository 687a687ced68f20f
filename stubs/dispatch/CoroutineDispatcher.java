// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package dispatch;

import coroutines.ContextElement;

public abstract class CoroutineDispatcher implements ContextElement {
}
