/*
 * Holds only string constants that name SQLite tables and their columns, with one static nested
 * class per kind of section so other code can build queries and read result rows from one shared
 * set of names. Each of the thirteen nested classes implements Android's BaseColumns, which
 * supplies `_ID` ("_id") and `_COUNT` ("_count"). Each class also declares its own `_ID` with the
 * same "_id" value. Five classes (USection, HotRolledRectangle, ColdFormedRectangle,
 * ColdFormedSquare, HotRolledSquare) carry no table-name constant, so code using their columns
 * takes the table name from elsewhere. Nothing here runs or holds state.
 */
package engineering.subh.android.profiles;

import android.provider.BaseColumns;

/**
 * Serves only as a namespace for the nested classes; it has no fields or methods of its own, and
 * every value is reached statically, for example Section.ISection.TABLE_NAME.
 */
public class Section {


    /**
     * Creates an instance with nothing in it; the nested classes are static, so reading their
     * constants never needs this constructor.
     */
    public Section() {
    }

    /**
     * Column names for one table kind; this class gives no table name, so queries on these columns
     * need the table named by the caller. Most names overlap those in the other classes, but each
     * value is only meaningful for the table it is used against.
     */
    public static class USection implements BaseColumns{
        /**
         * Hides the `_ID` inherited from BaseColumns with an equal value, so Section.USection._ID
         * and BaseColumns._ID both give "_id"; changing this string alone would make the two
         * references disagree. The same holds for every `_ID` below.
         */
        public static final String _ID = "_id";
        /**
         * Spelled "Designation" with a capital here and in ISection and LSection, but
         * "designation" in the rectangle, square and bend classes. SQLite matches unquoted column
         * names without regard to case, yet Java String.equals on these names does not, so compare
         * names through the constants.
         */
        public static final String COLUMN_DESIGNATION = "Designation";
        public static final String COLUMN_H = "h";
        public static final String COLUMN_B = "b";
        public static final String COLUMN_TW = "tw";
        public static final String COLUMN_TF = "tf";
        public static final String COLUMN_R1 = "r1";
        public static final String COLUMN_R2 = "r2";
        /**
         * The constant name and its value differ (COLUMN_AREA is "a", and the same holds in
         * LSection and the rectangle and square classes), so SQL text written by hand must use
         * "a", not a name guessed from the constant.
         */
        public static final String COLUMN_AREA = "a";
        public static final String COLUMN_YS = "ys";
        public static final String COLUMN_D = "d";
        public static final String COLUMN_G = "g";
        public static final String COLUMN_WPLY = "wply";
        public static final String COLUMN_WPLZ = "wplz";
        public static final String COLUMN_AG = "ag";
        public static final String COLUMN_AVZ = "avz";
        public static final String COLUMN_WELY = "wely";
        public static final String COLUMN_WELZ = "welz";
        public static final String COLUMN_IY = "iy";
        public static final String COLUMN_IYSMALL = "iysmall";
        public static final String COLUMN_IZ = "iz";
        public static final String COLUMN_IZSMALL = "izsmall";
        public static final String COLUMN_IW = "iw";
        public static final String COLUMN_IT = "it";
        public static final String COLUMN_HI = "hi";
        public static final String COLUMN_YM = "ym";
        public static final String COLUMN_TETA = "teta";
        public static final String COLUMN_EMIN = "emin";
        public static final String COLUMN_EMAX = "emax";
        public static final String COLUMN_AL = "al";
        public static final String COLUMN_TYPE = "type";
        /**
         * The constant name mixes cases while the value is all lower case, "ss".
         */
        public static final String COLUMN_Ss = "ss";
    }

    /**
     * Names the table "Isec" through TABLE_NAME. It has only a few geometry columns plus Pmin,
     * Pmax, diameter and type.
     */
    public static class ISection implements BaseColumns{
        public static final String TABLE_NAME= "Isec";
        public static final String _ID = "_id";
        public static final String COLUMN_DESIGNATION = "Designation";
        public static final String COLUMN_H = "h";
        public static final String COLUMN_B = "b";
        public static final String COLUMN_TW = "tw";
        public static final String COLUMN_TF = "tf";
        public static final String COLUMN_R1 = "r1";
        public static final String COLUMN_R2 = "r2";
        /**
         * These two values keep a capital P. SQLite still matches them in any case, but code
         * comparing names as Java strings must use "Pmin" and "Pmax" exactly.
         */
        public static final String COLUMN_P_MIN = "Pmin";
        public static final String COLUMN_P_MAX = "Pmax";
        public static final String COLUMN_DIAMETER = "diameter";
        public static final String COLUMN_TYPE = "type";

    }

    /**
     * Names the table "ltable". This class shares many column values with USection (for example
     * "iy", "wely", "ag") but adds the paired "max"/"min" and "y"/"z" columns and the u/v series.
     */
    public static class LSection implements BaseColumns{
        public static final String TABLE_NAME = "ltable";
        public static final String _ID = "_id";
        public static final String COLUMN_DESIGNATION = "Designation";
        public static final String COLUMN_H = "h";
        public static final String COLUMN_B = "b";
        public static final String COLUMN_TW = "tw";
        public static final String COLUMN_R1 = "r1";
        public static final String COLUMN_R2 = "r2";
        public static final String COLUMN_AREA = "a";
        public static final String COLUMN_YS = "ys";
        public static final String COLUMN_ZS = "zs";
        public static final String COLUMN_G = "g";
        public static final String COLUMN_IU = "iu";
        /**
         * This constant and COLUMN_u2, COLUMN_v2 and COLUMN_u3 keep a lower-case suffix in their
         * Java names, unlike the other constants. Code must spell them that way to compile.
         */
        public static final String COLUMN_u1 = "u1";
        public static final String COLUMN_IUSMALL = "iusmall";
        public static final String COLUMN_IV = "iv";
        public static final String COLUMN_u2 = "u2";
        public static final String COLUMN_IVSMALL = "ivsmall";
        public static final String COLUMN_IY = "iy";
        public static final String COLUMN_v2 = "v2";
        public static final String COLUMN_IYSMALL = "iysmall";
        public static final String COLUMN_IZ = "iz";
        public static final String COLUMN_IZSMALL = "izsmall";
        public static final String COLUMN_IYZ = "iyz";
        public static final String COLUMN_u3 = "u3";
        public static final String COLUMN_WELY = "wely";
        public static final String COLUMN_WELZ = "welz";
        public static final String COLUMN_EMAXY = "emaxy";
        public static final String COLUMN_EMINY = "eminy";
        public static final String COLUMN_EMAXZ = "emaxz";
        public static final String COLUMN_EMINZ = "eminz";
        public static final String COLUMN_V = "v";
        public static final String COLUMN_AG = "ag";
        public static final String COLUMN_AL = "al";
        public static final String COLUMN_TYPE = "type";
        public static final String COLUMN_ALPHA = "alpha";
        public static final String COLUMN_TETAY = "tetay";
        public static final String COLUMN_TETAZ = "tetaz";
        public static final String COLUMN_AYNET = "aynet";
        public static final String COLUMN_AZNET = "aznet";
    }

    /**
     * Names the table "rectangular_hollow_sections". Unlike most classes here it declares no
     * designation or type column, so rows are told apart only by `_id` and the measurement
     * columns.
     */
    public static  class RectHollowSection implements BaseColumns{
        public static final String TABLE_NAME = "rectangular_hollow_sections";
        public static final String _ID = "_id";
        public static final String COLUMN_B = "b";
        public static final String COLUMN_T = "t";
        public static final String COLUMN_AM = "am";
        public static final String COLUMN_AG = "ag";
        public static final String COLUMN_D = "d";
        public static final String COLUMN_IY = "iy";
        public static final String COLUMN_IX = "ix";
        public static final String COLUMN_C = "c";
        public static final String COLUMN_SX = "sx";
        public static final String COLUMN_ZX = "zx";
        public static final String COLUMN_J = "j";
        public static final String COLUMN_ZEY = "zey";
        /**
         * The value inserts an underscore the constant name lacks ("d_2t" and, next, "b_2t"), so a
         * column name built from the constant name would not match.
         */
        public static final String COLUMN_D2T = "d_2t";
        public static final String COLUMN_B2T = "b_2t";
        public static final String COLUMN_KF = "kf";
        public static final String COLUMN_AT = "at";
        public static final String COLUMN_G = "g";
        public static final String COLUMN_ZEX = "zex";
        public static final String COLUMN_SY = "sy";
        public static final String COLUMN_ZY = "zy";
        public static final String COLUMN_RY = "ry";
        public static final String COLUMN_RX = "rx";
        public static final String COLUMN_YLAMBDA = "ylambda";
        public static final String COLUMN_YCNS = "ycns";
        public static final String COLUMN_XLAMBDA = "xlambda";
        public static final String COLUMN_XCNS = "xcns";

    }

    /**
     * Uses TABLE_NAME_UAP, not TABLE_NAME, for its table "squarehollowsection". Code that reaches
     * for TABLE_NAME on this class will not compile, and the same goes for the other classes using
     * TABLE_NAME_UAP.
     */
    public static class SquareHollowSection implements BaseColumns{
        public static final String TABLE_NAME_UAP = "squarehollowsection";
        /**
         * The value is "lembdae", spelled unlike the constant name, so the stored column must be
         * referred to as "lembdae".
         */
        public static final String COLUMN_ELAMBDA = "lembdae";
        public static final String COLUMN_CNS = "cns";
        public static final String COLUMN_KF = "kf";
        public static final String COLUMN_AT = "at";
        public static final String _ID = "_id";
        public static final String COLUMN_TYPE = "type";
        public static final String COLUMN_B = "b";
        public static final String COLUMN_T = "t";
        public static final String COLUMN_AM = "am";
        public static final String COLUMN_AG = "ag";
        public static final String COLUMN_D = "d";
        public static final String COLUMN_IX = "ix";
        public static final String COLUMN_C = "c";
        public static final String COLUMN_SX = "sx";
        public static final String COLUMN_ZX = "zx";
        public static final String COLUMN_J = "j";
        public static final String COLUMN_ZN = "zn";
        public static final String COLUMN_B2T = "b_2t";
        public static final String COLUMN_RX = "rx";
        public static final String COLUMN_G = "g";
        /**
         * Here COLUMN_ZEX is "ze", while RectHollowSection.COLUMN_ZEX and
         * Bend_c_Section.COLUMN_ZEX are "zex". The same constant name gives different column
         * strings depending on the class, so always qualify it with the class that matches the
         * table being queried.
         */
        public static final String COLUMN_ZEX = "ze";
    }

    /**
     * Uses TABLE_NAME_UAP for the table "flatbarsection". It has a type column but no designation
     * column.
     */
    public static class FlatBarSection implements BaseColumns{
        public static final String TABLE_NAME_UAP = "flatbarsection";
        public static final String COLUMN_ZX = "zx";
        public static final String COLUMN_ZY = "zy";
        public static final String COLUMN_SX = "sx";
        public static final String COLUMN_SY = "sy";
        public static final String _ID = "_id";
        public static final String COLUMN_I1 = "i1";
        public static final String COLUMN_TYPE = "type";
        public static final String COLUMN_RY = "ry";
        public static final String COLUMN_RX = "rx";
        public static final String COLUMN_IY = "iy";
        public static final String COLUMN_IX = "ix";
        public static final String COLUMN_W = "w";
        public static final String COLUMN_AF = "af";
        public static final String COLUMN_FY = "fy";
        public static final String COLUMN_T = "t";
        public static final String COLUMN_G = "g";
        public static final String COLUMN_J = "j";
    }

    /**
     * Declares exactly the same sixteen constants with the same values as ColdFormedRectangle. A
     * change to a value in one is not reflected in the other, so keep them matched if both
     * describe tables built the same way.
     */
    public static class HotRolledRectangle implements BaseColumns{
        public static final String _ID = "_id";
        public static final String COLUMN_DESIGNATION = "designation";
        public static final String COLUMN_H = "h";
        public static final String COLUMN_B = "b";
        public static final String COLUMN_T = "t";
        /**
         * As in USection, COLUMN_AREA stores as "a", here and in ColdFormedRectangle and the two
         * square classes.
         */
        public static final String COLUMN_AREA = "a";
        public static final String COLUMN_WELY = "wely";
        public static final String COLUMN_WELZ = "welz";
        public static final String COLUMN_WPLY = "wply";
        public static final String COLUMN_WPLZ = "wplz";
        public static final String COLUMN_IY = "iy";
        public static final String COLUMN_IYSMALL = "iysmall";
        public static final String COLUMN_IZ = "iz";
        public static final String COLUMN_IZSMALL = "izsmall";
        public static final String COLUMN_IT = "it";
        public static final String COLUMN_G = "g";
    }

    /**
     * Same constants and values as HotRolledRectangle, and likewise without a table-name constant.
     */
    public static class ColdFormedRectangle implements BaseColumns{
        public static final String _ID = "_id";
        public static final String COLUMN_DESIGNATION = "designation";
        public static final String COLUMN_H = "h";
        public static final String COLUMN_B = "b";
        public static final String COLUMN_T = "t";
        public static final String COLUMN_AREA = "a";
        public static final String COLUMN_WELY = "wely";
        public static final String COLUMN_WELZ = "welz";
        public static final String COLUMN_WPLY = "wply";
        public static final String COLUMN_WPLZ = "wplz";
        public static final String COLUMN_IY = "iy";
        public static final String COLUMN_IYSMALL = "iysmall";
        public static final String COLUMN_IZ = "iz";
        public static final String COLUMN_IZSMALL = "izsmall";
        public static final String COLUMN_IT = "it";
        public static final String COLUMN_G = "g";
    }

    /**
     * Declares the same ten constants with the same values as HotRolledSquare, using single "wel",
     * "wpl" and "i" columns where the rectangle classes split them into y and z pairs.
     */
    public static class ColdFormedSquare implements BaseColumns{
        public static final String _ID = "_id";
        public static final String COLUMN_DESIGNATION = "designation";
        public static final String COLUMN_B = "b";
        public static final String COLUMN_T = "t";
        public static final String COLUMN_WEL = "wel";
        public static final String COLUMN_WPL = "wpl";
        public static final String COLUMN_I = "i";
        public static final String COLUMN_AREA = "a";
        /**
         * Unlike the other constants, this name keeps the lower-case "ismall" suffix of its value,
         * and HotRolledSquare does the same.
         */
        public static final String COLUMN_ismall = "ismall";
        public static final String COLUMN_G = "g";

    }

    /**
     * Same constants and values as ColdFormedSquare, with no table-name constant.
     */
    public static class HotRolledSquare implements BaseColumns{
        public static final String _ID = "_id";
        public static final String COLUMN_DESIGNATION = "designation";
        public static final String COLUMN_B = "b";
        public static final String COLUMN_T = "t";
        public static final String COLUMN_WEL = "wel";
        public static final String COLUMN_WPL = "wpl";
        public static final String COLUMN_I = "i";
        public static final String COLUMN_AREA = "a";
        public static final String COLUMN_ismall = "ismall";
        public static final String COLUMN_G = "g";

    }

    /**
     * Declares the largest column set, with the table "bendplatetable" under TABLE_NAME_UAP. The
     * constants are not grouped by meaning, so check the string values, not the order of
     * declaration, when matching them to the table schema.
     */
    public static class Pend_plate_Section implements BaseColumns{
        public static final String TABLE_NAME_UAP = "bendplatetable";
        public static final String COLUMN_IENT = "ient";
        public static final String _ID = "_id";
        public static final String COLUMN_SX = "sx";
        public static final String COLUMN_SY = "sy";
        public static final String COLUMN_RP = "rp";
        public static final String COLUMN_IX = "ix";
        public static final String COLUMN_IY = "iy";
        public static final String COLUMN_X2 = "x2";
        public static final String COLUMN_AF = "af";
        public static final String COLUMN_SP = "sp";
        /**
         * Values such as "b1_r0", "b2_r0" and "ae_af" keep an underscore that the constant names
         * write the same way.
         */
        public static final String COLUMN_B1_R0 = "b1_r0";
        public static final String COLUMN_RI = "ri";
        public static final String COLUMN_BY = "by";
        public static final String COLUMN_R01 = "r01";
        public static final String COLUMN_SN = "sn";
        public static final String COLUMN_AE = "ae";
        public static final String COLUMN_ZPL = "zpl";
        public static final String COLUMN_ZNB = "znb";
        public static final String COLUMN_Y4 = "y4";
        public static final String COLUMN_IEX1 = "iex1";
        public static final String COLUMN_LN = "ln";
        public static final String COLUMN_RN = "rn";
        public static final String COLUMN_B2_R0 = "b2_r0";
        public static final String COLUMN_PT = "pt";
        public static final String COLUMN_ZX4 = "zx4";
        public static final String COLUMN_ZY5 = "zy5";
        public static final String COLUMN_IU = "iu";
        public static final String COLUMN_X0 = "x0";
        public static final String COLUMN_T = "t";
        public static final String COLUMN_B1 = "b1";
        public static final String COLUMN_IENB = "ienb";
        public static final String COLUMN_X3 = "x3";
        public static final String COLUMN_DESIGNATION = "designation";
        public static final String COLUMN_ZY2 = "zy2";
        public static final String COLUMN_X5 = "x5";
        public static final String COLUMN_ZY3 = "zy3";
        public static final String COLUMN_G = "g";
        public static final String COLUMN_ZNT = "znt";
        public static final String COLUMN_AE_AF = "ae_af";
        public static final String COLUMN_J = "j";
        public static final String COLUMN_R0 = "r0";
        public static final String COLUMN_ZEY5 = "zey5";
        public static final String COLUMN_ZEX1 = "zex1";
        public static final String COLUMN_ZEX4 = "zex4";
        public static final String COLUMN_ZEY23 = "zey23";
        public static final String COLUMN_IP = "ip";
        public static final String COLUMN_FY = "fy";
        public static final String COLUMN_IEY23 = "iey23";
        public static final String COLUMN_PB = "pb";
        public static final String COLUMN_ZX1 = "zx1";
        public static final String COLUMN_B2 = "b2";
        public static final String COLUMN_ZENB = "zenb";
        public static final String COLUMN_ZPR = "zpr";
        public static final String COLUMN_RX = "rx";
        public static final String COLUMN_RY = "ry";
        public static final String COLUMN_IEY5 = "iey5";
        public static final String COLUMN_IEX4 = "iex4";
        public static final String COLUMN_ZENT = "zent";
        public static final String COLUMN_Y1 = "y1";
        public static final String COLUMN_INP = "inp";
        public static final String COLUMN_ZEPL = "zepl";
        public static final String COLUMN_ZEPR = "zepr";
        public static final String COLUMN_IEPR = "iepr";
        public static final String COLUMN_IEPL = "iepl";
    }

    /**
     * Uses TABLE_NAME_UAP for the table "circulerhollowsection". It has no designation or type
     * column.
     */
    public static class CirculerHollowSection implements BaseColumns{
    public static final String TABLE_NAME_UAP = "circulerhollowsection";
    public static final String _ID = "_id";
    public static final String COLUMN_AT = "at";
    public static final String COLUMN_T = "t";
    public static final String COLUMN_S = "s";
    public static final String COLUMN_R = "r";
    public static final String COLUMN_AG = "ag";
    public static final String COLUMN_AM = "am";
    public static final String COLUMN_I = "i";
    public static final String COLUMN_D0 = "d0";
    /**
     * The value is "lembdas", spelled unlike the constant name. This mirrors
     * SquareHollowSection.COLUMN_ELAMBDA, which is "lembdae".
     */
    public static final String COLUMN_SLAMBDA = "lembdas";
    public static final String COLUMN_C = "c";
    public static final String COLUMN_CNS = "cns";
    public static final String COLUMN_Z = "z";
    public static final String COLUMN_G = "g";
    public static final String COLUMN_J = "j";
    public static final String COLUMN_ZE = "ze";
    public static final String COLUMN_KF = "kf";
    /**
     * The value "d0_t" adds an underscore the constant name does not show.
     */
    public static final String COLUMN_D0T = "d0_t";
    }

    /**
     * Uses TABLE_NAME_UAP for the table "bendctable". Several values here match Pend_plate_Section
     * ("r0", "r01", "ri", "by", "ae_af"), but they are separate constants and changing one leaves
     * the other alone.
     */
    public static class Bend_c_Section implements BaseColumns{
        public static final String TABLE_NAME_UAP = "bendctable";
        public static final String _ID = "_id";
        public static final String COLUMN_B_R0 = "b_r0";
        public static final String COLUMN_R0 = "r0";
        public static final String COLUMN_IEYR = "ieyr";
        public static final String COLUMN_IEYL = "ieyl";
        public static final String COLUMN_X0 = "x0";
        public static final String COLUMN_ZX = "zx";
        public static final String COLUMN_ZYL = "zyl";
        public static final String COLUMN_IW = "iw";
        public static final String COLUMN_IY = "iy";
        public static final String COLUMN_IX = "ix";
        public static final String COLUMN_RY = "ry";
        public static final String COLUMN_RX = "rx";
        public static final String COLUMN_SY = "sy";
        public static final String COLUMN_SX = "sx";
        public static final String COLUMN_FY = "fy";
        public static final String COLUMN_IEX = "iex";
        public static final String COLUMN_RI = "ri";
        /**
         * Values "d_2r0" and, below, "d_2t" and "b_r0" contain underscores that appear in the
         * constant names too. Keep both in step if a column is renamed.
         */
        public static final String COLUMN_D_2R0 = "d_2r0";
        public static final String COLUMN_G = "g";
        public static final String COLUMN_AF = "af";
        public static final String COLUMN_R01 = "r01";
        public static final String COLUMN_BY = "by";
        public static final String COLUMN_J = "j";
        public static final String COLUMN_D_2T = "d_2t";
        public static final String COLUMN_AE = "ae";
        public static final String COLUMN_ZEYL = "zeyl";
        public static final String COLUMN_D = "d";
        public static final String COLUMN_BF = "bf";
        public static final String COLUMN_DESIGNATION = "designation";
        public static final String COLUMN_XL = "xl";
        public static final String COLUMN_T = "t";
        public static final String COLUMN_ZYR = "zyr";
        public static final String COLUMN_ZEYR = "zeyr";
        public static final String COLUMN_AE_AF = "ae_af";
        /**
         * The value "zex" matches RectHollowSection but not SquareHollowSection, whose COLUMN_ZEX
         * is "ze".
         */
        public static final String COLUMN_ZEX = "zex";
    }
}
