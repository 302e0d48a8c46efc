/*
 * Shows the section properties of one Bend C row from the bendctable table of a bundled SQLite
 * database, with the row chosen from a spinner. onCreate loads row 1, copies each column into a
 * string field and each string into a TextView. Each spinner selection turns its zero-based
 * position into _id position+1, swaps in a new cursor and refreshes the same views. The string
 * fields are shared state: bf, d and t feed the drawing screen opened from the image, and bf, d, t
 * and ri also feed the spreadsheet export in the options menu.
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

public class Bend_C_class extends AppCompatActivity {

    /**
     * Current query result. It is replaced, and the old one closed, on every selection, and it is
     * closed again in onDestroy.
     */
    private Cursor cursor;
    /**
     * Database _id of the shown row, which is one more than the spinner index, so it starts at row
     * 1.
     */
    private int position = 1;
    private String[] bend_c_names;
    private Spinner spinner;
    /**
     * Assigned only in the spinner's selection callback, so it stays null until the spinner
     * reports a selection; it names the drawing and the exported file.
     */
    private String  mDesignation;
    /**
     * Column values kept as the text the cursor returned; the drawing and export handlers parse
     * bf, d, t and ri back into doubles.
     */
    private String id, d, bf, g, t, af, ri, d2t, xl;
    private String zyr, zyl, zx, ix, sx, rx, iy, sy, d2r0, br0, aeaf;
    private String j,iw,ieyr,zeyr,ieyl,zeyl, x0, by,  r01;
    private String ry, fy, ae, iex, zex, r0;

    private TextView textView_d, textView_bf, textView_g, textView_t, textView_ri, textView_af, textView_d2t, textView_xl;
    private TextView textView_zyr, textView_zyl, textView_zx, textView_ix, textView_sx, textView_rx, textView_iy, textView_sy, textView_d2rt, textView_brt, textView_aeaf;
    private TextView textView_ry, textView_fy, textView_ae, textView_iex, textView_zex, textView_r0, textView_j, textView_iw, textView_ieyr,textView_zeyr,textView_ieyl,textView_zeyl;
    private TextView textView_x0, textView_by, textView_r01;

    /**
     * Screen size in pixels, captured once in onCreate and used only to size the information
     * popup.
     */
    DisplayMetrics displayMetrics;
    int width;
    int height;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before spinner_set and textValuesnames look up their views in it.
        setContentView(R.layout.activity_bend__c_class);
        setTitle("Bend C");

        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        height = displayMetrics.heightPixels;
        width = displayMetrics.widthPixels;

        // Loaded before spinner_set, which builds its adapter from this array; entry k must
        // describe the row whose _id is k+1.
        bend_c_names = getResources().getStringArray(R.array.bend_c_names);
        spinner_set();
        cursor = get_cursor(position);
        // The return value of moveToFirst is ignored, so variables_names requires that a row with
        // this _id exists.
        cursor.moveToFirst();
        variables_names();

        // Views are bound only once, here; later selections reuse them through textValues alone.
        textValuesnames();
        textValues();


        ImageView imageView = (ImageView) findViewById(R.id.bend_image_plate);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Bend_C_class.this, Draw2D.class);
                intent.putExtra("designation", mDesignation);
                intent.putExtra("type", 16);
                // Double.valueOf needs bf, d and t to hold numeric text; null or non-numeric
                // column values would throw here instead of opening the drawing.
                intent.putExtra("Bvalue", Double.valueOf(bf));
                intent.putExtra("Hvalue", Double.valueOf(d));
                intent.putExtra("Tvalue", Double.valueOf(t));
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both items looked up below must exist in details_menu, or findItem returns null and
        // setting the listener fails.
        getMenuInflater().inflate(R.menu.details_menu, menu);

        MenuItem item = menu.findItem(R.id.information);
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {

                displayPopupWindow();
                return true;
            }
        });

        MenuItem excel = menu.findItem(R.id.excel);
        excel.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The file name is built from mDesignation, so it is only meaningful after the
                // spinner has reported a selection. bf, d, t and ri must parse as doubles; the two
                // 0.0 arguments are passed as fixed values.
                ReadWriteExcelFile.saveExcelFile(Bend_C_class.this, "Bend C", mDesignation + ".xls", Double.valueOf(bf), Double.valueOf(d), Double.valueOf(t), 0.0, Double.valueOf(ri), 0.0);
                Toast.makeText(Bend_C_class.this, "Excel File Created " + mDesignation + ".xls", Toast.LENGTH_LONG).show();
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    public void displayPopupWindow() {

        // Re-sets the content view to the root layout found in the current one, and then anchors
        // the popup to it.
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.main);
        setContentView(linearLayout);

        LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = layoutInflater.inflate(R.layout.popup, null);

        //Create a window with our parameters
        final PopupWindow mPopupWindow = new PopupWindow(customView, (int) (width * 0.9), (int) (height * 0.7), true);

        mPopupWindow.setOutsideTouchable(true);
        // Elevation on a PopupWindow only exists from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 21) {

            mPopupWindow.setElevation(5.0f);
        }

        // Gives the popup a background drawable alongside the outside-touchable flag.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.showAtLocation(linearLayout, Gravity.CENTER, 0, 0);
        mPopupWindow.setOutsideTouchable(true);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, MainActivity is started explicitly.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
    }

    /**
     * Copies the current cursor row into the string fields by column name. The cursor must already
     * sit on a row, and every named column must exist, since getColumnIndex returns -1 for a
     * missing one.
     */
    private void variables_names() {

        id = cursor.getString(cursor.getColumnIndex("_id"));
        d = cursor.getString(cursor.getColumnIndex("d"));
        bf = cursor.getString(cursor.getColumnIndex("bf"));
        g = cursor.getString(cursor.getColumnIndex("g"));
        t = cursor.getString(cursor.getColumnIndex("t"));
        ri = cursor.getString(cursor.getColumnIndex("ri"));
        af = cursor.getString(cursor.getColumnIndex("af"));
        d2t = cursor.getString(cursor.getColumnIndex("d_2t"));
        xl = cursor.getString(cursor.getColumnIndex("xl"));

        zyr = cursor.getString(cursor.getColumnIndex("zyr"));
        zyl = cursor.getString(cursor.getColumnIndex("zyl"));

        zx = cursor.getString(cursor.getColumnIndex("zx"));
        ix = cursor.getString(cursor.getColumnIndex("ix"));
        sx = cursor.getString(cursor.getColumnIndex("sx"));
        rx = cursor.getString(cursor.getColumnIndex("rx"));
        iy = cursor.getString(cursor.getColumnIndex("iy"));
        sy = cursor.getString(cursor.getColumnIndex("sy"));
        d2r0 = cursor.getString(cursor.getColumnIndex("d_2r0"));
        br0 = cursor.getString(cursor.getColumnIndex("b_r0"));
        aeaf = cursor.getString(cursor.getColumnIndex("ae_af"));

        ry = cursor.getString(cursor.getColumnIndex("ry"));
        fy = cursor.getString(cursor.getColumnIndex("fy"));
        ae = cursor.getString(cursor.getColumnIndex("ae"));
        iex = cursor.getString(cursor.getColumnIndex("iex"));
        zex = cursor.getString(cursor.getColumnIndex("zex"));
        r0 = cursor.getString(cursor.getColumnIndex("r0"));

        j = cursor.getString(cursor.getColumnIndex("j"));
        iw = cursor.getString(cursor.getColumnIndex("iw"));
        ieyr = cursor.getString(cursor.getColumnIndex("ieyr"));
        zeyr = cursor.getString(cursor.getColumnIndex("zeyr"));
        ieyl = cursor.getString(cursor.getColumnIndex("ieyl"));
        zeyl = cursor.getString(cursor.getColumnIndex("zeyl"));
        x0 = cursor.getString(cursor.getColumnIndex("x0"));
        by = cursor.getString(cursor.getColumnIndex("by"));

        by = cursor.getString(cursor.getColumnIndex("by"));
        r01 = cursor.getString(cursor.getColumnIndex("r01"));
    }

    /**
     * Field names and view ids mostly match, but sy is shown in the view with id y5, and the d2r0
     * and br0 values go to the d2rt and brt views.
     */
    private void textValuesnames() {

        textView_d = (TextView) findViewById(R.id.d_bend_c_value);
        textView_bf = (TextView) findViewById(R.id.bf_bend_c_value);
        textView_g = (TextView) findViewById(R.id.g_bend_c_value);
        textView_t = (TextView) findViewById(R.id.t_bend_c_value);
        textView_ri = (TextView) findViewById(R.id.ri_bend_c_value);
        textView_af = (TextView) findViewById(R.id.af_bend_c_value);
        textView_d2t = (TextView) findViewById(R.id.d2t_bend_c_value);
        textView_xl = (TextView) findViewById(R.id.xl_bend_c_value);

        textView_zyr = (TextView) findViewById(R.id.zyr_bend_c_value);
        textView_zyl = (TextView) findViewById(R.id.zyl_bend_c_value);

        textView_zx = (TextView) findViewById(R.id.zx_bend_c_value);
        textView_ix = (TextView) findViewById(R.id.ix_bend_c_value);
        textView_sx = (TextView) findViewById(R.id.sx_bend_c_value);
        textView_rx = (TextView) findViewById(R.id.rx_bend_c_value);
        textView_iy = (TextView) findViewById(R.id.iy_bend_c_value);
        textView_sy = (TextView) findViewById(R.id.y5_bend_c_value);
        textView_d2rt = (TextView) findViewById(R.id.d2rt_bend_c_value);
        textView_brt = (TextView) findViewById(R.id.brt_bend_c_value);
        textView_aeaf = (TextView) findViewById(R.id.aeaf_bend_c_value);

        textView_ry = (TextView) findViewById(R.id.ry_bend_c_value);
        textView_fy = (TextView) findViewById(R.id.fy_bend_c_value);
        textView_ae = (TextView) findViewById(R.id.ae_bend_c_value);
        textView_iex = (TextView) findViewById(R.id.iex_bend_c_value);
        textView_zex = (TextView) findViewById(R.id.zex_bend_c_value);
        textView_r01 = (TextView) findViewById(R.id.r01_bend_c_value);
        textView_r0 = (TextView) findViewById(R.id.r0_bend_c_value);

        textView_j = (TextView) findViewById(R.id.j_bend_c_value);
        textView_iw = (TextView) findViewById(R.id.iw_bend_c_value);
        textView_ieyr = (TextView) findViewById(R.id.ieyr_bend_c_value);
        textView_zeyr = (TextView) findViewById(R.id.zeyr_bend_c_value);
        textView_ieyl = (TextView) findViewById(R.id.ieyl_bend_c_value);
        textView_zeyl = (TextView) findViewById(R.id.zeyl_bend_c_value);

        textView_x0 = (TextView) findViewById(R.id.x0_bend_c_value);
        textView_by = (TextView) findViewById(R.id.by_bend_c_value);
    }

    /**
     * Runs after every row change. It needs textValuesnames to have bound the views first, or each
     * setText here would be called on null.
     */
    private void textValues() {

        textView_d.setText(d);
        textView_bf.setText(bf);
        textView_g.setText(g);
        textView_t.setText(t);
        textView_ri.setText(ri);
        textView_af.setText(af);
        textView_d2t.setText(d2t);
        textView_xl.setText(xl);

        textView_zyr.setText(zyr);
        textView_zyl.setText(zyl);

        textView_zx.setText(zx);
        textView_ix.setText(ix);
        textView_sx.setText(sx);
        textView_rx.setText(rx);
        textView_iy.setText(iy);
        textView_sy.setText(sy);
        textView_d2rt.setText(d2r0);
        textView_brt.setText(br0);
        textView_aeaf.setText(aeaf);

        textView_ry.setText(ry);
        textView_fy.setText(fy);
        textView_ae.setText(ae);
        textView_iex.setText(iex);
        textView_zex.setText(zex);
        textView_r01.setText(r01);

        textView_r0.setText(r0);
        textView_j.setText(j);
        textView_iw.setText(iw);
        textView_ieyr.setText(ieyr);
        textView_zeyr.setText(zeyr);
        textView_ieyl.setText(ieyl);
        textView_zeyl.setText(zeyl);

        textView_x0.setText(x0);
        textView_by.setText(by);
    }

    /**
     * Builds a fresh DatabaseHelper on every call and returns a cursor over the rows whose _id
     * equals i.
     */
    private Cursor get_cursor(int i) {
        // The cursor this call replaces is closed, and its helper with it.
        if (cursor != null) {
            cursor.close();
        }
        DatabaseHelper myDbHelper = new DatabaseHelper(getApplicationContext());
        try {
            // An IOException while creating the database is rethrown as an Error, which ends the
            // app rather than showing an empty screen.
            myDbHelper.createDataBase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }

        try {
            myDbHelper.openDataBase();
        } catch (SQLiteException sqle) {
            throw sqle;
        }
        // The id is bound as a string argument to the placeholder, for example spinner index 2
        // gives position 3 and the selection argument "3".
        String id = String.valueOf(i);
        String selection2[] = {id};
        Cursor cursor2 = myDbHelper.query("bendctable", null, "_id = ? ", selection2, null, null, null);

        return cursor2;
    }

    private void spinner_set() {
        spinner = (Spinner) findViewById(R.id.spinner_bend_c);

        // Entries come from bend_c_names in array order, so the spinner index lines up with the
        // _id through position = pos + 1.
        ArrayAdapter<String> myAdapter = new ArrayAdapter<String>(Bend_C_class.this, android.R.layout.simple_spinner_item, bend_c_names);
        myAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(myAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                // Spinner indices start at 0 while _id values start at 1.
                position = pos + 1;
                cursor = get_cursor(position);
                cursor.moveToFirst();
                variables_names();
                // Read from the spinner rather than the cursor, so the designation is the array
                // label, not a database column.
                mDesignation = spinner.getSelectedItem().toString();
                // Only the values are refreshed here; the TextViews bound in onCreate are reused.
                textValues();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Closes whichever cursor the last selection, or onCreate, left in the field.
        cursor.close();
        super.onDestroy();
    }
}
