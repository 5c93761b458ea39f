/*
 * Implements AppComponent by wiring HttpModule's providers. The OkHttp client and the converter
 * list feed a Retrofit builder, which together with the base URL yields one Retrofit; each of the
 * four data models is made from it. A provider wrapped in DoubleCheck builds its object on the
 * first get() and returns that same instance afterwards. All callers of one component therefore
 * share one client, one Retrofit and one instance of each model. The builder and base-URL
 * providers are not cached, but only the Retrofit provider uses them.
 */
package com.fentelor.cabinet.di.component;

import com.fentelor.cabinet.data.bike.IBikeModel;
import com.fentelor.cabinet.data.maintain.IMaintainModel;
import com.fentelor.cabinet.data.pay.IPayModel;
import com.fentelor.cabinet.data.user.IUserModel;
import com.fentelor.cabinet.di.module.HttpModule;
import com.fentelor.cabinet.di.module.HttpModule_ProvideBaseUrlFactory;
import com.fentelor.cabinet.di.module.HttpModule_ProvideBikeModelFactory;
import com.fentelor.cabinet.di.module.HttpModule_ProvideConvertersFactory;
import com.fentelor.cabinet.di.module.HttpModule_ProvideMaintainModelFactory;
import com.fentelor.cabinet.di.module.HttpModule_ProvideOkHttpClientFactory;
import com.fentelor.cabinet.di.module.HttpModule_ProvidePayModelFactory;
import com.fentelor.cabinet.di.module.HttpModule_ProvideRetrofitBuilderFactory;
import com.fentelor.cabinet.di.module.HttpModule_ProvideRetrofitFactory;
import com.fentelor.cabinet.di.module.HttpModule_ProvideUserModelFactory;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<List<Converter.Factory>> provideConvertersProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() would ask the module again; its only consumer is the
   * cached Retrofit provider.
   */
  private HttpModule_ProvideRetrofitBuilderFactory provideRetrofitBuilderProvider;

  private HttpModule_ProvideBaseUrlFactory provideBaseUrlProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<IUserModel> provideUserModelProvider;

  private Provider<IBikeModel> provideBikeModelProvider;

  private Provider<IMaintainModel> provideMaintainModelProvider;

  private Provider<IPayModel> providePayModelProvider;

  /**
   * The constructor is private; instances come only from builder().build() or create().
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static AppComponent create() {
    return new Builder().build();
  }

  /**
   * The assignment order matters because each factory receives the provider objects themselves.
   * The Retrofit factory, for example, needs the builder and base-URL providers already assigned,
   * or it would be handed null. Nothing is built at this point; objects are created on the first
   * get().
   */
  private void initialize(final Builder builder) {
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(HttpModule_ProvideOkHttpClientFactory.create(builder.httpModule));
    this.provideConvertersProvider =
        DoubleCheck.provider(HttpModule_ProvideConvertersFactory.create(builder.httpModule));
    this.provideRetrofitBuilderProvider =
        HttpModule_ProvideRetrofitBuilderFactory.create(
            builder.httpModule, provideOkHttpClientProvider, provideConvertersProvider);
    this.provideBaseUrlProvider = HttpModule_ProvideBaseUrlFactory.create(builder.httpModule);
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            HttpModule_ProvideRetrofitFactory.create(
                builder.httpModule, provideRetrofitBuilderProvider, provideBaseUrlProvider));
    this.provideUserModelProvider =
        DoubleCheck.provider(
            HttpModule_ProvideUserModelFactory.create(builder.httpModule, provideRetrofitProvider));
    this.provideBikeModelProvider =
        DoubleCheck.provider(
            HttpModule_ProvideBikeModelFactory.create(builder.httpModule, provideRetrofitProvider));
    this.provideMaintainModelProvider =
        DoubleCheck.provider(
            HttpModule_ProvideMaintainModelFactory.create(
                builder.httpModule, provideRetrofitProvider));
    this.providePayModelProvider =
        DoubleCheck.provider(
            HttpModule_ProvidePayModelFactory.create(builder.httpModule, provideRetrofitProvider));
  }

  @Override
  public IUserModel getUserModel() {
    // The first model request builds the client, converters and Retrofit along with the model.
    // Later calls, and the other model getters, reuse those cached objects.
    return provideUserModelProvider.get();
  }

  @Override
  public IBikeModel getBikeModel() {
    return provideBikeModelProvider.get();
  }

  @Override
  public IMaintainModel getMaintainModel() {
    return provideMaintainModelProvider.get();
  }

  @Override
  public IPayModel getPayModel() {
    return providePayModelProvider.get();
  }

  public static final class Builder {
    private HttpModule httpModule;

    private Builder() {}

    public AppComponent build() {
      // If httpModule(...) was never called, a fresh HttpModule is used, which makes create() the
      // same as builder().build().
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder httpModule(HttpModule httpModule) {
      // Null is rejected immediately, so build() falls back to a default module only when this
      // setter was never called.
      this.httpModule = dagger.internal.Preconditions.checkNotNull(httpModule);
      return this;
    }
  }
}
