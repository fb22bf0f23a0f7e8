/*
 * Shows a list of twelve C program topics with ads around it. Taps on the first nine rows open an
 * alert dialog with that topic's string resource; the last three rows start separate activities. A
 * banner sized to the screen width is loaded at creation, and an interstitial is kept loaded for
 * two triggers: a back press, and a background timer that fires every 180 seconds. The timer only
 * shows the interstitial while the static flag is 0, which the lifecycle callbacks set to 0 when
 * the activity becomes visible or active and to 1 when it pauses, stops or is destroyed.
 */
package com.norsara.datastructure;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class program extends AppCompatActivity {

    ListView listView;
    /**
     * Static, so every instance of this activity shares one value; it starts at 0 by Java default.
     * The timer task reads it to decide whether to show an ad.
     */
    static int flag;

    private AdView adView;

    private InterstitialAd mInterstitialAd;
    private FrameLayout adContainerView;
    /**
     * Single-thread scheduler that drives the periodic interstitial; it is shut down in onDestroy.
     */
    private ScheduledExecutorService executor;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adContainerView = findViewById(R.id.adView_container);


        // The banner is built in code and added to the container. loadBanner must run after the ad
        // unit id is set, because it sets the size and then loads.
        adView = new AdView(this);
        adContainerView.addView(adView);
        adView.setAdUnitId(getString(R.string.bannerid_ds));

        loadBanner();


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen_ds));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        // prepareAd replaces the interstitial created just above with a new one that uses its own
        // ad unit id. Later checks therefore see the ad from prepareAd.
        prepareAd();


        // Every 180 seconds, show an interstitial if the activity is in the foreground (flag == 0)
        executor = Executors.newSingleThreadScheduledExecutor();
        // The first run comes 180 seconds after creation. The task runs on the executor's thread,
        // so it posts its work with runOnUiThread, since showing an ad and touching the activity
        // must happen on the main thread.
        executor.scheduleAtFixedRate(new Runnable() {
            public void run() {
            program.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(flag==0)
                    {
                        if(mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }
                        // Runs whether or not an ad was shown. An ad that had not finished loading
                        // is thrown away and a new request starts on each tick.
                        prepareAd();
                    }
                }
            });
            }
        }, 180, 180, TimeUnit.SECONDS);


        // Taps on the Up arrow enabled here arrive as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("C Program");
        listView=findViewById(R.id.listView);

        // Array order must match the position checks below. For example, tapping "Queue" gives
        // position 2, which shows R.string.queue, and "Doubly Link List" at index 11 starts
        // program_3.
        String[] names={"Binary Search","Stack","Queue","Circular Queue","Bubble Sort","Insertion Sort","Selection Sort","Merge Sort","Quick Sort","Singly Link List","Singly Circular Link List","Doubly Link List"};
        ArrayAdapter<String> arrayAdapter=new ArrayAdapter<>(this,R.layout.listview,names);
        listView.setAdapter(arrayAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 8 each show a dialog with a fixed title and a string resource as
                // the message; no buttons are added, so the dialog is dismissed by tapping outside
                // it or by back.
                if(position==0)
                {
                    AlertDialog.Builder alertDialog=new AlertDialog.Builder(program.this);
                    alertDialog.setTitle("Implementation of Binary Search");
                    alertDialog.setMessage(R.string.bsearch);
                    alertDialog.show();
                }
                else if(position==1)
                {
                    AlertDialog.Builder alertDialog=new AlertDialog.Builder(program.this);
                    alertDialog.setTitle("Implementation of Stack");
                    alertDialog.setMessage(R.string.stack);
                    alertDialog.show();
                }
                else if(position==2)
                {
                    AlertDialog.Builder alertDialog=new AlertDialog.Builder(program.this);
                    alertDialog.setTitle("Implementation of Queue");
                    alertDialog.setMessage(R.string.queue);
                    alertDialog.show();
                }
                else if(position==3)
                {
                    AlertDialog.Builder alertDialog=new AlertDialog.Builder(program.this);
                    alertDialog.setTitle("Implementation of Circular Queue");
                    alertDialog.setMessage(R.string.cqueue);
                    alertDialog.show();
                }
                else if(position==4)
                {
                    AlertDialog.Builder alertDialog=new AlertDialog.Builder(program.this);
                    alertDialog.setTitle("Implementation of Bubble Sort");
                    alertDialog.setMessage(R.string.bubble);
                    alertDialog.show();
                }
                else if(position==5)
                {
                    AlertDialog.Builder alertDialog=new AlertDialog.Builder(program.this);
                    alertDialog.setTitle("Implementation of Insertion Sort");
                    alertDialog.setMessage(R.string.insertion);
                    alertDialog.show();
                }
                else if(position==6)
                {
                    AlertDialog.Builder alertDialog=new AlertDialog.Builder(program.this);
                    alertDialog.setTitle("Implementation of Selection Sort");
                    alertDialog.setMessage(R.string.selection);
                    alertDialog.show();
                }
                else if(position==7)
                {
                    AlertDialog.Builder alertDialog=new AlertDialog.Builder(program.this);
                    alertDialog.setTitle("Implementation of Merge Sort");
                    alertDialog.setMessage(R.string.merge);
                    alertDialog.show();
                }
                else if(position==8)
                {
                    AlertDialog.Builder alertDialog=new AlertDialog.Builder(program.this);
                    alertDialog.setTitle("Implementation of Quick Sort");
                    alertDialog.setMessage(R.string.quick);
                    alertDialog.show();
                }
                else if(position==9)
                {
                    // Positions 9 to 11 open full activities instead of dialogs. Opening one
                    // pauses and stops this activity, which sets flag to 1 and suppresses timer
                    // ads here.
                    Intent intent=new Intent(program.this,program_1.class);
                    startActivity(intent);
                }
                else if(position==10)
                {
                    Intent intent=new Intent(program.this,program_2.class);
                    startActivity(intent);
                }
                else if(position==11)
                {
                    Intent intent=new Intent(program.this,program_3.class);
                    startActivity(intent);
                }

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Only the Up arrow is handled here; other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // If an ad is ready, it is shown and the activity finishes only when the ad is closed.
        // Otherwise the normal back behaviour runs at once. The listener replaces any earlier one
        // on the current interstitial.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }



    /**
     * The adaptive banner needs its width in density-independent pixels. The code divides the
     * pixel width by the density and truncates, so 1080 px at density 2.75 gives 392 dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,adWidth);
    }

    /**
     * The size must be set on the AdView before loadAd; the size comes from the current display
     * width.
     */
    private void loadBanner() {

        AdRequest adRequest =
                new AdRequest.Builder().build();

        AdSize adSize = getAdSize();

        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }


    /**
     * Each call builds a new InterstitialAd and starts loading it, replacing the field's previous
     * object. Callers then check isLoaded on the new object.
     */
    public void prepareAd()
    {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen_ds1));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart, onRestart and onResume all set flag to 0, so the activity counts as foreground
        // from whichever of them runs first.
        flag=0;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        flag=0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        flag=0;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cleared in onStop as well as onPause, so a stopped activity never shows timer ads even
        // if onPause is skipped.
        flag=1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        flag=1;
        // Stops further timer ticks after the activity is gone. The banner is destroyed to release
        // its resources.
        executor.shutdown();
        adView.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Setting 1 on pause means a timer tick that comes while a dialog activity or another
        // screen covers this one does nothing.
        flag=1;
    }
}
