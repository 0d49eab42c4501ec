package com.att.securefamilyplus.activities.welcome

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.att.securefamilyplus.R
import com.dallenia.safepath.family.core.data.model.AppType
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent
import com.dallenia.safepath.family.designsystem.component.button.group.ButtonGroupComposables

/**
 * The welcome screen (the source form of the app's compiled welcome composable, which the shrinker
 * had moved into billingclient's x.l): an app bar with an empty title and the debug/log actions,
 * the welcome image and title, then for a parent the three feature rows with Get started (the
 * back action, sign-up) and Join family (the close action), and for a child one text and its single
 * Get started button (the dismiss action, which joins a family). The buttons hand their ValueAction
 * to onNavButtonClicked.
 */
@Composable
fun WelcomeScreen(type: AppType, onNavButtonClicked: (ValueAction) -> Unit) {
    val isChild = type == AppType.CHILD
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxSize()) {
        // 2: no subtitle, 16: no navigation item; the list holds the debug view and log actions.
        AppBarContent.INSTANCE.AppBarWithTitle("", null, com.google.android.gms.common.wrappers.a.debugAppBarItems(context), null, currentComposer, 0, 2 or 16)
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(if (isChild) R.drawable.ic_img_slide01_new else R.drawable.ic_welcome),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(1f),
                alignment = Alignment.TopCenter
            )
            Spacer(Modifier.height(24.dp))
            Text(
                text = stringResource(if (isChild) R.string.welcome_title_child else R.string.welcome_title_adult),
                style = MaterialTheme.typography.headlineSmall,
                textAlign = TextAlign.Center
            )
            if (isChild) {
                Text(
                    text = stringResource(R.string.welcome_feature_text_4),
                    style = MaterialTheme.typography.bodyLarge,
                    textAlign = TextAlign.Center
                )
            } else {
                WelcomeFeatureRow(R.drawable.ic_tutorial_location, R.string.welcome_feature_text_1)
                WelcomeFeatureRow(R.drawable.ic_tutorial_filter, R.string.welcome_feature_text_2)
                WelcomeFeatureRow(R.drawable.ic_tutorial_time_limits, R.string.welcome_feature_text_3)
            }
        }
        if (isChild) {
            val onGetStarted = remember(onNavButtonClicked) { NavDismissClickAction(onNavButtonClicked) }
            // 1: no scroll state, 4: the default (accent) style.
            ButtonGroupComposables.INSTANCE.StyledButton(
                null, stringResource(R.string.welcome_get_started_child), null, true, onGetStarted,
                currentComposer, 0, 1 or 4
            )
        } else {
            val onGetStarted = remember(onNavButtonClicked) { NavBackClickAction(onNavButtonClicked) }
            val onJoinFamily = remember(onNavButtonClicked) { NavCloseClickAction(onNavButtonClicked) }
            ButtonGroupComposables.INSTANCE.DualButtons(
                null, stringResource(R.string.welcome_get_started), false, true, onGetStarted,
                stringResource(R.string.welcome_join_family), false, true, onJoinFamily,
                currentComposer, 0, 1
            )
        }
    }
}

/** One feature row of the parent's welcome: its icon beside its one-line text. */
@Composable
private fun WelcomeFeatureRow(@DrawableRes iconResId: Int, @StringRes textResId: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(iconResId), contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(16.dp))
        Text(text = stringResource(textResId), style = MaterialTheme.typography.bodyLarge)
    }
}
