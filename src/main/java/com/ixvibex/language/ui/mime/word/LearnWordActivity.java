/*
 * Steps through a list of words passed in as JSON, showing each word with its phonetic mark and
 * playing its audio on request. The starting index is read from the todaylearndnum preference and
 * written back when leaving. Each tap on next first marks the current word as learned in the
 * database on a single background thread. It then moves to the next word on the UI thread, or
 * leaves the screen after the last word. The play button toggles playback through isPlay, which is
 * also cleared on pause and by the player's second callback.
 */
package com.ixvibex.language.ui.mime.word;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvibex.language.dao.DatabaseManager;
import com.ixvibex.language.dao.WordEntityDao;
import com.ixvibex.language.databinding.ActivityLearnWordBinding;
import com.ixvibex.language.entitys.WordEntity;
import com.ixvibex.language.utils.MediaPlayerUtil;
import com.twbdf.sdq.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LearnWordActivity extends BaseActivity<ActivityLearnWordBinding> implements ClickCallbackView {
    List<WordEntity> list;
    private MediaPlayerUtil playerUtil;
    /**
     * True while audio is meant to be playing. play flips it, so taps alternate between starting
     * and pausing.
     */
    private boolean isPlay;
    WordEntityDao dao;
    /**
     * Index into list of the word on screen, and the value saved as todaylearndnum.
     */
    int nowPosition;
    /**
     * Uses a single worker thread, so database updates run one at a time, in the order of the
     * taps.
     */
    final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void initView() {
        String data = getIntent().getStringExtra("data");
        Type type = new TypeToken<List<WordEntity>>() {
        }.getType();
        list = new Gson().fromJson(data, type);
        binding.includeTitle.toolbarTitle.setText("背单词");
        playerUtil = new MediaPlayerUtil(new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
            }
        });
        dao =DatabaseManager.getInstance(this).getWordEntityDao();

        // A value of -1, which SPUtils returns when the key is absent, restarts at the first word.
        nowPosition = SPUtils.getInstance().getInt("todaylearndnum");
        if (nowPosition==-1){
            nowPosition = 0;
        }
        setData(list.get(nowPosition));
        CoreManager.getInstance().loadIntoContainer(this, binding.container);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_learn_word);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isPlay = false;
        // shutdown refuses new tasks but lets an update that is already queued run to completion.
        executor.shutdown();
        if (playerUtil != null) {
            playerUtil.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (playerUtil != null && playerUtil.isPlaying()) {
            // Clearing the flag means the next play tap starts the track again through
            // playNewMusic instead of resuming it.
            isPlay = false;
            playerUtil.pauseMusic();
        }
    }

    @Override
    public void hideLoading() {

    }

    private void play(WordEntity data) {
        isPlay =!isPlay;
        if (isPlay) {
            // The first callback calls rePlayMusic. The second resets the flag, so the next tap
            // starts playback again.
            playerUtil.playNewMusic(data.getAudio(), mp -> playerUtil.rePlayMusic(), mp -> {
                isPlay = false;
            });
        } else {
            playerUtil.pauseMusic();
        }
    }

    private void setData(WordEntity wordEntity) {
        binding.tvEnglish.setText(wordEntity.getEnglish());
        binding.tvSoundmark.setText(wordEntity.getSoundmark());
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Saves the index after the super call. After the last word this is list.size(), one past
        // the end.
        SPUtils.getInstance().put("todaylearndnum",nowPosition);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.iv_play:
                play(list.get(nowPosition));
                break;
            case R.id.tv_next:
                // Captures the index at tap time, so the success callback advances from the word
                // that was updated rather than from whatever nowPosition holds later.
                int position = nowPosition;
                updateLearned(()->{
                    runOnUiThread(()->{
                        nowPosition = position + 1;
                        // Reaching the last word changes the button label to the finish text.
                        // Tapping next on that last word moves past the end and leaves the screen.
                        if (nowPosition==list.size()-1){
                            binding.tvNext.setText("完成");
                            setData(list.get(nowPosition));
                        }else if (nowPosition>list.size()-1){
                            onBackPressed();
                        }else {
                            setData(list.get(nowPosition));
                        }
                    });

                },()->{
                    runOnUiThread(()->{
                        // On failure the index is left unchanged, so tapping next again retries
                        // the same word.
                        showToast("更新失败，请退出重试");
                    });
                });

                break;
        }
    }

    public void updateLearned(Runnable onSucc, Runnable onFail) {
        int position = nowPosition;
        // Both callbacks run on the worker thread, which is why the caller wraps its UI work in
        // runOnUiThread.
        executor.execute(() -> {
            try {
                // 在子线程中执行数据库操作
                dao.updateLearned(list.get(position).getId(),true);
                if (onSucc != null) {
                    onSucc.run();
                }
            } catch (Exception e) {
                // 处理异常
                if (onFail != null) {
                    onFail.run();
                }
            }
        });
    }
}
