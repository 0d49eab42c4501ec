/*
 * Supplies a new BatteryLevelJobCreator on each get call; the creator takes no dependencies.
 */
package com.fenlazo.locator.bizlogic;

import dagger.internal.Factory;

public final class BatteryLevelJobCreator_Factory implements Factory<BatteryLevelJobCreator> {
    static {
        new BatteryLevelJobCreator_Factory();
    }

    @Override
    public BatteryLevelJobCreator get() {
        return new BatteryLevelJobCreator();
    }
}
