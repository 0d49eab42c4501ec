/*
 * Maps the server's phone-account list into app Asset models, copying only each entry's mdn into
 * the asset's phone number; name and id stay unset.
 */
package com.fenlazo.finder.android.finderapi.common.util;

import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.core.lv2.dto.TPhoneAccountData;
import com.fenlazo.finder.core.lv2.dto.TPhoneAccountDataList;

import java.util.ArrayList;
import java.util.List;

public class AccountDtoConverter {
    public static List<Asset> TPhoneAccountDataListToAssetList(TPhoneAccountDataList list) {
        List<Asset> listOfAssets = new ArrayList<>();
        // A null list yields an empty, mutable list rather than null.
        if(list != null) {
            for (TPhoneAccountData accountData : list.getItems()) {
                listOfAssets.add(TPhoneAccountDataToAsset(accountData));
            }
        }
        return listOfAssets;
    }

    public static Asset TPhoneAccountDataToAsset(TPhoneAccountData accountData) {
        Asset asset = new Asset();
        asset.setPhoneNumber(accountData.getMdn());

        return asset;
    }
}
