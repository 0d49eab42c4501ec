package com.dallenia.safepath.family.device.admin.blocksettings.ui;

/**
 * Hilt's modules of BlockSettingsViewDialogViewModel: the key module marks the view model as one
 * that the Hilt view model factory creates.
 */
public final class BlockSettingsViewDialogViewModel_HiltModules {
    private BlockSettingsViewDialogViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
