/*
 * Holds the fixed list of TADA QA cases, each with a title and two thumbnail drawables, looked up
 * by a one-based case number.
 */
package com.fenveRa.dermoscopyTwoStep.tadaQa;

import com.fenveRa.dermoscopyTwoStep.R;
import com.fenveRa.dermoscopyTwoStep.qa.CaseInfo;

public class QaCaseRegistry {
    /**
     * Ten entries, in case order; cases 6 and 7 use a blank second thumbnail.
     */
    public static final CaseInfo cases[] = {
            new CaseInfo("Case 1", R.drawable.i701_f1t, R.drawable.i701_f2t),
            new CaseInfo("Case 2", R.drawable.i702_f1t, R.drawable.i702_f2t),
            new CaseInfo("Case 3", R.drawable.i703_f1t, R.drawable.i703_f2t),
            new CaseInfo("Case 4", R.drawable.i704_f1t, R.drawable.i704_f2t),
            new CaseInfo("Case 5", R.drawable.i705_f1t, R.drawable.i705_f2t),
            new CaseInfo("Case 6", R.drawable.i706_f1t, R.drawable.iblankthumbt),
            new CaseInfo("Case 7", R.drawable.i707_f1t, R.drawable.iblankthumbt),
            new CaseInfo("Case 8", R.drawable.i708_f1t, R.drawable.i708_f2t),
            new CaseInfo("Case 9", R.drawable.i709_f1t, R.drawable.i709_f2t),
            new CaseInfo("Case 10", R.drawable.i710_f1t, R.drawable.i710_f2t)
    };

    /**
     * Case numbers start at 1, so 1 reads cases[0] ("Case 1") and 10 reads cases[9]. A value of 0
     * or above 10 throws ArrayIndexOutOfBoundsException.
     */
    public static String getCaseTitle(int index) {
        return cases[index - 1].title;
    }
}
