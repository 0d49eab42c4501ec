/*
 * Wraps avatar loading in an RxJava Maybe. The constructor keeps a file service and a Glide
 * request manager, and loadAvatar builds a deferred callable from this loader and the avatar, then
 * passes its result through a second function that is also built from this loader.
 */
package com.dallenia.safepath.family.core.helpers;

import com.dallenia.safepath.family.core.data.model.Avatar;
import com.dallenia.safepath.family.core.data.service.SyncTask;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class AvatarLoader {
    public final SyncTask fileService;
    public final com.bumptech.glide.RequestManager requestManager;

    public AvatarLoader(SyncTask fileService, com.bumptech.glide.RequestManager requestManager) {
        NullChecks.H(fileService, "fileService");
        NullChecks.H(requestManager, "requestManager");
        this.fileService = fileService;
        this.requestManager = requestManager;
    }

    public final io.reactivex.rxjava3.core.Maybe loadAvatar(Avatar avatar) {
        NullChecks.H(avatar, "avatar");
        // fromCallable runs nothing until a subscriber arrives, and if the callable returns null
        // the Maybe completes empty, so the flatMap stage never runs.
        io.reactivex.rxjava3.core.Maybe source = io.reactivex.rxjava3.core.Maybe.fromCallable(new com.airbnb.lottie.CallableDispatcher(9, this, avatar));
        RetryingDispatchFunction onError = new RetryingDispatchFunction(this, 1);
        return source.flatMap(onError);
    }
}
