/*
 * Converts between the app's Asset model and the lv2 asset DTOs in both directions. Outgoing
 * add-asset requests are built from assets plus a notification setting and an owner email, and
 * server assets are mapped back into Assets. The inbound direction copies only id, phone and name,
 * so permittedToLocate and the notification are dropped.
 */
package com.fenlazo.finder.android.finderapi.common.util;

import android.support.annotation.Nullable;

import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.core.lv2.dto.TAddAssetRequest;
import com.fenlazo.finder.core.lv2.dto.TAddAssetRequestList;
import com.fenlazo.finder.core.lv2.dto.TAsset;
import com.fenlazo.finder.core.lv2.dto.TAssetList;
import com.cydalix.finder.core.v1.dto.admintool.TLocateNotification;

import java.util.ArrayList;
import java.util.List;

public class AssetDtoConverter {
    public static TAddAssetRequestList assetListToTaddAssetRequestList(List<Asset> list, TLocateNotification locate, String ownerEmail) {
        TAddAssetRequestList taddAssetRequestList = new TAddAssetRequestList();
        List<TAddAssetRequest> addAssetItems = new ArrayList<>();

        for (Asset asset :
                list) {
            // The same locate and ownerEmail references go onto every request, so changing that
            // notification object later affects all of them.
            addAssetItems.add(assetToTAddAssetRequest(asset, locate, ownerEmail));
        }

        taddAssetRequestList.setItems(addAssetItems);
        return taddAssetRequestList;
    }

    public static TAddAssetRequest assetToTAddAssetRequest(Asset asset, TLocateNotification locate, String ownerEmail) {
        TAddAssetRequest taddAssetRequest = new TAddAssetRequest();

        taddAssetRequest.setContactPhone(asset.getPhoneNumber());
        taddAssetRequest.setDisplayName(asset.getName());
        taddAssetRequest.setLocateNotification(locate);
        taddAssetRequest.setOwnerEmail(ownerEmail);

        return taddAssetRequest;
    }

    public static Asset tassetToAsset(@Nullable TAsset tasset) {
        Asset asset = new Asset();

        // A null input still returns a new Asset, with id, phone and name left unset.
        if(tasset != null) {
            asset.setId(tasset.getId());
            asset.setPhoneNumber(tasset.getContactPhone());
            asset.setName(tasset.getName());
        }

        return asset;
    }

    public static List<Asset> tAssetListToAssetList(@Nullable TAssetList tAssetList) {
        List<Asset> assets = new ArrayList<>();

        // A null list gives an empty list, and a null element inside it becomes a blank Asset
        // through tassetToAsset.
        if(tAssetList != null)  {
            for (TAsset tasset :
                    tAssetList.getItems()) {
                assets.add(tassetToAsset(tasset));
            }
        }
        return assets;
    }
}
