package com.dallenia.safepath.family.core.activity.faq;

import android.content.Context;
import android.content.Intent;

import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Serializable because the whole builder, items included, travels to FaqActivity as an intent
 * extra.
 */
public class FaqBuilder implements Serializable {

    private String helpBtnEvent;
    private String helpPgViewEvent;
    private Integer scrollToPosition;
    /**
     * Defaults to the FAQ toolbar title until another value is supplied.
     */
    private int toolbarTitle = com.dallenia.safepath.family.shared.StringResourceIds.faq_toolbar_title;
    private List<FaqItem> contentItems = new ArrayList<>();
    /**
     * Never read or written by the code here, so it stays null.
     */
    private UUID scrollToId;

    public final void addItem(FaqItem item) {
        // Null items are rejected before they reach the list, so getItem never returns null for a
        // valid index.
        NullChecks.checkNotNullParameter(item, "item");
        contentItems.add(item);
    }

    public final void addFormattedText(String[] formatArgs, int text) {
        addItem(new FaqFormatTextItem(formatArgs, text));
    }

    public final void addLinkText(String[] formatArgs, int text) {
        // Despite the name, this adds a plain-text item, not a link item.
        addItem(new FaqPlainTextItem(formatArgs, text));
    }

    /**
     * A text line; formatArgs (may be null) fill its placeholders. The static addText(builder,
     * text) is this with no format arguments.
     */
    public final void addText(String[] formatArgs, int text) {
        addItem(new FaqTextItem(formatArgs, text));
    }

    public final void addText(int text) {
        addText((String[]) null, text);
    }

    /**
     * A heading line of the FAQ. The list draws it as a text row (it has no row of its own for a
     * single heading), in the order it was added.
     */
    public final void addTitle(String[] formatArgs, int titleRes) {
        addText(formatArgs, titleRes);
    }

    /** A question: a heading line, like addTitle. */
    public final void addQuestion(String[] formatArgs, int question) {
        addTitle(formatArgs, question);
    }

    /** The answer under a question: a text line. */
    public final void addAnswer(String[] formatArgs, int answer) {
        addText(formatArgs, answer);
    }

    /** The toolbar title of the FAQ screen. */
    public final void setTitle(int toolbarTitle) {
        this.toolbarTitle = toolbarTitle;
    }

    public final Intent toIntent(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        // Stored under the "FAQ_BUILDER" key; the receiving screen must read the same key.
        Intent intent = new Intent(context, FaqActivity.class).putExtra("FAQ_BUILDER", this);
        NullChecks.checkNotNullExpressionValue(intent, "putExtra(...)");
        return intent;
    }

    public final String getHelpBtnEvent() {
        return helpBtnEvent;
    }

    public final FaqItem getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
        return contentItems.get(position);
    }

    public final int getItemCount() {
        return contentItems.size();
    }

    public final String getHelpPgViewEvent() {
        return helpPgViewEvent;
    }

    public final Integer getScrollToPosition() {
        // Null means no scroll target was set.
        return scrollToPosition;
    }

    public final int getToolbarTitle() {
        return toolbarTitle;
    }

    public final void setScrollToPosition(int position) {
        scrollToPosition = position;
    }

    public final void setHelpBtnEvent(String event) {
        NullChecks.checkNotNullParameter(event, "event");
        helpBtnEvent = event;
    }

    public final void setHelpPgViewEvent(String helpPgViewEvent) {
        NullChecks.checkNotNullParameter(helpPgViewEvent, "event");
        this.helpPgViewEvent = helpPgViewEvent;
    }

    public static void addText(FaqBuilder faqBuilder, int text) {
        // Adds the text with no format arguments.
        faqBuilder.addItem(new FaqTextItem(null, text));
    }

    public static void addIntroSection(FaqBuilder faqBuilder, Integer introText, int sectionRes) {
        // Section items built here never carry format arguments.
        faqBuilder.addItem(new FaqSectionItem(introText, sectionRes, null));
    }

    // Only creates the item; it is not added to the builder.
    public static FaqPlainTextItem createTextItem(FaqBuilder faqBuilder, int text) {
        return new FaqPlainTextItem(null, text);
    }
}
