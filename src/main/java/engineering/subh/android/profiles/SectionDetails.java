/*
 * Shows the full property sheet for one steel section, picked from the Intent that starts this
 * activity, and lets the user draw it, export it to a spreadsheet or pass it to a companion app.
 * onCreate copies every extra into fields, picks a layout and a filling method from the integer
 * type, and the fields stay the shared state that the click handlers and menu handlers read later.
 * Type 2 reads rows of a table held by CalculateIPN. Types 12, 13 and 14 show strings passed in as
 * extras. Every other type shows values computed by Calculate from the five geometric doubles. The
 * export and hand-off paths depend on fields that the filling methods set, so they only work after
 * onCreate has run its type branch.
 */
package engineering.subh.android.profiles;

import android.content.Context;
import android.content.Intent;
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
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.util.Locale;

public class SectionDetails extends AppCompatActivity {
    /**
     * Section name as passed in; it also becomes the export file name through filename and is
     * shown as the page heading.
     */
    String mDesignation;
    public String filename;
    /**
     * Height, width, web thickness, flange thickness and root radius read with getDoubleExtra, so
     * any missing key becomes 0 and not null.
     */
    double mH, mB, mTW, mTF, mR1;
    /**
     * Built only in onCreate's default branch, so it stays null for types 2, 12, 13 and 14.
     * GetProperties dereferences it only for those other types.
     */
    public Calculate mcalculate = null;
    /**
     * Built only for type 2. SetDetailsIPN reads table rows from it using the id extra.
     */
    public CalculateIPN calculateIPN = null;
    /**
     * Properties passed as strings. A missing extra leaves null, and String.valueOf(Object) then
     * shows the text "null". mR2 is also overwritten by SetDetailsIPN for type 2, which the IPN
     * spreadsheet export depends on.
     */
    String mA, mR2,mIY,mIZ,miy,miz,mIYZ,miu,miv,mIU,mIV,mV,mD,mHI;
    /**
     * Fields rather than locals because GetProperties reads the text of tv_A, tv_iy and tv_iz back
     * for type 2. SetDetails and SetDetailsIPN assign tv_iy and tv_iz. Only SetDetailsIPN assigns
     * tv_A.
     */
    TextView tv_G,tv_iy,tv_A,tv_iz;
    Context mContext;
    /**
     * Screen size in pixels, captured once in onCreate. It sizes the popup as a fraction of the
     * display.
     */
    private int width;
    private int height;
    private PopupWindow mPopupWindow;
    private DisplayMetrics displayMetrics;
    private String title;
    /**
     * Section family code from the "type" extra, 0 when absent. It selects the layout, the filling
     * method, the image, the spreadsheet sheet kind and the extras sent on.
     */
    int type;
    /**
     * Row index for the IPN table, used only when type is 2.
     */
    int id;
    /**
     * Launch Intent for the companion package, or null when that package is not installed. Each
     * branch hides the check button in that case, so GetProperties is only reachable when this is
     * non-null.
     */
    Intent sendIntent;
    Button btn_select,check;
    View customView;
    /**
     * Further string properties. Each filling method reads only its own subset, so a field unused
     * by the current type can stay null.
     */
    String mG,mWELY,mAlpha,mWELZ,mWPLY,mWPLZ,mSS,mIT,mIW,mTETAY,mTETAZ,mANETY,mANETZ,mEMIN,mEMINY,mEMINZ,mEMAX,mEMAXY,mEMAXZ;
    String mYS,mYM,mZS;
    String mPmax;
    String mPmin;
    String mAL;
    String mAG;
    String mteta;
    String mU1,mU2,mU3,mT,mV2;

    /**
     * Sets the picture for a section family and returns the same view for chaining. Types 3 and 4
     * share one drawable, as do 5 and 6. Any type outside 1 to 14, for example the default 0,
     * leaves the view's existing image as it is.
     */
    public static ImageView SetImage(int type,ImageView image) {
        switch (type){
            case 1: image.setImageResource(R.drawable.ipe);
                break;
            case 2: image.setImageResource(R.drawable.ipn);
                break;
            case 3: image.setImageResource(R.drawable.hd);
                break;
            case 4: image.setImageResource(R.drawable.hd);
                break;
            case 5: image.setImageResource(R.drawable.hp);
                break;
            case 6: image.setImageResource(R.drawable.hp);
                break;
            case 7: image.setImageResource(R.drawable.ub);
                break;
            case 8: image.setImageResource(R.drawable.uc);
                break;
            case 9: image.setImageResource(R.drawable.ubp);
                break;
            case 10: image.setImageResource(R.drawable.w);
                break;
            case 11: image.setImageResource(R.drawable.hj);
                break;
            case 12: image.setImageResource(R.drawable.uap);
                break;
            case 13: image.setImageResource(R.drawable.upn);
                break;
            case 14: image.setImageResource(R.drawable.l);
                break;


        }

        return image;
    }

    /**
     * Order matters here: extras are read first, then setContentView, then the type-specific fill.
     * findViewById can only see widgets after the layout is set, and the fill methods read the
     * fields loaded from the extras.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {

            // Setting the framework's hidden permanent-menu-key flag to false through reflection
            // makes the action bar show its overflow button even on devices with a hardware menu
            // key. Any exception from the lookup or the write is swallowed, so the activity still
            // opens and simply keeps the platform default.
            ViewConfiguration config = ViewConfiguration.get(this);
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            if(menuKeyField != null) {
                menuKeyField.setAccessible(true);
                menuKeyField.setBoolean(config, false);
            }
        }
        catch (Exception ignored) {
        }
        // Resolved once per creation. A null result means the companion app is missing, and each
        // branch below uses that to hide the check button.
        sendIntent= getPackageManager().getLaunchIntentForPackage("engineering.subh.columns");
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        height = displayMetrics.heightPixels;
        width = displayMetrics.widthPixels;
        mContext = getApplicationContext();
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        mDesignation = intent.getStringExtra("Designation");
        mH = intent.getDoubleExtra("H",0);
        mB=intent.getDoubleExtra("B",0);
        mTW=intent.getDoubleExtra("TW", 0);
        mTF=intent.getDoubleExtra("TF", 0);
        mR1 =intent.getDoubleExtra("R1",0);
        mA=intent.getStringExtra("a");
        mR2=intent.getStringExtra("R2");
        mteta=intent.getStringExtra("teta");
        mPmax =intent.getStringExtra("pmax");
        mPmin =intent.getStringExtra("pmin");
        // Reads the "a" extra into mA a second time. The value is the same as the earlier read.
        mA=intent.getStringExtra("a");
        mG=intent.getStringExtra("g");
        mWELY=intent.getStringExtra("wely");
        mAlpha=intent.getStringExtra("alpha");
        mWELZ=intent.getStringExtra("welz");
        mV=intent.getStringExtra("v");
        mZS=intent.getStringExtra("zs");
        mYS=intent.getStringExtra("ys");
        mYM=intent.getStringExtra("ym");
        mU1=intent.getStringExtra("u1");
        mU2=intent.getStringExtra("u2");
        mAL=intent.getStringExtra("al");
        mAG=intent.getStringExtra("ag");
        mIY=intent.getStringExtra("IY");
        mIZ=intent.getStringExtra("IZ");
        miy=intent.getStringExtra("iy");
        miz=intent.getStringExtra("iz");
        mIYZ=intent.getStringExtra("IYZ");
        miu=intent.getStringExtra("iu");
        miv=intent.getStringExtra("iv");
        mIU=intent.getStringExtra("IU");
        mIV=intent.getStringExtra("IV");
        mD=intent.getStringExtra("D");
        mHI=intent.getStringExtra("HI");
        mEMIN=intent.getStringExtra("EMIN");
        mEMAX=intent.getStringExtra("EMAX");

        mWPLY=intent.getStringExtra("WPLY");
       mWPLZ=intent.getStringExtra("WPLZ");
       mSS=intent.getStringExtra("SS");
       mIT=intent.getStringExtra("IT");
        mIW=intent.getStringExtra("IW");
        mTETAY=intent.getStringExtra("TETAY");
        mTETAZ=intent.getStringExtra("TETAZ");
        mANETY=intent.getStringExtra("ANETY");
        mANETZ=intent.getStringExtra("ANETZ");
        mEMAXZ=intent.getStringExtra("EMAXZ");
        mEMAXY=intent.getStringExtra("EMAXY");
        mEMINY=intent.getStringExtra("EMINY");
        mEMINZ=intent.getStringExtra("EMINZ");
        mU3=intent.getStringExtra("U3");
        mV2=intent.getStringExtra("V2");
        // Defaults to 0 when absent, which falls into the default branches below: standard layout,
        // computed values and no image change.
        type=intent.getIntExtra("type",0);
        id=intent.getIntExtra("id",0);
        setTitle(title);
        // The export file name is the designation plus ".xls". For example, a designation of "IPE
        // 200" gives "IPE 200.xls".
        filename=mDesignation;

        // Only the type-14 family has its own layout. Everything else shares section_details,
        // whose views the other filling methods relabel or blank as needed.
        switch (type){
            case 14:
                setContentView(R.layout.activity_sectionl_details);
                break;
            default:
                setContentView(R.layout.section_details);
        }
        ImageView image_designation=(ImageView) findViewById(R.id.designation_image);
        // Found after setContentView so that it comes from whichever layout was chosen. The
        // type-14 and default branches look it up again, with the same result.
        check=(Button)findViewById(R.id.checkb);
        switch (type) {
            case 2:
                // The IPN path takes its properties from a table keyed by id, not from
                // computation. Row values are read one column at a time inside SetDetailsIPN.
                calculateIPN = new CalculateIPN(id);
                SetDetailsIPN(mDesignation, mH, mB, mTW, mTF, mR1, mteta, mPmin, mPmax, calculateIPN,id);
                TextView tv_hi=(TextView)findViewById(R.id.hi);
                // The hi label is renamed because SetDetailsIPN writes table column 1 into
                // value_hi. That column is also stored as mR2 for the spreadsheet export.
                tv_hi.setText("r2(mm)");
                 if(sendIntent==null){
                     check.setVisibility(View.INVISIBLE);
                }else {
                     check.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             // Passes mcalculate, which is null for type 2. That works only
                             // because GetProperties reads the views for this type and never
                             // touches the Calculate argument.
                             GetProperties(type, mDesignation, mH, mB, mTW, mTF, mR1, miy, miz, mcalculate);
                         }
                     });
                }
                break;
            case 12:
                // The U families get no check button, because GetProperties has no branch for
                // their string-only data.
                SetDetailsU(type);
                check.setVisibility(View.INVISIBLE);
                break;
            case 13:
                SetDetailsU(type);
                check.setVisibility(View.INVISIBLE);
                break;

            case 14:
                // The type-14 branch passes strings straight through. GetProperties later parses
                // mA, miy, miz, miu and miv as doubles, so these extras must hold numeric text
                // with a '.' decimal point.
                SetDetailsL(mDesignation);
                check=(Button)findViewById(R.id.checkb);
                if(sendIntent==null){
                    check.setVisibility(View.INVISIBLE);
                }else {
                    check.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GetProperties(type, mDesignation, mH, mB, mTW, mTF, mR1, miy, miz, mcalculate);
                        }
                    });
                }
                break;
            default:
                // Calculate receives the raw dimensions plus three passed-through strings, and
                // SetDetails formats its results. GetProperties calls the same getters again
                // rather than reading the views.
                mcalculate = new Calculate(mH, mB, mTW, mTF, mR1, mteta, mPmin, mPmax);
                SetDetails(mDesignation, mH, mB, mTW, mTF, mR1, mteta, mPmin, mPmax, mcalculate);
                check=(Button)findViewById(R.id.checkb);
                if(sendIntent==null){
                    check.setVisibility(View.INVISIBLE);
                }else {
                    check.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GetProperties(type, mDesignation, mH, mB, mTW, mTF, mR1, miy, miz, mcalculate);
                        }
                    });
                }
                break;

        }
        // Runs after the layout is set because designation_image is looked up from it. The
        // returned view is not needed here.
        SetImage(type,image_designation);
        image_designation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the type, name and four main dimensions go to the drawing screen. Root
                // radius and all derived properties are left out.
                Intent myIntent = new Intent(getBaseContext(), Draw2D.class);
                myIntent.putExtra("type", type);
                myIntent.putExtra("designation", mDesignation);
                myIntent.putExtra("Hvalue", mH);
                myIntent.putExtra("Bvalue", mB);
                myIntent.putExtra("TWvalue", mTW);
                myIntent.putExtra("TFvalue", mTF);
                startActivity(myIntent);
            }
        });





    }
    void btnSelectClick(View v){
         Toast.makeText(getApplicationContext(),"",Toast.LENGTH_SHORT).show();
     }
    /**
     * Adds the dimensions and three or five section properties to the shared launch Intent and
     * starts the other app. The Intent object is reused, so extras from an earlier tap stay on it
     * until they are overwritten. The Designation and iy/iz parameters are not read; the method
     * uses the fields or the views instead.
     */
    public void GetProperties(int type, String Designation, double h, double b, double tw, double tf, double r1, String iy, String iz,Calculate calculate){
        sendIntent.putExtra("designation", mDesignation);
        sendIntent.putExtra("type", type);
        // Keys use lower case here ("h", "b", "r"), unlike the incoming extras, so the receiving
        // app must expect these exact names.
        sendIntent.putExtra("h", Double.valueOf(h));
        sendIntent.putExtra("b", Double.valueOf(b));
        sendIntent.putExtra("tw", Double.valueOf(tw));
        sendIntent.putExtra("tf", Double.valueOf(tf));
        sendIntent.putExtra("r", Double.valueOf(r1));
        if (type==14) {
            // Double.valueOf throws on null or non-numeric text, so a type-14 section that arrived
            // without these extras would crash on tap.
            sendIntent.putExtra("A", Double.valueOf(mA));
            sendIntent.putExtra("iy", Double.valueOf(miy));
            sendIntent.putExtra("iz", Double.valueOf(miz));
            sendIntent.putExtra("iu", Double.valueOf(miu));
            sendIntent.putExtra("iv", Double.valueOf(miv));
        }
        else if(type==2){
            // These views were filled with String.valueOf(double), which always writes '.' as the
            // decimal point. That makes the parse independent of locale, as long as SetDetailsIPN
            // ran first.
            sendIntent.putExtra("A", Double.valueOf(tv_A.getText().toString()));
            sendIntent.putExtra("iy", Double.valueOf(tv_iy.getText().toString()));
            sendIntent.putExtra("iz", Double.valueOf(tv_iz.getText().toString()));
        }
        else {
            // Formatting to two decimals before parsing makes the other app receive the rounded
            // number shown on screen. For example, 53.8349 becomes "53.83" and then 53.83, with a
            // point whatever the device's locale.
            sendIntent.putExtra("A", Double.valueOf(String.format(Locale.US, "%.2f", calculate.getMareaofsection())));
            sendIntent.putExtra("iy", Double.valueOf(String.format(Locale.US, "%.2f", calculate.getMradiusofgyrationY())));
            sendIntent.putExtra("iz", Double.valueOf(String.format(Locale.US, "%.2f", calculate.getMradiusofgyrationZ())));
        }
        // Starts the other package's launcher activity. sendIntent is non-null here because the
        // click listener is only set when it is.
        startActivity(sendIntent);
    }
    /**
     * Both handlers are attached when the menu is created, so they capture the fields as they
     * stand at click time and not at creation. The inflated menu must contain the information and
     * excel items, or findItem returns null.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.details_menu, menu);
        MenuItem more = menu.findItem(R.id.information);
        more.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener ()
        {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                displayPopupWindow();
                return true;
            }
        });

        MenuItem excel = menu.findItem(R.id.excel);
        excel.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener ()
        {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                  // Maps the family to the sheet kind passed to the export. The I-shaped types
                  // pass 0 for the last argument, while IPN, U, UPN and L pass r2 parsed from mR2.
                  // For type 2, mR2 holds the table text copied by SetDetailsIPN. For 12, 13 and
                  // 14, it is the "R2" extra and must be numeric.
                  switch(type){
            case 1:
            case  3:
            case 4:
            case  5:
            case 6:
            case 7:
            case  8:
            case 9:
            case 10:
            case 11:
                 ReadWriteExcelFile.saveExcelFile(SectionDetails.this, "I", filename + ".xls", mB, mH, mTW, mTF, mR1,0);
                break;
            case 2:
         ReadWriteExcelFile.saveExcelFile(SectionDetails.this, "IPN", filename + ".xls", mB, mH, mTW, mTF, mR1,Double.parseDouble(mR2));
                break;
            case 12:
                   ReadWriteExcelFile.saveExcelFile(SectionDetails.this, "U", filename + ".xls", mB, mH, mTW, mTF, mR1,Double.parseDouble(mR2));

                break;
            case 13:
         ReadWriteExcelFile.saveExcelFile(SectionDetails.this, "UPN", filename + ".xls", mB, mH, mTW, mTF, mR1,Double.valueOf(mR2));

                break;
            case 14:
         // The L sheet gets 0 in the flange-thickness position, since that family carries a single
         // thickness in mTW.
         ReadWriteExcelFile.saveExcelFile(SectionDetails.this, "L", filename + ".xls", mB, mH, mTW, 0,mR1,Double.valueOf(mR2));
                break;
                  }
                  // Shown after the switch whatever the type, including a type that matched no
                  // case and wrote nothing.
                  Toast.makeText(SectionDetails.this,"Excel File Created "+ filename + ".xls", Toast.LENGTH_LONG).show();
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Opens the information popup at 90% of the screen width and 70% of the height. For example, a
     * 1080x1920 display gives a 972x1344 window. The popup is focusable and closes on an outside
     * touch.
     */
    public void displayPopupWindow() {
        LinearLayout linearLayout = (LinearLayout) this.findViewById(R.id.activity_more);
        setContentView(linearLayout);
        // The inflater comes from the application context stored in onCreate, so the popup view is
        // inflated without this activity's theme.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        customView = inflater.inflate(R.layout.popup, null);
        mPopupWindow = new PopupWindow(customView, (int) (width * 0.9), (int) (height * 0.7), true);
        mPopupWindow.setOutsideTouchable(true);
        // If API Level 21 or higher, use setElevation() to show a shadow
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mPopupWindow.setElevation(5.0f);
        }
        // Setting a background drawable is what lets a PopupWindow react to outside touches and
        // the back key on older platform versions.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Centred over the given layout with no offset. The window stays open until it is touched
        // outside or dismissed.
        mPopupWindow.showAtLocation(linearLayout, Gravity.CENTER, 0, 0);
        mPopupWindow.setOutsideTouchable(true);
    }

    /**
     * Fills the shared layout for the computed families. Raw dimensions are shown with
     * String.valueOf. Derived values from Calculate use String.format with the default locale:
     * mass to one decimal and everything else to two. A device using a comma locale therefore
     * shows, say, "53,83". That is harmless because GetProperties recomputes rather than parsing
     * these views for these types.
     */
    public void SetDetails(String Designation, double h, double b, double tw, double tf, double r1, String teta, String pmin, String pmax,Calculate calculate) {
        TextView tv_ys = (TextView) findViewById(R.id.ys_name);
        TextView tv_ym = (TextView) findViewById(R.id.ym_name);
        // These families have no ys/ym properties, so their labels are blanked. The matching value
        // views keep whatever the layout defines.
        tv_ys.setText("");
        tv_ym.setText("");
        TextView tv_Designation = (TextView) findViewById(R.id.designation_titles);
       // Assigned to the fields here, unlike most views, so the activity keeps references to them.
       // tv_A stays a local, which shadows the field of the same name.
       tv_G = (TextView) findViewById(R.id.value_G);
        TextView tv_h = (TextView) findViewById(R.id.value_h);
        TextView tv_b = (TextView) findViewById(R.id.value_b);
        TextView tv_tw = (TextView) findViewById(R.id.value_tw);
        TextView tv_tf = (TextView) findViewById(R.id.value_tf);
        TextView tv_r = (TextView) findViewById(R.id.value_r);
        TextView tv_A = (TextView) findViewById(R.id.value_A);
        TextView tv_hi = (TextView) findViewById(R.id.value_hi);
        TextView tv_d = (TextView) findViewById(R.id.value_d);
        TextView tv_Q = (TextView) findViewById(R.id.value_teta);
        TextView tv_Pmin = (TextView) findViewById(R.id.value_Pmin);
        TextView tv_Pmax = (TextView) findViewById(R.id.value_Pmax);
        TextView tv_AI = (TextView) findViewById(R.id.value_Al);
        TextView tv_AG = (TextView) findViewById(R.id.value_AG);
        TextView tv_Iy = (TextView) findViewById(R.id.value_Iy);
        TextView tv_Wely = (TextView) findViewById(R.id.value_Wely);
        TextView tv_Wply = (TextView) findViewById(R.id.value_Wply);
        tv_iy = (TextView) findViewById(R.id.value_iy);
        TextView tv_avz = (TextView) findViewById(R.id.value_Avz);
        TextView tv_Iz = (TextView) findViewById(R.id.value_Iz);
        TextView tv_welz = (TextView) findViewById(R.id.value_Welz);
        TextView tv_wplz = (TextView) findViewById(R.id.value_Wplz);
        tv_iz = (TextView) findViewById(R.id.value_iz);
        TextView tv_Ss = (TextView) findViewById(R.id.value_Ss);
        TextView tv_It = (TextView) findViewById(R.id.value_It);
        TextView tv_Iw = (TextView) findViewById(R.id.value_Iw);
        tv_Designation.setText(Designation);
        tv_G.setText(String.format("%.1f",calculate.getMmassperlength()));
        tv_h.setText(String.valueOf(h));
        tv_b.setText(String.valueOf(b));
        tv_tw.setText(String.valueOf(tw));
        tv_tf.setText(String.valueOf(tf));
        tv_r.setText(String.valueOf(r1));
        tv_A.setText(String.format("%.2f",calculate.getMareaofsection()));
        tv_hi.setText(String.format("%.2f",calculate.getMinnerdepthbetweenflanges()));
        tv_d.setText(String.format("%.2f",calculate.getMdepthofstriaghtportion()));
        // teta, pmin and pmax are strings from the Intent and are shown as given, or as "null"
        // when absent.
        tv_Q.setText(String.valueOf(teta));
        tv_Pmin.setText(String.valueOf(pmin));
        tv_Pmax.setText(String.valueOf(pmax));
        tv_AI.setText(String.format("%.2f",calculate.getMsurfaceperlength()));
        tv_AG.setText(String.format("%.2f",calculate.getMsurfacepermass()));
        tv_Iy.setText(String.format("%.2f",calculate.getMsecondmomentofareaY()));
        tv_Wely.setText(String.format("%.2f",calculate.getMelasticsectionmodulusY()));
        tv_Wply.setText(String.format("%.2f",calculate.getMplasticsectionmodulusY()));
        tv_iy.setText(String.format("%.2f",calculate.getMradiusofgyrationY()));
        tv_avz.setText(String.format("%.2f",calculate.getMsheararea()));
        tv_Iz.setText(String.format("%.2f",calculate.getMsecondmomentofareaZ()));
        tv_welz.setText(String.format("%.2f",calculate.getMelasticsectionmodulusZ()));
        tv_wplz.setText(String.format("%.2f",calculate.getMplasticsectionmodulusZ()));
        tv_iz.setText(String.format("%.2f",calculate.getMradiusofgyrationZ()));
        tv_Ss.setText(String.format("%.2f",calculate.getMlengthofdstiffbearing()));
        tv_It.setText(String.format("%.2f",calculate.getMtorsionconstant()));
        tv_Iw.setText(String.format("%.2f",calculate.getMwarpingconstant()));

    }

    /**
     * Fills the type-14 layout entirely from string extras; nothing is computed. When H equals B,
     * the rows for the second axis (u3, alpha, the Z angle, Aznet, v2, ezmin, ezmax) are blanked.
     * Otherwise they are labelled and filled. Several views share an id with others, so the last
     * write to an id decides what the user sees.
     */
    public void SetDetailsL(String Designation){
        TextView tv_u3_value = (TextView) findViewById(R.id.value_u3);
        TextView tv_u3 = (TextView) findViewById(R.id.u3);
        TextView tv_a = (TextView) findViewById(R.id.value_A);
        TextView tv_tetaz_value = (TextView) findViewById(R.id.value_tetaZ);
        TextView tv_tetaz = (TextView) findViewById(R.id.tetaZ);
        TextView tv_aznet = (TextView) findViewById(R.id.AZnet);
        TextView tv_aznet_value = (TextView) findViewById(R.id.value_AZnet);
        TextView tv_v2 = (TextView) findViewById(R.id.v2);
        TextView tv_v2_value = (TextView) findViewById(R.id.value_v2);
        TextView tv_ezmin = (TextView) findViewById(R.id.ezmin);
        TextView tv_ezmax = (TextView) findViewById(R.id.eZmax);
        TextView tv_ezmax_value = (TextView) findViewById(R.id.value_ezmax);
        TextView tv_Designation = (TextView) findViewById(R.id.designation_titles);
        TextView tv_G = (TextView) findViewById(R.id.value_G);
        TextView tv_h = (TextView) findViewById(R.id.value_h);
        TextView tv_b = (TextView) findViewById(R.id.value_b);
        TextView tv_tvalue = (TextView) findViewById(R.id.value_t);
        TextView tv_r1value = (TextView) findViewById(R.id.value_r1);
        TextView tv_r2value = (TextView) findViewById(R.id.value_r2);
        TextView tv_A = (TextView) findViewById(R.id.value_A);
        TextView tv_alpha_value=(TextView) findViewById(R.id.value_alpha);
        TextView tv_alpha = (TextView) findViewById(R.id.alpha);
        TextView tv_tetay = (TextView) findViewById(R.id.value_teta);
        TextView tv_wely = (TextView) findViewById(R.id.value_Wely);
        TextView tv_welz = (TextView) findViewById(R.id.value_Welz);
        TextView tv_zsvalue = (TextView) findViewById(R.id.value_zs);
        TextView tv_ysvalue = (TextView) findViewById(R.id.value_ys);
        TextView tv_u1value = (TextView) findViewById(R.id.value_u1);
        TextView tv_IZ = (TextView) findViewById(R.id.value_Iz);
        tv_u1value.setText(String.valueOf(mU1));
        TextView tv_IY = (TextView) findViewById(R.id.value_Iy);
        TextView tv_u2value = (TextView) findViewById(R.id.value_u2);
        TextView tv_ag = (TextView) findViewById(R.id.value_AG);
        TextView tv_al = (TextView) findViewById(R.id.value_Al);
        TextView tv_iz = (TextView) findViewById(R.id.value_iz);

        TextView tv_iy = (TextView) findViewById(R.id.value_iy);
        TextView tv_v = (TextView) findViewById(R.id.value_v);
        TextView tv_anety = (TextView) findViewById(R.id.value_aynet);
        TextView tv_anetz = (TextView) findViewById(R.id.value_AZnet);
        TextView tv_iyz =(TextView) findViewById(R.id.value_iyz);
        TextView tv_iuvalue = (TextView) findViewById(R.id.value_iu);
        TextView tv_eminyvalue = (TextView) findViewById(R.id.value_emin);
        TextView tv_emaxvalue = (TextView) findViewById(R.id.value_emax);
        TextView tv_eminzvalue=(TextView) findViewById(R.id.value_ezmin);
        TextView tv_emaxzvalue=(TextView) findViewById(R.id.value_ezmax);
        TextView tv_IUvalue=(TextView)findViewById(R.id.value_Iu);
        TextView tv_ivvalue=(TextView)findViewById(R.id.value_iv);
        TextView tv_IVvalue=(TextView)findViewById(R.id.value_Iv);

        // The H-equals-B test compares doubles exactly, so it holds only when both extras carry
        // the identical value.
        if(mH==mB) {
            tv_u3_value.setText("");
            tv_u3.setText("");
            tv_alpha.setText("");
            tv_alpha_value.setText("");
            tv_tetaz_value.setText("");
            tv_tetaz.setText("");
            tv_aznet.setText("");
            tv_aznet_value.setText("");
            tv_v2_value.setText("");
            tv_v2.setText("");
            tv_eminzvalue.setText("");
            tv_ezmax_value.setText("");
            tv_ezmax_value.setText("");
            tv_ezmin.setText("");
            tv_ezmax.setText("");

        }
else {
            tv_u3_value.setText(mU3);
            tv_u3.setText("u3(cm)");
            tv_alpha.setText("Alpha");
            tv_alpha_value.setText(mAlpha);
            tv_tetaz_value.setText("M" + mTETAZ);
            tv_aznet_value.setText(mANETZ);
            tv_aznet.setText("Aznet(cm^2)");
            tv_v2.setText("V2(cm)");
            tv_v2_value.setText(mV2);
            tv_eminzvalue.setText(mEMINZ);
            tv_ezmax_value.setText(mEMAXZ);
            // Unicode U+2205 is the empty-set sign, used here as the symbol before Z for this
            // angle label.
            tv_tetaz.setText("\u2205Z");
            tv_ezmin.setText("ezmin(mm)");
            tv_ezmax.setText("ezmax(mm)");
        }
        tv_Designation.setText(Designation);
        tv_G.setText(mG);
        tv_h.setText(String.valueOf(mH));
        tv_b.setText(String.valueOf(mB));
        tv_tvalue.setText(String.valueOf(mTW));
        tv_r1value.setText(String.valueOf(mR1));
        tv_r2value.setText(String.valueOf(mR2));
        // value_A is written three times in this method, through tv_A here and through tv_a at the
        // end. The final text is mA, from the last write.
        tv_A.setText(mA);
        tv_A.setText(mAlpha);
        tv_wely.setText(mWELY);
        tv_welz.setText(mWELZ);
        tv_ysvalue.setText(String.valueOf(mYS));
        tv_tetay.setText("M" + mTETAY);
        tv_zsvalue.setText(String.valueOf(mZS));
        tv_al.setText(String.valueOf(mAL));
        tv_u2value.setText(String.valueOf(mU2));

        tv_ag.setText(String.valueOf(mAG));
        tv_IY.setText(String.valueOf(mIY));
        tv_IZ.setText(String.valueOf(mIZ));
        tv_iy.setText(String.valueOf(miy));
        tv_iz.setText(String.valueOf(miz));
        // Runs after the H-equals-B branch, so value_u3 ends with String.valueOf(mU3) in both
        // cases. The same applies to value_AZnet and value_ezmax, which are written again just
        // below.
        tv_u3_value.setText(String.valueOf(mU3));
        tv_v.setText(String.valueOf(mV));
        tv_iyz.setText(String.valueOf(mIYZ));
        tv_anety.setText(String.valueOf(mANETY));
        tv_anetz.setText(String.valueOf(mANETZ));
        tv_iuvalue.setText(String.valueOf(miu));
        tv_eminyvalue.setText(String.valueOf(mEMINY));
        tv_emaxvalue.setText(String.valueOf(mEMAXY));
        tv_emaxzvalue.setText(String.valueOf(mEMAXZ));
        tv_IUvalue.setText(String.valueOf(mIU));
        tv_ivvalue.setText(String.valueOf(miv));
        tv_IVvalue.setText(String.valueOf(mIV));
        tv_a.setText(mA);
    }
    /**
     * Fills the shared layout for the two U families from string extras. The argument picks the
     * labels: 12 labels the radius "r" and blanks the r2 row, and 13 labels it "r1", shows r2 and
     * blanks the hi label. Rows named Pmin and Pmax in the layout are relabelled emin and emax.
     */
    public void SetDetailsU(int u) {
        TextView tv_Designation = (TextView) findViewById(R.id.designation_titles);
        tv_Designation.setText(mDesignation);
        TextView tv_G = (TextView) findViewById(R.id.value_G);
        tv_G.setText(mG);
        TextView tv_h = (TextView) findViewById(R.id.value_h);
        tv_h.setText(String.valueOf(mH));
        TextView tv_b = (TextView) findViewById(R.id.value_b);
        tv_b.setText(String.valueOf(mB));
        TextView tv_twvalue = (TextView) findViewById(R.id.value_tw);
        tv_twvalue.setText(String.valueOf(mTW));
        TextView tv_tfvalue = (TextView) findViewById(R.id.value_tf);
        tv_tfvalue.setText(String.valueOf(mTF));
        TextView tv_r1 = (TextView) findViewById(R.id.r1);
        if (u==12){
            tv_r1.setText("r(mm)");
        }
        else
        {
            tv_r1.setText("r1(mm)");
        }
        TextView tv_r1value = (TextView) findViewById(R.id.value_r);
        tv_r1value.setText(String.valueOf(mR1));
        TextView tv_A = (TextView) findViewById(R.id.value_A);
        tv_A.setText(mA);
        // The Avz row is reused to show r2, so for these families the shear-area slot carries a
        // radius instead.
        TextView tv_r2 = (TextView) findViewById(R.id.avz);
        TextView tv_avz = (TextView) findViewById(R.id.value_Avz);
        if (u==12){
            tv_r2.setText("");
            tv_avz.setText("");

        }else {
            tv_r2.setText("r2(mm)");
            tv_avz.setText(mR2);
        }
        TextView tv_wely = (TextView) findViewById(R.id.value_Wely);
        tv_wely.setText(mWELY);
        TextView tv_welz = (TextView) findViewById(R.id.value_Welz);
        tv_welz.setText(mWELZ);
        TextView textView_hi = (TextView) findViewById(R.id.hi);
        // For type 13 only the hi label is cleared. Its value view is still set below, from mHI or
        // as "null" when absent.
        if (u==13){
            textView_hi.setText("");
        }else {
            textView_hi.setText("hi(mm)");
        }
        TextView tv_hivalue = (TextView) findViewById(R.id.value_hi);
        tv_hivalue.setText(String.valueOf(mHI));
        TextView tv_dvalue = (TextView) findViewById(R.id.value_d);
        tv_dvalue.setText(String.valueOf(mD));
        TextView tv_tetavalue = (TextView) findViewById(R.id.value_teta);
        tv_tetavalue.setText(String.valueOf(mteta));
        TextView tv_emax = (TextView) findViewById(R.id.pmax);
        tv_emax.setText("emax(mm)");
        TextView tv_emaxvalue = (TextView) findViewById(R.id.value_Pmax);
        // mEMAX goes into the row whose id is Pmax, matching the relabelling just above.
        tv_emaxvalue.setText(String.valueOf(mEMAX));

        TextView tv_al = (TextView) findViewById(R.id.value_Al);
        tv_al.setText(String.valueOf(mAL));
        TextView tv_ag = (TextView) findViewById(R.id.value_AG);
        tv_ag.setText(String.valueOf(mAG));
        TextView tv_IY = (TextView) findViewById(R.id.value_Iy);
        tv_IY.setText(String.valueOf(mIY));
        TextView tv_IZ = (TextView) findViewById(R.id.value_Iz);
        tv_IZ.setText(String.valueOf(mIZ));
        TextView tv_iy = (TextView) findViewById(R.id.value_iy);
        tv_iy.setText(String.valueOf(miy));
        TextView tv_iz = (TextView) findViewById(R.id.value_iz);
        tv_iz.setText(String.valueOf(miz));
        TextView tv_emin = (TextView) findViewById(R.id.pmin);
        tv_emin.setText("emin(mm)");
        TextView tv_eminvalue = (TextView) findViewById(R.id.value_Pmin);
        tv_eminvalue.setText(String.valueOf(mEMIN));
        TextView tv_wplyvalue = (TextView) findViewById(R.id.value_Wply);
        tv_wplyvalue.setText(String.valueOf(mWPLY));
        TextView tv_wplzvalue = (TextView) findViewById(R.id.value_Wplz);
        tv_wplzvalue.setText(String.valueOf(mWPLZ));
        TextView tv_ssvalue = (TextView) findViewById(R.id.value_Ss);
        tv_ssvalue.setText(String.valueOf(mSS));
        TextView tv_Itvalue = (TextView) findViewById(R.id.value_It);
        tv_Itvalue.setText(String.valueOf(mIT));
        TextView tv_iwvalue = (TextView) findViewById(R.id.value_Iw);
        // mIW, mYS and mYM are set without String.valueOf, so a missing extra leaves these views
        // empty rather than showing "null".
        tv_iwvalue.setText(mIW);
        TextView tv_ys = (TextView) findViewById(R.id.value_ys);
        tv_ys.setText(mYS);
        TextView tv_ym = (TextView) findViewById(R.id.value_ym);
        tv_ym.setText(mYM);

    }

        /**
         * Fills the shared layout for type 2 by reading 18 columns, 0 to 17, of the CalculateIPN
         * row for id: mass, r2, area, straight depth, surface values, then Y-axis, shear and
         * Z-axis properties, and finally Ss, It and Iw. Values are written with String.valueOf, so
         * decimals always use '.'. That matters because GetProperties parses tv_A, tv_iy and tv_iz
         * back, and the spreadsheet export parses mR2.
         */
        public void SetDetailsIPN(String Designation, double h, double b, double tw, double tf, double r1, String teta, String pmin, String pmax,CalculateIPN IPN,int id) {
            TextView tv_ys = (TextView) findViewById(R.id.ys_name);
            TextView tv_ym = (TextView) findViewById(R.id.ym_name);
            tv_ys.setText("");
            tv_ym.setText("");
            TextView tv_Designation = (TextView) findViewById(R.id.designation_titles);
            TextView tv_G = (TextView) findViewById(R.id.value_G);
            TextView tv_h = (TextView) findViewById(R.id.value_h);
            TextView tv_b = (TextView) findViewById(R.id.value_b);
            TextView tv_tw = (TextView) findViewById(R.id.value_tw);
            TextView tv_tf = (TextView) findViewById(R.id.value_tf);
            TextView tv_r = (TextView) findViewById(R.id.value_r);
            // Assigns the fields tv_A, tv_iy and tv_iz instead of locals. GetProperties reads
            // these three views back for type 2, so this method must run before the check button
            // is tapped.
            tv_A = (TextView) findViewById(R.id.value_A);
            TextView tv_hi = (TextView) findViewById(R.id.value_hi);
            TextView tv_d = (TextView) findViewById(R.id.value_d);
            TextView tv_Q = (TextView) findViewById(R.id.value_teta);
            TextView tv_Pmin = (TextView) findViewById(R.id.value_Pmin);
            TextView tv_Pmax = (TextView) findViewById(R.id.value_Pmax);
            TextView tv_AI = (TextView) findViewById(R.id.value_Al);
            TextView tv_AG = (TextView) findViewById(R.id.value_AG);
            TextView tv_Iy = (TextView) findViewById(R.id.value_Iy);
            TextView tv_Wely = (TextView) findViewById(R.id.value_Wely);
            TextView tv_Wply = (TextView) findViewById(R.id.value_Wply);
            tv_iy = (TextView) findViewById(R.id.value_iy);
            TextView tv_avz = (TextView) findViewById(R.id.value_Avz);
            TextView tv_Iz = (TextView) findViewById(R.id.value_Iz);
            TextView tv_welz = (TextView) findViewById(R.id.value_Welz);
            TextView tv_wplz = (TextView) findViewById(R.id.value_Wplz);
            tv_iz = (TextView) findViewById(R.id.value_iz);
            TextView tv_Ss = (TextView) findViewById(R.id.value_Ss);
            TextView tv_It = (TextView) findViewById(R.id.value_It);
            TextView tv_Iw = (TextView) findViewById(R.id.value_Iw);
            tv_Designation.setText(Designation);
            tv_h.setText(String.valueOf(h));
            tv_b.setText(String.valueOf(b));
            tv_tw.setText(String.valueOf(tw));
            tv_tf.setText(String.valueOf(tf));
            tv_r.setText(String.valueOf(r1));
            tv_G.setText(String.valueOf(IPN.getvalue(IPN.getIPN(id),0)));
            tv_hi.setText(String.valueOf(IPN.getvalue(IPN.getIPN(id),1)));
            // Copies table column 1 into mR2, replacing any "R2" extra. The IPN spreadsheet export
            // parses mR2 with Double.parseDouble, so it needs this numeric text.
            mR2=tv_hi.getText().toString();
            tv_A.setText(String.valueOf(IPN.getvalue(IPN.getIPN(id),2)));
            tv_d.setText(String.valueOf(IPN.getvalue(IPN.getIPN(id),3)));
            // teta, pmin and pmax still come from the Intent and not from the table, so missing
            // extras show as "null".
            tv_Q.setText(String.valueOf(teta));
            tv_Pmin.setText(String.valueOf(pmin));
            tv_Pmax.setText(String.valueOf(pmax));
            tv_AI.setText(String.valueOf(IPN.getvalue(IPN.getIPN(id),4)));
            tv_AG.setText(String.valueOf(IPN.getvalue(IPN.getIPN(id),5)));
            tv_Iy.setText(String.valueOf(IPN.getvalue(IPN.getIPN(id),6)));
            tv_Wely.setText(String.valueOf(IPN.getvalue(IPN.getIPN(id),7)));
            tv_Wply.setText(String.valueOf(IPN.getvalue(IPN.getIPN(id),8)));
            tv_iy.setText(String.valueOf(IPN.getvalue(IPN.getIPN(id),9)));
            tv_avz.setText(String.valueOf(IPN.getvalue(IPN.getIPN(id),10)));
            tv_Iz.setText(String.valueOf(IPN.getvalue(IPN.getIPN(id),11)));
            tv_welz.setText(String.valueOf(IPN.getvalue(IPN.getIPN(id),12)));
            tv_wplz.setText(String.valueOf(IPN.getvalue(IPN.getIPN(id),13)));
            tv_iz.setText(String.valueOf(IPN.getvalue(IPN.getIPN(id),14)));
            tv_Ss.setText(String.valueOf(IPN.getvalue(IPN.getIPN(id),15)));
            tv_It.setText(String.valueOf(IPN.getvalue(IPN.getIPN(id),16)));
            tv_Iw.setText(String.valueOf(IPN.getvalue(IPN.getIPN(id),17)));


        }
    }
