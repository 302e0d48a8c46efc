/*
 * Robolectric tests for the drawer's catalogue screens. They check what each screen shows,
 * exports, draws and sends against rows read straight from the app's bundled database. Helpers
 * build a screen from the intent the main screen starts, pick spinner entries and flush the main
 * looper so selection callbacks run. They then fetch the expected row by _id. Spinner position k
 * is checked against row _id k+1, so the tests rely on each table's ids running 1..n in spinner
 * order. open and select are also imported by other test classes.
 */
package engineering.subh.android.profiles;

import static engineering.subh.android.profiles.MainScreenTest.launch;
import static engineering.subh.android.profiles.MainScreenTest.pick;
import static engineering.subh.android.profiles.MainScreenTest.tapMenu;
import static engineering.subh.android.profiles.MainScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDebug;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

/** The drawer's ten catalogue screens, each opened through its drawer entry. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueScreensTest {

    /** Taps the drawer entry and builds the screen it starts. */
    static <T extends Activity> T open(int item, Class<T> screen) {
        MainActivity main = launch();
        pick(main, item);
        // The intent the drawer pick started is captured and reused to build the screen, so the
        // screen gets exactly the extras the main screen put in it.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // setup runs create, start and resume, so the spinner and value views are filled before
        // any assertion reads them.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Picks spinner entry k (from 0) and lets onItemSelected run. */
    static void select(Activity screen, int spinner, int k) {
        ((Spinner) screen.findViewById(spinner)).setSelection(k);
        // The selection listener does not run inside setSelection, so the main looper is idled to
        // deliver it before the test reads the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The table's rows with _id = id (all rows when id is null), from the app's database. */
    private static Cursor rows(String table, Integer id) throws Exception {
        // Each call makes its own helper through MainScreenTest.database(). A null id queries the
        // whole table, which showsRows uses only for its row count.
        DatabaseHelper helper = MainScreenTest.database();
        return id == null ? helper.query(table, null, null, null, null, null, null)
                : helper.query(table, null, "_id = ?", new String[] {id.toString()}, null, null, null);
    }

    private static Cursor row(String table, int id) throws Exception {
        Cursor row = rows(table, id);
        // A missing _id fails here with the table and id in the message, rather than as a cursor
        // error further on.
        assertTrue(table + " row " + id, row.moveToFirst());
        return row;
    }

    private static String cell(Cursor row, String column) {
        // getColumnIndexOrThrow turns a misspelt column name into an exception instead of a read
        // at index -1.
        return row.getString(row.getColumnIndexOrThrow(column));
    }

    private static double number(Cursor row, String column) {
        return row.getDouble(row.getColumnIndexOrThrow(column));
    }

    /**
     * Opens the screen from the drawer and checks it shows row 1, then picks the last spinner entry
     * and checks the last row. views are pairs of a value view id and the column it shows.
     */
    private static void showsRows(int item, Class<? extends Activity> cls, String table, int spinnerId, Object... views)
            throws Exception {
        Activity screen = open(item, cls);
        Spinner spinner = (Spinner) screen.findViewById(spinnerId);
        // The last id is taken to be the table's row count, which holds only when ids run 1..n
        // with no gaps. For hot_rolled_rectangle, with 93 rows, last is 93.
        int last = rows(table, null).getCount();
        assertEquals(cls.getSimpleName() + " entries", last, spinner.getCount());
        // Row 1 is what the screen shows straight after setup, with no pick. For the last row,
        // entry last-1 is selected first, for example index 92 for _id 93.
        for (int id : new int[] {1, last}) {
            if (id != 1) {
                select(screen, spinnerId, id - 1);
            }
            Cursor row = row(table, id);
            String where = cls.getSimpleName() + " row " + id + " ";
            // The spinner's selected entry text must equal the row's designation column.
            assertEquals(where, cell(row, "designation"), spinner.getSelectedItem().toString());
            // views alternates a view id (Integer) and a column name (String), so v steps by two
            // and reads the id at v and the column at v+1.
            for (int v = 0; v < views.length; v += 2) {
                assertEquals(where + views[v + 1], cell(row, (String) views[v + 1]), text(screen, (Integer) views[v]));
            }
        }
    }

    @Test
    public void hotRolledRectangle() throws Exception {
        showsRows(R.id.rectangle_hotrolled, HotRolledRectangl.class, "hot_rolled_rectangle", R.id.spinner_hotrolledrectangle,
                R.id.rolledhotrectangle_h_value, "h", R.id.iy_rolledhotrectangl_value, "iysmall");
    }

    @Test
    public void hotRolledSquare() throws Exception {
        showsRows(R.id.square_hotrolled, HotRolledSquare.class, "hot_rolled_square_shs", R.id.spinner_hotrolledsquare,
                R.id.hotrolledsquare_b_value, "b", R.id.i_hotrolledsquare_value, "ismall");
    }

    @Test
    public void coldFormedRectangle() throws Exception {
        showsRows(R.id.rectangle_coldformed, ColdFormedRectangle.class, "cold_formed_recangle", R.id.spinner_coldformedrectangle,
                R.id.coldformedrectangle_h_value, "h", R.id.iysmall_coldformedrectangle_value, "iysmall");
    }

    @Test
    public void coldFormedSquare() throws Exception {
        showsRows(R.id.square_coldformed, ColdFormedSquare.class, "cold_formed_square_shs", R.id.spinner_coldformedsquare,
                R.id.coldformedsquare_b_value, "b", R.id.I_coldformedsquare_value, "i");
    }

    @Test
    public void flatBar() throws Exception {
        showsRows(R.id.flat_bar, Flat_Bar.class, "flat_bar", R.id.spinner_flat_bar,
                R.id.w_flat_bar_value, "w", R.id.t_flat_bar_vlaue, "t");
    }

    @Test
    public void bendC() throws Exception {
        showsRows(R.id.bend_c, Bend_C_class.class, "bendctable", R.id.spinner_bend_c,
                R.id.d_bend_c_value, "d", R.id.d2rt_bend_c_value, "d_2r0");
    }

    @Test
    public void bendPlate() throws Exception {
        showsRows(R.id.bend_plate, Bend_plate_class.class, "bendplatetable", R.id.spinner_plate,
                R.id.b1_bend_value, "b1", R.id.InP_bend_value, "inp", R.id.rn_bend_value, "rn");
    }

    @Test
    public void squareHollowSection() throws Exception {
        showsRows(R.id.square_hollow_section, SquareHollowSection.class, "square_hollow_sections", R.id.spinner_square_hollow,
                R.id.b_square_hollow_value, "b", R.id.rx_square_hollow_value, "rx");
    }

    @Test
    public void rectangularHollowSection() throws Exception {
        showsRows(R.id.rectengular_hollow_section, RectangularHollowSection.class, "rectangular_hollow_sections",
                R.id.spinner_rect_hollow, R.id.d_rect_hollow_value, "d", R.id.ry_rect_hollow_value, "ry");
    }

    @Test
    public void circularHollowSection() throws Exception {
        showsRows(R.id.circular_hollow_section, CircularHollowSection.class, "Circular_hollow_sections",
                R.id.spinner_circular_hollow, R.id.d0_circular_hollow_value, "d0", R.id.slambda_circular_hollow_value, "lembdas");
    }

    /** Open connections to this test's app database. */
    private static int connections() {
        // Counts the SQLiteDebug entries whose name starts with the app database's path, so only
        // connections to profiles.db count and other databases are ignored.
        String path = RuntimeEnvironment.getApplication().getDatabasePath("profiles.db").getPath();
        int open = 0;
        for (SQLiteDebug.DbStats db : SQLiteDebug.getDatabaseInfo().dbStats) {
            open += db.dbName.startsWith(path) ? 1 : 0;
        }
        return open;
    }

    @Test
    public void screensKeepOneConnectionAndCloseItWhenDestroyed() {
        // Alternates screen class and spinner id, read in pairs below. These four screens are
        // built directly, not through the drawer.
        Object[] screens = {HotRolledRectangl.class, R.id.spinner_hotrolledrectangle, HotRolledSquare.class,
                R.id.spinner_hotrolledsquare, ColdFormedRectangle.class, R.id.spinner_coldformedrectangle,
                ColdFormedSquare.class, R.id.spinner_coldformedsquare};
        for (int i = 0; i < screens.length; i += 2) {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity((Class<? extends Activity>) screens[i]).setup();
            int open = connections();
            // At most two connections may be open right after setup. The count is recorded so that
            // picking entry 3 must leave it unchanged, neither opening nor closing one.
            assertTrue(screens[i] + " opens " + open, open <= 2);
            select(screen.get(), (Integer) screens[i + 1], 3);
            assertEquals(screens[i] + " after a pick", open, connections());
            // Taking the screen through pause, stop and destroy must leave no connection to
            // profiles.db open.
            screen.pause().stop().destroy();
            assertEquals(screens[i] + " destroyed", 0, connections());
        }
    }

    /** Taps excel, checks the toast and reads back the sheet written to Excel/designation.xls. */
    private static HSSFSheet excel(Activity screen, String designation) throws Exception {
        // The expected toast text and file name are both built from the designation the caller
        // read from the shown row. A screen that exports under another name fails here.
        tapMenu(screen, R.id.excel);
        assertEquals("Excel File Created " + designation + ".xls", ShadowToast.getTextOfLatestToast());
        File file = new File(Environment.getExternalStorageDirectory(), "Excel/" + designation + ".xls");
        // HSSFWorkbook reads the whole file into memory, so the returned sheet stays usable after
        // try-with-resources closes the stream.
        try (FileInputStream in = new FileInputStream(file)) {
            return new HSSFWorkbook(in).getSheetAt(0);
        }
    }

    @Test
    public void squareHollowExcelWritesTheRowsSheet() throws Exception {
        SquareHollowSection shs = open(R.id.square_hollow_section, SquareHollowSection.class);
        // Index 2 selects the row with _id 3.
        select(shs, R.id.spinner_square_hollow, 2);
        Cursor row = row("square_hollow_sections", 3);
        HSSFSheet sheet = excel(shs, cell(row, "designation"));
        double t = number(row, "t");
        assertEquals("B(mm)", sheet.getRow(0).getCell(0).getStringCellValue());
        // A delta of 0 asks for exact equality, so the sheet must hold the column's double
        // unchanged.
        assertEquals(number(row, "b"), sheet.getRow(0).getCell(1).getNumericCellValue(), 0);
        assertEquals(number(row, "d"), sheet.getRow(1).getCell(1).getNumericCellValue(), 0);
        assertEquals(t, sheet.getRow(2).getCell(1).getNumericCellValue(), 0);
        // t <= 6, so the outer radius is 2t
        assertEquals("ro(mm)", sheet.getRow(3).getCell(0).getStringCellValue());
        assertEquals(2 * t, sheet.getRow(3).getCell(1).getNumericCellValue(), 0);
        // Cell F2 (row 1, column 5) holds the command text. It must begin with "PL " and t as Java
        // prints a double, for example t 4.0 gives "PL 4.0,".
        assertTrue(sheet.getRow(1).getCell(5).getStringCellValue().startsWith("PL " + t + ","));
    }

    @Test
    public void bendCExcelWritesTheRowsSheet() throws Exception {
        Bend_C_class bend = open(R.id.bend_c, Bend_C_class.class);
        // Index 1 selects the row with _id 2.
        select(bend, R.id.spinner_bend_c, 1);
        Cursor row = row("bendctable", 2);
        HSSFSheet sheet = excel(bend, cell(row, "designation"));
        double t = number(row, "t"), ri = number(row, "ri"), d = number(row, "d");
        assertEquals("b2(mm)", sheet.getRow(0).getCell(0).getStringCellValue());
        assertEquals(number(row, "bf"), sheet.getRow(0).getCell(1).getNumericCellValue(), 0);
        assertEquals(d, sheet.getRow(1).getCell(1).getNumericCellValue(), 0);
        assertEquals("ri(mm)", sheet.getRow(3).getCell(0).getStringCellValue());
        assertEquals(ri, sheet.getRow(3).getCell(1).getNumericCellValue(), 0);
        // The command's first point is x = t + ri and y = d. For example, t 3.0, ri 4.5 and d
        // 100.0 would need "PL 7.5,100.0 ".
        assertTrue(sheet.getRow(1).getCell(5).getStringCellValue().startsWith("PL " + (t + ri) + "," + d + " "));
    }

    @Test
    public void informationOpensThePopup() {
        Flat_Bar flat = open(R.id.flat_bar, Flat_Bar.class);
        tapMenu(flat, R.id.information);
        // The information menu item must leave a popup window showing, as seen by the
        // application's shadow.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void thePictureOpensTheDrawingOfTheRow() throws Exception {
        Bend_plate_class plate = open(R.id.bend_plate, Bend_plate_class.class);
        // Index 11 selects the row with _id 12.
        select(plate, R.id.spinner_plate, 11);
        Cursor row = row("bendplatetable", 12);
        plate.findViewById(R.id.designation_image_plate).performClick();
        Intent drawing = shadowOf(plate).getNextStartedActivity();
        assertEquals(Draw2D.class.getName(), drawing.getComponent().getClassName());
        assertEquals(cell(row, "designation"), drawing.getStringExtra("designation"));
        assertEquals(15, drawing.getIntExtra("type", 0));
        assertEquals(number(row, "b1"), drawing.getDoubleExtra("B1value", 0), 0);
        assertEquals(number(row, "b2"), drawing.getDoubleExtra("B2value", 0), 0);
        assertEquals(number(row, "t"), drawing.getDoubleExtra("Tvalue", 0), 0);
        // Building Draw2D from the captured intent checks that it starts with these extras without
        // throwing.
        Robolectric.buildActivity(Draw2D.class, drawing).setup();
    }

    @Test
    public void backFinishesAndStartsTheMainScreen() {
        CircularHollowSection chs = open(R.id.circular_hollow_section, CircularHollowSection.class);
        // Back must both finish this screen and explicitly start MainActivity.
        chs.onBackPressed();
        assertTrue(chs.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(chs).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void checkIsHiddenWithoutTheColumnsApp() {
        RectangularHollowSection rhs = open(R.id.rectengular_hollow_section, RectangularHollowSection.class);
        // Without the columns app installed, checkb is INVISIBLE. Like GONE, it hides the button,
        // but it keeps the button's space in the layout.
        assertEquals(View.INVISIBLE, rhs.findViewById(R.id.checkb).getVisibility());
    }

    /** Installs a launchable columns app, which the check buttons send sections to. */
    static ComponentName installColumnsApp() throws Exception {
        // The columns app is registered in the shadow package manager both as an activity and with
        // a MAIN/LAUNCHER filter. The returned name is what the sent intent's component is
        // compared with.
        ComponentName columns = new ComponentName("engineering.subh.columns", "engineering.subh.columns.MainActivity");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(columns);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(columns, launcher);
        return columns;
    }

    @Test
    public void checkSendsTheRowToTheColumnsApp() throws Exception {
        // Installed before the screen is opened, so the screen is built with the columns app
        // already present.
        ComponentName columns = installColumnsApp();
        RectangularHollowSection rhs = open(R.id.rectengular_hollow_section, RectangularHollowSection.class);
        // Index 6 selects the row with _id 7.
        select(rhs, R.id.spinner_rect_hollow, 6);
        Cursor row = row("rectangular_hollow_sections", 7);
        View check = rhs.findViewById(R.id.checkb);
        assertEquals(View.VISIBLE, check.getVisibility());
        check.performClick();
        Intent sent = shadowOf(rhs).getNextStartedActivity();
        assertEquals(columns, sent.getComponent());
        assertEquals(cell(row, "designation"), sent.getStringExtra("designation"));
        assertEquals(18, sent.getIntExtra("type", 0));
        // Each pair is an extra name and the column its value must equal, for example extra "h"
        // against column d and "iz" against ry. The default of -1 makes a missing extra fail
        // unless the column itself holds -1.
        String[][] keys = {{"b", "b"}, {"h", "d"}, {"t", "t"}, {"iz", "ry"}, {"iy", "rx"}, {"A", "ag"}};
        for (String[] key : keys) {
            assertEquals(key[0], number(row, key[1]), sent.getDoubleExtra(key[0], -1), 0);
        }
    }
}
