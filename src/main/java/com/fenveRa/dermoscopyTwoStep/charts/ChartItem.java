/*
 * Holds one chart's id, thumbnail drawable resource id and caption text as public fields that the
 * constructor sets.
 */
package com.fenveRa.dermoscopyTwoStep.charts;

/*
 *	Chart Item descriptor.
 */

public class ChartItem {
	public String id;
	public int thumbnailResId;
	public String description;

	public ChartItem(String id, int thumbnailResId, String description) {
		this.id = id;
		this.thumbnailResId = thumbnailResId;
		this.description = description; 
	}
}
