package androidx.dynamicanimation.animation;

/**
 * The app's base of named constants (navigation routes, guide and permission screen types,
 * bottom-sheet actions) that the shrinker moved under this name: each holds its name, which the
 * navigation graph uses as the route.
 */
public abstract class h {
    /** The name, used as the navigation route; null for the actions that have none. */
    public final String a;

    public h(String a) {
        this.a = a;
    }

    /**
     * The Kotlin constructor with default arguments: the name, then the compiler's defaults mask
     * and marker slot, which change nothing here.
     */
    public h(String a, int mask, int marker) {
        this(a);
    }

    public final String getRoute() {
        return this.a;
    }
}
