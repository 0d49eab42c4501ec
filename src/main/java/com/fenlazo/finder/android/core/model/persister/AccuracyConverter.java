/*
 * Maps an Accuracy's two radii, confidence and angle to a HashMap and back; null in either
 * direction gives null.
 */
package com.fenlazo.finder.android.core.model.persister;

import com.fenlazo.finder.android.core.model.Accuracy;

import java.util.HashMap;

public class AccuracyConverter implements Converter<Accuracy, HashMap>
{
	@Override
	public HashMap convertForPersistence( Accuracy accuracy )
	{
		HashMap<String, Object> data = null;
		if( accuracy != null )
		{
			data = new HashMap<String, Object>();
			data.put( "class", "Accuracy" );
			data.put( "minorRadius", accuracy.getMinorRadius() );
			data.put( "majorRadius", accuracy.getMajorRadius() );
			data.put( "confidence", accuracy.getConfidence() );
			data.put( "angle", accuracy.getAngle() );
		}
		return data;
	}

	@Override
	public Accuracy convertForUse( HashMap data )
	{
		Accuracy accuracy = null;
		if( null != data )
		{
			// All four entries must be present with exactly these boxed types: a missing one makes
			// the unboxing below throw NullPointerException, and an Integer where a Double is
			// expected fails the cast.
			Integer minorRadius = (Integer) data.get( "minorRadius" );
			Integer majorRadius = (Integer) data.get( "majorRadius" );
			Double confidence = (Double) data.get( "confidence" );
			Double angle = (Double) data.get( "angle" );
			accuracy = new Accuracy( minorRadius.intValue(), majorRadius.intValue(), confidence.doubleValue(),
					angle.doubleValue() );
		}
		return accuracy;
	}
}
