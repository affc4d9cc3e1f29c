/*
 * Drives the four logo seek bars for the sticker at index LogoObjects.currentLogoSticker-1, using
 * position codes 2 height, 3 width, 4 size and 5 opacity. setBar sets a bar's range and start
 * value from the stored lists; proValues redraws the sticker on each drag step and parks the new
 * value in LogoObjects.getHeight, getWidth or getOpacity; saveValues copies those into the lists
 * on release. Because proValues reads the other values from the lists rather than the temporaries,
 * each drag step is computed from the values committed at the last release, not from earlier steps
 * of the same drag.
 */
package com.dalsalix.free.vistingcardmaker.logoWorking.newLogoWorking;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.widget.RelativeLayout;

import com.dalsalix.free.vistingcardmaker.logoWorking.LogoCanves;
import com.dalsalix.free.vistingcardmaker.logoWorking.LogoObjects;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ShowLogoSeelBarWrking {

    /**
     * Height, width and size share a 10 to 1500 range; opacity uses 0 to 255, the value later
     * passed to LogoCanves as opacity. Any other code leaves the bar untouched.
     */
    public void setBar(int i, DiscreteSeekBar proBar ){

        if(i==2){
            proBar.setMax(1500);
            proBar.setMin(10);
            proBar.setProgress(LogoObjects.height.get(LogoObjects.currentLogoSticker-1));
        } else if(i==3){
            proBar.setMax(1500);
            proBar.setMin(10);
            proBar.setProgress(LogoObjects.width.get(LogoObjects.currentLogoSticker-1));
        } else if(i==4){
            proBar.setMax(1500);
            proBar.setMin(10);

            int getWidth=LogoObjects.width.get(LogoObjects.currentLogoSticker-1);
            int getHeight=LogoObjects.height.get(LogoObjects.currentLogoSticker-1);

            // Size opens at the larger side, matching proValues, where the larger side takes the
            // bar value; a 300 high by 200 wide sticker opens the bar at 300. Equal sides use the
            // common value.
            if(getWidth>getHeight){
                proBar.setProgress(getWidth);
            } else if(getHeight>getWidth){
                proBar.setProgress(getHeight);
            } else if(getWidth==getHeight){
                proBar.setProgress(getHeight);
            }

        } else if(i==5){
            proBar.setMax(255);
            proBar.setMin(0);
            proBar.setProgress(LogoObjects.opacity.get(LogoObjects.currentLogoSticker-1));
        }

    }

    /**
     * Every branch follows the same steps: empty the sticker's container, size it 50 pixels larger
     * than the canvas in each direction, add a fresh LogoCanves with the stored bitmap and paint,
     * and record the changed value for saveValues. Codes other than 2 to 5 do nothing.
     */
    public void proValues(Context context, int position, int progressValue){

        if(position==2) {

            RelativeLayout relativeLayout = LogoObjects.relativeLayouts.get(LogoObjects.currentLogoSticker-1);

            relativeLayout.removeAllViews();

            int width = LogoObjects.width.get(LogoObjects.currentLogoSticker-1);
            Paint paint = LogoObjects.paints.get(LogoObjects.currentLogoSticker-1);
            int getOpacity = LogoObjects.opacity.get(LogoObjects.currentLogoSticker-1);
            Bitmap bitmap = LogoObjects.images.get(LogoObjects.currentLogoSticker-1);

            // Only the height follows the bar; the width comes from the stored list. Width 200
            // with the bar at 120 gives a 250 by 170 container.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width + 50, progressValue + 50);
            relativeLayout.setLayoutParams(layoutParams);

            LogoCanves logoCanves = new LogoCanves(context, width, progressValue, getOpacity, bitmap, paint);

            relativeLayout.addView(logoCanves);
            LogoObjects.getHeight=progressValue;

        } else if(position==3) {

            RelativeLayout relativeLayout = LogoObjects.relativeLayouts.get(LogoObjects.currentLogoSticker-1);

            relativeLayout.removeAllViews();

            int height = LogoObjects.height.get(LogoObjects.currentLogoSticker-1);
            Paint paint = LogoObjects.paints.get(LogoObjects.currentLogoSticker-1);
            int getOpacity = LogoObjects.opacity.get(LogoObjects.currentLogoSticker-1);
            Bitmap bitmap = LogoObjects.images.get(LogoObjects.currentLogoSticker-1);

            // Mirror of the height branch: the width follows the bar and the stored height is
            // kept.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(progressValue + 50,height + 50);
            relativeLayout.setLayoutParams(layoutParams);

            LogoCanves logoCanves = new LogoCanves(context, progressValue, height, getOpacity, bitmap, paint);

            relativeLayout.addView(logoCanves);
            LogoObjects.getWidth=progressValue;

        } else if(position==4) {

            RelativeLayout relativeLayout = LogoObjects.relativeLayouts.get(LogoObjects.currentLogoSticker-1);

            relativeLayout.removeAllViews();

            Paint paint = LogoObjects.paints.get(LogoObjects.currentLogoSticker-1);
            int getOpacity = LogoObjects.opacity.get(LogoObjects.currentLogoSticker-1);
            Bitmap bitmap = LogoObjects.images.get(LogoObjects.currentLogoSticker-1);

            int getHeight=LogoObjects.height.get(LogoObjects.currentLogoSticker-1);
            int getWidth=LogoObjects.width.get(LogoObjects.currentLogoSticker-1);


            // Size scales both sides together and keeps their difference in pixels fixed, not
            // their ratio, until the smaller side reaches the bars' minimum of 10. The larger side
            // takes the bar value.
            if(getHeight==getWidth) {

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(progressValue + 50,progressValue + 50);
                relativeLayout.setLayoutParams(layoutParams);

                LogoCanves logoCanves = new LogoCanves(context,progressValue, progressValue, getOpacity, bitmap, paint);

                relativeLayout.addView(logoCanves);
                // Equal sides stay square, both taking the bar value.
                LogoObjects.getWidth=progressValue;
                LogoObjects.getHeight=progressValue;

            } else if(getHeight>getWidth){

                // Example: stored 300 high by 200 wide, bar at 250: dif is min(100, 240) = 100,
                // giving 150 wide by 250 high. Bar at 50: dif is min(100, 40) = 40, so the width
                // stops at 10 and the height is 50.
                int dif=Math.min(getHeight-getWidth, progressValue-10);
                int width=progressValue;
                int height=progressValue;

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width-dif+50,height+50);
                relativeLayout.setLayoutParams(layoutParams);

                LogoCanves logoCanves = new LogoCanves(context,width-dif, height, getOpacity, bitmap, paint);

                relativeLayout.addView(logoCanves);
                LogoObjects.getWidth=width-dif;
                LogoObjects.getHeight=height;

            } else if(getHeight<getWidth){

                // Mirror of the case above with width as the larger side, so the height is the one
                // reduced by dif.
                int dif=Math.min(getWidth-getHeight, progressValue-10);
                int width=progressValue;
                int height=progressValue;

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width+50,height-dif+50);
                relativeLayout.setLayoutParams(layoutParams);

                LogoCanves logoCanves = new LogoCanves(context,width, height-dif, getOpacity, bitmap, paint);

                relativeLayout.addView(logoCanves);
                LogoObjects.getWidth=width;
                LogoObjects.getHeight=height-dif;

            }

        }else if(position==5) {

            RelativeLayout relativeLayout = LogoObjects.relativeLayouts.get(LogoObjects.currentLogoSticker-1);

            relativeLayout.removeAllViews();

            int height = LogoObjects.height.get(LogoObjects.currentLogoSticker-1);
            Paint paint = LogoObjects.paints.get(LogoObjects.currentLogoSticker-1);
            int width = LogoObjects.width.get(LogoObjects.currentLogoSticker-1);
            Bitmap bitmap = LogoObjects.images.get(LogoObjects.currentLogoSticker-1);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width + 50,height + 50);
            relativeLayout.setLayoutParams(layoutParams);

            // Opacity is the only value changed; width and height stay as stored.
            LogoCanves logoCanves = new LogoCanves(context, width, height, progressValue, bitmap, paint);

            relativeLayout.addView(logoCanves);
            LogoObjects.getOpacity=progressValue;

        }

    }

    /**
     * Called when a drag ends. It copies the temporary values left by proValues into the current
     * sticker's slot; a touch with no drag copies the stored values that ShowLogoOption put there.
     */
    public void saveValues(int i){

        // Each code commits only the values its proValues branch records; codes other than 2 to 5
        // leave the lists unchanged.
        if(i==2){

            LogoObjects.height.set(LogoObjects.currentLogoSticker-1,LogoObjects.getHeight);

        } else if(i==3){

            LogoObjects.width.set(LogoObjects.currentLogoSticker-1,LogoObjects.getWidth);

        }else if(i==4){ // used for width and height both

            LogoObjects.height.set(LogoObjects.currentLogoSticker-1,LogoObjects.getHeight);
            LogoObjects.width.set(LogoObjects.currentLogoSticker-1,LogoObjects.getWidth);

        }else if(i==5) {

            LogoObjects.opacity.set(LogoObjects.currentLogoSticker-1,LogoObjects.getOpacity);

        }
    }
}
