/*
 * A Realm-persisted usage figure for one category section: a count and its share of a total, with
 * a random UUID id assigned by the constructor. Instances order by descending share and then by
 * section name. The nested Type enum maps each known section name to an icon resource through a
 * static map, which is filled once when the enum loads. Getters and chainable setters box and
 * unbox the primitive int and float through the realmGet$/realmSet$ accessors, which a
 * RealmObjectProxy subclass overrides to reach stored data.
 */
package com.fenlazo.ring.commons.entities.highlights;

import com.fenlazo.ring.commons.entities.Entity;
import com.fenlazo.ring.commons.entities.R;

import io.realm.com_fenlazo_ring_commons_entities_highlights_CategorySectionUsageDetailRealmProxyInterface;

import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Usage count and share of the total for one category section
 */
@RealmClass
public class CategorySectionUsageDetail implements Entity, Comparable<CategorySectionUsageDetail>, com_fenlazo_ring_commons_entities_highlights_CategorySectionUsageDetailRealmProxyInterface {

    public String id;
    public String categorySection;
    public int count;
    /**
     * compareTo orders by this value and never by count.
     */
    public float fractionOfTotal;

    public CategorySectionUsageDetail() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Random ID
        realmSet$id(UUID.randomUUID().toString());
    }

    public String getCategorySection() {
        return realmGet$categorySection();
    }

    public Integer getCount() {
        return realmGet$count();
    }

    public Float getFractionOfTotal() {
        return realmGet$fractionOfTotal();
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    public CategorySectionUsageDetail setCategorySection(String categorySection) {
        realmSet$categorySection(categorySection);
        return this;
    }

    /**
     * The Integer is unboxed for the int accessor, so null throws NullPointerException;
     * setFractionOfTotal does the same with its Float.
     */
    public CategorySectionUsageDetail setCount(Integer count) {
        realmSet$count(count);
        return this;
    }

    public CategorySectionUsageDetail setFractionOfTotal(Float fractionOfTotal) {
        realmSet$fractionOfTotal(fractionOfTotal);
        return this;
    }

    @Override
    public int compareTo(CategorySectionUsageDetail recentUsage) {
        // A higher share sorts first: 0.4 against 0.2 returns -1. Equal shares fall through to the
        // section names in natural String order, so GAMES at 0.3 comes before SOCIAL at 0.3. A
        // null section name at that step throws NullPointerException.
        if (getFractionOfTotal() > recentUsage.getFractionOfTotal()) {
            return -1;
        } else if (getFractionOfTotal() < recentUsage.getFractionOfTotal()) {
            return 1;
        }
        return getCategorySection().compareTo(recentUsage.getCategorySection());
    }

    @Override
    public CategorySectionUsageDetail setId(String id) {
        realmSet$id(id);
        return this;
    }

    @Override
    public String realmGet$categorySection() {
        return categorySection;
    }

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public float realmGet$fractionOfTotal() {
        return fractionOfTotal;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$categorySection(String categorySection) {
        this.categorySection = categorySection;
    }

    @Override
    public void realmSet$count(int count) {
        this.count = count;
    }

    @Override
    public void realmSet$fractionOfTotal(float fractionOfTotal) {
        this.fractionOfTotal = fractionOfTotal;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    public enum Type {
        SOCIAL("SOCIAL", R.drawable.ic_social_media),
        MESSAGING("MESSAGING", R.drawable.ic_messaging),
        GAMES("GAMES", R.drawable.ic_games),
        DOWNLOADS("DOWNLOADS", R.drawable.ic_downloads),
        VIDEOS("VIDEOS", R.drawable.ic_video),
        OBJECTIONABLE("OBJECTIONABLE", R.drawable.ic_objectionable),
        MALWARE("MALWARE", R.drawable.ic_malware),
        MORE("MORE", R.drawable.ic_more);

        /**
         * The static block below fills this from values(), keyed by categoryName, and each
         * categoryName equals its constant's name.
         */
        public static final Map<String, Integer> CATEGORY_MAP = new HashMap<>();
        public String categoryName;
        public int icon;

        static {
            for (CategorySectionUsageDetail.Type type : values()) {
                CATEGORY_MAP.put(type.getCategoryName(), type.getIcon());
            }
        }

        Type(String categoryName, int icon) {
            this.categoryName = categoryName;
            this.icon = icon;
        }

        /**
         * Returns the icon resource for a known name, and 0 for any other name, including null,
         * because a HashMap lookup accepts a null key.
         */
        public static int valueFor(String categoryName) {
            if (CATEGORY_MAP.containsKey(categoryName)) {
                return CATEGORY_MAP.get(categoryName);
            }
            return 0;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public int getIcon() {
            return icon;
        }
    }

    /**
     * Ignores this instance's fields and only looks up the name it is given.
     */
    public int getImageResource(String categoryName) {
        return Type.valueFor(categoryName);
    }
}
