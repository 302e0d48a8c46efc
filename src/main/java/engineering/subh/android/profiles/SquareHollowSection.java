/*
 * Shows the stored properties of one square hollow section, picked from a spinner. Each pick
 * queries the row whose _id is the spinner index plus one, copies that row's columns into String
 * fields, and writes them into bound TextViews. The same String fields are parsed with
 * Double.valueOf when the user opens the drawing screen, sends values to another installed app, or
 * exports a spreadsheet. So those actions always use the most recently loaded row. The cursor
 * field is shared state: each new query closes the previous cursor, and onDestroy closes the last
 * one.
 */
package engineering.subh.android.profiles;

import android.content.Context;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

/**
 * Class for square hollow sections.
 */
public class SquareHollowSection extends AppCompatActivity {
    private static final int PICKFILE_RESULT_CODE = 1;

    private Spinner spinner;
    private TextView textView_d;
    private TextView textView_b;
    private TextView textView_t;
    private TextView textView_g;
    private TextView textView_am;
    private TextView textView_at;
    private TextView textView_b2t;
    private TextView textView_d2t;
    private TextView textView_ag;
    private TextView textView_ix;
    private TextView textView_zx;
    private TextView textView_sx;
    private TextView textView_rx;
    private TextView textView_j;
    private TextView textView_c;
    private TextView textView_kf;
    private TextView textView_elambda;
    private TextView textView_xcns;
    private TextView textView_ycns;
    private TextView textView_zex;
    private TextView textView_zn;
    private TextView textView_iy;
    private TextView textView_ylambda;
    private TextView textView_sy;
    private TextView textView_ry;
    private TextView textView_zy;

    /**
     * Column values are kept as the raw text read from the cursor and are only parsed when an
     * action needs a number. Double.valueOf throws NullPointerException on a null value and
     * NumberFormatException on text that is not numeric.
     */
    private String depth,
            width,
            thickness,
            massPerMetre,
            surfaceAreaPerMetre,
            surfaceAreaPerTonne,
            widthToTwiceThicknessRatio,
            grossArea,
            momentOfInertiaX,
            plasticModulusX,
            netPlasticModulus,
            elasticModulusX,
            radiusOfGyrationX,
            elambda,
            description,
            torsionConstant,
            warpingConstant,
            rootRadiusFactor,
            centroidNormal,
            effectiveElasticModulus,
            effectiveElasticModulusY,
            centroidNormalY,
            slendernessParameterY,
            depthToThicknessRatio;


    private String id;
    private String[] square_hollow_names;
    private Cursor cursor;

    /**
     * A 1-based row id, found by adding one to the spinner index: the first entry (index 0) maps
     * to _id 1, so onCreate loads row 1 before any selection event.
     */
    private int position = 1;

    Intent sendIntent;

    /**
     * Holds the selected spinner text and is assigned only in the selection listener, so it is
     * null until that listener has run.
     */
    private String mDesignation;

    /**
     * Set only in the spreadsheet menu handler from the current thickness and then passed to the
     * export.
     */
    private double outerRadius, innerRadius;

    /**
     * Measured once in onCreate and used only to size the information popup.
     */
    int screenWidth, screenHeight;
    DisplayMetrics displayMetrics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_square_hollow_section);
        // Returns null when no launchable activity exists for that package, and in that case the
        // button below is hidden.
        sendIntent = getPackageManager().getLaunchIntentForPackage("engineering.subh.columns");
        setTitle("Square Hollow sections");
        Button cbutton = (Button) findViewById(R.id.checkb);
        if (sendIntent == null) {
            cbutton.setVisibility(View.INVISIBLE);
        } else {
            cbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Values are parsed at click time, so they come from whichever row is loaded
                    // then. Both b and h take width, and both iz and iy take radiusOfGyrationX,
                    // because the section is square.
                    sendIntent.putExtra("b", Double.valueOf(width));
                    sendIntent.putExtra("h", Double.valueOf(width));
                    sendIntent.putExtra("designation", mDesignation);
                    sendIntent.putExtra("t", Double.valueOf(thickness));
                    sendIntent.putExtra("type", Integer.valueOf(18));
                    sendIntent.putExtra("iz", Double.valueOf(radiusOfGyrationX));
                    sendIntent.putExtra("iy", Double.valueOf(radiusOfGyrationX));
                    sendIntent.putExtra("A", Double.valueOf(grossArea));
                    startActivity(sendIntent);
                }
            });
        }


        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;

        square_hollow_names = getResources().getStringArray(R.array.square_hollow_names);

        spinner = (Spinner) findViewById(R.id.spinner_square_hollow);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, square_hollow_names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        // The listener is attached first; the direct query below fills the fields for the initial
        // row as well.
        spinner_set();

        cursor = get_cursor(position);
        // The cursor must sit on a row before variables_names reads it, so an _id with no matching
        // row leaves nothing to read.
        cursor.moveToFirst();

        variables_names();

        // The views are bound here because textValues writes into these fields, which are null
        // until this call.
        textValuesnames();


        textValues();

        // Tapping the image opens Draw2D with the current designation and the parsed depth, width
        // and thickness.
        ImageView squareImageView = (ImageView) findViewById(R.id.square_hollow_section_image);
        squareImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SquareHollowSection.this, Draw2D.class);
                intent.putExtra("designation", mDesignation);
                intent.putExtra("type", 18);
                intent.putExtra("Hvalue", Double.valueOf(depth));
                intent.putExtra("Bvalue", Double.valueOf(width));
                intent.putExtra("Tvalue", Double.valueOf(thickness));
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.details_menu, menu);
        menu.findItem(R.id.information).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                displayPopupWindow();
                return true;
            }
        });
        menu.findItem(R.id.excel).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Corner radii are chosen by thickness band. At t ≤ 6 the outer radius is 2t and
                // the inner is t. Up to 10 they are 2.5t and 1.5t, and above that 3t and 2t. For t
                // = 8 this gives outer 20 and inner 12; for t = 12 it gives 36 and 24.
                if (Double.valueOf(thickness) <= 6.0) {
                    outerRadius = 2.0 * (Double.valueOf(thickness));
                    innerRadius = (Double.valueOf(thickness));
                } else if (Double.valueOf(thickness) <= 10.0) {
                    outerRadius = 2.5 * (Double.valueOf(thickness));
                    innerRadius = 1.5 * (Double.valueOf(thickness));
                } else {
                    outerRadius = 3.0 * (Double.valueOf(thickness));
                    innerRadius = 2.0 * (Double.valueOf(thickness));
                }
                // The file is named after the designation, for example "designation.xls", and
                // receives width, depth, thickness, 0.0, then the inner and outer radii in that
                // order.
                ReadWriteExcelFile.saveExcelFile(SquareHollowSection.this, "HotrolledRectangle", mDesignation + ".xls",
                        Double.valueOf(width), Double.valueOf(depth), Double.valueOf(thickness),
                        0.0, innerRadius, outerRadius);
                Toast.makeText(SquareHollowSection.this, "Excel File Created " + mDesignation + ".xls", Toast.LENGTH_LONG).show();
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Opens the information layout in a focusable popup sized 90% by 70% of the screen measured in
     * onCreate. A 1080 × 1920 screen, for example, gives 972 × 1344 pixels.
     */
    public void displayPopupWindow() {
        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.main);
        setContentView(mainLayout);


        LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = layoutInflater.inflate(R.layout.popup, null);

        PopupWindow mPopupWindow = new PopupWindow(
                customView,
                (int) (screenWidth * 0.9),
                (int) (screenHeight * 0.7),
                true
        );

        mPopupWindow.setOutsideTouchable(true);
        // setElevation exists only from Lollipop (API 21), so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mPopupWindow.setElevation(5.0f);
        }

        // Outside touches are enabled and a background drawable is set before the popup is shown,
        // centred on the main layout.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.showAtLocation(mainLayout, Gravity.CENTER, 0, 0);

        mPopupWindow.setOutsideTouchable(true);

    }

    /**
     * Reads the current cursor row by column name. getColumnIndex returns -1 for a column that
     * does not exist, so every name listed here must be present in the square_hollow_sections
     * table.
     */
    private void variables_names() {
        id = cursor.getString(cursor.getColumnIndex("_id"));
        width = cursor.getString(cursor.getColumnIndex("b"));
        depth = cursor.getString(cursor.getColumnIndex("d"));
        thickness = cursor.getString(cursor.getColumnIndex("t"));
        massPerMetre = cursor.getString(cursor.getColumnIndex("g"));
        surfaceAreaPerMetre = cursor.getString(cursor.getColumnIndex("am"));
        surfaceAreaPerTonne = cursor.getString(cursor.getColumnIndex("at"));
        widthToTwiceThicknessRatio = cursor.getString(cursor.getColumnIndex("b_2t"));
        grossArea = cursor.getString(cursor.getColumnIndex("ag"));
        momentOfInertiaX = cursor.getString(cursor.getColumnIndex("ix"));
        plasticModulusX = cursor.getString(cursor.getColumnIndex("zx"));
        netPlasticModulus = cursor.getString(cursor.getColumnIndex("zn"));
        elasticModulusX = cursor.getString(cursor.getColumnIndex("sx"));
        radiusOfGyrationX = cursor.getString(cursor.getColumnIndex("rx"));
        torsionConstant = cursor.getString(cursor.getColumnIndex("j"));
        warpingConstant = cursor.getString(cursor.getColumnIndex("c"));
        rootRadiusFactor = cursor.getString(cursor.getColumnIndex("kf"));
        elambda = cursor.getString(cursor.getColumnIndex("lembdae"));
        centroidNormal = cursor.getString(cursor.getColumnIndex("cns"));
        effectiveElasticModulus = cursor.getString(cursor.getColumnIndex("ze"));
    }




    /**
     * Binds each display field to its layout view. This must happen after setContentView and
     * before the first textValues call.
     */
    private void textValuesnames() {
        textView_d = (TextView) findViewById(R.id.d_square_hollow_value);
        textView_b = (TextView) findViewById(R.id.b_square_hollow_value);
        textView_t = (TextView) findViewById(R.id.t_square_hollow_value);
        textView_g = (TextView) findViewById(R.id.g_square_hollow_value);
        textView_am = (TextView) findViewById(R.id.am_square_hollow_value);

        textView_at = (TextView) findViewById(R.id.at_square_hollow_value);
        textView_b2t = (TextView) findViewById(R.id.b2t_square_hollow_value);

        textView_ag = (TextView) findViewById(R.id.ag_square_hollow_value);
        textView_ix = (TextView) findViewById(R.id.ix_square_hollow_value);
        textView_zx = (TextView) findViewById(R.id.zx_square_hollow_value);

        textView_sx = (TextView) findViewById(R.id.sx_square_hollow_value);
        textView_rx = (TextView) findViewById(R.id.rx_square_hollow_value);

        textView_j = (TextView) findViewById(R.id.j_square_hollow_value);
        textView_c = (TextView) findViewById(R.id.c_square_hollow_value);
        textView_kf = (TextView) findViewById(R.id.kf_square_hollow_value);
        textView_elambda = (TextView) findViewById(R.id.elambda_square_hollow_value);
        textView_xcns = (TextView) findViewById(R.id.cns_square_hollow_value);
        textView_zex = (TextView) findViewById(R.id.ze_square_hollow_value);
        textView_zn = (TextView) findViewById(R.id.zn_square_hollow_value);





    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, MainActivity is started explicitly.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
    }

    /**
     * Copies the String fields into their views, so it must run after variables_names and after
     * textValuesnames.
     */
    private void textValues() {
        textView_d.setText(depth);
        textView_b.setText(width);
        textView_t.setText(thickness);
        textView_g.setText(massPerMetre);
        textView_am.setText(surfaceAreaPerMetre);

        textView_at.setText(surfaceAreaPerTonne);
        textView_b2t.setText(widthToTwiceThicknessRatio);

        textView_ag.setText(grossArea);
        textView_ix.setText(momentOfInertiaX);
        textView_zx.setText(plasticModulusX);

        textView_sx.setText(elasticModulusX);
        textView_rx.setText(radiusOfGyrationX);

        textView_j.setText(torsionConstant);
        textView_c.setText(warpingConstant);
        textView_kf.setText(rootRadiusFactor);
        textView_elambda.setText(elambda);
        textView_xcns.setText(centroidNormal);
        textView_zex.setText(effectiveElasticModulus);
        textView_zn.setText(netPlasticModulus);

    }

    /**
     * Builds a new DatabaseHelper, creates and opens the database, then returns every column of
     * square_hollow_sections for the row whose _id equals i. For example, i = 3 binds the argument
     * "3".
     */
    private Cursor get_cursor(int i) {
        // The cursor this call replaces is closed, and its helper with it.
        if (cursor != null) {
            cursor.close();
        }

        DatabaseHelper myDbHelper = new DatabaseHelper(getApplicationContext());

        try {

            myDbHelper.createDataBase();

        } catch (IOException ioe) {

            // An IOException from createDataBase is rethrown as an Error, which stops the activity
            // rather than leaving it without data.
            throw new Error("Unable to create database");

        }

        try {

            myDbHelper.openDataBase();

        } catch (SQLiteException sqle) {

            throw sqle;

        }

        // The id is passed as a bound argument rather than concatenated into the SQL text.
        String where = "_id = ? ";

        String[] whereArgs = {String.valueOf(i)};

        return myDbHelper.query("square_hollow_sections", null, where, whereArgs, null, null, null);

    }

    /**
     * Each selection refreshes the whole screen. It maps the index to an _id, requeries, which
     * closes the old cursor, moves to the row, records the designation, reloads the fields and
     * redraws the views. This order matters because the fields read the new cursor only after
     * moveToFirst.
     */
    private void spinner_set() {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                position = i + 1;
                cursor = get_cursor(position);
                cursor.moveToFirst();

                mDesignation = spinner.getSelectedItem().toString();

                variables_names();

                textValues();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // cursor is assigned in onCreate, so it holds the last cursor returned by get_cursor when
        // the activity is destroyed.
        cursor.close();
        super.onDestroy();
    }
}
