/*
 * Reduces primary-account data to a boolean for isPrimaryAccount. Primary data maps to true and a
 * not-primary-line result maps to false. Any other non-primary type fails the stream with a
 * client-error RepositoryException.
 */
package com.att.securefamilyplus.data.service;

import com.att.securefamilyplus.data.model.CarrierAccountErrorType;
import com.att.securefamilyplus.data.model.IsPrimaryAccountData;
import com.att.securefamilyplus.data.model.NonPrimaryAccountData;
import com.att.securefamilyplus.data.model.PrimaryAccountData;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import io.reactivex.rxjava3.functions.Function;

import kotlin.NoWhenBranchMatchedException;

public final class PrimaryAccountFilter implements Function {
    public static final PrimaryAccountFilter INSTANCE = new PrimaryAccountFilter();

    @Override
    public final Object apply(Object o) {
        try {
            PrimaryAccountData data = (PrimaryAccountData) o;
            boolean isPrimary;
            if (data instanceof IsPrimaryAccountData) {
                isPrimary = true;
            } else {
                // A subtype that is neither case throws NoWhenBranchMatchedException.
                if (!(data instanceof NonPrimaryAccountData)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Non-primary data of any other type, such as Prohibited, is treated as an error
                // rather than as false.
                if (((NonPrimaryAccountData) data).getType() != CarrierAccountErrorType.NotPrimaryLine) {
                    throw new RepositoryException(ErrorType.CLIENT_ERROR);
                }
                isPrimary = false;
            }
            return isPrimary;
        } catch (Throwable thrown) {
            // Rethrows the throwable unchanged without wrapping, since apply here declares no
            // checked exceptions; RxJava turns it into the Single's error.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
