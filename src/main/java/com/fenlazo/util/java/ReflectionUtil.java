/*
 * Renders a class's public fields, inherited ones included, as {name=value, ...} with their static
 * values, and returns null when the class has no public fields.
 */
package com.fenlazo.util.java;

import java.lang.reflect.Field;

public class ReflectionUtil {
    
    
    public static String staticFieldsAndValuesToString(Class cls) {
        Field[] fields = cls.getFields();
        String result = null;
        
        if (fields.length > 0) {
            StringBuilder buffer = new StringBuilder();
            buffer.append("{");
            
            for (Field field : fields) {
                try {
                    // Instance fields fail field.get(null) and are skipped silently, so only
                    // static values appear.
                    buffer.append(field.getName() + "=" + field.get(null) + ", ");
                } catch (Exception e) {
                }
            }
            if (buffer.length() >= 2 && buffer.substring(buffer.length()-2).equals(", ")) {
                buffer.delete(buffer.length()-2, buffer.length());
            }
            result = buffer.append("}").toString();
        }

        return result;
    }
}
