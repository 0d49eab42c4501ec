package com.dallenia.safepath.family.core.activity.settings.deactivate

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * First step of the family account's deactivation (the privacy settings' entry): what deactivating
 * means, and a continue button that goes on to the code request of the flow.
 */
@AndroidEntryPoint
class DeactivateAccountExplanationActivity : Hilt_DeactivateAccountExplanationActivity() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    /** No toolbar: the screen draws its own content. */
    override fun setToolbar() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DSTheme {
                Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                    Text(
                        text = stringResource(R.string.account_settings_deactivate_title),
                        style = MaterialTheme.typography.headlineSmall,
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = stringResource(R.string.account_settings_deactivate_account_description),
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    Spacer(Modifier.weight(1f))
                    Button(onClick = ::onContinueClicked, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.account_settings_deactivate_account_continue_button))
                    }
                }
            }
        }
    }

    private fun onContinueClicked() {
        startActivityFromResource(StringResourceIds.DeactivateAccountRequestOtpActivity)
        finish()
    }
}
