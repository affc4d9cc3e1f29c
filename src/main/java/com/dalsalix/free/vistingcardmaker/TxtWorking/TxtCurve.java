package com.dalsalix.free.vistingcardmaker.TxtWorking;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.View;

/**
 * Draws the current sticker's text with its paint along a circle that fills the view's square box,
 * starting at startAngle degrees and moved along the circle by adjust pixels. The paint already
 * holds txtSize, which the callers pass for the box they measured.
 */
public class TxtCurve extends View {
    int startAngle, adjust;
    String txt;
    TextPaint paint;

    public TxtCurve(Context context, int startAngle, int adjust, int txtSize) {
        super(context);
        this.startAngle = startAngle;
        this.adjust = adjust;
        // Text and paint belong to the sticker that is current when this view is made. The paint
        // is shared with that sticker, so its changes show here too.
        txt = TxtObjects.txts.get(TxtObjects.currentTxtSticker);
        paint = TxtObjects.paints.get(TxtObjects.currentTxtSticker);
        setLayerType(LAYER_TYPE_SOFTWARE, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The letters stand outside the circle, so it is kept one text height inside the box.
        float side = Math.min(getWidth(), getHeight());
        float inset = paint.getTextSize();
        Path path = new Path();
        // The circle fits the box less the inset on each side. For example, in a 200 px box with
        // 30 px text the circle runs from 30 to 170, a 140 px diameter.
        path.addArc(new RectF(inset, inset, side - inset, side - inset), startAngle, 359);
        // adjust is the offset along the path. A vertical offset of 0 puts the baseline on the
        // circle.
        canvas.drawTextOnPath(txt, path, adjust, 0, paint);
        invalidate();
    }
}
