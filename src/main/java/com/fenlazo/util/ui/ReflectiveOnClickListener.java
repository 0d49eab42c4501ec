package com.fenlazo.util.ui;

import android.view.View;

import com.fenlazo.util.debug.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A click listener that calls the named public method of the target, taking the clicked view
 * (like android:onClick in a layout).
 */
public class ReflectiveOnClickListener implements View.OnClickListener {
    private final Object target;
    private final String methodName;

    public ReflectiveOnClickListener(Object target, String methodName) {
        this.target = target;
        this.methodName = methodName;
    }

    @Override
    public void onClick(View view) {
        try {
            Method method = target.getClass().getMethod(methodName, View.class);
            method.invoke(target, view);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            Log.e("No public " + methodName + "(View) in " + target.getClass().getName(), e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        }
    }
}
