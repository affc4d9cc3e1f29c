/*
 * Checks the four home tiles end to end: templates, create, saved work and gallery. tapTile builds
 * MainActivity and clicks a tile by its list position. follow asserts which screen was started and
 * builds it from the same intent, so its extras reach the new screen. The nested Gallery provider
 * serves a picked image, and its static fields set what it returns across a test.
 */
package com.dalsalix.free.vistingcardmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalsalix.free.vistingcardmaker.MainCatagries.MainActivity;
import com.dalsalix.free.vistingcardmaker.SavedWork.SaveWork;
import com.dalsalix.free.vistingcardmaker.Templete.Templete;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CategoryTilesTest {

    /**
     * Stands in for the gallery app: serves one picture file by its content Uri.
     */
    public static class Gallery extends ContentProvider {
        /**
         * picture is the file that every Uri resolves to. When columns is null, the cursor uses
         * the caller's projection instead.
         */
        static File picture;
        static String[] columns;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Each query returns one row whose only value is the file path, so the cursor needs
            // exactly one column for addRow to accept it.
            MatrixCursor cursor = new MatrixCursor(columns == null ? projection : columns);
            cursor.addRow(new Object[]{picture.getPath()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Any Uri opens the same file, read only.
            return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Positions follow the home screen's tile order: 0 Templates, 1 Create, 2 Saved Work, 3
     * Gallery. findViewByPosition needs the list to have been laid out, and setup() does that.
     */
    private static MainActivity tapTile(int position) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = (RecyclerView) home.findViewById(R.id.recylerView);
        list.getLayoutManager().findViewByPosition(position).findViewById(R.id.cardView).performClick();
        return home;
    }

    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // Screens.opened returns the last started intent that has a component, so permission
        // requests are skipped. It returns null when no such intent exists, and getComponent would
        // then fail.
        Intent intent = Screens.opened(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void templatesTileListsTheTemplatesAndOpensTheTappedOneInTheEditor() {
        // The Templates screen shows one picture for each entry in Data.cards. Tapping picture 1
        // opens the editor in template mode, showing the same pixel the background test expects
        // for Data.cards[1].
        Templete templates = follow(tapTile(0), Templete.class);
        List<ImageView> pictures = Screens.all((LinearLayout) templates.findViewById(R.id.templates), ImageView.class);
        assertEquals(Data.cards.length, pictures.size());

        pictures.get(1).performClick();
        follow(templates, CreateCrad.class);
        assertEquals(Data.templete, Data.makeFor);
        assertEquals(0xFFB71C1C, Screens.cardPixel());
    }

    @Test
    public void createTileOpensTheEditorInCreateMode() {
        // The mode is preset to gallery so the assertion below proves that the tile switches it to
        // create.
        Data.makeFor = Data.gallery;
        follow(tapTile(1), CreateCrad.class);
        assertEquals(Data.create, Data.makeFor);
        assertEquals(0xFFFFFFFF, Screens.cardPixel());
    }

    @Test
    public void savedWorkTileListsEveryCardTheEditorSaved() {
        // Without storage permissions the saved-work tile starts no screen.
        assertNull(Screens.opened(tapTile(2)));

        Screens.grantStorage();
        Data.makeFor = Data.create;
        CreateCrad editor = Robolectric.buildActivity(CreateCrad.class).setup().get();
        // Two saves give two files, and SaveWork shows one picture for each at the card's width.
        editor.findViewById(R.id.save).performClick();
        editor.findViewById(R.id.save).performClick();
        SaveWork saved = follow(tapTile(2), SaveWork.class);
        List<ImageView> pictures = Screens.all((LinearLayout) saved.findViewById(R.id.savedCards), ImageView.class);
        assertEquals(2, pictures.size());
        assertEquals(CreateCrad.mainLayout.getWidth(), pictures.get(1).getDrawable().getIntrinsicWidth());
    }

    @Test
    public void galleryTileOpensThePickerAndThenTheEditorShowingThePickedImage() throws IOException {
        // Without storage permissions the gallery tile starts no screen either.
        assertNull(Screens.opened(tapTile(3)));

        // Writes a 40 by 20 solid green PNG for the provider to serve.
        Gallery.picture = File.createTempFile("picked", ".png");
        Bitmap green = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        green.eraseColor(0xFF00FF00);
        try (FileOutputStream out = new FileOutputStream(Gallery.picture)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(Gallery.class, "gallery.test");
        Screens.grantStorage();
        MainActivity home = tapTile(3);
        // With permissions granted, the tile starts an ACTION_PICK for a result, aimed at the
        // external images Uri.
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());

        // Feeding back RESULT_OK with the provider's Uri makes the home screen open the editor.
        // The editor's centre then shows the picked green.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://gallery.test/picked")));
        follow(home, CreateCrad.class);
        assertEquals(0xFF00FF00, Screens.cardPixel());

        // A gallery that gives no file path still opens the editor.
        Gallery.columns = new String[]{MediaStore.Images.Media.DISPLAY_NAME};
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://gallery.test/picked")));
        follow(home, CreateCrad.class);
    }
}
