/*
 * Calls ReadWriteExcelFile's static methods directly. A flat bar sheet is saved, written and read
 * back row by row. A bend plate's drawing command is read from the static workbook that
 * saveExcelFile leaves behind.
 */
package engineering.subh.android.profiles;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** ReadWriteExcelFile called directly, for what no screen shows. */
@RunWith(RobolectricTestRunner.class)
public class ExcelFileTest {

    @Test
    public void readingASavedWorkbookGivesEachRowItsSlot() {
        Context context = RuntimeEnvironment.getApplication();
        // External storage is set to mounted before saving, writing and reading back the workbook.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ReadWriteExcelFile.saveExcelFile(context, "Flat", "FL 50x10.xls", 10, 50, 0, 0, 0, 0);
        ReadWriteExcelFile.save_Excel(context.getExternalFilesDir(null).getPath(), "FL 50x10.xls");
        String[][] rows = ReadWriteExcelFile.readExcelFile(context, "FL 50x10.xls");
        // Each row comes back as strings: the label, the value printed as a double, then the text
        // in the command column.
        assertArrayEquals(new String[] {"w(mm)", "50.0", "Copy These As a command To autocad"}, rows[0]);
        assertArrayEquals(new String[] {"t(mm)", "10.0", "REC 0,0 10.0,50.0"}, rows[1]);
    }

    @Test
    public void bendPlateCommandTracesTheOuterFaceSquare() {
        // b2 100, b1 80, t 5, ri 10: outer arc about (15, 15) from (0, 15) to (15, 0).
        ReadWriteExcelFile.saveExcelFile(RuntimeEnvironment.getApplication(), "Bend Plate", "BP.xls", 100, 80, 5, 0, 10, 0);
        // The command is the second line of cell F2 in the workbook saveExcelFile left in the
        // static wb; no file is read.
        String command = ReadWriteExcelFile.wb.getSheetAt(0).getRow(1).getCell(5).getStringCellValue();
        assertEquals("PL 5.0,15.0 5.0,80.0 0,80.0 0,15.0 ARC CE 15.0,15.0 0,15.0 15.0,0 L 100.0,0 100.0,5.0 15.0,5.0",
                command.split("\n")[1]);
    }
}
