/*
 * Home screen. The book button opens BookActivity. The learn button works out today's slice of the
 * chosen book from preferences and opens LearnWordActivity with that slice as JSON. The
 * preferences it reads and writes are bookname, bookcount, starttime, learntime and
 * todaylearndnum, which the book and learn screens share.
 */
package com.ixvibex.language.ui.mime.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.ixvibex.language.dao.DatabaseManager;
import com.ixvibex.language.databinding.ActivityMainBinding;
import com.ixvibex.language.entitys.WordEntity;
import com.ixvibex.language.ui.mime.word.BookActivity;
import com.ixvibex.language.ui.mime.word.ClickCallbackView;
import com.ixvibex.language.ui.mime.word.LearnWordActivity;
import com.twbdf.sdq.R;
import com.viterbi.common.base.BaseActivity;

import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements ClickCallbackView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void bindEvent() {
        // The activity can be the listener because ClickCallbackView's default onClick routes each
        // click to onClickCallback.
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Only tv_book and tv_learn are clickable here, so anything that is not the book button is
        // handled as learn.
        if (v.getId() == R.id.tv_book) {
            startActivity(new Intent(this, BookActivity.class));
            return;
        }
        SPUtils sp = SPUtils.getInstance();
        String bookname = sp.getString("bookname");
        // SPUtils reads a missing key as an empty string, so this catches a book never having been
        // chosen.
        if (bookname.isEmpty()) {
            showToast("请先选择词书");
            return;
        }
        long today = BookActivity.getStartOfDay(System.currentTimeMillis());
        // The first learn click on a new day stamps the day and resets the daily counter to 0.
        if (sp.getLong("learntime") != today) {
            sp.put("learntime", today);
            sp.put("todaylearndnum", 0);
        }
        // Words per day are stored as a string and must parse as an int.
        int bookcount = Integer.parseInt(sp.getString("bookcount"));
        // Whole days since the plan started, e.g. a start of yesterday's midnight gives 86400000 /
        // 86400000 = 1. Rounding absorbs 23- or 25-hour days around clock changes.
        int days = Math.round((today - sp.getLong("starttime")) / (float) DateUtils.DAY_IN_MILLIS);
        List<WordEntity> words = DatabaseManager.getInstance(this).getWordEntityDao()
                .getWords(bookname, days * bookcount, bookcount);
        // Comparing with the page size rather than bookcount lets a short last page finish too; a
        // page past the book's end is empty, so it also gives this toast.
        if (sp.getInt("todaylearndnum") >= words.size()) {
            showToast("今日单词已学完");
        } else {
            startActivity(new Intent(this, LearnWordActivity.class).putExtra("data", new Gson().toJson(words)));
        }
    }
}
