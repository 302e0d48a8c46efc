/*
 * Shows one family of steel section profiles from a bundled SQLite database as a list, and opens a
 * detail screen when a row is tapped. onCreate reads the family id from the fragment arguments
 * into mId. onCreateView passes it to get_cursor, which opens the database through DatabaseHelper,
 * picks the table and filter, and sets title; the cursor then feeds an AdapterSections bound to a
 * ListView. A row click copies the values shown in that row into Intent extras for SectionDetails.
 * The host must implement OnFragmentInteractionListener, which onAttach checks, and mId must be
 * set in onCreate before onCreateView runs.
 */
package engineering.subh.android.profiles;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;

public class SteelFragment extends Fragment  {

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;

    /**
     * Created anew in each onCreateView; onDestroyView passes it a null cursor, so it must exist
     * before the view is destroyed.
     */
    AdapterSections mAdapterISection;
    /**
     * Profile family id from the "idValue" argument; get_cursor maps values 1 to 14 to a table and
     * title, and sends any other value to its default branch.
     */
    private int mId;
    /**
     * WHERE clause used only by the Isec queries; the whole-table cases 12 to 14 leave it
     * unchanged.
     */
    private String selection;
    /**
     * Written by get_cursor during onCreateView, then read by the click listener and forwarded as
     * the "title" extra.
     */
    String title;
    public SteelFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SteelFragment.
     */
    public static SteelFragment newInstance(String param1, String param2) {
        // Arguments set here survive fragment recreation, unlike constructor parameters, which is
        // why the public constructor stays empty.
        SteelFragment fragment = new SteelFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all three fields keep their defaults, so mId stays 0 and get_cursor
        // falls to its default branch.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            // newInstance does not write "idValue", so the caller must add it to the arguments; if
            // the key is absent, getInt returns 0.
            mId=getArguments().getInt("idValue");

        }
    }

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View mView = inflater.inflate(R.layout.fragment_sections, container, false);
    // Besides returning the cursor, this call sets title and selection as side effects, so it must
    // run before any click reads title.
    Cursor mCursor = get_cursor(mId);
    // Moves the cursor to its first row before it is handed to the adapter.
    mCursor.moveToFirst();

    // Get reference to the ListView holding the sections
    ListView mListViewSection = (ListView) mView.findViewById(R.id.list_section_ipe);

    // Passes the application context, not the fragment or its activity; the constants 1 and mId go
    // to the adapter unchanged.
    mAdapterISection= new AdapterSections(getContext().getApplicationContext(),
                    mCursor,
                    1,mId);

    // Get a reference to the ListView, and attach this adapter to it.

    mListViewSection.setAdapter(mAdapterISection);

    // Values are read back from the tapped row's views, not the cursor, so each extra carries
    // exactly the text the row displays.
    mListViewSection.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
            // Integer.valueOf throws NumberFormatException when the id or type text is not a whole
            // number, for example empty text, and that exception ends the click.
            Integer selected = Integer.valueOf(((TextView) view.findViewById(R.id.id)).getText().toString());
            Integer type =Integer.valueOf( ((TextView) view.findViewById(R.id.type)).getText().toString());
            String Designation = ((TextView) view.findViewById(R.id._designation_section)).getText().toString();
            // The five dimensions are parsed with Double.valueOf, so "200" becomes 200.0; text
            // that is not numeric throws NumberFormatException, as above.
            Double _H_section = Double.valueOf(((TextView) view.findViewById(R.id._H_section)).getText().toString()) ;
            Double _B_section = Double.valueOf(((TextView) view.findViewById(R.id._B_section)).getText().toString()) ;
            Double _TW_section = Double.valueOf(((TextView) view.findViewById(R.id._TW_section)).getText().toString()) ;
            Double _TF_section = Double.valueOf(((TextView) view.findViewById(R.id._TF_section)).getText().toString()) ;
            Double _R1_section = Double.valueOf(((TextView) view.findViewById(R.id._R1_section)).getText().toString()) ;
            // From here on the values stay strings, so any text, including an empty one, passes to
            // the extras unchanged.
            String r2= ((TextView) view.findViewById(R.id.r2)).getText().toString();
            String teta = ((TextView) view.findViewById(R.id.teta)).getText().toString();
            String pmin= ((TextView) view.findViewById(R.id.pmin)).getText().toString();
            String pmax = ((TextView) view.findViewById(R.id.pmax)).getText().toString();
            String a = ((TextView) view.findViewById(R.id.a)).getText().toString();
            String g = ((TextView) view.findViewById(R.id.g)).getText().toString();
            String wely= ((TextView) view.findViewById(R.id.wely)).getText().toString();
            String welz = ((TextView) view.findViewById(R.id.welz)).getText().toString();
            String v = ((TextView) view.findViewById(R.id.v)).getText().toString();
            String zs= ((TextView) view.findViewById(R.id.zs)).getText().toString();
            String ys = ((TextView) view.findViewById(R.id.ys)).getText().toString();
            String ym = ((TextView) view.findViewById(R.id.ym)).getText().toString();
            String u1= ((TextView) view.findViewById(R.id.u1)).getText().toString();
            String u2 = ((TextView) view.findViewById(R.id.u2)).getText().toString();
            String al = ((TextView) view.findViewById(R.id.al)).getText().toString();
            String ag = ((TextView) view.findViewById(R.id.ag)).getText().toString();
            String IY = ((TextView) view.findViewById(R.id.IY)).getText().toString();
            String IZ = ((TextView) view.findViewById(R.id.IZ)).getText().toString();
            String iy = ((TextView) view.findViewById(R.id.iy)).getText().toString();
            String iz = ((TextView) view.findViewById(R.id.iz)).getText().toString();
            String IYZ = ((TextView) view.findViewById(R.id.IYZ)).getText().toString();
            String iu = ((TextView) view.findViewById(R.id.iu)).getText().toString();
            String IU = ((TextView) view.findViewById(R.id.IU)).getText().toString();
            String iv = ((TextView) view.findViewById(R.id.iv)).getText().toString();
            String IV = ((TextView) view.findViewById(R.id.IV)).getText().toString();
            String HI = ((TextView) view.findViewById(R.id.hi)).getText().toString();
            String D = ((TextView) view.findViewById(R.id.d)).getText().toString();
            String EMAX = ((TextView) view.findViewById(R.id.emax)).getText().toString();
            String EMIN = ((TextView) view.findViewById(R.id.emin)).getText().toString();
            String WPLY = ((TextView) view.findViewById(R.id.wply)).getText().toString();
            String WPLZ = ((TextView) view.findViewById(R.id.wplz)).getText().toString();
            String SS= ((TextView) view.findViewById(R.id.ss)).getText().toString();
            String IT = ((TextView) view.findViewById(R.id.it)).getText().toString();
            String IW = ((TextView) view.findViewById(R.id.iw)).getText().toString();
            String U3= ((TextView) view.findViewById(R.id.u3)).getText().toString();
            String V2 = ((TextView) view.findViewById(R.id.v2)).getText().toString();
            String AnetY=((TextView) view.findViewById(R.id.aynet)).getText().toString();
            String AnetZ=((TextView) view.findViewById(R.id.aznet)).getText().toString();
            String EMAXY = ((TextView) view.findViewById(R.id.emaxy)).getText().toString();
            String EMAXZ = ((TextView) view.findViewById(R.id.emaxz)).getText().toString();
            String EMINY = ((TextView) view.findViewById(R.id.eminy)).getText().toString();
            String EMINZ = ((TextView) view.findViewById(R.id.eminz)).getText().toString();
            String TETAY =((TextView) view.findViewById(R.id.tetay)).getText().toString();
            String ALPHA= ((TextView) view.findViewById(R.id.alpha2)).getText().toString();
            String TETAZ=((TextView) view.findViewById(R.id.tetaz)).getText().toString();
            // The extra keys below are the contract with SectionDetails; renaming one here
            // requires the same rename where SectionDetails reads it.
            Intent intent = new Intent(getContext().getApplicationContext(), SectionDetails.class);
            intent.putExtra("title",title);
            // id and type are stored as Integer, and H, B, TW, TF and R1 as Double, so the
            // receiver must read those keys with the matching typed getters; all other keys hold
            // strings.
            intent.putExtra("id",selected);
            intent.putExtra("Designation",Designation);
            intent.putExtra("H",_H_section);
            intent.putExtra("B",_B_section);
            intent.putExtra("TW",_TW_section);
            intent.putExtra("TF",_TF_section);
            intent.putExtra("R1",_R1_section);
            intent.putExtra("R2",r2);
            intent.putExtra("type",type);
            intent.putExtra("teta",teta);
            intent.putExtra("pmin",pmin);
            intent.putExtra("pmax",pmax);
            intent.putExtra("a",a);
            intent.putExtra("g",g);
            intent.putExtra("wely",wely);
            intent.putExtra("welz",welz);
            intent.putExtra("v",v);
            intent.putExtra("zs",zs);
            intent.putExtra("ys",ys);
            intent.putExtra("ym",ym);
            intent.putExtra("u1",u1);
            intent.putExtra("u2",u2);
            intent.putExtra("al",al);
            intent.putExtra("ag",ag);
            intent.putExtra("IY",IY);
            intent.putExtra("IZ",IZ);
            intent.putExtra("iy",iy);
            intent.putExtra("iz",iz);
            intent.putExtra("IYZ",IYZ);
            intent.putExtra("iu",iu);
            intent.putExtra("IU",IU);
            intent.putExtra("iv",iv);
            intent.putExtra("IV",IV);
            intent.putExtra("HI",HI);
            intent.putExtra("D",D);
            intent.putExtra("EMAX",EMAX);
            intent.putExtra("EMIN",EMIN);
            intent.putExtra("WPLY",WPLY);
            intent.putExtra("WPLZ",WPLZ);
            intent.putExtra("SS",SS);
            intent.putExtra("IT",IT);
            intent.putExtra("IW",IW);
            intent.putExtra("TETAY",TETAY);
            intent.putExtra("TETAZ",TETAZ);
            intent.putExtra("ANETY",AnetY);
            intent.putExtra("ANETZ",AnetZ);
            intent.putExtra("EMINY",EMINY);
            intent.putExtra("EMINZ",EMINZ);
            intent.putExtra("EMAXY",EMAXY);
            intent.putExtra("EMAXZ",EMAXZ);
            intent.putExtra("U3",U3);
            intent.putExtra("V2",V2);
            intent.putExtra("alpha",ALPHA);

            // Each tap launches a new SectionDetails activity on top of the current one.
            startActivity(intent);
        }
    });
    return mView;
}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the list's cursor, and its helper with it; the next onCreateView queries again.
        mAdapterISection.changeCursor(null);
    }

    /**
     * Forwards the uri to the host only while attached; after onDetach clears mListener, the call
     * does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time with a RuntimeException naming the host when it does not implement
        // the interface, rather than failing later on first use.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference lets the detached activity be released and makes onButtonPressed
        // a no-op.
        mListener = null;
    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * The host receives the uri passed to onButtonPressed.
         */
        void onFragmentInteraction(Uri uri);
    }

    /**
     * onCreateView passes mId, and the body reads the field mId for the switch and the selection
     * argument. Returns an open cursor that the caller owns.
     */
    private Cursor get_cursor(int position) {
        Cursor mCursor;


        // A new helper is built on every call, so each onCreateView opens the database again.
        DatabaseHelper myDbHelper = new DatabaseHelper(getContext().getApplicationContext());


        try {
            // An IOException from createDataBase is turned into an unchecked Error, which nothing
            // in this class catches, so the view cannot be created.
            myDbHelper.createDataBase();
        } catch (IOException ioe) {

            throw new Error("Unable to create database");

        }
        try {

            // A SQLiteException from openDataBase is rethrown unchanged to onCreateView.
            myDbHelper.openDataBase();

        } catch (SQLiteException sqle) {
            throw sqle;
        }
        // Bound to the "?" in selection, so mId 3 gives {"3"} and the query keeps only Isec rows
        // whose type column equals 3.
        String[] selectionArgs={String.valueOf(mId)};

        // Cases 1 to 11 and the default share the Isec table, filtered by type equal to mId and
        // differing only in title; cases 12 to 14 read a whole table each, with no filter.
        switch (mId) {

            // For example, mId 1 sets title "IPE" and returns the Isec rows of type 1; a null
            // column array returns all columns.
            case 1:
                title="IPE";
                selection="type = ? ";
                mCursor =  myDbHelper.query("Isec",
                                null,
                                selection,
                                selectionArgs,
                                null,
                                null,
                                null);


                break;
            case 2:

                title="IPN";
                selection="type = ? ";
                mCursor = myDbHelper.query("Isec",
                        null,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        null);
                break;
            case 3:

                title="HE";
                selection="type = ? ";
                mCursor = myDbHelper.query("Isec",
                        null,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        null);


                break;
            case 4:
                title="HL";
                selection="type = ? ";
                mCursor = myDbHelper.query("Isec",
                        null,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        null);
                break;
            case 5:
                title="HD";
                selection="type = ? ";
                mCursor = myDbHelper.query("Isec",
                        null,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        null);
                break;

            case 6:
                title="HP";
                selection="type = ? ";
                mCursor = myDbHelper.query("Isec",
                        null,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        null);
                break;

            case 7:
                title="UB";
                selection="type = ? ";
                mCursor = myDbHelper.query("Isec",
                        null,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        null);
                break;

            case 8:
                title="UC";
                selection="type = ? ";
                mCursor = myDbHelper.query("Isec",
                        null,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        null);
                break;

            case 9:
                title="UBP";
                selection="type = ? ";
                mCursor = myDbHelper.query("Isec",
                        null,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        null);
                break;
            case 10:
                title="W";
                selection="type = ? ";
                mCursor = myDbHelper.query("Isec",
                        null,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        null);
                break;
            case 11:
                title="HJ";
                selection="type = ? ";
                mCursor = myDbHelper.query("Isec",
                        null,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        null);
                break;
            case 12:
                // No selection is passed here, so every row of usection is returned, and
                // selectionArgs is left unused for this case.
                title="UAP";
                mCursor = myDbHelper.query(
                        "usection",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                );
                break;
            case 13:
                // Like case 12, returns every row of upnsections, unfiltered.
                title="UPN";
                mCursor = myDbHelper.query(
                        "upnsections",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                );
                break;
            case 14:
                // Returns every row of ltable, unfiltered.
                title="L";
                mCursor = myDbHelper.query(
                        "ltable",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                );
                break;
            // Reached by any id outside 1 to 14; for example mId 0 queries Isec for type 0 and
            // sets an empty title, which the click listener then forwards.
            default:
                title="";
                selection="type = ? ";
                mCursor = myDbHelper.query("Isec",
                        null,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        null);

                break;
        }

        // The caller keeps this cursor until onDestroyView hands the adapter a null cursor.
        return mCursor;
    }
}
