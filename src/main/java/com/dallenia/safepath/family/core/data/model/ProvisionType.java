/*
 * Kinds of provisioning a Provision can record, with Unknown as a catch-all value.
 */
package com.dallenia.safepath.family.core.data.model;

public enum ProvisionType {
    InviteProvision,
    OtpProvision,
    UsernamePasswordProvision,
    SharedSecretProvision,
    Unknown;
}
