package com.dalsalix.free.vistingcardmaker.logoWorking;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * Draws a logo w by h, 25 px in from each side of its 50 px larger box, at the given opacity and
 * through the colour filter of the logo's paint.
 */
public class LogoCanves extends View {
    int opacity;
    Bitmap bitmap;
    Paint paint;
    Rect place;

    public LogoCanves(Context context, int w, int h, int opacity, Bitmap bitmap, Paint paint) {
        super(context);
        this.opacity = opacity;
        this.bitmap = bitmap;
        this.paint = paint;
        // For example, a 100 by 60 logo in its 150 by 110 box is drawn from 25,25 to 125,85.
        place = new Rect(25, 25, 25 + w, 25 + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The paint is shared by every redraw of this logo, so the opacity is set again each time.
        paint.setAlpha(opacity);
        // A null source rect draws the whole bitmap, scaled to fill place.
        canvas.drawBitmap(bitmap, null, place, paint);
        invalidate();
    }
}
