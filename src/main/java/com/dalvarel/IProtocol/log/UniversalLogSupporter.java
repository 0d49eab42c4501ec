/*
 * Logging sink with one method per level, each taking a tag and a message.
 */
package com.dalvarel.IProtocol.log;

public interface UniversalLogSupporter {

    void d(String TAG, String Message);

    void e(String TAG, String Message);

    void i(String TAG, String Message);

    void v(String TAG, String Message);

    void w(String TAG, String Message);

}
