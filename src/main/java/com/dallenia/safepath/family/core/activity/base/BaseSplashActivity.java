/*
 * Startup splash screen that decides which screen the app opens first. On creation it does one of
 * two things: it wipes local data and logs out a session left partway through an in-app
 * subscription or privacy statement flow, or it loads the legal documents in the background. The
 * load result, together with whether client configuration is present, goes to
 * checkForSettingsOrLegalDocument, which either moves on or refreshes both while a progress dialog
 * shows. Moving on checks login, then an optional deep link, then the onboarding route, and opens
 * the main, onboarding or welcome screen before finishing. Every subscription shares one
 * CompositeDisposable that onDestroy disposes.
 */
package com.dallenia.safepath.family.core.activity.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dallenia.safepath.family.core.BooleanResources;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.activity.main.MainActivity;
import com.dallenia.safepath.family.core.activity.privacy.DispatchingFunction;
import com.dallenia.safepath.family.core.authentication.AuthListener;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.data.service.DeviceService4;
import com.dallenia.safepath.family.core.debug.DebugHelper;
import com.dallenia.safepath.family.core.deeplink.ActivityDeepLinkHandler;
import com.dallenia.safepath.family.core.deeplink.DeepLinkHandler;
import com.dallenia.safepath.family.core.deeplink.DeepLinkResolver;
import com.dallenia.safepath.family.core.deeplink.DynamicLinksService;
import com.dallenia.safepath.family.core.deeplink.FirebaseDeepLinkResolver;
import com.dallenia.safepath.family.core.deeplink.model.NavigationAction;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.helpers.OnboardingStateProvider;
import com.dallenia.safepath.family.core.managers.BackgroundTimeStore;
import com.dallenia.safepath.family.core.managers.StartupManager;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.core.util.SchedulerProvider2;
import com.dallenia.safepath.family.shared.data.model.LegalDocument;
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import jonathanfinerty.once.Once;
import kotlin.Unit;
import timber.log.Timber;

/**
 * The package-private service fields are never assigned in this class and must be set before
 * onCreate, which already reads sessionManager, legalDocumentService and pinCodeValidationManager.
 */
public abstract class BaseSplashActivity extends InjectableSplashActivity {

    /**
     * Once tags for the in-app subscription flow: one records that it started and one that it
     * succeeded, and onCreate treats a start without the success tag as interrupted.
     */
    private static final String ONCE_OTP_IN_APP_SUBSCRIPTION_FLOW = "ONCE_OTP_IN_APP_SUBSCRIPTION_FLOW";
    private static final String ONCE_OTP_IN_APP_SUBSCRIPTION_SUCCESS = "ONCE_OTP_IN_APP_SUBSCRIPTION_SUCCESS";
    /**
     * Same start and success pair for the privacy statement flow, checked the same way in
     * onCreate.
     */
    private static final String ONCE_OTP_PRIVACY_STATEMENT_FLOW = "ONCE_OTP_PRIVACY_STATEMENT_FLOW";
    private static final String ONCE_OTP_PRIVACY_STATEMENT_SUCCESS = "ONCE_OTP_PRIVACY_STATEMENT_SUCCESS";
    AuthListener authenticationManager;
    StartupManager maestroManager;
    ApptentiveSettingsProvider clientConfigurationService;
    LegalDocumentService legalDocumentService;
    SessionManager sessionManager;
    DeepLinkResolver deepLinkService;
    DeepLinkHandler deepLinkActionHandler;
    OnboardingStateProvider onboardingRouter;
    BackgroundTimeStore pinCodeValidationManager;
    SchedulerProvider schedulerProvider;
    /**
     * Holds every Rx subscription this activity makes so onDestroy can cancel them together; after
     * dispose, RxJava disposes any observer added later at once.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Built once in onCreate and shown again by showSettingsErrorDialog after each failed settings
     * refresh.
     */
    private MaterialDialog dialog;
    /**
     * Set only when the first legal document load succeeds; null means not loaded to
     * retrySettingsCheck and skipSetupAction.
     */
    private List<LegalDocument> legalDocumentList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog cannot be dismissed by back or an outside touch, so the user has to choose
        // retry or later, or debug when it is shown.
        MaterialDialog dialogBuilder = new MaterialDialog(this, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
        dialogBuilder.cancelable(false);
        dialogBuilder.title(StringResourceIds.setup_settings_title, null);
        dialogBuilder.message(StringResourceIds.setup_settings_description, null, null);
        dialogBuilder.positiveButton(StringResourceIds.retry, null, materialDialog -> retrySettingsCheck(materialDialog));
        dialogBuilder.negativeButton(StringResourceIds.later, null, materialDialog -> skipSetupAction(materialDialog));
        dialog = dialogBuilder;
        // The Debug button is added only when the debug_enabled boolean resource is true.
        if (getResources().getBoolean(BooleanResources.debug_enabled)) {
            dialog.neutralButton(null, "Debug", materialDialog -> openDebugMenuAction(materialDialog));
        }

        // Example: subscription flow done but its success tag not done makes this true, so local
        // data is cleared and the user logged out, and no legal document load or background time
        // reset happens.
        if ((Once.beenDone(ONCE_OTP_IN_APP_SUBSCRIPTION_FLOW) && !Once.beenDone(ONCE_OTP_IN_APP_SUBSCRIPTION_SUCCESS)) ||
                (Once.beenDone(ONCE_OTP_PRIVACY_STATEMENT_FLOW) && !Once.beenDone(ONCE_OTP_PRIVACY_STATEMENT_SUCCESS))) {
            sessionManager.clearLocalData();
            sessionManager.logout();
        } else {
            // Fetched on the io scheduler and delivered on the main thread, because the callbacks
            // show dialogs and start activities.
            Single legalDocuments = ((DeviceService4) legalDocumentService).getLegalDocuments();
            Single subscribedOn = legalDocuments.subscribeOn(Schedulers.io());
            Single observedOn = subscribedOn.observeOn(AndroidSchedulers.mainThread());
            io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver observer = new io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver(
                    loaded -> onLegalDocumentsLoadedAction((List<LegalDocument>) loaded),
                    throwable -> onLegalCheckFailedAction((Throwable) throwable));
            observedOn.subscribe(observer);
            // Registering the observer lets onDestroy cancel a load that is still running.
            compositeDisposable.add(observer);
            storeAppStartedBackgroundTime();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    /**
     * Both flags true means nothing needs fetching, so it moves on directly; otherwise it runs the
     * configuration refresh and the legal document sync together, even if only one of them is
     * missing.
     */
    private void checkForSettingsOrLegalDocument(boolean legalDocumentIsFinished, boolean clientConfigurationIsFinished) {
        if (legalDocumentIsFinished && clientConfigurationIsFinished) {
            goToNextScreen();
        } else {
            CompletableSource[] sources = {((ClientConfigAccessor) clientConfigurationService).refreshConfiguration(),
                    ((DeviceService4) legalDocumentService).syncLegalDocuments()};
            // The merge completes only after both sources complete, and the first error ends it.
            Completable combined = Completable.mergeArray(sources);
            Completable subscribedOn = combined.subscribeOn(Schedulers.io());
            Completable observedOn = RxSchedulers.applySchedulers(subscribedOn, schedulerProvider);
            // The progress dialog is shown on subscribe and hidden on both success and error,
            // since doOnTerminate runs for either.
            Completable withProgress = observedOn
                    .doOnSubscribe(disposable -> showProgressOnSubscribe(disposable))
                    .doOnTerminate(this::hideProgressOnTerminate);
            // Errors go to the retry dialog, and completion goes to onSettingsChecksComplete.
            io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver observer = new io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver(
                    throwable -> showSettingsErrorDialog(throwable),
                    this::onSettingsChecksComplete);
            withProgress.subscribe(observer);
            compositeDisposable.add(observer);
        }
    }

    /**
     * Logged-out users go to the welcome screen. Logged-in users with deep links enabled have the
     * launching intent resolved to a navigation action first, and an empty result or an error both
     * fall back to getRoute.
     */
    public void goToNextScreen() {
        if (sessionManager.isLoggedIn()) {
            // Within this class, every call arrives after client configuration was found present
            // or has just been refreshed.
            boolean deepLinksEnabled = ((ClientConfigAccessor) clientConfigurationService).getClientConfiguration()
                    .getGeneral().isDeepLinksEnabled();
            if (deepLinksEnabled) {
                Intent intent = getIntent();
                FirebaseDeepLinkResolver service = (FirebaseDeepLinkResolver) deepLinkService;
                DynamicLinksService parser = service.firebaseService;
                androidx.room.rxjava3.a linkSource = new androidx.room.rxjava3.a(intent, 11);
                // The lookup, parsing and action resolution are chained with flatMap, so an empty
                // first step skips the rest and completes with no action.
                Maybe fromIntent = Maybe.create(linkSource::resolveDynamicLink);
                Maybe parsed = fromIntent.flatMap(new DispatchingFunction(parser, 20));
                Maybe deepLinkActionMaybe = parsed.flatMap(new DispatchingFunction(service, 19));
                io.reactivex.rxjava3.internal.operators.maybe.MaybeCallbackObserver observer = new io.reactivex.rxjava3.internal.operators.maybe.MaybeCallbackObserver(
                        deepLinkAction -> goToDeepLinkAction((NavigationAction) deepLinkAction),
                        throwable -> onDeepLinkFailed((Throwable) throwable),
                        this::getRoute);
                // Results are moved to the main thread because each outcome starts an activity or
                // finishes this one.
                deepLinkActionMaybe.observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
                compositeDisposable.add(observer);
            } else {
                getRoute();
            }
        } else {
            goToPresentationView();
        }
    }

    /**
     * Asks the onboarding provider for a screen still to show: a class opens that onboarding
     * screen, an empty result opens the main screen, and an error falls back to the welcome
     * screen.
     */
    private void getRoute() {
        Maybe route = onboardingRouter.getOnboardingObservable();
        Maybe observedRoute = route.observeOn(AndroidSchedulers.mainThread());
        io.reactivex.rxjava3.internal.operators.maybe.MaybeCallbackObserver observer = new io.reactivex.rxjava3.internal.operators.maybe.MaybeCallbackObserver(
                onboardingClass -> goToOnboardingView((Class) onboardingClass),
                throwable -> onRouteError((Throwable) throwable),
                this::goToMainView);
        observedRoute.subscribe(observer);
        compositeDisposable.add(observer);
    }

    /**
     * Runs only on the normal start path in onCreate, and only when a PIN code is set, writing -1
     * to the stored background timestamp with an asynchronous apply.
     */
    private void storeAppStartedBackgroundTime() {
        BackgroundTimeStore pinCodeValidationManager = this.pinCodeValidationManager;
        if (pinCodeValidationManager.hasPinCode()) {
            pinCodeValidationManager.preferences.edit()
                    .putLong("PREFS_APPLICATION_BACKGROUND_TIME_STAMP", -1L).apply();
        }
    }

    private void goToMainView() {
        Bundle bundle = new Bundle();
        // The extra is passed as true, and finish then removes the splash so back navigation does
        // not return to it.
        bundle.putBoolean("EXTRA_FROM_SPLASH", true);
        startActivityFromClass(MainActivity.class, bundle);
        finish();
    }

    private void goToOnboardingView(Class<? extends AppCompatActivity> onboardingClass) {
        startActivityFromClass(onboardingClass);
        finish();
    }

    private void goToPresentationView() {
        startActivityFromResource(StringResourceIds.WelcomeActivity);
        finish();
    }

    private void goToDeepLinkAction(@NonNull NavigationAction deepLinkAction) {
        ActivityDeepLinkHandler actionHandler = (ActivityDeepLinkHandler) this.deepLinkActionHandler;
        // Runs the deep link action synchronously; a non-null e is the error it failed with
        Throwable e = null;
        try {
            // blockingAwait runs the handler on the calling thread, which is the main thread here,
            // and rethrows a failure as a RuntimeException or Error that the catch below keeps.
            Completable.fromAction(() -> actionHandler.handleAction(deepLinkAction)).blockingAwait();
        } catch (RuntimeException | Error failure) {
            e = failure;
        }
        // On success the splash only finishes and leaves navigation to the handler; on failure it
        // logs the error and falls back to the onboarding route.
        if (e == null) {
            Timber.Forest tree = Timber.Forest;
            tree.tag(tag);
            tree.i("Deep link action completed: %s", deepLinkAction.toString());
            finish();
        } else {
            Timber.Forest tree = Timber.Forest;
            tree.tag(tag);
            tree.e(e);
            getRoute();
        }
    }

    // region RX part
    private void showProgressOnSubscribe(Disposable disposable) {
        showProgressDialog(true);
    }

    private void hideProgressOnTerminate() {
        showProgressDialog(false);
    }

    /**
     * Reports to the startup manager that configuration is available, and also that a session
     * exists when logged in, before moving on.
     */
    private void onSettingsChecksComplete() {
        maestroManager.onClientConfigurationAvailable();
        if (sessionManager.isLoggedIn()) {
            maestroManager.onClientConfigurationAvailableWithSession();
        }
        goToNextScreen();
    }
    // endregion

    /**
     * Show settings fetch error.
     */
    private void showSettingsErrorDialog(Throwable throwable) {
        // Reusing the same dialog lets the user retry or skip any number of times.
        Timber.e(throwable);
        dialog.show();
    }

    private void onRouteError(Throwable throwable) {
        Timber.Forest tree = Timber.Forest;
        tree.tag(tag);
        tree.e(throwable);
        goToPresentationView();
    }

    /**
     * A deep link failure does not stop startup; it is logged and the normal onboarding route
     * follows.
     */
    private void onDeepLinkFailed(Throwable throwable) {
        Timber.Forest tree = Timber.Forest;
        tree.tag(tag);
        tree.e(throwable);
        getRoute();
    }

    /**
     * Reruns the check with the current state: a null document list means the legal documents are
     * synced again even when configuration already exists.
     */
    private Unit retrySettingsCheck(MaterialDialog dialog) {
        checkForSettingsOrLegalDocument(legalDocumentList != null,
                ((ClientConfigAccessor) clientConfigurationService).hasClientConfiguration());
        return null;
    }

    /**
     * Moving on needs configuration and at least one legal document; for example, configuration
     * present with a null or empty list closes the splash instead.
     */
    private Unit skipSetupAction(MaterialDialog dialog) {
        if (((ClientConfigAccessor) clientConfigurationService).hasClientConfiguration()
                && legalDocumentList != null && !legalDocumentList.isEmpty()) {
            goToNextScreen();
        } else {
            finish();
        }
        return null;
    }

    private Unit openDebugMenuAction(MaterialDialog dialog) {
        DebugHelper.openDebugActivity(BaseSplashActivity.this);
        return null;
    }

    /**
     * A failed load counts as not finished, so the check syncs legal documents; legalDocumentList
     * keeps its earlier value.
     */
    private void onLegalCheckFailedAction(Throwable throwable) {
        Timber.e(throwable);
        checkForSettingsOrLegalDocument(false,
                ((ClientConfigAccessor) clientConfigurationService).hasClientConfiguration());
    }

    /**
     * An empty list still counts as loaded for this check.
     */
    private void onLegalDocumentsLoadedAction(List<LegalDocument> legalDocuments) {
        legalDocumentList = legalDocuments;
        checkForSettingsOrLegalDocument(true,
                ((ClientConfigAccessor) clientConfigurationService).hasClientConfiguration());
    }

}
