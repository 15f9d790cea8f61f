/*
 * Drives MainActivity as a page reader. Saved "reader" rows in DataBaseHelper set the starting
 * page. Next and back change the page, shown both as a "Page # n" label and as a drawable named
 * page<n>. The contact menu item starts an email chooser.
 */
package com.pelvelor.generalknowledgeurdu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Looks up the drawable id by the name "page" plus the number at run time, then compares it
     * with the resource the ImageView was filled from.
     */
    private static void assertPage(MainActivity reader, int page) {
        assertEquals("Page # " + page, ((TextView) reader.findViewById(R.id.pages)).getText().toString());
        int image = reader.getResources().getIdentifier("page" + page, "drawable", reader.getPackageName());
        assertEquals(image, shadowOf(((ImageView) reader.findViewById(R.id.gkimages)).getDrawable()).getCreatedFromResId());
    }

    private static void click(MainActivity reader, int button) {
        reader.findViewById(button).performClick();
    }

    @Test
    public void readerRestoresLastSavedPageWrapsAtEndAndStopsAtFirst() {
        DataBaseHelper store = new DataBaseHelper(RuntimeEnvironment.getApplication());
        // With two rows saved, the reader opens on the later one, 64, not the first.
        store.AddData("reader", 5);
        store.AddData("reader", 64);
        MainActivity reader = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertPage(reader, 64);

        // Next from page 64 wraps to page 1, so 64 acts as the last page here.
        click(reader, R.id.next);
        assertPage(reader, 1);
        // The page change is saved as a row, and the last row read back holds 1.
        Cursor saved = store.Search("reader");
        saved.moveToLast();
        assertEquals(1, saved.getInt(1));
        saved.close();

        // Back on page 1 does not wrap and stays on 1.
        click(reader, R.id.back);
        assertPage(reader, 1);

        // Going 1 to 2 to 3 and then back ends on 2.
        click(reader, R.id.next);
        click(reader, R.id.next);
        click(reader, R.id.back);
        assertPage(reader, 2);
    }

    @Test
    public void readerWithNoSavedPageStartsAtFirstOnNext() {
        // With no saved row, the first next press shows page 1.
        MainActivity reader = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(reader, R.id.next);
        assertPage(reader, 1);
    }

    @Test
    public void contactOpensEmailChooser() {
        MainActivity reader = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The contact item's intent is a chooser titled "Send E-mail". It wraps an ACTION_SEND
        // intent of type message/rfc822 carrying the recipient list and subject.
        shadowOf(reader).clickMenuItem(R.id.contact);
        Intent chooser = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send E-mail", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("message/rfc822", email.getType());
        assertArrayEquals(new String[]{"support@app.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("General Knowledge Urdu", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
