/*
 * Robolectric tests that drive the main, book and learn screens through clicks. They check the
 * activities started, the toasts, the saved preferences and the learned flags in the database.
 * Every test clears the shared SPUtils preferences first, so no plan is left over from another
 * test.
 */
package com.ixvibex.language.ui.mime.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.ixvibex.language.dao.DatabaseManager;
import com.ixvibex.language.entitys.WordEntity;
import com.ixvibex.language.ui.mime.main.MainActivity;
import com.twbdf.sdq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * JUnit builds a new test instance per test, but SPUtils.getInstance hands back the shared
     * default preferences.
     */
    private final SPUtils sp = SPUtils.getInstance();
    /**
     * Set by the create listener in the learn test, so the test can read the state of the player
     * the activity creates.
     */
    private ShadowMediaPlayer player;

    @Test
    public void startOpensBooksAndTodaysWords() {
        sp.clear();
        MainActivity main = setupActivity(MainActivity.class);
        assertEquals(BookActivity.class.getName(), started(main, R.id.tv_book).getComponent().getClassName());
        // With no book saved, no activity starts, so the next started intent is null and only the
        // toast appears.
        assertNull(started(main, R.id.tv_learn));
        assertEquals("请先选择词书", ShadowToast.getTextOfLatestToast());

        // A start of yesterday's midnight makes MainActivity compute day 1.
        long yesterday = BookActivity.getStartOfDay(System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS);
        sp.put("bookname", "四级");
        sp.put("bookcount", "5");
        sp.put("starttime", yesterday);
        sp.put("learntime", yesterday);
        // A stale count from yesterday; clicking learn must reset it to 0, which the last
        // assertion checks.
        sp.put("todaylearndnum", 5);
        Intent learn = started(main, R.id.tv_learn);
        assertEquals(LearnWordActivity.class.getName(), learn.getComponent().getClassName());
        WordEntity[] words = new Gson().fromJson(learn.getStringExtra("data"), WordEntity[].class);
        // Day 1 at 5 a day is offset 5, limit 5, so this is the 6th word of 四级 in the asset.
        assertEquals("fish", words[0].getEnglish());
        assertEquals(5, words.length);
        assertEquals(0, sp.getInt("todaylearndnum"));
    }

    private static Intent started(Activity activity, int id) {
        click(activity, id);
        // getNextStartedActivity also removes the intent it returns and gives null when nothing
        // was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void bookScreenSavesAndRestoresThePlan() {
        sp.clear();
        BookActivity activity = setupActivity(BookActivity.class);
        // Choosing a pace before any book leaves the finish date empty.
        row(activity, R.id.day_recycle, 4).performClick();
        assertEquals("", text(activity, R.id.tv_finish_time));
        row(activity, R.id.book_recycle, 0).performClick();
        row(activity, R.id.day_recycle, 4).performClick();
        // After the first book and day row 4 are chosen, the expected finish date is one day after
        // now, formatted in the default locale.
        assertEquals(new SimpleDateFormat("完成日期:yyyy年MM月dd日").format(System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS),
                text(activity, R.id.tv_finish_time));

        click(activity, R.id.toolbar_back);
        // A new BookActivity must rebuild the plan from the saved preferences alone.
        activity = setupActivity(BookActivity.class);
        assertEquals("四级", text(activity, R.id.tv_book_name));
        assertEquals("11词", text(activity, R.id.tv_word_num));
        // dayAdapter is visible here because the test shares BookActivity's package.
        assertEquals(4, activity.dayAdapter.getSelect());
    }

    private static View row(Activity activity, int list, int position) {
        RecyclerView recycler = activity.findViewById(list);
        // Robolectric runs no layout pass by itself, so the list is measured unbounded and laid
        // out at 480 by 800 to create its row views.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 480, 800);
        // position counts laid-out children, so it only reaches rows that fit in the 800-pixel
        // height.
        return recycler.getChildAt(position);
    }

    @Test
    public void learnScreenPlaysAndMarksWordsLearned() throws Exception {
        sp.clear();
        // The activity serves only as a context; getInstance stores its application context.
        DatabaseManager db = DatabaseManager.getInstance(setupActivity(MainActivity.class));
        // The first three words of 考研 in id order; the screen must open on the first of them.
        String data = new Gson().toJson(db.getWordEntityDao().getWords("考研", 0, 3));
        // Gives every source default media info; the shadow player rejects sources it has no info
        // for.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
        LearnWordActivity activity = Robolectric.buildActivity(LearnWordActivity.class, new Intent().putExtra("data", data)).setup().get();
        assertEquals("abandon", text(activity, R.id.tv_english));
        click(activity, R.id.iv_play);
        // Runs the queued asynchronous prepare, so the prepared callback fires and playback
        // starts.
        ShadowLooper.idleMainLooper();
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        click(activity, R.id.iv_play);
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());

        // One next click per word in the three-word list.
        for (int i = 1; i <= 3; i++) {
            click(activity, R.id.tv_next);
            // Waits on a no-op task on the activity's executor, then drains the main looper, so
            // work started by the click and any UI updates it posts are done before the next
            // click.
            activity.executor.submit(() -> {}).get();
            ShadowLooper.idleMainLooper();
        }
        assertEquals("完成", text(activity, R.id.tv_next));
        // Expects exactly three learned rows, which holds only if no row was flagged before this
        // test.
        assertEquals(3, DatabaseUtils.queryNumEntries(db.getReadableDatabase(), "word", "learned = 1"));
        assertEquals(3, sp.getInt("todaylearndnum"));
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
