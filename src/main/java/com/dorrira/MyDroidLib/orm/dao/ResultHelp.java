package com.dorrira.MyDroidLib.orm.dao;

import java.util.List;

/**
 * One page of a session query: the objects found and how many records match in all.
 */
public class ResultHelp<T> {
    private List<T> resultlist;
    private long totalrecord;

    public List<T> getResultlist() {
        return resultlist;
    }

    public void setResultlist(List<T> resultlist) {
        this.resultlist = resultlist;
    }

    public long getTotalrecord() {
        return totalrecord;
    }

    public void setTotalrecord(long totalrecord) {
        this.totalrecord = totalrecord;
    }
}
