/*
 * Sets up the home screen once its layout is bound. initView attaches or restores the three tab
 * fragments and shows the first; initData starts music when the stored switch allows it. Clicks
 * either open painting or switch tabs, and because mFragments and mTabs share indexes, tab i
 * always shows fragment i.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lwssyxh.lsxx.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.BrainFragment;
import flc.ast.fragment.GameFragment;
import flc.ast.fragment.GuessFragment;
import flc.ast.service.BgmService;
import flc.ast.util.GamePrefUtil;

/**
 * Home screen: the game, brain-teaser and guess tabs, shown and hidden in one container, and the way into the paint
 * screen.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    private static final String TAB_TAG = "tab";
    /**
     * initView replaces these fresh instances with restored ones, so read this array only after it
     * runs.
     */
    private final Fragment[] mFragments = {new GameFragment(), new BrainFragment(), new GuessFragment()};
    private TextView[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mTabs = new TextView[]{mDataBinding.tvHomeGame, mDataBinding.tvHomeBrain, mDataBinding.tvHomeGuess};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            mTabs[i].setOnClickListener(this);
            // After a recreation the fragment manager has brought the tabs back already.
            Fragment restored = getSupportFragmentManager().findFragmentByTag(TAB_TAG + i);
            if (restored != null) {
                mFragments[i] = restored;
            } else {
                // The tags tab0, tab1 and tab2 let the next recreation find these same fragments
                // instead of adding copies.
                transaction.add(R.id.flHomeFragment, mFragments[i], TAB_TAG + i);
            }
        }
        // commitNow adds the fragments at once, so showTab's transaction can already show and hide
        // them.
        transaction.commitNow();
        // Runs on every initView, so a recreated screen comes back on the first tab.
        showTab(0);
        mDataBinding.tvHomePaint.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Music counts as on until the settings switch writes the key.
        if (GamePrefUtil.spUtils.getBoolean("key_game_music_state", true)) {
            Intent intent = new Intent(this, BgmService.class);
            intent.setAction("com.jack..action.ACTION_MUSIC_PLAY");
            startService(intent);
        }
    }

    /**
     * Shows the chosen fragment, hides the other two and marks only the matching tab as selected;
     * for example, index 2 shows GuessFragment. It uses plain commit, so the change applies
     * shortly after.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            if (i == index) {
                transaction.show(mFragments[i]);
            } else {
                transaction.hide(mFragments[i]);
            }
            mTabs[i].setSelected(i == index);
        }
        transaction.commit();
    }

    @Override
    public void onClickCallback(View v) {
        // Paint is checked first and returns, so the tab loop only runs for other views.
        if (v == mDataBinding.tvHomePaint) {
            startActivity(new Intent(this, PaintActivity.class));
            return;
        }
        for (int i = 0; i < mTabs.length; i++) {
            if (v == mTabs[i]) {
                showTab(i);
            }
        }
    }
}
