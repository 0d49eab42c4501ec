/*
 * Defines the rows of a lazy content-filter list. Each enum entry is a composable lambda of type
 * (Any?, Composer, Int) that draws one kind of row, and the type field numbers the ten entries 0
 * through 9 in declaration order. Most entries override renderItem, which invoke reaches after
 * casting its first argument to LazyItemScope. FOOTER_ITEM keeps the shared renderItem, and
 * TOGGLE_ITEM overrides invoke instead and treats its first argument as a Boolean.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.w0
import androidx.compose.ui.Modifier
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.fragment.callandtext.SharedComposables
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.content.ContentSize
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemComposables

/**
 * type is a fixed integer per entry, equal here to the entry's position; nothing in this enum
 * reads it.
 */
internal enum class ContentFilterListItem(val type: Int) : (Any?, Composer, Int) -> Unit {

    PRIVACY_HEADER(0) {
        override fun renderItem(
            scope: LazyItemScope,
            item: Composer,
            i: Int
        ) {
            // Renders unless the bits of i under mask 0x51 equal exactly 16 and item's C() returns
            // true. For example, i = 0 masks to 0 and always renders, while i = 16 masks to 16 and
            // defers to C(), calling X() when it returns true. The same test opens every
            // renderItem below.
            if ((i and 0x51) != 16 || !(item as w0).C()) {
                // The string resource id and the composer are passed to A0, and its result becomes
                // the section header text.
                val text = com.afollestad.materialdialogs.utils.a.A0(R.string.content_filters_privacy_and_safety_header_text, item)
                SharedComposables.SectionHeader(text, item, 0)
            } else {
                (item as w0).X()
            }
        }
    },
    PRIVACY_DIVIDER(1) {
        override fun renderItem(
            scope: LazyItemScope,
            item: Composer,
            i: Int
        ) {
            if ((i and 0x51) != 16 || !(item as w0).C()) {
                // This row passes no text of its own; PrivacyAndSafetyContent gets only the
                // composer and 0.
                SharedComposables.PrivacyAndSafetyContent(item, 0)
            } else {
                (item as w0).X()
            }
        }
    },
    HELP_ITEM_1(2) {
        override fun renderItem(
            scope: LazyItemScope,
            item: Composer,
            i: Int
        ) {
            if ((i and 0x51) != 16 || !(item as w0).C()) {
                val modifier = Modifier
                // Only this help entry sets size to LARGE and leaves headerSize unset, while
                // HELP_ITEM_2 to HELP_ITEM_6 set headerSize to SMALL and leave size unset.
                ContentLayout.renderContentWithHeader(
                    header = UITextResource(R.string.content_filters_help_1_title),
                    body = UITextResource(R.string.content_filters_help_1_body),
                    size = ContentSize.LARGE,
                    composer = item
                )
                // Each help entry ends with this same call using Modifier, 16f, the composer and
                // 6, so a change here does not reach the other five.
                androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.f2.g(modifier, 16f), item, 6)
            } else {
                (item as w0).X()
            }
        }
    },
    HELP_ITEM_2(3) {
        override fun renderItem(
            scope: LazyItemScope,
            item: Composer,
            i: Int
        ) {
            if ((i and 0x51) != 16 || !(item as w0).C()) {
                val modifier = Modifier
                // HELP_ITEM_2 through HELP_ITEM_6 differ only in the title and body resources they
                // pass.
                ContentLayout.renderContentWithHeader(
                    header = UITextResource(R.string.content_filters_help_2_title),
                    headerSize = ContentSize.SMALL,
                    body = UITextResource(R.string.content_filters_help_2_body),
                    composer = item
                )
                androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.f2.g(modifier, 16f), item, 6)
            } else {
                (item as w0).X()
            }
        }
    },
    HELP_ITEM_3(4) {
        override fun renderItem(
            scope: LazyItemScope,
            item: Composer,
            i: Int
        ) {
            if ((i and 0x51) != 16 || !(item as w0).C()) {
                val modifier = Modifier
                ContentLayout.renderContentWithHeader(
                    header = UITextResource(R.string.content_filters_help_3_title),
                    headerSize = ContentSize.SMALL,
                    body = UITextResource(R.string.content_filters_help_3_body),
                    composer = item
                )
                androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.f2.g(modifier, 16f), item, 6)
            } else {
                (item as w0).X()
            }
        }
    },
    HELP_ITEM_4(5) {
        override fun renderItem(
            scope: LazyItemScope,
            item: Composer,
            i: Int
        ) {
            if ((i and 0x51) != 16 || !(item as w0).C()) {
                val modifier = Modifier
                ContentLayout.renderContentWithHeader(
                    header = UITextResource(R.string.content_filters_help_4_title),
                    headerSize = ContentSize.SMALL,
                    body = UITextResource(R.string.content_filters_help_4_body),
                    composer = item
                )
                androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.f2.g(modifier, 16f), item, 6)
            } else {
                (item as w0).X()
            }
        }
    },
    HELP_ITEM_5(6) {
        override fun renderItem(
            scope: LazyItemScope,
            item: Composer,
            i: Int
        ) {
            if ((i and 0x51) != 16 || !(item as w0).C()) {
                val modifier = Modifier
                ContentLayout.renderContentWithHeader(
                    header = UITextResource(R.string.content_filters_help_5_title),
                    headerSize = ContentSize.SMALL,
                    body = UITextResource(R.string.content_filters_help_5_body),
                    composer = item
                )
                androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.f2.g(modifier, 16f), item, 6)
            } else {
                (item as w0).X()
            }
        }
    },
    HELP_ITEM_6(7) {
        override fun renderItem(
            scope: LazyItemScope,
            item: Composer,
            i: Int
        ) {
            if ((i and 0x51) != 16 || !(item as w0).C()) {
                val modifier = Modifier
                ContentLayout.renderContentWithHeader(
                    header = UITextResource(R.string.content_filters_help_6_title),
                    headerSize = ContentSize.SMALL,
                    body = UITextResource(R.string.content_filters_help_6_body),
                    composer = item
                )
                androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.f2.g(modifier, 16f), item, 6)
            } else {
                (item as w0).X()
            }
        }
    },
    /**
     * FOOTER_ITEM overrides neither renderItem nor invoke, so it is the only entry whose invoke
     * reaches the shared renderItem body.
     */
    FOOTER_ITEM(8),
    TOGGLE_ITEM(9) {
        // Because this entry overrides invoke, renderItem is never called for it, and its first
        // argument must be a Boolean; any other value fails the cast with ClassCastException.
        override fun invoke(item: Any?, item2: Composer, i: Int) {
            val checked = item as Boolean
            // Record whether the toggle state changed unless the caller already did
            val i3 = if ((i and 0xE) == 0) i or (if ((item2 as w0).h(checked)) 4 else 2) else i
            // Trace: with i = 0 and h returning false, i3 = 2, and 2 and 0x5B = 2, so the toggle
            // renders. With i = 16 and h false, i3 = 18, which masks to 18, so C() is consulted
            // and X() runs when it returns true.
            if ((i3 and 0x5B) != 18 || !(item2 as w0).C()) {
                // The checked flag is wrapped in ToggleStateContent and passed as the container
                // content.
                ListItemComposables.ListItemContainer(
                    content = ToggleStateContent(checked),
                    composer = item2
                )
            } else {
                (item2 as w0).X()
            }
        }
    };

    // Renders the footer unless an entry renders its own item
    open fun renderItem(scope: LazyItemScope, item: Composer, i: Int) {
        if ((i and 0x51) != 16 || !(item as w0).C()) {
            com.google.firebase.crashlytics.internal.common.g.h(item, 0)
        } else {
            (item as w0).X()
        }
    }

    /**
     * Casts the first argument to LazyItemScope before delegating, so any other value throws
     * ClassCastException; no renderItem in this enum reads the scope.
     */
    override fun invoke(item: Any?, item2: Composer, i: Int) {
        renderItem(item as LazyItemScope, item2, i)
    }
}
