package com.fenlazo.locator.bizlogic.mefeature;

import com.fenlazo.locator.data.manager.OverviewDataManager;
import com.fenlazo.ring.common.locator.bizlogic.mefeature.MeFeatureService;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Whether the user activity feature is on for the signed-in user: the overview's Me lists it among
 * the account's features.
 */
public class MeFeatureServiceImpl implements MeFeatureService {

    /** The name the account's feature list gives the user activity feature. */
    public static final String USER_ACTIVITY_FEATURE = "USER_ACTIVITY";

    public final OverviewDataManager overviewDataManager;

    @Inject
    public MeFeatureServiceImpl(OverviewDataManager overviewDataManager) {
        this.overviewDataManager = overviewDataManager;
    }

    @Override
    public Single<Boolean> isFeatureEnabled() {
        return overviewDataManager.getOverview()
                .map(overview -> overview.getMe() != null && overview.getMe().getFeatures() != null
                        && overview.getMe().getFeatures().contains(USER_ACTIVITY_FEATURE));
    }
}
