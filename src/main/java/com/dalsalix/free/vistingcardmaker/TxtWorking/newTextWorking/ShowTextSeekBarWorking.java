/*
 * Applies one slider's value to the current sticker, with j naming the slider as in
 * ShowTextSeekbars: 0 shadow radius, 1 shadow offset, 2 opacity, 3 curve start angle, 4 curve
 * adjust. getValue runs on every progress change; it applies the value at once and keeps it in a
 * get* scratch field of TxtObjects. setValue runs when the touch ends and copies that scratch
 * value into the sticker's *Old list. The other settings are read from the *Old lists, so each
 * slider works against the last committed state of the rest.
 */
package com.dalsalix.free.vistingcardmaker.TxtWorking.newTextWorking;

import android.text.TextPaint;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsalix.free.vistingcardmaker.CreateCrad;
import com.dalsalix.free.vistingcardmaker.TxtWorking.TxtCurve;
import com.dalsalix.free.vistingcardmaker.TxtWorking.TxtObjects;

public class ShowTextSeekBarWorking {

    /**
     * A j outside 0–4 matches no branch and changes nothing.
     */
    public void getValue(int j, int value) {
        if (j == 0) {
            TextPaint textPaint = TxtObjects.paints.get(TxtObjects.currentTxtSticker);
            // Radius comes from the slider; offset and colour come from the stored values, with
            // the one offset used for both dx and dy.
            textPaint.setShadowLayer(value, TxtObjects.txtShadowDxDyOld.get(TxtObjects.currentTxtSticker), TxtObjects.txtShadowDxDyOld.get(TxtObjects.currentTxtSticker), TxtObjects.txtShaowColoOld.get(TxtObjects.currentTxtSticker));
            TxtObjects.getTxtShaowRadious = value;
        } else if (j == 1) {
            TextPaint textPaint = TxtObjects.paints.get(TxtObjects.currentTxtSticker);
            // Sets both dx and dy to the slider value, keeping the stored radius and colour.
            textPaint.setShadowLayer(TxtObjects.txtShadowRadiousOld.get(TxtObjects.currentTxtSticker), value, value, TxtObjects.txtShaowColoOld.get(TxtObjects.currentTxtSticker));
            TxtObjects.getTxtShadowDxDy = value;
        } else if (j == 2) {
            TextPaint textPaint = TxtObjects.paints.get(TxtObjects.currentTxtSticker);
            // The slider value (20–255) becomes the paint's alpha directly; 255 is fully opaque.
            textPaint.setAlpha(value);
            TxtObjects.getTxtTransparancy = value;

        } else if (j == 3) {
            RelativeLayout relativeLayout1 = TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker);
            // Moving either arc slider turns the sticker into curved text in a square box whose
            // side is the string's measured width under the current paint. A string 300 wide gets
            // a 300×300 box.
            int boxSide = (int) TxtObjects.paints.get(TxtObjects.currentTxtSticker).measureText(TxtObjects.txts.get(TxtObjects.currentTxtSticker));
            relativeLayout1.setLayoutParams(new RelativeLayout.LayoutParams(boxSide, boxSide));

            int size = TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker);
            int ajust = TxtObjects.adjustCurveOld.get(TxtObjects.currentTxtSticker);
            relativeLayout1.removeAllViews();
            // The new start angle is combined with the committed adjust and size, and the new
            // TxtCurve replaces whatever view the container held.
            TxtCurve txtCurve = new TxtCurve(CreateCrad.context, value, ajust, size);
            relativeLayout1.addView(txtCurve, 0);
            TxtObjects.getCurveStartAngle = value;
            // Switched during the drag, not on release, so the size and font handlers rebuild this
            // sticker as curved from this point on.
            TxtObjects.isCurveSelected.set(TxtObjects.currentTxtSticker, true);
        } else if (j == 4) {
            RelativeLayout relativeLayout1 = TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker);
            int boxSide = (int) TxtObjects.paints.get(TxtObjects.currentTxtSticker).measureText(TxtObjects.txts.get(TxtObjects.currentTxtSticker));
            relativeLayout1.setLayoutParams(new RelativeLayout.LayoutParams(boxSide, boxSide));

            int size = TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker);
            int startangle = TxtObjects.curveStartAngleOld.get(TxtObjects.currentTxtSticker);
            relativeLayout1.removeAllViews();
            // Same as j == 3 with the roles swapped: the start angle comes from the stored list
            // and the slider supplies the adjust value.
            TxtCurve txtCurve = new TxtCurve(CreateCrad.context, startangle, value, size);
            relativeLayout1.addView(txtCurve, 0);
            TxtObjects.getAdjustCurve = value;
            TxtObjects.isCurveSelected.set(TxtObjects.currentTxtSticker, true);
        }
    }

    /**
     * Called when a drag ends: copies the value kept in getValue into this sticker's *Old list; a
     * touch with no drag writes back the stored value that ShowTextSeekbars put in the get* field.
     */
    public void setValue(int j) {
        if (j == 0) {
            TxtObjects.txtShadowRadiousOld.set(TxtObjects.currentTxtSticker, TxtObjects.getTxtShaowRadious);
        } else if (j == 1) {
            TxtObjects.txtShadowDxDyOld.set(TxtObjects.currentTxtSticker, TxtObjects.getTxtShadowDxDy);
        } else if (j == 2) {
            TxtObjects.txtTransparancyOld.set(TxtObjects.currentTxtSticker, TxtObjects.getTxtTransparancy);
        } else if (j == 3) {
            // Ending an arc drag shows textArcRemove; nothing in this method hides it again.
            CreateCrad.textArcRemove.setVisibility(View.VISIBLE);
            TxtObjects.curveStartAngleOld.set(TxtObjects.currentTxtSticker, TxtObjects.getCurveStartAngle);
        } else if (j == 4) {
            CreateCrad.textArcRemove.setVisibility(View.VISIBLE);
            TxtObjects.adjustCurveOld.set(TxtObjects.currentTxtSticker, TxtObjects.getAdjustCurve);
        }
    }
}
