/*
 * Applies one slider change to the card's back and saves it in BackObjects, so that later panel
 * builds and thumbnail clicks start from it. Index 0 sets filter opacity, 1 sets texture opacity
 * and 2 rebuilds the rounded back shape; any other index does nothing.
 */
package com.dalsalix.free.vistingcardmaker.Templete.newTemplateWorking;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.dalsalix.free.vistingcardmaker.CreateCrad;
import com.dalsalix.free.vistingcardmaker.RectanglerShape;
import com.dalsalix.free.vistingcardmaker.bcakWorking.BackObjects;

public class TemplateSeekBarValues {

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void prograss(int pos,int value){
        if(pos==0){
            CreateCrad.filter.setAlpha(value);
            BackObjects.backFilterTramsprancyOld=value;


        }
        else if(pos==1){
            CreateCrad.textTure.setAlpha(value);
            BackObjects.backTextTureTransprancyOld=value;

        }
        else if(pos==2){
            // Redraws the main layout's rectangle with the new radius, but keeps the saved
            // background colour, border width, border colour and dash settings.
            new RectanglerShape().RectanglerShape(CreateCrad.mainLayout,value,BackObjects.backClrOld,
                    BackObjects.backBorderWidthOld,BackObjects.backBorderColorOld,
                    BackObjects.backBorderDashWidthOld,BackObjects.backBorderDashGapOld);
            // The overlays use value+5. For example, a seek value of 20 gives the shape a 20
            // radius and the overlays 25.
            CreateCrad.filter.setCornerRadius(value+5);
            CreateCrad.templete.setCornerRadius(value+5);
            CreateCrad.textTure.setCornerRadius(value+5);


            // Saved last so thumbnail clicks in ShowTemplateColorAndFilters reuse this radius.
            BackObjects.backRectanglerRadiousOld=value;

        }
    }

}
