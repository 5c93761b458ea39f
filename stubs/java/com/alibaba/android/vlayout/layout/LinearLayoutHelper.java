// Stand-in for vlayout's LinearLayoutHelper: a section laid out as a plain vertical list.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class LinearLayoutHelper extends LayoutHelper {
}
