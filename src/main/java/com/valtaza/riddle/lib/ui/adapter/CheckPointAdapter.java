/*
 * Adapter for one page of check-point cells, with every item sent to one registered provider. The
 * page number set here stays until it is set again.
 */
package com.valtaza.riddle.lib.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

/**
 * Grid of check-point cells for one page; the bound page number offsets the cell numbers.
 */
public class CheckPointAdapter extends BaseProviderMultiAdapter<Object> {
    /**
     * Zero until setBindPage is called.
     */
    private int mBindPage;

    /**
     * @param num columns of the page grid; CheckPointItemProvider numbers cells for 6 columns.
     */
    public CheckPointAdapter(int num) {
        addItemProvider(new CheckPointItemProvider());
    }

    @Override
    protected int getItemType(@NonNull List<?> data, int position) {
        // Every position reports type 1, so a single provider type must cover all cells.
        return 1;
    }

    public void setBindPage(int bindPage) {
        mBindPage = bindPage;
    }

    public int getBindPage() {
        return mBindPage;
    }
}
