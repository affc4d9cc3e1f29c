/*
 * Rebuilds CreateCrad.addedTextLayout as a list of labels, one for each entry in TxtObjects.txts.
 * A label for an active text can be clicked to reopen that sticker for editing. doubleClickEdit
 * takes the sticker's layout back from its fixed copy, makes it draggable and outlined again, and
 * switches the screen to the text option panels. The code depends on the TxtObjects lists txts,
 * txtAddedORremoved, relativeLayouts, relativeLayoutsFix and isCurveSelected being parallel, all
 * indexed by the same sticker position.
 */
package com.dalsalix.free.vistingcardmaker.TxtWorking;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalix.free.vistingcardmaker.CreateCrad;
import com.dalsalix.free.vistingcardmaker.Data;
import com.dalsalix.free.vistingcardmaker.RectanglerShape;
import com.dalsalix.free.vistingcardmaker.TxtWorking.newTextWorking.ShowTextColorFountGradiantMask;
import com.dalsalix.free.vistingcardmaker.TxtWorking.newTextWorking.ShowTextSeekbars;
import com.dalsalix.free.vistingcardmaker.collageviews.MultiTouchListener;
import com.dalsalix.free.vistingcardmaker.interfaces.OnViewTouched;

public class AddedText {

    public AddedText(final Context context) {
        // Cleared first so each call shows the current list exactly once.
        CreateCrad.addedTextLayout.removeAllViews();
        // If there are no texts, the layout is left empty.
        if(TxtObjects.txts.size()>0){
            for(int i=0;i<TxtObjects.txts.size();i++){
                TextView textView=new TextView(context);
                textView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                textView.setPadding(10,10,10,10);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setTextColor(Color.WHITE);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                final  int pos=i;
                // txtAddedORremoved must have an entry for each index of txts; false marks a text
                // as removed.
                if(TxtObjects.txtAddedORremoved.get(i)){
                    textView.setText(TxtObjects.txts.get(i));

                    textView.setOnClickListener(new View.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                        @Override
                        public void onClick(View v) {
                            // Set before doubleClickEdit, because Txt and the text panels it
                            // builds read the paint at currentTxtSticker.
                            TxtObjects.currentTxtSticker=pos;
                            doubleClickEdit(pos);

                            // Once a sticker is chosen, the text and image lists are emptied so
                            // they no longer show.
                            CreateCrad.addedTextLayout.removeAllViews();
                            CreateCrad.addedImageLayout.removeAllViews();

                        }
                    });
                }
                else {
                    // Removed texts keep a blank placeholder so positions stay aligned
                    textView.setText(" ");
                }


                CreateCrad.addedTextLayout.addView(textView);
            }
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void doubleClickEdit(int pos){

        RelativeLayout rl=TxtObjects.relativeLayouts.get(pos);
        RelativeLayout fixTxt=TxtObjects.relativeLayoutsFix.get(pos);
        // The fixed copy is emptied and detached, so only the movable layout shows the sticker.
        fixTxt.removeAllViews();
        CreateCrad.textStickerFixLayout.removeView(fixTxt);
        // Re-attaches a MultiTouchListener so the sticker can be dragged again; its selection
        // callback does nothing.
        rl.setOnTouchListener(new MultiTouchListener(new OnViewTouched() {
            @Override
            public void viewSelected(View view) {

            }
        }
        ));
        // Gives the sticker the same outline that TextSticker gives a new one.
        new RectanglerShape().RectanglerShape(rl,10,Color.TRANSPARENT,5,Color.BLACK,0,0);

        CreateCrad.textStickerLayout.addView(rl);

        // Switches to font mode so that later Txt constructions reuse this sticker's paint instead
        // of appending new state.
        TxtObjects.addTxtFor=TxtObjects.font;
        CreateCrad.mainOptionLayoutVisible.setVisibility(View.GONE);
        CreateCrad.textOptionLayoutVisible.setVisibility(View.VISIBLE);
        // The arc-remove control is shown only for stickers currently drawn as a curve.
        if(TxtObjects.isCurveSelected.get(pos)){
            CreateCrad.textArcRemove.setVisibility(View.VISIBLE);
        }
        else {
            CreateCrad.textArcRemove.setVisibility(View.GONE);
        }
        new ShowTextColorFountGradiantMask(CreateCrad.context);
        new ShowTextSeekbars(CreateCrad.context);

        CreateCrad.taskOptionLayoutBack.setVisibility(View.GONE);
        CreateCrad.bottomTaskDoneORnot.setVisibility(View.INVISIBLE);


        Data.taskSelected=Data.text;
    }
}
