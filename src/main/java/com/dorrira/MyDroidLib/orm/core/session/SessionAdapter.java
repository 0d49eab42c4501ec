/*
 * Serves several unrelated roles through two untyped fields, primary and secondary, which a
 * constructor or direct assignment fills; each method casts them to the types it needs. As a
 * RowMapper, it reads the id column named by an AnnotationStructureStrategy in primary. As a
 * Retrofit Converter, it parses a ResponseBody with a Gson in primary and a TypeAdapter in
 * secondary. defineMethod needs a class name in primary and a SignatureEnhancementBuilder in
 * secondary. reset needs the two counters from kind 3. An instance set up for one role fails at
 * runtime if used for another.
 */
package com.dorrira.MyDroidLib.orm.core.session;

import android.database.Cursor;

import coil.request.SignatureEnhancementBuilder;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.dorrira.MyDroidLib.orm.core.AnnotationStructureStrategy;
import com.dorrira.MyDroidLib.orm.core.RowMapper;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.FunctionEnhancementBuilder;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedFunctionEnhancementInfo;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo;
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class SessionAdapter implements RowMapper, Converter {

  /**
   * DefaultSession.findIDs assigns these directly after using the no-argument constructor.
   */
  public Object primary;
  public Object secondary;

  public SessionAdapter() {
  }

  // kind 3 sets up a pair of counters used by reset()
  public SessionAdapter(int kind) {
    // Any other kind leaves both fields null.
    if (kind != 3) {
      return;
    }
    this.primary = new AtomicLong();
    this.secondary = new AtomicLong();
  }

  public SessionAdapter(SignatureEnhancementBuilder delegateBuilder, String className) {
    // Only className is checked for null; delegateBuilder is stored as given.
    NullChecks.checkNotNullParameter(className, "className");
    this.secondary = delegateBuilder;
    this.primary = className;
  }

  /**
   * Requires the (SignatureEnhancementBuilder, String) constructor. The block configures the
   * builder before its parameters and return type are read, and the result is stored in
   * delegateBuilder.signatures.
   */
  public final void defineMethod(String function, Function1 block) {
    SignatureEnhancementBuilder delegateBuilder = (SignatureEnhancementBuilder) this.secondary;
    Map signatures = delegateBuilder.signatures;
    FunctionEnhancementBuilder builder = new FunctionEnhancementBuilder(this, function);
    block.invoke(builder);
    String className = (String) this.primary;
    ArrayList parameters = builder.parameters;
    // collectionSizeOrDefault sizes the list to the parameter count.
    ArrayList parameterDescriptors = new ArrayList(CollectionsKt.collectionSizeOrDefault(parameters, 10));
    // Each parameter is a Pair of a String descriptor and a TypeEnhancementInfo. This loop and the
    // one below split them into two lists kept in the same order.
    for (Pair parameter : (ArrayList<Pair>) parameters) {
      parameterDescriptors.add((String) parameter.getFirst());
    }
    String returnType = (String) builder.returnType.getFirst();
    String functionName = builder.functionName;
    NullChecks.checkNotNullParameter(functionName, "name");
    NullChecks.checkNotNullParameter(returnType, "ret");
    // A type longer than one character is written as an object type, "L" + type + ";". A
    // single character is kept as it is.
    String signature = SignatureBuildingComponents.INSTANCE.signature(className, SignatureBuildingComponents.INSTANCE.jvmDescriptor(functionName, parameterDescriptors, returnType));
    TypeEnhancementInfo returnInfo = (TypeEnhancementInfo) builder.returnType.getSecond();
    ArrayList parameterInfos = new ArrayList(CollectionsKt.collectionSizeOrDefault(parameters, 10));
    for (Pair parameter : (ArrayList<Pair>) parameters) {
      parameterInfos.add((TypeEnhancementInfo) parameter.getSecond());
    }
    PredefinedFunctionEnhancementInfo enhancementInfo = new PredefinedFunctionEnhancementInfo(returnInfo, parameterInfos, null);
    Pair entry = new Pair(signature, enhancementInfo);
    // Adds signature → enhancementInfo to the shared map; as with any Map.put, an earlier entry
    // with the same signature is replaced.
    signatures.put(entry.getFirst(), entry.getSecond());
  }

  /**
   * Zeroes both counters.
   */
  public final void reset() {
    ((AtomicLong) this.primary).set(0L);
    ((AtomicLong) this.secondary).set(0L);
  }

  /**
   * Reads exactly one JSON value with the TypeAdapter and rejects trailing content, so "{}{}"
   * fails with JsonIOException. The finally block closes the body on success and when reading or
   * the check throws.
   */
  @Override
  public final Object convert(Object value) throws IOException {
    ResponseBody body = (ResponseBody) value;
    JsonReader reader = ((Gson) this.primary).newJsonReader(body.charStream());
    Object result;
    try {
      result = ((TypeAdapter) this.secondary).read(reader);
      if (reader.peek() != JsonToken.END_DOCUMENT) {
        throw new JsonIOException("JSON document was not fully consumed.");
      }
    } finally {
      body.close();
    }
    return result;
  }

  /**
   * Returns the row's id as a boxed Long and ignores index. findIDs selects only the id column, so
   * that column is present.
   */
  @Override
  public final Object mapRow(Cursor cursor, int index) {
    return cursor.getLong(cursor.getColumnIndex(((AnnotationStructureStrategy) this.primary).getIdColumName()));
  }
}
