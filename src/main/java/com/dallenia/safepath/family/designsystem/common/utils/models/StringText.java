/*
 * A TextSource that holds a plain String which may be null. Both resolve and toString turn a null
 * text into an empty string, while equals and hashCode treat null as its own distinct value.
 */
package com.dallenia.safepath.family.designsystem.common.utils.models;


import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class StringText implements TextSource {
    public final String text;

    public StringText(String text) {
        this.text = text;
    }

    @Override
    public String resolve(androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.Composer composerImpl = composer;
        // The work sits inside a replaceable group with a fixed key that is closed before
        // returning. Start and end must stay paired on every path, or the composition's group
        // structure goes out of step.
        composerImpl.startReplaceableGroup(1495480002);
        String str = this.text;
        if (str == null) {
            str = "";
        }
        composerImpl.endReplaceableGroup();
        return str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringText)) {
            return false;
        }
        return NullChecks.areEqual(this.text, ((StringText) obj).text);
    }

    @Override
    public int hashCode() {
        String str = this.text;
        if (str == null) {
            // A null text hashes to 0, which is consistent with two null-text instances being
            // equal.
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        String str = this.text;
        return str == null ? "" : str;
    }
}
