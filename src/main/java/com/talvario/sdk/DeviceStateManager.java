/*
 * On bus registration, creates one StateObserver for each device state kind (network, GPS
 * provider, network location provider, Wi-Fi, Bluetooth and location permission) and subscribes it
 * through AnomalyListener. Each change received is shown as a toast, logged and reposted on the
 * app event bus. unregisterBus disposes every subscription, so it must follow registerBus, which
 * creates the observers it uses.
 */
package com.talvario.sdk;

import android.widget.Toast;

import com.talvario.sdk.bus.BusProvider;
import com.talvario.sdk.types.Device;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DeviceStateManager extends AbstractManager {

    private StateObserver<Device.NetworkState> networkObserver = null;
    private StateObserver<Device.GPSProviderChange> gpsObserver = null;
    private StateObserver<Device.NetlocProviderChange> netlocObserver = null;
    private StateObserver<Device.WiFiState> wifiObserver = null;
    private StateObserver<Device.BluetoothState> bluetoothObserver = null;
    private StateObserver<Device.LocationPermissionState> permissionObserver = null;

    public DeviceStateManager(Model model) {
        super(model);
    }

    @Override
    public void registerBus() {
        super.registerBus();
        networkObserver = new StateObserver();
        gpsObserver = new StateObserver();
        netlocObserver = new StateObserver();
        wifiObserver = new StateObserver();
        bluetoothObserver = new StateObserver();
        permissionObserver = new StateObserver();
        AnomalyListener.get(appContext).subscribeToNetworkState(networkObserver);
        AnomalyListener.get(appContext).subscribeToGPSProviderChanges(gpsObserver);
        AnomalyListener.get(appContext).subscribeToNetlocProviderChanges(netlocObserver);
        AnomalyListener.get(appContext).subscribeToWiFiState(wifiObserver);
        AnomalyListener.get(appContext).subscribeToBluetoothState(bluetoothObserver);
        AnomalyListener.get(appContext).subscribeToGPSPermissionState(permissionObserver);
    }

    @Override
    public void unregisterBus() {
        super.unregisterBus();
        networkObserver.disposeSubscription();
        gpsObserver.disposeSubscription();
        netlocObserver.disposeSubscription();
        wifiObserver.disposeSubscription();
        bluetoothObserver.disposeSubscription();
        permissionObserver.disposeSubscription();
    }

    /**
     * The disposable arrives through onSubscribe, so disposeSubscription relies on subscription
     * having happened first.
     */
    public class StateObserver<T extends Device.DeviceStateChange> implements Observer {
        private static final String TAG = "DeviceStateManager";
        private Disposable disposable = null;

        private StateObserver() {
        }

        public void publishChange(T state) {
            model.toast(TAG, state.toString(), Toast.LENGTH_LONG);
            CLog.i(TAG, "Received " + state.getDeviceStateType() + " change: " + state.toString());
            BusProvider.getInstance().post(state);
        }

        public void disposeSubscription() {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            this.disposable = disposable;
        }

        @Override
        public void onError(Throwable error) {
            CLog.e(TAG, "device state observer", error);
        }

        @Override
        public void onNext(Object state) {
            // The cast is unchecked; an object that is not a DeviceStateChange fails with a
            // ClassCastException at the publishChange call.
            publishChange((T) state);
        }

        @Override
        public void onComplete() {
        }
    }
}
