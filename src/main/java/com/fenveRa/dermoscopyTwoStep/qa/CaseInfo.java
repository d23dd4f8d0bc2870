package com.fenveRa.dermoscopyTwoStep.qa;

/**
 * One case: its title and the drawable ids of its two thumbnails.
 */
public class CaseInfo
{
    public final String title;
    public final int thumbnail1;
    public final int thumbnail2;

    public CaseInfo(String title, int thumbnail1, int thumbnail2)
    {
        this.title = title;
        this.thumbnail1 = thumbnail1;
        this.thumbnail2 = thumbnail2;
    }
}
