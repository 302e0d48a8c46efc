/*
 * Shows the properties of one flat bar chosen from a spinner, reading its row from the "flat_bar"
 * table into string fields and copying them into fifteen text views. Spinner labels come from a
 * string array resource, and a selection at index n loads the row whose _id is n + 1, so the array
 * order must follow the table ids. The cursor field is shared across queries: get_cursor closes
 * the old cursor before making a new one, and onDestroy closes the last. If another app's launch
 * intent exists, a button sends the bar's sizes and radii to it; the menu opens an info popup or
 * writes an .xls file, and the image opens Draw2D.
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

public class Flat_Bar extends AppCompatActivity {
	/**
	 * Spinner labels, loaded from resources; entry n is taken to name the row with _id n + 1.
	 */
	private String[] flat_bar_names;
	private Spinner spinner;
	/**
	 * Column values are kept as text; mDesignation is assigned only by the spinner listener, never
	 * from the cursor.
	 */
	private String w,g,t,fy,af,i1,ix,zx,sx,rx, iy,zy,sy,ry,j,id,mDesignation;
	private TextView textView_w,textView_g,textView_t,textView_fy,textView_af,textView_i1,textView_ix,textView_zx,textView_sx,textView_rx, textView_iy,textView_zy,textView_sy,textView_ry,textView_j;
	private int position = 1;
	int height,width;
	private Cursor cursor;
	DisplayMetrics displayMetrics ;
	/**
	 * Launch intent of the package "engineering.subh.columns", or null when the package manager
	 * finds none; it is built once, so extras from earlier clicks are overwritten by the same
	 * keys.
	 */
	Intent sendIntent ;
	/**
	 * The launch intent is looked up before the layout is wired so the check button can be hidden
	 * when there is nothing to send to.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sendIntent = getPackageManager().getLaunchIntentForPackage("engineering.subh.columns");
		setContentView(R.layout.activity_flat__bar);
		Button check = (Button) findViewById(R.id.checkb);
		if ( sendIntent == null ) {
			// INVISIBLE keeps the button's space in the layout while hiding it.
			check.setVisibility(View.INVISIBLE);

		} else {
			check.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Extras are parsed from the current fields at click time: h from w, iy from
					// rx, iz from ry and A from af, with fixed codes 2 for rolled type and 17 for
					// type.
					sendIntent.putExtra("h", Double.valueOf(w));
					sendIntent.putExtra("rolled type", Integer.valueOf(2));
					sendIntent.putExtra("t",Double.valueOf(t));
					sendIntent.putExtra("type", Integer.valueOf(17));
					sendIntent.putExtra("iy", Double.valueOf(rx));
					sendIntent.putExtra("iz", Double.valueOf(ry));
					sendIntent.putExtra("A", Double.valueOf(af));
					startActivity(sendIntent);
				}
			});
		}

		setTitle("Flat bar");
		// The names must be loaded before spinner_set, which hands this array to the adapter.
		flat_bar_names = getResources().getStringArray(R.array.flat_bar_names);
		spinner_set();
		displayMetrics = new DisplayMetrics() ;
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		height = displayMetrics.heightPixels;
		width = displayMetrics.widthPixels;
		// position is still 1 here, so the first bar is shown until a spinner selection loads
		// another row.
		cursor = get_cursor(position);
		cursor.moveToFirst();
		variables_names();
		textValuesnames();
		textValues();
		// Draw2D gets the width and thickness as numbers together with type code 17.
		final ImageView imageView = (ImageView) findViewById(R.id.flat_bar_image);
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Flat_Bar.this , Draw2D.class);
				intent.putExtra("designation",mDesignation);
				intent.putExtra("type",17);
				intent.putExtra("Wvalue",Double.valueOf(w));
				intent.putExtra("Tvalue",Double.valueOf(t));
				startActivity(intent);
			}
		});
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
				// Thickness is passed before width, and the four trailing values are 0.
				ReadWriteExcelFile.saveExcelFile(Flat_Bar.this,"Flat",mDesignation+".xls",Double.valueOf(t),Double.valueOf(w),0,0,0,0);
				Toast.makeText(Flat_Bar.this, "Excel File Created " + mDesignation + ".xls", Toast.LENGTH_LONG).show();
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
		LayoutInflater layoutInflater = (LayoutInflater)Flat_Bar.this.getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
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
	// reads the column values of the current row into the fields
	private void variables_names() {
		id = cursor.getString(cursor.getColumnIndex("_id"));
		w = cursor.getString(cursor.getColumnIndex("w"));
		g = cursor.getString(cursor.getColumnIndex("g"));
		t = cursor.getString(cursor.getColumnIndex("t"));
		fy = cursor.getString(cursor.getColumnIndex("fy"));
		af = cursor.getString(cursor.getColumnIndex("af"));
		i1 = cursor.getString(cursor.getColumnIndex("i1"));
		ix = cursor.getString(cursor.getColumnIndex("ix"));
		zx = cursor.getString(cursor.getColumnIndex("zx"));
		sx = cursor.getString(cursor.getColumnIndex("sx"));
		rx = cursor.getString(cursor.getColumnIndex("rx"));
		iy = cursor.getString(cursor.getColumnIndex("iy"));
		zy = cursor.getString(cursor.getColumnIndex("zy"));
		sy = cursor.getString(cursor.getColumnIndex("sy"));
		ry = cursor.getString(cursor.getColumnIndex("ry"));
		j = cursor.getString(cursor.getColumnIndex("j"));		
	}
	/**
	 * Binds each field's text view once; textValues depends on these references being set first.
	 */
	private void textValuesnames(){
		textView_w = (TextView)findViewById(R.id.w_flat_bar_value);
		textView_g = (TextView)findViewById(R.id.g_flat_bar_value);
		textView_t = (TextView)findViewById(R.id.t_flat_bar_vlaue);
		textView_fy = (TextView)findViewById(R.id.fy_flat_bar_value);
		textView_af = (TextView)findViewById(R.id.af_flat_bar_value);
		textView_i1 = (TextView)findViewById(R.id.i1_flat_bar_value);
		textView_ix = (TextView)findViewById(R.id.ix_flat_bar_value);
		textView_zx = (TextView)findViewById(R.id.zx_flat_bar_value);
		textView_sx = (TextView)findViewById(R.id.sx_flat_bar_value);
		textView_rx = (TextView)findViewById(R.id.rx_flat_bar_value);
		textView_iy = (TextView)findViewById(R.id.iy_flat_bar_value);
		textView_zy = (TextView)findViewById(R.id.zy_flat_bar_value);
		textView_sy = (TextView)findViewById(R.id.sy_flat_bar_value);
		textView_ry = (TextView)findViewById(R.id.ry_flat_bar_value);
		textView_j = (TextView)findViewById(R.id.j_flat_bar_value);
	}
	/**
	 * Copies each string field into its view unchanged, so numbers appear exactly as stored in the
	 * table.
	 */
	private void textValues(){
		textView_w.setText(w);
		textView_g.setText(g);
		textView_t.setText(t);
		textView_fy.setText(fy);
		textView_af.setText(af);
		textView_i1.setText(i1);
		textView_ix.setText(ix);
		textView_zx.setText(zx);
		textView_sx.setText(sx);
		textView_rx.setText(rx);
		textView_iy.setText(iy);
		textView_zy.setText(zy);
		textView_sy.setText(sy);
		textView_ry.setText(ry);
		textView_j.setText(j);		
	}
	/**
	 * Each call builds a fresh DatabaseHelper and queries one row by _id; the local cursor shadows
	 * the field, and the field is updated only by the caller's assignment.
	 */
	private Cursor get_cursor(int position) {
		// The cursor this call replaces is closed, and its helper with it.
		if (this.cursor != null) {
			this.cursor.close();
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
		// A null column array selects every column, which variables_names relies on.
		String[] columns = null;
		String selection = "_id = ? ";
		String[] selectionArgs = new String[] {String.valueOf(position)}   ;
		Cursor cursor = myDbHelper.query(
				"flat_bar",   // The table to query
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
	 * Unlike a list read from the database, these labels do not come from the table, so adding
	 * rows needs the resource array updated to match.
	 */
	private void spinner_set(){
		spinner = (Spinner)findViewById(R.id.spinner_flat_bar);
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, flat_bar_names);
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(dataAdapter);
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// arg2 is zero-based, so selecting the fourth name gives arg2 = 3 and loads _id 4.
				position = arg2+1;
				cursor = get_cursor(position);
				cursor.moveToFirst();
				// The designation is taken from the selected label, not from the row, so it is
				// what the Excel file name and Draw2D receive.
				mDesignation = spinner.getSelectedItem().toString();
				variables_names();
				textValues();
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

	}

	/**
	 * Closes the cursor left by the last query.
	 */
	@Override
	protected void onDestroy() {
		cursor.close();
		super.onDestroy();
	}
}
