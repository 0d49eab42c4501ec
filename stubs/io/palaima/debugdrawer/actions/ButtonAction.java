// Stand-in for the debug drawer library (not served by the registry): a named button that runs its listener.
package io.palaima.debugdrawer.actions;

public class ButtonAction {
    public interface Listener {
        void onClick();
    }

    final String name;
    final Listener listener;

    public ButtonAction(String name, Listener listener) {
        this.name = name;
        this.listener = listener;
    }
}
