/*
 * Maps values inside RxJava streams, with one class serving three mappings chosen by the integer
 * id: id 0 pulls a non-blank URL from a string map, id 1 reports whether an Account is usable, and
 * other ids read a Profile's share-location flag.
 */
package com.att.securefamilyplus.helpers;

import com.dallenia.safepath.family.core.data.model.core.account.Account;
import com.dallenia.safepath.family.core.data.model.core.account.AccountStatus;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.functions.Function;

import java.util.Map;

public final class ResultMapper implements Function {
    public static final ResultMapper LEARN_ABOUT_URL = new ResultMapper(0);
    public static final ResultMapper ACTIVE_ACCOUNT = new ResultMapper(1);
    public static final ResultMapper SHARE_LOCATION_PROFILE = new ResultMapper(2);
    public final int id;

    public ResultMapper(int id) {
        this.id = id;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.id) {
            case 0:
                // A missing key and a blank value fail alike, so the stream errors rather than
                // emitting an unusable URL.
                String str = (String) ((Map) obj).get("att_page_learn_about_url");
                if (str == null || kotlin.text.StringsKt.isBlank(str)) {
                    throw new IllegalStateException("missing att_page_learn_about_url in LocalizationService");
                }
                return str;
            case 1:
                Account account = (Account) obj;
                NullChecks.checkNotNullParameter(account, "it");
                AccountStatus status = account.getStatus();
                NullChecks.checkNotNullParameter(status, "<this>");
                // Only ACTIVE and PENDING_CANCELATION give true; any other status gives false.
                return Boolean.valueOf(status == AccountStatus.ACTIVE || status == AccountStatus.PENDING_CANCELATION);
            // Every id other than 0 and 1 lands here, not just 2.
            default:
                Profile profile = (Profile) obj;
                NullChecks.checkNotNullParameter(profile, "it");
                return Boolean.valueOf(profile.getData().isShareLocationEnabled());
        }
    }
}
