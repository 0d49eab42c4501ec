/*
 * Maps three permission levels to labels; toString returns the label, so fromValue(p.toString())
 * gives back p, e.g. "super" gives Permission_Super.
 */
package com.dalvarel.IProtocol.Permissions;

public enum PermissionItem {
    Permission_Lower("lower"),
    Permission_Normal("normal"),
    Permission_Super("super");

    private String value;

    PermissionItem(String value) {
        this.value = value;
    }

    /**
     * Exact, case-sensitive match; null, empty or unknown labels throw IllegalArgumentException
     * with the input as its message.
     */
    public static PermissionItem fromValue(String v) {
        if("".equals(v) || v==null){
            throw new IllegalArgumentException(v);
        }
        for (PermissionItem c: PermissionItem.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

    public String getValue(){
        return this.value;
    }

    @Override
    public String toString() {
        return value;
    }
}
