/*
 * Robolectric tests, run with native graphics so that bitmaps hold real pixels. They open Draw2D
 * from the catalogue and details screens, or from hand-built intents, and inspect the bitmap it
 * draws, the zoom screen it starts and the JPEG it saves. Pixel checks look for strongly red
 * outline pixels in a 3x3 neighbourhood, since anti-aliasing spreads each line over neighbours.
 * Coordinates assume a 600-pixel bitmap with the section centred at (300, 300).
 */
package engineering.subh.android.profiles;

import static engineering.subh.android.profiles.CatalogueScreensTest.open;
import static engineering.subh.android.profiles.CatalogueScreensTest.select;
import static engineering.subh.android.profiles.MainScreenTest.details;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.InputDevice;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingTest {

    /** Taps the picture (with the given id) on a screen and opens the Draw2D it starts. */
    private static Draw2D tapPicture(Activity screen, int picture) {
        screen.findViewById(picture).performClick();
        return Robolectric.buildActivity(Draw2D.class, shadowOf(screen).getNextStartedActivity()).setup().get();
    }

    /** Some pixel within one of (x, y) is mostly red (the outline is anti-aliased). */
    private static boolean red(Bitmap bmp, int x, int y) {
        // Checks the 3x3 block around (x, y). Callers must keep x and y at least one pixel inside
        // the bitmap, or getPixel throws.
        for (int dx = -1; dx <= 1; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                int c = bmp.getPixel(x + dx, y + dy);
                // Alpha over 100, red over 200, and green and blue under 60 accept pure red but
                // reject white, black and the blue label pixels.
                if (Color.alpha(c) > 100 && Color.red(c) > 200 && Color.green(c) < 60 && Color.blue(c) < 60) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void assertRed(Bitmap bmp, int... xy) {
        // xy is a flat list of x,y pairs and must have an even length.
        for (int i = 0; i < xy.length; i += 2) {
            assertTrue("red at " + xy[i] + "," + xy[i + 1], red(bmp, xy[i], xy[i + 1]));
        }
    }

    @Test
    public void detailsPictureDrawsTheSectionAndOpensTheZoomOnIt() {
        SectionDetails ipe = details(R.id.navigation_IPE, "IPE 200");
        Draw2D draw = tapPicture(ipe, R.id.designation_image);
        Bitmap bmp = draw.bmp;
        assertEquals(600, bmp.getWidth());
        assertEquals("IPE 200", draw.getTitle().toString());
        // h 200, b 100, tw 5.6, tf 8.5 about (300, 300): flanges x 250..350 at y 200 and 400,
        // flange ends x 250/350 over y 200..208.5, web faces x 297.2 and 302.8.
        assertRed(bmp, 300, 200, 300, 400, 270, 200, 250, 204, 350, 396, 297, 250, 303, 250, 280, 208, 320, 392);
        // (275, 250) lies between a flange end (x 250) and the web face (x 297.2), below the top
        // flange, so no red outline may be there.
        assertFalse(red(bmp, 275, 250));
        // Draw2D has already started the zoom screen while being set up; no further tap is made.
        Intent zoom = shadowOf(draw).getNextStartedActivity();
        assertEquals(ZoomInZoomOut.class.getName(), zoom.getComponent().getClassName());
        ZoomInZoomOut shown = Robolectric.buildActivity(ZoomInZoomOut.class, zoom).setup().get();
        // assertSame requires the zoom screen to show the very bitmap Draw2D drew, not a copy.
        assertSame(bmp, ((BitmapDrawable) shown.imageView.getDrawable()).getBitmap());
    }

    /**
     * Builds a touchscreen event with one finger per x,y pair. Pointer ids run from 0, and
     * pressure and size are 1.
     */
    private static MotionEvent touch(int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        return MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    @Test
    public void pinchingOutZoomsTheDrawingIn() {
        Intent open = new Intent().putExtra("type", 1).putExtra("designation", "IPE 200")
                .putExtra("Hvalue", 200.0).putExtra("Bvalue", 100.0).putExtra("TWvalue", 5.6).putExtra("TFvalue", 8.5);
        Draw2D draw = Robolectric.buildActivity(Draw2D.class, open).setup().get();
        ZoomInZoomOut zoom = Robolectric.buildActivity(ZoomInZoomOut.class, shadowOf(draw).getNextStartedActivity()).setup().get();
        // Two fingers 200 px apart on a vertical line, spread to 350 px apart.
        zoom.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 160, 100));
        // Shifting the pointer index 1 into the action makes this POINTER_DOWN refer to the second
        // finger.
        zoom.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 160, 100, 160, 300));
        for (int step = 1; step <= 3; step++) {
            // Each move spreads the fingers 50 px further: spans of 250, 300 and 350 px.
            zoom.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 160, 100 - 25 * step, 160, 300 + 25 * step));
        }
        zoom.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 160, 25, 160, 375));
        zoom.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 160, 25));
        // The gesture starts once the spread passes the slop (at 250 px); from there it grows to 350.
        assertEquals(350f / 250f, zoom.imageView.getScaleX(), 0.01);
        assertEquals(zoom.imageView.getScaleX(), zoom.imageView.getScaleY(), 0);
    }

    @Test
    public void saveWritesA600SquareJpegAndShowsItsPath() throws Exception {
        Draw2D draw = tapPicture(details(R.id.navigation_IPE, "IPE 200"), R.id.designation_image);
        File file = new File(Environment.getExternalStorageDirectory(), "steel.jpg");
        // Deleting first ensures that the file read afterwards was written by this click.
        file.delete();
        // Granting storage before the click lets the save run at once instead of asking for it.
        shadowOf(draw.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        draw.findViewById(R.id.but_draw).performClick();
        BitmapFactory.Options info = new BitmapFactory.Options();
        byte[] jpeg = Files.readAllBytes(file.toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, info);
        // The decoder sets outMimeType from the bytes themselves, so this confirms real JPEG data
        // whatever the file's name.
        assertEquals("image/jpeg", info.outMimeType);
        assertEquals(600, saved.getWidth());
        assertEquals(600, saved.getHeight());
        assertEquals(file.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        // The transparent background is saved white, not black.
        int corner = saved.getPixel(5, 5);
        assertTrue(Color.red(corner) > 240 && Color.green(corner) > 240 && Color.blue(corner) > 240);
    }

    @Test
    public void firstSaveAsksForStorageAndSavesOnceGranted() {
        Draw2D draw = tapPicture(details(R.id.navigation_IPE, "IPE 200"), R.id.designation_image);
        File file = new File(Environment.getExternalStorageDirectory(), "steel.jpg");
        file.delete();
        draw.findViewById(R.id.but_draw).performClick();
        // Without the grant, the click only requests the permission and writes nothing.
        assertFalse(file.exists());
        ShadowActivity.PermissionsRequest asked = shadowOf(draw).getLastRequestedPermission();
        shadowOf(draw.getApplication()).grantPermissions(asked.requestedPermissions);
        // Replays the result with the exact request code and permissions Draw2D asked for, which
        // triggers the deferred save.
        draw.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertTrue(file.exists());
    }

    @Test
    public void flatBarLabelsItsWidth() {
        Intent open = new Intent().putExtra("type", 17).putExtra("designation", "FL 50x10")
                .putExtra("Wvalue", 50.0).putExtra("Tvalue", 10.0);
        Bitmap bmp = Robolectric.buildActivity(Draw2D.class, open).setup().get().bmp;
        // The blue "W= 50.0 mm" label starts at x 265 on the centre line, y 300; find its right end.
        int end = 0;
        // Scans x 265..399 over y 285..304 and keeps the rightmost x holding a blue pixel, which
        // is the label's right edge.
        for (int x = 265; x < 400; x++) {
            for (int y = 285; y <= 304; y++) {
                int c = bmp.getPixel(x, y);
                if (Color.alpha(c) > 100 && Color.blue(c) > 150 && Color.red(c) < 100) {
                    end = x;
                }
            }
        }
        Paint label = new Paint();
        label.setTextSize(15);
        // Start x plus the text's width at size 15 must match that edge within 3 px. A label
        // printed as "W= 50 mm", for example, would end short.
        assertEquals(265 + label.measureText("W= 50.0 mm"), end, 3);
    }

    @Test
    public void circularHollowPictureDrawsARingWithAWhiteHole() {
        // First row 26.9x2.6 CHS: outer radius 13.45, inner 10.85 about (300, 300).
        Bitmap bmp = tapPicture(open(R.id.circular_hollow_section, CircularHollowSection.class), R.id.circular_hollow_image).bmp;
        // (300, 312) is 12 from the centre and (288, 305) and (312, 305) are 13, all between the
        // inner radius 10.85 and the outer 13.45.
        assertRed(bmp, 300, 312, 288, 305, 312, 305);
        // (300, 305) is 5 from the centre and (305, 308) about 9.4, inside the hole, so both must
        // be exactly white. (300, 316) is 16 away, outside the ring, and must stay fully
        // transparent.
        assertEquals(Color.WHITE, bmp.getPixel(300, 305));
        assertEquals(Color.WHITE, bmp.getPixel(305, 308));
        assertEquals(0, Color.alpha(bmp.getPixel(300, 316)));
    }

    @Test
    public void hotRolledRectanglePictureDrawsTheWallsOfThePickedSize() {
        Activity screen = open(R.id.rectangle_hotrolled, HotRolledRectangl.class);
        // Index 92 is the 93rd and last row.
        select(screen, R.id.spinner_hotrolledrectangle, 92);
        // RHS 500x300x20 about (300, 300): outer edges x 150/450, y 50/550; inner x 170/430, y 70/530.
        Bitmap bmp = tapPicture(screen, R.id.hotrolledrectangle_image).bmp;
        assertRed(bmp, 150, 400, 450, 400, 300, 50, 300, 550, 170, 400, 430, 400, 300, 70, 300, 530);
        // (160, 400) lies inside the 20 px wall, between the outer edge at 150 and the inner edge
        // at 170, and (300, 400) lies in the hollow. Neither may be red, so only the edges are
        // outlined.
        assertFalse(red(bmp, 160, 400));
        assertFalse(red(bmp, 300, 400));
    }
}
