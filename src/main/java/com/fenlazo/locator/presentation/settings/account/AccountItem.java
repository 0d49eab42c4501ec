package com.fenlazo.locator.presentation.settings.account;

/**
 * One row of the account settings list: its title, the value shown under it and whether the row
 * shows the caret that tells it opens another screen.
 */
public class AccountItem {
    public final int titleRes;
    public final String subTitle;
    public final boolean showRightCaret;

    public AccountItem(int titleRes, String subTitle, boolean showRightCaret) {
        this.titleRes = titleRes;
        this.subTitle = subTitle;
        this.showRightCaret = showRightCaret;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public boolean getShowRightCaret() {
        return showRightCaret;
    }
}
