/*
 * Appends three labelled DiscreteSeekBars to CreateCrad.backOptionLayout: filter opacity, texture
 * opacity and corner radius. Each bar runs from 0 to 255 and starts at the value saved in
 * BackObjects, so reopening the panel shows the last setting. Each change is passed to
 * TemplateSeekBarValues.prograss together with the bar's loop index, which selects what the value
 * controls.
 */
package com.dalsalix.free.vistingcardmaker.Templete.newTemplateWorking;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalix.free.vistingcardmaker.CreateCrad;
import com.dalsalix.free.vistingcardmaker.bcakWorking.BackObjects;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ShowTemplateSeekBars {
    /**
     * The order of these labels fixes each bar's index, and TemplateSeekBarValues.prograss uses
     * that index: 0 is filter opacity, 1 is texture opacity, 2 is radius.
     */
    String[] textForSeekBars={"Filters Opacity","Texture Opacity","Rectangular"};
    public ShowTemplateSeekBars(Context context) {

        for(int ii=0;ii<textForSeekBars.length;ii++) {
            TextView text=new TextView(context);
            RelativeLayout.LayoutParams lp_Text=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            text.setLayoutParams(lp_Text);
            text.setTextSize(20);
            text.setTextColor(Color.BLACK);
            text.setText(textForSeekBars[ii]);


            CreateCrad.backOptionLayout.addView(text);
            DiscreteSeekBar bar;

            bar=new DiscreteSeekBar(context);
            RelativeLayout.LayoutParams lp=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            bar.setLayoutParams(lp);
            // Captured as final so the listener reports this bar's index and not the loop's final
            // value.
            final int pos=ii;

            if(ii==0){
                bar.setMax(255);
                bar.setMin(0);
                bar.setProgress(BackObjects.backFilterTramsprancyOld);
            }
            else if(ii==1){
                bar.setMax(255);
                bar.setMin(0);
                bar.setProgress(BackObjects.backTextTureTransprancyOld);
            }
            else if(ii==2){
                bar.setMax(255);
                bar.setMin(0);
                // The radius bar shares the 0 to 255 range, so the saved radius is also capped at
                // 255.
                bar.setProgress(BackObjects.backRectanglerRadiousOld);
            }
            bar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
                @Override
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                    // A new TemplateSeekBarValues is created for every change, but it keeps no
                    // state; all effects land on CreateCrad views and BackObjects fields.
                    new TemplateSeekBarValues().prograss(pos,value);

                }

                @Override
                public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

                }
            });




            CreateCrad.backOptionLayout.addView(bar);

        }
    }
}
