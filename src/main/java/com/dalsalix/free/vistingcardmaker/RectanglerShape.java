package com.dalsalix.free.vistingcardmaker;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;

/**
 * Gives a view a rounded rectangle background with a fill, and a border that is dashed when the
 * dash width is above 0.
 */
public class RectanglerShape {

    /**
     * setBackground needs API 16.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void RectanglerShape(View view, int corner, int color, int borderWidth, int borderColor, int dashWidth, int dashGap) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        // Corner, border and dash sizes are in pixels, not dp.
        shape.setCornerRadius(corner);
        shape.setColor(color);
        shape.setStroke(borderWidth, borderColor, dashWidth, dashGap);
        view.setBackground(shape);
    }
}
