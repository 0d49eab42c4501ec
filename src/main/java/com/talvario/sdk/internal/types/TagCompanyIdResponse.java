package com.talvario.sdk.internal.types;

/**
 * The app server's answer naming the company that a tag belongs to.
 */
public class TagCompanyIdResponse {
    public short tagCompanyId;
}
