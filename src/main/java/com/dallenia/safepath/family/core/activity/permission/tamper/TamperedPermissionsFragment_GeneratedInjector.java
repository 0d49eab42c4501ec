package com.dallenia.safepath.family.core.activity.permission.tamper;

/**
 * Marker type of TamperedPermissionsFragment's component; injectFields() casts generatedComponent()
 * to it, then to ActivityFragmentComponent.
 */
public interface TamperedPermissionsFragment_GeneratedInjector {
}
