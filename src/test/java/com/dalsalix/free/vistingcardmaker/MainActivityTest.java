/*
 * Checks the home screen on Robolectric's default graphics: its four category tiles and the
 * two-column layout, how the create and saved-work buttons depend on storage permissions, and the
 * rating dialog shown on back press.
 */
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
        // Tiles 0 and 1 share a top edge and tile 2 starts lower, which means two columns.
        assertEquals(list.getChildAt(0).getTop(), list.getChildAt(1).getTop());
        assertTrue(list.getChildAt(2).getTop() > list.getChildAt(0).getTop());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void createButtonOpensTheEditorInCreateModeOnlyWithBothStoragePermissions() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The mode is preset to template so that the last assertion proves the create button
        // switches it.
        Data.makeFor = Data.templete;
        // With no permission, the click starts no screen and asks for READ_EXTERNAL_STORAGE first.
        // Once that is granted, it asks for WRITE_EXTERNAL_STORAGE. Only with both granted does it
        // open the editor.
        activity.findViewById(R.id.create).performClick();
        assertNull(Screens.opened(activity));
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(R.id.create).performClick();
        assertNull(Screens.opened(activity));
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.create).performClick();
        assertEquals(CreateCrad.class.getName(), Screens.opened(activity).getComponent().getClassName());
        assertEquals(Data.create, Data.makeFor);
    }

    @Test
    public void savedWorkButtonOpensSavedWorkOnlyWithTheStoragePermissions() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The saved-work button also starts nothing until Screens.grantStorage gives both storage
        // permissions.
        activity.findViewById(R.id.save).performClick();
        assertNull(Screens.opened(activity));

        Screens.grantStorage();
        activity.findViewById(R.id.save).performClick();
        assertEquals(SaveWork.class.getName(), Screens.opened(activity).getComponent().getClassName());
    }

    @Test
    public void backPressAsksForARatingWhoseButtonsOpenTheStoreOrCloseTheApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back press shows a dialog instead of closing. Rate starts an ACTION_VIEW of the app's
        // store page and leaves the activity running, while cancel finishes it.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.rateButton).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.dalsalix.free.vistingcardmaker",
                store.getData().toString());
        assertTrue(!activity.isFinishing());

        dialog.findViewById(R.id.cancel).performClick();
        assertTrue(activity.isFinishing());
    }
}
