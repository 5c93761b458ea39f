/*
 * Holds the app's fixed settings as static constants: server and page addresses, some picked at
 * class load by BuildConfig.IS_TEST, QR code prefixes, and the int and string codes for pay types,
 * user, store and cabinet states, push events and swap steps, grouped in nested classes. It has no
 * methods, and callers read the values directly.
 */
package com.fentelor.cabinet;

public class Config {

    /**
     * 请求头
     */
    public static final String BASE_HEADER = "";

    /**
     * 正式地址
     */
    public static final String BASE_URL = BuildConfig.IS_TEST ? "https://api.battery-swap.example/" : "https://api.battery-swap.example/";

    /**
     * HEAD PICK 图片大小
     */
    public static class HeadPic {
        /**
         * Width and height are both 480, so the head picture size is square.
         */
        public static final int HEAD_PIC_WIDTH = 480;
        public static final int HEAD_PIC_HEIGHT = 480;
    }

    /**
     * 使用外网测试
     */
    public static final boolean USER_OUTER_TEST_NET = true;
    /**
     * 测试地址
     */
    public static String IP = USER_OUTER_TEST_NET ? "202" : "192";



    /**
     * Interface fields are implicitly public static final, and these prefixes are plain strings,
     * so matching them against scanned text is left to the caller.
     */
    public interface QRCode {
        String FENTELOR_CABINET_QR_HEAD = "swap/";
        String FENTELOR_PROMOTER_QR_HEAD = "timestamp=";
    }

    public static class H5Url {
        public static final String CHANGE_PROTOCOL_URL = BuildConfig.IS_TEST ? "" : "https://admin.battery-swap.example/agreement";
        public static final String PRIVATE_PROTOCOL_URL = BuildConfig.IS_TEST ? "" : "https://admin.battery-swap.example/intimity";
        public static final String BEI_AN_URL = "http://beian.miit.gov.cn/";
    }

    /**
     * DEPOSIT is kept as the text "99" rather than a number, so any arithmetic on it needs a parse
     * first.
     */
    public static class Pay {
        public static final String APP_ID = "WECHAT_APP_ID_PLACEHOLDER";
        public static final String DEPOSIT = "99";
    }

    public static class PayType {
        public final static int WEI_XIN_PAY = 1;
        public static final int ZHI_FU_BAO_PAY = 2;
        public static final int YU_E = 3;
        public static final int ZHI_FU_BAO_FREE_DEPOSIT = 4;
    }

    public static class WithdrawType {
        public final static int WITHDRAW_BANK_CARD = 1;
        public static final int WITHDRAW_ZHI_FU_BAO = 2;
    }

    /**
     * NORMAL is 0 and the four other states count up from 1; the values are distinct, so one int
     * holds exactly one state.
     */
    public static class UserStatus {
        public final static int NORMAL = 0;
        public static final int UNREGISTERED = 1;
        public static final int UNCERTIFIED = 2;
        public static final int UNBOUND_OPERATOR = 3;
        public static final int NON_PAY_DEPOSIT = 4;
    }

    public static class AdvertisingType {
        public static final int HOME_DIALOG = 1;
        public static final int HOME_TOP_BANNER = 2;
        public static final int START_BANNER = 3;
        public static final int SEARCH_BANNER = 4;
        public static final int NOTICE_BANNER = 5;
    }

    /**
     * Push codes are strings, not ints, so they must be compared with equals; the values jump from
     * the 20s and 33 to 600–602, and their order carries no meaning.
     */
    public static class PushType {
        public final static String RETURN_SUCCESS = "22";
        public final static String NO_PUT_IN_BATTERY = "21";
        public final static String UNRECOGNIZED_BATTERY = "23";
        public final static String ROOM_OPEN_FAILURE = "24";
        public final static String TAKE_BATTERY_UNCLOSE_ROOM_DOOR = "25";
        public final static String TAKE_BATTERY_CLOSE_ROOM_DOOR = "26";
        public final static String BATTERY_LOCK_OPERATE_FAILURE = "33";
        public final static String RETURN_BATTERY = "600";
        public final static String TAKE_BATTERY = "601";
        public final static String RETURN_BATTERY_FINISH = "602";
    }

    public static class InputVcodeType {
        public static final int INPUT_VCODE = 0;
        public static final int SAFETY_VERIFICATION = 1;
    }

    /**
     * StoreStatus and CabinetStatus use the same two values, 1 for OPERATING and 0 for RESTING, so
     * the raw number alone does not say which kind of status it is.
     */
    public static class StoreStatus {
        public static final int OPERATING = 1;
        public static final int RESTING = 0;
    }

    public static class CabinetStatus {
        public static final int OPERATING = 1;
        public static final int RESTING = 0;
    }

    public static class DepositStatus {
        public static final int NON_PAYMENT = 0;
        public static final int PAID = 1;
    }

    public static class OperationType {
        public static final int CHANGE = 1;
        public static final int TAKE = 2;
        public static final int RETURN = 3;
    }

    /**
     * Steps run 1 to 5 in the order the names give: open the door to return, return, open the door
     * to take, take, then finish.
     */
    public static class ChangeStep {
        public static final int OPEN_ROOM_DOOR_TO_RETURN = 1;
        public static final int RETURN_BATTERY = 2;
        public static final int OPEN_ROOM_DOOR_TO_TAKE = 3;
        public static final int TAKE_BATTERY = 4;
        public static final int CHANGE_FINISH = 5;
    }

    public static class PackageType {
        public static final int TYPE_TIME = 1;
        public static final int TYPE_DAY = 2;
    }

    public static final String UMENG_SECRET = BuildConfig.IS_TEST ? "" : "";

    public static final int TOKEN_EXPIRED = -5;
    /**
     * Holds twelve codes: TOKEN_EXPIRED (-5) first, then 20000–20008, 50003 and 50000. They are
     * boxed Integer, so the array can be passed where objects are needed, such as Arrays.asList.
     */
    public static final Integer[] TOKEN_EXPIRED_MAP = new Integer[]{TOKEN_EXPIRED, 20000, 20001, 20002, 20003, 20004, 20005, 20006, 20007, 20008, 50003, 50000};

}
