/*
 * Hosts a navigation drawer whose menu picks steel section types and fills the main screen
 * accordingly. At startup it opens the drawer, wires the toolbar toggle and shows a full-screen
 * custom toast. Fourteen menu entries each put a fresh SteelFragment into main_container, tagged
 * with an integer "idValue" from 1 to 14, and set the toolbar title. The other entries clear that
 * container, except the about entry, and start a separate activity. The shared field count links
 * the back-button handler to menu selection: selecting resets it, each back press raises it.
 */
package engineering.subh.android.profiles;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

/**
 * Registers itself as the drawer's item listener in onCreate and implements the fragment callback
 * interface, whose method here does nothing.
 */
public class MainActivity extends AppCompatActivity  implements NavigationView.OnNavigationItemSelectedListener, SteelFragment.OnFragmentInteractionListener {
    /**
     * These four fields are overwritten on each menu selection, so they only ever refer to the
     * most recent transaction, fragment, arguments or launch intent.
     */
    FragmentTransaction fragmentTransaction;
    SteelFragment steelFragment;
    Bundle bundle;
    Intent intent;
    int check=0;
    /**
     * Number of back presses since the last drawer selection; onNavigationItemSelected sets it to
     * 0 and onBackPressed increments it before deciding what to do.
     */
    int count=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The drawer starts open, so the first thing shown under the toast is the menu; the toggle
        // created below is synced after this call and so reflects the open state.
        drawer.openDrawer(Gravity.START);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Links the toolbar's navigation icon to the drawer; the two string resources are the
        // accessibility descriptions for opening and closing.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // syncState makes the toggle's indicator match the drawer's current state, which was
        // opened just above.
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        Toast toast = new Toast(MainActivity.this);
        toast.setDuration(Toast.LENGTH_LONG);
        // Gravity.FILL with zero offsets stretches the toast across the whole window; LENGTH_LONG
        // keeps it up for the long system duration.
        toast.setGravity(Gravity.FILL,0,0);
        LayoutInflater ly= getLayoutInflater();
        // The toast's content comes from the toast layout, inflated with the view found by kly
        // passed as its root.
        View toastView= ly.inflate(R.layout.toast,(ViewGroup)findViewById(R.id.kly));
        toast.setView(toastView);
        toast.show();
    }

    @Override
    public void onBackPressed() {
        count++;
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if(count==1){
            drawer.openDrawer(GravityCompat.START);
        }
        else {
            super.onBackPressed();
        }
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        count=0;
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Every branch except the about entry clears this container's views before showing
        // something new.
        FrameLayout f=(FrameLayout)findViewById(R.id.main_container);

        // Fragment cases all follow one sequence and differ only in the idValue and title; the
        // rest launch activities.
        switch (id){
            case R.id.navigation_IPE:
                // Removes the views currently in main_container before the new fragment's view is
                // added. The transaction replaces the fragment shown earlier, so only one stays
                // registered with the fragment manager.
                f.removeAllViews();
                // A new transaction is needed per selection because a committed transaction cannot
                // be reused.
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                steelFragment = new SteelFragment();
                bundle = new Bundle();
                bundle.putInt("idValue", 1);
                // Arguments are attached before the transaction is committed, so the new fragment
                // can read idValue once it is created.
                steelFragment.setArguments(bundle);
                // replace removes whatever fragment is already in main_container, so only one
                // SteelFragment is registered there at a time.
                fragmentTransaction.replace(R.id.main_container,steelFragment);
                // commit schedules the change on the main thread rather than running it at once.
                fragmentTransaction.commit();
                getSupportActionBar().setTitle("IPE");
                // Marks the item as chosen in the drawer menu; closeDrawers on the next line
                // closes every drawer, not only the start one already closed above.
                item.setChecked(true);
                drawer.closeDrawers();
                break;
            // Remaining fragment entries map in menu order: IPN 2, HE 3, HL 4, HD 5, HP 6, UB 7,
            // UC 8, UBP 9, W 10, HJ 11, UAP 12, UPN 13.
            case R.id.navigation_IPN:
                f.removeAllViews();
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                steelFragment = new SteelFragment();
                bundle = new Bundle();
                bundle.putInt("idValue", 2);
                steelFragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.main_container,steelFragment);
                fragmentTransaction.commit();
                getSupportActionBar().setTitle("IPN");
                drawer.closeDrawers();
                item.setChecked(true);
                break;
            case R.id.navigation_HE:
                f.removeAllViews();
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                steelFragment = new SteelFragment();
                bundle = new Bundle();
                bundle.putInt("idValue", 3);
                steelFragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.main_container,steelFragment);
                fragmentTransaction.commit();
                getSupportActionBar().setTitle("HE");
                item.setChecked(true);
                drawer.closeDrawers();
                break;
            case R.id.navigation_HL:
                f.removeAllViews();
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                steelFragment = new SteelFragment();
                bundle = new Bundle();
                bundle.putInt("idValue", 4);
                steelFragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.main_container,steelFragment);
                fragmentTransaction.commit();
                getSupportActionBar().setTitle("HL");
                item.setChecked(true);
                drawer.closeDrawers();
                break;
            case R.id.navigation_HD:
                f.removeAllViews();
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                steelFragment = new SteelFragment();
                bundle = new Bundle();
                bundle.putInt("idValue", 5);
                steelFragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.main_container,steelFragment);
                fragmentTransaction.commit();
                getSupportActionBar().setTitle("HD");
                item.setChecked(true);
                drawer.closeDrawers();
                break;
            case R.id.navigation_HP:
                f.removeAllViews();
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                steelFragment = new SteelFragment();
                bundle = new Bundle();
                bundle.putInt("idValue", 6);
                steelFragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.main_container,steelFragment);
                fragmentTransaction.commit();
                getSupportActionBar().setTitle("HP");
                item.setChecked(true);
                drawer.closeDrawers();
                break;
            case R.id.navigation_UB:
                f.removeAllViews();
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                steelFragment = new SteelFragment();
                bundle = new Bundle();
                bundle.putInt("idValue", 7);
                steelFragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.main_container,steelFragment);
                fragmentTransaction.commit();
                getSupportActionBar().setTitle("UB");
                item.setChecked(true);
                drawer.closeDrawers();
                break;
            case R.id.navigation_UC:
                f.removeAllViews();
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                steelFragment = new SteelFragment();
                bundle = new Bundle();
                bundle.putInt("idValue", 8);
                steelFragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.main_container,steelFragment);
                fragmentTransaction.commit();
                getSupportActionBar().setTitle("UC");
                item.setChecked(true);
                drawer.closeDrawers();
                break;
            case R.id.navigation_UBP:
                f.removeAllViews();
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                steelFragment = new SteelFragment();
                bundle = new Bundle();
                bundle.putInt("idValue", 9);
                steelFragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.main_container,steelFragment);
                fragmentTransaction.commit();
                getSupportActionBar().setTitle("UBP");
                item.setChecked(true);
                drawer.closeDrawers();
                break;
            case R.id.navigation_W:
                f.removeAllViews();
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                steelFragment = new SteelFragment();
                bundle = new Bundle();
                bundle.putInt("idValue", 10);
                steelFragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.main_container,steelFragment);
                fragmentTransaction.commit();
                getSupportActionBar().setTitle("W");
                item.setChecked(true);
                drawer.closeDrawers();
                break;
            case R.id.navigation_HJ:
                f.removeAllViews();
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                steelFragment = new SteelFragment();
                bundle = new Bundle();
                bundle.putInt("idValue", 11);
                steelFragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.main_container,steelFragment);
                fragmentTransaction.commit();
                getSupportActionBar().setTitle("HJ");
                item.setChecked(true);
                drawer.closeDrawers();
                break;
            case R.id.navigation_UAP:
                f.removeAllViews();
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                steelFragment = new SteelFragment();
                bundle = new Bundle();
                bundle.putInt("idValue", 12);
                steelFragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.main_container,steelFragment);
                fragmentTransaction.commit();
                getSupportActionBar().setTitle("UAP");
                item.setChecked(true);
                drawer.closeDrawers();
                break;
            case R.id.navigation_UPN:
                f.removeAllViews();
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                steelFragment = new SteelFragment();
                bundle = new Bundle();
                bundle.putInt("idValue", 13);
                steelFragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.main_container,steelFragment);
                fragmentTransaction.commit();
                getSupportActionBar().setTitle("UPN");
                item.setChecked(true);
                drawer.closeDrawers();
                break;
            // The equal-leg angle entry uses idValue 14 but shows only "L" as its title.
            case R.id.navigation_L_equal:
                f.removeAllViews();
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                steelFragment = new SteelFragment();
                bundle = new Bundle();
                bundle.putInt("idValue", 14);
                steelFragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.main_container,steelFragment);
                fragmentTransaction.commit();
                getSupportActionBar().setTitle("L");
                item.setChecked(true);
                drawer.closeDrawers();
                break;
            // Activity cases run no fragment transaction and leave the toolbar title unchanged;
            // they only clear the container and start the named activity.
            case R.id.rectangle_hotrolled: {
                f.removeAllViews();
                intent = new Intent(this, HotRolledRectangl.class);
                startActivity(intent);
            }
            break;
            case R.id.square_hotrolled: {
                f.removeAllViews();
                intent = new Intent(this, HotRolledSquare.class);
                startActivity(intent);
            }
            break;
            case R.id.rectangle_coldformed: {
                f.removeAllViews();
                intent = new Intent(this, ColdFormedRectangle.class);
                startActivity(intent);
            }
            break;
            case R.id.square_coldformed: {
                f.removeAllViews();
                intent = new Intent(this, ColdFormedSquare.class);
                startActivity(intent);
            }
            break;
            case R.id.flat_bar: {
                f.removeAllViews();
                intent = new Intent(this, Flat_Bar.class);
                startActivity(intent);
            }
            break;
            // Unlike the other activity cases, this one does not clear main_container, so the
            // current section view is still there on return.
            case R.id.nav_about: {
                intent = new Intent(this, ActivityAbout.class);
                startActivity(intent);
            }
            break;
            case R.id.bend_c: {
                f.removeAllViews();
                intent = new Intent(this, Bend_C_class.class);
                startActivity(intent);
            }
            break;
            case R.id.bend_plate: {
                f.removeAllViews();
                intent = new Intent(this, Bend_plate_class.class);
                startActivity(intent);
            }
            break;
            case R.id.square_hollow_section: {
                f.removeAllViews();
                intent = new Intent(this, SquareHollowSection.class);
                startActivity(intent);
            }
            break;
            case R.id.rectengular_hollow_section: {
                f.removeAllViews();
                intent = new Intent(this, RectangularHollowSection.class);
                startActivity(intent);
            }
            break;
            case R.id.circular_hollow_section: {
                f.removeAllViews();
                intent = new Intent(this, CircularHollowSection.class);
                startActivity(intent);
            }
            break;

        }

        // Returning true for every id tells the NavigationView to show the touched item as
        // selected, including ids the switch does not handle.
        return true;
    }

    /**
     * Required by SteelFragment.OnFragmentInteractionListener; any Uri passed in is ignored.
     */
    public void onFragmentInteraction(Uri uri) {

    }
}
