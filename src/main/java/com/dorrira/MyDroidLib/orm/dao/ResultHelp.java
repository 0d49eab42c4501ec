package com.dorrira.MyDroidLib.orm.dao;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of query results, with the number of rows the whole query matches.
 */
public class ResultHelp<T> {

    private List<T> resultlist = new ArrayList<>();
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

    @Override
    public String toString() {
        return "ResultHelp{totalrecord=" + totalrecord + ", resultlist=" + resultlist + "}";
    }
}
