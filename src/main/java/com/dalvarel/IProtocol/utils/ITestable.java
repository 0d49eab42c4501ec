/*
 * Callback interface with a single hook that receives an arbitrary object.
 */
package com.dalvarel.IProtocol.utils;

public interface ITestable {

    void onTest(Object obj);

}
