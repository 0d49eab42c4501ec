package kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * Stands in for kotlin-reflect's internal SignatureEnhancementBuilder.ClassEnhancementBuilder.
 * FunctionEnhancementBuilder (its outer class is package-private in the served kotlin-reflect):
 * the function's name, its parameters (descriptor and TypeEnhancementInfo pairs) and its return
 * type, which is "V" until set.
 */
public final class FunctionEnhancementBuilder {
    public final String functionName;
    public final ArrayList parameters = new ArrayList();
    public Pair returnType = new Pair("V", null);

    public FunctionEnhancementBuilder(Object classBuilder, String functionName) {
        this.functionName = functionName;
    }
}
