/*
 * History list entry of type HISTORY_ITEM holding an asset name and its locate data; compareTo
 * always returns 0, so any stable sort keeps these entries in their existing order.
 */
package com.fenlazo.finder.android.core.model;

public class HistoryAssetName implements HistoryObjectTypeIdentifier<HistoryAssetName> {
    // Asset Name
    private String assetName;

    //Event metadata
    private LocateData locateData;

    public HistoryAssetName() {
        //NO OP
    }

    /**
     * getmAssetName and setmAssetName read and write the same field as getAssetName and
     * setAssetName.
     */
    public String getmAssetName() {
        return assetName;
    }

    public void setmAssetName(String assetName) {
        this.assetName = assetName;
    }

    public LocateData getLocateData() {
        return locateData;
    }

    public void setLocateData(LocateData locateData) {
        this.locateData = locateData;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    @Override
    public int compareTo(HistoryAssetName model) {
        return 0;
    }

    @Override
    public Type getType() {
        return HistoryObjectTypeIdentifier.Type.HISTORY_ITEM;
    }
}
