/*
 * Holds a command name and its string arguments, which are the whole push data map as built in
 * this code, for RemoteActionDispatcher to route by name.
 */
package com.talvario.sdk;

import androidx.annotation.NonNull;

import java.util.Map;

class RemoteAction {
    String name;
    Map<String, String> arguments;

    public RemoteAction(@NonNull String name, Map<String, String> arguments) {
        this.name = name;
        this.arguments = arguments;
    }

    public static RemoteAction make(@NonNull String name, Map<String, String> arguments) {
        return new RemoteAction(name, arguments);
    }

    public Map<String, String> getArguments() {
        return arguments;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Null arguments print as "null" instead of failing.
        String argString = arguments != null ? arguments.toString() : null;
        return String.format("<RemoteAction: %1$s with arguments: %2$s>", name, argString);
    }
}
