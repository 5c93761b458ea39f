/*
 * Injects the bike fragment and the two bind activities by building a fresh presenter for each
 * inject call and storing it through the base-class members injectors. The Builder must receive a
 * BikeModule and an AppComponent. The module supplies the view each presenter is constructed with.
 * The AppComponent supplies the bike model set on the bike and bind-confirm presenters after
 * construction. No presenter is cached, so injecting the same screen twice yields two separate
 * presenters.
 */
package com.fentelor.cabinet.feature.bike;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;
import com.fentelor.cabinet.base.AppBaseFragment_MembersInjector;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.bike.bindconfirm.BindConfirmActivity;
import com.fentelor.cabinet.feature.bike.bindconfirm.BindConfirmPresenter;
import com.fentelor.cabinet.feature.bike.bindconfirm.BindConfirmPresenter_Factory;
import com.fentelor.cabinet.feature.bike.bindconfirm.BindConfirmPresenter_MembersInjector;
import com.fentelor.cabinet.feature.bike.fragment.BikeFragment;
import com.fentelor.cabinet.feature.bike.fragment.BikePresenter;
import com.fentelor.cabinet.feature.bike.fragment.BikePresenter_Factory;
import com.fentelor.cabinet.feature.bike.fragment.BikePresenter_MembersInjector;
import com.fentelor.cabinet.feature.bike.manualbind.ManualBindActivity;
import com.fentelor.cabinet.feature.bike.manualbind.ManualBindPresenter;

import dagger.internal.Preconditions;

public final class DaggerBikeComponent implements BikeComponent {
  private BikeModule bikeModule;

  private AppComponent appComponent;

  private DaggerBikeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view comes from the module's static proxy, so a module built for another screen throws
   * before the presenter exists.
   */
  private BikePresenter getBikePresenter() {
    return injectBikePresenter(BikePresenter_Factory.newBikePresenter(BikeModule_ProvideBikeViewFactory.proxyProvideBikeView(bikeModule)));
  }

  private ManualBindPresenter getManualBindPresenter(
      ) {
    // This presenter receives only its view through the constructor and gets no bike model
    // afterward.
    return new ManualBindPresenter(BikeModule_ProvideManualBindViewFactory.proxyProvideManualBindView(bikeModule));
  }

  private BindConfirmPresenter getBindConfirmPresenter(
      ) {
    return injectBindConfirmPresenter(BindConfirmPresenter_Factory.newBindConfirmPresenter(BikeModule_ProvideManualBindConfirmViewFactory.proxyProvideManualBindConfirmView(bikeModule)));
  }

  /**
   * Called once from the private constructor, and Builder.build has already rejected null for both
   * values.
   */
  private void initialize(final Builder builder) {
    this.bikeModule = builder.bikeModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(BikeFragment fragment) {
    injectBikeFragment(fragment);
  }

  @Override
  public void inject(ManualBindActivity activity) {
    injectManualBindActivity(activity);
  }

  @Override
  public void inject(BindConfirmActivity activity) {
    injectBindConfirmActivity(activity);
  }

  private BikePresenter injectBikePresenter(BikePresenter instance) {
    // The model is fetched from the AppComponent on every presenter creation, and a null return
    // throws NullPointerException instead of leaving the field unset.
    BikePresenter_MembersInjector.injectBikeModel(instance, Preconditions.checkNotNull(appComponent.getBikeModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BikeFragment injectBikeFragment(BikeFragment instance) {
    // The presenter already has both its view and its bike model when it is assigned to the
    // fragment.
    AppBaseFragment_MembersInjector.injectMPresenter(instance, getBikePresenter());
    return instance;
  }

  private ManualBindActivity injectManualBindActivity(ManualBindActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getManualBindPresenter());
    return instance;
  }

  private BindConfirmPresenter injectBindConfirmPresenter(BindConfirmPresenter instance) {
    // Uses the same model source and null rule as the bike presenter.
    BindConfirmPresenter_MembersInjector.injectBikeModel(instance, Preconditions.checkNotNull(appComponent.getBikeModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BindConfirmActivity injectBindConfirmActivity(BindConfirmActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getBindConfirmPresenter());
    return instance;
  }

  public static final class Builder {
    private BikeModule bikeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both checks run before construction, so a missing part fails here with IllegalStateException
     * rather than later during injection. For example, omitting appComponent(...) produces
     * AppComponent's canonical name followed by " must be set".
     */
    public BikeComponent build() {
      if (bikeModule == null) {
        throw new IllegalStateException(BikeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBikeComponent(this);
    }

    public Builder bikeModule(BikeModule bikeModule) {
      // Passing null throws NullPointerException at once, and calling the setter again replaces
      // the earlier module.
      this.bikeModule = Preconditions.checkNotNull(bikeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
