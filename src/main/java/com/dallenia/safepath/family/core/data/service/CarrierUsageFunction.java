/*
 * RxJava mapping function whose behavior is picked by mode. The repository uses mode 1, which
 * takes a profile's default Device and fetches its carrier usage from the remote API. That call
 * chains a mode-0 instance, which turns the Retrofit response into a list, and errors from that
 * inner chain go to ServiceFunctions.RESULT_MAPPER.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.model.CarrierUsage;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class CarrierUsageFunction implements Function {
    public final int mode;
    public final CarrierUsageRepository repository;

    public CarrierUsageFunction(CarrierUsageRepository carrierUsageRepository, int i) {
        this.mode = i;
        this.repository = carrierUsageRepository;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0: {
                retrofit2.Response<List<CarrierUsage>> response = (retrofit2.Response) obj;
                NullChecks.checkNotNullParameter(response, "response");
                if (response.isSuccessful()) {
                    List list = (List) response.body();
                    // A successful response with no body gives an empty list instead of null, so
                    // subscribers always get a list.
                    return io.reactivex.rxjava3.core.Single.just(list == null ? kotlin.collections.CollectionsKt.emptyList() : list);
                }
                // On a non-success status, the error built from the response and the repository's
                // Gson is logged and then emitted as a Single error.
                Exception exception = kotlin.reflect.f0.responseError(response, repository.gson);
                timber.log.Timber.e(exception);
                return io.reactivex.rxjava3.core.Single.error(exception);
            }
            // Any mode other than 0 lands here; the repository passes 1.
            default: {
                Device device = (Device) obj;
                NullChecks.checkNotNullParameter(device, "defaultDevice");
                return repository.remote.getCarrierUsage(device.getUdid()).flatMap(new CarrierUsageFunction(repository, 0)).onErrorResumeNext(ServiceFunctions.RESULT_MAPPER);
            }
        }
    }
}
