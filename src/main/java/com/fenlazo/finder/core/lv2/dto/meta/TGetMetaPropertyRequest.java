/*
 * A request bean that names the meta property to fetch through a TMetaPropertyKey; the key starts
 * null and is not checked.
 */
package com.fenlazo.finder.core.lv2.dto.meta;

public class TGetMetaPropertyRequest {

    private TMetaPropertyKey metaPropertyKey;

    public TMetaPropertyKey getMetaPropertyKey() {
        return metaPropertyKey;
    }

    public void setMetaPropertyKey(TMetaPropertyKey metaPropertyKey) {
        this.metaPropertyKey = metaPropertyKey;
    }

}
