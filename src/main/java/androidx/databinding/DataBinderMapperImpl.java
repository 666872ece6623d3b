/*
 * Turns a layout id into the binding object for a view inflated from that layout, with one case
 * per layout of the app. Layouts with an Impl class get it built with the binding component and
 * the view. The home, save, setting and three fragment layouts get bindings built from the view
 * alone.
 */
package androidx.databinding;

import android.view.View;

import com.lwssyxh.lsxx.R;

import flc.ast.databinding.*;

/** Maps each layout of the app to its generated binding. */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The layoutId picks the case. The view must be the root inflated from that same layout, since
     * each binding looks up or receives that layout's own views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_gallery:
                return new ActivityGalleryBindingImpl(bindingComponent, view);
            case R.layout.activity_home:
                return new ActivityHomeBinding(view);
            case R.layout.activity_paint:
                return new ActivityPaintBindingImpl(bindingComponent, view);
            case R.layout.activity_see_pic:
                return new ActivitySeePicBindingImpl(bindingComponent, view);
            case R.layout.dialog_classify:
                return new DialogClassifyBindingImpl(bindingComponent, view);
            case R.layout.dialog_clean:
                return new DialogCleanBindingImpl(bindingComponent, view);
            case R.layout.dialog_color:
                return new DialogColorBindingImpl(bindingComponent, view);
            case R.layout.dialog_delete:
                return new DialogDeleteBindingImpl(bindingComponent, view);
            case R.layout.dialog_polygon:
                return new DialogPolygonBindingImpl(bindingComponent, view);
            case R.layout.dialog_save:
                return new DialogSaveBinding(view);
            case R.layout.dialog_setting:
                return new DialogSettingBinding(view);
            case R.layout.fragment_brain:
                return new FragmentBrainBinding(view);
            case R.layout.fragment_game:
                return new FragmentGameBinding(view);
            case R.layout.fragment_guess:
                return new FragmentGuessBinding(view);
            default:
                // Any layout missing from the switch gets null, so a new layout needs its own case
                // here.
                return null;
        }
    }
}
