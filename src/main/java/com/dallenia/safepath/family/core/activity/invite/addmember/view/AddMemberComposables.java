package com.dallenia.safepath.family.core.activity.invite.addmember.view;

import androidx.compose.runtime.internal.e;

public abstract class AddMemberComposables {
    public static final e addMemberComposable = com.afollestad.materialdialogs.utils.a.A(AddMemberIconLambda.tryAgainIcon, false, 1378615982);

    static {
        // The result is not stored; the call runs only when the class is first loaded.
        com.afollestad.materialdialogs.utils.a.A(AddMemberIconLambda.geofenceContent, false, 795696391);
    }
}
