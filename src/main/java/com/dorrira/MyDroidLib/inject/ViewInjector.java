package com.dorrira.MyDroidLib.inject;

/**
 * Applies the inject annotations (ContentView, ViewInject) to a screen; InjectManager.view() hands
 * out the one that is registered.
 */
public interface ViewInjector {
}
