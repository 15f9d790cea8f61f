package com.pelvelor.generalknowledgeurdu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The menu screen that Splash opens and the reader returns to. Opening the reader asks for an
 * interstitial first.
 */
public class GKMenu extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gkmenu);

        findViewById(R.id.read).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsManager.getInstance().Showadmobads(GKMenu.this);
                startActivity(new Intent(GKMenu.this, MainActivity.class));
            }
        });
    }
}
