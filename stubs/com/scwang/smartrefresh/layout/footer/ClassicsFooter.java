// Stand-in for SmartRefreshLayout 1.x (not served): the load-more footer, a text line shown while loading more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // The text stays fixed here, whereas the library's footer changes it with the state.
        setText("Loading more...");
    }
}
