/*
 * Describes an image by its Uri and last-modified date, and keeps a Glide cache key built from
 * both. Every constructor and setter rebuilds the key, so a changed Uri or date yields a new one.
 * In a Parcel it travels as two strings: the Uri text, then the date as Gson JSON. The Parcel
 * constructor reads them back in that same order.
 */
package com.dallenia.safepath.family.core.data.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.utils.a;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ObjectKey;

import java.util.Date;
import java.util.Objects;

public class Avatar implements Parcelable {
    public static final Creator<Avatar> CREATOR = new Creator<Avatar>() {
        @Override
        public Avatar createFromParcel(Parcel in) {
            return new Avatar(in);
        }

        @Override
        public Avatar[] newArray(int size) {
            return new Avatar[size];
        }
    };
    private Date modifiedDate;
    private Key signature;
    private Uri uri;

    public Avatar(@NonNull Uri uri2, @NonNull Date modifiedDate2) {
        this.uri = uri2;
        this.modifiedDate = modifiedDate2;
        // updateSignature dereferences both uri and modifiedDate, so neither may be null here.
        updateSignature();
    }

    public Avatar(Parcel in) {
        this.uri = Uri.parse(in.readString());
        this.modifiedDate = a.gson().fromJson(in.readString(), Date.class);
        updateSignature();
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(this.uri.toString());
        dest.writeString(a.gson().toJson(this.modifiedDate));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Uri getPhotoUri() {
        return this.uri;
    }

    public void setPhotoUri(@NonNull Uri value) {
        this.uri = value;
        updateSignature();
    }

    public Date getModifiedDate() {
        return this.modifiedDate;
    }

    public void setModifiedDate(@NonNull Date value) {
        this.modifiedDate = value;
        updateSignature();
    }

    public Key getSignature() {
        return this.signature;
    }

    private void updateSignature() {
        // The key is the Uri text followed directly by Date.toString(), which shows seconds but
        // not milliseconds. Two dates that differ only in milliseconds therefore give the same
        // key.
        this.signature = new ObjectKey(this.uri.toString() + this.modifiedDate.toString());
    }

    @Override
    public String toString() {
        return "Avatar{uri=" + this.uri + ", modifiedDate=" + this.modifiedDate + ", signature=" + this.signature + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Avatar avatar = (Avatar) o;
        // Only the Uri and the date take part in equality and hashing; the signature is left out
        // because it is derived from them.
        if (Objects.equals(avatar.getPhotoUri(), getPhotoUri()) && Objects.equals(avatar.getModifiedDate(), getModifiedDate())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.uri, this.modifiedDate});
    }
}
