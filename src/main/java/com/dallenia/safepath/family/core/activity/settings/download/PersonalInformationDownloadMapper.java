/*
 * RxJava Function covering two steps of the personal-information export, chosen by kind. Kind 0
 * turns a Boolean gate into a Completable: if true, it requests the export, passes the result
 * through the AccountMappers and chains a kind-1 instance; if false, it fails with FORBIDDEN. Kind
 * 1 hands the Response and the view model's fileName to NullChecks.writeToFile.
 */
package com.dallenia.safepath.family.core.activity.settings.download;

import com.dallenia.safepath.family.core.data.service.AccountMappers;
import com.dallenia.safepath.family.core.data.service.AccountRepository;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class PersonalInformationDownloadMapper implements Function {
  public final PersonalInformationDownloadViewModel viewModel;
  public final int kind;

  public PersonalInformationDownloadMapper(PersonalInformationDownloadViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  // kind 0: starts the download when allowed, any other: writes the downloaded response to a file
  @Override
  public final Object apply(Object value) {
    switch (kind) {
      case 0: {
        Completable result;
        // Unboxing a null value here throws NullPointerException.
        if ((Boolean) value) {
          // accountService must be an AccountRepository at runtime for accountApi to be reached.
          Single<Response<ResponseBody>> single =
              ((AccountRepository) viewModel.accountService).accountApi.exportAccount();
          AccountMappers responseMapper = AccountMappers.DOWNLOAD_RESPONSE_MAPPER;
          single.getClass();
          Single mapped = single.flatMap(responseMapper);
          AccountMappers resultMapper = AccountMappers.DOWNLOAD_RESULT_MAPPER;
          Single mappedResult = mapped.onErrorResumeNext(resultMapper);
          // The new kind-1 instance shares this view model, so the Completable completes only
          // after the file write.
          PersonalInformationDownloadMapper fileWriter = new PersonalInformationDownloadMapper(viewModel, 1);
          result = mappedResult.flatMapCompletable(fileWriter);
        } else {
          result = Completable.error(new RepositoryException(ErrorType.FORBIDDEN));
        }
        return result;
      }
      default: {
        Response response = (Response) value;
        NullChecks.checkNotNullParameter(response, "response");
        Completable result;
        try {
          NullChecks.writeToFile(viewModel.fileName, response);
          result = Completable.complete();
        } catch (IOException iOException) {
          timber.log.Timber.d("Unable to write file");
          // Wrapping the IOException as a RepositoryException gives subscribers the same exception
          // type as the FORBIDDEN branch.
          result = Completable.error(new RepositoryException(ErrorType.UNKNOWN_ERROR));
        }
        return result;
      }
    }
  }
}
