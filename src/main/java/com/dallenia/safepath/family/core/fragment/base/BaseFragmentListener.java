/*
 * Callbacks a host activity provides to BaseFragment: a progress indicator toggle, error dialogs
 * built from a title and message, from a message alone or from an ErrorType, a generic dialog
 * driven by a callback, and registration of a back-press listener. Each dialog method returns a
 * MaterialDialog.
 */
package com.dallenia.safepath.family.core.fragment.base;

import android.content.DialogInterface;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dallenia.safepath.family.core.activity.base.OnBackPressedListener;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import kotlin.jvm.functions.Function1;

public interface BaseFragmentListener {

    void setOnBackPressedListener(OnBackPressedListener onBackPressedListener);

    void showProgressDialog(boolean visible);

    MaterialDialog showErrorDialog(final String title, final String message);

    MaterialDialog showErrorDialog(final String message);

    MaterialDialog showErrorDialog(final ErrorType errorType);

    MaterialDialog showErrorDialog(final ErrorType errorType, final DialogInterface.OnDismissListener onDismissListener);

    MaterialDialog showDialog(final Function1 showAction);
}
