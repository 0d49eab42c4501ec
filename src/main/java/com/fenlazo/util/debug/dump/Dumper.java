package com.fenlazo.util.debug.dump;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

public class Dumper {
    // Class name of Object[]
    public static final String OBJARRAY = "[Ljava.lang.Object;";

    /**
     * A shared singleton; setSpacious or setCompact on it changes output for every caller of d().
     */
    protected static Dumper instance;

    private static ToStringDumper toStringDumper;
    private static DumpMethod defaultDumper;

    static {
        instance = new Dumper();
        toStringDumper = new ToStringDumper();
        // A separate instance from toStringDumper, so it can be matched by identity; dumpAs treats
        // it as "use reflection".
        defaultDumper = new ToStringDumper();
    }

    protected Map<String, DumpMethod> customDumpers;

    public DumpFormat dumpFormat = new DumpFormat();

    public static String d(Object o) {
        return get().dump(o);
    }

    public static Dumper get() {
        return instance;
    }

    public Dumper() {
        customDumpers = new HashMap<String, DumpMethod>();

        // Must run before the dumpers are registered, because the format fields are otherwise
        // null.
        setCompact();

        setDumper(OBJARRAY, new ObjectArrayDumper());
        setDumper("[Z", new BooleanArrayDumper());
        setDumper("[B", new ByteArrayDumper());
        setDumper("java.lang.Iterable", new IterableDumper());
        setDumper("java.util.Map", new MapDumper());
    }

    public void setSpacious() {
        dumpFormat.openParen = "\n";
        dumpFormat.closeParen = "";
        dumpFormat.separator = "\n";
        dumpFormat.nDentAmt = "  ";
        dumpFormat.labelSep = ": ";
        dumpFormat.mapSymbol = " => ";
        dumpFormat.fullcn = true;
        dumpFormat.primitiveLineWidth = 80; // This is quite arbitrary
    }

    public void setCompact() {
        dumpFormat.openParen = "(";
        dumpFormat.closeParen = ")";
        dumpFormat.nDentAmt = "";
        dumpFormat.separator = ",";
        dumpFormat.labelSep = "=";
        dumpFormat.mapSymbol = "=";
        dumpFormat.fullcn = false;
        dumpFormat.primitiveLineWidth = Integer.MAX_VALUE;
    }

    // The linked Dumper has the same parameters (for now) as the underlying Dumper, but the
    // custom dump lists are linked so that they stay up to date.  This is for use with dump
    // method subclasses where it's necessary to recurse (e.g. nested objects with their own
    // custom dumpers).
    public Dumper getLinkedDumper() {
        // The new Dumper's own constructor-built map is discarded; both dumpers share one map, so
        // later registrations affect both.
        Dumper mine = new Dumper();

        mine.customDumpers = customDumpers;
        mine.dumpFormat.openParen = dumpFormat.openParen;
        mine.dumpFormat.closeParen = dumpFormat.closeParen;
        mine.dumpFormat.separator = dumpFormat.separator;
        mine.dumpFormat.nDentAmt = dumpFormat.nDentAmt;
        mine.dumpFormat.labelSep = dumpFormat.labelSep;
        mine.dumpFormat.mapSymbol = dumpFormat.mapSymbol;
        mine.dumpFormat.fullcn = dumpFormat.fullcn;
        mine.dumpFormat.primitiveLineWidth = dumpFormat.primitiveLineWidth;

        return mine;
    }

    public void useDefaultDumper(String className) {
        // Registering defaultDumper forces the reflection path for this class, even when an
        // interface or superclass has a custom dumper.
        customDumpers.put(className, defaultDumper);
    }

    public void useToString(String className) {
        customDumpers.put(className, toStringDumper);
    }

    public void dumpAs(String className, String classAs) {
        customDumpers.put(className, new DumpAsDumper(this, classAs));
    }

    public void setDumper(String className, DumpMethod dumpMethod) {
        customDumpers.put(className, dumpMethod);
    }

    public String dump(Object o) {
        // Each top-level dump starts with a fresh visited map, so duplicates are only found within
        // one call.
        return dumpAs(o, dumpFormat.nDentAmt, null, new IdentityHashMap());
    }

    public String dumpAs(Object o, String dumpAsClassName) {
        return dumpAs(o, dumpFormat.nDentAmt, dumpAsClassName, new IdentityHashMap());
    }

    private static void markVisited(IdentityHashMap rccList, Object o) {
        rccList.put(o, o);
    }

    public String dumpAs(Object o, String indent, String dumpAsClassName, IdentityHashMap rccList) {
        if (o == null)
            return "null";

        // Primitive values return the value as is
        if (o instanceof Boolean || o instanceof Byte || o instanceof Short || o instanceof Integer || o instanceof Long || o instanceof Float || o instanceof Double || o instanceof String
                || o instanceof Character || o instanceof Enum)
            return o.toString();

        Class c = o.getClass();

        String tname = c.getName();

        // If we got here, we have an object of some sort, so we can use the Id
        if (rccList.containsKey(o))
            return "<dupe>";

        markVisited(rccList, o);

        // If the bare class hasn't been specified to be dumped:
        if (dumpAsClassName == null) {
            DumpMethod sdm = null;
            Class current = c;
            // Lookup order: the exact class, then its direct interfaces and their direct
            // super-interfaces, then the superclass chain; the first match wins. Deeper interface
            // ancestors are not checked.
            while ((current != null) && (sdm == null)) {
                sdm = customDumpers.get(current.getName());

                if (sdm == null) {
                    Class[] ifaces = current.getInterfaces();
                    for (Class theIface : ifaces) {
                        sdm = customDumpers.get(theIface.getName());
                        if (sdm != null)
                            break;

                        Class[] superIfaces = theIface.getInterfaces();
                        for (Class supa : superIfaces) {
                            sdm = customDumpers.get(supa.getName());
                            if (sdm != null)
                                break;
                        }

                        if (sdm != null)
                            break;
                    }

                }

                current = current.getSuperclass();
            }

            // If an object array didn't match, and we have an object arrary, then use that:
            if ((sdm == null) && (o instanceof Object[]))
                sdm = customDumpers.get(OBJARRAY);

            // If we have a sdm, use it
            if ((sdm != null) && (sdm != defaultDumper)) {
                try {
                    if (sdm instanceof SimpleDumpMethod)
                        return ((SimpleDumpMethod) sdm).dump(o);
                    else if (sdm instanceof AdjustableDumpMethod)
                        return ((AdjustableDumpMethod) sdm).dump(this, o, dumpFormat, indent, rccList);
                    else
                        return "BOGUS DumpMethod " + sdm;
                } catch (Exception e) {
                    // A failing custom dumper is turned into its exception class and message
                    // instead of aborting the whole dump.
                    return e.getClass().getName() + ":" + e.getMessage();
                }
            }

            // If we got here, there wasn't a special toDumper for this object, so we dump it via reflection
        }

        StringBuilder sb = new StringBuilder();

        // Fill in the following
        ArrayList<Method> getters = new ArrayList<Method>();
        ArrayList<Method> isGetters = new ArrayList<Method>();
        ArrayList<Field> fields = new ArrayList<Field>();

        // Dump cascade
        Class current = c;

        // A primitive array or interface-free root whose chain never reaches Object would loop on
        // null; every class path here ends at Object.
        while (!"java.lang.Object".equals(current.getName())) {
            // Fill in the following
            ArrayList<Method> getters_1 = new ArrayList<Method>();
            ArrayList<Method> isGetters_1 = new ArrayList<Method>();
            ArrayList<Field> fields_1 = new ArrayList<Field>();

            if (dumpAsClassName != null) {
                // Classes below dumpAsClassName are skipped; if the name never matches, nothing is
                // collected and toString is used.
                if (dumpAsClassName.equals(current.getName()))
                    dumpAsClassName = null; // We found our class, so now we can dump
                else {
                    // This wasn't the class, so don't dump it, or else we get confusing results
                    current = current.getSuperclass();
                    continue;
                }
            }

            // Find getters, collect into getters
            Method[] methods = current.getDeclaredMethods();
            for (Method method : methods) {
                int mods = method.getModifiers();
                Type[] params = method.getGenericParameterTypes();

                Type retType = method.getGenericReturnType();
                String retTypeName = "";
                if (retType instanceof Class)
                    retTypeName = ((Class) retType).getName();

                // Public, non-static, concrete, zero-argument "get" methods with a non-void
                // return; generic return types give an empty name and still qualify.
                if (((mods & Modifier.PUBLIC) == Modifier.PUBLIC) && ((mods & Modifier.STATIC) != Modifier.STATIC) && ((mods & Modifier.ABSTRACT) != Modifier.ABSTRACT)
                        && method.getName().startsWith("get") && (params.length == 0) && !retTypeName.equals("void")) {
                    getters_1.add(method);
                }

                if (((mods & Modifier.PUBLIC) == Modifier.PUBLIC) && ((mods & Modifier.STATIC) != Modifier.STATIC) && ((mods & Modifier.ABSTRACT) != Modifier.ABSTRACT)
                        && method.getName().startsWith("is") && (params.length == 0) && (retTypeName.equals("boolean") || retTypeName.equals("Boolean") || retTypeName.equals("java.lang.Boolean"))) {
                    isGetters_1.add(method);
                }
            }

            // Find fields, collect into fields
            Field[] decFields = current.getDeclaredFields();
            for (Field field : decFields) {
                int mods = field.getModifiers();

                if (((mods & Modifier.PUBLIC) == Modifier.PUBLIC) && ((mods & Modifier.STATIC) != Modifier.STATIC))
                    fields_1.add(field);
            }

            // Insert at the front so we get super class first
            getters.addAll(0, getters_1);
            isGetters.addAll(0, isGetters_1);
            fields.addAll(0, fields_1);

            // Now do our superclass
            current = current.getSuperclass();
        }

        // Nothing to dump via reflection, so fall back to toString
        if ((getters.size() == 0) && (isGetters.size() == 0) && (fields.size() == 0))
            return o.toString();

        sb.append(dumpClassName(c));
        sb.append(dumpFormat.openParen);

        // If we've found getter and field methods, then continue
        boolean haveData = false;

        // If we have getters, use them to generate the properties
        for (Method method : getters) {
            // The property name is the method name with the prefix removed, keeping its case:
            // getName gives "Name".
            String name = method.getName().substring(3);
            haveData = appendProperty(method, haveData, sb, indent, name, o, rccList);
        }

        // If we have isgetters, use them to generate the properties (after the getters)
        for (Method method : isGetters) {
            String name = method.getName().substring(2);
            haveData = appendProperty(method, haveData, sb, indent, name, o, rccList);
        }

        // Fields!
        for (Field field : fields) {
            String name = field.getName();

            if (haveData)
                sb.append(dumpFormat.separator);
            haveData = true;

            sb.append(indent).append(name).append(dumpFormat.labelSep);

            try {
                Object val = field.get(o);

                // Nested values get one more nDentAmt of indent; in compact mode that stays "".
                sb.append(dumpAs(val, indent + dumpFormat.nDentAmt, null, rccList));
            } catch (IllegalAccessException iae) {
                sb.append("ILLEGAL_ACC");
            }
        }

        // All done
        sb.append(dumpFormat.closeParen);

        return sb.toString();
    }

    /**
     * Writes the separator before every property except the first, then the label and the
     * recursively dumped value; it always returns true.
     */
    private boolean appendProperty(Method method, boolean haveData, StringBuilder sb, String indent, String name, Object o, IdentityHashMap rccList) {
        if (haveData)
            sb.append(dumpFormat.separator);
        haveData = true;

        sb.append(indent).append(name).append(dumpFormat.labelSep);

        try {
            Object val = method.invoke(o);

            sb.append(dumpAs(val, indent + dumpFormat.nDentAmt, null, rccList));
        } catch (IllegalAccessException iae) {
            sb.append("ILLEGAL_ACC");
        } catch (InvocationTargetException ite) {
            // A getter that throws is shown with its cause, and the dump continues.
            sb.append("[EXCEPTION]" + ite.getCause());
        }

        return true;
    }

    public String dumpClassName(Class c) {
        if (dumpFormat.fullcn)
            return "[" + c.getName() + "]";
        else {
            String tname = c.getName();

            // Short form drops the package, so "java.util.ArrayList" becomes "[ArrayList]"; nested
            // classes keep their "$" suffix.
            return "[" + tname.substring(tname.lastIndexOf('.') + 1) + "]";
        }
    }
}
