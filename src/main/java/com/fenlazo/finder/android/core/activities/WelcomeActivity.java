/*
 * Shows the signup welcome screen. When the select_family control is clicked, it asks
 * SignupWelcomeRouter to open the add-assets screen with the SignUpInfo carried in from the
 * launching intent.
 */
package com.fenlazo.finder.android.core.activities;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.common.base.BaseLocatorActivity;
import com.fenlazo.finder.android.core.model.SignUpInfo;
import com.fenlazo.finder.android.core.routing.routers.SignupWelcomeRouter;

public class WelcomeActivity extends BaseLocatorActivity {

    private SignUpInfo signUpInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        final Intent intent = getIntent();
        if (intent != null) {
            // Stays null when there is no intent or no extra under this key. It is passed on to
            // the router as is.
            signUpInfo = (SignUpInfo) intent
                    .getSerializableExtra("com.fenlazo.finder.android.core.signup.SIGNUP_INFO");
        }
    }

    @OnClick(R.id.select_family)
    public void selectFamily() {
        SignupWelcomeRouter.getInstance().navigateToAddAssetsScreen(this, signUpInfo);
    }
}
