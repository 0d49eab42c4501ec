package coil.request;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for kotlin-reflect's internal SignatureEnhancementBuilder (package-private in the
 * served kotlin-reflect), which the shrinker renamed to this name: b holds the built signatures.
 */
public final class n {
    public final Map b = new LinkedHashMap();
}
