/*
 * Exception for repository failures that carries an ErrorType and, when built from a Retrofit
 * Response, that response. The type is derived by ErrorTypesKt.errorTypeOf from a throwable or a
 * response, or is passed in directly. getMessage and equals both depend on whether a response is
 * present.
 */
package com.dallenia.safepath.family.shared.exception;

import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import java.util.Objects;

import com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt;

import retrofit2.Response;

public class RepositoryException extends Exception {

  private Response<?> response;
  private ErrorType errorType;

  /**
   * The error type is derived from the throwable by errorTypeOf; the response stays null in this case.
   */
  public RepositoryException(Throwable t) {
    super(t);
    this.errorType = ErrorTypesKt.errorTypeOf(t);
  }

  /**
   * Leaves both the cause and the response null; only the error type is set.
   */
  public RepositoryException(ErrorType errorType) {
    super();
    this.errorType = errorType;
  }

  /**
   * Keeps the raw response and derives the error type from it with errorTypeOf.
   */
  public RepositoryException(Response<?> response) {
    super();
    this.response = response;
    this.errorType = ErrorTypesKt.errorTypeOf(response);
  }

  public final ErrorType getErrorType() {
    return errorType;
  }

  public final Response<?> getResponse() {
    return response;
  }

  //region Equals & HashCode & toString
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    RepositoryException that = (RepositoryException) o;
    // The cause is not compared, so exceptions built from different throwables that map to the
    // same error type are equal.
    return Objects.equals(response, that.response) && errorType == that.errorType;
  }

  @Override
  public final String getMessage() {
    // Without a response the message is just the type name; with a 404 response whose message is
    // Not Found it becomes the type name followed by " - 404: Not Found".
    String resultStr = errorType.name();
    if (response != null) {
      resultStr = String.format("%s - %s: %s", errorType.name(), response.code(), response.message());
    }
    return resultStr;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(response, errorType);
  }

  @Override
  public final String toString() {
    // super.toString includes the class name and the getMessage text, so the error type appears
    // twice.
    return "RepositoryException{" +
      "response=" + response +
      ", errorType=" + errorType +
      "} " + super.toString();
  }
  //endregion
}
