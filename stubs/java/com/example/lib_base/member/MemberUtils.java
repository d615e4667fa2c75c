package com.example.lib_base.member;

import android.app.Activity;

import com.hjq.toast.ToastUtils;

/**
 * Stand-in for the membership (billing) service, which is not rebuilt here. It answers unpaid:
 * the gated action does not run and a toast says so. Only a test's own call to setPaid makes it
 * answer paid.
 */
public class MemberUtils {
    private static boolean paid;

    public interface ActionInterface {
        void actionListener();
    }

    public static void checkFuncEnableV2(Activity activity, int function, ActionInterface action) {
        if (paid) {
            action.actionListener();
        } else {
            ToastUtils.show("该功能需要开通会员");
        }
    }

    /** For tests only. */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }
}
