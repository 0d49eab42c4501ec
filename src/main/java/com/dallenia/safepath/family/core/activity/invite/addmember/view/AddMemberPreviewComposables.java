package com.dallenia.safepath.family.core.activity.invite.addmember.view;

import androidx.compose.runtime.internal.e;

public abstract class AddMemberPreviewComposables {
    /**
     * The class exists only to hold this single field.
     */
    public static final e addMemberPreviewComposable = com.afollestad.materialdialogs.utils.a.A(AddMemberTitleItem.instance, false, -543781088);
}
