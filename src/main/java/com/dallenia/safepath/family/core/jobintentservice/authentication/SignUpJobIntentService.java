/*
 * Creates an account and signs in with it in one background job. The account arrives as JSON in
 * EXTRA_ACCOUNT and is parsed with the injected Gson. A chain is composed, in the order written,
 * from signUp, authenticate with the account's own credential, a BaseMapper, saving and refreshing
 * the account through dataService, and two handlers constructed with this service. Any failure is
 * only logged.
 */
package com.dallenia.safepath.family.core.jobintentservice.authentication;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.att.securefamilyplus.activities.ActivitiesAction;
import com.att.securefamilyplus.activities.ActivitiesCallback;
import com.google.gson.Gson;
import com.dallenia.safepath.family.core.activity.base.BaseMapper;
import com.dallenia.safepath.family.core.data.model.Account;
import com.dallenia.safepath.family.core.data.service.AccountService;
import com.dallenia.safepath.family.core.data.service.AuthService;
import com.dallenia.safepath.family.core.jobintentservice.base.BaseJobIntentService;
import com.dallenia.safepath.family.core.managers.session.SessionManager;

import io.reactivex.rxjava3.core.u;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SignUpJobIntentService extends BaseJobIntentService {

    public static final int JOB_ID = 0;

    @Inject
    public EventBus eventBus;
    @Inject
    public SessionManager sessionManager;
    @Inject
    public AccountService dataService;
    @Inject
    public AuthService accountService;
    @Inject
    public Gson gson;

    @Override
    public final void onHandleWork(@NonNull final Intent intent) {
        if ("ACTION_SIGN_UP".equals(intent.getAction())) {
            final String accountJson = intent.getStringExtra("EXTRA_ACCOUNT");
            // One parsed Account serves as the sign-up payload, the source of the login
            // credential, and the object that is saved.
            final Account newAccount = gson.fromJson(accountJson, Account.class);
            u signInSingle = accountService.signUp(newAccount)
                                           .i(accountService.authenticate(newAccount.getCredential()))
                                           .i(new BaseMapper(this, 9));
            // The value of the sign-in Single is dropped through ignoreElement, so only completion
            // or error flows into the save and refresh steps.
            final Throwable t = androidx.work.impl.model.f.u(
                    signInSingle.ignoreElement().e(dataService.save(newAccount))
                                .e(dataService.refresh())
                                .o(new ActivitiesCallback(this, 17))
                                .p(new ActivitiesAction(this, 7)));
            // A non-null result is only logged; this method neither retries nor posts an event
            // itself.
            if (t != null) {
                timber.log.Timber.e(t);
            }
        }
    }

    @Override
    public final void onCreate() {
        getComponent().inject(this);
        super.onCreate();
    }
}
