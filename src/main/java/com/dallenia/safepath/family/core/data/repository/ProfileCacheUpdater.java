/*
 * Edits ProfileRepository's cached profile map, keyed by profile id, to remove or save one
 * profile. Kind 0 removes the profile and returns a Completable that writes the map when
 * subscribed. Any other kind puts the profile, writes the map and returns the outcome as a Maybe.
 */
package com.dallenia.safepath.family.core.data.repository;

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import java.util.Map;

public final class ProfileCacheUpdater implements io.reactivex.rxjava3.functions.Function {
    public final int kind;
    public final ProfileRepository repository;
    public final Profile profile;

    public ProfileCacheUpdater(ProfileRepository profileRepository, Profile profile, int i) {
        this.kind = i;
        this.repository = profileRepository;
        this.profile = profile;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        Profile it = this.profile;
        ProfileRepository repo = this.repository;
        switch (i) {
            case 0:
                Map cache = (Map) obj;
                cache.remove(Long.valueOf(it.getId()));
                // Removing the home profile also drops the cached circle devices.
                if (it.getType().isHome()) {
                    // This key removal runs as soon as apply is called, while the profile write
                    // below runs only when the returned Completable is subscribed.
                    repo.preferences.edit().remove("prefs_circle_devices").apply();
                }
                return io.reactivex.rxjava3.core.Completable.fromAction(() -> repo.storeProfiles(cache));
            default:
                Map cache2 = (Map) obj;
                // An existing entry with the same id is replaced.
                cache2.put(it.getId(), it);
                // Saves the cache synchronously and emits the profile unless saving failed.
                Throwable error = androidx.work.impl.model.f.u(io.reactivex.rxjava3.core.Completable.fromAction(() -> repo.storeProfiles(cache2)));
                return error == null ? io.reactivex.rxjava3.core.Maybe.just(it) : io.reactivex.rxjava3.core.Maybe.error(error);
        }
    }
}
