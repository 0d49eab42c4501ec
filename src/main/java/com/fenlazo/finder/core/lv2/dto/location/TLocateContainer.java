/*
 * Carries the outcome of a locate as two slots, one for data and one for an error; nothing here
 * stops both or neither from being set, so readers must check each for null.
 */
package com.fenlazo.finder.core.lv2.dto.location;

public class TLocateContainer {

    private TLocateData locateData;
    private TLocateError locateError;
    
    public TLocateData getLocateData() {
        return locateData;
    }
    
    public void setLocateData(TLocateData locateData) {
        this.locateData = locateData;
    }
    
    public TLocateError getLocateError() {
        return locateError;
    }
    
    public void setLocateError(TLocateError locateError) {
        this.locateError = locateError;
    }
    
}
