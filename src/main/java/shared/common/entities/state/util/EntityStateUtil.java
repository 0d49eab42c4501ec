package shared.common.entities.state.util;

import com.fenlazo.ring.commons.entities.EnrollmentState;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.commons.entities.util.GroupUtil;

import java.util.List;

/** Checks on the states of users and their enrollments. */
public final class EntityStateUtil {

    private EntityStateUtil() {
    }

    /** True when one of the states is of one of the classes. */
    @SafeVarargs
    public static boolean hasAnyState(List<EnrollmentState> states, Class<? extends EnrollmentState>... classes) {
        if (states == null) {
            return false;
        }
        for (EnrollmentState state : states) {
            for (Class<? extends EnrollmentState> type : classes) {
                if (type.isInstance(state)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** True when the user is an admin of the group. */
    public static boolean isAdmin(User user, Group group) {
        return GroupUtil.isAdmin(group, user.getId());
    }
}
