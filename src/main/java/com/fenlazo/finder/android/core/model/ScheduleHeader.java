/*
 * Header row for lists that mix item types. It reports Type.HEADER and holds only a header name.
 */
package com.fenlazo.finder.android.core.model;

public class ScheduleHeader  implements ObjectTypeIdentifier<ScheduleHeader>{
    private String headerName;
    
    /**
     * Any two headers compare as equal, so ordering never tells them apart.
     */
    @Override
    public int compareTo(ScheduleHeader o) {
       return 0;
    }

    @Override
    public Type getType() {
        return Type.HEADER;
    }
    
    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }
    
    /**
     * Builds a new header carrying the same name.
     */
    @Override
    public ScheduleHeader copy() {
        ScheduleHeader newHeader = new ScheduleHeader();
        newHeader.setHeaderName(headerName);
        
        return newHeader;
    }

    public String getHeaderName() {
        return headerName;
    }
}
