package engineering.subh.android.profiles;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Says what the app is; the drawer's About entry opens it.
 */
public class ActivityAbout extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("About");
        TextView about = new TextView(this);
        about.setPadding(32, 32, 32, 32);
        about.setText(R.string.about_text);
        setContentView(about);
    }
}
