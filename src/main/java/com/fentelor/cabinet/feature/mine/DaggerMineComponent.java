/*
 * Wires presenters into the screens of the mine feature: each inject call builds a new presenter,
 * fills in its model fields and stores it in the screen's mPresenter field. A component is made
 * only through Builder, which requires both a MineModule and an AppComponent. initialize copies
 * those two references into fields that every later call reads. Each presenter gets its view from
 * a MineModule provider proxy and its user, bike, pay or maintain models from AppComponent
 * getters, and each getter result is checked against null. Nothing is cached, so two inject calls,
 * even for the same screen, produce two distinct presenters.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;
import com.fentelor.cabinet.base.AppBaseFragment_MembersInjector;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.mine.aboutus.AboutUsActivity;
import com.fentelor.cabinet.feature.mine.aboutus.AboutUsPresenter;
import com.fentelor.cabinet.feature.mine.auth.NameAuthActivity;
import com.fentelor.cabinet.feature.mine.auth.NameAuthPresenter;
import com.fentelor.cabinet.feature.mine.auth.NameAuthPresenter_Factory;
import com.fentelor.cabinet.feature.mine.auth.NameAuthPresenter_MembersInjector;
import com.fentelor.cabinet.feature.mine.battery.BatteryDetailActivity;
import com.fentelor.cabinet.feature.mine.battery.BatteryDetailPresenter;
import com.fentelor.cabinet.feature.mine.battery.mine.MyBatteryActivity;
import com.fentelor.cabinet.feature.mine.battery.mine.MyBatteryPresenter;
import com.fentelor.cabinet.feature.mine.battery.mine.MyBatteryPresenter_Factory;
import com.fentelor.cabinet.feature.mine.battery.mine.MyBatteryPresenter_MembersInjector;
import com.fentelor.cabinet.feature.mine.battery.mine.map.MyBatteryMapActivity;
import com.fentelor.cabinet.feature.mine.battery.mine.map.MyBatteryMapPresenter;
import com.fentelor.cabinet.feature.mine.battery.mine.map.MyBatteryMapPresenter_Factory;
import com.fentelor.cabinet.feature.mine.battery.mine.map.MyBatteryMapPresenter_MembersInjector;
import com.fentelor.cabinet.feature.mine.bind.InformationBindingActivity;
import com.fentelor.cabinet.feature.mine.bind.InformationBindingPresenter;
import com.fentelor.cabinet.feature.mine.bind.InformationBindingPresenter_Factory;
import com.fentelor.cabinet.feature.mine.bind.InformationBindingPresenter_MembersInjector;
import com.fentelor.cabinet.feature.mine.coupon.CouponCentreActivity;
import com.fentelor.cabinet.feature.mine.coupon.CouponCentrePresenter;
import com.fentelor.cabinet.feature.mine.coupon.CouponCentrePresenter_Factory;
import com.fentelor.cabinet.feature.mine.coupon.CouponCentrePresenter_MembersInjector;
import com.fentelor.cabinet.feature.mine.coupon.CouponCheckActivity;
import com.fentelor.cabinet.feature.mine.coupon.CouponCheckPresenter;
import com.fentelor.cabinet.feature.mine.coupon.CouponCheckPresenter_Factory;
import com.fentelor.cabinet.feature.mine.coupon.CouponCheckPresenter_MembersInjector;
import com.fentelor.cabinet.feature.mine.coupon.MyCouponActivity;
import com.fentelor.cabinet.feature.mine.coupon.MyCouponPresenter;
import com.fentelor.cabinet.feature.mine.coupon.MyCouponPresenter_Factory;
import com.fentelor.cabinet.feature.mine.coupon.MyCouponPresenter_MembersInjector;
import com.fentelor.cabinet.feature.mine.cs.CustomerServiceActivity;
import com.fentelor.cabinet.feature.mine.cs.CustomerServicePresenter;
import com.fentelor.cabinet.feature.mine.cs.fault.FaultReportFragment;
import com.fentelor.cabinet.feature.mine.cs.fault.FaultReportPresenter;
import com.fentelor.cabinet.feature.mine.cs.fault.FaultReportPresenter_Factory;
import com.fentelor.cabinet.feature.mine.cs.fault.FaultReportPresenter_MembersInjector;
import com.fentelor.cabinet.feature.mine.cs.problem.CommonProblemFragment;
import com.fentelor.cabinet.feature.mine.cs.problem.CommonProblemPresenter;
import com.fentelor.cabinet.feature.mine.cs.problem.CommonProblemPresenter_Factory;
import com.fentelor.cabinet.feature.mine.cs.problem.CommonProblemPresenter_MembersInjector;
import com.fentelor.cabinet.feature.mine.deposit.DepositActivity;
import com.fentelor.cabinet.feature.mine.deposit.DepositPresenter;
import com.fentelor.cabinet.feature.mine.deposit.DepositPresenter_Factory;
import com.fentelor.cabinet.feature.mine.deposit.DepositPresenter_MembersInjector;
import com.fentelor.cabinet.feature.mine.fragment.MineFragment;
import com.fentelor.cabinet.feature.mine.fragment.MinePresenter;
import com.fentelor.cabinet.feature.mine.fragment.MinePresenter_Factory;
import com.fentelor.cabinet.feature.mine.fragment.MinePresenter_MembersInjector;
import com.fentelor.cabinet.feature.mine.invite.InviteFriendsActivity;
import com.fentelor.cabinet.feature.mine.invite.InviteFriendsPresenter;
import com.fentelor.cabinet.feature.mine.invite.InviteFriendsPresenter_Factory;
import com.fentelor.cabinet.feature.mine.invite.InviteFriendsPresenter_MembersInjector;
import com.fentelor.cabinet.feature.mine.maintain.EquipmentListActivity;
import com.fentelor.cabinet.feature.mine.maintain.EquipmentListPresenter;
import com.fentelor.cabinet.feature.mine.maintain.EquipmentListPresenter_Factory;
import com.fentelor.cabinet.feature.mine.maintain.EquipmentListPresenter_MembersInjector;
import com.fentelor.cabinet.feature.mine.maintain.battery.RoomBatteryDetailActivity;
import com.fentelor.cabinet.feature.mine.maintain.battery.RoomBatteryDetailPresenter;
import com.fentelor.cabinet.feature.mine.maintain.detail.EquipmentDetailActivity;
import com.fentelor.cabinet.feature.mine.maintain.detail.EquipmentDetailPresenter;
import com.fentelor.cabinet.feature.mine.maintain.detail.EquipmentDetailPresenter_Factory;
import com.fentelor.cabinet.feature.mine.maintain.detail.EquipmentDetailPresenter_MembersInjector;
import com.fentelor.cabinet.feature.mine.maintain.fragment.BatteryInfoFragment;
import com.fentelor.cabinet.feature.mine.maintain.fragment.BatteryInfoPresenter;
import com.fentelor.cabinet.feature.mine.maintain.fragment.BatteryInfoPresenter_Factory;
import com.fentelor.cabinet.feature.mine.maintain.fragment.BatteryInfoPresenter_MembersInjector;
import com.fentelor.cabinet.feature.mine.maintain.fragment.FaultAlarmFragment;
import com.fentelor.cabinet.feature.mine.maintain.fragment.FaultAlarmPresenter;
import com.fentelor.cabinet.feature.mine.maintain.fragment.FaultAlarmPresenter_Factory;
import com.fentelor.cabinet.feature.mine.maintain.fragment.FaultAlarmPresenter_MembersInjector;
import com.fentelor.cabinet.feature.mine.maintain.room.RoomDetailActivity;
import com.fentelor.cabinet.feature.mine.maintain.room.RoomDetailPresenter;
import com.fentelor.cabinet.feature.mine.maintain.room.RoomDetailPresenter_Factory;
import com.fentelor.cabinet.feature.mine.maintain.room.RoomDetailPresenter_MembersInjector;
import com.fentelor.cabinet.feature.mine.order.OrderActivity;
import com.fentelor.cabinet.feature.mine.order.OrderPresenter;
import com.fentelor.cabinet.feature.mine.order.detail.OrderDetailActivity;
import com.fentelor.cabinet.feature.mine.order.detail.OrderDetailPresenter;
import com.fentelor.cabinet.feature.mine.order.fragment.OrderListFragment;
import com.fentelor.cabinet.feature.mine.order.fragment.OrderListPresenter;
import com.fentelor.cabinet.feature.mine.order.fragment.OrderListPresenter_Factory;
import com.fentelor.cabinet.feature.mine.order.fragment.OrderListPresenter_MembersInjector;
import com.fentelor.cabinet.feature.mine.packages.PackageCheckActivity;
import com.fentelor.cabinet.feature.mine.packages.PackageCheckPresenter;
import com.fentelor.cabinet.feature.mine.packages.PackageCheckPresenter_Factory;
import com.fentelor.cabinet.feature.mine.packages.PackageCheckPresenter_MembersInjector;
import com.fentelor.cabinet.feature.mine.packages.my.MyPackageActivity;
import com.fentelor.cabinet.feature.mine.packages.my.MyPackagePresenter;
import com.fentelor.cabinet.feature.mine.packages.my.MyPackagePresenter_Factory;
import com.fentelor.cabinet.feature.mine.packages.my.MyPackagePresenter_MembersInjector;
import com.fentelor.cabinet.feature.mine.packages.record.BuyRecordActivity;
import com.fentelor.cabinet.feature.mine.packages.record.BuyRecordPresenter;
import com.fentelor.cabinet.feature.mine.packages.record.BuyRecordPresenter_Factory;
import com.fentelor.cabinet.feature.mine.packages.record.BuyRecordPresenter_MembersInjector;
import com.fentelor.cabinet.feature.mine.personalinfo.PersonalInfoActivity;
import com.fentelor.cabinet.feature.mine.personalinfo.PersonalInfoPresenter;
import com.fentelor.cabinet.feature.mine.refund.ApplyRefundActivity;
import com.fentelor.cabinet.feature.mine.refund.ApplyRefundPresenter;
import com.fentelor.cabinet.feature.mine.refund.ApplyRefundPresenter_Factory;
import com.fentelor.cabinet.feature.mine.refund.ApplyRefundPresenter_MembersInjector;
import com.fentelor.cabinet.feature.mine.rule.RuleDescActivity;
import com.fentelor.cabinet.feature.mine.rule.RuleDescPresenter;
import com.fentelor.cabinet.feature.mine.rule.RuleDescPresenter_Factory;
import com.fentelor.cabinet.feature.mine.rule.RuleDescPresenter_MembersInjector;
import com.fentelor.cabinet.feature.mine.setting.SettingActivity;
import com.fentelor.cabinet.feature.mine.setting.SettingPresenter;
import com.fentelor.cabinet.feature.mine.setting.SettingPresenter_Factory;
import com.fentelor.cabinet.feature.mine.setting.SettingPresenter_MembersInjector;
import com.fentelor.cabinet.feature.mine.statistics.rebate.ChannelStatisticsActivity;
import com.fentelor.cabinet.feature.mine.statistics.rebate.ChannelStatisticsPresenter;
import com.fentelor.cabinet.feature.mine.statistics.rebate.ChannelStatisticsPresenter_Factory;
import com.fentelor.cabinet.feature.mine.statistics.rebate.ChannelStatisticsPresenter_MembersInjector;
import com.fentelor.cabinet.feature.mine.store.SiteStoreActivity;
import com.fentelor.cabinet.feature.mine.store.SiteStorePresenter;
import com.fentelor.cabinet.feature.mine.store.detail.SiteDetailActivity;
import com.fentelor.cabinet.feature.mine.store.detail.SiteDetailPresenter;
import com.fentelor.cabinet.feature.mine.store.detail.SiteDetailPresenter_Factory;
import com.fentelor.cabinet.feature.mine.store.detail.SiteDetailPresenter_MembersInjector;
import com.fentelor.cabinet.feature.mine.store.detail.StoreDetailActivity;
import com.fentelor.cabinet.feature.mine.store.detail.StoreDetailPresenter;
import com.fentelor.cabinet.feature.mine.store.detail.StoreDetailPresenter_Factory;
import com.fentelor.cabinet.feature.mine.store.detail.StoreDetailPresenter_MembersInjector;
import com.fentelor.cabinet.feature.mine.store.fragment.CabinetListFragment;
import com.fentelor.cabinet.feature.mine.store.fragment.CabinetListPresenter;
import com.fentelor.cabinet.feature.mine.store.fragment.CabinetListPresenter_Factory;
import com.fentelor.cabinet.feature.mine.store.fragment.CabinetListPresenter_MembersInjector;
import com.fentelor.cabinet.feature.mine.store.fragment.SiteListFragment;
import com.fentelor.cabinet.feature.mine.store.fragment.SiteListPresenter;
import com.fentelor.cabinet.feature.mine.store.fragment.SiteListPresenter_Factory;
import com.fentelor.cabinet.feature.mine.store.fragment.SiteListPresenter_MembersInjector;
import com.fentelor.cabinet.feature.mine.store.fragment.StoreListFragment;
import com.fentelor.cabinet.feature.mine.store.fragment.StoreListPresenter;
import com.fentelor.cabinet.feature.mine.store.fragment.StoreListPresenter_Factory;
import com.fentelor.cabinet.feature.mine.store.fragment.StoreListPresenter_MembersInjector;
import com.fentelor.cabinet.feature.mine.unbind.UnbindStepOneActivity;
import com.fentelor.cabinet.feature.mine.unbind.UnbindStepOnePresenter;
import com.fentelor.cabinet.feature.mine.unbind.UnbindStepOnePresenter_Factory;
import com.fentelor.cabinet.feature.mine.unbind.UnbindStepOnePresenter_MembersInjector;
import com.fentelor.cabinet.feature.mine.unbind.UnbindStepTwoActivity;
import com.fentelor.cabinet.feature.mine.withdraw.WithdrawActivity;
import com.fentelor.cabinet.feature.mine.withdraw.WithdrawPresenter;
import com.fentelor.cabinet.feature.mine.withdraw.WithdrawPresenter_Factory;
import com.fentelor.cabinet.feature.mine.withdraw.WithdrawPresenter_MembersInjector;
import com.fentelor.cabinet.feature.mine.withdraw.record.WithdrawRecordActivity;
import com.fentelor.cabinet.feature.mine.withdraw.record.WithdrawRecordPresenter;
import com.fentelor.cabinet.feature.mine.withdraw.record.WithdrawRecordPresenter_Factory;
import com.fentelor.cabinet.feature.mine.withdraw.record.WithdrawRecordPresenter_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Implements MineComponent by sending each screen type to a private inject helper. That helper
 * asks a get method for a finished presenter and then hands it to the base-class members injector.
 * The constructor is private, so instances come only from Builder.build.
 */
public final class DaggerMineComponent implements MineComponent {
  /**
   * Source of every view passed to a presenter constructor. It is assigned once in initialize and
   * afterwards only read, once per presenter built, through the MineModule_Provide...ViewFactory
   * proxies.
   */
  private MineModule mineModule;

  /**
   * Supplies the user, bike, pay and maintain models that presenters receive after construction.
   * It is assigned once in initialize, and build refuses to create a component without it, so
   * reads here never see null from the builder.
   */
  private AppComponent appComponent;

  /**
   * Reached only from Builder.build, after both required references have passed the null checks
   * there.
   */
  private DaggerMineComponent(Builder builder) {

    // Copies the builder's two references before any inject call can run; the builder object
    // itself is not kept by the component.
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder on each call. Both of its references stay null until their
   * setters run, and build fails if either is still missing.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Two-step creation used for presenters that carry model fields. The MineModule view goes to the
   * constructor through MinePresenter_Factory, then injectMinePresenter sets the user and bike
   * models on the new object. Each call yields a fresh MinePresenter, since nothing here is
   * stored.
   */
  private MinePresenter getMinePresenter() {
    return injectMinePresenter(MinePresenter_Factory.newMinePresenter(MineModule_ProvideMineViewFactory.proxyProvideMineView(mineModule)));
  }

  /**
   * PersonalInfoPresenter takes only its view, so it is built with new and skips the field step;
   * no AppComponent getter is read on this path.
   */
  private PersonalInfoPresenter getPersonalInfoPresenter() {
    return new PersonalInfoPresenter(MineModule_ProvidePersonalInfoViewFactory.proxyProvidePersonalInfoView(mineModule));
  }

  /**
   * The NameAuth view comes from mineModule through its provider proxy; injectNameAuthPresenter
   * then adds the user model and nothing else.
   */
  private NameAuthPresenter getNameAuthPresenter() {
    return injectNameAuthPresenter(NameAuthPresenter_Factory.newNameAuthPresenter(MineModule_ProvideNameAuthViewFactory.proxyProvideNameAuthView(mineModule)));
  }

  /**
   * Same two-step pattern as the other factory-built presenters: constructor with the Setting
   * view, then the user model as a field.
   */
  private SettingPresenter getSettingPresenter() {
    return injectSettingPresenter(SettingPresenter_Factory.newSettingPresenter(MineModule_ProvideSettingViewFactory.proxyProvideSettingView(mineModule)));
  }

  /**
   * Built directly with new from its view alone, like PersonalInfoPresenter; the About Us screen
   * gets no AppComponent model.
   */
  private AboutUsPresenter getAboutUsPresenter() {
    return new AboutUsPresenter(MineModule_ProvideAboutUsViewFactory.proxyProvideAboutUsView(mineModule));
  }

  /**
   * Built directly from its view. The order list fragments obtain their own OrderListPresenter
   * through a separate get method, not from this one.
   */
  private OrderPresenter getOrderPresenter() {
    return new OrderPresenter(MineModule_ProvideOrderViewFactory.proxyProvideOrderView(mineModule));
  }

  /**
   * Factory construction with the OrderList view, followed by the user model field; a new
   * presenter per fragment inject call.
   */
  private OrderListPresenter getOrderListPresenter() {
    return injectOrderListPresenter(OrderListPresenter_Factory.newOrderListPresenter(MineModule_ProvideOrderListViewFactory.proxyProvideOrderListView(mineModule)));
  }

  /**
   * Built directly with new; like OrderPresenter it reads no AppComponent model.
   */
  private OrderDetailPresenter getOrderDetailPresenter() {
    return new OrderDetailPresenter(MineModule_ProvideOrderDetailViewFactory.proxyProvideOrderDetailView(mineModule));
  }

  /**
   * Built directly from its view. The CommonProblem and FaultReport presenters are not derived
   * from this object; each has its own get method.
   */
  private CustomerServicePresenter getCustomerServicePresenter() {
    return new CustomerServicePresenter(MineModule_ProvideCustomerServiceViewFactory.proxyProvideCustomerServiceView(mineModule));
  }

  /**
   * Factory construction, then the user model only.
   */
  private CommonProblemPresenter getCommonProblemPresenter() {
    return injectCommonProblemPresenter(CommonProblemPresenter_Factory.newCommonProblemPresenter(MineModule_ProvideCommonProblemViewFactory.proxyProvideCommonProblemView(mineModule)));
  }

  /**
   * Factory construction, then both the bike and the user model, set in that order by
   * injectFaultReportPresenter.
   */
  private FaultReportPresenter getFaultReportPresenter() {
    return injectFaultReportPresenter(FaultReportPresenter_Factory.newFaultReportPresenter(MineModule_ProvideFaultReportViewFactory.proxyProvideFaultReportView(mineModule)));
  }

  /**
   * Built directly from its view; the site, store and cabinet list fragments each get their own
   * presenter through the methods that follow.
   */
  private SiteStorePresenter getSiteStorePresenter() {
    return new SiteStorePresenter(MineModule_ProvideSiteStoreViewFactory.proxyProvideSiteStoreView(mineModule));
  }

  /**
   * Factory construction with the SiteList view, then the bike model; this presenter reads no user
   * model.
   */
  private SiteListPresenter getSiteListPresenter() {
    return injectSiteListPresenter(SiteListPresenter_Factory.newSiteListPresenter(MineModule_ProvideSiteListViewFactory.proxyProvideSiteListView(mineModule)));
  }

  /**
   * Same shape as getSiteListPresenter: StoreList view to the constructor, bike model as a field.
   */
  private StoreListPresenter getStoreListPresenter() {
    return injectStoreListPresenter(StoreListPresenter_Factory.newStoreListPresenter(MineModule_ProvideStoreListViewFactory.proxyProvideStoreListView(mineModule)));
  }

  /**
   * CabinetList view to the constructor, then the bike model; a separate instance for each
   * fragment inject call.
   */
  private CabinetListPresenter getCabinetListPresenter() {
    return injectCabinetListPresenter(CabinetListPresenter_Factory.newCabinetListPresenter(MineModule_ProvideCabinetListViewFactory.proxyProvideCabinetListView(mineModule)));
  }

  /**
   * SiteDetail view to the constructor, then the bike model through injectSiteDetailPresenter.
   */
  private SiteDetailPresenter getSiteDetailPresenter() {
    return injectSiteDetailPresenter(SiteDetailPresenter_Factory.newSiteDetailPresenter(MineModule_ProvideSiteDetailViewFactory.proxyProvideSiteDetailView(mineModule)));
  }

  /**
   * StoreDetail view to the constructor, then the bike model; it mirrors the site detail path.
   */
  private StoreDetailPresenter getStoreDetailPresenter() {
    return injectStoreDetailPresenter(StoreDetailPresenter_Factory.newStoreDetailPresenter(MineModule_ProvideStoreDetailViewFactory.proxyProvideStoreDetailView(mineModule)));
  }

  /**
   * Built directly from its view with new; no AppComponent model is read.
   */
  private BatteryDetailPresenter getBatteryDetailPresenter() {
    return new BatteryDetailPresenter(MineModule_ProvideBatteryDetailViewFactory.proxyProvideBatteryDetailView(mineModule));
  }

  /**
   * Factory construction, then three model fields: user, bike and pay. It is one of two presenters
   * here that read three AppComponent getters, the other being EquipmentDetailPresenter.
   */
  private DepositPresenter getDepositPresenter() {
    return injectDepositPresenter(DepositPresenter_Factory.newDepositPresenter(MineModule_ProvideDepositViewFactory.proxyProvideDepositView(mineModule)));
  }

  /**
   * Factory construction, then the pay model alone; this is the only presenter here whose single
   * injected model is pay.
   */
  private ApplyRefundPresenter getApplyRefundPresenter() {
    return injectApplyRefundPresenter(ApplyRefundPresenter_Factory.newApplyRefundPresenter(MineModule_ProvideApplyRefundViewFactory.proxyProvideApplyRefundView(mineModule)));
  }

  /**
   * Factory construction, then the user and pay models, in that order.
   */
  private PackageCheckPresenter getPackageCheckPresenter() {
    return injectPackageCheckPresenter(PackageCheckPresenter_Factory.newPackageCheckPresenter(MineModule_ProvidePackageCheckViewFactory.proxyProvidePackageCheckView(mineModule)));
  }

  /**
   * MyPackage view to the constructor, then the user model only.
   */
  private MyPackagePresenter getMyPackagePresenter() {
    return injectMyPackagePresenter(MyPackagePresenter_Factory.newMyPackagePresenter(MineModule_ProvideMyPackageViewFactory.proxyProvideMyPackageView(mineModule)));
  }

  /**
   * BuyRecord view to the constructor, then the user model only.
   */
  private BuyRecordPresenter getBuyRecordPresenter() {
    return injectBuyRecordPresenter(BuyRecordPresenter_Factory.newBuyRecordPresenter(MineModule_ProvideBuyRecordViewFactory.proxyProvideBuyRecordView(mineModule)));
  }

  /**
   * MyBattery view to the constructor, then the user model; the map screen below gets a separate
   * presenter type.
   */
  private MyBatteryPresenter getMyBatteryPresenter() {
    return injectMyBatteryPresenter(MyBatteryPresenter_Factory.newMyBatteryPresenter(MineModule_ProvideMyBatteryViewFactory.proxyProvideMyBatteryView(mineModule)));
  }

  /**
   * MyBatteryMap view to the constructor, then the user model; this is not shared with the
   * MyBatteryPresenter instance.
   */
  private MyBatteryMapPresenter getMyBatteryMapPresenter() {
    return injectMyBatteryMapPresenter(MyBatteryMapPresenter_Factory.newMyBatteryMapPresenter(MineModule_ProvideMyBatteryMapViewFactory.proxyProvideMyBatteryMapView(mineModule)));
  }

  /**
   * MyCoupon view to the constructor, then the user model.
   */
  private MyCouponPresenter getMyCouponPresenter() {
    return injectMyCouponPresenter(MyCouponPresenter_Factory.newMyCouponPresenter(MineModule_ProvideMyCouponViewFactory.proxyProvideMyCouponView(mineModule)));
  }

  /**
   * CouponCentre view to the constructor, then the user model.
   */
  private CouponCentrePresenter getCouponCentrePresenter() {
    return injectCouponCentrePresenter(CouponCentrePresenter_Factory.newCouponCentrePresenter(MineModule_ProvideCouponCentreViewFactory.proxyProvideCouponCentreView(mineModule)));
  }

  /**
   * CouponCheck view to the constructor, then the user model.
   */
  private CouponCheckPresenter getCouponCheckPresenter() {
    return injectCouponCheckPresenter(CouponCheckPresenter_Factory.newCouponCheckPresenter(MineModule_ProvideCouponCheckViewFactory.proxyProvideCouponCheckView(mineModule)));
  }

  /**
   * InformationBinding view to the constructor, then the user model.
   */
  private InformationBindingPresenter getInformationBindingPresenter() {
    return injectInformationBindingPresenter(InformationBindingPresenter_Factory.newInformationBindingPresenter(MineModule_ProvideInformationBindingViewFactory.proxyProvideInformationBindingView(mineModule)));
  }

  /**
   * Called by both unbind step screens. Each call asks mineModule for the UnbindStepOne view and
   * builds a new presenter, so the two screens never share an instance through this component.
   */
  private UnbindStepOnePresenter getUnbindStepOnePresenter() {
    return injectUnbindStepOnePresenter(UnbindStepOnePresenter_Factory.newUnbindStepOnePresenter(MineModule_ProvideUnbindStepOneViewFactory.proxyProvideUnbindStepOneView(mineModule)));
  }

  /**
   * InviteFriends view to the constructor, then the user model.
   */
  private InviteFriendsPresenter getInviteFriendsPresenter() {
    return injectInviteFriendsPresenter(InviteFriendsPresenter_Factory.newInviteFriendsPresenter(MineModule_ProvideInviteFriendsViewFactory.proxyProvideInviteFriendsView(mineModule)));
  }

  /**
   * RuleDesc view to the constructor, then the user model.
   */
  private RuleDescPresenter getRuleDescPresenter() {
    return injectRuleDescPresenter(RuleDescPresenter_Factory.newRuleDescPresenter(MineModule_ProvideRuleDescViewFactory.proxyProvideRuleDescView(mineModule)));
  }

  /**
   * EquipmentList view to the constructor, then the maintain model only; no user or bike model is
   * read.
   */
  private EquipmentListPresenter getEquipmentListPresenter() {
    return injectEquipmentListPresenter(EquipmentListPresenter_Factory.newEquipmentListPresenter(MineModule_ProvideEquipmentListViewFactory.proxyProvideEquipmentListView(mineModule)));
  }

  /**
   * Factory construction, then three model fields: bike, user and maintain. This is the widest
   * model set besides DepositPresenter.
   */
  private EquipmentDetailPresenter getEquipmentDetailPresenter() {
    return injectEquipmentDetailPresenter(EquipmentDetailPresenter_Factory.newEquipmentDetailPresenter(MineModule_ProvideEquipmentDetailViewFactory.proxyProvideEquipmentDetailView(mineModule)));
  }

  /**
   * RoomDetail view to the constructor, then the maintain model only.
   */
  private RoomDetailPresenter getRoomDetailPresenter() {
    return injectRoomDetailPresenter(RoomDetailPresenter_Factory.newRoomDetailPresenter(MineModule_ProvideRoomDetailViewFactory.proxyProvideRoomDetailView(mineModule)));
  }

  /**
   * Built directly from its view with new; unlike RoomDetailPresenter it receives no maintain
   * model.
   */
  private RoomBatteryDetailPresenter getRoomBatteryDetailPresenter() {
    return new RoomBatteryDetailPresenter(MineModule_ProvideRoomBatteryDetailViewFactory.proxyProvideRoomBatteryDetailView(mineModule));
  }

  /**
   * BatteryInfo view to the constructor, then the maintain model.
   */
  private BatteryInfoPresenter getBatteryInfoPresenter() {
    return injectBatteryInfoPresenter(BatteryInfoPresenter_Factory.newBatteryInfoPresenter(MineModule_ProvideBatteryInfoViewFactory.proxyProvideBatteryInfoView(mineModule)));
  }

  /**
   * FaultAlarm view to the constructor, then the maintain model.
   */
  private FaultAlarmPresenter getFaultAlarmPresenter() {
    return injectFaultAlarmPresenter(FaultAlarmPresenter_Factory.newFaultAlarmPresenter(MineModule_ProvideFaultAlarmViewFactory.proxyProvideFaultAlarmView(mineModule)));
  }

  /**
   * ChannelStatistics view to the constructor, then the user model.
   */
  private ChannelStatisticsPresenter getChannelStatisticsPresenter() {
    return injectChannelStatisticsPresenter(ChannelStatisticsPresenter_Factory.newChannelStatisticsPresenter(MineModule_ProvideChannelStatisticsViewFactory.proxyProvideChannelStatisticsView(mineModule)));
  }

  /**
   * Withdraw view to the constructor, then the user model.
   */
  private WithdrawPresenter getWithdrawPresenter() {
    return injectWithdrawPresenter(WithdrawPresenter_Factory.newWithdrawPresenter(MineModule_ProvideWithdrawViewFactory.proxyProvideWithdrawView(mineModule)));
  }

  /**
   * WithdrawRecord view to the constructor, then the user model; separate from the
   * WithdrawPresenter path.
   */
  private WithdrawRecordPresenter getWithdrawRecordPresenter() {
    return injectWithdrawRecordPresenter(WithdrawRecordPresenter_Factory.newWithdrawRecordPresenter(MineModule_ProvideWithdrawRecordViewFactory.proxyProvideWithdrawRecordView(mineModule)));
  }

  /**
   * Runs once, from the constructor. Builder.build has already checked both references, so the get
   * and inject methods read these fields without checks of their own.
   */
  private void initialize(final Builder builder) {
    this.mineModule = builder.mineModule;
    this.appComponent = builder.appComponent;
  }

  /**
   * Each inject call builds a new presenter and assigns it to the fragment. Calling it again on
   * the same fragment replaces the earlier presenter with another new one.
   */
  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  /**
   * Activity targets go through AppBaseActivity_MembersInjector; this one receives a
   * PersonalInfoPresenter, which has no model fields.
   */
  @Override
  public void inject(PersonalInfoActivity activity) {
    injectPersonalInfoActivity(activity);
  }

  @Override
  public void inject(NameAuthActivity activity) {
    injectNameAuthActivity(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  @Override
  public void inject(AboutUsActivity activity) {
    injectAboutUsActivity(activity);
  }

  @Override
  public void inject(OrderActivity activity) {
    injectOrderActivity(activity);
  }

  /**
   * Fragment targets such as this one are filled through AppBaseFragment_MembersInjector rather
   * than the activity injector. The presenter is independent of the one OrderActivity receives.
   */
  @Override
  public void inject(OrderListFragment fragment) {
    injectOrderListFragment(fragment);
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    injectOrderDetailActivity(activity);
  }

  @Override
  public void inject(CustomerServiceActivity activity) {
    injectCustomerServiceActivity(activity);
  }

  @Override
  public void inject(CommonProblemFragment fragment) {
    injectCommonProblemFragment(fragment);
  }

  @Override
  public void inject(FaultReportFragment fragment) {
    injectFaultReportFragment(fragment);
  }

  @Override
  public void inject(SiteStoreActivity activity) {
    injectSiteStoreActivity(activity);
  }

  @Override
  public void inject(SiteListFragment fragment) {
    injectSiteListFragment(fragment);
  }

  @Override
  public void inject(StoreListFragment fragment) {
    injectStoreListFragment(fragment);
  }

  @Override
  public void inject(CabinetListFragment fragment) {
    injectCabinetListFragment(fragment);
  }

  @Override
  public void inject(SiteDetailActivity activity) {
    injectSiteDetailActivity(activity);
  }

  @Override
  public void inject(StoreDetailActivity activity) {
    injectStoreDetailActivity(activity);
  }

  @Override
  public void inject(BatteryDetailActivity activity) {
    injectBatteryDetailActivity(activity);
  }

  @Override
  public void inject(DepositActivity activity) {
    injectDepositActivity(activity);
  }

  @Override
  public void inject(ApplyRefundActivity activity) {
    injectApplyRefundActivity(activity);
  }

  @Override
  public void inject(PackageCheckActivity activity) {
    injectPackageCheckActivity(activity);
  }

  @Override
  public void inject(MyPackageActivity activity) {
    injectMyPackageActivity(activity);
  }

  @Override
  public void inject(BuyRecordActivity activity) {
    injectBuyRecordActivity(activity);
  }

  @Override
  public void inject(MyBatteryActivity activity) {
    injectMyBatteryActivity(activity);
  }

  @Override
  public void inject(MyBatteryMapActivity activity) {
    injectMyBatteryMapActivity(activity);
  }

  @Override
  public void inject(MyCouponActivity activity) {
    injectMyCouponActivity(activity);
  }

  @Override
  public void inject(CouponCentreActivity activity) {
    injectCouponCentreActivity(activity);
  }

  @Override
  public void inject(CouponCheckActivity activity) {
    injectCouponCheckActivity(activity);
  }

  @Override
  public void inject(InformationBindingActivity activity) {
    injectInformationBindingActivity(activity);
  }

  @Override
  public void inject(UnbindStepOneActivity activity) {
    injectUnbindStepOneActivity(activity);
  }

  /**
   * Takes the same helper path as UnbindStepOneActivity, so this screen's mPresenter is an
   * UnbindStepOnePresenter, built fresh for this call.
   */
  @Override
  public void inject(UnbindStepTwoActivity activity) {
    injectUnbindStepTwoActivity(activity);
  }

  @Override
  public void inject(InviteFriendsActivity activity) {
    injectInviteFriendsActivity(activity);
  }

  @Override
  public void inject(RuleDescActivity activity) {
    injectRuleDescActivity(activity);
  }

  @Override
  public void inject(EquipmentListActivity activity) {
    injectEquipmentListActivity(activity);
  }

  @Override
  public void inject(EquipmentDetailActivity activity) {
    injectEquipmentDetailActivity(activity);
  }

  @Override
  public void inject(RoomDetailActivity activity) {
    injectRoomDetailActivity(activity);
  }

  @Override
  public void inject(RoomBatteryDetailActivity activity) {
    injectRoomBatteryDetailActivity(activity);
  }

  @Override
  public void inject(BatteryInfoFragment fragment) {
    injectBatteryInfoFragment(fragment);
  }

  @Override
  public void inject(FaultAlarmFragment fragment) {
    injectFaultAlarmFragment(fragment);
  }

  @Override
  public void inject(ChannelStatisticsActivity activity) {
    injectChannelStatisticsActivity(activity);
  }

  @Override
  public void inject(WithdrawActivity activity) {
    injectWithdrawActivity(activity);
  }

  @Override
  public void inject(WithdrawRecordActivity activity) {
    injectWithdrawRecordActivity(activity);
  }

  /**
   * Sets model fields after the constructor has run. Each getter result passes through
   * Preconditions.checkNotNull, so a null model throws NullPointerException with the message
   * shown, and the fragment never receives this presenter.
   */
  private MinePresenter injectMinePresenter(MinePresenter instance) {
    // The user model is set before the bike model. If getUserModel returns null, the bike model
    // line is never reached.
    MinePresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    MinePresenter_MembersInjector.injectBikeModel(instance, Preconditions.checkNotNull(appComponent.getBikeModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter is complete, with its view and both models, before it is stored, so the fragment
   * never gets a half-filled presenter through this path.
   */
  private MineFragment injectMineFragment(MineFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, getMinePresenter());
    return instance;
  }

  /**
   * No model step here: the presenter from getPersonalInfoPresenter goes straight into mPresenter.
   */
  private PersonalInfoActivity injectPersonalInfoActivity(PersonalInfoActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getPersonalInfoPresenter());
    return instance;
  }

  /**
   * Only getUserModel is read; a null result ends the call with NullPointerException before
   * NameAuthActivity is touched.
   */
  private NameAuthPresenter injectNameAuthPresenter(NameAuthPresenter instance) {
    NameAuthPresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private NameAuthActivity injectNameAuthActivity(NameAuthActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getNameAuthPresenter());
    return instance;
  }

  private SettingPresenter injectSettingPresenter(SettingPresenter instance) {
    SettingPresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getAboutUsPresenter());
    return instance;
  }

  private OrderActivity injectOrderActivity(OrderActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getOrderPresenter());
    return instance;
  }

  /**
   * Single-model injector: the user model is checked and set, and the same instance is returned
   * for the fragment helper to store.
   */
  private OrderListPresenter injectOrderListPresenter(OrderListPresenter instance) {
    OrderListPresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, getOrderListPresenter());
    return instance;
  }

  private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getOrderDetailPresenter());
    return instance;
  }

  private CustomerServiceActivity injectCustomerServiceActivity(CustomerServiceActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getCustomerServicePresenter());
    return instance;
  }

  private CommonProblemPresenter injectCommonProblemPresenter(CommonProblemPresenter instance) {
    CommonProblemPresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CommonProblemFragment injectCommonProblemFragment(CommonProblemFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, getCommonProblemPresenter());
    return instance;
  }

  /**
   * The bike model is set first and the user model second, the reverse of injectMinePresenter;
   * both are checked against null before being set.
   */
  private FaultReportPresenter injectFaultReportPresenter(FaultReportPresenter instance) {
    FaultReportPresenter_MembersInjector.injectBikeModel(instance, Preconditions.checkNotNull(appComponent.getBikeModel(), "Cannot return null from a non-@Nullable component method"));
    FaultReportPresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FaultReportFragment injectFaultReportFragment(FaultReportFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, getFaultReportPresenter());
    return instance;
  }

  private SiteStoreActivity injectSiteStoreActivity(SiteStoreActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getSiteStorePresenter());
    return instance;
  }

  /**
   * Bike model only, checked against null. The site, store and cabinet list injectors below follow
   * this same single-step form.
   */
  private SiteListPresenter injectSiteListPresenter(SiteListPresenter instance) {
    SiteListPresenter_MembersInjector.injectBikeModel(instance, Preconditions.checkNotNull(appComponent.getBikeModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SiteListFragment injectSiteListFragment(SiteListFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, getSiteListPresenter());
    return instance;
  }

  private StoreListPresenter injectStoreListPresenter(StoreListPresenter instance) {
    StoreListPresenter_MembersInjector.injectBikeModel(instance, Preconditions.checkNotNull(appComponent.getBikeModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private StoreListFragment injectStoreListFragment(StoreListFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, getStoreListPresenter());
    return instance;
  }

  private CabinetListPresenter injectCabinetListPresenter(CabinetListPresenter instance) {
    CabinetListPresenter_MembersInjector.injectBikeModel(instance, Preconditions.checkNotNull(appComponent.getBikeModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CabinetListFragment injectCabinetListFragment(CabinetListFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, getCabinetListPresenter());
    return instance;
  }

  private SiteDetailPresenter injectSiteDetailPresenter(SiteDetailPresenter instance) {
    SiteDetailPresenter_MembersInjector.injectBikeModel(instance, Preconditions.checkNotNull(appComponent.getBikeModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SiteDetailActivity injectSiteDetailActivity(SiteDetailActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getSiteDetailPresenter());
    return instance;
  }

  private StoreDetailPresenter injectStoreDetailPresenter(StoreDetailPresenter instance) {
    StoreDetailPresenter_MembersInjector.injectBikeModel(instance, Preconditions.checkNotNull(appComponent.getBikeModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private StoreDetailActivity injectStoreDetailActivity(StoreDetailActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getStoreDetailPresenter());
    return instance;
  }

  private BatteryDetailActivity injectBatteryDetailActivity(BatteryDetailActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getBatteryDetailPresenter());
    return instance;
  }

  /**
   * Example trace: inject(DepositActivity a) reaches injectDepositActivity, which calls
   * getDepositPresenter. That method builds the presenter from the Deposit view, and this method
   * then sets user, bike and pay in turn. Only then is the presenter placed into a's mPresenter.
   */
  private DepositPresenter injectDepositPresenter(DepositPresenter instance) {
    DepositPresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    DepositPresenter_MembersInjector.injectBikeModel(instance, Preconditions.checkNotNull(appComponent.getBikeModel(), "Cannot return null from a non-@Nullable component method"));
    // Third and last check. A null pay model aborts here after user and bike are already set on
    // this presenter, but that presenter is discarded because the activity step never runs.
    DepositPresenter_MembersInjector.injectPayModel(instance, Preconditions.checkNotNull(appComponent.getPayModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DepositActivity injectDepositActivity(DepositActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getDepositPresenter());
    return instance;
  }

  /**
   * The pay model is the only field set. No user or bike getter is called for refunds.
   */
  private ApplyRefundPresenter injectApplyRefundPresenter(ApplyRefundPresenter instance) {
    ApplyRefundPresenter_MembersInjector.injectPayModel(instance, Preconditions.checkNotNull(appComponent.getPayModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ApplyRefundActivity injectApplyRefundActivity(ApplyRefundActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getApplyRefundPresenter());
    return instance;
  }

  /**
   * User first, then pay; the checks run in this order, so a null user model ends the call before
   * getPayModel is reached.
   */
  private PackageCheckPresenter injectPackageCheckPresenter(PackageCheckPresenter instance) {
    PackageCheckPresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    PackageCheckPresenter_MembersInjector.injectPayModel(instance, Preconditions.checkNotNull(appComponent.getPayModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PackageCheckActivity injectPackageCheckActivity(PackageCheckActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getPackageCheckPresenter());
    return instance;
  }

  private MyPackagePresenter injectMyPackagePresenter(MyPackagePresenter instance) {
    MyPackagePresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MyPackageActivity injectMyPackageActivity(MyPackageActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getMyPackagePresenter());
    return instance;
  }

  private BuyRecordPresenter injectBuyRecordPresenter(BuyRecordPresenter instance) {
    BuyRecordPresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BuyRecordActivity injectBuyRecordActivity(BuyRecordActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getBuyRecordPresenter());
    return instance;
  }

  private MyBatteryPresenter injectMyBatteryPresenter(MyBatteryPresenter instance) {
    MyBatteryPresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MyBatteryActivity injectMyBatteryActivity(MyBatteryActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getMyBatteryPresenter());
    return instance;
  }

  private MyBatteryMapPresenter injectMyBatteryMapPresenter(MyBatteryMapPresenter instance) {
    MyBatteryMapPresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MyBatteryMapActivity injectMyBatteryMapActivity(MyBatteryMapActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getMyBatteryMapPresenter());
    return instance;
  }

  private MyCouponPresenter injectMyCouponPresenter(MyCouponPresenter instance) {
    MyCouponPresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MyCouponActivity injectMyCouponActivity(MyCouponActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getMyCouponPresenter());
    return instance;
  }

  private CouponCentrePresenter injectCouponCentrePresenter(CouponCentrePresenter instance) {
    CouponCentrePresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CouponCentreActivity injectCouponCentreActivity(CouponCentreActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getCouponCentrePresenter());
    return instance;
  }

  private CouponCheckPresenter injectCouponCheckPresenter(CouponCheckPresenter instance) {
    CouponCheckPresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CouponCheckActivity injectCouponCheckActivity(CouponCheckActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getCouponCheckPresenter());
    return instance;
  }

  private InformationBindingPresenter injectInformationBindingPresenter(
      InformationBindingPresenter instance) {
    InformationBindingPresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same pattern as the other activities: the presenter is built and filled by
   * getInformationBindingPresenter, then stored as mPresenter.
   */
  private InformationBindingActivity injectInformationBindingActivity(
      InformationBindingActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getInformationBindingPresenter());
    return instance;
  }

  private UnbindStepOnePresenter injectUnbindStepOnePresenter(UnbindStepOnePresenter instance) {
    UnbindStepOnePresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private UnbindStepOneActivity injectUnbindStepOneActivity(UnbindStepOneActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getUnbindStepOnePresenter());
    return instance;
  }

  /**
   * Uses getUnbindStepOnePresenter, so this activity's presenter carries the UnbindStepOne view
   * and the user model, exactly as the step one screen's does.
   */
  private UnbindStepTwoActivity injectUnbindStepTwoActivity(UnbindStepTwoActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getUnbindStepOnePresenter());
    return instance;
  }

  private InviteFriendsPresenter injectInviteFriendsPresenter(InviteFriendsPresenter instance) {
    InviteFriendsPresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private InviteFriendsActivity injectInviteFriendsActivity(InviteFriendsActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getInviteFriendsPresenter());
    return instance;
  }

  private RuleDescPresenter injectRuleDescPresenter(RuleDescPresenter instance) {
    RuleDescPresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RuleDescActivity injectRuleDescActivity(RuleDescActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getRuleDescPresenter());
    return instance;
  }

  /**
   * Maintain model only, checked against null; EquipmentList, RoomDetail, BatteryInfo and
   * FaultAlarm presenters read getMaintainModel.
   */
  private EquipmentListPresenter injectEquipmentListPresenter(EquipmentListPresenter instance) {
    EquipmentListPresenter_MembersInjector.injectMaintainModel(instance, Preconditions.checkNotNull(appComponent.getMaintainModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private EquipmentListActivity injectEquipmentListActivity(EquipmentListActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getEquipmentListPresenter());
    return instance;
  }

  /**
   * Sets bike, user and maintain in that order, each behind its own null check, so the first null
   * model stops the remaining assignments.
   */
  private EquipmentDetailPresenter injectEquipmentDetailPresenter(
      EquipmentDetailPresenter instance) {
    EquipmentDetailPresenter_MembersInjector.injectBikeModel(instance, Preconditions.checkNotNull(appComponent.getBikeModel(), "Cannot return null from a non-@Nullable component method"));
    EquipmentDetailPresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    EquipmentDetailPresenter_MembersInjector.injectMaintainModel(instance, Preconditions.checkNotNull(appComponent.getMaintainModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private EquipmentDetailActivity injectEquipmentDetailActivity(EquipmentDetailActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getEquipmentDetailPresenter());
    return instance;
  }

  private RoomDetailPresenter injectRoomDetailPresenter(RoomDetailPresenter instance) {
    RoomDetailPresenter_MembersInjector.injectMaintainModel(instance, Preconditions.checkNotNull(appComponent.getMaintainModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RoomDetailActivity injectRoomDetailActivity(RoomDetailActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getRoomDetailPresenter());
    return instance;
  }

  /**
   * The presenter from getRoomBatteryDetailPresenter has no model fields, so nothing from
   * appComponent is read for this screen.
   */
  private RoomBatteryDetailActivity injectRoomBatteryDetailActivity(
      RoomBatteryDetailActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getRoomBatteryDetailPresenter());
    return instance;
  }

  private BatteryInfoPresenter injectBatteryInfoPresenter(BatteryInfoPresenter instance) {
    BatteryInfoPresenter_MembersInjector.injectMaintainModel(instance, Preconditions.checkNotNull(appComponent.getMaintainModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fragment path through AppBaseFragment_MembersInjector; the BatteryInfo presenter arrives with
   * its maintain model already set.
   */
  private BatteryInfoFragment injectBatteryInfoFragment(BatteryInfoFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, getBatteryInfoPresenter());
    return instance;
  }

  private FaultAlarmPresenter injectFaultAlarmPresenter(FaultAlarmPresenter instance) {
    FaultAlarmPresenter_MembersInjector.injectMaintainModel(instance, Preconditions.checkNotNull(appComponent.getMaintainModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The FaultAlarm fragment gets its own maintain-backed presenter, not shared with the
   * BatteryInfo fragment.
   */
  private FaultAlarmFragment injectFaultAlarmFragment(FaultAlarmFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, getFaultAlarmPresenter());
    return instance;
  }

  private ChannelStatisticsPresenter injectChannelStatisticsPresenter(
      ChannelStatisticsPresenter instance) {
    ChannelStatisticsPresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ChannelStatisticsActivity injectChannelStatisticsActivity(
      ChannelStatisticsActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getChannelStatisticsPresenter());
    return instance;
  }

  private WithdrawPresenter injectWithdrawPresenter(WithdrawPresenter instance) {
    WithdrawPresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private WithdrawActivity injectWithdrawActivity(WithdrawActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getWithdrawPresenter());
    return instance;
  }

  /**
   * User model only, checked against null before assignment.
   */
  private WithdrawRecordPresenter injectWithdrawRecordPresenter(WithdrawRecordPresenter instance) {
    WithdrawRecordPresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Last of the activity helpers. Like all the others, it builds a new presenter on every call and
   * returns the same activity it was given.
   */
  private WithdrawRecordActivity injectWithdrawRecordActivity(WithdrawRecordActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getWithdrawRecordPresenter());
    return instance;
  }

  /**
   * Collects the two dependencies a component needs. Each setter returns this for chaining, and
   * calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    /**
     * Stays null until mineModule(...) is called; build reads null as "not set".
     */
    private MineModule mineModule;

    /**
     * Stays null until appComponent(...) is called; build reads null as "not set".
     */
    private AppComponent appComponent;

    /**
     * Private, so builder() is the only way to get one.
     */
    private Builder() {
    }

    /**
     * Checks mineModule before appComponent, so with both missing the message names MineModule.
     * For example, builder().mineModule(m).build() throws IllegalStateException whose message is
     * AppComponent's canonical name followed by " must be set".
     */
    public MineComponent build() {
      if (mineModule == null) {
        throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes this builder to the constructor, which copies the two references. Calling build
      // again creates a second component that holds the same module and app component objects.
      return new DaggerMineComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once, instead of leaving the field null for
     * build to report as IllegalStateException.
     */
    public Builder mineModule(MineModule mineModule) {
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }

    /**
     * Same immediate null rejection as mineModule(...); a successful call overwrites any app
     * component set earlier.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
