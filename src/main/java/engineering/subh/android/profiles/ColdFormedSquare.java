/*
 * Shows the section properties of one cold formed square hollow section, picked from a spinner, by
 * reading its row from the "cold_formed_square_shs" table into string fields and copying them into
 * text views. spinner_set first walks rows 1 to 88 to collect the designations, and each later
 * selection re-queries the row whose _id is the list index plus one. The mCursor field is shared
 * by every query; get_cursor closes the previous cursor before returning a new one, and onDestroy
 * closes the last. The menu opens an information popup or writes the current section to an .xls
 * file, and tapping the image opens Draw2D.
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
import java.util.ArrayList;
import java.util.List;

public class ColdFormedSquare extends AppCompatActivity {
	/**
	 * Column values are kept as text exactly as the cursor returns them and are parsed with
	 * Double.valueOf only where a number is needed, so a null or non-numeric value fails at that
	 * point and not when it is read.
	 */
	private String b,g,t,a,i,ismall,wel,wpl,id,designation;
	/**
	 * position is the _id of the row being shown; height and width are the display size in pixels,
	 * used only to size the popup.
	 */
	private int position = 1,height,width;
	private Spinner spinner;
	private TextView textView_i,textView_I,textView_b,textView_t,textView_g,textView_a,textView_wel,textView_wpl,textView_designation;
	private Cursor mCursor;
	private DisplayMetrics displayMetrics;
	/**
	 * Outer and inner corner radii, assigned only by the Excel menu handler just before the file
	 * is written.
	 */
	private double r0,ri	;
	Intent sendIntent ;
	/**
	 * spinner_set runs before the first row is read because its loop leaves mCursor on row 88;
	 * resetting position to 1 at its end makes this query load row 1 instead.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cold_formed_square);
		setTitle("Cold Formed Square");

		spinner_set();
		mCursor = get_cursor(position);
		mCursor.moveToFirst();
		variables_names();
		textValuesnames();
		textValues();
		final ImageView imageView = (ImageView) findViewById(R.id.coldformedsquare_image);
		// The section is square, so both the height and the width extras are taken from b.
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ColdFormedSquare.this , Draw2D.class);
				intent.putExtra("designation",designation);
				intent.putExtra("type",22);
				intent.putExtra("Hvalue",Double.valueOf(b));
				intent.putExtra("Bvalue",Double.valueOf(b));
				intent.putExtra("Tvalue",Double.valueOf(t));
				startActivity(intent);
			}
		});
		// The display size is read at the end of onCreate; displayPopupWindow runs only from the
		// menu, by which time it is set.
		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		height = displayMetrics.heightPixels;
		width = displayMetrics.widthPixels;

	}
	@Override
	public void onBackPressed(){
		super.onBackPressed();
		Intent intent = new Intent(getApplicationContext(),MainActivity.class);
		startActivity(intent);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.details_menu,menu);
		MenuItem more = menu.findItem(R.id.information);
		more.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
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
				// Corner radii depend on thickness in three bands: t = 5 gives r0 = 10 and ri = 5,
				// t = 8 gives r0 = 20 and ri = 12, and t = 12 gives r0 = 36 and ri = 24.
				if(Double.valueOf(t)<=6) {
					r0 = 2*Double.valueOf(t);
					ri = Double.valueOf(t);
				}
				else if(Double.valueOf(t)<=10){
					r0 = 2.5*Double.valueOf(t);
					ri = 1.5*Double.valueOf(t);
				}
				else {
					r0 = 3*Double.valueOf(t);
					ri = 2*Double.valueOf(t);
				}
				// b is passed for both side lengths, the fourth value is 0, and the radii just
				// computed come last.
				ReadWriteExcelFile.saveExcelFile(ColdFormedSquare.this,"HotrolledRectangle",designation+".xls",Double.valueOf(b),Double.valueOf(b),Double.valueOf(t),0,ri,r0);
				Toast.makeText(ColdFormedSquare.this, "Excel File Created " + designation + ".xls", Toast.LENGTH_LONG).show();

				return true;
			}
		});
		return super.onCreateOptionsMenu(menu);
	}
	/**
	 * The view with id main becomes the content view and the anchor, and the popup layout is shown
	 * centred over it.
	 */
	public void displayPopupWindow() {
		LinearLayout viewGroup = (LinearLayout)findViewById(R.id.main);
		setContentView(viewGroup);
		LayoutInflater layoutInflater = (LayoutInflater)ColdFormedSquare.this.getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
		View layout = layoutInflater.inflate(R.layout.popup,null);

		// The popup is 90% of the screen width and 70% of its height, so a 1080 by 1920 display
		// gives 972 by 1344; the last argument makes it focusable.
		PopupWindow mPopupWindow = new PopupWindow(layout, (int)(width*0.9), (int)(height*0.7), true) ;
		mPopupWindow.setOutsideTouchable(true);
		if(Build.VERSION.SDK_INT>=21){
			mPopupWindow.setElevation(5.0f);
		}
		// Setting a background drawable lets the popup dismiss on outside touches on platform
		// versions that need one for that.
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		mPopupWindow.showAtLocation(viewGroup, Gravity.CENTER,0,0);
		mPopupWindow.setOutsideTouchable(true);
	}
	/**
	 * Needs mCursor to be positioned on a row; on an empty cursor the getString calls throw.
	 */
	private void variables_names() {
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
	private void textValuesnames(){
		textView_b = (TextView)findViewById(R.id.coldformedsquare_b_value);
		textView_t = (TextView)findViewById(R.id.t_coldformedsquare_value);
		textView_a = (TextView)findViewById(R.id.a_coldformedsquare_value);
		textView_g = (TextView)findViewById(R.id.g_coldformedsquare_value);
		textView_i = (TextView)findViewById(R.id.i_coldformedsquare_value);
		textView_I = (TextView)findViewById(R.id.I_coldformedsquare_value);
		textView_wel = (TextView)findViewById(R.id.wel_coldformedsquare_value);
		textView_wpl = (TextView)findViewById(R.id.wpl_coldformedsquare_value);
	}
	/**
	 * The small-i column goes to textView_i and the capital-i column to textView_I, matching the
	 * view ids rather than the field order.
	 */
	private void textValues(){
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
	 * Each call builds a fresh DatabaseHelper and queries one row by _id, returning a cursor that
	 * is not yet moved to its first row.
	 */
	private Cursor get_cursor(int position) {
		// The cursor this call replaces is closed, and its helper with it.
		if (mCursor != null) {
			mCursor.close();
		}
		DatabaseHelper myDbHelper = new DatabaseHelper(getApplicationContext());
		try {
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			// A failure to create the database is turned into an Error, so the activity cannot go
			// on without it.
			throw new Error("Unable to create database");
		}
		try {
			myDbHelper.openDataBase();
		} catch (SQLiteException sqle) {
			throw sqle;
		}
		// A null column array selects every column, which variables_names and spinner_set rely on.
		String[] columns = null;
		String selection = "_id = ? ";
		String[] selectionArgs = new String[] {String.valueOf(position)}   ;
		Cursor cursor = myDbHelper.query(
				"cold_formed_square_shs",   // The table to query
				columns,             // The array of columns to return (pass null to get all)
				selection,              // The columns for the WHERE clause
				selectionArgs,          // The values for the WHERE clause
				null,           // don't group the rows
				null,            // don't filter by row groups
				null               // The sort order
		);
		return cursor;
	}
	/**
	 * The spinner list is built from the database, so list index k - 1 holds the designation of
	 * _id k.
	 */
	private void spinner_set(){
		spinner = (Spinner)findViewById(R.id.spinner_coldformedsquare);
		List<String> list = new ArrayList<String>();
		// Queries _id 1 through 88 one at a time; each get_cursor call closes the cursor from the
		// previous pass.
		for(int k=1;k<89;k++){
			position = k;
			mCursor = get_cursor(position);
			mCursor.moveToFirst();
			// When a row is missing, designation keeps the previous value, so that list entry
			// repeats the prior name.
			if (mCursor != null && mCursor.moveToFirst()) {
				designation = mCursor.getString(mCursor.getColumnIndex("designation"));
			}
			list.add(designation);
		}
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, list);
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(dataAdapter);
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// arg2 is zero-based, so selecting the third entry gives arg2 = 2 and loads _id 3.
				position = arg2+1;
				mCursor = get_cursor(position);
				mCursor.moveToFirst();
				designation = spinner.getSelectedItem().toString();
				variables_names();
				textValues();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		// Leaves position at 1 so onCreate shows the first section, whatever the loop last set it
		// to.
		position = 1;
	}

	/**
	 * Closes the cursor left by the last query.
	 */
	@Override
	protected void onDestroy() {
		mCursor.close();
		super.onDestroy();
	}
}
