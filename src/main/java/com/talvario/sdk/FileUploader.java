/*
 * Abstraction for uploading a single file identified by an integer tag.
 */
package com.talvario.sdk;

import java.io.File;

interface FileUploader {
    /** Uploads one file. */
    boolean upload(int tag, File file) throws UploaderException;
}
