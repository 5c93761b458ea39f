// Stand-in for vlayout's LayoutHelper: how one section of a VirtualLayoutManager list is laid out.
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {
}
