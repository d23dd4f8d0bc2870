/*
 * Holds the figure tags for each of 17 chapters as one string array per chapter, and getFigureTags
 * picks the array by 1-based chapter number. The mapping depends only on the order of the arrays
 * inside getFigureTags, not on the group letters.
 */
package com.fenveRa.dermoscopyTwoStep.h;

public class FigureTags
{
    public final static String[] tagsGroupA = {
            "243_f12",
            "243_f13z",
            "243_f14z",
            "243_f15z",
            "243_f16z",
            "243_f17z",
            "243_f18z",
            "243_f19z",
            "243_f20bz",
            "243_f21z",
            "243_f22z",
    };
    public final static String[] tagsGroupB = {
            "243_f23",
            "243_f24z",
            "243_f25z",
            "243_f26z",
            "243_f27z",
            "243_f28z",
            "243_f29z",
            "243_f30z",
            "243_f31z",
            "243_f32z",
            "243_f33z",

            "1_f3z",
    };
    public final static String[] tagsGroupC = {
            "243_f37",
            "243_f38",
            "243_f39",
    };
    public final static String[] tagsGroupD = {
            "243_f40",
            "243_f41",
            "243_f42a",
            "243_f42b",
            "243_f43",

            "1_f4",
            "1_f5",
            "1_f6",
            "1_f7",
    };
    /**
     * Chapter 5 has no figures, which matches its page count of 0 in ChapterLookup.
     */
    public final static String[] tagsGroupE = {
    };
    public final static String[] tagsGroupF = {
            "243_f44",
            "243_f45",
            "243_f46",
            "243_f47",
            "243_f48",
    };
    public final static String[] tagsGroupG = {
            "243_f49",
            "243_f50",
            "243_f51",
    };
    /**
     * Chapter 8 has seven tags, matching its page count of 7.
     */
    public final static String[] tagsGroupH = {

            "1_f8",
            "1_f9",
            "1_f10a",
            "1_f10b",
            "1_f11",
            "1_f12",
            "1_f13",
    };
    /**
     * Chapters 9 through 15 each hold a single tag, matching their page counts of 1.
     */
    public final static String[] tagsGroupI = {
            "1_f14z",
    };
    public final static String[] tagsGroupJ = {
            "1_f15z",
    };
    public final static String[] tagsGroupK = {
            "1_f16z",
    };
    public final static String[] tagsGroupL = {
            "1_f17z",
    };
    public final static String[] tagsGroupM = {
            "1_f18z",
    };
    public final static String[] tagsGroupN = {
            "1_f19z",
    };
    public final static String[] tagsGroupO = {
            "1_f20z",
    };
    public final static String[] tagsGroupP = {
            "1_f21z",
            "1_f22z",
            "1_f23z",
            "1_f24z",
            "1_f25z",
    };
    public final static String[] tagsGroupQ = {
            "243_f9a",
            "243_f9b",
    };

    /**
     * chapter is 1-based: chapter 1 gives tagsGroupA and chapter 17 gives tagsGroupQ. Each
     * group's size is ChapterLookup's page count for the same chapter.
     */
    public static String[] getFigureTags(int chapter) {
        // The array is rebuilt on each call. Its order is the chapter order, so moving a group
        // moves its chapter, and a chapter below 1 or above 17 throws
        // ArrayIndexOutOfBoundsException.
        String[][] groups = {tagsGroupA, tagsGroupB, tagsGroupC, tagsGroupD, tagsGroupE,
                tagsGroupF, tagsGroupG, tagsGroupH, tagsGroupI, tagsGroupJ, tagsGroupK,
                tagsGroupL, tagsGroupM, tagsGroupN, tagsGroupO, tagsGroupP, tagsGroupQ};
        return groups[chapter - 1];
    }
}
