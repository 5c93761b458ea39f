/*
 * Hands each personal-area screen's View interface to the MineComponent graph. Each overloaded
 * constructor stores its argument in the one field of the same type and leaves every other field
 * null. The matching @Provides method returns that field whenever Dagger resolves the type for an
 * injected object. A module built with, say, an AboutUsContract.View thus yields a non-null value
 * only from provideAboutUsView. Any other provide method returns null, and factories such as
 * MineModule_ProvideAboutUsViewFactory turn a null result into a NullPointerException.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.aboutus.AboutUsContract;
import com.fentelor.cabinet.feature.mine.auth.NameAuthContract;
import com.fentelor.cabinet.feature.mine.battery.BatteryDetailContract;
import com.fentelor.cabinet.feature.mine.battery.mine.MyBatteryContract;
import com.fentelor.cabinet.feature.mine.battery.mine.map.MyBatteryMapContract;
import com.fentelor.cabinet.feature.mine.bind.InformationBindingContract;
import com.fentelor.cabinet.feature.mine.coupon.CouponCentreContract;
import com.fentelor.cabinet.feature.mine.coupon.CouponCheckContract;
import com.fentelor.cabinet.feature.mine.coupon.MyCouponContract;
import com.fentelor.cabinet.feature.mine.cs.CustomerServiceContract;
import com.fentelor.cabinet.feature.mine.cs.fault.FaultReportContract;
import com.fentelor.cabinet.feature.mine.cs.problem.CommonProblemContract;
import com.fentelor.cabinet.feature.mine.deposit.DepositContract;
import com.fentelor.cabinet.feature.mine.fragment.MineContract;
import com.fentelor.cabinet.feature.mine.invite.InviteFriendsContract;
import com.fentelor.cabinet.feature.mine.maintain.EquipmentListContract;
import com.fentelor.cabinet.feature.mine.maintain.battery.RoomBatteryDetailContract;
import com.fentelor.cabinet.feature.mine.maintain.detail.EquipmentDetailContract;
import com.fentelor.cabinet.feature.mine.maintain.fragment.BatteryInfoContract;
import com.fentelor.cabinet.feature.mine.maintain.fragment.FaultAlarmContract;
import com.fentelor.cabinet.feature.mine.maintain.room.RoomDetailContract;
import com.fentelor.cabinet.feature.mine.order.OrderContract;
import com.fentelor.cabinet.feature.mine.order.detail.OrderDetailContract;
import com.fentelor.cabinet.feature.mine.order.fragment.OrderListContract;
import com.fentelor.cabinet.feature.mine.packages.PackageCheckContract;
import com.fentelor.cabinet.feature.mine.packages.my.MyPackageContract;
import com.fentelor.cabinet.feature.mine.packages.record.BuyRecordContract;
import com.fentelor.cabinet.feature.mine.personalinfo.PersonalInfoContract;
import com.fentelor.cabinet.feature.mine.refund.ApplyRefundContract;
import com.fentelor.cabinet.feature.mine.rule.RuleDescContract;
import com.fentelor.cabinet.feature.mine.setting.SettingContract;
import com.fentelor.cabinet.feature.mine.statistics.rebate.ChannelStatisticsContract;
import com.fentelor.cabinet.feature.mine.store.SiteStoreContract;
import com.fentelor.cabinet.feature.mine.store.detail.SiteDetailContract;
import com.fentelor.cabinet.feature.mine.store.detail.StoreDetailContract;
import com.fentelor.cabinet.feature.mine.store.fragment.CabinetListContract;
import com.fentelor.cabinet.feature.mine.store.fragment.SiteListContract;
import com.fentelor.cabinet.feature.mine.store.fragment.StoreListContract;
import com.fentelor.cabinet.feature.mine.unbind.UnbindStepOneContract;
import com.fentelor.cabinet.feature.mine.withdraw.WithdrawContract;
import com.fentelor.cabinet.feature.mine.withdraw.record.WithdrawRecordContract;

import dagger.Module;
import dagger.Provides;

/**
 * <p>描述：个人模块的依赖注入提供者</p>
 */
@Module
public class MineModule {

    /**
     * Holders for the single view passed to the constructor. At most one is non-null per instance,
     * and none is if the constructor was given null. The fields are written only by the
     * constructors and read only by the provide methods.
     */
    private MineContract.View mMineView;
    private PersonalInfoContract.View mPersonalInfoView;
    private NameAuthContract.View mNameAuthView;
    private SettingContract.View mSettingView;
    private AboutUsContract.View mAboutUsView;
    private OrderContract.View mOrderView;
    private OrderListContract.View mOrderListView;
    private OrderDetailContract.View mOrderDetailView;
    private CustomerServiceContract.View mCustomerServiceView;
    private CommonProblemContract.View mCommonProblemView;
    private FaultReportContract.View mFaultReportView;
    private SiteStoreContract.View mSiteStoreView;
    private SiteListContract.View mSiteListView;
    private StoreListContract.View mStoreListView;
    private CabinetListContract.View mCabinetListView;
    private SiteDetailContract.View mSiteDetailView;
    private StoreDetailContract.View mStoreDetailView;
    private BatteryDetailContract.View mBatteryDetailView;
    private DepositContract.View mDepositView;
    private ApplyRefundContract.View mApplyRefundView;
    private PackageCheckContract.View mPackageCheckView;
    private MyPackageContract.View mMyPackageView;
    private BuyRecordContract.View mBuyRecordView;
    private MyBatteryContract.View mMyBatteryView;
    private MyBatteryMapContract.View mMyBatteryMapView;
    private MyCouponContract.View mMyCouponView;
    private CouponCentreContract.View mCouponCentreView;
    private CouponCheckContract.View mCouponCheckView;
    private InformationBindingContract.View mInformationBindingView;
    private UnbindStepOneContract.View mUnbindStepOneView;
    private InviteFriendsContract.View mInviteFriendsView;
    private RuleDescContract.View mRuleDescView;
    private EquipmentListContract.View mEquipmentListView;
    private EquipmentDetailContract.View mEquipmentDetailView;
    private RoomDetailContract.View mRoomDetailView;
    private RoomBatteryDetailContract.View mRoomBatteryDetailView;
    private BatteryInfoContract.View mBatteryInfoView;
    private FaultAlarmContract.View mFaultAlarmView;
    private ChannelStatisticsContract.View mChannelStatisticsView;
    private WithdrawContract.View mWithdrawView;
    private WithdrawRecordContract.View mWithdrawRecordView;

    /**
     * The constructors differ only in the contract type of their argument, so Java chooses one
     * from the argument's static type. An object implementing two of these View interfaces, or a
     * bare null, makes the call ambiguous and needs a cast to the intended interface.
     */
    public MineModule(MineContract.View view) {
        mMineView = view;
    }

    /**
     * No null check happens here. A null view is stored as is and only rejected when the matching
     * provide method's factory is asked for it.
     */
    public MineModule(PersonalInfoContract.View personalInfoView) {
        mPersonalInfoView = personalInfoView;
    }

    public MineModule(NameAuthContract.View nameAuthView) {
        mNameAuthView = nameAuthView;
    }

    public MineModule(SettingContract.View settingView) {
        mSettingView = settingView;
    }

    public MineModule(AboutUsContract.View aboutUsView) {
        mAboutUsView = aboutUsView;
    }

    public MineModule(OrderContract.View orderView) {
        mOrderView = orderView;
    }

    /**
     * Used for the order list fragment. A module built for OrderActivity leaves this field null
     * even though both screens belong to the order flow.
     */
    public MineModule(OrderListContract.View orderListView) {
        mOrderListView = orderListView;
    }

    public MineModule(OrderDetailContract.View orderDetailView) {
        mOrderDetailView = orderDetailView;
    }

    public MineModule(CustomerServiceContract.View customerServiceView) {
        mCustomerServiceView = customerServiceView;
    }

    public MineModule(CommonProblemContract.View commonProblemView) {
        mCommonProblemView = commonProblemView;
    }

    public MineModule(FaultReportContract.View faultReportView) {
        mFaultReportView = faultReportView;
    }

    public MineModule(SiteStoreContract.View siteStoreView) {
        mSiteStoreView = siteStoreView;
    }

    public MineModule(SiteListContract.View siteListView) {
        mSiteListView = siteListView;
    }

    public MineModule(StoreListContract.View storeListView) {
        mStoreListView = storeListView;
    }

    /**
     * Site, store and cabinet lists each have their own field. Reusing a module built for one list
     * to serve another leaves the second list's view null.
     */
    public MineModule(CabinetListContract.View cabinetListView) {
        mCabinetListView = cabinetListView;
    }

    public MineModule(SiteDetailContract.View siteDetailView) {
        mSiteDetailView = siteDetailView;
    }

    public MineModule(StoreDetailContract.View storeDetailView) {
        mStoreDetailView = storeDetailView;
    }

    public MineModule(BatteryDetailContract.View batteryDetailView) {
        mBatteryDetailView = batteryDetailView;
    }

    public MineModule(DepositContract.View depositView) {
        mDepositView = depositView;
    }

    public MineModule(ApplyRefundContract.View applyRefundView) {
        mApplyRefundView = applyRefundView;
    }

    public MineModule(PackageCheckContract.View packageCheckView) {
        mPackageCheckView = packageCheckView;
    }

    public MineModule(MyPackageContract.View myPackageView) {
        mMyPackageView = myPackageView;
    }

    public MineModule(BuyRecordContract.View buyRecordView) {
        mBuyRecordView = buyRecordView;
    }

    public MineModule(MyBatteryContract.View myBatteryView) {
        mMyBatteryView = myBatteryView;
    }

    public MineModule(MyBatteryMapContract.View myBatteryMapView) {
        mMyBatteryMapView = myBatteryMapView;
    }

    public MineModule(MyCouponContract.View myCouponView) {
        mMyCouponView = myCouponView;
    }

    public MineModule(CouponCentreContract.View couponCentreView) {
        mCouponCentreView = couponCentreView;
    }

    public MineModule(CouponCheckContract.View couponCheckView) {
        mCouponCheckView = couponCheckView;
    }

    public MineModule(InformationBindingContract.View informationBindingView) {
        mInformationBindingView = informationBindingView;
    }

    /**
     * Only the first unbind step has a view here; there is no field or constructor for a second
     * step.
     */
    public MineModule(UnbindStepOneContract.View unbindStepOneView) {
        mUnbindStepOneView = unbindStepOneView;
    }

    public MineModule(InviteFriendsContract.View inviteFriendsView) {
        mInviteFriendsView = inviteFriendsView;
    }

    public MineModule(RuleDescContract.View ruleDescView) {
        mRuleDescView = ruleDescView;
    }

    public MineModule(EquipmentListContract.View equipmentListView) {
        mEquipmentListView = equipmentListView;
    }

    public MineModule(EquipmentDetailContract.View equipmentDetailView) {
        mEquipmentDetailView = equipmentDetailView;
    }

    public MineModule(RoomDetailContract.View roomDetailView) {
        mRoomDetailView = roomDetailView;
    }

    public MineModule(RoomBatteryDetailContract.View roomBatteryDetailView) {
        mRoomBatteryDetailView = roomBatteryDetailView;
    }

    /**
     * The battery-info and fault-alarm fragments and their equipment and room screens each take a
     * separate constructor, so one module instance cannot serve two of them.
     */
    public MineModule(BatteryInfoContract.View batteryInfoView) {
        mBatteryInfoView = batteryInfoView;
    }

    public MineModule(FaultAlarmContract.View faultAlarmView) {
        mFaultAlarmView = faultAlarmView;
    }

    public MineModule(ChannelStatisticsContract.View channelStatisticsView) {
        mChannelStatisticsView = channelStatisticsView;
    }

    public MineModule(WithdrawContract.View withdrawView) {
        mWithdrawView = withdrawView;
    }

    /**
     * Last constructor. Together with the field list above and the provide methods below, it forms
     * one field, one constructor and one provider per View type.
     */
    public MineModule(WithdrawRecordContract.View withdrawRecordView) {
        mWithdrawRecordView = withdrawRecordView;
    }

    /**
     * Returns the field unchanged, null included. Dagger only calls this through its factory when
     * some injected object actually requests MineContract.View, so a null here matters only in
     * that case.
     */
    @Provides
    public MineContract.View provideMineView() {
        return mMineView;
    }

    /**
     * No scope annotation is present, so every request calls this method again. Each call still
     * returns the same stored reference, since the field never changes after construction.
     */
    @Provides
    public PersonalInfoContract.View providePersonalInfoView() {
        return mPersonalInfoView;
    }

    @Provides
    public NameAuthContract.View provideNameAuthView() {
        return mNameAuthView;
    }

    @Provides
    public SettingContract.View provideSettingView() {
        return mSettingView;
    }

    /**
     * Called by MineModule_ProvideAboutUsViewFactory on every get, with the result passed through
     * Preconditions.checkNotNull.
     */
    @Provides
    public AboutUsContract.View provideAboutUsView() {
        return mAboutUsView;
    }

    @Provides
    public OrderContract.View provideOrderView() {
        return mOrderView;
    }

    @Provides
    public OrderListContract.View provideOrderListView() {
        return mOrderListView;
    }

    @Provides
    public OrderDetailContract.View provideOrderDetailView() {
        return mOrderDetailView;
    }

    @Provides
    public CustomerServiceContract.View provideCustomerServiceView() {
        return mCustomerServiceView;
    }

    @Provides
    public CommonProblemContract.View provideCommonProblemView() {
        return mCommonProblemView;
    }

    @Provides
    public FaultReportContract.View provideFaultReportView() {
        return mFaultReportView;
    }

    @Provides
    public SiteStoreContract.View provideSiteStoreView() {
        return mSiteStoreView;
    }

    @Provides
    public SiteListContract.View provideSiteListView() {
        return mSiteListView;
    }

    @Provides
    public StoreListContract.View provideStoreListView() {
        return mStoreListView;
    }

    @Provides
    public CabinetListContract.View provideCabinetListView() {
        return mCabinetListView;
    }

    @Provides
    public SiteDetailContract.View provideSiteDetailView() {
        return mSiteDetailView;
    }

    @Provides
    public StoreDetailContract.View provideStoreDetailView() {
        return mStoreDetailView;
    }

    @Provides
    public BatteryDetailContract.View provideBatteryDetailView() {
        return mBatteryDetailView;
    }

    @Provides
    public DepositContract.View provideDepositView() {
        return mDepositView;
    }

    /**
     * Called by MineModule_ProvideApplyRefundViewFactory on every get. A module built without an
     * ApplyRefundContract.View makes that call throw instead of injecting null.
     */
    @Provides
    public ApplyRefundContract.View provideApplyRefundView() {
        return mApplyRefundView;
    }

    @Provides
    public PackageCheckContract.View providePackageCheckView() {
        return mPackageCheckView;
    }

    @Provides
    public MyPackageContract.View provideMyPackageView() {
        return mMyPackageView;
    }

    @Provides
    public BuyRecordContract.View provideBuyRecordView() {
        return mBuyRecordView;
    }

    @Provides
    public MyBatteryContract.View provideMyBatteryView() {
        return mMyBatteryView;
    }

    @Provides
    public MyBatteryMapContract.View provideMyBatteryMapView() {
        return mMyBatteryMapView;
    }

    @Provides
    public MyCouponContract.View provideMyCouponView() {
        return mMyCouponView;
    }

    @Provides
    public CouponCentreContract.View provideCouponCentreView() {
        return mCouponCentreView;
    }

    @Provides
    public CouponCheckContract.View provideCouponCheckView() {
        return mCouponCheckView;
    }

    @Provides
    public InformationBindingContract.View provideInformationBindingView() {
        return mInformationBindingView;
    }

    /**
     * Serves only the first unbind step. Objects injected into the second step cannot obtain a
     * view type from this module.
     */
    @Provides
    public UnbindStepOneContract.View provideUnbindStepOneView() {
        return mUnbindStepOneView;
    }

    @Provides
    public InviteFriendsContract.View provideInviteFriendsView() {
        return mInviteFriendsView;
    }

    @Provides
    public RuleDescContract.View provideRuleDescView() {
        return mRuleDescView;
    }

    @Provides
    public EquipmentListContract.View provideEquipmentListView() {
        return mEquipmentListView;
    }

    @Provides
    public EquipmentDetailContract.View provideEquipmentDetailView() {
        return mEquipmentDetailView;
    }

    @Provides
    public RoomDetailContract.View provideRoomDetailView() {
        return mRoomDetailView;
    }

    @Provides
    public RoomBatteryDetailContract.View provideRoomBatteryDetailView() {
        return mRoomBatteryDetailView;
    }

    @Provides
    public BatteryInfoContract.View provideBatteryInfoView() {
        return mBatteryInfoView;
    }

    @Provides
    public FaultAlarmContract.View provideFaultAlarmView() {
        return mFaultAlarmView;
    }

    @Provides
    public ChannelStatisticsContract.View provideChannelStatisticsView() {
        return mChannelStatisticsView;
    }

    @Provides
    public WithdrawContract.View provideWithdrawView() {
        return mWithdrawView;
    }

    /**
     * Last provider. Every provide method mirrors exactly one constructor, and returns null for
     * any module instance built through a different constructor.
     */
    @Provides
    public WithdrawRecordContract.View provideWithdrawRecordView() {
        return mWithdrawRecordView;
    }
}
