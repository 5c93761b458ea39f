/*
 * Builds the app's networking graph for Dagger: one OkHttpClient, a list of converter factories,
 * two Retrofit instances on the same base URL (the default one and one qualified "file"), and four
 * data models. Data flows from client and converters into a Retrofit.Builder, then into a Retrofit
 * once the base URL is set. Each model then wraps a service proxy that the default Retrofit
 * creates. Every provider except the base URL and the builder is AppScope, so those two are
 * rebuilt whenever something asks for them.
 */
package com.fentelor.cabinet.di.module;

import com.fentelor.cabinet.Config;
import com.fentelor.cabinet.converter.ApiConverterFactory;
import com.fentelor.cabinet.data.bike.BikeModel;
import com.fentelor.cabinet.data.bike.BikeService;
import com.fentelor.cabinet.data.bike.IBikeModel;
import com.fentelor.cabinet.data.maintain.IMaintainModel;
import com.fentelor.cabinet.data.maintain.MaintainModel;
import com.fentelor.cabinet.data.maintain.MaintainService;
import com.fentelor.cabinet.data.pay.IPayModel;
import com.fentelor.cabinet.data.pay.PayModel;
import com.fentelor.cabinet.data.pay.PayService;
import com.fentelor.cabinet.data.user.IUserModel;
import com.fentelor.cabinet.data.user.UserModel;
import com.fentelor.cabinet.data.user.UserService;
import com.fentelor.cabinet.di.scope.AppScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 网络模块: the HTTP client, Retrofit and the data models built on it.
 */
@Module
public class HttpModule {

    /**
     * System property that points the app at another server; Config.BASE_URL when unset.
     */
    public static final String BASE_URL_PROPERTY = "cabinet.baseUrl";

    /**
     * A client with OkHttp's default settings and no interceptors; both Retrofits receive it as a
     * dependency.
     */
    @AppScope
    @Provides
    OkHttpClient provideOkHttpClient() {
        return new OkHttpClient();
    }

    /**
     * Retrofit asks converter factories in the order they were added and uses the first one that
     * can handle a type, so the order in this list matters.
     */
    @AppScope
    @Provides
    List<Converter.Factory> provideConverters() {
        List<Converter.Factory> converters = new ArrayList<>();
        converters.add(ApiConverterFactory.create());
        return converters;
    }

    /**
     * Unscoped, so the property is read again for each request; because both Retrofits are
     * AppScope, a later change to the property does not reach Retrofits that already exist.
     */
    @Provides
    String provideBaseUrl() {
        // Retrofit's baseUrl throws IllegalArgumentException unless this is a full http or https
        // URL whose path ends in "/".
        return System.getProperty(BASE_URL_PROPERTY, Config.BASE_URL);
    }

    /**
     * Unscoped, so each Retrofit gets a fresh builder and the base URL set on one cannot leak into
     * another.
     */
    @Provides
    Retrofit.Builder provideRetrofitBuilder(OkHttpClient client, List<Converter.Factory> converters) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        for (Converter.Factory converter : converters) {
            builder.addConverterFactory(converter);
        }
        return builder;
    }

    @AppScope
    @Provides
    Retrofit provideRetrofit(Retrofit.Builder builder, String baseUrl) {
        return builder.baseUrl(baseUrl).build();
    }

    @AppScope
    @Provides
    @Named("file")
    Retrofit provideRetrofitForFile(OkHttpClient client, String baseUrl) {
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ApiConverterFactory.create())
                .build();
    }

    @AppScope
    @Provides
    IUserModel provideUserModel(Retrofit retrofit) {
        // create returns a proxy implementing UserService; all four models use the unqualified
        // Retrofit, not the "file" one.
        return new UserModel(retrofit.create(UserService.class));
    }

    @AppScope
    @Provides
    IBikeModel provideBikeModel(Retrofit retrofit) {
        return new BikeModel(retrofit.create(BikeService.class));
    }

    @AppScope
    @Provides
    IMaintainModel provideMaintainModel(Retrofit retrofit) {
        return new MaintainModel(retrofit.create(MaintainService.class));
    }

    @AppScope
    @Provides
    IPayModel providePayModel(Retrofit retrofit) {
        return new PayModel(retrofit.create(PayService.class));
    }
}
