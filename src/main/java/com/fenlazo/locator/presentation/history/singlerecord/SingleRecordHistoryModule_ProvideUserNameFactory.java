package com.fenlazo.locator.presentation.history.singlerecord;

import e.p.a.e.y.x;

import f.d.c_2;

public final class SingleRecordHistoryModule_ProvideUserNameFactory implements c_2<String> {
    public final SingleRecordHistoryModule singleRecordHistoryModule;

    public SingleRecordHistoryModule_ProvideUserNameFactory(SingleRecordHistoryModule singleRecordHistoryModuleParam) {
        this.singleRecordHistoryModule = singleRecordHistoryModuleParam;
    }

    @Override
    public String get() {
        String userName = singleRecordHistoryModule.provideUserName();
        x.a(userName, "Cannot return null from a non-@Nullable @Provides method");
        return userName;
    }
}
