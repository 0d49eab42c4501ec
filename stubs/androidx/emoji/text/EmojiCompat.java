// Stand-in for androidx.emoji:emoji's EmojiCompat (the registry doesn't serve androidx.emoji):
// keeps the one instance made from the app's config. No emoji font is loaded, so the platform
// draws emoji as it would without the library.
package androidx.emoji.text;

import androidx.annotation.NonNull;

public class EmojiCompat {

    private static final Object INSTANCE_LOCK = new Object();
    private static volatile EmojiCompat instance;

    private final Config config;

    private EmojiCompat(@NonNull Config config) {
        this.config = config;
    }

    @NonNull
    public static EmojiCompat init(@NonNull Config config) {
        if (instance == null) {
            synchronized (INSTANCE_LOCK) {
                if (instance == null) {
                    instance = new EmojiCompat(config);
                }
            }
        }
        return instance;
    }

    @NonNull
    public static EmojiCompat get() {
        if (instance == null) {
            throw new IllegalStateException("EmojiCompat is not initialized. Please call EmojiCompat.init() first");
        }
        return instance;
    }

    public abstract static class Config {
        protected Config() {
        }
    }
}
