/*
 * Shows a bottom-anchored horizontal strip of eight shape brushes and, on a tap, sets the chosen
 * brush on the paint activity's drawing view. setCurrentPos marks which shape starts selected and
 * must be called before initView, because getPolygonData reads it when building the list. The
 * listener interface has no methods: the dialog casts the listener to PaintPolygonSelectListener
 * to reach the activity and writes the activity's selection fields directly.
 */
package flc.ast.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lwssyxh.lsxx.R;
import com.vilyever.drawingview.brush.drawing.CircleBrush;
import com.vilyever.drawingview.brush.drawing.EllipseBrush;
import com.vilyever.drawingview.brush.drawing.IsoscelesTriangleBrush;
import com.vilyever.drawingview.brush.drawing.LineBrush;
import com.vilyever.drawingview.brush.drawing.PolygonBrush;
import com.vilyever.drawingview.brush.drawing.RectangleBrush;
import com.vilyever.drawingview.brush.drawing.RightAngledTriangleBrush;
import com.vilyever.drawingview.brush.drawing.RoundedRectangleBrush;
import com.vilyever.drawingview.brush.drawing.ShapeBrush;

import flc.ast.activity.PaintActivity;
import flc.ast.activity.PaintPolygonSelectListener;
import flc.ast.adapter.PolygonAdapter;
import flc.ast.bean.PolygonBean;
import flc.ast.databinding.DialogPolygonBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

public class PolygonDialog extends BaseSmartDialog<DialogPolygonBinding> {

    private OnPolygonSelectListener listener;
    private List<PolygonBean> mPolygonBeanList;
    private PolygonAdapter mPolygonAdapter;
    /**
     * Index of the highlighted shape; the valid values are 0 to 7, matching the eight entries
     * built in getPolygonData.
     */
    private int tmpPos;

    public PolygonDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        mPolygonBeanList = new ArrayList<>();
        mDataBinding.rvPolygon.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mPolygonAdapter = new PolygonAdapter();
        mDataBinding.rvPolygon.setAdapter(mPolygonAdapter);
        mPolygonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PolygonBean polygonBean = mPolygonAdapter.getItem(position);
                // The previous highlight is cleared by its index and the tapped item is marked;
                // the new index is then kept for the next tap.
                mPolygonAdapter.getItem(tmpPos).setSelected(false);
                polygonBean.setSelected(true);
                mPolygonAdapter.notifyDataSetChanged();
                tmpPos = position;
                dismiss();
                if (listener != null) {
                    // Apply the chosen shape brush to the paint activity's drawing view
                    PaintActivity paintActivity = ((PaintPolygonSelectListener) listener).paintActivity;
                    ShapeBrush shapeBrush = polygonBean.getShapeBrush();
                    // The activity's initControl runs first. The brush fields are written after
                    // it, so the drawing view ends up with this shape brush.
                    paintActivity.initControl();
                    paintActivity.mSelectPolygonPos = position;
                    paintActivity.mSelectBrush = shapeBrush;
                    // Size and colour come from the activity's current settings, so they carry
                    // over when the shape changes. mSelectColor must be a string that
                    // Color.parseColor accepts, such as "#FF6159".
                    paintActivity.mSelectBrush.setSize(paintActivity.mSelectSize);
                    paintActivity.mSelectBrush.setColor(Color.parseColor(paintActivity.mSelectColor));
                    paintActivity.mDataBinding.drawingView.setBrush(paintActivity.mSelectBrush);
                }
            }
        });
        getPolygonData();
    }

    private void getPolygonData() {
        // polygon_name must hold at least eight names. Each index is paired with the brush and
        // icon on the same line, and the list order gives the position that is passed to the
        // activity.
        String[] polygonName = getContext().getResources().getStringArray(R.array.polygon_name);
        mPolygonBeanList.add(new PolygonBean(PolygonBrush.defaultBrush(), R.drawable.amoren, polygonName[0]));
        mPolygonBeanList.add(new PolygonBean(RectangleBrush.defaultBrush(), R.drawable.azhenfangx, polygonName[1]));
        mPolygonBeanList.add(new PolygonBean(IsoscelesTriangleBrush.defaultBrush(), R.drawable.asanjiaox, polygonName[2]));
        mPolygonBeanList.add(new PolygonBean(CircleBrush.defaultBrush(), R.drawable.ayuanx, polygonName[3]));
        mPolygonBeanList.add(new PolygonBean(EllipseBrush.defaultBrush(), R.drawable.atuoyuan, polygonName[4]));
        mPolygonBeanList.add(new PolygonBean(RoundedRectangleBrush.defaultBrush(), R.drawable.azhijsjx, polygonName[5]));
        mPolygonBeanList.add(new PolygonBean(RightAngledTriangleBrush.defaultBrush(), R.drawable.azhijiaosjx, polygonName[6]));
        mPolygonBeanList.add(new PolygonBean(LineBrush.defaultBrush(), R.drawable.azhixian, polygonName[7]));
        // Preselects the caller's position; an index outside 0 to 7 throws here.
        mPolygonBeanList.get(tmpPos).setSelected(true);
        mPolygonAdapter.setList(mPolygonBeanList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_polygon;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Marker type with no methods; the tap handler casts the listener to
     * PaintPolygonSelectListener to reach the activity.
     */
    public interface OnPolygonSelectListener {

    }

    public void setListener(OnPolygonSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Must be called before the view is built. After that, it changes only which item the next tap
     * clears.
     */
    public void setCurrentPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }
}
