/*
 * Base slide that shows one image, a title and a description, and tells its BaseSlideActivity host
 * when its touched state changes. onCreate reads the three values from the argument keys,
 * onCreateView gets the subclass's layout and binds them, and setSlideTouched reports only changes
 * to the host.
 */
package com.dallenia.safepath.family.core.activity.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.dallenia.safepath.family.core.fragment.base.BaseFragment;

abstract public class SlideFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    public int imageResId;
    public String title;
    public String description;
    /**
     * Starts false; only setSlideTouched changes it.
     */
    public boolean slideTouched = false;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ConstraintLayout content = createContentView(inflater, container);
        // Returning false leaves the touch event unconsumed, so the layout's own touch handling
        // still runs.
        content.setOnTouchListener((v, event) -> {
            setSlideTouched(true);
            return false;
        });

        // The view getters must return views inside the layout just created; imageResId is 0 when
        // no arguments were set.
        getImageView().setImageResource(imageResId);
        getTitleView().setText(title);
        getDescriptionView().setText(description);
        return content;
    }

    public final void setSlideTouched(boolean touched) {
        // A repeated call with the same value returns here, so the host hears each change once; a
        // host that is not a BaseSlideActivity is not notified at all.
        if (slideTouched == touched) {
            return;
        }
        slideTouched = touched;
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseSlideActivity) {
            ((BaseSlideActivity)activity).onSlideTouchStateChanged(touched);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the fields keep their defaults, 0 and null.
        if (getArguments() != null) {
            imageResId = getArguments().getInt("EXTRA_IMAGE_ID");
            title = getArguments().getString("EXTRA_TITLE");
            description = getArguments().getString("EXTRA_DESCRIPTION");
        }
    }

    @Override
    public final void setUpContent() {
    }

    public abstract ConstraintLayout createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract ImageView getImageView();

    public abstract TextView getTitleView();

    public abstract TextView getDescriptionView();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
