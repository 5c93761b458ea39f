/*
 * Stores and reads app settings and session data by fixed keys through static calls inherited from
 * SharedPreferencesUtils, pairing each save method with a getter on the same key. Primitive values
 * go through putBoolean, putString and putLong, the user profile through putObject, and the search
 * history through putList and getList. Getters supply a default when a key is absent, and that
 * default differs per key: true, false, an empty string, null or 0. saveSearchHistoryList reads
 * the stored history before writing a new one, so its result depends on earlier calls.
 */
package com.fentelor.cabinet.util;

import com.amap.api.services.help.Tip;
import com.fentelor.cabinet.data.user.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

public class SPUtils extends SharedPreferencesUtils {

    /**
     * Keys under which the stored values are kept; changing a string value makes data saved under
     * the old key unreadable through these methods.
     */
    public static final String PK_CODE = "code";
    public static final String PK_LON = "lon";
    public static final String PK_LAT = "lat";
    public static final String PK_CLIENT_ID = "clientId";

    private static final String SEARCH_HISTORY_LIST = "search_history_list";
    public static final String PK_IS_AGREE_NOTICE = "is_agree_notice";
    private static final String PK_IS_LOGIN = "isLogin";
    private static final String PK_USER_PHONE = "pkUserPhoneNum";
    private static final String PK_USER_PASSWORD = "pkUserPassword";
    private static final String PK_USER_NAME_CERTIFYID = "pk_user_name_certifyid";

    public static final String PK_IS_FIRST_INSTALL = "is_first_install";
    public static final String PK_IS_FIRST_OPEN_BIKE = "is_first_open_bike";
    public static final String EC_USER_INFO = "ec_user_info";
    public static final String EC_TOKEN = "ec_token";
    public static final String EC_OPERATOR_ID = "ec_operator_id";
    public static final String PK_RSAPUBLICKEY = "rsaPublicKey";
    public static final String PK_RSAPRIVATEKEY = "rsaPrivateKey";
    public static final String PK_APP_VERSION_CODE = "app_version_code";
    public static final String PK_APP_VERSION_NAME = "app_version_name";
    public static final String PK_APP_VERSION_INFO = "app_version_info";
    public static final String PK_IS_FIRST_GUIDE="is_first_guide";
    public static final String PK_IS_AUTO_LOGIN="is_auto_login";

    public static void saveIsFirstInstall(boolean first) {
        putBoolean(PK_IS_FIRST_INSTALL, first);
    }

    /**
     * Defaults to true, so a fresh install reads as first until saveIsFirstInstall(false) is
     * called.
     */
    public static boolean getsFirstInstall() {
        return getBoolean(PK_IS_FIRST_INSTALL, true);
    }

    public static void saveIsLogin(boolean isLogin) {
        putBoolean(PK_IS_LOGIN, isLogin);
    }

    /**
     * 是否登录
     */
    public static boolean getIsLogin() {
        return getBoolean(PK_IS_LOGIN, false);
    }

    public static void saveRsaPrivateKey(String rsaPrivateKey) {
        putString(PK_RSAPRIVATEKEY, rsaPrivateKey);
    }

    public static String getRsaPrivateKey() {
        return getString(PK_RSAPRIVATEKEY, "");
    }

    public static void saveRsaPublicKey(String rsaPublicKey) {
        putString(PK_RSAPUBLICKEY, rsaPublicKey);
    }

    public static String getRsaPublicKey() {
        return getString(PK_RSAPUBLICKEY, "");
    }

    /**
     * Clears the token, user info and operator id; the login flag, RSA keys and other entries keep
     * their values.
     */
    public static void removeUserData() {
        remove(EC_TOKEN);
        remove(EC_USER_INFO);
        remove(EC_OPERATOR_ID);

    }

    public static void saveToken(String token) {
        putString(EC_TOKEN, token);
    }

    public static String getToken() {
        return getString(EC_TOKEN, "");
    }


    public static void saveUserInfo(UserInfoBean userInfoBean) {
        putObject(EC_USER_INFO, userInfoBean);
    }

    public static UserInfoBean getUserInfo() {
        return getObject(EC_USER_INFO, UserInfoBean.class);
    }


    /**
     * 是否同意公告
     */
    public static void saveIsAgreeNotice(boolean isagreeNotice) {
        putBoolean(PK_IS_AGREE_NOTICE, isagreeNotice);
    }

    public static boolean getIsAgreeNotice() {
        return getBoolean(PK_IS_AGREE_NOTICE, false);
    }

    /**
     * 保存clientId
     */
    public static void saveClientId(String clientId) {
        // The literal equals PK_CLIENT_ID, so reads through either name hit the same entry.
        putString("clientId", clientId);
    }

    public static String getClientId() {
        return getString("clientId", "");
    }


    /**
     * Keeps at most the first three stored tips, moves any one whose name equals the new tip's to
     * the front, and otherwise puts the new tip in front, so at most four are stored. Example:
     * stored [A, B, C, D] with new C gives [C, A, B]; new E gives [E, A, B, C].
     */
    public static void saveSearchHistoryList(Tip tip) {
        List<Tip> mSearchHistoryList = getSearchHistoryList();
        // 最终存储到手机中的History
        List<Tip> history = new ArrayList<>();
        boolean isAddThisTime = false;

        // 先看原始List中有多少内容
        int count = mSearchHistoryList.size() > 3 ? 3 : mSearchHistoryList.size();

        // 遍历一次原始List
        for (int i = 0; i < count; i++) {
            Tip tmp = mSearchHistoryList.get(i) ;
            if (tip.getName().equals(tmp.getName())) {
                // 在将要放入的内容在原始文件中存在时
                // 会把该项提到最上方再填充到History中
                history.add(0, tmp);
                isAddThisTime = true;
            } else {
                // 否则就直接填充数据
                history.add(tmp);
            }
        }

        if (!isAddThisTime) {   // 如果遍历完前三次之后，将要放入的内容没有提到最上面去
            // 就手动把这个内容放到结果集合的首位
            history.add(0, tip);
        }

        putList(SEARCH_HISTORY_LIST, history);
    }

    /**
     * 清除上次搜索历史
     */
    public static void clearSearchHistoryList() {
        // Writes an empty list rather than removing the key.
        putList(SEARCH_HISTORY_LIST, new ArrayList());
    }

    /**
     * 获取上次搜索历史
     */
    public static List<Tip> getSearchHistoryList() {
        return getList(SEARCH_HISTORY_LIST, Tip.class);
    }


    public static void saveLatitude(String lat) {
        putString(PK_LAT, lat);
    }

    public static String getLatitude() {
        // Defaults to null, unlike the token and key getters, so callers need a null check before
        // parsing.
        return getString(PK_LAT, null);
    }

    public static void saveLongitude(String lon) {
        putString(PK_LON, lon);
    }

    public static String getLongitude() {
        return getString(PK_LON, null);
    }

    public static void saveCode(String code) {
        putString(PK_CODE, code);
    }
    public static String getCode() {
        return getString(PK_CODE, null);
    }
    public static void saveOperatorId(Long id) {
        putLong(EC_OPERATOR_ID,id);
    }
    /**
     * Returns 0 when no operator id has been saved.
     */
    public static Long getOperatorId(){return getLong(EC_OPERATOR_ID,0L);}
}
