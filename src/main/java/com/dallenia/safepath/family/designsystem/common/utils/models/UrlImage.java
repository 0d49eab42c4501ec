/*
 * An ImageSource for an image loaded from a URL, carrying optional placeholder and error ids and a
 * Compose MutableState loading flag that starts false. The only constructor always leaves
 * placeholder and error null. Equality, hash and string form include all four fields, including
 * the state holder.
 */
package com.dallenia.safepath.family.designsystem.common.utils.models;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class UrlImage implements ImageSource {
    public final Integer error;
    public final MutableState<Boolean> isLoading;
    public final Integer placeholder;
    public final String url;

    public UrlImage(String url) {
        // The loading flag uses structural equality, so the snapshot system does not treat writing
        // a value equal to the current one as a change.
        MutableState<Boolean> loadingState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        // The url must be non-null, which is why hashCode calls url.hashCode without a check.
        NullChecks.checkNotNullParameter(url, "url");
        this.url = url;
        this.placeholder = null;
        this.error = null;
        this.isLoading = loadingState;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlImage)) {
            return false;
        }
        UrlImage urlImage = (UrlImage) obj;
        return NullChecks.areEqual(this.url, urlImage.url) && NullChecks.areEqual(this.placeholder, urlImage.placeholder) && NullChecks.areEqual(this.error, urlImage.error) && NullChecks.areEqual(this.isLoading, urlImage.isLoading);
    }

    public int hashCode() {
        // This combines url, placeholder, error and isLoading using the 31 multiplier, with a null
        // placeholder or error counting as 0.
        int hashCode = this.url.hashCode() * 31;
        Integer num = this.placeholder;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.error;
        return ((hashCode2 + (num2 != null ? num2.hashCode() : 0)) * 31) + this.isLoading.hashCode();
    }

    public String toString() {
        return "Url(url=" + this.url + ", placeholder=" + this.placeholder + ", error=" + this.error + ", isLoading=" + this.isLoading + ")";
    }
}
