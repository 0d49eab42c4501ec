// Stand-in for androidx.emoji:emoji-bundled's BundledEmojiCompatConfig (not served by the
// registry): the config for the emoji font bundled with the app, which this stand-in doesn't ship.
package androidx.emoji.bundled;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.emoji.text.EmojiCompat;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {

    public BundledEmojiCompatConfig(@NonNull Context context) {
        super();
    }
}
