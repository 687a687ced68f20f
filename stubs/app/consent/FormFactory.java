// Stand-in for the consent SDK (not served): gives the form code its component.
package app.consent;

public final class FormFactory {
    public final ConsentComponent component;

    FormFactory(ConsentComponent component) {
        this.component = component;
    }
}
