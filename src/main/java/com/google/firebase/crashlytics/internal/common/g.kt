package com.google.firebase.crashlytics.internal.common

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.data.model.UIContact
import com.dallenia.safepath.family.core.debug.DebugDialogCallback
import com.dallenia.safepath.family.core.dialog.Action
import com.dallenia.safepath.family.core.dialog.NumberSelectedCallback
import com.dallenia.safepath.family.core.holder.ContactAction
import com.dallenia.safepath.family.shared.StringResourceIds

/**
 * The app's own composables that the shrinker moved into this package (not a part of Crashlytics);
 * only the members that the files call stand here (others add theirs).
 */
object g {

    /**
     * The accessibility guide screen: an app bar with an empty title whose back button calls
     * onBackPressed, then the title, the subtitle naming the profile, the five numbered steps and
     * the closing explanation, centred and scrollable.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun AccessibilityGuideScreen(profileName: String, onBackPressed: () -> Unit) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text("") },
                    navigationIcon = {
                        TextButton(onClick = onBackPressed) { Text(stringResource(R.string.back)) }
                    }
                )
            }
        ) { padding ->
            Column(
                modifier = Modifier.padding(padding).fillMaxSize()
                    .verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    stringResource(StringResourceIds.accessibility_explanation_title),
                    style = MaterialTheme.typography.headlineSmall,
                    textAlign = TextAlign.Center
                )
                Text(
                    stringResource(StringResourceIds.accessibility_explanation_subtitle, profileName),
                    textAlign = TextAlign.Center
                )
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    listOf(
                        StringResourceIds.accessibility_explanation_step_one,
                        StringResourceIds.accessibility_explanation_step_two,
                        StringResourceIds.accessibility_explanation_step_three,
                        StringResourceIds.accessibility_explanation_step_four,
                        StringResourceIds.accessibility_explanation_step_five
                    ).forEachIndexed { index, step ->
                        Text("${index + 1}. " + stringResource(step))
                    }
                }
                Text(
                    stringResource(StringResourceIds.accessibility_explanation_body),
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    /**
     * The contact's number and email for a picked contact (the contact list's rows): with several
     * numbers a list dialog asks for one (NumberSelectedCallback stores it and goes on to the
     * emails); else, with several emails, their list dialog (pickContactEmail); else the action runs at once.
     */
    @JvmStatic
    fun pickContactDetails(context: Context, contact: UIContact, action: ContactAction?) {
        if (contact.numbers.size > 1) {
            @Suppress("UNCHECKED_CAST")
            val selection = NumberSelectedCallback(context, contact, action) as (MaterialDialog, Int, CharSequence) -> Unit
            MaterialDialog(context).show {
                listItems(items = contact.numbers, selection = selection)
            }
        } else if (contact.emails.size > 1) {
            pickContactEmail(context, contact, action)
        } else {
            action?.run()
        }
    }

    /**
     * A list dialog of the contact's emails: the picked one becomes its selected email, then the
     * action runs (DebugDialogCallback's contact mode).
     */
    @JvmStatic
    fun pickContactEmail(context: Context, contact: UIContact, action: Action?) {
        @Suppress("UNCHECKED_CAST")
        val selection = DebugDialogCallback(1, contact, action) as (MaterialDialog, Int, CharSequence) -> Unit
        MaterialDialog(context).show {
            listItems(items = contact.emails, selection = selection)
        }
    }
}
