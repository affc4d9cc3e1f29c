/*
 * Builds the background editing panel inside CreateCrad.backOptionLayout. For each of the eleven
 * headings, it adds a TextView. At indices 0, 2, 4 and 6 it also adds a horizontal strip of
 * tappable swatches: background colours, filter images, texture images and border colours. After
 * each heading it calls ShowBackSeekBars with the same index, which adds a slider for the indices
 * it handles. Taps change the card through CreateCrad's static views and the shared BackObjects
 * state. Sliders apply their changes through BackSeekBarValues.
 */
package com.dalsalix.free.vistingcardmaker.bcakWorking.newBackWorking;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalsalix.free.vistingcardmaker.CreateCrad;
import com.dalsalix.free.vistingcardmaker.Data;
import com.dalsalix.free.vistingcardmaker.R;
import com.dalsalix.free.vistingcardmaker.RectanglerShape;
import com.dalsalix.free.vistingcardmaker.bcakWorking.BackObjects;

public class ShowBackColorAndFilters {

    /**
     * Colours come from the R.array.allcolors resource, and filters and textures come from Data's
     * arrays of drawable resource ids.
     */
    public ShowBackColorAndFilters(Context context){
        // The panel is emptied first, so opening it again rebuilds it instead of stacking a second
        // copy.
        CreateCrad.backOptionLayout.removeAllViews();

        shoeColorAndTextture(context,context.getResources().getIntArray(R.array.allcolors), Data.filters,Data.textTure);

    }
    /**
     * A heading's index is also its position code for swatches and sliders, so reordering this
     * array shifts which controls appear under which heading. Instance field initializers run
     * before the constructor body, so the array is filled before shoeColorAndTextture reads it.
     */
    String[] textForColorSAndTexture={
            "Background Colors",
            "Background Opacity",
            "Filters",
            "Filter Opacity",
            "Texture",
            "Texture Opacity",
            "Border Colors",
            "Border Width",
            "Border Dots Width" ,
            "Border Dots Space",
            "Rectangular"

    };
    private void shoeColorAndTextture(final Context context, final int[] colors, final int[] filters, final int[] texture) {


        // Each pass adds a heading, then any swatch strip, then any slider, so the controls appear
        // directly below their heading.
        for(int a=0;a<textForColorSAndTexture.length;a++){

            TextView textView=new TextView(context);
            textView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            textView.setTextSize(20);
            textView.setTextColor(Color.BLACK);
            textView.setText(textForColorSAndTexture[a]);
            CreateCrad.backOptionLayout.addView(textView);

            // The colour and border-colour listeners built in this pass share this shape helper.
            final RectanglerShape rectanglerShape=new RectanglerShape();

            // Index 0 shows background colours as solid 100 by 100 pixel swatches.
            if (a==0){

                HorizontalScrollView scrollView=new HorizontalScrollView(context);
                scrollView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                LinearLayout cradColoes=new LinearLayout(context);
                cradColoes.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                cradColoes.setOrientation(LinearLayout.HORIZONTAL);
                for(int b=0;b<colors.length;b++){
                    final ImageView imageView=new ImageView(context);
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(100, 100));
                    imageView.setBackgroundColor(colors[b]);
                    // The listener needs an effectively final copy of the loop index to read the
                    // tapped colour.
                    final int finalB = b;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                        @Override
                        public void onClick(View v) {
                            // The colour is stored in both getBackClr and backClrOld, so later
                            // rebuilds from the sliders and from this panel keep the new fill.
                            BackObjects.getBackClr=colors[finalB];
                            BackObjects.backClrOld=colors[finalB];

                            // The stored background opacity becomes 255, the top of the alpha
                            // range, so the next opacity slider built will start there.
                            BackObjects.backTrabsparncyOld=255;

                            // The background is rebuilt with the new fill, keeping the stored
                            // radius and border settings.
                            rectanglerShape.RectanglerShape(CreateCrad.mainLayout, BackObjects.backRectanglerRadiousOld,
                                   BackObjects.getBackClr,
                                    BackObjects.backBorderWidthOld,
                                    BackObjects.backBorderColorOld,
                                     BackObjects.backBorderDashWidthOld,
                                     BackObjects.backBorderDashGapOld);

                        }
                    });
                    cradColoes.addView(imageView);
                }
                scrollView.addView(cradColoes);
                CreateCrad.backOptionLayout.addView(scrollView);
            }

            else
            if (a==2){
                // Index 2 shows filter thumbnails, which Glide loads from the resource ids into
                // the swatches.
                HorizontalScrollView scrollView=new HorizontalScrollView(context);
                scrollView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                LinearLayout cradColoes=new LinearLayout(context);
                cradColoes.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                cradColoes.setOrientation(LinearLayout.HORIZONTAL);

                for(int b=0;b<filters.length;b++){
                    ImageView imageView=new ImageView(context);
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(100, 100));
                    Glide.with(context).load(filters[b]).into(imageView);
                    final int finalB = b;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The filter and template radii are set to the stored radius plus 5
                            // before the image changes, so the new filter matches the card's
                            // corners.
                            CreateCrad.filter.setCornerRadius(BackObjects.backRectanglerRadiousOld+5);
                            CreateCrad.templete.setCornerRadius(BackObjects.backRectanglerRadiousOld+5);
                            CreateCrad.filter.setImageResource(filters[finalB]);

                            // Stored filter opacity is reapplied so a newly chosen filter keeps
                            // the opacity the slider last set.
                            CreateCrad.filter.setAlpha(BackObjects.backFilterTramsprancyOld);

                        }
                    });
                    cradColoes.addView(imageView);
                }
                scrollView.addView(cradColoes);
                CreateCrad.backOptionLayout.addView(scrollView);

            }
            else
            if (a==4){

                HorizontalScrollView scrollView=new HorizontalScrollView(context);
                scrollView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                LinearLayout cradColoes=new LinearLayout(context);
                cradColoes.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                cradColoes.setOrientation(LinearLayout.HORIZONTAL);

                for(int b=0;b<texture.length;b++){
                    ImageView imageView=new ImageView(context);
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(100, 100));
                    Glide.with(context).load(texture[b]).into(imageView);
                    final int finalB = b;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            CreateCrad.textTure.setCornerRadius(BackObjects.backRectanglerRadiousOld+5);
                            CreateCrad.textTure.setImageResource(texture[finalB]);
                            CreateCrad.textTure.setAlpha(BackObjects.backTextTureTransprancyOld);
                        }
                    });
                    cradColoes.addView(imageView);
                }
                scrollView.addView(cradColoes);
                CreateCrad.backOptionLayout.addView(scrollView);

            }
            else
            if (a==6){
                HorizontalScrollView scrollView=new HorizontalScrollView(context);
                scrollView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                LinearLayout cradColoes=new LinearLayout(context);
                cradColoes.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                cradColoes.setOrientation(LinearLayout.HORIZONTAL);
                for(int b=0;b<colors.length;b++){
                    final ImageView imageView=new ImageView(context);
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(100, 100));
                    imageView.setBackgroundColor(colors[b]);
                    final int finalB1 = b;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                        @Override
                        public void onClick(View v) {
                            // The border colour is stored before the rebuild, so later
                            // slider-driven rebuilds keep it.
                            BackObjects.backBorderColorOld=colors[finalB1];
                            // The rebuild passes the tapped colour as the border colour and
                            // getBackClr as the fill.
                            rectanglerShape.RectanglerShape(CreateCrad.mainLayout, BackObjects.backRectanglerRadiousOld,
                                    BackObjects.getBackClr,
                                    BackObjects.backBorderWidthOld,
                                    colors[finalB1],
                                    BackObjects.backBorderDashWidthOld,
                                    BackObjects.backBorderDashGapOld);

                        }
                    });
                    cradColoes.addView(imageView);
                }
                scrollView.addView(cradColoes);
                CreateCrad.backOptionLayout.addView(scrollView);

            }
            // This call is made for every index, but a slider is added only for codes 1, 3, 5, 7,
            // 8, 9 and 10. The headings at 8, 9 and 10 therefore show a slider with no swatches.
            new ShowBackSeekBars(context,a);

        }
    }


}
