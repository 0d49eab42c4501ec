package androidx.compose.ui.platform;

import android.view.ViewTreeObserver;

import com.att.securefamilyplus.activities.onboarding.ProfileCreateFragment;

/**
 * One of the app's layout listeners merged by kind; the tree creates kind 2, the profile form
 * (target): when its layout changes (the soft keyboard opens or closes), the form's scroll view
 * scrolls so that the continue button stays in view below the focused field.
 */
public final class FormScrollLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int kind;

    public FormScrollLayoutListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        ProfileCreateFragment fragment = (ProfileCreateFragment) target;
        android.widget.ScrollView scrollView = fragment.binding.bottomGuide;
        if (scrollView.findFocus() != null) {
            scrollView.smoothScrollTo(0, fragment.binding.headerLayout.getBottom());
        }
    }
}
