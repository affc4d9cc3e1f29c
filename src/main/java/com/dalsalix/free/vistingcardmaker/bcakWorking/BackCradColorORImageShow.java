/*
 * Serves the background panels. colorORImageShow draws one entry of a row as an image or a colour
 * swatch. ChooseColorORImages applies the chosen entry to the card's static views in CreateCrad
 * and keeps the new value in BackObjects.
 */
package com.dalsalix.free.vistingcardmaker.bcakWorking;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalsalix.free.vistingcardmaker.CreateCrad;
import com.dalsalix.free.vistingcardmaker.Data;
import com.dalsalix.free.vistingcardmaker.RectanglerShape;

/**
 * Shows one entry of a colour, filter or texture row, and applies a chosen entry to the card.
 * Data.filters and Data.textTure hold images; any other array holds colours.
 */
public class BackCradColorORImageShow {

    /**
     * a indexes the array. The == test compares array references, so only Data.filters and
     * Data.textTure themselves count as images; even a copy with the same contents is shown as
     * colours.
     */
    public void colorORImageShow(ImageView imageView, int[] colorOrImagesArray, int a, Context context) {
        if (colorOrImagesArray == Data.filters || colorOrImagesArray == Data.textTure) {
            Glide.with(context).load(colorOrImagesArray[a]).into(imageView);
        } else {
            imageView.setBackgroundColor(colorOrImagesArray[a]);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void ChooseColorORImages(int[] colorOrImagesArray, int a) {
        if (colorOrImagesArray == Data.filters) {
            // The overlays are rounded 5 more than the background, so radius 0 gives corners of 5.
            CreateCrad.filter.setCornerRadius(BackObjects.backRectanglerRadiousOld + 5);
            CreateCrad.templete.setCornerRadius(BackObjects.backRectanglerRadiousOld + 5);
            CreateCrad.filter.setImageResource(colorOrImagesArray[a]);
            // The stored alpha runs from 0 to 255; the default of 255 is fully opaque.
            CreateCrad.filter.setAlpha(BackObjects.backFilterTramsprancyOld);
        } else if (colorOrImagesArray == Data.textTure) {
            CreateCrad.textTure.setCornerRadius(BackObjects.backRectanglerRadiousOld + 5);
            CreateCrad.textTure.setImageResource(colorOrImagesArray[a]);
            CreateCrad.textTure.setAlpha(BackObjects.backTextTureTransprancyOld);
        } else {
            // The background is redrawn from all stored values, so its shape and border stay.
            // Opacity is reset to 255.
            BackObjects.getBackClr = colorOrImagesArray[a];
            BackObjects.backClrOld = colorOrImagesArray[a];
            BackObjects.backTrabsparncyOld = 255;
            new RectanglerShape().RectanglerShape(CreateCrad.mainLayout, BackObjects.backRectanglerRadiousOld,
                    BackObjects.getBackClr, BackObjects.backBorderWidthOld, BackObjects.backBorderColorOld,
                    BackObjects.backBorderDashWidthOld, BackObjects.backBorderDashGapOld);
        }
    }
}
