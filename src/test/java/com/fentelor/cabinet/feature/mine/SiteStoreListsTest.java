/*
 * Checks that CabinetListAdapter and StoreListAdapter drop the photo's tap listener when a row is
 * rebound to an item without an image. Each adapter is driven by hand on a bare Activity: one
 * holder is created and bound to an item whose imgUrl points at the test server. The list item is
 * then replaced with one whose imgUrl is empty, and the same holder is bound again. The image view
 * must have no click listener left.
 */
package com.fentelor.cabinet.feature.mine;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.BackendTest;
import com.fentelor.cabinet.data.bean.CabinetBean;
import com.fentelor.cabinet.data.bean.StoreBean;
import com.fentelor.cabinet.feature.mine.adapter.CabinetListAdapter;
import com.fentelor.cabinet.feature.mine.adapter.StoreListAdapter;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class SiteStoreListsTest extends BackendTest {

    @Test
    public void aRecycledRowWithoutAPhotoDropsThePreviousPhotosTap() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Gson gson = new Gson();
        // Both beans are parsed from JSON that differs only in imgUrl, so the photo is the only
        // change between the two binds.
        String photo = "{\"imgUrl\":\"" + server.url() + "photo.png\",\"cabinetStatus\":1,\"distance\":10}";
        String none = "{\"imgUrl\":\"\",\"cabinetStatus\":1,\"distance\":10}";
        List<CabinetBean> cabinets = new ArrayList<>(List.of(gson.fromJson(photo, CabinetBean.class)));
        CabinetListAdapter cabinetAdapter = new CabinetListAdapter(host, cabinets);
        RecyclerView.ViewHolder cabinetRow = cabinetAdapter.onCreateViewHolder(new FrameLayout(host), 0);
        cabinetAdapter.onBindViewHolder((CabinetListAdapter.ViewHolder) cabinetRow, 0);
        // The item at position 0 is swapped and the same holder rebound, as happens when a
        // scrolled-away row is recycled.
        cabinets.set(0, gson.fromJson(none, CabinetBean.class));
        cabinetAdapter.onBindViewHolder((CabinetListAdapter.ViewHolder) cabinetRow, 0);
        assertFalse(cabinetRow.itemView.findViewById(R.id.iv_cabinet_img).hasOnClickListeners());

        List<StoreBean> stores = new ArrayList<>(List.of(gson.fromJson(photo, StoreBean.class)));
        StoreListAdapter storeAdapter = new StoreListAdapter(host, stores);
        StoreListAdapter.ViewHolder storeRow = storeAdapter.onCreateViewHolder(new FrameLayout(host), 0);
        storeAdapter.onBindViewHolder(storeRow, 0);
        stores.set(0, gson.fromJson(none, StoreBean.class));
        storeAdapter.onBindViewHolder(storeRow, 0);
        assertFalse(storeRow.itemView.findViewById(R.id.iv_store_img).hasOnClickListeners());
    }
}
