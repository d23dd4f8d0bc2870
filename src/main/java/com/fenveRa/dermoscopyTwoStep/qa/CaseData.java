/*
 * Holds the fixed table of quiz cases that the qa screens share, each entry pairing a display
 * title with two drawable thumbnail ids. QaMenuView walks the table to build one list row per
 * case. QaCaseView and PreviousCaseListener use its length as the wraparound bound when stepping
 * between cases. QaCaseView and QaFigureView read titles through getCaseTitle. Case numbers in
 * this package are 1-based while the array is 0-based, so getCaseTitle does the shift.
 */
package com.fenveRa.dermoscopyTwoStep.qa;

import com.fenveRa.dermoscopyTwoStep.R;

/**
 * The array's length, 50 entries, is the case count used throughout. The menu builds that many
 * rows, next from case 50 wraps to 1, previous from 1 wraps to 50, and only case 50's page gets a
 * Finished button instead of Next Case. Adding an entry needs a matching a_Case<k>.html page and
 * drawables, and extends all of these at once.
 */
public class CaseData
{
    /**
     * Entry k - 1 is case k. The order must match the a_Case<k>.html pages. The first thumbnail
     * is always f1t. The second varies per case (f2t, f3t or f4t), so it does not follow a
     * pattern.
     */
    public static final CaseInfo[] cases =
    {
            new CaseInfo("Case 1", R.drawable.i301_f1t, R.drawable.i301_f3t),
            new CaseInfo("Case 2", R.drawable.i302_f1t, R.drawable.i302_f2t),
            new CaseInfo("Case 3", R.drawable.i303_f1t, R.drawable.i303_f3t),
            new CaseInfo("Case 4", R.drawable.i304_f1t, R.drawable.i304_f2t),
            new CaseInfo("Case 5", R.drawable.i305_f1t, R.drawable.i305_f2t),
            new CaseInfo("Case 6", R.drawable.i306_f1t, R.drawable.i306_f2t),
            new CaseInfo("Case 7", R.drawable.i307_f1t, R.drawable.i307_f2t),
            new CaseInfo("Case 8", R.drawable.i308_f1t, R.drawable.i308_f2t),
            new CaseInfo("Case 9", R.drawable.i309_f1t, R.drawable.i309_f2t),
            new CaseInfo("Case 10", R.drawable.i310_f1t, R.drawable.i310_f2t),
            new CaseInfo("Case 11", R.drawable.i311_f1t, R.drawable.i311_f3t),
            new CaseInfo("Case 12", R.drawable.i312_f1t, R.drawable.i312_f3t),
            new CaseInfo("Case 13", R.drawable.i313_f1t, R.drawable.i313_f2t),
            new CaseInfo("Case 14", R.drawable.i314_f1t, R.drawable.i314_f3t),
            new CaseInfo("Case 15", R.drawable.i315_f1t, R.drawable.i315_f3t),
            new CaseInfo("Case 16", R.drawable.i316_f1t, R.drawable.i316_f3t),
            new CaseInfo("Case 17", R.drawable.i317_f1t, R.drawable.i317_f3t),
            new CaseInfo("Case 18", R.drawable.i318_f1t, R.drawable.i318_f3t),
            new CaseInfo("Case 19", R.drawable.i319_f1t, R.drawable.i319_f3t),
            new CaseInfo("Case 20", R.drawable.i320_f1t, R.drawable.i320_f3t),
            new CaseInfo("Case 21", R.drawable.i321_f1t, R.drawable.i321_f3t),
            new CaseInfo("Case 22", R.drawable.i322_f1t, R.drawable.i322_f3t),
            new CaseInfo("Case 23", R.drawable.i323_f1t, R.drawable.i323_f3t),
            new CaseInfo("Case 24", R.drawable.i324_f1t, R.drawable.i324_f3t),
            new CaseInfo("Case 25", R.drawable.i325_f1t, R.drawable.i325_f3t),
            new CaseInfo("Case 26", R.drawable.i326_f1t, R.drawable.i326_f4t),
            new CaseInfo("Case 27", R.drawable.i327_f1t, R.drawable.i327_f3t),
            new CaseInfo("Case 28", R.drawable.i328_f1t, R.drawable.i328_f3t),
            new CaseInfo("Case 29", R.drawable.i329_f1t, R.drawable.i329_f3t),
            new CaseInfo("Case 30", R.drawable.i330_f1t, R.drawable.i330_f3t),
            new CaseInfo("Case 31", R.drawable.i331_f1t, R.drawable.i331_f3t),
            new CaseInfo("Case 32", R.drawable.i332_f1t, R.drawable.i332_f3t),
            new CaseInfo("Case 33", R.drawable.i333_f1t, R.drawable.i333_f3t),
            new CaseInfo("Case 34", R.drawable.i334_f1t, R.drawable.i334_f3t),
            new CaseInfo("Case 35", R.drawable.i335_f1t, R.drawable.i335_f3t),
            new CaseInfo("Case 36", R.drawable.i336_f1t, R.drawable.i336_f3t),
            new CaseInfo("Case 37", R.drawable.i337_f1t, R.drawable.i337_f3t),
            new CaseInfo("Case 38", R.drawable.i338_f1t, R.drawable.i338_f3t),
            new CaseInfo("Case 39", R.drawable.i339_f1t, R.drawable.i339_f3t),
            new CaseInfo("Case 40", R.drawable.i340_f1t, R.drawable.i340_f3t),
            new CaseInfo("Case 41", R.drawable.i341_f1t, R.drawable.i341_f3t),
            new CaseInfo("Case 42", R.drawable.i342_f1t, R.drawable.i342_f2t),
            new CaseInfo("Case 43", R.drawable.i343_f1t, R.drawable.i343_f2t),
            new CaseInfo("Case 44", R.drawable.i344_f1t, R.drawable.i344_f2t),
            new CaseInfo("Case 45", R.drawable.i345_f1t, R.drawable.i345_f3t),
            new CaseInfo("Case 46", R.drawable.i346_f1t, R.drawable.i346_f2t),
            new CaseInfo("Case 47", R.drawable.i347_f1t, R.drawable.i347_f2t),
            new CaseInfo("Case 48", R.drawable.i348_f1t, R.drawable.i348_f2t),
            new CaseInfo("Case 49", R.drawable.i349_f1t, R.drawable.i349_f2t),
            new CaseInfo("Case 50", R.drawable.i350_f1t, R.drawable.i350_f3t),
    };

    /**
     * Shifts the 1-based case number to a 0-based index: getCaseTitle(1) reads cases[0], giving
     * "Case 1", and getCaseTitle(50) reads cases[49]. A number of 0 or above 50 is not checked
     * here and throws ArrayIndexOutOfBoundsException; the case number taken from an intent extra
     * reaches this call unvalidated.
     */
    public static String getCaseTitle(int number)
    {
        return cases[number - 1].title;
    }
}
