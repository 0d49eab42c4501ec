package com.dallenia.safepath.family.vpn.api.data.model

/**
 * Contains vpn host types.
 */
enum class HostType {
    /**
     * Host type values; each is a distinct constant with no attached data.
     */
    SP_HOST,
    CIRCLE_HOST,
    TENANT_HOST
}
