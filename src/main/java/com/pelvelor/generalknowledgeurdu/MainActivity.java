/*
 * Shows one page image at a time from a fixed set of 64 drawables, moves between pages with next
 * and back buttons, and remembers the page in DataBaseHelper under the key reader. onCreate
 * restores the page from the saved rows. Each click changes pageNumber, calls pages to swap the
 * image, appends the new number as another row and refreshes the label from the rows read back.
 * The options menu opens an email chooser, and the back key opens GKMenu.
 */
package com.pelvelor.generalknowledgeurdu;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {


    Button next,back;
    ImageView pageImage;
    DataBaseHelper dataBaseHelper;
    /**
     * Starts at 0 when no row is saved, so the first next click moves it to 1 and shows page1.
     */
    int pageNumber;
    TextView pageLabel;
    String pageText;
    Intent chooserIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // This banner loads on its own, apart from the interstitials handled by AdsManager.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();

        mAdView.loadAd(adRequest);


        pageImage= findViewById(R.id.gkimages);
        // One helper is created here and used by both click listeners.
        dataBaseHelper=new DataBaseHelper(MainActivity.this);

        next= findViewById(R.id.next);
        back= findViewById(R.id.back);
        pageLabel= findViewById(R.id.pages);

        // Every saved row is visited and each one overwrites the label and pageNumber, so the row
        // the cursor returns last sets the starting page. The query has no ORDER BY, so that order
        // is left to SQLite. With no rows, the label and image keep their layout values.
        Cursor data =dataBaseHelper.Search("reader");
        while (data.moveToNext()) {
            // Column 1 is LEVEL, read as text for the label and then parsed to an int for
            // pageNumber.
            pageLabel.setText("Page # "+data.getString(1));
            pageText = data.getString(1);
            // parseInt throws NumberFormatException on text that is not an integer; rows written
            // by AddData hold ints.
            pageNumber = Integer.parseInt(pageText);
            pages(pageNumber);
        }
        data.close();

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                pageNumber++;
                // Wraps forward past the last page: from 64 the count becomes 65 and is reset to
                // 1, so page1 is shown and 1 is saved.
                if (pageNumber>64) {
                    pageNumber = 1;
                }
                pages(pageNumber);
                // Appends a row instead of updating the existing one, so the table grows by one
                // row on every click.
                dataBaseHelper.AddData("reader",pageNumber);

                Cursor data =dataBaseHelper.Search("reader");
                // The label takes LEVEL from whichever row the cursor returns last, not from
                // pageNumber directly.
                while (data.moveToNext()) {
                    pageLabel.setText("Page # " + data.getString(1));
                }
                data.close();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageNumber--;
                // pages runs before the clamp below. On page 1 a back click passes 0, which case 0
                // maps to the page1 image; pageNumber is then reset to 1 and 1 is saved.
                pages(pageNumber);

                // Both branches save the clamped pageNumber; the condition only decides whether
                // the reset to 1 happens first.
                if (pageNumber<1) {
                    pageNumber = 1;
                    dataBaseHelper.AddData("reader",pageNumber);
                }
                else {

                    dataBaseHelper.AddData("reader",pageNumber);
                }

                Cursor data =dataBaseHelper.Search("reader");
                while (data.moveToNext()) {
                    pageLabel.setText("Page # " + data.getString(1));
                }
                data.close();

            }
        });


    }

    /**
     * Maps a page number to its drawable. Case 0 shares page1 with case 1, which covers the back
     * button passing 0 before it clamps. A number outside 0 to 64 matches no case and leaves the
     * current image unchanged.
     */
    void pages(int page){


        switch (page){
            case 0:
                pageImage.setImageResource(R.drawable.page1);
                break;

            case 1:
                pageImage.setImageResource(R.drawable.page1);
                break;

            case 2:
                pageImage.setImageResource(R.drawable.page2);
                break;

            case 3:
                pageImage.setImageResource(R.drawable.page3);
                break;

            case 4:
                pageImage.setImageResource(R.drawable.page4);
                break;

            case 5:
                pageImage.setImageResource(R.drawable.page5);
                break;

            case 6:
                pageImage.setImageResource(R.drawable.page6);
                break;

            case 7:
                pageImage.setImageResource(R.drawable.page7);
                break;

            case 8:
                pageImage.setImageResource(R.drawable.page8);
                break;

            case 9:
                pageImage.setImageResource(R.drawable.page9);
                break;

            case 10:
                pageImage.setImageResource(R.drawable.page10);
                break;

            case 11:
                pageImage.setImageResource(R.drawable.page11);
                break;

            case 12:
                pageImage.setImageResource(R.drawable.page12);
                break;

            case 13:
                pageImage.setImageResource(R.drawable.page13);
                break;

            case 14:
                pageImage.setImageResource(R.drawable.page14);
                break;

            case 15:
                pageImage.setImageResource(R.drawable.page15);
                break;

            case 16:
                pageImage.setImageResource(R.drawable.page16);
                break;

            case 17:
                pageImage.setImageResource(R.drawable.page17);
                break;

            case 18:
                pageImage.setImageResource(R.drawable.page18);
                break;

            case 19:
                pageImage.setImageResource(R.drawable.page19);
                break;

            case 20:
                pageImage.setImageResource(R.drawable.page20);
                break;

            case 21:
                pageImage.setImageResource(R.drawable.page21);
                break;

            case 22:
                pageImage.setImageResource(R.drawable.page22);
                break;

            case 23:
                pageImage.setImageResource(R.drawable.page23);
                break;

            case 24:
                pageImage.setImageResource(R.drawable.page24);
                break;

            case 25:
                pageImage.setImageResource(R.drawable.page25);
                break;

            case 26:
                pageImage.setImageResource(R.drawable.page26);
                break;

            case 27:
                pageImage.setImageResource(R.drawable.page27);
                break;

            case 28:
                pageImage.setImageResource(R.drawable.page28);
                break;

            case 29:
                pageImage.setImageResource(R.drawable.page29);
                break;

            case 30:
                pageImage.setImageResource(R.drawable.page30);
                break;

            case 31:
                pageImage.setImageResource(R.drawable.page31);
                break;

            case 32:
                pageImage.setImageResource(R.drawable.page32);
                break;

            case 33:
                pageImage.setImageResource(R.drawable.page33);
                break;

            case 34:
                pageImage.setImageResource(R.drawable.page34);
                break;

            case 35:
                pageImage.setImageResource(R.drawable.page35);
                break;

            case 36:
                pageImage.setImageResource(R.drawable.page36);
                break;

            case 37:
                pageImage.setImageResource(R.drawable.page37);
                break;

            case 38:
                pageImage.setImageResource(R.drawable.page38);
                break;

            case 39:
                pageImage.setImageResource(R.drawable.page39);
                break;

            case 40:
                pageImage.setImageResource(R.drawable.page40);
                break;

            case 41:
                pageImage.setImageResource(R.drawable.page41);
                break;

            case 42:
                pageImage.setImageResource(R.drawable.page42);
                break;

            case 43:
                pageImage.setImageResource(R.drawable.page43);
                break;

            case 44:
                pageImage.setImageResource(R.drawable.page44);
                break;

            case 45:
                pageImage.setImageResource(R.drawable.page45);
                break;

            case 46:
                pageImage.setImageResource(R.drawable.page46);
                break;

            case 47:
                pageImage.setImageResource(R.drawable.page47);
                break;

            case 48:
                pageImage.setImageResource(R.drawable.page48);
                break;

            case 49:
                pageImage.setImageResource(R.drawable.page49);
                break;

            case 50:
                pageImage.setImageResource(R.drawable.page50);
                break;

            case 51:
                pageImage.setImageResource(R.drawable.page51);
                break;

            case 52:
                pageImage.setImageResource(R.drawable.page52);
                break;

            case 53:
                pageImage.setImageResource(R.drawable.page53);
                break;

            case 54:
                pageImage.setImageResource(R.drawable.page54);
                break;

            case 55:
                pageImage.setImageResource(R.drawable.page55);
                break;

            case 56:
                pageImage.setImageResource(R.drawable.page56);
                break;

            case 57:
                pageImage.setImageResource(R.drawable.page57);
                break;

            case 58:
                pageImage.setImageResource(R.drawable.page58);
                break;

            case 59:
                pageImage.setImageResource(R.drawable.page59);
                break;

            case 60:
                pageImage.setImageResource(R.drawable.page60);
                break;

            case 61:
                pageImage.setImageResource(R.drawable.page61);
                break;

            case 62:
                pageImage.setImageResource(R.drawable.page62);
                break;
            case 63:
                pageImage.setImageResource(R.drawable.page63);
                break;

            case 64:
                pageImage.setImageResource(R.drawable.page64);
                break;

        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu appear.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the contact item is handled here; any other id goes to the superclass.
        if (item.getItemId() == R.id.contact) {

            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setData(Uri.parse("mailto"));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@app.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "General Knowledge Urdu");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "");
            // Intent.setType clears data set earlier, so the mailto data from setData is dropped
            // and the chooser matches apps on the message/rfc822 type alone.
            emailIntent.setType("message/rfc822");

            // The chooser asks the user to pick an email app rather than sending the intent
            // straight to a default handler.
            chooserIntent = Intent.createChooser(emailIntent,
                    "Send E-mail");
            startActivity(chooserIntent);
            return true;
        } else
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // After the default back handling and finish, GKMenu is started explicitly, so leaving
        // this screen with back opens the menu screen.
        super.onBackPressed();
            finish();
            Intent i = new Intent(MainActivity.this,GKMenu.class);
            startActivity(i);
    }


}
