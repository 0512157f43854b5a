/*
 * Lets the user pick the app language from a list supplied by SettingsViewModelHolder. initView
 * gives the adapter an empty list, requests the languages and observes them; each delivery
 * replaces the adapter's contents. Tapping a row makes it the only selected one and passes its
 * LanguageBean to applyLanguage. applyLanguage maps the bean's code to a Locale, applies it and
 * publishes the bean on the "update_language" channel. It then starts SpeedActivity and closes
 * this screen.
 */
package com.android.blackhole.ui.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.blackhole.HDApplication;
import com.android.blackhole.R;
import com.android.blackhole.databinding.TitleRecyclerBinding;
import com.android.blackhole.base.BaseActivity;
import com.android.blackhole.bean.LanguageBean;
import com.android.blackhole.common.LiveDataBus;
import com.android.blackhole.settings.SettingsViewModelHolder;
import com.android.blackhole.ui.main.activity.SpeedActivity;
import com.android.blackhole.ui.mine.adapter.LanguageAdapter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LanguageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageActivity extends BaseActivity<TitleRecyclerBinding> {

    private SettingsViewModelHolder viewModel;
    private LanguageAdapter adapter;
    /**
     * The adapter starts with this empty list; loaded data arrives through setList in
     * onLanguagesLoaded, not through this field.
     */
    private List<LanguageBean> languages;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, LanguageActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        languages = new ArrayList<>();
        viewModel = new SettingsViewModelHolder();

        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.rlTitle);
        binding.titleView.titleText.setText(getResources().getString(2131689542));
        binding.titleView.leftImage.setOnClickListener(clickListener);
        binding.titleView.rightImage.setVisibility(View.GONE);
        adapter = new LanguageAdapter(languages);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(adapter);
        // The lambda's adapter parameter shadows the field, hence this.adapter for
        // LanguageAdapter's typed getItem.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < this.adapter.getItemCount(); i++) {
                if (position == i) {
                    this.adapter.getItem(position).setSelect(true);
                } else {
                    this.adapter.getItem(i).setSelect(false);
                }
            }
            this.adapter.notifyDataSetChanged();
            // The highlight is redrawn first. For a code that applyLanguage knows, the activity
            // then finishes; for any other code the screen stays open showing the new highlight.
            applyLanguage(this.adapter.getItem(position));
        });
        viewModel.loadLanguages();

        observeLanguages();
    }

    private void observeLanguages() {
        viewModel.languages.observe(this, this::onLanguagesLoaded);
    }

    private void onLanguagesLoaded(List<LanguageBean> languages) {
        adapter.setList(languages);
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = v -> {
        if (v.getId() == R.id.image_view) finish();
    };

    // Unknown codes leave the current language untouched
    private void applyLanguage(LanguageBean bean) {
        HDApplication application = HDApplication.getInstance();
        // Codes map to fixed locales: "tw" gives Traditional Chinese (zh_TW), and "in" gives
        // in_ID, since "in" is Java's legacy language code for Indonesian.
        switch (bean.getCode()) {
            case "ar":
                switchLocale(new Locale("ar", "EG"), bean);
                break;
            case "en":
                switchLocale(Locale.US, bean);
                break;
            case "tw":
                switchLocale(Locale.TRADITIONAL_CHINESE, bean);
                break;
            case "de":
                switchLocale(Locale.GERMANY, bean);
                break;
            case "ru":
                switchLocale(new Locale("ru", "RU"), bean);
                break;
            case "in":
                switchLocale(new Locale("in", "ID"), bean);
                break;
            default:
                return;
        }

        // Reached only after a locale was applied; SpeedActivity is started with the application
        // object as its context, not this activity.
        SpeedActivity.actionActivity(application);
        finish();
    }

    private void switchLocale(Locale locale, LanguageBean bean) {
        // The locale is applied first and then the bean is published; SettingActivity listens on
        // "update_language" to show the bean's name.
        LanguageUtils.applyLanguage(locale);
        LiveDataBus.get().with("update_language").setValue(bean);
    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131427384;
    }
}
