/*
 * Shows the drawable held by Draw2D's static imageViewDraw, filling the screen, and lets a
 * two-finger pinch scale it. Every touch goes to a ScaleGestureDetector. Its listener multiplies a
 * running scale by each step's factor and applies the result to both axes.
 */
package engineering.subh.android.profiles;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Shows the drawing that Draw2D has just put in its imageViewDraw. Pinching zooms it in and out.
 */
public class ZoomInZoomOut extends AppCompatActivity {
    ImageView imageView;
    private ScaleGestureDetector scaleGestureDetector;
    private float scale = 1f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageView = new ImageView(this);
        // The drawable is fetched once, at creation, so a drawable set on Draw2D's view later is
        // not picked up here.
        imageView.setImageDrawable(Draw2D.imageViewDraw.getDrawable());
        setContentView(imageView);
        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the running scale to 0.5–5: at 4.0 a factor of 1.5 gives 6.0, held at
                // 5.0, and at 0.6 a factor of 0.5 gives 0.3, raised to 0.5.
                scale = Math.max(0.5f, Math.min(scale * detector.getScaleFactor(), 5f));
                imageView.setScaleX(scale);
                imageView.setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scaleGestureDetector.onTouchEvent(event);
    }
}
