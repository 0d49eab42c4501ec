/*
 * Sends a feedback or an invitation to the server through one MigrationStep implementation. The
 * mode field is fixed at construction and picks the kind for every call. Mode 0 casts the argument
 * and the api object to Feedback and FeedbackApi. Any other mode casts them to Invite and
 * InvitationApi. In replaceAll, the API call is turned into a Maybe, its result is passed through
 * a mapping function, and failures go to a fallback function, so callers see one Maybe for either
 * kind.
 */
package com.dallenia.safepath.family.core.data.repository;

import com.dallenia.safepath.family.core.data.model.Feedback;
import com.dallenia.safepath.family.core.data.model.Invite;
import com.dallenia.safepath.family.core.data.remote.FeedbackApi;
import com.dallenia.safepath.family.core.data.remote.InvitationApi;

import com.att.securefamilyplus.workers.CompletableAction;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;

public final class FeedbackInviteRepository implements MigrationStep {
    /**
     * Selects the payload kind for every method: 0 means feedback, and any other value, negative
     * ones included, means invitation.
     */
    public final int mode;
    /**
     * Held untyped and cast on use, so it must match mode: a FeedbackApi for mode 0, otherwise an
     * InvitationApi. A mismatch surfaces as a ClassCastException only when replaceAll runs.
     */
    public final Object api;

    public FeedbackInviteRepository(Object api, int mode) {
        this.mode = mode;
        this.api = api;
    }

    @Override // MigrationStep
    public final Completable saveAll(Object obj) {
        switch (mode) {
            case 0:
                Feedback feedback = (Feedback) obj;
                throw new UnsupportedOperationException("Not implemented");
            default:
                Invite invite = (Invite) obj;
                throw new UnsupportedOperationException("Not implemented");
        }
    }

    @Override // MigrationStep
    public final Completable refresh() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Not implemented");
            default:
                throw new UnsupportedOperationException("Not implemented");
        }
    }

    @Override // MigrationStep
    public final Flowable get(Object obj) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Not implemented");
            default:
                throw new UnsupportedOperationException("Not implemented");
        }
    }

    @Override // MigrationStep
    public final Maybe replaceAll(Object obj) {
        switch (mode) {
            case 0:
                Feedback feedback = (Feedback) obj;
                Object obj2 = this.api;
                // The send result is converted to a Maybe before flatMap, so the mapping function
                // sees at most one value. An error from the send or from that function goes to the
                // resume function instead of reaching the subscriber directly.
                return ((FeedbackApi) obj2).sendFeedback(feedback).toMaybe()
                        .flatMap((io.reactivex.rxjava3.functions.Function) new CompletableAction(25))
                        .onErrorResumeNext((io.reactivex.rxjava3.functions.Function) new CompletableAction(26));
            default:
                Invite invite = (Invite) obj;
                // Only the invitation request part of the invite goes to the server. The whole
                // invite is captured by the flatMapMaybe function, so the response can be combined
                // with it. A null invite fails here with a NullPointerException.
                return ((InvitationApi) this.api).sendInvitation(invite.getInvitationRequest())
                        .flatMapMaybe((io.reactivex.rxjava3.functions.Function) new androidx.room.rxjava3.a(invite, 12))
                        .onErrorResumeNext(new ResultMapper(0));
        }
    }

    @Override // MigrationStep
    public final Flowable getAll() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Not implemented");
            default:
                throw new UnsupportedOperationException("Not implemented");
        }
    }

    @Override // MigrationStep
    public final Maybe update(Object obj) {
        switch (mode) {
            case 0:
                Feedback feedback = (Feedback) obj;
                throw new UnsupportedOperationException("Not implemented");
            default:
                Invite invite = (Invite) obj;
                throw new UnsupportedOperationException("Not implemented");
        }
    }
}
