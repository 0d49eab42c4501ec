/*
 * Holds a barcode's value, the path of a file for it and an expiry time as a long; values pass
 * through unchanged, with no check or unit conversion.
 */
package com.dalvarel.IProtocol.beans;

public class BarCodeBean {
    private String barCodeFilePath;
    private String barcodeValue;
    private long expireTime;
    /**
     * Leaves both strings null and expireTime at 0 until the setters run.
     */
    public BarCodeBean(){

    }

    public BarCodeBean(String barCodeFilePath, String barcodeValue, long expireTime) {
        this.barCodeFilePath = barCodeFilePath;
        this.barcodeValue = barcodeValue;
        this.expireTime = expireTime;
    }

    public String getBarCodeFilePath() {
        return barCodeFilePath;
    }

    public String getBarcodeValue() {
        return barcodeValue;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setBarCodeFilePath(String barCodeFilePath) {
        this.barCodeFilePath = barCodeFilePath;
    }

    public void setBarcodeValue(String barcodeValue) {
        this.barcodeValue = barcodeValue;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
}
