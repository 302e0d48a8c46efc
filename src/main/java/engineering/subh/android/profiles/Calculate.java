/*
 * Computes geometric and mass properties of an I-shaped cross-section from its depth, width, web
 * thickness, flange thickness and root fillet radius, all worked out once in the constructor. Each
 * result is stored in its own field and also, as text, in a fixed 26-slot array whose order
 * callers rely on. The divisors used put areas in cm², moduli in cm³ and second moments in cm⁴
 * when the dimensions are given in millimetres. Getters and setters then expose the fields, but no
 * method recomputes anything after construction.
 */
package engineering.subh.android.profiles;

import static java.lang.Math.pow;

public class Calculate {
    /**
     * Numeric forms of the Pmin and Pmax arguments; no formula here uses them, and they are only
     * returned by getmPmin and getmPmax.
     */
    private double mPmin;
    private double mPmax;
    /**
     * Parsed from the string argument; the original text goes to alldetailsarray slot 9.
     */
    private double mmaximumboltdiameter;
    /**
     * Filled in the constructor: slot 0 is mass per length, 1–5 the five dimensions, 6–8 the area
     * and the two inner depths, 9–11 the three strings as passed, and 12–25 the remaining derived
     * values. Readers pick values by position, so inserting or reordering a slot shifts the
     * meaning of every later one.
     */
    private String alldetailsarray[]=new String[26];

    /**
     * Two flanges plus the web plus (4 − π)r² for the fillets, divided by 100. For depth 200,
     * width 100, web 5.6, flange 8.5 and radius 12: 1700 + 1024.8 + 123.6 = 2848.4 mm², stored as
     * 28.48.
     */
    private double mareaofsection;
    /**
     * Surface per length divided by mass per length in tonnes (area / 10000 × 7.85). In the
     * example, 0.768 / 0.02236 ≈ 34.4. A zero area makes this infinite rather than throwing.
     */
    private double msurfacepermass;
    /**
     * For the example: 4·(100 − 24) + 2·(200 − 5.6) + 2π·12 = 304 + 388.8 + 75.4 ≈ 768.2, which is
     * divided by 1000 to give 0.768.
     */
    private double msurfaceperlength;
    /**
     * Needs mareaofsection to be set first. It is the area minus both full flanges, plus a strip
     * of (2r + web)·flange: 2848.4 − 1700 + 29.6·8.5 = 1400.0 mm², stored as 14.00.
     */
    private double msheararea;
    /**
     * Inner depth less both fillets: 200 − 17 − 24 = 159 in the example. If 2r exceeds the inner
     * depth, a negative value is stored as it is.
     */
    private double mdepthofstriaghtportion;
    /**
     * Area in cm² divided by 10000 gives m², and times 7850 gives kg per metre: 28.48 → ≈ 22.36 in
     * the example.
     */
    private double mmassperlength;
    private double minnerdepthbetweenflanges;
    /**
     * Rectangle difference b·h³ − (b − web)·(h − 2·flange)³ over 12, plus fillet terms in r⁴ and
     * r² that vanish when the radius is 0. Dividing by 10000 turns mm⁴ into cm⁴. This must be
     * computed before the radii of gyration and elastic moduli that read it.
     */
    private double msecondmomentofareaY;
    private double msecondmomentofareaZ;
    private double mradiusofgyrationY;
    private double mradiusofgyrationZ;
    /**
     * (1/24)·b³·flange·(h − flange)², with no fillet term, divided by 10⁹.
     */
    private double mwarpingconstant;
    /**
     * 2·flange + web + (4 − 2√2)·r: 17 + 5.6 + 1.172·12 ≈ 36.66 in the example, kept in the
     * input's unit.
     */
    private double mlengthofdstiffbearing;
    /**
     * 2I/h about Y and 2I/b about Z. The cm⁴ value is multiplied back by 10000 to mm⁴, divided by
     * the dimension, then divided by 1000 to give cm³.
     */
    private double melasticsectionmodulusY;
    /**
     * Flange and web strip terms plus a joint term that divides by the flange thickness and by 2r
     * + flange, all divided by 10000. A zero flange thickness yields infinity or NaN instead of an
     * exception.
     */
    private double mtorsionconstant;
    private double melasticsectionmodulusZ;
    /**
     * Both plastic moduli are built from the raw dimensions in mm³ and divided by 1000; they do
     * not read the elastic values.
     */
    private double mplasticsectionmodulusY;
    private double mplasticsectionmodulusZ;

    /**
     * Parses the three strings first, so a non-numeric string throws NumberFormatException, and a
     * null one NullPointerException, before any field is computed. Order matters below: the area
     * must precede shear area, mass, surface per mass and the radii of gyration, and the second
     * moments must precede the radii and the elastic moduli.
     */
    public Calculate(double depthOfSection, double widthOfSection, double webThickness, double flangeThickness,
                     double radiusofRootFillet, String maximumboltdiameter, String Pmin, String Pmax)
    {
        //bolt diameter and Pmin, Pmax as numbers
        mmaximumboltdiameter=Double.parseDouble(maximumboltdiameter);
        mPmin=Double.parseDouble(Pmin);
        mPmax=Double.parseDouble(Pmax);

        //area of section sq.cm.
        mareaofsection=((2*widthOfSection*flangeThickness + (depthOfSection-2*flangeThickness)*webThickness +
                (4 - Math.PI)*pow(radiusofRootFillet,2)))/100;

        //surface per meter length sq.m.
        msurfaceperlength=(4*(widthOfSection-2*(radiusofRootFillet)) + 2*(depthOfSection-webThickness) +
                2*Math.PI*radiusofRootFillet)/1000;

        //shear area sq.cm.
        msheararea=(mareaofsection*100-2*widthOfSection*flangeThickness + (2*radiusofRootFillet+webThickness)*flangeThickness)/100;

        //warping constant
        mwarpingconstant=(1.0/24)*pow(widthOfSection,3)*flangeThickness*(pow((depthOfSection-flangeThickness),2))/1000000000;

        //depth of straight portion
        mdepthofstriaghtportion=(depthOfSection-2*flangeThickness-2*radiusofRootFillet);

        //inner depth between flanges
        minnerdepthbetweenflanges=depthOfSection-2*flangeThickness;

        //surface per mass sq.m. per tonne
        msurfacepermass=msurfaceperlength*pow((mareaofsection/10000*7.85),-1);

        //mass per meter length kg per m
        mmassperlength=mareaofsection/10000*7850;

        //characteristic length of end bearing
        mlengthofdstiffbearing=2*flangeThickness+webThickness+(4-2*Math.sqrt(2))*radiusofRootFillet;

        //second moment of area about Y-Y cm^4
        msecondmomentofareaY=(1.0/12*(pow(depthOfSection,3)*widthOfSection -
                (widthOfSection-webThickness)*pow((depthOfSection-2*flangeThickness),3)) +
                (0.03)*(pow(radiusofRootFillet,4)) +
                0.2146*pow(radiusofRootFillet,2)*(pow((depthOfSection-2*flangeThickness-0.4468*radiusofRootFillet),2)))/10000;

        //second moment of area about Z-Z cm^4
        msecondmomentofareaZ=(1.0/12*(2*flangeThickness*pow(widthOfSection,3)+(depthOfSection-2*flangeThickness)*pow(webThickness,3)) +
                (0.03)*(pow(radiusofRootFillet,4)) +
                0.2146*pow(radiusofRootFillet,2)*(pow((0.4468*radiusofRootFillet+webThickness),2)))/10000;

        //radius of gyration about Y-Y cm
        mradiusofgyrationY=Math.sqrt(msecondmomentofareaY*(pow(mareaofsection,-1)));

        //radius of gyration about Z-Z cm
        mradiusofgyrationZ=Math.sqrt(msecondmomentofareaZ*(pow(mareaofsection,-1)));

        //elastic section modulus about Y-Y axis
        melasticsectionmodulusY=(2*msecondmomentofareaY*10000*(pow(depthOfSection,-1)))/1000;

        //elastic section modulus about Z-Z axis
        melasticsectionmodulusZ=(2*msecondmomentofareaZ*10000*(pow(widthOfSection,-1)))/1000;

        //torsional constant
        mtorsionconstant=(2.0/3*(widthOfSection-0.63*flangeThickness)*(pow(flangeThickness,3))+
                1.0/3*(depthOfSection-2*flangeThickness)*(pow(webThickness,3)) +
                2*(webThickness/flangeThickness)*(0.145+0.1*(radiusofRootFillet/flangeThickness))*
                        pow(((pow((webThickness/2+radiusofRootFillet),2)+(pow((radiusofRootFillet+flangeThickness),2)) -
                                pow(radiusofRootFillet,2))/(2*radiusofRootFillet+flangeThickness)),4))/10000;

        //plastic section modulus
        //plastic section modulus about Y-Y axis
        mplasticsectionmodulusY=(pow(depthOfSection,2)*webThickness/4+
                (widthOfSection-webThickness)*(depthOfSection-flangeThickness)*flangeThickness+
                (4 - Math.PI)/2*pow(radiusofRootFillet,2)*(depthOfSection-2*flangeThickness) -
                (10 - 3*Math.PI)*pow(3,-1)*pow(radiusofRootFillet,3))/1000;

        //plastic section modulus about Z-Z axis
        mplasticsectionmodulusZ=(pow(widthOfSection,2)*flangeThickness*0.5+
                (depthOfSection-2*flangeThickness)*0.25*pow(webThickness,2) +
                0.19174034641020699*pow(radiusofRootFillet,3) +
                (4 - Math.PI)/2*webThickness*pow(radiusofRootFillet,2))/1000;

        //all section values as strings
        alldetailsarray[0]=String.valueOf(mmassperlength);
        alldetailsarray[1]=String.valueOf(depthOfSection);
        alldetailsarray[2]=String.valueOf(widthOfSection);
        alldetailsarray[3]=String.valueOf(webThickness);
        alldetailsarray[4]=String.valueOf(flangeThickness);
        alldetailsarray[5]=String.valueOf(radiusofRootFillet);
        alldetailsarray[6]=String.valueOf(mareaofsection);
        alldetailsarray[7]=String.valueOf(minnerdepthbetweenflanges);
        alldetailsarray[8]=String.valueOf(mdepthofstriaghtportion);
        // Stored as given; mmaximumboltdiameter, mPmin and mPmax hold them as numbers.
        alldetailsarray[9]=maximumboltdiameter;
        // String.valueOf on a non-null String returns that same text, so slots 10 and 11 hold the
        // arguments unchanged, like slot 9.
        alldetailsarray[10]=String.valueOf(Pmin);
        alldetailsarray[11]=String.valueOf(Pmax);
        alldetailsarray[12]=String.valueOf(msurfaceperlength);
        alldetailsarray[13]=String.valueOf(msurfacepermass);
        alldetailsarray[14]=String.valueOf(msecondmomentofareaY);
        alldetailsarray[15]=String.valueOf(melasticsectionmodulusY);
        alldetailsarray[16]=String.valueOf(mplasticsectionmodulusY);
        alldetailsarray[17]=String.valueOf(mradiusofgyrationY);
        alldetailsarray[18]=String.valueOf(msheararea);
        alldetailsarray[19]=String.valueOf(msecondmomentofareaZ);
        alldetailsarray[20]=String.valueOf(melasticsectionmodulusZ);
        alldetailsarray[21]=String.valueOf(mplasticsectionmodulusZ);
        alldetailsarray[22]=String.valueOf(mradiusofgyrationZ);
        alldetailsarray[23]=String.valueOf(mlengthofdstiffbearing);
        alldetailsarray[24]=String.valueOf(mtorsionconstant);
        alldetailsarray[25]=String.valueOf(mwarpingconstant);

    }

    /**
     * Each setter replaces only its own field. Values derived from it and the strings in
     * alldetailsarray stay as the constructor left them, so the two can disagree after a set.
     */
    public double getMareaofsection() {
        return mareaofsection;
    }

    public void setMareaofsection(double mareaofsection) {
        this.mareaofsection = mareaofsection;
    }

    public double getMsurfacepermass() {
        return msurfacepermass;
    }

    public void setMsurfacepermass(double msurfacepermass) {
        this.msurfacepermass = msurfacepermass;
    }

    public double getMsurfaceperlength() {
        return msurfaceperlength;
    }

    public void setMsurfaceperlength(double msurfaceperlength) {
        this.msurfaceperlength = msurfaceperlength;
    }

    public double getMsheararea() {
        return msheararea;
    }

    public void setMsheararea(double msheararea) {
        this.msheararea = msheararea;
    }

    public double getMdepthofstriaghtportion() {
        return mdepthofstriaghtportion;
    }

    public void setMdepthofstriaghtportion(double mdepthofstriaghtportion) {
        this.mdepthofstriaghtportion = mdepthofstriaghtportion;
    }

    public double getMmassperlength() {
        return mmassperlength;
    }

    public void setMmassperlength(double mmassperlength) {
        this.mmassperlength = mmassperlength;
    }

    public double getMinnerdepthbetweenflanges() {
        return minnerdepthbetweenflanges;
    }

    public void setMinnerdepthbetweenflanges(double minnerdepthbetweenflanges) {
        this.minnerdepthbetweenflanges = minnerdepthbetweenflanges;
    }

    public double getMsecondmomentofareaY() {
        return msecondmomentofareaY;
    }

    public void setMsecondmomentofareaY(double msecondmomentofareaY) {
        this.msecondmomentofareaY = msecondmomentofareaY;
    }

    public double getMsecondmomentofareaZ() {
        return msecondmomentofareaZ;
    }

    public void setMsecondmomentofareaZ(double msecondmomentofareaZ) {
        this.msecondmomentofareaZ = msecondmomentofareaZ;
    }

    public double getMradiusofgyrationY() {
        return mradiusofgyrationY;
    }

    public void setMradiusofgyrationY(double mradiusofgyrationY) {
        this.mradiusofgyrationY = mradiusofgyrationY;
    }

    public double getMradiusofgyrationZ() {
        return mradiusofgyrationZ;
    }

    public void setMradiusofgyrationZ(double mradiusofgyrationZ) {
        this.mradiusofgyrationZ = mradiusofgyrationZ;
    }

    public double getMwarpingconstant() {
        return mwarpingconstant;
    }

    public void setMwarpingconstant(double mwarpingconstant) {
        this.mwarpingconstant = mwarpingconstant;
    }

    public double getMlengthofdstiffbearing() {
        return mlengthofdstiffbearing;
    }

    public void setMlengthofdstiffbearing(double mlengthofdstiffbearing) {
        this.mlengthofdstiffbearing = mlengthofdstiffbearing;
    }

    public double getMelasticsectionmodulusY() {
        return melasticsectionmodulusY;
    }

    public void setMelasticsectionmodulusY(double melasticsectionmodulusY) {
        this.melasticsectionmodulusY = melasticsectionmodulusY;
    }

    public double getMtorsionconstant() {
        return mtorsionconstant;
    }

    public void setMtorsionconstant(double mtorsionconstant) {
        this.mtorsionconstant = mtorsionconstant;
    }

    public double getMelasticsectionmodulusZ() {
        return melasticsectionmodulusZ;
    }

    public void setMelasticsectionmodulusZ(double melasticsectionmodulusZ) {
        this.melasticsectionmodulusZ = melasticsectionmodulusZ;
    }

    public double getMplasticsectionmodulusY() {
        return mplasticsectionmodulusY;
    }

    public void setMplasticsectionmodulusY(double mplasticsectionmodulusY) {
        this.mplasticsectionmodulusY = mplasticsectionmodulusY;
    }

    public double getMplasticsectionmodulusZ() {
        return mplasticsectionmodulusZ;
    }

    public void setMplasticsectionmodulusZ(double mplasticsectionmodulusZ) {
        this.mplasticsectionmodulusZ = mplasticsectionmodulusZ;
    }

    public double getMmaximumboltdiameter() {
        return mmaximumboltdiameter;
    }

    public double getmPmin() {
        return mPmin;
    }

    public double getmPmax() {
        return mPmax;
    }

    /**
     * Returns the internal array itself, so a caller's write to a slot is seen by every later
     * caller.
     */
    public String[] getAlldetailsarray()
    {
        return alldetailsarray;
    }
}
