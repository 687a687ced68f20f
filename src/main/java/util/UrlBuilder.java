package util;

/**
 * Joins the parts of a service URL in the order given.
 */
public final class UrlBuilder {
    public static String concat(String... parts) {
        StringBuilder url = new StringBuilder();
        for (String part : parts) url.append(part);
        return url.toString();
    }
}
