/*
 * Mutable holder for a view, its context, a label and a count.
 */
package com.att.astb.lib.login;

import android.content.Context;
import android.view.View;

public final class LoginViewState
{

    public LoginViewState()
    {
    }

    public View view;
    public Context context;
    public String label;
    public int count;
}
