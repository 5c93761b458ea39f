// Stand-in for vlayout's VirtualLayoutManager over androidx RecyclerView: the sections used here are all
// linear, so it lays them out as one vertical list.
package com.alibaba.android.vlayout;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class VirtualLayoutManager extends LinearLayoutManager {
    public VirtualLayoutManager(Context context) {
        super(context);
    }
}
