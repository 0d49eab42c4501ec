package com.dalvarel.IProtocol.Permissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime on fields so their permission levels can be read by reflection.
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
/**
 * This data Annotation tell the permission level for the User
 * */
public @interface Permissions {
    // With no levels given, a field defaults to Permission_Lower alone.
    PermissionItem[] values () default {
            PermissionItem.Permission_Lower
    };
}
