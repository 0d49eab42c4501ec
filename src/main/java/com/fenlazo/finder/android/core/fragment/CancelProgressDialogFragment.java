/*
 * Shows a popup whose only content is the progress_canceling layout, with no message or buttons
 * set here.
 */
package com.fenlazo.finder.android.core.fragment;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import android.view.LayoutInflater;

import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.util.FinderUtils;

public class CancelProgressDialogFragment extends DialogFragment {
    public static DialogFragment newInstance(){
        return  new CancelProgressDialogFragment();

    }

    @Override
    public AppCompatDialog onCreateDialog(Bundle savedInstanceState) {
        // The builder and the inflater both use the host activity, so this must run while the
        // fragment is attached.
        AlertDialog.Builder popupDialogBuilder = FinderUtils.getCustomPopupBuilder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = (LayoutInflater)getActivity()
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null root ignores the layout root's own layout params; the dialog
        // becomes the view's parent once it is shown.
        popupDialogBuilder.setView(inflater.inflate(R.layout.progress_canceling, null));
        return popupDialogBuilder.create();
    }
}
