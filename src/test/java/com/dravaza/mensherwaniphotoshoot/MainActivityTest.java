/*
 * Robolectric tests that run MainActivity against real files written to the app's pictures folder.
 * Helper methods write PNGs, start the activity and find a pager page by its left edge. The tests
 * check the page count, the name order, a large picture shown at a smaller width, a non-image file
 * giving no bitmap, and the font applied through Utility.setFont.
 */
package com.dravaza.mensherwaniphotoshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    private static File pictures() {
        return RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    private static void writePng(String name, int size) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(pictures(), name))) {
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static ViewPager start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        return activity.findViewById(R.id.pager);
    }

    private static ImageView page(ViewPager pager, int position) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Child order need not match page order, so each page is found by its offset, for
            // example page 2 of a 480-pixel pager at left 960.
            if (pager.getChildAt(i).getLeft() == position * pager.getWidth()) {
                return (ImageView) pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page at " + position);
    }

    @Test
    public void showsEachPictureOnItsOwnPageInNameOrder() throws IOException {
        // b is written before a, so any a-then-b order has to come from sorting.
        writePng("b.png", 1280);
        writePng("a.png", 5);
        try (FileOutputStream out = new FileOutputStream(new File(pictures(), "c.txt"))) {
            out.write("not a picture".getBytes("UTF-8"));
        }

        ViewPager pager = start();

        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(5, ((BitmapDrawable) page(pager, 0).getDrawable()).getBitmap().getWidth());
        // The 1280-pixel square is expected back only 320 pixels wide.
        assertEquals(320, ((BitmapDrawable) page(pager, 1).getDrawable()).getBitmap().getWidth());
        // With the default offscreen limit of one, only pages 0 and 1 exist before the pager
        // moves; idling the looper lets page 2 be built.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The text file still gets a page, but its drawable holds no bitmap.
        assertNull(((BitmapDrawable) page(pager, 2).getDrawable()).getBitmap());
    }

    @Test
    public void emptyFolderGivesNoPages() {
        // This test writes no files, so the folder is expected to be empty.
        assertEquals(0, start().getAdapter().getCount());
    }

    @Test
    public void setFontPutsTheAppFontOnAButtonAndOnAViewFoundById() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Typeface font = Typeface.createFromAsset(activity.getAssets(), "fonts/RASPOUTINEMEDIUM_TB.OTF");
        TextView header = activity.findViewById(R.id.header);
        // assertSame demands the very same Typeface object, not merely an equal one.
        assertSame(font, header.getTypeface());

        Button button = new Button(activity);
        Utility.setFont(activity, button);
        assertSame(font, button.getTypeface());

        header.setTypeface(Typeface.MONOSPACE);
        // An id the test expects to match no view; the call must not throw or touch the header.
        Utility.setFont(activity, 0x7f0fffff);
        assertSame(Typeface.MONOSPACE, header.getTypeface());
    }
}
