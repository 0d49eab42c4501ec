package com.cydalix.finder.core.v1.dto;

import java.io.Serializable;

/**
 * Why one item of a batch operation failed; OperationException.NoAssetsAdded carries one for each
 * item.
 */
public class TOperationFailureDescription implements Serializable {
}
