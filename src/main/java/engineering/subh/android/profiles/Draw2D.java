/*
 * Draws a dimensioned cross-section of a shape picked by an integer type code, shows it, and saves
 * it as a JPEG when the button is pressed. onCreate reads the type, the dimensions in millimetres
 * and a designation string from the launching intent, binds the static imageViewDraw, and then
 * calls start. start paints a 600 by 600 bitmap into bmp, puts it on imageViewDraw and starts
 * ZoomInZoomOut. The save button later writes that same bmp to external storage through saveImage.
 * On API 23 and above, a press without write permission only calls askPermissions, and
 * onRequestPermissionsResult runs the save once that permission comes back granted.
 */
package engineering.subh.android.profiles;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Draw2D extends AppCompatActivity {
    private static final int FILE_SELECT_CODE = 0;
    /**
     * Request code of askPermissions; onRequestPermissionsResult saves the drawing when it comes
     * back granted.
     */
    private static final int STORAGE_REQUEST_CODE = 200;

    private String mDesignation;
    /**
     * Every model length is divided by this before it becomes a pixel offset. At 1, one millimetre
     * of section becomes one pixel, so with the centre at 300 a section up to about 600 mm across
     * fits the bitmap. A few text offsets, such as the designation's height, are not divided by
     * it.
     */
    private float mScale = 1;
    /**
     * Section code from the launching intent, 0 when absent. start branches on it, and the hollow
     * rectangle case reads it again to pick its labels.
     */
    private int type;
    private double mZValue;
    /**
     * Section dimensions in millimetres, each 0 when the intent lacks its extra. Which ones a
     * drawing reads depends on type: for example, the angle of case 15 reads mB1, mB2 and mT, and
     * the plate of case 17 reads mT and mW.
     */
    private double mH,mB,mTW,mTF,mW,mT,mB1,mB2;
    private Button drawButton;
    private EditText editTextDraw;
    /**
     * Holds the intent that start last used to launch ZoomInZoomOut. onCreate reads the launching
     * intent through a local of the same name, not through this field.
     */
    Intent intent;
    /**
     * Static, so the field is held by the class rather than by one activity instance. A finishing
     * Draw2D clears it in onDestroy if it still holds that activity's view.
     */
    static ImageView imageViewDraw;
    /**
     * Drawing made by start and read by saveImage. Each of types 1 to 22 replaces it with a new
     * bitmap; any other type leaves it null.
     */
    Bitmap bmp ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw2_d);

        // Every numeric extra falls back to 0 when missing, so a launch without dimensions
        // collapses the outline onto the centre point.
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        mB1 = intent.getDoubleExtra("B1value", 0);
        mB2 = intent.getDoubleExtra("B2value", 0);
        mT = intent.getDoubleExtra("Tvalue", 0);
        mW = intent.getDoubleExtra("Wvalue", 0);
        // getStringExtra gives null when the extra is missing. The value serves both as the title
        // and as the text drawn under the section.
        mDesignation = intent.getStringExtra("designation");
        mH = intent.getDoubleExtra("Hvalue", 0);
        mB = intent.getDoubleExtra("Bvalue", 0);
        mTW = intent.getDoubleExtra("TWvalue", 0);
        mTF = intent.getDoubleExtra("TFvalue", 0);

        // Must be bound before start, since each handled case ends by setting its new bitmap on
        // this view.
        imageViewDraw=(ImageView) findViewById(R.id.img_draw);

        setTitle(mDesignation);
        // Drawing happens once per creation, so a recreated activity draws again and starts
        // ZoomInZoomOut again.
        start(type);

        // Wired after drawing, so by the time a press can happen bmp is already set for a handled
        // type.
        Button_draw();
    }
    @Override
    protected void onDestroy() {
        // isFinishing is false when the activity is destroyed for a configuration change. In that
        // case the field keeps the view until the new instance's onCreate binds its own.
        if (isFinishing() && imageViewDraw == findViewById(R.id.img_draw)) {
            imageViewDraw = null;
        }
        super.onDestroy();
    }
    private Button button_draw;
    protected boolean shouldAskPermissions() {
        // Runtime permission requests exist from API 23 on. Older versions grant permissions at
        // install, so they skip the check and save straight away.
        return (Build.VERSION.SDK_INT > 22);
    }

    /**
     * requestPermissions is an API 23 method; this is reached only after shouldAskPermissions has
     * confirmed the version.
     */
    @TargetApi(23)
    protected void askPermissions() {
        String[] permissions = {
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
        };
        // It is echoed back to onRequestPermissionsResult, which matches the reply by this value.
        requestPermissions(permissions, STORAGE_REQUEST_CODE);
    }
    private void Button_draw(){
        button_draw=(Button)findViewById(R.id.but_draw);
        button_draw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The && short-circuits, so checkSelfPermission, also an API 23 method, runs only
                // on versions that have it. Only the write permission is checked here, although
                // both permissions are requested.
                if (shouldAskPermissions() && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    // Until write access is granted the press only asks for it; the save then
                    // runs from onRequestPermissionsResult.
                    askPermissions();
                    return;
                }
                // The name is fixed, so each save replaces the previous steel.jpg whatever section
                // is drawn.
                saveImage("steel.jpg");
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Index 1 is askPermissions' WRITE_EXTERNAL_STORAGE.
        if (requestCode == STORAGE_REQUEST_CODE && grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            saveImage("steel.jpg");
        }
    }
    /**
     * Expects bmp to be set, since its width and height size the white backing bitmap. The whole
     * JPEG is built in memory before the file is opened. With bmp at 600 by 600, the saved image
     * is 600 by 600 too.
     */
    private void saveImage(String fileName) {
        /* Save the bitmap stored in bmp as a JPEG file called fileName
         * in the external storage directory
         */
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 80 on the 0 to 100 JPEG scale. JPEG keeps no alpha channel, so the drawing is
        // laid on white first; its transparent background would otherwise turn black.
        Bitmap white = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        new Canvas(white).drawBitmap(bmp, 0, 0, null);
        white.compress(Bitmap.CompressFormat.JPEG, 80, bytes);
        // The file goes straight into the root of primary external storage, not into an
        // app-specific folder.
        File path = Environment.getExternalStorageDirectory();
        File file = new File(path+ File.separator +fileName);

        FileOutputStream fo = null;
        try {
            // createNewFile returns false for an existing file, and that result is not checked.
            // FileOutputStream then truncates the file, so an older steel.jpg is overwritten.
            file.createNewFile();
            fo = new FileOutputStream(file);
            fo.write(bytes.toByteArray());
            // On success the user sees the absolute path where the image was written.
            Toast.makeText(this, file.getAbsolutePath(), Toast.LENGTH_LONG).show();
        } catch (IOException ex) {
            // A failed create or write is logged and the user is told nothing was saved.
            ex.printStackTrace();
            Toast.makeText(this, "Image not saved", Toast.LENGTH_LONG).show();
        } finally{
            // fo stays null when opening the stream failed, so there is nothing to close. A
            // failure while closing is only logged.
            if (fo != null) {
                try {
                    fo.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
    private void showFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(
                    Intent.createChooser(intent, "Select a File to Upload"),
                    FILE_SELECT_CODE);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "Please install a File Manager.",
                    Toast.LENGTH_SHORT).show();
        }
    }    private void scale(){
        mScale = 1;
    }

    /**
     * Paints the section for mType into a new 600 by 600 bitmap, centred at (300, 300). Canvas y
     * grows downward, so y minus half the height is the top edge. Outlines are red, dimension
     * lines are black with small dots at their ends, values are blue at text size 15, and the
     * designation is green. Each handled case then shows the bitmap and starts ZoomInZoomOut.
     */
    private void start( int mType){
        switch (mType){

            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                // An ARGB_8888 bitmap starts fully transparent, so only the strokes and text drawn
                // below are opaque.
                bmp = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);

                Canvas c = new Canvas(bmp);

                Paint paint   = new Paint();

                paint.setStrokeWidth(1);

                paint.setColor(Color.RED);

                paint.setAntiAlias(true);

                float canvasx=c.getWidth();
                float canvasy=c.getHeight();
                float x,y;

                x=canvasx/2;

                y=canvasy/2;

                //H
                c.drawLine((float)(x-((mTW/2)/mScale)), (float) (y+(((mH/2)- mTF)/mScale)), (float) (x-((mTW/2)/mScale)), (float) (y+(((mTF- mH/2))/mScale)), paint);

                //D
                c.drawLine((float) (x+(((mTW/2)/mScale))),(float) (y+(((mH/2)- mTF)/mScale)),(float)(x+(((mTW/2)/mScale))),(float) (y+(((mTF- mH/2))/mScale)), paint);

                //C
                c.drawLine((float) (x-((mB/2)/mScale)), (float) (y+(((-mH/2)+ mTF)/mScale)), (float) (x-((mTW/2)/mScale)), (float) (y+(((mTF- mH/2))/mScale)), paint);

                //B
                c.drawLine((float) (x-((mB/2)/mScale)), (float) (y+((mH/2)- mTF)/mScale), (float) (x-((mTW/2)/mScale)), (float) (y+((mH/2)- mTF)/mScale), paint);

                //A
                c.drawLine((float) (x+ ((mTW/2)/mScale)), (float) (y+((mTF - mH/2))/mScale), (float) (x+((mB/2)/mScale)), (float) (y+((mTF - mH/2))/mScale), paint);

                //E
                c.drawLine((float) (x+((mTW/2)/mScale)), (float) (y+((mH/2)- mTF)/mScale), (float) (x+((mB/2)/mScale)), (float) (y+((mH/2)- mTF)/mScale), paint);

                //w/2
                c.drawLine((float) (x-((mB/2)/mScale)), (float) (y+((mTF - mH/2))/mScale), (float) (x-((mB/2)/mScale)), (float) (y-(mH/2/mScale)), paint);

                //at twice
                c.drawLine((float) (x+((mB/2)/mScale)), (float) (y+((mTF - mH/2))/mScale), (float) (x+((mB/2)/mScale)), (float) (y-(mH/2/mScale)), paint);

                //w
                c.drawLine((float) (x+((mB/2)/mScale)), (float) (y+(mH/2)/mScale), (float) (x+((mB/2)/mScale)), (float) (y+((mH/2)- mTF)/mScale), paint);

                // Left end of the bottom flange, from y=390 to y=400 in the example.
                c.drawLine((float) (x-((mB/2)/mScale)), (float) (y+((mH/2)- mTF)/mScale), (float) (x-((mB/2)/mScale)), (float) (y+(mH/2)/mScale), paint);

                // Top edge, from x=250 to 350 at y=200 in the example. The next line draws the
                // matching bottom edge at y=400.
                c.drawLine((float) (x-((mB/2)/mScale)), (float) (y-(mH/2)/mScale), (float) (x+((mB/2)/mScale)), (float) (y-(mH/2)/mScale), paint);

                //bfby4
                c.drawLine((float)(x-((mB/2)/mScale)),(float)(y+(mH/2)/mScale),(float)(x+((mB/2)/mScale)),(float)(y+((mH/2)/mScale)),paint);


                // A Paint's stroke width defaults to 0, a hairline, so the black dimension lines
                // stay one pixel wide.
                Paint paint1 =new Paint();

                paint1.setColor(Color.BLACK);
                //h
                c.drawLine((float) (x-((mB/2)+10)/mScale), (float) (y+(mH/2)/mScale),(float) (x-((mB/2)+10)/mScale), (float) (y+10/mScale), paint1);
                // The height dimension is split into two legs at x=240 in the example. This leg
                // runs from the bottom edge y=400 up to y=310, and the next runs from the top edge
                // y=200 down to y=290. That leaves a gap at y=300 for the H label.
                c.drawCircle((float) (x-((mB/2)+10)/mScale), (float) (y+(mH/2)/mScale), 2, paint1);

                //d
                c.drawLine((float) (x-((mB/2)+10)/mScale), (float) (y-(mH/2)/mScale),(float) (x-((mB/2)+10)/mScale), (float) (y-10/mScale), paint1);
                c.drawCircle((float) (x-((mB/2)+10)/mScale), (float) (y-(mH/2)/mScale), 2, paint1);

                //a
                c.drawLine((float) (x-((mB/2)/mScale)), (float) (y-((mH/2)+20)/mScale),(float) (x-10/mScale), (float) (y-((mH/2)+20)/mScale), paint1);
                // Width dimension 20 units above the top edge, at y=180 in the example. It is
                // drawn in two legs, x=250 to 290 and x=310 to 350, with a gap around the centre.
                c.drawCircle((float) (x-((mB/2)/mScale)), (float) (y-((mH/2)+20)/mScale), 2, paint1);

                //b
                c.drawLine((float) (x+((mB/2)/mScale)), (float) (y-((mH/2)+20)/mScale),(float) (x+10/mScale), (float) (y-((mH/2)+20)/mScale), paint1);
                c.drawCircle((float) (x+((mB/2)/mScale)), (float) (y-((mH/2)+20)/mScale), 2, paint1);

                //c
                c.drawLine((float) (x+((mB/2)+12)/mScale), (float) (y-(mH/2)/mScale),(float)(x+((mB/2)+12)/mScale), (float) (y-((mH/2)- mTF)/mScale), paint1);
                // Flange thickness mark at x=362, from the top edge y=200 to the flange's inner
                // face y=210, dotted at both ends.
                c.drawCircle((float)(x+((mB/2)+12)/mScale), (float) (y-((mH/2)- mTF)/mScale), 2, paint1);
                c.drawCircle((float)(x+((mB/2)+12)/mScale), (float) (y-(mH/2)/mScale), 2, paint1);

                //tw
                c.drawLine((float)(x+((mTW/2)/mScale)),(float) (y+((mH/4)/mScale)), (float) (x-((mTW/2)/mScale)),(float) (y+((mH/4)/mScale)), paint1);
                // Web thickness mark across the web, a quarter of mH below the centre: y=350, from
                // x=297 to 303 in the example.
                c.drawCircle((float) (x+((mTW/2)/mScale)), (float) (y+(mH/4)/mScale), 2, paint1);
                c.drawCircle((float) (x-((mTW/2)/mScale)), (float) (y+(mH/4)/mScale), 2, paint1);

                paint1.setStyle(Paint.Style.STROKE);

                paint1.setStrokeWidth(1);

                Paint p =new Paint();

                p.setStrokeWidth(1);

                p.setColor(Color.BLUE);

                p.setTextSize(15);

                // Text is drawn from its left end on the baseline. This label therefore starts at
                // x=220 in the example and runs into the height dimension's gap at y=300.
                c.drawText("H= "+ String.valueOf(mH)+" mm",(float)(x-((mB/2)+30)/mScale),y, p);

                // The x-25 term is not divided by mScale. With the example, the label sits at
                // x=275, y=177, just above the width dimension at y=180.
                c.drawText("b= "+ String.valueOf(mB) +" mm", x-25,(float)(y-(mH/2/mScale)-23/mScale), p);

                // Placed right of the flange mark at x=365, with its baseline on the flange's
                // inner face at y=210.
                c.drawText("tf= "+ String.valueOf(mTF) + " mm",(float)(x+((mB/2)+15)/mScale),(float)(y-((mH/2)- mTF)/mScale), p);

                // Starts 15 units right of the web's right face at x=318, on the web mark's line
                // y=350.
                c.drawText("tw= "+String.valueOf(mTW)+" mm",(float)(x+((mTW/2)+15)/mScale),(float)(y+((mH/4)/mScale)), p);

                Paint designationPaint =new Paint();

                designationPaint.setStrokeWidth(1);

                designationPaint.setColor(Color.GREEN);

                designationPaint.setTextSize(40);

                // x/2+25 gives x=175 whatever the section. y is 60 below the bottom edge in model
                // units, which is 460 in the example.
                c.drawText(mDesignation,x/2+25,(float)(y+(mH/2)+60),designationPaint);

                // The bitmap is on the view before the next activity starts.
                imageViewDraw.setImageBitmap(bmp);

                intent = new Intent(getApplicationContext(),ZoomInZoomOut.class);

                // The new activity gets a plain intent with no extras. This launch follows every
                // handled draw, straight from onCreate.
                startActivity(intent);

                break;


            case 12:
            case 13:
                bmp  = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);

                c = new Canvas(bmp);

                paint   = new Paint();

                paint.setStrokeWidth(1);

                paint.setColor(Color.RED);

                paint.setAntiAlias(true);

                canvasx =c.getWidth();

                canvasy =c.getHeight();

                x=canvasx/2;

                // Cases 12 and 13 draw a channel: a web mTW thick along the left edge, and flanges
                // mTF thick that open to the right. With mH=200, mB=100, mTF=10 and mTW=6, the
                // outer edges are x=250, x=350, y=200 and y=400. The web's inner face is x=256,
                // and the flanges' inner faces are y=210 and y=390.
                y=canvasy/2;

                //H
                c.drawLine((float)(x-((mB/2)/mScale)), (float) (y-(mH/2)/mScale), (float) (x-((mB/2)/mScale)), (float) (y+(mH/2)/mScale), paint);

                //D
                c.drawLine((float) (x-((mB/2)/mScale)), (float) (y+(mH/2)/mScale), (float) (x+((mB/2)/mScale)), (float) (y+(mH/2)/mScale), paint);

                //C
                c.drawLine((float) (x+((mB/2)/mScale)), (float) (y+(mH/2)/mScale), (float) (x+((mB/2)/mScale)), (float) (y+((mH/2)- mTF)/mScale), paint);

                //B
                c.drawLine((float) (x+((mB/2)/mScale)), (float) (y+((mH/2)- mTF)/mScale), (float) (x-((mB/2- mTW)/mScale)), (float) (y+((mH/2)- mTF)/mScale), paint);

                //A
                c.drawLine((float) (x-((mB/2- mTW)/mScale)), (float) (y+((mH/2)- mTF)/mScale), (float) (x-((mB/2- mTW)/mScale)), (float) (y-((mH/2)- mTF)/mScale), paint);

                //E
                c.drawLine((float) (x-((mB/2- mTW)/mScale)), (float) (y-((mH/2)- mTF)/mScale), (float) (x+((mB/2)/mScale)), (float) (y-((mH/2)- mTF)/mScale), paint);

                //w/2
                c.drawLine((float) (x+((mB/2)/mScale)), (float) (y-((mH/2)- mTF)/mScale), (float) (x+((mB/2)/mScale)), (float) (y+(-mH/2)/mScale), paint);

                //at twice
                c.drawLine((float) (x+((mB/2)/mScale)), (float) (y+(-mH/2)/mScale), (float) (x-((mB/2)/mScale)), (float) (y+(-mH/2)/mScale), paint);



                // The black marks repeat those of cases 1 to 11, with the width legs at y=180 in
                // the example.
                paint1 =new Paint();

                paint1.setColor(Color.BLACK);
                //h
                c.drawLine((float) (x-((mB/2)+10)/mScale), (float) (y+(mH/2)/mScale),(float) (x-((mB/2)+10)/mScale), (float) (y+10/mScale), paint1);
                c.drawCircle((float) (x-((mB/2)+10)/mScale), (float) (y+(mH/2)/mScale), 2, paint1);

                //d
                c.drawLine((float) (x-((mB/2)+10)/mScale), (float) (y-(mH/2)/mScale),(float) (x-((mB/2)+10)/mScale), (float) (y-10/mScale), paint1);
                c.drawCircle((float) (x-((mB/2)+10)/mScale), (float) (y-(mH/2)/mScale), 2, paint1);

                //a
                c.drawLine((float) (x-((mB/2)/mScale)), (float) (y-((mH/2)+20)/mScale),(float) (x-10/mScale), (float) (y-((mH/2)+20)/mScale), paint1);
                c.drawCircle((float) (x-((mB/2)/mScale)), (float) (y-((mH/2)+20)/mScale), 2, paint1);

                //b
                c.drawLine((float) (x+((mB/2)/mScale)), (float) (y-((mH/2)+20)/mScale),(float) (x+10/mScale), (float) (y-((mH/2)+20)/mScale), paint1);
                c.drawCircle((float) (x+((mB/2)/mScale)), (float) (y-((mH/2)+20)/mScale), 2, paint1);

                //c
                c.drawLine((float)(x+((mB/2)+12)/mScale), (float) (y+(mH/2)/mScale),(float)(x+((mB/2)+12)/mScale), (float) (y+((mH/2)- mTF)/mScale), paint1);
                // The thickness mark here is on the bottom flange, at x=362 from y=400 up to y=390
                // in the example.
                c.drawCircle((float)(x+((mB/2)+12)/mScale), (float) (y+((mH/2)- mTF)/mScale), 2, paint1);
                c.drawCircle((float)(x+((mB/2)+12)/mScale), (float) (y+(mH/2)/mScale), 2, paint1);

                paint1.setStyle(Paint.Style.STROKE);

                p =new Paint();

                p.setColor(Color.BLUE);

                p.setTextSize(15);

                c.drawText("H= "+ String.valueOf(mH)+ " mm",(float) (x-((mB/2)+30)/mScale),y, p);

                c.drawText("b= "+ String.valueOf(mB)+ " mm", x-25,(float) (y-(mH/2)/mScale-23/mScale), p);

                // The thickness label reads mTF and sits on the bottom edge line, y=400 in the
                // example.
                c.drawText("t= "+ String.valueOf(mTF)+ " mm",(float) (x+((mB/2)+15)/mScale),(float) (y+(mH/2)/mScale), p);

                designationPaint =new Paint();

                designationPaint.setStrokeWidth(5);

                designationPaint.setColor(Color.GREEN);

                designationPaint.setTextSize(40);

                c.drawText(mDesignation,x/2+25,(float) (y+(mH/2+60)),designationPaint);

                imageViewDraw.setImageBitmap(bmp);

                intent = new Intent(getApplicationContext(),ZoomInZoomOut.class);

                startActivity(intent);

                break;
            case 14:
                bmp  = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);

                c = new Canvas(bmp);

                paint   = new Paint();

                paint.setStrokeWidth(1);

                paint.setColor(Color.RED);

                paint.setAntiAlias(true);

                canvasx =c.getWidth();

                canvasy =c.getHeight();

                x=canvasx/2;

                // Case 14 draws an angle: a vertical leg mH tall and a horizontal leg mB wide,
                // both mTW thick, meeting at the bottom left. With mH=200, mB=100 and mTW=6, the
                // outline runs down x=250 from y=200 to 400, along y=400 to x=350, up to y=394,
                // back to x=256, up to y=200 and across to x=250.
                y=canvasy/2;

                //H
                c.drawLine((float)(x-((mB/2)/mScale)), (float) (y-(mH/2)/mScale), (float) (x-((mB/2)/mScale)), (float) (y+(mH/2)/mScale), paint);

                //D
                c.drawLine((float) (x-((mB/2)/mScale)), (float) (y+(mH/2)/mScale), (float) (x+((mB/2)/mScale)), (float) (y+(mH/2)/mScale), paint);

                //C
                c.drawLine((float) (x+((mB/2)/mScale)), (float) (y+(mH/2)/mScale), (float) (x+((mB/2)/mScale)), (float) (y+((mH/2)- mTW)/mScale), paint);

                //B
                c.drawLine((float) (x+((mB/2)/mScale)), (float) (y+((mH/2)- mTW)/mScale), (float) (x-((mB/2- mTW)/mScale)), (float) (y+((mH/2)- mTW)/mScale), paint);

                //A
                c.drawLine((float) (x-((mB/2- mTW)/mScale)), (float) (y+((mH/2)- mTW)/mScale), (float) (x-((mB/2- mTW)/mScale)), (float) (y+(-mH/2)/mScale), paint);

                //E
                c.drawLine((float) (x-((mB/2- mTW)/mScale)), (float) (y+(-mH/2)/mScale), (float) (x-((mB/2)/mScale)), (float) (y+(-mH/2)/mScale), paint);



                paint1 =new Paint();

                paint1.setColor(Color.BLACK);
                //h
                c.drawLine((float) (x-((mB/2)+10)/mScale), (float) (y+(mH/2)/mScale),(float) (x-((mB/2)+10)/mScale), (float) (y+10/mScale), paint1);
                c.drawCircle((float) (x-((mB/2)+10)/mScale), (float) (y+(mH/2)/mScale), 2, paint1);

                //d
                c.drawLine((float) (x-((mB/2)+10)/mScale), (float) (y-(mH/2)/mScale),(float) (x-((mB/2)+10)/mScale), (float) (y-10/mScale), paint1);
                c.drawCircle((float) (x-((mB/2)+10)/mScale), (float) (y-(mH/2)/mScale), 2, paint1);

                //a
                c.drawLine((float) (x-((mB/2)/mScale)), (float) (y-((mH/2)+16)/mScale),(float) (x-10/mScale), (float) (y-((mH/2)+16)/mScale), paint1);
                // The width dimension sits 16 units above the top instead of 20, at y=184 in the
                // example.
                c.drawCircle((float) (x-((mB/2)/mScale)), (float) (y-((mH/2)+16)/mScale), 2, paint1);

                //b
                c.drawLine((float) (x+((mB/2)/mScale)), (float) (y-((mH/2)+16)/mScale),(float) (x+10/mScale), (float) (y-((mH/2)+16)/mScale), paint1);
                c.drawCircle((float) (x+((mB/2)/mScale)), (float) (y-((mH/2)+16)/mScale), 2, paint1);

                //c
                c.drawLine((float)(x+((mB/2)+12)/mScale), (float) (y+(mH/2)/mScale),(float)(x+((mB/2)+12)/mScale), (float) (y+((mH/2)- mTF)/mScale), paint1);
                // This mark's length comes from mTF, measured up from the bottom edge at y=400.
                c.drawCircle((float)(x+((mB/2)+12)/mScale), (float) (y+((mH/2)- mTF)/mScale), 2, paint1);
                c.drawCircle((float)(x+((mB/2)+12)/mScale), (float) (y+(mH/2)/mScale), 2, paint1);

                paint1.setStyle(Paint.Style.STROKE);

                p =new Paint();

                p.setColor(Color.BLUE);

                p.setTextSize(15);

                c.drawText("H= "+ String.valueOf(mH)+ " mm",(float) (x-((mB/2)+30)/mScale),y, p);

                // The 60 is not divided by mScale, so the example puts this label at y=140.
                c.drawText("b= "+ String.valueOf(mB)+ " mm", x-25,(float) (y-(mH/2)/mScale-60), p);

                // The t value shown is mTF.
                c.drawText("t= "+ String.valueOf(mTF)+ " mm",(float) (x+((mB/2)+15)/mScale),(float) (y+(mH/2)/mScale), p);

                designationPaint =new Paint();

                designationPaint.setColor(Color.GREEN);

                designationPaint.setTextSize(40);

                c.drawText(mDesignation,x/2+25,(float) (y+(mH/2+60)),designationPaint);

                imageViewDraw.setImageBitmap(bmp);

                intent = new Intent(getApplicationContext(),ZoomInZoomOut.class);

                startActivity(intent);

                break;


            case 15:
                bmp  = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);

                c = new Canvas(bmp);

                paint   = new Paint();

                paint.setStrokeWidth(1);

                paint.setColor(Color.RED);

                paint.setAntiAlias(true);

                canvasx =c.getWidth();

                canvasy =c.getHeight();

                x=canvasx/2;

                // Case 15 draws the same angle, taking mB1 as the height, mB2 as the width and mT
                // as the thickness. With mB1=100, mB2=80 and mT=8, the outline runs down x=260
                // from y=250 to 350, along y=350 to x=340, up to y=342, back to x=268, up to y=250
                // and across to x=260.
                y=canvasy/2;

                //H
                c.drawLine((float)(x-((mB2/2)/mScale)), (float) (y-(mB1/2)/mScale), (float) (x-((mB2/2)/mScale)), (float) (y+(mB1/2)/mScale), paint);

                //D
                c.drawLine((float) (x-((mB2/2)/mScale)), (float) (y+(mB1/2)/mScale), (float) (x+((mB2/2)/mScale)), (float) (y+(mB1/2)/mScale), paint);

                //C
                c.drawLine((float) (x+((mB2/2)/mScale)), (float) (y+(mB1/2)/mScale), (float) (x+((mB2/2)/mScale)), (float) (y+((mB1/2)- mT)/mScale), paint);

                //B
                c.drawLine((float) (x+((mB2/2)/mScale)), (float) (y+((mB1/2)- mT)/mScale), (float) (x-((mB2/2- mT)/mScale)), (float) (y+((mB1/2)- mT)/mScale), paint);

                //A
                c.drawLine((float) (x-((mB2/2- mT)/mScale)), (float) (y+((mB1/2)- mT)/mScale), (float) (x-((mB2/2- mT)/mScale)), (float) (y+(-mB1/2)/mScale), paint);

                //E
                c.drawLine((float) (x-((mB2/2- mT)/mScale)), (float) (y+(-mB1/2)/mScale), (float) (x-((mB2/2)/mScale)), (float) (y+(-mB1/2)/mScale), paint);

                // Dimension marks use mB2 for horizontal offsets and mB1 for vertical ones.
                paint1 =new Paint();

                paint1.setColor(Color.BLACK);
                //h
                c.drawLine((float) (x-((mB2/2)+10)/mScale), (float) (y+(mB1/2)/mScale),(float) (x-((mB2/2)+10)/mScale), (float) (y+10/mScale), paint1);
                c.drawCircle((float) (x-((mB2/2)+10)/mScale), (float) (y+(mB1/2)/mScale), 2, paint1);

                //d
                c.drawLine((float) (x-((mB2/2)+10)/mScale), (float) (y-(mB1/2)/mScale),(float) (x-((mB2/2)+10)/mScale), (float) (y-10/mScale), paint1);
                c.drawCircle((float) (x-((mB2/2)+10)/mScale), (float) (y-(mB1/2)/mScale), 2, paint1);

                //a
                c.drawLine((float) (x-((mB2/2)/mScale)), (float) (y-((mB1/2)+16)/mScale),(float) (x-10/mScale), (float) (y-((mB1/2)+16)/mScale), paint1);
                c.drawCircle((float) (x-((mB2/2)/mScale)), (float) (y-((mB1/2)+16)/mScale), 2, paint1);

                //b
                c.drawLine((float) (x+((mB2/2)/mScale)), (float) (y-((mB1/2)+16)/mScale),(float) (x+10/mScale), (float) (y-((mB1/2)+16)/mScale), paint1);
                c.drawCircle((float) (x+((mB2/2)/mScale)), (float) (y-((mB1/2)+16)/mScale), 2, paint1);

                //c
                c.drawLine((float)(x+((mB2/2)+12)/mScale), (float) (y+(mB1/2)/mScale),(float)(x+((mB2/2)+12)/mScale), (float) (y+((mB1/2)- mT)/mScale), paint1);
                c.drawCircle((float)(x+((mB2/2)+12)/mScale), (float) (y+((mB1/2)- mT)/mScale), 2, paint1);
                c.drawCircle((float)(x+((mB2/2)+12)/mScale), (float) (y+(mB1/2)/mScale), 2, paint1);

                paint1.setStyle(Paint.Style.STROKE);

                p =new Paint();

                p.setColor(Color.BLUE);

                p.setTextSize(15);

                // b1 labels the height on the left, b2 the width above, and t the thickness at the
                // bottom right corner.
                c.drawText("b1= "+ String.valueOf(mB1)+ " mm",(float) (x-((mB2/2)+30)/mScale),y, p);

                c.drawText("b2= "+ String.valueOf(mB2)+ " mm", x-25,(float) (y-(mB1/2)/mScale-60), p);

                c.drawText("t= "+ String.valueOf(mT)+ " mm",(float) (x+((mB2/2)+15)/mScale),(float) (y+(mB1/2)/mScale), p);

                designationPaint =new Paint();

                designationPaint.setColor(Color.GREEN);

                designationPaint.setTextSize(40);

                // The height of this text comes from mH, not mB1, so with no H extra it sits at
                // y=360.
                c.drawText(mDesignation,x/2+25,(float) (y+(mH/2+60)),designationPaint);

                imageViewDraw.setImageBitmap(bmp);

                intent = new Intent(getApplicationContext(),ZoomInZoomOut.class);

                startActivity(intent);

                break;
            case 16:
                bmp  = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);

                c = new Canvas(bmp);

                paint   = new Paint();

                paint.setStrokeWidth(1);

                paint.setColor(Color.RED);

                paint.setAntiAlias(true);

                canvasx =c.getWidth();

                canvasy =c.getHeight();

                x=canvasx/2;

                // Case 16 draws the channel of cases 12 and 13, with the single thickness mT for
                // the web and both flanges. With mH=200, mB=100 and mT=8, the web's inner face is
                // x=258 and the flanges' inner faces are y=208 and y=392.
                y=canvasy/2;

                //H
                c.drawLine((float)(x-((mB/2)/mScale)), (float) (y-(mH/2)/mScale), (float) (x-((mB/2)/mScale)), (float) (y+(mH/2)/mScale), paint);

                //D
                c.drawLine((float) (x-((mB/2)/mScale)), (float) (y+(mH/2)/mScale), (float) (x+((mB/2)/mScale)), (float) (y+(mH/2)/mScale), paint);

                //C
                c.drawLine((float) (x+((mB/2)/mScale)), (float) (y+(mH/2)/mScale), (float) (x+((mB/2)/mScale)), (float) (y+((mH/2)- mT)/mScale), paint);

                //B
                c.drawLine((float) (x+((mB/2)/mScale)), (float) (y+((mH/2)- mT)/mScale), (float) (x-((mB/2- mT)/mScale)), (float) (y+((mH/2)- mT)/mScale), paint);

                //A
                c.drawLine((float) (x-((mB/2- mT)/mScale)), (float) (y+((mH/2)- mT)/mScale), (float) (x-((mB/2- mT)/mScale)), (float) (y-((mH/2)- mT)/mScale), paint);

                //E
                c.drawLine((float) (x-((mB/2- mT)/mScale)), (float) (y-((mH/2)- mT)/mScale), (float) (x+((mB/2)/mScale)), (float) (y-((mH/2)- mT)/mScale), paint);

                //w/2
                c.drawLine((float) (x+((mB/2)/mScale)), (float) (y-((mH/2)- mT)/mScale), (float) (x+((mB/2)/mScale)), (float) (y+(-mH/2)/mScale), paint);

                //at twice
                c.drawLine((float) (x+((mB/2)/mScale)), (float) (y+(-mH/2)/mScale), (float) (x-((mB/2)/mScale)), (float) (y+(-mH/2)/mScale), paint);



                paint1 =new Paint();

                paint1.setColor(Color.BLACK);
                //h
                c.drawLine((float) (x-((mB/2)+10)/mScale), (float) (y+(mH/2)/mScale),(float) (x-((mB/2)+10)/mScale), (float) (y+10/mScale), paint1);
                c.drawCircle((float) (x-((mB/2)+10)/mScale), (float) (y+(mH/2)/mScale), 2, paint1);

                //d
                c.drawLine((float) (x-((mB/2)+10)/mScale), (float) (y-(mH/2)/mScale),(float) (x-((mB/2)+10)/mScale), (float) (y-10/mScale), paint1);
                c.drawCircle((float) (x-((mB/2)+10)/mScale), (float) (y-(mH/2)/mScale), 2, paint1);

                //a
                c.drawLine((float) (x-((mB/2)/mScale)), (float) (y-((mH/2)+20)/mScale),(float) (x-10/mScale), (float) (y-((mH/2)+20)/mScale), paint1);
                c.drawCircle((float) (x-((mB/2)/mScale)), (float) (y-((mH/2)+20)/mScale), 2, paint1);

                //b
                c.drawLine((float) (x+((mB/2)/mScale)), (float) (y-((mH/2)+20)/mScale),(float) (x+10/mScale), (float) (y-((mH/2)+20)/mScale), paint1);
                c.drawCircle((float) (x+((mB/2)/mScale)), (float) (y-((mH/2)+20)/mScale), 2, paint1);

                //c
                c.drawLine((float)(x+((mB/2)+12)/mScale), (float) (y+(mH/2)/mScale),(float)(x+((mB/2)+12)/mScale), (float) (y+((mH/2)- mT)/mScale), paint1);
                c.drawCircle((float)(x+((mB/2)+12)/mScale), (float) (y+((mH/2)- mT)/mScale), 2, paint1);
                c.drawCircle((float)(x+((mB/2)+12)/mScale), (float) (y+(mH/2)/mScale), 2, paint1);

                paint1.setStyle(Paint.Style.STROKE);

                p =new Paint();

                p.setColor(Color.BLUE);

                p.setTextSize(15);

                // The labels read d for the height and bf for the width.
                c.drawText("d= "+ String.valueOf(mH)+ " mm",(float) (x-((mB/2)+30)/mScale),y, p);

                c.drawText("bf= "+ String.valueOf(mB)+ " mm", x-25,(float) (y-(mH/2/mScale)-23/mScale), p);

                c.drawText("t= "+ String.valueOf(mT)+ " mm",(float) (x+((mB/2)+15)/mScale),(float) (y+((mH/2)/mScale)), p);

                designationPaint =new Paint();

                designationPaint.setColor(Color.GREEN);

                designationPaint.setTextSize(40);

                c.drawText(mDesignation,x/2+25,(float) (y+(mH/2+60)),designationPaint);

                imageViewDraw.setImageBitmap(bmp);

                intent = new Intent(getApplicationContext(),ZoomInZoomOut.class);

                startActivity(intent);

                break;
            case 17:
                bmp  = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);

                c = new Canvas(bmp);

                paint   = new Paint();

                paint.setStrokeWidth(1);

                paint.setColor(Color.RED);

                paint.setAntiAlias(true);

                canvasx =c.getWidth();

                canvasy =c.getHeight();

                x=canvasx/2;

                // Case 17 draws a plain rectangle mT wide and mW tall. With mT=10 and mW=100 it
                // spans x=295 to 305 and y=250 to 350.
                y=canvasy/2;

                //H
                c.drawLine((float)(x-((mT/2)/mScale)), (float) (y-(mW/2)/mScale), (float) (x-((mT/2)/mScale)), (float) (y+(mW/2)/mScale), paint);

                //D
                c.drawLine((float) (x-((mT/2)/mScale)), (float) (y+(mW/2)/mScale), (float) (x+((mT/2)/mScale)), (float) (y+(mW/2)/mScale), paint);

                //C
                c.drawLine((float) (x+((mT/2)/mScale)), (float) (y+(mW/2)/mScale), (float) (x+((mT/2)/mScale)), (float) (y+(-mW/2)/mScale), paint);

                //B
                c.drawLine((float) (x+((mT/2)/mScale)), (float) (y+(-mW/2)/mScale), (float) (x-((mT/2)/mScale)), (float) (y+(-mW/2)/mScale), paint);

                paint1 =new Paint();

                paint1.setColor(Color.BLACK);
                //h
                c.drawLine((float) (x-((mT/2)+10)/mScale), (float) (y+(mW/2)/mScale),(float) (x-((mT/2)+10)/mScale), (float) (y+10/mScale), paint1);
                c.drawCircle((float) (x-((mT/2)+10)/mScale), (float) (y+(mW/2)/mScale), 2, paint1);

                //d
                c.drawLine((float) (x-((mT/2)+10)/mScale), (float) (y-(mW/2)/mScale),(float) (x-((mT/2)+10)/mScale), (float) (y-10/mScale), paint1);
                c.drawCircle((float) (x-((mT/2)+10)/mScale), (float) (y-(mW/2)/mScale), 2, paint1);

                //a
                c.drawLine((float) (x-((mT/2)/mScale)), (float) (y-((mW/2)+16)/mScale),(float) (x-10/mScale), (float) (y-((mW/2)+16)/mScale), paint1);
                // Both width legs start at the plate's sides and head for the centre, from x=295
                // to 290 and from 305 to 310 in the example. For a plate thinner than 20 units
                // they therefore point outward, as short ticks at y=234.
                c.drawCircle((float) (x-((mT/2)/mScale)), (float) (y-((mW/2)+16)/mScale), 2, paint1);

                //b
                c.drawLine((float) (x+((mT/2)/mScale)), (float) (y-((mW/2)+16)/mScale),(float) (x+10/mScale), (float) (y-((mW/2)+16)/mScale), paint1);
                c.drawCircle((float) (x+((mT/2)/mScale)), (float) (y-((mW/2)+16)/mScale), 2, paint1);

                paint1.setStyle(Paint.Style.STROKE);

                p =new Paint();

                p.setColor(Color.BLUE);

                p.setTextSize(15);

                // W labels the height on the left. t sits right of the plate at its top edge,
                // x=320 and y=250 in the example.
                c.drawText("W= "+ String.valueOf(mW)+ " mm",(float) (x-((mT/2)+30)/mScale),y, p);

                c.drawText("t= "+ String.valueOf(mT)+ " mm",(float) (x+((mT/2)+15)/mScale),(float) (y-(mW/2)/mScale), p);

                designationPaint =new Paint();

                designationPaint.setColor(Color.GREEN);

                designationPaint.setTextSize(40);

                // Uses mH like the other cases, so with no H extra the text sits at y=360.
                c.drawText(mDesignation,x/2+25,(float) (y+(mH/2+60)),designationPaint);

                imageViewDraw.setImageBitmap(bmp);

                intent = new Intent(getApplicationContext(),ZoomInZoomOut.class);

                startActivity(intent);

                break;
            case 19:
            case 22:
            case 18:
            case 21:
                // Cases 18, 19, 21 and 22 draw a hollow rectangle: an outer edge mB by mH, and an
                // inner edge mT in from each side.
                bmp = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);

                c = new Canvas(bmp);

                paint =new Paint();

                // Stroke width 0 draws one-pixel hairlines whatever the canvas transform.
                paint.setStrokeWidth(0);

                paint.setColor(Color.RED);

                paint.setAntiAlias(true);

                canvasx =c.getWidth();

                canvasy =c.getHeight();

                x=canvasx/2;

                // Two rectangles: the outer edge, and a second one a wall thickness in on each
                // side. With mB=100, mH=60, mT=5: outer x 250..350, y 270..330; inner x
                // 255..345, y 275..325.
                y=canvasy/2;

                //h
                c.drawLine((float) (x-((mB/2)/mScale)),(float) (y-((mH/2)/mScale)),(float) (x-((mB/2)/mScale)),(float) (y+((mH/2)/mScale)), paint);

                //d
                c.drawLine((float)(x-((mB/2)/mScale)),(float) (y+((mH/2)/mScale)),(float)(x+((mB/2)/mScale)), (float) (y+((mH/2)/mScale)), paint);

                //a
                c.drawLine((float)(x+((mB/2)/mScale)),(float) (y+((mH/2)/mScale)), (float) (x+((mB/2)/mScale)),(float) (y-((mH/2)/mScale)), paint);

                //b
                c.drawLine((float)(x+((mB/2)/mScale)),(float) (y-((mH/2)/mScale)),(float) (x-((mB/2)/mScale)),(float) (y-((mH/2)/mScale)), paint);

                //A
                c.drawLine((float) (x - ((mB - 2 * mT) / 2.0) / mScale ), (float) (y - ((mH - 2 * mT) / 2.0) / mScale), (float) (x - ((mB - 2 * mT) / 2.0) / mScale), (float) (y + ((mH - 2 * mT) / 2.0) / mScale), paint);

                //B
                c.drawLine((float)(x-((mB-2*mT)/2.0)/mScale), (float) (y+((mH-2*mT)/2.0)/mScale), (float) (x+((mB-2*mT)/2.0)/mScale), (float) (y+((mH-2*mT)/2.0)/mScale), paint);

                //C
                c.drawLine((float) (x+((mB-2*mT)/2.0)/mScale), (float) (y+((mH-2*mT)/2.0)/mScale), (float) (x+((mB-2*mT)/2.0)/mScale),(float) (y-((mH-2*mT)/2.0)/mScale), paint);

                //D
                c.drawLine((float) (x+((mB-2*mT)/2.0)/mScale), (float) (y-((mH-2*mT)/2.0)/mScale), (float) (x-((mB-2*mT)/2.0)/mScale), (float) (y-((mH-2*mT)/2.0)/mScale), paint);

                // Same height dimension as the other cases. With mB=100 and mH=60, the legs sit at
                // x=240, running from y=330 up to 310 and from y=270 down to 290.
                paint1 =new Paint();

                paint1.setColor(Color.BLACK);
                //h
                c.drawLine((float)(x-((mB/2)+10)/mScale), (float) (y+(mH/2)/mScale),(float)(x-((mB/2)+10)/mScale), (float) (y+10/mScale), paint1);
                // End dots here have radius 1, not 2 as in the other cases.
                c.drawCircle((float)(x-((mB/2)+10)/mScale), (float) (y+(mH/2)/mScale), 1, paint1);

                //d
                c.drawLine((float)(x-((mB/2)+10)/mScale), (float) (y-(mH/2)/mScale),(float)(x-((mB/2)+10)/mScale), (float) (y-10/mScale), paint1);
                c.drawCircle((float)(x-((mB/2)+10)/mScale), (float) (y-(mH/2)/mScale), 1, paint1);

                //a
                if (type != 22){
                    // Type 22 gets no width dimension. The other three draw it 20 units above the
                    // top edge.
                    c.drawLine((float) (x-((mB/2)/mScale)), (float) (y-((mH/2)+20)/mScale),(float) (x-10/mScale), (float) (y-((mH/2)+20)/mScale), paint1);
                    c.drawCircle((float) (x-((mB/2)/mScale)), (float) (y-((mH/2)+20)/mScale), 1, paint1);

                    //b
                    c.drawLine((float)(x+((mB/2)/mScale)), (float) (y-((mH/2)+20)/mScale),(float) (x+10/mScale), (float) (y-((mH/2)+20)/mScale), paint1);
                    c.drawCircle((float)(x+((mB/2)/mScale)), (float) (y-((mH/2)+20)/mScale), 1, paint1);
                }
                //t
                c.drawLine((float)(x+((mB/2)/mScale)),(float) (y-(mH/4)/mScale),(float)(x+((mB/2)-mT)/mScale), (float) (y-((mH/4)/mScale)), paint1);
                // Wall thickness mark across the right wall, a quarter of mH above the centre.
                // With mB=100, mH=60 and mT=5, it sits at y=285 and runs from x=350 to x=345.
                c.drawCircle((float) (x+((mB/2)/mScale)),(float) (y-((mH/4)/mScale)), 1, paint1);
                c.drawCircle((float) (x+((mB/2)-mT)/mScale),(float) (y-((mH/4)/mScale)), 1, paint1);


                p =new Paint();

                p.setColor(Color.BLUE);

                p.setTextSize(15);


                // Only the height's prefix varies: d for 18 and 19, H for 21, B for 22. Each one
                // shows mH.
                if (type == 19)
                    c.drawText("d= "+ String.valueOf(mH)+ " mm",(float)(x-((mB/2)+30)/mScale),y, p);
                else if (type == 21)
                    c.drawText("H= "+ String.valueOf(mH)+ " mm",(float)(x-((mB/2)+30)/mScale),y, p);
                else if (type==22)
                    c.drawText("B= "+ String.valueOf(mH)+ " mm",(float)(x-((mB/2)+30)/mScale),y, p);
                else
                    c.drawText("d= "+ String.valueOf(mH)+ " mm",(float)(x-((mB/2)+30)/mScale),y, p);

                // With mT=5 and mH=60 this label sits at x=317.5, y=275. The 15 is divided by
                // mScale, but the 10 is not.
                c.drawText("t= "+ String.valueOf(mT)+ " mm",(float)(x+((mT/2)+15)/mScale),(float) (y-((mH/4)/mScale)-10), p);

                if (type != 22){
                    // The width label also skips type 22, matching the missing width dimension.
                    c.drawText("b= "+ String.valueOf(mB)+ " mm", x-25,(float) (y-(mH/2/mScale)-25), p);
                }

                p =new Paint();

                p.setColor(Color.GREEN);

                // The designation here uses text size 30, not 40.
                p.setTextSize(30);

                c.drawText(mDesignation,x/2+25,(float)(y+(mH/2+60)),p);


                imageViewDraw.setImageBitmap(bmp);

                intent = new Intent(getApplicationContext(),ZoomInZoomOut.class);

                startActivity(intent);

                break;

            case 20:
                bmp = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);

                c = new Canvas(bmp);

                paint =new Paint();

                paint.setStrokeWidth(1);

                paint.setColor(Color.RED);

                paint.setAntiAlias(true);

                canvasx =c.getWidth();

                canvasy =c.getHeight();

                x=canvasx/2;

                // Case 20 draws a ring: a filled red disc of radius mH/2, with a filled white disc
                // of radius mH/2 minus mT on top. With mH=60 and mT=5, the red band runs from
                // radius 25 to radius 30 around (300, 300).
                y=canvasy/2;

                //OD
                c.drawCircle(x, y, (float)(mH/2)/mScale, paint);

                // A new Paint fills by default, so the inner disc covers the red one instead of
                // only outlining it. The hole becomes opaque white, while the area outside the
                // ring stays transparent.
                paint =new Paint();

                paint.setColor(Color.WHITE);

                paint.setAntiAlias(true);

                // x and y come from the same 600 by 600 canvas, so they stay at 300.
                canvasx =c.getWidth();

                canvasy =c.getHeight();

                x=canvasx/2;

                y=canvasy/2;

                //ID
                c.drawCircle(x, y,(float) ((mH/2)-mT)/mScale, paint);

                paint1 =new Paint();

                paint1.setColor(Color.BLACK);

                //h
                c.drawLine((float)(x-((mH/2)+10)/mScale), (float) (y+(mH/2)/mScale),(float)(x-((mH/2)+10)/mScale), (float) (y+10/mScale), paint1);
                // The diameter dimension sits 10 units left of the ring, at x=260 in the example.
                // Its legs run from y=330 up to 310 and from y=270 down to 290.
                c.drawCircle((float)(x-((mH/2)+10)/mScale), (float) (y+(mH/2)/mScale), 2, paint1);

                //d
                c.drawLine((float)(x-((mH/2)+10)/mScale), (float) (y-(mH/2)/mScale),(float)(x-((mH/2)+10)/mScale), (float) (y-10/mScale), paint1);
                c.drawCircle((float)(x-((mH/2)+10)/mScale), (float) (y-(mH/2)/mScale), 2, paint1);

                // Thickness mark along the centre line y=300, from the inner radius to the outer
                // one: x=325 to x=330 in the example.
                c.drawLine((float)(x+((mH/2)-mT)/mScale), y,(float)(x+(mH/2)/mScale), y, paint1);
                c.drawCircle((float)(x+((mH/2)-mT)/mScale), y, 2, paint1);
                c.drawCircle((float)(x+(mH/2)/mScale), y, 2, paint1);

                paint1.setStyle(Paint.Style.STROKE);

                p =new Paint();

                p.setColor(Color.BLUE);

                p.setTextSize(15);

                // The d label starts at x=240 on y=300, in the dimension's gap. The t label starts
                // at x=317.5, ten pixels above the centre, inside the hole.
                c.drawText("d= "+ String.valueOf(mH)+ " mm",(float)(x-((mH/2)+30)/mScale),y, p);
                c.drawText("t= "+ String.valueOf(mT)+ " mm",(float)(x+((mT/2)+15)/mScale),y-10, p);

                p =new Paint();

                p.setColor(Color.GREEN);

                // The designation here uses text size 20.
                p.setTextSize(20);

                c.drawText(mDesignation,x/2+25,(float)(y+(mH/2+60)),p);


                imageViewDraw.setImageBitmap(bmp);

                intent = new Intent(getApplicationContext(),ZoomInZoomOut.class);

                startActivity(intent);

                break;

            // Any other code draws nothing. bmp keeps its value, the view shows no drawing, and
            // ZoomInZoomOut is not started.
            default:
                break;
        }
    }

}
