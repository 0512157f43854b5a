package com.android.blackhole.util;

import android.app.Activity;

import com.android.blackhole.R;
import com.android.blackhole.bean.FeedbackBean;
import com.android.blackhole.bean.MineBean;

import java.util.ArrayList;
import java.util.List;

public class MenuFactory {

    public static List<FeedbackBean> buildFeedbackItems(Activity activity) {
        List<FeedbackBean> items = new ArrayList<>();
        items.add(new FeedbackBean(0, activity.getResources().getString(R.string.speed_up_no_operate), false));
        items.add(new FeedbackBean(1, activity.getResources().getString(R.string.network_jitter_sudden_disconnect), false));
        items.add(new FeedbackBean(2, activity.getResources().getString(R.string.error_in_pay), false));
        items.add(new FeedbackBean(3, activity.getResources().getString(R.string.lost_account), false));
        items.add(new FeedbackBean(4, activity.getResources().getString(R.string.error_in_operating), false));
        items.add(new FeedbackBean(5, activity.getResources().getString(R.string.other), false));
        return items;
    }

    public static List<MineBean> buildMineItems(Activity activity) {
        List<MineBean> items = new ArrayList<>();
        items.add(new MineBean(3, R.mipmap.ic_line, activity.getResources().getString(R.string.select_line)));
        items.add(new MineBean(4, R.mipmap.ic_language, activity.getResources().getString(R.string.select_language)));
        items.add(new MineBean(5, R.mipmap.ic_upgrade, activity.getResources().getString(R.string.version_update)));
        return items;
    }

}
