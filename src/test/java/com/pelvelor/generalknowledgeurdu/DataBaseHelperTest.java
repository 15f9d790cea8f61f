/*
 * Exercises DataBaseHelper's per-stage rows: add, search, update and delete, plus onUpgrade. Every
 * check reads the rows back through Search and compares the levels as a space-separated string.
 */
package com.pelvelor.generalknowledgeurdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBaseHelperTest {

    private final DataBaseHelper store = new DataBaseHelper(RuntimeEnvironment.getApplication());

    /**
     * Reads column 1 of each row in the cursor's order and joins the values with single spaces, so
     * "1 2" means two rows. A stage with no rows gives "".
     */
    private String levels(String stage) {
        Cursor rows = store.Search(stage);
        StringBuilder levels = new StringBuilder();
        while (rows.moveToNext()) {
            levels.append(rows.getInt(1)).append(' ');
        }
        rows.close();
        return levels.toString().trim();
    }

    @Test
    public void addSearchUpdateDeleteWorkOnOneStageOnly() {
        assertTrue(store.AddData("a", 1));
        assertTrue(store.AddData("a", 2));
        assertTrue(store.AddData("b", 3));
        assertEquals("1 2", levels("a"));

        // Update rewrites every row of stage "a", so both rows now read 7, and stage "b" stays at
        // 3.
        store.Update("a", 7);
        assertEquals("7 7", levels("a"));
        assertEquals("3", levels("b"));

        // Delete removes all rows of stage "a" and leaves stage "b" untouched.
        store.Delete("a");
        assertEquals("", levels("a"));
        assertEquals("3", levels("b"));
    }

    @Test
    public void upgradeLeavesAnEmptyTable() {
        store.AddData("b", 3);
        // Calling onUpgrade from version 1 to 2 on the live database must drop the row added just
        // before it.
        store.onUpgrade(store.getWritableDatabase(), 1, 2);
        assertEquals("", levels("b"));
    }
}
