// Stand-in for the consent SDK (not served): the data of an available form.
package app.consent;

public final class FormData {
}
