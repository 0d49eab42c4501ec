package com.dalvarel.IProtocol.utils;

/**
 * The ids that a PagerBean carries with its paging parameters.
 */
public class IdsHolder {
}
