/*
 * Checks the database DatabaseHelper builds from its bundled script. It answers the IPN query, and
 * a second creation keeps an already edited file instead of rebuilding it. Each catalogue table
 * also holds as many rows as its screen lists, with ids running from 1 in designation order.
 */
package engineering.subh.android.profiles;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private Cursor ipnRows() throws IOException {
        // the query SteelFragment makes for IPN
        return MainScreenTest.database().query("Isec", null, "type = ? ", new String[]{"2"}, null, null, null);
    }

    @Test
    public void buildsTheBundledDatabaseAndAnswersTheFragmentQuery() throws IOException {
        Cursor cursor = ipnRows();
        // There must be 18 IPN rows, and the cursor must return their ids consecutively from 51.
        assertEquals(18, cursor.getCount());
        for (int id = 51; cursor.moveToNext(); id++) {
            assertEquals(id, cursor.getInt(cursor.getColumnIndex("_id")));
        }
    }

    @Test
    public void aSecondCreateKeepsTheExistingDatabase() throws IOException {
        MainScreenTest.database();
        // The IPN rows are deleted through a separate raw connection. A new helper must then see
        // none, which holds only if the second database() left the existing file alone rather than
        // rerunning the script.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("profiles.db").getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("DELETE FROM Isec WHERE type = 2");
        db.close();
        assertEquals(0, ipnRows().getCount());
    }

    @Test
    public void catalogueTablesHoldEveryRowTheirScreensPick() throws IOException {
        DatabaseHelper helper = MainScreenTest.database();
        String[] spinnerTables = {"hot_rolled_rectangle", "cold_formed_recangle", "hot_rolled_square_shs", "cold_formed_square_shs"};
        int[] spinnerRows = {93, 92, 88, 88};
        for (int i = 0; i < spinnerTables.length; i++) {
            // The query is ordered by _id, so the last row carries the highest id. getInt(0) reads
            // it as _id, which assumes _id is the first column: 93 rows must end at _id 93.
            Cursor cursor = helper.query(spinnerTables[i], null, null, null, null, null, "_id");
            assertEquals(spinnerTables[i], spinnerRows[i], cursor.getCount());
            cursor.moveToLast();
            assertEquals(spinnerTables[i], spinnerRows[i], cursor.getInt(0));
        }
        String[] namedTables = {"flat_bar", "square_hollow_sections", "rectangular_hollow_sections",
                "Circular_hollow_sections", "bendctable", "bendplatetable"};
        int[] names = {R.array.flat_bar_names, R.array.square_hollow_names, R.array.rect_hollow_names,
                R.array.circular_hollow_names, R.array.bend_c_names, R.array.bend_plate_names};
        for (int i = 0; i < namedTables.length; i++) {
            String[] array = context.getResources().getStringArray(names[i]);
            Cursor cursor = helper.query(namedTables[i], null, null, null, null, null, "_id");
            assertEquals(namedTables[i], array.length, cursor.getCount());
            // The row at position row must have _id row+1 and the designation at array[row]. This
            // is what lets a spinner built from the array map position k to _id k+1.
            for (int row = 0; cursor.moveToNext(); row++) {
                assertEquals(row + 1, cursor.getInt(cursor.getColumnIndex("_id")));
                assertEquals(array[row], cursor.getString(cursor.getColumnIndex("designation")));
            }
        }
    }
}
