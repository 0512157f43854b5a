/*
 * Gson-mapped configuration record made of URLs, names, package strings, two int switches and a
 * nested LogOffBean. Most String fields are null-safe both ways: getters return "" for null, and
 * setters turn null into "". realAppid and realAppkey differ. Their setters store the raw
 * argument, and their getters pass a non-null value through TokenCodec.decodeWithKey with a fixed
 * key string. So the field holds the encoded form, and only the getter yields the decoded one.
 * getLogOffBean is the one getter here that can return null.
 */
package com.android.blackhole.bean;

import com.android.blackhole.util.TokenCodec;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InitBean extends BaseBean {
    @SerializedName("agreement_url")
    private String agreementUrl;
    @SerializedName("client_api_url")
    private String clientApiUrl;
    @SerializedName("company_name")
    private String companyName;
    @SerializedName("default_package")
    private String defaultPackage;
    /**
     * Has no SerializedName, so Gson reads it from the key disallowpackage as is.
     */
    private String disallowpackage;
    @SerializedName("google_pay_notify")
    private String googlePayNotify;
    @SerializedName("h5_referer")
    private String h5Referer;
    @SerializedName("help_url")
    private String helpUrl;
    /**
     * isExcludeShield and isJiasu are ints, so a missing key leaves them at 0. Callers test the
     * number, not a boolean.
     */
    @SerializedName("is_exclude_shield")
    private int isExcludeShield;
    @SerializedName("is_jiasu")
    private int isJiasu;
    /**
     * Read from the log_off JSON object. If that key is absent, the field stays null.
     */
    @SerializedName("log_off")
    private LogOffBean logOffBean;
    @SerializedName("oem_switch")
    private String oemSwitch;
    @SerializedName("pay_url")
    private String payUrl;
    @SerializedName("privacy_url")
    private String privacyUrl;
    /**
     * Holds the value exactly as received. getRealAppid applies the decode step on read.
     */
    @SerializedName("real_appid")
    private String realAppid;
    @SerializedName("real_appkey")
    private String realAppkey;
    @SerializedName("server_email")
    private String serverEmail;
    @SerializedName("service_qq")
    private String serviceQq;
    @SerializedName("web_jump_url")
    private String webJumpUrl;

    public String getAgreementUrl() {
        return agreementUrl == null ? "" : agreementUrl;
    }

    public String getClientApiUrl() {
        return clientApiUrl == null ? "" : clientApiUrl;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public String getDefaultPackage() {
        return defaultPackage == null ? "" : defaultPackage;
    }

    public String getDisallowpackage() {
        return disallowpackage == null ? "" : disallowpackage;
    }

    public String getGooglePayNotify() {
        return googlePayNotify == null ? "" : googlePayNotify;
    }

    public String getH5Referer() {
        return h5Referer == null ? "" : h5Referer;
    }

    public String getHelpUrl() {
        return helpUrl == null ? "" : helpUrl;
    }

    public int getIsExcludeShield() {
        return isExcludeShield;
    }

    public int getIsJiasu() {
        return isJiasu;
    }

    /**
     * There is no fallback object, so callers must check for null before reading policy, the steps
     * or switchX.
     */
    public LogOffBean getLogOffBean() {
        return logOffBean;
    }

    public String getOemSwitch() {
        return oemSwitch == null ? "" : oemSwitch;
    }

    public String getPayUrl() {
        return payUrl == null ? "" : payUrl;
    }

    public String getPrivacyUrl() {
        return privacyUrl == null ? "" : privacyUrl;
    }

    /**
     * Decodes on every call rather than caching, so each read runs TokenCodec again. A null field
     * short-circuits to "" without calling it.
     */
    public String getRealAppid() {
        return realAppid == null ? "" : TokenCodec.decodeWithKey(realAppid, "YOUR_CREDENTIAL_KEY");
    }

    /**
     * Uses the same decode path and the same fixed key as getRealAppid.
     */
    public String getRealAppkey() {
        return realAppkey == null ? "" : TokenCodec.decodeWithKey(realAppkey, "YOUR_CREDENTIAL_KEY");
    }

    public String getServerEmail() {
        return serverEmail == null ? "" : serverEmail;
    }

    public String getServiceQq() {
        return serviceQq == null ? "" : serviceQq;
    }

    public String getWebJumpUrl() {
        return webJumpUrl == null ? "" : webJumpUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl == null ? "" : agreementUrl;
    }

    public void setClientApiUrl(String clientApiUrl) {
        this.clientApiUrl = clientApiUrl == null ? "" : clientApiUrl;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName == null ? "" : companyName;
    }

    public void setDefaultPackage(String defaultPackage) {
        this.defaultPackage = defaultPackage == null ? "" : defaultPackage;
    }

    public void setDisallowpackage(String disallowpackage) {
        this.disallowpackage = disallowpackage == null ? "" : disallowpackage;
    }

    public void setGooglePayNotify(String googlePayNotify) {
        this.googlePayNotify = googlePayNotify == null ? "" : googlePayNotify;
    }

    public void setH5Referer(String h5Referer) {
        this.h5Referer = h5Referer == null ? "" : h5Referer;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl == null ? "" : helpUrl;
    }

    public void setIsExcludeShield(int isExcludeShield) {
        this.isExcludeShield = isExcludeShield;
    }

    public void setIsJiasu(int isJiasu) {
        this.isJiasu = isJiasu;
    }

    public void setLogOffBean(LogOffBean logOffBean) {
        this.logOffBean = logOffBean;
    }

    public void setOemSwitch(String oemSwitch) {
        this.oemSwitch = oemSwitch == null ? "" : oemSwitch;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl == null ? "" : payUrl;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl == null ? "" : privacyUrl;
    }

    /**
     * Stores the encoded form without null mapping. Passing in a value already returned by
     * getRealAppid would make the next read decode it a second time.
     */
    public void setRealAppid(String realAppid) {
        this.realAppid = realAppid;
    }

    /**
     * Like setRealAppid, stores the raw argument, null included.
     */
    public void setRealAppkey(String realAppkey) {
        this.realAppkey = realAppkey;
    }

    public void setServerEmail(String serverEmail) {
        this.serverEmail = serverEmail == null ? "" : serverEmail;
    }

    public void setServiceQq(String serviceQq) {
        this.serviceQq = serviceQq == null ? "" : serviceQq;
    }

    public void setWebJumpUrl(String webJumpUrl) {
        this.webJumpUrl = webJumpUrl == null ? "" : webJumpUrl;
    }

    /**
     * Nested log-off settings that implement Serializable directly rather than through BaseBean,
     * so this class is not observable.
     */
    public static class LogOffBean implements Serializable {
        private String policy;
        private String step1;
        private String step2;
        /**
         * The JSON key switch is a Java keyword, so it is mapped onto the field switchX.
         */
        @SerializedName("switch")
        private int switchX;

        public String getPolicy() {
            return policy == null ? "" : policy;
        }

        public String getStep1() {
            return step1 == null ? "" : step1;
        }

        public String getStep2() {
            return step2 == null ? "" : step2;
        }

        public int getSwitchX() {
            return switchX;
        }

        /**
         * These setters store null unchanged, and the getters supply "" on read.
         */
        public void setPolicy(String policy) {
            this.policy = policy;
        }

        public void setStep1(String step1) {
            this.step1 = step1;
        }

        public void setStep2(String step2) {
            this.step2 = step2;
        }

        public void setSwitchX(int switchX) {
            this.switchX = switchX;
        }

        /**
         * Prints the raw fields, so a null policy or step shows as the text null, unlike the
         * getters.
         */
        @Override
        public String toString() {
            return "LogOffBean{" +
                    "policy='" + policy + '\'' +
                    ", step1='" + step1 + '\'' +
                    ", step2='" + step2 + '\'' +
                    ", switchX=" + switchX +
                    '}';
        }
    }
}
