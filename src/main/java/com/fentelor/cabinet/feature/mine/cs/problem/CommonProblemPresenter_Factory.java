/*
 * Builds CommonProblemPresenter for injection. get constructs it from the view provider, then sets
 * userModel through the members injector, so the field is filled only after the constructor
 * returns. create wraps the two providers. newCommonProblemPresenter builds one from the view
 * alone and leaves userModel unset.
 */
package com.fentelor.cabinet.feature.mine.cs.problem;

import com.fentelor.cabinet.data.user.IUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonProblemPresenter_Factory implements Factory<CommonProblemPresenter> {
  private final Provider<CommonProblemContract.View> mViewProvider;

  private final Provider<IUserModel> userModelProvider;

  public CommonProblemPresenter_Factory(Provider<CommonProblemContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    this.mViewProvider = mViewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public CommonProblemPresenter get() {
    return provideInstance(mViewProvider, userModelProvider);
  }

  public static CommonProblemPresenter provideInstance(
      Provider<CommonProblemContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    // Constructor first, field second: userModel is still null while the constructor runs.
    CommonProblemPresenter instance = new CommonProblemPresenter(mViewProvider.get());
    CommonProblemPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static CommonProblemPresenter_Factory create(
      Provider<CommonProblemContract.View> mViewProvider,
      Provider<IUserModel> userModelProvider) {
    return new CommonProblemPresenter_Factory(mViewProvider, userModelProvider);
  }

  public static CommonProblemPresenter newCommonProblemPresenter(
      CommonProblemContract.View rootView) {
    return new CommonProblemPresenter(rootView);
  }
}
