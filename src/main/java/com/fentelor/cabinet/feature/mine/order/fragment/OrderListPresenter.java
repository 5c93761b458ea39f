/*
 * Requests the order list from userModel through enqueue with an ApiSubscriber, then reports to
 * the view. A successful response first stores any token header, then decodes the body's data into
 * OrderBean objects on code 0, or passes the server message otherwise. A null body or network
 * error goes to the view's failure or network-error callbacks instead.
 */
package com.fentelor.cabinet.feature.mine.order.fragment;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentelor.cabinet.base.BasePresenter;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.data.bean.OrderBean;
import com.fentelor.cabinet.data.user.IUserModel;
import com.fentelor.cabinet.subscriber.ApiSubscriber;
import com.fentelor.cabinet.util.SPUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class OrderListPresenter extends BasePresenter<OrderListContract.View> implements OrderListContract.Presenter {


    private static final String TAG = "OrderListPresenter";
    /**
     * Filled by field injection after the constructor runs (see OrderListPresenter_Factory), so
     * orderList must not be called before injection.
     */
    @Inject
    IUserModel userModel;

    @Inject
    public OrderListPresenter(OrderListContract.View view) {
        super(view);
    }

    @Override
    public void orderList() {
        enqueue(userModel.orderList(), new ApiSubscriber<Response<BaseResponse>>(mContext) {

            @Override
            public void onNext(Response<BaseResponse> t) {
                BaseResponse response = t.body();
                // The token header is saved from any response that carries one, even when the body
                // reports an error code.
                String token = t.headers().get("token");
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.saveToken(token);
                }
                // With a null body the failure callback gets the HTTP status message.
                if (response != null) {
                    // Code 0 is treated as success; any other code passes the server's message to
                    // the view.
                    if (response.getCode() == 0) {
                        Gson gson = new Gson();
                        // Re-serializing getData() and parsing it with a TypeToken yields a typed
                        // List<OrderBean> whatever object getData holds; if data is null, toJson
                        // gives "null" and fromJson returns null, which the fragment ignores.
                        List<OrderBean> result = gson.fromJson(gson.toJson(response.getData()), new TypeToken<List<OrderBean>>() {
                        }.getType());
                        mView.getOrderListSuccess(result);
                    } else {
                        mView.getOrderListFailure(response.getMessage());
                    }
                } else {
                    mView.getOrderListFailure(t.message());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                // Network errors use showNetWorkError with 1 rather than getOrderListFailure.
                mView.showNetWorkError(1, message);
            }


            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
}
