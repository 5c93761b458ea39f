/*
 * Declares the Dagger component that fills the injected fields of the personal-area screens, with
 * one inject method for each fragment or activity listed. Dagger builds an implementation of this
 * interface. It takes app-wide bindings from AppComponent and view bindings from MineModule, under
 * ActivityScope. A screen supplies an AppComponent and a MineModule built around its own view,
 * builds the component and then calls inject on itself. Each MineModule instance holds a single
 * view. A component is therefore only useful to screens whose injected objects need that one view
 * type, or no view at all.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.di.scope.ActivityScope;
import com.fentelor.cabinet.feature.mine.aboutus.AboutUsActivity;
import com.fentelor.cabinet.feature.mine.auth.NameAuthActivity;
import com.fentelor.cabinet.feature.mine.battery.BatteryDetailActivity;
import com.fentelor.cabinet.feature.mine.battery.mine.MyBatteryActivity;
import com.fentelor.cabinet.feature.mine.battery.mine.map.MyBatteryMapActivity;
import com.fentelor.cabinet.feature.mine.bind.InformationBindingActivity;
import com.fentelor.cabinet.feature.mine.coupon.CouponCentreActivity;
import com.fentelor.cabinet.feature.mine.coupon.CouponCheckActivity;
import com.fentelor.cabinet.feature.mine.coupon.MyCouponActivity;
import com.fentelor.cabinet.feature.mine.cs.CustomerServiceActivity;
import com.fentelor.cabinet.feature.mine.cs.fault.FaultReportFragment;
import com.fentelor.cabinet.feature.mine.cs.problem.CommonProblemFragment;
import com.fentelor.cabinet.feature.mine.deposit.DepositActivity;
import com.fentelor.cabinet.feature.mine.fragment.MineFragment;
import com.fentelor.cabinet.feature.mine.invite.InviteFriendsActivity;
import com.fentelor.cabinet.feature.mine.maintain.EquipmentListActivity;
import com.fentelor.cabinet.feature.mine.maintain.battery.RoomBatteryDetailActivity;
import com.fentelor.cabinet.feature.mine.maintain.detail.EquipmentDetailActivity;
import com.fentelor.cabinet.feature.mine.maintain.fragment.BatteryInfoFragment;
import com.fentelor.cabinet.feature.mine.maintain.fragment.FaultAlarmFragment;
import com.fentelor.cabinet.feature.mine.maintain.room.RoomDetailActivity;
import com.fentelor.cabinet.feature.mine.order.OrderActivity;
import com.fentelor.cabinet.feature.mine.order.detail.OrderDetailActivity;
import com.fentelor.cabinet.feature.mine.order.fragment.OrderListFragment;
import com.fentelor.cabinet.feature.mine.packages.PackageCheckActivity;
import com.fentelor.cabinet.feature.mine.packages.my.MyPackageActivity;
import com.fentelor.cabinet.feature.mine.packages.record.BuyRecordActivity;
import com.fentelor.cabinet.feature.mine.personalinfo.PersonalInfoActivity;
import com.fentelor.cabinet.feature.mine.refund.ApplyRefundActivity;
import com.fentelor.cabinet.feature.mine.rule.RuleDescActivity;
import com.fentelor.cabinet.feature.mine.setting.SettingActivity;
import com.fentelor.cabinet.feature.mine.statistics.rebate.ChannelStatisticsActivity;
import com.fentelor.cabinet.feature.mine.store.SiteStoreActivity;
import com.fentelor.cabinet.feature.mine.store.detail.SiteDetailActivity;
import com.fentelor.cabinet.feature.mine.store.detail.StoreDetailActivity;
import com.fentelor.cabinet.feature.mine.store.fragment.CabinetListFragment;
import com.fentelor.cabinet.feature.mine.store.fragment.SiteListFragment;
import com.fentelor.cabinet.feature.mine.store.fragment.StoreListFragment;
import com.fentelor.cabinet.feature.mine.unbind.UnbindStepOneActivity;
import com.fentelor.cabinet.feature.mine.unbind.UnbindStepTwoActivity;
import com.fentelor.cabinet.feature.mine.withdraw.WithdrawActivity;
import com.fentelor.cabinet.feature.mine.withdraw.record.WithdrawRecordActivity;

import dagger.Component;

/**
 * <p>描述：个人模块的依赖注入注射器</p>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MineModule.class)
public interface MineComponent {

    /**
     * Dagger picks the overload by the argument's static type. A subclass of MineFragment passed
     * here gets only the fields that MineFragment and its supertypes declare for injection, not
     * the subclass's own.
     */
    void inject(MineFragment fragment);

    void inject(MyBatteryActivity activity);

    void inject(MyCouponActivity activity);

    void inject(MyBatteryMapActivity activity);

    void inject(MyPackageActivity activity);

    void inject(BuyRecordActivity activity);

    void inject(PackageCheckActivity activity);

    /**
     * If any injected member of AboutUsActivity depends on AboutUsContract.View, the MineModule
     * used to build this component must be the one built with an AboutUsContract.View. Otherwise
     * MineModule_ProvideAboutUsViewFactory throws a NullPointerException during this call.
     */
    void inject(AboutUsActivity activity);

    void inject(NameAuthActivity activity);

    void inject(CouponCentreActivity activity);

    void inject(CouponCheckActivity activity);

    void inject(PersonalInfoActivity activity);

    void inject(BatteryDetailActivity activity);

    void inject(SettingActivity activity);

    void inject(OrderActivity activity);

    void inject(InformationBindingActivity activity);

    void inject(OrderDetailActivity activity);

    /**
     * The fragment is a separate target from OrderActivity. A component whose module was built
     * with an OrderContract.View has a null OrderListContract.View, so the fragment needs a module
     * built with its own view if anything it injects depends on that type.
     */
    void inject(OrderListFragment fragment);

    void inject(CustomerServiceActivity activity);

    void inject(CommonProblemFragment fragment);

    void inject(FaultReportFragment fragment);

    void inject(DepositActivity activity);

    void inject(SiteStoreActivity activity);

    void inject(SiteDetailActivity activity);

    void inject(StoreDetailActivity activity);

    void inject(SiteListFragment fragment);

    void inject(CabinetListFragment fragment);

    void inject(StoreListFragment fragment);

    void inject(UnbindStepOneActivity activity);

    /**
     * MineModule has no field, constructor or provide method for an UnbindStepTwo contract, so
     * whatever this activity injects has to be satisfied by AppComponent or by types Dagger can
     * construct itself.
     */
    void inject(UnbindStepTwoActivity activity);

    void inject(InviteFriendsActivity activity);

    void inject(WithdrawActivity activity);

    void inject(RuleDescActivity activity);

    void inject(BatteryInfoFragment fragment);

    void inject(FaultAlarmFragment fragment);

    void inject(EquipmentListActivity activity);

    void inject(EquipmentDetailActivity activity);

    void inject(RoomDetailActivity activity);

    /**
     * Same rule as AboutUsActivity, checked by MineModule_ProvideApplyRefundViewFactory: a module
     * built around another view makes that factory throw if anything injected here needs
     * ApplyRefundContract.View.
     */
    void inject(ApplyRefundActivity activity);

    void inject(RoomBatteryDetailActivity activity);

    void inject(ChannelStatisticsActivity activity);

    /**
     * Adding a screen to this component means adding an overload here and, if the screen's objects
     * need its view, a matching field, constructor and provide method in MineModule.
     */
    void inject(WithdrawRecordActivity activity);
}
