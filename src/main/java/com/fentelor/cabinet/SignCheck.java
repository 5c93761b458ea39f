/*
 * Checks whether the app's own signing certificates match one expected SHA-1 fingerprint. check()
 * reads the signatures from the package manager, hashes each certificate with sha1 and returns
 * true at the first match. Any exception along the way gives false instead of being thrown.
 */
package com.fentelor.cabinet;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * 签名校验: whether the app is signed with the certificate whose SHA-1 fingerprint is given
 * ("AA:BB:..." upper-case hex).
 */
public class SignCheck {

    private final Context mContext;
    private final String mFingerprint;

    public SignCheck(Context context, String fingerprint) {
        mContext = context;
        mFingerprint = fingerprint;
    }

    public boolean check() {
        try {
            PackageInfo info = mContext.getPackageManager()
                    .getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null) {
                return false;
            }
            for (Signature signature : info.signatures) {
                // The comparison is exact and case-sensitive, so the expected string must be in
                // the upper-case, colon-separated form that sha1 builds.
                if (mFingerprint.equals(sha1(signature.toByteArray()))) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    private static String sha1(byte[] cert) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA1").digest(cert);
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            if (hex.length() > 0) {
                hex.append(':');
            }
            // "%02X" keeps leading zeros, so 0x0A becomes "0A", and a negative byte such as -1
            // becomes "FF" rather than carrying a sign.
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }
}
