package com.att.halox.common.beans;

import com.att.halox.common.utils.MyError;

import java.util.List;

/**
 * Hears the result of loading the identity providers: their items, or the errors.
 */
public interface IDPsResponse {
    void onIDPsResponse(List<FN_IDPsItem> items);

    void onIDPsError(List<MyError> errors);
}
