/*
 * Connects NameAuthActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields. Clicks from eleven of those views all go to the activity's
 * single onViewClicked(View), which must tell them apart by the view it receives. The clickable
 * views are also kept in this object's own fields so that unbind() can detach their listeners. The
 * constructor must run after the activity's layout is set, because every lookup is required.
 * unbind() may run only once, and after it the activity's view fields are null.
 */
package com.fentelor.cabinet.feature.mine.auth;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.widget.RoundImageView;

public class NameAuthActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() reads null here as a sign of a second
   * call.
   */
  private NameAuthActivity target;

  /**
   * Plain references to the clickable views. They are assigned in the constructor only so that
   * unbind() can remove each listener.
   */
  private View rivRightSideClickView;
  private View deleteRightSideClickView;

  private View rivReverseSideClickView;
  private View deleteReverseSideClickView;

  private View rivSelfieClickView;
  private View deleteSelfieClickView;

  private View ivPassportClickView;

  private View btIdCardAuthClickView;

  private View btPassportAuthClickView;

  private View ivBackClickView;

  private View ivCustomerServiceClickView;

  public NameAuthActivity_ViewBinding(NameAuthActivity target) {
    // Uses the window's decor view as the root, so ids are searched through the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public NameAuthActivity_ViewBinding(final NameAuthActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or has another type. The quoted description
    // only feeds that error message; for example, it names field 'groupIdCard' when
    // ll_id_card_certification is missing.
    target.groupIdCard = Utils.findRequiredViewAsType(source, R.id.ll_id_card_certification, "field 'groupIdCard'", ViewGroup.class);
    target.groupPassport = Utils.findRequiredViewAsType(source, R.id.ll_other_certification, "field 'groupPassport'", ViewGroup.class);
    target.rgAuthType = Utils.findRequiredViewAsType(source, R.id.rg_auth_type, "field 'rgAuthType'", RadioGroup.class);
    target.rbIdCard = Utils.findRequiredViewAsType(source, R.id.rb_id_card, "field 'rbIdCard'", RadioButton.class);
    target.rbPassport = Utils.findRequiredViewAsType(source, R.id.rb_passport, "field 'rbPassport'", RadioButton.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    // Clickable views are fetched as a plain View first. The same reference is then cast into the
    // activity field, stored for unbind() and given the listener.
    View view = Utils.findRequiredView(source, R.id.riv_right_side, "field 'rivRightSide' and method 'onViewClicked'");
    target.rivRightSide = Utils.castView(view, R.id.riv_right_side, "field 'rivRightSide'", RoundImageView.class);
    rivRightSideClickView = view;
    // The debouncing listener drops a further click that arrives before the main thread re-enables
    // clicks, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the activity can branch on its id, because every
        // listener set in this constructor calls the same method.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_right_side, "field 'ivDeleteRightSide' and method 'onViewClicked'");
    target.ivDeleteRightSide = Utils.castView(view, R.id.delete_right_side, "field 'ivDeleteRightSide'", ImageView.class);
    deleteRightSideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_reverse_side, "field 'rivReverseSide' and method 'onViewClicked'");
    target.rivReverseSide = Utils.castView(view, R.id.riv_reverse_side, "field 'rivReverseSide'", RoundImageView.class);
    rivReverseSideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_reverse_side, "field 'ivDeleteReverseSide' and method 'onViewClicked'");
    target.ivDeleteReverseSide = Utils.castView(view, R.id.delete_reverse_side, "field 'ivDeleteReverseSide'", ImageView.class);
    deleteReverseSideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_selfie, "field 'rivSelfie' and method 'onViewClicked'");
    target.rivSelfie = Utils.castView(view, R.id.riv_selfie, "field 'rivSelfie'", RoundImageView.class);
    rivSelfieClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_selfie, "field 'ivDeleteSelfie' and method 'onViewClicked'");
    target.ivDeleteSelfie = Utils.castView(view, R.id.delete_selfie, "field 'ivDeleteSelfie'", ImageView.class);
    deleteSelfieClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The spinner and certificate-number field take no clicks, so they are only assigned, with no
    // listener or stored view.
    target.mSpCertificateType = Utils.findRequiredViewAsType(source, R.id.sp_certificate_type, "field 'mSpCertificateType'", Spinner.class);
    target.etCertificateNumber = Utils.findRequiredViewAsType(source, R.id.et_certificate_number, "field 'etCertificateNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_photo_upload, "field 'ivPassport' and method 'onViewClicked'");
    target.ivPassport = Utils.castView(view, R.id.iv_photo_upload, "field 'ivPassport'", ImageView.class);
    ivPassportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhotoUpload = Utils.findRequiredViewAsType(source, R.id.tv_photo_upload, "field 'tvPhotoUpload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_id_card_auth, "field 'btIdCardAuth' and method 'onViewClicked'");
    target.btIdCardAuth = Utils.castView(view, R.id.bt_id_card_auth, "field 'btIdCardAuth'", Button.class);
    btIdCardAuthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_passport_auth, "field 'btPassportAuth' and method 'onViewClicked'");
    target.btPassportAuth = Utils.castView(view, R.id.bt_passport_auth, "field 'btPassportAuth'", Button.class);
    btPassportAuthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and customer-service icons have no activity field. Only their click is bound, so
    // unbind() just removes their listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_customer_service, "method 'onViewClicked'");
    ivCustomerServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before clearing. This makes a second
    // unbind() throw instead of clearing twice.
    NameAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields releases the view tree. Activity code that touches these
    // fields afterwards gets null.
    target.groupIdCard = null;
    target.groupPassport = null;
    target.rgAuthType = null;
    target.rbIdCard = null;
    target.rbPassport = null;
    target.etName = null;
    target.etIdCard = null;
    target.rivRightSide = null;
    target.ivDeleteRightSide = null;
    target.rivReverseSide = null;
    target.ivDeleteReverseSide = null;
    target.rivSelfie = null;
    target.ivDeleteSelfie = null;
    target.mSpCertificateType = null;
    target.etCertificateNumber = null;
    target.ivPassport = null;
    target.tvPhotoUpload = null;
    target.btIdCardAuth = null;
    target.btPassportAuth = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // activity through the captured target.
    rivRightSideClickView.setOnClickListener(null);
    rivRightSideClickView = null;
    deleteRightSideClickView.setOnClickListener(null);
    deleteRightSideClickView = null;
    rivReverseSideClickView.setOnClickListener(null);
    rivReverseSideClickView = null;
    deleteReverseSideClickView.setOnClickListener(null);
    deleteReverseSideClickView = null;
    rivSelfieClickView.setOnClickListener(null);
    rivSelfieClickView = null;
    deleteSelfieClickView.setOnClickListener(null);
    deleteSelfieClickView = null;
    ivPassportClickView.setOnClickListener(null);
    ivPassportClickView = null;
    btIdCardAuthClickView.setOnClickListener(null);
    btIdCardAuthClickView = null;
    btPassportAuthClickView.setOnClickListener(null);
    btPassportAuthClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivCustomerServiceClickView.setOnClickListener(null);
    ivCustomerServiceClickView = null;
  }
}
