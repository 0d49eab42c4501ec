package com.airbnb.lottie;

import com.dallenia.safepath.family.core.data.model.Avatar;
import com.dallenia.safepath.family.core.data.model.core.account.Account;
import com.dallenia.safepath.family.core.data.repository.AccountRepository2;
import com.dallenia.safepath.family.core.helpers.AvatarLoader;
import com.dallenia.safepath.family.core.helpers.AvatarUtils;
import com.dallenia.safepath.family.core.map.TripEventAnnotationBuilder;

import java.util.Collections;
import java.util.concurrent.Callable;

/**
 * The app's small Callables, one class for several owners; the kind picks the work. Kind 5: the
 * account (value) is stored in the account repository's (owner) preferences as JSON under ACCOUNT_KEY and
 * handed back. Kind 9: the avatar's (value) image bytes, loaded through the avatar loader's (owner) Glide.
 * Kind 10: the trip event (value) with its label (its safe zone or its address), from the annotation
 * builder (owner).
 */
public final class CallableDispatcher implements Callable<Object> {
    /** The preferences key of the stored account. */
    public static final String ACCOUNT_KEY = "X-account";

    public final int kind;
    public final Object owner;
    public final Object value;

    public CallableDispatcher(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 5: {
                AccountRepository2 repository = (AccountRepository2) owner;
                Account account = (Account) value;
                repository.preferences.edit().putString(ACCOUNT_KEY, repository.gson.toJson(account)).apply();
                return account;
            }
            case 9: {
                AvatarLoader loader = (AvatarLoader) owner;
                return AvatarUtils.getAvatarBytes(loader.requestManager, (Avatar) value);
            }
            case 10: {
                TripEventAnnotationBuilder builder = (TripEventAnnotationBuilder) owner;
                return builder.createTripEventItem(0, Collections.singletonList(value));
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
