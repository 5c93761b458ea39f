/*
 * Wires the six user-flow screens to their presenters. A Builder takes a UserModule and an
 * AppComponent, both required, and passes them to the component, which keeps them for its
 * lifetime. Each inject call builds a new presenter around the matching view held by the
 * UserModule. Four of the presenters also receive the user model from AppComponent. The presenter
 * is then stored on the activity through the shared base-activity injector. No presenter is kept
 * in a field, so injecting the same activity twice gives it a second presenter.
 */
package com.fentelor.cabinet.feature.user;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.user.loading.LoadingActivity;
import com.fentelor.cabinet.feature.user.loading.LoadingPresenter;
import com.fentelor.cabinet.feature.user.login.LoginActivity;
import com.fentelor.cabinet.feature.user.login.LoginPresenter;
import com.fentelor.cabinet.feature.user.login.LoginPresenter_Factory;
import com.fentelor.cabinet.feature.user.login.LoginPresenter_MembersInjector;
import com.fentelor.cabinet.feature.user.password.SettingPasswordActivity;
import com.fentelor.cabinet.feature.user.password.SettingPasswordPresenter;
import com.fentelor.cabinet.feature.user.password.SettingPasswordPresenter_Factory;
import com.fentelor.cabinet.feature.user.password.SettingPasswordPresenter_MembersInjector;
import com.fentelor.cabinet.feature.user.password.reset.ResetPwdOneActivity;
import com.fentelor.cabinet.feature.user.password.reset.ResetPwdOnePresenter;
import com.fentelor.cabinet.feature.user.password.reset.ResetPwdThreeActivity;
import com.fentelor.cabinet.feature.user.password.reset.ResetPwdThreePresenter;
import com.fentelor.cabinet.feature.user.password.reset.ResetPwdThreePresenter_Factory;
import com.fentelor.cabinet.feature.user.password.reset.ResetPwdThreePresenter_MembersInjector;
import com.fentelor.cabinet.feature.user.vcode.VcodeInputActivity;
import com.fentelor.cabinet.feature.user.vcode.VcodeInputPresenter;
import com.fentelor.cabinet.feature.user.vcode.VcodeInputPresenter_Factory;
import com.fentelor.cabinet.feature.user.vcode.VcodeInputPresenter_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerUserComponent implements UserComponent {
  /**
   * Read on every presenter injection that needs a user model, not at build time, so a null from
   * getUserModel only shows up when such an activity is injected.
   */
  private AppComponent appComponent;

  /**
   * Only the view whose constructor built this module is non-null, so only the matching activity
   * can be injected; the others fail in the factory's null check.
   */
  private UserModule userModule;

  private DaggerUserComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The loading and reset-step-one presenters take only their view through the constructor; no
   * user model is set on them.
   */
  private LoadingPresenter getLoadingPresenter() {
    return new LoadingPresenter(
        UserModule_ProvideLoadingViewFactory.proxyProvideLoadingView(userModule));
  }

  /**
   * Creates the presenter around the login view and then sets its user model, so the presenter is
   * complete before the activity sees it.
   */
  private LoginPresenter getLoginPresenter() {
    return injectLoginPresenter(
        LoginPresenter_Factory.newLoginPresenter(
            UserModule_ProvideLoginViewFactory.proxyProvideLoginView(userModule)));
  }

  private VcodeInputPresenter getVcodeInputPresenter() {
    return injectVcodeInputPresenter(
        VcodeInputPresenter_Factory.newVcodeInputPresenter(
            UserModule_ProvideVcodeInputViewFactory.proxyProvideVcodeInputView(userModule)));
  }

  private SettingPasswordPresenter getSettingPasswordPresenter() {
    return injectSettingPasswordPresenter(
        SettingPasswordPresenter_Factory.newSettingPasswordPresenter(
            UserModule_ProvideSettingPasswordViewFactory.proxyProvideSettingPasswordView(
                userModule)));
  }

  private ResetPwdOnePresenter getResetPwdOnePresenter() {
    return new ResetPwdOnePresenter(
        UserModule_ProvideResetPwdOneViewFactory.proxyProvideResetPwdOneView(userModule));
  }

  private ResetPwdThreePresenter getResetPwdThreePresenter() {
    return injectResetPwdThreePresenter(
        ResetPwdThreePresenter_Factory.newResetPwdThreePresenter(
            UserModule_ProvideResetPwdThreeViewFactory.proxyProvideResetPwdThreeView(userModule)));
  }

  /**
   * Copies references only; build has already rejected a missing module or component, so both
   * fields are non-null from here on.
   */
  private void initialize(final Builder builder) {

    this.userModule = builder.userModule;
    this.appComponent = builder.appComponent;
  }

  /**
   * Each public inject hands off to a private helper of the same activity type that returns the
   * instance it filled.
   */
  @Override
  public void inject(LoadingActivity activity) {
    injectLoadingActivity(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(VcodeInputActivity activity) {
    injectVcodeInputActivity(activity);
  }

  @Override
  public void inject(SettingPasswordActivity activity) {
    injectSettingPasswordActivity(activity);
  }

  @Override
  public void inject(ResetPwdOneActivity activity) {
    injectResetPwdOneActivity(activity);
  }

  @Override
  public void inject(ResetPwdThreeActivity activity) {
    injectResetPwdThreeActivity(activity);
  }

  /**
   * Assigns the presenter to the field declared on the shared base activity, so every activity
   * here receives its presenter the same way.
   */
  private LoadingActivity injectLoadingActivity(LoadingActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getLoadingPresenter());
    return instance;
  }

  /**
   * checkNotNull turns a null user model from AppComponent into a NullPointerException carrying
   * this message, rather than leaving the presenter with a null model.
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    LoginPresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private VcodeInputPresenter injectVcodeInputPresenter(VcodeInputPresenter instance) {
    VcodeInputPresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private VcodeInputActivity injectVcodeInputActivity(VcodeInputActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getVcodeInputPresenter());
    return instance;
  }

  private SettingPasswordPresenter injectSettingPasswordPresenter(
      SettingPasswordPresenter instance) {
    SettingPasswordPresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SettingPasswordActivity injectSettingPasswordActivity(SettingPasswordActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getSettingPasswordPresenter());
    return instance;
  }

  private ResetPwdOneActivity injectResetPwdOneActivity(ResetPwdOneActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getResetPwdOnePresenter());
    return instance;
  }

  /**
   * Same user-model step as the login presenter; the reset-step-three presenter is one of the four
   * that need it, unlike reset step one.
   */
  private ResetPwdThreePresenter injectResetPwdThreePresenter(ResetPwdThreePresenter instance) {
    ResetPwdThreePresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ResetPwdThreeActivity injectResetPwdThreeActivity(ResetPwdThreeActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getResetPwdThreePresenter());
    return instance;
  }

  public static final class Builder {
    private UserModule userModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the component, so when both are missing only the module is
     * reported; each message starts with the missing type's canonical name.
     */
    public UserComponent build() {
      if (userModule == null) {
        throw new IllegalStateException(UserModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      return new DaggerUserComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so build sees null only when this setter was
     * never called.
     */
    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
