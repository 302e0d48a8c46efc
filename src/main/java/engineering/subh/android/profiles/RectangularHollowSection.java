/*
 * Shows the section properties of one rectangular hollow section, chosen from a spinner, by
 * reading its row from the rectangular_hollow_sections table and copying each column as a string
 * into a field and then into a matching TextView. onCreate runs the steps in a set order: it
 * attaches the spinner listener, queries the first row, fills the fields, looks up the TextViews
 * and only then sets their text, because textValues needs both the fields and the views. Picking a
 * spinner entry replaces the shared cursor and refreshes the fields and the text. The image, the
 * check button and the Excel menu item pass the current b, d and t values on to other screens or
 * to a file.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

public class RectangularHollowSection extends AppCompatActivity {

    private Spinner spinner;
    /**
     * Raw column values of the current row, kept as strings; the ones sent elsewhere are parsed
     * with Double.valueOf only at click time, so a non-numeric value throws NumberFormatException
     * there.
     */
    private String id,b,d,t,g,am,at,b2t,d2t,ag,ix,iy,sx,sy,rx,ry,zy,zx,j,c,kf,xlambda,xcns,zex,ylambda,ycns,zey;
    /**
     * One-based row _id: spinner index i maps to i + 1, so the first name in rect_hollow_names is
     * paired with _id 1.
     */
    private int position=1;
    private String[] rect_hollow_names;

    private TextView textView_d,textView_b,textView_t,textView_g,textView_am,textView_at,textView_b2t,textView_d2t,textView_ag,textView_ix,textView_iy,
            textView_sx,textView_sy,textView_rx,textView_ry,textView_zy,textView_zx,textView_j,textView_c,textView_kf,textView_xlambda,textView_xcns,
            textView_zex,textView_ylambda,textView_ycns,textView_zey;


    /**
     * The one open query result, shared by onCreate, the spinner listener and onDestroy;
     * get_cursor closes the previous cursor before a new one is assigned here.
     */
    private Cursor cursor;
    /**
     * mDesignation holds the spinner's selected text and is set only in onItemSelected.
     */
    private String mDesignation, des;

    /**
     * Outer and inner corner radii, computed just before each Excel export.
     */
    private double r0,ri;

    Intent sendIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rectangular_hollow_section);
        setTitle("Rectangular Hollow sections");

        // Launch intent for another installed package; it is null when that package is not
        // installed.
        sendIntent = getPackageManager().getLaunchIntentForPackage("engineering.subh.columns");

        Button check = (Button) findViewById(R.id.checkb);

        if (sendIntent == null) {
            // INVISIBLE hides the button but keeps its space in the layout.
            check.setVisibility(Button.INVISIBLE);

        } else {
            check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Values come from the row selected at the moment of the click. The receiving
                    // keys swap axis letters: ry is sent under "iz" and rx under "iy".
                    sendIntent.putExtra("b",Double.valueOf(b));
                    sendIntent.putExtra("h",Double.valueOf(d));
                    sendIntent.putExtra("designation",mDesignation);
                    sendIntent.putExtra("t",Double.valueOf(t));
                    sendIntent.putExtra("type",18);
                    sendIntent.putExtra("iz",Double.valueOf(ry));
                    sendIntent.putExtra("iy",Double.valueOf(rx));
                    sendIntent.putExtra("A",Double.valueOf(ag));

                    startActivity(sendIntent);
                }
            });
            }

        // Screen size in pixels, kept for displayPopupWindow, which sizes the popup from it.
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        height = displayMetrics.heightPixels;
        width = displayMetrics.widthPixels;

        rect_hollow_names = getResources().getStringArray(R.array.rect_hollow_names);
        spinner = (Spinner)findViewById(R.id.spinner_rect_hollow);

        ArrayAdapter arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, rect_hollow_names);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(arrayAdapter);
        // The listener is attached before the first query and later re-runs the query whenever the
        // selection changes.
        spinner_set();
        cursor=get_cursor(position);
        // variables_names reads from wherever the cursor sits, so the cursor must be moved onto
        // the matching row first.
        cursor.moveToFirst();
        variables_names();
        textValuesnames();
        textValues();
        ImageView imageView=(ImageView)findViewById(R.id.rectengular_hollow_section_image);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Draw2D receives the same type code 18 as the check button, but under different
                // keys: Hvalue, Bvalue and Tvalue.
                Intent i=new Intent(RectangularHollowSection.this,Draw2D.class);
                i.putExtra("designation",mDesignation);
                i.putExtra("type",18);
                i.putExtra("Hvalue",Double.valueOf(d));
                i.putExtra("Bvalue",Double.valueOf(b));
                i.putExtra("Tvalue",Double.valueOf(t));
                startActivity(i);
            }
        });
    }

    /**
     * Copies every column of the cursor's current row into the string fields, looking each column
     * up by name; getColumnIndex gives -1 for any name the table lacks.
     */
    private void variables_names(){
        id=cursor.getString(cursor.getColumnIndex("_id"));
        b=cursor.getString(cursor.getColumnIndex("b"));
        d=cursor.getString(cursor.getColumnIndex("d"));
        t=cursor.getString(cursor.getColumnIndex("t"));
        g=cursor.getString(cursor.getColumnIndex("g"));
        am=cursor.getString(cursor.getColumnIndex("am"));
        at=cursor.getString(cursor.getColumnIndex("at"));
        b2t=cursor.getString(cursor.getColumnIndex("b_2t"));
        d2t=cursor.getString(cursor.getColumnIndex("d_2t"));
        ag=cursor.getString(cursor.getColumnIndex("ag"));
        ix=cursor.getString(cursor.getColumnIndex("ix"));
        zx=cursor.getString(cursor.getColumnIndex("zx"));
        sx=cursor.getString(cursor.getColumnIndex("sx"));
        rx=cursor.getString(cursor.getColumnIndex("rx"));
        iy=cursor.getString(cursor.getColumnIndex("iy"));
        zy=cursor.getString(cursor.getColumnIndex("zy"));
        sy=cursor.getString(cursor.getColumnIndex("sy"));
        ry=cursor.getString(cursor.getColumnIndex("ry"));
        j=cursor.getString(cursor.getColumnIndex("j"));
        c=cursor.getString(cursor.getColumnIndex("c"));
        kf=cursor.getString(cursor.getColumnIndex("kf"));
        xlambda=cursor.getString(cursor.getColumnIndex("xlambda"));
        xcns=cursor.getString(cursor.getColumnIndex("xcns"));
        zex=cursor.getString(cursor.getColumnIndex("zex"));
        ylambda=cursor.getString(cursor.getColumnIndex("ylambda"));
        ycns=cursor.getString(cursor.getColumnIndex("ycns"));
        zey=cursor.getString(cursor.getColumnIndex("zey"));

    }

    /**
     * Binds each value TextView once; the views stay the same when the row changes, so the spinner
     * listener does not call this again.
     */
    private void textValuesnames(){
        textView_d=(TextView)findViewById(R.id.d_rect_hollow_value);
        textView_b=(TextView)findViewById(R.id.b_rect_hollow_value);
        textView_t=(TextView)findViewById(R.id.t_rect_hollow_value);
        textView_g=(TextView)findViewById(R.id.g_rect_hollow_value);
        textView_am=(TextView)findViewById(R.id.am_rect_hollow_value);
        textView_at=(TextView)findViewById(R.id.at_rect_hollow_value);
        textView_b2t=(TextView)findViewById(R.id.b2t_rect_hollow_value);
        textView_d2t=(TextView)findViewById(R.id.d2t_rect_hollow_value);
        textView_ag=(TextView)findViewById(R.id.ag_rect_hollow_value);
        textView_ix=(TextView)findViewById(R.id.ix_rect_hollow_value);
        textView_zx=(TextView)findViewById(R.id.zx_rect_hollow_value);
        textView_sx=(TextView)findViewById(R.id.sx_rect_hollow_value);
        textView_rx=(TextView)findViewById(R.id.rx_rect_hollow_value);
        textView_iy=(TextView)findViewById(R.id.iy_rect_hollow_value);
        textView_zy=(TextView)findViewById(R.id.zy_rect_hollow_value);
        textView_sy=(TextView)findViewById(R.id.sy_rect_hollow_value);
        textView_ry=(TextView)findViewById(R.id.ry_rect_hollow_value);
        textView_j=(TextView)findViewById(R.id.j_rect_hollow_value);
        textView_c=(TextView)findViewById(R.id.c_rect_hollow_value);
        textView_kf=(TextView)findViewById(R.id.kf_rect_hollow_value);
        textView_xlambda=(TextView)findViewById(R.id.xlambda_rect_hollow_value);
        textView_xcns=(TextView)findViewById(R.id.xcns_rect_hollow_value);
        textView_zex=(TextView)findViewById(R.id.zex_rect_hollow_value);
        textView_ylambda=(TextView)findViewById(R.id.ylambda_rect_hollow_value);
        textView_ycns=(TextView)findViewById(R.id.ycns_rect_hollow_value);
        textView_zey=(TextView)findViewById(R.id.zey_rect_hollow_value);

    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.details_menu, menu);


        // The information item opens the popup built in displayPopupWindow.
        menu.findItem(R.id.information).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                displayPopupWindow();
                return true;
            }
        });


        menu.findItem(R.id.excel).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // outer and inner corner radii depend on the wall thickness
                if(Double.valueOf(t)<=6.0){
                    r0=2.0*Double.valueOf(t);
                    ri=Double.valueOf(t);
                }else if(Double.valueOf(t)<=10.0){
                    r0=2.5*Double.valueOf(t);
                    ri=1.5*Double.valueOf(t);
                }else{
                    r0=3.0*Double.valueOf(t);
                    ri=2.0*Double.valueOf(t);
                }
                // The file is named after the designation plus ".xls". The argument order (b, d,
                // t, 0.0, ri, r0) must match what saveExcelFile expects.
                ReadWriteExcelFile.saveExcelFile(RectangularHollowSection.this,"HotrolledRectangle",mDesignation+".xls",Double.valueOf(b),Double.valueOf(d),Double.valueOf(t),0.0,ri,r0);
                Toast.makeText(RectangularHollowSection.this, "Excel File Created "+mDesignation+".xls", Toast.LENGTH_LONG).show();
                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    DisplayMetrics displayMetrics;
    int height, width;

    /**
     * Shows R.layout.popup centred over the main layout, sized at 90% of the screen width and 70%
     * of its height from the values stored in onCreate; for example, a 1080 by 1920 screen gives a
     * 972 by 1344 popup.
     */
    public void displayPopupWindow() {



        LinearLayout linearLayout1=(LinearLayout)findViewById(R.id.main);

        RectangularHollowSection.this.setContentView(linearLayout1);


        LayoutInflater layoutInflater
                = (LayoutInflater)getApplicationContext()
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popup, null);

        // The final argument makes the popup focusable, so it takes touches and key presses while
        // it is shown.
        final PopupWindow popupWindow = new PopupWindow(
                popupView,
                (int)(width*.9),
                (int)(height*.7),
                true);


        popupWindow.setOutsideTouchable(true);

        // setElevation exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21){
            popupWindow.setElevation(5.0f);
        }
        // On older platform versions a PopupWindow closes on an outside touch only if it has a
        // background, so an empty drawable is set.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.showAtLocation(linearLayout1, Gravity.CENTER, 0, 0);

        popupWindow.setOutsideTouchable(true);

    }

    @Override
    public void onBackPressed() {
        // Besides the default back handling, which finishes this screen, a new MainActivity is
        // started explicitly.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
    }

    /**
     * Pushes the current string fields into their bound views; both variables_names and
     * textValuesnames must have run first.
     */
    private void textValues(){
        textView_d.setText(d);
        textView_b.setText(b);
        textView_t.setText(t);
        textView_g.setText(g);
        textView_am.setText(am);
        textView_at.setText(at);
        textView_b2t.setText(b2t);
        textView_d2t.setText(d2t);
        textView_ag.setText(ag);
        textView_ix.setText(ix);
        textView_zx.setText(zx);
        textView_sx.setText(sx);
        textView_rx.setText(rx);
        textView_iy.setText(iy);
        textView_zy.setText(zy);
        textView_sy.setText(sy);
        textView_ry.setText(ry);
        textView_j.setText(j);
        textView_c.setText(c);
        textView_kf.setText(kf);
        textView_xlambda.setText(xlambda);
        textView_xcns.setText(xcns);
        textView_zex.setText(zex);
        textView_ylambda.setText(ylambda);
        textView_ycns.setText(ycns);
        textView_zey.setText(zey);
    }

    /**
     * Closes the current cursor, makes sure the database exists, opens it, and queries the rows
     * whose _id equals pos, passed as a bound argument; for example, pos 3 runs "_id = ? " with
     * "3". If the database cannot be created, the IOException becomes an Error, while an
     * SQLiteException from opening is rethrown unchanged.
     */
    private Cursor get_cursor(int pos){
        // The cursor this call replaces is closed, and its helper with it.
        if (this.cursor != null) {
            this.cursor.close();
        }
        DatabaseHelper myDbHelper = new DatabaseHelper(
                getApplicationContext());

        try {
            myDbHelper.createDataBase();

        } catch (IOException e) {

            throw new Error("Unable to create database");

        }

        try {
            myDbHelper.openDataBase();
        } catch (SQLiteException sqle) {
            throw sqle;
        }

        String[] args = new String[1];
        args[0] = String.valueOf(pos);

        // Passing null as the column list selects every column, which variables_names relies on.
        Cursor cursor = myDbHelper.query("rectangular_hollow_sections", null, "_id = ? ", args, null, null, null);

        return  cursor;

    }

    private void spinner_set(){

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The spinner index is zero-based: i = 0 selects _id 1, and i = 4 selects _id 5.
                position=i + 1;
                cursor=get_cursor(position);
                cursor.moveToFirst();
                // The designation is taken from the spinner's text, not from the database row.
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
        // Releases the cursor from the last query before the activity is torn down.
        cursor.close();
        super.onDestroy();
    }
}
