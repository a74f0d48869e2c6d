/*
 * Robolectric tests that start EarDoctorClinic from its launcher intent and check the static
 * bridge on GameimaxActivity that native code calls. They cover keeping a single instance, saving
 * and sharing a PNG, the stored language, the back key, and where the banner sits. Static fields
 * of GameimaxActivity such as instance, LANGUAGE and admobBannerAdView outlive a single test. So
 * each test starts its own activity and sets any static value it later reads.
 */
package com.lansara.kids.toddlers.ear.doctor.clinic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class EarDoctorClinicTest {

    /**
     * Resolves the launcher entry through the package manager, so the first test also proves the
     * manifest points the launcher at EarDoctorClinic. Without a launcher activity this returns
     * null and the tests fail at getComponent or buildActivity.
     */
    private static Intent launchIntent() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    /**
     * setup() drives the activity through create, start, resume and visible, so every test calls
     * into a fully running activity.
     */
    private static EarDoctorClinic start(Intent intent) {
        return Robolectric.buildActivity(EarDoctorClinic.class, intent).setup().get();
    }

    @Test
    public void launcherStartsTheGameAndBroughtToFrontKeepsTheFirstInstance() {
        Intent launch = launchIntent();
        assertEquals(EarDoctorClinic.class.getName(), launch.getComponent().getClassName());

        EarDoctorClinic first = start(launch);
        assertSame(first, GameimaxActivity.instance);

        // A second launch carrying FLAG_ACTIVITY_BROUGHT_TO_FRONT must not finish itself, and the
        // static instance must still point at the first activity rather than the new one.
        EarDoctorClinic again = start(new Intent(launch).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
        assertFalse(again.isFinishing());
        assertSame(first, GameimaxActivity.instance);
    }

    @Test
    public void savesThePictureToExternalStorageAndSharesTheCopy() throws Exception {
        EarDoctorClinic activity = start(launchIntent());
        Bitmap picture = Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888);
        // The file name and folder are the ones SaveImageAndroidJNI reads from. The odd 7 by 5
        // size lets the decoded copy prove that the same image was carried over.
        try (FileOutputStream out = new FileOutputStream(new File(activity.getFilesDir(), "imageNameToSave.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // The call returns null even on success, so the result is checked through the copy on
        // external storage and the share intent instead.
        assertNull(EarDoctorClinic.SaveImageAndroidJNI(true));

        File copy = sharedCopy();
        Bitmap read = BitmapFactory.decodeFile(copy.getPath());
        assertEquals(7, read.getWidth());
        assertEquals(5, read.getHeight());
        assertSharedChooser(activity, Uri.fromFile(copy));
    }

    @Test
    public void whenTheCopyCannotBeWrittenNoShareChooserOpens() throws Exception {
        EarDoctorClinic activity = start(launchIntent());
        File folder = sharedCopy().getParentFile();
        folder.getParentFile().mkdirs();
        // Creating a plain file where the folder belongs makes the copy impossible to write. The
        // call below must still return null without throwing and must start nothing.
        assertTrue(folder.createNewFile()); // a plain file stands where the folder should be

        assertNull(EarDoctorClinic.SaveImageAndroidJNI(false));

        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static File sharedCopy() {
        return new File(Environment.getExternalStorageDirectory(), "Your Folder Name/imageNameToSave.png");
    }

    /**
     * getNextStartedActivity removes the entry it returns, so this helper consumes the chooser.
     * The real share intent sits inside it under EXTRA_INTENT.
     */
    private static void assertSharedChooser(EarDoctorClinic activity, Uri expected) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Image", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        assertEquals(expected, share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void keptLanguageIsReadBackAndEnglishIsTheDefault() {
        EarDoctorClinic activity = start(launchIntent());
        // LANGUAGE is first forced to 3 so the change is visible. With no stored "language" key
        // yet, setDefaultLanguage falls back to 10.
        ReflectionHelpers.setStaticField(GameimaxActivity.class, "LANGUAGE", 3);
        activity.setDefaultLanguage();
        assertEquals(10, (int) ReflectionHelpers.getStaticField(GameimaxActivity.class, "LANGUAGE"));

        // The string is parsed as an int and kept under "language" in preferences named after the
        // package. A later setDefaultLanguage then restores 7 over the forced 3.
        GameimaxActivity.call_multilangG("7");
        assertEquals(7, activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).getInt("language", -1));
        ReflectionHelpers.setStaticField(GameimaxActivity.class, "LANGUAGE", 3);
        activity.setDefaultLanguage();
        assertEquals(7, (int) ReflectionHelpers.getStaticField(GameimaxActivity.class, "LANGUAGE"));

        // A language code that is not a number, such as "en", is not handled and surfaces as
        // NumberFormatException.
        assertThrows(NumberFormatException.class, () -> GameimaxActivity.call_multilangG("en"));
    }

    @Test
    public void backIsConsumedAndDoesNotFinishOtherKeysAreNot() {
        EarDoctorClinic activity = start(launchIntent());

        // Back is consumed (true), and even an explicit onBackPressed leaves the activity running.
        // Volume up returns false so the system still handles it.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }

    @Test
    public void nativeSideGetsTheRunningActivityBack() {
        EarDoctorClinic activity = start(launchIntent());

        // Each bridge call hands the running activity back, which is how the native side gets a
        // reference to it.
        assertSame(activity, GameimaxActivity.showMoreG());
        assertSame(activity, GameimaxActivity.hideMoreG());
        assertSame(activity, GameimaxActivity.mainScreenTrueG());
        assertSame(activity, GameimaxActivity.mainScreenFalseG());
        assertSame(activity, activity.showAdDialogG(true));
    }

    @Test
    public void bannerIsPlacedAtTopOrBottomOnlyAndAMissingBannerIsLeftAlone() {
        EarDoctorClinic activity = start(launchIntent());

        activity.adup();
        // lay is read by reflection after each move. Setting one edge clears the other, so the
        // rules never align to both top and bottom.
        int[] rules = ReflectionHelpers.<RelativeLayout.LayoutParams>getField(activity, "lay").getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_TOP]);
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);

        activity.addown();
        rules = ReflectionHelpers.<RelativeLayout.LayoutParams>getField(activity, "lay").getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_TOP]);

        // After adhide the static banner field is null and the call did not throw.
        activity.adhide();
        assertNull(ReflectionHelpers.getStaticField(GameimaxActivity.class, "admobBannerAdView"));
    }
}
