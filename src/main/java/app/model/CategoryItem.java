package app.model;

/**
 * One row of the home screen's category list, with the country its entries are chosen for.
 */
public final class CategoryItem {
    public final String name;
    public final String countryCode;

    public CategoryItem(String name, String countryCode) {
        this.name = name;
        this.countryCode = countryCode;
    }
}
