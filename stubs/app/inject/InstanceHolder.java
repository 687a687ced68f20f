// Stand-in for the consent SDK (not served): holds one instance.
package app.inject;

public final class InstanceHolder {
    public final Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }
}
