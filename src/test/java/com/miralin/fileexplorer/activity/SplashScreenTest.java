/*
 * Robolectric tests for the splash screen, each writing its own XML to a temporary file that
 * ConfigServer serves over HTTPS before the activity is built. splash wraps the given elements in
 * an xmlstructure root and sets up a fresh SplashScreen, which has read the served texts by the
 * end of setup. tap clicks a button and returns the activity it started, or null. The tests cover
 * English and Spanish texts, the Yes and No buttons with and without forceExit, the fallbacks for
 * a file with two layout elements or a stopped server, going offline, the back key and the rating
 * dialog.
 */
package com.miralin.fileexplorer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.kabum.mixplorer.R;
import com.miralin.fileexplorer.AppHost;
import com.sun.net.httpserver.HttpsServer;

import configserver.ConfigServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileWriter;
import java.util.Locale;

/**
 * The splash screen with the config stand-in serving a file written by each test.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SplashScreenTest {
    /**
     * English and Spanish message and button texts, with forceExit filled in by String.format; the
     * message holds a backslash followed by n, not a line break.
     */
    private static final String LAYOUT = "<layout messageEn='Hello\\nthere' messageEs='Hola' buttonYesEn='Go'"
            + " buttonYesEs='Vamos' buttonNoEn='Quit' buttonNoEs='Salir' forceExit='%d'/>";
    private File config;
    private HttpsServer server;

    @Before
    public void startConfig() throws Exception {
        // Written only in splash, so a test that builds two screens overwrites the served XML
        // between them.
        config = File.createTempFile("xmlstructure", ".xml");
        server = ConfigServer.start(config);
    }

    @After
    public void stopConfig() {
        server.stop(0);
        // The Spanish test changes the JVM default locale, so it is put back here.
        Locale.setDefault(Locale.ENGLISH);
    }

    private SplashScreen splash(String xml) throws Exception {
        // The file is written and closed before the activity is built, since the screen reads it
        // during setup.
        FileWriter writer = new FileWriter(config);
        writer.write("<xmlstructure>" + xml + "</xmlstructure>");
        writer.close();
        return Robolectric.buildActivity(SplashScreen.class).setup().get();
    }

    private static String text(SplashScreen splash, int id) {
        return ((TextView) splash.findViewById(id)).getText().toString();
    }

    private static Intent tap(SplashScreen splash, int id) {
        splash.findViewById(id).performClick();
        AppHost.idle();
        // Null when the click started no activity, as with forceExit set and an exit ad.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void showsTheRemoteTextsInEnglishAndOpensTheExplorerOnYes() throws Exception {
        SplashScreen splash = splash(String.format(LAYOUT, 0) + "<adtype admob='1' exitadFB='0'/>");
        // The backslash-n from the attribute shows as a real line break, and the text view has
        // been laid out with nonzero height.
        assertEquals("Hello\nthere", text(splash, R.id.eulaText));
        assertTrue(splash.findViewById(R.id.eulaText).getHeight() > 0);
        assertEquals("Go", text(splash, R.id.yesButton));
        assertEquals("Quit", text(splash, R.id.noButton));
        assertEquals(FileExplorerActivity.class.getName(), tap(splash, R.id.yesButton).getComponent().getClassName());
    }

    @Test
    public void showsTheSpanishTextsForTheSpanishLocale() throws Exception {
        // Set before the screen is built, so the Es attributes are chosen.
        Locale.setDefault(new Locale("es"));
        SplashScreen splash = splash(String.format(LAYOUT, 0));
        assertEquals("Hola", text(splash, R.id.eulaText));
        assertEquals("Vamos", text(splash, R.id.yesButton));
        assertEquals("Salir", text(splash, R.id.noButton));
    }

    @Test
    public void noLeavesWithForceExitThroughTheExitAdAndOpensTheExplorerWithout() throws Exception {
        // With forceExit 1 and an exit ad, No starts nothing and finishes the screen; with
        // forceExit 0 and no ad element, No opens the explorer and the screen stays open.
        SplashScreen splash = splash(String.format(LAYOUT, 1) + "<adtype exitadAppnext='1'/>");
        assertNull(tap(splash, R.id.noButton));
        assertTrue(splash.isFinishing());
        splash = splash(String.format(LAYOUT, 0));
        assertEquals(FileExplorerActivity.class.getName(), tap(splash, R.id.noButton).getComponent().getClassName());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void aFailedReadOrASectionOfTwoKeepsTheLayoutAndTheFlags() throws Exception {
        // Two layout elements: the screen keeps its string-resource texts and ignores forceExit,
        // since No opens the explorer.
        SplashScreen splash = splash(String.format(LAYOUT, 1) + String.format(LAYOUT, 1));
        assertEquals(splash.getString(R.string.eula_text), text(splash, R.id.eulaText));
        assertEquals(splash.getString(R.string.no), text(splash, R.id.noButton));
        assertEquals(FileExplorerActivity.class.getName(), tap(splash, R.id.noButton).getComponent().getClassName());
        // With the server stopped the read fails, the default texts show, and No still starts an
        // activity despite forceExit 1.
        server.stop(0);
        splash = splash(String.format(LAYOUT, 1));
        assertEquals(splash.getString(R.string.yes), text(splash, R.id.yesButton));
        assertFalse(tap(splash, R.id.noButton) == null);
    }

    private static void back(SplashScreen splash) {
        // onKeyDown must report the back key as handled and finish the screen.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AppHost.idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backFinishes() throws Exception {
        back(splash(""));
    }

    @Test
    public void offlineWithNoAdLoadedYesAndNoStillOpenTheExplorerAndTheExitsStillFinish() throws Exception {
        // No active network: with or without an ad requested, both buttons still open the
        // explorer, and the exit paths still finish the screen.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (String ads : new String[] {"<adtype admob='1'/>", ""}) {
            assertEquals(FileExplorerActivity.class.getName(), tap(splash(String.format(LAYOUT, 0) + ads), R.id.yesButton).getComponent().getClassName());
            assertEquals(FileExplorerActivity.class.getName(), tap(splash(String.format(LAYOUT, 0) + ads), R.id.noButton).getComponent().getClassName());
        }
        SplashScreen splash = splash(String.format(LAYOUT, 1) + "<adtype exitadFB='1'/>");
        assertNull(tap(splash, R.id.noButton));
        assertTrue(splash.isFinishing());
        back(splash(String.format(LAYOUT, 0) + "<adtype exitadAppnext='1'/>"));
    }

    /** Rates in the dialog that the rate button opens and returns the intent it sends. */
    private static Intent rate(SplashScreen splash, float stars) {
        // The rate button hides as soon as it is clicked; child 1 of the dialog's layout is the
        // RatingBar, and setting a rating alone closes the dialog and starts the resulting
        // activity.
        splash.findViewById(R.id.rateButton).performClick();
        assertEquals(View.GONE, splash.findViewById(R.id.rateButton).getVisibility());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        LinearLayout layout = (LinearLayout) shadowOf(dialog).getView();
        ((RatingBar) layout.getChildAt(1)).setRating(stars);
        assertFalse(dialog.isShowing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void aHighRatingOpensTheStorePageAndTheButtonStaysHidden() throws Exception {
        SplashScreen splash = splash("");
        // Four stars opens the store page for the package and stores disabled as true in
        // preferences named after the package, so a later screen hides the button.
        Intent intent = rate(splash, 4);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + splash.getPackageName(), intent.getDataString());
        assertTrue(splash.getSharedPreferences(splash.getPackageName(), Context.MODE_PRIVATE).getBoolean("disabled", false));
        assertEquals(View.GONE, splash("").findViewById(R.id.rateButton).getVisibility());
    }

    @Test
    public void aLowRatingWritesTheFeedbackMail() throws Exception {
        // Two stars starts a mail intent to the feedback address instead.
        Intent intent = rate(splash(""), 2);
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("mailto:feedback@example.com", intent.getDataString());
    }
}
