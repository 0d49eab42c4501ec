/*
 * A singleton entry point for two composable app bars, one with search and one with a title. Each
 * method opens a replaceable group and replaces arguments flagged in the defaults bit mask with
 * null. It then wraps the resulting values in a content object (SearchAppBarContent or
 * TitleAppBarContent) made into a composable lambda, passes that with this instance to
 * RxSchedulers.composeContent, and closes the group.
 */
package com.dallenia.safepath.family.designsystem.component.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.focus.FocusRequester;

import java.util.ArrayList;
import java.util.List;

import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.designsystem.common.utils.models.Displayable;

import kotlin.jvm.functions.Function1;

public final class AppBarContent implements Displayable {
    public static final AppBarContent INSTANCE = new AppBarContent();

    public final void AppBarWithActions(String title, ArrayList<? extends AppBarItem> actions, Function1 onSearch, NavigationAppBarItem navigationAppBarItem, FocusRequester focusRequester, Composer composer, int changed, int defaults) {
        NavigationAppBarItem navigationAppBarItem2;
        ArrayList<? extends AppBarItem> list;
        FocusRequester focusRequester2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-691516353);
        // Bits in defaults mark omitted arguments: 2 for actions, 8 for the navigation item and 16
        // for the focus requester, and each marked argument becomes null.
        if ((defaults & 2) != 0) {
            list = null;
        } else {
            list = actions;
        }
        if ((defaults & 8) == 0) {
            navigationAppBarItem2 = navigationAppBarItem;
        } else {
            navigationAppBarItem2 = null;
        }
        if ((defaults & 16) != 0) {
            focusRequester2 = null;
        } else {
            focusRequester2 = focusRequester;
        }
        // The last argument moves bits 16 to 18 of changed into bits 1 to 3 and always sets 48;
        // for changed = 65536 it becomes (2 & 14) | 48 = 50.
        RxSchedulers.composeContent(this, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -1495330874, true, new SearchAppBarContent(title, list, onSearch, navigationAppBarItem2, focusRequester2, changed)), composerImpl, ((changed >> 15) & 14) | 48);
        composerImpl.endReplaceableGroup();
    }

    public final void AppBarWithTitle(String title, String subtitle, List<? extends AppBarItem> list, NavigationAppBarItem navigationAppBarItem, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(1151827247);
        // In this method the masks are 2 for subtitle, 8 for the item list and 16 for the
        // navigation item, and the title has no default.
        if ((defaults & 2) != 0) {
            subtitle = null;
        }
        // This app bar takes no alignment: its title is always aligned left (the title content
        // takes no null alignment).
        TitleAlignment titleAlignment = TitleAlignment.Left;
        if ((defaults & 8) != 0) {
            list = null;
        }
        if ((defaults & 16) != 0) {
            navigationAppBarItem = null;
        }
        RxSchedulers.composeContent(this, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -954952824, true, new TitleAppBarContent(title, subtitle, titleAlignment, list, navigationAppBarItem, changed)), composerImpl, ((changed >> 15) & 14) | 48);
        composerImpl.endReplaceableGroup();
    }
}
