/*
 * Builds the bedtime help page as a FaqBuilder. It adds a title, then two heading-and-link pairs,
 * then headings followed by numbered sections that each pair an intro string with an item array.
 * Last, it names the analytics events for the help button and the page view. Nothing is cached, so
 * each call returns a new builder.
 */
package com.att.securefamilyplus.activities.parentalcontrol;

import com.att.securefamilyplus.ArrayResources;
import com.att.securefamilyplus.StringResourceIds2;
import com.dallenia.safepath.family.core.activity.faq.FaqBuilder;

public final class BedTimeFaq {

  public static FaqBuilder createBedTimeFaq() {
    FaqBuilder builder = new FaqBuilder();
    FaqBuilder.addText(builder, StringResourceIds2.bed_time_faq_title);
    builder.addFormattedText(null, StringResourceIds2.bed_time_faq_title_1);
    builder.addLinkText(null, StringResourceIds2.bed_time_faq_text_1a);
    builder.addFormattedText(null, StringResourceIds2.bed_time_faq_title_2);
    builder.addLinkText(null, StringResourceIds2.bed_time_faq_text_2a);
    builder.addFormattedText(null, StringResourceIds2.bed_time_faq_title_3);
    FaqBuilder.addIntroSection(builder, StringResourceIds2.bed_time_faq_num_list_3_intro, ArrayResources.bed_time_faq_num_list_3_items);
    builder.addFormattedText(null, StringResourceIds2.bed_time_faq_title_4);
    FaqBuilder.addIntroSection(builder, StringResourceIds2.bed_time_faq_num_list_4_intro, ArrayResources.bed_time_faq_num_list_4_items);
    // List 5 has no heading of its own and is added straight after list 4, under heading 4.
    FaqBuilder.addIntroSection(builder, StringResourceIds2.bed_time_faq_num_list_5_intro, ArrayResources.bed_time_faq_num_list_5_items);
    builder.setHelpBtnEvent("BedtimeHelpBtn");
    builder.setHelpPgViewEvent("BedtimeHelpPgView");
    return builder;
  }

}
