/*
 * Applies one background slider's value to the card and saves it to the matching BackObjects
 * field. pos is the index of the heading in ShowBackColorAndFilters: 1 background opacity, 3
 * filter opacity, 5 texture opacity, 7 border width, 8 dots width, 9 dots space and 10 corner
 * radius. Any other pos does nothing. The border and radius cases build a new RectanglerShape from
 * all the stored settings and swap in only the value being changed, so the other settings are
 * kept.
 */
package com.dalsalix.free.vistingcardmaker.bcakWorking.newBackWorking;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.dalsalix.free.vistingcardmaker.CreateCrad;
import com.dalsalix.free.vistingcardmaker.RectanglerShape;
import com.dalsalix.free.vistingcardmaker.bcakWorking.BackObjects;

public class BackSeekBarValues {

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public  void prograss(int pos,int progress){
        // Codes 3, 5 and 1 only set alpha; they do not rebuild the shape.
        if (pos==3){
            CreateCrad.filter.setAlpha(progress);
            BackObjects.backFilterTramsprancyOld=progress;
        }
        else if (pos==5){
            CreateCrad.textTure.setAlpha(progress);
            BackObjects.backTextTureTransprancyOld=progress;
        }
        else if (pos==1){

            CreateCrad.mainLayout.getBackground().setAlpha(progress);
            BackObjects.backTrabsparncyOld=progress;

        }
        else if (pos==7){
          // Border width is passed as the fourth argument. Radius, fill, border colour, dash width
          // and dash gap come from the stored values.
          new RectanglerShape().RectanglerShape(CreateCrad.mainLayout,BackObjects.backRectanglerRadiousOld,
                        BackObjects.backClrOld,
         progress,
                        BackObjects.backBorderColorOld,
                        BackObjects.backBorderDashWidthOld,
                        BackObjects.backBorderDashGapOld);
            // The value is saved after drawing, so the next rebuild, from any slider, keeps this
            // border width.
            BackObjects.backBorderWidthOld=progress;

        } else if (pos==8){
            new RectanglerShape().RectanglerShape(CreateCrad.mainLayout,BackObjects.backRectanglerRadiousOld,
                    BackObjects.backClrOld,
                    BackObjects.backBorderWidthOld,
                    BackObjects.backBorderColorOld,
                   progress,
                    BackObjects.backBorderDashGapOld);
            BackObjects.backBorderDashWidthOld=progress;


        } else if (pos==9){
            new RectanglerShape().RectanglerShape(CreateCrad.mainLayout,BackObjects.backRectanglerRadiousOld,
                    BackObjects.backClrOld,
                    BackObjects.backBorderWidthOld,
                    BackObjects.backBorderColorOld,
                   BackObjects.backBorderDashWidthOld,
                 progress);
            BackObjects.backBorderDashGapOld=progress;
        }
        else if (pos==10){
            // Here progress goes in as the radius argument, and every other argument is a stored
            // value.
            new RectanglerShape().RectanglerShape(CreateCrad.mainLayout,progress,
                    BackObjects.backClrOld,
                    BackObjects.backBorderWidthOld,
                    BackObjects.backBorderColorOld,
                    BackObjects.backBorderDashWidthOld,
                BackObjects.backBorderDashGapOld);
            // The filter, template and texture overlays get the radius plus 5. For example, 40
            // becomes 45.
            CreateCrad.filter.setCornerRadius(progress+5);
            CreateCrad.templete.setCornerRadius(progress+5);
            CreateCrad.textTure.setCornerRadius(progress+5);


            BackObjects.backRectanglerRadiousOld=progress;
        }




    }
}
