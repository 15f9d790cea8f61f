package com.pelvelor.generalknowledgeurdu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

public class Splash extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        AdsManager.getInstance().initilizeads(this,this);


        PreferenceManager.getDefaultSharedPreferences(getBaseContext());

// Creating a timer of 3 sec
        Thread timerThread=new Thread(){
            public void run(){
                try{
                    // Holds the splash for 3 seconds. GKMenu opens from finally even if the sleep
                    // is interrupted, unless the splash has already finished on pause.
                    sleep(3000);

                }catch(InterruptedException e){
                    e.printStackTrace();
                }
                finally{

                    if (!isFinishing()) {
                        Intent intent=new Intent(Splash.this,GKMenu.class);
                        startActivity(intent);
                    }

                }
            }
        };
        timerThread.start();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on pause removes the splash from the back stack once GKMenu covers it.
        finish();
    }
}
