package com.cydalix.finder.core.v1.dto;

import java.io.Serializable;

/**
 *
 * A downgrading state identifies the various downgrade stages that an account can be in.
 *
 * <p/>
 * <ul>
 * <li>NEEDS_DOWNGRADING: The accounts has remained idle for a certain amount of time; thus, it needs to be
 * downgraded.
 * <li>FORCED_DOWNGRADED: The account is set to be downgraded at the next maintenance recalculation; thus, it needs
 * to be "forced".
 * <li>DOESNT_NEED_DOWNGRADING: The account does not need to be downgraded to a lower service plan.
 * </ul>
 */
public enum TDowngradingState implements Serializable {
    /**
     * Constant names are what serialization carries, so renaming these breaks the stages described
     * above for existing clients.
     */
    NEEDS_DOWNGRADING,
    FORCED_DOWNGRADED,
    DOESNT_NEED_DOWNGRADING
}
