// Stand-in for the consent SDK (not served): shape only.
package app.consent;

public final class FormPresenter {
    public FormPresenter(Provider formSource, FormBuilder builder) {
    }
}
