package com.fenveRa.dermoscopyTwoStep.h;

public class ChapterLookup
{
    private final static int[] lookupTable =
            new int[] {11, 12, 3, 9, 0, 5, 3, 7, 1, 1, 1, 1, 1, 1, 1, 5, 2};
    
    /**
     * index is 1-based: index 1 reads the first entry (11), and valid indexes run from 1 to 17.
     */
    public static int getChapterValue(int index)
    {
        return lookupTable[index - 1];
    }
}
