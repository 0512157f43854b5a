/*
 * Lists the server lines of one category and reports the user's choice. The "type" argument picks
 * one of LineManager's two line lists. A tap stores the line's sn in GlobalState.text, posts the
 * line on the "select_line" LiveDataBus channel, and finishes the host activity.
 */
package com.android.blackhole.ui.line;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.blackhole.R;
import com.android.blackhole.databinding.FragmentLineBinding;
import com.android.blackhole.base.BaseFragment;
import com.android.blackhole.bean.ServerLineBean;
import com.android.blackhole.manager.GlobalState;
import com.android.blackhole.manager.LineManager;
import com.android.blackhole.common.LiveDataBus;
import com.android.blackhole.ui.main.adapter.LineAdapter;
import com.blankj.utilcode.util.DebouncingUtils;

import java.util.List;

public class LineSelectFragment extends BaseFragment<FragmentLineBinding> {
    private String lineType;

    public static LineSelectFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);

        LineSelectFragment fragment = new LineSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        lineType = getArguments().getString("type");
        // Any type other than the literal compared here gets the getYouxi list.
        List<ServerLineBean> lines = lineType.equals("影音专线")
                ? LineManager.getInstance().getLine().getYingyin()
                : LineManager.getInstance().getLine().getYouxi();

        LineAdapter adapter = new LineAdapter(lines);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // ignore repeated clicks within one second
            if (!DebouncingUtils.isValid(view, 1000)) {
                return;
            }
            // The sn is stored before the event is posted, so an observer of select_line can
            // already read the new GlobalState.text.
            GlobalState.text = adapter.getData().get(position).getSn();
            LiveDataBus.get().with("select_line").postValue(adapter.getData().get(position));

            // Finishing follows the post, so the host activity closes as soon as a line is chosen.
            getActivity().finish();
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_line;
    }
}
