/*
 * Converts a routable point to and from a JSON object with a "name" string and a "coordinates"
 * number array using Gson. The adapter fetches the String and double[] sub-adapters from Gson on
 * first use and caches them in volatile fields, so threads sharing the adapter see the cached
 * references. read returns null for a JSON null, skips unknown keys and null-valued keys, and
 * leaves absent fields null. write always emits a "name" entry and a "coordinates" entry in that
 * order.
 */
package com.mapbox.api.geocoding.v5.models;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_RoutablePoint
  extends $AutoValue_RoutablePoint
{
  public AutoValue_RoutablePoint(@Nullable final String name, @Nullable final double[] coordinates)
  {
    super(name, coordinates);
  }
  
  public static final class GsonTypeAdapter
    extends TypeAdapter<RoutablePoint>
  {
    /**
     * These caches start null and are filled on first use; if two threads race, both fetch from
     * the same Gson instance and the last assignment wins.
     */
    public volatile TypeAdapter<double[]> coordinatesAdapter;
    public final Gson gson;
    public volatile TypeAdapter<String> nameAdapter;
    
    public GsonTypeAdapter(final Gson gson)
    {
      this.gson = gson;
    }
    
    @Override
    public final RoutablePoint read(final JsonReader jsonReader)
      throws IOException
    {
      // A top-level JSON null is consumed so that the reader advances past it.
      if (jsonReader.peek() == JsonToken.NULL)
      {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = null;
      double[] coordinates = null;
      while (jsonReader.hasNext())
      {
        String nextName = jsonReader.nextName();
        // An explicit null value is consumed and skipped, so {"name":null} leaves name null,
        // exactly as if the key were missing.
        if (jsonReader.peek() == JsonToken.NULL)
        {
          jsonReader.nextNull();
          continue;
        }
        switch (nextName)
        {
          case "name":
          {
            TypeAdapter<String> stringAdapter = this.nameAdapter;
            if (stringAdapter == null)
            {
              stringAdapter = this.gson.getAdapter(String.class);
              this.nameAdapter = stringAdapter;
            }
            name = stringAdapter.read(jsonReader);
            break;
          }
          case "coordinates":
          {
            TypeAdapter<double[]> doubleArrayAdapter = this.coordinatesAdapter;
            if (doubleArrayAdapter == null)
            {
              doubleArrayAdapter = this.gson.getAdapter(double[].class);
              this.coordinatesAdapter = doubleArrayAdapter;
            }
            coordinates = doubleArrayAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, so {"name":"A","extra":[1,2]} yields name "A" and null
          // coordinates.
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      // If a key repeats, the later value overwrites the earlier one before the object is built.
      return new AutoValue_RoutablePoint(name, coordinates);
    }
    
    @Override
    public final void write(final JsonWriter jsonWriter, final RoutablePoint routablePoint)
      throws IOException
    {
      if (routablePoint == null)
      {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      // A null value is written as a JSON null; whether the "name" key then appears in the output
      // depends on the writer's serialize-nulls setting.
      if (routablePoint.a() == null) {
        jsonWriter.nullValue();
      }
      else
      {
        TypeAdapter<String> gson = this.nameAdapter;
        if (gson == null)
        {
          gson = this.gson.getAdapter(String.class);
          this.nameAdapter = gson;
        }
        gson.write(jsonWriter, routablePoint.a());
      }
      jsonWriter.name("coordinates");
      // Coordinates follow the same rule: null is written as JSON null, and otherwise the cached
      // double[] adapter writes the array.
      if (routablePoint.b() == null) {
        jsonWriter.nullValue();
      }
      else
      {
        TypeAdapter<double[]> gson2 = this.coordinatesAdapter;
        if (gson2 == null)
        {
          gson2 = this.gson.getAdapter(double[].class);
          this.coordinatesAdapter = gson2;
        }
        gson2.write(jsonWriter, routablePoint.b());
      }
      jsonWriter.endObject();
    }
    
    @Override
    public final String toString()
    {
      // The fixed text identifies this adapter in logs and error messages.
      return "TypeAdapter(RoutablePoint)";
    }
  }
}
