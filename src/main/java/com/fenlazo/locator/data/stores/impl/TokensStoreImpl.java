/*
 * Keeps the access and refresh tokens in three tiers: an in-memory cache of decrypted values,
 * encrypted entries in a SharedPreferences file, and an AuthTokens record in the injected data
 * store. saveNewTokens writes all three. Reads go through getTokens, which uses the prefs (with
 * the cache checked before any decryption) and otherwise falls back to the data store, copying
 * what it finds into the prefs. A non-empty forced access token from ClientFlags overrides every
 * read, and clearTokens empties all three tiers.
 */
package com.fenlazo.locator.data.stores.impl;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.fenlazo.contentfiltering.app.utils.RealmKeyGenerator;
import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.locator.data.stores.InMemoryTokenStore;
import com.fenlazo.ring.common.locator.data.sharedpreferences.SharedPreferencesFactory;
import com.fenlazo.ring.common.locator.data.stores.TokensStore;
import com.fenlazo.ring.common.locator.rx2.Optional;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.entities.AuthTokens;
import com.fenlazo.util.java.Crypt;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * Implementation of {@link TokensStore}
 */
public class TokensStoreImpl implements TokensStore {

    /**
     * Keys for the encrypted tokens in the TokenCacheStore prefs; readStoredValue, saveTokens and
     * clearTokens all use them.
     */
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";

    /**
     * Holds decrypted tokens. getToken checks it before the prefs, so a non-null cached value
     * skips decryption entirely; it is set by saveNewTokens and getToken and cleared by
     * clearTokens.
     */
    public final InMemoryTokenStore inMemoryTokenStore;
    public final IDataStore dataStore;

    /**
     * TokensStoreImpl_Factory calls this with the values of its two providers.
     */
    @Inject
    public TokensStoreImpl(final IDataStore dataStore, final InMemoryTokenStore inMemoryTokenStore) {
        this.dataStore = dataStore;
        this.inMemoryTokenStore = inMemoryTokenStore;
    }

    /**
     * Gets the seed used for encrypting and decrypting tokens on the device
     *
     * @return Seed key to be used for encryption
     */
    private String getEncryptSeed() {
        // saveTokens and getToken both build their Crypt from this seed, and each call makes a
        // fresh RealmKeyGenerator over the RealmKeyGenerator prefs file.
        SharedPreferences preferences = SharedPreferencesFactory.getInstance().getPreferences(SharedPreferencesFactory.PreferenceFile.RealmKeyGenerator);
        RealmKeyGenerator realmKeyGenerator = new RealmKeyGenerator("RealmID", preferences, 512, 64);

        return realmKeyGenerator.getRealmKeyString();
    }

    /**
     * The prefs are written synchronously first, then the cache. The data store save starts last
     * and runs on its own, so a failed save is only logged and never reaches the caller.
     */
    @Override
    public void saveNewTokens(final String newAccessToken,
                              final String newRefreshToken)  {
        Log.debug("Saving new token to prefs");
        saveTokens(newAccessToken, newRefreshToken);
        inMemoryTokenStore.setDecryptedAccessToken(newAccessToken);
        inMemoryTokenStore.setDecryptedRefreshToken(newRefreshToken);

        // The data store record gets "" in place of a null token, while the cache above was given
        // the arguments exactly as passed.
        final AuthTokens token = new AuthTokens()
                .setAccessToken(newAccessToken != null ? newAccessToken : "")
                .setRefreshToken(newRefreshToken != null ? newRefreshToken : "");

        Log.debug("Saving new tokens to Realm");

        dataStore.save(token)
                 .subscribe(saved -> Log.debug("Saved new token successfully: %s", saved),
                             error -> Log.e(error, "New token failed to save"));

    }

    /**
     * An empty or missing access token becomes Optional.EMPTY rather than an error: filter turns
     * the Single into a Maybe, and toSingle supplies the default.
     */
    @Override
    public Single<Optional<String>> getAccessToken() {
        return getTokens()
                .filter(authTokens -> !TextUtils.isEmpty(authTokens.getAccessToken()))
                .map(AuthTokens::getAccessToken)
                .map(Optional::of)
                .toSingle(Optional.EMPTY);
    }

    /**
     * Same steps as getAccessToken, applied to the refresh token.
     */
    @Override
    public Single<Optional<String>> getRefreshToken() {
        return getTokens()
                .filter(authTokens -> !TextUtils.isEmpty(authTokens.getRefreshToken()))
                .map(AuthTokens::getRefreshToken)
                .map(Optional::of)
                .toSingle(Optional.EMPTY);
    }

    /**
     * Retrieves the access and refresh tokens. If none are stored in the shared prefs, they are
     * read from the data store and saved to the shared prefs
     *
     * @return Access and refresh tokens observable
     */
    private Single<AuthTokens> getTokens() {
        // A non-empty forced token bypasses the prefs, the cache and the data store on every call.
        // For example, forcedAccessToken "abc" yields access "abc" and refresh "", so
        // getAccessToken emits Optional.of("abc") and getRefreshToken emits Optional.EMPTY.
        if (!TextUtils.isEmpty(ClientFlags.get().forcedAccessToken)) {
            Log.e("overridding access token via FORCED_ACCESS_TOKEN");
            AuthTokens authTokens = new AuthTokens();
            authTokens.setAccessToken(ClientFlags.get().forcedAccessToken);
            authTokens.setRefreshToken("");
            return Single.just(authTokens).observeOn(Rx2Schedulers.getIoScheduler());
        }
        // defer postpones the prefs read until subscription, and subscribeOn runs that read, the
        // decryption and the data store query on the IO scheduler.
        return Single.defer(() -> {
            // True when either key holds a non-empty value. For example, an empty access entry
            // with a stored refresh entry gives true, so getToken runs and returns only a refresh
            // token.
            final boolean tokensExistInPrefs = !(TextUtils.isEmpty(readStoredValue(KEY_ACCESS_TOKEN))
                    && TextUtils.isEmpty(readStoredValue(KEY_REFRESH_TOKEN)));
            if (tokensExistInPrefs) {
                return Single.fromCallable(this::getToken);
            } else {
                // The prefs are empty here, so the data store record is copied into the prefs, or
                // a blank AuthTokens if there is no record. Once non-empty tokens are copied,
                // later calls take the branch above; saveTokens skips empty tokens.
                return dataStore.find(AuthTokens.class)
                                              .defaultIfEmpty(new AuthTokens())
                                              .doOnSuccess(authTokens -> saveTokens(authTokens.getAccessToken(),
                                                                          authTokens.getRefreshToken()))
                                              .toSingle();
            }
        }).subscribeOn(Rx2Schedulers.getIoScheduler());

    }

    /**
     * Gets the token from the shared prefs and saves it to the in-memory token store
     *
     * @return The authorization token object
     */
    private AuthTokens getToken() {
        AuthTokens authTokens = new AuthTokens();
        // A non-null cached value wins even if the prefs hold something different. Only a null
        // falls through to reading and decrypting the prefs.
        String accessToken = inMemoryTokenStore.getDecryptedAccessToken();

        if (accessToken != null) {
            authTokens.setAccessToken(accessToken);
        } else {
            String accessEncryptedValue = readStoredValue(KEY_ACCESS_TOKEN);
            if (!TextUtils.isEmpty(accessEncryptedValue)) {
                String seed = getEncryptSeed();
                Crypt crypt = new Crypt(seed);
                String stringValue;

                try {
                    stringValue = crypt.decrypt(accessEncryptedValue);
                } catch (Crypt.CannotDecrypt e) {
                    stringValue = accessEncryptedValue;
                }

                // Caching the decrypted value lets the next call for this token skip the seed
                // lookup and the decryption.
                inMemoryTokenStore.setDecryptedAccessToken(stringValue);
                authTokens.setAccessToken(stringValue);
            }
        }

        // The refresh token goes through the same cache-then-prefs steps on its own, so one token
        // can come from the cache and the other from the prefs.
        String refreshToken = inMemoryTokenStore.getDecryptedRefreshToken();
        if (refreshToken != null) {
            authTokens.setRefreshToken(refreshToken);
        } else {
            String refreshEncryptedValue = readStoredValue(KEY_REFRESH_TOKEN);
            if (!TextUtils.isEmpty(refreshEncryptedValue)) {
                String seed = getEncryptSeed();
                Crypt crypt = new Crypt(seed);
                String stringValue;

                try {
                    stringValue = crypt.decrypt(refreshEncryptedValue);
                } catch (Crypt.CannotDecrypt e) {
                    stringValue = refreshEncryptedValue;
                }

                inMemoryTokenStore.setDecryptedRefreshToken(stringValue);
                authTokens.setRefreshToken(stringValue);
            }
        }

        // A token found in neither the cache nor the prefs keeps the AuthTokens default.
        return authTokens;

    }

    /**
     * Gets the {@link SharedPreferences} instance to be used for storing the tokens
     *
     * @return SharedPrefs instance
     */
    private SharedPreferences getPreferences() {
        // If the lookup throws IllegalStateException twice, a warning is logged and null is
        // returned; every caller in this class checks for null.
        SharedPreferences preferences = null;
        try {
            preferences = SharedPreferencesFactory.getInstance()
                    .getPreferences(SharedPreferencesFactory.PreferenceFile.TokenCacheStore);
        } catch (IllegalStateException e) {
            try {
                preferences = SharedPreferencesFactory.getInstance()
                        .getPreferences(SharedPreferencesFactory.PreferenceFile.TokenCacheStore);
            } catch (IllegalStateException ex) {
                Log.warn(ex, "Context is empty when initializing shared pref in TokenStore");
            }
        }
        return preferences;
    }

    /**
     * Given a new access and refresh token, save them to the shared prefs
     *
     * @param newAccessToken  New access token
     * @param newRefreshToken New refresh token
     */
    public final void saveTokens(final String newAccessToken,
                            final String newRefreshToken) {
        SharedPreferences preferences = getPreferences();
        // If you couldn't get the shared prefs, then this call will be a no-op.
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();

            // An empty or null token is not written, so its key keeps any earlier value. In this
            // class, keys are removed only by clearTokens.
            if (!TextUtils.isEmpty(newAccessToken)) {
                String seed = getEncryptSeed();
                Crypt crypt = new Crypt(seed);
                String accessTokenEncrypted;
                try {
                    accessTokenEncrypted = crypt.encrypt(newAccessToken);
                } catch (Crypt.CannotEncrypt e) {
                    accessTokenEncrypted = newAccessToken;
                }
                editor.putString(KEY_ACCESS_TOKEN, accessTokenEncrypted);
            }
            if (!TextUtils.isEmpty(newRefreshToken)) {
                String seed = getEncryptSeed();
                Crypt crypt = new Crypt(seed);
                String refreshTokenEncrypted;
                try {
                    refreshTokenEncrypted = crypt.encrypt(newRefreshToken);
                } catch (Crypt.CannotEncrypt e) {
                    refreshTokenEncrypted = newRefreshToken;
                }
                editor.putString(KEY_REFRESH_TOKEN, refreshTokenEncrypted);
            }
            // commit blocks until the write finishes, unlike apply.
            editor.commit();
        }
    }

    /**
     * Nothing runs until subscription. Then both pref keys and the cache are cleared
     * synchronously, and the Single from deleting the AuthTokens record becomes the result.
     */
    @Override
    public Single<Boolean> clearTokens() {
        return Single.defer((Callable<SingleSource<? extends Boolean>>)() -> {
            SharedPreferences preferences = getPreferences();
            if (preferences != null) {
                preferences.edit()
                        .remove(KEY_ACCESS_TOKEN)
                        .remove(KEY_REFRESH_TOKEN)
                        .commit();
            }
            inMemoryTokenStore.clear();
            return dataStore.delete(AuthTokens.class);
        });

    }

    /**
     * Reads the stored value for the given key. Returns empty string, if none was found.
     *
     * @param key the key
     * @return value corresponding to key if one exists, empty string otherwise
     */
    public final String readStoredValue(String key) {
        // A missing key and unavailable prefs both give "", so callers test the result with
        // TextUtils.isEmpty instead of checking for null.
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            return preferences.getString(key, "");
        }
        return "";
    }
}
