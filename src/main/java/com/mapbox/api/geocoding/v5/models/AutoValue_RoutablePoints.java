/*
 * Converts a routable-points value to and from a JSON object with a single "points" key holding an
 * array. The list adapter is requested from Gson with a parameterized List-of-RoutablePoint type
 * token. Because of this, each element goes through whatever adapter Gson has for RoutablePoint.
 * That list adapter is cached in a volatile field on first use. read returns null for a JSON null
 * and skips unknown and null-valued keys, and write always emits "points".
 */
package com.mapbox.api.geocoding.v5.models;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class AutoValue_RoutablePoints
  extends $AutoValue_RoutablePoints
{
  public AutoValue_RoutablePoints(@Nullable final List<RoutablePoint> list)
  {
    super(list);
  }
  
  public static final class GsonTypeAdapter
    extends TypeAdapter<RoutablePoints>
  {
    public final Gson gson;
    public volatile TypeAdapter<List<RoutablePoint>> pointsAdapter;
    
    public GsonTypeAdapter(final Gson gson)
    {
      this.gson = gson;
    }
    
    @Override
    public final RoutablePoints read(final JsonReader jsonReader)
      throws IOException
    {
      // A top-level JSON null is consumed and yields null instead of an object.
      if (jsonReader.peek() == JsonToken.NULL)
      {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<RoutablePoint> list = null;
      while (jsonReader.hasNext())
      {
        final String nextName = jsonReader.nextName();
        // A "points" key set to null is skipped, so the list stays null just as when the key is
        // absent.
        if (jsonReader.peek() == JsonToken.NULL)
        {
          jsonReader.nextNull();
          continue;
        }
        switch (nextName)
        {
          case "points":
          {
            TypeAdapter<List<RoutablePoint>> listAdapter = this.pointsAdapter;
            if (listAdapter == null)
            {
              // getAdapter returns a wildcard-typed adapter for the parameterized type, so it is
              // cast to the list adapter type; the same lookup is repeated in write.
              listAdapter = (TypeAdapter<List<RoutablePoint>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, RoutablePoint.class));
              this.pointsAdapter = listAdapter;
            }
            list = listAdapter.read(jsonReader);
            break;
          }
          default:
            // Any other key is skipped, so {"points":[],"x":1} yields an empty list.
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      // The list returned by the adapter is passed in as read; a missing key gives a null list.
      return new AutoValue_RoutablePoints(list);
    }
    
    @Override
    public final void write(final JsonWriter jsonWriter, final RoutablePoints routablePoints)
      throws IOException
    {
      if (routablePoints == null)
      {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("points");
      // A null list is written as JSON null; whether the "points" key appears in the output
      // depends on the writer's serialize-nulls setting.
      if (routablePoints.a() == null) {
        jsonWriter.nullValue();
      }
      else
      {
        TypeAdapter<List<RoutablePoint>> pointsAdapter = this.pointsAdapter;
        if (pointsAdapter == null)
        {
          pointsAdapter = (TypeAdapter<List<RoutablePoint>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, RoutablePoint.class));
          this.pointsAdapter = pointsAdapter;
        }
        pointsAdapter.write(jsonWriter, routablePoints.a());
      }
      jsonWriter.endObject();
    }
    
    @Override
    public final String toString()
    {
      return "TypeAdapter(RoutablePoints)";
    }
  }
}
