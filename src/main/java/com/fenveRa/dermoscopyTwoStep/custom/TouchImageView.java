/*
 * Shows the image with FIT_CENTER until the first touch, then switches to MATRIX, starting from
 * the fitted matrix so that the image does not jump. Each touch goes first to the
 * ScaleGestureDetector, whose onScale scales the shared matrix about the pinch focus and keeps the
 * running zoom. A drag translates the same matrix by the distance from the last point.
 * setImageBitmap resets the zoom and returns to FIT_CENTER, so the next touch takes the fitted
 * matrix again.
 */
package com.fenveRa.dermoscopyTwoStep.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView whose image zooms with a pinch, from its fitted size up to maxZoom, and pans with a
 * drag. A new image starts fitted again.
 */
public class TouchImageView extends ImageView
{
    private final Matrix matrix = new Matrix();
    private final PointF last = new PointF();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Product of the factors applied so far, relative to the fitted size; 1 means fitted.
     */
    private float zoom = 1f;
    private float maxZoom = 3f;

    public TouchImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener()
        {
            @Override
            public boolean onScale(ScaleGestureDetector detector)
            {
                // Keeps the zoom between the fitted size (1) and maxZoom.
                float factor = Math.max(1f / zoom, Math.min(detector.getScaleFactor(), maxZoom / zoom));
                // Example: with zoom 2.5, maxZoom 3 and a detector factor of 1.5, the factor is
                // capped at 3 / 2.5 = 1.2, so zoom becomes 3.
                zoom *= factor;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    /**
     * Applies from the next pinch; the current zoom is left as it is.
     */
    public void setMaxZoom(float maxZoom)
    {
        this.maxZoom = maxZoom;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap)
    {
        super.setImageBitmap(bitmap);
        // Reset because FIT_CENTER draws the new image fitted, and the next touch copies that
        // fitted matrix as zoom 1.
        zoom = 1f;
        setScaleType(ScaleType.FIT_CENTER);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if(getScaleType() != ScaleType.MATRIX)
        {
            // The first touch starts from the fitted image's matrix.
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
            setImageMatrix(matrix);
        }
        scaleDetector.onTouchEvent(event);
        switch(event.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The pointer that stays becomes the first one.
                int stays = event.getActionIndex() == 0 ? 1 : 0;
                last.set(event.getX(stays), event.getY(stays));
                break;
            case MotionEvent.ACTION_MOVE:
                // No panning while a pinch is in progress. last is still updated, so a pan after
                // the pinch starts from the finger's current spot rather than an old one.
                if(!scaleDetector.isInProgress())
                {
                    matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
                    setImageMatrix(matrix);
                }
                last.set(event.getX(), event.getY());
                break;
        }
        // Returning true keeps the rest of the gesture coming; otherwise the view would get no
        // MOVE events after DOWN.
        return true;
    }
}
