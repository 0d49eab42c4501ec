/*
 * Describes a legal document (subject, description, URL, type and whether acceptance is required)
 * and marshals it through a Parcel. The type travels as its enum ordinal and the flag as a byte,
 * so reading and writing depend on the same LegalDocumentType declaration order. Only setType and
 * setUrl are exposed as setters.
 */
package com.dallenia.safepath.family.shared.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

public class LegalDocument implements Parcelable {
    private String subject;
    private String description;
    private String url;
    private LegalDocumentType type;
    private boolean acceptanceRequired;

    public LegalDocument() {
    }

    private LegalDocument(Parcel in) {
        subject = in.readString();
        description = in.readString();
        url = in.readString();
        // The ordinal written by writeToParcel indexes values(); for example, ordinal 1 maps to
        // the second declared constant. An out-of-range ordinal throws
        // ArrayIndexOutOfBoundsException.
        type = LegalDocumentType.values()[in.readInt()];
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        acceptanceRequired = in.readByte() != 0;
    }

    public static final Creator<LegalDocument> CREATOR = new Creator<LegalDocument>() {
        @Override
        public LegalDocument createFromParcel(Parcel in) {
            return new LegalDocument(in);
        }

        @Override
        public LegalDocument[] newArray(int size) {
            return new LegalDocument[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LegalDocument that = (LegalDocument) o;
        return Objects.equals(subject, that.subject) &&
                Objects.equals(description, that.description) &&
                Objects.equals(url, that.url) &&
                Objects.equals(type, that.type) &&
                Objects.equals(acceptanceRequired, that.acceptanceRequired);
    }

    public String getDescription() {
        return description;
    }

    public LegalDocumentType getType() {
        return type;
    }

    public String getUrl() {
        // Trims on read, so a stored " a/b " is returned as "a/b". The field itself keeps the
        // whitespace, so equals, hashCode, toString and writeToParcel still see the untrimmed
        // value.
        return url != null ? url.trim() : null;
    }

    @Override
    public int hashCode() {
        return Objects.hash(subject, description, url, type, acceptanceRequired);
    }

    public boolean isAcceptanceRequired() {
        return acceptanceRequired;
    }

    public void setType(LegalDocumentType type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @NonNull
    @Override
    public String toString() {
        return "LegalDocument{" +
                ", subject='" + subject + '\'' +
                ", description='" + description + '\'' +
                ", url='" + url + '\'' +
                ", type=" + type + '\'' +
                ", acceptanceRequired=" + acceptanceRequired +
                '}';
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeString(subject);
        out.writeString(description);
        out.writeString(url);
        // A non-null type is required here; ordinal() on a null type throws NullPointerException.
        out.writeInt(type.ordinal());
        out.writeByte((byte) (acceptanceRequired ? 1 : 0));
    }
}
