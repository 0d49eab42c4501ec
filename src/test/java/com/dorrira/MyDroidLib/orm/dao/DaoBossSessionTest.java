/*
 * Exercises the ORM session on an annotated Token table. Each test starts from a fresh session
 * holding three saved tokens, then reads them by id, pages a query, updates one column or deletes
 * by id.
 */
package com.dorrira.MyDroidLib.orm.dao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.dalvarel.IProtocol.sql.annotation.MyColumn;
import com.dalvarel.IProtocol.sql.annotation.MyId;
import com.dalvarel.IProtocol.sql.annotation.MyTable;
import com.dalvarel.IProtocol.sql.annotation.UniversalDBColumType;
import com.dorrira.MyDroidLib.orm.core.session.SerenaSession;

import java.sql.Types;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The ORM's session (as DaoBoss hands it out) stores annotated objects in SQLite and reads them back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DaoBossSessionTest {

    /**
     * Mapped to the "token" table: id is the key, and name and uses are its string and int
     * columns.
     */
    @MyTable(tableName = "token")
    public static class Token {
        @MyId
        long id;
        @MyColumn(ColumnType = UniversalDBColumType.DBColumString)
        String name;
        @MyColumn(ColumnType = UniversalDBColumType.DBColumInt)
        int uses;

        Token() {
        }

        Token(String name, int uses) {
            this.name = name;
            this.uses = uses;
        }
    }

    private static SerenaSession session() throws ReflectiveOperationException {
        // One session a process: this run's starts on this run's database.
        java.lang.reflect.Field made = DaoBoss.class.getDeclaredField("sqliteSession");
        made.setAccessible(true);
        made.set(null, null);
        SerenaSession session = DaoBoss.getSqliteSession(RuntimeEnvironment.getApplication());
        // The null entry is passed over without taking an id, so a, b and c are expected to get
        // ids 1, 2 and 3.
        session.saveList(new Object[] {new Token("a", 1), null, new Token("b", 5), new Token("c", 9)});
        return session;
    }

    @Test
    public void savedObjectsAreReadBackByIdWithTheirValues() throws Exception {
        SerenaSession session = session();
        Token b = (Token) session.find(Token.class, 2);
        assertEquals("b", b.name);
        assertEquals(5, b.uses);
        assertEquals(3, session.getCount(Token.class));
        // Only three rows exist, so id 4 finds nothing and gives null.
        assertNull(session.find(Token.class, 4));
    }

    @Test
    public void aPageOfAQueryTellsHowManyMatchInAll() throws Exception {
        // The condition keeps rows with uses above 2, matching b (5) and c (9). With 0 and 1 as
        // its first arguments only one row comes back, while the total still counts both.
        ResultHelp<Object> page = session().find(Token.class,
                new MyQueryCondition(0, 1, null, "uses > ?", new String[] {"2"}, new int[] {Types.INTEGER}, null));
        assertEquals(1, page.getResultlist().size());
        assertEquals(2, page.getTotalrecord());
    }

    @Test
    public void aHalfUpdateChangesOnlyTheNamedColumns() throws Exception {
        SerenaSession session = session();
        Token changed = new Token("z", 7);
        changed.id = 1;
        // Only the named column "uses" is written, so the stored name stays "a" although the
        // object passed in says "z".
        session.halfUpdate(changed, "uses");
        Token stored = (Token) session.find(Token.class, 1);
        assertEquals("a", stored.name);
        assertEquals(7, stored.uses);
    }

    @Test
    public void deletingByIdsLeavesTheOthers() throws Exception {
        SerenaSession session = session();
        session.deleteList(Token.class, new long[] {1, 3});
        // A condition of -1, -1 and nulls selects every row, so after ids 1 and 3 are deleted only
        // id 2 is listed.
        assertArrayEquals(new long[] {2}, session.findIDs(Token.class, new MyQueryCondition(-1, -1, null, null, null, null, null)));
    }
}
