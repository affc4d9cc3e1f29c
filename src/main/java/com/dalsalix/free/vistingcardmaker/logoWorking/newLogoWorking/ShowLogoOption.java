/*
 * Rebuilds the logo options panel in CreateCrad.logoOptionLayout as six labelled rows: a strip of
 * logo thumbnails, a strip of color swatches, and four seek bars for height, width, size and
 * opacity. The controls act on the sticker numbered LogoObjects.currentLogoSticker, whose data
 * sits at index currentLogoSticker-1 in the shared LogoObjects lists. LogoObjects.addOREdit sets
 * the mode: in add mode a logo tap creates a sticker and switches to edit, while swatches and bars
 * do nothing until then. Bar work goes to ShowLogoSeelBarWrking, whose setBar, proValues and
 * saveValues follow the start, drag and release of each bar.
 */
package com.dalsalix.free.vistingcardmaker.logoWorking.newLogoWorking;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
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
import com.dalsalix.free.vistingcardmaker.R;
import com.dalsalix.free.vistingcardmaker.logoWorking.LogoCanves;
import com.dalsalix.free.vistingcardmaker.logoWorking.LogoObjects;
import com.dalsalix.free.vistingcardmaker.logoWorking.LogoSticker;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ShowLogoOption {

    /**
     * Labels in display order; each label's index also picks its control below and is the position
     * code ShowLogoSeelBarWrking reads (2 height, 3 width, 4 size, 5 opacity).
     */
    String[] textForLogoOption = {"Logos", "Colors", "Height", "Width", "Size", "Opacity"};

    public ShowLogoOption(final Context context, final int[] logoAndShapes) {

        // Clears any earlier build, so calling the constructor again does not stack a second set
        // of rows.
        CreateCrad.logoOptionLayout.removeAllViews();

        for (int i = 0; i < textForLogoOption.length; i++) {

            TextView txt = new TextView(context);
            RelativeLayout.LayoutParams Relparams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            txt.setLayoutParams(Relparams);
            txt.setTextSize(20);
            txt.setTextColor(Color.BLACK);
            txt.setText(textForLogoOption[i]);
            CreateCrad.logoOptionLayout.addView(txt);

            // Each label is followed by one control chosen by its index: 0 logos, 1 colors, any
            // other index a seek bar.
            if (i == 0) {

                HorizontalScrollView parentLayout = new HorizontalScrollView(context);
                RelativeLayout.LayoutParams parentLayout_params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                parentLayout.setLayoutParams(parentLayout_params);

                LinearLayout showLogos = new LinearLayout(context);
                RelativeLayout.LayoutParams showLogos_params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                showLogos.setLayoutParams(showLogos_params);
                showLogos.setBackgroundColor(Color.BLACK);
                showLogos.setOrientation(LinearLayout.HORIZONTAL);

                // One 100 by 100 thumbnail per entry of logoAndShapes, each entry a drawable
                // resource id that Glide loads into the view.
                for (int j = 0; j < logoAndShapes.length; j++) {

                    // A final copy of the loop index lets the click listener know which resource
                    // it belongs to.
                    final int pos=j;
                    ImageView imageView = new ImageView(context);
                    RelativeLayout.LayoutParams imageView_params = new RelativeLayout.LayoutParams(100, 100);
                    imageView.setLayoutParams(imageView_params);
                    Glide
                            .with(context)
                            .load(logoAndShapes[j])
                            .into(imageView);

                    imageView.setOnClickListener(new View.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                        @Override
                        public void onClick(View v) {


                            // The full resource is decoded again on each tap; the thumbnail Glide
                            // drew is not reused.
                            Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), logoAndShapes[pos]);

                            // In add mode the mode switches to edit before the sticker is built,
                            // so swatch and bar taps stop being ignored. The sticker starts at 500
                            // by 500 with opacity 255 and gets the counter's current value as its
                            // last argument, after which the counter grows by one.
                            if (LogoObjects.addOREdit.matches(LogoObjects.add)) {
                                LogoObjects.addOREdit = LogoObjects.edit;
                                new LogoSticker(context, 500, 500, 255, bmp, LogoObjects.logoIncreament++);

                            } else if (LogoObjects.addOREdit.matches(LogoObjects.edit)) {

                                // Edit mode swaps only the picture: the current sticker's
                                // container is emptied and refilled with a canvas built from its
                                // stored width, height, opacity and paint, so size, opacity and
                                // any tint on that paint carry over to the new logo.
                                RelativeLayout relativeLayout = LogoObjects.relativeLayouts.get(LogoObjects.currentLogoSticker-1);

                                relativeLayout.removeAllViews();

                                int width = LogoObjects.width.get(LogoObjects.currentLogoSticker-1);
                                int height = LogoObjects.height.get(LogoObjects.currentLogoSticker-1);
                                Paint paint = LogoObjects.paints.get(LogoObjects.currentLogoSticker-1);
                                int getOpacity = LogoObjects.opacity.get(LogoObjects.currentLogoSticker-1);

                                LogoCanves logoCanves = new LogoCanves(context, width, height, getOpacity, bmp, paint);

                                relativeLayout.addView(logoCanves);

                                // Records the new bitmap so later bar drags, which redraw from
                                // LogoObjects.images, keep showing it.
                                LogoObjects.images.set(LogoObjects.currentLogoSticker-1,bmp);

                            }
                        }
                    });
                    showLogos.addView(imageView);
                }

                parentLayout.addView(showLogos);
                CreateCrad.logoOptionLayout.addView(parentLayout);

            } else if (i == 1) {

                HorizontalScrollView parentLayout = new HorizontalScrollView(context);
                RelativeLayout.LayoutParams parentLayout_params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                parentLayout.setLayoutParams(parentLayout_params);

                LinearLayout showColors = new LinearLayout(context);
                RelativeLayout.LayoutParams showColors_params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                showColors.setLayoutParams(showColors_params);
                showColors.setOrientation(LinearLayout.HORIZONTAL);

                // One swatch per entry of R.array.allcolors; the array is fetched from resources
                // again on each pass and in each click.
                for (int k = 0; k < context.getResources().getIntArray(R.array.allcolors).length; k++) {

                    final int pos=k;
                    ImageView imageView = new ImageView(context);
                    RelativeLayout.LayoutParams imageView_params = new RelativeLayout.LayoutParams(100, 100);
                    imageView.setLayoutParams(imageView_params);
                    imageView.setBackgroundColor(context.getResources().getIntArray(R.array.allcolors)[k]);

                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // As for the bars, there is no logo to tint until one is picked.
                            if(!LogoObjects.addOREdit.matches(LogoObjects.edit)){
                                return;
                            }

                            int red, green, blue;
                            // The channels are taken from the packed color int by mask and
                            // division and placed in the matrix's offset column below.
                            red = (context.getResources().getIntArray(R.array.allcolors)[pos] & 0xff0000) / 65535; // Color RED
                            green = (context.getResources().getIntArray(R.array.allcolors)[pos] & 0xff00) / 255; // Color Green
                            blue = context.getResources().getIntArray(R.array.allcolors)[pos] & 0xff;  // Color Blue

                            // With every color multiplier zero the source colors are dropped, so
                            // each pixel of the logo gets the same offset color and the logo
                            // becomes a flat silhouette in the chosen shade.
                            float m[] = {0, 0, 0, 0, red,//set reds
                                    0, 0, 0, 0, green, //set green
                                    0, 0, 0, 0, blue, //set blue
                                    0, 0, 0, 1, 0}; //the 1 keeps the alpha channel
                            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(m);
                            LogoObjects.paints.get(LogoObjects.currentLogoSticker-1).setColorFilter(filter);

                            // Besides the filter, the swatch color is kept in getColor and in the
                            // sticker's color slot, colorApplied marks that a tint is on, and the
                            // remove control is then shown.
                            LogoObjects.getColor=context.getResources().getIntArray(R.array.allcolors)[pos];

                            LogoObjects.colorApplied.set(LogoObjects.currentLogoSticker-1, true);

                            LogoObjects.color.set(LogoObjects.currentLogoSticker-1,LogoObjects.getColor);

                            CreateCrad.logoColorRemove.setVisibility(View.VISIBLE);
                        }

                    });

                    showColors.addView(imageView);
                }
                parentLayout.addView(showColors);
                CreateCrad.logoOptionLayout.addView(parentLayout);
            } else {

                DiscreteSeekBar proBar = new DiscreteSeekBar(context);
                RelativeLayout.LayoutParams Relparams1 = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                proBar.setLayoutParams(Relparams1);

                // Range and start value come from the current sticker, so they are set only in
                // edit mode; while add mode lasts the bar keeps the library defaults and its
                // listeners do nothing.
                if(LogoObjects.addOREdit.matches(LogoObjects.edit)){

                new ShowLogoSeelBarWrking().setBar(i,proBar);

            }

                // Final copy of the position code so each listener passes its own bar's code, 2 to
                // 5, to ShowLogoSeelBarWrking.
                final int pos=i;
                proBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
                    @Override
                    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {

                        if(LogoObjects.addOREdit.matches(LogoObjects.edit)){

                            // Each step redraws the sticker and leaves the new value in a
                            // temporary LogoObjects field; the stored lists change only on
                            // release.
                            new ShowLogoSeelBarWrking().proValues(context,pos,value);

                        }

                    }

                    @Override
                    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

                        // Starts from the stored values, so a touch with no drag saves them as
                        // they were.
                        if(LogoObjects.addOREdit.matches(LogoObjects.edit)){
                            LogoObjects.getHeight=LogoObjects.height.get(LogoObjects.currentLogoSticker-1);
                            LogoObjects.getWidth=LogoObjects.width.get(LogoObjects.currentLogoSticker-1);
                            LogoObjects.getOpacity=LogoObjects.opacity.get(LogoObjects.currentLogoSticker-1);
                        }

                    }

                    @Override
                    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

                        if(LogoObjects.addOREdit.matches(LogoObjects.edit)){

                            // Release commits the temporaries into the sticker's slots.
                            new ShowLogoSeelBarWrking().saveValues(pos);

                        }

                    }
                });

                CreateCrad.logoOptionLayout.addView(proBar);
            }
        }

    }
}
