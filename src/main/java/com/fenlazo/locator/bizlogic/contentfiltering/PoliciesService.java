package com.fenlazo.locator.bizlogic.contentfiltering;

import com.fenlazo.ring.commons.cni.models.Category;
import com.fenlazo.ring.commons.cni.models.Restriction;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The content-filter policies: their categories.
 */
public interface PoliciesService {

    Single<List<Category>> getCategories();

    Single<Category> getCategory(String categoryId);

    /**
     * @return the restrictions of the category
     */
    Observable<List<Restriction>> getRestrictions(String categoryId);
}
