/*
 * Lists the TADA charts in display order, and maps a zero-based list position to that chart's id.
 */
package com.fenveRa.dermoscopyTwoStep.tadaCharts;

import com.fenveRa.dermoscopyTwoStep.R;
import com.fenveRa.dermoscopyTwoStep.charts.ChartItem;

public class ChartRegistry {
    public static final ChartItem charts[] = {
            new ChartItem("245_f1", R.drawable.i245_f1t, "TADA flow chart"),
            new ChartItem("245_f2", R.drawable.i245_f2t, "TADA explanation")
    };

    /**
     * Index 0 gives "245_f1"; any index outside 0 to 1 throws.
     */
    public static String getChartName(int index) {
        return charts[index].id;
    }
}
