/*
 * Hands whoever holds it a log sink, a ResponseListener and four string parameters.
 */
package com.dalvarel.IProtocol.bridge;

import com.dalvarel.IProtocol.log.UniversalLogSupporter;

public interface PluginCallBack {

    UniversalLogSupporter logProvider();

    ResponseListener loadListener();

    String parameter1();

    String parameter2();

    String parameter3();

    String parameter4();

}
