/*
 * Checks the riddle list's cell providers on real inflated layouts under Robolectric. The first
 * test stores an unlock count in the shared preferences and puts one page of six twister cells
 * into a provider-based outer adapter. It then checks each cell's number, its lock icon, the inner
 * grid's column count and the number that a click reports. The second test calls the kind and
 * selection providers' convert directly on view holders and reads back the shown text. Preferences
 * are cleared before each test so stored unlock counts do not carry over.
 */
package com.valtaza.riddle.lib.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lwssyxh.lsxx.R;
import com.valtaza.riddle.lib.model.CheckPointUnlockUtil;
import com.valtaza.riddle.lib.model.RiddleConst;
import com.valtaza.riddle.lib.model.bean.Riddle;
import com.valtaza.riddle.lib.model.bean.Saying;
import com.valtaza.riddle.lib.model.bean.Twister;
import com.valtaza.riddle.lib.ui.bean.CheckPointPageItem;
import com.valtaza.riddle.lib.ui.bean.KindItem;

import flc.ast.TestUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RiddleCellProvidersTest {

    @Before
    public void setUp() {
        TestUtil.clearPrefs();
    }

    @Test
    public void pageCellsNumberLockAndClickThrough() {
        // A stored count of 50 gives an unlock limit of 51, as the next assertion confirms.
        CheckPointUnlockUtil.sp.put(CheckPointUnlockUtil.getKey(RiddleConst.FuncType.TWISTER, "趣味"), 50);
        assertEquals(51, CheckPointUnlockUtil.getUnlockLimit(RiddleConst.FuncType.TWISTER, "趣味"));
        List<Object> cells = new ArrayList<>();
        for (int i = 0; i < 6; i++) cells.add(new Twister("趣味", "q", "k"));
        // The anonymous adapter always returns type 1. It therefore depends on the page provider
        // being registered under item type 1.
        BaseProviderMultiAdapter<CheckPointPageItem> outer = new BaseProviderMultiAdapter<CheckPointPageItem>() {
            @Override
            protected int getItemType(@NonNull List<? extends CheckPointPageItem> data, int position) {
                return 1;
            }
        };
        outer.addItemProvider(new CheckPointPageItemProvider());
        // A one-element array so the lambda can write to it; -1 shows that no click has arrived.
        int[] clicked = {-1};
        // The page provider passes on the tapped cell view, whose tag holds the cell's level
        // number.
        outer.setOnItemClickListener((adapter, view, position) -> clicked[0] = (int) view.getTag());
        outer.setList(Collections.singletonList(new CheckPointPageItem(1, cells)));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(outer);
        activity.setContentView(rv);
        // Waits until the outer list has laid out its one page and that page has laid out all six
        // cells.
        TestUtil.idleUntil(() -> rv.getChildCount() == 1 && ((RecyclerView) rv.getChildAt(0)).getChildCount() == 6);

        RecyclerView page = (RecyclerView) rv.getChildAt(0);
        for (int i = 0; i < 6; i++) {
            View cell = page.getChildAt(i);
            // Cells on this page are numbered from 49, so the six cells read 49 to 54.
            assertEquals(String.valueOf(49 + i), ((TextView) cell.findViewById(R.id.tvName)).getText().toString());
            // A cell is locked when its number is above the limit of 51. Cells 49, 50 and 51 are
            // open; 52, 53 and 54 are locked.
            boolean locked = 49 + i > 51;
            // The lock icon and the number swap visibility, and the hidden one becomes INVISIBLE
            // rather than GONE, so the cell keeps its size.
            assertEquals(locked ? View.VISIBLE : View.INVISIBLE, cell.findViewById(R.id.ivLock).getVisibility());
            assertEquals(locked ? View.INVISIBLE : View.VISIBLE, cell.findViewById(R.id.tvName).getVisibility());
        }
        assertEquals(6, ((GridLayoutManager) page.getLayoutManager()).getSpanCount());
        // The fifth cell is 49 + 4 = 53. It is locked, yet the click still reaches the outer
        // listener with its number.
        page.getChildAt(4).performClick();
        assertEquals(53, clicked[0]);
    }

    @Test
    public void kindAndSelectionCellsShowNameAndKey() {
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(Activity.class).setup().get());
        BaseViewHolder kind = new BaseViewHolder(inflater.inflate(R.layout.item_riddle_kind, null));
        // Calls convert directly, with no adapter, to check only the binding of the kind's name
        // into tvName.
        new KindItemProvider().convert(kind, new KindItem("经典"));
        assertEquals("经典", ((TextView) kind.getView(R.id.tvName)).getText().toString());

        BaseViewHolder selection = new BaseViewHolder(inflater.inflate(R.layout.item_riddle_selection, null));
        // One provider instance is reused for two different bean types. Each call must overwrite
        // the answer set by the previous call.
        RiddleSelectionItemProvider provider = new RiddleSelectionItemProvider();
        provider.convert(selection, new Riddle("谜语", "灯笼"));
        assertEquals("灯笼", ((TextView) selection.getView(R.id.tvAnswer)).getText().toString());
        provider.convert(selection, new Saying("成语", "画蛇添足"));
        assertEquals("画蛇添足", ((TextView) selection.getView(R.id.tvAnswer)).getText().toString());
    }
}
