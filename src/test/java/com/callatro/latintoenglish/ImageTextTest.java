/*
 * Robolectric tests of the capture button, run once for MainActivity and once for MainActivity2. A
 * dialog list picks camera (item 0) or gallery (item 1), the activity checks permissions and
 * starts the camera or pick intent, the returned image goes to the crop screen, and the text drawn
 * in the image ends up in the input field. The helpers follow that path: choose grants permissions
 * and taps an item, next takes and checks the following started-for-result intent, pick answers
 * the gallery request and returns the crop request, and crop runs CropImageActivity and returns
 * its result. ShadowMediaImages makes MediaStore decode the real file.
 */
package com.callatro.latintoenglish;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ListView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import java.io.*;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

/**
 * Native graphics mode renders the bitmap for real, so text drawn on the Canvas becomes pixels in
 * the saved PNG.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(shadows = ShadowMediaImages.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageTextTest {
    static final String CAM = "android.permission.CAMERA", STORE = "android.permission.WRITE_EXTERNAL_STORAGE";
    final Activity a;

    @ParameterizedRobolectricTestRunner.Parameters
    public static List<?> p() {
        return Arrays.asList(MainActivity.class, MainActivity2.class);
    }

    public ImageTextTest(Class<? extends Activity> c) {
        // Each parameter gets a fresh activity, driven through setup (create, start, resume)
        // before any helper runs.
        a = Robolectric.buildActivity(c).setup().get();
    }

    /**
     * Grants the given permissions first, then opens the chooser dialog and taps row item; the
     * dialog's list carries android.R.id.list, which is how it is found here.
     */
    void choose(int item, String... granted) {
        shadowOf(a.getApplication()).grantPermissions(granted);
        TestSupport.click(a, R.id.btnCapture);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(android.R.id.list)).performItemClick(null, item, item);
    }

    Intent next(int code, String action) {
        // Taking the next started-for-result intent consumes it, so consecutive calls see later
        // starts; if none was started, r is null and the test fails there.
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(code, r.requestCode);
        assertEquals(action, r.intent.getAction());
        return r.intent;
    }

    Intent pick(Uri image) {
        choose(1, STORE);
        shadowOf(a).receiveResult(next(1000, Intent.ACTION_PICK), Activity.RESULT_OK, new Intent().setData(image));
        // The crop request has no action, so only its request code 203 identifies it.
        return next(203, null);
    }

    void crop(Intent req, boolean press) {
        CropImageActivity c = Robolectric.buildActivity(CropImageActivity.class, req).setup().get();
        // Clicks the second child of the crop screen's root view to finish the crop; with press
        // false the result is whatever the crop screen set by itself, such as a load error.
        if (press) ((ViewGroup) ((ViewGroup) c.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        // The crop result goes back through the original request intent, so the activity's
        // onActivityResult sees request code 203.
        shadowOf(a).receiveResult(req, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
    }

    void answer(int code, String[] perms, int... results) {
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        assertEquals(code, r.requestCode);
        assertArrayEquals(perms, r.requestedPermissions);
        // Answers the last permission request directly; an empty results array stands for a
        // request the user cancelled.
        a.onRequestPermissionsResult(code, perms, results);
    }

    void denied() {
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
    }

    @Test
    public void galleryPutsImageTextIntoInput() throws Exception {
        // A white 800×320 bitmap with two 72-px lines; the expected input keeps the line order and
        // ends each line with a newline.
        Bitmap b = Bitmap.createBitmap(800, 320, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.WHITE);
        Paint p = new Paint();
        p.setTextSize(72);
        c.drawText("line one", 40, 120, p);
        c.drawText("line two", 40, 250, p);
        File png = File.createTempFile("ocr", ".png");
        png.deleteOnExit();
        try (OutputStream o = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        crop(pick(Uri.fromFile(png)), true);
        assertEquals("line one\nline two\n", TestSupport.text(a, R.id.inputTxt));
    }

    @Test
    public void cameraCapturesIntoNewMediaRowThenCropsIt() throws Exception {
        choose(0, CAM, STORE);
        // imageUri is read by reflection, so it must stay a public field on both activities.
        Uri row = (Uri) a.getClass().getField("imageUri").get(a);
        assertTrue(row.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/"));
        Intent cam = next(1001, MediaStore.ACTION_IMAGE_CAPTURE);
        assertEquals(row, cam.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // The camera result carries no data because the image goes to EXTRA_OUTPUT, so the crop
        // request must use the stored row.
        shadowOf(a).receiveResult(cam, Activity.RESULT_OK, null);
        assertEquals(row, next(203, null).getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE));
    }

    @Test
    public void withoutPermissionAsksThenStartsOrDenies() {
        // Gallery asks only for STORE with code 400, camera asks for both with code 200 even after
        // STORE was granted; any denied entry gives the toast, all granted starts the intent.
        String[] both = {CAM, STORE}, store = {STORE};
        choose(1);
        answer(400, store, PERMISSION_DENIED);
        denied();
        answer(400, store, PERMISSION_GRANTED);
        next(1000, Intent.ACTION_PICK);
        choose(0, STORE);
        answer(200, both);
        // An empty (cancelled) answer shows no toast and starts nothing.
        assertNull(ShadowToast.getTextOfLatestToast());
        answer(200, both, PERMISSION_GRANTED, PERMISSION_DENIED);
        denied();
        answer(200, both, PERMISSION_DENIED, PERMISSION_GRANTED);
        denied();
        answer(200, both, PERMISSION_GRANTED, PERMISSION_GRANTED);
        next(1001, MediaStore.ACTION_IMAGE_CAPTURE);
    }

    @Test
    public void cropErrorShowsItsToast() {
        crop(pick(Uri.fromFile(new File("/no/such.png"))), false);
        // A missing file makes the crop fail, and the toast text begins with the exception's class
        // name.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("java.io.FileNotFoundException"));
    }
}
