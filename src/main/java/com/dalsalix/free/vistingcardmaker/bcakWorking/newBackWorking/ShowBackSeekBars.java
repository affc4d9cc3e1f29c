/*
 * Adds one DiscreteSeekBar to CreateCrad.backOptionLayout for a background position code. It is
 * created right after that code's heading, so it appears below it. For codes 1, 3, 5, 7, 8, 9 and
 * 10, the slider spans the full width, ranges from 0 to 255 and starts at the value stored in
 * BackObjects. Other codes add nothing to the layout. Every progress change is forwarded, with the
 * same code, to BackSeekBarValues, which applies the value and saves it back for the next time the
 * panel is built.
 */
package com.dalsalix.free.vistingcardmaker.bcakWorking.newBackWorking;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.widget.RelativeLayout;

import com.dalsalix.free.vistingcardmaker.CreateCrad;
import com.dalsalix.free.vistingcardmaker.bcakWorking.BackObjects;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ShowBackSeekBars {
    String[] textForSeekBars={
            "Filter Alpha",
            "Texture Alpha",
            "Background Alpha",
            "Border Width",
            "Border Dots Width",
            "Border Dots Space",
            "Rectangular"
    };

    /**
     * pos must use the same numbering as BackSeekBarValues.prograss, because the listener passes
     * it through unchanged.
     */
    public ShowBackSeekBars(Context context, final int pos) {

        final DiscreteSeekBar seekBar=new DiscreteSeekBar(context);

        // Each case reads the BackObjects field that BackSeekBarValues writes for the same code,
        // so the slider reopens where it was left.
        if (pos==3){
            seekBar.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            seekBar.setMax(255);
            seekBar.setMin(0);
            // The starting value is set before the listener is attached, so setting it does not
            // trigger prograss.
            seekBar.setProgress(BackObjects.backFilterTramsprancyOld);
            CreateCrad.backOptionLayout.addView(seekBar);
        }
        else if (pos==5){
            seekBar.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            seekBar.setMax(255);
            seekBar.setMin(0);
            seekBar.setProgress(BackObjects.backTextTureTransprancyOld);
            CreateCrad.backOptionLayout.addView(seekBar);

        }
        else if (pos==1){
            seekBar.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            seekBar.setMax(255);
            seekBar.setMin(0);
            seekBar.setProgress(BackObjects.backTrabsparncyOld);
            CreateCrad.backOptionLayout.addView(seekBar);
        }
        else if (pos==7){
            seekBar.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            seekBar.setMax(255);
            seekBar.setMin(0);
            seekBar.setProgress(BackObjects.backBorderWidthOld);
            CreateCrad.backOptionLayout.addView(seekBar);

        }
        else if (pos==8){
            seekBar.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            seekBar.setMax(255);
            seekBar.setMin(0);
            seekBar.setProgress(BackObjects.backBorderDashWidthOld);
            CreateCrad.backOptionLayout.addView(seekBar);

        }
        else if (pos==9){
            seekBar.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            seekBar.setMax(255);
            seekBar.setMin(0);
            seekBar.setProgress(BackObjects.backBorderDashGapOld);
            CreateCrad.backOptionLayout.addView(seekBar);

        }
        else if (pos==10){
            seekBar.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            seekBar.setMax(255);
            seekBar.setMin(0);
            seekBar.setProgress(BackObjects.backRectanglerRadiousOld);
            CreateCrad.backOptionLayout.addView(seekBar);

        }

        // The listener is attached whatever pos is, but it can only fire for sliders that were
        // added to the layout.
        seekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)

            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
               // fromUser is not checked, so changes made in code are applied as well. A new
               // BackSeekBarValues is made for each change, and it keeps no state of its own.
               new BackSeekBarValues().prograss(pos,value);
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });
    }




}
