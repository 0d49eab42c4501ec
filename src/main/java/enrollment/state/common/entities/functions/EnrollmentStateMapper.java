package enrollment.state.common.entities.functions;

import com.fenlazo.ring.commons.entities.EnrollmentState;

import io.reactivex.functions.Function;

import java.util.List;

/** Hands a list of enrollment states on as its elements, to flatten a stream of them. */
public final class EnrollmentStateMapper implements Function<List<EnrollmentState>, Iterable<EnrollmentState>> {

    public static final EnrollmentStateMapper INSTANCE = new EnrollmentStateMapper();

    private EnrollmentStateMapper() {
    }

    @Override
    public Iterable<EnrollmentState> apply(List<EnrollmentState> states) {
        return states;
    }
}
