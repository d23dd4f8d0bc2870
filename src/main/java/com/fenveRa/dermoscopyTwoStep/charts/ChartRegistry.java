package com.fenveRa.dermoscopyTwoStep.charts;

import com.fenveRa.dermoscopyTwoStep.R;

/*
 *	Chart id, thumbnail and description table.
 */

public class ChartRegistry {
	/**
	 * Array order fixes the menu row and the index passed to ChartsFigureView. The 243_f53 and
	 * 243_f54 captions refer to each other as next and previous, so keep them adjacent.
	 */
	public static final ChartItem[] charts = {
		/* 243_f3 */
		new ChartItem("243_f3", R.drawable.i243_f3t,
		  "Two-step diagnostic procedure requires separating all lesions into " +
		  "melanocytic or nonmelanocytic as step 1. DF, dermatofibroma; SK, seborrheic " +
		  "keratosis; HG, hemangioma; CCA, clear-cell acanthoma; BCC, Basal cell " +
		  "carcinoma; SCC, squamous cell carcinoma."),
		/* 243_f12 */
		new ChartItem("243_f12", R.drawable.i243_f12t,
		  "Benign nevi tend to adhere to 1 of 10 recurrent patterns. Melanoma " +
		  "is a melanocytic lesion that deviates from the 10 benign patterns."),
		/* 243_f23 */
		new ChartItem("243_f23", R.drawable.i243_f23t,
		  "Melanoma-specific structures. OR = Odds Ratio."),
		/* 243_f36 */
		new ChartItem("243_f36", R.drawable.i243_f36t,
		  "Evaluating melanocytic lesions with dermoscopy."),
		/* 243_f53 */
		new ChartItem("243_f53", R.drawable.i243_f53t,
		  "Eight levels are part of the 2-step algorithm. See the next chart " +
		  "Step 1: Melanocytic versus Non-melanocytic lesions for an explanation " +
		  "of the letters and structures in this flow diagram."),
		/* 243_f54 */
		new ChartItem("243_f54", R.drawable.i243_f54t,
		  "Explanation of the flow diagram in the previous chart Eight levels " +
		  "flow diagram."),
		/* 244_f1 */
		new ChartItem("244_f1", R.drawable.i244_f1t,
		  "Benign typical patterns seen in volar skin: Furrow, Lattice and Fibrillar."),
		/* 244_f2 */
		new ChartItem("244_f2", R.drawable.i244_f2t,
		  "Melanoma structures seen in facial and sun-damaged skin. a) Perifollicular granularity, "
		  + "b) Asymmetric gray perifollicular openings, c) Polygonal structures (zig-zag lines), "
		  + "d) Rhomboidal structures, e) Follicle obliteration."),
	};
	
	/**
	 * Valid for 0 to charts.length - 1. Any other index throws ArrayIndexOutOfBoundsException.
	 */
	public static String getChartId(final int index) {
		return charts[index].id;
	}
}
