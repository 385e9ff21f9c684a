/*
 * Lets the user pick a word book and a daily plan value, and saves both to SharedPreferences when
 * leaving the screen. initView fills a book list from the database and a fixed list of plan
 * values. getData then restores the saved book and plan by matching the stored strings back to
 * list positions. Tapping a book updates the header and the plan adapter's total through setBook.
 * Tapping a plan row shows a finish date for the selected book. onBackPressed writes the
 * selections back and resets the start time only when the book changed.
 */
package com.ixvibex.language.ui.mime.word;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.ixvibex.language.dao.DatabaseManager;
import com.ixvibex.language.databinding.ActivityBookBinding;
import com.ixvibex.language.entitys.BookCount;
import com.ixvibex.language.ui.adapter.BookAdapter;
import com.ixvibex.language.ui.adapter.DayAdapter;
import com.twbdf.sdq.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.log.LogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BookActivity extends BaseActivity<ActivityBookBinding> implements ClickCallbackView {


    BookAdapter adapter;
    DayAdapter dayAdapter;
    /**
     * Plan values shown in dayRecycle. Saved bookcount strings are compared against these exact
     * entries, so a stored value that matches none of them is not reselected.
     */
    List<String> wordlist;


    @Override
    public void initView() {
        createPresenter(new BookPresenter(this));
        adapter = new BookAdapter(this, new ArrayList<>(), R.layout.item_book);
        binding.bookRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.bookRecycle.setAdapter(adapter);
        adapter.setOnItemClickLitener((view, position, data) -> {
            // Marks the row first, because getFinishDate and onBackPressed later read the chosen
            // book through adapter.getSelect().
            adapter.setSelect(position);
            setBook(adapter.getItem(position).getBookName(), adapter.getItem(position).getBookCount());
        });


        // Arrays.asList gives a fixed-size list, and the order of its entries sets the positions
        // used as dayAdapter selections.
        wordlist = Arrays.asList("50", "100", "5", "10", "15");
        dayAdapter = new DayAdapter(this, wordlist, R.layout.item_day);
        binding.dayRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.dayRecycle.setAdapter(dayAdapter);

        dayAdapter.setOnItemClickLitener((view, position, data) -> {
            dayAdapter.setSelect(position);
            // The day row is still marked, but no finish date can be computed until a book is
            // selected, because getFinishDate reads the selected book.
            if (adapter.getSelect() == -1) {
                return;
            }
            String finishDate = getFinishDate(dayAdapter.getItem(position));
            binding.tvFinishTime.setText("完成日期:" + finishDate);
            binding.tvDayTime.setText("预计每天" + dayAdapter.getItem(position) + "分钟");

        });


        // Opens on the book list panel (1) rather than the plan panel. getData must run after both
        // adapters exist because it sets a selection on each.
        setUi(1);
        getData();
        CoreManager.getInstance().showInContainer(this, binding.container5);
    }

    private void getData() {
        List<BookCount> bookCounts = DatabaseManager.getInstance(BookActivity.this).getWordEntityDao().getBookCounts();
        adapter.addAllAndClear(bookCounts);

        // These keys are written by onBackPressed. bookallcount holds the word total as a decimal
        // string, and bookcount holds one of the wordlist entries.
        String bookname = SPUtils.getInstance().getString("bookname");
        String bookallcount = SPUtils.getInstance().getString("bookallcount");
        String bookcount = SPUtils.getInstance().getString("bookcount");
        LogUtil.d("TAG", "getData: " + bookname);
        // With nothing saved yet, no book or plan row is marked and the header text is left unset.
        if (TextUtils.isEmpty(bookname)) {
            return;
        }
        // Finds the saved book by name. If the database no longer returns that book, no row is
        // selected, but the header still shows the saved name and total.
        for (int i = 0; i < bookCounts.size(); i++) {
            if (bookname.equals(bookCounts.get(i).getBookName())) {
                adapter.setSelect(i);
                break;
            }
        }
        setBook(bookname, Integer.parseInt(bookallcount));

        // Only the row is marked here. The finish date and daily minutes text appear only once the
        // user taps a plan row.
        for (int i = 0; i < wordlist.size(); i++) {
            if (bookcount.equals(wordlist.get(i))) {
                dayAdapter.setSelect(i);
                break;
            }
        }
    }

    //获取年月日

    private String getFinishDate(String item) {
        // The day count comes from DayAdapter.getValue, given the plan entry and the selected
        // book's word count. If it returns 30, the result is the date 30 days from now in the
        // device time zone, formatted as year, month and day with Chinese unit characters.
        int value = DayAdapter.getValue(item, adapter.getItem(adapter.getSelect()).getBookCount());
        Calendar calendar = Calendar.getInstance();
        // 加上几天
        calendar.add(Calendar.DAY_OF_MONTH, value);
        Date newDate = calendar.getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        return formatter.format(newDate);
    }

    private void setBook(String book, int bookAllCount) {
        binding.tvBookName.setText(book);
        binding.tvWordNum.setText(bookAllCount + "词");
        // Keeps the plan adapter's total in step with the book shown in the header.
        dayAdapter.setNum(bookAllCount);
    }


    /**
     * A value of 0 shows the plan panel and marks the plan tab. Any other value shows the book
     * list and marks the book tab.
     */
    private void setUi(int i) {
        binding.tvChangePlan.setSelected(i == 0);
        binding.tvChangeBook.setSelected(i == 1);
        binding.llPlan.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        binding.bookRecycle.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_book);
    }


    /**
     * Returns midnight of the same calendar day in the default time zone. For example, a timestamp
     * at 15:42:10.123 gives that day at 00:00:00.000.
     */
    public static long getStartOfDay(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }


    @Override
    public void hideLoading() {

    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }


    @Override
    public void onBackPressed() {
        // The super call comes first, so the activity is already finishing when the preferences
        // are written. With no book selected, nothing is saved.
        super.onBackPressed();
        if (adapter.getSelect() != -1) {
            String bookname = SPUtils.getInstance().getString("bookname");
            String bookallcount = SPUtils.getInstance().getString("bookallcount");
            String bookcount = SPUtils.getInstance().getString("bookcount");

            BookCount item = adapter.getItem(adapter.getSelect());
            String newBookName = item.getBookName();
            int newBookAllCount = item.getBookCount();
            String newBookCount = dayAdapter.getItem(dayAdapter.getSelect());

            if (!bookname.equals(newBookName)) {
                SPUtils.getInstance().put("bookname", newBookName);
            }
            if (!bookallcount.equals(newBookAllCount + "")) {
                SPUtils.getInstance().put("bookallcount", newBookAllCount + "");
            }
            // The plan value is written every time, while the book fields above are written only
            // when they differ from the saved ones.
            SPUtils.getInstance().put("bookcount", newBookCount);


            // The start time is reset when the book name or its word total changed.
            if (!bookname.equals(newBookName) || !bookallcount.equals(newBookAllCount + "")) {
                // Stored as a long at midnight of the current day, so any day count starts from
                // the beginning of today.
                SPUtils.getInstance().put("starttime", getStartOfDay(System.currentTimeMillis()));
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Sends the toolbar back button through onBackPressed, so the selection is saved the
            // same way as with the system back key.
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.tv_change_plan:
                setUi(0);
                break;
            case R.id.tv_change_book:
                setUi(1);
                break;
        }
    }
}
