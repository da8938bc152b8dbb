/*
 * Plays one of twelve short sound clips when the matching image is tapped, and shows an
 * interstitial ad once. onCreate builds one MediaPlayer per clip and attaches a click listener to
 * each image that starts its player. It then starts loading an ad: the first load is shown at
 * once, and each dismissal triggers a fresh load that waits unshown. The sesler array keeps every
 * player so onDestroy can release them.
 */
package telterex.kayagitar;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {
    /**
     * A single interstitial instance is reused: reklamiYukle loads it, onAdLoaded may show it, and
     * onAdClosed loads it again.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Starts false as an instance field and becomes true on the first successful load. A recreated
     * activity, for example after rotation, is a new instance, so it shows an ad again on its
     * first load.
     */
    boolean ilkReklamGosterildi;
    /**
     * Holds all twelve players only so onDestroy can release them; the click listeners use the
     * final locals directly, so a player missing from this array is never released.
     */
    MediaPlayer[] sesler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Views pair with players by variable name (im11 with ses11, im1 with ses1), not by layout
        // id order: imageView3 plays ses11 and imageView2 plays ses1.
        ImageView im11 = (ImageView) findViewById(R.id.imageView3);
        ImageView im12 = (ImageView) findViewById(R.id.imageView5);
        ImageView im13 = (ImageView) findViewById(R.id.imageView7);
        ImageView im14 = (ImageView) findViewById(R.id.imageView10);
        ImageView im15 = (ImageView) findViewById(R.id.imageView12);

        ImageView im1 = (ImageView) findViewById(R.id.imageView2);
        ImageView im2 = (ImageView) findViewById(R.id.imageView4);
        ImageView im3 = (ImageView) findViewById(R.id.imageView6);
        ImageView im4 = (ImageView) findViewById(R.id.imageView8);
        ImageView im5 = (ImageView) findViewById(R.id.imageView9);
        ImageView im6 = (ImageView) findViewById(R.id.imageView11);
        ImageView im7 = (ImageView) findViewById(R.id.imageView13);

        // MediaPlayer.create returns an already prepared player, or null if the clip cannot be
        // opened, so each tap can start playback without a prepare step.
        final MediaPlayer ses11= MediaPlayer.create(MainActivity.this, R.raw.ses11);
        final MediaPlayer ses12= MediaPlayer.create(MainActivity.this, R.raw.ses12);
        final MediaPlayer ses13= MediaPlayer.create(MainActivity.this, R.raw.ses13);
        final MediaPlayer ses14= MediaPlayer.create(MainActivity.this, R.raw.ses14);
        final MediaPlayer ses15= MediaPlayer.create(MainActivity.this, R.raw.ses15);

        final MediaPlayer ses1= MediaPlayer.create(MainActivity.this, R.raw.ses1);
        final MediaPlayer ses2= MediaPlayer.create(MainActivity.this, R.raw.ses2);
        final MediaPlayer ses3= MediaPlayer.create(MainActivity.this, R.raw.ses3);
        final MediaPlayer ses4= MediaPlayer.create(MainActivity.this, R.raw.ses4);
        final MediaPlayer ses5= MediaPlayer.create(MainActivity.this, R.raw.ses5);
        final MediaPlayer ses6= MediaPlayer.create(MainActivity.this, R.raw.ses6);
        final MediaPlayer ses7= MediaPlayer.create(MainActivity.this, R.raw.ses7);
        sesler = new MediaPlayer[]{ses1, ses2, ses3, ses4, ses5, ses6, ses7, ses11, ses12, ses13, ses14, ses15};
        // start() on a player that has finished plays its clip again from the beginning; calling
        // it while the clip is still playing does not restart or overlap it.
        im1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ses1.start();
            }
        });
        im2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ses2.start();
            }
        });
        im3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ses3.start();
            }
        });

        im4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ses4.start();
            }
        });
        im5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ses5.start();
            }
        });

        im6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ses6.start();
            }
        });
        im7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ses7.start();
            }
        });
        im11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ses11.start();
            }
        });
        im12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ses12.start();
            }
        });
        im13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ses13.start();
            }
        });
        im14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ses14.start();
            }
        });
        im15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ses15.start();
            }
        });


        //reklam için kodlar
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id has to be set before the first loadAd call in reklamiYukle.
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000"); // Kendi birim id miz

        // Loading finishes asynchronously on the main thread after onCreate returns, so the
        // listener set below is already attached when onAdLoaded fires.
        reklamiYukle();

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Starts a new load right after the ad closes, because an interstitial that has
                // been shown cannot be shown again.
                reklamiYukle();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Shows the ad as soon as it finishes loading, so the first ad appears unprompted.
                // Ads reloaded after a dismissal are not shown unprompted, so ads do not repeat.
                if (!ilkReklamGosterildi) {
                    ilkReklamGosterildi = true;
                    // show() is called only from onAdLoaded, so the ad is known to be loaded at
                    // this point.
                    mInterstitialAd.show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers players that MediaPlayer.create failed to make; release frees each
        // player's native resources, and no player may be used afterwards.
        for (MediaPlayer ses : sesler) {
            if (ses != null) ses.release();
        }
    }

    /**
     * Builds a new request on every call; the emulator is registered as a test device, so runs on
     * an emulator receive test ads.
     */
    private void reklamiYukle(){
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();

        mInterstitialAd.loadAd(adRequest);
    }
}
