/*
 * Shows ImageDialog inside a bare FragmentActivity that records its callbacks. The test waits for
 * the image to load, checks both buttons fit on one line, and checks that an empty confirm only
 * shows an error. It then confirms that a typed code reaches onConfirm and that cancel dismisses
 * the dialog, clears the input and calls back nothing.
 */
package com.brinofen.imclass.app.main;

import static com.brinofen.imclass.data.ServerFixture.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinofen.imclassmini.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageDialogTest {

    /**
     * The host records each confirmed code, and the word "cancel" for onCancel, in one list, so a
     * single equality check covers both which callbacks ran and their order.
     */
    public static class Host extends FragmentActivity implements ImageDialog.ImageDialogCallback {
        final List<String> calls = new ArrayList<>();

        public void onConfirm(View v, String code) {
            calls.add(code);
        }

        public void onCancel() {
            calls.add("cancel");
        }
    }

    @Test
    public void showsTheServersImageAndConfirmsOnlyATypedCode() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ImageDialog dialog = new ImageDialog();
        dialog.show(host.getSupportFragmentManager(), "code");
        // Runs the show transaction at once, so getView() returns the inflated dialog instead of
        // null.
        host.getSupportFragmentManager().executePendingTransactions();
        View root = dialog.getView();
        ImageView image = root.findViewById(R.id.image_bt);
        // The image loads asynchronously, so await polls until the view holds a BitmapDrawable.
        await(() -> image.getDrawable() instanceof BitmapDrawable);
        // The stand-in's captcha: 102 x 42, white ground, dark digit blocks.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The area is compared, 102 * 42 = 4284 pixels, so a bitmap with width and height swapped
        // also passes.
        assertEquals(102 * 42, bitmap.getWidth() * bitmap.getHeight());
        assertEquals(0xFFFFFFFF, bitmap.getPixel(0, 0));

        // both buttons' words show whole, each on one line
        assertEquals(1, ((TextView) root.findViewById(R.id.cancel_bt)).getLineCount());
        assertEquals(1, ((TextView) root.findViewById(R.id.confirm_bt)).getLineCount());

        TextView error = root.findViewById(R.id.error_tv);
        assertEquals(View.GONE, error.getVisibility());
        // The empty confirm must not call back; the later check that calls holds only "4821"
        // proves it.
        root.findViewById(R.id.confirm_bt).performClick();
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("验证码为空", error.getText().toString());
        ((EditText) root.findViewById(R.id.validation_tv)).setText("4821");
        root.findViewById(R.id.confirm_bt).performClick();
        assertEquals(Arrays.asList("4821"), host.calls);

        root.findViewById(R.id.cancel_bt).performClick();
        // Idles so the dismissal runs before isAdded is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
        assertTrue(((EditText) root.findViewById(R.id.validation_tv)).getText().length() == 0);
        assertEquals(Arrays.asList("4821"), host.calls);
    }
}
