/*
 * Shows the section properties of one bend plate, chosen from a spinner, by reading a single row
 * of the bendplatetable table and writing its column texts into the layout's text views. onCreate
 * loads the row whose _id is 1. Each spinner selection reloads the row whose _id is the selected
 * index plus one, going through get_cursor, variables_names and textValues in that order. The open
 * cursor and the column strings are shared fields, so the views only change after variables_names
 * has refreshed them from the current row. The image opens a drawing activity, and the menu either
 * shows an information popup or writes a spreadsheet built from b1, b2, t and ri.
 */
package engineering.subh.android.profiles;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

/**
 * Activity whose fields carry one table row at a time from the cursor to the screen; every String
 * field below is overwritten each time a row is loaded.
 */
public class Bend_plate_class extends AppCompatActivity {
    private Spinner spinner;
    /**
     * One-based row _id to load. It starts at 1 so that onCreate shows the first table row before
     * any selection, and the spinner listener later sets it to the selected index plus one.
     */
    private int position = 1;
    /**
     * Spinner entries. Index i of this array stands for the row with _id i+1, so the array's order
     * must follow the table's _id order.
     */
    private String [] bend_plate_names;
    private TextView textView_b1,textView_b2,textView_t,textView_g,textView_ri,textView_af,textView_y1,textView_y4,textView_x2,textView_x3,textView_x5,textView_Ix,
            textView_zx1,textView_zx4,textView_sx,textView_rx,textView_Iy,textView_sy,textView_zy2,textView_zy3,textView_zy5,textView_ry,textView_pb,textView_bl,
            textView_pt,textView_br,textView_iu,textView_ip,textView_znb,textView_zpl,textView_znt,textView_zpr,textView_sn,textView_sp,textView_rn,textView_rp,
            textView_inp,textView_r0,textView_b1_r0,textView_b2_r0,textView_fy,textView_ae,textView_ae_af,textView_iex1,textView_iex4,textView_zex1,textView_zex4,textView_iey23,textView_zey23,
            textView_iey5, textView_zey5, textView_ru, textView_ient, textView_iepr,
            textView_zent, textView_zepr, textView_ienb, textView_iepl, textView_zenb, textView_zepl, textView_j, textView_x0,
            textView_r01,
            textView_by;
    /**
     * Cursor on the current row. get_cursor closes it before replacing it, and onDestroy closes
     * the last one.
     */
    private Cursor cursor;
    /**
     * Raw column text of the current row, kept as strings and shown unchanged. b1, b2, t and ri
     * are also parsed to double when drawing or exporting. mDesignation is set only from the
     * spinner's selected label, never from the des column.
     */
    private String id,des, b1,b2,g,t,ri,af,y1,y4,x2,x3,x5,ix,zx1,zx4,sx,rx,iy,sy,zy2,zy3,zy5,ry,pb,ln,pt,iu,ip,znb,zpl,znt,zpr,sn,sp,rn,rp,inb,r0,b1_r0,
            b2_r0,fy,ae,ae_af,iex1,iex4,zex1,zex4,iey23,zey23,iey5, zey5, mDesignation,
            ient, iepr , zent, zepr, ienb, iepl, zenb, zepl, j, x0, r01, by;
    /**
     * Screen size in pixels, read once in onCreate and used only to size the information popup.
     */
    private DisplayMetrics displayMetrics;
    private int height;
    private int width;


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bend_plate_class);
        setTitle("Bend Plate");



        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        height = displayMetrics.heightPixels;
        width = displayMetrics.widthPixels;

        //resources
        bend_plate_names = getResources().getStringArray(R.array.bend_plate_names);





        //spinner set up
        spinner_set();

        //cursor
        cursor = get_cursor(position);
        // A fresh query cursor sits before its first row, so this move is needed before any column
        // read. If no row has _id 1 it returns false, and the reads in variables_names then fail.
        cursor.moveToFirst();

        //take variables from cursor
        variables_names();

        //text view setter
        textValuesnames();
        //text view values
        textValues();

        // Tapping the section image opens Draw2D with the current designation, the type code 15 as
        // given, and the numeric b1, b2 and t of the loaded row.
        ImageView imageView = (ImageView) findViewById(R.id.designation_image_plate);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent plate_section = new Intent(Bend_plate_class.this,Draw2D.class);
                // mDesignation holds whatever the spinner listener last set; until that listener
                // has run it is null.
                plate_section.putExtra("designation", mDesignation);
                plate_section.putExtra("type", 15);
                // Double.valueOf throws if the column text is null or not a number, so the current
                // row must hold numeric b1, b2 and t for the tap to succeed.
                plate_section.putExtra("B1value", Double.valueOf(b1));
                plate_section.putExtra("B2value", Double.valueOf(b2));
                plate_section.putExtra("Tvalue", Double.valueOf(t));
                startActivity(plate_section);
                //calling the activity

            }
        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated before its items are looked up; findItem would return null for an
        // id the menu resource lacks.
        getMenuInflater().inflate(R.menu.details_menu,menu);

        menu.findItem(R.id.information).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                displayPopupWindow();
                return  true;
            }
        });

        menu.findItem(R.id.excel).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Arguments go in the order b2, then b1, then t, a 0.0, ri and another 0.0. The
                // file is named after the current designation, so a designation X gives X.xls.
                ReadWriteExcelFile.saveExcelFile(Bend_plate_class.this, "Bend Plate", mDesignation+".xls", Double.valueOf(b2),Double.valueOf(b1), Double.valueOf(t), 0.0,
                        Double.valueOf(ri), 0.0);

                Toast.makeText(Bend_plate_class.this, "Excel File Created " + mDesignation+".xls", Toast.LENGTH_LONG).show();
                return true;
            }
        });


        return super.onCreateOptionsMenu(menu);

    }

    /**
     * Shows the popup layout as a window covering a fixed fraction of the screen, using the width
     * and height read in onCreate.
     */
    public void displayPopupWindow() {

        // The popup is anchored to the layout with id main, which is also made the activity's
        // content view here.
        LinearLayout mLinearLayout = (LinearLayout) findViewById(R.id.main);
        setContentView(mLinearLayout);
        LayoutInflater layoutInflater
                = (LayoutInflater) getApplicationContext()
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        //creating view

        View popupView = layoutInflater.inflate(R.layout.popup, null);
        // Size is a fraction of the screen in pixels, truncated by the int casts. For example, a
        // 1080 x 1920 screen gives 972 x 1344. The final true makes the window focusable, so it
        // receives key and touch input while shown.
        final PopupWindow mPopupWindow = new PopupWindow(
                popupView,
                (int) (width * 0.9),
                (int) (height * 0.7),
                true);


        mPopupWindow.setOutsideTouchable(true);
        // setElevation exists only from API 21, so older devices skip it and show the popup
        // without a shadow.
        if(Build.VERSION.SDK_INT>=21){
            mPopupWindow.setElevation(5.0f);
        }

        // A non-null background drawable is what lets a PopupWindow close on outside touches on
        // older platform versions.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());


        // Centered on the anchor with no offset.
        mPopupWindow.showAtLocation(mLinearLayout, Gravity.CENTER,0,0);

        mPopupWindow.setOutsideTouchable(true);



    }




    /**
     * Reads every needed column of the current row by name. getColumnIndex returns -1 for a name
     * the table lacks, and getString then throws, so the table must contain all of these columns
     * and the cursor must already be on a row.
     */
    private void variables_names() {

        id = cursor.getString(cursor.getColumnIndex("_id"));
        des = cursor.getString(cursor.getColumnIndex("designation"));
        b1 = cursor.getString(cursor.getColumnIndex("b1"));
        b2 = cursor.getString(cursor.getColumnIndex("b2"));
        t = cursor.getString(cursor.getColumnIndex("t"));
        pt = cursor.getString(cursor.getColumnIndex("pt"));
        ae = cursor.getString(cursor.getColumnIndex("ae"));
        ae_af= cursor.getString(cursor.getColumnIndex("ae_af"));
        af = cursor.getString(cursor.getColumnIndex("af"));

        b2_r0= cursor.getString(cursor.getColumnIndex("b2_r0"));
        fy = cursor.getString(cursor.getColumnIndex("fy"));
        g = cursor.getString(cursor.getColumnIndex("g"));
        ienb = cursor.getString(cursor.getColumnIndex("ienb"));
        iex1= cursor.getString(cursor.getColumnIndex("iex1"));
        iey23 = cursor.getString(cursor.getColumnIndex("iey23"));
        j= cursor.getString(cursor.getColumnIndex("j"));
        ri= cursor.getString(cursor.getColumnIndex("ri"));
        ip= cursor.getString(cursor.getColumnIndex("ip"));

        r0= cursor.getString(cursor.getColumnIndex("r0"));

        y1= cursor.getString(cursor.getColumnIndex("y1"));
        y4= cursor.getString(cursor.getColumnIndex("y4"));
        x2= cursor.getString(cursor.getColumnIndex("x2"));
        x3= cursor.getString(cursor.getColumnIndex("x3"));
        x5= cursor.getString(cursor.getColumnIndex("x5"));
        zx1= cursor.getString(cursor.getColumnIndex("zx1"));
        zx4= cursor.getString(cursor.getColumnIndex("zx4"));
        ix= cursor.getString(cursor.getColumnIndex("ix"));
        iy= cursor.getString(cursor.getColumnIndex("iy"));
        sx= cursor.getString(cursor.getColumnIndex("sx"));
        rx= cursor.getString(cursor.getColumnIndex("rx"));
        sy= cursor.getString(cursor.getColumnIndex("sy"));
        zy2= cursor.getString(cursor.getColumnIndex("zy2"));
        zy3= cursor.getString(cursor.getColumnIndex("zy3"));
        zy5= cursor.getString(cursor.getColumnIndex("zy5"));
        ry= cursor.getString(cursor.getColumnIndex("ry"));
        pb= cursor.getString(cursor.getColumnIndex("pb"));
        ln = cursor.getString(cursor.getColumnIndex("ln"));
        iu= cursor.getString(cursor.getColumnIndex("iu"));
        znb= cursor.getString(cursor.getColumnIndex("znb"));
        znt= cursor.getString(cursor.getColumnIndex("znt"));
        zpl= cursor.getString(cursor.getColumnIndex("zpl"));
        iex4= cursor.getString(cursor.getColumnIndex("iex4"));
        zpr= cursor.getString(cursor.getColumnIndex("zpr"));
        sn= cursor.getString(cursor.getColumnIndex("sn"));
        sp= cursor.getString(cursor.getColumnIndex("sp"));
        rn= cursor.getString(cursor.getColumnIndex("rn"));
        rp= cursor.getString(cursor.getColumnIndex("rp"));
        // inb takes the column named inp; textValues shows it in textView_inp.
        inb= cursor.getString(cursor.getColumnIndex("inp"));
        b1_r0= cursor.getString(cursor.getColumnIndex("b1_r0"));
        zex1 = cursor.getString(cursor.getColumnIndex("zex1"));
        zex4 = cursor.getString(cursor.getColumnIndex("zex4"));
        zey23 = cursor.getString(cursor.getColumnIndex("zey23"));
        iey5 = cursor.getString(cursor.getColumnIndex("iey5"));
        zey5 = cursor.getString(cursor.getColumnIndex("zey5"));
        x0  = cursor.getString(cursor.getColumnIndex("x0"));
        r01 = cursor.getString(cursor.getColumnIndex("r01"));
        ient = cursor.getString(cursor.getColumnIndex("ient"));
        zenb  = cursor.getString(cursor.getColumnIndex("zenb"));
        zepl  = cursor.getString(cursor.getColumnIndex("zepl"));
        zent = cursor.getString(cursor.getColumnIndex("zent"));
        iepr = cursor.getString(cursor.getColumnIndex("iepr"));
        by = cursor.getString(cursor.getColumnIndex("by"));
        iepl = cursor.getString(cursor.getColumnIndex("iepl"));
        zepr = cursor.getString(cursor.getColumnIndex("zepr"));



    }
    @Override
    public void onBackPressed() {
        // super finishes this activity first, and MainActivity is then started as a new activity
        // rather than resumed from the stack.
        super.onBackPressed();
        Intent main = new Intent(getApplicationContext() , MainActivity.class);
        startActivity(main);
    }

    /**
     * Binds each field to its view in activity_bend_plate_class. This must run once before
     * textValues, since the TextView fields are null until set here.
     */
    private void textValuesnames() {

        textView_b1 = (TextView) findViewById(R.id.b1_bend_value);
        textView_b2 = (TextView) findViewById(R.id.b2_bend_value);
        textView_g = (TextView) findViewById(R.id.g_bend_value);
        textView_t  = (TextView) findViewById(R.id.t_bend_value);
        textView_ri  = (TextView) findViewById(R.id.ri_bend_value);
        textView_af  = (TextView) findViewById(R.id.af_bend_value);
        textView_y1  = (TextView) findViewById(R.id.y1_bend_value);
        textView_y4  = (TextView) findViewById(R.id.y4_bend_value);
        textView_x2  = (TextView) findViewById(R.id.x2_bend_value);
        textView_x3  = (TextView) findViewById(R.id.x3_bend_value);
        textView_x5  = (TextView) findViewById(R.id.x5_bend_value);
        textView_Ix  = (TextView) findViewById(R.id.Ix_bend_value);
        textView_zx1  = (TextView) findViewById(R.id.zx1_bend_value);
        textView_zx4  = (TextView) findViewById(R.id.zx4_bend_value);
        textView_sx  = (TextView) findViewById(R.id.sx_bend_value);
        textView_rx  = (TextView) findViewById(R.id.rx_bend_value);
        textView_sy  = (TextView) findViewById(R.id.sy_bend_value);
        textView_Iy  = (TextView) findViewById(R.id.Iy_bend_value);
        textView_zy2  = (TextView) findViewById(R.id.zy2_bend_value);
        textView_zy3  = (TextView) findViewById(R.id.zy3_bend_value);
        textView_zy5  = (TextView) findViewById(R.id.zy5_bend_value);
        textView_ry  = (TextView) findViewById(R.id.ry_bend_value);
        textView_pb = (TextView) findViewById(R.id.pB_bend_value);
        textView_bl = (TextView) findViewById(R.id.BL_bend_value);
        textView_pt = (TextView) findViewById(R.id.PT_bend_value);
        textView_br = (TextView) findViewById(R.id.BR_bend_value);
        textView_iu = (TextView) findViewById(R.id.IU_bend_value);
        textView_ip = (TextView) findViewById(R.id.IP_bend_value);
        textView_znb = (TextView) findViewById(R.id.ZnB_bend_value);
        textView_zpl = (TextView) findViewById(R.id.ZP1_bend_value);
        textView_znt = (TextView) findViewById(R.id.ZnT_bend_value);
        textView_zpr = (TextView) findViewById(R.id.ZPR_bend_value);
        textView_sn = (TextView) findViewById(R.id.sn_bend_value);
        textView_sp = (TextView) findViewById(R.id.sp_bend_value);
        textView_rn = (TextView) findViewById(R.id.rn_bend_value);
        textView_rp = (TextView) findViewById(R.id.rp_bend_value);
        textView_inp = (TextView) findViewById(R.id.InP_bend_value);
        textView_r0 = (TextView) findViewById(R.id.r0_bend_value);
        textView_b1_r0 = (TextView) findViewById(R.id.b1_r0_bend_value);
        textView_b2_r0 = (TextView) findViewById(R.id.b2_r0_bend_value);
        textView_fy = (TextView) findViewById(R.id.fy_bend_value);

        textView_ae = (TextView) findViewById(R.id.Ae_bend_value);
        textView_ae_af = (TextView) findViewById(R.id.Ae_Af_bend_value);
        textView_iex1= (TextView) findViewById(R.id.Iex1_bend_value);
        textView_iex4 = (TextView) findViewById(R.id.Iex4_bend_value);
        textView_zex1 = (TextView) findViewById(R.id.zex1_bend_value);
        textView_zex4 = (TextView) findViewById(R.id.zex4_bend_value);
        textView_iey23 = (TextView) findViewById(R.id.Iey2_3_bend_value);
        textView_zey23 = (TextView) findViewById(R.id.Zey2_3_bend_value);


        textView_iey5 = (TextView) findViewById(R.id.Iey5_bend_value);
        textView_zey5 = (TextView) findViewById(R.id.Zey5_bend_value);
        textView_ient = (TextView) findViewById(R.id.Ient_bend_value);
        textView_iepr = (TextView) findViewById(R.id.IePR_bend_value);
        textView_zent = (TextView) findViewById(R.id.Zent_bend_value);
        textView_zepr = (TextView) findViewById(R.id.ZepR_bend_value);
        textView_ienb = (TextView) findViewById(R.id.IenB_bend_value);
        textView_iepl = (TextView) findViewById(R.id.Iep1_bend_value);
        textView_zenb = (TextView) findViewById(R.id.ZenB_bend_value);
        textView_zepl = (TextView) findViewById(R.id.Zep1_bend_value);

        textView_j = (TextView) findViewById(R.id.j_bend_value);
        textView_x0 = (TextView) findViewById(R.id.x0_bend_value);
        textView_r01 = (TextView) findViewById(R.id.r01_bend_value);

        textView_by = (TextView) findViewById(R.id.By_bend_value);
    }

    /**
     * Copies the current row's strings into the bound views. A null column value gives an empty
     * TextView rather than an error.
     */
    private void textValues() {


        textView_b1.setText(b1);
        textView_b2.setText(b2);
        textView_g.setText(g);
        textView_t.setText(t);
        textView_g.setText(g);
        textView_ri.setText(ri);
        textView_af.setText(af);
        textView_y1.setText(y1);
        textView_y4.setText(y4);
        textView_x2.setText(x2);
        textView_x3.setText(x3);
        textView_x5.setText(x5);
        textView_Ix.setText(ix);
        textView_zx1.setText(zx1);
        textView_zx4.setText(zx4);
        textView_sx.setText(sx);
        textView_rx.setText(rx);
        textView_Iy.setText(iy);
        textView_sy.setText(sy);
        textView_zy2.setText(zy2);
        textView_zy3.setText(zy3);
        textView_zy5.setText(zy5);
        textView_ry.setText(ry);
        textView_pb.setText(pb);
        // The ln column is displayed in the view with id BL_bend_value.
        textView_bl.setText(ln);
        textView_pt.setText(pt);
        textView_iu.setText(iu);
        textView_ip.setText(ip);
        textView_zpl.setText(zpl);
        textView_znt.setText(znt);
        textView_zpr.setText(zpr);
        textView_sn.setText(sn);
        textView_sp.setText(sp);
        textView_rn.setText(rn);
        textView_rp.setText(rp);
        textView_inp.setText(inb);
        textView_r0.setText(r0);
        textView_b1_r0.setText(b1_r0);
        textView_b2_r0.setText(b2_r0);
        textView_fy.setText(fy);


        textView_ae.setText(ae);
        textView_ae_af.setText(ae_af);
        textView_iex1.setText(iex1);
        textView_iex4.setText(iex4);
        textView_zex1.setText(zex1);
        textView_zex4.setText(zex4);
        textView_iey23.setText(iey23);
        textView_zey23.setText(zey23);

        textView_ient.setText(ient);
        textView_zent.setText(zent);
        textView_zepr.setText(zepr);
        textView_ienb.setText(ienb);
        textView_iepl.setText(iepl);
        textView_zenb.setText(zenb);
        textView_zepl.setText(zepl);

        textView_j.setText(j);
        textView_x0.setText(x0);
        textView_r01.setText(r01);
        textView_by.setText(by);

        textView_znb.setText(znb);
        textView_zey5.setText(zey5);
        textView_iey5.setText(iey5);
        textView_iepr.setText(iepr);
        textView_rn.setText(rn);





    }

    /**
     * Opens the bundled database through a new helper on each call and queries one row by _id.
     */
    private Cursor get_cursor(int position) {
        // The cursor this call replaces is closed, and its helper with it.
        if (cursor != null) {
            cursor.close();
        }
        DatabaseHelper myDbHelper = new DatabaseHelper(getApplicationContext());

        try {
            // An IOException while creating the database is turned into an Error, which ends the
            // activity instead of returning a cursor.
            myDbHelper.createDataBase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }

        try {
            myDbHelper.openDataBase();
        } catch (SQLiteException sqle) {
            // An open failure is passed on unchanged to the caller.
            throw sqle;
        }


        // The position is bound to the ? placeholder as text; for example, position 3 gives "_id =
        // 3". The null column list selects all columns, and the nulls after args leave out
        // grouping, having and ordering.
        String[] args = {String.valueOf(position)};
        return  myDbHelper.query(
                "bendplatetable",
                null,
                "_id = ? ",
                args,
                null,
                null,
                null
        );


    }

    /**
     * Fills the spinner from bend_plate_names and reloads the activity's data whenever the
     * selection changes.
     */
    public void spinner_set() {

        spinner = (Spinner) findViewById(R.id.spinner_plate);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, bend_plate_names);

        // The closed spinner uses simple_spinner_item, while its open list uses the dropdown item
        // layout.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinner.setAdapter(adapter);

        // Spinner item selection Listener
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                       long id) {
                // On selecting a spinner item
                position = pos+1;


                //update cursor
                cursor = get_cursor(position);
                // The new cursor is moved to its row before its columns are read. get_cursor has
                // closed the earlier one.
                cursor.moveToFirst();

                // The designation shown, drawn and used as the export file name comes from the
                // selected label text.
                mDesignation = spinner.getSelectedItem().toString();


                //get variable from cursor
                variables_names();

                // Only the text is refreshed here; the view references bound in onCreate stay
                // valid, so textValuesnames is not rerun.
                textValues();


            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }



        });
    }

    @Override
    protected void onDestroy() {
        // The last cursor opened by get_cursor is closed before the activity is torn down.
        cursor.close();
        super.onDestroy();
    }
}
