/*
 * Text that is resolved to a String inside a Compose composition, with resolve receiving the
 * current Composer.
 */
package com.dallenia.safepath.family.designsystem.common.utils.models;

public interface TextSource {
    String resolve(androidx.compose.runtime.Composer composer);
}
