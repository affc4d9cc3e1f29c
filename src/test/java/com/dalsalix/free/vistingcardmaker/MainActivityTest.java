package com.dalsalix.free.vistingcardmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.free.vistingcardmaker.MainCatagries.MainActivity;
import com.dalsalix.free.vistingcardmaker.SavedWork.SaveWork;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void homeScreenShowsTheFourCategoryTilesInTwoColumns() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recylerView);
        assertEquals(4, list.getAdapter().getItemCount());
        String[] names = {"Templates", "Create", "Saved Work", "Gallery"};
        for (int i = 0; i < 4; i++) {
            View tile = list.getLayoutManager().findViewByPosition(i);
            assertEquals(names[i], ((TextView) tile.findViewById(R.id.cataName)).getText().toString());
            assertTrue(((TextView) tile.findViewById(R.id.aboutCata)).getText().length() > 0);
            assertTrue(((ImageView) tile.findViewById(R.id.cataImage)).getBackground() != null);
        }
        assertEquals(list.getChildAt(0).getTop(), list.getChildAt(1).getTop());
        assertTrue(list.getChildAt(2).getTop() > list.getChildAt(0).getTop());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
    }
}
