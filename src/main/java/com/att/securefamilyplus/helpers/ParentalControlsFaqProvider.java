/*
 * Builds the Intent for the FAQ screen about disabled parental controls: one FaqBuilder collects a
 * title, two link-text paragraphs and a header with a list of items from resources, and is then
 * turned into an Intent for the given context.
 */
package com.att.securefamilyplus.helpers;

import android.content.Context;
import android.content.Intent;

import com.att.securefamilyplus.ArrayResources;
import com.att.securefamilyplus.StringResourceIds2;
import com.dallenia.safepath.family.core.activity.faq.FaqBuilder;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.IntentFactory;

public final class ParentalControlsFaqProvider implements IntentFactory {
    @Override
    public final Intent createIntent(Context context) {
        NullChecks.checkParameterIsNotNull(context, "context");
        // A new builder is made on each call, so every returned Intent carries only this content.
        FaqBuilder faqBuilder = new FaqBuilder();
        FaqBuilder.addText(faqBuilder, StringResourceIds2.parental_controls_disabled_title);
        faqBuilder.addLinkText(null, StringResourceIds2.parental_controls_disabled_faq_text_1);
        faqBuilder.addLinkText(null, StringResourceIds2.parental_controls_disabled_faq_text_2);
        // The header comes from a string resource and its items from an array resource.
        FaqBuilder.addIntroSection(faqBuilder, StringResourceIds2.parental_controls_disabled_faq_list_header, ArrayResources.parental_controls_disabled_faq_list_items);
        return faqBuilder.toIntent(context);
    }
}
