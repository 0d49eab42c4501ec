/*
 * Sets up an activity's support toolbar from public fields that callers fill in after
 * construction. setupToolbar reads those fields when it is called, so they must be set first. It
 * applies the title and subtitle, an optional icon cropped to a circle and inset, the home-as-up
 * state, the menu listeners, and colours from a theme style. It can also wire a drawer toggle. The
 * constructor finds the toolbar view. A null activity leaves the toolbar null, and setupToolbar
 * then does nothing.
 */
package com.dallenia.safepath.family.core.helpers;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dallenia.safepath.family.core.ResourceAttributeIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.ColorResourceIds;
import com.dallenia.safepath.family.core.Style2;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.faq.FaqBuilder;
import com.dallenia.safepath.family.core.component.HamburgerDrawable;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ToolbarHelper {

    /**
     * Can be null. Each step in setupToolbar that needs the activity or its action bar is skipped
     * in that case.
     */
    @Nullable
    public final BaseActivity activity;

    @Nullable
    public final Context appContext;

    @Nullable
    public Toolbar toolbar;

    @Nullable
    public String title;

    @Nullable
    public String subtitle;

    @Nullable
    public Drawable icon;

    /**
     * Only takes effect when drawerEnabled is set and a drawer layout is found. The toggle then
     * draws a HamburgerDrawable painted with hamburger_icon_color.
     */
    public boolean customDrawerArrow;

    public boolean faqAttached;

    @Nullable
    public FaqBuilder faqBuilder;

    /**
     * A value of -1 means unset. Only a value above 0 wraps the icon in an InsetDrawable of that
     * many pixels.
     */
    public int contentInset;

    /**
     * Side length in pixels of the circular icon. The crop runs only when this is above 0.
     */
    public int iconSize;

    public int iconBorderWidth;

    /**
     * The default -1, read as an ARGB int, is 0xFFFFFFFF, which is opaque white.
     */
    public int iconBorderColor;

    /**
     * Starts as black. setupToolbar replaces it with the theme's text colour whenever appContext
     * is non-null, and then uses it to tint the title, subtitle, overflow icon, navigation icon
     * and drawer arrow.
     */
    public int toolbarTextColor;

    public boolean homeAsUpEnabled;

    public boolean drawerEnabled;

    public boolean optionsMenuEnabled;

    public int menuResId;
    /**
     * The style whose attributes setupToolbar reads for the background, text colour and subtitle
     * appearance.
     */
    public int themeResId;

    @Nullable
    public Toolbar.OnMenuItemClickListener searchMenuItem;

    /** The message centre's toolbar entry: shown when set, its title marks unread messages. */
    public boolean showMessagesButton;

    public boolean hasUnreadMessages;

    /** The message centre entry's title; it is matched by its text like the debug entries. */
    public static final String MESSAGES_MENU_TITLE = "Messages";

    /**
     * Every size, colour and menu field starts at -1, which the setup code treats as unset. The
     * toolbar is looked up right away, so the activity's layout must already be inflated.
     */
    public ToolbarHelper(@Nullable BaseActivity activity) {
        this.activity = activity;
        this.contentInset = -1;
        this.iconSize = -1;
        this.iconBorderWidth = -1;
        this.iconBorderColor = -1;
        this.menuResId = -1;
        this.appContext = activity != null ? activity.getApplicationContext() : null;
        this.toolbarTextColor = Color.BLACK;
        this.themeResId = Style2.SafePath_Toolbar_Transparent_ColorC;
        if (activity != null) {
            this.toolbar = activity.findViewById(ViewIdHolder.toolbar);
        } else {
            timber.log.Timber.w("ToolbarHelper created with null activity!");
        }
    }

    public final void setupToolbar() {
        Bitmap bitmapIcon;

        Toolbar toolbar = this.toolbar;
        // Without a toolbar view, nothing is configured, including the action bar, listeners and
        // drawer.
        if (toolbar == null) {
            return;
        }

        toolbar.setVisibility(View.VISIBLE);
        new android.view.ViewStyleApplier(toolbar);

        BaseActivity activity = this.activity;
        if (activity != null) {
            // This must come before the getSupportActionBar calls below, which otherwise would not
            // return this toolbar's action bar.
            activity.setSupportActionBar(toolbar);
        }

        androidx.appcompat.app.ActionBar actionBar;
        // The empty string is the fallback for both the title and the subtitle. It is only
        // overwritten after the title has been set, so a null title still shows "".
        String text = "";
        if (activity != null) {
            actionBar = activity.getSupportActionBar();
        } else {
            actionBar = null;
        }
        if (actionBar != null) {
            String value = this.title;
            if (value == null) {
                value = text;
            }
            actionBar.setTitle(value);
        }

        if (activity != null) {
            actionBar = activity.getSupportActionBar();
        } else {
            actionBar = null;
        }
        if (actionBar != null) {
            String value = this.subtitle;
            if (value != null) {
                text = value;
            }
            actionBar.setSubtitle(text);
        }

        Drawable drawable = this.icon;
        if (drawable != null) {
            // Worked example with iconSize 96 and iconBorderWidth 4. The radius is 48, so the
            // rounded rectangle over 96×96 is a full circle. SRC_IN keeps icon pixels only inside
            // that circle. The border circle's radius is 48 − 2 = 46, so the 4-pixel stroke spans
            // 44 to 48 and stays inside the bitmap.
            if (this.iconSize > 0) {
                Resources resources = null;
                if (activity != null) {
                    resources = activity.getResources();
                }
                int size = this.iconSize;
                int borderWidth = this.iconBorderWidth;
                int borderColor = this.iconBorderColor;
                // Crop the icon to a circle and draw a border around it
                Bitmap bitmapFromDrawable = androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
                Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmapFromDrawable, size, size, true);
                NullChecks.checkNotNullExpressionValue(createScaledBitmap, "createScaledBitmap(...)");
                Bitmap createBitmap = Bitmap.createBitmap(createScaledBitmap.getWidth(), createScaledBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                NullChecks.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                Canvas canvas = new Canvas(createBitmap);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                Rect rect = new Rect(0, 0, createScaledBitmap.getWidth(), createScaledBitmap.getHeight());
                RectF rectF = new RectF(rect);
                float radius = size / 2.0f;
                // Clears the new bitmap to fully transparent, so the area outside the circle stays
                // see-through.
                canvas.drawARGB(0, 0, 0, 0);
                canvas.drawRoundRect(rectF, radius, radius, paint);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(createScaledBitmap, rect, rect, paint);
                // Clearing the transfer mode lets the border stroke draw normally over the cropped
                // icon.
                paint.setXfermode(null);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(borderColor);
                paint.setStrokeWidth(borderWidth);
                canvas.drawCircle(radius, radius, rect.width() / 2.0f - borderWidth / 2.0f, paint);
                bitmapIcon = createBitmap;
                // Replaces the icon field with the cropped bitmap. The inset step below then wraps
                // this cropped version.
                this.icon = new BitmapDrawable(resources, bitmapIcon);
            }

            if (this.contentInset > 0) {
                Resources resources;
                Configuration configuration;
                // A layout direction of 0 is left-to-right, which puts the gap on the icon's
                // right, next to the title. Right-to-left layouts, or a missing activity or
                // configuration, put the gap on the left.
                if (activity != null && (resources = activity.getResources()) != null
                        && (configuration = resources.getConfiguration()) != null
                        && configuration.getLayoutDirection() == 0) {
                    Drawable drawable2 = this.icon;
                    int inset = this.contentInset;
                    this.icon = new InsetDrawable(drawable2, 0, 0, inset, 0);
                } else {
                    Drawable drawable3 = this.icon;
                    int inset = this.contentInset;
                    this.icon = new InsetDrawable(drawable3, inset, 0, 0, 0);
                }
            }
            if (activity != null && (actionBar = activity.getSupportActionBar()) != null) {
                actionBar.setIcon(this.icon);
            }
        }

        // Turning up navigation on sets both the up indicator and the home button. Turning it off
        // only hides the up indicator.
        if (this.homeAsUpEnabled) {
            if (activity != null) {
                actionBar = activity.getSupportActionBar();
            } else {
                actionBar = null;
            }
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
            if (activity != null) {
                actionBar = activity.getSupportActionBar();
            } else {
                actionBar = null;
            }
            if (actionBar != null) {
                actionBar.setHomeButtonEnabled(true);
            }
        } else if (activity != null && (actionBar = activity.getSupportActionBar()) != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }

        if (activity != null) {
            // The options-menu listener and the toolbar menu-click listener are separate
            // ToolbarMenuItemClickListener instances, each holding this helper.
            activity.setOnCreateOptionsMenuListener(new ToolbarMenuItemClickListener(this));
        }

        if (activity != null) {
            activity.setOnToolbarMenuClickListener(new ToolbarMenuItemClickListener(this));
        }

        Context context = this.appContext;
        if (context != null) {
            // The order of this attribute array sets the indices 0, 1 and 2 read below, so
            // reordering it would shift which value each read returns. An attribute missing from
            // the style yields resource id 0.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(this.themeResId, new int[]{
                    ResourceAttributeIds.toolbarBackground,
                    ResourceAttributeIds.toolbarTextAndIconsColor,
                    ResourceAttributeIds.toolbarSubtitleTextStyle
            });
            NullChecks.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");

            int resourceId = obtainStyledAttributes.getResourceId(0, 0);
            toolbar.setBackground(androidx.core.content.ContextCompat.getDrawable(context, resourceId));

            int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
            this.toolbarTextColor = androidx.core.content.ContextCompat.getColor(context, resourceId2);
            toolbar.setTitleTextColor(this.toolbarTextColor);
            toolbar.setSubtitleTextColor(this.toolbarTextColor);

            // From Android Q (API 29) the tint uses BlendModeColorFilter; older versions use the
            // PorterDuff overload. SRC_ATOP keeps each icon's alpha shape and replaces its colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Drawable overflowIcon = toolbar.getOverflowIcon();
                if (overflowIcon != null) {
                    // (the shrinker split this filter's construction into an API check and the call)
                    overflowIcon.setColorFilter(new android.graphics.BlendModeColorFilter(this.toolbarTextColor, BlendMode.SRC_ATOP));
                }
                Drawable navigationIcon = toolbar.getNavigationIcon();
                if (navigationIcon != null) {
                    // (the shrinker split this filter's construction into an API check and the call)
                    navigationIcon.setColorFilter(new android.graphics.BlendModeColorFilter(this.toolbarTextColor, BlendMode.SRC_ATOP));
                }
            } else {
                Drawable overflowIcon2 = toolbar.getOverflowIcon();
                if (overflowIcon2 != null) {
                    overflowIcon2.setColorFilter(this.toolbarTextColor, PorterDuff.Mode.SRC_ATOP);
                }
                Drawable navigationIcon2 = toolbar.getNavigationIcon();
                if (navigationIcon2 != null) {
                    navigationIcon2.setColorFilter(this.toolbarTextColor, PorterDuff.Mode.SRC_ATOP);
                }
            }

            int resourceId3 = obtainStyledAttributes.getResourceId(2, 0);
            toolbar.setSubtitleTextAppearance(context, resourceId3);

            // The TypedArray is recycled only after its last read. It must not be read after this
            // point.
            obtainStyledAttributes.recycle();
        }

        // The drawer step also needs appContext, so a helper without a context never sets up a
        // drawer, even with drawerEnabled set.
        if (context != null && this.drawerEnabled) {
            DrawerLayout drawerLayout = null;

            if (activity != null) {
                drawerLayout = activity.findViewById(ViewIdHolder.drawer_layout);
            }

            if (drawerLayout == null) {
                // Returning here only skips the drawer step, because it is the last part of
                // setupToolbar.
                return;
            }

            androidx.appcompat.app.ActionBarDrawerToggle drawerToggle = new androidx.appcompat.app.ActionBarDrawerToggle(this.activity, drawerLayout, this.toolbar, StringResourceIds.navigation_view_open, StringResourceIds.navigation_view_close);
            if (this.customDrawerArrow) {
                // The activity cannot be null here, because drawerLayout is only found through a
                // non-null activity.
                NullChecks.checkNotNullParameter(activity, "context");
                HamburgerDrawable hamburgerDrawable = new HamburgerDrawable(activity);
                Paint paint2 = new Paint();
                hamburgerDrawable.paint = paint2;
                paint2.setColor(activity.getColor(com.dallenia.safepath.family.core.R.color.hamburger_icon_color));
                paint2.setAntiAlias(true);
                drawerToggle.setDrawerArrowDrawable(hamburgerDrawable);
                drawerToggle.syncState();
            }

            // Tint the drawer toggle arrow with the toolbar text color
            // The drawable redraws only when the color actually changes.
            drawerToggle.getDrawerArrowDrawable().setColor(this.toolbarTextColor);

            // Registering the toggle as a drawer listener lets it follow the drawer as it slides.
            // syncState then matches the icon to the drawer's current open or closed state.
            drawerLayout.addDrawerListener(drawerToggle);
            drawerToggle.syncState();
        }
    }

    /**
     * Marks the FAQ as attached at the same time as storing the builder, so the flag and the
     * builder are always set together.
     */
    public final void setFaqBuilder(@NotNull FaqBuilder faqBuilder) {
        NullChecks.checkNotNullParameter(faqBuilder, "faqBuilder");
        this.faqAttached = true;
        this.faqBuilder = faqBuilder;
    }

    /**
     * Resolves the string immediately into title, so this must run before setupToolbar to have any
     * effect. With a null activity, the title is cleared, and setupToolbar then shows "".
     */
    public final void setTitleRes(int resId) {
        String str;
        BaseActivity baseActivity = this.activity;
        if (baseActivity != null) {
            str = baseActivity.getString(resId);
        } else {
            str = null;
        }
        this.title = str;
    }
}
