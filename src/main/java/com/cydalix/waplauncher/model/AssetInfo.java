/*
 * Holds one tracked child: display data (name, photo, phone), the latest location data, current
 * and previous locate status, schedule check ids, and an attached async task. compareTo sorts
 * children by name, ignoring case, whereas equality uses only the id. copy duplicates only the
 * identity and display fields.
 */
package com.cydalix.waplauncher.model;

import android.graphics.Bitmap;

import com.cydalix.waplauncher.model.finderapimodel.LocateData;
import com.cydalix.waplauncher.util.WMAsyncTask;

import java.io.Serializable;
import java.util.List;

/**
 * Tracked child. Equality and hashCode depend only on the child id.
 */
public class AssetInfo implements Serializable, ObjectTypeIdentifier {

	private static final long serialVersionUID = 6495852838318561248L;

	private String mName;
	private Bitmap mPhoto;
	private long mChildId;
	private LocateData mLocatedata;
	private Status mStatus;
	private Status mLastStatus;
	public String mPhoneNumber;
	private List<Long> mScheduleCheckIds;
	private WMAsyncTask<AssetInfo, Void, Void> mTask;

	public AssetInfo() {

	}

	public String getName() {
		return mName;
	}

	public void setName(String name) {
		this.mName = name;
	}

	public Bitmap getPhoto() {
		// A recycled bitmap can no longer be drawn, so it is reported as null, the same as having
		// no photo. Callers must handle null either way.
		if (mPhoto != null && mPhoto.isRecycled()) {
			return null;

		}
		return mPhoto;
	}

	public void setPhoto(Bitmap photo) {
		this.mPhoto = photo;
	}

	public Status getStatus() {
		return mStatus;
	}

	public void setStatus(Status status) {
		this.mStatus = status;
	}

	public long getChildId() {
		return mChildId;
	}

	public void setChildId(long childId) {
		this.mChildId = childId;
	}

	public String getPhoneNumber() {
		return mPhoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		mPhoneNumber = phoneNumber;
	}

	public LocateData getLocatedata() {
		return mLocatedata;
	}

	public void setLocatedata(LocateData locatedata) {
		this.mLocatedata = locatedata;
	}

	public void setLastStatus(Status status) {
		mLastStatus = status;
	}

	public Status getLastStatus() {
		return mLastStatus;
	}

	@Override
	public boolean equals(Object object) {
		boolean result = false;
		if (object instanceof AssetInfo) {
			AssetInfo assetInfo = (AssetInfo) object;
			if (assetInfo.getChildId() == this.mChildId) {
				result = true;
			}
		}
		return result;
	}

	@Override
	public int hashCode() {
		// Folds the 64-bit id into 32 bits by XOR-ing its high and low halves. For example, id 5
		// hashes to 5, and id 4294967297 (high half 1, low half 1) hashes to 0.
		return (int) (mChildId ^ (mChildId >>> 32));
	}

	public int compareTo(ObjectTypeIdentifier another) {
		if (another != null && another instanceof AssetInfo) {
			// A null name on either side throws NullPointerException.
			String name1 = this.mName.toLowerCase();
			String name2 = ((AssetInfo) another).mName.toLowerCase();
			// String comparison is antisymmetric, so negating name2.compareTo(name1) gives
			// ascending order. For "alice" and "bob" the inner call returns 1, which becomes -1,
			// so "alice" sorts first.
			return name2.compareTo(name1) * -1;
		}
		// Null or non-AssetInfo items compare equal to this child.
		return 0;
	}

	public static enum Status {
		/**
		 * getValue exposes each status as an int from 0 to 3, in declaration order.
		 */
		NOT_LOCATED(0), LOCATING(1), LOCATED(2), LOCATING_FAILED(3);

		int mValue = 0;

		Status(int value) {
			mValue = value;
		}

		public int getValue() {
			return mValue;
		}

	}

	public Type getType() {
		return Type.ASSET;
	}

	public List<Long> getScheduleCheckIds() {
		return mScheduleCheckIds;
	}

	public void setScheduleCheckIds(List<Long> scheduleCheckIds) {
		mScheduleCheckIds = scheduleCheckIds;
	}

	public WMAsyncTask<AssetInfo, Void, Void> getTask() {
		return mTask;
	}

	public void setTask(WMAsyncTask<AssetInfo, Void, Void> asyncTask) {
		this.mTask = asyncTask;
	}

	public Object copy() {
		// The copy leaves location data, both statuses, schedule ids and the task null. It shares
		// the same Bitmap object, or gets null if that bitmap was recycled.
		AssetInfo assetInfo = new AssetInfo();
		assetInfo.setName(getName());
		assetInfo.setChildId(getChildId());
		assetInfo.setPhoto(getPhoto());
		assetInfo.setPhoneNumber(getPhoneNumber());
		return assetInfo;
	}

}
