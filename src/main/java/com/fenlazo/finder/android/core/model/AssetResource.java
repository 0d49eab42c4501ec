package com.fenlazo.finder.android.core.model;

import android.graphics.drawable.Drawable;

/**
 * POJO to hold all the Resources related to an asset
 */
public class AssetResource {

    /**
     * Call Icon related Drawable.
     */
    private Drawable callDrawable;

    /**
     * Sms Icon related Drawable.
     */
    private Drawable textDrawable;

    /**
     * Refresh Icon related Drawable.
     */
    private Drawable refreshDrawable;

    /**
     * Relocate Icon related Drawable.
     */
    private Drawable relocateDrawable;

    /**
     * Color of the asset.
     */
    private int assetColor;

    /**
     * Only the six-argument constructor or the setter fills this; otherwise it stays null.
     */
    private Drawable noScheduleStateDrawable;

    /**
     * noScheduleStateDrawable stays null with this constructor.
     */
    public AssetResource(final Drawable callDrawable, final Drawable textDrawable,
        final Drawable refreshDrawable, final Drawable relocateDrawable, final int assetColor) {
        this.callDrawable = callDrawable;
        this.textDrawable = textDrawable;
        this.refreshDrawable = refreshDrawable;
        this.relocateDrawable = relocateDrawable;
        this.assetColor = assetColor;
    }

    public AssetResource(final Drawable callDrawable, final Drawable textDrawable,
            final Drawable refreshDrawable, final Drawable relocateDrawable,final int assetColor, final Drawable noSchedule) {
        this.callDrawable = callDrawable;
        this.textDrawable = textDrawable;
        this.refreshDrawable = refreshDrawable;
        this.relocateDrawable = relocateDrawable;
        this.noScheduleStateDrawable = noSchedule;
        this.assetColor = assetColor;
    }

    public Drawable getNoScheduleStateDrawble() {
        return noScheduleStateDrawable;
    }

    public void setNoScheduleStateDrawble(final Drawable noScheduleStateDrawable) {
        this.noScheduleStateDrawable = noScheduleStateDrawable;
    }

    public int getAssetColor() {
        return assetColor;
    }

    public void setAsetColor(final int assetColor) {
        this.assetColor = assetColor;
    }

    /**
     * Sets the call icon drawable.
     *
     * @param callDrawable the icon drawable to set.
     */
    public void setCallDrawable(final Drawable callDrawable) {
        this.callDrawable = callDrawable;
    }

    /**
     * Gets the call icon drawable.
     *
     * @return the icon drawable.
     */
    public Drawable getCallDrawable() {
        return callDrawable;
    }

    /**
     * Sets the Text icon drawable
     *
     * @param smsIconDrawable the icon drawable to set
     */
    public void setTextDrawable(final Drawable smsIconDrawable) {
        this.textDrawable = smsIconDrawable;
    }

    /**
     * Gets the Text icon drawable
     *
     * @return the icon drawable
     */
    public Drawable getTextDrawable() {
        return textDrawable;
    }

    /**
     * Sets the Refresh icon drawable
     *
     * @param refreshIconDrawable the icon drawable to set
     */
    public void setRefreshDrawable(final Drawable refreshIconDrawable) {
        this.refreshDrawable = refreshIconDrawable;
    }

    /**
     * Gets the Refresh icon drawable
     *
     * @return the icon drawable
     */
    public Drawable getRefreshDrawable() {
        return refreshDrawable;
    }

    /**
     * Gets the relocate icon drawable
     *
     * @return the icon drawable
     */
    public Drawable getRelocateDrawable() {
        return relocateDrawable;
    }
}
