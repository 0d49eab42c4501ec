// Stand-in for MPAndroidChart (not served by the registry): the chart's legend (not drawn by this stand-in).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
