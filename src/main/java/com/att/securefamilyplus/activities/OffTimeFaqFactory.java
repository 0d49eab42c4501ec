/*
 * Assembles the FAQ content for the off-time help page from string and array resources and returns
 * the builder. The page starts with a title and linked text, then a second title with linked text,
 * then four titles each followed by a list drawn from an array resource. It ends by setting the
 * event names for the help button and the help page view.
 */
package com.att.securefamilyplus.activities;

import com.att.securefamilyplus.ArrayResources;
import com.att.securefamilyplus.StringResourceIds2;
import com.dallenia.safepath.family.core.activity.faq.FaqBuilder;

/** Activity Utility Factory */
public final class OffTimeFaqFactory {

    public static FaqBuilder buildOffTimeFaq() {
        FaqBuilder faq = new FaqBuilder();
        FaqBuilder.addText(faq, StringResourceIds2.off_time_faq_title);
        faq.addLinkText(null, StringResourceIds2.off_time_faq_text_1);

        faq.addFormattedText(null, StringResourceIds2.off_time_faq_title_2);
        faq.addLinkText(null, StringResourceIds2.off_time_faq_text_2);

        faq.addFormattedText(null, StringResourceIds2.off_time_faq_title_3);
        // Each list is built from an array resource of items rather than a single string.
        FaqBuilder.addIntroSection(faq, null,
                ArrayResources.off_time_faq_num_list_3_items);

        faq.addFormattedText(null, StringResourceIds2.off_time_faq_num_list_4_title);
        FaqBuilder.addIntroSection(faq, null,
                ArrayResources.off_time_faq_num_list_4_items);

        faq.addFormattedText(null, StringResourceIds2.off_time_faq_num_list_5_title);
        FaqBuilder.addIntroSection(faq, null,
                ArrayResources.off_time_faq_num_list_5_items);

        faq.addFormattedText(null, StringResourceIds2.off_time_faq_num_list_6_title);
        FaqBuilder.addIntroSection(faq, null,
                ArrayResources.off_time_faq_num_list_6_items);

        faq.setHelpBtnEvent("OfftimeHelpBtn");
        faq.setHelpPgViewEvent("OfftimeHelpPgView");
        return faq;
    }
}
