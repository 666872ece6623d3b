/*
 * Finds the settings dialog's views by id under a root view and keeps them in final fields. The
 * binding passes no binding component and zero observed fields to ViewDataBinding. Five of the
 * fields whose names begin with iv are TextViews, not ImageViews: about us, feedback, my gallery,
 * privacy and protect. Callers must use them as TextViews.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lwssyxh.lsxx.R;

public class DialogSettingBinding extends ViewDataBinding {
    public final TextView ivSettingAboutUs;
    public final ImageView ivSettingClose;
    public final TextView ivSettingFeedback;
    public final ImageView ivSettingMusic;
    public final TextView ivSettingMyGallery;
    public final TextView ivSettingPrivacy;
    public final TextView ivSettingProtect;
    public final ImageView ivSettingSound;
    public final ImageView ivSettingSwitch;
    public final LinearLayout llPersonalRecommend;

    /**
     * findViewById returns null for any id that is missing from the inflated layout, and that null
     * stays in the final field.
     */
    public DialogSettingBinding(View root) {
        super(null, root, 0);
        ivSettingAboutUs = root.findViewById(R.id.ivSettingAboutUs);
        ivSettingClose = root.findViewById(R.id.ivSettingClose);
        ivSettingFeedback = root.findViewById(R.id.ivSettingFeedback);
        ivSettingMusic = root.findViewById(R.id.ivSettingMusic);
        ivSettingMyGallery = root.findViewById(R.id.ivSettingMyGallery);
        ivSettingPrivacy = root.findViewById(R.id.ivSettingPrivacy);
        ivSettingProtect = root.findViewById(R.id.ivSettingProtect);
        ivSettingSound = root.findViewById(R.id.ivSettingSound);
        ivSettingSwitch = root.findViewById(R.id.ivSettingSwitch);
        llPersonalRecommend = root.findViewById(R.id.llPersonalRecommend);
        // Called last, so the root is marked only once every field is set.
        setRootTag(root);
    }
}
