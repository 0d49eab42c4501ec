package com.cydalix.waplauncher.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of location history: a date label and that date's location records, both fixed at
 * construction. getList returns the stored list itself, so any change to it is visible to everyone
 * holding this page.
 */
public class HistoryPageData implements Serializable {

	private static final long serialVersionUID = -1881661772322678204L;
	private String mDate;
	private ArrayList<LocationDetail> mLocationDetailList;

	public HistoryPageData(String date,
			ArrayList<LocationDetail> outputPOJOList) {
		mDate = date;
		mLocationDetailList = outputPOJOList;
	}

	public ArrayList<LocationDetail> getList() {
		return mLocationDetailList;
	}

	public String getDate() {
		return mDate;
	}

}
