/*
 * When callback a runs, it adds a new BurgerJobCreator to the list reached through the given i_2's
 * b.a field.
 */
package com.avast.android.burger;

import android.content.Context;

import shared.toolkit.android.burger.job.creator.BurgerJobCreator;
import e.l.a.a.f_2;
import e.l.a.a.i_2;

public class BurgerAddAndroidJobReceiver extends f_2.a {

    @Override
    public void a(Context context, i_2 sideScheduledJob) {
        BurgerJobCreator job = new BurgerJobCreator();
        sideScheduledJob.b.a.add(job);
    }

}
