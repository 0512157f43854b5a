/*
 * Shows issues as expandable entries. initView sets up the title bar and a vertical list backed by
 * IssueAdapter, asks MessageViewModelHolder to load the issues and then observes its issues data.
 * Each delivered list is turned into title and content nodes by onIssuesLoaded and handed to the
 * adapter. The back image's click closes the screen.
 */
package com.android.blackhole.ui.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.blackhole.R;
import com.android.blackhole.databinding.BaseListBinding;
import com.android.blackhole.base.BaseActivity;
import com.android.blackhole.bean.FirstBean;
import com.android.blackhole.bean.IssueBean;
import com.android.blackhole.bean.SecondNode;
import com.android.blackhole.message.MessageViewModelHolder;
import com.android.blackhole.ui.mine.adapter.IssueAdapter;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class IssueActivity extends BaseActivity<BaseListBinding> {

    private MessageViewModelHolder viewModel;
    private IssueAdapter adapter;
    /**
     * Created once in initView and only appended to afterwards, so the nodes from every delivery
     * stay in it.
     */
    private List<BaseNode> nodes;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, IssueActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        nodes = new ArrayList<>();
        viewModel = new MessageViewModelHolder();
        BarUtils.addMarginTopEqualStatusBarHeight(binding.title_layout.rlTitle);
        binding.title_layout.titleText.setText(getResources().getString(2131689693));
        binding.title_layout.leftImage.setOnClickListener(clickListener);
        binding.title_layout.rightImage.setVisibility(View.GONE);

        adapter = new IssueAdapter();
        binding.listView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.listView.setAdapter(adapter);
        viewModel.loadIssues();

        observeIssues();
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = v -> {
        // Any id other than the back image's is ignored.
        if (v.getId() == R.id.image_view) finish();
    };

    private void observeIssues() {
        viewModel.issues.observe(this, this::onIssuesLoaded);
    }

    // Each issue becomes an expandable title node holding its content
    private void onIssuesLoaded(List<IssueBean> issueBeans) {
        // E.g. two IssueBeans give two FirstBean nodes, each owning a one-element child list that
        // holds that issue's content.
        for (IssueBean issueBean : issueBeans) {
            List<BaseNode> nodeList = new ArrayList<>();
            nodeList.add(new SecondNode(issueBean.getContent()));
            FirstBean firstBean = new FirstBean(nodeList, issueBean.getTitle());
            nodes.add(firstBean);
        }
        // The whole accumulated list is passed each time and replaces what the adapter showed
        // before.
        adapter.setList(nodes);
    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131427383;
    }
}
