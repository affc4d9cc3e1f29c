/*
 * Builds the back-side template panel. It clears CreateCrad.backOptionLayout and adds three titled
 * thumbnail rows that scroll sideways: templates, filters and textures. ShowTemplateSeekBars then
 * appends its sliders after the rows. A click on a thumbnail applies that image to the shared card
 * views in CreateCrad. A template click also records the choice in BackObjects. Filter and texture
 * clicks read the opacity and corner radius saved in BackObjects, so a newly picked overlay
 * matches the current slider settings.
 */
package com.dalsalix.free.vistingcardmaker.Templete.newTemplateWorking;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalsalix.free.vistingcardmaker.CreateCrad;
import com.dalsalix.free.vistingcardmaker.Data;
import com.dalsalix.free.vistingcardmaker.R;
import com.dalsalix.free.vistingcardmaker.bcakWorking.BackObjects;

public class ShowTemplateColorAndFilters {
   /**
    * Row titles, indexed by the loop counter; their order must match the ii==0/1/2 branches below.
    */
   String[] textForColorSAndTexture={"Templates","Filters","Texture"};
    public ShowTemplateColorAndFilters(Context context) {
        // Clearing first means that building the panel again replaces the old rows instead of
        // stacking a second copy.
        CreateCrad.backOptionLayout.removeAllViews();

        shoeColorAndTextture(context,context.getResources().getIntArray(R.array.allcolors),Data.filters, Data.textTure);
        // Constructed after the rows, so the sliders are added to backOptionLayout after all three
        // rows.
        new ShowTemplateSeekBars(context);
    }
    /**
     * Runs the loop three times; each pass adds a title TextView and then a HorizontalScrollView
     * that wraps a horizontal LinearLayout of 100x100 pixel thumbnails.
     */
    private  void shoeColorAndTextture(final Context context, int[] colors, final int[] filters, final int[] texture){

        // One titled, horizontally scrolling row each for templates, filters and textures
        for(int ii=0;ii<3;ii++) {

            final TextView text = new TextView(context);
            RelativeLayout.LayoutParams lp_Text = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            text.setLayoutParams(lp_Text);
            text.setTextSize(20);
            text.setTextColor(Color.BLACK);
            text.setText(textForColorSAndTexture[ii]);


            CreateCrad.backOptionLayout.addView(text);


            HorizontalScrollView hscrll1 = new HorizontalScrollView(context);
            RelativeLayout.LayoutParams hparamsll1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            hscrll1.setLayoutParams(hparamsll1);

            LinearLayout linerLayout = new LinearLayout(context);
            RelativeLayout.LayoutParams linerLayoutParam = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linerLayout.setLayoutParams(linerLayoutParam);
            linerLayout.setOrientation(LinearLayout.HORIZONTAL);


            // Row 0 loads Data.cards; the colors array read in the constructor is passed in but
            // not used.
            if(ii==0) {
                for (int i = 0; i < Data.cards.length; i++) {

                    // The loop index is copied into a final local so each click listener keeps its
                    // own position.
                    final int pos = i;
                    ImageView imageView = new ImageView(context);
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(100, 100));
                    // Thumbnails are center-cropped, while the applied template uses FIT_CENTER so
                    // the whole image shows on the card.
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                    Glide.with(context).load(Data.cards[i]).into(imageView);

                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                        public void onClick(View view) {
                            CreateCrad.templete.setScaleType(ImageView.ScaleType.FIT_CENTER);


                            Glide.with(context).load(Data.cards[pos]).into(CreateCrad.templete);

                            // Remembers the chosen template in BackObjects so other back-side code
                            // can read the current selection.
                            BackObjects.backTempleteOld=Data.cards[pos];

                        }
                    });

                    linerLayout.addView(imageView);


                }

            }
            else if(ii==1) {
                for (int i = 0; i < filters.length; i++) {
                    final int pos = i;
                    ImageView imageView = new ImageView(context);
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(100, 100));
                    Glide.with(context).load(filters[i]).into(imageView);

                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Both the filter overlay and the template get the saved radius plus
                            // 5; for example, a saved radius of 8 gives both a corner radius of
                            // 13.
                            CreateCrad.filter.setCornerRadius(BackObjects.backRectanglerRadiousOld+5);
                            CreateCrad.templete.setCornerRadius(BackObjects.backRectanglerRadiousOld+5);

                            CreateCrad.filter.setImageResource(filters[pos]);
                            // Applies the saved filter opacity so the new filter shows at the
                            // level already set on the slider.
                            CreateCrad.filter.setAlpha(BackObjects.backFilterTramsprancyOld);

                        }
                    });

                    linerLayout.addView(imageView);


                }
            }
            else if(ii==2) {
                for (int i = 0; i < texture.length; i++) {
                    final int pos = i;
                    ImageView imageView = new ImageView(context);
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(100, 100));
                    Glide.with(context).load(texture[i]).into(imageView);

                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Only the texture overlay is rounded here, using the same
                            // saved-radius-plus-5 rule.
                            CreateCrad.textTure.setCornerRadius(BackObjects.backRectanglerRadiousOld+5);
                            CreateCrad.textTure.setImageResource(texture[pos]);
                            // Applies the saved texture opacity so a new texture keeps the current
                            // slider level.
                            CreateCrad.textTure.setAlpha(BackObjects.backTextTureTransprancyOld);
                        }
                    });

                    linerLayout.addView(imageView);


                }

            }


            // The row goes into the scroll view, so a long list of thumbnails can be scrolled
            // sideways.
            hscrll1.addView(linerLayout);

            // Added right after its title, which keeps each row under its heading.
            CreateCrad.backOptionLayout.addView(hscrll1);

        }

    }
}
