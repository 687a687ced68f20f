// Stand-in for the consent SDK (not served): shape only.
package app.consent;

public interface Reporter {
}
