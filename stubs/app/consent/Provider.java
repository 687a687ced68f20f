// Stand-in for the consent SDK (not served): its provider interface, as MainActivity calls it.
package app.consent;

public interface Provider {
    Object get();

    static Provider of(Provider provider) {
        return provider;
    }
}
