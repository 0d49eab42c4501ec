package coil.request;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for kotlin-reflect's internal SignatureEnhancementBuilder (package-private in the
 * served kotlin-reflect), which the shrinker moved to this package: signatures holds the built
 * signatures.
 */
public final class SignatureEnhancementBuilder {
    public final Map signatures = new LinkedHashMap();
}
