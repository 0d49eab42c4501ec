// Stand-in for MPAndroidChart (not served by the registry): what a bar renderer reads from its chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BarData;

public interface BarDataProvider {
    BarData getBarData();

    boolean isDrawBarShadowEnabled();
}
