/*
 * Shows the properties of one circular hollow section, read as text from the
 * Circular_hollow_sections row whose _id matches the spinner choice. onCreate fills the spinner
 * from a string array, loads row 1, binds the text views and then fills them. Each later spinner
 * choice reloads a row through get_cursor, refreshes the string fields in variables_names and
 * pushes them to the views in textValues. The click and menu handlers read those same string
 * fields and parse them with Double.valueOf to send dimensions to Draw2D, to another app's launch
 * intent, or to ReadWriteExcelFile.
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

public class CircularHollowSection extends AppCompatActivity {
    /**
     * Holds the most recently queried row; get_cursor closes the previous one before a new query
     * replaces it, and onDestroy closes the last one.
     */
    private Cursor cursor;
    private Spinner spinner;
    private String[] circular_hollow_names;
    /**
     * The 1-based _id of the row shown; it starts at 1 so the first load shows the first table
     * row.
     */
    private int position=1;
    //variables
    private String id;
    private String g;
    private String t;
    private String d0;
    private String d0t;
    /**
     * Set only from the spinner's selected item text, never from the cursor, so it stays null
     * until the first selection callback runs.
     */
    private String mDesignation;
    private String des;
    private String kf;
    private String c;
    private String j;
    private String ze;
    private String cns;
    private String z;
    private String i;
    private String s;
    private String r;
    private String at;
    private String am;
    private String ag;
    private String slambda;
    //variables  end

    private TextView textView_d0;
    private TextView textView_t;
    private TextView textView_g;
    private TextView textView_am;
    private TextView textView_at;
    private TextView textView_ag;
    private TextView textView_d0t;
    private TextView textView_i;
    private TextView textView_z;
    private TextView textView_s;
    private TextView textView_r;
    private TextView textView_j;
    private TextView textView_c;
    private TextView textView_kf;
    private TextView textView_slambda;
    private TextView textView_cns;
    private TextView textView_ze;
    /**
     * Screen size in pixels, read by displayPopupWindow to size the popup.
     */
    private DisplayMetrics displayMetrics;
    private int height;
    private int width;

    /**
     * Launch intent of another installed app; it gets fresh extras on each click of the check
     * button.
     */
    Intent sendIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circular_hollow_section);

        // getLaunchIntentForPackage returns null when that package is not installed, and in that
        // case the check button is hidden and gets no listener.
        sendIntent= getPackageManager().
                getLaunchIntentForPackage("engineering.subh.columns");

       final Button check= (Button)findViewById(R.id.checkb);
       if(sendIntent==null){
           check.setVisibility(View.INVISIBLE);
       }
        else {
            check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Double.valueOf throws NumberFormatException on non-numeric column text and
                    // NullPointerException on a null column value, so each of these fields must
                    // hold a number.
                    sendIntent.putExtra("d",Double.valueOf(d0));
                    sendIntent.putExtra("designation",mDesignation);
                    sendIntent.putExtra("t",Double.valueOf(t));
                    sendIntent.putExtra("type",20);  // circular hollow
                    // The same r string is sent for both iz and iy.
                    sendIntent.putExtra("iz",Double.valueOf(r));
                    sendIntent.putExtra("iy",Double.valueOf(r));
                    sendIntent.putExtra("A",Double.valueOf(ag));
                    startActivity(sendIntent);
                }
            });
        }
        this.setTitle("Circular hollow sections");


       // Array index k labels the row with _id k+1, so the array order must match the table's _id
       // order.
       circular_hollow_names = getResources().getStringArray(R.array.circular_hollow_names);

        //set spinner
        spinner_set();
        // spinner set



        cursor=get_cursor(position);
        // Positions on the single matching row; if no row has this _id, the getString calls in
        // variables_names throw CursorIndexOutOfBoundsException.
        cursor.moveToFirst();

        // Order matters: fields are read before textValues shows them, and textValuesnames must
        // bind the views before textValues dereferences them.
        variables_names();
        textValuesnames();
        textValues();

        ImageView imageView = (ImageView) findViewById(R.id.circular_hollow_image);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CircularHollowSection.this,Draw2D.class);
                intent.putExtra("designation",mDesignation);
                intent.putExtra("type",20);
                // Hvalue carries the outer diameter string d0 and Tvalue carries t; type 20 is the
                // same code the check button sends.
                intent.putExtra("Hvalue",Double.valueOf(d0));
                intent.putExtra("Tvalue",Double.valueOf(t));
                startActivity(intent);
            }
        });

        displayMetrics = new DisplayMetrics();
        // getMetrics fills the pixel size, for example 1080 wide by 1920 high.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        height = displayMetrics.heightPixels;
        width = displayMetrics.widthPixels;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes this activity, then MainActivity is started as a new
        // activity.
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
                // Passes the sheet name, a file name built from the designation, d0 twice, t and
                // three zeros.
                ReadWriteExcelFile.saveExcelFile(CircularHollowSection.this,"Circular",mDesignation+".xls",Double.valueOf(d0),Double.valueOf(d0),Double.valueOf(t),0.0,0.0,0.0);
                Toast.makeText(CircularHollowSection.this,"Excel File Created "+mDesignation+".xls",Toast.LENGTH_LONG).show();
                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    public void displayPopupWindow(){
        // The view with id main is set as the content view and then used as the anchor the popup
        // is centred on.
        final LinearLayout linearLayout = (LinearLayout)findViewById(R.id.main);
        setContentView(linearLayout);
        final LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        final View customView = layoutInflater.inflate(R.layout.popup,null);
        // The popup takes 90% of the screen width and 70% of its height, so 1080 by 1920 gives 972
        // by 1344; true makes it focusable.
        PopupWindow mPopupWindow = new PopupWindow(customView,(int)(width*0.9),(int)(height*0.7),true);
        mPopupWindow.setOutsideTouchable(true);
        // setElevation exists only from API level 21, so older platforms skip it.
        if(Build.VERSION.SDK_INT>=21){
            mPopupWindow.setElevation(5.0f);
        }
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.showAtLocation(linearLayout, Gravity.CENTER,0,0);
        mPopupWindow.setOutsideTouchable(true);

    }
    private void variables_names(){
        // Each column is read as a string, so numbers keep the text form stored in the table;
        // getColumnIndex returns -1 for a column name the table lacks.
        id=cursor.getString(cursor.getColumnIndex("_id"));
        d0=cursor.getString(cursor.getColumnIndex("d0"));
        t=cursor.getString(cursor.getColumnIndex("t"));
        g=cursor.getString(cursor.getColumnIndex("g"));
        am=cursor.getString(cursor.getColumnIndex("am"));
        at=cursor.getString(cursor.getColumnIndex("at"));
        d0t=cursor.getString(cursor.getColumnIndex("d0_t"));
        ag=cursor.getString(cursor.getColumnIndex("ag"));
        i=cursor.getString(cursor.getColumnIndex("i"));
        z=cursor.getString(cursor.getColumnIndex("z"));
        s=cursor.getString(cursor.getColumnIndex("s"));
        r=cursor.getString(cursor.getColumnIndex("r"));
        j=cursor.getString(cursor.getColumnIndex("j"));
        c=cursor.getString(cursor.getColumnIndex("c"));
        kf=cursor.getString(cursor.getColumnIndex("kf"));
        slambda=cursor.getString(cursor.getColumnIndex("lembdas"));
        cns=cursor.getString(cursor.getColumnIndex("cns"));
        ze=cursor.getString(cursor.getColumnIndex("ze"));


    }

    private void textValuesnames(){
        textView_d0=(TextView)findViewById(R.id.d0_circular_hollow_value);
        textView_t=(TextView)findViewById(R.id.t_circular_hollow_value);
        textView_g=(TextView)findViewById(R.id.g_circular_hollow_value);
        textView_am=(TextView)findViewById(R.id.am_circular_hollow_value);
        textView_at=(TextView)findViewById(R.id.at_circular_hollow_value);
        textView_d0t=(TextView)findViewById(R.id.d0t_circular_hollow_value);
        textView_ag=(TextView)findViewById(R.id.ag_circular_hollow_value);
        textView_i=(TextView)findViewById(R.id.i_circular_hollow_value);
        textView_z=(TextView)findViewById(R.id.z_circular_hollow_value);
        textView_s=(TextView)findViewById(R.id.s_circular_hollow_value);
        textView_r=(TextView)findViewById(R.id.r_circular_hollow_value);
        textView_j=(TextView)findViewById(R.id.j_circular_hollow_value);
        textView_c=(TextView)findViewById(R.id.c_circular_hollow_value);
        textView_kf=(TextView)findViewById(R.id.kf_circular_hollow_value);
        textView_slambda=(TextView)findViewById(R.id.slambda_circular_hollow_value);
        textView_cns=(TextView)findViewById(R.id.cns_circular_hollow_value);
        textView_ze=(TextView)findViewById(R.id.ze_circular_hollow_value);
    }
    private void textValues(){
        textView_d0.setText(d0);
        textView_t.setText(t);
        textView_g.setText(g);
        textView_am.setText(am);
        textView_at.setText(at);
        textView_d0t.setText(d0t);
        textView_ag.setText(ag);
        textView_i.setText(i);
        textView_z.setText(z);
        textView_s.setText(s);
        textView_r.setText(r);
        textView_j.setText(j);
        textView_c.setText(c);
        textView_kf.setText(kf);
        textView_slambda.setText(slambda);
        textView_cns.setText(cns);
        textView_ze.setText(ze);

    }

    /**
     * Each call builds a new DatabaseHelper, runs createDataBase then openDataBase, and queries
     * one row by _id; an IOException becomes an Error and an SQLiteException is rethrown
     * unchanged.
     */
    private Cursor get_cursor(int position){
        // The cursor this call replaces is closed, and its helper with it.
        if (this.cursor != null) {
            this.cursor.close();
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
        // The id is bound as a string argument, for example position 3 becomes "3".
        String[] selectionArgs = { String.valueOf(position) };
         Cursor cursor= myDbHelper.query("Circular_hollow_sections", null, selection, selectionArgs, null, null,null);
        return cursor;

    }
    private void spinner_set(){
        spinner = (Spinner)findViewById(R.id.spinner_circular_hollow);
        // Spinner Drop down elements

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, circular_hollow_names);
        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        spinner.setAdapter(dataAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Spinner indices start at 0 and _id values at 1, so the third entry (i = 2) loads
                // _id 3.
                position=(i+1);
                cursor=get_cursor(position);
                cursor.moveToFirst();
                // The designation comes from the spinner text rather than from the queried row.
                mDesignation =spinner.getSelectedItem().toString();

                variables_names();
                // The views bound once in onCreate are reused, so only the field values are
                // refreshed here.
                textValues();


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        // Closes the cursor left by the last get_cursor call before the activity is torn down.
        cursor.close();
        super.onDestroy();
    }
}
