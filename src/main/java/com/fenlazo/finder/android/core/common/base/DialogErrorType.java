/*
 * Integer ids passed to Activity.showDialog and matched in the delegate's onCreateDialog; each
 * value must stay distinct so one id maps to one dialog.
 */
package com.fenlazo.finder.android.core.common.base;

public interface DialogErrorType {
  int DIALOG_NETWORK_ERROR = 5050;
  int DIALOG_GENERIC_ERROR = 5051;
  int DIALOG_SERVICE_ERROR = 5052;
  int AUTH_TOKEN_EXPIRED_DIALOG = 5057;
  int DIALOG_NETWORK_ERROR_FINISH_ACTIVITY = 5058;
  int DIALOG_FINDER_API_INACTIVE = 5059;
  int DIALOG_GENERIC_INFO = 5055;
}
