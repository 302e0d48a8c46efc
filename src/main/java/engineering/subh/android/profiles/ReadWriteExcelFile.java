/*
 * Builds a one-sheet .xls workbook with Apache POI for a chosen section type and writes it under
 * an Excel folder on external storage. The sheet lists the section's dimensions in labelled cells,
 * plus a text of CAD drawing commands computed from those dimensions. saveExcelFile fills the
 * static wb field, and save_Excel later writes that same workbook to another path, so save_Excel
 * needs an earlier saveExcelFile call. readExcelFile works in the other direction, loading the
 * first sheet of an .xls file into a row-indexed string array. OpenFolder asks another app to show
 * a storage folder, and the two storage-state checks gate reading and log before writing.
 */
package engineering.subh.android.profiles;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

/**
 * Has only static members, so all callers share the single workbook kept in wb.
 */
public class ReadWriteExcelFile {
    /**
     * Each saveExcelFile call replaces this with a fresh workbook, and save_Excel reads it. It
     * stays null until the first saveExcelFile; save_Excel would then throw NullPointerException
     * inside its try, which is logged after the target file has already been opened.
     */
    public static Workbook wb;

    /**
     * Picks one layout by exact, case-sensitive match of type against the names tested below. A
     * null type throws NullPointerException at the first equals, and a type that matches none adds
     * no sheet before writing. Each branch uses its own subset of the dimensions, and some put b,
     * h and tw under other labels. Returns true only once wb.write has completed; a failing close
     * is ignored.
     */
    public static boolean saveExcelFile(Context context, String type,String fileName,double b,double h,double tw,double tf,double r1,double r2) {
        // Set only after a complete write, so any failure before that leaves false as the value
        // the finally block returns.
        boolean success = false;

        // Check for Storage Availability
        if (!isExternalStorageAvailable() || isExternalStorageReadOnly()) {
            // This only logs, and the method goes on to build and write anyway; a write that then
            // fails is caught below and yields false. A storage state is either MEDIA_MOUNTED or
            // MEDIA_MOUNTED_READ_ONLY, so this test is true whenever storage is not mounted
            // read-write.
            Log.w("FileUtils", "Storage not available or read only");
        }
        //New Workbook
        wb = new HSSFWorkbook();
        //create styles
        if(type.equals("I")) {

            // Labels get the blue fill, entered values yellow, and the command header and text
            // green. Each branch makes its styles anew because every call starts from a new
            // workbook, and a POI style belongs to the workbook that created it.
            CellStyle csBlue = wb.createCellStyle();
            CellStyle csYellow = wb.createCellStyle();
            CellStyle csAutocad = wb.createCellStyle();
            csBlue.setFillForegroundColor(IndexedColors.BLUE.getIndex());
            // Without a solid fill pattern, the foreground colour set above would not show as the
            // cell background.
            csBlue.setFillPattern(CellStyle.SOLID_FOREGROUND);
            csYellow.setFillForegroundColor(IndexedColors.YELLOW.getIndex());
            csYellow.setFillPattern(CellStyle.SOLID_FOREGROUND);
            csAutocad.setFillForegroundColor(IndexedColors.GREEN.getIndex());
            csAutocad.setFillPattern(CellStyle.SOLID_FOREGROUND);

            // Every branch gives its single sheet this same name; readExcelFile reads the sheet at
            // index 0, not by name.
            Sheet sheet1 = wb.createSheet("myOrder");

            Row row0 = sheet1.createRow(0);
            Row row1 = sheet1.createRow(1);
            Row row2 = sheet1.createRow(2);
            Row row3 = sheet1.createRow(3);
            Row row4 = sheet1.createRow(4);
            // Rows 5 and 6 are added with no cells, since this branch has no r2 pair.
            sheet1.createRow(5);
            sheet1.createRow(6);

            // row0
            Cell cell0 = row0.createCell(0);
            cell0.setCellValue("b(mm)");
            cell0.setCellStyle(csBlue);
            cell0 = row0.createCell(1);
            // The numeric cell keeps b as a double. In the command text below, each number is
            // instead turned into decimal text such as 100.0.
            cell0.setCellValue(b);
            cell0.setCellStyle(csYellow);
            // row1
            cell0 = row1.createCell(0);
            cell0.setCellValue("h(mm)");
            cell0.setCellStyle(csBlue);
            cell0 = row1.createCell(1);
            cell0.setCellValue(h);
            cell0.setCellStyle(csYellow);
            // row2

            cell0 = row2.createCell(0);
            cell0.setCellValue("tw(mm)");
            cell0.setCellStyle(csBlue);
            cell0 = row2.createCell(1);
            cell0.setCellValue(tw);
            cell0.setCellStyle(csYellow);
            // row3
            cell0 = row3.createCell(0);
            cell0.setCellValue("tf(mm)");
            cell0.setCellStyle(csBlue);
            cell0 = row3.createCell(1);
            cell0.setCellValue(tf);
            cell0.setCellStyle(csYellow);
            // row4
            cell0 = row4.createCell(0);
            cell0.setCellValue("r1(mm)");
            cell0.setCellStyle(csBlue);
            cell0 = row4.createCell(1);
            cell0.setCellValue(r1);
            cell0.setCellStyle(csYellow);

            // Column 5 of row 0 heads the command, and the command itself sits just below it in
            // column 5 of row 1, beside the h pair in columns 0 and 1.
            cell0 = row0.createCell(5);
            cell0.setCellValue("Copy These As a command To autocad");

            cell0.setCellStyle(csAutocad);

            cell0 = row1.createCell(5);

            // One closed polyline, traced clockwise: from (0,0) up the bottom flange's left end,
            // along its inner face, round a fillet into the web's left face, up to the top flange,
            // across the top and back down the right side to (0,0). ARC CE takes centre, start and
            // end points, so each fillet has radius r1. With b=100, h=200, tw=6, tf=8, r1=12, the
            // left fillets are centred at (35,20) and (35,180), the web faces lie at x=47 and
            // x=53, and the right fillets are centred at (65,180) and (65,20).
            cell0.setCellValue("PL 0,0 0,"+tf+" "+String.valueOf((b/2)-(tw/2)-r1)+","+tf+" ARC CE "+String.valueOf((b/2)-(tw/2)-r1)+","+String.valueOf(tf+r1)+" "+String.valueOf((b/2)-(tw/2)-r1)+","+tf+" "+String.valueOf((b/2)-(tw/2))+","+String.valueOf(tf+r1)+" L "+String.valueOf((b/2)-(tw/2))+","+String.valueOf(h-tf-r1)+" ARC CE "+String.valueOf((b/2)-(tw/2)-r1)+","+String.valueOf(h-tf-r1)+" "+String.valueOf((b/2)-(tw/2))+","+String.valueOf(h-tf-r1)+" "+String.valueOf((b/2)-(tw/2)-r1)+","+String.valueOf(h-tf)+" L 0,"+String.valueOf(h-tf)+" 0,"+h+" "+b+","+h+" "+b+","+String.valueOf(h-tf)+" "+String.valueOf((b/2)+(tw/2)+r1)+","+String.valueOf(h-tf)+" ARC CE "+String.valueOf((b/2)+(tw/2)+r1)+","+String.valueOf(h-tf-r1)+" "+String.valueOf((b/2)+(tw/2)+r1)+","+String.valueOf(h-tf)+" "+String.valueOf((b/2)+(tw/2))+","+String.valueOf(h-tf-r1)+" L "+String.valueOf((b/2)+(tw/2))+","+String.valueOf(tf+r1)+" ARC CE "+String.valueOf((b/2)+(tw/2)+r1)+","+String.valueOf(tf+r1)+" "+String.valueOf((b/2)+(tw/2))+","+String.valueOf(tf+r1)+" "+String.valueOf((b/2)+(tw/2)+r1)+","+String.valueOf(tf)+" L "+b+","+tf+" "+b+",0 0,0");
            cell0.setCellStyle(csAutocad);


        }
        else if(type.equals("U")){

            CellStyle csLightOrange = wb.createCellStyle();
            csLightOrange.setFillForegroundColor(IndexedColors.LIGHT_ORANGE.getIndex());
            csLightOrange.setFillPattern(CellStyle.SOLID_FOREGROUND);
            CellStyle csYellow = wb.createCellStyle();
            csYellow.setFillForegroundColor(IndexedColors.YELLOW.getIndex());
            csYellow.setFillPattern(CellStyle.SOLID_FOREGROUND);

            CellStyle csAutocad = wb.createCellStyle();
            csAutocad.setFillForegroundColor(IndexedColors.GREEN.getIndex());
            csAutocad.setFillPattern(CellStyle.SOLID_FOREGROUND);

            Sheet sheet1 = wb.createSheet("myOrder");

            Row row0 = sheet1.createRow(0);
            Row row1 = sheet1.createRow(1);
            Row row2 = sheet1.createRow(2);
            Row row3 = sheet1.createRow(3);
            Row row4 = sheet1.createRow(4);
            sheet1.createRow(5);
            sheet1.createRow(6);

            // row0
            Cell cell0 = row0.createCell(0);
            cell0.setCellValue("b(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row0.createCell(1);
            cell0.setCellValue(b);
            cell0.setCellStyle(csYellow);
            // row1
            cell0 = row1.createCell(0);
            cell0.setCellValue("h(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row1.createCell(1);
            cell0.setCellValue(h);
            cell0.setCellStyle(csYellow);
            // row2

            cell0 = row2.createCell(0);
            cell0.setCellValue("tw(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row2.createCell(1);
            cell0.setCellValue(tw);
            cell0.setCellStyle(csYellow);
            // row3
            cell0 = row3.createCell(0);
            cell0.setCellValue("tf(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row3.createCell(1);
            cell0.setCellValue(tf);
            cell0.setCellStyle(csYellow);
            // row4
            cell0 = row4.createCell(0);
            cell0.setCellValue("r1(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row4.createCell(1);
            cell0.setCellValue(r1);
            cell0.setCellStyle(csYellow);

            cell0 = row0.createCell(6);
            cell0.setCellValue("Copy These As a command To autocad");
            cell0.setCellStyle(csLightOrange);

            cell0 = row1.createCell(6);

            // Closed polyline for a channel with its web on the left. It runs from (b,0) to the
            // origin, up to (0,h), across to (b,h), down to the top flange's inner face at h-tf,
            // left to the fillet, down the web's inner face at x=tw, and back out along the bottom
            // flange. With b=50, h=100, tw=5, tf=8, r1=6, the fillets are centred at (11,86) and
            // (11,14), and the web face runs from (5,86) to (5,14).
            cell0.setCellValue("PL "+b+",0 0,0 0,"+h+" "+b+","+h+" "+b+","+String.valueOf(h-tf)+" "+String.valueOf(tw+r1)+","+String.valueOf(h-tf)+" ARC CE "+String.valueOf(tw+r1)+","+String.valueOf(h-tf-r1)+" "+String.valueOf(tw+r1)+","+String.valueOf(h-tf)+" "+tw+","+String.valueOf(h-tf-r1)+" L "+tw+","+ String.valueOf(tf+r1)+" ARC CE "+String.valueOf(tw+r1)+","+String.valueOf(tf+r1)+" "+tw+","+String.valueOf(tf+r1)+" "+String.valueOf(tw+r1)+","+tf+" L "+b+","+tf+" "+b+",0 0,0");
            cell0.setCellStyle(csAutocad);
        }
       else if(type.equals("IPN")){
            CellStyle csLightOrange = wb.createCellStyle();
            csLightOrange.setFillForegroundColor(IndexedColors.LIGHT_ORANGE.getIndex());
            csLightOrange.setFillPattern(CellStyle.SOLID_FOREGROUND);
            CellStyle csYellow = wb.createCellStyle();
            csYellow.setFillForegroundColor(IndexedColors.YELLOW.getIndex());
            csYellow.setFillPattern(CellStyle.SOLID_FOREGROUND);

            CellStyle csAutocad = wb.createCellStyle();
            csAutocad.setFillForegroundColor(IndexedColors.GREEN.getIndex());
            csAutocad.setFillPattern(CellStyle.SOLID_FOREGROUND);

            Sheet sheet1 = wb.createSheet("myOrder");

           // Six label rows here, because this section also takes r2 in row 5; row 6 is created
           // with no cells.
           Row row0 = sheet1.createRow(0);
           Row row1 = sheet1.createRow(1);
           Row row2 = sheet1.createRow(2);
           Row row3 = sheet1.createRow(3);
           Row row4 = sheet1.createRow(4);
           Row row5 = sheet1.createRow(5);
           sheet1.createRow(6);

            // row0
            Cell cell0 = row0.createCell(0);
            cell0.setCellValue("b(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row0.createCell(1);
            cell0.setCellValue(b);
            cell0.setCellStyle(csYellow);
            // row1
            cell0 = row1.createCell(0);
            cell0.setCellValue("h(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row1.createCell(1);
            cell0.setCellValue(h);
            cell0.setCellStyle(csYellow);
            // row2

            cell0 = row2.createCell(0);
            cell0.setCellValue("tw(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row2.createCell(1);
            cell0.setCellValue(tw);
            cell0.setCellStyle(csYellow);
            // row3
            cell0 = row3.createCell(0);
            cell0.setCellValue("tf(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row3.createCell(1);
            cell0.setCellValue(tf);
            cell0.setCellStyle(csYellow);
            // row4
            cell0 = row4.createCell(0);
            cell0.setCellValue("r1(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row4.createCell(1);
            cell0.setCellValue(r1);
            cell0.setCellStyle(csYellow);

            // row5
            cell0 = row5.createCell(0);
            cell0.setCellValue("r2(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row5.createCell(1);
            cell0.setCellValue(r2);
            cell0.setCellStyle(csYellow);

            cell0 = row0.createCell(5);
            cell0.setCellValue("Copy These As a command To autocad");
            cell0.setCellStyle(csAutocad);

            cell0 = row1.createCell(5);

            cell0.setCellValue("L 0,0 "+b+",0\n" +
                    "\n" +
                    "L 0,"+h+" "+b+","+h+"\n" +
                    "\n" +
                    "L "+String.valueOf((b/2)-(tw/2))+","+(tf+r1)+" "+String.valueOf((b/2)-(tw/2))+","+(h-tf-r1)+"\n" +
                    "\n" +
                    "L "+String.valueOf((b/2)+(tw/2))+","+(tf+r1)+" "+String.valueOf((b/2)+(tw/2))+","+(h-tf-r1)+"\n" +
                    "\n" +
                    "L "+r2+","+r2+" "+String.valueOf((b/2)-(tw/2)-r1)+","+tf+"\n" +
                    "\n" +
                    "L "+String.valueOf((b/2)+(tw/2)+r1)+","+tf+" "+String.valueOf(b-r2)+","+r2+"\n" +
                    "\n" +
                    "L "+r2+","+String.valueOf(h-r2)+" "+String.valueOf((b/2)-(tw/2)-r1)+","+String.valueOf(h-tf)+"\n" +
                    "\n" +
                    "L "+String.valueOf((b/2)+(tw/2)+r1)+","+String.valueOf(h-tf)+" "+String.valueOf(b-r2)+","+String.valueOf(h-r2)+"\n" +
                    "\n" +
                    "ARC CE "+String.valueOf((b/2)-(tw/2)-r1)+","+String.valueOf(tf+r1)+" "+String.valueOf((b/2)-(tw/2)-r1)+","+tf+" "+String.valueOf((b/2)-(tw/2))+","+String.valueOf(tf+r1)+"\n" +
                    "\n" +
                    "ARC CE "+String.valueOf((b/2)-(tw/2)-r1)+","+String.valueOf(h-tf-r1)+" "+String.valueOf((b/2)-(tw/2))+","+String.valueOf(h-tf-r1)+" "+String.valueOf((b/2)-(tw/2)-r1)+","+String.valueOf(h-tf)+"\n" +
                    "\n" +
                    "ARC CE "+String.valueOf((b/2)+(tw/2)+r1)+","+String.valueOf(tf+r1)+" "+String.valueOf((b/2)+(tw/2))+","+String.valueOf(tf+r1)+" "+String.valueOf((b/2)+(tw/2)+r1)+","+tf+"\n" +
                    "\n" +
                    "ARC CE "+String.valueOf((b/2)+(tw/2)+r1)+","+String.valueOf(h-tf-r1)+" "+String.valueOf((b/2)+(tw/2)+r1)+","+String.valueOf(h-tf)+" "+String.valueOf((b/2)+(tw/2))+","+String.valueOf(h-tf-r1)+"\n" +
                    "\n" +
                    "ARC CE "+String.valueOf(r2)+",0 "+String.valueOf(r2)+","+String.valueOf(r2)+" 0,0\n" +
                    "\n" +
                    "ARC CE "+String.valueOf(r2)+","+h+" 0,"+String.valueOf(h)+" "+r2+","+String.valueOf(h-r2)+"\n" +
                    "\n" +
                    "ARC CE "+String.valueOf(b-r2)+",0 "+String.valueOf(b)+",0 "+String.valueOf(b-r2)+","+r2+"\n" +
                    "\n" +
                    "ARC CE "+String.valueOf(b-r2)+","+h+" "+String.valueOf(b-r2)+","+String.valueOf(h-r2)+" "+b+","+h+"\n" +
                    "\n");

            cell0.setCellStyle(csAutocad);
        }
      else  if(type.equals("UPN")){
            CellStyle csLightOrange = wb.createCellStyle();
            csLightOrange.setFillForegroundColor(IndexedColors.LIGHT_ORANGE.getIndex());
            csLightOrange.setFillPattern(CellStyle.SOLID_FOREGROUND);
            CellStyle csYellow = wb.createCellStyle();
            csYellow.setFillForegroundColor(IndexedColors.YELLOW.getIndex());
            csYellow.setFillPattern(CellStyle.SOLID_FOREGROUND);

            CellStyle csAutocad = wb.createCellStyle();
            csAutocad.setFillForegroundColor(IndexedColors.GREEN.getIndex());
            csAutocad.setFillPattern(CellStyle.SOLID_FOREGROUND);

            Sheet sheet1 = wb.createSheet("myOrder");

            Row row0 = sheet1.createRow(0);
            Row row1 = sheet1.createRow(1);
            Row row2 = sheet1.createRow(2);
            Row row3 = sheet1.createRow(3);
            Row row4 = sheet1.createRow(4);
            Row row5 = sheet1.createRow(5);

            // row0
            Cell cell0 = row0.createCell(0);
            cell0.setCellValue("b(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row0.createCell(1);
            cell0.setCellValue(b);
            cell0.setCellStyle(csYellow);
            // row1
            cell0 = row1.createCell(0);
            cell0.setCellValue("h(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row1.createCell(1);
            cell0.setCellValue(h);
            cell0.setCellStyle(csYellow);
            // row2

            cell0 = row2.createCell(0);
            cell0.setCellValue("tw(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row2.createCell(1);
            cell0.setCellValue(tw);
            cell0.setCellStyle(csYellow);
            // row3
            cell0 = row3.createCell(0);
            cell0.setCellValue("tf(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row3.createCell(1);
            cell0.setCellValue(tf);
            cell0.setCellStyle(csYellow);
            // row4
            cell0 = row4.createCell(0);
            cell0.setCellValue("r1(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row4.createCell(1);
            cell0.setCellValue(r1);
            cell0.setCellStyle(csYellow);

            // row5
            cell0 = row5.createCell(0);
            cell0.setCellValue("r2(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row5.createCell(1);
            cell0.setCellValue(r2);
            cell0.setCellStyle(csYellow);

            // As in the U branch, the header and command go in column 6, with the header in light
            // orange.
            cell0 = row0.createCell(6);
            cell0.setCellValue("Copy These As a command To autocad");
            cell0.setCellStyle(csLightOrange);
            cell0 = row1.createCell(6);


            // Separate L and ARC CE commands as in the IPN branch, but with the web at the left.
            // The back edge is the line x=0, and the web's inner face is x=tw from tf+r1 to
            // h-tf-r1. The flange inner faces slope from the fillet end at (tw+r1, tf) to (b-r2,
            // r2), and the toe corners are arcs of radius r2 centred at (b-r2, 0) and (b-r2, h).
            // With b=65, h=140, r2=5, those centres are (60,0) and (60,140).
            cell0.setCellValue("L 0,0 "+b+",0\n" +
                    "\n" +
                    "L 0,"+h+" "+b+","+h+"\n" +
                    "\n" +
                    "L 0,0 0,"+h+"\n" +
                    "\n" +
                    "L "+tw+","+(tf+r1)+" "+tw+","+(h-tf-r1)+"\n" +
                    "\n" +
                    "L "+String.valueOf(tw+r1)+","+String.valueOf(h-tf)+" "+String.valueOf(b-r2)+","+String.valueOf(h-r2)+"\n" +
                    "\n" +
                    "L "+String.valueOf(tw+r1)+","+tf+" "+String.valueOf(b-r2)+","+r2+"\n" +
                    "\n" +
                    "ARC CE "+String.valueOf(tw+r1)+","+String.valueOf(tf+r1)+" "+String.valueOf(tw)+","+String.valueOf(tf+r1)+" "+String.valueOf(tw+r1)+","+String.valueOf(tf)+"\n" +
                    "\n" +
                    "ARC CE "+String.valueOf(tw+r1)+","+String.valueOf(h-tf-r1)+" "+String.valueOf(tw+r1)+","+String.valueOf(h-tf)+" "+String.valueOf(tw)+","+String.valueOf(h-tf-r1)+"\n" +
                    "\n" +
                    "ARC CE "+String.valueOf(b-r2)+","+String.valueOf(h)+" "+String.valueOf(b-r2)+","+String.valueOf(h-r2)+" "+String.valueOf(b)+","+String.valueOf(h)+"\n" +
                    "\n" +
                    "ARC CE "+String.valueOf(b-r2)+",0 "+String.valueOf(b)+",0 "+String.valueOf(b-r2)+","+String.valueOf(r2)+"\n" +
                    "\n"
            );



            cell0.setCellStyle(csAutocad);
        }

     else   if(type.equals("L")){

            CellStyle csLightOrange = wb.createCellStyle();
            csLightOrange.setFillForegroundColor(IndexedColors.LIGHT_ORANGE.getIndex());
            csLightOrange.setFillPattern(CellStyle.SOLID_FOREGROUND);
            CellStyle csYellow = wb.createCellStyle();
            csYellow.setFillForegroundColor(IndexedColors.YELLOW.getIndex());
            csYellow.setFillPattern(CellStyle.SOLID_FOREGROUND);

            CellStyle csAutocad = wb.createCellStyle();
            csAutocad.setFillForegroundColor(IndexedColors.GREEN.getIndex());
            csAutocad.setFillPattern(CellStyle.SOLID_FOREGROUND);

            Sheet sheet1 = wb.createSheet("myOrder");

            Row row0 = sheet1.createRow(0);
            Row row1 = sheet1.createRow(1);
            Row row2 = sheet1.createRow(2);
            Row row3 = sheet1.createRow(3);
            Row row4 = sheet1.createRow(4);
            Row row5 = sheet1.createRow(5);

            // row0
            Cell cell0 = row0.createCell(0);
            cell0.setCellValue("b(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row0.createCell(1);
            cell0.setCellValue(b);
            cell0.setCellStyle(csYellow);
            // row1
            cell0 = row1.createCell(0);
            cell0.setCellValue("h(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row1.createCell(1);
            cell0.setCellValue(h);
            cell0.setCellStyle(csYellow);
            // row2

            cell0 = row2.createCell(0);
            cell0.setCellValue("tw(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row2.createCell(1);
            cell0.setCellValue(tw);
            cell0.setCellStyle(csYellow);
            // row3
            cell0 = row3.createCell(0);
            cell0.setCellValue("tf(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row3.createCell(1);
            cell0.setCellValue(tf);
            cell0.setCellStyle(csYellow);
            // row4
            cell0 = row4.createCell(0);
            cell0.setCellValue("r1(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row4.createCell(1);
            cell0.setCellValue(r1);
            cell0.setCellStyle(csYellow);

            // row5
            cell0 = row5.createCell(0);
            cell0.setCellValue("r2(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row5.createCell(1);
            cell0.setCellValue(r2);
            cell0.setCellStyle(csYellow);

            cell0 = row0.createCell(5);
            cell0.setCellValue("Copy These As a command To autocad");
            cell0.setCellStyle(csLightOrange);
            cell0 = row1.createCell(5);


            // First an arc for the inner corner, centred at (tw+r1, tw+r1) with radius r1. Then
            // one polyline goes up the vertical leg's inner face at x=tw, round its toe, down the
            // back x=0, along the bottom to x=b, up and round the other toe, and back along the
            // horizontal leg's inner face at y=tw. Both toe arcs have radius r2, centred at
            // (tw-r2, h-r2) and (b-r2, tw-r2). With tw=8, r1=10, r2=4, the corner arc is centred
            // at (18,18) and the vertical toe arc at (4, h-4).
            cell0.setCellValue(" ARC CE "+String.valueOf(tw+r1)+","+String.valueOf(tw+r1)+" "+String.valueOf(tw)+","+String.valueOf(tw+r1)+" "+String.valueOf(tw+r1)+","+String.valueOf(tw)+"\n" +
                    "PL "+tw+","+String.valueOf(tw+r1)+" "+tw+","+String.valueOf(h-r2)+" ARC CE "+String.valueOf(tw-r2)+","+String.valueOf(h-r2)+" "+String.valueOf(tw)+","+String.valueOf(h-r2)+" "+String.valueOf(tw-r2)+","+String.valueOf(h)+" L 0,"+String.valueOf(h)+" 0,0 "+b+",0 "+b+","+String.valueOf(tw-r2)+" ARC CE "+String.valueOf(b-r2)+","+String.valueOf(tw-r2)+" "+b+","+String.valueOf(tw-r2)+" "+String.valueOf(b-r2)+","+tw+" L "+String.valueOf(tw+r1)+","+tw);

            cell0.setCellStyle(csAutocad);
        }

     else   if(type.equals("Bend C")){

            CellStyle csLightOrange = wb.createCellStyle();
            csLightOrange.setFillForegroundColor(IndexedColors.LIGHT_ORANGE.getIndex());
            csLightOrange.setFillPattern(CellStyle.SOLID_FOREGROUND);
            CellStyle csYellow = wb.createCellStyle();
            csYellow.setFillForegroundColor(IndexedColors.YELLOW.getIndex());
            csYellow.setFillPattern(CellStyle.SOLID_FOREGROUND);

            CellStyle csAutocad = wb.createCellStyle();
            csAutocad.setFillForegroundColor(IndexedColors.GREEN.getIndex());
            csAutocad.setFillPattern(CellStyle.SOLID_FOREGROUND);

            Sheet sheet1 = wb.createSheet("myOrder");

            Row row0 = sheet1.createRow(0);
            Row row1 = sheet1.createRow(1);
            Row row2 = sheet1.createRow(2);
            Row row3 = sheet1.createRow(3);

            // row0
            Cell cell0 = row0.createCell(0);
            // The labels name two widths and a thickness, but the values still come from the
            // shared parameters: b is b2, h is b1, tw is t and r1 is ri.
            cell0.setCellValue("b2(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row0.createCell(1);
            cell0.setCellValue(b);
            cell0.setCellStyle(csYellow);
            // row1
            cell0 = row1.createCell(0);
            cell0.setCellValue("b1(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row1.createCell(1);
            cell0.setCellValue(h);
            cell0.setCellStyle(csYellow);
            // row2
            cell0 = row2.createCell(0);
            cell0.setCellValue("t(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row2.createCell(1);
            cell0.setCellValue(tw);
            cell0.setCellStyle(csYellow);
            // row3
            cell0 = row3.createCell(0);
            cell0.setCellValue("ri(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row3.createCell(1);
            cell0.setCellValue(r1);
            cell0.setCellStyle(csYellow);

            cell0 = row0.createCell(5);
            cell0.setCellValue("Copy These As a command To autocad");
            cell0.setCellStyle(csLightOrange);
            // Calling createRow(1) again gives a new row 1 in place of the one filled above, so
            // the b1 label and value are not in the saved sheet. Row 1 instead holds b, h, tw and
            // r1 in columns 0 to 3, all light orange, next to the command in column 5.
            row1 = sheet1.createRow(1);

            cell0 = row1.createCell(0);
            cell0.setCellValue(b);
            cell0.setCellStyle(csLightOrange);
            cell0 = row1.createCell(1);
            cell0.setCellValue(h);
            cell0.setCellStyle(csLightOrange);

            cell0 = row1.createCell(2);
            cell0.setCellValue(tw);

            cell0.setCellStyle(csLightOrange);
            cell0 = row1.createCell(3);
            cell0.setCellValue(r1);
            cell0.setCellStyle(csLightOrange);


            cell0 = row1.createCell(5);


            // Two polylines around inner bend centres at (tw+r1, h-tw-r1) and (tw+r1, tw+r1). The
            // first traces the inner side: out along the top leg to x=b, back along its inner
            // face, round the upper bend of radius r1, down the web face x=tw, round the lower
            // bend, and along the bottom leg back to (tw+r1, 0). The second closes the outer side
            // with arcs of radius tw+r1 and the back line x=0. With tw=3, r1=3, h=50, the centres
            // are (6,44) and (6,6).
            cell0.setCellValue("PL "+String.valueOf(tw+r1)+","+h+" "+b+","+h+" "+b+","+String.valueOf(h-tw)+" "+String.valueOf(tw+r1)+","+String.valueOf(h-tw)+" ARC CE "+String.valueOf(tw+r1)+","+String.valueOf(h-tw-r1)+" "+String.valueOf(tw+r1)+","+String.valueOf(h-tw)+" "+tw+","+String.valueOf(h-tw-r1)+" L "+tw+","+String.valueOf(tw+r1)+" ARC CE "+String.valueOf(tw+r1)+","+String.valueOf(tw+r1)+" "+String.valueOf(tw)+","+String.valueOf(tw+r1)+" "+String.valueOf(tw+r1)+","+String.valueOf(tw)+" L "+b+","+tw+" "+b+",0 "+String.valueOf(tw+r1)+",0 \n" +
                    "PL "+String.valueOf(tw+r1)+","+h+" ARC CE "+String.valueOf(tw+r1)+","+String.valueOf(h-tw-r1)+" "+String.valueOf(tw+r1)+","+h+" 0,"+String.valueOf(h-tw-r1)+" L 0,"+String.valueOf(tw+r1)+" ARC CE "+String.valueOf(tw+r1)+","+String.valueOf(tw+r1)+" 0,"+String.valueOf(tw+r1)+" "+String.valueOf(tw+r1)+",0");



            cell0.setCellStyle(csAutocad);

        }


      else  if(type.equals("Rectangular")){

            CellStyle csLightOrange = wb.createCellStyle();
            csLightOrange.setFillForegroundColor(IndexedColors.LIGHT_ORANGE.getIndex());
            csLightOrange.setFillPattern(CellStyle.SOLID_FOREGROUND);
            CellStyle csYellow = wb.createCellStyle();
            csYellow.setFillForegroundColor(IndexedColors.YELLOW.getIndex());
            csYellow.setFillPattern(CellStyle.SOLID_FOREGROUND);

            CellStyle csAutocad = wb.createCellStyle();
            csAutocad.setFillForegroundColor(IndexedColors.GREEN.getIndex());
            csAutocad.setFillPattern(CellStyle.SOLID_FOREGROUND);

            Sheet sheet1 = wb.createSheet("myOrder");

            Row row0 = sheet1.createRow(0);
            Row row1 = sheet1.createRow(1);
            Row row2 = sheet1.createRow(2);
            Row row3 = sheet1.createRow(3);

            // row0
            Cell cell0 = row0.createCell(0);
            // The labels bf, d, t and ri stand for the values b, h, tw and r1.
            cell0.setCellValue("bf(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row0.createCell(1);
            cell0.setCellValue(b);
            cell0.setCellStyle(csYellow);
            // row1
            cell0 = row1.createCell(0);
            cell0.setCellValue("d(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row1.createCell(1);
            cell0.setCellValue(h);
            cell0.setCellStyle(csYellow);
            // row2
            cell0 = row2.createCell(0);
            cell0.setCellValue("t(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row2.createCell(1);
            cell0.setCellValue(tw);
            cell0.setCellStyle(csYellow);
            // row3
            cell0 = row3.createCell(0);
            cell0.setCellValue("ri(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row3.createCell(1);
            cell0.setCellValue(r1);
            cell0.setCellStyle(csYellow);

            cell0 = row0.createCell(5);
            cell0.setCellValue("Copy These As a command To autocad");
            cell0.setCellStyle(csLightOrange);
            // A second createRow(1) again replaces the labelled d row, which then holds b, h and
            // tw in columns 0 to 2 beside the command in column 5.
            row1 = sheet1.createRow(1);

            cell0 = row1.createCell(0);
            cell0.setCellValue(b);
            cell0.setCellStyle(csLightOrange);
            cell0 = row1.createCell(1);
            cell0.setCellValue(h);
            cell0.setCellStyle(csLightOrange);

            cell0 = row1.createCell(2);
            cell0.setCellValue(tw);

            cell0.setCellStyle(csLightOrange);


            cell0 = row1.createCell(5);


            // Four commands draw a hollow rectangle whose corner radii come from tw alone. The
            // first polyline is the inner outline, with corner arcs of radius tw centred 2·tw in
            // from each side. Then come a line for the left outer edge, a polyline for the other
            // outer sides with arcs of radius tw centred tw in from each corner, and a final arc
            // for the bottom-left outer corner. With b=100, h=60, tw=5, the inner centres are
            // (10,10), (90,10), (90,50) and (10,50); the outer ones are (5,5), (95,5), (95,55) and
            // (5,55).
            cell0.setCellValue("PL "+tw+","+String.valueOf(h-(2*tw))+" "+tw+","+String.valueOf(2*tw)+" ARC CE "+String.valueOf(2*tw)+","+String.valueOf(2*tw)+" "+tw+","+String.valueOf(2*tw)+" "+String.valueOf(2*tw)+","+tw+" L "+String.valueOf(b-(2*tw))+","+tw+" ARC CE "+String.valueOf(b-(2*tw))+","+String.valueOf(2*tw)+" "+String.valueOf(b-(2*tw))+","+tw+" "+String.valueOf(b-tw)+","+String.valueOf(2*tw)+" L "+String.valueOf(b-tw)+","+String.valueOf(h-(2*tw))+" ARC CE "+String.valueOf(b-(2*tw))+","+String.valueOf(h-(2*tw))+" "+String.valueOf(b-tw)+","+String.valueOf(h-(2*tw))+" "+String.valueOf(b-(2*tw))+","+String.valueOf(h-tw)+" L "+String.valueOf(2*tw)+","+String.valueOf(h-tw)+" ARC CE "+String.valueOf(2*tw)+","+String.valueOf(h-(2*tw))+" "+String.valueOf(2*tw)+","+String.valueOf(h-tw)+" "+String.valueOf(tw)+","+String.valueOf(h-(2*tw))+"\n" +
                    " L 0,"+String.valueOf(h-tw)+" 0,"+String.valueOf(tw)+"\n" +
                    " PL "+String.valueOf(tw)+",0 "+String.valueOf(b-tw)+",0 ARC CE "+String.valueOf(b-tw)+","+String.valueOf(tw)+" "+String.valueOf(b-tw)+",0 "+String.valueOf(b)+","+String.valueOf(tw)+" L "+String.valueOf(b)+","+String.valueOf(h-tw)+" ARC CE "+String.valueOf(b-tw)+","+String.valueOf(h-tw)+" "+String.valueOf(b)+","+String.valueOf(h-tw)+" "+String.valueOf(b-tw)+","+String.valueOf(h)+" L "+String.valueOf(tw)+","+String.valueOf(h)+" ARC CE "+String.valueOf(tw)+","+String.valueOf(h-tw)+" "+String.valueOf(tw)+","+String.valueOf(h)+" 0,"+String.valueOf(h-tw)+"\n" +
                    " ARC CE "+String.valueOf(tw)+","+String.valueOf(tw)+" 0,"+String.valueOf(tw)+" "+String.valueOf(tw)+",0");



            cell0.setCellStyle(csAutocad);

        }

       else if(type.equals("Bend Plate")){

            CellStyle csLightOrange = wb.createCellStyle();
            csLightOrange.setFillForegroundColor(IndexedColors.LIGHT_ORANGE.getIndex());
            csLightOrange.setFillPattern(CellStyle.SOLID_FOREGROUND);
            CellStyle csYellow = wb.createCellStyle();
            csYellow.setFillForegroundColor(IndexedColors.YELLOW.getIndex());
            csYellow.setFillPattern(CellStyle.SOLID_FOREGROUND);

            CellStyle csAutocad = wb.createCellStyle();
            csAutocad.setFillForegroundColor(IndexedColors.GREEN.getIndex());
            csAutocad.setFillPattern(CellStyle.SOLID_FOREGROUND);

            Sheet sheet1 = wb.createSheet("myOrder");

            Row row0 = sheet1.createRow(0);
            Row row1 = sheet1.createRow(1);
            Row row2 = sheet1.createRow(2);
            Row row3 = sheet1.createRow(3);

            // row0
            Cell cell0 = row0.createCell(0);
            // The labels match the Bend C branch: b is b2, h is b1, tw is t and r1 is ri.
            cell0.setCellValue("b2(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row0.createCell(1);
            cell0.setCellValue(b);
            cell0.setCellStyle(csYellow);
            // row1
            cell0 = row1.createCell(0);
            cell0.setCellValue("b1(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row1.createCell(1);
            cell0.setCellValue(h);
            cell0.setCellStyle(csYellow);
            // row2
            cell0 = row2.createCell(0);
            cell0.setCellValue("t(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row2.createCell(1);
            cell0.setCellValue(tw);
            cell0.setCellStyle(csYellow);
            // row3
            cell0 = row3.createCell(0);
            cell0.setCellValue("ri(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row3.createCell(1);
            cell0.setCellValue(r1);
            cell0.setCellStyle(csYellow);

            cell0 = row0.createCell(5);
            cell0.setCellValue("Copy These As a command To autocad");
            cell0.setCellStyle(csLightOrange);
            // This replacement row lists h first, then b, tw and r1, which is the reverse order of
            // the first two values in the Bend C branch.
            row1 = sheet1.createRow(1);

            cell0 = row1.createCell(0);
            cell0.setCellValue(h);
            cell0.setCellStyle(csLightOrange);
            cell0 = row1.createCell(1);
            cell0.setCellValue(b);
            cell0.setCellStyle(csLightOrange);

            cell0 = row1.createCell(2);
            cell0.setCellValue(tw);

            cell0.setCellStyle(csLightOrange);
            cell0 = row1.createCell(3);
            cell0.setCellValue(r1);
            cell0.setCellStyle(csLightOrange);


            cell0 = row1.createCell(5);


            // The inner bend is an arc of radius r1 centred at (tw + r1, tw + r1). With tw = 5 and
            // r1 = 10, the centre is (15, 15) and the inner arc runs from (5, 15) to (15, 5). The
            // polyline's outer arc, radius tw + r1 about the same centre, runs from (0, 15) to
            // (15, 0); both legs end square, at y = h and x = b.
            cell0.setCellValue("ARC CE "+String.valueOf(tw+r1)+","+String.valueOf(tw+r1)+" "+String.valueOf(tw)+","+String.valueOf(tw+r1)+" "+String.valueOf(tw+r1)+","+String.valueOf(tw)+"\n" +
                    "PL "+tw+","+String.valueOf(tw+r1)+" "+tw+","+h+" 0,"+h+" 0,"+String.valueOf(tw+r1)+" ARC CE "+String.valueOf(tw+r1)+","+String.valueOf(tw+r1)+" 0,"+String.valueOf(tw+r1)+" "+String.valueOf(tw+r1)+",0 L "+b+",0 "+b+","+tw+" "+String.valueOf(tw+r1)+","+tw);



            cell0.setCellStyle(csAutocad);

        }

      else  if(type.equals("Flat")){

            CellStyle csLightOrange = wb.createCellStyle();
            csLightOrange.setFillForegroundColor(IndexedColors.LIGHT_ORANGE.getIndex());
            csLightOrange.setFillPattern(CellStyle.SOLID_FOREGROUND);
            CellStyle csYellow = wb.createCellStyle();
            csYellow.setFillForegroundColor(IndexedColors.YELLOW.getIndex());
            csYellow.setFillPattern(CellStyle.SOLID_FOREGROUND);

            CellStyle csAutocad = wb.createCellStyle();
            csAutocad.setFillForegroundColor(IndexedColors.GREEN.getIndex());
            csAutocad.setFillPattern(CellStyle.SOLID_FOREGROUND);

            Sheet sheet1 = wb.createSheet("myOrder");

            Row row0 = sheet1.createRow(0);
            Row row1 = sheet1.createRow(1);

            // row0
            Cell cell0 = row0.createCell(0);
            // Flat swaps roles: the cell labelled w holds h, and the one labelled t holds b. This
            // matches the rectangle below, which is b wide along x and h high along y.
            cell0.setCellValue("w(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row0.createCell(1);
            cell0.setCellValue(h);
            cell0.setCellStyle(csYellow);
            // row1
            cell0 = row1.createCell(0);
            cell0.setCellValue("t(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row1.createCell(1);
            cell0.setCellValue(b);
            cell0.setCellStyle(csYellow);

            cell0 = row0.createCell(5);
            cell0.setCellValue("Copy These As a command To autocad");
            cell0.setCellStyle(csLightOrange);
            cell0 = row1.createCell(5);


            // One rectangle from the origin to the opposite corner; with b=10 and h=100, the text
            // is REC 0,0 10.0,100.0.
            cell0.setCellValue("REC 0,0 "+b+","+h);



            cell0.setCellStyle(csAutocad);

        }

   else     if(type.equals("Circular")){

            CellStyle csLightOrange = wb.createCellStyle();
            csLightOrange.setFillForegroundColor(IndexedColors.LIGHT_ORANGE.getIndex());
            csLightOrange.setFillPattern(CellStyle.SOLID_FOREGROUND);
            CellStyle csYellow = wb.createCellStyle();
            csYellow.setFillForegroundColor(IndexedColors.YELLOW.getIndex());
            csYellow.setFillPattern(CellStyle.SOLID_FOREGROUND);

            CellStyle csAutocad = wb.createCellStyle();
            csAutocad.setFillForegroundColor(IndexedColors.GREEN.getIndex());
            csAutocad.setFillPattern(CellStyle.SOLID_FOREGROUND);

            Sheet sheet1 = wb.createSheet("myOrder");

            Row row0 = sheet1.createRow(0);
            Row row1 = sheet1.createRow(1);
            Row row2 = sheet1.createRow(2);

            // row0
            Cell cell0 = row0.createCell(0);
            // Row 1 gets no label; d0 and t fill rows 0 and 2, so row 1 holds only the command in
            // column 5.
            cell0.setCellValue("d0(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row0.createCell(1);
            cell0.setCellValue(b);
            cell0.setCellStyle(csYellow);
            // row2
            cell0 = row2.createCell(0);
            cell0.setCellValue("t(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row2.createCell(1);
            cell0.setCellValue(tw);
            cell0.setCellStyle(csYellow);

            cell0 = row0.createCell(5);
            cell0.setCellValue("Copy These As a command To autocad");
            cell0.setCellStyle(csLightOrange);
            cell0 = row1.createCell(5);


            // Two concentric circles at the origin, each given by centre and radius. The outer
            // radius is b/2 and the inner one (b-2·tw)/2; division binds tighter than string
            // concatenation, so the number is computed first. With b=60 and tw=4, the radii are
            // 30.0 and 26.0.
            cell0.setCellValue("C 0,0 "+(b/2)+"\n" +
                    "C 0,0 "+(b-(2*tw))/2+"\n");



            cell0.setCellStyle(csAutocad);

        }

    else        if(type.equals("HotrolledRectangle")){

            CellStyle csLightOrange = wb.createCellStyle();
            csLightOrange.setFillForegroundColor(IndexedColors.LIGHT_ORANGE.getIndex());
            csLightOrange.setFillPattern(CellStyle.SOLID_FOREGROUND);
            CellStyle csYellow = wb.createCellStyle();
            csYellow.setFillForegroundColor(IndexedColors.YELLOW.getIndex());
            csYellow.setFillPattern(CellStyle.SOLID_FOREGROUND);

            CellStyle csAutocad = wb.createCellStyle();
            csAutocad.setFillForegroundColor(IndexedColors.GREEN.getIndex());
            csAutocad.setFillPattern(CellStyle.SOLID_FOREGROUND);

            Sheet sheet1 = wb.createSheet("myOrder");

            Row row0 = sheet1.createRow(0);
            Row row1 = sheet1.createRow(1);
            Row row2 = sheet1.createRow(2);
            Row row3 = sheet1.createRow(3);

            // row0
            Cell cell0 = row0.createCell(0);
            // The labels B, H and t stand for b, h and tw.
            cell0.setCellValue("B(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row0.createCell(1);
            cell0.setCellValue(b);
            cell0.setCellStyle(csYellow);
            // row1
            cell0 = row1.createCell(0);
            cell0.setCellValue("H(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row1.createCell(1);
            cell0.setCellValue(h);
            cell0.setCellStyle(csYellow);
            // row2
            cell0 = row2.createCell(0);
            cell0.setCellValue("t(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row2.createCell(1);
            cell0.setCellValue(tw);
            cell0.setCellStyle(csYellow);
            // row3
            cell0 = row3.createCell(0);
            cell0.setCellValue("ri(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row3.createCell(1);
            cell0.setCellValue(r1);
            cell0.setCellStyle(csYellow);
            // row3 again: ro replaces ri
            cell0 = row3.createCell(0);
            cell0.setCellValue("ro(mm)");
            cell0.setCellStyle(csLightOrange);
            cell0 = row3.createCell(1);
            cell0.setCellValue(r2);
            cell0.setCellStyle(csYellow);

            cell0 = row0.createCell(5);
            cell0.setCellValue("Copy These As a command To autocad");
            cell0.setCellStyle(csLightOrange);
            cell0 = row1.createCell(5);


            // Same four-command layout as the Rectangular branch, but the radii come from the
            // inputs. The inner corner arcs have radius r1 about centres tw+r1 in from each side,
            // and the outer corners have radius r2 about centres r2 in. With b=100, h=50, tw=5,
            // r1=5, r2=10, both sets of centres are (10,10), (90,10), (90,40) and (10,40), so
            // inner and outer arcs are concentric.
            cell0.setCellValue("PL "+tw+","+String.valueOf(h-tw-r1)+" "+tw+","+String.valueOf((tw+r1))+" ARC CE "+String.valueOf((tw+r1))+","+String.valueOf((tw+r1))+" "+tw+","+String.valueOf((tw+r1))+" "+String.valueOf((tw+r1))+","+tw+" L "+String.valueOf(b-tw-r1)+","+tw+" ARC CE "+String.valueOf(b-tw-r1)+","+String.valueOf((tw+r1))+" "+String.valueOf(b-tw-r1)+","+tw+" "+String.valueOf(b-tw)+","+String.valueOf((tw+r1))+" L "+String.valueOf(b-tw)+","+String.valueOf(h-tw-r1)+" ARC CE "+String.valueOf(b-tw-r1)+","+String.valueOf(h-tw-r1)+" "+String.valueOf(b-tw)+","+String.valueOf(h-tw-r1)+" "+String.valueOf(b-tw-r1)+","+String.valueOf(h-tw)+" L "+String.valueOf(tw+r1)+","+String.valueOf(h-tw)+" ARC CE "+String.valueOf(tw+r1)+","+String.valueOf(h-tw-r1)+" "+String.valueOf(tw+r1)+","+String.valueOf(h-tw)+" "+String.valueOf(tw)+","+String.valueOf(h-tw-r1)+"\n" +
                    " L 0,"+String.valueOf(h-r2)+" 0,"+String.valueOf(r2)+"\n" +
                    " PL "+String.valueOf(r2)+",0 "+String.valueOf(b-r2)+",0 ARC CE "+String.valueOf(b-r2)+","+String.valueOf(r2)+" "+String.valueOf(b-r2)+",0 "+String.valueOf(b)+","+String.valueOf(r2)+" L "+String.valueOf(b)+","+String.valueOf(h-r2)+" ARC CE "+String.valueOf(b-r2)+","+String.valueOf(h-r2)+" "+String.valueOf(b)+","+String.valueOf(h-r2)+" "+String.valueOf(b-r2)+","+String.valueOf(h)+" L "+String.valueOf(r2)+","+String.valueOf(h)+" ARC CE "+String.valueOf(r2)+","+String.valueOf(h-r2)+" "+String.valueOf(r2)+","+String.valueOf(h)+" 0,"+String.valueOf(h-r2)+"\n" +
                    " ARC CE "+String.valueOf(r2)+","+String.valueOf(r2)+" 0,"+String.valueOf(r2)+" "+String.valueOf(r2)+",0");



            cell0.setCellStyle(csAutocad);

        }


        // Creating Output File
        String folder_main = "Excel";
        // The output goes to an Excel folder at the root of external storage. readExcelFile
        // instead opens files from the app's own external files directory.
        File f = new File(Environment.getExternalStorageDirectory(), folder_main);
        // mkdirs also creates missing parent folders. Its result is not checked; a folder that
        // cannot be made surfaces as an exception from the FileOutputStream below, which gives
        // false.
        if (!f.exists()) {
            f.mkdirs();
        }
        // fileName is used as given, so any extension must already be part of it, and an existing
        // file with that name is overwritten.
        File file = new File(f, fileName);

        FileOutputStream os = null;
        try {
            os = new FileOutputStream(file);
            // Serialises the whole workbook in the binary .xls format of HSSFWorkbook.
            wb.write(os);

            Log.w("FileUtils", "Writing file" + file);
            success = true;
        } catch (IOException e) {
            // IOException covers open and write failures; the general catch logs anything else,
            // such as a runtime exception from POI, so neither escapes the method.
            Log.w("FileUtils", "Error writing " + file, e);
        } catch (Exception e) {
            Log.w("FileUtils", "Failed to save file", e);
        } finally {
            try {
                // The stream is closed whether or not writing worked. An exception from close is
                // ignored and leaves success unchanged.
                if (null != os)
                    os.close();
            } catch (Exception ex) {
            }
            // Returning here also swallows any Error thrown while writing
            return success;
        }
    }

    /**
     * Writes the workbook last built by saveExcelFile to path/name without rebuilding it, so it
     * can be repeated for several targets. Errors are only logged, no success flag is returned,
     * and storage state is not checked.
     */
    public static void save_Excel(String path, String name) {
        File f = new File(path, name);

        FileOutputStream os = null;
        try {
            // Opening the stream creates or truncates the file before anything is written, so a
            // write that fails afterwards can leave an empty or partial file.
            os = new FileOutputStream(f);
            wb.write(os);
            Log.w("FileUtils", "Writing file" + f);
        } catch (IOException e) {
            Log.w("FileUtils", "Error writing " + f, e);
        } catch (Exception e) {
            Log.w("FileUtils", "Failed to save file", e);
        } finally {
            try {
                if (null != os)
                    os.close();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Asks the system to show a folder in any app that accepts the resource/folder type; context
     * is used both to find such an activity and to start it.
     */
    public static void OpenFolder(Context context){
        // The path joins the external storage directory with a fixed subpath under Android/data,
        // rather than coming from getExternalFilesDir.
        Uri selectedUri = Uri.parse( Environment.getExternalStorageDirectory() + "/Android/data/com.example.profiles_app.myapplication5_2_2017/files/");
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setDataAndType(selectedUri, "resource/folder");

        // resolveActivityInfo returns null when no installed activity handles this data and type.
        // Checking first avoids the ActivityNotFoundException that startActivity would throw, and
        // shows a toast instead.
        if (i.resolveActivityInfo(context.getPackageManager(), 0) != null) {
            context.startActivity(i);
        } else {
            Toast.makeText(context, "No app found to Complete this action", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Reads every stored cell of the first sheet of filename, row by row, as strings. The file
     * comes from this app's external files directory, not the Excel folder saveExcelFile writes
     * to. Returns a 26-slot array in which slot r holds the cells of sheet row r; slots of absent
     * rows stay null, and all stay null if storage is unavailable or read-only.
     */
    public static String[][] readExcelFile(Context context, String filename) {
        // Fixed size. A sheet row with index 26 or more makes the assignment below throw
        // ArrayIndexOutOfBoundsException, which the catch turns into an early stop that keeps the
        // rows read so far.
        String[][] array = new String[26][];
        // Holds the cells of the row being read.
        List<String> row = new ArrayList<String>();
        // Same storage test as in saveExcelFile, but here it stops at once and returns the
        // all-null array.
        if (!isExternalStorageAvailable() || isExternalStorageReadOnly()) {
            Log.w("FileUtils", "Storage not available or read only");
            return array;
        }
        try {

            // Creating Input Stream
            File file = new File(context.getExternalFilesDir(null), filename);
            // A missing file throws FileNotFoundException here; it is caught below and every slot
            // stays null.
            FileInputStream myInput = new FileInputStream(file);

            // Create a POIFSFileSystem object
            POIFSFileSystem myFileSystem = new POIFSFileSystem(myInput);

            // Create a workbook using the File System
            HSSFWorkbook myWorkBook = new HSSFWorkbook(myFileSystem);
            // Get the first sheet from workbook
            HSSFSheet mySheet = myWorkBook.getSheetAt(0);

            /** We now need something to iterate through the cells.**/
            Iterator<Row> rowIter = mySheet.rowIterator();

            while (rowIter.hasNext()) {
                // rowIterator yields only rows stored in the file, so empty sheet rows are skipped
                // and their slots stay null.
                HSSFRow myRow = (HSSFRow) rowIter.next();
                // One list is reused for every row. Clearing it here and copying it with toArray
                // below keeps each slot's array independent of later rows.
                row.clear();
                // cellIterator yields only cells stored in the file, so blank gaps are skipped and
                // later values move up in the row's slot.
                Iterator<Cell> cellIter = myRow.cellIterator();
                while (cellIter.hasNext()) {
                    HSSFCell myCell = (HSSFCell) cellIter.next();
                    // toString renders every cell type as text, so numbers come back as strings
                    // that the caller has to parse.
                    row.add(myCell.toString());
                    Log.w("FileUtils", "Cell Value: " + myCell.toString());
                    // A toast is queued for every cell read, so a large sheet produces a long run
                    // of them.
                    Toast.makeText(context, "cell Value: " + myCell.toString(), Toast.LENGTH_SHORT).show();

                }
                // Slot r of the array holds the cells of sheet row r.
                array[myRow.getRowNum()] = row.toArray(new String[row.size()]);
            }
        } catch (Exception e) {

            // Any exception, such as a missing file or one not in .xls format, ends the reading;
            // rows read up to that point stay in the array.
            e.printStackTrace();

        }

        //  returning Array
        return array;
    }

    /* Checks if external storage is mounted read-only */
    public static boolean isExternalStorageReadOnly() {
        // Any state other than MEDIA_MOUNTED_READ_ONLY, including unmounted or removed, counts as
        // not read-only; callers pair this with isExternalStorageAvailable to tell those cases
        // apart.
        String extStorageState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState)) {
            return true;
        }
        return false;
    }

    //Checks if external storage is mounted for read and write
    public static boolean isExternalStorageAvailable() {
        // Only MEDIA_MOUNTED, meaning readable and writable, counts here; a read-only mount
        // returns false.
        String extStorageState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(extStorageState)) {
            return true;
        }
        return false;
    }
}
