/*
 * Keeps the signed-in account as a process-wide singleton. The account is cached in memory and
 * stored as JSON through SPUtil. getAccount loads it lazily from storage on first use, saveAccount
 * updates both the cache and storage, and clear empties both.
 */
package com.renvenia.yitiku.module.account;

import android.content.Context;
import android.text.TextUtils;

import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.bean.AccountBean;
import com.google.gson.Gson;

public class AccountManager {

    private static AccountManager accountManager;

    private AccountBean accountBean;
    private Gson gson = new Gson();

    public static AccountManager getInstance() {
        // Created lazily on first call; the check and assignment are not synchronized.
        if (accountManager == null) {
            accountManager = new AccountManager();
        }
        return accountManager;
    }


    public AccountBean getAccount(Context context) {
        // If nothing is stored, accountBean stays null, so each later call reads storage again and
        // returns null.
        if (accountBean == null) {
            String account = SPUtil.getAccount(context);
            if (!TextUtils.isEmpty(account)) {
                accountBean = gson.fromJson(account, AccountBean.class);
            }
        }
        return accountBean;
    }

    public void saveAccount(Context context, AccountBean account) {
        accountBean = account;
        String accountStr = gson.toJson(account);
        SPUtil.saveAccount(context, accountStr);
    }

    public void clear(Context context) {
        accountBean = null;
        // Clears the cached account and asks SPUtil to clear the stored preferences.
        SPUtil.clearPreferences(context);
    }
}
