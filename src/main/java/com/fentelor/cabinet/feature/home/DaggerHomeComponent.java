/*
 * Implements HomeComponent by wiring each home screen. Each inject call builds a new presenter
 * around the view held by HomeModule, fills that presenter's model fields from AppComponent, then
 * stores it in the target's presenter field through the base activity or fragment injector.
 * Nothing is cached, so every inject call yields a separate presenter. The Builder must receive
 * both the module and AppComponent before build, and the private constructor copies them into the
 * two fields that every later inject call reads.
 */
package com.fentelor.cabinet.feature.home;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;
import com.fentelor.cabinet.base.AppBaseFragment_MembersInjector;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.home.change.ChangeElectricActivity;
import com.fentelor.cabinet.feature.home.change.ChangeElectricPresenter;
import com.fentelor.cabinet.feature.home.change.ChangeElectricPresenter_Factory;
import com.fentelor.cabinet.feature.home.change.ChangeElectricPresenter_MembersInjector;
import com.fentelor.cabinet.feature.home.change.record.ChangeRecordActivity;
import com.fentelor.cabinet.feature.home.change.record.ChangeRecordPresenter;
import com.fentelor.cabinet.feature.home.change.record.ChangeRecordPresenter_Factory;
import com.fentelor.cabinet.feature.home.change.record.ChangeRecordPresenter_MembersInjector;
import com.fentelor.cabinet.feature.home.fragment.HomeFragment;
import com.fentelor.cabinet.feature.home.fragment.HomePresenter;
import com.fentelor.cabinet.feature.home.fragment.HomePresenter_Factory;
import com.fentelor.cabinet.feature.home.fragment.HomePresenter_MembersInjector;
import com.fentelor.cabinet.feature.home.main.MainActivity;
import com.fentelor.cabinet.feature.home.main.MainPresenter;
import com.fentelor.cabinet.feature.home.main.MainPresenter_Factory;
import com.fentelor.cabinet.feature.home.main.MainPresenter_MembersInjector;
import com.fentelor.cabinet.feature.home.scancabinet.ScanCabinetActivity;
import com.fentelor.cabinet.feature.home.scancabinet.ScanCabinetPresenter;
import com.fentelor.cabinet.feature.home.scancabinet.ScanCabinetPresenter_Factory;
import com.fentelor.cabinet.feature.home.scancabinet.ScanCabinetPresenter_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Set once in initialize and read on every inject call; the module decides which single view
   * type it can serve.
   */
  private HomeModule homeModule;

  private AppComponent appComponent;

  private DaggerHomeComponent(Builder builder) {

    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Throws NullPointerException when homeModule was built with a different view type, because
   * provideMainView then returns null. For example, a module made for a HomeFragment cannot serve
   * inject(MainActivity).
   */
  private MainPresenter getMainPresenter() {
    return injectMainPresenter(MainPresenter_Factory.newMainPresenter(HomeModule_ProvideMainViewFactory.proxyProvideMainView(homeModule)));
  }

  private HomePresenter getHomePresenter() {
    return injectHomePresenter(HomePresenter_Factory.newHomePresenter(HomeModule_ProvideHomeViewFactory.proxyProvideHomeView(homeModule)));
  }

  private ChangeElectricPresenter getChangeElectricPresenter() {
    return injectChangeElectricPresenter(ChangeElectricPresenter_Factory.newChangeElectricPresenter(HomeModule_ProvideChangeElectricViewFactory.proxyProvideChangeElectricView(homeModule)));
  }

  /**
   * Like the other getters, this builds a new presenter on each call around the module's
   * ChangeRecord view, then injects the user model.
   */
  private ChangeRecordPresenter getChangeRecordPresenter() {
    return injectChangeRecordPresenter(ChangeRecordPresenter_Factory.newChangeRecordPresenter(HomeModule_ProvideChangeRecordViewFactory.proxyProvideChangeRecordView(homeModule)));
  }

  private ScanCabinetPresenter getScanCabinetPresenter() {
    return injectScanCabinetPresenter(ScanCabinetPresenter_Factory.newScanCabinetPresenter(HomeModule_ProvideScanCabinetViewFactory.proxyProvideScanCabinetView(homeModule)));
  }

  /**
   * The builder has already rejected missing values, so both fields are non-null after this.
   */
  private void initialize(final Builder builder) {
    this.homeModule = builder.homeModule;
    this.appComponent = builder.appComponent;

  }

  /**
   * Each inject overload differs only in its target type, and Java picks the overload from the
   * argument's static type, which decides which presenter gets built.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(ChangeElectricActivity activity) {
    injectChangeElectricActivity(activity);
  }

  @Override
  public void inject(ChangeRecordActivity activity) {
    injectChangeRecordActivity(activity);
  }

  @Override
  public void inject(ScanCabinetActivity activity) {
    injectScanCabinetActivity(activity);
  }

  /**
   * getUserModel must not return null; the check turns a null into a NullPointerException carrying
   * the message, instead of leaving the field empty.
   */
  private MainPresenter injectMainPresenter(MainPresenter instance) {
    MainPresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // The presenter is fully built and its model injected before it reaches the activity.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    return instance;
  }

  /**
   * The only presenter here that needs both the user model and the bike model, so it fails if
   * either AppComponent getter returns null.
   */
  private HomePresenter injectHomePresenter(HomePresenter instance) {
    HomePresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    HomePresenter_MembersInjector.injectBikeModel(instance, Preconditions.checkNotNull(appComponent.getBikeModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // The fragment goes through AppBaseFragment's injector, while the four activities go through
    // AppBaseActivity's.
    AppBaseFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
    return instance;
  }

  /**
   * This presenter takes the bike model only; the user model is not given to it.
   */
  private ChangeElectricPresenter injectChangeElectricPresenter(ChangeElectricPresenter instance) {
    ChangeElectricPresenter_MembersInjector.injectBikeModel(instance, Preconditions.checkNotNull(appComponent.getBikeModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ChangeElectricActivity injectChangeElectricActivity(ChangeElectricActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getChangeElectricPresenter());
    return instance;
  }

  private ChangeRecordPresenter injectChangeRecordPresenter(ChangeRecordPresenter instance) {
    ChangeRecordPresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ChangeRecordActivity injectChangeRecordActivity(ChangeRecordActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getChangeRecordPresenter());
    return instance;
  }

  private ScanCabinetPresenter injectScanCabinetPresenter(ScanCabinetPresenter instance) {
    ScanCabinetPresenter_MembersInjector.injectBikeModel(instance, Preconditions.checkNotNull(appComponent.getBikeModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ScanCabinetActivity injectScanCabinetActivity(ScanCabinetActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getScanCabinetPresenter());
    return instance;
  }

  /**
   * Collects the two required inputs; its private constructor means instances come only from
   * builder().
   */
  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Validation happens here, not in the setters, so leaving either setter uncalled fails at
     * build with an IllegalStateException naming the missing type.
     */
    public HomeComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once; calling a setter twice keeps the last
     * value.
     */
    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
