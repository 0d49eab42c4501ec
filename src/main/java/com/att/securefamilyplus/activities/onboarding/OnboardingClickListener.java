/*
 * Handles three clicks on the profile-creation screen, chosen by mode: 0 opens the profile image
 * dialog, 1 submits the trimmed startGuide text with the avatar to the fragment's listener, and
 * any other mode reports a skip. Each branch reads what it needs from the owning
 * ProfileCreateFragment at click time. If the dialog, listener or binding it needs is missing, the
 * branch fails through NullChecks.
 */
package com.att.securefamilyplus.activities.onboarding;

import android.view.View;
import android.widget.EditText;

import com.att.securefamilyplus.databinding.FragmentProfileCreateBinding;
import com.dallenia.safepath.family.core.dialog.ProfileImageDialog;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class OnboardingClickListener implements View.OnClickListener {
    public final int mode;
    public final ProfileCreateFragment owner;

    public OnboardingClickListener(ProfileCreateFragment profileCreateFragment, int i) {
        this.mode = i;
        this.owner = profileCreateFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        ProfileCreateFragment profileCreateFragment = this.owner;
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter(profileCreateFragment, "this$0");
                ProfileImageDialog profileImageDialog = profileCreateFragment.dialogManager;
                if (profileImageDialog != null) {
                    // Each of the three actions is built around the same fragment, and the dialog
                    // receives all three together.
                    profileImageDialog.show(new ChooseAvatarAction(profileCreateFragment), new GalleryPickerAction(profileCreateFragment), new PermissionCheckAction(profileCreateFragment));
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("dialogManager");
                    throw null;
                }
            case 1:
                NullChecks.checkNotNullParameter(profileCreateFragment, "this$0");
                ProfileCreateListener createListener = profileCreateFragment.getListener();
                if (createListener == null) {
                    NullChecks.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                FragmentProfileCreateBinding screenVariantBinding = profileCreateFragment.binding;
                if (screenVariantBinding != null) {
                    String text = screenVariantBinding.startGuide.getText().toString();
                    // Strip leading and trailing characters up to and including the space character
                    int end = text.length() - 1;
                    int start = 0;
                    boolean startFound = false;
                    // Trace for "  Ann ": end starts at 5 and the front pass moves start to 2. The
                    // back pass then drops end to 4 and stops at 'n', so subSequence(2, 5) gives
                    // "Ann". Empty text skips the loop, and all-blank text ends with start past
                    // end; both yield "".
                    while (start <= end) {
                        // The flag decides which end is tested: the front index until a non-blank
                        // character is found, then the back index.
                        boolean isWhitespace = NullChecks.compare(text.charAt(!startFound ? start : end), 32) <= 0;
                        if (!startFound) {
                            if (!isWhitespace) {
                                startFound = true;
                            } else {
                                start++;
                            }
                        } else {
                            if (!isWhitespace) {
                                break;
                            }
                            end--;
                        }
                    }
                    // The end bound is end + 1 because subSequence treats its end index as
                    // exclusive.
                    createListener.onProfileCreateClicked(text.subSequence(start, end + 1).toString(), profileCreateFragment.getAvatar());
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                NullChecks.checkNotNullParameter(profileCreateFragment, "this$0");
                ProfileCreateListener skipListener = profileCreateFragment.getListener();
                if (skipListener != null) {
                    skipListener.onSkipClicked();
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
        }
    }
}
