/*
 * Builds the bars for a recent-period score chart and configures an MPAndroidChart BarChart to
 * show them. buildChartData steps a Calendar forward from a point in the past, one period per bar,
 * and produces parallel lists of labels and BarEntry values, with the y values looked up in a map
 * keyed by LocalDate. setupBarChart takes lists of that shape, turns the entries into data sets
 * through createBarDataSet, configures both axes, and installs RoundedBarRenderer,
 * BoldLabelXAxisRenderer and YAxisLabelRenderer. The last label is treated as the current period:
 * it is bolded on the axis, and its text decides the extra bottom offset.
 */
package com.dallenia.safepath.family.core.helpers.graph;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.Log;

import com.android.billingclient.api.x;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.dallenia.safepath.family.core.ColorResourceIds;
import com.dallenia.safepath.family.core.StringResourceIds;


import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Month;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;


public final class GraphDataBuilder {

    public static kotlin.Pair<ArrayList<String>, ArrayList<com.github.mikephil.charting.data.BarEntry>> buildChartData(Context source, LinkedHashMap values) {
        // The unit is fixed to DAYS, so the day-of-week path is the one taken; the MONTHS branches
        // and the default branches, including the WEEKS handling, run only if this value changes.
        ChronoUnit unit = ChronoUnit.DAYS;
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<com.github.mikephil.charting.data.BarEntry> data = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        // Calendar field that each step advances and reads back: DAY_OF_WEEK for DAYS, MONTH for
        // MONTHS, and DAY_OF_YEAR otherwise, which for WEEKS means stepping day by day.
        int calUnit = Calendar.DAY_OF_WEEK;
        switch (unit) {
            case MONTHS:
                calUnit = Calendar.MONTH;
                break;
            case DAYS:
                break;
            default:
                calUnit = Calendar.DAY_OF_YEAR;
                break;
        }
        int steps = 5;
        int startPos = 0;
        // Number of bars: 12 for months, 7 for days and 5 otherwise.
        switch (unit) {
            case MONTHS:
                steps = 12;
                break;
            case DAYS:
                steps = 7;
                break;
            default:
                steps = 5;
                break;
        }
        Map mappedData;
        switch (unit) {
            case MONTHS:
                mappedData = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(values.size()));
                for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                    // Input dates are reduced to a single number per unit, so two dates with the
                    // same month, weekday or day of year collide and the later entry in iteration
                    // order wins.
                    mappedData.put(((LocalDate)entry.getKey()).getMonthValue(), entry.getValue());
                }
                // MONTHS starts 11 months back so that the twelfth bar lands on the current month.
                startPos = -(steps - 1);
                break;
            case DAYS:
                mappedData = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(values.size()));
                for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                    mappedData.put(((LocalDate)entry.getKey()).getDayOfWeek().getValue(), entry.getValue());
                }
                // DAYS starts a full 7 days back; for example, on a Wednesday the first bar is the
                // previous Wednesday and the seventh bar is yesterday's date.
                startPos = -steps;
                break;
            default:
                mappedData = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(values.size()));
                for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                    mappedData.put(((LocalDate)entry.getKey()).getDayOfYear(), entry.getValue());
                }
                startPos = -(steps - 1);
                break;
        }
        // For weeks the Calendar is aligned to the weekday of the map's first key and then moved
        // back four weeks, giving five week buckets.
        if (unit == ChronoUnit.WEEKS) {
            Iterable keys = (Iterable) values.keySet();
            Object firstKey;
            // A LinkedHashMap key set is not a List, so the iterator branch is the one reached,
            // and an empty map throws NoSuchElementException here.
            if (keys instanceof List) {
                firstKey = ((List) keys).get(0);
            } else {
                Iterator iterator = keys.iterator();
                if (!iterator.hasNext()) {
                    // No first key
                    throw new NoSuchElementException("Collection is empty.");
                }
                firstKey = iterator.next();
            }
            // Adding 1 turns the ISO weekday into Calendar's numbering, for example ISO Monday 1
            // becomes Calendar.MONDAY 2.
            cal.set(Calendar.DAY_OF_WEEK, ((LocalDate) firstKey).getDayOfWeek().getValue() + 1);
            cal.add(Calendar.WEEK_OF_YEAR, startPos);
        } else {
            cal.add(calUnit, startPos);
        }
        for (int i = 0; i < steps; i++) {
            // The month, start day and calUnit value are read before the six-day jump below, so a
            // week label shows both ends of the week and the data lookup uses the week's first
            // day.
            int month = cal.get(Calendar.MONTH);
            startPos = cal.get(Calendar.DAY_OF_MONTH);
            int value = cal.get(calUnit);
            if (unit == ChronoUnit.WEEKS) {
                cal.add(calUnit, 6);
            }
            // For example a week starting 28 March ends on 3 April, giving the label "Mar\n28 -
            // 03".
            int endPos = cal.get(Calendar.DAY_OF_MONTH);
            String label = null;
            // The last bar is labelled with a localized string for today, this month or this week
            // instead of a computed label.
            if (i == steps - 1) {
                int stringId = StringResourceIds.drive_score_today;
                switch (unit) {
                    case MONTHS:
                        stringId = StringResourceIds.drive_score_this_month;
                        break;
                    case DAYS:
                        stringId = StringResourceIds.drive_score_today;
                        break;
                    default:
                        stringId = StringResourceIds.drive_score_this_week;
                        break;
                }
                label =  source.getString(stringId);
            } else {
                if (unit == ChronoUnit.WEEKS) {
                    String monthName = Month.of(month + 1).getDisplayName(TextStyle.SHORT, Locale.getDefault());
                    // Names are cut to at most three characters, so a shorter localized name is
                    // kept whole.
                    String shortMonth = monthName.substring(0, monthName.length() > 3 ? 3 : monthName.length());
                    label = shortMonth + "\n" + String.format("%02d", startPos) + " - "
                            + String.format("%02d", endPos);
                } else {
                    if (calUnit == Calendar.MONTH) {
                        // Month bars show only the first letter of the short month name, with 1
                        // added to Calendar's zero-based month.
                        label = String.valueOf(Month.of(cal.get(calUnit) + 1).getDisplayName(TextStyle.SHORT, Locale.getDefault()).charAt(0));
                    } else {
                        String day = DayOfWeek.of(cal.get(calUnit)).getDisplayName(TextStyle.SHORT, Locale.getDefault());
                        label = day.substring(0, day.length() > 3 ? 3 : day.length());
                    }
                }
            }
            labels.add(label);
            Float yValue = null;
            switch (unit) {
                case MONTHS:
                    // Adding 1 converts Calendar's zero-based month into the 1-based getMonthValue
                    // keys built above.
                    Double val = (Double) mappedData.get(cal.get(calUnit) + 1);
                    yValue = val != null ? (float) val.doubleValue() : null;
                    break;
                case DAYS:
                    val = (Double) mappedData.get(cal.get(calUnit));
                    yValue = val != null ? (float) val.doubleValue() : null;
                    break;
                default:
                    val = (Double) mappedData.get(value);
                    yValue = val != null ? (float) val.doubleValue() : null;
                    break;
            }
            // A period with no data becomes a zero-height bar rather than a gap, so the bar list
            // always has the same length as the label list.
            float yPos = 0.0f;
            if (yValue != null) {
                yPos = yValue.floatValue();
            }
            // The x value is the loop index, so IndexAxisValueFormatter maps label i to bar i.
            data.add(new com.github.mikephil.charting.data.BarEntry(i, yPos));
            // For weeks the Calendar is already six days into the week, so this one-day step
            // reaches the first day of the next week.
            cal.add(calUnit, 1);
        }
        return new kotlin.Pair<>(labels, data);
    }

    public static void setupBarChart(
            BarChart chart, ArrayList labels, ArrayList
            graphTwo, Integer colour, ArrayList graphOne, float maxY) {
        Context ctx = chart.getContext();
        com.github.mikephil.charting.data.BarDataSet set = GraphDataBuilder.createBarDataSet(graphTwo, colour, ctx);
        float round = (float)10;
        // Rounds maxY up to the next multiple of 10 and always adds headroom: 47 gives 50, and an
        // exact 50 gives 60.
        float maxYValue = round - maxY % round + maxY;
        com.github.mikephil.charting.data.BarData barData;
        // When graphOne is given it is added first in the D_30 colour, followed by the main set,
        // so the two series share each x index.
        if (graphOne != null) {
            List dataSets = kotlin.collections.CollectionsKt.listOf(new com.github.mikephil.charting.data.BarDataSet[]{
                    GraphDataBuilder.createBarDataSet(graphOne, ColorResourceIds.D_30, ctx), set});
            barData = new com.github.mikephil.charting.data.BarData(dataSets);
            barData.setBarWidth(0.85F);
        } else {
            barData = new com.github.mikephil.charting.data.BarData(new com.github.mikephil.charting.data.BarDataSet[]{set});
        }
        XAxis xAxis = chart.getXAxis();
        xAxis.setYOffset(2.0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new com.github.mikephil.charting.formatter.IndexAxisValueFormatter(labels));
        int labelCount = labels.size();
        if (labelCount > 25) {
            labelCount = 25;
        }
        // The label count is held between 2 and 25 and passed with force set to false.
        xAxis.setLabelCount(labelCount < 2 ? 2 : labelCount, false);
        xAxis.setAxisLineWidth(1.0f);
        xAxis.setDrawGridLines(false);
        // Bar width follows the label count and replaces the 0.85 set above: 7 labels give 7/18,
        // about 0.39, and 12 labels give 12/30, which is 0.4.
        if (xAxis.getLabelCount() < 10) {
            barData.setBarWidth((float)xAxis.getLabelCount() / 18.0f);
        } else {
            barData.setBarWidth((float)xAxis.getLabelCount() / 30.0f);
        }
        // The right axis carries the values because createBarDataSet binds every set to
        // AxisDependency.RIGHT; the left axis is disabled further down.
        YAxis yAxis = chart.getAxisRight();
        yAxis.setValueFormatter(new ZeroBlankFormatter());
        yAxis.setGridDashedLine(new DashPathEffect(new float[]{com.bumptech.glide.DisplayHelpers.dpToPx(ctx, 0.8f), com.bumptech.glide.DisplayHelpers.dpToPx(ctx, 5.0f)}, 0.0f));
        yAxis.setGridLineWidth(0.8f);
        yAxis.setGridColor(androidx.core.content.ContextCompat.getColor(ctx, ColorResourceIds.D));
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // A request for at least ten labels gives the dashed grid lines finer steps between 0 and
        // the rounded maximum.
        if (yAxis.getLabelCount() < 10) {
            yAxis.setLabelCount(10, false);
        }
        yAxis.setAxisMaximum(maxYValue);
        // The y axis is fixed from 0 to the rounded maximum, and the range is recomputed after the
        // minimum is reset.
        yAxis.setAxisMinimum(0.0f);
        yAxis.setDrawAxisLine(false);
        yAxis.setTextColor(androidx.core.content.ContextCompat.getColor(ctx, ColorResourceIds.E));
        yAxis.setXOffset(14.0f);
        // A limit line at zero draws a thicker baseline in colour H.
        com.github.mikephil.charting.components.LimitLine limitLine = new com.github.mikephil.charting.components.LimitLine(0.0f);
        limitLine.setLineWidth(2.0f);
        limitLine.setLineColor(androidx.core.content.ContextCompat.getColor(ctx, ColorResourceIds.H));
        List limitLines = yAxis.getLimitLines();
        limitLines.add(limitLine);
        if (limitLines.size() > 6) {
            Log.e("MPAndroiChart", "Warning! You have more than 6 LimitLines on your axis, do you really want that?");
        }
        chart.setData(barData);
        chart.setFitBars(true);
        chart.getLegend().setEnabled(false);
        chart.getAxisLeft().setEnabled(false);
        chart.getAxisLeft().setDrawGridLines(false);
        float extraBottomOffset = 30.0f;
        // The labels list must not be empty, since last throws on an empty list; a newline in the
        // last label means two-line labels and needs 30 of extra bottom space instead of 20.
        if (!kotlin.text.StringsKt.contains((CharSequence) kotlin.collections.CollectionsKt.last(labels), "\n", false)) {
            extraBottomOffset = 20.0f;
        }
        chart.setExtraBottomOffset(extraBottomOffset);
        com.github.mikephil.charting.animation.ChartAnimator animator = chart.getAnimator();
        ViewPortHandler viewPortHandler = chart.getViewPortHandler();
        chart.setRenderer(new RoundedBarRenderer(chart, animator, viewPortHandler));
        xAxis.setAxisLineColor(androidx.core.content.ContextCompat.getColor(chart.getContext(), ColorResourceIds.D));
        xAxis.setTextSize(12.0f);
        // Twenty-four dp, used by BoldLabelXAxisRenderer to extend the axis line and lower
        // single-line labels.
        float shadowWidth = com.bumptech.glide.DisplayHelpers.dpToPx(ctx, 24.0f);
        Context context = chart.getContext();
        ViewPortHandler xViewPortHandler = chart.getViewPortHandler();
        com.github.mikephil.charting.utils.Transformer leftTransformer = chart.getTransformer(YAxis.AxisDependency.LEFT);
        // The last label is the current-period label, so it is the one drawn in bold.
        String boldLabel = (String) kotlin.collections.CollectionsKt.last(labels);
        chart.setXAxisRenderer(new BoldLabelXAxisRenderer(context, xViewPortHandler, xAxis, leftTransformer, boldLabel, shadowWidth));
        ViewPortHandler yViewPortHandler = chart.getViewPortHandler();
        com.github.mikephil.charting.utils.Transformer rightTransformer = chart.getTransformer(YAxis.AxisDependency.RIGHT);
        chart.setRendererRightYAxis(new YAxisLabelRenderer(yViewPortHandler, yAxis, rightTransformer));
        com.github.mikephil.charting.components.Description description = new com.github.mikephil.charting.components.Description();
        description.setText("");
        description.setTextColor(androidx.core.content.ContextCompat.getColor(ctx, ColorResourceIds.E));
        description.setXOffset(-20.0f);
        description.setYOffset(-24.0f);
        chart.setDescription(description);
        // Touch is turned off so the chart is display-only, and invalidate redraws it with the new
        // data and renderers.
        chart.setTouchEnabled(false);
        chart.invalidate();
    }

    public static com.github.mikephil.charting.data.BarDataSet createBarDataSet(ArrayList entries, Integer colour, Context context) {
        com.github.mikephil.charting.data.BarDataSet dataSet = new com.github.mikephil.charting.data.BarDataSet(entries, "graph");
        int colourRes;
        // A null colour colours each bar by its score; a non-null colour is a resource id applied
        // to the whole set.
        if (colour == null) {
            // Colour each bar by its score
            ArrayList colours = new ArrayList();
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                com.github.mikephil.charting.data.BarEntry entry = (com.github.mikephil.charting.data.BarEntry) iterator.next();
                // Thresholds are strict: 80 and 79.5 get M, 60 gets O, and 59 or below gets L.
                if (entry.getY() > 79.0f) {
                    colourRes = ColorResourceIds.M;
                } else {
                    colourRes = entry.getY() > 59.0f ? ColorResourceIds.O : ColorResourceIds.L;
                }
                colours.add(Integer.valueOf(androidx.core.content.ContextCompat.getColor(context, colourRes)));
            }
            dataSet.setColors(colours);
        } else {
            colourRes = androidx.core.content.ContextCompat.getColor(context, colour.intValue());
            // The set's colour list is created if missing and then cleared, so only the one
            // requested colour remains.
            if (dataSet.getColors() == null) {
                dataSet.setColors(new ArrayList());
            }
            dataSet.getColors().clear();
            dataSet.getColors().add(Integer.valueOf(colourRes));
        }
        dataSet.setDrawValues(false);
        dataSet.setHighlightEnabled(false);
        // Bound to the right axis to match the axis that setupBarChart configures.
        dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        return dataSet;
    }
}
