/*
 * Shows a modal error popup filled from an ErrorInfo and turns its single action button into one
 * of three flows: a forgot-password web screen, the phone dialer, or a prepaid registration web
 * screen. Android calls onCreate, which inflates the layout; setUpUI finds the views, setData
 * fills them, and click wires the listeners, in that order, because each step needs the views the
 * one before it set. When the action is pressed, onCtaPressed picks a flow from the button's
 * visible English or Spanish label, may record a link-tracking metric, and then dismisses the
 * dialog.
 */
package com.att.astb.lib.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.att.astb.lib.DrawableIds;
import com.att.astb.lib.LayoutResources;
import com.att.astb.lib.ResourceIds;
import com.att.astb.lib.comm.util.beans.ErrorInfo;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.services.NavigationIconButtons;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.google.firebase.crashlytics.internal.model.k1;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Objects;

import static com.att.astb.lib.constants.IntentConstants.redirectUri;
import static com.att.astb.lib.ui.LoginActivity.ppnumber;
import static com.att.astb.lib.util.LogUtil.LogMe;
import static com.att.astb.lib.util.VariableKeeper.charset;
import static com.att.astb.lib.util.VariableKeeper.currentClientID;
import static com.att.astb.lib.util.VariableKeeper.environment;
import static com.att.astb.lib.util.VariableKeeper.forgotPWDDomain;
import static com.att.astb.lib.util.VariableKeeper.prepaidRegistrationDomain;

public class HaloErrorDialog extends Dialog {
    private TextView header;
    private TextView message;
    private TextView cta;
    private TextView careCode;
    private ImageView icon;
    private ImageView close;
    private ErrorInfo errorInfo;
    private Context context;
    /**
     * Static, so every constructor call overwrites it and all open dialogs use the value passed
     * most recently.
     */
    private static ShapeSecurity shapeSecurity;

    public HaloErrorDialog(@NonNull Context context, ErrorInfo errorInfo, ShapeSecurity mShapeSecurity) {
        super(context);
        this.errorInfo = errorInfo;
        this.shapeSecurity = mShapeSecurity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android rejects window feature requests once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutResources.halo_error);
        setUpUI();

    }

    /**
     * Runs only after setContentView, since findViewById searches the inflated layout.
     */
    private void setUpUI() {
        header = findViewById(ResourceIds.halo_error_title);
        message = findViewById(ResourceIds.halo_error_message);
        careCode = findViewById(ResourceIds.careCode);
        cta = findViewById(ResourceIds.halo_error_cta);
        icon = findViewById(ResourceIds.halo_error_icon);
        close = findViewById(ResourceIds.halo_error_close);
        setData();
    }

    private void click() {
        close.setOnClickListener(v -> {closeDialog(v);});
        cta.setOnClickListener(v -> {onCtaPressed(v);});
    }

    /**
     * The header, message, careCode and cta views are used without null checks, so the layout must
     * contain them; only icon is checked. When getErrorAction() is null, cta keeps its layout
     * text, and that label still decides the flow in onCtaPressed. An icon value other than the
     * three handled strings leaves the icon background unchanged.
     */
    private void setData() {
        header.setText(errorInfo.getErrorTitle());
        message.setText(errorInfo.getErrorMessage());
        careCode.setText(errorInfo.getErrorFooter());
        if (errorInfo.getErrorAction() != null) {
            cta.setText(errorInfo.getErrorAction());
        }
        if(icon != null && errorInfo.getErrorIcon() != null) {
            if (Objects.equals(errorInfo.getErrorIcon(), "informational")) {
                icon.setBackgroundResource(DrawableIds.ic_info_mode);
            } else if (Objects.equals(errorInfo.getErrorIcon(), "error")) {
                icon.setBackgroundResource(DrawableIds.ic_error_mode);
            } else if (Objects.equals(errorInfo.getErrorIcon(), "warning")) {
                icon.setBackgroundResource(DrawableIds.ic_warning_mode);
            }
        }
        click();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
    }

    private void closeDialog(View v) {
        dismiss();
    }

    private void onCtaPressed(View v) {

        // The flow is chosen by the label shown, not by an action code. For example, an error
        // action of "Restaurar" reaches the same branch as "Reset". A label that matches no branch
        // only dismisses the dialog.
        if (cta.getText().equals("Reset") || cta.getText().equals("Restaurar")) {
            String domain = getForgotPasswordDomain();
            LoginActivity.ForgotFlowUrlParams urlParams = new LoginActivity.ForgotFlowUrlParams(domain, "");
            // Tracking is skipped whenever NavigationIconButtons.w("") returns true; the launch
            // below does not depend on it.
            if (!NavigationIconButtons.w("")) {
                SSAFMetricsProvider.getInstance().linkTracking(domain, "Reset", "Body");
            }
            // The web flow starts only when k1.f0() is true; otherwise the dialog just closes.
            if (k1.f0())
                ForgotFlowsWebActivity.startMe(getOwnerActivity(), null, urlParams, k1.q(shapeSecurity));
        } else if (cta.getText().equals("Call") || cta.getText().equals("Llamar")) {
            Uri number = Uri.parse("tel:8005550100");
            Intent intent = new Intent(Intent.ACTION_DIAL, number);
            // Dialing can throw SecurityException or ActivityNotFoundException; it is logged and
            // the metric below is still recorded.
            try {
                getOwnerActivity().startActivity(intent);
            } catch (SecurityException | ActivityNotFoundException e) {
                LogMe("invalid phone call");
            }
            if (!NavigationIconButtons.w("")) {
                SSAFMetricsProvider.getInstance().linkTracking("tel:8005550100", "Call", "Body");
            }
        } else if (errorInfo.getErrorCode().equals("205.73") && (
                cta.getText().equals("Continue") || cta.getText().equals("Continúa"))) {
            // Reached only when neither the reset nor the call labels match. It also requires
            // error code 205.73, so a "Continue" button on any other error only dismisses.
            String registration_domain = getPrepaidUrl();

            String registration_url = getPrepaidRegistrationUrl(registration_domain);

            if (!NavigationIconButtons.w("")) {
                SSAFMetricsProvider.getInstance().linkTracking(registration_domain, "Continue", "Body");
            }
            if (k1.f0()) {
                Intent intent = new Intent(getOwnerActivity(), AccountRegistrationWebActivity.class);
                // The headers are copied into a HashMap so they can travel as a Serializable
                // extra. When k1.q returns null, the extra is null.
                HashMap<String, String> mShapeHeaders = null;

                if (k1.q(shapeSecurity) != null) {
                    mShapeHeaders = new HashMap<>(k1.q(shapeSecurity));
                }
                intent.putExtra("shape_headers", mShapeHeaders);
                intent.putExtra("registration_url", registration_url);
                try {
                    getOwnerActivity().startActivity(intent);
                } catch (Exception e) {
                    androidx.core.provider.MoreSharedSnippets.logError(e, new StringBuilder("Failed to launch prepaid registration flow - "));
                }
            }
        }
        // Runs after whichever branch completes, including when none matched, so the dialog closes
        // after any CTA press.
        dismiss();
    }

    private String getPrepaidUrl() {
        String registration_domain = "";
        if (!TextUtils.isEmpty(prepaidRegistrationDomain) && prepaidRegistrationDomain.toLowerCase().contains("http")) {
            registration_domain = prepaidRegistrationDomain;
        } else if (!TextUtils.isEmpty(environment) && environment.equalsIgnoreCase("CT")) {
            registration_domain = "";
        } else {
            registration_domain = "https://www.carrier.example/acctmgmt/registration";
        }
        return registration_domain;
    }


    /**
     * The authorize query is built first and then URL-encoded as a whole, so its own ?, & and = do
     * not split the outer query. It is appended as return_url next to the encoded cancel_url. If
     * any step throws, the error is logged and the initial empty finalUrl is returned, so the
     * caller still gets a non-null string.
     */
    private String getPrepaidRegistrationUrl(String prepaidUrl) {
        String finalUrl = "";
        try {

            String returnUrl = "";
            // An unset environment is treated like production
            if (TextUtils.isEmpty(environment) || environment.equalsIgnoreCase("prod") || environment.equalsIgnoreCase("PREPROD")) {
                returnUrl = "https://oidc.idp.clogin.carrier.example/mga/sps/oauth/oauth20/authorize?";

            } else if (!TextUtils.isEmpty(environment) && environment.equalsIgnoreCase("CT")) {
                returnUrl = "";
            } else {
                returnUrl = "";
            }
            // k1.R() is called separately for state and nonce.
            String redirect_uri = returnUrl + "response_type=code" + "&client_id=" + currentClientID + "&redirect_uri=" + redirectUri + "&scope=openid%20profile%20emailAddress&state=" + k1.R() + "&response_mode=fragment&nonce=" + k1.R();
            redirect_uri = URLEncoder.encode(redirect_uri, charset);

            String cancel_url = "https://registration.cancel.carrier.example/";
            cancel_url = URLEncoder.encode(cancel_url, charset);

            String params = "?origination_point=prepaidlogin&ppnumber=" + ppnumber + "&return_url=" + redirect_uri + "&cancel_url=" + cancel_url;
            finalUrl = prepaidUrl + params;
            LogMe("Registration url: " + finalUrl);
        } catch (Exception e) {
            androidx.core.provider.MoreSharedSnippets.logError(e, new StringBuilder("Error forming registration url: "));
        }
        return finalUrl;
    }


    /**
     * Resolution order: a configured forgotPWDDomain containing "http", then the identity lander
     * for prod or PREPROD in any case. CT and any other value, including an unset environment,
     * keep the empty string. Unlike getPrepaidRegistrationUrl, this does not treat an unset
     * environment as production.
     */
    private String getForgotPasswordDomain() {
        String domain = "";
        if (!TextUtils.isEmpty(forgotPWDDomain) && forgotPWDDomain.toLowerCase().contains("http")) {
            domain = forgotPWDDomain;
        } else if (!TextUtils.isEmpty(environment) && environment.equalsIgnoreCase("prod") || !TextUtils.isEmpty(environment) && environment.equalsIgnoreCase("PREPROD")) {
            domain = "https://identity.carrier.example/identity-ui/fpwd/lander";
        } else if (!TextUtils.isEmpty(environment) && environment.equalsIgnoreCase("CT")) {
            domain = "";
        }
        return domain;
    }
}
