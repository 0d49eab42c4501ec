package e.s.c.e.h;

import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.User;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;

/**
 * Looks up a user of the group that the upstream gives (the photo picker reads the current group and the user whose
 * photo it takes); empty when there is no group or no such user.
 */
public final class GroupUserLookup implements MaybeTransformer<Group, User> {

    public final UserFinderService userFinderService;
    public final String userId;

    public GroupUserLookup(UserFinderService userFinderService, String userId) {
        this.userFinderService = userFinderService;
        this.userId = userId;
    }

    @Override
    public MaybeSource<User> apply(Maybe<Group> upstream) {
        return upstream.flatMap(group -> userFinderService.findUserById(userId));
    }
}
