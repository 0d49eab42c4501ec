/*
 * A NOT_ALLOWED consent request error that also carries the primary account holder number.
 */
package com.att.securefamilyplus.exception

import com.dallenia.safepath.family.shared.exception.RequestErrorException
import com.dallenia.safepath.family.shared.retrofit.errors.ConsentErrorCode

class AttRequestErrorException(
    val primaryAccountHolderNumber: String
) : RequestErrorException(ConsentErrorCode.NOT_ALLOWED)
