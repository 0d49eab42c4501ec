package com.fenlazo.ring.gateway.model;

import java.util.ArrayList;

/**
 * Gson model of the gateway's Insights: a list of hourly records.
 */
public class Insights extends ArrayList<HourlyInsight> {
}
