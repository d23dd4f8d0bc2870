package com.fenveRa.dermoscopyTwoStep.h;

public class ChapterLookup
{
    private final static int[] pageCounts =
            new int[] {11, 12, 3, 9, 0, 5, 3, 7, 1, 1, 1, 1, 1, 1, 1, 5, 2};
    
    /**
     * chapter is 1-based: chapter 1 reads the first entry (11), and chapters run from 1 to 17.
     */
    public static int getPageCount(int chapter)
    {
        return pageCounts[chapter - 1];
    }
}
