// Stand-in for the consent SDK (not served): the consent request parameters.
package consent;

public final class ConsentRequestParameters {
    public boolean tagForUnderAgeOfConsent;

    public ConsentRequestParameters(int kind) {
    }

    public ConsentRequestParameters(ConsentRequestParameters builder) {
        tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }
}
