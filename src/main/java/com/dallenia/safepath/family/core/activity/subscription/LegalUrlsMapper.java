/*
 * Turns a list of legal documents into a Single holding the pair of privacy policy and terms URLs,
 * and logs errors through Timber. Both shared instances can fill both roles.
 * SubscriptionViewModel.getLegalDocs flat-maps its document list with urlMapper.
 */
package com.dallenia.safepath.family.core.activity.subscription;

import com.dallenia.safepath.family.shared.data.model.LegalDocument;
import com.dallenia.safepath.family.shared.data.model.LegalDocumentType;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

public final class LegalUrlsMapper implements Consumer<Throwable>,
    Function<List<LegalDocument>, io.reactivex.rxjava3.core.Single<kotlin.Pair<String, String>>> {
  public static final LegalUrlsMapper urlMapper = new LegalUrlsMapper();
  public static final LegalUrlsMapper errorLogger = new LegalUrlsMapper();

  @Override
  public io.reactivex.rxjava3.core.Single<kotlin.Pair<String, String>> apply(final List<LegalDocument> legalDocument) {
    // Takes the URL of the first PrivacyPolicy document and ignores later duplicates. A null list,
    // no match or a null URL all give "", so neither half of the pair is ever null.
    final String privacyPolicyUrl = Optional.ofNullable(legalDocument).map(Collection::stream)
      .flatMap(stream -> stream.filter(document -> document.getType() == LegalDocumentType.PrivacyPolicy)
        .findFirst())
      .map(LegalDocument::getUrl)
      .orElse("");
    final String termsAndConditionsUrl = Optional.ofNullable(legalDocument).map(Collection::stream)
      .flatMap(stream -> stream.filter(document -> document.getType() == LegalDocumentType.TermsAndConditions)
        .findFirst())
      .map(LegalDocument::getUrl)
      .orElse("");
    return io.reactivex.rxjava3.core.Single.just(new kotlin.Pair<>(privacyPolicyUrl, termsAndConditionsUrl));
  }

  @Override
  public void accept(final Throwable throwable) {
    // Logs at error level and does not rethrow, so the stream's error ends here.
    timber.log.Timber.e(throwable);
  }
}
