/*
 * Handles toolbar menu clicks for a ToolbarHelper by trying handlers in a fixed order: up
 * navigation, FAQ, message center, the two debug items by title, and finally the helper's search
 * listener. The first match consumes the click and returns true, and later handlers never see it.
 */
package com.dallenia.safepath.family.core.helpers;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.MenuItemClickHandler;
import com.dallenia.safepath.family.core.activity.faq.FaqBuilder;
import com.dallenia.safepath.family.core.debug.DebugHelper;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class ToolbarMenuItemClickListener implements MenuItemClickHandler, Toolbar.OnMenuItemClickListener {
    public final ToolbarHelper owner;

    public ToolbarMenuItemClickListener(ToolbarHelper toolbarHelper) {
        this.owner = toolbarHelper;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        ToolbarHelper toolbarHelper = owner;
        NullChecks.checkNotNullParameter(toolbarHelper, "this$0");
        NullChecks.checkNotNullParameter(item, "item");
        BaseActivity baseActivity = toolbarHelper.activity;
        // This fixed item id is acted on only while homeAsUpEnabled is set; otherwise the click
        // falls through to the checks below.
        if (toolbarHelper.homeAsUpEnabled && item.getItemId() == 16908332) {
            // The keyboard is hidden before going back only when the options menu is enabled.
            if (toolbarHelper.optionsMenuEnabled) {
                com.google.firebase.b.hideKeyboard(baseActivity);
            }
            baseActivity.onBackPressed();
            return true;
        }
        // The FAQ item is handled here and does not go on to the title checks or the
        // search listener.
        if (toolbarHelper.faqAttached && item.getItemId() == ViewIdHolder.menu_faq) {
            FaqBuilder faqBuilder = toolbarHelper.faqBuilder;
            if (faqBuilder != null) {
                baseActivity.goToFaq(faqBuilder);
            }
            return true;
        }
        // This is a prefix match, so a title with further text after MESSAGES_MENU_TITLE still
        // matches.
        if (toolbarHelper.showMessagesButton && String.valueOf(item.getTitle()).startsWith(ToolbarHelper.MESSAGES_MENU_TITLE)) {
            apptentive.com.android.feedback.Apptentive.INSTANCE.showMessageCenter();
            return true;
        }
        // Debug items are matched by exact title text, not by id.
        if (NullChecks.areEqual("Send Logs", String.valueOf(item.getTitle()))) {
            DebugHelper.sendLogReport(baseActivity.getApplicationContext());
            return true;
        }
        if (NullChecks.areEqual("Debug View", String.valueOf(item.getTitle()))) {
            DebugHelper.openDebugActivity(baseActivity);
            return true;
        }
        Toolbar.OnMenuItemClickListener menuListener = toolbarHelper.searchMenuItem;
        // Without a search listener the click is reported as unhandled (false).
        return menuListener != null && menuListener.onMenuItemClick(item);
    }
}
