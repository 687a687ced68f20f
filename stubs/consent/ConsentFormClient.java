// Stand-in for the consent SDK (not served): shape only.
package consent;

public final class ConsentFormClient {
}
