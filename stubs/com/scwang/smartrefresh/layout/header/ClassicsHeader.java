// Stand-in for SmartRefreshLayout 1.x (not served): the refresh header, a text line shown while refreshing.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // The text stays fixed here, whereas the library's header changes it with the state.
        setText("Refreshing...");
    }
}
