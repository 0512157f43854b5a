/*
 * Builds the fixed item lists for the feedback form and the "mine" menu, reading every label from
 * the activity's resources so the text follows that activity's current locale.
 */
package com.android.blackhole.util;

import android.app.Activity;

import com.android.blackhole.R;
import com.android.blackhole.bean.FeedbackBean;
import com.android.blackhole.bean.MineBean;

import java.util.ArrayList;
import java.util.List;

public class MenuFactory {

    /**
     * Returns a new mutable list of six items with ids 0 to 5, each id equal to the item's index
     * in the list and each created with false as its third argument.
     */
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

    /**
     * Returns a new list of seven items with ids 0 to 6, each matching its index, and each pairs a
     * mipmap icon with a label string. Inserting an entry in the middle would shift the index of
     * every later item without changing the ids written here, so ids and positions would stop
     * matching.
     */
    public static List<MineBean> buildMineItems(Activity activity) {
        List<MineBean> items = new ArrayList<>();
        items.add(new MineBean(0, R.mipmap.ic_mine_info, activity.getResources().getString(R.string.account_info)));
        items.add(new MineBean(1, R.mipmap.ic_mine_feedback, activity.getResources().getString(R.string.opinion_feedback)));
        items.add(new MineBean(2, R.mipmap.ic_mine_problem, activity.getResources().getString(R.string.common_problem)));
        items.add(new MineBean(3, R.mipmap.ic_mine_system, activity.getResources().getString(R.string.message_notice)));
        items.add(new MineBean(4, R.mipmap.ic_mine_about, activity.getResources().getString(R.string.about_as)));
        items.add(new MineBean(5, R.mipmap.ic_mine_set, activity.getResources().getString(R.string.system_setting)));
        items.add(new MineBean(6, R.mipmap.ic_mine_coupon, activity.getResources().getString(R.string.my_coupon)));
        return items;
    }

}
