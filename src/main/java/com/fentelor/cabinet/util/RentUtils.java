package com.fentelor.cabinet.util;

import com.fentelor.cabinet.Config;

/**
 * Reads the app's QR codes: a cabinet code "…swap/<cabinetSnId>", and a promoter's link
 * "…?promoterId=<id>&timestamp=<seconds the code was made>".
 */
public class RentUtils {

    private static final String PROMOTER_ID = "promoterId=";

    /**
     * The text after "swap/".
     */
    public static String getCabinetSnId(String qrCode) {
        return qrCode.substring(qrCode.indexOf(Config.QRCode.FENTELOR_CABINET_QR_HEAD) + Config.QRCode.FENTELOR_CABINET_QR_HEAD.length());
    }

    /**
     * The promoterId parameter of a promoter link, or "" when it has none.
     */
    public static String getPromoterId(String url) {
        return getParameter(url, PROMOTER_ID);
    }

    /**
     * The timestamp parameter of a promoter link: when its QR code was made, in seconds.
     */
    public static String getQrcodeCreateTime(String url) {
        return getParameter(url, Config.QRCode.FENTELOR_PROMOTER_QR_HEAD);
    }

    /**
     * The value after head ("name="), up to the next '&' or the end; "" when head is missing.
     */
    private static String getParameter(String url, String head) {
        int start = url.indexOf(head);
        if (start < 0) {
            return "";
        }
        start += head.length();
        int end = url.indexOf('&', start);
        return end < 0 ? url.substring(start) : url.substring(start, end);
    }
}
