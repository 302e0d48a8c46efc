/*
 * Holds eighteen fixed rows of 18 numbers each and selects one by an item index from 51 to 68. The
 * constructor stores the chosen row in ipn, and getvalue then reads one entry, by position, from
 * whatever row is passed to it.
 */
package engineering.subh.android.profiles;

public class CalculateIPN {
    /**
     * Row k answers index 50 + k in getIPN. Each row has 18 entries, so valid positions for
     * getvalue are 0 to 17.
     */
    private double[] ipn1={11.1,3.1,14.2,92.4,0.439,39.38,328,54.7,63.6,4.81,6.63,21.5,7.41,12.4,1.23,28.4,2.71,0.69};
    private double[] ipn2={14.3,3.4,18.3,109.1,0.502,34.94,573,81.9,95.4,5.61,8.65,35.2,10.7,17.9,1.4,31.8,4.32,1.54};
    private double[] ipn3={17.9,3.8,22.8,125.8,0.575,32.13,935,117,136,6.4,10.83,54.7,14.8,24.9,1.55,35.2,6.57,3.14};
    private double[] ipn4={21.9,4.1,27.9,142.4,0.64,29.22,1450,161,187,7.2,13.35,81.3,19.8,33.2,1.71,38.6,9.58,5.92};
    private double[] ipn5={26.2,4.5,33.4,159.1,0.709,27.04,2140,214,250,	8,16.03,117,26,43.5,1.87,42,13.5,10.5};
    private double[] ipn6={31.1,4.9,39.5,175.8,0.775,	24.99,3060,278,	324,	8.8,19.06,162,33.1,55.7,2.02,45.4,18.6,17.8};
    private double[] ipn7={36.2,5.2,46.1,192.5,0.844,	23.32,4250,	354,412,9.59,22.33,221,41.7,70,2.2,48.9,25,28.7};
    private double[] ipn8={41.9,5.6,53.3,208.9,0.906,21.65,5740,442,514,10.4,26.08,288,51,85.9,2.32,52.6,33.5,	44.4};
    private double[] ipn9={47.9,6.1,61,225.1,0.966,20.17,7590,542,632,11.1,30.18,364,61.2,103,2.45,56.4,44.2,	64.6};
    private double[] ipn10={54.2,6.5,69,	241.6,1.03,	19.02,9800,	653,762,11.9,	34.58,451,72.2,121,2.56,60.1,56.8,91.8};
    private double[] ipn11={61,	6.9,77.7,257.9,1.09,	17.87,	12510,782,	914,12.7,39.26,	555,84.7,	143,2.67,63.9,72.5,	129};
    private double[] ipn12={68,	7.3,86.7,274.3,	1.15,16.9,15700,	923,	1080,	13.5,	44.27,	674,98.4,166,2.8,67.6,90.4,	176};
    private double[] ipn13={76.1,7.8,97,290.2,1.21,	15.89,	19610,	1090,1276,14.2,49.95,818,114,194,2.9,71.8,	115,	240};
    private double[] ipn14={84,8.2,107,306.7,1.27,	15.12,	24010,	1260,1482,15,55.55,975,131,221,3.02,75.4,141,	319};
    private double[] ipn15={92.4,8.6,118,322.9,1.33,	14.36,	29210,	1460,1714,	15.7,	61.69,	1160,149,253,3.13,79.3,170,	420};
    private double[] ipn16={115,9.7,147,363.6,1.48,	12.83,	45850,	 2040,2400,17.7,77.79,1730,203,345,3.43,88.9,267,	791};
    private double[] ipn17={141,10.8,179,404.3,1.63,	11.6,	68740,	2750,	3240,	19.6,	95.6,	2480,268,456,3.72,98.5,402,1400};
    private double[] ipn18={	166,11.9,212,445,1.8,10.8,	99180,	3610,	4240,	21.6,	111.3,	3490,349,592,4.02,	107.3,	544,	2390};
    /**
     * Package-private and unset until the constructor assigns it. An index outside 51–68 leaves it
     * null, because getIPN's default returns this field while it is still null.
     */
    double[] ipn;
    public CalculateIPN(int ipn_item_index)
    {
        ipn=getIPN(ipn_item_index);

    }

    /**
     * Maps 51 → ipn1 through 68 → ipn18; for example, 55 returns ipn5, whose first entry is 26.2.
     * The row array itself is returned, not a copy, so writes through it change the table for this
     * object.
     */
    public double[] getIPN(int i) {
        switch (i) {
            case 51:
                return ipn1;
            case 52:
                return ipn2;
            case 53:
                return ipn3;
            case 54:
                return ipn4;
            case 55:
                return ipn5;
            case 56:
                return ipn6;
            case 57:
                return ipn7;
            case 58:
                return ipn8;
            case 59:
                return ipn9;
            case 60:
                return ipn10;
            case 61:
                return ipn11;
            case 62:
                return ipn12;
            case 63:
                return ipn13;
            case 64:
                return ipn14;
            case 65:
                return ipn15;
            case 66:
                return ipn16;
            case 67:
                return ipn17;
            case 68:
                return ipn18;
            // Any other index yields the current ipn: null during construction, and the row picked
            // at construction afterwards.
            default:
                return ipn;
        }
    }


    /**
     * Reads position j of the row passed in, not of the field ipn, which the parameter shadows. A
     * j outside 0–17 throws ArrayIndexOutOfBoundsException, and a null row throws
     * NullPointerException.
     */
    public double getvalue(double[] ipn,int j)
    {
       return ipn[j];
    }

}
