/*
 * One RxJava Consumer serves three callbacks of the personal-information download screen, chosen
 * by the kind given with the activity it drives. The value's runtime type must match that kind: a
 * Disposable for 0, an Account for 1 and a Throwable otherwise, or the cast throws
 * ClassCastException.
 */
package com.dallenia.safepath.family.core.activity.settings.download;

import android.app.Application;

import com.google.firebase.sessions.k0;
import com.dallenia.safepath.family.core.data.model.core.account.Account;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.navigation.settings.AccountSettingsNavigation;
import com.dallenia.safepath.family.core.StringResourceIds;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.reflect.f0;

public final class PersonalInformationDownloadConsumer implements Consumer {
  public final PersonalInformationDownloadActivity activity;
  public final int kind;

  public PersonalInformationDownloadConsumer(PersonalInformationDownloadActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  // kind 0: download subscribed, 1: download finished, any other: download failed
  @Override
  public final void accept(Object value) {
    // kind is fixed at construction, so every call on one instance takes the same branch.
    switch (kind) {
      case 0:
        NullChecks.checkNotNullParameter((Disposable) value, "it");
        // The progress dialog appears as soon as the subscription exists, before any result
        // arrives.
        activity.showProgressDialog(true);
        return;
      case 1: {
        Account account = (Account) value;
        NullChecks.checkNotNullParameter(account, "it");
        timber.log.Timber.d("Finished downloading and saving file");
        // The completion text is read from resources and passed with the Application to
        // k0.showOnNextScreen before navigating.
        String string = activity.getString(StringResourceIds.account_settings_download_information_download_complete);
        NullChecks.checkNotNullExpressionValue(string, "getString(...)");
        Application application = activity.getApplication();
        NullChecks.checkNotNullExpressionValue(application, "getApplication(...)");
        k0.showOnNextScreen(application, string);
        // The target comes from the account's username; for example, username "user1" gives
        // AccountSettingsNavigation("user1").
        activity.navigate(new AccountSettingsNavigation(account.getUsername()));
        return;
      }
      default: {
        Throwable throwable = (Throwable) value;
        NullChecks.checkNotNullParameter(throwable, "throwable");
        timber.log.Timber.d("Error downloading and saving file");
        // errorTypeOf turns the throwable into the value that showErrorDialog receives.
        activity.showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(throwable));
        return;
      }
    }
  }
}
