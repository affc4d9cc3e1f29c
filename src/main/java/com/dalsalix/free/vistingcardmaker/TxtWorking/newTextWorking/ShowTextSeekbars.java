/*
 * Adds five labelled sliders to CreateCrad.textOptionLayout for shadow radius, shadow offset,
 * opacity and the two curve settings, each opening at the current sticker's stored value. The
 * layout is not cleared here, so the sliders are appended after whatever it already holds. Each
 * slider passes its index to a new ShowTextSeekBarWorking: getValue with the value on every
 * change, and setValue on release. Before that, onStartTrackingTouch loads every get* scratch
 * field from the stored lists.
 */
package com.dalsalix.free.vistingcardmaker.TxtWorking.newTextWorking;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalix.free.vistingcardmaker.CreateCrad;
import com.dalsalix.free.vistingcardmaker.TxtWorking.TxtObjects;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ShowTextSeekbars {

    /**
     * Index order must match the j branches in ShowTextSeekBarWorking: bar 3 is the curve start
     * angle (0–360), bar 4 the adjust value (0–500).
     */
    String[] textForSeekBars = new String[]{"Shadow Width", "Shadow Up & Down", "Opacity", "Arc", "Arc"};

    /**
     * Each slider's events are routed by its index pos alone; the label text plays no part.
     */
    public ShowTextSeekbars(Context context) {
        for (int j = 0; j < textForSeekBars.length; j++) {
            TextView textView = new TextView(context);
            textView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(20);
            textView.setText(textForSeekBars[j]);
            CreateCrad.textOptionLayout.addView(textView);

            DiscreteSeekBar discreteSeekBar = new DiscreteSeekBar(context);
            discreteSeekBar.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            // Ranges per bar: radius 0–20, offset −10 to 10, opacity 20–255. The branches test 4
            // before 3, but each index still gets its own range.
            if (j == 0) {
                discreteSeekBar.setMax(20);
                discreteSeekBar.setMin(0);
                discreteSeekBar.setProgress(TxtObjects.txtShadowRadiousOld.get(TxtObjects.currentTxtSticker));
            } else if (j == 1) {
                discreteSeekBar.setMax(10);
                discreteSeekBar.setMin(-10);
                // One offset drives both dx and dy, so −10 moves the shadow up and left and 10
                // moves it down and right.
                discreteSeekBar.setProgress(TxtObjects.txtShadowDxDyOld.get(TxtObjects.currentTxtSticker));
            } else if (j == 2) {
                discreteSeekBar.setMax(255);
                discreteSeekBar.setMin(20);
                discreteSeekBar.setProgress(TxtObjects.txtTransparancyOld.get(TxtObjects.currentTxtSticker));
            } else if (j == 4) {
                discreteSeekBar.setMax(500);
                discreteSeekBar.setMin(0);
                discreteSeekBar.setProgress(TxtObjects.adjustCurveOld.get(TxtObjects.currentTxtSticker));
            } else if (j == 3) {
                discreteSeekBar.setMax(360);
                discreteSeekBar.setMin(0);
                discreteSeekBar.setProgress(TxtObjects.curveStartAngleOld.get(TxtObjects.currentTxtSticker));
            }
            // Final copy of j so the listener knows which bar fired.
            final int pos = j;
            discreteSeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
                @Override
                public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                    // ShowTextSeekBarWorking has no fields, so a new instance per event carries
                    // nothing between calls; all the state lives in TxtObjects.
                    new ShowTextSeekBarWorking().getValue(pos, value);
                }

                @Override
                public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
                    // Each touch starts from this sticker's stored values, so a touch with no drag
                    // writes back what it had.
                    int current = TxtObjects.currentTxtSticker;
                    // All five are loaded whichever bar was touched; setValue later commits only
                    // the one matching pos.
                    TxtObjects.getTxtShaowRadious = TxtObjects.txtShadowRadiousOld.get(current);
                    TxtObjects.getTxtShadowDxDy = TxtObjects.txtShadowDxDyOld.get(current);
                    TxtObjects.getTxtTransparancy = TxtObjects.txtTransparancyOld.get(current);
                    TxtObjects.getCurveStartAngle = TxtObjects.curveStartAngleOld.get(current);
                    TxtObjects.getAdjustCurve = TxtObjects.adjustCurveOld.get(current);
                }

                @Override
                public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                    // Commits this bar's scratch value into the sticker's stored list.
                    new ShowTextSeekBarWorking().setValue(pos);
                }
            });
            CreateCrad.textOptionLayout.addView(discreteSeekBar);
        }
    }

}
