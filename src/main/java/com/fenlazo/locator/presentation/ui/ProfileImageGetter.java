package com.fenlazo.locator.presentation.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fenlazo.locator.bizlogic.user.UserImageService;
import com.fenlazo.ring.commons.entities.User;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.net.URI;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A member's profile picture: their uploaded photo at the asked size (kept once loaded), or the
 * generated icon when they have none or an icon is picked for them.
 */
public class ProfileImageGetter {

    private static final int DEFAULT_SIZE = 128;

    public final Context context;
    public final UserImageService userImageService;
    public final ProfileIconGenerator profileIconGenerator;
    public final ProfileBackgroundFactory profileBackgroundFactory;

    /** Loaded photos by user id and size ("id:size"). */
    private final Map<String, Bitmap> photos = new ConcurrentHashMap<>();

    public ProfileImageGetter(Context context, UserImageService userImageService,
                              ProfileIconGenerator profileIconGenerator,
                              ProfileBackgroundFactory profileBackgroundFactory) {
        this.context = context;
        this.userImageService = userImageService;
        this.profileIconGenerator = profileIconGenerator;
        this.profileBackgroundFactory = profileBackgroundFactory;
    }

    public RequestBuilder createRequestBuilder(User user) {
        return new RequestBuilder(user);
    }

    public RequestBuilder forUser(User user) {
        return new RequestBuilder(user);
    }

    /** Drops the loaded photos of the user, so the next request loads them again. */
    public void removeCachedImagesForUser(String userId) {
        for (String key : photos.keySet()) {
            if (key.startsWith(userId + ":")) {
                photos.remove(key);
            }
        }
    }

    public class RequestBuilder {
        private final User user;
        private int size = DEFAULT_SIZE;
        private int iconResourceId;
        private boolean useDefault;
        private boolean useFailedLayout;
        private boolean indeterminate;

        RequestBuilder(User user) {
            this.user = user;
        }

        public RequestBuilder setSize(int size) {
            this.size = size;
            return this;
        }

        public RequestBuilder withSize(int size) {
            return setSize(size);
        }

        public RequestBuilder setIconResourceId(int iconResourceId) {
            this.iconResourceId = iconResourceId;
            return this;
        }

        /** Whether the generated icon stands in when the photo can't be loaded (else the error passes on). */
        public RequestBuilder setUseDefault(boolean useDefault) {
            this.useDefault = useDefault;
            return this;
        }

        /** Whether the icon is drawn greyed, as for a member whose location could not be had. */
        public RequestBuilder setUseFailedLayout(boolean useFailedLayout) {
            this.useFailedLayout = useFailedLayout;
            return this;
        }

        /** Whether the member's state is not known yet; drawn like the failed layout. */
        public RequestBuilder withIndeterminate(boolean indeterminate) {
            this.indeterminate = indeterminate;
            return this;
        }

        /** The picture, loaded off the main thread. */
        public Observable<Bitmap> getProfileImage() {
            String photoId = user == null ? null : user.iconImageId;
            if (photoId == null || iconResourceId != 0) {
                return Observable.fromCallable(this::generated);
            }
            String key = user.getId() + ":" + size;
            Bitmap cached = photos.get(key);
            if (cached != null) {
                return Observable.just(cached);
            }
            Observable<Bitmap> loaded = userImageService.getScaledImageUri(photoId, size)
                    .map(uri -> {
                        Bitmap photo = profileIconGenerator.fromPhoto(download(uri), size);
                        photos.put(key, photo);
                        return photo;
                    })
                    .toObservable()
                    .subscribeOn(Schedulers.io());
            return useDefault ? loaded.onErrorReturn(error -> generated()) : loaded;
        }

        private Bitmap generated() {
            int color = useFailedLayout || indeterminate ? android.graphics.Color.GRAY
                    : profileBackgroundFactory.getBackgroundColor(user);
            return profileIconGenerator.fromUser(user, size, iconResourceId, color);
        }
    }

    private static Bitmap download(URI uri) throws Exception {
        try (InputStream in = uri.toURL().openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IllegalStateException("no picture at " + uri);
            }
            return bitmap;
        }
    }
}
