/*
 * Controller for the enter-age screen, which forwards input to the presenter and manages the soft
 * keyboard around submission. Its arguments arrive in a Bundle, which the constructor reads and
 * feeds to a Dagger injector that later builds the presenter. createView wires text edits to
 * setAge and the button to submitAge. Pressing back starts an asynchronous keyboard hide whose
 * result is held in keyboardResult, and a hide that completes without data submits the age.
 * Detaching and reattaching the view resubscribes to the same pending result.
 */
package com.fenlazo.cni.contentfiltering.screens.enterage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;
import com.fenlazo.cni.contentfiltering.screens.navigation.OnboardAgeLoadingAction;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule;
import com.fenlazo.cni.dependencyinjection.SourceModule;
import com.fenlazo.cni.dependencyinjection.UserIdModule;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.common.locator.presentation.util.TextChangedAdapter;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BaseToolbarController;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.ui.ScreenHeaderView;
import com.fenlazo.util.android.KeyboardUtil;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.maybe.MaybeCreate;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

/**
 * Screen for entering the child's age when setting up App Controls.
 */
public class AppControlsEnterAgeView extends BaseToolbarController<AppControlsEnterAgeContract.View, AppControlsEnterAgeContract.Presenter> implements AppControlsEnterAgeContract.View {

    public ScreenHeaderView headerView;
    public TextView inputLabel;
    public EditText ageInput;
    public Button enterButton;
    public Maybe<Bundle> keyboardResult;
    public Disposable keyboardSubscription;

    /**
     * Bundle keys shared by bundle() and the Bundle constructor. Both must use the same strings,
     * or the fields read back null.
     */
    public static final String USER_ID_KEY = "USER_ID";
    public static final String SOURCE_KEY = "SOURCE";
    public static final String DISPLAY_NAME_KEY = "DISPLAY_NAME";
    public final String userId;
    public final String source;
    public final String displayName;
    public final Injector injector;

    /**
     * Convenience constructor. The title is stored under DISPLAY_NAME_KEY and is later shown as
     * the subtitle and the child's name.
     */
    public AppControlsEnterAgeView(String source, String userId, String title) {
        this(bundle(source, userId, title));
    }

    /**
     * Every field is read from args, so this path and the three-string path end in the same state.
     */
    public AppControlsEnterAgeView(Bundle args) {
        super(args);
        this.userId = args.getString(USER_ID_KEY);
        this.displayName = args.getString(DISPLAY_NAME_KEY);
        this.source = args.getString(SOURCE_KEY);

        // One injector is built per controller instance from the three argument values and the
        // shared SdkProvisions. createPresenter later asks it for the presenter.
        this.injector = new DaggerAppControlsEnterAgeView_Injector.Builder()
                .sdkProvisions(SdkProvisions.Companion.get())
                .sourceModule(new SourceModule(source))
                .userIdModule(new UserIdModule(userId))
                .displayNameModule(new DisplayNameModule(displayName))
                .build();
        injector.inject(this);
    }

    private static Bundle bundle(String source, String userId, String title) {
        Bundle args = new Bundle();
        args.putString(SOURCE_KEY, source);
        args.putString(DISPLAY_NAME_KEY, title);
        args.putString(USER_ID_KEY, userId);
        return args;
    }

    @Override
    public void onViewAttached(@NonNull View view) {
        super.onViewAttached(view);
        // ADJUST_RESIZE applies while the screen is shown, so the window shrinks around the
        // keyboard. Back and enter switch it to ADJUST_PAN.
        setWindowSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // If no hide request is pending, the keyboard is shown on the age field. Otherwise a back
        // press started a hide before the view detached, so the view listens for that cached
        // result instead of showing the keyboard again.
        if (keyboardResult == null) {
            KeyboardUtil.showKeyboard(ageInput);
        } else {
            subscribeToKeyboardResult();
        }
    }

    @Override
    public boolean onBackPressed() {
        setWindowSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Drops any earlier listener before subscribing again below, so only one subscription
        // listens at a time.
        if (keyboardSubscription != null && !keyboardSubscription.isDisposed()) {
            keyboardSubscription.dispose();
        }
        // The hide request is built once and cached. subscribeToKeyboardResult clears it again on
        // success, error or completion.
        if (keyboardResult == null) {
            final View imeView = headerView;
            MaybeOnSubscribe<Bundle> emitter = new MaybeOnSubscribe<Bundle>() {
                @Override
                public void subscribe(final MaybeEmitter<Bundle> emitter) {
                    // With a null Handler the callback may arrive on any thread.
                    // subscribeToKeyboardResult moves the result to the main scheduler.
                    ResultReceiver resultReceiver = new ResultReceiver(null) {
                        private final MaybeEmitter<Bundle> resultCallback = emitter;

                        @Override
                        public void onReceiveResult(int resultCode, Bundle resultData) {
                            // RESULT_HIDDEN with data is a success, and RESULT_HIDDEN with null
                            // data is a completion, which is the only path that submits the age.
                            // Any other result code is an error.
                            if (resultCode == InputMethodManager.RESULT_HIDDEN) {
                                if (resultData != null) {
                                    resultCallback.onSuccess(resultData);
                                } else {
                                    resultCallback.onComplete();
                                }
                            } else {
                                resultCallback.onError(new RuntimeException("Couldn't hide keyboard successfully."));
                            }
                        }
                    };
                    InputMethodManager imm = (InputMethodManager) imeView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(imeView.getWindowToken(), 0, resultReceiver);
                }
            };
            ObjectHelper.requireNonNull(emitter, "onSubscribe is null");
            // The hide call runs on the main scheduler and its outcome is delayed by 200 ms.
            // cache() runs the upstream once and replays the outcome to later subscribers, so
            // resubscribing after a reattach does not send a second hide request.
            this.keyboardResult = RxJavaPlugins.onAssembly(new MaybeCreate<>(emitter)).subscribeOn(Rx2Schedulers.getMainScheduler()).delay(200L, TimeUnit.MILLISECONDS).cache();
        }
        subscribeToKeyboardResult();
        // Returning false leaves the back press to the default handling.
        return false;
    }

    public void onAgeTextChanged() {
        final String currentText = ageInput.getText().toString();

        // The button is enabled only while the field has text, but the presenter still receives
        // every change, including empty text.
        enterButton.setEnabled(!currentText.isEmpty());
        getPresenter().setAge(currentText);
    }

    public void onEnterButtonClicked() {
        setWindowSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getPresenter().submitAge();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Log.d("onOptionsItemSelected: %s %s", item.getItemId(), R.id.menu_skip);
        if (item.getItemId() == R.id.menu_skip) {
            getPresenter().skipAge();
            return true;
        }
        return false;
    }

    /**
     * Success and error only clear the cached request, while completion clears it and also submits
     * the age. Clearing the request lets the next back press build a new one. keyboardResult must
     * be non-null when this is called.
     */
    public final void subscribeToKeyboardResult() {
        keyboardSubscription = keyboardResult.observeOn(Rx2Schedulers.getMainScheduler()).subscribe(bundle -> keyboardResult = null, throwable -> keyboardResult = null, () -> {
            keyboardResult = null;
            getPresenter().submitAge();
        });
    }

    @NonNull
    @Override
    public View createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_cf_enter_age, container, false);
        headerView = view.findViewById(R.id.header_view);

        inputLabel = view.findViewById(R.id.enter_age_input_label);

        final TextInputLayout textInputLayout = view.findViewById(R.id.enter_age_text_input_layout);
        ageInput = view.findViewById(R.id.enter_age_text_input);
        enterButton = view.findViewById(R.id.enter_age_button);

        enterButton.setOnClickListener(v -> onEnterButtonClicked());
        ageInput.addTextChangedListener(new TextChangedAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onAgeTextChanged();
            }
        });


        return view;
    }

    @Override
    public void onViewDestroyed(@NonNull View view) {
        super.onViewDestroyed(view);
        // createView builds new views each time, so these references are dropped here to avoid
        // holding the destroyed hierarchy.
        headerView = null;
        enterButton = null;
        ageInput = null;
        inputLabel = null;
    }


    @Override
    public void onViewDetached(@NonNull View view) {
        super.onViewDetached(view);
        // Only the listener is disposed. keyboardResult stays cached, so onViewAttached can pick
        // up a result that arrives while the view is detached.
        if (keyboardSubscription != null && !keyboardSubscription.isDisposed()) {
            keyboardSubscription.dispose();
        }
    }

    @Override
    public void loadOnboarding(String source, String userId, String displayName) {
        navigate(new OnboardAgeLoadingAction(source, userId, displayName));
    }

    @Override
    public int getMenuResource() {
        // The skip item handled in onOptionsItemSelected appears only when the enterAgeSkipEnabled
        // client flag is set.
        if (ClientFlags.get().enterAgeSkipEnabled) {
            return R.menu.menu_skip;
        }
        return super.getMenuResource();
    }

    @Override
    public String getSubTitle() {
        return displayName;
    }

    @Override
    public String getTitle() {
        return getString(R.string.content_filters);
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtil.hideKeyboard(headerView);
    }

    @Override
    @SuppressLint("StringFormatInvalid")
    public void setChildName(String childName) {
        // Resources come from the activity, so the call does nothing while the controller has no
        // activity.
        if (getActivity() == null) return;

        Resources resources = getActivity().getResources();
        headerView.setTitle(resources.getString(R.string.cf_enter_age_title, childName));
        inputLabel.setText(resources.getString(R.string.cf_enter_age_label, childName));
    }

    @Override
    public AppControlsEnterAgeContract.Presenter createPresenter() {
        // The injector built in the constructor creates a new presenter on each call.
        return injector.getPresenter2();
    }

    @ActivityScope
    public interface Injector {
        void inject(AppControlsEnterAgeView view);

        AppControlsEnterAgePresenter getPresenter2();
    }
}
