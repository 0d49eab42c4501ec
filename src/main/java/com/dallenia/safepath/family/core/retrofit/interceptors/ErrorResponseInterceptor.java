/*
 * Looks at each unsuccessful response after the call returns and acts on its status code. Some 400
 * errors cause one resend, 402 opens an expired-account screen, 426 opens an upgrade screen or
 * shows a notification, and 451 refreshes the legal documents and opens a consent screen. Error
 * bodies are read through peekBody, so the response returned to the caller still has its body. The
 * static legalDocumentShown flag, guarded by the class lock, keeps later 451 responses from
 * opening another screen once one has opened.
 */
package com.dallenia.safepath.family.core.retrofit.interceptors;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.work.impl.j0;

import com.google.gson.Gson;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.data.model.ServiceStatusType;
import com.dallenia.safepath.family.core.managers.ForegroundTracker;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.notificationbar.ServiceStatusNotificationBar;
import com.dallenia.safepath.family.shared.data.model.ExpirationInfo;
import com.dallenia.safepath.family.shared.data.model.LegalDocument;
import com.dallenia.safepath.family.shared.data.model.LegalDocumentType;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.retrofit.errors.ConsentErrorCode;

import dagger.Lazy;

import java.util.List;

import jonathanfinerty.once.Once;

import kotlin.reflect.f0;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

public final class ErrorResponseInterceptor implements Interceptor {

    /**
     * Public and static, so all instances share it; it is set when a 451 opens a screen and is not
     * cleared anywhere in this class.
     */
    public static boolean legalDocumentShown;

    public final Context context;
    public final Lazy<LegalDocumentService> legalDocumentService;
    public final Lazy<Gson> gson;
    public final Lazy<ProfileService> profileService;
    public final SessionManager sessionManager;

    public ErrorResponseInterceptor(
            Context context,
            Lazy<LegalDocumentService> legalDocumentService,
            Lazy<Gson> gson,
            Lazy<ProfileService> profileService,
            SessionManager sessionManager) {
        this.context = context;
        this.legalDocumentService = legalDocumentService;
        this.gson = gson;
        this.profileService = profileService;
        this.sessionManager = sessionManager;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Response response = chain.proceed(chain.request());

        if (response.isSuccessful()) {
            return response;
        }

        // Read once, so every branch below sees the same foreground state.
        boolean isOnForeground = ForegroundTracker.INSTANCE.isOnForeground();
        int responseCode = response.code();
        if (responseCode != 400) {
        } else {
            // The error code comes from a peeked copy of the 400 body, parsed with the shared
            // Gson; only CONFLICT and MAXIMUM_NUMBER_OF_ELEMENTS lead to a resend.
            ConsentErrorCode errorType = f0.requestError(response.peekBody(Long.MAX_VALUE), gson.get()).getRequestError();
            if (errorType == ConsentErrorCode.CONFLICT || errorType == ConsentErrorCode.MAXIMUM_NUMBER_OF_ELEMENTS) {
                // The first response is closed before proceed is called again, because OkHttp will
                // not run a new call on the chain while the previous response is still open. The
                // resent response is returned as is, so the 402, 426 and 451 checks are skipped.
                response.close();
                return chain.proceed(response.request().newBuilder().build());
            }
        }

        if (responseCode != 402) {
        } else {
            // A 402 that arrives while the app is in the background gets no handling.
            if (isOnForeground) {
                ExpirationInfo expirationInfo = null;
                ResponseBody responseBody = response.body() != null ? response.peekBody(Long.MAX_VALUE) : null;
                if (responseBody != null) {
                    // A peeked copy is read, so the response returned later still has its body.
                    String jsonResponse = responseBody.string();
                    // ExpirationInfo stays null when the response has no body, and the intent then
                    // carries a null extra.
                    expirationInfo = gson.get().fromJson(jsonResponse, ExpirationInfo.class);
                }
                Intent intent = j0.b0(context, StringResourceIds.ExpiredAccountActivity, 335544320);
                if (intent != null) {
                    // The extra is added and the activity started only when an intent is returned.
                    intent.putExtra("EXTRA_EXPIRATION_INFO", (Parcelable) expirationInfo);
                    context.startActivity(intent);
                }
            }
        }

        if (responseCode != 426) {
        } else {
            ServiceStatusNotificationBar serviceStatusNotificationBar2;
            // In the background a ServiceStatusNotificationBar with status UPDATE is shown instead
            // of an activity.
            if (isOnForeground) {
                Intent intent = j0.b0(context, StringResourceIds.AppUpgradeRequiredActivity, 335544320);
                if (intent != null) {
                    context.startActivity(intent);
                }
            } else {
                serviceStatusNotificationBar2 = new ServiceStatusNotificationBar(context);
                serviceStatusNotificationBar2.status = ServiceStatusType.UPDATE;
                com.google.firebase.concurrent.f.of(serviceStatusNotificationBar2).show();
            }
        }

        if (responseCode != 451) {
        } else if (!Once.beenDone("ONCE_AUTHENTICATION_SUCCESS")) {
        } else {
            ConsentErrorCode errorType = f0.requestError(response.peekBody(Long.MAX_VALUE), gson.get()).getRequestError();
            // The class lock makes checking and setting legalDocumentShown one step, so two
            // concurrent 451 responses cannot both open a screen; the blocking calls below run
            // under the lock too, so other 451s wait for them.
            synchronized (ErrorResponseInterceptor.class) {
            if (!isOnForeground || legalDocumentShown) {
            } else {
                // When the refresh yields a throwable, it is logged and no screen opens.
                Throwable error = androidx.work.impl.model.f.u(legalDocumentService.get().refresh());
                if (error == null) {
                    // firstOrError takes the first list that getAll emits; if the source completes
                    // without emitting, that is an error.
                    io.reactivex.rxjava3.core.Single legalDocuments = legalDocumentService.get().getAll().firstOrError();
                    // Errors are logged and then treated as an empty result.
                    io.reactivex.rxjava3.core.Single loggedDocuments =
                            legalDocuments.doOnError(ErrorLogger.ERROR_LOGGER);
                    List<LegalDocument> legalDocumentList = (List<LegalDocument>)
                            loggedDocuments.onErrorComplete().blockingGet();
                    // A null list means loading failed, so no screen opens and the flag stays
                    // false.
                    if (legalDocumentList != null) {
                        Intent intent;
                        switch (errorType) {
                            case PRIVACY_POLICY:
                                // document stays null if the list holds no privacy policy; the
                                // flag is still set and the screen opens with a null extra.
                                LegalDocument document = null;
                                int size = legalDocumentList.size();
                                for (int index = 0; index < size; index++) {
                                    LegalDocument legalDocument = legalDocumentList.get(index);
                                    if (legalDocument.getType() == LegalDocumentType.PrivacyPolicy) {
                                        document = legalDocument;
                                        break;
                                    }
                                }
                                legalDocumentShown = true;
                                intent = j0.b0(context, StringResourceIds.LegalDocumentActivity, 805306368);

                                intent.putExtra("EXTRA_LEGAL_DOCUMENT", document);
                                context.startActivity(intent);
                                break;
                            case TERMS_AND_CONDITIONS:
                                LegalDocument document2 = null;
                                int size2 = legalDocumentList.size();
                                for (int index = 0; index < size2; index++) {
                                    LegalDocument legalDocument = legalDocumentList.get(index);
                                    if (legalDocument.getType() == LegalDocumentType.TermsAndConditions) {
                                        document2 = legalDocument;
                                        break;
                                    }
                                }
                                legalDocumentShown = true;
                                intent = j0.b0(context, StringResourceIds.LegalDocumentActivity, 805306368);
                                intent.putExtra("EXTRA_LEGAL_DOCUMENT", document2);
                                context.startActivity(intent);
                                break;
                            case PARENTAL_CONSENT:
                                ProfileType profile2;
                                // The profile type comes from a blocking read of the current
                                // profile; if that throws, the type stored by the session manager
                                // is used.
                                try {
                                    Profile result = profileService.get().observeCurrentProfile().blockingGet();

                                    profile2 = result.getType();
                                } catch (Exception e) {
                                    profile2 = sessionManager.getProfileType();
                                }

                                legalDocumentShown = true;
                                // Admin leads to ParentalConsentActivity, Child or Viewer to
                                // ParentalConsentInfoActivity; for a null or any other type
                                // resourceId stays 0.
                                int resourceId = 0;
                                if (profile2 == ProfileType.Admin) {
                                    resourceId = StringResourceIds.ParentalConsentActivity;
                                } else if (profile2 == ProfileType.Child ||
                                        profile2 == ProfileType.Viewer) {
                                    resourceId = StringResourceIds.ParentalConsentInfoActivity;
                                }
                                intent = j0.b0(context, resourceId, 805306368);

                                intent.putExtra("EXTRA_LEGAL_DOCUMENT_UPDATED", true);
                                String str = profile2 != null ? profile2.name() : null;
                                intent.putExtra("EXTRA_PROFILE_TYPE", str);
                                context.startActivity(intent);
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    Timber.e(error);
                }
            }
            }
        }

        // For 402, 426, 451 and other errors the original response is returned, since the work
        // above only opens screens or notifications.
        return response;
    }
}
