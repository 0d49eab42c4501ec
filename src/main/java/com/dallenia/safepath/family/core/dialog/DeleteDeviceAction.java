/*
 * Runs when the user confirms deleting a device in a ProfileDeviceDialog, and receives that
 * MaterialDialog as its argument. It marks the dialog as deleting and asks the dialog's device
 * service to remove the device. It then subscribes to the resulting Completable with three
 * handlers: a kind-0 DeviceDeleteConsumer on subscription, an ActionDispatcher of kind 2, and a
 * kind-1 DeviceDeleteConsumer that shows the error toast. The observer is also handed to the
 * supplied composite disposables, which ties it to their lifetime.
 */
package com.dallenia.safepath.family.core.dialog;

import com.dallenia.safepath.family.core.activity.detail.DeviceDetailsHolder;
import com.dallenia.safepath.family.core.data.service.ActionDispatcher;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.util.SchedulerProvider2;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

public final class DeleteDeviceAction implements kotlin.jvm.functions.k {
    public final Device device;
    public final DeviceDetailsHolder controller;
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables;
    public final ProfileDeviceDialog dialog;

    public DeleteDeviceAction(ProfileDeviceDialog dialog, io.reactivex.rxjava3.disposables.CompositeDisposable disposables, Device device, DeviceDetailsHolder controller) {
        this.dialog = dialog;
        this.disposables = disposables;
        this.device = device;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        com.afollestad.materialdialogs.MaterialDialog materialDialog = (com.afollestad.materialdialogs.MaterialDialog) obj;
        // Set on the owning dialog before the removal request is made.
        this.dialog.deleting = true;

        // The dialog's service must be a DeviceServiceImpl; any other implementation fails with a
        // ClassCastException.
        DeviceServiceImpl deviceService = (DeviceServiceImpl) this.dialog.deviceService;
        Device d = device;

        io.reactivex.rxjava3.core.Completable completable = deviceService.removeDevice(d);

        ((SchedulerProvider2) this.dialog.schedulers).getClass();

        // The chain is given the IO scheduler through r and the Android main-thread scheduler
        // through n.
        io.reactivex.rxjava3.core.Completable observable = completable.r(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .n(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());

        // Kind 0 receives the subscription's Disposable and does nothing with it.
        DeviceDeleteConsumer onSubscribe = new DeviceDeleteConsumer(this.dialog, this.controller, 0);
        io.reactivex.rxjava3.internal.functions.c emptyConsumer = io.reactivex.rxjava3.internal.functions.g.d;
        io.reactivex.rxjava3.internal.functions.b emptyAction = io.reactivex.rxjava3.internal.functions.g.c;

        io.reactivex.rxjava3.core.Completable observable3 = observable.doOnSubscribe(onSubscribe);
        // The kind-1 consumer casts whatever it receives to Throwable and shows the deletion error
        // toast.
        io.reactivex.rxjava3.internal.observers.e observer =
                new io.reactivex.rxjava3.internal.observers.e(new ActionDispatcher(this.dialog, this.controller, this.device, 2), new DeviceDeleteConsumer(this.dialog, this.controller, 1));

        observable3.b(observer);
        // The same observer object that was subscribed goes into the composite disposables.
        this.disposables.b(observer);
        // Returns null as the function result; the caller gets nothing back.
        return null;
    }
}
