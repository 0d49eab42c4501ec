package app.animation;

/** Interpolation between two values. */
public final class Interpolations {

    private Interpolations() {
    }

    /** The value the fraction of the way from start to end (start at 0, end at 1). */
    public static double interpolate(float fraction, double start, double end) {
        return start + (end - start) * fraction;
    }
}
