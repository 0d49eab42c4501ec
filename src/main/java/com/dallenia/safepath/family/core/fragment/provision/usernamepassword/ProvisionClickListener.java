/*
 * Handles three click actions for the username/password provisioning fragment, chosen by the
 * action code given at construction. Action 0 builds a credential provision from the fragment's
 * text fields and sends it through the view model's account repository as an RxJava Single.
 * ProvisionResultConsumer2 instances report progress, success and failure back to the same
 * fragment. Action 1 opens the manufacturer URL and any other action opens a shop URL, both
 * through the fragment's openUrl. The listener reads the fragment's public fields directly, so
 * those fields must be populated before a click arrives.
 */
package com.dallenia.safepath.family.core.fragment.provision.usernamepassword;

import android.view.View;

import com.afollestad.materialdialogs.utils.a;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.activity.provision.usernamepassword.UsernamePasswordProvisionViewModel;
import com.dallenia.safepath.family.core.data.model.Provision;
import com.dallenia.safepath.family.core.data.model.ProvisionType;
import com.dallenia.safepath.family.core.data.model.UsernamePasswordProvision;
import com.dallenia.safepath.family.core.data.remote.RemoteAuthService;
import com.dallenia.safepath.family.core.data.repository.AccountRepository;
import com.dallenia.safepath.family.core.data.repository.AccountRepositoryCallback;
import com.dallenia.safepath.family.core.data.repository.ResultMapper;
import com.dallenia.safepath.family.shared.data.model.Manufacturer;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Response;

public final class ProvisionClickListener implements View.OnClickListener {
    public final int action;
    public final UsernamePasswordProvisionFragment fragment;

    /**
     * action selects the branch in onClick: 0 submits credentials, 1 opens the manufacturer link,
     * and any other value opens the shop link.
     */
    public ProvisionClickListener(UsernamePasswordProvisionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UsernamePasswordProvisionFragment usernamePasswordProvisionFragment = this.fragment;
        switch (this.action) {
            case 0: {
                int defaultIndex = UsernamePasswordProvisionFragment.DEFAULT_INDEX;
                com.google.firebase.b.hideKeyboard(usernamePasswordProvisionFragment.getActivity());
                // Username and password are read exactly as typed, with no trimming or emptiness
                // check, so empty fields are still sent.
                Provision usernamePasswordProvision = new UsernamePasswordProvision(usernamePasswordProvisionFragment.binding.usernameEditText.getText().toString(), usernamePasswordProvisionFragment.binding.passwordEditText.getText().toString());
                // The manufacturer comes from the fragment only when provisioning properties were
                // supplied; otherwise it is forced to Unknown even if the manufacturer field holds
                // a value.
                if (usernamePasswordProvisionFragment.deviceProvisionProperties != null) {
                    usernamePasswordProvision.setManufacturer(usernamePasswordProvisionFragment.manufacturer);
                } else {
                    usernamePasswordProvision.setManufacturer(Manufacturer.Unknown);
                }
                // The type is resolved by name through valueOf on the constant's string form, so
                // this relies on toString returning the enum constant's name; any other string
                // makes valueOf throw IllegalArgumentException.
                usernamePasswordProvision.setType(ProvisionType.valueOf(ProvisionType.UsernamePasswordProvision.toString()));
                io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = usernamePasswordProvisionFragment.disposables;
                UsernamePasswordProvisionViewModel usernamePasswordProvisionViewModel = usernamePasswordProvisionFragment.viewModel;
                AccountRepository accountRepository = usernamePasswordProvisionViewModel.accountService.mainRepository;
                // The repository's source is cast to RemoteAuthService, so a source of another
                // type fails here with ClassCastException before any request is made.
                Single<Response<String>> response = ((RemoteAuthService) accountRepository.source).linkAccount(usernamePasswordProvision);
                AccountRepositoryCallback callback = new AccountRepositoryCallback(accountRepository, 0);
                // The HTTP Response goes through AccountRepositoryCallback in flatMap, and any
                // error on the chain so far is then handed to ResultMapper through
                // onErrorResumeNext.
                io.reactivex.rxjava3.core.Single checked = response.flatMap(callback);
                ResultMapper resultMapper = new ResultMapper(3);
                Single mapped = checked.onErrorResumeNext(resultMapper);
                // The request runs on the io scheduler and results are delivered on the Android
                // main thread, where the consumers touch the fragment's views.
                io.reactivex.rxjava3.core.Single subscribed = mapped.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
                io.reactivex.rxjava3.core.Scheduler mainThread = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
                io.reactivex.rxjava3.core.Single observed = subscribed.observeOn(mainThread);
                ProvisionResultConsumer2 progressConsumer = new ProvisionResultConsumer2(usernamePasswordProvisionFragment, 0);
                // doOnSubscribe shows the progress indicator as soon as subscribe is called below,
                // before any response arrives; the success and error consumers each hide it again.
                Single withProgress = observed.doOnSubscribe(progressConsumer);
                ProvisionResultConsumer2 successConsumer = new ProvisionResultConsumer2(usernamePasswordProvisionFragment, 1);
                ProvisionResultConsumer2 errorConsumer = new ProvisionResultConsumer2(usernamePasswordProvisionFragment, 2);
                io.reactivex.rxjava3.disposables.Disposable observer = withProgress.subscribe(successConsumer, errorConsumer);
                // Adding the subscription to the fragment's CompositeDisposable lets the fragment
                // cancel it when it clears or disposes that container. Each further click starts
                // another independent request.
                compositeDisposable.add(observer);
                return;
            }
            case 1:
                // When isWebUrl rejects the manufacturer URL, the click is ignored.
                if (a.isWebUrl(usernamePasswordProvisionFragment.manufacturerUrl)) {
                    usernamePasswordProvisionFragment.openUrl(usernamePasswordProvisionFragment.manufacturerUrl);
                }
                return;
            default:
                // Prefers the onboarding shop URL when onboarding exists and isWebUrl accepts it,
                // and otherwise falls back to the shop string resource. Only onboarding is
                // null-checked, so this branch requires deviceProvisionProperties to be non-null.
                usernamePasswordProvisionFragment.openUrl((usernamePasswordProvisionFragment.deviceProvisionProperties.getOnboarding() == null || !a.isWebUrl(usernamePasswordProvisionFragment.deviceProvisionProperties.getOnboarding().getShopUrl())) ? usernamePasswordProvisionFragment.getResources().getString(StringResourceIds.SHARED_SECRET_PROVISION_SHOP) : usernamePasswordProvisionFragment.deviceProvisionProperties.getOnboarding().getShopUrl());
                return;
        }
    }
}
