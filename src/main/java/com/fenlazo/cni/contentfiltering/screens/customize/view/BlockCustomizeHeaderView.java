/*
 * A header with an image, title and subtitle. The image is loaded with Glide from a URL that the
 * loader builds from the url, a shared Transformation and the theme's iconTheme string.
 * setStatusColor restyles the subtitle for the blocked or unblocked state unless a client flag
 * turns this off. setSubtitle and setTitle only set text, so style and text are set separately.
 */
package com.fenlazo.cni.contentfiltering.screens.customize.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.cloudinary.Transformation;
import com.fenlazo.locator.R;
import com.fenlazo.ring.common.cni.glide.GlideApp;
import com.fenlazo.ring.common.cni.glide.GlideRequestOptionsUtil;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.cni.glide.GlideUrlLoader;
import com.fenlazo.util.ui.ThemeUtils;
import com.fenlazo.util.ui.ViewUtils;

public class BlockCustomizeHeaderView extends FrameLayout {

    public final Transformation TRANSFORMATION = GlideRequestOptionsUtil.getTransformation();

    /**
     * These request options include a placeholder, which shows while the image loads.
     */
    public final RequestOptions PLACEHOLDER_REQUEST_OPTIONS = GlideRequestOptionsUtil.getRequestOptionsWithPlaceholder();

    public ImageView headerImage;

    public TextView headerTitle;

    public TextView headerSubtitle;

    public BlockCustomizeHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.cf_customize_header, this, true);
        headerImage = findViewById(R.id.header_image);
        headerTitle = findViewById(R.id.header_title);
        headerSubtitle = findViewById(R.id.header_subtitle);
    }

    public void setImage(String url) {
        // This guards against a layout that has no header_image view.
        if (headerImage == null) {
            return;
        }
        // When the url is null or empty the image is hidden, but the load below is still issued.
        // The iconTheme attribute is resolved on every call and passed to the URL builder.
        headerImage.setVisibility(url == null || url.isEmpty() ? GONE : VISIBLE);
        String iconTheme = ThemeUtils.resolveStringAttribute(getContext(), R.attr.iconTheme);
        GlideApp.with(getContext())
                .load(GlideUrlLoader.createAwsLambdaUrl(url, TRANSFORMATION, iconTheme))
                .apply(PLACEHOLDER_REQUEST_OPTIONS)
                .into(headerImage);
    }

    public void setStatusColor(boolean isBlocked) {
        // The flag is read on every call. When it is set, the subtitle keeps its current
        // appearance.
        if (!ClientFlags.get().skipHeaderStatusColor) {
            int style = isBlocked ?
                    R.style.Ring_TextAppearance_CFCustomizeHeaderSubtitle_Blocked :
                    R.style.Ring_TextAppearance_CFCustomizeHeaderSubtitle_Unblocked;
            ViewUtils.setTextAppearance(headerSubtitle, style);
        }
    }

    /**
     * Only the text is set here; the color comes from setStatusColor.
     */
    public void setSubtitle(String subtitle) {
        headerSubtitle.setText(subtitle);
    }

    public void setTitle(String title) {
        headerTitle.setText(title);
    }
}
