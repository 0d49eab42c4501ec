package com.talvario.sdk.tuple;

import androidx.annotation.NonNull;

import com.talvario.sdk.types.AppImportance;
import com.talvario.sdk.types.ServiceState;

/**
 * A tuple to contain the service state.
 */
public class ServiceStateTuple extends Tuple {
    
    /**
     * Is the app running in the foreground?
     */
    final boolean isForeground;

    /**
     * The service state
     */
    final ServiceState state;

    /**
     * The process importance.
     */
    final AppImportance appImportance;
    
    /**
     * Stores the values as given with no null checks; toString prints null for a missing state or
     * importance.
     */
    public ServiceStateTuple(boolean isForeground, ServiceState state, AppImportance appImportance) {
        this.isForeground = isForeground;
        this.state = state;
        this.appImportance = appImportance;
    }

    @Override
    @NonNull
    public String toString() {
        // Prints all three fields without the base tuple fields.
        return "ServiceStateTuple{" +
                "isForeground=" + isForeground +
                ", state=" + state +
                ", appImportance=" + appImportance +
                '}';
    }
}
