/*
 * Robolectric tests that drive the section catalogue the way a user does: launch MainActivity,
 * pick a family in the navigation drawer, tap a list row, then build SectionDetails from the
 * intent that tap recorded. Helpers split that path: launch sets the activity up, pick fires a
 * drawer item, and settle pumps the main looper and redraws so fragment transactions and the
 * drawer's slide finish before any assertion. database opens the bundled data so list counts and
 * column values are compared against real rows. The last test checks Calculate directly against
 * catalogue figures for IPE 200, with no screen involved.
 */
package engineering.subh.android.profiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * setup() takes the activity through create, start, postCreate, resume and visible, so the
     * drawer, its menu and the first fragment exist before a test touches them.
     */
    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps a drawer entry through the drawer's own menu. */
    static void pick(MainActivity main, int item) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        settle(main);
    }

    /** Lets the fragment transaction and the drawer's slide (which moves as the screen is drawn) finish. */
    static void settle(Activity activity) {
        // The bitmap is sized from the decor view, so this needs an activity that has already been
        // laid out; a zero width or height would make createBitmap throw.
        View screen = activity.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        // 50 frames of 20 ms advance the clock by one second in total, and each step is followed
        // by a draw because the drawer's slide only moves while it is drawn.
        for (int frame = 0; frame < 50; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            screen.draw(canvas);
        }
    }

    /** The bundled database, opened as the app's screens open it. */
    static DatabaseHelper database() throws java.io.IOException {
        // createDataBase is called before openDataBase; the helper is returned open and is never
        // closed here.
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        helper.createDataBase();
        helper.openDataBase();
        return helper;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the activity's options menu as the app inflates it and taps one item. */
    static void tapMenu(Activity activity, int item) {
        // The PopupMenu is never shown; it only provides an empty Menu for the activity's own
        // onCreateOptionsMenu to inflate into.
        Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
        activity.onCreateOptionsMenu(menu);
        menu.performIdentifierAction(item, 0);
    }

    private static ListView list(MainActivity main) {
        return (ListView) main.findViewById(R.id.list_section_ipe);
    }

    /**
     * Each row is built fresh from the adapter (convertView null) and its designation text is
     * compared exactly; the first match wins, and a missing designation fails the test instead of
     * returning -1.
     */
    private static int rowOf(ListView list, String designation) {
        for (int position = 0; position < list.getCount(); position++) {
            View row = list.getAdapter().getView(position, null, list);
            if (((TextView) row.findViewById(R.id._designation_section)).getText().toString().equals(designation)) {
                return position;
            }
        }
        throw new AssertionError(designation + " not listed");
    }

    /** Picks the family in the drawer, taps its row and opens the details screen it starts. */
    static SectionDetails details(int family, String designation) {
        MainActivity main = launch();
        pick(main, family);
        ListView list = list(main);
        int position = rowOf(list, designation);
        // The click goes through the list with the row view, position and adapter id; the shadow
        // records the started intent instead of launching it, so the details screen is built from
        // that intent by hand.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SectionDetails.class, started).setup().get();
    }

    @Test
    public void startsWithTheDrawerOpenAndTheWelcomeToast() {
        MainActivity main = launch();
        // The drawer must already be open right after launch, and the welcome toast is identified
        // by the id of its custom view rather than by its text.
        assertTrue(((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
        assertEquals(R.id.kly, ShadowToast.getLatestToast().getView().getId());
        Menu drawer = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        assertEquals(25, drawer.size());
        assertEquals("IPE", drawer.findItem(R.id.navigation_IPE).getTitle().toString());
        assertEquals("About", drawer.findItem(R.id.nav_about).getTitle().toString());
    }

    @Test
    public void aProfileEntryListsItsFamilyUnderItsTitle() throws Exception {
        MainActivity main = launch();
        pick(main, R.id.navigation_UPN);
        assertEquals("UPN", main.getSupportActionBar().getTitle().toString());
        // A query with no selection returns every row of upnsections, so the list must show the
        // whole table; picking an entry must also close the drawer.
        assertEquals(database().query("upnsections", null, null, null, null, null, null).getCount(), list(main).getCount());
        assertFalse(((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void aRowOpensItsDetailsWithTheComputedProperties() {
        SectionDetails ipe = details(R.id.navigation_IPE, "IPE 200");
        assertEquals("IPE 200", text(ipe, R.id.designation_titles));
        // A = (2 b tf + (h - 2 tf) tw + (4 - pi) r^2) / 100 = (1700 + 1024.8 + 123.61) / 100
        assertEquals("28.48", text(ipe, R.id.value_A));
    }

    @Test
    public void ipnDetailsComeFromTheIpnTable() {
        SectionDetails ipn = details(R.id.navigation_IPN, "IPN 120");
        // For IPN the label slot with id hi reads r2(mm), so that slot carries a different
        // quantity here than its id suggests.
        assertEquals("11.1", text(ipn, R.id.value_G));
        assertEquals("r2(mm)", text(ipn, R.id.hi));
        assertEquals("3.1", text(ipn, R.id.value_hi));
        assertEquals("14.2", text(ipn, R.id.value_A));
    }

    @Test
    public void channelDetailsShowTheRowsEminAndEmax() throws Exception {
        // Ordering by _id and taking the first row keeps the designation out of the test; emin and
        // emax are then compared as the exact strings stored in the table.
        android.database.Cursor row = database().query("usection", null, null, null, null, null, "_id");
        row.moveToFirst();
        String designation = row.getString(row.getColumnIndex("Designation"));
        SectionDetails uap = details(R.id.navigation_UAP, designation);
        assertEquals("emax(mm)", text(uap, R.id.pmax));
        assertEquals(row.getString(row.getColumnIndex("emax")), text(uap, R.id.value_Pmax));
        assertEquals(row.getString(row.getColumnIndex("emin")), text(uap, R.id.value_Pmin));
    }

    @Test
    public void pickingAnotherFamilyReplacesTheListAndClosesItsCursor() {
        MainActivity main = launch();
        pick(main, R.id.navigation_IPE);
        // The cursor is taken before the switch; after HE is picked only one fragment may remain
        // and the IPE cursor must already be closed.
        android.database.Cursor ipe = ((android.widget.CursorAdapter) list(main).getAdapter()).getCursor();
        pick(main, R.id.navigation_HE);
        assertEquals(1, main.getSupportFragmentManager().getFragments().size());
        assertTrue(ipe.isClosed());
    }

    @Test
    public void checkSendsTheShownRoundingUnderACommaLocale() throws Exception {
        CatalogueScreensTest.installColumnsApp();
        java.util.Locale locale = java.util.Locale.getDefault();
        // Germany formats decimals with a comma, so the shown value reads 28,48; the extra A must
        // still arrive as exactly 28.48 (delta 0). The finally restores the default so later tests
        // in the same JVM are unaffected.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            SectionDetails ipe = details(R.id.navigation_IPE, "IPE 200");
            ipe.findViewById(R.id.checkb).performClick();
            assertEquals(28.48, shadowOf(ipe).getNextStartedActivity().getDoubleExtra("A", 0), 0);
        } finally {
            java.util.Locale.setDefault(locale);
        }
    }

    @Test
    public void excelWritesTheSectionSheet() throws Exception {
        SectionDetails ipe = details(R.id.navigation_IPE, "IPE 200");
        tapMenu(ipe, R.id.excel);
        // The workbook is expected in an Excel folder under external storage, named after the
        // designation with an .xls suffix.
        File file = new File(Environment.getExternalStorageDirectory(), "Excel/IPE 200.xls");
        try (FileInputStream in = new FileInputStream(file)) {
            HSSFSheet sheet = new HSSFWorkbook(in).getSheetAt(0);
            assertEquals("b(mm)", sheet.getRow(0).getCell(0).getStringCellValue());
            assertEquals(100.0, sheet.getRow(0).getCell(1).getNumericCellValue(), 0);
            assertTrue(sheet.getRow(1).getCell(5).getStringCellValue().startsWith("PL 0,0 0,8.5 "));
        }
        assertEquals("Excel File Created IPE 200.xls", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void informationOpensThePopup() {
        SectionDetails ipe = details(R.id.navigation_IPE, "IPE 200");
        tapMenu(ipe, R.id.information);
        // The popup is found through the application shadow, which keeps the latest PopupWindow
        // shown by any screen.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void aboutOpensTheAboutScreen() {
        MainActivity main = launch();
        pick(main, R.id.nav_about);
        Intent started = shadowOf(main).getNextStartedActivity();
        Activity about = Robolectric.buildActivity(ActivityAbout.class, started).setup().get();
        android.view.ViewGroup content = (android.view.ViewGroup) about.findViewById(android.R.id.content);
        assertTrue(((TextView) content.getChildAt(0)).getText().toString().contains("catalogue of steel sections"));
        assertEquals(ActivityAbout.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void backClosesTheDrawerThenLeaves() {
        MainActivity main = launch();
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        main.onBackPressed();
        settle(main);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());
        pick(main, R.id.navigation_HE);
        main.onBackPressed();
        settle(main);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        main.onBackPressed();
        settle(main);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        settle(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void anglesShowTheSecondAxisOnlyForUnequalLegs() {
        // Both angles are reached through the L_equal entry, so that list holds unequal legs as
        // well; the second-axis labels and values are blank only for equal legs, and h and b print
        // as doubles with a trailing .0.
        SectionDetails equal = details(R.id.navigation_L_equal, "L 100x100x10");
        assertEquals("", text(equal, R.id.u3));
        assertEquals("", text(equal, R.id.value_alpha));
        SectionDetails unequal = details(R.id.navigation_L_equal, "L 100x50x8");
        assertEquals("u3(cm)", text(unequal, R.id.u3));
        assertEquals("Alpha", text(unequal, R.id.alpha));
        assertEquals("100.0", text(unequal, R.id.value_h));
        assertEquals("50.0", text(unequal, R.id.value_b));
    }

    @Test
    public void calculateGivesTheCatalogueValuesOfIpe200() {
        // The last three arguments are passed as strings and read back as numbers; the wider
        // tolerances on derived values allow for rounding in the catalogue figures.
        Calculate ipe200 = new Calculate(200, 100, 5.6, 8.5, 12, "24", "56", "58");
        assertEquals(24, ipe200.getMmaximumboltdiameter(), 0);
        assertEquals(56, ipe200.getmPmin(), 0);
        assertEquals(58, ipe200.getmPmax(), 0);
        assertEquals(22.4, ipe200.getMmassperlength(), 0.1);
        assertEquals(1943, ipe200.getMsecondmomentofareaY(), 5);
        assertEquals(194.3, ipe200.getMelasticsectionmodulusY(), 0.5);
        assertEquals(220.6, ipe200.getMplasticsectionmodulusY(), 0.5);
        assertEquals(8.26, ipe200.getMradiusofgyrationY(), 0.01);
        assertEquals(142.4, ipe200.getMsecondmomentofareaZ(), 0.5);
        assertEquals(14.0, ipe200.getMsheararea(), 0.1);
        assertEquals(12.99, ipe200.getMwarpingconstant(), 0.01);
        assertEquals(6.98, ipe200.getMtorsionconstant(), 0.1);
    }
}
