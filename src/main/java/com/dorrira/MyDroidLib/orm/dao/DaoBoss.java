package com.dorrira.MyDroidLib.orm.dao;

import android.content.Context;

import com.dorrira.MyDroidLib.orm.core.session.DefaultSession;
import com.dorrira.MyDroidLib.orm.core.session.SerenaSession;

/**
 * Hands out the ORM's one SQLite session of the process, made on the first call from the
 * application's context.
 */
public final class DaoBoss {

    private static SerenaSession sqliteSession;

    private DaoBoss() {
    }

    public static synchronized SerenaSession getSqliteSession(Context context) {
        if (sqliteSession == null) {
            sqliteSession = new DefaultSession(context.getApplicationContext());
        }
        return sqliteSession;
    }
}
