/*
 * Mutable holder for paging input: limit, page number, a start offset and an IdsHolder. It only
 * stores the values; nothing here derives start from page and limit or checks their ranges.
 */
package com.dalvarel.IProtocol.utils;

public class PagerBean {

    private int limit;

    private int page;

    private IdsHolder ids;

    private long start;

    public IdsHolder getIds() {
        return ids;
    }

    public void setIds(IdsHolder ids) {
        this.ids = ids;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }
}
