/*
 * Groups a profile's parental-control categories into four lists, each starting empty, never null
 * after construction. Equality and hashing are value-based over all four lists. Getters hand out
 * the live lists, so a caller that adds or removes items changes this section and its hash.
 */
package com.dallenia.safepath.family.core.data.model.parentalcontrol;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ParentalControlCategorySection {
    private List<ParentalControlCategory> privacyAndSafetyCategories = new ArrayList<>();
    private List<ParentalControlCategory> platforms = new ArrayList<>();
    private List<ParentalControlCategory> categories = new ArrayList<>();
    private List<ParentalControlCategory> nonVisibleCategories = new ArrayList<>();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // a plain section.
        if (o == null || getClass() != o.getClass()) return false;
        ParentalControlCategorySection that = (ParentalControlCategorySection) o;
        // List equality is element-wise and order-sensitive, so the same categories in a different
        // order make two sections unequal.
        return Objects.equals(privacyAndSafetyCategories, that.privacyAndSafetyCategories)
                && Objects.equals(platforms, that.platforms)
                && Objects.equals(categories, that.categories)
                && Objects.equals(nonVisibleCategories, that.nonVisibleCategories);
    }

    public List<ParentalControlCategory> getCategories() {
        return categories;
    }

    public List<ParentalControlCategory> getNonVisibleCategories() {
        return nonVisibleCategories;
    }

    public List<ParentalControlCategory> getPlatforms() {
        return platforms;
    }

    public List<ParentalControlCategory> getPrivacyAndSafetyCategories() {
        return privacyAndSafetyCategories;
    }

    @Override
    public int hashCode() {
        // Hashes the same four lists in the same order as equals, keeping the equals/hashCode
        // contract.
        return Objects.hash(privacyAndSafetyCategories, platforms, categories, nonVisibleCategories);
    }
}
