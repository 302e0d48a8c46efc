/*
 * Lists the rows of a cursor, each holding one profile's dimensions and properties under column
 * names such as Designation, h, b and tw. newView inflates one item_section row layout, and
 * bindView copies the current cursor row into it. The integer id given to the constructor picks,
 * inside bindView, which set of column names to read, since each table id has its own columns.
 * Each bindView call first reads the chosen columns into instance String fields, then fills every
 * TextView of the row from those fields in one fixed block, so the fields carry the values between
 * those two phases. getView wraps the superclass's binding to give even and odd rows different
 * background colors.
 */
package engineering.subh.android.profiles;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

/**
 * Binding follows the CursorAdapter contract: the superclass calls newView only when it has no
 * recycled row to reuse, and calls bindView for every row shown, so all per-row work has to live
 * in bindView.
 */
public class AdapterSections extends CursorAdapter {
    /**
     * These fields hold the values of the row being bound, and bindView writes them into views
     * right after filling them. They are instance fields, so a field that the running branch does
     * not assign keeps its earlier value. Because mId never changes after construction, every call
     * runs the same branch, and any field outside that branch stays at its initial null. type, for
     * example, is read by branches 12, 13, 14 and default, but not by 15 or 16.
     */
    private String type;

    private String id;
    private String des;
    private String h;
    private String b;
    private String tw;
    private String tf;
    private String r1;
    private String r2;
    private String a;
    private String al;
    private String hi;
    private String teta;
    private String emin;
    private String emax;
    private String d;
    private String wply;
    private String wplz;
    private String ss;
    private String ys;
    private String ym;
    private String ag;
    private String zs;
    /**
     * u1, u2 and u3 are assigned only in the mId 14 branch.
     */
    private String u1, u2,u3;
    private String iy;
    private String iz;
    private String iu;
    private String iv;
    private String iyz;
    private String iysmall;
    private String izsmall;
    private String iusmall;
    private String ivsmall;
    /**
     * v and v2 are assigned only in the mId 14 branch. Inside bindView, a local TextView also
     * named v2 hides the field v2.
     */
    private String v,v2;
    private String g;
    private String wely;
    private String welz;
    private String avz;
    private String it;
    private String iw;
    /**
     * Pmax and Pmin are filled only by the default branch, so their views show text only for
     * adapters whose mId falls outside 12 to 16.
     */
    private String Pmax;
    private String Pmin;
    /**
     * b1 through fy, together with the other fields read from the mId 16 branch's columns further
     * down, are assigned only there.
     */
    private String b1;
    private String b2;
    private String b1_r0;
    private String b2_r0;
    private String ae;
    private String ae_af;
    private String af;
    private String fy;
    private String l_details[];
    /**
     * tetay through emaxz, and alpha further down, are assigned only in the mId 14 branch.
     */
    private String tetay;
    private String tetaz;
    private String aynet;
    private String aznet;
    private String eminy;
    private String emaxy;
    private String eminz;
    private String emaxz;
    /**
     * Holds the value of the cursor column named t in the mId 16 branch.
     */
    private String t_plate;
    private String r0;
    private String r01;
    private String j;
    private String ri;
    private String ip;
    private String y1;
    private String y4;
    private String x0;
    private String x2;
    private String x3;
    private String x5;
    private String zx1;
    private String zx4;
    private String ix;
    private String sx;
    private String rx;
    private String sy;
    private String zy2;
    private String zy3;
    private String zy5;
    private String ry;
    private String pb;
    private String ln;
    private String znb;
    private String znt;
    private String zpl;
    private String zpr;
    private String sp;
    /**
     * rb and inb are filled from columns named rp and inp, not from columns sharing their own
     * names.
     */
    private String rb;
    private String inb;
    private String ienb;
    private String iex1;
    private String iey23;
    private String iex4;
    private String iey5;
    private String zex1;
    private String zex4;
    private String zey23;
    private String zey5;
    private String rn;
    private String sn;
    private String ient;
    private String iepl;
    private String iepr;
    private String zenb;
    private String zent;
    private String zepl;
    private String zepr;
    private String by;
    private String alpha;

    /**
     * Chooses the column list in bindView. It is set once in the constructor, so every row of one
     * adapter is read the same way. The values 12, 13, 14, 15 and 16 have their own branches, and
     * any other value falls through to default.
     */
    private int mId;

    /**
     * Callers pass the table id as the last argument; that id is stored in mId.
     */
    public AdapterSections(Context context, Cursor c, int flags, int id) {
        // Passing FLAG_AUTO_REQUERY makes the superclass requery its cursor when the cursor
        // reports a content change, so the list can refresh without a new cursor being swapped in.
        super(context, c, CursorAdapter.FLAG_AUTO_REQUERY);
        mId = id;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // attachToRoot is false because the list view attaches the row itself. parent is still
        // passed so that the root layout parameters of item_section are built against the list.
        return LayoutInflater.from(context).inflate(R.layout.item_section, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // This view is looked up before the switch because the mId 14 branch hides it. It still
        // receives text in the setText block below in every branch.
        TextView tf1 = (TextView) view.findViewById(R.id._TF_section);
        // getColumnIndex returns -1 for a name the cursor does not have. The cursor given to this
        // adapter must therefore contain every column named in the branch for its mId. Reads go by
        // name, so the order of the assignments within a branch does not matter.
        switch (mId) {
            case 12:
                // The mId 12 and mId 13 branches read the same column names, except that only this
                // branch reads hi. Under mId 12, the hi view below therefore shows a value.
                id                  = cursor.getString(cursor.getColumnIndex("_id"));
                des                 = cursor.getString(cursor.getColumnIndex("Designation"));
                h                   = cursor.getString(cursor.getColumnIndex("h"));
                b                   = cursor.getString(cursor.getColumnIndex("b"));
                tw                  = cursor.getString(cursor.getColumnIndex("tw"));
                tf                  = cursor.getString(cursor.getColumnIndex("tf"));
                r1                  = cursor.getString(cursor.getColumnIndex("r1"));
                r2                  = cursor.getString(cursor.getColumnIndex("r2"));
                a                   = cursor.getString(cursor.getColumnIndex("a"));
                al                  = cursor.getString(cursor.getColumnIndex("al"));
                hi                  = cursor.getString(cursor.getColumnIndex("hi"));
                iysmall             = cursor.getString(cursor.getColumnIndex("iysmall"));
                teta                = cursor.getString(cursor.getColumnIndex("teta"));
                emin                = cursor.getString(cursor.getColumnIndex("emin"));
                emax                = cursor.getString(cursor.getColumnIndex("emax"));
                d                   = cursor.getString(cursor.getColumnIndex("d"));
                wply                = cursor.getString(cursor.getColumnIndex("wply"));
                wplz                = cursor.getString(cursor.getColumnIndex("wplz"));
                avz                 = cursor.getString(cursor.getColumnIndex("avz"));
                ss                  = cursor.getString(cursor.getColumnIndex("ss"));
                it                  = cursor.getString(cursor.getColumnIndex("it"));
                iw                  = cursor.getString(cursor.getColumnIndex("iw"));
                ys                  = cursor.getString(cursor.getColumnIndex("ys"));
                ym                  = cursor.getString(cursor.getColumnIndex("ym"));
                ag                  = cursor.getString(cursor.getColumnIndex("ag"));
                g                   = cursor.getString(cursor.getColumnIndex("g"));
                iy                  = cursor.getString(cursor.getColumnIndex("iy"));
                iz                  = cursor.getString(cursor.getColumnIndex("iz"));
                izsmall             = cursor.getString(cursor.getColumnIndex("izsmall"));

                type                = cursor.getString(cursor.getColumnIndex("type"));
                wely                = cursor.getString(cursor.getColumnIndex("wely"));
                welz                = cursor.getString(cursor.getColumnIndex("welz"));

                iysmall             = cursor.getString(cursor.getColumnIndex("iysmall"));
                break;
            // Same columns as the mId 12 branch minus hi. For this adapter, hi is never assigned
            // and stays null, so the hi view receives null.
            case 13:

                id                  = cursor.getString(cursor.getColumnIndex("_id"));
                des                 = cursor.getString(cursor.getColumnIndex("Designation"));
                h                   = cursor.getString(cursor.getColumnIndex("h"));
                b                   = cursor.getString(cursor.getColumnIndex("b"));
                tw                  = cursor.getString(cursor.getColumnIndex("tw"));
                tf                  = cursor.getString(cursor.getColumnIndex("tf"));
                r1                  = cursor.getString(cursor.getColumnIndex("r1"));
                r2                  = cursor.getString(cursor.getColumnIndex("r2"));
                a                   = cursor.getString(cursor.getColumnIndex("a"));
                al                  = cursor.getString(cursor.getColumnIndex("al"));
                iysmall             = cursor.getString(cursor.getColumnIndex("iysmall"));
                teta                = cursor.getString(cursor.getColumnIndex("teta"));
                emin                = cursor.getString(cursor.getColumnIndex("emin"));
                emax                = cursor.getString(cursor.getColumnIndex("emax"));
                d                   = cursor.getString(cursor.getColumnIndex("d"));
                wply                = cursor.getString(cursor.getColumnIndex("wply"));
                wplz                = cursor.getString(cursor.getColumnIndex("wplz"));
                avz                 = cursor.getString(cursor.getColumnIndex("avz"));
                ss                  = cursor.getString(cursor.getColumnIndex("ss"));
                it                  = cursor.getString(cursor.getColumnIndex("it"));
                iw                  = cursor.getString(cursor.getColumnIndex("iw"));
                ys                  = cursor.getString(cursor.getColumnIndex("ys"));
                ym                  = cursor.getString(cursor.getColumnIndex("ym"));
                ag                  = cursor.getString(cursor.getColumnIndex("ag"));
                g                   = cursor.getString(cursor.getColumnIndex("g"));
                iy                  = cursor.getString(cursor.getColumnIndex("iy"));
                iz                  = cursor.getString(cursor.getColumnIndex("iz"));
                izsmall             = cursor.getString(cursor.getColumnIndex("izsmall"));

                type                = cursor.getString(cursor.getColumnIndex("type"));
                wely                = cursor.getString(cursor.getColumnIndex("wely"));
                welz                = cursor.getString(cursor.getColumnIndex("welz"));

                iysmall             = cursor.getString(cursor.getColumnIndex("iysmall"));
                break;
            case 14:
                // this profile type has no flange thickness column to show
                tf1.setVisibility(View.INVISIBLE);
                id=cursor.getString(cursor.getColumnIndex("_id"));
                des=cursor.getString(cursor.getColumnIndex("Designation"));
                h=cursor.getString(cursor.getColumnIndex("h"));
                b=cursor.getString(cursor.getColumnIndex("b"));
                tw=cursor.getString(cursor.getColumnIndex("tw"));
                tf=cursor.getString(cursor.getColumnIndex("r2"));
                // iyz, zs, v, v2, u1 to u3, iv, iusmall, ivsmall and the tetay to alpha group are
                // read only in this branch, so their views show values only when mId is 14.
                iyz=cursor.getString(cursor.getColumnIndex("iyz"));
                r1=cursor.getString(cursor.getColumnIndex("r1"));
                r2=cursor.getString(cursor.getColumnIndex("r2"));
                a=cursor.getString(cursor.getColumnIndex("a"));
                zs=cursor.getString(cursor.getColumnIndex("zs"));
                ys=cursor.getString(cursor.getColumnIndex("ys"));
                v=cursor.getString(cursor.getColumnIndex("v"));
                v2=cursor.getString(cursor.getColumnIndex("v2"));
                u1=cursor.getString(cursor.getColumnIndex("u1"));
                u2=cursor.getString(cursor.getColumnIndex("u2"));
                u3=cursor.getString(cursor.getColumnIndex("u3"));
                al=cursor.getString(cursor.getColumnIndex("al"));
                ag=cursor.getString(cursor.getColumnIndex("ag"));
                g=cursor.getString(cursor.getColumnIndex("g"));
                iy=cursor.getString(cursor.getColumnIndex("iy"));
                iz=cursor.getString(cursor.getColumnIndex("iz"));
                iu=cursor.getString(cursor.getColumnIndex("iu"));
                iusmall=cursor.getString(cursor.getColumnIndex("iusmall"));
                izsmall=cursor.getString(cursor.getColumnIndex("izsmall"));
                iv=cursor.getString(cursor.getColumnIndex("iv"));
                ivsmall=cursor.getString(cursor.getColumnIndex("ivsmall"));
                type=cursor.getString(cursor.getColumnIndex("type"));
                wely=cursor.getString(cursor.getColumnIndex("wely"));
                welz=cursor.getString(cursor.getColumnIndex("welz"));

                iysmall=cursor.getString(cursor.getColumnIndex("iysmall"));
                tetay  =cursor.getString(cursor.getColumnIndex("tetay"));
                eminy  =cursor.getString(cursor.getColumnIndex("eminy"));
                emaxy  =cursor.getString(cursor.getColumnIndex("emaxy"));
                aynet  =cursor.getString(cursor.getColumnIndex("aynet"));
                tetaz =cursor.getString(cursor.getColumnIndex("tetaz"));
                eminz =cursor.getString(cursor.getColumnIndex("eminz"));
                emaxz =cursor.getString(cursor.getColumnIndex("emaxz"));
                aznet =cursor.getString(cursor.getColumnIndex("aznet"));
                alpha =cursor.getString(cursor.getColumnIndex("alpha"));
                break;
            // Assigns nothing. Since mId is fixed, every field keeps its initial null, and each
            // text view in the setText block receives null.
            case 15:
                break;
            // This branch's columns differ from the others: the designation column is lowercase,
            // and no type column is read, so type stays null for mId 16.
            case 16:

                id=cursor.getString(cursor.getColumnIndex("_id"));
                des=cursor.getString(cursor.getColumnIndex("designation"));

                b1=cursor.getString(cursor.getColumnIndex("b1"));
                b2=cursor.getString(cursor.getColumnIndex("b2"));
                ae=cursor.getString(cursor.getColumnIndex("ae"));
                ae_af=cursor.getString(cursor.getColumnIndex("ae_af"));
                af=cursor.getString(cursor.getColumnIndex("af"));
                b2_r0=cursor.getString(cursor.getColumnIndex("b2_r0"));
                fy=cursor.getString(cursor.getColumnIndex("fy"));
                g=cursor.getString(cursor.getColumnIndex("g"));
                ienb=cursor.getString(cursor.getColumnIndex("ienb"));
                iex1=cursor.getString(cursor.getColumnIndex("iex1"));
                iey23=cursor.getString(cursor.getColumnIndex("iey23"));
                j=cursor.getString(cursor.getColumnIndex("j"));
                ri=cursor.getString(cursor.getColumnIndex("ri"));
                ip=cursor.getString(cursor.getColumnIndex("ip"));
                r0=cursor.getString(cursor.getColumnIndex("r0"));
                // The value of column t is kept in t_plate.
                t_plate=cursor.getString(cursor.getColumnIndex("t"));

                y1=cursor.getString(cursor.getColumnIndex("y1"));
                y4=cursor.getString(cursor.getColumnIndex("y4"));
                x2=cursor.getString(cursor.getColumnIndex("x2"));
                x3=cursor.getString(cursor.getColumnIndex("x3"));
                x5=cursor.getString(cursor.getColumnIndex("x5"));
                zx1=cursor.getString(cursor.getColumnIndex("zx1"));
                zx4=cursor.getString(cursor.getColumnIndex("zx4"));
                ix=cursor.getString(cursor.getColumnIndex("ix"));
                iy=cursor.getString(cursor.getColumnIndex("iy"));
                sx=cursor.getString(cursor.getColumnIndex("sx"));
                rx=cursor.getString(cursor.getColumnIndex("rx"));
                sy=cursor.getString(cursor.getColumnIndex("sy"));
                zy2=cursor.getString(cursor.getColumnIndex("zy2"));
                zy3=cursor.getString(cursor.getColumnIndex("zy3"));
                zy5=cursor.getString(cursor.getColumnIndex("zy5"));
                ry=cursor.getString(cursor.getColumnIndex("ry"));
                pb=cursor.getString(cursor.getColumnIndex("pb"));
                ln=cursor.getString(cursor.getColumnIndex("ln"));
                iu=cursor.getString(cursor.getColumnIndex("iu"));

                znb=cursor.getString(cursor.getColumnIndex("znb"));
                znt=cursor.getString(cursor.getColumnIndex("znt"));
                zpl=cursor.getString(cursor.getColumnIndex("zpl"));
                iex4=cursor.getString(cursor.getColumnIndex("iex4"));
                zpr=cursor.getString(cursor.getColumnIndex("zpr"));
                sn=cursor.getString(cursor.getColumnIndex("sn"));
                sp=cursor.getString(cursor.getColumnIndex("sp"));
                rn=cursor.getString(cursor.getColumnIndex("rn"));
                // Here the field names differ from their columns: rb receives rp and inb receives
                // inp.
                rb=cursor.getString(cursor.getColumnIndex("rp"));
                inb=cursor.getString(cursor.getColumnIndex("inp"));
                b1_r0=cursor.getString(cursor.getColumnIndex("b1_r0"));
                zex1=cursor.getString(cursor.getColumnIndex("zex1"));
                zex4=cursor.getString(cursor.getColumnIndex("zex4"));
                zey23=cursor.getString(cursor.getColumnIndex("zey23"));
                iey5=cursor.getString(cursor.getColumnIndex("iey5"));
                zey5=cursor.getString(cursor.getColumnIndex("zey5"));
                x0=cursor.getString(cursor.getColumnIndex("x0"));
                r01=cursor.getString(cursor.getColumnIndex("r01"));
                ient=cursor.getString(cursor.getColumnIndex("ient"));
                zenb=cursor.getString(cursor.getColumnIndex("zenb"));
                zepl=cursor.getString(cursor.getColumnIndex("zepl"));
                zent=cursor.getString(cursor.getColumnIndex("zent"));
                iepr=cursor.getString(cursor.getColumnIndex("iepr"));
                by=cursor.getString(cursor.getColumnIndex("by"));
                iepl=cursor.getString(cursor.getColumnIndex("iepl")) ;
                zepr=cursor.getString(cursor.getColumnIndex("zepr"));

                break;
            // Any mId other than 12 to 16 lands here. This branch reads eleven columns and is the
            // only one that fills Pmin and Pmax.
            default:

                type = cursor.getString(cursor.getColumnIndex("type") );
                id = cursor.getString(cursor.getColumnIndex("_id"));
                des = cursor.getString(cursor.getColumnIndex("Designation"));
                h = cursor.getString(cursor.getColumnIndex("h"));
                b = cursor.getString(cursor.getColumnIndex("b"));
                tw = cursor.getString(cursor.getColumnIndex("tw"));
                tf = cursor.getString(cursor.getColumnIndex("tf"));
                r1 = cursor.getString(cursor.getColumnIndex("r1"));
                // The diameter column is stored in teta, so for these tables the teta view shows
                // the diameter.
                teta = cursor.getString(cursor.getColumnIndex("diameter"));
                Pmin = cursor.getString(cursor.getColumnIndex("Pmin"));
                Pmax = cursor.getString(cursor.getColumnIndex("Pmax"));
                break;

        }


        // Views are looked up again on every bind rather than kept from newView, at the cost of
        // one findViewById per field per row. Any id missing from item_section would give null,
        // and the matching setText below would then throw.
        TextView type2 = (TextView) view.findViewById(R.id.type);
        TextView id2 = (TextView) view.findViewById(R.id.id);
        TextView des3 = (TextView) view.findViewById(R.id._designation_section);
        TextView h2 = (TextView) view.findViewById(R.id._H_section);
        // This local TextView b2 hides the String field b2, so b2 in the setText block means this
        // view.
        TextView b2 = (TextView) view.findViewById(R.id._B_section);
        TextView tw2 = (TextView) view.findViewById(R.id._TW_section);
        TextView r12 = (TextView) view.findViewById(R.id._R1_section);
        TextView r22 = (TextView) view.findViewById(R.id.r2);
        TextView teta2 = (TextView) view.findViewById(R.id.teta);
        TextView pmin2 = (TextView) view.findViewById(R.id.pmin);
        TextView pmax2 = (TextView) view.findViewById(R.id.pmax);
        TextView a2 = (TextView) view.findViewById(R.id.a);
        TextView g2 = (TextView) view.findViewById(R.id.g);
        TextView ag2 = (TextView) view.findViewById(R.id.ag);
        TextView al2 = (TextView) view.findViewById(R.id.al);
        TextView wely2=(TextView) view.findViewById(R.id.wely);
        TextView welz2=(TextView) view.findViewById(R.id.welz);
        // This local v2 hides the String field v2. The setText block reaches the field as this.v2
        // and writes it into v22.
        TextView v2 = (TextView) view.findViewById(R.id.v);
        TextView zs2 = (TextView) view.findViewById(R.id.zs);
        TextView ys2 = (TextView) view.findViewById(R.id.ys);
        TextView  ym2=(TextView)view.findViewById(R.id.ym);
        TextView u12 = (TextView) view.findViewById(R.id.u1);
        TextView u22 = (TextView) view.findViewById(R.id.u2);

        // The uppercase ids IY and IZ show iy and iz, while the lowercase ids iy and iz show
        // iysmall and izsmall. The IU/iu and IV/iv pairs below split the same way.
        TextView iy2 = (TextView) view.findViewById(R.id.IY);
        TextView iz2 = (TextView) view.findViewById(R.id.IZ);
        TextView iyy=(TextView)view.findViewById(R.id.iy);
        TextView izz=(TextView)view.findViewById(R.id.iz);

        TextView iyz2 = (TextView) view.findViewById(R.id.IYZ);
        TextView iu2 = (TextView) view.findViewById(R.id.IU);
        TextView iu3=(TextView)view.findViewById(R.id.iu);
        TextView iv2 = (TextView) view.findViewById(R.id.IV);
        TextView iv3=(TextView)view.findViewById(R.id.iv);
        TextView d2 = (TextView) view.findViewById(R.id.d);
        TextView emin2 = (TextView) view.findViewById(R.id.emin);
        TextView emax2 = (TextView) view.findViewById(R.id.emax);
        TextView wply2 = (TextView) view.findViewById(R.id.wply);
        TextView wplz2 = (TextView) view.findViewById(R.id.wplz);
        TextView ss2 = (TextView) view.findViewById(R.id.ss);
        TextView it2 = (TextView) view.findViewById(R.id.it);
        TextView iw2 = (TextView) view.findViewById(R.id.iw);
        TextView hi2 = (TextView) view.findViewById(R.id.hi);

        TextView tetay2=(TextView)view.findViewById(R.id.tetay);
        TextView tetaz2=(TextView)view.findViewById(R.id.tetaz);
        TextView Anety2=(TextView)view.findViewById(R.id.aynet);
        TextView Anetz2=(TextView)view.findViewById(R.id.aznet);

        TextView u32=(TextView)view.findViewById(R.id.u3);
        TextView v22=(TextView)view.findViewById(R.id.v2);
        TextView eminy2=(TextView)view.findViewById(R.id.eminy);
        TextView emaxy2=(TextView)view.findViewById(R.id.emaxy);
        TextView eminz2=(TextView)view.findViewById(R.id.eminz);
        TextView emaxz2=(TextView)view.findViewById(R.id.emaxz);
        TextView alpha2=(TextView)view.findViewById(R.id.alpha2);

        // Every view is written on every bind, including views whose field the current branch left
        // null. Because rows are recycled, this replaces any text a reused row still held from the
        // row it showed before.
        type2.setText(type);
        id2.setText(id);
        des3.setText(this.des);
        h2.setText(h);
        b2.setText(b);
        tw2.setText(tw);
        // tf1 gets its text even after being hidden in the mId 14 branch. INVISIBLE keeps the
        // view's space in the row, so the other columns do not shift.
        tf1.setText(tf);
        r12.setText(r1);
        teta2.setText( teta);
        r22.setText(r2);
        pmin2.setText(Pmin);
        pmax2.setText(Pmax);
        a2.setText(a);
        g2.setText(g);
        ag2.setText(ag);
        al2.setText(al);
        wely2.setText(wely);
        welz2.setText(welz);
        v2.setText(v);
        zs2.setText(zs);
        ys2.setText(ys);
        ym2.setText(ym);
        u12.setText(u1);
        u22.setText(u2);
        iy2.setText(iy);
        iz2.setText(iz);
        iyy.setText(iysmall);
        izz.setText(izsmall);
        iyz2.setText(iyz);
        iu2.setText(iu);
        iu3.setText(iusmall);
        iv2.setText(iv);
        iv3.setText(ivsmall);
        hi2.setText(hi);
        d2.setText(d);
        emax2.setText(emax);
        emin2.setText(emin);
        wply2.setText(wply);
        wplz2.setText(wplz);
        ss2.setText(ss);
        it2.setText(it);
        iw2.setText(iw);
        tetay2.setText(tetay);
        tetaz2.setText(tetaz);
        eminy2.setText(eminy);
        emaxy2.setText(emaxy);
        eminz2.setText(eminz);
        emaxz2.setText(emaxz);
        Anety2.setText(aynet);
        Anetz2.setText(aznet);
        u32.setText(u3);
        // this.v2 selects the String field because the plain name v2 here refers to the local
        // TextView.
        v22.setText(this.v2);
        alpha2.setText(alpha);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The superclass moves the cursor to position, reuses convertView or calls newView, and
        // then calls bindView. The view returned here is therefore already filled with this row's
        // text.
        View view = super.getView(position, convertView, parent);
        // Both branches set a background because a recycled row keeps its old one. Setting a color
        // only for even rows would leave reused odd rows with the wrong color. Positions 0, 2 and
        // 4 get item_r, while 1, 3 and 5 get list_color1_background.
        if (position % 2 == 0)
            view.setBackgroundResource(R.color.item_r);

        else
            view.setBackgroundResource(R.color.list_color1_background);

        // The same view that bindView filled is returned, with only its background changed.
        return view;
    }
}
