/*
 * Builds the text-styling panel for the selected text sticker inside CreateCrad.textOptionLayout:
 * six labels, each followed by its control, which are a size slider, a row of font samples, colour
 * swatches, gradient and mask thumbnails, and shadow-colour swatches. Every control edits the
 * shared TxtObjects state at index currentTxtSticker. It changes that sticker's TextPaint, sets a
 * get* scratch field and stores the result in the matching per-sticker *Old list. Size and font
 * changes rebuild the sticker's view as a Txt for straight text or a TxtCurve for curved text,
 * sized from the new measurement. The layout is emptied first, so building the panel again
 * replaces the earlier controls.
 */
package com.dalsalix.free.vistingcardmaker.TxtWorking.newTextWorking;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextPaint;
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
import com.dalsalix.free.vistingcardmaker.TxtWorking.Txt;
import com.dalsalix.free.vistingcardmaker.TxtWorking.TxtCurve;
import com.dalsalix.free.vistingcardmaker.TxtWorking.TxtObjects;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ShowTextColorFountGradiantMask {

    /**
     * Labels by index; the constructor's j branches choose the control under each label by the
     * same index, so reordering this array puts labels over the wrong controls.
     */
    String[] textForColorGradiantMast = new String[]{"Text Size", "Text Fonts", "Text Colors", "Gradients", "Masks", "Shadow Colors"};

    /**
     * All work happens here. Listeners read currentTxtSticker when they fire, not when they are
     * built, so they act on whichever sticker is current at that moment. The size slider's
     * starting position, by contrast, comes from the sticker current at build time.
     */
    public ShowTextColorFountGradiantMask(final Context context) {
        // Emptied first so that constructing the panel again does not stack a second copy of every
        // control.
        CreateCrad.textOptionLayout.removeAllViews();

        // One palette serves both the text-colour row (j == 2) and the shadow-colour row (j == 5);
        // it is final so the click listeners can capture it.
        final int[] allcolors = context.getResources().getIntArray(R.array.allcolors);
        for (int j = 0; j < textForColorGradiantMast.length; j++) {

            final TextView textView = new TextView(context);
            textView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(20);
            textView.setText(textForColorGradiantMast[j]);
            CreateCrad.textOptionLayout.addView(textView);

            if (j == 0) {
                DiscreteSeekBar discreteSeekBar = new DiscreteSeekBar(context);
                discreteSeekBar.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                // The slider spans sizes 20 to 500 and opens at the size stored for the sticker
                // being edited.
                discreteSeekBar.setMin(20);
                discreteSeekBar.setMax(500);
                discreteSeekBar.setProgress(TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker));
                discreteSeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
                    @Override
                    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                        // The sticker's paint is changed in place, then its view is thrown away
                        // and rebuilt below so the new size shows.
                        TextPaint textPaint = TxtObjects.paints.get(TxtObjects.currentTxtSticker);
                        textPaint.setTextSize(value);

                        // Straight text is refilled with a new Txt at the new size, and the
                        // container is resized to the width and height that Txt reports.
                        if (TxtObjects.isCurveSelected.get(TxtObjects.currentTxtSticker) == false) {
                            RelativeLayout relativeLayout1 = TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker);
                            relativeLayout1.removeAllViews();
                            String txt = TxtObjects.txts.get(TxtObjects.currentTxtSticker);
                            Txt txt1 = new Txt(CreateCrad.context, txt, value);
                            relativeLayout1.setLayoutParams(new RelativeLayout.LayoutParams(txt1.getTxtWidth(), txt1.getTxtHeight()));
                            relativeLayout1.addView(txt1, 0);
                        } else if (TxtObjects.isCurveSelected.get(TxtObjects.currentTxtSticker) == true) {
                            RelativeLayout relativeLayout1 = TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker);
                            relativeLayout1.removeAllViews();
                            String txt = TxtObjects.txts.get(TxtObjects.currentTxtSticker);
                            // Curved text gets a square box whose side is the whole string's
                            // measured width. measureText runs after setTextSize above, so the box
                            // follows the slider. For example, a string measuring 240 at the new
                            // size gets a 240×240 box.
                            int boxSide = (int) textPaint.measureText(txt);
                            TxtCurve txtCurve = new TxtCurve(CreateCrad.context, TxtObjects.curveStartAngleOld.get(TxtObjects.currentTxtSticker), TxtObjects.adjustCurveOld.get(TxtObjects.currentTxtSticker), value);
                            relativeLayout1.setLayoutParams(new RelativeLayout.LayoutParams(boxSide, boxSide));
                            relativeLayout1.addView(txtCurve, 0);
                        }
                        // Only the scratch field follows the drag; txtSizeOld stays unchanged
                        // until the touch ends.
                        TxtObjects.getTxtSiz = value;
                    }

                    @Override
                    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
                        // A touch with no drag then writes back the size it had.
                        TxtObjects.getTxtSiz = TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker);
                    }

                    @Override
                    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                        // Commits the size: the last value left in getTxtSiz becomes this
                        // sticker's stored size, which the font and colour handlers then read.
                        TxtObjects.txtSizeOld.set(TxtObjects.currentTxtSticker, TxtObjects.getTxtSiz);

                    }
                });
                CreateCrad.textOptionLayout.addView(discreteSeekBar);
            } else if (j == 1) {
                // Font row: one sample label per entry of Data.fonts, each drawn in its own
                // typeface, inside a horizontal scroller so a long list scrolls sideways.
                final HorizontalScrollView horizontalScrollView = new HorizontalScrollView(context);
                horizontalScrollView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));


                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                for (int jj = 0; jj < Data.fonts.length; jj++) {
                    TextView textView1 = new TextView(context);
                    textView1.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                    textView1.setTextSize(20);
                    textView1.setTextColor(Color.BLACK);
                    textView1.setText(" Text ");
                    // The sample is drawn in the font it applies; the click handler loads the same
                    // asset again rather than reusing this object.
                    final Typeface typeface = Typeface.createFromAsset(context.getAssets(), Data.fonts[jj]);
                    textView1.setTypeface(typeface);

                    // Final copy of the loop index, so the anonymous listener can capture which
                    // font it stands for.
                    final int in = jj;
                    textView1.setOnClickListener(new View.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                        @Override
                        public void onClick(View view) {
                            Typeface typeface1 = Typeface.createFromAsset(context.getAssets(), Data.fonts[in]);
                            // Records the change in progress as a font change by setting addTxtFor
                            // to TxtObjects.font.
                            TxtObjects.addTxtFor = TxtObjects.font;
                            TextPaint textPaint = TxtObjects.paints.get(TxtObjects.currentTxtSticker);
                            textPaint.setTypeface(typeface1);
                            TxtObjects.getTxtFont = typeface1;


                            // Both rebuild paths use the committed size from txtSizeOld, not the
                            // size slider's scratch value.
                            if (!TxtObjects.isCurveSelected.get(TxtObjects.currentTxtSticker)) {
                                TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker).removeAllViews();
                                String txt = TxtObjects.txts.get(TxtObjects.currentTxtSticker);
                                Txt txt1 = new Txt(CreateCrad.context, txt, TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker));
                                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(txt1.getTxtWidth(), txt1.getTxtHeight());
                                TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker).setLayoutParams(lp);
                                // Only the straight-text path applies the RectanglerShape
                                // background to the container here.
                                new RectanglerShape().RectanglerShape(TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker), 10, Color.TRANSPARENT, 5, Color.BLACK, 0, 0);
                                TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker).addView(txt1, 0);
                            } else if (TxtObjects.isCurveSelected.get(TxtObjects.currentTxtSticker)) {
                                RelativeLayout relativeLayout1 = TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker);
                                relativeLayout1.removeAllViews();
                                String txt = TxtObjects.txts.get(TxtObjects.currentTxtSticker);
                                // Measured after the new typeface is set on the paint, so the
                                // square box fits the string in the chosen font.
                                int boxSide = (int) textPaint.measureText(txt);
                                TxtCurve txtCurve = new TxtCurve(CreateCrad.context, TxtObjects.curveStartAngleOld.get(TxtObjects.currentTxtSticker), TxtObjects.adjustCurveOld.get(TxtObjects.currentTxtSticker), TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker));
                                relativeLayout1.setLayoutParams(new RelativeLayout.LayoutParams(boxSide, boxSide));
                                relativeLayout1.addView(txtCurve, 0);
                            }


                            // Stored after the rebuild. The colour handler reads txtFontOld when
                            // it resets the paint, so this is what carries the font through a
                            // later colour change.
                            TxtObjects.txtFontOld.set(TxtObjects.currentTxtSticker, TxtObjects.getTxtFont);
                        }
                    });
                    linearLayout.addView(textView1);
                }

                horizontalScrollView.addView(linearLayout);

                CreateCrad.textOptionLayout.addView(horizontalScrollView);
            } else if (j == 2) {
                // Text-colour row: one 100×100 swatch per palette entry, filled with that colour.
                final HorizontalScrollView horizontalScrollView = new HorizontalScrollView(context);
                horizontalScrollView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);


                for (int jj = 0; jj < allcolors.length; jj++) {
                    ImageView imageView = new ImageView(context);
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(100, 100));
                    imageView.setBackgroundColor(allcolors[jj]);

                    final int in = jj;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The scratch colour is set first and copied into txtColorOld at the
                            // end, on both paths.
                            TxtObjects.gettxtColor = allcolors[in];
                            // While a gradient or mask shader is on the paint, the shader decides
                            // the fill, so a plain colour change would not show. The paint is
                            // instead rebuilt with the new colour and no shader.
                            if (TxtObjects.txtGradiantORMaskIsSet.get(TxtObjects.currentTxtSticker)) {
                                TextPaint textPaint = TxtObjects.paints.get(TxtObjects.currentTxtSticker);
                                // reset() returns the paint to its defaults, which drops the
                                // shader; size, colour, typeface and shadow are then restored from
                                // the stored lists.
                                textPaint.reset();
                                textPaint.setTextSize(TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker));

                                textPaint.setColor(allcolors[in]);
                                Typeface type = TxtObjects.txtFontOld.get(TxtObjects.currentTxtSticker);


                                textPaint.setTypeface(type);
                                // The one stored offset is used for both dx and dy, so the shadow
                                // shifts diagonally by equal amounts; a stored 4 gives (4, 4).
                                textPaint.setShadowLayer(TxtObjects.txtShadowRadiousOld.get(TxtObjects.currentTxtSticker), TxtObjects.txtShadowDxDyOld.get(TxtObjects.currentTxtSticker), TxtObjects.txtShadowDxDyOld.get(TxtObjects.currentTxtSticker), TxtObjects.txtShaowColoOld.get(TxtObjects.currentTxtSticker));
                                // Writes back the same object taken from the list, since the paint
                                // was changed in place.
                                TxtObjects.paints.set(TxtObjects.currentTxtSticker, textPaint);
                                // The shader is gone, so later colours need no reset.
                                TxtObjects.txtGradiantORMaskIsSet.set(TxtObjects.currentTxtSticker, false);


                                // Only curved text gets a new view here, in place of the old one;
                                // straight text keeps its existing view.
                                if (TxtObjects.isCurveSelected.get(TxtObjects.currentTxtSticker)) {
                                    TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker).removeAllViews();
                                    TxtCurve txtCurve = new TxtCurve(v.getContext(), TxtObjects.curveStartAngleOld.get(TxtObjects.currentTxtSticker), TxtObjects.adjustCurveOld.get(TxtObjects.currentTxtSticker), TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker));
                                    TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker).addView(txtCurve, 0);
                                }
                            } else {
                                // With no shader set, only the paint's colour changes and the view
                                // is left as it is.
                                TxtObjects.paints.get(TxtObjects.currentTxtSticker).setColor(allcolors[in]);
                            }

                            TxtObjects.txtColorOld.set(TxtObjects.currentTxtSticker, TxtObjects.gettxtColor);
                        }
                    });

                    linearLayout.addView(imageView);
                }


                horizontalScrollView.addView(linearLayout);

                CreateCrad.textOptionLayout.addView(horizontalScrollView);
            } else if (j == 3) {
                // Gradient row: Glide loads the thumbnails, and each click decodes the full
                // resource again to build the shader.
                final HorizontalScrollView horizontalScrollView = new HorizontalScrollView(context);
                horizontalScrollView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);


                for (int jj = 0; jj < Data.gradientitems.length; jj++) {
                    ImageView imageView = new ImageView(context);
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(100, 100));
                    Glide.with(context).load(Data.gradientitems[jj]).into(imageView);

                    final int in = jj;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Decoded from the resource on each click. REPEAT in both directions
                            // tiles the image, so text larger than the image is still filled.
                            Bitmap bitmap = BitmapFactory.decodeResource(v.getContext().getResources(), Data.gradientitems[in]);
                            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

                            TxtObjects.paints.get(TxtObjects.currentTxtSticker).setShader(shader);
                            TxtObjects.getTxtGradiantORMast = shader;
                            // Both the global flag and the per-sticker flag are set; the colour
                            // handler checks the per-sticker one before resetting the paint.
                            TxtObjects.getTxtGradiantORMaskIsSet = true;

                            TxtObjects.txtGradiantORMaskIsSet.set(TxtObjects.currentTxtSticker, true);
                            // The shader is kept per sticker in txtGradiantORMaskOld as well as in
                            // the global field.
                            TxtObjects.txtGradiantORMaskOld.set(TxtObjects.currentTxtSticker, TxtObjects.getTxtGradiantORMast);
                        }
                    });

                    linearLayout.addView(imageView);
                }


                horizontalScrollView.addView(linearLayout);

                CreateCrad.textOptionLayout.addView(horizontalScrollView);
            } else if (j == 4) {
                // Mask row works like the gradient row but draws from Data.mask. Both rows write
                // the same shader fields, so whichever was picked last wins.
                final HorizontalScrollView horizontalScrollView = new HorizontalScrollView(context);
                horizontalScrollView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);


                for (int jj = 0; jj < Data.mask.length; jj++) {
                    ImageView imageView = new ImageView(context);
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(100, 100));
                    Glide.with(context).load(Data.mask[jj]).into(imageView);

                    final int in = jj;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bitmap bitmap = BitmapFactory.decodeResource(v.getContext().getResources(), Data.mask[in]);

                            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

                            TxtObjects.paints.get(TxtObjects.currentTxtSticker).setShader(shader);
                            TxtObjects.getTxtGradiantORMast = shader;
                            TxtObjects.getTxtGradiantORMaskIsSet = true;

                            TxtObjects.txtGradiantORMaskIsSet.set(TxtObjects.currentTxtSticker, true);
                            TxtObjects.txtGradiantORMaskOld.set(TxtObjects.currentTxtSticker, TxtObjects.getTxtGradiantORMast);

                        }
                    });

                    linearLayout.addView(imageView);
                }


                horizontalScrollView.addView(linearLayout);

                CreateCrad.textOptionLayout.addView(horizontalScrollView);
            } else if (j == 5) {
                // Shadow-colour row reuses the text-colour palette.
                final HorizontalScrollView horizontalScrollView = new HorizontalScrollView(context);
                horizontalScrollView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);


                for (int jj = 0; jj < allcolors.length; jj++) {
                    ImageView imageView = new ImageView(context);
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(100, 100));
                    imageView.setBackgroundColor(allcolors[jj]);

                    final int in = jj;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Keeps the stored radius and offset and changes only the colour, with
                            // txtShadowDxDyOld again used for both dx and dy.
                            TxtObjects.paints.get(TxtObjects.currentTxtSticker).setShadowLayer(TxtObjects.txtShadowRadiousOld.get(TxtObjects.currentTxtSticker), TxtObjects.txtShadowDxDyOld.get(TxtObjects.currentTxtSticker), TxtObjects.txtShadowDxDyOld.get(TxtObjects.currentTxtSticker), allcolors[in]);
                            TxtObjects.getTxtShaowColor = allcolors[in];

                            // Committed at once on click, unlike the sliders, which wait for the
                            // touch to end.
                            TxtObjects.txtShaowColoOld.set(TxtObjects.currentTxtSticker, TxtObjects.getTxtShaowColor);
                        }
                    });

                    linearLayout.addView(imageView);
                }


                horizontalScrollView.addView(linearLayout);

                CreateCrad.textOptionLayout.addView(horizontalScrollView);
            }
        }

    }

}
