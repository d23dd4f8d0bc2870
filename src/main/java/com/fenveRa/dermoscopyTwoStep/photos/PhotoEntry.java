package com.fenveRa.dermoscopyTwoStep.photos;

/**
 * One photo: its figure tag, thumbnail drawable id and list caption.
 */
public class PhotoEntry {
    public final String figureTag;
    public final int imageId;
    public final String title;

    public PhotoEntry(String figureTag, int imageId, String title) {
        this.figureTag = figureTag;
        this.imageId = imageId;
        this.title = title;
    }
}
