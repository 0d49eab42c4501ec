/*
 * Base for sessions: its constructor builds one MySqliteTemplate over a new TheDataBaseHelper for
 * the given context and exposes it to subclasses as sqliteTemplate.
 */
package com.dorrira.MyDroidLib.orm.core.session;

import android.content.Context;

import com.dorrira.MyDroidLib.orm.MySqliteTemplate;
import com.dorrira.MyDroidLib.orm.core.SqliteTemplate;
import com.dorrira.MyDroidLib.orm.core.TheDataBaseHelper;

public class SessionSupport {
    protected SqliteTemplate sqliteTemplate;
    private Context mCntext;
    public SessionSupport(Context context) {
        super();
        this.mCntext=context;
        this.sqliteTemplate=new MySqliteTemplate(mCntext,new TheDataBaseHelper(mCntext));
    }
}
