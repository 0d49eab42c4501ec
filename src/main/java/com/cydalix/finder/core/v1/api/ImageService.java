/*
 * Declares picture calls of a remote interface. Pictures travel as raw byte arrays, sized by width
 * and height when fetched, and a custom picture is uploaded to a temporary slot and promoted by a
 * separate call on the same assetId.
 */
package com.cydalix.finder.core.v1.api;

import com.cydalix.finder.core.v1.api.exception.CoreApiException;
import com.cydalix.finder.core.v1.dto.TAuthToken;
import com.cydalix.finder.core.v1.dto.TImageInfo;

import java.util.List;

/**
 * The finder core service's calls for family members' pictures, reached over Hessian at
 * finder_core_api/v1 (see CoreServiceLocator).
 */
public interface ImageService {

    void chooseStockImage(TAuthToken authToken, long assetId, int imageId) throws CoreApiException;

    byte[] getAssetImageData(TAuthToken authToken, long assetId, int width, int height) throws CoreApiException;

    /**
     * Stock pictures are addressed by an int imageId and need no token, unlike a member's own
     * picture.
     */
    byte[] getStockImageData(int imageId, int width, int height) throws CoreApiException;

    List<TImageInfo> getStockImageInfo() throws CoreApiException;

    void promoteTempImageData(TAuthToken authToken, long assetId) throws CoreApiException;

    void uploadCustomImageToTemp(TAuthToken authToken, long assetId, byte[] imageData) throws CoreApiException;
}
