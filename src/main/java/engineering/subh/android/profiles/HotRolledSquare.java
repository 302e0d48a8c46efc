/*
 * Shows the properties of one hot rolled square hollow section, read as text from the
 * hot_rolled_square_shs row whose _id matches the spinner choice. onCreate fills the spinner with
 * one query per id from 1 to 88, then loads row 1, binds the text views and fills them. Picking a
 * spinner item reloads the row and refreshes the views. A square has a single side b, so b stands
 * in for both height and width wherever dimensions are sent on. One small-letter i value stands in
 * for both axes when properties go to the columns app.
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

public class HotRolledSquare extends AppCompatActivity {
    private TextView textView_b;
    private TextView textView_a;
    private TextView textView_g;
    private TextView textView_i;
    private TextView textView_I;
    private TextView textView_t;
    private TextView textView_wpl;
    private TextView textView_wel;
    private TextView textView_designation;

    private DisplayMetrics displayMetrics;
    private int height;
    private int width;
    /**
     * Cursor on the row shown. Each get_cursor call closes it and replaces it.
     */
    private Cursor mCursor;
    private String id;
    private String b;
    private String g;
    private String t;
    private String a;
    private String i;
    private String ismall;
    private String wel;
    private String wpl;
    private Spinner spinner;
    private String designation;
    /**
     * The _id to load. It is 1-based, one more than the spinner position.
     */
    private int position = 1;
    /**
     * Corner radii, computed only in the excel handler from t.
     */
    private double ri,r0;

    Intent sendIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_rolled_square);

        this.setTitle("Hot Rolled Square");
        Button check = (Button)findViewById(R.id.checkb);
        // Null when the columns app is absent, and then the check button is hidden.
        sendIntent = getPackageManager().getLaunchIntentForPackage("engineering.subh.columns");
        if(sendIntent == null){
            check.setVisibility(View.INVISIBLE);
        }
        else {
            check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Side b is sent as h and ismall as both iy and iz, so the receiver gets a
                    // symmetric section. Type code 22 matches the one sent to Draw2D. No separate
                    // b extra is sent.
                    sendIntent.putExtra("h", Double.valueOf(b));
                    sendIntent.putExtra("designation", designation);

                    sendIntent.putExtra("rolled type", Integer.valueOf(1));
                    sendIntent.putExtra("t", Double.valueOf(t));
                    sendIntent.putExtra("type", Integer.valueOf(22));
                    sendIntent.putExtra("iy", Double.valueOf(ismall));
                    sendIntent.putExtra("iz", Double.valueOf(ismall));
                    sendIntent.putExtra("A", Double.valueOf(a));
                    startActivity(sendIntent);
                }
            });
        }

        // spinner_set runs first and resets position to 1, so the following query loads the first
        // row.
        spinner_set();
        mCursor = get_cursor(position);
        mCursor.moveToFirst();
        variables_names();
        // The views must be bound before textValues fills them. The spinner listener later calls
        // only variables_names and textValues, which relies on this binding.
        textValuesnames();
        textValues();

        ImageView imageView = (ImageView)findViewById(R.id.hotrolledsquare_image);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View w) {
                Intent intent = new Intent(HotRolledSquare.this, Draw2D.class);
                intent.putExtra("designation", designation);
                intent.putExtra("type", 22);
                // Both Hvalue and Bvalue are b, so Draw2D draws a square outline.
                intent.putExtra("Hvalue", Double.valueOf(b));
                intent.putExtra("Bvalue", Double.valueOf(b));
                intent.putExtra("Tvalue", Double.valueOf(t));
                startActivity(intent);
            }

        });


        // The screen size is kept for sizing the popup in displayPopupWindow.
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        height = displayMetrics.heightPixels;
        width = displayMetrics.widthPixels;

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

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
                    // Same thickness bands as the rectangular section. For example, t = 5 falls in
                    // the first band and gives r0 = 10 and ri = 5, while t = 12 gives r0 = 36 and
                    // ri = 24.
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

                // The rectangular sheet label is reused, with b passed for both width and height
                // and 0.0 as the fourth dimension.
                ReadWriteExcelFile.saveExcelFile(HotRolledSquare.this, "HotrolledRectangle", designation + ".xls", Double.valueOf(b), Double.valueOf(b), Double.valueOf(t), 0.0, ri, r0);
                Toast.makeText(HotRolledSquare.this, "Excel File Created "+ designation +".xls", Toast.LENGTH_LONG).show();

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

        // 90% of the width and 70% of the height. On a 720 by 1280 screen that is 648 by 896
        // pixels.
        PopupWindow mPopupWindow = new PopupWindow(
                customView, (int)(width*.90), (int)(height*.70), true
        );
        mPopupWindow.setOutsideTouchable(true);

        if(Build.VERSION.SDK_INT>=21){
            mPopupWindow.setElevation(5.0f);
        }
        // The background drawable lets outside touches dismiss the popup on older platform
        // versions.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.showAtLocation(linearLayout, Gravity.CENTER,0,0);
        mPopupWindow.setOutsideTouchable(true);
    }
    private void variables_names() {
        // All columns are read as strings from the current row. The cursor must already be on its
        // first row.
        id = mCursor.getString(mCursor.getColumnIndex("_id"));
        b = mCursor.getString(mCursor.getColumnIndex("b"));
        g = mCursor.getString(mCursor.getColumnIndex("g"));
        t = mCursor.getString(mCursor.getColumnIndex("t"));
        a = mCursor.getString(mCursor.getColumnIndex("a"));
        i = mCursor.getString(mCursor.getColumnIndex("i"));
        ismall = mCursor.getString(mCursor.getColumnIndex("ismall"));
        wel = mCursor.getString(mCursor.getColumnIndex("wel"));
        wpl = mCursor.getString(mCursor.getColumnIndex("wpl"));
    }

    private void textValuesnames() {
        textView_b = (TextView) findViewById(R.id.hotrolledsquare_b_value);
        textView_t = (TextView) findViewById(R.id.t_hotrolledsquare_value);
        textView_a = (TextView) findViewById(R.id.a_hotrolledsquare_value);
        textView_g = (TextView) findViewById(R.id.g_hotrolledsquare_value);
        textView_i = (TextView) findViewById(R.id.i_hotrolledsquare_value);
        textView_I = (TextView) findViewById(R.id.I_hotrolledsquare_value);
        textView_wel = (TextView) findViewById(R.id.wel_hotrolledsquare_value);
        textView_wpl = (TextView) findViewById(R.id.wpl_hotrolledsquare_value);
    }

    private void textValues() {

        textView_b.setText(b);
        textView_g.setText(g);
        textView_a.setText(a);
        textView_t.setText(t);
        textView_i.setText(ismall);
        textView_I.setText(i);
        textView_wpl.setText(wpl);
        textView_wel.setText(wel);
    }
    /**
     * Prepares and opens the database through a new helper each call, then returns a cursor for
     * the row with the given _id, not yet positioned. Failing to create the database throws an
     * Error.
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
        String[] selectArgs = {String.valueOf(position)};
        Cursor cursor = myDbHelper.query("hot_rolled_square_shs", null, select, selectArgs, null, null, null );

        return cursor;
    }

    private void spinner_set(){
        spinner = (Spinner) findViewById(R.id.spinner_hotrolledsquare);
        List<String> list = new ArrayList<String>();

        // One query per id from 1 to 88 fixes the spinner length and keeps list index i-1 matched
        // to _id i.
        for ( int i = 1; i <= 88; i++){
            position = i;
            mCursor = get_cursor(position);
            mCursor.moveToFirst();
            // When a row is absent the previous designation is repeated, so the list still has one
            // entry per id.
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

                // The zero-based spinner index plus one gives the _id. For example, the first item
                // loads row 1.
                position = arg2 + 1;
                mCursor = get_cursor(position);
                mCursor.moveToFirst();
                designation = spinner.getSelectedItem().toString();
                variables_names();
                textValues();

            }
        });

        // Resets position from 88 back to 1 so onCreate shows the first section.
        position = 1;
    }

    @Override
    protected void onDestroy() {
        // Closes the last cursor opened, by the initial load or the latest selection.
        mCursor.close();
        super.onDestroy();
    }
}
