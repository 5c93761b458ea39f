package com.fentelor.cabinet.feature.mine;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.TestSupport;
import com.fentelor.cabinet.data.bean.CabinetBean;
import com.fentelor.cabinet.data.bean.StoreBean;
import com.fentelor.cabinet.feature.mine.adapter.CabinetListAdapter;
import com.fentelor.cabinet.feature.mine.adapter.StoreListAdapter;
import com.fentelor.cabinet.feature.mine.store.SiteStoreActivity;
import com.fentelor.cabinet.feature.mine.store.fragment.CabinetListFragment;
import com.fentelor.cabinet.util.SPUtils;
import com.fentelor.cabinet.widget.popup.NavigateSelectPopup;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static com.fentelor.cabinet.TestSupport.waitFor;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class SiteStoreListsTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.startBackend();
        TestSupport.agreePrivacy();
        TestSupport.loginAs(server, "13800000001", "123456");
        SPUtils.saveLatitude("22.5431");
        SPUtils.saveLongitude("114.0579");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aCabinetRowsNavigationTapOffersTheMapApps() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SiteStoreActivity.actionStart(caller, 1);
        SiteStoreActivity list = TestSupport.next(caller, SiteStoreActivity.class);
        CabinetListFragment cabinets = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof CabinetListFragment) {
                cabinets = (CabinetListFragment) f;
            }
        }
        RecyclerView rows = cabinets.getView().findViewById(R.id.recycler_view);
        waitFor(() -> {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            return rows.getChildCount() > 0;
        });
        rows.getChildAt(0).findViewById(R.id.tv_cabinet_navigation).performClick();
        java.lang.reflect.Field popup = CabinetListFragment.class.getDeclaredField("mNavigateSelectPopup");
        popup.setAccessible(true);
        NavigateSelectPopup navigate = (NavigateSelectPopup) popup.get(cabinets);
        waitFor(navigate::isShowing);
    }

    @Test
    public void aRecycledRowWithoutAPhotoDropsThePreviousPhotosTap() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Gson gson = new Gson();
        String photo = "{\"imgUrl\":\"" + server.url() + "photo.png\",\"cabinetStatus\":1,\"distance\":10}";
        String none = "{\"imgUrl\":\"\",\"cabinetStatus\":1,\"distance\":10}";
        List<CabinetBean> cabinets = new ArrayList<>(List.of(gson.fromJson(photo, CabinetBean.class)));
        CabinetListAdapter cabinetAdapter = new CabinetListAdapter(host, cabinets);
        RecyclerView.ViewHolder cabinetRow = cabinetAdapter.onCreateViewHolder(new FrameLayout(host), 0);
        cabinetAdapter.onBindViewHolder((CabinetListAdapter.ViewHolder) cabinetRow, 0);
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
