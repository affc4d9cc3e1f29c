/*
 * A View that draws one or more lines of text with a TextPaint and reports the size its wrapping
 * layout needs. In add mode the constructor creates a new paint and appends it, the size and the
 * typeface to TxtObjects. In the other listed modes it reuses the paint stored for
 * currentTxtSticker. Because that paint is shared and onDraw requests another draw each time,
 * later changes to the paint show up on screen.
 */
package com.dalsalix.free.vistingcardmaker.TxtWorking;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

public class Txt extends View {
    /**
     * width ends up as the widest line; height ends up as the measured value of the last line
     * only.
     */
    int txtSize,  height, width;
    String txt;
    Path path;

TextPaint paint;
    public Txt(Context context, String txt,int txtSize) {
        super(context);

        this.txt=txt;
        this.txtSize = txtSize;
        path = new Path();
        path.moveTo(50,50);

        // A new sticker gets its own paint; other modes reuse the current sticker's paint
        if (TxtObjects.addTxtFor.matches(TxtObjects.add)) {

            paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

            paint.setTextSize(txtSize);
            paint.setColor(Color.BLACK);
            setLayerType(LAYER_TYPE_SOFTWARE, paint);
            // These appends run once per new sticker and keep txtSizeOld, txtFontOld and paints
            // aligned with the lists TextSticker fills.
            TxtObjects.txtSizeOld.add(txtSize);
            TxtObjects.getTxtFont = paint.getTypeface();
            TxtObjects.txtFontOld.add(paint.getTypeface());
            TxtObjects.paints.add(paint);
        }
        else if(TxtObjects.addTxtFor.matches(TxtObjects.edit)||TxtObjects.addTxtFor.matches(TxtObjects.size)||TxtObjects.addTxtFor.matches(TxtObjects.gradiantORmask)||TxtObjects.addTxtFor.matches(TxtObjects.curveToTxt)||TxtObjects.addTxtFor.matches(TxtObjects.fix)||TxtObjects.addTxtFor.matches(TxtObjects.font)){
            paint=TxtObjects.paints.get(TxtObjects.currentTxtSticker);
            setLayerType(LAYER_TYPE_SOFTWARE,TxtObjects.paints.get(TxtObjects.currentTxtSticker));
        }
        Rect bounds = new Rect();
        // String.split drops trailing empty strings, so a trailing newline adds no extra line.
        String[] lines = txt.split("\n");
        for(int i = 0; i < lines.length; i++){
            paint.getTextBounds(lines[i], 0, lines[i].length(), bounds);
            // Each line's height is its bounds height minus ascent plus descent; for example,
            // bounds 36, ascent -46 and descent 12 give 94.
            height = bounds.height();
            height = (int) (height - paint.ascent());
            height = (int) (height + paint.descent());
            if(bounds.width() > width){
                width = bounds.width();
            }
        }
    }



    @Override
    protected void onDraw(Canvas canvas) {
        String[] lines = txt.split("\n");

        int y;
        if(lines.length>1) {
             // With several lines the first baseline is placed a quarter of the way down, leaving
             // room for the lines that follow.
             y = (int) (canvas.getHeight() / 4 -(paint.descent()+ paint.ascent()) / 4.0F);
        }
        else{
             // A single line is centred: with a canvas height of 80, ascent -46 and descent 12, y
             // = 40 + 17 = 57.
             y = (int) (canvas.getHeight() / 2 - (paint.descent() + paint.ascent()) / 2.0F);
        }

        for (String line : txt.split("\n")) {

            // Text is drawn at x=50, which matches the 100 pixels of horizontal padding in
            // getTxtWidth.
            canvas.drawText(line, 50, y, paint);
            // Each following line moves down by one line height, descent minus ascent.
            y+=paint.descent()-paint.ascent();
        }



        // Calling invalidate here schedules another onDraw, so the view keeps redrawing.
        invalidate();
    }



    public int getTxtWidth() {
        // Adds 100 pixels to the widest line, 50 on each side of the text drawn at x=50; for
        // example, 200 becomes 300.
        return width+100;
    }

    public int getTxtHeight() {
        String[] lines = txt.split("\n");

        // The last line's height times the number of lines; for example, 94 with three lines gives
        // 282.
        return height*lines.length;
    }
}
