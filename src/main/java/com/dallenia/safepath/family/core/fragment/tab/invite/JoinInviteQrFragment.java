/*
 * Shows a QR-scan screen for joining by invite and hands a received invite code to the host. Both
 * onAttach overloads build a wrapped component context once and inject the permission manager and
 * analytics tracker once, guarded by hiltContext and injected. onCreateView binds three required
 * views and wires the scan button. subscribeToInvites logs an event and requests the camera
 * permission, keeping the subscription in disposables until onDestroyView clears it.
 * logActivityResult reads the shared-secret extra from a returned result and passes it to
 * codeListener, which onAttach takes from the host context when it implements
 * OnInviteCodeReceivedListener.
 */
package com.dallenia.safepath.family.core.fragment.tab.invite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider.Factory;

import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.workers.CompletableAction;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.activity.invite.OnInviteCodeReceivedListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.databinding.UsageItemBinding;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.provision.usernamepassword.DispatchingClickListener;
import com.dallenia.safepath.family.core.managers.PermissionManager;



public class JoinInviteQrFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Lock for the double-checked creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();
    public android.content.ContextWrapper hiltContext;
    /**
     * Volatile so that a thread skipping the lock in generatedComponent sees a fully built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Set before the injection work starts, so inject runs its body at most once even though both
     * onAttach overloads call it.
     */
    public boolean injected = false;
    public PermissionManager sessionManager;
    public OnInviteCodeReceivedListener codeListener;
    public AnalyticsTracker analytics;
    /**
     * True when the original context was a Hilt context; it lets getContext return the wrapper
     * even after super.getContext() becomes null.
     */
    public boolean contextInjected;
    /**
     * Cleared, not disposed, in onDestroyView, so it can take new subscriptions when the view is
     * recreated.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    public PermissionDeniedListener qrListener = null;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.hiltContext;
        // Fails when an existing wrapper belongs to a different activity than the one now
        // attaching, because the wrapper is built only once and would keep the old activity.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        if (context instanceof OnInviteCodeReceivedListener) {
            this.codeListener = (OnInviteCodeReceivedListener) context;
        }

        // The cast throws ClassCastException when the host doesn't implement
        // PermissionDeniedListener; the catch logs a warning and leaves qrListener as it was.
        try {
            qrListener = (PermissionDeniedListener) context;
        } catch (ClassCastException cce) {
            timber.log.Timber.w("Activity doesn't implement  OnInviteCodeReceivedListener", new Object[0]);
            //Swallow the exception.
        }
        // super.onAttach runs before initContext so super.getContext() already holds the attached
        // context that gets wrapped.
        super.onAttach(context);
        this.initContext();
        this.inject();
    }

    /**
     * Builds the wrapper only on the first call; later calls keep the existing one, which is why
     * onAttach checks the activity.
     */
    public final void initContext() {
        if (this.hiltContext == null) {
            this.hiltContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = NullChecks.isHiltContext(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The generated component must be both the marker type and an
            // ActivityFragmentComponent, or these casts throw; dependencies then come from its
            // application component.
            final GeneratedInviteComponent generatedInjector = (GeneratedInviteComponent) this.generatedComponent();
            ActivityFragmentComponent component = (ActivityFragmentComponent) generatedInjector;

            ApplicationComponent appComponent = component.appComponent;
            sessionManager = appComponent.createLocationManager();
            analytics = (AnalyticsTracker) appComponent.switchingProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check keeps the common path cheap, and the locked
        // recheck stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when detached and the original context wasn't a Hilt context;
        // otherwise it makes sure the wrapper exists and returns it instead of the raw context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            this.initContext();
            return this.hiltContext;
        }
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // i holds the ID of the view being looked up, so the exception below names the first
        // missing one; for example, with image_scan present but no scan button, it names
        // join_invite_qr_scan_button.
        View view = layoutInflater.inflate(LayoutResourceIds.fragment_join_invite_qr, viewGroup, false);
        int i = ViewIdHolder.image_scan;
        ImageView imageScan = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (imageScan != null) {
            i = ViewIdHolder.join_invite_qr_scan_button;
            CircularImageView joinInviteQrScanButton = (CircularImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (joinInviteQrScanButton != null) {
                i = ViewIdHolder.join_invite_qr_text_view;
                TextView joinInviteQrTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (joinInviteQrTextView != null) {
                    UsageItemBinding binding =
                            new UsageItemBinding((ConstraintLayout) view,
                                    imageScan,
                                    joinInviteQrScanButton,
                                    joinInviteQrTextView,
                                    7);

                    // Clicks on the scan button go to a DispatchingClickListener built with this
                    // fragment and index 13.
                    joinInviteQrScanButton.setOnClickListener(new
                            DispatchingClickListener(this, 13));

                    return binding.getConstraintRoot();
                }
            }
        }
        // Reached only when one of the three required views is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    // Requests the camera permission and keeps the subscription until the view is destroyed.
    public final void subscribeToInvites() {
        // The event is sent before the permission request, so it is logged whether or not the
        // permission is granted.
        analytics.broadcastEvent("QRCodeJoinBtn");
        io.reactivex.rxjava3.core.Observable permissionRequest =
                PermissionManager.requestCameraPermission(requireActivity());
        // The first consumer handles emitted permission results with this fragment and the second
        // handles errors; the Disposable goes into disposables so onDestroyView ends it.
        io.reactivex.rxjava3.disposables.Disposable observer = permissionRequest.subscribe(new
                androidx.room.rxjava3.a(this, 5), new CompletableAction(18));
        disposables.add(observer);
    }

    /**
     * Empty: all views are bound in onCreateView.
     */
    @Override
    public final void setUpContent() {

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a component context wrapper so views inflated by this fragment
        // see the wrapped context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onDetach() {
        // Drops the host reference taken in onAttach so the detached fragment no longer holds the
        // activity.
        qrListener = null;
        super.onDetach();
    }

    @Override
    public final void logActivityResult(androidx.activity.result.ActivityResult result) {
        Intent data = result.getData();
        // Acts only when the result carries data with EXTRA_SHARED_SECRET; results without it are
        // ignored.
        if (data != null && (data.hasExtra("EXTRA_SHARED_SECRET"))) {
            String code = data.getStringExtra("EXTRA_SHARED_SECRET");
            codeListener.onCodeReceived(code);
        }
    }
}
