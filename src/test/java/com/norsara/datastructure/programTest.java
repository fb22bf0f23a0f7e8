/*
 * Runs the program activity under Robolectric and checks its title and up button, its twelve-topic
 * list, the dialog or screen each topic opens, the back-press and timed interstitials, and the
 * banner width. Interstitials appear as Dialogs, so ShadowDialog tracks them.
 */
package com.norsara.datastructure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class programTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own activity, already
     * created, started and resumed.
     */
    private final program activity = Robolectric.buildActivity(program.class).setup().get();
    private final ListView list = activity.findViewById(R.id.listView);

    @Test
    public void screenListsTheTwelveTopics() {
        assertEquals("C Program", activity.getTitle().toString());
        assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        String topics = "";
        for (int i = 0; i < list.getCount(); i++) {
            // A comma follows every item, which is why the expected text ends with one.
            topics += list.getItemAtPosition(i) + ",";
        }
        assertEquals("Binary Search,Stack,Queue,Circular Queue,Bubble Sort,Insertion Sort,Selection Sort,"
                + "Merge Sort,Quick Sort,Singly Link List,Singly Circular Link List,Doubly Link List,",
                topics);
    }

    @Test
    public void topicShowsItsProgramInADialog() {
        // Position 7 counts from 0, so it is Merge Sort, the eighth topic.
        list.performItemClick(null, 7, 7);
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Implementation of Merge Sort", dialog.getTitle().toString());
        assertEquals(activity.getString(R.string.merge), dialog.getMessage().toString());
        // Checks that line breaks and indentation survive into the dialog message.
        assertTrue(dialog.getMessage().toString().contains("{\n    int m = (l + r) / 2;\n"));
    }

    @Test
    public void linkListTopicsOpenTheirScreens() {
        String started = "";
        // Positions 9 to 11 are the three link list topics, and getNextStartedActivity consumes
        // each intent as it is read.
        for (int i = 9; i < 12; i++) {
            list.performItemClick(null, i, i);
            started += shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName();
        }
        assertEquals(".program_1.program_2.program_3", started);
        program_3 screen = Robolectric.buildActivity(program_3.class).setup().get();
        assertEquals("Doubly Link List", screen.getTitle().toString());
        TextView text = screen.findViewById(R.id.program);
        // Shows that program_3's initializer value reached onCreate.
        assertEquals(activity.getString(R.string.dll), text.getText().toString());
    }

    @Test
    public void upFinishes() {
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backShowsTheLoadedInterstitialAndFinishesWhenItCloses() {
        activity.onBackPressed();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertFalse(activity.isFinishing());
        ad.dismiss();
        // The dismiss listener runs through the main looper, so finishing only shows after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backBeforeAnyAdIsLoadedIsThePlainBack() {
        // Pressing back without idling the looper means that any load prepareAd starts has not yet
        // finished.
        activity.prepareAd();
        activity.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "w411dp-xxhdpi")
    public void bannerIsAsWideAsTheScreen() {
        View banner = ((FrameLayout) activity.findViewById(R.id.adView_container)).getChildAt(0);
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, banner.getWidth());
        // A nonzero height shows that loadAd ran, because before that the banner measures 0 by 0.
        assertTrue(banner.getHeight() > 0);
    }

    @Test
    public void timedInterstitialShowsWhileTheScreenIsInFront() throws InterruptedException {
        // The destroyed activity must never show a dialog later.
        program gone = Robolectric.buildActivity(program.class).setup().destroy().get();
        Robolectric.buildActivity(program.class).setup();
        // Waits 181 seconds of real time, then idles the main looper so that anything posted in
        // that time runs.
        Thread.sleep(181_000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A Dialog built with a theme wraps its activity in a ContextThemeWrapper, so its base
        // context shows which activity showed it.
        assertTrue(ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> ((android.content.ContextWrapper) d.getContext()).getBaseContext() == gone));
    }
}
