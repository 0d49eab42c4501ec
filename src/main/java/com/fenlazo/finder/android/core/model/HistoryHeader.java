/*
 * Header row in a history list, typed HEADER, with a label and a visibility flag that starts
 * false; compareTo always returns 0, so it imposes no order.
 */
package com.fenlazo.finder.android.core.model;

public class HistoryHeader implements HistoryObjectTypeIdentifier<HistoryHeader> {
    private String headerName;
    // Visibility
    private boolean visibility;

    public HistoryHeader() {}

    public boolean getVisibility() {
        return visibility;
    }

    public void setVisibility(boolean visibility) {
        this.visibility = visibility;
    }

    @Override
    public int compareTo(HistoryHeader model) {
        return 0;
    }

    @Override
    public Type getType() {
        return Type.HEADER;
    }

    public void setHeaderName(String headerName){
        this.headerName = headerName;

    }

    public String getHeaderName() {
        return headerName;
    }

}
