/*
 * Describes the two contact lists a profile can have, blocked and trusted, as data. Each constant
 * carries the string resource ids for the list screen, its add flow and its removal text, plus the
 * analytics names for page views and outcomes. Screens take a ContactListType and read text and
 * event names from it rather than branching on the list. ContactsViewModel turns a constant into a
 * UsageControlsContactState by name, so the constant names must stay matched with that enum.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.list;

import com.dallenia.safepath.family.core.R;

public enum ContactListType {
    /**
     * The last event name is for a number moved over from the trusted list, the reverse of
     * TRUSTED's last entry.
     */
    BLOCKED(R.string.usage_block_title,
    R.string.usage_block_header_text,
    R.string.usage_block_header_subtitle,
    R.string.usage_block_number_header,
    R.string.usage_block_button_text,
    R.string.usage_block_add_header_text,
    R.string.usage_remove_blocked_contact,
    R.string.usage_remove_blocked_contact_subtitle,
    "BlockedContactsPgView",
    "BlockedContactsCreatePgView",
    "BlockedContactsBtn",
    "BlockedContactsAddedSuccess",
    "BlockedContactsRemovedSuccess",
    "BlockedContactsLimitReachedError",
    "TrustedToBlockContactsAddedSuccess"),
    TRUSTED(R.string.usage_trusted_title,
    R.string.usage_trusted_header_text,
    R.string.usage_trusted_header_subtitle,
    R.string.usage_trusted_number_header,
    R.string.usage_trusted_button_text,
    R.string.usage_trusted_add_header_text,
    R.string.usage_remove_trusted_contact,
    R.string.usage_remove_trusted_contact_subtitle,
    "TrustedContactsPgView",
    "TrustedContactsCreatePgView",
    "TrustedContactsBtn",
    "TrustedContactsAddedSuccess",
    "TrustedContactsRemovedSuccess",
    "TrustedContactsLimitReachedError",
    "BlockedToTrustedContactAddedSuccess");

    /**
     * These eight are R.string resource ids, not text, and must be resolved through the app's
     * resources before display.
     */
    private final int title;
    private final int headerTitle;
    private final int headerSubtitle;
    private final int numberHeader;
    private final int buttonText;
    private final int addHeaderText;
    private final int removeTitle;
    private final int removeSubtitle;
    /**
     * Analytics names are passed as plain strings, so changing one changes what is reported.
     */
    private final String listPageViewName;
    private final String createPageViewName;
    private final String ctaPressEventName;
    private final String addSuccessEventName;
    private final String removeSuccessEventName;
    private final String limitReachedErrorEventName;
    private final String stateChangeSuccessEventName;

    /**
     * Arguments are positional: eight resource ids in field order, then seven event names.
     * Swapping two of the same type still compiles, so keep each constant's order aligned with
     * this list.
     */
    ContactListType(final int title,
                    final int headerTitle,
                    final int headerSubtitle,
                    final int numberHeader,
                    final int buttonText,
                    final int addHeaderText,
                    final int removeTitle,
                    final int removeSubtitle,
                    final String listPageViewName,
                    final String createPageViewName,
                    final String ctaPressEventName,
                    final String addSuccessEventName,
                    final String removeSuccessEventName,
                    final String limitReachedErrorEventName,
                    final String stateChangeSuccessEventName) {
        this.title = title;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.numberHeader = numberHeader;
        this.buttonText = buttonText;
        this.addHeaderText = addHeaderText;
        this.removeTitle = removeTitle;
        this.removeSubtitle = removeSubtitle;
        this.listPageViewName = listPageViewName;
        this.createPageViewName = createPageViewName;
        this.ctaPressEventName = ctaPressEventName;
        this.addSuccessEventName = addSuccessEventName;
        this.removeSuccessEventName = removeSuccessEventName;
        this.limitReachedErrorEventName = limitReachedErrorEventName;
        this.stateChangeSuccessEventName = stateChangeSuccessEventName;
    }

    /**
     * Returns a resource id, for example R.string.usage_block_title for BLOCKED.
     */
    public int getTitle() {
        return title;
    }

    public int getHeaderTitle() {
        return headerTitle;
    }

    public int getHeaderSubtitle() {
        return headerSubtitle;
    }

    public int getNumberHeader() {
        return numberHeader;
    }

    public int getButtonText() {
        return buttonText;
    }

    public int getAddHeaderText() {
        return addHeaderText;
    }

    public int getRemoveTitle() {
        return removeTitle;
    }

    public int getRemoveSubtitle() {
        return removeSubtitle;
    }

    /**
     * Page view name for the list screen, for example TrustedContactsPgView; getCreatePageViewName
     * gives the one for the create screen.
     */
    public String getListPageViewName() {
        return listPageViewName;
    }

    public String getCreatePageViewName() {
        return createPageViewName;
    }

    public String getCtaPressEventName() {
        return ctaPressEventName;
    }

    public String getAddSuccessEventName() {
        return addSuccessEventName;
    }

    public String getRemoveSuccessEventName() {
        return removeSuccessEventName;
    }

    public String getLimitReachedErrorEventName() {
        return limitReachedErrorEventName;
    }

    /**
     * Names the event for a number switched from the other list into this one; for example,
     * TRUSTED returns BlockedToTrustedContactAddedSuccess.
     */
    public String getStateChangeSuccessEventName() {
        return stateChangeSuccessEventName;
    }
}
