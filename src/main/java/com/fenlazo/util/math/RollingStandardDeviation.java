package com.fenlazo.util.math;

/**
 * A class that calculates the rolling standard deviation.
 */
public class RollingStandardDeviation {

	int windowSize;
	
	int values[];
	int position;
	
	int count;
	int sum;
	
	/** has the window filled */
	boolean full;
	
	/**
	 * Create calculator with the given window size
	 * @param windowSize
	 */
	public RollingStandardDeviation( int windowSize ) {
		this.windowSize = windowSize;
		values = new int[this.windowSize];
		position = 0;
		count = 0;
		sum = 0;
		full = false;
	}
	
	public void addValue( int value ) {
		if (position >= values.length) {
			position = 0;
		}
		// Once the window has wrapped, this slot holds the value that drops out, and it is taken
		// off the sum. Before that the slot is still zero.
		int old = values[position];
		if (count < windowSize) {
			++count;
		}
		values[position++] = value;
		sum += value;
		sum -= old;
	}
	
	public double getStandardDeviation() {
		// Averages over count, not windowSize, so a window that is only partly filled is averaged
		// correctly. For example, values 2 and 4 in a window of 5 give an average of 3.
		double avg = (double) sum / count;
		double powSum = 0;
		// Walks only the filled slots, starting at the oldest one, so unfilled slots that still
		// hold zero do not add to powSum.
		for (int i=windowSize-count; i<windowSize; ++i) {
			int p = position + i;
			if (p >= values.length) {
				p -= values.length;
			}
			double diff = values[p] - avg;
			powSum += diff * diff;
		}
		return Math.sqrt(powSum / count);
	}
}
