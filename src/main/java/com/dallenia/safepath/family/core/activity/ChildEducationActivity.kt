package com.dallenia.safepath.family.core.activity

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
import com.dallenia.safepath.family.core.helpers.OnboardingStateProvider
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The last step of a child's (or home device's) onboarding, after the permission screens: what the
 * family sees of this device. Continuing marks the step done (it is not shown again) and ends the
 * onboarding on the main screen.
 */
@AndroidEntryPoint
class ChildEducationActivity : Hilt_ChildEducationActivity() {

    lateinit var onboardingRouter: OnboardingStateProvider

    /** No toolbar: the screen draws its own content. */
    override fun setToolbar() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DSTheme {
                Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                    Text(
                        text = stringResource(R.string.child_education_title),
                        style = MaterialTheme.typography.headlineSmall,
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = stringResource(R.string.child_education_description),
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    Spacer(Modifier.weight(1f))
                    Button(onClick = ::onContinueClicked, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.child_education_continue_button))
                    }
                }
            }
        }
    }

    private fun onContinueClicked() {
        onboardingRouter.markChildEducationStepDone()
        onboardingRouter.stopOnboarding()
        startMainActivity()
        finish()
    }
}
