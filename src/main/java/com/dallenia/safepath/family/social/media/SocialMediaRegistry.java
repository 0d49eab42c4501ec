/*
 * Final class with no members, so it holds no state and offers no behavior.
 */
package com.dallenia.safepath.family.social.media;

public final class SocialMediaRegistry {
}
