package com.dallenia.safepath.family.designsystem.component.banner;

import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction;
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource;

/**
 * the type Base Banner for StatusBanner.
 */
public abstract class BaseBanner {
    /**
     * Banner icon, optional parameter
     */
    public final Integer icon;
    /**
     * title
     */
    public final String title;
    /**
     * description, optional parameter
     */
    public final TextSource description;
    /**
     * banner type, required parameter
     */
    public final BannerType bannerType;

    /**
     * callback, optional parameter
     */
    public final kotlin.jvm.functions.Function0 callback;
    /**
     * firstAction, optional parameter
     */
    public final TextAction firstAction;
    /**
     * secondAction, optional parameter
     */
    public final TextAction secondAction;

    /**
     * bannerType is not checked here; subclasses check it themselves. callback is always set to
     * null by this constructor.
     */
    public BaseBanner(Integer icon, String title, TextSource description, BannerType bannerType,
            TextAction firstAction, TextAction secondAction) {
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.bannerType = bannerType;
        this.callback = null;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }
}
