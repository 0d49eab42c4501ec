/*
 * Picks its behaviour by mode: the two response modes run the same steps in mapResponse, and the
 * account mode reads the customer type from an account's extras using the service's Gson. In the
 * response modes, failures are built by CarrierAccountService.mapError and logged at warning level
 * before being returned.
 */
package com.att.securefamilyplus.data.service;

import com.att.securefamilyplus.data.model.AttAccountExtras;
import com.att.securefamilyplus.data.model.AttAccountExtrasKt;
import com.dallenia.safepath.family.core.data.model.core.account.Account;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.h;

import java.io.IOException;

import retrofit2.Response;

/**
 * Modes 0 and 1 map a response to a completable, any other mode maps an account to its customer type.
 */
public final class ResponseMapper implements Function {
    /**
     * Fixed at construction: 0 and 1 expect a Response and any other value expects an Account, so
     * an input of the wrong kind fails on the cast.
     */
    public final int mode;
    public final CarrierAccountService service;

    public ResponseMapper(CarrierAccountService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    public final io.reactivex.rxjava3.core.f mapResponse(Response response) throws IOException {
        // Returned unchanged when the response succeeded.
        io.reactivex.rxjava3.core.b result = h.a;
        switch (mode) {
            case 0:
                if (!response.isSuccessful()) {
                    // Yields the holder-number exception for a notPrimaryLine body and a
                    // RepositoryException otherwise; it is logged and passed to b.m rather than
                    // thrown.
                    Exception error = CarrierAccountService.mapError(service, response);
                    timber.log.Timber.w(error);
                    result = io.reactivex.rxjava3.core.b.m(error);
                }
                return result;
            default:
                if (!response.isSuccessful()) {
                    Exception error = CarrierAccountService.mapError(service, response);
                    timber.log.Timber.w(error);
                    result = io.reactivex.rxjava3.core.b.m(error);
                }
                return result;
        }
    }

    @Override
    public final Object apply(Object o) throws IOException {
        switch (mode) {
            case 0:
                return mapResponse((Response) o);
            case 1:
                return mapResponse((Response) o);
            default:
                {
                    Account account = (Account) o;
                    // Null extras and a null customer type both end in the IllegalStateException
                    // below, so callers never receive null.
                    AttAccountExtras extras = AttAccountExtrasKt.parseExtras(account, service.gson);
                    if (extras != null) {
                        String customerType = extras.getCustomerType();
                        if (customerType != null) {
                            return customerType;
                        }
                    }
                    throw new IllegalStateException("Customer type not found");
                }
        }
    }
}
