// Stand-in for the debug drawer library (not served by the registry): a drawer section with one button per action.
package io.palaima.debugdrawer.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import io.palaima.debugdrawer.base.DebugModule;

public class ActionsModule implements DebugModule {
    private final ButtonAction[] actions;

    public ActionsModule(ButtonAction... actions) {
        this.actions = actions;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        for (ButtonAction action : actions) {
            Button button = new Button(parent.getContext());
            button.setText(action.name);
            button.setOnClickListener(v -> action.listener.onClick());
            layout.addView(button);
        }
        return layout;
    }
}
