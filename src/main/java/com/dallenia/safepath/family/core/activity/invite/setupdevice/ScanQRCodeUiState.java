/*
 * Immutable state for the scan-QR-code screen: the profile name, otp, whether the skip button is
 * hidden, and two dialog flags. Changes are made by building a new state with copy$default, which
 * takes chosen fields from an old state and the rest from its arguments. equals and hashCode cover
 * all five fields, so a copy with nothing changed compares equal to its source.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class ScanQRCodeUiState {

    public final String profileName;
    public final String otp;
    public final boolean hideSkipButton;
    public final boolean showExplanationDialog;
    public final boolean showDefaultDialog;

    /**
     * Both strings must be non-null, but empty strings are accepted.
     */
    public ScanQRCodeUiState(String profileName, String otp, boolean hideSkipButton, boolean showExplanationDialog, boolean showDefaultDialog) {
        NullChecks.checkNotNullParameter(profileName, "profileName");
        NullChecks.checkNotNullParameter(otp, "otp");
        this.profileName = profileName;
        this.otp = otp;
        this.hideSkipButton = hideSkipButton;
        this.showExplanationDialog = showExplanationDialog;
        this.showDefaultDialog = showDefaultDialog;
    }

    // Each set bit of mask takes that value from the given state instead of the argument.
    public static ScanQRCodeUiState copy$default(ScanQRCodeUiState scanQRCodeUiState, String profileName, String otp, boolean hideSkipButton, boolean showExplanationDialog, boolean showDefaultDialog, int mask) {
        // Example: mask 27 (1+2+8+16) keeps profileName, otp, showExplanationDialog and
        // showDefaultDialog from the old state, so only the passed hideSkipButton is used. Mask 0
        // uses every argument as given.
        if ((mask & 1) != 0) {
            profileName = scanQRCodeUiState.profileName;
        }
        if ((mask & 2) != 0) {
            otp = scanQRCodeUiState.otp;
        }
        if ((mask & 4) != 0) {
            hideSkipButton = scanQRCodeUiState.hideSkipButton;
        }
        if ((mask & 8) != 0) {
            showExplanationDialog = scanQRCodeUiState.showExplanationDialog;
        }
        if ((mask & 16) != 0) {
            showDefaultDialog = scanQRCodeUiState.showDefaultDialog;
        }
        // This dereferences the source state, so a null state throws NullPointerException even
        // when mask is 0 and no field is read.
        scanQRCodeUiState.getClass();
        // The strings are checked again because, where a bit is clear, the argument is used
        // directly and could be null.
        NullChecks.checkNotNullParameter(profileName, "profileName");
        NullChecks.checkNotNullParameter(otp, "otp");
        return new ScanQRCodeUiState(profileName, otp, hideSkipButton, showExplanationDialog, showDefaultDialog);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanQRCodeUiState)) {
            return false;
        }
        ScanQRCodeUiState scanQRCodeUiState = (ScanQRCodeUiState) obj;
        // All five fields must match. The strings are compared by value and the flags with ==.
        return NullChecks.areEqual(this.profileName, scanQRCodeUiState.profileName) && NullChecks.areEqual(this.otp, scanQRCodeUiState.otp) && this.hideSkipButton == scanQRCodeUiState.hideSkipButton && this.showExplanationDialog == scanQRCodeUiState.showExplanationDialog && this.showDefaultDialog == scanQRCodeUiState.showDefaultDialog;
    }

    public int hashCode() {
        // Folds profileName, otp and the three flags into one value using a multiplier of 31. It
        // reads every field that equals compares, so equal states always produce equal hashes.
        return Boolean.hashCode(this.showDefaultDialog) + android.support.v4.media.SharedSnippets.hashStep(this.showExplanationDialog, android.support.v4.media.SharedSnippets.hashStep(this.hideSkipButton, androidx.core.provider.MoreSharedSnippets.hashStep(this.otp, this.profileName.hashCode() * 31, 31), 31), 31);
    }

    public String toString() {
        // The text lists every field in declaration order, including otp.
        StringBuilder sb = new StringBuilder("ScanQRCodeUiState(profileName=");
        sb.append(this.profileName);
        sb.append(", otp=");
        sb.append(this.otp);
        sb.append(", hideSkipButton=");
        sb.append(this.hideSkipButton);
        sb.append(", showExplanationDialog=");
        sb.append(this.showExplanationDialog);
        sb.append(", showDefaultDialog=");
        return android.support.v4.media.SharedSnippets.endToString(sb, this.showDefaultDialog, ")");
    }

}
