/*
 * Maps each item from the FaqBuilder to one of five view types, inflates the matching layout,
 * wraps it in a holder of that kind, and fills the holder from the item at bind time. Intro and
 * section items share bindList, which rebuilds a list of lines from a string-array resource. Text
 * items are resolved with their format arguments and parsed as HTML. The type chosen in
 * getItemViewType decides the holder class, and onBindViewHolder casts to that class, so the two
 * methods must sort items into kinds the same way.
 */
package com.dallenia.safepath.family.core.activity.faq.adapter;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.activity.faq.FaqBuilder;
import com.dallenia.safepath.family.core.activity.faq.FaqFormatTextItem;
import com.dallenia.safepath.family.core.activity.faq.FaqImageItem;
import com.dallenia.safepath.family.core.activity.faq.FaqIntroItem;
import com.dallenia.safepath.family.core.activity.faq.FaqItem;
import com.dallenia.safepath.family.core.activity.faq.FaqPlainTextItem;
import com.dallenia.safepath.family.core.activity.faq.FaqSectionItem;
import com.dallenia.safepath.family.core.activity.faq.FaqTextItem;
import com.dallenia.safepath.family.core.databinding.ContactBinding;
import com.dallenia.safepath.family.core.databinding.MaterialTextBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * The FAQ list: one row for each item of the builder. An intro is a heading with a bulleted list,
 * a section a sub-heading with a numbered list (the lists are string-array resources), texts are
 * HTML paragraphs (plain texts keep their links clickable) and images are pictures.
 */
public final class FaqRecyclerViewAdapter extends RecyclerView.Adapter<FaqBaseViewHolder> {

    /**
     * Private view type ids; TYPE_LINK and TYPE_TEXT share the faq_text layout but get different
     * holder classes.
     */
    private static final int TYPE_HEADING = 0;
    private static final int TYPE_SECTION = 1;
    private static final int TYPE_TEXT = 2;
    private static final int TYPE_LINK = 3;
    private static final int TYPE_IMAGE = 4;

    /**
     * Both the view type and the binding look up the item at a position in this builder, and the
     * item count also comes from it.
     */
    private final FaqBuilder builder;

    public FaqRecyclerViewAdapter(FaqBuilder builder) {
        this.builder = builder;
    }

    @Override
    public int getItemCount() {
        return builder.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        FaqItem item = builder.getItem(position);
        if (item instanceof FaqIntroItem) {
            return TYPE_HEADING;
        }
        if (item instanceof FaqSectionItem) {
            return TYPE_SECTION;
        }
        // Plain text is tested before the fall-through so that it gets the link holder;
        // FaqFormatTextItem, FaqTextItem and any other item end as TYPE_TEXT.
        if (item instanceof FaqPlainTextItem) {
            return TYPE_LINK;
        }
        if (item instanceof FaqImageItem) {
            return TYPE_IMAGE;
        }
        return TYPE_TEXT;
    }

    @Override
    public FaqBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_HEADING:
                // Heading and section rows both use the two-view list binding, with different
                // layouts and view ids.
                return new FaqHeadingHolder(listBinding(inflater.inflate(LayoutResourceIds.faq_header, parent, false),
                        ViewIdHolder.faq_list_header, ViewIdHolder.faq_unordered_list));
            case TYPE_SECTION:
                return new FaqSectionHolder(listBinding(inflater.inflate(LayoutResourceIds.faq_sub_header, parent, false),
                        ViewIdHolder.faq_sub_header, ViewIdHolder.faq_num_list));
            case TYPE_IMAGE:
                return new FaqImageHolder(textBinding(inflater.inflate(LayoutResourceIds.faq_image, parent, false),
                        ViewIdHolder.faq_image_view));
            case TYPE_LINK:
                return new FaqLinkHolder(textBinding(inflater.inflate(LayoutResourceIds.faq_text, parent, false),
                        ViewIdHolder.faq_text_view));
            // The default branch also serves any view type id not listed above.
            default:
                return new FaqTextHolder(textBinding(inflater.inflate(LayoutResourceIds.faq_text, parent, false),
                        ViewIdHolder.faq_text_view));
        }
    }

    @Override
    public void onBindViewHolder(FaqBaseViewHolder holder, int position) {
        FaqItem item = builder.getItem(position);
        Context context = holder.itemView.getContext();
        if (item instanceof FaqIntroItem) {
            FaqIntroItem intro = (FaqIntroItem) item;
            // false gives bulleted lines; the section branch below passes true for numbered lines.
            bindList(((FaqHeadingHolder) holder).binding, intro.getIntroText(), intro.getTexts(), false);
        } else if (item instanceof FaqSectionItem) {
            FaqSectionItem section = (FaqSectionItem) item;
            bindList(((FaqSectionHolder) holder).binding, section.getIntroText(), section.getTexts(), true);
        } else if (item instanceof FaqImageItem) {
            // An image is shown as the top compound drawable of a text view, and its text is
            // cleared so that a reused holder shows no leftover text.
            MaterialTextView view = ((FaqImageHolder) holder).binding.textView;
            view.setText("");
            view.setCompoundDrawablesWithIntrinsicBounds(0, ((FaqImageItem) item).getImg(), 0, 0);
        } else if (item instanceof FaqPlainTextItem) {
            FaqPlainTextItem text = (FaqPlainTextItem) item;
            MaterialTextView view = ((FaqLinkHolder) holder).binding.textView;
            view.setText(HtmlCompat.fromHtml(FaqBaseViewHolder.resolveText(context, text.getText(), text.getFormatArgs()), HtmlCompat.FROM_HTML_MODE_LEGACY));
            // Only this holder sets the link movement method, so links in plain text rows respond
            // to taps while those in the other text rows do not.
            view.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (item instanceof FaqFormatTextItem) {
            FaqFormatTextItem text = (FaqFormatTextItem) item;
            ((FaqTextHolder) holder).binding.textView.setText(HtmlCompat.fromHtml(
                    FaqBaseViewHolder.resolveText(context, text.getText(), text.getFormatArgs()), HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else if (item instanceof FaqTextItem) {
            FaqTextItem text = (FaqTextItem) item;
            ((FaqTextHolder) holder).binding.textView.setText(HtmlCompat.fromHtml(
                    FaqBaseViewHolder.resolveText(context, text.getText(), text.getFormatArgs()), HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
    }

    private static ContactBinding listBinding(View view, int titleId, int listId) {
        MaterialTextView title = view.findViewById(titleId);
        LinearLayout list = view.findViewById(listId);
        // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException;
        // the title and list views are looked up by id inside that root.
        return new ContactBinding((ConstraintLayout) view, title, list, 0);
    }

    private static MaterialTextBinding textBinding(View view, int textId) {
        MaterialTextView text = view.findViewById(textId);
        return new MaterialTextBinding((ConstraintLayout) view, text, 0);
    }

    /** The title (none when null) and one line for each entry of the string array, numbered or bulleted. */
    private static void bindList(ContactBinding binding, Integer title, int entries, boolean numbered) {
        Context context = binding.rootLayout.getContext();
        // A null title hides the heading; a non-null title makes it visible again, since a reused
        // row may have hidden it before.
        if (title == null) {
            binding.titleText.setVisibility(View.GONE);
        } else {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText(HtmlCompat.fromHtml(context.getString(title), HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
        // Holders are reused, so the old lines are removed first; otherwise each bind would append
        // another copy of the list.
        binding.contentLayout.removeAllViews();
        String[] lines = context.getResources().getStringArray(entries);
        for (int i = 0; i < lines.length; i++) {
            MaterialTextView line = new MaterialTextView(context);
            // Example: numbered entries "Open" and "Close" become "1. Open" and "2. Close";
            // unnumbered entries get a bullet prefix instead.
            String prefix = numbered ? (i + 1) + ". " : "\u2022 ";
            line.setText(HtmlCompat.fromHtml(prefix + lines[i], HtmlCompat.FROM_HTML_MODE_LEGACY));
            // Each line is parsed as HTML with its own link movement method, so links inside list
            // entries are clickable.
            line.setMovementMethod(LinkMovementMethod.getInstance());
            binding.contentLayout.addView(line);
        }
    }
}
