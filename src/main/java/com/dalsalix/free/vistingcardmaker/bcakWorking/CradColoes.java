/*
 * Fills a LinearLayout with one w-by-h ImageView for each entry in colorOrImagesArray. A
 * BackCradColorORImageShow draws each entry and handles taps on it.
 */
package com.dalsalix.free.vistingcardmaker.bcakWorking;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class CradColoes {

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void  cardColrs(Context context, LinearLayout layout, int w , int h, final int[] colorOrImagesArray){

        // Clearing the layout first means calling this again replaces the thumbnails instead of
        // adding to them.
        layout.removeAllViews();
        for(int a=0;a<colorOrImagesArray.length;a++){
            final ImageView imageView=new ImageView(context);
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(w,h));
            final BackCradColorORImageShow backCradColorORImageShow = new BackCradColorORImageShow();
            // The anonymous listener can only capture effectively final locals, so the loop index
            // is copied here.
            final int finalA = a;
            backCradColorORImageShow.colorORImageShow(imageView,colorOrImagesArray,a,context);

            imageView.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onClick(View v) {
                    // Each view has its own helper, which receives the shared array and this
                    // view's index.
                    backCradColorORImageShow.ChooseColorORImages(colorOrImagesArray, finalA);


                }
            });
            layout.addView(imageView);

        }

    }


}
