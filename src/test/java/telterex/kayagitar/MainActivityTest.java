/*
 * Robolectric tests that start MainActivity and check three things: all twelve images are laid
 * out, each image starts its own clip, and the interstitial ad shows once loaded. The ad test
 * relies on the stub InterstitialAd, whose load finishes only when the main looper runs.
 */
package telterex.kayagitar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * IMAGES and CLIPS are parallel arrays, so clicking the image at index i must start the clip
     * at the same index.
     */
    static final int[] IMAGES = {R.id.imageView2, R.id.imageView4, R.id.imageView6, R.id.imageView8,
            R.id.imageView9, R.id.imageView11, R.id.imageView13, R.id.imageView3, R.id.imageView5,
            R.id.imageView7, R.id.imageView10, R.id.imageView12};
    static final int[] CLIPS = {R.raw.ses1, R.raw.ses2, R.raw.ses3, R.raw.ses4, R.raw.ses5, R.raw.ses6,
            R.raw.ses7, R.raw.ses11, R.raw.ses12, R.raw.ses13, R.raw.ses14, R.raw.ses15};

    @Test
    public void mainScreenShowsTwelveImages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int id : IMAGES) {
            View image = activity.findViewById(id);
            // isShown alone passes for a view of zero size, so the width and height checks confirm
            // that the image was really laid out.
            assertTrue(image.isShown() && image.getWidth() > 0 && image.getHeight() > 0);
        }
    }

    @Test
    public void eachImagePlaysItsOwnClip() {
        for (int clip : CLIPS) {
            // Each clip's resource URI gets a 500 ms media entry so that the shadow players can
            // prepare those sources.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://telterex.kayagitar/" + clip),
                    new ShadowMediaPlayer.MediaInfo(500, 0));
        }
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Registered before setup so it records the shadow of every MediaPlayer the activity
        // creates.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Map<Integer, ShadowMediaPlayer> byClip = new HashMap<>();
        players.forEach(shadow -> byClip.put(shadow.getSourceResId(), shadow));
        for (int i = 0; i < IMAGES.length; i++) {
            activity.findViewById(IMAGES[i]).performClick();
            assertEquals(ShadowMediaPlayer.State.STARTED, byClip.get(CLIPS[i]).getState());
        }
    }

    @Test
    public void adIsShownOnceLoadedAndReloadedWithoutShowingAfterClosing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Running the looper delivers the posted load, which sets the ad as loaded and calls
        // onAdLoaded.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ad.dismiss();
        // Dismissing calls onAdClosed, and running the looper again completes any reload; the same
        // latest dialog shows that nothing new was shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(ad, ShadowDialog.getLatestDialog());
        // The stub shows a dialog only while it is loaded, so this passes only if the ad was
        // reloaded after closing.
        activity.mInterstitialAd.show();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
