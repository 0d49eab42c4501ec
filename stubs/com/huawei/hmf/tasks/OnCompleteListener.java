// Stand-in for Huawei's HMS task listener (com.huawei.hmf.tasks; not served by the registry).
package com.huawei.hmf.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
