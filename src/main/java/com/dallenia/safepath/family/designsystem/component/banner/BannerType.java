package com.dallenia.safepath.family.designsystem.component.banner;

/**
 * The enum Banner type.
 */
public enum BannerType {

    /**
     * Default banner type.
     */
    Default,

    /**
     * Attention banner type.
     */
    Attention,

    /**
     * Critical banner type.
     */
    Critical,

    /**
     * Neutral banner type.
     */
    Neutral,

    /**
     * Info banner type.
     */
    Info
}
