/*
 * Creates a new text sticker. It measures a Txt at size 50, wraps it in a draggable RelativeLayout
 * sized to the text, and appends one default entry to each per-sticker list in TxtObjects. It then
 * outlines the layout, adds it to textStickerLayout and records an empty fixed layout for the
 * sticker. TxtObjects.addTxtFor must be in add mode when this runs, so that Txt appends the
 * sticker's paint and size, as TextDialog arranges.
 */
package com.dalsalix.free.vistingcardmaker.TxtWorking;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Shader;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsalix.free.vistingcardmaker.CreateCrad;
import com.dalsalix.free.vistingcardmaker.R;
import com.dalsalix.free.vistingcardmaker.RectanglerShape;
import com.dalsalix.free.vistingcardmaker.collageviews.MultiTouchListener;
import com.dalsalix.free.vistingcardmaker.interfaces.OnViewTouched;

public class TextSticker{
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void addTextSticker(final Context context, int current, String txt) {
        // In add mode Txt stores this size 50 as the sticker's first txtSizeOld entry.
        Txt text=new Txt(context,txt,50);
        final RelativeLayout relativeLayout=new RelativeLayout(context);
        // The layout is sized from Txt's measurement, which includes its horizontal padding.
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(text.getTxtWidth(), text.getTxtHeight()));
        // Dragging is handled by MultiTouchListener; the selection callback does nothing.
        relativeLayout.setOnTouchListener(new MultiTouchListener(new OnViewTouched() {
                                              @Override
                                              public void viewSelected(View view) {

                                              }
                                          }
        ));

        // current is expected to equal the new sticker's index in the parallel lists, because
        // later code reads all of them at currentTxtSticker.
        TxtObjects.currentTxtSticker=current;

        // Default per-sticker state, indexed by sticker position
        TxtObjects.txtColorOld.add(Color.BLACK);
        TxtObjects.relativeLayouts.add(relativeLayout);
        TxtObjects.txtShadowRadiousOld.add(0);
        TxtObjects.txtShadowDxDyOld.add(0);
        TxtObjects.txtShaowColoOld.add(Color.BLACK);
        // No gradient or mask is applied at first, although a default shader is stored beside this
        // flag.
        TxtObjects.txtGradiantORMaskIsSet.add(false);
        // The gradient bitmap repeats in both directions, so the default mask covers text of any
        // size.
        Bitmap bitmap= BitmapFactory.decodeResource(context.getResources(), R.drawable.gradient_1);
        BitmapShader mask = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        TxtObjects.txtGradiantORMaskOld.add(mask);
        TxtObjects.curveStartAngleOld.add(190);
        TxtObjects.adjustCurveOld.add(0);
        TxtObjects.isCurveSelected.add(false);
        // 255 is the full alpha value, so a new sticker starts fully opaque.
        TxtObjects.txtTransparancyOld.add(255);
        // The text view goes in at index 0, the same slot the edit path in TextDialog refills.
        relativeLayout.addView(text,0);

        new RectanglerShape().RectanglerShape(relativeLayout,10,Color.TRANSPARENT,5,Color.BLACK,0,0);

        CreateCrad.textStickerLayout.addView(relativeLayout);


        // The fixed layout is created empty and not attached here; AddedText.doubleClickEdit later
        // empties it and removes it from textStickerFixLayout.
        RelativeLayout textStickerFixLayout=new RelativeLayout(context);
        TxtObjects.relativeLayoutsFix.add(textStickerFixLayout);

    }

}
