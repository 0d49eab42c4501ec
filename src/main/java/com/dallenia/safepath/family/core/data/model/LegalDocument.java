/*
 * Describes a legal document by subject, description, link, kind and whether the user must accept
 * it, and can be sent through an Android Parcel. The subject has no accessor here and is reachable
 * only through equality, toString and the parcel form. The Parcel constructor reads subject,
 * description, url, the type's ordinal and an acceptance byte in exactly the order writeToParcel
 * writes them. CREATOR builds instances through that constructor.
 */
package com.dallenia.safepath.family.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * Model class for legal document.
 */
public class LegalDocument implements Parcelable
{
    private String subject;
    private String description;
    private String url;
    private LegalDocumentType type;
    private boolean acceptanceRequired;

    public LegalDocument()
    {
    }

    private LegalDocument(Parcel in)
    {
        subject = in.readString();
        description = in.readString();
        url = in.readString();
        // The int indexes LegalDocumentType.values(), so both ends need the same constant order; a
        // negative or too-large value throws ArrayIndexOutOfBoundsException.
        type = LegalDocumentType.values()[in.readInt()];
        // Any non-zero byte reads as true, and the writer uses 1 for true and 0 for false.
        acceptanceRequired = in.readByte() != 0;
    }

    public String getDescription()
    {
        return description;
    }

    public LegalDocumentType getType()
    {
        return type;
    }

    public String getUrl()
    {
        // Surrounding whitespace is trimmed on every read. For example, a stored " a/b " comes
        // back as "a/b", while the field keeps the spaces and equals compares the untrimmed value.
        return url != null ? url.trim() : null;
    }

    public boolean isAcceptanceRequired()
    {
        return acceptanceRequired;
    }

    public void setType(LegalDocumentType type)
    {
        this.type = type;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LegalDocument that = (LegalDocument) o;
        // All five fields take part; the boolean is autoboxed but still compared by value.
        return Objects.equals(subject, that.subject) && Objects.equals(description, that.description) &&
               Objects.equals(url, that.url) && Objects.equals(type, that.type) &&
               Objects.equals(acceptanceRequired, that.acceptanceRequired);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(subject, description, url, type, acceptanceRequired);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(subject);
        dest.writeString(description);
        dest.writeString(url);
        dest.writeInt(type.ordinal());
        dest.writeByte((byte) (acceptanceRequired ? 1 : 0));
    }

    public static final Creator<LegalDocument> CREATOR = new Creator<LegalDocument>() {
        @Override
        public LegalDocument createFromParcel(Parcel in)
        {
            return new LegalDocument(in);
        }

        @Override
        public LegalDocument[] newArray(int size)
        {
            return new LegalDocument[size];
        }
    };

    @NonNull
    @Override
    public String toString()
    {
        return "LegalDocument{" + ", subject='" + subject + '\'' + ", description='"
               + description + '\'' + ", url='" + url + '\'' + ", type=" + type + '\'' +
               ", acceptanceRequired=" + acceptanceRequired + '}';
    }
}
