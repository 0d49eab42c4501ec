/*
 * Wraps a call to AvatarUtils.getAvatarBytes in a Callable, so the bytes for one Avatar are
 * fetched through a Glide RequestManager only when call() is invoked.
 */
package com.dallenia.safepath.family.core.activity.detail.contactlist;

import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.data.model.Avatar;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.AvatarUtils;

import java.util.concurrent.Callable;

public final class AvatarLoadTask implements Callable {
    /**
     * Chooses the branch in call(). All four branches return the same getAvatarBytes result, and
     * only cases 0 and 1 check both fields for null first.
     */
    public final int caseIndex;
    public final RequestManager requestManager;
    public final Avatar avatar;

    public AvatarLoadTask(RequestManager requestManager, Avatar avatar, int caseIndex) {
        this.caseIndex = caseIndex;
        this.requestManager = requestManager;
        this.avatar = avatar;
    }

    @Override
    public final Object call() {
        switch (this.caseIndex) {
            case 0:
                NullChecks.checkNotNullParameter(this.requestManager, "$requestManager");
                NullChecks.checkNotNullParameter(this.avatar, "$avatar");
                return AvatarUtils.getAvatarBytes(this.requestManager, this.avatar);
            case 1:
                NullChecks.checkNotNullParameter(this.requestManager, "$requestManager");
                NullChecks.checkNotNullParameter(this.avatar, "$avatar");
                return AvatarUtils.getAvatarBytes(this.requestManager, this.avatar);
            case 2:
                // Values other than 0 and 1 skip the null checks, so a null field goes straight
                // into getAvatarBytes.
                return AvatarUtils.getAvatarBytes(this.requestManager, this.avatar);
            default:
                return AvatarUtils.getAvatarBytes(this.requestManager, this.avatar);
        }
    }
}
