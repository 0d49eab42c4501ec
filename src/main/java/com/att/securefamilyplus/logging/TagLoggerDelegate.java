/*
 * Lets a Kotlin property hand out Timber's shared logger, tagging it with the stored tag each time
 * the property is read.
 */
package com.att.securefamilyplus.logging;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import timber.log.Timber;

/**
 * A property delegate to provide a logger instance tagged with a specific string.
 */
public final class TagLoggerDelegate implements ReadOnlyProperty<Object, Timber.Tree> {
    public final String tag;

    public TagLoggerDelegate(String tag) {
        this.tag = tag;
    }

    @Override
    public final Timber.Tree getValue(Object thisRef, KProperty<?> property) {
        String tag = this.tag;
        NullChecks.checkNotNullParameter(tag, "$tag");
        NullChecks.checkNotNullParameter(thisRef, "<anonymous parameter 0>");
        NullChecks.checkNotNullParameter(property, "<anonymous parameter 1>");
        Timber.Forest logger = Timber.Forest;
        // Timber applies this tag only to the next log call on the current thread, so each read of
        // the property tags one following call.
        logger.tag(tag);
        return logger;
    }
}
