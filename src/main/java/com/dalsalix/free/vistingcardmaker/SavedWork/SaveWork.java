/*
 * Lists the saved cards. folder() names the single directory that CreateCrad.save writes into and
 * that this activity reads back. onCreate adds one 400-pixel-high picture per file found there.
 */
package com.dalsalix.free.vistingcardmaker.SavedWork;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalsalix.free.vistingcardmaker.R;

import java.io.File;

/**
 * Lists every card that the editor saved, as a picture.
 */
public class SaveWork extends AppCompatActivity {

    /**
     * The one folder that the editor saves cards to.
     */
    public static File folder() {
        // Both the writer and this list use this path, so a change here moves both.
        return new File(Environment.getExternalStorageDirectory(), "VisitingCards");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_work);
        LinearLayout savedCards = (LinearLayout) findViewById(R.id.savedCards);
        // listFiles returns null when the folder does not exist yet (before the first save) or
        // cannot be read; then the list stays empty.
        File[] files = folder().listFiles();
        if (files != null) {
            for (File file : files) {
                ImageView imageView = new ImageView(this);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 400));
                imageView.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
                savedCards.addView(imageView);
            }
        }
    }
}
