package com.fenlazo.locator.bizlogic.contentfiltering;

import com.fenlazo.ring.commons.cni.models.BlockType;
import com.fenlazo.ring.commons.cni.models.CustomRestriction;
import com.fenlazo.ring.commons.cni.models.Restriction;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The content controls of a family member's devices.
 */
public interface ControlsService {

    /**
     * @return the member's content-filter restrictions, each with its enabled flag
     */
    Single<List<Restriction>> getRestrictions(String groupId, String userId);

    Completable updateRestrictions(String groupId, String userId, List<Restriction> restrictions);

    /**
     * @return the websites on the member's blocked or trusted list
     */
    Single<List<CustomRestriction>> getCustomRestrictions(String groupId, String userId, BlockType blockType);

    /**
     * Resets the member's content filtering.
     */
    Completable unenrollUser(String groupId, String userId);

    Completable removeContentFilter(String groupId, String userId);
}
