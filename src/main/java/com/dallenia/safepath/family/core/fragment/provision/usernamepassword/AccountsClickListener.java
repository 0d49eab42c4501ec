/*
 * A click handler for the add-device screen whose `kind` picks what a click does. Kind 0 opens the
 * avatar chooser; any other kind links an account and then creates a device. The second path is
 * one RxJava chain. First the `linkAccount` request runs on the IO scheduler, is mapped through
 * `AccountRepositoryCallback` and has its errors routed to `ResultMapper`. Then an avatar load and
 * a session-store lookup produce an id, which, with the trimmed device name, is turned into a
 * second `Completable`. The outcome reaches `DeviceTaskRunnable` or `PickerProgressConsumer` on
 * the main thread, and the subscription is held in the fragment's `CompositeDisposable`.
 */
package com.dallenia.safepath.family.core.fragment.provision.usernamepassword;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dallenia.safepath.family.core.activity.detail.contactlist.AvatarLoadTask;
import com.dallenia.safepath.family.core.activity.invite.ChooseAvatarActivity;
import com.dallenia.safepath.family.core.activity.provision.usernamepassword.UsernamePasswordProvisionViewModel;
import com.dallenia.safepath.family.core.data.model.Avatar;
import com.dallenia.safepath.family.core.data.remote.RemoteAuthService;
import com.dallenia.safepath.family.core.data.repository.AccountRepository;
import com.dallenia.safepath.family.core.data.repository.AccountRepositoryCallback;
import com.dallenia.safepath.family.core.data.repository.ResultMapper;
import com.dallenia.safepath.family.core.data.service.SyncTask;
import com.dallenia.safepath.family.core.fragment.device.DeviceTaskRunnable;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Objects;

import retrofit2.Response;

public final class AccountsClickListener implements View.OnClickListener {
    /**
     * 0 selects the avatar-chooser branch; every other value selects the link-then-create branch.
     */
    public final int kind;
    public final UsernamePasswordAddDeviceFragment fragment;

    public AccountsClickListener(UsernamePasswordAddDeviceFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        switch (kind) {
            case 0: {
                UsernamePasswordAddDeviceFragment f = fragment;
                int i = UsernamePasswordAddDeviceFragment.INITIAL_VALUE;
                // Throws `NullPointerException` here if `fragment` is null, before any `Intent` is
                // built.
                f.getClass();
                Intent intent = new Intent(f.getActivity(), ChooseAvatarActivity.class);
                // The currently selected avatar travels to the chooser under the `EXTRA_AVATAR`
                // key.
                intent.putExtra("EXTRA_AVATAR", f.avatar);
                // Launching through the fragment's result launcher returns the pick to whatever
                // callback the fragment registered with it.
                f.activityResultLauncher.launch(intent);
                return;
            }
            default: {
                UsernamePasswordAddDeviceFragment f = fragment;
                CompositeDisposable disposables = f.disposables;
                UsernamePasswordProvisionViewModel viewModel = f.viewModel;
                String addDeviceExtra = f.addDeviceExtra;
                AccountRepository accountRepository = viewModel.accountService.mainRepository;
                // The cast throws `ClassCastException` if the repository's source is not a
                // `RemoteAuthService`.
                io.reactivex.rxjava3.core.Single<Response<String>> single = ((RemoteAuthService) accountRepository.source).linkAccount(addDeviceExtra);
                AccountRepositoryCallback callback = new AccountRepositoryCallback(accountRepository, 1);
                single.getClass();
                // The `Response` emitted by the request is handed to the callback, whose returned
                // `Completable` decides success or failure.
                io.reactivex.rxjava3.core.Completable map = single.flatMapCompletable(callback);
                ResultMapper resultMapper = new ResultMapper(4);
                // A failure from the request or from the callback is passed to `ResultMapper(4)`,
                // which supplies the `Completable` to continue with.
                io.reactivex.rxjava3.core.Completable createDeviceAccountMapper = map.onErrorResumeNext(resultMapper);
                viewModel.schedulers.getClass();
                io.reactivex.rxjava3.core.Scheduler ioScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();

                // `subscribeOn` places the request and its mapping on IO; `observeOn` moves
                // completion and errors to the main thread.
                io.reactivex.rxjava3.core.Completable scheduledAccount = createDeviceAccountMapper.subscribeOn(ioScheduler).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());

                // shows progress once the account request is subscribed
                io.reactivex.rxjava3.core.Completable accountWithProgress = scheduledAccount.doOnSubscribe(new PickerProgressConsumer(f, 0));
                viewModel = f.viewModel;
                com.bumptech.glide.RequestManager requestManager = f.requestManager;
                // The name is read once at click time and trimmed, so "  Kid phone " becomes "Kid
                // phone", and later edits do not change this request.
                String deviceName = ((EditText) f.binding.dividerView).getText().toString().trim();
                Avatar avatar = f.avatar;
                viewModel.getClass();

                AvatarLoadTask task = new AvatarLoadTask(requestManager, avatar, 3);
                io.reactivex.rxjava3.core.Single singleFromCallable = io.reactivex.rxjava3.core.Single.fromCallable(task);
                SyncTask sync = viewModel.sessionStore;
                // Fails at click time if `sessionStore` is null, before anything is subscribed.
                Objects.requireNonNull(sync);
                androidx.room.rxjava3.a callable = new androidx.room.rxjava3.a(sync, 2);

                // Any failure in the avatar load or the store lookup becomes an empty string, so
                // the chain continues to device creation instead of failing.
                io.reactivex.rxjava3.core.Single accountId = singleFromCallable.flatMap(callable).onErrorReturnItem("");
                com.google.android.datatransport.runtime.scheduling.jobscheduling.f createDeviceFunction = new com.google.android.datatransport.runtime.scheduling.jobscheduling.f(deviceName,
                        2, viewModel);
                io.reactivex.rxjava3.core.Completable createDevice = accountId.flatMapCompletable(createDeviceFunction);
                viewModel.schedulers.getClass();

                // the device is created after the account request completes
                io.reactivex.rxjava3.core.Completable chained = accountWithProgress.andThen(createDevice.subscribeOn(ioScheduler).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()));

                // `DeviceTaskRunnable` runs only after both stages complete; an error from either
                // stage goes to the kind-1 consumer, which hides progress and shows a dialog.
                DeviceTaskRunnable onComplete = new DeviceTaskRunnable(f, 3);
                PickerProgressConsumer onError = new PickerProgressConsumer(f, 1);
                io.reactivex.rxjava3.disposables.Disposable disposable = chained.subscribe(onComplete, onError);
                // Holding the subscription here lets clearing or disposing this composite cancel a
                // request still in flight.
                disposables.add(disposable);
                return;
            }
        }
    }

}
