package com.talvario.sdk.internal.types;

import com.talvario.sdk.types.AppServerResponse;

/**
 * The app server's acknowledgement of notify_data_upload.
 */
public class NotifyDataUploadResponse extends AppServerResponse {
}
