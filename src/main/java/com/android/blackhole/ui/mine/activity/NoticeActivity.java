/*
 * Shows a paged list of notices with pull-to-refresh and load-more. The first load and every
 * refresh go through refreshNotices, which resets to page 1 and removes any end-of-list footer;
 * load-more requests the page held in pageIndex. Every result arrives in onNoticesLoaded. It
 * clears the list for page 1, appends the page, marks the end of data when a page is short and
 * advances pageIndex. These paths share pageIndex, the notices list and the footer state.
 */
package com.android.blackhole.ui.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.blackhole.R;
import com.android.blackhole.databinding.SpringRecyclerBinding;
import com.android.blackhole.base.BaseActivity;
import com.android.blackhole.bean.MessageBean;
import com.android.blackhole.bean.NoticeBean;
import com.android.blackhole.message.MessageViewModelHolder;
import com.android.blackhole.ui.mine.adapter.NoticeAdapter;
import com.android.blackhole.view.RefreshHeaderView;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseActivity<SpringRecyclerBinding> {

    private MessageViewModelHolder viewModel;
    private NoticeAdapter adapter;
    private List<MessageBean> notices;
    /**
     * Next page to request; starts at 1 and grows by one after each page that passes the ObjectUtils.isEmpty
     * check.
     */
    private int pageIndex = 1;
    /**
     * Each view is inflated once. footerView is added when a short page ends paging and removed on
     * refresh; emptyView is what the adapter shows when the list has no items.
     */
    private View footerView, emptyView;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NoticeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        notices = new ArrayList<>();
        viewModel = new MessageViewModelHolder();
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.rlTitle);
        binding.titleView.titleText.setText(getResources().getString(2131689692));
        binding.titleView.leftImage.setOnClickListener(clickListener);
        binding.titleView.rightImage.setVisibility(View.GONE);

        createEmptyView();
        adapter = new NoticeAdapter(notices);
        adapter.setEmptyView(emptyView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(adapter);

        binding.springView.setType(SpringView.Type.FOLLOW);
        // onRefresh() restarts from page 1; onLoadmore() requests the page held in pageIndex.
        binding.springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                refreshNotices();
            }

            @Override
            public void onLoadmore() {
                viewModel.loadNotices(pageIndex);
            }
        });
        binding.springView.setHeader(new RefreshHeaderView(this));
        binding.springView.setFooter(new DefaultFooter(this));

        createFooterView();
        refreshNotices();
        observeNotices();
    }

    private void observeNotices() {
        viewModel.notices.observe(this, this::onNoticesLoaded);
    }

    private void createEmptyView() {
        // Inflated without a parent, because the adapter attaches it later.
        emptyView = LayoutInflater.from(mActivity).inflate(2131427427, null, false);
    }

    private void createFooterView() {
        footerView = LayoutInflater.from(this).inflate(2131427448, null, false);
    }

    private void onNoticesLoaded(NoticeBean bean) {
        // Ends the refresh or load-more animation, whichever is running, before the data is
        // handled.
        binding.springView.onFinishFreshAndLoad();
        // refreshNotices sets pageIndex to 1 before it requests, so a refresh result drops the
        // earlier pages here.
        if (pageIndex == 1) {
            notices.clear();
        }

        // An empty result leaves pageIndex unchanged, so the next load-more asks for the same page
        // again.
        if (ObjectUtils.isEmpty(bean)) {
            // The list may just have been cleared, so the adapter is told before returning.
            adapter.setList(notices);
            return;
        }
        notices.addAll(bean.getList());
        // A short page means there is nothing more to load
        if (bean.getList().size() < 10) {
            // Load-more is switched off and the end-of-list footer shown; e.g. a page of 4 items
            // ends paging, while a full page of 10 allows another request.
            binding.springView.setEnableFooter(false);
            adapter.addFooterView(footerView);
        }
        // E.g. after page 1 returns 10 items, pageIndex becomes 2, which onLoadmore requests next.
        pageIndex++;
        adapter.setList(notices);
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = v -> {
        if (v.getId() == R.id.image_view) finish();
    };

    private void refreshNotices() {
        pageIndex = 1;
        viewModel.loadNotices(pageIndex);

        // A footer count above zero means an earlier short page ended paging; removing the footer
        // and re-enabling load-more lets paging start over from page 1.
        if (adapter.getFooterLayoutCount() > 0) {
            adapter.removeFooterView(footerView);
            binding.springView.setEnableFooter(true);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131427388;
    }
}
