/*
 * Captures nine values plus a MetaDataQueries instance and forwards them, with an h_2 argument, to
 * MetaDataQueries.e or MetaDataQueries.d. The constructor used decides the branch: the first sets
 * index 0 and the second sets index 1. Both constructors take the same kinds of values in
 * different parameter orders.
 */
package com.valtatix.android.sdk.storage.data.dao;

import bk.l_2;
import m9.h_2;

import com.valtatix.android.internal.common.model.AppMetaDataType;

import java.util.List;

public final class MetaDataQueryFunction implements l_2 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    public final String redirect;

    /**
     * In this overload the MetaDataQueries comes fourth, and str4, str5, bool and str6 go to
     * methods, variant, verifyUrl and redirect.
     */
    public MetaDataQueryFunction(String str, String str2, String str3, MetaDataQueries metaDataQueries, List list, String str4, AppMetaDataType appMetaDataType, String str5, Boolean bool, String str6) {
        this.caseIndex = 0;
        this.accountId = str;
        this.topic = str2;
        this.url = str3;
        this.this$0 = metaDataQueries;
        this.value$1 = list;
        this.methods = str4;
        this.types = appMetaDataType;
        this.variant = str5;
        this.verifyUrl = bool;
        this.redirect = str6;
    }

    /**
     * Here the MetaDataQueries comes fifth, after four strings, so str4 lands in methods, str5 in
     * variant, str6 in redirect and bool in verifyUrl.
     */
    public MetaDataQueryFunction(String str, String str2, String str3, String str4, MetaDataQueries metaDataQueries, List list, String str5, AppMetaDataType appMetaDataType, String str6, Boolean bool) {
        this.caseIndex = 1;
        this.accountId = str;
        this.topic = str2;
        this.url = str3;
        this.methods = str4;
        this.this$0 = metaDataQueries;
        this.value$1 = list;
        this.variant = str5;
        this.types = appMetaDataType;
        this.redirect = str6;
        this.verifyUrl = bool;
    }

    /**
     * Every field is final, so each one must be assigned in both constructors.
     */
    public final String accountId;
    public final Boolean verifyUrl;
    public final String topic;
    public final String url;
    public final MetaDataQueries this$0;
    public final List value$1;
    public final String methods;
    public final AppMetaDataType types;
    public final String variant;

    @Override
    public final Object invoke(Object obj) {
        // Both branches pass the fields in the same order and differ only in the method called;
        // any index other than 0 runs d.
        switch (this.caseIndex) {
            case 0:
                return MetaDataQueries.e(this.accountId, this.topic, this.url, this.this$0, this.value$1, this.methods, this.types, this.variant, this.verifyUrl, this.redirect, (h_2) obj);
            default:
                return MetaDataQueries.d(this.accountId, this.topic, this.url, this.this$0, this.value$1, this.methods, this.types, this.variant, this.verifyUrl, this.redirect, (h_2) obj);
        }
    }
}
