/*
 * Sets up a DiscreteSeekBar for the selected background option, then applies moved slider values
 * to the card. Both methods branch on BackObjects.backOptionSelected using String.matches, so each
 * option constant is read as a regular expression. When no option matches, nothing changes. Each
 * applied value is saved to a BackObjects "Old" field, and setSeekBar reads those fields so the
 * slider reopens at the last value.
 */
package com.dalsalix.free.vistingcardmaker.bcakWorking;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.dalsalix.free.vistingcardmaker.CreateCrad;
import com.dalsalix.free.vistingcardmaker.Data;
import com.dalsalix.free.vistingcardmaker.RectanglerShape;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class BackSeekBarWorking {

    public void setSeekBar(DiscreteSeekBar seekBar){
        // The branches are checked in order and only the first match runs, so each option gets its
        // own range and starting value.
        if (BackObjects.backOptionSelected.matches(BackObjects.backOptionTransprancy)){
            // The transparency range stops at 1, so this slider can never reach alpha 0.
            seekBar.setMax(255);
            seekBar.setMin(1);
            seekBar.setProgress(BackObjects.backTrabsparncyOld);
        }
        else
        if (BackObjects.backOptionSelected.matches(BackObjects.backOptionRectangler)){
            // The corner radius allows up to 500, a wider range than the 0..255 used for the alpha
            // options.
            seekBar.setMax(500);
            seekBar.setMin(0);
            seekBar.setProgress(BackObjects.backRectanglerRadiousOld);
        }else
        if (BackObjects.backOptionSelected.matches(BackObjects.backOptionFilterTrasprancy)){
            seekBar.setMax(255);
            seekBar.setMin(0);
            seekBar.setProgress(BackObjects.backFilterTramsprancyOld);
        }
        else
        if (BackObjects.backOptionSelected.matches(BackObjects.backOptionTextTureTransprancy)){
            seekBar.setMax(255);
            seekBar.setMin(0);
            seekBar.setProgress(BackObjects.backTextTureTransprancyOld);
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void seekBarWork(int progress){

        if (BackObjects.backOptionSelected.matches(BackObjects.backOptionTransprancy)){

            // Sets alpha on the layout's current background drawable, then invalidates the layout
            // so it redraws with the new alpha.
            CreateCrad.mainLayout.getBackground().setAlpha(progress);
            CreateCrad.mainLayout.invalidate();

            BackObjects.backTrabsparncyOld=progress;
        }
        else
        if (BackObjects.backOptionSelected.matches(BackObjects.backOptionRectangler)){
            RectanglerShape shape=new RectanglerShape();

            // In create mode, the shape is rebuilt with the stored fill and border settings, so
            // only the radius changes. In any other mode, zeros are passed for all of them.
            if (Data.makeFor.matches(Data.create)){

                shape.RectanglerShape(CreateCrad.mainLayout,progress,BackObjects.backClrOld,
                        BackObjects.backBorderWidthOld,
                        BackObjects.backBorderColorOld,
                        BackObjects.backBorderDashWidthOld,
                        BackObjects.backBorderDashGapOld);
            }
            else
            {
                shape.RectanglerShape(CreateCrad.mainLayout,progress,0,0,0,0,0);
            }
            // The overlay views get the radius plus 5, so a progress of 20 gives them a corner
            // radius of 25.
            CreateCrad.filter.setCornerRadius(progress+5);
            CreateCrad.templete.setCornerRadius(progress+5);
            CreateCrad.textTure.setCornerRadius(progress+5);


            // Saving the value lets setSeekBar restore the slider to this position later.
            BackObjects.backRectanglerRadiousOld=progress;
        }

    }
}
