/*
 * Checks the photo base screen end to end under Robolectric with native graphics. A subclass asks
 * for an image, and the test feeds in the permission answers by hand. The gallery pick result is
 * given a faked media-store row, and the image must land as a compressed JPEG in the app folder
 * and reach the subclass's callback. The subclass keeps the file and bitmap it is handed in
 * fields, so the test can read them once the result has been handled.
 */
package com.albeza.albeza_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.albeza.albeza_v2_cjmy.R;
import com.albeza.common.lib.mvp.ui.ABPhotoActivity;
import com.albeza.common.lib.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ABPhotoActivityTest {

    /** A screen built on the photo base, as the app's photo screens would be. */
    public static class PhotoAct extends ABPhotoActivity {
        /**
         * Set only by onImageReady; both stay null until a picked image has been processed.
         */
        File file;
        Bitmap bitmap;

        @Override
        protected int getContentView() {
            // Any existing layout serves, since the test drives only the pick flow and reads no
            // view of this screen.
            return R.layout.layout_error;
        }

        @Override
        protected String setTitle() {
            return "";
        }

        @Override
        protected void initView() {
        }

        @Override
        protected void eventOnClick() {
        }

        @Override
        protected void initData() {
        }

        @Override
        protected void onImageReady(File file, Bitmap bitmap) {
            this.file = file;
            this.bitmap = bitmap;
        }

        /**
         * The file name is set before pickImage, and the test expects the result saved as
         * avatar.jpg under the folder that getDirName returns.
         */
        void pick() {
            setFileName("avatar");
            pickImage(false);
        }

        @Override
        protected String getDirName() {
            return "photos";
        }
    }

    @Test
    public void pickedImageIsCopiedIntoTheAppFolderCompressedAndHandedOn() throws Exception {
        // The source image is written under FileUtils.rootDir, so the faked media-store row below
        // can point at a real file that the screen can read and copy.
        File picked = new File(FileUtils.rootDir, "gallery.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A 2000x1000 source is wider than the 1280 the final assertion expects, so the test
            // sees the image scaled down with its 2:1 ratio kept.
            Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PhotoAct act = Robolectric.buildActivity(PhotoAct.class).setup().get();
        ShadowActivity screen = shadowOf(act);

        act.pick();
        String[] asked = screen.getLastRequestedPermission().requestedPermissions;
        // pickImage(false) asks for three permissions in one request, and the same three are
        // granted below.
        assertEquals(3, asked.length);
        // Denied for good: the dialog that leads to the app's settings.
        act.onRequestPermissionsResult(20, asked, new int[]{-1, -1, -1});
        assertEquals("权限申请", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // The grants go into the shadow first, and the second answer is an all-zero array, which
        // equals PERMISSION_GRANTED, so this time the pick goes ahead.
        screen.grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        act.onRequestPermissionsResult(20, asked, new int[3]);

        // With every permission granted, the screen starts a pick intent for a result, and the
        // activity's shadow keeps it queued.
        ShadowActivity.IntentForResult pick = screen.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK + " image/*", pick.intent.getAction() + " " + pick.intent.getType());
        Uri uri = Uri.parse("content://gallery.test/images/1");
        // The media store's row for the picked image: its DATA column is the file's path.
        shadowOf(act.getContentResolver()).setCursor(uri, new BaseCursor() {
            @Override
            public int getColumnIndex(String column) {
                return MediaStore.Images.Media.DATA.equals(column) ? 0 : -1;
            }

            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public String getString(int column) {
                return picked.getPath();
            }

            @Override
            public void close() {
            }
        });
        // The result goes to the pick intent that was started, with the content uri as data, and
        // the screen resolves it to the file path through the cursor above.
        screen.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));

        assertTrue(new File(FileUtils.rootDir, "photos/avatar.jpg").length() > 0);
        BitmapFactory.Options jpeg = new BitmapFactory.Options();
        BitmapFactory.decodeFile(act.file.getPath(), jpeg);
        // Worked size: 2000x1000 becomes 1280x640, the saved file decodes as JPEG, and the bitmap
        // handed to onImageReady has the same 1280 width.
        assertEquals("image/jpeg 1280x640 1280", jpeg.outMimeType + " " + jpeg.outWidth + "x" + jpeg.outHeight + " " + act.bitmap.getWidth());
    }
}
