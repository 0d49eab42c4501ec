package kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * Stands in for kotlin-reflect's internal SignatureEnhancementBuilder.ClassEnhancementBuilder.
 * FunctionEnhancementBuilder (its outer class is package-private in the served kotlin-reflect):
 * the function's name, its parameters (descriptor and TypeEnhancementInfo pairs) and its return
 * type, which is "V" until set.
 */
public final class u0 {
    public final String a;
    public final ArrayList b_2 = new ArrayList();
    public Pair c = new Pair("V", null);

    public u0(Object classBuilder, String functionName) {
        this.a = functionName;
    }
}
