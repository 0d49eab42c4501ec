/*
 * Final class with no fields, methods or explicit constructors at all.
 */
package com.att.securefamilyplus.activities.invite;

public final class InviteActivityStub {
}
