/*
 * Presenter for the H5 screen that only hands its injected view to BasePresenter.
 */
package com.fentelor.cabinet.feature.common.h5;

import com.fentelor.cabinet.base.BasePresenter;

import javax.inject.Inject;

public class H5Presenter extends BasePresenter<H5Contract.View>
    implements H5Contract.Presenter {

  @Inject
  public H5Presenter(H5Contract.View view) {
    super(view);
  }

}
