/*
 * Copies String fields from an arbitrary object into a GlobalUniqueEndpointsHolder by matching
 * field names through reflection. Object2BeanCopy reads each field declared directly on the source
 * class and passes name and value to applyValueForField. applyValueForField writes the holder
 * field of the same name. Inherited source fields are not read, and every step is printed to
 * standard output.
 */
package com.att.halox.common.utils;

import java.lang.reflect.Field;

public class EndPointObject2BeanCopy {

    public static void Object2BeanCopy(Object o, GlobalUniqueEndpointsHolder holder) {
        System.out.println("the endpoint come from HaloXEndpointProviderPlugin:" + o);
        Field[] fields = o.getClass().getDeclaredFields();
        if (fields == null || fields.length == 0) {
            System.out.println("field is null!");
            return;
        }
        System.out.println("the fields length of source Object:" + fields.length);
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                String name = field.getName();
                // A non-String field throws ClassCastException here; it is logged and skipped, and
                // the loop continues. Example: a String field api holding v1 is copied, while an
                // int field count is skipped.
                String value = (String) field.get(o);
                System.out.println("the value:" + name + "==***==>" + value);
                applyValueForField(name, holder, value);
            } catch (IllegalArgumentException | ClassCastException ex) {
                System.err.println(ex.getMessage());
            } catch (IllegalAccessException ex) {
                System.err.println(ex.getMessage());
            }
        }
        System.out.println("GlobalUniqueEndpointsHolder--->==>:" + GlobalUniqueEndpointsHolder.getEndpointHolder());
    }

    private static void applyValueForField(String fieldName, GlobalUniqueEndpointsHolder holder, String value) {
        // Nothing is written when x.isBlank is true for the name or the value, or when holder is
        // null, so a blank source value never overwrites a holder field.
        if (com.google.firebase.crashlytics.internal.common.x.isBlank(fieldName)
                || com.google.firebase.crashlytics.internal.common.x.isBlank(value) || holder == null) {
            return;
        }
        Field[] f = holder.getClass().getDeclaredFields();
        System.out.println("the fields size of GlobalUniqueEndpointsHolder is:" + f.length);
        for (Field field : f) {
            field.setAccessible(true);
            if (fieldName.equals(field.getName())) {
                try {
                    System.out.println("applying:" + fieldName + " for GlobalUniqueEndpointsHolder!");
                    field.set(holder, value);
                } catch (IllegalArgumentException ex) {
                    System.err.println("IllegalArgumentException:" + ex.getMessage());
                } catch (IllegalAccessException ex) {
                    System.err.println("IllegalAccessException:" + ex.getMessage());
                }
                // Stops at the first field with the same name; source names with no match in the
                // holder are ignored.
                return;
            }
        }
    }
}
