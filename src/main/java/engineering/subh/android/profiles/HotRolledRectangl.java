/*
 * Shows the section properties of one hot rolled rectangular hollow profile, read as text from the
 * hot_rolled_rectangle row whose _id matches the spinner choice. onCreate first fills the spinner
 * by querying ids 1 to 93 one at a time. It then loads row 1 into the string fields, binds the
 * text views and copies the strings into them. Picking a spinner item reloads the row and
 * refreshes the same views. The strings are parsed to doubles only when sent on: to an installed
 * columns app, to Draw2D, or to a spreadsheet written by ReadWriteExcelFile.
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
import android.view.MenuInflater;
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
import java.util.ArrayList;
import java.util.List;

public class HotRolledRectangl extends AppCompatActivity {
    private TextView textView_b;
    private TextView textView_h;
    private TextView textView_t;
    private TextView textView_a;
    private TextView textView_g;
    private TextView textView_it;
    private TextView textView_iz;
    private TextView textView_iy;
    private TextView textView_iysmall;
    private TextView textView_wply;
    private TextView textView_wplz;
    private TextView textView_wely;
    private TextView textView_welz;
    private TextView textView_izsmall;
    private TextView textView_designation;

    private DisplayMetrics displayMetrics;
    private int height;
    private int width;
    private Cursor mCursor;
    private String id;
    /**
     * Column values of the current row are kept as the cursor's text, so they are shown exactly as
     * stored and parsed only at the moment they are sent on.
     */
    private String b;
    private String g;
    private String h;
    private String t;
    private String a;
    private String it;
    private String iy;
    private String iz;
    private String iysmall;
    private String izsmall;
    private String welz;
    private String wely;
    private String wplz;
    private String wply;
    private Spinner spinner;
    private String designation;
    /**
     * The _id of the row to load. It is 1-based, while spinner positions start at 0.
     */
    private int position = 1;
    /**
     * Corner radii, set only by the excel menu handler just before they are written out.
     */
    private Double ri,r0;


    Intent sendIntent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_rolled_rectangl);

        this.setTitle("Hot rolled Rectangl");
        // Launch intent for the separate columns app. It is null when that package isn't
        // installed, and then the check button is hidden instead of wired.
        sendIntent = getPackageManager().getLaunchIntentForPackage("engineering.subh.columns");
        Button check = (Button)findViewById(R.id.checkb);
        if(sendIntent == null){
            check.setVisibility(View.INVISIBLE);
        }
        else {
            check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The values are parsed at click time from the row currently loaded, so they
                    // match what is on screen. The type code 21 is the same one this class passes
                    // to Draw2D. The iy and iz extras carry the small-letter columns, not the
                    // capital ones.
                    sendIntent.putExtra("h", Double.valueOf(h));
                    sendIntent.putExtra("designation", designation);

                    sendIntent.putExtra("rolled type", Integer.valueOf(1));
                    sendIntent.putExtra("b", Double.valueOf(b));
                    sendIntent.putExtra("t", Double.valueOf(t));
                    sendIntent.putExtra("type", Integer.valueOf(21));
                    sendIntent.putExtra("iy", Double.valueOf(iysmall));
                    sendIntent.putExtra("iz", Double.valueOf(izsmall));
                    sendIntent.putExtra("A", Double.valueOf(a));
                    startActivity(sendIntent);
                }
            });
        }
        // spinner_set must run first. It queries every row and leaves position back at 1, so the
        // next call reopens row 1 for the first display.
        spinner_set();
        mCursor = get_cursor(position);
        mCursor.moveToFirst();
        // Order matters here: the fields are read from the cursor, then the views are bound, then
        // filled. textValues on unbound views would fail.
        variables_names();
        textValuesnames();
        textValues();

        ImageView imageView = (ImageView)findViewById(R.id.hotrolledrectangle_image);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View w) {
                // Draw2D gets only the designation, the type code and the h, b and t dimensions of
                // the current row.
                Intent intent = new Intent(HotRolledRectangl.this, Draw2D.class);
                intent.putExtra("designation", designation);
                intent.putExtra("type", 21);
                intent.putExtra("Hvalue", Double.valueOf(h));
                intent.putExtra("Bvalue", Double.valueOf(b));
                intent.putExtra("Tvalue", Double.valueOf(t));
                startActivity(intent);
            }

        });


        // The screen size is captured here for displayPopupWindow, which sizes the popup as
        // fractions of it.
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        height = displayMetrics.heightPixels;
        width = displayMetrics.widthPixels;

    }
    @Override
    public void onBackPressed() {


        super.onBackPressed();

        // After the activity finishes, MainActivity is started explicitly rather than being
        // reached through the back stack.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {

        final MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.details_menu, menu);

        MenuItem info = menu.findItem(R.id.information);
        info.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick( MenuItem item )
            {

                displayPopupWindow();

                return true;
            }
        });


        MenuItem excel = menu.findItem(R.id.excel);
        excel.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick( MenuItem item )
            {

                // corner radii depend on the wall thickness
                if (Double.valueOf(t)<= 6) {
                    // The radii follow thickness bands. Up to 6 gives r0 = 2t and ri = t; up to 10
                    // gives 2.5t and 1.5t; above that gives 3t and 2t. For example, t = 8 gives r0
                    // = 20 and ri = 12.
                    r0 = 2 * Double.valueOf(t);
                    ri = Double.valueOf(t);
                }
                else if ((Double.valueOf(t)<= 10)){
                    r0 = 2.5 * Double.valueOf(t);
                    ri = 1.5* Double.valueOf(t);
                }
                else {
                    r0 = 3 * Double.valueOf(t);
                    ri = 2* Double.valueOf(t);
                }
                // The fourth dimension is passed as 0.0. The file is named after the designation,
                // so saving the same section twice produces the same file name.
                ReadWriteExcelFile.saveExcelFile(HotRolledRectangl.this, "HotrolledRectangle", designation + ".xls", Double.valueOf(b), Double.valueOf(h), Double.valueOf(t), 0.0, ri, r0);
                Toast.makeText(HotRolledRectangl.this, "Excel File Created "+ designation +".xls", Toast.LENGTH_LONG).show();

                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    public void displayPopupWindow()
    {
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.main);
        setContentView(linearLayout);
        LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = layoutInflater.inflate(R.layout.popup,null);

        // Sized to 90% of the screen width and 70% of its height, for example 972 by 1344 pixels
        // on a 1080 by 1920 display. The true flag makes it focusable.
        PopupWindow mPopupWindow = new PopupWindow(
                customView, (int)(width*.90), (int)(height*.70), true
        );
        mPopupWindow.setOutsideTouchable(true);

        // Elevation exists only from API level 21, so older devices skip it.
        if(Build.VERSION.SDK_INT>=21){
            mPopupWindow.setElevation(5.0f);
        }
        // A background drawable is set so that touches outside the popup can dismiss it on older
        // platform versions.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.showAtLocation(linearLayout, Gravity.CENTER,0,0);
        mPopupWindow.setOutsideTouchable(true);
    }


    private void variables_names() {
        // Reads every column as text from the cursor's current row. The caller must already have
        // moved the cursor to its first row, or getString throws on an empty or unpositioned
        // cursor.
        id = mCursor.getString(mCursor.getColumnIndex("_id"));
        b = mCursor.getString(mCursor.getColumnIndex("b"));
        g = mCursor.getString(mCursor.getColumnIndex("g"));
        h = mCursor.getString(mCursor.getColumnIndex("h"));
        t = mCursor.getString(mCursor.getColumnIndex("t"));
        a = mCursor.getString(mCursor.getColumnIndex("a"));
        it = mCursor.getString(mCursor.getColumnIndex("it"));
        iy = mCursor.getString(mCursor.getColumnIndex("iy"));
        iz = mCursor.getString(mCursor.getColumnIndex("iz"));
        iysmall = mCursor.getString(mCursor.getColumnIndex("iysmall"));
        izsmall = mCursor.getString(mCursor.getColumnIndex("izsmall"));
        welz = mCursor.getString(mCursor.getColumnIndex("welz"));
        wely = mCursor.getString(mCursor.getColumnIndex("wely"));
        wplz = mCursor.getString(mCursor.getColumnIndex("wplz"));
        wply = mCursor.getString(mCursor.getColumnIndex("wply"));



    }

    private void textValuesnames() {
        textView_b = (TextView) findViewById(R.id.rolledhotrectangle_b_value);
        textView_h = (TextView) findViewById(R.id.rolledhotrectangle_h_value);
        textView_t = (TextView) findViewById(R.id.t_rolledhotrectangl_value);
        textView_a = (TextView) findViewById(R.id.a_rolledhotrectangle_value);
        textView_g = (TextView) findViewById(R.id.g_rolledhotrectangle_value);
        textView_it = (TextView) findViewById(R.id.it_rolledhotrectangle_value);
        // Capital and small ids are separate views: the IZ and IY views show iz and iy, while the
        // small ones show izsmall and iysmall.
        textView_iz = (TextView) findViewById(R.id.IZ_rolledhotrectangl_value);
        textView_izsmall = (TextView) findViewById(R.id.iz_rolledhotrectangl_value);
        textView_iy = (TextView) findViewById(R.id.IY_rolledhotrectangl_value);
        textView_iysmall = (TextView) findViewById(R.id.iy_rolledhotrectangl_value);
        textView_welz = (TextView) findViewById(R.id.welz_rolledhotrectangle_value);
        textView_wely = (TextView) findViewById(R.id.wely_rolledhotrectangle_value);
        textView_wplz = (TextView) findViewById(R.id.wplz_rolledhotrectangle_value);
        textView_wply = (TextView) findViewById(R.id.wply_rolledhotrectangle_value);
    }

    private void textValues() {

        textView_b.setText(b);
        textView_h.setText(h);
        textView_g.setText(g);
        textView_a.setText(a);
        textView_t.setText(t);
        textView_iysmall.setText(iysmall);
        textView_iy.setText(iy);
        textView_iz.setText(iz);
        textView_izsmall.setText(izsmall);
        textView_it.setText(it);
        textView_wply.setText(wply);
        textView_wely.setText(wely);
        textView_wplz.setText(wplz);
        textView_welz.setText(welz);

    }
    /**
     * Opens a new DatabaseHelper, lets createDataBase prepare the database, and returns a cursor
     * on the single row whose _id equals position. The caller must still move it to the first row.
     * An IOException becomes an Error, which ends the app.
     */
    private Cursor get_cursor(int position){
        // The cursor this call replaces is closed, and its helper with it.
        if (mCursor != null) {
            mCursor.close();
        }
        DatabaseHelper myDbHelper = new DatabaseHelper(getApplicationContext());

        try {

            myDbHelper.createDataBase();

        } catch (IOException ioe) {

            throw new Error("Unable to create database");

        }

        try {

            myDbHelper.openDataBase();

        }catch(SQLiteException sqle){

            throw sqle;

        }

        String select = "_id = ? ";
        // The id is bound as a selection argument rather than concatenated into the query text.
        String[] selectArgs = {String.valueOf(position)};
        Cursor cursor = myDbHelper.query("hot_rolled_rectangle", null, select, selectArgs, null, null, null );





        return cursor;
    }


    /**
     * Builds the list with one query per id from 1 to 93, so the spinner always has 93 entries
     * whatever the table holds. List index i-1 maps to _id i.
     */
    private void spinner_set(){
        spinner = (Spinner) findViewById(R.id.spinner_hotrolledrectangle);
        List<String> list = new ArrayList<String>();

        for ( int i = 1; i <= 93; i++){
            position = i;
            mCursor = get_cursor(position);
            mCursor.moveToFirst();
            // If a row is missing, designation keeps its previous value and that string is added
            // again. This keeps the list aligned with the ids.
            if((mCursor != null) && mCursor.moveToFirst()){
                designation = mCursor.getString(mCursor.getColumnIndex("designation"));
            }
            list.add(designation);
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        spinner.setAdapter(dataAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }

            @Override
            public void onItemSelected(AdapterView arg0, View arg1, int arg2,
                                       long arg3) {

                // Spinner positions are zero-based while _id starts at 1. For example, the third
                // item, arg2 = 2, loads row 3.
                position = arg2 + 1;
                mCursor = get_cursor(position);
                mCursor.moveToFirst();
                // The designation is taken from the spinner text, not from the cursor, because
                // variables_names does not read that column.
                designation = spinner.getSelectedItem().toString();
                variables_names();
                textValues();

            }
        });


        // The loop left position at 93; resetting it makes onCreate load the first row.
        position = 1;
    }

    @Override
    protected void onDestroy() {
        // Only the last cursor is still open at this point, since each get_cursor call closes the
        // one before.
        mCursor.close();
        super.onDestroy();
    }
}
