// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package scopes;

public abstract class ScopeCoroutine {
    public abstract Object afterResume(Object state);
}
