/*
 * Settings panel. When its content is built, it reads the music, sound and personal-recommendation
 * states, shows each as an image view's selected state, and on each tap flips that state and saves
 * it. The music toggle also starts BgmService with a play or pause action, so playback follows the
 * saved flag at once. The remaining buttons close the dialog or open the gallery, about, privacy,
 * terms and feedback screens.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.lwssyxh.lsxx.R;
import com.valtaza.more.MorePrefUtil;
import com.valtaza.more.MoreUiUtil;
import com.valtaza.more.about.DefAboutActivity;

import flc.ast.activity.GalleryActivity;
import flc.ast.databinding.DialogSettingBinding;
import flc.ast.service.BgmService;
import flc.ast.util.GamePrefUtil;

import stark.common.basic.base.BaseEventDialog;
import stark.common.basic.base.BaseWebviewActivity;

public class SettingDialog extends BaseEventDialog<DialogSettingBinding> implements View.OnClickListener {

    /**
     * Each click inverts one of these flags first and then writes it, so the image view and the
     * stored preference always receive the same new value.
     */
    private boolean mMusicState;
    private boolean mSoundState;
    private boolean hasSwitch;

    public SettingDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public void initContentView(View view) {
        // The personal-recommendation row is hidden when the preference says not to show it, but
        // its switch state is still loaded below.
        if (MorePrefUtil.showPersonalRecommend()) {
            mContentDataBinding.llPersonalRecommend.setVisibility(View.VISIBLE);
        } else {
            mContentDataBinding.llPersonalRecommend.setVisibility(View.GONE);
        }
        hasSwitch = MoreUiUtil.isPersonalRecommendOpened();
        mContentDataBinding.ivSettingSwitch.setSelected(hasSwitch);

        // Music defaults to on when the key has never been written.
        mMusicState = GamePrefUtil.spUtils.getBoolean("key_game_music_state", true);
        mContentDataBinding.ivSettingMusic.setSelected(mMusicState);

        // Sound is read through GamePrefUtil.isSoundOn, while the toggle below writes
        // key_game_sound_state directly on spUtils.
        mSoundState = GamePrefUtil.isSoundOn();
        mContentDataBinding.ivSettingSound.setSelected(mSoundState);

        mContentDataBinding.ivSettingClose.setOnClickListener(this);
        mContentDataBinding.ivSettingMusic.setOnClickListener(this);
        mContentDataBinding.ivSettingSound.setOnClickListener(this);

        mContentDataBinding.ivSettingSwitch.setOnClickListener(this);
        mContentDataBinding.ivSettingMyGallery.setOnClickListener(this);
        mContentDataBinding.ivSettingAboutUs.setOnClickListener(this);

        mContentDataBinding.ivSettingFeedback.setOnClickListener(this);
        mContentDataBinding.ivSettingPrivacy.setOnClickListener(this);
        mContentDataBinding.ivSettingProtect.setOnClickListener(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_setting;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSettingClose:
                dismiss();
                break;
            case R.id.ivSettingMusic:
                mMusicState = !mMusicState;
                mContentDataBinding.ivSettingMusic.setSelected(mMusicState);
                GamePrefUtil.spUtils.put("key_game_music_state", mMusicState);
                Intent intent = new Intent(getContext(), BgmService.class);
                // The action follows the new state: play after switching on, pause after switching
                // off. The service is started in both cases so that it receives the command.
                intent.setAction(mMusicState ? "com.jack..action.ACTION_MUSIC_PLAY" : "com.jack..action.ACTION_MUSIC_PAUSE");
                getContext().startService(intent);
                break;
            case R.id.ivSettingSound:
                mSoundState = !mSoundState;
                mContentDataBinding.ivSettingSound.setSelected(mSoundState);
                GamePrefUtil.spUtils.put("key_game_sound_state", mSoundState);
                break;
            case R.id.ivSettingSwitch:
                hasSwitch = !hasSwitch;
                mContentDataBinding.ivSettingSwitch.setSelected(hasSwitch);
                // The toast reports the new state; MoreUiUtil then stores it.
                ToastUtils.showShort(hasSwitch ? R.string.more_pr_opened : R.string.more_pr_closed);
                MoreUiUtil.setPersonalRecommendOpened(hasSwitch);
                break;
            case R.id.ivSettingPrivacy:
                BaseWebviewActivity.openAssetPrivacy(getContext());
                break;
            case R.id.ivSettingProtect:
                BaseWebviewActivity.openAssetTerms(getContext());
                break;
            case R.id.ivSettingFeedback:
                BaseWebviewActivity.openFeedback(getContext());
                break;
            case R.id.ivSettingMyGallery:
                // The gallery and about screens are started from the dialog's context, and the
                // dialog is not dismissed first.
                getContext().startActivity(new Intent(getContext(), GalleryActivity.class));
                break;
            case R.id.ivSettingAboutUs:
                getContext().startActivity(new Intent(getContext(), DefAboutActivity.class));
                break;
        }
    }
}
