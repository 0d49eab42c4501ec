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
 * account (b) is stored in the account repository's (a) preferences as JSON under ACCOUNT_KEY and
 * handed back. Kind 9: the avatar's (b) image bytes, loaded through the avatar loader's (a) Glide.
 * Kind 10: the trip event (b) with its label (its safe zone or its address), from the annotation
 * builder (a).
 */
public final class g implements Callable<Object> {
    /** The preferences key of the stored account. */
    public static final String ACCOUNT_KEY = "X-account";

    public final int kind;
    public final Object a;
    public final Object b;

    public g(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 5: {
                AccountRepository2 repository = (AccountRepository2) a;
                Account account = (Account) b;
                repository.preferences.edit().putString(ACCOUNT_KEY, repository.gson.toJson(account)).apply();
                return account;
            }
            case 9: {
                AvatarLoader loader = (AvatarLoader) a;
                return AvatarUtils.getAvatarBytes(loader.requestManager, (Avatar) b);
            }
            case 10: {
                TripEventAnnotationBuilder builder = (TripEventAnnotationBuilder) a;
                return builder.createTripEventItem(0, Collections.singletonList(b));
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
