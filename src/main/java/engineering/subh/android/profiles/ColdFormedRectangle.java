/*
 * Shows the properties of a cold-formed rectangular section chosen from a spinner, reading text
 * columns from the cold_formed_recangle table by _id. spinner_set first queries each _id from 1 to
 * 92 to collect the designation labels, then onCreate loads row 1, copies its columns into string
 * fields, binds the views and fills them. Each later spinner choice reloads a row through
 * get_cursor and refreshes the fields and views. The excel menu derives two corner radii from t
 * before writing a file, and tapping the image sends h, b and t to Draw2D.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ColdFormedRectangle extends AppCompatActivity {

    /**
     * The most recently queried row; get_cursor closes the previous cursor before a new one is
     * assigned, and onDestroy closes the last.
     */
    private Cursor mCursor;
    private  Spinner spinner;
    /**
     * The 1-based _id of the row shown; spinner_set moves it through 1 to 92 and resets it to 1.
     */
    private int position=1;
    private String id;

    private DisplayMetrics displayMetrics;
    private int height;
    private int width;

    private String b;
    private String g;
    private String h;
    /**
     * Computed only by the excel handler from t, never read from the table.
     */
    private double r0;
    private double ri;
    private String t;
    private String a;
    private String it;
    private String iy;
    private String iz;
    private String iysmall;
    private String izsmall;
    private String wely;
    private String welz;
    private String wplz;
    private String wply;
    /**
     * Filled by spinner_set's label loop and then from the spinner text; variables_names does not
     * set it.
     */
    private String designation;


    private TextView textView_b;
    private TextView textView_h;
    private TextView textView_t;
    private TextView textView_a;
    private TextView textView_g;
    private TextView textView_it;
    private TextView textView_iy;
    private TextView textView_iz;
    private TextView textView_iysmall;
    private TextView textView_izsmall;
    private TextView textView_wely;
    private TextView textView_welz;
    private TextView textView_wply;
    private TextView textView_wplz;
    private TextView textView_designation;

    Intent sendIntent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cold_formed_rectangle);
        this.setTitle("Cold Formed Rectangl");

        //set spinner
        spinner_set();
        // spinner set

        mCursor=get_cursor(position);
        // Moves to the single matching row; if there is none, the getString calls in
        // variables_names throw.
        mCursor.moveToFirst();

        // Fields must be read and views bound before textValues uses both.
        variables_names();
        textValuesnames();
        textValues();

        ImageView imageView = (ImageView) findViewById(R.id.coldformedrectangle_image);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ColdFormedRectangle.this,Draw2D.class);
                intent.putExtra("designation",designation);
                // Type 21 is sent with the height, width and thickness strings parsed to doubles.
                intent.putExtra("type",21);
                intent.putExtra("Hvalue",Double.valueOf(h));
                intent.putExtra("Bvalue",Double.valueOf(b));
                intent.putExtra("Tvalue",Double.valueOf(t));
                startActivity(intent);
            }
        });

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
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.details_menu, menu);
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
                // Radii scale with thickness in three tiers: t ≤ 6 gives r0 = 2t and ri = t (t = 5
                // gives 10 and 5); 6 < t ≤ 10 gives 2.5t and 1.5t (t = 8 gives 20 and 12); larger
                // t gives 3t and 2t (t = 12 gives 36 and 24).
                if(Double.valueOf(t)<=6){
                    r0=2*Double.valueOf(t);
                    ri=Double.valueOf(t);
                }else if(Double.valueOf(t)<=10){
                    r0=2.5*Double.valueOf(t);
                    ri=1.5*Double.valueOf(t);
                }else{
                    r0=3*Double.valueOf(t);
                    ri=2*Double.valueOf(t);
                }
                // The arguments are b, h, t, 0.0, then ri before r0.
                ReadWriteExcelFile.saveExcelFile(ColdFormedRectangle.this,"HotrolledRectangle",designation+".xls",Double.valueOf(b),Double.valueOf(h),Double.valueOf(t),0.0,ri,r0);
                Toast.makeText(ColdFormedRectangle.this,"Excel File Created "+designation+".xls",Toast.LENGTH_LONG).show();
                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }
    public void displayPopupWindow(){
        // The view with id main becomes the content view and serves as the anchor the popup is
        // centred on.
        final LinearLayout linearLayout = (LinearLayout)findViewById(R.id.main);
        setContentView(linearLayout);
        final LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        final View customView = layoutInflater.inflate(R.layout.popup,null);
        // The popup takes 90% of the screen width and 70% of its height and is focusable.
        PopupWindow mPopupWindow = new PopupWindow(customView,(int)(width*0.9),(int)(height*0.7),true);
        mPopupWindow.setOutsideTouchable(true);
        // setElevation exists only from API level 21.
        if(Build.VERSION.SDK_INT>=21){
            mPopupWindow.setElevation(5.0f);
        }
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.showAtLocation(linearLayout, Gravity.CENTER,0,0);
        mPopupWindow.setOutsideTouchable(true);

    }
    private void variables_names(){
        // Every column is read as text, so the values are shown exactly as stored.
        id=mCursor.getString(mCursor.getColumnIndex("_id"));
        b=mCursor.getString(mCursor.getColumnIndex("b"));
        g=mCursor.getString(mCursor.getColumnIndex("g"));
        h=mCursor.getString(mCursor.getColumnIndex("h"));
        t=mCursor.getString(mCursor.getColumnIndex("t"));
        a=mCursor.getString(mCursor.getColumnIndex("a"));
        it=mCursor.getString(mCursor.getColumnIndex("it"));
        iy=mCursor.getString(mCursor.getColumnIndex("iy"));
        iz=mCursor.getString(mCursor.getColumnIndex("iz"));
        iysmall=mCursor.getString(mCursor.getColumnIndex("iysmall"));
        izsmall=mCursor.getString(mCursor.getColumnIndex("izsmall"));
        wely=mCursor.getString(mCursor.getColumnIndex("wely"));
        welz=mCursor.getString(mCursor.getColumnIndex("welz"));
        wplz=mCursor.getString(mCursor.getColumnIndex("wplz"));
        wply=mCursor.getString(mCursor.getColumnIndex("wply"));

    }

    private void textValuesnames(){

        textView_b=(TextView)findViewById(R.id.coldformedrectangle_b_value);
        textView_h=(TextView)findViewById(R.id.coldformedrectangle_h_value);
        textView_t=(TextView)findViewById(R.id.t_coldformedrectangle_value);
        textView_a=(TextView)findViewById(R.id.a_coldformedrectangle_value);
        textView_g=(TextView)findViewById(R.id.g_coldformedrectangle_value);
        textView_it=(TextView)findViewById(R.id.it_coldformedrectangle_value);
        textView_iy=(TextView)findViewById(R.id.Iy_coldformedrectangle_value);
        textView_iysmall=(TextView)findViewById(R.id.iysmall_coldformedrectangle_value);
        textView_iz=(TextView)findViewById(R.id.Iz_coldformedrectangle_value);
        textView_izsmall=(TextView)findViewById(R.id.iz_coldformedrectangle_value);
        textView_wely=(TextView)findViewById(R.id.wely_coldformedrectangle_value);
        textView_welz=(TextView)findViewById(R.id.welz_coldformedrectangle_value);
        textView_wply=(TextView)findViewById(R.id.wply_coldformedrectangle_value);
        textView_wplz=(TextView)findViewById(R.id.wplz_coldformedrectangle_value);




    }

    private void textValues(){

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
     * Each call opens a new DatabaseHelper, creates and opens the database, and queries one row by
     * _id; an IOException becomes an Error and an SQLiteException is rethrown.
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

        String selection = "_id = ? ";
        // The id is bound as a string argument, for example position 7 becomes "7".
        String[] selectionArgs = { String.valueOf(position) };
        Cursor cursor= myDbHelper.query("cold_formed_recangle", null, selection, selectionArgs, null, null,null);
        return cursor;

    }
    private void spinner_set(){
        spinner = (Spinner)findViewById(R.id.spinner_coldformedrectangle);
        // Spinner Drop down elements
        List<String> list=new ArrayList<String>();
        // Each pass queries one _id and appends its designation, so spinner index k - 1 labels _id
        // k; because each get_cursor call closes the previous cursor, only one stays open.
        for (int i=1;i<=92;i++){
            position=i;
            mCursor=get_cursor(position);
            mCursor.moveToFirst();
            // moveToFirst returns false when no row has this _id; designation then keeps the
            // previous row's value and that label is appended again.
            if (mCursor != null && mCursor.moveToFirst()) {
                designation = mCursor.getString(mCursor.getColumnIndex("designation"));
            }
            list.add(designation);
        }

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,list);
        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        spinner.setAdapter(dataAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Spinner indices start at 0 and _id values at 1, so index 0 loads _id 1.
                position=(i+1);
                mCursor=get_cursor(position);
                mCursor.moveToFirst();
                // The designation comes from the spinner label collected in spinner_set.
                designation=spinner.getSelectedItem().toString();
                variables_names();
                textValues();


            }
        });
        // After the loop, mCursor holds row 92; resetting position lets onCreate's
        // get_cursor(position) load row 1 and close that cursor.
        position=1;

    }

    @Override
    protected void onDestroy() {
        // Closes the cursor left by the last get_cursor call.
        mCursor.close();
        super.onDestroy();
    }
}
