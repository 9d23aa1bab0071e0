package com.calbedor.nmip.common.util.login;

/**
 * The invitation data kept as JSON in SharedPreferences "invitation_data": the download link and
 * the account holding the user's own invite code.
 */
public class GetSessionIDResult {

    private String download_link;
    private AccountBean account;

    public String getDownload_link() {
        return download_link;
    }

    public AccountBean getAccount() {
        return account;
    }

    public static class AccountBean {
        private String ref_code;

        public String getRef_code() {
            return ref_code;
        }
    }
}
