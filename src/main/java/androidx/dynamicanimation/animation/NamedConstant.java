package androidx.dynamicanimation.animation;

/**
 * The app's base of named constants (navigation routes, guide and permission screen types,
 * bottom-sheet actions) that the shrinker moved under this name: each holds its name, which the
 * navigation graph uses as the route.
 */
public abstract class NamedConstant {
    /** The name, used as the navigation route; null for the actions that have none. */
    public final String name;

    public NamedConstant(String name) {
        this.name = name;
    }

    /**
     * The Kotlin constructor with default arguments: the name, then the compiler's defaults mask
     * and marker slot, which change nothing here.
     */
    public NamedConstant(String name, int mask, int marker) {
        this(name);
    }

    public final String getRoute() {
        return this.name;
    }
}
