package com.att.securefamilyplus.activities.carousel.base;

/**
 * The app's functions over one held value, merged by the shrinker into one class here; the kind
 * picks the job. Only the kinds whose callers tell their job stand here (the others add theirs):
 * 12 pairs a drive statistic (the held value) with the trips of its day (ProfileUpdater's recent
 * drives).
 */
public final class CarouselActionFunction implements io.reactivex.rxjava3.functions.Function<Object, Object> {
    public final Object value;
    public final int kind;

    public CarouselActionFunction(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 12:
                return new kotlin.Pair<>(value, input);
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
