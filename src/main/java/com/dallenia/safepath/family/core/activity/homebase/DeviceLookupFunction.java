/*
 * Turns a udid emitted upstream into a follow-up Single. It requests the device named by deviceId
 * from the home base service, then hands that lookup to the single operator it returns, together
 * with a ContactSetupFunction that carries the udid and all four captured strings.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.dallenia.safepath.family.core.activity.detail.contactlist.ContactSetupFunction;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.homebase.data.service.HomeBaseService;
import com.dallenia.safepath.homebase.data.service.HomeBaseServiceImpl;
import io.reactivex.rxjava3.functions.Function;

public final class DeviceLookupFunction implements Function {
    public final HomeBaseViewModel viewModel;
    public final String deviceId;
    public final String model;
    public final String label;
    public final String region;

    public DeviceLookupFunction(HomeBaseViewModel homeBaseViewModel, String s, String s1, String s2, String s3) {
        this.viewModel = homeBaseViewModel;
        this.deviceId = s;
        this.model = s1;
        this.label = s2;
        this.region = s3;
    }

    @Override
    public final Object apply(Object v) {
        // The incoming value must be a String; anything else fails here with ClassCastException.
        String udid = (String) v;
        NullChecks.checkNotNullParameter(udid, "udid");
        HomeBaseService homeBaseService = this.viewModel.homeBaseService;
        String deviceId = this.deviceId;
        // The cast ties this step to HomeBaseServiceImpl, so any other HomeBaseService
        // implementation fails here with a ClassCastException.
        io.reactivex.rxjava3.internal.operators.single.g lookup = ((HomeBaseServiceImpl) homeBaseService).getDevice(deviceId);
        ContactSetupFunction setup = new ContactSetupFunction(this.viewModel, udid, this.deviceId, model, label, region);
        return new io.reactivex.rxjava3.internal.operators.single.k(lookup, setup, 0);
    }
}
