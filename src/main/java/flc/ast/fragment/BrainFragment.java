/*
 * Runs a four-choice riddle quiz over one category of stored twisters, one level at a time.
 * Loading runs in a fixed chain: getBrainTotalLevel counts the category's rows and sets
 * totalLevel, then getCurrentBrainData shows the question at currentLevel and seeds the option
 * list with its answer, then getBrainData fetches keys from other levels one by one until four are
 * collected, shuffles them and hands them to the adapter. Clicks move between levels, open the
 * category and setting dialogs, or highlight the answer. A correct pick advances after a delay and
 * raises the stored unlocked level, which also limits how far the next button can go.
 */
package flc.ast.fragment;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lwssyxh.lsxx.R;
import com.valtaza.riddle.lib.RiddleSoundManager;
import com.valtaza.riddle.lib.model.RiddleConst;
import com.valtaza.riddle.lib.model.bean.Twister;
import com.valtaza.riddle.lib.model.CheckPointUnlockUtil;
import com.valtaza.riddle.lib.model.db.RiddleDaoHelperManager;

import flc.ast.adapter.BrainAdapter;
import flc.ast.databinding.FragmentBrainBinding;
import flc.ast.dialog.ClassifyDialog;
import flc.ast.dialog.SettingDialog;
import flc.ast.util.GamePrefUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RandomUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 玩脑力碎片页面
 */
public class BrainFragment extends BaseNoModelFragment<FragmentBrainBinding> {
    private BrainAdapter mBrainAdapter;
    /**
     * Keys offered as options for the current question, with the answer first; cleared for each
     * question and shown only once it holds four entries.
     */
    private List<String> mShowAnswerList;
    /**
     * Answer of the current question with spaces removed, compared by equals against the tapped
     * item and searched for by the prompt button.
     */
    private String mAnswer;

    /**
     * Category name used as the database query key and the unlock key; replaced when a category is
     * picked in ClassifyDialog.
     */
    private String brainName;
    /**
     * Zero-based index of the shown question; level 0 is displayed as Q1.
     */
    private int currentLevel;
    /**
     * Zero-based index of the category's last question, set to row count minus one; a count of 0
     * gives -1.
     */
    private int totalLevel;

    /**
     * Wrap-around source of option indexes once the chain reaches totalLevel; reset to 0 for each
     * question.
     */
    private int mTmpIndex;

    /**
     * Fetches one option key per call and calls itself with the next index until the list holds
     * four keys. For example, with totalLevel 9 and currentLevel 8, the call for index 9 is
     * redirected to ++mTmpIndex, which is 1, and the chain continues with 2 and 3.
     */
    private void getBrainData(int index) {
        if (index >= totalLevel) {
            index = ++mTmpIndex;
        }
        int finalIndex = index;
        RiddleDaoHelperManager.getTwisterDbHelper().get(brainName, index, new IRetCallback<Twister>() {
            @Override
            public void onResult(Twister twister) {
                // Spaces are stripped the same way as for mAnswer, so the equals checks on tap and
                // prompt can match.
                String key = twister.getTwisterKey().replace(" ", "");
                mShowAnswerList.add(key);
                if (mShowAnswerList.size() < 4) {
                    getBrainData(finalIndex + 1);
                } else {
                    // The shuffle moves the answer away from position 0, where getCurrentBrainData
                    // put it; state 1 is set before setList so the fresh rows bind with it.
                    List<String> list = RandomUtil.randomSortList(mShowAnswerList);
                    mBrainAdapter.state = 1;
                    mBrainAdapter.setList(list);
                }
            }
        });
    }

    /**
     * Counts the category's rows inside RxUtil's background callback and emits the count. accept
     * then loads the question, so totalLevel is set before any navigation check uses it.
     */
    private void getBrainTotalLevel() {
        RxUtil.create(new RxUtil.Callback<Integer>() {
            @Override
            public void doBackground(ObservableEmitter<Integer> emitter) {
                RiddleDaoHelperManager.getTwisterDbHelper().getCount(brainName, new IRetCallback<Integer>() {
                    @Override
                    public void onResult(Integer count) {
                        totalLevel = count - 1;
                        emitter.onNext(count);
                    }
                });
            }

            @Override
            public void accept(Integer count) {
                // The count itself is unused here; it only signals that totalLevel is ready.
                getCurrentBrainData();
            }
        });
    }

    /**
     * Resets the per-question state before the first fetch. mTmpIndex must be 0 so distractor
     * wrap-around restarts from the first level.
     */
    private void getCurrentBrainData() {
        mAnswer = "";
        mShowAnswerList.clear();
        mTmpIndex = 0;

        mDataBinding.ivBrainPrevious.setSelected(false);
        mDataBinding.ivBrainNext.setSelected(false);

        // Previous is highlighted above level 0, and next only below the unlocked level, mirroring
        // the checks made on click.
        if (currentLevel > 0) mDataBinding.ivBrainPrevious.setSelected(true);
        if (currentLevel < CheckPointUnlockUtil.getUnlockedLevel(brainName)) mDataBinding.ivBrainNext.setSelected(true);

        mDataBinding.tvBrainLevel.setText("Q" + (currentLevel + 1));

        RiddleDaoHelperManager.getTwisterDbHelper().get(brainName, currentLevel, new IRetCallback<Twister>() {
            @Override
            public void onResult(Twister twister) {
                mDataBinding.tvBrainQuestion.setText(twister.getTwisterDes());
                mAnswer = twister.getTwisterKey().replace(" ", "");
                mShowAnswerList.add(mAnswer);
                // Distractors start at the level after the current one, so the answer's own level
                // is not fetched again at first.
                getBrainData(currentLevel + 1);
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_brain;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        brainName = "经典";
        // Opens at the highest unlocked level of the category.
        currentLevel = CheckPointUnlockUtil.getUnlockedLevel(brainName);

        mShowAnswerList = new ArrayList<>();
        mDataBinding.ivBrainSetting.setOnClickListener(this);
        mDataBinding.ivBrainManager.setOnClickListener(this);
        mDataBinding.ivBrainPrompt.setOnClickListener(this);
        mDataBinding.ivBrainPrevious.setOnClickListener(this);
        mDataBinding.ivBrainNext.setOnClickListener(this);
        mDataBinding.rvBrain.setLayoutManager(new LinearLayoutManager(mContext));
        mBrainAdapter = new BrainAdapter();
        mDataBinding.rvBrain.setAdapter(mBrainAdapter);
        mBrainAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getBrainTotalLevel();
    }

    @Override
    public void onClick(View v) {
        // Every click plays the click sound when sound is on, even when a tip toast blocks the
        // action.
        if (GamePrefUtil.isSoundOn()) RiddleSoundManager.getInstance().playClick();
        switch (v.getId()) {
            case R.id.ivBrainPrevious:
                // At level 0 only a tip is shown and nothing reloads.
                if (currentLevel == 0) {
                    ToastUtils.showShort(R.string.first_level_tips);
                    return;
                }

                currentLevel--;
                getCurrentBrainData();
                break;
            case R.id.ivBrainSetting:
                new SettingDialog(getActivity()).show();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Picking a category switches brainName, jumps to that category's unlocked level and
            // recounts its rows, which in turn reloads the question.
            case R.id.ivBrainManager:
                ClassifyDialog classifyDialog = new ClassifyDialog(mContext);
                classifyDialog.setListener(new ClassifyDialog.OnKindSelectedListener() {
                    @Override
                    public void onKindSelected(String str) {
                        brainName = str;
                        currentLevel = CheckPointUnlockUtil.getUnlockedLevel(str);
                        getBrainTotalLevel();
                    }
                });
                classifyDialog.setType(1);
                classifyDialog.setCurrentBrain(brainName);
                classifyDialog.show();
                break;
            case R.id.ivBrainNext:
                // Next is refused at the last question, and also at the unlocked level, so it can
                // only revisit levels already passed.
                if (currentLevel == totalLevel) {
                    ToastUtils.showShort(R.string.last_level_tips);
                    return;
                }

                if (currentLevel == CheckPointUnlockUtil.getUnlockedLevel(brainName)) {
                    ToastUtils.showShort(R.string.start_next_tips);
                    return;
                }

                currentLevel++;
                getCurrentBrainData();
                break;
            case R.id.ivBrainPrompt:
                // State 4 is set, and only the row whose key equals mAnswer is refreshed; if no
                // row matches, nothing is redrawn.
                mBrainAdapter.state = 4;
                for (int i = 0; i < mBrainAdapter.getData().size(); i++) {
                    if (mBrainAdapter.getData().get(i).equals(mAnswer)) {
                        mBrainAdapter.notifyItemChanged(i);
                        break;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A tap on the answer key counts as correct; any other key is marked wrong and the level
        // stays.
        String item = mBrainAdapter.getItem(position);
        if (item.equals(mAnswer)) {
            if (GamePrefUtil.isSoundOn()) {
                RiddleSoundManager.getInstance().playPass();
            }

            // Only the tapped row is redrawn, with state 2.
            mBrainAdapter.state = 2;
            mBrainAdapter.notifyItemChanged(position);

            // The 500 ms delay keeps the correct-pick state visible before the next question
            // replaces the list. A second tap in that time posts again; only the first run moves on.
            final int pickedLevel = currentLevel;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (pickedLevel != currentLevel) return;
                    if (currentLevel == totalLevel) {
                        ToastUtils.showShort(R.string.last_level_tips);
                        return;
                    }
                    // Passing the last question shows a tip instead of advancing, so currentLevel
                    // never goes past totalLevel.
                    currentLevel++;

                    // store the newly unlocked level
                    if (CheckPointUnlockUtil.getUnlockedLevel(brainName) < currentLevel) {
                        // The new level is written only when it exceeds the stored unlocked level,
                        // so replaying an earlier level never lowers progress.
                        CheckPointUnlockUtil.sp.put(CheckPointUnlockUtil.getKey(RiddleConst.FuncType.TWISTER, brainName), currentLevel);
                    }
                    getCurrentBrainData();
                }
            }, 500);
        } else {
            if (GamePrefUtil.isSoundOn()) RiddleSoundManager.getInstance().playError();
            // State 3 marks the wrong pick on that row alone; other rows keep their look.
            mBrainAdapter.state = 3;
            mBrainAdapter.notifyItemChanged(position);
        }
    }
}
